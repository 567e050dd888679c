/*
 * Maps one routing-group entity to a row of the SYS2_SoAdRoutingGroup table, with four
 * single-valued attributes (category, uuid, shortName, eventGroupControlType) and an optional
 * parent package link. The static dbClassLoad methods run select statements, reuse entities
 * already held in the PersistentEntityCache or build proxies whose dbLoad fills the attributes,
 * and can then load referenced data. dbSave inserts or updates the row inside a transaction it
 * opens only when none is open, and dbDelete removes it. The parent link itself is not written by
 * this class: dbLoadARPackage fills it for every cached routing group from a join, and clearing it
 * deletes the entity. The model methods expose the attributes by name for generic code, and
 * m_dbLoop marks loading so setters do not save or rename through the parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EventGroupControlTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity for one routing group; category, uuid and shortName handling and the fields m_tresosDB,
 * m_dbId and m_dbLoop come from its superclasses, and this class adds the event group control type
 * and the parent package link.
 */
public class SoAdRoutingGroup
extends  AbstractIdentifiable
implements IPersistentEntity,
           IIdentifiableClassEntity,
           ISoAdRoutingGroup,
           IConstants,
           IModelElementNames
{
   /**
    * Null means the attribute is invalid (unset): isEventGroupControlTypeValid tests for null, and
    * dbSave writes SQL NULL in that case.
    */
   protected EventGroupControlTypeEnum m_eventGroupControlType;

   /** default constructor; client code should not call it */
   protected SoAdRoutingGroup()
   {
      // Leaves shortName unset and only assigns a fresh random UUID; newInstance uses this
      // constructor to create blank instances for generic model code.
      super();
      setUuid(UUID.randomUUID().toString());
   }

   public SoAdRoutingGroup(String shortName)
   {
      // An empty or null short name is rejected by Assert before anything is set; the object
      // starts without a TresosDB, so setters do not write to a database until it is saved.
      super();
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface type, while dbGetType below reports the implementation class
    * that the PersistentEntityCache is keyed by in this file.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISoAdRoutingGroup.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      return SoAdRoutingGroup.class;
   }

   /**
    * Constructs a new proxy object
    * @deprecated
    */
   @Deprecated
   public SoAdRoutingGroup(TresosDB tresosDB, long id)
   {
      // The database and row id are set before dbLoad, which throws if either is missing, and
      // dbLoad then reads the four attributes with its own query.
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructs a new proxy object with preloaded values
    * @deprecated
    */
   @Deprecated
   public SoAdRoutingGroup(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes)
   {
      // Unlike the constructor above, dbLoad reads from the current row of result, whose columns
      // must follow the attributes list with the ID in column 1.
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Skips the superclass work when the database is unchanged; nonRecursiveSetARPackage calls
      // this with null after a delete, when dbDelete has already cleared m_tresosDB.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every routing group row: the id-only select is prepared once and cached by name in the
    * DatabaseAccessor, and the null attributes list makes each new entity run its own dbLoad.
    */
   public static java.util.LinkedHashSet<ISoAdRoutingGroup> dbClassLoadSoAdRoutingGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SoAdRoutingGroup_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("SoAdRoutingGroup_selectIds", accessor.createSelectIds("SYS2_SoAdRoutingGroup", "ID", null, null));
      }
      return dbClassLoadSoAdRoutingGroup(tresosDB, selectIds, null, recurse);
   }

   public static ISoAdRoutingGroup dbClassLoadSoAdRoutingGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Builds a prepared statement on each call, binds the id as its single parameter and returns
      // the first loaded entity, or null when the row is missing or binding fails.
      PreparedStatement selectClassById = accessor.createPreparedStatement("SoAdRoutingGroup_selectClassById", accessor.createSelectRowById("SYS2_SoAdRoutingGroup", "ID", null, null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      java.util.LinkedHashSet<ISoAdRoutingGroup> loadedClasses = dbClassLoadSoAdRoutingGroup(tresosDB, selectClassById, null, recurse);
      return (loadedClasses!= null && loadedClasses.size() > 0)
                 ? loadedClasses.iterator().next()
                 : null;
   }

   public static java.util.LinkedHashSet<ISoAdRoutingGroup> dbClassLoadSoAdRoutingGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadSoAdRoutingGroup(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor lock, turns each row into an entity through the cache
    * and collects them in a LinkedHashSet, so query order is kept and a repeated entity appears
    * once. Query and SQL failures are queued on tresosDB rather than thrown, so callers receive a
    * possibly empty set.
    */
   public static java.util.LinkedHashSet<ISoAdRoutingGroup> dbClassLoadSoAdRoutingGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISoAdRoutingGroup>> referingIds)
   {
      java.util.LinkedHashSet<ISoAdRoutingGroup> classes = new java.util.LinkedHashSet<ISoAdRoutingGroup>();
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
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            // The column count is read only when referring ids are collected; the last column of
            // each row is then taken as the referring id and paired with the entity. Example: with
            // columns ID, category, uuid, shortName and a referring id, columns is 5 and
            // getLong(5) is read.
            int columns = (referingIds != null)
                              ? result.getMetaData().getColumnCount()
                              : -1;
            while(result.next())
            {
               // A null entity means its row could not be read and the error is already queued, so
               // the row is skipped.
               ISoAdRoutingGroup o = dbClassLoadCreateClassSoAdRoutingGroup(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               classes.add(o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, ISoAdRoutingGroup>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced data is loaded after the result is closed and outside the accessor lock,
         // once for each distinct entity.
         if (recurse)
         {
            for (ISoAdRoutingGroup o : classes)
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

   public static java.util.LinkedHashMap<String, ISoAdRoutingGroup> dbClassLoadIdentifiableSoAdRoutingGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableSoAdRoutingGroup(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same flow as the set-based loader but keyed by short name; if two rows share a short name the
    * later entity replaces the earlier one in the map, while referingIds still receives a pair for
    * both.
    */
   public static java.util.LinkedHashMap<String, ISoAdRoutingGroup> dbClassLoadIdentifiableSoAdRoutingGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISoAdRoutingGroup>> referingIds)
   {
      java.util.LinkedHashMap<String, ISoAdRoutingGroup> classes = new java.util.LinkedHashMap<String, ISoAdRoutingGroup>();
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
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            int columns = (referingIds != null)
                              ? result.getMetaData().getColumnCount()
                              : -1;
            while(result.next())
            {
               ISoAdRoutingGroup o = dbClassLoadCreateClassSoAdRoutingGroup(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, ISoAdRoutingGroup>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse)
         {
            for (ISoAdRoutingGroup o : classes.values())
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
    * Reads the id from column 1 and returns the cached instance when there is one, so a row id
    * maps to one object per accessor; otherwise builds a proxy and registers it in the cache.
    * Without an attributes list the proxy runs its own select, with one it reads the current row
    * of result.
    */
   private static ISoAdRoutingGroup dbClassLoadCreateClassSoAdRoutingGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ISoAdRoutingGroup o = (ISoAdRoutingGroup)accessor.getPersistentEntityCache().getEntity(SoAdRoutingGroup.class, id);
         if (o == null)
         {
            if (attributes == null)
            {
               o = new SoAdRoutingGroup(tresosDB, id);
            }
            else
            {
               o = new SoAdRoutingGroup(tresosDB, id, result, attributes); // NOSONAR
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Fills the four attributes from a caller-supplied row or from its own single-row query;
    * returns false when the row is missing or a SQL error was queued, and throws when the id or
    * database is not set.
    */
   public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws TresosDBException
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
      synchronized(accessor)
      {
         boolean ownQuery = false;
         // Both result and attributes are needed to use a preloaded row; if either is null, both
         // are replaced by this method's own query and attribute list.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SoAdRoutingGroup_selectClassSingleAttributes");
            String[] attrs =
            {
             "category",
             "uuid",
             "shortName",
             "eventGroupControlType"};
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("SoAdRoutingGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SoAdRoutingGroup", "ID", null, attrs));
               }
               // The list is replaced to match the columns this statement selects, so the index
               // arithmetic below finds each attribute.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() positions the cursor on the one expected row; a caller-supplied result is
               // already positioned by the caller's loop.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch (SQLException  e)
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
            // While m_dbLoop is true, the dbSave called by setEventGroupControlType returns at
            // once and setShortName skips the parent rename, so the setters only fill fields; the
            // finally block resets the flag on every path.
            m_dbLoop = true;
            // Column 1 holds the ID, so an attribute at list position i sits in column i + 2.
            // Example: with this method's own query shortName is at position 2 and is read from
            // column 4.
            int idx = attributes.indexOf("category") + 2;
            // When the result metadata reports the column type as Types.NULL, the attribute is
            // marked invalid instead of read.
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
            idx = attributes.indexOf("eventGroupControlType") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               // valueOf needs the stored text to equal a constant name exactly; dbSave writes the
               // value with toString, so the two round-trip while toString returns the constant
               // name.
               setEventGroupControlType(EventGroupControlTypeEnum.valueOf(result.getString(idx)));
            }
            else
            {
               setEventGroupControlTypeInvalid();
            }
            // Only a result opened by this method is closed; a caller's result stays open for its
            // own loop.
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
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads only the parent package link, without recursing into the packages' own references.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException // NOSONAR
   {
      dbLoadARPackage(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // Saves only when attached and already stored, so on a new object the setters change fields
      // alone until dbSave(tresosDB) is called.
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException // NOSONAR
   {
      // Ignores saves triggered by setters while dbLoad is filling fields.
      if (m_dbLoop)
      {
         return;
      }
      // Inserts a new row when m_dbId is negative, updates the stored row otherwise, or with refs
      // equal to DB_SAVE_ASSOCIATIONS only saves the parent link; statement failures are queued on
      // m_tresosDB, while wrong state or arguments throw.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Saving an already stored entity with a given database and a non-association mode does
      // nothing, so the update branch is reached through a null argument as dbSave() passes.
      if ((tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS))
      {
         return;
      }
      // A null argument means the current database; otherwise the given one is adopted before the
      // parent check.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent package must already belong to the same database, so a parent has to be saved
      // before its child.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun and committed here only when the caller has none open, so a save
      // nested in an outer transaction joins it.
      boolean hasTransaction = accessor.hasTransaction();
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
         else if (m_dbId < 0)
         {
            // Parameters 1 to 4 follow the column array category, uuid, shortName,
            // eventGroupControlType; an invalid attribute is bound as SQL NULL.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SoAdRoutingGroup_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("SoAdRoutingGroup_insertSingleAttributes", accessor.createInsertRow("SYS2_SoAdRoutingGroup", null, new String[] {"category", "uuid", "shortName", "eventGroupControlType"}));
               }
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
               if (isEventGroupControlTypeValid())
               {
                  insertSingleAttributes.setString(4, getEventGroupControlType().toString());
               }
               else
               {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }
               // Anything other than exactly one inserted row counts as failure; returning skips
               // the commit, so the finally block rolls back.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The generated key becomes the id; only after that can custom attributes be saved
               // and the entity be cached under it.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // When refs includes the association bit, the parent link step runs after the row
            // exists.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SoAdRoutingGroup_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("SoAdRoutingGroup_updateSingleAttributes", accessor.createUpdateRow("SYS2_SoAdRoutingGroup", "ID", null, new String[] {"category", "uuid", "shortName", "eventGroupControlType"}));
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
               if (isEventGroupControlTypeValid())
               {
                  updateSingleAttributes.setString(4, getEventGroupControlType().toString());
               }
               else
               {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }
               // Parameter 5 is the row id that selects the row, after the four attribute columns.
               updateSingleAttributes.setLong(5, m_dbId);
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SoAdRoutingGroup"));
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
         // Also reached on early returns and exceptions: if this method opened the transaction and
         // it is still open, the commit did not happen, so it is rolled back.
         if (!hasTransaction)
         {
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // Only a stored entity is deleted: the parent link is cleared first, then custom attributes
      // and the table row, and last the object is removed from the cache and detached.
      if (!dbIsPersistent())
      {
         return;
      }
      // With a parent set, setARPackage(null) calls dbUnsetARPackage and so this method again;
      // that nested call finds the parent already null and does the delete. Without a parent,
      // setARPackage returns at once and this call deletes.
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      dbDeleteCustomAttributes();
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
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SoAdRoutingGroup_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("SoAdRoutingGroup_removeSingleAttributes", accessor.deleteRowById("SYS2_SoAdRoutingGroup", "ID"));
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
      // Clearing the database and setting m_dbId to -1 makes later dbSave take the insert path and
      // dbLoad throw.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /** object variables of single-valued references */
   private IARPackage m_aRPackage = null;

   @Override
   public synchronized void setEventGroupControlType(EventGroupControlTypeEnum eventGroupControlType)
      throws TresosDBException
   {
      // Stores the value and saves at once through dbSave(), which writes only when attached and
      // stored; passing null has the same effect as setEventGroupControlTypeInvalid.
      m_eventGroupControlType = eventGroupControlType;
      dbSave();
   }

   @Override
   public synchronized EventGroupControlTypeEnum getEventGroupControlType()
   {
      return m_eventGroupControlType;
   }

   @Override
   public synchronized EventGroupControlTypeEnum getValidEventGroupControlType()
      throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException when the value is null, so callers
      // of this getter need no null check.
      if(!isEventGroupControlTypeValid())
         throw newInvalidQueryException("EventGroupControlType");

      return getEventGroupControlType();
   }

   @Override
   public synchronized boolean isEventGroupControlTypeValid()
   {
      return m_eventGroupControlType != null;
   }

   @Override
   public synchronized boolean isEventGroupControlTypeOptional()
   {
      // The attribute may always be absent, which is why load and save map it to and from SQL
      // NULL.
      return true;
   }

   @Override
   public synchronized void setEventGroupControlTypeInvalid() throws TresosDBException
   {
      m_eventGroupControlType = null;
      dbSave();
   }

   protected void setARPackage_(IARPackage aRPackage)
   {
      // setARPackage_ runs the full checks of setARPackage; getARPackage_ below casts the loaded
      // parent to ARPackage and fails with ClassCastException for any other IARPackage
      // implementation.
      setARPackage(aRPackage);
   }

   protected ARPackage getARPackage_()
   {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage;
   }

   @Override
   public void setARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // Loads the current parent first so the identity test compares with the stored link; setting
      // the same package again does nothing, otherwise the new package is checked and then linked.
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) return;
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
   }

   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // Updates both sides of the link through the package's non-recursive methods, so the package
      // does not call back into this setter; null deletes this entity, and a package moves it into
      // that package's database.
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) return;
      IARPackage old = m_aRPackage;
      // Only an ARPackage instance is notified; another IARPackage implementation is replaced
      // without a call.
      if (old instanceof ARPackage)
      {
         ((ARPackage) old).nonRecursiveRemoveSoAdRoutingGroup(this);
      }

      // The field is cleared before dbUnsetARPackage so the dbDelete it runs re-enters
      // setARPackage(null) with no parent left; the entity ends detached from its database.
      if (aRPackage == null)
      {
         m_aRPackage = null;
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
      }
      m_aRPackage = aRPackage;
      if (m_aRPackage != null)
      {
         if (m_aRPackage instanceof ARPackage)
         {
            ((ARPackage) m_aRPackage).nonRecursiveAddSoAdRoutingGroup(this);
         }
         // The entity adopts the new package's TresosDB, which is null when the package itself is
         // not stored.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }

   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // A null package always passes. An entity already in a database must currently have a
      // parent, so a stored root cannot be given one, and a package from a different database is
      // refused; a package without a database is accepted.
      if (aRPackage == null) return;
      if (dbGetTresosDB() != null)
      {
         if (!modelHasParent())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); // NOSONAR
         }
      }
      if (dbGetTresosDB() != null)
      {
         if (aRPackage.dbGetTresosDB() != null)
         {
            if (dbGetTresosDB() != aRPackage.dbGetTresosDB())
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
         }
      }
   }

   protected void unsetAllARPackage() throws TresosDBException
   {
      setARPackage(null);
   }

   @Override
   public IARPackage getARPackage() throws TresosDBException
   {
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   @Override
   public IARPackage getValidARPackage() throws TresosDBException
   {
      if(!isARPackageValid())
         throw newInvalidQueryException("ARPackage");

      return getARPackage();
   }

   @Override
   public boolean isARPackageValid() throws TresosDBException
   {
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional()
   {
      return true;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }

   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
   {
      // nothing is stored for the parent reference here
   }

   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      dbDelete();
   }

   protected void dbLoadARPackage(boolean recurse)
   {
      // Loads the parent links of all routing groups in one query and marks the class as loaded,
      // so later calls without recurse return at once; nothing happens for an entity that is not
      // stored.
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache =accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
         if (!recurse)
         {
            // The loaded mark is kept per class under key 0, not per object, so the first caller
            // fills the field of every cached routing group.
            if (cache.isLoaded(dbGetType(), 0))
            {
               return;
            }
         }
         List<String> dbLoadAttributesARPackage = Arrays.asList( new String[] {"category", "uuid", "shortName"});
         PreparedStatement query = accessor.getPreparedStatement("SoAdRoutingGroup_dbLoadARPackage");
         try
         {
            if (query == null)
            {
               // Joins the package table with this class's table through
               // ARPackage_SoAdRoutingGroup_ID; the package loader pairs each package with the
               // routing group id read from the last column.
               query = accessor.createPreparedStatement("SoAdRoutingGroup_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_SoAdRoutingGroup", "ID", "ARPackage_SoAdRoutingGroup_ID", dbLoadAttributesARPackage.toArray(new String[0])));
            }
            List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
            ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
            // This entity's link is cleared first, so it stays null when no row names it.
            m_aRPackage = null;
            boolean isDbClassLoadSoAdRoutingGroup = false;
            for(Pair<Long, IARPackage> referencedId:referencedIds)
            {
               long id = referencedId.getFirst().longValue();
               ISoAdRoutingGroup other = (ISoAdRoutingGroup)cache.getEntity(dbGetType(), id);
               // A routing group missing from the cache triggers one load of all routing groups,
               // guarded by the flag, then the lookup is repeated. Example: three pairs whose
               // groups are all uncached cause a single dbClassLoadSoAdRoutingGroup call.
               if (other == null && !isDbClassLoadSoAdRoutingGroup)
               {
                  dbClassLoadSoAdRoutingGroup(m_tresosDB, false);
                  isDbClassLoadSoAdRoutingGroup = true;
                  other = (ISoAdRoutingGroup)cache.getEntity(dbGetType(), id);
               }
               // The field is written directly, not through setARPackage, so loading neither
               // notifies the package nor saves.
               if (other instanceof SoAdRoutingGroup)
               {
                  ((SoAdRoutingGroup)other).m_aRPackage = (IARPackage)referencedId.getLast();
               }
            }
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      // Does nothing for an unstored entity or one without a parent; otherwise forwards to
      // dbSetARPackage, whose body is empty.
      if (!dbIsPersistent() || m_aRPackage == null)
      {
         return;
      }
      dbSetARPackage(m_aRPackage, ref);
   }

   public static List<Class< ? extends IEntity>> getParentTypes()
   {
      // Lists the types that may hold this entity; modelGetParent below only consults the package
      // link.
      return Arrays.<Class< ? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
   }

   @Override
   public IClassEntity modelGetParent()
   {
      // getARPackage may first load the links from the database; the result is null when no
      // package is linked.
      IClassEntity parent = (IClassEntity)getARPackage();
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

   @Override
   public IClassEntity newInstance()
   {
      // Creates a blank instance through the protected constructor, with a new UUID and no short
      // name.
      return new SoAdRoutingGroup();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      return null;
   }

   public boolean modelAcceptsChilds()
   {

      // This type has no child roles: child lists are empty and every named child query below
      // throws CODE_INVALID_TYPE, whatever the name.
      return false;
   }

   @Override
   public List<String> modelGetChildNames()
   {
      return java.util.Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new java.util.LinkedList<>();
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new java.util.LinkedList<>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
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

   @Override
   public List<String> modelGetReferenceNames()
   {
      // There are no association references either: the name list is empty,
      // modelGetReferences(name) throws for every name, and the other named reference queries
      // throw CODE_INVALID_TYPE.
      return java.util.Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new java.util.LinkedList<>();
      return results;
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

   /**
    * Shared by all instances; built on the first call to modelGetAttributeNames and read-only
    * afterwards.
    */
   static private List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // The order matches the column order of the insert and update in dbSave and of the
         // single-row select in dbLoad.
         List<String> modelAttributeNames = java.util.Arrays.asList("category",
                                                                    "uuid",
                                                                    "shortName",
                                                                    "eventGroupControlType");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // Returns zero or one value: empty when the attribute is invalid, one element otherwise;
      // unknown names throw CODE_INVALID_TYPE.
      List<Object> results = new java.util.LinkedList<Object>();
      switch (name)
      {
         case "category":
         {
            if (isCategoryValid())
            {
               results.add(getCategory());
            }
         }
         break;

         case "uuid":
         {
            if (isUuidValid())
            {
               results.add(getUuid());
            }
         }
         break;

         case "shortName":
         {
            if (isShortNameValid())
            {
               results.add(getShortName());
            }
         }
         break;

         case "eventGroupControlType":
         {
            if (isEventGroupControlTypeValid())
            {
               results.add(getEventGroupControlType());
            }
         }
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      // Values follow the order of modelGetAttributeNames but invalid ones are left out, so a
      // position does not identify an attribute. Example: with category unset, element 0 is the
      // uuid.
      List<Object> results = new java.util.LinkedList<Object>();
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
      if (isEventGroupControlTypeValid())
      {
         results.add(getEventGroupControlType());
      }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      // The value must already have the type from modelGetAttributeType or the cast throws
      // ClassCastException; a null eventGroupControlType marks that attribute invalid.
      switch (name)
      {
         case "category":
         {
            setCategory((String)value);
         }
         break;
         case "uuid":
         {
            setUuid((String)value);
         }
         break;
         case "shortName":
         {
            setShortName((String)value);
         }
         break;
         case "eventGroupControlType":
         {
            setEventGroupControlType((EventGroupControlTypeEnum)value);
         }
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // The value is ignored: removing marks the named attribute invalid whatever value is passed.
      switch (name)
      {
         case "category":
         {
            setCategoryInvalid();
         }
         break;
         case "uuid":
         {
            setUuidInvalid();
         }
         break;
         case "shortName":
         {
            setShortNameInvalid();
         }
         break;
         case "eventGroupControlType":
         {
            setEventGroupControlTypeInvalid();
         }
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // All four attributes hold a single value, so modelGetAttribute never returns more than one
      // element.
      switch (name)
      {
         case "category":
         {
            return true;
         }
         case "uuid":
         {
            return true;
         }
         case "shortName":
         {
            return true;
         }
         case "eventGroupControlType":
         {
            return true;
         }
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

         case "eventGroupControlType":
            return EventGroupControlTypeEnum.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Superclass checks and the class-specific check run only for an AbstractVerifier; a null or
      // other verifier adds a status naming this class instead, and a null status skips the
      // report.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySoAdRoutingGroup(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the entity name, so all routing
      // groups of one model type share them.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SoAdRoutingGroup");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SoAdRoutingGroup", attributeName);
   }

   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // Acts only on a real change; the reference test together with equals treats null to null as
      // unchanged.
      if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
      {
         // During dbLoad the parent is left out. Otherwise a parent must be an ARPackage, which is
         // given the rename before this object's field changes, while holding the parent's
         // monitor.
         if (!m_dbLoop)
         {
            // getARPackage may load the parent links from the database before the type check.
            IEntity parent = getARPackage();
            if (parent != null)
            {
               if (!(parent instanceof ARPackage))
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
               }
               synchronized(parent)
               {
                  ((ARPackage)parent).renameSoAdRoutingGroup(this, shortName);
                  super.setShortName(shortName);
               }
               return;
            }
         }
         super.setShortName(shortName);
      }
   }
}
