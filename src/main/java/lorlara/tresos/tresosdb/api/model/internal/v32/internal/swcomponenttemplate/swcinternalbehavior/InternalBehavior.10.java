package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
      IInternalBehavior, IConstants, IModelElementNames {
   private IARPackage m_aRPackage = null;
   private LinkedHashSet<ISwcImplementation> m_implementations = null;

   /**
    * A null package is always accepted. A persisted behavior with no parent counts as a root and
    * may not be given one. A package from a different TresosDB is rejected, but only when both
    * sides belong to one.
    */
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
      if (aRPackage == null) return;
      if (dbGetTresosDB() != null && modelHasParent() == false)
         throw new TresosDBException(3, "Cannot set parent of root entity");
      if (((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())))
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllARPackage() throws TresosDBException {
      setARPackage(null);
   }

   /**
    * Get the parent package.
    * @return The parent package
    */
   @Override
   public IARPackage getARPackage() throws TresosDBException {
      // Reading the package may run a database load, so isARPackageValid, modelGetParent and
      // modelHasParent can all reach the database.
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   @Override
   public boolean isARPackageValid() throws TresosDBException {
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional() {
      return false;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbSetARPackage(aRPackage, 3);
   }

   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
   }

   /**
    * Unsetting the required package deletes this behavior from the database.
    */
   private void dbUnsetARPackage(IARPackage aRPackage) {
      dbDelete();
   }
   
   protected void dbLoadARPackage(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Rows for every InternalBehavior are loaded at once, and the flag is set only after a
            // load succeeds. A failed load is queued as an error rather than thrown and leaves the
            // flag unset, so the next call retries. Passing recurse forces a reload even when the
            // flag is set.
            if (recurse || !cache.isLoaded(this.dbGetType(), 11)) {
               List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
               PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadARPackage");
               try {
                  if (query == null) {
                     String dbLoadSQL = accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SWC_InternalBehavior", "ID", "ARPackage_InternalBehavior_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]));
                     query = accessor.createPreparedStatement("InternalBehavior_dbLoadARPackage", dbLoadSQL);
                  }
                  List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                  // Only this instance is reset. Other cached behaviors get their package in the
                  // loop below, and this one stays null if the query returns no row for it.
                  m_aRPackage = null;
                  boolean isDbClassLoadInternalBehavior = false;
                  for (Pair<Long,IARPackage> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IInternalBehavior other = (IInternalBehavior)cache.getEntity(this.dbGetType(), id);
                     // An id missing from the cache triggers one class-wide load of
                     // InternalBehavior per call. Later misses in the same loop are not retried,
                     // and ids that still don't resolve are skipped.
                     if ((other == null) && (isDbClassLoadInternalBehavior == false)) {
                        dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior)cache.getEntity(this.dbGetType(), id);
                     }
                     if (other instanceof InternalBehavior) {
                        ((InternalBehavior)other).m_aRPackage = referencedId.getLast();
                     }
                  } 
                  cache.setLoaded(this.dbGetType(), 11);
                  clearShortNameCache();
               } catch(TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   /**
    * Only a persistent behavior with a package set writes it, passing ref through.
    */
   protected void dbSaveARPackage(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
         }
      }
   }
   
   /**
    * Every current implementation is unlinked before the new ones are added. Implementations that
    * appear in both sets end up unlinked and then linked again.
    */
   protected void setImplementations_(Set<ISwcImplementation> implementations) {
      Set<? extends ISwcImplementation> entities = getImplementations();
      if (entities != null) {
         for (ISwcImplementation entity : entities) removeImplementation(entity);
      }
      if (implementations != null) {
         for (ISwcImplementation entity : implementations) addImplementation(entity);
      }
   }

   /**
    * This returns the live set rather than a copy, cast to the concrete element type.
    */
   protected LinkedHashSet<SwcImplementation> getImplementations_() {
      dbLoadImplementation(false);
      checkImplementation();
      return (LinkedHashSet) m_implementations;
   }

   /**
    * @param implementation The implementation
    */
   @Override
   public void addImplementation(ISwcImplementation implementation) throws TresosDBException {
      Assert.assertNotNull("implementation", implementation);
      dbLoadImplementation(false);
      // Adding an implementation already present does nothing, so setBehavior is not called again.
      if (m_implementations.contains(implementation)) return;
      // The cross-database check runs before any change, so a rejected add leaves both sides
      // untouched.
      checkAddImplementation(implementation);
      m_implementations.add(implementation);
      // The back reference is set after the local add so both ends of the relation agree.
      implementation.setBehavior(this);
      dbSetImplementation(implementation);
   }
   
   private void checkAddImplementation(ISwcImplementation implementation) throws TresosDBException {
     if (((dbGetTresosDB() != null) && (implementation.dbGetTresosDB() != null) && (dbGetTresosDB() != implementation.dbGetTresosDB())))
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * @param implementation The implementation
    */
   @Override
   public void removeImplementation(ISwcImplementation implementation) throws TresosDBException {
      Assert.assertNotNull("implementation", implementation);
      dbLoadImplementation(false);
      // Removing an implementation that isn't present does nothing.
      if (m_implementations.contains(implementation) == false) return;
      m_implementations.remove(implementation);
      implementation.setBehavior(null);
      dbUnsetImplementation(implementation);
   }
   
   protected void unsetAllImplementation() throws TresosDBException {
      dbLoadImplementation(false);
      if (m_implementations == null) return;
      Set<? extends ISwcImplementation> implementations = m_implementations;
      // The field is swapped for a new empty set before back references are cleared, so readers
      // during the loop see no implementations. The loop runs over a copy, so changes to the old
      // set made during setBehavior can't disturb iteration.
      m_implementations = new LinkedHashSet<ISwcImplementation>();
      for (ISwcImplementation implementation : new ArrayList<ISwcImplementation>(implementations)) {
         implementation.setBehavior(null); 
      }
      dbUnsetImplementation(implementations);
   }
   
   /**
    * @return Immutable
    */
   @Override
   public Set<? extends ISwcImplementation> getImplementations() throws TresosDBException {
      // The returned view is read-only but live, so it reflects later adds and removes.
      dbLoadImplementation(false);
      checkImplementation();
      return Collections.unmodifiableSet(m_implementations);
   }

   /**
    * Only a persistent behavior is pruned: implementations that are no longer persistent are
    * dropped and their back reference is cleared. They are gathered first and removed afterwards,
    * because removing while iterating m_implementations would fail.
    */
   private void checkImplementation() throws TresosDBException {
      if (dbIsPersistent()) {
         Set<ISwcImplementation> dangling = null;
         for (ISwcImplementation implementation : m_implementations) {
            if (!implementation.dbIsPersistent()) {
               if (dangling == null) dangling = new HashSet<ISwcImplementation>();
               dangling.add(implementation);
            }
         }
         if (dangling != null) {
            m_implementations.removeAll(dangling);
            for (ISwcImplementation implementation : dangling) {
                implementation.setBehavior(null);
                dbUnsetImplementation(implementation);
            }
         }
      }
   }
   
   @Override
   public boolean isImplementationOptional() {
      return false;
   }

   private void dbSetImplementation(ISwcImplementation implementation) throws TresosDBException {
      dbSetImplementation(implementation, 3);
   }

   private void dbSetImplementation(ISwcImplementation implementation, int ref) throws TresosDBException {
   }

   private void dbUnsetImplementation(ISwcImplementation implementation) {
   }
   
   private void dbUnsetImplementation(Set<? extends ISwcImplementation> implementations) {
   }
   
   protected void dbLoadImplementation(boolean recurse) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // With the flag set and no recurse, the set is only guaranteed non-null. With recurse,
            // this instance's set is dropped and rebuilt. Other instances' sets are added to, not
            // cleared, and the LinkedHashSet keeps repeated rows from doubling entries.
            if (cache.isLoaded(this.dbGetType(), 12)) {
               if (!recurse) {
                  if (m_implementations == null) { 
                     m_implementations = new LinkedHashSet<ISwcImplementation>();
                  }
                  return;
               }
               m_implementations = null;
            }
            List<String> dbLoadAttributesImplementation = Arrays.asList("codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "shortName", "category", "uuid", "requiredRTEVendor");
            PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadImplementation");
            try {
               if (query == null) {
                  String dbLoadSQL = accessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", "REF_InternalBehavior_implementation", "ID", "InternalBehavior_Implementation_ID", dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()]));
                  query = accessor.createPreparedStatement("InternalBehavior_dbLoadImplementation", dbLoadSQL);
               }
               List<Pair<Long,ISwcImplementation>> referencedIds = new ArrayList<Pair<Long,ISwcImplementation>>(); 
               SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
               boolean isDbClassLoadInternalBehavior = false;
               for (Pair<Long,ISwcImplementation> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IInternalBehavior other = (IInternalBehavior)cache.getEntity(this.dbGetType(), id);
                  if ((other == null) && (isDbClassLoadInternalBehavior == false)) {
                     dbClassLoadInternalBehavior(m_tresosDB, false);
                     isDbClassLoadInternalBehavior = true;
                     other = (IInternalBehavior)cache.getEntity(this.dbGetType(), id);
                  }
                  if (other instanceof InternalBehavior) {
                     if (((InternalBehavior)other).m_implementations == null)
                        ((InternalBehavior)other).m_implementations = new LinkedHashSet<ISwcImplementation>();
                     ((InternalBehavior)other).m_implementations.add(referencedId.getLast());
                  }
               } 
               // A behavior with no implementation rows still ends up with an empty set, not null.
               if (m_implementations == null) { 
                  m_implementations = new LinkedHashSet<ISwcImplementation>();
               }
               cache.setLoaded(this.dbGetType(), 12);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This runs for non-persistent entities too, so callers such as addImplementation can use
      // m_implementations without a null check.
      synchronized (this) {
         if (m_implementations == null) { 
            m_implementations = new LinkedHashSet<ISwcImplementation>();
         }
      }
   }
   
   /**
    * A persistent behavior always has a non-null set after saving.
    */
   protected void dbSaveImplementation(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_implementations == null) m_implementations = new LinkedHashSet<ISwcImplementation>();
      }
   }
   
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
   }

   @Override
   public IClassEntity modelGetParent() {
      // The package is the only parent consulted here.
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) return parent;
      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   
   @Override
   public IClassEntity newInstance() {
      return new InternalBehavior();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      if ((entity instanceof IServiceNeeds) && (entity.modelGetParent() == this))
         return "serviceNeeds";
      // Calprms are matched by membership in the calprm maps, not by parent. Because
      // perInstanceCalprm is tested before sharedCalprm, an entity in both maps is named
      // perInstanceCalprm.
      if ((entity instanceof ICalprmElementPrototype) && (getPerInstanceCalprms().values().contains(entity)))
         return "perInstanceCalprm";
      if ((entity instanceof IInterRunnableVariable) && (entity.modelGetParent() == this))
         return "interRunnableVariable";
      if ((entity instanceof IExclusiveArea) && (entity.modelGetParent() == this))
         return "exclusiveArea";
      if ((entity instanceof IRTEEvent) && (entity.modelGetParent() == this))
         return "event";
      if ((entity instanceof IRunnableEntity) && (entity.modelGetParent() == this))
         return "runnable";
      if ((entity instanceof IPortAPIOption) && (entity.modelGetParent() == this))
         return "portAPIOption";
      if ((entity instanceof ICalprmElementPrototype) && (getSharedCalprms().values().contains(entity)))
         return "sharedCalprm";
      if ((entity instanceof ILocalParameterInitValueAssignment) && (entity.modelGetParent() == this))
         return "initValue";
      if ((entity instanceof IPerInstanceMemory) && (entity.modelGetParent() == this))
         return "perInstanceMemory";
      // Entities that are not children of this behavior get null.
      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      // Concurrent first calls may each build the list. The lists are equal, so whichever one is
      // stored gives the same result.
      if (s_modelChildNames == null) {
         // This order matches the order in which modelGetChilds concatenates the children.
         final List<String> modelChildNames = Arrays.asList("serviceNeeds", "perInstanceCalprm", "interRunnableVariable", "exclusiveArea", "event", "runnable", "portAPIOption", "sharedCalprm", "initValue", "perInstanceMemory");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getServiceNeedss_().values());
      results.addAll(getPerInstanceCalprms_().values());
      results.addAll(getInterRunnableVariables_().values());
      results.addAll(getExclusiveAreas_().values());
      results.addAll(getEvents_().values());
      results.addAll(getRunnables_().values());
      results.addAll(getPortAPIOptions_());
      results.addAll(getSharedCalprms_().values());
      results.addAll(getInitValues_());
      results.addAll(getPerInstanceMemorys_().values());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A null name makes the String switch throw NullPointerException. An unknown name throws
      // TresosDBException with code 2.
      switch(name) {
         case "serviceNeeds": results.addAll(getServiceNeedss_().values()); break;
         case "perInstanceCalprm": results.addAll(getPerInstanceCalprms_().values()); break;
         case "interRunnableVariable": results.addAll(getInterRunnableVariables_().values()); break;
         case "exclusiveArea": results.addAll(getExclusiveAreas_().values()); break;
         case "event": results.addAll(getEvents_().values()); break;
         case "runnable": results.addAll(getRunnables_().values()); break;
         case "portAPIOption": results.addAll(getPortAPIOptions_()); break;
         case "sharedCalprm": results.addAll(getSharedCalprms_().values()); break;
         case "initValue": results.addAll(getInitValues_()); break;
         case "perInstanceMemory": results.addAll(getPerInstanceMemorys_().values()); break;
         // TresosDBException leaves this method without a throws clause, so it is unchecked. The
         // same holds for modelGetParent, which calls getARPackage.
         default: throw new TresosDBException(2, "Unknown child type " + name);
      }
      return results;
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // A known name with a child of the wrong type throws TresosDBException with code 2 and adds
      // nothing.
      switch(name) {
         case "serviceNeeds":
            if (child instanceof IServiceNeeds) addServiceNeeds((IServiceNeeds)child);
            else throw new TresosDBException(2, "child is not derived from " + IServiceNeeds.class.getSimpleName());
            break;
         case "perInstanceCalprm":
            if (child instanceof ICalprmElementPrototype) addPerInstanceCalprm((ICalprmElementPrototype)child);
            else throw new TresosDBException(2, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
            break;
         case "interRunnableVariable":
            if (child instanceof IInterRunnableVariable) addInterRunnableVariable((IInterRunnableVariable)child);
            else throw new TresosDBException(2, "child is not derived from " + IInterRunnableVariable.class.getSimpleName());
            break;
         case "exclusiveArea":
            if (child instanceof IExclusiveArea) addExclusiveArea((IExclusiveArea)child);
            else throw new TresosDBException(2, "child is not derived from " + IExclusiveArea.class.getSimpleName());
            break;
         case "event":
            if (child instanceof IRTEEvent) addEvent((IRTEEvent)child);
            else throw new TresosDBException(2, "child is not derived from " + IRTEEvent.class.getSimpleName());
            break;
         case "runnable":
            if (child instanceof IRunnableEntity) addRunnable((IRunnableEntity)child);
            else throw new TresosDBException(2, "child is not derived from " + IRunnableEntity.class.getSimpleName());
            break;
         case "portAPIOption":
            if (child instanceof IPortAPIOption) addPortAPIOption((IPortAPIOption)child);
            else throw new TresosDBException(2, "child is not derived from " + IPortAPIOption.class.getSimpleName());
            break;
         case "sharedCalprm":
            if (child instanceof ICalprmElementPrototype) addSharedCalprm((ICalprmElementPrototype)child);
            else throw new TresosDBException(2, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
            break;
         case "initValue":
            if (child instanceof ILocalParameterInitValueAssignment) addInitValue((ILocalParameterInitValueAssignment)child);
            else throw new TresosDBException(2, "child is not derived from " + ILocalParameterInitValueAssignment.class.getSimpleName());
            break;
         case "perInstanceMemory":
            if (child instanceof IPerInstanceMemory) addPerInstanceMemory((IPerInstanceMemory)child);
            else throw new TresosDBException(2, "child is not derived from " + IPerInstanceMemory.class.getSimpleName());
            break;
         default: throw new TresosDBException(2, "Unknown child type " + name);
      }
   }
}
