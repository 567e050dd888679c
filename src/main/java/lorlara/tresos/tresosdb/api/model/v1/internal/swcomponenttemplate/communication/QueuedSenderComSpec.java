/*
 * Stores a queued sender communication spec as a row of the SWC_PPortComSpec table and exposes it
 * to a generic model layer that navigates parents, children, references and attributes by name.
 * The static dbClassLoad overloads run a select, map each row's discriminator to a class through
 * the factory, reuse or build the entity through the accessor's entity cache, and may then load
 * its referenced entities. dbSave and dbDelete wrap their inserts, updates and deletes in a
 * transaction that they begin and commit only when the caller has none open. Most database
 * failures are queued on the TresosDB rather than thrown. The model methods describe one
 * single-valued child, "transmissionAcknowledge", one single-valued reference, "dataElement", no
 * attributes, and the P-port prototype as the parent.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** 
 * This class is an internal representation of a database row of
 * <i>SWC_PPortComSpec</i>. For the API of the corresponding element see the
 * <i>IQueuedSenderComSpec</i> interface.
 */
public  class QueuedSenderComSpec extends AbstractSenderComSpec implements IPersistentEntity, IQueuedSenderComSpec, IConstants, IModelElementNames
{
   /**
    * Leaves the database and id unset, so dbSave() does nothing until the entity is attached
    * through dbSave(TresosDB) or dbSave(TresosDB, int); newInstance builds blank entities with it.
    */
   public QueuedSenderComSpec()
   {
   }

   /**
    * Returns the public interface rather than the concrete class, so callers that key on the type
    * see IQueuedSenderComSpec.
    */
   @Override
   public Class<? extends IEntity> getClassType() 
   {
      return IQueuedSenderComSpec.class;
   }

   /**
    * Written into the PPortComSpec_Type column on every insert and update; it is computed once,
    * when the class is initialised, from the factory singleton.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(QueuedSenderComSpec.class);
   /**
    * Loads at once through dbLoad(), which throws if id is negative or tresosDB is null;
    * dbClassLoadCreateClassQueuedSenderComSpec finds this constructor by reflection when no
    * attribute list is given, so its parameter types must stay (TresosDB, long).
    */
   @Deprecated
   public QueuedSenderComSpec(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Looked up by reflection with the exact types (TresosDB, long, ResultSet, List) when an
    * attribute list is given; changing the signature breaks that lookup at run time.
    */
   @Deprecated
   public QueuedSenderComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Re-attaching to the same database is a no-op, so the superclass logic runs only on a real
      // change.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * The select statement is cached in the accessor under a fixed name, so it is built only on the
    * first call; the null filter argument selects every row of the table, and rows whose
    * discriminator does not map to this interface are dropped later, one by one.
    */
   public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("QueuedSenderComSpec_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("QueuedSenderComSpec_selectIds",
               accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null
               ));
      return dbClassLoadQueuedSenderComSpec(tresosDB, selectIds, null, recurse);
   }

   public static IQueuedSenderComSpec dbClassLoadQueuedSenderComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the select-all overload, this one calls createPreparedStatement without first
      // asking getPreparedStatement for an existing statement.
      PreparedStatement selectClassById = accessor.createPreparedStatement("QueuedSenderComSpec_selectClassById",
            accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null
            ));
      try {
         // The id is the only parameter of the by-id select; if binding fails the error is queued
         // and null is returned instead of a throw.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IQueuedSenderComSpec> loadedClasses = dbClassLoadQueuedSenderComSpec(tresosDB, selectClassById, null, recurse);
      // Yields the first loaded entity, or null when no row matched, the row had another
      // discriminator, or the select failed.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadQueuedSenderComSpec(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * When referingIds is given, each loaded entity is paired with the value in the last column of
    * its row, so the statement must put that id last.
    */
   public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IQueuedSenderComSpec>> referingIds)
   {
      LinkedHashSet<IQueuedSenderComSpec> classes = new LinkedHashSet<IQueuedSenderComSpec>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holds the accessor lock while the query runs and its rows are read, the same lock
         // dbLoad takes, so code that also synchronizes on this accessor cannot interleave with
         // the row loop.
         synchronized (accessor) 
         {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // Select failures never propagate: the error is queued on the database and the
               // empty set is returned.
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // Only needed for referingIds; with 3 result columns, columns becomes 3 and getLong(3)
            // reads the last column, while -1 is never used.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IQueuedSenderComSpec o = dbClassLoadCreateClassQueuedSenderComSpec(tresosDB, result, attributes);
               // Null means the row's discriminator did not map to this interface or reading the
               // row failed; such rows are skipped.
               if (o == null)
                  continue;
               // The LinkedHashSet keeps the select order and stores a cached entity met twice
               // only once.
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IQueuedSenderComSpec>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced entities are loaded only after the lock is released and the result set is
         // closed, so their own queries run outside the row loop.
         if (recurse) {
            for (IQueuedSenderComSpec o : classes) {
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
    * Expects column 1 to hold the id and column 2 the discriminator, which is the layout of the
    * selects built above.
    */
   private static IQueuedSenderComSpec dbClassLoadCreateClassQueuedSenderComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // The table holds rows whose discriminators map to other classes; a missing mapping or a
         // type outside IQueuedSenderComSpec gives null, so the caller skips the row.
         if (type == null || !IQueuedSenderComSpec.class.isAssignableFrom(type)) 
         {
            return null;
         }
         // The cache is keyed by AbstractPPortComSpec and the id, so an entity already loaded for
         // this row is returned instead of building a second object for it.
         IQueuedSenderComSpec o = ((IQueuedSenderComSpec) accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id));
         if (o == null) 
         {
            try {
               // The concrete class comes from the discriminator, so a subtype of this class is
               // built with its own constructor, then added to the cache for later lookups.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                  o = (IQueuedSenderComSpec) c.newInstance(new Object[] {tresosDB, id});
               }
               else {
                  Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                  o = (IQueuedSenderComSpec) c.newInstance(new Object[] {tresosDB, id, result, attributes});
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e) {
               // Reflection failures, such as a missing constructor, become an unchecked
               // IllegalStateException, unlike SQL errors, which are queued.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " +  e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Needs a non-negative id and an attached database, otherwise it throws; when both are set it
    * clears m_customAttributes under the accessor lock and returns true.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative id marks an entity that has no row yet.
      if (m_dbId < 0L) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) 
      {
         m_customAttributes = null;
      }
      {
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Loads the P-port prototype, then the data element, then the transmission acknowledgement,
      // each through its own helper.
      dbLoadPPortPrototype(false);
      dbLoadDataElement(false);
      dbLoadTransmissionAcknowledge(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // Does nothing for detached or never-saved entities; passing null as the database sends a
      // persistent entity straight to the update branch with both flags.
      if (m_tresosDB != null && m_dbId >= 0L) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Chooses one of three paths: associations only, which needs an existing row; insert, when the
    * id is negative; or update of the discriminator column for an existing row.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Returns at once while m_dbLoop is set, which stops a save from recursing into itself.
      if (m_dbLoop) {
         return;
      }
      // An entity that already has a row in one database cannot be saved into a different one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // At least one bit of DB_SAVE_BOTH must be set; refs 0 throws.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // When a database is passed and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS goes on.
      // With refs 1 or 3 nothing is written. dbSave() passes null, so it always reaches the update
      // branch.
      if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // A null argument reuses the current database; a non-null one attaches this entity to it
      // before anything is written.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      // The parent is the P-port prototype from modelGetParent; a parent attached to another
      // database, or to none, aborts the save.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether the caller already had a transaction, so this method begins, commits or
      // rolls back only one it opened itself.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // The association-only path saves no row of its own, so it requires an id assigned by an
         // earlier insert.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0L) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0L) {
            // The insert names no value columns, so the only bound parameter is the discriminator.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_insertSingleAttributes",
                        accessor.createInsertRow("SWC_PPortComSpec", "PPortComSpec_Type", new String[]{
                              }
                        ));
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               // Any row count other than 1 queues an error and returns; the finally block then
               // rolls back the transaction if this method began it.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The generated id is stored before custom attributes and the cache entry, which
               // both work with this id.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes are saved, then the entity is cached, then the contained
            // transmission acknowledgement is saved as an entity, and only then are the
            // associations written.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
            dbSaveTransmissionAcknowledge(DB_SAVE_ENTITY);
            // With refs DB_SAVE_BOTH the associations are saved too; with only the entity bit they
            // are left for a later DB_SAVE_ASSOCIATIONS call.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
               dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_updateSingleAttributes",
                        accessor.createUpdateRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type", new String[]{
                              }
                        ));
               }
               // Parameter 1 is the discriminator and parameter 2 the row id used in the WHERE
               // clause.
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               updateSingleAttributes.setLong(2, m_dbId);
               // Zero rows, such as when the row is gone, counts as a failure and is queued.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PPortComSpec"));
                  return;
               }
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Commits only a transaction opened here; an outer transaction is left for its owner.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally {
         // Still open after the try block means the commit was not reached, through an early
         // return or an exception, so the transaction opened here is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent()) {
         return;
      }
      // Associations are cleared before the row is deleted: transmission acknowledgement, then
      // data element, then P-port prototype.
      unsetAllTransmissionAcknowledge();
      unsetAllDataElement();
      unsetAllPPortPrototype();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before this method's own transaction starts.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_removeSingleAttributes",
                     accessor.deleteRowById("SWC_PPortComSpec", "ID"
              ));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked; a failure inside this block is queued and
            // the commit still follows.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // The cache entry is dropped and the entity detached after the transaction block, also when
      // the delete queued an error, leaving the entity with a negative id.
      accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
      m_tresosDB = null;
      m_dbId = -1L;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Always the factory singleton, whichever database the entity belongs to.
      return TresosDBFactory.getInstance();
   }

   // ----------------------------------
   // model parent
   // ----------------------------------

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists four parent types, while modelGetParent itself only consults the P-port prototype.
      return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class});
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      // The parent is not stored separately; it is read from the P-port prototype association each
      // time.
      parent = (IClassEntity) getPPortPrototype();
      if (parent != null) {
        return parent;
      }
      return null;
   }

   
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }   
   
   @Override
   public IClassEntity newInstance()
   {
      // Returns a detached, blank instance built by the no-argument constructor.
      return new QueuedSenderComSpec();
   }

   // ----------------------------------
   // model children
   // ----------------------------------

   @Override
   public String modelGetName(IClassEntity entity)
   {
         // Gives the role name only when the entity is the current transmission acknowledgement;
         // any other entity, or null, gives null.
         if (entity instanceof ITransmissionAcknowledgementRequest) {
            if (getTransmissionAcknowledge() == entity)
               return "transmissionAcknowledge";
         }
      return null;
   }
   
   public boolean modelAcceptsChilds()
   {
      return true;
   }

   /**
    * Built on first use and shared by all instances as an unmodifiable list.
    */
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames()
   {
      if(s_modelChildNames == null)
      {
         List<String> modelChildNames = 
                Arrays.asList( 
                   "transmissionAcknowledge"
                );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }      
      return s_modelChildNames;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Holds at most one element, because the only child role is single-valued.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      {
         IClassEntity transmissionAcknowledge = (IClassEntity) getTransmissionAcknowledge();
         if (transmissionAcknowledge != null) {
            results.add(transmissionAcknowledge);
         }
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      String key=name;
      // A switch on a null String throws NullPointerException before any case is checked.
      switch(key)
      {
         case "transmissionAcknowledge" :
         {
            { 
               IClassEntity transmissionAcknowledge = (IClassEntity) getTransmissionAcknowledge();
               if (transmissionAcknowledge != null) {
                  results.add(transmissionAcknowledge);
               }
            }
            return results;
         }
         default:
            // TresosDBException is thrown here without a throws clause, so unknown names surface
            // as an unchecked exception.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) 
   {
      switch(name)
      {
         case "transmissionAcknowledge" :
            // The type check runs before the setter, so a wrong child type throws and changes
            // nothing.
            if (!(child instanceof ITransmissionAcknowledgementRequest))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
            // The role is single-valued, so adding replaces any current transmission
            // acknowledgement.
            setTransmissionAcknowledge((ITransmissionAcknowledgementRequest) child);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) 
   {
      switch(name)
      {
         case "transmissionAcknowledge" :
            if (!(child instanceof ITransmissionAcknowledgementRequest))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
            // Clears the role whichever transmission acknowledgement is passed, as long as it has
            // the right type.
            setTransmissionAcknowledge(null);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
         case "transmissionAcknowledge" :
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         case "transmissionAcknowledge" :
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         case "transmissionAcknowledge" :
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch(name)
      {
         case "transmissionAcknowledge" :
            // The child role is not ordered, so sorting it is rejected rather than ignored.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         case "transmissionAcknowledge" :
            return ITransmissionAcknowledgementRequest.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   // ----------------------------------
   // model references
   // ----------------------------------

   private static List<String> s_modelReferenceNames = null;

   
@Override
public List<String> modelGetReferenceNames()
   {
      if(s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames =
                Arrays.asList( 
                   "dataElement"
                );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }      
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      {
         // Adds the data element only when one is set, so the list holds zero or one entry.
         if(getDataElement() != null)
         {
            results.add((IClassEntity) getDataElement());
         }
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
         case "dataElement" :
         {
            {
               if(getDataElement() != null)
               {
                  results.add((IClassEntity) getDataElement());
               }
            }
            return results;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         case "dataElement" :
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         case "dataElement" :
            // The data element reference is reported as an AUTOSAR original reference, while it is
            // neither splittable nor ordered.
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         case "dataElement" :
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch(name)
      {
         case "dataElement" :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "dataElement" :
            // The type check runs before the setter, so a wrong reference type throws and leaves
            // the current data element unchanged.
            if (!(ref instanceof IDataElementPrototype))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
            // Single-valued, so this replaces any data element already set.
            setDataElement((IDataElementPrototype) ref);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "dataElement" :
            if (!(ref instanceof IDataElementPrototype))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
            // Clears the reference whichever data element is passed, as long as it has the right
            // type.
            setDataElement(null);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
         case "dataElement" :
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
         case "dataElement" :
            return IDataElementPrototype.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   // ----------------------------------
   // model attributes
   // ----------------------------------

   @Override
   public List<String> modelGetAttributeNames()
   {
      // The entity has no model attributes, so the attribute lookups below throw for every name.
      return Collections.emptyList();
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   public List<Object> modelGetAttributes()
   {
      return new LinkedList<Object>();
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      // The switch has only a default branch, so any name throws, and a null name throws
      // NullPointerException first.
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
    // ----------------------------------
    // verification
    // ----------------------------------

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
      // An AbstractVerifier runs the superclass checks and then the checks for this class; a null
      // verifier records MISSING_VERIFIER and any other verifier records INCOMPATIBLE_VERIFIER,
      // each only when status is non-null.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyQueuedSenderComSpec(this, status);
      } else if(verifier == null) {
         if (status != null) {
             status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.QueuedSenderComSpec"));
         }
      } else {
         if (status != null) {
             status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.QueuedSenderComSpec"));
         }
      }
    }

    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The registry is keyed by the factory's model type and the literal entity name
		// "QueuedSenderComSpec", not by the Java class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"QueuedSenderComSpec");
    }
    
    @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and literal entity name as the full lookup above, so both
		// resolve against the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"QueuedSenderComSpec", attributeName);
	}
}
