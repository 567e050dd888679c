/*
 * Persists and exposes one kind of security event context mapping that adds a single string
 * attribute, the affected functional cluster, to the inherited category, uuid and shortName. Rows
 * live in the shared IdsCommonElement table, and a type column holding DB_DISCRIMINATOR_VALUE
 * tells them apart. The static dbClassLoad methods run a select and turn each row into an instance
 * through the factory's discriminator lookup and the accessor's persistent entity cache. They can
 * then pull in referenced entities. dbLoad reads columns into fields while m_dbLoop suppresses the
 * setters' saves. dbSave inserts or updates the row, joining an open transaction or opening its
 * own, and dbDelete unsets references before it removes the row. The model* methods give a
 * name-keyed generic view of one child list, two single references and four string attributes, and
 * unknown names throw TresosDBException.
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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingFunctionalCluster;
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

/**
 * Only the affectedFunctionalCluster field and the row mapping of this entity live here; category,
 * uuid, shortName and the association accessors come from the superclass.
 */
public class SecurityEventContextMappingFunctionalCluster extends AbstractSecurityEventContextMapping
                                                          implements IPersistentEntity,
                                                                     IIdentifiableClassEntity,
                                                                     ISecurityEventContextMappingFunctionalCluster,
                                                                     IConstants, IModelElementNames
{

   /**
    * Reports the public interface rather than this implementation class as the entity type.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISecurityEventContextMappingFunctionalCluster.class;
   }

   /**
    * Gives the entity only a fresh random UUID; shortName stays unset and nothing is written to a
    * database until dbSave is called with a TresosDB. newInstance uses this constructor.
    */
   protected SecurityEventContextMappingFunctionalCluster()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * An empty or missing shortName is rejected by Assert. Each instance gets its own random UUID,
    * so two mappings built with the same shortName still differ in uuid.
    */
   public SecurityEventContextMappingFunctionalCluster(String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   
   
   /**
    * Resolved from the factory when the class is loaded. It is written as parameter 1 of every
    * insert and update and must equal column 2 of a row for dbLoad to accept it.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventContextMappingFunctionalCluster.class);
   

   
   /**
    * A null value means the attribute is invalid: the validity check is a null test, dbSave writes
    * SQL NULL for it, and dbLoad maps a NULL column back to the invalid state.
    */
   protected String m_affectedFunctionalCluster;


   /**
    * Loads the row immediately through dbLoad(). A null tresosDB or a negative id throws
    * TresosDBException. The row factory calls this constructor reflectively when no attribute list
    * is given, so each such row costs one more query.
    */
   @Deprecated
   public SecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Reads the caller's current ResultSet row without issuing a query, so the cursor must already
    * sit on the row for this id. The row factory calls it reflectively when an attribute list is
    * given.
    */
   @Deprecated
   public SecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /**
    * Returns early when the same database is passed again, so the superclass handling runs only on
    * an actual change.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }
   
   // ---------------------------------------------------------------------------------------

   public static LinkedHashSet<ISecurityEventContextMappingFunctionalCluster> dbClassLoadSecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // Loads every entity of this type. The id select over IdsCommonElement is cached in the
      // accessor under a fixed name. Any row whose discriminator maps to a class that does not
      // implement this interface is skipped in the row factory.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // On first use the accessor has no statement under this key and returns null, so the
      // statement is created and registered under the same name for later calls.
      PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventContextMappingFunctionalCluster_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("SecurityEventContextMappingFunctionalCluster_selectIds", accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
      
      // Because attributes is null, each row is built through the (TresosDB, long) constructor,
      // which runs its own dbLoad query.
      return dbClassLoadSecurityEventContextMappingFunctionalCluster(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single entity by database id. It returns the first loaded instance, or null when the
    * row is missing or of another type. A failure while binding the id is queued as FAILED_SELECT
    * and also yields null.
    */
   public static ISecurityEventContextMappingFunctionalCluster dbClassLoadSecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectClassById = accessor.createPreparedStatement("SecurityEventContextMappingFunctionalCluster_selectClassById", accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
      
      try
      {
         // The id is the only parameter of the row-by-id select.
         selectClassById.setLong(1, id);
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<ISecurityEventContextMappingFunctionalCluster> loadedClasses = dbClassLoadSecurityEventContextMappingFunctionalCluster(tresosDB, selectClassById, null, recurse);
      // Both a null set and an empty set map to null.
      return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience overload that records no referring ids.
    */
   public static LinkedHashSet<ISecurityEventContextMappingFunctionalCluster> dbClassLoadSecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadSecurityEventContextMappingFunctionalCluster(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Core loader. The accessor stays locked while the result is read. Any SQLException is queued
    * as FAILED_SELECT and the instances built so far are returned. A repeated id yields the cached
    * instance again, so the set keeps it once, but referingIds gets one pair per row.
    */
   public static LinkedHashSet<ISecurityEventContextMappingFunctionalCluster> dbClassLoadSecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISecurityEventContextMappingFunctionalCluster>> referingIds)
   {
      LinkedHashSet<ISecurityEventContextMappingFunctionalCluster> classes = new LinkedHashSet<ISecurityEventContextMappingFunctionalCluster>();
     
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e)
            {
               // A failed query is queued rather than thrown, and the caller gets the empty set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;
            // When referring ids are requested, the last column of each row is read as the
            // referrer's id. For example, in a five-column result each instance is paired with
            // result.getLong(5). The -1 value is never used, because every read is guarded by the
            // same null check.
            int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ISecurityEventContextMappingFunctionalCluster o = dbClassLoadCreateClassSecurityEventContextMappingFunctionalCluster(tresosDB, result, attributes);
               // A null comes back for rows of an unrelated type, and those rows are dropped.
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long,ISecurityEventContextMappingFunctionalCluster>( new Long(result.getLong(columns)), o));
            }
         
            result.close();
         }
      
         // The referenced entities are loaded only after the result is closed and the accessor
         // lock is released, one dbLoadReferenced call per collected instance.
         if (recurse)
         {
            for (ISecurityEventContextMappingFunctionalCluster o : classes)
               ( (IPersistentEntity)o ).dbLoadReferenced();
         }
      
         return classes;
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Same as the set loader but keyed by shortName; this overload records no referring ids.
    */
   public static LinkedHashMap<String, ISecurityEventContextMappingFunctionalCluster> dbClassLoadIdentifiableSecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableSecurityEventContextMappingFunctionalCluster(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Works like the set loader, but entries are keyed by shortName. If two rows share a shortName,
    * the later instance replaces the earlier value while the key keeps its first insertion
    * position.
    */
   public static LinkedHashMap<String, ISecurityEventContextMappingFunctionalCluster> dbClassLoadIdentifiableSecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISecurityEventContextMappingFunctionalCluster>> referingIds)
   {
      LinkedHashMap<String, ISecurityEventContextMappingFunctionalCluster> classes = new LinkedHashMap<String, ISecurityEventContextMappingFunctionalCluster>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;
            int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ISecurityEventContextMappingFunctionalCluster o = dbClassLoadCreateClassSecurityEventContextMappingFunctionalCluster(tresosDB, result, attributes);
               if (o == null)
                  continue;
               // A NULL shortName column leaves the name invalid, and LinkedHashMap accepts the
               // resulting null key.
               classes.put(o.getShortName(), o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long,ISecurityEventContextMappingFunctionalCluster>( new Long(result.getLong(columns)), o));
            }
      
            result.close();
         }
         
         if (recurse)
         {
            for (ISecurityEventContextMappingFunctionalCluster o : classes.values())
               ( (IPersistentEntity)o ).dbLoadReferenced();
         }
      
         return classes;
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Maps one result row to an entity. Column 1 holds the id and column 2 the discriminator. The
    * cache is queried under AbstractIdsCommonElement, so an entity already loaded for this id is
    * reused whatever its concrete class. Reflection failures are wrapped in an unchecked
    * IllegalStateException instead of being queued.
    */
   private static ISecurityEventContextMappingFunctionalCluster dbClassLoadCreateClassSecurityEventContextMappingFunctionalCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
      
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
         String discriminator = result.getString(2);
         // The factory maps the discriminator to a class. A class that implements this interface
         // under a different discriminator is also accepted and built through its own constructor.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !( ISecurityEventContextMappingFunctionalCluster.class.isAssignableFrom(type) ))
            return null;
         ISecurityEventContextMappingFunctionalCluster o = (ISecurityEventContextMappingFunctionalCluster)accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, id);
         if (o == null)
         {
            try
            {
               // The constructor is chosen by whether the caller supplied column names: the
               // (TresosDB, long) form runs its own query, and the four-argument form reads the
               // current row.
               if (attributes == null)
               {
                   Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                   o = (ISecurityEventContextMappingFunctionalCluster)c.newInstance(tresosDB, id);
               }
               else
               {
                   Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                   o = (ISecurityEventContextMappingFunctionalCluster)c.newInstance(tresosDB, id, result, attributes);
               }
               
               // Registering the new instance lets later loads of the same id return this same
               // object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   // ---------------------------------------------------------------------------------------

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * Fills the fields from a row laid out as id in column 1, discriminator in column 2, and
    * attributes from column 3 on, where an attribute's column is its index in the attributes list
    * plus 3. A supplied attributes list must contain all four names; a missing name gives index -1
    * and therefore column 2.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either argument is null, a supplied result is ignored and the own query is used.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            
            PreparedStatement stmnt = accessor.getPreparedStatement("SecurityEventContextMappingFunctionalCluster_selectClassSingleAttributes");
            // This order fixes the column positions. For example, category at index 0 maps to
            // column 3, and affectedFunctionalCluster at index 3 maps to column 6.
            String[] attrs = { "category", "uuid", "shortName", "affectedFunctionalCluster" };
            try
            {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("SecurityEventContextMappingFunctionalCluster_selectClassSingleAttributes", accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", attrs));
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result == null)
                  return false;
               // A missing row returns false without queuing an error.
               if (!result.next())
                  return false;
            } catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
      
         // check type
         try
         {
            String discriminator = result.getString(2);
            // A row with another discriminator, such as one belonging to another entity type in
            // the shared table, is rejected with INVALID_TYPE.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
      
         try
         {
            // While m_dbLoop is true, dbSave(TresosDB, int) returns at once, so the setters below,
            // which call dbSave(), do not write the row back while it is being read. The finally
            // block resets the flag on every path.
            m_dbLoop = true;
            int idx;
         
            idx = attributes.indexOf("category" ) + 3;
            // NULL is detected from the column type in the result metadata. Otherwise the setter
            // receives getString's value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid" ) + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName" ) + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            idx = attributes.indexOf("affectedFunctionalCluster" ) + 3;
            // If getString returns null here, the attribute still ends up invalid, because
            // validity is a null test.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setAffectedFunctionalCluster(result.getString(idx));
            else
               setAffectedFunctionalClusterInvalid();
         
            // Only a result opened by this method is closed; a caller's result stays open for its
            // own loop.
            if (ownQuery)
               result.close();
         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally
         {
            m_dbLoop = false;
         }
      
         m_customAttributes = null; // reset custom attributes
      
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Called by the class loaders when recurse is true; it loads the parent package and then the
      // three associations, each with false.
      dbLoadARPackage(false);
      dbLoadFilterChain(false);
      dbLoadIdsmInstance(false);
      dbLoadMappedSecurityEvent(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // On a transient entity this is a no-op, so setters on an unsaved object change only memory.
      if (m_tresosDB == null || m_dbId < 0 )
         return;
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set by dbLoad, this flag suppresses the saves its setter calls trigger.
      if ( m_dbLoop )
         return;
      
      // An entity that already has a row may not be saved into another database. A transient one
      // is simply rebound to the database passed in.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB )
      {
         if (m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
               
      // refs must contain at least one of the DB_SAVE_BOTH bits; for example, 0 throws.
      if ( (refs & DB_SAVE_BOTH) == 0 )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      
      // An entity that is already persistent is not saved again when a database is passed
      // explicitly, except for the refs == DB_SAVE_ASSOCIATIONS pass. dbSave() passes null and therefore always
      // reaches the update path.
      if (tresosDB != null &&
          m_dbId >= 0 &&
          refs != DB_SAVE_ASSOCIATIONS )
         return;
      
      // store context
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // validate model
      IEntity parentEntity = (IEntity)modelGetParent();
      // A parent, the owning package, must belong to the same database. An entity without a parent
      // passes this check.
      if (parentEntity != null) 
      {
         if (parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      // open transaction
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // If the caller already holds a transaction, this save joins it and neither commits nor
      // rolls back.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
      
         // An associations-only pass writes the package, filter chain, IDSM instance and mapped
         // events links, and it needs an existing row.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveFilterChain(DB_SAVE_ASSOCIATIONS);
            dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveMappedSecurityEvent(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // Insert path. Parameter 1 is the discriminator, and parameters 2 to 5 follow the
            // column list in the same order, with invalid attributes written as SQL NULL.
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecurityEventContextMappingFunctionalCluster_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                     insertSingleAttributes = accessor.createPreparedStatement("SecurityEventContextMappingFunctionalCluster_insertSingleAttributes", accessor.createInsertRow("IdsCommonElement", "IdsCommonElement_Type", new String[] { "category", "uuid", "shortName", "affectedFunctionalCluster" }));
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid())
                     insertSingleAttributes.setString(2, getCategory() );
                  else
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  if (isUuidValid())
                     insertSingleAttributes.setString(3, getUuid() );
                  else
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  if (isShortNameValid())
                     insertSingleAttributes.setString(4, getShortName() );
                  else
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  if (isAffectedFunctionalClusterValid())
                     insertSingleAttributes.setString(5, getAffectedFunctionalCluster() );
                  else
                     insertSingleAttributes.setNull(5, Types.VARCHAR);
                  
                  // Anything other than exactly one inserted row queues FAILED_UPDATE and returns
                  // before the commit, so the finally block rolls back a transaction this call
                  // opened.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new id comes from the accessor right after the insert. It must be set
                  // before the custom attributes and the cache registration, which depend on it.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               dbSaveCustomAttributes();
               // Registered only once it has an id, so cache lookups by this id find this object.
               accessor.getPersistentEntityCache().addEntity(this);
                                 
               // On insert the mapped security events are always saved as entities, whatever refs
               // holds. The four association writes follow only when refs includes the
               // DB_SAVE_ASSOCIATIONS bit.
               dbSaveMappedSecurityEvent(DB_SAVE_ENTITY);
               
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveFilterChain(DB_SAVE_ASSOCIATIONS);
                  dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
                  dbSaveMappedSecurityEvent(DB_SAVE_ASSOCIATIONS);
               }         
            }
            else
            {
               // An existing entity only has its own row rewritten here; its references are
               // written only by a refs == DB_SAVE_ASSOCIATIONS call.
               PreparedStatement updateSingleAttributes =  accessor.getPreparedStatement("SecurityEventContextMappingFunctionalCluster_updateSingleAttributes");
               try
               {
                  if (updateSingleAttributes == null)
                     updateSingleAttributes =  accessor.createPreparedStatement("SecurityEventContextMappingFunctionalCluster_updateSingleAttributes", accessor.createUpdateRow("IdsCommonElement", "ID", "IdsCommonElement_Type", new String[] { "category", "uuid", "shortName", "affectedFunctionalCluster" }));
                  // The parameters are bound as on insert, with the row id in parameter 6 as the
                  // key.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid())
                     updateSingleAttributes.setString(2, getCategory() );
                  else
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  if (isUuidValid())
                     updateSingleAttributes.setString(3, getUuid() );
                  else
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  if (isShortNameValid())
                     updateSingleAttributes.setString(4, getShortName() );
                  else
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  if (isAffectedFunctionalClusterValid())
                     updateSingleAttributes.setString(5, getAffectedFunctionalCluster() );
                  else
                     updateSingleAttributes.setNull(5, Types.VARCHAR);
                  updateSingleAttributes.setLong(6, m_dbId);            
                  // Zero updated rows, for example when the row was removed elsewhere, queue
                  // FAILED_UPDATE and return without commit.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of IdsCommonElement"));
                     return;
                  }
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         // Commits only a transaction this call opened.
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));      
      } finally
      {
         // Rolls back whenever this call opened the transaction and the accessor still reports
         // one, as after an early return or an exception.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // A transient entity has nothing to delete.
      if ( !dbIsPersistent() )
         return;
   
      // delete references
      unsetAllMappedSecurityEvent();
      // References are cleared in a fixed order, ending with the parent package.
      unsetAllFilterChain();
      unsetAllIdsmInstance();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() )
         return;
    
      // delete custom attributes
      dbDeleteCustomAttributes();
   
      // delete this

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The transaction handling matches dbSave: it joins an outer transaction and otherwise
      // opens, commits or rolls back its own.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecurityEventContextMappingFunctionalCluster_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("SecurityEventContextMappingFunctionalCluster_removeSingleAttributes", accessor.deleteRowById("IdsCommonElement", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);         
            // The deleted row count is not checked, so deleting a row that no longer exists is not
            // reported.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));      
      } finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      // Even if the delete failed and was queued, the entity leaves the cache and becomes
      // transient. With m_dbId set to -1, later dbSave() calls return early.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Returns the factory singleton, not the factory of the attached database.
      return TresosDBFactory.getInstance();
   }

   // ---------------------------------------------------------------------------------------

   @Override
   public synchronized void setAffectedFunctionalCluster(String affectedFunctionalCluster) throws TresosDBException
   {
      // Null is accepted and makes the attribute invalid. A persistent entity is saved at once,
      // which rewrites all four attribute columns of its row.
      this.m_affectedFunctionalCluster = affectedFunctionalCluster;
      dbSave();
   }
   @Override
   public synchronized String getAffectedFunctionalCluster()
   {
      return m_affectedFunctionalCluster;
   }
   @Override
   public synchronized String getValidAffectedFunctionalCluster() throws TresosDBException
   {
      // Throws instead of returning null when the attribute is unset.
      if (!isAffectedFunctionalClusterValid())
         throw newInvalidQueryException("AffectedFunctionalCluster");
      return getAffectedFunctionalCluster();
   }
   @Override
   public synchronized boolean isAffectedFunctionalClusterValid()
   {
      return m_affectedFunctionalCluster != null;
   }
   @Override
   public synchronized boolean isAffectedFunctionalClusterOptional()
   {
      // Marks the attribute as mandatory in the model metadata; nothing here enforces it.
      return false;
   }
   @Override
   public synchronized void setAffectedFunctionalClusterInvalid() throws TresosDBException
   {
      // Has the same effect as setting null, including the immediate save.
      m_affectedFunctionalCluster = null;
      dbSave();
   }

   
   // --- IModel
   
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists two possible parent types, but modelGetParent consults only the package.
      return Arrays.asList(IARPackage.class,
                           IAUTOSAR.class);
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      // Without a package, the parent is null, and modelHasParent is false.
      IClassEntity parent = (IClassEntity)getARPackage();
      if (parent != null)
         return parent;
      return null;
   }
   
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }
   
   @Override
   public IClassEntity newInstance()
   {
      // The new entity has a random UUID, no shortName, and no database.
      return new SecurityEventContextMappingFunctionalCluster();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Only an ISecurityEventContextProps whose parent is this mapping is named; every other
      // entity gets null.
      if ( (entity instanceof ISecurityEventContextProps) && (entity.modelGetParent() == this) )
         return "mappedSecurityEvent";
      return null;
   }
   
   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames()
   {
      // Built on the first call and shared by all instances; the unmodifiable wrapper keeps
      // callers from changing it.
      if ( s_modelChildNames == null )
      {
         List<String> modelChildNames = Arrays.asList("mappedSecurityEvent");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // The values are copied into a new list, so callers can change the result without touching
      // the entity.
      results.addAll(getMappedSecurityEvents_().values());
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // As with every string switch here, a null name throws NullPointerException before the
      // default branch is reached.
      switch (name)
      {
      case "mappedSecurityEvent":
         {
            results.addAll(getMappedSecurityEvents_().values());
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "mappedSecurityEvent":
         // Checking the type first turns a wrong child into TresosDBException instead of
         // ClassCastException.
         if (!(child instanceof ISecurityEventContextProps))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventContextProps.class.getSimpleName());
         addMappedSecurityEvent((ISecurityEventContextProps)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "mappedSecurityEvent":
         if (!(child instanceof ISecurityEventContextProps))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventContextProps.class.getSimpleName());
         removeMappedSecurityEvent((ISecurityEventContextProps)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
      case "mappedSecurityEvent":
        // mappedSecurityEvent is multi-valued, unordered, and splittable.
        return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
      case "mappedSecurityEvent":
        return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
      case "mappedSecurityEvent":
        return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;
   
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
      case "mappedSecurityEvent":
        return ISecurityEventContextProps.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public List<String> modelGetReferenceNames()
   {
      if ( s_modelReferenceNames == null )
      {
         // These two names match the cases handled by the reference methods below.
         List<String> modelReferenceNames = Arrays.asList("filterChain",
                                                          "idsmInstance");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Returns zero to two entries, with the filter chain ahead of the IDSM instance.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getFilterChain() != null)
         results.add((IClassEntity)getFilterChain());
      if (getIdsmInstance() != null)
         results.add((IClassEntity)getIdsmInstance());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      // An unset reference yields an empty list rather than a null element.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
      case "filterChain":
         if (getFilterChain() != null)
            results.add((IClassEntity)getFilterChain());
         break;
      case "idsmInstance":
         if (getIdsmInstance() != null)
            results.add((IClassEntity)getIdsmInstance());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
      case "filterChain":
        return false;
      case "idsmInstance":
        return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
      case "filterChain":
        return true;
      case "idsmInstance":
        return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
      case "filterChain":
        return false;
      case "idsmInstance":
        return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
      case "filterChain":
         if (!(ref instanceof ISecurityEventFilterChain))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecurityEventFilterChain.class.getSimpleName());
         // The reference is single-valued, so this replaces any current filter chain.
         setFilterChain((ISecurityEventFilterChain)ref);
         break;
      case "idsmInstance":
         if (!(ref instanceof IIdsmInstance))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsmInstance.class.getSimpleName());
         setIdsmInstance((IIdsmInstance)ref);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
      case "filterChain":
         if (!(ref instanceof ISecurityEventFilterChain))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecurityEventFilterChain.class.getSimpleName());
         // The given ref is only type-checked. Any filter chain clears the current reference, even
         // one that is not the referenced object.
         setFilterChain(null);
         break;
      case "idsmInstance":
         if (!(ref instanceof IIdsmInstance))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsmInstance.class.getSimpleName());
         // As with the filter chain, any IIdsmInstance clears the current reference.
         setIdsmInstance(null);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
      case "filterChain":
         // Both references hold at most one target.
         return true;
      case "idsmInstance":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
      case "filterChain":
        return ISecurityEventFilterChain.class;
      case "idsmInstance":
        return IIdsmInstance.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames()
   {
      if ( s_modelAttributeNames == null )
      {
         // Same order as the dbLoad and save column lists.
         List<String> modelAttributeNames = Arrays.asList("category",
                                                          "uuid",
                                                          "shortName",
                                                          "affectedFunctionalCluster");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch (name)
      {
      case "category":
         if (isCategoryValid())
            results.add(getCategory());
         break;
      case "uuid":
         if (isUuidValid())
            results.add(getUuid());
         break;
      case "shortName":
         if (isShortNameValid())
            results.add(getShortName());
         break;
      case "affectedFunctionalCluster":
         if (isAffectedFunctionalClusterValid())
            results.add(getAffectedFunctionalCluster());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

  /**
   * Values are collected in attribute order, and invalid ones are skipped, so positions shift. For
   * example, with category invalid, the uuid comes first at index 0.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
         if (isCategoryValid())
            results.add(getCategory());
         if (isUuidValid())
            results.add(getUuid());
         if (isShortNameValid())
            results.add(getShortName());
         if (isAffectedFunctionalClusterValid())
            results.add(getAffectedFunctionalCluster());
    return results;
  }
      
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
      case "category":
         // Each value is cast to String, so a non-String value throws ClassCastException.
         setCategory((String)value);
         break;
      case "uuid":
         setUuid((String)value);
         break;
      case "shortName":
         setShortName((String)value);
         break;
      case "affectedFunctionalCluster":
         // Goes through the setter, so a persistent entity is saved immediately.
         setAffectedFunctionalCluster((String)value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
      case "category":
         // The value argument is ignored, and the attribute is cleared whatever was passed.
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      case "shortName":
         setShortNameInvalid();
         break;
      case "affectedFunctionalCluster":
         setAffectedFunctionalClusterInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
      case "category":
         // Each of the four attributes holds a single string.
         return true;
      case "uuid":
         return true;
      case "shortName":
         return true;
      case "affectedFunctionalCluster":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
      case "category":
         return String.class;
      case "uuid":
         return String.class;
      case "shortName":
         return String.class;
      case "affectedFunctionalCluster":
         return String.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier runs the checks: first the inherited ones, then this type's. A
      // null verifier records MISSING_VERIFIER, and any other verifier records
      // INCOMPATIBLE_VERIFIER. With a null status, nothing is recorded.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySecurityEventContextMappingFunctionalCluster(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingFunctionalCluster"));
      }
      else
      {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingFunctionalCluster"));
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // The definitions are looked up by the factory's model type and a fixed entity name, so all
      // instances share the same set.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SecurityEventContextMappingFunctionalCluster" );
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      // This lookup uses the same model type and entity name as getCustomAttributeDefinitions.
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SecurityEventContextMappingFunctionalCluster", attributeName );
   }
   
}
