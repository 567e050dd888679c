/*
 * Maps one memory-section model element onto a CMN_MemorySection row and keeps its seven
 * single-value attributes, its swAddrMethod references and its single ResourceConsumption parent
 * in step with the database. Static loaders run a query and reuse instances from the
 * PersistentEntityCache, or build new ones from the same row. Each setter writes through via
 * dbSave once the entity has a database id, and dbLoad suppresses those writes with m_dbLoop.
 * References load lazily for every cached section at once, guarded by per-class loaded flags in
 * the cache. The model* methods expose attributes and references by name to generic callers.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.memorysectionusage;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.MemorySectionType;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Class representing CMN_MemorySection.
 *
 */
public class MemorySection extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IMemorySection, IConstants,
      IModelElementNames
{
   /**
    * Null means the attribute is unset. It is stored as the enum constant's toString text and read
    * back with MemorySectionType.valueOf, so the stored text must match a constant name.
    */
   protected MemorySectionType m_sectionType;

   /**
    * A primitive with no null state. Whether it holds a value is tracked by bit 0 of m_validMask,
    * and the field keeps its old number after the bit is cleared.
    */
   protected long m_alignment;
   /**
    * Validity bits for the two primitive attributes: bit 0 (value 1) for alignment and bit 1
    * (value 2) for size. Example: after setAlignment and setSize the mask is 3, and
    * setAlignmentInvalid leaves 2, so only size reads as valid.
    */
   private long m_validMask = 0;

   /**
    * Validity is tracked by bit 1 (value 2) of m_validMask. The stored number is kept even while
    * that bit is clear.
    */
   protected long m_size;

   /**
    * Null means unset, and a null value is written as SQL NULL by dbSave.
    */
   protected String m_sectionName;

   /**
    * Builds a detached entity with a fresh random UUID and no short name. newInstance uses it, and
    * it does not touch the database.
    */
   protected MemorySection()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Rejects a null or empty short name through Assert before any state is set. The entity stays
    * detached until dbSave(TresosDB) is called with a database.
    */
   public MemorySection(String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Returns the public interface type, while dbGetType returns the concrete class that serves as
    * the key in the persistent entity cache and its loaded flags.
    */
   @Override
   public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
   {
      return IMemorySection.class;
   }

   /**
    * Return the transient type of this database object. This is used to avoid errors with lazy
    * proxies.
    * 
    * @return Returns the transient type of this database object.
    */
   @Override
   public Class<?> dbGetType()
   {
      return MemorySection.class;
   }

   /**
    * Constructor.
    * 
    * @param tresosDB
    *           Database access object.
    * @param id
    *           Unique id of entity.
    */
   @Deprecated
   public MemorySection(
         TresosDB tresosDB,
         long id)
   {
      // The database and id are assigned before dbLoad because dbLoad throws when either is
      // missing. If no row has this id, dbLoad returns false and the fields keep their defaults.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor for fast loading from query result.
    * 
    * @param tresosDB
    *           Database access object.
    * @param id
    *           Unique id of entity.
    * @param result
    *           Valid result set to load from.
    * @param attributes
    *           List of all attributes present in result.
    */
   @Deprecated
   public MemorySection(
         TresosDB tresosDB,
         long id,
         ResultSet result,
         List<String> attributes)
   {
      // Reads the attributes from the caller's current row instead of issuing a query. The caller
      // keeps ownership of the ResultSet, and dbLoad does not close it here.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets the database object (or null) this entity is stored on.
    * 
    * @param tresosDB
    *           The database object this entity is stored on.
    */
   @Override
   public void dbSetTresosDB(
         TresosDB tresosDB)
   {
      // Reattaching to the same database is a no-op. nonRecursiveSetResourceConsumption calls this
      // with the parent's database on every parent change, so the superclass work runs only when
      // the database really changes.
      if (m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);
   }

   /**
    * @param tresosDB
    *           Instance of {@link TresosDB} to load from.
    * @return Collection of loaded instances.
    */
   public static LinkedHashSet<IMemorySection> dbClassLoadMemorySection(
         TresosDB tresosDB,
         boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are cached on the accessor under fixed names, so the SELECT of all IDs
      // is built only on the first call and reused afterwards.
      PreparedStatement selectIds = accessor.getPreparedStatement("MemorySection_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("MemorySection_selectIds", accessor.createSelectIds("CMN_MemorySection", "ID", null, null));

      // Passing null attributes makes each new instance run its own dbLoad query. Ids already in
      // the cache return the cached instance unchanged.
      return dbClassLoadMemorySection(tresosDB, selectIds, null, recurse);
   }

   public static IMemorySection dbClassLoadMemorySection(
         TresosDB tresosDB,
         long id,
         boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The single-row SELECT by ID is created on every call. Its first parameter is then bound to
      // the requested id.
      PreparedStatement selectClassById = accessor
         .createPreparedStatement("MemorySection_selectClassById", accessor
            .createSelectRowById("CMN_MemorySection", "ID", null, null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A failure while binding the id is queued on the database object rather than thrown, and
         // the caller receives null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IMemorySection> loadedClasses = dbClassLoadMemorySection(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded instance, or null when no row matched or loading failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IMemorySection> dbClassLoadMemorySection(
         TresosDB tresosDB,
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse)
   {
      // Delegates with no referring-id list, so the owner column of each row is not read.
      return dbClassLoadMemorySection(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashSet<IMemorySection> dbClassLoadMemorySection(
         TresosDB tresosDB,
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse,
         List<Pair<Long, IMemorySection>> referingIds)
   {
      // The LinkedHashSet keeps result order and drops repeats, because the cache returns the same
      // instance each time an id recurs.
      LinkedHashSet<IMemorySection> classes = new LinkedHashSet<IMemorySection>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Locking the shared accessor keeps other threads from executing statements on it while
         // this result is being read. Recursive loading runs after the block, outside the lock.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               // A query failure is queued, not thrown. The caller then gets whatever set exists
               // at that point, here an empty one.
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null)
               return classes;

            // The owning entity's id is taken from the last column of each row. Example: with five
            // columns, getLong(5) is read. The column count is fetched only when a referring-id
            // list was passed.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IMemorySection o = dbClassLoadCreateClassMemorySection(tresosDB, result, attributes);
               // A null result means the row could not be read, and that error has already been
               // queued, so the row is skipped.
               if (o == null)
                  continue;

               classes.add(o);
               if (referingIds != null)
               {
                  // Each pair holds the id of the entity that refers to this row, plus the loaded
                  // section. Callers use these pairs to attach the section to its owner.
                  referingIds.add(new Pair<Long, IMemorySection>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // References are loaded after the result is closed and the lock is released, because
         // dbLoadReferenced runs its own queries on the same accessor.
         if (recurse)
         {
            for (IMemorySection o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         // An SQLException while reading rows or metadata is queued, and the sections collected so
         // far are returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }

   public static LinkedHashMap<String, IMemorySection> dbClassLoadIdentifiableMemorySection(TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse)
   {
      // Delegates with no referring-id list.
      return dbClassLoadIdentifiableMemorySection(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashMap<String, IMemorySection> dbClassLoadIdentifiableMemorySection(TresosDB tresosDB,
         PreparedStatement statement,
         List<String> attributes, boolean recurse,
         List<Pair<Long, IMemorySection>> referingIds)
   {
      // Keyed by short name. When a later row has the same short name, its section replaces the
      // earlier value, and the key keeps its first position in LinkedHashMap order.
      LinkedHashMap<String, IMemorySection> classes = new LinkedHashMap<String, IMemorySection>();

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
               return classes;

            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IMemorySection o = dbClassLoadCreateClassMemorySection(tresosDB, result, attributes);
               if (o == null)
                  continue;

               // A section without a short name is stored under a null key, which LinkedHashMap
               // permits.
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IMemorySection>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         if (recurse)
         {
            for (IMemorySection o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }

   /**
    * Column 1 of the current row must be the ID. Any remaining columns must follow the order given
    * in attributes.
    */
   private static IMemorySection dbClassLoadCreateClassMemorySection(TresosDB tresosDB,
         ResultSet result,
         List<String> attributes)
      throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // The cache lookup comes first so that each id maps to exactly one instance. A cached
         // instance is returned as is and is not refreshed from this row.
         IMemorySection o = (IMemorySection) accessor.getPersistentEntityCache().getEntity(MemorySection.class, id);
         if (o == null)
         {
            // Without an attribute list the constructor runs its own dbLoad query. Otherwise it
            // reads the same row the caller is iterating.
            if (attributes == null)
            {
               o = new MemorySection(tresosDB, id);
            }
            else
            {
               o = new MemorySection(tresosDB, id, result, attributes);
            }

            // The new instance is registered only after it has loaded, so later loaders and
            // reference lookups resolve this id to it.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }

         return o;
      }
      catch (SQLException e)
      {
         // A read failure is queued, and null is returned so the calling loop skips the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Loads or refreshes data from database.
    * 
    * @throws TresosDBException
    *            if an error occurs when loading the data.
    */
   @Override
   public boolean dbLoad()
      throws TresosDBException
   {
      // Passing nulls makes dbLoad run its own single-row query for m_dbId.
      return dbLoad(null, null);
   }

   /**
    * Loads or refreshes data from database. If query results are present, they are used instead of loading the entity from database fresh.
    * 
    * @param result
    *           Valid ResultSet containing all single attributes for this entity.
    * @param attributes
    *           List of Strings with names of attributes which may be loaded from result.
    * @throws TresosDBException
    *            if an error occurs when loading the data.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      // Requires a non-negative id and an attached database. Both are checked before the accessor
      // is used.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

      // Sanity checks
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      // Holding the accessor lock covers the statement execution and every column read, since the
      // statement and its result belong to the shared accessor.
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either argument is null, both are replaced by this method's own query and the fixed
         // attribute list.
         if (result == null || attributes == null)
         {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("MemorySection_selectClassSingleAttributes");
            // The order of these names fixes the column order of the SELECT after the ID. The
            // index arithmetic below depends on it.
            String[] attrs = new String[] { "category", "shortName", "uuid", "sectionType", "alignment", "size", "sectionName" };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("MemorySection_selectClassSingleAttributes", accessor.createSelectRowById("CMN_MemorySection", "ID",
                     null, attrs));
               }

               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);

               result = accessor.executeQuery(stmnt);

               // No matching row returns false and leaves every field untouched.
               if (result == null || result.next() == false)
                  return false;
            }
            catch (SQLException e)
            {
               // Query failures are queued rather than thrown, and the method reports false.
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
            // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
            // rename, so the setters below change memory only. The finally block resets the flag
            // even if a read fails.
            m_dbLoop = true;

            // Column 1 is the ID, so an attribute at zero-based list position p sits in column p +
            // 2. Example: category at position 0 reads column 2, and sectionName at position 6
            // reads column 8. The list must contain each of the seven names.
            int idx = attributes.indexOf("category") + 2;
            // The check compares the column type from the result metadata with Types.NULL. When
            // they match, the attribute is marked unset instead of being read.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }

            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }

            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }

            idx = attributes.indexOf("sectionType") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               // The stored text must be the exact name of a MemorySectionType constant. valueOf
               // throws IllegalArgumentException for any other text, and that exception is not
               // caught here.
               setSectionType(MemorySectionType.valueOf(result.getString(idx)));
            }
            else
            {
               setSectionTypeInvalid();
            }

            idx = attributes.indexOf("alignment") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               // getLong on this column, followed by setAlignment, also sets bit 0 of m_validMask.
               setAlignment(result.getLong(idx));
            }
            else
            {
               setAlignmentInvalid();
            }

            idx = attributes.indexOf("size") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setSize(result.getLong(idx));
            }
            else
            {
               setSizeInvalid();
            }

            idx = attributes.indexOf("sectionName") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setSectionName(result.getString(idx));
            }
            else
            {
               setSectionNameInvalid();
            }

            // Only a result opened here is closed. A caller-supplied result stays open because the
            // caller is still iterating it.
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
            m_dbLoop = false;
         }

         // Drops any held custom attribute values after a successful load.
         m_customAttributes = null;

         return true;
      }
   }

   @Override
   public void dbLoadReferenced()
      throws TresosDBException
   {
      // Loads both reference kinds without recursion. Either call returns early when its loaded
      // flag is already set in the cache.
      dbLoadSwAddrMethod(false);
      dbLoadResourceConsumption(false);
   }

   /**
    * Store this entity with referenced entities to database.
    *
    * @throws TresosDBException
    *            if an error occurs when saving the entity to the TresosDB object.
    */
   @Override
   public void dbSave()
      throws TresosDBException
   {
      // Does nothing for a detached entity or one without a row. As a result, setters on a fresh
      // entity change memory only, and the first write happens through dbSave(TresosDB).
      if (m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Store this entity with all referenced entities to given data object.
    *
    * @param tresosDB
    *           Handle to {@link TresosDB} to store to or null. If tresosDB is already attached to a TresosDB object, it must equal data to ensure
    *           valid data.
    * @throws TresosDBException
    *            if an error occurs when saving the entity to the TresosDB object.
    */
   @Override
   public void dbSave(TresosDB tresosDB)
      throws TresosDBException
   {
      // With an explicit database and an existing id, dbSave(tresosDB, refs) returns at its guard
      // without writing unless refs equals DB_SAVE_ASSOCIATIONS.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Store this object and referenced entities to database.
    *
    * @param tresosDB
    *           Database access object.
    * @param refs
    *           Seek references?
    *
    * @throws TresosDBException
    *            if an error occurs when saving the entity to the TresosDB object.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
   {
      // Avoid endless loop when saving data.
      if (m_dbLoop)
         return;

      // An entity with a row in one database cannot be saved to a different one. A detached entity
      // (m_dbId < 0) may be given any database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // refs must share at least one bit with DB_SAVE_BOTH, otherwise the call is rejected before
      // anything is written.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // When an explicit database is given and the entity already has a row, only refs == DB_SAVE_ASSOCIATIONS goes
      // on to save the references. Every other value returns without writing anything.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // Sanity checks
      if (tresosDB == null)
      {
         // With no database given, the attached one is used. A given database is adopted as the
         // entity's own.
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // Integrity checks
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent is the resource consumption from modelGetParent, and it must already be in the
      // same database object.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // A transaction is opened only when none is active. Only a transaction opened here is
      // committed, or rolled back in the finally block, so an enclosing caller keeps control of
      // its own transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         // refs == DB_SAVE_ASSOCIATIONS saves only the swAddrMethod links, and this requires an existing row.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
            dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // Create clean entity from scratch
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MemorySection_insertSingleAttributes");
            // Parameters 1 to 7 follow the column list given to createInsertRow. Each unset
            // attribute is sent as SQL NULL with VARCHAR or INTEGER type.
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("MemorySection_insertSingleAttributes", accessor.createInsertRow(
                     "CMN_MemorySection", null, new String[] { "category", "shortName", "uuid", "sectionType", "alignment", "size",
                           "sectionName" }));
               }

               if (isCategoryValid())
               {
                  insertSingleAttributes.setString(1, getCategory());
               }
               else
               {
                  insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
               }

               if (isShortNameValid())
               {
                  insertSingleAttributes.setString(2, getShortName());
               }
               else
               {
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }

               if (isUuidValid())
               {
                  insertSingleAttributes.setString(3, getUuid());
               }
               else
               {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }

               if (isSectionTypeValid())
               {
                  insertSingleAttributes.setString(4, getSectionType().toString());
               }
               else
               {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }

               if (isAlignmentValid())
               {
                  insertSingleAttributes.setLong(5, getAlignment());
               }
               else
               {
                  insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
               }

               if (isSizeValid())
               {
                  insertSingleAttributes.setLong(6, getSize());
               }
               else
               {
                  insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
               }

               if (isSectionNameValid())
               {
                  insertSingleAttributes.setString(7, getSectionName());
               }
               else
               {
                  insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
               }

               // Exactly one inserted row is expected. Otherwise an error is queued and the early
               // return leaves the transaction open, so the finally block rolls it back when it
               // was opened here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }

               // The new row's id is taken from the accessor right after the insert. With m_dbId
               // now non-negative, later setter calls write through via the update branch.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Custom attributes are saved only after the id exists.
            dbSaveCustomAttributes();

            // Registering in the cache makes loaders and reference lookups return this instance
            // for the new id.
            accessor.getPersistentEntityCache().addEntity(this);

            // Link rows need this row's id, which is why the associations are saved after the
            // insert and not before.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
               dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // An existing row is rewritten in full. All seven columns are set each time, not just
            // the one that changed.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MemorySection_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("MemorySection_updateSingleAttributes", accessor.createUpdateRow(
                     "CMN_MemorySection", "ID", null, new String[] { "category", "shortName", "uuid", "sectionType", "alignment", "size",
                           "sectionName" }));
               }

               if (isCategoryValid())
               {
                  updateSingleAttributes.setString(1, getCategory());
               }
               else
               {
                  updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
               }

               if (isShortNameValid())
               {
                  updateSingleAttributes.setString(2, getShortName());
               }
               else
               {
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }

               if (isUuidValid())
               {
                  updateSingleAttributes.setString(3, getUuid());
               }
               else
               {
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }

               if (isSectionTypeValid())
               {
                  updateSingleAttributes.setString(4, getSectionType().toString());
               }
               else
               {
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }

               if (isAlignmentValid())
               {
                  updateSingleAttributes.setLong(5, getAlignment());
               }
               else
               {
                  updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
               }

               if (isSizeValid())
               {
                  updateSingleAttributes.setLong(6, getSize());
               }
               else
               {
                  updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
               }

               if (isSectionNameValid())
               {
                  updateSingleAttributes.setString(7, getSectionName());
               }
               else
               {
                  updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
               }

               // Parameter 8 is the ID of the WHERE clause, after the seven column values.
               updateSingleAttributes.setLong(8, m_dbId);

               // If the update count is not 1 (for example 0 when the row no longer exists), the
               // failure is queued and the owned transaction is rolled back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_MemorySection"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

         }

         // Commit happens only when the transaction was opened here. Otherwise the enclosing
         // caller commits.
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally
      {
         // Reached after commit, early return or exception. The rollback runs only when this call
         // opened a transaction that is still active.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   /**
    * Deletes entity from database.
    * 
    * @throws TresosDBException
    *            if an error occurs when deleting the entity.
    */
   @Override
   public void dbDelete()
      throws TresosDBException
   {
      // A detached or never-saved entity has no row to delete.
      if (!dbIsPersistent())
         return;

      // Delete related entities first
      unsetAllSwAddrMethod();
      // If a parent is set, this call leads to nonRecursiveSetResourceConsumption(null), then
      // dbUnsetResourceConsumption, then a nested dbDelete. The nested call removes the row and
      // resets m_dbId to -1. Without a parent, setResourceConsumption returns at its same-value
      // check.
      unsetAllResourceConsumption();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Delete custom attributes
      dbDeleteCustomAttributes();

      // Delete this entity
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction ownership rule as in dbSave: open, commit or roll back only a transaction
      // started here.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MemorySection_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("MemorySection_removeSingleAttributes", accessor.deleteRowById("CMN_MemorySection",
                  "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);

            // The delete count is not checked. Errors are queued on the database object, not
            // thrown.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // Update database object
      accessor.getPersistentEntityCache().removeEntity(this);
      // Cache removal and detachment happen even when the delete failed and only an error was
      // queued.
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Return the factory which was used to create this entity. This is used to determine the entity model.
    *
    * @return The factory of this entity.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Returns the shared factory. Its model type keys the custom attribute definition lookups
      // below.
      return TresosDBFactory.getInstance();
   }

   // Aggregation members
   private LinkedHashSet<ISwAddrMethod> m_swAddrMethods = null;

   /**
    * The single parent entity. It stays null until set or until dbLoadResourceConsumption assigns
    * it from the database.
    */
   private IResourceConsumption m_resourceConsumption = null;

   /**
    * Sets the value of the "SectionType" attribute.
    * 
    * @param sectionType
    *           The value to set the attribute to.
    * @throws TresosDBException
    * @see #getSectionType
    */
   @Override
   public synchronized void setSectionType(MemorySectionType sectionType)
      throws TresosDBException
   {
      m_sectionType = sectionType;

      // Writes through only when the entity is attached and has a row. During dbLoad the save
      // returns at m_dbLoop.
      dbSave();
   }

   /** Returns the value of the "SectionType" attribute.
    * 
    * @see #setSectionType
    * 
    * @return The value of the attribute or <code>null</code> if no value assigned. */
   @Override
   public synchronized MemorySectionType getSectionType()
   {
      return m_sectionType;
   }

   /** Queries whether the attribute "SectionType" is valid.
    * 
    * @see #setSectionType
    * @return <code>true</code> if the attribute contains a value.
    */
   @Override
   public synchronized boolean isSectionTypeValid()
   {
      // Validity is simply a non-null check. There is no separate mask bit for reference-typed
      // attributes.
      return m_sectionType != null;
   }

   @Override
   public synchronized boolean isSectionTypeOptional()
   {
      return true;
   }

   @Override
   public synchronized void setSectionTypeInvalid()
      throws TresosDBException
   {
      // Nulling the field makes isSectionTypeValid false, and the next save writes SQL NULL.
      m_sectionType = null;

      dbSave();
   }

   /**
    * Sets the value of the "Alignment" attribute.
    * 
    * @param alignment
    *           The value to set the attribute to.
    * @throws TresosDBException
    * @see #getAlignment
    */
   @Override
   public synchronized void setAlignment(long alignment)
      throws TresosDBException
   {
      m_alignment = alignment;
      // Sets bit 0 and leaves bit 1 as it was. Example: mask 2 becomes 3.
      m_validMask = m_validMask |= 0x0000000000000001;

      dbSave();
   }

   /** Returns the value of the "Alignment" attribute.
    * 
    * @see #setAlignment
    * 
    * @return The value of the attribute; only meaningful if {@link #isAlignmentValid()} returns <code>true</code>. */
   @Override
   public synchronized long getAlignment()
   {
      return m_alignment;
   }

   /** Queries whether the attribute "Alignment" is valid.
    * 
    * @see #setAlignment
    * @return <code>true</code> if the attribute contains a value.
    */
   @Override
   public synchronized boolean isAlignmentValid()
   {
      // Masks out everything except bit 0. Example: mask 3 gives 1, so the result is true, and
      // mask 2 gives 0, so the result is false.
      return (m_validMask & 0x0000000000000001) == 1;
   }

   @Override
   public synchronized boolean isAlignmentOptional()
   {
      return true;
   }

   @Override
   public synchronized void setAlignmentInvalid()
      throws TresosDBException
   {
      // Clears only bit 0. Example: mask 3 becomes 2. m_alignment keeps its number, but
      // isAlignmentValid now reports false and dbSave writes NULL.
      m_validMask = m_validMask &= ~0x0000000000000001;

      dbSave();
   }

   /**
    * Sets the value of the "Size" attribute.
    * 
    * @param size
    *           The value to set the attribute to.
    * @throws TresosDBException
    * @see #getSize
    */
   @Override
   public synchronized void setSize(long size)
      throws TresosDBException
   {
      m_size = size;
      // Sets bit 1 and leaves bit 0 as it was. Example: mask 1 becomes 3.
      m_validMask = m_validMask |= 0x0000000000000002;

      dbSave();
   }

   /** Returns the value of the "Size" attribute.
    * 
    * @see #setSize
    * 
    * @return The value of the attribute; only meaningful if {@link #isSizeValid()} returns <code>true</code>. */
   @Override
   public synchronized long getSize()
   {
      return m_size;
   }

   /** Queries whether the attribute "Size" is valid.
    * 
    * @see #setSize
    * @return <code>true</code> if the attribute contains a value.
    */
   @Override
   public synchronized boolean isSizeValid()
   {
      // Compares with 2 because bit 1 has the value 2. Example: mask 3 gives 2, so the result is
      // true.
      return (m_validMask & 0x0000000000000002) == 2;
   }

   @Override
   public synchronized boolean isSizeOptional()
   {
      return true;
   }

   @Override
   public synchronized void setSizeInvalid()
      throws TresosDBException
   {
      // Clears only bit 1. Example: mask 3 becomes 1, which leaves alignment valid and size
      // invalid.
      m_validMask = m_validMask &= ~0x0000000000000002;

      dbSave();
   }

   /**
    * Sets the value of the "SectionName" attribute.
    * 
    * @param sectionName
    *           The value to set the attribute to.
    * @throws TresosDBException
    * @see #getSectionName
    */
   @Override
   public synchronized void setSectionName(String sectionName)
      throws TresosDBException
   {
      // A null argument behaves like setSectionNameInvalid, since validity is a null check.
      m_sectionName = sectionName;

      dbSave();
   }

   /** Returns the value of the "SectionName" attribute.
    * 
    * @see #setSectionName
    * 
    * @return The value of the attribute or <code>null</code> if no value assigned. */
   @Override
   public synchronized String getSectionName()
   {
      return m_sectionName;
   }

   /** Queries whether the attribute "SectionName" is valid.
    * 
    * @see #setSectionName
    * @return <code>true</code> if the attribute contains a value.
    */
   @Override
   public synchronized boolean isSectionNameValid()
   {
      return m_sectionName != null;
   }

   @Override
   public synchronized boolean isSectionNameOptional()
   {
      return true;
   }

   @Override
   public synchronized void setSectionNameInvalid()
      throws TresosDBException
   {
      m_sectionName = null;

      dbSave();
   }

   /**
    * Replaces the whole set. It first removes every current member, then adds the new ones, so
    * members that appear in both have their link rows deleted and inserted again.
    */
   protected void setSwAddrMethods_(Set<ISwAddrMethod> swAddrMethods)
   {
      Set<? extends ISwAddrMethod> entities = getSwAddrMethods();
      if (entities != null)
      {
         // getSwAddrMethods returns a view of m_swAddrMethods, and removeSwAddrMethod changes that
         // field. Iterating over a copy prevents a ConcurrentModificationException.
         for (ISwAddrMethod entity : new ArrayList<ISwAddrMethod>(entities))
         {
            removeSwAddrMethod(entity);
         }
      }

      if (swAddrMethods != null)
      {
         for (ISwAddrMethod entity : swAddrMethods)
         {
            addSwAddrMethod(entity);
         }
      }
   }

   /**
    * Returns the live set rather than an unmodifiable view, after dangling entries have been
    * pruned.
    */
   protected LinkedHashSet<SwAddrMethod> getSwAddrMethods_()
   {
      dbLoadSwAddrMethod(false);
      checkSwAddrMethod();
      Object result = m_swAddrMethods;
      return (LinkedHashSet<SwAddrMethod>) result;
   }

   /**
    * Add an entity of type "ISwAddrMethod" to the list of entities.
    * 
    * @param swAddrMethod
    *           The entity to add to the list of entities. Must not be null.
    * @throws TresosDBException
    * @see #getSwAddrMethods()
    * @see #removeSwAddrMethod(ISwAddrMethod)
    */
   @Override
   public void addSwAddrMethod(ISwAddrMethod swAddrMethod)
      throws TresosDBException
   {
      Assert.assertNotNull("swAddrMethod", swAddrMethod);

      // Loading first guarantees m_swAddrMethods is non-null before contains is called.
      dbLoadSwAddrMethod(false);

      if (m_swAddrMethods.contains(swAddrMethod))
         return;

      // The target must not belong to a different database. Null databases on either side pass the
      // check.
      checkAddSwAddrMethod(swAddrMethod);

      // Memory is updated first. If this section has no row yet, the database step writes nothing,
      // and dbSaveSwAddrMethod inserts the link on a later save.
      m_swAddrMethods.add(swAddrMethod);

      // Update database
      dbSetSwAddrMethod(swAddrMethod);
   }

   private void checkAddSwAddrMethod(ISwAddrMethod swAddrMethod)
      throws TresosDBException
   {
      // Cannot add entity from different TresosDB
      if (dbGetTresosDB() != null && swAddrMethod.dbGetTresosDB() != null && dbGetTresosDB() != swAddrMethod.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Remove an entity of type "ISwAddrMethod" from the list of entities.
    * 
    * @param swAddrMethod
    *           The entity to be removed from the list of entities. Must not be null.
    * @throws TresosDBException
    * @see #getSwAddrMethods()
    * @see #addSwAddrMethod(ISwAddrMethod)
    */
   @Override
   public void removeSwAddrMethod(ISwAddrMethod swAddrMethod)
      throws TresosDBException
   {
      Assert.assertNotNull("swAddrMethod", swAddrMethod);

      dbLoadSwAddrMethod(false);

      // Removing a reference that is not in the set is a no-op, and no database call is made.
      if (!m_swAddrMethods.contains(swAddrMethod))
         return;

      // Update associated objects
      m_swAddrMethods.remove(swAddrMethod);

      // Delete from database
      dbUnsetSwAddrMethod(swAddrMethod);
   }

   protected void unsetAllSwAddrMethod()
      throws TresosDBException
   {
      // Nulling the field makes the next access rebuild the set. Every link row for this section
      // is then deleted by id.
      Set<? extends ISwAddrMethod> swAddrMethods = m_swAddrMethods;
      m_swAddrMethods = null;

      // Delete from database
      dbUnsetSwAddrMethod(swAddrMethods);
   }

   /** Returns a list of all entities of type "ISwAddrMethod".
    * 
    * @see #addSwAddrMethod(ISwAddrMethod)
    * @see #removeSwAddrMethod(ISwAddrMethod)
    * @throws TresosDBException */
   @Override
   public Set<? extends ISwAddrMethod> getSwAddrMethods()
      throws TresosDBException
   {
      dbLoadSwAddrMethod(false);

      // Before handing out the view, references whose targets have lost their rows are pruned from
      // memory and from the link table.
      checkSwAddrMethod();

      return Collections.unmodifiableSet(m_swAddrMethods);
   }

   private void checkSwAddrMethod()
      throws TresosDBException
   {
      // Pruning applies only to a persistent section. A detached one keeps its not-yet-saved
      // targets, and those targets must be saved before this section's links, otherwise
      // dbSetSwAddrMethod throws.
      if (dbIsPersistent())
      {
         Set<ISwAddrMethod> dangling = null;
         for (ISwAddrMethod swAddrMethod : m_swAddrMethods)
         {
            if (!swAddrMethod.dbIsPersistent())
            {
               if (dangling == null)
                  dangling = new HashSet<ISwAddrMethod>();
               dangling.add(swAddrMethod);
            }
         }

         if (dangling != null)
         {
            // Memory is pruned first, then the dangling link rows and their tracking entries are
            // removed.
            m_swAddrMethods.removeAll(dangling);
            dbUnsetSwAddrMethods_Dangling(dangling);
         }
      }
   }

   @Override
   public boolean isSwAddrMethodOptional()
   {
      return true;
   }

   // Database access methods for aggregations for field SwAddrMethod
   private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod)
      throws TresosDBException
   {
      // Delegates with DB_SAVE_BOTH. The ref value is not consulted inside the shown method body.
      dbSetSwAddrMethod(swAddrMethod, DB_SAVE_BOTH);
   }

   /**
    * Tracks which targets already have a link row for this section, so repeated saves do not
    * insert the same row twice.
    */
   private HashSet<ISwAddrMethod> m_dbIsSetSwAddrMethods = new HashSet<ISwAddrMethod>(4);

   private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // A persistent section may only link to a persistent target. Otherwise a CODE_STATE
            // exception is thrown with the path of the nearest identifiable element.
            if (!swAddrMethod.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("MemorySection", "swAddrMethod",
                  getNearestIdentifiableAsPath(), "ISwAddrMethod"));

            // A target that is already tracked is skipped, which makes this call idempotent.
            if (!m_dbIsSetSwAddrMethods.contains(swAddrMethod))
            {
               long otherId = swAddrMethod.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbSetSwAddrMethod");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("MemorySection_dbSetSwAddrMethod", accessor.createInsertRow("REF_MemorySection_swAddrMethod",
                        null, new String[] { "ID", "MemorySection_SwAddrMethod_ID" }));
                  }

                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);

                  dbExecuteUpdate(query);

                  // The target is tracked only after a successful insert. A failed insert leaves
                  // it untracked, so a later save tries again.
                  m_dbIsSetSwAddrMethods.add(swAddrMethod);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod)
   {
      // Deletes the single link row keyed by both ids, and only when both sides are persistent and
      // the link is tracked. The tracking entry is removed in every case.
      if (dbIsPersistent() && swAddrMethod.dbIsPersistent() && m_dbIsSetSwAddrMethods.contains(swAddrMethod))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbUnSetSwAddrMethod");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("MemorySection_dbUnSetSwAddrMethod",
                     accessor.deleteRowById2("REF_MemorySection_swAddrMethod", "ID", "MemorySection_SwAddrMethod_ID"));
               }

               query.setLong(1, m_dbId);
               query.setLong(2, swAddrMethod.dbGetId());

               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetSwAddrMethods.remove(swAddrMethod);
   }

   /**
    * Binds only this section's id and runs the exclusion delete built from the link table and
    * CMN_SwAddrMethod. The tracking entries of the dangling targets are dropped afterwards.
    */
   private void dbUnsetSwAddrMethods_Dangling(Set<ISwAddrMethod> dangling)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbUnSetSwAddrMethods_Dangling");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("MemorySection_dbUnSetSwAddrMethods_Dangling",
                     accessor.deleteRowByExclusionSelect("REF_MemorySection_swAddrMethod", "ID", "MemorySection_SwAddrMethod_ID", "CMN_SwAddrMethod",
                        "ID"));
               }

               query.setLong(1, m_dbId);

               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      m_dbIsSetSwAddrMethods.removeAll(dangling);
   }

   /**
    * Deletes every link row whose ID is this section's id. Tracking entries are cleared only for
    * the targets passed in, and a null set means no targets were loaded.
    */
   private void dbUnsetSwAddrMethod(Set<? extends ISwAddrMethod> swAddrMethods)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbUnSetAllSwAddrMethod");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("MemorySection_dbUnSetAllSwAddrMethod",
                     accessor.deleteRowById("REF_MemorySection_swAddrMethod", "ID"));
               }

               query.setLong(1, m_dbId);

               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      if (swAddrMethods == null)
         return;

      for (ISwAddrMethod swAddrMethod : swAddrMethods)
      {
         m_dbIsSetSwAddrMethods.remove(swAddrMethod);
      }
   }

   /**
    * Loads the swAddrMethod links of all cached sections in one query and gives each section its
    * own targets. Cache flag slot 0 for this class records that the load is done.
    */
   protected void dbLoadSwAddrMethod(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // The flag is shared by every MemorySection in this cache. Once it is set, a
            // non-recursive call only makes sure this section has a set, which may be empty.
            if (cache.isLoaded(dbGetType(), 0))
            {
               if (recurse == false)
               {
                  if (m_swAddrMethods == null)
                  {
                     m_swAddrMethods = new LinkedHashSet<ISwAddrMethod>();
                  }
                  return;
               }

               // A recursive call discards this section's set and reloads everything, even when
               // the flag is already set.
               m_swAddrMethods = null;
            }

            // The SwAddrMethod rows are loaded with these three attributes in this order, which
            // fixes their column positions.
            List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(new String[] { "category", "shortName", "uuid" });

            PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbLoadSwAddrMethod");
            try
            {
               if (query == null)
               {
                  // No id is bound to this join statement. Each returned row carries the owning
                  // section's id in its last column, and the loop below hands each target to that
                  // section.
                  query = accessor.createPreparedStatement("MemorySection_dbLoadSwAddrMethod", accessor.createSelectIdsFromJoin(
                     "CMN_SwAddrMethod", "ID", null, "REF_MemorySection_swAddrMethod", "ID", "MemorySection_SwAddrMethod_ID",
                     dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])));
               }

               List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
               SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse, referencedIds);

               boolean isDbClassLoadMemorySection = false;
               for (Pair<Long, ISwAddrMethod> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();

                  MemorySection other = (MemorySection) cache.getEntity(dbGetType(), id);
                  // An owner missing from the cache triggers one load of all MemorySection rows,
                  // and the lookup is repeated. The flag limits this to one load per call.
                  // Example: owners 5, 7, 5 with 7 uncached load once; later misses stay null.
                  if (other == null && isDbClassLoadMemorySection == false)
                  {
                     dbClassLoadMemorySection(m_tresosDB, false);
                     isDbClassLoadMemorySection = true;
                     other = (MemorySection) cache.getEntity(dbGetType(), id);
                  }

                  if (other != null)
                  {
                     if (other.m_swAddrMethods == null)
                     {
                        other.m_swAddrMethods = new LinkedHashSet<ISwAddrMethod>();
                     }

                     // Both sets are filled, so the links count as already written and a later
                     // save inserts nothing for them.
                     other.m_swAddrMethods.add(referencedId.getLast());
                     other.m_dbIsSetSwAddrMethods.add(referencedId.getLast());
                  }
               }

               // The flag is set only when the load succeeds. After a queued error it stays clear,
               // and the next call runs the query again.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      // A detached section, or one whose load failed, still gets an empty set, so callers never
      // see null.
      if (m_swAddrMethods == null)
      {
         m_swAddrMethods = new LinkedHashSet<ISwAddrMethod>();
      }
   }

   /**
    * Inserts any missing link rows for a persistent section. A set that was never loaded becomes
    * empty and writes nothing.
    */
   protected void dbSaveSwAddrMethod(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_swAddrMethods != null)
         {
            for (ISwAddrMethod o : m_swAddrMethods)
            {
               dbSetSwAddrMethod(o, ref);
            }
         }
         else
         {
            m_swAddrMethods = new LinkedHashSet<ISwAddrMethod>();
         }
      }
   }

   protected void setResourceConsumption_(IResourceConsumption resourceConsumption)
   {
      // Delegates to the checked setter, so the same-value shortcut and the checks apply.
      setResourceConsumption(resourceConsumption);
   }

   protected ResourceConsumption getResourceConsumption_()
   {
      // Casts to the concrete class. A parent of another IResourceConsumption implementation fails
      // this cast with ClassCastException.
      dbLoadResourceConsumption(false);
      return (ResourceConsumption) m_resourceConsumption;
   }

   @Override
   public void setResourceConsumption(IResourceConsumption resourceConsumption)
      throws TresosDBException
   {
      dbLoadResourceConsumption(false);

      // Setting the current parent again changes nothing and writes nothing.
      if (m_resourceConsumption == resourceConsumption)
         return;

      checkSetResourceConsumption(resourceConsumption);

      // Only after the checks pass is the change applied on both sides.
      nonRecursiveSetResourceConsumption(resourceConsumption);
   }

   /** Sets the parent entity without further checks and updates both sides of the association.
    * 
    * @param resourceConsumption
    *           The new parent entity or <code>null</code> to detach this entity.
    * @throws TresosDBException
    *            Thrown if the database could not be updated. */
   public void nonRecursiveSetResourceConsumption(IResourceConsumption resourceConsumption)
      throws TresosDBException
   {
      // Applies a parent change without the checks. The parent calls it to update this side
      // without calling back into its own add or remove.
      dbLoadResourceConsumption(false);

      if (m_resourceConsumption == resourceConsumption)
         return;

      // Remove association from existing entity
      IResourceConsumption old = m_resourceConsumption;
      // Only a ResourceConsumption instance has this section removed from its object-file-section
      // collection.
      if (old instanceof ResourceConsumption)
      {
         ((ResourceConsumption) old).nonRecursiveRemoveObjectFileSection(this);
      }

      // Detaching deletes the entity: dbUnsetResourceConsumption calls dbDelete, which removes the
      // link rows and this row before the database is detached. The assignment after this block
      // then sets null again, and the new-parent block is skipped.
      if (resourceConsumption == null)
      {
         m_resourceConsumption = null;

         dbUnsetResourceConsumption(old);

         dbSetTresosDB(null);
      }

      // Update entity
      m_resourceConsumption = resourceConsumption;

      // Add association to new entity
      if (m_resourceConsumption != null)
      {
         // Only a ResourceConsumption instance gets this section added to its collection.
         if (m_resourceConsumption instanceof ResourceConsumption)
         {
            ((ResourceConsumption) m_resourceConsumption).nonRecursiveAddObjectFileSection(this);
         }

         // The section adopts the parent's database. A detached parent therefore detaches this
         // section too.
         dbSetTresosDB(m_resourceConsumption.dbGetTresosDB());

         // Update database
         dbSetResourceConsumption(m_resourceConsumption);
      }
   }

   private void checkSetResourceConsumption(IResourceConsumption resourceConsumption)
      throws TresosDBException
   {
      // Null value is fine
      if (resourceConsumption == null)
         return;

      // Cannot unset parent for root entity
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // Cannot add entity from different TresosDB
      if (dbGetTresosDB() != null && resourceConsumption.dbGetTresosDB() != null && dbGetTresosDB() != resourceConsumption.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllResourceConsumption()
      throws TresosDBException
   {
      // Deletes the entity when a parent was set, through the detach path in
      // nonRecursiveSetResourceConsumption.
      setResourceConsumption(null);
   }

   @Override
   public IResourceConsumption getResourceConsumption()
      throws TresosDBException
   {
      dbLoadResourceConsumption(false);
      return m_resourceConsumption;
   }

   /** Queries whether the aggregation "ResourceConsumption" currently holds an entity.
    * 
    * @throws TresosDBException
    *            thrown by "getResourceConsumption"
    * @see #getResourceConsumption()
    * @return <code>true</code> if the aggregation contains an entity. */
   @Override
   public boolean isResourceConsumptionValid()
      throws TresosDBException
   {
      // Can trigger the lazy load of parents through getResourceConsumption.
      return (getResourceConsumption() != null);
   }

   @Override
   public boolean isResourceConsumptionOptional()
   {
      return true;
   }

   // Database access methods for aggregations for field ResourceConsumption
   private void dbSetResourceConsumption(IResourceConsumption resourceConsumption)
      throws TresosDBException
   {
      dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
   }

   private void dbSetResourceConsumption(IResourceConsumption resourceConsumption,
      int ref)
      throws TresosDBException
   {
   }

   private void dbUnsetResourceConsumption(IResourceConsumption resourceConsumption)
   {
      // Removing the parent deletes this section itself, together with its link rows.
      dbDelete();
   }

   /**
    * Loads the parent of every cached section in one join query, using cache flag slot 1 for this
    * class.
    */
   protected void dbLoadResourceConsumption(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // A non-recursive call returns once the flag is set, without touching any field.
            if (recurse == false && cache.isLoaded(dbGetType(), 1))
               return;

            List<String> dbLoadAttributesResourceConsumption = Arrays.asList(new String[] { "category", "shortName", "uuid" });

            PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbLoadResourceConsumption");
            try
            {
               if (query == null)
               {
                  // The join connects CMN_ResourceConsumption to CMN_MemorySection through the
                  // ResourceConsumption_ObjectFileSection_ID column, and the rows carry the owning
                  // section's id.
                  query = accessor.createPreparedStatement("MemorySection_dbLoadResourceConsumption", accessor.createSelectIdsFromJoin(
                     "CMN_ResourceConsumption", "ID", null, "CMN_MemorySection", "ID", "ResourceConsumption_ObjectFileSection_ID",
                     dbLoadAttributesResourceConsumption.toArray(new String[dbLoadAttributesResourceConsumption.size()])));
               }

               List<Pair<Long, IResourceConsumption>> referencedIds = new ArrayList<Pair<Long, IResourceConsumption>>();

               ResourceConsumption
                  .dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesResourceConsumption, recurse, referencedIds);

               // This section is reset to no parent before the parents are handed out, so it ends
               // with null when no row names it.
               m_resourceConsumption = null;

               boolean isDbClassLoadMemorySection = false;
               for (Pair<Long, IResourceConsumption> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();

                  MemorySection other = (MemorySection) cache.getEntity(dbGetType(), id);
                  // An owner missing from the cache triggers one load of all MemorySection rows,
                  // as in dbLoadSwAddrMethod.
                  if (other == null && isDbClassLoadMemorySection == false)
                  {
                     dbClassLoadMemorySection(m_tresosDB, false);
                     isDbClassLoadMemorySection = true;
                     other = (MemorySection) cache.getEntity(dbGetType(), id);
                  }

                  // instanceof also filters out null, so owners that are still missing are
                  // skipped.
                  if (other instanceof MemorySection)
                  {
                     other.m_resourceConsumption = referencedId.getLast();
                  }
               }

               cache.setLoaded(dbGetType(), 1);
               // Called once, after the parents have been assigned and the flag has been set.
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveResourceConsumption(int ref)
      throws TresosDBException
   {
      // Only a persistent section with a parent goes on to dbSetResourceConsumption.
      if (dbIsPersistent() && m_resourceConsumption != null)
      {
         dbSetResourceConsumption(m_resourceConsumption, ref);
      }
   }

   // Meta data
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists four parent types, but modelGetParent consults only the resource consumption.
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IImplementation.class, IResourceConsumption.class });
   }

   // IClassEntity implementation
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = null;
      // Reading the parent can run the lazy parent load, so modelGetParent and modelHasParent may
      // query the database.
      parent = (IClassEntity) getResourceConsumption();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      return (modelGetParent() != null);
   }

   @Override
   public IClassEntity newInstance()
   {
      // The new instance is detached, has a fresh UUID and no short name.
      return new MemorySection();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Returns null for every entity argument.
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return false;
   }

   @Override
   public List<String> modelGetChildNames()
   {
      // The model defines no child roles, so every child-name switch below has only a default
      // branch, and that branch throws.
      return Collections.emptyList();
   }

   @SuppressWarnings("unused")
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
            // Every name, including null-safe lookups that reach the switch, ends in a
            // CODE_INVALID_TYPE exception.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Built lazily on first use and shared by all instances.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // The list is built once and wrapped so callers cannot change it.
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(new String[] { "swAddrMethod" });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // Copies the current targets into a new list after loading and pruning. Changes to the
      // returned list do not affect this section.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getSwAddrMethods());

      return results;
   }

   @SuppressWarnings("unused")
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name)
      {
         case "swAddrMethod":
         {
            // Same content as modelGetReferences, since swAddrMethod is the only reference name.
            results.addAll((Collection<? extends IClassEntity>) (Collection) getSwAddrMethods());
            return results;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "swAddrMethod":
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
         case "swAddrMethod":
            // swAddrMethod is reported as not splitable, not ordered and multi-valued, and this
            // method answers true for it.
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
         case "swAddrMethod":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "swAddrMethod":
            // Sorting is refused for swAddrMethod because it is unordered, and every other name is
            // unknown, so this method always throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "swAddrMethod":
            // A reference of the wrong type is rejected before addSwAddrMethod runs. Adding a
            // target that is already present is a no-op.
            if (!(ref instanceof ISwAddrMethod))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
            }
            addSwAddrMethod((ISwAddrMethod) ref);
            return;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "swAddrMethod":
            // A reference of the wrong type is rejected. Removing a target that is absent is a
            // no-op.
            if (!(ref instanceof ISwAddrMethod))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
            }
            removeSwAddrMethod((ISwAddrMethod) ref);
            return;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "swAddrMethod":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Built lazily on first use and shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "swAddrMethod":
            // The interface type is returned, and any ISwAddrMethod implementation is accepted.
            return ISwAddrMethod.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // The order matches the column order that dbLoad reads and dbSave writes.
         List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid", "sectionType", "alignment", "size",
               "sectionName" });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list for an unset attribute and a one-element list otherwise. Primitive
    * values are boxed, so alignment arrives as a Long.
    */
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
         case "shortName":
            if (isShortNameValid())
               results.add(getShortName());
            break;
         case "uuid":
            if (isUuidValid())
               results.add(getUuid());
            break;
         case "sectionType":
            if (isSectionTypeValid())
               results.add(getSectionType());
            break;
         case "alignment":
            if (isAlignmentValid())
               results.add(getAlignment());
            break;
         case "size":
            if (isSizeValid())
               results.add(getSize());
            break;
         case "sectionName":
            if (isSectionNameValid())
               results.add(getSectionName());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }

   /**
    * The values carry no names, so positions shift when an attribute is unset. Example: with
    * category unset, element 0 is the short name.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();

      if (isCategoryValid())
         results.add(getCategory());
      if (isShortNameValid())
         results.add(getShortName());
      if (isUuidValid())
         results.add(getUuid());
      if (isSectionTypeValid())
         results.add(getSectionType());
      if (isAlignmentValid())
         results.add(getAlignment());
      if (isSizeValid())
         results.add(getSize());
      if (isSectionNameValid())
         results.add(getSectionName());

      return results;
   }

   /**
    * Each case casts the value and calls the setter, which writes through when attached.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "category":
            setCategory((String) value);
            break;
         case "shortName":
            setShortName((String) value);
            break;
         case "uuid":
            setUuid((String) value);
            break;
         case "sectionType":
            setSectionType((MemorySectionType) value);
            break;
         case "alignment":
            // The value must be a Long. An Integer fails the cast with ClassCastException, and
            // null fails unboxing with NullPointerException.
            setAlignment((Long) value);
            break;
         case "size":
            setSize((Long) value);
            break;
         case "sectionName":
            setSectionName((String) value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value argument is ignored, and the attribute is simply marked unset.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         case "category":
            setCategoryInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         case "sectionType":
            setSectionTypeInvalid();
            break;
         case "alignment":
            setAlignmentInvalid();
            break;
         case "size":
            setSizeInvalid();
            break;
         case "sectionName":
            setSectionNameInvalid();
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
         case "shortName":
            return true;
         case "uuid":
            return true;
         case "sectionType":
            return true;
         case "alignment":
            return true;
         case "size":
            return true;
         case "sectionName":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Alignment and size report the primitive long.class, while modelGetAttribute returns boxed
    * Long values.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "category":
            return String.class;
         case "shortName":
            return String.class;
         case "uuid":
            return String.class;
         case "sectionType":
            return MemorySectionType.class;
         case "alignment":
            return long.class;
         case "size":
            return long.class;
         case "sectionName":
            return String.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // A compatible verifier runs the inherited checks first and then the section-specific ones.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);

         ((AbstractVerifier) verifier).verifyMemorySection(this, status);
      }
      else if (verifier == null)
      {
         // A missing or incompatible verifier only adds a status entry, and only when a status
         // object was passed.
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // MemorySection.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MemorySection");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MemorySection", attributeName);
   }

   @Override
   public void setShortName(String shortName)
      throws TresosDBException
   {
      // Nothing to do if the name is unchanged
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
         return;

      // During dbLoad the parent is not involved, so names read from the database do not trigger a
      // rename in the parent.
      if (!m_dbLoop)
      {
         // Reading the parent can run the lazy parent load.
         IEntity parent = getResourceConsumption();
         if (parent != null)
         {
            // A parent that is not a ResourceConsumption instance is rejected, since only that
            // class provides renameObjectFileSection.
            if (!(parent instanceof ResourceConsumption))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ResourceConsumption.class.getSimpleName());

            // Locking the parent keeps its rename of this section and the change of the stored
            // name from interleaving with other work synchronized on the same parent.
            synchronized (parent)
            {
               ((ResourceConsumption) parent).renameObjectFileSection(this, shortName);

               super.setShortName(shortName);
            }

            return;
         }
      }

      // Reached with no parent, or during dbLoad. The name is set directly.
      super.setShortName(shortName);
   }
}
