/*
 * Persists a model entity that holds an ordered list of strings named "v", a set of Vf children,
 * and up to two links to CompuRationalCoeffs objects, one in the denominator role and one in the
 * numerator role, which also act as its parent. Reads are lazy and class-wide: each loader checks
 * a per-class loaded flag in the PersistentEntityCache, queries the rows of every instance at
 * once, and hands each result to the cached instance named by its referring id. Saving writes the
 * class row, rewrites the v rows and stores each child's foreign key, inside a transaction opened
 * only if none is already running. Two-way links are kept in step through paired public and
 * nonRecursive methods. SQL and database-layer errors caught here are queued on the TresosDB,
 * while invalid state or arguments raise TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance is transient until dbSave inserts its class row and takes the generated id; dbDelete
 * makes it transient again by resetting the id to -1 and the TresosDB to null. The inherited
 * m_tresosDB and m_dbId are the state that all persistence methods here check.
 */
public class CompuNominatorDenominator extends AbstractARObject implements IPersistentEntity,
                              ICompuNominatorDenominator,
                              IConstants, IModelElementNames {

   /**
    * Constructor.
    * Creates a new, transient (not persistent) object.
    */
   public CompuNominatorDenominator() {
   }

   /**
    * The API interface type is what callers see, while dbGetType returns the implementation class.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ICompuNominatorDenominator.class;
   }

   /**
    * The implementation class is the key under which instances are cached and under which the
    * class-wide loaded flags 0 (Vf children), 1 (denominator link) and 2 (numerator link) are
    * recorded.
    */
   @Override
   public Class<?> dbGetType() {
      return CompuNominatorDenominator.class;
   }

   /**
    * Constructor.
    * Only for internal user through the database layer.
    * 
    * @param tresosDB The tresosDB.
    * @param id       The id of the object in the database.
    */
   @Deprecated
   public CompuNominatorDenominator(TresosDB tresosDB, long id) {
      // Both fields must be set before dbLoad runs, because dbLoad throws when either the id or
      // the TresosDB is missing.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor.
    * Only for internal use through the database layer.
    * 
    * @param tresosDB           The tresosDB.
    * @param id                 The id of the object in the database.
    * @param result             The result of a database query.
    * @param dbLoadAttributes   The attributes of the objects in the result.
    */
   @Deprecated
   public CompuNominatorDenominator(TresosDB tresosDB, long id, ResultSet result, List<String> dbLoadAttributes) {
      // Used by dbClassLoadCreateClassCompuNominatorDenominator when the caller supplied a list of
      // attribute columns along with the open result set.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, dbLoadAttributes);
   }


   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returning on the same TresosDB ends the walk early, so repeated or mutually recursive
      // calls between parent and children stop here.
      if (m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);

      // Only Vf children already loaded into m_vfs are moved to the new TresosDB; a null set means
      // none are in memory, so there is nothing to update.
      if (m_vfs != null) {
         for (IVf child : m_vfs)
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
   }


   
   /**
    * Loads every row of SWC_CompuNominatorDenominator; the select is built once and then reused
    * from the accessor under the name "CompuNominatorDenominator_selectIds".
    */
   public static LinkedHashSet<ICompuNominatorDenominator> dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, boolean recurse)
         throws TresosDBException {
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      PreparedStatement statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_selectIds");
      if (statement == null)
         statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_selectIds",
               databaseAccessor.createSelectIds("SWC_CompuNominatorDenominator", "ID", null, null));

      return dbClassLoadCompuNominatorDenominator(tresosDB, statement, null, recurse);
   }

   
   /**
    * Looks up one entity by id and returns the cached instance when one exists, because the shared
    * loader resolves each row through the PersistentEntityCache.
    */
   public static ICompuNominatorDenominator dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, long id, boolean recurse)
         throws TresosDBException {

      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      PreparedStatement statement = databaseAccessor.createPreparedStatement(
            "CompuNominatorDenominator_selectClassById",
            databaseAccessor.createSelectRowById("SWC_CompuNominatorDenominator", "ID", null, null));
      try {
         // The id is the only parameter of the select; if binding fails the error is queued and
         // null is returned without running a query.
         statement.setLong(1, id);
      }
      catch (SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return null;
      }

      LinkedHashSet<ICompuNominatorDenominator> result = dbClassLoadCompuNominatorDenominator(tresosDB, statement, null, recurse);
      // An id with no row, or a failed query, gives an empty set and therefore null.
      if (result == null || result.size() <= 0)
         return null;

      return result.iterator().next();
   }


   
   /**
    * Convenience form for callers that do not need the referring ids of each row.
    */
   public static LinkedHashSet<ICompuNominatorDenominator> dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadCompuNominatorDenominator(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor lock and turns each row into a cached instance,
    * collecting them in a LinkedHashSet that keeps row order and drops duplicates, since the same
    * id always resolves to the same cached object. When referingIds is given, the last column of
    * each row is paired with the entity so a caller can attach it to the owner named by that id.
    * On a failed query the set built so far is returned and the error is queued.
    */
   public static LinkedHashSet<ICompuNominatorDenominator> dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, PreparedStatement statement, List<String> dbLoadAttributes, boolean recurse, List<Pair<Long, ICompuNominatorDenominator>> referingIds) {
      LinkedHashSet<ICompuNominatorDenominator> result = new LinkedHashSet<ICompuNominatorDenominator>();
      try {
         DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
         synchronized (databaseAccessor) {
            ResultSet resultSet = null;
            try {
               resultSet = databaseAccessor.executeQuery(statement);
            }
            catch (TresosDBException ex) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return result;
            }

            if (resultSet == null)
               return result;

            // -1 is only a placeholder; it is read only when referingIds is given, and then it
            // becomes the column count, for example 3 for a three-column result.
            int refId = -1;
            if (referingIds != null)
               refId = resultSet.getMetaData().getColumnCount(); // id is the first column and the id of the referring object the last one

            while (resultSet.next()) {
               ICompuNominatorDenominator item = dbClassLoadCreateClassCompuNominatorDenominator(tresosDB, resultSet, dbLoadAttributes);
               // A null item means creating it failed and the error was already queued, so the row
               // is skipped rather than aborting the whole load.
               if (item == null)
                  continue;

               result.add(item);

               // One pair is added per row, so the same entity can show up in several pairs even
               // though the set holds it once.
               if (referingIds != null)
                  referingIds.add(new Pair<Long, ICompuNominatorDenominator>(resultSet.getLong(refId), item));
            }

            resultSet.close();
         }

         // The recursive step runs after the result set is closed and the lock released, so the
         // referenced loaders of each item run their own queries separately.
         if (recurse) {
            for (ICompuNominatorDenominator item : result) {
               ((IPersistentEntity)item).dbLoadReferenced();
            }
         }
      }
      catch (SQLException ex) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      }

      return result;
   }

   /**
    * Ensures one Java object per database id by asking the cache first and only building, then
    * registering, a new instance on a miss.
    */
   private static ICompuNominatorDenominator dbClassLoadCreateClassCompuNominatorDenominator(TresosDB tresosDB, ResultSet classTableResultSet, List<String> dbLoadAttributes)
         throws TresosDBException {
      
      try {
         long id = classTableResultSet.getLong(1);
         
         DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
         ICompuNominatorDenominator result = (ICompuNominatorDenominator) databaseAccessor.getPersistentEntityCache().getEntity(CompuNominatorDenominator.class, id);
         if (result == null) {
            // Without attribute names only the id is known, so the id-only constructor is used;
            // otherwise the row's columns are handed to the constructor.
            if (dbLoadAttributes == null)
               result = new CompuNominatorDenominator(tresosDB, id);
            else
               result = new CompuNominatorDenominator(tresosDB, id, classTableResultSet, dbLoadAttributes);

            // Registering the new instance makes later lookups for the same id, such as the owner
            // resolution in dbLoadVf, return this object.
            databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)result);
         }

         return result;
      }
      catch (SQLException ex) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return null;
      }
   }


   @Override
   public boolean dbLoad()
         throws TresosDBException {
      // Loading without a result set only resets the cached values, which are then reloaded lazily
      // on access.
      return dbLoad(null, null);
   }
   

   /**
    * Does not read columns eagerly; under the accessor lock it drops the cached v list and custom
    * attributes so the next getter queries the database again. The Vf and coefficient links are
    * not touched here and are refreshed by their own loaders.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
         throws TresosDBException {

      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (databaseAccessor) {

         // After this, getVs and addV call dbLoadVs, which sees a null list and reloads it.
         flushV();

         // //////////////////////////////////////////
         // Flush all other elements
         // //////////////////////////////////////////
         m_customAttributes = null;
      }

      return true;
   }

   /**
    * This method loads all objects that are referenced by this object on
    * the one side.
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbLoadReferenced() 
         throws TresosDBException {

      // Each loader is class-wide, so one call fills the links of every cached instance of this
      // type and not just this one.
      dbLoadVf(false);
      dbLoadCompuRationalCoeffsOfCompuDenominator(false);
      dbLoadCompuRationalCoeffsOfCompuNumerator(false);
   }

   /**
    * Fills m_vs once per instance from ATR_CompuNominatorDenominator_V; the null check under the
    * instance lock makes later calls return at once.
    */
   private void dbLoadVs()
         throws TresosDBException {

      synchronized (this) {
         if (m_vs != null)
            return;

         // A transient object gets an empty list so that addV can work before the object is saved.
         if (!dbIsPersistent()) {
            setVs_(new java.util.ArrayList<String>());
            return;
         }
      }

      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (databaseAccessor) {

         PreparedStatement statement = databaseAccessor
               .getPreparedStatement("CompuNominatorDenominator_selectMultiAttributeV");
         // Every row keyed by this id becomes one list entry, read from the second column;
         // duplicate values stay as separate entries.
         try {
         if (statement == null)
               statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_selectMultiAttributeV",
                     databaseAccessor.createSelectRowById("ATR_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID", null, "ROWID", new String[] {"v"}));



         List<String> items = new java.util.ArrayList<String>();

         statement.setLong(1, m_dbId);
         
         ResultSet resultSet = databaseAccessor.executeQuery(statement);
         if (resultSet != null) {
            while (resultSet.next()) {
               items.add(resultSet.getString(2));
            }
         }
         
         // The list is installed even when the query returned no rows, so a persistent entity with
         // no v rows ends up with an empty list rather than null.
         setVs_(items);

         resultSet.close();
         }
         catch (SQLException ex) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         }
         catch (TresosDBException ex) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         }
      }      
   }

   @Override
   public void dbSave()
         throws TresosDBException {
      // Does nothing for a transient object, so mutators such as addV and removeV only change
      // memory until the object is saved with an explicit TresosDB.
      if (m_tresosDB == null || m_dbId < 0)
         return;

      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB)
         throws TresosDBException {
      // Saving into a given TresosDB with DB_SAVE_BOTH inserts a transient object and also stores
      // its child links.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * refs is a bit mask: the DB_SAVE_ASSOCIATIONS pass only writes links of an already persistent
    * object, while the other passes insert a new object or rewrite the v rows of an existing one.
    * A given TresosDB is adopted as this object's database, and a null one falls back to the
    * current one.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs)
         throws TresosDBException {
      // m_dbLoop is an inherited flag; while it is set, the save is skipped entirely.
      if (m_dbLoop)
         return;

      // A persistent object may only be saved again into its own TresosDB; a different one is
      // rejected instead of silently moving the object.
      if ((tresosDB != null && m_tresosDB != null) && (tresosDB != m_tresosDB && m_dbId >= 0))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      
      // At least one of the bits in DB_SAVE_BOTH must be set, otherwise there is nothing to save.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // An object that is already persistent and is saved into a given TresosDB with bit 1 set has
      // nothing more to write here. Only a pure reference pass (refs == DB_SAVE_ASSOCIATIONS) goes on.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // if new tresosDB is null use the old one and vice versa
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      
      // modelGetParent loads both coefficient links; if either one gives a parent, that parent
      // must already belong to the target TresosDB.
      IEntity parent = (IEntity)modelGetParent();
      if (parent != null) {
         if (parent.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      // The transaction is opened, committed and rolled back here only when the caller is not
      // already in one, so nested saves join the outer transaction.
      boolean hasTransaction = databaseAccessor.hasTransaction();
      try {
         if (!hasTransaction)
            databaseAccessor.beginTransaction();

         // //////////////////////////////////////////
         // Update references
         // //////////////////////////////////////////
         if (refs == DB_SAVE_ASSOCIATIONS) {

            // The association pass writes foreign keys that point at this id, so it cannot run
            // before the class row exists.
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            // Passes DB_SAVE_ASSOCIATIONS down, which makes dbSetVf save every child again even if
            // it is already persistent.
            dbSaveVf(DB_SAVE_ASSOCIATIONS);
            dbSaveCompuRationalCoeffsOfCompuDenominator(DB_SAVE_ASSOCIATIONS);
            dbSaveCompuRationalCoeffsOfCompuNumerator(DB_SAVE_ASSOCIATIONS);

         }
         else {
            // //////////////////////////////////////////
            // Update all other traces
            // //////////////////////////////////////////

            if (m_dbId >= 0) {
               // multi attribute v
               PreparedStatement statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_deleteMultiAttributeV");
               // The v list is rewritten by deleting every row for this id and inserting the
               // current entries again; for example, going from ["a","b","c"] to ["a","b"] deletes
               // three rows and inserts two. A failed delete is queued but the insert step still
               // runs.
               try {
                  if (statement == null)
                     statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_deleteMultiAttributeV",
                           databaseAccessor.deleteRowById("ATR_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID"));

                  statement.setLong(1, m_dbId);
                  databaseAccessor.executeUpdate(statement);
               }
               catch (TresosDBException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
               }
               
               statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV");
               try {
                  if (statement == null)
                     statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV",
                           databaseAccessor.createInsertRow("ATR_CompuNominatorDenominator_V", null, new String[] {"CompuNominatorDenominator_ID", "v"}));

                  // The values are read through getVs, so a list that was not loaded is first
                  // loaded from the database and then written back unchanged.
                  for (String item : getVs()) {
                     statement.setLong(1, m_dbId);
                     statement.setString(2, item);
                     int rowsAffected = databaseAccessor.executeUpdate(statement);
                     if (rowsAffected != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute " + "v"));
                        // Returning inside the try leaves the transaction uncommitted, so the
                        // finally block rolls back the delete if this call opened the transaction.
                        return;
                     }
                  }
               }
               catch (TresosDBException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                  return;
               }
            }
            else {
               // //////////////////////////////////////////
               //
               // create a new Row in the table for the class
               //

               PreparedStatement statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_insertSingleAttributes");
               // The class table takes no columns of its own, so the insert only makes a new row
               // whose generated key becomes this object's id.
               try {
                  if (statement == null)
                     statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_insertSingleAttributes",
                           databaseAccessor.createInsertRow("SWC_CompuNominatorDenominator", null, new String[] {}));

                  int rowsAffected = databaseAccessor.executeUpdate(statement);
                  if (rowsAffected != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // get the generated id
                  m_dbId = databaseAccessor.queryId();
               }
               catch (TresosDBException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                  return;
               }

               // save the custom attributes
               dbSaveCustomAttributes();

               // register the current instance at the persistent entity cache
               databaseAccessor.getPersistentEntityCache().addEntity(this);

               //////////////////////////////////////////////////////////////
               // Add v entries
               statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV");
               try {
                  if (statement == null)
                     statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV",
                           databaseAccessor.createInsertRow("ATR_CompuNominatorDenominator_V", null, new String[] {"CompuNominatorDenominator_ID", "v"}));

                  // Unlike the update branch there is no delete step, since a freshly inserted id
                  // has no v rows yet.
                  for (String item : getVs()) {
                     statement.setLong(1, m_dbId);
                     statement.setString(2, item);
                     
                     int rowsAffected = databaseAccessor.executeUpdate(statement);
                     if (rowsAffected != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                     }
                  }

               }
               catch (TresosDBException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                  return;
               }


               // Saves every Vf child that is not yet persistent and writes its foreign key to
               // this id.
               dbSaveVf(DB_SAVE_ENTITY);

               //////////////////////////////////////////////////////////////
               // Save references to the children
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                  dbSaveVf(DB_SAVE_ASSOCIATIONS);
                  dbSaveCompuRationalCoeffsOfCompuDenominator(DB_SAVE_ASSOCIATIONS);
                  dbSaveCompuRationalCoeffsOfCompuNumerator(DB_SAVE_ASSOCIATIONS);
               }
            }

         } // refs

         // Committed only when this call opened the transaction; an outer caller commits its own.
         if (!hasTransaction)
            databaseAccessor.commitTransaction();

      } catch (SQLException ex) { 
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      } finally {
         // A transaction still open at this point means the commit was never reached, for example
         // after an early return or an SQLException, so it is rolled back.
         if (!hasTransaction && databaseAccessor.hasTransaction())
            databaseAccessor.rollbackTransaction();
      }
   }

   @Override
   public void dbDelete()
         throws TresosDBException {
      // A transient object has no rows, so deleting it does nothing.
      if (!dbIsPersistent())
         return;

      // cut all references to objects of different type
      unsetAllVf();
      // Clearing a coefficient link calls dbDelete again through
      // dbUnsetCompuRationalCoeffsOfCompuDenominator, and that nested call deletes the rows,
      // resets the id and returns this object to transient; the following persistence check then
      // stops the outer call from deleting a second time.
      unsetAllCompuRationalCoeffsOfCompuDenominator();
      unsetAllCompuRationalCoeffsOfCompuNumerator();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the table rows and outside the transaction opened
      // below.
      dbDeleteCustomAttributes();


      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = databaseAccessor.hasTransaction();
      try {
         if (!hasTransaction)
            databaseAccessor.beginTransaction();

         // //////////////////////////////////////////
         // Delete all traces
         // //////////////////////////////////////////

         // multi attribute v
         PreparedStatement statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_removeMultiAttributeV");
         // The v rows keyed by this id are removed first and the class row afterwards; a failure
         // in either step is queued and the other step still runs.
         try {
            if (statement == null)
               statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_removeMultiAttributeV",
                     databaseAccessor.deleteRowById("ATR_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID"));

            statement.setLong(1, m_dbId);
            databaseAccessor.executeUpdate(statement);
         }
         catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }

         //
         // try to delete the table entry for the class entity
         //
         try {
            statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_removeSingleAttributes");
            if (statement == null)
               statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_removeSingleAttributes",
                     databaseAccessor.deleteRowById("SWC_CompuNominatorDenominator", "ID"));

            statement.setLong(1, m_dbId);
            databaseAccessor.executeUpdate(statement);
         }
         catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }

         if (!hasTransaction)
            databaseAccessor.commitTransaction();

      } catch (SQLException ex) { 
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      } finally {
         if (!hasTransaction && databaseAccessor.hasTransaction())
            databaseAccessor.rollbackTransaction();
      }

      // The cache entry is removed and the object reset to transient even if a delete step failed,
      // since those errors were only queued.
      databaseAccessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }


   @Override
   public ITresosDBFactory dbGetFactory() {
      // Every instance shares the single factory instance.
      return TresosDBFactory.getInstance();
   }


   /**
    * Lazily loaded list of v values; null means not loaded yet, and dbLoad sets it back to null to
    * force a reload.
    */
   protected List<String> m_vs = null;
   /**
    * Lazily loaded Vf children; dbLoadVf always leaves it non-null, and dbSetTresosDB only walks
    * it when it is set.
    */
   private LinkedHashSet<IVf> m_vfs = null;
   /**
    * The CompuRationalCoeffs that holds this object in its denominator role; when set it is the
    * parent returned by modelGetParent.
    */
   private ICompuRationalCoeffs m_compuRationalCoeffsOfCompuDenominator = null;
   /**
    * The CompuRationalCoeffs that holds this object in its numerator role; it is checked as a
    * parent only when the denominator link is null.
    */
   private ICompuRationalCoeffs m_compuRationalCoeffsOfCompuNumerator = null;



   /**
    * Swaps the list reference without saving, so the new values reach the database only with a
    * later dbSave.
    */
   protected void setVs_(List<String> vs) {
      m_vs = vs;
   }

   /**
    * Returns the live, modifiable list, which lets the model attribute accessors copy it without
    * the unmodifiable wrapper.
    */
   protected List<String> getVs_() {
      dbLoadVs();
      return m_vs;
   }

   @Override
   public synchronized List<? extends String> getVs() {
      dbLoadVs();
      // The unmodifiable view still reflects later addV and removeV calls, because it wraps m_vs
      // and not a copy.
      return Collections.unmodifiableList(m_vs);
   }

   /**
    * Appends the value even when an equal one is already present, then saves, which for a
    * persistent object rewrites all v rows.
    */
   @Override
   public synchronized void addV(String item)
         throws TresosDBException {

      Assert.assertNotNull("v", item);

      dbLoadVs();
      
      try {
         m_vs.add(item);
      } catch (ClassCastException ex) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", ex);
      }
      
      dbSave();
   }
   
   /**
    * The contains check avoids a save when the value is absent; List.remove deletes only the first
    * equal entry, so with ["a","a"] one "a" remains.
    */
   @Override
   public synchronized void removeV(String item)
         throws TresosDBException {

      Assert.assertNotNull("v", item);

      dbLoadVs();
      
      if (m_vs.contains(item)) {
         m_vs.remove(item);
         dbSave();
      }
   }
   
   /**
    * Dropping the list forces the next getter to reload it from the database.
    */
   protected void flushV() {
      m_vs = null;
   }
   
   @Override
   public synchronized boolean isVOptional() {
      // The v list may be empty, so this always reports true.
      return true;
   }


   /**
    * Replaces all children: each old child is removed through removeVf, which clears its link, and
    * each new child is added through addVf. The old set is copied first because removeVf changes
    * m_vfs while the unmodifiable view over it is being iterated.
    */
   protected void setVfs_(Set<IVf> vf) {
      Set<? extends IVf> oldEntities = getVfs();
      
      if (oldEntities != null) {
         for (IVf oldEntity : new ArrayList<IVf>(oldEntities)) {
            removeVf(oldEntity);
         }
      }
      
      if (vf != null) {
         for (IVf entity : vf) {
            addVf(entity);
         }
      }
   }

   @SuppressWarnings("unchecked")
   protected LinkedHashSet<Vf> getVfs_() {
      dbLoadVf(false);
      return (LinkedHashSet<Vf>) (Object) m_vfs;
   }

   /**
    * A child already in the set is ignored before any check runs; otherwise the link is set from
    * the child's side.
    */
   @Override
   public void addVf(IVf item)
         throws TresosDBException {

      Assert.assertNotNull("vf", item);

      dbLoadVf(false);

      if (m_vfs.contains(item))
         return;

      // This method never adds to m_vfs itself; within this class, the set only gains members in
      // nonRecursiveAddVf and dbLoadVf.
      checkAddVf(item);
      ((Vf)item).nonRecursiveSetCompuNominatorDenominator(this);
   }

   /**
    * Adds the child without touching the child's own link and then stores the foreign key; the set
    * ignores duplicates and m_dbIsSetVfs keeps the update from being written twice.
    */
   public void nonRecursiveAddVf(IVf item)
         throws TresosDBException {

      dbLoadVf(false);
      m_vfs.add(item);
      dbSetVf(item);
   }
   
   /**
    * A child that is already in a TresosDB but has no parent is a root entity and cannot be added,
    * and a child in a different TresosDB from this object is rejected; checks involving a
    * transient side are skipped.
    */
   private void checkAddVf(IVf item) 
         throws TresosDBException {
      
      if (item == null)
         return;
      
      IClassEntity itemParent = ((IClassEntity)item).modelGetParent();
      if (item.dbGetTresosDB() != null && itemParent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (dbGetTresosDB() != null && item.dbGetTresosDB() != null && dbGetTresosDB() != item.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Removes the child from the set, clears the child's link to this object, and then nulls its
    * foreign key in the database.
    */
   @Override
   public void removeVf(IVf item)
         throws TresosDBException {

      Assert.assertNotNull("vf", item);

      dbLoadVf(false);

      if (m_vfs.contains(item)) {
         m_vfs.remove(item);
         item.setCompuNominatorDenominator(null);
         
         dbUnsetVf(item);
      }
   }
   
   /**
    * Used when the child side has already changed its link, so only this set and the database
    * column are updated.
    */
   public void nonRecursiveRemoveVf(IVf item)
         throws TresosDBException {

      Assert.assertNotNull("vf", item);

      dbLoadVf(false);

      if (m_vfs.contains(item)) {
         m_vfs.remove(item);
         dbUnsetVf(item);
      }
   }

   /**
    * Detaches every child, clearing each child's link and foreign key before emptying the set; the
    * copy lets the loop run while the children change their own links.
    */
   protected void unsetAllVf()
         throws TresosDBException {
      
      dbLoadVf(false);

      if (m_vfs == null)
         return;
      
      for (IVf item : new ArrayList<IVf>(m_vfs)) {
         item.setCompuNominatorDenominator(null);
         dbUnsetVf(item);
      }
      m_vfs.clear();
   }

   /**
    * The unmodifiable view follows later changes to m_vfs.
    */
   @Override
   public java.util.Set<? extends IVf> getVfs()
         throws TresosDBException {

      dbLoadVf(false);
      return Collections.unmodifiableSet(m_vfs);
   }

   
   @Override
   public boolean isVfOptional() {
      // A set with no Vf children is allowed, so this always reports true.
      return true;
   }



   /**
    * DB_SAVE_BOTH both saves a transient child and stores its link.
    */
   private void dbSetVf(IVf item)
         throws TresosDBException {
      dbSetVf(item, DB_SAVE_BOTH);
   }
   /**
    * Children whose foreign key is known to point at this id; dbLoadVf marks loaded children here,
    * dbSetVf adds each child it writes, and dbUnsetVf removes them.
    */
   private HashSet<IVf> m_dbIsSetVfs = new HashSet<IVf>(4);
   /**
    * Does nothing while this object is transient, because the foreign key needs this id. Otherwise
    * the child is saved first when needed, so that it has its own id, and then the child's row is
    * updated to point at this object.
    */
   private void dbSetVf(IVf item, int ref)
         throws TresosDBException {

      if (!dbIsPersistent())
         return;

      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (databaseAccessor) {
         
         // save the item first if it is not persistent yet
         if (!item.dbIsPersistent()) {
            ((IPersistentEntity)item).dbSave(m_tresosDB, ref);
         }
         else if (ref == DB_SAVE_ASSOCIATIONS) {
            // if the depth is set to 2 we have to save the items
            // even if they are already persistent.
             ((IPersistentEntity)item).dbSave(m_tresosDB, ref);
         }
         
         // The child save above still runs, but the foreign key update is skipped for a child
         // whose link is already stored.
         if (m_dbIsSetVfs.contains(item))
            return;

         long itemId = item.dbGetId();

         PreparedStatement statement = null;
         try {
            statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbSetVf");
            if (statement == null)
               statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbSetVf",
                     databaseAccessor.createUpdateRow("SWC_Vf",
                           "ID", null, new String[] {"Vf_CompuNominatorDenominator_ID"}));

            // The first parameter is the new value of Vf_CompuNominatorDenominator_ID and the
            // second selects the child row by ID.
            statement.setLong(1, m_dbId);
            statement.setLong(2, itemId);
            dbExecuteUpdate(statement);
            
            // remember that the reference is stored
            m_dbIsSetVfs.add(item);
         } catch (SQLException ex) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         } catch (TresosDBException ex) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
      }
   }

   /**
    * The database column is cleared only when both sides are persistent and the link is known to
    * be stored; the tracking entry is dropped in every case.
    */
   private void dbUnsetVf(IVf item) {
      if (dbIsPersistent() && item.dbIsPersistent() && m_dbIsSetVfs.contains(item)) {
         DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
         synchronized (databaseAccessor) {
            long vId = item.dbGetId();

            PreparedStatement statement = null;
            try {
               // This shares the statement of dbSetVf; only the bound value differs, being NULL
               // instead of this id.
               statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbSetVf");
               if (statement == null)
                  statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbSetVf",
                        databaseAccessor.createUpdateRow("SWC_Vf", "ID", null,
                              new String[] {"Vf_CompuNominatorDenominator_ID"}));

               statement.setNull(1, java.sql.Types.INTEGER); // unset the reference
               statement.setLong(2, vId);
               dbExecuteUpdate(statement);

            } catch (SQLException ex) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      
      // After this, a later dbSetVf for the same child writes the foreign key again.
      m_dbIsSetVfs.remove(item);      
   }

   /**
    * Loads the Vf children of every cached instance in one query against SWC_Vf and attaches each
    * child to the owner named by its Vf_CompuNominatorDenominator_ID. Flag 0 in the cache records
    * that this class-wide load has happened, so later calls only make sure the set exists unless
    * recurse forces a reload.
    */
   protected void dbLoadVf(boolean recurse) {

      if (dbIsPersistent()) {
         DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
         synchronized (databaseAccessor) {
            if (cache.isLoaded(dbGetType(), 0)) {
               // With the flag already set, this instance's set was filled by the earlier
               // class-wide load, or it has no children, so an empty set is enough.
               if (!recurse) {
                  if (m_vfs == null)
                     m_vfs = new LinkedHashSet<IVf>();
                  return;
               }
               
               m_vfs = null; // enforce reload
            }

            // The "value" column is used both to build the select and as the attribute list passed
            // to Vf.dbClassLoadVf.
            List<String> dbLoadAttributesVf = Arrays.asList("value");
            PreparedStatement statement = null;
            try {
               statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbLoadVf");
               if (statement == null)
                  statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbLoadVf",
                        databaseAccessor.createSelectRow("SWC_Vf", "ID", null,
                              "Vf_CompuNominatorDenominator_ID", dbLoadAttributesVf.toArray(new String[dbLoadAttributesVf.size()])));

               List<Pair<Long, IVf>> referingIds = new ArrayList<Pair<Long, IVf>>();
               // referingIds receives one pair per child row: the id of the owning instance and
               // the loaded child.
               Vf.dbClassLoadVf(m_tresosDB, statement, dbLoadAttributesVf, recurse, referingIds);
               boolean isDbClassLoadCompuNominatorDenominator = false;
               for (Pair<Long, IVf> item : referingIds) {
                  long id = item.getFirst();
                  ICompuNominatorDenominator element = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
                  // An owner that is not cached yet triggers one load of all instances of this
                  // class, at most once per call, after which the lookup is repeated.
                  if (element == null && !isDbClassLoadCompuNominatorDenominator) {
                     dbClassLoadCompuNominatorDenominator(m_tresosDB, false);
                     isDbClassLoadCompuNominatorDenominator = true;
                     element = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
                  }
                  
                  // The child is attached to its owner and marked as stored, so dbSetVf will not
                  // rewrite the link and dbUnsetVf will clear it; for example, pairs (7, A), (7,
                  // B) and (9, C) give instance 7 the children A and B, and instance 9 the child
                  // C.
                  if (element instanceof CompuNominatorDenominator) {
                     if (((CompuNominatorDenominator)element).m_vfs == null)
                        ((CompuNominatorDenominator)element).m_vfs = new LinkedHashSet<IVf>();
                     
                     ((CompuNominatorDenominator)element).m_vfs.add(item.getLast());
                     ((CompuNominatorDenominator)element).m_dbIsSetVfs.add(item.getLast());
                  }
               }

               // The flag is set even when no rows came back, so later calls rely on the empty
               // sets.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException ex) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }

      // The set is non-null after any call, including for a transient object or after a queued
      // error.
      synchronized (this) {
         if (m_vfs == null)
            m_vfs = new LinkedHashSet<IVf>();
      }
   }

   /**
    * Writes the link for every loaded child; when the set was never loaded, only an empty set is
    * installed and nothing is written.
    */
   protected void dbSaveVf(int ref)
         throws TresosDBException {
      if (!dbIsPersistent())
         return;

      if (m_vfs != null) { // m_vfs == null means not loaded, this means the values are unmodified
         for (IVf item : m_vfs) {
            dbSetVf(item, ref);
         }
      }
      else {
         m_vfs = new LinkedHashSet<IVf>();
      }
   }


   protected void setCompuRationalCoeffsOfCompuDenominator_(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) {
      // Goes through the public setter, so the same checks and the same deletion on null apply.
      setCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator);
   }

   protected CompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator_() {
      // Loads the link first and then casts it to the implementation class.
      dbLoadCompuRationalCoeffsOfCompuDenominator(false);
      return (CompuRationalCoeffs)m_compuRationalCoeffsOfCompuDenominator;
   }

   /**
    * Loads the current link, returns early when nothing changes, validates the new value and then
    * rewires both sides.
    */
   @Override
   public void setCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs newCompuRationalCoeffsOfCompuDenominator)
         throws TresosDBException {
      
      dbLoadCompuRationalCoeffsOfCompuDenominator(false);

      if (m_compuRationalCoeffsOfCompuDenominator == newCompuRationalCoeffsOfCompuDenominator)
         return;
      
      checkSetCompuRationalCoeffsOfCompuDenominator(newCompuRationalCoeffsOfCompuDenominator);
      
      nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(newCompuRationalCoeffsOfCompuDenominator);
   }

   /**
    * Rewires the link from this side without running the validation of the public setter.
    */
   public void nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs newCompuRationalCoeffsOfCompuDenominator)
         throws TresosDBException {

      dbLoadCompuRationalCoeffsOfCompuDenominator(false);

      if (m_compuRationalCoeffsOfCompuDenominator == newCompuRationalCoeffsOfCompuDenominator)
         return;

      ICompuRationalCoeffs oldCompuRationalCoeffsOfCompuDenominator = m_compuRationalCoeffsOfCompuDenominator;
      // The old coefficients object loses its denominator back pointer, so it no longer names this
      // object.
      if (oldCompuRationalCoeffsOfCompuDenominator instanceof CompuRationalCoeffs)
         ((CompuRationalCoeffs)oldCompuRationalCoeffsOfCompuDenominator).nonRecursiveSetCompuDenominator(null);
         
      // unset old entity
      if (newCompuRationalCoeffsOfCompuDenominator == null) {
         // Clearing the link removes this entity from the database through
         // dbUnsetCompuRationalCoeffsOfCompuDenominator, which calls dbDelete, and then detaches
         // it and its loaded Vf children from any TresosDB.
         m_compuRationalCoeffsOfCompuDenominator = null;
         dbUnsetCompuRationalCoeffsOfCompuDenominator(oldCompuRationalCoeffsOfCompuDenominator);
         dbSetTresosDB(null);
      }

      m_compuRationalCoeffsOfCompuDenominator = newCompuRationalCoeffsOfCompuDenominator;

      // Once the new link is set, this object adopts the TresosDB of the coefficients object
      // through dbSetTresosDB, which also moves its loaded Vf children.
      if (m_compuRationalCoeffsOfCompuDenominator != null) {
         // A coefficients object has a single denominator owner, so any other
         // CompuNominatorDenominator that held it loses the link, and with it, through the null
         // path above, its database rows.
         if (m_compuRationalCoeffsOfCompuDenominator.getCompuDenominator() instanceof CompuNominatorDenominator)
            ((CompuNominatorDenominator)m_compuRationalCoeffsOfCompuDenominator.getCompuDenominator()).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(null);

         // The back pointer is set without recursion so that the coefficients object does not call
         // this setter again.
         if (m_compuRationalCoeffsOfCompuDenominator instanceof CompuRationalCoeffs)
            ((CompuRationalCoeffs)m_compuRationalCoeffsOfCompuDenominator).nonRecursiveSetCompuDenominator(this);
            
         // set tresosDB from entity which is already part of a tresosDB
         dbSetTresosDB(m_compuRationalCoeffsOfCompuDenominator.dbGetTresosDB());
         dbSetCompuRationalCoeffsOfCompuDenominator(m_compuRationalCoeffsOfCompuDenominator);
      }
   }

   /**
    * A persistent object without a parent is a root entity and cannot take a coefficients parent,
    * and a link across two different TresosDBs is rejected; a null value always passes.
    */
   private void checkSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs anEntity) 
         throws TresosDBException {
      
      if (anEntity == null)
         return;
   
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
   
      if (dbGetTresosDB() != null && anEntity.dbGetTresosDB() != null && dbGetTresosDB() != anEntity.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllCompuRationalCoeffsOfCompuDenominator()
         throws TresosDBException {
      // Clearing the link takes the deletion path of
      // nonRecursiveSetCompuRationalCoeffsOfCompuDenominator when a link was set, and is a no-op
      // when none was.
      setCompuRationalCoeffsOfCompuDenominator(null);
   }
   
   @Override
   public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator()
         throws TresosDBException {

      dbLoadCompuRationalCoeffsOfCompuDenominator(false);
      // For a persistent object the value comes from the class-wide load of flag 1.
      return m_compuRationalCoeffsOfCompuDenominator;
   }

   @Override
   public boolean isCompuRationalCoeffsOfCompuDenominatorValid()
         throws TresosDBException {

      dbLoadCompuRationalCoeffsOfCompuDenominator(false);
      // True only while the denominator link is set.
      return (m_compuRationalCoeffsOfCompuDenominator != null);
   }
   
   @Override
   public boolean isCompuRationalCoeffsOfCompuDenominatorOptional() {
      // The denominator link may be absent, so this always reports true.
      return true;
   }
   
   private void dbSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator)
         throws TresosDBException {
      dbSetCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator, DB_SAVE_BOTH);
   }

   private void dbSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator, int ref)
         throws TresosDBException {
   }

   /**
    * Deletes this entity from the database through dbDelete, so losing the denominator link
    * removes its class row, its v rows and its custom attributes.
    */
   private void dbUnsetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) {
      dbDelete();
   }

   /**
    * Resolves the denominator link of every cached instance with one join of
    * SWC_CompuRationalCoeffs and SWC_CompuNominatorDenominator on
    * CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID; flag 1 stops repeated
    * loads unless recurse is set.
    */
   protected void dbLoadCompuRationalCoeffsOfCompuDenominator(boolean recurse)
         throws TresosDBException {
      
      if (!dbIsPersistent())
         return;

      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
      synchronized (databaseAccessor) {

         if (!recurse && cache.isLoaded(dbGetType(), 1)) {
            return;
         }

         // The attribute list is empty, so only the ids of the coefficients objects are selected.
         List<String> dbLoadAttributesCompuRationalCoeffsOfCompuDenominator = Arrays.asList();
         PreparedStatement statement = null;
         try {
            statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuDenominator");
            if (statement == null)
               statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuDenominator",
                     databaseAccessor.createSelectIdsFromJoin("SWC_CompuRationalCoeffs", "ID", null,
                           "SWC_CompuNominatorDenominator", "ID", "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID",
                           dbLoadAttributesCompuRationalCoeffsOfCompuDenominator.toArray(new String[dbLoadAttributesCompuRationalCoeffsOfCompuDenominator.size()])));

            List<Pair<Long, ICompuRationalCoeffs>> referingIds = new ArrayList<Pair<Long, ICompuRationalCoeffs>>();

            CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, statement, dbLoadAttributesCompuRationalCoeffsOfCompuDenominator, recurse, referingIds);
            // Only this instance is reset before distribution; other cached instances keep their
            // link unless a returned pair overwrites it.
            m_compuRationalCoeffsOfCompuDenominator = null;
            
            boolean isDbClassLoadCompuNominatorDenominator = false;
            for (Pair<Long, ICompuRationalCoeffs> item : referingIds) {
               long id = item.getFirst();
               ICompuNominatorDenominator element = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
               // As in dbLoadVf, a missing owner triggers one load of all instances of this class
               // before the lookup is repeated.
               if (element == null && !isDbClassLoadCompuNominatorDenominator) {
                  dbClassLoadCompuNominatorDenominator(m_tresosDB, false);
                  isDbClassLoadCompuNominatorDenominator = true;
                  element = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
               }
                  
               // The field is written directly, without the setters, so loading does not delete or
               // rewire anything; for example, pairs (4, c1) and (6, c2) give instance 4 the link
               // c1 and instance 6 the link c2.
               if (element instanceof CompuNominatorDenominator) {
                  ((CompuNominatorDenominator)element).m_compuRationalCoeffsOfCompuDenominator = item.getLast();
               }
            }

            // Flag 1 records that denominator links for this class are now in memory.
            cache.setLoaded(dbGetType(), 1);
         }
            catch (TresosDBException ex) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
      }
   }

   protected void dbSaveCompuRationalCoeffsOfCompuDenominator(int ref)
         throws TresosDBException {
      if (!dbIsPersistent())
         return;

      // Only a set link is written; a null link is left alone.
      if (m_compuRationalCoeffsOfCompuDenominator != null)
         dbSetCompuRationalCoeffsOfCompuDenominator(m_compuRationalCoeffsOfCompuDenominator, ref);
   }


   protected void setCompuRationalCoeffsOfCompuNumerator_(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) {
      // Same as the denominator form, but for the numerator role.
      setCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator);
   }

   protected CompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator_() {
      // Loads through flag 2 and casts the link to the implementation class.
      dbLoadCompuRationalCoeffsOfCompuNumerator(false);
      return (CompuRationalCoeffs)m_compuRationalCoeffsOfCompuNumerator;
   }

   @Override
   public void setCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs newCompuRationalCoeffsOfCompuNumerator)
         throws TresosDBException {
      
      // Mirrors the denominator setter: load, return early when unchanged, validate, then rewire.
      dbLoadCompuRationalCoeffsOfCompuNumerator(false);

      if (m_compuRationalCoeffsOfCompuNumerator == newCompuRationalCoeffsOfCompuNumerator)
         return;
      
      checkSetCompuRationalCoeffsOfCompuNumerator(newCompuRationalCoeffsOfCompuNumerator);
      
      nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(newCompuRationalCoeffsOfCompuNumerator);
   }

   /**
    * Rewires the numerator link; a null value deletes this entity through
    * dbUnsetCompuRationalCoeffsOfCompuNumerator and detaches it from its TresosDB.
    */
   public void nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs newCompuRationalCoeffsOfCompuNumerator)
         throws TresosDBException {

      dbLoadCompuRationalCoeffsOfCompuNumerator(false);

      if (m_compuRationalCoeffsOfCompuNumerator == newCompuRationalCoeffsOfCompuNumerator)
         return;

      ICompuRationalCoeffs oldCompuRationalCoeffsOfCompuNumerator = m_compuRationalCoeffsOfCompuNumerator;
      // The old coefficients object loses its numerator back pointer before the field changes.
      if (oldCompuRationalCoeffsOfCompuNumerator instanceof CompuRationalCoeffs)
         ((CompuRationalCoeffs)oldCompuRationalCoeffsOfCompuNumerator).nonRecursiveSetCompuNumerator(null);
         
      // unset old entity
      if (newCompuRationalCoeffsOfCompuNumerator == null) {
         // As with the denominator, clearing this link removes this entity's rows from the
         // database.
         m_compuRationalCoeffsOfCompuNumerator = null;
         dbUnsetCompuRationalCoeffsOfCompuNumerator(oldCompuRationalCoeffsOfCompuNumerator);
         dbSetTresosDB(null);
      }

      m_compuRationalCoeffsOfCompuNumerator = newCompuRationalCoeffsOfCompuNumerator;

      if (m_compuRationalCoeffsOfCompuNumerator != null) {
         // A coefficients object has one numerator owner, so the previous owner loses the link and
         // with it its rows; this object then adopts the TresosDB of the coefficients object.
         if (m_compuRationalCoeffsOfCompuNumerator.getCompuNumerator() instanceof CompuNominatorDenominator)
            ((CompuNominatorDenominator)m_compuRationalCoeffsOfCompuNumerator.getCompuNumerator()).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(null);

         if (m_compuRationalCoeffsOfCompuNumerator instanceof CompuRationalCoeffs)
            ((CompuRationalCoeffs)m_compuRationalCoeffsOfCompuNumerator).nonRecursiveSetCompuNumerator(this);
            
         // set tresosDB from entity which is already part of a tresosDB
         dbSetTresosDB(m_compuRationalCoeffsOfCompuNumerator.dbGetTresosDB());
         dbSetCompuRationalCoeffsOfCompuNumerator(m_compuRationalCoeffsOfCompuNumerator);
      }
   }

   /**
    * Same rules as the denominator check: no coefficients parent for a persistent root entity, and
    * no link across two TresosDBs.
    */
   private void checkSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs anEntity) 
         throws TresosDBException {
      
      if (anEntity == null)
         return;
   
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
   
      if (dbGetTresosDB() != null && anEntity.dbGetTresosDB() != null && dbGetTresosDB() != anEntity.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllCompuRationalCoeffsOfCompuNumerator()
         throws TresosDBException {
      // Takes the deletion path when a numerator link was set.
      setCompuRationalCoeffsOfCompuNumerator(null);
   }
   
   @Override
   public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator()
         throws TresosDBException {

      dbLoadCompuRationalCoeffsOfCompuNumerator(false);
      // For a persistent object the value comes from the class-wide load of flag 2.
      return m_compuRationalCoeffsOfCompuNumerator;
   }

   @Override
   public boolean isCompuRationalCoeffsOfCompuNumeratorValid()
         throws TresosDBException {

      dbLoadCompuRationalCoeffsOfCompuNumerator(false);
      // True only while the numerator link is set.
      return (m_compuRationalCoeffsOfCompuNumerator != null);
   }
   
   @Override
   public boolean isCompuRationalCoeffsOfCompuNumeratorOptional() {
      // The numerator link may be absent, so this always reports true.
      return true;
   }
   
   private void dbSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator)
         throws TresosDBException {
      dbSetCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator, DB_SAVE_BOTH);
   }

   private void dbSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator, int ref)
         throws TresosDBException {
   }

   private void dbUnsetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) {
      // Deletes this entity from the database through dbDelete once the numerator link is cleared.
      dbDelete();
   }

   /**
    * Same join load as the denominator link, but on
    * CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID and recorded under flag 2.
    */
   protected void dbLoadCompuRationalCoeffsOfCompuNumerator(boolean recurse)
         throws TresosDBException {
      
      if (!dbIsPersistent())
         return;

      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
      synchronized (databaseAccessor) {

         if (!recurse && cache.isLoaded(dbGetType(), 2)) {
            return;
         }

         List<String> dbLoadAttributesCompuRationalCoeffsOfCompuNumerator = Arrays.asList();
         PreparedStatement statement = null;
         try {
            statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuNumerator");
            if (statement == null)
               statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuNumerator",
                     databaseAccessor.createSelectIdsFromJoin("SWC_CompuRationalCoeffs", "ID", null,
                           "SWC_CompuNominatorDenominator", "ID", "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID",
                           dbLoadAttributesCompuRationalCoeffsOfCompuNumerator.toArray(new String[dbLoadAttributesCompuRationalCoeffsOfCompuNumerator.size()])));

            List<Pair<Long, ICompuRationalCoeffs>> referingIds = new ArrayList<Pair<Long, ICompuRationalCoeffs>>();

            CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, statement, dbLoadAttributesCompuRationalCoeffsOfCompuNumerator, recurse, referingIds);
            // Only this instance is cleared before the returned pairs are assigned to their
            // owners.
            m_compuRationalCoeffsOfCompuNumerator = null;
            
            boolean isDbClassLoadCompuNominatorDenominator = false;
            for (Pair<Long, ICompuRationalCoeffs> item : referingIds) {
               long id = item.getFirst();
               ICompuNominatorDenominator element = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
               if (element == null && !isDbClassLoadCompuNominatorDenominator) {
                  dbClassLoadCompuNominatorDenominator(m_tresosDB, false);
                  isDbClassLoadCompuNominatorDenominator = true;
                  element = (ICompuNominatorDenominator) cache.getEntity(dbGetType(), id);
               }
                  
               // A direct field write, so loading triggers neither deletion nor rewiring.
               if (element instanceof CompuNominatorDenominator) {
                  ((CompuNominatorDenominator)element).m_compuRationalCoeffsOfCompuNumerator = item.getLast();
               }
            }

            // Flag 2 marks the numerator links of this class as loaded.
            cache.setLoaded(dbGetType(), 2);
         }
            catch (TresosDBException ex) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
      }
   }

   protected void dbSaveCompuRationalCoeffsOfCompuNumerator(int ref)
         throws TresosDBException {
      if (!dbIsPersistent())
         return;

      // Only a set numerator link is written.
      if (m_compuRationalCoeffsOfCompuNumerator != null)
         dbSetCompuRationalCoeffsOfCompuNumerator(m_compuRationalCoeffsOfCompuNumerator, ref);
   }




   // valid parent type(s)
   public static java.util.List<Class<? extends IEntity>> getParentTypes() {
      // The static list of parent types accepted for this entity; modelGetParent itself looks only
      // at the two coefficient links.
      return java.util.Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         ICompu.class,
               ICompuMethod.class,
         ICompuRationalCoeffs.class,
               ICompuScale.class );
   }

   // IClassEntity methods
   @Override
   public IClassEntity modelGetParent() {
      // Loads both links; the denominator link is checked first, so when both are set the
      // denominator owner is the parent.
      IClassEntity parent = null;
      
      parent = (IClassEntity)getCompuRationalCoeffsOfCompuDenominator();
      if (parent != null)
         return parent;
      
      
      parent = (IClassEntity)getCompuRationalCoeffsOfCompuNumerator();
      if (parent != null)
         return parent;
      
      
      return null;
   }

   public boolean modelHasParent() {
      // Loads both coefficient links to answer, so it can query the database.
      return (modelGetParent() != null);
   }
   
   @Override
   public IClassEntity newInstance() {
      // Gives a blank, transient instance with no values and no links.
      return new CompuNominatorDenominator();
   }
   
   @Override
   public String modelGetName(IClassEntity entity) {
      // Only an IVf whose parent is this object gets the name "vf"; any other entity gets null.
      if (entity instanceof IVf && entity.modelGetParent() == this)
         return "vf";
      
      return null;
   }
   
   public boolean modelAcceptsChilds() { 
      // Always true, since the object holds "vf" children.
      return true;
   }
   
   /**
    * Shared by all instances and built on first use; the one child list is named "vf".
    */
   private static java.util.List<String> s_modelChildNames = null;
   @Override
   public java.util.List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         java.util.List<String> modelChildNames = null;
         modelChildNames = java.util.Arrays.asList(new String[]{ "vf" });
         s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
      }
      
      return s_modelChildNames;
   } // modelGetChildNames

   @Override
   public java.util.List<IClassEntity> modelGetChilds() {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      // Returns a new list holding the current children, so changing it does not change m_vfs.
      results.addAll(getVfs_());
      return results;
   }
   
   @Override
   public java.util.List<IClassEntity> modelGetChilds(String name) {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      
      // A String switch throws NullPointerException for a null name; any name other than "vf"
      // raises TresosDBException.
      switch (name) {
         case "vf" :
            results.addAll(getVfs_());
            return results;
      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      
      switch (name) {
         case "vf":
            // Non-IVf children are rejected before addVf runs its own checks.
            if (!(child instanceof IVf))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVf.class.getSimpleName());
            addVf((IVf)child);
            return;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      
      switch (name) {
         case "vf":
            // Rejects non-IVf children and then goes through removeVf, which clears the child's
            // link.
            if (!(child instanceof IVf))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVf.class.getSimpleName());
            removeVf((IVf)child);
            return;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         case "vf":
            // "vf" holds many children, so it is not single valued.
            return false;
      
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         case "vf":
            // "vf" always reports false here.
            return false;
      
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         case "vf":
            // Children live in a LinkedHashSet, which keeps insertion order, but "vf" still
            // reports as not ordered.
            return false;
                        
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator) {
      switch (name) {
         case "vf":
            // Sorting is refused for "vf" because it does not report as ordered.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "vf":
            // The element type of the "vf" children.
            return IVf.class;
      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   @Override
   public java.util.List<String> modelGetReferenceNames() {
      java.util.List<String> modelAssociationNames = null;
      // This entity has no association references, so the list is empty.
      modelAssociationNames = java.util.Collections.emptyList();
   
      
      return modelAssociationNames;
   }

   public java.util.List<IClassEntity> modelGetReferences() {
      // Always a new, empty list.
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      
      return results;
   }
   
   @Override
   public java.util.List<IClassEntity> modelGetReferences(String name) {
      // Every name is rejected, since no association references exist.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
   }


   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // With no case labels, every name reaches the default branch and throws.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      // Every name throws, since there are no references.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      // Every name throws, since there are no references.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
   
   public void modelSortOrderedReferences(String name, java.util.Comparator<IClassEntity> comparator) {
      // Every name throws, since there are no references to sort.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
   
      // Every name throws, since no associations can be added.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
   
      // Every name throws, since no associations can be removed.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name) {
      // Every name throws, since no associations exist.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   /**
    * Shared by all instances and built on first use by modelGetAttributeNames.
    */
   private static java.util.List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      // Every name throws, since no associations exist.
      switch (name) {
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   
   @Override
   public java.util.List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         java.util.List<String> modelAttributeNames = null;
         // "v" is the only attribute name.
         modelAttributeNames = java.util.Arrays.asList(new String[]{ "v" });
         s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
      }
      
      return s_modelAttributeNames;
   } // modelGetAttributeNames

   @Override
   public java.util.List<Object> modelGetAttribute(String name) {
      java.util.List<Object> results = new java.util.LinkedList<Object>();
      
      switch (name) {
         case "v" :
            // Copies the live list, loading it first when needed, so changing the result does not
            // change the stored values.
            results.addAll(getVs_());
            break;
      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      
      return results;
   }
   
   public java.util.List<Object> modelGetAttributes() {
      java.util.List<Object> results = new java.util.LinkedList<Object>();
      // Returns only the v values, since "v" is the only attribute.
      results.addAll(getVs_());
      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value) {
   
      switch (name) {
         case "v" :
            // A value that is not a String fails the cast with ClassCastException before addV
            // runs.
            addV((String)value);
            break;
      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value) {
   
      switch (name) {
         case "v" :
            // Goes through removeV, which saves only when a matching entry was found.
            removeV((String)value);
            break;
      
         default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "v":
            // "v" holds a list of values, so it is not single valued.
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         // The element type of the v values is String.
         case "v" : return String.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // No checks are run; when a status is given, it only records that verification is not
      // supported for this class.
      if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(CompuNominatorDenominator.class.getCanonicalName()));
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the literal entity name
      // "CompuNominatorDenominator".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompuNominatorDenominator");      
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Same lookup as above, narrowed to the named attribute.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompuNominatorDenominator", attributeName);
   }

}
