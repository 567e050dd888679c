package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each instance is one row of the shared BSW2_BswApiOptions table. The BswApiOptions_Type column
 * tells which class owns the row.
 */
public class BswQueuedDataReceptionPolicy extends AbstractBswDataReceptionPolicy implements
      IPersistentEntity, IBswQueuedDataReceptionPolicy, IConstants, IModelElementNames
{
   /**
    * Bit 0x1 marks queueLength as valid. Reading or saving queueLength is only meaningful while
    * that bit is set.
    */
   private long m_validMask = 0;

   public BswQueuedDataReceptionPolicy()
   {
   }

   /**
    * Get class type of entity
    * 
    * @return interface type of this entity
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IBswQueuedDataReceptionPolicy.class;
   }

   
   /**
    * This value is written to the BswApiOptions_Type column. dbLoad refuses rows that carry any
    * other value.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
               .getType(BswQueuedDataReceptionPolicy.class);

   /**
    * This value only counts while bit 0x1 of m_validMask is set.
    */
   protected long m_queueLength;

   /**
    * Creates BswQueuedDataReceptionPolicy
    * 
    * @param tresosDB reference to the TresosDB the new element shall be loaded and
    *                   saved to
    * @param id ID of the new element in TresosDB
    */
   @Deprecated
   public BswQueuedDataReceptionPolicy(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }

   /**
    * Creates BswQueuedDataReceptionPolicy
    * 
    * @param tresosDB reference to the TresosDB the new element shall be loaded and
    *                   saved to
    * @param id ID of the new element in TresosDB
    * @param result ResultSet with loaded data
    * @param attributes Attributes loaded with a single query 
    */
   @Deprecated
   public BswQueuedDataReceptionPolicy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad(result, attributes);
   }

   /**
    * Set new TresosDB for this element
    * 
    * @param tresosDB reference to TresosDB
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Assigning the same DB again is skipped, so the superclass's reassignment does not run.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Load all BswQueuedDataReceptionPolicy from tresosDB
    * 
    * @param tresosDB reference to TresosDB
    * @param recurse recurse load of aggregated elements and set associated
    *                   elements as referenced
    * @return list of loaded objects
    * @throws TresosDBException
    */
   public static LinkedHashSet<IBswQueuedDataReceptionPolicy> dbClassLoadBswQueuedDataReceptionPolicy(TresosDB tresosDB, boolean recurse)
                  throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The prepared statement is cached in the accessor under this name, so it is only built on
      // the first call.
      PreparedStatement selectIds = accessor.getPreparedStatement(BswQueuedDataReceptionPolicy.class.getSimpleName() + "_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement(BswQueuedDataReceptionPolicy.class.getSimpleName() + "_selectIds", accessor
                  .createSelectIds("BSW2_BswApiOptions", "ID", "BswApiOptions_Type",
                           null));
      }
      // Passing null attributes means each row builds its object through the constructor that runs
      // its own query.
      return dbClassLoadBswQueuedDataReceptionPolicy(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load a BswQueuedDataReceptionPolicy from tresosDB
    * 
    * @param tresosDB reference to TresosDB
    * @param id database ID of object to load
    * @param recurse recurse load of aggregated elements and set associated
    *                   elements as referenced
    * @return Object with given ID or null if no associated ID is in the DB
    * @throws TresosDBException
    */
   public static IBswQueuedDataReceptionPolicy dbClassLoadBswQueuedDataReceptionPolicy(TresosDB tresosDB, long id, boolean recurse)
                  throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectClassById = accessor.createPreparedStatement(BswQueuedDataReceptionPolicy.class.getSimpleName()
                     + "_selectClassById", accessor
                  .createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));

      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IBswQueuedDataReceptionPolicy> loadedClasses = dbClassLoadBswQueuedDataReceptionPolicy(tresosDB, selectClassById, null, recurse);
      // Only the first loaded object is returned. If there is no row, or the row has another type,
      // the result is null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load Elements of type BswQueuedDataReceptionPolicy from tresosDB
    * 
    * @param tresosDB reference to TresosDB
    * @param statement PreparedStatement and parameters for TresosDB access
    * @param attributes attributes loaded with the statement
    * @param recurse recurse load of aggregated elements and set associated
    *                   elements as referenced
    * @return list of loaded objects
    */
   public static LinkedHashSet<IBswQueuedDataReceptionPolicy> dbClassLoadBswQueuedDataReceptionPolicy(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
   {
      return dbClassLoadBswQueuedDataReceptionPolicy(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load Elements of type BswQueuedDataReceptionPolicy from tresosDB
    * 
    * @param tresosDB reference to TresosDB
    * @param statement PreparedStatement and parameters for TresosDB access
    * @param attributes attribute columns loaded by the statement
    * @param recurse recurse load of aggregated elements and set associated
    *                   elements as referenced
    * @param referingIds also return the referring Ids if list is not null
    * @return list of loaded objects
    */
   public static LinkedHashSet<IBswQueuedDataReceptionPolicy> dbClassLoadBswQueuedDataReceptionPolicy(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IBswQueuedDataReceptionPolicy>> referingIds)
   {
      LinkedHashSet<IBswQueuedDataReceptionPolicy> classes = new LinkedHashSet<IBswQueuedDataReceptionPolicy>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // The query, the row iteration and the cache lookups all run under the accessor lock.
         // Loading referenced elements waits until the lock is released and the set is complete.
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

            // When the caller asks for referring IDs, they are read from the last column of each
            // row. The value -1 is never used as a column when none are requested.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IBswQueuedDataReceptionPolicy o = dbClassLoadCreateClassBswQueuedDataReceptionPolicy(tresosDB,
                              result, attributes);
               // Rows whose discriminator maps to an unrelated type give null and are skipped, so
               // the set can be smaller than the row count.
               if (o == null)
               {
                  continue;
               }

               // Add to external list of classes
               classes.add(o);

               // add referring id to list for further processing
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IBswQueuedDataReceptionPolicy>(new Long(
                                 result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if (recurse)
         {
            for (IBswQueuedDataReceptionPolicy o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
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
    * Create a new object of type BswQueuedDataReceptionPolicy for a row in a
    * table of a DB-query for class BswQueuedDataReceptionPolicy.<br>
    * The discriminator of the row is checked to determine the correct object type
    * to return. Only BswQueuedDataReceptionPolicy and its derived classes are
    * returned. NULL is returned for other object types.
    * 
    * @param tresosDB reference to TresosDB
    * @param result ResultSet containing the results of a database query to the
    *                   table
    * @param attributes list of loaded attributes with query
    * @return new object or null
    * @throws TresosDBException
    */
   private static IBswQueuedDataReceptionPolicy dbClassLoadCreateClassBswQueuedDataReceptionPolicy(TresosDB tresosDB, ResultSet result, List<String> attributes)
                  throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString(2);
         // The discriminator is mapped to a class through the factory. This class and any type
         // that implements the interface are accepted.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);

         // If we didn't find a matching class, or the found class does not
         // implement IBswQueuedDataReceptionPolicy, the row belongs to another type.
         if (type == null || !IBswQueuedDataReceptionPolicy.class.isAssignableFrom(type))
         {
            return null;
         }

         // Check for an existing entity
         IBswQueuedDataReceptionPolicy o = (IBswQueuedDataReceptionPolicy)
                        accessor.getPersistentEntityCache().getEntity(
                           AbstractBswApiOptions.class, id);
         if (o == null)
         {
            try
            {
               // Without an attribute list, the (TresosDB, long) constructor runs its own
               // single-row query for each object. With a list, the object is filled from the
               // current row. Either constructor must stay public for getConstructor to find it,
               // and any reflection failure becomes an IllegalStateException.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IBswQueuedDataReceptionPolicy) c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IBswQueuedDataReceptionPolicy) c.newInstance(tresosDB, id, result,
                              attributes);
               }

               // Store new entity for further references
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               throw new IllegalStateException(
                              "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }

         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }


   /**
    * Load this BswQueuedDataReceptionPolicy from the database
    * 
    * @return true on success, false otherwise
    * @throws TresosDBException
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Load this element as part of a combined database query
    * 
    * @param result ResultSet containing the raw row of data
    * @param attributes list of loaded attributes with query
    * @return true on success, false otherwise
    * @throws TresosDBException
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
                  throws TresosDBException
   {
      // Loading needs both an ID that is not negative and a DB. A missing one throws instead of
      // being queued as an error.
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
         // If either the row or the attribute list is missing, the method runs its own query. It
         // then replaces the attribute list so the column calculation below matches that query.
         if (result == null || attributes == null)
         {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement(BswQueuedDataReceptionPolicy.class.getSimpleName()
                           + "_selectClassSingleAttributes");

            // The order of this array fixes the column positions: enableTakeAddress in column 3,
            // queueLength in column 4.
            String attrs[] = new String[] { "enableTakeAddress",
                                 "queueLength" };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement(BswQueuedDataReceptionPolicy.class.getSimpleName()
                                 + "_selectClassSingleAttributes", accessor.createSelectRowById(
                                    "BSW2_BswApiOptions", "ID", "BswApiOptions_Type", attrs));
               }

               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, this.m_dbId);
               result = accessor.executeQuery(stmnt);

               // If no row exists for this ID, the method returns false without queuing an error.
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
            // Only an exact match with this class's discriminator is accepted. A row written by a
            // derived type is refused here with INVALID_TYPE, even though the class-level loader
            // accepts derived types.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                              this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
            // While this flag is set, dbSave returns at once. The setters below call dbSave, so
            // loading does not write the values it just read back to the row. The finally block
            // clears the flag even if reading fails.
            m_dbLoop = true;

            // Columns 1 and 2 of every row are the ID and the discriminator, and JDBC columns
            // start at 1, so an attribute at list position i sits in column i + 3. With the own
            // query's list, "enableTakeAddress" (position 0) is column 3 and "queueLength"
            // (position 1) is column 4. A caller-supplied list must name both attributes in the
            // same order as its query's columns.
            int idx = attributes.indexOf("enableTakeAddress") + 2 + 1;
            // If the result metadata reports the column as Types.NULL, the attribute is marked
            // invalid and no value is read.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setEnableTakeAddress(result.getBoolean(idx));
            }
            else
            {
               this.setEnableTakeAddressInvalid();
            }
            idx = attributes.indexOf("queueLength") + 2 + 1;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               this.setQueueLength(result.getLong(idx));
            }
            else
            {
               this.setQueueLengthInvalid();
            }

            // Only a result set opened here is closed. A result passed in belongs to the caller,
            // who is still iterating over it.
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
      }

      return true;
   }

   /**
    * Load elements referenced by this BswQueuedDataReceptionPolicy from the database
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadReceivedData(false);
      dbLoadBswInternalBehavior(false);
   }

   /**
    * Save this element to the database. <br>
    * Referenced elements are also saved
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB != null && m_dbId >= 0)
      {
         // Saving happens only when the element has a DB and an ID that is not negative. The value
         // 3 sets both bits, so row and references are saved.
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Save this element to a new TresosDB. <br>
    * Referenced elements are also saved
    * 
    * @param tresosDB reference to TresosDB
    * @throws TresosDBException
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Save this element to a new TresosDB. <br>
    * Parameter refs specifies the referenced elements to store.
    * 
    * @param tresosDB reference to TresosDB
    * @param refs reference modes
    * @throws TresosDBException
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      if (m_dbLoop)
      {
         return;
      }

      // An element that is persistent in one DB cannot be moved to another one by saving.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // At least one of bits 1 and 2 must be set. A value of 0 or 4, for example, is refused.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // By this point a given DB can only be the element's own DB (checked above). So passing a DB
      // to an element that is already persistent does nothing, unless refs is exactly 2. Only
      // dbSave() without a DB updates the existing row.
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

      // The parent must already belong to the same DB as this element, so the parent has to be
      // saved first.
      IEntity parentEntity = (IEntity) this.modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The save joins a transaction the caller already opened. It only commits or rolls back a
      // transaction it began itself.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // refs bit 1 writes the row and bit 2 writes the references. A value of exactly 2 saves
         // only the references and needs an existing ID. An update of an existing row never saves
         // references, even when bit 2 is set.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveReceivedData(DB_SAVE_ASSOCIATIONS);
            dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // Save the single value attributes

            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(BswQueuedDataReceptionPolicy.class.getSimpleName()
                           + "_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement(BswQueuedDataReceptionPolicy.class.getSimpleName()
                                 + "_insertSingleAttributes", accessor.createInsertRow(
                                    "BSW2_BswApiOptions", "BswApiOptions_Type", new String[]
                                                     {
                                 "enableTakeAddress",
                                 "queueLength" }));
               }

               // Parameter order is 1 discriminator, 2 enableTakeAddress, 3 queueLength, matching
               // the column array of the insert statement. Changing one means changing both.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (this.isEnableTakeAddressValid())
               {
                  insertSingleAttributes.setBoolean(2, this.getEnableTakeAddress());
               }
               else
               {
                  insertSingleAttributes.setNull(2, Types.BOOLEAN);
               }
               if (this.isQueueLengthValid())
               {
                  insertSingleAttributes.setLong(3, this.getQueueLength());
               }
               else
               {
                  // An invalid queueLength is written as SQL NULL. A row written this way is later
                  // read back as invalid.
                  insertSingleAttributes.setNull(3, Types.INTEGER);
               }

               // The insert must report exactly one affected row. Otherwise an error is queued and
               // no ID is assigned.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                 + this.getClass().getSimpleName() + " to database"));
                  // Returning here skips the commit. The finally block then rolls back a
                  // transaction that this call opened.
                  return;
               }

               // The new ID comes from the accessor right after the insert. It must follow the
               // insert directly, before any other insert on this accessor.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Custom attributes and the cache entry need the ID assigned above, so they come after
            // it.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);

            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveReceivedData(DB_SAVE_ASSOCIATIONS);
               dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Update the single value attributes

            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                           BswQueuedDataReceptionPolicy.class.getSimpleName() + "_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement(BswQueuedDataReceptionPolicy.class.getSimpleName()
                                 + "_updateSingleAttributes", accessor.createUpdateRow(
                                    "BSW2_BswApiOptions", "ID", "BswApiOptions_Type", new String[]
                                                     {
                                 "enableTakeAddress",
                                 "queueLength" }));
               }

               // The update uses the same parameters as the insert, plus the row ID as parameter
               // 4.
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (this.isEnableTakeAddressValid())
               {
                  updateSingleAttributes.setBoolean(2, this.getEnableTakeAddress());
               }
               else
               {
                  updateSingleAttributes.setNull(2, Types.BOOLEAN);
               }
               if (this.isQueueLengthValid())
               {
                  updateSingleAttributes.setLong(3, this.getQueueLength());
               }
               else
               {
                  updateSingleAttributes.setNull(3, Types.INTEGER);
               }

               updateSingleAttributes.setLong(4, m_dbId);
               // An update that touches anything other than exactly one row queues an error and
               // returns before the commit.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                 + m_dbId + " of BSW2_BswApiOptions"));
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
         // A transaction that this call opened and that is still open at this point means the
         // commit was not reached, so it is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Delete element from database.
    * 
    * @throws TresosDBException
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an element that is not persistent does nothing.
      if (!this.dbIsPersistent())
      {
         return;
      }

      // Dereference elements associated to this one
      this.unsetAllReceivedData();
      this.unsetAllBswInternalBehavior();
      // Unsetting the parent may already have deleted this entity.
      if (!this.dbIsPersistent())
      {
         return;
      }
      this.dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // Start a new transactions as we will make several updates
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         try
         {
            // Remove the row of this element
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                           BswQueuedDataReceptionPolicy.class.getSimpleName() + "_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement(
                              BswQueuedDataReceptionPolicy.class.getSimpleName() + "_removeSingleAttributes", accessor
                                 .deleteRowById("BSW2_BswApiOptions", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked, so deleting a row that is already gone
            // passes silently.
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

      // After deletion the element leaves the cache and has no DB or ID. Later calls to dbSave()
      // then do nothing, because they need an ID that is not negative.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Get the factory for this persistent entity
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Set attribute queueLength and mark it as valid
    *
    * @param queueLength value of element queueLength
    * @throws TresosDBException
    */
   @Override
   public synchronized void setQueueLength(long queueLength) throws TresosDBException
   {
      m_queueLength = queueLength;
      m_validMask |= 0x1;

      // Each change is saved at once. During dbLoad, or when the element is not persistent, this
      // save does nothing.
      this.dbSave();
   }

   /**
    * Get attribute queueLength
    *
    * @return m_queueLength value of element queueLength
    */
   @Override
   public synchronized long getQueueLength()
   {
      return m_queueLength;
   }

   /**
    * @return the value of queueLength 
    * @throws TresosDBException if value is invalid or not set
    */
   @Override
   public synchronized long getValidQueueLength() throws TresosDBException
   {
      if (!isQueueLengthValid()) 
      {
         throw newInvalidQueryException("QueueLength");
      }

      return getQueueLength();
   }

   /**
    * @return true if queueLength is valid, false otherwise
    */
   @Override
   public synchronized boolean isQueueLengthValid()
   {
      return ((m_validMask & 0x1) == 0x1);
   }

   /**
    * @return true if queueLength is optional, false otherwise
    */
   @Override
   public synchronized boolean isQueueLengthOptional()
   { 
      return true; 
   }

   /**
    * Unset the value of queueLength
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setQueueLengthInvalid() throws TresosDBException
   {
      // Only the validity bit is cleared. The old value stays in the field, but getters that check
      // validity and the next save treat it as unset, so NULL is written.
      m_validMask &= ~0x1;

      this.dbSave();
   }

   /**
    * Get a list of classes that may be parent of this class model.
    * Only one parent element references the current element
    * 
    * @return List of parent classes
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.<Class<? extends IEntity>>asList(
         IARPackage.class,
         IAUTOSAR.class,
         IBswInternalBehavior.class,
         IBswModuleDescription.class);
   }

   /**
    * Get parent (exactly one is present)
    * 
    * @return if parent entity is stored in TresosDB and element has one, parent 
    *         entity is returned, otherwise null
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // One Unique Parent assigned
      IClassEntity parent;

      // Of the parent types listed above, this method only reports the BswInternalBehavior.
      // Without one, the element has no parent.
      parent = (IClassEntity) this.getBswInternalBehavior();
      if (parent != null)
      {
         return parent;
      }

      return null;
   }

   /**
    * Check if parent is present.
    */
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * Create a new instance of this class model element
    */
   @Override
   public IClassEntity newInstance()
   {
      return new BswQueuedDataReceptionPolicy();
   }

   /**
    * @return a String representing the name of the given element
    * or null if the given name should be used
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      return null;
   }
   
   /**
    * Check if children are accepted
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   /**
    * Get list of possible child names 
    */
   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.<String>emptyList();
   }

   /**
    * Get list of all children of this class model element
    * 
    * @return list of children. List may be empty if there are no children
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Get list of children of a given type.
    * 
    * @return list of child elements. List may be empty
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Add a child of given type.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      final String key = name;
      int index = -1;
      // The switch has no cases, so every child name ends in the exception. This element has no
      // children.
      switch (key.hashCode())
      {
      }

      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      final String key = name;
      int index = -1;
      switch (key.hashCode())
      {
      }

      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   
   /**
    * Get if child of given type is single value
    * 
    * @param name name of child type
    * @return true if child is single value (0..1 or 1..1), false otherwise
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      final String key = name;
      int index = -1;
      switch (key.hashCode())
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * Get if child is AtpSplitable
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      final String key = name;
      int index = -1;
      switch (key.hashCode())
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * Get if child is ordered
    */
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      final String key = name;
      int index = -1;
      switch (key.hashCode())
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   private static List<String> s_modelReferenceNames = null;

   /**
    * Get class type of child types
    */
   public Class<?> modelGetChildType(String name)
   {
      final String key = name;
      int index = -1;
      switch (key.hashCode())
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   /**
    * Get list of all reference names of this class entity
    * 
    * @return list of reference names
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      // The list is built on the first call and then shared as an unmodifiable list by all
      // instances.
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays
                        .<String> asList("receivedData");
         s_modelReferenceNames = Collections.<String> unmodifiableList(modelReferenceNames);
      }

      return s_modelReferenceNames;
   }

   /**
    * Get list of all references of this class entity
    * 
    * @return list of references
    */
   public List<IClassEntity> modelGetReferences()
   {
      // Only receivedData is reported as a reference. The BswInternalBehavior is treated as the
      // parent instead.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getReceivedData() != null)
      {
         results.add((IClassEntity) getReceivedData());
      }
      return results;
   }

   /**
    * Get list of references of given type.
    * For single value references the list is empty if no reference is set.
    * 
    * @return list of reference elements
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         case "receivedData":
            if (getReceivedData() != null)
            {
               results.add((IClassEntity) getReceivedData());
            }
            return results;
      }

      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   /**
    * Get if reference of given type is AtpSplitable
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "receivedData": return false;
      }

      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   /**
    * Get if reference of given type is Autosar Origin
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "receivedData": return true;
      }

      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   /**
    * Get if reference is ordered
    */
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "receivedData": return false;
      }

      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   /**
    * Add a reference of given type
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "receivedData":
            if (!(ref instanceof IVariableDataPrototype)) 
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
            }
            setReceivedData((IVariableDataPrototype)ref);
            return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   /**
    * Remove a reference of given type
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "receivedData":
            if (!(ref instanceof IVariableDataPrototype)) 
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
            }
            // Only the type of ref is checked. Any IVariableDataPrototype clears the single
            // receivedData reference, even one that is not the current target.
            setReceivedData(null);
            return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   /**
    * Get if reference of given type is single value
    * 
    * @param name name of reference type
    * @return true if reference is single value (0..1 or 1..1), false otherwise
    */
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "receivedData":  return true;

      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   private static List<String> s_modelAttributeNames = null;

   /**
    * Get class type of reference
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "receivedData":
            return IVariableDataPrototype.class;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   /**
    * Get list of all attribute names of this class entity
    * 
    * @return list of attribute names
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays
                        .<String> asList("enableTakeAddress",
                           "queueLength");
         s_modelAttributeNames = Collections.<String> unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }

   /**
    * Get list of attributes of given type.
    * For single value attributes the list is empty if the value is invalid.
    * 
    * @return list of attribute values
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch (name)
      {
         case "enableTakeAddress":
            // An invalid attribute gives an empty list, never a default value.
            if (this.isEnableTakeAddressValid()) 
            { 
               results.add(getEnableTakeAddress()); 
            }
            break;
         case "queueLength":
            if (this.isQueueLengthValid()) 
            { 
               results.add(getQueueLength()); 
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Get list of all valid attribute values.
    * The list may be empty
    * 
    * @return list of attribute values
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      // Invalid attributes are left out, so position in this list does not tell which attribute a
      // value belongs to.
      if (this.isEnableTakeAddressValid()) 
      { 
         results.add(getEnableTakeAddress()); 
      }
      if (this.isQueueLengthValid()) 
      { 
         results.add(getQueueLength()); 
      }
      return results;
   }

   /**
    * Add an attribute of given type
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "enableTakeAddress":
            // The casts unbox the value. A null value throws NullPointerException, and a boxed
            // type other than Boolean throws ClassCastException.
            setEnableTakeAddress((boolean) value);
            return;
         case "queueLength":
            // The value must be a Long. An Integer 5, for example, throws ClassCastException
            // instead of being widened.
            setQueueLength((long) value);
            return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   /**
    * Remove an attribute of given type
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         case "enableTakeAddress":
            setEnableTakeAddressInvalid();
            return;
         case "queueLength":
            setQueueLengthInvalid();
            return;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   
   /**
    * Get if attribute of given type is single value
    * 
    * @param name name of attribute type
    * @return true if attribute is single value (0..1 or 1..1), false otherwise
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         case "enableTakeAddress":  return true;
         case "queueLength":  return true;

      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   /**
    * Get class type of attribute
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "enableTakeAddress":
            return boolean.class;
         case "queueLength":
            return long.class;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }


   /**
    * Verify model element
    *
    * @param verifier user-defined Verifier instance
    * @param recursive verify children element recursively
    * @param status operation status to be updated with status of verification
    */
    @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier runs the checks. A null verifier or a verifier of another type
      // only records a status, and only when a status is given.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);

         ((AbstractVerifier)verifier).verifyBswQueuedDataReceptionPolicy(this, status);
      }
      else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswQueuedDataReceptionPolicy"));
         }
      }
      else if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswQueuedDataReceptionPolicy"));
      }
   }


   /**
    * Get the map of registered custom attribute definition on this entity
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the plain class name string, so this string has to follow any
      // rename of the class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswQueuedDataReceptionPolicy");
   }

   /**
    * Get the custom attribute definition named by the parameter (or null)
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswQueuedDataReceptionPolicy", attributeName);
   }
}
