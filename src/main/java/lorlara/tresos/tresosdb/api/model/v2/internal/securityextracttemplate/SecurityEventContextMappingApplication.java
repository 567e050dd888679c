/*
 * Persists one model element that links a security event context mapping to an affected
 * application, stored as a row of the shared IdsCommonElement table whose type column holds this
 * class's discriminator. Static loaders run a select, turn each row into an instance through the
 * factory and the persistent entity cache, and can then load the linked package, filter chain,
 * Idsm instance and mapped security events. Instances read their four string attributes in dbLoad
 * and write them back in dbSave, which inserts on the first save and updates afterwards, inside a
 * transaction it opens only when none is active. Setting the affected application saves at once,
 * while m_dbLoop stops that write-back during loading. The model* methods give a name-based view
 * of the one child kind, the two references and the four attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingApplication;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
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

public class SecurityEventContextMappingApplication
   extends AbstractSecurityEventContextMapping
   implements IPersistentEntity, IIdentifiableClassEntity, ISecurityEventContextMappingApplication, IConstants, IModelElementNames
{

   /**
    * Used by newInstance to make an empty element: it gets a fresh random UUID but no short name,
    * and it is not yet bound to a database.
    */
   protected SecurityEventContextMappingApplication()
   {
      super();
      setUuid(UUID.randomUUID().toString());
   }

   public SecurityEventContextMappingApplication(String shortName)
   {
      super();
      
      // The short name must be non-empty; the check runs before any field is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Returns the public interface type, not this implementation class.
    */
   @Override public Class<? extends IEntity> getClassType() { return ISecurityEventContextMappingApplication.class; }

   /**
    * Type string the factory assigns to this class; it is written to the IdsCommonElement_Type
    * column on insert and update, and dbLoad refuses any row whose column 2 holds another value.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventContextMappingApplication.class);

   /**
    * Null means unset; isAffectedApplicationValid tests exactly that, and dbSave stores null as
    * SQL NULL.
    */
   protected String m_affectedApplication;

   /**
    * Binds the element to a database and row id and at once reads its attributes with its own
    * query; the reflective row loader picks this constructor when no attribute list is given.
    */
   @Deprecated
   public SecurityEventContextMappingApplication(TresosDB tresosDB, long id)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reads the attributes from the caller's current result row instead of querying; attributes
    * names the selected columns in order, starting at column 3.
    */
   @Deprecated
   public SecurityEventContextMappingApplication(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returns early when the database is the same instance, so rebinding to it skips the
      // superclass work.
      if(m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }

   public static LinkedHashSet<ISecurityEventContextMappingApplication> dbClassLoadSecurityEventContextMappingApplication(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The select-all statement is built once, cached in the accessor under this name, and reused
      // on later calls.
      PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventContextMappingApplication_selectIds");
      if(selectIds == null) selectIds = accessor.createPreparedStatement("SecurityEventContextMappingApplication_selectIds", accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
      
      // Null attributes make each row be built through the two-argument constructor, which loads
      // its own attributes.
      return dbClassLoadSecurityEventContextMappingApplication(tresosDB, selectIds, null, recurse);
   }

   public static ISecurityEventContextMappingApplication dbClassLoadSecurityEventContextMappingApplication(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectClassById = accessor.createPreparedStatement("SecurityEventContextMappingApplication_selectClassById", accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
      try
      {
         // The id fills the statement's only parameter; if that fails, the error is queued and
         // null is returned.
         selectClassById.setLong(1, id);
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISecurityEventContextMappingApplication> loadedClasses = dbClassLoadSecurityEventContextMappingApplication(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded element, or null when no row matched, the row belongs to another
      // type, or the query failed.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<ISecurityEventContextMappingApplication> dbClassLoadSecurityEventContextMappingApplication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Same as the five-argument form but collects no referring ids.
      return dbClassLoadSecurityEventContextMappingApplication(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement and builds one element per matching row. Errors never propagate from here:
    * query and SQL failures are queued on the database and whatever was collected so far is
    * returned, possibly empty. With referingIds given, the last column of each row is read as the
    * id of the referring element and paired with the built object.
    */
   public static LinkedHashSet<ISecurityEventContextMappingApplication> dbClassLoadSecurityEventContextMappingApplication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventContextMappingApplication>> referingIds)
   {
      LinkedHashSet<ISecurityEventContextMappingApplication> classes = new LinkedHashSet<ISecurityEventContextMappingApplication>();
      
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held only while the result set is read; referenced elements are
         // loaded after leaving the block.
         synchronized(accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result means nothing was selected, so the empty set is returned.
            if(result == null) return classes;
            
            // The column count is read only when referring ids are wanted; for a 7-column result
            // each pair takes its id from column 7.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while(result.next())
            {
               ISecurityEventContextMappingApplication o = dbClassLoadCreateClassSecurityEventContextMappingApplication(tresosDB, result, attributes);
               // Rows whose discriminator maps to another type yield null and are skipped.
               if(o == null) continue;
               // The cache hands back the same object for a repeated id, so adding it again leaves
               // the set unchanged.
               classes.add(o);
               if(referingIds != null) referingIds.add(new Pair<Long, ISecurityEventContextMappingApplication>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         if(recurse)
         {
            // Runs only after the result set is closed and the lock released; each element then
            // loads its package, filter chain, Idsm instance and mapped security events.
            for(ISecurityEventContextMappingApplication o : classes)((IPersistentEntity)o).dbLoadReferenced();
         }
         
         return classes;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   public static LinkedHashMap<String, ISecurityEventContextMappingApplication> dbClassLoadIdentifiableSecurityEventContextMappingApplication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Same as the five-argument form but collects no referring ids.
      return dbClassLoadIdentifiableSecurityEventContextMappingApplication(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Works like the set-returning loader, with the same error handling, but keys the result by
    * short name.
    */
   public static LinkedHashMap<String, ISecurityEventContextMappingApplication> dbClassLoadIdentifiableSecurityEventContextMappingApplication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventContextMappingApplication>> referingIds)
   {
      LinkedHashMap<String, ISecurityEventContextMappingApplication> classes = new LinkedHashMap<String, ISecurityEventContextMappingApplication>();
      
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if(result == null) return classes;
            
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while(result.next())
            {
               ISecurityEventContextMappingApplication o = dbClassLoadCreateClassSecurityEventContextMappingApplication(tresosDB, result, attributes);
               if(o == null) continue;
               // A later row with the same short name replaces the earlier value, and the key
               // keeps its first position in the map's order.
               classes.put(o.getShortName(), o);
               if(referingIds != null) referingIds.add(new Pair<Long, ISecurityEventContextMappingApplication>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         if(recurse)
         {
            for(ISecurityEventContextMappingApplication o : classes.values())((IPersistentEntity)o).dbLoadReferenced();
         }
         
         return classes;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Turns the current row into an element: column 1 is the id and column 2 the type
    * discriminator.
    */
   private static ISecurityEventContextMappingApplication dbClassLoadCreateClassSecurityEventContextMappingApplication(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         

         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // The factory maps the discriminator to a class; an unknown class or one that is not this
         // interface's subtype gives null, which tells callers to skip the row.
         if(type == null || !ISecurityEventContextMappingApplication.class.isAssignableFrom(type)) return null;
         // An element already cached for this id is reused, so one row always maps to one object.
         ISecurityEventContextMappingApplication o = (ISecurityEventContextMappingApplication)accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, id);
         if(o == null)
         {
            try
            {
               // Without an attribute list the new element runs its own select; with one it reads
               // from the current row.
               if(attributes == null)
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (ISecurityEventContextMappingApplication)c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (ISecurityEventContextMappingApplication)c.newInstance(tresosDB, id, result, attributes);
               }
            
               // New elements are cached at once so later loads of the same id return this object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Reflection failures leave as an unchecked IllegalStateException, which the
               // callers' SQLException handlers do not catch.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
         }   
      
         return o;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   public boolean dbLoad()
      throws TresosDBException
   {
      // Passing nulls makes dbLoad run its own query for m_dbId.
      return dbLoad(null, null);
   }

   /**
    * Fills the four attributes from the row of m_dbId. Both the id and the database must be set,
    * otherwise it throws; it returns false after queuing an error when the query fails or the row
    * has the wrong type, and false with no error when no row exists.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         boolean ownQuery = false;
         // If either the row or the attribute list is missing, this method queries by id itself
         // and closes that result afterwards.
         if(result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SecurityEventContextMappingApplication_selectClassSingleAttributes");
            // This order fixes the column layout: category in column 3, uuid 4, shortName 5,
            // affectedApplication 6.
            String[] attrs = new String[] { "category", "uuid", "shortName", "affectedApplication" };
            try
            {
               if(stmnt == null) stmnt = accessor.createPreparedStatement("SecurityEventContextMappingApplication_selectClassSingleAttributes", accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", attrs));
               attributes = Arrays.asList(attrs);
            
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row for the id means false, with no error queued.
               if(result == null || !result.next()) return false;
            }
            catch(SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         
         try
         {
            String discriminator = result.getString(2);
            // A row stored for another type is refused rather than read into this object.
            if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch(SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         
         try
         {
            // While set, the setters below still call dbSave, which returns at once, so loading
            // never writes the values it reads back to the database.
            m_dbLoop = true;

            // Attribute columns start after the id and discriminator columns, hence +3: uuid at
            // list index 1 is read from column 4. The list must name all four attributes.
            int idx = attributes.indexOf("category")+3;
            // The column's reported type, not its value, decides whether the attribute is set or
            // marked invalid.
            if(result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
            else setCategoryInvalid();
            
            idx = attributes.indexOf("uuid")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
            else setUuidInvalid();
            
            idx = attributes.indexOf("shortName")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
            else setShortNameInvalid();

            idx = attributes.indexOf("affectedApplication")+3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) setAffectedApplication(result.getString(idx));
            else setAffectedApplicationInvalid();

            // A result passed in by a caller is left open for the caller's row loop.
            if(ownQuery) result.close();
         }
         catch(SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            // Cleared in all cases so later setter calls persist again.
            m_dbLoop = false;
         }
         
         // Cached custom attributes are discarded after a successful load.
         m_customAttributes = null;
         
         return true;
      }
   }

   public void dbLoadReferenced()
      throws TresosDBException
   {
      // Loads the package link, filter chain, Idsm instance and mapped security events in that
      // order, passing false to each.
      dbLoadARPackage(false);
      dbLoadFilterChain(false);
      dbLoadIdsmInstance(false);
      dbLoadMappedSecurityEvent(false);
   }

   public void dbSave()
      throws TresosDBException
   {
      // Does nothing for an element not stored yet. Otherwise the null database skips the early
      // return in dbSave, so this ends in the update branch and rewrites the whole row.
      if(m_tresosDB == null || m_dbId < 0) return;
      
      dbSave(null, DB_SAVE_BOTH);
   }

   public void dbSave(TresosDB tresosDB)
      throws TresosDBException
   {
      // Saves entity and associations together.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Inserts or updates this element. refs is a bit set: it must share a bit with DB_SAVE_BOTH,
    * its DB_SAVE_ASSOCIATIONS bit selects writing the links, and exactly DB_SAVE_ASSOCIATIONS
    * writes only the links of a stored element.
    */
   public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
   {
      // Returns while dbLoad is running so values being read are not written back.
      if(m_dbLoop) return;
      // An element already stored in one database cannot be saved into another.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      if((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
   
      // an object that already has an id is only processed further when just its references are to be saved
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }
   
      // A null argument means the element's current database; a non-null one becomes its database
      // from here on.
      if(tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // The package parent, if there is one, must already belong to the same database.
      if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun and committed here only when none is open; an outer transaction is
      // left to its owner.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)accessor.beginTransaction();
      
         // Association-only save needs a stored element and writes just the four link kinds.
         if(refs == DB_SAVE_ASSOCIATIONS)
         {
            if(m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveFilterChain(DB_SAVE_ASSOCIATIONS);
            dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveMappedSecurityEvent(DB_SAVE_ASSOCIATIONS);
         }
         else if(m_dbId < 0)
         {
            // First save: insert a row, take its id, then save custom attributes, register in the
            // cache and save the child security events.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecurityEventContextMappingApplication_insertSingleAttributes");
            try
            {
               if(insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("SecurityEventContextMappingApplication_insertSingleAttributes", accessor.createInsertRow("IdsCommonElement", "IdsCommonElement_Type", new String[] { "category", "uuid", "shortName", "affectedApplication" }));
               // Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
               // order; unset attributes are stored as SQL NULL.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if(isCategoryValid()) insertSingleAttributes.setString(2, getCategory()); else insertSingleAttributes.setNull(2, Types.VARCHAR);
               if(isUuidValid()) insertSingleAttributes.setString(3, getUuid()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
               if(isShortNameValid()) insertSingleAttributes.setString(4, getShortName()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
               if(isAffectedApplicationValid()) insertSingleAttributes.setString(5, getAffectedApplication()); else insertSingleAttributes.setNull(5, Types.VARCHAR);
               // Anything other than one inserted row is an error; the return skips the commit, so
               // the finally block rolls back a transaction this method opened.
               if(accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The new row's id makes the element persistent; the cache entry and child saves
               // below rely on it.
               m_dbId = accessor.queryId();
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // Child security events are saved as entities even when refs lacks the association
            // bit.
            dbSaveMappedSecurityEvent(DB_SAVE_ENTITY);
      
            // Links are written only when refs carries the association bit.
            if((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveFilterChain(DB_SAVE_ASSOCIATIONS);
               dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
               dbSaveMappedSecurityEvent(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Already stored: overwrite all four attribute columns of the row; parameter 6 is the
            // id in the row filter.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecurityEventContextMappingApplication_updateSingleAttributes");
            try
            {
               if(updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("SecurityEventContextMappingApplication_updateSingleAttributes", accessor.createUpdateRow("IdsCommonElement", "ID", "IdsCommonElement_Type", new String[] { "category", "uuid", "shortName", "affectedApplication" }));
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if(isCategoryValid()) updateSingleAttributes.setString(2, getCategory()); else updateSingleAttributes.setNull(2, Types.VARCHAR);
               if(isUuidValid()) updateSingleAttributes.setString(3, getUuid()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
               if(isShortNameValid()) updateSingleAttributes.setString(4, getShortName()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
               if(isAffectedApplicationValid()) updateSingleAttributes.setString(5, getAffectedApplication()); else updateSingleAttributes.setNull(5, Types.VARCHAR);
               updateSingleAttributes.setLong(6, m_dbId);
               // Zero or several changed rows is an error; the finally block then rolls back a
               // transaction this method opened.
               if(accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of IdsCommonElement"));
                  return;
               }
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      
         if(!hasTransaction)accessor.commitTransaction();
      }
      catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // Reached after any early return or exception before the commit, and undoes only a
         // transaction this method started.
         if(!hasTransaction && accessor.hasTransaction())accessor.rollbackTransaction();
      }
   }

   /**
    * Removes the element: detaches its links, then deletes custom attributes and its row, and at
    * the end drops it from the cache and clears its database handle and id.
    */
   public void dbDelete()
      throws TresosDBException
   {
      if(!dbIsPersistent()) return;
      // Links are cleared before the row is deleted: mapped events first, then the two references,
      // and the package parent last.
      unsetAllMappedSecurityEvent();
      unsetAllFilterChain();
      unsetAllIdsmInstance();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) return;
      
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)accessor.beginTransaction();
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecurityEventContextMappingApplication_removeSingleAttributes");
            if(removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("SecurityEventContextMappingApplication_removeSingleAttributes", accessor.deleteRowById("IdsCommonElement", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch(TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if(!hasTransaction)accessor.commitTransaction();
      }
      catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if(!hasTransaction && accessor.hasTransaction())accessor.rollbackTransaction();
      }
      // This cleanup runs even when the delete failed; m_dbId -1 is the value the save code reads
      // as not stored.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   public ITresosDBFactory dbGetFactory()
   {
      // Returns the shared factory instance, whichever database the element belongs to.
      return TresosDBFactory.getInstance();
   }

   /**
    * Each change is saved at once: a stored element gets its whole row updated, while for an
    * unsaved one dbSave does nothing.
    */
   public synchronized void setAffectedApplication(String affectedApplication)
      throws TresosDBException
   {
      m_affectedApplication = affectedApplication;
      dbSave();
   }

   public synchronized String getAffectedApplication()
   {
      return m_affectedApplication;
   }

   public synchronized String getValidAffectedApplication()
      throws TresosDBException
   {
      // Throws instead of returning null when the value is unset.
      if(!isAffectedApplicationValid()) throw newInvalidQueryException("AffectedApplication");
      return getAffectedApplication();
   }

   public synchronized boolean isAffectedApplicationValid()
   {
      return m_affectedApplication != null;
   }

   public synchronized boolean isAffectedApplicationOptional()
   {
      // The attribute is required; this returns false for every instance.
      return false;
   }

   public synchronized void setAffectedApplicationInvalid()
      throws TresosDBException
   {
      // Unsetting is persisted the same way as setting.
      m_affectedApplication = null;
      dbSave();
   }

   /////////////////////////////////////////////////////////////////////////////
   // IClassEntity
   /////////////////////////////////////////////////////////////////////////////

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // A package or the AUTOSAR root may hold this element.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }

   public IClassEntity modelGetParent()
   {
      // The parent is taken from the package link alone; without a package the result is null.
      IClassEntity parent = (IClassEntity)getARPackage();
      if(parent != null) return parent;
      return null;
   }

   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }
   
   public IClassEntity newInstance()
   {
      // Gives a fresh empty element with a new UUID and no database binding.
      return new SecurityEventContextMappingApplication();
   }
   
   public String modelGetName(IClassEntity entity)
   {
      // Only a security event context props element whose parent is this one is named
      // mappedSecurityEvent; anything else gets null.
      if(entity instanceof ISecurityEventContextProps && entity.modelGetParent() == this)return "mappedSecurityEvent";
      return null;
   }

   ///////////////////////////////////////////////////////////////////////////////
   // Childs
   ///////////////////////////////////////////////////////////////////////////////

   public boolean modelAcceptsChilds() { return true; }

   /**
    * Built on first use and then shared by all instances as an unmodifiable list; the reference
    * and attribute name lists below work the same way.
    */
   private static List<String> s_modelChildNames = null;

   public List<String> modelGetChildNames()
   {
      if(s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList("mappedSecurityEvent");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Holds the mapped security events in the iteration order of the map from
      // getMappedSecurityEvents_.
      results.addAll(getMappedSecurityEvents_().values());
      return results;
   }

   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
         case "mappedSecurityEvent":
         {
            results.addAll(getMappedSecurityEvents_().values());
            break;
         }
         // Unknown names throw the unchecked TresosDBException, as in every name switch below.
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
      return results;
   }

   public void modelAddChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "mappedSecurityEvent":
         {
            // The type is checked before the child is added as a mapped security event.
            if(!(child instanceof ISecurityEventContextProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISecurityEventContextProps.class.getSimpleName());
            addMappedSecurityEvent((ISecurityEventContextProps)child);
            break;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "mappedSecurityEvent":
         {
            // The type is checked before the child is removed.
            if(!(child instanceof ISecurityEventContextProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISecurityEventContextProps.class.getSimpleName());
            removeMappedSecurityEvent((ISecurityEventContextProps)child);
            break;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
         // mappedSecurityEvent is many-valued; the next methods report it as splitable and
         // unordered.
         case "mappedSecurityEvent": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         case "mappedSecurityEvent": return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         case "mappedSecurityEvent": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         case "mappedSecurityEvent": return ISecurityEventContextProps.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   ///////////////////////////////////////////////////////////////////////////////
   // References
   ///////////////////////////////////////////////////////////////////////////////

   private static List<String> s_modelReferenceNames = null;

   public List<String> modelGetReferenceNames()
   {
      if(s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList("filterChain", "idsmInstance");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Lists the filter chain and then the Idsm instance, each only if set; an empty list means
    * neither is set.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if(getFilterChain() != null) results.add((IClassEntity)getFilterChain());
      if(getIdsmInstance() != null) results.add((IClassEntity)getIdsmInstance());
      return results;
   }

   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
         case "filterChain":
         {
            if(getFilterChain() != null) results.add((IClassEntity)getFilterChain());
            break;
         }
         case "idsmInstance":
         {
            if(getIdsmInstance() != null) results.add((IClassEntity)getIdsmInstance());
            break;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
      return results;
   }

   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         case "filterChain": return false;
         case "idsmInstance": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         case "filterChain": return true;
         case "idsmInstance": return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         case "filterChain": return false;
         case "idsmInstance": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   /**
    * Both references are single-valued, so adding one replaces any earlier filter chain or Idsm
    * instance.
    */
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "filterChain":
         {
            if(!(ref instanceof ISecurityEventFilterChain)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISecurityEventFilterChain.class.getSimpleName());
            setFilterChain((ISecurityEventFilterChain)ref);
            break;
         }
         case "idsmInstance":
         {
            if(!(ref instanceof IIdsmInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIdsmInstance.class.getSimpleName());
            setIdsmInstance((IIdsmInstance)ref);
            break;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   /**
    * Removal checks only the type of ref and then clears the reference, whatever element it held.
    */
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "filterChain":
         {
            if(!(ref instanceof ISecurityEventFilterChain)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISecurityEventFilterChain.class.getSimpleName());
            setFilterChain(null);
            break;
         }
         case "idsmInstance":
         {
            if(!(ref instanceof IIdsmInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIdsmInstance.class.getSimpleName());
            setIdsmInstance(null);
            break;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
         case "filterChain": return true;
         case "idsmInstance": return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
         case "filterChain": return ISecurityEventFilterChain.class;
         case "idsmInstance": return IIdsmInstance.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   ///////////////////////////////////////////////////////////////////////////////
   // Attributes
   ///////////////////////////////////////////////////////////////////////////////

   private static List<String> s_modelAttributeNames = null;

   public List<String> modelGetAttributeNames()
   {
      if(s_modelAttributeNames == null)
      {
         // Same order as the columns read in dbLoad and written in dbSave.
         List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "affectedApplication");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list for an unset attribute and a one-element list otherwise.
    */
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch(name)
      {
         case "category":
         {
            if(isCategoryValid()) results.add(getCategory());
            break;
         }
         case "uuid":
         {
            if(isUuidValid()) results.add(getUuid());
            break;
         }
         case "shortName":
         {
            if(isShortNameValid()) results.add(getShortName());
            break;
         }
         case "affectedApplication":
         {
            if(isAffectedApplicationValid()) results.add(getAffectedApplication());
            break;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }

   /**
    * Holds only the set attributes, so the list may hold fewer than four values and positions do
    * not map to names.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      if(isCategoryValid()) results.add(getCategory());
      if(isUuidValid()) results.add(getUuid());
      if(isShortNameValid()) results.add(getShortName());
      if(isAffectedApplicationValid()) results.add(getAffectedApplication());
      return results;
   }

   /**
    * value is cast to String, so any other type raises a ClassCastException.
    */
   public void modelAddAttribute(String name, Object value)
   {
      switch(name)
      {
         case "category":
         {
            setCategory((String)value);
            break;
         }
         case "uuid":
         {
            setUuid((String)value);
            break;
         }
         case "shortName":
         {
            setShortName((String)value);
            break;
         }
         case "affectedApplication":
         {
            setAffectedApplication((String)value);
            break;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   /**
    * value is ignored; the named attribute is simply marked invalid.
    */
   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name)
      {
         case "category":
         {
            setCategoryInvalid();
            break;
         }
         case "uuid":
         {
            setUuidInvalid();
            break;
         }
         case "shortName":
         {
            setShortNameInvalid();
            break;
         }
         case "affectedApplication":
         {
            setAffectedApplicationInvalid();
            break;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         case "category": return true;
         case "uuid": return true;
         case "shortName": return true;
         case "affectedApplication": return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
         case "category": return String.class;
         case "uuid": return String.class;
         case "shortName": return String.class;
         case "affectedApplication": return String.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   /**
    * Only AbstractVerifier subclasses check this element: they run the inherited checks, then the
    * class-specific ones. A null or other verifier only adds a status entry, and nothing is
    * recorded when status is null.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if(verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySecurityEventContextMappingApplication(this, status);
      }
      else
      {
         if(verifier == null)
         {
            if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SecurityEventContextMappingApplication.class.getName()));
         }
         else
         {
            if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SecurityEventContextMappingApplication.class.getName()));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and this entity's name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecurityEventContextMappingApplication");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecurityEventContextMappingApplication", attributeName); 
   }

}
