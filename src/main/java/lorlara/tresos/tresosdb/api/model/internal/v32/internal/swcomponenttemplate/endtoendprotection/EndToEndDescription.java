/*
 * Stores one end-to-end description entity in a TresosDB database and exposes its attributes, and
 * its single link to an end-to-end protection, through a generic model interface driven by names.
 * The static dbClassLoad methods run queries and reuse instances from the accessor's persistent
 * entity cache, or build new instances and register them there. The instance dbLoad method fills
 * the fields from one row. Each attribute setter stores the value and then calls dbSave, and
 * m_dbLoop silences those saves while dbLoad fills fields. The dataId list lives in its own table,
 * is loaded lazily and is rewritten in full on each save of a persistent entity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EndToEndDescription extends AbstractARObject implements IPersistentEntity, IEndToEndDescription,
                                                                 IConstants, IModelElementNames {

  /**
   * Validity flags for the two primitive attributes, which cannot hold null. Bit 1 marks
   * maxNoNewOrRepeatedData valid and bit 2 marks syncCounterInit valid. For example, setting both
   * gives 3, and invalidating the first then gives 3 & ~1 = 2.
   */
  private long m_validMask = 0;

  /**
   * Sets no database or ID itself; newInstance returns objects built this way, and they are not
   * stored until dbSave(TresosDB) is called.
   */
  public EndToEndDescription() {}
  
  /**
   * Reports the public interface type, while dbGetType reports the implementation class.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IEndToEndDescription.class;
  }

  /**
   * The implementation class is the key under which the persistent entity cache stores instances
   * and records the class-wide loaded flag used in dbLoadEndToEndProtection.
   */
  @SuppressWarnings("unused")
  @Override
  public Class<?> dbGetType() {
    return EndToEndDescription.class;
  }

  // Constructors

  @Deprecated
  public EndToEndDescription(TresosDB tresosDB, long id) {
    // Loads the single-valued attributes right away through dbLoad(), which runs its own query and
    // throws when the ID is negative or the database is missing.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }


  @Deprecated
  public EndToEndDescription(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reads the fields from the current row of an already positioned result, using the attribute
    // list to find each column, so no extra query runs.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  // db methods

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass work when the database is unchanged.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every description in the table. The ID-select statement is cached in the accessor under
   * a fixed key and built on first use. Because attributes is passed as null, each instance not
   * yet cached runs its own dbLoad query.
   */
  public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndDescription_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("EndToEndDescription_selectIds", accessor.createSelectIds("SWC_EndToEndDescription", "ID", null, null));
    }
    return dbClassLoadEndToEndDescription(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds a fresh select statement for this ID on each call and binds the ID to parameter 1.
   * Returns the first loaded entity, or null when the row is absent or binding fails; the error is
   * queued, not thrown.
   */
  public static IEndToEndDescription dbClassLoadEndToEndDescription(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndDescription_selectClassById", accessor.createSelectRowById("SWC_EndToEndDescription", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IEndToEndDescription> loadedClasses = dbClassLoadEndToEndDescription(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
  }

  /**
   * Same loader, without collecting referring IDs.
   */
  public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadEndToEndDescription(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Shared loader. It runs the statement under the accessor lock and turns each row into an entity
   * through the cache. It returns the entities in row order, and the LinkedHashSet merges repeats.
   * A failed query queues an error and returns the empty set instead of throwing.
   */
  public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                     List<Pair<Long, IEndToEndDescription>> referingIds) {
    LinkedHashSet<IEndToEndDescription> classes = new LinkedHashSet<IEndToEndDescription>();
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
        if (result == null) return classes;
        // When referingIds is wanted, the last column of each row holds the referring ID. For
        // example, in a 5-column row result.getLong(5) is paired with the entity. A value of -1
        // means no pairing is done.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IEndToEndDescription o = dbClassLoadCreateClassEndToEndDescription(tresosDB, result, attributes);
          // Rows whose entity could not be built are dropped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IEndToEndDescription>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Links are resolved after the result is closed and outside the lock block; each
      // dbLoadReferenced call runs its own query.
      if (recurse) {
        for (IEndToEndDescription o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Column 1 holds the row ID. An instance already in the persistent entity cache is returned as
   * is, so repeated loads of one ID give the same object. Otherwise a new instance is built,
   * reading from this row when attribute names are given or through its own query when they are
   * not, and is then registered in the cache. SQL errors are queued and yield null.
   */
  private static IEndToEndDescription dbClassLoadCreateClassEndToEndDescription(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IEndToEndDescription o = (IEndToEndDescription)accessor.getPersistentEntityCache().getEntity(EndToEndDescription.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new EndToEndDescription(tresosDB, id);
        } else {
          o = new EndToEndDescription(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }


  /**
   * Load object from database. Some variables are just set on demand.
   * 
   * @throws TresosDBException
   */

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad issue its own query.
    return dbLoad(null, null);
  }

  @SuppressWarnings("unused")
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both preconditions throw instead of queueing an error.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Without a row from the caller, the method selects the eight single-valued columns itself
      // and caches the statement under a fixed key. It returns false when the query fails or finds
      // no row.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_selectClassSingleAttributes");
        String[] attrs = new String[] {
            "category",
            "counterOffset",
            "crcOffset",
            "dataIdMode",
            "dataLength",
            "maxDeltaCounterInit",
            "maxNoNewOrRepeatedData",
            "syncCounterInit",
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("EndToEndDescription_selectClassSingleAttributes", accessor.createSelectRowById("SWC_EndToEndDescription", "ID", null, attrs));
          }
          // The order of attrs defines the column layout read below.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null) {
            return false;
          }
          // Moves the cursor onto the single row; a result passed in by the caller must already be
          // positioned.
          if (!result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
          // While this flag is set, every setter's dbSave returns at once, so filling fields does
          // not write them back to the row being read.
          m_dbLoop = true;
        // JDBC columns start at 1 and the first column holds the row ID, so a name's list position
        // plus 2 gives its column. For example, category at position 0 reads column 2, and
        // syncCounterInit at position 7 reads column 9.
        int idx = attributes.indexOf("category") + 2;
        // The column's reported SQL type decides between setting the value and marking the
        // attribute invalid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("counterOffset") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
          // Long attributes are stored as text and parsed back with Long.valueOf, which throws
          // NumberFormatException for text that is not a number.
          setCounterOffset(Long.valueOf(result.getString(idx)));
        } else {
          setCounterOffsetInvalid();
        }
        idx = attributes.indexOf("crcOffset") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setCrcOffset(Long.valueOf(result.getString(idx)));
        } else {
          setCrcOffsetInvalid();
        }
        idx = attributes.indexOf("dataIdMode") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setDataIdMode(Long.valueOf(result.getString(idx)));
        } else {
          setDataIdModeInvalid();
        }
        idx = attributes.indexOf("dataLength") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setDataLength(Long.valueOf(result.getString(idx)));
        } else {
          setDataLengthInvalid();
        }
        idx = attributes.indexOf("maxDeltaCounterInit") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setMaxDeltaCounterInit(Long.valueOf(result.getString(idx)));
        } else {
          setMaxDeltaCounterInitInvalid();
        }
        idx = attributes.indexOf("maxNoNewOrRepeatedData") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
          // The two primitive attributes are read as numbers, and their setters also set their bit
          // in m_validMask.
          setMaxNoNewOrRepeatedData(result.getLong(idx));
        } else {
          setMaxNoNewOrRepeatedDataInvalid();
        }
        idx = attributes.indexOf("syncCounterInit") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setSyncCounterInit(result.getLong(idx));
        } else {
          setSyncCounterInitInvalid();
        }
        // A result passed in by the caller stays open so the caller's row loop can go on.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
          // Cleared in finally so that a failed read does not leave the saves switched off.
          m_dbLoop = false;
      }
      // Drops the cached dataId list so that the next access reloads it from its own table.
      flushDataId();
      m_customAttributes = null; // lazy loading of customAttributes
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Resolves only the protection link, without recursing into the protection's own references.
    dbLoadEndToEndProtection(false);
  }

  /**
   * Lazily fills m_dataIds, where null means not loaded. A non-persistent entity gets an empty
   * list without a query. Otherwise the rows for this ID are read and each value in column 2 is
   * parsed from text. The check holds this object's lock; the query holds the accessor's lock.
   */
  private void dbLoadDataIds() throws TresosDBException {
    synchronized (this) {
      if (m_dataIds != null) return;
      if (!dbIsPersistent()) {
        setDataIds_(new ArrayList<Long>());
        return;
      }
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement selectMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_selectMultiAttributeDataId");
      try {
        if (selectMultiAttributeDataId == null) {
          selectMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_selectMultiAttributeDataId", accessor.createSelectRowById("ATR_EndToEndDescription_DataId", "EndToEndDescription_ID", null, "ROWID", new String[] {"dataId"}));
        }
        ArrayList<Long> v = new ArrayList<Long>();
        selectMultiAttributeDataId.setLong(1, m_dbId);
        ResultSet result = accessor.executeQuery(selectMultiAttributeDataId);
        if (result != null) {
          while (result.next()) {
            v.add(Long.valueOf(result.getString(2)));
          }
        }
        setDataIds_(v);
        result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }


  /**
   * Saves an existing object to tresosDB. Does nothing unless the object is already persistent.
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A detached or unsaved entity is skipped silently, so setters can call this on new objects
    // without effect.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Save a new object to tresosDB.
   * 
   * @param tresosDB
   *          TresosDB
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves the row, the dataIds and the association into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save a object to tresosDB.
   * 
   * @param tresosDB
   *          TresosDB
   * @param refs
   *          2: save referenced objects only<br>
   *          3: save all
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns at once while dbLoad is filling fields.
    if (m_dbLoop) return;
    // A persistent entity cannot move to a different database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database for an entity that is already persistent does nothing unless only
    // associations are asked for, so a second dbSave(TresosDB) does not insert the row again.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument means the current database; a given database is adopted before any write.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent, which is the linked protection, must already be in the same database.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun only when the caller has none open, and only one begun here is
    // committed here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Three branches follow: associations only for a persistent entity, an update of an existing
      // row, or an insert of a new row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId >= 0) {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndDescription_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            // Parameters 1 to 8 follow this column list, and parameter 9 binds the row ID in the
            // WHERE clause.
            updateSingleAttributes = accessor.createPreparedStatement("EndToEndDescription_updateSingleAttributes", accessor.createUpdateRow("SWC_EndToEndDescription", "ID", null, new String[] {
                "category",
                "counterOffset",
                "crcOffset",
                "dataIdMode",
                "dataLength",
                "maxDeltaCounterInit",
                "maxNoNewOrRepeatedData",
                "syncCounterInit",
            }));
          }
          // Invalid attributes are written as SQL NULL; Long attributes are written as text, the
          // two primitive ones as numbers.
          if (isCategoryValid()) {
            updateSingleAttributes.setString(1, getCategory());
          } else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isCounterOffsetValid()) {
            updateSingleAttributes.setString(2, getCounterOffset().toString());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isCrcOffsetValid()) {
            updateSingleAttributes.setString(3, getCrcOffset().toString());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isDataIdModeValid()) {
            updateSingleAttributes.setString(4, getDataIdMode().toString());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isDataLengthValid()) {
            updateSingleAttributes.setString(5, getDataLength().toString());
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          if (isMaxDeltaCounterInitValid()) {
            updateSingleAttributes.setString(6, getMaxDeltaCounterInit().toString());
          } else {
            updateSingleAttributes.setNull(6, Types.VARCHAR);
          }
          if (isMaxNoNewOrRepeatedDataValid()) {
            updateSingleAttributes.setLong(7, getMaxNoNewOrRepeatedData());
          } else {
            updateSingleAttributes.setNull(7, Types.INTEGER);
          }
          if (isSyncCounterInitValid()) {
            updateSingleAttributes.setLong(8, getSyncCounterInit());
          } else {
            updateSingleAttributes.setNull(8, Types.INTEGER);
          }
          updateSingleAttributes.setLong(9, m_dbId);
          // Exactly one row must change. Otherwise the error is queued and the early return skips
          // the commit, so the finally block rolls back a transaction that this call began.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_EndToEndDescription"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Multi-valued dataIds are saved by deleting all rows for this ID and reinserting the
        // current list, so the stored list always matches the in-memory one. The list is loaded
        // before the delete if it is not yet cached.
        dbLoadDataIds();
        PreparedStatement deleteMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_deleteMultiAttributeDataId");
        try {
          if (deleteMultiAttributeDataId == null) {
            deleteMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_deleteMultiAttributeDataId", accessor.deleteRowById("ATR_EndToEndDescription_DataId", "EndToEndDescription_ID"));
          }
          deleteMultiAttributeDataId.setLong(1, m_dbId);
          // The delete accepts any number of rows, including none.
          accessor.executeUpdate(deleteMultiAttributeDataId);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        PreparedStatement insertMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_insertMultiAttributeDataId");
        try {
          if (insertMultiAttributeDataId == null) {
            insertMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_insertMultiAttributeDataId", accessor.createInsertRow("ATR_EndToEndDescription_DataId", (String)null, new String[] {
                "EndToEndDescription_ID",
                "dataId"
            }));
          }
          // Inserts each ID in list order and stops at the first insert that does not affect
          // exactly one row.
          for (Long value : getDataIds()) {
            insertMultiAttributeDataId.setLong(1, m_dbId);
            insertMultiAttributeDataId.setString(2, value.toString());
            if (accessor.executeUpdate(insertMultiAttributeDataId) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute dataId"));
              return;
            }
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

      } else {
        // Inserts a new row with the same eight parameters and no ID column; the generated ID is
        // then read from the accessor.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndDescription_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("EndToEndDescription_insertSingleAttributes", accessor.createInsertRow("SWC_EndToEndDescription", (String)null, new String[] {
                "category",
                "counterOffset",
                "crcOffset",
                "dataIdMode",
                "dataLength",
                "maxDeltaCounterInit",
                "maxNoNewOrRepeatedData",
                "syncCounterInit",
            }));
          }
          if (isCategoryValid()) {
            insertSingleAttributes.setString(1, getCategory());
          } else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isCounterOffsetValid()) {
            insertSingleAttributes.setString(2, getCounterOffset().toString());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isCrcOffsetValid()) {
            insertSingleAttributes.setString(3, getCrcOffset().toString());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isDataIdModeValid()) {
            insertSingleAttributes.setString(4, getDataIdMode().toString());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isDataLengthValid()) {
            insertSingleAttributes.setString(5, getDataLength().toString());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          if (isMaxDeltaCounterInitValid()) {
            insertSingleAttributes.setString(6, getMaxDeltaCounterInit().toString());
          } else {
            insertSingleAttributes.setNull(6, Types.VARCHAR);
          }
          if (isMaxNoNewOrRepeatedDataValid()) {
            insertSingleAttributes.setLong(7, getMaxNoNewOrRepeatedData());
          } else {
            insertSingleAttributes.setNull(7, Types.INTEGER);
          }
          if (isSyncCounterInitValid()) {
            insertSingleAttributes.setLong(8, getSyncCounterInit());
          } else {
            insertSingleAttributes.setNull(8, Types.INTEGER);
          }
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The entity is persistent from here on, so the later steps can use m_dbId.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes and the cache entry need the new ID, so they come after the insert.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        PreparedStatement insertMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_insertMultiAttributeDataId");
        try {
          if (insertMultiAttributeDataId == null) {
            insertMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_insertMultiAttributeDataId", accessor.createInsertRow("ATR_EndToEndDescription_DataId", (String)null, new String[] {
                "EndToEndDescription_ID",
                "dataId"
            }));
          }
          for (Long value : getDataIds()) {
            insertMultiAttributeDataId.setLong(1, m_dbId);
            insertMultiAttributeDataId.setString(2, value.toString());
            if (accessor.executeUpdate(insertMultiAttributeDataId) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // The association is saved only when refs includes that bit.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // rollback only on error
      if ( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete EndToEndDescription from database.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that is not persistent has nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    // When a protection is linked, unlinking it calls dbUnsetEndToEndProtection, which calls
    // dbDelete itself. That nested call finishes the delete and resets m_dbId, so the second check
    // ends this outer call.
    unsetAllEndToEndProtection();
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the transaction below is opened.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // The dataId rows go first, then the main row. A failure in either is queued, and the other
      // step still runs.
      PreparedStatement removeMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_removeMultiAttributeDataId");
      try {
        if (removeMultiAttributeDataId == null) {
          removeMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_removeMultiAttributeDataId", accessor.deleteRowById("ATR_EndToEndDescription_DataId", "EndToEndDescription_ID"));
        }
        removeMultiAttributeDataId.setLong(1, m_dbId);
        accessor.executeUpdate(removeMultiAttributeDataId);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      try {
      PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndDescription_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("EndToEndDescription_removeSingleAttributes", accessor.deleteRowById("SWC_EndToEndDescription", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Whatever the deletes returned, the entity leaves the cache and becomes detached, with ID -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  // end db methods

  // factory methods

  /**
   * Gets the factory to create elements.
   * 
   * @return A factory.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // The custom attribute lookups below use this factory's model type.
    return TresosDBFactory.getInstance();
  }

  // end factory methods

  // methods for attributes

  protected java.lang.String m_category;
  /**
   * Object-valued attributes, m_category included, use null to mean invalid, so their validity
   * checks test for null.
   */
  protected java.lang.Long m_counterOffset;
  protected java.lang.Long m_crcOffset;
  /**
   * null means not yet loaded from the dataId table.
   */
  protected List<Long> m_dataIds = null;
  protected java.lang.Long m_dataIdMode;
  protected java.lang.Long m_dataLength;
  protected java.lang.Long m_maxDeltaCounterInit;
  /**
   * Primitive attributes cannot be null, so their validity is kept in m_validMask.
   */
  protected long m_maxNoNewOrRepeatedData;
  protected long m_syncCounterInit;

  @Override
  public synchronized void setCategory(java.lang.String category) throws TresosDBException  {
    m_category = category;
    dbSave();
  }
  @Override
  public synchronized java.lang.String getCategory() {
    return m_category;
  }
  @Override
  public synchronized boolean isCategoryValid() {
    return m_category != null;
  }
  /**
   * Category is the only attribute this class reports as required.
   */
  @Override
  public synchronized boolean isCategoryOptional() {
    return false;
  }
  @Override
  public synchronized void setCategoryInvalid() throws TresosDBException  {
    m_category = null;
    dbSave();
  }

  @Override
  public synchronized void setCounterOffset(java.lang.Long counterOffset) throws TresosDBException  {
    m_counterOffset = counterOffset;
    dbSave();
  }
  @Override
  public synchronized java.lang.Long getCounterOffset() {
    return m_counterOffset;
  }
  @Override
  public synchronized boolean isCounterOffsetValid() {
    return m_counterOffset != null;
  }
  @Override
  public synchronized boolean isCounterOffsetOptional() {
    return true;
  }
  @Override
  public synchronized void setCounterOffsetInvalid() throws TresosDBException  {
    m_counterOffset = null;
    dbSave();
  }

  @Override
  public synchronized void setCrcOffset(java.lang.Long crcOffset) throws TresosDBException  {
    m_crcOffset = crcOffset;
    dbSave();
  }
  @Override
  public synchronized java.lang.Long getCrcOffset() {
    return m_crcOffset;
  }
  @Override
  public synchronized boolean isCrcOffsetValid() {
    return m_crcOffset != null;
  }
  @Override
  public synchronized boolean isCrcOffsetOptional() {
    return true;
  }
  @Override
  public synchronized void setCrcOffsetInvalid() throws TresosDBException  {
    m_crcOffset = null;
    dbSave();
  }

  /**
   * Replaces the cached list without saving; the loader calls it.
   */
  protected void setDataIds_(List<Long> dataIds) {
    m_dataIds = dataIds;
  }
  /**
   * Returns the live list, not a read-only view, for internal callers such as modelGetAttribute.
   */
  protected List<Long> getDataIds_() {
    dbLoadDataIds();
    return m_dataIds;
  }
  @Override
  public synchronized List<? extends java.lang.Long> getDataIds() {
    dbLoadDataIds();
    return Collections.unmodifiableList(m_dataIds);
  }
  @Override
  public synchronized void addDataId(java.lang.Long dataId) throws TresosDBException  {
    Assert.assertNotNull("dataId", dataId);
    dbLoadDataIds();
    try {
      m_dataIds.add(dataId);
    }
    catch (ClassCastException e) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
    }
    dbSave();
  }

  @Override
  public synchronized void removeDataId(java.lang.Long dataId) throws TresosDBException  {
    Assert.assertNotNull("dataId", dataId);
    dbLoadDataIds();
    if (m_dataIds.contains(dataId)) {
      m_dataIds.remove(dataId);
      dbSave();
    }
  }
  /**
   * Forces a reload from the dataId table on the next access.
   */
  protected void flushDataId() {
    m_dataIds = null;
  }
  @Override
  public synchronized boolean isDataIdOptional() {
    return true;
  }

  @Override
  public synchronized void setDataIdMode(java.lang.Long dataIdMode) throws TresosDBException  {
    m_dataIdMode = dataIdMode;
    dbSave();
  }
  @Override
  public synchronized java.lang.Long getDataIdMode() {
    return m_dataIdMode;
  }
  @Override
  public synchronized boolean isDataIdModeValid() {
    return m_dataIdMode != null;
  }
  @Override
  public synchronized boolean isDataIdModeOptional() {
    return true;
  }
  @Override
  public synchronized void setDataIdModeInvalid() throws TresosDBException  {
    m_dataIdMode = null;
    dbSave();
  }

  @Override
  public synchronized void setDataLength(java.lang.Long dataLength) throws TresosDBException  {
    m_dataLength = dataLength;
    dbSave();
  }
  @Override
  public synchronized java.lang.Long getDataLength() {
    return m_dataLength;
  }
  @Override
  public synchronized boolean isDataLengthValid() {
    return m_dataLength != null;
  }
  @Override
  public synchronized boolean isDataLengthOptional() {
    return true;
  }
  @Override
  public synchronized void setDataLengthInvalid() throws TresosDBException  {
    m_dataLength = null;
    dbSave();
  }

  @Override
  public synchronized void setMaxDeltaCounterInit(java.lang.Long maxDeltaCounterInit) throws TresosDBException  {
    m_maxDeltaCounterInit = maxDeltaCounterInit;
    dbSave();
  }
  @Override
  public synchronized java.lang.Long getMaxDeltaCounterInit() {
    return m_maxDeltaCounterInit;
  }
  @Override
  public synchronized boolean isMaxDeltaCounterInitValid() {
    return m_maxDeltaCounterInit != null;
  }
  @Override
  public synchronized boolean isMaxDeltaCounterInitOptional() {
    return true;
  }
  @Override
  public synchronized void setMaxDeltaCounterInitInvalid() throws TresosDBException  {
    m_maxDeltaCounterInit = null;
    dbSave();
  }

  @Override
  public synchronized void setMaxNoNewOrRepeatedData(long maxNoNewOrRepeatedData) throws TresosDBException  {
      m_maxNoNewOrRepeatedData = maxNoNewOrRepeatedData;
      m_validMask |= 1;
    dbSave();
  }
  @Override
  public synchronized long getMaxNoNewOrRepeatedData() {
    return m_maxNoNewOrRepeatedData;
  }
  @Override
  public synchronized boolean isMaxNoNewOrRepeatedDataValid() {
    // Valid only while bit 1 is set; the getter still returns the last number after the attribute
    // is invalidated.
    return (m_validMask & 1) == 1;
  }
  @Override
  public synchronized boolean isMaxNoNewOrRepeatedDataOptional() {
    return true;
  }
  @Override
  public synchronized void setMaxNoNewOrRepeatedDataInvalid() throws TresosDBException  {
      // Clears only bit 1 and keeps the stored number. For example, a mask of 3 becomes 2, and
      // syncCounterInit stays valid.
      m_validMask &= ~1;
    dbSave();
  }

  @Override
  public synchronized void setSyncCounterInit(long syncCounterInit) throws TresosDBException  {
      m_syncCounterInit = syncCounterInit;
      m_validMask |= 2;
    dbSave();
  }
  @Override
  public synchronized long getSyncCounterInit() {
    return m_syncCounterInit;
  }
  @Override
  public synchronized boolean isSyncCounterInitValid() {
    return (m_validMask & 2) == 2;
  }
  @Override
  public synchronized boolean isSyncCounterInitOptional() {
    return true;
  }
  @Override
  public synchronized void setSyncCounterInitInvalid() throws TresosDBException  {
      // Clears bit 2. For example, a mask of 3 becomes 1.
      m_validMask &= ~2;
    dbSave();
  }

  // assoc: EndToEndProtection
  private IEndToEndProtection m_endToEndProtection = null;

  // internal methods

  protected void setEndToEndProtection_(IEndToEndProtection endToEndProtection) {
    // Goes through the public setter, so the same checks and link updates apply.
    setEndToEndProtection(endToEndProtection);
  }

  /**
   * Casts to the implementation class, so a link to any other IEndToEndProtection implementation
   * throws ClassCastException here.
   */
  protected EndToEndProtection getEndToEndProtection_() {
    dbLoadEndToEndProtection(false);
    return (EndToEndProtection)m_endToEndProtection;
  }

  @Override
  public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    dbLoadEndToEndProtection(false);
    if (m_endToEndProtection == endToEndProtection) return;
    checkSetEndToEndProtection(endToEndProtection);
    nonRecursiveSetEndToEndProtection(endToEndProtection);
  }

  /**
   * Keeps both sides of the one-to-one link in step without calling back into the public setters.
   * The old protection drops this profile. A null argument unlinks this description and deletes it
   * from the database. A new protection is detached from its previous description before it points
   * at this one.
   */
  public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    dbLoadEndToEndProtection(false);
    if (m_endToEndProtection == endToEndProtection) return;
    IEndToEndProtection old = m_endToEndProtection;
    if (old instanceof EndToEndProtection) {
      ((EndToEndProtection)old).nonRecursiveSetEndToEndProfile(null);
    }
    if (endToEndProtection == null) {
      m_endToEndProtection = null;
      // The field is cleared before dbDelete runs, so the setEndToEndProtection(null) nested in
      // dbDelete finds no link and returns.
      dbUnsetEndToEndProtection(old);
      // Detaches this entity from its database once the delete is done.
      dbSetTresosDB(null);
    }
    m_endToEndProtection = endToEndProtection;
    if (m_endToEndProtection != null) {
      // The new protection may still point at another description; that one is unlinked first, so
      // each protection ends with a single profile.
      if (m_endToEndProtection.getEndToEndProfile() instanceof EndToEndDescription) {
        ((EndToEndDescription)m_endToEndProtection.getEndToEndProfile()).nonRecursiveSetEndToEndProtection(null);
      }
      if (m_endToEndProtection instanceof EndToEndProtection) {
        ((EndToEndProtection)m_endToEndProtection).nonRecursiveSetEndToEndProfile(this);
      }
      // Adopts the protection's database so that this description lives where its parent does.
      dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
      dbSetEndToEndProtection(m_endToEndProtection);
    }
  }

  /**
   * Unlinking with null is always allowed. Otherwise, a description that is in a database but has
   * no current parent is refused, and a protection in a different database is refused. An entity
   * without a database passes.
   */
  private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    if (endToEndProtection == null) return;
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * dbDelete calls this; ending the link can itself delete this entity.
   */
  protected void unsetAllEndToEndProtection() throws TresosDBException {
    setEndToEndProtection(null);
  }

  // public influence methods

  @Override
  public IEndToEndProtection getEndToEndProtection()throws TresosDBException {
    // The first call triggers the class-wide link load.
    dbLoadEndToEndProtection(false);
    return m_endToEndProtection;
  }

  @Override
  public boolean isEndToEndProtectionValid() throws TresosDBException {
    dbLoadEndToEndProtection(false);
    return m_endToEndProtection != null;
  }

  @Override
  public boolean isEndToEndProtectionOptional() {
    // Reported as required; modelGetParent takes the parent only from this link.
    return false;
  }

  // db methods

  private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
  }

  private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {
  }

  /**
   * Unlinking deletes this description from the database, and the argument is not read.
   */
  private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) {
    // objects are to be deleted if no longer needed
    dbDelete();
  }

  /**
   * Loads the protection link for every description in one joined query, not just for this one. It
   * then marks the class loaded in the cache, so later non-recursive calls return at once. A
   * detached entity skips the load.
   */
  protected void dbLoadEndToEndProtection(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent())return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
      // The protection columns read with each joined row; the same list tells the protection
      // loader where each value sits.
      List<String> dbLoadAttributesEndToEndProtection = Arrays.asList(new String[] {
          "shortName",
          "category",
          "uuid"
      });

      PreparedStatement query = accessor.getPreparedStatement("EndToEndDescription_dbLoadEndToEndProtection");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("EndToEndDescription_dbLoadEndToEndProtection",
            accessor.createSelectIdsFromJoin(
              "SWC_EndToEndProtection", "ID", null,
              "SWC_EndToEndDescription", "ID", "EndToEndDescription_EndToEndProtection_ID",
              dbLoadAttributesEndToEndProtection.toArray(new String[dbLoadAttributesEndToEndProtection.size()])
            )
          );
        }
        List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtection>>();
        // Fills referencedIds with pairs of a description ID and its protection, taken from the
        // last column of each row.
        EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection, recurse, referencedIds);
        // set for each loaded EndToEndDescription the EndToEndProtection
        m_endToEndProtection = null;
        // A description missing from the cache triggers a load of the whole class, at most once
        // per call; an ID still missing after that is skipped.
        boolean isDbClassLoadEndToEndDescription = false;
        for (Pair<Long, IEndToEndProtection> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          IEndToEndDescription other = (IEndToEndDescription)cache.getEntity(dbGetType(), id);
          // other may not be loaded yet, thus load by hand and fetch again
          if (other == null && !isDbClassLoadEndToEndDescription) {
            dbClassLoadEndToEndDescription(m_tresosDB, false);
            isDbClassLoadEndToEndDescription = true;
            other = (IEndToEndDescription)cache.getEntity(dbGetType(), id);
          }
          // Writes each matched description's field directly, going around the setters, so nothing
          // is saved or relinked.
          if (other instanceof EndToEndDescription) {
            ((EndToEndDescription)other).m_endToEndProtection = referencedId.getLast();
          }
        }
        // Marks the load done even when no row matched, so descriptions without a protection are
        // not queried again.
        cache.setLoaded(dbGetType(), 0);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Acts only for a persistent entity with a linked protection, passing the link and the save mode
   * to dbSetEndToEndProtection.
   */
  protected void dbSaveEndToEndProtection(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_endToEndProtection != null) {
      dbSetEndToEndProtection(m_endToEndProtection, ref);
    }
  }

  // end db methods

  // end methods for assocs

  // methods for model

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists four interface types as parent types; modelGetParent itself looks only at the
    // protection link.
    return Arrays.asList( IARPackage.class, IAUTOSAR.class, IEndToEndProtection.class, IEndToEndProtectionSet.class );
  }

  @Override
  public IClassEntity modelGetParent() {
    // The parent is the linked protection, or null when there is no link.
    IClassEntity parent = null;
    parent = (IClassEntity)getEndToEndProtection();
    if (parent != null) return parent;
    return null;
  }

  /**
   * Calls getEndToEndProtection, so it can trigger the class-wide link load.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new EndToEndDescription();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Supplies no name for any entity passed in.
    return null;
  }

  /**
   * The entity has no child slots. The child list methods return empty lists, and every name-based
   * child method below throws for any name.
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
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // Only the default branch exists, so every name is rejected.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // There are no reference slots either; the reference methods below reject any name in the same
    // way.
    return Collections.emptyList();
  }


  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Throws for any name, while modelGetReferences() without a name returns an empty list.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on the first call and shared by all instances; the list is read-only.
   */
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // The order matches modelGetAttributes, with dataId placed between crcOffset and dataIdMode.
      List<String> modelAttributeNames = Arrays.asList(
          "category",
          "counterOffset",
          "crcOffset",
          "dataId",
          "dataIdMode",
          "dataLength",
          "maxDeltaCounterInit",
          "maxNoNewOrRepeatedData",
          "syncCounterInit"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      case "counterOffset":
        if (isCounterOffsetValid()) {
          results.add(getCounterOffset());
        }
        break;
      case "crcOffset":
        if (isCrcOffsetValid()) {
          results.add(getCrcOffset());
        }
        break;
      case "dataId":
        // addAll copies the elements, so later changes to the live list do not reach the result.
        results.addAll(getDataIds_());
        break;
      case "dataIdMode":
        if (isDataIdModeValid()) {
          results.add(getDataIdMode());
        }
        break;
      case "dataLength":
        if (isDataLengthValid()) {
          results.add(getDataLength());
        }
        break;
      case "maxDeltaCounterInit":
        if (isMaxDeltaCounterInitValid()) {
          results.add(getMaxDeltaCounterInit());
        }
        break;
      case "maxNoNewOrRepeatedData":
        if (isMaxNoNewOrRepeatedDataValid()) {
          results.add(getMaxNoNewOrRepeatedData());
        }
        break;
      case "syncCounterInit":
        if (isSyncCounterInitValid()) {
          results.add(getSyncCounterInit());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Flattens all valid values into one list without their names. For example, a valid category
   * plus two dataIds, with nothing else set, yields three entries.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isCounterOffsetValid()) {
      results.add(getCounterOffset());
    }
    if (isCrcOffsetValid()) {
      results.add(getCrcOffset());
    }
    results.addAll(getDataIds_());
    if (isDataIdModeValid()) {
      results.add(getDataIdMode());
    }
    if (isDataLengthValid()) {
      results.add(getDataLength());
    }
    if (isMaxDeltaCounterInitValid()) {
      results.add(getMaxDeltaCounterInit());
    }
    if (isMaxNoNewOrRepeatedDataValid()) {
      results.add(getMaxNoNewOrRepeatedData());
    }
    if (isSyncCounterInitValid()) {
      results.add(getSyncCounterInit());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category":
        setCategory((java.lang.String)value);
        break;
      case "counterOffset":
        setCounterOffset((java.lang.Long)value);
        break;
      case "crcOffset":
        setCrcOffset((java.lang.Long)value);
        break;
      case "dataId":
        addDataId((java.lang.Long)value);
        break;
      case "dataIdMode":
        setDataIdMode((java.lang.Long)value);
        break;
      case "dataLength":
        setDataLength((java.lang.Long)value);
        break;
      case "maxDeltaCounterInit":
        setMaxDeltaCounterInit((java.lang.Long)value);
        break;
      case "maxNoNewOrRepeatedData":
        // The Long is unboxed for the primitive setter, so a null value throws
        // NullPointerException.
        setMaxNoNewOrRepeatedData((java.lang.Long)value);
        break;
      case "syncCounterInit":
        setSyncCounterInit((java.lang.Long)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "category":
        setCategoryInvalid();
        break;
      case "counterOffset":
        setCounterOffsetInvalid();
        break;
      case "crcOffset":
        setCrcOffsetInvalid();
        break;
      case "dataId":
        removeDataId((java.lang.Long)value);
        break;
      case "dataIdMode":
        setDataIdModeInvalid();
        break;
      case "dataLength":
        setDataLengthInvalid();
        break;
      case "maxDeltaCounterInit":
        setMaxDeltaCounterInitInvalid();
        break;
      case "maxNoNewOrRepeatedData":
        setMaxNoNewOrRepeatedDataInvalid();
        break;
      case "syncCounterInit":
        setSyncCounterInitInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "category":
        return true;
      case "counterOffset":
        return true;
      case "crcOffset":
        return true;
      case "dataId":
        return false;
      case "dataIdMode":
        return true;
      case "dataLength":
        return true;
      case "maxDeltaCounterInit":
        return true;
      case "maxNoNewOrRepeatedData":
        return true;
      case "syncCounterInit":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    // The two attributes tracked in m_validMask report the primitive long type; the others report
    // boxed types.
    switch (name) {
      case "category":
        return String.class;
      case "counterOffset":
        return Long.class;
      case "crcOffset":
        return Long.class;
      case "dataId":
        return Long.class;
      case "dataIdMode":
        return Long.class;
      case "dataLength":
        return Long.class;
      case "maxDeltaCounterInit":
        return Long.class;
      case "maxNoNewOrRepeatedData":
        return long.class;
      case "syncCounterInit":
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // end methods for model

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // No check runs; a status that is not null gets a note that verification is not supported for
    // this class.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(EndToEndDescription.class.getName()));
    }
  }

  //
  // Custom Attributes
  //
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndDescription");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Returns whatever the registry holds for this attribute name under the same model type and
    // entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndDescription", attributeName);
  }
}
