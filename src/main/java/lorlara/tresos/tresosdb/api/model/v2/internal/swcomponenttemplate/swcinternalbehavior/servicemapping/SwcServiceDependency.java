/*
 * Stores one service-dependency model element in table SWC2_SwcServiceDependency and keeps its
 * links to owned children (service needs, data, port and data-type assignments, symbolic name
 * props), to a referenced port group and to a parent internal behavior. Static dbClassLoad methods
 * turn query rows into instances held in the shared PersistentEntityCache. Per-relation dbLoad
 * methods fetch one relation for every cached owner at once and then mark it loaded for the whole
 * class. Setters change memory first and then write foreign keys through paired dbSet/dbUnset
 * helpers. dbSave inserts or updates the row, then saves children in an entity phase followed by
 * an associations phase, and the model* methods expose the same data by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceDiagnosticRelevanceEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Instances are made by the public name constructor, which gives a detached object with a random
 * uuid, or by the database loaders; the database binding lives in m_tresosDB and m_dbId, and
 * m_dbLoop marks an attribute load in progress so that setters called by dbLoad do not write the
 * row back.
 */
public class SwcServiceDependency extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwcServiceDependency, IConstants, IModelElementNames {

   /**
    * Null means the attribute is unset: isDiagnosticRelevanceValid tests exactly this, save writes
    * SQL NULL for it, and dbLoad restores null through setDiagnosticRelevanceInvalid.
    */
   protected ServiceDiagnosticRelevanceEnum m_diagnosticRelevance;
   
   /**
    * Default constructor
    * 
    * Constructs a new object
    */
   protected SwcServiceDependency() {
      // Each new detached instance gets a fresh random uuid; loading the row later overwrites it
      // with the stored uuid, or marks it invalid if the column is null.
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * Public constructor
    * 
    * Constructs a new object
    * 
    * @param shortName
    */
   public SwcServiceDependency(String shortName) {
      // An empty or missing name is rejected before any field is set, so no half-built object is
      // returned.
      Assert.assertNotEmpty("shortName", shortName);
      
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   @Override
   public Class<? extends IEntity> getClassType() {
      // Reports the public interface type, whereas dbGetType reports the implementation class used
      // for cache keys.
      return ISwcServiceDependency.class;
   }
   
   @Override
   public Class<?> dbGetType() {
      // The concrete class is the key under which the entity cache stores instances and the
      // per-relation loaded flags, as used by getEntity, isLoaded and setLoaded throughout this
      // class.
      return SwcServiceDependency.class;
   }
   
   /**
    * Constructor
    * 
    * Construct instance of this class with specific TresosDB and id
    * 
    * @param tresosDB
    * @param id
    * 
    * @throws TresosDBException
    */
   @Deprecated
   public SwcServiceDependency(TresosDB tresosDB, long id) {
      // Binds the object to a row before loading; dbLoad throws unless both id and database are
      // set, and with no result set given it runs its own select for this id.
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      dbLoad();
   }
   
   /**
    * Constructor
    * 
    * Construct instance of this class with specific TresosDB, id, database
    * result and attributes in result
    * 
    * @param tresosDB
    * @param id
    * @param result
    * @param attributes
    * 
    * @throws TresosDBException
    */
   @Deprecated
   public SwcServiceDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      // Reads attribute columns from the caller's current row instead of querying again; the
      // caller keeps the result set, which dbLoad does not close in this case.
      dbLoad(result, attributes);
   }
   
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returns at once when already bound to the same database, so repeated calls do not walk the
      // children again.
      if (m_tresosDB == tresosDB) return;
      
      super.dbSetTresosDB(tresosDB);
      
      // Only owned children follow the new binding; the represented port group and the parent
      // behavior are not owned and are left as they are.
      if (m_serviceNeeds != null) ((AbstractARObject) m_serviceNeeds).dbSetTresosDB(tresosDB);
      if (m_assignedDatas != null)
         for (IRoleBasedDataAssignment child : m_assignedDatas) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      if (m_assignedPorts != null)
         for (IRoleBasedPortAssignment child : m_assignedPorts) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      if (m_symbolicNameProps != null) ((AbstractARObject) m_symbolicNameProps).dbSetTresosDB(tresosDB);
      if (m_assignedDataType != null) ((AbstractARObject) m_assignedDataType).dbSetTresosDB(tresosDB);
   }
   
   public static LinkedHashSet<ISwcServiceDependency> dbClassLoadSwcServiceDependency(TresosDB tresosDB,
         boolean recurse) throws TresosDBException {
      // The id-only select is prepared once and kept by the accessor under its name, so later
      // calls fetch it instead of building it again.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SwcServiceDependency_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("SwcServiceDependency_selectIds",
               accessor.createSelectIds("SWC2_SwcServiceDependency", "ID", null, null));
      }
      
      // No attribute list is passed, so each row's object is built by the constructor that runs
      // its own per-row select.
      return dbClassLoadSwcServiceDependency(tresosDB, selectIds, null, recurse);
   }
   
   public static ISwcServiceDependency dbClassLoadSwcServiceDependency(TresosDB tresosDB,
         long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A new statement is created on each call rather than fetched by name, and its single
      // parameter is bound to the requested id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("SwcServiceDependency_selectClassById",
            accessor.createSelectRowById("SWC2_SwcServiceDependency", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // A failure to bind the id is queued on the database object and reported to the caller as
         // null, the same result as no matching row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<ISwcServiceDependency> loadedClasses = dbClassLoadSwcServiceDependency(tresosDB,
            selectClassById, null, recurse);
      // At most one row matches an id, so the first element of the ordered set is the answer; an
      // empty set, or a failed query that returned the empty set, gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
            : null;
   }
   
   /**
    * Load list of elements in table SWC2_SwcServiceDependency using provided SQL
    * SELECT statement and populate objects with values from table columns
    * provided in attributes list.
    * 
    * @param tresosDB
    * @param statement
    * @param attributes
    * @param recurse
    * 
    * @return {@link LinkedHashSet} of the parsed
    *         {@link SwcServiceDependency}.
    * 
    * @throws TresosDBException
    */
   public static LinkedHashSet<ISwcServiceDependency> dbClassLoadSwcServiceDependency(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadSwcServiceDependency(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Load list of elements in table SWC2_SwcServiceDependency using provided SQL
    * SELECT statement and populate objects with values from table columns
    * provided in attributes list. In additional referingIds can be provide to
    * gather the foreign id's in the SQLs result.
    * 
    * @param tresosDB
    * @param statement
    * @param attributes
    * @param recurse
    * @param referingIds
    * 
    * @return {@link LinkedHashSet} of the parsed
    *         {@link SwcServiceDependency}.
    * 
    * @throws TresosDBException
    */
   public static LinkedHashSet<ISwcServiceDependency> dbClassLoadSwcServiceDependency(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, ISwcServiceDependency>> referingIds) {
      // This set is returned on every path, including failures: errors are queued on the database
      // object and the caller gets whatever rows were read before the failure.
      LinkedHashSet<ISwcServiceDependency> classes = new LinkedHashSet<ISwcServiceDependency>();
      
      try {
         ResultSet result = null;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query and row iteration run under the accessor lock, the same lock every relation
         // loader in this class takes, so the shared prepared statements and cache are not used by
         // those loaders at the same time.
         synchronized (accessor) {
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            
            // When referring ids are wanted, the last column of each row holds the owner id; for
            // example with five selected columns getLong(5) is read. The value -1 marks that no
            // such column is read.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ISwcServiceDependency o = dbClassLoadCreateClassSwcServiceDependency(tresosDB, result, attributes);
               // A row whose id could not be read yields null and is skipped, so one bad row does
               // not end the loop.
               if (o == null) continue;
               // The cache returns one instance per id, so a repeated id adds nothing new to the
               // set while row order is kept.
               classes.add(o);
               // Every row adds a pair of foreign id and object, even when the object was already
               // in the set, so callers see one pair per row in row order.
               if (referingIds != null) referingIds.add(new Pair<Long, ISwcServiceDependency>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         
         // Referenced relations are loaded only after the lock block ends and the result set is
         // closed, because each relation loader issues its own queries.
         if (recurse) for (ISwcServiceDependency o : classes) {
            ((IPersistentEntity) o).dbLoadReferenced();
         }
         
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Load list of elements in table SWC2_SwcServiceDependency using provided SQL
    * SELECT statement and populate objects with values from table columns
    * provided in attributes list.
    * 
    * @param tresosDB
    * @param statement
    * @param attributes
    * @param recurse
    * 
    * @return Mapping of short name to {@link SwcServiceDependency}.
    * 
    * @throws TresosDBException
    */
   public static LinkedHashMap<String, ISwcServiceDependency> dbClassLoadIdentifiableSwcServiceDependency(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableSwcServiceDependency(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Load list of elements in table SWC2_SwcServiceDependency using provided SQL
    * SELECT statement and populate objects with values from table columns
    * provided in attributes list. In additional referingIds can be provide to
    * gather the foreign id's in the SQLs result.
    * 
    * @param tresosDB
    * @param statement
    * @param attributes
    * @param recurse
    * @param referingIds
    * 
    * @return Mapping of short name to {@link SwcServiceDependency}.
    * 
    * @throws TresosDBException
    */
   public static LinkedHashMap<String, ISwcServiceDependency> dbClassLoadIdentifiableSwcServiceDependency(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, ISwcServiceDependency>> referingIds) {
      // Keyed by short name in row order; if two rows share a short name, the later object
      // replaces the value while the key keeps its first position, though both rows still appear
      // in referingIds.
      LinkedHashMap<String, ISwcServiceDependency> classes = new LinkedHashMap<String, ISwcServiceDependency>();
      
      try {
         ResultSet result = null;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ISwcServiceDependency o = dbClassLoadCreateClassSwcServiceDependency(tresosDB, result, attributes);
               if (o == null) continue;
               // The key is read after construction, so it is the short name loaded from the row,
               // or whatever the cached instance already held.
               classes.put(o.getShortName(), o);
               if (referingIds != null) referingIds.add(new Pair<Long, ISwcServiceDependency>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         
         if (recurse) for (ISwcServiceDependency o : classes.values()) {
            ((IPersistentEntity) o).dbLoadReferenced();
         }
         
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Create element in table SWC2_SwcServiceDependency using current row of database
    * query. Load object values from provided database structure.
    * 
    * @param tresosDB
    * @param result
    * @param attributes
    * 
    * @return Created {@link SwcServiceDependency}.
    * 
    * @throws TresosDBException
    */
   private static ISwcServiceDependency dbClassLoadCreateClassSwcServiceDependency(TresosDB tresosDB, ResultSet result,
         List<String> attributes) throws TresosDBException {
      try {
         // Column 1 is always the row id; the attribute columns start at column 2, which is why
         // dbLoad adds 2 to each attribute's list index.
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache keeps one object per id, so a row already loaded returns the existing
         // instance and its in-memory values are not refreshed from this row.
         ISwcServiceDependency o = (ISwcServiceDependency) accessor.getPersistentEntityCache().getEntity(SwcServiceDependency.class, id);
         if (o == null) {
            // Without an attribute list the constructor queries the row itself; with one it reads
            // the columns of the current row.
            if (attributes == null)
               o = new SwcServiceDependency(tresosDB, id);
            else
               o = new SwcServiceDependency(tresosDB, id, result, attributes);
            // Registered so that later lookups by id, including the owner lookups in the relation
            // loaders, return this same instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // An id below zero means the object has no row yet, which both dbLoad and dbSave use as the
      // not-stored state.
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is missing the caller's row cannot be used, so the fixed four-column
         // select runs for this id and the attribute list is replaced by its column names.
         if (result == null || attributes == null) {
            ownQuery = true;
            
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("SwcServiceDependency_selectClassSingleAttributes");
            
            String[] attrs = { "category", "uuid", "shortName", "diagnosticRelevance" };
            
            try {
               if (stmnt == null) stmnt = accessor.createPreparedStatement(
                     "SwcServiceDependency_selectClassSingleAttributes",
                     accessor.createSelectRowById("SWC2_SwcServiceDependency", "ID", null, attrs));
               
               // The list matches the selected column order, so the +2 offsets below resolve to
               // category at column 2, uuid at 3, shortName at 4 and diagnosticRelevance at 5.
               attributes = Arrays.asList(attrs);
               
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               
               // No row for the id returns false and leaves all fields as they were.
               if (result == null || !result.next()) return false;
               
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         
         try {
            // While this flag is set, setter write-backs are silenced: dbSave returns at its
            // m_dbLoop check and setShortName skips the parent rename.
            m_dbLoop = true;
            
            int idx;
            
            idx = attributes.indexOf("category") + 2;
            // When the column's reported type is Types.NULL the attribute is set invalid instead
            // of being given a value; the same pattern repeats for each attribute.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            idx = attributes.indexOf("diagnosticRelevance") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setDiagnosticRelevance(ServiceDiagnosticRelevanceEnum.valueOf(result.getString(idx)));
            else
               setDiagnosticRelevanceInvalid();
            
            // Only a result set opened here is closed; a caller's result set stays open for its
            // own row loop.
            if (ownQuery) result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Cleared in finally so that a failed read does not leave setters silenced for later
            // calls.
            m_dbLoop = false;
         }
         
         // Clears m_customAttributes so values held from before this load are not kept alongside
         // the freshly read row.
         m_customAttributes = null;
         
         return true;
      }
   }
   
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Each relation loads once without recursion; a relation the cache already marks loaded for
      // this class runs no query.
      dbLoadServiceNeeds(false);
      dbLoadAssignedData(false);
      dbLoadRepresentedPortGroup(false);
      dbLoadAssignedPort(false);
      dbLoadSwcInternalBehavior(false);
      dbLoadSymbolicNameProps(false);
      dbLoadAssignedDataType(false);
   }
   
   @Override
   public void dbSave() throws TresosDBException {
      // A detached or not-yet-stored object is not written by this form, which is what every
      // setter calls; storing it first takes an explicit dbSave(TresosDB).
      if (m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Save entity to TresosDB.
    * 
    * If the entity's id is < 0 it will be added to the database and the
    * entity's id will be updated. If id is >= 0 the entity's attribute will be
    * updated in the TresosDB.
    * 
    * @param tresosDB
    * @param refs
    * 
    * @throws TresosDBException
    * 
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Re-entry during an attribute load is ignored, which keeps the setter calls made by dbLoad
      // from writing the row back.
      if(m_dbLoop) return;
      
      // An object that already has a row in one database cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must contain at least one of the entity and association bits of DB_SAVE_BOTH, or the
      // call is rejected.
      if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // Passing a database to an already stored object only does work when associations alone are
      // requested; any other refs value returns without writing.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      
      // With no database given, the bound one is used; otherwise the given one is bound before
      // anything is written.
      if (tresosDB == null) tresosDB = m_tresosDB;
      else m_tresosDB = tresosDB;
      
      // The parent, which modelGetParent resolves to the internal behavior, must be bound to the
      // same database; a parent that is not bound has a different (null) database, so the save
      // throws.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(
            TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun only when none is active, and the same flag decides commit and
      // rollback below, so a transaction opened by a caller is neither committed nor rolled back
      // here.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();
         
         // Associations-only mode needs an existing row, because every foreign key written below
         // uses this object's id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE,
                  "Entity is not persistent");
            
            // All seven relations write their links; for owned children this may also re-save the
            // child itself with the associations flag.
            dbSaveServiceNeeds(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedData(DB_SAVE_ASSOCIATIONS);
            dbSaveRepresentedPortGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedPort(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveSymbolicNameProps(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedDataType(DB_SAVE_ASSOCIATIONS);
         } else {
            // With no id yet the row is inserted first, and only then are the children stored,
            // because their links need this id.
            if (m_dbId < 0) { // INSERT
               PreparedStatement insertSingleAttributes = accessor
                     .getPreparedStatement("SwcServiceDependency_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     // Parameters 1 to 4 follow the column order given here; reordering the
                     // columns means changing the setString indexes below as well.
                     insertSingleAttributes = accessor.createPreparedStatement("SwcServiceDependency_insertSingleAttributes",
                           accessor.createInsertRow(
                                 "SWC2_SwcServiceDependency",
                                 null,
                                 new String[] {
                                       "category",
                                       "uuid",
                                       "shortName",
                                       "diagnosticRelevance" }));
                  }
                  
                  // Invalid attributes are written as SQL NULL, which dbLoad reads back as
                  // invalid.
                  if (isCategoryValid()) insertSingleAttributes.setString(1, getCategory());
                  else insertSingleAttributes.setNull(1, Types.VARCHAR);
                  if (isUuidValid()) insertSingleAttributes.setString(2, getUuid());
                  else insertSingleAttributes.setNull(2, Types.VARCHAR);
                  if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
                  else insertSingleAttributes.setNull(3, Types.VARCHAR);
                  if (isDiagnosticRelevanceValid()) insertSingleAttributes.setString(4, getDiagnosticRelevance()
                        .toString());
                  else insertSingleAttributes.setNull(4, Types.VARCHAR);
                  
                  // Exactly one inserted row is expected; otherwise an error is queued and the
                  // early return skips the commit, so the finally block rolls back a transaction
                  // opened by this call.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                           + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  
                  // The id read back from the accessor becomes this object's id, which makes it
                  // count as stored for all dbSet calls that follow.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               // Custom attributes are stored only once the row has its id.
               dbSaveCustomAttributes();
               
               // Cached before children are saved, so any lookup of this id while the children are
               // written finds this same instance.
               accessor.getPersistentEntityCache().addEntity(this);
               
               // The entity phase stores only the owned children; the port group reference and the
               // parent are left to the associations phase, since dbSetRepresentedPortGroup throws
               // when its target has no id yet.
               dbSaveServiceNeeds(DB_SAVE_ENTITY);
               dbSaveAssignedData(DB_SAVE_ENTITY);
               dbSaveAssignedPort(DB_SAVE_ENTITY);
               dbSaveSymbolicNameProps(DB_SAVE_ENTITY);
               dbSaveAssignedDataType(DB_SAVE_ENTITY);
               
               // With DB_SAVE_BOTH the associations phase follows at once; with the entity bit
               // alone the links wait for a later associations-only save.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveServiceNeeds(DB_SAVE_ASSOCIATIONS);
                  dbSaveAssignedData(DB_SAVE_ASSOCIATIONS);
                  dbSaveRepresentedPortGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveAssignedPort(DB_SAVE_ASSOCIATIONS);
                  dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                  dbSaveSymbolicNameProps(DB_SAVE_ASSOCIATIONS);
                  dbSaveAssignedDataType(DB_SAVE_ASSOCIATIONS);
               }
               
            } else { // UPDATE
               // For an existing row only the four single attributes are rewritten; children and
               // links are not touched in this branch.
               PreparedStatement updateSingleAttributes = accessor
                     .getPreparedStatement("SwcServiceDependency_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("SwcServiceDependency_updateSingleAttributes",
                           accessor.createUpdateRow(
                                 "SWC2_SwcServiceDependency",
                                 "ID",
                                 null,
                                 new String[] { 
                                       "category",
                                       "uuid",
                                       "shortName",
                                       "diagnosticRelevance" }));
                  }
                  
                  if (isCategoryValid()) updateSingleAttributes.setString(1, getCategory());
                  else updateSingleAttributes.setNull(1, Types.VARCHAR);
                  if (isUuidValid()) updateSingleAttributes.setString(2, getUuid());
                  else updateSingleAttributes.setNull(2, Types.VARCHAR);
                  if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
                  else updateSingleAttributes.setNull(3, Types.VARCHAR);
                  if (isDiagnosticRelevanceValid()) updateSingleAttributes.setString(4, getDiagnosticRelevance()
                        .toString());
                  else updateSingleAttributes.setNull(4, Types.VARCHAR);
                  
                  // Parameter 5 is the id for the row selection, after the four column values.
                  updateSingleAttributes.setLong(5, m_dbId);
                  
                  // Any count other than one changed row, such as zero when the row no longer
                  // exists, queues an error and returns before the commit, so a transaction opened
                  // here is rolled back.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                           + m_dbId + " of SWC2_SwcServiceDependency"));
                     return;
                  }
                  
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
            }
         }
         
         if (!hasTransaction) accessor.commitTransaction();
         
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Also runs after a successful commit, but acts only when this call opened the
         // transaction and it is still open, which is the case after an early return or an SQL
         // exception.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }
   
   @Override
   public void dbDelete() throws TresosDBException {
      // Nothing to delete for an object that was never stored or has already been deleted.
      if (!dbIsPersistent()) return;
      
      // Owned children are detached first, each through its normal set or unset path, so their
      // foreign keys are cleared before this row disappears.
      unsetAllServiceNeeds();
      unsetAllAssignedData();
      unsetAllAssignedPort();
      unsetAllSymbolicNameProps();
      unsetAllAssignedDataType();
      
      // Clearing the behavior goes through nonRecursiveSetSwcInternalBehavior, whose
      // dbUnsetSwcInternalBehavior calls dbDelete again; the inner call finds the behavior already
      // null, deletes the row and resets id and binding, so the persistence check that follows
      // stops this outer call.
      unsetAllRepresentedPortGroup();
      unsetAllSwcInternalBehavior();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();
         
         try {
            PreparedStatement removeSingleAttributes = accessor
                  .getPreparedStatement("SwcServiceDependency_removeSingleAttributes");
            if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement(
                  "SwcServiceDependency_removeSingleAttributes",
                  accessor.deleteRowById("SWC2_SwcServiceDependency", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not inspected; only exceptions are queued as errors.
            accessor.executeUpdate(removeSingleAttributes);
            
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         if (!hasTransaction) accessor.commitTransaction();
         
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
      
      // Dropped from the cache after the transaction block; id and database are then reset, so the
      // id is again below zero, the not-stored state tested by dbLoad and dbSave.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * A single owned child; in the database the link is the ServiceNeeds_SwcServiceDependency_ID
    * column on the child's row in CMN2_ServiceNeeds, not a column of this table.
    */
   private IServiceNeeds m_serviceNeeds = null;
   /**
    * Null until the first load or save; the loaders then create an empty set so add, remove and
    * contains can be used. Insertion order is kept.
    */
   private LinkedHashSet<IRoleBasedDataAssignment> m_assignedDatas = null;
   /**
    * Referenced, not owned: stored as SwcServiceDependency_RepresentedPortGroup_ID in this
    * object's own row.
    */
   private IPortGroup m_representedPortGroup = null;
   /**
    * Owned port assignments; the link column RoleBasedPortAssignment_SwcServiceDependency_ID is on
    * the assignment rows.
    */
   private LinkedHashSet<IRoleBasedPortAssignment> m_assignedPorts = null;
   /**
    * The parent returned by modelGetParent; clearing it deletes this object's row.
    */
   private ISwcInternalBehavior m_swcInternalBehavior = null;
   /**
    * Owned child whose link column lives on CMN2_ImplementationProps rows.
    */
   private ISymbolicNameProps m_symbolicNameProps = null;
   /**
    * Owned child whose link column lives on SWC2_RoleBasedDataTypeAssignment rows.
    */
   private IRoleBasedDataTypeAssignment m_assignedDataType = null;
   
   @Override
   public synchronized void setDiagnosticRelevance(ServiceDiagnosticRelevanceEnum diagnosticRelevance) throws TresosDBException {
      // Written at once: dbSave() stores the row when this object is persistent, does nothing when
      // detached, and does nothing during a load.
      m_diagnosticRelevance = diagnosticRelevance;
      dbSave();
   }
   
   @Override
   public synchronized ServiceDiagnosticRelevanceEnum getDiagnosticRelevance() {
      return m_diagnosticRelevance;
   }
   
   @Override
   public synchronized ServiceDiagnosticRelevanceEnum getValidDiagnosticRelevance() throws TresosDBException {
      // Unlike the plain getter, which returns null for an unset value, this throws.
      if (!isDiagnosticRelevanceValid()) throw newInvalidQueryException("DiagnosticRelevance");
      return getDiagnosticRelevance();
   }
   
   @Override
   public synchronized boolean isDiagnosticRelevanceValid() {
      return (m_diagnosticRelevance != null);
   }
   
   @Override
   public synchronized boolean isDiagnosticRelevanceOptional() {
      return true;
   }
   
   @Override
   public synchronized void setDiagnosticRelevanceInvalid() throws TresosDBException {
      // Null is the invalid marker and is written as SQL NULL by the save that follows.
      m_diagnosticRelevance = null;
      dbSave();
   }
   
   protected void setServiceNeeds_(IServiceNeeds serviceNeeds) {
      setServiceNeeds(serviceNeeds);
   }
   
   /**
    * The cast to the abstract implementation class means a service needs object of another class
    * fails here with ClassCastException.
    */
   protected AbstractServiceNeeds getServiceNeeds_() {
      dbLoadServiceNeeds(false);
      
      return (AbstractServiceNeeds) m_serviceNeeds;
   }
   
   @Override
   public void setServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
      // make sure service needs is loaded before swapping
      dbLoadServiceNeeds(false);
      // Setting the current object again is a no-op; this also keeps the null branch below from
      // casting a null current value.
      if (m_serviceNeeds == serviceNeeds) return;
      
      // Validation runs before anything is changed, so a rejected child leaves both sides
      // untouched.
      checkSetServiceNeeds(serviceNeeds);
      // The link is changed from the child's side through nonRecursiveSetSwcServiceDependency:
      // clearing passes null to the current child, setting passes this object to the new child.
      if (serviceNeeds == null) ((AbstractServiceNeeds) m_serviceNeeds).nonRecursiveSetSwcServiceDependency(null);
      else ((AbstractServiceNeeds) serviceNeeds).nonRecursiveSetSwcServiceDependency(this);
   }
   
   public void nonRecursiveSetServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
      // make sure service needs is loaded before swapping
      dbLoadServiceNeeds(false);
      
      // Only the in-memory field and, for a non-null child, its foreign key are written; clearing
      // issues no database update here.
      if (m_serviceNeeds == serviceNeeds) return;
      // Unlike setServiceNeeds, no validation runs on this path.
      m_serviceNeeds = serviceNeeds;
      if (m_serviceNeeds != null) dbSetServiceNeeds(m_serviceNeeds);
      clearShortNameCache();
      
   }
   
   private void checkSetServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
      // A null argument needs no checks, since clearing is always allowed.
      if (serviceNeeds == null) return;
      
      // A child that already belongs to a database but has no parent is a root element and is
      // refused.
      IClassEntity parent = ((IClassEntity) serviceNeeds).modelGetParent();
      if (serviceNeeds.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      // The check only fires when both sides are bound; a detached child or a detached owner
      // passes.
      if (this.dbGetTresosDB() != null && serviceNeeds.dbGetTresosDB() != null
            && this.dbGetTresosDB() != serviceNeeds.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");

      // The child's short name is checked against this object's existing children before it is
      // added.
      if (serviceNeeds instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) serviceNeeds);
   }
   
   protected void unsetAllServiceNeeds() throws TresosDBException {
      setServiceNeeds(null);
   }
   
   @Override
   public IServiceNeeds getServiceNeeds() throws TresosDBException {
      dbLoadServiceNeeds(false);
      return m_serviceNeeds;
   }
   
   @Override
   public IServiceNeeds getValidServiceNeeds() throws TresosDBException {
      if (!isServiceNeedsValid()) throw newInvalidQueryException("ServiceNeeds");
      return getServiceNeeds();
   }
   
   @Override
   public boolean isServiceNeedsValid() throws TresosDBException {
      dbLoadServiceNeeds(false);
      return (m_serviceNeeds != null);
   }
   
   @Override
   public boolean isServiceNeedsOptional() {
      return true;
   }

   /**
    * DB_SAVE_BOTH means a child without a row is saved completely before its id is used.
    */
   private void dbSetServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
      dbSetServiceNeeds(serviceNeeds, DB_SAVE_BOTH);
   }
   
   private void dbSetServiceNeeds(IServiceNeeds serviceNeeds, int ref) throws TresosDBException {
      // A detached owner writes nothing now; dbSave later reaches dbSaveServiceNeeds, which writes
      // the link once this object has an id.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A child without a row is saved first so it has an id; an already stored child is
            // saved again only during an associations pass.
            if(!serviceNeeds.dbIsPersistent())
               ((IPersistentEntity) serviceNeeds).dbSave(m_tresosDB, ref);
            else if(ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity) serviceNeeds).dbSave(m_tresosDB, ref);
            
            long otherId = serviceNeeds.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetServiceNeeds");
            try {
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetServiceNeeds",
                     accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, 
                           new String[] { "ServiceNeeds_SwcServiceDependency_ID" }));
               // Parameter 1 is the new foreign key value, this object's id; parameter 2 selects
               // the child's row.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbLoadServiceNeeds(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 0 of the class-wide loaded flags marks service needs as loaded for every
            // instance of this class, so one query serves all owners.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
            
            // The same list builds the select and is handed to the loader, so both see the same
            // column order; any change must be made in this one place.
            List<String> dbLoadAttributesServiceNeeds = Arrays.asList(new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "maxCommMode",
                  "diagRequirement",
                  "securityAccessLevel",
                  "dtcKind",
                  "dtcNumber",
                  "considerPtoStatus",
                  "obdDtcNumber",
                  "udsDtcNumber",
                  "reportBehavior",
                  "prestoredFreezeframeStoredInNvm",
                  "usesMonitorData",
                  "reliability",
                  "writingPriority",
                  "writingFrequency",
                  "NDataSets",
                  "readonly",
                  "resistantToChangedSw",
                  "restoreAtStart",
                  "writeOnlyOnce",
                  "storeAtShutdown",
                  "calcRamBlockCrc",
                  "checkStaticBlockId",
                  "writeVerification",
                  "NRomBlocks",
                  "ramBlockStatusControl",
                  "cyclicWritingPeriod",
                  "storeCyclic",
                  "storeEmergency",
                  "storeImmediate",
                  "useAutoValidationAtShutDown",
                  "useCRCCompMechanism",
                  "selectBlockForFirstInitAll",
                  "storeOnChange",
                  "testId",
                  "infoType",
                  "dataLength",
                  "testId",
                  "unitAndScalingId",
                  "onBoardMonitorId",
                  "updateKind",
                  "parameterId",
                  "dataLength",
                  "standard",
                  "iumprGroup",
                  "connectionType",
                  "denominatorGroup",
                  "activateAtStart",
                  "enableDeactivation",
                  "expectedAliveCycle",
                  "minAliveCycle",
                  "maxAliveCycle",
                  "toleratedFailedCycles",
                  "maximumKeyLength",
                  "cryptoKeyDescription",
                  "algorithmFamily",
                  "algorithmMode",
                  "serviceRequestCallbackType",
                  "didNumber",
                  "freezeCurrentStateSupported",
                  "shortTermAdjustmentSupported",
                  "resetToDefaultSupported",
                  "diagRoutineType",
                  "ridNumber",
                  "didNumber",
                  "dataLength",
                  "diagnosticValueAccess",
                  "fixedLength",
                  "processingStyle",
                  "initialStatus",
                  "dtcKind",
                  "dtcNumber",
                  "obdDtcNumber",
                  "udsDtcNumber",
                  "operationCycle",
                  "operationCycleAutomaticEnd",
                  "operationCycleAutostart",
                  "initialStatus",
                  "dataLengthRequest",
                  "dataLengthResponse",
                  "routingActivationType",
                  "dataLengthRequest",
                  "dataLengthResponse",
                  "routingActivationType",
                  "dtcFormatType",
                  "notificationTime",
                  "verificationStatusIndicationMode",
                  "type",
                  "denominatorCondition",
                  "useSmartSensorApi"
            });
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbLoadServiceNeeds");
            try {
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbLoadServiceNeeds", accessor
                     .createSelectRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", "ServiceNeeds_SwcServiceDependency_ID",
                           dbLoadAttributesServiceNeeds.toArray(new String[dbLoadAttributesServiceNeeds.size()])));
               
               List<Pair<Long, IServiceNeeds>> referencedIds = new ArrayList<Pair<Long, IServiceNeeds>>();
               // Runs the prepared select and collects one (owner id, service needs) pair per
               // returned row.
               AbstractServiceNeeds.dbClassLoadAbstractServiceNeeds(m_tresosDB, query, dbLoadAttributesServiceNeeds, recurse, referencedIds);
               // This object's own link is reset first, so it ends up null when no returned row
               // names it as owner.
               m_serviceNeeds = null;
               
               boolean isDbClassLoadSwcServiceDependency = false;
               for (Pair<Long, IServiceNeeds> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISwcServiceDependency other = (ISwcServiceDependency) cache.getEntity(dbGetType(),
                        id);
                  // An owner missing from the cache triggers one full load of all service
                  // dependencies; the flag keeps that to once per call even when several owners
                  // are missing.
                  if (other == null && !isDbClassLoadSwcServiceDependency) {
                     // owner not cached yet: load all service dependencies once
                     dbClassLoadSwcServiceDependency(m_tresosDB, false);
                     isDbClassLoadSwcServiceDependency = true;
                     other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  }
                  // Owners still not found are skipped; found ones get the child stored directly
                  // in their field, with no database write.
                  if (other instanceof SwcServiceDependency) {
                     ((SwcServiceDependency)other).m_serviceNeeds = referencedId.getLast();
                  }
               }
               
               // Marked loaded only after the pairs are handed out; on an exception the flag stays
               // unset, so the next access queries again.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbSaveServiceNeeds(int ref) throws TresosDBException {
      // Used by both phases of dbSave; an absent child or a detached owner is skipped.
      if (dbIsPersistent() && m_serviceNeeds != null) dbSetServiceNeeds(m_serviceNeeds, ref);
   }
   
   // #################################################################
   //
   // assignedDatas
   //
   // #################################################################
   
   protected void setAssignedDatas_(Set<IRoleBasedDataAssignment> assignedDatas) {
      // Replaces the whole collection: everything currently held is removed first, then each
      // element of the given set is added through the normal add path.
      Set<? extends IRoleBasedDataAssignment> entities = getAssignedDatas();
      if (entities != null) {
         // A copy is iterated because removeAssignedData changes the set that the unmodifiable
         // view is built on.
         for (IRoleBasedDataAssignment entity : new ArrayList<IRoleBasedDataAssignment>(entities))
            removeAssignedData(entity);
      }
      
      if (assignedDatas != null) {
         for (IRoleBasedDataAssignment entity : assignedDatas)
            addAssignedData(entity);
      }
   }
   
   protected LinkedHashSet<RoleBasedDataAssignment> getAssignedDatas_() {
      dbLoadAssignedData(false);
      
      // Returns the live internal set seen as the concrete element type through an unchecked cast,
      // so callers see later changes.
      Object result = m_assignedDatas;
      return (LinkedHashSet<RoleBasedDataAssignment>) result;
   }


   @Override
   public void addAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      Assert.assertNotNull("assignedData", assignedData);
      dbLoadAssignedData(false);
      // Duplicates are ignored, which keeps repeated adds from reaching the child.
      if (m_assignedDatas.contains(assignedData)) return;
      
      // The set itself is not changed here; the child's nonRecursiveSetSwcServiceDependency is
      // asked to make the link.
      checkAddAssignedData(assignedData);
      ((RoleBasedDataAssignment) assignedData).nonRecursiveSetSwcServiceDependency(this);
   }
   
   public void nonRecursiveAddAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      dbLoadAssignedData(false);
      // Unlike addAssignedData, no check runs here; the element is added and its foreign key
      // written directly.
      m_assignedDatas.add(assignedData);
      dbSetAssignedData(assignedData);
      clearShortNameCache();
   }
   
   private void checkAddAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      if (assignedData == null) return;
      
      IClassEntity parent = ((IClassEntity) assignedData).modelGetParent();
      if (assignedData.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (this.dbGetTresosDB() != null && assignedData.dbGetTresosDB() != null
            && this.dbGetTresosDB() != assignedData.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      
      if (assignedData instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) assignedData);
   }
   
   @Override
   public void removeAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      Assert.assertNotNull("assignedData", assignedData);
      dbLoadAssignedData(false);
      // The element leaves the set before the child is told, so any call back into this object's
      // remove methods finds it absent and does nothing.
      if (m_assignedDatas.contains(assignedData)) {
         m_assignedDatas.remove(assignedData);
         // The child is told to drop its owner, then the foreign key is cleared in the database.
         assignedData.setSwcServiceDependency(null);
         dbUnsetAssignedData(assignedData);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      Assert.assertNotNull("assignedData", assignedData);
      // Used from the child's side; the child is not called back, only the set and the database
      // are updated.
      dbLoadAssignedData(false);
      if (m_assignedDatas.contains(assignedData)) {
         m_assignedDatas.remove(assignedData);
         dbUnsetAssignedData(assignedData);
         clearShortNameCache();
      }
   }
   
   protected void unsetAllAssignedData() throws TresosDBException {
      dbLoadAssignedData(false);
      if (m_assignedDatas == null) return;
      
      // A copy is iterated because the child's setSwcServiceDependency(null) may call back into
      // this object's remove methods, which change the set.
      for (IRoleBasedDataAssignment assignedData : new ArrayList<IRoleBasedDataAssignment>(m_assignedDatas)) {
         assignedData.setSwcServiceDependency(null);
         dbUnsetAssignedData(assignedData);
      }
      m_assignedDatas.clear();
      clearShortNameCache();
   }
   
   @Override
   public Set<? extends IRoleBasedDataAssignment> getAssignedDatas() throws TresosDBException {
      dbLoadAssignedData(false);
      // A read-only view of the live set: it reflects later additions and removals but cannot be
      // changed through it.
      return Collections.unmodifiableSet(m_assignedDatas);
   }
   
   @Override
   public boolean isAssignedDataOptional() {
      return true;
   }
   
   private void dbSetAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      dbSetAssignedData(assignedData, DB_SAVE_BOTH);
   }

   /**
    * Children whose foreign key this object has already written or read from the database; set
    * calls skip these, and unset calls only act on them.
    */
   private HashSet<IRoleBasedDataAssignment> m_dbIsSetAssignedDatas = new HashSet<IRoleBasedDataAssignment>(4);

   private void dbSetAssignedData(IRoleBasedDataAssignment assignedData, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!assignedData.dbIsPersistent())
               ((IPersistentEntity) assignedData).dbSave(m_tresosDB, ref);
            else if(ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity) assignedData).dbSave(m_tresosDB, ref);
            
            // Already linked children are not updated again; the check comes after the child save
            // so that an associations pass still reaches the child.
            if (m_dbIsSetAssignedDatas.contains(assignedData)) return;
            long otherId = assignedData.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetAssignedData");
            try {
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetAssignedData",
                     accessor.createUpdateRow("CMN2_RoleBasedDataAssignment", "ID", null, 
                           new String[] { "RoleBasedDataAssignment_SwcServiceDependency_ID" }));

               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               // Recorded only after the update ran; a failure leaves it unrecorded, so a later
               // save tries again.
               m_dbIsSetAssignedDatas.add(assignedData);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   private void dbUnsetAssignedData(IRoleBasedDataAssignment assignedData) {
      // The link is only cleared when both rows exist and the link is known to be written; the
      // recorded entry is removed in every case, even for detached objects.
      if (dbIsPersistent() && assignedData.dbIsPersistent() && m_dbIsSetAssignedDatas.contains(assignedData)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = assignedData.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetAssignedData");
            try {
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetAssignedData",
                     accessor.createUpdateRow("CMN2_RoleBasedDataAssignment", "ID", null, 
                           new String[] { "RoleBasedDataAssignment_SwcServiceDependency_ID" }));

               // A null foreign key detaches the child row without deleting it.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Removed outside the persistence check so that a detached object also forgets the link.
      m_dbIsSetAssignedDatas.remove(assignedData);
   }
   
   protected void dbLoadAssignedData(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 1 marks data assignments as loaded. Without recurse only the non-null set is
            // needed, so no query runs.
            if(cache.isLoaded(dbGetType(), 1)) {
               if (!recurse) {
                  if (m_assignedDatas == null) m_assignedDatas = new LinkedHashSet<IRoleBasedDataAssignment>();
                  return;
               }
               
               // With recurse this object's set is dropped so the query rebuilds it; only this
               // object's set is reset, while other owners get rows added to their existing sets.
               m_assignedDatas = null;
            }
            
            List<String> dbLoadAttributesAssignedData = Arrays.asList(new String[] {
                  "role"
            });
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbLoadAssignedData");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SwcServiceDependency_dbLoadAssignedData", accessor
                        .createSelectRow("CMN2_RoleBasedDataAssignment", "ID", null, 
                              "RoleBasedDataAssignment_SwcServiceDependency_ID", dbLoadAttributesAssignedData
                                    .toArray(new String[dbLoadAttributesAssignedData.size()])));
               }
               
               List<Pair<Long, IRoleBasedDataAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedDataAssignment>>();
               // The collected pairs carry the owner id read from the link column of each
               // assignment row.
               RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB, query, dbLoadAttributesAssignedData, recurse, referencedIds);
               
               boolean isDbClassLoadSwcServiceDependency = false;
               for (Pair<Long, IRoleBasedDataAssignment> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISwcServiceDependency other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSwcServiceDependency) {
                     // owner not cached yet: load all service dependencies once
                     dbClassLoadSwcServiceDependency(m_tresosDB, false);
                     isDbClassLoadSwcServiceDependency = true;
                     other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcServiceDependency) {
                     // Owners get a set created on demand; each child is both added and recorded
                     // as linked, since its foreign key already holds the owner id.
                     if (((SwcServiceDependency)other).m_assignedDatas == null) ((SwcServiceDependency)other).m_assignedDatas = new LinkedHashSet<IRoleBasedDataAssignment>();
                     ((SwcServiceDependency)other).m_assignedDatas.add(referencedId.getLast());

                     ((SwcServiceDependency)other).m_dbIsSetAssignedDatas.add(referencedId.getLast());
                  }
               }
               // Marked loaded after distribution; a failure leaves the flag unset so a later
               // access retries.
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs for detached objects too, so callers can always use the set; a detached object starts
      // with an empty one.
      synchronized(this) {
         if (m_assignedDatas == null) m_assignedDatas = new LinkedHashSet<IRoleBasedDataAssignment>();
      }
   }
   
   protected void dbSaveAssignedData(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_assignedDatas != null) {
            for (IRoleBasedDataAssignment o : m_assignedDatas) {
               dbSetAssignedData(o, ref);
            }
         } else {
            // An object saved before its set was ever touched gets an empty set here instead of a
            // load.
            m_assignedDatas = new LinkedHashSet<IRoleBasedDataAssignment>();
         }
      }
   }


   // #################################################################
   //
   // representedPortGroup
   //
   // #################################################################


   protected void setRepresentedPortGroup_(IPortGroup representedPortGroup) {
      setRepresentedPortGroup(representedPortGroup);
   }
   
   protected PortGroup getRepresentedPortGroup_() {
      dbLoadRepresentedPortGroup(false);
      // A stored reference whose target has since lost its row is dropped before returning.
      checkRepresentedPortGroup();
      
      return (PortGroup) m_representedPortGroup;
   }
   
   @Override
   public void setRepresentedPortGroup(IPortGroup representedPortGroup) throws TresosDBException {
      // make sure represented port group is loaded before swapping
      dbLoadRepresentedPortGroup(false);
      // Setting the current port group again is a no-op, so no column update is issued.
      if (m_representedPortGroup == representedPortGroup) return;
      
      checkSetRepresentedPortGroup(representedPortGroup);
      
      // Order matters: dbUnset clears m_dbIsSetRepresentedPortGroup, otherwise dbSet would see the
      // old flag and skip writing. Swapping A for B nulls the column, clears the flag, then writes
      // B's id and sets the flag again.
      if (m_representedPortGroup != null) {
         dbUnsetRepresentedPortGroup(m_representedPortGroup);
      }
      m_representedPortGroup = representedPortGroup;
      if (m_representedPortGroup != null) {
         dbSetRepresentedPortGroup(m_representedPortGroup);
      }
   }
   
   private void checkSetRepresentedPortGroup(IPortGroup representedPortGroup) throws TresosDBException {
      // Unlike the child checks, a port group with no parent is allowed and no short-name check is
      // made, because it is referenced, not owned.
      if (representedPortGroup == null) return;
      
      if (this.dbGetTresosDB() != null && representedPortGroup.dbGetTresosDB() != null
            && this.dbGetTresosDB() != representedPortGroup.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
   }
   
   protected void unsetAllRepresentedPortGroup() throws TresosDBException {
      setRepresentedPortGroup(null);
   }
   
   @Override
   public IPortGroup getRepresentedPortGroup() throws TresosDBException {
      dbLoadRepresentedPortGroup(false);
      checkRepresentedPortGroup();
      
      return m_representedPortGroup;
   }
   
   @Override
   public IPortGroup getValidRepresentedPortGroup() throws TresosDBException {
      if (!isRepresentedPortGroupValid()) throw newInvalidQueryException("RepresentedPortGroup");
      return getRepresentedPortGroup();
   }
   
   @Override
   public boolean isRepresentedPortGroupValid() throws TresosDBException {
      dbLoadRepresentedPortGroup(false);
      checkRepresentedPortGroup();
      return (m_representedPortGroup != null);
   }
   
   @Override
   public boolean isRepresentedPortGroupOptional() {
      return true;
   }
   
   private void checkRepresentedPortGroup() throws TresosDBException {
      // Applies when this object is stored but its target is not, for example after the port group
      // was deleted; the reference is then cleared in memory and in the column.
      if (dbIsPersistent() && m_representedPortGroup != null && !m_representedPortGroup.dbIsPersistent()) {
         setRepresentedPortGroup(null);
      }
   }
   
   private void dbSetRepresentedPortGroup(IPortGroup representedPortGroup) throws TresosDBException {
      dbSetRepresentedPortGroup(representedPortGroup, DB_SAVE_BOTH);
   }
   
   /**
    * True once the reference column holds the current target's id, either written here or seen
    * when loading.
    */
   private boolean m_dbIsSetRepresentedPortGroup = false;

   private void dbSetRepresentedPortGroup(IPortGroup representedPortGroup, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A referenced target must already have a row; unlike owned children it is never saved
            // from here, which is why dbSave leaves this link to the associations phase.
            if(!representedPortGroup.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependency", 
                           "representedPortGroup", getNearestIdentifiableAsPath(), "IPortGroup"));
            
            // The column already holds this target, so no second update is issued.
            if (m_dbIsSetRepresentedPortGroup) return;
            long otherId = representedPortGroup.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetRepresentedPortGroup");
            try {
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetRepresentedPortGroup",
                     accessor.createUpdateRow("SWC2_SwcServiceDependency", "ID", null, 
                           new String[] { "SwcServiceDependency_RepresentedPortGroup_ID" }));
               // Parameter 1 is the port group id written into this row's column; parameter 2 is
               // this row's id.
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetRepresentedPortGroup = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   private void dbUnsetRepresentedPortGroup(IPortGroup representedPortGroup) {
      // Only a column known to be written is cleared; the flag is reset in every case.
      if (dbIsPersistent() && m_dbIsSetRepresentedPortGroup) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetRepresentedPortGroup");
            try {
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetRepresentedPortGroup",
                     accessor.createUpdateRow("SWC2_SwcServiceDependency", "ID", null, 
                           new String[] { "SwcServiceDependency_RepresentedPortGroup_ID" }));
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Reset even when detached, so the next set writes the column.
      m_dbIsSetRepresentedPortGroup = false;
   }
   
   protected void dbLoadRepresentedPortGroup(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 2 marks the port group reference as loaded for the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 2)) return;
            
            List<String> dbLoadAttributesRepresentedPortGroup = Arrays.asList(
                  new String[] { 
                        "category", 
                        "uuid", 
                        "shortName" });
            
            PreparedStatement query = accessor
                  .getPreparedStatement("SwcServiceDependency_dbLoadRepresentedPortGroup");
            try {
               // Port groups are joined to this table through the reference column, so the owner
               // id in each pair is a service dependency's id.
               if (query == null) query = accessor
                     .createPreparedStatement("SwcServiceDependency_dbLoadRepresentedPortGroup",
                           accessor.createSelectIdsFromJoin("SWC2_PortGroup", "ID", null,
                                 "SWC2_SwcServiceDependency", "ID", "SwcServiceDependency_RepresentedPortGroup_ID",
                                 dbLoadAttributesRepresentedPortGroup.toArray(
                                       new String[dbLoadAttributesRepresentedPortGroup.size()])));
               
               List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup>>();
               PortGroup.dbClassLoadPortGroup(m_tresosDB, query, dbLoadAttributesRepresentedPortGroup, recurse, referencedIds);
               // This object's reference is reset first, so it ends up null when no row names it.
               m_representedPortGroup = null;
               
               boolean isDbClassLoadSwcServiceDependency = false;
               for (Pair<Long, IPortGroup> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISwcServiceDependency other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSwcServiceDependency) {
                     // owner not cached yet: load all service dependencies once
                     dbClassLoadSwcServiceDependency(m_tresosDB, false);
                     isDbClassLoadSwcServiceDependency = true;
                     other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  }
                  // Each found owner gets its target and the written flag, matching the column
                  // already present in its row.
                  if (other instanceof SwcServiceDependency) {
                     ((SwcServiceDependency)other).m_representedPortGroup = referencedId.getLast();
                     ((SwcServiceDependency)other).m_dbIsSetRepresentedPortGroup = true;
                  }
               }
               
               cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbSaveRepresentedPortGroup(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_representedPortGroup != null) {
         dbSetRepresentedPortGroup(m_representedPortGroup, ref);
      }
   }


   // #################################################################
   //
   // assignedPorts
   //
   // #################################################################


   protected void setAssignedPorts_(Set<IRoleBasedPortAssignment> assignedPorts) {
      // Same replacement pattern as for data assignments: remove every current element through a
      // copy, then add the new ones one by one.
      Set<? extends IRoleBasedPortAssignment> entities = getAssignedPorts();
      if (entities != null) {
         for (IRoleBasedPortAssignment entity : new ArrayList<IRoleBasedPortAssignment>(entities))
            removeAssignedPort(entity);
      }
      
      if (assignedPorts != null) {
         for (IRoleBasedPortAssignment entity : assignedPorts)
            addAssignedPort(entity);
      }
   }
   
   protected LinkedHashSet<RoleBasedPortAssignment> getAssignedPorts_() {
      dbLoadAssignedPort(false);
      
      Object result = m_assignedPorts;
      return (LinkedHashSet<RoleBasedPortAssignment>) result;
   }


   @Override
   public void addAssignedPort(IRoleBasedPortAssignment assignedPort) throws TresosDBException {
      Assert.assertNotNull("assignedPort", assignedPort);
      dbLoadAssignedPort(false);
      // Loading first guarantees the set exists; an element already present is ignored.
      if (m_assignedPorts.contains(assignedPort)) return;
      
      checkAddAssignedPort(assignedPort);
      ((RoleBasedPortAssignment) assignedPort).nonRecursiveSetSwcServiceDependency(this);
   }
   
   public void nonRecursiveAddAssignedPort(IRoleBasedPortAssignment assignedPort) throws TresosDBException {
      dbLoadAssignedPort(false);
      // Added and linked directly without checks; this is the path used once the child has
      // accepted this object as owner.
      m_assignedPorts.add(assignedPort);
      dbSetAssignedPort(assignedPort);
      clearShortNameCache();
   }
   
   private void checkAddAssignedPort(IRoleBasedPortAssignment assignedPort) throws TresosDBException {
      if (assignedPort == null) return;
      
      IClassEntity parent = ((IClassEntity) assignedPort).modelGetParent();
      if (assignedPort.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (this.dbGetTresosDB() != null && assignedPort.dbGetTresosDB() != null
            && this.dbGetTresosDB() != assignedPort.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      
      if (assignedPort instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) assignedPort);
   }
   
   @Override
   public void removeAssignedPort(IRoleBasedPortAssignment assignedPort) throws TresosDBException {
      Assert.assertNotNull("assignedPort", assignedPort);
      dbLoadAssignedPort(false);
      if (m_assignedPorts.contains(assignedPort)) {
         m_assignedPorts.remove(assignedPort);
         // The element is removed from the set before the child is told, so a call back into the
         // remove methods finds it gone.
         assignedPort.setSwcServiceDependency(null);
         dbUnsetAssignedPort(assignedPort);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveAssignedPort(IRoleBasedPortAssignment assignedPort) throws TresosDBException {
      Assert.assertNotNull("assignedPort", assignedPort);
      dbLoadAssignedPort(false);
      if (m_assignedPorts.contains(assignedPort)) {
         m_assignedPorts.remove(assignedPort);
         dbUnsetAssignedPort(assignedPort);
         clearShortNameCache();
      }
   }
   
   protected void unsetAllAssignedPort() throws TresosDBException {
      dbLoadAssignedPort(false);
      if (m_assignedPorts == null) return;
      
      // Iterates a copy because telling each child to drop its owner may change the set through a
      // call back.
      for (IRoleBasedPortAssignment assignedPort : new ArrayList<IRoleBasedPortAssignment>(m_assignedPorts)) {
         assignedPort.setSwcServiceDependency(null);
         dbUnsetAssignedPort(assignedPort);
      }
      m_assignedPorts.clear();
      clearShortNameCache();
   }
   
   @Override
   public Set<? extends IRoleBasedPortAssignment> getAssignedPorts() throws TresosDBException {
      dbLoadAssignedPort(false);
      return Collections.unmodifiableSet(m_assignedPorts);
   }
   
   @Override
   public boolean isAssignedPortOptional() {
      return true;
   }
   
   private void dbSetAssignedPort(IRoleBasedPortAssignment assignedPort) throws TresosDBException {
      dbSetAssignedPort(assignedPort, DB_SAVE_BOTH);
   }

   /**
    * Port assignments whose foreign key is known to hold this object's id, used to skip repeated
    * writes and to limit clears.
    */
   private HashSet<IRoleBasedPortAssignment> m_dbIsSetAssignedPorts = new HashSet<IRoleBasedPortAssignment>(4);

   private void dbSetAssignedPort(IRoleBasedPortAssignment assignedPort, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!assignedPort.dbIsPersistent())
               ((IPersistentEntity) assignedPort).dbSave(m_tresosDB, ref);
            else if(ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity) assignedPort).dbSave(m_tresosDB, ref);
            
            // Checked after the child save, so an associations pass still re-saves an already
            // linked child.
            if (m_dbIsSetAssignedPorts.contains(assignedPort)) return;
            long otherId = assignedPort.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetAssignedPort");
            try {
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetAssignedPort",
                     accessor.createUpdateRow("SWC2_RoleBasedPortAssignment", "ID", null, 
                           new String[] { "RoleBasedPortAssignment_SwcServiceDependency_ID" }));

               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               // Recorded only after a successful update, so a failure leads to a retry on the
               // next save.
               m_dbIsSetAssignedPorts.add(assignedPort);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   private void dbUnsetAssignedPort(IRoleBasedPortAssignment assignedPort) {
      // Both rows must exist and the link must be known as written before the foreign key is set
      // to null.
      if (dbIsPersistent() && assignedPort.dbIsPersistent() && m_dbIsSetAssignedPorts.contains(assignedPort)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = assignedPort.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetAssignedPort");
            try {
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetAssignedPort",
                     accessor.createUpdateRow("SWC2_RoleBasedPortAssignment", "ID", null, 
                           new String[] { "RoleBasedPortAssignment_SwcServiceDependency_ID" }));

               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetAssignedPorts.remove(assignedPort);
   }
   
   protected void dbLoadAssignedPort(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 3 marks port assignments as loaded; with recurse only this object's set is
            // dropped and rebuilt, other owners get rows added to their sets.
            if(cache.isLoaded(dbGetType(), 3)) {
               if (!recurse) {
                  if (m_assignedPorts == null) m_assignedPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
                  return;
               }
               
               m_assignedPorts = null;
            }
            
            List<String> dbLoadAttributesAssignedPort = Arrays.asList(new String[] {
                  "role"
            });
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbLoadAssignedPort");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("SwcServiceDependency_dbLoadAssignedPort", accessor
                        .createSelectRow("SWC2_RoleBasedPortAssignment", "ID", null, 
                              "RoleBasedPortAssignment_SwcServiceDependency_ID", dbLoadAttributesAssignedPort
                                    .toArray(new String[dbLoadAttributesAssignedPort.size()])));
               }
               
               List<Pair<Long, IRoleBasedPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPortAssignment>>();
               // One pair per assignment row, carrying the owner id read from the row's link
               // column.
               RoleBasedPortAssignment.dbClassLoadRoleBasedPortAssignment(m_tresosDB, query, dbLoadAttributesAssignedPort, recurse, referencedIds);
               
               boolean isDbClassLoadSwcServiceDependency = false;
               for (Pair<Long, IRoleBasedPortAssignment> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISwcServiceDependency other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSwcServiceDependency) {
                     // owner not cached yet: load all service dependencies once
                     dbClassLoadSwcServiceDependency(m_tresosDB, false);
                     isDbClassLoadSwcServiceDependency = true;
                     other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcServiceDependency) {
                     // Each child is added to its owner and recorded as linked, since its foreign
                     // key already holds that owner.
                     if (((SwcServiceDependency)other).m_assignedPorts == null) ((SwcServiceDependency)other).m_assignedPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
                     ((SwcServiceDependency)other).m_assignedPorts.add(referencedId.getLast());

                     ((SwcServiceDependency)other).m_dbIsSetAssignedPorts.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 3);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees a non-null set even for detached objects, which never reach the query.
      synchronized(this) {
         if (m_assignedPorts == null) m_assignedPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
      }
   }
   
   protected void dbSaveAssignedPort(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_assignedPorts != null) {
            for (IRoleBasedPortAssignment o : m_assignedPorts) {
               dbSetAssignedPort(o, ref);
            }
         } else {
            // An object saved before its set was touched starts with an empty one instead of being
            // loaded.
            m_assignedPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
         }
      }
   }


   // #################################################################
   //
   // swcInternalBehavior
   //
   // #################################################################


   protected void setSwcInternalBehavior_(ISwcInternalBehavior swcInternalBehavior) {
      setSwcInternalBehavior(swcInternalBehavior);
   }
   
   protected SwcInternalBehavior getSwcInternalBehavior_() {
      dbLoadSwcInternalBehavior(false);
      return (SwcInternalBehavior) m_swcInternalBehavior;
   }
   
   @Override
   public void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
      // make sure Swc internal behavior is loaded before swapping
      dbLoadSwcInternalBehavior(false);
      // Setting the current parent again is a no-op.
      if (m_swcInternalBehavior == swcInternalBehavior) return;
      
      checkSetSwcInternalBehavior(swcInternalBehavior);
      // After the checks, the whole change happens in the non-recursive method.
      nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);
   }
   
   public void nonRecursiveSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
      // make sure Swc internal behavior is loaded before swapping
      dbLoadSwcInternalBehavior(false);
      if (m_swcInternalBehavior == swcInternalBehavior) return;
      
      ISwcInternalBehavior old = m_swcInternalBehavior;
      
      // The old parent drops this object from its list first, through its non-recursive remove.
      if (old instanceof SwcInternalBehavior) {
         ((SwcInternalBehavior) old).nonRecursiveRemoveServiceDependency(this);
      }

      // Clearing the parent deletes this object's row: dbUnsetSwcInternalBehavior calls dbDelete,
      // and dbSetTresosDB(null) then unbinds this object and its owned children.
      if (swcInternalBehavior == null) {
         m_swcInternalBehavior = null;
         dbUnsetSwcInternalBehavior(old);
         dbSetTresosDB(null);
      }

      // For a new parent the reference is stored before the parent's list and the database binding
      // are updated; in the null case it only repeats the earlier assignment.
      m_swcInternalBehavior = swcInternalBehavior;
      
      if (m_swcInternalBehavior != null) {
         if (m_swcInternalBehavior instanceof SwcInternalBehavior) {
            ((SwcInternalBehavior) m_swcInternalBehavior).nonRecursiveAddServiceDependency(this);
         }
         
         // This object and its owned children take the parent's database, which is null for a
         // detached parent; no column is written for the link itself.
         dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
         dbSetSwcInternalBehavior(m_swcInternalBehavior);
      }
   }
   
   private void checkSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
      if (swcInternalBehavior == null) return;
      
      // A stored object without a parent is a root element and cannot be given one.
      if (this.dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot set parent of root entity");
      // The check only fires when both sides are bound; either side detached passes.
      if (this.dbGetTresosDB() != null && swcInternalBehavior.dbGetTresosDB() != null
            && this.dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
   }
   
   protected void unsetAllSwcInternalBehavior() throws TresosDBException {
      setSwcInternalBehavior(null);
   }
   
   @Override
   public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
      dbLoadSwcInternalBehavior(false);
      return m_swcInternalBehavior;
   }
   
   @Override
   public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
      if (!isSwcInternalBehaviorValid()) throw newInvalidQueryException("SwcInternalBehavior");
      return getSwcInternalBehavior();
   }
   
   @Override
   public boolean isSwcInternalBehaviorValid() throws TresosDBException {
      // Goes through the getter, so the relation is loaded before the test.
      return getSwcInternalBehavior() != null;
   }
   
   @Override
   public boolean isSwcInternalBehaviorOptional() {
      return true;
   }
   
   private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
      dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
   }
   
   private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, int ref) throws TresosDBException {
      // Intentionally empty
   }
   
   private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) {
      // Removing the parent link removes the entity: the row, its children's links and its cache
      // entry go through dbDelete.
      dbDelete();
   }
   
   protected void dbLoadSwcInternalBehavior(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 4 marks the parent relation as loaded for the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 4)) return;
            
            List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList(
                  new String[] { 
                        "category", 
                        "uuid", 
                        "shortName", 
                        "supportsMultipleInstantiation", 
                        "handleTerminationAndRestart"});
            
            PreparedStatement query = accessor
                  .getPreparedStatement("SwcServiceDependency_dbLoadSwcInternalBehavior");
            try {
               // Behavior rows are joined to this table through the link column, and the behavior
               // type column is read as well, so each pair carries a service dependency id as
               // owner.
               if (query == null) query = accessor
                     .createPreparedStatement("SwcServiceDependency_dbLoadSwcInternalBehavior",
                           accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", 
                                 "InternalBehavior_Type", 
                                 "SWC2_SwcServiceDependency", "ID", "SwcInternalBehavior_ServiceDependency_ID", 
                                 dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
               
               List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
               SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);
               // This object's parent is reset first, so it ends up null when no joined row names
               // it.
               m_swcInternalBehavior = null;
               
               boolean isDbClassLoadSwcServiceDependency = false;
               for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISwcServiceDependency other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSwcServiceDependency) {
                     // owner not cached yet: load all service dependencies once
                     dbClassLoadSwcServiceDependency(m_tresosDB, false);
                     isDbClassLoadSwcServiceDependency = true;
                     other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcServiceDependency) {
                     ((SwcServiceDependency)other).m_swcInternalBehavior = referencedId.getLast();
                  }
               }
               
               cache.setLoaded(dbGetType(), 4);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_swcInternalBehavior != null) {
         dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
      }
   }
   
   protected void setSymbolicNameProps_(ISymbolicNameProps symbolicNameProps) {
      setSymbolicNameProps(symbolicNameProps);
   }
   
   protected SymbolicNameProps getSymbolicNameProps_() {
      dbLoadSymbolicNameProps(false);
      
      return (SymbolicNameProps) m_symbolicNameProps;
   }
   
   @Override
   public void setSymbolicNameProps(ISymbolicNameProps symbolicNameProps) throws TresosDBException {
      
      // make sure symbolic name props is loaded before swapping
      dbLoadSymbolicNameProps(false);
      // Setting the current object again is a no-op; this also keeps the null branch below from
      // casting a null current value.
      if (m_symbolicNameProps == symbolicNameProps) return;
      
      checkSetSymbolicNameProps(symbolicNameProps);
      // As with service needs, the change is made from the child's side: the current child gets
      // null, a new child gets this object.
      if (symbolicNameProps == null) ((SymbolicNameProps) m_symbolicNameProps)
            .nonRecursiveSetSwcServiceDependency(null);
      else ((SymbolicNameProps) symbolicNameProps).nonRecursiveSetSwcServiceDependency(this);
   }
   
   public void nonRecursiveSetSymbolicNameProps(ISymbolicNameProps symbolicNameProps) throws TresosDBException {
      // make sure symbolic name props is loaded before swapping
      dbLoadSymbolicNameProps(false);
      if (m_symbolicNameProps == symbolicNameProps) return;
      
      m_symbolicNameProps = symbolicNameProps;
      // Clearing changes memory only; the foreign key is written solely when a non-null child is
      // set.
      if (m_symbolicNameProps != null) dbSetSymbolicNameProps(m_symbolicNameProps);
      clearShortNameCache();
      
   }
   
   private void checkSetSymbolicNameProps(ISymbolicNameProps symbolicNameProps) throws TresosDBException {
      if (symbolicNameProps == null) return;
      
      IClassEntity parent = ((IClassEntity) symbolicNameProps).modelGetParent();
      // The same three rules as the other owned children: no stored root element, no other
      // database, and a short-name check against existing children.
      if (symbolicNameProps.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (this.dbGetTresosDB() != null && symbolicNameProps.dbGetTresosDB() != null
            && this.dbGetTresosDB() != symbolicNameProps.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");

      if (symbolicNameProps instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) symbolicNameProps);
   }
   
   protected void unsetAllSymbolicNameProps() throws TresosDBException {
      setSymbolicNameProps(null);
   }
   
   @Override
   public ISymbolicNameProps getSymbolicNameProps() throws TresosDBException {
      dbLoadSymbolicNameProps(false);
      return m_symbolicNameProps;
   }
   
   @Override
   public ISymbolicNameProps getValidSymbolicNameProps() throws TresosDBException {
      if (!isSymbolicNamePropsValid()) throw newInvalidQueryException("SymbolicNameProps");
      return getSymbolicNameProps();
   }
   
   @Override
   public boolean isSymbolicNamePropsValid() throws TresosDBException {
      dbLoadSymbolicNameProps(false);
      return (m_symbolicNameProps != null);
   }
   
   @Override
   public boolean isSymbolicNamePropsOptional() {
      return true;
   }
   
   private void dbSetSymbolicNameProps(ISymbolicNameProps symbolicNameProps) throws TresosDBException {
      dbSetSymbolicNameProps(symbolicNameProps, DB_SAVE_BOTH);
   }

   private void dbSetSymbolicNameProps(ISymbolicNameProps symbolicNameProps, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A child without a row is saved first so it has an id; a stored child is saved again
            // only for an associations pass.
            if(!symbolicNameProps.dbIsPersistent())
               ((IPersistentEntity) symbolicNameProps).dbSave(m_tresosDB, ref);
            else if(ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity) symbolicNameProps).dbSave(m_tresosDB, ref);
            
            long otherId = symbolicNameProps.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetSymbolicNameProps");
            try {
               // The link column is on the CMN2_ImplementationProps table, which the loader below
               // also reads together with its ImplementationProps_Type column.
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetSymbolicNameProps",
                     accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, 
                           new String[] { "SymbolicNameProps_SwcServiceDependency_ID" }));
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbLoadSymbolicNameProps(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 5 marks symbolic name props as loaded for the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 5)) return;
            
            List<String> dbLoadAttributesSymbolicNameProps = Arrays.asList(new String[] {
                  "symbol",
                  "shortName"
            });
            
            PreparedStatement query = accessor
                  .getPreparedStatement("SwcServiceDependency_dbLoadSymbolicNameProps");
            try {
               if (query == null) query = accessor.createPreparedStatement(
                     "SwcServiceDependency_dbLoadSymbolicNameProps",
                     accessor.createSelectRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", 
                           "SymbolicNameProps_SwcServiceDependency_ID", dbLoadAttributesSymbolicNameProps
                                 .toArray(new String[dbLoadAttributesSymbolicNameProps.size()])));
               
               List<Pair<Long, ISymbolicNameProps>> referencedIds = new ArrayList<Pair<Long, ISymbolicNameProps>>();
               SymbolicNameProps.dbClassLoadSymbolicNameProps(m_tresosDB, query, dbLoadAttributesSymbolicNameProps,
                     recurse, referencedIds);
               // This object's own link is reset first, so it ends up null when no row names it as
               // owner.
               m_symbolicNameProps = null;
               
               boolean isDbClassLoadSwcServiceDependency = false;
               for (Pair<Long, ISymbolicNameProps> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISwcServiceDependency other = (ISwcServiceDependency) cache.getEntity(dbGetType(),
                        id);
                  if (other == null && !isDbClassLoadSwcServiceDependency) {
                     // owner not cached yet: load all service dependencies once
                     dbClassLoadSwcServiceDependency(m_tresosDB, false);
                     isDbClassLoadSwcServiceDependency = true;
                     other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcServiceDependency) {
                     ((SwcServiceDependency)other).m_symbolicNameProps = referencedId.getLast();
                  }
               }
               
               cache.setLoaded(dbGetType(), 5);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbSaveSymbolicNameProps(int ref) throws TresosDBException {
      // Used by both phases of dbSave; an absent child or a detached owner is skipped.
      if (dbIsPersistent() && m_symbolicNameProps != null) {
         dbSetSymbolicNameProps(m_symbolicNameProps, ref);
      }
   }
   
   protected void setAssignedDataType_(IRoleBasedDataTypeAssignment assignedDataType) {
      setAssignedDataType(assignedDataType);
   }
   
   protected RoleBasedDataTypeAssignment getAssignedDataType_() {
      dbLoadAssignedDataType(false);
      
      return (RoleBasedDataTypeAssignment) m_assignedDataType;
   }
   
   @Override
   public void setAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType) throws TresosDBException {
      
      // make sure assigned data type is loaded before swapping
      dbLoadAssignedDataType(false);
      // Setting the current object again is a no-op; this also keeps the null branch below from
      // casting a null current value.
      if (m_assignedDataType == assignedDataType) return;
      
      checkSetAssignedDataType(assignedDataType);
      // The change is made from the child's side: the current child gets null when clearing, a new
      // child gets this object when setting.
      if (assignedDataType == null) ((RoleBasedDataTypeAssignment) m_assignedDataType)
            .nonRecursiveSetSwcServiceDependency(null);
      else ((RoleBasedDataTypeAssignment) assignedDataType).nonRecursiveSetSwcServiceDependency(this);
   }
   
   public void nonRecursiveSetAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType) throws TresosDBException {
      // make sure assigned data type is loaded before swapping
      dbLoadAssignedDataType(false);
      if (m_assignedDataType == assignedDataType) return;
      
      m_assignedDataType = assignedDataType;
      // Clearing changes memory only; the foreign key is written only when a non-null child is
      // set.
      if (m_assignedDataType != null) dbSetAssignedDataType(m_assignedDataType);
      clearShortNameCache();
      
   }
   
   private void checkSetAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType) throws TresosDBException {
      if (assignedDataType == null) return;
      
      IClassEntity parent = ((IClassEntity) assignedDataType).modelGetParent();
      if (assignedDataType.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (this.dbGetTresosDB() != null && assignedDataType.dbGetTresosDB() != null
            && this.dbGetTresosDB() != assignedDataType.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");

      if (assignedDataType instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) assignedDataType);
   }
   
   protected void unsetAllAssignedDataType() throws TresosDBException {
      setAssignedDataType(null);
   }
   
   @Override
   public IRoleBasedDataTypeAssignment getAssignedDataType() throws TresosDBException {
      dbLoadAssignedDataType(false);
      return m_assignedDataType;
   }
   
   @Override
   public IRoleBasedDataTypeAssignment getValidAssignedDataType() throws TresosDBException {
      if (!isAssignedDataTypeValid()) throw newInvalidQueryException("AssignedDataType");
      return getAssignedDataType();
   }
   
   @Override
   public boolean isAssignedDataTypeValid() throws TresosDBException {
      dbLoadAssignedDataType(false);
      return (m_assignedDataType != null);
   }
   
   @Override
   public boolean isAssignedDataTypeOptional() {
      return true;
   }
   
   private void dbSetAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType) throws TresosDBException {
      dbSetAssignedDataType(assignedDataType, DB_SAVE_BOTH);
   }
   
   private void dbSetAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A child without a row is saved first so it has an id; a stored child is saved again
            // only during an associations pass.
            if(!assignedDataType.dbIsPersistent())
               ((IPersistentEntity) assignedDataType).dbSave(m_tresosDB, ref);
            else if(ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity) assignedDataType).dbSave(m_tresosDB, ref);
            
            long otherId = assignedDataType.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependency_dbSetAssignedDataType");
            try {
               // The link column is on SWC2_RoleBasedDataTypeAssignment rows; parameter 1 is this
               // object's id, parameter 2 the child's row id.
               if (query == null) query = accessor.createPreparedStatement("SwcServiceDependency_dbSetAssignedDataType",
                     accessor.createUpdateRow("SWC2_RoleBasedDataTypeAssignment", "ID", null, 
                           new String[] { "RoleBasedDataTypeAssignment_SwcServiceDependency_ID" }));
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbLoadAssignedDataType(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 6 marks the data type assignment as loaded for the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 6)) return;
            
            List<String> dbLoadAttributesAssignedDataType = Arrays.asList(new String[] {
                  "role"
            });
            
            PreparedStatement query = accessor
                  .getPreparedStatement("SwcServiceDependency_dbLoadAssignedDataType");
            try {
               if (query == null) query = accessor.createPreparedStatement(
                     "SwcServiceDependency_dbLoadAssignedDataType",
                     accessor.createSelectRow("SWC2_RoleBasedDataTypeAssignment", "ID", null, 
                           "RoleBasedDataTypeAssignment_SwcServiceDependency_ID", dbLoadAttributesAssignedDataType
                                 .toArray(new String[dbLoadAttributesAssignedDataType.size()])));
               
               List<Pair<Long, IRoleBasedDataTypeAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedDataTypeAssignment>>();
               RoleBasedDataTypeAssignment.dbClassLoadRoleBasedDataTypeAssignment(m_tresosDB, query, dbLoadAttributesAssignedDataType,
                     recurse, referencedIds);
               // This object's own link is reset first, so it ends up null when no row names it as
               // owner.
               m_assignedDataType = null;
               
               boolean isDbClassLoadSwcServiceDependency = false;
               for (Pair<Long, IRoleBasedDataTypeAssignment> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISwcServiceDependency other = (ISwcServiceDependency) cache.getEntity(dbGetType(),
                        id);
                  if (other == null && !isDbClassLoadSwcServiceDependency) {
                     // owner not cached yet: load all service dependencies once
                     dbClassLoadSwcServiceDependency(m_tresosDB, false);
                     isDbClassLoadSwcServiceDependency = true;
                     other = (ISwcServiceDependency) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcServiceDependency) {
                     ((SwcServiceDependency)other).m_assignedDataType = referencedId.getLast();
                  }
               }
               
               cache.setLoaded(dbGetType(), 6);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   protected void dbSaveAssignedDataType(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_assignedDataType != null) {
         dbSetAssignedDataType(m_assignedDataType, ref);
      }
   }
   
   /**
    * Gets all allowed parent types for this entity.
    * 
    * @return {@link List} of allowed parent types (Super types and subtypes
    *         are included).
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // A fixed list of four interface types; modelGetParent itself resolves only the internal
      // behavior.
      return Arrays.asList((Class<? extends IEntity>[]) new Class<?>[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class });
   }

// #################################################################
//
// IClassEntity
//
// #################################################################
   
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      
      // Only the internal behavior can be the parent; reading it may trigger that relation's load.
      parent = (IClassEntity) getSwcInternalBehavior();
      if(parent != null)
         return parent;
      
      return null;
   }
   
   @Override
   public boolean modelHasParent() {
      return (modelGetParent() != null);
   }
   
   @Override
   public IClassEntity newInstance() {
      // A blank instance with a fresh uuid and no database binding, built by the protected
      // constructor.
      return new SwcServiceDependency();
   }
   
   @Override
   public String modelGetName(IClassEntity entity) {
      // Single children are matched by identity with the current field, collection children by
      // asking the child for its parent; anything else, including the port group reference, gives
      // null.
      if (entity instanceof IServiceNeeds && getServiceNeeds() == entity) return "serviceNeeds";
      if (entity instanceof IRoleBasedDataAssignment && entity.modelGetParent() == this) return "assignedData";
      if (entity instanceof IRoleBasedPortAssignment && entity.modelGetParent() == this) return "assignedPort";
      if (entity instanceof ISymbolicNameProps && getSymbolicNameProps() == entity) return "symbolicNameProps";
      if (entity instanceof IRoleBasedDataTypeAssignment && getAssignedDataType() == entity) return "assignedDataType";
      
      return null;
   }
   
   public boolean modelAcceptsChilds() {
      return true;
   }
   
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames() {
      // Built once on first call and then shared by all instances as an unmodifiable list.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(new String[] { "serviceNeeds",
               "assignedData",
               "assignedPort",
               "symbolicNameProps",
               "assignedDataType" });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      
      return s_modelChildNames;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds() {
      // Order is service needs, data assignments, port assignments, symbolic name props, data type
      // assignment; absent single children are skipped, and each getter may load its relation
      // first.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      IClassEntity serviceNeeds = (IClassEntity) getServiceNeeds();
      if (serviceNeeds != null) results.add(serviceNeeds);
      // The collection getters return the loaded sets, so their elements appear in insertion
      // order.
      results.addAll(getAssignedDatas_());
      results.addAll(getAssignedPorts_());
      IClassEntity symbolicNameProps = (IClassEntity) getSymbolicNameProps();
      if (symbolicNameProps != null) results.add(symbolicNameProps);
      IClassEntity assignedDataType = (IClassEntity) getAssignedDataType();
      if (assignedDataType != null) results.add(assignedDataType);
      
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // Names match modelGetChildNames; an unknown name throws instead of returning an empty list.
      switch (name) {
      case "serviceNeeds":
         IClassEntity serviceNeeds = (IClassEntity) getServiceNeeds();
         if (serviceNeeds != null) results.add(serviceNeeds);
         break;
      case "assignedData":
         results.addAll(getAssignedDatas_());
         break;
      case "assignedPort":
         results.addAll(getAssignedPorts_());
         break;
      case "symbolicNameProps":
         IClassEntity symbolicNameProps = (IClassEntity) getSymbolicNameProps();
         if (symbolicNameProps != null) results.add(symbolicNameProps);
         break;
      case "assignedDataType":
         IClassEntity assignedDataType = (IClassEntity) getAssignedDataType();
         if (assignedDataType != null) results.add(assignedDataType);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
      return results;
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // The type is checked before the normal setter or add method runs, so the same validation
      // and database writes apply as for direct calls.
      switch (name) {
      case "serviceNeeds":
         if (!(child instanceof IServiceNeeds)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
         setServiceNeeds((IServiceNeeds) child);
         break;
      case "assignedData":
         if (!(child instanceof IRoleBasedDataAssignment)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
         addAssignedData((IRoleBasedDataAssignment) child);
         break;
      case "assignedPort":
         if (!(child instanceof IRoleBasedPortAssignment)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPortAssignment.class.getSimpleName());
         addAssignedPort((IRoleBasedPortAssignment) child);
         break;
      case "symbolicNameProps":
         if (!(child instanceof ISymbolicNameProps)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolicNameProps.class.getSimpleName());
         setSymbolicNameProps((ISymbolicNameProps) child);
         break;
      case "assignedDataType":
         if (!(child instanceof IRoleBasedDataTypeAssignment)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataTypeAssignment.class.getSimpleName());
         setAssignedDataType((IRoleBasedDataTypeAssignment) child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // For single children the passed child is only type-checked; whichever child is current gets
      // cleared, even if it is not the one passed.
      switch (name) {
      case "serviceNeeds":
         if (!(child instanceof IServiceNeeds)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
         setServiceNeeds(null);
         break;
      case "assignedData":
         if (!(child instanceof IRoleBasedDataAssignment)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
         removeAssignedData((IRoleBasedDataAssignment) child);
         break;
      case "assignedPort":
         if (!(child instanceof IRoleBasedPortAssignment)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPortAssignment.class.getSimpleName());
         removeAssignedPort((IRoleBasedPortAssignment) child);
         break;
      case "symbolicNameProps":
         if (!(child instanceof ISymbolicNameProps)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolicNameProps.class.getSimpleName());
         setSymbolicNameProps(null);
         break;
      case "assignedDataType":
         if (!(child instanceof IRoleBasedDataTypeAssignment)) throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataTypeAssignment.class.getSimpleName());
         setAssignedDataType(null);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      // Only the two assignment collections hold more than one child.
      switch (name) {
         case "serviceNeeds":
            return true;
         case "assignedData":
            return false;
         case "assignedPort":
            return false;
         case "symbolicNameProps":
            return true;
         case "assignedDataType":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      // Only the port assignments are reported as splitable.
      switch (name) {
         case "serviceNeeds":
            return false;
         case "assignedData":
            return false;
         case "assignedPort":
            return true;
         case "symbolicNameProps":
            return false;
         case "assignedDataType":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      // None of the children is ordered; the sets keep insertion order but no position is stored.
      switch (name) {
         case "serviceNeeds":
            return false;
         case "assignedData":
            return false;
         case "assignedPort":
            return false;
         case "symbolicNameProps":
            return false;
         case "assignedDataType":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "serviceNeeds":
            return IServiceNeeds.class;
         case "assignedData":
            return IRoleBasedDataAssignment.class;
         case "assignedPort":
            return IRoleBasedPortAssignment.class;
         case "symbolicNameProps":
            return ISymbolicNameProps.class;
         case "assignedDataType":
            return IRoleBasedDataTypeAssignment.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public List<String> modelGetReferenceNames() {
      // Built once on first call; the port group is the only named reference.
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(new String[]
            { "representedPortGroup" });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      
      return s_modelReferenceNames;
   }
   
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // Each getter call may first drop a reference whose target has lost its row.
      if (getRepresentedPortGroup() != null) results.add((IClassEntity)getRepresentedPortGroup());
      
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      switch (name) {
         case "representedPortGroup":
            if (getRepresentedPortGroup() != null) results.add((IClassEntity)getRepresentedPortGroup());
            return results;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "representedPortGroup":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "representedPortGroup":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "representedPortGroup":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "representedPortGroup":
            if (!(ref instanceof IPortGroup)) throw new TresosDBException(
                  TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
            // The reference goes through setRepresentedPortGroup, so the same database check and
            // column write apply.
            setRepresentedPortGroup((IPortGroup) ref);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "representedPortGroup":
            if (!(ref instanceof IPortGroup)) throw new TresosDBException(
                  TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
            // Clears the reference whatever port group is passed, as long as it has the right
            // type.
            setRepresentedPortGroup(null);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         case "representedPortGroup":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "representedPortGroup":
            return IPortGroup.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames() {
      // Built once on first call and shared; the four names match the columns read and written by
      // dbLoad and dbSave.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName",
            "diagnosticRelevance" });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      
      // The result holds zero or one element: it is empty when the attribute is invalid.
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
      case "diagnosticRelevance":
         if (isDiagnosticRelevanceValid()) results.add(getDiagnosticRelevance());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
      return results;
   }
   
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      
      // Only valid attributes are included, so positions are not fixed: with category unset, the
      // uuid comes first.
      if (isCategoryValid()) results.add(getCategory());
      if (isUuidValid()) results.add(getUuid());
      if (isShortNameValid()) results.add(getShortName());
      if (isDiagnosticRelevanceValid()) results.add(getDiagnosticRelevance());
      
      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value) {
      // The value is cast to the attribute's type, so a wrong type throws ClassCastException
      // before any setter runs.
      switch (name) {
      case "category":
         setCategory((java.lang.String) value);
         break;
      case "uuid":
         setUuid((java.lang.String) value);
         break;
      case "shortName":
         setShortName((java.lang.String) value);
         break;
      case "diagnosticRelevance":
         setDiagnosticRelevance((ServiceDiagnosticRelevanceEnum) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The passed value is ignored; the attribute is simply set invalid, which the setters
      // persist.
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
      case "diagnosticRelevance":
         setDiagnosticRelevanceInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "category":
         return true;
      case "uuid":
         return true;
      case "shortName":
         return true;
      case "diagnosticRelevance":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * Types match the casts used by modelAddAttribute.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      case "category":
         return String.class;
      case "uuid":
         return String.class;
      case "shortName":
         return String.class;
      case "diagnosticRelevance":
         return ServiceDiagnosticRelevanceEnum.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   // #################################################################
   //
   // IClassEntity - Verifier
   //
   // #################################################################

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Base checks run first, then the class-specific check, then, when recursive, each owned
      // child; the port group reference and the parent are not visited.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
      
         ((AbstractVerifier) verifier).verifySwcServiceDependency(this, status);
         
         if (recursive) {
            if (getServiceNeeds() != null) getServiceNeeds().verify(verifier, true, status);
            for (IRoleBasedDataAssignment child : getAssignedDatas_())
               child.verify(verifier, true, status);
            for (IRoleBasedPortAssignment child : getAssignedPorts_())
               child.verify(verifier, true, status);
            if (getSymbolicNameProps() != null) getSymbolicNameProps().verify(verifier, true, status);
            if (getAssignedDataType() != null) getAssignedDataType().verify(verifier, true, status);
         }
      } else if (verifier == null) {
         // With no verifier, a missing-verifier status naming this class is added when a status
         // object is given.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcServiceDependency.class.getPackage().getName() + "." + SwcServiceDependency.class.getSimpleName()));
      } else {
         // Any other verifier type only adds an incompatible-verifier status naming both classes;
         // no checks run.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwcServiceDependency.class.getPackage().getName()+"."+SwcServiceDependency.class.getSimpleName()));
      }
   }

   // #################################################################
   //
   // IClassEntity - Attribute Definitions
   //
   // #################################################################


   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcServiceDependency");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcServiceDependency", attributeName);
   }

   /**
    * Different to the default implementation the new short name is also
    * registered with the parent before the short name is changed.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // An unchanged name, including null to null, returns at once without touching the parent.
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
      // During a database load the parent is not consulted, because its getter would start another
      // relation load; the name is set directly.
      if (!m_dbLoop) {
         IEntity parent = getSwcInternalBehavior();
         if (parent != null) {
            // Only the concrete behavior class can rename its entry, so any other implementation
            // is rejected.
            if (!(parent instanceof SwcInternalBehavior)) throw new TresosDBException(
                  TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwcInternalBehavior.class.getSimpleName());
            // The parent is locked so its rename and the change here happen together for other
            // code locking the same parent; if the rename throws, this name stays as it was.
            synchronized (parent) {
               ((SwcInternalBehavior) parent).renameServiceDependency(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // No parent, or a load in progress: a plain rename through the base class.
      super.setShortName(shortName);
   }
   

}
