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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Instances made with the default constructor belong to no TresosDB until dbSave or a parent
 * assignment gives them one. Once persistent they are kept unique per id by the
 * PersistentEntityCache, which every loader below consults before it creates an object. The entity
 * owns no children and no attributes, so all of its state lives in the five link fields and their
 * written-state flags declared further down.
 */
public class ParameterDataPrototypeInSystemInstanceRef extends AbstractARObject implements IPersistentEntity, IParameterDataPrototypeInSystemInstanceRef, IConstants, IModelElementNames  {


   /** default constructor */
   public ParameterDataPrototypeInSystemInstanceRef() {
   }

   /**
    * Reports the public interface type, while dbGetType below gives the concrete class. The
    * concrete class is the key for every cache lookup and every loaded-slot mark in this class, so
    * the two must not be swapped.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IParameterDataPrototypeInSystemInstanceRef.class;
   }


   @Override
   public Class<?> dbGetType() {
      return ParameterDataPrototypeInSystemInstanceRef.class;
   }

   /**
    * Binds an existing row by id and calls dbLoad at once, which throws if the id is negative or
    * tresosDB is null. The class loader uses this form when its query came with no attribute list.
    */
   @Deprecated
   public ParameterDataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }


   /**
    * Same binding as above, but it is handed the current result row and attribute names. dbLoad
    * does not read either, so the only work beyond binding is clearing custom attributes.
    */
   @Deprecated
   public ParameterDataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }


   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // The identity check skips the superclass work when the entity is already bound to that
      // database. nonRecursiveSetPortElementToCommunicationResourceMapping relies on this, because
      // it passes the parent's TresosDB on every re-parenting and passes null after a delete.
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }




   /**
    * Loads every row of the table. The id-only select is built once under a fixed name and then
    * reused from the accessor's statement cache. No attribute list is passed, so each new object
    * is built through the constructor that calls dbLoad; with recurse, each object then also loads
    * all five links.
    */
   public static LinkedHashSet<IParameterDataPrototypeInSystemInstanceRef> dbClassLoadParameterDataPrototypeInSystemInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_selectIds", accessor.createSelectIds("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, null));
      }
      return dbClassLoadParameterDataPrototypeInSystemInstanceRef(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single row by id. The statement is built on every call and its only parameter is the
    * id. A failure to bind that parameter is queued as a select error and yields null, and so does
    * an id that has no row.
    */
   public static IParameterDataPrototypeInSystemInstanceRef dbClassLoadParameterDataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final PreparedStatement selectClassById = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_selectClassById", accessor.createSelectRowById("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      final LinkedHashSet<IParameterDataPrototypeInSystemInstanceRef> loadedClasses = dbClassLoadParameterDataPrototypeInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
      // An id query gives at most one entity. An empty or null set maps to null instead of
      // throwing.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }


   /**
    * Overload for callers that do not need the referrer pairs. It forwards null for them.
    */
   public static LinkedHashSet<IParameterDataPrototypeInSystemInstanceRef> dbClassLoadParameterDataPrototypeInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadParameterDataPrototypeInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the given statement under the accessor lock and turns each row into an entity, reusing
    * cached objects so that one id always yields the same instance. When referingIds is given, the
    * statement is a join built by a referring class, and each row's last column is read as the id
    * of the referrer; the pair lets the caller attach the loaded object to that referrer. Errors
    * are queued on the TresosDB rather than thrown, and whatever was loaded so far is returned.
    */
   public static LinkedHashSet<IParameterDataPrototypeInSystemInstanceRef> dbClassLoadParameterDataPrototypeInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IParameterDataPrototypeInSystemInstanceRef>> referingIds) {
      final LinkedHashSet<IParameterDataPrototypeInSystemInstanceRef> classes = new LinkedHashSet<IParameterDataPrototypeInSystemInstanceRef>();
      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            // The column count is read only when pairs are wanted. For example, a join that
            // returns ID, category, uuid, shortName and the referrer id has 5 columns, so
            // getLong(5) below reads the referrer. The value -1 is never read, because the pair
            // branch is skipped when referingIds is null.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               final IParameterDataPrototypeInSystemInstanceRef o = dbClassLoadCreateClassParameterDataPrototypeInSystemInstanceRef(tresosDB, result, attributes);
               // A null entity means the row could not be read and the error is already queued, so
               // the row is skipped.
               if (o == null) continue;
               // Two rows with the same id yield the same cached object, so the set keeps it once.
               // referingIds, however, still gets one pair per row, so two referrers that point at
               // the same target are both linked.
               classes.add(o);
               if (referingIds != null) { 
                  referingIds.add(new Pair<Long, IParameterDataPrototypeInSystemInstanceRef>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Links are loaded only after the loop has finished and the result set is closed. Each
         // dbLoadReferenced call then runs its own join queries.
         if (recurse) {
            for (IParameterDataPrototypeInSystemInstanceRef o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Column 1 must hold the entity id in every statement that reaches here. A cached object is
    * returned unchanged, without being refreshed from the row; only a cache miss creates a new
    * object and registers it.
    */
   private static IParameterDataPrototypeInSystemInstanceRef dbClassLoadCreateClassParameterDataPrototypeInSystemInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         final long id = result.getLong(1);
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // This lookup is what keeps one Java object per stored row across all the bulk loaders.
         IParameterDataPrototypeInSystemInstanceRef o = (IParameterDataPrototypeInSystemInstanceRef)accessor.getPersistentEntityCache().getEntity(ParameterDataPrototypeInSystemInstanceRef.class, id);
         if (o == null) {
            if (attributes == null) {
               o = new ParameterDataPrototypeInSystemInstanceRef(tresosDB, id);
            }
            else {
               o = new ParameterDataPrototypeInSystemInstanceRef(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }


   /**
    * Delegates with no row, since there are no columns to read.
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Checks that the entity is bound, meaning its id and TresosDB are both set, and otherwise only
    * clears the custom attributes under the accessor lock. result and attributes are not read,
    * because the table has no attribute columns.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Loads all five links, each in bulk for all instances. With recurse false, each link is
    * skipped once its cache slot is marked. The class loaders call this for each entity when
    * recurse is requested.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadTargetParameterDataPrototype(false);
      dbLoadContextPort(false);
      dbLoadContextComposition(false);
      dbLoadContextComponent(false);
      dbLoadPortElementToCommunicationResourceMapping(false);
   }


   /**
    * Does nothing for an entity that is not yet bound or saved; otherwise it saves into the
    * current database. For an entity that already has an id, neither branch of the three-argument
    * form inserts a row, because the insert branch needs m_dbId below 0, so only an empty
    * transaction is opened and committed.
    */
   @Override
   public void dbSave() throws TresosDBException {
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves into the given database with links. Passing null means the current database.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Writes the entity and its links in one transaction, joining an outer transaction when the
    * accessor already has one. refs is a bit mask: DB_SAVE_ASSOCIATIONS on its own rewrites only
    * the links of a persistent entity, and otherwise a row is inserted only when the entity has no
    * id yet.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if (m_dbLoop) return;
      // An entity saved in one database cannot be saved into another. Passing its own database, or
      // null, is accepted.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH. A value of 0 is rejected before any
      // state changes.
      if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // Saving an entity that already has an ID into a given TresosDB does nothing unless only
      // references are asked for (refs == DB_SAVE_ASSOCIATIONS).
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // A null argument means the entity keeps the database it is bound to; a non-null argument
      // binds it to the given one.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      // The parent must already live in the target database, so a
      // PortElementToCommunicationResourceMapping has to be saved before the reference it owns. An
      // entity without a parent passes this check.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether an outer caller already opened a transaction. Only a transaction opened by
      // this call is committed or rolled back by it.
      boolean hasTransaction = accessor.hasTransaction(); 
      try {
         if (!hasTransaction) accessor.beginTransaction(); 
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // Link values and join rows are keyed on this entity's id, so an associations-only
            // save of an unsaved entity is refused.
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveTargetParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
            dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
            dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0) {
            // The insert names no columns, so the new row gets only its generated id. The link
            // columns are filled afterwards by the UPDATE and INSERT statements of the link
            // writers.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_insertSingleAttributes", accessor.createInsertRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", null, new String[] {}));
               }
               // Exactly one inserted row is required. On any other count, or on an exception, the
               // method returns before the commit; the finally block then rolls back a transaction
               // opened here, and the entity keeps its old negative id.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + ((Object)this).getClass().getSimpleName() + " to database"));
                  return;
               }
               // queryId returns the generated id. It must be set before the link writes below,
               // because their statements bind m_dbId as the row key.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes are written only for a newly inserted row, inside the same
            // transaction.
            dbSaveCustomAttributes();
            // Registering the object in the cache lets the bulk loaders find it by id instead of
            // building a second object for the same row.
            accessor.getPersistentEntityCache().addEntity(this);
            // With the associations bit set, every link already held in memory is written now.
            // Links assigned before the entity had an id were not written at the time, because
            // every writer does nothing while the entity is not persistent.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { 
               dbSaveTargetParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
               dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
               dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
               dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);
            }
         }
         // Commits only when this call opened the transaction; an outer caller commits its own.
         if (!hasTransaction) accessor.commitTransaction(); 
      }
      finally {
         // A transaction opened by this call is still open here only when something above returned
         // early or threw, so rolling it back undoes the partial insert.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }


   /**
    * Clears every link first, then removes the row in its own transaction or the caller's. Finally
    * it detaches the object from the cache and the database, so it counts as unsaved again, with
    * m_dbId -1.
    */
   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) return;
      // Unsetting the single-valued links nulls their foreign-key columns where they were written.
      // Unsetting the components deletes all join-table rows for this id.
      unsetAllTargetParameterDataPrototype();
      unsetAllContextPort();
      unsetAllContextComposition();
      unsetAllContextComponent();
      // When a parent is set, clearing it goes through
      // nonRecursiveSetPortElementToCommunicationResourceMapping(null), whose unset step calls
      // dbDelete again. That inner call finds the parent field already null, deletes the row and
      // resets the id, and the check below detects this.
      unsetAllPortElementToCommunicationResourceMapping();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are removed before, and outside, the transaction that deletes the row.
      dbDeleteCustomAttributes();
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction(); 
      try {
         if (!hasTransaction) accessor.beginTransaction(); 
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_removeSingleAttributes", accessor.deleteRowById("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID"));
            }
            // The delete statement's only parameter is this row's id.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            // A failed delete is queued, but it stops neither the commit nor the detaching below.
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
      // Detaching happens even when the delete failed. Afterwards dbSave() does nothing, because
      // m_tresosDB is null, and only dbSave(tresosDB) would insert a new row with a new id.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * The factory is a shared singleton and does not depend on the TresosDB this entity is bound
    * to.
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }


   /**
    * Cached value of each link. For a persistent entity, null can also mean the link is not loaded
    * yet, so read these fields only after the matching dbLoad call, as every getter and setter
    * here does.
    */
   private IParameterDataPrototype m_targetParameterDataPrototype = null;
   private IPortPrototype m_contextPort = null;
   private IRootSwCompositionPrototype m_contextComposition = null;
   /**
    * Stays null until dbLoadContextComponent or dbSaveContextComponent creates it, and
    * unsetAllContextComponent sets it back to null. The iterating methods depend on the load call
    * to make it non-null first.
    */
   private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;
   /**
    * The owning parent. It has no written-state flag, because its writer never touches the
    * database.
    */
   private IPortElementToCommunicationResourceMapping m_portElementToCommunicationResourceMapping = null;


    /**
     * <i>querySetObject</i> implementation for association end <i>targetParameterDataPrototype</i> multiplicity 1
     */
    protected void setTargetParameterDataPrototype_(IParameterDataPrototype targetParameterDataPrototype) { 
       // Has the same effect as the public setter, including its checks and writes. It needs no
       // throws clause because TresosDBException is unchecked, as the undeclared throws in methods
       // such as modelAddChild show.
       setTargetParameterDataPrototype(targetParameterDataPrototype);
    }


    /**
     * <i>queryObject</i> implementation for association end <i>targetParameterDataPrototype</i> multiplicity 1
     */
    protected ParameterDataPrototype getTargetParameterDataPrototype_() { 
       // Loads the link, drops a deleted target, and then casts to the concrete
       // ParameterDataPrototype. A target of any other IParameterDataPrototype implementation
       // makes this throw ClassCastException.
       dbLoadTargetParameterDataPrototype(false);
       checkTargetParameterDataPrototype();
       return (ParameterDataPrototype)m_targetParameterDataPrototype;
    }



    @Override
    public void setTargetParameterDataPrototype(IParameterDataPrototype targetParameterDataPrototype) throws TresosDBException { 
       // Loading first makes the identity check below compare against the stored target rather
       // than against a field that was never loaded.
       dbLoadTargetParameterDataPrototype(false);
       // The comparison is by identity, so setting the current object again writes nothing.
       if (m_targetParameterDataPrototype == targetParameterDataPrototype) return;
       checkSetTargetParameterDataPrototype(targetParameterDataPrototype);
       if (m_targetParameterDataPrototype != null) {
          // The old value is cleared first so that the written flag is reset. Otherwise
          // dbSetTargetParameterDataPrototype would still see the flag as true and skip writing
          // the new id.
          dbUnsetTargetParameterDataPrototype(m_targetParameterDataPrototype);
       }
       m_targetParameterDataPrototype = targetParameterDataPrototype;
       if (m_targetParameterDataPrototype != null) {
          dbSetTargetParameterDataPrototype(m_targetParameterDataPrototype);
       }
    }


    /**
     * Null is always allowed. A target is refused only when both sides are bound to databases and
     * the two differ; an unbound target passes here and is caught later by the writer if this
     * entity is persistent.
     */
    private void checkSetTargetParameterDataPrototype(IParameterDataPrototype targetParameterDataPrototype) throws TresosDBException { 
       if (targetParameterDataPrototype == null) return;
       if (dbGetTresosDB() != null && targetParameterDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetParameterDataPrototype.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
       }
    }


    /**
     * Clearing through the setter also nulls the stored column when a value was written.
     */
    protected void unsetAllTargetParameterDataPrototype() throws TresosDBException { 
       setTargetParameterDataPrototype(null);
    }


    @Override
    public IParameterDataPrototype getTargetParameterDataPrototype() throws TresosDBException { 
       dbLoadTargetParameterDataPrototype(false);
       checkTargetParameterDataPrototype();
       return m_targetParameterDataPrototype;
    }

    /**
     * Throws the invalid-query exception instead of returning null. Validity here means only that
     * a target is set after the dangling check.
     */
    @Override
    public IParameterDataPrototype getValidTargetParameterDataPrototype() throws TresosDBException { 
       if (!isTargetParameterDataPrototypeValid()) {
          throw newInvalidQueryException("TargetParameterDataPrototype");
       }
       return getTargetParameterDataPrototype();
    }

    @Override
    public boolean isTargetParameterDataPrototypeValid() throws TresosDBException { 
       dbLoadTargetParameterDataPrototype(false);
       checkTargetParameterDataPrototype();
       return m_targetParameterDataPrototype != null; 
    }


    /**
     * Reports the multiplicity to generic callers. dbSave does not enforce it.
     */
    @Override
    public boolean isTargetParameterDataPrototypeOptional() { 
       return false;
    }


    /**
     * Repairs references to entities deleted since they were loaded: a persistent entity drops a
     * target that is no longer persistent, and the setter's unset step nulls the stored column. A
     * transient entity keeps its references untouched.
     */
    private void checkTargetParameterDataPrototype() throws TresosDBException { 
       if (dbIsPersistent()) {
          if (m_targetParameterDataPrototype != null && !m_targetParameterDataPrototype.dbIsPersistent()) {
             setTargetParameterDataPrototype(null);
          }
       }
    }



    /**
     * Writes the link with DB_SAVE_BOTH as the mode.
     */
    private void dbSetTargetParameterDataPrototype(IParameterDataPrototype targetParameterDataPrototype) throws TresosDBException { 
       dbSetTargetParameterDataPrototype(targetParameterDataPrototype, DB_SAVE_BOTH);
    }


    /**
     * True once the foreign-key column is known to hold the current target, either after a write
     * or after a bulk load. It lets repeated saves skip the UPDATE, and it tells the unset path
     * whether there is a value to clear.
     */
    private boolean  m_dbIsSetTargetParameterDataPrototype = false;

    /**
     * Does nothing for a transient entity, which is why dbSave replays the links after its insert.
     * For a persistent entity the target must itself be persistent, otherwise CODE_STATE is
     * thrown, because the column stores the target's id.
     */
    private void dbSetTargetParameterDataPrototype(IParameterDataPrototype targetParameterDataPrototype, int ref) throws TresosDBException { 
       if (dbIsPersistent()) {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
             if (!targetParameterDataPrototype.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterDataPrototypeInSystemInstanceRef", "targetParameterDataPrototype", getNearestIdentifiableAsPath(), "IParameterDataPrototype"));
             // The written check comes after the persistence check, so a target that is not
             // persistent is reported even when the flag is set.
             if (m_dbIsSetTargetParameterDataPrototype) return;
             final long otherId = targetParameterDataPrototype.dbGetId();
             PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetTargetParameterDataPrototype");
             try {
                if (query == null) {
                   query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetTargetParameterDataPrototype", accessor.createUpdateRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"ParameterDataPrototypeInSystemInstanceRef_TargetParameterDataPrototype_ID"}));
                }
                // Parameter 1 is the new column value, the target's id, and parameter 2 is the row
                // key. The unset path reuses the same named statement with NULL in parameter 1.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                // The flag is set only after a successful update. A failure is queued and leaves
                // the flag false, so the next save tries again.
                m_dbIsSetTargetParameterDataPrototype = true;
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


   /**
    * Writes NULL only when the entity is persistent and the column was written. The flag is
    * cleared in every case, so a later set always writes.
    */
   private void dbUnsetTargetParameterDataPrototype(IParameterDataPrototype targetParameterDataPrototype) { 
       if (dbIsPersistent()) {
          if (m_dbIsSetTargetParameterDataPrototype) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetTargetParameterDataPrototype");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetTargetParameterDataPrototype", accessor.createUpdateRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"ParameterDataPrototypeInSystemInstanceRef_TargetParameterDataPrototype_ID"}));
                  }
                  // Types.INTEGER gives JDBC the SQL type of the NULL being bound.
                  query.setNull(1, Types.INTEGER);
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
      m_dbIsSetTargetParameterDataPrototype = false;
   }

   

   /**
    * Bulk loader for cache slot 0. One join query fetches the targets of all rows at once, the
    * returned pairs are spread onto the referring instances, and the slot is marked so later calls
    * on any instance return at once. recurse forces a reload and is passed on to the target
    * loader.
    */
   protected void dbLoadTargetParameterDataPrototype(boolean recurse) { 
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
               final List<String> dbLoadAttributesTargetParameterDataPrototype;
               // These column names go both to the join builder and to the target class loader
               // together with the result rows.
               dbLoadAttributesTargetParameterDataPrototype = Arrays.asList(new String[] {
                                                                  "category",
                                                                  "uuid",
                                                                  "shortName"
               });
               PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadTargetParameterDataPrototype");
               try {
                  if (query == null) {
                     // Joins the target type's table, including its type column, with this table
                     // on the foreign-key column. Each returned pair holds the id of a referring
                     // row and the loaded target.
                     query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadTargetParameterDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", "ParameterDataPrototypeInSystemInstanceRef_TargetParameterDataPrototype_ID", dbLoadAttributesTargetParameterDataPrototype.toArray(new String[dbLoadAttributesTargetParameterDataPrototype.size()])));
                  }
                  final List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
                  ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesTargetParameterDataPrototype, recurse, referencedIds);
                  // Only this instance is reset before the pairs are spread. If no row names it,
                  // its target stays null, while other instances missing from the result keep
                  // their current field.
                  m_targetParameterDataPrototype = null;
                  // Makes sure the whole-class load below runs at most once per call, however many
                  // referrers are missing from the cache.
                  boolean isDbClassLoadParameterDataPrototypeInSystemInstanceRef = false;
                  for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds) {
                     final long id = referencedId.getFirst();
                     IParameterDataPrototypeInSystemInstanceRef other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                     // A referrer that is not in the cache yet is created by loading every row of
                     // this class without links. If the id is still missing after that, the pair
                     // is skipped.
                     if (other == null && !isDbClassLoadParameterDataPrototypeInSystemInstanceRef) {
                         dbClassLoadParameterDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                         isDbClassLoadParameterDataPrototypeInSystemInstanceRef = true;
                         other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                     }
                     // Writes the field directly on each referrer, this one included, and marks
                     // the column as already written, so a later save does not issue the UPDATE
                     // again.
                     if (other instanceof ParameterDataPrototypeInSystemInstanceRef) {
                        ((ParameterDataPrototypeInSystemInstanceRef)other).m_targetParameterDataPrototype = referencedId.getLast();
                        ((ParameterDataPrototypeInSystemInstanceRef)other).m_dbIsSetTargetParameterDataPrototype = true;
                     }
                  }
                  // The slot is marked only on success. On a TresosDBException it stays unmarked,
                  // and the next access runs the query again.
                  cache.setLoaded(dbGetType(), 0);
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }


   /**
    * dbSave calls this after the insert or during the associations-only pass. A target already
    * flagged as written is skipped inside the writer.
    */
   protected void dbSaveTargetParameterDataPrototype(int ref) throws TresosDBException { 
      if (dbIsPersistent()) {
         if (m_targetParameterDataPrototype != null) {
            dbSetTargetParameterDataPrototype(m_targetParameterDataPrototype, ref);
         }
      }
   }

   /**
    * <i>querySetObject</i> implementation for association end <i>contextPort</i> multiplicity 1
    */
    protected void setContextPort_(IPortPrototype contextPort) { 
       // Same effect as the public setter, with its checks and writes.
       setContextPort(contextPort);
    }


    /**
     * <i>queryObject</i> implementation for association end <i>contextPort</i> multiplicity 1
     */
    protected AbstractPortPrototype getContextPort_() { 
       // The cast to AbstractPortPrototype throws ClassCastException for any other IPortPrototype
       // implementation.
       dbLoadContextPort(false);
       checkContextPort();
       return (AbstractPortPrototype)m_contextPort;
    }



    @Override
    public void setContextPort(IPortPrototype contextPort) throws TresosDBException { 
       // Loads the stored port before the identity check and before the old value is unset, for
       // the same reasons as the target setter.
       dbLoadContextPort(false);
       if (m_contextPort == contextPort) return;
       checkSetContextPort(contextPort);
       if (m_contextPort != null) {
          // Clearing the old value resets its written flag, so the following write of the new port
          // id is not skipped.
          dbUnsetContextPort(m_contextPort);
       }
       m_contextPort = contextPort;
       if (m_contextPort != null) {
          dbSetContextPort(m_contextPort);
       }
    }


    /**
     * Null passes. A port is refused only when both sides are bound and their databases differ.
     */
    private void checkSetContextPort(IPortPrototype contextPort) throws TresosDBException { 
       if (contextPort == null) return;
       if (dbGetTresosDB() != null && contextPort.dbGetTresosDB() != null && dbGetTresosDB() != contextPort.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
       }
    }


    protected void unsetAllContextPort() throws TresosDBException { 
       setContextPort(null);
    }


    @Override
    public IPortPrototype getContextPort() throws TresosDBException { 
       dbLoadContextPort(false);
       checkContextPort();
       return m_contextPort;
    }

    @Override
    public IPortPrototype getValidContextPort() throws TresosDBException { 
       if (!isContextPortValid()) {
          throw newInvalidQueryException("ContextPort");
       }
       return getContextPort();
    }

    @Override
    public boolean isContextPortValid() throws TresosDBException { 
       dbLoadContextPort(false);
       checkContextPort();
       return m_contextPort != null; 
    }


    /**
     * Reports a required end to generic callers; saving does not enforce it.
     */
    @Override
    public boolean isContextPortOptional() { 
       return false;
    }


    /**
     * Drops a port that has been deleted since it was loaded, but only while this entity itself is
     * persistent.
     */
    private void checkContextPort() throws TresosDBException { 
       if (dbIsPersistent()) {
          if (m_contextPort != null && !m_contextPort.dbIsPersistent()) {
             setContextPort(null);
          }
       }
    }



    private void dbSetContextPort(IPortPrototype contextPort) throws TresosDBException { 
       dbSetContextPort(contextPort, DB_SAVE_BOTH);
    }


    /**
     * True while the port column is known to hold the current port's id. Writes and bulk loads set
     * it, and the unset path clears it.
     */
    private boolean  m_dbIsSetContextPort = false;

    private void dbSetContextPort(IPortPrototype contextPort, int ref) throws TresosDBException { 
       if (dbIsPersistent()) {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
             // A persistent entity cannot point at an unsaved port, because the column stores the
             // port's id.
             if (!contextPort.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterDataPrototypeInSystemInstanceRef", "contextPort", getNearestIdentifiableAsPath(), "IPortPrototype"));
             if (m_dbIsSetContextPort) return;
             final long otherId = contextPort.dbGetId();
             PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextPort");
             try {
                if (query == null) {
                   query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextPort", accessor.createUpdateRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"ParameterDataPrototypeInSystemInstanceRef_ContextPort_ID"}));
                }
                // Parameter 1 is the port id, or NULL in the unset path, and parameter 2 is this
                // row's id.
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


   /**
    * Nulls the port column only if it was written, and always resets the flag.
    */
   private void dbUnsetContextPort(IPortPrototype contextPort) { 
       if (dbIsPersistent()) {
          if (m_dbIsSetContextPort) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextPort");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextPort", accessor.createUpdateRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"ParameterDataPrototypeInSystemInstanceRef_ContextPort_ID"}));
                  }
                  query.setNull(1, Types.INTEGER);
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

   

   /**
    * Bulk loader for cache slot 1. It works like the target loader, but it also selects
    * mayBeUnconnected and builds the port objects through the AbstractPortPrototype class loader.
    */
   protected void dbLoadContextPort(boolean recurse) { 
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
               final List<String> dbLoadAttributesContextPort;
               dbLoadAttributesContextPort = Arrays.asList(new String[] {
                                                                  "category",
                                                                  "uuid",
                                                                  "shortName",
                                                                  "mayBeUnconnected"
               });
               PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadContextPort");
               try {
                  if (query == null) {
                     // The join passes PortPrototype_Type as the type column of the port table.
                     // The composition and component joins pass null there.
                     query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadContextPort", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", "ParameterDataPrototypeInSystemInstanceRef_ContextPort_ID", dbLoadAttributesContextPort.toArray(new String[dbLoadAttributesContextPort.size()])));
                  }
                  final List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                  AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesContextPort, recurse, referencedIds);
                  // This instance's port is reset so that an empty join result leaves it null.
                  m_contextPort = null;
                  boolean isDbClassLoadParameterDataPrototypeInSystemInstanceRef = false;
                  for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
                     final long id = referencedId.getFirst();
                     IParameterDataPrototypeInSystemInstanceRef other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadParameterDataPrototypeInSystemInstanceRef) {
                         dbClassLoadParameterDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                         isDbClassLoadParameterDataPrototypeInSystemInstanceRef = true;
                         other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ParameterDataPrototypeInSystemInstanceRef) {
                        ((ParameterDataPrototypeInSystemInstanceRef)other).m_contextPort = referencedId.getLast();
                        ((ParameterDataPrototypeInSystemInstanceRef)other).m_dbIsSetContextPort = true;
                     }
                  }
                  // Marked only after a successful load, so an error makes the next access retry.
                  cache.setLoaded(dbGetType(), 1);
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }


   /**
    * Replays the port link during dbSave. A port that is already written is skipped in the writer.
    */
   protected void dbSaveContextPort(int ref) throws TresosDBException { 
      if (dbIsPersistent()) {
         if (m_contextPort != null) {
            dbSetContextPort(m_contextPort, ref);
         }
      }
   }

   /**
    * <i>querySetObject</i> implementation for association end <i>contextComposition</i> multiplicity 1
    */
    protected void setContextComposition_(IRootSwCompositionPrototype contextComposition) { 
       // Same effect as the public setter, with its checks and writes.
       setContextComposition(contextComposition);
    }


    /**
     * <i>queryObject</i> implementation for association end <i>contextComposition</i> multiplicity 1
     */
    protected RootSwCompositionPrototype getContextComposition_() { 
       // The cast to RootSwCompositionPrototype throws ClassCastException for any other
       // implementation.
       dbLoadContextComposition(false);
       checkContextComposition();
       return (RootSwCompositionPrototype)m_contextComposition;
    }



    @Override
    public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException { 
       // Loading comes first so that an identical composition is recognised and nothing is
       // written.
       dbLoadContextComposition(false);
       if (m_contextComposition == contextComposition) return;
       checkSetContextComposition(contextComposition);
       if (m_contextComposition != null) {
          dbUnsetContextComposition(m_contextComposition);
       }
       m_contextComposition = contextComposition;
       if (m_contextComposition != null) {
          dbSetContextComposition(m_contextComposition);
       }
    }


    /**
     * Null passes. A composition is refused only when both sides are bound to different databases.
     */
    private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException { 
       if (contextComposition == null) return;
       if (dbGetTresosDB() != null && contextComposition.dbGetTresosDB() != null && dbGetTresosDB() != contextComposition.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
       }
    }


    protected void unsetAllContextComposition() throws TresosDBException { 
       setContextComposition(null);
    }


    @Override
    public IRootSwCompositionPrototype getContextComposition() throws TresosDBException { 
       dbLoadContextComposition(false);
       checkContextComposition();
       return m_contextComposition;
    }

    @Override
    public IRootSwCompositionPrototype getValidContextComposition() throws TresosDBException { 
       if (!isContextCompositionValid()) {
          throw newInvalidQueryException("ContextComposition");
       }
       return getContextComposition();
    }

    @Override
    public boolean isContextCompositionValid() throws TresosDBException { 
       dbLoadContextComposition(false);
       checkContextComposition();
       return m_contextComposition != null; 
    }


    /**
     * The only single-valued reference reported as optional.
     */
    @Override
    public boolean isContextCompositionOptional() { 
       return true;
    }


    /**
     * Drops a composition that is no longer persistent, which nulls its column through the setter.
     */
    private void checkContextComposition() throws TresosDBException { 
       if (dbIsPersistent()) {
          if (m_contextComposition != null && !m_contextComposition.dbIsPersistent()) {
             setContextComposition(null);
          }
       }
    }



    private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException { 
       dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
    }


    /**
     * True while the composition column is known to hold the current value.
     */
    private boolean  m_dbIsSetContextComposition = false;

    /**
     * Writes the composition id into this row. An unsaved composition is refused with CODE_STATE
     * while this entity is persistent.
     */
    private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref) throws TresosDBException { 
       if (dbIsPersistent()) {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
             if (!contextComposition.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterDataPrototypeInSystemInstanceRef", "contextComposition", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
             if (m_dbIsSetContextComposition) return;
             final long otherId = contextComposition.dbGetId();
             PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextComposition");
             try {
                if (query == null) {
                   query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextComposition", accessor.createUpdateRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"ParameterDataPrototypeInSystemInstanceRef_ContextComposition_ID"}));
                }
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


   private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition) { 
       if (dbIsPersistent()) {
          if (m_dbIsSetContextComposition) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextComposition");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextComposition", accessor.createUpdateRow("SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", null, new String[] {"ParameterDataPrototypeInSystemInstanceRef_ContextComposition_ID"}));
                  }
                  query.setNull(1, Types.INTEGER);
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
    * Bulk loader for cache slot 2. It joins SYS2_RootSwCompositionPrototype with no type column
    * and spreads the results the same way as the target loader.
    */
   protected void dbLoadContextComposition(boolean recurse) { 
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
               final List<String> dbLoadAttributesContextComposition;
               dbLoadAttributesContextComposition = Arrays.asList(new String[] {
                                                                  "category",
                                                                  "uuid",
                                                                  "shortName"
               });
               PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadContextComposition");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadContextComposition", accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, "SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", "ParameterDataPrototypeInSystemInstanceRef_ContextComposition_ID", dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()])));
                  }
                  final List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
                  RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition, recurse, referencedIds);
                  // Resetting this instance first leaves it null when the join returns nothing for
                  // it.
                  m_contextComposition = null;
                  boolean isDbClassLoadParameterDataPrototypeInSystemInstanceRef = false;
                  for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
                     final long id = referencedId.getFirst();
                     IParameterDataPrototypeInSystemInstanceRef other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadParameterDataPrototypeInSystemInstanceRef) {
                         dbClassLoadParameterDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                         isDbClassLoadParameterDataPrototypeInSystemInstanceRef = true;
                         other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ParameterDataPrototypeInSystemInstanceRef) {
                        ((ParameterDataPrototypeInSystemInstanceRef)other).m_contextComposition = referencedId.getLast();
                        ((ParameterDataPrototypeInSystemInstanceRef)other).m_dbIsSetContextComposition = true;
                     }
                  }
                  cache.setLoaded(dbGetType(), 2);
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }


   /**
    * Replays the composition link during dbSave.
    */
   protected void dbSaveContextComposition(int ref) throws TresosDBException { 
      if (dbIsPersistent()) {
         if (m_contextComposition != null) {
            dbSetContextComposition(m_contextComposition, ref);
         }
      }
   }

   /**
    * <i>querySetObjects</i> implementation for association end <i>contextComponent</i> multiplicity ANY
    */
    protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents) { 
       // Replaces the whole set. Existing members are removed one by one, each removal deleting
       // its join row, and then the new ones are added in iteration order. A null argument just
       // empties the set.
       final Set<? extends ISwComponentPrototype> entities = getContextComponents();
       if (entities != null) {
          // The copy is needed because getContextComponents returns a live view of the same set
          // that removeContextComponent changes, and iterating the view directly would then throw
          // ConcurrentModificationException.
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
    * <i>queryObjects</i> implementation for association end <i>contextComponent</i> multiplicity ANY
    */
    protected LinkedHashSet<SwComponentPrototype> getContextComponents_() { 
       // Returns the internal set itself, not a copy or a view, through an unchecked raw cast.
       // Changes made through it bypass the join-table writes.
       dbLoadContextComponent(false);
       checkContextComponent();
       LinkedHashSet<? extends ISwComponentPrototype> result = m_contextComponents;
       return (LinkedHashSet)result;
    }



    @Override
    public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException { 
       // Null is rejected up front. The load call then guarantees that m_contextComponents is
       // non-null before contains is called.
       Assert.assertNotNull("contextComponent",contextComponent);
       dbLoadContextComponent(false);
       // Set semantics: adding a component that is already present does nothing, so duplicates
       // never reach the join table.
       if (m_contextComponents.contains(contextComponent)) return;
       checkAddContextComponent(contextComponent);
       // The component is added in memory before the row is inserted. The LinkedHashSet keeps
       // insertion order, which matches modelIsReferenceOrdered reporting this end as ordered.
       m_contextComponents.add(contextComponent);
       dbSetContextComponent(contextComponent);
    }


    /**
     * There is no null branch here, unlike the single-valued checks, because addContextComponent
     * has already asserted non-null.
     */
    private void checkAddContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException { 
       if (dbGetTresosDB() != null && contextComponent.dbGetTresosDB() != null && dbGetTresosDB() != contextComponent.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
       }
    }



    @Override
    public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException { 
       Assert.assertNotNull("contextComponent",contextComponent);
       dbLoadContextComponent(false);
       // A component that is not a member is ignored, and a join row is deleted only for a member.
       if (!m_contextComponents.contains(contextComponent)) return;
       m_contextComponents.remove(contextComponent);
       dbUnsetContextComponent(contextComponent);
    }


    /**
     * Passes the old set to the bulk delete and leaves the field null. The next load call normally
     * gives the field a fresh empty set, because the cache slot is already marked.
     */
    protected void unsetAllContextComponent() throws TresosDBException { 
       final Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
       m_contextComponents = null;
       dbUnsetContextComponent(contextComponents);
    }


    @Override
    public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException { 
       dbLoadContextComponent(false);
       checkContextComponent();
       // unmodifiableSet is a read-only live view: it reflects later adds and removes, and callers
       // must use add and remove to change the set.
       return Collections.unmodifiableSet(m_contextComponents);
    }


    /**
     * Removes components that have been deleted since they were added or loaded, first from memory
     * and then from the join table. They are collected first, because removing them while
     * iterating the same set would throw ConcurrentModificationException.
     */
    private void checkContextComponent() throws TresosDBException { // contextComponent
       if (dbIsPersistent()) {
          Set<ISwComponentPrototype> dangling = null;
          for (ISwComponentPrototype contextComponent : m_contextComponents) {
             if (!contextComponent.dbIsPersistent()) {
                if (dangling == null) dangling = new HashSet<ISwComponentPrototype>();
                dangling.add(contextComponent);
             }
          }
          if (dangling != null) {
             m_contextComponents.removeAll(dangling);
             // A single statement covers all dangling rows of this entity and binds only its id.
             // It is built with deleteRowByExclusionSelect against SWC2_SwComponentPrototype
             // rather than run once per component.
             dbUnsetContextComponents_Dangling(dangling);
          }
       }
    }


    /**
     * Reported as optional, so an empty set is a valid state.
     */
    @Override
    public boolean isContextComponentOptional() { 
       return true;
    }




    private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException { 
       dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
    }


    /**
     * Holds the components whose join row is known to exist for this entity, filled by inserts and
     * by the bulk load. It is consulted to skip duplicate inserts and to delete only rows that
     * exist.
     */
    private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<ISwComponentPrototype>(4);

    /**
     * Inserts one join-table row made of this id and the component id. The table holds one row per
     * member, so an entity with three components has three rows.
     */
    private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException { 
       if (dbIsPersistent()) {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
             if (!contextComponent.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterDataPrototypeInSystemInstanceRef", "contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
             // A component that is already recorded makes this a no-op, so a save after a load
             // inserts nothing twice.
             if (m_dbIsSetContextComponents.contains(contextComponent)) return;
             final long otherId = contextComponent.dbGetId();
             PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextComponent");
             try {
                if (query == null) {
                   query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbSetContextComponent", accessor.createInsertRow("REF2_ParameterDataPrototypeInSystemInstanceRef_contextComponent", null, new String[] {"ID", "ParameterDataPrototypeInSystemInstanceRef_ContextComponent_ID"}));
                }
                // The parameter order here is the reverse of the single-valued UPDATEs: parameter
                // 1 is this entity's id and parameter 2 the component's.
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


   private void dbUnsetContextComponent(ISwComponentPrototype contextComponent) { 
       // Both ends must be persistent and the row must be recorded as written. Otherwise only the
       // flag entry is dropped, below.
       if (dbIsPersistent() && contextComponent.dbIsPersistent()) {
          if (m_dbIsSetContextComponents.contains(contextComponent)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbUnSetContextComponent");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbUnSetContextComponent", accessor.deleteRowById2("REF2_ParameterDataPrototypeInSystemInstanceRef_contextComponent", "ID", "ParameterDataPrototypeInSystemInstanceRef_ContextComponent_ID"));
                  }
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
      // The flag entry is removed even when the delete failed or was skipped.
      m_dbIsSetContextComponents.remove(contextComponent);
   }

   /**
    * Deletes the join rows of components that are no longer persistent. The flags for them are
    * removed even when the entity is transient or the delete failed.
    */
   private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling) { 
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling", accessor.deleteRowByExclusionSelect("REF2_ParameterDataPrototypeInSystemInstanceRef_contextComponent", "ID", "ParameterDataPrototypeInSystemInstanceRef_ContextComponent_ID", "SWC2_SwComponentPrototype", "ID"));
               }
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
    * Deletes every join row of this entity with one statement keyed by its id, and then clears the
    * flags of the given members. A null set, as after an earlier unset-all, clears no flags but
    * still runs the delete.
    */
   private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents) { 
       if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbUnSetAllContextComponent");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbUnSetAllContextComponent", accessor.deleteRowById("REF2_ParameterDataPrototypeInSystemInstanceRef_contextComponent", "ID"));
                  }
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
    * Loader for cache slot 3. Unlike the single-valued loaders, it merges loaded components into
    * the sets already held in memory and does not empty them, except for this instance on a forced
    * reload. On return m_contextComponents is never null, even for a transient entity.
    */
   protected void dbLoadContextComponent(boolean recurse) { 
      if (dbIsPersistent()) {

         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // When the slot is already loaded: without recurse the method only makes sure the set
            // exists; with recurse it drops this instance's set so the query rebuilds it from the
            // stored rows.
            if (cache.isLoaded(dbGetType(), 3)) {
               if (!recurse) {
                  if (m_contextComponents == null) {
                     m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
                  }
                  return;
               }
               else {
                  m_contextComponents = null;
               }
            }
            final List<String> dbLoadAttributesContextComponent;
            dbLoadAttributesContextComponent = Arrays.asList(new String[] {
                                                                     "category",
                                                                     "uuid",
                                                                     "shortName"
            });
            PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadContextComponent");
            try {
               if (query == null) {
                  // Joins SWC2_SwComponentPrototype with the REF2 join table, so each pair holds
                  // an owning entity id and one of its components.
                  query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadContextComponent", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_ParameterDataPrototypeInSystemInstanceRef_contextComponent", "ID", "ParameterDataPrototypeInSystemInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));
               }
               final List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
               SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);
               boolean isDbClassLoadParameterDataPrototypeInSystemInstanceRef = false;
               for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
                  final long id = referencedId.getFirst();
                  IParameterDataPrototypeInSystemInstanceRef other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadParameterDataPrototypeInSystemInstanceRef) {
                      dbClassLoadParameterDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                      isDbClassLoadParameterDataPrototypeInSystemInstanceRef = true;
                      other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                  }
                  // This casts without an instanceof check. It appends to the referrer's set and
                  // flag set, creating the set on first use, and the LinkedHashSet drops a
                  // component that is already present.
                  if (other != null) {
                     if (((ParameterDataPrototypeInSystemInstanceRef)other).m_contextComponents == null) ((ParameterDataPrototypeInSystemInstanceRef)other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
                     ((ParameterDataPrototypeInSystemInstanceRef)other).m_contextComponents.add(referencedId.getLast());
                     ((ParameterDataPrototypeInSystemInstanceRef)other).m_dbIsSetContextComponents.add(referencedId.getLast());
                  }
               }
               // The slot is marked only after a successful pass; an error is queued and the next
               // access runs the query again.
               cache.setLoaded(dbGetType(), 3);
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees a non-null set for every caller, including transient entities and failed loads.
      if (m_contextComponents == null) {
          m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
      }
   }


   /**
    * Inserts a join row for each member not yet flagged, so a save after a load or an earlier save
    * writes nothing for those members. A null set becomes an empty set, and nothing is deleted.
    */
   protected void dbSaveContextComponent(int ref) throws TresosDBException { 
      if (dbIsPersistent()) {
          if (m_contextComponents != null) {
             for (ISwComponentPrototype o : m_contextComponents) {
                dbSetContextComponent(o, ref);
             }
          }
          else {
             m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
          }
      }
   }

   /**
    * <i>querySetObject</i> implementation for association end <i>portElementToCommunicationResourceMapping</i> multiplicity 1
    * This is a 1:1 bidirectional association. (portElementToCommunicationResourceMapping is parent of this).
    */
    protected void setPortElementToCommunicationResourceMapping_(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) { 
       // Same as the public setter, including the check that a bound root entity cannot get a
       // parent.
       setPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
    }


    /**
     * <i>queryObject</i> implementation for association end <i>portElementToCommunicationResourceMapping</i> multiplicity 1
     */
    protected PortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping_() { 
       // Returns the loaded parent as it is. There is no check step here that drops a deleted
       // parent.
       dbLoadPortElementToCommunicationResourceMapping(false);
       return (PortElementToCommunicationResourceMapping)m_portElementToCommunicationResourceMapping;
    }



    @Override
    public void setPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException { 
       // Runs the parent checks and then the non-recursive setter, which also updates the parent's
       // side. The early identity return means re-setting the same parent costs nothing.
       dbLoadPortElementToCommunicationResourceMapping(false);
       if (m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping) return;
       checkSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
       nonRecursiveSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
    }


    /**
     * Keeps both ends of the parent link in step without recursion, because each side calls the
     * other's non-recursive method and never the public setter. In order, it detaches from the old
     * parent; then, for a null parent, it forgets the parent, deletes this entity and unbinds it;
     * for a new parent, it evicts the child that parent currently holds, points the parent at this
     * entity and adopts the parent's TresosDB.
     */
    public void nonRecursiveSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException { 
       dbLoadPortElementToCommunicationResourceMapping(false);
       if (m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping) return;
       IPortElementToCommunicationResourceMapping old = m_portElementToCommunicationResourceMapping;
       // The old parent is told to forget its child first, so it does not keep pointing at an
       // entity that may be deleted below.
       if (old instanceof PortElementToCommunicationResourceMapping) { ((PortElementToCommunicationResourceMapping)old).nonRecursiveSetParameterDataPrototype(null); }
       if (portElementToCommunicationResourceMapping == null) {
          m_portElementToCommunicationResourceMapping = null;
          // Detaching from a parent deletes this entity: dbUnset calls dbDelete, which finds the
          // parent field already null and so removes the row instead of calling back here.
          dbUnsetPortElementToCommunicationResourceMapping(old);
          // After a successful delete m_tresosDB is already null, so the override returns at its
          // identity check. The superclass call is reached only when the entity was still bound.
          dbSetTresosDB(null);
       }
       // Reassigned in both branches; in the null branch the field stays null.
       m_portElementToCommunicationResourceMapping = portElementToCommunicationResourceMapping;
       if (m_portElementToCommunicationResourceMapping != null) {
          // If the new parent already owns another reference of this class, that reference is
          // detached non-recursively, which deletes it through the null branch above. A parent
          // therefore holds one such child at a time.
          if (m_portElementToCommunicationResourceMapping.getParameterDataPrototype() instanceof ParameterDataPrototypeInSystemInstanceRef) {
             ((ParameterDataPrototypeInSystemInstanceRef)m_portElementToCommunicationResourceMapping.getParameterDataPrototype()).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
          }
          // Points the new parent at this entity without the parent calling back into this setter.
          if (m_portElementToCommunicationResourceMapping instanceof PortElementToCommunicationResourceMapping) { ((PortElementToCommunicationResourceMapping)m_portElementToCommunicationResourceMapping).nonRecursiveSetParameterDataPrototype(this); }
          // The child takes the parent's TresosDB, so attaching a transient reference to a bound
          // parent binds the reference too. The override skips the call when both are already in
          // the same database.
          dbSetTresosDB(m_portElementToCommunicationResourceMapping.dbGetTresosDB());
          // The writer called here stores nothing, as described at its declaration.
          dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping);
       }
    }


    /**
     * Null is accepted, because detaching is handled as deletion. A bound entity without a parent
     * counts as a root and cannot get a parent; for example, saving an entity with no parent and
     * then calling the setter with a mapping throws. Two sides bound to different databases are
     * refused as well.
     */
    private void checkSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException { 
       if (portElementToCommunicationResourceMapping == null) return;
       // modelHasParent reads the parent through the getter, so this check may run the parent bulk
       // load first.
       if (dbGetTresosDB() != null && !modelHasParent()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
       }
       if (dbGetTresosDB() != null && portElementToCommunicationResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != portElementToCommunicationResourceMapping.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
       }
    }


    /**
     * Clearing the parent deletes this entity through the unset step, as traced in the
     * non-recursive setter.
     */
    protected void unsetAllPortElementToCommunicationResourceMapping() throws TresosDBException { 
       setPortElementToCommunicationResourceMapping(null);
    }


    /**
     * Returns the loaded parent with no dangling check, unlike the other single-valued getters.
     */
    @Override
    public IPortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping() throws TresosDBException { 
       dbLoadPortElementToCommunicationResourceMapping(false);
       return m_portElementToCommunicationResourceMapping;
    }

    @Override
    public IPortElementToCommunicationResourceMapping getValidPortElementToCommunicationResourceMapping() throws TresosDBException { 
       if (!isPortElementToCommunicationResourceMappingValid()) {
          throw newInvalidQueryException("PortElementToCommunicationResourceMapping");
       }
       return getPortElementToCommunicationResourceMapping();
    }

    /**
     * Validity means only that a parent is set.
     */
    @Override
    public boolean isPortElementToCommunicationResourceMappingValid() throws TresosDBException { 
       dbLoadPortElementToCommunicationResourceMapping(false);
       return m_portElementToCommunicationResourceMapping != null; 
    }


    /**
     * Reported as optional to generic callers, although removing the parent deletes the entity.
     */
    @Override
    public boolean isPortElementToCommunicationResourceMappingOptional() { 
       return true;
    }



    private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException { 
       dbSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping, DB_SAVE_BOTH);
    }


    /**
     * Writes nothing. Neither setting the parent nor the associations pass of dbSave touches the
     * stored parent column from this class.
     */
    private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping, int ref) throws TresosDBException { 
       // 1:1 bidirectional
    }


   /**
    * Unsetting the parent deletes this entity outright rather than nulling a column.
    */
   private void dbUnsetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) { 
      dbDelete();
   }

   

   /**
    * Loader for cache slot 4. It works like the single-valued loaders but sets no written flag,
    * since this end has none.
    */
   protected void dbLoadPortElementToCommunicationResourceMapping(boolean recurse) throws TresosDBException { 
         if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
               if (recurse || !cache.isLoaded(dbGetType(), 4)) {
                  final List<String> dbLoadAttributesPortElementToCommunicationResourceMapping;
                  dbLoadAttributesPortElementToCommunicationResourceMapping = Arrays.asList(new String[] {
                                                                     "category",
                                                                     "uuid",
                                                                     "shortName"
                  });
                  PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping");
                  try {
                     if (query == null) {
                        // The join reads the parent id from this table's column
                        // ParameterDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID.
                        query = accessor.createPreparedStatement("ParameterDataPrototypeInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping", accessor.createSelectIdsFromJoin("SYS2_PortElementToCommunicationResourceMapping", "ID", null, "SYS2_ParameterDataPrototypeInSystemInstanceRef", "ID", "ParameterDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesPortElementToCommunicationResourceMapping.toArray(new String[dbLoadAttributesPortElementToCommunicationResourceMapping.size()])));
                     }
                     final List<Pair<Long, IPortElementToCommunicationResourceMapping>> referencedIds = new ArrayList<Pair<Long, IPortElementToCommunicationResourceMapping>>();
                     PortElementToCommunicationResourceMapping.dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, query, dbLoadAttributesPortElementToCommunicationResourceMapping, recurse, referencedIds);
                     // This instance's parent is reset so that an entity with no row in the join
                     // ends up with no parent.
                     m_portElementToCommunicationResourceMapping = null;
                     boolean isDbClassLoadParameterDataPrototypeInSystemInstanceRef = false;
                     for (Pair<Long, IPortElementToCommunicationResourceMapping> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IParameterDataPrototypeInSystemInstanceRef other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadParameterDataPrototypeInSystemInstanceRef) {
                            dbClassLoadParameterDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                            isDbClassLoadParameterDataPrototypeInSystemInstanceRef = true;
                            other = (IParameterDataPrototypeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        // Assigns the field directly, bypassing the setter, so loading never
                        // triggers the parent-side calls or a delete.
                        if (other instanceof ParameterDataPrototypeInSystemInstanceRef) {
                           ((ParameterDataPrototypeInSystemInstanceRef)other).m_portElementToCommunicationResourceMapping = referencedId.getLast();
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
      }


   /**
    * Calls a writer that stores nothing, so the associations pass of dbSave has no effect on the
    * parent link.
    */
   protected void dbSavePortElementToCommunicationResourceMapping(int ref) throws TresosDBException { 
      if (dbIsPersistent()) {
         if (m_portElementToCommunicationResourceMapping != null) {
            dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping, ref);
         }
      }
   }


   /**
    * A static list of six types offered to generic model code. modelGetParent below resolves only
    * through the mapping link.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         ICpSoftwareClusterMappingSet.class,
         IPortElementToCommunicationResourceMapping.class,
         ISystem.class,
         ISystemMapping.class,
      });
   }


   /**
    * Resolves through the public getter, so asking for the parent can trigger the bulk parent
    * load. It returns null when no mapping is set.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      parent = (IClassEntity)getPortElementToCommunicationResourceMapping();
      if (parent != null) return parent;
      return null;
   }

   /**
    * Because modelGetParent can load, the parent checks in dbSave and in the parent setter may
    * issue a query the first time they run.
    */
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Returns a fresh transient object, not a copy, and none of this entity's links carry over.
    */
   @Override
   public IClassEntity newInstance() {
      return new ParameterDataPrototypeInSystemInstanceRef();
   }

   /**
    * Returns null whatever entity is passed.
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }

   /**
    * No child slots exist: the child getters return empty lists, and every name-based child method
    * falls through to its default branch and throws CODE_INVALID_TYPE.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   /**
    * A new mutable list on every call, so a caller may add to it without affecting the entity.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(final String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * The switch has only a default branch, so every name is rejected. A null name throws
    * NullPointerException at the switch before it reaches the default branch.
    */
   @Override
   public void modelAddChild(final String name, final IClassEntity child) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   @Override
   public void modelRemoveChild(final String name, final IClassEntity child) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }


   @Override
   public boolean modelIsSingleValueChild(final String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(final String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   @Override
   public boolean modelIsChildOrdered(final String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   /**
    * Built lazily and shared by all instances. The first use is not synchronized, so two threads
    * may both build it; each builds equal contents, so either result serves.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(final String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // After the first call the same unmodifiable list is returned, so callers cannot change it.
      if (s_modelReferenceNames == null) {
         // The four names match the cases the reference methods below accept. The parent link is
         // not among them and is reached through modelGetParent instead.
         final List<String> modelReferenceNames = Arrays.asList(new String[] {
            "targetParameterDataPrototype",
            "contextPort",
            "contextComposition",
            "contextComponent",
         });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }


   /**
    * Order: target, port and composition, then the components in set order. Each single-valued
    * getter is called twice; the first call does any loading and dangling cleanup, so the second
    * returns the same value.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
         if (getTargetParameterDataPrototype() != null) {
            results.add((IClassEntity)getTargetParameterDataPrototype());
         }
         if (getContextPort() != null) {
            results.add((IClassEntity)getContextPort());
         }
         if (getContextComposition() != null) {
            results.add((IClassEntity)getContextComposition());
         }
         // An unchecked cast; no per-element type check happens at this point.
         results.addAll((Collection<? extends IClassEntity>)(Collection)getContextComponents()); 
      return results;
   }


   /**
    * Returns a new list that holds zero or one entry for a single-valued name and all members for
    * contextComponent. An unknown name throws.
    */
   @Override
   public List<IClassEntity> modelGetReferences(final String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "targetParameterDataPrototype": {
            if (getTargetParameterDataPrototype() != null) {
               results.add((IClassEntity)getTargetParameterDataPrototype());
            }
            break;
         }
         case "contextPort": {
            if (getContextPort() != null) {
               results.add((IClassEntity)getContextPort());
            }
            break;
         }
         case "contextComposition": {
            if (getContextComposition() != null) {
               results.add((IClassEntity)getContextComposition());
            }
            break;
         }
         case "contextComponent": {
            results.addAll((Collection<? extends IClassEntity>)(Collection)getContextComponents()); 
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
      return results;
   }


   /**
    * Every known reference answers false, and unknown names throw CODE_INVALID_TYPE.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(final String name) {
      switch (name) {
         case "targetParameterDataPrototype": {
            return false;
         }
         case "contextPort": {
            return false;
         }
         case "contextComposition": {
            return false;
         }
         case "contextComponent": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   /**
    * Every known reference answers true, and unknown names throw.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(final String name) {
      switch (name) {
         case "targetParameterDataPrototype": {
            return true;
         }
         case "contextPort": {
            return true;
         }
         case "contextComposition": {
            return true;
         }
         case "contextComponent": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }


   /**
    * Only contextComponent is ordered, which matches the insertion order of its LinkedHashSet.
    */
   @Override
   public boolean modelIsReferenceOrdered(final String name) {
      switch (name) {
         case "targetParameterDataPrototype": {
            return false;
         }
         case "contextPort": {
            return false;
         }
         case "contextComposition": {
            return false;
         }
         case "contextComponent": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }


   /**
    * For single-valued ends, adding replaces the current value through the setter; for
    * contextComponent it appends. A null ref fails the instanceof test and is reported as a type
    * error, so clearing a value goes through modelRemoveReference.
    */
   @Override
   public void modelAddReference(final String name, final IClassEntity ref) {
      switch (name) {
         case "targetParameterDataPrototype": {
            // The type test comes before the setter, so a wrong type changes nothing.
            if (!(ref instanceof IParameterDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
            setTargetParameterDataPrototype((IParameterDataPrototype) ref);
            break;
         }
         case "contextPort": {
            if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            setContextPort((IPortPrototype) ref);
            break;
         }
         case "contextComposition": {
            if (!(ref instanceof IRootSwCompositionPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
            setContextComposition((IRootSwCompositionPrototype) ref);
            break;
         }
         case "contextComponent": {
            if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
            addContextComponent((ISwComponentPrototype) ref);
            break;
         }
       default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }



   /**
    * For the single-valued ends the given ref is only type-checked, and the current value is
    * cleared whether or not it equals ref. For contextComponent only the given component is
    * removed.
    */
   @Override
   public void modelRemoveReference(final String name, final IClassEntity ref) {
      switch (name) {
         case "targetParameterDataPrototype": {
            if (!(ref instanceof IParameterDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
            setTargetParameterDataPrototype(null);
            break;
         }
         case "contextPort": {
            if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            setContextPort(null);
            break;
         }
         case "contextComposition": {
            if (!(ref instanceof IRootSwCompositionPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
            setContextComposition(null);
            break;
         }
         case "contextComponent": {
            if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
            removeContextComponent((ISwComponentPrototype) ref);
            break;
         }
       default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }


   /**
    * Only contextComponent is multi-valued, matching its Set-typed getter.
    */
   @Override
   public boolean modelIsSingleValueReference(final String name) {
      switch (name) {
         case "targetParameterDataPrototype": {
            return true;
         }
         case "contextPort": {
            return true;
         }
         case "contextComposition": {
            return true;
         }
         case "contextComponent": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }


   /**
    * Returns the interface types that modelAddReference and modelRemoveReference test with
    * instanceof.
    */
   public Class<?> modelGetReferenceType(final String name) {
      switch (name) {
         case "targetParameterDataPrototype": {
            return IParameterDataPrototype.class;
         }
         case "contextPort": {
            return IPortPrototype.class;
         }
         case "contextComposition": {
            return IRootSwCompositionPrototype.class;
         }
         case "contextComponent": {
            return ISwComponentPrototype.class;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   /**
    * The empty list matches the entity having no attribute columns.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      return Collections.emptyList();
   }

   /**
    * Every name is rejected, whether or not it looks valid.
    */
   @Override
   public List<Object> modelGetAttribute(final String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   /**
    * Returns a fresh empty list on each call.
    */
   public List<Object> modelGetAttributes() {
      return new LinkedList<Object>();
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      }
   }

   /**
    * Only AbstractVerifier subclasses can check this entity. A null verifier or any other verifier
    * adds a status entry instead, and with a null status nothing is recorded.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Dispatches to the verifier's entity-specific method with the caller's status.
      if (verifier instanceof AbstractVerifier) {
         ((AbstractVerifier)verifier).verifyParameterDataPrototypeInSystemInstanceRef(this, status);
      }
      else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ParameterDataPrototypeInSystemInstanceRef"));
         }
      }
      else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ParameterDataPrototypeInSystemInstanceRef"));
         }
      }
   }


    /**
     * Nothing is cached here; each call asks the registry using the factory's model type and the
     * fixed entity name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
       return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterDataPrototypeInSystemInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
       return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterDataPrototypeInSystemInstanceRef", attributeName);
    }

}
