/*
 * Maps one model element to a row of SYS2_DataPrototypeTransformationProps and keeps its six links
 * in step between memory and the database. Four links are owned children (a SwDataDefProps and
 * three reference elements) whose rows hold this element's ID in a back-pointer column. One is a
 * plain reference stored in a column of this element's own row, and one is the owning
 * TransformationISignalProps, read through a join. Each link loads lazily and in bulk: the first
 * read fills that slot on every cached instance and marks it loaded in the PersistentEntityCache.
 * Setters validate through check methods, change memory, and write to the database once this
 * element has an ID; dbSave inserts the row and then saves children and associations inside a
 * transaction it opens only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Has no single-valued attributes of its own: modelGetAttributeNames is empty and dbSave inserts
 * the row with an empty column list. Its state is therefore the six links plus custom attributes,
 * and its database row mainly carries the ID and the two link columns this class reads and writes.
 */
public class DataPrototypeTransformationProps extends AbstractARObject implements IPersistentEntity, IDataPrototypeTransformationProps
  , IConstants, IModelElementNames {

  /**
   * Reports the public interface as the model type, while dbGetType reports the implementation
   * class; the entity cache and the per-slot loaded flags are keyed by dbGetType, so both must
   * stay consistent with the class used in cache lookups.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDataPrototypeTransformationProps.class;
  }

  @Override
  public Class<?> dbGetType() {
    return DataPrototypeTransformationProps.class;
  }

  /**
   * Creates a transient element bound to no database; it gains an ID only through dbSave, which
   * reads the generated key after inserting the row.
   */
  public DataPrototypeTransformationProps() {
  }

  /**
   * Binds to an existing row by ID and calls dbLoad at once, which throws TresosDBException when
   * id is negative or tresosDB is null.
   */
  @Deprecated
  public DataPrototypeTransformationProps(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
    
  }

  /**
   * Used by the bulk loader when an attribute list is given, so the element is built from the row
   * already positioned in the ResultSet instead of issuing its own query.
   */
  @Deprecated
  public DataPrototypeTransformationProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
    
  }

  /**
   * Rebinds this element and its four owned children to another database object, or to null. The
   * identity check returns before anything is propagated, which keeps repeated calls with the same
   * value cheap. The transformationProps reference and the parent are not rebound here.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
    if (m_networkRepresentationProps != null) {
      ((AbstractARObject) m_networkRepresentationProps).dbSetTresosDB(tresosDB);
    }
    if (m_dataPrototypeRef != null) {
      ((AbstractARObject) m_dataPrototypeRef).dbSetTresosDB(tresosDB);
    }
    if (m_dataProtototypeInPortInterfaceRef != null) {
      ((AbstractARObject) m_dataProtototypeInPortInterfaceRef).dbSetTresosDB(tresosDB);
    }
    if (m_dataPrototypeInPortInterfaceRef != null) {
      ((AbstractARObject) m_dataPrototypeInPortInterfaceRef).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads every row of the table as entities, reusing cached instances, through a statement
   * prepared once and kept under its name in the accessor. The link loaders call this when an
   * owner ID they read is not yet cached, so that the ID can be resolved to an instance
   * afterwards.
   */
  public static LinkedHashSet<IDataPrototypeTransformationProps> dbClassLoadDataPrototypeTransformationProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DataPrototypeTransformationProps_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DataPrototypeTransformationProps_selectIds", 
          accessor.createSelectIds("SYS2_DataPrototypeTransformationProps", "ID", null, null)
        );
    }
    return dbClassLoadDataPrototypeTransformationProps(tresosDB, selectIds, null, recurse); 
  }

  /**
   * Loads one element by ID and returns it, or null when no row matches or binding the ID failed.
   * A statement is created under the same name on every call and its single parameter is bound to
   * id before the shared loader runs it.
   */
  public static IDataPrototypeTransformationProps dbClassLoadDataPrototypeTransformationProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DataPrototypeTransformationProps_selectClassById",
        accessor.createSelectRowById("SYS2_DataPrototypeTransformationProps", "ID", null, null));

    try {
      // A binding failure is queued on the database as FAILED_SELECT and the method returns null
      // instead of throwing.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    } 

    LinkedHashSet<IDataPrototypeTransformationProps> loadedClasses = dbClassLoadDataPrototypeTransformationProps(tresosDB, selectClassById, null, recurse); 
    // At most the rows matching this ID are in the set; its first entry, in insertion order, is
    // returned, and an empty or null set yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same load without collecting owner IDs, used when no link is being resolved.
   */
  public static LinkedHashSet<IDataPrototypeTransformationProps> dbClassLoadDataPrototypeTransformationProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDataPrototypeTransformationProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs statement under the accessor lock and turns each row into a cached instance, kept in row
   * order by the LinkedHashSet, which also folds duplicate instances. When referingIds is given,
   * the last column of each row is read as the owner ID and paired with the instance; link loaders
   * use these pairs to assign their fields. Errors are queued on tresosDB rather than thrown, so
   * callers get whatever set was built so far, possibly empty.
   */
  public static LinkedHashSet<IDataPrototypeTransformationProps> dbClassLoadDataPrototypeTransformationProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataPrototypeTransformationProps> > referingIds) {
    LinkedHashSet<IDataPrototypeTransformationProps> classes = new LinkedHashSet<>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // A failed query is queued as FAILED_SELECT and the empty set is returned without
          // touching the cache.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        // A null result set is treated as no rows.
        if (result == null) {
          return classes;
        }

        // The column count is read only when owner IDs are wanted, because the owner ID sits in
        // the last column; -1 marks it unused. Example: a row of ID, two attributes and the owner
        // column has 4 columns, so getLong(4) yields the owner.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDataPrototypeTransformationProps o = dbClassLoadCreateClassDataPrototypeTransformationProps(tresosDB, result, attributes);
          // A null instance means a SQLException was already queued for this row; the row is
          // skipped and reading continues with the next one.
          if (o == null) {
            continue;
          }
          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed inside the synchronized block, before any referenced links are
        // loaded.
        result.close();
      }

      // With recurse set, each loaded element then loads all its link slots; slots already flagged
      // in the cache return at once, so only the first element of a type triggers queries.
      if (recurse) {
        for (IDataPrototypeTransformationProps o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // A SQLException while reading rows is queued and the partially filled set is still
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Returns the cached instance for the ID in column 1, or creates and caches a new one, so each
   * database ID maps to a single object. Without an attribute list the new instance loads itself
   * by ID; with one it is built from the current row.
   */
  private static IDataPrototypeTransformationProps dbClassLoadCreateClassDataPrototypeTransformationProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {

      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The lookup key is the implementation class and the ID, matching what dbSave registers
      // after an insert.
      IDataPrototypeTransformationProps o = (IDataPrototypeTransformationProps) accessor.getPersistentEntityCache().getEntity(DataPrototypeTransformationProps.class, id);

      if (o == null) {
        if (attributes == null) {
          o = new DataPrototypeTransformationProps(tresosDB, id);
        } else {
          o = new DataPrototypeTransformationProps(tresosDB, id, result, attributes);
        }
        // Registering before returning lets later rows or loaders with the same ID receive this
        // instance instead of creating a duplicate.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      // A column read failure is queued and null is returned; the bulk loader skips such rows.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

  }

  /**
   * Entry point for a reload without a row at hand; delegates with null row and attributes.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Checks that this element has an ID and a database, then under the accessor lock resets
   * m_customAttributes to null. It returns true whenever neither check throws; the link fields are
   * not read here but on first access through their dbLoad methods.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    // The accessor lock is the same one every link loader and setter in this class takes, so the
    // reset does not interleave with them.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
        
      m_customAttributes = null;
    }
    return true;
  }
  

  /**
   * Brings every link slot into memory; with recurse false, any slot already flagged loaded for
   * this type is skipped without a query.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {

    dbLoadNetworkRepresentationProps(false);
    dbLoadTransformationProps(false);
    dbLoadDataPrototypeRef(false);
    dbLoadTransformationISignalProps(false);
    dbLoadDataProtototypeInPortInterfaceRef(false);
    dbLoadDataPrototypeInPortInterfaceRef(false);
  }

  /**
   * Returns silently for an element with no database or no ID. For a persistent element it calls
   * dbSave(null, DB_SAVE_BOTH), where m_dbId is set and refs is not DB_SAVE_ASSOCIATIONS, so
   * neither the insert branch nor the associations branch runs and the call only opens and commits
   * a transaction when none was active.
   */
  @Override
  public void dbSave() throws TresosDBException {

    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves into the given database with both passes; when tresosDB is non-null and this element
   * already has an ID, the three-argument form returns before writing.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves in one of two modes. Without an ID it inserts the row, reads the new ID, stores custom
   * attributes, caches itself, saves the four owned children as entities and, when refs includes
   * DB_SAVE_ASSOCIATIONS, runs the associations pass for all six links. With refs equal to
   * DB_SAVE_ASSOCIATIONS it runs only that pass and needs an existing ID. All writes share the
   * caller's transaction or one opened and committed here.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

    // Returns at once while the inherited m_dbLoop flag is set.
    if (m_dbLoop) {
      return;
    }

    // An element that already has an ID in one database may not be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must carry at least one of the bits that make up DB_SAVE_BOTH, otherwise there is
    // nothing to save.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An already persistent element saved with an explicit database and any refs other than
    // DB_SAVE_ASSOCIATIONS is taken as stored, so nothing is written.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return; 
    }

    // A null argument means the database already bound; otherwise the argument is adopted, which
    // binds a new element before its row is inserted.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // The parent is the TransformationISignalProps link returned by modelGetParent; it has to be
    // bound to the same database, otherwise the save fails before any SQL runs.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a transaction was already open, so that only a transaction started by this
    // call is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
    
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS) {
        // The associations pass writes link columns keyed by m_dbId, so it is refused for an
        // element that has no row yet.
        if (m_dbId < 0) { 
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSaveNetworkRepresentationProps(DB_SAVE_ASSOCIATIONS);
        dbSaveTransformationProps(DB_SAVE_ASSOCIATIONS);
        dbSaveDataPrototypeRef(DB_SAVE_ASSOCIATIONS);
        dbSaveTransformationISignalProps(DB_SAVE_ASSOCIATIONS);
        dbSaveDataProtototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
        dbSaveDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
        
      } else if (m_dbId < 0) {
        // The insert statement is built once and reused by name; it lists no columns, so the row
        // gets only its generated ID.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataPrototypeTransformationProps_insertSingleAttributes");
        try { 
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DataPrototypeTransformationProps_insertSingleAttributes",
                accessor.createInsertRow("SYS2_DataPrototypeTransformationProps"
                  , null
                  , new String[] {}));
          }
          // Exactly one inserted row is required; on any other count an error is queued and the
          // method returns. Example: executeUpdate returns 0, the error is queued, m_dbId stays
          // negative and the finally block rolls back the transaction this call opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated ID is read right after the insert so the cache entry and all following
          // link writes use it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes can be stored only now that m_dbId identifies the row.
        dbSaveCustomAttributes();

        // Caching before the child saves lets any loader they trigger resolve this ID to this very
        // instance.
        accessor.getPersistentEntityCache().addEntity(this);

        // Entity pass: each owned child is saved if needed and its back-pointer set to this ID.
        // transformationProps is left to the associations pass, where dbSetTransformationProps
        // requires the target to be persistent, and the parent link writes nothing in either pass.
        dbSaveNetworkRepresentationProps(DB_SAVE_ENTITY);
        dbSaveDataPrototypeRef(DB_SAVE_ENTITY);
        dbSaveDataProtototypeInPortInterfaceRef(DB_SAVE_ENTITY);
        dbSaveDataPrototypeInPortInterfaceRef(DB_SAVE_ENTITY);
        
        // With DB_SAVE_BOTH the associations pass follows at once, now that this row and its
        // children exist.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveNetworkRepresentationProps(DB_SAVE_ASSOCIATIONS);
          dbSaveTransformationProps(DB_SAVE_ASSOCIATIONS);
          dbSaveDataPrototypeRef(DB_SAVE_ASSOCIATIONS);
          dbSaveTransformationISignalProps(DB_SAVE_ASSOCIATIONS);
          dbSaveDataProtototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
          dbSaveDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
        }
      }

      // Commits only a transaction that this call began; an outer transaction stays under its
      // owner's control.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }

    } finally {
      // If this call opened the transaction and it is still open, the commit was not reached
      // because of an early return or an exception, so all work of this call is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes this element: clears its six links, removes custom attributes and the row, drops the
   * cache entry and unbinds from the database. A transient element is left untouched.
   */
  @Override
  public void dbDelete() throws TresosDBException {

    if (!dbIsPersistent()) {
      return;
    }

    // Owned children and the reference are unlinked before the parent. Clearing the parent runs
    // dbUnsetTransformationISignalProps, which calls dbDelete again on this element, hence the
    // persistence check that follows.
    unsetAllNetworkRepresentationProps();
    unsetAllDataPrototypeRef();
    unsetAllDataProtototypeInPortInterfaceRef();
    unsetAllDataPrototypeInPortInterfaceRef();
    unsetAllTransformationProps();
    unsetAllTransformationISignalProps();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed while m_dbId still identifies this element.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction rule as in dbSave: only a transaction opened here is committed or rolled
    // back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
      
        // The delete statement is built once and reused by name; its single parameter is this
        // element's ID.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataPrototypeTransformationProps_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DataPrototypeTransformationProps_removeSingleAttributes", 
              accessor.deleteRowById("SYS2_DataPrototypeTransformationProps", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is queued as FAILED_UPDATE, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }

    } catch (SQLException e) {
      // A SQLException, for example from binding the ID, is queued; the finally block then rolls
      // back a transaction this call opened.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    } 
    // The cache entry is removed and the database binding and ID reset after the transaction
    // block, whether or not the delete succeeded.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Every element of this model shares the factory singleton.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  

  /**
   * Owned child whose CMN2_SwDataDefProps row stores this element's ID in
   * SwDataDefProps_DataPrototypeTransformationProps_ID; null until set or loaded.
   */
  private ISwDataDefProps m_networkRepresentationProps = null;

  /**
   * Protected alias for the public setter.
   */
  protected void setNetworkRepresentationProps_(ISwDataDefProps networkRepresentationProps) { 
    setNetworkRepresentationProps(networkRepresentationProps);
  }


  /**
   * Loads the child and returns it cast to the implementation class, as the link code in this
   * class also does.
   */
  protected SwDataDefProps getNetworkRepresentationProps_() { 
    dbLoadNetworkRepresentationProps(false);

    return (SwDataDefProps) m_networkRepresentationProps;
  }

  /**
   * Sets or clears the child by handing the link to the child side instead of assigning the field:
   * a new child receives nonRecursiveSetDataPrototypeTransformationProps(this), and when clearing
   * the current child receives it with null.
   */
  @Override
  public void setNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps) throws TresosDBException {

    // Loading first makes the identity check compare against the stored child rather than a field
    // not yet read from the database.
    dbLoadNetworkRepresentationProps(false);

    if (m_networkRepresentationProps == networkRepresentationProps) {
      return;
    } 

    // Rejects a database root and a child from another database before any state changes.
    checkSetNetworkRepresentationProps(networkRepresentationProps);

    if (networkRepresentationProps == null) {
        ((SwDataDefProps) m_networkRepresentationProps).nonRecursiveSetDataPrototypeTransformationProps(null);
    } else {
        ((SwDataDefProps) networkRepresentationProps).nonRecursiveSetDataPrototypeTransformationProps(this);
    }
  }

  /**
   * Updates only this side of the link: assigns the field and, for a non-null child, writes the
   * back-pointer. Clearing to null writes nothing from here.
   */
  public void nonRecursiveSetNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps) throws TresosDBException {

    dbLoadNetworkRepresentationProps(false);

    if (m_networkRepresentationProps == networkRepresentationProps) {
      return;
    } 

    m_networkRepresentationProps = networkRepresentationProps; 
    if (m_networkRepresentationProps != null) {
      dbSetNetworkRepresentationProps(m_networkRepresentationProps);
    }
  }

  /**
   * Null always passes. A child that is bound to a database but has no parent counts as a root and
   * is refused, as is a child from a different database when both sides are bound.
   */
  private void checkSetNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps) throws TresosDBException {

    if (networkRepresentationProps == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity) networkRepresentationProps).modelGetParent();
    if (networkRepresentationProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null && networkRepresentationProps.dbGetTresosDB() != null && dbGetTresosDB() != networkRepresentationProps.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Called by dbDelete to drop this child link.
   */
  protected void unsetAllNetworkRepresentationProps() throws TresosDBException {
    setNetworkRepresentationProps(null);
  }

  @Override
  public ISwDataDefProps getNetworkRepresentationProps() throws TresosDBException {
    dbLoadNetworkRepresentationProps(false);
    return m_networkRepresentationProps;
  }


  /**
   * Like the plain getter, but throws the exception built by newInvalidQueryException when no
   * child is set.
   */
  @Override
  public ISwDataDefProps getValidNetworkRepresentationProps() throws TresosDBException {
    if (!isNetworkRepresentationPropsValid()) throw newInvalidQueryException("NetworkRepresentationProps");
    return getNetworkRepresentationProps();
  }

  /**
   * True when a child is present once the slot is loaded.
   */
  @Override
  public boolean isNetworkRepresentationPropsValid() throws TresosDBException {
    dbLoadNetworkRepresentationProps(false);
    return (m_networkRepresentationProps != null) ? true : false; 
  }

  /**
   * The link may be absent in a valid model.
   */
  @Override
  public boolean isNetworkRepresentationPropsOptional() {
    return true;
  }

  private void dbSetNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps) throws TresosDBException {
    dbSetNetworkRepresentationProps(networkRepresentationProps, DB_SAVE_BOTH);
  }
  
  /**
   * Acts only once this element is persistent; before that the link lives in memory and is written
   * by the entity pass of dbSave. A transient child is first saved with the given mode, and in an
   * associations pass a stored child also saves its own associations. The update then sets the
   * child's back-pointer column to this ID.
   */
  private void dbSetNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps, int ref) throws TresosDBException {
    if (dbIsPersistent()) {


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The child's ID is needed for the update below, so a child without a row is saved first.
        if (!networkRepresentationProps.dbIsPersistent()) {

          ((IPersistentEntity) networkRepresentationProps).dbSave(m_tresosDB, ref);

        } else if (ref == DB_SAVE_ASSOCIATIONS) {

          ((IPersistentEntity) networkRepresentationProps).dbSave(m_tresosDB, ref);
        }

        long otherId = networkRepresentationProps.dbGetId();
    
    
        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbSetNetworkRepresentationProps");
        try {
    
          if (query == null) {
            query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbSetNetworkRepresentationProps"
              , accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] {"SwDataDefProps_DataPrototypeTransformationProps_ID"}));
          }
          // Parameter 1 is the value written, this element's ID; parameter 2 selects the child row
          // by its own ID.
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


  /**
   * Loads this link for every element of this type at once, and slot 0 of the cache flags for this
   * type marks it done, so later calls with recurse false return at once. The query reads
   * CMN2_SwDataDefProps rows with their back-pointer column, which comes back as the owner ID in
   * each pair.
   */
  protected void dbLoadNetworkRepresentationProps(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 0)) {
          return;
        }

        // Attribute columns read with each child row, so children arrive filled without a query
        // per child.
        List<String> dbLoadAttributesNetworkRepresentationProps = Arrays.asList(
            "additionalNativeTypeQualifier"
            , "displayFormat"
            , "stepSize"
            , "swAlignment"
            , "swCalibrationAccess"
            , "swImplPolicy"
            , "swIntendedResolution"
            , "swIsVirtual"
            , "swValueBlockSize"
            , "displayPresentation"
            , "mcFunction"
            , "swInterpolationMethod"
        );
 
        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbLoadNetworkRepresentationProps");
        try {
          if (query == null) {
          query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbLoadNetworkRepresentationProps"
            , accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_DataPrototypeTransformationProps_ID"
              , dbLoadAttributesNetworkRepresentationProps.toArray(new String[dbLoadAttributesNetworkRepresentationProps.size()]))); 
          }
          List<Pair<Long, ISwDataDefProps> > referencedIds = new ArrayList<>();
          SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesNetworkRepresentationProps, recurse, referencedIds);

          // Cleared before assignment so that, when no row names this element, the slot reads as
          // absent.
          m_networkRepresentationProps = null;
          
          boolean isDbClassLoadDataPrototypeTransformationProps = false;
          for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeTransformationProps other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            // An owner not yet cached triggers one load of all elements of this type; the flag
            // limits this to one reload per call. Example: pairs (7, A) and (9, B) with only 7
            // cached: 7 gets A, 9 triggers the full load and then gets B, and a third unknown
            // owner triggers no further load.
            if (other == null && !isDbClassLoadDataPrototypeTransformationProps) {
              dbClassLoadDataPrototypeTransformationProps(m_tresosDB, false);
              isDbClassLoadDataPrototypeTransformationProps = true;
              other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            }
            // The field is written directly on the owner, which may be a different instance than
            // this one.
            if (other instanceof DataPrototypeTransformationProps) {
              ((DataPrototypeTransformationProps)other).m_networkRepresentationProps = referencedId.getLast();
            }
          }

          // Set even when no rows came back, so elements without this child are not queried again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          // On failure the slot is not flagged, so the next access queries again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

      
      }
    }
  }

  /**
   * Called by dbSave in both passes; a null child writes nothing.
   */
  protected void dbSaveNetworkRepresentationProps(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_networkRepresentationProps != null) {
      dbSetNetworkRepresentationProps(m_networkRepresentationProps, ref);
    }
  }

  /**
   * Plain reference stored in this element's own row, in
   * DataPrototypeTransformationProps_TransformationProps_ID; it is not a child and dbSetTresosDB
   * does not rebind it.
   */
  private ITransformationProps m_transformationProps = null;

  protected void setTransformationProps_(ITransformationProps transformationProps) { 
    setTransformationProps(transformationProps);
  }


  /**
   * Loads the link and drops it first if the target is no longer persistent.
   */
  protected AbstractTransformationProps getTransformationProps_() { 
    dbLoadTransformationProps(false);
    checkTransformationProps();

    return (AbstractTransformationProps) m_transformationProps;
  }

  /**
   * Unlike the child setters, this assigns the field here: the old column value is cleared, then
   * the new target's ID is written. Once this element is persistent the target must be too, or
   * dbSetTransformationProps throws.
   */
  @Override
  public void setTransformationProps(ITransformationProps transformationProps) throws TresosDBException {

    dbLoadTransformationProps(false);

    if (m_transformationProps == transformationProps) {
      return;
    } 

    // Only the cross-database rule applies, since the target is referenced, not owned.
    checkSetTransformationProps(transformationProps);

    // Clearing resets m_dbIsSetTransformationProps to false, which the write below needs, because
    // it returns early while the flag is true.
    if (m_transformationProps != null) {
      dbUnsetTransformationProps(m_transformationProps);
    }

    m_transformationProps = transformationProps; 
    if (m_transformationProps != null) {
      dbSetTransformationProps(m_transformationProps);
    }
  }


  /**
   * Null always passes; a target bound to another database than this element is refused.
   */
  private void checkSetTransformationProps(ITransformationProps transformationProps) throws TresosDBException {

    if (transformationProps == null) {
      return;
    }

    if (dbGetTresosDB() != null && transformationProps.dbGetTresosDB() != null && dbGetTresosDB() != transformationProps.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Called by dbDelete to drop the reference.
   */
  protected void unsetAllTransformationProps() throws TresosDBException {
    setTransformationProps(null);
  }

  /**
   * The returned value has already passed checkTransformationProps, so a target deleted from the
   * database is not handed out.
   */
  @Override
  public ITransformationProps getTransformationProps() throws TresosDBException {
    dbLoadTransformationProps(false);
    checkTransformationProps();
    return m_transformationProps;
  }


  @Override
  public ITransformationProps getValidTransformationProps() throws TresosDBException {
    if (!isTransformationPropsValid()) throw newInvalidQueryException("TransformationProps");
    return getTransformationProps();
  }

  /**
   * Same loading and stale-target check as the getter, reduced to presence.
   */
  @Override
  public boolean isTransformationPropsValid() throws TresosDBException {
    dbLoadTransformationProps(false);
    checkTransformationProps();
    return (m_transformationProps != null) ? true : false; 
  }

  @Override
  public boolean isTransformationPropsOptional() {
    return true;
  }

  /**
   * If this element is stored but its target has lost persistence, the link is cleared through the
   * setter, which also writes NULL to the column when it was set.
   */
  private void checkTransformationProps() throws TresosDBException {
    if (dbIsPersistent() && m_transformationProps != null && !m_transformationProps.dbIsPersistent()) {
      setTransformationProps(null);
    }

  }

  private void dbSetTransformationProps(ITransformationProps transformationProps) throws TresosDBException {
    dbSetTransformationProps(transformationProps, DB_SAVE_BOTH);
  }
  
  /**
   * True while the column in this element's row holds the target ID, either written by
   * dbSetTransformationProps or read by dbLoadTransformationProps. It keeps writes idempotent: the
   * set returns early while it is true, and the unset writes NULL only while it is true and then
   * resets it.
   */
  private boolean m_dbIsSetTransformationProps = false;
  /**
   * Writes the target ID into this element's row. A target without an ID raises TresosDBException
   * here instead of being saved on the fly as the owned children are.
   */
  private void dbSetTransformationProps(ITransformationProps transformationProps, int ref) throws TresosDBException {
    if (dbIsPersistent()) {


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!transformationProps.dbIsPersistent()) {

          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataPrototypeTransformationProps", "transformationProps", getNearestIdentifiableAsPath() ,"ITransformationProps"));

        }

        // Already written, so repeated saves and associations passes issue no further update.
        if (m_dbIsSetTransformationProps) {
          return;
        }

        long otherId = transformationProps.dbGetId();
    
    
        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbSetTransformationProps");
        try {
    
          if (query == null) {
            query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbSetTransformationProps"
              , accessor.createUpdateRow("SYS2_DataPrototypeTransformationProps", "ID", null, new String[] {"DataPrototypeTransformationProps_TransformationProps_ID"}));
          }
          // Parameter order is the reverse of the child links: the target ID is the value written
          // and this element's ID selects the row.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetTransformationProps = true;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Uses the same statement name and SQL as dbSetTransformationProps, binding NULL as the value.
   */
  private void dbUnsetTransformationProps(ITransformationProps transformationProps) {
    if (dbIsPersistent() && m_dbIsSetTransformationProps) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        
        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbSetTransformationProps");
        try {
          if (query == null) {
          query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbSetTransformationProps"
            , accessor.createUpdateRow("SYS2_DataPrototypeTransformationProps", "ID", null, new String[] {"DataPrototypeTransformationProps_TransformationProps_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      
    }
    // Reset outside the persistence check, so a transient element also ends with the flag false.
    m_dbIsSetTransformationProps = false;
  }


  /**
   * Loads the reference for every element of this type at once, flagged by slot 1. The targets
   * come from a join of SYS2_TransformationProps with this table on the link column, with
   * TransformationProps_Type passed as the type column to AbstractTransformationProps's loader;
   * each pair carries the ID of the element holding the reference.
   */
  protected void dbLoadTransformationProps(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }



        // Attribute columns read together with each target row.
        List<String> dbLoadAttributesTransformationProps = Arrays.asList(
            "category"
            , "uuid"
            , "shortName"
            , "sizeOfStructLengthField"
            , "sizeOfUnionLengthField"
            , "alignment"
            , "sizeOfArrayLengthField"
            , "sizeOfStringLengthField"
        );

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbLoadTransformationProps");
        try {
          if (query == null) {
          query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbLoadTransformationProps"
            , accessor.createSelectIdsFromJoin("SYS2_TransformationProps", "ID"
              , "TransformationProps_Type", "SYS2_DataPrototypeTransformationProps", "ID", "DataPrototypeTransformationProps_TransformationProps_ID"
              , dbLoadAttributesTransformationProps.toArray(new String[dbLoadAttributesTransformationProps.size()])));  
          }
          List<Pair<Long, ITransformationProps> > referencedIds = new ArrayList<>();
          AbstractTransformationProps.dbClassLoadAbstractTransformationProps(m_tresosDB, query, dbLoadAttributesTransformationProps, recurse, referencedIds);

          // Cleared so that elements whose column is empty read as having no reference.
          m_transformationProps = null;
          
          boolean isDbClassLoadDataPrototypeTransformationProps = false;
          for (Pair<Long, ITransformationProps> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeTransformationProps other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadDataPrototypeTransformationProps) {
              dbClassLoadDataPrototypeTransformationProps(m_tresosDB, false);
              isDbClassLoadDataPrototypeTransformationProps = true;
              other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            }
            // Also marks the column as set to match the database, so a later clear writes NULL and
            // a later save of the same target is skipped.
            if (other instanceof DataPrototypeTransformationProps) {
              ((DataPrototypeTransformationProps)other).m_transformationProps = referencedId.getLast();
              ((DataPrototypeTransformationProps)other).m_dbIsSetTransformationProps = true;
            }
          }

          // Flags the slot even for an empty result, so the join is not repeated.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        


      }
    }
  }

  /**
   * Writes the reference only if the target is persistent by now; otherwise
   * dbSetTransformationProps throws.
   */
  protected void dbSaveTransformationProps(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_transformationProps != null) {
      dbSetTransformationProps(m_transformationProps, ref);
    }
  }

  /**
   * Owned child whose SYS2_DataPrototypeInSystemRef row stores this element's ID in
   * DataPrototypeInSystemRef_DataPrototypeTransformationProps_ID.
   */
  private IDataPrototypeInSystemRef m_dataPrototypeRef = null;

  protected void setDataPrototypeRef_(IDataPrototypeInSystemRef dataPrototypeRef) { 
    setDataPrototypeRef(dataPrototypeRef);
  }


  /**
   * Loads and returns the child cast to AbstractDataPrototypeInSystemRef.
   */
  protected AbstractDataPrototypeInSystemRef getDataPrototypeRef_() { 
    dbLoadDataPrototypeRef(false);

    return (AbstractDataPrototypeInSystemRef) m_dataPrototypeRef;
  }

  /**
   * Same two-sided pattern as networkRepresentationProps: the reference element's
   * nonRecursiveSetDataPrototypeTransformationProps receives this, or null on the current child
   * when clearing.
   */
  @Override
  public void setDataPrototypeRef(IDataPrototypeInSystemRef dataPrototypeRef) throws TresosDBException {

    dbLoadDataPrototypeRef(false);

    if (m_dataPrototypeRef == dataPrototypeRef) {
      return;
    } 

    checkSetDataPrototypeRef(dataPrototypeRef);

    if (dataPrototypeRef == null) {
        ((AbstractDataPrototypeInSystemRef) m_dataPrototypeRef).nonRecursiveSetDataPrototypeTransformationProps(null);
    } else {
        ((AbstractDataPrototypeInSystemRef) dataPrototypeRef).nonRecursiveSetDataPrototypeTransformationProps(this);
    }
  }

  /**
   * Updates only this side: assigns the field and, for a non-null value, writes the back-pointer.
   */
  public void nonRecursiveSetDataPrototypeRef(IDataPrototypeInSystemRef dataPrototypeRef) throws TresosDBException {

    dbLoadDataPrototypeRef(false);

    if (m_dataPrototypeRef == dataPrototypeRef) {
      return;
    } 

    m_dataPrototypeRef = dataPrototypeRef; 
    if (m_dataPrototypeRef != null) {
      dbSetDataPrototypeRef(m_dataPrototypeRef);
    }
  }

  /**
   * Refuses a root of a database and an element from another database; null always passes.
   */
  private void checkSetDataPrototypeRef(IDataPrototypeInSystemRef dataPrototypeRef) throws TresosDBException {

    if (dataPrototypeRef == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity) dataPrototypeRef).modelGetParent();
    if (dataPrototypeRef.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null && dataPrototypeRef.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeRef.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Called by dbDelete to drop this child link.
   */
  protected void unsetAllDataPrototypeRef() throws TresosDBException {
    setDataPrototypeRef(null);
  }

  @Override
  public IDataPrototypeInSystemRef getDataPrototypeRef() throws TresosDBException {
    dbLoadDataPrototypeRef(false);
    return m_dataPrototypeRef;
  }


  /**
   * Throws the exception from newInvalidQueryException when the slot is empty.
   */
  @Override
  public IDataPrototypeInSystemRef getValidDataPrototypeRef() throws TresosDBException {
    if (!isDataPrototypeRefValid()) throw newInvalidQueryException("DataPrototypeRef");
    return getDataPrototypeRef();
  }

  /**
   * True when a child is present once loaded.
   */
  @Override
  public boolean isDataPrototypeRefValid() throws TresosDBException {
    dbLoadDataPrototypeRef(false);
    return (m_dataPrototypeRef != null) ? true : false; 
  }

  @Override
  public boolean isDataPrototypeRefOptional() {
    return true;
  }

  private void dbSetDataPrototypeRef(IDataPrototypeInSystemRef dataPrototypeRef) throws TresosDBException {
    dbSetDataPrototypeRef(dataPrototypeRef, DB_SAVE_BOTH);
  }
  
  /**
   * Does nothing until this element has an ID. Saves a transient reference element first, or its
   * associations during an associations pass, then sets its back-pointer column to this ID.
   */
  private void dbSetDataPrototypeRef(IDataPrototypeInSystemRef dataPrototypeRef, int ref) throws TresosDBException {
    if (dbIsPersistent()) {


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!dataPrototypeRef.dbIsPersistent()) {

          ((IPersistentEntity) dataPrototypeRef).dbSave(m_tresosDB, ref);

        } else if (ref == DB_SAVE_ASSOCIATIONS) {

          ((IPersistentEntity) dataPrototypeRef).dbSave(m_tresosDB, ref);
        }

        long otherId = dataPrototypeRef.dbGetId();
    
    
        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbSetDataPrototypeRef");
        try {
    
          if (query == null) {
            query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbSetDataPrototypeRef"
              , accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null, new String[] {"DataPrototypeInSystemRef_DataPrototypeTransformationProps_ID"}));
          }
          // Parameter 1 is this ID as the value, parameter 2 the child's ID selecting its row.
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


  /**
   * Slot 2; reads SYS2_DataPrototypeInSystemRef rows with their tagId attribute and
   * DataPrototypeInSystemRef_Type as type column, then assigns each row to the element named by
   * its back-pointer.
   */
  protected void dbLoadDataPrototypeRef(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }



        List<String> dbLoadAttributesDataPrototypeRef = Arrays.asList(
            "tagId"
        );

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbLoadDataPrototypeRef");
        try {
          if (query == null) {
          query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbLoadDataPrototypeRef"
            , accessor.createSelectRow("SYS2_DataPrototypeInSystemRef", "ID"
              , "DataPrototypeInSystemRef_Type", "DataPrototypeInSystemRef_DataPrototypeTransformationProps_ID"
              , dbLoadAttributesDataPrototypeRef.toArray(new String[dbLoadAttributesDataPrototypeRef.size()])));  
          }
          List<Pair<Long, IDataPrototypeInSystemRef> > referencedIds = new ArrayList<>();
          AbstractDataPrototypeInSystemRef.dbClassLoadAbstractDataPrototypeInSystemRef(m_tresosDB, query, dbLoadAttributesDataPrototypeRef, recurse, referencedIds);

          // Cleared so this element reads as having no child when no row names it.
          m_dataPrototypeRef = null;
          
          boolean isDbClassLoadDataPrototypeTransformationProps = false;
          for (Pair<Long, IDataPrototypeInSystemRef> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeTransformationProps other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            // As in the other loaders, one full load of this type resolves owners missing from the
            // cache, and the flag keeps it to one load per call.
            if (other == null && !isDbClassLoadDataPrototypeTransformationProps) {
              dbClassLoadDataPrototypeTransformationProps(m_tresosDB, false);
              isDbClassLoadDataPrototypeTransformationProps = true;
              other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof DataPrototypeTransformationProps) {
              ((DataPrototypeTransformationProps)other).m_dataPrototypeRef = referencedId.getLast();
            }
          }

          // Flagged once per type, even when no rows were found.
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

        


      }
    }
  }

  /**
   * Called by dbSave in both passes; a null child writes nothing.
   */
  protected void dbSaveDataPrototypeRef(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_dataPrototypeRef != null) {
      dbSetDataPrototypeRef(m_dataPrototypeRef, ref);
    }
  }

  /**
   * Owning parent; its ID is in this element's row in
   * DataPrototypeTransformationProps_TransformationISignalProps_ID, read through a join, and
   * modelGetParent returns it.
   */
  private ITransformationISignalProps m_transformationISignalProps = null;

  protected void setTransformationISignalProps_(ITransformationISignalProps transformationISignalProps) { 
    setTransformationISignalProps(transformationISignalProps);
  }

  /**
   * Loads and returns the parent cast to AbstractTransformationISignalProps.
   */
  protected AbstractTransformationISignalProps getTransformationISignalProps_() { 
    dbLoadTransformationISignalProps(false);

    return (AbstractTransformationISignalProps) m_transformationISignalProps;
  }

  /**
   * Validates, then hands the whole change to the one-sided setter, which also updates the
   * parents' child lists.
   */
  @Override
  public void setTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {

    dbLoadTransformationISignalProps(false);

    if (m_transformationISignalProps == transformationISignalProps) {
      return;
    } 

    checkSetTransformationISignalProps(transformationISignalProps);

    nonRecursiveSetTransformationISignalProps(transformationISignalProps);
  }

  /**
   * Moves this element under a new parent: it is removed from the old parent's collection, added
   * to the new one and bound to the new parent's database. Clearing the parent deletes this
   * element from the database through dbUnsetTransformationISignalProps.
   */
  public void nonRecursiveSetTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {

    // Loading first makes the identity check and the old-parent lookup use the stored parent.
    dbLoadTransformationISignalProps(false);

    if (m_transformationISignalProps == transformationISignalProps) {
      return;
    } 

    // Kept so the old parent can still be told and passed to the delete path after the field
    // changes.
    ITransformationISignalProps old = m_transformationISignalProps;

    // An old parent of type AbstractTransformationISignalProps is told to drop this element from
    // its collection.
    if (old instanceof AbstractTransformationISignalProps) {
      ((AbstractTransformationISignalProps) old).nonRecursiveRemoveDataPrototypeTransformationProps(this);
    }

    if (transformationISignalProps == null) {
      // The field is nulled before the delete so that dbDelete's call to
      // unsetAllTransformationISignalProps finds the slot already empty and returns instead of
      // re-entering here; dbSetTresosDB(null) then unbinds this element if dbDelete did not
      // already.
      m_transformationISignalProps = null;
      dbUnsetTransformationISignalProps(old);
      dbSetTresosDB(null);
    }

    // For a null argument this repeats the assignment and the block below is skipped.
    m_transformationISignalProps = transformationISignalProps; 
    if (m_transformationISignalProps != null) {
      
      // The new parent records this element in its collection when it is an
      // AbstractTransformationISignalProps.
      if (m_transformationISignalProps instanceof AbstractTransformationISignalProps) {
        ((AbstractTransformationISignalProps) m_transformationISignalProps).nonRecursiveAddDataPrototypeTransformationProps(this);
      }

      // The element follows the new parent's database, and dbSetTresosDB passes a changed database
      // on to the owned children.
      dbSetTresosDB(m_transformationISignalProps.dbGetTresosDB());

      // dbSetTransformationISignalProps has an empty body, so no column is written here.
      dbSetTransformationISignalProps(m_transformationISignalProps);
    }

  }


  /**
   * Null, which removes the parent, always passes. An element that is stored but has no parent is
   * a database root and may not receive one; a parent from another database is refused.
   */
  private void checkSetTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {

    if (transformationISignalProps == null) {
      return;
    }

    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    if (dbGetTresosDB() != null && transformationISignalProps.dbGetTresosDB() != null && dbGetTresosDB() != transformationISignalProps.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * dbDelete calls this last; with a parent set it ends in dbUnsetTransformationISignalProps and
   * so in a nested dbDelete.
   */
  protected void unsetAllTransformationISignalProps() throws TresosDBException {
    setTransformationISignalProps(null);
  }

  @Override
  public ITransformationISignalProps getTransformationISignalProps() throws TresosDBException {
    dbLoadTransformationISignalProps(false);
    return m_transformationISignalProps;
  }


  @Override
  public ITransformationISignalProps getValidTransformationISignalProps() throws TresosDBException {
    if (!isTransformationISignalPropsValid()) throw newInvalidQueryException("TransformationISignalProps");
    return getTransformationISignalProps();
  }

  /**
   * Goes through the getter, so the slot is loaded before the presence test.
   */
  @Override
  public boolean isTransformationISignalPropsValid() throws TresosDBException {
    return (getTransformationISignalProps() != null) ? true : false; 
  }

  @Override
  public boolean isTransformationISignalPropsOptional() {
    return true;
  }


  private void dbSetTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {
    dbSetTransformationISignalProps(transformationISignalProps, DB_SAVE_BOTH);
  }
  
  /**
   * Empty body: saving this element writes no parent column, so dbSaveTransformationISignalProps
   * issues no SQL in either pass.
   */
  private void dbSetTransformationISignalProps(ITransformationISignalProps transformationISignalProps, int ref) throws TresosDBException {

  }

  // Without its owning parent this entity is removed from the database.
  private void dbUnsetTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException {
    dbDelete();
  }



  /**
   * Slot 3; loads the parents of all elements at once by joining SYS2_TransformationISignalProps
   * with this table on the parent column, with TransformationISignalProps_Type as type column, and
   * assigns each parent to the element that names it.
   */
  protected void dbLoadTransformationISignalProps(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          return;
        }



        // Attribute columns read with each parent row, so the parents come back filled in one
        // query.
        List<String> dbLoadAttributesTransformationISignalProps = Arrays.asList(
            "csErrorReaction"
            , "dataLength"
            , "maxDataLength"
            , "minDataLength"
            , "sourceId"
            , "interfaceVersion"
            , "messageType"
            , "sessionHandlingSR"
            , "sizeOfArrayLengthFields"
            , "sizeOfStructLengthFields"
            , "sizeOfUnionLengthFields"
            , "implementsSOMEIPStringHandling"
            , "isDynamicLengthFieldSize"
            , "implementsLegacyStringSerialization"
            , "sizeOfStringLengthFields"
        );

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbLoadTransformationISignalProps");
        try {
          if (query == null) {
          query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbLoadTransformationISignalProps"
            , accessor.createSelectIdsFromJoin("SYS2_TransformationISignalProps", "ID"
              , "TransformationISignalProps_Type", "SYS2_DataPrototypeTransformationProps", "ID", "DataPrototypeTransformationProps_TransformationISignalProps_ID"
              , dbLoadAttributesTransformationISignalProps.toArray(new String[dbLoadAttributesTransformationISignalProps.size()])));  
          }
          List<Pair<Long, ITransformationISignalProps> > referencedIds = new ArrayList<>();
          AbstractTransformationISignalProps.dbClassLoadAbstractTransformationISignalProps(m_tresosDB, query, dbLoadAttributesTransformationISignalProps, recurse, referencedIds);

          // Cleared so an element whose parent column is empty reads as having no parent.
          m_transformationISignalProps = null;
          
          boolean isDbClassLoadDataPrototypeTransformationProps = false;
          for (Pair<Long, ITransformationISignalProps> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeTransformationProps other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadDataPrototypeTransformationProps) {
              dbClassLoadDataPrototypeTransformationProps(m_tresosDB, false);
              isDbClassLoadDataPrototypeTransformationProps = true;
              other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            }
            // Assigned straight to the field, without the collection updates the setters perform.
            if (other instanceof DataPrototypeTransformationProps) {
              ((DataPrototypeTransformationProps)other).m_transformationISignalProps = referencedId.getLast();
            }
          }

          // Flagged once per type, even when no rows were found.
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

        


      }
    }
  }

  /**
   * Reaches the empty dbSetTransformationISignalProps, so neither save pass writes the parent
   * link.
   */
  protected void dbSaveTransformationISignalProps(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_transformationISignalProps != null) {
      dbSetTransformationISignalProps(m_transformationISignalProps, ref);
    }
  }

  /**
   * Owned child in SYS2_DataPrototypeReference whose back-pointer column ends in
   * OfDataProtototypeInPortInterfaceRef_ID. It shares that table with
   * m_dataPrototypeInPortInterfaceRef; the two slots differ only in their back-pointer column,
   * which keeps them apart on load.
   */
  private IDataPrototypeReference m_dataProtototypeInPortInterfaceRef = null;

  protected void setDataProtototypeInPortInterfaceRef_(IDataPrototypeReference dataProtototypeInPortInterfaceRef) { 
    setDataProtototypeInPortInterfaceRef(dataProtototypeInPortInterfaceRef);
  }


  /**
   * Loads and returns the child cast to AbstractDataPrototypeReference.
   */
  protected AbstractDataPrototypeReference getDataProtototypeInPortInterfaceRef_() { 
    dbLoadDataProtototypeInPortInterfaceRef(false);

    return (AbstractDataPrototypeReference) m_dataProtototypeInPortInterfaceRef;
  }

  /**
   * Two-sided set: the reference element's
   * nonRecursiveSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef receives
   * this, or null on the current child when clearing.
   */
  @Override
  public void setDataProtototypeInPortInterfaceRef(IDataPrototypeReference dataProtototypeInPortInterfaceRef) throws TresosDBException {

    dbLoadDataProtototypeInPortInterfaceRef(false);

    if (m_dataProtototypeInPortInterfaceRef == dataProtototypeInPortInterfaceRef) {
      return;
    } 

    checkSetDataProtototypeInPortInterfaceRef(dataProtototypeInPortInterfaceRef);

    if (dataProtototypeInPortInterfaceRef == null) {
        ((AbstractDataPrototypeReference) m_dataProtototypeInPortInterfaceRef).nonRecursiveSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(null);
    } else {
        ((AbstractDataPrototypeReference) dataProtototypeInPortInterfaceRef).nonRecursiveSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(this);
    }
  }

  /**
   * Updates only this side: assigns the field and writes the back-pointer for a non-null value.
   */
  public void nonRecursiveSetDataProtototypeInPortInterfaceRef(IDataPrototypeReference dataProtototypeInPortInterfaceRef) throws TresosDBException {

    dbLoadDataProtototypeInPortInterfaceRef(false);

    if (m_dataProtototypeInPortInterfaceRef == dataProtototypeInPortInterfaceRef) {
      return;
    } 

    m_dataProtototypeInPortInterfaceRef = dataProtototypeInPortInterfaceRef; 
    if (m_dataProtototypeInPortInterfaceRef != null) {
      dbSetDataProtototypeInPortInterfaceRef(m_dataProtototypeInPortInterfaceRef);
    }
  }

  /**
   * Same root and cross-database checks as the other owned children; null always passes.
   */
  private void checkSetDataProtototypeInPortInterfaceRef(IDataPrototypeReference dataProtototypeInPortInterfaceRef) throws TresosDBException {

    if (dataProtototypeInPortInterfaceRef == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity) dataProtototypeInPortInterfaceRef).modelGetParent();
    if (dataProtototypeInPortInterfaceRef.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null && dataProtototypeInPortInterfaceRef.dbGetTresosDB() != null && dbGetTresosDB() != dataProtototypeInPortInterfaceRef.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Called by dbDelete to drop this child link.
   */
  protected void unsetAllDataProtototypeInPortInterfaceRef() throws TresosDBException {
    setDataProtototypeInPortInterfaceRef(null);
  }

  @Override
  public IDataPrototypeReference getDataProtototypeInPortInterfaceRef() throws TresosDBException {
    dbLoadDataProtototypeInPortInterfaceRef(false);
    return m_dataProtototypeInPortInterfaceRef;
  }


  /**
   * Throws the exception from newInvalidQueryException when the slot is empty.
   */
  @Override
  public IDataPrototypeReference getValidDataProtototypeInPortInterfaceRef() throws TresosDBException {
    if (!isDataProtototypeInPortInterfaceRefValid()) throw newInvalidQueryException("DataProtototypeInPortInterfaceRef");
    return getDataProtototypeInPortInterfaceRef();
  }

  @Override
  public boolean isDataProtototypeInPortInterfaceRefValid() throws TresosDBException {
    dbLoadDataProtototypeInPortInterfaceRef(false);
    return (m_dataProtototypeInPortInterfaceRef != null) ? true : false; 
  }

  @Override
  public boolean isDataProtototypeInPortInterfaceRefOptional() {
    return true;
  }

  private void dbSetDataProtototypeInPortInterfaceRef(IDataPrototypeReference dataProtototypeInPortInterfaceRef) throws TresosDBException {
    dbSetDataProtototypeInPortInterfaceRef(dataProtototypeInPortInterfaceRef, DB_SAVE_BOTH);
  }
  
  /**
   * Saves a transient child first, then writes this ID into its DataProtototypeInPortInterfaceRef
   * back-pointer column; does nothing before this element has an ID.
   */
  private void dbSetDataProtototypeInPortInterfaceRef(IDataPrototypeReference dataProtototypeInPortInterfaceRef, int ref) throws TresosDBException {
    if (dbIsPersistent()) {


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!dataProtototypeInPortInterfaceRef.dbIsPersistent()) {

          ((IPersistentEntity) dataProtototypeInPortInterfaceRef).dbSave(m_tresosDB, ref);

        } else if (ref == DB_SAVE_ASSOCIATIONS) {

          ((IPersistentEntity) dataProtototypeInPortInterfaceRef).dbSave(m_tresosDB, ref);
        }

        long otherId = dataProtototypeInPortInterfaceRef.dbGetId();
    
    
        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbSetDataProtototypeInPortInterfaceRef");
        try {
    
          if (query == null) {
            query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbSetDataProtototypeInPortInterfaceRef"
              , accessor.createUpdateRow("SYS2_DataPrototypeReference", "ID", null, new String[] {"DataPrototypeReference_DataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef_ID"}));
          }
          // Parameter 1 is this ID as value, parameter 2 selects the child row.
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


  /**
   * Slot 4; reads SYS2_DataPrototypeReference rows by the DataProtototypeInPortInterfaceRef
   * back-pointer, with tagId and DataPrototypeReference_Type, and assigns each to its owner.
   */
  protected void dbLoadDataProtototypeInPortInterfaceRef(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 4)) {
          return;
        }



        List<String> dbLoadAttributesDataProtototypeInPortInterfaceRef = Arrays.asList(
            "tagId"
        );

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbLoadDataProtototypeInPortInterfaceRef");
        try {
          if (query == null) {
          query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbLoadDataProtototypeInPortInterfaceRef"
            , accessor.createSelectRow("SYS2_DataPrototypeReference", "ID"
              , "DataPrototypeReference_Type", "DataPrototypeReference_DataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef_ID"
              , dbLoadAttributesDataProtototypeInPortInterfaceRef.toArray(new String[dbLoadAttributesDataProtototypeInPortInterfaceRef.size()])));  
          }
          List<Pair<Long, IDataPrototypeReference> > referencedIds = new ArrayList<>();
          AbstractDataPrototypeReference.dbClassLoadAbstractDataPrototypeReference(m_tresosDB, query, dbLoadAttributesDataProtototypeInPortInterfaceRef, recurse, referencedIds);

          // Cleared so this element reads as having no child when no row names it.
          m_dataProtototypeInPortInterfaceRef = null;
          
          boolean isDbClassLoadDataPrototypeTransformationProps = false;
          for (Pair<Long, IDataPrototypeReference> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeTransformationProps other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadDataPrototypeTransformationProps) {
              dbClassLoadDataPrototypeTransformationProps(m_tresosDB, false);
              isDbClassLoadDataPrototypeTransformationProps = true;
              other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof DataPrototypeTransformationProps) {
              ((DataPrototypeTransformationProps)other).m_dataProtototypeInPortInterfaceRef = referencedId.getLast();
            }
          }

          // Flagged once per type, so the query runs once until the slot is reloaded with recurse.
          cache.setLoaded(dbGetType(), 4);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

        


      }
    }
  }

  /**
   * Called by dbSave in both passes; a null child writes nothing.
   */
  protected void dbSaveDataProtototypeInPortInterfaceRef(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_dataProtototypeInPortInterfaceRef != null) {
      dbSetDataProtototypeInPortInterfaceRef(m_dataProtototypeInPortInterfaceRef, ref);
    }
  }

  /**
   * Second owned child in SYS2_DataPrototypeReference, told apart from the previous slot by its
   * back-pointer column ending in OfDataPrototypeInPortInterfaceRef_ID.
   */
  private IDataPrototypeReference m_dataPrototypeInPortInterfaceRef = null;

  protected void setDataPrototypeInPortInterfaceRef_(IDataPrototypeReference dataPrototypeInPortInterfaceRef) { 
    setDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRef);
  }


  /**
   * Loads and returns the child cast to AbstractDataPrototypeReference.
   */
  protected AbstractDataPrototypeReference getDataPrototypeInPortInterfaceRef_() { 
    dbLoadDataPrototypeInPortInterfaceRef(false);

    return (AbstractDataPrototypeReference) m_dataPrototypeInPortInterfaceRef;
  }

  /**
   * Two-sided set through
   * nonRecursiveSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef on the
   * reference element, with this or, on the current child, null.
   */
  @Override
  public void setDataPrototypeInPortInterfaceRef(IDataPrototypeReference dataPrototypeInPortInterfaceRef) throws TresosDBException {

    dbLoadDataPrototypeInPortInterfaceRef(false);

    if (m_dataPrototypeInPortInterfaceRef == dataPrototypeInPortInterfaceRef) {
      return;
    } 

    checkSetDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRef);

    if (dataPrototypeInPortInterfaceRef == null) {
        ((AbstractDataPrototypeReference) m_dataPrototypeInPortInterfaceRef).nonRecursiveSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(null);
    } else {
        ((AbstractDataPrototypeReference) dataPrototypeInPortInterfaceRef).nonRecursiveSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(this);
    }
  }

  /**
   * Updates only this side: assigns the field and writes the back-pointer for a non-null value.
   */
  public void nonRecursiveSetDataPrototypeInPortInterfaceRef(IDataPrototypeReference dataPrototypeInPortInterfaceRef) throws TresosDBException {

    dbLoadDataPrototypeInPortInterfaceRef(false);

    if (m_dataPrototypeInPortInterfaceRef == dataPrototypeInPortInterfaceRef) {
      return;
    } 

    m_dataPrototypeInPortInterfaceRef = dataPrototypeInPortInterfaceRef; 
    if (m_dataPrototypeInPortInterfaceRef != null) {
      dbSetDataPrototypeInPortInterfaceRef(m_dataPrototypeInPortInterfaceRef);
    }
  }

  /**
   * Refuses a root of a database and an element from another database; null always passes.
   */
  private void checkSetDataPrototypeInPortInterfaceRef(IDataPrototypeReference dataPrototypeInPortInterfaceRef) throws TresosDBException {

    if (dataPrototypeInPortInterfaceRef == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity) dataPrototypeInPortInterfaceRef).modelGetParent();
    if (dataPrototypeInPortInterfaceRef.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null && dataPrototypeInPortInterfaceRef.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeInPortInterfaceRef.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Called by dbDelete to drop this child link.
   */
  protected void unsetAllDataPrototypeInPortInterfaceRef() throws TresosDBException {
    setDataPrototypeInPortInterfaceRef(null);
  }

  @Override
  public IDataPrototypeReference getDataPrototypeInPortInterfaceRef() throws TresosDBException {
    dbLoadDataPrototypeInPortInterfaceRef(false);
    return m_dataPrototypeInPortInterfaceRef;
  }


  /**
   * Throws the exception from newInvalidQueryException when the slot is empty.
   */
  @Override
  public IDataPrototypeReference getValidDataPrototypeInPortInterfaceRef() throws TresosDBException {
    if (!isDataPrototypeInPortInterfaceRefValid()) throw newInvalidQueryException("DataPrototypeInPortInterfaceRef");
    return getDataPrototypeInPortInterfaceRef();
  }

  @Override
  public boolean isDataPrototypeInPortInterfaceRefValid() throws TresosDBException {
    dbLoadDataPrototypeInPortInterfaceRef(false);
    return (m_dataPrototypeInPortInterfaceRef != null) ? true : false; 
  }

  @Override
  public boolean isDataPrototypeInPortInterfaceRefOptional() {
    return true;
  }

  private void dbSetDataPrototypeInPortInterfaceRef(IDataPrototypeReference dataPrototypeInPortInterfaceRef) throws TresosDBException {
    dbSetDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRef, DB_SAVE_BOTH);
  }
  
  /**
   * Saves a transient child first, then writes this ID into its DataPrototypeInPortInterfaceRef
   * back-pointer column; does nothing before this element has an ID.
   */
  private void dbSetDataPrototypeInPortInterfaceRef(IDataPrototypeReference dataPrototypeInPortInterfaceRef, int ref) throws TresosDBException {
    if (dbIsPersistent()) {


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!dataPrototypeInPortInterfaceRef.dbIsPersistent()) {

          ((IPersistentEntity) dataPrototypeInPortInterfaceRef).dbSave(m_tresosDB, ref);

        } else if (ref == DB_SAVE_ASSOCIATIONS) {

          ((IPersistentEntity) dataPrototypeInPortInterfaceRef).dbSave(m_tresosDB, ref);
        }

        long otherId = dataPrototypeInPortInterfaceRef.dbGetId();
    
    
        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbSetDataPrototypeInPortInterfaceRef");
        try {
    
          if (query == null) {
            query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbSetDataPrototypeInPortInterfaceRef"
              , accessor.createUpdateRow("SYS2_DataPrototypeReference", "ID", null, new String[] {"DataPrototypeReference_DataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef_ID"}));
          }
          // Parameter 1 is this ID as value, parameter 2 selects the child row.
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


  /**
   * Slot 5; same table and attributes as slot 4 but filtered on the other back-pointer column, so
   * each reference lands only in the slot that owns it.
   */
  protected void dbLoadDataPrototypeInPortInterfaceRef(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 5)) {
          return;
        }



        List<String> dbLoadAttributesDataPrototypeInPortInterfaceRef = Arrays.asList(
            "tagId"
        );

        PreparedStatement query = accessor.getPreparedStatement("DataPrototypeTransformationProps_dbLoadDataPrototypeInPortInterfaceRef");
        try {
          if (query == null) {
          query = accessor.createPreparedStatement("DataPrototypeTransformationProps_dbLoadDataPrototypeInPortInterfaceRef"
            , accessor.createSelectRow("SYS2_DataPrototypeReference", "ID"
              , "DataPrototypeReference_Type", "DataPrototypeReference_DataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef_ID"
              , dbLoadAttributesDataPrototypeInPortInterfaceRef.toArray(new String[dbLoadAttributesDataPrototypeInPortInterfaceRef.size()])));  
          }
          List<Pair<Long, IDataPrototypeReference> > referencedIds = new ArrayList<>();
          AbstractDataPrototypeReference.dbClassLoadAbstractDataPrototypeReference(m_tresosDB, query, dbLoadAttributesDataPrototypeInPortInterfaceRef, recurse, referencedIds);

          // Cleared so this element reads as having no child when no row names it.
          m_dataPrototypeInPortInterfaceRef = null;
          
          boolean isDbClassLoadDataPrototypeTransformationProps = false;
          for (Pair<Long, IDataPrototypeReference> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataPrototypeTransformationProps other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadDataPrototypeTransformationProps) {
              dbClassLoadDataPrototypeTransformationProps(m_tresosDB, false);
              isDbClassLoadDataPrototypeTransformationProps = true;
              other = (IDataPrototypeTransformationProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof DataPrototypeTransformationProps) {
              ((DataPrototypeTransformationProps)other).m_dataPrototypeInPortInterfaceRef = referencedId.getLast();
            }
          }

          // Flagged once per type, even when no rows were found.
          cache.setLoaded(dbGetType(), 5);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

        


      }
    }
  }

  /**
   * Called by dbSave in both passes; a null child writes nothing.
   */
  protected void dbSaveDataPrototypeInPortInterfaceRef(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_dataPrototypeInPortInterfaceRef != null) {
      dbSetDataPrototypeInPortInterfaceRef(m_dataPrototypeInPortInterfaceRef, ref);
    }
  }

  /**
   * Returns a new list of the five entity interfaces declared as parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
    IARPackage.class
    , IAUTOSAR.class
    , IISignal.class
    , IISignalGroup.class
    , ITransformationISignalProps.class
    );
  }

  /**
   * The parent is the TransformationISignalProps link, loaded on demand; null when it is unset.
   */
  @Override
  public IClassEntity modelGetParent() {
    {
      IClassEntity parent = (IClassEntity) getTransformationISignalProps();
      if (parent != null) {
        return parent;
      }
    }
    return null;
  }

  /**
   * Used by checkSetTransformationISignalProps to recognise a stored root, which may not be given
   * a parent.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns a fresh transient instance with every link unset.
   */
  @Override
  public IClassEntity newInstance() {
    return new DataPrototypeTransformationProps();
  }

  /**
   * Maps a child to its slot name by identity. Both port-interface slots share a type, so the
   * instanceof test cannot tell them apart; the == comparison does, and the first match wins.
   * Returns null for the reference, the parent and unrelated entities.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof ISwDataDefProps && getNetworkRepresentationProps() == entity) {  
      return "networkRepresentationProps";
    }
    if (entity instanceof IDataPrototypeInSystemRef && getDataPrototypeRef() == entity) {  
      return "dataPrototypeRef";
    }
    if (entity instanceof IDataPrototypeReference && getDataProtototypeInPortInterfaceRef() == entity) {  
      return "dataProtototypeInPortInterfaceRef";
    }
    if (entity instanceof IDataPrototypeReference && getDataPrototypeInPortInterfaceRef() == entity) {  
      return "dataPrototypeInPortInterfaceRef";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "networkRepresentationProps" 
        , "dataPrototypeRef" 
        , "dataProtototypeInPortInterfaceRef" 
        , "dataPrototypeInPortInterfaceRef" 
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Collects the present children in fixed slot order, each loaded on demand; transformationProps
   * and the parent are not included.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<>();
    {
      IClassEntity networkRepresentationProps = (IClassEntity) getNetworkRepresentationProps();
      if (networkRepresentationProps != null) {
        results.add(networkRepresentationProps);
      }
    }
    {
      IClassEntity dataPrototypeRef = (IClassEntity) getDataPrototypeRef();
      if (dataPrototypeRef != null) {
        results.add(dataPrototypeRef);
      }
    }
    {
      IClassEntity dataProtototypeInPortInterfaceRef = (IClassEntity) getDataProtototypeInPortInterfaceRef();
      if (dataProtototypeInPortInterfaceRef != null) {
        results.add(dataProtototypeInPortInterfaceRef);
      }
    }
    {
      IClassEntity dataPrototypeInPortInterfaceRef = (IClassEntity) getDataPrototypeInPortInterfaceRef();
      if (dataPrototypeInPortInterfaceRef != null) {
        results.add(dataPrototypeInPortInterfaceRef);
      }
    }
    return results;
  }

  /**
   * Returns zero or one child for a slot name; an unknown name throws TresosDBException with
   * CODE_INVALID_TYPE.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<>();
    switch (name) {


      case "networkRepresentationProps":  
      {
        IClassEntity networkRepresentationProps = (IClassEntity) getNetworkRepresentationProps();
        if (networkRepresentationProps != null) {
          results.add(networkRepresentationProps);
        }
      }
        break;
      case "dataPrototypeRef":  
      {
        IClassEntity dataPrototypeRef = (IClassEntity) getDataPrototypeRef();
        if (dataPrototypeRef != null) {
          results.add(dataPrototypeRef);
        }
      }
        break;
      case "dataProtototypeInPortInterfaceRef":  
      {
        IClassEntity dataProtototypeInPortInterfaceRef = (IClassEntity) getDataProtototypeInPortInterfaceRef();
        if (dataProtototypeInPortInterfaceRef != null) {
          results.add(dataProtototypeInPortInterfaceRef);
        }
      }
        break;
      case "dataPrototypeInPortInterfaceRef":  
      {
        IClassEntity dataPrototypeInPortInterfaceRef = (IClassEntity) getDataPrototypeInPortInterfaceRef();
        if (dataPrototypeInPortInterfaceRef != null) {
          results.add(dataPrototypeInPortInterfaceRef);
        }
      }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * Routes a named child to its setter after a type check; each slot is single-valued, so a new
   * child replaces the current one.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {

      case "networkRepresentationProps":  
        if (!(child instanceof ISwDataDefProps)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        setNetworkRepresentationProps((ISwDataDefProps) child);
        break;
      case "dataPrototypeRef":  
        if (!(child instanceof IDataPrototypeInSystemRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInSystemRef.class.getSimpleName());
        }
        setDataPrototypeRef((IDataPrototypeInSystemRef) child);
        break;
      case "dataProtototypeInPortInterfaceRef":  
        if (!(child instanceof IDataPrototypeReference)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeReference.class.getSimpleName());
        }
        setDataProtototypeInPortInterfaceRef((IDataPrototypeReference) child);
        break;
      case "dataPrototypeInPortInterfaceRef":  
        if (!(child instanceof IDataPrototypeReference)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeReference.class.getSimpleName());
        }
        setDataPrototypeInPortInterfaceRef((IDataPrototypeReference) child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Clears the named slot once child has the slot's type; the passed instance is not compared with
   * the current child.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {

      case "networkRepresentationProps":  
        if (!(child instanceof ISwDataDefProps)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        setNetworkRepresentationProps(null);
        break;
      case "dataPrototypeRef":  
        if (!(child instanceof IDataPrototypeInSystemRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInSystemRef.class.getSimpleName());
        }
        setDataPrototypeRef(null);
        break;
      case "dataProtototypeInPortInterfaceRef":  
        if (!(child instanceof IDataPrototypeReference)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeReference.class.getSimpleName());
        }
        setDataProtototypeInPortInterfaceRef(null);
        break;
      case "dataPrototypeInPortInterfaceRef":  
        if (!(child instanceof IDataPrototypeReference)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeReference.class.getSimpleName());
        }
        setDataPrototypeInPortInterfaceRef(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Every child slot of this element holds at most one child; an unknown name throws.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "networkRepresentationProps": 
        return true;
      case "dataPrototypeRef": 
        return true;
      case "dataProtototypeInPortInterfaceRef": 
        return true;
      case "dataPrototypeInPortInterfaceRef": 
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * No child slot is split-able; an unknown name throws.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "networkRepresentationProps": 
        return false;
      case "dataPrototypeRef": 
        return false;
      case "dataProtototypeInPortInterfaceRef": 
        return false;
      case "dataPrototypeInPortInterfaceRef": 
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * No child slot is ordered; an unknown name throws.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "networkRepresentationProps": 
        return false;
      case "dataPrototypeRef": 
        return false;
      case "dataProtototypeInPortInterfaceRef": 
        return false;
      case "dataPrototypeInPortInterfaceRef": 
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns the declared interface per slot; both port-interface slots share
   * IDataPrototypeReference.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "networkRepresentationProps":  
        return ISwDataDefProps.class;
      case "dataPrototypeRef":  
        return IDataPrototypeInSystemRef.class;
      case "dataProtototypeInPortInterfaceRef":  
        return IDataPrototypeReference.class;
      case "dataPrototypeInPortInterfaceRef":  
        return IDataPrototypeReference.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built on first call and then shared as an unmodifiable one-entry list.
   */
  private static List<String> s_modelReferenceNames = null;
  
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "transformationProps" 
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * getTransformationProps may clear a reference to a deleted target before it is reported, so the
   * list holds zero or one live target.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<>();
    if (getTransformationProps() != null) {
      results.add((IClassEntity) getTransformationProps());
    }
    return results;
  }

  /**
   * Only transformationProps is known; any other name falls out of the switch and throws.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<>();
    switch (name) {
      case "transformationProps":  
        if (getTransformationProps() != null) {
          results.add((IClassEntity) getTransformationProps());
        }
        return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * The single reference is not split-able; other names throw.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "transformationProps": 
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Reports true for transformationProps; other names throw.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "transformationProps": 
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * The single reference is unordered; other names throw.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "transformationProps": 
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Type-checks ref, then replaces the single reference through the setter, with its persistence
   * and cross-database rules.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "transformationProps":  
        if (!(ref instanceof ITransformationProps)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITransformationProps.class.getSimpleName());
        }
        setTransformationProps((ITransformationProps) ref);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Clears the reference whatever instance ref is, once it has the right type.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "transformationProps":  
        if (!(ref instanceof ITransformationProps)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITransformationProps.class.getSimpleName());
        }
        setTransformationProps(null);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * transformationProps holds at most one target.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) { 
      case "transformationProps": 
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * The only reference type is ITransformationProps; any other name throws.
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "transformationProps": 
        return ITransformationProps.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * No attributes are exposed by name.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    
    return Collections.emptyList();
  }

  /**
   * Every name throws, since this element has no attributes.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  /**
   * Always an empty new list.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<>();

    return results;
  }

  /**
   * Every name throws; there is no attribute to add.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Every name throws; there is no attribute to remove.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Every name throws, as no attribute exists.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Every name throws, as no attribute exists.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Runs the verifier's check for this type and, when recursive, the checks of the four owned
   * children; the reference and the parent are not visited. A null verifier, or one not derived
   * from AbstractVerifier, only adds a status entry, and only when status is non-null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyDataPrototypeTransformationProps(this, status);
      if (recursive) {
        if (getNetworkRepresentationProps() != null) {
          getNetworkRepresentationProps().verify(verifier, true, status);
        }
        if (getDataPrototypeRef() != null) {
          getDataPrototypeRef().verify(verifier, true, status);
        }
        if (getDataProtototypeInPortInterfaceRef() != null) {
          getDataProtototypeInPortInterfaceRef().verify(verifier, true, status);
        }
        if (getDataPrototypeInPortInterfaceRef() != null) {
          getDataPrototypeInPortInterfaceRef().verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeTransformationProps"));
    } else {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeTransformationProps"));
    }
  }

  /**
   * Definitions are looked up by the factory's model type and this entity's name, so every
   * instance gets the same map.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataPrototypeTransformationProps");
  }

  /**
   * Single-definition lookup with the same key as getCustomAttributeDefinitions plus the attribute
   * name.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataPrototypeTransformationProps", attributeName);
  }

}
