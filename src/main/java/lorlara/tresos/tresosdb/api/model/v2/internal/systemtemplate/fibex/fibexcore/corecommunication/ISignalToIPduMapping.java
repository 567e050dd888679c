/*
 * Stores one mapping that places a signal or a signal group inside a signal I-PDU or an NM PDU.
 * Its seven scalar attributes live in one row of SYS2_ISignalToIPduMapping, and its two references
 * live as foreign-key columns of that row. The static class loaders run a select while holding the
 * DatabaseAccessor lock. They reuse entities already in the PersistentEntityCache and build the
 * rest, which fill themselves either from the shared row or with their own single-row query. Every
 * attribute setter writes straight back through dbSave. References and containers load lazily: the
 * first access runs one join for the whole class, hands the results to every cached mapping, and
 * records this in per-class slots 0 to 3 of the cache. The container setters keep the parent's
 * child list in step, detaching from a container deletes the persistent row, and the generic model
 * methods expose attributes and the two references by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.TransferPropertyEnum;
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

// =====================================================================
/**
 * Implementation of IISignalToIPduMapping.
 */
// =====================================================================
public class ISignalToIPduMapping extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IISignalToIPduMapping,
   IConstants, IModelElementNames {

   /**
    * Bit 0 marks updateIndicationBitPosition as set and bit 1 marks startPosition. These two
    * attributes are primitive longs that cannot hold null, so this mask is their only validity
    * record; the enum attributes use null instead. The mask starts at 0, so both positions count
    * as invalid until a setter or dbLoad sets their bit.
    */
   private long m_validMask = 0;

   /**
    * Protected constructor.
    */
   protected ISignalToIPduMapping() {
      // Used by newInstance. The entity gets a fresh random UUID but no short name, and it stays
      // detached from any database.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates a new entity of type ISignalToIPduMapping.
    *
    * @param shortName The short name to be set in the new entity.
    * @throws TresosDBException
    */
   public ISignalToIPduMapping(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Returns the static type of the IEntity.
    *
    * @return The static type of the IEntity.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IISignalToIPduMapping.class;
   }

   @Override
   public Class<?> dbGetType() {
      return ISignalToIPduMapping.class;
   }

   /**
    * @deprecated Private Constructor for loading. Not for external
    * use.
    */
   @Deprecated
   public ISignalToIPduMapping(TresosDB tresosDB, long id) {
      // The database and id are assigned before dbLoad, which throws if either is missing. Because
      // no result set is passed, dbLoad then runs its own single-row select by id.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * @deprecated Private Constructor for loading. Not for external
    * use.
    */
   @Deprecated
   public ISignalToIPduMapping(TresosDB tresosDB, long id,
      ResultSet result, List<String> attributes) {
      // Reads the attributes from the current row of a result set the caller is iterating, so no
      // extra query runs. The caller keeps ownership: dbLoad does not close a result it did not
      // open, and the caller can move on to its next row.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the superclass call when the database is unchanged. This matters for
      // nonRecursiveSetISignalIPdu and nonRecursiveSetNmPdu, which hand over the container's
      // database even when the entity already belongs to it.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every mapping of the table. The id-only select is prepared once under a fixed name and
    * reused on later calls. Because attributes is passed as null, each entity not already cached
    * runs its own attribute query in the loading constructor, which costs one extra select per new
    * row.
    */
   public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB,
      boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ISignalToIPduMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ISignalToIPduMapping_selectIds", accessor.
            createSelectIds("SYS2_ISignalToIPduMapping", "ID", null, null));
      }
      return dbClassLoadISignalToIPduMapping(tresosDB, selectIds, null, recurse);
   }

   public static IISignalToIPduMapping dbClassLoadISignalToIPduMapping(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepares a statement under the same name on each call rather than looking one up, then
      // binds the requested id as its only parameter.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ISignalToIPduMapping_selectClassById",
         accessor.createSelectRowById("SYS2_ISignalToIPduMapping", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IISignalToIPduMapping> loadedClasses = dbClassLoadISignalToIPduMapping(tresosDB, selectClassById, null, recurse);
      // A missing id, an empty result and a queued SQL error all end in null rather than an
      // exception. When the row exists, the set holds exactly that one entity.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse) {
      // Delegates with no referring-id list, so the last column of the result is not read.
      return dbClassLoadISignalToIPduMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Collects entities in result-set order. A LinkedHashSet drops a repeated entity, so a row
    * returned twice yields one element. SQL failures are queued on the TresosDB instead of thrown,
    * and the set built so far is returned, which is empty when the query itself fails.
    */
   public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IISignalToIPduMapping>> referingIds) {
      LinkedHashSet<IISignalToIPduMapping> classes = new LinkedHashSet<IISignalToIPduMapping>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query and the whole iteration hold the accessor's lock, because the accessor and
         // its named prepared statements are shared by every entity of this database.
         synchronized (accessor) {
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
            int columns = -1;
            // When referring ids are wanted, the query must put the referring row's id in its last
            // column. The column count is read once so each row can fetch that id. Example: a join
            // returning ID, six attributes and the referring id has 8 columns, so getLong(8)
            // supplies the referring id.
            if (referingIds != null) {
               columns = result.getMetaData().getColumnCount();
            }
            while (result.next()) {
               IISignalToIPduMapping o = dbClassLoadCreateClassISignalToIPduMapping(tresosDB, result, attributes);
               // A null comes only from an SQL error that the creator has already queued; that row
               // is skipped and the loop continues with the next one.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IISignalToIPduMapping>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // References are loaded after leaving the synchronized block, once every entity of this
         // batch has been created and cached. The joins started by dbLoadReferenced can then find
         // all of them in the cache.
         if (recurse) {
            for (IISignalToIPduMapping o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   public static LinkedHashMap<String, IISignalToIPduMapping> dbClassLoadIdentifiableISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableISignalToIPduMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Follows the same flow as the set loader but keys the entities by short name, in row order. If
    * two rows share a short name, only the later entity stays in the map, although both are still
    * added to referingIds.
    */
   public static LinkedHashMap<String, IISignalToIPduMapping> dbClassLoadIdentifiableISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IISignalToIPduMapping>> referingIds) {
      LinkedHashMap<String, IISignalToIPduMapping> classes = new LinkedHashMap<String, IISignalToIPduMapping>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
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
            int columns = -1;
            if (referingIds != null) {
               columns = result.getMetaData().getColumnCount();
            }
            while (result.next()) {
               IISignalToIPduMapping o = dbClassLoadCreateClassISignalToIPduMapping(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Keyed by the short name read during loading; an entity whose short name is
               // invalid is stored under whatever getShortName returns.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IISignalToIPduMapping>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (IISignalToIPduMapping o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Turns one row into an entity. Column 1 is the id, and a cached instance wins, so each
    * database row maps to a single object. A new instance loads itself by id when attributes is
    * null, or from this row when the caller supplied the column order. It is cached before being
    * returned so later rows and joins reuse it.
    */
   private static IISignalToIPduMapping dbClassLoadCreateClassISignalToIPduMapping(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IISignalToIPduMapping o = (IISignalToIPduMapping) accessor.getPersistentEntityCache().
            getEntity(ISignalToIPduMapping.class, id);
         if (o == null) {
            if (attributes == null) {
               o = new ISignalToIPduMapping(tresosDB, id);
            }
            else {
               o = new ISignalToIPduMapping(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity(((IPersistentEntity) o));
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
      // Passing nulls makes the two-argument dbLoad issue its own single-row select with the fixed
      // attribute list.
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Without a database id or a TresosDB this throws instead of queuing an error, so callers
      // must set both first, as the loading constructors do.
      if (m_dbId < 0L) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is missing, the method runs its own query. That path replaces both
         // with the fixed attribute list and a fresh result, so a result is never read without its
         // matching column order.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("ISignalToIPduMapping_selectClassSingleAttributes");
            String[] attrs = new String[] { "category","uuid","shortName","updateIndicationBitPosition","packingByteOrder",
            "startPosition","transferProperty" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("ISignalToIPduMapping_selectClassSingleAttributes",
                     accessor.createSelectRowById("SYS2_ISignalToIPduMapping", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // If no row has this id, the method returns false and leaves every field as it was.
               if (result == null || !result.next()) {
                  return false;
               }
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            // While m_dbLoop is set, the setters' dbSave calls return at once and setShortName
            // skips the parent rename call. Restoring the stored values therefore neither writes
            // them back to the row nor touches the container. The finally block clears the flag on
            // every path, including SQL failures.
            m_dbLoop = true;
            int idx;
            // An attribute's column is its position in attributes plus 2, because column 1 holds
            // the row id. Example with the own-query list: category at index 0 is column 2, and
            // transferProperty at index 6 is column 8.
            idx = attributes.indexOf("category") + 2;
            // A column whose metadata type is SQL NULL marks the attribute invalid instead of
            // setting it. The same rule applies to each attribute below.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setCategory(result.getString(idx));
            }
            else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUuid(result.getString(idx));
            }
            else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setShortName(result.getString(idx));
            }
            else {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("updateIndicationBitPosition") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUpdateIndicationBitPosition(result.getLong(idx));
            }
            else {
               setUpdateIndicationBitPositionInvalid();
            }
            idx = attributes.indexOf("packingByteOrder") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               // dbSave writes the enum's toString text, and this reads it back through valueOf. A
               // text that matches no constant makes valueOf throw IllegalArgumentException.
               setPackingByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
            }
            else {
               setPackingByteOrderInvalid();
            }
            idx = attributes.indexOf("startPosition") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setStartPosition(result.getLong(idx));
            }
            else {
               setStartPositionInvalid();
            }
            idx = attributes.indexOf("transferProperty") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setTransferProperty(TransferPropertyEnum.valueOf(result.getString(idx)));
            }
            else {
               setTransferPropertyInvalid();
            }
            // Closes only a result opened here; a result passed in by a class loader stays open
            // for that loader's next row.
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
         // Drops any custom attributes held in memory for this entity, now that the row has been
         // read again.
         m_customAttributes = null;
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Each call loads its reference for the whole class unless that reference's slot is already
      // marked loaded. Passing false also stops the referenced entities from loading their own
      // references in turn.
      dbLoadISignal(false);
      dbLoadISignalGroup(false);
      dbLoadISignalIPdu(false);
      dbLoadNmPdu(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // An entity without a database or without a row id exists only in memory. The setters that
      // call this method therefore do nothing until the entity is saved with a TresosDB.
      if ((m_tresosDB == null) || (m_dbId < 0L)) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Returns while dbLoad is filling fields, so values just read from the row are not written
      // straight back.
      if (m_dbLoop) {
         return;
      }
      // Refuses to move a persisted entity to a different TresosDB; an entity without an id, or
      // one saved to the same database, passes this check.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH; a value of 0 or an unrelated bit is
      // rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Saving an entity that already has an id into an explicitly given database does nothing
      // unless only associations are requested. Attribute updates for a stored entity go through
      // dbSave() with a null database instead.
      if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }
      // A null argument means the entity's current database. A non-null one is adopted, which is
      // how a new entity joins a database on its first save.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // If the entity has a parent container, that container must already belong to the target
      // database. An entity with no parent skips this check.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Begins a transaction only when none is open. The commit below and the rollback in finally
      // act only on a transaction begun here, so a caller's outer transaction stays under the
      // caller's control.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // An association-only save needs an existing row, because the reference columns are
         // updated by row id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0L) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveISignal(DB_SAVE_ASSOCIATIONS);
            dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveNmPdu(DB_SAVE_ASSOCIATIONS);
         }
         else {
            if (m_dbId < 0L) {
               // On the insert path, the seven parameters follow the column list in order. An
               // invalid attribute is stored as SQL NULL, typed VARCHAR for text and enum columns
               // and INTEGER for the two positions.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("ISignalToIPduMapping_insertSingleAttributes",
                        accessor.createInsertRow("SYS2_ISignalToIPduMapping", null, new String[] { "category","uuid","shortName",
                        "updateIndicationBitPosition","packingByteOrder","startPosition","transferProperty" }));
                  }
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(1, getCategory());
                  }
                  else {
                     insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(2, getUuid());
                  }
                  else {
                     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(3, getShortName());
                  }
                  else {
                     insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isUpdateIndicationBitPositionValid()) {
                     insertSingleAttributes.setLong(4, getUpdateIndicationBitPosition());
                  }
                  else {
                     insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  }
                  if (isPackingByteOrderValid()) {
                     insertSingleAttributes.setString(5, getPackingByteOrder().toString());
                  }
                  else {
                     insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                  }
                  if (isStartPositionValid()) {
                     insertSingleAttributes.setLong(6, getStartPosition());
                  }
                  else {
                     insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                  }
                  if (isTransferPropertyValid()) {
                     insertSingleAttributes.setString(7, getTransferProperty().toString());
                  }
                  else {
                     insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                  }
                  // Anything other than exactly one inserted row queues an error and returns. The
                  // finally block then rolls back the transaction if it was opened here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated id makes the entity persistent. It has to be in place before the
                  // cache entry and the reference columns are written, since both are keyed by it.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // A plain DB_SAVE_BOTH save of a new entity also writes its two reference columns.
               // The container save calls that follow it write nothing.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveISignal(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
                  dbSaveNmPdu(DB_SAVE_ASSOCIATIONS);
               }
            }
            else {
               // On the update path, the parameter order matches the insert, and the row id is
               // bound as parameter 8 to select the row being updated.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("ISignalToIPduMapping_updateSingleAttributes",
                        accessor.createUpdateRow("SYS2_ISignalToIPduMapping", "ID", null, new String[] { "category","uuid","shortName",
                        "updateIndicationBitPosition","packingByteOrder","startPosition","transferProperty" }));
                  }
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(1, getCategory());
                  }
                  else {
                     updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(2, getUuid());
                  }
                  else {
                     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(3, getShortName());
                  }
                  else {
                     updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isUpdateIndicationBitPositionValid()) {
                     updateSingleAttributes.setLong(4, getUpdateIndicationBitPosition());
                  }
                  else {
                     updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  }
                  if (isPackingByteOrderValid()) {
                     updateSingleAttributes.setString(5, getPackingByteOrder().toString());
                  }
                  else {
                     updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                  }
                  if (isStartPositionValid()) {
                     updateSingleAttributes.setLong(6, getStartPosition());
                  }
                  else {
                     updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                  }
                  if (isTransferPropertyValid()) {
                     updateSingleAttributes.setString(7, getTransferProperty().toString());
                  }
                  else {
                     updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                  }
                  updateSingleAttributes.setLong(8, m_dbId);
                  // A count other than 1, such as 0 when no row has this id, queues an error and
                  // returns, which leads to the rollback in finally.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ISignalToIPduMapping"));
                     return;
                  }
               }
               catch (TresosDBException e) {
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
         return;
      }
      finally {
         // Rolls back only when a transaction begun here is still open, as happens after an early
         // return or an exception; a committed transaction ends normally.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // An entity that is not persistent has no row, custom attributes or cache entry to remove.
      if (!dbIsPersistent()) {
         return;
      }
      
      // References are cleared first, which writes NULL into their columns. Clearing a container
      // calls back into dbDelete through dbUnsetISignalIPdu or dbUnsetNmPdu.
      unsetAllISignal();
      unsetAllISignalGroup();
      unsetAllISignalIPdu();
      unsetAllNmPdu();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Removes the custom attributes before the row itself.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("ISignalToIPduMapping_removeSingleAttributes",
                  accessor.deleteRowById("SYS2_ISignalToIPduMapping", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The returned row count is not checked; a failure shows up only as a queued error.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // The cache removal and the reset of database and id happen even if the delete queued an
      // error, which leaves the entity in memory as not persistent. A later dbSave with a TresosDB
      // would then take the insert path and create a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
      
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Supplies the model type used to look up custom attribute definitions.
      return TresosDBFactory.getInstance();
   }

   /**
    * The two long positions depend on m_validMask for validity, while the enum fields count as
    * valid when they are non-null.
    */
   protected long m_updateIndicationBitPosition;
   protected ByteOrderEnum m_packingByteOrder;
   protected long m_startPosition;
   protected TransferPropertyEnum m_transferProperty;
   /**
    * The reference and container fields are filled lazily by the dbLoad methods below, which may
    * also set them on other cached mappings. Read them through the getters so the load runs first.
    */
   private IISignal m_iSignal;
   private IISignalGroup m_iSignalGroup;
   private IISignalIPdu m_iSignalIPdu;
   private INmPdu m_nmPdu;

   /**
    * Sets updateIndicationBitPosition.
    *
    * @param updateIndicationBitPosition the update indication bit position.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setUpdateIndicationBitPosition(long updateIndicationBitPosition) throws TresosDBException {
      // Any long, including a negative one, is accepted. Bit 0 is set before the save so the
      // insert or update writes the value instead of NULL.
      m_updateIndicationBitPosition = updateIndicationBitPosition;
      m_validMask |= (1L << 0);
      dbSave();
   }

   /**
    * Gets the attribute updateIndicationBitPosition.
    *
    * @return the update indication bit position.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized long getUpdateIndicationBitPosition() {
      // Returns the field even when bit 0 is clear: 0 on a new entity, or the last value after
      // setUpdateIndicationBitPositionInvalid.
      return m_updateIndicationBitPosition;
   }

   /**
    * Gets the attribute updateIndicationBitPosition. If the attribute is not valid a invalid query exception is thrown.
    *
    * @return the update indication bit position.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized long getValidUpdateIndicationBitPosition() throws TresosDBException {
      if (!isUpdateIndicationBitPositionValid()) {
         throw newInvalidQueryException("UpdateIndicationBitPosition");
      }
      return getUpdateIndicationBitPosition();
   }

   /**
    * Checks if the attribute updateIndicationBitPosition is valid.
    *
    * @return true, if the attribute is valid, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized boolean isUpdateIndicationBitPositionValid() {
      // Example: mask 0b10, where only startPosition is set, gives 0b10 & 0b01 = 0, so the result
      // is false.
      return (m_validMask & (1L << 0)) == (1L << 0);
   }

   /**
    * Checks if the attribute updateIndicationBitPosition is optional.
    *
    * @return true, if the attribute is optional, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized boolean isUpdateIndicationBitPositionOptional() {
      return true;
   }

   /**
    * Marks updateIndicationBitPosition as invalid.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setUpdateIndicationBitPositionInvalid() throws TresosDBException {
      // Clears only bit 0. The old number stays in the field, but the save writes NULL to its
      // column.
      m_validMask &= ~(1L << 0);
      dbSave();
   }

   /**
    * Sets packingByteOrder.
    *
    * @param packingByteOrder the packing byte order.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setPackingByteOrder(ByteOrderEnum packingByteOrder) throws TresosDBException {
      // Passing null has the same effect as setPackingByteOrderInvalid, since validity means the
      // field is non-null; the save then stores SQL NULL.
      m_packingByteOrder = packingByteOrder;
      dbSave();
   }

   /**
    * Gets the attribute packingByteOrder.
    *
    * @return the packing byte order.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized ByteOrderEnum getPackingByteOrder() {
      return m_packingByteOrder;
   }

   /**
    * Gets the attribute packingByteOrder. If the attribute is not valid a invalid query exception is thrown.
    *
    * @return the packing byte order.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized ByteOrderEnum getValidPackingByteOrder() throws TresosDBException {
      if (!isPackingByteOrderValid()) {
         throw newInvalidQueryException("PackingByteOrder");
      }
      return getPackingByteOrder();
   }

   /**
    * Checks if the attribute packingByteOrder is valid.
    *
    * @return true, if the attribute is valid, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized boolean isPackingByteOrderValid() {
      // A null field is the only invalid state; any enum constant counts as valid.
      return m_packingByteOrder != null;
   }

   /**
    * Checks if the attribute packingByteOrder is optional.
    *
    * @return true, if the attribute is optional, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized boolean isPackingByteOrderOptional() {
      return true;
   }

   /**
    * Marks packingByteOrder as invalid.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setPackingByteOrderInvalid() throws TresosDBException {
      // Clearing the field invalidates the value, and the save writes NULL to its column.
      m_packingByteOrder = null;
      dbSave();
   }

   /**
    * Sets startPosition.
    *
    * @param startPosition the start position.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setStartPosition(long startPosition) throws TresosDBException {
      m_startPosition = startPosition;
      // Bit 1 belongs to startPosition; the updateIndicationBitPosition bit is left untouched.
      m_validMask |= (1L << 1);
      dbSave();
   }

   /**
    * Gets the attribute startPosition.
    *
    * @return the start position.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized long getStartPosition() {
      return m_startPosition;
   }

   /**
    * Gets the attribute startPosition. If the attribute is not valid a invalid query exception is thrown.
    *
    * @return the start position.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized long getValidStartPosition() throws TresosDBException {
      if (!isStartPositionValid()) {
         throw newInvalidQueryException("StartPosition");
      }
      return getStartPosition();
   }

   /**
    * Checks if the attribute startPosition is valid.
    *
    * @return true, if the attribute is valid, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized boolean isStartPositionValid() {
      // Example: mask 0b01, where only the update bit position is set, gives 0b01 & 0b10 = 0, so
      // the result is false.
      return (m_validMask & (1L << 1)) == (1L << 1);
   }

   /**
    * Checks if the attribute startPosition is optional.
    *
    * @return true, if the attribute is optional, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized boolean isStartPositionOptional() {
      return true;
   }

   /**
    * Marks startPosition as invalid.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setStartPositionInvalid() throws TresosDBException {
      // Clears only bit 1 and keeps the stored number, which the save writes as NULL.
      m_validMask &= ~(1L << 1);
      dbSave();
   }

   /**
    * Sets transferProperty.
    *
    * @param transferProperty the transfer property.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setTransferProperty(TransferPropertyEnum transferProperty) throws TresosDBException {
      // As with packingByteOrder, null is treated as invalid and persisted as SQL NULL.
      m_transferProperty = transferProperty;
      dbSave();
   }

   /**
    * Gets the attribute transferProperty.
    *
    * @return the transfer property.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized TransferPropertyEnum getTransferProperty() {
      return m_transferProperty;
   }

   /**
    * Gets the attribute transferProperty. If the attribute is not valid a invalid query exception is thrown.
    *
    * @return the transfer property.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized TransferPropertyEnum getValidTransferProperty() throws TresosDBException {
      if (!isTransferPropertyValid()) {
         throw newInvalidQueryException("TransferProperty");
      }
      return getTransferProperty();
   }

   /**
    * Checks if the attribute transferProperty is valid.
    *
    * @return true, if the attribute is valid, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized boolean isTransferPropertyValid() {
      return m_transferProperty != null;
   }

   /**
    * Checks if the attribute transferProperty is optional.
    *
    * @return true, if the attribute is optional, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized boolean isTransferPropertyOptional() {
      return true;
   }

   /**
    * Marks transferProperty as invalid.
    *
    * @throws TresosDBException
    */
   @Override
   public synchronized void setTransferPropertyInvalid() throws TresosDBException {
      m_transferProperty = null;
      dbSave();
   }

   /**
    * Sets iSignal.
    *
    * @param iSignal referenced Signal
    *
    * @throws TresosDBException
    */
   protected void setISignal_(IISignal iSignal) {
      // Delegates unchanged to setISignal, including the database check and the column write.
      setISignal(iSignal);
   }

   /**
    * Gets the low level instance of the reference.
    *
    * @return referenced IISignal object.
    *
    * @throws TresosDBException
    */
   protected ISignal getISignal_() {
      // Loads and checks the reference like getISignal, then casts to the implementation class. A
      // referenced IISignal of another implementation makes the cast throw ClassCastException.
      dbLoadISignal(false);
      checkISignal();
      return (ISignal) m_iSignal;
   }

   /**
    * Sets iSignal.
    *
    * @param iSignal referenced Signal
    *
    * @throws TresosDBException
    */
   @Override
   public void setISignal(IISignal iSignal) throws TresosDBException {
      // The reference is loaded first so the identity check compares against the stored value
      // rather than an unloaded null. Setting the current object again writes nothing.
      dbLoadISignal(false);
      if (m_iSignal == iSignal) {
         return;
      }
      // The database check runs before the old reference is unset, so a rejected value leaves the
      // old reference and its column as they were.
      checkSetISignal(iSignal);
      // The old column value is cleared before the new id is written. After both steps,
      // m_dbIsSetISignal is true only if the new write succeeded.
      if (m_iSignal != null) {
         dbUnsetISignal(m_iSignal);
      }
      m_iSignal = iSignal;
      if (m_iSignal != null) {
         dbSetISignal(m_iSignal);
      }
   }

   private void checkSetISignal(IISignal iSignal) throws TresosDBException {
      if (iSignal == null) {
         return;
      }
      // A reference is allowed while either side has no database; only two different TresosDB
      // instances are rejected.
      if ((dbGetTresosDB() != null) && (iSignal.dbGetTresosDB() != null) && (dbGetTresosDB() != iSignal.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllISignal() throws TresosDBException {
       // Clears through the setter, so a persistent mapping also gets NULL written into its signal
       // column.
       setISignal(null);
   }

   /**
    * Gets iSignal.
    *
    * @return referenced IISignal object.
    *
    * @throws TresosDBException
    */
   @Override
   public IISignal getISignal() throws TresosDBException {
      dbLoadISignal(false);
      // checkISignal may clear the reference before it is returned, so a target that is no longer
      // persistent reads as null.
      checkISignal();
      return m_iSignal;
   }

   /**
    * Gets iSignal. If the reference is not valid a invalid query exception is thrown.
    *
    * @return referenced IISignal object.
    *
    * @throws TresosDBException
    */
   @Override
   public IISignal getValidISignal() throws TresosDBException {
      // Validity is checked through isISignalValid, which runs the same load and check that
      // getISignal would.
      if (!isISignalValid()) {
         throw newInvalidQueryException("ISignal");
      }
      return getISignal();
   }

   /**
    * Checks if the reference iSignal is valid.
    *
    * @return true, if the reference is valid, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public boolean isISignalValid() throws TresosDBException {
      dbLoadISignal(false);
      checkISignal();
      return m_iSignal != null;
   }

   /**
    * Checks if the reference iSignal is optional.
    *
    * @return true, if the reference is optional, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public boolean isISignalOptional() {
      return true;
   }

   private void checkISignal() throws TresosDBException {
      // A persistent mapping that points at an entity no longer persistent drops the reference,
      // and setISignal also writes NULL to the column. A mapping that is not persistent keeps the
      // reference.
      if (dbIsPersistent() && (m_iSignal != null) && (!m_iSignal.dbIsPersistent())) {
         setISignal(null);
      }
   }

   private void dbSetISignal(IISignal iSignal) throws TresosDBException {
      dbSetISignal(iSignal, DB_SAVE_BOTH);
   }

   /**
    * True once the signal column holds the current reference's id. It prevents rewriting the same
    * value and lets dbUnsetISignal skip the NULL write when nothing was written.
    */
   private boolean m_dbIsSetISignal = false;

   /**
    * The ref argument is not consulted; every call that reaches the write performs the same
    * single-column update.
    */
   private void dbSetISignal(IISignal iSignal, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // A persistent mapping may only reference a persistent signal, because the column
            // stores the target's database id. This case throws rather than queuing an error.
            if (!iSignal.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "ISignalToIPduMapping", "iSignal", getNearestIdentifiableAsPath(), "IISignal"));
            }
            if (!m_dbIsSetISignal) {
               long otherId = iSignal.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbSetISignal");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ISignalToIPduMapping_dbSetISignal", accessor.createUpdateRow(
                        "SYS2_ISignalToIPduMapping", "ID", null, new String[] {"ISignalToIPduMapping_ISignal_ID"}));
                  }
                  // Parameter 1 is the foreign-key value and parameter 2 is this row's id. The
                  // flag is set only when the update did not throw, so after a queued error it
                  // stays false and a later save tries again.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetISignal = true;
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetISignal(IISignal iSignal) {
      // Writes NULL only if this mapping is stored and its column was written. The flag is reset
      // in every case so the next set writes its id.
      if (dbIsPersistent() && m_dbIsSetISignal) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbSetISignal");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalToIPduMapping_dbSetISignal", accessor.createUpdateRow(
                     "SYS2_ISignalToIPduMapping", "ID", null, new String[] {"ISignalToIPduMapping_ISignal_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetISignal = false;
   }

   protected void dbLoadISignal(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // Returns early when not recursing and slot 0 of this class is already loaded. The
            // slot is shared by all mappings, so one load serves the whole class and later getters
            // skip the query.
            if (!(recurse || !cache.isLoaded(dbGetType(), 0))) {
               return;
            }
            // The join selects the signals referenced by any mapping row, with these attributes in
            // this order. dbClassLoadISignal can then build them from the same rows and read each
            // referring mapping id from the last column.
            List<String> dbLoadAttributesISignal = Arrays.asList(new String[] { "category","uuid","shortName","length","dataTypePolicy","ISignalType" });
            PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadISignal");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalToIPduMapping_dbLoadISignal",
                     accessor.createSelectIdsFromJoin("SYS2_ISignal", "ID", null,
                        "SYS2_ISignalToIPduMapping", "ID", "ISignalToIPduMapping_ISignal_ID", dbLoadAttributesISignal.toArray(new String[] {})));
               }
               List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
               ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse, referencedIds);
               // Cleared before the distribution loop so this mapping ends with null when no row
               // references a signal for it. Mappings found in the join get their signal set
               // below.
               m_iSignal = null;
               boolean isDbClassLoadISignalToIPduMapping = false;
               for (Pair<Long, IISignal> referencedId: referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalToIPduMapping other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
                  // A referring mapping missing from the cache triggers one load of the whole
                  // class, at most once per call. A mapping still absent afterwards is skipped.
                  if ((other == null) && !isDbClassLoadISignalToIPduMapping) {
                     dbClassLoadISignalToIPduMapping(m_tresosDB, false);
                     isDbClassLoadISignalToIPduMapping = true;
                     other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
                  }
                  // The flag is set together with the field because the value came from the
                  // column, so a later save does not rewrite it.
                  if (other instanceof ISignalToIPduMapping) {
                     ((ISignalToIPduMapping) other).m_iSignal = referencedId.getLast();
                     ((ISignalToIPduMapping) other).m_dbIsSetISignal = true;
                  }
               }
               // Marked loaded only when the handler was not reached; after a failure the next
               // access runs the join again.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveISignal(int ref) throws TresosDBException {
      // Writes nothing for a mapping that is not persistent or has no signal. m_dbIsSetISignal
      // then decides whether the column is actually updated.
      if (dbIsPersistent() && (m_iSignal != null)) {
         dbSetISignal(m_iSignal, ref);
      }
   }

   /**
    * Sets iSignalGroup.
    *
    * @param iSignalGroup referenced signal group
    *
    * @throws TresosDBException
    */
   protected void setISignalGroup_(IISignalGroup iSignalGroup) {
      // Delegates unchanged to setISignalGroup.
      setISignalGroup(iSignalGroup);
   }

   /**
    * Gets the low level instance of the reference.
    *
    * @return referenced IISignalGroup object.
    *
    * @throws TresosDBException
    */
   protected ISignalGroup getISignalGroup_() {
      // Like getISignal_, loads and checks the group, then casts to the implementation class;
      // another IISignalGroup implementation fails the cast.
      dbLoadISignalGroup(false);
      checkISignalGroup();
      return (ISignalGroup) m_iSignalGroup;
   }

   /**
    * Sets iSignalGroup.
    *
    * @param iSignalGroup referenced signal group
    *
    * @throws TresosDBException
    */
   @Override
   public void setISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException {
      // Uses the same protocol as setISignal: load, identity check, database check, clear the old
      // column, then write the new id.
      dbLoadISignalGroup(false);
      if (m_iSignalGroup == iSignalGroup) {
         return;
      }
      checkSetISignalGroup(iSignalGroup);
      if (m_iSignalGroup != null) {
         dbUnsetISignalGroup(m_iSignalGroup);
      }
      m_iSignalGroup = iSignalGroup;
      if (m_iSignalGroup != null) {
         dbSetISignalGroup(m_iSignalGroup);
      }
   }

   private void checkSetISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException {
      if (iSignalGroup == null) {
         return;
      }
      // Rejects only a group from a different TresosDB; either side may still be without a
      // database.
      if ((dbGetTresosDB() != null) && (iSignalGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != iSignalGroup.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllISignalGroup() throws TresosDBException {
       // Clears through the setter, so the group column is set to NULL when the mapping is
       // persistent.
       setISignalGroup(null);
   }

   /**
    * Gets iSignalGroup.
    *
    * @return referenced IISignalGroup object.
    *
    * @throws TresosDBException
    */
   @Override
   public IISignalGroup getISignalGroup() throws TresosDBException {
      dbLoadISignalGroup(false);
      // May clear a group that is no longer persistent before returning it.
      checkISignalGroup();
      return m_iSignalGroup;
   }

   /**
    * Gets iSignalGroup. If the reference is not valid a invalid query exception is thrown.
    *
    * @return referenced IISignalGroup object.
    *
    * @throws TresosDBException
    */
   @Override
   public IISignalGroup getValidISignalGroup() throws TresosDBException {
      if (!isISignalGroupValid()) {
         throw newInvalidQueryException("ISignalGroup");
      }
      return getISignalGroup();
   }

   /**
    * Checks if the reference iSignalGroup is valid.
    *
    * @return true, if the reference is valid, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public boolean isISignalGroupValid() throws TresosDBException {
      dbLoadISignalGroup(false);
      checkISignalGroup();
      return m_iSignalGroup != null;
   }

   /**
    * Checks if the reference iSignalGroup is optional.
    *
    * @return true, if the reference is optional, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public boolean isISignalGroupOptional() {
      return true;
   }

   private void checkISignalGroup() throws TresosDBException {
      // A persistent mapping drops a group that has lost its persistence, and writes NULL for it.
      if (dbIsPersistent() && (m_iSignalGroup != null) && (!m_iSignalGroup.dbIsPersistent())) {
         setISignalGroup(null);
      }
   }

   private void dbSetISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException {
      dbSetISignalGroup(iSignalGroup, DB_SAVE_BOTH);
   }

   /**
    * True while the group column holds the current group's id. It guards against duplicate writes
    * and against NULL writes for a column never set.
    */
   private boolean m_dbIsSetISignalGroup = false;

   private void dbSetISignalGroup(IISignalGroup iSignalGroup, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // A persistent mapping cannot reference a group that has no database id; this throws.
            if (!iSignalGroup.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "ISignalToIPduMapping", "iSignalGroup", getNearestIdentifiableAsPath(), "IISignalGroup"));
            }
            if (!m_dbIsSetISignalGroup) {
               long otherId = iSignalGroup.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbSetISignalGroup");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ISignalToIPduMapping_dbSetISignalGroup", accessor.createUpdateRow(
                        "SYS2_ISignalToIPduMapping", "ID", null, new String[] {"ISignalToIPduMapping_ISignalGroup_ID"}));
                  }
                  // The group's id goes into the single updated column, and this row's id selects
                  // the row. The flag is set only after a successful update.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetISignalGroup = true;
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetISignalGroup(IISignalGroup iSignalGroup) {
      // The NULL write is skipped when the column was never set. The flag is cleared either way.
      if (dbIsPersistent() && m_dbIsSetISignalGroup) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbSetISignalGroup");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalToIPduMapping_dbSetISignalGroup", accessor.createUpdateRow(
                     "SYS2_ISignalToIPduMapping", "ID", null, new String[] {"ISignalToIPduMapping_ISignalGroup_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetISignalGroup = false;
   }

   protected void dbLoadISignalGroup(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // Slot 1 of the class load flags belongs to the signal group reference and is set once
            // the join has been distributed.
            if (!(recurse || !cache.isLoaded(dbGetType(), 1))) {
               return;
            }
            // Only the three identifiable attributes are selected, in this order, for building the
            // groups from the joined rows.
            List<String> dbLoadAttributesISignalGroup = Arrays.asList(new String[] { "category","uuid","shortName" });
            PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadISignalGroup");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalToIPduMapping_dbLoadISignalGroup",
                     accessor.createSelectIdsFromJoin("SYS2_ISignalGroup", "ID", null,
                        "SYS2_ISignalToIPduMapping", "ID", "ISignalToIPduMapping_ISignalGroup_ID", dbLoadAttributesISignalGroup.toArray(new String[] {})));
               }
               List<Pair<Long, IISignalGroup>> referencedIds = new ArrayList<Pair<Long, IISignalGroup>>();
               ISignalGroup.dbClassLoadISignalGroup(m_tresosDB, query, dbLoadAttributesISignalGroup, recurse, referencedIds);
               // Reset before distribution so a mapping not named in the join ends with no group.
               m_iSignalGroup = null;
               boolean isDbClassLoadISignalToIPduMapping = false;
               for (Pair<Long, IISignalGroup> referencedId: referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalToIPduMapping other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
                  // Loads the whole class at most once when a referring mapping is not cached;
                  // mappings that are still absent are skipped.
                  if ((other == null) && !isDbClassLoadISignalToIPduMapping) {
                     dbClassLoadISignalToIPduMapping(m_tresosDB, false);
                     isDbClassLoadISignalToIPduMapping = true;
                     other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
                  }
                  // Assigns the group and marks its column as already written on the referring
                  // mapping, which may be an instance other than this one.
                  if (other instanceof ISignalToIPduMapping) {
                     ((ISignalToIPduMapping) other).m_iSignalGroup = referencedId.getLast();
                     ((ISignalToIPduMapping) other).m_dbIsSetISignalGroup = true;
                  }
               }
               cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveISignalGroup(int ref) throws TresosDBException {
      // Writes the group column only if this entity is stored, a group is set and the column has
      // not yet been written.
      if (dbIsPersistent() && (m_iSignalGroup != null)) {
         dbSetISignalGroup(m_iSignalGroup, ref);
      }
   }

   /**
    * Sets iSignalIPdu.
    *
    * @param iSignalIPdu the containing signal I-PDU.
    *
    * @throws TresosDBException
    */
   protected void setISignalIPdu_(IISignalIPdu iSignalIPdu) {
      // Delegates unchanged to setISignalIPdu, including the container checks.
      setISignalIPdu(iSignalIPdu);
   }

   /**
    * Gets the low level instance of the containment.
    *
    * @return IISignalIPdu object.
    *
    * @throws TresosDBException
    */
   protected ISignalIPdu getISignalIPdu_() {
      // Unlike getISignal_, no persistence check is made on the container before the cast.
      dbLoadISignalIPdu(false);
      return (ISignalIPdu) m_iSignalIPdu;
   }

   /**
    * Sets iSignalIPdu.
    *
    * @param iSignalIPdu the containing signal I-PDU, null to detach from parent.
    *
    * @throws TresosDBException
    */
   @Override
   public void setISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
      // The load and identity check make a repeated set a no-op. checkSetISignalIPdu then runs
      // before any state changes.
      dbLoadISignalIPdu(false);
      if (m_iSignalIPdu == iSignalIPdu) {
         return;
      }
      checkSetISignalIPdu(iSignalIPdu);
      nonRecursiveSetISignalIPdu(iSignalIPdu);
   }

   /**
    * Changes the container without the public checks. Even when called directly, it keeps the old
    * and new containers' child lists in step through their nonRecursive methods.
    */
   public void nonRecursiveSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
      dbLoadISignalIPdu(false);
      if (m_iSignalIPdu == iSignalIPdu) {
         return;
      }
      IISignalIPdu old = m_iSignalIPdu;
      // The old container drops this child first. An old container that is not an ISignalIPdu
      // instance is left as it is.
      if (old instanceof ISignalIPdu) {
         ((ISignalIPdu) old).nonRecursiveRemoveISignalToPduMapping(this);
      }
      // Detaching clears the field before dbUnsetISignalIPdu, which deletes this mapping through
      // dbDelete. Clearing first means the nested setISignalIPdu(null) inside dbDelete sees no
      // change and returns. Afterwards the entity leaves its database.
      if (iSignalIPdu == null) {
         m_iSignalIPdu = null;
         dbUnsetISignalIPdu(old);
         dbSetTresosDB(null);
      }
      // For a null argument this assignment changes nothing. For a container, it attaches the
      // mapping and the entity takes over the container's database.
      m_iSignalIPdu = iSignalIPdu;
      if (m_iSignalIPdu != null) {
         if (m_iSignalIPdu instanceof ISignalIPdu) {
            ((ISignalIPdu) m_iSignalIPdu).nonRecursiveAddISignalToPduMapping(this);
         }
         // The entity joins the container's database before the container slot is saved.
         dbSetTresosDB(m_iSignalIPdu.dbGetTresosDB());
         dbSetISignalIPdu(m_iSignalIPdu);
      }
   }

   private void checkSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
      if (iSignalIPdu == null) {
         return;
      }
      // A mapping that is in a database but has neither container is treated as a root and cannot
      // be given one. The modelHasParent call loads both containers.
      if ((dbGetTresosDB() != null) && !(modelHasParent())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Rejects a container from a different TresosDB; a container or mapping without a database
      // passes.
      if ((dbGetTresosDB() != null) && (iSignalIPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != iSignalIPdu.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllISignalIPdu() throws TresosDBException {
       // Detaching through the setter deletes a persistent mapping from the database, not just its
       // link.
       setISignalIPdu(null);
   }

   /**
    * Gets the iSignalIPdu.
    *
    * @return IISignalIPdu object, or null if not contained.
    *
    * @throws TresosDBException
    */
   @Override
   public IISignalIPdu getISignalIPdu() throws TresosDBException {
      dbLoadISignalIPdu(false);
      return m_iSignalIPdu;
   }

   /**
    * Gets iSignalIPdu. If the containment is not valid a invalid query exception is thrown.
    *
    * @return IISignalIPdu object.
    *
    * @throws TresosDBException
    */
   @Override
   public IISignalIPdu getValidISignalIPdu() throws TresosDBException {
      if (!isISignalIPduValid()) {
         throw newInvalidQueryException("ISignalIPdu");
      }
      return getISignalIPdu();
   }

   /**
    * Checks if the containment iSignalIPdu is set.
    */
   @Override
   public boolean isISignalIPduValid() throws TresosDBException {
      // Runs the lazy load through getISignalIPdu, so the answer reflects the database.
      return getISignalIPdu() != null;
   }

   /**
    * Checks if the containment iSignalIPdu is optional.
    *
    * @return true, if the containment is optional, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public boolean isISignalIPduOptional() {
      return true;
   }

   private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
      dbSetISignalIPdu(iSignalIPdu, DB_SAVE_BOTH);
   }

   private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu, int ref) throws TresosDBException {
   }

   private void dbUnsetISignalIPdu(IISignalIPdu iSignalIPdu) {
      // Losing its container removes this mapping from the database entirely.
      dbDelete();
   }

   protected void dbLoadISignalIPdu(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // Slot 2 of the class load flags records that the signal I-PDU containers have been
            // joined.
            if (!(recurse || !cache.isLoaded(dbGetType(), 2))) {
               return;
            }
            // The attribute order is passed both to the join and to dbClassLoadISignalIPdu, which
            // builds each PDU from the joined row.
            List<String> dbLoadAttributesISignalIPdu = Arrays.asList(new String[] { "length","metaDataLength","hasDynamicLength","category","uuid","shortName","unusedBitPattern" });
            PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadISignalIPdu");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalToIPduMapping_dbLoadISignalIPdu",
                     accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type",
                        "SYS2_ISignalToIPduMapping", "ID", "ISignalIPdu_ISignalToPduMapping_ID", dbLoadAttributesISignalIPdu.toArray(new String[] {})));
               }
               List<Pair<Long, IISignalIPdu>> referencedIds = new ArrayList<Pair<Long, IISignalIPdu>>();
               ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB, query, dbLoadAttributesISignalIPdu, recurse, referencedIds);
               // Reset before distribution so a mapping not contained in any signal I-PDU ends
               // with null.
               m_iSignalIPdu = null;
               boolean isDbClassLoadISignalToIPduMapping = false;
               for (Pair<Long, IISignalIPdu> referencedId: referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalToIPduMapping other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
                  // Loads the whole class at most once when a contained mapping is not cached yet.
                  if ((other == null) && !isDbClassLoadISignalToIPduMapping) {
                     dbClassLoadISignalToIPduMapping(m_tresosDB, false);
                     isDbClassLoadISignalToIPduMapping = true;
                     other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
                  }
                  // Only the field is set; the container has no column-write flag in this class.
                  if (other instanceof ISignalToIPduMapping) {
                     ((ISignalToIPduMapping) other).m_iSignalIPdu = referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(), 2);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               // Failures here are queued as FAILED_UPDATE, whereas the reference loaders queue
               // FAILED_SELECT.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveISignalIPdu(int ref) throws TresosDBException {
      if (dbIsPersistent() && (m_iSignalIPdu != null)) {
         dbSetISignalIPdu(m_iSignalIPdu, ref);
      }
   }

   /**
    * Sets nmPdu.
    *
    * @param nmPdu the containing NM PDU.
    *
    * @throws TresosDBException
    */
   protected void setNmPdu_(INmPdu nmPdu) {
      // Delegates unchanged to setNmPdu.
      setNmPdu(nmPdu);
   }

   /**
    * Gets the low level instance of the containment.
    *
    * @return INmPdu object.
    *
    * @throws TresosDBException
    */
   protected NmPdu getNmPdu_() {
      // Returns the container cast to the implementation class after loading, with no persistence
      // check.
      dbLoadNmPdu(false);
      return (NmPdu) m_nmPdu;
   }

   /**
    * Sets nmPdu.
    *
    * @param nmPdu the containing NM PDU, null to detach from parent.
    *
    * @throws TresosDBException
    */
   @Override
   public void setNmPdu(INmPdu nmPdu) throws TresosDBException {
      // Mirrors setISignalIPdu: load, identity check, container checks, then the non-recursive
      // switch.
      dbLoadNmPdu(false);
      if (m_nmPdu == nmPdu) {
         return;
      }
      checkSetNmPdu(nmPdu);
      nonRecursiveSetNmPdu(nmPdu);
   }

   /**
    * Keeps the old and new NM PDUs' child lists in step through their nonRecursive methods,
    * without the public checks.
    */
   public void nonRecursiveSetNmPdu(INmPdu nmPdu) throws TresosDBException {
      dbLoadNmPdu(false);
      if (m_nmPdu == nmPdu) {
         return;
      }
      INmPdu old = m_nmPdu;
      // The old NM PDU drops this child first, but only if it is an NmPdu instance.
      if (old instanceof NmPdu) {
         ((NmPdu) old).nonRecursiveRemoveISignalToIPduMapping(this);
      }
      // Clearing the field before dbUnsetNmPdu lets the nested setNmPdu(null) in dbDelete return
      // at once. The mapping's row is deleted and the entity leaves its database.
      if (nmPdu == null) {
         m_nmPdu = null;
         dbUnsetNmPdu(old);
         dbSetTresosDB(null);
      }
      m_nmPdu = nmPdu;
      if (m_nmPdu != null) {
         if (m_nmPdu instanceof NmPdu) {
            ((NmPdu) m_nmPdu).nonRecursiveAddISignalToIPduMapping(this);
         }
         // The mapping adopts the NM PDU's database before the container slot is saved.
         dbSetTresosDB(m_nmPdu.dbGetTresosDB());
         dbSetNmPdu(m_nmPdu);
      }
   }

   private void checkSetNmPdu(INmPdu nmPdu) throws TresosDBException {
      if (nmPdu == null) {
         return;
      }
      // A mapping that is in a database without any container cannot be given one.
      if ((dbGetTresosDB() != null) && !(modelHasParent())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Rejects an NM PDU from a different TresosDB.
      if ((dbGetTresosDB() != null) && (nmPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != nmPdu.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllNmPdu() throws TresosDBException {
       // For a persistent mapping, detaching from the NM PDU deletes it.
       setNmPdu(null);
   }

   /**
    * Gets the nmPdu.
    *
    * @return INmPdu object, or null if not contained.
    *
    * @throws TresosDBException
    */
   @Override
   public INmPdu getNmPdu() throws TresosDBException {
      dbLoadNmPdu(false);
      return m_nmPdu;
   }

   /**
    * Gets nmPdu. If the containment is not valid a invalid query exception is thrown.
    *
    * @return INmPdu object.
    *
    * @throws TresosDBException
    */
   @Override
   public INmPdu getValidNmPdu() throws TresosDBException {
      if (!isNmPduValid()) {
         throw newInvalidQueryException("NmPdu");
      }
      return getNmPdu();
   }

   /**
    * Checks if the containment nmPdu is set.
    */
   @Override
   public boolean isNmPduValid() throws TresosDBException {
      // Triggers the lazy NM PDU load through getNmPdu.
      return getNmPdu() != null;
   }

   /**
    * Checks if the containment nmPdu is optional.
    *
    * @return true, if the containment is optional, otherwise false.
    *
    * @throws TresosDBException
    */
   @Override
   public boolean isNmPduOptional() {
      return true;
   }

   private void dbSetNmPdu(INmPdu nmPdu) throws TresosDBException {
      dbSetNmPdu(nmPdu, DB_SAVE_BOTH);
   }

   private void dbSetNmPdu(INmPdu nmPdu, int ref) throws TresosDBException {
   }

   private void dbUnsetNmPdu(INmPdu nmPdu) {
      // Detaching from the NM PDU removes this mapping from the database entirely.
      dbDelete();
   }

   protected void dbLoadNmPdu(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // Slot 3 of the class load flags records that the NM PDU containers have been joined.
            if (!(recurse || !cache.isLoaded(dbGetType(), 3))) {
               return;
            }
            // These columns, in this order, are what dbClassLoadNmPdu reads to build each NM PDU
            // from the joined row.
            List<String> dbLoadAttributesNmPdu = Arrays.asList(new String[] { "length","metaDataLength","hasDynamicLength","category","uuid","shortName","nmVoteInformation","nmDataInformation","unusedBitPattern" });
            PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadNmPdu");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalToIPduMapping_dbLoadNmPdu",
                     accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type",
                        "SYS2_ISignalToIPduMapping", "ID", "NmPdu_ISignalToIPduMapping_ID", dbLoadAttributesNmPdu.toArray(new String[] {})));
               }
               List<Pair<Long, INmPdu>> referencedIds = new ArrayList<Pair<Long, INmPdu>>();
               NmPdu.dbClassLoadNmPdu(m_tresosDB, query, dbLoadAttributesNmPdu, recurse, referencedIds);
               // Reset before distribution so a mapping not contained in any NM PDU ends with
               // null.
               m_nmPdu = null;
               boolean isDbClassLoadISignalToIPduMapping = false;
               for (Pair<Long, INmPdu> referencedId: referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalToIPduMapping other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
                  // Loads the whole class at most once when a contained mapping is not cached yet.
                  if ((other == null) && !isDbClassLoadISignalToIPduMapping) {
                     dbClassLoadISignalToIPduMapping(m_tresosDB, false);
                     isDbClassLoadISignalToIPduMapping = true;
                     other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
                  }
                  // Sets the container field on whichever cached mapping the row refers to.
                  if (other instanceof ISignalToIPduMapping) {
                     ((ISignalToIPduMapping) other).m_nmPdu = referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(), 3);
               clearShortNameCache();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveNmPdu(int ref) throws TresosDBException {
      if (dbIsPersistent() && (m_nmPdu != null)) {
         dbSetNmPdu(m_nmPdu, ref);
      }
   }

   /**
    * Returns four parent types, while modelGetParent resolves only the two PDU containers.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(
            IARPackage.class, IAUTOSAR.class, IISignalIPdu.class, INmPdu.class );
   };
   
   /**
    * The signal I-PDU is checked first, so if both containers were set the I-PDU wins. Each getter
    * runs its lazy load.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      parent = (IClassEntity) getISignalIPdu();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity) getNmPdu();
      if (parent != null) {
         return parent;
      }
      return null;
   }
   
   @Override
   public boolean modelHasParent() {
      return (modelGetParent() != null);
   }
   
   @Override
   public IClassEntity newInstance() {
      // Creates an empty instance with a new UUID, no name and no database.
      return new ISignalToIPduMapping();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Returns null for any entity, since this type has no named children.
      return null;
   }

   /**
    * Consistent with the child methods below: every child name reaches the default branch and
    * throws.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Returns a new empty list on each call.
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // Only the default branch exists, so any name throws, including a valid attribute or
      // reference name. A null name throws NullPointerException, as a switch on a null String
      // does.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Built on first use and then shared by all instances as an unmodifiable list.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames;
         // These names match the cases accepted by the reference switches below; the two
         // containers are not listed.
         modelReferenceNames = Arrays.asList( "iSignal","iSignalGroup" );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Order is signal, then group. Each getter runs its lazy load, and an unset reference adds
    * nothing, so the list has 0 to 2 elements.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getISignal() != null) results.add((IClassEntity) getISignal());
      if (getISignalGroup() != null) results.add((IClassEntity) getISignalGroup());  
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Only the two reference names are accepted; any other name throws, and a null name throws
      // NullPointerException.
      switch(name) {
      case "iSignal":
         if (getISignal() != null) results.add((IClassEntity) getISignal());
         break;
      case "iSignalGroup":
         if (getISignalGroup() != null) results.add((IClassEntity) getISignalGroup());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      boolean isReferenceAtpSplitable;
      switch(name) {
      case "iSignal":
         isReferenceAtpSplitable = false;
         break;
      case "iSignalGroup":
         isReferenceAtpSplitable = false;
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return isReferenceAtpSplitable;
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      boolean isReferenceAutosarOrig;
      switch(name) {
      case "iSignal":
         isReferenceAutosarOrig = true;
         break;
      case "iSignalGroup":
         isReferenceAutosarOrig = true;
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return isReferenceAutosarOrig;
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      boolean isReferenceOrdered;
      switch(name) {
      case "iSignal":
         isReferenceOrdered = false;
         break;
      case "iSignalGroup":
         isReferenceOrdered = false;
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return isReferenceOrdered;
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
      case "iSignal":
         // The type check runs before setISignal, so a wrong type leaves the reference unchanged.
         // A null ref also fails instanceof and throws.
         if (!(ref instanceof IISignal)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
         }
         setISignal((IISignal)ref);
         break;
      case "iSignalGroup":
         if (!(ref instanceof IISignalGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalGroup.class.getSimpleName());
         }
         setISignalGroup((IISignalGroup)ref);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
      case "iSignal":
         if (!(ref instanceof IISignal)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
         }
         // The given ref is only type-checked. Whatever is currently referenced is cleared, even
         // if it is a different object.
         setISignal(null);
         break;
      case "iSignalGroup":
         if (!(ref instanceof IISignalGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalGroup.class.getSimpleName());
         }
         // As for the signal, the current group is cleared no matter which group was passed.
         setISignalGroup(null);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      boolean isSingleValueReference;
      switch(name) {
      case "iSignal":
         isSingleValueReference = true;
         break;
      case "iSignalGroup":
         isSingleValueReference = true;
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      return isSingleValueReference;
   }

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      Class<?> referenceType;
      switch(name) {
      case "iSignal":
         referenceType = IISignal.class;
         break;
      case "iSignalGroup":
         referenceType = IISignalGroup.class;
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      return referenceType;
   }

   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames;
         // The order matches the single-row select in dbLoad and the insert and update columns in
         // dbSave.
         modelAttributeNames = Arrays.asList("category","uuid","shortName","updateIndicationBitPosition","packingByteOrder","startPosition","transferProperty" );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // Returns an empty list for an invalid attribute and a one-element list otherwise, with the
      // longs boxed.
      List<Object> results = new LinkedList<Object>();
      switch(name) {
      case "category":
         if (isCategoryValid()) results.add(getCategory());
         break;
      case "uuid":
         if (isUuidValid()) results.add(getUuid());
         break;
      case "shortName":
         if (isShortNameValid()) results.add(getShortName());
         break;
      case "updateIndicationBitPosition":
         if (isUpdateIndicationBitPositionValid()) results.add(getUpdateIndicationBitPosition());
         break;
      case "packingByteOrder":
         if (isPackingByteOrderValid()) results.add(getPackingByteOrder());
         break;
      case "startPosition":
         if (isStartPositionValid()) results.add(getStartPosition());
         break;
      case "transferProperty":
         if (isTransferPropertyValid()) results.add(getTransferProperty());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Invalid attributes are skipped, so list positions do not identify attributes. With only
    * shortName and startPosition valid, the list has two entries.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();

      if (isCategoryValid()) results.add(getCategory());
      if (isUuidValid()) results.add(getUuid());
      if (isShortNameValid()) results.add(getShortName());
      if (isUpdateIndicationBitPositionValid()) results.add(getUpdateIndicationBitPosition());
      if (isPackingByteOrderValid()) results.add(getPackingByteOrder());
      if (isStartPositionValid()) results.add(getStartPosition());
      if (isTransferPropertyValid()) results.add(getTransferProperty());
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
      case "category":
         setCategory((String) value);
         break;
      case "uuid":
         setUuid((String) value);
         break;
      case "shortName":
         setShortName((String) value);
         break;
      case "updateIndicationBitPosition":
         // The value must be a Long. It is unboxed, so null throws NullPointerException and an
         // Integer throws ClassCastException. startPosition below behaves the same way.
         setUpdateIndicationBitPosition((Long) value);
         break;
      case "packingByteOrder":
         // A null enum value is accepted and makes the attribute invalid.
         setPackingByteOrder((ByteOrderEnum) value);
         break;
      case "startPosition":
         setStartPosition((Long) value);
         break;
      case "transferProperty":
         setTransferProperty((TransferPropertyEnum) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored; the named attribute is invalidated whatever is passed.
      switch(name) {
      case "category":
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      case "shortName":
         setShortNameInvalid();
         break;
      case "updateIndicationBitPosition":
         setUpdateIndicationBitPositionInvalid();
         break;
      case "packingByteOrder":
         setPackingByteOrderInvalid();
         break;
      case "startPosition":
         setStartPositionInvalid();
         break;
      case "transferProperty":
         setTransferPropertyInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      boolean isSingleValueAttribute;
      switch(name) {
      case "category":
         isSingleValueAttribute = true;
         break;
      case "uuid":
         isSingleValueAttribute = true;
         break;
      case "shortName":
         isSingleValueAttribute = true;
         break;
      case "updateIndicationBitPosition":
         isSingleValueAttribute = true;
         break;
      case "packingByteOrder":
         isSingleValueAttribute = true;
         break;
      case "startPosition":
         isSingleValueAttribute = true;
         break;
      case "transferProperty":
         isSingleValueAttribute = true;
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return isSingleValueAttribute;
   }
   
   public Class<?> modelGetAttributeType(String name) {
      Class<?> attributeType;
      switch(name) {
      case "category":
         attributeType = String.class;
         break;
      case "uuid":
         attributeType = String.class;
         break;
      case "shortName":
         attributeType = String.class;
         break;
      case "updateIndicationBitPosition":
         // Reported as the primitive type, while modelAddAttribute receives the value boxed as a
         // Long.
         attributeType = long.class;
         break;
      case "packingByteOrder":
         attributeType = ByteOrderEnum.class;
         break;
      case "startPosition":
         attributeType = long.class;
         break;
      case "transferProperty":
         attributeType = TransferPropertyEnum.class;
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return attributeType;
   }
   

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subclasses run, after the inherited checks. A null or other verifier
      // adds a status entry when status is given, and nothing is checked.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyISignalToIPduMapping(this, status);
      } else if(verifier==null){
         if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping"));
      } else{
         if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
               verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping"));
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type under the fixed entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
         "ISignalToIPduMapping");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignalToIPduMapping",
         attributeName);
   }
   
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // A match by identity or equals returns without touching the parent or the database; two
      // nulls count as equal.
      if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
         return;
      }
      // Skipped during dbLoad, where the name comes from the database and the container is not
      // consulted.
      if (!m_dbLoop) {
         // getISignalIPdu runs the container load first. The rename on the parent and the local
         // change happen under the parent's lock, so other code that synchronizes on the parent
         // never sees one without the other.
         IEntity parent = (IEntity) getISignalIPdu();
         if (parent != null) {
            // A container of another IISignalIPdu implementation is rejected with an exception
            // before anything is renamed.
            if (!(parent instanceof ISignalIPdu)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ISignalIPdu.class.getSimpleName());
            }
            synchronized(parent){
               ((ISignalIPdu) parent).renameISignalToPduMapping(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
         // Checked only when there is no signal I-PDU container, matching the order used by
         // modelGetParent.
         parent = (IEntity) getNmPdu();
         if (parent != null) {
            if (!(parent instanceof NmPdu)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + NmPdu.class.getSimpleName());
            }
            synchronized(parent){
               ((NmPdu) parent).renameISignalToIPduMapping(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // Without a container, or during dbLoad, the name is set directly on the entity.
      super.setShortName(shortName);
   }
}
