/*
 * Stores an NvProvideComSpec entity as one row of the SWC_PPortComSpec table, marked by a type
 * discriminator column. Its three single-valued references (ramBlockInitValue, nvDataElement,
 * romBlockInitValue) are foreign-key columns of that same row. The static dbClassLoad methods run
 * a query and turn each matching row into an instance through reflection. Each instance is
 * registered in the accessor's persistent entity cache, so every path that loads the same id gets
 * the same object. Each reference is cached in a private field that is filled lazily: the first
 * getter or setter runs one join query that loads that reference for every cached instance, and a
 * loaded marker for the type stops the query from running again. dbSave inserts or updates the row
 * and writes the reference columns, dbDelete clears the references before removing the row, and
 * the model* methods expose the same references by name to generic model code.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rows of this class share the SWC_PPortComSpec table with whatever else is stored there; a row is
 * recognised as this class only through its PPortComSpec_Type value, and the entity cache lookups
 * below are keyed by the superclass AbstractPPortComSpec rather than by this class.
 */
public class NvProvideComSpec extends AbstractPPortComSpec 
   implements IPersistentEntity, INvProvideComSpec, IConstants, IModelElementNames
{
   /**
    * Builds a detached instance with no database; newInstance uses this constructor, and such an
    * entity gets a row only when dbSave is called with a TresosDB.
    */
   public NvProvideComSpec() {
   }
   
   /**
    * Reports the public interface rather than this implementation class, so code that compares
    * entity types sees INvProvideComSpec.
    */
   @Override
   public Class<? extends IEntity> getClassType() { return INvProvideComSpec.class; }

   /**
    * Tag written into PPortComSpec_Type on every insert and update; on load,
    * tresosDB.getFactory().getClass maps the stored tag back to a class, and a row whose class
    * does not implement INvProvideComSpec is skipped.
    */
   public final static String DB_DISCRIMINATOR_VALUE = 
      TresosDBFactory.getInstance().getType(NvProvideComSpec.class);
   
   /**
    * Do not use this constructor, it is used internally when loading a model from the database.
    */
   @Deprecated
   public NvProvideComSpec(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // dbLoad needs both fields above to be set first, since it throws for a negative id or a
      // null database.
      dbLoad();
   }

   /**
    * Do not use this constructor, it is used internally when loading a model from the database.
    */
   @Deprecated
   public NvProvideComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // The caller has already selected the columns named in attributes, and result stays on this
      // entity's row for the whole call, because the loader constructs the entity while iterating
      // that result set.
      dbLoad(result, attributes);
   }
  
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the superclass call when the same database instance is passed again, so reassigning
      // an unchanged database has no effect.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads every row selected from SWC_PPortComSpec and returns the entities whose discriminator
    * maps to an INvProvideComSpec type, in result order; rows of other types are dropped by the
    * create step, not by the query.
    */
   public static LinkedHashSet<INvProvideComSpec> dbClassLoadNvProvideComSpec(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is cached on the accessor under this name and built only on the first call;
      // later calls reuse it.
      PreparedStatement selectIds = accessor.getPreparedStatement("NvProvideComSpec_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("NvProvideComSpec_selectIds",
          accessor.createSelectIds("SWC_PPortComSpec", 
                                                      "ID", 
                                                      "PPortComSpec_Type", null));
      }
    
      // attributes is null here, so each new entity is built with the two-argument constructor and
      // reads itself through dbLoad.
      return dbClassLoadNvProvideComSpec(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Returns the entity with the given id, or null when no row matches, the row belongs to another
    * type, or binding the id fails; the binding failure is queued on the database rather than
    * thrown.
    */
   public static INvProvideComSpec dbClassLoadNvProvideComSpec(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is built and registered under its name on every call; it is not fetched
      // from the accessor first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("NvProvideComSpec_selectClassById",
         accessor.createSelectRowById("SWC_PPortComSpec", 
                                                             "ID", 
                                                             "PPortComSpec_Type", null));
      try
      {
         // Parameter 1 of the select-by-id statement is the row id.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<INvProvideComSpec> loadedClasses = dbClassLoadNvProvideComSpec(tresosDB, selectClassById, null, recurse);
      
      // Only the first entity of the returned set is used; an empty set gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Same as the five-argument form, without collecting referring ids.
    */
   public static LinkedHashSet<INvProvideComSpec> dbClassLoadNvProvideComSpec(TresosDB tresosDB, 
                                                                      PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadNvProvideComSpec(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Runs statement, builds or reuses one entity per row and, when referingIds is given, pairs
    * each entity with the id in the last column of its row. Database failures are queued on
    * tresosDB, and the entities gathered so far are returned, so a caller gets a possibly partial
    * set rather than an exception.
    */
   public static LinkedHashSet<INvProvideComSpec> dbClassLoadNvProvideComSpec(TresosDB tresosDB, 
                                                                      PreparedStatement statement, List<String> attributes, boolean recurse, 
                                                                      List<Pair<Long, INvProvideComSpec>> referingIds)
   {
      LinkedHashSet<INvProvideComSpec> classes = new LinkedHashSet<INvProvideComSpec>();
      try
      {         
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held while the query runs and its rows are read, so the result set
         // is fully consumed before other threads use the accessor.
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
            
            // A null result is handled like an empty one.
            if (result == null)
               return classes;
            
            // The index of the last column is read once from the metadata; the -1 fallback is
            // never used, because the column is only read when referingIds is non-null.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;               
            while (result.next())
            {
               INvProvideComSpec o = dbClassLoadCreateClassNvProvideComSpec(tresosDB, result, attributes);
               // A skipped row adds nothing to classes or to referingIds, so the two stay in step.
               if (o == null)
                  continue;
               classes.add(o);
               
               // Example: two rows whose last columns hold 5 and 7 add (5, first entity) and (7,
               // second entity) in row order; the join loaders use these pairs to find which
               // referring row owns each loaded target.
               if (referingIds != null)
                  referingIds.add(new Pair(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         
         // Referenced entities are loaded only after the lock block has ended and the result set
         // is closed, so the extra queries that dbLoadReferenced runs start after this result set
         // is done.
         if (recurse)
         {
            for (INvProvideComSpec o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
          // An SQL failure, including one thrown partway through the rows, is queued and ends the
          // load with the entities already added.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
     
      
      return classes;
   }
   
   /**
    * Column 1 of the current row must hold the row id and column 2 the type discriminator; every
    * statement used with this loader has to keep that column order.
    */
   private static INvProvideComSpec dbClassLoadCreateClassNvProvideComSpec(TresosDB tresosDB, 
                                                                         ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         String discriminator = result.getString(2);
         // An unknown discriminator or a type outside INvProvideComSpec gives null, which the
         // caller treats as a skipped row.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null)
            return null;
         if (!INvProvideComSpec.class.isAssignableFrom(type))
            return null;
            
         // A cached entity is returned as it is and not rebuilt, so loading the same id twice,
         // even through different queries, yields one shared object.
         INvProvideComSpec o = (INvProvideComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
         if (o == null)
         {
            // construct instance for single class loads or if no other instance is there at the moment
            try
            {
               // Without attribute names the new entity loads itself through dbLoad; with them it
               // reads its values from the current row of result. The constructor is looked up on
               // the concrete type found, so any class named by a discriminator must offer the
               // matching public signature.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                  o = (INvProvideComSpec)c.newInstance(new Object[] { tresosDB, id });
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (INvProvideComSpec)c.newInstance(new Object[] { tresosDB, id, result, attributes });
               }
               // Registering the entity in the cache right after construction makes every later
               // load of the same id return this object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Reflection failures, such as a missing constructor or one that throws, surface as
               // an unchecked IllegalStateException instead of a queued error.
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
    * Loads without a preselected row.
    */
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null); 
   }
   /**
    * Checks that the entity has a database and an id, then clears the inherited custom attribute
    * field while holding the accessor lock. No reference columns are read here; each reference is
    * loaded on first access by its own dbLoad method.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative id means the entity has no row yet.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         m_customAttributes = null;
      }
      
      return true;
   }
   
   
   /**
    * Loads the parent link through the inherited dbLoadPPortPrototype, then the three references
    * of this class. With recurse false each reference query runs only while its loaded marker for
    * this type is unset, so calling this for many entities costs one join query per reference
    * rather than one per entity.
    */
   public void dbLoadReferenced() 
      throws TresosDBException
   {
     
      
     dbLoadPPortPrototype(false);
     
     dbLoadRamBlockInitValue(false);
     
     dbLoadNvDataElement(false);
     
     dbLoadRomBlockInitValue(false);
     
   }
   

   
   /**
    * Runs only for an entity that already has a database and an id, so this form never inserts; it
    * rewrites the existing row through the update branch below.
    */
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * Passing a database is how a new entity is first saved into it; after the insert, the default
    * refs value also writes the reference columns.
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * refs is a bit set, and at least one of the two low bits must be set. refs == DB_SAVE_ASSOCIATIONS only rewrites
    * the reference columns of an entity that already has a row. Any other value inserts or updates
    * the row, and when bit 2 is also set (as in the default 3) a fresh insert writes its
    * references too.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // While the inherited m_dbLoop flag is set, every save call returns at once without writing
      // anything.
      if (m_dbLoop)
      {
         return;
      }

      // An entity that already has a row belongs to one database; saving it into another is
      // refused.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");   
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // If a target database is given and the entity already has an id, only a reference-only save
      // (refs == DB_SAVE_ASSOCIATIONS) goes ahead. Any other combination returns without writing.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;
      
      // From here on tresosDB and m_tresosDB refer to the same database; a database passed in is
      // adopted by the entity.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      
      
      // The parent is the owning PPortPrototype and must already be in the same database, so a
      // parent is saved before its children; an entity without a parent skips this check.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This call owns the transaction only when none was open on entry: it then begins and
      // commits it, and the finally block rolls it back if an early return or an exception left it
      // open. Inside an outer transaction, commit and rollback are left to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
             
         // Reference-only save for a row that must already exist. Each dbSave* helper writes
         // nothing when its field is null or its written flag is already set.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            
            dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
            
            dbSaveRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
            
            dbSaveNvDataElement(DB_SAVE_ASSOCIATIONS);
            
            dbSaveRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
            
         }
         else if (m_dbId < 0)
         {
            // New row: insert only the discriminator, then take the generated id from the
            // accessor. Example: an insert that affects 0 rows queues an error and returns, commit
            // is never reached, and the finally block rolls back a transaction that this call
            // opened.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvProvideComSpec_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("NvProvideComSpec_insertSingleAttributes",
                     accessor.createInsertRow("SWC_PPortComSpec", 
                                               "PPortComSpec_Type", new String[] {}));
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + 
                     getClass().getSimpleName() + " to database"));
                  return;
               }
               
               // The new id is read from the accessor directly after the insert; the custom
               // attribute save, the cache entry and the reference writers below all need it.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            // Custom attributes are saved first, then the entity is cached under its new id, and
            // only then are its references written.
            dbSaveCustomAttributes();
            
            accessor.getPersistentEntityCache().addEntity(this);
            
            // For a fresh insert, references are written only when the DB_SAVE_ASSOCIATIONS bit is
            // set in refs.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
            
            
               dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
               
               dbSaveRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
               
               dbSaveNvDataElement(DB_SAVE_ASSOCIATIONS);
               
               dbSaveRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
               
            }
         } 
         else
         {
            // Existing row: only the discriminator is rewritten, keyed by id; the reference
            // columns are left alone, since the setters already write them while the entity is
            // persistent.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvProvideComSpec_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("NvProvideComSpec_updateSingleAttributes",
                  accessor.createUpdateRow("SWC_PPortComSpec", 
                                            "ID",
                                            "PPortComSpec_Type",
                                            new String[] { }));
               }
               
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
               updateSingleAttributes.setLong(2, m_dbId);
               // An update count other than one, for example zero when no row has this id, queues
               // an error and returns, and the finally block rolls back a transaction owned by
               // this call.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +  m_dbId + 
                     " of SWC_PPortComSpec"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
    
         } 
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
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      } 
   }
   
      
   /**
    * Clears the three references first, so their columns become NULL while the row still exists,
    * then detaches the parent through the inherited unsetAllPPortPrototype, removes custom
    * attributes and the row, and finally detaches the entity from the database and the cache.
    */
   public void dbDelete() throws TresosDBException
   {
      // Deleting an entity that has no row does nothing.
      if (!dbIsPersistent())
         return;
      
      // unset references
      unsetAllRamBlockInitValue();
      
      unsetAllNvDataElement();
      
      unsetAllRomBlockInitValue();
      
      // delete all owned aggregates
      unsetAllPPortPrototype();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction ownership rule as in dbSave: begin and commit only when no transaction
      // was open on entry.
      boolean hasTransaction = accessor.hasTransaction();
      
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
            
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvProvideComSpec_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("NvProvideComSpec_removeSingleAttributes",
                  accessor.deleteRowById("SWC_PPortComSpec", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // A failed delete statement is queued; the transaction opened by this call is still
            // committed below.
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
      
      // The cache entry and the database link are dropped whatever the outcome of the transaction
      // step, and id -1 is the negative id that dbSave treats as a row not yet inserted.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      // remove reference to TresosDB instance
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   
   /**
    * Returns the shared factory instance; the custom attribute definition lookups at the end of
    * the class go through the same factory.
    */
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
   

   
   /**
    * Cached target of the ramBlockInitValue reference; it is meaningful only after
    * dbLoadRamBlockInitValue has run for this type, which every accessor below calls first.
    */
   private IValueSpecification m_ramBlockInitValue = null;
   
   /**
    * Wraps the public setter; TresosDBException needs no throws clause here, which shows it is
    * unchecked.
    */
   protected void setRamBlockInitValue_(IValueSpecification ramBlockInitValue)
   {
      setRamBlockInitValue(ramBlockInitValue);
   }   
   /**
    * Returns the same target as getRamBlockInitValue, cast to AbstractValueSpecification, so it
    * assumes the target extends that class.
    */
   protected AbstractValueSpecification getRamBlockInitValue_()
   {
      dbLoadRamBlockInitValue(false);
      checkRamBlockInitValue();
      return (AbstractValueSpecification)m_ramBlockInitValue;
   }
   
   
   /**
    * Loads the stored value first so the identity check compares against what the database holds;
    * setting the same object again writes nothing. Otherwise the old column value is cleared
    * before the new one is written, which resets the written flag before dbSetRamBlockInitValue
    * tests it.
    */
   public void setRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException
   {
      dbLoadRamBlockInitValue(false);
      
      if (m_ramBlockInitValue == ramBlockInitValue)
         return;
      checkSetRamBlockInitValue(ramBlockInitValue);
      
      if (m_ramBlockInitValue != null)
         dbUnsetRamBlockInitValue(m_ramBlockInitValue);
      m_ramBlockInitValue = ramBlockInitValue;
      if (m_ramBlockInitValue != null)
         dbSetRamBlockInitValue(m_ramBlockInitValue);
   }
   /**
    * Null always passes. A target attached to a different database is refused, while a target
    * attached to none passes here and is rejected later by dbSetRamBlockInitValue if this entity
    * is persistent.
    */
   private void checkSetRamBlockInitValue(IValueSpecification ramBlockInitValue) 
      throws TresosDBException
   {
      if (ramBlockInitValue == null)
         return;
      if (dbGetTresosDB() != null && ramBlockInitValue.dbGetTresosDB() != null && dbGetTresosDB() != ramBlockInitValue.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   /**
    * dbDelete uses this to set the column to NULL before the row is removed.
    */
   protected void unsetAllRamBlockInitValue() throws TresosDBException
   {
      setRamBlockInitValue(null);
   }
   /**
    * Reading can change stored state: checkRamBlockInitValue drops a target that is no longer
    * persistent, which writes NULL into the column.
    */
   public IValueSpecification getRamBlockInitValue() throws TresosDBException
   {
      dbLoadRamBlockInitValue(false);
      checkRamBlockInitValue();
      return m_ramBlockInitValue;
   }
   public boolean isRamBlockInitValueValid() throws TresosDBException
   {
      dbLoadRamBlockInitValue(false);
      checkRamBlockInitValue();
      return m_ramBlockInitValue != null;
   }
   public boolean isRamBlockInitValueOptional()
   {
      return true;
   }
   /**
    * Only a persistent entity drops its target here; a detached entity keeps targets that have no
    * row.
    */
   private void checkRamBlockInitValue() throws TresosDBException
   {
      if (dbIsPersistent() && m_ramBlockInitValue != null && !m_ramBlockInitValue.dbIsPersistent())
         setRamBlockInitValue(null);
   }
   private void dbSetRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException
   {
      dbSetRamBlockInitValue(ramBlockInitValue, DB_SAVE_BOTH);
   }
   
   /**
    * True while the column is known to hold the current target, either because this object wrote
    * it or because the join load read it; repeated saves skip the update while it is set.
    */
   private boolean m_dbIsSetRamBlockInitValue = false;
   /**
    * Writes the target's id into this row's NvProvideComSpec_RamBlockInitValue_ID column. A
    * detached entity writes nothing, and a target without a row throws before the written flag is
    * checked. SQL and database failures are queued and leave the flag false, so a later save tries
    * again.
    */
   private void dbSetRamBlockInitValue(IValueSpecification ramBlockInitValue, int ref)  
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!ramBlockInitValue.dbIsPersistent())
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "NvProvideComSpec", "ramBlockInitValue",
               getNearestIdentifiableAsPath(),
                  "IValueSpecification"));
         
         // Already written: nothing to do until dbUnsetRamBlockInitValue clears the flag.
         if (m_dbIsSetRamBlockInitValue)
            return;
         
         long otherId = ramBlockInitValue.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbSetRamBlockInitValue");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement("NvProvideComSpec_dbSetRamBlockInitValue",
               accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {
                  "NvProvideComSpec_RamBlockInitValue_ID"
               }));
            }
            // Parameter 1 is the new column value and parameter 2 the id of this entity's row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetRamBlockInitValue = true;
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

   /**
    * Sets the column to NULL, but only while the flag says it holds a value. The flag is then
    * cleared in every case, even for a detached entity or a failed update, so the next set always
    * writes.
    */
   private void dbUnsetRamBlockInitValue(IValueSpecification ramBlockInitValue)
   {
      if (dbIsPersistent() && m_dbIsSetRamBlockInitValue)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // Reuses the statement of dbSetRamBlockInitValue, binding SQL NULL instead of an id.
            PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbSetRamBlockInitValue");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("NvProvideComSpec_dbSetRamBlockInitValue",
                  accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {
                     "NvProvideComSpec_RamBlockInitValue_ID"
                  }));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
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
      m_dbIsSetRamBlockInitValue = false;
   }
      
   /**
    * Fills m_ramBlockInitValue for the cached NvProvideComSpec entities in one pass. The join
    * selects each value specification that the column refers to, together with the id of the
    * referring row; afterwards loaded marker 9 for this type stops the query from running again
    * unless recurse is true.
    */
   protected void dbLoadRamBlockInitValue(boolean recurse) 
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Marker 9 is used only by this reference in this class; the other two references use
            // 10 and 11, so each reference is loaded and marked on its own.
            if (recurse || !cache.isLoaded(dbGetType(), 9))
            {
               // These column names feed both the statement and the loader, so the statement built
               // on first use and the values read from each row stay in step.
               List<String> dbLoadAttributesRamBlockInitValue = Arrays.asList(new String[] {
                  "shortName",
                  "category",
                  "uuid",
                  "value_Boolean",
                  "value_String",
                  "value_Integer",
                  "value_String",
                  "value_Float",
                  "value_String"
               });
               PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbLoadRamBlockInitValue");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("NvProvideComSpec_dbLoadRamBlockInitValue",
                        accessor.createSelectIdsFromJoin(
                        "SWC_ValueSpecification",
                        "ID",
                        "ValueSpecification_Type",
                        "SWC_PPortComSpec",
                        "ID",
                        "NvProvideComSpec_RamBlockInitValue_ID",
                        dbLoadAttributesRamBlockInitValue.toArray(new String[dbLoadAttributesRamBlockInitValue.size()])));
                  }
               
                  // Filled by the loader with (referring row id, loaded target) pairs.
                  List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
                  AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesRamBlockInitValue, recurse, referencedIds);
                  // This instance starts from null, so it ends up null when no pair names its id;
                  // other cached entities whose ids appear in no pair keep their current values.
                  m_ramBlockInitValue = null;
                  boolean isDbClassLoadNvProvideComSpec = false;
                  // Example: pairs (5, X) and (7, Y) with only entity 5 cached. Entity 5 gets X;
                  // for id 7 all NvProvideComSpec rows are class-loaded once, then entity 7 gets
                  // Y. If an id is still not found after that single class load, the instanceof
                  // test below skips its pair.
                  for (Pair<Long, IValueSpecification> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     INvProvideComSpec other = (INvProvideComSpec)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadNvProvideComSpec) // if referenced class hierarchy not loaded yet
                     {
                        dbClassLoadNvProvideComSpec(m_tresosDB, false);
                        isDbClassLoadNvProvideComSpec = true;
                        other = (INvProvideComSpec)cache.getEntity(dbGetType(), id);
                     }
                     // The written flag is set together with the field because the column already
                     // holds this target, so a later save does not rewrite it.
                     if (other instanceof NvProvideComSpec)
                     {
                        ((NvProvideComSpec)other).m_ramBlockInitValue = (IValueSpecification)referencedId.getLast();
                        ((NvProvideComSpec)other).m_dbIsSetRamBlockInitValue = true;
                     }
                  }
                  // The marker is set only after a pass without database errors; a queued failure
                  // leaves it unset, so the next access runs the query again.
                  cache.setLoaded(dbGetType(), 9);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }   
      } 
   }
      
   /**
    * Called by dbSave; with the written flag already set this writes nothing, and ref is passed on
    * unchanged.
    */
   protected void dbSaveRamBlockInitValue(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_ramBlockInitValue != null)
      {
         dbSetRamBlockInitValue(m_ramBlockInitValue, ref);
      }
   }


   
   /**
    * Cached target of the nvDataElement reference, handled like m_ramBlockInitValue but stored in
    * column NvProvideComSpec_NvDataElement_ID and loaded under marker 10.
    */
   private IDataElementPrototype m_nvDataElement = null;
   
   protected void setNvDataElement_(IDataElementPrototype nvDataElement)
   {
      setNvDataElement(nvDataElement);
   }   
   /**
    * Returns the same target as getNvDataElement, cast to DataElementPrototype.
    */
   protected DataElementPrototype getNvDataElement_()
   {
      dbLoadNvDataElement(false);
      checkNvDataElement();
      return (DataElementPrototype)m_nvDataElement;
   }
   
   
   /**
    * Same steps as setRamBlockInitValue: load the stored value, compare identity, check the
    * database, clear the old column value, then write the new one.
    */
   public void setNvDataElement(IDataElementPrototype nvDataElement) throws TresosDBException
   {
      dbLoadNvDataElement(false);
      
      if (m_nvDataElement == nvDataElement)
         return;
      checkSetNvDataElement(nvDataElement);
      
      if (m_nvDataElement != null)
         dbUnsetNvDataElement(m_nvDataElement);
      m_nvDataElement = nvDataElement;
      if (m_nvDataElement != null)
         dbSetNvDataElement(m_nvDataElement);
   }
   private void checkSetNvDataElement(IDataElementPrototype nvDataElement) 
      throws TresosDBException
   {
      if (nvDataElement == null)
         return;
      if (dbGetTresosDB() != null && nvDataElement.dbGetTresosDB() != null && dbGetTresosDB() != nvDataElement.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   protected void unsetAllNvDataElement() throws TresosDBException
   {
      setNvDataElement(null);
   }
   public IDataElementPrototype getNvDataElement() throws TresosDBException
   {
      dbLoadNvDataElement(false);
      checkNvDataElement();
      return m_nvDataElement;
   }
   public boolean isNvDataElementValid() throws TresosDBException
   {
      dbLoadNvDataElement(false);
      checkNvDataElement();
      return m_nvDataElement != null;
   }
   /**
    * The only reference of this class reported as required; the setter still accepts null, and
    * dbDelete relies on that to clear the column.
    */
   public boolean isNvDataElementOptional()
   {
      return false;
   }
   /**
    * A persistent entity drops a data element that has lost its row, which also writes NULL to the
    * column.
    */
   private void checkNvDataElement() throws TresosDBException
   {
      if (dbIsPersistent() && m_nvDataElement != null && !m_nvDataElement.dbIsPersistent())
         setNvDataElement(null);
   }
   private void dbSetNvDataElement(IDataElementPrototype nvDataElement) throws TresosDBException
   {
      dbSetNvDataElement(nvDataElement, DB_SAVE_BOTH);
   }
   
   /**
    * True while NvProvideComSpec_NvDataElement_ID is known to hold the current target; set on a
    * successful write or on a join load, and cleared by dbUnsetNvDataElement.
    */
   private boolean m_dbIsSetNvDataElement = false;
   /**
    * Writes the data element's id into this row; the rules are those of dbSetRamBlockInitValue,
    * including the throw for a target without a row and the queued errors that leave the flag
    * false.
    */
   private void dbSetNvDataElement(IDataElementPrototype nvDataElement, int ref)  
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!nvDataElement.dbIsPersistent())
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "NvProvideComSpec", "nvDataElement",
               getNearestIdentifiableAsPath(),
                  "IDataElementPrototype"));
         
         if (m_dbIsSetNvDataElement)
            return;
         
         long otherId = nvDataElement.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbSetNvDataElement");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement("NvProvideComSpec_dbSetNvDataElement",
               accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {
                  "NvProvideComSpec_NvDataElement_ID"
               }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetNvDataElement = true;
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

   /**
    * Sets the data element column to NULL when the flag says it is filled, and clears the flag in
    * every case.
    */
   private void dbUnsetNvDataElement(IDataElementPrototype nvDataElement)
   {
      if (dbIsPersistent() && m_dbIsSetNvDataElement)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbSetNvDataElement");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("NvProvideComSpec_dbSetNvDataElement",
                  accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {
                     "NvProvideComSpec_NvDataElement_ID"
                  }));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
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
      m_dbIsSetNvDataElement = false;
   }
      
   /**
    * Works like dbLoadRamBlockInitValue, but the join over SWC_DataElementPrototype passes no type
    * column, which the value specification joins do pass, and it reads four attribute columns.
    */
   protected void dbLoadNvDataElement(boolean recurse) 
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 10))
            {
               // Column names shared by the statement and by DataElementPrototype's loader.
               List<String> dbLoadAttributesNvDataElement = Arrays.asList(new String[] {
                  "shortName",
                  "category",
                  "uuid",
                  "isQueued"
               });
               PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbLoadNvDataElement");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("NvProvideComSpec_dbLoadNvDataElement",
                        accessor.createSelectIdsFromJoin(
                        "SWC_DataElementPrototype",
                        "ID",
                        null,
                        "SWC_PPortComSpec",
                        "ID",
                        "NvProvideComSpec_NvDataElement_ID",
                        dbLoadAttributesNvDataElement.toArray(new String[dbLoadAttributesNvDataElement.size()])));
                  }
               
                  List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
                  DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesNvDataElement, recurse, referencedIds);
                  m_nvDataElement = null;
                  // Guards the fallback class load so it runs at most once per call, however many
                  // referring ids are not yet cached.
                  boolean isDbClassLoadNvProvideComSpec = false;
                  for (Pair<Long, IDataElementPrototype> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     INvProvideComSpec other = (INvProvideComSpec)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadNvProvideComSpec) // if referenced class hierarchy not loaded yet
                     {
                        dbClassLoadNvProvideComSpec(m_tresosDB, false);
                        isDbClassLoadNvProvideComSpec = true;
                        other = (INvProvideComSpec)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof NvProvideComSpec)
                     {
                        ((NvProvideComSpec)other).m_nvDataElement = (IDataElementPrototype)referencedId.getLast();
                        ((NvProvideComSpec)other).m_dbIsSetNvDataElement = true;
                     }
                  }
                  // Marker 10 for this type now records that every referring entity has been given
                  // its data element.
                  cache.setLoaded(dbGetType(), 10);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }   
      } 
   }
      
   /**
    * Called by dbSave; writes the column only for a persistent entity with a target whose written
    * flag is not yet set.
    */
   protected void dbSaveNvDataElement(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_nvDataElement != null)
      {
         dbSetNvDataElement(m_nvDataElement, ref);
      }
   }


   
   /**
    * Cached target of the romBlockInitValue reference, handled like m_ramBlockInitValue but stored
    * in column NvProvideComSpec_RomBlockInitValue_ID and loaded under marker 11.
    */
   private IValueSpecification m_romBlockInitValue = null;
   
   protected void setRomBlockInitValue_(IValueSpecification romBlockInitValue)
   {
      setRomBlockInitValue(romBlockInitValue);
   }   
   /**
    * Returns the same target as getRomBlockInitValue, cast to AbstractValueSpecification.
    */
   protected AbstractValueSpecification getRomBlockInitValue_()
   {
      dbLoadRomBlockInitValue(false);
      checkRomBlockInitValue();
      return (AbstractValueSpecification)m_romBlockInitValue;
   }
   
   
   /**
    * Same steps as the other two setters: load, identity check, database check, clear the old
    * column value, then write the new one.
    */
   public void setRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException
   {
      dbLoadRomBlockInitValue(false);
      
      if (m_romBlockInitValue == romBlockInitValue)
         return;
      checkSetRomBlockInitValue(romBlockInitValue);
      
      if (m_romBlockInitValue != null)
         dbUnsetRomBlockInitValue(m_romBlockInitValue);
      m_romBlockInitValue = romBlockInitValue;
      if (m_romBlockInitValue != null)
         dbSetRomBlockInitValue(m_romBlockInitValue);
   }
   private void checkSetRomBlockInitValue(IValueSpecification romBlockInitValue) 
      throws TresosDBException
   {
      if (romBlockInitValue == null)
         return;
      if (dbGetTresosDB() != null && romBlockInitValue.dbGetTresosDB() != null && dbGetTresosDB() != romBlockInitValue.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   protected void unsetAllRomBlockInitValue() throws TresosDBException
   {
      setRomBlockInitValue(null);
   }
   public IValueSpecification getRomBlockInitValue() throws TresosDBException
   {
      dbLoadRomBlockInitValue(false);
      checkRomBlockInitValue();
      return m_romBlockInitValue;
   }
   public boolean isRomBlockInitValueValid() throws TresosDBException
   {
      dbLoadRomBlockInitValue(false);
      checkRomBlockInitValue();
      return m_romBlockInitValue != null;
   }
   public boolean isRomBlockInitValueOptional()
   {
      return true;
   }
   private void checkRomBlockInitValue() throws TresosDBException
   {
      if (dbIsPersistent() && m_romBlockInitValue != null && !m_romBlockInitValue.dbIsPersistent())
         setRomBlockInitValue(null);
   }
   private void dbSetRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException
   {
      dbSetRomBlockInitValue(romBlockInitValue, DB_SAVE_BOTH);
   }
   
   /**
    * True while NvProvideComSpec_RomBlockInitValue_ID is known to hold the current target.
    */
   private boolean m_dbIsSetRomBlockInitValue = false;
   /**
    * Writes the ROM init value's id into this row under the same rules as dbSetRamBlockInitValue.
    */
   private void dbSetRomBlockInitValue(IValueSpecification romBlockInitValue, int ref)  
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!romBlockInitValue.dbIsPersistent())
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "NvProvideComSpec", "romBlockInitValue",
               getNearestIdentifiableAsPath(),
                  "IValueSpecification"));
         
         if (m_dbIsSetRomBlockInitValue)
            return;
         
         long otherId = romBlockInitValue.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbSetRomBlockInitValue");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement("NvProvideComSpec_dbSetRomBlockInitValue",
               accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {
                  "NvProvideComSpec_RomBlockInitValue_ID"
               }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetRomBlockInitValue = true;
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

   /**
    * Sets the ROM init value column to NULL when the flag says it is filled, and clears the flag
    * in every case.
    */
   private void dbUnsetRomBlockInitValue(IValueSpecification romBlockInitValue)
   {
      if (dbIsPersistent() && m_dbIsSetRomBlockInitValue)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbSetRomBlockInitValue");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("NvProvideComSpec_dbSetRomBlockInitValue",
                  accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {
                     "NvProvideComSpec_RomBlockInitValue_ID"
                  }));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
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
      m_dbIsSetRomBlockInitValue = false;
   }
      
   /**
    * Same join as the RAM init value, over SWC_ValueSpecification with its type column, but it
    * follows the RomBlockInitValue column and uses marker 11.
    */
   protected void dbLoadRomBlockInitValue(boolean recurse) 
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Without recurse, the query runs once per type until marker 11 is set.
            if (recurse || !cache.isLoaded(dbGetType(), 11))
            {
               List<String> dbLoadAttributesRomBlockInitValue = Arrays.asList(new String[] {
                  "shortName",
                  "category",
                  "uuid",
                  "value_Boolean",
                  "value_String",
                  "value_Integer",
                  "value_String",
                  "value_Float",
                  "value_String"
               });
               PreparedStatement query = accessor.getPreparedStatement("NvProvideComSpec_dbLoadRomBlockInitValue");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("NvProvideComSpec_dbLoadRomBlockInitValue",
                        accessor.createSelectIdsFromJoin(
                        "SWC_ValueSpecification",
                        "ID",
                        "ValueSpecification_Type",
                        "SWC_PPortComSpec",
                        "ID",
                        "NvProvideComSpec_RomBlockInitValue_ID",
                        dbLoadAttributesRomBlockInitValue.toArray(new String[dbLoadAttributesRomBlockInitValue.size()])));
                  }
               
                  List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
                  AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesRomBlockInitValue, recurse, referencedIds);
                  // Only this instance is reset before the pairs are applied; other cached
                  // entities change only when their id appears in a pair.
                  m_romBlockInitValue = null;
                  boolean isDbClassLoadNvProvideComSpec = false;
                  for (Pair<Long, IValueSpecification> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     INvProvideComSpec other = (INvProvideComSpec)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadNvProvideComSpec) // if referenced class hierarchy not loaded yet
                     {
                        dbClassLoadNvProvideComSpec(m_tresosDB, false);
                        isDbClassLoadNvProvideComSpec = true;
                        other = (INvProvideComSpec)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof NvProvideComSpec)
                     {
                        ((NvProvideComSpec)other).m_romBlockInitValue = (IValueSpecification)referencedId.getLast();
                        ((NvProvideComSpec)other).m_dbIsSetRomBlockInitValue = true;
                     }
                  }
                  // Set only when the load finished without a queued database error.
                  cache.setLoaded(dbGetType(), 11);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }   
      } 
   }
      
   /**
    * Called by dbSave; writes nothing when there is no target or the column is already marked as
    * written.
    */
   protected void dbSaveRomBlockInitValue(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_romBlockInitValue != null)
      {
         dbSetRomBlockInitValue(m_romBlockInitValue, ref);
      }
   }


      
   /**
    * Lists four owner types, while modelGetParent below consults only the PPortPrototype link.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] { 

         IARPackage.class,
      
         IAUTOSAR.class,
      
         IComponentType.class,
      
         IPPortPrototype.class      
      
      });
   }
      
      
   
   /**
    * The parent comes from the inherited PPortPrototype reference; without it there is none, and
    * dbSave then skips its parent database check.
    */
   public IClassEntity modelGetParent()
   {
      
      IClassEntity parent = (IClassEntity)getPPortPrototype();
      if (parent != null)
         return parent;
      
      
      return null; 
   }
   
   
   
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }   
   
   /**
    * Returns a fresh detached instance of this class, not a copy of this one.
    */
   public IClassEntity newInstance()
   {
      return new lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.NvProvideComSpec();
   }
   
   
   
   
   /**
    * Gives null for any entity passed in.
    */
   public String modelGetName(IClassEntity entity)
   {
      return null;
   }
   /**
    * No child containment: the child name and child lists are empty, and each name-based child
    * method below throws for any name, since its switch has no cases.
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }  
   
   
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      
      
       
      return results;
   }
	
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }
   /**
    * The empty switch falls straight through, so every name, known or not, ends in the unknown
    * child exception; the same holds for the other child methods down to modelGetChildType.
    */
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name) {
               }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); 
   }
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name) {
            }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); 
   }
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name) {
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); 
   }

   
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name) {
      
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); 
   }
       
   
   public boolean modelIsChildOrdered(String name)
   {
      switch (name) {
      
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
   
   @SuppressWarnings("unchecked")
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name) {
      
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }

   
      
   public Class<?> modelGetChildType(String name) 
   {
      switch (name) {
      
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
   }
   
   
   
   
   
   /**
    * Built on the first call and shared by all instances; the list is unmodifiable, so callers
    * cannot change it.
    */
   private static List<String> s_modelReferenceNames = null;

   public List<String> modelGetReferenceNames()
   {
   
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(new String[] {
               "ramBlockInitValue",
            
               "nvDataElement",
            
               "romBlockInitValue"      
         });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
	
	
   /**
    * Collects the targets that are set, in the fixed order ram, nv, rom. Each getter may run its
    * join load and drop a target that has lost its row, and each getter is called twice per
    * reference.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
     
      if (getRamBlockInitValue() != null)
         results.add((IClassEntity)getRamBlockInitValue());
      
      if (getNvDataElement() != null)
         results.add((IClassEntity)getNvDataElement());
      
      if (getRomBlockInitValue() != null)
         results.add((IClassEntity)getRomBlockInitValue());
      
      return results;
   }
   /**
    * Returns a list of zero or one element for a known reference name; an unknown name throws.
    */
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>(); 
      switch(name)
      {
      
         case "ramBlockInitValue":
            if (getRamBlockInitValue() != null)
               results.add((IClassEntity)getRamBlockInitValue());
            return results;
         
         case "nvDataElement":
            if (getNvDataElement() != null)
               results.add((IClassEntity)getNvDataElement());
            return results;
         
         case "romBlockInitValue":
            if (getRomBlockInitValue() != null)
               results.add((IClassEntity)getRomBlockInitValue());
            return results;
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
   
   /**
    * None of the three references is split; an unknown name throws.
    */
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
      
         case "ramBlockInitValue":
            return false;
         
         case "nvDataElement":
            return false;
         
         case "romBlockInitValue":
            return false;
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
   
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
      
         case "ramBlockInitValue":
            return true;
         
         case "nvDataElement":
            return true;
         
         case "romBlockInitValue":
            return true;
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
   
   /**
    * Single-valued references have no order, so each known name reports false.
    */
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
      
         case "ramBlockInitValue":
            return false;
         
         case "nvDataElement":
            return false;
         
         case "romBlockInitValue":
            return false;
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
   
   /**
    * Sorting throws for the three known names as well as for unknown ones, since none of them is
    * ordered.
    */
   @SuppressWarnings("unchecked")
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch(name)
      {
      
         case "ramBlockInitValue":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         
         case "nvDataElement":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         
         case "romBlockInitValue":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
   }
   
   
   
	
   /**
    * Checks the target type, then delegates to the typed setter, which writes the column if this
    * entity is persistent; a second add replaces the earlier target instead of adding to it.
    */
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
      
         case "ramBlockInitValue":
            if (!(ref instanceof IValueSpecification))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IValueSpecification.class.getSimpleName());
            setRamBlockInitValue((IValueSpecification)ref);
            return;
         
         case "nvDataElement":
            if (!(ref instanceof IDataElementPrototype))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IDataElementPrototype.class.getSimpleName());
            setNvDataElement((IDataElementPrototype)ref);
            return;
         
         case "romBlockInitValue":
            if (!(ref instanceof IValueSpecification))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IValueSpecification.class.getSimpleName());
            setRomBlockInitValue((IValueSpecification)ref);
            return;
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
   }
   
   
   /**
    * Clears the named reference whatever target ref is, as long as it has the expected type; ref
    * is not compared with the current value.
    */
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
      
         case "ramBlockInitValue":
            if (!(ref instanceof IValueSpecification))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IValueSpecification.class.getSimpleName());
            setRamBlockInitValue(null);
            return;
         
         case "nvDataElement":
            if (!(ref instanceof IDataElementPrototype))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IDataElementPrototype.class.getSimpleName());
            setNvDataElement(null);
            return;
         
         case "romBlockInitValue":
            if (!(ref instanceof IValueSpecification))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IValueSpecification.class.getSimpleName());
            setRomBlockInitValue(null);
            return;
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
   }
   /**
    * Each of the three references holds at most one target.
    */
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
      
         case "ramBlockInitValue":
            return true;
         
         case "nvDataElement":
            return true;
         
         case "romBlockInitValue":
            return true;
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
   }
   /**
    * Declared target interface for each reference name; it matches the type checks in
    * modelAddReference.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
      
         case "ramBlockInitValue":
            return IValueSpecification.class;
         
         case "nvDataElement":
            return IDataElementPrototype.class;
         
         case "romBlockInitValue":
            return IValueSpecification.class;
         
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
   }

   /**
    * No plain attributes: the name and value lists are empty, and each name-based attribute method
    * below throws for any name.
    */
   public List<String> modelGetAttributeNames() {
      return Collections.emptyList();
   }

   public List<Object> modelGetAttribute(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      
      
      return results;
   }
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
   public void modelRemoveAttribute(String name, Object value) {       
      switch (name) {
      
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {      
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name) {

      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   }
   /**
    * Runs no checks; it only records on status that verification is not supported for this class,
    * and does nothing when status is null.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
            "lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.NvProvideComSpec"));
   }
   /**
    * Definitions are looked up in the registry by the factory's model type and the entity name
    * NvProvideComSpec; the single-name form below uses the same key plus the attribute name.
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvProvideComSpec");
   }
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvProvideComSpec", attributeName);
   }
}
