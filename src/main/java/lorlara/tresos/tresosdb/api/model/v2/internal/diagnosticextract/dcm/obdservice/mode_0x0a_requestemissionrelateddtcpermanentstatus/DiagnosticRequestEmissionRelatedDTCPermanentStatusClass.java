package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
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

public class DiagnosticRequestEmissionRelatedDTCPermanentStatusClass
      extends AbstractDiagnosticServiceClass 
      implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass, IConstants, IModelElementNames  
   { 
   /*
    * Model element interface implementation
    */
   @Override
   public Class<? extends IEntity> getClassType()
      { 
      return IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass.class; 
      }


   /*
    * Constructors
    */

   /**
    * Factory only constructors
    */
   protected DiagnosticRequestEmissionRelatedDTCPermanentStatusClass()
      {
      super(); 
      // Objects made through the factory get a fresh UUID but no short name. Loading from the
      // database overwrites the UUID with the stored one.
      setUuid(UUID.randomUUID().toString());
      }


   /**
    * External user required constructors
    * 
    * @param shortname - required, must not be empty
    */
   public DiagnosticRequestEmissionRelatedDTCPermanentStatusClass( String shortname )
      { 
      super(); 
      // The short name is checked before any field is set, so an empty name fails construction.
      Assert.assertNotEmpty( "shortName", shortname );
      setShortName(shortname);
      setUuid(UUID.randomUUID().toString());
      }


   /*
    * dbMapping
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( DiagnosticRequestEmissionRelatedDTCPermanentStatusClass.class );


   /**
    * Database specialized constructor
    * 
    * @param tresosdb - valid TresosDB Object
    * @param id       - valid TresosDBElement ID
    * 
    * @remark deprecated
    *  the user shall not use this constructor
    */
   @Deprecated
   public DiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosdb, long id )
      { 
      super(); 
      m_tresosDB  = tresosdb;
      m_dbId      = id;
      
      // The row is loaded at construction. A load that fails queues an error and leaves the
      // defaults in place.
      dbLoad();
      }

   /**
    * Database specialized constructor
    * 
    * @param tresosdb   - valid TresosDB Object
    * @param id         - valid TresosDBElement ID
    * @param result     - valid ResultSet from which the data is loaded
    * @param attributes - valid list of attribute names matching to the result set
    * 
    * @remark deprecated
    *  the user shall not use this constructor
    */
   @Deprecated
   public DiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosdb, long id, ResultSet result, List<String> attributes )
      { 
      super(); 
      m_tresosDB  = tresosdb;
      m_dbId      = id;
      
      // Reads from the caller's current row, without querying again or closing the result set.
      dbLoad(result, attributes);
      }
   
 
   /**
    * Database specific setter to change the TresosDB of the object
    * 
    * @param tresosDB - valid TresosDB Object
    */
   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
      { 
      // Re-assigning the same database does nothing, so the superclass is only called for an
      // actual change.
      if(m_tresosDB == tresosDB) return;
      
      super.dbSetTresosDB(tresosDB);
      }


   /**
    * Database specialized loader for class DiagnosticRequestEmissionRelatedDTCPermanentStatusClass IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass
    * 
    * @param tresosDB - valid TresosDB Object
    * @param recurse  - if true, referenced object will be load too
    * @return Set of loaded objects
    */
   public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosDB, boolean recurse ) throws TresosDBException
      {
      // Compile the required query
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      // Statements are stored on the accessor under this name, so the name must stay unique to
      // this SQL text.
      PreparedStatement statement = databaseAccessor.getPreparedStatement( "DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_selectIds" );
      if( statement == null ) 
         { 
         statement = databaseAccessor.createPreparedStatement( "DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_selectIds", databaseAccessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null) );
         }
      
      return dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( tresosDB, statement, null, recurse );
      }


   /**
    * Database specialized loader for class DiagnosticRequestEmissionRelatedDTCPermanentStatusClass IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass
    * 
    * @param tresosDB - valid TresosDB Object
    * @param id       - valid TresosDBElement ID
    * @param recurse  - if true, referenced object will be load too
    * @return Single loaded objects
    */
   public static IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
      {
      // Compile the required query
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      // Unlike the id-set loader, this builds the statement on every call without looking up a
      // stored one first.
      PreparedStatement statement = databaseAccessor.createPreparedStatement( "DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_selectClassById", databaseAccessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null) );
      
      // Bind the id of the requested object
      try
         {
         statement.setLong( 1, id );
         }
      catch( SQLException sqlexception )
         {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( sqlexception.getMessage() ) );
         return null;
         }
                  
      // Query the object
      LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> result = dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( tresosDB, statement, null, recurse ); 
      
      // Check the result
      return ((result != null && result.size() > 0) ?result.iterator().next() : null);
      }


   /**
    * Database specialized loader for class DiagnosticRequestEmissionRelatedDTCPermanentStatusClass IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass
    * 
    * @param tresosDB   - valid TresosDB Object
    * @param statement  - valid SQL statement to load the objects from DB
    * @param attributes - valid list of attributes as defined in the select of the statement
    * @param recurse    - if true, referenced object will be load too
    * @return Set of loaded objects
    */
   public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
      { 
      return DiagnosticRequestEmissionRelatedDTCPermanentStatusClass.dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(tresosDB, statement, attributes, recurse, null);
      }


   /**
    * Database specialized loader for class DiagnosticRequestEmissionRelatedDTCPermanentStatusClass IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass
    * 
    * @param tresosdb   - valid TresosDB Object
    * @param statement  - valid SQL statement to load the objects from DB
    * @param attributes - valid list of attributes as defined in the select of the statement
    * @param recurse    - if true, referenced object will be load too
    * @param referingIds - list of identifier of the referencing IEntity as Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>
    * @return Set of loaded objects
    */
   public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosdb, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>> referingIds )
      {
      LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> result = new LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>();
      
      try
         {
         DatabaseAccessor databaseAccessor = tresosdb.getDatabaseAccessor();
         // Query execution, row iteration and cache insertion run under the accessor's lock.
         // Loading referenced objects happens after the lock is released.
         synchronized (databaseAccessor)
            {
            // Query the object
            ResultSet resultset = null;
            
            try
               {
               resultset = databaseAccessor.executeQuery( statement );
               }
            catch(TresosDBException dbexception )
               {
               tresosdb.queueError( TresosDBOperationStatus.FAILED_SELECT( dbexception.getMessage() ) );
               return result;
               }
            
            // A null result set gives an empty set with no queued error.
            if(resultset == null) { return result; }
            
            // In case of multiple referencing the referring id is in the last column
            int rid = (referingIds != null ?resultset.getMetaData().getColumnCount() : -1);
            
            // Create a list of single objects
            while(resultset.next())
               { 
               // Construct the object
               IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass object = DiagnosticRequestEmissionRelatedDTCPermanentStatusClass.dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( tresosdb, resultset, attributes );
               if(object == null)
                  continue;
               
               result.add(object);
               if(referingIds != null)
                  {
                  // The referring id is read from the current row before the cursor moves on.
                  referingIds.add(new Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>(new Long(resultset.getLong (rid)), object));
                  }
               }
            
            resultset.close();
            }
         
         // If recurse is specified -> subsequently load the referenced classes
         if(recurse == true)
            {
            // Referenced objects are loaded for every returned object, including ones taken from
            // the cache.
            for(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass o : result)
               { ((IPersistentEntity)o).dbLoadReferenced(); }
            }
         
         return result;
         }
      catch( SQLException sqlexception )
         {
         // On a SQL error, the objects built so far are still returned, and the error is only
         // queued.
         tresosdb.queueError( TresosDBOperationStatus.FAILED_SELECT( sqlexception.getMessage() ) );
         return result;
         }
      }

   /**
    * Database specialized loader for class DiagnosticRequestEmissionRelatedDTCPermanentStatusClass IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass
    * 
    * @param tresosDB   - valid TresosDB Object
    * @param statement  - valid SQL statement to load the objects from DB
    * @param attributes - valid list of attributes as defined in the select of the statement
    * @param recurse    - if true, referenced object will be load too
    * @return Map of loaded objects by short name
    */
   public static LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
      { 
      return DiagnosticRequestEmissionRelatedDTCPermanentStatusClass.dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(tresosDB, statement, attributes, recurse, null);
      }


   /**
    * Database specialized loader for class DiagnosticRequestEmissionRelatedDTCPermanentStatusClass IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass
    * 
    * @param tresosdb   - valid TresosDB Object
    * @param statement  - valid SQL statement to load the objects from DB
    * @param attributes - valid list of attributes as defined in the select of the statement
    * @param recurse    - if true, referenced object will be load too
    * @param referingIds - list of identifier of the referencing IEntity as Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>
    * @return Map of loaded objects by short name
    */
   public static LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosdb, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>> referingIds )
      {
      LinkedHashMap<String , IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> result = new LinkedHashMap<String , IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>();
      
      try
         {
         DatabaseAccessor databaseAccessor = tresosdb.getDatabaseAccessor();
         synchronized (databaseAccessor)
            {
            // Query the object
            ResultSet resultset = null;
            
            try
               {
               resultset = databaseAccessor.executeQuery( statement );
               }
            catch(TresosDBException dbexception )
               {
               tresosdb.queueError( TresosDBOperationStatus.FAILED_SELECT( dbexception.getMessage() ) );
               return result;
               }
            
            if(resultset == null) { return result; }
            
            // In case of multiple referencing the referring id is in the last column
            int rid = (referingIds != null ?resultset.getMetaData().getColumnCount() : -1);
            
            // Create a list of single objects
            while(resultset.next())
               { 
               // Construct the object
               IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass object = DiagnosticRequestEmissionRelatedDTCPermanentStatusClass.dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( tresosdb, resultset, attributes);
               if(object == null)
                  continue;
               
               // Entries are keyed by short name. A later row with the same name replaces the
               // earlier object in the map, but both pairs are still added to referingIds.
               result.put(object.getShortName(), object);
               if(referingIds != null)
                  {
                  referingIds.add(new Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>(new Long(resultset.getLong (rid)), object));
                  }
               }
            
            resultset.close();
            }
         
         // If recurse is specified -> subsequently load the referenced classes
         if(recurse == true)
            {
            for(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass o : result.values())
               { ((IPersistentEntity)o).dbLoadReferenced(); }
            }
         
         return result;
         }
      catch( SQLException sqlexception )
         {
         tresosdb.queueError( TresosDBOperationStatus.FAILED_SELECT( sqlexception.getMessage() ) );
         return result;
         }
      }

   /**
    * Database specialized loader
    */
   private static IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
      {
      try
         {
         IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass object;
         long                        id         = result.getLong(1);
         DatabaseAccessor            dbAccessor = tresosDB.getDatabaseAccessor();
         
         // Check whether the class discriminator value is matching to this class; otherwise skip create
         String discriminator = result.getString(2); Class<?> discriminatorClass = tresosDB.getFactory().getClass(discriminator);
         // The shared DIA2_DiagnosticCommonElement table holds rows of many element types. A row
         // whose stored type maps to no class, or to a class not assignable to this interface,
         // yields null, and the calling loops skip it. Subclasses pass this check.
         if( discriminatorClass == null || !IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass.class.isAssignableFrom(discriminatorClass)) { return null; }
          
         // Test whether an instance of the element does already exists
         object = (IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass)dbAccessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
         if(object == null)
            {
			   // Instance an object of the inherited class 
            try
               {
               // Without an attribute list, the (TresosDB, long) constructor queries its own row.
               // With a list, the 4-argument constructor reads the current result set row. Either
               // way the constructor is looked up on the discriminator's class, so every subtype
               // must declare both public constructors.
               if(attributes == null)
                  {
  	               Constructor<?> c = discriminatorClass.getConstructor(TresosDB.class, long.class);
                  object = (IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass)c.newInstance(tresosDB, id);
                  }
               else
                  {
                  Constructor<?> c = discriminatorClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  object = (IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass)c.newInstance(tresosDB, id, result, attributes);
                  }
               
               dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)object);
               }
            catch (Exception e)
               {
               // Any reflective failure, including a missing constructor or an exception inside
               // dbLoad, is rethrown unchecked rather than queued as a database error.
               throw new IllegalStateException("Cannot access class " + discriminatorClass.getName() + ": " + e.getMessage(), e);
               }
            }
         
         return object;
         }
      catch( SQLException sqlexception )
         {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( sqlexception.getMessage() ) );
         return null;
         }
      }



   /**
    * Database specific load routine
    * 
    * @return true: In case the reload of the object, otherwise false
    */
   @Override
   public boolean dbLoad() throws TresosDBException
      {
      return dbLoad(null, null);
      }


   /**
    * Database specific load routine
    * 
    * @param result     - ResultSet from which the data is loaded; if null, the row is queried
    * @param attributes - list of attribute names matching to the result set; if null, the row is queried
    * 
    * @return true: In case the reload of the object, otherwise false
    */
   public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
      {
      // Pre-conditions
      if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if(m_tresosDB == null) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (databaseAccessor)
         {
         // Load all parameter into the correct attributes/families/etc
         boolean ownQuery = false;
         if(result == null || attributes == null)
            {
            ownQuery = true;
            PreparedStatement statement = databaseAccessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_selectClassSingleAttributes");
   
   
            try
               {
               // This order defines the column order of the select and must match the insert and
               // update arrays, since column indexes are computed from it.
               String[] attrs = new String[] {"accessPermissionValidity", "category", "uuid", "shortName"};
               if(statement == null) { statement = databaseAccessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_selectClassSingleAttributes", databaseAccessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs)); }
               attributes = Arrays.asList( attrs );
               
               statement.setLong(1, m_dbId);
               
               // Execute query
               result = databaseAccessor.executeQuery(statement);
               
               // An id with no row, or a failed query, leaves the object unchanged and returns
               // false.
               if(result == null || !result.next()) { return false; }
               }
            catch( SQLException sqlexception )
               {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( sqlexception.getMessage() ) );
               return false;
               }
            catch (TresosDBException e)
               {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return false;
               }
            }
         
         // Check discriminator value
         try
            {
            String dbValue = result.getString(2);
            // Unlike the class loaders, which accept subtypes, this check requires the stored type
            // to equal this class's value exactly.
            if(!DB_DISCRIMINATOR_VALUE.equals(dbValue)) { m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName() , Long.toString( m_dbId ) ) ); return false; }
            }
         catch( SQLException sqlexception )
            {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( sqlexception.getMessage() ) );
            return false;
            }
         
         // Extract all parameter and set the corresponding attribute, family, ... (Do not publish any notification)
         try
            {
            m_dbLoop = true;
         
            int idx;
            // Column indexes are the attribute's 0-based position in the list plus 3. JDBC columns
            // start at 1, and columns 1 and 2 hold the ID and the type discriminator, so the first
            // attribute sits in column 3. For example, "category" at list index 1 is read from
            // column 4. The same rule applies to the next three lines, so the result set must list
            // these names in exactly this column order. The NULL test uses the column's metadata
            // type rather than the row value, and a column typed NULL marks the attribute invalid.
            idx = attributes.indexOf("accessPermissionValidity") + 3; if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx))); } else { setAccessPermissionValidityInvalid(); }
            idx = attributes.indexOf("category") + 3; if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setCategory(result.getString(idx)); } else { setCategoryInvalid(); }
            idx = attributes.indexOf("uuid") + 3; if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setUuid(result.getString(idx)); } else { setUuidInvalid(); }
            idx = attributes.indexOf("shortName") + 3; if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setShortName(result.getString(idx)); } else { setShortNameInvalid(); }
         
            // Only a result set opened by this method is closed. A caller-supplied one stays open
            // so the caller can move on to the next row.
            if(ownQuery == true) { result.close(); }
             } 
         catch( SQLException sqlexception )
            {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( sqlexception.getMessage() ) );
            return false;
            }
         finally
            { 
            // m_dbLoop is reset even when reading fails, so later saves are not suppressed.
            m_dbLoop = false;
            }
         
         // Flag custom attribute for lazy loading
         m_customAttributes = null;
         return true;
         }
      }




   /**
    * Database specific load routine for referenced entries
    */
    @Override
    public void dbLoadReferenced() throws TresosDBException
      {
      // Only load the embedded items
      dbLoadARPackage(false);
      // Referenced objects are loaded after the row itself, never during dbLoad.
      dbLoadAccessPermission(false);
      }
   
      


   /**
    * Database specific setter to save an already persistent object to the TresosDB specified in the object
    */
   @Override
   public void dbSave() throws TresosDBException
      { 
      // Objects not yet stored are ignored here. Use dbSave(TresosDB) to store them the first
      // time.
      if(m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
      }


   /**
    * Database specific setter to save an object to the given TresosDB, including its references
    * 
    * @param tresosDB - valid TresosDB Object
    */
   @Override
   public void dbSave( TresosDB tresosDB ) throws TresosDBException
      {
      // Saves the row and the references together.
      dbSave(tresosDB, DB_SAVE_BOTH); 
      }


   /**
    * Database specific setter to save an object to the database
    * (During the save process the objects gets registered to the internal cache)
    * 
    * @param tresosDB - valid TresosDB Object
    * @param refs     - save mode bit mask; 2 alone only saves the references of an already persistent object
    */
   @Override
   public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
      {
      // While dbLoad applies column values, m_dbLoop is true. Any save reached during that time
      // returns at once, so loading never writes back.
      if(m_dbLoop) { return; }
      // A persistent object belongs to one database. Asking to save it into a different one is an
      // error, not a copy.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" ); }
      // refs is a bit mask. Bit 1 saves the row and bit 2 saves the references, with 3 meaning
      // both. A value with neither bit set is rejected.
      if( (refs & DB_SAVE_BOTH) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      // An object that is already persistent, handed a database together with refs other than 2,
      // is left unchanged. dbSave(TresosDB) on a saved object is therefore a no-op. Updates only
      // happen through dbSave(), which passes null.
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      
      // A null database means the one the object already holds. A non-null one is adopted, which
      // is how a new object is attached.
      if(tresosDB == null) { tresosDB = m_tresosDB; }
      else m_tresosDB = tresosDB;
      
      IEntity parent = (IEntity)modelGetParent();
      // The parent must already live in the same database, so a parent must be saved before its
      // children.
      if(parent != null && parent.dbGetTresosDB() != tresosDB) throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      // A transaction is only opened, committed or rolled back here when the caller has none open.
      // Inside a caller's transaction, all work joins it.
      boolean          hasTransaction = databaseAccessor.hasTransaction();
      
      try
         {
         if(!hasTransaction) { databaseAccessor.beginTransaction(); }
         
         // With refs equal to 2, only the references are written. The object must already have a
         // row.
         if(refs == DB_SAVE_ASSOCIATIONS) // Only save the references of the persistent object
            {
            if(m_dbId < 0) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
            
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            // References are saved in the same transaction as the row when this call owns it.
            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            }
         else if(m_dbId < 0) // Object has to be added to the database
            { 
            PreparedStatement statement = databaseAccessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_insertSingleAttributes");
            try
               {
               if(statement == null) { statement = databaseAccessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_insertSingleAttributes", databaseAccessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"accessPermissionValidity", "category", "uuid", "shortName"})); }
            
               // Parameter 1 is the type discriminator. Parameters 2 to 5 follow the attribute
               // array order, and an invalid attribute is written as SQL NULL. Reordering the
               // array means reordering these bindings.
               statement.setString(1, DB_DISCRIMINATOR_VALUE);
               if(isAccessPermissionValidityValid()) { statement.setString(2, getAccessPermissionValidity().toString());} else { statement.setNull(2, Types.VARCHAR);  }
               if(isCategoryValid()) { statement.setString(3, getCategory());} else { statement.setNull(3, Types.VARCHAR);  }
               if(isUuidValid()) { statement.setString(4, getUuid());} else { statement.setNull(4, Types.VARCHAR);  }
               // Insert binding order: discriminator, accessPermissionValidity, category, uuid,
               // shortName.
               if(isShortNameValid()) { statement.setString(5, getShortName());} else { statement.setNull(5, Types.VARCHAR);  }
                  
               if(databaseAccessor.executeUpdate(statement) != 1) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "+this.getClass().getSimpleName()+" to database" ) ); return; }
               // The generated id must be fetched right after the insert. Registering in the cache
               // and saving references both rely on m_dbId being set.
               m_dbId = databaseAccessor.queryId();
               }
            catch (TresosDBException dbexception)
               {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( dbexception.getMessage() ) );
               return;
               }
            
            // Save custom attributes
            dbSaveCustomAttributes();
         
            // Add object to the cache
            databaseAccessor.getPersistentEntityCache().addEntity(this);
         
            // Save the references as well
            if((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
               }
            }
         else
            {
            // Update of the object in the database
            PreparedStatement statement = databaseAccessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_updateSingleAttributes");
            try
               {
               if(statement == null) { statement = databaseAccessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_updateSingleAttributes", databaseAccessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"accessPermissionValidity", "category", "uuid", "shortName"})); }
                
               statement.setString(1, DB_DISCRIMINATOR_VALUE);
               if(isAccessPermissionValidityValid()) { statement.setString(2, getAccessPermissionValidity().toString());} else { statement.setNull(2, Types.VARCHAR);  }
               if(isCategoryValid()) { statement.setString(3, getCategory());} else { statement.setNull(3, Types.VARCHAR);  }
               if(isUuidValid()) { statement.setString(4, getUuid());} else { statement.setNull(4, Types.VARCHAR);  }
               // Same binding order as the insert, with the row id following as parameter 6.
               if(isShortNameValid()) { statement.setString(5, getShortName());} else { statement.setNull(5, Types.VARCHAR);  }
            
               // The row id is bound after the discriminator and the four attributes, as parameter
               // 6.
               statement.setLong(6, m_dbId);
               
               // Exactly one row must change. Zero rows, such as a deleted id, queues an error and
               // leaves the transaction to be rolled back.
               if(databaseAccessor.executeUpdate(statement) != 1) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement" ) ); return; }
               }
            catch (TresosDBException dbexception)
               {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( dbexception.getMessage() ) );
               return;
               }
            }  
      
         // The commit is reached only when no error return happened before it.
         if(!hasTransaction) { databaseAccessor.commitTransaction(); }
         }
      catch(SQLException sqlexception)
         {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlexception.getMessage()));
         return;
         }
      finally
         {
         // Every early return after beginTransaction leaves the transaction open without a commit.
         // The early returns include a failed insert, a failed update or a SQL error. This block
         // then rolls back any transaction this call started.
         if(!hasTransaction && databaseAccessor.hasTransaction()) { databaseAccessor.rollbackTransaction(); }
         }
      }

   


   /**
    * Database specific delete of the object from the database
    */
   @Override
   public void dbDelete() throws TresosDBException
      { 
      // Do the object exist in the database?
      if(!dbIsPersistent()) return;
      
      // Unset the references
      unsetAllAccessPermission();
      // References and custom attributes are removed before the row delete and outside its
      // transaction. If the row delete then fails, they are already gone.
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) return;
   
      // Delete all associated custom attributes for this element
      dbDeleteCustomAttributes();
   
      // Delete the row from the DIA2_DiagnosticCommonElement table
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      boolean          hasTransaction = databaseAccessor.hasTransaction();
      
      try
         {
         if(!hasTransaction) { databaseAccessor.beginTransaction(); }
         
         try
            {
            PreparedStatement statement = databaseAccessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_removeSingleAttributes");
              
            if(statement == null) { statement = databaseAccessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatusClass_removeSingleAttributes", databaseAccessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID")); }
            statement.setLong(1, m_dbId);
            // The affected row count is not checked, so a missing row is not reported.
            databaseAccessor.executeUpdate(statement);
            }
         catch (TresosDBException dbexception)
            {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbexception.getMessage()));
            }
         
         // A failed row delete is queued, yet the commit still runs.
         if(!hasTransaction) { databaseAccessor.commitTransaction(); }
         }
      catch(SQLException sqlexception)
         {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlexception.getMessage()));
         }
      finally
         {
         if(!hasTransaction && databaseAccessor.hasTransaction()) { databaseAccessor.rollbackTransaction(); }
         }
      
      // remove from cache
      databaseAccessor.getPersistentEntityCache().removeEntity(this);
      
      // Reinitialize the element
      m_tresosDB = null;
      // An id of -1 marks the object as not persistent.
      m_dbId     = -1;
      }


   /**
    * Returns the corresponding exemplar of the factory handling the object, a TresosDB and the database
    * 
    * @return Returns the valid factory
    */
   @Override
   public ITresosDBFactory dbGetFactory()
      {
      return TresosDBFactory.getInstance();
      }
   
    
   
   /*
    * Relation methods
    */
   public static List<Class<? extends IEntity>> getParentTypes()
      {
      return Arrays.asList(new Class[] 
         {
         IARPackage.class,
         IAUTOSAR.class 
         });
      }
   
   
   /**
    * modelGetParent
    * 
    * @return the ARPackage parent of this object, or null
    * 
    * @remark from IClassEntity
    */
   public IClassEntity modelGetParent()
      {
      IClassEntity parent;
   
      // Only an owning ARPackage counts as the parent here, and null means the element has no
      // parent.
      if((parent = (IClassEntity)this.getARPackage()) != null) return parent;
   
   
      return null;
      }
   
   
   /**
    * modelHasParent
    * 
    * @return return true, if the object has any parent; otherwise false
    * 
    * @remark from IClassEntity
    */
   public boolean modelHasParent()
      {
      if(modelGetParent() != null) return true;
   
      return false;
      }
   
   
   /**
    * newInstance
    * 
    * @return instance of the class without parent attributes
    * 
    * @remark from IClassEntity
    */
   public IClassEntity newInstance()
      { 
      // The new instance has a random UUID and no short name, parent or database.
      return new DiagnosticRequestEmissionRelatedDTCPermanentStatusClass();
      }
   
   
   /**
    * modelGetName
    * 
    * @return always null, no child of this class has a name derived from it
    */
   public String modelGetName( IClassEntity entity)
      {
      return null;
      }


   /**
    * modelAcceptsChilds
    * 
    * @return see interface description
    */
   public boolean modelAcceptsChilds()
      {
      return false;
      }


   /**
    * modelGetChildNames
    * 
    * @return see interface description
    * 
    * @remark no children for this class entity exist
    */
   @Override
   public List<String> modelGetChildNames()
      {
      return Collections.<String>emptyList();
      }


   /**
    * modelGetChilds
    * 
    * @return see interface description
    */
   @Override
   public List<IClassEntity> modelGetChilds()
      { 
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
      }


   /**
    * modelGetChilds
    * 
    * @param name of the associated field/list/class/..
    * @return see interface description
    */
   @Override
   public List<IClassEntity> modelGetChilds( String name)
      { 
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
      }

      
      /**
       * This class has no children, so every child name is rejected.
       */
      public void modelAddChild( String name, IClassEntity child)
         {
         switch(name)
            {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
            }
         }
         
         
      public void modelRemoveChild( String name, IClassEntity child)
         {
         switch(name)
            {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
            }
         }
         
         
      public boolean modelIsSingleValueChild( String name)
         {
         switch(name)
            {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
      
      
      public boolean modelIsChildAtpSplitable( String name)
         {
         switch(name)
            {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
      
      
      public boolean modelIsChildOrdered( String name)
         {
         switch(name)
            {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
      
      
      
      /**
       * Built on the first call and then shared by all instances as an unmodifiable list.
       */
      private static List<String> s_modelReferenceNames = null;

      public Class<?> modelGetChildType( String name)
         {
         switch(name)
            {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }


       @Override
      public List<String> modelGetReferenceNames()
         { 
         if(s_modelReferenceNames == null)
            {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
               "accessPermission"
               });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
            }
         
         return s_modelReferenceNames;
         }


      public List<IClassEntity> modelGetReferences()
         {
         List<IClassEntity> results = new LinkedList<IClassEntity>();
      
         if(this.getAccessPermission() != null) { results.add((IClassEntity)this.getAccessPermission()); }
      
         return results;
         }
 

      @Override
      public List<IClassEntity> modelGetReferences(String name)
         {
         List<IClassEntity> results = new LinkedList<IClassEntity>();
         
         switch(name)
            {
            // Holds at most one entry. An unknown name throws instead of returning empty.
            case "accessPermission": if(this.getAccessPermission() != null) { results.add((IClassEntity)this.getAccessPermission()); } return results;
            
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
         }


      @Override
      public boolean modelIsReferenceAtpSplitable(String name)
         {
         switch(name)
            {
            case "accessPermission": return false;
      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
         }


      @Override
      public boolean modelIsReferenceAutosarOrig(String name)
         {
         switch(name)
            {
            case "accessPermission": return true;
      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
         }


      @Override
      public boolean modelIsReferenceOrdered(String name)
         {
         switch(name)
            {
            case "accessPermission": return false;
      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
         }


       @Override
      public void modelAddReference(String name, IClassEntity ref)
         {
         switch(name) 
            {
               // A reference of the wrong type is rejected. A matching one replaces any current
               // access permission, since the reference holds a single value.
               case "accessPermission": if(!(ref instanceof IDiagnosticAccessPermission)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() ); } setAccessPermission((IDiagnosticAccessPermission)ref); break;
      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
         }


       @Override
      public void modelRemoveReference( String name, IClassEntity ref )
         {
         switch(name) 
            {
               // The passed reference is only type-checked. Whatever permission is set gets
               // cleared, even when it differs from ref.
               case "accessPermission": if(!(ref instanceof IDiagnosticAccessPermission)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() ); } setAccessPermission(null); break;
      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
         }


       @Override
      public boolean modelIsSingleValueReference( String name )
         {
         switch(name) 
            {
      			case "accessPermission": return true;
      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
         }


      private static List<String> s_modelAttributeNames = null;

      public Class<?> modelGetReferenceType( String name )
         {
         switch(name) 
            {
      			case "accessPermission": return IDiagnosticAccessPermission.class;
      
      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
         }

      
      @Override
      public List<String> modelGetAttributeNames()
         {
         if(s_modelAttributeNames == null)
            {
            // Same names and order as the columns used in dbLoad, insert and update.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
              "accessPermissionValidity", "category", "uuid", "shortName"
               });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
            }
         
         return s_modelAttributeNames;
         }
      

       @Override
      public List<Object> modelGetAttribute(String name)
         {
         List<Object> results = new LinkedList<Object>();
         
         switch(name)
            {
            // An unset attribute yields an empty list, never a list holding null.
            case "accessPermissionValidity": if(isAccessPermissionValidityValid()){ results.add(getAccessPermissionValidity()); } break;
            case "category": if(isCategoryValid()){ results.add(getCategory()); } break;
            case "uuid": if(isUuidValid()){ results.add(getUuid()); } break;
            case "shortName": if(isShortNameValid()){ results.add(getShortName()); } break;
            
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
            }
         
         return results;
         }
      
      
      public List<Object> modelGetAttributes()
         {
         List<Object> results = new LinkedList<Object>();
         
         // Unset attributes are left out, so positions in this list do not map to fixed attribute
         // names.
         if(isAccessPermissionValidityValid()){ results.add(getAccessPermissionValidity()); }
         if(isCategoryValid()){ results.add(getCategory()); }
         if(isUuidValid()){ results.add(getUuid()); }
         if(isShortNameValid()){ results.add(getShortName()); }
         
         return results;
         }
       
       
	    @Override
       public void modelAddAttribute( String name, Object value)
          {
          switch(name)
             {
             // Values are cast to the attribute type, so a value of the wrong type throws
             // ClassCastException.
             case "accessPermissionValidity": setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value); break;
             case "category": setCategory((String)value); break;
             case "uuid": setUuid((String)value); break;
             case "shortName": setShortName((String)value); break;
             
             default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
             }
          }
   
   
       @Override
       public void modelRemoveAttribute( String name, Object value) 
          {
          switch(name)
             {
             // The value argument is ignored, and the attribute is simply marked invalid.
             case "accessPermissionValidity": setAccessPermissionValidityInvalid(); break;
             case "category": setCategoryInvalid(); break;
             case "uuid": setUuidInvalid(); break;
             case "shortName": setShortNameInvalid(); break;
                
             default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
             }
          }
   
   
       @Override
       public boolean modelIsSingleValueAttribute( String name) 
          {
          switch(name)
             {
             case "accessPermissionValidity": return true;
             case "category": return true;
             case "uuid": return true;
             case "shortName": return true;
                           
             default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
             }
          }
   
   
       /**
        * Gives the type expected by modelAddAttribute for each name.
        */
       public Class<?> modelGetAttributeType( String name)
          {
          switch(name)
             {
             case "accessPermissionValidity": return DiagnosticAccessPermissionValidityEnum.class;
             case "category": return String.class;
             case "uuid": return String.class;
             case "shortName": return String.class;
                           
             default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
             }
          }
   
   
   
   
   
    /**
     * verify standard function
     * 
     * @param verifier - function depending on data set
     */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
      {
      // Only AbstractVerifier runs the checks. A null or foreign verifier adds a status entry, and
      // nothing is recorded when status is null.
      if(verifier instanceof AbstractVerifier)
         {
         super.verify(verifier, recursive, status); // general verifier calls of the super classes

         ((AbstractVerifier)verifier).verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass( this, status );
         }
      else
         {
         if(verifier == null)
            {
            if(status != null) { status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatusClass")); }
            }
         else
            {
            if(status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatusClass")); }
            }
         }
      }


   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
      {
      // Definitions are looked up by the literal class name. Renaming the class without changing
      // this string loses them.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestEmissionRelatedDTCPermanentStatusClass");
      }


   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
      {
      // Uses the same literal class name key as the full definition lookup above.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestEmissionRelatedDTCPermanentStatusClass", attributeName);
      }
   

}
