/*
 * Maps a sender/receiver record type mapping entity onto the relational store and exposes it as a
 * model node whose only kind of child is record element mappings. Static loaders query the shared
 * SYS2_SenderRecCompositeTypeMapping table, filter rows by discriminator, and resolve each id
 * through the accessor's PersistentEntityCache so that one row yields one object. Instances write
 * their own row through dbSave and dbDelete and hold the child link in m_recordElementMappings,
 * which is filled lazily by dbLoadRecordElementMapping. Each link is stored as a foreign key in
 * the child's table, and m_dbIsSetRecordElementMappings records which of those keys have been
 * written. The generic model methods (children, references, attributes, verification) dispatch on
 * string names and throw for any name they do not know.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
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

public class SenderRecRecordTypeMapping extends AbstractSenderRecCompositeTypeMapping
  implements IPersistentEntity, ISenderRecRecordTypeMapping, IConstants, IModelElementNames
{
  public Class<? extends IEntity> getClassType()
  {
    // The interface, not this implementation class, is reported as the entity's type.
    return ISenderRecRecordTypeMapping.class;
  }
  
  /**
   * Factory-assigned type string; dbSave writes it into the type column on insert and update, and
   * loaders compare each row's stored value against the factory to pick the Java class.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderRecRecordTypeMapping.class);
  
  /**
   * A no-argument instance stays transient (no TresosDB, no id) until dbSave is called with a
   * TresosDB.
   */
  public SenderRecRecordTypeMapping() {}
  
  /** @deprecated */
  public SenderRecRecordTypeMapping(TresosDB tresosDB, long id)
  {
    // Reflective loaders call this constructor when they have no attribute list; it binds to an
    // existing row id and loads at once.
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad();
  }
  
  /** @deprecated */
  public SenderRecRecordTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Reflective loaders call this variant when an attribute list was given; the current ResultSet
    // row is passed on to dbLoad.
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad(result, attributes);
  }
  
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early on the same database stops the children from being walked again for no
    // change.
    if (this.m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Only children that are already loaded get the new database; while the set is still null
    // nothing is propagated.
    if (this.m_recordElementMappings != null) {
      for (ISenderRecRecordElementMapping child : this.m_recordElementMappings) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  public static LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Statements are cached by name in the accessor, so the SQL is built only on the first call
    // and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("SenderRecRecordTypeMapping_selectIds");
    if (selectIds == null) {
      // The select covers the whole composite table, so it can return rows of other composite
      // kinds; dbClassLoadCreateClassSenderRecRecordTypeMapping drops every row whose
      // discriminator does not map to a record type mapping.
      selectIds = accessor.createPreparedStatement("SenderRecRecordTypeMapping_selectIds", accessor.createSelectIds("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", null));
    }
    return dbClassLoadSenderRecRecordTypeMapping(tresosDB, selectIds, null, recurse);
  }
  
  public static ISenderRecRecordTypeMapping dbClassLoadSenderRecRecordTypeMapping(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-rows loader, this builds the by-id statement on each call rather than
    // fetching it from the accessor's cache first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SenderRecRecordTypeMapping_selectClassById", accessor.createSelectRowById("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failure to bind the id is queued on the database as an error instead of being thrown,
      // and the caller gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
        .getMessage()));
      return null;
    }
    LinkedHashSet<ISenderRecRecordTypeMapping> loadedClasses = dbClassLoadSenderRecRecordTypeMapping(
      tresosDB, selectClassById, null, recurse);
    // At most one row matches an id; an empty or null result, including one whose row was filtered
    // out by discriminator, gives null.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses
      .iterator().next() : null;
  }
  
  public static LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadSenderRecRecordTypeMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderRecRecordTypeMapping>> referingIds)
  {
    // LinkedHashSet keeps result-set order and drops an object that is returned twice for the same
    // id.
    LinkedHashSet<ISenderRecRecordTypeMapping> classes = new LinkedHashSet();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and row conversion run while holding the accessor's lock; the recursive
      // reference loading below runs after it is released.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
            .getMessage()));
          // A failed query is queued as an error and yields an empty set, never null.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // When referring ids are wanted, the caller's query is expected to put the foreign key in
        // the last column; for example a query returning ID, type and owner id has 3 columns, so
        // getLong(3) reads the owner id. Otherwise columns stays -1 and is never read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISenderRecRecordTypeMapping o = dbClassLoadCreateClassSenderRecRecordTypeMapping(tresosDB, result, attributes);
          // Null means the row's discriminator did not match this type or the row could not be
          // read, so the row is skipped.
          if (o != null)
          {
            classes.add(o);
            if (referingIds != null) {
              // Each pair links the owner id read from the row to the loaded object, so callers
              // can attach children to owners after the query.
              referingIds.add(new Pair(new Long(result
                .getLong(columns)), o));
            }
          }
        }
        result.close();
      }
      // With recurse set, every loaded object also loads its links, each without further recursion
      // (dbLoadReferenced passes false).
      if (recurse) {
        for (ISenderRecRecordTypeMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // Any SQLException while iterating is queued, and whatever objects were built before the
      // failure are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
        .getMessage()));
    }
    return classes;
  }
  
  private static ISenderRecRecordTypeMapping dbClassLoadCreateClassSenderRecRecordTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // Column 1 holds the row id and column 2 the discriminator, the order set up by the select
      // helpers used by the loaders.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator, or one for a class that is not a record type mapping, yields
      // null rather than an error.
      if ((type == null) || (!ISenderRecRecordTypeMapping.class.isAssignableFrom(type))) {
        return null;
      }
      // The cache is keyed by the composite base class, so the same id resolves to the same object
      // whichever subclass loader reaches it first.
      ISenderRecRecordTypeMapping o = (ISenderRecRecordTypeMapping)accessor
        .getPersistentEntityCache().getEntity(
        AbstractSenderRecCompositeTypeMapping.class, id);
      if (o == null)
      {
        try
        {
          // The constructor is chosen by whether attributes were passed: without them the id-only
          // constructor reloads from the database, with them the ResultSet constructor reads the
          // current row.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class[] {
              TresosDB.class, Long.TYPE });
            o = (ISenderRecRecordTypeMapping)c.newInstance(new Object[] { tresosDB, new Long(id) });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class[] {
              TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            
            o = (ISenderRecRecordTypeMapping)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          // The new object goes into the cache immediately, so later lookups for the same id
          // return this instance instead of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection failures, such as a missing constructor, are turned into an unchecked
          // exception rather than queued, so they reach the caller.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e
            .getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
        .getMessage()));
    }
    // Only reached after an SQLException, which has already been queued.
    return null;
  }
  
  public boolean dbLoad()
    throws TresosDBException
  {
    // Both arguments null means nothing is read from a result row.
    return dbLoad(null, null);
  }
  
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // A negative id marks an entity with no row, so there is nothing to load.
    if (this.m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (this.m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    // The entity has no columns of its own beyond the discriminator; loading only drops the cached
    // custom attributes, and this is done under the accessor lock.
    synchronized (accessor)
    {
      this.m_customAttributes = null;
    }
    return true;
  }
  
  public void dbLoadReferenced()
    throws TresosDBException
  {
    // Each link is loaded non-recursively; the first four loaders are declared outside this class
    // and the last one fills m_recordElementMappings.
    dbLoadSenderRecArrayElementMapping(false);
    dbLoadSenderReceiverToSignalGroupMapping(false);
    dbLoadSenderRecRecordElementMapping(false);
    dbLoadSenderReceiverCompositeElementToSignalMapping(false);
    dbLoadRecordElementMapping(false);
  }
  
  public void dbSave()
    throws TresosDBException
  {
    // The no-argument save only applies to entities that are already attached and persistent; it
    // then takes the update path with the current database.
    if ((this.m_tresosDB == null) || (this.m_dbId < 0L)) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Returns immediately while the m_dbLoop flag is set; that flag is not set or cleared in this
    // class.
    if (this.m_dbLoop) {
      return;
    }
    // An entity that already has a row in one TresosDB may not be saved into a different one.
    if ((tresosDB != null) && (this.m_tresosDB != null) && 
      (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0L)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit mask and must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database to an entity that already has a row is a no-op unless only associations
    // are asked for; for example dbSave(db, DB_SAVE_BOTH) on a persisted entity writes nothing.
    if ((tresosDB != null) && (this.m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // With no database argument the current one is used; otherwise the entity is bound to the
    // given one before anything is written.
    if (tresosDB == null) {
      tresosDB = this.m_tresosDB;
    } else {
      this.m_tresosDB = tresosDB;
    }
    // The parent found by modelGetParent must already live in the same database as the one this
    // entity is being saved to.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started only when none is open, so a save nested inside a caller's
    // transaction joins it instead of committing on its own.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // The associations-only path rewrites links but needs an existing row, since links are keyed
      // by this id.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (this.m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderReceiverCompositeElementToSignalMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (this.m_dbId < 0L)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderRecRecordTypeMapping_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SenderRecRecordTypeMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_SenderRecCompositeTypeMapping", "SenderRecCompositeTypeMapping_Type", new String[0]));
            }
            // Only the discriminator is inserted; the helper is given an empty list of further
            // columns.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // Anything other than exactly one inserted row is queued as an error and the method
            // returns; the finally block then rolls back the transaction if this call opened it.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              
              return;
            }
            // The generated key is read right after the insert and becomes the entity's id, which
            // makes dbIsPersistent true for the steps below.
            this.m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
            return;
          }
          // Custom attributes and child links need the new id, so they are written only after the
          // insert.
          dbSaveCustomAttributes();
          // Registering in the cache before writing links lets child saves and owner lookups find
          // this entity by its id.
          accessor.getPersistentEntityCache().addEntity(this);
          // DB_SAVE_ENTITY gives children without a row a row of their own and writes their
          // foreign key; children that already have rows are not saved again at this step.
          dbSaveRecordElementMapping(DB_SAVE_ENTITY);
          // Association writes happen only when the mask asks for them; for DB_SAVE_BOTH this is
          // the case.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderReceiverCompositeElementToSignalMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderRecRecordTypeMapping_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null) {
              // The update path rewrites only the discriminator; child links are not touched here.
              updateSingleAttributes = accessor.createPreparedStatement("SenderRecRecordTypeMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", new String[0]));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            updateSingleAttributes.setLong(2, this.m_dbId);
            // A row count other than 1, such as 0 when the row was deleted elsewhere, is queued as
            // an error and rolled back in the finally block if this call opened the transaction.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS2_SenderRecCompositeTypeMapping"));
              
              return;
            }
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
            return;
          }
        }
      }
      // Only a transaction opened by this call is committed here; an outer transaction is left to
      // its owner.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
        .getMessage()));
    }
    finally
    {
      // Any early return or exception after this call opened a transaction leaves it uncommitted,
      // so it is rolled back here.
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  public void dbDelete()
    throws TresosDBException
  {
    // Deleting a transient entity does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // Child links are cleared first, so every child row's foreign key is set to NULL before this
    // row is removed.
    unsetAllRecordElementMapping();
    unsetAllSenderRecArrayElementMapping();
    unsetAllSenderReceiverToSignalGroupMapping();
    unsetAllSenderRecRecordElementMapping();
    unsetAllSenderReceiverCompositeElementToSignalMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderRecRecordTypeMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SenderRecRecordTypeMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_SenderRecCompositeTypeMapping", "ID"));
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        // The number of deleted rows is not checked; only thrown exceptions are queued.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
          .getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
        .getMessage()));
    }
    finally
    {
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // After deletion the entity is out of the cache and detached with id -1, so dbIsPersistent
    // reports false and a later dbSave with a database inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    this.m_tresosDB = null;
    this.m_dbId = -1L;
  }
  
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance uses the shared factory singleton, not one tied to its database.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Null means the children have not been loaded yet; dbLoadRecordElementMapping always leaves it
   * non-null.
   */
  private LinkedHashSet<ISenderRecRecordElementMapping> m_recordElementMappings = null;
  
  /**
   * Replaces the children by removing each current one and then adding each new one, so each link
   * is written through the normal add and remove paths; a null argument just clears the children.
   */
  protected void setRecordElementMappings_(Set<ISenderRecRecordElementMapping> recordElementMappings)
  {
    Set<? extends ISenderRecRecordElementMapping> entities = getRecordElementMappings();
    if (entities != null) {
      // A copy is iterated because removeRecordElementMapping changes the set being read.
      for (ISenderRecRecordElementMapping entity : new ArrayList<ISenderRecRecordElementMapping>(entities)) {
        removeRecordElementMapping(entity);
      }
    }
    if (recordElementMappings != null) {
      for (ISenderRecRecordElementMapping entity : recordElementMappings) {
        addRecordElementMapping(entity);
      }
    }
  }
  
  /**
   * Returns the live internal set, not a copy, cast to the implementation type through Object;
   * callers must not change it directly.
   */
  protected LinkedHashSet<SenderRecRecordElementMapping> getRecordElementMappings_()
  {
    dbLoadRecordElementMapping(false);
    Object result = this.m_recordElementMappings;
    return (LinkedHashSet<SenderRecRecordElementMapping>)result;
  }
  
  public void addRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
    throws TresosDBException
  {
    // A null child is rejected here, although checkAddRecordElementMapping also tolerates null.
    Assert.assertNotNull("recordElementMapping", recordElementMapping);
    dbLoadRecordElementMapping(false);
    // Adding a child that is already present does nothing, so repeated adds write nothing.
    if (this.m_recordElementMappings.contains(recordElementMapping)) {
      return;
    }
    // The child's nonRecursiveSetSenderRecRecordTypeMapping is handed the link; this method does
    // not add to m_recordElementMappings itself.
    checkAddRecordElementMapping(recordElementMapping);
    ((SenderRecRecordElementMapping)recordElementMapping)
      .nonRecursiveSetSenderRecRecordTypeMapping(this);
  }
  
  public void nonRecursiveAddRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
    throws TresosDBException
  {
    // No null check or validation is done here; the child goes straight into the set and its
    // foreign key is written if this entity is persistent.
    dbLoadRecordElementMapping(false);
    this.m_recordElementMappings.add(recordElementMapping);
    dbSetRecordElementMapping(recordElementMapping);
  }
  
  private void checkAddRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
    throws TresosDBException
  {
    if (recordElementMapping == null) {
      return;
    }
    // A child that already belongs to a database but has no parent is a root entity and cannot be
    // attached.
    IClassEntity parent = ((IClassEntity)recordElementMapping).modelGetParent();
    if ((recordElementMapping.dbGetTresosDB() != null) && (parent == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Both sides must share a database when both have one; a transient entity on either side is
    // accepted.
    if ((dbGetTresosDB() != null) && (recordElementMapping.dbGetTresosDB() != null) && 
      (dbGetTresosDB() != recordElementMapping.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  public void removeRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
    throws TresosDBException
  {
    Assert.assertNotNull("recordElementMapping", recordElementMapping);
    dbLoadRecordElementMapping(false);
    if (this.m_recordElementMappings.contains(recordElementMapping))
    {
      // The child leaves the set before its own setter is called, so a call back into
      // nonRecursiveRemoveRecordElementMapping finds nothing left to remove.
      this.m_recordElementMappings.remove(recordElementMapping);
      
      recordElementMapping.setSenderRecRecordTypeMapping(null);
      dbUnsetRecordElementMapping(recordElementMapping);
    }
  }
  
  public void nonRecursiveRemoveRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
    throws TresosDBException
  {
    Assert.assertNotNull("recordElementMapping", recordElementMapping);
    dbLoadRecordElementMapping(false);
    // Unlike removeRecordElementMapping, the child's parent field is left as it is; only this side
    // and the stored foreign key are cleared.
    if (this.m_recordElementMappings.contains(recordElementMapping))
    {
      this.m_recordElementMappings.remove(recordElementMapping);
      dbUnsetRecordElementMapping(recordElementMapping);
    }
  }
  
  protected void unsetAllRecordElementMapping()
    throws TresosDBException
  {
    dbLoadRecordElementMapping(false);
    // Defensive check; dbLoadRecordElementMapping always leaves the set non-null.
    if (this.m_recordElementMappings == null) {
      return;
    }
    // A copy is iterated because the child's setter may change this set; the set is cleared only
    // after every child's key is reset.
    for (ISenderRecRecordElementMapping recordElementMapping : 
      new ArrayList<>(this.m_recordElementMappings))
    {
      recordElementMapping.setSenderRecRecordTypeMapping(null);
      dbUnsetRecordElementMapping(recordElementMapping);
    }
    this.m_recordElementMappings.clear();
  }
  
  public Set<? extends ISenderRecRecordElementMapping> getRecordElementMappings()
    throws TresosDBException
  {
    dbLoadRecordElementMapping(false);
    // Collections.unmodifiableSet gives a read-only view, so later adds and removes on this entity
    // show through it.
    return Collections.unmodifiableSet(this.m_recordElementMappings);
  }
  
  public boolean isRecordElementMappingOptional()
  {
    // A record type mapping may have no record element mappings.
    return true;
  }
  
  private void dbSetRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
    throws TresosDBException
  {
    // Defaults to DB_SAVE_BOTH, so a child without a row is saved with its associations.
    dbSetRecordElementMapping(recordElementMapping, DB_SAVE_BOTH);
  }
  
  /**
   * Holds the children whose foreign key has been written to this entity's id, so a link is
   * written once and only written links are reset to NULL.
   */
  private HashSet<ISenderRecRecordElementMapping> m_dbIsSetRecordElementMappings = new HashSet(4);
  
  private void dbSetRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping, int ref)
    throws TresosDBException
  {
    // Transient owners write nothing; their links are written later by dbSaveRecordElementMapping
    // once the owner has a row.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A child without a row is saved first so it has an id to update; a persistent child is
        // saved again only for association-only saves.
        if (!recordElementMapping.dbIsPersistent()) {
          ((IPersistentEntity)recordElementMapping).dbSave(this.m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)recordElementMapping).dbSave(this.m_tresosDB, ref);
        }
        if (!this.m_dbIsSetRecordElementMappings.contains(recordElementMapping))
        {
          // The child's id is read after the save above, so a newly saved child already has its
          // generated id.
          long otherId = recordElementMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping");
          try
          {
            if (query == null) {
              // The statement sets the child row's foreign key column to this owner's id:
              // parameter 1 is the owner id and parameter 2 the child id.
              query = accessor.createPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping", accessor.createUpdateRow("SYS2_SenderRecRecordElementMapping", "ID", null, new String[] { "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID" }));
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            
            dbExecuteUpdate(query);
            // The child is marked as written only after the update succeeds; a failure is queued
            // and the child stays unmarked, so a later save tries again.
            this.m_dbIsSetRecordElementMappings.add(recordElementMapping);
          }
          catch (SQLException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
  {
    // Only a link that is known to be written, between two persistent entities, is cleared in the
    // database.
    if ((dbIsPersistent()) && (recordElementMapping.dbIsPersistent()) && 
      (this.m_dbIsSetRecordElementMappings.contains(recordElementMapping)))
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = recordElementMapping.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping", accessor.createUpdateRow("SYS2_SenderRecRecordElementMapping", "ID", null, new String[] { "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID" }));
          }
          // Reuses the link-writing statement, setting the foreign key to SQL NULL instead of an
          // owner id.
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
            .getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
            .getMessage()));
        }
      }
    }
    // The child is dropped from the tracking set in every case, so a transient or never-written
    // link leaves no stale entry.
    this.m_dbIsSetRecordElementMappings.remove(recordElementMapping);
  }
  
  protected void dbLoadRecordElementMapping(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The cache keeps a per-type loaded flag under key 7; once it is set a non-recursive call
        // only makes sure the set exists, because an earlier load already filled the sets of all
        // owners.
        if (cache.isLoaded(dbGetType(), 7))
        {
          if (!recurse)
          {
            if (this.m_recordElementMappings == null) {
              this.m_recordElementMappings = new LinkedHashSet();
            }
            return;
          }
          // A recursive call discards this owner's set and queries again; other owners keep theirs
          // and only gain children, and the set drops duplicates.
          this.m_recordElementMappings = null;
        }
        // An empty but non-null attribute list is passed on to the child loader and used to build
        // the select.
        List<String> dbLoadAttributesRecordElementMapping = Arrays.asList(new String[0]);
        
        PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordTypeMapping_dbLoadRecordElementMapping");
        try
        {
          if (query == null) {
            // Selects child rows together with their owner foreign key, which the child loader
            // hands back as the first value of each pair.
            query = accessor.createPreparedStatement("SenderRecRecordTypeMapping_dbLoadRecordElementMapping", accessor.createSelectRow("SYS2_SenderRecRecordElementMapping", "ID", null, "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID", dbLoadAttributesRecordElementMapping.toArray(new String[dbLoadAttributesRecordElementMapping.size()])));
          }
          List<Pair<Long, ISenderRecRecordElementMapping>> referencedIds = new ArrayList();
          SenderRecRecordElementMapping.dbClassLoadSenderRecRecordElementMapping(this.m_tresosDB, query, dbLoadAttributesRecordElementMapping, recurse, referencedIds);
          
          boolean isDbClassLoadSenderRecRecordTypeMapping = false;
          // One query fills the children of every owner: for example child rows (10, owner 5),
          // (11, owner 5), (12, owner 8) give owner 5 the set {10, 11} and owner 8 the set {12}.
          for (Pair<Long, ISenderRecRecordElementMapping> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            ISenderRecRecordTypeMapping other = (ISenderRecRecordTypeMapping)cache.getEntity(dbGetType(), 
              id);
            // A missing owner triggers one bulk load of all record type mappings, at most once per
            // call, and the cache is then checked again.
            if ((other == null) && (!isDbClassLoadSenderRecRecordTypeMapping))
            {
              dbClassLoadSenderRecRecordTypeMapping(this.m_tresosDB, false);
              isDbClassLoadSenderRecRecordTypeMapping = true;
              other = (ISenderRecRecordTypeMapping)cache.getEntity(
                dbGetType(), id);
            }
            // Owners not found even after the bulk load, or not of this class, are skipped and
            // their children stay unattached.
            if ((other instanceof SenderRecRecordTypeMapping))
            {
              // Children are marked as already written because their foreign key was just read
              // from the database, so saving writes them again only after a change.
              if (((SenderRecRecordTypeMapping)other).m_recordElementMappings == null) {
                ((SenderRecRecordTypeMapping)other).m_recordElementMappings = new LinkedHashSet();
              }
              ((SenderRecRecordTypeMapping)other).m_recordElementMappings.add(referencedId
                .getLast());
              ((SenderRecRecordTypeMapping)other).m_dbIsSetRecordElementMappings
                .add(referencedId.getLast());
            }
          }
          // The loaded flag is set only after the loop succeeds; a queued error leaves it unset,
          // so the next call queries again.
          cache.setLoaded(dbGetType(), 7);
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
            .getMessage()));
        }
      }
    }
    // Runs for transient entities too, so every caller can use m_recordElementMappings without a
    // null check.
    synchronized (this)
    {
      if (this.m_recordElementMappings == null) {
        this.m_recordElementMappings = new LinkedHashSet();
      }
    }
  }
  
  protected void dbSaveRecordElementMapping(int ref)
    throws TresosDBException
  {
    // Transient owners are left alone; children added while transient are written by this call
    // once the owner has a row.
    if (dbIsPersistent())
    {
      if (this.m_recordElementMappings != null)
      {
        // Each child link is written with the given mask; links already recorded in
        // m_dbIsSetRecordElementMappings are not updated again.
        for (ISenderRecRecordElementMapping o : this.m_recordElementMappings) {
          dbSetRecordElementMapping(o, ref);
        }
      }
      else {
        this.m_recordElementMappings = new LinkedHashSet();
      }
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists every type this entity may be placed under, while modelGetParent checks only four
    // parent links.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISenderRecArrayElementMapping.class, ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class, ISenderRecRecordTypeMapping.class, ISenderReceiverCompositeElementToSignalMapping.class, ISenderReceiverToSignalGroupMapping.class, ISystem.class, ISystemMapping.class });
  }
  
  /**
   * Checks four parent links in a fixed order and returns the first one set, or null if none is
   * set.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getSenderRecArrayElementMapping();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSenderReceiverToSignalGroupMapping();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSenderRecRecordElementMapping();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSenderReceiverCompositeElementToSignalMapping();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  
  public IClassEntity newInstance()
  {
    return new SenderRecRecordTypeMapping();
  }
  
  public String modelGetName(IClassEntity entity)
  {
    // Names only record element mappings whose parent is this entity; any other entity gets null.
    if (((entity instanceof ISenderRecRecordElementMapping)) && 
      (entity.modelGetParent() == this)) {
      return "recordElementMapping";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  /**
   * Built lazily on the first call and shared by all instances.
   */
  private static List<String> s_modelChildNames = null;
  
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] { "recordElementMapping" });
      
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList();
    // Loads the children if needed, then copies them into a new list, so changes to the list do
    // not affect the entity.
    results.addAll(getRecordElementMappings_());
    return results;
  }
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList();
    // A switch on a String throws NullPointerException for a null name; any name other than
    // "recordElementMapping" throws TresosDBException.
    switch (name)
    {
    case "recordElementMapping": 
      results.addAll(getRecordElementMappings_());
      return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "recordElementMapping": 
      // The type is checked before adding, so a wrong child type throws TresosDBException instead
      // of failing at the cast.
      if (!(child instanceof ISenderRecRecordElementMapping)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
          ISenderRecRecordElementMapping.class.getSimpleName());
      }
      addRecordElementMapping((ISenderRecRecordElementMapping)child); return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "recordElementMapping": 
      // Goes through the full remove path, which also clears the child's parent link and its
      // stored foreign key.
      if (!(child instanceof ISenderRecRecordElementMapping)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
          ISenderRecRecordElementMapping.class.getSimpleName());
      }
      removeRecordElementMapping((ISenderRecRecordElementMapping)child); return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    case "recordElementMapping": 
      // The child is multi-valued, not split, and not ordered; the three queries below report the
      // same kind of fixed answer for the one child name.
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    case "recordElementMapping": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    case "recordElementMapping": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    case "recordElementMapping": 
      return ISenderRecRecordElementMapping.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  /**
   * This entity has no association references, so the list of reference names is empty.
   */
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList();
  }
  
  /**
   * With no references, every reference name is rejected, including one that looks valid.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // The switch has only a default branch, so every reference name throws.
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); }
  }
  
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); }
  }
  
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); }
  }
  
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); }
  }
  
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); }
  }
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); }
  }
  
  /**
   * The entity has no plain attributes; every attribute query below throws for any name.
   */
  public List<String> modelGetAttributeNames()
  {
    return Collections.emptyList();
  }
  
  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  
  public List<Object> modelGetAttributes()
  {
    return new LinkedList();
  }
  
  public void modelAddAttribute(String name, Object value)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); }
  }
  
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); }
  }
  
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); }
  }
  
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses can check this entity: the superclass checks run first,
    // then this type's own check, then each child with recursion turned on.
    if ((verifier instanceof AbstractVerifier))
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySenderRecRecordTypeMapping(this, status);
      if (recursive) {
        for (ISenderRecRecordElementMapping child : getRecordElementMappings_()) {
          child.verify(verifier, true, status);
        }
      }
    }
    else if (verifier == null)
    {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping"));
      }
    }
    else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
        .getClass().getName(), 
        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping"));
    }
  }
  
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the entity's fixed name, not by
    // the runtime class name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderRecRecordTypeMapping");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up a single definition by attribute name in the same registry scope as
    // getCustomAttributeDefinitions.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderRecRecordTypeMapping", attributeName);
  }
}
