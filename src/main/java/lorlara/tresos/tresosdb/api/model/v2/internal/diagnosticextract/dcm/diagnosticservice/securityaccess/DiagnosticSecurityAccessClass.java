package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.securityaccess;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccessClass;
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

/**
 * Persistent DiagnosticSecurityAccessClass entity.
 */
public class DiagnosticSecurityAccessClass // NOSONAR too complex
      extends AbstractDiagnosticServiceClass  // NOSONAR inheritance
      implements IPersistentEntity,
                 IIdentifiableClassEntity, // NOSONAR inheritance
                 IDiagnosticSecurityAccessClass, // NOSONAR inheritance
                 IConstants,
                 IModelElementNames // NOSONAR referenced constants
{
   /**
    * Protected constructor for serialization. Should not be called by clients.
    */
   protected DiagnosticSecurityAccessClass()
   {
      // newInstance uses this constructor, so copies created there get their own UUID and no short
      // name.
      setUuid(UUID.randomUUID().toString());

   }
   
   
   /**
    * Constructor. Creates a new DiagnosticSecurityAccessClass instance.
    * @param shortName          The short name of the DiagnosticSecurityAccessClass.
    */
   public DiagnosticSecurityAccessClass(final String shortName)
   { // NOSONAR parameters
      super();
      
      // An empty or null short name is rejected before anything is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);

      // A fresh UUID is assigned to every new instance. Loading from the database overwrites it
      // with the stored value.
      setUuid(UUID.randomUUID().toString());

   }
   
   /**
    * {@inheritDoc}
    */
   public Class<? extends IEntity> getClassType()
   {
      return IDiagnosticSecurityAccessClass.class;
   }

   /**
    * Value of the discriminator column for DiagnosticSecurityAccessClass objects in the relational database.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticSecurityAccessClass.class);

   /**
    * Constructor, only to be used if you know what you do!<br>
    * Creates a new DiagnosticSecurityAccessClass instance but does not create a new entry in the relational database for it.<br>
    * Assumes that there is already an entry with the given ID in the relational database which fits the object.<br>
    * @param tresosDB           The TresosDB instance.
    * @param id                 The ID of the already available entry in the TresosDB relational database.
    */
   @Deprecated
   public DiagnosticSecurityAccessClass(final TresosDB tresosDB, final long id) // NOSONAR parameters
   {
      super();
      
      // Both fields must be set before dbLoad, which throws if either is missing.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Constructor, only to be used if you know what you do!<br>
    * Creates a new DiagnosticSecurityAccessClass instance but does not create a new entry in the relational database for it.<br>
    * Assumes that there is already an entry with the given ID in the relational database which fits the object.<br>
    * @param tresosDB           The TresosDB instance.
    * @param id                 The ID of the already available entry in the TresosDB relational database.
    * @param result             The ResultSet from which to read.
    * @param attributes         The column names in the ResultSet.
    */
   @Deprecated
   public DiagnosticSecurityAccessClass(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)  // NOSONAR parameters
   {
      super();
      
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Values are read from the row the ResultSet is currently on. The caller has to position it
      // first.
      dbLoad(result, attributes);
   }
   
   /**************************************************************************
    * Database methods
    **************************************************************************/

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSetTresosDB(final TresosDB tresosDB)
   {
      // Rebinding to the same TresosDB is skipped, so the superclass logic runs only on an actual
      // change.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Fills a LinkedHashSet with objects of this class loaded from the database.
    * @param tresosDB           The TresosDB to load from.
    * @param recurse            True if all referenced entities should be loaded, too (recursively).
    * @return                   The filled list or an empty list if something went wrong.
    * @throws TresosDBException Thrown if something went wrong.
    */
   public static LinkedHashSet<IDiagnosticSecurityAccessClass> dbClassLoadDiagnosticSecurityAccessClass(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
   { // NOSONAR cognitive complexity
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticSecurityAccessClass_selectIds");
      if (selectIds == null)
      {
         // The statement is built once and then cached in the accessor under this name.
         selectIds = accessor.createPreparedStatement("DiagnosticSecurityAccessClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      }
      return dbClassLoadDiagnosticSecurityAccessClass(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Loads the object of this class with the given ID from the database.
    * @param tresosDB           The TresosDB to load from.
    * @param id                 The ID of the object to load (should be greater than zero and unique).
    * @param recurse            True if all referenced entities should be loaded, too (recursively).
    * @return                   The loaded object or null if something went wrong.
    * @throws TresosDBException Thrown if something went wrong.
    */
   public static IDiagnosticSecurityAccessClass dbClassLoadDiagnosticSecurityAccessClass(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
   { // NOSONAR cognitive complexity
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticSecurityAccessClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      try
      {
         // The ID is parameter 1 of the select-by-ID statement. If it cannot be bound, null is
         // returned with the error queued.
         selectClassById.setLong(1, id);
      }
      catch (final SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      final LinkedHashSet<IDiagnosticSecurityAccessClass> loadedClasses = dbClassLoadDiagnosticSecurityAccessClass(tresosDB, selectClassById, null, recurse);
      // Only the first match is returned, or null if there is none or the load failed.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; // NOSONAR output param
   }
   
   /**
    * Fills a LinkedHashSet with objects of this class loaded from the database.
    * @param tresosDB           The TresosDB to load from.
    * @param statement          A PreparedStatement which fetches the ID attributes
    *                           of the objects to load. It must have the following signature: "Select <id-column>".
    * @param attributes         The column names of the attributes in the ResultSet
    * @param recurse            True if all referenced entities should be loaded, too (recursively).
    * @return                   The filled list or an empty list if something went wrong.
    */
   public static LinkedHashSet<IDiagnosticSecurityAccessClass> dbClassLoadDiagnosticSecurityAccessClass(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
   {
      return dbClassLoadDiagnosticSecurityAccessClass(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Fills a LinkedHashSet with objects of this class loaded from the database.
    * @param tresosDB           The TresosDB to load from.
    * @param statement          A PreparedStatement which fetches the ID attributes
    *                           of the objects to load. It must have the following signature: "Select <id-column> [,<referencing-id-column>]".
    *                           The first column is the ID of the object, the second the ID of the of the referencing object for binary relations.
    * @param attributes         The column names of the attributes in the ResultSet
    * @param recurse            True if all referenced entities should be loaded, too (recursively).
    * @param referingIds        A list of IDs of the referencing objects.
    * @return                   The filled list or an empty list if something went wrong.
    */
   public static LinkedHashSet<IDiagnosticSecurityAccessClass> dbClassLoadDiagnosticSecurityAccessClass(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,  // NOSONAR parameters
                                                                                                    final List<Pair<Long, IDiagnosticSecurityAccessClass>> referingIds) // NOSONAR cognitive complexity
   {
      final LinkedHashSet<IDiagnosticSecurityAccessClass> classes = new LinkedHashSet<IDiagnosticSecurityAccessClass>();
      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         // The accessor's cached statements and result sets are shared, so query execution and
         // reading are serialized on it.
         synchronized(accessor) // NOSONAR managed resource
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (final TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query returns an empty set. Callers can only tell this apart from "no
               // rows" through the TresosDB error queue.
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            // The column count is only needed when referencing IDs are collected. The -1 is never
            // used as a column index.
            final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            
            while(result.next())
            {
               // Null means a row of an unrelated type or a read error. The row is skipped, and
               // the loop continues.
               final IDiagnosticSecurityAccessClass o = dbClassLoadCreateClassDiagnosticSecurityAccessClass(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               classes.add(o);
               
               if (referingIds != null)
               {
                  // The referencing ID is read from the last column of the statement. For "Select
                  // id, type, refId" that is column 3. Each pair links one loaded object to the
                  // object that referenced it.
                  referingIds.add(new Pair<Long, IDiagnosticSecurityAccessClass>(new Long(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }
         
         // Referenced entities are loaded after the lock is released and the result is closed,
         // because they issue their own queries.
         if (recurse) 
         {
            for(final IDiagnosticSecurityAccessClass o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
         return classes;
      }
      catch (final SQLException e)
      {
         // An SQL failure in the middle of the loop returns the objects read so far and skips
         // recursive loading.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Fills a LinkedHashMap with objects of this class loaded from the database.
    * @param tresosDB           The TresosDB to load from.
    * @param statement          A PreparedStatement which fetches the ID attributes
    *                           of the objects to load. It must have the following signature: "Select <id-column>".
    *                           The first column is the ID of the object, the second the ID of the of the referencing object for binary relations.
    * @param attributes         The column names of the attributes in the ResultSet
    * @param recurse            True if all referenced entities should be loaded, too (recursively).
    * @return                   The filled list or an empty list if something went wrong.
    */
   public static LinkedHashMap<String, IDiagnosticSecurityAccessClass> dbClassLoadIdentifiableDiagnosticSecurityAccessClass(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
   {
      return dbClassLoadIdentifiableDiagnosticSecurityAccessClass(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Fills a LinkedHashMap with objects of this class loaded from the database.
    * @param tresosDB           The TresosDB to load from.
    * @param statement          A PreparedStatement which fetches the ID attributes
    *                           of the objects to load. It must have the following signature: "Select <id-column> [,<referencing-id-column>]".
    *                           The first column is the ID of the object, the second the ID of the of the referencing object for binary relations.
    * @param attributes         The column names of the attributes in the ResultSet
    * @param recurse            True if all referenced entities should be loaded, too (recursively).
    * @param referingIds        A list of IDs of the referencing objects.
    * @return                   The filled list or an empty list if something went wrong.
    */
   public static LinkedHashMap<String, IDiagnosticSecurityAccessClass> dbClassLoadIdentifiableDiagnosticSecurityAccessClass(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, // NOSONAR parameters
                                                                                                    final List<Pair<Long, IDiagnosticSecurityAccessClass>> referingIds) // NOSONAR cognitive complexity
   {
      final LinkedHashMap<String, IDiagnosticSecurityAccessClass> classes = new LinkedHashMap<String, IDiagnosticSecurityAccessClass>();
      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         synchronized(accessor) // NOSONAR managed resource
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (final TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            
            while(result.next())
            {
               final IDiagnosticSecurityAccessClass o = dbClassLoadCreateClassDiagnosticSecurityAccessClass(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               // Entries are keyed by short name. A later row with the same short name replaces
               // the earlier object but keeps the earlier insertion position, and only the
               // surviving objects are loaded recursively. Both objects are still added to
               // referingIds.
               classes.put(o.getShortName(), o);
               
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IDiagnosticSecurityAccessClass>(new Long(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }
         
         if (recurse) 
         {
            for(final IDiagnosticSecurityAccessClass o : classes.values())
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
         return classes;
      }
      catch (final SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   private static IDiagnosticSecurityAccessClass dbClassLoadCreateClassDiagnosticSecurityAccessClass(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
   {
      try
      {
         final long id = result.getLong(1);
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         final String discriminator = result.getString(2);
         // The discriminator selects the concrete class. An unknown value or a class outside
         // IDiagnosticSecurityAccessClass yields null, and the calling loops skip that row.
         final Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IDiagnosticSecurityAccessClass.class.isAssignableFrom(type))
         {
            return null;
         }
         // The cache is keyed by the common base class because all subtypes share the
         // DIA2_DiagnosticCommonElement table and ID space. On a cache hit the existing object is
         // returned as it is, and the values in the current row are not applied to it.
         IDiagnosticSecurityAccessClass o = (IDiagnosticSecurityAccessClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
         if (o == null)
         {
            try
            {
               // Without attribute names the object runs its own query by ID. Otherwise it reads
               // from the current row. The concrete class must have a public constructor with the
               // matching signature.
               if (attributes == null)
               {
                  final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IDiagnosticSecurityAccessClass)c.newInstance(tresosDB, id);
               }
               else
               {
                  final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IDiagnosticSecurityAccessClass)c.newInstance(tresosDB, id, result, attributes);
               }
               // A new object is cached so that later loads of the same ID return this same
               // instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch(final Exception e)
            {
               // Reflective failures, including exceptions thrown inside the constructor, are
               // rethrown unchecked, so they are not turned into queued errors like SQL failures
               // are.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); // NOSONAR design
            }
         }
         return o;
      }
      catch (final SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   { // NOSONAR cognitive complexity
      return dbLoad(null, null);
   }
   
   /**
    * Reads the object with the given id for this class from the relational database.
    * @param result             The ResultSet from which to read.
    * @param attributes         The column names in the ResultSet.
    * @return                   True if successful, false otherwise (detailed information can be found in the tresosDB error queue).
    * @throws TresosDBException Thrown if the TresosDB or the ID of this object is not set.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   { // NOSONAR cognitive complexity
      // A negative ID means the object was never stored or has been deleted.
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor) // NOSONAR managed resource
      {
         boolean ownQuery = false;
         // If either argument is missing, a fresh single-row query is issued and the caller's
         // attribute list is replaced. The replacement fixes the column order for the offsets
         // below.
         if (result == null || attributes == null)
         {
            ownQuery = true;
         
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticSecurityAccessClass_selectClassSingleAttributes");
            // This order must match the column order that createSelectRowById produces, because
            // the +3 offsets rely on it.
            final String[] attrs = { "accessPermissionValidity", "category", "uuid", "shortName" };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("DiagnosticSecurityAccessClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing an error.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch (final SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (final TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try
         {
            final String discriminator = result.getString(2);
            // Only an exact discriminator match is accepted. Subclass rows are loaded through
            // their own classes by the factory lookup.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (final SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         
         
         try
         {
            // While this flag is set, dbSave returns at once, so applying the loaded values
            // through the setters cannot write them back to the database. The finally block clears
            // it again, also when loading fails.
            m_dbLoop = true;
            // Attribute columns start after the ID (column 1) and the discriminator (column 2), so
            // list index i maps to JDBC column i + 3. With the own query, "category" is at index 1
            // and is read from column 4. Every name looked up here must be present in attributes,
            // because an index of -1 would point at column 2.
            int idx = attributes.indexOf("accessPermissionValidity") + 3; // NOSONAR Java 6
            // A column whose reported type is Types.NULL leaves the attribute invalid instead of
            // set.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               // Enum valueOf throws IllegalArgumentException for a name that is not a constant
               // and NullPointerException for null. Neither is caught by the SQLException handler.
               setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
            }
            else
            {
               setAccessPermissionValidityInvalid();
            }
            idx = attributes.indexOf("category") + 3; // NOSONAR Java 6
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3; // NOSONAR Java 6
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3; // NOSONAR Java 6
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            
            // Only a ResultSet opened by this method is closed. A caller-supplied result belongs
            // to the caller's loop, which still calls next() on it.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch (final SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }

         // Loading finished
         m_customAttributes = null;
         
         return true;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   { // NOSONAR complexity
      // The parent package is loaded before the access permission.
      dbLoadARPackage(false);
      dbLoadAccessPermission(false);
   }
   
   /**
    * Saves a DiagnosticSecurityAccessClass object to the relational database of the current TresosDB at the object ID if it has already
    * been stored there. Does nothing if the object is not yet persistent.
    * It also updates any changes in the references.
    * @throws TresosDBException Thrown in case of errors.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // A transient object is not saved by this overload. dbSave(TresosDB) has to be used to add
      // it.
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Saves a DiagnosticSecurityAccessClass object to the current TresosDB's relational database at the object ID
    * if it has already been stored there or adds it otherwise.
    * It also updates any changes in the references.
    * @param tresosDB           Optional TresosDB the object is saved in. 
    * @throws TresosDBException Thrown in case of errors.
    */
   @Override
   public void dbSave(final TresosDB tresosDB) throws TresosDBException
   {
      // Both attributes and references are saved.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves a DiagnosticSecurityAccessClass object to the current TresosDB's relational database at the object ID
    * if it has already been stored there or adds it otherwise
    * and stores references depending on refs.
    * @param tresosDB           Optional TresosDB the object is saved in. 
    * @param refs               Flags selecting which references are stored.
    * @throws TresosDBException Thrown if the object belongs to another TresosDB, if refs is not set,
    *                           if the parent object is not part of the database or if only references are stored for a non persistent object.
    */
   @Override
   public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
   { // NOSONAR complexity
      if (m_dbLoop)
      {
         return;
      }
      // A persistent object stays bound to the TresosDB it was saved in.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // Bit 1 selects the attributes and bit 2 the references. A value of 3 saves both, and 2
      // saves references only.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      
      // An explicit TresosDB on an already persistent object returns without writing anything
      // unless only references are requested. dbSave() passes null instead, so it updates the row.
      // For example, dbSave(db) on a persistent object does nothing, while dbSave() rewrites its
      // attributes.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         // Object is already persistent
         return;
      }
      
      if (tresosDB == null)
      {
         // Use class instance's original TresosDB
         tresosDB = m_tresosDB;
      }
      else
      {
         // The object is bound to the given TresosDB before the parent check and the insert, which
         // both use it.
         m_tresosDB = tresosDB;
      }
      final IEntity parentEntity = (IEntity)modelGetParent(); 
      // The parent must already belong to the same TresosDB, otherwise saving would create a row
      // whose parent lives elsewhere.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // A transaction is opened and committed here only if the caller has none. Otherwise all
      // writes join the caller's transaction and the caller commits.
      final boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // A references-only save needs the row ID that the references point to.
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            // Just fill the id attributes of referenced objects
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // Add values of simple attributes to database
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticSecurityAccessClass_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("DiagnosticSecurityAccessClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
               }
               // Parameter 1 is the discriminator. Parameters 2 to 5 follow the column array above
               // in order, and unset attributes are stored as SQL NULL.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isAccessPermissionValidityValid())
               {
                  insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
               }
               else
               {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isCategoryValid())
               {
                  insertSingleAttributes.setString(3, getCategory());
               }
               else
               {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  insertSingleAttributes.setString(4, getUuid());
               }
               else
               {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                  insertSingleAttributes.setString(5, getShortName());
               }
               else
               {
                  insertSingleAttributes.setNull(5, Types.VARCHAR);
               }
               // Exactly one inserted row is expected. Any other count queues an error, and the
               // finally block rolls back this method's own transaction.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) 
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // queryId is read right after the insert and gives the new row's ID. From here on
               // m_dbId is non-negative and the object counts as persistent.
               m_dbId = accessor.queryId();
            }
            catch (final TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         
            // Add custom attributes which don't have table columns of their own
            dbSaveCustomAttributes();

            // Register in entity cache for readd
            accessor.getPersistentEntityCache().addEntity(this);

            // Update entries in relation tables and references
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               // References are stored only after the ID exists, because the relation entries need
               // m_dbId.
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Update values of simple attributes in database
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticSecurityAccessClass_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("DiagnosticSecurityAccessClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
               if (isAccessPermissionValidityValid())
               {
                  updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
               }
               else
               {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isCategoryValid())
               {
                  updateSingleAttributes.setString(3, getCategory());
               }
               else
               {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  updateSingleAttributes.setString(4, getUuid());
               }
               else
               {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                  updateSingleAttributes.setString(5, getShortName());
               }
               else
               {
                  updateSingleAttributes.setNull(5, Types.VARCHAR);
               }
               // Parameter 6 is the ID in the WHERE clause, after the discriminator and the four
               // attributes.
               updateSingleAttributes.setLong(6, m_dbId);
               // Exactly one updated row is expected. A count of 0 means no row with this ID
               // exists, and the error is queued.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) 
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                  return;
               }
            }
            catch (final TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (final SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally
      {
         // Reached with this method's own transaction still open only when the commit was skipped,
         // either by an early return after a queued error or by an exception. The partial writes
         // are then rolled back.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // A non-persistent object has no rows to remove.
      if (!dbIsPersistent())
      {
         return;
      }

      // Remove references
      // No objects can be left anymore in referenced arrays
      unsetAllAccessPermission();
      
      // No objects can be left anymore in parent arrays
      unsetAllARPackage();

      // Remove custom attributes which don't have table columns of their own
      dbDeleteCustomAttributes();
      
      // Remove data from single values table
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      final boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticSecurityAccessClass_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("DiagnosticSecurityAccessClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The delete count is not checked, so a missing row is not reported.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (final TresosDBException e)
         {
            // The error is queued, but the transaction is still committed, so the reference
            // removals made before stay in effect.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (final SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      
      // Remove from entity cache
      accessor.getPersistentEntityCache().removeEntity(this);
      
      // These resets make the object non-persistent. A later dbSave with a TresosDB inserts it as
      // a new row.
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**************************************************************************
    * Model methods
    **************************************************************************/
   
   /**
    * {@inheritDoc}
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }

   /**
    * {@inheritDoc}
    */
   public IClassEntity modelGetParent()
   {
      // The parent is taken only from the ARPackage reference. It is null when the package is
      // unset.
      final IClassEntity parent = (IClassEntity)getARPackage();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * {@inheritDoc}
    */
   public IClassEntity newInstance()
   {
      return new DiagnosticSecurityAccessClass();
   }
   
   /**
    * {@inheritDoc}
    */
   public String modelGetName(final IClassEntity entity)
   {
      return null;
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }
   
   /**
    * {@inheritDoc}
    */
   public List<String> modelGetChildNames()
   {
      // The returned list is immutable. modelGetChilds instead returns a new mutable list on each
      // call.
      return Collections.emptyList();
   }
   
   /**
    * {@inheritDoc}
    */
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }
   
   /**
    * {@inheritDoc}
    */
   public List<IClassEntity> modelGetChilds(final String name)
   {
      return new LinkedList<IClassEntity>();
   }
   
   /**
    * {@inheritDoc}
    */
   public void modelAddChild(final String name, final IClassEntity child) // NOSONAR complexity
   {
      // This class has no child roles, so every name, including null, ends in an exception.
      // TresosDBException is thrown without a throws clause, so it is unchecked and callers are
      // not forced to handle it.
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   public void modelRemoveChild(final String name, final IClassEntity child) // NOSONAR complexity
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelIsSingleValueChild(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelIsChildAtpSplitable(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelIsChildOrdered(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public Class<?> modelGetChildType(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null; // NOSONAR caching
   /**
    * {@inheritDoc}
    */
   public List<String> modelGetReferenceNames()
   {
      // The lazy initialization is not synchronized. A concurrent first call only builds an equal
      // immutable list twice.
      if (s_modelReferenceNames == null)
      {
         final List<String> modelReferenceNames = Arrays.asList("accessPermission");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames); // NOSONAR immutable
      }
      return s_modelReferenceNames;
   }
   
   /**
    * {@inheritDoc}
    */
   public List<IClassEntity> modelGetReferences()
   {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getAccessPermission() != null)
      {
         results.add((IClassEntity)getAccessPermission());
      }
      return results;
   }
   
   /**
    * {@inheritDoc}
    */
   public List<IClassEntity> modelGetReferences(final String name) // NOSONAR complexity
   {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
         case "accessPermission":
            if (getAccessPermission() != null)
            {
               results.add((IClassEntity)getAccessPermission());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelIsReferenceAtpSplitable(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermission":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelIsReferenceAutosarOrig(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermission":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean modelIsReferenceOrdered(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermission":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public void modelAddReference(final String name, final IClassEntity ref) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermission":
            // A null ref also fails this check and is rejected.
            if (!(ref instanceof IDiagnosticAccessPermission))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission((IDiagnosticAccessPermission)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   public void modelRemoveReference(final String name, final IClassEntity ref) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermission":
            if (!(ref instanceof IDiagnosticAccessPermission))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            // The single reference is cleared regardless of which permission was passed in.
            setAccessPermission(null);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean modelIsSingleValueReference(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermission":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   public Class<?> modelGetReferenceType(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermission":
            return IDiagnosticAccessPermission.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null; // NOSONAR caching
   /**
    * {@inheritDoc}
    */
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         final List<String> modelAttributeNames = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); // NOSONAR immutable
      }
      return s_modelAttributeNames;
   }
   
   /**
    * {@inheritDoc}
    */
   public List<Object> modelGetAttribute(final String name) // NOSONAR complexity
   {
      // An unset attribute yields an empty list, while a set one yields a single element.
      final List<Object> results = new LinkedList<Object>();
      switch(name)
      {
         case "accessPermissionValidity":
            if (isAccessPermissionValidityValid())
            {
               results.add(getAccessPermissionValidity());
            }
            break;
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
   
   /**
    * Unset attributes are left out, so positions in this list are not fixed. With the category
    * unset, the result holds three values: validity, uuid and shortName.
    */
   public List<Object> modelGetAttributes()
   {
      final List<Object> results = new LinkedList<Object>();
      if (isAccessPermissionValidityValid())
      {
         results.add(getAccessPermissionValidity());
      }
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

   
   /**
    * {@inheritDoc}
    */
   public void modelAddAttribute(final String name, final Object value) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermissionValidity":
            // A value of the wrong type fails here with a ClassCastException.
            setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
            break;
         case "category":
            setCategory((String)value);
            break;
         case "uuid":
            setUuid((String)value);
            break;
         case "shortName":
            setShortName((String)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   public void modelRemoveAttribute(final String name, final Object value) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermissionValidity":
            // The value argument is ignored, and the attribute simply becomes unset.
            setAccessPermissionValidityInvalid();
            break;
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

   /**
    * {@inheritDoc}
    */
   public boolean modelIsSingleValueAttribute(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermissionValidity":
            return true;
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
    * {@inheritDoc}
    */
   public Class<?> modelGetAttributeType(final String name) // NOSONAR complexity
   {
      switch(name)
      {
         case "accessPermissionValidity":
            return DiagnosticAccessPermissionValidityEnum.class;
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
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
   {
      // Common checks from the superclass run before the class-specific check. Any other verifier
      // type is only reported in status, and nothing is recorded when status is null.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         
         ((AbstractVerifier)verifier).verifyDiagnosticSecurityAccessClass(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.securityaccess.DiagnosticSecurityAccessClass"));
         }
      }
      else 
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.securityaccess.DiagnosticSecurityAccessClass"));
         }
      }
   }
   
   /**************************************************************************
    * Custom attribute methods
    **************************************************************************/
   
   /**
    * Returns the set of custom attribute definitions of the class which is the meta class of this entity.
    * @return                   The attribute definition set.
    * @throws TresosDBException Thrown in case of errors.
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and this literal class name, so
      // renaming the class requires changing the key.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticSecurityAccessClass");
   }
   
   /**
    * Returns a custom attribute definitions of the class which is the meta class of this entity.
    * @param attributeName      The name of the requested attribute.
    * @return                   The attribute definition set.
    * @throws TresosDBException Thrown in case of errors.
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticSecurityAccessClass", attributeName);
   }
}
