/*
 * Maps diagnostic test routine identifier model elements onto rows of the shared
 * DIA2_DiagnosticCommonElement table, where a discriminator column tells the row types apart. The
 * static loaders run a select statement and turn each row into an instance through a per-accessor
 * entity cache and reflection. They can also load each entity's referenced objects. Instance
 * methods read six single attributes from a row, write them back by insert or update inside a
 * transaction, and delete the row. Setters record validity in a bit mask and write through once
 * the object is bound to a database row. The generic model methods expose the six attributes by
 * name and report no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier;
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
 * A detached instance, made with a short name or through newInstance, writes nothing until
 * dbSave(TresosDB) inserts it. An instance created by the loaders is already bound to a database
 * and a row id, so the setters shown here write through at once.
 */
public class DiagnosticTestRoutineIdentifier extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTestRoutineIdentifier, IConstants, IModelElementNames 
{ 
 /**
  * Validity flags for the three long attributes: bit 0x1 for id, 0x2 for requestDataSize and 0x4
  * for responseDataSize. The mask starts at zero, so a fresh object reports all three as invalid,
  * and their getValid methods throw until a value is set or loaded.
  */
 private long m_validMask = 0; 
 /**
  * Used by newInstance. It assigns only a random UUID and leaves the short name unset, so callers
  * must fill in the attributes themselves.
  */
 protected DiagnosticTestRoutineIdentifier()
 {
  //empty protected constructor for permanent save to dabase
  
  //generate uuid 
  this.setUuid(UUID.randomUUID().toString());	
 }
 

 /**
  * Constructor with parameters
  * @param	: shortName
  */
 public DiagnosticTestRoutineIdentifier(String shortName)
 {
  // An empty or missing short name is rejected here, before any field is touched.
  Assert.assertNotEmpty("shortName", shortName);
  setShortName(shortName);
  this.setUuid(UUID.randomUUID().toString());
 }
 
 /**
  * Reports the public interface rather than this implementation class, so callers comparing types
  * see IDiagnosticTestRoutineIdentifier.
  */
 @Override
 public Class<? extends IEntity> getClassType() { return IDiagnosticTestRoutineIdentifier.class; }

 
 
 /**
  * Type key for this class, taken from the factory singleton when the class is initialized. It is
  * written to the discriminator column on insert and update. When dbLoad reads a row back, column
  * 2 must equal it exactly, and a row with any other value is refused.
  */
 public static final String DB_DISCRIMINATOR_VALUE = 
     lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(
         DiagnosticTestRoutineIdentifier.class); 
 
 
 // protected fields 
 protected long m_id; 
 /**
  * m_id holds the model attribute "id", which is stored in column id_. It is separate from m_dbId,
  * the table row key. These three long fields have meaning only while their bit in m_validMask is
  * set.
  */
 protected long m_requestDataSize; 
 protected long m_responseDataSize; 

 // constructor for loading from db 
 @Deprecated
 public DiagnosticTestRoutineIdentifier( TresosDB tresosDB, long id ) { m_tresosDB = tresosDB; 
            // Both fields must be assigned before dbLoad runs, because dbLoad throws when m_dbId
            // is negative or m_tresosDB is null. The object then issues its own single-row query.
            m_dbId = id; dbLoad(); 
           
          } 

 // constructor for loading from db
 @Deprecated 
 public DiagnosticTestRoutineIdentifier( TresosDB tresosDB, long id, ResultSet result, List<String> attributes){m_tresosDB = tresosDB; 
        // Fills the attributes from the row the caller's result set is currently on, instead of
        // querying. The attributes list gives the column order, and the result set stays open so
        // the caller can advance it.
        m_dbId = id; dbLoad(result,attributes); 
       } 

// set a new tresosDB 

 public void dbSetTresosDB(TresosDB tresosDB)
  {
	  // Rebinding to the same database instance does nothing, so the parent logic runs only on an
	  // actual change.
	  if(m_tresosDB == tresosDB)
	   return;
	  super.dbSetTresosDB(tresosDB);
  } 

 /**
  * Loads every row the prepared statement selects from DIA2_DiagnosticCommonElement. The row
  * factory drops rows whose discriminator does not resolve to an IDiagnosticTestRoutineIdentifier
  * type. With recurse set, dbLoadReferenced is also called on each entity.
  */
 public static LinkedHashSet<IDiagnosticTestRoutineIdentifier> dbClassLoadDiagnosticTestRoutineIdentifier( TresosDB tresosDB, boolean recurse ) throws TresosDBException 
     { DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
         // create statement 
         PreparedStatement selectIds; 
         // Prepared statements are cached in the accessor under a name, so the select is built on
         // the first call and reused afterward.
         selectIds = accessor.getPreparedStatement("DiagnosticTestRoutineIdentifier_selectIds"); 
         if( selectIds == null ) 
         { 
             selectIds = accessor.createPreparedStatement("DiagnosticTestRoutineIdentifier_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null) );
          } 
         // select 
         return dbClassLoadDiagnosticTestRoutineIdentifier( tresosDB, selectIds, null, recurse ); 
     } 

 /**
  * Unlike the bulk loader, this builds a fresh statement on every call and binds the id as its
  * only parameter.
  */
 public static IDiagnosticTestRoutineIdentifier dbClassLoadDiagnosticTestRoutineIdentifier( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException 
     { DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
         // create statement 
         PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticTestRoutineIdentifier_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
         // A failure to bind is reported through the database's error queue, and null is returned
         // instead of an exception being thrown.
         try { selectClassById.setLong(1, id); } 
         catch(SQLException e) { 
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
                    return null; 
                } 
         // query 
         LinkedHashSet<IDiagnosticTestRoutineIdentifier> loadedClasses = dbClassLoadDiagnosticTestRoutineIdentifier( tresosDB, selectClassById, null, recurse ); 
         // At most one row matches an id. An empty or missing set yields null, for example when
         // the row's discriminator resolves to a type outside this interface.
         return ( loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null ); 
     } 

        
        /**
         * Convenience form that does not collect referring ids.
         */
        public static LinkedHashSet<IDiagnosticTestRoutineIdentifier> dbClassLoadDiagnosticTestRoutineIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
        	    { 
        	        return dbClassLoadDiagnosticTestRoutineIdentifier(tresosDB, statement, attributes, recurse, null);
        	    } 

        // select diagnosticTestRoutineIdentifier from statement 
        public static LinkedHashSet<IDiagnosticTestRoutineIdentifier> dbClassLoadDiagnosticTestRoutineIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticTestRoutineIdentifier>> referingIds)
            { LinkedHashSet<IDiagnosticTestRoutineIdentifier> classes  = new LinkedHashSet<IDiagnosticTestRoutineIdentifier>(); 
 
                // The accessor's monitor is held while the query executes and the result set is
                // walked. This keeps the query and the row walk from interleaving with other code
                // that synchronizes on the same accessor.
                try 
                { DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
                    synchronized(accessor) 
                    { 
                        // execute 
                        ResultSet result = null; 
                        // A failed query is queued as FAILED_SELECT and an empty set is returned,
                        // so callers get an empty result instead of an exception.
                        try { result = accessor.executeQuery(statement); } 
                        catch(TresosDBException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;} 
                        // The accessor may return no result set at all, and that case is treated
                        // like an empty selection.
                        if( result == null ) return classes; 
                        // When referring ids are wanted, the last column of the query is read as
                        // the id of the referring row. For example, a query with 9 columns gives
                        // getLong(9) for each pair. Otherwise the column count is not fetched.
                        int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1 ); 

                        // create classes 
                        while(result.next()) 
                        {
                            
                            // Returns the cached instance if this row's id was already loaded, so
                            // repeated loads yield the same object.
                            IDiagnosticTestRoutineIdentifier o = dbClassLoadCreateClassDiagnosticTestRoutineIdentifier(tresosDB, result, attributes); 
                            // Rows of other types resolve to null and are skipped: they are
                            // neither added nor paired.
                            if(o == null )
                             continue;
                            classes.add(o);
                            // Each pair links the referring row id to its entity, one pair per
                            // accepted row, in result order.
                            if(referingIds != null) 
                                referingIds.add(new Pair<Long,IDiagnosticTestRoutineIdentifier>(new Long(result.getLong(columns)), o)); 
                            }
                         // Only the result set is closed; the statement stays cached. Referenced
                         // objects are loaded after the lock is left, so each dbLoadReferenced
                         // call runs its own queries.
                         result.close(); 
                    } 
                    // load sub-objects 
                    if(recurse) 
                        for(IDiagnosticTestRoutineIdentifier o :  classes ) 
                            ((IPersistentEntity)o).dbLoadReferenced(); 
                    return classes; 
                } 
                catch(SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
                    // An SQL failure while rows are read queues FAILED_SELECT and returns whatever
                    // was collected so far.
                    return classes;} 
            }   

         // select diagnosticTestRoutineIdentifier from statement 
         public static LinkedHashMap<String,IDiagnosticTestRoutineIdentifier> dbClassLoadIdentifiableDiagnosticTestRoutineIdentifier( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
         { return dbClassLoadIdentifiableDiagnosticTestRoutineIdentifier(tresosDB, statement, attributes, recurse, null); } 
         
         /**
          * Same flow as the set-returning loader, but the results are keyed by short name in row
          * order.
          */
         public static LinkedHashMap<String,IDiagnosticTestRoutineIdentifier> dbClassLoadIdentifiableDiagnosticTestRoutineIdentifier( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticTestRoutineIdentifier>> referingIds) 
     { LinkedHashMap<String,IDiagnosticTestRoutineIdentifier> classes = new LinkedHashMap<String,IDiagnosticTestRoutineIdentifier>(); 
 
         try 
         { DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
             synchronized(accessor) 
             { 
                 // execute 
                 ResultSet result = null; 
                 try { result = accessor.executeQuery(statement); } 
                 catch(TresosDBException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;} 
                 if( result == null ) return classes; 
                 int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1 ); 
 
                 // create classes 
                 while(result.next()) 
                 { IDiagnosticTestRoutineIdentifier o = dbClassLoadCreateClassDiagnosticTestRoutineIdentifier(tresosDB, result, attributes); 
                          if(o == null ) continue;
                          // Two rows with the same short name share one key. The later entity
                          // replaces the earlier value, which keeps its original position, and
                          // both rows still get a referring-id pair.
                          classes.put(o.getShortName(), o); 
                          if(referingIds != null) 
                            referingIds.add(new Pair<Long,IDiagnosticTestRoutineIdentifier>(new Long(result.getLong(columns)), o)); 
                       } 
                  result.close(); 
             } 

             // load sub-objects 
             if(recurse) 
                 for(IDiagnosticTestRoutineIdentifier o :  classes.values() ) 
                     ((IPersistentEntity)o).dbLoadReferenced(); 
                       return classes; 
             } 
             catch(SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
                 return classes;} 
     }                      
 
     
     
 /**
  * Maps one result row to an entity. Column 1 is the row id and column 2 the discriminator, which
  * the factory resolves to a concrete class.
  */
 private static IDiagnosticTestRoutineIdentifier dbClassLoadCreateClassDiagnosticTestRoutineIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
      { try 
          { long id = result.getLong(1); 
              DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();        
             
              String discriminator = result.getString(2); 
              Class<?> type = tresosDB.getFactory().getClass(discriminator); 
              
              // A discriminator the factory does not know, or one naming a class outside
              // IDiagnosticTestRoutineIdentifier, yields null, and the callers skip that row.
              if(type== null || !IDiagnosticTestRoutineIdentifier.class.isAssignableFrom(type))
              	return null;
              
              // The cache is keyed by the table's common base class and the id, so one row maps to
              // one object whichever subtype asked for it. A cached object is returned without
              // reloading its attributes.
              IDiagnosticTestRoutineIdentifier o = (IDiagnosticTestRoutineIdentifier) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id); 
                        if(o == null) 
                            { try 
                              { if(attributes == null) 
                               { Constructor<?> c = type.getConstructor(TresosDB.class, long.class); 
                                     // Without an attribute list, the (TresosDB, long) constructor
                                     // is used, and it runs its own dbLoad query. The concrete
                                     // class must declare this public constructor.
                                     o = (IDiagnosticTestRoutineIdentifier) c.newInstance(tresosDB, id); 
                                  } 
                                  else 
                                  { Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class); 
                                        // With an attribute list, the four-argument constructor
                                        // reads its values from the current row, which avoids one
                                        // query per entity.
                                        o = (IDiagnosticTestRoutineIdentifier) c.newInstance(tresosDB, id, result, attributes); 
                                  } 
                                // Caching right after construction makes later rows with the same
                                // id resolve to this object. Any reflection or constructor failure
                                // becomes an IllegalStateException that names the class.
                                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);  
                            } 
                            catch(Exception e ) { throw new IllegalStateException("Cannot access class " + type.getName()+": " + e.getMessage(), e); } 
                        } 
                        return o; 
           } 
            catch(SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
              // An SQL error while reading the id or the discriminator is queued and produces
              // null, which callers treat like a skipped row.
              return null; } 
        } 
    /**
     * Loads with the object's own query, since a null result set selects the self-query path.
     */
    public boolean dbLoad() throws TresosDBException { return dbLoad(null,null); }

 // read object attributes from database 
 public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException 
     { 
         // Preconditions: the object needs a row id and a database, and both are checked before
         // the accessor is locked.
         if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
         if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); synchronized(accessor) 
         { 
             boolean ownQuery = false; 
             // If either argument is missing, the object queries its own row. A caller-supplied
             // result set is assumed to be positioned on the row already.
             if(result == null || attributes == null) 
             { 
                 ownQuery = true; 
                 PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTestRoutineIdentifier_selectClassSingleAttributes"); 
                 // The order here fixes the column layout used below, because the select places
                 // these columns after the ID and discriminator columns.
                 String[] attrs = { "category", "uuid", "shortName", "id_", "requestDataSize", "responseDataSize" }; 
                 try 
                    { 
                        if(stmnt == null) 
                        { stmnt = accessor.createPreparedStatement("DiagnosticTestRoutineIdentifier_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement","ID", "DiagnosticCommonElement_Type", attrs)); }
                        // Replacing the caller's attributes list keeps the column lookups
                        // consistent with the statement that actually runs.
                        attributes = Arrays.asList(attrs); 
                        stmnt.setLong(1, m_dbId); 

                        result = accessor.executeQuery(stmnt);
                        // If there is no row for m_dbId, false is returned and no error is queued.
                        if(result == null || !result.next()) return false; 
                    } 
                 catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; } 
                 catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; } 
             } 

                      // check instance type 
                    try 
                    { String discriminator = result.getString(2); 
                                 // Column 2 carries the discriminator. A mismatch queues
                                 // INVALID_TYPE with the class name and row id and leaves the
                                 // attributes untouched.
                                 if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {                  
                                        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId) )); 
                                 return false; 
                             } 
                         } 
                         catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }       

                // m_dbLoop is set while the setters run, so their dbSave calls return at once
                // instead of writing the values just read back to the table. The finally block
                // clears it on every exit path.
                try 
                         { m_dbLoop = true; 
                 // The column is the list index plus 3, because JDBC columns start at 1 and
                 // columns 1 and 2 are the ID and the discriminator. With the default list,
                 // category (index 0) is column 3 and responseDataSize (index 5) is column 8. A
                 // name missing from a caller's list gives index -1, which is column 2.
                 int idx = attributes.indexOf("category") + 3; 
                 // Null handling uses the column type from the result metadata. When that type is
                 // Types.NULL, the attribute is marked invalid rather than set.
                 if(result.getMetaData().getColumnType(idx) != Types.NULL) 
                  { this.setCategory(result.getString(idx));
                  } 
                 else { this.setCategoryInvalid(); }
                 
                 idx = attributes.indexOf("uuid") + 3; 
                 if(result.getMetaData().getColumnType(idx) != Types.NULL) 
                  { this.setUuid(result.getString(idx));
                  } 
                 else { this.setUuidInvalid(); }
                 
                 idx = attributes.indexOf("shortName") + 3; 
                 if(result.getMetaData().getColumnType(idx) != Types.NULL) 
                  { this.setShortName(result.getString(idx));
                  } 
                 else { this.setShortNameInvalid(); }
                 
                 // The stored column id_ feeds the model attribute id through setId, which also
                 // sets validity bit 0x1.
                 idx = attributes.indexOf("id_") + 3; 
                 if(result.getMetaData().getColumnType(idx) != Types.NULL) 
                  { this.setId(result.getLong(idx));
                  } 
                 else { this.setIdInvalid(); }
                 
                 idx = attributes.indexOf("requestDataSize") + 3; 
                 if(result.getMetaData().getColumnType(idx) != Types.NULL) 
                  { this.setRequestDataSize(result.getLong(idx));
                  } 
                 else { this.setRequestDataSizeInvalid(); }
                 
                 idx = attributes.indexOf("responseDataSize") + 3; 
                 if(result.getMetaData().getColumnType(idx) != Types.NULL) 
                  { this.setResponseDataSize(result.getLong(idx));
                  } 
                 else { this.setResponseDataSizeInvalid(); }
                 
                 // Only a result set opened here is closed. A caller's result set is left for the
                 // caller's row loop.
                 if(ownQuery) result.close(); 
                         } 
              catch(SQLException e) 
              { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
              return false; 
              } 
              finally 
              { m_dbLoop = false; 
              }       
                         // reset custom attributes 
                         m_customAttributes = null; 
                         // Any custom attribute values held by the object were discarded just
                         // before this line. Returning true means the row was found and had the
                         // expected type.
                         return true; 
                     } 
                } 

/**
 * Loading referenced objects here means only the owning ARPackage, with false passed through to
 * that loader.
 */
public void dbLoadReferenced() throws TresosDBException { dbLoadARPackage(false); } 
// save object to database 
       public void dbSave() throws TresosDBException { if( m_tresosDB == null || m_dbId < 0)return; dbSave(null, DB_SAVE_BOTH); } 

// save new object to database 
       public void dbSave(TresosDB tresosDB) throws TresosDBException { dbSave(tresosDB,DB_SAVE_BOTH); } 

 // save object to database 
 public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
     { 
         // Setters called by dbLoad reach this point while m_dbLoop is set, and nothing is
         // written.
         if(m_dbLoop) return; // during load no query is necessary
         // An object can belong to one database only. Once it has a row id, saving it into a
         // different database throws.
         if( tresosDB != null               // tresosDB is set and
          && m_tresosDB != null             // current tresosDB is set and
          && tresosDB != m_tresosDB         // tresosDB is not the current tresosDB and 
          && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  "Object is already saved to another TresosDB");

         // refs must contain at least one DB_SAVE_BOTH bit. Next, passing a database for an object
         // that is already persistent returns at once unless only associations are requested. So
         // dbSave(TresosDB) on a saved object writes nothing, while dbSave() passes null and takes
         // the update path.
         if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  "refs is not set");        

         // nothing to do if object is persistent and references are not to be saved
         if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
                
         // use current tresosDB as default
         if(tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;
                
         // check if parent object is part of the database
         IEntity parentEntity = (IEntity) modelGetParent();
         // The parent, found through the ARPackage, must report this same database. A parent bound
         // to another database, or to none, makes the save throw.
         if(parentEntity != null)
         { final TresosDB parentTresosDB = parentEntity.dbGetTresosDB(); if(parentTresosDB != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); }
         // Records whether a caller already opened a transaction. This method begins, commits or
         // rolls back only when none was open, so nested saves join the outer transaction.
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); boolean hasTransaction = accessor.hasTransaction(); 
         try 
         {  
             // Three cases follow. The first saves associations only: it requires a row id and
             // writes just the ARPackage link. The second inserts a new object, and the third
             // updates the single attributes of an existing one.
             if(!hasTransaction) accessor.beginTransaction(); 
                                // save references
                           if(refs == DB_SAVE_ASSOCIATIONS) 
                           {  
                  // attribute - object is required
                  if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                  // save ARPackage
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                                 }

             // save as new object       
             else if(m_dbId < 0) 
             { 
                 // create statement
                 PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticTestRoutineIdentifier_insertSingleAttributes");
                 try 
                 { 
                     // The insert is built once, cached in the accessor and reused. It lists the
                     // discriminator column followed by the six attribute columns.
                     if(insertSingleAttributes == null) 
                     {  
                   insertSingleAttributes = accessor.createPreparedStatement("DiagnosticTestRoutineIdentifier_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",  
                                     new String[] { "category", "uuid", "shortName", "id_", "requestDataSize", "responseDataSize", }));
                        }

                         // set discriminator value
                         insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
                         // set single attributes
                         if(this.isCategoryValid()) insertSingleAttributes.setString(2, this.getCategory()); else insertSingleAttributes.setNull(2, Types.VARCHAR);
                         // Parameter 1 is the discriminator, and parameters 2 to 7 follow the
                         // attribute list order. An invalid attribute is stored as SQL NULL, typed
                         // VARCHAR for strings and INTEGER for the long values.
                         if(this.isUuidValid()) insertSingleAttributes.setString(3, this.getUuid()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
                         if(this.isShortNameValid()) insertSingleAttributes.setString(4, this.getShortName()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
                         if(this.isIdValid()) insertSingleAttributes.setLong(5, this.getId()); else insertSingleAttributes.setNull(5, Types.INTEGER);
                         if(this.isRequestDataSizeValid()) insertSingleAttributes.setLong(6, this.getRequestDataSize()); else insertSingleAttributes.setNull(6, Types.INTEGER);
                         // After exactly one row is inserted, the generated key is read into
                         // m_dbId. Custom attributes and the cache entry are saved only after
                         // that, since both need the row id. An update count other than 1 queues
                         // FAILED_UPDATE and returns before the commit, so the finally block rolls
                         // back a transaction opened here.
                         if(this.isResponseDataSizeValid()) insertSingleAttributes.setLong(7, this.getResponseDataSize()); else insertSingleAttributes.setNull(7, Types.INTEGER);
                        
                         // execute
                         if(accessor.executeUpdate(insertSingleAttributes) != 1) 
                         { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); return; }  
                        
                         // read table id
                       m_dbId = accessor.queryId();  
                     }
                 catch(TresosDBException e)  { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
                 
                 // save custom attributes
                 dbSaveCustomAttributes();
                
                 // register object in cache 
                 accessor.getPersistentEntityCache().addEntity(this); 
                
                 // save references
                 if((refs & DB_SAVE_ASSOCIATIONS) != 0) 
                 { 
                     // save ARPackage
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                                                 }
                    } 
             // save existing object       
             else 
             {  PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticTestRoutineIdentifier_updateSingleAttributes");
                 try 
                 {
                     // The update statement mirrors the insert, with the row ID added as a final
                     // parameter for the WHERE clause.
                     if(updateSingleAttributes == null)
                     {   updateSingleAttributes = accessor.createPreparedStatement("DiagnosticTestRoutineIdentifier_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",  
                                     new String[] { "category", "uuid", "shortName", "id_", "requestDataSize", "responseDataSize", }));
                          }  
                                          // set discriminator value
                         updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                                          // set single attributes	                                 			
	                  	    
                                         if(this.isCategoryValid()) updateSingleAttributes.setString(2, this.getCategory()); else updateSingleAttributes.setNull(2, Types.VARCHAR);
                         // Same parameter layout as the insert: 1 is the discriminator, 2 to 7 are
                         // the attributes and 8 is the row id. This branch writes no references.
                         if(this.isUuidValid()) updateSingleAttributes.setString(3, this.getUuid()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
                         if(this.isShortNameValid()) updateSingleAttributes.setString(4, this.getShortName()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
                         if(this.isIdValid()) updateSingleAttributes.setLong(5, this.getId()); else updateSingleAttributes.setNull(5, Types.INTEGER);
                         if(this.isRequestDataSizeValid()) updateSingleAttributes.setLong(6, this.getRequestDataSize()); else updateSingleAttributes.setNull(6, Types.INTEGER);
                         if(this.isResponseDataSizeValid()) updateSingleAttributes.setLong(7, this.getResponseDataSize()); else updateSingleAttributes.setNull(7, Types.INTEGER);
                        // Set Id for where
                        updateSingleAttributes.setLong(8, this.m_dbId);
                        
                         // update
                          if(accessor.executeUpdate(updateSingleAttributes) != 1)   
                          { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of DIA2_DiagnosticCommonElement" ));
                                // An update count other than 1 queues FAILED_UPDATE naming the
                                // row, and returning here skips the commit.
                                return;
                          }
                                           	 
                                 } 
                 catch(TresosDBException e)  { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return;  } 
                
                 // don't save single sub object  
 
             } 
            
             // The commit happens only when this call started the transaction. An outer
             // transaction is left for its owner to commit.
             if(!hasTransaction) accessor.commitTransaction(); 
         } 
         catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; } 
         finally 
         { 
             // A transaction still open here means this call began one and never committed it,
             // after an early return or an exception, so it is rolled back.
             if(!hasTransaction && accessor.hasTransaction())// the transaction was not successful 
                 accessor.rollbackTransaction(); 
         } 
     } 

    // delete object from database 
    public void dbDelete() throws TresosDBException 
    {
        // nothing to delete
        if(!dbIsPersistent()) return;
                
      // Detaching from the ARPackage comes first. That step may already delete this entity, which
      // is why persistence is checked a second time.
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) return;
      // Custom attribute rows are removed before the entity row itself.
      dbDeleteCustomAttributes();
                
        // delete from database
        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try 
        {
      // A new transaction is begun only if the caller is not already in one, the same rule dbSave
      // follows.
      if(!hasTransaction) accessor.beginTransaction();   // not already in a transaction, start a new one

             try                                                 
             { 
                // delete row in database
                 PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTestRoutineIdentifier_removeSingleAttributes"); 
                 if(removeSingleAttributes == null) 
                 { removeSingleAttributes = accessor.createPreparedStatement("DiagnosticTestRoutineIdentifier_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID")); 
                   } 
   	      		// Deletes by the row key alone; the discriminator is not part of the condition.
   	      		removeSingleAttributes.setLong(1, m_dbId);                    
                accessor.executeUpdate(removeSingleAttributes);
            
          }
            catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
           
             if(!hasTransaction) accessor.commitTransaction();
        } 
        catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); } 
        finally 
		{ 
            // Same commit and rollback rule as dbSave: only a transaction opened here is
            // committed, or rolled back if it is still open.
            if(!hasTransaction && accessor.hasTransaction())// the transaction was not successful 
                accessor.rollbackTransaction();    
        }

        // remove object from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // Whatever happened above, the object leaves the cache and becomes detached, since errors
        // only go to the queue. With a null database and row id -1, later setter calls no longer
        // write.
        m_tresosDB = null;
        m_dbId = -1;
    }

    
     /**
      * Every instance uses the factory singleton, which is also the source of the model type for
      * custom attribute lookups.
      */
     public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); } 
 // access operations 
 // property id 
 public synchronized void setId(long id) throws TresosDBException { m_id = id; 
 // Stores the value, sets validity bit 0x1, then calls dbSave(). That call writes the row only
 // when the object is bound and has a row id. Example: a mask of 0x2 becomes 0x3.
 m_validMask |= 0x0000000000000001l; dbSave();}    
 /**
  * Returns the raw field even when it is invalid, in which case it holds 0 or the last value set.
  * Use getValidId to enforce validity.
  */
 public synchronized long getId() { return m_id; }
 
 // access operations 
 public synchronized long getValidId() throws TresosDBException { if(!isIdValid()) throw newInvalidQueryException("Id"); return getId(); } 
 /**
  * Tests bit 0x1 alone; the other flags do not affect the result.
  */
 public synchronized boolean isIdValid() { return ((m_validMask & 0x0000000000000001l) == 0x0000000000000001l ? true : false ); } 
 /**
  * Mandatory attribute, so the optional check always reports false.
  */
 public synchronized boolean isIdOptional() { return false; } 
 /**
  * Clears only bit 0x1 (0x7 becomes 0x6) and keeps m_id. The change is saved, and the column is
  * written as NULL.
  */
 public synchronized void setIdInvalid() throws TresosDBException { m_validMask &= ~0x0000000000000001l; dbSave(); } 
	
 // access operations 
 // property requestDataSize 
 public synchronized void setRequestDataSize(long requestDataSize) throws TresosDBException { m_requestDataSize = requestDataSize; 
 // Same pattern as setId, using bit 0x2.
 m_validMask |= 0x0000000000000002l; dbSave();}    
 public synchronized long getRequestDataSize() { return m_requestDataSize; }
 
 // access operations 
 public synchronized long getValidRequestDataSize() throws TresosDBException { if(!isRequestDataSizeValid()) throw newInvalidQueryException("RequestDataSize"); return getRequestDataSize(); } 
 public synchronized boolean isRequestDataSizeValid() { return ((m_validMask & 0x0000000000000002l) == 0x0000000000000002l ? true : false ); } 
 public synchronized boolean isRequestDataSizeOptional() { return false; } 
 /**
  * Clearing 0x2 makes the next update write requestDataSize as SQL NULL; the field itself keeps
  * its last value.
  */
 public synchronized void setRequestDataSizeInvalid() throws TresosDBException { m_validMask &= ~0x0000000000000002l; dbSave(); } 
	
 // access operations 
 // property responseDataSize 
 public synchronized void setResponseDataSize(long responseDataSize) throws TresosDBException { m_responseDataSize = responseDataSize; 
 // Bit 0x4 marks responseDataSize as valid. For example, a mask of 0x1 becomes 0x5.
 m_validMask |= 0x0000000000000004l; dbSave();}    
 public synchronized long getResponseDataSize() { return m_responseDataSize; }
 
 // access operations 
 public synchronized long getValidResponseDataSize() throws TresosDBException { if(!isResponseDataSizeValid()) throw newInvalidQueryException("ResponseDataSize"); return getResponseDataSize(); } 
 public synchronized boolean isResponseDataSizeValid() { return ((m_validMask & 0x0000000000000004l) == 0x0000000000000004l ? true : false ); } 
 public synchronized boolean isResponseDataSizeOptional() { return false; } 
 /**
  * Clears only bit 0x4 and saves, so the column is written as NULL while the field keeps its
  * value.
  */
 public synchronized void setResponseDataSizeInvalid() throws TresosDBException { m_validMask &= ~0x0000000000000004l; dbSave(); } 
	
 // possible parent types
        public static List<Class<? extends IEntity>> getParentTypes() 
            { 
                // Lists two possible parent types, though modelGetParent consults only the
                // ARPackage association.
                return java.util.Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class}); 
            } 

	// get parent entity 
        @Override
	public IClassEntity modelGetParent()
	{
            // search in associated entities
            IClassEntity parent = (IClassEntity)getARPackage();
            // With no ARPackage the element has no parent. modelHasParent is then false, and
            // dbSave skips its parent database check.
            if(parent != null)
                return parent;
            return null;
	}
	

	// return true if entity has at least one parent entity
        @Override
	public boolean modelHasParent()
	{
		// all classes should have a parent
		return modelGetParent() != null;
	}
	
	// create new instance
        @Override
	public IClassEntity newInstance()
	{
		// Creates a detached instance through the protected constructor: a new UUID, no short name
		// and all long attributes invalid.
		return new DiagnosticTestRoutineIdentifier() ;                
	}
	
	// get unique identifier of an entity
        @Override
	public String modelGetName(IClassEntity entity)
	{
	    // No name is derived for a given entity; callers always get null.
	    return null;
	}
	
        /**
         * The element holds no child entities. Every child query is empty, and every named child
         * operation throws.
         */
        public boolean modelAcceptsChilds() { return false; }

        // get list of supported child entities
        @Override
            public List<String> modelGetChildNames()
            {
                    return Collections.emptyList();
            }

	// get attached child entities
        @Override
            public List<IClassEntity> modelGetChilds()
            {
		// A new empty list is returned on every call, so callers may modify it without affecting
		// this entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
            }

	// get single attached child entities
        @Override
            public List<IClassEntity> modelGetChilds(String name)
            {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	    }
		
	// attach child entity
        @Override
            public void modelAddChild(String name, IClassEntity child)
            {
                // No child names exist, so any name, even an attribute name, falls to the default
                // and throws TresosDBException with CODE_INVALID_TYPE. A null name fails with a
                // NullPointerException in the switch before reaching the default.
                switch(name)
                {
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
                }
            }
		
	// detach child entity
        @Override
            public void modelRemoveChild(String name, IClassEntity child)
            {
                switch(name)
                {
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
                }
            }
		
	// check if only a single attached child entity is allowed
        @Override
            public boolean modelIsSingleValueChild(String name)
            {
                switch(name)
                {
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
                }
            }
            
        // check if child entity is splitable
        @Override
            public boolean modelIsChildAtpSplitable(String name)
            {
                switch(name)
                {
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
                }
            }
            
        // check if entity should be ordered when stored persistently
        @Override
            public boolean modelIsChildOrdered(String name)
            {
                switch(name)
                {
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
                }
            }
        
	// get class type of child
	public Class<?> modelGetChildType(String name)
	{
		// Child type lookups fail like the other child operations, since no child names exist.
		switch (name)
		{
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
			
	// get references to associated entites
        @Override
        public List<String> modelGetReferenceNames()
        {
                // No association references are declared, and the reference methods below throw
                // for every name.
                return Collections.emptyList();
        }
		
	// get attached associations
            public List<IClassEntity> modelGetReferences()
            {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
            }  

	// get attached associations
        @Override
            public List<IClassEntity> modelGetReferences(String name)
            {
		switch(name)
		{
                    // normal reference
                    default:
                        // Every name reaches the default and is reported as not being an
                        // association reference.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
		}
            }
		
	// check if referenced entity is splitable
        @Override
            public boolean modelIsReferenceAtpSplitable(String name)
            {
                switch(name)
                {
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
                }
            }

        // check if entity is excluded from Autosar Origianl model
        @Override
        public boolean modelIsReferenceAutosarOrig(String name)
        {
            switch(name)
            {
                default: 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
            }
        }
        
        // check if entities to be ordered when stored persistently
        @Override
            public boolean modelIsReferenceOrdered(String name)
            {
                switch(name)
                {
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
                }
            }
            
	// add association to entity
        @Override
        public void modelAddReference(String name, IClassEntity ref)
        {
            switch(name)
            {
                default: 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
            }
        }
        
	// remove association to entity
        @Override
            public void modelRemoveReference(String name, IClassEntity ref)
            {
                switch(name)
                {
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
                }
            }
        
	// check if only a single referenced entity is allowed
        @Override
        public boolean modelIsSingleValueReference(String name)
        {
            switch(name)
            {
                default: 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
            }
        }

	/**
	 * Cached, unmodifiable list of model attribute names, built on the first call to
	 * modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;  

        public Class<?> modelGetReferenceType(String name)
        {
            switch(name)
            {
                default: 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
            }
        }
        
	// get attribute names of entity
        @Override
            public List<String> modelGetAttributeNames()
            {
                // Built on first use. The model name id stands for column id_, and the order
                // matches the column order used for loading and saving.
                if(s_modelAttributeNames == null)
                {           	
                    // get attributes
                    List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "id", "requestDataSize", "responseDataSize"); 
                    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
                }
                return s_modelAttributeNames;
            } 
        
        // get attribute of entity
        @Override
            public List<Object> modelGetAttribute(String name)
            {
                // Returns a list of zero or one element: empty when the attribute is invalid,
                // otherwise its current value, with longs boxed.
                List<Object> results = new LinkedList<Object>();
           
                // get attributes
                switch(name)
                {
                    case "category":
                        if(isCategoryValid())
                            results.add( getCategory() );
                        break;
                    case "uuid":
                        if(isUuidValid())
                            results.add( getUuid() );
                        break;
                    case "shortName":
                        if(isShortNameValid())
                            results.add( getShortName() );
                        break;
                    case "id":
                        if(isIdValid())
                            results.add( this.getId() );
                        break;
                    case "requestDataSize":
                        if(isRequestDataSizeValid())
                            results.add( this.getRequestDataSize() );
                        break;
                    case "responseDataSize":
                        if(isResponseDataSizeValid())
                            results.add( this.getResponseDataSize() );
                        break;
                    default: 
                        // Unknown names throw instead of yielding an empty list, so an empty
                        // result always means a known attribute that is not set.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
                }
                return results;
            }

        // get attributes of entity
            public List<Object> modelGetAttributes()
            {
                // Holds the values of valid attributes only, in a fixed order. Invalid ones are
                // skipped, so positions shift. For example, with only shortName and
                // requestDataSize valid, the list has two entries, shortName first.
                List<Object> results = new LinkedList<Object>();
           
                // get attributes
                if(isCategoryValid())
                    results.add( getCategory() );
                if(isUuidValid())
                    results.add( getUuid() );
                if(isShortNameValid())
                    results.add( getShortName() );
                if(isIdValid())
                    results.add( this.getId() );
                if(isRequestDataSizeValid())
                    results.add( this.getRequestDataSize() );
                if(isResponseDataSizeValid())
                    results.add( this.getResponseDataSize() );
                return results;
            }
	
	// attach value to attribute of entity
        @Override
            public void modelAddAttribute(String name, Object value)
            {
                // Dispatches on the attribute name and casts the value to the attribute's type. A
                // value of the wrong class throws ClassCastException, and a null value for a long
                // attribute fails on unboxing.
                switch(name)
                {
                    case "category":
                        setCategory( (String)value );
                        break;
                    case "uuid":
                        setUuid( (String)value );
                        break;
                    case "shortName":
                        setShortName( (String)value );
                        break;
                    // Each long setter also sets its validity bit and saves when the object is
                    // persistent.
                    case "id":
                        setId( (Long)value );
                        break;
                    case "requestDataSize":
                        setRequestDataSize( (Long)value );
                        break;
                    case "responseDataSize":
                        setResponseDataSize( (Long)value );
                        break;
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
                }
            }
		
	// remove all values from attribute of entity
        @Override
            public void modelRemoveAttribute(String name, Object value)
            {
                // The value argument is ignored: a single-valued attribute is cleared entirely by
                // marking it invalid.
                switch(name)
                {
                    case "category":
                        setCategoryInvalid();
                        break;
                    case "uuid":
                        setUuidInvalid();
                        break;
                    case "shortName":
                        setShortNameInvalid();
                        break;
                    case "id":
                        setIdInvalid();
                        break;
                    case "requestDataSize":
                        setRequestDataSizeInvalid();
                        break;
                    case "responseDataSize":
                        setResponseDataSizeInvalid();
                        break;
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
                }
            }
		
	// check if only a single attribute value is allowed
        @Override
            public boolean modelIsSingleValueAttribute(String name)
            {
                // Each of the six attributes holds one value.
                switch(name)
                {
                    case "category":
                        return true;
                    case "uuid":
                        return true;
                    case "shortName":
                        return true;
                    case "id":
                        return true;
                    case "requestDataSize":
                        return true;
                    case "responseDataSize":
                        return true;
                    default: 
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
                }
            }
	
	// get class type of attribute
        public Class<?> modelGetAttributeType(String name)
        {
            // Long attributes report the primitive long.class, while modelAddAttribute expects a
            // boxed Long value.
            switch(name)
            {
                case "category":
                    return String.class;
                case "uuid":
                    return String.class;
                case "shortName":
                    return String.class;
                case "id":
                    return long.class;
                case "requestDataSize":
                    return long.class;
                case "responseDataSize":
                    return long.class;
                default: 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
 
	 @Override
	 public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	 {
		// Only an AbstractVerifier runs checks, first the inherited ones and then
		// verifyDiagnosticTestRoutineIdentifier. A null verifier records MISSING_VERIFIER, and any
		// other verifier records INCOMPATIBLE_VERIFIER. With a null status, nothing is recorded.
		if(verifier instanceof AbstractVerifier)
	    {
	        super.verify(verifier, recursive, status);
	        ((AbstractVerifier)verifier).verifyDiagnosticTestRoutineIdentifier(this,status); 
	    }
	    else if(verifier == null)
	    { if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticTestRoutineIdentifier"));}
	    else if(status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticTestRoutineIdentifier"));}
	}
		
	//******************************************************************
	// User Attribute Definitions
	// *****************************************************************
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this class's fixed simple
		// name, so subclasses share the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), DiagnosticTestRoutineIdentifier.class.getSimpleName());
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up a single definition by attribute name under the same model type and class key.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), DiagnosticTestRoutineIdentifier.class.getSimpleName(), attributeName);
	}
	

 }
