/*
 * Stores and exposes one kind of service-needs entity as rows of the shared CMN2_ServiceNeeds
 * table, where a discriminator column tells the row types apart. The static loaders run a prepared
 * statement and turn each matching row into an entity. Each entity comes either from the
 * persistent-entity cache or from reflection on the concrete class's (TresosDB, long) or
 * (TresosDB, long, ResultSet, List) constructor, and the loaders can then load its referenced
 * dependencies. The instance methods read and write the three string attributes category, uuid and
 * shortName, and delete the row after unlinking the dependencies. They open a transaction only
 * when none is active. The model* methods describe a leaf with no children or references, whose
 * parent is taken from the three dependency getters. Most SQL failures are queued on the TresosDB
 * as errors instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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
 * 
 * <p>
 * Implementation of IHardwareTestNeeds.
 * For documentation please see interface IHardwareTestNeeds.
 * 
 */
public class HardwareTestNeeds extends AbstractServiceNeeds
   implements IPersistentEntity, IIdentifiableClassEntity, IHardwareTestNeeds, IConstants, IModelElementNames
{

   /**
    * Used by newInstance(). The object gets a fresh random UUID but no short name and no database
    * id.
    */
   protected HardwareTestNeeds() {
      // For framework only
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Constructor to avoid calls of setShortName(...).
    */
   public HardwareTestNeeds(String shortName) {
      // Rejects an empty short name before any field is set, so a failed call leaves no partly
      // built object.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      // Each instance gets its own random UUID, so two objects built with the same short name
      // still carry different uuid values.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * For internal use only.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      // Returns the interface type, not this implementation class, so code that compares entity
      // types sees IHardwareTestNeeds.
      return IHardwareTestNeeds.class;    
   }

   // Discriminator value used in database
   public static final String DB_DISCRIMINATOR_VALUE = (TresosDBFactory.getInstance()).getType(HardwareTestNeeds.class);

   /**
    * Both fields must be set before dbLoad(), because dbLoad throws when the id is negative or the
    * TresosDB is null. The boolean result of dbLoad is discarded, so a missing row leaves the
    * attributes as the constructor left them.
    */
   @Deprecated
   public HardwareTestNeeds(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reflectively called by the row creator when an attribute list is given. It fills the object
    * from the row the caller's ResultSet is already positioned on, without running its own query.
    */
   @Deprecated
   public HardwareTestNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Returns early when the entity already belongs to this TresosDB. Only a different instance is
    * passed on to the superclass.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if ( m_tresosDB == tresosDB ) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   //
   // Static method which returns all HardwareTestNeedss in the given db 
   // @param tresosDB the valid TresosDB
   //
   public static LinkedHashSet<IHardwareTestNeeds> dbClassLoadHardwareTestNeeds(TresosDB tresosDB, boolean recurse) 
      throws TresosDBException 
   {
      // Loads every row whose discriminator maps to this type; the creator skips rows of the other
      // types that share the table.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();               
      PreparedStatement selectIds = accessor.getPreparedStatement("HardwareTestNeeds_selectIds");
      // The statement is cached in the accessor under a fixed name and built only on first use.
      // The creator reads column 1 as the id and column 2 as the discriminator, so this statement
      // must return them in that order.
      if ( selectIds == null ) {
         selectIds = accessor.createPreparedStatement("HardwareTestNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      }
      // No attribute list is passed, so each new entity is built with the (TresosDB, long)
      // constructor and runs its own attribute query.
      return dbClassLoadHardwareTestNeeds(tresosDB, selectIds, null, recurse);
   }

   /**
    * Looks up one entity by id and returns it, or null when no row matched or the row belongs to
    * another type.
    */
   public static IHardwareTestNeeds dbClassLoadHardwareTestNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();      
      // Unlike the other statements here, this one is created on every call instead of being
      // fetched from the named statement cache first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("HardwareTestNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      try {
         // Parameter 1 is the id placeholder of the select-by-id statement. A binding failure is
         // queued and the method returns null without running the query.
         selectClassById.setLong(1, id);
      } catch ( SQLException e ) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IHardwareTestNeeds> loadedClasses = dbClassLoadHardwareTestNeeds(tresosDB, selectClassById, null, recurse);
      // Takes the first entity of the set; a query that matched no row, or only skipped rows,
      // yields null.
      return (loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null);
   }
   
   public static LinkedHashSet<IHardwareTestNeeds> dbClassLoadHardwareTestNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadHardwareTestNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * When referingIds is non-null, the last column of each row is read as a long and paired with
    * the created entity. For example, with four result columns, getLong(4) supplies the referring
    * id.
    */
   public static LinkedHashSet<IHardwareTestNeeds> dbClassLoadHardwareTestNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IHardwareTestNeeds>> referingIds) {      
      LinkedHashSet<IHardwareTestNeeds> classes = new LinkedHashSet<IHardwareTestNeeds>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holds the accessor's monitor while the statement runs and its rows are read. This
         // serialises the work with other code that synchronises on the same accessor, such as
         // dbLoad.
         synchronized ( accessor ) {            
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch ( TresosDBException e ) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if ( result == null ) {
               return classes;
            }                     
            // The column count is needed only for the referring-id pairs; the value -1 is never
            // used when referingIds is null.
            int columns = (referingIds!=null?result.getMetaData().getColumnCount():-1);
            while ( result.next() ) {
               IHardwareTestNeeds o = dbClassLoadCreateClassHardwareTestNeeds(tresosDB, result, attributes);
               // A null entity means the discriminator names a class that is not this type, or the
               // row could not be read; such rows are left out.
               if ( o == null ) {
                  continue;
               }
               // LinkedHashSet keeps row order. An entity returned from the cache for a repeated
               // id is added only once.
               classes.add(o);
               if( referingIds != null )
               {
                  referingIds.add(new Pair<Long,IHardwareTestNeeds>(new Long(result.getLong(columns)),o));
               }
            }
            result.close();
         }
         
      // recurse through object tree
      if ( recurse ) {       
         // Referenced dependencies are loaded after the monitor is released, for every entity in
         // the set, including those that came from the cache.
         for ( IHardwareTestNeeds o : classes ) {           
            ((IPersistentEntity)o).dbLoadReferenced();
         }
      }
      
      } catch ( SQLException e ) {
         // A SQL failure is queued, and the set is still returned with the entities created before
         // the failure.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   // Static method which returns all HardwareTestNeedss in the given db and hashed by their names
   public static LinkedHashMap<String,IHardwareTestNeeds> dbClassLoadIdentifiableHardwareTestNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {      
      return dbClassLoadIdentifiableHardwareTestNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same as the set loader but keyed by short name. With duplicate short names, the later row
    * replaces the earlier value and keeps the first key's position, while referingIds still
    * receives a pair for both rows.
    */
   public static LinkedHashMap<String,IHardwareTestNeeds> dbClassLoadIdentifiableHardwareTestNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IHardwareTestNeeds>> referingIds) {
      LinkedHashMap<String,IHardwareTestNeeds> classes = new LinkedHashMap<String,IHardwareTestNeeds>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized ( accessor ) {            
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch ( TresosDBException e ) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if ( result == null ) {
               return classes;
            }                     
            int columns = (referingIds!=null?result.getMetaData().getColumnCount():-1);
            while ( result.next() ) {
               IHardwareTestNeeds o = dbClassLoadCreateClassHardwareTestNeeds(tresosDB, result, attributes);
               if ( o == null ) {
                  continue;
               }
               // An entity whose short name is null is stored under the null key, which
               // LinkedHashMap allows.
               classes.put( o.getShortName(),o );
               if( referingIds != null )
               {
                  referingIds.add(new Pair<Long,IHardwareTestNeeds>(new Long( result.getLong(columns)),o));
               }
            }
            result.close();
         }
         
      // recurse through object tree
      if ( recurse ) {       
         // Only entities still held in the map are loaded recursively, so one displaced by a
         // duplicate short name is skipped.
         for ( IHardwareTestNeeds o : classes.values() ) {           
            ((IPersistentEntity)o).dbLoadReferenced();
         }
      }
      
      } catch ( SQLException e ) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   // Creates class object and links with TresosDB (cache, initialiase field)
   private static IHardwareTestNeeds dbClassLoadCreateClassHardwareTestNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      // construct object
      try {
         // Column 1 must hold the row id and column 2 the discriminator; both loaders and dbLoad
         // depend on this layout.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory maps the discriminator to a class. isAssignableFrom also admits a class
         // that implements this interface, not only this exact class.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if( type==null || !IHardwareTestNeeds.class.isAssignableFrom(type) )
         {
            return null;
         }
         // The cache is keyed by the AbstractServiceNeeds base class and the id. A cached entity
         // is returned as it is, and the current row's values are not applied to it.
         IHardwareTestNeeds o = (IHardwareTestNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class,id);
         if ( o == null ) {
            try {
               // With no attribute list, the entity queries its own row. Otherwise it reads from
               // the current row of this result set.
               if ( attributes == null ) {                  
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                  o = (IHardwareTestNeeds) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
               } else {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (IHardwareTestNeeds) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
               }
               // Registering the new entity in the cache makes later loads of the same id return
               // this same object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch ( Exception e ) {
               // Any reflective failure, such as a missing constructor or an exception thrown
               // inside it, becomes an unchecked IllegalStateException instead of a queued error.
               throw new IllegalStateException("Cannot access class " + type.getName()+": " + e.getMessage(),e);
            }
         }
         return o;
      } catch ( SQLException e ) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      // Reached only after a SQLException was queued while reading the row.
      return null;
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * Fills the three attributes from a row and returns true. It returns false after a failed or
    * empty query or a wrong discriminator, and it throws when the id or TresosDB is unset. If
    * either argument is null, both are replaced by the result of its own query.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if ( m_dbId < 0 ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if ( m_tresosDB == null ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // Select row via own statement if no result is given
         if ( result == null || attributes == null ) {
            // Records that this method opened the result set, so that it alone closes it below.
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("HardwareTestNeeds_selectClassSingleAttributes");
            // The order of these names fixes the column order the statement selects, and it is
            // also the list used below to derive column indexes.
            String[] attrs                      = new String[]{"category","uuid","shortName"};
            try {
               if ( stmnt == null ) {
                  stmnt = accessor.createPreparedStatement("HardwareTestNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
               }
               // Replaces any caller-given list with this one, which matches the columns of the
               // own statement.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery ( stmnt );
               // An id with no row yields false without queuing an error.
               if ( result == null || ! result.next() ) {
                  return false;
               }
            } catch ( SQLException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch ( TresosDBException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            // The discriminator must equal this class's value exactly, which is stricter than the
            // loaders' assignability check.
            String discriminator = result.getString(2);
            if( !DB_DISCRIMINATOR_VALUE.equals(discriminator) )
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
               return false;
            }
         } catch ( SQLException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         // Set model attributes via standard statement
         try {
            // While set, any dbSave reached during the setter calls below returns at once, because
            // dbSave checks this flag first.
            m_dbLoop = true;
            // A column index is the name's list position plus 3: columns 1 and 2 hold the id and
            // discriminator, and JDBC counts from 1. For example, "category" at position 0 reads
            // column 3 and "shortName" at position 2 reads column 5. A name absent from the list
            // gives -1 + 3 = 2.
            int idx = attributes.indexOf("category")+3;
            // This test uses the column's declared SQL type from the metadata. A column typed
            // Types.NULL marks the attribute invalid.
            if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid")+3;
            if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName")+3;
            if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            // Close database resultset on own queries
            if ( ownQuery ) {
               // A result set supplied by a caller stays open, because the caller may still be
               // stepping through its rows.
               result.close();
            }
         } catch ( SQLException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Cleared in finally so that a SQL failure does not leave later saves permanently
            // suppressed.
            m_dbLoop = false;
         }
         // Drops the held custom attributes once the load has succeeded.
         m_customAttributes = null;
         return true;
      }
   }

   // Loads the referenced entities from the database
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads the three dependency links, each with the argument false.
      dbLoadSwcServiceDependency(false);
      dbLoadBswModuleDependency(false);
      dbLoadBswServiceDependency(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // Acts only on an entity that already has a database and a row id. A new entity must first
      // be saved with dbSave(TresosDB).
      if ( m_tresosDB != null && m_dbId >= 0 ) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saves both the attributes and the associations.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Returns without writing while dbLoad is filling attributes.
      if ( m_dbLoop ) {
         return;
      }
      // A saved entity cannot be moved to another TresosDB; an unsaved one is simply rebound to
      // the given database below.
      if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB ) {
         if ( m_dbId >= 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
         }
      }
      // refs must contain at least one bit of DB_SAVE_BOTH; for example, 0 is rejected.
      if ( (refs & DB_SAVE_BOTH) == 0 ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // When an explicit database is given and the object already has a row, only an
      // association-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other refs value returns without writing.
      if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
         return;
      }
      // After this step, tresosDB and m_tresosDB name the same database.
      if ( tresosDB == null ) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // The parent is found through modelGetParent, and it must belong to the same database as
      // this entity.
      IEntity parentEntity = (IEntity) modelGetParent();
      if ( parentEntity != null ) {
         if( parentEntity.dbGetTresosDB() != tresosDB )
         {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
         }
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Begin, commit and rollback run only when no transaction was active on entry, so an
      // enclosing caller keeps control of its own transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if( !hasTransaction )
         {
            accessor.beginTransaction();
         }
         // Save only associations ...
         if ( refs == DB_SAVE_ASSOCIATIONS ) {
            
            // An association-only save needs an existing row id.
            if ( m_dbId < 0 ) {
               throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");  
            }
            
            // referenced objects
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            // The dependency saves run in the same order as dbLoadReferenced loads them.
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
         } else { 
            // Save all attributes ...
            if ( m_dbId < 0 ) {
               // Insert path for an entity without a row id. Parameter 1 is the discriminator and
               // parameters 2 to 4 are category, uuid and shortName; an invalid attribute is
               // stored as SQL NULL.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("HardwareTestNeeds_insertSingleAttributes");
               try {
                  if ( insertSingleAttributes == null ) {
                     insertSingleAttributes = accessor.createPreparedStatement("HardwareTestNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[]{"category","uuid","shortName"}));                     
                  }
                  // add single attributes
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  // The bind order must match the column array given to createInsertRow.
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
                  // execute statement
                  if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                     // An early return skips the commit, so the finally block rolls back a
                     // transaction that this call opened.
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()+" to database"));
                     return;
                  }
                  // The new id is taken from the accessor right after the insert, before anything
                  // else runs on it.
                  m_dbId = accessor.queryId();
               } catch ( TresosDBException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes are saved and the entity is cached only after it has a row id.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // save referencing associations
               if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                  // Runs when refs includes the association bit, as DB_SAVE_BOTH does; a save of
                  // attributes only skips it.
                  dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);                  
                  dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);                  
                  dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);                  
               }
            } else {
               // Update path. It is reached only when no TresosDB was passed in, because an
               // explicit database with an existing row returned earlier unless refs was
               // DB_SAVE_ASSOCIATIONS. This path writes no associations, whatever refs holds.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("HardwareTestNeeds_updateSingleAttributes");
               try {
                  if ( updateSingleAttributes == null ) {
                     updateSingleAttributes = accessor.createPreparedStatement("HardwareTestNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{"category","uuid","shortName"}));
                  }
                  // add single attributes
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if ( isCategoryValid() ) {
                     updateSingleAttributes.setString(2, getCategory());
                  } else {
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
                  // Parameter 5 is the id that selects the row to update.
                  updateSingleAttributes.setLong(5, m_dbId);
                  // execute statement
                  if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                     // Any update count other than 1 counts as a failure, so this also covers a
                     // row that no longer exists.
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +m_dbId+ " of CMN2_ServiceNeeds"));
                     return;
                  }
               } catch ( TresosDBException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         if ( !hasTransaction ) {
            // The commit happens only here, after every step has succeeded without an early
            // return.
            accessor.commitTransaction();
         }        
      } catch ( SQLException e ) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // If this call opened the transaction and it is still active, the commit was not reached,
         // through an early return or an exception, so the work is rolled back.
         if ( !hasTransaction && accessor.hasTransaction() ) {
            accessor.rollbackTransaction();
         }
      }
   }
   
   @Override
   public void dbDelete() throws TresosDBException {
      // An entity that is not persistent is left as it is.
      if ( !dbIsPersistent() ) {
         return;
      }
      // Unlink associated entities
      unsetAllSwcServiceDependency();      
      // Unsetting the dependencies happens before the row delete and outside the transaction
      // opened below.
      unsetAllBswModuleDependency();      
      unsetAllBswServiceDependency();
      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() ) {
         // No custom attributes or row are deleted in this case, since the entity is no longer
         // persistent.
         return;
      }
      // Delete custom attributes
      dbDeleteCustomAttributes();      
      // The transaction is taken from the database the entity is still bound to at this point.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if( !hasTransaction ) {
            accessor.beginTransaction();
         }                  
         try {
            // Deletion of single values
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("HardwareTestNeeds_removeSingleAttributes");
            if ( removeSingleAttributes == null ) {
               // The statement deletes the row of CMN2_ServiceNeeds whose ID matches parameter 1.
               removeSingleAttributes = accessor.createPreparedStatement("HardwareTestNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds","ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // Execute statement
            accessor.executeUpdate(removeSingleAttributes);
         } catch ( TresosDBException e ) {
            // A failed delete is queued, but the entity is still removed from the cache and
            // detached below.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if ( !hasTransaction ) {
            accessor.commitTransaction();
         }
      } catch ( SQLException e ) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if ( !hasTransaction && accessor.hasTransaction() ) {
            accessor.rollbackTransaction();
         }
      }
      // Once detached, with no database and id -1, the no-argument dbSave() does nothing until the
      // entity is saved again with an explicit TresosDB.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Always the shared factory instance, whatever database the entity is bound to.
      return TresosDBFactory.getInstance();
   }

   /**
    * Lists the nine types accepted as parents. Arrays.asList returns a fixed-size list, so add or
    * remove on it throws UnsupportedOperationException.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         IAtomicSwComponentType.class,
         IBswInternalBehavior.class,
         IBswModuleDependency.class,
         IBswModuleDescription.class,
         IBswServiceDependency.class,
         ISwcInternalBehavior.class,
         ISwcServiceDependency.class
      });
   }

   @Override
   public IClassEntity modelGetParent() {
      // Precedence order: the SwcServiceDependency parent wins, then the BswModuleDependency, then
      // the BswServiceDependency. The first non-null one is returned.
      IClassEntity parent;
      parent = (IClassEntity) getSwcServiceDependency();
      if ( parent != null ) {
         return parent;
      }
      parent = (IClassEntity) getBswModuleDependency();
      if ( parent != null ) {
         return parent;
      }
      parent = (IClassEntity) getBswServiceDependency();
      if ( parent != null ) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent() {
      // True exactly when one of the three dependency getters is non-null.
      return modelGetParent()!=null;
   }

   @Override
   public IClassEntity newInstance() {
      // The new object has a fresh uuid, no short name, no database and no row id.
      return new HardwareTestNeeds();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // This entity names no child, so the result is null for any argument.
      return null;
   }

   /**
    * Consistent with the child methods below: there are no child names, and every child operation
    * is rejected.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      // The list is immutable and shared, whereas the child-list methods below return a new,
      // mutable empty list on each call.
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // A new empty list on each call, so a caller may add to it without affecting the entity.
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // Every name reaches the default case and throws. A null name throws NullPointerException,
      // because switch on a String dereferences it.
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // No name is accepted, so a removal always fails with the same exception as an addition.
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      // No child names exist, so every query about a child's properties throws.
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Like the other child queries, this throws for every name.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // With no reference names, the reference queries below reject every name.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      // Returns a new empty list on each call.
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Throws for every name, without a switch.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // Every name is unknown, so this throws.
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      // Every association name is unknown, so adding a reference always throws.
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   // caching for modelGetAttributeNames
   private static List<String> s_modelAttributeNames = null;

   /**
    * Every name throws, matching the empty list of reference names.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name){
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      // The list is built lazily without locking. Concurrent first calls may each build and assign
      // an equal list; later calls return the stored one.
      if ( s_modelAttributeNames == null ) {
         List<String> modelAttributeNames = Arrays.asList(new String[]{
            "category",
            "uuid",
            "shortName"
         });
         // Wrapped as unmodifiable because the same list is returned to every caller.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // The list holds one value when the attribute is valid and none when it is invalid; an
      // unknown name throws.
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "category":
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
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   /**
    * Invalid attributes are skipped, so positions shift. For example, with category invalid, uuid
    * is at index 0.
    */
   public List<Object> modelGetAttributes() {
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
      return results;
   }

   /**
    * A non-String value causes a ClassCastException at the cast. A null value is passed on to the
    * setter unchanged.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {      
      switch (name) {
         case "category":
            setCategory((String) value);
            break;
         case "uuid":
            setUuid((String) value);
            break;
         case "shortName":
            setShortName((String) value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value argument is ignored: the named attribute is marked invalid, whatever its current
    * value.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // Each of the three attributes holds a single value; any other name throws.
      switch (name) {
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      // All three attributes are typed String, matching the casts in modelAddAttribute.
      switch (name) {
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive,APIOperationStatus status) {
      // For an AbstractVerifier, the inherited checks run first and then the checks for this type,
      // and the method returns.
      if ( verifier instanceof AbstractVerifier ) {
         super.verify(verifier,recursive,status);
         ((AbstractVerifier)verifier).verifyHardwareTestNeeds(this,status);
         return;
      }// else
      // Both failure cases record a status only when status is non-null; otherwise nothing is
      // reported.
      if(verifier==null)
      {
         if(status!=null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.HardwareTestNeeds"));
         }
      }
      else
      {
         if(status!=null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.HardwareTestNeeds"));
         }
      }
   }

   // Extended attribute handler
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "HardwareTestNeeds".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "HardwareTestNeeds");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Uses the same model type and entity name as the map lookup above, narrowed to one
      // attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "HardwareTestNeeds", attributeName);
   }
}
