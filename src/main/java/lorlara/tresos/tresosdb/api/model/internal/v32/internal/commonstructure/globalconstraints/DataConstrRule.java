/*
 * Persists one DataConstrRule model entity in a TresosDB and exposes it through the generic
 * class-model API. The entity owns two optional single children, InternalConstrs and PhysConstrs,
 * and has one required parent, DataConstr. Each link sits in a field that a per-class loader fills
 * lazily: the loader runs one query for all rows, hands each child to its owning DataConstrRule
 * through the persistent entity cache, and then marks that link as loaded for the whole class.
 * Static dbClassLoad methods turn result rows into cached instances, while dbSave and dbDelete
 * insert or remove the CMN_DataConstrRule row inside a transaction that they open only when none
 * is running. Loading and link updates hold the DatabaseAccessor lock, and most SQL failures are
 * queued on the TresosDB as operation statuses instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Entity class joining the persistence contract (IPersistentEntity) with the model interface
 * IDataConstrRule. m_tresosDB, m_dbId and m_customAttributes are assigned here but not declared in
 * this class, so they come from AbstractARObject and carry the owning database, the row ID and the
 * custom attribute cache.
 */
public class DataConstrRule extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
                            implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
                                       lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule,
                                       lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants,
                                       lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames
{
   /**
    * Creates lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstrRule.
    */
   public DataConstrRule()
   {
   }

   /******************************************************************************
    * Implementation for IClassEntity
    ******************************************************************************/

  /**
   * Gets the type of this class entitiy.
   *
   * @return The type of this class entitiy.
   */
   public Class <? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
   {
      // Reports the public model interface, not this implementation class. dbGetType below returns
      // the implementation class, and that class is the key used for the entity cache and its
      // loaded flags.
      return (Class <? extends lorlara.tresos.tresosdb.api.model.IEntity>) lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule.class;
   }

   /******************************************************************************
    * Implementation for IPersistentEntity
    ******************************************************************************/

  /**
   * Gets the database type of this class entitiy.
   *
   * @return The database type of this class entitiy.
   */
   public Class<?> dbGetType()
   {
      // Used as the key in getEntity and addEntity and as the first argument of isLoaded and
      // setLoaded, so every DataConstrRule instance shares the same cache entries and the same
      // loaded flags.
      return DataConstrRule.class;
   }

   /**
    * Creates lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstrRule.
    * 
    * @param tresosDB
    *          the containing TresosDB.
    * @param id
    *          the ID of the line.
    */
   @Deprecated
   public DataConstrRule (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
   {
      // The TresosDB and ID must be set before dbLoad runs, because dbLoad throws a
      // TresosDBException when the ID is negative or the TresosDB is null. dbLoad then only resets
      // the custom attributes, so no column of the row is read at construction.
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      // For a negative id such as -1, construction fails with CODE_INVALID_PARAMETER and the
      // message "id is not set".
      dbLoad();
   }

   /**
    * Creates lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstrRule.
    * 
    * @param tresosDB
    *          the containing TresosDB.
    * @param id
    *          the ID of the line.
    * @param result
    *          the ResultSet.
    * @param attributes
    *          the list of attributes to read.
    */
   @Deprecated
   public DataConstrRule (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id,
                          java.sql.ResultSet result,
                          java.util.List<java.lang.String> attributes)
   {
      // Same as the constructor above but passes the row and attribute names on. dbLoad(result,
      // attributes) does not read either in this class, so the cursor position is left as the
      // caller had it.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets the associated TresosDB.
    *
    * @param tresosDB
    *          the associated TresosDB.
    */
   public void dbSetTresosDB (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
   {
      // Stops when the TresosDB is unchanged. This also ends the walk through the children, so
      // assigning the same TresosDB twice does not recurse into the subtree again.
      if (m_tresosDB == tresosDB)
         return;

      // Delegates this entity's own reference to the superclass first, then moves both children to
      // the same TresosDB so the contained subtree belongs to one database.
      super.dbSetTresosDB(tresosDB);

      // The child fields are read directly instead of through the getters, so no lazy load is
      // started; a child that has not been loaded into the field yet is not moved.
      if (m_internalConstrs != null)
         ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)m_internalConstrs).dbSetTresosDB(tresosDB);

      if (m_physConstrs != null)
         ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)m_physConstrs).dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all DataConstrRule entities of the TresosDB.
    *
    * @param tresosDB
    *          the TresosDB.
    * @param recurse
    *          flag if referenced entities should be loaded.
    * 
    * @return the set of loaded entities.
    * 
    * @throws TresosDBException
    */
   public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule> dbClassLoadDataConstrRule (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                                                    boolean recurse)
                                                                                                                                                throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Looks up the statement by name and builds it only on first use; later calls reuse the same
      // PreparedStatement held by the accessor.
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("DataConstrRule_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("DataConstrRule_selectIds",
                                                  accessor.createSelectIds("CMN_DataConstrRule", "ID",
                                                                       null, null));

      // Passes null attributes, so each row without a cached entity is built through the ID-only
      // constructor rather than from the row's columns.
      return dbClassLoadDataConstrRule(tresosDB, selectIds, null,
                                       recurse);
   }

   /**
    * Loads the DataConstrRule entity with the given ID.
    * 
    * @param tresosDB
    *          the TresosDB.
    * @param id
    *          the ID of the entity to load.
    * @param recurse
    *          flag if referenced entities should be loaded.
    * 
    * @return the DataConstrRule entity or null.
    * 
    * @throws TresosDBException
    */
   public static lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule dbClassLoadDataConstrRule (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                                             long id,
                                                                                                                                                             boolean recurse)
                                                                                                                                         throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("DataConstrRule_selectClassById",
                                                                                accessor.createSelectRowById("CMN_DataConstrRule",
                                                                                                         "ID",
                                                                                                         null, null));
      try
      {
        // Binds the requested ID to the single parameter of the select-by-ID statement. A failure
        // is queued as FAILED_SELECT and null is returned instead of throwing.
        selectClassById.setLong(1, id);
      }
      catch (java.sql.SQLException e)
      {
        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      }

      java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule> loadedClasses = dbClassLoadDataConstrRule(tresosDB, selectClassById, null,
                                                                                                                                                                             recurse);
      // The set keeps row order, so on a match its first element is the entity. An empty set, for
      // example for an ID with no row, gives null.
      return loadedClasses != null && loadedClasses.size() > 0
             ? loadedClasses.iterator().next()
             : null;
   }

   /**
    * Loads the DataConstrRule entities selected by the statement.
    * 
    * @param tresosDB
    *          the TresosDB.
    * @param statement
    *          the statement.
    * @param attributes
    *          the attributes.
    * @param recurse
    *          flag if referenced entities should be loaded.
    * 
    * @return the loaded entities.
    */
   public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule> dbClassLoadDataConstrRule (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                                                    java.sql.PreparedStatement statement,
                                                                                                                                                                    java.util.List<java.lang.String> attributes,
                                                                                                                                                                    boolean recurse)
   {
      // Passes null for referingIds, so no ID pairs are collected and the column count is never
      // read.
      return dbClassLoadDataConstrRule(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads the DataConstrRule entities selected by the statement and collects the referring IDs
    * read from the last column of each row.
    *
    * @param tresosDB
    *          the TresosDB.
    * @param statement
    *          the statement.
    * @param attributes
    *          the attributes.
    * @param recurse
    *          flag if referenced entities should be loaded.
    * @param referingIds
    *          receives the referring ID and the entity of each row; may be null.
    * @return the loaded entities.
    */
   public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule> dbClassLoadDataConstrRule (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                    java.sql.PreparedStatement statement,
                                                                                                                                    java.util.List<java.lang.String> attributes,
                                                                                                                                    boolean recurse,
                                                                                                                                    java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule>> referingIds)
   {
      // A LinkedHashSet keeps first-seen order and drops duplicates: two rows that resolve to the
      // same cached instance add it once. The set is returned on every failure path as well, so
      // callers get an empty or partial set rather than an exception.
      java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule>();

      try
      {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock covers running the query and walking the cursor, so other threads
         // using the same accessor cannot interleave their statements while rows are read.
         synchronized(accessor)
         {
            java.sql.ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
              tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
              // A failed query is queued as FAILED_SELECT and ends the load with the still empty
              // set.
              return classes;
            }

            if (result == null)
               return classes;

            // The referring ID is taken from the last column. With referingIds null the metadata
            // call is skipped and -1 is kept. Example: a row holding the ID, three attributes and
            // the referring ID has 5 columns, so getLong(5) is read.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               // A row whose entity cannot be built because of an SQLException in the helper
               // yields null and is skipped without stopping the loop.
               lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule o = dbClassLoadCreateClassDataConstrRule(tresosDB, result, attributes);
               if (o == null)
                  continue;

               classes.add(o);

               // Each kept row adds one pair, so a duplicate entity that the set stores once still
               // appears once per row here. The association loaders use these pairs to attach each
               // loaded child to its owner.
               if (referingIds != null)
                  referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule>(new java.lang.Long(result.getLong(columns)), o));
            }
            // The cursor is closed only on the normal path; an SQLException while reading jumps to
            // the outer catch instead.
            result.close();
         }

         // Referenced entities are loaded after all rows are read and after the lock is released,
         // so recursive loads never run while this cursor is open.
         if (recurse)
         {
            for (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule o : classes)
               ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
         }

         return classes;
      }
      catch (java.sql.SQLException e)
      {
         // Metadata, cursor or close failures are queued as FAILED_SELECT; entities already added
         // stay in the returned set.
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Gets the entity of the current row from the cache or creates it.
    * 
    * @param tresosDB
    *          the tresosDB
    * @param result
    *          the result set
    * @param attributes
    *          the attributes to set
    *          
    * @return the cached or created entity or null
    * 
    * @throws TresosDBException
    */
   private static lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule dbClassLoadCreateClassDataConstrRule (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                    java.sql.ResultSet result,
                                                                                                                                    java.util.List<java.lang.String> attributes)
                                                                                                throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      try
      {
         // Column 1 is taken as the entity ID. The cache is checked first, so each database row
         // maps to one shared instance.
         long id = result.getLong(1);
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule o = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule)accessor.getPersistentEntityCache()
                                                                                                                                                                                                      .getEntity(DataConstrRule.class, id);
         if (o == null)
         {
            // With no attribute list the ID-only constructor is used; otherwise the row is handed
            // on. Both constructors end in dbLoad, which throws for a negative ID, and that
            // TresosDBException is not caught in this method.
            if (attributes == null)
               o = new DataConstrRule(tresosDB, id);
            else
               o = new DataConstrRule(tresosDB, id, result,
                                      attributes);
            // The new instance is registered at once, so later rows or loaders with the same ID
            // find it instead of creating a second object.
            accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
         }

         return o;
      }
      catch (java.sql.SQLException e)
      {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Checks the ID and the TresosDB and resets the custom attributes.
    * 
    * @return always <code>true</code>.
    * 
    * @throws TresosDBException
    */
   public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Delegates with no row, so plain loading and loading from a result behave the same in this
      // class.
      return dbLoad(null, null);
   }

   /**
    * Checks the ID and the TresosDB and resets the custom attributes.
    * 
    * @param result
    *          the result to use.
    * @param attributes
    *          the list of attributes to read.
    * 
    * @return always <code>true</code>.
    * 
    * @throws TresosDBException
    */
   public boolean dbLoad (java.sql.ResultSet result, java.util.List<java.lang.String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Both checks guard the constructors, which set these fields just before calling. A negative
      // ID such as -1 fails before the TresosDB is examined.
      if (m_dbId < 0)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Only the custom attribute cache is reset, and this happens under the accessor lock. No
      // column is read, which is why result and attributes go unused.
      synchronized(accessor)
      {
         m_customAttributes = null;
      }

      return true;
   }

   /**
    * Loads all referenced entities.
    *
    * @throws TresosDBException
    */
   public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Each loader runs with recurse false, so it does nothing once the cache marks its link as
      // loaded for the class. The first call on any instance loads that link for every
      // DataConstrRule at once.
      dbLoadInternalConstrs(false);
      dbLoadPhysConstrs(false);
      dbLoadDataConstr(false);
   }

   /**
    * Saves an existing entity with its references into its current TresosDB.
    */
   public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Without a TresosDB or with a negative ID the call does nothing, so a new entity must first
      // be saved through dbSave(tresosDB).
      if (m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves this entity with all its references.
    *
    * @param tresosDB
    *          the TresosDB to save to.
    * 
    * @throws TresosDBException
    */
   public void dbSave (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Uses DB_SAVE_BOTH. For a new entity this inserts the row and saves the children and
      // associations; an entity already stored in this TresosDB returns early inside
      // dbSave(tresosDB, refs).
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves this entity.
    *
    * @param tresosDB
    *          the TresosDB to save to; null uses the current one.
    * @param refs
    *          the flags of what to save.
    * 
    * @throws TresosDBException
    */
   public void dbSave (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Returns at once while the inherited m_dbLoop flag is set.
      if (m_dbLoop)
         return;

      // An entity already saved in one TresosDB cannot be saved into a different one. dbDelete
      // resets the ID to -1, after which this check passes.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must share at least one bit with DB_SAVE_BOTH; a value of 0, for example, is rejected
      // here.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // For an entity that is already persistent and given an explicit TresosDB there is nothing
      // to insert, so unless only associations are requested it returns before any transaction
      // starts.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }

      // A null argument keeps the current TresosDB; a non-null one is adopted, which is how a new
      // entity gets its database.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // Check if the parent element (regarding to the UML model structure) is in the same TresosDB
      lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
      // modelGetParent reads the DataConstr link. The save is refused if that parent belongs to
      // another TresosDB or to none; for example, an unsaved parent whose dbGetTresosDB is null
      // fails with CODE_DATABASE.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether a caller's transaction is already open, so this method only begins,
      // commits or rolls back a transaction that it started itself.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // Start transaction if it has not already been started (e.g. shared transaction)
         if (hasTransaction == false)
            accessor.beginTransaction();

         // Save only referenced entities
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Saving only associations needs an existing row; a new entity must first be saved
            // with DB_SAVE_ENTITY or DB_SAVE_BOTH.
            if (m_dbId < 0)
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");

            // Re-saves the associations of each link in the same order that dbLoadReferenced loads
            // them.
            dbSaveInternalConstrs(DB_SAVE_ASSOCIATIONS);
            dbSavePhysConstrs(DB_SAVE_ASSOCIATIONS);
            dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
         }
         // Save persistent bean
         else
         {
            // Only a new entity is inserted. For a persistent entity with any refs other than
            // associations-only, nothing is written and the transaction is simply committed.
            if (m_dbId < 0)
            {
               java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataConstrRule_insertSingleAttributes");
               try
               {
                  // Built once per accessor with an empty column list, since this class has no
                  // attributes of its own (modelGetAttributeNames is empty).
                  if (insertSingleAttributes == null)
                     insertSingleAttributes = accessor.createPreparedStatement("DataConstrRule_insertSingleAttributes",
                                                                           accessor.createInsertRow("CMN_DataConstrRule",
                                                                                                null, new java.lang.String[] {
                                                                                                }));
                  // Exactly one row must be inserted. On any other count the error is queued and
                  // the method returns early, and the finally block rolls back the transaction
                  // started here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                                                                                                                                 getClass().getSimpleName() +
                                                                                                                                                 " to database"));
                     return;
                  }

                  // Reads the new row's ID from the accessor. From here on m_dbId is not negative,
                  // so the children saved below can be linked to this ID.
                  m_dbId = accessor.queryId();
               }
               catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
               {
                 m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes are written only after the ID exists. The entity is cached
               // straight afterwards, so later loaders resolve this ID to this same instance.
               dbSaveCustomAttributes();

               accessor.getPersistentEntityCache().addEntity(this);

               // Children are first saved with DB_SAVE_ENTITY so each gets its row and its link to
               // this rule. Associations follow in a second pass only when refs includes them, as
               // it does for DB_SAVE_BOTH.
               dbSaveInternalConstrs(DB_SAVE_ENTITY);
               dbSavePhysConstrs(DB_SAVE_ENTITY);

               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveInternalConstrs(DB_SAVE_ASSOCIATIONS);
                  dbSavePhysConstrs(DB_SAVE_ASSOCIATIONS);
                  dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
               }
            }
         }

         // Commit transaction if it was started locally
         if (hasTransaction == false)
            accessor.commitTransaction();
      }
      finally
      {
         // If the commit was not reached, because of an early return or an exception, the
         // transaction opened here is still active and is rolled back. A caller's transaction is
         // never touched here.
         if (hasTransaction == false && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // An entity that is not persistent has no row, so deleting it changes nothing.
      if (dbIsPersistent() == false)
         return;

      // Children are unlinked before the parent. Unsetting DataConstr calls dbUnsetDataConstr,
      // which calls dbDelete again; that nested call removes the row and clears the ID and
      // TresosDB, so the check below returns and the row is not deleted twice.
      unsetAllInternalConstrs();
      unsetAllPhysConstrs();
      unsetAllDataConstr();

      // Unsetting the parent may already have deleted this entity.
      if (dbIsPersistent() == false)
         return;
      // Custom attributes are removed before the row, while the ID is still set.
      dbDeleteCustomAttributes();

      // Remove table row of the entity
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      // Same transaction pattern as dbSave: begun only if none is open, committed at the end, and
      // rolled back in finally if the commit was not reached.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // Start transaction if it has not already been started (e.g. shared transaction)
         if (hasTransaction == false)
            accessor.beginTransaction();

         try
         {
            java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataConstrRule_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("DataConstrRule_removeSingleAttributes",
                                                                     accessor.deleteRowById("CMN_DataConstrRule",
                                                                                        "ID"));
            // Binds this entity's ID to the delete-by-ID statement. A TresosDBException from the
            // update is only queued, and the transaction still commits.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
         {
           m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // Commit transaction if it was started locally
         if (hasTransaction == false)
            accessor.commitTransaction();
      }
      catch (java.sql.SQLException e)
      {
        // An SQLException, for example from setLong, is queued. The commit is then skipped and the
        // finally block rolls back.
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (hasTransaction == false && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // Remove instance from the cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // Disconnect instance from the (old) TresosDB
      m_tresosDB = null;
      // With the cache entry removed and the TresosDB cleared, the ID -1 marks the entity as
      // unsaved again. These steps run even when the delete statement failed and its error was
      // only queued.
      m_dbId = -1;
   }

   /**
    * Gets the factory of this model version.
    * 
    * @return the ITresosDBFactory
    */
   public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
   {
      // Returns the shared factory for this model version; its model type also selects the custom
      // attribute definitions below.
      return lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance();
   }

   /******************************************************************************
    * Implementation for IDataConstrRule
    ******************************************************************************/

   /**
    * One instance of the object InternalConstrs
    *  
    **/
   private lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs m_internalConstrs = null;



   /**
    * One instance of the object InternalConstrs
    *  
    **/
   protected void setInternalConstrs_(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs value)
   {
      // This protected variant declares no exceptions, so TresosDBException must be unchecked; it
      // passes straight through from setInternalConstrs.
      setInternalConstrs(value);
   }

   /**
    * One instance of the object InternalConstrs
    *  
    **/
   protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.InternalConstrs getInternalConstrs_()
   {
      // Loads the link before reading it and returns the implementation type. The cast fails with
      // ClassCastException if some other IInternalConstrs implementation was set.
      dbLoadInternalConstrs(false);
      return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.InternalConstrs)m_internalConstrs;
   }

   /**
    * One instance of the object InternalConstrs
    *  
    **/
   public void setInternalConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // The current link is loaded first, so the identity test compares against the stored child
      // and not against a field that has not been loaded yet.
      dbLoadInternalConstrs(false);

      if (m_internalConstrs == value)
         return;

      // Validation runs before either side changes. Setting null tells the current child to drop
      // this parent, and setting a value tells the new child that this is its parent. This method
      // never assigns m_internalConstrs itself; nonRecursiveSetInternalConstrs is the method that
      // writes the field.
      checkSetInternalConstrs(value);
      if (value == null)
         ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.InternalConstrs)m_internalConstrs).nonRecursiveSetDataConstrRule(null);
      else
         ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.InternalConstrs)value).nonRecursiveSetDataConstrRule(this);
   }

   /**
    * One instance of the object InternalConstrs
    *  
    **/
   public void nonRecursiveSetInternalConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Writes only this side. It sets the field and, for a non-null value, stores the link in the
      // child's table row; setting null only clears the field and updates no row.
      dbLoadInternalConstrs(false);

      if (m_internalConstrs == value)
         return;

      m_internalConstrs = value;
      if (m_internalConstrs != null)
         dbSetInternalConstrs(m_internalConstrs);
   }

   private void checkSetInternalConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (value == null)
         return;

      // A value that is already in a TresosDB but has no parent counts as a root and is refused. A
      // value with no TresosDB passes this check whatever its parent.
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)value).modelGetParent();
      if (value.dbGetTresosDB() != null && parent == null)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

      // Both sides must be in the same TresosDB when both have one; if either has none, the check
      // passes.
      if (dbGetTresosDB() != null && value.dbGetTresosDB() != null && dbGetTresosDB() != value.dbGetTresosDB())
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * One instance of the object InternalConstrs
    *  
    **/
   protected void unsetAllInternalConstrs() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Called by dbDelete. With no child linked, setInternalConstrs returns early because null
      // equals null.
      setInternalConstrs(null);
   }

   /**
    * One instance of the object InternalConstrs
    *  
    **/
   public lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs getInternalConstrs() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // The first read on any instance may start the class-wide load; after that the field is
      // returned directly.
      dbLoadInternalConstrs(false);
      return m_internalConstrs;
   }

   /**
    * One instance of the object InternalConstrs
    *  
    **/
   public boolean isInternalConstrsValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // True when a child is linked. Since isInternalConstrsOptional is true, false here is an
      // allowed state.
      dbLoadInternalConstrs(false);
      return m_internalConstrs != null;
   }

   /**
    * One instance of the object InternalConstrs
    *  
    **/
   public boolean isInternalConstrsOptional()
   {
      return true;
   }

   private void dbSetInternalConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Uses DB_SAVE_BOTH, so a child that is not yet stored is saved together with its own
      // associations.
      dbSetInternalConstrs(value, DB_SAVE_BOTH);
   }

   private void dbSetInternalConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs value, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Does nothing while this entity has no row, because the child row must carry this entity's
      // ID. dbSave calls dbSaveInternalConstrs again after its insert.
      if (dbIsPersistent() == false)
         return;

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         // Make sure that entity is persistent (self-contained entity)
         if (value.dbIsPersistent() == false)
            ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)value).dbSave(m_tresosDB, ref);
         else if (ref == DB_SAVE_ASSOCIATIONS)
            ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)value).dbSave(m_tresosDB, ref);

         // By this point a new child has been saved into this TresosDB with the given ref, and an
         // existing child has been re-saved only during an associations pass. Either way the child
         // has a row ID to link.
         long otherId = value.dbGetId();

         // Cached per accessor and created once. The statement updates CMN_InternalConstrs and
         // writes its InternalConstrs_DataConstrRule_ID column.
         java.sql.PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbSetInternalConstrs");

         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("DataConstrRule_dbSetInternalConstrs",
                                                    accessor.createUpdateRow("CMN_InternalConstrs", "ID",
                                                                         null, new java.lang.String[] {
                                                                            "InternalConstrs_DataConstrRule_ID"
                                                                         }));
            // Binds this entity's ID first and the child's row ID second; swapping the two would
            // write the wrong IDs.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            // Both SQL and TresosDB failures are queued as FAILED_UPDATE rather than thrown, so
            // the caller continues even when the link was not written.
            dbExecuteUpdate(query);
         }
         catch (java.sql.SQLException e)
         {
           m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
         {
           m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Loads the InternalConstrs link for all DataConstrRule entities at once. An entity that is not
    * yet stored has no rows to read and keeps its in-memory field.
    */
   protected void dbLoadInternalConstrs(boolean recurse)
   {
      if (dbIsPersistent() == false)
         return;

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
         // Load only if the requested referenced entities have not been loaded
         if (recurse || cache.isLoaded(dbGetType(), 0) == false)
         {
            // InternalConstrs columns loaded with each child. The same list defines the select and
            // is passed to the child loader, so the two always agree.
            java.util.List<String> dbLoadAttributesInternalConstrs = java.util.Arrays.asList("lowerLimit",
                                                                                             "lowerLimitIntervalType",
                                                                                             "upperLimit",
                                                                                             "upperLimitIntervalType",
                                                                                             "maxDiff",
                                                                                             "maxGradient",
                                                                                             "monotony");

            java.sql.PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbLoadInternalConstrs");

            try
            {
               // Built once per accessor. It selects CMN_InternalConstrs rows together with their
               // InternalConstrs_DataConstrRule_ID, so each child can be matched to its owner.
               if (query == null)
                  query = accessor.createPreparedStatement("DataConstrRule_dbLoadInternalConstrs",
                                                       accessor.createSelectRow("CMN_InternalConstrs", "ID", null,
                                                                            "InternalConstrs_DataConstrRule_ID",
                                                                            dbLoadAttributesInternalConstrs.toArray(new String[dbLoadAttributesInternalConstrs.size()])));

              // Receives one pair per child row: the owning DataConstrRule ID and the loaded
              // child.
              java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs>>();
              lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.InternalConstrs.dbClassLoadInternalConstrs(m_tresosDB, query, dbLoadAttributesInternalConstrs,
                                                                                                                                                   recurse, referencedIds);

              // Clears this instance first, so it ends as null when no row names it as owner.
              m_internalConstrs = null;
              boolean isDbClassLoadDataConstrRule = false;
              for (lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs> referencedId : referencedIds)
              {
                long id = referencedId.getFirst().longValue();
                lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule)cache.getEntity(dbGetType(),
                                                                                                                                                                                                                                                            id);
                // If an owner ID is not cached, all DataConstrRule entities are loaded once into
                // the cache and the lookup is retried; the flag prevents a second full load.
                // Example: for pairs (7, a) and (9, b) with only 7 cached, one load of all rules
                // runs, and 9 is found afterwards.
                if (other == null && isDbClassLoadDataConstrRule == false)
                {
                  dbClassLoadDataConstrRule(m_tresosDB, false);
                  isDbClassLoadDataConstrRule = true;
                  other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule)cache.getEntity(dbGetType(),
                                                                                                                                             id);
                }
                // An owner still missing after that load is skipped. Otherwise the owner's field
                // is written directly, so no setter, check or update statement runs.
                if (other instanceof DataConstrRule)
                  ((DataConstrRule)other).m_internalConstrs = referencedId.getLast();
              }

              // The flag is set even when no rows came back, so an empty table is not queried
              // again. After a queued TresosDBException the flag stays unset and the next access
              // retries.
              cache.setLoaded(dbGetType(), 0);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Re-links the in-memory child during dbSave; skipped while this entity has no row or has no
    * child.
    */
   protected void dbSaveInternalConstrs(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent() && m_internalConstrs != null)
         dbSetInternalConstrs(m_internalConstrs, ref);
   }

   /**
    * One instance of the object PhysConstrs
    *  
    **/
   private lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs m_physConstrs = null;



   /**
    * One instance of the object PhysConstrs
    *  
    **/
   protected void setPhysConstrs_(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs value)
   {
      // Same as setInternalConstrs_ but for the PhysConstrs child; the unchecked TresosDBException
      // passes through.
      setPhysConstrs(value);
   }

   /**
    * One instance of the object PhysConstrs
    *  
    **/
   protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.PhysConstrs getPhysConstrs_()
   {
      // Casts to PhysConstrs after the lazy load; a different IPhysConstrs implementation would
      // fail the cast.
      dbLoadPhysConstrs(false);
      return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.PhysConstrs)m_physConstrs;
   }

   /**
    * One instance of the object PhysConstrs
    *  
    **/
   public void setPhysConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // As in setInternalConstrs, the lazy load must come before the identity test.
      dbLoadPhysConstrs(false);

      if (m_physConstrs == value)
         return;

      // Checks first, then hands the link to the old or new child's nonRecursiveSetDataConstrRule.
      // The field itself is written by nonRecursiveSetPhysConstrs.
      checkSetPhysConstrs(value);
      if (value == null)
         ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.PhysConstrs)m_physConstrs).nonRecursiveSetDataConstrRule(null);
      else
         ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.PhysConstrs)value).nonRecursiveSetDataConstrRule(this);
   }

   /**
    * One instance of the object PhysConstrs
    *  
    **/
   public void nonRecursiveSetPhysConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Writes only this side, and stores the link in the CMN_PhysConstrs row when the value is
      // not null.
      dbLoadPhysConstrs(false);

      if (m_physConstrs == value)
         return;

      m_physConstrs = value;
      if (m_physConstrs != null)
         dbSetPhysConstrs(m_physConstrs);
   }

   private void checkSetPhysConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (value == null)
         return;

      // Same rules as for InternalConstrs: a stored root entity is refused, and so is a child from
      // another TresosDB.
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)value).modelGetParent();
      if (value.dbGetTresosDB() != null && parent == null)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

      if (dbGetTresosDB() != null && value.dbGetTresosDB() != null && dbGetTresosDB() != value.dbGetTresosDB())
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * One instance of the object PhysConstrs
    *  
    **/
   protected void unsetAllPhysConstrs() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Called by dbDelete before the parent link is removed.
      setPhysConstrs(null);
   }

   /**
    * One instance of the object PhysConstrs
    *  
    **/
   public lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs getPhysConstrs() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Triggers the class-wide PhysConstrs load on the first access.
      dbLoadPhysConstrs(false);
      return m_physConstrs;
   }

   /**
    * One instance of the object PhysConstrs
    *  
    **/
   public boolean isPhysConstrsValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // True when a PhysConstrs child is linked; with the role optional, false is allowed.
      dbLoadPhysConstrs(false);
      return m_physConstrs != null;
   }

   /**
    * One instance of the object PhysConstrs
    *  
    **/
   public boolean isPhysConstrsOptional()
   {
      // Optional, so a rule without PhysConstrs is valid.
      return true;
   }

   private void dbSetPhysConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Uses DB_SAVE_BOTH, so a new child is stored with its associations before it is linked.
      dbSetPhysConstrs(value, DB_SAVE_BOTH);
   }

   private void dbSetPhysConstrs(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs value, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Same flow as dbSetInternalConstrs, against CMN_PhysConstrs; it needs this entity's row to
      // exist.
      if (dbIsPersistent() == false)
         return;

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         // Make sure that entity is persistent (self-contained entity)
         if (value.dbIsPersistent() == false)
            ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)value).dbSave(m_tresosDB, ref);
         else if (ref == DB_SAVE_ASSOCIATIONS)
            ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)value).dbSave(m_tresosDB, ref);

         // The child has been saved by now if it was new, so its row ID can be linked.
         long otherId = value.dbGetId();

         // Cached per accessor; the statement writes the PhysConstrs_DataConstrRule_ID column of
         // the child's row.
         java.sql.PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbSetPhysConstrs");

         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("DataConstrRule_dbSetPhysConstrs",
                                                    accessor.createUpdateRow("CMN_PhysConstrs", "ID",
                                                                         null, new java.lang.String[] {
                                                                            "PhysConstrs_DataConstrRule_ID"
                                                                         }));
            // This entity's ID goes into the first parameter and the child's ID into the second.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            // Failures from here are queued as FAILED_UPDATE, and the caller is not interrupted.
            dbExecuteUpdate(query);
         }
         catch (java.sql.SQLException e)
         {
           m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
         {
           m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Loads the PhysConstrs link for every DataConstrRule at once; skipped for an entity that is
    * not stored.
    */
   protected void dbLoadPhysConstrs(boolean recurse)
   {
      if (dbIsPersistent() == false)
         return;

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
         // Load only if the requested referenced entities have not been loaded
         if (recurse || cache.isLoaded(dbGetType(), 1) == false)
         {
            // Starts with the upper limit, unlike the InternalConstrs list. It is passed to both
            // the select and the child loader, so their column order matches.
            java.util.List<String> dbLoadAttributesPhysConstrs = java.util.Arrays.asList("upperLimit",
                                                                                         "upperLimitIntervalType",
                                                                                         "lowerLimit",
                                                                                         "lowerLimitIntervalType",
                                                                                         "maxDiff",
                                                                                         "maxGradient",
                                                                                         "monotony");

            java.sql.PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbLoadPhysConstrs");

            try
            {
               // Selects CMN_PhysConstrs rows with their PhysConstrs_DataConstrRule_ID so each
               // child can be paired with its owner.
               if (query == null)
                  query = accessor.createPreparedStatement("DataConstrRule_dbLoadPhysConstrs",
                                                       accessor.createSelectRow("CMN_PhysConstrs", "ID", null,
                                                                            "PhysConstrs_DataConstrRule_ID",
                                                                            dbLoadAttributesPhysConstrs.toArray(new String[dbLoadAttributesPhysConstrs.size()])));

              java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs>>();
              lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.PhysConstrs.dbClassLoadPhysConstrs(m_tresosDB, query, dbLoadAttributesPhysConstrs,
                                                                                                                                             recurse, referencedIds);

              // Cleared first, so this instance ends as null when no row names it.
              m_physConstrs = null;
              boolean isDbClassLoadDataConstrRule = false;
              for (lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs> referencedId : referencedIds)
              {
                long id = referencedId.getFirst().longValue();
                lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule)cache.getEntity(dbGetType(),
                                                                                                                                                                                                                                                            id);
                // On the first missing owner all rules are loaded once, then the lookup is
                // retried.
                if (other == null && isDbClassLoadDataConstrRule == false)
                {
                  dbClassLoadDataConstrRule(m_tresosDB, false);
                  isDbClassLoadDataConstrRule = true;
                  other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule)cache.getEntity(dbGetType(),
                                                                                                                                             id);
                }
                // Writes the owner's field directly, bypassing the setters and their database
                // update.
                if (other instanceof DataConstrRule)
                  ((DataConstrRule)other).m_physConstrs = referencedId.getLast();
              }

              // Marks slot 1 even for zero rows; a queued TresosDBException leaves it unset so a
              // later access retries.
              cache.setLoaded(dbGetType(), 1);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSavePhysConstrs(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Re-links the in-memory PhysConstrs child during dbSave; skipped without a row or a child.
      if (dbIsPersistent() && m_physConstrs != null)
         dbSetPhysConstrs(m_physConstrs, ref);
   }

   /**
    * One instance of the object DataConstr
    *  
    **/
   private lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr m_dataConstr = null;



   /**
    * One instance of the object DataConstr
    *  
    **/
   protected void setDataConstr_(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr value)
   {
      // Parent setter without declared exceptions; the unchecked TresosDBException passes through.
      setDataConstr(value);
   }

   /**
    * One instance of the object DataConstr
    *  
    **/
   protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr getDataConstr_()
   {
      // Loads the parent link and casts it to DataConstr; another IDataConstr implementation fails
      // the cast.
      dbLoadDataConstr(false);
      return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr)m_dataConstr;
   }

   /**
    * One instance of the object DataConstr
    *  
    **/
   public void setDataConstr(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Unlike the child setters, this one changes its own side directly through
      // nonRecursiveSetDataConstr once the checks pass.
      dbLoadDataConstr(false);

      if (m_dataConstr == value)
         return;

      checkSetDataConstr(value);
      nonRecursiveSetDataConstr(value);
   }

   /**
    * One instance of the object DataConstr
    *  
    **/
   public void nonRecursiveSetDataConstr(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // The lazy load must run before the identity test so the current parent is known.
      dbLoadDataConstr(false);

      if (m_dataConstr == value)
         return;

      // The old parent drops this rule first, so the rule is taken out of the old parent before
      // being added to a new one.
      lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr old = m_dataConstr;
      if (old instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr)
         ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr)old).nonRecursiveRemoveDataConstrRule(this);
      // Removing the parent deletes this entity. The field is cleared first, so the nested
      // dbDelete finds no parent to unset and does not recurse again. dbSetTresosDB(null) then
      // detaches a rule that was never stored; after a delete the TresosDB is already null and
      // that call returns at once.
      if (value == null)
      {
         m_dataConstr = null;
         dbUnsetDataConstr(old);
         dbSetTresosDB(null);
      }
      // For null this repeats the clearing. With a parent, this rule joins the parent's list and
      // takes the parent's TresosDB, and dbSetTresosDB moves the children along as well.
      m_dataConstr = value;
      if (m_dataConstr != null)
      {
         if (m_dataConstr instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr)
            ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr)m_dataConstr).nonRecursiveAddDataConstrRule(this);
         dbSetTresosDB(m_dataConstr.dbGetTresosDB());
         dbSetDataConstr(m_dataConstr);
      }
   }

   private void checkSetDataConstr(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (value == null)
         return;

      // A stored rule without a parent counts as a root and may not be given one; a rule with no
      // TresosDB may be.
      if (dbGetTresosDB() != null && modelHasParent() == false)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

      // Parent and rule must share a TresosDB when both have one; if either has none, the check
      // passes.
      if (dbGetTresosDB() != null && value.dbGetTresosDB() != null && dbGetTresosDB() != value.dbGetTresosDB())
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * One instance of the object DataConstr
    *  
    **/
   protected void unsetAllDataConstr() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Used by dbDelete. Clearing the parent triggers the entity delete described in
      // nonRecursiveSetDataConstr.
      setDataConstr(null);
   }

   /**
    * One instance of the object DataConstr
    *  
    **/
   public lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr getDataConstr() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Triggers the class-wide parent load on the first access.
      dbLoadDataConstr(false);
      return m_dataConstr;
   }

   /**
    * One instance of the object DataConstr
    *  
    **/
   public boolean isDataConstrValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Goes through getDataConstr, so this check also starts the lazy load.
      return getDataConstr() != null;
   }

   /**
    * One instance of the object DataConstr
    *  
    **/
   public boolean isDataConstrOptional()
   {
      // The parent is required, whereas the two children are optional.
      return false;
   }

   private void dbSetDataConstr(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Uses DB_SAVE_BOTH, like the child links.
      dbSetDataConstr(value, DB_SAVE_BOTH);
   }

   private void dbSetDataConstr(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr value, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
   }

   private void dbUnsetDataConstr(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr value) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      // Without its parent DataConstr this entity is deleted
      dbDelete();
   }

   /**
    * Loads the DataConstr parent link for every DataConstrRule at once, using slot 2 of the loaded
    * flags.
    */
   protected void dbLoadDataConstr(boolean recurse)
   {
      if (dbIsPersistent() == false)
         return;

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
         // Load only if the requested referenced entities have not been loaded
         if (recurse || cache.isLoaded(dbGetType(), 2) == false)
         {
            // Parent columns read for each DataConstr. The same list builds the statement and is
            // passed to the DataConstr loader.
            java.util.List<String> dbLoadAttributesDataConstr = java.util.Arrays.asList("shortName",
                                                                                        "category",
                                                                                        "uuid");

            java.sql.PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbLoadDataConstr");

            try
            {
               // Built from a join of CMN_DataConstr with CMN_DataConstrRule on the
               // DataConstrRule_DataConstr_ID column, so each pair links a rule ID to its parent.
               if (query == null)
                  query = accessor.createPreparedStatement("DataConstrRule_dbLoadDataConstr",
                                                       accessor.createSelectIdsFromJoin("CMN_DataConstr",
                                                                                    "ID",
                                                                                    null,
                                                                                    "CMN_DataConstrRule",
                                                                                    "ID",
                                                                                    "DataConstrRule_DataConstr_ID",
                                                                                    dbLoadAttributesDataConstr.toArray(new String[dbLoadAttributesDataConstr.size()])));

              java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr>>();

              lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr.dbClassLoadDataConstr(m_tresosDB, query, dbLoadAttributesDataConstr,
                                                                                                                                          recurse, referencedIds);

              // Cleared first, so a rule that no row names ends with no parent.
              m_dataConstr = null;
              boolean isDbClassLoadDataConstrRule = false;
              for (lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr> referencedId : referencedIds)
              {
                long id = referencedId.getFirst().longValue();
                lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule)cache.getEntity(dbGetType(),
                                                                                                                                                                                                                                                            id);
                // A rule ID missing from the cache causes one load of all rules, after which the
                // lookup is retried.
                if (other == null && isDbClassLoadDataConstrRule == false)
                {
                  dbClassLoadDataConstrRule(m_tresosDB, false);
                  isDbClassLoadDataConstrRule = true;
                  other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule)cache.getEntity(dbGetType(),
                                                                                                                                             id);
                }
                // Sets the rule's parent field directly; the parent's own list of rules is not
                // touched here.
                if (other instanceof DataConstrRule)
                  ((DataConstrRule)other).m_dataConstr = referencedId.getLast();
              }

              // Marks slot 2 even when no rows came back; a queued TresosDBException leaves it
              // unset.
              cache.setLoaded(dbGetType(), 2);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Called from dbSave; skipped while the rule has no row or no parent.
    */
   protected void dbSaveDataConstr(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent() && m_dataConstr != null)
         dbSetDataConstr(m_dataConstr, ref);
   }

   /**
    * Lists the three types that may contain a DataConstrRule: IARPackage, IAUTOSAR and
    * IDataConstr. A new list is built on each call, and modelGetParent tracks only the DataConstr
    * one.
    */
   public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
   {
      return java.util.Arrays.<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>>asList(
         lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class,
         lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class,
         lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr.class);
   }

   public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
   {
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = null;
      // Reads the parent through getDataConstr, so it may start the lazy load; the result is null
      // when no DataConstr is linked.
      parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getDataConstr();
      if (parent != null)
         return parent;
      return null;
   }

   public boolean modelHasParent()
   {
      // Used by checkSetDataConstr; each call goes through the lazy loader.
      return modelGetParent() != null;
   }

   public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
   {
      // Returns a new blank entity with no links, not a copy of this one.
      return new DataConstrRule();
   }

   public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity valueEntity)
   {
      // Matches by identity against the current children, so a different but equal object gets
      // null; null is also returned for any other type.
      if (valueEntity instanceof lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs && getInternalConstrs() == valueEntity)
         return "internalConstrs";
      else if (valueEntity instanceof lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs && getPhysConstrs() == valueEntity)
         return "physConstrs";
      else
        return null;
   }

   public boolean modelAcceptsChilds()
   {
      // The entity has the two child roles listed by modelGetChildNames.
      return true;
   }

   private static List<java.lang.String> s_modelChildNames = null;

   public List<java.lang.String> modelGetChildNames()
   {
      // Built on the first call and then shared by all instances as an unmodifiable list, so
      // callers cannot add roles to it.
      if ( s_modelChildNames == null)
      {
         java.util.List<java.lang.String> childNames = new java.util.ArrayList<java.lang.String>();
         childNames.add("internalConstrs");
         childNames.add("physConstrs");
        s_modelChildNames = Collections.unmodifiableList(childNames);
      }

      return s_modelChildNames;
   }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
   {
      // Returns a fresh list with internalConstrs before physConstrs and leaves out a missing
      // child; for example, with only PhysConstrs set the list has one element.
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity internalConstrs = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInternalConstrs();
      if (internalConstrs != null)
         results.add(internalConstrs);
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity physConstrs = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getPhysConstrs();
      if (physConstrs != null)
         results.add(physConstrs);

      return results;
   }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name)
   {
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      // Looks up one role. An unknown name throws TresosDBException with CODE_INVALID_TYPE, as all
      // the name switches below do, and a null name throws NullPointerException because the switch
      // is on a String.
      switch(name)
      {
      case "internalConstrs":
      {
         lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity internalConstrs = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInternalConstrs();
         if (internalConstrs != null)
            results.add(internalConstrs);
         break;
      }
      case "physConstrs":
      {
         lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity physConstrs = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getPhysConstrs();
         if (physConstrs != null)
            results.add(physConstrs);
         break;
      }
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

      return results;
   }

   public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity value)
   {
      switch(name)
      {
      case "internalConstrs":
         // The value's type is checked before anything is set. A wrong type throws
         // CODE_INVALID_TYPE and leaves the link unchanged; a valid value replaces any current
         // child, since both roles hold a single value.
         if (!(value instanceof lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs))
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs.class.getSimpleName());
         setInternalConstrs((lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs)value);
         break;
      case "physConstrs":
         if (!(value instanceof lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs))
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs.class.getSimpleName());
         setPhysConstrs((lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs)value);
         break;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity value)
   {
      switch(name)
      {
      case "internalConstrs":
         // The value only has to have the right type. It is not compared with the current child,
         // so removing any IInternalConstrs clears whatever child is linked.
         if (!(value instanceof lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs))
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs.class.getSimpleName());
         setInternalConstrs(null);
         break;
      case "physConstrs":
         // Same rule for PhysConstrs: any value of the right type clears the current child.
         if (!(value instanceof lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs))
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs.class.getSimpleName());
         setPhysConstrs(null);
         break;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Both roles hold at most one child.
    */
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
      case "internalConstrs":
         return true;
      case "physConstrs":
         return true;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Neither role can be split.
    */
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
      case "internalConstrs":
         return false;
      case "physConstrs":
         return false;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Neither role is ordered, which is why modelSortOrderedChilds refuses both.
    */
   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
      case "internalConstrs":
         return false;
      case "physConstrs":
         return false;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Every name throws: the two known roles because they are not ordered, and any other name
    * because it is unknown.
    */
   public void modelSortOrderedChilds(String name, Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
   {
      switch(name)
      {
      case "internalConstrs":
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "physConstrs":
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns the interface type a child must implement, the same type that modelAddChild checks.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
      case "internalConstrs":
         return lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs.class;
      case "physConstrs":
         return lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs.class;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * The entity has no association references. The reference methods below report every name as
    * unknown.
    */
   public List<java.lang.String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }

   /**
    * Returns a new, always empty list.
    */
   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
   {
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

      return results;
   }

   /**
    * Throws for any name, since there are no association references.
    */
   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name)
   {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   /**
    * Has only the default branch, so every reference name is rejected.
    */
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * With no associations, adding or removing a reference by any name throws CODE_INVALID_TYPE.
    */
   public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity value)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity value)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Single-value and type queries for references also reject every name.
    */
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * The entity has no model attributes. The attribute methods below report every name as unknown,
    * and modelGetAttributes returns a new empty list.
    */
   public List<java.lang.String> modelGetAttributeNames()
   {
      return Collections.emptyList();
   }

   public java.util.List<java.lang.Object> modelGetAttribute(String name)
   {
      // Throws for any name because no attributes are defined.
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   public java.util.List<java.lang.Object> modelGetAttributes()
   {
      java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();

      return results;
   }

   /**
    * Adding or removing an attribute by any name throws CODE_INVALID_TYPE.
    */
   public void modelAddAttribute(String name, java.lang.Object value)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public void modelRemoveAttribute(String name, java.lang.Object value)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
   {
      // Verification is not implemented for this class. With a status, a
      // VERIFICATION_NOT_SUPPORTED entry naming the class is added; with a null status nothing
      // happens, and verifier and recursive are not consulted.
      if(status != null)
      status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstrRule"));
   }

   /******************************************************************************
    * Custom attribute definitions
    ******************************************************************************/

  /**
   * Returns all attribute definitions that are defined for this class.
   *
   * @return All attribute definitions that are defined for this class.
   * 
   * @see lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition
   */
   public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Looks the definitions up by the factory's model type and the fixed entity name
      // "DataConstrRule", so all instances share one set.
      return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                                                                                          "DataConstrRule");
   }

   /**
    * @param attributeName
    *          the name of the attribute definition.
    * 
    * @return the attribute definition by its name or null, if not defined.
    * 
    * @see lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition
    */
   public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(java.lang.String attributeName)
   {
      // Uses the same key plus the attribute name, and returns null when no definition of that
      // name exists.
      return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                                                                                 "DataConstrRule",
                                                                                                                                 attributeName);
   }
}
