package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent model element for an RTE wait point, stored as one row of table SWC_WaitPoint. It has
 * the attributes shortName, category, uuid and timeout, a single non-owning reference "trigger" to
 * an IRTEEvent, and a composite parent link to an IRunnableEntity. Removing that parent link
 * deletes the wait point from the database.
 */
public class WaitPoint extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IWaitPoint, IConstants, IModelElementNames {
   /**
    * Bit 0x1 records whether timeout holds a value. Starting at 1 means a new object already
    * reports timeout as valid, with the value 0.0.
    */
   private long m_validMask = 1;  

   /**
    * Default constructor for calling the superclass constructor. Should not be
    * used by users directly.
    */
   protected WaitPoint() {
      // Used by newInstance. The object has no short name until one is set, but always gets a
      // fresh UUID.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Constructs a new object of type
    * <code>lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint</code>
    * with the given short name.
    * 
    * @param shortName
    *           the short name of this object.
    */
   public WaitPoint(final String shortName) {
      // Rejects empty short names before anything is stored.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Gets the class type of this object.
    * 
    * @return class type of this object.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IWaitPoint.class;
   }

   /**
    * Gets the real class type of this object used for DataBaseStorage.
    * 
    * @return real class of this object.
    */
   @Override
   public Class<?> dbGetType() {
      return WaitPoint.class;
   }

   /**
    * Constructor for internal use only.
    * 
    * <p>
    * <b>Do not use this method! This class is already automatically managed by {@link TresosDB}</b>
    * </p>
    * 
    * @param tresosDB
    *           the parent {@link TresosDB} object.
    * @param id
    *           the database ID.
    */
   @Deprecated
   @SuppressWarnings("javadoc")
   public WaitPoint(final TresosDB tresosDB, final long id) {
      // Both fields must be assigned before dbLoad, because dbLoad throws when either is unset.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }

   /**
    * Constructor for internal use only.
    * 
    * @param tresosDB
    *           the parent {@link TresosDB} object.
    * @param id
    *           the database ID.
    * @param result
    *           the database row data for this object.
    * @param attributes
    *           the attributes of the table to read.
    */
   @Deprecated
   @SuppressWarnings("javadoc")
   public WaitPoint(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {

      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad(result, attributes);
   }

   /**
    * Sets the specified {@link TresosDB} object as parent.
    * 
    * <p>
    * <b>Do not use this method! This class is already automatically managed by {@link TresosDB}</b>
    * </p>
    * 
    * @param tresosDB
    *           the {@link TresosDB} object.
    */
   @SuppressWarnings("javadoc")
   @Override
   public void dbSetTresosDB(final TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all objects of this class from the database.
    * 
    * @param tresosDB
    *           the {@link TresosDB} to class load.
    * @param recurse
    *           recurse into class
    * @return the loaded objects.
    */
   public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(final TresosDB tresosDB, final boolean recurse)
      throws TresosDBException {

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Prepare and execute query
      PreparedStatement selectIds = accessor.getPreparedStatement("WaitPoint_selectIds");
      // Prepared statements are cached in the accessor by name. The statement is created once, on
      // first use.
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("WaitPoint_selectIds", accessor.createSelectIds("SWC_WaitPoint", "ID", null, null));
      }

      return dbClassLoadWaitPoint(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads the object of this class with the given database ID.
    * 
    * @param tresosDB
    *           the {@link TresosDB} to class load.
    * @param id
    *           the database ID.
    * @param recurse
    *           recurse into class
    * @return the loaded object, or <code>null</code> if none was found.
    */
   public static IWaitPoint dbClassLoadWaitPoint(final TresosDB tresosDB, final long id, final boolean recurse)
      throws TresosDBException {

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Prepare and execute query
      PreparedStatement selectClassById =
         accessor.createPreparedStatement("WaitPoint_selectClassById", accessor.createSelectRowById("SWC_WaitPoint", "ID", null, null));

      // Set ID
      try {
         selectClassById.setLong(1, id);
      } catch (final SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      // Yields the first loaded object, or null when no row matched or the query failed. Failures
      // are queued on tresosDB rather than thrown.
      final LinkedHashSet<IWaitPoint> loadedClasses = dbClassLoadWaitPoint(tresosDB, selectClassById, null, recurse);

      // Return IWaitPoint instance.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Internal method that implements the corresponding dbClassLoad method.
    * 
    * <p>
    * <b>Do not use this method! This class is already automatically managed by {@link TresosDB}</b>
    * </p>
    * 
    * @param tresosDB
    *           the {@link TresosDB} to class load.
    * 
    * @param statement
    *           the prepared statement to query data.
    * @param attributes
    *           the custom class attributes of the table.
    * @param recurse
    *           recurse into class
    * @return Returns a {@link LinkedHashSet} containing all children.
    * 
    */
   public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
                                                                final boolean recurse) {
      return dbClassLoadWaitPoint(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Internal method that implements the corresponding dbClassLoad method.
    * 
    * <p>
    * <b>Do not use this method! This class is already automatically managed by {@link TresosDB}</b>
    * </p>
    * 
    * @param tresosDB
    *           the {@link TresosDB} to class load.
    * 
    * @param statement
    *           the prepared statement to query data.
    * @param attributes
    *           the custom class attributes of the table.
    * @param recurse
    *           recurse into class
    * @param referingIds
    *           the IDs and objects that are referencing the loaded objects in the statement/
    * @return Returns a {@link LinkedHashSet} containing all children.
    * 
    */
   public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(final TresosDB tresosDB, final PreparedStatement statement,
                                                                final List<String> attributes, final boolean recurse,
                                                                final List<Pair<Long, IWaitPoint>> referingIds) {
      // Work list of loaded objects.
      final LinkedHashSet<IWaitPoint> classes = new LinkedHashSet<IWaitPoint>();

      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Reading the result set is serialized on the accessor, which the other DB methods in
         // this class also lock on.
         synchronized (accessor) {
            // Execute class query.
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (final TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            // When referring IDs are requested, the query's last column holds the ID of the
            // referring object. The -1 is never read, because columns is used only when
            // referingIds is non-null.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               // Returns an already cached instance for the row's ID if one exists, so each ID
               // maps to a single object. Null comes back only after a queued SQL error, and that
               // row is skipped.
               final IWaitPoint o = dbClassLoadCreateClassWaitPoint(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // Pairs each loaded object with the referring ID from the last column.
                  // dbLoadTrigger uses these pairs to set the link on the referring object.
                  referingIds.add(new Pair<Long, IWaitPoint>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Referenced objects are loaded only after this result set is closed and the lock
         // released. Their own queries therefore never run while this result set is open.
         if (recurse) {
            for (final IWaitPoint o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (final SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

   }

   /**
    * Internal method that implements the corresponding dbClassLoad method.
    * 
    * <p>
    * <b>Do not use this method! This class is already automatically managed by {@link TresosDB}</b>
    * </p>
    * 
    * @param tresosDB
    *           the {@link TresosDB} to class load.
    * @param statement
    *           the statement to query.
    * @param attributes
    *           the custom class attributes of the table.
    * @param recurse
    *           recurse into class
    * @return a map of all objects by short name.
    */
   public static LinkedHashMap<String, IWaitPoint> dbClassLoadIdentifiableWaitPoint(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
      return dbClassLoadIdentifiableWaitPoint(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Internal method that implements the corresponding dbClassLoad method.
    * 
    * <p>
    * <b>Do not use this method! This class is already automatically managed by {@link TresosDB}</b>
    * </p>
    * 
    * @param tresosDB
    *           the {@link TresosDB} to class load.
    * @param statement
    *           the statement to query.
    * @param attributes
    *           the custom class attributes of the table.
    * @param recurse
    *           recurse into class
    * @param referingIds
    *           the IDs and objects that are referencing the loaded objects in the statement
    * @return a map of all objects by short name.
    */
   public static LinkedHashMap<String, IWaitPoint> dbClassLoadIdentifiableWaitPoint(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
                                                                                    final boolean recurse,
                                                                                    final List<Pair<Long, IWaitPoint>> referingIds) {
      // Work list of loaded objects.
      final LinkedHashMap<String, IWaitPoint> classes = new LinkedHashMap<String, IWaitPoint>();

      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            // Execute class query.
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (final TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               final IWaitPoint o = dbClassLoadCreateClassWaitPoint(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Keyed by short name. When two rows share a short name, the later one replaces the
               // earlier one in the map, though both stay in the entity cache.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IWaitPoint>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if (recurse) {
            for (final IWaitPoint o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (final SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Internal method to create a new object instance.
    * 
    * <p>
    * <b>Do not use this method! This class is already automatically managed by {@link TresosDB}</b>
    * </p>
    * 
    * @param tresosDB
    *           the TresosDB instance
    * @param result
    *           the result set
    * @param attributes
    *           the attributes
    * @return the IWaitPoint instance
    * @throws TresosDBException
    *            if an error happens
    */
   private static IWaitPoint dbClassLoadCreateClassWaitPoint(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
      try {

         // Retrieve database ID of result set.
         final long id = result.getLong(1);

         // Test if IWaitPoint is already loaded, then use already loaded object.
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The entity cache is checked first so a row already loaded is not instantiated twice.
         IWaitPoint o = (IWaitPoint) accessor.getPersistentEntityCache().getEntity(WaitPoint.class, id);

         // Create a new instance
         if (o == null) {
            // Without an attribute list the constructor runs its own single-row query. With one,
            // it reads the current row of result.
            if (attributes == null) {
               o = new WaitPoint(tresosDB, id);
            } else {
               o = new WaitPoint(tresosDB, id, result, attributes);
            }
            // Registered right after construction, so later lookups for this ID, including those
            // in the same loop, reuse it.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (final SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Initializes this entry from the database row data.
    * 
    * Attributes whose column is null are marked invalid.
    * 
    * @param result
    *           database result to read attributes from.
    * @param attributes
    *           attribute list to read.
    * @return true, if the entity exists in the database, false otherwise.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Check if the id is set and valid.
      if (m_dbId < 0) {
         // m_dbId below zero means the entity was never stored. Both this ID and m_tresosDB must
         // be set before loading.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      // check whether the tresosDB is set and valid
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         // Setup query
         boolean ownQuery = false;
         // If either argument is missing, the row is fetched by ID with the fixed attribute list
         // below, and the caller's other argument is ignored.
         if (result == null || attributes == null) {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("WaitPoint_selectClassSingleAttributes");

            // Order must match the column indexes used by the insert and update statements in
            // dbSave (1 to 4).
            final String[] attrs = { "shortName", "category", "uuid", "timeout" };

            // Execute query to retrieve object.
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("WaitPoint_selectClassSingleAttributes", accessor.createSelectRowById("SWC_WaitPoint", "ID",
                                                                                                                                 null, attrs));
               }

               attributes = Arrays.asList(attrs);

               // Set ID
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // Valid id must return a result.
               if (result == null || !result.next()) {
                  // An ID with no row yields false rather than an exception, leaving the fields
                  // untouched.
                  return false;
               }
            } catch (final SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         // Fill in values.
         try {
            // While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
            // rename. Without it, every setter below would write the row back, or call the parent,
            // during a load. The finally block always clears it, including when an SQLException
            // occurs.
            m_dbLoop = true;
            int idx;

            // Column 1 of every row is the ID (read that way in dbClassLoadCreateClassWaitPoint),
            // so attribute i of the list sits in column i + 2. For example, "category" at index 1
            // is read from column 3. A name missing from the list gives -1 + 2 = 1, the ID column,
            // so each name read here must be in attributes.
            idx = attributes.indexOf("shortName") + 2;
            // Validity is decided from the column's reported SQL type being Types.NULL, not from a
            // null cell value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }

            idx = attributes.indexOf("category") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }

            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }

            idx = attributes.indexOf("timeout") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setTimeout(result.getDouble(idx));
            } else {
               setTimeoutInvalid();
            }

            // Only a result set this method opened itself is closed. A caller's result set is
            // still being iterated by the caller's loop.
            if (ownQuery) {
               result.close();
            }
         } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {

      // Load composite references.
      dbLoadTrigger(false);
      dbLoadRunnableEntity(false);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave() throws TresosDBException {
      // Ignore if this object is invalid.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }

      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(final TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Writes this entity and, depending on the reference mode, its references to the database.
    * 
    * @param dbTresosDB
    *           the tresosDB with which we are working
    * @param refs
    *           the reference mode bits
    * @throws TresosDBException
    *            if anything goes wrong
    */
   @Override
   public void dbSave(final TresosDB dbTresosDB, final int refs) throws TresosDBException {

      // Check if we are in the middle of loading/saving
      if (m_dbLoop) {
         // Saves triggered by setters while dbLoad is running are dropped here.
         return;
      }

      // check tresosDB
      if (dbTresosDB != null && m_tresosDB != null && dbTresosDB != m_tresosDB) {
         // Moving to another TresosDB is allowed only for an entity that has no row yet.
         if (m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
         }
      }
      // refs is a bit mask. Bit 1 writes this entity's own row, bit 2 writes its references. The
      // default of 3 does both, and 2 alone updates only the references of an existing row.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // An already persistent entity saved to an explicit TresosDB only handles the forward-reference mode.
      if (dbTresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // For a persistent entity with an explicit target, only refs == DB_SAVE_ASSOCIATIONS does any work. Every
         // other mode returns here silently.
         return;
      }

      // If the target dbTresosDB is null, then use the current dbTresosDB object of this object.
      TresosDB tresosDB = dbTresosDB;
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         // An explicit target TresosDB becomes this entity's TresosDB from now on.
         m_tresosDB = tresosDB;
      }

      // Check if parent item is new and not part of the database
      final IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already belong to the target TresosDB, because the parent is what stores
      // the composite link.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened and committed here only when none is open yet. Inside an outer
      // transaction, commit and rollback are left to that outer owner.
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Reference-only mode requires an existing row and never touches the attribute columns.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
            dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
         } else {
            if (m_dbId < 0) {
               // Insert new object into database.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("WaitPoint_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes =
                        accessor.createPreparedStatement("WaitPoint_insertSingleAttributes", accessor.createInsertRow("SWC_WaitPoint", null, new String[] {
                           "shortName", "category", "uuid", "timeout" }));
                  }

                  // Fill single assignments.

                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(1, getShortName());
                  } else {
                     insertSingleAttributes.setNull(1, Types.VARCHAR);
                  }

                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(2, getCategory());
                  } else {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }

                  if (isUuidValid()) {
                     insertSingleAttributes.setString(3, getUuid());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }

                  if (isTimeoutValid()) {
                     insertSingleAttributes.setDouble(4, getTimeout());
                  } else {
                     insertSingleAttributes.setNull(4, Types.DOUBLE);
                  }

                  // Execute row statement.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     // Exactly one row is expected. Any other count queues an error and returns,
                     // and the finally block then rolls back a transaction opened here.
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new row's ID must be stored before the steps below. The reference savers
                  // only act when dbIsPersistent holds, and the cache registers the entity by this
                  // ID.
                  m_dbId = accessor.queryId();

               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Insert custom attributes.
               dbSaveCustomAttributes();

               // Register as persistent entity
               accessor.getPersistentEntityCache().addEntity(this);

               // Save referenced objects.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // References can only be written once this entity has a row ID, hence after the
                  // insert.
                  dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
                  dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
               }

            } else {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("WaitPoint_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes =
                        accessor.createPreparedStatement("WaitPoint_updateSingleAttributes", accessor.createUpdateRow("SWC_WaitPoint", "ID", null,
                                                                                                                      new String[] { "shortName",
                                                                                                                                    "category",
                                                                                                                                    "uuid",
                                                                                                                                    "timeout" }));
                  }

                  // Fill single assignments.

                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(1, getShortName());
                  } else {
                     updateSingleAttributes.setNull(1, Types.VARCHAR);
                  }

                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(2, getCategory());
                  } else {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }

                  if (isUuidValid()) {
                     updateSingleAttributes.setString(3, getUuid());
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }

                  if (isTimeoutValid()) {
                     updateSingleAttributes.setDouble(4, getTimeout());
                  } else {
                     updateSingleAttributes.setNull(4, Types.DOUBLE);
                  }

                  // Parameter 5 is the ID for the row selection, following the four attribute
                  // columns in the order shortName, category, uuid, timeout.
                  updateSingleAttributes.setLong(5, m_dbId);

                  // Execute row statement.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_WaitPoint"));
                     return;
                  }

               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

            }
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (final SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Runs when this method opened the transaction but did not reach the commit. That happens
         // on an early return after a failed insert or update, or on an SQLException, and the work
         // is then rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbDelete() throws TresosDBException {

      if (!dbIsPersistent()) {
         return;
      }

      // Delete all references.
      unsetAllTrigger();
      // Clearing the parent link reaches dbUnsetRunnableEntity, which calls dbDelete again for
      // this entity. By then m_runnableEntity is already null, so that inner
      // unsetAllRunnableEntity returns at once.
      unsetAllRunnableEntity();

      // The nested call may already have removed this entity completely.
      if (!dbIsPersistent()) {
         return;
      }

      // Remove custom attributes
      dbDeleteCustomAttributes();

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Remove the row of this entity.
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("WaitPoint_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes =
                  accessor.createPreparedStatement("WaitPoint_removeSingleAttributes", accessor.deleteRowById("SWC_WaitPoint", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked, so deleting an ID with no row raises no
            // error.
            accessor.executeUpdate(removeSingleAttributes);

         } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }

      } catch (final SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // Dropped from the cache so a later load of this ID builds a new object.
      accessor.getPersistentEntityCache().removeEntity(this);

      // Remove reference to TresosDB object.
      m_tresosDB = null;
      // From here on dbIsPersistent is false and dbSave does nothing.
      m_dbId = -1;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   protected double m_timeout = 0.0;
   private IRTEEvent m_trigger = null;
   private IRunnableEntity m_runnableEntity = null;

   // ----------------------------------------------------
   // Methods for single assignments.
   // ----------------------------------------------------

   // timeout

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setTimeout(final double timeout)
      throws TresosDBException {
      m_timeout = timeout;
      m_validMask |= 0x1;
      // Every change is written straight away. dbSave returns without effect while the entity is
      // not stored, or while loading.
      dbSave();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized double getTimeout() {
      return m_timeout;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isTimeoutValid() {
      // Comparing with 1 works only because the tested bit is 0x1. A mask bit above 0x1 would need
      // to be compared with itself, not with 1.
      return (m_validMask & 0x1) == 1;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isTimeoutOptional() {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setTimeoutInvalid()
      throws TresosDBException {
      // Clearing the bit makes dbSave write NULL into the timeout column.
      m_validMask &= ~0x1;
      dbSave();
   }

   /**
    * YOU SHOULD NOT USE THIS METHOD! This method is only provided for internal use-cases.
    * 
    * Internal setter for member trigger; delegates to setTrigger(IRTEEvent).
    */
   protected void setTrigger_(final IRTEEvent trigger) {
      setTrigger(trigger);
   }

   /** YOU SHOULD NOT USE THIS METHOD! This method is only provided for internal use-cases.
    * 
    * Internal getter for member trigger, returned as {@link AbstractRTEEvent}.
    * 
    * @return trigger Returns the trigger.
    */
   protected AbstractRTEEvent getTrigger_() {
      // Loads and validates the link before returning it. The cast requires the trigger to be an
      // AbstractRTEEvent.
      dbLoadTrigger(false);
      checkTrigger();
      return (AbstractRTEEvent) m_trigger;
   }

   // trigger

   /**
    * {@inheritDoc}
    */
   @Override
   public void setTrigger(final IRTEEvent trigger)
      throws TresosDBException {
      // Load link.
      dbLoadTrigger(false);

      // Check if already set.
      if (m_trigger == trigger) {
         return;
      }

      // Check if we can set the trigger.
      checkSetTrigger(trigger);

      // Remove old link.
      if (m_trigger != null) {
         // The old link must be cleared first. dbUnsetTrigger resets m_dbIsSetTrigger, which lets
         // dbSetTrigger write the new ID instead of skipping the update.
         dbUnsetTrigger(m_trigger);
      }

      // Set trigger
      m_trigger = trigger;

      // Set link.
      if (m_trigger != null) {
         dbSetTrigger(m_trigger);
      }
   }

   /**
    * Checks whether trigger can be set.
    * 
    * @param trigger
    *           the trigger to set, may be <code>null</code>
    * @throws TresosDBException
    *            if the trigger belongs to another TresosDB
    */
   private void checkSetTrigger(final IRTEEvent trigger)
      throws TresosDBException {
      // Ignore setting null.
      if (trigger == null)
         return;

      // Check database link.
      if (this.dbGetTresosDB() != null) {
         if (trigger.dbGetTresosDB() != null) {
            if(this.dbGetTresosDB() != trigger.dbGetTresosDB()) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                  "Cannot add reference to entity in another TresosDB");
            }
         }
      }
   }

   /**
    * Deletes the reference to trigger.
    * 
    * This method is intended for internal (DAL) use only!
    */
   protected void unsetAllTrigger()
      throws TresosDBException {
      setTrigger(null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IRTEEvent getTrigger() throws TresosDBException {
      // Load link.
      dbLoadTrigger(false);

      // Make sure it is not a poisoning reference.
      checkTrigger();

      return m_trigger;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isTriggerValid() throws TresosDBException {
      // Load link.
      dbLoadTrigger(false);

      // Make sure it is not a poisoning reference.
      checkTrigger();

      return m_trigger != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isTriggerOptional() {
      return false;
   }

   /**
    * A stored wait point whose trigger is no longer stored drops the reference. Reading getTrigger
    * or isTriggerValid can therefore write to the database.
    */
   private void checkTrigger() throws TresosDBException {
      if (dbIsPersistent() && m_trigger != null) {
         if (!m_trigger.dbIsPersistent()) {
            setTrigger(null);
         }
      }
   }

   private void dbSetTrigger(final IRTEEvent trigger) throws TresosDBException {
      dbSetTrigger(trigger, DB_SAVE_BOTH);
   }

   /**
    * Records whether the WaitPoint_Trigger_ID column already holds m_trigger's ID, so repeated
    * saves skip the update. It is set by a successful write or a load, and cleared by
    * dbUnsetTrigger.
    */
   private boolean m_dbIsSetTrigger = false;

   private void dbSetTrigger(final IRTEEvent trigger, final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {

            // A stored wait point may only point at a stored event, because the column holds that
            // event's row ID.
            if (!trigger.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("WaitPoint", "trigger",
                  getNearestIdentifiableAsPath(), "IRTEEvent"));
            }

            // Check if reference is already set in the database
            if (!m_dbIsSetTrigger) {

               // Attach the item we want to be referenced by writing the reference to the database table
               final long otherId = trigger.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbSetTrigger");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("WaitPoint_dbSetTrigger", accessor.createUpdateRow("SWC_WaitPoint", "ID", null,
                                                                                                                 new String[] { "WaitPoint_Trigger_ID" }));
                  }
                  // Parameter 1 is the referenced event's ID, parameter 2 selects this row.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);

                  // Set only after the update succeeded. On a queued error the flag stays false,
                  // so the next save retries.
                  m_dbIsSetTrigger = true;

               } catch (final SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetTrigger(final IRTEEvent trigger) {
      // Check if reference is already set in the database
      if (dbIsPersistent() && m_dbIsSetTrigger) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {

            // Clear the reference column of this row.
            PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbSetTrigger");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("WaitPoint_dbSetTrigger", accessor.createUpdateRow("SWC_WaitPoint", "ID", null,
                                                                                                              new String[] { "WaitPoint_Trigger_ID" }));
               }
               // Reuses the setter's statement, since both issue the same update, and writes NULL
               // instead of an ID.
               query.setNull(1, Types.INTEGER);

               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);

            } catch (final SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Cleared even when nothing was written, for example for a non-persistent entity, so a later
      // set always writes.
      m_dbIsSetTrigger = false;
   }

   /**
    * Loads the trigger association for all wait points at once. The join returns every referenced
    * event together with the ID of the wait point pointing at it. The result is marked loaded in
    * the cache under index 0, so later calls skip the query unless recurse forces it.
    */
   protected void dbLoadTrigger(final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {

            // Load unless the association is already cached.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
               // Passed both to the join and to the loader, so the loader's position-plus-two
               // column mapping matches the columns selected.
               final List<String> dbLoadAttributesTrigger =
                  Arrays.asList(new String[] { "shortName", "category", "uuid", "period", "activation" });

               // check the prepared statements
               PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbLoadTrigger");
               try {
                  if (query == null) {
                     // The referenced objects are loaded through the abstract superclass table.
                     query =
                        accessor.createPreparedStatement("WaitPoint_dbLoadTrigger",
                                                         accessor.createSelectIdsFromJoin("SWC_RTEEvent", "ID", "RTEEvent_Type", "SWC_WaitPoint",
                                                                                          "ID", "WaitPoint_Trigger_ID",
                                                                                          dbLoadAttributesTrigger.toArray(new String[dbLoadAttributesTrigger.size()])));

                  }
                  // Filled by the loader with pairs of wait point ID and referenced event.
                  final List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
                  // Load objects
                  AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTrigger, recurse, referencedIds);

                  // We do not need the return value because the objects are already loaded in the cache.
                  // Connect the loaded objects to the objects referencing them.
                  m_trigger = null;

                  // Remember that we already loaded the complete class
                  boolean isDbClassLoadWaitPoint = false;

                  // Any wait point with no entry here keeps whatever link it had before, except
                  // this one, which was reset to null above.
                  for (final Pair<Long, IRTEEvent> referencedId : referencedIds) {
                     final long id = referencedId.getFirst();
                     IWaitPoint other = (IWaitPoint) cache.getEntity(dbGetType(), id);
                     if (other == null) {
                        // The whole wait point class is loaded at most once per pass. Later misses
                        // after that load stay unresolved and are skipped by the instanceof test
                        // below.
                        if (isDbClassLoadWaitPoint == false) {
                           dbClassLoadWaitPoint(m_tresosDB, false);
                           isDbClassLoadWaitPoint = true;
                           other = (IWaitPoint) cache.getEntity(dbGetType(), id);
                        }
                     }

                     // Also filters out a null lookup. The link is taken as already written to the
                     // database.
                     if (other instanceof WaitPoint) {
                        ((WaitPoint) other).m_trigger = referencedId.getLast();
                        ((WaitPoint) other).m_dbIsSetTrigger = true;
                     }
                  }

                  // Mark association as loaded
                  cache.setLoaded(dbGetType(), 0);
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }

            }
         }
      }
   }

   /**
    * ref is passed on but does not change what dbSetTrigger writes.
    */
   protected void dbSaveTrigger(final int ref) throws TresosDBException {
      if (dbIsPersistent() && m_trigger != null) {
         dbSetTrigger(m_trigger, ref);
      }
   }

   /**
    * YOU SHOULD NOT USE THIS METHOD! This method is only provided for internal use-cases.
    * 
    * Internal setter for member runnableEntity; delegates to setRunnableEntity(IRunnableEntity).
    */
   protected void setRunnableEntity_(final IRunnableEntity runnableEntity) {
      setRunnableEntity(runnableEntity);
   }

   /** YOU SHOULD NOT USE THIS METHOD! This method is only provided for internal use-cases.
    * 
    * Internal getter for member runnableEntity, returned as {@link RunnableEntity}.
    * 
    * @return runnableEntity Returns the runnableEntity.
    */
   protected RunnableEntity getRunnableEntity_() {
      dbLoadRunnableEntity(false);
      return (RunnableEntity) m_runnableEntity;
   }

   // ---------------------------------------------------------------------------
   // Runnable Entity
   // ---------------------------------------------------------------------------

   /**
    * {@inheritDoc}
    */
   @Override
   public void setRunnableEntity(final IRunnableEntity runnableEntity) throws TresosDBException {
      // Load link.
      dbLoadRunnableEntity(false);

      // Check if already set.
      if (m_runnableEntity == runnableEntity)
         return;

      // Check if we can set the runnableEntity.
      checkSetRunnableEntity(runnableEntity);

      // nonRecursiveSetRunnableEntity repeats the load and equality checks. Calling it directly
      // skips only checkSetRunnableEntity.
      nonRecursiveSetRunnableEntity(runnableEntity);
   }

   /**
    * Sets the parent runnable entity and updates the wait point lists of the old and new parent.
    * 
    * @param runnableEntity
    *           the new parent, may be <code>null</code>
    */
   public void nonRecursiveSetRunnableEntity(final IRunnableEntity runnableEntity) throws TresosDBException {
      // Load link.
      dbLoadRunnableEntity(false);

      // Check if already set.
      if (m_runnableEntity == runnableEntity)
         return;

      // Remember old parent
      final IRunnableEntity old = m_runnableEntity;

      // Remove old
      if (old instanceof RunnableEntity) {
         ((RunnableEntity) old).nonRecursiveRemoveWaitPoint(this);
      }

      // Delete reference for orphans
      if (runnableEntity == null) {
         // Must be cleared before dbUnsetRunnableEntity. That call deletes this entity through
         // dbDelete, which re-enters setRunnableEntity(null), and the field being null ends that
         // re-entry at the "already set" check. Setting the parent to null therefore deletes the
         // wait point from the database and detaches it from its TresosDB.
         m_runnableEntity = null;
         // dbUnsetRunnableEntity deletes this composite child
         dbUnsetRunnableEntity(old);

         // Remove entity's TresosDB
         dbSetTresosDB(null);

      }

      // Create new
      m_runnableEntity = runnableEntity;
      // Registers with the new parent's wait point list and adopts the parent's TresosDB.
      // dbSetTresosDB returns early when the TresosDB is unchanged.
      if (m_runnableEntity != null) {

         // Create new
         if (m_runnableEntity instanceof RunnableEntity)
            ((RunnableEntity) m_runnableEntity).nonRecursiveAddWaitPoint(this);

         // Take over the TresosDB of the new parent
         dbSetTresosDB(m_runnableEntity.dbGetTresosDB());

         // Does no database work, because the composite link is stored by the container.
         dbSetRunnableEntity(m_runnableEntity);
      }
   }

   /**
    * Checks whether runnableEntity can be set.
    * 
    * @param runnableEntity
    *           the parent to set, may be <code>null</code>
    * @throws TresosDBException
    *            if this is a persistent root entity or the parent belongs to another TresosDB
    */
   private void checkSetRunnableEntity(final IRunnableEntity runnableEntity)
      throws TresosDBException {
      // Ignore setting null.
      if (runnableEntity == null)
         return;

      // Once in a TresosDB, an entity without a parent is treated as a root and cannot be
      // re-parented.
      if (this.dbGetTresosDB() != null) {

         // ParentRef must have a parent otherwise add command will fail
         if (!modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot set parent of root entity");

         // Check database link.
         if (runnableEntity.dbGetTresosDB() != null) {
            // Both sides must share the same TresosDB. A parent that has no TresosDB yet is
            // accepted.
            if (this.dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                  "Cannot add reference to entity in another TresosDB");
            }
         }
      }
   }

   /**
    * Deletes the reference to runnableEntity.
    * 
    * This method is intended for internal (DAL) use only!
    */
   protected void unsetAllRunnableEntity()
      throws TresosDBException {
      setRunnableEntity(null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IRunnableEntity getRunnableEntity() throws TresosDBException {
      // Load link.
      dbLoadRunnableEntity(false);

      return m_runnableEntity;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRunnableEntityValid() throws TresosDBException {

      return getRunnableEntity() != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRunnableEntityOptional() {
      return false;
   }

   private void dbSetRunnableEntity(final IRunnableEntity runnableEntity) throws TresosDBException {
      dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
   }

   private void dbSetRunnableEntity(final IRunnableEntity runnableEntity, final int ref) throws TresosDBException {
      // Composite reference: it is stored by the container, nothing to do here.
   }

   /**
    * Removing the composite parent deletes this wait point entirely.
    */
   private void dbUnsetRunnableEntity(final IRunnableEntity runnableEntity) {
      // this is a composite so delete the removed object recursively
      dbDelete();
   }

   /**
    * Loads the parent association for all wait points at once, marked under cache index 1. It has
    * the same one-pass class-load fallback as dbLoadTrigger.
    */
   protected void dbLoadRunnableEntity(final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {

            // Load unless the association is already cached.
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
               // Must match the columns the runnable entity loader reads by position.
               final List<String> dbLoadAttributesRunnableEntity =
                  Arrays.asList(new String[] { "shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol" });

               // check the prepared statements
               PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbLoadRunnableEntity");
               try {
                  if (query == null) {
                     // The parent objects are stored in the executable entity table.
                     query =
                        accessor.createPreparedStatement("WaitPoint_dbLoadRunnableEntity",
                                                         accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type",
                                                                                          "SWC_WaitPoint", "ID", "RunnableEntity_WaitPoint_ID",
                                                                                          dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));

                  }
                  final List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

                  // Load objects
                  RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);

                  // We do not need the return value because the objects are already loaded in the cache.
                  // Connect the loaded objects to the objects referencing them.
                  m_runnableEntity = null;

                  // Remember that we already loaded the complete class
                  boolean isDbClassLoadWaitPoint = false;

                  for (final Pair<Long, IRunnableEntity> referencedId : referencedIds) {
                     final long id = referencedId.getFirst();
                     IWaitPoint other = (IWaitPoint) cache.getEntity(dbGetType(), id);
                     if (other == null) {
                        if (isDbClassLoadWaitPoint == false) {
                           dbClassLoadWaitPoint(m_tresosDB, false);
                           isDbClassLoadWaitPoint = true;
                           other = (IWaitPoint) cache.getEntity(dbGetType(), id);
                        }
                     }

                     // Sets the parent directly, without touching the parent's wait point list or
                     // the database.
                     if (other instanceof WaitPoint) {
                        ((WaitPoint) other).m_runnableEntity = referencedId.getLast();
                     }
                  }

                  // Mark association as loaded
                  cache.setLoaded(dbGetType(), 1);
                  // Cleared after parent links have been reassigned, since they may differ from
                  // before.
                  clearShortNameCache();
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }

            }
         }
      }
   }

   protected void dbSaveRunnableEntity(final int ref) throws TresosDBException {
      if (dbIsPersistent() && m_runnableEntity != null) {
         dbSetRunnableEntity(m_runnableEntity, ref);
      }
   }

   /**
    * Lists the types accepted as parent. modelGetParent resolves only the runnable entity.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] { IARPackage.class,
                                         IAUTOSAR.class,
                                         IInternalBehavior.class,
                                         IRunnableEntity.class });
   }

   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;

      // Reading the parent may load the parent association from the database.
      parent = (IClassEntity) getRunnableEntity();
      if (parent != null)
         return parent;

      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Creates an unnamed instance through the protected constructor.
    */
   public IClassEntity newInstance() {
      return new WaitPoint();
   }

   public String modelGetName(final IClassEntity entity) {
      return null;
   }

   public boolean modelAcceptsChilds() {
      return false;
   }
   
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   public List<IClassEntity> modelGetChilds(final String name) {
      return new LinkedList<IClassEntity>();
   }

   public void modelAddChild(final String name, final IClassEntity child) {
      switch (name) {
         default:
            // Wait points have no child kinds, so every name is rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(final String name, final IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(final String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(final String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(final String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   public Class<?>  modelGetChildType(final String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public List<String> modelGetReferenceNames() {
      // Built lazily and kept as an unmodifiable shared list.
      if (s_modelReferenceNames == null) {
         final List<String> modelReferenceNames = Arrays.asList( new String[]{ "trigger"
                                                                               });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences() {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();

      if (getTrigger() != null)
         results.add((IClassEntity) getTrigger());

      return results;
   }

   public List<IClassEntity> modelGetReferences(final String name) {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name) {
         case "trigger":
            if (getTrigger() != null)
               results.add((IClassEntity) getTrigger());
            return results;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAtpSplitable(final String name) {
      switch (name) {
         case "trigger":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(final String name) {
      switch (name) {
         case "trigger":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(final String name) {
      switch (name) {
         case "trigger":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
      switch (name) {
         case "trigger":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(final String name, final IClassEntity ref) {
      switch (name) {
         case "trigger":
            if (ref instanceof IRTEEvent == false)
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
            setTrigger((IRTEEvent) ref);
            return;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(final String name, final IClassEntity ref) {
      switch (name) {
         case "trigger":
            if (ref instanceof IRTEEvent == false)
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
            // Single-valued reference, so removal clears the trigger whatever ref is passed, after
            // checking only its type.
            setTrigger(null);
            return;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(final String name) {
      switch (name) {
         case "trigger":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   public Class<?>  modelGetReferenceType(final String name) {
      switch (name) {
         case "trigger":
            return IRTEEvent.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         final List<String> modelAttributeNames = Arrays.asList( new String[]{ "shortName",
                                                                               "category",
                                                                               "uuid",
                                                                               "timeout"
                                                                               });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Invalid attributes give an empty list rather than a null entry.
    */
   public List<Object> modelGetAttribute(final String name) {
      final List<Object> results = new LinkedList<Object>();

      switch (name) {
         case "shortName":
            if(isShortNameValid())
               results.add(getShortName());
            break;

         case "category":
            if(isCategoryValid())
               results.add(getCategory());
            break;

         case "uuid":
            if(isUuidValid())
               results.add(getUuid());
            break;

         case "timeout":
            if(isTimeoutValid())
               results.add(getTimeout());
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }


   /**
    * Non-interfaced method to which returns a list filled with all attributes of this object.
    *
    * @return A list with values of all attributes.
    */
   public List<Object> modelGetAttributes() {
      final List<Object> results = new LinkedList<Object>();

      if(isShortNameValid())
         results.add(getShortName());

      if(isCategoryValid())
         results.add(getCategory());

      if(isUuidValid())
         results.add(getUuid());

      if(isTimeoutValid())
         results.add(getTimeout());

      return results;
   }

   public void modelAddAttribute(final String name, final Object value) {
      switch (name) {
         case "shortName":
            setShortName((java.lang.String) value);
            break;

         case "category":
            setCategory((java.lang.String) value);
            break;

         case "uuid":
            setUuid((java.lang.String) value);
            break;

         case "timeout":
            // value must be a Double. A null value fails when it is unboxed for setTimeout.
            setTimeout((java.lang.Double) value);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public void modelRemoveAttribute(final String name, final Object value) {
      switch (name) {
         case "shortName":
            setShortNameInvalid();
            break;

         case "category":
            setCategoryInvalid();
            break;

         case "uuid":
            setUuidInvalid();
            break;

         case "timeout":
            setTimeoutInvalid();
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(final String name) {
      switch (name) {
         case "shortName":
            return true;

         case "category":
            return true;

         case "uuid":
            return true;

         case "timeout":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?>  modelGetAttributeType(final String name) {
      switch (name) {
         case "shortName":
            return java.lang.String.class;

         case "category":
            return java.lang.String.class;

         case "uuid":
            return java.lang.String.class;

         case "timeout":
            return double.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
      // Verification always reports that it is not supported, and does so only when status is
      // non-null.
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint"));
      }
   }

   /**
    * Retrieves a mapping of custom attribute definitions to their entry for this entity.
    * 
    * @return mapping of custom attribute definitions, may be empty but not <code>null</code>
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "WaitPoint".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "WaitPoint");
   }

   /**
    * Retrieves a custom attribute definition with specified name for this entity.
    * 
    * @param attributeName
    *           name of requested attribute definition
    * @return attribute definition if a definition with specified name exists for this entity, <code>null</code> otherwise
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "WaitPoint", attributeName);
   }
   
   // overwrite setShortName to call renameWaitPoint()
   @Override
   public void setShortName(final String shortName)
      throws TresosDBException {
      // error avoider: check of this is already the same value.
      if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
         // An equal name, including both null, returns without notifying the parent or saving.
         return;
      }

      // the parent is only informed on manual renames, not while loading
      if(!m_dbLoop) {
         // While loading, the parent is neither looked up nor informed, because during a load the
         // parent's name index is being built from the stored data.
         final IEntity parent = getRunnableEntity();
         if(parent != null) {
            if(parent instanceof RunnableEntity == false) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "parent is not derived from " + RunnableEntity.class.getSimpleName());
            }
            // The parent is informed first, while this entity still has its old name, and both
            // changes happen under the parent's lock. Other threads synchronizing on the parent
            // then never see one change without the other.
            synchronized(parent) {
               ((RunnableEntity)parent).renameWaitPoint(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }

      // Reached while loading or when there is no parent.
      super.setShortName(shortName);
   }
}
