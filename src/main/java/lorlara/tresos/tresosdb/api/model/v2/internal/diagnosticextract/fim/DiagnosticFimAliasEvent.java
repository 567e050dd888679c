/*
 * Persists and exposes one kind of diagnostic alias event, stored as rows of the shared
 * DIA2_DiagnosticCommonElement table and told apart from other element kinds by the
 * DiagnosticCommonElement_Type column. Static loaders run a query while holding the accessor's
 * monitor. They map each row to an instance, either from the persistent-entity cache or by
 * building the class reflectively, and can then load referenced data. Instances read their three
 * string attributes (category, uuid, shortName) from columns starting at position 3. They save
 * those attributes by insert or update inside a transaction they open only when none is active,
 * and delete their row after detaching from their package. The remaining model methods describe a
 * leaf with no children or references and expose the three attributes generically by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.AbstractDiagnosticAbstractAliasEvent;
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
 * Entity backed by one row of DIA2_DiagnosticCommonElement, tracked by the inherited fields m_dbId
 * and m_tresosDB. A negative m_dbId marks an instance not yet inserted. The loading constructors
 * and dbSave set both fields, and dbDelete clears them together.
 */
public class DiagnosticFimAliasEvent extends AbstractDiagnosticAbstractAliasEvent implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticFimAliasEvent, IConstants, IModelElementNames
{
   /** Creates an empty instance with a random <code>uuid</code>. */
   protected DiagnosticFimAliasEvent()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Checks shortName with Assert.assertNotEmpty before anything is set, then gives the instance a
    * fresh random uuid. The entity stays detached until dbSave(TresosDB) inserts it.
    */
   public DiagnosticFimAliasEvent(String shortName)
   {
	  Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface rather than this implementation class, so type comparisons see
    * IDiagnosticFimAliasEvent.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IDiagnosticFimAliasEvent.class;
   }
   
   /**
    * Type tag written into DiagnosticCommonElement_Type on insert and update and compared by
    * dbLoad. It comes from the factory's mapping for this class, so dbLoad rejects rows of other
    * kinds in the shared table.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticFimAliasEvent.class);
   
   /**
    * Used reflectively by the class loaders when no attribute list is given. The instance runs its
    * own query through dbLoad(), which throws if id is negative or tresosDB is null.
    */
   @Deprecated
   public DiagnosticFimAliasEvent(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Used reflectively when the caller's result set already holds the attribute columns. The row
    * must be positioned on this entity, and attributes must list the column names in select order,
    * because dbLoad reads column indexOf(name) + 3.
    */
   @Deprecated
   public DiagnosticFimAliasEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /**
    * Returns early when the entity already belongs to the given database, so attaching to the same
    * instance again does none of the superclass work.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads the rows returned by a select-ids statement, passing null attributes. Each new instance
    * is therefore built with the two-argument constructor and queries its own attributes.
    */
   public static LinkedHashSet<IDiagnosticFimAliasEvent> dbClassLoadDiagnosticFimAliasEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticFimAliasEvent_selectIds");
      if (selectIds == null)
      {
         // The statement is created once and afterwards reused under its name from the accessor.
         selectIds = accessor.createPreparedStatement("DiagnosticFimAliasEvent_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      }
      
      return dbClassLoadDiagnosticFimAliasEvent(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Returns the entity with the given id, or null when binding the id fails, no row matches, or
    * the row's type is not assignable to IDiagnosticFimAliasEvent. This overload creates its
    * statement on every call instead of looking it up first.
    */
   public static IDiagnosticFimAliasEvent dbClassLoadDiagnosticFimAliasEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticFimAliasEvent_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A binding failure is queued on tresosDB and yields null, the same result as a missing
         // row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDiagnosticFimAliasEvent> loadedClasses = dbClassLoadDiagnosticFimAliasEvent(tresosDB, selectClassById, null, recurse);
      // Only the first element is returned; a select by id is expected to yield at most one row.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Overload that collects no referring ids.
    */
   public static LinkedHashSet<IDiagnosticFimAliasEvent> dbClassLoadDiagnosticFimAliasEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadDiagnosticFimAliasEvent(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Core loader: runs the statement, turns each row into an entity through
    * dbClassLoadCreateClassDiagnosticFimAliasEvent, and returns the entities in row order.
    * Failures are queued on tresosDB as FAILED_SELECT rather than thrown, so an empty set can mean
    * either no rows or an error.
    */
   public static LinkedHashSet<IDiagnosticFimAliasEvent> dbClassLoadDiagnosticFimAliasEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFimAliasEvent>> referingIds)
   {
      LinkedHashSet<IDiagnosticFimAliasEvent> classes = new LinkedHashSet<>();
      
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Code that synchronizes on the same accessor waits while this shared statement and its
         // result set are being read.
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
            
            // When referingIds is given, the last column of each row is taken as the referring id.
            // For a row of five columns that is column 5, paired with the entity built from that
            // row.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IDiagnosticFimAliasEvent o = dbClassLoadCreateClassDiagnosticFimAliasEvent(tresosDB, result, attributes);
               // Rows whose type does not map to this interface produce null and are skipped, so a
               // query over the mixed table returns only matching entities.
               if (o == null)
               {
                  continue;   /* invalid type */
               }
               
               // Adding the same cached instance a second time leaves a single entry, and
               // first-seen order is kept.
               classes.add(o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }
         
         // Referenced data is loaded after the monitor is released, through each entity's
         // dbLoadReferenced, which here loads its AR package.
         if (recurse)
         {
            for (IDiagnosticFimAliasEvent o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }
   
   public static LinkedHashMap<String, IDiagnosticFimAliasEvent> dbClassLoadIdentifiableDiagnosticFimAliasEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableDiagnosticFimAliasEvent(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Same as the set loader, but keys the entities by shortName. A later row with an equal
    * shortName replaces the earlier value, and the key keeps its original position.
    */
   public static LinkedHashMap<String, IDiagnosticFimAliasEvent> dbClassLoadIdentifiableDiagnosticFimAliasEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFimAliasEvent>> referingIds)
   {
      LinkedHashMap<String, IDiagnosticFimAliasEvent> classes = new LinkedHashMap<>();
      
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
               IDiagnosticFimAliasEvent o = dbClassLoadCreateClassDiagnosticFimAliasEvent(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;   /* invalid type */
               }
               
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }
         
         if (recurse)
         {
            for (IDiagnosticFimAliasEvent o : classes.values())
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }
   
   /**
    * Maps the current row to an entity: column 1 holds the id, and column 2 holds the type string
    * that the factory turns into a class. Returns null for an unknown or non-matching type and
    * reuses the cached instance for that id if there is one. Otherwise it constructs the concrete
    * class reflectively and adds it to the cache.
    */
   private static IDiagnosticFimAliasEvent dbClassLoadCreateClassDiagnosticFimAliasEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         final long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         final String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !(IDiagnosticFimAliasEvent.class.isAssignableFrom(type)))
         {
            return null;
         }
         
         // The cache is keyed by AbstractDiagnosticCommonElement because all element kinds share
         // this table's ID column. A cached entity is returned as is, and this row's values are
         // not applied to it.
         IDiagnosticFimAliasEvent o = (IDiagnosticFimAliasEvent)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
         if (o == null)
         {
            try
            {
               if (attributes == null)
               {
                  // type may be any class the factory maps to this interface, so its public
                  // constructor is looked up by signature instead of calling new here.
                  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                  o = (IDiagnosticFimAliasEvent)c.newInstance(new Object[] { tresosDB, id });
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (IDiagnosticFimAliasEvent)c.newInstance(new Object[] { tresosDB, id, result, attributes });
               }
               
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Any reflective failure, including a missing constructor or one that throws, is
               // rethrown unchecked with the class name and the cause.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   /**
    * Reloads the attributes with a query of its own.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }
   
   /**
    * Fills category, uuid and shortName from a row. When either argument is null, it selects the
    * row by m_dbId itself and returns false if no row comes back; otherwise it reads the caller's
    * row at its current position. It queues an error and returns false on SQL failure or when the
    * row's type is not DB_DISCRIMINATOR_VALUE, and it discards m_customAttributes on success.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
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
         // Reading a caller's row needs both the result set and the name list, so if either is
         // missing the other is ignored and the method queries its own row.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticFimAliasEvent_selectClassSingleAttributes");
            final String[] attrs = { "category", "uuid", "shortName" };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("DiagnosticFimAliasEvent_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
               }
               
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() moves onto the single selected row; a row that is absent or unreadable
               // makes the load return false.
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
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         
         try
         {
            // While m_dbLoop is set, dbSave returns at once, so a save reached from the setters
            // below does not write the row while it is being read. The finally block clears the
            // flag on every path.
            m_dbLoop = true;
            
            // Attribute columns start after ID and the type tag. With the list category, uuid,
            // shortName they are read from columns 3, 4 and 5.
            int idx = attributes.indexOf("category") + 3;
            // A column whose reported type is NULL marks the attribute invalid instead of setting
            // a value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }
            
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            
            // Only a result set opened here is closed; a caller's result set stays open for its
            // remaining rows.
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
         
         // Custom attribute values held in memory are discarded after a successful load.
         m_customAttributes = null;
         return true;
      }
   }
   
   /**
    * The AR package is the only related entity loaded for this type.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadARPackage(false);
   }
   
   /**
    * Saves only an entity that is already attached and inserted; a detached or never-saved one is
    * left untouched. A first save must therefore go through dbSave(TresosDB).
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB == null || m_dbId < 0)
      {
         return;
      }
      
      dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * Attaches to tresosDB if needed and requests both attribute and association saving.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Writes this entity to tresosDB, or to its current database when tresosDB is null. refs must
    * contain at least one bit of DB_SAVE_BOTH, and DB_SAVE_ASSOCIATIONS alone saves only the AR
    * package link and needs an existing row. A new entity has its row inserted and its id read
    * back; an existing one has its row updated.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Skips saves triggered while dbLoad is filling in attributes.
      if (m_dbLoop)
      {
         return;
      }
      
      // An entity with a row in one database cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Passing a database to an entity that already has a row does nothing unless only
      // associations are requested. dbSave(tresosDB) on a saved entity is therefore not an update.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }
      
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      
      // A parent AR package held in another database, or in none, aborts the save before any
      // transaction starts.
      IEntity parentEntity = (IEntity)modelGetParent();  
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active, and then committed or rolled back here;
      // inside a caller's transaction the caller decides. Every early return below skips the
      // commit, so the finally block rolls back a transaction this call opened.
      final boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticFimAliasEvent_insertSingleAttributes");
               
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     insertSingleAttributes = accessor.createPreparedStatement("DiagnosticFimAliasEvent_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
                  }
                  
                  // Parameter 1 is the type tag and parameters 2 to 4 are category, uuid and
                  // shortName. Invalid attributes are written as SQL NULL, which dbLoad reads back
                  // as invalid.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid())
                  {
                     insertSingleAttributes.setString(2, getCategory());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isUuidValid())
                  {
                     insertSingleAttributes.setString(3, getUuid());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isShortNameValid())
                  {
                     insertSingleAttributes.setString(4, getShortName());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  
                  // Exactly one inserted row is required. Any other count queues an error and
                  // returns, which rolls back a transaction opened here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  
                  // The generated key becomes m_dbId; the custom attributes and the cache entry
                  // that follow both depend on it.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               
               // Associations are saved only after the row exists.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               }
            }
            else
            {
               // An existing row keeps its id. The update binds the same four parameters plus the
               // id as parameter 5, and this branch saves no associations.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticFimAliasEvent_updateSingleAttributes");
               
               try
               {
                  if (updateSingleAttributes == null)
                  {
                     updateSingleAttributes = accessor.createPreparedStatement("DiagnosticFimAliasEvent_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
                  }
                  
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid())
                  {
                     updateSingleAttributes.setString(2, getCategory());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isUuidValid())
                  {
                     updateSingleAttributes.setString(3, getUuid());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isShortNameValid())
                  {
                     updateSingleAttributes.setString(4, getShortName());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  
                  updateSingleAttributes.setLong(5, m_dbId);
                  
                  // An update count other than one queues FAILED_UPDATE and returns, rolling back
                  // a transaction opened here.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                     return;
                  }
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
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
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

   }
   
   /**
    * Removes this entity from the database: it detaches from its AR package, deletes custom
    * attributes, deletes the row by id, and finally drops the cache entry and detaches itself.
    * Errors are queued rather than thrown, and the in-memory detach happens even when the delete
    * failed.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent())
      {
         return;
      }
      
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction rule as dbSave: commit or roll back only a transaction begun here.
      final boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticFimAliasEvent_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("DiagnosticFimAliasEvent_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));   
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
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      
      // Clearing m_tresosDB and setting m_dbId to -1 returns the object to the unsaved state, so a
      // later dbSave(TresosDB) inserts it as a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   /**
    * Returns the shared factory singleton, which also supplies the model type for custom attribute
    * lookups.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
   
   /**
    * Lists the types that can contain this entity, in the fixed order given here.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
   }
   
   /**
    * The parent is the AR package when one is set, otherwise null. dbSave uses it to check that
    * the parent is in the same database.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = null;
      
      /* check for IARPackage parent */
      parent = (IClassEntity)getARPackage();
      if (parent != null)
      {
         return parent;
      }
      
      return null;
   }
   
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * Creates a fresh detached instance with a random uuid through the protected constructor.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new DiagnosticFimAliasEvent();
   }
   
   /**
    * Returns null for any entity, as this type holds no named children.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      return null;
   }
   
   /**
    * This entity is a leaf: the child queries return empty lists, and the child operations below
    * throw for any name.
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }
   
   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<>();
      
      return results;
   }
      
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<>();
      
      return results;
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // The switch has only a default branch, so every name fails with CODE_INVALID_TYPE; a null
      // name throws NullPointerException from the string switch instead.
      switch (name)
      {
         default:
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
   
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * No association references exist; the name-based reference methods below throw for every name.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }
   
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<>();
      
      return results;
   }
      
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      // Thrown for every name, since this entity has no association references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Filled on the first call and then shared by all instances. The order category, uuid,
    * shortName matches the column order used by load and save.
    */
   private static List<String> s_modelAttributeNames = null;
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         final List<String> modelAttributeNames = Arrays.<String>asList("category", "uuid", "shortName");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
      
   /**
    * Returns an empty list when the attribute is invalid and a one-element list otherwise; unknown
    * names throw.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<>();
      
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
   
   /**
    * Values appear in the fixed order category, uuid, shortName, with invalid ones left out, so
    * positions are not stable. For example, with category invalid, uuid sits at index 0.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<>();
      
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
    * The value is cast to String, so a value of another type throws ClassCastException; a null
    * value is passed to the setter unchanged.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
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
    * The value argument is ignored, and the named attribute is marked invalid whatever value is
    * given.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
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
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // Each of the three attributes holds a single value.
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
    * All three attributes are strings, matching their VARCHAR binding in dbSave.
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
   
   /**
    * Only an AbstractVerifier can check this entity: it runs the inherited checks with the same
    * recursive flag, then the type-specific check. A null verifier adds MISSING_VERIFIER to a
    * non-null status, any other verifier adds INCOMPATIBLE_VERIFIER, and in both cases nothing is
    * checked.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyDiagnosticFimAliasEvent(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEvent"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEvent"));
         }
      }
   }

   /**
    * Definitions come from the registry, keyed by the factory's model type and the entity name
    * rather than by this Java class.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticFimAliasEvent");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticFimAliasEvent", attributeName);
   }
}
