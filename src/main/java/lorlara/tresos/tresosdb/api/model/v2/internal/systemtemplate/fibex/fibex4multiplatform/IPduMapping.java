/*
 * Stores a mapping entity in the tresosDB tables and mirrors it in memory. It keeps two optional
 * long attributes, with a bitmask recording which of them hold a value, plus three links: a
 * referenced PduTriggering (source), an owned TargetIPduRef child (target) and a Gateway parent.
 * Class-level loaders turn query rows into instances, reusing the one already in the entity cache
 * for an id. Each lazy association loader fills the link on every cached mapping in one query and
 * then marks it loaded in the cache. Setters write straight to the database once the entity is
 * persistent, and most database failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * IPDU mapping entity persisted in the tresosDB database.
 */
public class IPduMapping
   extends AbstractARObject
   implements IPersistentEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping, IConstants, IModelElementNames
{
   /**
    * Validity flags for the optional attributes: bit 0 for pdurTpChunkSize and bit 1 for
    * pduMaxLength. With both set the mask is 3; clearing pdurTpChunkSize leaves 2.
    */
   private long m_validMask = 0x0;

   /**
    * Holds its last value even while its validity bit is clear, so the plain getter can return a
    * stale number; the getValid getter throws instead.
    */
   protected long m_pdurTpChunkSize;
   protected long m_pduMaxLength;

   /**
    * Constructor for dbLoadXXX method
    */
   public IPduMapping()
   {
      super();
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      // The public interface type, as opposed to dbGetType, which gives the implementation class.
      return IIPduMapping.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      // Used as the key for the persistent entity cache, both for instance lookup by id and for
      // the per-association "loaded" markers.
      return IPduMapping.class;
   }

   /**
    * Constructor of class which is used by dbClassLoad method. This call is not recursive.
    */
   @Deprecated
   public IPduMapping(TresosDB tresosDB, long id)
   {
      super();
      // Both fields must be assigned before dbLoad, which throws when the id is negative or the
      // TresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor of class which is used by dbClassLoadXXX method. This call is not recursive.
    */
   @Deprecated
   public IPduMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the attributes from the row the caller's result set is on, without issuing a query
      // of its own.
      dbLoad(result, attributes);
   }

   /********************************
    * Generic database methods
    ********************************/

   /**
    * Sets (changes) the tresosDB of this entity and of its targetIPdu child.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning early on the same instance keeps repeated calls from being passed down to the
      // child again.
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      super.dbSetTresosDB(tresosDB);

      // Only the owned targetIPdu child follows this entity into the new TresosDB; the source
      // reference and the gateway parent are not touched.
      if (m_targetIPdu != null)
      {
         ((AbstractARObject) m_targetIPdu).dbSetTresosDB(tresosDB);
      }

   }
   /**
    * Register class specific changes at class loading. If requested extract IDs of referencing
    * elements to build cyclic structures between classes.
    */
   public static LinkedHashSet<IIPduMapping> dbClassLoadIPduMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are kept by name on the accessor, so the SQL is built once and reused
      // on later calls.
      PreparedStatement selectIds = accessor.getPreparedStatement("IPduMapping_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("IPduMapping_selectIds", accessor.createSelectIds("SYS2_IPduMapping", "ID",
            null, null));
      }

      // A null attribute list makes each new instance run its own dbLoad query instead of reading
      // from this ID-only result.
      return dbClassLoadIPduMapping(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load the class with given id.
    */
   public static IIPduMapping dbClassLoadIPduMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Built again on every call rather than fetched by name first; parameter 1 is the id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("IPduMapping_selectClassById",
         accessor.createSelectRowById("SYS2_IPduMapping", "ID", null, null));

      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // On a bind failure the error is queued and null is returned, the same result as when no
         // row matches.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IIPduMapping> loadedClasses = dbClassLoadIPduMapping(tresosDB, selectClassById, null, recurse);
      // The id is unique, so the set holds at most one entry; an empty or null set gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Register class specific changes at class loading.
    *
    * @param tresosDB
    *           TresosDB instance where the object will be inserted.
    * @param statement
    *           Prepared statement selecting first column to use SELECT_IDS otherwise single attributes.
    * @param attributes
    *           List of column names to use with select rows.
    */
   public static LinkedHashSet<IIPduMapping> dbClassLoadIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Same as the five-argument loader with no collection of referring ids.
      return dbClassLoadIPduMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Register class specific changes at class loading. If requested extract IDs of referencing
    * elements to build cyclic structures between classes.
    *
    * @param tresosDB
    *           TresosDB instance where the object will be inserted.
    * @param statement
    *           Prepared statement selecting first column to use SELECT_IDS otherwise single attributes.
    * @param attributes
    *           List of column names to use with select rows.
    * @param referingIds
    *           List to add Pair with referred(first) and referring(last) ID.
    */
   public static LinkedHashSet<IIPduMapping> dbClassLoadIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IIPduMapping>> referingIds)
   {
      // Insertion order follows the row order of the query, and an instance returned twice from
      // the cache is kept once.
      LinkedHashSet<IIPduMapping> classes = new LinkedHashSet<>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held for the whole pass over the result, so no other load or save
         // on this accessor interleaves with the cursor.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               // A failed query is reported through the TresosDB queue, and the empty set is
               // returned instead of throwing.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null)
            {
               return classes;
            }

            // With referring ids requested, the last column holds the id of the referring row; for
            // a 5-column result this is 5. Otherwise -1 is never used.
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
            while (result.next())
            {
               // Returns the cached instance if one exists, so existing objects are refreshed only
               // through their own loads.
               IIPduMapping o = dbClassLoadCreateClassIPduMapping(tresosDB, result, attributes);

               if (o == null)
               {
                  // Null means reading this row failed and was already queued; the row is skipped
                  // and the rest still load.
                  continue;
               }

               classes.add(o);

               if (referingIds != null)
               {
                  // Pairs the referring id from the last column with the entity built from this
                  // row, for the caller to attach the reference.
                  referingIds.add(new Pair<>(result.getLong(columns), o));
               }
            }
            result.close();
         }

         // Referenced entities load only after the result is closed and the lock released, so the
         // nested queries do not run on this cursor.
         if (recurse)
         {
            for (IIPduMapping o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         // Any SQL failure, including one during recursion, is queued and the instances gathered
         // so far are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Returns the cached entity for the id of the current row or creates and caches a new one.
    */
   private static IIPduMapping dbClassLoadCreateClassIPduMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {

         // Column 1 is always the row id, for both the ID-only select and the attribute select.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // At most one in-memory instance per id: a cached entity is reused as is, without
         // reloading its attributes.
         IIPduMapping o = (IIPduMapping) accessor.getPersistentEntityCache().getEntity(IPduMapping.class, id);
         if (o == null)
         {
            // Without a column list the constructor queries the attributes itself; with one it
            // reads them from the current row.
            if (attributes == null)
            {
               o = new IPduMapping(tresosDB, id);
            }
            else
            {
               o = new IPduMapping(tresosDB, id, result, attributes);
            }

            // Registered right after construction so later lookups for this id, including those
            // inside association loaders, find it.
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
    * Method dbLoad loads the attributes with a single statement. This method should be used to load attributes when only this element needs to be synchronized.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Null arguments make dbLoad build and run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * Method dbLoad loads the attributes from given row to load only this entity. This is can be called from a select which loads multiple rows of this element
    * type.
    *
    * @return false if the attributes could not be loaded.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative id marks an entity that has never been inserted or has been deleted, so there
      // is no row to read.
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
         // Set when this method opens the result itself, so only that result is closed here; a
         // caller's result stays open for its further rows.
         boolean ownQuery = false;

         // If either argument is missing, both are replaced; a list given without a result is not
         // used.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("IPduMapping_selectClassSingleAttributes");

            String[] attrs = new String[] 
            {
               "pdurTpChunkSize",
               "pduMaxLength",
            };

            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("IPduMapping_selectClassSingleAttributes",
                     accessor.createSelectRowById("SYS2_IPduMapping", "ID", null, attrs));
               }
               // The list is replaced so the column lookups below match the order of the statement
               // just built.
               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // A missing row counts as a failed load and returns false without changing either
               // field.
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
            // While this flag is set, the setters' dbSave calls return at once, so values read
            // from the database are not written back.
            m_dbLoop = true;

            // Column positions are 1-based and column 1 holds the id, so list index 0 maps to
            // column 2 and index 1 to column 3.
            int idx = attributes.indexOf("pdurTpChunkSize") + 2;
            // A column reported with type NULL marks the attribute invalid; any other type makes
            // its value be read and the validity bit set.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setPdurTpChunkSize(result.getLong(idx));
            }
            else
            {
               setPdurTpChunkSizeInvalid();
            }
            idx = attributes.indexOf("pduMaxLength") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setPduMaxLength(result.getLong(idx));
            }
            else
            {
               setPduMaxLengthInvalid();
            }

            // Only a result this method opened is closed; a caller iterating many rows still needs
            // its cursor.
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
            // Reset in finally so a failed read does not leave the setters permanently unable to
            // save.
            m_dbLoop = false;
         }

         // Cleared after each successful attribute load.
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * All references are loaded from database.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each loader fills its link for every cached mapping in one query, so later calls on other
      // instances hit the cache marker and return early.
      dbLoadSourceIPdu(false);
      dbLoadTargetIPdu(false);
      dbLoadGateway(false);
   }

   /**
    * Method dbSave updates an exisiting database instance or writes start to write the changed subelements / elemnts.
    * If a new instance is created an additional insert is needed.
    * If the current instance is already storage element of an TresosDB then this method will update all changed attributes and the containing elements.
    * If the current tresosDB is null and no tresosDB is set then this method will do nothing.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // Writes only entities already stored in a TresosDB; a new entity needs dbSave with a
      // TresosDB to be inserted.
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Saves the row and the links together.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Entry point of each save call. For each entity it will delegate the save call to
    * the contained subelements and references The subelement can be updated with a single
    * update statement.
    *
    * If the entity is already saved to another TresosDB a exception will be thrown.
    *
    * @param tresosDB
    *           TresosDB to save to.
    * @param refs
    *           parameter matrix specifying how to handle references. For value definition
    *           see {@link IEntity}
    * @see IEntity
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set during dbLoad so that setters called while loading do not trigger a save.
      if (m_dbLoop)
      {
         return;
      }

      // An entity keeps the TresosDB it was first saved into; saving a persistent entity into a
      // different one is rejected.
      if (tresosDB != null && m_tresosDB != null &&
         tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      }

      // refs must contain at least one of the bits in DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "refs is not set");
      }

      /*
       * An object that is already saved is only saved again when a recursive save is demanded.
       */
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }

      // A null argument means reuse the current TresosDB; a given one is adopted for a new entity.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // The gateway parent must already be in the same TresosDB, so parents have to be saved
      // before their mappings.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
            "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether a caller's transaction is open; only a transaction begun here is
      // committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // Associations-only mode writes the links of an existing row and never inserts.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                  "Entity is not persistent");
            }

            // Save referenced objects if available.
            dbSaveSourceIPdu(DB_SAVE_ASSOCIATIONS);

            dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);

            dbSaveGateway(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // A negative id means no row exists yet, so a full insert runs; otherwise the
            // attribute columns are updated.
            if (m_dbId < 0)
            {
               // inserts always all values
               PreparedStatement insertSingleAttributes = accessor
                  .getPreparedStatement("IPduMapping_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     insertSingleAttributes = accessor.createPreparedStatement("IPduMapping_insertSingleAttributes",
                        accessor.createInsertRow("SYS2_IPduMapping", null, new String[]
                        {
                           "pdurTpChunkSize",
                           "pduMaxLength",
                        }));
                  }

                  // Parameters 1 and 2 follow the column order in the insert; an invalid attribute
                  // is stored as SQL NULL.
                  if (isPdurTpChunkSizeValid())
                  {
                     insertSingleAttributes.setLong(1, getPdurTpChunkSize());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(1, Types.INTEGER);
                  }
                  if (isPduMaxLengthValid())
                  {
                     insertSingleAttributes.setLong(2, getPduMaxLength());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(2, Types.INTEGER);
                  }

                  // register to get databaseId
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     // Anything other than exactly one inserted row aborts; the finally block
                     // rolls back the transaction begun here.
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // The generated key of the insert becomes this entity's id, which makes it
                  // persistent for the later steps.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes are written only after the id exists, since they are stored
               // against it.
               dbSaveCustomAttributes();

               // Cached now so that association loads find this instance for its id.
               accessor.getPersistentEntityCache().addEntity(this);

               // The owned target child is saved next, because its row holds this mapping's id.
               dbSaveTargetIPdu(DB_SAVE_ENTITY);

               // With the association bit set, the links are saved right after the insert in the
               // same transaction.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveSourceIPdu(DB_SAVE_ASSOCIATIONS);

                  dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);

                  dbSaveGateway(DB_SAVE_ASSOCIATIONS);

               }
            }
            else
            {
               // update
               PreparedStatement updateSingleAttributes = accessor
                  .getPreparedStatement("IPduMapping_updateSingleAttributes");
               try
               {
                  if (updateSingleAttributes == null)
                  {
                     updateSingleAttributes = accessor.createPreparedStatement("IPduMapping_updateSingleAttributes",
                        accessor.createUpdateRow("SYS2_IPduMapping", "ID", null, new String[]
                        {
                           "pdurTpChunkSize",
                           "pduMaxLength",
                        }));
                  }

                  // Same NULL-for-invalid rule as the insert; parameter 3 below is the row id in
                  // the WHERE clause.
                  if (isPdurTpChunkSizeValid())
                  {
                     updateSingleAttributes.setLong(1, getPdurTpChunkSize());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(1, Types.INTEGER);
                  }
                  if (isPduMaxLengthValid())
                  {
                     updateSingleAttributes.setLong(2, getPduMaxLength());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(2, Types.INTEGER);
                  }
                  updateSingleAttributes.setLong(3, m_dbId);

                  // An update touching zero rows (for example a row removed elsewhere) is reported
                  // and rolled back.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_IPduMapping"));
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

         // Reached only when every step succeeded; early returns skip the commit.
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
         // A transaction still open here was begun by this call and not committed, so it is
         // undone.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

   }

   /**
    * Deletes the object and all referencing entries in association table. After that there is no references to this object in the tresosdb.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {

      // Non-persistent entities have no row and no links to remove.
      if (!dbIsPersistent())
      {
         return;
      }

      // Links are removed before the row; clearing the gateway calls dbDelete again through
      // dbUnsetGateway, which removes the row and detaches this entity.
      unsetAllTargetIPdu();

      unsetAllSourceIPdu();

      unsetAllGateway();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      // Custom attributes are removed before the row whose id they refer to.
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
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduMapping_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("IPduMapping_removeSingleAttributes",
                  accessor.deleteRowById("SYS2_IPduMapping", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            // The count of deleted rows is not checked; a failure inside this try is queued and
            // the transaction still commits.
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

      // Removed from the cache so later loads for this id do not return the deleted instance.
      accessor.getPersistentEntityCache().removeEntity(this);

      /* unset in-memory members*/
      m_tresosDB = null;
      // Resetting the id makes dbIsPersistent false, so a repeated dbDelete returns at once.
      m_dbId = -1L;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Loaded lazily by dbLoadSourceIPdu, which overwrites it; use getSourceIPdu rather than the
    * field.
    */
   private IPduTriggering m_sourceIPdu = null;

   /**
    * The owned child; assigned through nonRecursiveSetTargetIPdu or by dbLoadTargetIPdu.
    */
   private ITargetIPduRef m_targetIPdu = null;

   /**
    * The parent; modelGetParent and modelHasParent read it.
    */
   private IGateway m_gateway = null;

   @Override
   public synchronized void setPdurTpChunkSize(long pdurTpChunkSize) throws TresosDBException
   {
      m_pdurTpChunkSize = pdurTpChunkSize;
      // Marks the value as present even when it is 0, since validity is tracked apart from the
      // value.
      m_validMask |= (1 << 0);
      // On a persistent entity the new value is written at once; otherwise dbSave does nothing.
      dbSave();
   }

   @Override
   public synchronized long getPdurTpChunkSize()
   {
      return m_pdurTpChunkSize;
   }

   @Override
   public synchronized long getValidPdurTpChunkSize() throws TresosDBException
   {
      if (!isPdurTpChunkSizeValid())
      {
         // A value that was never set or was made invalid is refused rather than returned as 0 or
         // a stale number.
         throw newInvalidQueryException("PdurTpChunkSize");
      }

      return getPdurTpChunkSize();
   }

   @Override
   public synchronized boolean isPdurTpChunkSizeValid()
   {
      // For a mask of 2 (binary 10) this gives 0, so the attribute counts as unset.
      return (m_validMask & (1 << 0)) == (1 << 0);
   }

   @Override
   public synchronized boolean isPdurTpChunkSizeOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPdurTpChunkSizeInvalid() throws TresosDBException
   {
      // The stored number is kept; only the bit is cleared, and the update then writes NULL to the
      // column.
      m_validMask &= ~(1 << 0);
      dbSave();
   }
   @Override
   public synchronized void setPduMaxLength(long pduMaxLength) throws TresosDBException
   {
      m_pduMaxLength = pduMaxLength;
      m_validMask |= (1 << 1);
      dbSave();
   }

   @Override
   public synchronized long getPduMaxLength()
   {
      return m_pduMaxLength;
   }

   @Override
   public synchronized long getValidPduMaxLength() throws TresosDBException
   {
      if (!isPduMaxLengthValid())
      {
         throw newInvalidQueryException("PduMaxLength");
      }

      return getPduMaxLength();
   }

   @Override
   public synchronized boolean isPduMaxLengthValid()
   {
      return (m_validMask & (1 << 1)) == (1 << 1);
   }

   @Override
   public synchronized boolean isPduMaxLengthOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPduMaxLengthInvalid() throws TresosDBException
   {
      m_validMask &= ~(1 << 1);
      dbSave();
   }
   /**
    * Protected wrapper for callers that only need to delegate to the public setter.
    */
   protected void setSourceIPdu_(IPduTriggering sourceIPdu)
   {
      setSourceIPdu(sourceIPdu);
   }

   /**
    * Casts to the implementation class, so a source of any other IPduTriggering type causes a
    * ClassCastException.
    */
   protected PduTriggering getSourceIPdu_()
   {
      dbLoadSourceIPdu(false);
      checkSourceIPdu();
      return (PduTriggering) m_sourceIPdu;
   }

   @Override
   public void setSourceIPdu(IPduTriggering sourceIPdu) throws TresosDBException
   {
      // The current link is loaded first so the comparison and the unset below act on the stored
      // value.
      dbLoadSourceIPdu(false);

      if (m_sourceIPdu == sourceIPdu)
      {
         return;
      }

      // checks
      checkSetSourceIPdu(sourceIPdu);

      // unset the current sourceIPdu reference
      if (m_sourceIPdu != null)
      {
         // The old link is cleared in the row before the new one is written.
         dbUnsetSourceIPdu(m_sourceIPdu);
      }
      // Assigned before dbSetSourceIPdu, which writes the new id only if this entity is
      // persistent.
      m_sourceIPdu = sourceIPdu;
      if (m_sourceIPdu != null)
      {
         // Update the referencing list of the added instance
         dbSetSourceIPdu(m_sourceIPdu);
      }
   }

   private void checkSetSourceIPdu(IPduTriggering sourceIPdu) throws TresosDBException
   {
      if (sourceIPdu == null)
      {
         return;
      }

      // Both sides must share a TresosDB when both have one; a target not yet stored is accepted.
      if (dbGetTresosDB() != null && sourceIPdu.dbGetTresosDB() != null && dbGetTresosDB() != sourceIPdu.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllSourceIPdu() throws TresosDBException
   {
      // Clearing the reference writes NULL to its column for a persistent entity.
      setSourceIPdu(null);
   }

   @Override
   public IPduTriggering getSourceIPdu() throws TresosDBException
   {
      dbLoadSourceIPdu(false);
      checkSourceIPdu();

      // A reference to a triggering that is no longer persistent has been dropped by
      // checkSourceIPdu, so null is returned.
      return m_sourceIPdu;
   }

   @Override
   public IPduTriggering getValidSourceIPdu() throws TresosDBException
   {
      if (!isSourceIPduValid())
      {
         throw newInvalidQueryException("SourceIPdu");
      }

      return getSourceIPdu();
   }

   @Override
   public boolean isSourceIPduValid() throws TresosDBException
   {
      dbLoadSourceIPdu(false);
      checkSourceIPdu();

      // The reference is required by the model, yet validity just means a non-null link after
      // loading.
      return m_sourceIPdu != null;
   }

   @Override
   public boolean isSourceIPduOptional()
   {
      return false;
   }

   /**
    * Drops a link to a triggering whose row is gone, which also writes NULL into this mapping's
    * row.
    */
   private void checkSourceIPdu() throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_sourceIPdu != null && !m_sourceIPdu.dbIsPersistent())
         {
            setSourceIPdu(null);
         }
      }
   }

   private void dbSetSourceIPdu(IPduTriggering sourceIPdu) throws TresosDBException
   {
      dbSetSourceIPdu(sourceIPdu, DB_SAVE_BOTH);
   }

   /**
    * True once the row's reference column holds the current source id; it skips repeated writes
    * and lets dbUnsetSourceIPdu know there is a value to clear.
    */
   private boolean m_dbIsSetSourceIPdu = false;

   private void dbSetSourceIPdu(IPduTriggering sourceIPdu, int ref) throws TresosDBException
   {
      // A non-persistent mapping has no row; the link stays in memory and is written by
      // dbSaveSourceIPdu after the insert.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor)
         {
            // The target row must exist first, since its id is what gets stored.
            if (!sourceIPdu.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPduMapping", "sourceIPdu", getNearestIdentifiableAsPath(), "IPduTriggering"));
            }

            // Once the flag is set, later saves write nothing until dbUnsetSourceIPdu clears it.
            if (!m_dbIsSetSourceIPdu)
            {
               long otherId = sourceIPdu.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbSetSourceIPdu");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("IPduMapping_dbSetSourceIPdu",
                        accessor.createUpdateRow("SYS2_IPduMapping", "ID", null, new String[] {"IPduMapping_SourceIPdu_ID"}));
                  }
                  // Parameter 1 is the referenced triggering's id and parameter 2 this mapping's
                  // row id.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetSourceIPdu = true;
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

   private void dbUnsetSourceIPdu(IPduTriggering sourceIPdu)
   {
      // Writes NULL only if a value was actually stored for this persistent row.
      if (dbIsPersistent() && m_dbIsSetSourceIPdu)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbSetSourceIPdu");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduMapping_dbSetSourceIPdu",
                     accessor.createUpdateRow("SYS2_IPduMapping", "ID", null, new String[] {"IPduMapping_SourceIPdu_ID"}));
               }

               query.setNull(1, Types.INTEGER);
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
      // Cleared in every case, so the next dbSetSourceIPdu writes the column again.
      m_dbIsSetSourceIPdu = false;

   }

   protected void dbLoadSourceIPdu(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            // The marker is per class, not per instance: one load for any mapping fills the source
            // link of all cached mappings.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
            {
               return;
            }

            // These columns are read for each referenced triggering along with its id.
            List<String> dbLoadAttributesSourceIPdu = Arrays.asList(new String[]
            {
               "category",
               "uuid",
               "shortName",
            });
            PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadSourceIPdu");
            try
            {
               if (query == null)
               {
                  // Joins the triggering table to the mapping table via the mapping's reference
                  // column; the last column of each row is the referring mapping's id.
                  query = accessor.createPreparedStatement("IPduMapping_dbLoadSourceIPdu",
                     accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null, "SYS2_IPduMapping", "ID",
                        "IPduMapping_SourceIPdu_ID", dbLoadAttributesSourceIPdu.toArray(new String[dbLoadAttributesSourceIPdu.size()])));
               }

               List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<>();
               // Builds or reuses triggering instances and collects a (mapping id, triggering)
               // pair for each referring mapping.
               PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesSourceIPdu, recurse, referencedIds);

               // Cleared first so this instance ends with null when no row refers to a triggering.
               m_sourceIPdu = null;

               // Ensures the full mapping table is loaded at most once per call, however many
               // referring ids are missing from the cache.
               boolean isDbClassLoadIPduMapping = false;
               for (Pair<Long, IPduTriggering> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  IIPduMapping other = (IIPduMapping) cache.getEntity(dbGetType(), id);

                  // load all mappings once if the referring mapping is not cached yet
                  if (other == null && !isDbClassLoadIPduMapping)
                  {
                     dbClassLoadIPduMapping(m_tresosDB, false);
                     isDbClassLoadIPduMapping = true;
                     other = (IIPduMapping) cache.getEntity(dbGetType(), id);
                  }

                  // The fields are set directly, bypassing setSourceIPdu, so no database write
                  // happens; the flag records that the column already holds the value.
                  if (other instanceof IPduMapping)
                  {
                     ((IPduMapping) other).m_sourceIPdu = referencedId.getLast();
                     ((IPduMapping) other).m_dbIsSetSourceIPdu = true;
                  }
               }

               // mark association table in cache that we got all references for the current entity (using the index)
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Used by dbSave after insert or in associations mode; the ref mode is passed on.
    */
   protected void dbSaveSourceIPdu(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_sourceIPdu != null)
         {
            dbSetSourceIPdu(m_sourceIPdu, ref);
         }
      }
   }

   protected void setTargetIPdu_(ITargetIPduRef targetIPdu)
   {
      setTargetIPdu(targetIPdu);
   }

   /**
    * Casts to the implementation class, as getSourceIPdu_ does.
    */
   protected TargetIPduRef getTargetIPdu_()
   {
      dbLoadTargetIPdu(false);
      return (TargetIPduRef) m_targetIPdu;
   }

   @Override
   public void setTargetIPdu(ITargetIPduRef targetIPdu) throws TresosDBException
   {
      // Loaded first so the equality check compares with the stored child.
      dbLoadTargetIPdu(false);

      if (m_targetIPdu == targetIPdu)
      {
         return;
      }

      // checks
      checkSetTargetIPdu(targetIPdu);

      // This method never assigns m_targetIPdu; the link is changed through the TargetIPduRef
      // side, passing null to detach or this mapping to attach.
      if (targetIPdu == null)
      {
         ((TargetIPduRef)m_targetIPdu).nonRecursiveSetIPduMapping(null);
      }
      else
      {
         ((TargetIPduRef)targetIPdu).nonRecursiveSetIPduMapping(this);
      }
   }

   /**
    * Called without the checks of setTargetIPdu; with a null argument it only clears the field and
    * writes nothing.
    */
   public void nonRecursiveSetTargetIPdu(ITargetIPduRef targetIPdu) throws TresosDBException
   {
      dbLoadTargetIPdu(false);

      if (m_targetIPdu == targetIPdu)
      {
         return;
      }
      // The child is assigned before dbSetTargetIPdu, which saves it if needed and stores this
      // mapping's id in its row.
      m_targetIPdu = targetIPdu;
      if (m_targetIPdu != null)
      {
         // Update the referencing list of the added instance
         dbSetTargetIPdu(m_targetIPdu);
      }
   }

   private void checkSetTargetIPdu(ITargetIPduRef targetIPdu) throws TresosDBException
   {
      if (targetIPdu == null)
      {
         return;
      }

      // A child already in a TresosDB but without a parent is a root element and cannot be
      // attached here.
      IClassEntity parent = ((IClassEntity) targetIPdu).modelGetParent();
      if ((targetIPdu.dbGetTresosDB() != null && parent == null))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null && targetIPdu.dbGetTresosDB() != null && dbGetTresosDB() != targetIPdu.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Detaching goes through the current child's nonRecursiveSetIPduMapping(null).
    */
   protected void unsetAllTargetIPdu() throws TresosDBException
   {
      setTargetIPdu(null);
   }

   @Override
   public ITargetIPduRef getTargetIPdu() throws TresosDBException
   {
      dbLoadTargetIPdu(false);

      return m_targetIPdu;
   }

   @Override
   public ITargetIPduRef getValidTargetIPdu() throws TresosDBException
   {
      if (!isTargetIPduValid())
      {
         throw newInvalidQueryException("TargetIPdu");
      }

      return getTargetIPdu();
   }

   @Override
   public boolean isTargetIPduValid() throws TresosDBException
   {
      // Loads the stored child first, then reports whether one exists.
      dbLoadTargetIPdu(false);
      return m_targetIPdu != null;
   }

   @Override
   public boolean isTargetIPduOptional()
   {
      return false;
   }

   private void dbSetTargetIPdu(ITargetIPduRef targetIPdu) throws TresosDBException
   {
      dbSetTargetIPdu(targetIPdu, DB_SAVE_BOTH);
   }

   // The owned TargetIPduRef row stores the id of this mapping.
   private void dbSetTargetIPdu(ITargetIPduRef targetIPdu, int ref) throws TresosDBException
   {
      // Nothing is written until this mapping has a row id to store in the child.
      if (dbIsPersistent())
      {

         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor)
         {
            // A child without a row is inserted now; an existing one is saved again only in
            // associations mode.
            if (!targetIPdu.dbIsPersistent())
            {
               ((IPersistentEntity)targetIPdu).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity)targetIPdu).dbSave(m_tresosDB, ref);
            }

            long otherId = targetIPdu.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbSetTargetIPdu");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduMapping_dbSetTargetIPdu",
                     accessor.createUpdateRow("SYS2_TargetIPduRef", "ID", null, new String[] {"TargetIPduRef_IPduMapping_ID"}));
               }

               // Parameter 1 is this mapping's id and parameter 2 the child's row id.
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

   protected void dbLoadTargetIPdu(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            // Index 1 marks the target association as loaded for the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
            {
               return;
            }

            List<String> dbLoadAttributesTargetIPdu = Arrays.asList(new String[]
            {
            });
            PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadTargetIPdu");
            try
            {
               if (query == null)
               {
                  // Selects TargetIPduRef rows by their mapping column with no extra attributes;
                  // the mapping id again comes last in each row.
                  query = accessor.createPreparedStatement("IPduMapping_dbLoadTargetIPdu",
                     accessor.createSelectRow("SYS2_TargetIPduRef", "ID", null, "TargetIPduRef_IPduMapping_ID",
                        dbLoadAttributesTargetIPdu.toArray(new String[dbLoadAttributesTargetIPdu.size()])));
               }

               List<Pair<Long, ITargetIPduRef>> referencedIds = new ArrayList<>();
               TargetIPduRef.dbClassLoadTargetIPduRef(m_tresosDB, query, dbLoadAttributesTargetIPdu, recurse, referencedIds);

               // Cleared first so a mapping with no child row ends with null.
               m_targetIPdu = null;

               boolean isDbClassLoadIPduMapping = false;
               for (Pair<Long, ITargetIPduRef> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  IIPduMapping other = (IIPduMapping) cache.getEntity(dbGetType(), id);

                  // load all mappings once if the referring mapping is not cached yet
                  if (other == null && !isDbClassLoadIPduMapping)
                  {
                     dbClassLoadIPduMapping(m_tresosDB, false);
                     isDbClassLoadIPduMapping = true;
                     other = (IIPduMapping) cache.getEntity(dbGetType(), id);
                  }

                  // Set directly on the field, so no save is triggered.
                  if (other instanceof IPduMapping)
                  {
                     ((IPduMapping) other).m_targetIPdu = referencedId.getLast();
                  }
               }

               // mark association table in cache that we got all references for the current entity (using the index)
               cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveTargetIPdu(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_targetIPdu != null)
         {
            dbSetTargetIPdu(m_targetIPdu, ref);
         }
      }
   }

   protected void setGateway_(IGateway gateway)
   {
      setGateway(gateway);
   }

   protected Gateway getGateway_()
   {
      dbLoadGateway(false);
      return (Gateway) m_gateway;
   }

   @Override
   public void setGateway(IGateway gateway) throws TresosDBException
   {
      // Loaded first so the comparison uses the stored parent.
      dbLoadGateway(false);

      if (m_gateway == gateway)
      {
         return;
      }

      // checks
      checkSetGateway(gateway);

      // The checks run only here; the non-recursive variant skips them.
      nonRecursiveSetGateway(gateway);
   }

   /**
    * Moves this mapping between gateways, keeping both gateways' lists and the database in step.
    */
   public void nonRecursiveSetGateway(IGateway gateway) throws TresosDBException
   {
      dbLoadGateway(false);

      if (m_gateway == gateway)
      {
         return;
      }

      // Kept so the old gateway can be told and the old link removed after the field changes.
      IGateway old = m_gateway;

      // The old gateway drops this mapping from its list without calling back here.
      if (old instanceof Gateway)
      {
         ((Gateway)old).nonRecursiveRemoveIPduMapping(this);
      }

      // remove parent from current gateway
      if (gateway == null)
      {
         // Cleared before dbUnsetGateway so the nested setGateway(null) inside dbDelete sees no
         // change and returns.
         m_gateway = null;

         // Removing the parent deletes this mapping's row, links and cache entry.
         dbUnsetGateway(old);

         // A mapping without a parent is no longer attached to any TresosDB.
         dbSetTresosDB(null);
      }
      m_gateway = gateway;

      if (m_gateway != null)
      {
         // The new gateway adds this mapping to its list without calling back here.
         if (m_gateway instanceof Gateway)
         {
            ((Gateway)m_gateway).nonRecursiveAddIPduMapping(this);
         }

         // update tresosdb references from sub to parent elements. This will allow the user
         // to set the tresosdb of child.
         dbSetTresosDB(m_gateway.dbGetTresosDB());

         // Update the referencing list of the added instance
         dbSetGateway(m_gateway);
      }
   }

   private void checkSetGateway(IGateway gateway) throws TresosDBException
   {
      if (gateway == null)
      {
         return;
      }

      // A stored mapping without a parent counts as a root, which may not be given a parent.
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Clearing the parent deletes this mapping through dbUnsetGateway.
    */
   protected void unsetAllGateway() throws TresosDBException
   {
      setGateway(null);
   }

   @Override
   public IGateway getGateway() throws TresosDBException
   {
      dbLoadGateway(false);

      return m_gateway;
   }

   @Override
   public IGateway getValidGateway() throws TresosDBException
   {
      if (!isGatewayValid())
      {
         throw newInvalidQueryException("Gateway");
      }

      return getGateway();
   }

   @Override
   public boolean isGatewayValid() throws TresosDBException
   {
      // getGateway loads the link first, so this reflects the stored parent.
      return getGateway() != null;
   }

   @Override
   public boolean isGatewayOptional()
   {
      // The parent is optional, while the model also allows package and top-level containers.
      return true;
   }

   private void dbSetGateway(IGateway gateway) throws TresosDBException
   {
      dbSetGateway(gateway, DB_SAVE_BOTH);
   }

   private void dbSetGateway(IGateway gateway, int ref) throws TresosDBException
   {
   }

   private void dbUnsetGateway(IGateway gateway) throws TresosDBException
   {
      // Unlinking the parent deletes the whole entity, not just a column value.
      dbDelete();
   }

   protected void dbLoadGateway(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            // Index 2 marks the gateway association as loaded for the class.
            if (!recurse && cache.isLoaded(dbGetType(), 2))
            {
               return;
            }

            List<String> dbLoadAttributesGateway = Arrays.asList(new String[]
            {
               "category",
               "uuid",
               "shortName",
            });
            PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadGateway");
            try
            {
               if (query == null)
               {
                  // Joins the gateway table to the mapping table via the mapping's gateway column;
                  // each row ends with the referring mapping's id.
                  query = accessor.createPreparedStatement("IPduMapping_dbLoadGateway",
                     accessor.createSelectIdsFromJoin("SYS2_Gateway", "ID", null, "SYS2_IPduMapping", "ID",
                        "IPduMapping_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
               }

               List<Pair<Long, IGateway>> referencedIds = new ArrayList<>();
               Gateway.dbClassLoadGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);

               // Cleared first so a mapping with no gateway row ends with null.
               m_gateway = null;

               boolean isDbClassLoadIPduMapping = false;
               for (Pair<Long, IGateway> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  IIPduMapping other = (IIPduMapping) cache.getEntity(dbGetType(), id);

                  // load all mappings once if the referring mapping is not cached yet
                  if (other == null && !isDbClassLoadIPduMapping)
                  {
                     dbClassLoadIPduMapping(m_tresosDB, false);
                     isDbClassLoadIPduMapping = true;
                     other = (IIPduMapping) cache.getEntity(dbGetType(), id);
                  }

                  if (other instanceof IPduMapping)
                  {
                     ((IPduMapping) other).m_gateway = referencedId.getLast();
                  }
               }

               // mark association table in cache that we got all references for the current entity (using the index)
               cache.setLoaded(dbGetType(), 2);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveGateway(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_gateway != null)
         {
            dbSetGateway(m_gateway, ref);
         }
      }
   }

   /**
    * Returns the types that can contain this entity.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // The allowed container types, although modelGetParent finds a parent only through the
      // gateway.
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IGateway.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = null;

      // The gateway is the only parent this entity resolves; with none, null is returned.
      parent = (IClassEntity) getGateway();
      if (parent != null)
      {
         return parent;
      }

      return null;
   }

   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity newInstance()
   {
      // A blank, unsaved instance with no TresosDB and no loaded values.
      return new IPduMapping();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof ITargetIPduRef)
      {
         // Compared by identity with the loaded child; any other entity gives null.
         if (getTargetIPdu() == entity)
            return "targetIPdu";
      }
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetChildNames()
   {
      // Built once and shared; the unmodifiable wrapper stops callers from changing the names.
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(
            "targetIPdu"
            );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }

      return s_modelChildNames;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Holds at most one entry, the target child, and is empty when none is set.
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // single childs
      IClassEntity targetIPdu = (IClassEntity) getTargetIPdu();
      if (targetIPdu != null)
      {
         results.add(targetIPdu);
      }

      return results;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name)
      {
      case "targetIPdu" :
      {
            IClassEntity targetIPdu = (IClassEntity) getTargetIPdu();
            if (targetIPdu != null)
            {
               results.add(targetIPdu);
            }

            return results;
         }

         default:
            // Any name other than targetIPdu is rejected with an invalid-type error.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {

      case "targetIPdu" :
      {
            // The type is checked before delegating, so the wrong kind of child fails without
            // changing state.
            if (!(child instanceof ITargetIPduRef))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITargetIPduRef.class.getSimpleName());
            }
            setTargetIPdu((ITargetIPduRef) child);
            break;
         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {

      case "targetIPdu" :
      {
            if (!(child instanceof ITargetIPduRef))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITargetIPduRef.class.getSimpleName());
            }
            // The given child is only type-checked; whichever child is current is removed.
            setTargetIPdu(null);
            break;
         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {

      case "targetIPdu" :
      {
            // The target child is a single value, so adding one replaces the current child.
            return true;
         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {

      case "targetIPdu" :
      {
            return false;
         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {

      case "targetIPdu" :
      {
            return false;
         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {

      case "targetIPdu" :
      {
            return ITargetIPduRef.class;
         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      // Built once, as with the child names.
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(
            "sourceIPdu"
            );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }

      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // getSourceIPdu is called twice, and each call runs the load and stale-reference check.
      if (getSourceIPdu() != null)
         results.add((IClassEntity) getSourceIPdu());

      return results;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name)
      {

      case "sourceIPdu" :
      {
            if (getSourceIPdu() != null)
               results.add((IClassEntity) getSourceIPdu());

            return results;

         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {

      case "sourceIPdu" :
      {

            return false;

         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {

      case "sourceIPdu" :
      {

            // True for the sourceIPdu reference.
            return true;

         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {

      case "sourceIPdu" :
      {

            return false;

         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {

      case "sourceIPdu" :
      {
            // The type is checked before setSourceIPdu, so a wrong type leaves the reference as it
            // was.
            if (!(ref instanceof IPduTriggering))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
            }
            setSourceIPdu((IPduTriggering) ref);
            break;

         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {

      case "sourceIPdu" :
      {
            if (!(ref instanceof IPduTriggering))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
            }
            // The given reference is only type-checked; the current reference is cleared whatever
            // it is.
            setSourceIPdu(null);
            break;

         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {

      case "sourceIPdu" :
      {

            return true;

         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {

      case "sourceIPdu" :
      {
            return IPduTriggering.class;

         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // These names match the select and insert column lists and the order used by
         // modelGetAttributes.
         List<String> modelAttributeNames = Arrays.asList(
            "pdurTpChunkSize",
            "pduMaxLength"
            );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {

      // Empty when the attribute is invalid, otherwise one boxed Long.
      List<Object> results = new LinkedList<Object>();

      switch (name)
      {

      case "pdurTpChunkSize" :
      {

            if (isPdurTpChunkSizeValid())
            {
               results.add(getPdurTpChunkSize());
            }
            break;

         }
      case "pduMaxLength" :
      {

            if (isPduMaxLengthValid())
            {
               results.add(getPduMaxLength());
            }
            break;

         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;

   }

   public List<Object> modelGetAttributes()
   {

      // Only valid values are added, so positions shift: with only pduMaxLength set to 8 the
      // result is [8].
      List<Object> results = new LinkedList<Object>();

      if (isPdurTpChunkSizeValid())
      {
         results.add(getPdurTpChunkSize());
      }
      if (isPduMaxLengthValid())
      {
         results.add(getPduMaxLength());
      }

      return results;

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {

      case "pdurTpChunkSize" :
      {
            // The Long cast and unboxing fail with ClassCastException for another type and
            // NullPointerException for null.
            setPdurTpChunkSize((Long) value);
            break;

         }
      case "pduMaxLength" :
      {
            setPduMaxLength((Long) value);
            break;

         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {

      case "pdurTpChunkSize" :
      {
            // The value argument is ignored; the attribute is marked invalid and the change saved.
            setPdurTpChunkSizeInvalid();
            break;

         }
      case "pduMaxLength" :
      {
            setPduMaxLengthInvalid();
            break;

         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {

      case "pdurTpChunkSize" :
      {
            return true;

         }
      case "pduMaxLength" :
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

      case "pdurTpChunkSize" :
      {
            // Both attributes report the primitive long type, while modelGetAttribute returns
            // boxed Long values.
            return long.class;

         }
      case "pduMaxLength" :
      {
            return long.class;

         }

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this entity; recursion goes down to the target child
      // alone.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier) verifier).verifyIPduMapping(this, status);
         if (recursive)
         {
            if (getTargetIPdu() != null)
            {
               getTargetIPdu().verify(verifier, true, status);
            }
         }
      }
      else if (verifier == null)
      {
         // A null verifier or an unsupported one is reported through status when given; nothing is
         // checked.
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Custom attribute definitions are looked up by the factory's model type and this entity's
      // type name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduMapping");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduMapping", attributeName);
   }
}
