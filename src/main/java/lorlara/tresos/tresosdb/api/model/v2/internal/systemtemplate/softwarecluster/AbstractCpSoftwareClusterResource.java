/*
 * Persists a software-cluster resource and its links in the tresos database: one row in
 * SYS2_CpSoftwareClusterResource holds the resource, a foreign-key column in
 * SYS2_RoleBasedResourceDependency ties child dependencies to it, and a join over a pool column
 * finds its owning resource pool. Static loaders run a query, turn each row into an object by a
 * type discriminator and reflection, and share instances through the accessor's
 * PersistentEntityCache. Children and the pool are loaded lazily, for every resource of this type
 * at once, guarded by per-type loaded flags 2 and 3 in that cache. Setters keep both sides of each
 * link in step and write changes at once, and detaching from the pool deletes the resource.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shared base for concrete resource types; instances are built reflectively by
 * dbClassLoadCreateClassAbstractCpSoftwareClusterResource, so every subclass needs the public
 * constructors that method looks up.
 */
public abstract class AbstractCpSoftwareClusterResource extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareClusterResource, IConstants, IModelElementNames
{

   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
    */
   @Override
   public Class<?> dbGetType()
   {
      // Returns this base class rather than getClass(), so every subclass shares one cache key and
      // one set of loaded flags.
      return AbstractCpSoftwareClusterResource.class;
   }


   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // The early return stops repeated propagation when a whole subtree is already attached to
      // the same database.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // Children are only pushed the new database if they have been loaded; a null set means
      // nothing is in memory to update yet.
      if (m_dependentResources != null)
      {
         for (IRoleBasedResourceDependency child : m_dependentResources)
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads every resource row of this type. The select-ids statement is built once and kept by
    * name on the accessor, so later calls reuse it.
    */
   public static LinkedHashSet<ICpSoftwareClusterResource> dbClassLoadAbstractCpSoftwareClusterResource(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds =
         accessor.getPreparedStatement("AbstractCpSoftwareClusterResource_selectIds");
      if (selectIds == null)
      {
         // Selects ID plus the CpSoftwareClusterResource_Type discriminator, which the row factory
         // reads as columns 1 and 2.
         selectIds =
            accessor
               .createPreparedStatement(
                  "AbstractCpSoftwareClusterResource_selectIds",
                  accessor.createSelectIds(
                     "SYS2_CpSoftwareClusterResource",
                     "ID",
                     "CpSoftwareClusterResource_Type",
                     null));
      }

      return dbClassLoadAbstractCpSoftwareClusterResource(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads one resource by database id and returns null when no row matches, the row's type is
    * unknown, or binding the id fails. The statement is created under its name on every call
    * instead of being looked up first.
    */
   public static ICpSoftwareClusterResource dbClassLoadAbstractCpSoftwareClusterResource(
      TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById =
         accessor
            .createPreparedStatement(
               "AbstractCpSoftwareClusterResource_selectClassById",
               accessor.createSelectRowById(
                  "SYS2_CpSoftwareClusterResource",
                  "ID",
                  "CpSoftwareClusterResource_Type",
                  null));
      try
      {
         // The id is the only parameter of the by-id select; a failure here is queued as an error
         // and null is returned instead of throwing.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<ICpSoftwareClusterResource> loadedClasses =
         dbClassLoadAbstractCpSoftwareClusterResource(tresosDB, selectClassById, null, recurse);
      // The query matches at most one row, so the first element of the ordered set is the result;
      // an empty set gives null.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience overload that collects no referring ids.
    */
   public static LinkedHashSet<ICpSoftwareClusterResource> dbClassLoadAbstractCpSoftwareClusterResource(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadAbstractCpSoftwareClusterResource(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Core set loader. When referingIds is given, the last column of each row holds the id of the
    * entity that refers to the loaded object, and each object is paired with that id so callers
    * can spread results to their owners. Rows whose type cannot be resolved are skipped. SQL and
    * query errors are queued on the TresosDB, and whatever was collected so far is returned, never
    * null.
    */
   public static LinkedHashSet<ICpSoftwareClusterResource> dbClassLoadAbstractCpSoftwareClusterResource(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ICpSoftwareClusterResource>> referingIds)
   {
      LinkedHashSet<ICpSoftwareClusterResource> classes = new LinkedHashSet<ICpSoftwareClusterResource>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor lock keeps the shared prepared statement and its result set from
         // being used by another thread while rows are read.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            // -1 marks that no referring column is read; the real count is fetched only when pairs
            // are wanted.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ICpSoftwareClusterResource o =
                  dbClassLoadCreateClassAbstractCpSoftwareClusterResource(
                     tresosDB,
                     result,
                     attributes);
               if (o == null)
               {
                  continue;
               }
               classes.add(o);
               if (referingIds != null)
               {
                  // Example: a row (ID 7, type, ..., owner 42) adds the pair (42, object 7) so the
                  // caller can attach object 7 to entity 42.
                  referingIds.add(new Pair<Long, ICpSoftwareClusterResource>(new Long(result.getLong(columns)), o));
               }
            }
            // Closed inside the lock so the next user of the same statement starts with a fresh
            // result set.
            result.close();
         }
         // Referenced links are loaded after the lock is released and after all rows are read,
         // because dbLoadReferenced runs its own queries through the same accessor.
         if (recurse)
         {
            for (ICpSoftwareClusterResource o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Same as the set loader without referring ids, but keyed by short name.
    */
   public static LinkedHashMap<String, ICpSoftwareClusterResource> dbClassLoadIdentifiableAbstractCpSoftwareClusterResource(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableAbstractCpSoftwareClusterResource(
         tresosDB,
         statement,
         attributes,
         recurse,
         null);
   }

   /**
    * Map variant of the set loader. Objects are keyed by getShortName(); if two rows share a short
    * name, the later object replaces the earlier value while the key keeps its first insertion
    * position, so the map can be smaller than the row count.
    */
   public static LinkedHashMap<String, ICpSoftwareClusterResource> dbClassLoadIdentifiableAbstractCpSoftwareClusterResource(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ICpSoftwareClusterResource>> referingIds)
   {
      LinkedHashMap<String, ICpSoftwareClusterResource> classes = new LinkedHashMap<String, ICpSoftwareClusterResource>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ICpSoftwareClusterResource o =
                  dbClassLoadCreateClassAbstractCpSoftwareClusterResource(
                     tresosDB,
                     result,
                     attributes);
               if (o == null)
               {
                  continue;
               }
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, ICpSoftwareClusterResource>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse)
         {
            for (ICpSoftwareClusterResource o : classes.values())
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Turns the current row into an object. Column 1 is the id and column 2 the discriminator,
    * which the factory maps to a class; a null or non-resource class yields null. An object
    * already in the cache under this base class and id is returned as is, so one row always maps
    * to one instance. Otherwise the (TresosDB, long) constructor is used when no attributes were
    * selected, or the (TresosDB, long, ResultSet, List) one so the new object can read its
    * attribute columns from the same row.
    */
   private static ICpSoftwareClusterResource dbClassLoadCreateClassAbstractCpSoftwareClusterResource(
      TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !ICpSoftwareClusterResource.class.isAssignableFrom(type))
         {
            return null;
         }
         ICpSoftwareClusterResource o =
            (ICpSoftwareClusterResource)accessor.getPersistentEntityCache().getEntity(
               AbstractCpSoftwareClusterResource.class,
               id);
         if (o == null)
         {
            try
            {
               if (attributes == null)
               {
                  // A missing constructor or a throwing one is turned into an
                  // IllegalStateException below rather than being queued as an error.
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (ICpSoftwareClusterResource)c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor<?> c =
                     type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (ICpSoftwareClusterResource)c.newInstance(tresosDB, id, result, attributes);
               }
               // Cached right after creation so later loads and link lookups by id find this same
               // instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               throw new IllegalStateException("Cannot access class " + type.getName()
                  + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Loads both link kinds without recursion; each call is a no-op once its per-type loaded
      // flag is set.
      dbLoadDependentResource(false);
      dbLoadCpSoftwareClusterResourcePool(false);
   }

   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // A resource that was never saved, or is already deleted, has no row to remove.
      if (!dbIsPersistent())
      {
         return;
      }
      // Children are detached first so their foreign keys are nulled before this row disappears.
      unsetAllDependentResource();
      // Clearing the pool goes through nonRecursiveSetCpSoftwareClusterResourcePool, whose unset
      // step calls dbDelete again; that inner call can finish the whole deletion before control
      // returns here.
      unsetAllCpSoftwareClusterResourcePool();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // A transaction is opened only when the caller has none, so a delete inside a larger
      // transaction joins it and leaves commit to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         try
         {
            PreparedStatement removeSingleAttributes =
               accessor.getPreparedStatement("AbstractCpSoftwareClusterResource_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes =
                  accessor.createPreparedStatement(
                     "AbstractCpSoftwareClusterResource_removeSingleAttributes",
                     accessor.deleteRowById("SYS2_CpSoftwareClusterResource", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // A TresosDBException from this update is queued, and the transaction is still
            // committed below.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // Reached with an own transaction still open only when commit was skipped by an
         // SQLException, so the partial work is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      // The object is dropped from the cache and detached from the database, so later calls treat
      // it as unsaved.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Bit set of attribute validity: 0x01 for GlobalResourceId, 0x02 for IsMandatory. Example:
    * after setIsMandatory(true) on a fresh object the mask is 0x02, so isIsMandatoryValid is true
    * and isGlobalResourceIdValid is false (0x02 & 0x01 = 0).
    */
   private long m_validMask = 0;

   protected long m_globalResourceId;

   protected boolean m_isMandatory;

	/**
	 * Stores the value, marks it valid by setting bit 0x01, then saves, so the database always
	 * sees value and flag together.
	 */
	public synchronized void setGlobalResourceId(long globalResourceId) throws TresosDBException 
	{
		m_globalResourceId = globalResourceId;
		m_validMask |= 0x01;
		dbSave();
	}

	public synchronized long getGlobalResourceId() {
		return m_globalResourceId;
	}

   /**
    * Unlike getGlobalResourceId, which returns the field even when unset, this throws when bit
    * 0x01 is clear.
    */
   public synchronized long getValidGlobalResourceId() throws TresosDBException 
	{
		if (!isGlobalResourceIdValid()) 
		{
			throw newInvalidQueryException("GlobalResourceId");
		}
		return getGlobalResourceId();
   }
   
	public synchronized boolean isGlobalResourceIdValid() 
	{
		return (m_validMask & 0x01) == 0x01;
	}

	public synchronized boolean isGlobalResourceIdOptional() 
	{
		return true;
	}

	/**
	 * Only the flag is cleared; the old value stays in the field and getGlobalResourceId still
	 * returns it.
	 */
	public synchronized void setGlobalResourceIdInvalid() throws TresosDBException 
	{
		m_validMask &= ~ 0x01;
		dbSave();
	}
	
	/**
	 * Sets bit 0x02 and saves, mirroring setGlobalResourceId.
	 */
	public synchronized void setIsMandatory(boolean isMandatory) throws TresosDBException 
	{
		m_isMandatory = isMandatory;
		m_validMask |= 0x02;
		dbSave();
	}

	public synchronized boolean getIsMandatory() 
	{
		return m_isMandatory;
	}

	/**
	 * Throws when bit 0x02 is clear instead of returning the default false.
	 */
	public synchronized boolean getValidIsMandatory() throws TresosDBException 
	{
		if (!isIsMandatoryValid()) 
		{
			throw newInvalidQueryException("IsMandatory");
		}
		return getIsMandatory();
	}

	public synchronized boolean isIsMandatoryValid() 
	{
		return (m_validMask & 0x02) == 0x02;
	}

	public synchronized boolean isIsMandatoryOptional() 
	{
		return true;
	}

	/**
	 * Clears bit 0x02 only; the stored boolean is kept.
	 */
	public synchronized void setIsMandatoryInvalid() throws TresosDBException 
	{
		m_validMask &= ~ 0x02;
		dbSave();
	}
	
   /**
    * Child dependencies owned by this resource. Null means not yet loaded; a loader or save always
    * replaces null with a set before use.
    */
   private LinkedHashSet<IRoleBasedResourceDependency> m_dependentResources = null;

   /**
    * Replaces all children: existing ones are removed through a copied list, because removal
    * changes the live set, then each new one is added with the usual checks. A null argument just
    * clears.
    */
   protected void setDependentResources_(Set<IRoleBasedResourceDependency> dependentResources)
   {
      Set< ? extends IRoleBasedResourceDependency> entities = getDependentResources();
      if (entities != null)
      {
         for (IRoleBasedResourceDependency entity : new ArrayList<IRoleBasedResourceDependency>(entities))
         {
            removeDependentResource(entity);
         }
      }
      if (dependentResources != null)
      {
         for (IRoleBasedResourceDependency entity : dependentResources)
         {
            addDependentResource(entity);
         }
      }
   }

   protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.RoleBasedResourceDependency> getDependentResources_()
   {
      dbLoadDependentResource(false);
      Object result = m_dependentResources;
      return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.RoleBasedResourceDependency>)result;
   }

   /**
    * Adding a child already present does nothing. After the checks, the link is made through the
    * child's nonRecursiveSetCpSoftwareClusterResource; this method does not touch
    * m_dependentResources directly.
    */
   public void addDependentResource(IRoleBasedResourceDependency dependentResource) throws TresosDBException
   {
      Assert.assertNotNull("dependentResource", dependentResource);
      dbLoadDependentResource(false);
      if (m_dependentResources.contains(dependentResource))
      {
         return;
      }
      checkAddDependentResource(dependentResource);

      ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.RoleBasedResourceDependency)dependentResource).nonRecursiveSetCpSoftwareClusterResource(this);
   }

   /**
    * Called from the child's side of the link: records the child in memory and writes its foreign
    * key without touching the child again, which would loop back here.
    */
   public void nonRecursiveAddDependentResource(IRoleBasedResourceDependency dependentResource)
      throws TresosDBException
   {
      dbLoadDependentResource(false);
      m_dependentResources.add(dependentResource);
      dbSetDependentResource(dependentResource);
      // A changed child set can change short-name lookups, so any cached name result is discarded.
      clearShortNameCache();
   }

   /**
    * Rejects a child that already lives in a database but has no parent, a root, and a child from
    * a different TresosDB. A null argument passes, since callers assert non-null before this.
    */
   private void checkAddDependentResource(IRoleBasedResourceDependency dependentResource) throws TresosDBException
   {
      if (dependentResource == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity)dependentResource).modelGetParent();
      if (dependentResource.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && dependentResource.dbGetTresosDB() != null
         && dbGetTresosDB() != dependentResource.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (dependentResource instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity)dependentResource);
      }
   }

   /**
    * Full removal: also clears the child's back link and nulls its foreign key. A child that is
    * not present is ignored.
    */
   public void removeDependentResource(IRoleBasedResourceDependency dependentResource) throws TresosDBException
   {
      Assert.assertNotNull("dependentResource", dependentResource);
      dbLoadDependentResource(false);
      if (m_dependentResources.contains(dependentResource))
      {
         m_dependentResources.remove(dependentResource);
         dependentResource.setCpSoftwareClusterResource(null);
         dbUnsetDependentResource(dependentResource);
         clearShortNameCache();
      }
   }

   /**
    * Removal started by the child itself; the child's side is left alone to avoid calling back
    * into it.
    */
   public void nonRecursiveRemoveDependentResource(IRoleBasedResourceDependency dependentResource)
      throws TresosDBException
   {
      Assert.assertNotNull("dependentResource", dependentResource);
      dbLoadDependentResource(false);
      if (m_dependentResources.contains(dependentResource))
      {
         m_dependentResources.remove(dependentResource);
         dbUnsetDependentResource(dependentResource);
         clearShortNameCache();
      }
   }

   /**
    * Detaches every child through a copy, because setCpSoftwareClusterResource(null) on a child
    * can change this set while it is being walked.
    */
   protected void unsetAllDependentResource() throws TresosDBException
   {
      dbLoadDependentResource(false);
      if (m_dependentResources == null)
      {
         return;
      }
      for (IRoleBasedResourceDependency dependentResource : new ArrayList<IRoleBasedResourceDependency>(m_dependentResources))
      {
         dependentResource.setCpSoftwareClusterResource(null);
         dbUnsetDependentResource(dependentResource);
      }
      m_dependentResources.clear();
      clearShortNameCache();
   }

   /**
    * Loads lazily, then returns a read-only view; changes must go through add and remove so the
    * database stays in step.
    */
   public Set< ? extends IRoleBasedResourceDependency> getDependentResources() throws TresosDBException
   {
      dbLoadDependentResource(false);
      return Collections.unmodifiableSet(m_dependentResources);
   }

   public boolean isDependentResourceOptional()
   {
      return true;
   }

   private void dbSetDependentResource(IRoleBasedResourceDependency dependentResource) throws TresosDBException
   {
      // DB_SAVE_BOTH is the default mode for a link made by an add.
      dbSetDependentResource(dependentResource, DB_SAVE_BOTH);
   }

   /**
    * Children whose foreign key already points at this resource in the database. Used to skip
    * repeated updates and to decide whether an unset needs a write.
    */
   private HashSet<IRoleBasedResourceDependency> m_dbIsSetDependentResources =
      new HashSet<IRoleBasedResourceDependency>(4);

   /**
    * Does nothing until this resource is persistent. A child that is not yet saved is saved first
    * so it has an id; with DB_SAVE_ASSOCIATIONS a saved child is saved again so its own links are
    * written. The foreign-key update runs once per child: parameter 1 is this resource's id and
    * parameter 2 the child's ID.
    */
   private void dbSetDependentResource(IRoleBasedResourceDependency dependentResource, int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!dependentResource.dbIsPersistent())
            {
               ((IPersistentEntity)dependentResource).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity)dependentResource).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetDependentResources.contains(dependentResource))
            {
               long otherId = dependentResource.dbGetId();
               PreparedStatement query =
                  accessor.getPreparedStatement("AbstractCpSoftwareClusterResource_dbSetDependentResource");
               try
               {
                  if (query == null)
                  {
                     query =
                        accessor
                           .createPreparedStatement(
                              "AbstractCpSoftwareClusterResource_dbSetDependentResource",
                              accessor.createUpdateRow(
                                 "SYS2_RoleBasedResourceDependency",
                                 "ID",
                                 null,
                                 new String[] {"RoleBasedResourceDependency_CpSoftwareClusterResource_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // only mark as set on success
                  m_dbIsSetDependentResources.add(dependentResource);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes a NULL foreign key only when both sides are saved and the key was written before. It
    * reuses the statement named for setting, binding NULL as the new value. The child leaves the
    * tracking set in every case.
    */
   private void dbUnsetDependentResource(IRoleBasedResourceDependency dependentResource)
   {
      if (dbIsPersistent())
      {
         if (dependentResource.dbIsPersistent() && m_dbIsSetDependentResources.contains(dependentResource))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               long otherId = dependentResource.dbGetId();
               PreparedStatement query =
                  accessor.getPreparedStatement("AbstractCpSoftwareClusterResource_dbSetDependentResource");
               try
               {
                  if (query == null)
                  {
                     query =
                        accessor
                           .createPreparedStatement(
                              "AbstractCpSoftwareClusterResource_dbSetDependentResource",
                              accessor.createUpdateRow(
                                 "SYS2_RoleBasedResourceDependency",
                                 "ID",
                                 null,
                                 new String[] {"RoleBasedResourceDependency_CpSoftwareClusterResource_ID"}));
                  }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetDependentResources.remove(dependentResource);
   }

   /**
    * Loads the children of all resources of this type with one query, then gives each owner its
    * own set using the owner id paired with each child. With recurse false and flag 2 already set,
    * it only makes sure the set exists; with recurse true it drops this set and reloads. For an
    * owner id missing from the cache, all resources of this type are loaded once, tracked by a
    * local flag, and the lookup is retried. An unsaved object just gets an empty set.
    */
   protected void dbLoadDependentResource(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (cache.isLoaded(dbGetType(), 2))
            {
               if (!recurse)
               {
                  if (m_dependentResources == null)
                  {
                     m_dependentResources = new LinkedHashSet<IRoleBasedResourceDependency>();
                  }
                  return;
               }
               else
               {
                  m_dependentResources = null;
               }
            }
            // The role column is read with each child row and passed to the child's constructor as
            // its attributes.
            List<String> dbLoadAttributesDependentResource = Arrays.asList(
               "role");
            PreparedStatement query =
               accessor.getPreparedStatement("AbstractCpSoftwareClusterResource_dbLoadDependentResource");
            try
            {
               if (query == null)
               {
                  query =
                     accessor
                        .createPreparedStatement(
                           "AbstractCpSoftwareClusterResource_dbLoadDependentResource",
                           accessor.createSelectRow(
                              "SYS2_RoleBasedResourceDependency",
                              "ID",
                              null,
                              "RoleBasedResourceDependency_CpSoftwareClusterResource_ID",
                              dbLoadAttributesDependentResource
                                 .toArray(new String[dbLoadAttributesDependentResource.size()])));
               }
               List<Pair<Long, IRoleBasedResourceDependency>> referencedIds =
                  new ArrayList<Pair<Long, IRoleBasedResourceDependency>>();
               lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.RoleBasedResourceDependency
                  .dbClassLoadRoleBasedResourceDependency(
                     m_tresosDB,
                     query,
                     dbLoadAttributesDependentResource,
                     recurse,
                     referencedIds);
               boolean isDbClassLoadAbstractCpSoftwareClusterResource = false;
               for (Pair<Long, IRoleBasedResourceDependency> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ICpSoftwareClusterResource other =
                     (ICpSoftwareClusterResource)cache.getEntity(dbGetType(), id);
                  if (other == null && (!isDbClassLoadAbstractCpSoftwareClusterResource))
                  {
                     dbClassLoadAbstractCpSoftwareClusterResource(m_tresosDB, false);
                     isDbClassLoadAbstractCpSoftwareClusterResource = true;
                     other = (ICpSoftwareClusterResource)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof AbstractCpSoftwareClusterResource)
                  {
                     // Owner sets are filled directly here; children loaded from the database
                     // already have their key written, so they also go into the tracking set.
                     if (((AbstractCpSoftwareClusterResource)other).m_dependentResources == null)
                     {
                        ((AbstractCpSoftwareClusterResource)other).m_dependentResources =
                           new LinkedHashSet<IRoleBasedResourceDependency>();
                     }
                     ((AbstractCpSoftwareClusterResource)other).m_dependentResources.add(referencedId
                        .getLast());
                     ((AbstractCpSoftwareClusterResource)other).m_dbIsSetDependentResources.add(referencedId
                        .getLast());
                  }
               }
               // Flag 2 marks the children of this type as loaded, so later calls skip the query.
               cache.setLoaded(dbGetType(), 2);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs for saved and unsaved objects alike, so callers can use m_dependentResources without
      // a null check.
      synchronized (this)
      {
         if (m_dependentResources == null)
         {
            m_dependentResources = new LinkedHashSet<IRoleBasedResourceDependency>();
         }
      }
   }

   /**
    * On save, writes each child's link in the given mode. Nothing is in memory when the set is
    * null, so nothing needs writing, and an empty set marks it as loaded so a later lazy load does
    * not replace it.
    */
   protected void dbSaveDependentResource(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_dependentResources != null)
         {
            for (IRoleBasedResourceDependency o : m_dependentResources)
            {
               dbSetDependentResource(o, ref);
            }
         }
         else
         {
            // mark m_dependentResources as loaded
            m_dependentResources = new LinkedHashSet<IRoleBasedResourceDependency>();
         }
      }
   }

   /**
    * Owning pool; null when the resource has none or the link is not loaded yet.
    */
   private ICpSoftwareClusterResourcePool m_cpSoftwareClusterResourcePool = null;

   protected void setCpSoftwareClusterResourcePool_(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
   {
      setCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool);
   }

   protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool getCpSoftwareClusterResourcePool_()
   {
      dbLoadCpSoftwareClusterResourcePool(false);
      return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool)m_cpSoftwareClusterResourcePool;
   }

   /**
    * Same pool does nothing; otherwise the new pool is checked, then the change is made on both
    * sides.
    */
   public void setCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
      throws TresosDBException
   {
      dbLoadCpSoftwareClusterResourcePool(false);
      if (m_cpSoftwareClusterResourcePool == cpSoftwareClusterResourcePool)
      {
         return;
      }
      checkSetCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool);

      nonRecursiveSetCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool);
   }

   /**
    * Detaches from the old pool's collection first. With null the resource is then unlinked, which
    * deletes its row, and loses its database. Otherwise it joins the new pool's collection, takes
    * the pool's TresosDB, and the link is stored. Example: moving from pool A to pool B calls
    * A.nonRecursiveRemoveResource(this), then B.nonRecursiveAddResource(this).
    */
   public void nonRecursiveSetCpSoftwareClusterResourcePool(
      ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
      throws TresosDBException
   {
      dbLoadCpSoftwareClusterResourcePool(false);
      if (m_cpSoftwareClusterResourcePool == cpSoftwareClusterResourcePool)
      {
         return;
      }
      ICpSoftwareClusterResourcePool old = m_cpSoftwareClusterResourcePool;
      if (old instanceof CpSoftwareClusterResourcePool)
      {
         ((CpSoftwareClusterResourcePool)old).nonRecursiveRemoveResource(this);
      }
      if (cpSoftwareClusterResourcePool == null)
      {
         m_cpSoftwareClusterResourcePool = null;
         dbUnsetCpSoftwareClusterResourcePool(old);
         dbSetTresosDB(null);
      }
      m_cpSoftwareClusterResourcePool = cpSoftwareClusterResourcePool;
      if (m_cpSoftwareClusterResourcePool != null)
      {
         if (m_cpSoftwareClusterResourcePool instanceof CpSoftwareClusterResourcePool)
         {
            ((CpSoftwareClusterResourcePool)m_cpSoftwareClusterResourcePool)
               .nonRecursiveAddResource(this);
         }
         dbSetTresosDB(m_cpSoftwareClusterResourcePool.dbGetTresosDB());
         dbSetCpSoftwareClusterResourcePool(m_cpSoftwareClusterResourcePool);
      }
   }

   /**
    * A resource in a database with no parent is treated as a root and cannot gain a parent; a pool
    * from another TresosDB is rejected. null always passes, since clearing is allowed.
    */
   private void checkSetCpSoftwareClusterResourcePool(
      ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
      throws TresosDBException
   {
      if (cpSoftwareClusterResourcePool == null)
      {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && cpSoftwareClusterResourcePool.dbGetTresosDB() != null
         && dbGetTresosDB() != cpSoftwareClusterResourcePool.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllCpSoftwareClusterResourcePool() throws TresosDBException
   {
      setCpSoftwareClusterResourcePool(null);
   }

   public ICpSoftwareClusterResourcePool getCpSoftwareClusterResourcePool()
      throws TresosDBException
   {
      dbLoadCpSoftwareClusterResourcePool(false);

      return m_cpSoftwareClusterResourcePool;
   }

   /**
    * Validity here just means a pool is set; there is no mask bit for this link.
    */
   public ICpSoftwareClusterResourcePool getValidCpSoftwareClusterResourcePool()
      throws TresosDBException
   {
      if (!isCpSoftwareClusterResourcePoolValid())
      {
         throw newInvalidQueryException("CpSoftwareClusterResourcePool");
      }
      return getCpSoftwareClusterResourcePool();
   }

   public boolean isCpSoftwareClusterResourcePoolValid() throws TresosDBException
   {
      return getCpSoftwareClusterResourcePool() != null;
   }

   public boolean isCpSoftwareClusterResourcePoolOptional()
   {
      return true;
   }

   private void dbSetCpSoftwareClusterResourcePool(
      ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException
   {
      dbSetCpSoftwareClusterResourcePool(
         cpSoftwareClusterResourcePool,
         DB_SAVE_BOTH);
   }

   private void dbSetCpSoftwareClusterResourcePool(
      ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool, int ref) throws TresosDBException
   {
   }

   /**
    * Unlinking from the pool deletes this resource, so a resource cannot stay in the database
    * without its pool.
    */
   private void dbUnsetCpSoftwareClusterResourcePool(
      ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
   {
      dbDelete();
   }

   /**
    * Loads the pool of every resource of this type with one join over
    * CpSoftwareClusterResourcePool_Resource_ID, reading category, uuid and shortName for each
    * pool. Each pair holds a resource id and its pool. The field is reset to null first, so a
    * resource with no matching row ends up with no pool. Flag 3 marks the load as done; recurse
    * forces it again. Unknown resource ids trigger a single load of all resources, as in
    * dbLoadDependentResource.
    */
   protected void dbLoadCpSoftwareClusterResourcePool(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 3))
            {
               List<String> dbLoadAttributesCpSoftwareClusterResourcePool = Arrays.asList(
                  "category",
                  "uuid",
                  "shortName");
               PreparedStatement query =
                  accessor.getPreparedStatement("AbstractCpSoftwareClusterResource_dbLoadCpSoftwareClusterResourcePool");
               try
               {
                  if (query == null)
                  {
                     query =
                        accessor
                           .createPreparedStatement(
                              "AbstractCpSoftwareClusterResource_dbLoadCpSoftwareClusterResourcePool",
                              accessor.createSelectIdsFromJoin(
                                 "SYS2_CpSoftwareClusterResourcePool",
                                 "ID",
                                 null,
                                 "SYS2_CpSoftwareClusterResource",
                                 "ID",
                                 "CpSoftwareClusterResourcePool_Resource_ID",
                                 dbLoadAttributesCpSoftwareClusterResourcePool
                                    .toArray(new String[dbLoadAttributesCpSoftwareClusterResourcePool
                                       .size()])));
                  }
                  List<Pair<Long, ICpSoftwareClusterResourcePool>> referencedIds =
                     new ArrayList<Pair<Long, ICpSoftwareClusterResourcePool>>();
                  CpSoftwareClusterResourcePool.dbClassLoadCpSoftwareClusterResourcePool(
                     m_tresosDB,
                     query,
                     dbLoadAttributesCpSoftwareClusterResourcePool,
                     recurse,
                     referencedIds);
                  m_cpSoftwareClusterResourcePool = null;
                  boolean isDbClassLoadAbstractCpSoftwareClusterResource = false;
                  for (Pair<Long, ICpSoftwareClusterResourcePool> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     ICpSoftwareClusterResource other =
                        (ICpSoftwareClusterResource)cache.getEntity(dbGetType(), id);
                     if (other == null && (!isDbClassLoadAbstractCpSoftwareClusterResource))
                     {
                        dbClassLoadAbstractCpSoftwareClusterResource(m_tresosDB, false);
                        isDbClassLoadAbstractCpSoftwareClusterResource = true;
                        other = (ICpSoftwareClusterResource)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof AbstractCpSoftwareClusterResource)
                     {
                        ((AbstractCpSoftwareClusterResource)other).m_cpSoftwareClusterResourcePool =
                           referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 3);
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes the pool link in the given save mode, if a pool is set.
    */
   protected void dbSaveCpSoftwareClusterResourcePool(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_cpSoftwareClusterResourcePool != null)
         {
            dbSetCpSoftwareClusterResourcePool(m_cpSoftwareClusterResourcePool, ref);
         }
      }
   }

	/**
	 * Lists the types that may hold this resource; modelGetParent below only looks at the pool.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		return Arrays.<Class<? extends IEntity>> asList(
	      IARPackage.class,
	      IAUTOSAR.class,
	      ICpSoftwareClusterResourcePool.class);
	}

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // Only the pool link is consulted, which loads it lazily; with no pool, null is returned.
      IClassEntity parent;
      parent = (IClassEntity)getCpSoftwareClusterResourcePool();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
    */
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * An AbstractVerifier runs the base checks, then the resource checks, then, if recursive, each
    * child. A null verifier or one of another kind only adds a status entry naming this class, and
    * only when status is not null.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyCpSoftwareClusterResource(this, status);
         if (recursive)
         {
            // getDependentResources_ loads the children first, so recursion covers stored children
            // too.
            for (IRoleBasedResourceDependency child : getDependentResources_())
            {
               child.verify(verifier, true, status);
            }
         }
      }
      else
      {
         if (verifier == null)
         {
            if (status != null)
            {
               status.addStatus(TresosDBAPIOperationStatus
                  .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterResource"));
            }
         }
         else
         {
            if (status != null)
            {
               status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                  verifier.getClass().getName(),
                  "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterResource"));
            }
         }
      }
   }

   /**
    * Renames only when the name really changes: same reference, or equal text, is ignored, and
    * null against a name counts as a change. When m_dbLoop is false and a pool exists, the pool
    * must be a CpSoftwareClusterResourcePool; the pool's renameResource runs before the base
    * rename, under the pool's lock.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
      {
         if (!m_dbLoop)
         {
            IEntity parent = getCpSoftwareClusterResourcePool();
            if (parent != null)
            {
               if (!(parent instanceof CpSoftwareClusterResourcePool))
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                     "parent is not derived from " + CpSoftwareClusterResourcePool.class.getSimpleName());
               }
               // Locking the pool keeps its rename and this name change together for other threads
               // locking the same pool.
               synchronized (parent)
               {
                  ((CpSoftwareClusterResourcePool)parent).renameResource(this, shortName);
                  super.setShortName(shortName);
               }
               return;
            }
         }
         // Reached with no pool or while m_dbLoop is set, so the name is changed without involving
         // a parent.
         super.setShortName(shortName);
      }
   }

}
