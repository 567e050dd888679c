package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRange;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract Range.
 * 
 * @implements {@link IRange}
 */

@SuppressWarnings({"boxing","PMD","UnusedAssignment"}) // {@Jenerator}

public abstract class AbstractRange
   extends AbstractPrimitiveType
   implements IPersistentEntity, IIdentifiableClassEntity, IRange, IConstants, IModelElementNames { // {@Jenerator}

   // {@Jenerator.begin}

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Identity check: re-passing the same database skips propagation to the limits, which also
      // stops repeated walks when objects point at each other.
      if (m_tresosDB == tresosDB) {
         return; // nothing to do
      }

      // set TresosDB in super class
      super.dbSetTresosDB(tresosDB);

      // set the new TresosDB also in sub-objects
      if (m_upperLimit != null) {
         ((AbstractARObject)m_upperLimit).dbSetTresosDB(tresosDB);
      }
      // Both limits must follow the range into the new database, or their later saves and loads
      // would use the old one.
      if (m_lowerLimit != null) {
         ((AbstractARObject)m_lowerLimit).dbSetTresosDB(tresosDB);
      }
   }

   /**
    * Class-wide load operation.
    * Load all instances of this class from database. For already existing instances, the already existing
    * instance gets returned.
    * 
    * @param tresosDB     the {@link TresosDB} to load the instances from
    * @param recurse      true, if children shall be loaded recursively for all newly created instances
    * @return             the set of instances of this class with data from the database
    * @throws TresosDBException 
    */
   public static LinkedHashSet<IRange> dbClassLoadAbstractRange(TresosDB tresosDB, boolean recurse)
         throws TresosDBException {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The statement is built once and cached on the accessor under this name; later calls reuse
      // it.
      PreparedStatement selectIds = accessor.getPreparedStatement("AbstractRange_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("AbstractRange_selectIds",
               accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
      }
      // load the objects of all non-abstract subclasses in this one statement
      return dbClassLoadAbstractRange(tresosDB, selectIds, null, recurse);
   }

   /**
    * Class-wide load-by-id operation.
    * Load the instance with the given id from database. For an already existing instance, the already existing
    * instance gets returned.
    * 
    * @param tresosDB     the {@link TresosDB} to load the instances from
    * @param id           the id of the class in the database 
    * @param recurse      true, if children shall be loaded recursively for all newly created instances
    * @return the instance with the given id, or null if none was loaded
    * @throws TresosDBException 
    */
   public static IRange dbClassLoadAbstractRange(TresosDB tresosDB, long id, boolean recurse)
         throws TresosDBException {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Each call registers the select-by-id statement anew under the same name, then binds the id
      // as its only parameter.
      PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractRange_selectClassById",
            accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));

      try {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         // A bind failure is queued rather than thrown, and the caller gets null exactly as if no
         // row matched.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IRange> loadedClasses = dbClassLoadAbstractRange(tresosDB, selectClassById, null, recurse);
      // At most one row is expected; any further instances in the set are ignored.
      return (loadedClasses == null || loadedClasses.size() == 0) ? null : loadedClasses.iterator().next();
   }

   /**
    * Class-wide load operation with pre-formatted SQL statement.
    * Load all instances of this class from database. For already existing instances, the already existing
    * instance gets returned.
    * 
    * @param tresosDB     the {@link TresosDB} to load the instances from
    * @param statement    the statement to execute
    * @param attributes   the attributes of this sub-class which were loaded from given statement
    * @param recurse      true, if children shall be loaded recursively for all newly created instances
    * @return             the set of instances of this class with data from the database
    */
   public static LinkedHashSet<IRange> dbClassLoadAbstractRange(
         final TresosDB tresosDB,
         final PreparedStatement statement,
         final List<String> attributes,
         final boolean recurse) {

      return dbClassLoadAbstractRange(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Class-wide load operation with pre-formatted SQL statement.
    * Load all instances of this class from database. For already existing instances, the already existing
    * instance gets returned.
    * 
    * @param tresosDB     the {@link TresosDB} to load the instances from
    * @param statement    the statement to execute
    * @param attributes   the attributes of this sub-class which were loaded from given statement
    * @param recurse      true, if children shall be loaded recursively for all newly created instances
    * @param referingIds  a list to return the pairs (referring id from the last column, loaded object). Null if no such information is requested.
    * @return             the set of instances of this class with data from the database
    */
   public static LinkedHashSet<IRange> dbClassLoadAbstractRange(
         final TresosDB tresosDB,
         final PreparedStatement statement,
         final List<String> attributes,
         final boolean recurse,
         final List<Pair<Long, IRange>> referingIds) {

      // The set de-duplicates, so rows resolving to the same cached instance appear once, in
      // first-seen order.
      LinkedHashSet<IRange> classes = new LinkedHashSet<IRange>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The whole query and row iteration run under the accessor lock, so no other database
         // user can interleave on this connection.
         synchronized(accessor) {

            ResultSet result = null;
            try {
               // A failed query is queued and an empty set returned; callers cannot tell this from
               // "no rows" except through the error queue.
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The referring id is read from the last column, so the column count is only fetched
            // when pairs are requested.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            // create new objects
            while (result.next()) {
               IRange o = dbClassLoadCreateClassAbstractRange(tresosDB, result, attributes);
               // Rows with an unknown or non-range discriminator are skipped silently.
               if (o == null) {
                  continue;
               }
               classes.add(o);

               // save referring id
               if (referingIds != null) {
                  // One pair per row, even when the same instance came back for several rows, so
                  // the pair list can be longer than the set.
                  referingIds.add(new Pair<Long, IRange>(new Long(result.getLong(columns)), o));
               }

            } // while

            result.close();
         } // synchronized

         // load recursive objects 
         if (recurse) {
            // Children are loaded after the lock is released and the result set closed, so nested
            // loads can run their own queries.
            for (IRange o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         // SQL errors are queued, not thrown; whatever was collected before the failure is still
         // returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Class-wide load operation with pre-formatted SQL statement.
    * Load all instances of this class from database. For already existing instances, the already existing
    * instance gets returned.
    * 
    * @param tresosDB     the {@link TresosDB} to load the instances from
    * @param statement    the statement to execute
    * @param attributes   the attributes of this sub-class which were loaded from given statement
    * @param recurse      true, if children shall be loaded recursively for all newly created instances
    * @return the map of instances of this class
    */
   public static LinkedHashMap<String, IRange> dbClassLoadIdentifiableAbstractRange(
         final TresosDB tresosDB,
         final PreparedStatement statement,
         final List<String> attributes,
         final boolean recurse) {

      return dbClassLoadIdentifiableAbstractRange(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Class-wide load operation with pre-formatted SQL statement.
    * Load all instances of this class from database. For already existing instances, the already existing
    * instance gets returned.
    * 
    * @param tresosDB     the {@link TresosDB} to load the instances from
    * @param statement    the statement to execute
    * @param attributes   the attributes of this sub-class which were loaded from given statement
    * @param recurse      true, if children shall be loaded recursively for all newly created instances
    * @param referingIds  a list to return the pairs (referring id from the last column, loaded object). Null if no such information is requested.
    * @return the map of instances of this class
    */
   public static LinkedHashMap<String, IRange> dbClassLoadIdentifiableAbstractRange(
         final TresosDB tresosDB,
         final PreparedStatement statement,
         final List<String> attributes,
         final boolean recurse,
         final List<Pair<Long, IRange>> referingIds) {

      // Keyed by short name: a later row with the same short name replaces the earlier value but
      // keeps the earlier position in iteration order.
      LinkedHashMap<String, IRange> classes = new LinkedHashMap<String, IRange>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor) {

            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // As above, the last column holds the referring id and is only needed when pairs are
            // requested.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            // create new objects
            while (result.next()) {
               IRange o = dbClassLoadCreateClassAbstractRange(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Unlike the set variant, the key here is the short name, not the database id.
               classes.put(o.getShortName(), o);
               // save referring id
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IRange>(new Long(result.getLong(columns)), o));
               }
            } // while

            result.close();

         } // synchronized

         // load recursive objects 
         if (recurse) {
            for (IRange o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         // Errors are queued; the partially filled map is returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Create new instance of the class represented by the current result set row.
    * @param tresosDB     the {@link TresosDB} to load the instances from
    * @param result       the result set with the data to load the class from
    * @param attributes   the attributes of the previous select over an abstract class
    * @return the created entity or null (if the class could not be loaded)
    * @throws TresosDBException 
    */
   private static IRange dbClassLoadCreateClassAbstractRange(
         TresosDB tresosDB,
         ResultSet result,
         List<String> attributes)
            throws TresosDBException {

      // Expects column 1 to be the database id and column 2 the type discriminator of the current
      // row.
      IRange o = null;
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString(2);
         // The factory maps the discriminator to a concrete class; null or a non-range class means
         // the row is not for this hierarchy and yields null.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IRange.class.isAssignableFrom(type)) {
            return null;
         }

         // load from cache
         o = (IRange)accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
         if (o == null) { // cache miss

            //create and register new entity
            try {
               // Without an attribute list the lightweight (TresosDB, id) constructor is used;
               // with one, the row constructor reads those attributes from the current result row.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(
                        TresosDB.class,
                        long.class);
                  o = (IRange)c.newInstance(tresosDB, id);
               } // if
               else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IRange)c.newInstance(tresosDB, id, result, attributes);
               }
               // create on cache the new entity
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e) {
               // Reflection failures are turned into an unchecked exception rather than queued, so
               // they abort the whole load.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }

         } // if

      } // try
      catch (SQLException e) {
         // Column read failures are queued and null is returned, so the caller skips the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      } // catch

      return o;
   }

   /**
    * @{@inheritDoc}
    */
   @Override
   public void dbLoadReferenced()
         throws TresosDBException {
      dbLoadARPackage(false);
      dbLoadSwDataDefProps(false);
      dbLoadUpperLimit(false);
      dbLoadLowerLimit(false);
   }

   /**
    * @{@inheritDoc}
    */
   @Override
   public void dbDelete()
         throws TresosDBException {
      // An entity never saved has no row and no cache entry, so there is nothing to remove.
      if (!dbIsPersistent()) {
         // was not persistent at all, so nothing to do
         return;
      }

      // delete all dependencies
      unsetAllSwDataDefProps();
      // Relationships are cut before the row is deleted so the limit rows no longer point at a
      // deleted id.
      unsetAllUpperLimit();
      unsetAllLowerLimit();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;

      // Delete all custom attributes.
      dbDeleteCustomAttributes();

      // delete single attributes
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      // Only opens and commits its own transaction when none is active; inside a caller's
      // transaction the caller decides when to commit.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractRange_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                     "AbstractRange_removeSingleAttributes",
                     accessor.deleteRowById("SWC_Datatype", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);

         } catch (TresosDBException e) {
            // A failed delete is queued but does not stop the commit below.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Reached with an own transaction still open only if the commit was not reached or did
         // not finish; that transaction is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // unregister
      accessor.getPersistentEntityCache().removeEntity(this);

      // Cleared only after the cache removal; from here on the object refers to no database and no
      // row.
      m_tresosDB = null;
      m_dbId     = -1;
   }

   /**
    * @{@inheritDoc}
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   // {@Jenerator.end}

   // {@Jenerator.helper}
   // *****************************************************************************************
   //                                    Upper-Limit
   // *****************************************************************************************

   // {@Jenerator.renameAccess}
   protected void setUpperLimit_(IARLimit upperLimit) {
      setUpperLimit(upperLimit);
   }

   // {@Jenerator.renameAccess}
   protected ARLimit getUpperLimit_() {
      // The cast assumes the stored limit is an ARLimit.
      dbLoadUpperLimit(false);
      return (ARLimit)m_upperLimit;
   }

   // Holds the loaded or assigned upper limit; null means none set or not yet loaded.
   private IARLimit m_upperLimit = null;

   @Override
   public void setUpperLimit(IARLimit upperLimit)
         throws TresosDBException {
      // Loads first so the comparison below sees the stored limit, not an unloaded null.
      dbLoadUpperLimit(false);
      if (m_upperLimit == upperLimit) {
         return;
      }

      // Runs before any side is changed, so a rejected limit leaves both objects untouched.
      checkSetUpperLimit(upperLimit);

      // set on both sides
      if (upperLimit == null) {
         ((ARLimit)m_upperLimit).nonRecursiveSetRangeOfUpperLimit(null);
      }
      else {
         ((ARLimit)upperLimit).nonRecursiveSetRangeOfUpperLimit(this);
      }
   }

   // {@Jenerator.nonRecursiveSetter}
   // {@Jenerator.methodVisibility}
   public void nonRecursiveSetUpperLimit(IARLimit upperLimit)
         throws TresosDBException {
      // Loading first keeps a later lazy load from overwriting the value assigned here.
      dbLoadUpperLimit(false);
      if (m_upperLimit == upperLimit) {
         return;
      }

      // A null assignment only clears the field; no database update is issued for the removal
      // here.
      m_upperLimit = upperLimit;
      if (m_upperLimit != null) {
         dbSetUpperLimit(m_upperLimit);
      }
      // clear cache - child has been modified
      clearShortNameCache();
   }

   // {@Jenerator.noArrayParentCheck}
   private void checkSetUpperLimit(IARLimit upperLimit)
         throws TresosDBException {
      // Null always passes the check: clearing the limit is allowed.
      if (upperLimit == null) {
         return;
      }

      IClassEntity parent = ((IClassEntity)upperLimit).modelGetParent();
      // A limit already attached to a database but without a parent is a root entity and cannot
      // become a child.
      if (upperLimit.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add root entity as child");
      }
      else if (dbGetTresosDB() != null && upperLimit.dbGetTresosDB() != null
            && dbGetTresosDB() != upperLimit.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }

      // its parent is not this class as the instance is passed by reference
      if (upperLimit instanceof IIdentifiableClassEntity) {
         // Checks the limit's short name against the existing short-name children before it is
         // added.
         checkAddNewShortNameChild((IIdentifiableClassEntity)upperLimit);
      }
   }

   protected void unsetAllUpperLimit()
         throws TresosDBException {
      // Clearing goes through the normal setter so the limit side is updated as well.
      setUpperLimit(null);
   }

   @Override
   public IARLimit getUpperLimit()
         throws TresosDBException {
      dbLoadUpperLimit(false);
      return m_upperLimit;
   }

   // {@Jenerator.NoVerifyMethod}
   @Override
   public boolean isUpperLimitValid()
         throws TresosDBException {
      dbLoadUpperLimit(false);
      // The upper limit is mandatory, so "valid" only means that one is present.
      return m_upperLimit != null;
   }

   // {@Jenerator.checkboxdb}
   @Override
   public boolean isUpperLimitOptional() {
      return false;
   }

   // {@Jenerator.noLoadLogic}
   private void dbSetUpperLimit(IARLimit upperLimit)
         throws TresosDBException {
      // The default reference mode 3 saves the limit only when it is not yet persistent.
      dbSetUpperLimit(upperLimit, DB_SAVE_BOTH);
   }

   // {@Jenerator.noLoadLogic}
   private void dbSetUpperLimit(IARLimit upperLimit, int ref)
         throws TresosDBException {
      // A range not yet saved writes nothing here; the link is written later by dbSaveUpperLimit.
      if (dbIsPersistent()) {

         // --Insert entity into the database and update the foreign key in ARLimit
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // save the entity if needed
            if (!upperLimit.dbIsPersistent()) {
               ((IPersistentEntity)upperLimit).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)upperLimit).dbSave(m_tresosDB, ref);
            }

            long otherId = upperLimit.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("AbstractRange_dbSetUpperLimit");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("AbstractRange_dbSetUpperLimit",
                        accessor.createUpdateRow("SWC_ARLimit", "ID", null, new String[] { "ARLimit_RangeOfUpperLimit_ID" }));
               }
               // Parameter 1 receives this range's id as the new foreign key value, parameter 2
               // the limit row's id.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   // {@Jenerator.noLoadLogic}
   protected void dbLoadUpperLimit(boolean recurse) {
      // Detached ranges never load; the field then keeps whatever was assigned in memory.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            // don't load twice, except loading again children
            if (!recurse && cache.isLoaded(dbGetType(),
                  2)) {
               return;
            }

            // The attribute order must match the selected columns and what the ARLimit row
            // constructor reads.
            List<String> dbLoadAttributesUpperLimit =
               Arrays.asList(new String[] { "intervalType", "value" });
            PreparedStatement query = accessor.getPreparedStatement("AbstractRange_dbLoadUpperLimit");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("AbstractRange_dbLoadUpperLimit",
                        accessor.createSelectRow("SWC_ARLimit", "ID", null,
                              "ARLimit_RangeOfUpperLimit_ID",
                              dbLoadAttributesUpperLimit.toArray(new String[dbLoadAttributesUpperLimit.size()])));
               }
               
               // for setting relationships aftewards
               List<Pair<Long, IARLimit>> referencedIds = new ArrayList<Pair<Long, IARLimit>>();
               // One query loads every limit that refers to a range, for all ranges of this type
               // at once; pairs carry the referring range id.
               ARLimit.dbClassLoadARLimit(m_tresosDB, query, dbLoadAttributesUpperLimit, recurse, referencedIds);
               // unregister previous child
               m_upperLimit = null;
               // set parent for new instances
               // Important: Check whether the last method call created new objects
               boolean isDbClassLoadAbstractRange = false;
               // Each pair links a loaded limit to its owning range; the limit is written straight
               // into that range's field.
               for (Pair<Long, IARLimit> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IRange other = (IRange)cache.getEntity(dbGetType(),
                        id);
                  // On the first cache miss all ranges are loaded once; the flag keeps further
                  // misses in the same pass from repeating that full load.
                  if (other == null && !isDbClassLoadAbstractRange) {
                     // load class means also set the parent
                     dbClassLoadAbstractRange(m_tresosDB, false);
                     isDbClassLoadAbstractRange = true;
                     // reevaluate referred object
                     other = (IRange)cache.getEntity(dbGetType(),
                           id);
                  }
                  // A range still not found after the full load gets no limit assigned.
                  if (other instanceof AbstractRange) {
                     ((AbstractRange)other).m_upperLimit = referencedId.getLast();
                  }
               }
               // mark the role as loaded
               cache.setLoaded(dbGetType(),
                     2);
               // clear cache - child has been modified
               clearShortNameCache();
            } catch (TresosDBException e) {
               // Failures are queued; the role is then not marked loaded and the next access tries
               // again.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveUpperLimit(int ref) throws TresosDBException {
      // No-op for a detached range or a missing limit.
      if (dbIsPersistent() && m_upperLimit != null) {
         // save relationship
         dbSetUpperLimit(m_upperLimit, ref);
      }
   }

   // {@Jenerator.renameAccess}
   protected void setLowerLimit_(IARLimit lowerLimit) {
      setLowerLimit(lowerLimit);
   }

   // {@Jenerator.renameAccess}
   protected ARLimit getLowerLimit_() {
      dbLoadLowerLimit(false);
      return (ARLimit)m_lowerLimit;
   }

   private IARLimit m_lowerLimit = null;

   @Override
   public void setLowerLimit(IARLimit lowerLimit)
         throws TresosDBException {
      // Same pattern as the upper limit: load first, then compare, then check, then update the
      // limit side.
      dbLoadLowerLimit(false);
      if (m_lowerLimit == lowerLimit) {
         return;
      }

      checkSetLowerLimit(lowerLimit);

      // set on both sides
      if (lowerLimit == null) {
         ((ARLimit)m_lowerLimit).nonRecursiveSetRangeOfLowerLimit(null);
      }
      else {
         ((ARLimit)lowerLimit).nonRecursiveSetRangeOfLowerLimit(this);
      }
   }

   // {@Jenerator.nonRecursiveSetter}
   // {@Jenerator.methodVisibility}
   public void nonRecursiveSetLowerLimit(IARLimit lowerLimit)
         throws TresosDBException {
      // Load first so the assignment is not later overwritten by a lazy load.
      dbLoadLowerLimit(false);
      if (m_lowerLimit == lowerLimit) {
         return;
      }

      // A null assignment only clears the field; no database update is issued for the removal
      // here.
      m_lowerLimit = lowerLimit;
      if (m_lowerLimit != null) {
         dbSetLowerLimit(m_lowerLimit);
      }
      // clear cache - child has been modified
      clearShortNameCache();
   }

   // {@Jenerator.noArrayParentCheck}
   private void checkSetLowerLimit(IARLimit lowerLimit)
         throws TresosDBException {
      // Null always passes the check: clearing the limit is allowed.
      if (lowerLimit == null) {
         return;
      }

      IClassEntity parent = ((IClassEntity)lowerLimit).modelGetParent();
      // A limit already attached to a database but without a parent is a root entity and cannot
      // become a child.
      if (lowerLimit.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add root entity as child");
      }
      else if (dbGetTresosDB() != null && lowerLimit.dbGetTresosDB() != null
            && dbGetTresosDB() != lowerLimit.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }

      // its parent is not this class as the instance is passed by reference
      if (lowerLimit instanceof IIdentifiableClassEntity) {
         // Checks the limit's short name against the existing short-name children before it is
         // added.
         checkAddNewShortNameChild((IIdentifiableClassEntity)lowerLimit);
      }
   }

   protected void unsetAllLowerLimit()
         throws TresosDBException {
      // Clearing goes through the normal setter so the limit side is updated as well.
      setLowerLimit(null);
   }

   @Override
   public IARLimit getLowerLimit()
         throws TresosDBException {
      dbLoadLowerLimit(false);
      return m_lowerLimit;
   }

   // {@Jenerator.NoVerifyMethod}
   @Override
   public boolean isLowerLimitValid()
         throws TresosDBException {
      dbLoadLowerLimit(false);
      // The lower limit is mandatory, so "valid" only means that one is present.
      return m_lowerLimit != null;
   }

   // {@Jenerator.checkboxdb}
   @Override
   public boolean isLowerLimitOptional() {
      return false;
   }

   // {@Jenerator.noLoadLogic}
   private void dbSetLowerLimit(IARLimit lowerLimit)
         throws TresosDBException {
      // The default reference mode 3 saves the limit only when it is not yet persistent.
      dbSetLowerLimit(lowerLimit, DB_SAVE_BOTH);
   }

   // {@Jenerator.noLoadLogic}
   private void dbSetLowerLimit(IARLimit lowerLimit, int ref)
         throws TresosDBException {
      // A range not yet saved writes nothing here; the link is written later by dbSaveLowerLimit.
      if (dbIsPersistent()) {

         // --Insert entity into the database and update the foreign key in ARLimit
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // save the entity if needed
            if (!lowerLimit.dbIsPersistent()) {
               ((IPersistentEntity)lowerLimit).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)lowerLimit).dbSave(m_tresosDB, ref);
            }

            long otherId = lowerLimit.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("AbstractRange_dbSetLowerLimit");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("AbstractRange_dbSetLowerLimit",
                        accessor.createUpdateRow("SWC_ARLimit", "ID", null, new String[] { "ARLimit_RangeOfLowerLimit_ID" }));
               }
               // Parameter 1 receives this range's id as the new foreign key value, parameter 2
               // the limit row's id.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   // {@Jenerator.noLoadLogic}
   protected void dbLoadLowerLimit(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            // don't load twice, except loading again children
            if (!recurse && cache.isLoaded(dbGetType(),
                  3)) {
               return;
            }

            List<String> dbLoadAttributesLowerLimit =
               Arrays.asList(new String[] { "intervalType", "value" });
            PreparedStatement query = accessor.getPreparedStatement("AbstractRange_dbLoadLowerLimit");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("AbstractRange_dbLoadLowerLimit",
                        accessor.createSelectRow("SWC_ARLimit", "ID", null,
                              "ARLimit_RangeOfLowerLimit_ID",
                              dbLoadAttributesLowerLimit.toArray(new String[dbLoadAttributesLowerLimit.size()])));
               }
               
               // for setting relationships aftewards
               List<Pair<Long, IARLimit>> referencedIds = new ArrayList<Pair<Long, IARLimit>>();
               // Loads all lower limits of all ranges of this type in one query, with the owning
               // range id per pair.
               ARLimit.dbClassLoadARLimit(m_tresosDB, query, dbLoadAttributesLowerLimit, recurse, referencedIds);
               // unregister previous child
               m_lowerLimit = null;
               // set parent for new instances
               // Important: Check whether the last method call created new objects
               boolean isDbClassLoadAbstractRange = false;
               for (Pair<Long, IARLimit> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IRange other = (IRange)cache.getEntity(dbGetType(),
                        id);
                  // The full range load runs at most once per pass, on the first cache miss.
                  if (other == null && !isDbClassLoadAbstractRange) {
                     // load class means also set the parent
                     dbClassLoadAbstractRange(m_tresosDB, false);
                     isDbClassLoadAbstractRange = true;
                     // reevaluate referred object
                     other = (IRange)cache.getEntity(dbGetType(),
                           id);
                  }
                  if (other instanceof AbstractRange) {
                     ((AbstractRange)other).m_lowerLimit = referencedId.getLast();
                  }
               }
               // mark the role as loaded
               cache.setLoaded(dbGetType(),
                     3);
               // clear cache - child has been modified
               clearShortNameCache();
            } catch (TresosDBException e) {
               // Failures are queued; the role stays unmarked, so the next access retries.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveLowerLimit(int ref) throws TresosDBException {
      // No-op for a detached range or a missing limit.
      if (dbIsPersistent() && m_lowerLimit != null) {
         // save relationship
         dbSetLowerLimit(m_lowerLimit, ref);
      }
   }

   /**
    * Gets possible parent types.
    * @return possible parent types
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity modelGetParent() {
      // Only the owning package is consulted; without one the range reports no parent.
      IClassEntity parent = (IClassEntity)getARPackage();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Verifies the current state of the Model object against model consistency rules defined by the corresponding
    * <code>&lt;...Verifier&gt;ExtensionPoints</code> entity.
    * 
    * @param verifier the verifier
    * @param recursive true if recursively contained Model elements shall be verified
    * @param status the returned status
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (status != null) {
         // Verification always reports "not supported"; with a null status nothing is reported at
         // all.
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractRange"));
      }
   }

   // {@Jenerator.end}
}
