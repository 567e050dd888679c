/*
 * Persists and exposes one client-server array type mapping, kept as a row of the shared
 * SYS2_ClientServerCompositeTypeMapping table whose type column holds DB_DISCRIMINATOR_VALUE.
 * Static loaders run a query, map each row's discriminator to a class, build instances by
 * reflection and register them in the accessor's PersistentEntityCache, so each row yields one
 * shared object. The child array element mappings live in m_arrayElementMappings and are linked in
 * the database through a foreign key column on the child table; they are loaded lazily, in one
 * pass for every parent of this type, and m_dbIsSetArrayElementMappings records which links are
 * already written. dbSave inserts or updates the row and then writes children and associations,
 * while dbDelete unlinks every relation before removing the row. The model methods give generic
 * access by name to the single child kind "arrayElementMapping", the single reference "argument"
 * and an empty attribute set.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entity for an array-typed client-server mapping; it has no single-valued columns of its own, so
 * its table row carries only the id and the discriminator.
 */
public class ClientServerArrayTypeMapping extends AbstractClientServerCompositeTypeMapping implements IPersistentEntity, IClientServerArrayTypeMapping, IConstants, IModelElementNames {

  /**
   * Builds an entity with no database assigned here; newInstance uses it, and a later dbSave with
   * a TresosDB gives it a row.
   */
  public ClientServerArrayTypeMapping() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than the implementation class, so callers that compare
    // entity types see IClientServerArrayTypeMapping.
    return IClientServerArrayTypeMapping.class;
  }

  /**
   * Computed once at class initialisation from the factory singleton; dbSave writes it into the
   * type column, and the loaders map a row's type value back to a class through the factory.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientServerArrayTypeMapping.class);

  /**
   * Creates the entity and loads it from the database.
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public ClientServerArrayTypeMapping(TresosDB tresosDB, long id) {
    // The reflective loader needs this (TresosDB, long) signature when no attribute list is given;
    // dbLoad only checks the id and database and resets custom attributes, because the type has no
    // own columns to read.
    m_tresosDB=tresosDB;
    m_dbId=id;
    dbLoad();
  }

  /**
   * Creates the entity from an already executed database query.
   * @param tresosDB
   * @param id
   * @param result the database result contains all requested attributes
   * @param attributes lists the attributes requested
   */
  @Deprecated
  public ClientServerArrayTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // The reflective loader needs this four-argument signature when an attribute list is given;
    // result and attributes reach dbLoad but it reads nothing from them.
    m_tresosDB=tresosDB;
    m_dbId=id;
    dbLoad(result,  attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early on the same database stops the walk when it comes back through entities
    // already switched.
    if (m_tresosDB==tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    // Only children already loaded into memory are moved along; when the set is still null nothing
    // is propagated here.
    if (m_arrayElementMappings!=null) {
      for (IClientServerArrayElementMapping child : m_arrayElementMappings) ((AbstractARObject)child).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Load all objects of this class from the database.
   * @param tresosDB
   * @param recurse
   * @throws TresosDBException
   */
  public static LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The select statement is cached in the accessor under a fixed name and created only on first
    // use; rows of other composite types are dropped later when their discriminator does not map
    // to an IClientServerArrayTypeMapping class.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectObject = accessor.getPreparedStatement("ClientServerArrayTypeMapping_selectIds");
    if (selectObject==null) {
      selectObject = accessor.createPreparedStatement("ClientServerArrayTypeMapping_selectIds",
          accessor.createSelectIds("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
    }
    return dbClassLoadClientServerArrayTypeMapping(tresosDB, selectObject, null, recurse);
  }

  /**
   * Load one object of this class from the database,
   * @param tresosDB
   * @param id the ID of the object
   * @param recurse
   * @throws TresosDBException
   */
  public static IClientServerArrayTypeMapping dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created on every call, and the id is bound as its first parameter.
    PreparedStatement selectObject = accessor.createPreparedStatement("ClientServerArrayTypeMapping_selectClassById",
        accessor.createSelectRowById("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
    try {
      selectObject.setLong(1, id);
    } catch (SQLException e) {
      // A bind failure is queued as an error and null is returned instead of throwing.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IClientServerArrayTypeMapping> classes = dbClassLoadClientServerArrayTypeMapping(tresosDB, selectObject, null, recurse);
    // Yields the first loaded object, or null when no row matched or the row's discriminator named
    // another type.
    return classes!=null && classes.size()>0 ? classes.iterator().next() : null;
  }

  /**
   * Load objects of this class from the database.
   * @param tresosDB
   * @param statement an SQL select statement
   * @param recurse
   * @throws TresosDBException
   */
  public static LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates without a list for referring ids, so no column beyond the id and discriminator is
    // read.
    return dbClassLoadClientServerArrayTypeMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load objects of this class from the database.
   * @param tresosDB
   * @param statement an SQL select statement
   * @param recurse
   * @throws TresosDBException
   */
  public static LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerArrayTypeMapping>> referingIds) {
    // Never returns null: on query or SQL failure the error is queued and the objects gathered so
    // far (possibly none) are returned, in the order of the result rows.
    LinkedHashSet<IClientServerArrayTypeMapping> classes = new LinkedHashSet<IClientServerArrayTypeMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the result set is read, so other statements on the same
      // accessor cannot run between the rows.
      synchronized (accessor) {
        ResultSet result=null;
        try {
          result=accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result from executeQuery is treated like an empty one.
        if (result==null) return classes;
        // When referring ids are wanted, the last column of every row is read as that id; for
        // example a three-column result is read with getLong(3), and -1 marks that no such column
        // is used.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IClientServerArrayTypeMapping o = dbClassLoadCreateClassClientServerArrayTypeMapping(tresosDB, result, attributes);
          // Rows whose type is missing or not an array type mapping give null and are skipped.
          if (o==null) continue;
          classes.add(o);
          // Pairs the referring id with the object so the caller can hang each child under its
          // parent.
          if (referingIds!=null) referingIds.add(new Pair<Long, IClientServerArrayTypeMapping>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }
      // Runs only after the result is closed and the lock is released, loading each object's
      // references and relations in turn.
      if (recurse) for (IClientServerArrayTypeMapping o : classes) ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
    } catch (SQLException e) {
      // An SQL error while reading is queued, and the set built so far is still returned below.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static IClientServerArrayTypeMapping dbClassLoadCreateClassClientServerArrayTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 must hold the row id and column 2 the discriminator; every select passed to these
      // loaders has to keep this layout.
      long id=result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator=result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator or a class that does not implement IClientServerArrayTypeMapping
      // gives null, which the caller skips.
      if (type==null || !IClientServerArrayTypeMapping.class.isAssignableFrom(type)) return null;
      // The cache is keyed by the composite base class and the id, so a row already loaded as any
      // composite type returns that same instance instead of a new one.
      IClientServerArrayTypeMapping o = (IClientServerArrayTypeMapping) accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class, id);
      if (o==null) {
        try {
          // The constructor is chosen by whether an attribute list was given, so every concrete
          // class must declare both public constructors above.
          if (attributes==null) {
            Constructor<?> c=type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
            o=(IClientServerArrayTypeMapping) c.newInstance(new Object[] {tresosDB, id});
          }
          else {
            Constructor<?> c=type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o=(IClientServerArrayTypeMapping) c.newInstance(new Object[] {tresosDB, id, result, attributes});
          }
          // Registered so that later lookups of this id reuse the object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflection failure, including an exception thrown inside the constructor, becomes
          // an unchecked IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * @see IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Loads without a prepared result, using the same checks as the two-argument form.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database must be set; the constructors set both before calling this.
    if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Clears the cached custom attributes under the accessor lock; this is the only state the
      // load touches.
      m_customAttributes=null;
    }
    // Returns true whenever the preconditions hold, since there is no own column that could fail
    // to read.
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each relation is loaded without recursion: the argument reference, the three relations that
    // can hold this entity, and then its own children.
    dbLoadArgument(false);
    dbLoadClientServerArrayElementMapping(false);
    dbLoadClientServerRecordElementMapping(false);
    dbLoadClientServerToSignalGroupMapping(false);
    dbLoadArrayElementMapping(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // A transient entity is left alone without error; otherwise both the row and the associations
    // are saved into the current database.
    if (m_tresosDB == null || m_dbId<0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves the row and the associations into the given database, or into the current one when
    // null is passed.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) return;
    // A persisted entity cannot be saved into a second database.
    if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must contain at least one bit of DB_SAVE_BOTH, otherwise the call has nothing to do and
    // is rejected.
    if ((refs & DB_SAVE_BOTH)==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // Already persisted in the given database: only a refs==DB_SAVE_ASSOCIATIONS pass has anything to do.
    if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;
    // A null argument keeps the current database; a non-null one is adopted, which binds a
    // transient entity to it.
    if (tresosDB==null) tresosDB=m_tresosDB;
    else m_tresosDB=tresosDB;
    IEntity parentEntity = ((IEntity)modelGetParent());
    // The parent, when there is one, must already belong to the same database.
    if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // If the caller already opened a transaction, this method neither begins, commits nor rolls
    // back, so nested saves join the outer transaction.
    boolean hasTransaction=accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // The association-only pass needs an existing row, because the links write this entity's id.
      if (refs==DB_SAVE_ASSOCIATIONS) {
        if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        /* store modified references */
        dbSaveArgument(DB_SAVE_ASSOCIATIONS);
        /* store modified children */
        dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
        // Rewrites the links to the three relations that can hold this entity, then those to the
        // owned children.
        dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);
      }
      else {
        // A negative id means there is no row yet, so one is inserted.
        if (m_dbId<0) {
          /* completely new object, save object to database */
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_insertSingleAttributes");
          try {
            if (insertSingleAttributes==null) {
              insertSingleAttributes = accessor.createPreparedStatement("ClientServerArrayTypeMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_ClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping_Type", new String[] {}));
            }
            // The discriminator is the only bound value, because the insert lists no attribute
            // columns.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // Exactly one row must be inserted; otherwise the error is queued and the return
            // leaves the transaction open for the finally block to roll back.
            if (accessor.executeUpdate(insertSingleAttributes)!=1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
              return;
            }
            // The generated id must be set before the children are saved, since their foreign key
            // column stores it.
            m_dbId=accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          /* save customAttributes */
          dbSaveCustomAttributes();
          /* add this object to the PersistentEntityCache */
          accessor.getPersistentEntityCache().addEntity(this);
          /* save the children entities only */
          dbSaveArrayElementMapping(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
            dbSaveArgument(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          // An existing row only has its discriminator rewritten; children and references are not
          // touched in this branch.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_updateSingleAttributes");
          try {
            if (updateSingleAttributes==null) {
              updateSingleAttributes = accessor.createPreparedStatement("ClientServerArrayTypeMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", new String[] {}));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            updateSingleAttributes.setLong(2, m_dbId);
            // A count other than one means no row with this id was updated, which is reported and
            // ends the save.
            if (accessor.executeUpdate(updateSingleAttributes)!=1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_ClientServerCompositeTypeMapping"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Committed only when this method opened the transaction.
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction this method opened and did not commit is rolled back; for example, an insert
      // that affects 0 rows returns early and its transaction is undone here.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row, so there is nothing to delete.
    if (!dbIsPersistent()) return;
    // Every child and relation is unlinked first, which also nulls the children's foreign keys so
    // no child row still points at the deleted id.
    unsetAllArrayElementMapping();
    unsetAllArgument();
    unsetAllClientServerArrayElementMapping();
    unsetAllClientServerRecordElementMapping();
    unsetAllClientServerToSignalGroupMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the transaction for the row is opened.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction=accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_removeSingleAttributes");
        if (removeSingleAttributes==null) {
          removeSingleAttributes = accessor.createPreparedStatement("ClientServerArrayTypeMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_ClientServerCompositeTypeMapping", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked here.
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
    /* remove this object from the PersistentEntityCache */
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB=null;
    m_dbId=-1;
  }
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the factory singleton, independent of the database the entity belongs to.
    return TresosDBFactory.getInstance();
  }

  /**** arrayElementMappings ****/

  /* use a LinkedHashSet to maintain the order of the elements */
  private LinkedHashSet<IClientServerArrayElementMapping> m_arrayElementMappings=null;

  /**
   * Replaces the whole child set: every current child is removed through
   * removeArrayElementMapping, then each new one is added; a null argument only clears.
   */
  protected void setArrayElementMappings_(Set<IClientServerArrayElementMapping> arrayElementMappings) {
    Set<? extends IClientServerArrayElementMapping> entities = getArrayElementMappings();
    if (entities!=null) {
      // Iterates over a copy because removeArrayElementMapping changes the live set.
      for (IClientServerArrayElementMapping entity : new ArrayList<IClientServerArrayElementMapping>(entities)) {
        removeArrayElementMapping(entity);
      }
    }
    if (arrayElementMappings!=null) {
      for (IClientServerArrayElementMapping entity : arrayElementMappings) {
        addArrayElementMapping(entity);
      }
    }
  }

  /**
   * Returns the live set itself, not a copy; the raw cast needs every element to be a
   * ClientServerArrayElementMapping.
   */
  protected LinkedHashSet<ClientServerArrayElementMapping> getArrayElementMappings_() {
    dbLoadArrayElementMapping(false);
    @SuppressWarnings({ "unchecked", "rawtypes" })
    LinkedHashSet<ClientServerArrayElementMapping> result = (LinkedHashSet)m_arrayElementMappings;
    return result;
  }

  @Override
  public void addArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException {
    // A null child fails the assertion, and a child already in the set is ignored.
    Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
    dbLoadArrayElementMapping(false);
    if (m_arrayElementMappings.contains(arrayElementMapping)) return;
    // The set is not changed here; the child's nonRecursiveSetClientServerArrayTypeMapping is
    // handed the link, and the cast needs the implementation class.
    checkAddArrayElementMapping(arrayElementMapping);
    ((ClientServerArrayElementMapping)arrayElementMapping).nonRecursiveSetClientServerArrayTypeMapping(this);
  }

  /**
   * Updates only this side of the link and the database foreign key, leaving the child's own
   * parent field alone; null is not checked.
   */
  public void nonRecursiveAddArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException {
    dbLoadArrayElementMapping(false);
    m_arrayElementMappings.add(arrayElementMapping);
    // Writes the foreign key at once when this entity is persistent; otherwise the link is written
    // when this entity is saved.
    dbSetArrayElementMapping(arrayElementMapping);
  }

  /**
   * A child that is in a database but has no parent is a root and is refused, as is a child from
   * another database; transient entities pass both checks.
   */
  private void checkAddArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException {
    if (arrayElementMapping==null) return;
    IClassEntity parent=((IClassEntity)arrayElementMapping).modelGetParent();
    if (arrayElementMapping.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB()!=null && arrayElementMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=arrayElementMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  @Override
  public void removeArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException {
    Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
    dbLoadArrayElementMapping(false);
    if (m_arrayElementMappings.contains(arrayElementMapping)) {
      m_arrayElementMappings.remove(arrayElementMapping);
      // Clears the child's back pointer and then nulls its foreign key, so both sides agree after
      // removal.
      arrayElementMapping.setClientServerArrayTypeMapping(null);
      dbUnsetArrayElementMapping(arrayElementMapping);
    }
  }

  /**
   * Drops the child from the set and its foreign key, without touching the child's parent field.
   */
  public void nonRecursiveRemoveArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException {
    Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
    dbLoadArrayElementMapping(false);
    if (m_arrayElementMappings.contains(arrayElementMapping)) {
      m_arrayElementMappings.remove(arrayElementMapping);
      dbUnsetArrayElementMapping(arrayElementMapping);
    }
  }

  /**
   * Used by dbDelete: every child loses its back pointer and foreign key, and the set is emptied
   * last.
   */
  protected void unsetAllArrayElementMapping() throws TresosDBException {
    dbLoadArrayElementMapping(false);
    if (m_arrayElementMappings==null) return;
    // Iterates over a copy so the loop is not disturbed by changes the children make while their
    // parent is cleared.
    for(IClientServerArrayElementMapping arrayElementMapping : new ArrayList<IClientServerArrayElementMapping>(m_arrayElementMappings)) {
      arrayElementMapping.setClientServerArrayTypeMapping(null);
      dbUnsetArrayElementMapping(arrayElementMapping);
    }
    m_arrayElementMappings.clear();
  }

  @Override
  public Set<? extends IClientServerArrayElementMapping> getArrayElementMappings() throws TresosDBException {
    dbLoadArrayElementMapping(false);
    // A read-only view of the live set, so it shows later additions and removals.
    return Collections.unmodifiableSet(m_arrayElementMappings);
  }

  @Override
  public boolean isArrayElementMappingOptional() {
    return true;
  }

  private void dbSetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException {
    // Defaults to writing both the child entity and its associations.
    dbSetArrayElementMapping(arrayElementMapping, DB_SAVE_BOTH);
  }

  /**
   * Children whose database row already points at this entity, so the foreign key update runs once
   * per child; the loader fills it too for children it finds already linked.
   */
  private HashSet<IClientServerArrayElementMapping> m_dbIsSetArrayElementMappings=new HashSet<IClientServerArrayElementMapping>(4);

  private void dbSetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping, int ref) throws TresosDBException {
    // Nothing happens while this entity is transient; dbSaveArrayElementMapping writes the links
    // after the insert.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved first so it has an id for the foreign key. An existing child
        // is re-saved only on a refs==DB_SAVE_ASSOCIATIONS pass.
        if (!arrayElementMapping.dbIsPersistent()) ((IPersistentEntity)arrayElementMapping).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)arrayElementMapping).dbSave(m_tresosDB, ref);
        // Skips the update for a child whose row already points here.
        if (!m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
          long otherId = arrayElementMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping");
          try {
            if (query==null) {
              query = accessor.createPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping", accessor.createUpdateRow("SYS2_ClientServerArrayElementMapping", "ID", null, new String[] {"ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID"}));
            }
            // Parameter 1 is the new foreign key value (this entity's id) and parameter 2 selects
            // the child row by its id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the update ran without an exception.
            m_dbIsSetArrayElementMappings.add(arrayElementMapping);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) {
    // The database is touched only when both sides are persistent and the link was recorded as
    // written.
    if (dbIsPersistent() && arrayElementMapping.dbIsPersistent() &&
        m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = arrayElementMapping.dbGetId();
        // Reuses the statement of dbSetArrayElementMapping under the same name, binding NULL as
        // the foreign key instead.
        PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping", accessor.createUpdateRow("SYS2_ClientServerArrayElementMapping", "ID", null, new String[] {"ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID"}));
          }
          // Type code 4 is java.sql.Types.INTEGER, the declared type of the NULL foreign key
          // value.
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The record is dropped even when no update ran, so a later set writes the foreign key again.
    m_dbIsSetArrayElementMappings.remove(arrayElementMapping);
  }

  /**
   * Lazily fills m_arrayElementMappings; after it returns the set is never null, even for a
   * transient entity.
   */
  protected void dbLoadArrayElementMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        /* optimization: if this list was already loaded, don't load again, just reuse what was loaded before */
        if (cache.isLoaded(dbGetType(), 4)) {
          if (recurse) {
            /* children must be reloaded */
            m_arrayElementMappings=null;
          }
          else {
            if (m_arrayElementMappings==null) m_arrayElementMappings=new LinkedHashSet<IClientServerArrayElementMapping>();
            return;
          }
        }
        // An empty but non-null attribute list is passed on to the child loader.
        List<String> dbLoadAttributesArrayElementMapping = Arrays.asList(new String[]{});
        PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbLoadArrayElementMapping");
        try {
          if (query==null) {
            // Child rows are read with their foreign key column, and the loop below hands each
            // child to the parent that key names, so one pass fills the sets of all loaded parents
            // of this type.
            query = accessor.createPreparedStatement("ClientServerArrayTypeMapping_dbLoadArrayElementMapping", accessor.createSelectRow("SYS2_ClientServerArrayElementMapping", "ID", null, "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID", dbLoadAttributesArrayElementMapping.toArray(new String[dbLoadAttributesArrayElementMapping.size()])));
          }
          List<Pair<Long, IClientServerArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerArrayElementMapping>>();
          // Fills referencedIds with pairs of the foreign key value and the loaded child.
          ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB, query, dbLoadAttributesArrayElementMapping, recurse, referencedIds);
          boolean isDbClassLoadClientServerArrayTypeMapping=false;
          for (Pair<Long, IClientServerArrayElementMapping> referencedId : referencedIds) {
            long id=referencedId.getFirst().longValue();
            IClientServerArrayTypeMapping other=(IClientServerArrayTypeMapping)cache.getEntity(dbGetType(), id);
            // The first child whose parent is not cached triggers one load of all parents of this
            // class; for example, children pointing at ids 10, 10 and 12 with 12 not cached cause
            // one class load, and later misses do not repeat it.
            if (other==null && !isDbClassLoadClientServerArrayTypeMapping) {
              dbClassLoadClientServerArrayTypeMapping(m_tresosDB, false);
              isDbClassLoadClientServerArrayTypeMapping=true;
              other=(IClientServerArrayTypeMapping)cache.getEntity(dbGetType(), id);
            }
            // instanceof also drops children whose parent is still not found, such as a NULL
            // foreign key that getLong reads as 0.
            if (other instanceof ClientServerArrayTypeMapping) {
              // Each child joins its parent's set and is marked as linked, so a later
              // dbSetArrayElementMapping does not rewrite the same foreign key.
              if (((ClientServerArrayTypeMapping)other).m_arrayElementMappings==null) ((ClientServerArrayTypeMapping)other).m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
              ((ClientServerArrayTypeMapping)other).m_arrayElementMappings.add(referencedId.getLast());
              ((ClientServerArrayTypeMapping)other).m_dbIsSetArrayElementMappings.add(referencedId.getLast());
            }
          }
          // Marks the type as loaded, so later calls on any instance of this type skip the query.
          cache.setLoaded(dbGetType(), 4);
        } catch (TresosDBException e) {
          // A failed load is queued, and the type is not marked as loaded, so a later call queries
          // again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs in every case, persistent or not, so callers can use the set without a null check.
    synchronized (this) {
      if (m_arrayElementMappings==null) m_arrayElementMappings=new LinkedHashSet<IClientServerArrayElementMapping>();
    }
  }

  /**
   * Writes the link for each child in memory with the given ref; when the set was never loaded it
   * becomes an empty set without querying, so no children are written.
   */
  protected void dbSaveArrayElementMapping(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_arrayElementMappings!=null) {
        for (IClientServerArrayElementMapping o : m_arrayElementMappings) {
          dbSetArrayElementMapping(o, ref);
        }
      }
      else {
        m_arrayElementMappings=new LinkedHashSet<IClientServerArrayElementMapping>();
      }
    }
  }

/**** ModelInterface methods *******/

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Builds a new fixed-size list on each call of the types that may hold this entity as child or
    // reference owner.
    return Arrays.<Class<? extends IEntity>>asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IClientServerArrayElementMapping.class,
      IClientServerArrayTypeMapping.class,
      IClientServerRecordElementMapping.class,
      IClientServerRecordTypeMapping.class,
      IClientServerToSignalGroupMapping.class,
      ISystem.class,
      ISystemMapping.class
    });
  }

  @Override
  public IClassEntity modelGetParent() {
    // The three relations are checked in a fixed order and the first non-null one is the parent;
    // with none set there is no parent.
    IClassEntity parent=(IClassEntity) getClientServerArrayElementMapping();
    if (parent!=null) return parent;
    parent=(IClassEntity) getClientServerRecordElementMapping();
    if (parent!=null) return parent;
    parent=(IClassEntity) getClientServerToSignalGroupMapping();
    if (parent!=null) return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    // True only when one of the three relations is set.
    return modelGetParent()!=null;
  }

  @Override
  public IClassEntity newInstance() {
    // The new instance has no database and shares no state with this one.
    return new ClientServerArrayTypeMapping();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    String name=null;
    // Only a child whose parent is this entity gets the name; any other entity gets null.
    if (entity instanceof IClientServerArrayElementMapping && entity.modelGetParent()==this) return "arrayElementMapping";
    return name;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames=null;

  @Override
  public List<String> modelGetChildNames() {
    // Built on first call and then shared by all instances as an unmodifiable list.
    if (s_modelChildNames==null) {
      List<String> modelChildNames = Arrays.asList(new String[] {
          "arrayElementMapping",
      });
      s_modelChildNames=Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results=new LinkedList<IClassEntity>();
    // Goes through getArrayElementMappings_, so the children are loaded first if needed.
    results.addAll(getArrayElementMappings_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results=new LinkedList<IClassEntity>();
    // An unknown name throws, and a null name makes the String switch throw a
    // NullPointerException.
    switch (name) {
    case "arrayElementMapping":
      results.addAll(getArrayElementMappings_());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "arrayElementMapping":
      // The type is checked first; the add then applies the root and cross-database checks of
      // addArrayElementMapping.
      if (!(child instanceof IClientServerArrayElementMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IClientServerArrayElementMapping.class.getSimpleName());
      addArrayElementMapping((IClientServerArrayElementMapping)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "arrayElementMapping":
      if (!(child instanceof IClientServerArrayElementMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IClientServerArrayElementMapping.class.getSimpleName());
      // Goes through removeArrayElementMapping, so the child's back pointer is cleared as well.
      removeArrayElementMapping((IClientServerArrayElementMapping)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "arrayElementMapping":
      // The child relation holds many values.
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "arrayElementMapping":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "arrayElementMapping":
      // Reported as unordered although the set keeps insertion order.
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Built lazily by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames=null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "arrayElementMapping":
      // The declared type a child must implement to be accepted by modelAddChild.
      return IClientServerArrayElementMapping.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames==null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
          "argument",
      });
      s_modelReferenceNames=Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results=new LinkedList<IClassEntity>();
    // Gives zero or one element, since the argument reference holds a single value.
    if (getArgument()!=null) results.add((IClassEntity)getArgument());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results=new LinkedList<IClassEntity>();
    switch (name) {
    case "argument":
      // Same result as modelGetReferences(), for the only reference name.
      if (getArgument()!=null) results.add((IClassEntity)getArgument());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "argument":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "argument":
      // The only reference is flagged true here, unlike the other flags.
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "argument":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "argument":
      if (!(ref instanceof IArgumentDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IArgumentDataPrototype.class.getSimpleName());
      // A single-valued reference, so adding replaces any current argument.
      setArgument((IArgumentDataPrototype)ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "argument":
      if (!(ref instanceof IArgumentDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IArgumentDataPrototype.class.getSimpleName());
      // Any IArgumentDataPrototype passed clears the current argument; ref is only type-checked,
      // not compared with it.
      setArgument(null);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "argument":
      // Matches the single-valued handling in modelAddReference.
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "argument":
      // The declared type a reference must implement to be accepted by modelAddReference.
      return IArgumentDataPrototype.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // The type has no own attributes, so every attribute accessor below rejects any name.
    return Collections.<String>emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    // A new empty list on each call.
    return new LinkedList<Object>();
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    // The switch has only a default, so every name throws.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier runs the checks: first the inherited ones, then the class-specific
    // one, then, when recursive, each child with recursion on.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyClientServerArrayTypeMapping(this, status);
      if (recursive) {
        for (IClientServerArrayElementMapping child : getArrayElementMappings_()) {
          child.verify(verifier, true, status);
        }
      }
    }
    else if (verifier==null) {
      // A null verifier and a verifier of another kind are only reported, and only when status is
      // not null.
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping"));
    }
    else {
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping"));
    }
  }

  /**
   * @see IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Looked up by the factory's model type and this class's simple name, so subclasses get the
    // same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), ClientServerArrayTypeMapping.class.getSimpleName());
  }

  /**
   * @see IEntity#getCustomAttributeDefinition(String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same key as getCustomAttributeDefinitions, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), ClientServerArrayTypeMapping.class.getSimpleName(), attributeName);
  }

}
