/*
 * Maps one record-layout group entity onto its row in CMN_SwRecordLayoutGroup and keeps its
 * in-memory links in step with the database. Six scalar attributes are stored as strings or longs,
 * and each setter writes through with dbSave, which inserts the row once and updates it
 * afterwards. Child groups and SwRecordLayoutV children are tied by a foreign-key column in the
 * child's table, while SwRecordLayout references live in a separate join table. Each relation is
 * loaded lazily for every instance of the class at once and flagged in the shared
 * PersistentEntityCache under slot numbers 0 to 4, so later calls skip the query.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Attribute setters write to the database only once the instance has both a TresosDB and a
 * non-negative ID; before that they change memory only, and dbSave with a database argument makes
 * it persistent. Its model parent is whichever of two single-valued links is set, another group or
 * a SwRecordLayout, checked in that order.
 */
public class SwRecordLayoutGroup 
  extends AbstractARObject
  implements IPersistentEntity, ISwRecordLayoutGroup, IConstants, IModelElementNames
{
  // Bit flags marking which primitive (long) attributes currently hold a value
  private long m_validMask = 0;

  /**
   * Returns the public interface type, whereas dbGetType returns the implementation class, which
   * is the key used for PersistentEntityCache lookups and loaded-slot flags.
   */
  @Override
  public Class<? extends IEntity> getClassType() { return ISwRecordLayoutGroup.class; }

  @Override
  public Class<?> dbGetType() { return SwRecordLayoutGroup.class; }

  /**
   * Creates a detached entity with no database and no row; newInstance uses it, and
   * dbSave(TresosDB) later inserts the row.
   */
  public SwRecordLayoutGroup() {}

  /**
   * Binds to an existing row by ID and reads the six attributes with dbLoad's own query; dbLoad
   * throws if the ID is negative or the database is null, and a missing row leaves every attribute
   * unset.
   */
  @Deprecated
  public SwRecordLayoutGroup(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad();
  }

  /**
   * Builds the entity from a row the caller has already positioned, reading each named attribute
   * from the column at its list index plus two; the result set stays open for the caller.
   */
  @Deprecated
  public SwRecordLayoutGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad(result, attributes);
  }

  /**
   * Moving to a different database is pushed down through both child sets so each loaded child
   * follows its parent; the identity check at the top stops the walk when a node already has the
   * target. Child sets still null, meaning not loaded, are skipped rather than loaded.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);

    if (m_swRecordLayoutGroups != null) {
      for (ISwRecordLayoutGroup child : m_swRecordLayoutGroups) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_swRecordLayoutVs != null) {
      for (ISwRecordLayoutV child : m_swRecordLayoutVs) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }

  }

  /**
   * Loads every group row in the table. The ID-only select is prepared once and kept in the
   * accessor under its name; each row goes through dbClassLoadCreateClassSwRecordLayoutGroup with
   * null attributes, so each new instance runs its own attribute query.
   */
  public static LinkedHashSet<ISwRecordLayoutGroup> dbClassLoadSwRecordLayoutGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwRecordLayoutGroup_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(
        "SwRecordLayoutGroup_selectIds",
        accessor.createSelectIds("CMN_SwRecordLayoutGroup", "ID", null, null)
      );
    }
    return dbClassLoadSwRecordLayoutGroup(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one group by ID, returning null when the parameter cannot be bound or no row matches.
   * Unlike the all-rows variant it calls createPreparedStatement on each call without first asking
   * getPreparedStatement.
   */
  public static ISwRecordLayoutGroup dbClassLoadSwRecordLayoutGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
    "SwRecordLayoutGroup_selectClassById",
    accessor.createSelectRowById("CMN_SwRecordLayoutGroup", "ID", null, null)
    );
    
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISwRecordLayoutGroup> loadedClasses = dbClassLoadSwRecordLayoutGroup(tresosDB, selectClassById, null, recurse);
    
    // Only the first entry of the ordered set is returned.
    return (loadedClasses != null) && (loadedClasses.size() > 0)? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that collects no referring IDs.
   */
  public static LinkedHashSet<ISwRecordLayoutGroup> dbClassLoadSwRecordLayoutGroup(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes, 
    boolean recurse) 
  {
    return dbClassLoadSwRecordLayoutGroup(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader shared by every relation loader. Rows are read under the accessor lock and each is
   * mapped to a cached or new instance; when referingIds is supplied, the last column of each row
   * is paired with the loaded object so the caller can attach it to the entity that column names.
   * Query and SQL failures are queued on tresosDB and the objects gathered so far are returned,
   * possibly none.
   */
  public static LinkedHashSet<ISwRecordLayoutGroup> dbClassLoadSwRecordLayoutGroup(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes, 
    boolean recurse,
    List<Pair<Long, ISwRecordLayoutGroup>> referingIds) 
  {
    LinkedHashSet<ISwRecordLayoutGroup> classes = new LinkedHashSet<ISwRecordLayoutGroup>();
    
    try {
      ISwRecordLayoutGroup o;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Other code that locks the same accessor waits until these rows are read and the result is
      // closed.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        
        // The column count is only needed to find the trailing referring-ID column; for a
        // four-column row, getLong(4) reads that ID.
        int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          o = dbClassLoadCreateClassSwRecordLayoutGroup(tresosDB, result, attributes);
          // Rows that could not be mapped are skipped instead of aborting the load.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) referingIds.add(new Pair<Long, ISwRecordLayoutGroup>(result.getLong(columns), o));
        }
        result.close();
      }
      
      // Referenced data is loaded after the result set is closed and outside the accessor lock, so
      // the nested queries never run while this cursor is open.
      if (recurse) {
        for (ISwRecordLayoutGroup obj : classes)
          ((IPersistentEntity)obj).dbLoadReferenced();
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }

  /**
   * Keeps one instance per ID: the cache is consulted first and a new instance is registered only
   * on a miss, so repeated loads hand back the same object. With null attributes the constructor
   * runs its own query; otherwise it copies the values from the current row.
   */
  private static ISwRecordLayoutGroup dbClassLoadCreateClassSwRecordLayoutGroup(
    TresosDB tresosDB,
    ResultSet result,
    List<String> attributes) throws TresosDBException
  {
    try {
      long id = result.getLong(1);
      ISwRecordLayoutGroup o;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      o = (ISwRecordLayoutGroup) accessor.getPersistentEntityCache().getEntity(SwRecordLayoutGroup.class, id);
      if (o ==  null) {
        if (attributes == null)
          o = new SwRecordLayoutGroup(tresosDB, id);
        else 
          o = new SwRecordLayoutGroup(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Reloads the six attributes with a private query by m_dbId.
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Returns false when the row is missing or a database error was queued, true once every
   * attribute has been applied. Without both a result set and an attribute list it prepares its
   * own select by ID and advances to the row itself; a caller-supplied result must already be on
   * the row and is not closed here.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      String[] attrs;
      
      boolean ownQuery = false;
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwRecordLayoutGroup_selectClassSingleAttributes");
        
        // This order fixes the column positions that the reads below find through
        // attributes.indexOf.
        attrs = new String[]
        {
          "swRecordLayoutComponent",
          "swRecordLayoutGroupAxis",
          "swRecordLayoutGroupFrom",
          "swRecordLayoutGroupIndex",
          "swRecordLayoutGroupStep",
          "swRecordLayoutGroupTo"
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement(
              "SwRecordLayoutGroup_selectClassSingleAttributes",
              accessor.createSelectRowById("CMN_SwRecordLayoutGroup", "ID", null, attrs));
          }
          // From here an own query and a caller's row are handled the same way, through the
          // attribute list.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          
          result = accessor.executeQuery(stmnt);
          // No matching row means there is nothing to load, reported as false rather than queued
          // as an error.
          if ((result == null) || (!result.next())) {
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
        // The setters below call dbSave, which returns at once while this flag is set, so loading
        // does not write each value straight back; finally clears it even on failure.
        m_dbLoop = true;
        
        // Column 1 holds the ID, so attribute i sits at column i+2: swRecordLayoutComponent at
        // index 0 reads column 2 and swRecordLayoutGroupTo at index 5 reads column 7. A name
        // absent from the list gives indexOf -1 and so column 1.
        int idx = attributes.indexOf("swRecordLayoutComponent")+2;
        // A column whose reported type is Types.NULL clears the attribute instead of reading a
        // value; the same pattern repeats for the other five.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutComponent(result.getString(idx));
        } else {
          setSwRecordLayoutComponentInvalid();
        }
        idx = attributes.indexOf("swRecordLayoutGroupAxis")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutGroupAxis(result.getString(idx));
        } else {
          setSwRecordLayoutGroupAxisInvalid();
        }
        idx = attributes.indexOf("swRecordLayoutGroupFrom")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          // Long attributes get their valid bit through the setter; the Invalid variant clears the
          // bit and leaves the stored number as it was.
          setSwRecordLayoutGroupFrom(result.getLong(idx));
        } else {
          setSwRecordLayoutGroupFromInvalid();
        }
        idx = attributes.indexOf("swRecordLayoutGroupIndex")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutGroupIndex(result.getString(idx));
        } else {
          setSwRecordLayoutGroupIndexInvalid();
        }
        idx = attributes.indexOf("swRecordLayoutGroupStep")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutGroupStep(result.getLong(idx));
        } else {
          setSwRecordLayoutGroupStepInvalid();
        }
        idx = attributes.indexOf("swRecordLayoutGroupTo")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSwRecordLayoutGroupTo(result.getLong(idx));
        } else {
          setSwRecordLayoutGroupToInvalid();
        }

        // Only a result set opened here is closed; one passed in belongs to the caller.
        if (ownQuery)
          result.close();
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
   * Fills every relation cache without recursion: child groups, group parent, SwRecordLayoutV
   * children, SwRecordLayout references and layout parent. Each call is a no-op once its slot is
   * flagged loaded for the class.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSwRecordLayoutGroup(false);
    dbLoadSwRecordLayoutGroup0(false);
    dbLoadSwRecordLayoutV(false);
    dbLoadSwRecordLayout(false);
    dbLoadSwRecordLayout0(false);
  }

  /**
   * Writes only for an entity already bound to a database and holding an ID; a detached entity is
   * left alone, which is how each attribute setter behaves before the first save. Passing null on
   * keeps the current database, and with m_dbId set the call takes the update branch.
   */
  public void dbSave() throws TresosDBException {
    if ((m_tresosDB != null) && (m_dbId >= 0))
      dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Central save: depending on refs and state it writes only relations, inserts a new row with its
   * subtree, or updates the six columns. It opens a transaction only when none is active, commits
   * on success, and rolls back in finally if its own transaction is still open after an early
   * return or exception, so an outer transaction stays under the caller's control.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) return;
    // An entity that already has an ID in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // If the entity is already persistent, saving again into a given database is a no-op unless
    // only references are requested (refs == DB_SAVE_ASSOCIATIONS).
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;
    
    // A given database becomes this entity's own before the parent check, so a new subtree is
    // saved into the database its parent lives in.
    if (tresosDB == null) { tresosDB = m_tresosDB; }
    else { m_tresosDB = tresosDB; }
    
    // The parent must already be in the same database, so parents have to be saved before their
    // children.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // refs == DB_SAVE_ASSOCIATIONS writes only the references of this subtree and needs the row to exist already.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveSwRecordLayoutGroup0(DB_SAVE_ASSOCIATIONS);
        dbSaveSwRecordLayoutV(DB_SAVE_ASSOCIATIONS);
        dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
        dbSaveSwRecordLayout0(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // Save single attributes
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutGroup_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement(
              "SwRecordLayoutGroup_insertSingleAttributes",
              accessor.createInsertRow("CMN_SwRecordLayoutGroup", null, new String[]{
                "swRecordLayoutComponent",
                "swRecordLayoutGroupAxis",
                "swRecordLayoutGroupFrom",
                "swRecordLayoutGroupIndex",
                "swRecordLayoutGroupStep",
                "swRecordLayoutGroupTo"
              })
            );
          }
          
          if (isSwRecordLayoutComponentValid()) {
            insertSingleAttributes.setString(1, getSwRecordLayoutComponent()); 
          } else
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          if (isSwRecordLayoutGroupAxisValid()) {
            insertSingleAttributes.setString(2, getSwRecordLayoutGroupAxis()); 
          } else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isSwRecordLayoutGroupFromValid()) {
            insertSingleAttributes.setLong(3, getSwRecordLayoutGroupFrom()); 
          } else
            insertSingleAttributes.setNull(3, Types.INTEGER);
          if (isSwRecordLayoutGroupIndexValid()) {
            insertSingleAttributes.setString(4, getSwRecordLayoutGroupIndex()); 
          } else
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          if (isSwRecordLayoutGroupStepValid()) {
            insertSingleAttributes.setLong(5, getSwRecordLayoutGroupStep()); 
          } else
            insertSingleAttributes.setNull(5, Types.INTEGER);
          if (isSwRecordLayoutGroupToValid()) {
            insertSingleAttributes.setLong(6, getSwRecordLayoutGroupTo()); 
          } else
            insertSingleAttributes.setNull(6, Types.INTEGER);
          // Exactly one inserted row is required; otherwise the error is queued and the early
          // return leaves the open transaction to be rolled back in finally.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes this entity's ID; only after this can the children below
          // write it into their foreign-key columns.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes and the cache entry follow the insert, then the contained children are
        // saved as entities. Child groups and SwRecordLayoutV children are written here, while the
        // SwRecordLayout references are written only with the association bit, since
        // dbSetSwRecordLayout requires their targets to be persistent already.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        dbSaveSwRecordLayoutGroup(DB_SAVE_ENTITY);
        dbSaveSwRecordLayoutV(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);
          dbSaveSwRecordLayoutGroup0(DB_SAVE_ASSOCIATIONS);
          dbSaveSwRecordLayoutV(DB_SAVE_ASSOCIATIONS);
          dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
          dbSaveSwRecordLayout0(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update single attributes
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutGroup_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement(
              "SwRecordLayoutGroup_updateSingleAttributes",
              accessor.createUpdateRow("CMN_SwRecordLayoutGroup", "ID", null, new String[]{
                "swRecordLayoutComponent",
                "swRecordLayoutGroupAxis",
                "swRecordLayoutGroupFrom",
                "swRecordLayoutGroupIndex",
                "swRecordLayoutGroupStep",
                "swRecordLayoutGroupTo"
              })
            );
          }
          
          if (isSwRecordLayoutComponentValid()) {
            updateSingleAttributes.setString(1, getSwRecordLayoutComponent()); 
          } else
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          if (isSwRecordLayoutGroupAxisValid()) {
            updateSingleAttributes.setString(2, getSwRecordLayoutGroupAxis()); 
          } else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isSwRecordLayoutGroupFromValid()) {
            updateSingleAttributes.setLong(3, getSwRecordLayoutGroupFrom()); 
          } else
            updateSingleAttributes.setNull(3, Types.INTEGER);
          if (isSwRecordLayoutGroupIndexValid()) {
            updateSingleAttributes.setString(4, getSwRecordLayoutGroupIndex()); 
          } else
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          if (isSwRecordLayoutGroupStepValid()) {
            updateSingleAttributes.setLong(5, getSwRecordLayoutGroupStep()); 
          } else
            updateSingleAttributes.setNull(5, Types.INTEGER);
          if (isSwRecordLayoutGroupToValid()) {
            updateSingleAttributes.setLong(6, getSwRecordLayoutGroupTo()); 
          } else
            updateSingleAttributes.setNull(6, Types.INTEGER);
          updateSingleAttributes.setLong(7, m_dbId);
          // An update count other than one, such as zero after the row was removed, is queued as
          // an error and the transaction is rolled back in finally.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to update row " + m_dbId + " of CMN_SwRecordLayoutGroup"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /**
   * Deletes the whole subtree: children of both kinds are detached first, and detaching a child
   * group deletes it through its own parent setter. References and their join rows go next, then
   * the two parent links; clearing a set parent runs dbDelete on this entity recursively, which is
   * why persistence is checked again before the row delete. The entity ends detached with ID -1
   * and no database.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;
    unsetAllSwRecordLayoutGroup(); 
    unsetAllSwRecordLayoutV(); 
    
    unsetAllSwRecordLayout(); 
    unsetAllSwRecordLayoutGroup0(); 
    unsetAllSwRecordLayout0(); 
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutGroup_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement(
            "SwRecordLayoutGroup_removeSingleAttributes",
            accessor.deleteRowById("CMN_SwRecordLayoutGroup", "ID")
          );
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // The cache entry is dropped even when the delete statement failed and was queued.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * The factory supplies the model type used to look up custom attribute definitions.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Contained child groups; null means not loaded yet, and dbLoadSwRecordLayoutGroup replaces null
   * with an empty set so the add, remove and get methods can rely on a non-null set afterwards.
   */
  private LinkedHashSet<ISwRecordLayoutGroup> m_swRecordLayoutGroups = null;

  /**
   * Parent group when this group is nested; modelGetParent prefers this link over
   * m_swRecordLayout0.
   */
  private ISwRecordLayoutGroup m_swRecordLayoutGroup0 = null;

  /**
   * Contained SwRecordLayoutV children; the foreign key pointing back here lives in
   * CMN_SwRecordLayoutV.
   */
  private LinkedHashSet<ISwRecordLayoutV> m_swRecordLayoutVs = null;

  /**
   * Non-owning references, stored as rows of REF_SwRecordLayoutGroup_swRecordLayout.
   */
  private LinkedHashSet<ISwRecordLayout> m_swRecordLayouts = null;

  /**
   * Parent layout when this group sits under a SwRecordLayout, loaded from column
   * SwRecordLayoutGroup_SwRecordLayout0_ID.
   */
  private ISwRecordLayout m_swRecordLayout0 = null;

  protected String m_swRecordLayoutComponent;

  /**
   * Null stands for an absent value, so setting null makes the attribute invalid just like
   * setSwRecordLayoutComponentInvalid. The write-through dbSave runs while this object's monitor
   * is held.
   */
  public synchronized void setSwRecordLayoutComponent(String swRecordLayoutComponent) throws TresosDBException {
      m_swRecordLayoutComponent = swRecordLayoutComponent;
      dbSave();
  }

  public synchronized String getSwRecordLayoutComponent() {
    return m_swRecordLayoutComponent;
  }

  public synchronized boolean isSwRecordLayoutComponentValid() {
    return m_swRecordLayoutComponent != null;
  }

  /**
   * Every attribute of this entity reports itself optional.
   */
  public synchronized boolean isSwRecordLayoutComponentOptional() {
    return true;
  }

  public synchronized void setSwRecordLayoutComponentInvalid() throws TresosDBException {
    m_swRecordLayoutComponent = null;
    dbSave();
  }

  protected String m_swRecordLayoutGroupAxis;

  /**
   * Same write-through pattern as the component attribute, with null meaning unset.
   */
  public synchronized void setSwRecordLayoutGroupAxis(String swRecordLayoutGroupAxis) throws TresosDBException {
      m_swRecordLayoutGroupAxis = swRecordLayoutGroupAxis;
      dbSave();
  }

  public synchronized String getSwRecordLayoutGroupAxis() {
    return m_swRecordLayoutGroupAxis;
  }

  public synchronized boolean isSwRecordLayoutGroupAxisValid() {
    return m_swRecordLayoutGroupAxis != null;
  }

  public synchronized boolean isSwRecordLayoutGroupAxisOptional() {
    return true;
  }

  public synchronized void setSwRecordLayoutGroupAxisInvalid() throws TresosDBException {
    m_swRecordLayoutGroupAxis = null;
    dbSave();
  }

  protected long m_swRecordLayoutGroupFrom;

  /**
   * Assigns the value and sets bit 0x1 before saving, because a long has no null; a value of 0 is
   * therefore still valid.
   */
  public synchronized void setSwRecordLayoutGroupFrom(long swRecordLayoutGroupFrom) throws TresosDBException {
      m_swRecordLayoutGroupFrom = swRecordLayoutGroupFrom;
      m_validMask |= 0x1l;
      dbSave();
  }

  /**
   * Returns the stored number even when the attribute is invalid, so callers check
   * isSwRecordLayoutGroupFromValid first; after setSwRecordLayoutGroupFromInvalid the old value is
   * still returned.
   */
  public synchronized long getSwRecordLayoutGroupFrom() {
    return m_swRecordLayoutGroupFrom;
  }

  public synchronized boolean isSwRecordLayoutGroupFromValid() {
    return (m_validMask & 0x1l) == 0x1l;
  }

  public synchronized boolean isSwRecordLayoutGroupFromOptional() {
    return true;
  }

  /**
   * Clears only bit 0x1: a mask of 0x7 becomes 0x6, leaving Step and To valid.
   */
  public synchronized void setSwRecordLayoutGroupFromInvalid() throws TresosDBException {
    m_validMask &= ~0x1l;
    dbSave();
  }

  protected String m_swRecordLayoutGroupIndex;

  /**
   * Same write-through pattern as the other string attributes, with null meaning unset.
   */
  public synchronized void setSwRecordLayoutGroupIndex(String swRecordLayoutGroupIndex) throws TresosDBException {
      m_swRecordLayoutGroupIndex = swRecordLayoutGroupIndex;
      dbSave();
  }

  public synchronized String getSwRecordLayoutGroupIndex() {
    return m_swRecordLayoutGroupIndex;
  }

  public synchronized boolean isSwRecordLayoutGroupIndexValid() {
    return m_swRecordLayoutGroupIndex != null;
  }

  public synchronized boolean isSwRecordLayoutGroupIndexOptional() {
    return true;
  }

  public synchronized void setSwRecordLayoutGroupIndexInvalid() throws TresosDBException {
    m_swRecordLayoutGroupIndex = null;
    dbSave();
  }

  protected long m_swRecordLayoutGroupStep;

  /**
   * Bit 0x2 marks the step as set; the same rules as for From apply.
   */
  public synchronized void setSwRecordLayoutGroupStep(long swRecordLayoutGroupStep) throws TresosDBException {
      m_swRecordLayoutGroupStep = swRecordLayoutGroupStep;
      m_validMask |= 0x2l;
      dbSave();
  }

  public synchronized long getSwRecordLayoutGroupStep() {
    return m_swRecordLayoutGroupStep;
  }

  public synchronized boolean isSwRecordLayoutGroupStepValid() {
    return (m_validMask & 0x2l) == 0x2l;
  }

  public synchronized boolean isSwRecordLayoutGroupStepOptional() {
    return true;
  }

  /**
   * A mask of 0x3 becomes 0x1 here, so From stays valid.
   */
  public synchronized void setSwRecordLayoutGroupStepInvalid() throws TresosDBException {
    m_validMask &= ~0x2l;
    dbSave();
  }

  protected long m_swRecordLayoutGroupTo;

  /**
   * Bit 0x4 marks the upper bound as set.
   */
  public synchronized void setSwRecordLayoutGroupTo(long swRecordLayoutGroupTo) throws TresosDBException {
      m_swRecordLayoutGroupTo = swRecordLayoutGroupTo;
      m_validMask |= 0x4l;
      dbSave();
  }

  public synchronized long getSwRecordLayoutGroupTo() {
    return m_swRecordLayoutGroupTo;
  }

  public synchronized boolean isSwRecordLayoutGroupToValid() {
    return (m_validMask & 0x4l) == 0x4l;
  }

  public synchronized boolean isSwRecordLayoutGroupToOptional() {
    return true;
  }

  public synchronized void setSwRecordLayoutGroupToInvalid() throws TresosDBException {
    m_validMask &= ~0x4l;
    dbSave();
  }

  /**
   * Replaces the whole child set: current children are removed one by one from a copy, because the
   * view from getSwRecordLayoutGroups changes as children are removed, and then each new entity is
   * added. A null argument only clears.
   */
  protected void setSwRecordLayoutGroups_(Set<ISwRecordLayoutGroup> swRecordLayoutGroups) {
    Set<? extends ISwRecordLayoutGroup> entities = getSwRecordLayoutGroups();
    if (entities != null) {
      for (ISwRecordLayoutGroup entity : new ArrayList<ISwRecordLayoutGroup>(entities)) {
        removeSwRecordLayoutGroup(entity);
      }
    }
    if (swRecordLayoutGroups != null) {
      for (ISwRecordLayoutGroup entity : swRecordLayoutGroups) {
        addSwRecordLayoutGroup(entity);
      }
    }
  }

  /**
   * Returns the live internal set, narrowed by an unchecked cast; modelGetChilds uses it instead
   * of the unmodifiable view.
   */
  protected LinkedHashSet<SwRecordLayoutGroup> getSwRecordLayoutGroups_() {
    dbLoadSwRecordLayoutGroup(false);
    Object result = m_swRecordLayoutGroups;
    return (LinkedHashSet<SwRecordLayoutGroup>) result;
  }

  /**
   * Adding works from the child's side: its nonRecursiveSetSwRecordLayoutGroup0 detaches it from
   * any old parent and calls back into nonRecursiveAddSwRecordLayoutGroup here, which fills the
   * set and writes the foreign key. An element already present returns early, and the cast
   * requires the child to be this implementation class.
   */
  public void addSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);
    dbLoadSwRecordLayoutGroup(false);
    if (m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) return;
    
    checkAddSwRecordLayoutGroup(swRecordLayoutGroup);
    ((SwRecordLayoutGroup)swRecordLayoutGroup).nonRecursiveSetSwRecordLayoutGroup0(this);
  }

  /**
   * Second half of the two-way link; it leaves the child's parent field untouched, so calling it
   * alone leaves the two sides out of step.
   */
  public void nonRecursiveAddSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    dbLoadSwRecordLayoutGroup(false);
    m_swRecordLayoutGroups.add(swRecordLayoutGroup);
    dbSetSwRecordLayoutGroup(swRecordLayoutGroup);
  }

  /**
   * A child that is already stored but has no parent is a root and cannot be moved under a group;
   * a child from another database is rejected as well.
   */
  private void checkAddSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    if (swRecordLayoutGroup == null) return;
    IClassEntity parent = ((IClassEntity)swRecordLayoutGroup).modelGetParent();
    if ((swRecordLayoutGroup.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if ((dbGetTresosDB() != null) && (swRecordLayoutGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != swRecordLayoutGroup.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * The child leaves the set before its parent is cleared, so its callback into
   * nonRecursiveRemoveSwRecordLayoutGroup finds nothing to remove. For a child group, clearing its
   * parent runs dbDelete on it, so removal deletes the child from the database.
   */
  public void removeSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);
    dbLoadSwRecordLayoutGroup(false);
    if (m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) {
      m_swRecordLayoutGroups.remove(swRecordLayoutGroup);
      swRecordLayoutGroup.setSwRecordLayoutGroup0(null);
      dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
    }
  }

  /**
   * Used by a child that is changing parent: it drops the child and clears the stored foreign key
   * without calling back into the child.
   */
  public void nonRecursiveRemoveSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);
    dbLoadSwRecordLayoutGroup(false);
    if (m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) {
      m_swRecordLayoutGroups.remove(swRecordLayoutGroup);
      dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
    }
  }

  /**
   * Clears each child's parent from a copy of the set, which deletes each child group, and then
   * empties the set; dbDelete uses this to cascade.
   */
  protected void unsetAllSwRecordLayoutGroup() throws TresosDBException {
    dbLoadSwRecordLayoutGroup(false);
    if (m_swRecordLayoutGroups == null) return;
    for (ISwRecordLayoutGroup swRecordLayoutGroup : new ArrayList<ISwRecordLayoutGroup>(m_swRecordLayoutGroups)) {
      swRecordLayoutGroup.setSwRecordLayoutGroup0(null);
      dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
    }
    m_swRecordLayoutGroups.clear();
  }

  /**
   * Read-only view over the loaded set; changes go through add and remove so both sides and the
   * database stay linked.
   */
  public Set<? extends ISwRecordLayoutGroup> getSwRecordLayoutGroups() throws TresosDBException {
    dbLoadSwRecordLayoutGroup(false);
    return Collections.unmodifiableSet(m_swRecordLayoutGroups); 
  }

  public boolean isSwRecordLayoutGroupOptional() { return true; }

  private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
    dbSetSwRecordLayoutGroup(swRecordLayoutGroup, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key already points at this group, so dbSetSwRecordLayoutGroup writes
   * each link once and dbUnsetSwRecordLayoutGroup clears only links recorded here. Loading fills
   * it too, because loaded links already exist in the database.
   */
  private HashSet<ISwRecordLayoutGroup> m_dbIsSetSwRecordLayoutGroups = new HashSet<ISwRecordLayoutGroup>(4);
  /**
   * An unsaved child is saved into this group's database first so it has an ID; with
   * DB_SAVE_ASSOCIATIONS a saved child also writes its own links. While this group is not
   * persistent nothing happens here; dbSave writes the links after the insert.
   */
  private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      long otherId;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swRecordLayoutGroup.dbIsPersistent()) {
          ((IPersistentEntity)swRecordLayoutGroup).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)swRecordLayoutGroup).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetSwRecordLayoutGroups.contains(swRecordLayoutGroup)) {
          otherId = swRecordLayoutGroup.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                "SwRecordLayoutGroup_dbSetSwRecordLayoutGroup",
                accessor.createUpdateRow(
                  "CMN_SwRecordLayoutGroup", "ID", null,
                  new String[]{"SwRecordLayoutGroup_SwRecordLayoutGroup0_ID"}));
            }
            // Parameter 1 is the new foreign-key value, this group's ID, and parameter 2 selects
            // the child row: child 42 under group 7 sets the column to 7 in the row whose ID is
            // 42.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the update ran without an exception, so a failed write is tried
            // again on the next call.
            m_dbIsSetSwRecordLayoutGroups.add(swRecordLayoutGroup);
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
   * Reuses the prepared update of dbSetSwRecordLayoutGroup with SQL NULL as the new value. The
   * child is dropped from the tracking set in every case, including when nothing was written.
   */
  private void dbUnsetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) {
    if (dbIsPersistent() && swRecordLayoutGroup.dbIsPersistent() && m_dbIsSetSwRecordLayoutGroups.contains(swRecordLayoutGroup)) {
      long otherId;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        otherId = swRecordLayoutGroup.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "SwRecordLayoutGroup_dbSetSwRecordLayoutGroup",
              accessor.createUpdateRow(
                "CMN_SwRecordLayoutGroup", "ID", null,
                new String[]{"SwRecordLayoutGroup_SwRecordLayoutGroup0_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwRecordLayoutGroups.remove(swRecordLayoutGroup);
  }

  /**
   * Loads the containment for all groups at once: the query has no ID parameter, reads every group
   * row with its parent column, and hands each child to its parent found in the cache. Slot 0 then
   * marks the relation loaded for the class, so later non-recursive calls only make sure the set
   * is non-null, while a recursive call runs the query again.
   */
  protected void dbLoadSwRecordLayoutGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_swRecordLayoutGroups == null) m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
            return;
          }
          
          // A recursive reload starts this set over; the rows below refill it.
          m_swRecordLayoutGroups = null;
        }
        List<String> dbLoadAttributesSwRecordLayoutGroup = Arrays.asList(new String[]{
            "swRecordLayoutComponent",
            "swRecordLayoutGroupAxis",
            "swRecordLayoutGroupFrom",
            "swRecordLayoutGroupIndex",
            "swRecordLayoutGroupStep",
            "swRecordLayoutGroupTo"});
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "SwRecordLayoutGroup_dbLoadSwRecordLayoutGroup",
                accessor.createSelectRow(
                    "CMN_SwRecordLayoutGroup", "ID", null,
                    "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID",
                    dbLoadAttributesSwRecordLayoutGroup.toArray(new String[dbLoadAttributesSwRecordLayoutGroup.size()])));
          }
          // Each pair holds the parent ID from the last column and the loaded child.
          List<Pair<Long, ISwRecordLayoutGroup>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutGroup>>();
          dbClassLoadSwRecordLayoutGroup(m_tresosDB, query, dbLoadAttributesSwRecordLayoutGroup, recurse, referencedIds);
          boolean isDbClassLoadSwRecordLayoutGroup = false;
          for (Pair<Long, ISwRecordLayoutGroup> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwRecordLayoutGroup other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            // A parent missing from the cache triggers one load of every group rather than one
            // query per miss; the flag keeps it to at most once per call. A parent still absent
            // after that leaves the child unattached.
            if ((other == null) && !isDbClassLoadSwRecordLayoutGroup) {
              dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
              isDbClassLoadSwRecordLayoutGroup = true;
              other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwRecordLayoutGroup) {
              // Both the set and the tracking set get the child, since the link already exists in
              // the database.
              if (((SwRecordLayoutGroup)other).m_swRecordLayoutGroups == null) ((SwRecordLayoutGroup)other).m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
              ((SwRecordLayoutGroup)other).m_swRecordLayoutGroups.add(referencedId.getLast());
              ((SwRecordLayoutGroup)other).m_dbIsSetSwRecordLayoutGroups.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set for a detached group or after a queued load error.
    synchronized (this) {
      if (m_swRecordLayoutGroups == null) m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
    }
  }

  /**
   * Writes every loaded child link with the given mode; a null set means nothing was loaded or
   * added, and it is replaced by an empty one.
   */
  protected void dbSaveSwRecordLayoutGroup(int ref) throws TresosDBException {
    if (dbIsPersistent()) { 
      if (m_swRecordLayoutGroups != null) {
        for (ISwRecordLayoutGroup o : m_swRecordLayoutGroups) {
          dbSetSwRecordLayoutGroup(o, ref);
        }
      } else {
        m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
      }
    }
  }

  /**
   * Delegates to the public setter, including its checks.
   */
  protected void setSwRecordLayoutGroup0_(ISwRecordLayoutGroup swRecordLayoutGroup0) {
    setSwRecordLayoutGroup0(swRecordLayoutGroup0);
  }

  protected SwRecordLayoutGroup getSwRecordLayoutGroup0_() {
    dbLoadSwRecordLayoutGroup0(false);
    return (SwRecordLayoutGroup) m_swRecordLayoutGroup0;
  }

  /**
   * Public setter: does nothing when the value is unchanged, validates the new parent, then
   * updates both sides through nonRecursiveSetSwRecordLayoutGroup0.
   */
  public void setSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0) throws TresosDBException {
    dbLoadSwRecordLayoutGroup0(false);
    if (m_swRecordLayoutGroup0 == swRecordLayoutGroup0) return;
    checkSetSwRecordLayoutGroup0(swRecordLayoutGroup0);
    nonRecursiveSetSwRecordLayoutGroup0(swRecordLayoutGroup0);
  }

  /**
   * Detaches from the old parent without calling back here, then either drops this entity or
   * attaches it to the new parent. Clearing the parent deletes this entity from the database and
   * clears its database. With a new parent, the parent's nonRecursiveAddSwRecordLayoutGroup writes
   * the foreign key and this entity takes over the parent's database.
   */
  public void nonRecursiveSetSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0) throws TresosDBException {
    dbLoadSwRecordLayoutGroup0(false);
    if (m_swRecordLayoutGroup0 == swRecordLayoutGroup0) return;
    ISwRecordLayoutGroup old = m_swRecordLayoutGroup0;
    if (old instanceof SwRecordLayoutGroup) ((SwRecordLayoutGroup)old).nonRecursiveRemoveSwRecordLayoutGroup(this);
    if (swRecordLayoutGroup0 == null) {
      // The field is cleared before dbUnsetSwRecordLayoutGroup0 runs dbDelete, so the nested
      // unsetAllSwRecordLayoutGroup0 finds the value unchanged and returns instead of recursing
      // again.
      m_swRecordLayoutGroup0 = null;
      dbUnsetSwRecordLayoutGroup0(old);
      dbSetTresosDB(null);
    }
    m_swRecordLayoutGroup0 = swRecordLayoutGroup0;
    if (m_swRecordLayoutGroup0 != null) {
      if (m_swRecordLayoutGroup0 instanceof SwRecordLayoutGroup) ((SwRecordLayoutGroup)m_swRecordLayoutGroup0).nonRecursiveAddSwRecordLayoutGroup(this);
      dbSetTresosDB(m_swRecordLayoutGroup0.dbGetTresosDB());
      dbSetSwRecordLayoutGroup0(m_swRecordLayoutGroup0);
    }
  }

  /**
   * Only a non-null parent is checked. A stored entity without a current parent is a root and
   * cannot be given one, and a parent from another database is refused.
   */
  private void checkSetSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0) throws TresosDBException {
    if (swRecordLayoutGroup0 == null) return;
    if ((dbGetTresosDB() != null) && (!modelHasParent()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if ((dbGetTresosDB() != null) && (swRecordLayoutGroup0.dbGetTresosDB() != null) && (dbGetTresosDB() != swRecordLayoutGroup0.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Clearing a set parent deletes this entity; dbDelete relies on this step.
   */
  protected void unsetAllSwRecordLayoutGroup0() throws TresosDBException {
    setSwRecordLayoutGroup0(null);
  }

  public ISwRecordLayoutGroup getSwRecordLayoutGroup0() throws TresosDBException {
    dbLoadSwRecordLayoutGroup0(false);
    return m_swRecordLayoutGroup0; 
  }

  /**
   * The link is loaded first, so for a persistent group the answer reflects the database.
   */
  public boolean isSwRecordLayoutGroup0Valid() throws TresosDBException { return getSwRecordLayoutGroup0() != null; }

  public boolean isSwRecordLayoutGroup0Optional() { return true; }

  /**
   * The foreign-key column for this link is written by the parent's dbSetSwRecordLayoutGroup,
   * which nonRecursiveAddSwRecordLayoutGroup reaches.
   */
  private void dbSetSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0) throws TresosDBException {
    dbSetSwRecordLayoutGroup0(swRecordLayoutGroup0, DB_SAVE_BOTH);
  }

  private void dbSetSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0, int ref) throws TresosDBException { }

  /**
   * Losing the group parent removes this entity's row as well.
   */
  private void dbUnsetSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0) throws TresosDBException {
    dbDelete();
  }

  /**
   * Reverse view of slot 0: it selects parent group rows joined to their children, pairs each
   * child ID with its parent, and sets m_swRecordLayoutGroup0 on every cached child. This entity's
   * own link is reset first, so it ends null when no row names a parent; slot 1 then marks the
   * relation loaded.
   */
  protected void dbLoadSwRecordLayoutGroup0(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
        List<String> dbLoadAttributesSwRecordLayoutGroup0 = Arrays.asList(new String[]{
            "swRecordLayoutComponent",
            "swRecordLayoutGroupAxis",
            "swRecordLayoutGroupFrom",
            "swRecordLayoutGroupIndex",
            "swRecordLayoutGroupStep",
            "swRecordLayoutGroupTo"});
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutGroup0");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "SwRecordLayoutGroup_dbLoadSwRecordLayoutGroup0",
                accessor.createSelectIdsFromJoin(
                    "CMN_SwRecordLayoutGroup", "ID", null,
                    "CMN_SwRecordLayoutGroup", "ID", "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID",
                    dbLoadAttributesSwRecordLayoutGroup0.toArray(new String[dbLoadAttributesSwRecordLayoutGroup0.size()])));
          }
          List<Pair<Long, ISwRecordLayoutGroup>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutGroup>>();
          dbClassLoadSwRecordLayoutGroup(m_tresosDB, query, dbLoadAttributesSwRecordLayoutGroup0, recurse, referencedIds);
          m_swRecordLayoutGroup0 = null;
          boolean isDbClassLoadSwRecordLayoutGroup = false;
          for (Pair<Long, ISwRecordLayoutGroup> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwRecordLayoutGroup other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadSwRecordLayoutGroup) {
              dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
              isDbClassLoadSwRecordLayoutGroup = true;
              other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwRecordLayoutGroup) {
              ((SwRecordLayoutGroup)other).m_swRecordLayoutGroup0 = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
    }
  }

  /**
   * Only a set parent is passed on; the column itself is written from the parent's side.
   */
  protected void dbSaveSwRecordLayoutGroup0(int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_swRecordLayoutGroup0 != null)) {
      dbSetSwRecordLayoutGroup0(m_swRecordLayoutGroup0, ref);
    }
  }

  /**
   * Same replace-all pattern as setSwRecordLayoutGroups_, applied to SwRecordLayoutV children.
   */
  protected void setSwRecordLayoutVs_(Set<ISwRecordLayoutV> swRecordLayoutVs) {
    Set<? extends ISwRecordLayoutV> entities = getSwRecordLayoutVs();
    if (entities != null) {
      for (ISwRecordLayoutV entity : new ArrayList<ISwRecordLayoutV>(entities)) {
        removeSwRecordLayoutV(entity);
      }
    }
    if (swRecordLayoutVs != null) {
      for (ISwRecordLayoutV entity : swRecordLayoutVs) {
        addSwRecordLayoutV(entity);
      }
    }
  }

  /**
   * Live internal set for modelGetChilds, narrowed by an unchecked cast.
   */
  protected LinkedHashSet<SwRecordLayoutV> getSwRecordLayoutVs_() {
    dbLoadSwRecordLayoutV(false);
    Object result = m_swRecordLayoutVs;
    return (LinkedHashSet<SwRecordLayoutV>) result;
  }

  /**
   * Hands the link to the child's nonRecursiveSetSwRecordLayoutGroup; this group's set is filled
   * by nonRecursiveAddSwRecordLayoutV. An element already present returns early.
   */
  public void addSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
    Assert.assertNotNull("swRecordLayoutV", swRecordLayoutV);
    dbLoadSwRecordLayoutV(false);
    if (m_swRecordLayoutVs.contains(swRecordLayoutV)) return;
    
    checkAddSwRecordLayoutV(swRecordLayoutV);
    ((SwRecordLayoutV)swRecordLayoutV).nonRecursiveSetSwRecordLayoutGroup(this);
  }

  /**
   * Fills the set and writes the foreign key in CMN_SwRecordLayoutV without touching the child's
   * own group field.
   */
  public void nonRecursiveAddSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
    dbLoadSwRecordLayoutV(false);
    m_swRecordLayoutVs.add(swRecordLayoutV);
    dbSetSwRecordLayoutV(swRecordLayoutV);
  }

  /**
   * Same root and database checks as for child groups.
   */
  private void checkAddSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
    if (swRecordLayoutV == null) return;
    IClassEntity parent = ((IClassEntity)swRecordLayoutV).modelGetParent();
    if ((swRecordLayoutV.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if ((dbGetTresosDB() != null) && (swRecordLayoutV.dbGetTresosDB() != null) && (dbGetTresosDB() != swRecordLayoutV.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * The child leaves the set before its group link is cleared, and the stored foreign key is
   * cleared if it was written.
   */
  public void removeSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
    Assert.assertNotNull("swRecordLayoutV", swRecordLayoutV);
    dbLoadSwRecordLayoutV(false);
    if (m_swRecordLayoutVs.contains(swRecordLayoutV)) {
      m_swRecordLayoutVs.remove(swRecordLayoutV);
      swRecordLayoutV.setSwRecordLayoutGroup(null);
      dbUnsetSwRecordLayoutV(swRecordLayoutV);
    }
  }

  public void nonRecursiveRemoveSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
    Assert.assertNotNull("swRecordLayoutV", swRecordLayoutV);
    dbLoadSwRecordLayoutV(false);
    if (m_swRecordLayoutVs.contains(swRecordLayoutV)) {
      m_swRecordLayoutVs.remove(swRecordLayoutV);
      dbUnsetSwRecordLayoutV(swRecordLayoutV);
    }
  }

  /**
   * Detaches every SwRecordLayoutV from a copy of the set, clearing each stored foreign key, then
   * empties the set; dbDelete calls this.
   */
  protected void unsetAllSwRecordLayoutV() throws TresosDBException {
    dbLoadSwRecordLayoutV(false);
    if (m_swRecordLayoutVs == null) return;
    for (ISwRecordLayoutV swRecordLayoutV : new ArrayList<ISwRecordLayoutV>(m_swRecordLayoutVs)) {
      swRecordLayoutV.setSwRecordLayoutGroup(null);
      dbUnsetSwRecordLayoutV(swRecordLayoutV);
    }
    m_swRecordLayoutVs.clear();
  }

  public Set<? extends ISwRecordLayoutV> getSwRecordLayoutVs() throws TresosDBException {
    dbLoadSwRecordLayoutV(false);
    return Collections.unmodifiableSet(m_swRecordLayoutVs); 
  }

  public boolean isSwRecordLayoutVOptional() { return true; }

  private void dbSetSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
    dbSetSwRecordLayoutV(swRecordLayoutV, DB_SAVE_BOTH);
  }

  /**
   * SwRecordLayoutV children whose foreign key already points here; filled by both writes and
   * loads.
   */
  private HashSet<ISwRecordLayoutV> m_dbIsSetSwRecordLayoutVs = new HashSet<ISwRecordLayoutV>(4);
  /**
   * An unsaved child is saved into this database first to get an ID. The update sets
   * SwRecordLayoutV_SwRecordLayoutGroup_ID on the child row, with this group's ID as parameter 1
   * and the child's ID as parameter 2.
   */
  private void dbSetSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      long otherId;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swRecordLayoutV.dbIsPersistent()) {
          ((IPersistentEntity)swRecordLayoutV).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)swRecordLayoutV).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetSwRecordLayoutVs.contains(swRecordLayoutV)) {
          otherId = swRecordLayoutV.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutV");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                "SwRecordLayoutGroup_dbSetSwRecordLayoutV",
                accessor.createUpdateRow(
                  "CMN_SwRecordLayoutV", "ID", null,
                  new String[]{"SwRecordLayoutV_SwRecordLayoutGroup_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSwRecordLayoutVs.add(swRecordLayoutV);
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
   * Writes SQL NULL into the child's group column and drops the child from the tracking set even
   * when no write was needed.
   */
  private void dbUnsetSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) {
    if (dbIsPersistent() && swRecordLayoutV.dbIsPersistent() && m_dbIsSetSwRecordLayoutVs.contains(swRecordLayoutV)) {
      long otherId;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        otherId = swRecordLayoutV.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutV");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "SwRecordLayoutGroup_dbSetSwRecordLayoutV",
              accessor.createUpdateRow(
                "CMN_SwRecordLayoutV", "ID", null,
                new String[]{"SwRecordLayoutV_SwRecordLayoutGroup_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwRecordLayoutVs.remove(swRecordLayoutV);
  }

  /**
   * Loads SwRecordLayoutV children for every group in one query over CMN_SwRecordLayoutV and its
   * group column, then attaches each to its cached parent and marks slot 2. The four listed names
   * are the SwRecordLayoutV columns read for new instances.
   */
  protected void dbLoadSwRecordLayoutV(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!recurse) {
            if (m_swRecordLayoutVs == null) m_swRecordLayoutVs = new LinkedHashSet<ISwRecordLayoutV>();
            return;
          }
          
          m_swRecordLayoutVs = null;
        }
        List<String> dbLoadAttributesSwRecordLayoutV = Arrays.asList(new String[]{
            "swRecordLayoutVAxis",
            "swRecordLayoutVFixValue",
            "swRecordLayoutVIndex",
            "swRecordLayoutVProp"});
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutV");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "SwRecordLayoutGroup_dbLoadSwRecordLayoutV",
                accessor.createSelectRow(
                    "CMN_SwRecordLayoutV", "ID", null,
                    "SwRecordLayoutV_SwRecordLayoutGroup_ID",
                    dbLoadAttributesSwRecordLayoutV.toArray(new String[dbLoadAttributesSwRecordLayoutV.size()])));
          }
          List<Pair<Long, ISwRecordLayoutV>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutV>>();
          SwRecordLayoutV.dbClassLoadSwRecordLayoutV(m_tresosDB, query, dbLoadAttributesSwRecordLayoutV, recurse, referencedIds);
          boolean isDbClassLoadSwRecordLayoutGroup = false;
          for (Pair<Long, ISwRecordLayoutV> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // The last column names the parent group; a cache miss loads all groups once.
            ISwRecordLayoutGroup other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadSwRecordLayoutGroup) {
              dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
              isDbClassLoadSwRecordLayoutGroup = true;
              other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwRecordLayoutGroup) {
              if (((SwRecordLayoutGroup)other).m_swRecordLayoutVs == null) ((SwRecordLayoutGroup)other).m_swRecordLayoutVs = new LinkedHashSet<ISwRecordLayoutV>();
              ((SwRecordLayoutGroup)other).m_swRecordLayoutVs.add(referencedId.getLast());
              ((SwRecordLayoutGroup)other).m_dbIsSetSwRecordLayoutVs.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this) {
      if (m_swRecordLayoutVs == null) m_swRecordLayoutVs = new LinkedHashSet<ISwRecordLayoutV>();
    }
  }

  /**
   * Writes each loaded child link with the given mode, or installs an empty set when none was
   * loaded.
   */
  protected void dbSaveSwRecordLayoutV(int ref) throws TresosDBException {
    if (dbIsPersistent()) { 
      if (m_swRecordLayoutVs != null) {
        for (ISwRecordLayoutV o : m_swRecordLayoutVs) {
          dbSetSwRecordLayoutV(o, ref);
        }
      } else {
        m_swRecordLayoutVs = new LinkedHashSet<ISwRecordLayoutV>();
      }
    }
  }

  /**
   * Replace-all for references: each current reference is removed with its join row, then each new
   * one is added; null only clears.
   */
  protected void setSwRecordLayouts_(Set<ISwRecordLayout> swRecordLayouts) {
    Set<? extends ISwRecordLayout> entities = getSwRecordLayouts();
    if (entities != null) {
      for (ISwRecordLayout entity : new ArrayList<ISwRecordLayout>(entities)) {
        removeSwRecordLayout(entity);
      }
    }
    if (swRecordLayouts != null) {
      for (ISwRecordLayout entity : swRecordLayouts) {
        addSwRecordLayout(entity);
      }
    }
  }

  /**
   * Loads the references and prunes those no longer persistent before handing back the live set.
   */
  protected LinkedHashSet<SwRecordLayout> getSwRecordLayouts_() {
    dbLoadSwRecordLayout(false);
    checkSwRecordLayout();
    Object result = m_swRecordLayouts;
    return (LinkedHashSet<SwRecordLayout>) result;
  }

  /**
   * References carry no parent link on the target: the target is added to this set and a join row
   * is written, which requires the target to be persistent once this group is.
   */
  public void addSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
    Assert.assertNotNull("swRecordLayout", swRecordLayout);
    dbLoadSwRecordLayout(false);
    if (m_swRecordLayouts.contains(swRecordLayout)) return;
    
    checkAddSwRecordLayout(swRecordLayout);
    m_swRecordLayouts.add(swRecordLayout);
    dbSetSwRecordLayout(swRecordLayout);
  }

  /**
   * References have no root check; only targets from another database are refused.
   */
  private void checkAddSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
    if ((dbGetTresosDB() != null) && (swRecordLayout.dbGetTresosDB() != null) && (dbGetTresosDB() != swRecordLayout.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * A reference not in the set returns silently; otherwise the set entry and its join row are
   * removed.
   */
  public void removeSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
    Assert.assertNotNull("swRecordLayout", swRecordLayout);
    dbLoadSwRecordLayout(false);
    if (!m_swRecordLayouts.contains(swRecordLayout)) return;
    m_swRecordLayouts.remove(swRecordLayout);
    dbUnsetSwRecordLayout(swRecordLayout);
  }

  /**
   * The set is swapped for null first and every join row of this group is deleted by one
   * statement; once slot 3 is loaded the next access starts from an empty set.
   */
  protected void unsetAllSwRecordLayout() throws TresosDBException {
    Set<? extends ISwRecordLayout> swRecordLayouts = m_swRecordLayouts;
    m_swRecordLayouts = null;
    dbUnsetSwRecordLayout(swRecordLayouts);
  }

  /**
   * Runs the dangling check on each read, so targets that lost persistence since loading disappear
   * from the result.
   */
  public Set<? extends ISwRecordLayout> getSwRecordLayouts() throws TresosDBException {
    dbLoadSwRecordLayout(false);
    checkSwRecordLayout();
    return Collections.unmodifiableSet(m_swRecordLayouts); 
  }

  /**
   * A target that is no longer persistent, for example after its own dbDelete, is removed from the
   * set, and a single statement built by deleteRowByExclusionSelect over the join table and the
   * IDs of CMN_SwRecordLayout is then run for this group's ID, instead of one delete per target.
   */
  private void checkSwRecordLayout() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<ISwRecordLayout> dangling = null;
      for (ISwRecordLayout swRecordLayout : m_swRecordLayouts) {
        if (!swRecordLayout.dbIsPersistent()) {
          if (dangling == null)
            dangling = new HashSet<ISwRecordLayout>();
          dangling.add(swRecordLayout);
        }
      }
      if (dangling != null) {
        m_swRecordLayouts.removeAll(dangling);
        dbUnsetSwRecordLayouts_Dangling(dangling);
      }
    }
  }

  public boolean isSwRecordLayoutOptional() { return true; }

  private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
    dbSetSwRecordLayout(swRecordLayout, DB_SAVE_BOTH);
  }

  /**
   * References whose join row was written or loaded; it keeps a second insert for the same target
   * from running.
   */
  private HashSet<ISwRecordLayout> m_dbIsSetSwRecordLayouts = new HashSet<ISwRecordLayout>(4);
  /**
   * An unsaved target throws CODE_STATE instead of being saved, unlike the contained children.
   * Parameter 1 is this group's ID and parameter 2 the target's, forming one row of
   * REF_SwRecordLayoutGroup_swRecordLayout.
   */
  private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      long otherId;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swRecordLayout.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwRecordLayoutGroup", "swRecordLayout", getNearestIdentifiableAsPath(), "ISwRecordLayout"));
        }
        if (!m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
          otherId = swRecordLayout.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayout");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                "SwRecordLayoutGroup_dbSetSwRecordLayout",
                accessor.createInsertRow(
                  "REF_SwRecordLayoutGroup_swRecordLayout", null,
                  new String[]{"ID", "SwRecordLayoutGroup_SwRecordLayout_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSwRecordLayouts.add(swRecordLayout);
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
   * Deletes the one join row matching both IDs and drops the target from the tracking set in every
   * case.
   */
  private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout) {
    if (dbIsPersistent() && swRecordLayout.dbIsPersistent() && m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbUnSetSwRecordLayout");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "SwRecordLayoutGroup_dbUnSetSwRecordLayout",
              accessor.deleteRowById2("REF_SwRecordLayoutGroup_swRecordLayout", "ID", "SwRecordLayoutGroup_SwRecordLayout_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, swRecordLayout.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwRecordLayouts.remove(swRecordLayout);
  }

  /**
   * The dangling targets are dropped from the tracking set after the database statement, whether
   * or not it ran.
   */
  private void dbUnsetSwRecordLayouts_Dangling(Set<ISwRecordLayout> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbUnSetSwRecordLayouts_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "SwRecordLayoutGroup_dbUnSetSwRecordLayouts_Dangling",
              accessor.deleteRowByExclusionSelect("REF_SwRecordLayoutGroup_swRecordLayout", "ID", "SwRecordLayoutGroup_SwRecordLayout_ID", "CMN_SwRecordLayout", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwRecordLayouts.removeAll(dangling);
  }

  /**
   * Deletes every join row whose ID is this group, then drops each given target from the tracking
   * set; a null set skips that step.
   */
  private void dbUnsetSwRecordLayout(Set<? extends ISwRecordLayout> swRecordLayouts) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbUnSetAllSwRecordLayout");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "SwRecordLayoutGroup_dbUnSetAllSwRecordLayout",
              accessor.deleteRowById("REF_SwRecordLayoutGroup_swRecordLayout", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (swRecordLayouts != null) {
      for (ISwRecordLayout swRecordLayout : swRecordLayouts) {
        m_dbIsSetSwRecordLayouts.remove(swRecordLayout);
      }
    }
  }

  /**
   * Reads the references of all groups from the join of CMN_SwRecordLayout with the join table,
   * pairing each group ID with its target, and marks slot 3. New targets are built from shortName,
   * category and uuid.
   */
  protected void dbLoadSwRecordLayout(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) {
            if (m_swRecordLayouts == null) m_swRecordLayouts = new LinkedHashSet<ISwRecordLayout>();
            return;
          }
          
          m_swRecordLayouts = null;
        }
        List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(new String[]{
            "shortName",
            "category",
            "uuid"});
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayout");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "SwRecordLayoutGroup_dbLoadSwRecordLayout",
                accessor.createSelectIdsFromJoin(
                    "CMN_SwRecordLayout", "ID", null,
                    "REF_SwRecordLayoutGroup_swRecordLayout", "ID", "SwRecordLayoutGroup_SwRecordLayout_ID",
                    dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])));
          }
          List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
          SwRecordLayout.dbClassLoadSwRecordLayout(m_tresosDB, query, dbLoadAttributesSwRecordLayout, recurse, referencedIds);
          boolean isDbClassLoadSwRecordLayoutGroup = false;
          for (Pair<Long, ISwRecordLayout> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwRecordLayoutGroup other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadSwRecordLayoutGroup) {
              dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
              isDbClassLoadSwRecordLayoutGroup = true;
              other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((SwRecordLayoutGroup)other).m_swRecordLayouts == null) ((SwRecordLayoutGroup)other).m_swRecordLayouts = new LinkedHashSet<ISwRecordLayout>();
              ((SwRecordLayoutGroup)other).m_swRecordLayouts.add(referencedId.getLast());
              ((SwRecordLayoutGroup)other).m_dbIsSetSwRecordLayouts.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set for a detached group or after a queued load error.
    if (m_swRecordLayouts == null) m_swRecordLayouts = new LinkedHashSet<ISwRecordLayout>();
  }

  /**
   * Writes each loaded reference with the given mode, or installs an empty set when none was
   * loaded.
   */
  protected void dbSaveSwRecordLayout(int ref) throws TresosDBException {
    if (dbIsPersistent()) { 
      if (m_swRecordLayouts != null) {
        for (ISwRecordLayout o : m_swRecordLayouts) {
          dbSetSwRecordLayout(o, ref);
        }
      } else {
        m_swRecordLayouts = new LinkedHashSet<ISwRecordLayout>();
      }
    }
  }

  protected void setSwRecordLayout0_(ISwRecordLayout swRecordLayout0) {
    setSwRecordLayout0(swRecordLayout0);
  }

  protected SwRecordLayout getSwRecordLayout0_() {
    dbLoadSwRecordLayout0(false);
    return (SwRecordLayout) m_swRecordLayout0;
  }

  /**
   * Public setter for the layout parent: does nothing when unchanged, validates, then applies the
   * change through nonRecursiveSetSwRecordLayout0.
   */
  public void setSwRecordLayout0(ISwRecordLayout swRecordLayout0) throws TresosDBException {
    dbLoadSwRecordLayout0(false);
    if (m_swRecordLayout0 == swRecordLayout0) return;
    checkSetSwRecordLayout0(swRecordLayout0);
    nonRecursiveSetSwRecordLayout0(swRecordLayout0);
  }

  /**
   * Mirrors nonRecursiveSetSwRecordLayoutGroup0 for a SwRecordLayout parent: the old layout drops
   * this group without calling back, null deletes this entity and clears its database, and a new
   * layout adds this group and passes on its database.
   */
  public void nonRecursiveSetSwRecordLayout0(ISwRecordLayout swRecordLayout0) throws TresosDBException {
    dbLoadSwRecordLayout0(false);
    if (m_swRecordLayout0 == swRecordLayout0) return;
    ISwRecordLayout old = m_swRecordLayout0;
    if (old instanceof SwRecordLayout) ((SwRecordLayout)old).nonRecursiveRemoveSwRecordLayoutGroup(this);
    if (swRecordLayout0 == null) {
      m_swRecordLayout0 = null;
      dbUnsetSwRecordLayout0(old);
      dbSetTresosDB(null);
    }
    m_swRecordLayout0 = swRecordLayout0;
    if (m_swRecordLayout0 != null) {
      if (m_swRecordLayout0 instanceof SwRecordLayout) ((SwRecordLayout)m_swRecordLayout0).nonRecursiveAddSwRecordLayoutGroup(this);
      dbSetTresosDB(m_swRecordLayout0.dbGetTresosDB());
      dbSetSwRecordLayout0(m_swRecordLayout0);
    }
  }

  /**
   * Same root and database checks as for the group parent.
   */
  private void checkSetSwRecordLayout0(ISwRecordLayout swRecordLayout0) throws TresosDBException {
    if (swRecordLayout0 == null) return;
    if ((dbGetTresosDB() != null) && (!modelHasParent()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if ((dbGetTresosDB() != null) && (swRecordLayout0.dbGetTresosDB() != null) && (dbGetTresosDB() != swRecordLayout0.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Clearing a set layout parent deletes this entity; dbDelete relies on this step.
   */
  protected void unsetAllSwRecordLayout0() throws TresosDBException {
    setSwRecordLayout0(null);
  }

  public ISwRecordLayout getSwRecordLayout0() throws TresosDBException {
    dbLoadSwRecordLayout0(false);
    return m_swRecordLayout0; 
  }

  public boolean isSwRecordLayout0Valid() throws TresosDBException { return getSwRecordLayout0() != null; }

  public boolean isSwRecordLayout0Optional() { return true; }

  private void dbSetSwRecordLayout0(ISwRecordLayout swRecordLayout0) throws TresosDBException {
    dbSetSwRecordLayout0(swRecordLayout0, DB_SAVE_BOTH);
  }

  private void dbSetSwRecordLayout0(ISwRecordLayout swRecordLayout0, int ref) throws TresosDBException { }

  /**
   * Losing the layout parent deletes this entity's row, as with the group parent.
   */
  private void dbUnsetSwRecordLayout0(ISwRecordLayout swRecordLayout0) throws TresosDBException {
    dbDelete();
  }

  /**
   * Loads the layout parent for all groups by joining CMN_SwRecordLayout to this table's
   * SwRecordLayoutGroup_SwRecordLayout0_ID column; this entity's link is reset first, and slot 4
   * marks the relation loaded.
   */
  protected void dbLoadSwRecordLayout0(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 4)) return;
        List<String> dbLoadAttributesSwRecordLayout0 = Arrays.asList(new String[]{
            "shortName",
            "category",
            "uuid"});
        PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayout0");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "SwRecordLayoutGroup_dbLoadSwRecordLayout0",
                accessor.createSelectIdsFromJoin(
                    "CMN_SwRecordLayout", "ID", null,
                    "CMN_SwRecordLayoutGroup", "ID", "SwRecordLayoutGroup_SwRecordLayout0_ID",
                    dbLoadAttributesSwRecordLayout0.toArray(new String[dbLoadAttributesSwRecordLayout0.size()])));
          }
          List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
          SwRecordLayout.dbClassLoadSwRecordLayout(m_tresosDB, query, dbLoadAttributesSwRecordLayout0, recurse, referencedIds);
          m_swRecordLayout0 = null;
          boolean isDbClassLoadSwRecordLayoutGroup = false;
          for (Pair<Long, ISwRecordLayout> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwRecordLayoutGroup other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadSwRecordLayoutGroup) {
              dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
              isDbClassLoadSwRecordLayoutGroup = true;
              other = (ISwRecordLayoutGroup)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwRecordLayoutGroup) {
              ((SwRecordLayoutGroup)other).m_swRecordLayout0 = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 4);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
    }
  }

  protected void dbSaveSwRecordLayout0(int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_swRecordLayout0 != null)) {
      dbSetSwRecordLayout0(m_swRecordLayout0, ref);
    }
  }

  /**
   * Lists the four types that can contain a group; the double cast converts the list type that
   * Arrays.asList infers.
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    return (List<Class<? extends IEntity>>)(List<?>)Arrays.asList(IARPackage.class, IAUTOSAR.class, ISwRecordLayout.class, ISwRecordLayoutGroup.class);
  }

  /**
   * The group parent wins when both links are set; each getter loads its link first, so this call
   * can query the database.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getSwRecordLayoutGroup0();
    if (parent != null) return parent;
    parent = (IClassEntity) getSwRecordLayout0();
    if (parent != null) return parent;
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() {
    return new SwRecordLayoutGroup();
  }

  /**
   * Gives the role name only for a direct child; any other entity, including a referenced
   * SwRecordLayout, yields null.
   */
  public String modelGetName(IClassEntity entity) {
    if ((entity instanceof ISwRecordLayoutGroup) && (entity.modelGetParent() == this))
      return "swRecordLayoutGroup";
    if ((entity instanceof ISwRecordLayoutV) && (entity.modelGetParent() == this))
      return "swRecordLayoutV";
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first use and shared by every instance; the list is unmodifiable.
   */
  private static List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "swRecordLayoutGroup",
        "swRecordLayoutV");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Child groups come before SwRecordLayoutV children, copied from the internal sets into a new
   * list that the caller may change.
   */
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getSwRecordLayoutGroups_());
    results.addAll(getSwRecordLayoutVs_());
    return results;
  }

  /**
   * Unknown names throw TresosDBException with CODE_INVALID_TYPE, as in the other name-based
   * methods below.
   */
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "swRecordLayoutGroup":
        results.addAll(getSwRecordLayoutGroups_());
        break;
      case "swRecordLayoutV":
        results.addAll(getSwRecordLayoutVs_());
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * The type is checked before adding, so a mismatched child fails with CODE_INVALID_TYPE rather
   * than a ClassCastException.
   */
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "swRecordLayoutGroup":
        if (!(child instanceof ISwRecordLayoutGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutGroup.class.getSimpleName());
        addSwRecordLayoutGroup((ISwRecordLayoutGroup)child);
        break;
      case "swRecordLayoutV":
        if (!(child instanceof ISwRecordLayoutV)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutV.class.getSimpleName());
        addSwRecordLayoutV((ISwRecordLayoutV)child);
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Removing a child group this way deletes it from the database, just as
   * removeSwRecordLayoutGroup does.
   */
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "swRecordLayoutGroup":
        if (!(child instanceof ISwRecordLayoutGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutGroup.class.getSimpleName());
        removeSwRecordLayoutGroup((ISwRecordLayoutGroup)child);
        break;
      case "swRecordLayoutV":
        if (!(child instanceof ISwRecordLayoutV)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutV.class.getSimpleName());
        removeSwRecordLayoutV((ISwRecordLayoutV)child);
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Both containments are multi-valued.
   */
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "swRecordLayoutGroup":
        return false;
      case "swRecordLayoutV":
        return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name){
    switch (name) {
      case "swRecordLayoutGroup":
        return false;
      case "swRecordLayoutV":
        return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Neither containment keeps an order, so modelSortOrderedChilds throws for both names.
   */
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "swRecordLayoutGroup":
        return false;
      case "swRecordLayoutV":
        return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "swRecordLayoutGroup":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "swRecordLayoutV":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "swRecordLayoutGroup":
        return ISwRecordLayoutGroup.class;
      case "swRecordLayoutV":
        return ISwRecordLayoutV.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Lists the single non-containment reference, swRecordLayout.
   */
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
          "swRecordLayout"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Copies the references after the dangling check in getSwRecordLayouts; the unchecked cast
   * widens the element type.
   */
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>)getSwRecordLayouts());
    return results;
  }

  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "swRecordLayout":
        results.addAll((Collection<? extends IClassEntity>)getSwRecordLayouts());
        return results;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAtpSplitable(String name){
    switch (name) {
      case "swRecordLayout":
        return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name){
    switch (name) {
      case "swRecordLayout":
        return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "swRecordLayout":
        return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * The reference is unordered, so sorting throws for every name.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "swRecordLayout":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Adds through addSwRecordLayout after a type check, so the target must be persistent once this
   * group is.
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "swRecordLayout":
        if (!(ref instanceof ISwRecordLayout)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwRecordLayout.class.getSimpleName());
        addSwRecordLayout((ISwRecordLayout)ref);
        return;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "swRecordLayout":
        if (!(ref instanceof ISwRecordLayout)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwRecordLayout.class.getSimpleName());
        removeSwRecordLayout((ISwRecordLayout)ref);
        return;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "swRecordLayout":
        return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "swRecordLayout":
        return ISwRecordLayout.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Same attribute order as the column lists used by dbLoad and dbSave.
   */
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "swRecordLayoutComponent",
        "swRecordLayoutGroupAxis",
        "swRecordLayoutGroupFrom",
        "swRecordLayoutGroupIndex",
        "swRecordLayoutGroupStep",
        "swRecordLayoutGroupTo");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * An unset attribute yields an empty list and a set one a single element; longs are boxed, so
   * From = 3 gives [3L].
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "swRecordLayoutComponent":
        if (isSwRecordLayoutComponentValid()) results.add(getSwRecordLayoutComponent());
        break;
      case "swRecordLayoutGroupAxis":
        if (isSwRecordLayoutGroupAxisValid()) results.add(getSwRecordLayoutGroupAxis());
        break;
      case "swRecordLayoutGroupFrom":
        if (isSwRecordLayoutGroupFromValid()) results.add(getSwRecordLayoutGroupFrom());
        break;
      case "swRecordLayoutGroupIndex":
        if (isSwRecordLayoutGroupIndexValid()) results.add(getSwRecordLayoutGroupIndex());
        break;
      case "swRecordLayoutGroupStep":
        if (isSwRecordLayoutGroupStepValid()) results.add(getSwRecordLayoutGroupStep());
        break;
      case "swRecordLayoutGroupTo":
        if (isSwRecordLayoutGroupToValid()) results.add(getSwRecordLayoutGroupTo());
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Only valid attributes are included, so positions shift: with only Axis and To set the list has
   * two entries, Axis first.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isSwRecordLayoutComponentValid()) results.add(getSwRecordLayoutComponent());
    if (isSwRecordLayoutGroupAxisValid()) results.add(getSwRecordLayoutGroupAxis());
    if (isSwRecordLayoutGroupFromValid()) results.add(getSwRecordLayoutGroupFrom());
    if (isSwRecordLayoutGroupIndexValid()) results.add(getSwRecordLayoutGroupIndex());
    if (isSwRecordLayoutGroupStepValid()) results.add(getSwRecordLayoutGroupStep());
    if (isSwRecordLayoutGroupToValid()) results.add(getSwRecordLayoutGroupTo());
    return results;
  }

  /**
   * Numeric values must be Long: an Integer fails the cast and a null Long fails when unboxed. A
   * null String is accepted and makes that attribute invalid.
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "swRecordLayoutComponent":
        setSwRecordLayoutComponent((String)value);
        break;
      case "swRecordLayoutGroupAxis":
        setSwRecordLayoutGroupAxis((String)value);
        break;
      case "swRecordLayoutGroupFrom":
        setSwRecordLayoutGroupFrom((Long)value);
        break;
      case "swRecordLayoutGroupIndex":
        setSwRecordLayoutGroupIndex((String)value);
        break;
      case "swRecordLayoutGroupStep":
        setSwRecordLayoutGroupStep((Long)value);
        break;
      case "swRecordLayoutGroupTo":
        setSwRecordLayoutGroupTo((Long)value);
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value argument is ignored; the named attribute is marked invalid and saved.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "swRecordLayoutComponent":
        setSwRecordLayoutComponentInvalid();
        break;
      case "swRecordLayoutGroupAxis":
        setSwRecordLayoutGroupAxisInvalid();
        break;
      case "swRecordLayoutGroupFrom":
        setSwRecordLayoutGroupFromInvalid();
        break;
      case "swRecordLayoutGroupIndex":
        setSwRecordLayoutGroupIndexInvalid();
        break;
      case "swRecordLayoutGroupStep":
        setSwRecordLayoutGroupStepInvalid();
        break;
      case "swRecordLayoutGroupTo":
        setSwRecordLayoutGroupToInvalid();
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Every attribute is single-valued.
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "swRecordLayoutComponent":
        return true;
      case "swRecordLayoutGroupAxis":
        return true;
      case "swRecordLayoutGroupFrom":
        return true;
      case "swRecordLayoutGroupIndex":
        return true;
      case "swRecordLayoutGroupStep":
        return true;
      case "swRecordLayoutGroupTo":
        return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Numeric attributes report the primitive long.class, while modelGetAttribute hands back boxed
   * Long values.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "swRecordLayoutComponent":
        return String.class;
      case "swRecordLayoutGroupAxis":
        return String.class;
      case "swRecordLayoutGroupFrom":
        return long.class;
      case "swRecordLayoutGroupIndex":
        return String.class;
      case "swRecordLayoutGroupStep":
        return long.class;
      case "swRecordLayoutGroupTo":
        return long.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Runs no checks; it records a not-supported status naming this class when a status object is
   * given.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayoutGroup"));
    }
  }
    
  /**
   * Definitions are looked up by the factory's model type and the entity name SwRecordLayoutGroup.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwRecordLayoutGroup");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwRecordLayoutGroup", attributeName);
  }

} //-------------end of class SwRecordLayoutGroup-----------
