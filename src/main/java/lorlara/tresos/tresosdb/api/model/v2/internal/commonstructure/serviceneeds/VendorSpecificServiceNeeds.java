/*
 * Maps one kind of service-needs entity onto rows of the CMN2_ServiceNeeds table and exposes it
 * through a generic, name-based model interface. The static dbClassLoad methods run a select and
 * create or reuse one instance per row through the accessor's entity cache. They can then follow
 * each instance's links with dbLoadReferenced. dbLoad, dbSave and dbDelete read, insert or update,
 * and delete the row holding category, uuid and shortName, with the ServiceNeeds_Type column
 * naming the kind. Loading sets m_dbLoop so that any dbSave reached meanwhile returns at once, and
 * saves and deletes open their own transaction only when the accessor has none.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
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
 * This class represents a vendor specific service need.
 *
 * Methods in this class are grouped under the following sections:
 * <ul>
 * 	<li>database methods</li>
 * 	<li>model methods</li>
 * </ul>
 */
@SuppressWarnings("all")
public class VendorSpecificServiceNeeds extends AbstractServiceNeeds implements IPersistentEntity,IIdentifiableClassEntity, IVendorSpecificServiceNeeds,IConstants, IModelElementNames {
   
   /**
    * Used by newInstance; gives the entity a fresh random UUID string but no shortName, unlike the
    * public constructor.
    */
   protected VendorSpecificServiceNeeds() {
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * Creates a new class entity of type VendorSpecificServiceNeeds.
    * Using this constructor sets the attrbute shortName to the provided value.
    * 
    * @param shortName The shortName of the new entity.
    */
   public VendorSpecificServiceNeeds(String shortName) {
      // Calls the base constructor first, checks shortName with Assert.assertNotEmpty before
      // assigning it, and then assigns a new random UUID.
      super();
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   @Override
   public Class<? extends IEntity> getClassType() {
      // Callers comparing getClassType results see the interface type rather than this
      // implementation class.
      return IVendorSpecificServiceNeeds.class;
   }
   
   
   //----------------------------
   // database methods
   
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(VendorSpecificServiceNeeds.class);
   
   
   
   /**
    * Constructs a new instance of the class and loads it from the database.
    * 
    * @param tresosDB The 'owning' TresosDB instance.
    * @param id The database-ID of the instance.
    */
   @Deprecated
   public VendorSpecificServiceNeeds(TresosDB tresosDB, long id) {
      // Runs dbLoad with no result, so the constructor issues its own select by id.
      // dbClassLoadCreateClassVendorSpecificServiceNeeds reaches this constructor by reflection
      // when no attribute list is given. A false return from the load still leaves a constructed
      // object whose attributes were not loaded.
      super();
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      dbLoad();
   }
   
   /**
    * Constructs a new instance of the class and loads it from the provided query result.
    * 
    * @param tresosDB The 'owning' TresosDB instance.
    * @param id The database-ID of the instance.
    * @param result The query result.
    * @param attributes The attributes found in the result.
    */
   @Deprecated
   public VendorSpecificServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Reads the attributes from the row the result set is currently positioned on instead of
      // querying. The attributes list gives the order of the value columns that follow the id and
      // discriminator columns.
      super();
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /** {@inheritDoc} */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Rebinding to the same TresosDB instance does nothing; only a different instance reaches
      // the base class.
      if (this.m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads all VendorSpecificServiceNeeds instances from the provided TresosDB instance.
    *
    * @param tresosDB The TresosDB instance.
    * @param recurse Indicates to follow the containment hierarchy.
    * @return A set of VendorSpecificServiceNeeds instances.
    */
   public static LinkedHashSet<IVendorSpecificServiceNeeds> dbClassLoadVendorSpecificServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // The select is built once and cached in the accessor under
      // VendorSpecificServiceNeeds_selectIds, and later calls reuse it. Passing null attributes
      // means each row is built through the two-argument id constructor, which queries that row
      // again.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement stmnt = accessor.getPreparedStatement("VendorSpecificServiceNeeds_selectIds");
      if (stmnt == null) {
         PreparedStatement stmt = accessor.createSelectIds("CMN2_ServiceNeeds", "ID" , "ServiceNeeds_Type", null);
         stmnt = accessor.createPreparedStatement("VendorSpecificServiceNeeds_selectIds", stmt);
      }
      return dbClassLoadVendorSpecificServiceNeeds(tresosDB, stmnt, null, recurse);
   }
   
   /**
    * Loads an VendorSpecificServiceNeeds instance from the provided TresosDB instance.
    * 
    * @param tresosDB The TresosDB instance.
    * @param id The ID of the requested instance.
    * @param recurse Indicates to follow the containment hierarchy.
    * @return A VendorSpecificServiceNeeds instance or null.
    */
   public static IVendorSpecificServiceNeeds dbClassLoadVendorSpecificServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Unlike the all-rows query, this statement is created on each call; the id is bound to its
      // only parameter.
      PreparedStatement stmnt = accessor.createPreparedStatement("VendorSpecificServiceNeeds_selectClassById",  accessor.createSelectRowById("CMN2_ServiceNeeds", "ID" , "ServiceNeeds_Type", null));
      try {
         stmnt.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      // Returns the first element of the loaded set, or null when the query failed or found no
      // matching row of this type.
      LinkedHashSet<IVendorSpecificServiceNeeds> loadedClasses = dbClassLoadVendorSpecificServiceNeeds(tresosDB, stmnt, null, recurse);
      return ( (loadedClasses != null) && (loadedClasses.size() > 0) ) ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * @param tresosDB TresosDB instance
    * @param statement The statement
    * @param attributes Attributes to load
    * @param recurse Recurse the containment hierachy
    * @return Collection of loaded instances
    */
   public static LinkedHashSet<IVendorSpecificServiceNeeds> dbClassLoadVendorSpecificServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no referingIds list, so no referring-id column is read.
      return dbClassLoadVendorSpecificServiceNeeds(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * @param tresosDB TresosDB instance
    * @param statement The statement
    * @param attributes Attributes to load
    * @param recurse Recurse the containment hierachy
    * @param referingIds The id of the refering entity
    * @return Collection of loaded instances
    */
   public static LinkedHashSet<IVendorSpecificServiceNeeds> dbClassLoadVendorSpecificServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IVendorSpecificServiceNeeds>> referingIds) {
      // A failed query or an SQLException is queued on tresosDB rather than thrown, and the rows
      // loaded so far are returned, which can be an empty set.
      LinkedHashSet<IVendorSpecificServiceNeeds> classes = new LinkedHashSet<IVendorSpecificServiceNeeds>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         // Holding the accessor's monitor keeps other threads that also lock it from running
         // statements while this result set is read. The recursion below runs after the lock is
         // released.
         synchronized (accessor) {
            ResultSet result = null;
            
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            
            if (result == null) return classes;
            // When referingIds is supplied, the query's last column carries the id of the
            // referring entity; the value -1 is never read otherwise. Example: a four-column
            // result gives columns = 4, so getLong(4) supplies the referring id for each pair.
            int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IVendorSpecificServiceNeeds o = dbClassLoadCreateClassVendorSpecificServiceNeeds(tresosDB, result, attributes);
               // Rows whose discriminator names no class, or a class that is not a vendor specific
               // service need, yield null and are skipped.
               if (o != null) {
                  // The set keeps insertion order, and a cached instance returned again for a
                  // repeated id is added only once.
                  classes.add(o); 
                  if (referingIds != null) {
                     referingIds.add(new Pair<Long, IVendorSpecificServiceNeeds>(new Long(result.getLong(columns)), o));
                  }
               }
            }
            result.close();
         }
         
         // Links are loaded only after the result set is closed and the monitor released, with one
         // dbLoadReferenced call per loaded instance.
         if (recurse) {
            for (IVendorSpecificServiceNeeds o : classes) {
               IPersistentEntity pe = (IPersistentEntity)o;
               pe.dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }
   
   /**
    * Loads all VendorSpecificServiceNeeds instances from the provided TresosDB instance as identifiable.
    * 
    * @param tresosDB TresosDB instance
    * @param statement The statement
    * @param attributes Attributes to load
    * @param recurse Recurse the containment hierachy
    * @return Identifiable loaded instances by short name
    */
   public static LinkedHashMap<String, IVendorSpecificServiceNeeds> dbClassLoadIdentifiableVendorSpecificServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableVendorSpecificServiceNeeds(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Loads all VendorSpecificServiceNeeds instances from the provided TresosDB instance as identifiable.
    * 
    * @param tresosDB TresosDB instance
    * @param stmnt The statement
    * @param attributes Attributes to load
    * @param recurse Recurse the containment hierachy
    * @param referingIds The id of the refering entity
    * @return Identifiable loaded instances by short name
    */
   public static LinkedHashMap<String, IVendorSpecificServiceNeeds> dbClassLoadIdentifiableVendorSpecificServiceNeeds(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long, IVendorSpecificServiceNeeds>> referingIds) {
      // Follows the same flow as the set-returning loader, but keys the entities by shortName. If
      // two rows share a shortName, the map keeps only the later entity, at the earlier key's
      // position, while both still go into referingIds.
      LinkedHashMap<String, IVendorSpecificServiceNeeds> classes = new LinkedHashMap<String, IVendorSpecificServiceNeeds>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         synchronized (accessor) {
            ResultSet result = null;
            
            try {
               result = accessor.executeQuery(stmnt);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            
            if (result == null) return classes;
            int column = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IVendorSpecificServiceNeeds o = dbClassLoadCreateClassVendorSpecificServiceNeeds(tresosDB, result, attributes);
               
               if (o != null) {
                  classes.put(o.getShortName(), o);
                  if (referingIds != null) {
                     referingIds.add(new Pair<Long, IVendorSpecificServiceNeeds>(new Long(result.getLong(column)), o));
                  }
               }
            }
            result.close();
         }
         
         if (recurse) {
            for (IVendorSpecificServiceNeeds o : classes.values()) {
               IPersistentEntity pe = (IPersistentEntity)o;
               pe.dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }
   
   /**
    * Creates a new class instance.
    * 
    * @param tresosDB TresosDB instance
    * @param result The result to handle
    * @param attributes The list of attributes
    * @return The class instance.
    */
   private static IVendorSpecificServiceNeeds dbClassLoadCreateClassVendorSpecificServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // The select layout puts the id in column 1 and the type discriminator in column 2;
         // attribute columns start at 3.
         long id = result.getLong(1);
         
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory maps the stored discriminator back to a class, which may be this class or
         // another implementation of the interface.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         
         if (type == null || !IVendorSpecificServiceNeeds.class.isAssignableFrom(type)) return null;
         
         // The cache is keyed by the base class AbstractServiceNeeds and the id. An already loaded
         // instance is therefore reused, and the current row's values are not applied to it.
         IVendorSpecificServiceNeeds o = (IVendorSpecificServiceNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
         if (o == null) {
            try {
               // With no attribute list, the id constructor re-selects the row; with a list, the
               // four-argument constructor reads the current row. Either constructor must be
               // public on the resolved type, because getConstructor finds only public ones.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IVendorSpecificServiceNeeds)c.newInstance(tresosDB, id);
               } else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IVendorSpecificServiceNeeds)c.newInstance(tresosDB, id, result, attributes);
               }
               // Registering the new instance makes later loads of the same id return this object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Any failure in lookup or construction, including an exception from the
               // constructor's own load, is rethrown unchecked together with the class name.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
         }
         
         return o;
         
      } catch (SQLException e) {
         // A failed column read is queued, and the row counts as not loaded.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }
   
   /**{@inheritDoc}**/
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad select the row itself.
      return dbLoad(null, null);
   }
   
   /**
    * Loads the single attributes from the given result, or queries them when no result is given.
    * 
    * @param result The query result or null.
    * @param attributes The attributes found in the result or null.
    * @return true if the instance was loaded.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both the id and the owning database must be set before anything is read; a negative id
      // marks an entity without a row.
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor) {
         
         boolean ownQuery = false;
         
         // If either argument is null, the other is ignored. The method then selects category,
         // uuid and shortName by id, using a statement cached under
         // VendorSpecificServiceNeeds_selectClassSingleAttributes.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("VendorSpecificServiceNeeds_selectClassSingleAttributes");
            String[] attrs = { "category" , "uuid" , "shortName" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("VendorSpecificServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
               }
               
               // The local list replaces any caller list, so the column indices below match the
               // columns this statement selects.
               attributes = Arrays.asList(attrs);
               
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A null result, or no row for m_dbId, returns false without queuing an error.
               if ((result == null) || (result.next() == false)) return false;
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
            // A row whose type column holds another kind of service need is refused and reported
            // as INVALID_TYPE with the class name and id.
            if (!VendorSpecificServiceNeeds.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         
         try {
            // While m_dbLoop is true, any dbSave reached from the setters below returns at once.
            // The finally block clears the flag on every path.
            m_dbLoop = true;
            // category
            {
               // Attribute columns follow the id and type columns, so a list position maps to
               // column position + 3. With the list category, uuid, shortName, category is column
               // 3, uuid is 4 and shortName is 5.
               int idx = attributes.indexOf("category") + 3;
               // The check reads the column's declared type from the result metadata, not the
               // value in the row. A NULL-typed column marks the attribute invalid instead of
               // setting it.
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setCategory(result.getString(idx));
               } else {
                  setCategoryInvalid();
               }
            }
            // uuid
            {
               int idx = attributes.indexOf("uuid") + 3;
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setUuid(result.getString(idx));
               } else {
                  setUuidInvalid();
               }
            }
            // shortName
            {
               int idx = attributes.indexOf("shortName") + 3;
               if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setShortName(result.getString(idx));
               } else {
                  setShortNameInvalid();
               }
            }
            // A caller's result set stays open because the caller's loop still calls next on it;
            // only a result opened here is closed.
            if (ownQuery) result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         
         // Reached only after a successful load; the false returns above leave m_customAttributes
         // as it was.
         m_customAttributes = null;
         
         return true;
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads the three links that modelGetParent inspects, each called with false.
      dbLoadSwcServiceDependency(false);
      dbLoadBswModuleDependency(false);
      dbLoadBswServiceDependency(false);
   }
   
   /**{@inheritDoc}**/
   @Override
   public void dbSave() throws TresosDBException {
      // Without an owning database or a row id this save does nothing, so it never inserts a new
      // row.
      if (m_tresosDB == null) return;
      if (m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
   }
   
   /**{@inheritDoc}**/
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Passes DB_SAVE_BOTH, so an unsaved entity is inserted and its associations are saved in
      // one call.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**{@inheritDoc}**/
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Returns at once while dbLoad is applying values, so loading never triggers a write.
      if (m_dbLoop) return;
      
      // An entity already persisted in one TresosDB cannot be saved into another, and refs must
      // contain at least one bit of DB_SAVE_BOTH.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      
      // A save that names a database and finds the entity already persistent only acts when it
      // asks for references alone (refs == DB_SAVE_ASSOCIATIONS). Row updates of persistent entities go through the
      // overloads that pass no database.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      
      // A null argument means the entity's own database. A given database becomes the owner, which
      // is how a new entity is attached before its insert.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      
      // The parent found through the dependency links must live in the same database; an entity
      // without a parent passes.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null  && parentEntity.dbGetTresosDB() != tresosDB) {
         // parent belongs to a different database
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // hasTransaction records whether a caller already opened a transaction. This call begins,
      // commits or rolls back only a transaction it opened itself, so nested saves join the outer
      // one.
      boolean hasTransaction = accessor.hasTransaction();
      
      try {
         if (!hasTransaction) accessor.beginTransaction();
         
         // update referenced
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // Association-only saves need an existing row; they write the three dependency links
            // and leave the row's own columns untouched.
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
         } else {
            
            // insert new row
            if (m_dbId < 0) {
               // Parameter order for the cached insert is 1 type discriminator, 2 category, 3 uuid
               // and 4 shortName; an invalid attribute is stored as SQL NULL.
               PreparedStatement stmnt = accessor.getPreparedStatement("VendorSpecificServiceNeeds_insertSingleAttributes");
               try {
                  if (stmnt == null) {
                     String[] attrs = { "category" , "uuid" , "shortName" };
                     PreparedStatement sql = accessor.createInsertRow( "CMN2_ServiceNeeds", "ServiceNeeds_Type" , attrs);
                     stmnt = accessor.createPreparedStatement("VendorSpecificServiceNeeds_insertSingleAttributes", sql);
                  }
                  // type
                  stmnt.setString(1, VendorSpecificServiceNeeds.DB_DISCRIMINATOR_VALUE);
                  // category
                  if (isCategoryValid()) {
                     stmnt.setString(2, getCategory());
                  } else {
                     stmnt.setNull(2, Types.VARCHAR);
                  }
                  // uuid
                  if (isUuidValid()) {
                     stmnt.setString(3, getUuid());
                  } else {
                     stmnt.setNull(3, Types.VARCHAR);
                  }
                  // shortName
                  if (isShortNameValid()) {
                     stmnt.setString(4, getShortName());
                  } else {
                     stmnt.setNull(4, Types.VARCHAR);
                  }
                  
                  // Anything other than exactly one inserted row is queued as a failure, and the
                  // method returns before the commit.
                  if (1 != accessor.executeUpdate(stmnt)) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  
                  // queryId fetches the id generated by the insert; the custom attributes and the
                  // cache entry are written only after this id is known.
                  m_dbId = accessor.queryId();
               } catch( TresosDBException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               dbSaveCustomAttributes();
               
               accessor.getPersistentEntityCache().addEntity(this);
               // Links are saved only when refs includes the DB_SAVE_ASSOCIATIONS bit; otherwise
               // only the row is inserted.
               if ( ((refs & DB_SAVE_ASSOCIATIONS) != 0) ) {
                  dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                  dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                  dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // update otherwise
               PreparedStatement stmnt = accessor.getPreparedStatement("VendorSpecificServiceNeeds_updateSingleAttributes");
               // The update binds the same four values as the insert, plus the row id as parameter
               // 5; associations are not touched on this path.
               try {
                  if (stmnt == null) {
                     String[] attrs = { "category" , "uuid" , "shortName" };
                     PreparedStatement sql = accessor.createUpdateRow("CMN2_ServiceNeeds" , "ID" , "ServiceNeeds_Type" , attrs);
                     stmnt = accessor.createPreparedStatement("VendorSpecificServiceNeeds_updateSingleAttributes", sql);
                  }
                  // type
                  stmnt.setString(1, VendorSpecificServiceNeeds.DB_DISCRIMINATOR_VALUE);
                  // category
                  if (isCategoryValid()) {
                     stmnt.setString(2, getCategory());
                  } else {
                     stmnt.setNull(2, Types.VARCHAR);
                  }
                  // uuid
                  if (isUuidValid()) {
                     stmnt.setString(3, getUuid());
                  } else {
                     stmnt.setNull(3, Types.VARCHAR);
                  }
                  // shortName
                  if (isShortNameValid()) {
                     stmnt.setString(4, getShortName());
                  } else {
                     stmnt.setNull(4, Types.VARCHAR);
                  }
                  // id
                  stmnt.setLong(5, m_dbId);
                  
                  // An update that matches no row, or more than one, is queued as a failure, and
                  // the method returns before the commit.
                  if (1 != accessor.executeUpdate(stmnt)) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of "+ "CMN2_ServiceNeeds"));
                     return;
                  }
               } catch( TresosDBException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
            }
         }
         
         // Commits only a transaction begun here; an outer caller commits its own.
         if (!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Rolls back only a transaction this call began and that is still open, which covers the
         // early returns and the SQLException path that skip the commit.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public void dbDelete() throws TresosDBException {
      // An entity without a row has nothing to delete.
      if (!dbIsPersistent()) return;
      
      // The three dependency links are dropped before the row is removed; as the comment below
      // notes, this step can already delete the entity.
      unsetAllSwcServiceDependency();
      unsetAllBswModuleDependency();
      unsetAllBswServiceDependency();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      
      try {
         if (!hasTransaction) accessor.beginTransaction();
         
         try {
            PreparedStatement stmnt = accessor.getPreparedStatement("VendorSpecificServiceNeeds_removeSingleAttributes");
            if (stmnt == null) {
               PreparedStatement sql = accessor.deleteRowById("CMN2_ServiceNeeds", "ID");
               stmnt = accessor.createPreparedStatement("VendorSpecificServiceNeeds_removeSingleAttributes", sql);
            }
            stmnt.setLong(1, m_dbId);
            // Errors from the delete statement are queued on the database, not thrown.
            accessor.executeUpdate(stmnt);
         } catch( TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         if (!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
      // Detaches the object from its cache and database. With m_dbId at -1, a later
      // dbSave(tresosDB) takes the insert path and creates a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   /**{@inheritDoc}**/
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }
   
   //----------------------------
   // model methods
   
   /**
    * @return The types that may contain this entity.
    */
   @SuppressWarnings("unchecked")
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists nine container types. Arrays.asList returns a fixed-size list, so callers cannot add
      // or remove entries.
      return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IAtomicSwComponentType.class,
            IBswInternalBehavior.class,
            IBswModuleDependency.class,
            IBswModuleDescription.class,
            IBswServiceDependency.class,
            ISwcInternalBehavior.class,
            ISwcServiceDependency.class
      );
   }
   
   /**{@inheritDoc}**/
   @Override
   public IClassEntity modelGetParent() {
      // The three links are checked in a fixed order, and the first non-null one is the parent.
      // When several are set, SwcServiceDependency wins over BswModuleDependency, which wins over
      // BswServiceDependency.
      IClassEntity parent = (IClassEntity)getSwcServiceDependency();
      if (parent != null) return parent;
      parent = (IClassEntity)getBswModuleDependency();
      if (parent != null) return parent;
      parent = (IClassEntity)getBswServiceDependency();
      if (parent != null) return parent;
      return null;
   }
   
   /**{@inheritDoc}**/
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   
   /**{@inheritDoc}**/
   @Override
   public IClassEntity newInstance() {
      // Uses the protected constructor, so the new instance gets a new random UUID and no
      // shortName.
      return new VendorSpecificServiceNeeds();
   }
   
   /**{@inheritDoc}**/
   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }
   
   /**
    * The entity holds no children: the child-name list and the child lists are empty. Every
    * name-based child query below throws CODE_INVALID_TYPE, because its switch has only a default
    * branch.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }
   
   /**{@inheritDoc}**/
   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }
   
   /**{@inheritDoc}**/
   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
   }
   
   /**{@inheritDoc}**/
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }
   
   /**{@inheritDoc}**/
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**{@inheritDoc}**/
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
   
   /**{@inheritDoc}**/
   @Override
   public List<String> modelGetReferenceNames() {
      // No associations exist either: the reference name list is empty, and each name-based
      // reference query throws CODE_INVALID_TYPE.
      return Collections.emptyList();
   }
   
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
   }
   
   /**{@inheritDoc}**/
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   /**{@inheritDoc}**/
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Holds the result of modelGetAttributeNames; it is built on the first call and then shared by
    * all instances.
    */
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**{@inheritDoc}**/
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         String[] attrs = new String[] {
               "category",
               "uuid",
               "shortName"
         };
         List<String> modelAttributes = Arrays.asList(attrs);
         // Wrapped as unmodifiable, so callers cannot change the shared list.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributes);
      }
      return s_modelAttributeNames;
   }
   
   /**{@inheritDoc}**/
   @Override
   public List<Object> modelGetAttribute(String name) {
      // Returns a one-element list for a valid attribute and an empty list for an invalid one; an
      // unknown name throws.
      List<Object> results = new LinkedList<Object>();
      
      switch (name) {
         case "category":
            if (isCategoryValid()) results.add(getCategory());
            break;
         case "uuid":
            if (isUuidValid()) results.add(getUuid());
            break;
         case "shortName":
            if (isShortNameValid()) results.add(getShortName());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      
      // The order is category, uuid, shortName with invalid values skipped, so positions shift.
      // For example, with category invalid the list is [uuid, shortName].
      if (isCategoryValid()) results.add(getCategory());
      if (isUuidValid()) results.add(getUuid());
      if (isShortNameValid()) results.add(getShortName());
      
      return results;
   }
   
   /**{@inheritDoc}**/
   @Override
   public void modelAddAttribute(String name, Object value) {
      // value is cast to String, so any other type raises ClassCastException before the setter
      // runs.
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
   
   /**{@inheritDoc}**/
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // value is ignored; the named attribute is marked invalid, and dbSave stores an invalid
      // attribute as SQL NULL.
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
   
   /**{@inheritDoc}**/
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // All three attributes hold one value, matching the lists of at most one element returned by
      // modelGetAttribute.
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
   
   /**
    * Each known attribute is a String; unknown names throw like the other name-based methods.
    */
   public Class<?> modelGetAttributeType(String name) {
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
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier runs checks: the base class checks first, then the verifier's
      // entity-specific method. A null or foreign verifier only adds a status, and with a null
      // status nothing is reported.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyVendorSpecificServiceNeeds(this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.VendorSpecificServiceNeeds"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.VendorSpecificServiceNeeds"));
         }
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up in the registry by the factory's model type and the entity name,
      // not by the Java class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "VendorSpecificServiceNeeds");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "VendorSpecificServiceNeeds", attributeName);
   }
   

}
