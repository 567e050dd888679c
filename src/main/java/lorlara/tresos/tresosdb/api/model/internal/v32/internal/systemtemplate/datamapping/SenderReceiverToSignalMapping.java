/*
 * Keeps one SenderReceiverToSignalMapping model element in step with its database row. The element
 * is a row in SYS_DataMapping, marked by a discriminator value. Its single-valued references
 * (signal, data element, port prototype, software composition) are foreign-key columns of that
 * row. Its component prototypes are rows of a separate REF join table. The static dbClassLoad
 * methods turn query rows into cached instances by reflection, and each per-reference dbLoad
 * method fills that field on every cached mapping at once, guarded by a loaded key in the
 * PersistentEntityCache. Setters load first, then clear the old database link and write the new
 * one, with m_dbIsSet flags recording which links the database already holds. dbSave inserts or
 * updates the row inside a transaction before writing links, and dbDelete unlinks everything
 * before deleting the row and detaching.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * SenderReceiverToSignalMapping model element.
 */
public class SenderReceiverToSignalMapping
  extends AbstractDataMapping implements IPersistentEntity, ISenderReceiverToSignalMapping, IConstants, IModelElementNames {

  /**
   * default constructor.
   */
  public SenderReceiverToSignalMapping() {
  }

  /**
   * Get the type (interface class) of this class entity.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the interface rather than this class, so code that checks entity types compares
    // against ISenderReceiverToSignalMapping and any implementation of it matches.
    return ISenderReceiverToSignalMapping.class;
  }

  /** The type string used in the disriminator column to identify SenderReceiverToSignalMapping objects in the class hierarchy */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderReceiverToSignalMapping.class);

  /**
   * creates a ISenderReceiverToSignalMapping instance.
   */
  @Deprecated
  public SenderReceiverToSignalMapping(TresosDB tresosDB, long id) {
    // The reflective loader calls this constructor when no attribute list is given. The database
    // and id must both be assigned before dbLoad runs, because dbLoad throws if either is unset.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();                       // load (non referencing) values from the DB
  }

  /**
   * creates a ISenderReceiverToSignalMapping instance.
   */
  @Deprecated
  public SenderReceiverToSignalMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // The reflective loader picks this form when an attribute list is given. The result set is
    // already positioned on this entity's row by the caller's loop over the query.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);     // load (non referencing) requested values
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Only a change to a different TresosDB instance is forwarded to the superclass; passing the
    // database the entity already holds returns at once with no effect.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all objects of type SenderReceiverToSignalMapping from the DB
   */
  public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is looked up by name in the accessor and built only on the first call, so
    // later calls reuse the same PreparedStatement.
    PreparedStatement ps = accessor.getPreparedStatement("SenderReceiverToSignalMapping_selectIds");
    if (ps == null) {
      // The select reads the id and the DataMapping_Type column of SYS_DataMapping. Rows whose
      // type does not map to an ISenderReceiverToSignalMapping class are dropped later by
      // dbClassLoadCreateClassSenderReceiverToSignalMapping.
      ps = accessor.createPreparedStatement("SenderReceiverToSignalMapping_selectIds", accessor.createSelectIds("SYS_DataMapping", "ID", "DataMapping_Type", null));
    }
    // A null attribute list means each new instance is built with the (TresosDB, long)
    // constructor, which loads its own values through dbLoad.
    return dbClassLoadSenderReceiverToSignalMapping(tresosDB, ps, null, recurse);
  }

  /**
   * Loads a single object of type SenderReceiverToSignalMapping from the DB
   */
  public static ISenderReceiverToSignalMapping dbClassLoadSenderReceiverToSignalMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is built on every call rather than fetched by name first. Its single
    // parameter, the row id, is bound just below.
    PreparedStatement ps = accessor.createPreparedStatement("SenderReceiverToSignalMapping_selectClassById", accessor.createSelectRowById("SYS_DataMapping",
                                                                                                                                         "ID",
                                                                                                                                         "DataMapping_Type",
                                                                                                                                         null));
    try {
      ps.setLong(1, id);
    }
    catch (SQLException e) {
      // A failure while binding the id is not thrown. It is queued on the TresosDB as a select
      // failure, and the method returns null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISenderReceiverToSignalMapping> loadedClasses = dbClassLoadSenderReceiverToSignalMapping(tresosDB, ps, null, recurse);
    // Returns the first loaded entity. It returns null when the query failed, matched no row, or
    // matched a row whose type was rejected.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads objects of type SenderReceiverToSignalMapping from the DB
   */
  public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passes no referring-id list, so the column-count lookup and pair collection in the full
    // overload are skipped.
    return dbClassLoadSenderReceiverToSignalMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads objects of type SenderReceiverToSignalMapping from the DB
   */
  public static LinkedHashSet<ISenderReceiverToSignalMapping> dbClassLoadSenderReceiverToSignalMapping(TresosDB tresosDB,
                                                                                                      PreparedStatement statement,
                                                                                                      List<String> attributes,
                                                                                                      boolean recurse,
                                                                                                      List<Pair<Long,ISenderReceiverToSignalMapping>> referingIds) {
    // A LinkedHashSet keeps the result-set order. It also ignores a second copy of the same cached
    // instance if two rows resolve to one id.
    LinkedHashSet<ISenderReceiverToSignalMapping> classes = new LinkedHashSet<ISenderReceiverToSignalMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The whole result-set read holds the accessor lock, so other threads using the same
      // accessor cannot run statements in between.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          // A failed query is queued as an error, and the caller gets an empty set rather than an
          // exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        // The column count is read only when referring ids are wanted. The last column of each row
        // then holds the id of the entity that refers to this one. For example, with six columns,
        // getLong(6) is that referring id and is paired with the instance built from the row.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        // Each row becomes one entity. A null result (a rejected type, or an SQL error inside the
        // helper) is skipped, and no pair is recorded for that row.
        while (result.next()) {
          ISenderReceiverToSignalMapping o = dbClassLoadCreateClassSenderReceiverToSignalMapping(tresosDB, result, attributes);
          if (o != null) {
            classes.add(o);
            if (referingIds != null) {
              // The pair is (referring id, loaded entity). The reference loaders of other classes
              // use it to assign each loaded entity to the entity that points at it.
              referingIds.add(new Pair<Long,ISenderReceiverToSignalMapping>(new Long(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }

      if (recurse) {
        // Referenced values are loaded only after the result set has been closed and the lock
        // released, one entity after another in load order.
        for (ISenderReceiverToSignalMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      // An SQL error from the metadata or row reads is queued, and whatever entities were
      // collected before it are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * lookup or create class instance of the given class
   */
  private static ISenderReceiverToSignalMapping dbClassLoadCreateClassSenderReceiverToSignalMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException {
    try {
      // Every statement fed to this method must put the id in column 1 and the discriminator in
      // column 2.
      long id = result.getLong(1);
    	
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);

      Class<?> type;
      // The factory maps the discriminator string to a class. An unknown string gives null, and
      // the row is then skipped by the check below.
      type = tresosDB.getFactory().getClass(discriminator);

      // Rejecting classes not assignable to ISenderReceiverToSignalMapping lets a query over the
      // shared SYS_DataMapping table return other mapping kinds without creating wrong objects.
      if (type == null || !(ISenderReceiverToSignalMapping.class.isAssignableFrom(type))) {
        return null;
      }

      // The cache is keyed by AbstractDataMapping.class and id. A mapping already loaded under any
      // data-mapping subtype is therefore returned as is, and this row's values are not reapplied
      // to it.
      ISenderReceiverToSignalMapping o = (ISenderReceiverToSignalMapping)accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);

      if (o == null) {
        try {
          if (attributes == null) {
            // The concrete class must declare a public constructor with exactly this signature;
            // getConstructor finds only public ones.
            Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
            o = (ISenderReceiverToSignalMapping)constructor.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            // The attribute form passes the open result set to the constructor, so the values are
            // read from the current row before the caller advances it.
            o = (ISenderReceiverToSignalMapping)constructor.newInstance(tresosDB, id, result, attributes);
          }

          // Registering the new instance means later rows or lookups with the same id return this
          // same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Any reflective failure becomes an unchecked IllegalStateException. This includes an
          // exception thrown inside the constructor, such as dbLoad's TresosDBException, which
          // newInstance wraps in an InvocationTargetException.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch (SQLException e) {
      // An SQL error reading the id or discriminator is queued, and null is returned so the
      // caller's loop skips the row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  // OPERATORS /////////////////////////////////////////////////////////////////

  /**
   * Loads values of all(?) attributes.<br>
   * NOTE: will not load referenced attributes!
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls loads without an attribute list; this class has no plain attributes of its own
    // to read.
    return dbLoad(null, null);
  }

  /**
   * Allows values of the passed attributes to be loaded.<br>
   * NOTE: will not load referenced attributes!
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id marks an entity that was never saved or was detached by dbDelete, which sets
    // it to -1.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Clearing the custom attributes is the only reset done here, and it happens under the
      // accessor lock. Reference fields are left to their own dbLoad methods.
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Loads all reference attributes for this object.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each reference loader is called with recurse false, so it queries only if its loaded key for
    // this entity type is not yet set in the cache.
    dbLoadSystemMapping(false);
    dbLoadSignal(false);
    dbLoadDataElement(false);
    dbLoadComponentPrototype(false);
    dbLoadPortPrototype(false);
    dbLoadSoftwareComposition(false);
  }

  /**
   * Saves the element to the DB. TresosDB reference and other elements are taken
   * from the previously set attributes
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Does nothing for an entity with no database or no id. A first save has to go through
    // dbSave(TresosDB) so a database is known.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves the element to the DB. The parameters are set as attributes.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves both the row and its reference links.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves the element to the DB. The parameters are set as attributes/
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

    if (m_dbLoop) {
      return;                                                   // we are in a self referencing loop, just return
    }
    // An entity that already has an id in one TresosDB cannot be saved into another; the exception
    // is thrown before any change is made.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // At least one bit of DB_SAVE_BOTH must be set in refs, or nothing could be saved.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;                                                   // TresosDB object has already been saved - consider it saved
    }                                                           // but still allow a forced save (refs == DB_SAVE_ASSOCIATIONS) in order
                                                                // to force recursive save
    if (tresosDB == null) {
      // A null argument reuses the stored database. This is how dbSave() on an already persisted
      // entity gets past the early return above, which needs a non-null argument, and reaches the
      // update branch.
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // The parent is the system mapping. It must belong to the same database, and this is checked
    // before any SQL runs, so a mismatch leaves the database untouched.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    PreparedStatement ps;

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is opened, committed and rolled back here only when the caller has none. A
    // save nested in an outer transaction joins that transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS) {
        // A forced association save only rewrites reference links. It needs the row to exist
        // already, because every link statement is keyed by this entity's id.
        if (m_dbId < 0) {
          // the element must be persistent for a forced save
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
        dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);

      }
      else if (m_dbId < 0) {

        // inserting new DB object (without primary key)
        ps = accessor.getPreparedStatement("SenderReceiverToSignalMapping_insertSingleAttributes");

        // insert new element into the database
        try {
          if (ps == null) {
            // The insert writes only the DataMapping_Type column. The empty column array means
            // there are no further single-value attribute columns for this type.
            ps = accessor.createPreparedStatement("SenderReceiverToSignalMapping_insertSingleAttributes", accessor.createInsertRow("SYS_DataMapping",
                                                                                                                                    "DataMapping_Type", new String[0]));
          }

          // The discriminator is the only bound parameter. It lets the loader rebuild the right
          // class from the row later.
          ps.setString(1, DB_DISCRIMINATOR_VALUE);

          // Exactly one row must be inserted. Otherwise the error is queued and the method
          // returns, and the finally block rolls back any transaction this call opened.
          if (accessor.executeUpdate(ps) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id is read right after the insert. Custom attributes, the cache entry
          // and every link written below need it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are saved and the entity is added to the cache only after the id
        // exists, so cache lookups by id find this instance.
        dbSaveCustomAttributes(); // save custom attributes

        // add to entity cache
        accessor.getPersistentEntityCache().addEntity(this);

        // save the references if requested
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // Links are written only when refs includes the associations bit. Otherwise they wait
          // for a later forced save with DB_SAVE_ASSOCIATIONS.
          dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSignal(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
          dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
          dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);

        }
      }
      else {

        // update existing object
        ps = accessor.getPreparedStatement("SenderReceiverToSignalMapping_updateSingleAttributes");

        try {
          if (ps == null) {
            // The update statement is built once per accessor and reused. Its parameters are the
            // discriminator first and the row id second.
            ps = accessor.createPreparedStatement("SenderReceiverToSignalMapping_updateSingleAttributes", accessor.createUpdateRow("SYS_DataMapping",
                                                                                                                                   "ID",
                                                                                                                                   "DataMapping_Type", new String[0]));
          }

          ps.setString(1, DB_DISCRIMINATOR_VALUE);
          ps.setLong(2, m_dbId);
          // Any row count other than one, including zero for an id missing from SYS_DataMapping,
          // is queued as an error and ends the save without a commit.
          if (accessor.executeUpdate(ps) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_DataMapping"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

      }

      // Commits only a transaction this call began; an outer transaction is left for its owner to
      // finish.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // This runs on every exit. If this call began a transaction and the accessor still reports
      // one open, as after the early returns or an SQL error, it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

  }

  /**
   * Deletes the element from the DB.
   */
  @Override
  public void dbDelete() throws TresosDBException {

    // An entity that was never saved or is already detached has no row or links to remove.
    if (!dbIsPersistent()) {
      return;
    }

    // clean up references (dbUnset all)
    unsetAllSignal();
    // References are cleared while the id is still valid, so each unset can null its column or
    // delete its REF rows by this entity's id.
    unsetAllDataElement();
    unsetAllComponentPrototype();
    unsetAllPortPrototype();
    unsetAllSoftwareComposition();
    unsetAllSystemMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    // Custom attributes are removed before the row itself, while m_dbId still identifies them.
    dbDeleteCustomAttributes(); // delete custom attributes

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      PreparedStatement ps;
      try {
        ps = accessor.getPreparedStatement("SenderReceiverToSignalMapping_removeSingleAttributes");
        if (ps == null) {
          ps = accessor.createPreparedStatement("SenderReceiverToSignalMapping_removeSingleAttributes", accessor.deleteRowById("SYS_DataMapping",
                                                                                                                               "ID"));
        }
        ps.setLong(1, m_dbId);
        // The row count of the delete is not checked, so deleting an id that has no row passes
        // without an error.
        accessor.executeUpdate(ps);
      }
      catch (TresosDBException e) {
        // A failed delete is queued as an error, but the method still goes on to commit, remove
        // the entity from the cache and detach it.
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

    // remove from entity cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // detach from the database
    m_tresosDB = null;
    // An id of -1 fails the m_dbId < 0 checks in dbLoad and dbSave, so the object counts as
    // unsaved again and can be saved anew.
    m_dbId = -1;
  }

  /**
   * Get the factory for this entity
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory instance, whichever database this entity belongs to.
    return TresosDBFactory.getInstance();
  }

  // SIGNAL ////////////////////////////////////////////////////////////
  
  private ISystemSignal m_signal = null;
  
  /** internal setter for the signal
  */
  protected void setSignal_(ISystemSignal signal) {
    // Delegates to the public setter, so the same load, check and link steps apply.
    setSignal(signal);
  }

  /** internal getter for the signal as SystemSignal
  */
  protected SystemSignal getSignal_() {
    // Loads and validates first. The cast throws ClassCastException if the stored signal is an
    // ISystemSignal that is not a SystemSignal.
    dbLoadSignal(false);
    checkSignal();
    return (SystemSignal) m_signal;
  }

  /**
   * Sets the signal.
   */
  @Override
  public void setSignal(ISystemSignal signal) throws TresosDBException {
    // Loading first makes m_signal and m_dbIsSetSignal reflect the stored link, so the identity
    // check and the unset below act on the real current value.
    dbLoadSignal(false);

    // Setting the same instance again is a no-op and issues no SQL.
    if (m_signal == signal) {
      return;
    }
    // The check runs before anything changes, so a rejected target leaves the old link in place in
    // memory and in the database.
    checkSetSignal(signal);

    if (m_signal != null) {
      // The old link is cleared in the database before the field is replaced. This resets
      // m_dbIsSetSignal so the new target is written.
      dbUnsetSignal(m_signal);
    }

    m_signal = signal;

    if (m_signal != null) {
      // With a null target, nothing more is written; the column was already set to NULL by the
      // unset above.
      dbSetSignal(m_signal);
    }
  }

  private void checkSetSignal(ISystemSignal signal) throws TresosDBException {
    if (signal == null) { return; }
    // A null or detached target passes. The check fails only when both sides are attached to
    // different TresosDB instances.
    if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /** 
   * internal override-able function that allows derived classes to unset lower bound 
   * references without checking the bounds
   */
  protected void unsetAllSignal() throws TresosDBException {
    // Clearing goes through the normal setter, so the database column is nulled only if a link was
    // recorded.
    setSignal(null);
  }

  /**
   * Gets the signal.
   */
  @Override
  public ISystemSignal getSignal() throws TresosDBException {
    dbLoadSignal(false);

    // The check may clear a reference whose target has since left the database, so the returned
    // value can be null even when a target was stored.
    checkSignal();
    return m_signal;
  }

  /**
   * Checks whether the signal is set.
   */
  @Override
  public boolean isSignalValid() throws TresosDBException {
    dbLoadSignal(false);

    checkSignal();
    return (m_signal != null);
  }

  /**
   * Gets the optional flag of the signal.
   */
  @Override
  public boolean isSignalOptional() {
    // The comparison 0 > 0 is false, so the signal is reported as not optional.
    return (0 > 0) ? true : false;
  }

  private void checkSignal() throws TresosDBException {
    // When this entity is persistent but its target no longer is, the reference is cleared through
    // setSignal, which also nulls the column if a link was recorded.
    if (dbIsPersistent() && m_signal != null) {
      if (!m_signal.dbIsPersistent()) {
        setSignal(null);
      }
    }
  }

  private void dbSetSignal(ISystemSignal signal) throws TresosDBException {
    // DB_SAVE_BOTH is passed only to fill the ref argument.
    dbSetSignal(signal, DB_SAVE_BOTH);
  }

  /**
   * True while the foreign-key column is known to hold the current target. dbSetSignal and
   * dbLoadSignal set it, and dbUnsetSignal clears it.
   */
  private boolean m_dbIsSetSignal = false;

  private void dbSetSignal(ISystemSignal signal, int ref) throws TresosDBException {
    // For a detached entity nothing is written now and the field simply keeps the target.
    // dbSaveSignal writes it once the entity is saved.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A target without an id cannot be stored as a foreign key, so this throws instead of
        // writing.
        if (!signal.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalMapping", "signal", getNearestIdentifiableAsPath(), "ISystemSignal"));
        }

        // The write is skipped when the link is already recorded, so repeated saves of an
        // unchanged reference issue no update.
        if (!m_dbIsSetSignal) {
          final long otherId = signal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSignal");
          try {
            if (query == null) {
              // The single update statement sets SenderReceiverToSignalMapping_Signal_ID on this
              // entity's SYS_DataMapping row. dbUnsetSignal reuses it under the same name.
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetSignal", accessor.createUpdateRow("SYS_DataMapping",
                                                                               "ID", null, new String[] {"SenderReceiverToSignalMapping_Signal_ID"}));
            }

            // set attributes
            query.setLong(1, otherId);
            // Parameter 1 is the target's id written into the foreign-key column, and parameter 2
            // selects this entity's row.
            query.setLong(2, m_dbId);

            // execute update
            dbExecuteUpdate(query);
            // The flag is set only after a successful update. On failure the error is queued and
            // the flag stays false, so the next save tries again.
            m_dbIsSetSignal = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSignal(ISystemSignal signal) {
    // Nothing is written when the entity is detached or no link was recorded. The flag below is
    // still cleared in every case.
    if (dbIsPersistent() && m_dbIsSetSignal) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSignal");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetSignal", accessor.createUpdateRow("SYS_DataMapping",
                                                                                    "ID", null, new String[] {"SenderReceiverToSignalMapping_Signal_ID"}));
          }

          // set attributes
          query.setNull(1, java.sql.Types.INTEGER);
          // The same statement as dbSetSignal is used with parameter 1 bound to SQL NULL, which
          // empties the foreign-key column of this row.
          query.setLong(2, m_dbId);

          // execute update
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // The flag is cleared even when no SQL ran or the update failed, so the next set always tries
    // a write.
    m_dbIsSetSignal = false;
  }

  protected void dbLoadSignal(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // The loaded key 18 is shared by all mappings of this type. One query fills m_signal for
        // every cached mapping, and a later call skips it unless recurse forces a reload. isLoaded
        // and setLoaded must use the same key.
        if (recurse || !cache.isLoaded(dbGetType(), 18)) {

          // These signal columns are selected with the join, so new signal instances are built
          // through the attribute constructor from the same rows.
          List<String> dbLoadAttributesSignal = Arrays.asList("shortName",
                                                              "category",
                                                              "uuid",
                                                              "length"
                                                              );

          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadSignal");
          try {
            if (query == null) {
              // Joins SYS_AbstractSignal to SYS_DataMapping on the signal foreign key. Per the
              // loader's convention, the last selected column is the referring mapping's id.
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadSignal", accessor.createSelectIdsFromJoin("SYS_AbstractSignal",
                                                                                                                                     "ID", "AbstractSignal_Type", "SYS_DataMapping", "ID", "SenderReceiverToSignalMapping_Signal_ID",
                                                                                                                                     dbLoadAttributesSignal
                                                                                                                                                  
                                                                                                                                   .
                                                                                                                                     toArray(new String[dbLoadAttributesSignal.size()])));
            }

            List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
            // Fills referencedIds with pairs of (mapping id, signal) for every mapping row whose
            // signal column points at an existing signal.
            SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);

            // This entity's own field is reset before the pairs are handed out. If no row points
            // from it to a signal, it ends up null.
            m_signal = null;

            boolean isDbClassLoadSenderReceiverToSignalMapping = false;
            for (Pair<Long,ISystemSignal> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              // Each mapping id is looked up in the cache. On the first miss, all mappings are
              // loaded once without recursion, and the lookup is retried. For example, with pairs
              // for ids 5, 9 and 12 and none cached, the miss on 5 loads every mapping, and 9 and
              // 12 are then found directly.
              ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSenderReceiverToSignalMapping) {
                dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverToSignalMapping = true;
                other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
              }
              // The instanceof check skips ids that are still not cached as well as other
              // implementations of the interface.
              if (other instanceof SenderReceiverToSignalMapping) {
                ((SenderReceiverToSignalMapping)other).m_signal = referencedId.getLast();
                ((SenderReceiverToSignalMapping)other).m_dbIsSetSignal = true;
              }
            }

            // The key is set only after the fields are assigned. After a failure it stays unset,
            // so the next access queries again.
            cache.setLoaded(dbGetType(), 18);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveSignal(int ref) throws TresosDBException {
    // Writes the link for a target set while this entity was detached; a link already recorded is
    // skipped inside dbSetDataElement's counterpart for signals.
    if (dbIsPersistent() && m_signal != null) {
      dbSetSignal(m_signal, ref);
    }
  }
  
  // DATAELEMENT ////////////////////////////////////////////////////////////
  
  private IDataElementPrototype m_dataElement = null;
  
  /** internal setter for the dataElement
  */
  protected void setDataElement_(IDataElementPrototype dataElement) {
    // Delegates to the public setter, so loading, the database check and the link update all
    // apply.
    setDataElement(dataElement);
  }

  /** internal getter for the dataElement as DataElementPrototype
  */
  protected DataElementPrototype getDataElement_() {
    // The cast throws ClassCastException if the stored value is an IDataElementPrototype that is
    // not a DataElementPrototype.
    dbLoadDataElement(false);
    checkDataElement();
    return (DataElementPrototype) m_dataElement;
  }

  /**
   * Sets the dataElement.
   */
  @Override
  public void setDataElement(IDataElementPrototype dataElement) throws TresosDBException {
    // Loading first brings in the stored link and its flag, so the comparison and the unset see
    // the current target.
    dbLoadDataElement(false);

    if (m_dataElement == dataElement) {
      return;
    }
    // Checked before any change, so a target from another database leaves the old link intact.
    checkSetDataElement(dataElement);

    if (m_dataElement != null) {
      // Clearing the old column first also resets m_dbIsSetDataElement, which lets
      // dbSetDataElement write the new id.
      dbUnsetDataElement(m_dataElement);
    }

    m_dataElement = dataElement;

    if (m_dataElement != null) {
      dbSetDataElement(m_dataElement);
    }
  }

  private void checkSetDataElement(IDataElementPrototype dataElement) throws TresosDBException {
    if (dataElement == null) { return; }
    // Only two attached entities in different databases are rejected; a null or detached target
    // passes.
    if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /** 
   * internal override-able function that allows derived classes to unset lower bound 
   * references without checking the bounds
   */
  protected void unsetAllDataElement() throws TresosDBException {
    // Used by dbDelete, so the data-element column is nulled while this entity's id is still
    // valid.
    setDataElement(null);
  }

  /**
   * Gets the dataElement.
   */
  @Override
  public IDataElementPrototype getDataElement() throws TresosDBException {
    dbLoadDataElement(false);

    // May clear a target that is no longer persistent before returning it.
    checkDataElement();
    return m_dataElement;
  }

  /**
   * Checks whether the dataElement is set.
   */
  @Override
  public boolean isDataElementValid() throws TresosDBException {
    dbLoadDataElement(false);

    checkDataElement();
    return (m_dataElement != null);
  }

  /**
   * Gets the optional flag of the dataElement.
   */
  @Override
  public boolean isDataElementOptional() {
    // Evaluates to false, so the data element is reported as required.
    return (0 > 0) ? true : false;
  }

  private void checkDataElement() throws TresosDBException {
    // A non-persistent target of a persistent mapping is dropped, and its foreign key nulled if a
    // link was recorded.
    if (dbIsPersistent() && m_dataElement != null) {
      if (!m_dataElement.dbIsPersistent()) {
        setDataElement(null);
      }
    }
  }

  private void dbSetDataElement(IDataElementPrototype dataElement) throws TresosDBException {
    dbSetDataElement(dataElement, DB_SAVE_BOTH);
  }

  /**
   * Records whether the SenderReceiverToSignalMapping_DataElement_ID column already holds the
   * current target's id.
   */
  private boolean m_dbIsSetDataElement = false;

  private void dbSetDataElement(IDataElementPrototype dataElement, int ref) throws TresosDBException {
    // Detached entities keep the target only in memory until dbSaveDataElement writes it.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The target must already have an id, or there is nothing to store in the foreign-key
        // column.
        if (!dataElement.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalMapping", "dataElement", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
        }

        // No update is issued when the link is already recorded, for example after
        // dbLoadDataElement set the flag.
        if (!m_dbIsSetDataElement) {
          final long otherId = dataElement.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetDataElement");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetDataElement", accessor.createUpdateRow("SYS_DataMapping",
                                                                               "ID", null, new String[] {"SenderReceiverToSignalMapping_DataElement_ID"}));
            }

            // set attributes
            query.setLong(1, otherId);
            // Binds the target id as the new column value and this entity's id to choose the row.
            query.setLong(2, m_dbId);

            // execute update
            dbExecuteUpdate(query);
            // Set only after the update succeeds, so a queued failure leaves the link to be
            // retried on the next save.
            m_dbIsSetDataElement = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetDataElement(IDataElementPrototype dataElement) {
    // Only a recorded link on a persistent entity is nulled in the database.
    if (dbIsPersistent() && m_dbIsSetDataElement) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetDataElement");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetDataElement", accessor.createUpdateRow("SYS_DataMapping",
                                                                                    "ID", null, new String[] {"SenderReceiverToSignalMapping_DataElement_ID"}));
          }

          // set attributes
          query.setNull(1, java.sql.Types.INTEGER);
          // Parameter 1 is SQL NULL and parameter 2 is this row, using the same named statement as
          // the set path.
          query.setLong(2, m_dbId);

          // execute update
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Cleared unconditionally, matching the signal flag's handling.
    m_dbIsSetDataElement = false;
  }

  protected void dbLoadDataElement(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // Key 19 marks data-element links as loaded for all mappings of this type; recurse forces
        // a fresh query.
        if (recurse || !cache.isLoaded(dbGetType(), 19)) {

          // isQueued is read along with the name columns, so data-element prototypes built from
          // these rows carry that value.
          List<String> dbLoadAttributesDataElement = Arrays.asList("shortName",
                                                                   "category",
                                                                   "uuid",
                                                                   "isQueued"
                                                                   );

          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadDataElement");
          try {
            if (query == null) {
              // The null type column means the join over SWC_DataElementPrototype passes no
              // discriminator column for the target table.
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadDataElement", accessor.createSelectIdsFromJoin("SWC_DataElementPrototype",
                                                                                                                                          "ID", null, "SYS_DataMapping", "ID", "SenderReceiverToSignalMapping_DataElement_ID",
                                                                                                                                          dbLoadAttributesDataElement
                                                                                                                                                       
                                                                                                                                        .
                                                                                                                                          toArray(new String[dbLoadAttributesDataElement.size()])));
            }

            List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
            // Collects (mapping id, data element) pairs from the join rows; the data elements
            // themselves are cached by their own loader.
            DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);

            // Reset first, so a mapping with no matching row ends with no data element.
            m_dataElement = null;

            boolean isDbClassLoadSenderReceiverToSignalMapping = false;
            for (Pair<Long,IDataElementPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              // On the first unknown mapping id, every mapping is loaded once, and the later ids
              // in the loop resolve from the cache.
              ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSenderReceiverToSignalMapping) {
                dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverToSignalMapping = true;
                other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
              }
              // Only cached SenderReceiverToSignalMapping instances receive the data element, with
              // their link flag marked as already stored.
              if (other instanceof SenderReceiverToSignalMapping) {
                ((SenderReceiverToSignalMapping)other).m_dataElement = referencedId.getLast();
                ((SenderReceiverToSignalMapping)other).m_dbIsSetDataElement = true;
              }
            }

            // Marked loaded only after a successful distribution; an error leaves the key unset
            // for a retry.
            cache.setLoaded(dbGetType(), 19);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveDataElement(int ref) throws TresosDBException {
    // Called from dbSave to write a data element set before this entity had an id.
    if (dbIsPersistent() && m_dataElement != null) {
      dbSetDataElement(m_dataElement, ref);
    }
  }
  
  // COMPONENTPROTOTYPES ////////////////////////////////////////////////////////////
  
  private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
  
  /** internal setter replacing all componentPrototypes
  */
  @SuppressWarnings("unchecked")
  protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
    // The current members are removed before the new ones are added. A copy is iterated, because
    // removeComponentPrototype changes the backing set behind the unmodifiable view.
    Set<? extends IComponentPrototype> entities = getComponentPrototypes();
    if (entities != null) {
      for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
        removeComponentPrototype(entity);
      }
    }

    // A null argument simply leaves the set empty. TresosDBException is unchecked, which is why it
    // needs no throws clause here.
    if (componentPrototypes != null) {
      for (IComponentPrototype entity : componentPrototypes) {
        addComponentPrototype(entity);
      }
    }
  }

  /** internal getter for the componentPrototypes as ComponentPrototype set
  */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
    // Loading ensures the field is a non-null set before it is cast.
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    Object result = m_componentPrototypes;
    // The unchecked cast through Object assumes every member is a ComponentPrototype; a different
    // implementation fails only where an element is used.
    return (LinkedHashSet<ComponentPrototype>)result;
  }

  /**
   * Adds the componentPrototype.
   */
  @Override
  public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
    // Null is rejected at once by Assert, so the membership check below never sees null.
    Assert.assertNotNull("componentPrototype", componentPrototype);

    // After this call m_componentPrototypes is non-null, because the loader ends by creating an
    // empty set when needed.
    dbLoadComponentPrototype(false);
    // Adding a member that is already present changes nothing and issues no SQL.
    if (m_componentPrototypes.contains(componentPrototype)) {
      return;
    }
    checkAddComponentPrototype(componentPrototype);
    // The member joins the in-memory set before the REF row is inserted. If the insert fails, the
    // error is queued and the member stays without a link flag, so dbSaveComponentPrototype
    // retries it.
    m_componentPrototypes.add(componentPrototype);

    dbSetComponentPrototype(componentPrototype);
  }

  private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
    // No null check is needed here because addComponentPrototype has already asserted non-null.
    if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes the componentPrototype.
   */
  @Override
  public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
    Assert.assertNotNull("componentPrototype", componentPrototype);

    dbLoadComponentPrototype(false);
    // Removing a non-member is a no-op.
    if (!m_componentPrototypes.contains(componentPrototype)) {
      return;
    }

    m_componentPrototypes.remove(componentPrototype);

    // The REF row is deleted only if this pair is recorded as linked; the flag is dropped either
    // way.
    dbUnsetComponentPrototype(componentPrototype);
  }

  /** 
   * internal override-able function that allows derived classes to unset lower bound 
   * references without checking the bounds
   */
  protected void unsetAllComponentPrototype() throws TresosDBException {

    // Nulling the field before the bulk delete means the next load, when the loaded key is set,
    // starts with an empty set rather than querying again.
    Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
    m_componentPrototypes = null;
    // Deletes every REF row of this mapping in one statement, then forgets the link flags of the
    // former members.
    dbUnsetComponentPrototype(componentPrototypes);
  }

  /**
   * Gets the componentPrototypes.
   */
  @Override
  public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
    dbLoadComponentPrototype(false);

    checkComponentPrototype();
    // Returns a read-only view of the current set. unsetAllComponentPrototype replaces the field,
    // so a view taken earlier keeps showing the old set.
    return Collections.unmodifiableSet(m_componentPrototypes);
  }

  private void checkComponentPrototype() throws TresosDBException {
    // Non-persistent members are gathered in a separate set first, because removing them while
    // iterating m_componentPrototypes would throw ConcurrentModificationException.
    if (dbIsPersistent()) {
      Set<IComponentPrototype> dangling = null;
      for (IComponentPrototype componentPrototype : m_componentPrototypes) {
        if (!componentPrototype.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IComponentPrototype>();
          }
          dangling.add(componentPrototype);
        }
      }

      if (dangling != null) {
        m_componentPrototypes.removeAll(dangling);
        // A single statement keyed only by this mapping's id is used, so the dangling targets are
        // not bound one by one.
        dbUnsetComponentPrototypes_Dangling(dangling);
      }
    }
  }

  /**
   * Gets the optional flag of the componentPrototype.
   */
  @Override
  public boolean isComponentPrototypeOptional() {
    // Unlike the single-valued references, an empty set of component prototypes is allowed.
    return true;
  }

  private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
    dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
  }

  /**
   * Members whose REF row is known to exist; add and remove consult it so rows are neither
   * inserted twice nor deleted when absent.
   */
  private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

  private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
    // Detached entities insert nothing now; dbSaveComponentPrototype writes the whole set once an
    // id exists.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!componentPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalMapping", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
        }

        // Skipping recorded members means saving the same set twice inserts no duplicate REF rows.
        if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
          final long otherId = componentPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetComponentPrototype");
          try {
            if (query == null) {
              // The insert row of REF_SenderReceiverToSignalMapping_componentPrototype has two
              // columns: the mapping id and the component prototype id.
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetComponentPrototype", accessor.createInsertRow("REF_SenderReceiverToSignalMapping_componentPrototype",
                                                                               null, new String[] {"ID", "SenderReceiverToSignalMapping_ComponentPrototype_ID"}));
            }

            // set attributes
            query.setLong(1, m_dbId);
            // Parameter 1 is this mapping's id and parameter 2 is the target's id, matching the
            // column order above.
            query.setLong(2, otherId);

            // execute update
            dbExecuteUpdate(query);
            // Recorded only after a successful insert, so a queued failure leaves the pair to be
            // retried on the next save.
            m_dbIsSetComponentPrototypes.add(componentPrototype);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
    // Both sides must be persistent, since the delete matches the target by its id. For a target
    // that is already gone, only the in-memory flag is dropped.
    if (dbIsPersistent() && componentPrototype.dbIsPersistent()) {
      if (m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbUnSetComponentPrototype");
          try {
            if (query == null) {
              // Deletes the single REF row matching both the mapping id and the component
              // prototype id.
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_SenderReceiverToSignalMapping_componentPrototype",
                                                                                              "ID", "SenderReceiverToSignalMapping_ComponentPrototype_ID"));
            }

            // set attributes
            query.setLong(1, m_dbId);
            query.setLong(2, componentPrototype.dbGetId());

            // execute update
            dbExecuteUpdate(query);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }

    // Removed whether or not a delete ran, so the flag set never keeps members that are no longer
    // held.
    m_dbIsSetComponentPrototypes.remove(componentPrototype);

  }

  private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbUnSetComponentPrototypes_Dangling");
        try {
          if (query == null) {
            // Built from the REF table, its target column and SWC_ComponentPrototype, with only
            // this mapping's id bound as a parameter.
            query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_SenderReceiverToSignalMapping_componentPrototype",
                                                                                                 "ID", "SenderReceiverToSignalMapping_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
          }

          // set attributes
          query.setLong(1, m_dbId);

          // execute update
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // The flags of the dangling members are dropped even if the delete failed.
    m_dbIsSetComponentPrototypes.removeAll(dangling);
  }

  private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Removes all REF rows for this mapping by its id alone, regardless of which members were
        // flagged.
        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbUnSetAllComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_SenderReceiverToSignalMapping_componentPrototype",
                                                                                    "ID"));
          }

          // set attributes
          query.setLong(1, m_dbId);

          // execute update
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // When the field was still null, no flags are removed here.
    if (componentPrototypes != null) {
      for (IComponentPrototype componentPrototype : componentPrototypes) {
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
      }
    }
  }

  protected void dbLoadComponentPrototype(boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Key 20 marks component-prototype links as loaded for all mappings of this type.
        if (cache.isLoaded(dbGetType(), 20)) {
          // Without recurse an already loaded state only needs a non-null set. With recurse, this
          // mapping's set is dropped and refilled from the query.
          if (!recurse) {
            if (m_componentPrototypes == null) {
              m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
            }
            return;
          }
          // forced reload: discard the cached members
          m_componentPrototypes = null;
        }

        // The name columns are selected with the join, so component prototypes are built through
        // the attribute constructor.
        List<String> dbLoadAttributesComponentPrototype = Arrays.asList("shortName",
                                                                        "category",
                                                                        "uuid"
                                                                        );

        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadComponentPrototype");
        try {
          if (query == null) {
            // Joins SWC_ComponentPrototype through the REF table. Each row is one (mapping,
            // component prototype) link, and the last column holds the mapping id.
            query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype",
                                                                                                                                               "ID", null, "REF_SenderReceiverToSignalMapping_componentPrototype", "ID", "SenderReceiverToSignalMapping_ComponentPrototype_ID",
                                                                                                                                               dbLoadAttributesComponentPrototype
                                                                                                                                                                 
                                                                             .
                                                                                                                                               toArray(new String[dbLoadAttributesComponentPrototype.size()])));
          }

          List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
          // Every REF row in the table becomes one pair, so all mappings' sets are filled by this
          // one query.
          ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);

          boolean isDbClassLoadSenderReceiverToSignalMapping = false;
          for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
            // The first unknown mapping id triggers one full load of mappings; later misses in the
            // same call rely on the cache.
            if (other == null && !isDbClassLoadSenderReceiverToSignalMapping) {
              dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
              isDbClassLoadSenderReceiverToSignalMapping = true;
              other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
            }

            if (other != null) {
              // Each owner's set is created on first use. Members are added rather than replaced,
              // and a LinkedHashSet ignores a target already present.
              if (((SenderReceiverToSignalMapping)other).m_componentPrototypes == null) {
                ((SenderReceiverToSignalMapping)other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
              }
              ((SenderReceiverToSignalMapping)other).m_componentPrototypes.add(referencedId.getLast());
              ((SenderReceiverToSignalMapping)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
            }
          }

          // Set only after every pair is handed out; after an error the key stays unset and the
          // next access queries again.
          cache.setLoaded(dbGetType(), 20);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set after any call, even for a detached entity, which add, remove and
    // the getters rely on.
    if (m_componentPrototypes == null) {
      m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
    }
  }

  protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
    if (dbIsPersistent()) {

      // Writes a REF row for each member not yet flagged; an empty or missing set is replaced with
      // an empty set and nothing is written.
      if (m_componentPrototypes != null) {
        for (IComponentPrototype o : m_componentPrototypes) {
          dbSetComponentPrototype(o, ref);
        }
      }
      else {
        m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
      }
    }
  }
  
  // PORTPROTOTYPE ////////////////////////////////////////////////////////////
  
  private IPortPrototype m_portPrototype = null;
  
  /** internal setter for the portPrototype
  */
  protected void setPortPrototype_(IPortPrototype portPrototype) {
    // Delegates so the same load, check and link steps apply as for the public setter.
    setPortPrototype(portPrototype);
  }

  /** internal getter for the portPrototype as AbstractPortPrototype
  */
  protected AbstractPortPrototype getPortPrototype_() {
    // The cast throws ClassCastException if the stored port prototype is not an
    // AbstractPortPrototype.
    dbLoadPortPrototype(false);
    checkPortPrototype();
    return (AbstractPortPrototype) m_portPrototype;
  }

  /**
   * Sets the portPrototype.
   */
  @Override
  public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
    // Brings in the stored link first, so an existing port prototype is unset properly before
    // being replaced.
    dbLoadPortPrototype(false);

    if (m_portPrototype == portPrototype) {
      return;
    }
    // Rejects a target attached to a different database before anything changes.
    checkSetPortPrototype(portPrototype);

    if (m_portPrototype != null) {
      // Nulling the old column first resets m_dbIsSetPortPrototype, so the new id is always
      // written.
      dbUnsetPortPrototype(m_portPrototype);
    }

    m_portPrototype = portPrototype;

    if (m_portPrototype != null) {
      dbSetPortPrototype(m_portPrototype);
    }
  }

  private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
    if (portPrototype == null) { return; }
    // Null and detached targets pass; only two different attached databases are rejected.
    if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /** 
   * internal override-able function that allows derived classes to unset lower bound 
   * references without checking the bounds
   */
  protected void unsetAllPortPrototype() throws TresosDBException {
    // Used by dbDelete to empty the port-prototype column while the row id is still valid.
    setPortPrototype(null);
  }

  /**
   * Gets the portPrototype.
   */
  @Override
  public IPortPrototype getPortPrototype() throws TresosDBException {
    dbLoadPortPrototype(false);

    // May clear a target that has left the database before returning.
    checkPortPrototype();
    return m_portPrototype;
  }

  /**
   * Checks whether the portPrototype is set.
   */
  @Override
  public boolean isPortPrototypeValid() throws TresosDBException {
    dbLoadPortPrototype(false);

    checkPortPrototype();
    return (m_portPrototype != null);
  }

  /**
   * Gets the optional flag of the portPrototype.
   */
  @Override
  public boolean isPortPrototypeOptional() {
    // Evaluates to false, so the port prototype is reported as required.
    return (0 > 0) ? true : false;
  }

  private void checkPortPrototype() throws TresosDBException {
    // A persistent mapping drops a port prototype that is no longer persistent, and nulls its
    // column if linked.
    if (dbIsPersistent() && m_portPrototype != null) {
      if (!m_portPrototype.dbIsPersistent()) {
        setPortPrototype(null);
      }
    }
  }

  private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
    dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
  }

  /**
   * Records whether SenderReceiverToSignalMapping_PortPrototype_ID already holds the current
   * target's id.
   */
  private boolean m_dbIsSetPortPrototype = false;

  private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
    // Detached entities keep the target only in memory until dbSavePortPrototype writes it.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A target without an id cannot be stored in the foreign-key column, so this throws.
        if (!portPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalMapping", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
        }

        // An already recorded link is not written again, which keeps repeated saves free of
        // updates.
        if (!m_dbIsSetPortPrototype) {
          final long otherId = portPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetPortPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetPortPrototype", accessor.createUpdateRow("SYS_DataMapping",
                                                                               "ID", null, new String[] {"SenderReceiverToSignalMapping_PortPrototype_ID"}));
            }

            // set attributes
            query.setLong(1, otherId);
            // The target's id goes into the foreign-key column of this entity's row.
            query.setLong(2, m_dbId);

            // execute update
            dbExecuteUpdate(query);
            // Set only when the update succeeds; a queued failure leaves the write for a later
            // save.
            m_dbIsSetPortPrototype = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
    // Only a persistent entity with a recorded link issues the nulling update.
    if (dbIsPersistent() && m_dbIsSetPortPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetPortPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetPortPrototype", accessor.createUpdateRow("SYS_DataMapping",
                                                                                    "ID", null, new String[] {"SenderReceiverToSignalMapping_PortPrototype_ID"}));
          }

          // set attributes
          query.setNull(1, java.sql.Types.INTEGER);
          // Shares the set path's named statement, binding SQL NULL as the new column value.
          query.setLong(2, m_dbId);

          // execute update
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Cleared in every case so the next set writes its target.
    m_dbIsSetPortPrototype = false;
  }

  protected void dbLoadPortPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // Key 21 marks port-prototype links as loaded for all mappings; recurse forces a reload.
        if (recurse || !cache.isLoaded(dbGetType(), 21)) {

          List<String> dbLoadAttributesPortPrototype = Arrays.asList("shortName",
                                                                     "category",
                                                                     "uuid"
                                                                     );

          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadPortPrototype");
          try {
            if (query == null) {
              // Joins SWC_PortPrototype, with its PortPrototype_Type discriminator, on the
              // port-prototype foreign key of SYS_DataMapping.
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype",
                                                                                                                                              "ID", "PortPrototype_Type", "SYS_DataMapping", "ID", "SenderReceiverToSignalMapping_PortPrototype_ID",
                                                                                                                                              dbLoadAttributesPortPrototype
                                                                                                                                                           
                                                                                   .
                                                                                                                                              toArray(new String[dbLoadAttributesPortPrototype.size()])));
            }

            List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
            // The abstract loader reads the discriminator, so each pair holds the concrete port
            // prototype class for its row.
            AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);

            // Reset first, so a mapping without a matching join row ends with no port prototype.
            m_portPrototype = null;

            boolean isDbClassLoadSenderReceiverToSignalMapping = false;
            for (Pair<Long,IPortPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              // One full mapping load at most per call resolves ids not yet in the cache.
              ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSenderReceiverToSignalMapping) {
                dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverToSignalMapping = true;
                other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
              }
              // Assigns the port prototype and marks the link as already stored for each cached
              // mapping found.
              if (other instanceof SenderReceiverToSignalMapping) {
                ((SenderReceiverToSignalMapping)other).m_portPrototype = referencedId.getLast();
                ((SenderReceiverToSignalMapping)other).m_dbIsSetPortPrototype = true;
              }
            }

            // Set only after a successful pass, so a failed load is retried on next access.
            cache.setLoaded(dbGetType(), 21);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSavePortPrototype(int ref) throws TresosDBException {
    // Called from dbSave to write a port prototype set while the entity was detached.
    if (dbIsPersistent() && m_portPrototype != null) {
      dbSetPortPrototype(m_portPrototype, ref);
    }
  }
  
  // SOFTWARECOMPOSITION ////////////////////////////////////////////////////////////
  
  private ISoftwareComposition m_softwareComposition = null;
  
  /** internal setter for the softwareComposition
  */
  protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
    // Delegates so loading, checks and the database link all apply.
    setSoftwareComposition(softwareComposition);
  }

  /** internal getter for the softwareComposition as SoftwareComposition
  */
  protected SoftwareComposition getSoftwareComposition_() {
    // The cast throws ClassCastException if the stored value is not a SoftwareComposition.
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return (SoftwareComposition) m_softwareComposition;
  }

  /**
   * Sets the softwareComposition.
   */
  @Override
  public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
    // Loads the stored link first, so the comparison and unset act on what the database holds.
    dbLoadSoftwareComposition(false);

    if (m_softwareComposition == softwareComposition) {
      return;
    }
    // Rejects a composition attached to another database before any change.
    checkSetSoftwareComposition(softwareComposition);

    if (m_softwareComposition != null) {
      // Nulling the old column first resets m_dbIsSetSoftwareComposition, so the new id is
      // written.
      dbUnsetSoftwareComposition(m_softwareComposition);
    }

    m_softwareComposition = softwareComposition;

    if (m_softwareComposition != null) {
      dbSetSoftwareComposition(m_softwareComposition);
    }
  }

  private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
    if (softwareComposition == null) { return; }
    // Null and detached targets pass; only attached entities in different databases are rejected.
    if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /** 
   * internal override-able function that allows derived classes to unset lower bound 
   * references without checking the bounds
   */
  protected void unsetAllSoftwareComposition() throws TresosDBException {
    // Used by dbDelete to clear the composition column while the id is valid.
    setSoftwareComposition(null);
  }

  /**
   * Gets the softwareComposition.
   */
  @Override
  public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
    dbLoadSoftwareComposition(false);

    // May clear a composition that is no longer persistent before returning.
    checkSoftwareComposition();
    return m_softwareComposition;
  }

  /**
   * Checks whether the softwareComposition is set.
   */
  @Override
  public boolean isSoftwareCompositionValid() throws TresosDBException {
    dbLoadSoftwareComposition(false);

    checkSoftwareComposition();
    return (m_softwareComposition != null);
  }

  /**
   * Gets the optional flag of the softwareComposition.
   */
  @Override
  public boolean isSoftwareCompositionOptional() {
    // Evaluates to false, so the software composition is reported as required.
    return (0 > 0) ? true : false;
  }

  private void checkSoftwareComposition() throws TresosDBException {
    // A persistent mapping drops a composition that has left the database, and nulls its column if
    // linked.
    if (dbIsPersistent() && m_softwareComposition != null) {
      if (!m_softwareComposition.dbIsPersistent()) {
        setSoftwareComposition(null);
      }
    }
  }

  private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
    dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
  }

  /**
   * Records whether SenderReceiverToSignalMapping_SoftwareComposition_ID already holds the current
   * target's id.
   */
  private boolean m_dbIsSetSoftwareComposition = false;

  private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException {
    // Detached entities keep the target in memory until dbSaveSoftwareComposition writes it.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The composition must have an id to be stored as a foreign key; otherwise this throws.
        if (!softwareComposition.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalMapping", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
        }

        // An already recorded link is not written again.
        if (!m_dbIsSetSoftwareComposition) {
          final long otherId = softwareComposition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSoftwareComposition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_DataMapping",
                                                                               "ID", null, new String[] {"SenderReceiverToSignalMapping_SoftwareComposition_ID"}));
            }

            // set attributes
            query.setLong(1, otherId);
            // Parameter 1 is the composition's id and parameter 2 this entity's row id.
            query.setLong(2, m_dbId);

            // execute update
            dbExecuteUpdate(query);
            // Set only after a successful update, so failures are retried on the next save.
            m_dbIsSetSoftwareComposition = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {
    // Only a persistent entity with a recorded link writes NULL to the column.
    if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbSetSoftwareComposition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_DataMapping",
                                                                                    "ID", null, new String[] {"SenderReceiverToSignalMapping_SoftwareComposition_ID"}));
          }

          // set attributes
          query.setNull(1, java.sql.Types.INTEGER);
          // Reuses the set path's statement with parameter 1 bound to SQL NULL.
          query.setLong(2, m_dbId);

          // execute update
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Cleared unconditionally so a later set always writes.
    m_dbIsSetSoftwareComposition = false;
  }

  protected void dbLoadSoftwareComposition(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // Key 22 marks software-composition links as loaded for all mappings; recurse forces a
        // reload.
        if (recurse || !cache.isLoaded(dbGetType(), 22)) {

          List<String> dbLoadAttributesSoftwareComposition = Arrays.asList("shortName",
                                                                           "category",
                                                                           "uuid"
                                                                           );

          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalMapping_dbLoadSoftwareComposition");
          try {
            if (query == null) {
              // Joins SYS_SoftwareComposition, passing no discriminator column, on the composition
              // foreign key of SYS_DataMapping.
              query = accessor.createPreparedStatement("SenderReceiverToSignalMapping_dbLoadSoftwareComposition", accessor.createSelectIdsFromJoin("SYS_SoftwareComposition",
                                                                                                                                                 "ID", null, "SYS_DataMapping", "ID", "SenderReceiverToSignalMapping_SoftwareComposition_ID",
                                                                                                                                                 dbLoadAttributesSoftwareComposition
                                                                                                                                                                  
                                                                             .
                                                                                                                                                 toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
            }

            List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
            // Gathers (mapping id, composition) pairs for every mapping row that points at a
            // composition.
            SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);

            // Reset first, so a mapping without a matching row ends with no composition.
            m_softwareComposition = null;

            boolean isDbClassLoadSenderReceiverToSignalMapping = false;
            for (Pair<Long,ISoftwareComposition> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              // The first cache miss loads all mappings once, so later ids in the loop are found
              // directly.
              ISenderReceiverToSignalMapping other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSenderReceiverToSignalMapping) {
                dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverToSignalMapping = true;
                other = (ISenderReceiverToSignalMapping)cache.getEntity(dbGetType(), id);
              }
              // Assigns the composition and marks the link as stored for each cached mapping.
              if (other instanceof SenderReceiverToSignalMapping) {
                ((SenderReceiverToSignalMapping)other).m_softwareComposition = referencedId.getLast();
                ((SenderReceiverToSignalMapping)other).m_dbIsSetSoftwareComposition = true;
              }
            }

            // Set only after assignment succeeds, leaving a failed load to be retried.
            cache.setLoaded(dbGetType(), 22);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
    // Called from dbSave to write a composition set before the entity had an id.
    if (dbIsPersistent() && m_softwareComposition != null) {
      dbSetSoftwareComposition(m_softwareComposition, ref);
    }
  }

  /**
   * returns the allowed parent types of this model element used for fast model traversal.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Each call returns a new fixed-size list of the four allowed parent types.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
  }

  /**
   * returns the parent of this model element (used for model traversal)
   */
  @Override
  public IClassEntity modelGetParent() {
    // Only the system mapping reference counts as parent, so a mapping with none set has no
    // parent.
    IClassEntity parent = (IClassEntity)getSystemMapping();
    if (parent != null) { return parent; }
    return null;
  }

  /**
   * checks if the element has a parent (used for model traversal)
   */
  @Override
  public boolean modelHasParent() {
    // Recomputes the parent lookup on each call; nothing is cached here.
    return modelGetParent() != null;
  }

  /**
   * creates a new instance of the given element type
   */
  @Override
  public IClassEntity newInstance() {
    // The new instance has no database and no id until it is saved.
    return new SenderReceiverToSignalMapping();
  }

  /**
   * returns the model name of the given child element
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // This element has no children, so it has no child names to give.
    return null;
  }

  /**
   * returns true if this entity accepts childs in the model
   */
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelAcceptsChilds() {
    return false;
  }

  /**
   * returns the possible child names of this element in the model
   */
  @Override
  public List<String> modelGetChildNames() {

    // The empty list is immutable, so callers must not add to it.
    return Collections.emptyList();
  }

  /**
   * returns all child model elements (used for model traversal)
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new mutable list is returned on each call, always empty since there are no child roles.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  /**
   * returns all child model elements of the given name (used for model traversal)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    // Returns a new empty list for any name without checking it, unlike the other child methods,
    // which throw.
    return new LinkedList<IClassEntity>();

  }

  /**
   * adds a child  mode element to this element. The element must match the defined modelGetName(String name) (used for model traversal)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // With only a default branch, every child name is rejected. TresosDBException is unchecked, so
    // no throws clause is needed.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * removes an child from this element of the given name and model type (used for model traversal)
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // Every name is rejected, since this element has no child roles to remove from.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * checks the multiplicity of the given child name and returns true if the upper bound is 1
   */
  @Override
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelIsSingleValueChild(String name) {
    // No child names exist, so every query throws instead of returning a multiplicity.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * checks if the child of the given name is atp splitable
   */
  @Override
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelIsChildAtpSplitable(String name) {
    // Every name throws because there are no child roles.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * checks if the child of the given name is ordered
   */
  @Override
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelIsChildOrdered(String name) {
    // Every name throws; there are no ordered child roles.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * sorts the given child candiates by the given comparator (required for ordered capabilities
   */
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // Sorting is refused for every name, since no child roles exist.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * caches the reference names
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * returns the object type of the given child
   */
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public Class<?> modelGetChildType(String name) {
    // No child type can be returned; every name throws.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * returns the model names of references (member accessed names)
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // The list is built on first use and shared across instances. Two threads may both build it,
    // but the results have equal content. The system mapping is not among these names.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList("signal",
                                                       "dataElement",
                                                       "componentPrototype",
                                                       "portPrototype",
                                                       "softwareComposition"
                                                       );
      // The wrapper makes the shared list read-only for callers.
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * returns references of this element (used for model traversal)
   */
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // References are collected in a fixed order: signal, data element, component prototypes, port
    // prototype, software composition. Each getter call may load and validate its reference.
    if (getSignal() != null) {
      results.add((IClassEntity)getSignal());
    }
    if (getDataElement() != null) {
      results.add((IClassEntity)getDataElement());
    }
    // The raw Collection cast is needed because a Set of a subtype of IComponentPrototype is not a
    // Collection of IClassEntity to the compiler.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
    if (getPortPrototype() != null) {
      results.add((IClassEntity)getPortPrototype());
    }
    if (getSoftwareComposition() != null) {
      results.add((IClassEntity)getSoftwareComposition());
    }

    return results;
  }

  /**
   * returns references of this element of the given name (used for model traversal)
   */
  @Override
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each case adds the one target or the whole component set for that name. An unknown name
    // throws instead of returning an empty list.
    switch (name) {
      case "signal": {
        if (getSignal() != null) {
          results.add((IClassEntity)getSignal());
        }

      }
      break;
      case "dataElement": {
        if (getDataElement() != null) {
          results.add((IClassEntity)getDataElement());
        }

      }
      break;
      case "componentPrototype": {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());

      }
      break;
      case "portPrototype": {
        if (getPortPrototype() != null) {
          results.add((IClassEntity)getPortPrototype());
        }

      }
      break;
      case "softwareComposition": {
        if (getSoftwareComposition() != null) {
          results.add((IClassEntity)getSoftwareComposition());
        }

      }
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * checks if this references is atp splitable
   */
  @Override
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelIsReferenceAtpSplitable(String name) {
    // None of the five references is splittable. Names outside them throw.
    switch (name) {
      case "signal": {
        return false;
      }
      case "dataElement": {
        return false;
      }
      case "componentPrototype": {
        return false;
      }
      case "portPrototype": {
        return false;
      }
      case "softwareComposition": {
        return false;
      }

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * checks if the reference of the given name is requires by the autosar schema
   */
  @Override
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelIsReferenceAutosarOrig(String name) {
    // All five references report true here. Any other name throws.
    switch (name) {
      case "signal": {
        return true;
      }
      case "dataElement": {
        return true;
      }
      case "componentPrototype": {
        return true;
      }
      case "portPrototype": {
        return true;
      }
      case "softwareComposition": {
        return true;
      }

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * checks if references of the given role is order
   */
  @Override
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelIsReferenceOrdered(String name) {
    // No reference is ordered. Unknown names throw.
    switch (name) {
      case "signal": {
        return false;
      }
      case "dataElement": {
        return false;
      }
      case "componentPrototype": {
        return false;
      }
      case "portPrototype": {
        return false;
      }
      case "softwareComposition": {
        return false;
      }

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * sorts an ordered list of candidates for the given reference
   */
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    // Every name throws. Known names throw because none is ordered, and unknown names throw as
    // unknown.
    switch (name) {
      case "signal": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "dataElement": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "componentPrototype": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "portPrototype": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "softwareComposition": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * adds a bi-directional association to the model
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // The target's type is checked before delegating. For single-valued references the setter
    // replaces any current target, while componentPrototype is added to the set.
    switch (name) {
      case "signal":
        if (!(ref instanceof ISystemSignal)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        setSignal((ISystemSignal)ref);

        break;
      case "dataElement":
        if (!(ref instanceof IDataElementPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
        }
        setDataElement((IDataElementPrototype)ref);

        break;
      case "componentPrototype":
        if (!(ref instanceof IComponentPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
        }
        addComponentPrototype((IComponentPrototype)ref);

        break;
      case "portPrototype":
        if (!(ref instanceof IPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        setPortPrototype((IPortPrototype)ref);

        break;
      case "softwareComposition":
        if (!(ref instanceof ISoftwareComposition)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
        }
        setSoftwareComposition((ISoftwareComposition)ref);

        break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * removes an bi-directional association from the model
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // For single-valued references the passed ref is only type-checked, and the current target is
    // cleared whatever it is. componentPrototype removes just the given member.
    switch (name) {
      case "signal":
        if (!(ref instanceof ISystemSignal)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        setSignal(null);

        break;
      case "dataElement":
        if (!(ref instanceof IDataElementPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
        }
        setDataElement(null);

        break;
      case "componentPrototype":
        if (!(ref instanceof IComponentPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
        }
        removeComponentPrototype((IComponentPrototype)ref);

        break;
      case "portPrototype":
        if (!(ref instanceof IPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        setPortPrototype(null);

        break;
      case "softwareComposition":
        if (!(ref instanceof ISoftwareComposition)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
        }
        setSoftwareComposition(null);

        break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * returns if the reference of the given name is a single value (1) or multi value (1*) reference.
   */
  @Override
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelIsSingleValueReference(String name) {
    // componentPrototype is the only multi-valued reference; the other four hold one target each.
    switch (name) {
      case "signal":
        return true;
      case "dataElement":
        return true;
      case "componentPrototype":
        return false;
      case "portPrototype":
        return true;
      case "softwareComposition":
        return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

  }

  /**
   * returns the type of the given reference.
   */
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public Class<?> modelGetReferenceType(final String name) {
    // Returns the interface type expected by the setter or adder for each name.
    switch (name) {
      case "signal": {
        return ISystemSignal.class;

      }
      case "dataElement": {
        return IDataElementPrototype.class;

      }
      case "componentPrototype": {
        return IComponentPrototype.class;

      }
      case "portPrototype": {
        return IPortPrototype.class;

      }
      case "softwareComposition": {
        return ISoftwareComposition.class;

      }

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * returns the names of all attributes set for this element.
   */
  @Override
  public List<String> modelGetAttributeNames() {

    // This element has no plain attributes.
    return Collections.emptyList();
  }

  /**
   * returns the attribute value of the given attribute name.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // Any name throws, since there are no attributes to read.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }


  /**
   * returns all attributes of this element
   */
  public List<Object> modelGetAttributes() {

    // A new empty list on each call, consistent with having no attributes.
    List<Object> results = new LinkedList<Object>();

    return results;
  }

  /**
   * adds the given attribute to this element
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // Every attribute name is rejected.
    switch (name) {


    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * removes the given attribute form this element
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // Every attribute name is rejected on removal too.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * returns if the attribute is a single value (1) or multi value (1*) attribute
   */
  @Override
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public boolean modelIsSingleValueAttribute(String name) {
    // No attribute multiplicity exists to report; every name throws.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * returns the attribute type of the attribute of the given name.
   */
  @SuppressWarnings("static-method") //$NON-NLS-1$
  public Class<?> modelGetAttributeType(String name) {
    // Every name throws, as no attribute types are defined.
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Verification is not performed. A non-null status only records that it is not supported,
        // with the class name as its argument.
        if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping"));
        }
    }

  /**
   * Returns prototypes for all custom attributes.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so every
    // instance gets the same result.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity((dbGetFactory().getModelType()), "SenderReceiverToSignalMapping"); //$NON-NLS-1$
  }

  /**
  * Returns the prototype of a custom attribute definition with the given name.
  */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Uses the same model type and entity name as the lookup above, narrowed to one attribute
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinition((dbGetFactory().getModelType()), "SenderReceiverToSignalMapping", attributeName); //$NON-NLS-1$
  }
}
