package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent class ClientServerToSignalGroupMapping
 */
public class ClientServerToSignalGroupMapping
   extends  AbstractDataMapping
   implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames
{
   /**
    * Creates a new, unsaved object. It has no database and no id until dbSave(tresosDB) is called.
    */
   public ClientServerToSignalGroupMapping ()
   {
      super();
   }

   @Override
public java.lang.Class<? extends IEntity> getClassType()
   {
      return IClientServerToSignalGroupMapping.class;
   }

   /**
    * The type string comes from the factory. It is written into DataMapping_Type on insert and
    * update.
    */
   public static final String DB_DISCRIMINATOR_VALUE =
         TresosDBFactory.getInstance ().getType (ClientServerToSignalGroupMapping.class);

   /**
    * Creates an instance for the given ID and loads its attributes from the database.
    */
   @Deprecated
public ClientServerToSignalGroupMapping(final TresosDB tresosDB, final long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Creates an instance for the given ID and loads its attributes from the given result set.
    */
   @Deprecated
public ClientServerToSignalGroupMapping(final TresosDB tresosDB, final long id, final ResultSet result,
                                            final List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets internal TresosDB object.
    */
   @Override
public void dbSetTresosDB(final TresosDB tresosDB)
   {
      // Setting the same database again does nothing and does not walk the children.
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);

      // Child collections and single children that are still null are skipped. Only existing
      // children are moved to the new database.
      if (m_compositeTypeMappings != null) {
         for (final IClientServerCompositeTypeMapping child : m_compositeTypeMappings) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }

      if (m_clientID != null) {
         ((AbstractARObject) m_clientID).dbSetTresosDB(tresosDB);
      }

      if (m_primitiveTypeMappings != null) {
         for (final IClientServerPrimitiveTypeMapping child : m_primitiveTypeMappings) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }

      if (m_emptySignal != null) {
         ((AbstractARObject) m_emptySignal).dbSetTresosDB(tresosDB);
      }

      if (m_applicationErrors != null) {
         for (final IApplicationErrorMapping child : m_applicationErrors) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }

      if (m_sequenceCounter != null) {
         ((AbstractARObject) m_sequenceCounter).dbSetTresosDB(tresosDB);
      }
   }

   /**
    * loads all instances of class ClientServerToSignalGroupMapping.
    * @param tresosDB  the TresosDB where the objects are located in
    * @param recurse   true, if references should be recursively loaded
    * @return          set containing the loaded instances
    */
   public static LinkedHashSet<IClientServerToSignalGroupMapping>
         dbClassLoadClientServerToSignalGroupMapping(final TresosDB tresosDB, final boolean recurse)
         throws TresosDBException
   {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

      // The statement is cached in the accessor under this name and is built only on first use.
      PreparedStatement selectIds =
            accessor.getPreparedStatement ("ClientServerToSignalGroupMapping_selectIds");
      if (selectIds == null) {
         selectIds =
               accessor.createPreparedStatement ("ClientServerToSignalGroupMapping_selectIds",
                     accessor.createSelectIds ("SYS_DataMapping",
                           "ID",
                           "DataMapping_Type",
                           null));
      }

      return dbClassLoadClientServerToSignalGroupMapping(tresosDB,
            selectIds,
            null,
            recurse);
   }

   /**
    * loads one instance of class ClientServerToSignalGroupMapping.
    * @param tresosDB  the TresosDB where the object is located in
    * @param id        the object's ID
    * @param recurse   true, if references should be recursively loaded
    * @return          the instance loaded or null if object does not exist
    */
   public static IClientServerToSignalGroupMapping
         dbClassLoadClientServerToSignalGroupMapping(final TresosDB tresosDB, final long id,
                                                     final boolean recurse) throws TresosDBException
   {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
      final PreparedStatement selectClassById =
            accessor.createPreparedStatement ("ClientServerToSignalGroupMapping_selectClassById",
                  accessor.createSelectRowById ("SYS_DataMapping",
                        "ID",
                        "DataMapping_Type",
                        null));

      try {
         selectClassById.setLong (1, id);
      }
      catch (final SQLException e) {
         // If the id cannot be bound, the error is queued and null is returned, the same as for a
         // missing object.
         tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
         return null;
      }

      final LinkedHashSet<IClientServerToSignalGroupMapping> loadedClasses =
            dbClassLoadClientServerToSignalGroupMapping(tresosDB,
                  selectClassById,
                  null,
                  recurse);

      // Only the first loaded instance is returned. An empty result gives null.
      return loadedClasses != null && loadedClasses.size () > 0 ? loadedClasses.iterator ().next ()
                                                               : null;
   }

   /**
    * Loads ClientServerToSignalGroupMapping (and its subclasses) using a prepared
    * statement. The list of attributes specifies the order of the columns of the result
    * set. If the list is null, all attributes will be loaded during construction.
    */
   public static LinkedHashSet<IClientServerToSignalGroupMapping> dbClassLoadClientServerToSignalGroupMapping(final TresosDB tresosDB,
                                                                                                             final PreparedStatement statement,
                                                                                                             final List<String> attributes,
                                                                                                             final boolean recurse)
   {
      // No referring ids are collected on this path.
      return dbClassLoadClientServerToSignalGroupMapping(tresosDB,
            statement,
            attributes,
            recurse,
            null);
   }

   /**
    * Loads ClientServerToSignalGroupMapping (and its subclasses) using a prepared
    * statement. The list of attributes specifies the order of the columns of the result
    * set. If the list is null, all attributes will be loaded during construction.
    * If referingIds is set, the value of the last column is collected with each loaded instance.
    */
   public static LinkedHashSet<IClientServerToSignalGroupMapping> dbClassLoadClientServerToSignalGroupMapping(final TresosDB tresosDB,
                                                                                                             final PreparedStatement statement,
                                                                                                             final List<String> attributes,
                                                                                                             final boolean recurse,
                                                                                                             final List<Pair<Long, IClientServerToSignalGroupMapping>> referingIds)
   {
      final LinkedHashSet<IClientServerToSignalGroupMapping> classes =
            new LinkedHashSet<IClientServerToSignalGroupMapping>();

      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
         // The query and the row iteration hold the accessor lock. Recursive loading below runs
         // after the lock is released.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery (statement);
            }
            catch (final TresosDBException e) {
               // Query failures are queued, not thrown, so the caller receives an empty set.
               tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            // The column count is read only when referring ids are collected, because the
            // referring id is expected in the last column. The -1 value is never used as an index.
            final int columns = referingIds != null ? result.getMetaData ().getColumnCount () : -1;
            while (result.next ()) {
               final IClientServerToSignalGroupMapping o =
                     dbClassLoadCreateClassClientServerToSignalGroupMapping(tresosDB,
                           result,
                           attributes);
               if (o == null) {
                  continue;
               }

               classes.add (o);

               if (referingIds != null) {
                  // Each referring id is paired with the instance built from the same row. The
                  // list therefore holds one entry per accepted row, in result order.
                  referingIds.add (new Pair<Long, IClientServerToSignalGroupMapping>(
                        new Long (result.getLong (columns)), o));
               }
            }

            // close the result set
            result.close ();
         }

         if (recurse) {
            for (final IClientServerToSignalGroupMapping o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced ();
            }
         }
      }
      catch (final SQLException e) {
         tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
      }

      return classes;
   }

   /**
    * Returns the cached instance for the current row or creates it by reflection
    * from the class that belongs to the row's discriminator.
    */
   private static IClientServerToSignalGroupMapping
         dbClassLoadCreateClassClientServerToSignalGroupMapping(final TresosDB tresosDB,
                                                                final ResultSet result,
                                                                final List<String> attributes)
         throws TresosDBException
   {
      try {
         // Column 1 must hold the id and column 2 the discriminator, whatever attribute list is
         // used.
         final long id = result.getLong (1);

         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
         final String discriminator = result.getString (2);
         final Class<?> type = tresosDB.getFactory ().getClass (discriminator);
         // Rows whose discriminator has no class in the factory, or maps to a type that is not a
         // client/server-to-signal-group mapping, yield null. The caller skips them.
         if (type == null || !IClientServerToSignalGroupMapping.class.isAssignableFrom (type)) {
            return null;
         }

         // The cache is keyed by AbstractDataMapping.class and id. An instance that is already
         // loaded is returned as it is and is not refreshed from the current row.
         IClientServerToSignalGroupMapping o =
               (IClientServerToSignalGroupMapping) accessor.getPersistentEntityCache ()
                     .getEntity (AbstractDataMapping.class, id);
         if (o == null) {
            try {
               // Without an attribute list, the (TresosDB, long) constructor runs, and it loads
               // the object itself through dbLoad(). Otherwise the constructor taking the result
               // set is used. Every concrete subclass needs both public constructors, or the
               // reflection call fails.
               if (attributes == null) {
                  final Constructor<?> c = type.getConstructor (new Class[] {
                        TresosDB.class, long.class});
                  o = (IClientServerToSignalGroupMapping) c.newInstance (tresosDB, id);
               }
               else {
                  final Constructor<?> c = type.getConstructor (new Class[] {
                        TresosDB.class, long.class, ResultSet.class, List.class});
                  o =
                        (IClientServerToSignalGroupMapping) c.newInstance (tresosDB,
                              id,
                              result,
                              attributes);
               }

               // New instances are registered so later loads of the same id reuse this object.
               accessor.getPersistentEntityCache ().addEntity ((IPersistentEntity) o);
            }
            catch (final Exception e) {
               // Reflection failures are rethrown unchecked rather than queued, so they escape the
               // SQLException handling in the callers.
               throw new IllegalStateException ("Cannot access class " + type.getName () + ": " +
                  e.getMessage (), e);
            }
         }

         return o;
      }
      catch (final SQLException e) {
         tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
      }
      return null;
   }

   /**
    * loads single/integral attributes of this object (not references).
    * @return true
    */
   @Override
public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null,
                    null);
   }

   /**
    * loads single/integral attributes of this object (not references); this class has
    * none of its own, so only the custom attributes are reset.
    * @return true
    */
   public boolean dbLoad(final ResultSet result, final List<String> attributes)
         throws TresosDBException
   {
      // An id below zero means the object is not persistent, so there is nothing to load.
      if (m_dbId < 0) {
         throw new TresosDBException (3, "id is not set");
      }

      if (m_tresosDB == null) {
         throw new TresosDBException (3,
               "TresosDB is not set");
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
      synchronized (accessor) {
         // This class stores no single attributes of its own. Loading only clears the custom
         // attributes, under the accessor lock.
         m_customAttributes = null;
      }

      return true;
   }

   /**
    * Loads all references of this object recursively.
    * @throws TresosDBException
    */
   @Override
public void dbLoadReferenced() throws TresosDBException
   {
      // load all necessary references
      dbLoadSystemMapping(true);

      dbLoadCompositeTypeMapping(true);

      dbLoadClientID(true);

      dbLoadPrimitiveTypeMapping(true);

      dbLoadResponseGroup(true);

      dbLoadRequestGroup(true);

      dbLoadEmptySignal(true);

      dbLoadApplicationError(true);

      dbLoadSequenceCounter(true);

      dbLoadCompositionPrototype(true);

      dbLoadComponentPrototype(true);

      dbLoadOperation(true);

      dbLoadPortPrototype(true);
   }

   /**
    * Saves the object to the database that has been loaded from a TresosDB or has been
    * saved to a TresosDB before. References will not be saved.
    * @throws TresosDBException
    */
    @Override
public void dbSave() throws TresosDBException
   {
      // Acts only on an object bound to a database and holding an id. A new object needs
      // dbSave(tresosDB).
      if (m_tresosDB != null && m_dbId >= 0) {
         dbSave (null, 3);
      }
   }

   /**
    * saves the object to the specified TresosDB.
    * @param tresosDB
    * @throws TresosDBException
    */
   @Override
public void dbSave(final TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, 3);
   }

   /**
    * saves the object to the specified TresosDB. Objects contained in this object are
    * stored in the same TresosDB.
    * @param tresosDB
    * @param refs
    *           bit mask; 2 alone saves only the references of an already persistent
    *           object, other values save the object itself and, if bit 2 is set and the
    *           object is new, also its references.
    * @throws TresosDBException
    */
   @Override
public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
   {
      // Returns at once while m_dbLoop is set, which stops a save from re-entering itself.
      if (m_dbLoop) {
         return;
      }

      // An object that already has an id in one TresosDB cannot be saved into a different one. A
      // null argument or the same database passes this check.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException (3,
               "Object is already saved to another TresosDB");
      }
      // At least bit 1 or bit 2 must be set. Passing 0, or a value such as 4 with neither bit set,
      // throws.
      if ((refs & 3) == 0) {
         throw new TresosDBException (3, "refs is not set");
      }

      // With an explicit database, an object that already has an id is only processed further for
      // refs == 2. So dbSave(tresosDB) on a persistent object returns without touching its row,
      // while dbSave() passes null and reaches the update branch.
      if (tresosDB != null && m_dbId >= 0 &&
         refs != 2) {
         return;
      }

      // A null argument means the database the object already belongs to. Otherwise the object is
      // bound to the given database before any row is written.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }

      final IEntity parentEntity = (IEntity) modelGetParent ();
      // Checked after m_tresosDB has been switched to the target database. A parent held in
      // another database, or in none, aborts the save.
      if (parentEntity != null && parentEntity.dbGetTresosDB () != tresosDB) {
         throw new TresosDBException (6,
               "Parent element is not part of the database");
      }

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
      // A transaction is begun and committed here only if none is active. An outer transaction
      // stays under the caller's control.
      final boolean hasTransaction = accessor.hasTransaction ();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction ();
         }

         // Mode 2 saves only references and requires the row to exist already. It never inserts or
         // updates the main row.
         if (refs == 2) {
            if (m_dbId < 0) {
               throw new TresosDBException (8,
                     "Entity is not persistent");
            }

            // save all necessary references
            dbSaveSystemMapping(2);

            dbSaveCompositeTypeMapping(2);

            dbSaveClientID(2);

            dbSavePrimitiveTypeMapping(2);

            dbSaveResponseGroup(2);

            dbSaveRequestGroup(2);

            dbSaveEmptySignal(2);

            dbSaveApplicationError(2);

            dbSaveSequenceCounter(2);

            dbSaveCompositionPrototype(2);

            dbSaveComponentPrototype(2);

            dbSaveOperation(2);

            dbSavePortPrototype(2);
         }
         else {
            // add/update main table row
            if (m_dbId < 0) {
               PreparedStatement insertSingleAttributes =
                     accessor.getPreparedStatement ("ClientServerToSignalGroupMapping_insertSingleAttributes");

               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes =
                           accessor.createPreparedStatement ("ClientServerToSignalGroupMapping_insertSingleAttributes",
                                 accessor.createInsertRow ("SYS_DataMapping",
                                       "DataMapping_Type",
                                       new String[] {}));
                  }

                  // Parameter 1 is the discriminator. There are no further single attributes, so
                  // the row carries only its type.
                  insertSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);

                  // Exactly one row must be affected. Otherwise the error is queued, and the
                  // return leaves the transaction to be rolled back in the finally block.
                  if (accessor.executeUpdate (insertSingleAttributes) != 1) {
                     m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to add " +
                        getClass ().getSimpleName () + " to database"));
                     return;
                  }
                  // The generated id is read right after the single-row insert. The object becomes
                  // persistent only from this point.
                  m_dbId = accessor.queryId ();
               }
               catch (final TresosDBException e) {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                  return;
               }

               dbSaveCustomAttributes ();

               // The object is cached only once it has a valid id. The contained elements below
               // are saved afterwards.
               accessor.getPersistentEntityCache ().addEntity (this);

               // save the contained elements
               dbSaveCompositeTypeMapping(1);

               dbSaveClientID(1);

               dbSavePrimitiveTypeMapping(1);

               dbSaveEmptySignal(1);

               dbSaveApplicationError(1);

               dbSaveSequenceCounter(1);

               // save references recursively
               if ((refs & 2) != 0) {
                  dbSaveSystemMapping(2);

                  dbSaveCompositeTypeMapping(2);

                  dbSaveClientID(2);

                  dbSavePrimitiveTypeMapping(2);

                  dbSaveResponseGroup(2);

                  dbSaveRequestGroup(2);

                  dbSaveEmptySignal(2);

                  dbSaveApplicationError(2);

                  dbSaveSequenceCounter(2);

                  dbSaveCompositionPrototype(2);

                  dbSaveComponentPrototype(2);

                  dbSaveOperation(2);

                  dbSavePortPrototype(2);
               }
            }
            else {
               PreparedStatement updateSingleAttributes =
                     accessor.getPreparedStatement ("ClientServerToSignalGroupMapping_updateSingleAttributes");

               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes =
                           accessor.createPreparedStatement ("ClientServerToSignalGroupMapping_updateSingleAttributes",
                                 accessor.createUpdateRow ("SYS_DataMapping",
                                       "ID",
                                       "DataMapping_Type",
                                       new String[] {}));
                  }

                  updateSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);

                  // Parameter 2 is the row id used in the WHERE clause.
                  updateSingleAttributes.setLong (2, m_dbId);

                  if (accessor.executeUpdate (updateSingleAttributes) != 1) {
                     m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (
                        "Failed to update row " +
                           m_dbId + " of SYS_DataMapping"));
                     return;
                  }
               }
               catch (final TresosDBException e) {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                  return;
               }
            }
         }

         if (!hasTransaction) {
            accessor.commitTransaction ();
         }
      }
      catch (final SQLException e) {
         m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
      }
      finally {
         // This rolls back only a transaction opened here that is still open. Every early return
         // above (failed insert, failed update, queued exceptions) therefore discards the partial
         // work instead of committing it.
         if (!hasTransaction && accessor.hasTransaction ()) {
            accessor.rollbackTransaction ();
         }
      }
   }

   /**
    * deletes the object from the database.
    * @throws TresosDBException
    */
   @Override
public void dbDelete() throws TresosDBException
   {
      // Deleting an object that was never saved is a no-op.
      if (!dbIsPersistent ()) {
         return;
      }

      // remove object from HashSets of object(s) hold by associations
      unsetAllCompositeTypeMapping();

      unsetAllClientID();

      unsetAllPrimitiveTypeMapping();

      // remove object from associations
      unsetAllEmptySignal();

      unsetAllApplicationError();

      unsetAllSequenceCounter();

      unsetAllResponseGroup();

      unsetAllRequestGroup();

      unsetAllCompositionPrototype();

      unsetAllComponentPrototype();

      unsetAllOperation();

      unsetAllPortPrototype();

      unsetAllSystemMapping();

      // remove from database
      dbDeleteCustomAttributes ();

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
      final boolean hasTransaction = accessor.hasTransaction ();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try  {
            PreparedStatement removeSingleAttributes =
               accessor.getPreparedStatement("ClientServerToSignalGroupMapping_removeSingleAttributes");

            if (removeSingleAttributes == null)  {
               removeSingleAttributes =
                  accessor.createPreparedStatement("ClientServerToSignalGroupMapping_removeSingleAttributes",
                  accessor.deleteRowById("SYS_DataMapping", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);

            // The number of deleted rows is not checked.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (final SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // This runs after the transaction block in every case. Clearing the database and id
      // afterwards makes later dbSave() calls do nothing.
      accessor.getPersistentEntityCache().removeEntity(this);

      // set ids to invalid value
      m_tresosDB = null;
      m_dbId     = -1;
   }

   /**
    * determines the factory of the objects.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   private LinkedHashSet<IClientServerCompositeTypeMapping> m_compositeTypeMappings = null;

   private IClientIdMapping m_clientID = null;

   private LinkedHashSet<IClientServerPrimitiveTypeMapping> m_primitiveTypeMappings = null;

   private ISystemSignalGroup m_responseGroup = null;

   private ISystemSignalGroup m_requestGroup = null;

   private IEmptySignalMapping m_emptySignal = null;

   private LinkedHashSet<IApplicationErrorMapping> m_applicationErrors = null;

   private ISequenceCounterMapping m_sequenceCounter = null;

   private ISoftwareComposition m_compositionPrototype = null;

   private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

   private IOperationPrototype m_operation = null;

   private IPortPrototype m_portPrototype = null;

    /**
    * sets CompositeTypeMapping elements into CompositeTypeMappings property.
    */
protected void setCompositeTypeMappings_(final Set<IClientServerCompositeTypeMapping> compositeTypeMappings)
   {
      // The current contents are removed one by one before the new set is added. A null argument
      // just empties the property.
      final Set<? extends IClientServerCompositeTypeMapping> entities = getCompositeTypeMappings();

      if (entities != null) {
         for (final IClientServerCompositeTypeMapping entity : entities) {
            removeCompositeTypeMapping(entity);
         }
      }

      if (compositeTypeMappings != null) {
         for (final IClientServerCompositeTypeMapping entity : compositeTypeMappings) {
            addCompositeTypeMapping(entity);
         }
      }
   }

   /**
    * gets CompositeTypeMapping elements of CompositeTypeMappings property.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   protected LinkedHashSet<AbstractClientServerCompositeTypeMapping> getCompositeTypeMappings_()
   {
      // The property is loaded on demand before it is handed out. The raw cast exposes the same
      // set, not a copy.
      dbLoadCompositeTypeMapping(false);
      final Object result = m_compositeTypeMappings;
      return (LinkedHashSet) result;
   }

   /**
    * adds an instance of ClientServerCompositeTypeMapping to CompositeTypeMappings property.
    * @param  compositeTypeMapping  compositeTypeMapping that has to be added (must not be null;
    *                               nothing happens if it is already contained)
    * @throws                       TresosDBException if ClientServerCompositeTypeMapping could not be
    *                               added to CompositeTypeMappings
    */
   @Override
public void addCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
         throws TresosDBException
   {
      Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);

      // Loading first makes the duplicate check also cover elements stored in the database. A
      // duplicate is ignored.
      dbLoadCompositeTypeMapping(false);
      if (m_compositeTypeMappings.contains (compositeTypeMapping)) {
         return;
      }

      // The check runs before the child's back-reference is set to this mapping.
      checkAddCompositeTypeMapping(compositeTypeMapping);

      ((AbstractClientServerCompositeTypeMapping) compositeTypeMapping).nonRecursiveSetClientServerToSignalGroupMapping(this);
   }

}
