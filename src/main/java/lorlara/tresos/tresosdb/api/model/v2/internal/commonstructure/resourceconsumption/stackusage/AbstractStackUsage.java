/*
 * Stores a stack-usage element as a row in CMN2_StackUsage and keeps four associations. The
 * software context and hardware configuration have their foreign keys in their own tables. The
 * executable entity's key lives in this row, and the parent resource consumption has no key
 * written by this class. Static dbClassLoad methods run a select, map each row's discriminator to
 * a class through the factory, build instances by reflection and register them in the shared
 * PersistentEntityCache, so an id that is already cached reuses its object. Each association
 * accessor first calls its dbLoad method, which loads that link for all stack usages in one query
 * and marks it loaded in cache slots 0 to 3. Setters validate, update the field and write keys
 * while persistent; clearing the parent deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.SoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The internal implementation class for {@link IStackUsage}.
 * For details see {@link IStackUsage}.
 */
public abstract class AbstractStackUsage
   extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IStackUsage, IConstants, IModelElementNames {
   /**
    * Creates a transient instance; all four association fields start null until set or loaded.
    */
   public AbstractStackUsage() {
      super();
   }

   /**
    * @see IPersistentEntity#dbGetType()
    */
   public Class<?> dbGetType() {
      // Returns the abstract class rather than the concrete subclass, so every stack-usage
      // subclass shares one cache key: id lookups and the per-association loaded flags in slots 0
      // to 3 are all kept under AbstractStackUsage.
      return AbstractStackUsage.class;
   }

   /**
    * @see IPersistentEntity#dbSetTresosDB(TresosDB)
    */
   public void dbSetTresosDB(final TresosDB tresosDB) {
      // The equality guard makes a repeated call with the same database do nothing; e.g. after
      // dbDelete has set m_tresosDB to null, the following dbSetTresosDB(null) in
      // nonRecursiveSetResourceConsumption returns here.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      
      // Only the software context and hardware configuration are moved into the new database along
      // with this entity; the executable entity and the parent resource consumption are not
      // touched.
      if (m_softwareContext != null) {
         ((AbstractARObject)m_softwareContext).dbSetTresosDB(tresosDB);
      }
      if (m_hardwareConfiguration != null) {
         ((AbstractARObject)m_hardwareConfiguration).dbSetTresosDB(tresosDB);
      }
   }

   /**
    * Load all persistent entities of class {@link AbstractStackUsage} from db.
    *
    * @param tresosDB The {@link TresosDB} to load from.
    * @param recurse If <code>true</code>, load all referenced entities, too.
    *
    * @return A set of all persistent entities of class {@link AbstractStackUsage}.
    *
    * @throws TresosDBException See {@link IEntity#dbSave(TresosDB) dbSave(TresosDB)}.
    */
   public static LinkedHashSet<IStackUsage> dbClassLoadAbstractStackUsage(
      TresosDB tresosDB, boolean recurse
   ) throws TresosDBException {
      // The select statement is looked up by name and built only when missing, so after the first
      // call the accessor hands back the registered one.
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("AbstractStackUsage_selectIds");

      // dbClassLoadCreateClassAbstractStackUsage reads column 1 as the id and column 2 as the
      // discriminator, so this query must return ID and StackUsage_Type in that order.
      if (selectIds == null) {
         final PreparedStatement query = accessor.createSelectIds("CMN2_StackUsage", "ID", "StackUsage_Type", null);
         selectIds = accessor.createPreparedStatement("AbstractStackUsage_selectIds", query);
      }

      // Null attributes make each entity be built with the (TresosDB, long) constructor, i.e. from
      // its id only.
      return dbClassLoadAbstractStackUsage(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load a single persistent entities of class {@link AbstractStackUsage} from db.
    *
    * @param tresosDB The {@link TresosDB} to load from.
    * @param id The id of the object.
    * @param recurse If <code>true</code>, load all referenced entities, too.
    *
    * @return The entity or <code>null</code> if ID does not exist. 
    *
    * @throws TresosDBException See {@link IEntity#dbSave(TresosDB) dbSave(TresosDB)}.
    */
   public static IStackUsage dbClassLoadAbstractStackUsage(
      TresosDB tresosDB, final long id, boolean recurse
   ) throws TresosDBException {
      // This variant builds and registers the select-by-id statement on each call instead of
      // looking it up first.
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final PreparedStatement query = accessor.createSelectRowById("CMN2_StackUsage", "ID", "StackUsage_Type", null);
      final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractStackUsage_selectClassById", query);
      try {
         // A failure to bind the id is queued as a select error and yields null rather than an
         // exception.
         selectClassById.setLong(1, id);
      } catch (SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return null;
      }
      
      final LinkedHashSet<IStackUsage> loadedClasses = dbClassLoadAbstractStackUsage(tresosDB, selectClassById, null, recurse);
      // Takes the first loaded entity; an empty set, as when the id has no row or its
      // discriminator is not a stack-usage class, gives null.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load all persistent entities of class {@link AbstractStackUsage} from db using the given statement.
    *
    * @param statement The statement selecting the entities.
    * @param attributes  A list with attribute names used in the given statement or <code>null</code>
    *        to create the entities from their ids only.
    * @param recurse If <code>true</code>, load all referenced entities, too.
    *
    * @return A set of all persistent entities of class {@link AbstractStackUsage}.
    *
    * @throws TresosDBException See {@link IEntity#dbSave(TresosDB) dbSave(TresosDB)}.
    */
   public static LinkedHashSet<IStackUsage> dbClassLoadAbstractStackUsage(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse
   ) {
      // Delegates without an id list, so no referring ids are collected.
      return dbClassLoadAbstractStackUsage(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load all persistent entities of class {@link AbstractStackUsage} from db using the given statement.
    *
    * @param selectAll The statement selecting the entities.
    * @param attributes  A list with attribute names used in the given statement or <code>null</code>
    *        to create the entities from their ids only.
    * @param recurse If <code>true</code>, load all referenced entities, too.
    * @param referingIds A list of entities referenced from the selected entities and its ids or <code>null</code>.
    *
    * @return A set of all persistent entities of class {@link AbstractStackUsage}.
    *
    * @throws TresosDBException See {@link IEntity#dbSave(TresosDB) dbSave(TresosDB)}.
    */
   public static LinkedHashSet<IStackUsage> dbClassLoadAbstractStackUsage(
      TresosDB tresosDB,
      PreparedStatement selectAll,
      List<String> attributes,
      boolean recurse,
      List<Pair<Long, IStackUsage>> referingIds
   ) {
      // On each handled error the set built so far is returned instead of null, so callers keep
      // the entities created before the failure.
      final LinkedHashSet<IStackUsage> classes = new LinkedHashSet<IStackUsage>();
      
      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Executing the query and walking the rows happen while holding the accessor's lock, so
         // other code synchronizing on the accessor cannot run statements in between.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(selectAll);
            } catch (TresosDBException ex) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return classes;
            }
            // A null result set is treated as no rows.
            if (result == null) {
               return classes;
            }
            // When referring ids are wanted, the last column of each row carries the id of the
            // entity that points at the loaded one; e.g. with 5 columns, getLong(5) supplies it.
            // The count is read once; -1 marks it as unused.
            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               final IStackUsage o = dbClassLoadCreateClassAbstractStackUsage(tresosDB, result, attributes);
               // Rows whose discriminator maps to no stack-usage class come back null and are
               // skipped.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // Each pair holds the referring id first and the loaded stack usage last; the
                  // dbLoad methods of other classes read them in that order.
                  referingIds.add(new Pair<Long,IStackUsage>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         
         // References are loaded only after the result set is closed, so the further queries that
         // dbLoadReferenced runs do not overlap this iteration.
         if (recurse) {
            for (final IStackUsage o: classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      } catch (SQLException ex) {
         // SQL errors from the metadata, cursor moves or column reads are queued as select errors
         // and end the loop; entities added before the error are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return classes;
      }
   }

   /**
    * Load all persistent entities of class {@link AbstractStackUsage} from db using the given statement.
    *
    * @param statement The statement selecting the entities.
    * @param attributes  A list with attribute names used in the given statement or <code>null</code>
    *        to create the entities from their ids only.
    * @param recurse If <code>true</code>, load all referenced entities, too.
    *
    * @return A map of all persistent entities of class {@link AbstractStackUsage} by short name.
    *
    * @throws TresosDBException See {@link IEntity#dbSave(TresosDB) dbSave(TresosDB)}.
    */
   public static LinkedHashMap<String, IStackUsage> dbClassLoadIdentifiableAbstractStackUsage(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse
   ) {
      // Delegates without an id list, so no referring ids are collected.
      return dbClassLoadIdentifiableAbstractStackUsage(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load all persistent entities of class {@link AbstractStackUsage} from db using the given statement.
    *
    * @param selectAll The statement selecting the entities.
    * @param attributes  A list with attribute names used in the given statement or <code>null</code>
    *        to create the entities from their ids only.
    * @param recurse If <code>true</code>, load all referenced entities, too.
    * @param referingIds A list of entities referenced from the selected entities and its ids or <code>null</code>.
    *
    * @return A map of all persistent entities of class {@link AbstractStackUsage} by short name.
    *
    * @throws TresosDBException See {@link IEntity#dbSave(TresosDB) dbSave(TresosDB)}.
    */
   public static LinkedHashMap<String, IStackUsage> dbClassLoadIdentifiableAbstractStackUsage(
      TresosDB tresosDB,
      PreparedStatement selectAll,
      List<String> attributes,
      boolean recurse,
      List<Pair<Long, IStackUsage>> referingIds
   ) {
      // Same flow as the set loader, except that results are keyed by short name.
      final LinkedHashMap<String, IStackUsage> classes = new LinkedHashMap<String, IStackUsage>();
      
      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(selectAll);
            } catch (TresosDBException ex) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               final IStackUsage o = dbClassLoadCreateClassAbstractStackUsage(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Equal short names collide: the later row replaces the earlier value while the key
               // keeps its first position, so only the kept entity has its references loaded
               // below, although the referring-id list records both.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long,IStackUsage>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if (recurse) {
            for (final IStackUsage o: classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      } catch (SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return classes;
      }
   }

   /**
    * Load a persistent entity from db.
    *
    * @param tresosDB The {@link TresosDB} to load from.
    * @param result The <code>ResultSet</code> to load the object from.
    * @param attributes  A list with attribute names used in the given statement or <code>null</code>
    *        to create the entity from its id only.
    *
    * @return The entity or <code>null</code> if the discriminator does not denote an {@link IStackUsage} class. 
    *
    * @throws TresosDBException See {@link IEntity#dbSave(TresosDB) dbSave(TresosDB)}.
    */
   private static IStackUsage dbClassLoadCreateClassAbstractStackUsage(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

      try {
         // Column 1 must hold the entity id and column 2 the type discriminator, which the factory
         // maps to a class.
         final long id = result.getLong(1);

         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         final String discriminator = result.getString(2);
         final Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // A discriminator with no class, or a class that is not an IStackUsage, is rejected
         // without an error, and callers then skip the row.
         if (type == null || !IStackUsage.class.isAssignableFrom(type)) {
            return null;
         }

         // The cache is keyed by AbstractStackUsage and id, so an entity already in memory is
         // returned as is and the current row's attributes are not read into it again.
         IStackUsage o = (IStackUsage)accessor.getPersistentEntityCache().getEntity(AbstractStackUsage.class, id);
         if (o == null) {
            try {
               // Without an attribute list the entity is built from its id alone; otherwise its
               // constructor also receives the result set, positioned on the current row, and the
               // attribute names.
               if (attributes == null) {
                   final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                   o = (IStackUsage)c.newInstance(tresosDB, id);
               } else {
                   final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                   o = (IStackUsage)c.newInstance(tresosDB, id, result, attributes);
               }
               // A new entity enters the cache at once, so a later row or lookup with the same id
               // gets this instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception ex) {
               // Any reflection failure, such as a missing constructor or one that throws, becomes
               // an unchecked IllegalStateException carrying the class name rather than a queued
               // error.
               throw new IllegalStateException("Cannot access class " + type.getName()+ ": " + ex.getMessage(), ex);
            }
         }              
         return o;
      } catch (SQLException ex) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         return null;
      }
   }

   /**
    * @see IPersistentEntity#dbLoadReferenced()
    */
   public void dbLoadReferenced() throws TresosDBException {
      // Loads all four associations without recursion; each call returns at once when its cache
      // slot is already marked loaded.
      dbLoadSoftwareContext(false);
      dbLoadHardwareConfiguration(false);
      dbLoadExecutableEntity(false);
      dbLoadResourceConsumption(false);
   }

   /**
    * @see IEntity#dbDelete()
    */
   public void dbDelete() throws TresosDBException {
      // A transient entity has no row, so there is nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }
      
      // Links are cleared before the row goes. The context and configuration drop this entity
      // through nonRecursiveSetStackUsage(null), the executable-entity column is set to NULL, and
      // clearing the parent removes this entity from its resource consumption. That last step
      // calls dbDelete again through dbUnsetResourceConsumption; the nested call finds the parent
      // already null, removes the row and makes the entity transient.
      unsetAllSoftwareContext();
      unsetAllHardwareConfiguration();
      unsetAllExecutableEntity();
      unsetAllResourceConsumption();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      
      dbDeleteCustomAttributes();
      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Joins a transaction the caller already opened; otherwise it opens, commits and, on
      // failure, rolls back its own, so a nested delete commits only with the outermost caller.
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         //delete AbstractStackUsage        
         try {
            // Reuses the registered delete-by-id statement, building it on first use.
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractStackUsage_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               final PreparedStatement query = accessor.deleteRowById("CMN2_StackUsage", "ID");
               removeSingleAttributes = accessor.createPreparedStatement("AbstractStackUsage_removeSingleAttributes", query);
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException ex) {
            // A failed delete is queued as an update error, and execution goes on to the commit.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
         
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException ex) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      } finally {
         // Rolls back only a transaction this method opened that is still open, i.e. when an
         // SQLException skipped the commit.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // The in-memory teardown runs whatever the database outcome: the entity leaves the cache,
      // loses its database and gets id -1, so it is transient afterwards.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * @see IEntity#dbGetFactory()
    */
   public ITresosDBFactory dbGetFactory() {
      // Returns the shared factory singleton, whichever TresosDB holds this entity.
      return TresosDBFactory.getInstance();
   }

   /**
    * Link to the software context, whose key is SoftwareContext_StackUsage_ID in
    * CMN2_SoftwareContext. It is written only by nonRecursiveSetSoftwareContext and by the loader.
    */
   private ISoftwareContext m_softwareContext = null; 

   protected void setSoftwareContext_(final ISoftwareContext softwareContext) {
      setSoftwareContext(softwareContext);
   }

   /**
    * Loads slot 0 first; the stored value must be a concrete SoftwareContext for the cast.
    */
   protected SoftwareContext getSoftwareContext_() {
      dbLoadSoftwareContext(false);
      return (SoftwareContext)m_softwareContext;
   }

   /**
    * @see IStackUsage#setSoftwareContext(ISoftwareContext)
    */
   public void setSoftwareContext(final ISoftwareContext softwareContext) throws TresosDBException {
      // Loading first makes the equality check compare against the stored link, not against a
      // field that is still unloaded and null.
      dbLoadSoftwareContext(false);
      
      // This also covers null to null, so when clearing below, m_softwareContext is known to be
      // non-null and the cast cannot fail on null.
      if (m_softwareContext == softwareContext) {
         return;
      }
      checkSetSoftwareContext(softwareContext);

      // No field of this entity is written here: when clearing, the current context drops this
      // stack usage, and otherwise the new context adopts it, both through
      // nonRecursiveSetStackUsage.
      if (softwareContext == null) {
         ((SoftwareContext)m_softwareContext).nonRecursiveSetStackUsage(null);
      } else {
         ((SoftwareContext)softwareContext).nonRecursiveSetStackUsage(this);
      }
   }

   /**
    * One-sided update for the other end of the link: stores the new context, writes its key when
    * it is non-null and clears the short-name cache. A null value only clears the field; no column
    * is reset here.
    */
   public void nonRecursiveSetSoftwareContext(final ISoftwareContext softwareContext) throws TresosDBException {
      dbLoadSoftwareContext(false);
      
      if (m_softwareContext == softwareContext) {
         return;
      }
      
      m_softwareContext = softwareContext;
      
      if (m_softwareContext != null) {
         // dbSetSoftwareContext returns at once while this entity is transient, so the key is
         // written only for a persistent entity.
         dbSetSoftwareContext(m_softwareContext);
      }
      
      clearShortNameCache();
      return;
   }

   private void checkSetSoftwareContext(final ISoftwareContext softwareContext) throws TresosDBException {
      // Null means clearing, which needs no checks.
      if (softwareContext == null) {
         return;
      }
      
      final IClassEntity parent = ((IClassEntity)softwareContext).modelGetParent(); 
      // A context that is already in a database but has no parent is a root entity and cannot be
      // attached as a child.
      if (softwareContext.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      // Both sides must share one TresosDB when both are persistent; a transient side passes this
      // check.
      if (dbGetTresosDB() != null && softwareContext.dbGetTresosDB() != null && dbGetTresosDB() != softwareContext.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      
      if (softwareContext instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)softwareContext);
      }
   }

   /**
    * Used by dbDelete; it returns early when no context is linked.
    */
   protected void unsetAllSoftwareContext() throws TresosDBException {
      setSoftwareContext(null);
   }

   /**
    * @see IStackUsage#getSoftwareContext()
    */
   public ISoftwareContext getSoftwareContext() throws TresosDBException {
      dbLoadSoftwareContext(false);
      return m_softwareContext;
   }

   /**
    * @see IStackUsage#getValidSoftwareContext()
    */
   public ISoftwareContext getValidSoftwareContext() throws TresosDBException {
      // Throws the invalid-query exception instead of returning null when no context is linked.
      if (!isSoftwareContextValid()) {
         throw newInvalidQueryException("SoftwareContext");
      }
      return getSoftwareContext();
   }

   /**
    * @see IStackUsage#isSoftwareContextValid()
    */
   public boolean isSoftwareContextValid() throws TresosDBException {
      dbLoadSoftwareContext(false);
      return m_softwareContext != null;
   }

   /**
    * @see IStackUsage#isSoftwareContextOptional()
    */
   public boolean isSoftwareContextOptional() {
      // Always optional, so a missing context is allowed.
      return true;
   }

   private void dbSetSoftwareContext(final ISoftwareContext softwareContext) throws TresosDBException {
      // The setter path uses the DB_SAVE_BOTH save mode.
      dbSetSoftwareContext(softwareContext, DB_SAVE_BOTH);
   }

   private void dbSetSoftwareContext(final ISoftwareContext softwareContext, final int ref) throws TresosDBException {
      // A transient entity writes nothing here; dbSaveSoftwareContext can write the key later with
      // a chosen save mode.
      if (!dbIsPersistent()) {
         return;
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         // A context without a row is saved first so that it has an id to bind below; with
         // DB_SAVE_ASSOCIATIONS a persistent context is saved again as well.
         if (!softwareContext.dbIsPersistent()) {
            ((IPersistentEntity)softwareContext).dbSave(m_tresosDB, ref);
         } else if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)softwareContext).dbSave(m_tresosDB, ref);
         }
   
         final long otherId = softwareContext.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("AbstractStackUsage_dbSetSoftwareContext");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("AbstractStackUsage_dbSetSoftwareContext", 
                  accessor.createUpdateRow("CMN2_SoftwareContext", "ID", null, new String[]{"SoftwareContext_StackUsage_ID"}));
            }
            // Parameter 1 is the value for SoftwareContext_StackUsage_ID, which is this entity's
            // id, and parameter 2 picks the context row by ID; e.g. stack usage 7 and context 12
            // set the column of row 12 to 7.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
         } catch (SQLException ex) {
            // Errors are queued rather than thrown, so the in-memory link stays set even when the
            // row was not updated.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
      }
   }

   /**
    * Loads this association for every stack usage at once: one select returns all software
    * contexts that point at some stack usage, and each is assigned to the stack usage its key
    * names.
    */
   protected void dbLoadSoftwareContext(final boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
         // load softwareContext
   
         if (!recurse && cache.isLoaded(dbGetType(), 0)) {
            return;
         }

         // The same attribute names go to the query builder and to the SoftwareContext loader.
         final List<String> dbLoadAttributesSoftwareContext = Arrays.asList(new String[]{"state", "input"});
         PreparedStatement query = accessor.getPreparedStatement("AbstractStackUsage_dbLoadSoftwareContext");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("AbstractStackUsage_dbLoadSoftwareContext", 
                  accessor.createSelectRow("CMN2_SoftwareContext", "ID", null, "SoftwareContext_StackUsage_ID",
                  dbLoadAttributesSoftwareContext.toArray(new String[dbLoadAttributesSoftwareContext.size()])));
            }

            final List<Pair<Long, ISoftwareContext>> referencedIds = new ArrayList<Pair<Long, ISoftwareContext>>();
            // The loader fills referencedIds with pairs of a stack-usage id, taken from the last
            // column, and the context that points at it.
            SoftwareContext.dbClassLoadSoftwareContext(m_tresosDB, query, dbLoadAttributesSoftwareContext, recurse, referencedIds);
            // Cleared before the assignments, so that if no context names this entity the field
            // ends up null instead of keeping an old value.
            m_softwareContext = null;
            boolean isDbClassLoadAbstractStackUsage = false;
            for (final Pair<Long, ISoftwareContext> referencedId: referencedIds) {
               final long id = referencedId.getFirst().longValue();
               IStackUsage other = (IStackUsage)cache.getEntity(dbGetType(), id);
               // If a stack usage is not in the cache, all stack usages are loaded once per call
               // and the lookup is retried; ids that are still missing are skipped.
               if (other == null && !isDbClassLoadAbstractStackUsage) {
                  dbClassLoadAbstractStackUsage(m_tresosDB, false);
                  isDbClassLoadAbstractStackUsage = true;
                  other = (IStackUsage)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof AbstractStackUsage) {
                  ((AbstractStackUsage)other).m_softwareContext = referencedId.getLast();
               }
            }
            // Slot 0 is marked only after the assignments; if an error is thrown earlier, the flag
            // stays unset and a later call queries again.
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
         } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
      }
   }

   /**
    * Rewrites the key with the given save mode; nothing happens while the entity is transient or
    * unlinked.
    */
   protected void dbSaveSoftwareContext(final int ref) throws TresosDBException {
      if (dbIsPersistent() && m_softwareContext != null) {
         dbSetSoftwareContext(m_softwareContext, ref);
      }
   }



   /**
    * Link to the hardware configuration, whose key is HardwareConfiguration_StackUsage_ID in
    * CMN2_HardwareConfiguration. It is written only by nonRecursiveSetHardwareConfiguration and by
    * the loader.
    */
   private IHardwareConfiguration m_hardwareConfiguration = null; 

   protected void setHardwareConfiguration_(final IHardwareConfiguration hardwareConfiguration) {
      setHardwareConfiguration(hardwareConfiguration);
   }

   /**
    * Loads slot 1 first; the stored value must be a concrete HardwareConfiguration for the cast.
    */
   protected HardwareConfiguration getHardwareConfiguration_() {
      dbLoadHardwareConfiguration(false);
      return (HardwareConfiguration)m_hardwareConfiguration;
   }

   /**
    * @see IStackUsage#setHardwareConfiguration(IHardwareConfiguration)
    */
   public void setHardwareConfiguration(final IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
      // Same flow as setSoftwareContext: load, skip an unchanged value, validate, then let the
      // configuration object update its side through nonRecursiveSetStackUsage.
      dbLoadHardwareConfiguration(false);
      
      if (m_hardwareConfiguration == hardwareConfiguration) {
         return;
      }
      checkSetHardwareConfiguration(hardwareConfiguration);

      // Reaching here with null means the current value is non-null, because equal values returned
      // above.
      if (hardwareConfiguration == null) {
         ((HardwareConfiguration)m_hardwareConfiguration).nonRecursiveSetStackUsage(null);
      } else {
         ((HardwareConfiguration)hardwareConfiguration).nonRecursiveSetStackUsage(this);
      }
   }

   /**
    * Called from the configuration side. A non-null value is also written to the database when
    * this entity is persistent; a null value only clears the field.
    */
   public void nonRecursiveSetHardwareConfiguration(final IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
      dbLoadHardwareConfiguration(false);
      
      if (m_hardwareConfiguration == hardwareConfiguration) {
         return;
      }
      
      m_hardwareConfiguration = hardwareConfiguration;
      
      if (m_hardwareConfiguration != null) {
         dbSetHardwareConfiguration(m_hardwareConfiguration);
      }
      
      clearShortNameCache();
      return;
   }

   private void checkSetHardwareConfiguration(final IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
      if (hardwareConfiguration == null) {
         return;
      }
      
      final IClassEntity parent = ((IClassEntity)hardwareConfiguration).modelGetParent(); 
      // A persistent configuration without a parent is a root and is refused, as is one from
      // another TresosDB below.
      if (hardwareConfiguration.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      if (dbGetTresosDB() != null && hardwareConfiguration.dbGetTresosDB() != null && dbGetTresosDB() != hardwareConfiguration.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      
      if (hardwareConfiguration instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)hardwareConfiguration);
      }
   }

   protected void unsetAllHardwareConfiguration() throws TresosDBException {
      setHardwareConfiguration(null);
   }

   /**
    * @see IStackUsage#getHardwareConfiguration()
    */
   public IHardwareConfiguration getHardwareConfiguration() throws TresosDBException {
      dbLoadHardwareConfiguration(false);
      return m_hardwareConfiguration;
   }

   /**
    * @see IStackUsage#getValidHardwareConfiguration()
    */
   public IHardwareConfiguration getValidHardwareConfiguration() throws TresosDBException {
      if (!isHardwareConfigurationValid()) {
         throw newInvalidQueryException("HardwareConfiguration");
      }
      return getHardwareConfiguration();
   }

   /**
    * @see IStackUsage#isHardwareConfigurationValid()
    */
   public boolean isHardwareConfigurationValid() throws TresosDBException {
      dbLoadHardwareConfiguration(false);
      return m_hardwareConfiguration != null;
   }

   /**
    * @see IStackUsage#isHardwareConfigurationOptional()
    */
   public boolean isHardwareConfigurationOptional() {
      return true;
   }

   private void dbSetHardwareConfiguration(final IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
      dbSetHardwareConfiguration(hardwareConfiguration, DB_SAVE_BOTH);
   }

   private void dbSetHardwareConfiguration(final IHardwareConfiguration hardwareConfiguration, final int ref) throws TresosDBException {
      // A transient stack usage writes nothing; dbSaveHardwareConfiguration can write the key
      // later.
      if (!dbIsPersistent()) {
         return;
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         // A configuration without a row is saved first so that its id exists;
         // DB_SAVE_ASSOCIATIONS saves a persistent one again too.
         if (!hardwareConfiguration.dbIsPersistent()) {
            ((IPersistentEntity)hardwareConfiguration).dbSave(m_tresosDB, ref);
         } else if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)hardwareConfiguration).dbSave(m_tresosDB, ref);
         }
   
         final long otherId = hardwareConfiguration.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("AbstractStackUsage_dbSetHardwareConfiguration");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("AbstractStackUsage_dbSetHardwareConfiguration", 
                  accessor.createUpdateRow("CMN2_HardwareConfiguration", "ID", null, new String[]{"HardwareConfiguration_StackUsage_ID"}));
            }
            // Binds this entity's id as the column value and the configuration's id as the row
            // key; e.g. 7 and 3 set the column of row 3 to 7.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
         } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
      }
   }

   /**
    * Loads every hardware configuration that points at a stack usage in one query and hands each
    * to the cached stack usage its key names; slot 1 marks the work done for the whole type.
    */
   protected void dbLoadHardwareConfiguration(final boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
         // load hardwareConfiguration
   
         if (!recurse && cache.isLoaded(dbGetType(), 1)) {
            return;
         }

         final List<String> dbLoadAttributesHardwareConfiguration = Arrays.asList(new String[]{"additionalInformation", "processorSpeed", "processorMode"});
         PreparedStatement query = accessor.getPreparedStatement("AbstractStackUsage_dbLoadHardwareConfiguration");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("AbstractStackUsage_dbLoadHardwareConfiguration", 
                  accessor.createSelectRow("CMN2_HardwareConfiguration", "ID", null, "HardwareConfiguration_StackUsage_ID",
                  dbLoadAttributesHardwareConfiguration.toArray(new String[dbLoadAttributesHardwareConfiguration.size()])));
            }

            final List<Pair<Long, IHardwareConfiguration>> referencedIds = new ArrayList<Pair<Long, IHardwareConfiguration>>();
            HardwareConfiguration.dbClassLoadHardwareConfiguration(m_tresosDB, query, dbLoadAttributesHardwareConfiguration, recurse, referencedIds);
            // Nulled first, so this entity ends without a configuration when no row names it.
            m_hardwareConfiguration = null;
            boolean isDbClassLoadAbstractStackUsage = false;
            for (final Pair<Long, IHardwareConfiguration> referencedId: referencedIds) {
               final long id = referencedId.getFirst().longValue();
               IStackUsage other = (IStackUsage)cache.getEntity(dbGetType(), id);
               // A missing stack usage causes at most one full load of the type per call, then a
               // retry of the lookup.
               if (other == null && !isDbClassLoadAbstractStackUsage) {
                  dbClassLoadAbstractStackUsage(m_tresosDB, false);
                  isDbClassLoadAbstractStackUsage = true;
                  other = (IStackUsage)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof AbstractStackUsage) {
                  ((AbstractStackUsage)other).m_hardwareConfiguration = referencedId.getLast();
               }
            }
            // Marked only after all assignments, so an error leaves the slot open for a later
            // retry.
            cache.setLoaded(dbGetType(), 1);
            clearShortNameCache();
         } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
      }
   }

   /**
    * Rewrites the key with the given save mode while persistent and linked.
    */
   protected void dbSaveHardwareConfiguration(final int ref) throws TresosDBException {
      if (dbIsPersistent() && m_hardwareConfiguration != null) {
         dbSetHardwareConfiguration(m_hardwareConfiguration, ref);
      }
   }



   /**
    * Link to the executable entity. Its key is StackUsage_ExecutableEntity_ID in this entity's own
    * CMN2_StackUsage row, and dbSetTresosDB does not move the target.
    */
   private IExecutableEntity m_executableEntity = null; 

   protected void setExecutableEntity_(final IExecutableEntity executableEntity) {
      setExecutableEntity(executableEntity);
   }

   /**
    * checkExecutableEntity may drop the link, so the result can be null even after a target was
    * set.
    */
   protected AbstractExecutableEntity getExecutableEntity_() {
      dbLoadExecutableEntity(false);
      checkExecutableEntity();
      return (AbstractExecutableEntity)m_executableEntity;
   }

   /**
    * @see IStackUsage#setExecutableEntity(IExecutableEntity)
    */
   public void setExecutableEntity(final IExecutableEntity executableEntity) throws TresosDBException {
      // Unlike the two child links, this link is written here directly: the old column value is
      // nulled, the field is replaced and the new key is written.
      dbLoadExecutableEntity(false);
      
      if (m_executableEntity == executableEntity) {
         return;
      }
      // Only the same-database rule applies to this link; there is no parent or short-name check.
      checkSetExecutableEntity(executableEntity);
      if (m_executableEntity != null) {
         // Clearing first also resets m_dbIsSetExecutableEntity, so dbSetExecutableEntity below
         // writes the new id instead of skipping.
         dbUnsetExecutableEntity(m_executableEntity);
      }
      m_executableEntity = executableEntity;
      if (m_executableEntity != null) {
         dbSetExecutableEntity(m_executableEntity);
      }
   }

   private void checkSetExecutableEntity(final IExecutableEntity executableEntity) throws TresosDBException {
      if (executableEntity == null) {
         return;
      }
      
      if (dbGetTresosDB() != null && executableEntity.dbGetTresosDB() != null && dbGetTresosDB() != executableEntity.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllExecutableEntity() throws TresosDBException {
      setExecutableEntity(null);
   }

   /**
    * @see IStackUsage#getExecutableEntity()
    */
   public IExecutableEntity getExecutableEntity() throws TresosDBException {
      dbLoadExecutableEntity(false);
      checkExecutableEntity();
      return m_executableEntity;
   }

   /**
    * @see IStackUsage#getValidExecutableEntity()
    */
   public IExecutableEntity getValidExecutableEntity() throws TresosDBException {
      if (!isExecutableEntityValid()) {
         throw newInvalidQueryException("ExecutableEntity");
      }
      return getExecutableEntity();
   }

   /**
    * @see IStackUsage#isExecutableEntityValid()
    */
   public boolean isExecutableEntityValid() throws TresosDBException {
      dbLoadExecutableEntity(false);
      checkExecutableEntity();
      return m_executableEntity != null;
   }

   /**
    * @see IStackUsage#isExecutableEntityOptional()
    */
   public boolean isExecutableEntityOptional() {
      return true;
   }

   // Drops the reference once the referenced entity is no longer persistent.
   private void checkExecutableEntity() throws TresosDBException {
      // Only a persistent stack usage checks its target; a transient one keeps the reference as it
      // is.
      if (dbIsPersistent() && m_executableEntity != null) {   
         if (!m_executableEntity.dbIsPersistent()) {
            setExecutableEntity(null);
         }
      }
   }

   private void dbSetExecutableEntity(final IExecutableEntity executableEntity) throws TresosDBException {
      // The setter path uses the DB_SAVE_BOTH save mode.
      dbSetExecutableEntity(executableEntity, DB_SAVE_BOTH);
   }

   /**
    * True when this row's StackUsage_ExecutableEntity_ID column is known to hold the current
    * target. It lets dbSetExecutableEntity skip a repeat update and dbUnsetExecutableEntity skip
    * nulling a column that was never written.
    */
   private boolean m_dbIsSetExecutableEntity = false;

   private void dbSetExecutableEntity(final IExecutableEntity executableEntity, final int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         // The target must already have a row; unlike the child links, a transient target is not
         // saved but rejected with CODE_STATE.
         if (!executableEntity.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractStackUsage", "executableEntity", getNearestIdentifiableAsPath(), "IExecutableEntity"));
         }
         // With the flag set, neither save mode rewrites the column; e.g. after
         // dbLoadExecutableEntity has set the flag, dbSaveExecutableEntity writes nothing.
         if (!m_dbIsSetExecutableEntity) {
            final long otherId = executableEntity.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("AbstractStackUsage_dbSetExecutableEntity");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("AbstractStackUsage_dbSetExecutableEntity", 
                     accessor.createUpdateRow("CMN2_StackUsage", "ID", null, new String[]{"StackUsage_ExecutableEntity_ID"}));
               }
               // Parameter 1 is the new column value, the target's id, and parameter 2 picks this
               // entity's row.
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               // Set only after a successful update, so a failed write is tried again on the next
               // call.
               m_dbIsSetExecutableEntity = true;
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
   }

   private void dbUnsetExecutableEntity(final IExecutableEntity executableEntity) {
      // Shares the named update statement with dbSetExecutableEntity and binds SQL NULL instead of
      // an id.
      if (dbIsPersistent() && m_dbIsSetExecutableEntity) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("AbstractStackUsage_dbSetExecutableEntity");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("AbstractStackUsage_dbSetExecutableEntity", 
                     accessor.createUpdateRow("CMN2_StackUsage", "ID", null, new String[]{"StackUsage_ExecutableEntity_ID"}));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      
      // The flag is reset even when no update ran, e.g. for a transient entity.
      m_dbIsSetExecutableEntity = false;
   }

   /**
    * Loads the executable-entity link for all stack usages in one query and marks slot 2 loaded
    * for the whole type.
    */
   protected void dbLoadExecutableEntity(final boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
         // load executableEntity
   
         if (!recurse && cache.isLoaded(dbGetType(), 2)) {
            return;
         }

         // These names are both the joined columns selected and the attributes the
         // executable-entity loader reads.
         final List<String> dbLoadAttributesExecutableEntity = Arrays.asList(new String[]{"category", "uuid", "shortName", "minimumStartInterval", "reentrancyLevel", 
         	"symbol", "canBeInvokedConcurrently", "interruptCategory", "interruptSource"});
         PreparedStatement query = accessor.getPreparedStatement("AbstractStackUsage_dbLoadExecutableEntity");
         try {
            if (query == null) {
               // The select joins CMN2_ExecutableEntity with CMN2_StackUsage through
               // StackUsage_ExecutableEntity_ID and passes ExecutableEntity_Type as the
               // discriminator column, so the loader can build the right executable-entity
               // subclass.
               query = accessor.createPreparedStatement("AbstractStackUsage_dbLoadExecutableEntity", 
                  accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", "CMN2_StackUsage", "ID", 
                     "StackUsage_ExecutableEntity_ID", dbLoadAttributesExecutableEntity.toArray(new String[dbLoadAttributesExecutableEntity.size()])));
            }

            final List<Pair<Long, IExecutableEntity>> referencedIds = new ArrayList<Pair<Long, IExecutableEntity>>();
            AbstractExecutableEntity.dbClassLoadAbstractExecutableEntity(m_tresosDB, query, dbLoadAttributesExecutableEntity, recurse, referencedIds);
            // Nulled first, so this entity ends without a target when no row names it.
            m_executableEntity = null;
            boolean isDbClassLoadAbstractStackUsage = false;
            for (final Pair<Long, IExecutableEntity> referencedId: referencedIds) {
               final long id = referencedId.getFirst().longValue();
               IStackUsage other = (IStackUsage)cache.getEntity(dbGetType(), id);
               // A missing stack usage causes at most one full load of the type per call, then a
               // retry of the lookup.
               if (other == null && !isDbClassLoadAbstractStackUsage) {
                  dbClassLoadAbstractStackUsage(m_tresosDB, false);
                  isDbClassLoadAbstractStackUsage = true;
                  other = (IStackUsage)cache.getEntity(dbGetType(), id);
               }
               // A loaded link counts as already written, so a following save of the same target
               // makes no update.
               if (other instanceof AbstractStackUsage) {
                  ((AbstractStackUsage)other).m_executableEntity = referencedId.getLast();
                  ((AbstractStackUsage)other).m_dbIsSetExecutableEntity = true;
               }
            }
            // Marked only after all assignments; a queued select error leaves slot 2 open for a
            // retry.
            cache.setLoaded(dbGetType(), 2);
         } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         }
      }
   }

   /**
    * Writes the key with the given save mode while persistent and linked; a transient target
    * throws from dbSetExecutableEntity.
    */
   protected void dbSaveExecutableEntity(final int ref) throws TresosDBException {
      if (dbIsPersistent() && m_executableEntity != null) {
         dbSetExecutableEntity(m_executableEntity, ref);
      }
   }



   /**
    * Parent link; it is the only source modelGetParent uses, and this class writes no column for
    * it.
    */
   private IResourceConsumption m_resourceConsumption = null; 

   // factory method for setting parent resourceConsumption

   protected void setResourceConsumption_(final IResourceConsumption resourceConsumption) {
      // Goes through the full setter, so the checks run and clearing with null deletes this
      // entity.
      setResourceConsumption(resourceConsumption);
   }

   /**
    * Loads slot 3 first; the stored parent must be a concrete ResourceConsumption for the cast.
    */
   protected ResourceConsumption getResourceConsumption_() {
      dbLoadResourceConsumption(false);
      return (ResourceConsumption)m_resourceConsumption;
   }

   /**
    * @see IStackUsage#setResourceConsumption(IResourceConsumption)
    */
   public void setResourceConsumption(final IResourceConsumption resourceConsumption) throws TresosDBException {
      // Loads the current parent first so that the equality check and the later removal from the
      // old parent see the stored value.
      dbLoadResourceConsumption(false);
      
      if (m_resourceConsumption == resourceConsumption) {
         return;
      }
      
      // Checks run only here; nonRecursiveSetResourceConsumption has none of its own.
      checkSetResourceConsumption(resourceConsumption);

      // set relation for this direction
      nonRecursiveSetResourceConsumption(resourceConsumption);
   }

   public void nonRecursiveSetResourceConsumption(final IResourceConsumption resourceConsumption) throws TresosDBException {
      // Moves this entity between parents: it leaves the old parent's list, and is then either
      // deleted (null) or added to the new parent and moved into that parent's TresosDB.
      dbLoadResourceConsumption(false);
      
      if (m_resourceConsumption == resourceConsumption) {
         return;
      }
      final IResourceConsumption old = m_resourceConsumption;
      // Only the concrete ResourceConsumption has a child list that is updated here; other parent
      // types are skipped.
      if (old instanceof ResourceConsumption) {
         ((ResourceConsumption)old).nonRecursiveRemoveStackUsage(this);
      }

      // Detaching deletes this entity. The field is nulled first so the nested dbDelete sees no
      // parent and goes straight to removing the row; dbSetTresosDB(null) then returns early
      // because dbDelete has already cleared the database.
      if (resourceConsumption == null) {
         m_resourceConsumption = null;
         dbUnsetResourceConsumption(old);
         dbSetTresosDB(null);
      }

      // For null this repeats the earlier assignment, and the block below is skipped.
      m_resourceConsumption = resourceConsumption;
      if (m_resourceConsumption != null) {
         if (m_resourceConsumption instanceof ResourceConsumption) {
            ((ResourceConsumption)m_resourceConsumption).nonRecursiveAddStackUsage(this);
         }
         // Adopting the parent's TresosDB comes before the link is written, and it also carries
         // the software context and hardware configuration into that database.
         dbSetTresosDB(m_resourceConsumption.dbGetTresosDB());
         dbSetResourceConsumption(m_resourceConsumption);
      }
   }

   private void checkSetResourceConsumption(final IResourceConsumption resourceConsumption) throws TresosDBException {
      // Null means detaching, which needs no checks.
      if (resourceConsumption == null) {
         return;
      }
      
      // A persistent entity without a parent is a root and may not be given one.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // Both sides must share one TresosDB when both are persistent; a transient side passes this
      // check.
      if (dbGetTresosDB() != null && resourceConsumption.dbGetTresosDB() != null && dbGetTresosDB() != resourceConsumption.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllResourceConsumption() throws TresosDBException {
      // Used by dbDelete; it returns early when no parent is linked, otherwise it triggers the
      // nested delete.
      setResourceConsumption(null);
   }

   /**
    * @see IStackUsage#getResourceConsumption()
    */
   public IResourceConsumption getResourceConsumption() throws TresosDBException {
      dbLoadResourceConsumption(false);
      return m_resourceConsumption;
   }

   /**
    * @see IStackUsage#getValidResourceConsumption()
    */
   public IResourceConsumption getValidResourceConsumption() throws TresosDBException {
      if (!isResourceConsumptionValid()) {
         throw newInvalidQueryException("ResourceConsumption");
      }
      return getResourceConsumption();
   }

   /**
    * @see IStackUsage#isResourceConsumptionValid()
    */
   public boolean isResourceConsumptionValid() throws TresosDBException {
      // Goes through getResourceConsumption, which performs the load.
      return getResourceConsumption() != null;
   }

   /**
    * @see IStackUsage#isResourceConsumptionOptional()
    */
   public boolean isResourceConsumptionOptional() {
      // Always optional, so a stack usage without a parent is allowed.
      return true;
   }

   private void dbSetResourceConsumption(final IResourceConsumption resourceConsumption) throws TresosDBException {
      dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
   }

   private void dbSetResourceConsumption(final IResourceConsumption resourceConsumption, final int ref) throws TresosDBException {
      // do nothing
   }

   private void dbUnsetResourceConsumption(final IResourceConsumption resourceConsumption) {
      // Losing the parent removes this entity entirely: its row, its cache entry and its database
      // reference.
      dbDelete();
   }

   /**
    * Loads the parent link for all stack usages in one query and marks slot 3 loaded for the whole
    * type.
    */
   protected void dbLoadResourceConsumption(final boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
         // load resourceConsumption
   
         if (!recurse && cache.isLoaded(dbGetType(), 3)) {
            return;
         }

         final List<String> dbLoadAttributesResourceConsumption = Arrays.asList(new String[]{"category", "uuid", "shortName"});
         PreparedStatement query = accessor.getPreparedStatement("AbstractStackUsage_dbLoadResourceConsumption");
         try {
            if (query == null) {
               // The select joins CMN2_ResourceConsumption with CMN2_StackUsage through
               // ResourceConsumption_StackUsage_ID, with no discriminator column, so every row is
               // built as a ResourceConsumption.
               query = accessor.createPreparedStatement("AbstractStackUsage_dbLoadResourceConsumption", 
                  accessor.createSelectIdsFromJoin("CMN2_ResourceConsumption", "ID", null, "CMN2_StackUsage", "ID", "ResourceConsumption_StackUsage_ID", 
                     dbLoadAttributesResourceConsumption.toArray(new String[dbLoadAttributesResourceConsumption.size()])));
            }

            final List<Pair<Long, IResourceConsumption>> referencedIds = new ArrayList<Pair<Long, IResourceConsumption>>();
            ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesResourceConsumption, recurse, referencedIds);
            // Nulled first, so this entity ends without a parent when no row names it.
            m_resourceConsumption = null;
            boolean isDbClassLoadAbstractStackUsage = false;
            for (final Pair<Long, IResourceConsumption> referencedId: referencedIds) {
               final long id = referencedId.getFirst().longValue();
               IStackUsage other = (IStackUsage)cache.getEntity(dbGetType(), id);
               // A missing stack usage causes at most one full load of the type per call, then a
               // retry of the lookup.
               if (other == null && !isDbClassLoadAbstractStackUsage) {
                  dbClassLoadAbstractStackUsage(m_tresosDB, false);
                  isDbClassLoadAbstractStackUsage = true;
                  other = (IStackUsage)cache.getEntity(dbGetType(), id);
               }
               if (other instanceof AbstractStackUsage) {
                  ((AbstractStackUsage)other).m_resourceConsumption = referencedId.getLast();
               }
            }
            // Marked only after all assignments, so a queued error leaves slot 3 open for a retry.
            cache.setLoaded(dbGetType(), 3);
            clearShortNameCache();
         } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
      }
   }

   protected void dbSaveResourceConsumption(final int ref) throws TresosDBException {
      // It calls dbSetResourceConsumption, which writes nothing, so saving has no effect on the
      // database for this link.
      if (dbIsPersistent() && m_resourceConsumption != null) {
         dbSetResourceConsumption(m_resourceConsumption, ref);
      }
   }



   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists seven types an entity of this kind may appear under; modelGetParent below consults
      // only the resource consumption.
      return Arrays.asList(new Class[]{
         IARPackage.class,
         IAUTOSAR.class,
         IEcuResourceEstimation.class,
         IImplementation.class,
         IResourceConsumption.class,
         ISystem.class,
         ISystemMapping.class
      });
   }

   /**
    * @see IClassEntity#modelGetParent()
    */
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // The parent is the resource consumption, loaded on demand; null means the entity has no
      // parent.
      parent = (IClassEntity)getResourceConsumption();
      if (parent != null) {
         return parent;
      }

      return null;
   }

   /**
    * @see IClassEntity#modelHasParent()
    */
   public boolean modelHasParent() {
      // Triggers a load of the parent link through modelGetParent.
      return modelGetParent() != null;
   }

   /**
    * @see IEntity#verify(IVerifier, boolean, APIOperationStatus)
    */
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
      // Only an AbstractVerifier can check this entity: it runs the inherited checks, then
      // verifyStackUsage, and when recursive also the software context and hardware configuration;
      // the executable entity and the parent are not visited. A null verifier or another verifier
      // type only adds a status entry, and only when status is non-null.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);

         ((AbstractVerifier)verifier).verifyStackUsage(this, status);

         // verify references
         if (recursive) {
            if (getSoftwareContext() != null) {
               getSoftwareContext().verify(verifier, true, status);
            }
            if (getHardwareConfiguration() != null) {
               getHardwareConfiguration().verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.AbstractStackUsage"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.AbstractStackUsage"));
         }
      }
   }

   /**
    * @see IIdentifiableClassEntity#setShortName(String)
    */
   public void setShortName(final String shortName) throws TresosDBException {
      // Comparing by identity or equals treats null to null as unchanged and avoids calling equals
      // on a null current name.
      if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
         return;
      }
      
      // While m_dbLoop is set, the parent is not consulted and only the inherited setter runs.
      if (!m_dbLoop) {
         final IEntity parent = getResourceConsumption();
         if (parent != null) {
            // The parent must be the concrete ResourceConsumption because renameStackUsage is
            // called on it; any other implementation is rejected with CODE_INVALID_TYPE.
            if (!(parent instanceof ResourceConsumption)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ResourceConsumption.class.getSimpleName());
            }
            // Renaming in the parent and setting the name happen under the parent's lock, so other
            // code synchronizing on the parent sees both steps together.
            synchronized(parent) {
               ((ResourceConsumption)parent).renameStackUsage(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
   
      // An entity without a parent just takes the new name.
      super.setShortName(shortName);
      return;
   }
}
