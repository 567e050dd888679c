/*
 * Stores an end-to-end description entity in a relational database. Nine single-valued attributes
 * live in one row of SWC2_EndToEndDescription, and the multi-valued dataId list lives in rows of
 * ATR2_EndToEndDescription_DataId keyed by the description's ID. The static dbClassLoad methods
 * run a select, reuse instances already in the accessor's PersistentEntityCache, and otherwise
 * build objects whose dbLoad fills fields through the setters while m_dbLoop stops saving. Each
 * setter calls dbSave, which updates an existing row or inserts a new one inside a transaction it
 * opens only when none is active. An EndToEndProtection owns the description one-to-one: attaching
 * links both sides, and detaching deletes the description from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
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
 * implements logic of class EndToEndDescription.
 */
public class EndToEndDescription
   extends AbstractARObject
   implements IPersistentEntity, IEndToEndDescription, IConstants, IModelElementNames
{
   /**
    * Validity bits for the three primitive long attributes, which can't hold null: bit 1 marks
    * dataIdNibbleOffset, bit 2 maxNoNewOrRepeatedData and bit 4 syncCounterInit. For example,
    * setting the first and third gives 5, and (5 & 2) == 0 reports the second as unset. A new
    * object starts with every bit clear.
    */
   private long m_validMask = 0;

   /**
    * constructor.
    */
   public EndToEndDescription()
   {
   }

  /**
   * Reports the API interface. dbGetType below reports the implementation class, which the
   * persistent entity cache and its loaded flag use as their key.
   */
  @Override
public Class<? extends IEntity> getClassType() {return IEndToEndDescription.class;}

@Override
public Class<?> dbGetType() { return EndToEndDescription.class; }

/**
 * Loads the row at once, so the id must already exist in the given database. dbLoad throws when
 * the id is negative or the database is null, and returns false without filling fields when no row
 * matches; this constructor ignores that result.
 */
@Deprecated
public EndToEndDescription(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * constructor for internal usage only.
    *
    * @param tresosDB TresosDB containing the newly build database object.
    * @param id       id used for newly created object.
    * @param results  results given by a result set
    * @param attributes attributes of the result set
    */
   @Deprecated
public EndToEndDescription(TresosDB tresosDB, long id, ResultSet results, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads from the caller's current row and runs no query of its own. dbLoad leaves this
      // result set open, so closing it stays with the caller.
      dbLoad(results, attributes);
   }


   /**
    * TresosDB to be used.
    * @param tresosDB - tresosdb object to be used for this persistent object
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // nothing to do
      if (m_tresosDB == tresosDB)
         return;
      // Reached only when the database really changes, so re-attaching to the same database, as
      // nonRecursiveSetEndToEndProtection does, skips the inherited logic.
      super.dbSetTresosDB(tresosDB);
   }


   /**
    * Loads every description in the table. With recurse set, each loaded object then also loads
    * its protection association.
    */
   public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(
           TresosDB tresosDB, boolean recurse)
       throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_selectIds");

      // The accessor keeps prepared statements by name, so the select is built on the first call
      // and reused afterwards.
      if (stmnt == null)
      {
         PreparedStatement query = accessor.createSelectIds("SWC2_EndToEndDescription", "ID", null, null);
         stmnt = accessor.createPreparedStatement("EndToEndDescription_selectIds", query);
      }

      // A null attribute list makes each new object run its own select by id rather than read
      // columns from this id-only result.
      return dbClassLoadEndToEndDescription(tresosDB, stmnt, null, recurse);
   }

   public static IEndToEndDescription dbClassLoadEndToEndDescription(
           TresosDB tresosDB, long id, boolean recurse)
       throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the all-rows loader, this statement is built and registered under its name on every
      // call rather than looked up first.
      PreparedStatement query = accessor.createSelectRowById("SWC2_EndToEndDescription", "ID", null, null);
      PreparedStatement stmnt = accessor.createPreparedStatement("EndToEndDescription_selectClassById", query);

      try
      {
         // Binds the single placeholder of the select-by-id statement. On failure the error is
         // queued and null is returned rather than thrown.
         stmnt.setLong(1, id);
      }
      catch(SQLException ex)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return null;
      }

      LinkedHashSet<IEndToEndDescription> loadedClasses = dbClassLoadEndToEndDescription(
              tresosDB, stmnt, null, recurse);

      // Returns the first loaded object in row order, or null when no row matched or the query
      // failed.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * loads elements from database according to statement.
    *
    * @param tresosDB
    *           TresosDB containing the data
    * @param statement
    *           statement to be used for selecting data
    * @param attributes
    *           names of the single attributes to be loaded
    * @param recurse
    *           also load referenced objects
    *
    * @return set of all matching data
    */
   public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(
           TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
           boolean recurse)
   {
      // Delegates with no referring-id list, so the loader doesn't read an extra last column.
      return dbClassLoadEndToEndDescription(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * loads elements from database according to statement.
    *
    * @param tresosDB
    *           TresosDB containing the data
    * @param statement
    *           statement to be used for selecting data
    * @param singleAttrNames
    *           names of the single attributes to be loaded
    * @param recurse
    *           also load referenced objects
    * @param referingIds  reference ids to be set
    *
    * @return set of all matching data
    */
   public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(
           TresosDB tresosDB, PreparedStatement statement, List<String> singleAttrNames,
           boolean recurse, List<Pair<Long, IEndToEndDescription>> referingIds)
   {
      // The set keeps row order and drops repeated objects. Because objects come from the cache,
      // two rows with the same ID yield one entry. Errors are queued on the database and the set
      // gathered so far is returned, so an empty result and a failed query look alike except
      // through the queued errors.
      LinkedHashSet<IEndToEndDescription> classes = new LinkedHashSet<IEndToEndDescription>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Holding the accessor's monitor keeps other code that synchronizes on the same accessor
         // from running statements while this result set is read.
         synchronized (accessor)
         {
            ResultSet results = null;
            try
            {
               results = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed execution returns the empty set after queuing the error; nothing is
               // thrown to the caller.
               return classes;
            }

            if (results == null)
            {
               return classes;
            }

            /*
             * the referring id is held in the last column
             */
            int idIndex = -1;
            // The referring id is taken from the last column. For example, a join returning five
            // columns puts it at index 5.
            if (referingIds != null)
               idIndex = results.getMetaData().getColumnCount();

            while (results.next())
            {
               IEndToEndDescription o = dbClassLoadCreateClassEndToEndDescription(
                      tresosDB, results, singleAttrNames);

               // Null comes back when the row couldn't be read, and that row is skipped without
               // adding a pair.
               if (o == null)
                  continue;

               classes.add(o);

               if (referingIds != null)
               {
                  // One pair per row, in row order, links the referring id to the object it came
                  // with, even when the same object appears in several rows.
                  referingIds.add(new Pair<Long, IEndToEndDescription>(new Long(
                          results.getLong(idIndex)), o));
               }
            }

            results.close();
         }

         // Referenced objects are loaded after the result set is closed and the accessor monitor
         // is released, so the nested queries of dbLoadReferenced don't run inside this read.
         if (recurse)
         {
            for (IEndToEndDescription o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch (SQLException ex)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return classes;
      }
   }

   private static IEndToEndDescription dbClassLoadCreateClassEndToEndDescription(TresosDB tresosDB,
           ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
      // Column 1 must hold the ID for every statement passed to these loaders.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache keeps one object per id. A row whose id is already cached returns that object
      // unchanged, so its fields are not refreshed from this row.
      IEndToEndDescription o = (IEndToEndDescription) accessor.getPersistentEntityCache().getEntity(EndToEndDescription.class, id);
      if (o == null) {
         // With no attribute list, the new object runs its own select by id. With a list, it reads
         // this row directly, which needs the attribute columns to follow the ID column in list
         // order.
         if (attributes == null)
         {
            o = new EndToEndDescription(tresosDB, id);
         }
         else
         {
            o = new EndToEndDescription(tresosDB, id, result, attributes);
         }

         // The object is cached only after its constructor has finished loading it.
         accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
      }
      catch(SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return null;
      }
  }


   /**
    * load persistent member data.
    *
    * @return true on success, false otherwise.
    * @throws TresosDBException on error
    */
   @Override
public boolean dbLoad()
      throws TresosDBException
   {
      // Null arguments make the two-argument overload run its own query by id.
      return dbLoad(null, null);
   }


   /**
    * load persistent member data.
    *
    * @param result  results given by a result set. If results is null, the method perforns a query
    *                         to retrieve the data, otherwise the data contained in results is used.
    * @param attributes  attributes of the result set
    * @return true on success, false otherwise.
    * @throws TresosDBException on error
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      // Both checks throw rather than queue an error, so a missing id or database reaches the
      // caller directly.
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                               "id is not set");
      }

      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                               "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either argument is null, both are replaced by the own query. That query selects the
         // nine single attributes in a fixed order, and attributes is set to that order so the
         // column arithmetic below matches.
         if (result == null || attributes == null)
         {
            // load it from DB
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_selectClassSingleAttributes");
            String[] attributeNames = {"dataIdMode", "dataLength", "maxDeltaCounterInit", "crcOffset", "counterOffset", "category", "dataIdNibbleOffset", "maxNoNewOrRepeatedData", "syncCounterInit"}; //$NON-NLS-2$ //$NON-NLS-1$
            
            try
            {
               if (stmnt == null)
               {
                  PreparedStatement query = accessor.createSelectRowById("SWC2_EndToEndDescription", "ID",
                        null, attributeNames);
                  stmnt = accessor.createPreparedStatement("EndToEndDescription_selectClassSingleAttributes", query);
               }

               // The list order must equal the column order of the select built from
               // attributeNames, since list positions become column numbers below.
               attributes = Arrays.asList(attributeNames);
               stmnt.setLong(1, m_dbId);

               result = accessor.executeQuery(stmnt);

               // next() moves to the row for this id. When no row exists, the method returns false
               // and leaves every field as it was.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch(SQLException ex)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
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
            // While m_dbLoop is true, the setters' dbSave calls return at once, so filling fields
            // here never writes the values just read back to the database.
            m_dbLoop = true;

            int attributeIndex;

            // Column 1 of the row holds the ID, so an attribute at list position i is read from
            // column i + 2. With the own query, "crcOffset" sits at position 3 and is read from
            // column 5. Every name read below must be in attributes, since indexOf yields -1
            // for a missing one.
            attributeIndex = attributes.indexOf("dataIdMode") + 2; //$NON-NLS-1$
            // A column reported as Types.NULL marks the attribute unset through its setInvalid
            // method. Any other column is parsed into the field.
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               // The five Long attributes are read as text and parsed with Long.valueOf, matching
               // dbSave, which writes them with setString. Text that isn't a number raises
               // NumberFormatException, which propagates to the caller.
               setDataIdMode(Long.valueOf(result.getString(attributeIndex)));
            }
            else
            {
               setDataIdModeInvalid();
            }

            attributeIndex = attributes.indexOf("dataLength") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               setDataLength(Long.valueOf(result.getString(attributeIndex)));
            }
            else
            {
               setDataLengthInvalid();
            }


            attributeIndex = attributes.indexOf("maxDeltaCounterInit") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               setMaxDeltaCounterInit(Long.valueOf(result.getString(attributeIndex)));
            }
            else
            {
               setMaxDeltaCounterInitInvalid();
            }

            attributeIndex = attributes.indexOf("crcOffset") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               setCrcOffset(Long.valueOf(result.getString(attributeIndex)));
            }
            else
            {
               setCrcOffsetInvalid();
            }

            attributeIndex = attributes.indexOf("counterOffset") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               setCounterOffset(Long.valueOf(result.getString(attributeIndex)));
            }
            else
            {
               setCounterOffsetInvalid();
            }

            attributeIndex = attributes.indexOf("category") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               // category is kept as the string read from the column, with no parsing.
               setCategory(result.getString(attributeIndex));
            }
            else
            {
               setCategoryInvalid();
            }

            attributeIndex = attributes.indexOf("dataIdNibbleOffset") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               // The three primitive attributes are read with getLong, matching the setLong used
               // when saving. Their setters also raise the matching bit in m_validMask.
               setDataIdNibbleOffset(result.getLong(attributeIndex));
            }
            else
            {
               setDataIdNibbleOffsetInvalid();
            }

            attributeIndex = attributes.indexOf("maxNoNewOrRepeatedData") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               setMaxNoNewOrRepeatedData(result.getLong(attributeIndex));
            }
            else
            {
               setMaxNoNewOrRepeatedDataInvalid();
            }

            attributeIndex = attributes.indexOf("syncCounterInit") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(attributeIndex) != Types.NULL)
            {
               setSyncCounterInit(result.getLong(attributeIndex));
            }
            else
            {
               setSyncCounterInitInvalid();
            }

            // Only a result set opened here is closed. One passed in stays open, because the
            // caller may still be iterating over its rows.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch (SQLException ex)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return false;
         }
         finally
         {
            // Cleared in finally, so a SQL failure partway through can't leave saving switched off
            // for later setter calls.
            m_dbLoop = false;
         }

         // Dropping the loaded dataId list makes the next read query the multi-value table again,
         // so it matches the freshly loaded row.
         flushDataId();
         m_customAttributes = null;

         return true;
      }
   }


   /**
    * load persistent member references.
    * @throws TresosDBException on error
    */
   @Override
public void dbLoadReferenced()
         throws TresosDBException
   {
      // The owning protection is the only association, so loading referenced data means loading
      // that link alone, without class-wide recursion.
      dbLoadEndToEndProtection(false);
   }

   /**
    * Loads the dataId list once; a non-null list means it is already loaded. An entity without a
    * database row gets an empty list, so addDataId works before the first save.
    */
   private void dbLoadDataIds() throws TresosDBException {
     synchronized(this) {
       if (null != m_dataIds)
         return;
       if (!dbIsPersistent()) {
         setDataIds_(new ArrayList<Long>());
         return;
       }
     }
     DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized(accessor) {
      PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_selectMultiAttributeDataId"); //$NON-NLS-1$
      try {
         if (stmnt == null) {
            // Selects this description's dataId rows, with ROWID passed to the select builder.
            // Each value is read from column 2 as text and parsed to Long, so the list keeps the
            // order the query returns.
            PreparedStatement query = accessor.createSelectRowById("ATR2_EndToEndDescription_DataId", "EndToEndDescription_ID", null, "ROWID", 
                  new String[] {"dataId"});
          stmnt = accessor.createPreparedStatement("EndToEndDescription_selectMultiAttributeDataId", query); //$NON-NLS-1$
         }

         ArrayList<Long> v = new ArrayList<Long>();
         stmnt.setLong(1, m_dbId);
         ResultSet rs = accessor.executeQuery(stmnt);
         if (null != rs) {
            while (rs.next()) {
              v.add(Long.valueOf(rs.getString(2)));
            }
         }
         setDataIds_(v);
         rs.close();
        }
        catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
      }
  }

   /**
    * Saves the object into the database it is already associated with.
    * Does nothing if the object is not persistent.
    *
    * @throws TresosDBException if a database error occurred.
    */
   @Override
   public void dbSave()
     throws TresosDBException
   {
     // Setters call this overload, so an object with no database or no id keeps its changes in
     // memory until it is saved with an explicit database.
     if (null == m_tresosDB || m_dbId < 0)
       return;
     else
       dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves the object into the database instance passed as argument.
    *
    * @param tresosDB TresosDB instance into which the object is saved.
    *
    * @throws TresosDBException if a database error occurred.
    */
   @Override
   public void dbSave(TresosDB tresosDB)
     throws TresosDBException
   {
      // Uses the full save mode, which covers the row, the dataId rows and the association.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves the object and/or its dependent objects into the
    * database. If the object was already associated with a database
    * then it will be updated in that database, otherwise it is inserted.
    * @param tresosDB TresosDB instance into which the object is saved or
    *                        null to use the current db.
    * @param refs     save mode; at least one of the bits 1 and 2 must be set.
    *                 A value of 2 only saves the association of an already
    *                 persistent object.
    * @throws TresosDBException if a database error occurred.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs)
     throws TresosDBException
   {
     /*
      * m_dbLoop is set to true while data is loaded from DB.
      * If we go into dbSave then, we want to prevent to go deeper.
      */
     if (m_dbLoop)
       return;

     // An object that already has an id in one database can't be saved into another. Passing the
     // same database or null is allowed.
     if (null != tresosDB && null != m_tresosDB && tresosDB != m_tresosDB && m_dbId >= 0)
     {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
         "Object is already saved to another TresosDB");
     }

     // refs must share at least one bit with DB_SAVE_BOTH. A mode with none of them throws before
     // anything is written.
     if ((refs & DB_SAVE_BOTH) == 0)
     {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
         "refs is not set"); //$NON-NLS-1$
     }

     // Work happens only when no database is passed, the object has no id yet, or only
     // associations are saved. A database passed for an object that already has an id, in any
     // other mode, writes nothing.
     if (null==tresosDB || m_dbId<0 || refs == DB_SAVE_ASSOCIATIONS)
     {
       // A null argument means the object's current database. A given database is adopted, which
       // is how a new object is bound before its insert.
       if (null==tresosDB)
         tresosDB=m_tresosDB;
       else
         m_tresosDB=tresosDB;

       // The parent, if any, must already belong to the target database, so a description can't be
       // stored apart from its owning protection.
       IEntity parent = (IEntity) modelGetParent();
       if ((parent != null) && (parent.dbGetTresosDB() != tresosDB))
       {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
                             "Parent element is not part of the database");
       }

       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       // Nested saves join an outer transaction. Only the call that found no active transaction
       // begins it, commits it, and rolls it back in finally.
       boolean hasTransaction = accessor.hasTransaction();

       try
       {
         if (!hasTransaction)
         {
           accessor.beginTransaction();
         }

         // An association-only save needs an existing id and touches neither the row nor the
         // dataId table.
         if (refs == DB_SAVE_ASSOCIATIONS) {
           if (m_dbId<0) {
             throw new TresosDBException(TresosDBException.CODE_STATE,
               "Entity is not persistent");
           }
           dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId >= 0)
         {
           // Update path: parameters 1 to 9 follow the same attribute order as dbLoad, and
           // parameter 10 binds the row id.
           PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_updateSingleAttributes");
           try 
           {
             if (stmnt == null)
             {
               PreparedStatement query = accessor.createUpdateRow("SWC2_EndToEndDescription", "ID",
                     null, new String[] {"dataIdMode", "dataLength", "maxDeltaCounterInit", "crcOffset", "counterOffset", "category", "dataIdNibbleOffset", "maxNoNewOrRepeatedData", "syncCounterInit"});
               stmnt = accessor.createPreparedStatement("EndToEndDescription_updateSingleAttributes", query);
             }

             // Unset attributes are written as SQL NULL. The Long-valued ones are written as text
             // and the three primitive ones as numbers, each chosen by its validity test.
             if (isDataIdModeValid())
             {
               stmnt.setString(1, getDataIdMode().toString());
             }
             else
             {
               stmnt.setNull(1, Types.VARCHAR);
             }

             if (isDataLengthValid())
             {
               stmnt.setString(2, getDataLength().toString());
             }
             else
             {
               stmnt.setNull(2, Types.VARCHAR);
             }

             if (isMaxDeltaCounterInitValid())
             {
               stmnt.setString(3, getMaxDeltaCounterInit().toString());
             }
             else
             {
               stmnt.setNull(3, Types.VARCHAR);
             }

             if (isCrcOffsetValid())
             {
               stmnt.setString(4, getCrcOffset().toString());
             }
             else
             {
               stmnt.setNull(4, Types.VARCHAR);
             }

             if (isCounterOffsetValid())
             {
               stmnt.setString(5, getCounterOffset().toString());
             }
             else
             {
               stmnt.setNull(5, Types.VARCHAR);
             }

             if (isCategoryValid())
             {
               stmnt.setString(6, getCategory());
             }
             else
             {
               stmnt.setNull(6, Types.VARCHAR);
             }

             if (isDataIdNibbleOffsetValid())
             {
               stmnt.setLong(7, getDataIdNibbleOffset());
             }
             else
             {
               stmnt.setNull(7, Types.INTEGER);
             }

             if (isMaxNoNewOrRepeatedDataValid())
             {
               stmnt.setLong(8, getMaxNoNewOrRepeatedData());
             }
             else
             {
               stmnt.setNull(8, Types.INTEGER);
             }

             if (isSyncCounterInitValid())
             {
               stmnt.setLong(9, getSyncCounterInit());
             }
             else
             {
               stmnt.setNull(9, Types.INTEGER);
             }

             stmnt.setLong(10, m_dbId);

             // Anything other than exactly one changed row counts as failure. The early return
             // skips the commit, so the finally block rolls back a transaction this call opened.
             if (accessor.executeUpdate(stmnt) != 1)
             {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_EndToEndDescription"));
               return;
             }
           } 
           catch(TresosDBException ex)
           {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
             return;
           }

           // The list must be loaded before the old dataId rows are deleted. If it were still
           // unloaded, getDataIds below would query after the delete and reinsert nothing, losing
           // every value.
           dbLoadDataIds();
           PreparedStatement deleteMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_deleteMultiAttributeDataId");
            try {
              if(deleteMultiAttributeDataId == null) {
                // The dataId rows are replaced wholesale. Every row for this id is deleted, then
                // each list entry, duplicates included, is inserted again in list order.
                PreparedStatement query = accessor.deleteRowById("ATR2_EndToEndDescription_DataId", "EndToEndDescription_ID");
                deleteMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_deleteMultiAttributeDataId", query);
              }
              deleteMultiAttributeDataId.setLong(1, m_dbId);
              accessor.executeUpdate(deleteMultiAttributeDataId);
            }
            catch (TresosDBException ex) {
              // A failed delete is only queued and the reinsert still runs. A failed insert below
              // returns early, so a transaction opened here is rolled back.
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }

            PreparedStatement insertMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_insertMultiAttributeDataId"); //$NON-NLS-1$
            try  {
              if(insertMultiAttributeDataId == null) {
                PreparedStatement query = accessor.createInsertRow("ATR2_EndToEndDescription_DataId", null, 
                  new String[] {"EndToEndDescription_ID", "dataId"});
                insertMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_insertMultiAttributeDataId", query);
               } 
               {
                for (Long value : getDataIds()) {
                  insertMultiAttributeDataId.setLong(1, m_dbId);
                  insertMultiAttributeDataId.setString(2, value.toString());
                  // Each value becomes one row. Anything but one inserted row stops the loop and
                  // skips the commit.
                  if (accessor.executeUpdate(insertMultiAttributeDataId) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute " + "dataId")); //$NON-NLS-2$ //$NON-NLS-1$
                    return;
                  }
                }
              }
             }
             catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
               return;
             }
         }
         else
         {
           // Insert path: the same nine attributes with no id column. The database assigns the id,
           // which is read back only after exactly one row was added.
           PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_insertSingleAttributes");
            try 
            {
              if (stmnt == null)
              {
                PreparedStatement query = accessor.createInsertRow("SWC2_EndToEndDescription", null,
                     new String[] {"dataIdMode", "dataLength", "maxDeltaCounterInit", "crcOffset", "counterOffset", "category", "dataIdNibbleOffset", "maxNoNewOrRepeatedData", "syncCounterInit"});
                stmnt = accessor.createPreparedStatement("EndToEndDescription_insertSingleAttributes", query);
              }

              if (isDataIdModeValid())
              {
                stmnt.setString(1, getDataIdMode().toString());
              }
              else
              {
                stmnt.setNull(1, Types.VARCHAR);
              }

              if (isDataLengthValid())
              {
                stmnt.setString(2, getDataLength().toString());
              }
              else
              {
                stmnt.setNull(2, Types.VARCHAR);
              }

              if (isMaxDeltaCounterInitValid())
              {
                stmnt.setString(3, getMaxDeltaCounterInit().toString());
              }
              else
              {
                stmnt.setNull(3, Types.VARCHAR);
              }

              if (isCrcOffsetValid())
              {
                stmnt.setString(4, getCrcOffset().toString());
              }
              else
              {
                stmnt.setNull(4, Types.VARCHAR);
              }

              if (isCounterOffsetValid())
              {
                stmnt.setString(5, getCounterOffset().toString());
              }
              else
              {
                stmnt.setNull(5, Types.VARCHAR);
              }

              if (isCategoryValid())
              {
                stmnt.setString(6, getCategory());
              }
              else
              {
                stmnt.setNull(6, Types.VARCHAR);
              }

              if (isDataIdNibbleOffsetValid())
              {
                stmnt.setLong(7, getDataIdNibbleOffset());
              }
              else
              {
                stmnt.setNull(7, Types.INTEGER);
              }

              if (isMaxNoNewOrRepeatedDataValid())
              {
                stmnt.setLong(8, getMaxNoNewOrRepeatedData());
              }
              else
              {
                stmnt.setNull(8, Types.INTEGER);
              }

              if (isSyncCounterInitValid())
              {
                stmnt.setLong(9, getSyncCounterInit());
              }
              else
              {
                stmnt.setNull(9, Types.INTEGER);
              }

              if (accessor.executeUpdate(stmnt) != 1)
              {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +this.getClass().getSimpleName() + " to database"));
                 return;
              }

              // From here the object has an id, so later setter calls update this row instead of
              // inserting another.
              m_dbId = accessor.queryId();
            }
            catch (TresosDBException ex)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
              return;
            }

            // Custom attributes need the new id, so they are saved only after it is known.
            dbSaveCustomAttributes();

           // Caching the object makes later loads of this id return this same instance instead of
           // building a second one.
           accessor.getPersistentEntityCache().addEntity(this);

           PreparedStatement insertMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_insertMultiAttributeDataId"); //$NON-NLS-1$
            try  {
              if(insertMultiAttributeDataId == null) {
                PreparedStatement query = accessor.createInsertRow("ATR2_EndToEndDescription_DataId", null, 
                  new String[] {"EndToEndDescription_ID", "dataId"});
                insertMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_insertMultiAttributeDataId", query);
               } 
               {
                // No delete precedes these inserts, because a freshly inserted id has no dataId
                // rows yet.
                for (Long value : getDataIds()) {
                  insertMultiAttributeDataId.setLong(1, m_dbId);
                  insertMultiAttributeDataId.setString(2, value.toString());
                  if (accessor.executeUpdate(insertMultiAttributeDataId) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-2$ //$NON-NLS-1$
                    return;
                  }
                }
              }
             } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
               return;
             }

             // A full save stores the association once the row exists.
             if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
             {
               dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
             }
         }

         if (!hasTransaction)
         {
           accessor.commitTransaction();
         }

       }
       catch (SQLException ex)
       {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
       }
       finally
       {
         // Also runs after early returns and exceptions. If a transaction begun here is still
         // open, the commit was skipped, so the work done here is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
         {
           accessor.rollbackTransaction();
         }
       }
     }
   }


   /**
    * Removes the object from the database it has been previously saved to.
    * Only a no-op if object was not saved to any database.
    *
    * @throws TresosDBException if a database error occurred.
    */
   @Override
   public void dbDelete()
       throws TresosDBException
   {
      // Exit here if not saved
      if (!dbIsPersistent()) {
        return;
      }

      // detach from the parent EndToEndProtection first
      unsetAllEndToEndProtection();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
        return;
      }
      // Trace: with a parent, unsetAllEndToEndProtection calls setEndToEndProtection(null), whose
      // null branch clears the link and calls dbDelete again. That inner call finds no parent,
      // deletes the rows and clears the id, so the outer call stops at the check above. Without a
      // parent the setter returns at once, and this call does the deletion itself.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
           accessor.beginTransaction();
         }

         // The dataId rows are deleted before the main row, inside one transaction unless an outer
         // one is already active.
         PreparedStatement pstmnt = accessor.getPreparedStatement("EndToEndDescription_removeMultiAttributeDataId");
         try
         {
           if (pstmnt == null)
           {
             PreparedStatement query = accessor.deleteRowById("ATR2_EndToEndDescription_DataId", "EndToEndDescription_ID");
             pstmnt = accessor.createPreparedStatement("EndToEndDescription_removeMultiAttributeDataId", query);
           }
           pstmnt.setLong(1, m_dbId);
           accessor.executeUpdate(pstmnt);
         }
         catch (TresosDBException ex)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }

         // remove from database
         try
         {
           PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_removeSingleAttributes");

           if (stmnt == null)
           {
             PreparedStatement query = accessor.deleteRowById("SWC2_EndToEndDescription", "ID");
             stmnt = accessor.createPreparedStatement("EndToEndDescription_removeSingleAttributes", query);
           }

           stmnt.setLong(1, m_dbId);
           accessor.executeUpdate(stmnt);
         }
         catch (TresosDBException ex)
         {
            // A failure of either delete is queued and the method continues, so the commit still
            // runs.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }

         if (!hasTransaction)
         {
           accessor.commitTransaction();
         }
      }
      catch (SQLException ex)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      }
      finally
      {
        if (!hasTransaction && accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }

      // Clearing the database and id afterwards makes later setters skip saving, since dbSave()
      // returns when either is missing.
      accessor.getPersistentEntityCache().removeEntity(this);

      // finally remove own db ID to indicate nothing in db
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Returns the factory that creates all objects that are stored in the same
    * database as this object.
    *
    * @return factory associated with the database this object is connected to.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance returns the same shared factory, whatever database it belongs to.
      return TresosDBFactory.getInstance();
   }

  /**
   * Null until first loaded. flushDataId resets it after each dbLoad.
   */
  protected List<Long> m_dataIds = null;

/**
 * Each setter stores the value and calls dbSave(). On a persistent object, every call rewrites the
 * whole row and the dataId rows; during dbLoad the save is stopped by m_dbLoop.
 */
@Override
  public synchronized void setDataIdMode(Long value) throws TresosDBException
  {
    m_dataIdMode = value;
    dbSave();
  }

@Override
  public synchronized Long getDataIdMode()
  {
    return m_dataIdMode;
  }

/**
 * The getValid variants throw for an unset value, where the plain getters return null.
 */
@Override
  public synchronized Long getValidDataIdMode()
       throws TresosDBException
  {
    if (!isDataIdModeValid())
    {
      throw newInvalidQueryException("DataIdMode");
    }

    return getDataIdMode();
  }

@Override
  public synchronized boolean isDataIdModeValid()
  {
    // For the Long-typed attributes, null alone means unset; there is no separate flag.
    return m_dataIdMode != null;
  }

/**
 * The answer is fixed: every attribute and the association report themselves optional.
 */
@Override
  public synchronized boolean isDataIdModeOptional()
  {
    return true;
  }

/**
 * Storing null and saving writes SQL NULL to the column.
 */
@Override
  public synchronized void setDataIdModeInvalid() throws TresosDBException
  {
    m_dataIdMode = null;
    dbSave();
  }

@Override
  public synchronized void setDataLength(Long value) throws TresosDBException
  {
    m_dataLength = value;
    dbSave();
  }

@Override
  public synchronized Long getDataLength()
  {
    return m_dataLength;
  }

@Override
  public synchronized Long getValidDataLength()
       throws TresosDBException
  {
    if (!isDataLengthValid())
    {
      throw newInvalidQueryException("DataLength");
    }

    return getDataLength();
  }

@Override
  public synchronized boolean isDataLengthValid()
  {
    return m_dataLength != null;
  }

@Override
  public synchronized boolean isDataLengthOptional()
  {
    return true;
  }

@Override
  public synchronized void setDataLengthInvalid() throws TresosDBException
  {
    m_dataLength = null;
    dbSave();
  }

/**
 * Replaces the list reference without saving. dbLoadDataIds uses it to install the loaded list.
 */
protected void setDataIds_(List<Long> value) {
  m_dataIds = value;
}

/**
 * Unlike getDataIds, this returns the live list, which the model accessors copy from.
 */
protected List<Long> getDataIds_() {
  dbLoadDataIds();
  return m_dataIds;
}

@Override
public synchronized List<? extends Long> getDataIds()
{
  dbLoadDataIds();
  // The view is unmodifiable, so changes must go through addDataId and removeDataId, which also
  // save.
  return Collections.unmodifiableList(m_dataIds);
}

@Override
public synchronized void addDataId(Long value)
   throws TresosDBException
{
  // Null is rejected. Duplicates are accepted, so the same id can appear twice and is stored as
  // two rows.
  Assert.assertNotNull("dataId", value);
  dbLoadDataIds();
  try {
    m_dataIds.add(value);
  } catch (ClassCastException e) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e); //$NON-NLS-1$
  }
  dbSave();
}

@Override
public synchronized void removeDataId(Long value)
   throws TresosDBException
{
  Assert.assertNotNull("dataId", value);
  dbLoadDataIds();
  // Because value is a Long, List.remove(Object) is chosen and only the first equal entry goes:
  // removing 3 from [3, 7, 3] leaves [7, 3]. The save runs only when something was removed.
  if (m_dataIds.contains(value))
  {
    m_dataIds.remove(value);
    dbSave();
  }
}

  /**
   * Called after each dbLoad so the list is loaded again lazily on next access.
   */
  protected void flushDataId() {
   m_dataIds = null;
    }

  @Override
  public synchronized boolean isDataIdOptional() {
    return true;
  }

/**
 * The Long fields use null for unset.
 */
protected Long m_dataIdMode;
protected Long m_dataLength;
protected Long m_maxDeltaCounterInit;
protected Long m_crcOffset;
protected Long m_counterOffset;
protected String m_category;
/**
 * The primitive fields keep their last number when marked unset; only their bit in m_validMask
 * changes. A never-set field holds the Java default 0.
 */
protected long m_dataIdNibbleOffset;
protected long m_maxNoNewOrRepeatedData;
protected long m_syncCounterInit;
@Override
public synchronized void setMaxDeltaCounterInit(Long value) throws TresosDBException
{
  m_maxDeltaCounterInit = value;
  dbSave();
}

@Override
public synchronized Long getMaxDeltaCounterInit()
{
  return m_maxDeltaCounterInit;
}

@Override
public synchronized Long getValidMaxDeltaCounterInit()
    throws TresosDBException
{
  if (!isMaxDeltaCounterInitValid())
  {
    throw newInvalidQueryException("MaxDeltaCounterInit");
  }

  return getMaxDeltaCounterInit();
}

@Override
public synchronized boolean isMaxDeltaCounterInitValid()
{
  return m_maxDeltaCounterInit != null;
}

@Override
public synchronized boolean isMaxDeltaCounterInitOptional()
{
  return true;
}

@Override
public synchronized void setMaxDeltaCounterInitInvalid() throws TresosDBException
{
  m_maxDeltaCounterInit = null;
  dbSave();
}

@Override
public synchronized void setCrcOffset(Long value) throws TresosDBException
{
  m_crcOffset = value;
  dbSave();
}

@Override
public synchronized Long getCrcOffset()
{
  return m_crcOffset;
}

@Override
public synchronized Long getValidCrcOffset()
    throws TresosDBException
{
  if (!isCrcOffsetValid())
  {
    throw newInvalidQueryException("CrcOffset");
  }

  return getCrcOffset();
}

@Override
public synchronized boolean isCrcOffsetValid()
{
  return m_crcOffset != null;
}

@Override
public synchronized boolean isCrcOffsetOptional()
{
  return true;
}

@Override
public synchronized void setCrcOffsetInvalid() throws TresosDBException
{
  m_crcOffset = null;
  dbSave();
}

@Override
public synchronized void setCounterOffset(Long value) throws TresosDBException
{
  m_counterOffset = value;
  dbSave();
}

@Override
public synchronized Long getCounterOffset()
{
  return m_counterOffset;
}

@Override
public synchronized Long getValidCounterOffset()
    throws TresosDBException
{
  if (!isCounterOffsetValid())
  {
    throw newInvalidQueryException("CounterOffset");
  }

  return getCounterOffset();
}

@Override
public synchronized boolean isCounterOffsetValid()
{
  return m_counterOffset != null;
}

@Override
public synchronized boolean isCounterOffsetOptional()
{
  return true;
}

@Override
public synchronized void setCounterOffsetInvalid() throws TresosDBException
{
  m_counterOffset = null;
  dbSave();
}

@Override
public synchronized void setCategory(String value) throws TresosDBException
{
  m_category = value;
  dbSave();
}

@Override
public synchronized String getCategory()
{
  return m_category;
}

@Override
public synchronized String getValidCategory()
    throws TresosDBException
{
  if (!isCategoryValid())
  {
    throw newInvalidQueryException("Category");
  }

  return getCategory();
}

@Override
public synchronized boolean isCategoryValid()
{
  return m_category != null;
}

@Override
public synchronized boolean isCategoryOptional()
{
  return true;
}

@Override
public synchronized void setCategoryInvalid() throws TresosDBException
{
  m_category = null;
  dbSave();
}

@Override
public synchronized void setDataIdNibbleOffset(long value) throws TresosDBException
{
  m_dataIdNibbleOffset = value;
  // Raising bit 1 after storing the value makes isDataIdNibbleOffsetValid report true, so dbSave
  // writes the number instead of NULL.
  m_validMask |= 1;
  dbSave();
}

@Override
public synchronized long getDataIdNibbleOffset()
{
  // Returns the stored number even when unset, which is 0 for a never-set field. Check the
  // validity test first, or call getValidDataIdNibbleOffset.
  return m_dataIdNibbleOffset;
}

@Override
public synchronized long getValidDataIdNibbleOffset()
    throws TresosDBException
{
  if (!isDataIdNibbleOffsetValid())
  {
    throw newInvalidQueryException("DataIdNibbleOffset");
  }

  return getDataIdNibbleOffset();
}

@Override
public synchronized boolean isDataIdNibbleOffsetValid()
{
  return (m_validMask & 1) == 1;
}

@Override
public synchronized boolean isDataIdNibbleOffsetOptional()
{
  return true;
}

@Override
public synchronized void setDataIdNibbleOffsetInvalid() throws TresosDBException
{
  // ~1L clears only bit 1: for example 7 & ~1 gives 6 and keeps the other two flags. The number
  // stays in the field but is saved as NULL.
  m_validMask &= ~1L;
  dbSave();
}

@Override
public synchronized void setMaxNoNewOrRepeatedData(long value) throws TresosDBException
{
  m_maxNoNewOrRepeatedData = value;
  // Bit 2 marks this attribute set, independent of the other two flags.
  m_validMask |= 2;
  dbSave();
}

@Override
public synchronized long getMaxNoNewOrRepeatedData()
{
  return m_maxNoNewOrRepeatedData;
}

@Override
public synchronized long getValidMaxNoNewOrRepeatedData()
    throws TresosDBException
{
  if (!isMaxNoNewOrRepeatedDataValid())
  {
    throw newInvalidQueryException("MaxNoNewOrRepeatedData");
  }

  return getMaxNoNewOrRepeatedData();
}

@Override
public synchronized boolean isMaxNoNewOrRepeatedDataValid()
{
  return (m_validMask & 2) == 2;
}

@Override
public synchronized boolean isMaxNoNewOrRepeatedDataOptional()
{
  return true;
}

@Override
public synchronized void setMaxNoNewOrRepeatedDataInvalid() throws TresosDBException
{
  // Clears bit 2 only. For example 7 & ~2 gives 5.
  m_validMask &= ~2L;
  dbSave();
}

@Override
public synchronized void setSyncCounterInit(long value) throws TresosDBException
{
  m_syncCounterInit = value;
  // Bit 4 marks this attribute set.
  m_validMask |= 4;
  dbSave();
}

@Override
public synchronized long getSyncCounterInit()
{
  return m_syncCounterInit;
}

@Override
public synchronized long getValidSyncCounterInit()
    throws TresosDBException
{
  if (!isSyncCounterInitValid())
  {
    throw newInvalidQueryException("SyncCounterInit");
  }

  return getSyncCounterInit();
}

@Override
public synchronized boolean isSyncCounterInitValid()
{
  return (m_validMask & 4) == 4;
}

@Override
public synchronized boolean isSyncCounterInitOptional()
{
  return true;
}

@Override
public synchronized void setSyncCounterInitInvalid() throws TresosDBException
{
  // Clears bit 4 only. For example 7 & ~4 gives 3.
  m_validMask &= ~4L;
  dbSave();
}

   /**
    * (need not to be public) set association with the superior EndToEndProtection
    *
    * @param obj EndToEndProtection to be set. A null reference can be used for deleting the reference.
    */
   protected void setEndToEndProtection_(IEndToEndProtection obj) {
      // Delegates to the checked public setter, so the same validation and linking apply.
      setEndToEndProtection(obj);
   }

   /**
    * Loads the association first. The cast requires the stored protection to be the implementation
    * class.
    */
   protected EndToEndProtection getEndToEndProtection_() {
      dbLoadEndToEndProtection(false);
      return (EndToEndProtection)m_endToEndProtection;
   }

   @Override
   public void setEndToEndProtection(IEndToEndProtection endToEndProtection)
       throws TresosDBException
   {
     // Loading first lets the identity check compare against the stored link; setting the same
     // protection again does nothing.
     dbLoadEndToEndProtection(false);
     if (m_endToEndProtection == endToEndProtection)
       return;

     // Validation runs before any state changes, so a rejected call leaves both sides as they
     // were.
     checkSetEndToEndProtection(endToEndProtection);

     nonRecursiveSetEndToEndProtection(endToEndProtection);
   }

   /**
    * Use this only, if you know what you do!
    * use setEndToEndProtection instead
    */
   public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection)
       throws TresosDBException
   {
      dbLoadEndToEndProtection(false);
      if (m_endToEndProtection == endToEndProtection)
    	return;

      // The old protection's link back to this description is cleared first, so it no longer
      // points here after the switch.
      IEndToEndProtection oldEndToEndProtection = m_endToEndProtection;
      if(oldEndToEndProtection instanceof EndToEndProtection)
	  {
	    ((EndToEndProtection)oldEndToEndProtection).nonRecursiveSetEndToEndProfile(null);
	  }

      // without a superior element the entity is deleted from the database
      if (null == endToEndProtection) {
         // Losing the owner deletes this description: dbUnsetEndToEndProtection calls dbDelete,
         // and the database is then detached. The field is cleared first so the nested dbDelete
         // finds no parent and doesn't come back here.
         m_endToEndProtection = null;
         dbUnsetEndToEndProtection(oldEndToEndProtection);
         dbSetTresosDB(null);
      }
      else
      {
         m_endToEndProtection = endToEndProtection;
         if(m_endToEndProtection!=null)
         {
        	// A protection holds one description. If the new owner already has another, that one
        	// is detached through its own null branch, which deletes it from the database. For
        	// example, calling D.nonRecursiveSetEndToEndProtection(P) while P holds D2 deletes D2
        	// and leaves P pointing at D.
        	if(m_endToEndProtection.getEndToEndProfile() instanceof EndToEndDescription)
        	{
        	 ((EndToEndDescription)m_endToEndProtection.getEndToEndProfile()).nonRecursiveSetEndToEndProtection(null);
        	}
        	if(m_endToEndProtection instanceof EndToEndProtection)
        	{
        		((EndToEndProtection)m_endToEndProtection).nonRecursiveSetEndToEndProfile(this);
        	}
        	// The description takes over its owner's database, so attaching it to a stored
        	// protection brings it into that database.
        	dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
        	dbSetEndToEndProtection(m_endToEndProtection);
         }
      }
   }

   private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection)
       throws TresosDBException
   {
     // Detaching with null needs no checks.
     if (endToEndProtection == null)
       return;

     // A description already in a database but without a parent counts as a root and can't be
     // given a parent.
     if ( (null != dbGetTresosDB()) && (!modelHasParent()) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                 "Cannot set parent of root entity");

     // When both sides have a database, it must be the same one. A side with no database passes
     // this check.
     if (   (null != dbGetTresosDB())
         && (null != endToEndProtection.dbGetTresosDB())
         && (dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                 "Cannot add reference to entity in another TresosDB");
   }


   /**
    * dbDelete calls this to detach from the owner; the null branch of the setter does the
    * deletion.
    */
   protected void unsetAllEndToEndProtection() throws TresosDBException
   {
      setEndToEndProtection(null);
   }

   @Override
   public IEndToEndProtection getEndToEndProtection() throws TresosDBException
   {
      dbLoadEndToEndProtection(false);
      // The returned link may have been filled by another instance's class-wide load.
      return m_endToEndProtection;
   }

   @Override
   public IEndToEndProtection getValidEndToEndProtection() throws TresosDBException
   {
     if(!isEndToEndProtectionValid())
      {
         // Throws when no protection owns this description, instead of returning null.
         throw newInvalidQueryException("EndToEndProtection");
      }
     return getEndToEndProtection();
   }

   @Override
   public boolean isEndToEndProtectionValid() throws TresosDBException
   {
     dbLoadEndToEndProtection(false);
     return m_endToEndProtection != null;
   }

   @Override
   public boolean isEndToEndProtectionOptional()
   {
     return true;
   }

   /**
    * Filled lazily by dbLoadEndToEndProtection, which can also write this field for descriptions
    * other than the one it was called on.
    */
   private IEndToEndProtection m_endToEndProtection = null;

   private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException
   {
      dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
   }

   @SuppressWarnings("unused")
   private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {

   }

   private void dbUnsetEndToEndProtection(IEndToEndProtection oldEndToEndProtection)
   {
     dbDelete();
   }

   /**
    * The link is loaded for all descriptions at once. One join query reads every protection
    * together with its description's id and fills the field of each matching description. The
    * class is then marked loaded, so later calls on any instance skip the query unless recurse is
    * set.
    */
   protected void dbLoadEndToEndProtection(boolean recurse)
     throws TresosDBException
   {
     if (!dbIsPersistent())
         return;

     DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();

     synchronized (accessor)
     {
       if (recurse || !cache.isLoaded(dbGetType(), 0))
       {
         // The protection's category, uuid and shortName are selected along with its ID. The
         // loader reads the description id from the last column.
         List<String> attrList = Arrays.asList( new String[] {"category", "uuid", "shortName"} );

         PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_dbLoadEndToEndProtection");

         try
         {
           if (stmnt == null)
           {
             PreparedStatement query = accessor.createSelectIdsFromJoin("SWC2_EndToEndProtection", "ID", null,
                                                             "SWC2_EndToEndDescription", "ID", "EndToEndDescription_EndToEndProtection_ID",
                                                             attrList.toArray(new String[attrList.size()]));
             stmnt = accessor.createPreparedStatement("EndToEndDescription_dbLoadEndToEndProtection", query);
           }

           List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtection>>();

           EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB, stmnt, attrList, recurse, referencedIds);

           // Cleared before the loop, so this description ends up with null when no row names it.
           m_endToEndProtection = null;

           boolean loadedObjects = false;

           for (Pair<Long, IEndToEndProtection> entry : referencedIds)
           {
             long id = entry.getFirst();

             // The description id is looked up in the cache under the implementation class key.
             IEndToEndDescription referencedObject = (IEndToEndDescription) cache.getEntity(dbGetType(), id);

             /*
              * if the object is not in the cache, load all descriptions once
              */
             if (referencedObject == null && !loadedObjects)
             {
               // After the first cache miss, loading all descriptions fills the cache for every
               // id. The flag keeps a later miss from triggering another full load.
               dbClassLoadEndToEndDescription(m_tresosDB, false);
               loadedObjects = true;
               referencedObject = (IEndToEndDescription) cache.getEntity(dbGetType(), id);
             }

             // instanceof also rejects null, so an id still missing after the full load is
             // skipped. The field is written directly, bypassing setEndToEndProtection, so nothing
             // is saved or deleted.
             if (referencedObject instanceof EndToEndDescription)
            	 ((EndToEndDescription) referencedObject).m_endToEndProtection = entry.getLast();
           }

           // On error this line is skipped, so the flag stays clear and the next call runs the
           // query again.
           cache.setLoaded(dbGetType(), 0);
         }
         catch (TresosDBException ex)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
       }
     }
   }

   protected void dbSaveEndToEndProtection(int ref)
     throws TresosDBException
   {
      // An object without a row has no association to store.
      if (!dbIsPersistent()) {
         return;
      }
      if(null!=m_endToEndProtection)
    	  dbSetEndToEndProtection(m_endToEndProtection, ref);
   }


   /**
    * Lists the four types this entity may be placed under.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
     List<Class<? extends IEntity>> result = Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      IEndToEndProtection.class,
      IEndToEndProtectionSet.class );
     return result;
   }

   @Override
   public IClassEntity modelGetParent()
   {
     IClassEntity parent;

     // The owning protection is the only parent consulted. Reading it may run the class-wide
     // association query.
     parent = (IClassEntity)getEndToEndProtection();
     if (null != parent)
         return parent;

     return null;
   }
   /**
    * checkSetEndToEndProtection uses this to tell a root entity from a child.
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }


   @Override
   public IClassEntity newInstance()
   {
      // Returns a fresh instance with no database, no id and every attribute unset.
      return new EndToEndDescription();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Gives null for any entity passed in.
      return null;
   }

   public boolean modelAcceptsChilds() { return false; };

   @Override
   public List<String> modelGetChildNames()
   {
      // The entity has no children. The list methods return empty lists, and every name-based
      // child method throws, because its switch holds only a default.
      return Collections.emptyList();
   }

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
      // Any name throws CODE_INVALID_TYPE, since no child kinds exist.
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
      // There are no association references either. The reference list is empty and every
      // name-based reference query throws.
      return Collections.emptyList();
   }

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      // Throws for every name, without a switch.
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
    * Built on the first call and shared by all instances afterwards.
    */
   private static List<String> s_modelAttributeNames = null;

	@Override
	@SuppressWarnings("nls")
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Lists ten names: the nine single attributes plus dataId, in model order.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "dataIdMode",
					"dataLength", "dataId", "maxDeltaCounterInit", "crcOffset",
					"counterOffset", "category", "dataIdNibbleOffset",
					"maxNoNewOrRepeatedData", "syncCounterInit", });
			
			s_modelAttributeNames = Collections
					.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	@SuppressWarnings("nls")
	public List<Object> modelGetAttribute(String name)
	{
		// An unset single attribute gives an empty list. dataId gives all its values, which may be
		// an empty list.
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		case "dataIdMode":
			if (isDataIdModeValid())
			{
				results.add(getDataIdMode());
			}
			break;
		case "dataLength":
			if (isDataLengthValid())
			{
				results.add(getDataLength());
			}
			break;
		case "dataId":
			results.addAll(getDataIds_());
			break;
		case "maxDeltaCounterInit":
			if (isMaxDeltaCounterInitValid())
			{
				results.add(getMaxDeltaCounterInit());
			}
			break;
		case "crcOffset":
			if (isCrcOffsetValid())
			{
				results.add(getCrcOffset());
			}
			break;
		case "counterOffset":
			if (isCounterOffsetValid())
			{
				results.add(getCounterOffset());
			}
			break;
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "dataIdNibbleOffset":
			if (isDataIdNibbleOffsetValid())
			{
				results.add(getDataIdNibbleOffset());
			}
			break;
		case "maxNoNewOrRepeatedData":
			if (isMaxNoNewOrRepeatedDataValid())
			{
				results.add(getMaxNoNewOrRepeatedData());
			}
			break;
		case "syncCounterInit":
			if (isSyncCounterInitValid())
			{
				results.add(getSyncCounterInit());
			}
			break;
			
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

   public List<Object> modelGetAttributes()
   {
      // Collects values only, without names. For example, with only dataLength 8 and dataIds [3,
      // 4] set, the result is [8, 3, 4], so positions shift with what is set.
      List<Object> results = new LinkedList<Object>();

      if (isDataIdModeValid())
      {
         results.add(getDataIdMode());
      }
      if (isDataLengthValid())
      {
         results.add(getDataLength());
      }
      results.addAll(getDataIds_());
      if (isMaxDeltaCounterInitValid())
      {
         results.add(getMaxDeltaCounterInit());
      }
      if (isCrcOffsetValid())
      {
         results.add(getCrcOffset());
      }
      if (isCounterOffsetValid())
      {
         results.add(getCounterOffset());
      }
      if (isCategoryValid())
      {
         results.add(getCategory());
      }
      if (isDataIdNibbleOffsetValid())
      {
         results.add(getDataIdNibbleOffset());
      }
      if (isMaxNoNewOrRepeatedDataValid())
      {
         results.add(getMaxNoNewOrRepeatedData());
      }
      if (isSyncCounterInitValid())
      {
         results.add(getSyncCounterInit());
      }

      return results;
   }

   @Override
	@SuppressWarnings("nls")
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		// Each value must already have the attribute's boxed type, or a ClassCastException is
		// thrown. dataId appends instead of replacing, and the three primitive attributes are cast
		// to Long and unboxed.
		case "dataIdMode":
			setDataIdMode((Long) value);
			break;
		case "dataLength":
			setDataLength((Long) value);
			break;
		case "dataId":
			addDataId((Long) value);
			break;
		case "maxDeltaCounterInit":
			setMaxDeltaCounterInit((Long) value);
			break;
		case "crcOffset":
			setCrcOffset((Long) value);
			break;
		case "counterOffset":
			setCounterOffset((Long) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "dataIdNibbleOffset":
			setDataIdNibbleOffset((Long) value);
			break;
		case "maxNoNewOrRepeatedData":
			setMaxNoNewOrRepeatedData((Long) value);
			break;
		case "syncCounterInit":
			setSyncCounterInit((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

   @Override
	@SuppressWarnings("nls")
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		// The value is ignored except for dataId, where it selects the entry to remove. Every
		// other name just marks its attribute unset.
		case "dataIdMode":
			setDataIdModeInvalid();
			break;
		case "dataLength":
			setDataLengthInvalid();
			break;
		case "dataId":
			removeDataId((Long) value);
			break;
		case "maxDeltaCounterInit":
			setMaxDeltaCounterInitInvalid();
			break;
		case "crcOffset":
			setCrcOffsetInvalid();
			break;
		case "counterOffset":
			setCounterOffsetInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "dataIdNibbleOffset":
			setDataIdNibbleOffsetInvalid();
			break;
		case "maxNoNewOrRepeatedData":
			setMaxNoNewOrRepeatedDataInvalid();
			break;
		case "syncCounterInit":
			setSyncCounterInitInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

   @Override
	@SuppressWarnings("nls")
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		// dataId is the only multi-valued attribute.
		case "dataIdMode":
			return true;
		case "dataLength":
			return true;
		case "dataId":
			return false;
		case "maxDeltaCounterInit":
			return true;
		case "crcOffset":
			return true;
		case "counterOffset":
			return true;
		case "category":
			return true;
		case "dataIdNibbleOffset":
			return true;
		case "maxNoNewOrRepeatedData":
			return true;
		case "syncCounterInit":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@SuppressWarnings("nls")
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		// Long.TYPE marks the three primitive attributes, which use validity bits rather than
		// null.
		case "dataIdMode":
			return Long.class;
		case "dataLength":
			return Long.class;
		case "dataId":
			return Long.class;
		case "maxDeltaCounterInit":
			return Long.class;
		case "crcOffset":
			return Long.class;
		case "counterOffset":
			return Long.class;
		case "category":
			return String.class;
		case "dataIdNibbleOffset":
			return Long.TYPE;
		case "maxNoNewOrRepeatedData":
			return Long.TYPE;
		case "syncCounterInit":
			return Long.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this entity. A null or other verifier adds a
		// status entry instead, and nothing is recorded when status is null too.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyEndToEndDescription(this, status);
		}
		else if (verifier == null)
		{
			if (null != status)
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndDescription") );
		}
		else if (null != status)
		{
			status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndDescription") );
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndDescription");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndDescription", attributeName);
	}
}
