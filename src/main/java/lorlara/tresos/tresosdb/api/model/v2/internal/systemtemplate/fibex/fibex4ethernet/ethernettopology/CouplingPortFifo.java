/*
 * Persists one FIFO entry of a coupling port in a relational store and exposes it through a
 * generic model interface. Its row lives in a structural-element table shared by several types and
 * told apart by a discriminator column, while the list of assigned traffic classes lives in a
 * separate attribute table keyed by this entity's id. Static loaders run a prepared statement,
 * turn each row into an entity through a per-accessor cache and reflective constructors, and can
 * then load referenced details. Setters write through dbSave, which inserts or updates inside a
 * transaction unless m_dbLoop marks a load in progress. The model methods map five attribute names
 * onto these getters and setters, and the class reports no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CouplingPortFifo extends AbstractCouplingPortStructuralElement implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPortFifo, IConstants, IModelElementNames {

   /**
    * Validity bits for the single attributes held here; only bit 0 is used, and it marks
    * minimumFifoLength as set. Starting at 0 means a fresh entity reports the length as invalid
    * until it is set, and a save then writes NULL for it.
    */
   private long m_validMask = 0;

   
   // constructors
   // =============================================================================================================================

   /** default constructor */
   protected CouplingPortFifo() {
      // Each fresh instance gets a random UUID so it has an identity before any short name or
      // database id is assigned; m_dbId and m_tresosDB are left for a later save to fill.
      setUuid(UUID.randomUUID().toString());
   }

   
   /** new instance -- should be created by factory */
   public CouplingPortFifo( String shortName ) {
      // Rejects a null or empty short name before anything is stored, so the public constructor
      // never yields a nameless entity.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   
   /**
    * Returns the public interface, not this implementation class, so callers that compare types by
    * class work against the API type.
    */
   public Class<? extends IEntity> getClassType() {
      return ICouplingPortFifo.class;
   }
   

   /** class id */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CouplingPortFifo.class);

   
   /** 
    * old constructor 
    *
    * @deprecated Use the TresosDBFactory to get the entity
    */
   @Deprecated
   public CouplingPortFifo( TresosDB tresosDB, long id ) {
      // The database and id must be set before dbLoad, because its preconditions throw when either
      // is missing.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Runs its own select by id, since no result set or attribute list is passed.
      dbLoad();
   }
   
   
   /** 
    * old constructor 
    *
    * @deprecated Use the TresosDBFactory to get the entity
    */
   @Deprecated
   public CouplingPortFifo( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
      // Reads the attributes from the row the result set is currently positioned on, using the
      // attribute list to find the columns, instead of querying again.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   
   // database operations and methods
   // =============================================================================================================================

   /** sets the database */
   public void dbSetTresosDB( TresosDB tresosDB ) {
      // Returning early when the database is unchanged skips the superclass work for a repeated
      // assignment of the same instance.
      if ( m_tresosDB == tresosDB ) {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }
   
   
   /** loads all objects of this class from the database */
   public static LinkedHashSet<ICouplingPortFifo> dbClassLoadCouplingPortFifo( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
      // Selects every id in the shared table whose discriminator column holds this type; the
      // statement is cached on the accessor under its name and built only on first use.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("CouplingPortFifo_selectIds");

      if ( selectIds == null ) {
         selectIds = accessor.createPreparedStatement("CouplingPortFifo_selectIds", 
            accessor.createSelectIds(
               "SYS2_CouplingPortStructuralElement", 
               "ID", 
               "CouplingPortStructuralElement_Type", 
               null));
      }

      // No attribute list is passed, so each row is built through the two-argument constructor,
      // which then loads its own attributes.
      return dbClassLoadCouplingPortFifo( tresosDB, selectIds, null, recurse );
   }

   
   /** statically loads one object from the database */
   public static ICouplingPortFifo dbClassLoadCouplingPortFifo( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
      // Unlike the all-rows loader, this statement is created again on every call rather than
      // looked up by name first.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("CouplingPortFifo_selectClassById", 
         accessor.createSelectRowById(
            "SYS2_CouplingPortStructuralElement", 
            "ID", 
            "CouplingPortStructuralElement_Type", 
            null));
      
      try {
         // Parameter 1 is the id in the WHERE clause; a failure to bind it is queued as an error
         // and yields null rather than an exception.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<ICouplingPortFifo> loadedClasses = dbClassLoadCouplingPortFifo( tresosDB, selectClassById, null, recurse );

      // Returns the first entity found, or null when the row does not exist, has another type, or
      // the query failed; for example, an id whose discriminator maps to a different class gives
      // an empty set and so null.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   
   /** common code for static loading of objects */
   public static LinkedHashSet<ICouplingPortFifo> dbClassLoadCouplingPortFifo( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
      // Delegates with no list for referring ids, so the extra last column of the result is not
      // read.
      return dbClassLoadCouplingPortFifo(tresosDB, statement, attributes, recurse, null);
   }

   
   /** common code for static loading of objects */
   public static LinkedHashSet<ICouplingPortFifo> dbClassLoadCouplingPortFifo( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
                                              List<Pair< Long, ICouplingPortFifo>> referingIds ) {
      // A LinkedHashSet keeps the row order of the query and drops an entity returned twice, which
      // can happen because the cache hands back the same instance for the same id.
      LinkedHashSet<ICouplingPortFifo> classes = new LinkedHashSet<ICouplingPortFifo>(); 

      try {
	      
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		 
		 // The accessor is locked while the result set is open, so other threads using the same
		 // accessor cannot execute statements in between.
		 synchronized ( accessor ) {	

		    ResultSet result = null;
		    try {
		       result = accessor.executeQuery(statement);
		    } catch (TresosDBException e) {
		       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		       // A failed query is reported through the error queue and returns the empty set;
		       // callers cannot tell failure from "no rows" except by checking that queue.
		       return classes;
		    }

		    if ( result == null ) {
		  	     return classes;
		    }

		    // The column count is needed only to read the referring id from the last column, so it
		    // is looked up only when a list for those ids is given.
		    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

		    while ( result.next() ) {
		       // Null means the row's discriminator maps to no class or to a class that is not
		       // this interface, so that row is skipped.
		       ICouplingPortFifo o = dbClassLoadCreateClassCouplingPortFifo( tresosDB, result, attributes);
		       if ( o == null ) {
		  	     continue;
		       }

		       classes.add(o);

		       // remember the referencing id taken from the last column
		       if ( referingIds != null ) {
		  	     // Pairs each loaded entity with the id in the last result column, so the caller
		  	     // can attach the entity to the row that referenced it.
		  	     referingIds.add(new Pair<Long, ICouplingPortFifo>(new Long(result.getLong(columns)), o))	;
		       }                 
			}

		    result.close();
		   
		}

         // Referenced details are loaded after the accessor lock is released and the result set
         // closed, so the nested loads run their own queries without this result set still being
         // open.
         if ( recurse == true ) {
            for ( ICouplingPortFifo o : classes ) {
                ((IPersistentEntity)o).dbLoadReferenced();
            }
		 }
		

      } catch (SQLException e) {
         // Any SQL error from reading rows or metadata is queued and the entities built so far are
         // returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }

   
   /**
    * Same as the set loader but keyed by short name; passes no list for referring ids.
    */
   public static LinkedHashMap<String, ICouplingPortFifo> dbClassLoadIdentifiableCouplingPortFifo( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
      return dbClassLoadIdentifiableCouplingPortFifo(tresosDB, statement, attributes, recurse, null); 
   }
   
   
   /** common code for static loading of identifiable objects */
   public static LinkedHashMap<String, ICouplingPortFifo> dbClassLoadIdentifiableCouplingPortFifo( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
      List<Pair< Long, ICouplingPortFifo>> referingIds) {
      // Keyed by short name: when two rows share a name, the later entity replaces the earlier
      // value while keeping the key's first insertion position, so only one of them is returned.
      LinkedHashMap<String, ICouplingPortFifo> classes = new LinkedHashMap<String, ICouplingPortFifo>(); 

      try {
	      
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		 
		 synchronized ( accessor ) {	

		    ResultSet result = null;
		    try {
		       result = accessor.executeQuery(statement);
		    } catch (TresosDBException e) {
		       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		       return classes;
		    }

		    if ( result == null ) {
		  	     return classes;
		    }
		    
		    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 

		    while ( result.next() ) {
			       
               ICouplingPortFifo o = dbClassLoadCreateClassCouplingPortFifo( tresosDB, result, attributes);
               if ( o == null ) {
         	         continue;
               }

               // Uses getShortName as stored; an entity whose short name was loaded as invalid is
               // put under whatever key that getter returns.
               classes.put(o.getShortName(), o);

               // remember the referencing id taken from the last column
               if ( referingIds != null ) {
         	         referingIds.add(new Pair<Long, ICouplingPortFifo>(new Long(result.getLong(columns)), o))	;
               }                 
			}

		    result.close();  
		}

         if ( recurse == true ) {
            for ( ICouplingPortFifo o : classes.values() ) {
                ((IPersistentEntity)o).dbLoadReferenced();
            }
		 }
		

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
      
   }
   
   
   private static ICouplingPortFifo dbClassLoadCreateClassCouplingPortFifo( TresosDB tresosDB, ResultSet result, List<String> attributes )  throws TresosDBException {
      
      try {
         // Column 1 of every select built here is the row id and column 2 is the discriminator, so
         // the attributes start at column 3.
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString(2);
         // The factory maps the stored discriminator to a concrete class; because the table is
         // shared, rows of other types must be filtered out here.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (( type == null ) || (!ICouplingPortFifo.class.isAssignableFrom(type))) {
            return null;
         }

         // The cache is keyed by the base structural-element class and the id, so every load of
         // the same row yields the same instance and unsaved changes in memory are not overwritten
         // by a second load.
         ICouplingPortFifo o = (ICouplingPortFifo)accessor.getPersistentEntityCache().getEntity(AbstractCouplingPortStructuralElement.class, id);		   
         if ( o == null ) {
            try {
               if ( attributes == null ) {
                  // Without an attribute list the two-argument constructor is used, and it queries
                  // the row itself; the class found from the discriminator must declare the
                  // matching public constructor.
                  Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
                  o = (ICouplingPortFifo)c.newInstance(new Object[]{tresosDB,new Long(id)});
               } else {
                  // With an attribute list the constructor reads from the current row of this
                  // result set, so the caller must not advance the result set until it returns.
                  Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
                  o = (ICouplingPortFifo)c.newInstance(new Object[]{tresosDB,new Long(id), result, attributes});
               }
               // Registering the new instance in the cache makes the next load of this id return
               // it instead of building another.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // A missing constructor or a failure inside it becomes an unchecked exception,
               // unlike SQL errors, which are only queued.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }

         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      } 
      

      // Reached only after an SQL error has been queued.
      return null;
      
   }
   
   
   public boolean dbLoad() throws TresosDBException {
      // Passing null for both arguments makes dbLoad run its own query by id.
      return dbLoad(null, null);
   }
   
   
   /** loads 'this' from the database */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Preconditions
      if ( m_dbId < 0 ) {
         // A negative id means the entity was never saved or has been deleted, so there is no row
         // to read.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if ( m_tresosDB == null ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {

         boolean ownQuery = false;
         // If either the result or the attribute list is missing, both are replaced: a fresh query
         // is run and the attribute list is set to the four columns it selects.
         if ((result == null) || (attributes == null)) {
            // select the attributes from the database
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("CouplingPortFifo_selectClassSingleAttributes");
            // The order here fixes the column positions: category is column 3, uuid 4, shortName 5
            // and minimumFifoLength 6.
            String[] attrs = new String[] { "category", "uuid", "shortName", "minimumFifoLength", };
            try {
               if ( stmnt == null ) {
                  stmnt = accessor.createPreparedStatement("CouplingPortFifo_selectClassSingleAttributes", 
                  accessor.createSelectRowById(
                        "SYS2_CouplingPortStructuralElement", 
                        "ID", 
                        "CouplingPortStructuralElement_Type", 
                        attrs));
               }

               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);            
               result = accessor.executeQuery(stmnt);
               // No matching row gives false without queueing an error, while a failed query
               // queues an error and also gives false.
               if ( (result == null) || !result.next() ) {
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
            // Refuses to load a row that belongs to another type in the shared table; for example,
            // a row of some other structural element under this id queues an invalid-type error
            // and leaves the fields as they were.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
         	     m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));               
         	 	  return false;
            }

         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         try {
            m_dbLoop = true; // keeps the setters below from saving back to the database

            int idx;

            
            // The offset of 3 turns a list position into a column number: "category" at index 0
            // maps to column 3, and "minimumFifoLength" at index 3 maps to column 6.
            idx  = attributes.indexOf("category") + 3; // column 1 and 2 are ID and discriminator
            // A column whose metadata type is NULL marks the attribute invalid through its setter,
            // instead of storing an empty value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            

            
            idx  = attributes.indexOf("uuid") + 3; // column 1 and 2 are ID and discriminator
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            

            
            idx  = attributes.indexOf("shortName") + 3; // column 1 and 2 are ID and discriminator
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            

            
            idx  = attributes.indexOf("minimumFifoLength") + 3; // column 1 and 2 are ID and discriminator
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // Stored through the setter, which also sets validity bit 0; while m_dbLoop is true
               // its dbSave call returns at once.
               setMinimumFifoLength(result.getLong(idx));
            } else {
               setMinimumFifoLengthInvalid();
            }

            // Only a result set opened by this method is closed here; one passed in belongs to the
            // caller, who may still be iterating it.
            if ( ownQuery ) {
               result.close(); 
            }

         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Cleared in finally so that a failed read does not leave later setter calls unable to
            // save.
            m_dbLoop = false;
         }

         // Drops the cached traffic-class array so that the next access reloads it from the
         // attribute table for this id.
         flushAssignedTrafficClass();
         

         // Flush the custom attributes as they will be reloaded lazy
         m_customAttributes = null;

         return true;
      }
   }

   
   /** Loads referenced classes */
   public void dbLoadReferenced() throws TresosDBException {

      // Only the coupling-port-details reference is loaded here; the traffic-class list is not,
      // because it loads lazily on first access.
      dbLoadCouplingPortDetails(false);

   }
   
   
   /** loads multi attribute */
   private void dbLoadAssignedTrafficClasss() throws TresosDBException {
      
      // Test for not-persistent objects
      synchronized ( this) {
         // A non-null array means the values are already in memory, either loaded earlier or built
         // for a new entity, so no query runs.
         if ( m_assignedTrafficClasss != null ) {
            return;
         }

         // An entity not yet in a database has no attribute rows, so it gets an empty list instead
         // of a query.
         if ( dbIsPersistent() == false ) {
            setAssignedTrafficClasss_(new ArrayList<Long>());
            return;
         }
      }
            
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
         
         PreparedStatement selectMultiAttributeAssignedTrafficClass = accessor.getPreparedStatement("CouplingPortFifo_selectMultiAttributeAssignedTrafficClass");

         try {

            if ( selectMultiAttributeAssignedTrafficClass == null ) {
               // Selects this entity's rows from the attribute table ordered by ROWID, so the
               // values come back in the order they were inserted.
               selectMultiAttributeAssignedTrafficClass = accessor.createPreparedStatement("CouplingPortFifo_selectMultiAttributeAssignedTrafficClass", 
                    accessor.createSelectRowById(
                       "ATR2_CouplingPortFifo_AssignedTrafficClass", 
                       "CouplingPortFifo_ID", 
                       null,
                       "ROWID",
                       new String[]{ "assignedTrafficClass" })
               );
            }

            ArrayList<Long> v = new ArrayList<Long>();
            
            selectMultiAttributeAssignedTrafficClass.setLong(1, m_dbId);
            
            ResultSet result = accessor.executeQuery(selectMultiAttributeAssignedTrafficClass);
            if ( result != null ) {
               while (result.next()) {
                  // Column 2 holds the value; column 1 is the owning entity's id used in the
                  // filter.
                  v.add( new Long(result.getLong(2)));
               }
            }
            
            // The list is stored without a save call, so loading does not write anything back.
            setAssignedTrafficClasss_(v);
            
            result.close();

         } catch (SQLException e) {
            // On failure the error is queued and the array may stay null, so the next access tries
            // the query again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         } 

      }
   }
   

   /** stores 'this' in the database */
   public void dbSave() throws TresosDBException {
      // Saves only entities already in a database; setters on an entity that has never been saved
      // just change memory until an explicit save with a database.
      if (m_tresosDB != null && m_dbId >= 0) {
      // persistent objects will be saved
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   
   /** stores 'this' in the database */
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Passing a database saves a not-yet-persistent entity into it; for one that is already
      // persistent, the checks below turn a call naming its own database into no write at all.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   
   /** stores 'this' in the database */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
     
      // True while dbLoad is running its setters, so values just read are not written straight
      // back.
      if ( m_dbLoop ) {
         return;
      }

      // Preconditions
      if ( (tresosDB != null) && 
           (m_tresosDB != null) && 
           (tresosDB != m_tresosDB) && 
           (m_dbId >= 0) ) {
         // An entity has one home database; saving a persistent entity into a different one is
         // refused rather than copied.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // At least one of the save flags must be present, otherwise there is nothing to do.
      if ( (refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      if ( tresosDB != null ) {
         // When a database is named and the entity already has an id, only an associations-only
         // save goes on; any other request returns without writing.
         if ( (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) ) {
            return;
         }

      } else {
         tresosDB = m_tresosDB;
      }

      m_tresosDB = tresosDB;

      // Parent
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must live in the same database; otherwise the stored row would point to a
      // parent that this database does not hold.
      if ( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) ) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE , "Parent element is not part of the database");

      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // An open transaction belongs to the caller, so this method starts, commits and rolls back
      // only one it opened itself.
      boolean hasTransaction = accessor.hasTransaction();

      try {

         if ( !hasTransaction ) {
            accessor.beginTransaction();
         }


         if (refs == DB_SAVE_ASSOCIATIONS) {

            // Associations are stored against the row id, so they cannot be saved before the
            // entity itself exists.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);

         } else {

            if ( m_dbId >= 0 ) {

               // update existing row
               PreparedStatement updateSingleAttributes  = accessor.getPreparedStatement("CouplingPortFifo_updateSingleAttributes");

               try {
                  if ( updateSingleAttributes == null ) {

                     updateSingleAttributes = accessor.createPreparedStatement("CouplingPortFifo_updateSingleAttributes", 
                        accessor.createUpdateRow(
                              "SYS2_CouplingPortStructuralElement", 
                              "ID", 
                              "CouplingPortStructuralElement_Type", 
                              new String[] {"category", "uuid", "shortName", "minimumFifoLength", }));
                  }

                  // Parameters 1 to 5 are the discriminator and the four single attributes in the
                  // column order given above; parameter 6 is the id in the WHERE clause.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if ( isCategoryValid() ) {
                     updateSingleAttributes.setString(2, getCategory());
                  } else {
                     // An invalid attribute is written as SQL NULL, which is what makes dbLoad
                     // mark it invalid again on the next load.
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if ( isUuidValid() ) {
                     updateSingleAttributes.setString(3, getUuid());
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if ( isShortNameValid() ) {
                     updateSingleAttributes.setString(4, getShortName());
                  } else {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  if ( isMinimumFifoLengthValid() ) {
                     updateSingleAttributes.setLong(5, getMinimumFifoLength());
                  } else {
                     updateSingleAttributes.setNull(5, Types.INTEGER);
                  }

                  updateSingleAttributes.setLong(6, m_dbId);

                  // Exactly one row must change; any other count is queued as a failure, and
                  // returning here skips the commit, so the finally block rolls back a transaction
                  // opened here.
                  if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                     String trace = "Failed to update row " + m_dbId + " of " + "SYS2_CouplingPortStructuralElement";
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(trace));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               
               // update multi attribute by deleting all rows and inserting them again

               // delete existing rows
               dbLoadAssignedTrafficClasss();
               PreparedStatement deleteMultiAttributeAssignedTrafficClass = accessor.getPreparedStatement("CouplingPortFifo_deleteMultiAttributeAssignedTrafficClass");

               try {
                  if ( deleteMultiAttributeAssignedTrafficClass == null  ) {

                     deleteMultiAttributeAssignedTrafficClass = accessor.createPreparedStatement("CouplingPortFifo_deleteMultiAttributeAssignedTrafficClass", 
                        accessor.deleteRowById(
                              "ATR2_CouplingPortFifo_AssignedTrafficClass", 
                              "CouplingPortFifo_ID"));
                  }

                  deleteMultiAttributeAssignedTrafficClass.setLong(1, m_dbId);

                  // Removes all rows for this id; the current array is then inserted again, which
                  // keeps the stored order equal to the in-memory order.
                  accessor.executeUpdate(deleteMultiAttributeAssignedTrafficClass);
                  
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } 


               // insert new rows
               PreparedStatement insertMultiAttributeAssignedTrafficClass = accessor.getPreparedStatement("CouplingPortFifo_insertMultiAttributeAssignedTrafficClass");

               try {   
                  
                  if (insertMultiAttributeAssignedTrafficClass == null) {
                     insertMultiAttributeAssignedTrafficClass = accessor.createPreparedStatement("CouplingPortFifo_insertMultiAttributeAssignedTrafficClass",
                             accessor.createInsertRow(
                                "ATR2_CouplingPortFifo_AssignedTrafficClass", 
                                null, 
                                new String[]{ "CouplingPortFifo_ID", "assignedTrafficClass" }));
                  }
                  // Inserts one row per value in order, duplicates included; for example, values
                  // 5, 5 and 8 give three rows.
                  for (long value : getAssignedTrafficClasss()) {
                     insertMultiAttributeAssignedTrafficClass.setLong(1, m_dbId);
                     insertMultiAttributeAssignedTrafficClass.setLong(2, value);
                     // A failed insert returns before commit, so a transaction opened here is
                     // rolled back together with the earlier delete.
                     if (accessor.executeUpdate(insertMultiAttributeAssignedTrafficClass) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute assignedTrafficClass"));
                        return;
                     }
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               } 
               
            } else {

               // insert a new row
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CouplingPortFifo_insertSingleAttributes");


               try {

                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("CouplingPortFifo_insertSingleAttributes",
                             accessor.createInsertRow(
                                "SYS2_CouplingPortStructuralElement", 
                                "CouplingPortStructuralElement_Type",
                                new String[]{ "category", "uuid", "shortName", "minimumFifoLength" }));
                  }
                  
                  // Same parameter layout as the update, without the trailing id, since the
                  // database assigns the id.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if ( isCategoryValid() ) {
                     insertSingleAttributes.setString(2, getCategory());
                  } else {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if ( isUuidValid() ) {
                     insertSingleAttributes.setString(3, getUuid());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if ( isShortNameValid() ) {
                     insertSingleAttributes.setString(4, getShortName());
                  } else {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  if ( isMinimumFifoLengthValid() ) {
                     insertSingleAttributes.setLong(5, getMinimumFifoLength());
                  } else {
                     insertSingleAttributes.setNull(5, Types.INTEGER);
                  }

                  if ( accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // Reads back the id just generated for the inserted row; from here on m_dbId is
                  // non-negative and the entity counts as persistent.
                  m_dbId = accessor.queryId();


               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                  
                  return;
               } 

               // Custom attributes can only be stored once the row id exists.
               dbSaveCustomAttributes();
               
               // Cached only after it has an id, so loaders asking for this id get this instance
               // rather than building another.
               accessor.getPersistentEntityCache().addEntity(this);

               
               // insert the rows of the multi attribute
               PreparedStatement insertMultiAttributeAssignedTrafficClass = accessor.getPreparedStatement("CouplingPortFifo_insertMultiAttributeAssignedTrafficClass");
               
               try {   

                  if (insertMultiAttributeAssignedTrafficClass == null) {
                     insertMultiAttributeAssignedTrafficClass = accessor.createPreparedStatement("CouplingPortFifo_insertMultiAttributeAssignedTrafficClass",
                             accessor.createInsertRow(
                                "ATR2_CouplingPortFifo_AssignedTrafficClass", 
                                null, 
                                new String[]{ "CouplingPortFifo_ID", "assignedTrafficClass" }));
                  }
                  for (long value : getAssignedTrafficClasss()) {
                     insertMultiAttributeAssignedTrafficClass.setLong(1, m_dbId);
                     insertMultiAttributeAssignedTrafficClass.setLong(2, value);
                     if (accessor.executeUpdate(insertMultiAttributeAssignedTrafficClass) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));                  
                        return;
                     }
                  }

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                  
                  return;
               }

               // On insert the association part runs only when the flags include associations,
               // whereas on update it runs only in the associations-only branch.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);
               }
               
            }

         }
         
         // Reached only when no step returned early, so a commit here covers the whole save.
         if ( !hasTransaction ) {
            accessor.commitTransaction();
         }


      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // If this method opened the transaction and it is still open, a step failed or returned
         // early, and the partial writes are undone.
         if ( !hasTransaction && accessor.hasTransaction() ) {
            accessor.rollbackTransaction();
         }

      }

     
   }

   
   /** deletes 'this' from the database */
   public void dbDelete() throws TresosDBException {
      
      if ( dbIsPersistent() == false ) {
         return;
      }

      // Detaches the coupling port details first; that can delete this entity as a side effect, so
      // persistence is checked again afterwards.
      unsetAllCouplingPortDetails();

      // Unsetting the parent may already have deleted this entity.
      if ( dbIsPersistent() == false ) {
         return;
      }
      // Custom attribute rows are removed before the main row while the id is still known.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {

         if ( !hasTransaction ) {
            accessor.beginTransaction();
         }


         // Remove multi attribute assignedTrafficClass
         PreparedStatement removeMultiAttributeAssignedTrafficClass  = accessor.getPreparedStatement("CouplingPortFifo_removeMultiAttributeAssignedTrafficClass");

         try {
            if ( removeMultiAttributeAssignedTrafficClass == null ) {
               removeMultiAttributeAssignedTrafficClass = accessor.createPreparedStatement("CouplingPortFifo_removeMultiAttributeAssignedTrafficClass", 
                  accessor.deleteRowById(
                        "ATR2_CouplingPortFifo_AssignedTrafficClass", 
                        "CouplingPortFifo_ID"));
            }

            removeMultiAttributeAssignedTrafficClass.setLong(1, m_dbId);

            // Rows in the attribute table are deleted before the main row, so no rows remain
            // pointing at a deleted id.
            accessor.executeUpdate(removeMultiAttributeAssignedTrafficClass);

         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }


         // Remove single attributes
         try {
            
            PreparedStatement removeSingleAttributes  = accessor.getPreparedStatement("CouplingPortFifo_removeSingleAttributes");
            if ( removeSingleAttributes == null ) {
               removeSingleAttributes = accessor.createPreparedStatement("CouplingPortFifo_removeSingleAttributes", 
                  accessor.deleteRowById(
                        "SYS2_CouplingPortStructuralElement", 
                        "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);

            // Errors from either delete are only queued and the method still commits, so one can
            // succeed while the other fails.
            accessor.executeUpdate(removeSingleAttributes);

         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }


         if ( !hasTransaction ) {
            accessor.commitTransaction();
         }


      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if ( !hasTransaction && accessor.hasTransaction() ) {
            accessor.rollbackTransaction();
         }

      }

      // Taken out of the cache so that a later load of the same id builds a new instance and does
      // not return this deleted one.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      // Resetting the id to -1 and the database to null makes the entity non-persistent again, so
      // the no-argument dbSave will no longer write it.
      m_dbId = -1L;
   }

   
   public ITresosDBFactory dbGetFactory() {
      // Always returns the shared factory instance, whichever database the entity belongs to.
      return TresosDBFactory.getInstance();
   }

     
   
   /////////////////////////////////
   // class attributes
   protected long[] m_assignedTrafficClasss = new long[0];
   /**
    * Holds 0 until set; only bit 0 of m_validMask says whether the value counts as present.
    */
   protected long m_minimumFifoLength;
   
   

   // ###############################################################################
   // Attributes
   // ###############################################################################
   
   
   /** Getter and setter for multi attribute "assignedTrafficClass" */
    
   protected void setAssignedTrafficClasss_(List<Long> assignedTrafficClasss) throws TresosDBException {
      // Converts the boxed list into a new primitive array; null becomes an empty array, and
      // nothing is saved.
      long[] values;
      if (assignedTrafficClasss == null) {
         values = new long[0];
      } else {
         values = new long[assignedTrafficClasss.size()];
         int i = 0;
         for (Long attr : assignedTrafficClasss) {
            // A null element in the list would fail on unboxing, so callers must pass only
            // non-null values.
            values[i] = attr.longValue();
            i++;
         }
      }
      m_assignedTrafficClasss = values;
   }

    
   protected List<Long> getAssignedTrafficClasss_() throws TresosDBException {
      // Loads the array first if it was dropped, then returns a boxed copy, so changes to the
      // returned list do not affect the entity.
      dbLoadAssignedTrafficClasss();
      List<Long> values = new ArrayList<Long>();
      for (long attr : m_assignedTrafficClasss) {
         values.add(new Long(attr));
      }
      return values;
   }

    
   public synchronized long[] getAssignedTrafficClasss() {   
      dbLoadAssignedTrafficClasss();
      // Returns the field's own array after loading it, so changes written into the array bypass
      // dbSave.
      return m_assignedTrafficClasss;
   }

 
   public synchronized void addAssignedTrafficClass(long assignedTrafficClass) throws TresosDBException {
          
      dbLoadAssignedTrafficClasss();
      // Copies into an array one element longer; for example, [4, 7] plus 9 becomes [4, 7, 9], and
      // duplicates are kept.
      long[] values = new long[m_assignedTrafficClasss.length + 1];
      System.arraycopy( m_assignedTrafficClasss, 0, values, 0, m_assignedTrafficClasss.length);
      values[m_assignedTrafficClasss.length] = assignedTrafficClass;
      m_assignedTrafficClasss = values;
      // Saves only when the entity is already persistent; an update rewrites all traffic-class
      // rows.
      dbSave();
   }

    
   public synchronized void removeAssignedTrafficClass(long assignedTrafficClass) throws TresosDBException {
      dbLoadAssignedTrafficClasss();
      int removeIdx = -1;
      // Only the first matching value is removed; for example, removing 4 from [4, 7, 4] leaves
      // [7, 4].
      for (int i = 0; i < m_assignedTrafficClasss.length; i++) {
         if (m_assignedTrafficClasss[i] == assignedTrafficClass) {
            removeIdx = i;
            break;
         }
      }

      // When the value is absent nothing changes and no save happens.
      if (removeIdx >= 0) {
         long[] values = new long[m_assignedTrafficClasss.length - 1];
         int j = 0;

         for (int i = 0; i < m_assignedTrafficClasss.length; i++) {
            if (i != removeIdx) {
               values[j] = m_assignedTrafficClasss[i];
               j++;
            }
         }

         m_assignedTrafficClasss = values;

         dbSave();
      }
   }

   protected void flushAssignedTrafficClass() {
      // Setting null, not an empty array, is what makes the next access query the database again.
      m_assignedTrafficClasss = null;
   }

  

   public synchronized boolean isAssignedTrafficClassOptional() {
      // Always optional, so an empty traffic-class list is acceptable.
      return true;
   }
    
   /** Getter and setter for attribute "minimumFifoLength" */
    
   public synchronized void setMinimumFifoLength(long minimumFifoLength) throws TresosDBException {
           
      m_minimumFifoLength = minimumFifoLength;
      // Sets bit 0 so that the value counts as valid and is written instead of NULL.
      m_validMask |= 1L << 0; // ensure that the attribute is valid
      // Inside dbLoad this call returns at once because m_dbLoop is set.
      dbSave();
   }

    
   public synchronized long getMinimumFifoLength() {
      // Returns the raw field even when the value is invalid, which is 0 for an entity whose
      // length was never set; use the valid variant to tell these apart.
      return m_minimumFifoLength;
   }
   
   
   public synchronized long getValidMinimumFifoLength() throws TresosDBException {
      if ( isMinimumFifoLengthValid() == false ) {
         // Throws instead of returning a value that was never set or was marked invalid.
         throw newInvalidQueryException("MinimumFifoLength");
      }

      return getMinimumFifoLength();
   }

    
   public synchronized boolean isMinimumFifoLengthValid() {
      // Example: a mask of 1 gives (1 & 1) == 1, so valid; after setMinimumFifoLengthInvalid the
      // mask is 0 and the check fails.
      return (m_validMask & (1L << 0)) == (1L << 0);
   }

  

   public synchronized boolean isMinimumFifoLengthOptional() {
      return true;
   }

    
   public synchronized void setMinimumFifoLengthInvalid() throws TresosDBException {
      
      // Clears only bit 0; the stored number stays in the field, but a save writes NULL for it.
      m_validMask &= ~(1L << 0);
      dbSave();
   }

  
   
   // Model methods
   // =============================================================================================================================

   
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists seven types that can be ancestors of this entity, including the package and
      // top-level root types besides the direct owner types.
      return Arrays.asList(new Class[] { IARPackage.class 
        ,IAUTOSAR.class 
        ,ICouplingElement.class 
        ,ICouplingPort.class 
        ,ICouplingPortDetails.class 
        ,IEcuInstance.class 
        ,IEthernetCommunicationController.class 
      });
    }

   
   @Override
   public IClassEntity modelGetParent() {
      // The coupling port details are the only parent looked up; without them the entity has no
      // parent.
      IClassEntity parent = (IClassEntity) getCouplingPortDetails();
      if ( parent != null ) {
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
      // Creates a fresh unsaved instance through the protected constructor, with a new UUID and no
      // short name.
      return new CouplingPortFifo();
   }  
   
   
   @Override
   public String modelGetName(IClassEntity entity) {
      // Returns null for any entity passed in, since this type has no named children.
      return null;
   }

   
   public boolean modelAcceptsChilds() {
      // This entity holds no children, matching the empty child lists below.
      return false;
   }

   
   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }
   

   @Override
   public List<IClassEntity> modelGetChilds() {
      // A new empty list each call, so callers may add to it without changing this entity.
      return new LinkedList<IClassEntity>();
   }
   

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }
   

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // With no cases, every child name reaches the default branch and throws.
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   

   public Class<?> modelGetChildType(String name) {
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }

   
   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }
   

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }
   

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Any name throws, since this type defines no references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         
         default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
        
         default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
 
   
   /**
    * Shared across all instances and built on first use.
    */
   private static List<String> s_modelAttributeNames = null;


   @Override
   public List<String> modelGetAttributeNames() {
   if ( s_modelAttributeNames == null ) {
         // The order here matches the order in which modelGetAttributes collects values.
         List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "assignedTrafficClass", "minimumFifoLength", });
         // Wrapped as unmodifiable, so callers cannot change the shared list.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
        
         case "category":
            // An invalid single attribute yields an empty list rather than null or a default
            // value.
            if ( isCategoryValid() ) {
               results.add(getCategory());
            }
            break;
         
         case "uuid":
            if ( isUuidValid() ) {
               results.add(getUuid());
            }
            break;
         
         case "shortName":
            if ( isShortNameValid() ) {
               results.add(getShortName());
            }
            break;
         
         case "assignedTrafficClass":
            // May run a query, since the traffic-class array loads lazily; every value is added,
            // in stored order.
            results.addAll(getAssignedTrafficClasss_());
            break;
         
         case "minimumFifoLength":
            if ( isMinimumFifoLengthValid() ) {
               results.add(getMinimumFifoLength());
            }
            break;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   

   public List<Object> modelGetAttributes() {
      // Collects the values in the same order as modelGetAttributeNames but without labels, so an
      // invalid attribute shifts the positions of the ones after it.
      List<Object> results = new LinkedList<Object>();
      
      if ( isCategoryValid() ) {
         results.add(getCategory());
      }

      if ( isUuidValid() ) {
         results.add(getUuid());
      }

      if ( isShortNameValid() ) {
         results.add(getShortName());
      }

      results.addAll(getAssignedTrafficClasss_());

      if ( isMinimumFifoLengthValid() ) {
         results.add(getMinimumFifoLength());
      }

      return results;
   }
   
   
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
        
         case "category":
            // Each setter saves on its own when the entity is persistent, so one call here can
            // cause a database write.
            setCategory((String)value);
            break;
          
         case "uuid":
            setUuid((String)value);
            break;
          
         case "shortName":
            setShortName((String)value);
            break;
          
         case "assignedTrafficClass":
            // The value must be a Long; another type throws ClassCastException, and null fails on
            // unboxing.
            addAssignedTrafficClass((Long)value);
            break;
          
         case "minimumFifoLength":
            // As above, a non-Long value or null fails before anything is stored.
            setMinimumFifoLength((Long)value);
            break;
          
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
        
         case "category":
            // For single attributes the value passed in is ignored; the attribute is simply marked
            // invalid.
            setCategoryInvalid();
            break;
          
         case "uuid":
            setUuidInvalid();
            break;
          
         case "shortName":
            setShortNameInvalid();
            break;
          
         case "assignedTrafficClass":
            // Removes only the first stored element equal to the value passed in.
            removeAssignedTrafficClass((Long)value);
            break;
          
         case "minimumFifoLength":
            setMinimumFifoLengthInvalid();
            break;
          
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   

   @Override
   public boolean modelIsSingleValueAttribute(String name)  {
         switch (name) {
           
            case "category":
               return true;
            
            case "uuid":
               return true;
            
            case "shortName":
               return true;
            
            case "assignedTrafficClass":
               // The traffic-class attribute is the only one holding several values.
               return false;
            
            case "minimumFifoLength":
               return true;
            
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
   }


   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      
         case "category":
            return String.class;
         
         case "uuid":
            return String.class;
         
         case "shortName":
            return String.class;
         
         case "assignedTrafficClass":
            // Reports the primitive long type, even though the model methods pass these values
            // boxed as Long.
            return Long.TYPE;
         
         case "minimumFifoLength":
            return Long.TYPE;
         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

  
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only verifiers of the built-in base type are supported: the checks inherited from the
      // superclass run first, then the ones for this type.
      if ( verifier instanceof AbstractVerifier ) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyCouplingPortFifo(this, status);
      } else if ( verifier == null ) {
         // Missing or unsupported verifiers are reported through the status only when one is
         // given; otherwise the call silently does nothing.
         if ( status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(CouplingPortFifo.class.getName())); 
         }
      } else {
         if ( status != null ) {
           status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                 verifier.getClass().getName(), CouplingPortFifo.class.getName()));
         }
      }
   }

   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type together with the fixed entity name
      // used here.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingPortFifo");
   }


   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Looks up one definition with the same model type and entity name as above.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingPortFifo", attributeName);
   }
}
