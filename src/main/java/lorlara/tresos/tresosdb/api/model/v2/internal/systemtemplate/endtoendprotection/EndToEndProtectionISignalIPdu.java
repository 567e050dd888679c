/*
 * Stores one end-to-end protection entry for a signal PDU as a row of
 * SYS2_EndToEndProtectionISignalIPdu. The row holds one long attribute, dataOffset, and three
 * single-valued links: an ISignalIPdu, an ISignalGroup and a parent EndToEndProtection. The static
 * dbClassLoad methods run a prepared statement, reuse instances from the accessor's
 * PersistentEntityCache and fill new ones through dbLoad. Links load lazily: dbLoadISignalIPdu,
 * dbLoadISignalGroup and dbLoadEndToEndProtection each fetch the link for every row in one join
 * query and then mark a per-class slot as loaded in the cache. Setters write through to the
 * database at once, and clearing the parent link deletes the row; the model* methods expose the
 * attribute and the two references by name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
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
 * An instance is either transient (negative m_dbId) or persistent with a row and a TresosDB, and
 * most db* methods check that state first. m_dbLoop is true only while dbLoad copies column values
 * in through the setters, so the saves those setters trigger return at once instead of writing the
 * values back.
 */
public class EndToEndProtectionISignalIPdu extends AbstractARObject implements IPersistentEntity,
    IEndToEndProtectionISignalIPdu, IConstants, IModelElementNames {
  // attribute masks
  private long m_validMask = 0;

  /**
   * Builds an entity with no database or row; newInstance also uses this constructor.
   */
  public EndToEndProtectionISignalIPdu() {
    super();
  }

  /**
   * Raw dataOffset value, meaningful only while bit 0x1 of m_validMask is set.
   */
  protected long m_dataOffset;

  /**
   * getClassType reports the public interface, while dbGetType below gives the implementation
   * class. dbGetType is the key for every cache lookup and every loaded-slot flag in this class.
   */
  public Class<? extends IEntity> getClassType() { return  IEndToEndProtectionISignalIPdu.class; }
  public Class<?> dbGetType() { return EndToEndProtectionISignalIPdu.class; }

  /**
   * Loads dataOffset for the given id at once through dbLoad(). That call throws if tresosDB is
   * null or id is negative, and returns false without changes if no row matches.
   */
  @Deprecated
  public EndToEndProtectionISignalIPdu(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reads dataOffset from the row that result currently points at; attributes gives the column
   * positions, as worked out in dbLoad.
   */
  @Deprecated
  public EndToEndProtectionISignalIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns early when the database is unchanged, because nonRecursiveSetEndToEndProtection calls
   * this with the parent's database on every parent change.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the table. The statement is built once and then found by name in the
   * accessor. Null attributes make each newly created entity run its own dbLoad query.
   */
  public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_selectIds",
        accessor.createSelectIds("SYS2_EndToEndProtectionISignalIPdu", "ID", null, null));
    }
    return dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single entity by id, building the statement on each call. It returns null when the id
   * parameter cannot be set, when no row matches or when the load yields nothing; otherwise it
   * returns the first, and only, entity in the set.
   */
  public static IEndToEndProtectionISignalIPdu dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_selectClassById",
      accessor.createSelectRowById("SYS2_EndToEndProtectionISignalIPdu", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IEndToEndProtectionISignalIPdu> loadedClasses = dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience form without a list of referring ids, for plain selects that have no extra
   * trailing column.
   */
  public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, 
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, 
      statement, attributes, recurse, null);
  }

  /**
   * Core loader, run under the accessor lock. Each row becomes an entity, taken from the cache or
   * newly created. If referingIds is given, the last column of each row is read as the id of the
   * row that refers to the loaded entity and is paired with it; the join loaders rely on these
   * pairs. Errors are queued on the TresosDB rather than thrown, and whatever entities were
   * gathered so far are returned.
   */
  public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, 
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,
      IEndToEndProtectionISignalIPdu>> referingIds) {
    LinkedHashSet<IEndToEndProtectionISignalIPdu> classes = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The column count is read only when pairs must be built; for example, a five-column
        // result makes getLong(5) the referring id of each row.
        int columns = referingIds != null? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IEndToEndProtectionISignalIPdu o = dbClassLoadCreateClassEndToEndProtectionISignalIPdu(tresosDB, result, attributes);
          // A null comes back when column 1 cannot be read; that row is skipped and the loop
          // continues.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IEndToEndProtectionISignalIPdu>(result.getLong(columns), o));
          }
        }
        // The result is closed only on the normal path; an SQLException inside the loop jumps to
        // the outer catch.
        result.close();
      }
      // Referenced links are loaded only after the accessor lock is released, and only when
      // recurse is set.
      if (recurse) {
        for (IEndToEndProtectionISignalIPdu o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Creates an entity or returns the cached one for the ID in column 1, so each id yields one
   * instance per cache while it stays cached. With null attributes the constructor runs its own
   * query; otherwise it reads the current row. New entities are added to the cache before being
   * returned.
   */
  private static IEndToEndProtectionISignalIPdu dbClassLoadCreateClassEndToEndProtectionISignalIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IEndToEndProtectionISignalIPdu o = (IEndToEndProtectionISignalIPdu)accessor.getPersistentEntityCache().getEntity(EndToEndProtectionISignalIPdu.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new EndToEndProtectionISignalIPdu(tresosDB, id);
        } else {
          o = new EndToEndProtectionISignalIPdu(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Forces dbLoad to run its own single-row query.
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Copies dataOffset from a row into the entity. Column positions are the index of the name in
   * attributes plus 2, because column 1 holds the ID. For example, ["dataOffset"] gives index 0
   * and reads column 2. It returns false and queues the error on SQL failure or when the row is
   * missing.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A missing result or a missing attribute list both trigger a fresh query for this id, and
      // the method then uses its own attribute list.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_selectClassSingleAttributes");
        String[] attrs = new String[] {"dataOffset"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_selectClassSingleAttributes",
              accessor.createSelectRowById("SYS2_EndToEndProtectionISignalIPdu", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for m_dbId: the method returns false and the in-memory values stay as they
          // were.
          if (result == null || result.next() == false) {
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
        // Suppresses the dbSave calls that setDataOffset and setDataOffsetInvalid make, so loading
        // never writes back what it reads; the finally block always resets the flag.
        m_dbLoop = true;

        int idx = attributes.indexOf("dataOffset") + 2;
        // A column whose metadata type is Types.NULL leaves dataOffset unset; otherwise the long
        // is stored and bit 0x1 is set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setDataOffset(result.getLong(idx));
        } else {
          setDataOffsetInvalid();
        }

        // Only a result this method opened is closed. A caller's result stays open so the caller
        // can keep iterating.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Reached only after a successful read; every failure path returns before it.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Fills all three links. Each call returns at once if its cache slot is already marked as
   * loaded.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadISignalIPdu(false);
    dbLoadISignalGroup(false);
    dbLoadEndToEndProtection(false);
  }

  /**
   * Writes only entities that already have a row and a database. On a transient entity the setters
   * change memory alone, and nothing is inserted.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves both attributes and associations into the given database.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts or updates the row, or with refs equal to DB_SAVE_ASSOCIATIONS rewrites only the link
   * columns of an existing row. Checks run in this order: save suppressed during dbLoad, the row
   * already in another database, no refs bit set. Its own transaction is opened only if none is
   * active, and failures are queued rather than thrown.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    // An entity that already has a row in one TresosDB cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An explicit database for an entity that already has a row does nothing unless only
    // associations are requested. Attribute updates come through dbSave() with a null database.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent, if any, must live in the same database; a parent in another database or in none
    // stops the save.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins an outer transaction when one is active and then neither commits nor rolls back; the
    // finally block handles only a transaction opened here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS rewrites only the reference columns and needs an existing row to update.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
      } else
      if (m_dbId < 0) {
        // Insert path: one row with dataOffset, after which the generated key becomes m_dbId.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_insertSingleAttributes",
              accessor.createInsertRow("SYS2_EndToEndProtectionISignalIPdu", null, new String[] {"dataOffset"}));
          }

          if (isDataOffsetValid()) {
            insertSingleAttributes.setLong(1, getDataOffset());
          } else {
            // An unset dataOffset is stored as SQL NULL typed INTEGER.
            insertSingleAttributes.setNull(1, Types.INTEGER);
          }

          // Exactly one inserted row is expected. Otherwise the error is queued, m_dbId stays
          // negative, and the finally block rolls back its own transaction.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The id must be set before the cache entry is added, because the cache lookups in the
          // loaders key on it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        // Links assigned while the entity was transient could not be written then, because no row
        // existed; they are written now.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
          dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
          dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path for a row that already exists: only dataOffset is rewritten.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_updateSingleAttributes",
              accessor.createUpdateRow("SYS2_EndToEndProtectionISignalIPdu", "ID", null, new String[] {"dataOffset"}));
          }

          if (isDataOffsetValid()) {
            updateSingleAttributes.setLong(1, getDataOffset());
          } else {
            updateSingleAttributes.setNull(1, Types.INTEGER);
          }

          // Parameter 2 is the row id in the WHERE clause of the update.
          updateSingleAttributes.setLong(2, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EndToEndProtectionISignalIPdu"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call opened itself.
      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Rolls back its own transaction if it is still open after an early return or an exception.
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes the row and returns the entity to the transient state. The links are cleared first,
   * while the row still exists, so their NULL updates can run. Clearing the parent calls
   * dbUnsetEndToEndProtection, which re-enters this method and deletes the row. The nested call
   * finds the parent field already null and returns quickly from its own unset, so only one pass
   * deletes.
   */
  public void dbDelete() throws TresosDBException {
    if (dbIsPersistent() == false) {
      return;
    }
    unsetAllISignalIPdu();
    unsetAllISignalGroup();
    unsetAllEndToEndProtection();

    // Unsetting the parent may already have deleted this entity.
    if (dbIsPersistent() == false) {
      return;
    }
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_removeSingleAttributes",
            accessor.deleteRowById("SYS2_EndToEndProtectionISignalIPdu", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected-row count is not checked; a missing row is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After this, dbIsPersistent is false, and the entity can be stored again only through
    // dbSave(TresosDB).
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Every instance returns the same factory singleton.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }


  // association members
  private IISignalIPdu m_iSignalIPdu = null;
  /**
   * Together with m_iSignalIPdu above, these hold the link targets in memory. Null means unset,
   * and the getters call the matching dbLoad method first, so a null field does not by itself mean
   * no link exists in the database.
   */
  private IISignalGroup m_iSignalGroup = null;
  private IEndToEndProtection m_endToEndProtection = null;
  
  /**
   * Sets bit 0x1 and writes through. Nothing is written while the entity is transient or while
   * dbLoad is running.
   */
  public synchronized void setDataOffset(long dataOffset) throws TresosDBException {
    m_dataOffset = dataOffset;
    m_validMask |= 0x1L;
    dbSave();
  }

  public synchronized long getDataOffset() {
    return m_dataOffset;
  }

  /**
   * Throws when dataOffset is unset instead of returning the stale raw value.
   */
  public synchronized long getValidDataOffset() throws TresosDBException {
    if (isDataOffsetValid() == false) {
      throw newInvalidQueryException("DataOffset");
    }
    return getDataOffset();
  }

  public synchronized boolean isDataOffsetValid() {
    return (m_validMask & 0x1) == 0x1;
  }

  /**
   * Reported to generic model code: dataOffset is a required attribute.
   */
  public synchronized boolean isDataOffsetOptional() {
    return  false;
  }

  /**
   * Clears bit 0x1, leaving m_dataOffset unchanged, and writes through so the column becomes NULL.
   */
  public synchronized void setDataOffsetInvalid() throws TresosDBException {
    m_validMask &= ~ 0x1L;
    dbSave();
  }


  /**
   * Protected entry point that takes the same path as the public setter.
   */
  protected void setISignalIPdu_(IISignalIPdu iSignalIPdu) {
    setISignalIPdu(iSignalIPdu);
  }

  /**
   * Same as getISignalIPdu, but cast to the internal implementation class; a target of another
   * implementation would fail the cast.
   */
  protected ISignalIPdu getISignalIPdu_() {
    dbLoadISignalIPdu(false);
    checkISignalIPdu();
    return (ISignalIPdu) m_iSignalIPdu; 
  }

  /**
   * Loads first so the equality check compares against the stored link. Replacing target A with B
   * first writes NULL to the column, which clears the written flag, and then writes B's id.
   * Passing the current target does nothing.
   */
  public void setISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
    dbLoadISignalIPdu(false);
    if (m_iSignalIPdu == iSignalIPdu) {
      return;
    }
    checkSetISignalIPdu(iSignalIPdu);
    if (m_iSignalIPdu != null) {
      dbUnsetISignalIPdu(m_iSignalIPdu);
    }
    m_iSignalIPdu = iSignalIPdu;
    if (m_iSignalIPdu != null) {
      dbSetISignalIPdu(m_iSignalIPdu);
    }
  }

  /**
   * Null is always allowed. Otherwise the only rule is that both entities, when each has a
   * database, use the same one.
   */
  private void checkSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
    if (iSignalIPdu == null) {
      return;
    }
    if (dbGetTresosDB() != null && iSignalIPdu.dbGetTresosDB() != null && dbGetTresosDB() != iSignalIPdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllISignalIPdu() throws TresosDBException {
    setISignalIPdu(null);
  }

  /**
   * Loads the link, then drops it if its target was deleted, so callers never get a target without
   * a row.
   */
  public IISignalIPdu getISignalIPdu() throws TresosDBException {
    dbLoadISignalIPdu(false);
    checkISignalIPdu();
    return m_iSignalIPdu;
  }

  /**
   * Throws instead of returning null when no ISignalIPdu is linked.
   */
  public IISignalIPdu getValidISignalIPdu() throws TresosDBException {
    if (isISignalIPduValid() == false) {
      throw newInvalidQueryException("ISignalIPdu");
    }
    return getISignalIPdu();
  }

  public boolean isISignalIPduValid() throws TresosDBException {
    dbLoadISignalIPdu(false);
    checkISignalIPdu();
    return m_iSignalIPdu != null;
  }

  /**
   * Reported to generic code: this reference is required.
   */
  public boolean isISignalIPduOptional() {
    return false;
  }

  /**
   * Acts only when this entity has a row. A target that is no longer persistent is unlinked
   * through setISignalIPdu(null), which also writes NULL to the column.
   */
  private void checkISignalIPdu() throws TresosDBException {
    if (dbIsPersistent() && m_iSignalIPdu != null) {
      if (m_iSignalIPdu.dbIsPersistent() == false) {
        setISignalIPdu(null);
      }
    }
  }

  private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
    dbSetISignalIPdu(iSignalIPdu, DB_SAVE_BOTH);
  }

  /**
   * True while the link column is known to hold the current target's id. It is set by a successful
   * write and by dbLoadISignalIPdu, and cleared by dbUnsetISignalIPdu; dbSetISignalIPdu skips the
   * update while it is true.
   */
  private boolean m_dbIsSetISignalIPdu = false;

  /**
   * Writes the target's id into the link column. It does nothing for a transient entity and throws
   * if the target has no row. SQL and database errors are queued; on failure the flag stays false,
   * so a later save tries again.
   */
  private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (iSignalIPdu.dbIsPersistent() == false) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionISignalIPdu", "iSignalIPdu", getNearestIdentifiableAsPath(), "IISignalIPdu"));
        }
        if (m_dbIsSetISignalIPdu == false) {
          long otherId = iSignalIPdu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu",
                accessor.createUpdateRow("SYS2_EndToEndProtectionISignalIPdu", "ID", null, new String[] {"EndToEndProtectionISignalIPdu_ISignalIPdu_ID"}));
            }

            // Parameter 1 is the target id and parameter 2 the id of this row.
            query.setLong(1, otherId);

            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetISignalIPdu = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Uses the same named statement as dbSetISignalIPdu, with NULL as the value. The flag is cleared
   * even for a transient entity so that a later save writes the new target.
   */
  private void dbUnsetISignalIPdu(IISignalIPdu iSignalIPdu) {
    if (dbIsPersistent() && m_dbIsSetISignalIPdu) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu",
              accessor.createUpdateRow("SYS2_EndToEndProtectionISignalIPdu", "ID", null, new String[] {"EndToEndProtectionISignalIPdu_ISignalIPdu_ID"}));
          }
          query.setNull(1, Types.INTEGER);

          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetISignalIPdu = false;
  }

  /**
   * Loads this link for every row of the class in one join of SYS2_Pdu with this table; the
   * attribute list lets the ISignalIPdu loader build targets straight from the joined row. Each
   * pair holds the id of the referring row and its target. The referring entity is found in the
   * cache, and on the first miss every row of this class is loaded once. The target is then stored
   * and the flag set.
   */
  protected void dbLoadISignalIPdu(boolean recurse) {
    if (dbIsPersistent() == false) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Cache slot 0 means this link has been loaded for the whole class. With recurse set the
      // query runs again anyway.
      if (recurse == false && cache.isLoaded(dbGetType(), 0)) {
        return;
      }
      List<String> dbLoadAttributesISignalIPdu = Arrays.asList(new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern"});
  
      PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalIPdu");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalIPdu",
            accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type",
                "SYS2_EndToEndProtectionISignalIPdu", "ID", "EndToEndProtectionISignalIPdu_ISignalIPdu_ID", 
                 dbLoadAttributesISignalIPdu.toArray(new String[dbLoadAttributesISignalIPdu.size()])));
        }
  
        List<Pair<Long, IISignalIPdu>> referencedIds = new ArrayList<Pair<Long, IISignalIPdu>>();
        ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB, query, dbLoadAttributesISignalIPdu, recurse, referencedIds);
        // This entity's own link is cleared first; a row whose column is NULL yields no pair, so
        // the link stays null.
        m_iSignalIPdu = null;
  
        boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
        for (Pair<Long, IISignalIPdu> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu)cache.getEntity(dbGetType(), id);
          // At most one full class load per call. For example, three pairs whose referring ids are
          // missing from the cache cause one load, and the rest of the loop only looks up the
          // cache.
          if (other == null && isDbClassLoadEndToEndProtectionISignalIPdu == false) {
            dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
            isDbClassLoadEndToEndProtectionISignalIPdu = true;
            other = (IEndToEndProtectionISignalIPdu)cache.getEntity(dbGetType(), id);
          }
  
          if (other instanceof EndToEndProtectionISignalIPdu) {
            ((EndToEndProtectionISignalIPdu)other).m_iSignalIPdu = referencedId.getLast(); 
            ((EndToEndProtectionISignalIPdu)other).m_dbIsSetISignalIPdu = true;
          }
        }
        // Marked for the whole class, so later calls from any instance skip the query.
        cache.setLoaded(dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  /**
   * Writes the in-memory link after an insert or an association-only save. Nothing is written when
   * the flag says the column is already current.
   */
  protected void dbSaveISignalIPdu(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_iSignalIPdu != null) {
      dbSetISignalIPdu(m_iSignalIPdu, ref);
    }
  }

  protected void setISignalGroup_(IISignalGroup iSignalGroup) {
    setISignalGroup(iSignalGroup);
  }

  /**
   * Same as getISignalGroup, but cast to the internal implementation class.
   */
  protected ISignalGroup getISignalGroup_() {
    dbLoadISignalGroup(false);
    checkISignalGroup();
    return (ISignalGroup) m_iSignalGroup; 
  }

  /**
   * Same sequence as setISignalIPdu: load, return on the same target, check the database, clear
   * the old column, then write the new id.
   */
  public void setISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException {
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

  /**
   * Null is allowed; a target in a different TresosDB is refused.
   */
  private void checkSetISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException {
    if (iSignalGroup == null) {
      return;
    }
    if (dbGetTresosDB() != null && iSignalGroup.dbGetTresosDB() != null && dbGetTresosDB() != iSignalGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllISignalGroup() throws TresosDBException {
    setISignalGroup(null);
  }

  /**
   * Loads the link and drops it if the target has lost its row.
   */
  public IISignalGroup getISignalGroup() throws TresosDBException {
    dbLoadISignalGroup(false);
    checkISignalGroup();
    return m_iSignalGroup;
  }

  public IISignalGroup getValidISignalGroup() throws TresosDBException {
    if (isISignalGroupValid() == false) {
      throw newInvalidQueryException("ISignalGroup");
    }
    return getISignalGroup();
  }

  public boolean isISignalGroupValid() throws TresosDBException {
    dbLoadISignalGroup(false);
    checkISignalGroup();
    return m_iSignalGroup != null;
  }

  public boolean isISignalGroupOptional() {
    return false;
  }

  /**
   * An ISignalGroup that has been deleted is unlinked here, and NULL is written to the column.
   */
  private void checkISignalGroup() throws TresosDBException {
    if (dbIsPersistent() && m_iSignalGroup != null) {
      if (m_iSignalGroup.dbIsPersistent() == false) {
        setISignalGroup(null);
      }
    }
  }

  private void dbSetISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException {
    dbSetISignalGroup(iSignalGroup, DB_SAVE_BOTH);
  }

  /**
   * True while the ISignalGroup column holds the current target's id. It is set on a successful
   * write or by the loader, and cleared by dbUnsetISignalGroup.
   */
  private boolean m_dbIsSetISignalGroup = false;

  /**
   * Throws for a target without a row. It writes only when the flag is clear and queues SQL and
   * database errors instead of throwing them.
   */
  private void dbSetISignalGroup(IISignalGroup iSignalGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (iSignalGroup.dbIsPersistent() == false) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionISignalIPdu", "iSignalGroup", getNearestIdentifiableAsPath(), "IISignalGroup"));
        }
        if (m_dbIsSetISignalGroup == false) {
          long otherId = iSignalGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup",
                accessor.createUpdateRow("SYS2_EndToEndProtectionISignalIPdu", "ID", null, new String[] {"EndToEndProtectionISignalIPdu_ISignalGroup_ID"}));
            }

            query.setLong(1, otherId);

            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetISignalGroup = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * The same statement with NULL as the value. The flag is always cleared afterwards.
   */
  private void dbUnsetISignalGroup(IISignalGroup iSignalGroup) {
    if (dbIsPersistent() && m_dbIsSetISignalGroup) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup",
              accessor.createUpdateRow("SYS2_EndToEndProtectionISignalIPdu", "ID", null, new String[] {"EndToEndProtectionISignalIPdu_ISignalGroup_ID"}));
          }
          query.setNull(1, Types.INTEGER);

          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetISignalGroup = false;
  }

  /**
   * Loads the ISignalGroup link for all rows through a join with SYS2_ISignalGroup, using cache
   * slot 1. Otherwise it works like dbLoadISignalIPdu.
   */
  protected void dbLoadISignalGroup(boolean recurse) {
    if (dbIsPersistent() == false) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse == false && cache.isLoaded(dbGetType(), 1)) {
        return;
      }
      List<String> dbLoadAttributesISignalGroup = Arrays.asList(new String[] {"category", "uuid", "shortName"});
  
      PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalGroup");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalGroup",
            accessor.createSelectIdsFromJoin("SYS2_ISignalGroup", "ID", null,
                "SYS2_EndToEndProtectionISignalIPdu", "ID", "EndToEndProtectionISignalIPdu_ISignalGroup_ID", 
                 dbLoadAttributesISignalGroup.toArray(new String[dbLoadAttributesISignalGroup.size()])));
        }
  
        List<Pair<Long, IISignalGroup>> referencedIds = new ArrayList<Pair<Long, IISignalGroup>>();
        ISignalGroup.dbClassLoadISignalGroup(m_tresosDB, query, dbLoadAttributesISignalGroup, recurse, referencedIds);
        // This entity's own link is reset before the results are applied; rows with a NULL column
        // leave their link null.
        m_iSignalGroup = null;
  
        boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
        for (Pair<Long, IISignalGroup> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu)cache.getEntity(dbGetType(), id);
          if (other == null && isDbClassLoadEndToEndProtectionISignalIPdu == false) {
            dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
            isDbClassLoadEndToEndProtectionISignalIPdu = true;
            other = (IEndToEndProtectionISignalIPdu)cache.getEntity(dbGetType(), id);
          }
  
          if (other instanceof EndToEndProtectionISignalIPdu) {
            ((EndToEndProtectionISignalIPdu)other).m_iSignalGroup = referencedId.getLast(); 
            ((EndToEndProtectionISignalIPdu)other).m_dbIsSetISignalGroup = true;
          }
        }
        // Slot 1 is marked loaded for the whole class.
        cache.setLoaded(dbGetType(), 1);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  /**
   * Writes the in-memory ISignalGroup link when the entity is persistent and the flag is clear.
   */
  protected void dbSaveISignalGroup(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_iSignalGroup != null) {
      dbSetISignalGroup(m_iSignalGroup, ref);
    }
  }

  protected void setEndToEndProtection_(IEndToEndProtection endToEndProtection) {
    setEndToEndProtection(endToEndProtection);
  }

  /**
   * Unlike the other getters, no check for a deleted target runs here; the result is cast to the
   * internal class.
   */
  protected EndToEndProtection getEndToEndProtection_() {
    dbLoadEndToEndProtection(false);
    return (EndToEndProtection) m_endToEndProtection; 
  }

  /**
   * Validates the new parent, then delegates. The parent side is updated through its non-recursive
   * methods, so the two sides never call each other in a loop.
   */
  public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    dbLoadEndToEndProtection(false);
    if (m_endToEndProtection == endToEndProtection) {
      return;
    }
    checkSetEndToEndProtection(endToEndProtection);
    nonRecursiveSetEndToEndProtection(endToEndProtection);
  }

  /**
   * Moves the entity between parents without the checks of setEndToEndProtection. It leaves the
   * old parent's list, and clearing the parent deletes this entity's row and detaches it from any
   * database. Setting a parent joins that parent's list and adopts its database.
   */
  public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    dbLoadEndToEndProtection(false);
    if (m_endToEndProtection == endToEndProtection) {
      return;
    }
    IEndToEndProtection old = m_endToEndProtection;
    if (old instanceof EndToEndProtection) {
      ((EndToEndProtection) old).nonRecursiveRemoveEndToEndProtectionISignalIPdu(this); 
    }
    if (endToEndProtection == null) {
      // The field is cleared before the delete. The nested dbDelete then calls
      // setEndToEndProtection(null), finds null already stored and returns, which ends the
      // recursion.
      m_endToEndProtection = null;
      dbUnsetEndToEndProtection(old);
      dbSetTresosDB(null);
    }
    m_endToEndProtection = endToEndProtection;
    if (m_endToEndProtection != null) {
      if (m_endToEndProtection instanceof EndToEndProtection) {
        ((EndToEndProtection) m_endToEndProtection).nonRecursiveAddEndToEndProtectionISignalIPdu(this);
      }
      // Adopts the parent's database; a parent with no database sets none.
      dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
      dbSetEndToEndProtection(m_endToEndProtection);
    }
  }

  /**
   * An entity that has a database but no parent is treated as a root and cannot be given one. The
   * cross-database rule applies as for the other links.
   */
  private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    if (endToEndProtection == null) {
      return;
    }
    if (dbGetTresosDB() != null && modelHasParent() == false) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Called from dbDelete: clearing the parent starts the deletion of the row itself.
   */
  protected void unsetAllEndToEndProtection() throws TresosDBException {
    setEndToEndProtection(null);
  }

  public IEndToEndProtection getEndToEndProtection() throws TresosDBException {
    dbLoadEndToEndProtection(false);
    return m_endToEndProtection;
  }

  public IEndToEndProtection getValidEndToEndProtection() throws TresosDBException {
    if (isEndToEndProtectionValid() == false) {
      throw newInvalidQueryException("EndToEndProtection");
    }
    return getEndToEndProtection();
  }

  /**
   * Valid means a parent is linked after loading; the parent link is optional.
   */
  public boolean isEndToEndProtectionValid() throws TresosDBException {
    return getEndToEndProtection() != null;
  }

  public boolean isEndToEndProtectionOptional() {
    return true;
  }

  private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
  }

  private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {

  }

  /**
   * Losing the parent removes the whole entity: the row, its custom attributes and its cache
   * entry.
   */
  private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    dbDelete();
  }

  /**
   * Loads the parent link for all rows through a join with SWC2_EndToEndProtection, using cache
   * slot 2. No written-flag exists for this link.
   */
  protected void dbLoadEndToEndProtection(boolean recurse) {
    if (dbIsPersistent() == false) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse == false && cache.isLoaded(dbGetType(), 2)) {
        return;
      }
      List<String> dbLoadAttributesEndToEndProtection = Arrays.asList(new String[] {"category", "uuid", "shortName"});
  
      PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadEndToEndProtection");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadEndToEndProtection",
            accessor.createSelectIdsFromJoin("SWC2_EndToEndProtection", "ID", null,
                "SYS2_EndToEndProtectionISignalIPdu", "ID", "EndToEndProtectionISignalIPdu_EndToEndProtection_ID", 
                 dbLoadAttributesEndToEndProtection.toArray(new String[dbLoadAttributesEndToEndProtection.size()])));
        }
  
        List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtection>>();
        EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection, recurse, referencedIds);
        // This entity's parent is cleared first and filled again only if a pair names its row.
        m_endToEndProtection = null;
  
        boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
        for (Pair<Long, IEndToEndProtection> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu)cache.getEntity(dbGetType(), id);
          if (other == null && isDbClassLoadEndToEndProtectionISignalIPdu == false) {
            dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
            isDbClassLoadEndToEndProtectionISignalIPdu = true;
            other = (IEndToEndProtectionISignalIPdu)cache.getEntity(dbGetType(), id);
          }
  
          if (other instanceof EndToEndProtectionISignalIPdu) {
            ((EndToEndProtectionISignalIPdu)other).m_endToEndProtection = referencedId.getLast(); 
          }
        }
        // Slot 2 is marked loaded for the whole class, so later parent lookups read the cached
        // field.
        cache.setLoaded(dbGetType(), 2);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Calls the parent write only for a persistent entity with a parent.
   */
  protected void dbSaveEndToEndProtection(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_endToEndProtection != null) {
      dbSetEndToEndProtection(m_endToEndProtection, ref);
    }
  }


  /**
   * The four parent types declared for generic model code; modelGetParent itself follows only the
   * EndToEndProtection link.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IEndToEndProtection.class, IEndToEndProtectionSet.class});
  }
  // entity feature methods

  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity) getEndToEndProtection();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  /**
   * checkSetEndToEndProtection uses this to spot root entities.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns a fresh transient instance, not a copy of this one.
   */
  public IClassEntity newInstance() {
    return new EndToEndProtectionISignalIPdu();
  }

  /**
   * Entities of this type have no name in the model.
   */
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  // child feature methods

  public boolean modelAcceptsChilds() {
    return false;
  }

  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Every name reaches the default branch, so adding a child always throws.
   */
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Shared by all instances and built on first use.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // reference feature methods

  public List<String> modelGetReferenceNames() {
    // Only the two signal references are listed; the parent link is not reported as a reference.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {"iSignalIPdu", "iSignalGroup"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Order is ISignalIPdu, then ISignalGroup. Each getter runs twice and may trigger a load and a
   * clean-up of a deleted target.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getISignalIPdu() != null) {
      results.add((IClassEntity)getISignalIPdu());
    }
    if (getISignalGroup() != null) {
      results.add((IClassEntity)getISignalGroup());
    }
    return results;
  }

  /**
   * Gives a list of zero or one target for a known name and throws for any other name.
   */
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "iSignalIPdu":
        if (getISignalIPdu() != null) {
          results.add((IClassEntity)getISignalIPdu());
        }
        break;
      case "iSignalGroup":
        if (getISignalGroup() != null) {
          results.add((IClassEntity)getISignalGroup());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "iSignalIPdu":
        return false;
      case "iSignalGroup":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Both references report true for this flag, and unknown names throw.
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "iSignalIPdu":
        return true;
      case "iSignalGroup":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "iSignalIPdu":
        return false;
      case "iSignalGroup":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Both links are single-valued, so adding replaces any existing target. The type is checked
   * before the setter runs.
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "iSignalIPdu":
        if (!(ref instanceof IISignalIPdu)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPdu.class.getSimpleName());
        }
        setISignalIPdu((IISignalIPdu)ref);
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

  /**
   * After the type check, the link is cleared whichever target ref names.
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "iSignalIPdu":
        if (!(ref instanceof IISignalIPdu)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPdu.class.getSimpleName());
        }
        setISignalIPdu(null);
        break;
      case "iSignalGroup":
        if (!(ref instanceof IISignalGroup)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalGroup.class.getSimpleName());
        }
        setISignalGroup(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "iSignalIPdu":
        return true;
      case "iSignalGroup":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built once on first use of modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "iSignalIPdu":
        return IISignalIPdu.class;
      case "iSignalGroup":
        return IISignalGroup.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // attribute feature methods

  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {"dataOffset"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns a list with zero or one element: empty while dataOffset is unset.
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "dataOffset":
        if (isDataOffsetValid()) {
          results.add(getDataOffset());
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isDataOffsetValid()) {
      results.add(getDataOffset());
    }
    return results;
  }

  /**
   * value must be a Long; any other type fails the cast, and null fails on unboxing.
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "dataOffset":
        setDataOffset((Long)value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored; the attribute simply becomes unset and NULL is written.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "dataOffset":
        setDataOffsetInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "dataOffset":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Reports the primitive type, while modelGetAttribute returns boxed Long values.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "dataOffset":
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Only an AbstractVerifier can check this entity. A null verifier or one of another type adds a
   * status entry when status is not null, and otherwise nothing happens.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyEndToEndProtectionISignalIPdu(this, status);
    } else
    if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu"));
      }
    } else {
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu"));
      }
    }
  }

  /**
   * Custom attribute definitions are looked up by the factory's model type and the entity name
   * string, not by the Java class.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtectionISignalIPdu");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtectionISignalIPdu", attributeName);
  }
}
