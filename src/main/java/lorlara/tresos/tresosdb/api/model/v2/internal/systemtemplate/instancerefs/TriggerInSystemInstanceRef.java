/*
 * Persists and maintains an instance reference that ties a target trigger to a context
 * composition, an ordered set of context components and a context port. It is stored as one row of
 * SYS2_TriggerInSystemInstanceRef with foreign-key columns, plus the link table
 * REF2_TriggerInSystemInstanceRef_contextComponent for the components. The static dbClassLoad
 * methods turn query rows into objects through the PersistentEntityCache, so each id maps to one
 * object. Each reference loads lazily through one join query that fills every cached instance,
 * then marks a numbered per-class slot from 0 to 5 as loaded. Setters load, compare, check the
 * database, clear the old value and write the new one. The parent is one of two mapping types, and
 * clearing it deletes the row.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.TriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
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

public class TriggerInSystemInstanceRef extends AbstractARObject implements IPersistentEntity, ITriggerInSystemInstanceRef, IConstants,
                                                                            IModelElementNames {
  /**
   * Sets nothing itself, so the entity has no database until dbSave or a parent setter assigns
   * one; newInstance relies on this constructor.
   */
  public TriggerInSystemInstanceRef() {}

  // model
  public Class<? extends IEntity> getClassType() {
    // Returns the public interface type, while dbGetType returns the implementation class; the
    // latter is the key used for the entity cache and for the loaded-slot bookkeeping in the
    // reference loaders.
    return ITriggerInSystemInstanceRef.class;
  }

  public Class<?> dbGetType() {
    return TriggerInSystemInstanceRef.class;
  }

  /**
   * Binds to an existing row by id and runs dbLoad at once, which throws if the id is negative or
   * tresosDB is null; dbClassLoadCreateClass uses this form when no attribute list is given.
   */
  @Deprecated
  public TriggerInSystemInstanceRef(TresosDB tresosDB, long id){
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Same binding, but hands the current result row and the attribute names to dbLoad; chosen by
   * the class loader when the select already carried attribute columns.
   */
  @Deprecated
  public TriggerInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes){
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns early when the database is unchanged, so super.dbSetTresosDB only runs on a real
   * change; the parent setters call this with null after a deletion, when m_tresosDB may already
   * be null.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  // dbClassLoad
  public static LinkedHashSet<ITriggerInSystemInstanceRef> dbClassLoadTriggerInSystemInstanceRef(TresosDB tresosDB, boolean recurse)
   throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The select-all-ids statement is created once under the name
    // TriggerInSystemInstanceRef_selectIds and fetched from the accessor on later calls.
    PreparedStatement selectIds = accessor.getPreparedStatement("TriggerInSystemInstanceRef_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("TriggerInSystemInstanceRef_selectIds", accessor.createSelectIds("SYS2_TriggerInSystemInstanceRef", "ID", null, null));
    }
    return dbClassLoadTriggerInSystemInstanceRef(tresosDB, selectIds, null, recurse);
  }

  /**
   * Binds the id to a select-by-id statement and returns the first object loaded, or null when no
   * row matches or binding fails; a binding error is queued as FAILED_SELECT rather than thrown.
   */
  public static ITriggerInSystemInstanceRef dbClassLoadTriggerInSystemInstanceRef(TresosDB tresosDB, long id, boolean recurse)
   throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("TriggerInSystemInstanceRef_selectClassById", accessor.createSelectRowById("SYS2_TriggerInSystemInstanceRef", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // The attribute list is null here, so a new entity is built through the id-only constructor
    // and its dbLoad.
    LinkedHashSet<ITriggerInSystemInstanceRef> loadedClasses = dbClassLoadTriggerInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
    return ((loadedClasses!=null)&&(loadedClasses.size()>0)) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Overload without the referring-id list, used when the caller only needs the entities.
   */
  public static LinkedHashSet<ITriggerInSystemInstanceRef> dbClassLoadTriggerInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadTriggerInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement, turns each row into a cached entity and, when referingIds is given,
   * records which entity referred to it. The lazy reference loaders pass that list, and their join
   * queries carry the referring row's id as the last column.
   */
  public static LinkedHashSet<ITriggerInSystemInstanceRef> dbClassLoadTriggerInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITriggerInSystemInstanceRef>> referingIds)
  {
    LinkedHashSet<ITriggerInSystemInstanceRef> classes = new LinkedHashSet<>();
    ResultSet result = null;

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Rows are read while holding the accessor's monitor, the same lock every database step in
      // this class takes.
      synchronized (accessor) {
        try {
          // A query failure is queued as FAILED_SELECT and the empty set is returned; nothing
          // reaches the caller as an exception.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        // A null result yields the empty set.
        if (result == null) return classes;

        // Only when referingIds is given is the column count read, and that last column is taken
        // as the referring id. Example: a row whose first column is 42 and last column is 7 adds
        // the pair (7, entity 42).
        int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          ITriggerInSystemInstanceRef o = dbClassLoadCreateClassTriggerInSystemInstanceRef(tresosDB, result, attributes);
          // A null means the row's id could not be read; that row is skipped and the loop
          // continues.
          if (o == null) continue;
          classes.add(o);
          if (referingIds!=null) referingIds.add(new Pair<Long, ITriggerInSystemInstanceRef>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      // If recursive load, go through results again and load referenced instances.
      if (recurse)
      {
        // Referenced entities are loaded only after the result set is closed and the lock
        // released, since dbLoadReferenced issues its own queries through the same accessor.
        for (ITriggerInSystemInstanceRef o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      // An SQLException, for instance while reading metadata or a column, is queued as
      // FAILED_SELECT and the entities gathered so far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }

    return classes;
  }

  /**
   * Returns the cached object for the row's id when present, so repeated loads never produce two
   * objects for one row; otherwise it builds one, choosing the constructor by whether attribute
   * names are given, and registers it.
   */
  private static ITriggerInSystemInstanceRef dbClassLoadCreateClassTriggerInSystemInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes)
   throws TresosDBException
  {
    try {
      // get entity id
      long id = result.getLong(1);

      // check if element is already cached (TresosDB level)
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ITriggerInSystemInstanceRef o = (ITriggerInSystemInstanceRef)accessor.getPersistentEntityCache().getEntity(TriggerInSystemInstanceRef.class, id);
      // A cache hit is returned as it is; the values in the current row are not applied to it.
      if (o != null) {
        return o;
      }

      // create element
      if (attributes == null) {
        o = new TriggerInSystemInstanceRef(tresosDB, id);
      }
      else {
        o = new TriggerInSystemInstanceRef(tresosDB, id, result, attributes);
      }
      // Registration happens after construction, so dbLoad runs before the entity becomes visible
      // in the cache.
      accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  // Database
  public boolean dbLoad()
   throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Throws for an unset id or database. Apart from those checks it only drops m_customAttributes
   * under the accessor lock and returns true; references stay unloaded until a getter or
   * dbLoadReferenced asks for them.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
   throws TresosDBException
  {
    // check if this element is persistent
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      m_customAttributes = null;
    }

    return true;
  }

  /**
   * Pulls in all six reference groups without forcing a reload; each loader returns at once when
   * its slot is already marked loaded for this class. The class loader calls this when recurse is
   * true.
   */
  public void dbLoadReferenced()
   throws TresosDBException
  {
    dbLoadContextComposition(false);
    dbLoadTargetTrigger(false);
    dbLoadContextComponent(false);
    dbLoadContextPort(false);
    dbLoadTriggerToSignalMapping(false);
    dbLoadPortElementToCommunicationResourceMapping(false);
  }

  /**
   * Returns without effect for an entity lacking a database or id. Otherwise the delegated call
   * finds the id set and has no row to insert, so only the parent check runs inside a transaction.
   */
  public void dbSave()
   throws TresosDBException
  {
    if (m_tresosDB == null) return;
    if (m_dbId < 0) return;

    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves into the given database, writing both the row and its associations.
   */
  public void dbSave(TresosDB tresosDB)
   throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs must share a bit with DB_SAVE_BOTH; DB_SAVE_ASSOCIATIONS alone writes only reference
   * columns and link rows. The entity row is inserted only while m_dbId is negative.
   */
  public void dbSave(TresosDB tresosDB, int refs)
   throws TresosDBException
  {
    // When m_dbLoop is set the call is ignored.
    if (m_dbLoop) return;
    // An entity that already has an id belongs to its database; saving it into a different one is
    // refused.
    if ((tresosDB != null)&&(m_tresosDB != null)&&(tresosDB != m_tresosDB) && (m_dbId >= 0)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // An entity that already has an id in the given database has no row to insert, so only a
    // references-only save (refs == DB_SAVE_ASSOCIATIONS) continues.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
    // With a null argument the attached database is used; otherwise the given one is adopted
    // before anything is written, so the parent comparison below uses it.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    // The parent found through modelGetParent must already live in the same database; a parentless
    // entity passes this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if the caller has none, and only then committed here. The
    // finally block rolls it back when this method opened it and it is still open, which happens
    // on an exception or on the early returns after a failed insert.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS) {
        // A references-only save needs an existing row for the columns and link rows to point at.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
        dbSaveTargetTrigger(DB_SAVE_ASSOCIATIONS);
        dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
        dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
        dbSaveTriggerToSignalMapping(DB_SAVE_ASSOCIATIONS);
        dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);
      }
      else {
        // Save single attributes
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TriggerInSystemInstanceRef_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              // The insert names no columns, so the row starts with every reference column empty;
              // the association pass below or later setters fill them.
              insertSingleAttributes = accessor.createPreparedStatement("TriggerInSystemInstanceRef_insertSingleAttributes", accessor.createInsertRow("SYS2_TriggerInSystemInstanceRef", null, new String[] {}));
            }
            // Exactly one inserted row is required; any other count queues FAILED_UPDATE and
            // returns with m_dbId still negative, so a later save tries the insert again.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The id from queryId becomes m_dbId before custom attributes and associations are
            // written, since those writes key on it.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();

          // Adding to the cache lets the lazy loaders map join rows back to this object.
          accessor.getPersistentEntityCache().addEntity(this);

          // With refs == DB_SAVE_ENTITY, the row is created but no reference column or link row is written.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveTargetTrigger(DB_SAVE_ASSOCIATIONS);
            dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
            dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
            dbSaveTriggerToSignalMapping(DB_SAVE_ASSOCIATIONS);
            dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
      }

      if (!hasTransaction) accessor.commitTransaction();
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /**
   * Does nothing for a non-persistent entity. Otherwise it clears every reference first, so
   * columns and link rows are emptied while the row exists, then deletes custom attributes and the
   * row, removes the entity from the cache and makes it transient.
   */
  public void dbDelete()
   throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    // unset all references before the row is deleted
    unsetAllContextComposition();
    unsetAllTargetTrigger();
    unsetAllContextComponent();
    unsetAllContextPort();
    // Clearing a parent that is set goes through the non-recursive setter with null, whose unset
    // step calls dbDelete again; that inner call completes the deletion, which is why persistence
    // is tested once more below.
    unsetAllTriggerToSignalMapping();
    unsetAllPortElementToCommunicationResourceMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // delete attributes from database
    dbDeleteCustomAttributes();

    // The row delete opens its own transaction only when none is open, in the same way as dbSave.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        // delete single attributes from database
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TriggerInSystemInstanceRef_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("TriggerInSystemInstanceRef_removeSingleAttributes", accessor.deleteRowById("SYS2_TriggerInSystemInstanceRef", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A failing delete statement is queued as FAILED_UPDATE; the cache removal and reset below
        // still run, so the object is detached even when the row remains.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }

    // remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // invalidate
    m_tresosDB = null;
    // With m_tresosDB null and m_dbId at -1, a later dbSave given a database inserts a fresh row
    // under a new id.
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory()
  {
    // The factory's model type keys the custom attribute definition lookups further down.
    return TresosDBFactory.getInstance();
  }

  // Model
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Returns a fixed-size list from Arrays.asList, so callers cannot add or remove entries.
    return Arrays.asList(
                         IARPackage.class,
                         IAUTOSAR.class,
                         ICpSoftwareClusterMappingSet.class,
                         IPortElementToCommunicationResourceMapping.class,
                         ISystem.class,
                         ISystemMapping.class,
                         ITriggerToSignalMapping.class);
  }

  /**
   * The parent is whichever mapping link is set, TriggerToSignalMapping checked first. Each getter
   * loads its link lazily, so asking for the parent can trigger both join loads. Null means no
   * parent is set.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    // find in list: TriggerToSignalMapping.Trigger
    parent = (IClassEntity)getTriggerToSignalMapping();
    if (parent != null) return parent;

    // find in list: PortElementToCommunicationResourceMapping.Trigger
    parent = (IClassEntity)getPortElementToCommunicationResourceMapping();
    if (parent != null) return parent;

    return null;
  }

  /**
   * Goes through modelGetParent and so loads the parent links; the parent checkers use it to
   * refuse re-parenting an entity that is in a database without a parent.
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Returns a fresh transient instance, unrelated to this object's database or references.
   */
  public IClassEntity newInstance()
  {
    return new TriggerInSystemInstanceRef();
  }

  /**
   * No name is derived for any entity; null is returned whatever is passed.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  /**
   * The entity owns no children: child name lists are empty, and every child operation below
   * throws CODE_INVALID_TYPE for any name because each switch has only a default branch.
   */
  public boolean modelAcceptsChilds() { return false; }
  public List<String> modelGetChildNames() { return Collections.emptyList(); }

  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<>();
  }
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built once and shared by all instances; holds the four reference names accepted by the
   * name-based reference methods, without the two parent links.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames()
  {
    // Created on first use and wrapped unmodifiable so callers cannot alter the shared list.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
          "contextComposition",
          "targetTrigger",
          "contextComponent",
          "contextPort");

      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  /**
   * Collects current targets in the order composition, trigger, components, port, skipping null
   * single references. The raw Collection cast only widens the element type of the read-only
   * component set. Each getter may trigger its lazy load.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<>();

    // ContextComposition
    if (getContextComposition() != null ) results.add((IClassEntity)getContextComposition());

    // TargetTrigger
    if (getTargetTrigger() != null ) results.add((IClassEntity)getTargetTrigger());

    // ContextComponents
    results.addAll((Collection<? extends IClassEntity>)(Collection)getContextComponents());

    // ContextPort
    if (getContextPort() != null ) results.add((IClassEntity)getContextPort());

    return results;
  }
  /**
   * Same for one named reference; an unknown name throws CODE_INVALID_TYPE. For contextComponent
   * the list keeps the set's insertion order.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<>();

    switch (name) {
    case "contextComposition": {
      if (getContextComposition() != null ) results.add((IClassEntity)getContextComposition());
      break;
    }
    case "targetTrigger": {
      if (getTargetTrigger() != null ) results.add((IClassEntity)getTargetTrigger());
      break;
    }
    case "contextComponent": {
      results.addAll((Collection<? extends IClassEntity>)(Collection)getContextComponents());
      break;
    }
    case "contextPort": {
      if (getContextPort() != null ) results.add((IClassEntity)getContextPort());
      break;
    }
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return results;
  }

  /**
   * None of the four references is splittable; any other name throws.
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
    case "contextComposition": return false;
    case "targetTrigger": return false;
    case "contextComponent": return false;
    case "contextPort": return false;
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * All four references report true; any other name throws.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    case "contextComposition": return true;
    case "targetTrigger": return true;
    case "contextComponent": return true;
    case "contextPort": return true;
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Only contextComponent is ordered, matching its LinkedHashSet, which keeps insertion and load
   * order.
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    case "contextComposition": return false;
    case "targetTrigger": return false;
    case "contextComponent": return true;
    case "contextPort": return false;
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Type-checks ref and routes it to the typed setter, so single references are replaced and
   * contextComponent gains one element, a duplicate being ignored. A wrong type or an unknown name
   * throws CODE_INVALID_TYPE.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "contextComposition": {
      if (!(ref instanceof IRootSwCompositionPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
      setContextComposition((IRootSwCompositionPrototype)ref);
      break;
    }
    case "targetTrigger": {
      if (!(ref instanceof ITrigger)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName());
      setTargetTrigger((ITrigger)ref);
      break;
    }
    case "contextComponent": {
      if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
      addContextComponent((ISwComponentPrototype)ref);
      break;
    }
    case "contextPort": {
      if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
      setContextPort((IPortPrototype)ref);
      break;
    }
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * For single references ref is only type-checked and the field is cleared whatever entity it is;
   * for contextComponent exactly that element is removed if present.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "contextComposition": {
      if (!(ref instanceof IRootSwCompositionPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
      setContextComposition(null);
      break;
    }
    case "targetTrigger": {
      if (!(ref instanceof ITrigger)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName());
      setTargetTrigger(null);
      break;
    }
    case "contextComponent": {
      if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
      removeContextComponent((ISwComponentPrototype)ref);
      break;
    }
    case "contextPort": {
      if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
      setContextPort(null);
      break;
    }
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Only contextComponent holds many values; the other three hold at most one target.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    case "contextComposition": return true;
    case "targetTrigger": return true;
    case "contextComponent": return false;
    case "contextPort": return true;
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Gives the interface type that modelAddReference and modelRemoveReference require for each
   * name.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    case "contextComposition": return IRootSwCompositionPrototype.class;
    case "targetTrigger": return ITrigger.class;
    case "contextComponent": return ISwComponentPrototype.class;
    case "contextPort": return IPortPrototype.class;
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The entity has no plain attributes: names and values are empty, and every named attribute
   * operation throws CODE_INVALID_TYPE.
   */
  public List<String>modelGetAttributeNames()
  {
    return Collections.emptyList();
  }
  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  public List<Object> modelGetAttributes()
  {
    return new LinkedList<>();
  }
  public void modelAddAttribute(String name, Object value)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
    default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Dispatches to an AbstractVerifier; for null it records MISSING_VERIFIER and for any other
   * verifier type INCOMPATIBLE_VERIFIER, each only when status is non-null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier) ((AbstractVerifier)verifier).verifyTriggerInSystemInstanceRef(this, status);
    else if (verifier == null) { if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.TriggerInSystemInstanceRef")); }
    else { if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.TriggerInSystemInstanceRef")); }
  }

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // TriggerInSystemInstanceRef.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TriggerInSystemInstanceRef");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TriggerInSystemInstanceRef", attributeName);
  }

  // start of references
  // ContextComposition
  private IRootSwCompositionPrototype m_contextComposition = null;
  // TargetTrigger
  private ITrigger m_targetTrigger = null;
  // ContextComponents
  private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;
  // ContextPort
  private IPortPrototype m_contextPort = null;
  // TriggerToSignalMapping
  private ITriggerToSignalMapping m_triggerToSignalMapping = null;
  // PortElementToCommunicationResourceMapping
  private IPortElementToCommunicationResourceMapping m_portElementToCommunicationResourceMapping = null;

  // RootSwCompositionPrototype ContextComposition
  protected void setContextComposition_(IRootSwCompositionPrototype contextComposition) { setContextComposition(contextComposition); }
  /**
   * Returns the implementation type after the same load and dangling check as the public getter; a
   * target of another implementation class would fail the cast.
   */
  protected RootSwCompositionPrototype getContextComposition_() { dbLoadContextComposition(false); checkContextComposition(); return (RootSwCompositionPrototype)m_contextComposition; }
  /**
   * Loads first, so the comparison and the unset act on what the database holds; then returns if
   * unchanged, checks the database, clears the old column value and writes the new one. Example:
   * moving from A to B writes NULL, resets the written flag, then writes B's id.
   */
  public void setContextComposition(IRootSwCompositionPrototype contextComposition)
                                                    throws TresosDBException {
    dbLoadContextComposition(false);
    if (m_contextComposition == contextComposition) return;
    checkSetContextComposition(contextComposition);
    // The unset must run before the field changes: it resets m_dbIsSetContextComposition, without
    // which dbSetContextComposition would skip the update for the new target.
    if (m_contextComposition != null) dbUnsetContextComposition(m_contextComposition);
    m_contextComposition = contextComposition;
    if (m_contextComposition != null) dbSetContextComposition(m_contextComposition);
  }
  /**
   * Null always passes. Otherwise the check fails only when both sides have a database and they
   * differ, so a transient target passes here and is refused later by dbSetContextComposition if
   * this entity is persistent.
   */
  private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition)
                                                    throws TresosDBException {
    if (contextComposition == null) return;
    if ((dbGetTresosDB() != null) && (contextComposition.dbGetTresosDB() != null) && (dbGetTresosDB() != contextComposition.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * dbDelete calls this so the column is emptied before the row is deleted.
   */
  protected void unsetAllContextComposition()
                                                    throws TresosDBException {
    setContextComposition(null);
  }

  public IRootSwCompositionPrototype getContextComposition()
                                                    throws TresosDBException {
    dbLoadContextComposition(false);
    checkContextComposition();
    return m_contextComposition;
  }
  /**
   * Throws the invalid-query exception when no composition is set, instead of returning null.
   */
  public IRootSwCompositionPrototype getValidContextComposition()
                                                    throws TresosDBException {
    if (!isContextCompositionValid()) throw newInvalidQueryException("ContextComposition");
    return getContextComposition();
  }
  /**
   * True only when a composition remains set after dangling targets have been dropped.
   */
  public boolean isContextCompositionValid()
                                                    throws TresosDBException {
    dbLoadContextComposition(false);
    checkContextComposition();
    return m_contextComposition != null;
  }
  /**
   * The composition may be absent; the trigger and the port report themselves as required.
   */
  public boolean isContextCompositionOptional()
  {
    return true;
  }
  /**
   * A target that is no longer persistent, for instance after its deletion, is dropped through the
   * setter, which also writes NULL into the column; this runs on every read.
   */
  private void checkContextComposition()
                                                    throws TresosDBException {
    if (dbIsPersistent()
       && (m_contextComposition != null) 
       && !m_contextComposition.dbIsPersistent()) {

      // referenced entity is no longer persistent
      setContextComposition(null);
    }
  }

  private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition)
                                                    throws TresosDBException {
    dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
  }

  /**
   * True when the foreign-key column holds the id of m_contextComposition; set by a successful
   * write or by the loader, cleared by the unset.
   */
  private boolean m_dbIsSetContextComposition = false;

  /**
   * Writes only for a persistent entity, so a transient one keeps the value in memory until the
   * association pass of dbSave. A transient target is refused with CODE_STATE. Write errors are
   * queued and leave the flag false, so a later save retries.
   */
  private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!contextComposition.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "TriggerInSystemInstanceRef",
                  "contextComposition",
                  getNearestIdentifiableAsPath(),
                  IRootSwCompositionPrototype.class.getSimpleName()));
        }

        if (!m_dbIsSetContextComposition) {
          long otherId = contextComposition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbSetContextComposition");
          try {
            if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbSetContextComposition", accessor.createUpdateRow("SYS2_TriggerInSystemInstanceRef", "ID", null, new String[] { "TriggerInSystemInstanceRef_ContextComposition_ID" } ));
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
            m_dbIsSetContextComposition = true;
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

  /**
   * Writes NULL into the column only when a value was recorded as written; the flag is cleared in
   * every case. The statement is shared with the set path under one name, binding NULL instead of
   * an id.
   */
  private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition)
  {
    if (dbIsPersistent()) {
      if (m_dbIsSetContextComposition) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbSetContextComposition");
          try {
            if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbSetContextComposition", accessor.createUpdateRow("SYS2_TriggerInSystemInstanceRef", "ID", null, new String[] { "TriggerInSystemInstanceRef_ContextComposition_ID" } ));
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
    }
    m_dbIsSetContextComposition = false;
  }

  /**
   * One query joins SYS2_RootSwCompositionPrototype to this table on the composition column,
   * yielding each composition with the id of the instance reference pointing to it. Every cached
   * instance named there gets its field and flag set, then slot 0 is marked, so later calls return
   * at once unless recurse is given.
   */
  protected void dbLoadContextComposition(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

        // These columns are read from the joined composition rows and handed to its class loader,
        // so loaded compositions carry these values.
        List<String> dbLoadAttributesContextComposition = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbLoadContextComposition");
        try {
          if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbLoadContextComposition", accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, "SYS2_TriggerInSystemInstanceRef", "ID", "TriggerInSystemInstanceRef_ContextComposition_ID", dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()])));

          List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<>();
          RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition, recurse, referencedIds);
          // Reset before the loop: if no row names this entity, it ends with no composition rather
          // than keeping a stale one.
          m_contextComposition = null;
          boolean isDbClassLoadTriggerInSystemInstanceRef = false;
          // Example: pairs (7, C1) and (9, C2) give instance 7 composition C1 and instance 9
          // composition C2. If 9 is not cached, all instances are class-loaded once and the lookup
          // repeated; if it is still missing, the pair is skipped.
          for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ITriggerInSystemInstanceRef other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadTriggerInSystemInstanceRef) {
              // not cached yet -> load all instances of this class once
              dbClassLoadTriggerInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadTriggerInSystemInstanceRef = true;
              other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also rejects a null lookup result.
            if (other instanceof TriggerInSystemInstanceRef) {
              ((TriggerInSystemInstanceRef)other).m_contextComposition = referencedId.getLast();
              ((TriggerInSystemInstanceRef)other).m_dbIsSetContextComposition = true;
            }
          }
          // Marked only after a successful query; on an error the slot stays unmarked, so the next
          // access queries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called from the association passes of dbSave; writes only when a target is set, and the
   * written flag prevents a second write.
   */
  protected void dbSaveContextComposition(int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent() && (m_contextComposition != null)) {
      dbSetContextComposition(m_contextComposition, ref);
    }
  }

  // Trigger TargetTrigger
  protected void setTargetTrigger_(ITrigger targetTrigger) { setTargetTrigger(targetTrigger); }
  protected Trigger getTargetTrigger_() { dbLoadTargetTrigger(false); checkTargetTrigger(); return (Trigger)m_targetTrigger; }
  /**
   * Same sequence as setContextComposition, on the TargetTrigger column with loaded slot 1.
   */
  public void setTargetTrigger(ITrigger targetTrigger)
                                                    throws TresosDBException {
    dbLoadTargetTrigger(false);
    if (m_targetTrigger == targetTrigger) return;
    checkSetTargetTrigger(targetTrigger);
    if (m_targetTrigger != null) dbUnsetTargetTrigger(m_targetTrigger);
    m_targetTrigger = targetTrigger;
    if (m_targetTrigger != null) dbSetTargetTrigger(m_targetTrigger);
  }
  private void checkSetTargetTrigger(ITrigger targetTrigger)
                                                    throws TresosDBException {
    if (targetTrigger == null) return;
    if ((dbGetTresosDB() != null) && (targetTrigger.dbGetTresosDB() != null) && (dbGetTresosDB() != targetTrigger.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTargetTrigger()
                                                    throws TresosDBException {
    setTargetTrigger(null);
  }

  public ITrigger getTargetTrigger()
                                                    throws TresosDBException {
    dbLoadTargetTrigger(false);
    checkTargetTrigger();
    return m_targetTrigger;
  }
  public ITrigger getValidTargetTrigger()
                                                    throws TresosDBException {
    if (!isTargetTriggerValid()) throw newInvalidQueryException("TargetTrigger");
    return getTargetTrigger();
  }
  public boolean isTargetTriggerValid()
                                                    throws TresosDBException {
    dbLoadTargetTrigger(false);
    checkTargetTrigger();
    return m_targetTrigger != null;
  }
  /**
   * Reported as required, although the field may still be null; getValidTargetTrigger throws in
   * that case.
   */
  public boolean isTargetTriggerOptional()
  {
    return false;
  }
  private void checkTargetTrigger()
                                                    throws TresosDBException {
    if (dbIsPersistent()
       && (m_targetTrigger != null) 
       && !m_targetTrigger.dbIsPersistent()) {

      // referenced entity is no longer persistent
      setTargetTrigger(null);
    }
  }

  private void dbSetTargetTrigger(ITrigger targetTrigger)
                                                    throws TresosDBException {
    dbSetTargetTrigger(targetTrigger, DB_SAVE_BOTH);
  }

  /**
   * Written flag for the TargetTrigger column, with the same role as m_dbIsSetContextComposition.
   */
  private boolean m_dbIsSetTargetTrigger = false;

  private void dbSetTargetTrigger(ITrigger targetTrigger, int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!targetTrigger.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "TriggerInSystemInstanceRef",
                  "targetTrigger",
                  getNearestIdentifiableAsPath(),
                  ITrigger.class.getSimpleName()));
        }

        if (!m_dbIsSetTargetTrigger) {
          long otherId = targetTrigger.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbSetTargetTrigger");
          try {
            if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbSetTargetTrigger", accessor.createUpdateRow("SYS2_TriggerInSystemInstanceRef", "ID", null, new String[] { "TriggerInSystemInstanceRef_TargetTrigger_ID" } ));
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
            m_dbIsSetTargetTrigger = true;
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

  private void dbUnsetTargetTrigger(ITrigger targetTrigger)
  {
    if (dbIsPersistent()) {
      if (m_dbIsSetTargetTrigger) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbSetTargetTrigger");
          try {
            if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbSetTargetTrigger", accessor.createUpdateRow("SYS2_TriggerInSystemInstanceRef", "ID", null, new String[] { "TriggerInSystemInstanceRef_TargetTrigger_ID" } ));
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
    }
    m_dbIsSetTargetTrigger = false;
  }

  /**
   * Mirrors the composition loader against CMN2_Trigger, using slot 1.
   */
  protected void dbLoadTargetTrigger(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

        // The trigger join also reads swImplPolicy, so loaded triggers carry that attribute
        // besides the three shared ones.
        List<String> dbLoadAttributesTargetTrigger = Arrays.asList("category", "uuid", "shortName", "swImplPolicy");
        PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbLoadTargetTrigger");
        try {
          if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbLoadTargetTrigger", accessor.createSelectIdsFromJoin("CMN2_Trigger", "ID", null, "SYS2_TriggerInSystemInstanceRef", "ID", "TriggerInSystemInstanceRef_TargetTrigger_ID", dbLoadAttributesTargetTrigger.toArray(new String[dbLoadAttributesTargetTrigger.size()])));

          List<Pair<Long, ITrigger>> referencedIds = new ArrayList<>();
          Trigger.dbClassLoadTrigger(m_tresosDB, query, dbLoadAttributesTargetTrigger, recurse, referencedIds);
          m_targetTrigger = null;
          boolean isDbClassLoadTriggerInSystemInstanceRef = false;
          for (Pair<Long, ITrigger> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ITriggerInSystemInstanceRef other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadTriggerInSystemInstanceRef) {
              // not cached yet -> load all instances of this class once
              dbClassLoadTriggerInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadTriggerInSystemInstanceRef = true;
              other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof TriggerInSystemInstanceRef) {
              ((TriggerInSystemInstanceRef)other).m_targetTrigger = referencedId.getLast();
              ((TriggerInSystemInstanceRef)other).m_dbIsSetTargetTrigger = true;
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

  protected void dbSaveTargetTrigger(int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent() && (m_targetTrigger != null)) {
      dbSetTargetTrigger(m_targetTrigger, ref);
    }
  }

  // List of * ISwComponentPrototype ContextComponents
  // Collection type is Set

  protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents){
    // remove elements
    Set<? extends ISwComponentPrototype> entities = getContextComponents();
    // The current members are copied into a list first: getContextComponents returns a read-only
    // view of the live set, and removing while iterating that view would throw
    // ConcurrentModificationException. Replacement is remove each, then add each, one link row per
    // element; a null argument only clears.
    if (entities != null) {
      for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities))
        removeContextComponent(entity);
    }
    if (contextComponents != null) {
      for (ISwComponentPrototype entity : contextComponents)
        addContextComponent(entity);
    }
  }

  /**
   * Returns the live internal set, not a copy, after the load and dangling check; the unchecked
   * cast through Object assumes every member is a SwComponentPrototype.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<SwComponentPrototype> getContextComponents_() { dbLoadContextComponent(false); checkContextComponent(); Object result = m_contextComponents; return (LinkedHashSet<SwComponentPrototype>)result; }

  /**
   * Null is rejected by the assertion, and a member already in the set is ignored, so set and link
   * table hold each component once. The load beforehand guarantees a non-null set.
   */
  public void addContextComponent(ISwComponentPrototype contextComponent)
                                                    throws TresosDBException {
    Assert.assertNotNull("contextComponent", contextComponent);

    dbLoadContextComponent(false);
    if (m_contextComponents.contains(contextComponent)) return;
    checkAddContextComponent(contextComponent);

    m_contextComponents.add(contextComponent);
    dbSetContextComponent(contextComponent);
  }
  private void checkAddContextComponent(ISwComponentPrototype contextComponent)
                                                    throws TresosDBException {
    if ((dbGetTresosDB() != null) && (contextComponent.dbGetTresosDB() != null) && (dbGetTresosDB() != contextComponent.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Null is rejected and absent elements are ignored; for a present one the in-memory removal
   * comes first, then the link row is deleted.
   */
  public void removeContextComponent(ISwComponentPrototype contextComponent)
                                                    throws TresosDBException {
    Assert.assertNotNull("contextComponent", contextComponent);

    dbLoadContextComponent(false);
    if (!m_contextComponents.contains(contextComponent)) return;

    m_contextComponents.remove(contextComponent);
    dbUnsetContextComponent(contextComponent);
  }

  /**
   * Drops the whole set and deletes every link row of this entity with one statement. With the
   * field null, the next access rebuilds the set from the emptied link table or as an empty set.
   */
  protected void unsetAllContextComponent()
                                                    throws TresosDBException {
    Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
    m_contextComponents = null;
    dbUnsetContextComponent(contextComponents);
  }
  /**
   * A read-only view of the live set, so it reflects later changes; changes go through add and
   * remove.
   */
  public Set<? extends ISwComponentPrototype> getContextComponents()
                                                    throws TresosDBException {
    dbLoadContextComponent(false);
    checkContextComponent();
    return Collections.unmodifiableSet(m_contextComponents);
  }
  /**
   * For a persistent entity, members that are no longer persistent are gathered first and removed
   * afterwards, since removing inside the loop over the same set would throw
   * ConcurrentModificationException; their link rows are then deleted in one statement.
   */
  private void checkContextComponent()
                                                    throws TresosDBException {
    if (dbIsPersistent()) {
      Set<ISwComponentPrototype> dangling = null;
      for (ISwComponentPrototype contextComponent : m_contextComponents) {
        if (!contextComponent.dbIsPersistent()) {
          if (dangling == null) dangling = new HashSet<>();
          dangling.add(contextComponent);
        }
      }
      if (dangling != null) {
        m_contextComponents.removeAll(dangling);
        dbUnsetContextComponents_Dangling(dangling);
      }
    }
  }
  public boolean isContextComponentOptional()
  {
    return true;
  }

  private void dbSetContextComponent(ISwComponentPrototype contextComponent)
                                                    throws TresosDBException {
    dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
  }

  /**
   * Components whose link row this object has written or loaded; dbSetContextComponent skips
   * members already in it and dbUnsetContextComponent deletes rows only for members in it.
   */
  private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<>(4);

  /**
   * Inserts one link row holding this entity's id and the component's id, once per component. A
   * transient component is refused with CODE_STATE, and a failed write is queued and leaves the
   * component untracked, so a later save retries.
   */
  private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!contextComponent.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "TriggerInSystemInstanceRef",
                "contextComponent",
                getNearestIdentifiableAsPath(),
                ISwComponentPrototype.class.getSimpleName()));
        }

        if (!m_dbIsSetContextComponents.contains(contextComponent)) {
          long otherId = contextComponent.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbSetContextComponent");
          try {
            // Link rows live in a separate table because one instance reference can hold many
            // components; ID carries this entity's id.
            if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbSetContextComponent", accessor.createInsertRow("REF2_TriggerInSystemInstanceRef_contextComponent", null, new String[]{"ID", "TriggerInSystemInstanceRef_ContextComponent_ID"}));
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);

            m_dbIsSetContextComponents.add(contextComponent);            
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

  /**
   * Deletes the link row matched by both ids, only when both entities are persistent and the row
   * is tracked; the tracking entry is removed in every case.
   */
  private void dbUnsetContextComponent(ISwComponentPrototype contextComponent)
  {
    if (dbIsPersistent() && contextComponent.dbIsPersistent()) {
      if (m_dbIsSetContextComponents.contains(contextComponent)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbUnSetContextComponent");
          try {
            if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbUnSetContextComponent", accessor.deleteRowById2("REF2_TriggerInSystemInstanceRef_contextComponent", "ID", "TriggerInSystemInstanceRef_ContextComponent_ID"));
            query.setLong(1, m_dbId);
            query.setLong(2, contextComponent.dbGetId());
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
    }
    m_dbIsSetContextComponents.remove(contextComponent);
  }

  /**
   * Runs one statement built by deleteRowByExclusionSelect over the link table, its component
   * column and SWC2_SwComponentPrototype, bound to this entity's id; the dangling members are then
   * untracked whether or not the statement succeeded.
   */
  private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbUnSetContextComponents_Dangling");
        try {
          if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbUnSetContextComponents_Dangling", accessor.deleteRowByExclusionSelect("REF2_TriggerInSystemInstanceRef_contextComponent", "ID", "TriggerInSystemInstanceRef_ContextComponent_ID", "SWC2_SwComponentPrototype", "ID"));
          query.setLong(1, m_dbId);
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
    m_dbIsSetContextComponents.removeAll(dangling);
  }

  /**
   * Deletes every link row whose ID equals this entity's id in one statement, then untracks each
   * element of the given set; a null set untracks nothing.
   */
  private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbUnSetAllContextComponent");
        try {
          if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbUnSetAllContextComponent", accessor.deleteRowById("REF2_TriggerInSystemInstanceRef_contextComponent", "ID"));
          query.setLong(1, m_dbId);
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
    if (contextComponents != null) {
      for (ISwComponentPrototype contextComponent : contextComponents) {
        m_dbIsSetContextComponents.remove(contextComponent);
      }
    }
  }

  /**
   * Unlike the single-value loaders, the set survives across calls. When slot 2 is loaded a plain
   * call only ensures a non-null set, while recurse clears it and reloads. Otherwise one join over
   * the link table fills the sets of all cached instances and marks slot 2.
   */
  protected void dbLoadContextComponent(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 2)) {
          // With recurse only this entity's set is cleared; other instances keep theirs and the
          // reload adds into them, the set dropping repeats.
          if (recurse) m_contextComponents = null;
          else {
            if (m_contextComponents == null) m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
            return;
          }
        }

        // Attributes read for each component and handed to its class loader.
        List<String> dbLoadAttributesContextComponent = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbLoadContextComponent");
        try {
          if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbLoadContextComponent", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_TriggerInSystemInstanceRef_contextComponent", "ID", "TriggerInSystemInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));

          List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<>();
          SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);
          boolean isDbClassLoadTriggerInSystemInstanceRef = false;
          for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ITriggerInSystemInstanceRef other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadTriggerInSystemInstanceRef) {
              // not cached yet -> load all instances of this class once
              dbClassLoadTriggerInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadTriggerInSystemInstanceRef = true;
              other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            }
            // Example: pairs (5, P1), (5, P2), (8, P1) give instance 5 the set {P1, P2} in result
            // order and instance 8 the set {P1}, each recorded as written.
            if (other != null) {
              if (((TriggerInSystemInstanceRef)other).m_contextComponents == null) ((TriggerInSystemInstanceRef)other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
              ((TriggerInSystemInstanceRef)other).m_contextComponents.add(referencedId.getLast());
              ((TriggerInSystemInstanceRef)other).m_dbIsSetContextComponents.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set after every call, including for a transient entity and after a
    // failed query, which the add and remove paths depend on.
    if (m_contextComponents == null) m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
  }

  /**
   * Writes a link row for each member not yet tracked; a null set, meaning it was never loaded,
   * becomes empty and nothing is written.
   */
  protected void dbSaveContextComponent(int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_contextComponents != null) {
        for (ISwComponentPrototype o : m_contextComponents) {
          dbSetContextComponent(o, ref);
        }
      }
      else m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
    }
  }

  // Port ContextPort
  protected void setContextPort_(IPortPrototype contextPort) { setContextPort(contextPort); }
  protected AbstractPortPrototype getContextPort_() { dbLoadContextPort(false); checkContextPort(); return (AbstractPortPrototype)m_contextPort; }
  /**
   * Same sequence as setContextComposition, on the ContextPort column with loaded slot 3.
   */
  public void setContextPort(IPortPrototype contextPort)
                                                    throws TresosDBException {
    dbLoadContextPort(false);
    if (m_contextPort == contextPort) return;
    checkSetContextPort(contextPort);
    if (m_contextPort != null) dbUnsetContextPort(m_contextPort);
    m_contextPort = contextPort;
    if (m_contextPort != null) dbSetContextPort(m_contextPort);
  }
  private void checkSetContextPort(IPortPrototype contextPort)
                                                    throws TresosDBException {
    if (contextPort == null) return;
    if ((dbGetTresosDB() != null) && (contextPort.dbGetTresosDB() != null) && (dbGetTresosDB() != contextPort.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllContextPort()
                                                    throws TresosDBException {
    setContextPort(null);
  }

  public IPortPrototype getContextPort()
                                                    throws TresosDBException {
    dbLoadContextPort(false);
    checkContextPort();
    return m_contextPort;
  }
  public IPortPrototype getValidContextPort()
                                                    throws TresosDBException {
    if (!isContextPortValid()) throw newInvalidQueryException("ContextPort");
    return getContextPort();
  }
  public boolean isContextPortValid()
                                                    throws TresosDBException {
    dbLoadContextPort(false);
    checkContextPort();
    return m_contextPort != null;
  }
  /**
   * Reported as required, although the field may still be null; getValidContextPort throws in that
   * case.
   */
  public boolean isContextPortOptional()
  {
    return false;
  }
  private void checkContextPort()
                                                    throws TresosDBException {
    if (dbIsPersistent()
       && (m_contextPort != null) 
       && !m_contextPort.dbIsPersistent()) {

      // referenced entity is no longer persistent
      setContextPort(null);
    }
  }

  private void dbSetContextPort(IPortPrototype contextPort)
                                                    throws TresosDBException {
    dbSetContextPort(contextPort, DB_SAVE_BOTH);
  }

  /**
   * Written flag for the ContextPort column, with the same role as m_dbIsSetContextComposition.
   */
  private boolean m_dbIsSetContextPort = false;

  private void dbSetContextPort(IPortPrototype contextPort, int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!contextPort.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "TriggerInSystemInstanceRef",
                  "contextPort",
                  getNearestIdentifiableAsPath(),
                  IPortPrototype.class.getSimpleName()));
        }

        if (!m_dbIsSetContextPort) {
          long otherId = contextPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbSetContextPort");
          try {
            if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbSetContextPort", accessor.createUpdateRow("SYS2_TriggerInSystemInstanceRef", "ID", null, new String[] { "TriggerInSystemInstanceRef_ContextPort_ID" } ));
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
            m_dbIsSetContextPort = true;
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

  private void dbUnsetContextPort(IPortPrototype contextPort)
  {
    if (dbIsPersistent()) {
      if (m_dbIsSetContextPort) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbSetContextPort");
          try {
            if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbSetContextPort", accessor.createUpdateRow("SYS2_TriggerInSystemInstanceRef", "ID", null, new String[] { "TriggerInSystemInstanceRef_ContextPort_ID" } ));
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
    }
    m_dbIsSetContextPort = false;
  }

  protected void dbLoadContextPort(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 3)) return;

        // The port join also reads mayBeUnconnected besides the three shared attributes.
        List<String> dbLoadAttributesContextPort = Arrays.asList("category", "uuid", "shortName", "mayBeUnconnected");
        PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbLoadContextPort");
        try {
          // Unlike the composition and trigger joins, this one passes PortPrototype_Type as the
          // extra column name and loads through AbstractPortPrototype.
          if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbLoadContextPort", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "SYS2_TriggerInSystemInstanceRef", "ID", "TriggerInSystemInstanceRef_ContextPort_ID", dbLoadAttributesContextPort.toArray(new String[dbLoadAttributesContextPort.size()])));

          List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<>();
          AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesContextPort, recurse, referencedIds);
          m_contextPort = null;
          boolean isDbClassLoadTriggerInSystemInstanceRef = false;
          for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ITriggerInSystemInstanceRef other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadTriggerInSystemInstanceRef) {
              // not cached yet -> load all instances of this class once
              dbClassLoadTriggerInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadTriggerInSystemInstanceRef = true;
              other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof TriggerInSystemInstanceRef) {
              ((TriggerInSystemInstanceRef)other).m_contextPort = referencedId.getLast();
              ((TriggerInSystemInstanceRef)other).m_dbIsSetContextPort = true;
            }
          }
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveContextPort(int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent() && (m_contextPort != null)) {
      dbSetContextPort(m_contextPort, ref);
    }
  }

  // Parent TriggerToSignalMapping
  protected void setTriggerToSignalMapping_(ITriggerToSignalMapping triggerToSignalMapping) { setTriggerToSignalMapping(triggerToSignalMapping); }
  protected TriggerToSignalMapping getTriggerToSignalMapping_() { dbLoadTriggerToSignalMapping(false); return (TriggerToSignalMapping)m_triggerToSignalMapping; }
  /**
   * Refuses the change when checkSetTriggerToSignalMapping fails, then hands over to the
   * non-recursive setter, which keeps both ends of the link in step.
   */
  public void setTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping)
                                                    throws TresosDBException {
    dbLoadTriggerToSignalMapping(false);
    if (m_triggerToSignalMapping == triggerToSignalMapping) return;
    checkSetTriggerToSignalMapping(triggerToSignalMapping);
    nonRecursiveSetTriggerToSignalMapping(triggerToSignalMapping);
  }
  /**
   * Updates both ends without re-entering the public setters: the old mapping drops its trigger
   * and the new one is pointed at this entity. Setting null deletes this entity's row, because
   * dbUnsetTriggerToSignalMapping calls dbDelete, and detaches it from its database.
   */
  public void nonRecursiveSetTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping)
                                                    throws TresosDBException {
    dbLoadTriggerToSignalMapping(false);
    if (m_triggerToSignalMapping == triggerToSignalMapping) return;

    // remove old value
    ITriggerToSignalMapping old = m_triggerToSignalMapping;
    // The old mapping's back-link is cleared only when it is a TriggerToSignalMapping; other
    // implementations are left as they are.
    if (old instanceof TriggerToSignalMapping) {
      ((TriggerToSignalMapping)old).nonRecursiveSetTrigger(null);
    }

    if (triggerToSignalMapping == null) {
      m_triggerToSignalMapping = null;
      // The field is already null here, so the parent unset inside dbDelete finds nothing to
      // change and the deletion goes ahead.
      dbUnsetTriggerToSignalMapping(old);

      // invalidate
      dbSetTresosDB(null);
    }
    m_triggerToSignalMapping = triggerToSignalMapping;

    if (m_triggerToSignalMapping != null) {

      // A mapping holds one trigger: if the new mapping already points at another instance
      // reference, that one loses its parent first, which through the null branch deletes its row
      // when it is persistent.
      if (m_triggerToSignalMapping.getTrigger() instanceof TriggerInSystemInstanceRef) ((TriggerInSystemInstanceRef)m_triggerToSignalMapping.getTrigger()).nonRecursiveSetTriggerToSignalMapping(null);
      // Only then is the mapping pointed at this entity, and this entity adopts the mapping's
      // database.
      if (m_triggerToSignalMapping instanceof TriggerToSignalMapping) {
        ((TriggerToSignalMapping)m_triggerToSignalMapping).nonRecursiveSetTrigger(this);
      }

      // update TresosDB
      dbSetTresosDB(m_triggerToSignalMapping.dbGetTresosDB());
      dbSetTriggerToSignalMapping(m_triggerToSignalMapping);
    }
  }
  /**
   * Refuses a non-null parent when this entity is in a database without a parent, and when both
   * sides sit in different databases; clearing with null is always allowed.
   */
  private void checkSetTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping)
                                                    throws TresosDBException {
    if (triggerToSignalMapping == null) return;
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (triggerToSignalMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != triggerToSignalMapping.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTriggerToSignalMapping()
                                                    throws TresosDBException {
    setTriggerToSignalMapping(null);
  }

  /**
   * Unlike the reference getters, the parent getters run no dangling check; they return whatever
   * the loader found.
   */
  public ITriggerToSignalMapping getTriggerToSignalMapping()
                                                    throws TresosDBException {
    dbLoadTriggerToSignalMapping(false);
    return m_triggerToSignalMapping;
  }
  public ITriggerToSignalMapping getValidTriggerToSignalMapping()
                                                    throws TresosDBException {
    if (!isTriggerToSignalMappingValid()) throw newInvalidQueryException("TriggerToSignalMapping");
    return getTriggerToSignalMapping();
  }
  public boolean isTriggerToSignalMappingValid()
                                                    throws TresosDBException {
    dbLoadTriggerToSignalMapping(false);
    return m_triggerToSignalMapping != null;
  }
  public boolean isTriggerToSignalMappingOptional()
  {
    return true;
  }

  private void dbSetTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping)
                                                    throws TresosDBException {
    dbSetTriggerToSignalMapping(triggerToSignalMapping, DB_SAVE_BOTH);
  }

  private void dbSetTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, int ref)
                                                    throws TresosDBException {
  }

  private void dbUnsetTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping)
  {
    dbDelete();
  }

  /**
   * Joins SYS2_DataMapping, passing DataMapping_Type as the extra column name, to this table on
   * the mapping column and loads through TriggerToSignalMapping with only communicationDirection;
   * slot 4. Parents have no written flag.
   */
  protected void dbLoadTriggerToSignalMapping(boolean recurse)
                                                    throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 4)) return;

        List<String> dbLoadAttributesTriggerToSignalMapping = Arrays.asList("communicationDirection");
        PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbLoadTriggerToSignalMapping");
        try {
          if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbLoadTriggerToSignalMapping", accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_TriggerInSystemInstanceRef", "ID", "TriggerInSystemInstanceRef_TriggerToSignalMapping_ID", dbLoadAttributesTriggerToSignalMapping.toArray(new String[dbLoadAttributesTriggerToSignalMapping.size()])));

          List<Pair<Long, ITriggerToSignalMapping>> referencedIds = new ArrayList<Pair<Long, ITriggerToSignalMapping>>();
          TriggerToSignalMapping.dbClassLoadTriggerToSignalMapping(m_tresosDB, query, dbLoadAttributesTriggerToSignalMapping, recurse, referencedIds);
          m_triggerToSignalMapping = null;
          boolean isDbClassLoadTriggerInSystemInstanceRef = false;
          for (Pair<Long, ITriggerToSignalMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ITriggerInSystemInstanceRef other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadTriggerInSystemInstanceRef) {
              // not cached yet -> load all instances of this class once
              dbClassLoadTriggerInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadTriggerInSystemInstanceRef = true;
              other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof TriggerInSystemInstanceRef) {
              ((TriggerInSystemInstanceRef)other).m_triggerToSignalMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 4);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called from the association passes of dbSave; delegates to dbSetTriggerToSignalMapping only
   * when a parent is set.
   */
  protected void dbSaveTriggerToSignalMapping(int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent() && (m_triggerToSignalMapping != null)) {
      dbSetTriggerToSignalMapping(m_triggerToSignalMapping, ref);
    }
  }

  // Parent PortElementToCommunicationResourceMapping
  protected void setPortElementToCommunicationResourceMapping_(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) { setPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping); }
  protected PortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping_() { dbLoadPortElementToCommunicationResourceMapping(false); return (PortElementToCommunicationResourceMapping)m_portElementToCommunicationResourceMapping; }
  /**
   * Same two-sided protocol as the TriggerToSignalMapping parent, using
   * PortElementToCommunicationResourceMapping.nonRecursiveSetTrigger; clearing it also deletes
   * this entity.
   */
  public void setPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
                                                    throws TresosDBException {
    dbLoadPortElementToCommunicationResourceMapping(false);
    if (m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping) return;
    checkSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
    nonRecursiveSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
  }
  public void nonRecursiveSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
                                                    throws TresosDBException {
    dbLoadPortElementToCommunicationResourceMapping(false);
    if (m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping) return;

    // remove old value
    IPortElementToCommunicationResourceMapping old = m_portElementToCommunicationResourceMapping;
    // The old mapping's back-link is cleared only when it is a
    // PortElementToCommunicationResourceMapping.
    if (old instanceof PortElementToCommunicationResourceMapping) {
      ((PortElementToCommunicationResourceMapping)old).nonRecursiveSetTrigger(null);
    }

    if (portElementToCommunicationResourceMapping == null) {
      m_portElementToCommunicationResourceMapping = null;
      dbUnsetPortElementToCommunicationResourceMapping(old);

      // invalidate
      dbSetTresosDB(null);
    }
    m_portElementToCommunicationResourceMapping = portElementToCommunicationResourceMapping;

    if (m_portElementToCommunicationResourceMapping != null) {

      // Detaches the instance reference the new mapping holds, deleting it when persistent, before
      // this entity claims the mapping and adopts its database.
      if (m_portElementToCommunicationResourceMapping.getTrigger() instanceof TriggerInSystemInstanceRef) ((TriggerInSystemInstanceRef)m_portElementToCommunicationResourceMapping.getTrigger()).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
      if (m_portElementToCommunicationResourceMapping instanceof PortElementToCommunicationResourceMapping) {
        ((PortElementToCommunicationResourceMapping)m_portElementToCommunicationResourceMapping).nonRecursiveSetTrigger(this);
      }

      // update TresosDB
      dbSetTresosDB(m_portElementToCommunicationResourceMapping.dbGetTresosDB());
      dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping);
    }
  }
  /**
   * Same rules as for the other parent: no re-parenting of a parentless entity already in a
   * database, and no link across databases.
   */
  private void checkSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
                                                    throws TresosDBException {
    if (portElementToCommunicationResourceMapping == null) return;
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (portElementToCommunicationResourceMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != portElementToCommunicationResourceMapping.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllPortElementToCommunicationResourceMapping()
                                                    throws TresosDBException {
    setPortElementToCommunicationResourceMapping(null);
  }

  public IPortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping()
                                                    throws TresosDBException {
    dbLoadPortElementToCommunicationResourceMapping(false);
    return m_portElementToCommunicationResourceMapping;
  }
  public IPortElementToCommunicationResourceMapping getValidPortElementToCommunicationResourceMapping()
                                                    throws TresosDBException {
    if (!isPortElementToCommunicationResourceMappingValid()) throw newInvalidQueryException("PortElementToCommunicationResourceMapping");
    return getPortElementToCommunicationResourceMapping();
  }
  public boolean isPortElementToCommunicationResourceMappingValid()
                                                    throws TresosDBException {
    dbLoadPortElementToCommunicationResourceMapping(false);
    return m_portElementToCommunicationResourceMapping != null;
  }
  public boolean isPortElementToCommunicationResourceMappingOptional()
  {
    return true;
  }

  private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
                                                    throws TresosDBException {
    dbSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping, DB_SAVE_BOTH);
  }

  private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping, int ref)
                                                    throws TresosDBException {
  }

  private void dbUnsetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
  {
    dbDelete();
  }

  /**
   * Loads the parent through SYS2_PortElementToCommunicationResourceMapping joined on its column
   * in this table, using slot 5; the pattern matches the other single-value loaders.
   */
  protected void dbLoadPortElementToCommunicationResourceMapping(boolean recurse)
                                                    throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 5)) return;

        List<String> dbLoadAttributesPortElementToCommunicationResourceMapping = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("TriggerInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping");
        try {
          if (query == null) query = accessor.createPreparedStatement("TriggerInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping", accessor.createSelectIdsFromJoin("SYS2_PortElementToCommunicationResourceMapping", "ID", null, "SYS2_TriggerInSystemInstanceRef", "ID", "TriggerInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesPortElementToCommunicationResourceMapping.toArray(new String[dbLoadAttributesPortElementToCommunicationResourceMapping.size()])));

          List<Pair<Long, IPortElementToCommunicationResourceMapping>> referencedIds = new ArrayList<>();
          PortElementToCommunicationResourceMapping.dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, query, dbLoadAttributesPortElementToCommunicationResourceMapping, recurse, referencedIds);
          m_portElementToCommunicationResourceMapping = null;
          boolean isDbClassLoadTriggerInSystemInstanceRef = false;
          for (Pair<Long, IPortElementToCommunicationResourceMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ITriggerInSystemInstanceRef other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadTriggerInSystemInstanceRef) {
              // not cached yet -> load all instances of this class once
              dbClassLoadTriggerInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadTriggerInSystemInstanceRef = true;
              other = (ITriggerInSystemInstanceRef)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof TriggerInSystemInstanceRef) {
              ((TriggerInSystemInstanceRef)other).m_portElementToCommunicationResourceMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 5);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSavePortElementToCommunicationResourceMapping(int ref)
                                                    throws TresosDBException {
    if (dbIsPersistent() && (m_portElementToCommunicationResourceMapping != null)) {
      dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping, ref);
    }
  }
  // end of references
}
