/*
 * Stores one instance reference and navigates it. The reference points at a variable data
 * prototype through a context port, an ordered set of context components and an optional root
 * composition. It is owned by whichever of eight parent-like objects currently holds it:
 * end-to-end prototypes, data mappings, a signal, translation props or a resource mapping. Static
 * dbClassLoad methods run prepared SQL, turn rows into entities and register them in the
 * accessor's PersistentEntityCache, so each id has one object. Each reference loads lazily for
 * every instance of the class at once, behind a numbered loaded flag from 0 to 11 in that cache.
 * Setters change the field before the stored row, and clearing the owning parent deletes the
 * entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no attributes of its own. Its state is the twelve reference fields declared below plus the
 * inherited m_tresosDB and m_dbId. dbSave treats a non-null database together with a non-negative
 * id as a stored entity, and dbDelete resets both to mark the object transient again. The
 * interfaces are implemented so the model layer can reach it both by typed accessors and by the
 * generic name-based model methods near the end.
 */
public class VariableDataPrototypeInSystemInstanceRef extends AbstractARObject
  implements IPersistentEntity, IVariableDataPrototypeInSystemInstanceRef, IConstants, IModelElementNames {
  /**
   * Constructor
   */
  public VariableDataPrototypeInSystemInstanceRef() {}


  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
   */
  @Override
  public Class <? extends IEntity> getClassType() {
    // The public API identifies the entity by its interface. dbGetType below returns the concrete
    // class instead, because cache lookups and loaded flags are keyed on the implementation.
    return IVariableDataPrototypeInSystemInstanceRef.class;
  }

  /**
   * The concrete class is the key for PersistentEntityCache lookups and for the loaded flags 0 to
   * 11. As a result, every instance of this class shares one flag per reference, which is what
   * makes the class-wide loading below work.
   */
  @Override
  public Class <?> dbGetType() {
    return VariableDataPrototypeInSystemInstanceRef.class;
  }

  /**
   * Constructor
   * 
   * @param id the id
   */
  @Deprecated
  public VariableDataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad runs, because dbLoad throws TresosDBException when the
    // id is negative or the database is null. dbClassLoadCreateClass uses this constructor for a
    // row whose id is not cached yet and that came without an attribute list.
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad();
  }

  /**
   * Constructor
   * 
   * @param id the id
   */
  @Deprecated
  public VariableDataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String>attributes) {
    // Same as the two-argument form, but it passes the current row and its column names to dbLoad.
    // This class has no single attributes, so dbLoad validates the fields and reads nothing from
    // the row.
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Reassigning the same database object is a no-op, so the superclass runs only when the
    // database really changes. That includes a change to or from null, which the parent-like
    // setters below use when an entity is detached or moves into its parent's database.
    if (this.m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every stored instance of this class. The id-only SELECT is built once and kept in the
   * accessor under a fixed name, and later calls reuse it. Rows whose id is already cached come
   * back as the cached objects, so repeated calls create no duplicates. The reference loaders
   * below call this at most once per pass, when a referring id is missing from the cache.
   */
  public static LinkedHashSet <IVariableDataPrototypeInSystemInstanceRef> dbClassLoadVariableDataPrototypeInSystemInstanceRef(TresosDB tresosDB, boolean recurse)
    throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // getPreparedStatement returns null on first use. createPreparedStatement then builds the SQL
    // and registers it under the same name, so the next lookup succeeds.
    PreparedStatement selectIds = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_selectIds",
          accessor.createSelectIds("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, null));
    }
    // Passing null attributes makes each new entity go through the plain id constructor.
    return dbClassLoadVariableDataPrototypeInSystemInstanceRef(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one instance by id. Here the statement is created and registered on every call, with no
   * lookup first. A SQLException while binding the id is queued on the database and yields null
   * instead of an exception. An unknown id also yields null, because the result set is then empty.
   */
  public static IVariableDataPrototypeInSystemInstanceRef dbClassLoadVariableDataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_selectClassById",
        accessor.createSelectRowById("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, null));
    try {
      // The row-by-id statement has a single parameter, which is compared with the ID column.
      selectClassById.setLong(1, id);
    } catch (SQLException exception) {
      // Errors go to the database's error queue here and in the rest of the class.
      // TresosDBException is unchecked (it is thrown from methods without a throws clause), so
      // callers are not forced to handle failures.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
      return null;
    }
    LinkedHashSet <IVariableDataPrototypeInSystemInstanceRef> loadedClasses = dbClassLoadVariableDataPrototypeInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
    // The set keeps row order, so its first element is the row for this id. A null or empty set
    // maps to null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Overload for callers that do not need the referring ids; it passes null for them.
   */
  public static LinkedHashSet<IVariableDataPrototypeInSystemInstanceRef> dbClassLoadVariableDataPrototypeInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadVariableDataPrototypeInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement and turns each row into an entity through the cache. When referingIds is
   * given, the statement is expected to be a join whose last column holds the id of the entity
   * that refers to the loaded one. Each entity is paired with that id so the caller can attach it
   * to the right referrer. Failures are queued, not thrown, and whatever was read so far is
   * returned; an empty set means no rows or a failed query.
   */
  public static LinkedHashSet<IVariableDataPrototypeInSystemInstanceRef> dbClassLoadVariableDataPrototypeInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair <Long, IVariableDataPrototypeInSystemInstanceRef> > referingIds) {
    LinkedHashSet <IVariableDataPrototypeInSystemInstanceRef> classes = new LinkedHashSet<IVariableDataPrototypeInSystemInstanceRef>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Executing the query and reading the rows happen under the accessor lock, so other code
      // locking the same accessor cannot use the shared statement or cursor in between. Recursive
      // loading comes after the lock is released.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // A TresosDBException from execution is queued and the empty set is returned, so one
          // failed query does not stop the caller's flow.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException exception) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
          return classes;
        }
        // executeQuery may return null; this counts as zero rows.
        if (result == null) {
          return classes;
        }
        // The column count is needed only to find the referring id in the last column; -1 marks it
        // as unused. Example: a join selecting ID, category, uuid and shortName plus the referrer
        // has 5 columns, so getLong(5) returns the referring id.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A row whose id cannot be read returns null from the factory method, which has already
          // reported the error.
          IVariableDataPrototypeInSystemInstanceRef o = dbClassLoadCreateClassVariableDataPrototypeInSystemInstanceRef(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Records the pair (referrer id, loaded entity). Several rows may share one referrer,
            // as for the multi-valued context components.
            referingIds.add(new Pair<Long, IVariableDataPrototypeInSystemInstanceRef>(new Long(result.getLong(columns)), o));
          }
        }
        // The cursor is closed only on normal completion; a SQLException in the loop jumps to the
        // handler below.
        result.close();
      }

      // With recurse, every loaded entity then loads all of its own references through
      // dbLoadReferenced, outside the accessor lock.
      if (recurse) {
        for(IVariableDataPrototypeInSystemInstanceRef o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException exception) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
      return classes;
    }
  }

  /**
   * Maps one row to an entity, with column 1 holding the id. A cached entity is returned as it is,
   * so each id keeps one object per accessor cache. Otherwise a new object is built: with no
   * attribute list the id constructor is used, with one the row constructor. A SQLException
   * reading the id is queued and gives null.
   */
  private static IVariableDataPrototypeInSystemInstanceRef dbClassLoadCreateClassVariableDataPrototypeInSystemInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The lookup is keyed on the concrete class, the same key dbGetType returns for instances.
      IVariableDataPrototypeInSystemInstanceRef o = (IVariableDataPrototypeInSystemInstanceRef) accessor.getPersistentEntityCache().getEntity(VariableDataPrototypeInSystemInstanceRef.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new VariableDataPrototypeInSystemInstanceRef(tresosDB, id);
        } else {
          o = new VariableDataPrototypeInSystemInstanceRef(tresosDB, id, result, attributes);
        }
        // Registering the new object here means any later row or query with the same id reuses it
        // instead of creating a second object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException exception) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
      return null;
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Delegates with no row, so validation and the custom attribute reset are the same for both
    // forms.
    return dbLoad(null, null);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(ResultSet, List)
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException {
    // These guards throw TresosDBException instead of queueing an error, so the deprecated
    // constructors fail at once for an entity that has no id or database.
    if (this.m_dbId < 0) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (this.m_tresosDB == null) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER,
                                   "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The entity has no single attributes, so the only state reset here is the cached custom
    // attributes, under the accessor lock. References load lazily through the dbLoad methods
    // further down.
    synchronized (accessor) {
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Fills all twelve references. Each call is a no-op once the loaded flag of its reference is
    // set for the class. Among entities loaded together, the first one therefore runs the
    // class-wide queries and the others return at once.
    dbLoadContextComponent(false);
    dbLoadContextPort(false);
    dbLoadTargetDataPrototype(false);
    dbLoadContextComposition(false);
    dbLoadEndToEndProtectionVariablePrototypeOfSender(false);
    dbLoadEndToEndProtectionVariablePrototypeOfReceiver(false);
    dbLoadSenderReceiverToSignalGroupMapping(false);
    dbLoadSenderReceiverToSignalMapping(false);
    dbLoadSwcToSwcSignal(false);
    dbLoadSenderReceiverCompositeElementToSignalMapping(false);
    dbLoadSignalServiceTranslationEventProps(false);
    dbLoadPortElementToCommunicationResourceMapping(false);

  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Only a stored entity, with a database set and a non-negative id, is saved; a transient one
    // is ignored without an error. Passing null makes the full form fall back to m_tresosDB.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException  {
    // Saves into the given database, or the current one when null, requesting both the row and the
    // references.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB tresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // While the inherited m_dbLoop flag is set, the method returns at once without any check or
    // write.
    if (m_dbLoop) {
      return;
    }
    // An entity stored in one database cannot be saved into a different one. A transient entity
    // (negative id) may switch databases.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER,
      "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
    // rejected as an invalid parameter.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER,
                                   "refs is not set");
    }
    // Saving an already stored entity into a named database has work only for an association-only
    // save. Any other refs value returns before a transaction is opened.
    if (tresosDB != null && m_dbId >= 0) {
      if (refs != DB_SAVE_ASSOCIATIONS) {
        return;
      }
    }
    // From here on, tresosDB is the target and m_tresosDB equals it, so the per-reference writes
    // below use the same database.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The owning parent, found through the parent-like references, must live in the same database.
    // A new entity with no parent passes this check. Finding the parent may run the class-wide
    // parent loads.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException (TresosDBException.CODE_DATABASE,
                                   "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun only when none is open. Nested saves then join the caller's
    // transaction, and only the outermost call commits.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Association-only save. The row must already exist because every reference writes against
      // m_dbId; each dbSave method writes only what is not yet recorded.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException (TresosDBException.CODE_STATE,
          "Entity is not persistent");
        }
        dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
        dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
        dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
        dbSaveEndToEndProtectionVariablePrototypeOfSender(DB_SAVE_ASSOCIATIONS);
        dbSaveEndToEndProtectionVariablePrototypeOfReceiver(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderReceiverToSignalMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcToSwcSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderReceiverCompositeElementToSignalMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSignalServiceTranslationEventProps(DB_SAVE_ASSOCIATIONS);
        dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);

      } else {
        // A full save inserts a row only for an entity that is not stored yet. A stored entity
        // saved this way writes nothing in this branch, and only the transaction is opened and
        // committed.
        if (m_dbId < 0) {
          // SingleAttributes
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_insertSingleAttributes");
          try {
            // The insert names no columns, so the new row holds just its generated id. The
            // reference columns are filled by the update statements of the single-reference
            // setters.
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_insertSingleAttributes",
                 accessor.createInsertRow("SYS2_VariableDataPrototypeInSystemInstanceRef", null, new String[0]));
            }
            // Exactly one inserted row is expected. Otherwise the error is queued and the method
            // returns before commit, and the finally block rolls back the transaction this call
            // opened.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id must be read before custom attributes are saved and the entity is
            // cached, because both use it.
            m_dbId = accessor.queryId();
          } catch (TresosDBException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          // Caching the entity right after insert lets loads in the same transaction find this
          // object instead of building a second one.
          accessor.getPersistentEntityCache().addEntity(this);

          // References are written only when refs includes DB_SAVE_ASSOCIATIONS. They come after
          // the insert because link rows and column updates need the new id.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
            dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
            dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveEndToEndProtectionVariablePrototypeOfSender(DB_SAVE_ASSOCIATIONS);
            dbSaveEndToEndProtectionVariablePrototypeOfReceiver(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderReceiverToSignalMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcToSwcSignal(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderReceiverCompositeElementToSignalMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSignalServiceTranslationEventProps(DB_SAVE_ASSOCIATIONS);
            dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);

          }
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      // If this call opened the transaction and it is still open here, commit was not reached
      // because of an exception or early return, so the work is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a transient entity does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // Each reference is cleared first, deleting link rows or nulling columns. Clearing a set
    // parent-like reference goes through its dbUnset method, which calls dbDelete again. The field
    // is nulled before that call, so the nested unsetAll of the same reference returns at once,
    // and the nested call completes the whole delete.
    unsetAllContextComponent();
    unsetAllContextPort();
    unsetAllTargetDataPrototype();
    unsetAllContextComposition();
    unsetAllEndToEndProtectionVariablePrototypeOfSender();
    unsetAllEndToEndProtectionVariablePrototypeOfReceiver();
    unsetAllSenderReceiverToSignalGroupMapping();
    unsetAllSenderReceiverToSignalMapping();
    unsetAllSwcToSwcSignal();
    unsetAllSenderReceiverCompositeElementToSignalMapping();
    unsetAllSignalServiceTranslationEventProps();
    unsetAllPortElementToCommunicationResourceMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before, and outside, the transaction opened below.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    // Same transaction pattern as dbSave: join an open transaction, or open and commit one.
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        // A statement that deletes by ID, built once and then reused by name.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_removeSingleAttributes",
             accessor.deleteRowById("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID"));
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException exception) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException exception) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // The cache entry is dropped even when the row delete failed, so later loads of this id build
    // a new object.
    accessor.getPersistentEntityCache().removeEntity(this);

    // remove object reference
    this.m_tresosDB = null;
    // A negative id and a null database mark the object transient again; a later dbSave with a
    // database would insert a new row.
    this.m_dbId = -1;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // A shared factory instance. It also supplies the model type used to look up custom attribute
    // definitions at the end of this class.
    return TresosDBFactory.getInstance();
  }

  /**
   * Ordered set of context components; null means not loaded yet. Each access path calls
   * dbLoadContextComponent first, which replaces null with an empty or loaded set, so later code
   * can rely on a non-null set.
   */
  private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;

  /**
   * Replaces the whole set by removing each current element and then adding each new one, so every
   * change goes through the same row writes as the public add and remove. A null argument only
   * clears. Duplicates in the input are added once.
   */
  protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents) {
    Set<? extends ISwComponentPrototype> entities = getContextComponents();
    if (entities != null) {
      // Copy first, because the getter returns a view of the live set, which
      // removeContextComponent shrinks during the loop.
      for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
        removeContextComponent(entity);
      }
    }
    if (contextComponents != null) {
      for (ISwComponentPrototype entity : contextComponents) {
        addContextComponent(entity);
      }
    }
  }

  /**
   * Returns the live internal set itself, cast through Object to the concrete element type. It
   * runs the same load and dangling check as the public getter.
   */
  protected LinkedHashSet<SwComponentPrototype> getContextComponents_() {
    dbLoadContextComponent(false);
    checkContextComponent();
    Object result = m_contextComponents;
    return (LinkedHashSet<SwComponentPrototype>) result;
  }

  /**
   * Add context component
   * 
   * @param contextComponent the context component
   * @throws TresosDBException Operation failed
   */
  @Override
  public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
    // Null is rejected by the assertion. Adding an element that is already present does nothing.
    // The database check runs before the set changes, so a rejected element never enters it.
    Assert.assertNotNull("contextComponent", contextComponent);
    dbLoadContextComponent(false);
    if (m_contextComponents.contains(contextComponent)) {
      return;
    }
    checkAddContextComponent(contextComponent);
    m_contextComponents.add(contextComponent);
    // The link row is written only when this entity is stored. For a transient entity the element
    // stays in memory until dbSaveContextComponent writes it.
    dbSetContextComponent(contextComponent);
  }

  /**
   * Rejects an element from a different database than this entity. If either side has no database
   * yet, the check passes.
   */
  private void checkAddContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
    if (dbGetTresosDB() != null && contextComponent.dbGetTresosDB() != null && dbGetTresosDB() != contextComponent.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes context component
   * 
   * @param contextComponent the context component
   * @throws TresosDBException Operation failed
   */
  @Override
  public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
    // Removing an absent element does nothing. Otherwise the set shrinks first and then the link
    // row is deleted.
    Assert.assertNotNull("contextComponent", contextComponent);
    dbLoadContextComponent(false);
    if (!m_contextComponents.contains(contextComponent)) {
      return;
    }
    m_contextComponents.remove(contextComponent);
    dbUnsetContextComponent(contextComponent);
  }

  /**
   * Detaches the set so the field becomes null, deletes every link row of this id in one
   * statement, and forgets which elements had rows. The next read finds the loaded flag set and
   * starts from an empty set.
   */
  protected void unsetAllContextComponent() throws TresosDBException {
    Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
    m_contextComponents = null;
    dbUnsetContextComponent(contextComponents);
  }

  /**
   * Returns all context components
   * 
   * @return immutable set of context components (never <code>null</code>)
   */
  @Override
  public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException {
    dbLoadContextComponent(false);
    checkContextComponent();
    // Dangling members are purged before the read-only view is made, so for a stored entity the
    // view holds only stored components.
    return Collections.unmodifiableSet(m_contextComponents);
  }

  /**
   * Runs only for a stored entity. Members whose own row is gone are collected first and removed
   * afterwards, because removing inside the loop would break the iteration; their link rows are
   * then deleted in one statement.
   */
  private void checkContextComponent() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<ISwComponentPrototype> dangling = null;
      for (ISwComponentPrototype contextComponent : m_contextComponents) {
        if (!contextComponent.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<ISwComponentPrototype> ();
          }
          dangling.add(contextComponent);
        }
      }
      if (dangling != null) {
        // Field and database are changed together, so the set and the tracking set stay in step.
        m_contextComponents.removeAll(dangling);
        dbUnsetContextComponents_Dangling(dangling);
      }
    }
  }

  /**
   * Determine if reference contextComponent is optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isContextComponentOptional() {
    // Context components are optional: an empty set is a valid state.
    return true;
  }

  /**
   * Wrapper used by the add path; it requests a full save.
   */
  private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
    dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
  }

  /**
   * Components that already have a link row for this entity. It keeps a repeated save from
   * inserting the same pair twice and lets unset skip elements that never had a row. It is filled
   * on insert and by the class-wide load.
   */
  private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<ISwComponentPrototype>(4);

  /**
   * For a stored entity, inserts the pair (this id, component id) unless the pair is already
   * recorded. The component must be stored too; otherwise TresosDBException is thrown with a
   * message naming this reference and entity path. Insert failures are queued and leave the pair
   * unrecorded, so the next save tries again.
   */
  private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!contextComponent.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableDataPrototypeInSystemInstanceRef", "contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
        }
        if (!m_dbIsSetContextComponents.contains(contextComponent)) {
          long otherId = contextComponent.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextComponent");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextComponent",
                 accessor.createInsertRow("REF2_VariableDataPrototypeInSystemInstanceRef_contextComponent", null, new String[] {"ID", "VariableDataPrototypeInSystemInstanceRef_ContextComponent_ID"}));
            }
            // Parameters follow the column list given to createInsertRow: owner ID first, then the
            // component id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the insert returned, so a pair in the tracking set always had
            // its insert executed.
            m_dbIsSetContextComponents.add(contextComponent);
          } catch (SQLException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
          } catch (TresosDBException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetContextComponent(ISwComponentPrototype contextComponent) {
    // The row is deleted only when both sides are stored and a row was recorded. A transient
    // entity or component has no row to remove.
    if (dbIsPersistent() && contextComponent.dbIsPersistent() && m_dbIsSetContextComponents.contains(contextComponent)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbUnSetContextComponent");
        try {
          if (query == null) {
              query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbUnSetContextComponent",
            accessor.deleteRowById2("REF2_VariableDataPrototypeInSystemInstanceRef_contextComponent", "ID", "VariableDataPrototypeInSystemInstanceRef_ContextComponent_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, contextComponent.dbGetId());

          dbExecuteUpdate(query);
        } catch (SQLException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
    // The tracking entry is dropped in every case, even when no delete ran, so the tracking set
    // stays a subset of the current members.
    m_dbIsSetContextComponents.remove(contextComponent);
  }

  /**
   * Deletes dangling link rows of this entity in one execution. The statement is built from the
   * link table, its two id columns and the ID column of SWC2_SwComponentPrototype, and binds only
   * this entity's id. The given set is then removed from the tracking set whatever the outcome.
   */
  private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling",
              accessor.deleteRowByExclusionSelect("REF2_VariableDataPrototypeInSystemInstanceRef_contextComponent", "ID", "VariableDataPrototypeInSystemInstanceRef_ContextComponent_ID", "SWC2_SwComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
    m_dbIsSetContextComponents.removeAll(dangling);
  }

  /**
   * Deletes every link row with this entity's id, whichever components they hold, then forgets the
   * given components. A null set, meaning never loaded, only skips the forgetting step.
   */
  private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbUnSetAllContextComponent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbUnSetAllContextComponent",
              accessor.deleteRowById("REF2_VariableDataPrototypeInSystemInstanceRef_contextComponent", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
    if (contextComponents != null) {
      for (ISwComponentPrototype contextComponent : contextComponents) {
        m_dbIsSetContextComponents.remove(contextComponent);
      }
    }
  }

  /**
   * Loads the context components of every stored instance in one join and distributes them by
   * referring id, under cache flag 0. With recurse false and the flag set, it only makes sure this
   * instance has a set. With recurse true, this instance's set is cleared and the query runs again
   * with recursive component loading.
   */
  protected void dbLoadContextComponent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_contextComponents == null) {
              m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
            }
            return;
          }

          // Clears only this instance's set before the reload; other instances receive the rows
          // appended to their sets below.
          m_contextComponents = null;
        }
        // Columns read for each component besides its id; the join adds the referring id as the
        // last column, which dbClassLoad reads.
        List<String> dbLoadAttributesContextComponent = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadContextComponent");
        try {
          if (query == null) {
            // Joins SWC2_SwComponentPrototype with the link table: the component ID matches the
            // link's component column, and the link's ID column names the referrer.
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadContextComponent",
              accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_VariableDataPrototypeInSystemInstanceRef_contextComponent", "ID", "VariableDataPrototypeInSystemInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));
          }
          List <Pair <Long,ISwComponentPrototype> > referencedIds = new ArrayList <Pair <Long,ISwComponentPrototype> > ();
          // Fills referencedIds with (referrer id, component) pairs; errors inside it are queued,
          // and an empty list leaves every set as it was.
          SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);
          // Whether the one class-wide load of this entity type has been tried during this pass.
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, ISwComponentPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // A referrer missing from the cache triggers one load of all instances, so a miss does
            // not cost a query per row. Example: rows for referrers 7, 7 and 9 with 9 uncached run
            // the class load once; if 9 is still missing, its pairs are dropped.
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // Each pair adds the component to its referrer's set and records the link row as
            // existing, so a later save does not insert it again.
            if (other != null) {
              if (((VariableDataPrototypeInSystemInstanceRef)other).m_contextComponents == null) {
                ((VariableDataPrototypeInSystemInstanceRef)other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
              }
              ((VariableDataPrototypeInSystemInstanceRef)other).m_contextComponents.add(referencedId.getLast());
              ((VariableDataPrototypeInSystemInstanceRef)other).m_dbIsSetContextComponents.add(referencedId.getLast());
            }
          }
          // Set only after the query succeeded; on error the flag stays clear and the next access
          // tries again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }

    // Guarantees a non-null set for this instance, even when it is transient or no rows refer to
    // it.
    if (m_contextComponents == null) {
      m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
    }
  }

  /**
   * Writes a link row for each component not yet recorded. A null set means nothing was loaded or
   * added, so an empty set is installed instead.
   */
  protected void dbSaveContextComponent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_contextComponents != null) {
        for (ISwComponentPrototype o : m_contextComponents) {
          dbSetContextComponent(o, ref);
        }
      } else {
        m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
      }
    }
  }

  /**
   * Single port reference, kept in a column of this entity's own row. It is the only reference
   * that reports itself as mandatory.
   */
  private IPortPrototype m_contextPort = null;

  /**
   * Protected alias that routes to the public setter with its checks and column write.
   */
  protected void setContextPort_(IPortPrototype contextPort) {
    setContextPort(contextPort);
  }

  /**
   * Loads, drops a dangling port, then casts to the concrete port class.
   */
  protected AbstractPortPrototype getContextPort_() {
    dbLoadContextPort(false);
    checkContextPort();
    Object result = m_contextPort;
    return (AbstractPortPrototype) result;
  }

  /**
   * Sets context port
   * 
   * @param contextPort the context port or <code>null</code> to unset current
   *                    context port
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setContextPort(IPortPrototype contextPort) throws TresosDBException {
    // Loading first makes the comparison use the stored value, and setting the same object is a
    // no-op. The old column is cleared before the new one is written, because dbSetContextPort
    // writes only while m_dbIsSetContextPort is false. Example: going from port A to B writes
    // NULL, clears the flag, then writes B's id and sets the flag.
    dbLoadContextPort(false);
    if (this.m_contextPort == contextPort) {
      return;
    }
    checkSetContextPort(contextPort);
    if (this.m_contextPort != null) {
      dbUnsetContextPort(this.m_contextPort);
    }
    this.m_contextPort = contextPort;
    if (this.m_contextPort != null) {
      dbSetContextPort(this.m_contextPort);
    }
  }

  /**
   * Null always passes. A port from another database is rejected; one without a database is
   * accepted.
   */
  private void checkSetContextPort(IPortPrototype contextPort) throws TresosDBException {
    if (contextPort == null) {
      return;
    }
    if (dbGetTresosDB() != null && contextPort.dbGetTresosDB() != null && dbGetTresosDB() != contextPort.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clearing means setting null, which also nulls the column of a stored entity.
   */
  protected void unsetAllContextPort() throws TresosDBException {
    setContextPort(null);
  }

  /**
   * Returns the context port
   * 
   * @return context port or <code>null</code> if not set
   */
  @Override
  public IPortPrototype getContextPort() throws TresosDBException {
    dbLoadContextPort(false);
    // A port whose row is gone is cleared, column included, so a stored entity never returns a
    // dangling port.
    checkContextPort();
    return m_contextPort;
  }

  /**
   * Returns the context port
   * 
   * @return context port (never <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute contextPort
   */
  @Override
  public IPortPrototype getValidContextPort() throws TresosDBException {
    // Throws instead of returning null; the mandatory flag of the reference is not consulted here.
    if (!isContextPortValid()) {
      throw newInvalidQueryException("ContextPort");
    }
    return getContextPort();
  }

  /**
   * Determine if context port is set
   * 
   * @return {@code true} if context port is set, {@code false} if context port
   *         is not set
   */
  @Override
  public boolean isContextPortValid() throws TresosDBException {
    dbLoadContextPort(false);
    checkContextPort();
    return m_contextPort != null;
  }

  /**
   * Determine if reference contextPort is optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isContextPortOptional() {
    // contextPort is the one reference that answers false here; all other references in this class
    // answer true.
    return false;
  }

  /**
   * Clears through setContextPort(null), so the column is nulled too and not just the field.
   */
  private void checkContextPort() throws TresosDBException {
    if (dbIsPersistent() && m_contextPort != null && !m_contextPort.dbIsPersistent()) {
      setContextPort(null);
    }
  }

  private void dbSetContextPort(IPortPrototype contextPort) throws TresosDBException {
    dbSetContextPort(contextPort, DB_SAVE_BOTH);
  }

  /**
   * True when the column is known to hold the current port's id, either from a write or from the
   * class-wide load.
   */
  private boolean m_dbIsSetContextPort = false;

  /**
   * Updates this entity's row so the port column holds the port's id. It runs only for a stored
   * entity and only while the flag is false. A port that is not stored makes it throw
   * TresosDBException. Update errors are queued and leave the flag false, so the next save
   * retries.
   */
  private void dbSetContextPort(IPortPrototype contextPort, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!contextPort.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableDataPrototypeInSystemInstanceRef", "contextPort", getNearestIdentifiableAsPath(), "IPortPrototype"));
        }
        if (!m_dbIsSetContextPort) {
          long otherId = contextPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextPort");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextPort",
                 accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"VariableDataPrototypeInSystemInstanceRef_ContextPort_ID"}));
            }
            // Update parameters: the new column value first, then the row id.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetContextPort = true;
          } catch (SQLException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
          } catch (TresosDBException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes NULL into the port column, using the same named statement as the setter with a NULL
   * value. The flag is cleared in every case, so the next set writes again.
   */
  private void dbUnsetContextPort(IPortPrototype contextPort) {
    if (dbIsPersistent() && m_dbIsSetContextPort) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextPort",
              accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"VariableDataPrototypeInSystemInstanceRef_ContextPort_ID"}));
          }
          // java.sql.Types.INTEGER is the SQL type given for the NULL id.
          query.setNull(1,java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
    m_dbIsSetContextPort = false;
  }

  /**
   * Loads the port of every stored instance in one join of SWC2_PortPrototype with this entity's
   * table, under cache flag 1. The PortPrototype_Type column name and mayBeUnconnected are passed
   * to the join as well. Without recurse, an already loaded class returns at once.
   */
  protected void dbLoadContextPort(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }

        List<String> dbLoadAttributesContextPort = Arrays.asList(new String[] {"category", "uuid", "shortName", "mayBeUnconnected"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadContextPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadContextPort",
              accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_ContextPort_ID", dbLoadAttributesContextPort.toArray(new String[dbLoadAttributesContextPort.size()])));
          }
          List <Pair <Long,IPortPrototype> > referencedIds = new ArrayList <Pair <Long,IPortPrototype> > ();
          AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesContextPort, recurse, referencedIds);
          // This instance's port is cleared before the pairs are applied, so it ends up null when
          // no row refers to it. Other instances keep their field unless a row names them.
          m_contextPort = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, IPortPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // instanceof also filters out null, so referrers still missing after the class load
            // are skipped.
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_contextPort = referencedId.getLast();
              ((VariableDataPrototypeInSystemInstanceRef)other).m_dbIsSetContextPort = true;
            }
          }
          // Flag 1 is set only when the query succeeded; a queued failure leaves it clear for a
          // retry.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Writes the column only when a port is set. The write flag keeps a second save from repeating
   * the update.
   */
  protected void dbSaveContextPort(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_contextPort != null) {
      dbSetContextPort(m_contextPort, ref);
    }
  }

  /**
   * Target data prototype, handled like the context port: a column in this entity's row plus a
   * write flag. It is loaded under cache flag 2.
   */
  private IVariableDataPrototype m_targetDataPrototype = null;

  /**
   * Protected alias for the public setter.
   */
  protected void setTargetDataPrototype_(IVariableDataPrototype targetDataPrototype) {
    setTargetDataPrototype(targetDataPrototype);
  }

  /**
   * Same load and dangling check as the public getter, then a cast to the concrete prototype
   * class.
   */
  protected VariableDataPrototype getTargetDataPrototype_() {
    dbLoadTargetDataPrototype(false);
    checkTargetDataPrototype();
    Object result = m_targetDataPrototype;
    return (VariableDataPrototype) result;
  }

  /**
   * Sets target data prototype
   * 
   * @param targetDataPrototype the target data prototype or <code>null</code> to
   *                            unset current target data prototype
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setTargetDataPrototype(IVariableDataPrototype targetDataPrototype) throws TresosDBException {
    // Clears the old column before writing the new one, so the write flag is false when
    // dbSetTargetDataPrototype checks it. Passing the current value does nothing.
    dbLoadTargetDataPrototype(false);
    if (this.m_targetDataPrototype == targetDataPrototype) {
      return;
    }
    checkSetTargetDataPrototype(targetDataPrototype);
    if (this.m_targetDataPrototype != null) {
      dbUnsetTargetDataPrototype(this.m_targetDataPrototype);
    }
    this.m_targetDataPrototype = targetDataPrototype;
    if (this.m_targetDataPrototype != null) {
      dbSetTargetDataPrototype(this.m_targetDataPrototype);
    }
  }

  /**
   * Null skips the check, and a prototype without a database is accepted. Only a prototype bound
   * to a different database is rejected.
   */
  private void checkSetTargetDataPrototype(IVariableDataPrototype targetDataPrototype) throws TresosDBException {
    if (targetDataPrototype == null) {
      return;
    }
    if (dbGetTresosDB() != null && targetDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetDataPrototype.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; it nulls the target column of a stored entity.
   */
  protected void unsetAllTargetDataPrototype() throws TresosDBException {
    setTargetDataPrototype(null);
  }

  /**
   * Returns the target data prototype
   * 
   * @return target data prototype or <code>null</code> if not set
   */
  @Override
  public IVariableDataPrototype getTargetDataPrototype() throws TresosDBException {
    dbLoadTargetDataPrototype(false);
    // A target whose row is gone is cleared here, together with its column, before the value is
    // returned.
    checkTargetDataPrototype();
    return m_targetDataPrototype;
  }

  /**
   * Returns the target data prototype
   * 
   * @return target data prototype (never <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute target data prototype
   */
  @Override
  public IVariableDataPrototype getValidTargetDataPrototype() throws TresosDBException {
    // Throws instead of returning null when no target is set or the target turned out dangling.
    if (!isTargetDataPrototypeValid()) {
      throw newInvalidQueryException("TargetDataPrototype");
    }
    return getTargetDataPrototype();
  }

  /**
   * Determine if target data prototype is set
   * 
   * @return {@code true} if target data prototype is set, {@code false} if target
   *         data prototype is not set
   */
  @Override
  public boolean isTargetDataPrototypeValid() throws TresosDBException {
    dbLoadTargetDataPrototype(false);
    checkTargetDataPrototype();
    return m_targetDataPrototype != null;
  }

  /**
   * Determine if reference targetDataPrototype is optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isTargetDataPrototypeOptional() {
    return true;
  }

  /**
   * Clears through the public setter so the column write and flag reset happen too.
   */
  private void checkTargetDataPrototype() throws TresosDBException {
    if (dbIsPersistent() && m_targetDataPrototype != null && !m_targetDataPrototype.dbIsPersistent()) {
      setTargetDataPrototype(null);
    }
  }

  private void dbSetTargetDataPrototype(IVariableDataPrototype targetDataPrototype) throws TresosDBException {
    dbSetTargetDataPrototype(targetDataPrototype, DB_SAVE_BOTH);
  }

  /**
   * True once the column holds the current target's id.
   */
  private boolean m_dbIsSetTargetDataPrototype = false;

  /**
   * Column update for a stored entity. The prototype must be stored too, or TresosDBException is
   * thrown. Failures are queued and leave the flag false.
   */
  private void dbSetTargetDataPrototype(IVariableDataPrototype targetDataPrototype, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!targetDataPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableDataPrototypeInSystemInstanceRef", "targetDataPrototype", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
        }
        if (!m_dbIsSetTargetDataPrototype) {
          long otherId = targetDataPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetTargetDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetTargetDataPrototype",
                 accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"VariableDataPrototypeInSystemInstanceRef_TargetDataPrototype_ID"}));
            }
            // Parameter order matches createUpdateRow: the column value first, then the ID used to
            // pick the row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTargetDataPrototype = true;
          } catch (SQLException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
          } catch (TresosDBException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Nulls the target column when a value was written, then always clears the flag.
   */
  private void dbUnsetTargetDataPrototype(IVariableDataPrototype targetDataPrototype) {
    if (dbIsPersistent() && m_dbIsSetTargetDataPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetTargetDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetTargetDataPrototype",
              accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"VariableDataPrototypeInSystemInstanceRef_TargetDataPrototype_ID"}));
          }
          query.setNull(1,java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
    m_dbIsSetTargetDataPrototype = false;
  }

  /**
   * Class-wide load under cache flag 2. It joins the SWC2_AutosarDataPrototype table, with its
   * AutosarDataPrototype_Type column, on the target column, and the rows are built by
   * VariableDataPrototype's loader.
   */
  protected void dbLoadTargetDataPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }

        List<String> dbLoadAttributesTargetDataPrototype = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadTargetDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadTargetDataPrototype",
              accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_TargetDataPrototype_ID", dbLoadAttributesTargetDataPrototype.toArray(new String[dbLoadAttributesTargetDataPrototype.size()])));
          }
          List <Pair <Long,IVariableDataPrototype> > referencedIds = new ArrayList <Pair <Long,IVariableDataPrototype> > ();
          VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesTargetDataPrototype, recurse, referencedIds);
          // Reset so an instance without a matching row reads as unset.
          m_targetDataPrototype = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, IVariableDataPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // Assigns the target and marks the column as written, so the next save does not update
            // it again.
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_targetDataPrototype = referencedId.getLast();
              ((VariableDataPrototypeInSystemInstanceRef)other).m_dbIsSetTargetDataPrototype = true;
            }
          }
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Writes the column only when a target is set and no write is recorded yet.
   */
  protected void dbSaveTargetDataPrototype(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_targetDataPrototype != null) {
      dbSetTargetDataPrototype(m_targetDataPrototype, ref);
    }
  }

  /**
   * Optional root composition reference. It is stored in its own column, loaded under cache flag
   * 3, and is the last of the four plain references.
   */
  private IRootSwCompositionPrototype m_contextComposition = null;

  /**
   * Protected alias for the public setter.
   */
  protected void setContextComposition_(IRootSwCompositionPrototype contextComposition) {
    setContextComposition(contextComposition);
  }

  /**
   * Loads, drops a dangling composition, then casts to the concrete class.
   */
  protected RootSwCompositionPrototype getContextComposition_() {
    dbLoadContextComposition(false);
    checkContextComposition();
    Object result = m_contextComposition;
    return (RootSwCompositionPrototype) result;
  }

  /**
   * Sets context composition
   * 
   * @param contextComposition the context composition or <code>null</code> to
   *                           unset current context composition
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
    // Same order as the other single references: clear the old column, assign, then write the new
    // id.
    dbLoadContextComposition(false);
    if (this.m_contextComposition == contextComposition) {
      return;
    }
    checkSetContextComposition(contextComposition);
    if (this.m_contextComposition != null) {
      dbUnsetContextComposition(this.m_contextComposition);
    }
    this.m_contextComposition = contextComposition;
    if (this.m_contextComposition != null) {
      dbSetContextComposition(this.m_contextComposition);
    }
  }

  /**
   * Null passes. A composition whose database differs from this entity's is rejected.
   */
  private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
    if (contextComposition == null) {
      return;
    }
    if (dbGetTresosDB() != null && contextComposition.dbGetTresosDB() != null && dbGetTresosDB() != contextComposition.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clearing runs through the public setter, which also nulls the column.
   */
  protected void unsetAllContextComposition() throws TresosDBException {
    setContextComposition(null);
  }

  /**
   * Returns the context composition
   * 
   * @return context composition or <code>null</code> if not set
   */
  @Override
  public IRootSwCompositionPrototype getContextComposition() throws TresosDBException {
    dbLoadContextComposition(false);
    // A composition that is no longer stored is cleared before the value is returned.
    checkContextComposition();
    return m_contextComposition;
  }

  /**
   * Returns the context composition
   * 
   * @return context composition (never <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute context composition
   */
  @Override
  public IRootSwCompositionPrototype getValidContextComposition() throws TresosDBException {
    // Fails with an invalid-query exception when no composition is set.
    if (!isContextCompositionValid()) {
      throw newInvalidQueryException("ContextComposition");
    }
    return getContextComposition();
  }

  /**
   * Determine if context composition is set
   * 
   * @return {@code true} if context composition is set, {@code false} if
   *         context composition is not set
   */
  @Override
  public boolean isContextCompositionValid() throws TresosDBException {
    dbLoadContextComposition(false);
    checkContextComposition();
    return m_contextComposition != null;
  }

  /**
   * Determine if reference contextComposition is optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isContextCompositionOptional() {
    return true;
  }

  /**
   * Runs only for a stored entity, where a composition whose row is gone is cleared through the
   * setter.
   */
  private void checkContextComposition() throws TresosDBException {
    if (dbIsPersistent() && m_contextComposition != null && !m_contextComposition.dbIsPersistent()) {
      setContextComposition(null);
    }
  }

  private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
    dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
  }

  /**
   * True once the composition column holds the current value.
   */
  private boolean m_dbIsSetContextComposition = false;

  /**
   * Writes the composition's id into this entity's row; the composition must already be stored.
   */
  private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!contextComposition.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableDataPrototypeInSystemInstanceRef", "contextComposition", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
        }
        if (!m_dbIsSetContextComposition) {
          long otherId = contextComposition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextComposition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextComposition",
                 accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"VariableDataPrototypeInSystemInstanceRef_ContextComposition_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetContextComposition = true;
          } catch (SQLException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
          } catch (TresosDBException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes NULL into the composition column if a value was written, then clears the flag.
   */
  private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition) {
    if (dbIsPersistent() && m_dbIsSetContextComposition) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextComposition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbSetContextComposition",
              accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"VariableDataPrototypeInSystemInstanceRef_ContextComposition_ID"}));
          }
          query.setNull(1,java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
    m_dbIsSetContextComposition = false;
  }

  /**
   * Class-wide load under cache flag 3, joining SYS2_RootSwCompositionPrototype on the composition
   * column of this entity's table.
   */
  protected void dbLoadContextComposition(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          return;
        }

        List<String> dbLoadAttributesContextComposition = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadContextComposition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadContextComposition",
              accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_ContextComposition_ID", dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()])));
          }
          List <Pair <Long,IRootSwCompositionPrototype> > referencedIds = new ArrayList <Pair <Long,IRootSwCompositionPrototype> > ();
          RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition, recurse, referencedIds);
          // Reset first, so an instance not named by any row reads as having no composition.
          m_contextComposition = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // Assigns the composition and marks its column as written for the referring instance.
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_contextComposition = referencedId.getLast();
              ((VariableDataPrototypeInSystemInstanceRef)other).m_dbIsSetContextComposition = true;
            }
          }
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Writes the column only when a composition is set and not yet recorded.
   */
  protected void dbSaveContextComposition(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_contextComposition != null) {
      dbSetContextComposition(m_contextComposition, ref);
    }
  }

  /**
   * First of eight parent-like references. modelGetParent returns the first non-null one in field
   * order, and clearing a set one deletes this entity. It is loaded under cache flag 4, and unlike
   * the plain references it keeps no write flag.
   */
  private IEndToEndProtectionVariablePrototype m_endToEndProtectionVariablePrototypeOfSender = null;

  /**
   * Protected alias for the public setter.
   */
  protected void setEndToEndProtectionVariablePrototypeOfSender_(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfSender) {
    setEndToEndProtectionVariablePrototypeOfSender(endToEndProtectionVariablePrototypeOfSender);
  }

  /**
   * Parent-like references have no dangling check; the getter only loads.
   */
  protected EndToEndProtectionVariablePrototype getEndToEndProtectionVariablePrototypeOfSender_() {
    dbLoadEndToEndProtectionVariablePrototypeOfSender(false);
    Object result = m_endToEndProtectionVariablePrototypeOfSender;
    return (EndToEndProtectionVariablePrototype) result;
  }

  /**
   * Sets end to end protection variable prototype of sender
   * 
   * @param endToEndProtectionVariablePrototypeOfSender the end to end
   *           protection variable prototype of sender or <code>null</code> to
   *           unset current end to end protection variable prototype of sender
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setEndToEndProtectionVariablePrototypeOfSender(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfSender) throws TresosDBException {
    // Validation runs only in this public path, and the non-recursive form skips it. Setting the
    // current value is a no-op.
    dbLoadEndToEndProtectionVariablePrototypeOfSender(false);
    if (this.m_endToEndProtectionVariablePrototypeOfSender == endToEndProtectionVariablePrototypeOfSender) {
      return;
    }
    checkSetEndToEndProtectionVariablePrototypeOfSender(endToEndProtectionVariablePrototypeOfSender);
    nonRecursiveSetEndToEndProtectionVariablePrototypeOfSender(endToEndProtectionVariablePrototypeOfSender);
  }

  /**
   * Keeps both sides of the sender link consistent without either side calling back into the
   * other's public setter. The old prototype is told it has no sender. A null value clears the
   * field, deletes this entity and drops its database. Otherwise the new prototype's current
   * sender is detached, this entity becomes its sender, adopts its database and writes the link.
   */
  public void nonRecursiveSetEndToEndProtectionVariablePrototypeOfSender(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfSender) throws TresosDBException {
    dbLoadEndToEndProtectionVariablePrototypeOfSender(false);
    if (this.m_endToEndProtectionVariablePrototypeOfSender == endToEndProtectionVariablePrototypeOfSender) {
      return;
    }
    IEndToEndProtectionVariablePrototype old = m_endToEndProtectionVariablePrototypeOfSender;
    // The old prototype is told through its own non-recursive method, so it does not call back
    // into this setter.
    if (old instanceof EndToEndProtectionVariablePrototype) {
      ((EndToEndProtectionVariablePrototype)old).nonRecursiveSetSender(null);
    }
    // Null means detaching from the parent: dbUnset deletes this entity, and the database is then
    // dropped, so the entity ends up transient.
    if (endToEndProtectionVariablePrototypeOfSender == null) {
      this.m_endToEndProtectionVariablePrototypeOfSender = null;
      dbUnsetEndToEndProtectionVariablePrototypeOfSender(old);
      dbSetTresosDB(null);
    }
    this.m_endToEndProtectionVariablePrototypeOfSender = endToEndProtectionVariablePrototypeOfSender;
    if (this.m_endToEndProtectionVariablePrototypeOfSender != null) {
      // A prototype has one sender, so the entity holding it loses the link first. Example: if ref
      // R1 is the sender of P and R2 is set to P, R1's field is nulled and R1 is deleted, and then
      // P's sender becomes R2.
      if (this.m_endToEndProtectionVariablePrototypeOfSender.getSender() instanceof VariableDataPrototypeInSystemInstanceRef) {
        ((VariableDataPrototypeInSystemInstanceRef) this.m_endToEndProtectionVariablePrototypeOfSender.getSender()).nonRecursiveSetEndToEndProtectionVariablePrototypeOfSender(null);
      }
      if (this.m_endToEndProtectionVariablePrototypeOfSender instanceof EndToEndProtectionVariablePrototype) {
        ((EndToEndProtectionVariablePrototype)this.m_endToEndProtectionVariablePrototypeOfSender).nonRecursiveSetSender(this);
      }
      // The child moves into its parent's database. dbSetTresosDB skips the work when it is
      // already the same one.
      dbSetTresosDB(this.m_endToEndProtectionVariablePrototypeOfSender.dbGetTresosDB());
      dbSetEndToEndProtectionVariablePrototypeOfSender(this.m_endToEndProtectionVariablePrototypeOfSender);
    }
  }

  /**
   * A stored entity must already have a parent before it can be given this parent; a stored entity
   * without any parent is rejected. A parent from a different database is rejected too, and null
   * skips both checks.
   */
  private void checkSetEndToEndProtectionVariablePrototypeOfSender(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfSender) throws TresosDBException {
    if (endToEndProtectionVariablePrototypeOfSender == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && endToEndProtectionVariablePrototypeOfSender.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionVariablePrototypeOfSender.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * dbDelete uses this, which deletes the entity when a sender prototype is set.
   */
  protected void unsetAllEndToEndProtectionVariablePrototypeOfSender() throws TresosDBException {
    setEndToEndProtectionVariablePrototypeOfSender(null);
  }

  /**
   * Returns the end to end protection variable prototype of sender
   * 
   * @return end to end protection variable prototype of sender or
   *         <code>null</code> if not set
   */
  @Override
  public IEndToEndProtectionVariablePrototype getEndToEndProtectionVariablePrototypeOfSender() throws TresosDBException {
    dbLoadEndToEndProtectionVariablePrototypeOfSender(false);
    // The sender prototype, or null; there is no separate dangling check.
    return m_endToEndProtectionVariablePrototypeOfSender;
  }

  /**
   * Returns the end to end protection variable prototype of sender
   * 
   * @return end to end protection variable prototype of sender (never
   *         <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute end to end
   *                             protection variable prototype of sender
   */
  @Override
  public IEndToEndProtectionVariablePrototype getValidEndToEndProtectionVariablePrototypeOfSender() throws TresosDBException {
    // Fails when this entity is not owned through a sender prototype.
    if (!isEndToEndProtectionVariablePrototypeOfSenderValid()) {
      throw newInvalidQueryException("EndToEndProtectionVariablePrototypeOfSender");
    }
    return getEndToEndProtectionVariablePrototypeOfSender();
  }

  /**
   * Determine if end to end protection variable prototype of sender is set
   * 
   * @return {@code true} if end to end protection variable prototype of
   *         sender is set, {@code false} if end to end protection variable
   *         prototype of sender is not set
   */
  @Override
  public boolean isEndToEndProtectionVariablePrototypeOfSenderValid() throws TresosDBException {
    // Loads first, so the answer reflects the stored link the first time it is asked.
    dbLoadEndToEndProtectionVariablePrototypeOfSender(false);
    return m_endToEndProtectionVariablePrototypeOfSender != null;
  }

  /**
   * Determine if reference endToEndProtectionVariablePrototypeOfSender is
   * optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isEndToEndProtectionVariablePrototypeOfSenderOptional() {
    return true;
  }

  private void dbSetEndToEndProtectionVariablePrototypeOfSender(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfSender) throws TresosDBException {
    dbSetEndToEndProtectionVariablePrototypeOfSender(endToEndProtectionVariablePrototypeOfSender, DB_SAVE_BOTH);
  }

  private void dbSetEndToEndProtectionVariablePrototypeOfSender(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfSender, int ref) throws TresosDBException {
  }

  /** Detaching from the owning element deletes this instance ref. */
  private void dbUnsetEndToEndProtectionVariablePrototypeOfSender(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfSender) {
    dbDelete();
  }
  /**
   * Class-wide load under cache flag 4. It joins SWC2_EndToEndProtectionVariablePrototype on the
   * sender column and reads only shortLabel. Each referrer gets only its field set, since these
   * references keep no write flag.
   */
  protected void dbLoadEndToEndProtectionVariablePrototypeOfSender(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 4)) {
          return;
        }

        List<String> dbLoadAttributesEndToEndProtectionVariablePrototypeOfSender = Arrays.asList(new String[] {"shortLabel"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadEndToEndProtectionVariablePrototypeOfSender");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadEndToEndProtectionVariablePrototypeOfSender",
              accessor.createSelectIdsFromJoin("SWC2_EndToEndProtectionVariablePrototype", "ID", null, "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfSender_ID", dbLoadAttributesEndToEndProtectionVariablePrototypeOfSender.toArray(new String[dbLoadAttributesEndToEndProtectionVariablePrototypeOfSender.size()])));
          }
          List <Pair <Long,IEndToEndProtectionVariablePrototype> > referencedIds = new ArrayList <Pair <Long,IEndToEndProtectionVariablePrototype> > ();
          EndToEndProtectionVariablePrototype.dbClassLoadEndToEndProtectionVariablePrototype(m_tresosDB, query, dbLoadAttributesEndToEndProtectionVariablePrototypeOfSender, recurse, referencedIds);
          // Reset first, so an instance named by no row has no sender.
          m_endToEndProtectionVariablePrototypeOfSender = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, IEndToEndProtectionVariablePrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_endToEndProtectionVariablePrototypeOfSender = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 4);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Runs only for a stored entity with a sender set, and passes the save mode on.
   */
  protected void dbSaveEndToEndProtectionVariablePrototypeOfSender(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_endToEndProtectionVariablePrototypeOfSender != null) {
      dbSetEndToEndProtectionVariablePrototypeOfSender(m_endToEndProtectionVariablePrototypeOfSender, ref);
    }
  }

  /**
   * Parent-like reference to an end-to-end prototype that can hold several receivers. It is loaded
   * under cache flag 5.
   */
  private IEndToEndProtectionVariablePrototype m_endToEndProtectionVariablePrototypeOfReceiver = null;

  /**
   * Protected alias for the public setter.
   */
  protected void setEndToEndProtectionVariablePrototypeOfReceiver_(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfReceiver) {
    setEndToEndProtectionVariablePrototypeOfReceiver(endToEndProtectionVariablePrototypeOfReceiver);
  }

  protected EndToEndProtectionVariablePrototype getEndToEndProtectionVariablePrototypeOfReceiver_() {
    dbLoadEndToEndProtectionVariablePrototypeOfReceiver(false);
    Object result = m_endToEndProtectionVariablePrototypeOfReceiver;
    return (EndToEndProtectionVariablePrototype) result;
  }

  /**
   * Sets end to end protection variable prototype of receiver
   * 
   * @param endToEndProtectionVariablePrototypeOfReceiver the end to end
   *           protection variable prototype of receiver or <code>null</code> to
   *           unset current end to end protection variable prototype of receiver
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setEndToEndProtectionVariablePrototypeOfReceiver(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfReceiver) throws TresosDBException {
    // Checks run only in the public path; setting the current value is a no-op.
    dbLoadEndToEndProtectionVariablePrototypeOfReceiver(false);
    if (this.m_endToEndProtectionVariablePrototypeOfReceiver == endToEndProtectionVariablePrototypeOfReceiver) {
      return;
    }
    checkSetEndToEndProtectionVariablePrototypeOfReceiver(endToEndProtectionVariablePrototypeOfReceiver);
    nonRecursiveSetEndToEndProtectionVariablePrototypeOfReceiver(endToEndProtectionVariablePrototypeOfReceiver);
  }

  /**
   * Like the sender variant, except the prototype keeps a collection of receivers. The old
   * prototype removes this entity, the new one adds it, and no other entity has to be detached
   * first. Null deletes this entity and drops its database.
   */
  public void nonRecursiveSetEndToEndProtectionVariablePrototypeOfReceiver(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfReceiver) throws TresosDBException {
    dbLoadEndToEndProtectionVariablePrototypeOfReceiver(false);
    if (this.m_endToEndProtectionVariablePrototypeOfReceiver == endToEndProtectionVariablePrototypeOfReceiver) {
      return;
    }
    IEndToEndProtectionVariablePrototype old = m_endToEndProtectionVariablePrototypeOfReceiver;
    // The removal is non-recursive, so the prototype does not call back into this setter.
    if (old instanceof EndToEndProtectionVariablePrototype) {
      ((EndToEndProtectionVariablePrototype)old).nonRecursiveRemoveReceiver(this);
    }
    if (endToEndProtectionVariablePrototypeOfReceiver == null) {
      this.m_endToEndProtectionVariablePrototypeOfReceiver = null;
      dbUnsetEndToEndProtectionVariablePrototypeOfReceiver(old);
      dbSetTresosDB(null);
    }
    this.m_endToEndProtectionVariablePrototypeOfReceiver = endToEndProtectionVariablePrototypeOfReceiver;
    if (this.m_endToEndProtectionVariablePrototypeOfReceiver != null) {
      if (this.m_endToEndProtectionVariablePrototypeOfReceiver instanceof EndToEndProtectionVariablePrototype) {
        ((EndToEndProtectionVariablePrototype)this.m_endToEndProtectionVariablePrototypeOfReceiver).nonRecursiveAddReceiver(this);
      }
      // The receiver adopts the prototype's database before the link is written.
      dbSetTresosDB(this.m_endToEndProtectionVariablePrototypeOfReceiver.dbGetTresosDB());
      dbSetEndToEndProtectionVariablePrototypeOfReceiver(this.m_endToEndProtectionVariablePrototypeOfReceiver);
    }
  }

  /**
   * Same rules as the other parent checks: a stored entity without a parent cannot take one, and
   * no reference may cross databases.
   */
  private void checkSetEndToEndProtectionVariablePrototypeOfReceiver(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfReceiver) throws TresosDBException {
    if (endToEndProtectionVariablePrototypeOfReceiver == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && endToEndProtectionVariablePrototypeOfReceiver.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionVariablePrototypeOfReceiver.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllEndToEndProtectionVariablePrototypeOfReceiver() throws TresosDBException {
    setEndToEndProtectionVariablePrototypeOfReceiver(null);
  }

  /**
   * Returns the end to end protection variable prototype of receiver
   * 
   * @return end to end protection variable prototype of receiver or
   *         <code>null</code> if not set
   */
  @Override
  public IEndToEndProtectionVariablePrototype getEndToEndProtectionVariablePrototypeOfReceiver() throws TresosDBException {
    dbLoadEndToEndProtectionVariablePrototypeOfReceiver(false);
    return m_endToEndProtectionVariablePrototypeOfReceiver;
  }

  /**
   * Returns the end to end protection variable prototype of receiver
   * 
   * @return end to end protection variable prototype of receiver (never
   *         <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute end to end
   *                             protection variable prototype of receiver
   */
  @Override
  public IEndToEndProtectionVariablePrototype getValidEndToEndProtectionVariablePrototypeOfReceiver() throws TresosDBException {
    if (!isEndToEndProtectionVariablePrototypeOfReceiverValid()) {
      throw newInvalidQueryException("EndToEndProtectionVariablePrototypeOfReceiver");
    }
    return getEndToEndProtectionVariablePrototypeOfReceiver();
  }

  /**
   * Determine if end to end protection variable prototype of receiver is set
   * 
   * @return {@code true} if end to end protection variable prototype of
   *         receiver is set, {@code false} if end to end protection variable
   *         prototype of receiver is not set
   */
  @Override
  public boolean isEndToEndProtectionVariablePrototypeOfReceiverValid() throws TresosDBException {
    // Goes through the getter, which loads first, so the result matches the stored link.
    return getEndToEndProtectionVariablePrototypeOfReceiver() != null;
  }

  /**
   * Determine if reference endToEndProtectionVariablePrototypeOfReceiver is
   * optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isEndToEndProtectionVariablePrototypeOfReceiverOptional() {
    return true;
  }

  private void dbSetEndToEndProtectionVariablePrototypeOfReceiver(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfReceiver) throws TresosDBException {
    dbSetEndToEndProtectionVariablePrototypeOfReceiver(endToEndProtectionVariablePrototypeOfReceiver, DB_SAVE_BOTH);
  }

  private void dbSetEndToEndProtectionVariablePrototypeOfReceiver(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfReceiver, int ref) throws TresosDBException {
  }

  /**
   * Detaching from the receiving prototype deletes this instance ref, as it does for the sender.
   */
  private void dbUnsetEndToEndProtectionVariablePrototypeOfReceiver(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfReceiver) throws TresosDBException {
    dbDelete();
  }
  /**
   * Class-wide load under cache flag 5, joining the same prototype table as the sender load but on
   * the receiver column.
   */
  protected void dbLoadEndToEndProtectionVariablePrototypeOfReceiver(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 5)) {
          return;
        }

        List<String> dbLoadAttributesEndToEndProtectionVariablePrototypeOfReceiver = Arrays.asList(new String[] {"shortLabel"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadEndToEndProtectionVariablePrototypeOfReceiver");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadEndToEndProtectionVariablePrototypeOfReceiver",
              accessor.createSelectIdsFromJoin("SWC2_EndToEndProtectionVariablePrototype", "ID", null, "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfReceiver_ID", dbLoadAttributesEndToEndProtectionVariablePrototypeOfReceiver.toArray(new String[dbLoadAttributesEndToEndProtectionVariablePrototypeOfReceiver.size()])));
          }
          List <Pair <Long,IEndToEndProtectionVariablePrototype> > referencedIds = new ArrayList <Pair <Long,IEndToEndProtectionVariablePrototype> > ();
          EndToEndProtectionVariablePrototype.dbClassLoadEndToEndProtectionVariablePrototype(m_tresosDB, query, dbLoadAttributesEndToEndProtectionVariablePrototypeOfReceiver, recurse, referencedIds);
          // Reset first, so an instance named by no row has no receiver prototype.
          m_endToEndProtectionVariablePrototypeOfReceiver = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, IEndToEndProtectionVariablePrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_endToEndProtectionVariablePrototypeOfReceiver = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 5);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Runs only for a stored entity with a receiver prototype set.
   */
  protected void dbSaveEndToEndProtectionVariablePrototypeOfReceiver(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_endToEndProtectionVariablePrototypeOfReceiver != null) {
      dbSetEndToEndProtectionVariablePrototypeOfReceiver(m_endToEndProtectionVariablePrototypeOfReceiver, ref);
    }
  }

  /**
   * Parent-like reference to a signal group mapping whose data element is this entity. It is
   * loaded under cache flag 6.
   */
  private ISenderReceiverToSignalGroupMapping m_senderReceiverToSignalGroupMapping = null;

  protected void setSenderReceiverToSignalGroupMapping_(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) {
    setSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
  }

  /**
   * Returns the loaded mapping cast to the concrete class.
   */
  protected SenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping_() {
    dbLoadSenderReceiverToSignalGroupMapping(false);
    Object result = m_senderReceiverToSignalGroupMapping;
    return (SenderReceiverToSignalGroupMapping) result;
  }

  /**
   * Sets sender receiver to signal group mapping
   * 
   * @param senderReceiverToSignalGroupMapping the sender receiver to signal
   *           group mapping or <code>null</code> to unset current sender
   *           receiver to signal group mapping
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
    // Checks run only here; the non-recursive form trusts its caller.
    dbLoadSenderReceiverToSignalGroupMapping(false);
    if (this.m_senderReceiverToSignalGroupMapping == senderReceiverToSignalGroupMapping) {
      return;
    }
    checkSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
    nonRecursiveSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
  }

  /**
   * The mapping holds a single data element, so the steps follow the sender case. The old mapping
   * is released, the new mapping's current data element is detached, and then both sides are
   * linked. Null deletes this entity.
   */
  public void nonRecursiveSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
    dbLoadSenderReceiverToSignalGroupMapping(false);
    if (this.m_senderReceiverToSignalGroupMapping == senderReceiverToSignalGroupMapping) {
      return;
    }
    ISenderReceiverToSignalGroupMapping old = m_senderReceiverToSignalGroupMapping;
    if (old instanceof SenderReceiverToSignalGroupMapping) {
      ((SenderReceiverToSignalGroupMapping)old).nonRecursiveSetDataElement(null);
    }
    if (senderReceiverToSignalGroupMapping == null) {
      this.m_senderReceiverToSignalGroupMapping = null;
      dbUnsetSenderReceiverToSignalGroupMapping(old);
      dbSetTresosDB(null);
    }
    this.m_senderReceiverToSignalGroupMapping = senderReceiverToSignalGroupMapping;
    if (this.m_senderReceiverToSignalGroupMapping != null) {
      // Example: if mapping M already has element E1 and E2 takes M, E1 loses M (and is deleted)
      // before M's element becomes E2.
      if (this.m_senderReceiverToSignalGroupMapping.getDataElement() instanceof VariableDataPrototypeInSystemInstanceRef) {
        ((VariableDataPrototypeInSystemInstanceRef) this.m_senderReceiverToSignalGroupMapping.getDataElement()).nonRecursiveSetSenderReceiverToSignalGroupMapping(null);
      }
      if (this.m_senderReceiverToSignalGroupMapping instanceof SenderReceiverToSignalGroupMapping) {
        ((SenderReceiverToSignalGroupMapping)this.m_senderReceiverToSignalGroupMapping).nonRecursiveSetDataElement(this);
      }
      // The entity moves into the mapping's database.
      dbSetTresosDB(this.m_senderReceiverToSignalGroupMapping.dbGetTresosDB());
      dbSetSenderReceiverToSignalGroupMapping(this.m_senderReceiverToSignalGroupMapping);
    }
  }

  /**
   * A stored entity without a parent, or a mapping from a different database, is rejected.
   */
  private void checkSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
    if (senderReceiverToSignalGroupMapping == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && senderReceiverToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderReceiverToSignalGroupMapping.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * dbDelete's path for this reference; when a mapping is set, it triggers the nested delete.
   */
  protected void unsetAllSenderReceiverToSignalGroupMapping() throws TresosDBException {
    setSenderReceiverToSignalGroupMapping(null);
  }

  /**
   * Returns the sender receiver to signal group mapping
   * 
   * @return sender receiver to signal group mapping or <code>null</code> if not
   *         set
   */
  @Override
  public ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping() throws TresosDBException {
    dbLoadSenderReceiverToSignalGroupMapping(false);
    return m_senderReceiverToSignalGroupMapping;
  }

  /**
   * Returns the sender receiver to signal group mapping
   * 
   * @return sender receiver to signal group mapping (never <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute sender receiver to
   *                             signal group mapping
   */
  @Override
  public ISenderReceiverToSignalGroupMapping getValidSenderReceiverToSignalGroupMapping() throws TresosDBException {
    if (!isSenderReceiverToSignalGroupMappingValid()) {
      throw newInvalidQueryException("SenderReceiverToSignalGroupMapping");
    }
    return getSenderReceiverToSignalGroupMapping();
  }

  /**
   * Determine if sender receiver to signal group mapping is set
   * 
   * @return {@code true} if sender receiver to signal group mapping is set,
   *         {@code false} if sender receiver to signal group mapping is not
   *         set
   */
  @Override
  public boolean isSenderReceiverToSignalGroupMappingValid() throws TresosDBException {
    // Loads first so the check reflects stored state.
    dbLoadSenderReceiverToSignalGroupMapping(false);
    return m_senderReceiverToSignalGroupMapping != null;
  }

  /**
   * Determine if reference senderReceiverToSignalGroupMapping is optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isSenderReceiverToSignalGroupMappingOptional() {
    return true;
  }

  private void dbSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
    dbSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping, DB_SAVE_BOTH);
  }

  private void dbSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, int ref) throws TresosDBException {
  }

  private void dbUnsetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) {
    dbDelete();
  }
  /**
   * Class-wide load under cache flag 6. It joins SYS2_DataMapping, with its DataMapping_Type
   * column, on the signal-group mapping column and reads communicationDirection.
   */
  protected void dbLoadSenderReceiverToSignalGroupMapping(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 6)) {
          return;
        }

        List<String> dbLoadAttributesSenderReceiverToSignalGroupMapping = Arrays.asList(new String[] {"communicationDirection"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSenderReceiverToSignalGroupMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSenderReceiverToSignalGroupMapping",
              accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalGroupMapping_ID", dbLoadAttributesSenderReceiverToSignalGroupMapping.toArray(new String[dbLoadAttributesSenderReceiverToSignalGroupMapping.size()])));
          }
          List <Pair <Long,ISenderReceiverToSignalGroupMapping> > referencedIds = new ArrayList <Pair <Long,ISenderReceiverToSignalGroupMapping> > ();
          SenderReceiverToSignalGroupMapping.dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesSenderReceiverToSignalGroupMapping, recurse, referencedIds);
          // Reset first, so an instance named by no row has no signal group mapping.
          m_senderReceiverToSignalGroupMapping = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, ISenderReceiverToSignalGroupMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_senderReceiverToSignalGroupMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 6);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Runs only when stored and a mapping is set.
   */
  protected void dbSaveSenderReceiverToSignalGroupMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_senderReceiverToSignalGroupMapping != null) {
      dbSetSenderReceiverToSignalGroupMapping(m_senderReceiverToSignalGroupMapping, ref);
    }
  }

  /**
   * Parent-like reference to a signal mapping with a single data element. It is loaded under cache
   * flag 7.
   */
  private ISenderReceiverToSignalMapping m_senderReceiverToSignalMapping = null;

  protected void setSenderReceiverToSignalMapping_(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) {
    setSenderReceiverToSignalMapping(senderReceiverToSignalMapping);
  }

  /**
   * Cast of the loaded mapping to the concrete class.
   */
  protected SenderReceiverToSignalMapping getSenderReceiverToSignalMapping_() {
    dbLoadSenderReceiverToSignalMapping(false);
    Object result = m_senderReceiverToSignalMapping;
    return (SenderReceiverToSignalMapping) result;
  }

  /**
   * Sets sender receiver to signal mapping
   * 
   * @param senderReceiverToSignalMapping the sender receiver to signal mapping
   *           or <code>null</code> to unset current sender receiver to signal
   *           mapping
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setSenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) throws TresosDBException {
    // Validation and no-op check before the non-recursive update.
    dbLoadSenderReceiverToSignalMapping(false);
    if (this.m_senderReceiverToSignalMapping == senderReceiverToSignalMapping) {
      return;
    }
    checkSetSenderReceiverToSignalMapping(senderReceiverToSignalMapping);
    nonRecursiveSetSenderReceiverToSignalMapping(senderReceiverToSignalMapping);
  }

  /**
   * Same steps as the signal group mapping: release the old mapping, detach the new mapping's
   * current element, link both ways, adopt its database. Null deletes this entity.
   */
  public void nonRecursiveSetSenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) throws TresosDBException {
    dbLoadSenderReceiverToSignalMapping(false);
    if (this.m_senderReceiverToSignalMapping == senderReceiverToSignalMapping) {
      return;
    }
    ISenderReceiverToSignalMapping old = m_senderReceiverToSignalMapping;
    if (old instanceof SenderReceiverToSignalMapping) {
      ((SenderReceiverToSignalMapping)old).nonRecursiveSetDataElement(null);
    }
    if (senderReceiverToSignalMapping == null) {
      this.m_senderReceiverToSignalMapping = null;
      dbUnsetSenderReceiverToSignalMapping(old);
      dbSetTresosDB(null);
    }
    this.m_senderReceiverToSignalMapping = senderReceiverToSignalMapping;
    if (this.m_senderReceiverToSignalMapping != null) {
      if (this.m_senderReceiverToSignalMapping.getDataElement() instanceof VariableDataPrototypeInSystemInstanceRef) {
        ((VariableDataPrototypeInSystemInstanceRef) this.m_senderReceiverToSignalMapping.getDataElement()).nonRecursiveSetSenderReceiverToSignalMapping(null);
      }
      if (this.m_senderReceiverToSignalMapping instanceof SenderReceiverToSignalMapping) {
        ((SenderReceiverToSignalMapping)this.m_senderReceiverToSignalMapping).nonRecursiveSetDataElement(this);
      }
      dbSetTresosDB(this.m_senderReceiverToSignalMapping.dbGetTresosDB());
      dbSetSenderReceiverToSignalMapping(this.m_senderReceiverToSignalMapping);
    }
  }

  /**
   * Rejects a stored entity without a parent and a mapping from a different database.
   */
  private void checkSetSenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) throws TresosDBException {
    if (senderReceiverToSignalMapping == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && senderReceiverToSignalMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderReceiverToSignalMapping.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; when a mapping is set, it deletes the entity.
   */
  protected void unsetAllSenderReceiverToSignalMapping() throws TresosDBException {
    setSenderReceiverToSignalMapping(null);
  }

  /**
   * Returns the sender receiver to signal mapping
   * 
   * @return sender receiver to signal mapping or <code>null</code> if not set
   */
  @Override
  public ISenderReceiverToSignalMapping getSenderReceiverToSignalMapping() throws TresosDBException {
    dbLoadSenderReceiverToSignalMapping(false);
    return m_senderReceiverToSignalMapping;
  }

  /**
   * Returns the sender receiver to signal mapping
   * 
   * @return sender receiver to signal mapping (never <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute sender receiver to
   *                             signal mapping
   */
  @Override
  public ISenderReceiverToSignalMapping getValidSenderReceiverToSignalMapping() throws TresosDBException {
    if (!isSenderReceiverToSignalMappingValid()) {
      throw newInvalidQueryException("SenderReceiverToSignalMapping");
    }
    return getSenderReceiverToSignalMapping();
  }

  /**
   * Determine if sender receiver to signal mapping is set
   * 
   * @return {@code true} if sender receiver to signal mapping is set, {@code false}
   *         if sender receiver to signal mapping is not set
   */
  @Override
  public boolean isSenderReceiverToSignalMappingValid() throws TresosDBException {
    // Loads first, then tests the field.
    dbLoadSenderReceiverToSignalMapping(false);
    return m_senderReceiverToSignalMapping != null;
  }

  /**
   * Determine if reference senderReceiverToSignalMapping is optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isSenderReceiverToSignalMappingOptional() {
    return true;
  }

  private void dbSetSenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) throws TresosDBException {
    dbSetSenderReceiverToSignalMapping(senderReceiverToSignalMapping, DB_SAVE_BOTH);
  }

  private void dbSetSenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, int ref) throws TresosDBException {
  }

  private void dbUnsetSenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) {
    dbDelete();
  }
  /**
   * Class-wide load under cache flag 7. It joins the same SYS2_DataMapping table as flag 6, on the
   * signal-mapping column.
   */
  protected void dbLoadSenderReceiverToSignalMapping(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 7)) {
          return;
        }

        List<String> dbLoadAttributesSenderReceiverToSignalMapping = Arrays.asList(new String[] {"communicationDirection"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSenderReceiverToSignalMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSenderReceiverToSignalMapping",
              accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalMapping_ID", dbLoadAttributesSenderReceiverToSignalMapping.toArray(new String[dbLoadAttributesSenderReceiverToSignalMapping.size()])));
          }
          List <Pair <Long,ISenderReceiverToSignalMapping> > referencedIds = new ArrayList <Pair <Long,ISenderReceiverToSignalMapping> > ();
          SenderReceiverToSignalMapping.dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, query, dbLoadAttributesSenderReceiverToSignalMapping, recurse, referencedIds);
          // Reset first, so an instance named by no row has no signal mapping.
          m_senderReceiverToSignalMapping = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, ISenderReceiverToSignalMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_senderReceiverToSignalMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 7);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Runs only when stored and a signal mapping is set.
   */
  protected void dbSaveSenderReceiverToSignalMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_senderReceiverToSignalMapping != null) {
      dbSetSenderReceiverToSignalMapping(m_senderReceiverToSignalMapping, ref);
    }
  }

  /**
   * Parent-like reference to a signal that holds several data elements. It is loaded under cache
   * flag 8.
   */
  private ISwcToSwcSignal m_swcToSwcSignal = null;

  protected void setSwcToSwcSignal_(ISwcToSwcSignal swcToSwcSignal) {
    setSwcToSwcSignal(swcToSwcSignal);
  }

  /**
   * Cast of the loaded signal to the concrete class.
   */
  protected SwcToSwcSignal getSwcToSwcSignal_() {
    dbLoadSwcToSwcSignal(false);
    Object result = m_swcToSwcSignal;
    return (SwcToSwcSignal) result;
  }

  /**
   * Sets swc to swc signal
   * 
   * @param swcToSwcSignal the swc to swc signal or <code>null</code> to unset
   *                       current swc to swc signal
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
    // Checks and a no-op test before delegating to the non-recursive form.
    dbLoadSwcToSwcSignal(false);
    if (this.m_swcToSwcSignal == swcToSwcSignal) {
      return;
    }
    checkSetSwcToSwcSignal(swcToSwcSignal);
    nonRecursiveSetSwcToSwcSignal(swcToSwcSignal);
  }

  /**
   * The signal keeps a collection of data elements, so this entity is removed from the old signal
   * and added to the new one with nothing else detached. Null deletes this entity and drops its
   * database.
   */
  public void nonRecursiveSetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
    dbLoadSwcToSwcSignal(false);
    if (this.m_swcToSwcSignal == swcToSwcSignal) {
      return;
    }
    ISwcToSwcSignal old = m_swcToSwcSignal;
    if (old instanceof SwcToSwcSignal) {
      ((SwcToSwcSignal)old).nonRecursiveRemoveDataElement(this);
    }
    if (swcToSwcSignal == null) {
      this.m_swcToSwcSignal = null;
      dbUnsetSwcToSwcSignal(old);
      dbSetTresosDB(null);
    }
    this.m_swcToSwcSignal = swcToSwcSignal;
    if (this.m_swcToSwcSignal != null) {
      if (this.m_swcToSwcSignal instanceof SwcToSwcSignal) {
        ((SwcToSwcSignal)this.m_swcToSwcSignal).nonRecursiveAddDataElement(this);
      }
      // The element follows the signal into its database before the link is written.
      dbSetTresosDB(this.m_swcToSwcSignal.dbGetTresosDB());
      dbSetSwcToSwcSignal(this.m_swcToSwcSignal);
    }
  }

  /**
   * A stored entity without a parent, or a signal from another database, is rejected.
   */
  private void checkSetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
    if (swcToSwcSignal == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && swcToSwcSignal.dbGetTresosDB() != null && dbGetTresosDB() != swcToSwcSignal.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; it deletes the entity when a signal is set.
   */
  protected void unsetAllSwcToSwcSignal() throws TresosDBException {
    setSwcToSwcSignal(null);
  }

  /**
   * Returns the swc to swc signal
   * 
   * @return swc to swc signal or <code>null</code> if not set
   */
  @Override
  public ISwcToSwcSignal getSwcToSwcSignal() throws TresosDBException {
    dbLoadSwcToSwcSignal(false);
    return m_swcToSwcSignal;
  }

  /**
   * Returns the swc to swc signal
   * 
   * @return swc to swc signal (never <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute swc to swc signal
   */
  @Override
  public ISwcToSwcSignal getValidSwcToSwcSignal() throws TresosDBException {
    if (!isSwcToSwcSignalValid()) {
      throw newInvalidQueryException("SwcToSwcSignal");
    }
    return getSwcToSwcSignal();
  }

  /**
   * Determine if swc to swc signal is set
   * 
   * @return {@code true} if swc to swc signal is set, {@code false} if swc to
   *         swc signal is not set
   */
  @Override
  public boolean isSwcToSwcSignalValid() throws TresosDBException {
    // Goes through the getter, which loads first.
    return getSwcToSwcSignal() != null;
  }

  /**
   * Determine if reference swcToSwcSignal is optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isSwcToSwcSignalOptional() {
    return true;
  }

  private void dbSetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
    dbSetSwcToSwcSignal(swcToSwcSignal, DB_SAVE_BOTH);
  }

  private void dbSetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, int ref) throws TresosDBException {
  }

  private void dbUnsetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
    dbDelete();
  }
  protected void dbLoadSwcToSwcSignal(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 8)) {
          return;
        }

        // No extra columns are read for the signal; the join still provides its id and the
        // referrer.
        List<String> dbLoadAttributesSwcToSwcSignal = Arrays.asList(new String[0]);
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSwcToSwcSignal");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSwcToSwcSignal",
              accessor.createSelectIdsFromJoin("SYS2_SwcToSwcSignal", "ID", null, "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_SwcToSwcSignal_ID", dbLoadAttributesSwcToSwcSignal.toArray(new String[dbLoadAttributesSwcToSwcSignal.size()])));
          }
          List <Pair <Long,ISwcToSwcSignal> > referencedIds = new ArrayList <Pair <Long,ISwcToSwcSignal> > ();
          SwcToSwcSignal.dbClassLoadSwcToSwcSignal(m_tresosDB, query, dbLoadAttributesSwcToSwcSignal, recurse, referencedIds);
          // Reset first, so an instance named by no row has no signal.
          m_swcToSwcSignal = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, ISwcToSwcSignal> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_swcToSwcSignal = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 8);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Runs only when stored and a signal is set.
   */
  protected void dbSaveSwcToSwcSignal(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcToSwcSignal != null) {
      dbSetSwcToSwcSignal(m_swcToSwcSignal, ref);
    }
  }

  /**
   * Parent-like reference to a composite-element signal mapping with a single data element. It is
   * loaded under cache flag 9.
   */
  private ISenderReceiverCompositeElementToSignalMapping m_senderReceiverCompositeElementToSignalMapping = null;

  protected void setSenderReceiverCompositeElementToSignalMapping_(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) {
    setSenderReceiverCompositeElementToSignalMapping(senderReceiverCompositeElementToSignalMapping);
  }

  /**
   * Cast of the loaded mapping to the concrete class.
   */
  protected SenderReceiverCompositeElementToSignalMapping getSenderReceiverCompositeElementToSignalMapping_() {
    dbLoadSenderReceiverCompositeElementToSignalMapping(false);
    Object result = m_senderReceiverCompositeElementToSignalMapping;
    return (SenderReceiverCompositeElementToSignalMapping) result;
  }

  /**
   * Sets sender receiver composite element to signal mapping
   * 
   * @param senderReceiverCompositeElementToSignalMapping the sender receiver
   *           composite element to signal mapping or <code>null</code> to unset
   *           current sender receiver composite element to signal mapping
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) throws TresosDBException {
    // Checks and a no-op test, then the non-recursive update.
    dbLoadSenderReceiverCompositeElementToSignalMapping(false);
    if (this.m_senderReceiverCompositeElementToSignalMapping == senderReceiverCompositeElementToSignalMapping) {
      return;
    }
    checkSetSenderReceiverCompositeElementToSignalMapping(senderReceiverCompositeElementToSignalMapping);
    nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(senderReceiverCompositeElementToSignalMapping);
  }

  /**
   * The mapping has one data element, so the new mapping's current element is detached before this
   * entity is linked. Null deletes this entity and drops its database.
   */
  public void nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) throws TresosDBException {
    dbLoadSenderReceiverCompositeElementToSignalMapping(false);
    if (this.m_senderReceiverCompositeElementToSignalMapping == senderReceiverCompositeElementToSignalMapping) {
      return;
    }
    ISenderReceiverCompositeElementToSignalMapping old = m_senderReceiverCompositeElementToSignalMapping;
    if (old instanceof SenderReceiverCompositeElementToSignalMapping) {
      ((SenderReceiverCompositeElementToSignalMapping)old).nonRecursiveSetDataElement(null);
    }
    if (senderReceiverCompositeElementToSignalMapping == null) {
      this.m_senderReceiverCompositeElementToSignalMapping = null;
      dbUnsetSenderReceiverCompositeElementToSignalMapping(old);
      dbSetTresosDB(null);
    }
    this.m_senderReceiverCompositeElementToSignalMapping = senderReceiverCompositeElementToSignalMapping;
    if (this.m_senderReceiverCompositeElementToSignalMapping != null) {
      if (this.m_senderReceiverCompositeElementToSignalMapping.getDataElement() instanceof VariableDataPrototypeInSystemInstanceRef) {
        ((VariableDataPrototypeInSystemInstanceRef) this.m_senderReceiverCompositeElementToSignalMapping.getDataElement()).nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(null);
      }
      if (this.m_senderReceiverCompositeElementToSignalMapping instanceof SenderReceiverCompositeElementToSignalMapping) {
        ((SenderReceiverCompositeElementToSignalMapping)this.m_senderReceiverCompositeElementToSignalMapping).nonRecursiveSetDataElement(this);
      }
      dbSetTresosDB(this.m_senderReceiverCompositeElementToSignalMapping.dbGetTresosDB());
      dbSetSenderReceiverCompositeElementToSignalMapping(this.m_senderReceiverCompositeElementToSignalMapping);
    }
  }

  /**
   * Same parent and database rules as the other parent-like references.
   */
  private void checkSetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) throws TresosDBException {
    if (senderReceiverCompositeElementToSignalMapping == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && senderReceiverCompositeElementToSignalMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderReceiverCompositeElementToSignalMapping.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; when a mapping is set, it deletes the entity.
   */
  protected void unsetAllSenderReceiverCompositeElementToSignalMapping() throws TresosDBException {
    setSenderReceiverCompositeElementToSignalMapping(null);
  }

  /**
   * Returns the sender receiver composite element to signal mapping
   * 
   * @return sender receiver composite element to signal mapping or
   *         <code>null</code> if not set
   */
  @Override
  public ISenderReceiverCompositeElementToSignalMapping getSenderReceiverCompositeElementToSignalMapping() throws TresosDBException {
    dbLoadSenderReceiverCompositeElementToSignalMapping(false);
    return m_senderReceiverCompositeElementToSignalMapping;
  }

  /**
   * Returns the sender receiver composite element to signal mapping
   * 
   * @return sender receiver composite element to signal mapping (never
   *         <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute sender receiver composite
   *                             element to signal mapping
   */
  @Override
  public ISenderReceiverCompositeElementToSignalMapping getValidSenderReceiverCompositeElementToSignalMapping() throws TresosDBException {
    if (!isSenderReceiverCompositeElementToSignalMappingValid()) {
      throw newInvalidQueryException("SenderReceiverCompositeElementToSignalMapping");
    }
    return getSenderReceiverCompositeElementToSignalMapping();
  }

  /**
   * Determine if sender receiver composite element to signal mapping is set
   * 
   * @return {@code true} if sender receiver composite element to signal mapping
   *         is set, {@code false} if sender receiver composite element to
   *         signal mapping is not set
   */
  @Override
  public boolean isSenderReceiverCompositeElementToSignalMappingValid() throws TresosDBException {
    // Loads first so the result reflects stored state.
    dbLoadSenderReceiverCompositeElementToSignalMapping(false);
    return m_senderReceiverCompositeElementToSignalMapping != null;
  }

  /**
   * Determine if reference senderReceiverCompositeElementToSignalMapping is
   * optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isSenderReceiverCompositeElementToSignalMappingOptional() {
    return true;
  }

  private void dbSetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) throws TresosDBException {
    dbSetSenderReceiverCompositeElementToSignalMapping(senderReceiverCompositeElementToSignalMapping, DB_SAVE_BOTH);
  }

  private void dbSetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, int ref) throws TresosDBException {
  }

  private void dbUnsetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) {
    dbDelete();
  }
  /**
   * Class-wide load under cache flag 9. It joins SYS2_DataMapping on the composite-element mapping
   * column and reads communicationDirection.
   */
  protected void dbLoadSenderReceiverCompositeElementToSignalMapping(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 9)) {
          return;
        }

        List<String> dbLoadAttributesSenderReceiverCompositeElementToSignalMapping = Arrays.asList(new String[] {"communicationDirection"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSenderReceiverCompositeElementToSignalMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSenderReceiverCompositeElementToSignalMapping",
              accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_SenderReceiverCompositeElementToSignalMapping_ID", dbLoadAttributesSenderReceiverCompositeElementToSignalMapping.toArray(new String[dbLoadAttributesSenderReceiverCompositeElementToSignalMapping.size()])));
          }
          List <Pair <Long,ISenderReceiverCompositeElementToSignalMapping> > referencedIds = new ArrayList <Pair <Long,ISenderReceiverCompositeElementToSignalMapping> > ();
          SenderReceiverCompositeElementToSignalMapping.dbClassLoadSenderReceiverCompositeElementToSignalMapping(m_tresosDB, query, dbLoadAttributesSenderReceiverCompositeElementToSignalMapping, recurse, referencedIds);
          // Reset first, so an instance named by no row has no composite-element mapping.
          m_senderReceiverCompositeElementToSignalMapping = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, ISenderReceiverCompositeElementToSignalMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_senderReceiverCompositeElementToSignalMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 9);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Runs only when stored and a mapping is set.
   */
  protected void dbSaveSenderReceiverCompositeElementToSignalMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_senderReceiverCompositeElementToSignalMapping != null) {
      dbSetSenderReceiverCompositeElementToSignalMapping(m_senderReceiverCompositeElementToSignalMapping, ref);
    }
  }

  /**
   * Parent-like reference to translation event props whose translation target is this entity. It
   * is loaded under cache flag 10.
   */
  private ISignalServiceTranslationEventProps m_signalServiceTranslationEventProps = null;

  protected void setSignalServiceTranslationEventProps_(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) {
    setSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
  }

  /**
   * Cast of the loaded props to the concrete class.
   */
  protected SignalServiceTranslationEventProps getSignalServiceTranslationEventProps_() {
    dbLoadSignalServiceTranslationEventProps(false);
    Object result = m_signalServiceTranslationEventProps;
    return (SignalServiceTranslationEventProps) result;
  }

  /**
   * Sets signal service translation event props
   * 
   * @param signalServiceTranslationEventProps the signal service translation
   *           event props or <code>null</code> to unset current signal service
   *           translation event props
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
    // Checks and a no-op test, then the non-recursive update.
    dbLoadSignalServiceTranslationEventProps(false);
    if (this.m_signalServiceTranslationEventProps == signalServiceTranslationEventProps) {
      return;
    }
    checkSetSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
    nonRecursiveSetSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
  }

  /**
   * The props have one translation target, so a previous target of the new props is detached
   * first. The old props are cleared, and null deletes this entity and drops its database.
   */
  public void nonRecursiveSetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
    dbLoadSignalServiceTranslationEventProps(false);
    if (this.m_signalServiceTranslationEventProps == signalServiceTranslationEventProps) {
      return;
    }
    ISignalServiceTranslationEventProps old = m_signalServiceTranslationEventProps;
    if (old instanceof SignalServiceTranslationEventProps) {
      ((SignalServiceTranslationEventProps)old).nonRecursiveSetTranslationTarget(null);
    }
    if (signalServiceTranslationEventProps == null) {
      this.m_signalServiceTranslationEventProps = null;
      dbUnsetSignalServiceTranslationEventProps(old);
      dbSetTresosDB(null);
    }
    this.m_signalServiceTranslationEventProps = signalServiceTranslationEventProps;
    if (this.m_signalServiceTranslationEventProps != null) {
      if (this.m_signalServiceTranslationEventProps.getTranslationTarget() instanceof VariableDataPrototypeInSystemInstanceRef) {
        ((VariableDataPrototypeInSystemInstanceRef) this.m_signalServiceTranslationEventProps.getTranslationTarget()).nonRecursiveSetSignalServiceTranslationEventProps(null);
      }
      if (this.m_signalServiceTranslationEventProps instanceof SignalServiceTranslationEventProps) {
        ((SignalServiceTranslationEventProps)this.m_signalServiceTranslationEventProps).nonRecursiveSetTranslationTarget(this);
      }
      dbSetTresosDB(this.m_signalServiceTranslationEventProps.dbGetTresosDB());
      dbSetSignalServiceTranslationEventProps(this.m_signalServiceTranslationEventProps);
    }
  }

  /**
   * Same parent and database rules as the other parent-like references.
   */
  private void checkSetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
    if (signalServiceTranslationEventProps == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && signalServiceTranslationEventProps.dbGetTresosDB() != null && dbGetTresosDB() != signalServiceTranslationEventProps.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; when props are set, it deletes the entity.
   */
  protected void unsetAllSignalServiceTranslationEventProps() throws TresosDBException {
    setSignalServiceTranslationEventProps(null);
  }

  /**
   * Returns the signal service translation event props
   * 
   * @return signal service translation event props or <code>null</code> if not
   *         set
   */
  @Override
  public ISignalServiceTranslationEventProps getSignalServiceTranslationEventProps() throws TresosDBException {
    dbLoadSignalServiceTranslationEventProps(false);
    return m_signalServiceTranslationEventProps;
  }

  /**
   * Returns the signal service translation event props
   * 
   * @return signal service translation event props (never <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute signal service
   *                             translation event props
   */
  @Override
  public ISignalServiceTranslationEventProps getValidSignalServiceTranslationEventProps() throws TresosDBException {
    if (!isSignalServiceTranslationEventPropsValid()) {
      throw newInvalidQueryException("SignalServiceTranslationEventProps");
    }
    return getSignalServiceTranslationEventProps();
  }

  /**
   * Determine if signal service translation event props is set
   * 
   * @return {@code true} if signal service translation event props is set,
   *         {@code false} if signal service translation event props is not set
   */
  @Override
  public boolean isSignalServiceTranslationEventPropsValid() throws TresosDBException {
    // Loads first, then tests the field.
    dbLoadSignalServiceTranslationEventProps(false);
    return m_signalServiceTranslationEventProps != null;
  }

  /**
   * Determine if reference signalServiceTranslationEventProps is optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isSignalServiceTranslationEventPropsOptional() {
    return true;
  }

  private void dbSetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
    dbSetSignalServiceTranslationEventProps(signalServiceTranslationEventProps, DB_SAVE_BOTH);
  }

  private void dbSetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps, int ref) throws TresosDBException {
  }

  private void dbUnsetSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) {
    dbDelete();
  }
  /**
   * Class-wide load under cache flag 10. It joins CMN2_SignalServiceTranslationEventProps and
   * reads five columns, including secureTranslation and safeTranslation.
   */
  protected void dbLoadSignalServiceTranslationEventProps(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 10)) {
          return;
        }

        List<String> dbLoadAttributesSignalServiceTranslationEventProps = Arrays.asList(new String[] {"category", "uuid", "shortName", "secureTranslation", "safeTranslation"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSignalServiceTranslationEventProps");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadSignalServiceTranslationEventProps",
              accessor.createSelectIdsFromJoin("CMN2_SignalServiceTranslationEventProps", "ID", null, "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_SignalServiceTranslationEventProps_ID", dbLoadAttributesSignalServiceTranslationEventProps.toArray(new String[dbLoadAttributesSignalServiceTranslationEventProps.size()])));
          }
          List <Pair <Long,ISignalServiceTranslationEventProps> > referencedIds = new ArrayList <Pair <Long,ISignalServiceTranslationEventProps> > ();
          SignalServiceTranslationEventProps.dbClassLoadSignalServiceTranslationEventProps(m_tresosDB, query, dbLoadAttributesSignalServiceTranslationEventProps, recurse, referencedIds);
          // Reset first, so an instance named by no row has no translation props.
          m_signalServiceTranslationEventProps = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, ISignalServiceTranslationEventProps> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_signalServiceTranslationEventProps = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 10);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Runs only when stored and props are set.
   */
  protected void dbSaveSignalServiceTranslationEventProps(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_signalServiceTranslationEventProps != null) {
      dbSetSignalServiceTranslationEventProps(m_signalServiceTranslationEventProps, ref);
    }
  }

  /**
   * Parent-like reference to a resource mapping whose variable data prototype is this entity. It
   * is the last parent checked by modelGetParent and loads under cache flag 11.
   */
  private IPortElementToCommunicationResourceMapping m_portElementToCommunicationResourceMapping = null;

  protected void setPortElementToCommunicationResourceMapping_(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) {
    setPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
  }

  /**
   * Cast of the loaded mapping to the concrete class.
   */
  protected PortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping_() {
    dbLoadPortElementToCommunicationResourceMapping(false);
    Object result = m_portElementToCommunicationResourceMapping;
    return (PortElementToCommunicationResourceMapping) result;
  }

  /**
   * Sets port element to communication resource mapping
   * 
   * @param portElementToCommunicationResourceMapping the port element to
   *           communication resource mapping or <code>null</code> to unset
   *           current port element to communication resource mapping
   * @throws TresosDBException Operation failed
   */
  @Override
  public void setPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException {
    // Checks and a no-op test, then the non-recursive update.
    dbLoadPortElementToCommunicationResourceMapping(false);
    if (this.m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping) {
      return;
    }
    checkSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
    nonRecursiveSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
  }

  /**
   * The mapping refers to one variable data prototype, so a previous one is detached before this
   * entity is linked. The old mapping is cleared, and null deletes this entity and drops its
   * database.
   */
  public void nonRecursiveSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException {
    dbLoadPortElementToCommunicationResourceMapping(false);
    if (this.m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping) {
      return;
    }
    IPortElementToCommunicationResourceMapping old = m_portElementToCommunicationResourceMapping;
    if (old instanceof PortElementToCommunicationResourceMapping) {
      ((PortElementToCommunicationResourceMapping)old).nonRecursiveSetVariableDataPrototype(null);
    }
    if (portElementToCommunicationResourceMapping == null) {
      this.m_portElementToCommunicationResourceMapping = null;
      dbUnsetPortElementToCommunicationResourceMapping(old);
      dbSetTresosDB(null);
    }
    this.m_portElementToCommunicationResourceMapping = portElementToCommunicationResourceMapping;
    if (this.m_portElementToCommunicationResourceMapping != null) {
      if (this.m_portElementToCommunicationResourceMapping.getVariableDataPrototype() instanceof VariableDataPrototypeInSystemInstanceRef) {
        ((VariableDataPrototypeInSystemInstanceRef) this.m_portElementToCommunicationResourceMapping.getVariableDataPrototype()).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
      }
      if (this.m_portElementToCommunicationResourceMapping instanceof PortElementToCommunicationResourceMapping) {
        ((PortElementToCommunicationResourceMapping)this.m_portElementToCommunicationResourceMapping).nonRecursiveSetVariableDataPrototype(this);
      }
      dbSetTresosDB(this.m_portElementToCommunicationResourceMapping.dbGetTresosDB());
      dbSetPortElementToCommunicationResourceMapping(this.m_portElementToCommunicationResourceMapping);
    }
  }

  /**
   * Same parent and database rules as the other parent-like references.
   */
  private void checkSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException {
    if (portElementToCommunicationResourceMapping == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && portElementToCommunicationResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != portElementToCommunicationResourceMapping.dbGetTresosDB()) {
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; when a mapping is set, it deletes the entity.
   */
  protected void unsetAllPortElementToCommunicationResourceMapping() throws TresosDBException {
    setPortElementToCommunicationResourceMapping(null);
  }

  /**
   * Returns the port element to communication resource mapping
   * 
   * @return port element to communication resource mapping or <code>null</code>
   *         if not set
   */
  @Override
  public IPortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping() throws TresosDBException {
    dbLoadPortElementToCommunicationResourceMapping(false);
    return m_portElementToCommunicationResourceMapping;
  }

  /**
   * Returns the port element to communication resource mapping
   * 
   * @return port element to communication resource mapping (never
   *         <code>null</code>)
   * @throws TresosDBException Failed to query valid attribute port element to
   *                             communication resource mapping
   */
  @Override
  public IPortElementToCommunicationResourceMapping getValidPortElementToCommunicationResourceMapping() throws TresosDBException {
    if (!isPortElementToCommunicationResourceMappingValid()) {
      throw newInvalidQueryException("PortElementToCommunicationResourceMapping");
    }
    return getPortElementToCommunicationResourceMapping();
  }

  /**
   * Determine if port element to communication resource mapping is set
   * 
   * @return {@code true} if port element to communication resource mapping is
   *         set, {@code false} if port element to communication resource
   *         mapping is not set
   */
  @Override
  public boolean isPortElementToCommunicationResourceMappingValid() throws TresosDBException {
    // Loads first, then tests the field.
    dbLoadPortElementToCommunicationResourceMapping(false);
    return m_portElementToCommunicationResourceMapping != null;
  }

  /**
   * Determine if reference portElementToCommunicationResourceMapping is
   * optional
   * 
   * @return {@code true} reference is optional, {@code false} reference is mandatory
   */
  @Override
  public boolean isPortElementToCommunicationResourceMappingOptional() {
    return true;
  }

  private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException {
    dbSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping, DB_SAVE_BOTH);
  }

  private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping, int ref) throws TresosDBException {
  }

  private void dbUnsetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) {
    dbDelete();
  }
  /**
   * Class-wide load under cache flag 11. It joins SYS2_PortElementToCommunicationResourceMapping
   * on the mapping column.
   */
  protected void dbLoadPortElementToCommunicationResourceMapping(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 11)) {
          return;
        }

        List<String> dbLoadAttributesPortElementToCommunicationResourceMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VariableDataPrototypeInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping",
              accessor.createSelectIdsFromJoin("SYS2_PortElementToCommunicationResourceMapping", "ID", null, "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", "VariableDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesPortElementToCommunicationResourceMapping.toArray(new String[dbLoadAttributesPortElementToCommunicationResourceMapping.size()])));
          }
          List <Pair <Long,IPortElementToCommunicationResourceMapping> > referencedIds = new ArrayList <Pair <Long,IPortElementToCommunicationResourceMapping> > ();
          PortElementToCommunicationResourceMapping.dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, query, dbLoadAttributesPortElementToCommunicationResourceMapping, recurse, referencedIds);
          // Reset first, so an instance named by no row has no resource mapping.
          m_portElementToCommunicationResourceMapping = null;
          boolean isDbClassLoadVariableDataPrototypeInSystemInstanceRef = false;
          for (Pair <Long, IPortElementToCommunicationResourceMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVariableDataPrototypeInSystemInstanceRef other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadVariableDataPrototypeInSystemInstanceRef) {
              dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadVariableDataPrototypeInSystemInstanceRef = true;
              other = (IVariableDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof VariableDataPrototypeInSystemInstanceRef) {
              ((VariableDataPrototypeInSystemInstanceRef)other).m_portElementToCommunicationResourceMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 11);
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
        }
      }
    }
  }

  /**
   * Runs only when stored and a mapping is set.
   */
  protected void dbSavePortElementToCommunicationResourceMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_portElementToCommunicationResourceMapping != null) {
      dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping, ref);
    }
  }


  /**
  * Model parent types
  */
  public static List<Class <? extends IEntity> > getParentTypes() {
    // Lists twenty types, among them the eight parent-like reference types used by modelGetParent.
    // Each call builds a new fixed-size list.
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      ICommonSignalPath.class,
      ICpSoftwareClusterMappingSet.class,
      IEndToEndProtection.class,
      IEndToEndProtectionSet.class,
      IEndToEndProtectionVariablePrototype.class,
      IForbiddenSignalPath.class,
      IPermissibleSignalPath.class,
      IPortElementToCommunicationResourceMapping.class,
      ISenderReceiverCompositeElementToSignalMapping.class,
      ISenderReceiverToSignalGroupMapping.class,
      ISenderReceiverToSignalMapping.class,
      ISeparateSignalPath.class,
      ISignalServiceTranslationEventProps.class,
      ISignalServiceTranslationProps.class,
      ISignalServiceTranslationPropsSet.class,
      ISwcToSwcSignal.class,
      ISystem.class,
      ISystemMapping.class
    );
  }

  /**
   * Gets the parent of this class element.
   * 
   * @return Parent or <code>null</code>, if no there is no parent
   */
  @Override
  public IClassEntity modelGetParent() {
    // Checks the eight parent-like references in a fixed order and returns the first one set, so
    // the order decides which parent wins if several are set. Each getter may run its class-wide
    // load the first time. Example: with both a sender prototype and a SwcToSwcSignal set, the
    // sender prototype is returned.
    IClassEntity parent = null;
    if ( (parent = (IClassEntity) getEndToEndProtectionVariablePrototypeOfSender()) != null ) {
      return parent;
    }
    if ( (parent = (IClassEntity) getEndToEndProtectionVariablePrototypeOfReceiver()) != null ) {
      return parent;
    }
    if ( (parent = (IClassEntity) getSenderReceiverToSignalGroupMapping()) != null ) {
      return parent;
    }
    if ( (parent = (IClassEntity) getSenderReceiverToSignalMapping()) != null ) {
      return parent;
    }
    if ( (parent = (IClassEntity) getSwcToSwcSignal()) != null ) {
      return parent;
    }
    if ( (parent = (IClassEntity) getSenderReceiverCompositeElementToSignalMapping()) != null ) {
      return parent;
    }
    if ( (parent = (IClassEntity) getSignalServiceTranslationEventProps()) != null ) {
      return parent;
    }
    if ( (parent = (IClassEntity) getPortElementToCommunicationResourceMapping()) != null ) {
      return parent;
    }
    return null;
  }

  /**
   * Determines if this class has a parent.
   * 
   * @return {@code true} if parent is set, {@code false} if parent is not set
   */
  public boolean modelHasParent() {
    // Runs the full parent search. The parent checks use it, and a stored entity without a parent
    // cannot be given one.
    return modelGetParent() != null;
  }

  /**
   * Creates a new instance.
   * 
   * @return New instance (never <code>null</code>)
   */
  @Override
  public IClassEntity newInstance() {
    // A fresh transient instance with no database and no references.
    return new VariableDataPrototypeInSystemInstanceRef();
  }

  /**
   * Returns the name of an model element.
   * 
   * @param entity the element
   * @return name or null, if no name is implemented
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // The instance ref has no name, so null is returned for every entity passed in.
    return null;
  }

  /**
   * Determine if this class accepts childs
   * 
   * @return {@code true} if this class accepts childs, {@code false} if this class
   *         does not accept childs
   */
  public boolean modelAcceptsChilds() {
    // The instance ref has no children. The child methods below agree: the lists are empty and
    // every name-based call throws.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    // Shared immutable empty list.
    return Collections.emptyList();
  }

  /**
   * Gets all childs of this class element.
   * 
   * @return list of all childs
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new list on each call, so callers may change it without affecting this entity.
    return new LinkedList<IClassEntity> ();
  }

  /**
   * Returns all childs of a given type.
   * 
   * @return list of childs for a given association name
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity> ();
  }

  /**
   * Add a child
   * 
   * @param name association name
   * @param child child to be added
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // There is no child association, so any name reaches default and throws TresosDBException with
    // CODE_INVALID_TYPE. A null name throws NullPointerException from the string switch instead.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Removes a child
   * 
   * @param name association name
   * @param child child to be removed
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // As with adding, every name is rejected because there are no children.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Determine if association name is a single value association
   * 
   * @param name association name
   * @return {@code true} if association is a single value association, {@code false}
   *         if association is a multi value association
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // No name has an answer; every call throws.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Determine if association is ATP splitable
   * 
   * @param name association name
   * @return {@code true} if association is ATP splitable, {@code false} if
   *         association is not ATP splitable
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // No child association exists whose splitting could be described, so every call throws.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Determine if association is ordered
   * 
   * @param name association name
   * @return {@code true} if association is ordered, {@code false} if association
   *         is not ordered
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    // Every call throws, for the same reason.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Model reference/attribute names
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Gets the type of the given association.
   * 
   * @param name association name
   * @return type (not <code>null</code>)
   */
  public Class <?> modelGetChildType(String name) {
    // No child type exists; every call throws.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built on first call and then shared by all instances. The list order and index comments
    // match the loaded flags 0 to 3 of the four plain reference loaders.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "contextComponent", // 0
        "contextPort", // 1
        "targetDataPrototype", // 2
        "contextComposition" // 3
      );
      // Wrapped read-only so callers cannot change the shared list.
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Gets all referenced elements of this class element
   * 
   * @return list of all elements
   */
  public List<IClassEntity> modelGetReferences() {
    // Collects the four plain references: the components in insertion order, then the port, target
    // and composition when set. Parent-like references are not included. The cast through raw
    // Collection turns the set of interface types into IClassEntity elements.
    List<IClassEntity> results = new LinkedList<IClassEntity> ();
    results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponents());
    // The getter runs twice. After the first call the loaded flag is set, so the second call only
    // repeats the dangling check.
    if (getContextPort() != null) {
      results.add((IClassEntity) getContextPort());
    }
    if (getTargetDataPrototype() != null) {
      results.add((IClassEntity) getTargetDataPrototype());
    }
    if (getContextComposition() != null) {
      results.add((IClassEntity) getContextComposition());
    }
    return results;
  }

  /**
   * Returns the referenced element
   * 
   * @param name reference type
   * @return list of all elements referenced for the given association
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // A name not in the four cases throws, so callers must use a name from modelGetReferenceNames.
    List<IClassEntity> results = new LinkedList<IClassEntity> ();
    switch (name) {
      // index 0
      case "contextComponent":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponents());
        break;
      // index 1
      case "contextPort":
        if (getContextPort() != null) {
          results.add((IClassEntity) getContextPort());
        }
        break;
      // index 2
      case "targetDataPrototype":
        if (getTargetDataPrototype() != null) {
          results.add((IClassEntity) getTargetDataPrototype());
        }
        break;
      // index 3
      case "contextComposition":
        if (getContextComposition() != null) {
          results.add((IClassEntity) getContextComposition());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * Determine if reference name is ATP splitable
   * 
   * @param name reference name
   * @return {@code true} if reference name is ATP splitable, {@code false} if reference
   *         name is not ATP splitable
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // No reference of this class is splittable; unknown names throw.
    switch (name) {
      // index 0
      case "contextComponent":
        return false;
      // index 1
      case "contextPort":
        return false;
      // index 2
      case "targetDataPrototype":
        return false;
      // index 3
      case "contextComposition":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Determine if reference name is AUTOSAR originator
   * 
   * @param name reference name
   * @return {@code true} if reference name is AUTOSAR originator, {@code false} if
   *         reference name is not AUTOSAR originator
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // All four references report true; unknown names throw.
    switch (name) {
      // index 0
      case "contextComponent":
        return true;
      // index 1
      case "contextPort":
        return true;
      // index 2
      case "targetDataPrototype":
        return true;
      // index 3
      case "contextComposition":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Determine if reference is ordered
   * 
   * @param name reference name
   * @return {@code true} if reference is ordered, {@code false} if reference is not
   *         ordered
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // Only contextComponent is ordered, matching its insertion-ordered set; the single references
    // are not.
    switch (name) {
      // index 0
      case "contextComponent":
        return true;
      // index 1
      case "contextPort":
        return false;
      // index 2
      case "targetDataPrototype":
        return false;
      // index 3
      case "contextComposition":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Add a reference
   * 
   * @param name reference name
   * @param ref element to be referenced
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // Type-checks ref before delegating to the typed adder or setter; for a single reference,
    // adding replaces the current value. A null ref fails the instanceof check and is rejected
    // with CODE_INVALID_TYPE.
    switch (name) {
      // index 0
      case "contextComponent":
        if (!(ref instanceof ISwComponentPrototype)) {
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
        }
        // Adding a component already present does nothing.
        addContextComponent((ISwComponentPrototype) ref);
        break;
      // index 1
      case "contextPort":
        if (!(ref instanceof IPortPrototype)) {
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        setContextPort((IPortPrototype) ref);
        break;
      // index 2
      case "targetDataPrototype":
        if (!(ref instanceof IVariableDataPrototype)) {
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
        }
        setTargetDataPrototype((IVariableDataPrototype) ref);
        break;
      // index 3
      case "contextComposition":
        if (!(ref instanceof IRootSwCompositionPrototype)) {
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
        }
        setContextComposition((IRootSwCompositionPrototype) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Removes a reference
   * 
   * @param name reference name
   * @param ref element to be removed
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // The components use a real removal. The three single references are cleared whatever ref is,
    // as long as it has the right type.
    switch (name) {
      // index 0
      case "contextComponent":
        if (!(ref instanceof ISwComponentPrototype)) {
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
        }
        removeContextComponent((ISwComponentPrototype) ref);
        break;
      // index 1
      case "contextPort":
        if (!(ref instanceof IPortPrototype)) {
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        // Clears the current port even when ref is a different port than the one set.
        setContextPort(null);
        break;
      // index 2
      case "targetDataPrototype":
        if (!(ref instanceof IVariableDataPrototype)) {
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
        }
        setTargetDataPrototype(null);
        break;
      // index 3
      case "contextComposition":
        if (!(ref instanceof IRootSwCompositionPrototype)) {
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
        }
        setContextComposition(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Determine if association name is a single value association
   * 
   * @param name association name
   * @return {@code true} if association is a single value association, {@code false}
   *         if association is a multi value association
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // Only the component reference is multi-valued, matching the set field; the other three hold
    // one value.
    switch (name) {
      // index 0
      case "contextComponent":
        return false;
      // index 1
      case "contextPort":
        return true;
      // index 2
      case "targetDataPrototype":
        return true;
      // index 3
      case "contextComposition":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Gets the type of the given association.
   * 
   * @param name association name
   * @return type (not <code>null</code>)
   */
  public Class <?> modelGetReferenceType(String name) {
    // Declared element types, which modelAddReference uses in its instanceof checks.
    switch (name) {
      // index 0
      case "contextComponent":
        return ISwComponentPrototype.class;
      // index 1
      case "contextPort":
        return IPortPrototype.class;
      // index 2
      case "targetDataPrototype":
        return IVariableDataPrototype.class;
      // index 3
      case "contextComposition":
        return IRootSwCompositionPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns the names of the attributes of this class.
   * 
   * @return name
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // This class has no attributes of its own; custom attributes are handled separately.
    return Collections.emptyList();
  }

  /**
   * Gets the attribute.
   * 
   * @param name - name of the attribute
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // Every name throws, since the attribute list is empty.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  /**
   * Gets all attributes of this class.
   * 
   * @return a List containing all the attributes.
   */
  public List<Object> modelGetAttributes() {
    // A new empty list on each call.
    return new LinkedList<Object> ();
  }

  /**
   * Adds an attribute value
   * 
   * @param name attribute name
   * @param value attribute value
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // No attribute can be added; every name throws.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Removes an attribute value
   * 
   * @param name attribute name
   * @param value attribute value
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // No attribute can be removed; every name throws.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Determine if attribute is a single value attribute
   * 
   * @param name attribute name
   * @return {@code true} attribute is a single value attribute, {@code false} not
   *         a single value attribute
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // Every name throws, since there are no attributes.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Gets the type of the given attribute.
   * 
   * @param name attribute name
   * @return type (not <code>null</code>)
   */
  public Class <?> modelGetAttributeType(String name) {
    // Every name throws, since there are no attributes.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type. A null verifier, or any other kind, only adds
    // a status entry, and nothing happens when status is null as well.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyVariableDataPrototypeInSystemInstanceRef(this,status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with this class's name as a
    // string.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "VariableDataPrototypeInSystemInstanceRef");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Single-definition lookup with the same two keys plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "VariableDataPrototypeInSystemInstanceRef", attributeName);
  }
}
