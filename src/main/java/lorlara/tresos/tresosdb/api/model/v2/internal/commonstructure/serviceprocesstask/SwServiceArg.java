/*
 * Stores one service argument in a relational database and exposes it through a generic model API
 * of children, references and attributes. Static loaders run a query and reuse or create instances
 * through the accessor's PersistentEntityCache, and can also pull in referenced entities. Instance
 * methods read the four single attributes, insert or update the row, and delete it. Two owned
 * children, a data-definition-properties object and an array-size value list, and two parent links
 * to a module entry are loaded lazily for the whole class the first time a getter touches them,
 * with one loaded flag per link in the cache. Setters write through only once the entity has a DB
 * and an id, and the m_dbLoop flag suppresses those writes while attributes are being read.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ArgumentDirectionEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * State is split between the fields below and the inherited m_tresosDB, m_dbId and m_dbLoop; an
 * m_dbId below zero marks an entity with no row, which dbSave() and dbLoad test directly.
 */
public class SwServiceArg extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwServiceArg, IConstants, IModelElementNames
{
   /**
    * Creates a new instance of the class with an UUID and without a name.
    */
   protected SwServiceArg()
   {
      // A fresh random UUID string gives the object an identity before it is ever saved; the name
      // stays unset, and this is the constructor newInstance uses.
      setUuid(UUID.randomUUID().toString());
   }
   /**
    * Creates a new instance of the class with an UUID and with an name.
    *
    * @param shortName
    *         the short name
    * @pre shortName is not null and not empty
    * @post shortName = name
    */
   public SwServiceArg(String shortName)
   {
      // Checked before anything is stored; the precondition is a name that is neither null nor
      // empty.
      Assert.assertNotEmpty("shortName", shortName);
      
      // On a new object the setShortName override finds no argument parent, because the lazy load
      // is skipped for an entity that is not stored, so it goes straight to the inherited setter.
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * getClassType reports the public interface, while dbGetType reports the implementation class,
    * the same value as SwServiceArg.class, which keys the cache lookups and loaded flags in this
    * file.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISwServiceArg.class;
   }
   
   @Override
   public Class<?> dbGetType()
   {
      return SwServiceArg.class;
   }
   
   /**
    * Creates an instance from a db entry.
    * 
    * @param tresosDB
    * @param id
    */
   @Deprecated
   public SwServiceArg(TresosDB tresosDB, long id)
   {
      // Used by the loaders when a query returned only ids; the fields are set first because
      // dbLoad throws when m_tresosDB is null or m_dbId is negative, and dbLoad then runs its own
      // single-row select for this id.
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      dbLoad();
   }
   
   /**
    * Creates an instance from a db entry with results of a SQL query.
    * 
    * @param tresosDB
    * @param id
    * @param result
    * @param attributes
    */
   @Deprecated
   public SwServiceArg(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Used when the caller's query already returned attribute columns; dbLoad reads the row the
      // caller has already moved to with next() and leaves the result open for the caller's loop.
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      dbLoad(result, attributes);
   }
   
   /**
    * Sets a new TresosDB. {@inheritDoc}
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning when the DB is unchanged keeps the cascade below from revisiting children that
      // already hold this DB.
      if (m_tresosDB == tresosDB)
         return;
      
      super.dbSetTresosDB(tresosDB);
      
      // Only the two owned children follow the DB; the module-entry links are parents and are not
      // changed here, and passing null detaches the children along with this entity.
      if (m_swDataDefProps != null)
         ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
      
      if (m_swArraysize != null)
         ((AbstractARObject)m_swArraysize).dbSetTresosDB(tresosDB);
      
   }
   
   /**
    * Loads all instances from a db.
    * 
    * @param tresosDB
    *         the db
    * @param recurse
    *         also loads all referenced classes. Only needed if the referenced
    *         classes a required.
    * @return all instances of the db
    * @throws TresosDBException
    */
   public static LinkedHashSet<ISwServiceArg> dbClassLoadSwServiceArg(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // The select-all-ids statement is kept in the accessor under a fixed name, so it is built
      // once and then reused.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SwServiceArg_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("SwServiceArg_selectIds", accessor.createSelectIds("CMN2_SwServiceArg", "ID", null, null));
      
      // Passing null attributes makes each instance not yet cached run its own single-row dbLoad
      // query, one extra select per new row.
      return dbClassLoadSwServiceArg(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Loads the instance with a specific id from a db.
    * 
    * @param tresosDB
    *         the db
    * @param id
    *         the id of the instance
    * @param recurse
    *         also loads all referenced classes. Only needed if the referenced
    *         classes a required.
    * @return the instance or <code>null</code> if no instance found.
    * @throws TresosDBException
    */
   public static ISwServiceArg dbClassLoadSwServiceArg(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the other loaders, this statement is created again on every call under the name
      // SwServiceArg_selectClassById instead of being fetched first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("SwServiceArg_selectClassById", accessor.createSelectRowById("CMN2_SwServiceArg", "ID", null, null));
      try
      {
         // Parameter 1 is the row id; a failure to bind it is queued as an error and reported as
         // null, the same as a missing row.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISwServiceArg> loadedClasses = dbClassLoadSwServiceArg(tresosDB, selectClassById, null, recurse);
      
      // The id is a key, so at most one row is expected; an empty set, from no row or a queued SQL
      // error, yields null, otherwise the first instance.
      return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
   }
   
   /**
    * Loads all instances by SQL query from a db.
    * 
    * @param tresosDB
    *         the db
    * @param statement
    *         the SQL statement
    * @param attributes
    *         list the attributes loaded by the query or <code>null</code> if
    *         the query returned ids
    * @param recurse
    *         also loads all referenced classes. Only needed if the referenced
    *         classes a required.
    * @return all instances of the db
    */
   public static LinkedHashSet<ISwServiceArg> dbClassLoadSwServiceArg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Passing null for referingIds skips reading the owner column of each row.
      return dbClassLoadSwServiceArg(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Loads or updates all instances by SQL query from a db.
    * 
    * @param tresosDB
    *         the db
    * @param statement
    *         the SQL statement
    * @param attributes
    *         list the attributes loaded by the query or <code>null</code> if
    *         the query returned reference attributes are loaded by ids and are
    *         updated
    * @param recurse
    *         also loads all referenced classes. Only needed if the referenced
    *         classes a required.
    * @return all instances of the db
    */
   public static LinkedHashSet<ISwServiceArg> dbClassLoadSwServiceArg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwServiceArg>> referingIds)
   {
      // The set keeps query order, and because instances come from the cache, a row the query
      // repeats maps to the same object and is stored once.
      LinkedHashSet<ISwServiceArg> classes = new LinkedHashSet<ISwServiceArg>();
      
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         // The whole iteration runs under the accessor lock, so other code that also locks the
         // accessor cannot run statements between executeQuery and close.
         synchronized (accessor)
         {
            
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               // Query failures are not thrown; they are queued on the TresosDB and the caller
               // gets an empty set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result counts as no rows.
            if (result == null)
               return classes;
            
            // When owner ids are collected, the owner id comes from the last column of each row,
            // and -1 marks that no such column is read; for a query returning ID, three attributes
            // and an owner column, columns is 5.
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
            while (result.next())
            {
               ISwServiceArg o = dbClassLoadCreateClassSwServiceArg(tresosDB, result, attributes);
               // A null here means the row could not be read; the row is skipped instead of ending
               // the loop.
               if (o == null)
                  continue;
               
               classes.add(o);
               
               // The pair records which owner row pointed at this instance; the dbLoad methods for
               // each link use it to assign the instance to the right owner's field.
               if (referingIds != null)
                  referingIds.add(new Pair<Long, ISwServiceArg>(result.getLong(columns), o));
            }
            
            result.close();
         }
         
         // Referenced entities are loaded only after the result is closed and the lock released,
         // since the nested loads run their own queries through the accessor.
         if (recurse)
            for (ISwServiceArg o : classes)
               ((IPersistentEntity)o).dbLoadReferenced();
         
         return classes;
      }
      catch (SQLException e)
      {
         // An SQLException part way through still returns the instances collected before it; for
         // example, a failure on the third row returns the first two.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Loads or updates all instances by SQL query from a db.
    * 
    * @param tresosDB
    *         the db
    * @param statement
    *         the SQL statement
    * @param attributes
    *         list the attributes loaded by the query or <code>null</code> if
    *         the query returned ids
    * @param recurse
    *         also loads all referenced classes. Only needed if the referenced
    *         classes a required.
    * @return all instances of the db
    */
   public static LinkedHashMap<String, ISwServiceArg> dbClassLoadIdentifiableSwServiceArg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableSwServiceArg(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Loads or updates all instances by SQL query from a db.
    * 
    * @param tresosDB
    *         the db
    * @param statement
    *         the SQL statement
    * @param attributes
    *         list the attributes loaded by the query or <code>null</code> if
    *         the query returned reference attributes are loaded by ids and are
    *         updated
    * @param recurse
    *         also loads all referenced classes. Only needed if the referenced
    *         classes a required.
    * @return all instances of the db
    */
   public static LinkedHashMap<String, ISwServiceArg> dbClassLoadIdentifiableSwServiceArg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwServiceArg>> referingIds)
   {
      LinkedHashMap<String, ISwServiceArg> classes = new LinkedHashMap<String, ISwServiceArg>();
      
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
            
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
            while (result.next())
            {
               ISwServiceArg o = dbClassLoadCreateClassSwServiceArg(tresosDB, result, attributes);
               if (o == null)
                  continue;
               
               // Keys are short names: two rows with the same name leave only the later instance
               // in the map, at the position where the name was first inserted, while referingIds
               // still gets both pairs; a null short name becomes the null key.
               classes.put(o.getShortName(), o);
               
               if (referingIds != null)
                  referingIds.add(new Pair<Long, ISwServiceArg>(result.getLong(columns), o));
            }
            
            result.close();
         }
         
         if (recurse)
            for (ISwServiceArg o : classes.values())
               ((IPersistentEntity)o).dbLoadReferenced();
         
         return classes;
         
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Creates an instance form a db query.
    * 
    * @param tresosDB
    * @param result
    *         query result
    * @param attributes
    *         available attributes
    * @return the instance or <code>null</code> on an SQL error
    * @throws TresosDBException
    */
   private static ISwServiceArg dbClassLoadCreateClassSwServiceArg(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Column 1 of every loader query is taken as the row ID.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache keeps one object per id, so a repeated load returns the existing instance as
         // it is, without overwriting its in-memory state with row values.
         ISwServiceArg o = (ISwServiceArg)accessor.getPersistentEntityCache().getEntity(SwServiceArg.class, id);
         // create and cache the instance if it is not loaded yet
         if (o == null)
         {
            
            // Null attributes means the query returned ids only, so the constructor runs its own
            // select; otherwise it reads the attribute columns from the current row.
            if (attributes == null)
               o = new SwServiceArg(tresosDB, id);
            else
               o = new SwServiceArg(tresosDB, id, result, attributes);
            
            // The instance is cached after its attributes are loaded, so later rows and queries
            // with the same id find it instead of building another.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            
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
    * Loads the data from the db for this instance.
    * 
    * @return <code>true</code> if exactly one row was found in the db,
    *         otherwise <code>false</code>.
    * @throws TresosDBException
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }
   
   /**
    * Loads the data from the db for this instance using a result set and an
    * attribute list.
    * 
    * @param result
    *         the query result or <code>null</code>.
    * @param attributes
    *         the attributes of this ARObject available in the query result list
    *         or <code>null</code>.
    * @return <code>true</code> if exactly one row was found in the db,
    *         otherwise <code>false</code>.
    * @throws TresosDBException
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // These two checks throw instead of queueing an error like the SQL failures below, so a
      // misconfigured instance fails at once.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         
         boolean ownQuery = false;
         // Either argument missing triggers the own query, since a result without its attribute
         // list cannot be mapped to columns.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SwServiceArg_selectClassSingleAttributes");
            // The order of this array fixes the column order of the own query and so the column
            // indexes computed below.
            String attrs[] = 
            { 
            "category",
            "uuid",
            "shortName",
            "direction",
            };
            try
            {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("SwServiceArg_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwServiceArg", "ID", null, attrs));
               attributes = Arrays.asList(attrs);
               // Binds this entity's id; if no row matches, the method returns false without
               // touching any field.
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result == null)
                  return false;
               
               if (!result.next())
                  return false;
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
            // While m_dbLoop is set, each setter below calls dbSave(), which then returns at once,
            // so values read are not written straight back, and setShortName skips the rename on
            // the parent.
            m_dbLoop = true;
            
            // read all single attributes; a NULL column type marks an unset attribute
            int idx = attributes.indexOf("category") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            // Column positions are the attribute's list index plus 2, because column 1 holds the
            // ID; with the own query's order, category is read from column 2, uuid from 3,
            // shortName from 4 and direction from 5.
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
            idx = attributes.indexOf("direction") + 2;
            // Direction is stored as the enum's toString() text and read back with valueOf, which
            // needs that text to be a constant name; other text makes valueOf throw
            // IllegalArgumentException, which is not caught here.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setDirection(ArgumentDirectionEnum.valueOf(result.getString(idx)));
            else
               setDirectionInvalid();
            
            // A result passed in belongs to the caller's loop and stays open; only a result opened
            // here is closed.
            if (ownQuery)
               result.close();
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            // Cleared in finally, so a failed read does not leave the entity unable to save.
            m_dbLoop = false;
         }
         
         // Reached only when all four attributes were read; the SQL error path returns false
         // before it.
         m_customAttributes = null;
         
         return true;
      }
   }
   
   /**
    * Loads all sub classes and referenced instances from the db.
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each call passes recurse false, so a link whose loaded flag is already set is not queried
      // again; the first call for a link loads it for all owners at once.
      dbLoadSwDataDefProps(false);
      dbLoadSwArraysize(false);
      dbLoadBswModuleEntryOfArgument(false);
      dbLoadBswModuleEntryOfReturnType(false);
   }
   
   /**
    * Saves this instance with its compositions to its current TresosDB, if it
    * is already persistent.
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // An entity that was never stored is not inserted by this method, so setters on a new object
      // change fields only in memory.
      if (m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * Saves this instance with all composed instances to the given TresosDB
    * instance.
    * 
    * @param tresosDB
    *         the DB the composite shall be added
    * @throws TresosDBException
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Saves the entity row and its links; see the flag handling in the two-argument form.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Saves this instance with all composed instances to the given TresosDB
    * instance.
    * 
    * New instances are inserted, persistent instances are updated. The
    * parent element has to be part of the same database.
    * 
    * @param tresosDB
    *         the DB the composite shall be added, or <code>null</code> to use
    *         the current one
    * @param refs
    *         bit flags for the depth to which references shall be saved; at
    *         least one of the two lowest bits has to be set
    * @throws TresosDBException
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // no saving while attributes are being loaded
      if (m_dbLoop)
         return;
      
      // Moving a stored entity into a different TresosDB is refused; a stored entity can only be
      // saved again into the same one or with null.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // already persistent: nothing to do unless only the references are saved
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;
      
      // With a null argument the current DB is used; a given DB becomes the entity's DB before the
      // parent check, so the parent is compared against the target DB.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      
      // check parent model containement
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null)
      {
         // A parent in another DB, or a parent with no DB at all, stops the save; an entity
         // without a parent is saved as a root.
         if (parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // An outer transaction is joined instead of nested; only a transaction started here is
      // committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         
         // refs == DB_SAVE_ASSOCIATIONS rewrites only the references of an entity that is already persistent. The own
         // row is not touched.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Rewriting links needs the own id, because the child rows point to it.
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleEntryOfArgument(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleEntryOfReturnType(DB_SAVE_ASSOCIATIONS);
         }
         
         else if (m_dbId < 0)
         {
            // Insert path for an entity with no row: the four values are bound in the column order
            // given to createInsertRow, and an invalid attribute is bound as SQL NULL, which
            // dbLoad reads back as invalid.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwServiceArg_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
                  insertSingleAttributes = accessor.createPreparedStatement("SwServiceArg_insertSingleAttributes", accessor.createInsertRow("CMN2_SwServiceArg", null,  new String[] { 
                     "category",
                     "uuid",
                     "shortName",
                     "direction",
                  }));
               if (isCategoryValid())
                  insertSingleAttributes.setString(1, getCategory());
               else
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               if (isUuidValid())
                  insertSingleAttributes.setString(2, getUuid());
               else
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               if (isShortNameValid())
                  insertSingleAttributes.setString(3, getShortName());
               else
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               // Direction is bound as its toString() text, the form dbLoad parses with valueOf.
               if (isDirectionValid())
                  insertSingleAttributes.setString(4, getDirection().toString());
               else
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               
               // Any count other than one row is queued as an error and the method returns before
               // the commit, so the finally block rolls back a transaction begun here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               
               // queryId supplies the id of the inserted row; the child saves below check
               // dbIsPersistent and write m_dbId into the child rows, so the id must be set first.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
                        
            dbSaveCustomAttributes();
            
            // Cached before the children are saved, so lookups by class and id during those saves
            // resolve to this instance.
            accessor.getPersistentEntityCache().addEntity(this);
            
            // Children are first stored as entities, and only then, if the flags ask for it, are
            // the links rewritten in a second pass, once every owned row exists.
            dbSaveSwDataDefProps(DB_SAVE_ENTITY);
            dbSaveSwArraysize(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
               dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
               dbSaveBswModuleEntryOfArgument(DB_SAVE_ASSOCIATIONS);
               dbSaveBswModuleEntryOfReturnType(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Update path for a stored entity: it rewrites the four attribute columns and leaves
            // children and links as they are; parameters 1 to 4 are the values and 5 is the row
            // ID, matching the column order given to createUpdateRow.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwServiceArg_updateSingleAttributes");
            try
            {
               
               if (updateSingleAttributes == null)
                  updateSingleAttributes = accessor.createPreparedStatement("SwServiceArg_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwServiceArg", "ID", null, new String[] {
                     "category",
                     "uuid",
                     "shortName",
                     "direction",
                  }));
               if (isCategoryValid())
                  updateSingleAttributes.setString(1, getCategory());
               else
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               if (isUuidValid())
                  updateSingleAttributes.setString(2, getUuid());
               else
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               if (isShortNameValid())
                  updateSingleAttributes.setString(3, getShortName());
               else
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               if (isDirectionValid())
                  updateSingleAttributes.setString(4, getDirection().toString());
               else
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               updateSingleAttributes.setLong(5, m_dbId);
               
               // No matching row, a count of 0, is queued as an error and ends the method before
               // the commit.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SwServiceArg"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
         }
         // Each early return above skips this commit, and the finally block then rolls back what
         // was started here.
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // accessor.hasTransaction() still being true means the commit was not reached; an outer
         // transaction is left to its owner.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }
   
   /**
    * Deletes this instance from the db.
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // An entity that is not stored has nothing to delete.
      if (!dbIsPersistent())
         return;
      
      // Links are cleared first; clearing the argument or return-type parent runs that setter's
      // null path, which calls dbDelete itself, and that nested call deletes the row and resets
      // the id, so the check below ends the outer call.
      unsetAllSwDataDefProps();
      unsetAllSwArraysize();
      unsetAllBswModuleEntryOfArgument();
      unsetAllBswModuleEntryOfReturnType();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attribute rows are deleted before the main row.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         
         try
         {        
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwServiceArg_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("SwServiceArg_removeSingleAttributes", accessor.deleteRowById("CMN2_SwServiceArg", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            
            // The update count is not checked, so a row that is already gone is not reported.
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
      
      // This runs even when the delete only queued an error; afterwards the object behaves as
      // never stored, and a later dbSave(tresosDB) inserts a new row.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
   
   
   /**
    * Null marks the direction as unset; isDirectionValid tests exactly that.
    */
   protected ArgumentDirectionEnum m_direction;
   /**
    * The four links start as null and are filled by the matching dbLoad method the first time a
    * getter or setter touches them on a stored entity.
    */
   private ISwDataDefProps m_swDataDefProps = null;
   private IValueList m_swArraysize = null;
   private IBswModuleEntry m_bswModuleEntryOfArgument = null;
   private IBswModuleEntry m_bswModuleEntryOfReturnType = null;
   
   /**
    * Setter method for attribute Direction (internal).
    *
    * @param direction
    *         Direction of the argument
    */
   @Override
   public synchronized void setDirection(ArgumentDirectionEnum direction) throws TresosDBException
   {
      // After the field changes, dbSave() updates the whole row if the entity is stored, and does
      // nothing during dbLoad or on an unsaved object.
      m_direction = direction;
      dbSave();
   }
   
   
   /**
    * Get method for attribute Direction (internal).
    *
    * @return Direction of the argument
    */
   @Override
   public synchronized ArgumentDirectionEnum getDirection()
   {
      return m_direction;
   }
   
   /**
    * Get valid Direction (internal).
    *
    * @return Direction of the argument
    */
   @Override
   public synchronized ArgumentDirectionEnum getValidDirection() throws TresosDBException
   {
      // Where getDirection returns null for an unset value, this throws the exception built by
      // newInvalidQueryException.
      if (!isDirectionValid())
         throw newInvalidQueryException("Direction");
      return getDirection();
   }
   
   /**
    * Test method for attribute Direction is valid (internal).
    *
    * @return Direction is valid
    */
   @Override
   public synchronized boolean isDirectionValid()
   {
      return m_direction != null;
   }
   
   /**
    * Checks if the direction is optional or not.
    *
    * @return <code>true</code> if direction is optional otherwise <code>false</code>.
    */
   @Override
   public synchronized boolean isDirectionOptional()
   {
      
      // A constant true: an unset direction is accepted.
      return true;
   }
   
   
   /**
    * Invalidate attribute Direction (internal).
    */
   @Override
   public synchronized void setDirectionInvalid() throws TresosDBException
   {
      // Invalidation stores null and writes through like a normal set, so the column becomes SQL
      // NULL in the update.
      m_direction = null;
      dbSave();
   }
   
   
   /**
    * The underscore variants forward to the public setters, and the getter variants return the
    * concrete class cast from the interface field.
    */
   protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
   {
      setSwDataDefProps(swDataDefProps);
   }
   
   protected SwDataDefProps getSwDataDefProps_()
   {
      dbLoadSwDataDefProps(false);
      return (SwDataDefProps)m_swDataDefProps;
   }
   
   /**
    * Setter method for attribute swDataDefProps (internal).
    *
    * @param swDataDefProps
    *           
    */
   @Override
   public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
   {
      // The lazy load must come first, so the identity check compares against the stored child and
      // not a field that has not been filled yet.
      dbLoadSwDataDefProps(false);
      // If the new value is the current one, both null included, nothing happens, so the null
      // branch below always has a current child to detach.
      if (m_swDataDefProps == swDataDefProps)
         return;
      // Validation runs before any link changes, so a refused child leaves both sides untouched.
      checkSetSwDataDefProps(swDataDefProps);
      
      // This method does not assign m_swDataDefProps itself; the change goes through the child's
      // nonRecursiveSetSwServiceArg, with null passed to the current child to detach it.
      if (swDataDefProps == null)
         ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwServiceArg(null);
      else
         ((SwDataDefProps)swDataDefProps).nonRecursiveSetSwServiceArg(this);
      
   }
   
   /**
    * Entry point used from the child side: it stores the field, writes the foreign key when a
    * child is given, and then clears the short-name cache.
    */
   public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
   {
      dbLoadSwDataDefProps(false);
      if (m_swDataDefProps == swDataDefProps)
         return;
      
      m_swDataDefProps = swDataDefProps;
      
      // A null child only clears the field here; no foreign-key column is written.
      if (m_swDataDefProps != null)
         dbSetSwDataDefProps(m_swDataDefProps);
      
      clearShortNameCache();
   }
   
   private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
   {
      // Null always passes, since clearing a child needs no checks.
      if (swDataDefProps == null)
         return;
      
      IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
      
      // A child that is already stored but has no parent is a root of its DB and cannot be
      // attached.
      if ((swDataDefProps.dbGetTresosDB() != null) && (parent == null))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      // Cross-DB links are refused only when both sides already have a DB; a child without one is
      // saved into this entity's DB when the link is written.
      if (dbGetTresosDB() != null)
         if (swDataDefProps.dbGetTresosDB() != null)
            if (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      
      if (swDataDefProps instanceof IIdentifiableClassEntity)
         checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
   }
   
   /**
    * Called by dbDelete to drop the child link before the row is removed.
    */
   protected void unsetAllSwDataDefProps() throws TresosDBException
   {
      setSwDataDefProps(null);
   }
   
   /**
    * Getter method for attribute swDataDefProps (internal).
    *
    * @return
    *           
    */
   @Override
   public ISwDataDefProps getSwDataDefProps() throws TresosDBException
   {
      dbLoadSwDataDefProps(false);
      return m_swDataDefProps;
   }
   
   
   /**
    * Getter method to get a valid swDataDefProps (internal).
    *
    * @return
    *           
    */
   @Override
   public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
   {
      if (!isSwDataDefPropsValid())
         throw newInvalidQueryException("SwDataDefProps");
      return getSwDataDefProps();
   }
   
   
   /**
    * Checks if swDataDefProps is valid or not. (internal).
    *
    * @return <code>true</code> if swDataDefProps is valid otherwise <code>false</code>.
    */
   @Override
   public boolean isSwDataDefPropsValid() throws TresosDBException
   {
      dbLoadSwDataDefProps(false);
      return m_swDataDefProps != null;
   }
   
   /**
    * Checks if the swDataDefProps is optional or not.
    *
    * @return <code>true</code> if swDataDefProps is optional otherwise <code>false</code>.
    */
   @Override
   public boolean isSwDataDefPropsOptional()
   {
      
      return true;
   }
   
   
   
   private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
   {
      dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
   }
   
   /**
    * Writes the link as a foreign key in the child table: SwDataDefProps_SwServiceArg_ID in
    * CMN2_SwDataDefProps is set to this id for the row with the child's ID; parameter 1 is the new
    * value and parameter 2 the row id.
    */
   private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
   {
      // Before this entity is stored there is no id to write, so the link stays in memory until
      // dbSave's child pass calls this again.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            
            // A new child is saved into this entity's DB first so it has an ID to target; a stored
            // child is saved again only when links are being rewritten.
            if (!swDataDefProps.dbIsPersistent())
               ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
            
            long otherId = swDataDefProps.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbSetSwDataDefProps");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SwServiceArg_dbSetSwDataDefProps", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_SwServiceArg_ID" }));
               
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               
               // Errors from the update are queued instead of thrown, so the in-memory link stays
               // set even if the column was not written.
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
   }
   
   /**
    * Loads this link for all SwServiceArg owners at once, not just this one: no id is bound to the
    * query, and each returned pair gives its child to the owner found in the cache.
    */
   protected void dbLoadSwDataDefProps(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized (accessor)
         {
            
            // Slot 0 of the cache's loaded flags belongs to this link and slots 1 to 3 to the
            // others; once it is set, later calls on any instance skip the query unless recurse is
            // true.
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {
               // Attribute columns requested for each SwDataDefProps row, handed to the child
               // loader in this list order.
               List<String> dbLoadAttributesSwDataDefProps = Arrays.asList( 
                  "additionalNativeTypeQualifier",
                  "displayFormat",
                  "stepSize",
                  "swAlignment",
                  "swCalibrationAccess",
                  "swImplPolicy",
                  "swIntendedResolution",
                  "swIsVirtual",
                  "swValueBlockSize",
                  "displayPresentation",
                  "mcFunction",
                  "swInterpolationMethod");
               
               PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbLoadSwDataDefProps");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwServiceArg_dbLoadSwDataDefProps", accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_SwServiceArg_ID",
                        dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                  
                  List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
                  SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                  
                  // Cleared first so that, if no row names this entity as owner, the field ends up
                  // null instead of keeping an earlier child.
                  m_swDataDefProps = null;
                  
                  // The full class load runs at most once per call even if several owners are
                  // missing from the cache; an owner still missing after it is skipped.
                  boolean isDbClassLoadSwServiceArg = false;
                  for (Pair<Long, ISwDataDefProps> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     // The pair's first value is the owner id taken from the query's last column.
                     ISwServiceArg other = (ISwServiceArg)cache.getEntity(dbGetType(), id);
                     if ((other == null) && !isDbClassLoadSwServiceArg)
                     {
                        dbClassLoadSwServiceArg(m_tresosDB, false);
                        isDbClassLoadSwServiceArg = true;
                        other = (ISwServiceArg)cache.getEntity(dbGetType(), id);
                     }
                     // The field is written directly on the owner, not through a setter, so
                     // nothing is saved back or linked again.
                     if (other instanceof SwServiceArg)
                        ((SwServiceArg)other).m_swDataDefProps = referencedId.getLast();
                  }
                  
                  // The slot is set after the loop even when no rows came back, so an empty result
                  // is remembered as well.
                  cache.setLoaded(dbGetType(), 0);
                  
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   /**
    * Used by dbSave's child passes; an unset child has nothing to save.
    */
   protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_swDataDefProps != null)
            dbSetSwDataDefProps(m_swDataDefProps, ref);
      }
   }
   
   
   
   
   
   protected void setSwArraysize_(IValueList swArraysize)
   {
      setSwArraysize(swArraysize);
   }
   
   protected ValueList getSwArraysize_()
   {
      dbLoadSwArraysize(false);
      return (ValueList)m_swArraysize;
   }
   
   /**
    * Setter method for attribute swArraysize (internal).
    *
    * @param swArraysize
    *           
    */
   @Override
   public void setSwArraysize(IValueList swArraysize) throws TresosDBException
   {
      // Same pattern as the data-definition link: the current value is loaded before the identity
      // check, and the change goes through the value list's nonRecursiveSetSwServiceArg.
      dbLoadSwArraysize(false);
      if (m_swArraysize == swArraysize)
         return;
      checkSetSwArraysize(swArraysize);
      
      if (swArraysize == null)
         ((ValueList)m_swArraysize).nonRecursiveSetSwServiceArg(null);
      else
         ((ValueList)swArraysize).nonRecursiveSetSwServiceArg(this);
      
   }
   
   /**
    * Entry point used from the child side: it stores the field, writes ValueList_SwServiceArg_ID
    * in CMN2_ValueList when the value is not null, and clears the short-name cache.
    */
   public void nonRecursiveSetSwArraysize(IValueList swArraysize) throws TresosDBException
   {
      dbLoadSwArraysize(false);
      if (m_swArraysize == swArraysize)
         return;
      
      m_swArraysize = swArraysize;
      
      if (m_swArraysize != null)
         dbSetSwArraysize(m_swArraysize);
      
      clearShortNameCache();
   }
   
   private void checkSetSwArraysize(IValueList swArraysize) throws TresosDBException
   {
      if (swArraysize == null)
         return;
      
      IClassEntity parent = ((IClassEntity)swArraysize).modelGetParent();
      
      if ((swArraysize.dbGetTresosDB() != null) && (parent == null))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      if (dbGetTresosDB() != null)
         if (swArraysize.dbGetTresosDB() != null)
            if (dbGetTresosDB() != swArraysize.dbGetTresosDB())
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      
      if (swArraysize instanceof IIdentifiableClassEntity)
         checkAddNewShortNameChild((IIdentifiableClassEntity)swArraysize);
   }
   
   protected void unsetAllSwArraysize() throws TresosDBException
   {
      setSwArraysize(null);
   }
   
   /**
    * Getter method for attribute swArraysize (internal).
    *
    * @return
    *           
    */
   @Override
   public IValueList getSwArraysize() throws TresosDBException
   {
      dbLoadSwArraysize(false);
      return m_swArraysize;
   }
   
   
   /**
    * Getter method to get a valid swArraysize (internal).
    *
    * @return
    *           
    */
   @Override
   public IValueList getValidSwArraysize() throws TresosDBException
   {
      if (!isSwArraysizeValid())
         throw newInvalidQueryException("SwArraysize");
      return getSwArraysize();
   }
   
   
   /**
    * Checks if swArraysize is valid or not. (internal).
    *
    * @return <code>true</code> if swArraysize is valid otherwise <code>false</code>.
    */
   @Override
   public boolean isSwArraysizeValid() throws TresosDBException
   {
      dbLoadSwArraysize(false);
      return m_swArraysize != null;
   }
   
   /**
    * Checks if the swArraysize is optional or not.
    *
    * @return <code>true</code> if swArraysize is optional otherwise <code>false</code>.
    */
   @Override
   public boolean isSwArraysizeOptional()
   {
      
      return true;
   }
   
   
   
   private void dbSetSwArraysize(IValueList swArraysize) throws TresosDBException
   {
      dbSetSwArraysize(swArraysize, DB_SAVE_BOTH);
   }
   
   /**
    * Same write as for the data-definition link but into CMN2_ValueList; parameter 1 is this id
    * and parameter 2 the value list's ID.
    */
   private void dbSetSwArraysize(IValueList swArraysize, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            
            if (!swArraysize.dbIsPersistent())
               ((IPersistentEntity)swArraysize).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity)swArraysize).dbSave(m_tresosDB, ref);
            
            long otherId = swArraysize.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbSetSwArraysize");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SwServiceArg_dbSetSwArraysize", accessor.createUpdateRow("CMN2_ValueList", "ID", null, new String[] { "ValueList_SwServiceArg_ID" }));
               
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               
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
   }
   
   protected void dbLoadSwArraysize(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized (accessor)
         {
            
            // Uses loaded-flag slot 1.
            if (recurse || !cache.isLoaded(dbGetType(), 1))
            {
               // No attribute columns are requested for value lists; the query supplies ids and
               // the owner column.
               List<String> dbLoadAttributesSwArraysize = Arrays.asList(new String[0]);
               
               PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbLoadSwArraysize");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwServiceArg_dbLoadSwArraysize", accessor.createSelectRow("CMN2_ValueList", "ID", null, "ValueList_SwServiceArg_ID",
                        dbLoadAttributesSwArraysize.toArray(new String[dbLoadAttributesSwArraysize.size()])));
                  
                  List<Pair<Long, IValueList>> referencedIds = new ArrayList<Pair<Long, IValueList>>();
                  ValueList.dbClassLoadValueList(m_tresosDB, query, dbLoadAttributesSwArraysize, recurse, referencedIds);
                  
                  m_swArraysize = null;
                  
                  boolean isDbClassLoadSwServiceArg = false;
                  for (Pair<Long, IValueList> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     ISwServiceArg other = (ISwServiceArg)cache.getEntity(dbGetType(), id);
                     if ((other == null) && !isDbClassLoadSwServiceArg)
                     {
                        dbClassLoadSwServiceArg(m_tresosDB, false);
                        isDbClassLoadSwServiceArg = true;
                        other = (ISwServiceArg)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof SwServiceArg)
                        ((SwServiceArg)other).m_swArraysize = referencedId.getLast();
                  }
                  
                  cache.setLoaded(dbGetType(), 1);
                  
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   protected void dbSaveSwArraysize(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_swArraysize != null)
            dbSetSwArraysize(m_swArraysize, ref);
      }
   }
   
   
   
   
   
   protected void setBswModuleEntryOfArgument_(IBswModuleEntry bswModuleEntryOfArgument)
   {
      setBswModuleEntryOfArgument(bswModuleEntryOfArgument);
   }
   
   protected BswModuleEntry getBswModuleEntryOfArgument_()
   {
      dbLoadBswModuleEntryOfArgument(false);
      return (BswModuleEntry)m_bswModuleEntryOfArgument;
   }
   
   /**
    * Setter method for attribute bswModuleEntryOfArgument (internal).
    *
    * @param bswModuleEntryOfArgument
    *           
    */
   @Override
   public void setBswModuleEntryOfArgument(IBswModuleEntry bswModuleEntryOfArgument) throws TresosDBException
   {
      // Unlike the child links, the module-entry links are parent links: this object stores the
      // field itself through nonRecursiveSetBswModuleEntryOfArgument and tells the entry to add or
      // remove it.
      dbLoadBswModuleEntryOfArgument(false);
      if (m_bswModuleEntryOfArgument == bswModuleEntryOfArgument)
         return;
      
      // Validation runs first, so a refused parent leaves both the old and the new entry
      // untouched.
      checkSetBswModuleEntryOfArgument(bswModuleEntryOfArgument);
      nonRecursiveSetBswModuleEntryOfArgument(bswModuleEntryOfArgument);
   }
   
   /**
    * Non-recursive setter method for attribute bswModuleEntryOfArgument (internal).
    *
    * @param bswModuleEntryOfArgument
    *           
    */
   public void nonRecursiveSetBswModuleEntryOfArgument(IBswModuleEntry bswModuleEntryOfArgument) throws TresosDBException
   {
      dbLoadBswModuleEntryOfArgument(false);
      if (m_bswModuleEntryOfArgument == bswModuleEntryOfArgument)
         return;
      
      // The old entry is told to drop this argument before the field changes.
      IBswModuleEntry old = m_bswModuleEntryOfArgument;
      if ((old instanceof BswModuleEntry))
         ((BswModuleEntry)old).nonRecursiveRemoveArgument(this);
      
      // Detaching from the entry deletes this entity's row through dbUnsetBswModuleEntryOfArgument
      // and then clears its DB, which also reaches the owned children.
      if (bswModuleEntryOfArgument == null)
      {
         m_bswModuleEntryOfArgument = null;
         
         // The field is cleared before the delete, and the load flag was set at the start of this
         // method, so the unset call inside dbDelete finds no parent and does not come back into
         // this path.
         dbUnsetBswModuleEntryOfArgument(old);
         
         // propagate TresosDB
         dbSetTresosDB(null);
      }
      // Moving from one entry to another skips the delete above; the row stays and only the DB is
      // taken over from the new entry.
      m_bswModuleEntryOfArgument = bswModuleEntryOfArgument;
      if (m_bswModuleEntryOfArgument != null)
      {
         // The new entry records this argument, then its DB is passed on to this object and the
         // owned children.
         if (m_bswModuleEntryOfArgument instanceof BswModuleEntry)
         {
            ((BswModuleEntry)m_bswModuleEntryOfArgument).nonRecursiveAddArgument(this);
         }
         
         dbSetTresosDB(m_bswModuleEntryOfArgument.dbGetTresosDB());
         
         dbSetBswModuleEntryOfArgument(m_bswModuleEntryOfArgument);
      }
   }
   
   private void checkSetBswModuleEntryOfArgument(IBswModuleEntry bswModuleEntryOfArgument) throws TresosDBException
   {
      if (bswModuleEntryOfArgument == null)
         return;
      
      // A stored entity with no parent is a root and cannot be given one.
      if ((dbGetTresosDB() != null) && (!modelHasParent()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      // Cross-DB parents are refused only when both sides already have a DB.
      if (dbGetTresosDB() != null && bswModuleEntryOfArgument.dbGetTresosDB() != null)
         if (dbGetTresosDB() != bswModuleEntryOfArgument.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * Called by dbDelete; on a stored entity with an argument parent this path deletes the row
    * itself.
    */
   protected void unsetAllBswModuleEntryOfArgument() throws TresosDBException
   {
      setBswModuleEntryOfArgument(null);
   }
   
   /**
    * Getter method for attribute bswModuleEntryOfArgument (internal).
    *
    * @return
    *           TODO: restrict that only used when attribute is initialized
    */
   @Override
   public IBswModuleEntry getBswModuleEntryOfArgument() throws TresosDBException
   {
      dbLoadBswModuleEntryOfArgument(false);
      return m_bswModuleEntryOfArgument;
   }
   
   
   /**
    * Getter method to get a valid bswModuleEntryOfArgument (internal).
    *
    * @return
    *           TODO: restrict that only used when attribute is initialized
    */
   @Override
   public IBswModuleEntry getValidBswModuleEntryOfArgument() throws TresosDBException
   {
      if (!isBswModuleEntryOfArgumentValid())
         throw newInvalidQueryException("BswModuleEntryOfArgument");
      return getBswModuleEntryOfArgument();
   }
   
   
   /**
    * Checks if bswModuleEntryOfArgument is valid or not. (internal).
    *
    * @return <code>true</code> if bswModuleEntryOfArgument is valid otherwise <code>false</code>.
    */
   @Override
   public boolean isBswModuleEntryOfArgumentValid() throws TresosDBException
   {
      // Goes through the getter, so the class-wide lazy load runs first.
      return getBswModuleEntryOfArgument() != null;
   }
   
   /**
    * Checks if the bswModuleEntryOfArgument is optional or not.
    *
    * @return <code>true</code> if bswModuleEntryOfArgument is optional otherwise <code>false</code>.
    */
   @Override
   public boolean isBswModuleEntryOfArgumentOptional()
   {
      
      return true;
   }
   
   
   
   private void dbSetBswModuleEntryOfArgument(IBswModuleEntry bswModuleEntryOfArgument) throws TresosDBException
   {
      dbSetBswModuleEntryOfArgument(bswModuleEntryOfArgument, DB_SAVE_BOTH);
   }
   
   private void dbSetBswModuleEntryOfArgument(IBswModuleEntry bswModuleEntryOfArgument, int ref) throws TresosDBException
   {
   }
   
   /**
    * Removing the argument parent removes this entity from the database; dbDelete unsets its
    * children first.
    */
   private void dbUnsetBswModuleEntryOfArgument(IBswModuleEntry bswModuleEntryOfArgument)
   {
      dbDelete();
   }
   
   
   /**
    * Uses loaded-flag slot 2; the link column handed to createSelectIdsFromJoin for the
    * module-entry and argument tables is BswModuleEntry_Argument_ID.
    */
   protected void dbLoadBswModuleEntryOfArgument(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized (accessor)
         {
            
            if (recurse || !cache.isLoaded(dbGetType(), 2))
            {
               // Module-entry attribute columns for the entries found; each entry is built or
               // reused through BswModuleEntry's own loader.
               List<String> dbLoadAttributesBswModuleEntryOfArgument = Arrays.asList(
                  
                  "category",
                  "uuid",
                  "shortName",
                  "serviceId",
                  "isSynchronous",
                  "role",
                  "executionContext",
                  "callType",
                  "isReentrant",
                  "swServiceImplPolicy",
                  "bswEntryKind",
                  "functionPrototypeEmitter");
               
               PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbLoadBswModuleEntryOfArgument");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwServiceArg_dbLoadBswModuleEntryOfArgument", accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null, "CMN2_SwServiceArg", "ID","BswModuleEntry_Argument_ID", 
                        dbLoadAttributesBswModuleEntryOfArgument.toArray(new String[dbLoadAttributesBswModuleEntryOfArgument.size()])));
                  
                  List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
                  BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesBswModuleEntryOfArgument, recurse, referencedIds);
                  
                  m_bswModuleEntryOfArgument = null;
                  
                  boolean isDbClassLoadSwServiceArg = false;
                  for (Pair<Long, IBswModuleEntry> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     ISwServiceArg other = (ISwServiceArg)cache.getEntity(dbGetType(), id);
                     if ((other == null) && !isDbClassLoadSwServiceArg)
                     {
                        dbClassLoadSwServiceArg(m_tresosDB, false);
                        isDbClassLoadSwServiceArg = true;
                        other = (ISwServiceArg)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof SwServiceArg)
                        ((SwServiceArg)other).m_bswModuleEntryOfArgument = referencedId.getLast();
                  }
                  
                  cache.setLoaded(dbGetType(), 2);
                  
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   protected void dbSaveBswModuleEntryOfArgument(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_bswModuleEntryOfArgument != null)
            dbSetBswModuleEntryOfArgument(m_bswModuleEntryOfArgument, ref);
      }
   }
   
   
   
   
   
   protected void setBswModuleEntryOfReturnType_(IBswModuleEntry bswModuleEntryOfReturnType)
   {
      setBswModuleEntryOfReturnType(bswModuleEntryOfReturnType);
   }
   
   protected BswModuleEntry getBswModuleEntryOfReturnType_()
   {
      dbLoadBswModuleEntryOfReturnType(false);
      return (BswModuleEntry)m_bswModuleEntryOfReturnType;
   }
   
   /**
    * Setter method for attribute bswModuleEntryOfReturnType (internal).
    *
    * @param bswModuleEntryOfReturnType
    *           
    */
   @Override
   public void setBswModuleEntryOfReturnType(IBswModuleEntry bswModuleEntryOfReturnType) throws TresosDBException
   {
      dbLoadBswModuleEntryOfReturnType(false);
      if (m_bswModuleEntryOfReturnType == bswModuleEntryOfReturnType)
         return;
      
      checkSetBswModuleEntryOfReturnType(bswModuleEntryOfReturnType);
      nonRecursiveSetBswModuleEntryOfReturnType(bswModuleEntryOfReturnType);
   }
   
   /**
    * Non-recursive setter method for attribute bswModuleEntryOfReturnType (internal).
    *
    * @param bswModuleEntryOfReturnType
    *           
    */
   public void nonRecursiveSetBswModuleEntryOfReturnType(IBswModuleEntry bswModuleEntryOfReturnType) throws TresosDBException
   {
      // Return-type link: the old entry has its return type set to null, not an entry removed from
      // a list.
      dbLoadBswModuleEntryOfReturnType(false);
      if (m_bswModuleEntryOfReturnType == bswModuleEntryOfReturnType)
         return;
      
      IBswModuleEntry old = m_bswModuleEntryOfReturnType;
      if ((old instanceof BswModuleEntry))
         ((BswModuleEntry)old).nonRecursiveSetReturnType(null);
      
      // As with the argument link, clearing the return-type parent deletes this entity's row and
      // clears its DB.
      if (bswModuleEntryOfReturnType == null)
      {
         m_bswModuleEntryOfReturnType = null;
         
         dbUnsetBswModuleEntryOfReturnType(old);
         
         // propagate TresosDB
         dbSetTresosDB(null);
      }
      // When linking to a new entry, the argument it held before is detached, and that argument's
      // own null path deletes its row, so replacing a return type removes the old one from the
      // database.
      m_bswModuleEntryOfReturnType = bswModuleEntryOfReturnType;
      if (m_bswModuleEntryOfReturnType != null)
      {
         // detach the previous return type of the new module entry
         if (m_bswModuleEntryOfReturnType.getReturnType() instanceof SwServiceArg)
            ((SwServiceArg)m_bswModuleEntryOfReturnType.getReturnType()).nonRecursiveSetBswModuleEntryOfReturnType(null);
         
         if (m_bswModuleEntryOfReturnType instanceof BswModuleEntry)
         {
            ((BswModuleEntry)m_bswModuleEntryOfReturnType).nonRecursiveSetReturnType(this);
         }
         
         // The DB is taken from the new entry after the entry points at this object.
         dbSetTresosDB(m_bswModuleEntryOfReturnType.dbGetTresosDB());
         
         dbSetBswModuleEntryOfReturnType(m_bswModuleEntryOfReturnType);
      }
   }
   
   private void checkSetBswModuleEntryOfReturnType(IBswModuleEntry bswModuleEntryOfReturnType) throws TresosDBException
   {
      if (bswModuleEntryOfReturnType == null)
         return;
      
      // A stored entity with no parent is a root and cannot be given one.
      if ((dbGetTresosDB() != null) && (!modelHasParent()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (dbGetTresosDB() != null && bswModuleEntryOfReturnType.dbGetTresosDB() != null)
         if (dbGetTresosDB() != bswModuleEntryOfReturnType.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   protected void unsetAllBswModuleEntryOfReturnType() throws TresosDBException
   {
      setBswModuleEntryOfReturnType(null);
   }
   
   /**
    * Getter method for attribute bswModuleEntryOfReturnType (internal).
    *
    * @return
    *           TODO: restrict that only used when attribute is initialized
    */
   @Override
   public IBswModuleEntry getBswModuleEntryOfReturnType() throws TresosDBException
   {
      dbLoadBswModuleEntryOfReturnType(false);
      return m_bswModuleEntryOfReturnType;
   }
   
   
   /**
    * Getter method to get a valid bswModuleEntryOfReturnType (internal).
    *
    * @return
    *           TODO: restrict that only used when attribute is initialized
    */
   @Override
   public IBswModuleEntry getValidBswModuleEntryOfReturnType() throws TresosDBException
   {
      if (!isBswModuleEntryOfReturnTypeValid())
         throw newInvalidQueryException("BswModuleEntryOfReturnType");
      return getBswModuleEntryOfReturnType();
   }
   
   
   /**
    * Checks if bswModuleEntryOfReturnType is valid or not. (internal).
    *
    * @return <code>true</code> if bswModuleEntryOfReturnType is valid otherwise <code>false</code>.
    */
   @Override
   public boolean isBswModuleEntryOfReturnTypeValid() throws TresosDBException
   {
      dbLoadBswModuleEntryOfReturnType(false);
      return m_bswModuleEntryOfReturnType != null;
   }
   
   /**
    * Checks if the bswModuleEntryOfReturnType is optional or not.
    *
    * @return <code>true</code> if bswModuleEntryOfReturnType is optional otherwise <code>false</code>.
    */
   @Override
   public boolean isBswModuleEntryOfReturnTypeOptional()
   {
      
      return true;
   }
   
   
   
   private void dbSetBswModuleEntryOfReturnType(IBswModuleEntry bswModuleEntryOfReturnType) throws TresosDBException
   {
      dbSetBswModuleEntryOfReturnType(bswModuleEntryOfReturnType, DB_SAVE_BOTH);
   }
   
   private void dbSetBswModuleEntryOfReturnType(IBswModuleEntry bswModuleEntryOfReturnType, int ref) throws TresosDBException
   {
   }
   
   private void dbUnsetBswModuleEntryOfReturnType(IBswModuleEntry bswModuleEntryOfReturnType)
   {
      dbDelete();
   }
   
   
   /**
    * Uses loaded-flag slot 3; unlike the argument link, the link column handed to the join is
    * SwServiceArg_BswModuleEntryOfReturnType_ID.
    */
   protected void dbLoadBswModuleEntryOfReturnType(boolean recurse) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized (accessor)
         {
            
            if (recurse || !cache.isLoaded(dbGetType(), 3))
            {
               List<String> dbLoadAttributesBswModuleEntryOfReturnType = Arrays.asList(
                  
                  "category",
                  "uuid",
                  "shortName",
                  "serviceId",
                  "isSynchronous",
                  "role",
                  "executionContext",
                  "callType",
                  "isReentrant",
                  "swServiceImplPolicy",
                  "bswEntryKind",
                  "functionPrototypeEmitter");
               
               PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbLoadBswModuleEntryOfReturnType");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwServiceArg_dbLoadBswModuleEntryOfReturnType", accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null, "CMN2_SwServiceArg", "ID","SwServiceArg_BswModuleEntryOfReturnType_ID", 
                        dbLoadAttributesBswModuleEntryOfReturnType.toArray(new String[dbLoadAttributesBswModuleEntryOfReturnType.size()])));
                  
                  List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
                  BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesBswModuleEntryOfReturnType, recurse, referencedIds);
                  
                  m_bswModuleEntryOfReturnType = null;
                  
                  boolean isDbClassLoadSwServiceArg = false;
                  for (Pair<Long, IBswModuleEntry> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     ISwServiceArg other = (ISwServiceArg)cache.getEntity(dbGetType(), id);
                     if ((other == null) && !isDbClassLoadSwServiceArg)
                     {
                        dbClassLoadSwServiceArg(m_tresosDB, false);
                        isDbClassLoadSwServiceArg = true;
                        other = (ISwServiceArg)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof SwServiceArg)
                        ((SwServiceArg)other).m_bswModuleEntryOfReturnType = referencedId.getLast();
                  }
                  
                  cache.setLoaded(dbGetType(), 3);
                  
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   protected void dbSaveBswModuleEntryOfReturnType(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_bswModuleEntryOfReturnType != null)
            dbSetBswModuleEntryOfReturnType(m_bswModuleEntryOfReturnType, ref);
      }
   }
   
   
         
   /**
    * Types listed as possible containers of a service argument; modelGetParent itself checks only
    * the two module-entry links.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswModuleEntry.class);
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
            
      // The argument link is tried first, so if both links were set the argument's entry is
      // reported as parent; both getters can trigger their lazy loads.
      parent = (IClassEntity)getBswModuleEntryOfArgument();
      if (parent != null)
         return parent;
      parent = (IClassEntity)getBswModuleEntryOfReturnType();
      if (parent != null)
         return parent;
      
      return null;
   }
   
   /**
    * Each call runs modelGetParent and so may load both parent links from the database.
    */
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }
   
   /**
    * Returns an unsaved object with a fresh UUID and no name or DB.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new SwServiceArg();
   }
   
   /**
    * Maps a child to its role name by identity; an equal but different object, or a parent, gives
    * null.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
         return "swDataDefProps";
      if (entity instanceof IValueList && getSwArraysize() == entity)
         return "swArraysize";
      
      return null;
   }
   
   public boolean modelAcceptsChilds()
   {
      return true;
   }
   
   /**
    * Built on first call and shared by all instances as an unmodifiable list.
    */
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames()
   {
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(
         "swDataDefProps",
         "swArraysize");
         
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   /**
    * Order is swDataDefProps then swArraysize, skipping unset ones; both getters may load from the
    * database.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
      if (swDataDefProps != null)
         results.add(swDataDefProps);
      
      IClassEntity swArraysize = (IClassEntity)getSwArraysize();
      if (swArraysize != null)
         results.add(swArraysize);
      
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // Unknown role names throw instead of returning an empty list.
      switch (name)
      {
         
         case "swDataDefProps":
         {
            IClassEntity swDataDefProps_ = (IClassEntity)getSwDataDefProps();
            if (swDataDefProps_ != null)
               results.add(swDataDefProps_);
            break;
         }
         case "swArraysize":
         {
            IClassEntity swArraysize_ = (IClassEntity)getSwArraysize();
            if (swArraysize_ != null)
               results.add(swArraysize_);
            break;
         }
         default:
            // TresosDBException is thrown here without a throws clause, so it is unchecked, and
            // unknown names reach callers as runtime errors.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            // Each role holds one child, so adding replaces the current one through the setter,
            // with its checks and write-through.
            setSwDataDefProps((ISwDataDefProps)child);
            break;
         case "swArraysize":
            if (!(child instanceof IValueList))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueList.class.getSimpleName());
            setSwArraysize((IValueList)child);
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
         // The child argument is only type-checked; the slot is cleared whatever object it holds,
         // so removing X while Y is set clears Y.
         case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            setSwDataDefProps(null);
            break;
         case "swArraysize":
            if (!(child instanceof IValueList))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueList.class.getSimpleName());
            setSwArraysize(null);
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
         case "swDataDefProps":
            return true;
         case "swArraysize":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return false;
         case "swArraysize":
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
         case "swDataDefProps":
            return false;
         case "swArraysize":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return ISwDataDefProps.class;
         case "swArraysize":
            return IValueList.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   
   /**
    * This type has no association references: the names list is empty and every name-based
    * reference method throws.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }
   
   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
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
   
   private static List<String> s_modelAttributeNames = null;
   
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(
         "category",
         "uuid",
         "shortName",
         "direction");
         
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   /**
    * Returns a list of zero or one value, empty when the attribute is unset.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      
      switch (name)
      {
         
         case "category":
         {
            if (isCategoryValid())
               results.add(getCategory());
            break;
         }
         case "uuid":
         {
            if (isUuidValid())
               results.add(getUuid());
            break;
         }
         case "shortName":
         {
            if (isShortNameValid())
               results.add(getShortName());
            break;
         }
         case "direction":
         {
            if (isDirectionValid())
               results.add(getDirection());
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   /**
    * Values only, in the order category, uuid, shortName, direction, with unset ones skipped, so
    * positions shift; with no category the list is uuid, shortName, direction.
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
      if (isDirectionValid())
         results.add(getDirection());
      
      return results;
   }
   
   /**
    * Attributes hold one value, so adding replaces it; the value is cast to the attribute's type,
    * and a wrong type fails with ClassCastException.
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
         case "direction":
            setDirection((ArgumentDirectionEnum)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * The value argument is ignored; the named attribute is invalidated outright.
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
         case "direction":
            setDirectionInvalid();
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
         case "direction":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * These types match the casts in modelAddAttribute.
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
         case "direction":
            return ArgumentDirectionEnum.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier is called; any other verifier is reported in status instead.
      if (verifier instanceof AbstractVerifier)
      {
         // Inherited checks run first, then the type-specific ones, then the owned children when
         // recursive; the parent entries are not visited.
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySwServiceArg(this, status);
         if (recursive)
         {
            if (getSwDataDefProps() != null)
               getSwDataDefProps().verify(verifier, true, status);
            if (getSwArraysize() != null)
               getSwArraysize().verify(verifier, true, status);
         }
      }
      else if (verifier == null)
      {
         // With status null, a missing or incompatible verifier is passed over without a report.
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg"));
      }
      else if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg"));
   }
   
   /**
    * Definitions are looked up by the factory's model type and the entity name SwServiceArg.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwServiceArg");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwServiceArg", attributeName);
   }
   
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // The same string, by reference or by equals and both null included, is a no-op, which
      // avoids a rename on the parent and a write-through.
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
         return;
      
      // During dbLoad the stored name is taken as it is, without asking the parent.
      if (!m_dbLoop)
      {
         IEntity parent = (IEntity)getBswModuleEntryOfArgument();
         if (parent != null)
         {
            // An argument parent that is not the concrete BswModuleEntry cannot do the rename, so
            // the call fails before the name changes.
            if (!(parent instanceof BswModuleEntry))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " +  BswModuleEntry.class.getSimpleName());
            // Holding the parent's lock across renameArgument and the name change keeps the
            // entry's view and this field together for other code that locks the same entry.
            synchronized(parent)
            {
               ((BswModuleEntry)parent).renameArgument(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // Without an argument parent, including when only a return-type parent is set, the inherited
      // setter alone applies the new name.
      super.setShortName(shortName);
   }
   
}
