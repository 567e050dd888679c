/*
 * Stores and models a mapping entity that ties an owned RTE event instance ref child, a referenced
 * OS task proxy and a SwComponentMappingConstraints parent together with four scalar attributes
 * (category, uuid, shortName, offset) kept in the SYS2_RteEventInCompositionToOsTaskProxyMapping
 * table. Static dbClassLoad methods run a query and resolve each row through the
 * PersistentEntityCache, so one ID maps to one in-memory instance. dbLoad, dbSave and dbDelete
 * move a single instance's row in and out of the database, each opening its own transaction only
 * when none is active. Each link has a lazy getter, a setter, a db-set step that writes wherever
 * that link is stored, and a dbLoad method that fills the link for every cached mapping in one
 * query and then marks a per-type loaded slot (0, 1 or 2). The model* methods expose the same data
 * by name for generic tree traversal, and setOffset and setOsTaskProxy write to the database at
 * once when the instance is persistent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Implementation of the stored mapping entity; beyond the inherited identifiable fields it holds
 * the offset, a validity bit mask and three links. The database-writing helpers check
 * dbIsPersistent() first and only change in-memory fields when it is false, so the same setters
 * work for detached and stored instances.
 */
public class RteEventInCompositionToOsTaskProxyMapping extends AbstractIdentifiable implements IPersistentEntity,
      IIdentifiableClassEntity, IRteEventInCompositionToOsTaskProxyMapping, IConstants, IModelElementNames
{

   /**
    * Bit flags for attributes that have a value; only bit 0 (value 1) is used, for offset.
    * Example: starting at 0, setOffset(3) makes it 1 so isOffsetValid() is true;
    * setOffsetInvalid() clears it back to 0 while m_offset still holds 3, and saves then bind the
    * offset as SQL NULL.
    */
   private long m_validMask = 0;

   /**
    * Raw offset value; getOffset() returns it whether or not bit 0 of m_validMask is set, so
    * getValidOffset() is the checked accessor.
    */
   protected long m_offset;

   /**
    * No-argument constructor used by newInstance() for generic creation; it only assigns a random
    * UUID and leaves the short name unset, and the instance stays detached until dbSave(TresosDB)
    * is called.
    */
   protected RteEventInCompositionToOsTaskProxyMapping() {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates a detached mapping with the given short name and a fresh random UUID; an empty name
    * is rejected by the Assert call. The parent link is still null here, so setShortName goes
    * straight to the superclass without any parent rename.
    */
   public RteEventInCompositionToOsTaskProxyMapping( String shortName ) {
      Assert.assertNotEmpty("shortName",shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Returns the public interface type, whereas dbGetType returns this implementation class; the
    * implementation class is what keys the persistent entity cache and its per-type loaded slots.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IRteEventInCompositionToOsTaskProxyMapping.class;
   }

   @Override
   public Class<?> dbGetType() {
      return RteEventInCompositionToOsTaskProxyMapping.class;
   }

   /**
    * Builds an instance for an existing row and immediately runs dbLoad(), which issues its own
    * single-row query; the cache-miss path uses it when no attribute list is supplied.
    */
   @Deprecated
   public RteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, long id ) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Builds an instance from the current row of an already executed result set; attributes must
    * name the selected columns in order after the ID column, since dbLoad maps each name to its
    * list position plus 2.
    */
   @Deprecated
   public RteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Returns early when the database is unchanged, which also stops repeated propagation;
    * otherwise it updates the inherited state and passes the same database to the owned rteEvent
    * child so parent and child share one database. The OS task proxy is only a reference and is
    * not touched.
    */
   @Override
   public void dbSetTresosDB( TresosDB tresosDB ) {
      if (m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);
      if (m_rteEvent != null)
      {
         ((AbstractARObject)m_rteEvent).dbSetTresosDB(tresosDB);
      }
   }

   /**
    * Loads every row of the mapping table. With a null attribute list, each row not yet cached
    * becomes an instance through the (tresosDB, id) constructor, which runs a separate attribute
    * query per row.
    */
   public static LinkedHashSet<IRteEventInCompositionToOsTaskProxyMapping> dbClassLoadRteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, boolean recurse ) throws TresosDBException {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The select-all-IDs statement is stored in the accessor under a fixed key, so it is built
      // on first use and reused by later calls.
      PreparedStatement selectIds = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_selectIds", accessor.createSelectIds("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, null));
      }

      return dbClassLoadRteEventInCompositionToOsTaskProxyMapping(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads one mapping by database ID and returns it, or null when the row is missing or the ID
    * cannot be bound. A new prepared statement is created on each call, and only the first element
    * of the loader's set is returned.
    */
   public static IRteEventInCompositionToOsTaskProxyMapping dbClassLoadRteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_selectClassById", accessor.createSelectRowById("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, null));
      try {
         // Binding the ID is the only step here that can raise SQLException; a failure queues a
         // select error and yields null instead of throwing.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IRteEventInCompositionToOsTaskProxyMapping> loadedClasses = dbClassLoadRteEventInCompositionToOsTaskProxyMapping(tresosDB, selectClassById, null, recurse);
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Overload that does not collect referrer pairs.
    */
   public static LinkedHashSet<IRteEventInCompositionToOsTaskProxyMapping> dbClassLoadRteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
      return dbClassLoadRteEventInCompositionToOsTaskProxyMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor lock and resolves each row through the cache, so column
    * 1 must be the ID. When referingIds is given, the last column of each row is read as the ID of
    * the referring entity and paired with the loaded one; the dbLoad* methods below use such pairs
    * from the linked classes' loaders to wire links. SQL and query failures are queued on the
    * TresosDB, so callers get a possibly empty set.
    */
   public static LinkedHashSet<IRteEventInCompositionToOsTaskProxyMapping> dbClassLoadRteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRteEventInCompositionToOsTaskProxyMapping>> referingIds ) {
     LinkedHashSet<IRteEventInCompositionToOsTaskProxyMapping> classes = new LinkedHashSet<IRteEventInCompositionToOsTaskProxyMapping>();
      try {

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e){
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }

            if (result == null) {
               return classes;
            }

            // The column count is needed only to locate the trailing referrer-ID column, so it is
            // read only when pairs are collected; for a join returning ID, six attributes and the
            // referrer ID there are 8 columns and the referrer ID comes from column 8.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IRteEventInCompositionToOsTaskProxyMapping o = dbClassLoadCreateClassRteEventInCompositionToOsTaskProxyMapping(tresosDB, result, attributes);
               // A null instance means the row could not be read and an error was already queued;
               // that row is skipped and the loop continues with the next.
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // With recurse, each loaded entity's links are loaded only after the result set is
         // closed.
         if (recurse) {
            for (IRteEventInCompositionToOsTaskProxyMapping o: classes) {
             ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Overload of the map-returning loader that does not collect referrer pairs.
    */
   public static LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping> dbClassLoadIdentifiableRteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
      return dbClassLoadIdentifiableRteEventInCompositionToOsTaskProxyMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same as the set loader except that results are keyed by getShortName(); two rows with the
    * same short name leave only the later instance in the map, at the first key's position, while
    * referingIds still receives both pairs.
    */
   public static LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping> dbClassLoadIdentifiableRteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRteEventInCompositionToOsTaskProxyMapping>> referingIds ) {
      LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping> classes = new LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping>();
      try {

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e){
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }

            if (result == null) {
               return classes;
            }

            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IRteEventInCompositionToOsTaskProxyMapping o = dbClassLoadCreateClassRteEventInCompositionToOsTaskProxyMapping(tresosDB, result, attributes);
               if (o == null)
                  continue;
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         if (recurse) {
            for (IRteEventInCompositionToOsTaskProxyMapping o: classes.values()) {
             ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Resolves one row to an instance: the ID in column 1 is looked up in the persistent entity
    * cache, so an entity already in memory is reused and not refreshed from this row. On a miss a
    * new instance is built, from the row when attributes are given and otherwise by its own query,
    * and is registered in the cache. SQL failures queue an error and yield null.
    */
   private static IRteEventInCompositionToOsTaskProxyMapping dbClassLoadCreateClassRteEventInCompositionToOsTaskProxyMapping( TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
       try {
           long id = result.getLong(1);
           DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
           IRteEventInCompositionToOsTaskProxyMapping o = (IRteEventInCompositionToOsTaskProxyMapping)accessor.getPersistentEntityCache().getEntity(RteEventInCompositionToOsTaskProxyMapping.class, id);
           if (o == null) {
               if (attributes == null) {
                   o = new RteEventInCompositionToOsTaskProxyMapping(tresosDB, id);
               }
               else {
                   o = new RteEventInCompositionToOsTaskProxyMapping(tresosDB, id, result, attributes);
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
           }
           return o;
       }
       catch (SQLException e) {
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return null;
       }
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
       return dbLoad(null, null);
   }

   /**
    * Copies category, uuid, shortName and offset from a row into the fields. It throws when the ID
    * is negative or no database is set. Returns false when the row is missing or a query fails,
    * and true after the attributes were applied.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
       int idx;
       if (m_dbId < 0)
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
       if (m_tresosDB == null)
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor) {
           boolean ownQuery = false;
           // Both the result set and its attribute list are needed to locate columns, so if either
           // is missing the method runs its own query and replaces both.
           if (result == null || attributes == null) {
               ownQuery = true;
               PreparedStatement stmnt = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_selectClassSingleAttributes");
               String[] attrs = {"category", "uuid", "shortName", "offset"};
               try {

                   if (stmnt == null) {
                       stmnt = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, attrs));
                   }

                   // This list must have the same order as the one passed to createSelectRowById,
                   // because the index arithmetic below depends on it.
                   attributes = Arrays.asList(attrs);
                   stmnt.setLong(1, m_dbId);

                   result = accessor.executeQuery(stmnt);
                   // No row for m_dbId returns false and leaves every field as it was.
                   if ((result == null) || (!result.next())) {
                       return false;
                   }
               }
               catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return false;
               }
               catch (TresosDBException e)
               {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return false;
               }
            }
            try {
                // m_dbLoop is raised while the setters run, so setOffset's dbSave returns at once
                // and setShortName does not ask the parent to rename; the finally block lowers it
                // again on every exit path.
                m_dbLoop = true;
                // category
                idx = attributes.indexOf("category") + 2; // skip id row
                // A column whose reported type is Types.NULL marks the attribute invalid instead
                // of setting a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    setCategoryInvalid();
                }
                // uuid
                idx = attributes.indexOf("uuid") + 2; // skip id row
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                // shortName
                idx = attributes.indexOf("shortName") + 2; // skip id row
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }
                // offset
                idx = attributes.indexOf("offset") + 2; // skip id row
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setOffset(result.getLong(idx));
                }
                else {
                    setOffsetInvalid();
                }

                // Only a result set opened by this method is closed; one passed in by a caller
                // stays open so the caller can move on to its next row.
                if (ownQuery) {
                   result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }

            // m_customAttributes is reset only after a successful load; the error paths return
            // false before this point and keep it.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads all three links; each call does nothing when its loaded slot for this type is already
     * marked in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadOsTaskProxy(false);
        dbLoadRteEvent(false);
        dbLoadSwComponentMappingConstraints(false);
    }

    /**
     * Writes only an instance that already has a database and a row ID; a detached instance is
     * left alone, which lets setters call this unconditionally.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts the row when m_dbId is negative and updates it otherwise, then saves links according
     * to refs. A call during dbLoad returns at once, a database other than the one already holding
     * the row throws, and a stored instance given a database returns without writing unless refs
     * is DB_SAVE_ASSOCIATIONS. SQL and statement failures are queued as update errors rather than
     * thrown.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // checks
        if (m_dbLoop) {
            // Prevent infinite loop when saving the same object from multiple
            // directions.
            return;
        }
        if (tresosDB != null && (m_tresosDB != null && tresosDB != m_tresosDB) && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH, so 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An already persistent object that is given a database has nothing to write unless only
        // its links are requested (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && (m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // get tresosDB
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            // A given database is adopted here, which attaches a detached instance before the
            // parent check and before its row is inserted.
            m_tresosDB = tresosDB;
        }

        // Check for parent
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB ) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is active; inside a caller's
        // transaction this method neither commits nor rolls back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
               accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS rewrites links only and requires an existing row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveOsTaskProxy(DB_SAVE_ASSOCIATIONS);
                dbSaveRteEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSwComponentMappingConstraints(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_RteEventInCompositionToOsTaskProxyMapping", null, new String[]{"category", "uuid", "shortName", "offset"}));
                        }
                        // Parameters 1 to 4 follow the column order category, uuid, shortName,
                        // offset; an invalid attribute is bound as SQL NULL with the matching
                        // column type.
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        }
                        else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        }
                        else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isOffsetValid()) {
                            insertSingleAttributes.setLong(4, getOffset());
                        }
                        else {
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        // Exactly one row must be inserted; otherwise an error is queued and the
                        // early return skips the commit, so the finally block rolls back a
                        // transaction opened by this call.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated ID is read right after the insert because custom
                        // attributes, the cache entry and the child's foreign key all need m_dbId.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();

                    // Registering the instance before links are saved lets later lookups by this
                    // ID find it instead of building a second instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Persists the child if it has no row yet and writes this mapping's ID into
                    // the child's foreign key column; the child's own links are saved only in the
                    // association step below.
                    dbSaveRteEvent(DB_SAVE_ENTITY);

                    // Links are written only when refs includes the association bit, so
                    // DB_SAVE_BOTH saves the row and its links in one call.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveOsTaskProxy(DB_SAVE_ASSOCIATIONS);
                        dbSaveRteEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwComponentMappingConstraints(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update path for an existing row: the same four parameters as the insert,
                    // plus m_dbId as parameter 5 to select the row.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, new String[]{"category", "uuid", "shortName", "offset"}));
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        }
                        else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        }
                        else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isOffsetValid()) {
                            updateSingleAttributes.setLong(4, getOffset());
                        }
                        else {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Any count other than one, for example 0 when no row has this ID, is
                        // reported as a failure and skips the commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_RteEventInCompositionToOsTaskProxyMapping"));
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
            if (!hasTransaction) {
               accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // If this call opened a transaction and the accessor still reports one, it is rolled
            // back; early returns and exceptions skip the commit above and end up here.
            if (!hasTransaction && accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity from the database: links are cleared first, then custom attributes and
     * the row are deleted, the cache entry is dropped and the instance is detached with ID -1. A
     * call on a non-persistent instance does nothing.
     */
    @Override
    public void dbDelete() throws TresosDBException {
         if (!dbIsPersistent()) return;

         unsetAllRteEvent();
         unsetAllOsTaskProxy();
         // Clearing the parent goes through nonRecursiveSetSwComponentMappingConstraints, which
         // removes this mapping from the parent's list and can call dbDelete again via
         // dbUnsetSwComponentMappingConstraints; that nested call deletes the row and detaches the
         // instance.
         unsetAllSwComponentMappingConstraints();

         // Unsetting the parent may already have deleted this entity.
         if (!dbIsPersistent()) return;
         dbDeleteCustomAttributes();

         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         boolean hasTransaction = accessor.hasTransaction();
         try {
            if (!hasTransaction) {
               accessor.beginTransaction();
            }
            try {

                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                  removeSingleAttributes = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);

            } catch (TresosDBException e) {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
               accessor.commitTransaction();
            }
         } catch (SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         finally {
            if (!hasTransaction && accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
         // The cache entry, database and ID are reset even when the row delete queued an error, so
         // the instance ends detached either way.
         accessor.getPersistentEntityCache().removeEntity(this);

         m_tresosDB = null;
         m_dbId = -1;
       }

       /**
        * Returns the shared factory singleton; its model type selects the custom attribute
        * definitions further down.
        */
       @Override
       public ITresosDBFactory dbGetFactory() {
           return TresosDBFactory.getInstance();
       }


   /**
    * Referenced OS task proxy; this mapping's own row stores the proxy's ID in a foreign key
    * column.
    */
   private IOsTaskProxy m_osTaskProxy = null;
   /**
    * Owned child instance ref; the child's row stores this mapping's ID, so the link is written on
    * the child's table.
    */
   private IRteEventInCompositionInstanceRef m_rteEvent = null;
   /**
    * Owning parent; it is the model parent, receives short-name renames, and clearing it deletes
    * this mapping.
    */
   private ISwComponentMappingConstraints m_swComponentMappingConstraints = null;


   /**
    * Stores the value, marks it valid and saves at once; the save writes only when the instance is
    * persistent and not inside dbLoad, otherwise the value stays in memory until a later
    * dbSave(TresosDB).
    */
   @Override
   public synchronized void setOffset(long offset) throws TresosDBException {
      m_offset = offset;
      m_validMask |= 1;
      dbSave();
   }

   @Override
   public synchronized long getOffset() {
      return m_offset;
   }

   /**
    * Throws the invalid-query exception when bit 0 is clear, so a leftover m_offset is never
    * returned as if it were set.
    */
   @Override
   public synchronized long getValidOffset() throws TresosDBException {
      if (!isOffsetValid()) {
         throw newInvalidQueryException("Offset");
      }
      return getOffset();
   }

   @Override
   public synchronized boolean isOffsetValid() {
      return ((m_validMask & 1) == 1);
   }

   @Override
   public synchronized boolean isOffsetOptional() {
      return true;
   }

   /**
    * Clears only the validity bit; m_offset keeps its old number, and the following save writes
    * the column as NULL for a persistent instance.
    */
   @Override
   public synchronized void setOffsetInvalid() throws TresosDBException {
      m_validMask &= ~1;
      dbSave();
   }


    /**
     * Protected pass-throughs; the getter loads and checks the link before casting the field to
     * the OsTaskProxy implementation class.
     */
    protected void setOsTaskProxy_( IOsTaskProxy osTaskProxy ) {
        setOsTaskProxy(osTaskProxy);
    }

    protected OsTaskProxy getOsTaskProxy_() {
        dbLoadOsTaskProxy(false);
        checkOsTaskProxy();
        return (OsTaskProxy)m_osTaskProxy;
    }

    /**
     * Loads the stored link first so the identity check compares against the database value;
     * setting the same object again returns without writes. Otherwise the old foreign key is
     * cleared before the field changes and the new one is written afterwards, while null only
     * clears it.
     */
    @Override
    public void setOsTaskProxy( IOsTaskProxy osTaskProxy ) throws TresosDBException {
         dbLoadOsTaskProxy(false);
         if (m_osTaskProxy == osTaskProxy)
         {
            return;
         }

         checkSetOsTaskProxy(osTaskProxy);
         if (m_osTaskProxy != null)
         {
            dbUnsetOsTaskProxy(m_osTaskProxy);
         }
         m_osTaskProxy = osTaskProxy;
         if (m_osTaskProxy != null)
         {
            dbSetOsTaskProxy(m_osTaskProxy);
         }
    }

    /**
     * Refuses only a proxy stored in a different database; a proxy without a database, or a
     * mapping without one, passes. Whether the proxy itself is persistent is checked later in
     * dbSetOsTaskProxy.
     */
    private void checkSetOsTaskProxy( IOsTaskProxy osTaskProxy ) throws TresosDBException {
        if (osTaskProxy == null)
        {
            return;
        }

        if (dbGetTresosDB() != null) {
            if ((osTaskProxy.dbGetTresosDB() != null) && (dbGetTresosDB() != osTaskProxy.dbGetTresosDB())) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete to drop the reference; the cast only selects the setter for a null
     * argument.
     */
    protected void unsetAllOsTaskProxy() throws TresosDBException {
       setOsTaskProxy((OsTaskProxy)null);
    }

    /**
     * Loads lazily and, for a stored mapping, drops a link to a proxy that is no longer
     * persistent, so null is returned in that case.
     */
    @Override
    public IOsTaskProxy getOsTaskProxy() throws TresosDBException {
        dbLoadOsTaskProxy(false);
        checkOsTaskProxy();
        return m_osTaskProxy;
    }

    @Override
    public IOsTaskProxy getValidOsTaskProxy() throws TresosDBException {
        if (!isOsTaskProxyValid()) {
          throw newInvalidQueryException("OsTaskProxy");
        }
        return getOsTaskProxy();
    }

    @Override
    public boolean isOsTaskProxyValid() throws TresosDBException {
        dbLoadOsTaskProxy(false);
        checkOsTaskProxy();
        return (m_osTaskProxy != null);
    }

    @Override
    public boolean isOsTaskProxyOptional() {
        return true;
    }

    /**
     * For a stored mapping whose proxy is no longer persistent, the link is cleared through
     * setOsTaskProxy(null), which also sets this row's foreign key column to NULL when it had been
     * written.
     */
    private void checkOsTaskProxy() throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_osTaskProxy != null) {
                if (!m_osTaskProxy.dbIsPersistent()) {
                    setOsTaskProxy((OsTaskProxy)null);
                }
            }
        }
    }

    private void dbSetOsTaskProxy( IOsTaskProxy osTaskProxy ) throws TresosDBException {
       dbSetOsTaskProxy(osTaskProxy, DB_SAVE_BOTH);
    }

    /**
     * True once this row's proxy foreign key holds the current link, either written here or found
     * during loading; dbSetOsTaskProxy skips its update while it is true and dbUnsetOsTaskProxy
     * resets it.
     */
    private boolean m_dbIsSetOsTaskProxy = false;

    /**
     * Writes the proxy's ID into this row's foreign key column, with parameter 1 the proxy ID and
     * parameter 2 this row's ID. It runs only for a persistent mapping, and a non-persistent proxy
     * raises a state exception because it has no ID to store. The ref argument is not read.
     */
    private void dbSetOsTaskProxy( IOsTaskProxy osTaskProxy, int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!osTaskProxy.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RteEventInCompositionToOsTaskProxyMapping", "osTaskProxy", getNearestIdentifiableAsPath(), "IOsTaskProxy"));
                }
                if (!m_dbIsSetOsTaskProxy) {
                    long otherId = osTaskProxy.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbSetOsTaskProxy");
                    try {
                       if (query == null)
                       {
                          query = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbSetOsTaskProxy", accessor.createUpdateRow("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, new String[]{"RteEventInCompositionToOsTaskProxyMapping_OsTaskProxy_ID"}));
                       }
                       query.setLong(1, otherId);
                       query.setLong(2, m_dbId);

                       dbExecuteUpdate(query);
                       m_dbIsSetOsTaskProxy = true;
                    }
                    catch (SQLException e) {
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
     * Sets this row's foreign key column to NULL through the same named statement as
     * dbSetOsTaskProxy; it writes only when the flag says a value was stored, and clears the flag
     * in every case, including for a detached mapping.
     */
    private void dbUnsetOsTaskProxy( IOsTaskProxy osTaskProxy ) {
        if (dbIsPersistent()) {
            if (m_dbIsSetOsTaskProxy) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbSetOsTaskProxy");
                    try {
                       if (query == null)
                       {
                          query = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbSetOsTaskProxy", accessor.createUpdateRow("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, new String[]{"RteEventInCompositionToOsTaskProxyMapping_OsTaskProxy_ID"}));
                       }
                       query.setNull(1, Types.INTEGER);
                       query.setLong(2, m_dbId);

                       dbExecuteUpdate(query);
                    }
                    catch (SQLException e) {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetOsTaskProxy = false;
    }

    /**
     * Loads the proxy link for all cached mappings at once: a join returns each referenced proxy
     * together with the referring mapping's ID, and each such mapping gets its field and written
     * flag set. Slot 0 of the cache's loaded markers for this type then prevents repeat queries
     * unless recurse is true.
     */
    protected void dbLoadOsTaskProxy( boolean recurse ) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || (!cache.isLoaded(dbGetType(), 0))) {
                    // These proxy attributes are passed to the proxy loader, so new proxy
                    // instances are filled from the join row rather than by one query each.
                    List<String> dbLoadAttributesOsTaskProxy = Arrays.asList(new String[]{"category", "uuid", "shortName", "priority", "preemptability", "period"});
                    PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbLoadOsTaskProxy");
                    try {
                       if (query == null)
                       {
                          query = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbLoadOsTaskProxy", accessor.createSelectIdsFromJoin("SYS2_OsTaskProxy", "ID", null, "SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", "RteEventInCompositionToOsTaskProxyMapping_OsTaskProxy_ID", dbLoadAttributesOsTaskProxy.toArray(new String[dbLoadAttributesOsTaskProxy.size()])));
                       }
                       List<Pair<Long, IOsTaskProxy>> referencedIds = new ArrayList<Pair<Long, IOsTaskProxy>>();
                       OsTaskProxy.dbClassLoadOsTaskProxy(m_tresosDB, query, dbLoadAttributesOsTaskProxy, recurse, referencedIds);
                       // This instance is reset first; if no join row names it, it keeps null,
                       // meaning no proxy is linked.
                       m_osTaskProxy = null;
                       boolean isDbClassLoadRteEventInCompositionToOsTaskProxyMapping = false;
                       for (Pair<Long, IOsTaskProxy> referencedId: referencedIds)
                       {
                          long id = referencedId.getFirst().longValue();
                          IRteEventInCompositionToOsTaskProxyMapping other = (IRteEventInCompositionToOsTaskProxyMapping)cache.getEntity(dbGetType(), id);

                          // A referrer missing from the cache triggers at most one full load of
                          // the mapping table per call, guarded by the flag. Example: pairs for
                          // mapping IDs 4 and 9 with only 4 cached load all mappings once, after
                          // which 9 is found.
                          if (other == null && !isDbClassLoadRteEventInCompositionToOsTaskProxyMapping)
                          {
                             dbClassLoadRteEventInCompositionToOsTaskProxyMapping(m_tresosDB, false);
                             isDbClassLoadRteEventInCompositionToOsTaskProxyMapping = true;
                             other = (IRteEventInCompositionToOsTaskProxyMapping)cache.getEntity(dbGetType(), id);
                          }

                          // The instanceof test also skips a referrer that is still null after the
                          // full load.
                          if (other instanceof RteEventInCompositionToOsTaskProxyMapping)
                          {
                             ((RteEventInCompositionToOsTaskProxyMapping)other).m_osTaskProxy = referencedId.getLast();
                             ((RteEventInCompositionToOsTaskProxyMapping)other).m_dbIsSetOsTaskProxy = true;
                          }
                       }
                       // A TresosDBException caught below skips this marker, so the next access
                       // queries again.
                       cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called from dbSave for a persistent mapping; because of the written flag, no update is
     * issued when the link is already stored.
     */
    protected void dbSaveOsTaskProxy( int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_osTaskProxy != null) {
                dbSetOsTaskProxy(m_osTaskProxy, ref);
            }
        }
    }

    protected void setRteEvent_( IRteEventInCompositionInstanceRef rteEvent ) {
        setRteEvent(rteEvent);
    }

    /**
     * Loads the child link and casts the field to the implementation class.
     */
    protected RteEventInCompositionInstanceRef getRteEvent_() {
        dbLoadRteEvent(false);
        return (RteEventInCompositionInstanceRef)m_rteEvent;
    }

    /**
     * Validates the new child, then hands the change to the instance-ref side through
     * nonRecursiveSetRteEventInCompositionToOsTaskProxyMapping; this method does not assign
     * m_rteEvent itself. Null detaches the current child, a ref attaches itself to this mapping.
     */
    @Override
    public void setRteEvent( IRteEventInCompositionInstanceRef rteEvent ) throws TresosDBException {
         dbLoadRteEvent(false);
         if (m_rteEvent == rteEvent)
         {
            return;
         }
         checkSetRteEvent(rteEvent);

         // Reaching here with null means a current child exists, because the identity check above
         // already returned when both values are null.
         if (rteEvent == null) {
            ((RteEventInCompositionInstanceRef)m_rteEvent).nonRecursiveSetRteEventInCompositionToOsTaskProxyMapping(null);
         }
         else
         {
            ((RteEventInCompositionInstanceRef)rteEvent).nonRecursiveSetRteEventInCompositionToOsTaskProxyMapping(this);
         }
    }

    /**
     * Sets the field and writes the link without calling back into the child, so the child's side
     * can use it. A non-null child is saved if needed and its foreign key pointed at this row;
     * null only clears the field. The short-name cache is cleared because the children changed.
     */
    public void nonRecursiveSetRteEvent( IRteEventInCompositionInstanceRef rteEvent ) throws TresosDBException {
         dbLoadRteEvent(false);
         if (m_rteEvent == rteEvent)
         {
            return;
         }

         m_rteEvent = rteEvent;
         if (m_rteEvent != null)
         {
            dbSetRteEvent(m_rteEvent);
         }

         clearShortNameCache();
    }

    /**
     * Rejects a stored child that has no parent (a root), a child in another database, and, for an
     * identifiable child, a short-name clash found by checkAddNewShortNameChild.
     */
    private void checkSetRteEvent( IRteEventInCompositionInstanceRef rteEvent ) throws TresosDBException {
        if (rteEvent == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity)rteEvent).modelGetParent();
        if (rteEvent.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null) {
            if ((rteEvent.dbGetTresosDB() != null) && (dbGetTresosDB() != rteEvent.dbGetTresosDB())) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }

        if (rteEvent instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)rteEvent);
        }
    }

    /**
     * Used by dbDelete; detaches the child through setRteEvent(null), which returns at once when
     * no child is set.
     */
    protected void unsetAllRteEvent() throws TresosDBException {
       setRteEvent((RteEventInCompositionInstanceRef)null);
    }

    @Override
    public IRteEventInCompositionInstanceRef getRteEvent() throws TresosDBException {
        dbLoadRteEvent(false);
        return m_rteEvent;
    }

    @Override
    public IRteEventInCompositionInstanceRef getValidRteEvent() throws TresosDBException {
        if (!isRteEventValid()) {
          throw newInvalidQueryException("RteEvent");
        }
        return getRteEvent();
    }

    @Override
    public boolean isRteEventValid() throws TresosDBException {
        dbLoadRteEvent(false);
        return (m_rteEvent != null);
    }

    @Override
    public boolean isRteEventOptional() {
        return true;
    }

    private void dbSetRteEvent( IRteEventInCompositionInstanceRef rteEvent ) throws TresosDBException {
       dbSetRteEvent(rteEvent, DB_SAVE_BOTH);
    }

    /**
     * Links the child by writing this row's ID into the child table's foreign key column
     * (parameter 1 this ID, parameter 2 the child's ID), the reverse direction of the proxy link.
     * It runs only for a persistent mapping.
     */
    private void dbSetRteEvent( IRteEventInCompositionInstanceRef rteEvent, int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A child not yet stored is saved first so that it has an ID. A stored child is
                // saved again only when its links are requested (ref == DB_SAVE_ASSOCIATIONS).
                if (!rteEvent.dbIsPersistent())
                {
                    ((IPersistentEntity)rteEvent).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)rteEvent).dbSave(m_tresosDB, ref);
                }
                long otherId = rteEvent.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbSetRteEvent");
                try {
                   if (query == null)
                   {
                      query = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbSetRteEvent", accessor.createUpdateRow("SYS2_RteEventInCompositionInstanceRef", "ID", null, new String[]{"RteEventInCompositionInstanceRef_RteEventInCompositionToOsTaskProxyMapping_ID"}));
                   }
                   query.setLong(1, m_dbId);
                   query.setLong(2, otherId);

                   dbExecuteUpdate(query);
                }
                catch (SQLException e) {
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
     * Loads the child link for all cached mappings in one query that selects instance-ref rows by
     * their foreign key column; the mapping ID paired with each child decides which mapping
     * receives it. Slot 1 marks this link loaded, and errors are queued as update failures.
     */
    protected void dbLoadRteEvent( boolean recurse ) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || (!cache.isLoaded(dbGetType(), 1))) {
                    // An empty attribute list means no attribute columns are selected beyond what
                    // the instance-ref loader needs for the ID and the referrer.
                    List<String> dbLoadAttributesRteEvent = Arrays.asList(new String[]{});
                    PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbLoadRteEvent");
                    try {
                       if (query == null)
                       {
                          query = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbLoadRteEvent", accessor.createSelectRow("SYS2_RteEventInCompositionInstanceRef", "ID", null, "RteEventInCompositionInstanceRef_RteEventInCompositionToOsTaskProxyMapping_ID", dbLoadAttributesRteEvent.toArray(new String[dbLoadAttributesRteEvent.size()])));
                       }
                       List<Pair<Long, IRteEventInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, IRteEventInCompositionInstanceRef>>();
                       RteEventInCompositionInstanceRef.dbClassLoadRteEventInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesRteEvent, recurse, referencedIds);
                       m_rteEvent = null;
                       boolean isDbClassLoadRteEventInCompositionToOsTaskProxyMapping = false;
                       for (Pair<Long, IRteEventInCompositionInstanceRef> referencedId: referencedIds)
                       {
                          long id = referencedId.getFirst().longValue();
                          IRteEventInCompositionToOsTaskProxyMapping other = (IRteEventInCompositionToOsTaskProxyMapping)cache.getEntity(dbGetType(), id);

                          if (other == null && !isDbClassLoadRteEventInCompositionToOsTaskProxyMapping)
                          {
                             dbClassLoadRteEventInCompositionToOsTaskProxyMapping(m_tresosDB, false);
                             isDbClassLoadRteEventInCompositionToOsTaskProxyMapping = true;
                             other = (IRteEventInCompositionToOsTaskProxyMapping)cache.getEntity(dbGetType(), id);
                          }

                          if (other instanceof RteEventInCompositionToOsTaskProxyMapping)
                          {
                             ((RteEventInCompositionToOsTaskProxyMapping)other).m_rteEvent = referencedId.getLast();
                          }
                       }
                       // The short-name cache is cleared after the children were reassigned, since
                       // the set of named children may have changed.
                       cache.setLoaded(dbGetType(), 1);
                       clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called from dbSave; with DB_SAVE_ASSOCIATIONS the stored child is saved again so its own
     * links are written too.
     */
    protected void dbSaveRteEvent( int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_rteEvent != null) {
                dbSetRteEvent(m_rteEvent, ref);
            }
        }
    }

    protected void setSwComponentMappingConstraints_( ISwComponentMappingConstraints swComponentMappingConstraints ) {
        setSwComponentMappingConstraints(swComponentMappingConstraints);
    }

    protected SwComponentMappingConstraints getSwComponentMappingConstraints_() {
        dbLoadSwComponentMappingConstraints(false);
        return (SwComponentMappingConstraints)m_swComponentMappingConstraints;
    }

    /**
     * Validates, then delegates to the non-recursive setter, which updates both this mapping and
     * the parent's list.
     */
    @Override
    public void setSwComponentMappingConstraints( ISwComponentMappingConstraints swComponentMappingConstraints ) throws TresosDBException {
         dbLoadSwComponentMappingConstraints(false);
         if (m_swComponentMappingConstraints == swComponentMappingConstraints)
         {
            return;
         }
         checkSetSwComponentMappingConstraints(swComponentMappingConstraints);
         nonRecursiveSetSwComponentMappingConstraints(swComponentMappingConstraints);
    }

    /**
     * Moves this mapping between parents, leaving the old parent's list first. A null parent
     * clears the field, deletes this mapping's row through dbUnsetSwComponentMappingConstraints
     * and detaches it from its database. A new parent receives this mapping in its list, passes
     * its database down through dbSetTresosDB, and then the link step runs, which stores nothing
     * here.
     */
    public void nonRecursiveSetSwComponentMappingConstraints( ISwComponentMappingConstraints swComponentMappingConstraints ) throws TresosDBException {
         dbLoadSwComponentMappingConstraints(false);
         if (m_swComponentMappingConstraints == swComponentMappingConstraints)
         {
            return;
         }

         // The old value is kept so it can be removed from its list and handed to the delete path
         // after the field changes.
         ISwComponentMappingConstraints old = m_swComponentMappingConstraints;
         if (old instanceof SwComponentMappingConstraints)
         {
            ((SwComponentMappingConstraints)old).nonRecursiveRemoveRteEventToOsTaskProxyMapping(this);
         }
         // The field is nulled before the delete, so the nested dbDelete finds no parent, returns
         // from its own unset call and does not come back into this path.
         if (swComponentMappingConstraints == null)
         {
            m_swComponentMappingConstraints = null;
            dbUnsetSwComponentMappingConstraints(old);
            dbSetTresosDB(null);
         }

         m_swComponentMappingConstraints = swComponentMappingConstraints;

         if (m_swComponentMappingConstraints != null)
         {
            if (m_swComponentMappingConstraints instanceof SwComponentMappingConstraints)
            {
               ((SwComponentMappingConstraints)m_swComponentMappingConstraints).nonRecursiveAddRteEventToOsTaskProxyMapping(this);
            }
            // The parent's database is adopted before the link step, so a mapping built in memory
            // and placed under a stored parent gets that database.
            dbSetTresosDB(m_swComponentMappingConstraints.dbGetTresosDB());
            dbSetSwComponentMappingConstraints(m_swComponentMappingConstraints);
         }
    }

    /**
     * Refuses a new parent for a stored mapping that has no parent (treated as a root) and a
     * parent in another database; a null parent always passes.
     */
    private void checkSetSwComponentMappingConstraints( ISwComponentMappingConstraints swComponentMappingConstraints ) throws TresosDBException {
        if (swComponentMappingConstraints == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null) {
            if ((swComponentMappingConstraints.dbGetTresosDB() != null) && (dbGetTresosDB() != swComponentMappingConstraints.dbGetTresosDB())) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllSwComponentMappingConstraints() throws TresosDBException {
       setSwComponentMappingConstraints((SwComponentMappingConstraints)null);
    }

    @Override
    public ISwComponentMappingConstraints getSwComponentMappingConstraints() throws TresosDBException {
        dbLoadSwComponentMappingConstraints(false);
        return m_swComponentMappingConstraints;
    }

    @Override
    public ISwComponentMappingConstraints getValidSwComponentMappingConstraints() throws TresosDBException {
        if (!isSwComponentMappingConstraintsValid()) {
          throw newInvalidQueryException("SwComponentMappingConstraints");
        }
        return getSwComponentMappingConstraints();
    }

    /**
     * Goes through the getter, which performs the same lazy load as the other validity checks.
     */
    @Override
    public boolean isSwComponentMappingConstraintsValid() throws TresosDBException {
        return (getSwComponentMappingConstraints() != null);
    }

    @Override
    public boolean isSwComponentMappingConstraintsOptional() {
        return true;
    }

    private void dbSetSwComponentMappingConstraints( ISwComponentMappingConstraints swComponentMappingConstraints ) throws TresosDBException {
       dbSetSwComponentMappingConstraints(swComponentMappingConstraints, DB_SAVE_BOTH);
    }

    private void dbSetSwComponentMappingConstraints( ISwComponentMappingConstraints swComponentMappingConstraints, int ref ) throws TresosDBException {
        // owner is always the swComponentMappingConstraints -> do nothing
    }

    private void dbUnsetSwComponentMappingConstraints( ISwComponentMappingConstraints swComponentMappingConstraints ) {
       // owner is always the swComponentMappingConstraints -> remove myself from database
       dbDelete();
    }

    /**
     * Same pattern as the other link loads, using slot 2: a join between the parent table and the
     * mapping table on the named ID column pairs each parent with a mapping ID, and each such
     * mapping gets its parent field set. The short-name cache is cleared afterwards.
     */
    protected void dbLoadSwComponentMappingConstraints( boolean recurse ) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || (!cache.isLoaded(dbGetType(), 2))) {
                    List<String> dbLoadAttributesSwComponentMappingConstraints = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbLoadSwComponentMappingConstraints");
                    try {
                       if (query == null)
                       {
                          query = accessor.createPreparedStatement("RteEventInCompositionToOsTaskProxyMapping_dbLoadSwComponentMappingConstraints", accessor.createSelectIdsFromJoin("SYS2_SwComponentMappingConstraints", "ID", null, "SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", "SwComponentMappingConstraints_RteEventToOsTaskProxyMapping_ID", dbLoadAttributesSwComponentMappingConstraints.toArray(new String[dbLoadAttributesSwComponentMappingConstraints.size()])));
                       }
                       List<Pair<Long, ISwComponentMappingConstraints>> referencedIds = new ArrayList<Pair<Long, ISwComponentMappingConstraints>>();
                       SwComponentMappingConstraints.dbClassLoadSwComponentMappingConstraints(m_tresosDB, query, dbLoadAttributesSwComponentMappingConstraints, recurse, referencedIds);
                       m_swComponentMappingConstraints = null;
                       boolean isDbClassLoadRteEventInCompositionToOsTaskProxyMapping = false;
                       for (Pair<Long, ISwComponentMappingConstraints> referencedId: referencedIds)
                       {
                          long id = referencedId.getFirst().longValue();
                          IRteEventInCompositionToOsTaskProxyMapping other = (IRteEventInCompositionToOsTaskProxyMapping)cache.getEntity(dbGetType(), id);

                          if (other == null && !isDbClassLoadRteEventInCompositionToOsTaskProxyMapping)
                          {
                             dbClassLoadRteEventInCompositionToOsTaskProxyMapping(m_tresosDB, false);
                             isDbClassLoadRteEventInCompositionToOsTaskProxyMapping = true;
                             other = (IRteEventInCompositionToOsTaskProxyMapping)cache.getEntity(dbGetType(), id);
                          }

                          if (other instanceof RteEventInCompositionToOsTaskProxyMapping)
                          {
                             ((RteEventInCompositionToOsTaskProxyMapping)other).m_swComponentMappingConstraints = referencedId.getLast();
                          }
                       }
                       // Marked only after all pairs are applied; a caught exception leaves slot 2
                       // unmarked so a later access retries.
                       cache.setLoaded(dbGetType(), 2);
                       clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveSwComponentMappingConstraints( int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_swComponentMappingConstraints != null) {
                dbSetSwComponentMappingConstraints(m_swComponentMappingConstraints, ref);
            }
        }
    }


   /**
    * Lists the container types accepted for this entity; modelGetParent below resolves only a
    * SwComponentMappingConstraints parent.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISwComponentMappingConstraints.class);
   }

    /**
     * Returns the loaded parent or null; the same value drives modelHasParent and the root check
     * in checkSetSwComponentMappingConstraints.
     */
    @Override
    public IClassEntity modelGetParent() {
       IClassEntity parent = (IClassEntity)getSwComponentMappingConstraints();
       if (parent != null) {
          return parent;
       }
       return null;
    }


    @Override
    public boolean modelHasParent() {
       return modelGetParent() != null;
    }


    @Override
    public IClassEntity newInstance() {
        return new RteEventInCompositionToOsTaskProxyMapping();
    }

    /**
     * Names a child by identity: the current rteEvent child yields "rteEvent", any other entity
     * null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IRteEventInCompositionInstanceRef && getRteEvent() == entity) {
            return "rteEvent";
        }
        return null;
    }










    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first call and shared by all instances; the list is unmodifiable.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[]{"rteEvent"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns a new list on each call holding the rteEvent child when one exists, so an empty list
     * means no child.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds() {
       List<IClassEntity> results = new LinkedList<IClassEntity>();
       IClassEntity rteEvent = (IClassEntity)getRteEvent();
       if (rteEvent != null)
       {
            results.add(rteEvent);
       }
       return results;
    }

    /**
     * Only "rteEvent" is a known child name; every other name throws CODE_INVALID_TYPE, as in the
     * other name-based methods below.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds(String name) {
       List<IClassEntity> results = new LinkedList<IClassEntity>();
       switch (name)
       {
          case "rteEvent" :
          {
             IClassEntity rteEvent = (IClassEntity)getRteEvent();
             if (rteEvent != null)
             {
                results.add(rteEvent);
             }
             return results;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
         }
    }

    /**
     * Adding under "rteEvent" replaces the single child through setRteEvent, so the checks in
     * checkSetRteEvent apply; a child of another type throws before anything changes.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
       switch (name)
       {
          case "rteEvent" :
          {
             if (!(child instanceof IRteEventInCompositionInstanceRef))
             {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IRteEventInCompositionInstanceRef.class.getSimpleName());
             }
             setRteEvent((IRteEventInCompositionInstanceRef)child);
             return;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
         }
    }

    /**
     * After the type check, whatever child is currently set is removed, not only the one passed
     * in.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
       switch (name)
       {
          case "rteEvent" :
          {
             if (!(child instanceof IRteEventInCompositionInstanceRef))
             {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IRteEventInCompositionInstanceRef.class.getSimpleName());
             }
             setRteEvent((IRteEventInCompositionInstanceRef)null);
             return;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
         }
    }

    /**
     * The rteEvent child holds one value and, per the next methods, is neither splitable nor
     * ordered.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
       switch (name)
       {
          case "rteEvent" :
             return true;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
         }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
       switch (name)
       {
          case "rteEvent" :
             return false;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
         }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
       switch (name)
       {
          case "rteEvent" :
             return false;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
         }
    }

    /**
     * Built on first call and shared by all instances; the list is unmodifiable.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
       switch (name)
       {
          case "rteEvent" :
             return IRteEventInCompositionInstanceRef.class;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[]{"osTaskProxy"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns a list holding the OS task proxy when one is set; getOsTaskProxy's lazy load and
     * persistence check run before the value is added.
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences() {
       List<IClassEntity> results = new LinkedList<IClassEntity>();
       if (getOsTaskProxy() != null)
       {
          results.add((IClassEntity)getOsTaskProxy());
       }
       return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences(String name) {
       List<IClassEntity> results = new LinkedList<IClassEntity>();
       switch (name)
       {
          case "osTaskProxy" :
          {
             if (getOsTaskProxy() != null)
             {
                results.add((IClassEntity)getOsTaskProxy());
             }
             return results;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
         }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
       switch (name)
       {
          case "osTaskProxy" :
             return false;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
         }
    }

    /**
     * The osTaskProxy reference answers true here, while the splitable and ordered queries answer
     * false; unknown names throw.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
       switch (name)
       {
          case "osTaskProxy" :
             return true;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
         }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
       switch (name)
       {
          case "osTaskProxy" :
             return false;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
         }
    }

    /**
     * Adding under "osTaskProxy" replaces the single reference through setOsTaskProxy; a value
     * that is not an IOsTaskProxy throws CODE_INVALID_TYPE before anything changes.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
       switch (name)
       {
          case "osTaskProxy" :
          {
             if (!(ref instanceof IOsTaskProxy))
             {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IOsTaskProxy.class.getSimpleName());
             }
             setOsTaskProxy((IOsTaskProxy)ref);
             return;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
         }
    }

    /**
     * After the type check, the current reference is cleared whichever proxy was passed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
       switch (name)
       {
          case "osTaskProxy" :
          {
             if (!(ref instanceof IOsTaskProxy))
             {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IOsTaskProxy.class.getSimpleName());
             }
             setOsTaskProxy((IOsTaskProxy)null);
             return;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
         }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
       switch (name)
       {
          case "osTaskProxy" :
             return true;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
         }
    }

    /**
     * Built on first call and shared by all instances; the list is unmodifiable.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
       switch (name)
       {
          case "osTaskProxy" :
             return IOsTaskProxy.class;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
    }

    /**
     * Names appear in the same order as the table columns and dbLoad's attribute list.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
                List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName", "offset"});
                s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise; offset is
     * boxed to Long.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
       switch (name)
       {
          case "category" :
          {
             if (isCategoryValid())
             {
                results.add(getCategory());
             }
             break;
          }
          case "uuid" :
          {
             if (isUuidValid())
             {
                results.add(getUuid());
             }
             break;
          }
          case "shortName" :
          {
             if (isShortNameValid())
             {
                results.add(getShortName());
             }
             break;
          }
          case "offset" :
          {
             if (isOffsetValid())
             {
                results.add(getOffset());
             }
             break;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
         }
       return results;
    }

    /**
     * Collects valid values in the fixed order category, uuid, shortName, offset; invalid ones are
     * left out, so positions do not identify attributes. Example: with only uuid and offset valid,
     * the result has two elements, the UUID and the offset.
     */
    @SuppressWarnings("unchecked")
    public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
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
        if (isOffsetValid())
        {
            results.add(getOffset());
        }
        return results;
    }

    /**
     * String attributes take a String value; offset needs a non-null Long, which is unboxed for
     * setOffset and triggers its immediate save.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
       switch (name)
       {
          case "category" :
          {
             setCategory((String)value);
             break;
          }
          case "uuid" :
          {
             setUuid((String)value);
             break;
          }
          case "shortName" :
          {
             setShortName((String)value);
             break;
          }
          case "offset" :
          {
             setOffset((Long)value);
             break;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
         }

    }

    /**
     * The value argument is ignored; the named attribute is marked invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
       switch (name)
       {
          case "category" :
          {
             setCategoryInvalid();
             break;
          }
          case "uuid" :
          {
             setUuidInvalid();
             break;
          }
          case "shortName" :
          {
             setShortNameInvalid();
             break;
          }
          case "offset" :
          {
             setOffsetInvalid();
             break;
          }
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
         }

    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
       switch (name)
       {
          case "category" :
             return true;
          case "uuid" :
             return true;
          case "shortName" :
             return true;
          case "offset" :
             return true;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
         }
    }

    /**
     * offset reports the primitive long class, the other attributes String.
     */
    public Class<?> modelGetAttributeType(String name) {
       switch (name)
       {
          case "category" :
             return String.class;
          case "uuid" :
             return String.class;
          case "shortName" :
             return String.class;
          case "offset" :
             return long.class;
          default :
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
    }

  /**
   * Checks this instance of {@link IRteEventInCompositionToOsTaskProxyMapping}'s values for its validity. For each issue it encounters, an error is
   * added to the given <code>status</code>.
   *
   * @param verifier The verifier used by this operation to verify the given
   *   <code>element</code>.
   * @param recursive <code>false</code> verifies this element only, <code>true</code>
   *   recursively performs the verification operation down the element tree.
   * @param status The status to which all generated issues are added.
   */
    @Override
    public void verify( IVerifier verifier , boolean recursive , APIOperationStatus status ) {
      // Only an AbstractVerifier runs checks: first the superclass checks, then this type's
      // checks, then, when recursive, the rteEvent child; the OS task proxy is a reference and is
      // not descended into. A null or other verifier adds just one status entry, and only when
      // status is not null.
      if( verifier instanceof AbstractVerifier ) {
      super.verify(verifier,recursive,status);
        ((AbstractVerifier) verifier).verifyRteEventInCompositionToOsTaskProxyMapping( this , status );
        if( recursive ) {
          if( getRteEvent() != null ) {
            getRteEvent().verify(verifier,true,status);
          }
        }
      }
      else if( verifier == null ) {
        if( status != null ) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionToOsTaskProxyMapping"));
        }
      }
      else {
        if( status != null ) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionToOsTaskProxyMapping"));
        }
      }
    }

    /**
     * Returns a <code>Map</code> of all relevant attribute definitions. The keys of the <code>Map</code> are attribute definitions
     * descriptor names, the values are the corresponding attribute definitions.
     *
     * @return all attribute definitions relevant to this class
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // The registry lookup is keyed by the factory's model type and this entity's name string.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"RteEventInCompositionToOsTaskProxyMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"RteEventInCompositionToOsTaskProxyMapping",attributeName);
    }

    /**
     * Returns early when the name is unchanged, comparing null-safely. Outside dbLoad, a mapping
     * with a parent requires a SwComponentMappingConstraints implementation as parent, which is
     * told of the rename before the name changes; both steps run while holding the parent's lock,
     * so other code synchronizing on that parent cannot interleave.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
       if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
          return;
       }
       // During dbLoad the parent is not consulted, so reading a stored name does not cause a
       // rename in the parent.
       if (!m_dbLoop) {
          IEntity parent = getSwComponentMappingConstraints();
          if (parent != null )
          {
             if (!(parent instanceof SwComponentMappingConstraints ))
             {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+SwComponentMappingConstraints.class.getSimpleName());
             }
             synchronized (parent) {
                ((SwComponentMappingConstraints )parent).renameRteEventToOsTaskProxyMapping(this, shortName);
                super.setShortName(shortName);
             }
             return;
          }
       }
       super.setShortName(shortName);
    }

}
