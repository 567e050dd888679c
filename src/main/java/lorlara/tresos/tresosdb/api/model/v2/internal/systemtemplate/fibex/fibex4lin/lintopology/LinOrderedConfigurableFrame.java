/*
 * Persists and exposes one LIN ordered configurable frame: a row in
 * SYS2_LinOrderedConfigurableFrame holding a long index, a reference to a LIN frame, and a parent
 * that is either a LIN communication connector or a LIN slave config. Constructors and the static
 * dbClassLoad methods build instances through the persistent-entity cache, and dbLoad fills the
 * index. The dbLoad* link loaders fill the three link fields of every cached instance with one
 * join query each, then mark a per-class slot as loaded. Setters change memory and write through
 * dbSave or the dbSet/dbUnset helpers; clearing a parent deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Setters on a persistent object write to the database at once, and dbSave and dbDelete join a
 * transaction the caller already holds rather than opening their own.
 */
public class LinOrderedConfigurableFrame extends AbstractARObject implements IPersistentEntity, ILinOrderedConfigurableFrame, IConstants, IModelElementNames
{
   /**
    * Returns the public interface type; dbGetType below returns the implementation class, which
    * this class uses as the key for the persistent-entity cache and its loaded slots.
    */
   @Override
   public java.lang.Class<? extends IEntity> getClassType()
   {
      return ILinOrderedConfigurableFrame.class;
   }

   @Override
   public java.lang.Class<?> dbGetType()
   {
      return LinOrderedConfigurableFrame.class;
   }
   /**
    * Bit 0 records whether m_index holds a value, and no other bit is used here. A new object
    * starts at 0, so its index is invalid until setIndex or dbLoad sets it.
    */
   private long m_validMask = 0;
   /**
    * Meaningful only while bit 0 of m_validMask is set; getIndex returns it regardless, while
    * getValidIndex refuses when the bit is clear.
    */
   protected long m_index;

   /**
    * Creates new object
    */
   public LinOrderedConfigurableFrame()
   {
   }
   /**
    * Creates persistent object
    *
    * @param tresosDB TresosDB
    * @param id Identifier
    */
   @Deprecated
   public LinOrderedConfigurableFrame(TresosDB tresosDB, long id)
   {
      // The database and id must be set before dbLoad, which throws when either is missing; the
      // load then reads this row's INDEX_ column with its own query.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }

   /**
    * Creates persistent object from an already loaded result set
    *
    * @param tresosDB TresosDB
    * @param id Identifier
    * @param result resultSet
    * @param attributes loaded attributes
    */
   @Deprecated
   public LinOrderedConfigurableFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Reads the index from a row the caller has already positioned, so no extra query runs;
      // attributes gives the order of the selected columns that follow ID.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Skips the superclass work when the database does not change, which is the common case
      // because nonRecursiveSet* calls this each time a parent is assigned.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }
   /**
    * Loads every row of the table. The select-all-IDs statement is built once and reused under its
    * name in the accessor, then each ID becomes an instance through the general loader. Null
    * attributes make each new instance query its own row.
    */
   public static LinkedHashSet<ILinOrderedConfigurableFrame> dbClassLoadLinOrderedConfigurableFrame(TresosDB tresosDB,
      boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("LinOrderedConfigurableFrame_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("LinOrderedConfigurableFrame_selectIds",
                                                      accessor.createSelectIds("SYS2_LinOrderedConfigurableFrame", "ID", null, null));
      }

      return dbClassLoadLinOrderedConfigurableFrame(tresosDB, selectIds, null, recurse);
   }

   /**
    * Builds a select-by-ID statement on every call and binds id to parameter 1. Returns the first
    * loaded instance, or null when the row is missing or the bind fails; the failure is queued as
    * an error, not thrown.
    */
   public static ILinOrderedConfigurableFrame dbClassLoadLinOrderedConfigurableFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("LinOrderedConfigurableFrame_selectClassById",
                                                                           accessor.createSelectRowById(
                                                                                                          "SYS2_LinOrderedConfigurableFrame",
                                                                                                          "ID", null, null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<ILinOrderedConfigurableFrame> loadedClasses = dbClassLoadLinOrderedConfigurableFrame(tresosDB, selectClassById,
                                                                                                                                 null, recurse);
      // A missing row yields an empty set and therefore null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<ILinOrderedConfigurableFrame> dbClassLoadLinOrderedConfigurableFrame(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadLinOrderedConfigurableFrame(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor lock and turns each row into a cached instance. When
    * referingIds is given, each instance is paired with the value in the statement's last column;
    * the link loaders below read that value as the ID of the referring row. SQL and query errors
    * are queued on tresosDB, and the instances gathered so far are returned.
    */
   public static LinkedHashSet<ILinOrderedConfigurableFrame> dbClassLoadLinOrderedConfigurableFrame(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinOrderedConfigurableFrame>> referingIds)
   {
      final LinkedHashSet<ILinOrderedConfigurableFrame> classes = new LinkedHashSet<ILinOrderedConfigurableFrame>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // All database work in this class synchronizes on the shared accessor, so reading this
         // result set does not interleave with the other statements run here.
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

            // The column count is needed only for the pairing, so it is read only when referingIds
            // is given; the -1 is never used, because the pairing branch is skipped as well.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               ILinOrderedConfigurableFrame entity = dbClassLoadCreateClassLinOrderedConfigurableFrame(tresosDB, result, attributes);
               // A row whose conversion failed already has its SQL error queued; it is skipped
               // instead of ending the whole load.
               if (entity == null)
               {
                  continue;
               }

               classes.add(entity);
               if (referingIds != null)
               {
                  // The column count is also the index of the last column. For example, with three
                  // selected columns the referring ID is read from column 3 and boxed for the
                  // pair.
                  referingIds.add(new Pair<Long, ILinOrderedConfigurableFrame>(new Long(result.getLong(columns)), entity));
               }
            }

            result.close();
         }

         // With recurse, each instance then loads its frame and parent links with recurse false.
         // The first instance's loaders fill every cached instance and mark their slots, so later
         // instances find the slots already marked.
         if (recurse)
         {
            for (ILinOrderedConfigurableFrame entity : classes)
            {

               ((IPersistentEntity)entity).dbLoadReferenced();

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
    * Returns the cached instance for the ID in column 1 when there is one, so a row maps to the
    * object already in the cache, and that object is not re-read. Otherwise it creates the
    * instance, loading the index from this row or through its own query, and adds it to the cache.
    */
   private static ILinOrderedConfigurableFrame dbClassLoadCreateClassLinOrderedConfigurableFrame(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         // load entity
         long id = result.getLong(1);

         // The cache is keyed by the implementation class and the row ID.
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ILinOrderedConfigurableFrame entity = (ILinOrderedConfigurableFrame)accessor.getPersistentEntityCache().getEntity(
            LinOrderedConfigurableFrame.class, id);
         if (entity == null)
         {
            if (attributes == null)
            {
               entity = new LinOrderedConfigurableFrame(tresosDB, id);
            }
            else
            {
               entity = new LinOrderedConfigurableFrame(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
         }

         return entity;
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
      // Null arguments make the two-argument form run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * Refreshes m_index from the database. When result or attributes is missing, it selects INDEX_
    * for m_dbId and returns false if the row does not exist; otherwise it reads the caller's
    * current row. SQL and database errors are queued and reported as false, and custom attributes
    * are cleared after a successful load.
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

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;

         // A missing result or attribute list means the caller's row cannot be interpreted, so
         // both are replaced; attributes becomes the single INDEX_ name that matches the statement
         // built here.
         if (result == null || attributes == null)
         {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("LinOrderedConfigurableFrame_selectClassSingleAttributes");

            final String[] attrs = { "INDEX_" };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("LinOrderedConfigurableFrame_selectClassSingleAttributes",
                                                           accessor.createSelectRowById("SYS2_LinOrderedConfigurableFrame", "ID",
                                                                                        null, attrs));
               }

               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);

               result = accessor.executeQuery(stmnt);

               // result.next() moves onto the row; no row means m_dbId no longer exists in the
               // table.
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
            // m_dbLoop is set while the loaded value is applied. setIndex and setIndexInvalid call
            // dbSave, which returns at once while the flag is set, so loading does not write the
            // value straight back. The finally block clears the flag even when reading fails.
            m_dbLoop = true;

            // JDBC columns are one-based and column 1 is ID, so an attribute at list position p is
            // in column p + 2. With the own query, INDEX_ is at position 0 and is read from column
            // 2.
            int idx = 0;

            // index
            idx = attributes.indexOf("INDEX_") + 2;
            // A column reported as Types.NULL leaves the index invalid; any other column type is
            // read as a long through setIndex.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setIndex(result.getLong(idx));
            }
            else
            {
               setIndexInvalid();
            }

            // Only a result set opened here is closed; a result set passed in stays with the
            // caller, who may still be iterating it.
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
    * Loads all three links without forcing a reload; each loader returns at once if its slot is
    * already marked loaded for this class.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadFrame(false);
      dbLoadLinCommunicationConnector(false);
      dbLoadLinSlaveConfig(false);
   }

   /**
    * Does nothing for an object that has no database or no row yet, so attribute setters on an
    * unsaved object change only memory. Otherwise the existing row's index column is rewritten.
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
    * With a database given, an unsaved object has its row inserted and its links written, and an
    * object that already has a row returns at once through the early exit in the three-argument
    * form.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Writes this object inside one transaction, opened here only when the caller has none. It
    * returns early during a load (m_dbLoop) and for an object already saved. It throws for a
    * different database than the one the object is saved in, for refs carrying none of the
    * DB_SAVE_BOTH bits, and for a parent stored in another database. Insert, update and link
    * writes follow, and their failures are queued on m_tresosDB.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      if (m_dbLoop)
      {
         return;
      }

      // Only an object without a row (m_dbId < 0) may switch to a different database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // refs must carry at least one of the bits in DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // With an explicit database and an entity that already has a row, only refs == DB_SAVE_ASSOCIATIONS has work
      // left to do.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return; // nothing to do (already persistent)
      }

      // A database passed in becomes this object's database; a null argument reuses the current
      // one.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // The parent is the connector or slave config found by modelGetParent, which may query the
      // database. A child cannot be stored in a database its parent is not in, while a parentless
      // object passes this check.
      final IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether the caller already had a transaction, so only a transaction begun here is
      // committed or rolled back here and the caller's own transaction is left for the caller to
      // finish.
      final boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // refs == DB_SAVE_ASSOCIATIONS rewrites only the references and requires the row to exist.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            // Each link writer acts only for a set link. The two parent writers have no database
            // work, so in effect only the frame column is rewritten.
            dbSaveFrame(DB_SAVE_ASSOCIATIONS);
            dbSaveLinCommunicationConnector(DB_SAVE_ASSOCIATIONS);
            dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // With no row yet, one is inserted with the index and the new ID is taken. Custom
            // attributes are then stored and the object is cached before any link is written,
            // because the link writers check dbIsPersistent and run only after m_dbId is set.
            if (m_dbId < 0)
            {
               // Insert new element to database
               PreparedStatement insertSingleAttributes =
                  accessor.getPreparedStatement("LinOrderedConfigurableFrame_insertSingleAttributes");

               try
               {
                  // The insert statement is built once and kept under its name; later calls only
                  // rebind parameter 1.
                  if (insertSingleAttributes == null)
                  {
                     // LinOrderedConfigurableFrame.index_ [Long]
                     String[] names = { "INDEX_" };
                     insertSingleAttributes =
                        accessor.createPreparedStatement("LinOrderedConfigurableFrame_insertSingleAttributes",
                                                         accessor.createInsertRow("SYS2_LinOrderedConfigurableFrame", null,
                                                                                  names));
                  }

                  // LinOrderedConfigurableFrame.index_ [Long]
                  if (isIndexValid())
                  {
                     insertSingleAttributes.setLong(1, getIndex());
                  }
                  else
                  {
                     // An invalid index is written as SQL NULL, not as the value left in m_index.
                     insertSingleAttributes.setNull(1, Types.INTEGER);
                  }
                  // Exactly one inserted row counts as success. Any other count is queued as an
                  // error, and the return skips the commit, so a transaction opened here is rolled
                  // back in the finally block.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                                                                 + getClass().getSimpleName() +
                                                                                 " to database"));
                     return;
                  }

                  // queryId supplies the ID of the row just inserted. From here on m_dbId >= 0, so
                  // later saves take the update branch.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes are written only once the row has an ID.
               dbSaveCustomAttributes();

               // put the entity into the cache
               accessor.getPersistentEntityCache().addEntity(this);

               // When refs includes DB_SAVE_ASSOCIATIONS the links are written now; otherwise a
               // later call with DB_SAVE_ASSOCIATIONS writes them. A frame that has no row makes
               // dbSetFrame throw, which leaves this method through the finally block and rolls
               // back a transaction opened here.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                  dbSaveLinCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                  dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
               }
            }
            else
            {
               // Update existing element
               PreparedStatement updateSingleAttributes =
                  accessor.getPreparedStatement("LinOrderedConfigurableFrame_updateSingleAttributes");

               // For an existing row, only the index column is rewritten, with the row ID bound to
               // parameter 2 of the update; links are not written on this path.
               try
               {
                  if (updateSingleAttributes == null)
                  {
                     String[] names = { "INDEX_" };
                     updateSingleAttributes =
                        accessor.createPreparedStatement("LinOrderedConfigurableFrame_updateSingleAttributes",
                                                         accessor.createUpdateRow("SYS2_LinOrderedConfigurableFrame", "ID",
                                                                                  null, names));
                  }

                  if (isIndexValid())
                  {
                     updateSingleAttributes.setLong(1, getIndex());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(1, Types.INTEGER);
                  }

                  updateSingleAttributes.setLong(2, m_dbId);

                  // Anything other than one updated row is queued as an error and returns before
                  // the commit, so a transaction opened here is rolled back in the finally block.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
                                                                                 " of SYS2_LinOrderedConfigurableFrame"));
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

         // Only a transaction begun here is committed; the finally block rolls back such a
         // transaction when an early return or exception left it open.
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
    * Removes this object's row. The frame link is cleared and both parents are detached first;
    * custom attributes and the row are then deleted, the cache entry is dropped, and the object is
    * left with no database and ID -1. An object without a row is left untouched.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent())
      {
         return; // virtual entity (no delete necessary)
      }

      // Detaching a set parent goes through dbUnsetLinCommunicationConnector or
      // dbUnsetLinSlaveConfig, which call dbDelete again. That nested call completes the whole
      // deletion, which is why persistence is checked again below.
      unsetAllFrame();
      unsetAllLinCommunicationConnector();
      unsetAllLinSlaveConfig();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      // remove all custom attributes
      dbDeleteCustomAttributes();

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // delete all single attributes
         try
         {
            PreparedStatement removeSingleAttributes =
               accessor.getPreparedStatement("LinOrderedConfigurableFrame_removeSingleAttributes");

            if (removeSingleAttributes == null)
            {
               removeSingleAttributes =
                  accessor.createPreparedStatement("LinOrderedConfigurableFrame_removeSingleAttributes",
                                                   accessor.deleteRowById("SYS2_LinOrderedConfigurableFrame", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);

            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // A failed delete is queued as an error; the method still commits and goes on to
            // detach the object below.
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

      // The object leaves the cache and drops its database and ID, so only a dbSave with an
      // explicit database can store it again, as a new row.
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
    * Filled by the dbLoad* methods below. For a persistent object each field is meaningful only
    * after its loader has run, which the getters and setters do first.
    */
   private ILinFrame m_frame = null;
   private ILinCommunicationConnector m_linCommunicationConnector = null;
   private ILinSlaveConfig m_linSlaveConfig = null;

   /**
    * Marks the index valid and writes through with dbSave, which does nothing for an unsaved
    * object or during dbLoad.
    */
   @Override
   public synchronized void setIndex(long index) throws TresosDBException
   {
      m_index = index;
      // 1 << 0 is bit 0, the index's valid flag.
      m_validMask |= 1 << 0;

      dbSave();
   }

   @Override
   public synchronized long getIndex()
   {
      return m_index;
   }

   /**
    * Unlike getIndex, refuses to return the old or default value held while the index is invalid.
    */
   @Override
   public synchronized long getValidIndex() throws TresosDBException
   {
      if (!isIndexValid())
      {
         throw newInvalidQueryException("Index");
      }

      return getIndex();
   }

   @Override
   public synchronized boolean isIndexValid()
   {
      return (m_validMask & (1 << 0)) == (1 << 0);
   }

   /**
    * The index is a required attribute of this element.
    */
   @Override
   public synchronized boolean isIndexOptional()
   {
      return false;
   }

   /**
    * Clears only the valid bit; m_index keeps its old value, which getIndex still returns.
    */
   @Override
   public synchronized void setIndexInvalid() throws TresosDBException
   {
      m_validMask &= ~(1 << 0);

      dbSave();
   }

   /**
    * Protected variants of the frame accessors. getFrame_ casts the loaded frame to
    * AbstractLinFrame, so it expects an instance of that class.
    */
   protected void setFrame_(ILinFrame frame)
   {
      setFrame(frame);
   }

   protected AbstractLinFrame getFrame_()
   {
      dbLoadFrame(false);
      checkFrame();

      return (AbstractLinFrame)m_frame;
   }

   /**
    * The stored link is loaded first, so the comparison sees the database value rather than an
    * unloaded null. The old frame's column is cleared before the new one is written; dbUnsetFrame
    * resets m_dbIsSetFrame, so the write of the new ID is not skipped.
    */
   @Override
   public void setFrame(ILinFrame frame) throws TresosDBException
   {
      dbLoadFrame(false);

      if (m_frame == frame)
      {
         return;
      }

      checkSetFrame(frame);

      if (m_frame != null)
      {
         dbUnsetFrame(m_frame);
      }

      m_frame = frame;

      if (m_frame != null)
      {
         dbSetFrame(m_frame);
      }
   }

   /**
    * Null always passes. Otherwise a frame in a different database is refused, while a frame with
    * no database yet is accepted here and checked again by dbSetFrame, which requires it to be
    * persistent.
    */
   private void checkSetFrame(ILinFrame frame) throws TresosDBException
   {
      if (frame == null)
      {
         return;
      }

      if (dbGetTresosDB() != null)
      {
         if (frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }
   /**
    * Used by dbDelete to clear the frame column before the row is deleted.
    */
   protected void unsetAllFrame() throws TresosDBException
   {
      setFrame(null);
   }

   @Override
   public ILinFrame getFrame() throws TresosDBException
   {
      dbLoadFrame(false);
      checkFrame();

      return m_frame;
   }

   @Override
   public ILinFrame getValidFrame() throws TresosDBException
   {
      if (!isFrameValid())
      {
         throw newInvalidQueryException("Frame");
      }

      return getFrame();
   }

   /**
    * Returns whether a frame is set after loading. A frame that is no longer persistent is first
    * dropped by checkFrame, so it reads as invalid.
    */
   @Override
   public boolean isFrameValid() throws TresosDBException
   {
      dbLoadFrame(false); // don't need to load the entire object here
      checkFrame();

      return m_frame != null;
   }

   @Override
   public boolean isFrameOptional()
   {
      return false;
   }

   /**
    * When this object is persistent but its frame is not, for example because the frame was
    * deleted, the dangling link is cleared through setFrame, which writes NULL to the column if it
    * held the link.
    */
   private void checkFrame() throws TresosDBException
   {
      if (dbIsPersistent() && m_frame != null && !m_frame.dbIsPersistent())
      {
         setFrame(null);
      }
   }

   private void dbSetFrame(ILinFrame frame) throws TresosDBException
   {
      dbSetFrame(frame, DB_SAVE_BOTH);
   }

   /**
    * True while this row's frame column is known to hold m_frame. A successful write or
    * dbLoadFrame sets it, dbUnsetFrame clears it, and dbSetFrame uses it to skip a repeated write.
    */
   private boolean m_dbIsSetFrame = false;

   /**
    * For a persistent object, writes the frame's ID into the LinOrderedConfigurableFrame_Frame_ID
    * column of this row unless m_dbIsSetFrame shows it is already there. A frame without a row
    * throws, because it has no ID to store. For an unsaved object nothing happens here, and dbSave
    * writes the link later through dbSaveFrame.
    */
   private void dbSetFrame(ILinFrame frame, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!frame.dbIsPersistent())
            {
               throw new TresosDBException(
                  TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinOrderedConfigurableFrame",
                                                                    "frame", getNearestIdentifiableAsPath(), "ILinFrame"));
            }

            if (!m_dbIsSetFrame)
            {
               long otherId = frame.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("LinOrderedConfigurableFrame_dbSetFrame");

               try
               {
                  if (query == null)
                  {
                     String[] names = { "LinOrderedConfigurableFrame_Frame_ID" };
                     query =
                        accessor.createPreparedStatement("LinOrderedConfigurableFrame_dbSetFrame",
                                                         accessor.createUpdateRow("SYS2_LinOrderedConfigurableFrame",
                                                                                  "ID", null, names));
                  }

                  query.setLong(1, otherId);

                  query.setLong(2, m_dbId);

                  // The flag is set only after the update runs. A failure is queued and leaves the
                  // flag false, so a later save tries the write again.
                  dbExecuteUpdate(query);

                  m_dbIsSetFrame = true;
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

   /**
    * Writes NULL into the frame column, but only when the column was written or loaded as set. The
    * flag is cleared in every case so the next dbSetFrame writes. The update statement is shared
    * by name with dbSetFrame, with parameter 1 bound to NULL instead of an ID.
    */
   private void dbUnsetFrame(ILinFrame frame)
   {
      if (dbIsPersistent() && m_dbIsSetFrame)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("LinOrderedConfigurableFrame_dbSetFrame");
            try
            {
               if (query == null)
               {
                  String[] names = { "LinOrderedConfigurableFrame_Frame_ID" };
                  query =
                     accessor.createPreparedStatement("LinOrderedConfigurableFrame_dbSetFrame",
                                                      accessor.createUpdateRow("SYS2_LinOrderedConfigurableFrame", "ID",
                                                                               null, names));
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

      m_dbIsSetFrame = false;
   }

   /**
    * Loads the frame link for every cached instance of this class with one join query. It is
    * skipped when slot 0 of the cache's loaded flags is set for this class and recurse is false.
    * Each pair from the query holds the referring row's ID and its frame; the referring instance
    * gets m_frame and m_dbIsSetFrame, and the whole class is loaded once if such an instance is
    * not yet cached.
    */
   protected void dbLoadFrame(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {
               // Frame columns that are selected alongside the join and handed to the frame loader
               // with the same query.
               List<String> dbLoadAttributesFrame =
                  Arrays.asList("frameLength", "category", "uuid", "shortName");

               PreparedStatement query = accessor.getPreparedStatement(
                                                                       "LinOrderedConfigurableFrame_dbLoadFrame");
               try
               {
                  if (query == null)
                  {
                     query =
                        accessor.createPreparedStatement("LinOrderedConfigurableFrame_dbLoadFrame",
                                                         accessor.createSelectIdsFromJoin(
                                                                                          "SYS2_Frame", "ID",
                                                                                          "Frame_Type",
                                                                                          "SYS2_LinOrderedConfigurableFrame", "ID",
                                                                                          "LinOrderedConfigurableFrame_Frame_ID",
                                                                                          dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
                  }

                  List<Pair<Long, ILinFrame>> referencedIds = new ArrayList<Pair<Long, ILinFrame>>();
                  AbstractLinFrame.dbClassLoadAbstractLinFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse,
                                                                  referencedIds);
                  // This instance's link is reset before the loop; if no pair carries its ID, it
                  // stays null, meaning no frame is stored.
                  m_frame = null;

                  // Limits the full reload of this class to one per call, however many referring
                  // IDs are missing from the cache.
                  boolean isDbClassLoadLinOrderedConfigurableFrame = false;
                  for (Pair<Long, ILinFrame> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     ILinOrderedConfigurableFrame other = (ILinOrderedConfigurableFrame)cache.getEntity(dbGetType(), id);

                     if (other == null && !isDbClassLoadLinOrderedConfigurableFrame)
                     {
                        dbClassLoadLinOrderedConfigurableFrame(m_tresosDB, false);
                        isDbClassLoadLinOrderedConfigurableFrame = true;

                        other = (ILinOrderedConfigurableFrame)cache.getEntity(dbGetType(), id);
                     }

                     // Only instances of this class receive the link; the flag records that the
                     // column already holds it, so setFrame will not rewrite it.
                     if (other instanceof LinOrderedConfigurableFrame)
                     {
                        ((LinOrderedConfigurableFrame)other).m_frame = referencedId.getLast();
                        ((LinOrderedConfigurableFrame)other).m_dbIsSetFrame = true;
                     }
                  }
                  // The slot is marked even when no pairs came back, so an empty result is not
                  // queried again unless recurse forces it.
                  cache.setLoaded(dbGetType(), 0);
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
    * Used by dbSave. It rewrites the frame column when a frame is set; a null frame writes
    * nothing, so the column is not cleared here.
    */
   protected void dbSaveFrame(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_frame != null)
         {
            dbSetFrame(m_frame, ref);
         }
      }
   }

   /**
    * Protected wrappers for the connector parent; the getter casts the loaded parent to
    * LinCommunicationConnector.
    */
   protected void setLinCommunicationConnector_(ILinCommunicationConnector linCommunicationConnector)
   {
      setLinCommunicationConnector(linCommunicationConnector);
   }

   protected LinCommunicationConnector getLinCommunicationConnector_()
   {
      dbLoadLinCommunicationConnector(false);

      return (LinCommunicationConnector)m_linCommunicationConnector;
   }

   /**
    * Loads the current parent, returns when it is unchanged, validates the new one, and then makes
    * the change on both sides.
    */
   @Override
   public void setLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector) throws TresosDBException
   {
      dbLoadLinCommunicationConnector(false);

      if (m_linCommunicationConnector == linCommunicationConnector)
      {
         return;
      }

      checkSetLinCommunicationConnector(linCommunicationConnector);

      nonRecursiveSetLinCommunicationConnector(linCommunicationConnector);
   }

   /**
    * Moves this object to a new connector parent and keeps both sides in step: it leaves the old
    * parent's list, joins the new parent's list and takes the new parent's database. Passing null
    * deletes this object's row through dbUnsetLinCommunicationConnector and detaches it from its
    * database.
    */
   public void nonRecursiveSetLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector) throws TresosDBException
   {
      dbLoadLinCommunicationConnector(false);

      if (m_linCommunicationConnector == linCommunicationConnector)
      {
         return;
      }

      ILinCommunicationConnector old = m_linCommunicationConnector;

      if (old instanceof LinCommunicationConnector)
      {
         ((LinCommunicationConnector)old).nonRecursiveRemoveLinOrderedConfigurableFrame(this);
      }

      // The field is nulled before the delete, so the nested dbDelete finds no connector to detach
      // and does not recurse. The row is deleted while the object still has its database, and only
      // then is the database dropped.
      if (linCommunicationConnector == null)
      {
         m_linCommunicationConnector = null;
         dbUnsetLinCommunicationConnector(old);
         dbSetTresosDB(null);
      }

      // Also reached for null, where it only repeats the assignment.
      m_linCommunicationConnector = linCommunicationConnector;

      if (m_linCommunicationConnector != null)
      {
         if (m_linCommunicationConnector instanceof LinCommunicationConnector)
         {
            ((LinCommunicationConnector)m_linCommunicationConnector).nonRecursiveAddLinOrderedConfigurableFrame(this);
         }

         // The child adopts the parent's database; dbSetLinCommunicationConnector writes nothing
         // for this link.
         dbSetTresosDB(m_linCommunicationConnector.dbGetTresosDB());
         dbSetLinCommunicationConnector(m_linCommunicationConnector);
      }

   }

   /**
    * A null parent always passes. A persistent object without a parent may not be given one.
    * Otherwise a parent in another database is refused, while a side that has no database yet is
    * accepted.
    */
   private void checkSetLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector) throws TresosDBException
   {
      if (linCommunicationConnector == null)
      {
         return;
      }

      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null && linCommunicationConnector.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != linCommunicationConnector.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }
   /**
    * Called by dbDelete; when a connector is set, this ends in a nested dbDelete.
    */
   protected void unsetAllLinCommunicationConnector() throws TresosDBException
   {
      setLinCommunicationConnector(null);
   }

   @Override
   public ILinCommunicationConnector getLinCommunicationConnector() throws TresosDBException
   {
      dbLoadLinCommunicationConnector(false);

      return m_linCommunicationConnector;
   }

   @Override
   public ILinCommunicationConnector getValidLinCommunicationConnector() throws TresosDBException
   {
      if (!isLinCommunicationConnectorValid())
      {
         throw newInvalidQueryException("LinCommunicationConnector");
      }

      return getLinCommunicationConnector();
   }

   /**
    * Reads through the getter, so it may run the class-wide connector query.
    */
   @Override
   public boolean isLinCommunicationConnectorValid() throws TresosDBException
   {
      return getLinCommunicationConnector() != null;
   }

   @Override
   public boolean isLinCommunicationConnectorOptional()
   {
      return true;
   }

   private void dbSetLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector)
      throws TresosDBException
   {
      dbSetLinCommunicationConnector(linCommunicationConnector, DB_SAVE_BOTH);
   }

   private void dbSetLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, int ref)
      throws TresosDBException
   {
      // do nothing because composition is done by changing the foreign reference to another parent (see getLinCommunicationConnector_)
   }

   /**
    * Removing the connector parent deletes this child's row instead of keeping it.
    */
   private void dbUnsetLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector)
      throws TresosDBException
   {
      // composite aggregation
      dbDelete();
   }

   /**
    * Uses the same class-wide join as dbLoadFrame, with slot 1 and the CommunicationConnector
    * table joined through LinOrderedConfigurableFrame_LinCommunicationConnector_ID. It sets only
    * m_linCommunicationConnector, because this link has no written-flag.
    */
   protected void dbLoadLinCommunicationConnector(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // recurse forces the query even when slot 1 is marked, and it is passed on to the
            // connector loader.
            if (recurse || !cache.isLoaded(dbGetType(), 1))
            {
               // Connector columns handed to the connector loader together with the join query.
               List<String> dbLoadAttributesLinCommunicationConnector =
                  Arrays.asList("pncGatewayType", "createEcuWakeupSource", "dynamicPncToChannelMappingEnabled", "category", "uuid", "shortName", "initialNad", "scheduleChangeNextTimeBase");

               PreparedStatement query = accessor.getPreparedStatement(
                                                                       "LinOrderedConfigurableFrame_dbLoadLinCommunicationConnector");
               try
               {
                  if (query == null)
                  {
                     query =
                        accessor.createPreparedStatement("LinOrderedConfigurableFrame_dbLoadLinCommunicationConnector",
                                                         accessor.createSelectIdsFromJoin(
                                                                                          "SYS2_CommunicationConnector",
                                                                                          "ID",
                                                                                          "CommunicationConnector_Type",
                                                                                          "SYS2_LinOrderedConfigurableFrame", "ID",
                                                                                          "LinOrderedConfigurableFrame_LinCommunicationConnector_ID",
                                                                                          dbLoadAttributesLinCommunicationConnector.toArray(new String[dbLoadAttributesLinCommunicationConnector.size()])));
                  }

                  List<Pair<Long, ILinCommunicationConnector>> referencedIds =
                     new ArrayList<Pair<Long, ILinCommunicationConnector>>();
                  LinCommunicationConnector.dbClassLoadLinCommunicationConnector(m_tresosDB, query,
                                                                                    dbLoadAttributesLinCommunicationConnector,
                                                                                    recurse, referencedIds);
                  // Reset first, so an instance whose ID has no pair reads as having no connector
                  // after the loop.
                  m_linCommunicationConnector = null;

                  boolean isDbClassLoadLinOrderedConfigurableFrame = false;
                  for (Pair<Long, ILinCommunicationConnector> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     ILinOrderedConfigurableFrame other = (ILinOrderedConfigurableFrame)cache.getEntity(dbGetType(), id);

                     if (other == null && !isDbClassLoadLinOrderedConfigurableFrame)
                     {
                        dbClassLoadLinOrderedConfigurableFrame(m_tresosDB, false);
                        isDbClassLoadLinOrderedConfigurableFrame = true;

                        other = (ILinOrderedConfigurableFrame)cache.getEntity(dbGetType(), id);
                     }

                     if (other instanceof LinOrderedConfigurableFrame)
                     {
                        ((LinOrderedConfigurableFrame)other).m_linCommunicationConnector = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 1);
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
    * dbSetLinCommunicationConnector has no database work, so this call writes nothing.
    */
   protected void dbSaveLinCommunicationConnector(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_linCommunicationConnector != null)
         {
            dbSetLinCommunicationConnector(m_linCommunicationConnector, ref);
         }
      }
   }

   /**
    * Protected wrappers for the slave-config parent; the getter casts the loaded parent to
    * LinSlaveConfig.
    */
   protected void setLinSlaveConfig_(ILinSlaveConfig linSlaveConfig)
   {
      setLinSlaveConfig(linSlaveConfig);
   }

   protected LinSlaveConfig getLinSlaveConfig_()
   {
      dbLoadLinSlaveConfig(false);

      return (LinSlaveConfig)m_linSlaveConfig;
   }

   /**
    * Same flow as setLinCommunicationConnector, for the second possible parent.
    */
   @Override
   public void setLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException
   {
      dbLoadLinSlaveConfig(false);

      if (m_linSlaveConfig == linSlaveConfig)
      {
         return;
      }

      checkSetLinSlaveConfig(linSlaveConfig);

      nonRecursiveSetLinSlaveConfig(linSlaveConfig);
   }

   /**
    * Mirrors nonRecursiveSetLinCommunicationConnector: it leaves the old slave config's list,
    * joins the new one and adopts its database, and null deletes this object's row. Setting a
    * slave config does not clear a set connector, and modelGetParent prefers the connector when
    * both are set.
    */
   public void nonRecursiveSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException
   {
      dbLoadLinSlaveConfig(false);

      if (m_linSlaveConfig == linSlaveConfig)
      {
         return;
      }

      ILinSlaveConfig old = m_linSlaveConfig;

      if (old instanceof LinSlaveConfig)
      {
         ((LinSlaveConfig)old).nonRecursiveRemoveLinOrderedConfigurableFrame(this);
      }

      // Nulling the field before dbUnsetLinSlaveConfig keeps the nested dbDelete from detaching
      // this parent a second time.
      if (linSlaveConfig == null)
      {
         m_linSlaveConfig = null;
         dbUnsetLinSlaveConfig(old);
         dbSetTresosDB(null);
      }

      m_linSlaveConfig = linSlaveConfig;

      if (m_linSlaveConfig != null)
      {
         if (m_linSlaveConfig instanceof LinSlaveConfig)
         {
            ((LinSlaveConfig)m_linSlaveConfig).nonRecursiveAddLinOrderedConfigurableFrame(this);
         }

         dbSetTresosDB(m_linSlaveConfig.dbGetTresosDB());
         dbSetLinSlaveConfig(m_linSlaveConfig);
      }

   }

   /**
    * Same rules as the connector check: null passes, a parentless persistent object cannot gain a
    * parent, and a parent in another database is refused.
    */
   private void checkSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException
   {
      if (linSlaveConfig == null)
      {
         return;
      }

      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null && linSlaveConfig.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != linSlaveConfig.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }
   /**
    * Called by dbDelete even after a connector detach has deleted the row; the link loader then
    * skips its query because the object no longer counts as persistent.
    */
   protected void unsetAllLinSlaveConfig() throws TresosDBException
   {
      setLinSlaveConfig(null);
   }

   @Override
   public ILinSlaveConfig getLinSlaveConfig() throws TresosDBException
   {
      dbLoadLinSlaveConfig(false);

      return m_linSlaveConfig;
   }

   @Override
   public ILinSlaveConfig getValidLinSlaveConfig() throws TresosDBException
   {
      if (!isLinSlaveConfigValid())
      {
         throw newInvalidQueryException("LinSlaveConfig");
      }

      return getLinSlaveConfig();
   }

   @Override
   public boolean isLinSlaveConfigValid() throws TresosDBException
   {
      return getLinSlaveConfig() != null;
   }

   @Override
   public boolean isLinSlaveConfigOptional()
   {
      return true;
   }

   private void dbSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig)
      throws TresosDBException
   {
      dbSetLinSlaveConfig(linSlaveConfig, DB_SAVE_BOTH);
   }

   private void dbSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig, int ref)
      throws TresosDBException
   {
      // do nothing because composition is done by changing the foreign reference to another parent (see getLinSlaveConfig_)
   }

   /**
    * Removing the slave-config parent deletes this child's row.
    */
   private void dbUnsetLinSlaveConfig(ILinSlaveConfig linSlaveConfig)
      throws TresosDBException
   {
      // composite aggregation
      dbDelete();
   }

   /**
    * Class-wide loader for the slave-config link, using slot 2. The join passes null where the
    * other loaders name a type column, and it sets only m_linSlaveConfig on each referring
    * instance.
    */
   protected void dbLoadLinSlaveConfig(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 2))
            {
               // Slave config columns handed to the slave config loader together with the join
               // query.
               List<String> dbLoadAttributesLinSlaveConfig =
                  Arrays.asList("configuredNad", "functionId", "supplierId", "variantId", "protocolVersion", "initialNad"); //NOSONAR static list

               PreparedStatement query = accessor.getPreparedStatement(
                                                                       "LinOrderedConfigurableFrame_dbLoadLinSlaveConfig");
               try
               {
                  if (query == null)
                  {
                     query =
                        accessor.createPreparedStatement("LinOrderedConfigurableFrame_dbLoadLinSlaveConfig",
                                                         accessor.createSelectIdsFromJoin(
                                                                                          "SYS2_LinSlaveConfig",
                                                                                          "ID",
                                                                                          null,
                                                                                          "SYS2_LinOrderedConfigurableFrame", "ID",
                                                                                          "LinOrderedConfigurableFrame_LinSlaveConfig_ID",
                                                                                          dbLoadAttributesLinSlaveConfig.toArray(new String[dbLoadAttributesLinSlaveConfig.size()])));
                  }

                  List<Pair<Long, ILinSlaveConfig>> referencedIds =
                     new ArrayList<Pair<Long, ILinSlaveConfig>>();
                  LinSlaveConfig.dbClassLoadLinSlaveConfig(m_tresosDB, query,
                                                              dbLoadAttributesLinSlaveConfig,
                                                              recurse, referencedIds);
                  // Reset first, so this instance has no slave config when no pair carries its ID.
                  m_linSlaveConfig = null;

                  boolean isDbClassLoadLinOrderedConfigurableFrame = false;
                  for (Pair<Long, ILinSlaveConfig> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     ILinOrderedConfigurableFrame other = (ILinOrderedConfigurableFrame)cache.getEntity(dbGetType(), id);

                     if (other == null && !isDbClassLoadLinOrderedConfigurableFrame)
                     {
                        dbClassLoadLinOrderedConfigurableFrame(m_tresosDB, false);
                        isDbClassLoadLinOrderedConfigurableFrame = true;

                        other = (ILinOrderedConfigurableFrame)cache.getEntity(dbGetType(), id);
                     }

                     if (other instanceof LinOrderedConfigurableFrame)
                     {
                        ((LinOrderedConfigurableFrame)other).m_linSlaveConfig = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 2);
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
    * dbSetLinSlaveConfig has no database work, so this call writes nothing.
    */
   protected void dbSaveLinSlaveConfig(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_linSlaveConfig != null)
         {
            dbSetLinSlaveConfig(m_linSlaveConfig, ref);
         }
      }
   }

   /**
    * Lists the element types that may contain this one; modelGetParent here looks only at the
    * connector and the slave config.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class,
                           ILinCommunicationConnector.class, ILinMaster.class,
                           ILinSlaveConfig.class);
   }

//////////////////////////////////IClassEntity implementation///////////////////////////////////

   @Override
   public IClassEntity modelGetParent()
   {
      // The connector is checked first, so it wins when both parents are set; each getter may run
      // its class-wide load.
      IClassEntity parent = (IClassEntity)getLinCommunicationConnector();
      if (parent != null)
      {
         return parent;
      }
      parent = (IClassEntity)getLinSlaveConfig();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   /**
    * Used by the parent checks; it loads both parent links as a side effect.
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      return new LinOrderedConfigurableFrame();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      return null; // class is NOT identifiable
   }

   public boolean modelAcceptsChilds()
   {
      return false; // does not accept childs
   }

   /**
    * No child roles exist: the names are empty, and each call to the child getters returns a new
    * empty list, so changes by a caller do not affect this object.
    */
   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // The switch has only a default branch, so every child name is rejected with
      // CODE_INVALID_TYPE; a null name throws NullPointerException from the string switch. The
      // child methods below follow the same pattern.
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +
                                                                         name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +
                                                                         name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +
                                                                         name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +
                                                                         name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +
                                                                         name);
      }
   }

   /**
    * Filled on the first call to modelGetReferenceNames and shared by all instances.
    */
   private static List<String> s_modelReferenceNames = null;

   public java.lang.Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +
                                                                         name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // Built on first call; the unmodifiable wrapper keeps callers from changing the shared list.
      if (s_modelReferenceNames == null)
      {
         final List<String> modelReferenceNames = Arrays.asList("frame");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Collects the single frame reference when one is set; each getFrame call goes through the load
    * and dangling-link check.
    */
   public List<IClassEntity> modelGetReferences()
   {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getFrame() != null)
      {
         results.add((IClassEntity)getFrame());
      }

      return results;
   }

   /**
    * Returns an empty list when no frame is set, and throws for any name other than frame.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         case "frame":
         {
            if (getFrame() != null)
            {
               results.add((IClassEntity)getFrame());
            }
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +
                                                                         name);
      }
      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "frame":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +
                                                                         name);
      }
   }

   /**
    * frame reports true here and false for splitting and ordering.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "frame":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +
                                                                         name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "frame":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +
                                                                         name);
      }
   }

   /**
    * After the type check, the reference replaces any current frame through setFrame, so adding a
    * second frame overwrites the first.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "frame":
            if (ref instanceof ILinFrame == false)
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                           "ref is not derived from " +
                                           ILinFrame.class.getSimpleName());
            }
            setFrame((ILinFrame)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +
                                                                         name);
      }
   }

   /**
    * Clears the frame for any ref that is an ILinFrame; ref need not be the current frame.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "frame":
            if (ref instanceof ILinFrame == false)
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                           "ref is not derived from " +
                                           ILinFrame.class.getSimpleName());
            }
            setFrame(null);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +
                                                                         name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "frame":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +
                                                                         name);
      }
   }

   /**
    * Filled on the first call to modelGetAttributeNames and shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   public java.lang.Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "frame":
            return ILinFrame.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +
                                                                         name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         final List<String> modelAttributeNames = Arrays.asList("index");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * The list holds one boxed Long when the index is valid and is empty otherwise.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      final List<Object> results = new LinkedList<Object>();
      switch (name)
      {
         case "index":
            if (isIndexValid())
            {
               results.add(getIndex());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +
                                                                         name);
      }
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      final List<Object> results = new LinkedList<Object>();
      if (isIndexValid())
      {
         results.add(getIndex());
      }

      return results;
   }

   /**
    * value must be a Long: another type raises ClassCastException, and null raises
    * NullPointerException on unboxing. The write goes through setIndex, so it reaches the database
    * for a saved object.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "index":
            setIndex(((Long)value).longValue());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +
                                                                         name);
      }
   }

   /**
    * Removes the index by marking it invalid; value is not compared with the current index.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         case "index":
            setIndexInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +
                                                                         name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         case "index":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +
                                                                         name);
      }
   }

   /**
    * Reports the primitive long.class, while modelGetAttribute returns boxed Long values.
    */
   public java.lang.Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "index":
            return long.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +
                                                                         name);
      }
   }

/////////////////////////////// VERIFICATION //////////////////////////////////

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // An AbstractVerifier performs the checks. A null verifier, or one of another kind, only
      // adds a status entry naming this class, and only when status is not null.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifyLinOrderedConfigurableFrame(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinOrderedConfigurableFrame"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                              "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinOrderedConfigurableFrame"));
         }
      }
   }

   /**
    * Definitions are looked up by the factory's model type and the element name
    * LinOrderedConfigurableFrame, so all instances share the same definitions.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
         dbGetFactory().getModelType(),
         "LinOrderedConfigurableFrame");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(
      String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(
         dbGetFactory().getModelType(),
         "LinOrderedConfigurableFrame", attributeName);
   }
}
