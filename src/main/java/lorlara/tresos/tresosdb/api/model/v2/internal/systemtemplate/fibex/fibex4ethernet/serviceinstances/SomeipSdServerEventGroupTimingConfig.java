/*
 * Maps one model element with three string attributes (category, uuid and shortName) onto rows of
 * SYS2_SomeipSdServerEventGroupTimingConfig, with an optional single child RequestResponseDelay
 * and an optional parent ARPackage. Static loaders run a prepared query and take each row's object
 * from the PersistentEntityCache, or build it through a loading constructor that calls dbLoad;
 * they can then follow up with dbLoadReferenced. Every association getter and setter first calls
 * its dbLoad method, which loads that association for all cached instances of this type in one
 * query and then marks it loaded in the cache. dbSave inserts or updates the row inside a
 * transaction that it opens only when none is active, and dbDelete unlinks both associations
 * before removing the row. The model* methods expose the same attributes and child by string name
 * for generic access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Implementation of the SomeipSdServerEventGroupTimingConfig class.
 */
public class SomeipSdServerEventGroupTimingConfig extends AbstractIdentifiable implements IPersistentEntity,
      IIdentifiableClassEntity, ISomeipSdServerEventGroupTimingConfig, IConstants, IModelElementNames
{

   /**
    * Used by newInstance. The object gets a random UUID but no shortName and no database binding,
    * so it stays transient until dbSave(TresosDB) binds and inserts it.
    */
   protected SomeipSdServerEventGroupTimingConfig()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Rejects an empty shortName through Assert.assertNotEmpty before anything is set. Only the
    * name and a random UUID are set here; both reach the database through the insert in dbSave.
    */
   public SomeipSdServerEventGroupTimingConfig(String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface type. dbGetType below returns the implementation class instead,
    * and that class keys this entity in the PersistentEntityCache and in its per-association
    * loaded flags.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISomeipSdServerEventGroupTimingConfig.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      return SomeipSdServerEventGroupTimingConfig.class;
   }

   /**
    * Builds an instance for an existing row. Database and id are bound first because dbLoad throws
    * when either is missing; dbLoad then runs its own single-row query for the three attributes.
    */
   @Deprecated
   public SomeipSdServerEventGroupTimingConfig(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reads the attribute values from the caller's current row rather than querying again. The
    * attributes list gives the column order, and dbLoad expects those columns to follow the ID
    * column.
    */
   @Deprecated
   public SomeipSdServerEventGroupTimingConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Returns early when the database is unchanged, which stops repeated propagation. Otherwise the
    * inherited binding changes and the current child RequestResponseDelay is moved to the same
    * database, so the child follows its parent.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
      if (m_requestResponseDelay != null)
         ((AbstractARObject) m_requestResponseDelay).dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all instances of the SomeipSdServerEventGroupTimingConfig class from the database.
    * 
    * @param tresosDB
    * TresosDB
    * 
    * @param recurse
    * whether to also load associations of the loaded class
    * 
    * @return
    * the collection of instances of the
    * SomeipSdServerEventGroupTimingConfig class that have been found in the database
    * 
    * @throws TresosDBException
    * if the database could not be accessed
    */
   public static LinkedHashSet<ISomeipSdServerEventGroupTimingConfig> dbClassLoadSomeipSdServerEventGroupTimingConfig(
         TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // The select-ids statement is created once and afterwards reused from the accessor under its
      // key.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement ids = accessor.getPreparedStatement("SomeipSdServerEventGroupTimingConfig_selectIds");
      if (ids == null)
      {
         ids = accessor.createPreparedStatement("SomeipSdServerEventGroupTimingConfig_selectIds",
               accessor.createSelectIds("SYS2_SomeipSdServerEventGroupTimingConfig", "ID", null, null));
      }
      // Null attributes make each new instance load its own attributes with a separate query in
      // dbLoad.
      return dbClassLoadSomeipSdServerEventGroupTimingConfig(tresosDB, ids, null, recurse);
   }

   public static ISomeipSdServerEventGroupTimingConfig dbClassLoadSomeipSdServerEventGroupTimingConfig(
         TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Creates the by-ID statement under its key on each call and binds the id as parameter 1. A
      // binding failure is queued as FAILED_SELECT and yields null instead of an exception.
      PreparedStatement psRow = accessor.createPreparedStatement(
            "SomeipSdServerEventGroupTimingConfig_selectClassById",
            accessor.createSelectRowById("SYS2_SomeipSdServerEventGroupTimingConfig", "ID", null, null));
      try
      {
         psRow.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISomeipSdServerEventGroupTimingConfig> sSomeipSdServerEventGroupTimingConfig = dbClassLoadSomeipSdServerEventGroupTimingConfig(
            tresosDB, psRow, null, recurse);
      // Returns the first loaded instance, or null when no row has that id or when loading failed.
      return sSomeipSdServerEventGroupTimingConfig != null && sSomeipSdServerEventGroupTimingConfig.size() > 0 ? sSomeipSdServerEventGroupTimingConfig
            .iterator().next() : null;
   }

   public static LinkedHashSet<ISomeipSdServerEventGroupTimingConfig> dbClassLoadSomeipSdServerEventGroupTimingConfig(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadSomeipSdServerEventGroupTimingConfig(tresosDB, statement, attributes, recurse, null);

   }

   /**
    * Core row-to-object loader used by the other overloads. Errors are queued on tresosDB instead
    * of being thrown, so callers get whatever was collected before the failure, possibly an empty
    * set. When referingIds is given, each loaded object is paired with the id of the entity that
    * refers to it. dbLoadRequestResponseDelay uses the same pairing with the loader of
    * RequestResponseDelay to give each owner its child.
    */
   public static LinkedHashSet<ISomeipSdServerEventGroupTimingConfig> dbClassLoadSomeipSdServerEventGroupTimingConfig(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, ISomeipSdServerEventGroupTimingConfig>> referingIds)
   {
      LinkedHashSet<ISomeipSdServerEventGroupTimingConfig> classes = new LinkedHashSet<>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor's monitor keeps any other code that synchronizes on the same
         // accessor from running its own queries while this result set is being read.
         synchronized (accessor)
         {
            ResultSet rs = null;
            try
            {
               rs = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (rs == null)
               return classes;
            // The referring id is taken from the last column of each row; for example, a query
            // that returns five columns yields rs.getLong(5). The metadata is read only when pairs
            // are wanted.
            int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
            while (rs.next())
            {
               ISomeipSdServerEventGroupTimingConfig o = dbClassLoadCreateClassSomeipSdServerEventGroupTimingConfig(
                     tresosDB, rs, attributes);
               // A null object means reading the row failed and the error has already been queued,
               // so the row is skipped.
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null)
                  referingIds.add(new Pair<>(new Long(rs.getLong(columns)), o));
            }
            rs.close();
         }
         // Referenced associations are loaded only after the synchronized block has closed the
         // result set, so their queries do not run while this one is still open.
         if (recurse)
         {
            for (ISomeipSdServerEventGroupTimingConfig o : classes)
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

   public static LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig> dbClassLoadIdentifiableSomeipSdServerEventGroupTimingConfig(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableSomeipSdServerEventGroupTimingConfig(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig> dbClassLoadIdentifiableSomeipSdServerEventGroupTimingConfig(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, ISomeipSdServerEventGroupTimingConfig>> referingIds)
   {
      // Keyed by shortName. A later row with the same shortName replaces the earlier object while
      // the key keeps its first position. When recurse is set, only objects still in the map get
      // their references loaded.
      LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig> classes = new LinkedHashMap<>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet rs = null;
            try
            {
               rs = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (rs == null)
               return classes;
            int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
            while (rs.next())
            {
               ISomeipSdServerEventGroupTimingConfig o = dbClassLoadCreateClassSomeipSdServerEventGroupTimingConfig(
                     tresosDB, rs, attributes);
               if (o == null)
                  continue;
               classes.put(o.getShortName(), o); // identifiables are keyed by shortName
               if (referingIds != null)
                  referingIds.add(new Pair<>(new Long(rs.getLong(columns)), o));
            }
            rs.close();
         }
         if (recurse)
         {
            for (ISomeipSdServerEventGroupTimingConfig o : classes.values())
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

   /**
    * Column 1 of every row is the entity ID. An ID that is already cached returns the existing
    * object as is, without refreshing its attributes from this row. A new instance loads itself
    * through dbLoad when attributes is null and otherwise from this row. It is registered in the
    * cache right away, so later rows and loaders reuse it.
    */
   private static ISomeipSdServerEventGroupTimingConfig dbClassLoadCreateClassSomeipSdServerEventGroupTimingConfig(
         TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ISomeipSdServerEventGroupTimingConfig o = (ISomeipSdServerEventGroupTimingConfig) accessor
               .getPersistentEntityCache().getEntity(SomeipSdServerEventGroupTimingConfig.class, id);
         if (o == null)
         {
            if (attributes == null)
            {
               o = new SomeipSdServerEventGroupTimingConfig(tresosDB, id);
            }
            else
            {
               o = new SomeipSdServerEventGroupTimingConfig(tresosDB, id, result, attributes);
            }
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

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Null arguments make dbLoad run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * Throws for a missing id or database; every other failure is queued and reported through a
    * false result. The whole load runs under the accessor's monitor.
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
         // Runs its own query unless both a result row and an attribute list are supplied. In that
         // case attributes becomes the fixed order category, uuid, shortName, which matches the
         // column list passed to the select statement.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("SomeipSdServerEventGroupTimingConfig_selectClassSingleAttributes");
            String[] attrs = new String[] { "category", "uuid", "shortName" };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("SomeipSdServerEventGroupTimingConfig_selectClassSingleAttributes",
                        accessor.createSelectRowById("SYS2_SomeipSdServerEventGroupTimingConfig", "ID", null, attrs));
               }

               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // If no row has this id, all attributes stay untouched and the result is false.
               if (result == null || !result.next())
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
            // m_dbLoop marks the load as in progress. While it is set, setShortName skips the
            // parent rename and dbSave returns at once, so the setters below write nothing back.
            // The finally block clears the flag on every exit.
            m_dbLoop = true;

            int idx;

            //Load attribute category
            idx = attributes.indexOf("category") + 2;
            // The column index is the attribute's list position plus 2, because JDBC counts from 1
            // and column 1 holds the ID. With the default order, category reads column 2, uuid
            // column 3 and shortName column 4. A column whose metadata type is java.sql.Types.NULL
            // marks the attribute invalid instead.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }

            //Load attribute uuid
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }

            //Load attribute shortName
            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }

            // Only a result set opened here is closed. A caller's result set stays open because
            // the caller's loop still calls next on it.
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
            m_dbLoop = false;
         }
         // Reached only after a successful load, since every failure path returns earlier; the
         // inherited custom attribute field is reset to null.
         m_customAttributes = null;
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Loads both associations without forcing a reload. Each call does nothing once its loaded
      // flag for this type is set in the cache.
      dbLoadRequestResponseDelay(false);
      dbLoadARPackage(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // Does nothing for an entity that is not yet bound and saved. For a saved entity, the null
      // database argument leads the three-argument form into its update path.
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, IPersistentEntity.DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Binds the entity to tresosDB on its first save. For an entity already saved there, the
      // three-argument form with DB_SAVE_BOTH skips its body.
      dbSave(tresosDB, IPersistentEntity.DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {

      // Saves requested while dbLoad is filling attributes are ignored.
      if (m_dbLoop)
      {
         return;
      }

      // A saved entity cannot be saved into a second database. A refs value that shares no bit
      // with DB_SAVE_BOTH throws as well. For example, a saved entity passed its own database with
      // DB_SAVE_BOTH fails the condition below and nothing happens, while the same call with
      // DB_SAVE_ASSOCIATIONS re-saves only the links.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      if ((refs & IPersistentEntity.DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      if (tresosDB == null || m_dbId < 0 || refs == IPersistentEntity.DB_SAVE_ASSOCIATIONS)
      {
         // A null argument reuses the bound database; otherwise the entity adopts the one passed
         // in before the parent check.
         if (tresosDB == null)
            tresosDB = m_tresosDB;
         else
            m_tresosDB = tresosDB;

         // The parent package, loaded on demand, must already belong to the same database. A
         // parentless entity passes this check.
         IEntity oParent = (IEntity) modelGetParent();
         if (oParent != null && oParent.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                  "Parent element is not part of the database");
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Transactions nest by ownership: this call begins and commits only when no transaction
         // is active. Each early return after an error skips the commit, so the finally block
         // rolls back a transaction this call opened and leaves an outer transaction to its owner.
         boolean hasTransaction = accessor.hasTransaction();
         try
         {
            if (!hasTransaction)
               accessor.beginTransaction();
            if (refs == IPersistentEntity.DB_SAVE_ASSOCIATIONS)
            {
               // save associations only.

               if (m_dbId < 0)
                  throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");

               // Associations-only mode needs an existing row. It re-saves the child link in the
               // same mode and then hands the package link to dbSaveARPackage.
               dbSaveRequestResponseDelay(IPersistentEntity.DB_SAVE_ASSOCIATIONS);

               dbSaveARPackage(IPersistentEntity.DB_SAVE_ASSOCIATIONS);
            }
            else
            {
               // save entity & associations
               if (m_dbId < 0)
               {
                  // Insert path for a new entity. Parameters 1 to 3 follow the column order
                  // category, uuid, shortName given to createInsertRow, and an invalid attribute
                  // is written as SQL NULL. Anything other than exactly one inserted row is queued
                  // as FAILED_UPDATE and ends the save without a commit.
                  PreparedStatement stmnt = accessor
                        .getPreparedStatement("SomeipSdServerEventGroupTimingConfig_insertSingleAttributes");
                  try
                  {
                     if (stmnt == null)
                     {
                        stmnt = accessor.createPreparedStatement(
                              "SomeipSdServerEventGroupTimingConfig_insertSingleAttributes",
                              accessor.createInsertRow("SYS2_SomeipSdServerEventGroupTimingConfig", null, new String[] {
                                    "category",
                                    "uuid",
                                    "shortName" }));
                     }
                     if (isCategoryValid())
                     {
                        stmnt.setString(1, getCategory());
                     }
                     else
                     {
                        stmnt.setNull(1, java.sql.Types.VARCHAR);
                     }
                     if (isUuidValid())
                     {
                        stmnt.setString(2, getUuid());
                     }
                     else
                     {
                        stmnt.setNull(2, java.sql.Types.VARCHAR);
                     }
                     if (isShortNameValid())
                     {
                        stmnt.setString(3, getShortName());
                     }
                     else
                     {
                        stmnt.setNull(3, java.sql.Types.VARCHAR);
                     }
                     if (accessor.executeUpdate(stmnt) != 1)
                     {
                        m_tresosDB.queueError(TresosDBOperationStatus
                              .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                     }
                     // The id returned by accessor.queryId becomes m_dbId. Everything below
                     // depends on the entity now counting as persistent.
                     m_dbId = accessor.queryId();
                  }
                  catch (TresosDBException e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                  }
                  // Custom attributes and the cache entry need the new id, so they come after the
                  // insert. Caching lets later loaders find this same instance.
                  dbSaveCustomAttributes();

                  accessor.getPersistentEntityCache().addEntity(this);

                  // The child is saved first with DB_SAVE_ENTITY so that its row exists. Links are
                  // saved only when refs also includes the association bit.
                  dbSaveRequestResponseDelay(IPersistentEntity.DB_SAVE_ENTITY);
                  if ((refs & IPersistentEntity.DB_SAVE_ASSOCIATIONS) != 0)
                  {
                     dbSaveRequestResponseDelay(IPersistentEntity.DB_SAVE_ASSOCIATIONS);
                     dbSaveARPackage(IPersistentEntity.DB_SAVE_ASSOCIATIONS);
                  }
               }
               else
               {

                  // Update path for a saved entity. Only the three attributes are rewritten, with
                  // the ID as parameter 4 for the WHERE clause; child and package links are not
                  // touched here. Exactly one row must change, or the save ends without a commit.
                  PreparedStatement stmnt = accessor
                        .getPreparedStatement("SomeipSdServerEventGroupTimingConfig_updateSingleAttributes");
                  try
                  {
                     if (stmnt == null)
                     {
                        stmnt = accessor.createPreparedStatement("SomeipSdServerEventGroupTimingConfig_updateSingleAttributes",
                              accessor.createUpdateRow("SYS2_SomeipSdServerEventGroupTimingConfig",
                                    "ID",
                                    null,
                                    new String[] {
                                          "category",
                                          "uuid",
                                          "shortName" }));
                     }
                     if (isCategoryValid())
                     {
                        stmnt.setString(1, getCategory());
                     }
                     else
                     {
                        stmnt.setNull(1, java.sql.Types.VARCHAR);
                     }
                     if (isUuidValid())
                     {
                        stmnt.setString(2, getUuid());
                     }
                     else
                     {
                        stmnt.setNull(2, java.sql.Types.VARCHAR);
                     }
                     if (isShortNameValid())
                     {
                        stmnt.setString(3, getShortName());
                     }
                     else
                     {
                        stmnt.setNull(3, java.sql.Types.VARCHAR);
                     }
                     stmnt.setLong(4, m_dbId);
                     if (accessor.executeUpdate(stmnt) != 1)
                     {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                              + " of SYS2_SomeipSdServerEventGroupTimingConfig"));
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
               accessor.commitTransaction();
            return;
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         }
         finally
         {
            // Still open only when this call began it and never reached the commit.
            if (!hasTransaction && accessor.hasTransaction())
               accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Removes both links before the row itself.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      unsetAllRequestResponseDelay();

      // With a package set, setARPackage(null) ends in dbUnsetARPackage, which calls dbDelete
      // again. That nested call finds both links already cleared, removes the row, drops the cache
      // entry and resets m_dbId to -1, and the check below then returns.
      unsetAllARPackage();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         try
         {
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("SomeipSdServerEventGroupTimingConfig_removeSingleAttributes");
            if (stmnt == null)
            {
               stmnt = accessor.createPreparedStatement("SomeipSdServerEventGroupTimingConfig_removeSingleAttributes",
                     accessor.deleteRowById("SYS2_SomeipSdServerEventGroupTimingConfig", "ID"));
            }
            stmnt.setLong(1, m_dbId);
            // A statement error is queued, and the commit below still runs.
            accessor.executeUpdate(stmnt);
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
      // Whatever the outcome of the delete, the entity leaves the cache and becomes unbound with
      // id -1, so a later dbSave() call does nothing.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   // Class Model Associations
   private IRequestResponseDelay m_requestResponseDelay = null;

   /**
    * Parent link. nonRecursiveSetARPackage assigns it, and so does dbLoadARPackage, which fills it
    * for every cached instance of this type at once.
    */
   private IARPackage m_aRPackage = null;

   protected void setRequestResponseDelay_(IRequestResponseDelay requestResponseDelay)
   {
      setRequestResponseDelay(requestResponseDelay);
   }

   /**
    * Loads the child before returning it. The cast expects the RequestResponseDelay
    * implementation.
    */
   protected RequestResponseDelay getRequestResponseDelay_()
   {
      dbLoadRequestResponseDelay(false);
      return (RequestResponseDelay) m_requestResponseDelay;
   }

   /**
    * Loads the current child so the identity check compares against stored state. The field is not
    * assigned in this method: after validation, the change is made through the mirror call on
    * RequestResponseDelay.
    */
   @Override
   public void setRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
   {
      dbLoadRequestResponseDelay(false);

      if (m_requestResponseDelay == requestResponseDelay)
         return;
      checkSetRequestResponseDelay(requestResponseDelay);

      // The null branch casts the current child, which cannot be null here because two null values
      // would have returned at the identity check.
      if (requestResponseDelay == null)
      {
         // Update mirror association map 
         ((RequestResponseDelay) m_requestResponseDelay).nonRecursiveSetSomeipSdServerEventGroupTimingConfig(null);
      }
      else
      {
         // Update mirror association map 
         ((RequestResponseDelay) requestResponseDelay).nonRecursiveSetSomeipSdServerEventGroupTimingConfig(this);
      }
   }

   /**
    * Assigns the field directly. For a non-null child of a persistent entity, it also writes this
    * entity's id into the child's foreign key column. Clearing to null writes nothing to the
    * database here. The inherited short-name cache is cleared because the child changed.
    */
   public void nonRecursiveSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
   {
      dbLoadRequestResponseDelay(false);

      if (m_requestResponseDelay == requestResponseDelay)
         return;

      m_requestResponseDelay = requestResponseDelay;

      if (m_requestResponseDelay != null)
      {

         dbSetRequestResponseDelay(m_requestResponseDelay);
      }
      clearShortNameCache();
   }

   /**
    * Checks if the entity may be added to the given requestResponseDelay association.
    * Throws a TresosDBException if not.
    * 
    * @param requestResponseDelay
    * the entity to check
    * @throws TresosDBException
    * if the element may not be added
    */
   @SuppressWarnings("unused")
   private void checkSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
   {
      // may be null
      if (requestResponseDelay == null)
         return;

      // check parent/tresosDB
      IClassEntity parent = ((IClassEntity) requestResponseDelay).modelGetParent();
      // A child that is bound to a database but has no parent counts as a root entity and cannot
      // be attached.
      if (requestResponseDelay.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add root entity as child");
      }
      // When both sides are bound they must share a database; an unbound side passes this check.
      if (dbGetTresosDB() != null && requestResponseDelay.dbGetTresosDB() != null
            && dbGetTresosDB() != requestResponseDelay.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }

      // check shortName unique
      if (requestResponseDelay instanceof IIdentifiableClassEntity)
      {
         // Identifiable children also go through the inherited shortName uniqueness check.
         checkAddNewShortNameChild((IIdentifiableClassEntity) requestResponseDelay);
      }
   }

   protected void unsetAllRequestResponseDelay() throws TresosDBException
   {

      // Clearing goes through the public setter, so the RequestResponseDelay side is updated too.
      setRequestResponseDelay(null);
   }

   @Override
   public IRequestResponseDelay getRequestResponseDelay() throws TresosDBException
   {
      dbLoadRequestResponseDelay(false);
      return m_requestResponseDelay;
   }

   @Override
   public IRequestResponseDelay getValidRequestResponseDelay() throws TresosDBException
   {
      // Throws the inherited invalid-query exception when no child is set, instead of returning
      // null.
      if (!isRequestResponseDelayValid())
         throw newInvalidQueryException("RequestResponseDelay");
      return getRequestResponseDelay();
   }

   @Override
   public boolean isRequestResponseDelayValid() throws TresosDBException
   {
      dbLoadRequestResponseDelay(false);
      return m_requestResponseDelay != null;
   }

   @Override
   public boolean isRequestResponseDelayOptional()
   {
      // The child is optional, so null is a valid state.
      return true;
   }

   private void dbSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
   {
      dbSetRequestResponseDelay(requestResponseDelay, IPersistentEntity.DB_SAVE_BOTH);
   }

   /**
    * Writes the link into the child's table: the foreign key lives in SYS2_RequestResponseDelay,
    * so parameter 1 is this entity's id and parameter 2 selects the child row. A child that is not
    * yet saved is saved first to obtain an id, and a saved child is re-saved only for
    * DB_SAVE_ASSOCIATIONS. Nothing happens while this entity is not persistent, and failures are
    * queued instead of thrown.
    */
   private void dbSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay, int ref)
         throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!requestResponseDelay.dbIsPersistent())
            {
               ((IPersistentEntity) requestResponseDelay).dbSave(m_tresosDB, ref);
            }
            else if (ref == IPersistentEntity.DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity) requestResponseDelay).dbSave(m_tresosDB, ref);
            }
            long id = requestResponseDelay.dbGetId();

            PreparedStatement query = accessor
                  .getPreparedStatement("SomeipSdServerEventGroupTimingConfig_dbSetRequestResponseDelay");

            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                        "SomeipSdServerEventGroupTimingConfig_dbSetRequestResponseDelay",
                        accessor.createUpdateRow("SYS2_RequestResponseDelay",
                              "ID",
                              null,
                              new String[] { "RequestResponseDelay_SomeipSdServerEventGroupTimingConfig_ID" }));
               }

               query.setLong(1, this.m_dbId);
               query.setLong(2, id);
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
    * Loads the child association for every persistent instance of this type in one query. Loaded
    * flag 0 in the cache guards the query, and recurse forces a reload. Each result pairs a child
    * with the id read from its row, and the child is written into the owner found in the cache
    * under that id.
    */
   protected void dbLoadRequestResponseDelay(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {
               List<String> attrs = Arrays.asList(new String[] {
                     "maxValue",
                     "minValue" });

               PreparedStatement query = accessor
                     .getPreparedStatement("SomeipSdServerEventGroupTimingConfig_dbLoadRequestResponseDelay");

               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement(
                           "SomeipSdServerEventGroupTimingConfig_dbLoadRequestResponseDelay",
                           accessor.createSelectRow("SYS2_RequestResponseDelay",
                                 "ID",
                                 null,
                                 "RequestResponseDelay_SomeipSdServerEventGroupTimingConfig_ID",
                                 attrs.toArray(new String[attrs.size()])));
                  }
                  List<Pair<Long, IRequestResponseDelay>> referencedIds = new ArrayList<>();
                  RequestResponseDelay.dbClassLoadRequestResponseDelay(m_tresosDB, query, attrs, recurse, referencedIds);
                  // This instance is cleared first, so it ends with null when no row refers to it.
                  // Example: rows pairing child 7 with owner 3 and child 8 with owner 5 give owner
                  // 3 child 7 and owner 5 child 8, and this instance, if its id is 4, ends with
                  // null. If two rows name the same owner, the later row wins.
                  m_requestResponseDelay = null;
                  boolean isDbClassLoadSomeipSdServerEventGroupTimingConfig = false;
                  for (Pair<Long, IRequestResponseDelay> id : referencedIds)
                  {
                     long keyId1 = id.getFirst();
                     ISomeipSdServerEventGroupTimingConfig e1 = (ISomeipSdServerEventGroupTimingConfig) cache
                           .getEntity(dbGetType(), keyId1);
                     // An owner missing from the cache triggers one load of all instances of this
                     // type per call, after which the lookup is retried. Owners that are still
                     // missing are skipped.
                     if (e1 == null && !isDbClassLoadSomeipSdServerEventGroupTimingConfig)
                     {
                        dbClassLoadSomeipSdServerEventGroupTimingConfig(m_tresosDB, false);
                        isDbClassLoadSomeipSdServerEventGroupTimingConfig = true;
                        e1 = (ISomeipSdServerEventGroupTimingConfig) cache.getEntity(dbGetType(), keyId1);
                     }
                     if (e1 instanceof SomeipSdServerEventGroupTimingConfig)
                     {
                        ((SomeipSdServerEventGroupTimingConfig) e1).m_requestResponseDelay = id.getLast();
                     }
                  }
                  // Marks the association as loaded for the whole type, so later calls on any
                  // instance skip the query until a reload is forced. A failure skips this step,
                  // so the next call tries again.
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

   protected void dbSaveRequestResponseDelay(int ref) throws TresosDBException
   {
      // Re-saves the child link in the given mode only when this entity is persistent and a child
      // is set.
      if (dbIsPersistent() && m_requestResponseDelay != null)
      {
         dbSetRequestResponseDelay(m_requestResponseDelay, ref);
      }
   }

   protected void setARPackage_(IARPackage aRPackage)
   {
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

      // Loads the stored package so that the identity check and the removal from the old package
      // see database state. Unlike the child, this association is assigned here through
      // nonRecursiveSetARPackage once validation passes.
      dbLoadARPackage(false);

      if (m_aRPackage == aRPackage)
         return;
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
   }

   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage)
         return;
      // Order matters: the old package drops this entity first, then the new package adds it and
      // lends its database, which dbSetTresosDB passes on to the child.
      IARPackage old = m_aRPackage;

      // Remove from old mirror association elements
      if (old instanceof ARPackage)
      {
         ((ARPackage) old).nonRecursiveRemoveSomeipSdServerEventGroupTimingConfig(this);
      }

      if (aRPackage == null)
      {
         m_aRPackage = null;
         // Detaching from the package deletes the entity, because dbUnsetARPackage calls dbDelete.
         // The field is nulled first, so the nested dbDelete finds no package to clear. The entity
         // is then unbound from its database.
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
      }
      m_aRPackage = aRPackage;
      if (m_aRPackage != null)
      {

         // Add to new mirror association elements
         if (m_aRPackage instanceof ARPackage)
         {
            ((ARPackage) m_aRPackage).nonRecursiveAddSomeipSdServerEventGroupTimingConfig(this);
         }
         // The entity and its child take the package's database, which is null for an unbound
         // package.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }

   /**
    * Checks if the entity may be added to the given aRPackage association.
    * Throws a TresosDBException if not.
    * 
    * @param aRPackage
    * the entity to check
    * @throws TresosDBException
    * if the element may not be added
    */
   @SuppressWarnings("unused")
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // may be null
      if (aRPackage == null)
         return;

      // check parent/tresosDB
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         // A bound entity without a parent is a root and may not be given one.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // When both are bound, the entity and the package must share a database.
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }

   }

   protected void unsetAllARPackage() throws TresosDBException
   {

      // For a persistent entity with a package, this deletes the entity, as the path through
      // nonRecursiveSetARPackage shows.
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
      if (!isARPackageValid())
         throw newInvalidQueryException("ARPackage");
      return getARPackage();
   }

   @Override
   public boolean isARPackageValid() throws TresosDBException
   {
      // Goes through getARPackage, so the association is loaded first.
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional()
   {
      return true;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, IPersistentEntity.DB_SAVE_BOTH);
   }

   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
   {
   }

   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      dbDelete();
   }

   /**
    * Loads the package link for every persistent instance of this type by joining CMN2_ARPackage
    * with this table through the column ARPackage_SomeipSdServerEventGroupTimingConfig_ID. Loaded
    * flag 1 guards the query, and recurse forces a reload. Each pair holds the id of a row of this
    * table and its package. The pairing, the one-time retry for missing owners and the clearing of
    * this instance work as in dbLoadRequestResponseDelay.
    */
   protected void dbLoadARPackage(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 1))
            {
               List<String> attrs = Arrays.asList(new String[] {
                     "category",
                     "uuid",
                     "shortName" });

               PreparedStatement query = accessor
                     .getPreparedStatement("SomeipSdServerEventGroupTimingConfig_dbLoadARPackage");

               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement(
                           "SomeipSdServerEventGroupTimingConfig_dbLoadARPackage",
                           accessor.createSelectIdsFromJoin("CMN2_ARPackage",
                                 "ID",
                                 null,
                                 "SYS2_SomeipSdServerEventGroupTimingConfig",
                                 "ID",
                                 "ARPackage_SomeipSdServerEventGroupTimingConfig_ID",
                                 attrs.toArray(new String[attrs.size()])));
                  }
                  List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, attrs, recurse, referencedIds);
                  m_aRPackage = null;
                  boolean isDbClassLoadSomeipSdServerEventGroupTimingConfig = false;
                  for (Pair<Long, IARPackage> id : referencedIds)
                  {
                     long keyId1 = id.getFirst();
                     ISomeipSdServerEventGroupTimingConfig e1 = (ISomeipSdServerEventGroupTimingConfig) cache
                           .getEntity(dbGetType(), keyId1);
                     if (e1 == null && !isDbClassLoadSomeipSdServerEventGroupTimingConfig)
                     {
                        dbClassLoadSomeipSdServerEventGroupTimingConfig(m_tresosDB, false);
                        isDbClassLoadSomeipSdServerEventGroupTimingConfig = true;
                        e1 = (ISomeipSdServerEventGroupTimingConfig) cache.getEntity(dbGetType(), keyId1);
                     }
                     if (e1 instanceof SomeipSdServerEventGroupTimingConfig)
                     {
                        ((SomeipSdServerEventGroupTimingConfig) e1).m_aRPackage = id.getLast();
                     }
                  }
                  // Marks the package association as loaded for the whole type; an error skips
                  // this, so the next call retries.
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

   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_aRPackage != null)
      {
         dbSetARPackage(m_aRPackage, ref);
      }
   }

   // Class Model Meta Information
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Declares two possible parent types, while modelGetParent consults only the package.
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
   }

   @Override
   public IClassEntity modelGetParent()
   {
      // Loads the package on demand. A null result means the entity is detached, and a bound
      // detached entity is treated as a root by the checks above.
      IClassEntity parent = (IClassEntity) getARPackage();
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
      // Returns a fresh, unbound instance with a random UUID, built through the protected
      // constructor.
      return new SomeipSdServerEventGroupTimingConfig();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Names the entity only when it is the current child itself, compared by identity; any other
      // entity yields null.
      if (entity instanceof IRequestResponseDelay)
      {
         if (getRequestResponseDelay() == (IRequestResponseDelay) entity)
            return "requestResponseDelay";
      }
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
      // Built lazily and shared by all instances. Concurrent first calls may each build an
      // unmodifiable list, and the content is the same either way.
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(new String[] { "requestResponseDelay", });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Holds zero or one element, since the only child role is single-valued.
      List<IClassEntity> results = new LinkedList<>();
      IClassEntity requestResponseDelay = (IClassEntity) this.getRequestResponseDelay();
      if (requestResponseDelay != null)
         results.add(requestResponseDelay);
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<>();
      // Each name-based child method accepts only requestResponseDelay; any other name throws
      // CODE_INVALID_TYPE. A null name fails in the String switch itself with a
      // NullPointerException.
      switch (name)
      {
         case "requestResponseDelay":
         {
            IClassEntity requestResponseDelay = (IClassEntity) this.getRequestResponseDelay();
            if (requestResponseDelay != null)
               results.add(requestResponseDelay);
            return results;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "requestResponseDelay":
         {
            // The type is checked before the setter runs, and the setter replaces any existing
            // child because the role holds one value.
            if (!(child instanceof IRequestResponseDelay))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                     "child is not derived from " + IRequestResponseDelay.class.getSimpleName());
            setRequestResponseDelay((IRequestResponseDelay) child);
            return;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "requestResponseDelay":
         {
            if (!(child instanceof IRequestResponseDelay))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                     "child is not derived from " + IRequestResponseDelay.class.getSimpleName());
            // The passed child is only type-checked; whichever child is current gets removed.
            setRequestResponseDelay(null);
            return;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         case "requestResponseDelay":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         case "requestResponseDelay":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         case "requestResponseDelay":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         case "requestResponseDelay":
            return IRequestResponseDelay.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // There are no reference associations, so the name list is empty and every reference query
      // below throws for any name.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences()
   {
      // Returns a new empty list on each call.
      return new LinkedList<>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
            + " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // Same order as the columns in dbLoad and in the insert and update statements.
         List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // An invalid attribute yields an empty list rather than a null entry.
      List<Object> results = new LinkedList<>();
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
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      // Positions shift when an attribute is invalid: with category invalid the result is [uuid,
      // shortName], so an index does not identify the attribute.
      List<Object> results = new LinkedList<>();
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      if (isShortNameValid())
         results.add(getShortName());
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "category":
         {
            // All three attributes are strings; any other value fails the cast with
            // ClassCastException.
            setCategory((String) value);
            break;
         }
         case "uuid":
         {
            setUuid((String) value);
            break;
         }
         case "shortName":
         {
            setShortName((String) value);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // The value argument is ignored; removal only marks the named attribute invalid.
      switch (name)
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
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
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
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier runs checks: the inherited checks first, then the class-specific
      // check, then the child when recursive is set. A null verifier or a verifier of any other
      // type is only reported as a status, and nothing is reported when status is null.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifySomeipSdServerEventGroupTimingConfig(this, status);

         if (recursive && getRequestResponseDelay() != null)
         {
            getRequestResponseDelay().verify(verifier, true, status);
         }
      }
      else
      {
         if (verifier == null)
         {
            if (status != null)
            {
               status.addStatus(TresosDBAPIOperationStatus
                     .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig"));
            }
         }
         else
         {
            if (status != null)
            {
               status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                     "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig"));
            }
         }
      }
   }

   //AttributeDefinitions
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the entity name, so all
      // instances of this class share them.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
            "SomeipSdServerEventGroupTimingConfig");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "SomeipSdServerEventGroupTimingConfig", attributeName);
   }

   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // Equal names return early; the identity test also covers the case where both are null.
      if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
         return;
      // During dbLoad the name is set directly, without asking the parent.
      if (!m_dbLoop)
      {
         // Outside a load, getARPackage loads the parent on demand before the rename.
         IEntity parent = (IEntity) getARPackage();
         if (parent != null)
         {
            if (parent instanceof ARPackage)
            {
               // The ARPackage parent renames this entry first, while the parent's lock is held,
               // and only then does the name itself change. A parent of another type throws
               // instead.
               synchronized (parent)
               {
                  ((ARPackage) parent).renameSomeipSdServerEventGroupTimingConfig(this, shortName);
                  super.setShortName(shortName);
               }
               return;
            }
            else
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                     + ARPackage.class.getSimpleName());
            }
         }
      }
      // Reached without a parent or during a load; the inherited setter stores the name.
      super.setShortName(shortName);
   }
}
