/*
 * Represents one binary manifest resource as a persistent model entity that is stored as a row of
 * SYS2_BinaryManifestResource. It holds two attributes, a global resource id and a resource guard
 * value, and three associations: a single cluster resource, a short-name-keyed map of child items,
 * and a single resource definition. Each association is loaded lazily by one table-wide query,
 * which fills that field on every cached resource in the same pass and then marks a numbered slot
 * as loaded in the shared PersistentEntityCache. Setters change memory first and then write or
 * clear the matching foreign key, while flags and sets record which links the database already
 * holds. Static loaders turn query rows into cached instances by reflecting on the class that the
 * row's discriminator names.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the concrete resource types. The reflective loader needs each concrete
 * subclass to offer a (TresosDB, long) constructor and a (TresosDB, long, ResultSet, List)
 * constructor. Because modelGetParent returns null here, an instance counts as a root-level entity
 * unless a subclass overrides it, and getParentTypes lists the kinds of owner it may sit under.
 */
public abstract class AbstractBinaryManifestResource extends AbstractIdentifiable
      implements IPersistentEntity, IIdentifiableClassEntity, IBinaryManifestResource, IConstants, IModelElementNames
{
   /**
    * Bit 0 (value 1) records whether m_globalResourceId holds a value, since a primitive long
    * cannot be null. It starts at 0, so the id is invalid until a setter sets the bit.
    */
   private long m_validMask = 0;
   /**
    * Meaningful only while bit 0 of m_validMask is set. Invalidating clears the bit but leaves the
    * number in place.
    */
   protected long m_globalResourceId;
   /**
    * There is no mask bit for this value: null means invalid or unset.
    */
   protected String m_resourceGuardValue;

   /**
    * Every subclass reports the abstract base class. Cache lookups and the loaded slots 1, 2 and 3
    * are therefore keyed on one class, so any concrete resource can be found under
    * AbstractBinaryManifestResource.class.
    */
   @Override
   public Class<?> dbGetType() {
      return AbstractBinaryManifestResource.class;
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returns early when the database is unchanged, so the children are not walked again.
      if( m_tresosDB == tresosDB ) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // Only items that are already loaded receive the new database. A null map is skipped rather
      // than forcing a load.
      if( m_items != null ) {
         for( IBinaryManifestItem child : m_items.values() ) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads every row of the resource table. The select statement is cached under a fixed name and
    * built on first use. Attributes are passed as null, so instances come from the two-argument
    * constructor, and the returned set keeps the row order of the result.
    */
   public static LinkedHashSet<IBinaryManifestResource> dbClassLoadAbstractBinaryManifestResource(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBinaryManifestResource_selectIds");
      if( selectIds == null ) {
         selectIds = accessor.createPreparedStatement("AbstractBinaryManifestResource_selectIds",
                     accessor.createSelectIds ("SYS2_BinaryManifestResource","ID","BinaryManifestResource_Type",null));
      }
      return dbClassLoadAbstractBinaryManifestResource(tresosDB,selectIds,null,recurse);
   }

   /**
    * Loads the single resource with the given row id. It returns null when no row matches, when
    * the row's type is not a resource type, or when binding the id fails, in which case an error
    * is queued.
    */
   public static IBinaryManifestResource dbClassLoadAbstractBinaryManifestResource(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractBinaryManifestResource_selectClassById",
            accessor.createSelectRowById("SYS2_BinaryManifestResource","ID","BinaryManifestResource_Type",null));
      try {
         // Parameter 1 of the row-by-id select is the ID column.
         selectClassById.setLong(1,id);
      }
      catch( SQLException e ) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IBinaryManifestResource> loadedClasses = dbClassLoadAbstractBinaryManifestResource(tresosDB,selectClassById,null,recurse);
      // Only the first element of the loaded set is returned.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience overload for callers that do not need the owner ids of the loaded rows.
    */
   public static LinkedHashSet<IBinaryManifestResource> dbClassLoadAbstractBinaryManifestResource(TresosDB tresosDB,
                  PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadAbstractBinaryManifestResource(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Core loader that runs the statement, turns each row into an entity and gathers the entities
    * in result order. When referingIds is given, the last column of each row is read as the id of
    * the row that refers to the entity and is paired with it. This is how the join queries of the
    * association loaders on other types map each loaded target back to its owner. SQL failures are
    * queued rather than thrown, and whatever was gathered so far is returned.
    */
   public static LinkedHashSet<IBinaryManifestResource> dbClassLoadAbstractBinaryManifestResource(TresosDB tresosDB,
                  PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBinaryManifestResource>> referingIds) {
      LinkedHashSet<IBinaryManifestResource> classes = new LinkedHashSet<IBinaryManifestResource>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor is locked while its shared prepared statement and result set are in use.
         synchronized( accessor ) {
            ResultSet result = null;

            try {
               result = accessor.executeQuery(statement);
            }
            catch( TresosDBException e ) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query yields an empty set and a queued error, not an exception.
               return classes;
            }
            if( result == null ) {
               return classes;
            }
            // The index of the last column is read once. The value -1 is only a placeholder that
            // is never used when no owner ids are wanted.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while( result.next() ) {
               IBinaryManifestResource o = dbClassLoadCreateClassAbstractBinaryManifestResource(tresosDB,result,attributes);
               // Rows whose discriminator does not name a resource class are skipped.
               if( o == null ) {
                  continue;
               }
               classes.add(o);
               if( referingIds != null ) {
                  // Pairs the owner id from the last column with the loaded entity. For example, a
                  // row ending in 42 gives the pair (42, entity).
                  referingIds.add(new Pair<Long,IBinaryManifestResource>(new Long(result.getLong(columns)),o));
               }
            }
            result.close();
         }
         // Recursion runs after the result is closed and the accessor lock is released. Each
         // dbLoadReferenced call loads the resource, items and definition of that entity.
         if( recurse ) {
            for( IBinaryManifestResource o : classes ) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch( SQLException e ) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   /**
    * Same as the set loader, but it returns the entities keyed by short name.
    */
   public static LinkedHashMap<String,IBinaryManifestResource> dbClassLoadIdentifiableAbstractBinaryManifestResource(TresosDB tresosDB,
               PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableAbstractBinaryManifestResource(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Works like the set-based loader above, except that results go into a map keyed by short name.
    */
   public static LinkedHashMap<String,IBinaryManifestResource> dbClassLoadIdentifiableAbstractBinaryManifestResource(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBinaryManifestResource>> referingIds) {
      LinkedHashMap<String,IBinaryManifestResource> classes = new LinkedHashMap<String,IBinaryManifestResource>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized( accessor ) {
            ResultSet result = null;

            try {
               result = accessor.executeQuery(statement);
            }
            catch( TresosDBException e ) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if( result == null ) {
               return classes;
            }
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while( result.next() ) {
               IBinaryManifestResource o = dbClassLoadCreateClassAbstractBinaryManifestResource(tresosDB,result,attributes);
               if( o == null ) {
                  continue;
               }
               // If two rows share a short name, the later object replaces the earlier one in the
               // map but keeps the first one's position. For example, rows A("R1") then B("R1")
               // leave {R1=B}. Both are still added to referingIds.
               classes.put(o.getShortName(),o);
               if( referingIds != null ) {
                  referingIds.add(new Pair<Long,IBinaryManifestResource>( new Long(result.getLong(columns)),o));
               }
            }
            result.close();
         }
         if( recurse ) {
            for( IBinaryManifestResource o : classes.values() ) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch( SQLException e ) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Column 1 holds the row id and column 2 the type discriminator, which the factory maps to a
    * class. The cache is checked first, so the same id always yields the same object. On a miss,
    * the four-argument constructor receives the ResultSet positioned on the current row so that it
    * can read the named attributes.
    */
   private static IBinaryManifestResource dbClassLoadCreateClassAbstractBinaryManifestResource(TresosDB tresosDB,
               ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);

         // An unknown discriminator, or a class that is not a resource, gives null so the caller
         // skips the row.
         if( type == null || !IBinaryManifestResource.class.isAssignableFrom(type) ) {
            return null;
         }
         // The lookup uses the base class as key, matching dbGetType.
         IBinaryManifestResource o =
               (IBinaryManifestResource)accessor.getPersistentEntityCache().getEntity(AbstractBinaryManifestResource.class,id);
         if( o == null ) {
            try {
               Constructor<?> c;
               if( attributes == null ) {
                  c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                  o = (IBinaryManifestResource)c.newInstance(new Object[] {tresosDB,id});
               }
               else {
                  c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                  o = (IBinaryManifestResource)c.newInstance(new Object[] {tresosDB,id,result,attributes});
               }
               // Adding the new instance to the cache makes later loads of the same id reuse it.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch( Exception e ) {
               // Any reflection failure becomes an unchecked IllegalStateException. The callers'
               // SQLException handlers do not catch it, so it reaches the caller.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
            }
         }
         return o;
      }
      catch( SQLException e ) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Brings in all three associations without recursion. Each call does nothing once its cache
    * slot is marked loaded.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadResource(false);
      dbLoadItem(false);
      dbLoadResourceDefinition(false);
   }

   /**
    * Deletes this resource. First it detaches every association, giving items no parent and
    * nulling the resource and definition foreign keys. Then it removes custom attributes, deletes
    * the table row and drops the object from the cache. An instance that is not persistent is left
    * untouched.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if( !dbIsPersistent() ) {
         return;
      }
      // Associations are detached before the row is deleted, because the item rows hold foreign
      // keys pointing at this row's ID.
      unsetAllItem();
      unsetAllResource();
      unsetAllResourceDefinition();
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Remembers whether the caller already opened a transaction, so that only a transaction
      // begun here is committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if( !hasTransaction ) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractBinaryManifestResource_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("AbstractBinaryManifestResource_removeSingleAttributes",
                     accessor.deleteRowById("SYS2_BinaryManifestResource", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // A failed delete is queued as an error, and the transaction is still committed.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch( TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if( !hasTransaction ) {
            accessor.commitTransaction();
         }
      }
      catch( SQLException e ) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         // If an exception skipped the commit, the transaction opened here is still active and is
         // rolled back. A caller's transaction is never touched.
         if( !hasTransaction && accessor.hasTransaction() ) {
            accessor.rollbackTransaction();
         }
      }
      // After deletion the object leaves the cache, loses its database and gets an id of -1.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Every instance shares the one factory instance.
      return TresosDBFactory.getInstance();
   }

   /**
    * Null means either no resource is linked or the association has not been loaded yet. Whether
    * it is loaded is tracked in cache slot 1, not here.
    */
   private ICpSoftwareClusterResource m_resource = null;

   /**
    * Null until dbLoadItem or dbSaveItem creates it. The map is keyed by each item's short name
    * and keeps insertion order.
    */
   private LinkedHashMap<String,IBinaryManifestItem> m_items = null;

   /**
    * Null means no definition is linked or it has not been loaded yet. Cache slot 3 tracks
    * loading.
    */
   private IBinaryManifestResourceDefinition m_resourceDefinition = null;

   /**
    * Stores the value, marks it valid and saves at once, so every attribute change is written
    * immediately.
    */
   @Override
   public synchronized void setGlobalResourceId(long globalResourceId)
      throws TresosDBException
   {
      m_globalResourceId = globalResourceId;
      // Sets bit 0. For example, a mask of 0 becomes 1, so isGlobalResourceIdValid then returns
      // true.
      m_validMask |= 1L;
      dbSave();
   }
   @Override
   public synchronized long getGlobalResourceId()
   {
      return m_globalResourceId;
   }
   /**
    * Throws an invalid-query exception instead of returning a number that was never set.
    */
   @Override
   public synchronized long getValidGlobalResourceId()
      throws TresosDBException
   {
      if( !isGlobalResourceIdValid() ) {
         throw newInvalidQueryException("GlobalResourceId");
      }
      return getGlobalResourceId();
   }
   @Override
   public synchronized boolean isGlobalResourceIdValid()
   {
      // Tests bit 0 alone. Any other bits of the mask do not affect the result.
      return (m_validMask & 0x1L) == 0x1L;
   }
   @Override
   public synchronized boolean isGlobalResourceIdOptional()
   {
      return true;
   }
   @Override
   public synchronized void setGlobalResourceIdInvalid()
      throws TresosDBException
   {
      // Clears bit 0: ~1 has every bit set except the lowest, so a mask of 1 becomes 0. The stored
      // number is kept.
      m_validMask &= ~0x1L;
      dbSave();
   }
   /**
    * Passing null has the same effect as setResourceGuardValueInvalid, since validity is defined
    * as non-null.
    */
   @Override
   public synchronized void setResourceGuardValue(String resourceGuardValue)
      throws TresosDBException
   {
      m_resourceGuardValue = resourceGuardValue;
      dbSave();
   }
   @Override
   public synchronized String getResourceGuardValue()
   {
      return m_resourceGuardValue;
   }
   /**
    * Throws instead of returning null when no guard value is set.
    */
   @Override
   public synchronized String getValidResourceGuardValue()
      throws TresosDBException
   {
      if( !isResourceGuardValueValid() ) {
         throw newInvalidQueryException("ResourceGuardValue");
      }
      return getResourceGuardValue();
   }
   @Override
   public synchronized boolean isResourceGuardValueValid()
   {
      return m_resourceGuardValue != null;
   }
   @Override
   public synchronized boolean isResourceGuardValueOptional()
   {
      return true;
   }
   @Override
   public synchronized void setResourceGuardValueInvalid()
      throws TresosDBException
   {
      m_resourceGuardValue = null;
      dbSave();
   }
   /**
    * Protected alias for setResource.
    */
   protected void setResource_(ICpSoftwareClusterResource resource)
   {
      setResource(resource);
   }

   /**
    * Assumes that any linked resource extends AbstractCpSoftwareClusterResource; otherwise the
    * cast throws ClassCastException.
    */
   protected AbstractCpSoftwareClusterResource getResource_()
   {
      dbLoadResource(false);
      checkResource();
      return (AbstractCpSoftwareClusterResource)m_resource;
   }

   /**
    * The association is loaded first, so the identity check compares against the stored link. If
    * the link changes, the old foreign key is cleared before the new one is written.
    */
   @Override
   public void setResource(ICpSoftwareClusterResource resource)
      throws TresosDBException
   {
      dbLoadResource(false);
      // Setting the same object again, including null over null, does nothing.
      if( m_resource == resource ) {
         return;
      }
      checkSetResource(resource);
      // dbSetResource writes only while m_dbIsSetResource is false. dbUnsetResource resets that
      // flag, so the new link is written to the single column.
      if( m_resource != null ) {
         dbUnsetResource(m_resource);
      }
      m_resource = resource;
      if( m_resource != null ) {
         dbSetResource(m_resource);
      }
   }

   /**
    * Null is always accepted. A resource is rejected only when both sides belong to a database and
    * the two databases differ.
    */
   private void checkSetResource(ICpSoftwareClusterResource resource)
      throws TresosDBException
   {
      if( resource == null ) {
         return;
      }
      if( dbGetTresosDB() != null && resource.dbGetTresosDB() != null &&
            dbGetTresosDB() != resource.dbGetTresosDB() ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }
   /**
    * Clears the link both in memory and in the foreign key column.
    */
   protected void unsetAllResource()
      throws TresosDBException
   {
      setResource(null);
   }
   /**
    * Loads and validates the link before returning it, so a dangling reference is returned as
    * null.
    */
   @Override
   public ICpSoftwareClusterResource getResource()
      throws TresosDBException
   {
      dbLoadResource(false);
      checkResource();
      return m_resource;
   }
   /**
    * Throws an invalid-query exception when no resource is linked.
    */
   @Override
   public ICpSoftwareClusterResource getValidResource()
      throws TresosDBException
   {
      if( !isResourceValid() ) {
         throw newInvalidQueryException("Resource");
      }
      return getResource();
   }

   /**
    * Loads the link and drops any reference that is no longer persistent before testing it for
    * null.
    */
   @Override
   public boolean isResourceValid()
      throws TresosDBException
   {
      dbLoadResource(false);
      checkResource();
      return m_resource != null;
   }
   @Override
   public boolean isResourceOptional()
   {
      return true;
   }
   /**
    * If this resource is persistent but the linked resource is no longer persistent, for example
    * after that resource was deleted, the link is dropped through setResource(null). That also
    * clears the column when it was set.
    */
   private void checkResource()
      throws TresosDBException
   {
      if( dbIsPersistent() && m_resource != null && !m_resource.dbIsPersistent() ) {
         setResource(null);
      }
   }
   private void dbSetResource(ICpSoftwareClusterResource resource)
      throws TresosDBException
   {
      dbSetResource(resource,DB_SAVE_BOTH);
   }
   /**
    * True while this row's BinaryManifestResource_Resource_ID column holds the link. It is set by
    * a successful dbSetResource or by dbLoadResource, and it is reset by dbUnsetResource, which
    * avoids redundant updates.
    */
   private boolean m_dbIsSetResource = false;
   /**
    * Writes the target's id into this row's resource column, but only when this resource is
    * persistent. A non-persistent target causes an immediate CODE_STATE exception instead of a
    * queued error.
    */
   private void dbSetResource(ICpSoftwareClusterResource resource, int ref)
      throws TresosDBException
   {
      if( dbIsPersistent() ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized( accessor ) {
            if( !resource.dbIsPersistent() ) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractBinaryManifestResource","resource",getNearestIdentifiableAsPath(),"ICpSoftwareClusterResource"));
            }
            if( !m_dbIsSetResource ) {
               long otherId = resource.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbSetResource");
               try {
                  if( query == null ) {
                     query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbSetResource",
                           accessor.createUpdateRow("SYS2_BinaryManifestResource","ID",null,new String[] {"BinaryManifestResource_Resource_ID"} ));
                  }
                  // Parameter 1 is the value of the foreign key, the target's id. Parameter 2
                  // selects this row by ID.
                  query.setLong(1,otherId);
                  query.setLong(2,m_dbId);
                  dbExecuteUpdate(query);
                  // The flag is set only after a successful update. On failure the error is queued
                  // and the flag stays false, so a later save tries again.
                  m_dbIsSetResource = true;
               }
               catch( SQLException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch( TresosDBException e )  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Sets this row's resource column to SQL NULL when a link was written. The flag is reset in
    * every case, including when the resource is not persistent.
    */
   private void dbUnsetResource(ICpSoftwareClusterResource resource)
   {
      if( dbIsPersistent() && m_dbIsSetResource ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized( accessor ) {

            // Reuses the same cached update statement as dbSetResource, binding NULL instead of an
            // id.
            PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbSetResource");
            try {
               if( query == null ) {
                  query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbSetResource",
                        accessor.createUpdateRow("SYS2_BinaryManifestResource","ID",null,new String[] {"BinaryManifestResource_Resource_ID"} ));
               }
               query.setNull(1,java.sql.Types.INTEGER);
               query.setLong(2,m_dbId);
               dbExecuteUpdate(query);
            }
            catch( SQLException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch( TresosDBException e )  {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetResource = false;
   }
   /**
    * One join query loads the links from every resource row to its cluster resource, not only the
    * link of this row. Cache slot 1 records that the load ran, so later calls on any resource skip
    * it unless recurse forces a reload.
    */
   protected void dbLoadResource(boolean recurse) {
      if( dbIsPersistent() ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized( accessor ) {
            if (recurse == true || cache.isLoaded(dbGetType(), 1) == false) {

               // These column names are both selected by the join and passed to the constructors
               // of the loaded cluster resources.
               List<String> dbLoadAttributesResource = Arrays.asList("category","uuid","shortName","globalResourceId","isMandatory");
               PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbLoadResource");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbLoadResource",
                           accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterResource","ID","CpSoftwareClusterResource_Type","SYS2_BinaryManifestResource","ID","BinaryManifestResource_Resource_ID",dbLoadAttributesResource.toArray(new String[dbLoadAttributesResource.size()])));
                  }

                  List<Pair<Long,ICpSoftwareClusterResource>> referencedIds = new ArrayList<Pair<Long,ICpSoftwareClusterResource>>();
                  // Fills referencedIds with pairs of (owning resource id, cluster resource),
                  // using the last column of the join as the owner id.
                  AbstractCpSoftwareClusterResource.dbClassLoadAbstractCpSoftwareClusterResource(m_tresosDB,query,dbLoadAttributesResource,recurse,referencedIds);

                  // Only this object's field is cleared before the links are handed out. If this
                  // row has a link, the loop sets it again, because this object is in the cache
                  // under its own id.
                  m_resource = null;
                  boolean isDbClassLoadAbstractBinaryManifestResource = false;
                  for( Pair<Long,ICpSoftwareClusterResource> referencedId : referencedIds ) {
                     long id = referencedId.getFirst();
                     IBinaryManifestResource other = (IBinaryManifestResource)cache.getEntity(dbGetType(),id);
                     // An owner missing from the cache triggers a single full load of all
                     // resources, and the flag limits this to once per pass. For example, if
                     // owners B and C both miss, B's lookup loads the whole table and C is then
                     // found without a second load.
                     if( other == null && !isDbClassLoadAbstractBinaryManifestResource ) {
                        dbClassLoadAbstractBinaryManifestResource(m_tresosDB,false);
                        isDbClassLoadAbstractBinaryManifestResource = true;
                        other = (IBinaryManifestResource)cache.getEntity(dbGetType(),id);
                     }
                     // The instanceof test also skips owners that are still null after the full
                     // load.
                     if( other instanceof AbstractBinaryManifestResource ) {
                        ((AbstractBinaryManifestResource)other).m_resource = referencedId.getLast();
                        ((AbstractBinaryManifestResource)other).m_dbIsSetResource = true;
                     }
                  }

                  cache.setLoaded(dbGetType(), 1);
               }
               catch( TresosDBException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }

   }
   /**
    * Writes the current link again during a save. This does nothing when the resource is not
    * persistent, when no link is set, or when the column is already marked as written.
    */
   protected void dbSaveResource(int ref)

         throws TresosDBException
   {
      if( dbIsPersistent() && m_resource != null ) {
         dbSetResource(m_resource,ref);
      }
   }

   /**
    * Removes each current item and then adds the new ones. The removal loop iterates over a copy,
    * because getItems is only a view of the live map that removeItem changes.
    */
   protected void setItems_(Map<String,IBinaryManifestItem> items) {
      Map<String,? extends IBinaryManifestItem> entities = getItems();
      if( entities != null ) {
         for( IBinaryManifestItem entity : new ArrayList<IBinaryManifestItem>(entities.values()) ) {
            removeItem(entity);
         }
      }
      if( items != null ) {
         for( IBinaryManifestItem entity : items.values() ) {
            addItem(entity);
         }
      }
   }

   /**
    * Returns the live map rather than a view, through an unchecked cast, so changes made by a
    * caller affect this object directly.
    */
   protected LinkedHashMap<String, BinaryManifestItem> getItems_() {
      dbLoadItem(false);
      Object result = m_items;
      return (LinkedHashMap<String, BinaryManifestItem>) result;
   }

   /**
    * Rejects null items and empty short names. Adding the same object under its name again does
    * nothing, while a different object with the same name raises a duplicate-entry error that
    * names the existing child's path. This method does not put the item into m_items itself: it
    * passes this resource to the item's nonRecursiveSetBinaryManifestResource, which requires the
    * item to be a BinaryManifestItem.
    */
   @Override
   public void addItem(IBinaryManifestItem item)
         throws TresosDBException {
      Assert.assertNotNull("item", item);
      Assert.assertNotEmpty("item.getShortName()", item.getShortName());
      dbLoadItem(false);
      if( m_items.containsKey( item.getShortName() ) ) {
         if( m_items.get(item.getShortName()) == item ) {
            return;
         }
         IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_items.get(item.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "+item.getShortName()+" already exists in "+existing.modelGetAsPath());
      }
      checkAddItem(item);
      ((BinaryManifestItem)item).nonRecursiveSetBinaryManifestResource(this);
   }

   /**
    * Puts the item and writes its foreign key without any duplicate or ownership checks, replacing
    * any entry with the same name. Callers must do those checks first, as addItem does.
    */
   public void nonRecursiveAddItem(IBinaryManifestItem item)
         throws TresosDBException {
      dbLoadItem(false);
      m_items.put(item.getShortName(), item);
      dbSetItem(item);
      clearShortNameCache();
   }

   /**
    * Rejects an item that belongs to a database but has no parent, since that item is a root
    * entity. It also rejects an item from a different database, then runs the shared short-name
    * check.
    */
   private void checkAddItem(IBinaryManifestItem item) throws TresosDBException {
      if( item == null ) {
         return;
      }
      IClassEntity parent = ((IClassEntity)item).modelGetParent();
      if( item.dbGetTresosDB() != null && parent == null ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add root entity as child");
      }
      if( dbGetTresosDB() != null && item.dbGetTresosDB() != null &&
            dbGetTresosDB() != item.dbGetTresosDB() ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if( item instanceof IIdentifiableClassEntity ) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)item);
      }
   }

   /**
    * The lookup uses the short name only, so the entry removed is whichever object is stored under
    * the item's name. The item's own parent is cleared, and then its foreign key is set to NULL.
    */
   @Override
   public void removeItem(IBinaryManifestItem item)
         throws TresosDBException {
      Assert.assertNotNull("item", item);
      Assert.assertNotEmpty("item.getShortName()", item.getShortName());
      dbLoadItem(false);
      if( m_items.containsKey( item.getShortName() ) ) {
         m_items.remove( item.getShortName() );
         item.setBinaryManifestResource(null);
         dbUnsetItem(item);
         clearShortNameCache();
      }
   }

   /**
    * Same as removeItem, except that the item's own parent reference is not touched.
    */
   public void nonRecursiveRemoveItem(IBinaryManifestItem item)
         throws TresosDBException {
      Assert.assertNotNull("item", item);
      Assert.assertNotEmpty("item.getShortName()", item.getShortName());
      dbLoadItem(false);
      if( m_items.containsKey( item.getShortName() ) ) {
         m_items.remove( item.getShortName() );
         dbUnsetItem(item);
         clearShortNameCache();
      }
   }

   /**
    * Rebuilds the map so that only the key changes and the order stays the same. For example, {a,
    * b, c} with b renamed to x becomes {a, x, c}. The item must be stored under its current short
    * name, and the new name must be free, so renaming to the current name also raises a
    * duplicate-entry error. The item's own short name is not changed here.
    */
   @Deprecated
   @Internal

   public void renameItem( IBinaryManifestItem item, String newShortName ) throws TresosDBException
   {
      Assert.assertNotNull("item", item);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadItem(false);
      if( m_items.get(item.getShortName()) != item ) {
         throw new TresosDBException( TresosDBException.CODE_MODEL,
            "unknown child" );
      }
      if( m_items.containsKey(newShortName) ) {
         throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,
            "A child with this short name already exists" );
      }
      LinkedHashMap<String,IBinaryManifestItem> newItems = new LinkedHashMap<String,IBinaryManifestItem>( m_items.size() );
      for( IBinaryManifestItem child : m_items.values() ) {
         String shortname = (child == item)
                          ? newShortName
                          : child.getShortName();
         newItems.put( shortname, child );
      }
      m_items = newItems;
      clearShortNameCache();
   }

   /**
    * Clears the parent of each item and its foreign key, then empties the map. The loop iterates
    * over a copy, so changes made to m_items during the loop do not disturb it.
    */
   protected void unsetAllItem() throws TresosDBException {
      dbLoadItem(false);
      if( m_items == null ) {
         return;
      }
      for( IBinaryManifestItem item : new ArrayList<IBinaryManifestItem>(m_items.values()) ) {
         item.setBinaryManifestResource(null);
         dbUnsetItem(item);
      }
      m_items.clear();
      clearShortNameCache();
   }

   /**
    * Returns a read-only view that still reflects later changes to the map.
    */
   @Override
   public Map<String,? extends IBinaryManifestItem> getItems()
         throws TresosDBException {
      dbLoadItem(false);
      return Collections.unmodifiableMap(m_items);
   }

   @Override
   public boolean isItemOptional() {
      return true;
   }
   /**
    * Links the item using DB_SAVE_BOTH.
    */
   private void dbSetItem(IBinaryManifestItem item) throws TresosDBException {
      dbSetItem(item,DB_SAVE_BOTH);
   }

   /**
    * Items whose row currently points at this resource through BinaryManifestResource_Item_ID. The
    * set is filled on load and on a successful link, and items are removed from it on unlink.
    */
   private HashSet<IBinaryManifestItem> m_dbIsSetItems = new HashSet<IBinaryManifestItem>(4);
   /**
    * Here the foreign key lives in the child's table, so parameter 1 is this resource's id and
    * parameter 2 selects the item row. A non-persistent item is saved first so that it has an id.
    * A persistent item is saved again only when ref is DB_SAVE_ASSOCIATIONS.
    */
   private void dbSetItem(IBinaryManifestItem item, int ref) throws TresosDBException {
      if( dbIsPersistent() ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized( accessor ) {
            if( !item.dbIsPersistent() ) {
               ((IPersistentEntity)item).dbSave(m_tresosDB,ref);
            }
            else if( ref == DB_SAVE_ASSOCIATIONS ) {
               ((IPersistentEntity)item).dbSave(m_tresosDB,ref);
            }
            if( !m_dbIsSetItems.contains(item) ) {
               long otherId = item.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbSetItem");
               try {
                  if( query == null ) {
                     query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbSetItem",
                           accessor.createUpdateRow("SYS2_BinaryManifestAddressableObject","ID",null,new String[] {"BinaryManifestResource_Item_ID"} ));
                  }
                  query.setLong(1,m_dbId);
                  query.setLong(2,otherId);
                  dbExecuteUpdate(query);
                  // An item is recorded only after a successful update, so a failed link is tried
                  // again on the next save.
                  m_dbIsSetItems.add(item);
               }
               catch( SQLException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch( TresosDBException e )  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Nulls the item's owner column only when both sides are persistent and the link was written.
    * The item leaves the tracking set in every case.
    */
   private void dbUnsetItem(IBinaryManifestItem item) {
      if( dbIsPersistent() && item.dbIsPersistent() && m_dbIsSetItems.contains(item) ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized( accessor ) {
            long otherId = item.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbSetItem");
            try {
               if( query == null ) {
                  query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbSetItem",
                        accessor.createUpdateRow("SYS2_BinaryManifestAddressableObject","ID",null,new String[] {"BinaryManifestResource_Item_ID"} ));
               }
               query.setNull(1,java.sql.Types.INTEGER);
               query.setLong(2,otherId);
               dbExecuteUpdate(query);
            }
            catch( SQLException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch( TresosDBException e )  {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetItems.remove(item);
   }
   /**
    * Cache slot 2 records that the items were loaded. When it is set and recurse is false, the
    * method only makes sure a map exists. Otherwise one query reads every item row, with its owner
    * id as the last column, and hands each item to its owning resource, loading all resources at
    * most once when an owner is missing from the cache.
    */
   protected void dbLoadItem(boolean recurse) {
      if( dbIsPersistent() ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized( accessor ) {
            if( cache.isLoaded(dbGetType(), 2) ) {
               if( recurse == false ) {
                  if( m_items == null ) {
                     m_items = new LinkedHashMap<String,IBinaryManifestItem>();
                  }
                  return;
               }
               // On a forced reload only this object's map is dropped. Maps of other owners
               // receive the same entries again, and put replaces items that have the same name.
               m_items = null;
            }
            List<String> dbLoadAttributesItem = Arrays.asList("address","symbol","category","uuid","shortName","isUnused");
            PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbLoadItem");
            try {
               if( query == null ) {
                  query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbLoadItem",
                        accessor.createSelectRow("SYS2_BinaryManifestAddressableObject","ID","BinaryManifestAddressableObject_Type","BinaryManifestResource_Item_ID",dbLoadAttributesItem.toArray(new String[dbLoadAttributesItem.size()])));
               }

               List<Pair<Long,IBinaryManifestItem>> referencedIds = new ArrayList<Pair<Long,IBinaryManifestItem>>();
               BinaryManifestItem.dbClassLoadIdentifiableBinaryManifestItem(m_tresosDB,query,dbLoadAttributesItem,recurse,referencedIds);

               boolean isDbClassLoadAbstractBinaryManifestResource = false;
               for( Pair<Long,IBinaryManifestItem> entry : referencedIds ) {
                  long id = entry.getFirst();
                  // Items owned by this row go straight into this map and the tracking set.
                  if( id == m_dbId ) {
                     if( m_items == null ) {
                        m_items = new LinkedHashMap<String,IBinaryManifestItem>();
                     }
                     m_items.put(entry.getLast().getShortName(),entry.getLast());
                     m_dbIsSetItems.add(entry.getLast());
                  }
                  else {
                     IBinaryManifestResource other = (IBinaryManifestResource)cache.getEntity(dbGetType(),id);
                     if( other == null && !isDbClassLoadAbstractBinaryManifestResource ) {
                        dbClassLoadAbstractBinaryManifestResource(m_tresosDB,false);
                        isDbClassLoadAbstractBinaryManifestResource = true;
                        other = (IBinaryManifestResource)cache.getEntity(dbGetType(),id);
                     }
                     // The instanceof test skips owners that cannot be found even after the full
                     // load.
                     if( other instanceof AbstractBinaryManifestResource ) {
                        if(((AbstractBinaryManifestResource)other).m_items == null ) {
                           ((AbstractBinaryManifestResource)other).m_items = new LinkedHashMap<String,IBinaryManifestItem>();
                        }
                        ((AbstractBinaryManifestResource)other).m_items.put(entry.getLast().getShortName(), entry.getLast());
                        ((AbstractBinaryManifestResource)other).m_dbIsSetItems.add(entry.getLast());
                     }
                  }
               }
               // The loaded mark is set and the short-name cache is cleared after every owner has
               // received its items.
               cache.setLoaded(dbGetType(), 2);
               clearShortNameCache();
            }
            catch( TresosDBException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Ensures that m_items is non-null on return, even when this resource is not persistent or
      // the load failed.
      synchronized( this ) {
         if( m_items == null ) {
            m_items= new LinkedHashMap<String,IBinaryManifestItem>();
         }
      }
   }

   /**
    * Writes every item link with the given ref. If the map was never loaded, an empty one is
    * created instead, so nothing is written.
    */
   protected void dbSaveItem(int ref) throws TresosDBException {
      if( dbIsPersistent() ) {
         if( m_items != null ) {
            for( IBinaryManifestItem o : m_items.values() ) {
               dbSetItem(o,ref);
            }
         }
         else {
            m_items = new LinkedHashMap<String,IBinaryManifestItem>();
         }
      }
   }
   /**
    * Protected alias for setResourceDefinition.
    */
   protected void setResourceDefinition_(IBinaryManifestResourceDefinition resourceDefinition)
   {
      setResourceDefinition(resourceDefinition);
   }

   /**
    * Assumes the linked definition, if any, is a BinaryManifestResourceDefinition; otherwise the
    * cast throws ClassCastException.
    */
   protected BinaryManifestResourceDefinition getResourceDefinition_()
   {
      dbLoadResourceDefinition(false);
      checkResourceDefinition();
      return (BinaryManifestResourceDefinition)m_resourceDefinition;
   }

   /**
    * Follows the same sequence as setResource: load, identity check, database check, clear the old
    * foreign key, then write the new one.
    */
   @Override
   public void setResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition)
      throws TresosDBException
   {
      dbLoadResourceDefinition(false);
      if( m_resourceDefinition == resourceDefinition ) {
         return;
      }
      checkSetResourceDefinition(resourceDefinition);
      if( m_resourceDefinition != null ) {
         dbUnsetResourceDefinition(m_resourceDefinition);
      }
      m_resourceDefinition = resourceDefinition;
      if( m_resourceDefinition != null ) {
         dbSetResourceDefinition(m_resourceDefinition);
      }
   }

   /**
    * Null is always accepted. A definition is rejected only when both sides belong to different
    * databases.
    */
   private void checkSetResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition)
      throws TresosDBException
   {
      if( resourceDefinition == null ) {
         return;
      }
      if( dbGetTresosDB() != null && resourceDefinition.dbGetTresosDB() != null &&
            dbGetTresosDB() != resourceDefinition.dbGetTresosDB() ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllResourceDefinition()
      throws TresosDBException
   {
      setResourceDefinition(null);
   }
   /**
    * Loads the link and drops a definition that is no longer persistent, so a dangling reference
    * is returned as null.
    */
   @Override
   public IBinaryManifestResourceDefinition getResourceDefinition()
      throws TresosDBException
   {
      dbLoadResourceDefinition(false);
      checkResourceDefinition();
      return m_resourceDefinition;
   }
   /**
    * Throws an invalid-query exception when no definition is linked.
    */
   @Override
   public IBinaryManifestResourceDefinition getValidResourceDefinition()
      throws TresosDBException
   {
      if( !isResourceDefinitionValid() ) {
         throw newInvalidQueryException("ResourceDefinition");
      }
      return getResourceDefinition();
   }

   @Override
   public boolean isResourceDefinitionValid()
      throws TresosDBException
   {
      dbLoadResourceDefinition(false);
      checkResourceDefinition();
      return m_resourceDefinition != null;
   }
   @Override
   public boolean isResourceDefinitionOptional()
   {
      return true;
   }
   /**
    * If the linked definition is no longer persistent while this resource is persistent, the link
    * is dropped and its column is cleared.
    */
   private void checkResourceDefinition()
      throws TresosDBException
   {
      if( dbIsPersistent() && m_resourceDefinition != null && !m_resourceDefinition.dbIsPersistent() ) {
         setResourceDefinition(null);
      }
   }
   private void dbSetResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition)
      throws TresosDBException
   {
      dbSetResourceDefinition(resourceDefinition,DB_SAVE_BOTH);
   }
   /**
    * True while the BinaryManifestResource_ResourceDefinition_ID column of this row holds the
    * link. It guards against repeated updates in the same way as m_dbIsSetResource.
    */
   private boolean m_dbIsSetResourceDefinition = false;
   /**
    * Writes the definition's id into this row's column when this resource is persistent. A
    * non-persistent definition causes an immediate CODE_STATE exception.
    */
   private void dbSetResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition, int ref)
      throws TresosDBException
   {
      if( dbIsPersistent() ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized( accessor ) {
            if( !resourceDefinition.dbIsPersistent() ) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractBinaryManifestResource","resourceDefinition",getNearestIdentifiableAsPath(),"IBinaryManifestResourceDefinition"));
            }
            if( !m_dbIsSetResourceDefinition ) {
               long otherId = resourceDefinition.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbSetResourceDefinition");
               try {
                  if( query == null ) {
                     query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbSetResourceDefinition",
                           accessor.createUpdateRow("SYS2_BinaryManifestResource","ID",null,new String[] {"BinaryManifestResource_ResourceDefinition_ID"} ));
                  }
                  query.setLong(1,otherId);
                  query.setLong(2,m_dbId);
                  dbExecuteUpdate(query);
                  // The flag is set only after a successful update, so a failed write is tried
                  // again on a later save.
                  m_dbIsSetResourceDefinition = true;
               }
               catch( SQLException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch( TresosDBException e )  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Sets the definition column to SQL NULL when it was written. The flag is reset in every case.
    */
   private void dbUnsetResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition)
   {
      if( dbIsPersistent() && m_dbIsSetResourceDefinition ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized( accessor ) {

            PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbSetResourceDefinition");
            try {
               if( query == null ) {
                  query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbSetResourceDefinition",
                        accessor.createUpdateRow("SYS2_BinaryManifestResource","ID",null,new String[] {"BinaryManifestResource_ResourceDefinition_ID"} ));
               }
               query.setNull(1,java.sql.Types.INTEGER);
               query.setLong(2,m_dbId);
               dbExecuteUpdate(query);
            }
            catch( SQLException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch( TresosDBException e )  {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetResourceDefinition = false;
   }
   /**
    * Works like dbLoadResource but uses cache slot 3. The join passes null as the type column, and
    * every loaded definition is built through BinaryManifestResourceDefinition's own loader.
    */
   protected void dbLoadResourceDefinition(boolean recurse) {
      if( dbIsPersistent() ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized( accessor ) {
            if (recurse == true || cache.isLoaded(dbGetType(), 3) == false) {

               List<String> dbLoadAttributesResourceDefinition = Arrays.asList("category","uuid","shortName");
               PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestResource_dbLoadResourceDefinition");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("AbstractBinaryManifestResource_dbLoadResourceDefinition",
                           accessor.createSelectIdsFromJoin("SYS2_BinaryManifestResourceDefinition","ID",null,"SYS2_BinaryManifestResource","ID","BinaryManifestResource_ResourceDefinition_ID",dbLoadAttributesResourceDefinition.toArray(new String[dbLoadAttributesResourceDefinition.size()])));
                  }

                  List<Pair<Long,IBinaryManifestResourceDefinition>> referencedIds = new ArrayList<Pair<Long,IBinaryManifestResourceDefinition>>();
                  // Each pair holds the owning resource's id, taken from the last join column, and
                  // the loaded definition.
                  BinaryManifestResourceDefinition.dbClassLoadBinaryManifestResourceDefinition(m_tresosDB,query,dbLoadAttributesResourceDefinition,recurse,referencedIds);

                  // Only this object's field is cleared. It is set again in the loop when this row
                  // has a definition.
                  m_resourceDefinition = null;
                  boolean isDbClassLoadAbstractBinaryManifestResource = false;
                  for( Pair<Long,IBinaryManifestResourceDefinition> referencedId : referencedIds ) {
                     long id = referencedId.getFirst();
                     IBinaryManifestResource other = (IBinaryManifestResource)cache.getEntity(dbGetType(),id);
                     // A missing owner triggers at most one full load of all resources per pass,
                     // after which the lookup is repeated.
                     if( other == null && !isDbClassLoadAbstractBinaryManifestResource ) {
                        dbClassLoadAbstractBinaryManifestResource(m_tresosDB,false);
                        isDbClassLoadAbstractBinaryManifestResource = true;
                        other = (IBinaryManifestResource)cache.getEntity(dbGetType(),id);
                     }
                     if( other instanceof AbstractBinaryManifestResource ) {
                        ((AbstractBinaryManifestResource)other).m_resourceDefinition = referencedId.getLast();
                        ((AbstractBinaryManifestResource)other).m_dbIsSetResourceDefinition = true;
                     }
                  }

                  // Once slot 3 is set, later calls on any resource skip the query unless recurse
                  // is true.
                  cache.setLoaded(dbGetType(), 3);
               }
               catch( TresosDBException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }

   }
   /**
    * Writes the current definition link again during a save when persistent and set. It does
    * nothing when the column is already marked as written.
    */
   protected void dbSaveResourceDefinition(int ref)
         throws TresosDBException
   {
      if( dbIsPersistent() && m_resourceDefinition != null ) {
         dbSetResourceDefinition(m_resourceDefinition,ref);
      }
   }
   /**
    * The three kinds of owner under which a resource may be placed.
    */
   @SuppressWarnings("unchecked")
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList( IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterBinaryManifestDescriptor.class );
   }
   @Override
   public IClassEntity modelGetParent() {
      // Returns null at this level, so modelHasParent returns false for any subclass that does not
      // override this method.
      return null;
   }
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Only an AbstractVerifier does the checking: first the inherited checks, then the
    * resource-specific ones, then each item when recursive is true. A null verifier or a verifier
    * of another type only adds a status entry, and nothing is recorded when status is null.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive,
         APIOperationStatus status)
   {
      if( verifier instanceof AbstractVerifier )
      {
         super.verify( verifier, recursive, status );
         ((AbstractVerifier)verifier).verifyBinaryManifestResource( this, status );
         if( recursive ) {
            // verify all children recursive
            for( IBinaryManifestItem child : getItems_().values() ) {
               // Children are always verified with recursive set to true, whatever depth the
               // caller asked for.
               child.verify( verifier, true, status );
            }
         }
      }
      else if( verifier == null )
      {
         if( status != null ) {
            // The status names this class as the type that could not be verified.
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.AbstractBinaryManifestResource") );
         }
      }
      else
      {
         if( status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.AbstractBinaryManifestResource") );
         }
      }
   }
}
