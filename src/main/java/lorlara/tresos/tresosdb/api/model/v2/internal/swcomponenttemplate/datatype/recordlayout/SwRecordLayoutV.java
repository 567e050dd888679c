/*
 * Maps one record-layout value entity onto a row of table SWC2_SwRecordLayoutV. The entity holds
 * six optional scalar attributes and three single links: a base type, an axis parameter type and
 * the owning SwRecordLayoutGroup. Rows become objects through the static dbClassLoad methods,
 * which go through the accessor's PersistentEntityCache so that each row id maps to one instance.
 * Links are read lazily in one bulk join for all instances, and a per-class loaded flag keeps that
 * join from running twice. Setters write back at once through dbSave once the entity is stored,
 * and taking the entity out of its group deletes its row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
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
 * A persistent entity that, once it has a database and an id, keeps its fields and its row in
 * step: reads fill the fields, and writes follow each change. It also exposes the generic
 * name-based model API, which callers use to walk attributes and references without knowing the
 * concrete type.
 */
public class SwRecordLayoutV extends AbstractARObject implements IPersistentEntity, ISwRecordLayoutV, IConstants, IModelElementNames {

  /**
   * Bit 0x1 records whether m_swRecordLayoutVFixValue holds a value, because a primitive long
   * cannot be null. For example, setSwRecordLayoutVFixValue(5) sets the bit, so
   * isSwRecordLayoutVFixValueValid returns true. setSwRecordLayoutVFixValueInvalid then clears the
   * bit but leaves 5 in the field.
   */
  private long m_validMask = 0;
  /**
   * Each string attribute counts as present exactly when it is non-null, so a null read from the
   * database or passed by a caller marks it absent.
   */
  protected String m_category;
  protected String m_swRecordLayoutVAxis;
  protected long m_swRecordLayoutVFixValue;
  protected String m_swRecordLayoutVIndex;
  protected String m_swRecordLayoutVProp;
  protected String m_shortLabel;

  /**
   * Creates an entity not yet bound to a database. newInstance uses this constructor, and the
   * entity stays in memory until a dbSave with a database argument inserts it.
   */
  public SwRecordLayoutV() {
    super();
  }

  /**
   * Reports the public interface, while dbGetType reports the implementation class.
   */
  public Class<? extends IEntity> getClassType() {
    return ISwRecordLayoutV.class;
  }

  /**
   * Acts as the key for PersistentEntityCache lookups and for the loaded flags in the three link
   * loaders, so every SwRecordLayoutV shares one set of flags.
   */
  public Class<?> dbGetType() {
    return SwRecordLayoutV.class;
  }

  /**
   * Binds the entity to an existing row and runs a query of its own for the six attributes. dbLoad
   * throws if tresosDB is null or id is negative.
   */
  @Deprecated
  public SwRecordLayoutV(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reads the attributes from the row the result is already positioned on. Column 1 is the id, and
   * the order of the names in attributes gives the order of the columns after it.
   */
  @Deprecated
  public SwRecordLayoutV(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Skips the inherited rebinding when the database is unchanged. This makes repeated calls from
   * nonRecursiveSetSwRecordLayoutGroup with the same group database free.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    } 
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the table. The select statement is built once and stored in the accessor
   * under its name, so later calls reuse it. The attribute list is null, so each new instance runs
   * its own attribute query through dbLoad. The link loaders call this method to fill the cache
   * when a referring row is not loaded yet.
   */
  public static LinkedHashSet<ISwRecordLayoutV> dbClassLoadSwRecordLayoutV(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwRecordLayoutV_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwRecordLayoutV_selectIds", accessor.createSelectIds("SWC2_SwRecordLayoutV", "ID", null, null));
    } 
    return dbClassLoadSwRecordLayoutV(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one row by id and returns its entity. It returns null when no row matches or when
   * binding the parameter fails. Unlike the other loaders, it creates a new prepared statement
   * under the same name on every call instead of looking one up first.
   */
  public static ISwRecordLayoutV dbClassLoadSwRecordLayoutV(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwRecordLayoutV_selectClassById", accessor.createSelectRowById("SWC2_SwRecordLayoutV", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    } 
    LinkedHashSet<ISwRecordLayoutV> loadedClasses = dbClassLoadSwRecordLayoutV(tresosDB, selectClassById, null, recurse);
    // The set has at most one entry here because the statement matches a single id.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ISwRecordLayoutV> dbClassLoadSwRecordLayoutV(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadSwRecordLayoutV(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement and turns each row into an entity, reusing cached instances so one row
   * gives one object. When referingIds is given, each entity is paired with the value in the last
   * column of its row, for join queries whose last column carries the id of the row that points at
   * it. Query failures are queued on tresosDB, not thrown. Entities read before an SQLException
   * are still returned.
   */
  public static LinkedHashSet<ISwRecordLayoutV> dbClassLoadSwRecordLayoutV(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwRecordLayoutV>> referingIds) {
    LinkedHashSet<ISwRecordLayoutV> classes = new LinkedHashSet<ISwRecordLayoutV>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock while iterating stops other threads from running statements on
      // the shared accessor in the middle of this result set.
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
        // The column count is read only when pairs are wanted, and the -1 is never used otherwise.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwRecordLayoutV o = dbClassLoadCreateClassSwRecordLayoutV(tresosDB, result, attributes);
          if (o != null) {
            // The LinkedHashSet keeps query order and drops repeats. A row that appears twice in a
            // join therefore yields one set entry, but referingIds still gets a pair for each row.
            classes.add(o);
            if (referingIds != null) {
              referingIds.add(new Pair<Long, ISwRecordLayoutV>(new Long(result.getLong(columns)), o));
            } 
          } 
        } 
        result.close();
      } 
      // Referenced entities are loaded only after the lock block, once every row entity is already
      // in the cache. Lookups made by the link loaders then find them.
      if (recurse) {
        for (ISwRecordLayoutV o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        } 
      } 
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    } 

    return classes;
  }

  /**
   * Looks the id up in the cache first, so an entity that is already loaded is returned as it is,
   * without its attributes being read again. A new entity is built with its own query when
   * attributes is null, or from the current row otherwise, and is then added to the cache. An
   * SQLException yields null, which the caller skips.
   */
  private static ISwRecordLayoutV dbClassLoadCreateClassSwRecordLayoutV(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISwRecordLayoutV o = (ISwRecordLayoutV)accessor.getPersistentEntityCache().getEntity(SwRecordLayoutV.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new SwRecordLayoutV(tresosDB, id);
        } else {
          o = new SwRecordLayoutV(tresosDB, id, result, attributes);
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
   * Forces a fresh single-row query for the six attributes.
   */
  public boolean dbLoad() throws TresosDBException {
  return dbLoad(null, null); }

  /**
   * Fills the six attribute fields, either from the given row or, when result or attributes is
   * null, from a query by m_dbId. Returns false when the row is missing or a query fails, leaving
   * the fields unchanged, and true otherwise. On success m_customAttributes is cleared at the end.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    } 
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    } 
    int idx;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Both arguments are needed to read from the caller's row. If either is missing, the method
      // falls back to its own single-row query.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwRecordLayoutV_selectClassSingleAttributes");
        String[] attrs = new String[] {
          "category", "swRecordLayoutVAxis", "swRecordLayoutVFixValue", "swRecordLayoutVIndex", "swRecordLayoutVProp", "shortLabel"
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SwRecordLayoutV_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_SwRecordLayoutV", "ID", null, attrs));
          } 
          // attributes is replaced by the statement's own column list, so the index arithmetic
          // below matches the columns that were selected.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the single row. No row means the id no longer exists, and nothing is
          // changed.
          if (result == null || !result.next()) {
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
        // While m_dbLoop is true, dbSave returns at once, so the setters below only fill fields
        // and do not write the values straight back to the row they came from. finally resets the
        // flag even when reading fails.
        m_dbLoop = true;
        // column 1 holds the ID, the attribute columns follow
        idx = attributes.indexOf("category") + 2;
        // The check looks at the column's declared type in the result metadata, not at the value
        // in this row. Only a column typed NULL marks the attribute invalid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        } 
        idx = attributes.indexOf("swRecordLayoutVAxis") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutVAxis(result.getString(idx));
        } else {
          setSwRecordLayoutVAxisInvalid();
        } 
        idx = attributes.indexOf("swRecordLayoutVFixValue") + 2;
        // The fix value goes through its setter so that bit 0x1 of m_validMask is set together
        // with the value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutVFixValue(result.getLong(idx));
        } else {
          setSwRecordLayoutVFixValueInvalid();
        } 
        idx = attributes.indexOf("swRecordLayoutVIndex") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutVIndex(result.getString(idx));
        } else {
          setSwRecordLayoutVIndexInvalid();
        } 
        idx = attributes.indexOf("swRecordLayoutVProp") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutVProp(result.getString(idx));
        } else {
          setSwRecordLayoutVPropInvalid();
        } 
        idx = attributes.indexOf("shortLabel") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortLabel(result.getString(idx));
        } else {
          setShortLabelInvalid();
        } 
        // Only a result opened by this method is closed. A caller's result stays open so the
        // caller can move on to its next row.
        if (ownQuery) {
          result.close();
        } 
      } catch (SQLException e) {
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
   * Fills all three links. Each loader skips its query once its loaded flag is set in the cache,
   * so after the first entity has been loaded the others cost no query.
   */
  public void dbLoadReferenced() throws TresosDBException {
  dbLoadBaseType(false);
  dbLoadSwGenericAxisParamType(false);
  dbLoadSwRecordLayoutGroup(false); }

  /**
   * Writes the current state only when the entity already has a database and a non-negative id. A
   * new entity is written only through the overloads that take a database. Every attribute setter
   * and invalidator ends with this call.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0L) {
    dbSave(null, DB_SAVE_BOTH); }
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException {
  dbSave(tresosDB, DB_SAVE_BOTH); }

  /**
   * Inserts or updates the row and, depending on refs, writes the links. refs must share a bit
   * with DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone rewrites only the links of an entity that is
   * already stored. Statement errors are queued on the database, and the method then returns
   * without committing.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    } 
    // An entity stored in one database cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    } 
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    } 
    // Saving an already stored entity again with an explicit database does nothing unless only
    // associations are requested. Plain dbSave() passes null here and so still reaches the update
    // below.
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    } 
    // A null argument means the entity's current database. Otherwise the entity adopts the one
    // given.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    } 
    // The parent comes only from the group link, and reading it may run dbLoadSwRecordLayoutGroup.
    // A parent in another database, or in none, is refused.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    } 
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When a transaction is already open, this method joins it and leaves the commit or rollback
    // to whoever opened it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      } 

      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        } 
        dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
        dbSaveSwGenericAxisParamType(DB_SAVE_ASSOCIATIONS);
        dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);
      } else { 
        // A negative id means the entity has no row yet, so one is inserted. Otherwise the
        // existing row is updated in place.
        if (m_dbId < 0L) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutV_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutV_insertSingleAttributes", accessor.createInsertRow("SWC2_SwRecordLayoutV", null, 
              new String[] {
                "category", "swRecordLayoutVAxis", "swRecordLayoutVFixValue", "swRecordLayoutVIndex", "swRecordLayoutVProp", "shortLabel"
              }));
            } 
            // Parameters 1 to 6 follow the column order given to createInsertRow, and an absent
            // attribute is stored as SQL NULL.
            if (isCategoryValid()) {
              insertSingleAttributes.setString(1, getCategory());
            } else {
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            } 
            if (isSwRecordLayoutVAxisValid()) {
              insertSingleAttributes.setString(2, getSwRecordLayoutVAxis());
            } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            } 
            if (isSwRecordLayoutVFixValueValid()) {
              insertSingleAttributes.setLong(3, getSwRecordLayoutVFixValue());
            } else {
              insertSingleAttributes.setNull(3, Types.INTEGER);
            } 
            if (isSwRecordLayoutVIndexValid()) {
              insertSingleAttributes.setString(4, getSwRecordLayoutVIndex());
            } else {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            } 
            if (isSwRecordLayoutVPropValid()) {
              insertSingleAttributes.setString(5, getSwRecordLayoutVProp());
            } else {
              insertSingleAttributes.setNull(5, Types.VARCHAR);
            } 
            if (isShortLabelValid()) {
              insertSingleAttributes.setString(6, getShortLabel());
            } else {
              insertSingleAttributes.setNull(6, Types.VARCHAR);
            } 
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            } 
            // The new row's id is read back. It has to be set before the entity is cached and
            // before the links are written, since both use m_dbId.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          } 
          // Custom attributes and the cache entry come after the insert because both depend on the
          // new id.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
          // Links set while the entity was transient exist only in its fields, because
          // dbSetBaseType and its sibling write nothing for a non-persistent entity. They are
          // written to the row here.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
            dbSaveSwGenericAxisParamType(DB_SAVE_ASSOCIATIONS);
              dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);
          } 
        } else { 
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutV_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutV_updateSingleAttributes", accessor.createUpdateRow("SWC2_SwRecordLayoutV", "ID", null, 
              new String[] {
                "category", "swRecordLayoutVAxis", "swRecordLayoutVFixValue", "swRecordLayoutVIndex", "swRecordLayoutVProp", "shortLabel"
              }));
            } 
            // The same six-column order as the insert, so both statements bind the same attribute
            // to the same position.
            if (isCategoryValid()) {
              updateSingleAttributes.setString(1, getCategory());
            } else {
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            } 
            if (isSwRecordLayoutVAxisValid()) {
              updateSingleAttributes.setString(2, getSwRecordLayoutVAxis());
            } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            } 
            if (isSwRecordLayoutVFixValueValid()) {
              updateSingleAttributes.setLong(3, getSwRecordLayoutVFixValue());
            } else {
              updateSingleAttributes.setNull(3, Types.INTEGER);
            } 
            if (isSwRecordLayoutVIndexValid()) {
              updateSingleAttributes.setString(4, getSwRecordLayoutVIndex());
            } else {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            } 
            if (isSwRecordLayoutVPropValid()) {
              updateSingleAttributes.setString(5, getSwRecordLayoutVProp());
            } else {
              updateSingleAttributes.setNull(5, Types.VARCHAR);
            } 
            if (isShortLabelValid()) {
              updateSingleAttributes.setString(6, getShortLabel());
            } else {
              updateSingleAttributes.setNull(6, Types.VARCHAR);
            } 
            // Parameter 7 binds the row id, after the six attribute columns.
            updateSingleAttributes.setLong(7, m_dbId);
            // Any result other than exactly one changed row counts as failure.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwRecordLayoutV"));
              return;
            } 
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          } 
        } 
      } 
      // Only a transaction opened by this method is committed here.
      if (!hasTransaction) {
        accessor.commitTransaction();
      } 
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // If this method opened the transaction and it is still open, an early return or an
      // exception came before the commit, so the partial work is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      } 
    } 
  }

  /**
   * Removes the entity in this order: its links, then its custom attributes, then its row. Finally
   * it leaves the cache and gives up its database and id. Nothing happens for an entity that is
   * not persistent.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    } 

    unsetAllBaseType();
    unsetAllSwGenericAxisParamType();
    // When a group is set, clearing it runs nonRecursiveSetSwRecordLayoutGroup(null), whose
    // dbUnsetSwRecordLayoutGroup calls dbDelete again. By then m_swRecordLayoutGroup is already
    // null, so the nested call passes its own group step and deletes the row itself.
    unsetAllSwRecordLayoutGroup();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      } 
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutV_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutV_removeSingleAttributes", accessor.deleteRowById("SWC2_SwRecordLayoutV", "ID"));
        } 
        removeSingleAttributes.setLong(1, m_dbId);
        // Errors from the delete are only queued. The cache removal and the resets below run in
        // either case.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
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
    accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  /**
   * Supplies the model type used by the custom attribute lookups at the end of the class.
   */
  public ITresosDBFactory dbGetFactory() {
    return (ITresosDBFactory)TresosDBFactory.getInstance();
  }

  /**
   * Cached link targets, each filled by its dbLoad method. A bulk load started by any
   * SwRecordLayoutV may also write into these fields, since it sets every entity named in the
   * join.
   */
  private ISwBaseType m_baseType = null;
  private ISwGenericAxisParamType m_swGenericAxisParamType = null;
  private ISwRecordLayoutGroup m_swRecordLayoutGroup = null;

  /**
   * Each scalar setter stores the value and then calls dbSave, so a stored entity's row is
   * rewritten on every change. During dbLoad that write is skipped because m_dbLoop is set.
   */
  public synchronized void setCategory(String category) throws TresosDBException {
    m_category = category;
    dbSave();
  }

  public synchronized String getCategory() {
    return m_category;
  }

  /**
   * The getValid variants throw when the attribute is absent. The plain getters return null
   * instead, or, for the fix value, whatever long the field still holds.
   */
  public synchronized String getValidCategory() throws TresosDBException {
    if (!isCategoryValid()) {
      throw newInvalidQueryException("Category");
    }
    return getCategory();
  }

  public synchronized boolean isCategoryValid() {
    return (m_category != null);
  }

  /**
   * All six attributes and all three links report themselves as optional.
   */
  public synchronized boolean isCategoryOptional() {
       return true;
  }

  /**
   * Clearing stores null, and the next save writes the column as SQL NULL.
   */
  public synchronized void setCategoryInvalid() throws TresosDBException {
    m_category = null;
    dbSave();
  }

  public synchronized void setSwRecordLayoutVAxis(String swRecordLayoutVAxis) throws TresosDBException {
    m_swRecordLayoutVAxis = swRecordLayoutVAxis;
    dbSave();
  }

  public synchronized String getSwRecordLayoutVAxis() {
    return m_swRecordLayoutVAxis;
  }

  public synchronized String getValidSwRecordLayoutVAxis() throws TresosDBException {
    if (!isSwRecordLayoutVAxisValid()) {
      throw newInvalidQueryException("SwRecordLayoutVAxis");
    }
    return getSwRecordLayoutVAxis();
  }

  public synchronized boolean isSwRecordLayoutVAxisValid() {
    return (m_swRecordLayoutVAxis != null);
  }

  public synchronized boolean isSwRecordLayoutVAxisOptional() {
       return true;
  }

  public synchronized void setSwRecordLayoutVAxisInvalid() throws TresosDBException {
    m_swRecordLayoutVAxis = null;
    dbSave();
  }

  public synchronized void setSwRecordLayoutVFixValue(long swRecordLayoutVFixValue) throws TresosDBException {
    m_swRecordLayoutVFixValue = swRecordLayoutVFixValue;
    // Sets bit 0x1 so that the value counts as present even when it is 0.
    m_validMask |= 0x1;
    dbSave();
  }

  public synchronized long getSwRecordLayoutVFixValue() {
    return m_swRecordLayoutVFixValue;
  }

  public synchronized long getValidSwRecordLayoutVFixValue() throws TresosDBException {
    if (!isSwRecordLayoutVFixValueValid()) {
      throw newInvalidQueryException("SwRecordLayoutVFixValue");
    }
    return getSwRecordLayoutVFixValue();
  }

  public synchronized boolean isSwRecordLayoutVFixValueValid() {
    return ((m_validMask & 0x1) == 0x1);
  }

  public synchronized boolean isSwRecordLayoutVFixValueOptional() {
       return true;
  }

  public synchronized void setSwRecordLayoutVFixValueInvalid() throws TresosDBException {
    // Only the bit is cleared. The old number stays in the field, and dbSave stores NULL because
    // it checks validity first.
    m_validMask &= (~0x1);
    dbSave();
  }

  public synchronized void setSwRecordLayoutVIndex(String swRecordLayoutVIndex) throws TresosDBException {
    m_swRecordLayoutVIndex = swRecordLayoutVIndex;
    dbSave();
  }

  public synchronized String getSwRecordLayoutVIndex() {
    return m_swRecordLayoutVIndex;
  }

  public synchronized String getValidSwRecordLayoutVIndex() throws TresosDBException {
    if (!isSwRecordLayoutVIndexValid()) {
      throw newInvalidQueryException("SwRecordLayoutVIndex");
    }
    return getSwRecordLayoutVIndex();
  }

  public synchronized boolean isSwRecordLayoutVIndexValid() {
    return (m_swRecordLayoutVIndex != null);
  }

  public synchronized boolean isSwRecordLayoutVIndexOptional() {
       return true;
  }

  public synchronized void setSwRecordLayoutVIndexInvalid() throws TresosDBException {
    m_swRecordLayoutVIndex = null;
    dbSave();
  }

  public synchronized void setSwRecordLayoutVProp(String swRecordLayoutVProp) throws TresosDBException {
    m_swRecordLayoutVProp = swRecordLayoutVProp;
    dbSave();
  }

  public synchronized String getSwRecordLayoutVProp() {
    return m_swRecordLayoutVProp;
  }

  public synchronized String getValidSwRecordLayoutVProp() throws TresosDBException {
    if (!isSwRecordLayoutVPropValid()) {
      throw newInvalidQueryException("SwRecordLayoutVProp");
    }
    return getSwRecordLayoutVProp();
  }

  public synchronized boolean isSwRecordLayoutVPropValid() {
    return (m_swRecordLayoutVProp != null);
  }

  public synchronized boolean isSwRecordLayoutVPropOptional() {
       return true;
  }

  public synchronized void setSwRecordLayoutVPropInvalid() throws TresosDBException {
    m_swRecordLayoutVProp = null;
    dbSave();
  }

  public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
    m_shortLabel = shortLabel;
    dbSave();
  }

  public synchronized String getShortLabel() {
    return m_shortLabel;
  }

  public synchronized String getValidShortLabel() throws TresosDBException {
    if (!isShortLabelValid()) {
      throw newInvalidQueryException("ShortLabel");
    }
    return getShortLabel();
  }

  public synchronized boolean isShortLabelValid() {
    return (m_shortLabel != null);
  }

  public synchronized boolean isShortLabelOptional() {
       return true;
  }

  public synchronized void setShortLabelInvalid() throws TresosDBException {
    m_shortLabel = null;
    dbSave();
  }

  /**
   * Protected variants that work with the concrete classes. getBaseType_ casts to SwBaseType,
   * which throws ClassCastException for any other implementation of ISwBaseType.
   */
  protected void setBaseType_(ISwBaseType baseType) {
    setBaseType(baseType);
  }

  protected SwBaseType getBaseType_() {
    dbLoadBaseType(false);
    checkBaseType();
    return (SwBaseType)m_baseType;
  }

  /**
   * Loads the link first so the comparison is made against the stored target, and setting the same
   * object again does nothing. Otherwise the old column value is cleared and the new id written,
   * in that order and only while this entity is persistent. checkSetBaseType refuses a target from
   * another database.
   */
  public void setBaseType(ISwBaseType baseType) throws TresosDBException {
    dbLoadBaseType(false);
    if (m_baseType == baseType) {
      return;
    } 
    checkSetBaseType(baseType);
    if (m_baseType != null) {
      dbUnsetBaseType(m_baseType);
    } 
    m_baseType = baseType;
    if (m_baseType != null) {
      dbSetBaseType(m_baseType);
    } 
  }

  /**
   * A side without a database is accepted. Only two different non-null databases are refused, and
   * a null target always passes.
   */
  private void checkSetBaseType(ISwBaseType baseType) throws TresosDBException {
    if (baseType == null) {
      return;
    } 
    if (dbGetTresosDB() != null && baseType.dbGetTresosDB() != null && dbGetTresosDB() != baseType.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    } 
  }

  /**
   * Called by dbDelete so the link column is cleared before the row goes.
   */
  protected void unsetAllBaseType() throws TresosDBException {
    setBaseType(null);
  }

  /**
   * May clear the link as a side effect. checkBaseType drops a target that is no longer
   * persistent, and that also writes NULL to the column.
   */
  public ISwBaseType getBaseType() throws TresosDBException {
    dbLoadBaseType(false);
    checkBaseType();
    return m_baseType;
  }

  public ISwBaseType getValidBaseType() throws TresosDBException {
    if (!isBaseTypeValid()) {
      throw newInvalidQueryException("BaseType");
    }
    return getBaseType();
  }

  /**
   * Runs the same load and check as getBaseType, so a target deleted elsewhere reports as absent.
   */
  public boolean isBaseTypeValid() throws TresosDBException {
    dbLoadBaseType(false);
    checkBaseType();
    return (m_baseType != null);
  }

  public boolean isBaseTypeOptional() {
       return true;
  }

  /**
   * Runs after loading so that a target deleted since the link was read is not handed out. If the
   * referenced base type was deleted, getBaseType then returns null and the column is reset
   * through setBaseType(null).
   */
  private void checkBaseType() throws TresosDBException {
    if (dbIsPersistent() && m_baseType != null && !m_baseType.dbIsPersistent()) {
      setBaseType(null);
    } 
  }

  private void dbSetBaseType(ISwBaseType baseType) throws TresosDBException { dbSetBaseType(baseType, DB_SAVE_BOTH); }

  /**
   * True while the row's SwRecordLayoutV_BaseType_ID column is known to hold the current target's
   * id. dbSetBaseType skips its write while the flag is set, dbUnsetBaseType clears it, and
   * dbLoadBaseType sets it for every entity it links.
   */
  private boolean m_dbIsSetBaseType = false;

  /**
   * Writes only for a persistent entity. A transient one keeps the link in memory until dbSave
   * writes it through dbSaveBaseType. The target must itself be persistent, because its id goes
   * into the column. A failed update is queued and leaves the flag false, so a later save tries
   * again.
   */
  private void dbSetBaseType(ISwBaseType baseType, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!baseType.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwRecordLayoutV", "baseType", getNearestIdentifiableAsPath(), "ISwBaseType"));
        } 
        if (!m_dbIsSetBaseType) {
          long otherId = baseType.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbSetBaseType");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwRecordLayoutV_dbSetBaseType", accessor.createUpdateRow("SWC2_SwRecordLayoutV", "ID", null, 
              new String[] {
                "SwRecordLayoutV_BaseType_ID"
              }));
            } 
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetBaseType = true;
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
   * Reuses the set statement with a NULL parameter to clear the column. The flag is cleared
   * whether or not a write happened, so the next dbSetBaseType always writes.
   */
  private void dbUnsetBaseType(ISwBaseType baseType) {
    if (dbIsPersistent() && m_dbIsSetBaseType) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbSetBaseType");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwRecordLayoutV_dbSetBaseType", accessor.createUpdateRow("SWC2_SwRecordLayoutV", "ID", null, 
            new String[] {
              "SwRecordLayoutV_BaseType_ID"
            }));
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
    m_dbIsSetBaseType = false;
  }

  /**
   * Fetches, in one join, every SwRecordLayoutV row that names a base type, together with that
   * base type's attributes, and hands each target to its referring cached entity. The statement
   * binds no id, so it covers all rows, not just this one. Slot 0 of the cache's loaded flags for
   * this class stops the join from running again unless recurse is true.
   */
  protected void dbLoadBaseType(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          List<String> dbLoadAttributesBaseType = Arrays.asList(new String[] {
                  "category", "uuid", "shortName", "baseTypeEncoding", "baseTypeSize", "byteOrder", "maxBaseTypeSize", "memAlignment", "nativeDeclaration"
          });
          PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbLoadBaseType");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwRecordLayoutV_dbLoadBaseType", accessor.createSelectIdsFromJoin("CMN2_SwBaseType", "ID", null, "SWC2_SwRecordLayoutV", "ID", "SwRecordLayoutV_BaseType_ID", 
              dbLoadAttributesBaseType.<String> toArray(new String[dbLoadAttributesBaseType.size()])));
            } 
            List<Pair<Long, ISwBaseType>> referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
            SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesBaseType, recurse, referencedIds);
            // Only this entity's field is reset before the loop. Other instances change only where
            // the join names them.
            m_baseType = null;
            // A referring row missing from the cache triggers one full load of all SwRecordLayoutV
            // rows. The flag limits this to a single load per call, and rows still missing after
            // it are skipped.
            boolean isDbClassLoadSwRecordLayoutV = false;
            for (Pair<Long, ISwBaseType> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ISwRecordLayoutV other = (ISwRecordLayoutV)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSwRecordLayoutV) {
                dbClassLoadSwRecordLayoutV(m_tresosDB, false);
                isDbClassLoadSwRecordLayoutV = true;
                other = (ISwRecordLayoutV)cache.getEntity(dbGetType(), id);
              } 
              // The other instance's fields are set directly, so no setter runs and nothing is
              // written back to the database.
              if (other instanceof SwRecordLayoutV) {
                ((SwRecordLayoutV)other).m_baseType = referencedId.getLast();
                ((SwRecordLayoutV)other).m_dbIsSetBaseType = true;
              } 
            } 
            // The flag is set only when no exception interrupted the load, so a failed load is
            // tried again on the next access.
            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          } 
        } 
      } 
    } 
  }

  /**
   * Called from dbSave. It writes the link only when a target is held, and dbSetBaseType skips the
   * write if the flag says it is already there.
   */
  protected void dbSaveBaseType(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_baseType != null) {
        dbSetBaseType(m_baseType, ref);
      } 
    } 
  }

  protected void setSwGenericAxisParamType_(ISwGenericAxisParamType swGenericAxisParamType) {
    setSwGenericAxisParamType(swGenericAxisParamType);
  }

  protected SwGenericAxisParamType getSwGenericAxisParamType_() {
    dbLoadSwGenericAxisParamType(false);
    checkSwGenericAxisParamType();
    return (SwGenericAxisParamType)m_swGenericAxisParamType;
  }

  /**
   * Follows the same load, compare, unset and set sequence as setBaseType, for the
   * SwRecordLayoutV_SwGenericAxisParamType_ID column.
   */
  public void setSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException {
    dbLoadSwGenericAxisParamType(false);
    if (m_swGenericAxisParamType == swGenericAxisParamType) {
      return;
    } 
    checkSetSwGenericAxisParamType(swGenericAxisParamType);
    if (m_swGenericAxisParamType != null) {
      dbUnsetSwGenericAxisParamType(m_swGenericAxisParamType);
    } 
    m_swGenericAxisParamType = swGenericAxisParamType;
    if (m_swGenericAxisParamType != null) {
      dbSetSwGenericAxisParamType(m_swGenericAxisParamType);
    } 
  }

  /**
   * Same database rule as checkSetBaseType: only two different non-null databases are refused.
   */
  private void checkSetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException {
    if (swGenericAxisParamType == null) {
      return;
    } 
    if (dbGetTresosDB() != null && swGenericAxisParamType.dbGetTresosDB() != null && dbGetTresosDB() != swGenericAxisParamType.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    } 
  }

  protected void unsetAllSwGenericAxisParamType() throws TresosDBException {
    setSwGenericAxisParamType(null);
  }

  /**
   * Like getBaseType, this may drop a target that has stopped being persistent.
   */
  public ISwGenericAxisParamType getSwGenericAxisParamType() throws TresosDBException {
    dbLoadSwGenericAxisParamType(false);
    checkSwGenericAxisParamType();
    return m_swGenericAxisParamType;
  }

  public ISwGenericAxisParamType getValidSwGenericAxisParamType() throws TresosDBException {
    if (!isSwGenericAxisParamTypeValid()) {
      throw newInvalidQueryException("SwGenericAxisParamType");
    }
    return getSwGenericAxisParamType();
  }

  public boolean isSwGenericAxisParamTypeValid() throws TresosDBException {
    dbLoadSwGenericAxisParamType(false);
    checkSwGenericAxisParamType();
    return (m_swGenericAxisParamType != null);
  }

  public boolean isSwGenericAxisParamTypeOptional() {
       return true;
  }

  /**
   * Clears a link to an axis parameter type that is no longer persistent, which also writes NULL
   * to its column.
   */
  private void checkSwGenericAxisParamType() throws TresosDBException {
    if (dbIsPersistent() && m_swGenericAxisParamType != null && !m_swGenericAxisParamType.dbIsPersistent()) {
      setSwGenericAxisParamType(null);
    } 
  }

  private void dbSetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException { dbSetSwGenericAxisParamType(swGenericAxisParamType, DB_SAVE_BOTH); }

  /**
   * Plays the same role for the axis parameter type column as m_dbIsSetBaseType does for the base
   * type column.
   */
  private boolean m_dbIsSetSwGenericAxisParamType = false;

  /**
   * Writes nothing for a transient entity. It throws when the target is not persistent, and it
   * writes the column only once until an unset clears the flag.
   */
  private void dbSetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swGenericAxisParamType.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwRecordLayoutV", "swGenericAxisParamType", getNearestIdentifiableAsPath(), "ISwGenericAxisParamType"));
        } 
        if (!m_dbIsSetSwGenericAxisParamType) {
          long otherId = swGenericAxisParamType.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbSetSwGenericAxisParamType");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwRecordLayoutV_dbSetSwGenericAxisParamType", accessor.createUpdateRow("SWC2_SwRecordLayoutV", "ID", null, 
              new String[] {
                "SwRecordLayoutV_SwGenericAxisParamType_ID"
              }));
            } 
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetSwGenericAxisParamType = true;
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
   * Clears the column with NULL through the set statement and always resets the flag afterwards.
   */
  private void dbUnsetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) {
    if (dbIsPersistent() && m_dbIsSetSwGenericAxisParamType) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbSetSwGenericAxisParamType");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwRecordLayoutV_dbSetSwGenericAxisParamType", accessor.createUpdateRow("SWC2_SwRecordLayoutV", "ID", null, 
            new String[] {
              "SwRecordLayoutV_SwGenericAxisParamType_ID"
            }));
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
    m_dbIsSetSwGenericAxisParamType = false;
  }

  /**
   * Same bulk scheme as dbLoadBaseType, using loaded slot 1 and a join that reads only category,
   * uuid and shortName of each target.
   */
  protected void dbLoadSwGenericAxisParamType(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          List<String> dbLoadAttributesSwGenericAxisParamType = Arrays.asList(new String[] {
                  "category", "uuid", "shortName"
          });
          PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbLoadSwGenericAxisParamType");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwRecordLayoutV_dbLoadSwGenericAxisParamType", accessor.createSelectIdsFromJoin("CMN2_SwGenericAxisParamType", "ID", null, "SWC2_SwRecordLayoutV", "ID", "SwRecordLayoutV_SwGenericAxisParamType_ID", 
              dbLoadAttributesSwGenericAxisParamType.<String> toArray(new String[dbLoadAttributesSwGenericAxisParamType.size()])));
            } 
            List<Pair<Long, ISwGenericAxisParamType>> referencedIds = new ArrayList<Pair<Long, ISwGenericAxisParamType>>();
            SwGenericAxisParamType.dbClassLoadSwGenericAxisParamType(m_tresosDB, query, dbLoadAttributesSwGenericAxisParamType, recurse, referencedIds);
            m_swGenericAxisParamType = null;
            boolean isDbClassLoadSwRecordLayoutV = false;
            for (Pair<Long, ISwGenericAxisParamType> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ISwRecordLayoutV other = (ISwRecordLayoutV)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSwRecordLayoutV) {
                dbClassLoadSwRecordLayoutV(m_tresosDB, false);
                isDbClassLoadSwRecordLayoutV = true;
                other = (ISwRecordLayoutV)cache.getEntity(dbGetType(), id);
              } 
              if (other instanceof SwRecordLayoutV) {
                ((SwRecordLayoutV)other).m_swGenericAxisParamType = referencedId.getLast();
                ((SwRecordLayoutV)other).m_dbIsSetSwGenericAxisParamType = true;
              } 
            } 
            cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          } 
        } 
      } 
    } 
  }

  /**
   * Called from dbSave to write a link that was set while the entity was transient.
   */
  protected void dbSaveSwGenericAxisParamType(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_swGenericAxisParamType != null) {
        dbSetSwGenericAxisParamType(m_swGenericAxisParamType, ref);
      } 
    } 
  }

  protected void setSwRecordLayoutGroup_(ISwRecordLayoutGroup swRecordLayoutGroup) {
    setSwRecordLayoutGroup(swRecordLayoutGroup);
  }

  /**
   * No persistence check like checkBaseType runs for the group. It is returned as loaded and cast
   * to the concrete class.
   */
  protected SwRecordLayoutGroup getSwRecordLayoutGroup_() {
    dbLoadSwRecordLayoutGroup(false);
    return (SwRecordLayoutGroup)m_swRecordLayoutGroup;
  }

  /**
   * Checks the move, then delegates to nonRecursiveSetSwRecordLayoutGroup, which also updates the
   * group's own list of values.
   */
  public void setSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    dbLoadSwRecordLayoutGroup(false);
    if (m_swRecordLayoutGroup == swRecordLayoutGroup) {
      return;
    } 
    checkSetSwRecordLayoutGroup(swRecordLayoutGroup);
    nonRecursiveSetSwRecordLayoutGroup(swRecordLayoutGroup);
  }

  /**
   * Moves the entity between groups and keeps both sides in step. It leaves the old group's list
   * through the group's non-recursive remove, so the group does not call back here. Setting null
   * deletes this entity's row and detaches it from its database. Setting a group adds the entity
   * to that group's list and binds it to the group's database. Passing the current group changes
   * nothing.
   */
  public void nonRecursiveSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    dbLoadSwRecordLayoutGroup(false);
    if (m_swRecordLayoutGroup == swRecordLayoutGroup) {
      return;
    } 
    ISwRecordLayoutGroup old = m_swRecordLayoutGroup;
    if (old instanceof SwRecordLayoutGroup) {
      ((SwRecordLayoutGroup)old).nonRecursiveRemoveSwRecordLayoutV(this);
    } 
    if (swRecordLayoutGroup == null) {
      // The field is cleared before dbUnsetSwRecordLayoutGroup runs dbDelete. Otherwise dbDelete
      // would still see the old group, call setSwRecordLayoutGroup(null) again and come back into
      // this method. After the delete, the entity is detached from its database.
      m_swRecordLayoutGroup = null;
      dbUnsetSwRecordLayoutGroup(old);

      dbSetTresosDB(null);
    } 
    m_swRecordLayoutGroup = swRecordLayoutGroup;
    if (m_swRecordLayoutGroup != null) {
      if (m_swRecordLayoutGroup instanceof SwRecordLayoutGroup) {
        ((SwRecordLayoutGroup)m_swRecordLayoutGroup).nonRecursiveAddSwRecordLayoutV(this);
      } 
      // The entity takes over the group's database, so a value placed in a stored group belongs to
      // the same database as the group.
      dbSetTresosDB(m_swRecordLayoutGroup.dbGetTresosDB());

      dbSetSwRecordLayoutGroup(m_swRecordLayoutGroup);
    } 
  }

  /**
   * An entity bound to a database but without a group counts as a root and may not be put into a
   * group. One that is already in a group may move to another group in the same database.
   */
  private void checkSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    if (swRecordLayoutGroup == null) {
      return;
    } 
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    } 
    if (dbGetTresosDB() != null && swRecordLayoutGroup.dbGetTresosDB() != null && dbGetTresosDB() != swRecordLayoutGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    } 
  }

  protected void unsetAllSwRecordLayoutGroup() throws TresosDBException {
    setSwRecordLayoutGroup(null);
  }

  public ISwRecordLayoutGroup getSwRecordLayoutGroup() throws TresosDBException {
    dbLoadSwRecordLayoutGroup(false);
    return m_swRecordLayoutGroup;
  }

  public ISwRecordLayoutGroup getValidSwRecordLayoutGroup() throws TresosDBException {
    if (!isSwRecordLayoutGroupValid()) {
      throw newInvalidQueryException("SwRecordLayoutGroup");
    }
    return getSwRecordLayoutGroup();
  }

  /**
   * Loads the group link in the same way as getSwRecordLayoutGroup.
   */
  public boolean isSwRecordLayoutGroupValid() throws TresosDBException {
    return getSwRecordLayoutGroup() != null;
  }

  public boolean isSwRecordLayoutGroupOptional() {
       return true;
  }

  private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException { dbSetSwRecordLayoutGroup(swRecordLayoutGroup, DB_SAVE_BOTH); }

  private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, int ref) throws TresosDBException {

  }

  /**
   * Losing its group deletes this entity. dbDelete clears its links and removes its row.
   */
  private void dbUnsetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    dbDelete();
  }

  /**
   * Same bulk join as dbLoadBaseType, using loaded slot 2 and reading the group's attributes. No
   * set flag is kept for this link, so only the field is assigned.
   */
  protected void dbLoadSwRecordLayoutGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
          List<String> dbLoadAttributesSwRecordLayoutGroup = Arrays.asList(new String[] {
                  "category", "swRecordLayoutGroupAxis", "swRecordLayoutGroupFrom", "swRecordLayoutGroupIndex", "swRecordLayoutGroupStep", "swRecordLayoutGroupTo", "shortLabel", "swRecordLayoutComponent"
          });
          PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbLoadSwRecordLayoutGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwRecordLayoutV_dbLoadSwRecordLayoutGroup", accessor.createSelectIdsFromJoin("SWC2_SwRecordLayoutGroup", "ID", null, "SWC2_SwRecordLayoutV", "ID", "SwRecordLayoutV_SwRecordLayoutGroup_ID", 
              dbLoadAttributesSwRecordLayoutGroup.<String> toArray(new String[dbLoadAttributesSwRecordLayoutGroup.size()])));
            } 
            List<Pair<Long, ISwRecordLayoutGroup>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutGroup>>();
            SwRecordLayoutGroup.dbClassLoadSwRecordLayoutGroup(m_tresosDB, query, dbLoadAttributesSwRecordLayoutGroup, recurse, referencedIds);
            m_swRecordLayoutGroup = null;
            boolean isDbClassLoadSwRecordLayoutV = false;
            for (Pair<Long, ISwRecordLayoutGroup> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ISwRecordLayoutV other = (ISwRecordLayoutV)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSwRecordLayoutV) {
                dbClassLoadSwRecordLayoutV(m_tresosDB, false);
                isDbClassLoadSwRecordLayoutV = true;
                other = (ISwRecordLayoutV)cache.getEntity(dbGetType(), id);
              } 
              if (other instanceof SwRecordLayoutV) {
                ((SwRecordLayoutV)other).m_swRecordLayoutGroup = referencedId.getLast();
              } 
            } 
            cache.setLoaded(dbGetType(), 2);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } 
        } 
      } 
    } 
  }

  protected void dbSaveSwRecordLayoutGroup(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_swRecordLayoutGroup != null) {
        dbSetSwRecordLayoutGroup(m_swRecordLayoutGroup, ref);
      } 
    } 
  }

  /**
   * Lists the four types that can own this kind of entity. modelGetParent itself only ever looks
   * at the group link.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
      IARPackage.class, IAUTOSAR.class, ISwRecordLayout.class, ISwRecordLayoutGroup.class
    });
  }

  /**
   * Returns the group or null, and reading it can run the group link load.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    parent = (IClassEntity)getSwRecordLayoutGroup();
    if (parent != null) {
      return parent;
    } 
    return null;
  }

  /**
   * checkSetSwRecordLayoutGroup and dbSave rely on this to decide whether the entity is a root.
   */
  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }

  public IClassEntity newInstance() {
    return new SwRecordLayoutV();
  }

  /**
   * The entity has no name of its own here, so null is returned for any argument.
   */
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
   * The entity takes no children. Each name-based child query below throws TresosDBException for
   * every name, since its switch has only a default branch, and the child lists are new empty
   * lists.
   */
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
   * Built on the first call and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public java.lang.Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Only the base type and axis parameter type links are references. The group is reached as the
   * parent and is not listed here.
   */
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {"baseType", "swGenericAxisParamType" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    } 
    return s_modelReferenceNames;
  }

  /**
   * Each getter call may load or clear its link, just as it does when called directly.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getBaseType() != null) {
      results.add((IClassEntity)getBaseType());
    } 
    if (getSwGenericAxisParamType() != null) {
      results.add((IClassEntity)getSwGenericAxisParamType());
    } 
    return results;
  }

  /**
   * Returns zero or one element for a known name, and throws for any other name.
   */
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "baseType": {
      if (getBaseType() != null) {
        results.add((IClassEntity)getBaseType());
      } 
      break;
    } 
    case "swGenericAxisParamType": {
      if (getSwGenericAxisParamType() != null) {
        results.add((IClassEntity)getSwGenericAxisParamType());
      } 
      break;
    } 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * Neither reference is splittable. Both count as AUTOSAR-original, and neither is ordered.
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "baseType": {
      return false; 
    } 
    case "swGenericAxisParamType": {
      return false; 
    } 
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "baseType": {
      return true; 
    } 
    case "swGenericAxisParamType": {
      return true; 
    } 
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "baseType": {
      return false; 
    } 
    case "swGenericAxisParamType": {
      return false; 
    } 
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Checks the runtime type before calling the typed setter. Because both links are single-valued,
   * adding replaces the current target. A null ref fails the instanceof test and throws.
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "baseType":
      if (!(ref instanceof ISwBaseType)) {
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwBaseType.class.getSimpleName());
      }
      setBaseType((ISwBaseType)ref);
      break;
    case "swGenericAxisParamType":
      if (!(ref instanceof ISwGenericAxisParamType)) {
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwGenericAxisParamType.class.getSimpleName());
      }
      setSwGenericAxisParamType((ISwGenericAxisParamType)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The given ref only has to have the right type. The link is cleared whatever target it
   * currently holds.
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "baseType":
      if (!(ref instanceof ISwBaseType)) {
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwBaseType.class.getSimpleName());
      }
      setBaseType((ISwBaseType)null);
      break;
    case "swGenericAxisParamType":
      if (!(ref instanceof ISwGenericAxisParamType)) {
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwGenericAxisParamType.class.getSimpleName());
      }
      setSwGenericAxisParamType((ISwGenericAxisParamType)null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Both references hold at most one target, matching the single fields above.
   */
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "baseType":
        return true;
    case "swGenericAxisParamType":
        return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;
  
  public java.lang.Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "baseType":
      return ISwBaseType.class;
    case "swGenericAxisParamType":
      return ISwGenericAxisParamType.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The order matches the column lists used by dbLoad and dbSave.
   */
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "swRecordLayoutVAxis", "swRecordLayoutVFixValue", "swRecordLayoutVIndex", "swRecordLayoutVProp", "shortLabel" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    } 
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an absent attribute and a one-element list otherwise. The fix value
   * is boxed as Long, and an unknown name throws.
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "category": {
      if (isCategoryValid()) {
        results.add(getCategory());
      } 
      break;
    } 
    case "swRecordLayoutVAxis": {
      if (isSwRecordLayoutVAxisValid()) {
        results.add(getSwRecordLayoutVAxis());
      } 
      break;
    } 
    case "swRecordLayoutVFixValue": {
      if (isSwRecordLayoutVFixValueValid()) {
        results.add(new Long(getSwRecordLayoutVFixValue()));
      } 
      break;
    } 
    case "swRecordLayoutVIndex": {
      if (isSwRecordLayoutVIndexValid()) {
        results.add(getSwRecordLayoutVIndex());
      } 
      break;
    } 
    case "swRecordLayoutVProp": {
      if (isSwRecordLayoutVPropValid()) {
        results.add(getSwRecordLayoutVProp());
      } 
      break;
    } 
    case "shortLabel": {
      if (isShortLabelValid()) {
        results.add(getShortLabel());
      } 
      break;
    } 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results; 
  }

  /**
   * Absent attributes are skipped, so positions in the list shift. With only category and
   * shortLabel set, the list has two entries, category first.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    } 
    if (isSwRecordLayoutVAxisValid()) {
      results.add(getSwRecordLayoutVAxis());
    } 
    if (isSwRecordLayoutVFixValueValid()) {
      results.add(new Long(getSwRecordLayoutVFixValue()));
    } 
    if (isSwRecordLayoutVIndexValid()) {
      results.add(getSwRecordLayoutVIndex());
    } 
    if (isSwRecordLayoutVPropValid()) {
      results.add(getSwRecordLayoutVProp());
    } 
    if (isShortLabelValid()) {
      results.add(getShortLabel());
    } 
    return results;
  }

  /**
   * value is cast to the attribute's type, so a wrong type throws ClassCastException. A null value
   * for swRecordLayoutVFixValue throws NullPointerException on unboxing, while null for a string
   * attribute just marks it absent. Each case ends in a setter and therefore a dbSave.
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "category":
      setCategory((String)value);
      break;
    case "swRecordLayoutVAxis":
      setSwRecordLayoutVAxis((String)value);
      break;
    case "swRecordLayoutVFixValue":
      setSwRecordLayoutVFixValue(((Long)value).longValue());
      break;
    case "swRecordLayoutVIndex":
      setSwRecordLayoutVIndex((String)value);
      break;
    case "swRecordLayoutVProp":
      setSwRecordLayoutVProp((String)value);
      break;
    case "shortLabel":
      setShortLabel((String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored, and the named attribute is cleared.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "category":
      setCategoryInvalid();
      break;
    case "swRecordLayoutVAxis":
      setSwRecordLayoutVAxisInvalid();
      break;
    case "swRecordLayoutVFixValue":
      setSwRecordLayoutVFixValueInvalid();
      break;
    case "swRecordLayoutVIndex":
      setSwRecordLayoutVIndexInvalid();
      break;
    case "swRecordLayoutVProp":
      setSwRecordLayoutVPropInvalid();
      break;
    case "shortLabel":
      setShortLabelInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Every attribute holds a single value, and an unknown name throws.
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "category":
        return true;
    case "swRecordLayoutVAxis":
        return true;
    case "swRecordLayoutVFixValue":
        return true;
    case "swRecordLayoutVIndex":
        return true;
    case "swRecordLayoutVProp":
        return true;
    case "shortLabel":
        return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The fix value reports the primitive long type, although modelGetAttribute hands it out boxed
   * as Long.
   */
  public java.lang.Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "category":
      return java.lang.String.class;
    case "swRecordLayoutVAxis":
      return java.lang.String.class;
    case "swRecordLayoutVFixValue":
      return long.class;
    case "swRecordLayoutVIndex":
      return java.lang.String.class;
    case "swRecordLayoutVProp":
      return java.lang.String.class;
    case "shortLabel":
      return java.lang.String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Passes the entity to the verifier's SwRecordLayoutV check. recursive is not used, since the
   * entity has no children. Without a usable verifier, a missing or incompatible verifier entry is
   * added to status when status is given.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifySwRecordLayoutV((ISwRecordLayoutV)this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutV"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutV"));
      }
    }
  }

  /**
   * Custom attribute definitions are looked up by the factory's model type and the entity name
   * SwRecordLayoutV.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwRecordLayoutV");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwRecordLayoutV", attributeName);
  }
}
