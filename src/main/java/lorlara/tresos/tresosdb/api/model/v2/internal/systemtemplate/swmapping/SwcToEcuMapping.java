/*
 * Stores one software-component-to-ECU mapping entity in the SYS2_SwcToEcuMapping table and
 * exposes it both as a typed object and through generic model calls that take string names. The
 * entity keeps three string attributes (category, uuid, shortName). It belongs to one parent
 * system mapping, owns a set of component instance references, and refers to at most one ECU
 * instance and one ECU partition. Static loaders run queries while holding the accessor lock and
 * go through the shared entity cache, so each database id yields one object. Associations load
 * lazily: one query per association fills every cached mapping and sets a per-type loaded flag.
 * Setters write foreign keys at once when the entity is persistent; otherwise dbSave inserts the
 * row inside a transaction and writes the links afterwards.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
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
 * IPersistentEntity is the side used by the database layer (the db* methods), and
 * IIdentifiableClassEntity is the side used by generic model walkers (the model* methods). Both
 * sides read and write the same fields, so a change made through one side shows up in the other.
 */
public class SwcToEcuMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwcToEcuMapping, IConstants, IModelElementNames
{

   // --------------------------------------------------------------------------
   // SwcToEcuMapping()
   // --------------------------------------------------------------------------

   /**
    * Default Constructor Creates a new instance of SwcToEcuMapping
    */
   protected SwcToEcuMapping()
   {
      // Used by newInstance(); the entity gets a fresh random UUID but no short name, no database
      // and no database id until it is saved or attached to a parent.
      setUuid(UUID.randomUUID().toString());
   }

   // --------------------------------------------------------------------------
   // SwcToEcuMapping(String)
   // --------------------------------------------------------------------------

   /**
    * Constructor
    * 
    * @param shortName
    *           of the new instance of SwcToEcuMapping
    */
   public SwcToEcuMapping(String shortName)
   {
      // The short name is checked before it is stored. Because no system mapping is set yet,
      // setShortName takes its plain path and does not rename anything in a parent.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   // --------------------------------------------------------------------------
   // getClassType()
   // --------------------------------------------------------------------------

   @Override
   public Class<? extends IEntity> getClassType()
   {
      // This is the API interface type, while dbGetType returns the implementation class; the
      // implementation class is the key used in the entity cache and in the per-association loaded
      // flags.
      return ISwcToEcuMapping.class;

   }

   // --------------------------------------------------------------------------
   // dbGetType()
   // --------------------------------------------------------------------------

   @Override
   public Class<?> dbGetType()
   {
      return SwcToEcuMapping.class;
   }

   // --------------------------------------------------------------------------
   // Constructor for DB Classloader
   // --------------------------------------------------------------------------

   /**
    * Constructor for the class loader
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param id
    *           of the database row
    * @deprecated use factory methods instead
    */
   @Deprecated
   public SwcToEcuMapping(final TresosDB tresosDB, final long id)
   {
      // Both fields must be assigned before dbLoad runs, because dbLoad throws when the id is
      // negative or the database is null. Any load failure that dbLoad does not throw is queued on
      // tresosDB and leaves the attributes unset.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   // --------------------------------------------------------------------------
   // Constructor for DB Classloader
   // --------------------------------------------------------------------------

   /**
    * Constructor for the class loader with a prepared ResultSet
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param id
    *           of the database row
    * @param result
    *           A prepared ResultSet to get values from
    * @param attributes
    *           List with the names of all attributes, which are selected from
    *           the given result set
    * @deprecated use factory methods instead
    */
   @Deprecated
   public SwcToEcuMapping(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
   {
      // Attributes are read from the caller's current row. dbLoad leaves this result set open,
      // because only a result set that dbLoad queried itself is closed there.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   // --------------------------------------------------------------------------
   // dbSetTresosDB(TresosDB)
   // --------------------------------------------------------------------------

   @Override
   public void dbSetTresosDB(final TresosDB tresosDB)
   {
      // When the database is unchanged the call stops here, so the child components are not walked
      // again.
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      super.dbSetTresosDB(tresosDB);

      // Owned components follow their parent into the new database (or out of it when tresosDB is
      // null), so a mapping and its children never sit in different databases. m_components may
      // still be null when it was never loaded, and then there is nothing to walk.
      if (m_components != null)
      {
         for (IComponentInSystemInstanceRef child : m_components)
         {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }

   }

   // --------------------------------------------------------------------------
   // dbClassLoadSwcToEcuMapping(TresosDB,boolean)
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader: Creates a LinkedHashSet with all SwcToEcuMapping objects
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param recurse
    *           If true, create all referenced objects too
    * @return All the classes
    * @throws TresosDBException
    *            see {@link lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor }
    */
   public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
   {
      // Prepared statements are kept in the accessor under a string key and built only on first
      // use, so repeated full loads reuse one statement.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SwcToEcuMapping_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("SwcToEcuMapping_selectIds", accessor.createSelectIds("SYS2_SwcToEcuMapping", "ID", null, null));
      }
      // Null attributes make each row build its object through the constructor that runs its own
      // single-row query. The outer query only needs to return ids in column 1.
      return dbClassLoadSwcToEcuMapping(tresosDB, selectIds, null, recurse);
   }

   // --------------------------------------------------------------------------
   // dbClassLoadSwcToEcuMapping(TresosDB,long,boolean)
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader: Loads the SwcToEcuMapping with the id
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param id
    *           Id of the corresponding SwcToEcuMapping object to load
    * @param recurse
    *           If true, create all referenced objects too
    * @return the loaded object or null
    * @throws TresosDBException
    *            see {@link lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor }
    */
   public static ISwcToEcuMapping dbClassLoadSwcToEcuMapping(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A row-by-id statement is built here and its one parameter is bound to the requested id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToEcuMapping_selectClassById", accessor.createSelectRowById("SYS2_SwcToEcuMapping", "ID", null, null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A failure while binding the id is queued on the database and reported as null, the same
         // result as when no row matches.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISwcToEcuMapping> loadedClasses = dbClassLoadSwcToEcuMapping(tresosDB, selectClassById, null, recurse);
      // An id matches at most one row, so the first element of the set is the answer; an empty or
      // null set gives null.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   // --------------------------------------------------------------------------
   // dbClassLoadSwcToEcuMapping(TresosDB,PreparedStatement,List<String>,boolean)
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader: Creates a LinkedHashSet with SwcToEcuMapping objects which
    * fit to the query. If attributes are not null, all attributes in the list
    * are handled as attributes and the result set is also released.
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param statement
    *           PreparedStatement to use
    * @param attributes
    *           List with the names of all attributes, which are selected from
    *           the given PreparedStatement
    * @param recurse
    *           If true, create all referenced objects too
    * @return All the classes which fit to the query
    */
   public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
                                                                            final boolean recurse)
   {
      // Same as the full variant without collecting the ids of referring objects.
      return dbClassLoadSwcToEcuMapping(tresosDB, statement, attributes, recurse, null);
   }

   // --------------------------------------------------------------------------
   // dbClassLoadSwcToEcuMapping(TresosDB,PreparedStatement,List<String>,boolean,List<Pair<Long,ISwcToEcuMapping>>)
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader: Creates a LinkedHashSet with SwcToEcuMapping objects which
    * fit to the query. If attributes are not null, all attributes in the list
    * are handled as attributes and the result set is also released.
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param statement
    *           PreparedStatement to use
    * @param attributes
    *           List with the names of all attributes, which are selected from
    *           the given PreparedStatement
    * @param recurse
    *           If true, create all referenced objects too
    * @param referingIds
    *           List with Pair(Id referenced object, referenced Object). If not
    *           null this list will be filled.
    * @return All the classes which fit to the query
    */
   public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
                                                                            final boolean recurse, final List<Pair<Long, ISwcToEcuMapping>> referingIds)
   {
      // LinkedHashSet keeps query order, and a row whose id is already cached returns the cached
      // object again, so the same object is never added twice.
      LinkedHashSet<ISwcToEcuMapping> classes = new LinkedHashSet<ISwcToEcuMapping>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Every database method in this class locks the same accessor object, so a query and the
         // reading of its result set cannot interleave with other statements on that accessor.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               // Query failures are queued on the database rather than thrown, and the caller gets
               // an empty set. A TresosDBException from building one object still passes out of
               // this method.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            // The column count is only needed when referring ids are collected: the id of the
            // referring object is read from the last column of each row.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ISwcToEcuMapping o = dbClassLoadCreateClassSwcToEcuMapping(tresosDB, result, attributes);
               // A null object means reading that row's id failed and the error was queued, so the
               // row is skipped and the loop goes on.
               if (o == null)
               {
                  continue;
               }
               classes.add(o);
               if (referingIds != null)
               {
                  // Example: for the ECU instance join used in dbLoadEcuInstance, a row holding an
                  // ECU instance with id 7 and, in its last column, mapping id 12 adds the pair
                  // (12, that ECU instance); the caller then finds mapping 12 in the cache.
                  referingIds.add(new Pair<Long, ISwcToEcuMapping>(new Long(result.getLong(columns)), o));
               }
            }
            // Reached only when every row was read without an SQLException; the recursive loads
            // below run after the accessor lock is released.
            result.close();
         }

         // With recurse, each loaded object fetches its ECU instance, components, system mapping
         // and partition. Those loads take the accessor lock again one by one.
         if (recurse)
         {
            for (ISwcToEcuMapping o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   // --------------------------------------------------------------------------
   // dbClassLoadIdentifiableSwcToEcuMapping(TresosDB,PreparedStatement,List<String>,boolean)
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader: Creates a LinkedHashMap with TresosDBIdentifiable
    * SwcToEcuMapping objects which fit to the query. If attributes are not
    * null, all attributes in the list are handled as attributes and the result
    * set is also released.
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param statement
    *           PreparedStatement to use
    * @param attributes
    *           List with the names of all attributes, which are selected from
    *           the given PreparedStatement
    * @param recurse
    *           If true, create all referenced objects too
    * @return All the classes which fit to the query
    */
   public static LinkedHashMap<String, ISwcToEcuMapping> dbClassLoadIdentifiableSwcToEcuMapping(final TresosDB tresosDB, final PreparedStatement statement,
                                                                                                final List<String> attributes, final boolean recurse)
   {
      return dbClassLoadIdentifiableSwcToEcuMapping(tresosDB, statement, attributes, recurse, null);
   }

   // --------------------------------------------------------------------------
   // dbClassLoadIdentifiableSwcToEcuMapping(TresosDB,PreparedStatement,List<String>,boolean,List<Pair<Long,ISwcToEcuMapping>>)
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader: Creates a LinkedHashMap with TresosDBIdentifiable
    * SwcToEcuMapping objects which fit to the query. If attributes are not
    * null, all attributes in the list are handled as attributes and the result
    * set is also released.
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param statement
    *           PreparedStatement to use
    * @param attributes
    *           List with the names of all attributes, which are selected from
    *           the given PreparedStatement
    * @param recurse
    *           If true, create all referenced objects too
    * @param referingIds
    *           List with Pair(Id referenced object, referenced Object). If not
    *           null this list will be filled.
    * @return All the classes which fit to the query
    */
   public static LinkedHashMap<String, ISwcToEcuMapping> dbClassLoadIdentifiableSwcToEcuMapping(final TresosDB tresosDB, final PreparedStatement statement,
                                                                                                final List<String> attributes, final boolean recurse,
                                                                                                final List<Pair<Long, ISwcToEcuMapping>> referingIds)
   {
      // Same loading steps as the set variant, but the result is keyed by short name for callers
      // that look objects up by name.
      LinkedHashMap<String, ISwcToEcuMapping> classes = new LinkedHashMap<String, ISwcToEcuMapping>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ISwcToEcuMapping o = dbClassLoadCreateClassSwcToEcuMapping(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }

               // Two rows with the same short name share one key: the later object replaces the
               // earlier value, while the key keeps its first insertion position.
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, ISwcToEcuMapping>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if (recurse)
         {
            for (ISwcToEcuMapping o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   // --------------------------------------------------------------------------
   // dbClassLoadCreateClassSwcToEcuMapping(TresosDB,ResultSet,List<String>)
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader: Return the SwcToEcuMapping class referenced by the
    * ResultSet
    * 
    * @param tresosDB
    *           the TresosDB this object should belong to
    * @param result
    *           ResultSet to use
    * @param attributes
    *           List with the names of all attributes, which are selected from
    *           the given ResultSet
    * @return The SwcToEcuMapping class or null
    * @throws TresosDBException
    *            see {@link lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor }
    */
   private static ISwcToEcuMapping dbClassLoadCreateClassSwcToEcuMapping(final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
         throws TresosDBException
   {
      try
      {
         // Column 1 of every query passed to the loaders holds the row ID. Attribute columns
         // follow it, which is why dbLoad reads attribute i from column i+2.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // A cached object for this id is returned as it is and is not refreshed from the current
         // row, so the cache decides identity: one object per id and database.
         ISwcToEcuMapping o = (ISwcToEcuMapping) accessor.getPersistentEntityCache().getEntity(SwcToEcuMapping.class, id);
         if (o == null)
         {
            // Without an attribute list the new object issues its own select; with one, it reads
            // its attributes from the current row of this result set.
            if (attributes == null)
            {
               o = new SwcToEcuMapping(tresosDB, id);
            }
            else
            {
               o = new SwcToEcuMapping(tresosDB, id, result, attributes);
            }
            // The new object is registered at once, so later rows and later association loads that
            // meet the same id get this instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   // --------------------------------------------------------------------------
   // dbLoad()
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Null arguments make dbLoad run its own select for the three attributes of this row.
      return dbLoad(null, null);
   }

   // --------------------------------------------------------------------------
   // dbLoad(ResultSet attributes)
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative id marks an entity that has never been saved or has been deleted; loading then
      // has no row to read.
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // A caller's row is used only when both the result set and the attribute list are given;
         // otherwise this method queries the row itself and later closes that result set.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SwcToEcuMapping_selectClassSingleAttributes");
            // The order of this array fixes the column order of the select and therefore the
            // column indexes computed below.
            String[] attrs = { "category", "uuid", "shortName" };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("SwcToEcuMapping_selectClassSingleAttributes",
                                                           accessor.createSelectRowById("SYS2_SwcToEcuMapping", "ID", null, attrs));
               }
               // The attribute list is set before the query runs, so the column lookups below work
               // the same way as when a caller supplies a row.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // The cursor is moved onto the single row here. A missing row returns false and
               // leaves every attribute as it was.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try
         {
            // While m_dbLoop is true, dbSave returns at once and setShortName does not rename in
            // the parent, so filling fields from the database does not write back or trigger
            // parent updates.
            m_dbLoop = true;

            int idx;

            // Example: with the list category, uuid, shortName, category is read from column 2,
            // uuid from column 3 and shortName from column 4; column 1 is the ID.
            idx = attributes.indexOf("category") + 2;
            // When the metadata reports the column type as Types.NULL, the attribute is marked
            // invalid instead of being set. dbSave mirrors this by writing SQL NULL for invalid
            // attributes.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }

            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }

            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }

            // Only a result set this method opened is closed; a caller's result set stays open for
            // its next rows.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            // The flag is reset in finally, so a failed read does not leave the entity ignoring
            // later saves.
            m_dbLoop = false;
         }
         // Custom attributes held in memory are dropped after each load.
         m_customAttributes = null;
      }
      return true;
   }

   // --------------------------------------------------------------------------
   // dbLoadReferenced()
   // --------------------------------------------------------------------------

   /**
    * DB-ClassLoader: calls all dbLoadXYZ methods
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each of these loads returns quickly once its association is flagged as loaded for this
      // type, so calling this for many objects costs at most one query per association.
      dbLoadEcuInstance(false);
      dbLoadComponent(false);
      dbLoadSystemMapping(false);
      dbLoadPartition(false);
   }

   // --------------------------------------------------------------------------
   // Methods for saving and deleting all attributes and children to the
   // TresosDB
   // --------------------------------------------------------------------------

   // --------------------------------------------------------------------------
   // Method for saving the object, attributes and associations
   // --------------------------------------------------------------------------

   /**
    * DB-Save: Saves object to the db
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // An entity that was never attached to a database or never saved is skipped here; a first
      // insert needs dbSave with a database argument.
      if (m_tresosDB == null || m_dbId < 0)
      {
         return;
      }

      // A null database makes the full method reuse m_tresosDB, and because the entity already has
      // an id this reaches the update branch.
      dbSave(null, DB_SAVE_BOTH);
   }

   // --------------------------------------------------------------------------
   // Method for saving the object, attributes and associations
   // --------------------------------------------------------------------------

   /**
    * DB-Save: Saves object to the db
    * 
    * @param tresosDB
    *           TresosDB to save to
    */
   @Override
   public void dbSave(final TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   // --------------------------------------------------------------------------
   // Method for saving the object, attributes and associations
   // --------------------------------------------------------------------------

   /**
    * DB-Save: Saves object with refs set to the db
    * 
    * @param tresosDB
    *           TresosDB to save to
    * @param refs
    *           flag indicating which refs should be saved
    */
   @Override
   public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
   {
      // Set while dbLoad fills fields, so a save that re-enters during loading does nothing.
      if (m_dbLoop)
      {
         return;
      }
      // An entity that already has an id in one database cannot be saved into a different one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must carry at least one of the bits in DB_SAVE_BOTH; a zero value is rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Example: dbSave(db) on an entity that is already stored returns here with nothing written,
      // because only the association pass is allowed when a database is passed for an existing
      // row. dbSave() passes null and so goes on to the update branch.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }
      // Passing a database attaches the entity to it; passing null keeps the current one.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      // A parent in another database, or in none, would leave a row whose owner is not stored in
      // this database, so the save is refused.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Whether a transaction was already open decides who commits: this method begins and commits
      // only its own, and joins a caller's transaction otherwise.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // The association-only pass needs the row to exist, because each link write uses this
         // entity's id or the linked entity's id.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveComponent(DB_SAVE_ASSOCIATIONS);
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            dbSavePartition(DB_SAVE_ASSOCIATIONS);

         }
         else if (m_dbId < 0)
         {
            // Insert branch: the row is created first, because every foreign key written
            // afterwards needs the new id.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToEcuMapping_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_insertSingleAttributes",
                                                                            accessor.createInsertRow("SYS2_SwcToEcuMapping", null, new String[] { "category", "uuid", "shortName" }));
               }

               // Invalid attributes are stored as SQL NULL, which dbLoad reads back as invalid, so
               // validity survives a save and reload.
               if (isCategoryValid())
               {
                  insertSingleAttributes.setString(1, getCategory());
               }
               else
               {
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               }

               if (isUuidValid())
               {
                  insertSingleAttributes.setString(2, getUuid());
               }
               else
               {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }

               if (isShortNameValid())
               {
                  insertSingleAttributes.setString(3, getShortName());
               }
               else
               {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }

               // Anything other than exactly one inserted row is queued as an error and the method
               // returns; the finally block then rolls back the transaction this method opened.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               else
               {
                  // The id generated for the insert is read back and becomes this entity's id,
                  // which turns later saves into updates.
                  m_dbId = accessor.queryId();
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Custom attributes are saved only after the id exists, since they are stored against
            // it.
            dbSaveCustomAttributes();

            // The cache entry lets association loads and lookups by id find this same object.
            accessor.getPersistentEntityCache().addEntity(this);

            // Components are stored with DB_SAVE_ENTITY before any association pass, so each
            // component has a row and an id when its own links are written next.
            dbSaveComponent(DB_SAVE_ENTITY);

            // With DB_SAVE_BOTH the links go out in the same transaction; DB_SAVE_ENTITY alone
            // leaves them for a later association-only save.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
               dbSaveComponent(DB_SAVE_ASSOCIATIONS);
               dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
               dbSavePartition(DB_SAVE_ASSOCIATIONS);

            }
         }
         else
         {
            // Update branch: only the three attribute columns are rewritten. Links are not touched
            // here, because the setters already write them as they change.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToEcuMapping_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_updateSingleAttributes",
                                                                            accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null,
                                                                                                     new String[] { "category", "uuid", "shortName" }));
               }

               if (isCategoryValid())
               {
                  updateSingleAttributes.setString(1, getCategory());
               }
               else
               {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  updateSingleAttributes.setString(2, getUuid());
               }
               else
               {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                  updateSingleAttributes.setString(3, getShortName());
               }
               else
               {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               // The row id comes after the three attribute placeholders of the update statement,
               // so it is parameter 4.
               updateSingleAttributes.setLong(4, m_dbId);

               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SwcToEcuMapping"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

         }
         // The commit is reached only when no branch returned early.
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }

      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // If this method opened the transaction and it is still open (after an early return or an
         // SQLException), it is rolled back here.
         if (!hasTransaction)
         {
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   // --------------------------------------------------------------------------
   // dbDelete()
   // --------------------------------------------------------------------------

   /**
    * Removes this object from the database
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // An entity with no row has nothing to delete.
      if (!dbIsPersistent())
      {
         return;
      }

      // Remove all references to this object

      unsetAllComponent();
      // The system mapping is cleared last, so the component, ECU instance and partition links are
      // cleared while this entity still has its row and id.
      unsetAllEcuInstance();
      unsetAllPartition();
      // Clearing the system mapping calls dbUnsetSystemMapping, which calls dbDelete again. That
      // inner call finds every association already empty, deletes the row and detaches the entity.
      // The check below then stops this outer call.
      unsetAllSystemMapping();

      // Delete all attributes and associations of this object

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes();

      // Delete the object

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         try
         {
            // The delete statement is prepared on first use and keyed by the row id.
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToEcuMapping_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_removeSingleAttributes",
                                                                         accessor.deleteRowById("SYS2_SwcToEcuMapping", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction)
         {
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }

      // After the transaction block, whatever its outcome, the entity leaves the cache and is
      // detached.
      accessor.getPersistentEntityCache().removeEntity(this);

      // A negative id and null database make dbSave() and dbLoad() treat the entity as unsaved
      // from now on.
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // The shared factory instance; its model type selects the custom attribute definitions
      // below.
      return TresosDBFactory.getInstance();
   }

   // --------------------------------------------------------------------------
   // Associations an object belongs to
   // --------------------------------------------------------------------------

   // --------------------------------------------------------------------------
   // SwcToEcuMapping_EcuInstance_ID [0..1] -> [*]
   // SysMappping ecutoswmapping ecuinstance 0..1
   // --------------------------------------------------------------------------

   private IEcuInstance m_ecuInstance = null;

   /**
    * Protected alias for setEcuInstance.
    */
   protected void setEcuInstance_(IEcuInstance ecuInstance)
   {
      setEcuInstance(ecuInstance);
   }

   /**
    * Same lazy load and check as getEcuInstance, returned as the implementation class.
    */
   protected EcuInstance getEcuInstance_()
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return (EcuInstance) m_ecuInstance;
   }

   @Override
   public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      // The stored reference is loaded first, so the comparison below sees the database value
      // rather than an empty field.
      dbLoadEcuInstance(false);

      // Setting the current value again writes nothing.
      if (m_ecuInstance == ecuInstance)
      {
         return;
      }

      // The new value is checked before the old link is removed, so a rejected value leaves the
      // old link in place.
      checkSetEcuInstance(ecuInstance);

      // Unsetting clears m_dbIsSetEcuInstance, which is why dbSetEcuInstance then writes the new
      // id instead of skipping.
      if (m_ecuInstance != null)
      {
         dbUnsetEcuInstance(m_ecuInstance);
      }

      m_ecuInstance = ecuInstance;

      // Null only clears the link; a new ECU instance is written at once when this entity is
      // persistent.
      if (m_ecuInstance != null)
      {
         dbSetEcuInstance(m_ecuInstance);
      }

   }

   private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      if (ecuInstance == null)
      {
         return;
      }

      // Only a mismatch between two attached databases is refused; an unattached side is accepted.
      if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   }

   /**
    * Used by dbDelete to clear the reference and its foreign key.
    */
   protected void unsetAllEcuInstance() throws TresosDBException
   {
      setEcuInstance(null);
   }

   @Override
   public IEcuInstance getEcuInstance() throws TresosDBException
   {
      // Loading and checking on each read means a referenced ECU instance deleted from the
      // database reads as null.
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return m_ecuInstance;
   }

   @Override
   public IEcuInstance getValidEcuInstance() throws TresosDBException
   {
      if (!isEcuInstanceValid())
      {
         // Thrown when no ECU instance is set, so callers of this getter never get null.
         throw newInvalidQueryException("EcuInstance");
      }

      return getEcuInstance();
   }

   @Override
   public boolean isEcuInstanceValid() throws TresosDBException
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      // Valid only means an ECU instance is set after loading and checking.
      return m_ecuInstance != null;
   }

   @Override
   public boolean isEcuInstanceOptional()
   {
      // The association is reported as required, although the field may be null and
      // isEcuInstanceValid then returns false.
      return false;
   }

   private void checkEcuInstance() throws TresosDBException
   {
      // When this entity is stored but the ECU instance it points to no longer is, the reference
      // is cleared, which also sets the foreign key column to NULL.
      if (dbIsPersistent() && m_ecuInstance != null && !m_ecuInstance.dbIsPersistent())
      {
         setEcuInstance(null);
      }
   }

   private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
   }

   /**
    * True while the foreign key column on this row holds the current ECU instance's id, so
    * repeated saves write it once; dbUnsetEcuInstance resets it.
    */
   private boolean m_dbIsSetEcuInstance = false;

   private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
   {
      // An entity without a row writes nothing here; the insert branch of dbSave writes the link
      // later through dbSaveEcuInstance.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // The foreign key needs the ECU instance's id, so it must be stored before this entity
            // can point to it.
            if (!ecuInstance.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                                           TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMapping", "ecuInstance", this.getNearestIdentifiableAsPath(),
                                                                                             "IEcuInstance"));
            }
            // Skipped when the column already holds this link, for example after dbLoadEcuInstance
            // filled it or an earlier save wrote it.
            if (!m_dbIsSetEcuInstance)
            {
               long otherId = ecuInstance.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetEcuInstance");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetEcuInstance",
                                                              accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null, new String[] { "SwcToEcuMapping_EcuInstance_ID" }));
                  }
                  // The foreign key value comes first and the row id of this mapping second,
                  // matching the update statement built for one column.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);

                  m_dbIsSetEcuInstance = true;
               }
               catch (SQLException e)
               {
                  // A failed write is queued and the flag stays false, so the next save tries the
                  // write again.
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
   {
      // The column is cleared only when this entity has a row and a link was written.
      if (dbIsPersistent() && m_dbIsSetEcuInstance)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetEcuInstance");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetEcuInstance",
                                                           accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null, new String[] { "SwcToEcuMapping_EcuInstance_ID" }));
               }
               // Writing NULL removes the link but keeps this mapping's row.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The flag is cleared even when nothing was written, so the next set always writes.
      m_dbIsSetEcuInstance = false;
   }

   /**
    * @param recurse
    *           if true, reload the association even if it is already cached
    */
   protected void dbLoadEcuInstance(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Loaded flags are kept per type and association slot (0 here for the ECU instance),
            // not per object, so one query serves every mapping in the cache.
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {
               // These names are the ECU instance columns selected by the join; the list goes with
               // the query to the ECU instance loader.
               List<String> dbLoadAttributesEcuInstance = Arrays.asList("category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress",
                                                                        "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase",
                                                                        "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission",
                                                                        "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation",
                                                                        "v2xSupported", "pncSynchronousWakeup", "pncNmRequest");
               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadEcuInstance");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadEcuInstance",
                                                              accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_SwcToEcuMapping", "ID",
                                                                                               "SwcToEcuMapping_EcuInstance_ID",
                                                                                               dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));

                  }
                  List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<>();
                  // Each pair holds the id of a mapping row (from the last column) and the ECU
                  // instance that row points to.
                  EcuInstance.dbClassLoadEcuInstance(this.m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);

                  // This object's reference is reset before the pairs are applied, so a mapping
                  // with no ECU instance ends as null.
                  m_ecuInstance = null;
                  boolean isDbClassLoadSwcToEcuMapping = false;
                  for (Pair<Long, IEcuInstance> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     ISwcToEcuMapping other = (ISwcToEcuMapping) cache.getEntity(dbGetType(), id);
                     // A mapping that is not cached yet causes one full load of all mappings; the
                     // flag makes sure that happens at most once per pass, even when several ids
                     // are missing.
                     if (other == null && !isDbClassLoadSwcToEcuMapping)
                     {
                        dbClassLoadSwcToEcuMapping(this.m_tresosDB, false);
                        isDbClassLoadSwcToEcuMapping = true;
                        other = (ISwcToEcuMapping) cache.getEntity(dbGetType(), id);
                     }
                     // The link is put on whichever cached mapping the row belongs to, and its
                     // flag is marked because the column already holds this id.
                     if (other instanceof SwcToEcuMapping)
                     {
                        ((SwcToEcuMapping) other).m_ecuInstance = referencedId.getLast();
                        ((SwcToEcuMapping) other).m_dbIsSetEcuInstance = true;
                     }
                  }
                  // Once set, later calls on any mapping skip this query unless recurse is true.
                  cache.setLoaded(dbGetType(), 0);
               }
               catch (TresosDBException e)
               {
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveEcuInstance(int ref) throws TresosDBException
   {
      // Writes the link only when this entity is stored and has an ECU instance; with refs
      // DB_SAVE_ASSOCIATIONS nothing extra is written for ECU instances.
      if (dbIsPersistent() && m_ecuInstance != null)
      {
         dbSetEcuInstance(m_ecuInstance, ref);
      }
   }

   // --------------------------------------------------------------------------
   // component [0..*] -> [0..1]
   // SysMappping swcToEcuMapping component 0..*
   // --------------------------------------------------------------------------

   private LinkedHashSet<IComponentInSystemInstanceRef> m_components = null;

   /**
    * Replaces all components: each current one is removed first, then the given ones are added, so
    * every old child loses its link before new ones are checked.
    */
   protected void setComponents_(Set<IComponentInSystemInstanceRef> components)
   {
      Set<? extends IComponentInSystemInstanceRef> entities = getComponents();
      if (entities != null)
      {
         // The loop runs over a copy, because removeComponent changes the set being iterated.
         for (IComponentInSystemInstanceRef entity : new ArrayList<IComponentInSystemInstanceRef>(entities))
         {
            removeComponent(entity);
         }
      }
      if (components != null)
      {
         for (IComponentInSystemInstanceRef entity : components)
         {
            addComponent(entity);
         }
      }
   }

   /**
    * Returns the live internal set, not a copy, cast to the implementation type for model
    * navigation and verification.
    */
   protected LinkedHashSet<ComponentInSystemInstanceRef> getComponents_()
   {
      dbLoadComponent(false);

      @SuppressWarnings("unchecked")
      LinkedHashSet<ComponentInSystemInstanceRef> result = (LinkedHashSet<ComponentInSystemInstanceRef>) (Object) m_components;

      return result;
   }

   @Override
   public void addComponent(IComponentInSystemInstanceRef component) throws TresosDBException
   {
      Assert.assertNotNull("component", component);
      dbLoadComponent(false);
      // A component that is already present is a no-op.
      if (m_components.contains(component))
      {
         return;
      }

      // Nothing is added to m_components in this method; after the checks, the change is handed to
      // the component through nonRecursiveSetSwcToEcuMapping, while nonRecursiveAddComponent is
      // the method here that adds to the set and writes the link.
      checkAddComponent(component);

      ((ComponentInSystemInstanceRef) component).nonRecursiveSetSwcToEcuMapping(this);
   }

   /**
    * Adds with no checks and without telling the component, so the caller must have checked the
    * component already.
    */
   public void nonRecursiveAddComponent(IComponentInSystemInstanceRef component) throws TresosDBException
   {
      dbLoadComponent(false);
      m_components.add(component);

      // When this entity is stored, this writes the component's foreign key and saves the
      // component first if it has no row.
      dbSetComponent(component);

      // Called after each change to the child set, here and in the other add and remove methods.
      clearShortNameCache();
   }

   private void checkAddComponent(IComponentInSystemInstanceRef component) throws TresosDBException
   {
      if (component == null)
      {
         return;
      }

      // A stored component without a parent is a root entity and cannot become a child here.
      IClassEntity parent = ((IClassEntity) component).modelGetParent();

      if (component.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      // Identifiable children also go through a short-name clash check among this mapping's
      // children.
      if (component instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity) component);
      }
   }

   @Override
   public void removeComponent(IComponentInSystemInstanceRef component) throws TresosDBException
   {
      Assert.assertNotNull("component", component);
      dbLoadComponent(false);
      // Only a component in the set is removed; removing it from the set before calling
      // setSwcToEcuMapping(null) means any call back into these remove methods finds it gone and
      // does nothing.
      if (m_components.contains(component))
      {
         m_components.remove(component);
         component.setSwcToEcuMapping(null);
         dbUnsetComponent(component);

         clearShortNameCache();
      }
   }

   /**
    * Removes without telling the component, so the component's own parent reference is left for
    * the caller to clear.
    */
   public void nonRecursiveRemoveComponent(IComponentInSystemInstanceRef component) throws TresosDBException
   {
      Assert.assertNotNull("component", component);
      dbLoadComponent(false);
      if (m_components.contains(component))
      {
         m_components.remove(component);

         dbUnsetComponent(component);

         clearShortNameCache();
      }
   }

   protected void unsetAllComponent() throws TresosDBException
   {
      dbLoadComponent(false);
      // dbLoadComponent never leaves m_components null, so this check is only a fallback.
      if (m_components == null)
      {
         return;
      }
      // Iterates over a copy, since setSwcToEcuMapping(null) may call back and change
      // m_components.
      for (IComponentInSystemInstanceRef component : new ArrayList<IComponentInSystemInstanceRef>(m_components))
      {
         component.setSwcToEcuMapping(null);
         dbUnsetComponent(component);
      }
      // The set is cleared after each component's link has been removed.
      m_components.clear();

      clearShortNameCache();
   }

   @Override
   public Set<? extends IComponentInSystemInstanceRef> getComponents() throws TresosDBException
   {
      dbLoadComponent(false);
      // Read-only view over the live set: later adds and removes show up in it, but callers cannot
      // change it through the view.
      return Collections.unmodifiableSet(m_components);
   }

   @Override
   public boolean isComponentOptional()
   {
      // The component list is reported as required even though the set may be empty.
      return false;
   }

   private void dbSetComponent(IComponentInSystemInstanceRef component) throws TresosDBException
   {
      dbSetComponent(component, DB_SAVE_BOTH);
   }

   /**
    * Components whose row currently points to this mapping; both set and unset check it so each
    * link is written or cleared only once.
    */
   private HashSet<IComponentInSystemInstanceRef> m_dbIsSetComponents = new HashSet<IComponentInSystemInstanceRef>(4);

   private void dbSetComponent(IComponentInSystemInstanceRef component, int ref) throws TresosDBException
   {

      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved component is saved into this entity's TresosDB, since the component is
            // owned by this mapping. Referenced ECU instances and partitions are not saved this
            // way. refs == DB_SAVE_ASSOCIATIONS also rewrites the links of a component that is already stored.
            if (!component.dbIsPersistent())
            {
               ((IPersistentEntity) component).dbSave(this.m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity) component).dbSave(this.m_tresosDB, ref);
            }
            // The link is stored on the component's row: its foreign key column is set to this
            // mapping's id, so one mapping can own many components.
            if (!m_dbIsSetComponents.contains(component))
            {
               long otherId = component.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetComponent");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetComponent",
                                                              accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef",
                                                                                       "ID",
                                                                                       null,
                                                                                       new String[] { "ComponentInSystemInstanceRef_SwcToEcuMapping_ID" }));
                  }
                  // This mapping's id is the new column value and the component's id selects the
                  // row to update.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);

                  m_dbIsSetComponents.add(component);
               }
               catch (SQLException e)
               {
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetComponent(IComponentInSystemInstanceRef component)
   {
      // Clearing needs both rows and a recorded link; a component that was never written is only
      // dropped from the tracking set.
      if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = component.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetComponent");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetComponent",
                                                           accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef",
                                                                                    "ID",
                                                                                    null,
                                                                                    new String[] { "ComponentInSystemInstanceRef_SwcToEcuMapping_ID" }));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Removed from tracking in every case, so a later add writes the link again.
      m_dbIsSetComponents.remove(component);
   }

   /**
    * @param recurse
    *           if true, reload the association even if it is already cached
    */
   protected void dbLoadComponent(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 1 marks the component association as loaded for the whole type.
            if (cache.isLoaded(dbGetType(), 1))
            {
               if (!recurse)
               {
                  if (m_components == null)
                  {
                     m_components = new LinkedHashSet<IComponentInSystemInstanceRef>();
                  }
                  return;
               }
               else
               {
                  // With recurse, the current set is dropped and built again from the query below.
                  m_components = null;
               }
            }
            // The list is empty, so no component attribute columns are selected along with the
            // ids; it is passed as an empty list, not null.
            List<String> dbLoadAttributesComponent = Arrays.asList();
            PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadComponent");
            try
            {
               if (query == null)
               {
                  // Selects component rows by their foreign key column; the pairs below carry that
                  // column's value as the owning mapping's id.
                  query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadComponent",
                                                           accessor.createSelectRow("SYS2_ComponentInSystemInstanceRef", "ID", null,
                                                                                    "ComponentInSystemInstanceRef_SwcToEcuMapping_ID",
                                                                                    dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
               }
               List<Pair<Long, IComponentInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IComponentInSystemInstanceRef>>();
               ComponentInSystemInstanceRef.dbClassLoadComponentInSystemInstanceRef(this.m_tresosDB,
                                                                                    query,
                                                                                    dbLoadAttributesComponent,
                                                                                    recurse,
                                                                                    referencedIds);

               // Missing owners cause one full load of all mappings, as in dbLoadEcuInstance.
               boolean isDbClassLoadSwcToEcuMapping = false;
               for (Pair<Long, IComponentInSystemInstanceRef> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISwcToEcuMapping other = (ISwcToEcuMapping) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSwcToEcuMapping)
                  {
                     dbClassLoadSwcToEcuMapping(this.m_tresosDB, false);
                     isDbClassLoadSwcToEcuMapping = true;
                     other = (ISwcToEcuMapping) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcToEcuMapping)
                  {
                     // Each owning mapping gets its set on first use; the link is marked as
                     // written, because the database already holds it.
                     if (((SwcToEcuMapping) other).m_components == null)
                     {
                        ((SwcToEcuMapping) other).m_components = new LinkedHashSet<IComponentInSystemInstanceRef>();
                     }
                     ((SwcToEcuMapping) other).m_components.add(referencedId.getLast());
                     ((SwcToEcuMapping) other).m_dbIsSetComponents.add(referencedId.getLast());
                  }
               }
               // After the flag is set, other mappings without rows in the result keep an empty
               // set instead of querying again.
               cache.setLoaded(dbGetType(), 1);

               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Every path, stored or not, leaves m_components non-null, so callers can use it without
      // null checks.
      synchronized (this)
      {
         if (m_components == null)
         {
            m_components = new LinkedHashSet<IComponentInSystemInstanceRef>();
         }
      }
   }

   protected void dbSaveComponent(int ref) throws TresosDBException
   {
      // Each component is linked, and saved too if it has no row yet, using the given refs.
      if (dbIsPersistent())
      {
         if (m_components != null)
         {
            for (IComponentInSystemInstanceRef o : m_components)
            {
               dbSetComponent(o, ref);
            }
         }
         else
         {
            // A stored entity with an unloaded set just gets an empty set; nothing is written.
            m_components = new LinkedHashSet<IComponentInSystemInstanceRef>();
         }
      }
   }

   // --------------------------------------------------------------------------
   // SysMapping swMapping 1 -> [0..*] or [0..1]
   // --------------------------------------------------------------------------

   private ISystemMapping m_systemMapping = null;

   protected void setSystemMapping_(ISystemMapping systemMapping)
   {
      setSystemMapping(systemMapping);
   }

   /**
    * Returned as the implementation class after the lazy load.
    */
   protected SystemMapping getSystemMapping_()
   {
      dbLoadSystemMapping(false);
      return (SystemMapping) m_systemMapping;
   }

   @Override
   public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException
   {
      // Loads the stored parent, so an unchanged parent is detected and nothing is done.
      dbLoadSystemMapping(false);

      if (m_systemMapping == systemMapping)
      {
         return;
      }

      checkSetSystemMapping(systemMapping);

      // After the checks, the parent change itself is done in nonRecursiveSetSystemMapping.
      nonRecursiveSetSystemMapping(systemMapping);

   }

   public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
   {
      // The public entry point repeats the load and equality check, because it can also be called
      // without the checks in setSystemMapping.
      dbLoadSystemMapping(false);

      if (m_systemMapping == systemMapping)
      {
         return;
      }

      ISystemMapping old = m_systemMapping;

      // The entity is first taken out of the old parent's list without that parent calling back
      // into this method.
      if (old instanceof SystemMapping)
      {
         ((SystemMapping) old).nonRecursiveRemoveSwMapping(this);
      }

      // Clearing the parent deletes this entity's row (see dbUnsetSystemMapping) and detaches it
      // and its components from the database.
      if (systemMapping == null)
      {
         m_systemMapping = null;
         dbUnsetSystemMapping(old);
         dbSetTresosDB(null);
      }

      // With a non-null parent, the field is set even after the clearing branch above, so a move
      // between parents does not delete the row.
      m_systemMapping = systemMapping;

      if (m_systemMapping != null)
      {
         if (m_systemMapping instanceof SystemMapping)
         {
            ((SystemMapping) m_systemMapping).nonRecursiveAddSwMapping(this);
         }
         // Joining a parent moves this entity and its components into the parent's database;
         // nothing is written from this side.
         dbSetTresosDB(m_systemMapping.dbGetTresosDB());
         dbSetSystemMapping(m_systemMapping);
      }
   }

   private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
   {
      if (systemMapping == null)
      {
         return;
      }

      // A stored entity without a parent is a root and cannot be given one here.
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // A parent in a different attached database is refused, as for the other references.
      if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   }

   protected void unsetAllSystemMapping() throws TresosDBException
   {
      // Clearing the parent ends with this entity deleted from the database; dbDelete relies on
      // this.
      setSystemMapping(null);
   }

   @Override
   public ISystemMapping getSystemMapping() throws TresosDBException
   {
      dbLoadSystemMapping(false);
      return m_systemMapping;
   }

   @Override
   public ISystemMapping getValidSystemMapping() throws TresosDBException
   {
      if (!isSystemMappingValid())
      {
         throw newInvalidQueryException("SystemMapping");
      }

      return getSystemMapping();
   }

   @Override
   public boolean isSystemMappingValid() throws TresosDBException
   {
      // Valid only means a parent is set after the lazy load.
      return getSystemMapping() != null;
   }

   @Override
   public boolean isSystemMappingOptional()
   {
      // The parent is optional: an entity without one is a root.
      return true;
   }

   private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
   {
      dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
   }

   private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException
   {
      // intentionally empty: nothing is written from this side
   }

   /**
    * Losing the parent deletes the row, since a mapping row is not kept without its parent.
    */
   private void dbUnsetSystemMapping(ISystemMapping systemMapping)
   {

      // delete this object from the database

      dbDelete();

   }

   /**
    * @param recurse
    *           if true, reload the association even if it is already cached
    */
   protected void dbLoadSystemMapping(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 2 marks the system mapping association as loaded for this type.
            if (recurse || !cache.isLoaded(dbGetType(), 2))
            {
               List<String> dbLoadAttributesSystemMapping = Arrays.asList("category", "uuid", "shortName");
               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadSystemMapping");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadSystemMapping",
                                                              accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_SwcToEcuMapping", "ID",
                                                                                               "SystemMapping_SwMapping_ID",
                                                                                               dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
                  }
                  List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
                  SystemMapping.dbClassLoadSystemMapping(this.m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);

                  // This object's parent is reset before the pairs are applied, so an orphaned row
                  // ends with a null parent.
                  m_systemMapping = null;
                  boolean isDbClassLoadSwcToEcuMapping = false;
                  for (Pair<Long, ISystemMapping> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     ISwcToEcuMapping other = (ISwcToEcuMapping) cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadSwcToEcuMapping)
                     {
                        dbClassLoadSwcToEcuMapping(this.m_tresosDB, false);
                        isDbClassLoadSwcToEcuMapping = true;
                        other = (ISwcToEcuMapping) cache.getEntity(dbGetType(), id);
                     }
                     // The parent is set straight into the field, bypassing setSystemMapping, so
                     // loading does not re-add the mapping to the parent or rewrite anything.
                     if (other instanceof SwcToEcuMapping)
                     {
                        ((SwcToEcuMapping) other).m_systemMapping = referencedId.getLast();
                     }
                  }
                  // From now on, getSystemMapping on any mapping returns the field without a
                  // query.
                  cache.setLoaded(dbGetType(), 2);

                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveSystemMapping(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_systemMapping != null)
      {
         dbSetSystemMapping(m_systemMapping, ref);
      }
   }

   // --------------------------------------------------------------------------
   // Ecu Partition (Software Partition) partition [0..1] -> [*]
   // SysMappping partition 0..1 ecuPartitionToSwMappings 0..*
   // --------------------------------------------------------------------------

   private IEcuPartition m_partition = null;

   protected void setPartition_(IEcuPartition partition)
   {
      setPartition(partition);
   }

   protected EcuPartition getPartition_()
   {
      dbLoadPartition(false);
      checkPartition();
      return (EcuPartition) m_partition;
   }

   @Override
   public void setPartition(IEcuPartition partition) throws TresosDBException
   {
      // Same pattern as setEcuInstance: load, compare, check, unset the old link, then write the
      // new one.
      dbLoadPartition(false);
      if (m_partition == partition)
      {
         return;
      }
      checkSetPartition(partition);
      if (m_partition != null)
      {
         dbUnsetPartition(m_partition);
      }
      m_partition = partition;
      if (m_partition != null)
      {
         dbSetPartition(m_partition);
      }
   }

   /**
    * Only a mismatch between two attached databases is refused.
    */
   private void checkSetPartition(IEcuPartition partition) throws TresosDBException
   {
      if (partition == null)
      {
         return;
      }

      if (dbGetTresosDB() != null && partition.dbGetTresosDB() != null && dbGetTresosDB() != partition.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   }

   protected void unsetAllPartition() throws TresosDBException
   {
      setPartition(null);
   }

   @Override
   public IEcuPartition getPartition() throws TresosDBException
   {
      dbLoadPartition(false);
      checkPartition();
      return m_partition;
   }

   @Override
   public IEcuPartition getValidPartition() throws TresosDBException
   {
      if (!isPartitionValid())
      {
         throw newInvalidQueryException("Partition");
      }
      return getPartition();
   }

   @Override
   public boolean isPartitionValid() throws TresosDBException
   {
      dbLoadPartition(false);
      checkPartition();
      return m_partition != null;
   }

   @Override
   public boolean isPartitionOptional()
   {
      // Unlike the ECU instance, the partition is reported as optional.
      return true;
   }

   private void checkPartition() throws TresosDBException
   {
      // A stored partition that has been deleted is cleared here, so readers see null and the
      // column is set to NULL.
      if (dbIsPersistent() && m_partition != null && !m_partition.dbIsPersistent())
      {
         setPartition(null);
      }
   }

   private void dbSetPartition(IEcuPartition partition) throws TresosDBException
   {
      dbSetPartition(partition, DB_SAVE_BOTH);
   }

   /**
    * True while this row's partition column holds the current partition's id; it plays the same
    * part as the ECU instance flag.
    */
   private boolean m_dbIsSetPartition = false;

   private void dbSetPartition(IEcuPartition partition, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!partition.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                                           TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMapping", "partition", this.getNearestIdentifiableAsPath(),
                                                                                             "IEcuPartition"));
            }
            if (!m_dbIsSetPartition)
            {
               long otherId = partition.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetPartition");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetPartition",
                                                              accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null, new String[] { "SwcToEcuMapping_Partition_ID" }));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);

                  // Set only after a successful write; a queued failure leaves it false, so the
                  // write is retried on the next save.
                  m_dbIsSetPartition = true;
               }
               catch (SQLException e)
               {
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetPartition(IEcuPartition partition)
   {
      if (dbIsPersistent() && m_dbIsSetPartition)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetPartition");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetPartition",
                                                           accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null, new String[] { "SwcToEcuMapping_Partition_ID" }));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Cleared in every case, so the next setPartition writes its id.
      m_dbIsSetPartition = false;
   }

   /**
    * @param recurse
    *           if true, reload the association even if it is already cached
    */
   protected void dbLoadPartition(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 3 marks the partition association as loaded for this type.
            if (recurse || !cache.isLoaded(dbGetType(), 3))
            {
               List<String> dbLoadAttributesPartition = Arrays.asList("category", "uuid", "shortName", "execInUserMode");
               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadPartition");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadPartition",
                                                              accessor.createSelectIdsFromJoin("SYS2_EcuPartition", "ID", null, "SYS2_SwcToEcuMapping", "ID",
                                                                                               "SwcToEcuMapping_Partition_ID",
                                                                                               dbLoadAttributesPartition.toArray(new String[dbLoadAttributesPartition.size()])));
                  }
                  List<Pair<Long, IEcuPartition>> referencedIds = new ArrayList<>();
                  EcuPartition.dbClassLoadEcuPartition(this.m_tresosDB, query, dbLoadAttributesPartition, recurse, referencedIds);

                  m_partition = null;
                  boolean isDbClassLoadSwcToEcuMapping = false;
                  for (Pair<Long, IEcuPartition> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     ISwcToEcuMapping other = (ISwcToEcuMapping) cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadSwcToEcuMapping)
                     {
                        dbClassLoadSwcToEcuMapping(this.m_tresosDB, false);
                        isDbClassLoadSwcToEcuMapping = true;
                        other = (ISwcToEcuMapping) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof SwcToEcuMapping)
                     {
                        ((SwcToEcuMapping) other).m_partition = referencedId.getLast();
                        ((SwcToEcuMapping) other).m_dbIsSetPartition = true;
                     }
                  }
                  // The flag is set even when no row had a partition, so empty results are not
                  // queried again.
                  cache.setLoaded(dbGetType(), 3);
               }
               catch (TresosDBException e)
               {
                  this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSavePartition(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_partition != null)
      {
         dbSetPartition(m_partition, ref);
      }
   }

   /**
    * The four types this entity lists as possible parent types; only a system mapping is ever
    * returned by modelGetParent.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // @formatter:off
      return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            ISystem.class,
            ISystemMapping.class
            );
      // @formatter:on
   }

   @Override
   public IClassEntity modelGetParent()
   {
      // The parent comes from the lazily loaded system mapping, so this may run a query.
      IClassEntity parent = (IClassEntity) getSystemMapping();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      // An entity without a system mapping counts as a root here and in checkSetSystemMapping.
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      // A bare instance with a random UUID, used by generic model code to create entities of this
      // type.
      return new SwcToEcuMapping();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Only a component whose parent is this mapping gets a child name; any other entity gets
      // null.
      if (entity instanceof IComponentInSystemInstanceRef && entity.modelGetParent() == this)
      {
         return "component";
      }
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      // Always true; component is the one child kind.
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames()
   {
      // The name list is built on first call and reused; it cannot be modified.
      if (s_modelChildNames == null)
      {
         // @formatter:off
         List<String> modelChildNames = Arrays.asList( 
               "component" 
               );  
         // @formatter:on
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // Returns the components in set order, loading them first if needed.
      results.addAll(getComponents_());

      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A name other than component throws; a null name makes the string switch throw a
      // NullPointerException.
      switch (name)
      {

      case "component":
      {
         results.addAll(getComponents_());
         return results;
      }
      default:
         // TresosDBException is thrown from methods with no throws clause, so it is unchecked.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "component":
      {
         if (!(child instanceof IComponentInSystemInstanceRef))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
         }
         // Child adds go through addComponent, so the same duplicate, root and database checks
         // apply.
         addComponent((IComponentInSystemInstanceRef) child);
         return;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "component":
      {
         if (!(child instanceof IComponentInSystemInstanceRef))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
         }
         // Removal goes through removeComponent, which also clears the component's own parent
         // reference.
         removeComponent((IComponentInSystemInstanceRef) child);
         return;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
      case "component":
         // component is a many-valued child.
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
      case "component":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
      case "component":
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
      case "component":
         // Declared child type, used by generic code before calling modelAddChild.
         return IComponentInSystemInstanceRef.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // Built once on first call; the order is ECU instance, then partition.
      if (s_modelReferenceNames == null)
      {
         // @formatter:off
         List<String> modelReferenceNames = Arrays.asList( 
               "ecuInstance", 
               "partition" 
               ); 
          // @formatter:on
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // Each getter loads and checks, so a deleted target is left out of the list.
      if (getEcuInstance() != null)
      {
         results.add((IClassEntity) getEcuInstance());
      }
      if (getPartition() != null)
      {
         results.add((IClassEntity) getPartition());
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {

      // At most one entity per name, since both references hold a single value.
      case "ecuInstance":
         if (getEcuInstance() != null)
         {
            results.add((IClassEntity) getEcuInstance());
         }
         break;
      case "partition":
         if (getPartition() != null)
         {
            results.add((IClassEntity) getPartition());
         }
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
      case "ecuInstance":
         return false;
      case "partition":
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
      case "ecuInstance":
         // Both references are flagged true by this method.
         return true;
      case "partition":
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
      case "ecuInstance":
         return false;
      case "partition":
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
      case "ecuInstance":
         if (!(ref instanceof IEcuInstance))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
         }
         // Adding a reference replaces the current one, because both references hold a single
         // value.
         setEcuInstance((IEcuInstance) ref);
         break;
      case "partition":
         if (!(ref instanceof IEcuPartition))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuPartition.class.getSimpleName());
         }
         setPartition((IEcuPartition) ref);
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
      case "ecuInstance":
         if (!(ref instanceof IEcuInstance))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
         }

         // Only the type of ref is checked; whatever ECU instance is currently set is cleared,
         // even if it is a different entity.
         setEcuInstance(null);

         break;
      case "partition":
         if (!(ref instanceof IEcuPartition))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuPartition.class.getSimpleName());
         }

         setPartition(null);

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
      case "ecuInstance":
         // Both references hold a single value, so generic code sets them instead of appending.
         return true;
      case "partition":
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
      case "ecuInstance":
         return IEcuInstance.class;
      case "partition":
         return IEcuPartition.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // @formatter:off
         List<String> modelAttributeNames = Arrays.asList( 
               "category", 
               "uuid", 
               "shortName" 
               ); 
         // @formatter:on
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // An invalid attribute gives an empty list, not a list holding null.
      List<Object> results = new LinkedList<Object>();

      switch (name)
      {
      case "category":
         if (isCategoryValid())
         {
            results.add(getCategory());
         }
         break;
      case "uuid":
         if (isUuidValid())
         {
            results.add(getUuid());
         }
         break;
      case "shortName":
         if (isShortNameValid())
         {
            results.add(getShortName());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();

      // Only valid attributes are added, so the list has zero to three entries and positions do
      // not map to fixed names.
      if (isCategoryValid())
      {
         results.add(getCategory());
      }
      if (isUuidValid())
      {
         results.add(getUuid());
      }
      if (isShortNameValid())
      {
         results.add(getShortName());
      }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {

      switch (name)
      {
      case "category":
         // The value is cast to String, so a value of another type throws a ClassCastException;
         // shortName goes through the overridden setter and may rename in the parent.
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

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {

      switch (name)
      {
      case "category":
         // Removing marks the attribute invalid, whatever value is passed.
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
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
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
    * All three attributes are strings.
    */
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
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // --------------------------------------------------------------------------
   // verify
   // --------------------------------------------------------------------------

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this type: inherited checks run first, then the checks
      // for this type, then each component when recursive.
      if (verifier instanceof AbstractVerifier)
      {

         super.verify(verifier, recursive, status);

         ((AbstractVerifier) verifier).verifySwcToEcuMapping(this, status);

         if (recursive)
         {
            for (IComponentInSystemInstanceRef child : getComponents_())
            {
               child.verify(verifier, recursive, status);
            }
         }

      }
      else if (verifier == null)
      {
         // A null verifier is reported as missing, and only when a status object is given.
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMapping"));
         }
      }
      else
      {
         if (status != null)
         {
            // Any other verifier type is reported as incompatible, naming both classes.
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMapping"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and this entity's type name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcToEcuMapping");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcToEcuMapping", attributeName);
   }

   // --------------------------------------------------------------------------
   // setShortName(String)
   // --------------------------------------------------------------------------

   /**
    * Sets the entity's short name; if a SystemMapping parent is set, the
    * entity is renamed there as well.
    * 
    * @param shortName
    *           of the entity
    * @throws TresosDBException
    *            if the parent is not a SystemMapping or renaming fails
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // Runs only when the name changes: same reference, or equal strings, do nothing; null is
      // handled on both sides.
      if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
      {
         // During dbLoad the parent is not told about the name, since the loaded name is already
         // the stored one.
         if (!m_dbLoop)
         {

            // Looking up the parent may load it from the database.
            IEntity parent = getSystemMapping();

            if (parent != null)
            {
               // Renaming needs the concrete parent class, so any other parent implementation is
               // refused before anything changes.
               if (!(parent instanceof SystemMapping))
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
               }

               // The parent is renamed first and the local field second while holding the parent's
               // lock, so other code that locks the parent does not see the two names out of step.
               synchronized (parent)
               {
                  ((SystemMapping) parent).renameSwMapping(this, shortName);
                  super.setShortName(shortName);
               }

               return;
            }
         }
         // With no parent, or during loading, only the local field is set.
         super.setShortName(shortName);
      }
   }

}
