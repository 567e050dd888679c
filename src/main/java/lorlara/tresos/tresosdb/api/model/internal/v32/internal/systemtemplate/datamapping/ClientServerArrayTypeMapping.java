/*
 * Stores a client-server array type mapping as one row of SYS_ClientServerCompositeTypeMapping,
 * told apart from other composite mappings by a discriminator column, and links it to the array
 * element mappings it contains through a foreign key column in
 * SYS_ClientServerArrayElementMapping. Static class-load methods run a prepared statement, reuse
 * cached instances or build new ones by reflection, and may then load referenced entities. dbSave
 * inserts or updates the row inside a transaction it opens only when the caller has none. The
 * child set is filled lazily by dbLoadArrayElementMapping, which loads element mapping rows and
 * hands each to the type mapping it points to. The model* methods give a generic view with one
 * child name, one reference named "argument" and no attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent entity whose only own column is the discriminator; children and references are kept
 * in other tables or in the inherited base.
 */
public class ClientServerArrayTypeMapping
  extends AbstractClientServerCompositeTypeMapping
  implements IPersistentEntity, IClientServerArrayTypeMapping,
    IConstants, IModelElementNames
{

  /**
   * Builds an entity not bound to a database; newInstance uses it, and dbSave later inserts its
   * row and assigns the id.
   */
  public ClientServerArrayTypeMapping() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IClientServerArrayTypeMapping.class;
  }

  /**
   * Factory type string for this class. dbSave writes it to the discriminator column on insert and
   * update, and during loading the factory maps the column value back to a class through getClass.
   */
  public static final String DB_DISCRIMINATOR_VALUE =
    TresosDBFactory.getInstance().getType(ClientServerArrayTypeMapping.class);

  /**
   * constructor used during db class loads
   */
  @Deprecated
  public ClientServerArrayTypeMapping(TresosDB tresosDB, long id) {
    // Called by reflection from dbClassLoadCreateClassClientServerArrayTypeMapping when no
    // attribute list is given; dbLoad throws if the id is negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * constructor used during db class loads
   */
  @Deprecated
  public ClientServerArrayTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Called by reflection when an attribute list is given. dbLoad(result, attributes) reads
    // nothing from the row; it only checks the id and database and drops the custom attributes.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * change TresosDB
   * only used internally
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // A repeat call with the database already set does nothing, so children are not walked again.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    // A null set means the children were never loaded, so there is nothing in memory to move to
    // the new database.
    if (m_arrayElementMappings != null) {
      for (IClientServerArrayElementMapping child: m_arrayElementMappings)
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * load method loads all ClientServerArrayTypeMapping instances from database
   * @param tresosDB TresosDB instance where to load the instances from
   * @param recurse if set to true, all referenced instances are loaded
   */
  public static LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    // The statement is cached in the accessor under a fixed name and built only on first use.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerArrayTypeMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(
        "ClientServerArrayTypeMapping_selectIds",
        accessor.createSelectIds("SYS_ClientServerCompositeTypeMapping", "ID",
          "ClientServerCompositeTypeMapping_Type", null)
        );
    }
    // Null attributes make each row use the two-argument constructor, which runs dbLoad.
    return dbClassLoadClientServerArrayTypeMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * load method loads the ClientServerArrayTypeMapping instance with the given id from database
   * @param tresosDB TresosDB instance where to load the instance from
   * @param recurse if set to true, all referenced instances are loaded
   */
  public static IClientServerArrayTypeMapping dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This path builds a new statement under its name on every call instead of looking it up
    // first.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
      "ClientServerArrayTypeMapping_selectClassById",
      accessor.createSelectRowById("SYS_ClientServerCompositeTypeMapping","ID",
        "ClientServerCompositeTypeMapping_Type", null)
      );
    try {
      // The row id is the statement's only parameter.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IClientServerArrayTypeMapping> loadedClasses = dbClassLoadClientServerArrayTypeMapping(tresosDB, selectClassById, null, recurse);
    // Null when no row has this id, or when the row's discriminator names a class that is not an
    // array type mapping, because such rows are skipped during loading.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same load without collecting referring ids.
   */
  static public LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadClientServerArrayTypeMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * declared static with statement to allow subclasses, which do not differ in table content,
   * use the same mechanism
   */
  static public LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerArrayTypeMapping>> referingIds) {
    // A LinkedHashSet keeps the result-set order and drops a repeated instance when the cache
    // hands back the same object twice.
    LinkedHashSet<IClientServerArrayTypeMapping> classes = new LinkedHashSet<IClientServerArrayTypeMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock serializes use of the shared prepared statements, the result set and the
      // entity cache.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Query failures are queued on the database and an empty set is returned; nothing is
          // thrown.
          return classes;
        }
        if (result == null)
          return classes;
        // The column count is needed only when referring ids are collected, because the referring
        // foreign key is read from the last column. For example, with 3 columns it is getLong(3).
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // Null comes back for rows whose discriminator names another type; those rows are
          // skipped and add no referring id.
          IClientServerArrayTypeMapping o = dbClassLoadCreateClassClientServerArrayTypeMapping(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long,IClientServerArrayTypeMapping>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced entities load after the result set is closed and the lock is released, so their
      // own queries run on a free accessor.
      if (recurse) {
        for (IClientServerArrayTypeMapping o: classes)
        ((IPersistentEntity) o).dbLoadReferenced();
      }
    }
    catch (SQLException e) {
      // An SQL error mid-iteration is queued, and whatever was built up to that point is still
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static IClientServerArrayTypeMapping dbClassLoadCreateClassClientServerArrayTypeMapping(
    TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try {
      // Column 1 is the row id and column 2 the discriminator; the select statements built above
      // must keep this column order.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The class must be this interface or a subtype, so rows of sibling composite mappings in
      // the same table return null.
      if (type == null || !IClientServerArrayTypeMapping.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by the shared base class because all composite mappings take their ids
      // from the ID column of one table. An id already loaded as this type returns the cached
      // object without rereading the row.
      IClientServerArrayTypeMapping o = (IClientServerArrayTypeMapping) accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class, id);
      if (o == null) {
        try {
          // The attribute list picks the constructor: null selects the (TresosDB, long) form, and
          // a list selects the form that also takes the current ResultSet row.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IClientServerArrayTypeMapping) c.newInstance(new Object[] { tresosDB, id } );
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IClientServerArrayTypeMapping) c.newInstance(new Object[] { tresosDB, id, result, attributes } );
          }
          // Caching the new instance makes later loads of the same id return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Reflection failures are thrown as IllegalStateException, unlike SQL errors, which are
          // only queued.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * load attributes of element from database
   * @return true if successful
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * load attributes of element from database
   * @return true if successful
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Both checks throw before any database access; a negative id marks an entity that has no row.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      // Clearing under the accessor lock keeps it from racing with loads that use the same
      // accessor. After the checks the method always returns true.
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * load referenced objects only: if all references objects are loaded already the method
   * return immediately
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each association is loaded without recursion: the argument reference, the three possible
    // parent links, then the contained element mappings.
    dbLoadArgument(false);
    dbLoadClientServerArrayElementMapping(false);
    dbLoadClientServerRecordElementMapping(false);
    dbLoadClientServerToSignalGroupMapping(false);
    dbLoadArrayElementMapping(false);
  }

  /**
   * save TresosDB attributes to SYS_ClientServerCompositeTypeMapping
   */
  @Override
  public void dbSave()
    throws TresosDBException
  {
    // A transient entity or one with no database is skipped silently; it needs dbSave(TresosDB) to
    // be inserted first.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * save attributes to SYS_ClientServerCompositeTypeMapping
   */
  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * save attributes to our own table and save referenced objects according to refs parameter
   * @param refs - see on/off constants defined in {@link IPersistentEntity}
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if (m_dbLoop)
      return;
    // An entity that already has a row in one database cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must carry the entity bit, the association bit or both; for example refs = 0 throws
    // here.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // An explicit database with an entity that is already persistent returns at once unless only
    // associations are saved, so the row is updated only through dbSave() or a null database.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    // A null argument keeps the current database; otherwise the entity takes on the given one.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already live in the target database, or this row would hang from an entity
    // that is not stored there.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Begin, commit and rollback happen here only when no transaction was open, so a caller's
    // transaction spans this save as well.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      // Association-only saves need an existing row, because the links point at m_dbId.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveArgument(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);
      }
      else {
        if (m_dbId < 0) {
          // insert single attributes
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement(
                "ClientServerArrayTypeMapping_insertSingleAttributes",
                accessor.createInsertRow("SYS_ClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping_Type",
                  new String[0]
                )
                );
            }
            // The discriminator is the only bound column; the empty attribute array means the row
            // has no other stored attributes.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // Anything other than one inserted row queues an error and returns without commit, so
            // the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
              return;
            }
            // The id generated for the insert becomes this entity's id, and every later link uses
            // it.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes, the cache entry and the children's foreign keys all need the id set
          // above. dbSaveArrayElementMapping(DB_SAVE_ENTITY) writes the children's rows and links before any
          // reference pass.
          dbSaveCustomAttributes();
          // After caching, loads of this id return this object instead of building a second one.
          accessor.getPersistentEntityCache().addEntity(this);
          // Transient children are inserted, and every child's foreign key is set to the new id.
          dbSaveArrayElementMapping(DB_SAVE_ENTITY);
          // The association pass runs only if refs asks for it, as DB_SAVE_BOTH does.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveArgument(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          // update single attributes
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement(
                "ClientServerArrayTypeMapping_updateSingleAttributes",
                accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type",
                  new String[0]
                )
                );
            }
            // Parameter 1 is the discriminator and parameter 2 the row id, matching the update
            // built above.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            updateSingleAttributes.setLong(2, m_dbId);
            // A count other than one, such as 0 when the row was deleted elsewhere, queues an
            // error and leaves without commit.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_ClientServerCompositeTypeMapping"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Reached only on success; each early return above skips it.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // A transaction opened here that is still open means a step failed or returned early, so it
      // is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * delete all attributes of the instance and all child instances from the database
   */
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // A transient entity has no row to delete.
    if (!dbIsPersistent())
      return;
    // Children are detached first, which nulls their foreign keys while this row still exists;
    // then the argument and parent links are cleared.
    unsetAllArrayElementMapping();
    unsetAllArgument();
    unsetAllClientServerArrayElementMapping();
    unsetAllClientServerRecordElementMapping();
    unsetAllClientServerToSignalGroupMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
            "ClientServerArrayTypeMapping_removeSingleAttributes",
            accessor.deleteRowById("SYS_ClientServerCompositeTypeMapping", "ID")
            );
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so a missing row is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // remove it from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * return TresosDBFactory which created this instance
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the shared factory instance, whichever database holds this entity.
    return TresosDBFactory.getInstance();
  }

  /**
   * Contained element mappings, null until the first load. Other instances'
   * dbLoadArrayElementMapping also fills this set, and the LinkedHashSet keeps insertion order.
   */
  private LinkedHashSet<IClientServerArrayElementMapping> m_arrayElementMappings = null;

  @SuppressWarnings("unused")
  protected void setArrayElementMappings_(Set<IClientServerArrayElementMapping> arrayElementMappings)
  {
    // Goes through remove and add so each child's back-link and foreign key change too. The copy
    // is needed because the returned view is backed by the set that removal changes.
    Set<? extends IClientServerArrayElementMapping> entities = getArrayElementMappings();
    if (entities != null)
    {
      for (IClientServerArrayElementMapping entity: new ArrayList<IClientServerArrayElementMapping>(entities))
        removeArrayElementMapping(entity);
    }
    if (arrayElementMappings != null)
    {
      for (IClientServerArrayElementMapping entity: arrayElementMappings)
        addArrayElementMapping(entity);
    }
  }

  @SuppressWarnings("unused")
  protected LinkedHashSet<ClientServerArrayElementMapping> getArrayElementMappings_()
  {
    // Loads the children first, so the raw cast below sees the filled set.
    dbLoadArrayElementMapping(false);
    @SuppressWarnings("unchecked")
    LinkedHashSet<ClientServerArrayElementMapping> result = (LinkedHashSet) m_arrayElementMappings;
    return result;
  }

  /**
   * add an arrayElementMapping.
   * This is a convenience method which invokes
   * ClientServerArrayElementMapping#nonRecursiveSetClientServerArrayTypeMapping on the child.
   * @see #getArrayElementMappings()
   * @see #removeArrayElementMapping(IClientServerArrayElementMapping)
   * @see #unsetAllArrayElementMapping()
   */
  @Override
  public void addArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
    throws TresosDBException
  {
    // Null is rejected before the set is loaded.
    Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
    dbLoadArrayElementMapping(false);
    // Adding a child already in the set does nothing.
    if (m_arrayElementMappings.contains(arrayElementMapping))
      return;
    // After the checks the link is made from the child's side; this method does not add the child
    // to the set itself.
    checkAddArrayElementMapping(arrayElementMapping);
    ((ClientServerArrayElementMapping) arrayElementMapping).nonRecursiveSetClientServerArrayTypeMapping((IClientServerArrayTypeMapping) this);
  }

  /**
   * add arrayElementMapping non recursive.
   * This is an internal convenience method.
   * @see #getArrayElementMappings()
   * @see #removeArrayElementMapping(IClientServerArrayElementMapping)
   * @see #unsetAllArrayElementMapping()
   */
  public void nonRecursiveAddArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
    throws TresosDBException
  {
    // No checks are made here. The set ignores duplicates, and dbSetArrayElementMapping skips the
    // UPDATE if the link is already recorded.
    dbLoadArrayElementMapping(false);
    m_arrayElementMappings.add(arrayElementMapping);
    dbSetArrayElementMapping(arrayElementMapping);
  }

  private void checkAddArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
    throws TresosDBException
  {
    // Null was already rejected by the Assert in addArrayElementMapping; this return only covers
    // other callers.
    if (arrayElementMapping == null)
      return;
    IClassEntity parent = ((IClassEntity) arrayElementMapping).modelGetParent();
    // A stored entity without a parent is a root and cannot be moved under this mapping.
    if (arrayElementMapping.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    // Both sides must be in the same database when both are stored; a transient side passes.
    if (dbGetTresosDB() != null && arrayElementMapping.dbGetTresosDB() != null && dbGetTresosDB() != arrayElementMapping.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * remove arrayElementMapping.
   * This methods invokes {@link IClientServerArrayElementMapping#setClientServerArrayTypeMapping(IClientServerArrayTypeMapping)}.
   * @see #getArrayElementMappings()
   * @see #addArrayElementMapping(IClientServerArrayElementMapping)
   * @see #unsetAllArrayElementMapping()
   */
  @Override
  public void removeArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
    throws TresosDBException
  {
    Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
    dbLoadArrayElementMapping(false);
    // Only current members are removed: first from the set, then the child's back-link is cleared,
    // then its foreign key is nulled.
    if (m_arrayElementMappings.contains(arrayElementMapping)) {
      m_arrayElementMappings.remove(arrayElementMapping);
      arrayElementMapping.setClientServerArrayTypeMapping(null);
      dbUnsetArrayElementMapping(arrayElementMapping);
    }
  }

  /**
   * remove arrayElementMapping non recursive.
   * This is an internal convenience method.
   * @see #getArrayElementMappings()
   * @see #removeArrayElementMapping(IClientServerArrayElementMapping)
   * @see #unsetAllArrayElementMapping()
   */
  public void nonRecursiveRemoveArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
    throws TresosDBException
  {
    // Same as removeArrayElementMapping, except the child's back-link is left alone.
    Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
    dbLoadArrayElementMapping(false);
    if (m_arrayElementMappings.contains(arrayElementMapping)) {
      m_arrayElementMappings.remove(arrayElementMapping);
      dbUnsetArrayElementMapping(arrayElementMapping);
    }
  }

  /**
   * remove all arrayElementMapping.
   * This method invokes {@link IClientServerArrayElementMapping#setClientServerArrayTypeMapping(IClientServerArrayTypeMapping)}
   * with null for all elements.
   * @see #getArrayElementMappings()
   * @see #addArrayElementMapping(IClientServerArrayElementMapping)
   * @see #removeArrayElementMapping(IClientServerArrayElementMapping)
   */
  protected void unsetAllArrayElementMapping()
    throws TresosDBException
  {
    // Each child's back-link and foreign key are cleared over a copy, and the set is emptied at
    // the end.
    dbLoadArrayElementMapping(false);
    if (m_arrayElementMappings == null)
      return;
    for (IClientServerArrayElementMapping arrayElementMapping: new ArrayList<IClientServerArrayElementMapping>(m_arrayElementMappings)) {
      arrayElementMapping.setClientServerArrayTypeMapping(null);
      dbUnsetArrayElementMapping(arrayElementMapping);
    }
    m_arrayElementMappings.clear();
  }

  /**
   * get arrayElementMappings.
   * @see #addArrayElementMapping(IClientServerArrayElementMapping)
   * @see #removeArrayElementMapping(IClientServerArrayElementMapping)
   */
  @Override
  public Set<? extends IClientServerArrayElementMapping> getArrayElementMappings()
    throws TresosDBException
  {
    dbLoadArrayElementMapping(false);
    // The view is read-only but live, so later adds and removals show through it.
    return Collections.unmodifiableSet(m_arrayElementMappings);
  }

  @Override
  public boolean isArrayElementMappingOptional()
  {
    return true;
  }

  /**
   * set arrayElementMapping from SYS_ClientServerArrayElementMapping to SYS_ClientServerArrayTypeMapping.
   * The reference is only saved if this object is already saved in the database.
   */
  private void dbSetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
    throws TresosDBException
  {
    // Defaults to saving both the child row and its associations.
    dbSetArrayElementMapping(arrayElementMapping, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key already holds this id in the database. It lets set skip repeat
   * UPDATEs and lets unset write only links that exist; loading fills it as well.
   */
  private HashSet<IClientServerArrayElementMapping> m_dbIsSetArrayElementMappings = new HashSet<IClientServerArrayElementMapping>(4);

  /**
   * set arrayElementMapping from SYS_ClientServerArrayElementMapping to SYS_ClientServerArrayTypeMapping.
   * If this object is saved in the database, the child is saved as needed and the
   * reference to this object is written to the child's row.
   */
  private void dbSetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping, int ref)
    throws TresosDBException
  {
    // While this entity is transient nothing is written; dbSaveArrayElementMapping writes the
    // links once this row exists.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A transient child is saved in the given mode first so it has an id. A stored child is
        // saved again only for an association-only pass.
        if (!arrayElementMapping.dbIsPersistent())
          ((IPersistentEntity) arrayElementMapping).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity) arrayElementMapping).dbSave(m_tresosDB, ref);
        if (!m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
          long otherId = arrayElementMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                "ClientServerArrayTypeMapping_dbSetArrayElementMapping",
                accessor.createUpdateRow("SYS_ClientServerArrayElementMapping", "ID", null, new String[] { "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID" })
                );
            }
            // Parameter 1 is the new foreign key and parameter 2 the child's id. For example, with
            // this id 12 and child id 40, row 40 gets foreign key 12.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The link is recorded only after the UPDATE succeeds, so a failed write is tried
            // again on the next save.
            m_dbIsSetArrayElementMappings.add(arrayElementMapping);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      };
    }
  }

  /**
   * unset arrayElementMapping from SYS_ClientServerArrayElementMapping to SYS_ClientServerArrayTypeMapping.
   * @see #dbSetArrayElementMapping(IClientServerArrayElementMapping, int)
   */
  private void dbUnsetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) {
    // An UPDATE runs only when both rows exist and the link is recorded as written; otherwise only
    // the record is dropped.
    if (dbIsPersistent() && arrayElementMapping.dbIsPersistent() && m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        long otherId = arrayElementMapping.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "ClientServerArrayTypeMapping_dbSetArrayElementMapping",
              accessor.createUpdateRow("SYS_ClientServerArrayElementMapping", "ID", null, new String[] { "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID" })
              );
          }
          // The foreign key is set to SQL NULL, which detaches the child row without deleting it.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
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
    // The record is dropped even if the UPDATE failed or was skipped.
    m_dbIsSetArrayElementMappings.remove(arrayElementMapping);
  }

  /**
   * dbLoad elements from SYS_ClientServerArrayElementMapping which reference this type mapping
   * and distribute them to their owning ClientServerArrayTypeMapping instances.
   * @see #dbSetArrayElementMapping(IClientServerArrayElementMapping, int)
   * @see #dbUnsetArrayElementMapping(IClientServerArrayElementMapping)
   */
  protected void dbLoadArrayElementMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Flag 4 on this type marks that element mappings have been loaded for all mappings of the
        // type. Without recurse only an empty set is ensured; with recurse this instance's set is
        // cleared and the rows are read again.
        if (cache.isLoaded(dbGetType(), 4)) {
          if (!recurse) {
            if (m_arrayElementMappings == null)
              m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
            return;
          }
          m_arrayElementMappings = null;
        }
        // No attribute columns are asked for, so only the ids, discriminator and referring key are
        // used.
        List<String> dbLoadAttributesArrayElementMapping = Arrays.asList(
        );
        PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbLoadArrayElementMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "ClientServerArrayTypeMapping_dbLoadArrayElementMapping",
              accessor.createSelectRow("SYS_ClientServerArrayElementMapping", "ID", null, "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID", dbLoadAttributesArrayElementMapping.toArray(new String[dbLoadAttributesArrayElementMapping.size()]))
              );
          }
          List<Pair<Long,IClientServerArrayElementMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerArrayElementMapping>>();
          // Fills referencedIds with a pair for each child: the type mapping id from its foreign
          // key and the child.
          ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB, query, dbLoadAttributesArrayElementMapping, recurse, referencedIds);
          // Makes sure all array type mappings are loaded at most once per call.
          boolean isDbClassLoadClientServerArrayTypeMapping = false;
          for (Pair<Long,IClientServerArrayElementMapping> referencedId: referencedIds) {
            long id = referencedId.getFirst();
            IClientServerArrayTypeMapping other = (IClientServerArrayTypeMapping) cache.getEntity(dbGetType(), id);
            // A missing owner loads every mapping of this type once, then the lookup is retried.
            // For example, if children point at ids 7 and 9 and neither is cached, id 7 triggers
            // the load and id 9 is then found.
            if (other == null && !isDbClassLoadClientServerArrayTypeMapping) {
              ClientServerArrayTypeMapping.dbClassLoadClientServerArrayTypeMapping(m_tresosDB, false);
              isDbClassLoadClientServerArrayTypeMapping = true;
              other = (IClientServerArrayTypeMapping) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test is also false for null, so children whose owner could not be
            // found are dropped.
            if (other instanceof ClientServerArrayTypeMapping) {
              if (((ClientServerArrayTypeMapping) other).m_arrayElementMappings == null)
                ((ClientServerArrayTypeMapping) other).m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
              ((ClientServerArrayTypeMapping) other).m_arrayElementMappings.add(referencedId.getLast());
              ((ClientServerArrayTypeMapping) other).m_dbIsSetArrayElementMappings.add(referencedId.getLast());
            }
          }
          // The flag is set only after distribution succeeds; an error leaves it unset, so the
          // next call queries again.
          cache.setLoaded(dbGetType(), 4);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      };
    }
    // Ensures a non-null set for transient entities and after errors, because callers such as
    // addArrayElementMapping use it without a null check.
    synchronized(this) {
      if (m_arrayElementMappings == null)
        m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
    };
  }

  /**
   * save references to SYS_ClientServerArrayElementMapping.
   * This method is called while saving the parent object and is called for all
   * ClientServerArrayElementMapping elements.
   * @see #dbSetArrayElementMapping(IClientServerArrayElementMapping)
   * @see #dbUnsetArrayElementMapping(IClientServerArrayElementMapping)
   */
  protected void dbSaveArrayElementMapping(int ref)
    throws TresosDBException
  {
    // Only a stored entity writes links. A set that was never loaded is replaced by an empty one
    // instead of being loaded.
    if (dbIsPersistent()) {
      if (m_arrayElementMappings != null) {
        for (IClientServerArrayElementMapping o: m_arrayElementMappings) {
          dbSetArrayElementMapping(o, ref);
        }
      }
      else
        m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fixed list of possible parent interfaces; modelGetParent only checks three parent links.
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IClientServerArrayElementMapping.class,
      IClientServerArrayTypeMapping.class,
      IClientServerRecordElementMapping.class,
      IClientServerRecordTypeMapping.class,
      IClientServerToSignalGroupMapping.class,
      ISystem.class,
      ISystemMapping.class,
    });
  }

  @Override
  public IClassEntity modelGetParent() {
    // The three parent links are tried in a fixed order and the first non-null one wins; null
    // makes this entity a root.
    IClassEntity parent;
    parent = (IClassEntity) getClientServerArrayElementMapping();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getClientServerRecordElementMapping();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getClientServerToSignalGroupMapping();
    if (parent != null)
      return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    return new ClientServerArrayTypeMapping();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns the child name only for element mappings whose parent is this instance; anything
    // else gets null.
    if ((entity instanceof IClientServerArrayElementMapping) && entity.modelGetParent() == this)
      return "arrayElementMapping";
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    // Built lazily once and shared by all instances; first calls running at the same time may each
    // build an equal list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] {
        "arrayElementMapping",
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Loads the children first, then copies them, so changes to the returned list do not touch the
    // child set.
    results.addAll(getArrayElementMappings_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name makes the switch throw NullPointerException; unknown names throw
    // TresosDBException.
    switch (name) {
      case "arrayElementMapping": {
        results.addAll(getArrayElementMappings_());
        return results;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name) {
      case "arrayElementMapping": {
        // The type is checked before delegating, so a wrong child fails with a clear type error
        // instead of a ClassCastException.
        if (!(child instanceof IClientServerArrayElementMapping))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IClientServerArrayElementMapping.class.getSimpleName());
        addArrayElementMapping((IClientServerArrayElementMapping) child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
      case "arrayElementMapping": {
        if (!(child instanceof IClientServerArrayElementMapping))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IClientServerArrayElementMapping.class.getSimpleName());
        // Goes through removeArrayElementMapping, which also clears the child's back-link.
        removeArrayElementMapping((IClientServerArrayElementMapping) child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name) {
      case "arrayElementMapping":
        // A multi-valued containment.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
      case "arrayElementMapping":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
      case "arrayElementMapping":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name) {
      case "arrayElementMapping":
        // Sorting always fails, because this containment is reported as unordered.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Cached reference names, built lazily like the child names.
   */
  static private List<String> s_modelReferenceNames = null;

  /**
   * return child type.
   * @throws TresosDBException
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "arrayElementMapping":
        return IClientServerArrayElementMapping.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "argument",
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The single argument reference, added only when set; getArgument is called twice.
    if (getArgument() != null)
      results.add((IClassEntity) getArgument());;
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "argument":
        if (getArgument() != null)
          results.add((IClassEntity) getArgument());;
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
      case "argument":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
      case "argument":
        // "argument" is the only reference name and is reported as AUTOSAR-orig.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
      case "argument":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name) {
      case "argument":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
      case "argument":
        if (!(ref instanceof IArgumentPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IArgumentPrototype.class.getSimpleName());
        // Setting the reference replaces any argument already set, since it holds one value.
        setArgument((IArgumentPrototype) ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
      case "argument":
        if (!(ref instanceof IArgumentPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IArgumentPrototype.class.getSimpleName());
        // Clears the argument whatever it is, without checking that ref is the one currently set.
        setArgument(null);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
      case "argument":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * return reference type.
   * @throws TresosDBException
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "argument":
        return IArgumentPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // No attributes: modelGetAttribute always throws, and the attribute list is always empty.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
  }

  public List<Object> modelGetAttributes()
  {
    return new LinkedList<Object>();
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // Only the default case exists, so every name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  /**
   * return attribute type.
   * @throws TresosDBException
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Verification is not done; a not-supported status is added only when status is non-null.
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping"));
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name, not by the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerArrayTypeMapping");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerArrayTypeMapping", attributeName);
  }
}
