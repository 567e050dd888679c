/*
 * Stores and loads the common part of sender/receiver composite type mappings in the
 * SYS_SenderRecCompositeTypeMapping table. The static loaders run a prepared query. For each row
 * they map the discriminator column to a concrete class through the factory, then reuse the
 * instance from the persistent entity cache or build one by reflection, and can go on to load its
 * references. Each instance holds three optional owner references: an array element mapping, a
 * sender/receiver-to-signal-group mapping and a record element mapping. Each reference is loaded
 * lazily for the whole type in one join query and kept two-way by the nonRecursiveSet methods. The
 * first owner that is set acts as the model parent, and clearing an owner deletes this entity's
 * row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Concrete subclasses are picked by the discriminator column. They need a public (TresosDB, long)
 * constructor, and also a (TresosDB, long, ResultSet, List) constructor for loads that pass an
 * attribute list.
 */
public abstract class AbstractSenderRecCompositeTypeMapping extends AbstractARObject implements
    IPersistentEntity, ISenderRecCompositeTypeMapping, IConstants, IModelElementNames
{
  
  /**
   * Cache lookups, cache registration checks and the loaded flags below all key on the class
   * returned here, so every subclass that doesn't override this shares one cache key and one set
   * of flags.
   */
  @Override
  public Class<?> dbGetType()
  {
    return AbstractSenderRecCompositeTypeMapping.class;
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Setting the same database again returns before the base-class call. This matters when
    // linking to an owner from the same database, and after dbDelete has already set m_tresosDB to
    // null.
    if (m_tresosDB==tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row of the table. The selectIds statement is built on first use and then fetched
   * from the accessor by its name. With recurse set, each loaded entity also loads its three
   * references.
   */
  public static LinkedHashSet<ISenderRecCompositeTypeMapping> dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds=accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectIds");
    if (selectIds==null) {
      // Selects the ID and the SenderRecCompositeTypeMapping_Type discriminator, which the row
      // builder reads as columns 1 and 2.
      selectIds=accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectIds", accessor.createSelectIds("SYS_SenderRecCompositeTypeMapping","ID","SenderRecCompositeTypeMapping_Type",null));
    }
    return dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads the single entity with the given id. The result is null when no row matches, when the
   * row's type is unknown, or when binding the id fails; a binding failure is queued as
   * FAILED_SELECT rather than thrown. The statement is created on each call under a fixed name and
   * then bound.
   */
  public static ISenderRecCompositeTypeMapping dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById=accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectClassById", accessor.createSelectRowById("SYS_SenderRecCompositeTypeMapping", "ID","SenderRecCompositeTypeMapping_Type",null));
    try {
      selectClassById.setLong(1,id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT((e.getMessage())));
      return null;
    }
    LinkedHashSet<ISenderRecCompositeTypeMapping> loadedClasses=dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, selectClassById, null, recurse);
    // The set keeps row order, so this returns the entity built from the first matching row.
    return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Same as the full loader, except that no referring ids are collected.
   */
  public static LinkedHashSet<ISenderRecCompositeTypeMapping> dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement while holding the accessor's lock and builds one entity per row. Entities
   * go into a LinkedHashSet, so row order is kept and a cached entity reached by two rows appears
   * once. Query and SQL failures are queued on the TresosDB as FAILED_SELECT, and the entities
   * gathered so far are returned. A null result set gives an empty set.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ISenderRecCompositeTypeMapping> dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderRecCompositeTypeMapping>> referingIds) {
    LinkedHashSet<ISenderRecCompositeTypeMapping> classes=new LinkedHashSet<>();
    try {
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result=null;
        try {
          result=accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT((e.getMessage())));
          return classes;
        }
        if (result==null) {
          return classes;
        }
        // With referring ids requested, the last column of each row holds the id to pair with the
        // entity. The column count is read once from the metadata; -1 only marks that no ids are
        // wanted.
        int columns=referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISenderRecCompositeTypeMapping o=dbClassLoadCreateClassAbstractSenderRecCompositeTypeMapping(tresosDB, result,attributes);
          // Rows are skipped when their discriminator names no known class or a class that isn't a
          // composite type mapping.
          if (o==null) {
            continue;
          }          
          classes.add(o);
          if (referingIds!=null) {
            // Each pair holds the last column's value and the entity. The dbLoad methods use such
            // pairs to find the owning side of each loaded row.
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Reference loading starts only after the result set is closed and the accessor lock is
      // released, and it runs for every collected entity, cached ones included.
      if (recurse) {
        for (ISenderRecCompositeTypeMapping o:classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT((e.getMessage())));
      return classes;
    }
  }
  
  /**
   * Builds or reuses the entity for the current row. Column 1 is the ID and column 2 the
   * discriminator, which the factory turns into a class. A cached instance is returned unchanged,
   * so this row's values are not applied to it again. Otherwise the class is instantiated by
   * reflection and added to the cache. A reflection failure is thrown as IllegalStateException; an
   * SQL failure is queued and gives null.
   */
  private static ISenderRecCompositeTypeMapping dbClassLoadCreateClassAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id=result.getLong(1);
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      String discriminator=result.getString(2);
      Class<?> type=tresosDB.getFactory().getClass(discriminator);
      if (type==null || !ISenderRecCompositeTypeMapping.class.isAssignableFrom(type))
        return null;
      
      ISenderRecCompositeTypeMapping o=(ISenderRecCompositeTypeMapping)accessor.getPersistentEntityCache().getEntity(AbstractSenderRecCompositeTypeMapping.class, id);
      if (o==null) {
        try {
          // A null attribute list selects the id-only constructor. A non-null list, even an empty
          // one, selects the constructor that also receives the row and the column names.
          if (attributes==null) {
            Constructor<?> c=type.getConstructor(TresosDB.class, long.class);
            o=(ISenderRecCompositeTypeMapping)c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c=type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o=(ISenderRecCompositeTypeMapping)c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering straight after construction makes later lookups for this id, including
          // those in the dbLoad methods, return this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT((e.getMessage())));
      return null;
    }
  }
  
  /**
   * Loads all three references. Each load returns at once when its type-wide loaded flag is
   * already set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSenderRecArrayElementMapping(false);
    dbLoadSenderReceiverToSignalGroupMapping(false);
    dbLoadSenderRecRecordElementMapping(false);
  }
  
  /**
   * Clears the three owner references, removes this entity's row, evicts it from the cache and
   * detaches it by setting the database to null and the id to -1. An entity that isn't persistent
   * is left as it is.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    
    // When a reference is set, clearing it goes through nonRecursiveSet...(null). That call clears
    // the owner's back-link and then calls dbDelete again from inside.
    unsetAllSenderRecArrayElementMapping();
    unsetAllSenderReceiverToSignalGroupMapping();
    unsetAllSenderRecRecordElementMapping();
    
    // The nested dbDelete has already removed the row when clearing a reference reached it.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before the main row and outside the transaction opened below.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
    // Records whether the caller already has a transaction open. Only a transaction begun here is
    // committed or rolled back here.
    boolean hasTransaction=accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_removeSingleAttributes");
        if (removeSingleAttributes==null) {
          removeSingleAttributes=accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_removeSingleAttributes", accessor.deleteRowById("SYS_SenderRecCompositeTypeMapping", "ID"));
        }
        // "ID"
        removeSingleAttributes.setLong(1,m_dbId);
        // A failed delete is queued as FAILED_UPDATE instead of being thrown, and the commit below
        // still runs.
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
      // Runs only when the commit above didn't complete, for example after an SQLException from
      // begin or commit, so a transaction started here is not left open.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Evicts the entity so that lookups by its id no longer return it, then detaches it from its
    // database and id.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB=null;
    m_dbId=-1L;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory singleton, whatever TresosDB this entity is attached to.
    return (ITresosDBFactory)TresosDBFactory.getInstance();
  }
          /**
           * Back-references to the three possible owners. Each is paired with the owner's own
           * complex type mapping or type mapping field, and for persistent entities it is filled
           * by the matching dbLoad method.
           */
          private ISenderRecArrayElementMapping m_senderRecArrayElementMapping=null;
        private ISenderReceiverToSignalGroupMapping m_senderReceiverToSignalGroupMapping=null;
        private ISenderRecRecordElementMapping m_senderRecRecordElementMapping=null;
      
protected void setSenderRecArrayElementMapping_(ISenderRecArrayElementMapping senderRecArrayElementMapping)
    {
      setSenderRecArrayElementMapping(senderRecArrayElementMapping);
    }
    
    /**
     * Loads the reference, then casts it to the concrete SenderRecArrayElementMapping class. Any
     * other implementation of the interface would fail this cast.
     */
    protected SenderRecArrayElementMapping getSenderRecArrayElementMapping_() {
      dbLoadSenderRecArrayElementMapping(false);
return (SenderRecArrayElementMapping)m_senderRecArrayElementMapping;
    }
    
    /**
     * Checked setter. The reference is loaded first, so the identity check compares against the
     * stored owner and not against a field that hasn't been filled yet.
     */
    @Override
public void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
    {
      dbLoadSenderRecArrayElementMapping(false);

if (m_senderRecArrayElementMapping==senderRecArrayElementMapping)
        return;
      
      checkSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
      nonRecursiveSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
    }
    
    /**
     * Links this mapping and an array element mapping on both sides, without calling back into the
     * checked setter. For example, if owner B currently maps X and this is Y, then setting B on Y
     * clears B's old target's link to B, makes B point at Y, and Y takes B's database.
     */
    public void nonRecursiveSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
    {
      dbLoadSenderRecArrayElementMapping(false);

if (m_senderRecArrayElementMapping==senderRecArrayElementMapping)
        return;


      ISenderRecArrayElementMapping old=m_senderRecArrayElementMapping;
      // The old owner is unlinked through its own non-recursive setter, so it does not call back
      // into this method.
      if (old instanceof  SenderRecArrayElementMapping) {
        ((( SenderRecArrayElementMapping)old)).nonRecursiveSetComplexTypeMapping(null);
      }
      // Clearing the owner deletes this entity's row when it is persistent, then detaches it.
      // After a delete, m_tresosDB is already null, so the dbSetTresosDB(null) call takes the
      // same-value shortcut.
      if (senderRecArrayElementMapping==null) {
        m_senderRecArrayElementMapping=null;
        dbUnsetSenderRecArrayElementMapping(old);
        dbSetTresosDB(null);
      }
      
      m_senderRecArrayElementMapping=senderRecArrayElementMapping;
      if (m_senderRecArrayElementMapping!=null) {
        // An owner maps to at most one composite mapping. Whatever the new owner pointed to before
        // loses its back-reference to that owner before the owner is pointed at this.
        if (m_senderRecArrayElementMapping.getComplexTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping)
          ((AbstractSenderRecCompositeTypeMapping)(m_senderRecArrayElementMapping.getComplexTypeMapping())).nonRecursiveSetSenderRecArrayElementMapping(null);
        if (m_senderRecArrayElementMapping instanceof  SenderRecArrayElementMapping)
          ((( SenderRecArrayElementMapping)m_senderRecArrayElementMapping)).nonRecursiveSetComplexTypeMapping(this);
        
        // This entity takes on the owner's database, so a new, detached mapping becomes attached
        // when it is linked to an attached owner.
        dbSetTresosDB(m_senderRecArrayElementMapping.dbGetTresosDB());
        dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping);
      }
    }

    /**
     * A null value always passes. A non-null owner is rejected when this entity is attached but
     * has no parent, because it counts as a root, or when the two sides are attached to different
     * databases. modelHasParent loads all three references.
     */
    private void checkSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
      // check parameter
if (senderRecArrayElementMapping==null)
        return;

      if (dbGetTresosDB()!=null && !modelHasParent())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      if (dbGetTresosDB()!=null && senderRecArrayElementMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=senderRecArrayElementMapping.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllSenderRecArrayElementMapping() throws TresosDBException
    {
      // Uses the checked setter, which returns at once when no owner is set. dbDelete relies on
      // this early return.
      setSenderRecArrayElementMapping(null);
    }
    
    @Override
public ISenderRecArrayElementMapping getSenderRecArrayElementMapping() throws TresosDBException
    {
      dbLoadSenderRecArrayElementMapping(false);
return m_senderRecArrayElementMapping;
    }
    
    @Override
public boolean isSenderRecArrayElementMappingValid() throws TresosDBException
    {
      dbLoadSenderRecArrayElementMapping(false);
// True just when an owner is set. The reference is optional, so false is not an error.
return m_senderRecArrayElementMapping!=null;
    }
    
    @Override
public boolean isSenderRecArrayElementMappingOptional()
    {
      return true;
    }
    
    private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
    {
      dbSetSenderRecArrayElementMapping(senderRecArrayElementMapping, DB_SAVE_BOTH);
    }
    
    private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, int ref) throws TresosDBException
    {
    }
    
    /**
     * Removing the owner link deletes this entity itself, whatever owner is passed in.
     */
    private void dbUnsetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
    {
      dbDelete();
    }
    
    /**
     * Loads this reference for every composite mapping of the type at once. One join query returns
     * each array element mapping together with the id of the composite mapping that points to it.
     * Each id is matched to its cached entity, and that entity's field is set. Slot 0 of the
     * cache's loaded flags marks the load as done, so later calls return at once unless recurse
     * forces a reload. Entities that aren't persisted skip the query.
     */
    @SuppressWarnings("unchecked")
protected void dbLoadSenderRecArrayElementMapping(boolean recurse) throws TresosDBException
    {
      if (!dbIsPersistent()) {
        return; // new elements will always have their references set
      }
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache=accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (!recurse && cache.isLoaded(dbGetType(),0)) {
          return;
        }
        
        // An empty but non-null list makes the element loader use the four-argument constructors
        // with no extra columns to read.
        List<String> dbLoadAttributesSenderRecArrayElementMapping=Arrays.asList(new String[] { });
        PreparedStatement query=accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecArrayElementMapping");
        try {
          if (query == null) {
            // The join links SYS_SenderRecArrayElementMapping rows to composite mappings through
            // SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID. The statement is
            // built once and then reused by name.
            query=accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecArrayElementMapping", accessor.createSelectIdsFromJoin(
                    "SYS_SenderRecArrayElementMapping", "ID", null, "SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID", dbLoadAttributesSenderRecArrayElementMapping.toArray(new String[dbLoadAttributesSenderRecArrayElementMapping.size()])));
          }
          List<Pair<Long, ISenderRecArrayElementMapping>> referencedIds=new ArrayList<>();
          SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, query, dbLoadAttributesSenderRecArrayElementMapping, recurse, referencedIds);
          m_senderRecArrayElementMapping=null; // old reference is not valid any more
          // Ensures that a cache miss triggers at most one full-table load. For example, if ids 5
          // and 9 are both missing, the miss on 5 loads every row, and 9 is then simply looked up
          // again.
          boolean isDbClassLoadAbstractSenderRecCompositeTypeMapping=false;
          for (Pair<Long, ISenderRecArrayElementMapping> i:referencedIds) {
            long id=(Long)i.getFirst();
            // The id belongs to the composite mapping on the owning side of the pair. Every such
            // entity in the cache gets its field set, not only this instance.
            ISenderRecCompositeTypeMapping other=(ISenderRecCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadAbstractSenderRecCompositeTypeMapping) {
              dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB,false);
              isDbClassLoadAbstractSenderRecCompositeTypeMapping=true;
              other=(ISenderRecCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            }
            // Ids that are still unknown after the bulk load are skipped, so their owners stay
            // unlinked.
            if (other instanceof AbstractSenderRecCompositeTypeMapping) {
              ((AbstractSenderRecCompositeTypeMapping)other).m_senderRecArrayElementMapping=i.getLast();
            }
          }
          // Set only when no TresosDBException reached the catch below. After a queued failure,
          // the next call queries again.
          cache.setLoaded(dbGetType(),0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    
    protected void dbSaveSenderRecArrayElementMapping(int ref) throws TresosDBException
    {
      // Writes only for persistent entities that have an owner set. A null reference writes
      // nothing.
      if (dbIsPersistent() && m_senderRecArrayElementMapping!=null) {
        dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping, ref);
      }
    }
protected void setSenderReceiverToSignalGroupMapping_(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping)
    {
      setSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
    }
    
    /**
     * Loads the reference, then casts it to the concrete SenderReceiverToSignalGroupMapping class.
     */
    protected SenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping_() {
      dbLoadSenderReceiverToSignalGroupMapping(false);
return (SenderReceiverToSignalGroupMapping)m_senderReceiverToSignalGroupMapping;
    }
    
    @Override
public void setSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException
    {
      // Loads the current reference before the identity check, as for the array element owner.
      dbLoadSenderReceiverToSignalGroupMapping(false);

if (m_senderReceiverToSignalGroupMapping==senderReceiverToSignalGroupMapping)
        return;
      
      checkSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
      nonRecursiveSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
    }
    
    /**
     * Same two-way linking as for the array element owner. Here the owner's side is its type
     * mapping, updated through nonRecursiveSetTypeMapping, and clearing the owner deletes this
     * entity.
     */
    public void nonRecursiveSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException
    {
      dbLoadSenderReceiverToSignalGroupMapping(false);

if (m_senderReceiverToSignalGroupMapping==senderReceiverToSignalGroupMapping)
        return;


      ISenderReceiverToSignalGroupMapping old=m_senderReceiverToSignalGroupMapping;
      // Unlinks the previous owner from this mapping through its own non-recursive setter, so it
      // doesn't call back.
      if (old instanceof  SenderReceiverToSignalGroupMapping) {
        ((( SenderReceiverToSignalGroupMapping)old)).nonRecursiveSetTypeMapping(null);
      }
      if (senderReceiverToSignalGroupMapping==null) {
        m_senderReceiverToSignalGroupMapping=null;
        dbUnsetSenderReceiverToSignalGroupMapping(old);
        dbSetTresosDB(null);
      }
      
      m_senderReceiverToSignalGroupMapping=senderReceiverToSignalGroupMapping;
      if (m_senderReceiverToSignalGroupMapping!=null) {
        // The new owner's previous type mapping drops its link to that owner, keeping the
        // one-owner-to-one-mapping pairing.
        if (m_senderReceiverToSignalGroupMapping.getTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping)
          ((AbstractSenderRecCompositeTypeMapping)(m_senderReceiverToSignalGroupMapping.getTypeMapping())).nonRecursiveSetSenderReceiverToSignalGroupMapping(null);
        if (m_senderReceiverToSignalGroupMapping instanceof  SenderReceiverToSignalGroupMapping)
          ((( SenderReceiverToSignalGroupMapping)m_senderReceiverToSignalGroupMapping)).nonRecursiveSetTypeMapping(this);
        
        // This entity takes on the database of the signal-group mapping it is linked to.
        dbSetTresosDB(m_senderReceiverToSignalGroupMapping.dbGetTresosDB());
        dbSetSenderReceiverToSignalGroupMapping(m_senderReceiverToSignalGroupMapping);
      }
    }

    private void checkSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
      // check parameter
if (senderReceiverToSignalGroupMapping==null)
        return;

      // The same root and same-database rules as the other two owners.
      if (dbGetTresosDB()!=null && !modelHasParent())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      if (dbGetTresosDB()!=null && senderReceiverToSignalGroupMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=senderReceiverToSignalGroupMapping.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllSenderReceiverToSignalGroupMapping() throws TresosDBException
    {
      // Uses the checked setter; it does nothing when no owner is set.
      setSenderReceiverToSignalGroupMapping(null);
    }
    
    @Override
public ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping() throws TresosDBException
    {
      dbLoadSenderReceiverToSignalGroupMapping(false);
return m_senderReceiverToSignalGroupMapping;
    }
    
    @Override
public boolean isSenderReceiverToSignalGroupMappingValid() throws TresosDBException
    {
      dbLoadSenderReceiverToSignalGroupMapping(false);
// True just when a signal-group owner is set.
return m_senderReceiverToSignalGroupMapping!=null;
    }
    
    @Override
public boolean isSenderReceiverToSignalGroupMappingOptional()
    {
      return true;
    }
    
    private void dbSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException
    {
      dbSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping, DB_SAVE_BOTH);
    }
    
    private void dbSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, int ref) throws TresosDBException
    {
    }
    
    /**
     * Removing this owner deletes this entity, whatever owner is passed in.
     */
    private void dbUnsetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping)
    {
      dbDelete();
    }
    
    /**
     * Bulk-loads the signal-group owner for all composite mappings, using slot 1 of the loaded
     * flags. The loading and matching steps are the same as for the array element owner.
     */
    @SuppressWarnings("unchecked")
protected void dbLoadSenderReceiverToSignalGroupMapping(boolean recurse) throws TresosDBException
    {
      if (!dbIsPersistent()) {
        return; // new elements will always have their references set
      }
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache=accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (!recurse && cache.isLoaded(dbGetType(),1)) {
          return;
        }
        
        List<String> dbLoadAttributesSenderReceiverToSignalGroupMapping=Arrays.asList(new String[] { });
        PreparedStatement query=accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderReceiverToSignalGroupMapping");
        try {
          if (query == null) {
            // The owner table is SYS_DataMapping, which has a DataMapping_Type discriminator. The
            // join goes through
            // SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID.
            query=accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderReceiverToSignalGroupMapping", accessor.createSelectIdsFromJoin(
                    "SYS_DataMapping", "ID", "DataMapping_Type", "SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID", dbLoadAttributesSenderReceiverToSignalGroupMapping.toArray(new String[dbLoadAttributesSenderReceiverToSignalGroupMapping.size()])));
          }
          List<Pair<Long, ISenderReceiverToSignalGroupMapping>> referencedIds=new ArrayList<>();
          SenderReceiverToSignalGroupMapping.dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesSenderReceiverToSignalGroupMapping, recurse, referencedIds);
          m_senderReceiverToSignalGroupMapping=null; // old reference is not valid any more
          boolean isDbClassLoadAbstractSenderRecCompositeTypeMapping=false;
          for (Pair<Long, ISenderReceiverToSignalGroupMapping> i:referencedIds) {
            long id=(Long)i.getFirst();
            // The paired id names the composite mapping whose field gets this owner. A miss in the
            // cache triggers one full load of this table.
            ISenderRecCompositeTypeMapping other=(ISenderRecCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadAbstractSenderRecCompositeTypeMapping) {
              dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB,false);
              isDbClassLoadAbstractSenderRecCompositeTypeMapping=true;
              other=(ISenderRecCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractSenderRecCompositeTypeMapping) {
              ((AbstractSenderRecCompositeTypeMapping)other).m_senderReceiverToSignalGroupMapping=i.getLast();
            }
          }
          // Marked as loaded only after the loop completes without a queued TresosDBException.
          cache.setLoaded(dbGetType(),1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    
    protected void dbSaveSenderReceiverToSignalGroupMapping(int ref) throws TresosDBException
    {
      // Writes only when the entity is persistent and a signal-group owner is set.
      if (dbIsPersistent() && m_senderReceiverToSignalGroupMapping!=null) {
        dbSetSenderReceiverToSignalGroupMapping(m_senderReceiverToSignalGroupMapping, ref);
      }
    }
protected void setSenderRecRecordElementMapping_(ISenderRecRecordElementMapping senderRecRecordElementMapping)
    {
      setSenderRecRecordElementMapping(senderRecRecordElementMapping);
    }
    
    /**
     * Loads the reference, then casts it to the concrete SenderRecRecordElementMapping class.
     */
    protected SenderRecRecordElementMapping getSenderRecRecordElementMapping_() {
      dbLoadSenderRecRecordElementMapping(false);
return (SenderRecRecordElementMapping)m_senderRecRecordElementMapping;
    }
    
    @Override
public void setSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException
    {
      // Loads the current reference before the identity check.
      dbLoadSenderRecRecordElementMapping(false);

if (m_senderRecRecordElementMapping==senderRecRecordElementMapping)
        return;
      
      checkSetSenderRecRecordElementMapping(senderRecRecordElementMapping);
      nonRecursiveSetSenderRecRecordElementMapping(senderRecRecordElementMapping);
    }
    
    /**
     * Same two-way linking as for the array element owner, through the record element mapping's
     * complex type mapping. Clearing the owner deletes this entity.
     */
    public void nonRecursiveSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException
    {
      dbLoadSenderRecRecordElementMapping(false);

if (m_senderRecRecordElementMapping==senderRecRecordElementMapping)
        return;


      ISenderRecRecordElementMapping old=m_senderRecRecordElementMapping;
      if (old instanceof  SenderRecRecordElementMapping) {
        ((( SenderRecRecordElementMapping)old)).nonRecursiveSetComplexTypeMapping(null);
      }
      if (senderRecRecordElementMapping==null) {
        m_senderRecRecordElementMapping=null;
        dbUnsetSenderRecRecordElementMapping(old);
        dbSetTresosDB(null);
      }
      
      m_senderRecRecordElementMapping=senderRecRecordElementMapping;
      if (m_senderRecRecordElementMapping!=null) {
        // The new record element owner's previous complex type mapping drops its link to that
        // owner before the owner is pointed at this.
        if (m_senderRecRecordElementMapping.getComplexTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping)
          ((AbstractSenderRecCompositeTypeMapping)(m_senderRecRecordElementMapping.getComplexTypeMapping())).nonRecursiveSetSenderRecRecordElementMapping(null);
        if (m_senderRecRecordElementMapping instanceof  SenderRecRecordElementMapping)
          ((( SenderRecRecordElementMapping)m_senderRecRecordElementMapping)).nonRecursiveSetComplexTypeMapping(this);
        
        // This entity takes on the record element mapping's database.
        dbSetTresosDB(m_senderRecRecordElementMapping.dbGetTresosDB());
        dbSetSenderRecRecordElementMapping(m_senderRecRecordElementMapping);
      }
    }

    private void checkSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException {
      // check parameter
if (senderRecRecordElementMapping==null)
        return;

      // The same root and same-database rules as the other two owners.
      if (dbGetTresosDB()!=null && !modelHasParent())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      if (dbGetTresosDB()!=null && senderRecRecordElementMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=senderRecRecordElementMapping.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllSenderRecRecordElementMapping() throws TresosDBException
    {
      // Uses the checked setter; it does nothing when no owner is set.
      setSenderRecRecordElementMapping(null);
    }
    
    @Override
public ISenderRecRecordElementMapping getSenderRecRecordElementMapping() throws TresosDBException
    {
      dbLoadSenderRecRecordElementMapping(false);
return m_senderRecRecordElementMapping;
    }
    
    @Override
public boolean isSenderRecRecordElementMappingValid() throws TresosDBException
    {
      dbLoadSenderRecRecordElementMapping(false);
// True just when a record element owner is set.
return m_senderRecRecordElementMapping!=null;
    }
    
    @Override
public boolean isSenderRecRecordElementMappingOptional()
    {
      return true;
    }
    
    private void dbSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException
    {
      dbSetSenderRecRecordElementMapping(senderRecRecordElementMapping, DB_SAVE_BOTH);
    }
    
    private void dbSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, int ref) throws TresosDBException
    {
    }
    
    /**
     * Removing this owner deletes this entity, whatever owner is passed in.
     */
    private void dbUnsetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping)
    {
      dbDelete();
    }
    
    /**
     * Bulk-loads the record element owner for all composite mappings, using slot 2 of the loaded
     * flags. The same steps apply as for the array element owner.
     */
    @SuppressWarnings("unchecked")
protected void dbLoadSenderRecRecordElementMapping(boolean recurse) throws TresosDBException
    {
      if (!dbIsPersistent()) {
        return; // new elements will always have their references set
      }
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache=accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (!recurse && cache.isLoaded(dbGetType(),2)) {
          return;
        }
        
        List<String> dbLoadAttributesSenderRecRecordElementMapping=Arrays.asList(new String[] { });
        PreparedStatement query=accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecRecordElementMapping");
        try {
          if (query == null) {
            // The join links SYS_SenderRecRecordElementMapping rows through
            // SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID. This table has no
            // discriminator column.
            query=accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecRecordElementMapping", accessor.createSelectIdsFromJoin(
                    "SYS_SenderRecRecordElementMapping", "ID", null, "SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID", dbLoadAttributesSenderRecRecordElementMapping.toArray(new String[dbLoadAttributesSenderRecRecordElementMapping.size()])));
          }
          List<Pair<Long, ISenderRecRecordElementMapping>> referencedIds=new ArrayList<>();
          SenderRecRecordElementMapping.dbClassLoadSenderRecRecordElementMapping(m_tresosDB, query, dbLoadAttributesSenderRecRecordElementMapping, recurse, referencedIds);
          m_senderRecRecordElementMapping=null; // old reference is not valid any more
          boolean isDbClassLoadAbstractSenderRecCompositeTypeMapping=false;
          for (Pair<Long, ISenderRecRecordElementMapping> i:referencedIds) {
            long id=(Long)i.getFirst();
            // A miss in the cache triggers one full load of the composite table, and then the id
            // is looked up again.
            ISenderRecCompositeTypeMapping other=(ISenderRecCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadAbstractSenderRecCompositeTypeMapping) {
              dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB,false);
              isDbClassLoadAbstractSenderRecCompositeTypeMapping=true;
              other=(ISenderRecCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractSenderRecCompositeTypeMapping) {
              ((AbstractSenderRecCompositeTypeMapping)other).m_senderRecRecordElementMapping=i.getLast();
            }
          }
          // Marked as loaded only when no TresosDBException reached the catch.
          cache.setLoaded(dbGetType(),2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    
    protected void dbSaveSenderRecRecordElementMapping(int ref) throws TresosDBException
    {
      // Writes only when the entity is persistent and a record element owner is set.
      if (dbIsPersistent() && m_senderRecRecordElementMapping!=null) {
        dbSetSenderRecRecordElementMapping(m_senderRecRecordElementMapping, ref);
      }
    }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Builds a fixed-size list of the types allowed as parents, on each call.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISenderRecArrayElementMapping.class, ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class, ISenderRecRecordTypeMapping.class, ISenderReceiverToSignalGroupMapping.class, ISystem.class, ISystemMapping.class });
  }
  
  /**
   * Checks the owners in a fixed order (array element, then signal group, then record element) and
   * returns the first one that is set, loading each lazily. If both an array element and a record
   * element owner are set, the array element owner is returned. Returns null when none is set.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent=null;
    parent=(IClassEntity)getSenderRecArrayElementMapping();
if (parent!=null)
      return parent;
    parent=(IClassEntity)getSenderReceiverToSignalGroupMapping();
if (parent!=null)
      return parent;
    parent=(IClassEntity)getSenderRecRecordElementMapping();
if (parent!=null)
      return parent;
return null;
  }
  
  /**
   * Triggers the same lazy loads as modelGetParent.
   */
  public boolean modelHasParent() {
    return modelGetParent()!=null;
  }
  
  /**
   * Nothing is checked for this type, even when recursive is set. A not-supported status is added
   * only when a status object is passed.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
  {
    if (status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractSenderRecCompositeTypeMapping.class.getName()));
  }
}
