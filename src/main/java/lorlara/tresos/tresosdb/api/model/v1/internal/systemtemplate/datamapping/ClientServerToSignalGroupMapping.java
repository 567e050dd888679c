/*
 * Persists one data-mapping entity and its links in relational tables. Its own row lives in
 * SYS_DataMapping, and contained children point back to it through foreign-key columns in their
 * own tables. Single references are columns of its own row, and component prototypes sit in a link
 * table. Static dbClassLoad methods turn query rows into cached instances by reflection. Each
 * property loads lazily on first access: one query fills that property for every cached mapping of
 * this type, and a per-type flag in the cache then suppresses further queries. Setters keep fields
 * and rows in step using m_dbIsSet markers, and the model* methods expose children and references
 * by name.
 */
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
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import java.sql.Types;
import java.util.List;

import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import java.util.LinkedList;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

/**
 * Persistence comes from AbstractDataMapping and IPersistentEntity, and the containment and
 * reference API comes from IClientServerToSignalGroupMapping. Every property follows one pattern:
 * a public getter or setter first calls the matching dbLoad method, then changes the field and
 * calls a dbSet or dbUnset helper to mirror the change in the database. Contained children are
 * linked through their own table's foreign key. References are linked through columns of this row
 * or the component prototype link table.
 */
public class ClientServerToSignalGroupMapping
   extends  AbstractDataMapping
   implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames
{
   /**
    * Creates an object with no database. newInstance returns such objects, and a later
    * dbSave(TresosDB) inserts their row and contained children.
    */
   public ClientServerToSignalGroupMapping ()
   {
      super();
   }

   /**
    * Returns the public interface rather than this class, so type checks made through getClassType
    * see the API type.
    */
   @Override
public java.lang.Class<? extends IEntity> getClassType()
   {
      return IClientServerToSignalGroupMapping.class;
   }

   /**
    * The type tag written into DataMapping_Type on every insert and update. When loading, the
    * factory maps the tag read from column 2 back to a class. The isAssignableFrom test on that
    * class is how rows of SYS_DataMapping that belong to other mapping types are skipped.
    */
   public static final String DB_DISCRIMINATOR_VALUE =
         TresosDBFactory.getInstance ().getType (ClientServerToSignalGroupMapping.class);

   /**
    * Creates an instance for the given ID and loads its attributes from the database.
    */
   @Deprecated
public ClientServerToSignalGroupMapping(final TresosDB tresosDB, final long id)
   {
      // Deprecated, but the reflective loader calls this constructor when no column list is given.
      // The database and id are set before dbLoad because dbLoad throws when either is missing.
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
      // The reflective loader picks this constructor when a column list is given. The result set
      // and list go on to dbLoad, which does not read them because this class has no own columns.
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
      // Returning when the database is unchanged ends the walk early, so repeated calls do not
      // traverse the containment tree again.
      if (m_tresosDB == tresosDB) {
         return;
      }

      // The superclass records the new database first. The children handled below are the
      // contained ones only; referenced entities such as the signal groups keep their own
      // database.
      super.dbSetTresosDB(tresosDB);

      // A null collection or child means the property was never loaded, so there is nothing to
      // move and no load is started here.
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
      // Statements are cached in the accessor by name: the first call builds the SQL, and later
      // calls reuse it.
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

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

      // Null attributes make every new instance use the two-argument constructor, which loads its
      // own row by id.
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
      // Binds the id to the one placeholder of a select-by-id over SYS_DataMapping. This statement
      // is created on every call rather than fetched from the named cache first.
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
         // A bind failure is queued on the database and produces null instead of an exception.
         tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
         return null;
      }

      final LinkedHashSet<IClientServerToSignalGroupMapping> loadedClasses =
            dbClassLoadClientServerToSignalGroupMapping(tresosDB,
                  selectClassById,
                  null,
                  recurse);

      // Returns the single instance or null. For example, an id that does not exist, or whose row
      // maps to a type outside this interface, produces an empty set and therefore null.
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
      // The LinkedHashSet keeps the query's row order and holds only one copy of an instance that
      // the cache returns twice.
      final LinkedHashSet<IClientServerToSignalGroupMapping> classes =
            new LinkedHashSet<IClientServerToSignalGroupMapping>();

      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
         // Every database method in this class locks the same accessor, so none of them can rebind
         // or run a shared statement while this scan reads rows.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery (statement);
            }
            catch (final TresosDBException e) {
               // A query failure is queued, not thrown, and the caller sees an empty set.
               tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
               return classes;
            }

            // A null result is treated as no rows.
            if (result == null) {
               return classes;
            }

            // The column count is read only when owner ids are wanted. The owner id is the last
            // column; with five columns, for example, getLong(5) reads it.
            final int columns = referingIds != null ? result.getMetaData ().getColumnCount () : -1;
            while (result.next ()) {
               final IClientServerToSignalGroupMapping o =
                     dbClassLoadCreateClassClientServerToSignalGroupMapping(tresosDB,
                           result,
                           attributes);
               // Null marks a row whose discriminator maps to no class implementing this
               // interface, or a row whose read failed and was queued. Either way the row is
               // skipped and the scan goes on.
               if (o == null) {
                  continue;
               }

               classes.add (o);

               if (referingIds != null) {
                  // Each pair is (owner id from the last column, loaded instance). The property
                  // loaders use the owner id to find the mapping that contains or references the
                  // instance.
                  referingIds.add (new Pair<Long, IClientServerToSignalGroupMapping>(
                        new Long (result.getLong (columns)), o));
               }
            }

            // close the result set
            result.close ();
         }

         // References are loaded only after the lock is released and the result set is closed, so
         // the queries that dbLoadReferenced starts never run while this one is still open.
         if (recurse) {
            for (final IClientServerToSignalGroupMapping o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced ();
            }
         }
      }
      catch (final SQLException e) {
         // Any SQL error, including one raised by next() or close(), is queued, and the instances
         // built so far are still returned.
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
         // Column 1 must be the row id and column 2 the discriminator; every select passed to this
         // loader has to keep that order.
         final long id = result.getLong (1);

         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
         final String discriminator = result.getString (2);
         // The factory maps the stored discriminator back to a class. Rows of other types, or tags
         // the factory does not know, produce null and are skipped.
         final Class<?> type = tresosDB.getFactory ().getClass (discriminator);
         if (type == null || !IClientServerToSignalGroupMapping.class.isAssignableFrom (type)) {
            return null;
         }

         // The cache is keyed by the shared base AbstractDataMapping and the id. A row already
         // loaded by any data-mapping loader therefore yields the existing object, not a second
         // copy with diverging state.
         IClientServerToSignalGroupMapping o =
               (IClientServerToSignalGroupMapping) accessor.getPersistentEntityCache ()
                     .getEntity (AbstractDataMapping.class, id);
         if (o == null) {
            try {
               // With no column list the instance loads itself by id. Otherwise the four-argument
               // constructor receives the open result set, positioned on the current row.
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

               // Registering right after construction lets later rows, and the property loaders'
               // cache lookups, find this object.
               accessor.getPersistentEntityCache ().addEntity ((IPersistentEntity) o);
            }
            catch (final Exception e) {
               // Any reflective failure, including an exception thrown inside the constructor, is
               // rethrown as IllegalStateException. The dbClassLoad callers catch only
               // SQLException, so this exception reaches their caller.
               throw new IllegalStateException ("Cannot access class " + type.getName () + ": " +
                  e.getMessage (), e);
            }
         }

         return o;
      }
      catch (final SQLException e) {
         // Errors reading the id or discriminator are queued, and the row is skipped by returning
         // null.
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
      // Loads without a result set; dbLoad ignores both arguments.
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
      // A negative id marks an object without a row, which is the state dbDelete leaves behind, so
      // loading it counts as a parameter error.
      if (m_dbId < 0) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER,
               "TresosDB is not set");
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
      // Dropping the in-memory custom attributes is the only state this class loads for itself. It
      // is done under the accessor lock that the other database methods share.
      synchronized (accessor) {
         m_customAttributes = null;
      }

      return true;
   }

   /**
    * Fetches the parent link and then every child and reference property, non-recursively, in the
    * order of their loaded-flag slots 0 to 11. Properties whose slot is already flagged for this
    * type cost no query.
    */
   @Override
public void dbLoadReferenced() throws TresosDBException
   {
      // load all necessary references
      dbLoadSystemMapping(false);

      dbLoadCompositeTypeMapping(false);

      dbLoadClientID(false);

      dbLoadPrimitiveTypeMapping(false);

      dbLoadResponseGroup(false);

      dbLoadRequestGroup(false);

      dbLoadEmptySignal(false);

      dbLoadApplicationError(false);

      dbLoadSequenceCounter(false);

      dbLoadCompositionPrototype(false);

      dbLoadComponentPrototype(false);

      dbLoadOperation(false);

      dbLoadPortPrototype(false);
   }

   /**
    * Saves the object to the database that has been loaded from a TresosDB or has been
    * saved to a TresosDB before. References will not be saved.
    * @throws TresosDBException
    */
    @Override
public void dbSave() throws TresosDBException
   {
      // Only an object that already has a row and a database is saved here; a new object must go
      // through dbSave(TresosDB). Passing a null database skips the early-return test for
      // persistent objects, and the mask passed is the literal 3.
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
      // Saves with the DB_SAVE_BOTH mask, which covers the row and, for a new object, its children
      // and references.
      dbSave(tresosDB, DB_SAVE_BOTH);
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
      // Returns at once while the inherited m_dbLoop flag is set; this class only reads the flag.
      if (m_dbLoop) {
         return;
      }

      // A persistent object cannot move between databases. It has to be deleted first, which
      // resets its id to -1.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }
      // A mask with no bit in common with DB_SAVE_BOTH asks for nothing and is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // Saving an already persistent object into a database returns early unless only associations
      // are asked for. Updates of its own row happen through dbSave(), which passes a null
      // database and so skips this test.
      if (tresosDB != null && m_dbId >= 0 &&
         refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      // A null argument means the current database. Otherwise the object takes the given database
      // before anything is written.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }

      // The parent, found through the system mapping, must already live in the target database, so
      // a child is never saved ahead of its parent.
      final IEntity parentEntity = (IEntity) modelGetParent ();
      if (parentEntity != null && parentEntity.dbGetTresosDB () != tresosDB) {
         throw new TresosDBException (TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
      // An open outer transaction is joined. Only a transaction begun here is committed or rolled
      // back here.
      final boolean hasTransaction = accessor.hasTransaction ();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction ();
         }

         // The associations-only mask refreshes the links of an existing row. It needs a row id,
         // so a new object fails with CODE_STATE.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException (TresosDBException.CODE_STATE,
                     "Entity is not persistent");
            }

            // save all necessary references
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);

            dbSaveCompositeTypeMapping(DB_SAVE_ASSOCIATIONS);

            dbSaveClientID(DB_SAVE_ASSOCIATIONS);

            dbSavePrimitiveTypeMapping(DB_SAVE_ASSOCIATIONS);

            dbSaveResponseGroup(DB_SAVE_ASSOCIATIONS);

            dbSaveRequestGroup(DB_SAVE_ASSOCIATIONS);

            dbSaveEmptySignal(DB_SAVE_ASSOCIATIONS);

            dbSaveApplicationError(DB_SAVE_ASSOCIATIONS);

            dbSaveSequenceCounter(DB_SAVE_ASSOCIATIONS);

            dbSaveCompositionPrototype(DB_SAVE_ASSOCIATIONS);

            dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);

            dbSaveOperation(DB_SAVE_ASSOCIATIONS);

            dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
         }
         else {
            // add/update main table row
            if (m_dbId < 0) {
               // For a new object the row is inserted first, because every child link written
               // afterwards needs this row's id.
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

                  // Only the discriminator is bound. The empty column array lists no own
                  // attributes, because this class has none.
                  insertSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);

                  // Any result other than exactly one inserted row queues an error and returns
                  // inside the try. The commit is skipped, and the finally block rolls back a
                  // transaction begun here.
                  if (accessor.executeUpdate (insertSingleAttributes) != 1) {
                     m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to add " +
                        getClass ().getSimpleName () + " to database"));
                     return;
                  }
                  // The id that queryId returns after the insert becomes this object's id. The
                  // dbSave helpers below write it into child rows.
                  m_dbId = accessor.queryId ();
               }
               catch (final TresosDBException e) {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                  return;
               }

               // Custom attributes are stored only now, because they need the row id.
               dbSaveCustomAttributes ();

               // Caching the new object before its children are saved lets any loader triggered by
               // those saves find this instance instead of building a second one.
               accessor.getPersistentEntityCache ().addEntity (this);

               // save the contained elements
               dbSaveCompositeTypeMapping(DB_SAVE_ENTITY);

               dbSaveClientID(DB_SAVE_ENTITY);

               dbSavePrimitiveTypeMapping(DB_SAVE_ENTITY);

               dbSaveEmptySignal(DB_SAVE_ENTITY);

               dbSaveApplicationError(DB_SAVE_ENTITY);

               dbSaveSequenceCounter(DB_SAVE_ENTITY);

               // save references recursively
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // With the association bit set, a second pass saves children again with
                  // DB_SAVE_ASSOCIATIONS and writes the reference columns. Each reference target
                  // must already be persistent, or its dbSet helper throws CODE_STATE.
                  dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);

                  dbSaveCompositeTypeMapping(DB_SAVE_ASSOCIATIONS);

                  dbSaveClientID(DB_SAVE_ASSOCIATIONS);

                  dbSavePrimitiveTypeMapping(DB_SAVE_ASSOCIATIONS);

                  dbSaveResponseGroup(DB_SAVE_ASSOCIATIONS);

                  dbSaveRequestGroup(DB_SAVE_ASSOCIATIONS);

                  dbSaveEmptySignal(DB_SAVE_ASSOCIATIONS);

                  dbSaveApplicationError(DB_SAVE_ASSOCIATIONS);

                  dbSaveSequenceCounter(DB_SAVE_ASSOCIATIONS);

                  dbSaveCompositionPrototype(DB_SAVE_ASSOCIATIONS);

                  dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);

                  dbSaveOperation(DB_SAVE_ASSOCIATIONS);

                  dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
               }
            }
            else {
               // For an existing row only the discriminator column is rewritten, because the class
               // stores no own attribute values.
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

                  // Parameter 1 is the discriminator and parameter 2 the row id in the WHERE part;
                  // for example, object 42 rewrites only row 42.
                  updateSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);

                  updateSingleAttributes.setLong (2, m_dbId);

                  // A count other than one, such as a missing row, queues an error and returns, so
                  // the finally block rolls back a transaction begun here.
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

         // The commit is reached only when no step returned early.
         if (!hasTransaction) {
            accessor.commitTransaction ();
         }
      }
      catch (final SQLException e) {
         m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
      }
      finally {
         // Any path that left a transaction begun here still open, whether an early return or an
         // SQLException, rolls that transaction back.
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
      // Deleting a detached object does nothing. Otherwise every link is cut first: contained
      // children, then references, and the system mapping last.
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
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent ()) {
         return;
      }

      // remove from database
      dbDeleteCustomAttributes ();

      // The links above were cleared by their own statements before this point; only the row
      // delete runs inside this transaction.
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

            // The affected row count is not checked, so a missing row is not treated as an error
            // here.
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
      // Cache removal and the id reset happen even if the delete failed and was queued. The object
      // therefore always ends detached, with -1 as the no-row marker.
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
      // Uses the shared factory singleton, the same one that supplies DB_DISCRIMINATOR_VALUE.
      return TresosDBFactory.getInstance();
   }

   /**
    * Contained composite type mappings. The field is null until the first load, after which
    * dbLoadCompositeTypeMapping keeps it non-null. Each child stores the link in its own table's
    * foreign-key column.
    */
   private LinkedHashSet<IClientServerCompositeTypeMapping> m_compositeTypeMappings = null;

   /**
    * Single contained client id mapping. The link lives in SYS_ClientIdMapping, not in this row.
    */
   private IClientIdMapping m_clientID = null;

   /**
    * Contained primitive type mappings, linked like the composite ones through a foreign-key
    * column of SYS_ClientServerPrimitiveTypeMapping.
    */
   private LinkedHashSet<IClientServerPrimitiveTypeMapping> m_primitiveTypeMappings = null;

   /**
    * Referenced signal group held in this row's ResponseGroup_ID column. Null means unset or not
    * yet loaded.
    */
   private ISystemSignalGroup m_responseGroup = null;

   /**
    * Second signal group reference, stored in this row's RequestGroup_ID column.
    */
   private ISystemSignalGroup m_requestGroup = null;

   /**
    * Single contained empty signal mapping. Its own table row carries the foreign key back to this
    * mapping.
    */
   private IEmptySignalMapping m_emptySignal = null;

   /**
    * Contained application error mappings, each pointing back through SYS_ApplicationErrorMapping.
    */
   private LinkedHashSet<IApplicationErrorMapping> m_applicationErrors = null;

   /**
    * Single contained sequence counter mapping, linked from SYS_SequenceCounterMapping.
    */
   private ISequenceCounterMapping m_sequenceCounter = null;

   /**
    * Referenced software composition, stored in this row's CompositionPrototype_ID column.
    */
   private ISoftwareComposition m_compositionPrototype = null;

   /**
    * The only multi-valued reference. Each element has a row in
    * REF_ClientServerToSignalGroupMapping_componentPrototype that pairs this id with a component
    * prototype id.
    */
   private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

   /**
    * Referenced operation prototype, stored in this row's Operation_ID column.
    */
   private IOperationPrototype m_operation = null;

   /**
    * Referenced port prototype, stored in this row's PortPrototype_ID column.
    */
   private IPortPrototype m_portPrototype = null;

    /**
    * sets CompositeTypeMapping elements into CompositeTypeMappings property.
    */
protected void setCompositeTypeMappings_(final Set<IClientServerCompositeTypeMapping> compositeTypeMappings)
   {
      // Replaces the whole collection: each current child is removed through
      // removeCompositeTypeMapping, then each new one is added. The current set is copied first,
      // because the getter returns a view of the live set that the removals change.
      final Set<? extends IClientServerCompositeTypeMapping> entities = getCompositeTypeMappings();

      if (entities != null) {
         for (final IClientServerCompositeTypeMapping entity : new ArrayList<IClientServerCompositeTypeMapping>(entities)) {
            removeCompositeTypeMapping(entity);
         }
      }

      // A null argument leaves the collection empty.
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
      // Returns the live field, not a copy, cast to the implementation element type; changes made
      // to it bypass the database helpers.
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

      // Loading first gives a non-null set for the contains test and includes children the
      // database already links.
      dbLoadCompositeTypeMapping(false);
      if (m_compositeTypeMappings.contains (compositeTypeMapping)) {
         return;
      }

      // Validation runs only for a new child. This method never adds to m_compositeTypeMappings
      // itself; it passes the change to the child's
      // nonRecursiveSetClientServerToSignalGroupMapping.
      checkAddCompositeTypeMapping(compositeTypeMapping);

      ((AbstractClientServerCompositeTypeMapping) compositeTypeMapping).nonRecursiveSetClientServerToSignalGroupMapping(this);
   }

 
  
    /**
     * Adds without calling back into the child, unlike addCompositeTypeMapping. A child already in
     * the set stays there once, and dbSetCompositeTypeMapping skips the update when the link is
     * already tracked.
     */
    public void nonRecursiveAddCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
      throws  TresosDBException
    {
      // load collection
      dbLoadCompositeTypeMapping(false);
  
      m_compositeTypeMappings.add(compositeTypeMapping);
  
      // persist new child
      dbSetCompositeTypeMapping(compositeTypeMapping);
    }
  
    /**
     * Rejects a child that belongs to a database but has no parent, and a child from a different
     * database. A child with no database passes both tests and is saved into this mapping's
     * database later.
     */
    private void checkAddCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
       throws  TresosDBException
    {
      // do nothing if the object is null, because we don't allow null entries anyways
      if(compositeTypeMapping == null)
      {
        return;
      }      
  
      // check the objects tresosdb and parent
      final IClassEntity parent = ((IClassEntity)compositeTypeMapping).modelGetParent();
      
      // A child with a database but no parent counts as a root entity and may not be nested.
      if(compositeTypeMapping.dbGetTresosDB() != null && (parent == null)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      // Both objects must share a database when both have one; a detached side is allowed.
      if(dbGetTresosDB() != null && compositeTypeMapping.dbGetTresosDB() != null && (dbGetTresosDB() != compositeTypeMapping.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  
    /**
     * Removes a child and clears its parent side. A child that is not in the set is ignored.
     */
    @Override
    public void removeCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
      throws  TresosDBException
    {
      Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
  
      dbLoadCompositeTypeMapping(false);
  
      // remove it from the list
      if (m_compositeTypeMappings.contains(compositeTypeMapping))
      {
        // Removing from the set before clearing the child's parent means a call back into
        // nonRecursiveRemoveCompositeTypeMapping finds nothing and issues no second update.
        m_compositeTypeMappings.remove(compositeTypeMapping);
  
        // since we removed the child, we also have to unset the parent field
        compositeTypeMapping.setClientServerToSignalGroupMapping(null);
  
        // finally persist removal of child
        dbUnsetCompositeTypeMapping(compositeTypeMapping);
      }
    }
  
    /**
     * Removes the child and nulls its foreign key without touching the child's parent field.
     */
    public void nonRecursiveRemoveCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
      throws  TresosDBException
    {
      Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
      dbLoadCompositeTypeMapping(false);
  
      if (m_compositeTypeMappings.contains(compositeTypeMapping))
      {
        m_compositeTypeMappings.remove(compositeTypeMapping);
        
        // finally persist removal of child
        dbUnsetCompositeTypeMapping(compositeTypeMapping);
      }
    }
  
    /**
     * Used by dbDelete: clears every child's parent field and foreign key, then empties the set.
     */
    protected void unsetAllCompositeTypeMapping()
      throws  TresosDBException
    {
      dbLoadCompositeTypeMapping(false);
      
      if(m_compositeTypeMappings == null)
      {
        return;
      }
  
      // Iterates over a copy because clearing a child's parent may call back and change the live
      // set.
      final List<IClientServerCompositeTypeMapping> entities = new ArrayList<>(m_compositeTypeMappings);
      for(final IClientServerCompositeTypeMapping entity : entities) {
        entity.setClientServerToSignalGroupMapping(null);
        dbUnsetCompositeTypeMapping(entity);
      }
  
      // Clearing afterwards leaves the set empty whatever the callbacks removed.
      m_compositeTypeMappings.clear();
    }
  
    /**
     * Returns an unmodifiable view of the live set: later additions and removals show through, but
     * callers cannot change it.
     */
    @Override
    public Set<? extends IClientServerCompositeTypeMapping> getCompositeTypeMappings()
      throws  TresosDBException
    {
      dbLoadCompositeTypeMapping(false);
      return Collections.unmodifiableSet(m_compositeTypeMappings);
    }
  
    @Override
    public boolean isCompositeTypeMappingOptional()
    {
      return true;
    }

    /**
     * Passes the DB_SAVE_BOTH mask, which dbSetCompositeTypeMapping forwards when it saves a child
     * that has no row yet.
     */
    private void dbSetCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
      throws  TresosDBException
    {
      dbSetCompositeTypeMapping(compositeTypeMapping, DB_SAVE_BOTH);
    }
  
    /**
     * Children whose foreign-key column is known to hold this id, either written by
     * dbSetCompositeTypeMapping or read by the loader. It lets repeated saves skip the update and
     * lets dbUnset skip children that were never written.
     */
    private HashSet<IClientServerCompositeTypeMapping> m_dbIsSetCompositeTypeMappings = new HashSet<>(4);
  
    /**
     * Links one child in the database, saving the child first when needed.
     */
    private void dbSetCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping, final int ref)
       throws  TresosDBException
    {
      // Does nothing while this mapping has no row; dbSaveCompositeTypeMapping writes the link
      // when dbSave inserts the row.
      if (this.dbIsPersistent())
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  
        synchronized(accessor)
        {
          // A new child is saved into this database so it has an id to link. A persistent child is
          // saved again only for the associations mask.
          if (!compositeTypeMapping.dbIsPersistent())
          {
            ((IPersistentEntity)compositeTypeMapping).dbSave(m_tresosDB, ref);
          }
          else if (ref == DB_SAVE_ASSOCIATIONS)
          {
            ((IPersistentEntity)compositeTypeMapping).dbSave(m_tresosDB, ref);
          }
  
          // Skips the update when this link has already been written or was loaded from the
          // database.
          if (!m_dbIsSetCompositeTypeMappings.contains(compositeTypeMapping))
          {
            final long otherId = compositeTypeMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping");
            try
            {
              if (query == null) {
                query = accessor.createPreparedStatement( 
                    "ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping",
                    accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping",
                                            "ID",
                                            null,
                                            new String[]{"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"}
                    )
                );
              }
              // Parameter 1 is the new foreign-key value and parameter 2 the child's ID. For
              // example, mapping 42 and child 7 set row 7's owner column to 42.
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
              // The link is tracked only after the update succeeds, so a failed write is tried
              // again on the next save.
              m_dbIsSetCompositeTypeMappings.add(compositeTypeMapping);
            }
            catch(final SQLException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(final TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
  
    /**
     * Nulls the child's foreign key only when both sides have rows and the link is tracked;
     * otherwise nothing is stored to clear.
     */
    private void dbUnsetCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
    {
      // unset the foreign key in the child table
      if(dbIsPersistent() && compositeTypeMapping.dbIsPersistent() && m_dbIsSetCompositeTypeMappings.contains(compositeTypeMapping))
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
          final long otherId = compositeTypeMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement( 
                  "ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping",
                  accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping",
                                          "ID",
                                          null,
                                          new String[]{"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"}
                  )
              );
            }
            // Reuses the set statement with SQL NULL as the new value; clearing child 7, for
            // example, writes NULL into row 7's owner column.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch(final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
  
      // The tracking entry is always dropped, even when no statement ran or the statement failed.
      m_dbIsSetCompositeTypeMappings.remove(compositeTypeMapping);
    }
  
    /** load not recursive only if false, recursive load all children of child. */
    protected void dbLoadCompositeTypeMapping(final boolean recurse)
    {
      if (dbIsPersistent())
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();   
        synchronized (accessor)
        {
          // check if property is already loaded, if load was not recursive
          // and current load is recursive, we have to reload
          if (cache.isLoaded(dbGetType(), 0)) {
            // Another instance's load has already filled this set, or left it absent when no child
            // names this mapping.
            if (!recurse) {
              // our parent is marked loaded but our attribute is empty. Create one.
              if(m_compositeTypeMappings == null)
              {
                m_compositeTypeMappings = new LinkedHashSet<>();
              }
              return;
            }
            // A recursive load discards the current set and reloads it.
            m_compositeTypeMappings = null;
          }
  
          // No extra child columns are requested; the empty list is still passed on to the child
          // loader.
          final List<String> dbLoadAttributesCompositeTypeMapping = Arrays.asList(new String[]{
          });
          // No parameter is bound before the query runs. Rows are matched to their owners by the
          // last column rather than filtered by this id.
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping",
                  accessor.createSelectRow("SYS_ClientServerCompositeTypeMapping",
                                          "ID",
                                          "ClientServerCompositeTypeMapping_Type",
                                          "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID",
                                          dbLoadAttributesCompositeTypeMapping.toArray(new String[dbLoadAttributesCompositeTypeMapping.size()])
                  )
              );
            }              
            
            // Collects (owner id, child) pairs. Loading through the abstract base lets each
            // child's type column decide its class.
            final List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<>();
            AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(
              m_tresosDB,
              query,
              dbLoadAttributesCompositeTypeMapping,
              recurse,
              referencedIds
            );
            
            // The full load of all mappings of this type runs at most once per call, on the first
            // owner id missing from the cache.
            boolean isDbClassLoadClientServerToSignalGroupMapping = false;
            for (final Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds)
            {
              final long id = referencedId.getFirst();
              IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
              {
                // Loading all mappings puts them into the cache. A second miss in the same call
                // stays unresolved.
                dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                isDbClassLoadClientServerToSignalGroupMapping = true;
                other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              }
              
              // Pairs whose owner cannot be found, or is of another class, are skipped, so those
              // children are not attached anywhere.
              if (other instanceof ClientServerToSignalGroupMapping) {
                if(((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings == null)
                {
                  ((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings = new LinkedHashSet<>();
                }
                ((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings.add(referencedId.getLast());
                ((ClientServerToSignalGroupMapping)other).m_dbIsSetCompositeTypeMappings.add(referencedId.getLast());
              }
            }
            // The flag is set only after every pair has been distributed, and it stays unset when
            // the load fails, so the next call tries again.
            cache.setLoaded(this.dbGetType(), 0);
          }
          catch(final TresosDBException e)
          {
            // Failures are queued, and the set still ends non-null below.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
        
      // If the property is still unset, initialise it with an empty set.
      synchronized(this)
      {
        // Guarantees a non-null set for every caller, persistent or not, so contains and iteration
        // need no null check.
        if(m_compositeTypeMappings == null)
        {
          m_compositeTypeMappings = new LinkedHashSet<>();
        }
      }
    }
  
    /**
     * Writes every known child link. A null set, which was never loaded, is replaced by an empty
     * one and nothing is written.
     */
    protected void dbSaveCompositeTypeMapping(final int ref)
      throws  TresosDBException
    {
      if (dbIsPersistent())
      {
        if (m_compositeTypeMappings != null)
        {
          for (final IClientServerCompositeTypeMapping o : m_compositeTypeMappings) {
            dbSetCompositeTypeMapping(o, ref);
          }
        }
        else
        {
          m_compositeTypeMappings = new LinkedHashSet<>();
        }
      }
    }
  
    /**
     * Protected wrapper that applies the same checks and child callback as setClientID.
     */
    protected void setClientID_(final IClientIdMapping clientID)
    {
      setClientID(clientID);
    }
  
    /**
     * Returns the field after loading, cast to the implementation class; null when no client id
     * mapping is linked.
     */
    protected ClientIdMapping getClientID_()
    {
      dbLoadClientID(false);
      return (ClientIdMapping)m_clientID;
    }
  
    @Override
    public void setClientID(final IClientIdMapping clientID)
      throws  TresosDBException
    {
      dbLoadClientID(false);
      // Setting the same object again, including null over null, is a no-op.
      if (m_clientID == clientID)
      {
        return;
      }
  
      // Validation covers only a non-null new child.
      checkSetClientID(clientID);
  
      // Reaching the null branch implies m_clientID is non-null, because equal values returned
      // above. Either way the change goes to a child's
      // nonRecursiveSetClientServerToSignalGroupMapping; m_clientID is assigned only in
      // nonRecursiveSetClientID and in the loader.
      if (clientID == null)
      {
        ((ClientIdMapping)m_clientID).nonRecursiveSetClientServerToSignalGroupMapping(null);
      }
      else
      {
        ((ClientIdMapping)clientID).nonRecursiveSetClientServerToSignalGroupMapping(this);
      }
    }
  
    /**
     * nonRecursiveSetClientID is similar to the setClientID method, but only sets the clientID field
     * in this object. Does not update or unset the parent object.
     */
    public void nonRecursiveSetClientID(final IClientIdMapping clientID)
      throws  TresosDBException
    {
      dbLoadClientID(false);
      if (m_clientID == clientID)
      {
        return;
      }
  
      // When clearing to null only the field changes; no database statement is issued here for the
      // old child.
      m_clientID = clientID;
  
      if (m_clientID != null)
      {
        // A new child is saved if needed, and its foreign key is set to this id.
        dbSetClientID(m_clientID);
      }
    }
  
    /**
     * Same rules as for the collection children: no root entities and no other database.
     */
    private void checkSetClientID(final IClientIdMapping clientID)
      throws  TresosDBException
    {
      // do nothing if the object is null, because we don't allow null entries anyways
      if(clientID == null)
      {
        return;
      }      
  
      // check the objects tresosdb and parent
      final IClassEntity parent = ((IClassEntity)clientID).modelGetParent();
      
      if(clientID.dbGetTresosDB() != null && (parent == null)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      if(dbGetTresosDB() != null && clientID.dbGetTresosDB() != null && (dbGetTresosDB() != clientID.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  
    /**
     * Clears the client id through the normal setter, including its child callback.
     */
    protected void unsetAllClientID()
      throws  TresosDBException
    {
      // set the clientID to null
      setClientID(null);
    }
  
    /**
     * Loads on first use; null when no child row names this mapping.
     */
    @Override
    public IClientIdMapping getClientID()
      throws  TresosDBException
    {
      dbLoadClientID(false);
      return m_clientID;
    }
  
    /**
     * True when a client id child is linked after loading.
     */
    @Override
    public boolean isClientIDValid()
      throws  TresosDBException
    {
      dbLoadClientID(false);
      return m_clientID != null;
    }
  
    @Override
    public boolean isClientIDOptional()
    {
      return true;
    }
  
  
    private void dbSetClientID(final IClientIdMapping clientID)
      throws  TresosDBException
    {
      dbSetClientID(clientID, DB_SAVE_BOTH);
    }
  
    /**
     * Unlike the collections there is no tracking flag here, so the foreign-key update runs on
     * every call while this mapping is persistent.
     */
    private void dbSetClientID(final IClientIdMapping clientID, final int ref)
      throws  TresosDBException
    {
      if (dbIsPersistent())
      {        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
          if (!clientID.dbIsPersistent())
          {
            ((IPersistentEntity)clientID).dbSave(m_tresosDB, ref);
          }
          else if (ref == DB_SAVE_ASSOCIATIONS)
          {
            ((IPersistentEntity)clientID).dbSave(m_tresosDB, ref);
          }
     
          final long otherId = clientID.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetClientID");
          try
          {
            if (query == null) {
               query = accessor.createPreparedStatement( 
                 "ClientServerToSignalGroupMapping_dbSetClientID",
                  accessor.createUpdateRow("SYS_ClientIdMapping",
                                            "ID",
                                            null,
                                            new String[]{"ClientIdMapping_ClientServerToSignalGroupMapping_ID"}
                  )
               );
            }
            // Parameter 1 is this mapping's id as the new foreign key, and parameter 2 the child's
            // row. For example, mapping 42 and child 9 set row 9 to point at 42.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch(final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  
  
    /**
     * Fills the client id of every mapping of this type in one query, under cache slot 1. Unlike
     * the collection loaders, it leaves the field null when no child row names this mapping.
     */
    protected void dbLoadClientID(final boolean recurse)
    {
      if (dbIsPersistent())
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
  
        synchronized (accessor)
        {      
          // check if property is already loaded, if load was not recursive
          // and current load is recursive, we have to reload
          if(recurse || !cache.isLoaded(dbGetType(), 1))
          {                        
            final List<String> dbLoadAttributesClientID = Arrays.asList(new String[]{
            });
            PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadClientID");
            try
            {
              if (query == null) {
                 query = accessor.createPreparedStatement( 
                  "ClientServerToSignalGroupMapping_dbLoadClientID",
                   accessor.createSelectRow("SYS_ClientIdMapping",
                                            "ID",
                                            null,
                                            "ClientIdMapping_ClientServerToSignalGroupMapping_ID",
                                              dbLoadAttributesClientID.toArray(new String[dbLoadAttributesClientID.size()])
                   )
                 );
              }
              // Pairs of (owner id, client id child), taken from the child table's foreign-key
              // column.
              final List<Pair<Long, IClientIdMapping>> referencedIds = new ArrayList<>();
              ClientIdMapping.dbClassLoadClientIdMapping(
                m_tresosDB,
                query,
                dbLoadAttributesClientID,
                recurse,
                referencedIds
              );

              // This mapping is reset first, so it ends null when no pair names it. Other mappings
              // change only when a pair names them.
              m_clientID = null;
              
              boolean isDbClassLoadClientServerToSignalGroupMapping = false;
              for (final Pair<Long, IClientIdMapping> referencedId : referencedIds)
              {
                final long id = referencedId.getFirst();
                IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
                // As in the other loaders, a cache miss triggers at most one bulk load of all
                // mappings per call.
                if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
                {
                  dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                  isDbClassLoadClientServerToSignalGroupMapping = true;
                  other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
                }
            
                // Each owner takes the child from its pair; if two rows name the same owner, the
                // later one wins.
                if (other instanceof ClientServerToSignalGroupMapping) {
                  ((ClientServerToSignalGroupMapping)other).m_clientID = referencedId.getLast();
                }
              }
              // Slot 1 marks the client id as loaded for the whole type.
              cache.setLoaded(this.dbGetType(), 1);

            }
            catch(final TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
  
    /**
     * Rewrites the link only when a child is set; nothing is cleared for null.
     */
    protected void dbSaveClientID(final int ref)
      throws  TresosDBException
    {
      if (dbIsPersistent() && m_clientID != null)
      {
        dbSetClientID(m_clientID, ref);
      }
    }


    /**
     * Replaces all primitive type mappings: the current ones are removed from a copied list, then
     * the new ones are added through the public add method.
     */
    protected void setPrimitiveTypeMappings_(final Set<IClientServerPrimitiveTypeMapping> primitiveTypeMappings)
    {
      // delete old childs
      final Set<? extends IClientServerPrimitiveTypeMapping> entities = getPrimitiveTypeMappings();
      if(entities != null)
      {
        for (final IClientServerPrimitiveTypeMapping entity : new ArrayList<IClientServerPrimitiveTypeMapping>(entities)) {
          removePrimitiveTypeMapping(entity);
        }
      }
      
      // add new one
      if(primitiveTypeMappings != null)
      {
        // Each add runs the validation and the child callback; entries already present are ignored
        // by the add.
        for (final IClientServerPrimitiveTypeMapping entity : primitiveTypeMappings) {
          addPrimitiveTypeMapping(entity);
        }
      }
    }
  
    /**
     * Returns the live set after loading, cast without a check to the implementation element type.
     */
    protected LinkedHashSet<ClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings_()
    {
      dbLoadPrimitiveTypeMapping(false);
      Object result = m_primitiveTypeMappings;      
      return (LinkedHashSet<ClientServerPrimitiveTypeMapping>)result;
    }
   
    /**
     * Adds a primitive type mapping by handing this mapping to the child's side. The set itself is
     * filled in nonRecursiveAddPrimitiveTypeMapping.
     */
    @Override
    public void addPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping primitiveTypeMapping)
      throws  TresosDBException
    {
      Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
  
      // load collection
      dbLoadPrimitiveTypeMapping(false);
        
      // if entry is already in the list we don't need to do anything.
      if(m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
        return;
      }
   
      // check the tresosdb and parent of the new entry
      checkAddPrimitiveTypeMapping(primitiveTypeMapping);
      
      // let the child set this mapping as its parent
      ((ClientServerPrimitiveTypeMapping)primitiveTypeMapping).nonRecursiveSetClientServerToSignalGroupMapping(this);
    }
  
    /**
     * Adds to the set and writes the foreign key without calling the child back.
     */
    public void nonRecursiveAddPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping primitiveTypeMapping)
      throws  TresosDBException
    {
      // load collection
      dbLoadPrimitiveTypeMapping(false);
  
      // The LinkedHashSet keeps insertion order, so children stay in the order in which they were
      // added.
      m_primitiveTypeMappings.add(primitiveTypeMapping);
  
      // persist new child
      dbSetPrimitiveTypeMapping(primitiveTypeMapping);
    }
  
    /**
     * Rejects a parentless child that already has a database, and a child from another database.
     */
    private void checkAddPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping primitiveTypeMapping)
       throws  TresosDBException
    {
      // do nothing if the object is null, because we don't allow null entries anyways
      if(primitiveTypeMapping == null)
      {
        return;
      }      
  
      // check the objects tresosdb and parent
      final IClassEntity parent = ((IClassEntity)primitiveTypeMapping).modelGetParent();
      
      if(primitiveTypeMapping.dbGetTresosDB() != null && (parent == null)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      if(dbGetTresosDB() != null && primitiveTypeMapping.dbGetTresosDB() != null && (dbGetTresosDB() != primitiveTypeMapping.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  

	
	/**
	 * Removes the child from the set, clears its parent, then nulls its foreign key. An unknown
	 * child is ignored.
	 */
	@Override
	public void removePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException
	{
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		dbLoadPrimitiveTypeMapping(false);
		if(m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			// Removing from the set first turns any call back into
			// nonRecursiveRemovePrimitiveTypeMapping into a no-op, because that method checks
			// contains.
			m_primitiveTypeMappings.remove(primitiveTypeMapping);
			primitiveTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		} // if m_primitiveTypeMappings.contains
	}
	
	/**
	 * Removal that leaves the child's parent field unchanged; only the set and the foreign key
	 * change.
	 */
	public void nonRecursiveRemovePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException
	{
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		dbLoadPrimitiveTypeMapping(false);
		if(m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			m_primitiveTypeMappings.remove(primitiveTypeMapping);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		} // if m_primitiveTypeMappings.contains
	}
	
	/**
	 * Detaches every primitive type mapping during delete. The copy keeps the iteration valid
	 * while callbacks change the set.
	 */
	protected void unsetAllPrimitiveTypeMapping() throws TresosDBException
	{
		dbLoadPrimitiveTypeMapping(false);
		if(m_primitiveTypeMappings == null) {
			return;
		} // if m_primitiveTypeMappings == null

		for(IClientServerPrimitiveTypeMapping primitiveTypeMapping : new ArrayList<IClientServerPrimitiveTypeMapping>(m_primitiveTypeMappings)) {
			primitiveTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		} // for IClientServerPrimitiveTypeMapping primitiveTypeMapping

		// Empties the set once every child's parent and key have been cleared.
		m_primitiveTypeMappings.clear();
	}
	
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getPrimitiveTypeMappings()
	 */
	@Override
	public Set<? extends IClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings() throws TresosDBException
	{
		// Unmodifiable view over the live set; never null after loading.
		dbLoadPrimitiveTypeMapping(false);
		return Collections.unmodifiableSet(m_primitiveTypeMappings);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isPrimitiveTypeMappingOptional()
	 */
	@Override
	public boolean isPrimitiveTypeMappingOptional()
	{
		return true;
	}
	
	
	/* ****************************************************"
	 * * getter / setter / remove for reference primitiveTypeMappings
	 * ****************************************************"
	 */
	
	private void dbSetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException
	{
		dbSetPrimitiveTypeMapping(primitiveTypeMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key is known to hold this id, written here or read by the loader. It
	 * is checked before every update and before every clear.
	 */
	private HashSet<IClientServerPrimitiveTypeMapping> m_dbIsSetPrimitiveTypeMappings = new HashSet<IClientServerPrimitiveTypeMapping>(4);
	
	private void dbSetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping, int ref) throws TresosDBException
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A child without a row is saved into this database with the given mask, so that
				// dbGetId has a value. A persistent child is saved again only for associations.
				if(!primitiveTypeMapping.dbIsPersistent()) {
					((IPersistentEntity)primitiveTypeMapping).dbSave(m_tresosDB, ref);
				} // if !primitiveTypeMapping.dbIsPersistent
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)primitiveTypeMapping).dbSave(m_tresosDB, ref);
				} // else if ref == DB_SAVE_ASSOCIATIONS
				// Links that are already tracked cost no update.
				if(!m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping)) {
					long otherId = primitiveTypeMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", 
								"ID",
								null, 
								new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID"}));
						} // if query == null

						// Binds this id as the new foreign key and the child's id as the row to
						// change; mapping 42 and child 12, for example, set row 12 to 42.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						// Only a successful update is tracked.
						m_dbIsSetPrimitiveTypeMappings.add(primitiveTypeMapping);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				} // if !m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping)
			} // sync
		} // if dbIsPersistent()
	} // dbSetPrimitiveTypeMapping()
	
	/**
	 * Clears one child's foreign key if the link was written. The tracking entry is dropped in
	 * every case.
	 */
	private void dbUnsetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) {
		if(dbIsPersistent() && primitiveTypeMapping.dbIsPersistent() && m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = primitiveTypeMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", 
							"ID",
							null, 
							new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID"}));
					} // if query == null

					// Writes SQL NULL into the owner column of the child's row through the same
					// statement that the set path uses.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
					
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			} // sync
		} // if dbIsPersistent() && primitiveTypeMapping.dbIsPersistent
		m_dbIsSetPrimitiveTypeMappings.remove(primitiveTypeMapping);
	} // dbUnsetPrimitiveTypeMapping()
	
	/**
	 * Loads the primitive type mappings of every mapping of this type at once, flagged by cache
	 * slot 2. The concrete child class is loaded directly, with no type column, unlike the
	 * composite ones.
	 */
	protected void dbLoadPrimitiveTypeMapping(boolean recurse)
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// If already loaded, a non-recursive call only makes sure the set exists, and a
				// recursive one discards the set and reloads it.
				if(cache.isLoaded(dbGetType(), 2)) {
					if(!recurse) {
						if(m_primitiveTypeMappings == null) {
							m_primitiveTypeMappings = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
						} // if m_primitiveTypeMappings == null
						return;
					}
					else {
						m_primitiveTypeMappings = null;
					} // else recurse == true
				} // if cache.isLoaded
					
				List<String> dbLoadAttributesPrimitiveTypeMapping = Arrays.asList(new String[] {
				});

				// Select over the child table with no parameter bound; owners are told apart by
				// the foreign-key column, which is collected as the last value.
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping", accessor.createSelectRow("SYS_ClientServerPrimitiveTypeMapping", 
							"ID",
							null, 
							"ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID",
							dbLoadAttributesPrimitiveTypeMapping.toArray(new String[dbLoadAttributesPrimitiveTypeMapping.size()])));
					} // if query == null
						
					List<Pair<Long, IClientServerPrimitiveTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerPrimitiveTypeMapping>>();
					ClientServerPrimitiveTypeMapping.dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, query, dbLoadAttributesPrimitiveTypeMapping, recurse, referencedIds);
					
					// Loads the owners in bulk at most once, when the first owner id is missing
					// from the cache.
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for(Pair<Long, IClientServerPrimitiveTypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadClientServerToSignalGroupMapping) {
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						} // if other == null
						// A found owner gets the child added to its set and marked as already
						// linked, so a later save does not rewrite the key.
						if(other instanceof ClientServerToSignalGroupMapping) {
							if(((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings == null) {
								((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
							} // if ((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings == null
							((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings.add(referencedId.getLast());
							((ClientServerToSignalGroupMapping)other).m_dbIsSetPrimitiveTypeMappings.add(referencedId.getLast());
						} // if other is ClientServerToSignalGroupMapping
					} // for referencedIds
					// Slot 2 is marked loaded only after all children have been distributed.
					cache.setLoaded(dbGetType(), 2);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			} // sync
		} // if dbIsPersistent()
		
		// Leaves a non-null set for every caller, including detached objects and failed loads.
		synchronized(this) {
			if(m_primitiveTypeMappings == null) {
				m_primitiveTypeMappings = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
			} // if m_primitiveTypeMappings == null
		} // sync
	} // dbLoadPrimitiveTypeMapping()
	
	/**
	 * Writes every child link not yet tracked. A set that was never loaded becomes empty, and
	 * nothing is written.
	 */
	protected void dbSavePrimitiveTypeMapping(int ref) throws TresosDBException
	{
		if(dbIsPersistent()) {
			if(m_primitiveTypeMappings != null) {
				for(IClientServerPrimitiveTypeMapping o : m_primitiveTypeMappings) {
					dbSetPrimitiveTypeMapping(o, ref);
				}
			} // if m_primitiveTypeMappings != null
			else {
				m_primitiveTypeMappings = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
			} // else m_primitiveTypeMappings == null	
		} // if dbIsPersistent()
	} // dbSavePrimitiveTypeMapping()


	/**
	 * Protected wrapper around setResponseGroup.
	 */
	protected void setResponseGroup_(ISystemSignalGroup responseGroup)
	{
		setResponseGroup(responseGroup);
	}

	/**
	 * Loads the value, drops a reference to a group that is no longer persistent, and returns the
	 * field cast to SystemSignalGroup.
	 */
	protected SystemSignalGroup getResponseGroup_()
	{
		dbLoadResponseGroup(false);
		checkResponseGroup();
		return (SystemSignalGroup) m_responseGroup;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setResponseGroup(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup)
	 */
	@Override
	public void setResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException
	{
		// Sets the referenced response signal group. Unlike the containment setters, the change is
		// stored here directly, with no call to the other side.
		dbLoadResponseGroup(false);
		// Setting the same value again, null included, is a no-op.
		if(m_responseGroup == responseGroup) {
			return;
		} // if m_responseGroup == responseGroup
		// Only the shared-database rule applies; a referenced group may be a root entity.
		checkSetResponseGroup(responseGroup);

		// The old column value is cleared first. dbUnsetResponseGroup resets
		// m_dbIsSetResponseGroup; without that reset, dbSetResponseGroup would skip writing the
		// new id.
		if(m_responseGroup != null) {
			dbUnsetResponseGroup(m_responseGroup);
		} // if m_responseGroup != null

		m_responseGroup = responseGroup;
		// A non-null group is written at once when this mapping is persistent; the group must
		// itself be persistent, or CODE_STATE is thrown.
		if(m_responseGroup != null) {
			dbSetResponseGroup(m_responseGroup);
		} // if m_responseGroup != null
	}

	/**
	 * Null is always accepted.
	 */
	private void checkSetResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException
	{
		if(responseGroup == null) {
			return;
		} // if responseGroup == null

		// A detached group or a detached mapping passes; only two different databases are refused.
		if(dbGetTresosDB() != null && responseGroup.dbGetTresosDB() != null &&
			dbGetTresosDB() != responseGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		} // if conflicting TresosDBs
	}
	
	/**
	 * Clears the reference, which also nulls the column for a persistent mapping.
	 */
	protected void unsetAllResponseGroup() throws TresosDBException
	{
		setResponseGroup(null);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getResponseGroup()
	 */
	@Override
	public ISystemSignalGroup getResponseGroup() throws TresosDBException
	{
		// This getter can write: checkResponseGroup clears a reference whose target has lost its
		// row.
		dbLoadResponseGroup(false);
		checkResponseGroup();
		return m_responseGroup;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isResponseGroupValid()
	 */
	@Override
	public boolean isResponseGroupValid() throws TresosDBException
	{
		// True only while a target is set that is persistent, or, for a detached mapping, any set
		// target.
		dbLoadResponseGroup(false);
		checkResponseGroup();
		return (m_responseGroup != null);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isResponseGroupOptional()
	 */
	@Override
	public boolean isResponseGroupOptional()
	{
		return true;
	}
	
	/**
	 * For a persistent mapping, a target that no longer has a row is dropped through
	 * setResponseGroup(null), which also nulls the column.
	 */
	private void checkResponseGroup() throws TresosDBException
	{
		if(dbIsPersistent() && m_responseGroup != null && !m_responseGroup.dbIsPersistent()) {
			setResponseGroup(null);
		} // if responseGroup != null && responseGroup is not persistent
	}
	
	/* ****************************************************"
	 * * getter / setter / remove for reference responseGroup
	 * ****************************************************"
	 */
	
	private void dbSetResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException
	{
		dbSetResponseGroup(responseGroup, DB_SAVE_BOTH);
	}
	
	/**
	 * True while this row's ResponseGroup_ID is known to hold the current target, either written
	 * by dbSetResponseGroup or read by the loader.
	 */
	private boolean m_dbIsSetResponseGroup = false;
	
	/**
	 * Writes the reference column. The mask is not used, because a referenced group is never saved
	 * from here.
	 */
	private void dbSetResponseGroup(ISystemSignalGroup responseGroup, int ref) throws TresosDBException
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A target without a row has no id to store, so it is refused with CODE_STATE; it
				// has to be saved on its own first.
				if(!responseGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "responseGroup", getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
				}

				// Skips the update when the column already holds the current target.
				if(!m_dbIsSetResponseGroup) {
					long otherId = responseGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup", accessor.createUpdateRow("SYS_DataMapping", 
								"ID",
								null, 
								new String[] { "ClientServerToSignalGroupMapping_ResponseGroup_ID"}));
						} // if query == null

						// Here parameter 1 is the target's id and parameter 2 this row's id, the
						// reverse of the child links. For example, group 15 and mapping 42 set row
						// 42's ResponseGroup_ID to 15.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// Flagged only after a successful update.
						m_dbIsSetResponseGroup = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				} // if !m_dbIsSetResponseGroup
			} // sync
		} // if dbIsPersistent()
	} // dbSetResponseGroup()
	
	/**
	 * Nulls ResponseGroup_ID when a value was written; the argument itself is not read.
	 */
	private void dbUnsetResponseGroup(ISystemSignalGroup responseGroup) {
		if(dbIsPersistent() && m_dbIsSetResponseGroup) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup", accessor.createUpdateRow("SYS_DataMapping", 
							"ID",
							null, 
							new String[] { "ClientServerToSignalGroupMapping_ResponseGroup_ID"}));
					} // if query == null

					// Writes SQL NULL into this row's column, with the row id as the second
					// parameter.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
					
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			} // sync
		} // if dbIsPersistent() && m_dbIsSetResponseGroup
		// Reset in every case, so the next dbSetResponseGroup writes.
		m_dbIsSetResponseGroup = false;
	} // dbUnsetResponseGroup()
	
	/**
	 * Loads the response group of every mapping of this type with one join, flagged by cache slot
	 * 3. No empty placeholder is created; the field simply stays null when unset.
	 */
	protected void dbLoadResponseGroup(boolean recurse)
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Only a non-recursive call may return on the flag; a recursive call always
				// reloads.
				if(!recurse) {
					if(cache.isLoaded(dbGetType(), 3)) {
						return;
					} // if cache.isLoaded
				} // if !recurse

				// Each group is read with its category, shortName and uuid columns, which are
				// passed to the group loader together with the join.
				List<String> dbLoadAttributesResponseGroup = Arrays.asList(new String[] {
					"category",
					"shortName",
					"uuid",
				});

				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadResponseGroup");
				try {
					if(query == null) {
						// Joins SYS_AbstractSignal rows to SYS_DataMapping rows through
						// ResponseGroup_ID; the AbstractSignal_Type column lets the loader pick
						// each signal's class.
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadResponseGroup", accessor.createSelectIdsFromJoin("SYS_AbstractSignal", 
							"ID",
							"AbstractSignal_Type",
							"SYS_DataMapping", 
							"ID",
							"ClientServerToSignalGroupMapping_ResponseGroup_ID",
							dbLoadAttributesResponseGroup.toArray(new String[dbLoadAttributesResponseGroup.size()])));
					} // if query == null

					List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<Pair<Long, ISystemSignalGroup>>();
					// Fills (owner id, group) pairs, one for each mapping row whose column names a
					// group.
					SystemSignalGroup.dbClassLoadSystemSignalGroup(m_tresosDB, query, dbLoadAttributesResponseGroup, recurse, referencedIds);

					// This mapping is reset, so it ends null when no row names a group for it.
					m_responseGroup = null;
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for(Pair<Long, ISystemSignalGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadClientServerToSignalGroupMapping) {
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						} // if other == null
						// Each owner gets its group and the written flag, so a later save or unset
						// knows that the column holds it.
						if(other instanceof ClientServerToSignalGroupMapping) {
							((ClientServerToSignalGroupMapping)other).m_responseGroup = referencedId.getLast();
							((ClientServerToSignalGroupMapping)other).m_dbIsSetResponseGroup = true;

						} // if other is ClientServerToSignalGroupMapping
					} // for referencedIds
					// Slot 3 covers the response group of all mappings of this type.
					cache.setLoaded(dbGetType(), 3);
				} catch(TresosDBException e) {
					// Load failures are queued as select failures.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			} // sync
		} // if dbIsPersistent()
	} // dbLoadResponseGroup()
	
	/**
	 * Rewrites the column only if it is not flagged as written; nothing happens for null.
	 */
	protected void dbSaveResponseGroup(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_responseGroup != null) {
			dbSetResponseGroup(m_responseGroup, ref);
		} // if dbIsPersistent()
	} // dbSaveResponseGroup()


	/**
	 * Protected wrapper around setRequestGroup.
	 */
	protected void setRequestGroup_(ISystemSignalGroup requestGroup)
	{
		setRequestGroup(requestGroup);
	}

	/**
	 * Performs the same load and check as the public getter, returning the implementation type.
	 */
	protected SystemSignalGroup getRequestGroup_()
	{
		dbLoadRequestGroup(false);
		checkRequestGroup();
		return (SystemSignalGroup) m_requestGroup;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setRequestGroup(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup)
	 */
	@Override
	public void setRequestGroup(ISystemSignalGroup requestGroup) throws TresosDBException
	{
		// Loads slot 4 first, so the identity test below compares against the stored value.
		dbLoadRequestGroup(false);
		if(m_requestGroup == requestGroup) {
			return;
		} // if m_requestGroup == requestGroup
		checkSetRequestGroup(requestGroup);

		// Clearing before assigning resets m_dbIsSetRequestGroup; otherwise dbSetRequestGroup
		// would skip writing the new id.
		if(m_requestGroup != null) {
			dbUnsetRequestGroup(m_requestGroup);
		} // if m_requestGroup != null

		// For a detached mapping only the field changes; the column is written by
		// dbSaveRequestGroup when dbSave runs with the association bit.
		m_requestGroup = requestGroup;
		if(m_requestGroup != null) {
			dbSetRequestGroup(m_requestGroup);
		} // if m_requestGroup != null
	}

	/**
	 * Refuses only a target in another database; null and detached targets pass.
	 */
	private void checkSetRequestGroup(ISystemSignalGroup requestGroup) throws TresosDBException
	{
		if(requestGroup == null) {
			return;
		} // if requestGroup == null

		if(dbGetTresosDB() != null && requestGroup.dbGetTresosDB() != null &&
			dbGetTresosDB() != requestGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		} // if conflicting TresosDBs
	}
	
	/**
	 * Used by dbDelete to null RequestGroup_ID before the row is removed.
	 */
	protected void unsetAllRequestGroup() throws TresosDBException
	{
		setRequestGroup(null);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getRequestGroup()
	 */
	@Override
	public ISystemSignalGroup getRequestGroup() throws TresosDBException
	{
		// May clear the reference before returning if its target has been deleted from the
		// database.
		dbLoadRequestGroup(false);
		checkRequestGroup();
		return m_requestGroup;
	}
	

	/**
	 * True when a request group remains after loading and the persistence check.
	 */
	@Override
	public boolean isRequestGroupValid() throws TresosDBException {
		dbLoadRequestGroup(false);
		checkRequestGroup();
		return m_requestGroup != null;
	}

	@Override
	public boolean isRequestGroupOptional() {
		return true;
	}

	/**
	 * Drops a target without a row; the setter then nulls this row's column.
	 */
	private void checkRequestGroup() throws TresosDBException {
		if (dbIsPersistent() && m_requestGroup != null
				&& !m_requestGroup.dbIsPersistent()) {
			setRequestGroup(null);
		}
	}

	/**
	 * Insert/Ensure relation referenced by member requestGroup into database
	 * 
	 * @param requestGroup
	 * @throws TresosDBException
	 */
	private void dbSetRequestGroup(ISystemSignalGroup requestGroup)
			throws TresosDBException {
		dbSetRequestGroup(requestGroup, DB_SAVE_BOTH);
	}

	/**
	 * True while RequestGroup_ID is known to hold the current target.
	 */
	private boolean m_dbIsSetRequestGroup = false;

	/**
	 * Insert/Ensure relation referenced by member requestGroup into database
	 * 
	 * @param requestGroup
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetRequestGroup(ISystemSignalGroup requestGroup, int ref)
			throws TresosDBException {
		// Detached mappings write nothing; the link is written later from dbSave.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A target without a row cannot be referenced. The message names this class, the
				// property and this mapping's nearest identifiable path.
				if (!requestGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping",
							"requestGroup", getNearestIdentifiableAsPath(),
							"ISystemSignalGroup"));
				}
				// One update per change; a flagged column is left as it is.
				if (!m_dbIsSetRequestGroup) {
					long otherId = requestGroup.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ClientServerToSignalGroupMapping_dbSetRequestGroup",
											accessor.createUpdateRow(
													"SYS_DataMapping", "ID",
													null,
													new String[] { "ClientServerToSignalGroupMapping_RequestGroup_ID" }));
						}
						// The target id comes first and the row id second; group 16 for mapping
						// 42, for example, writes 16 into row 42.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only on success, so a failed write is tried again by the next save.
						m_dbIsSetRequestGroup = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			} // synchronized
		}
	}

	/**
	 * Unset relation referenced by member requestGroup from database
	 * 
	 * @param requestGroup
	 */
	private void dbUnsetRequestGroup(ISystemSignalGroup requestGroup) {
		// Issues the clearing update only when a value was written.
		if (dbIsPersistent() && m_dbIsSetRequestGroup) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ClientServerToSignalGroupMapping_dbSetRequestGroup",
										accessor.createUpdateRow(
												"SYS_DataMapping", "ID", null,
												new String[] { "ClientServerToSignalGroupMapping_RequestGroup_ID" }));
					}
					// Writes SQL NULL and keeps the row id as the WHERE parameter.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			} // synchronized
		}
		// Reset whether or not a statement ran.
		m_dbIsSetRequestGroup = false;
	}

	/**
	 * Load relation referenced by member requestGroup from database
	 */
	protected void dbLoadRequestGroup(boolean recurse) {
		// Loads the request groups of all mappings of this type through one join, flagged by slot
		// 4.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse
						|| !cache
								.isLoaded(
										dbGetType(),
										4)) {
					// Reads the category, shortName and uuid of each group.
					List<String> dbLoadAttributesRequestGroup = Arrays.asList(
							new String[] {
									"category",
									"shortName",
									"uuid" });
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadRequestGroup");
					try {
						if (query == null) {
							// Join from SYS_AbstractSignal to SYS_DataMapping through
							// RequestGroup_ID; it is built once and then reused by name.
							query = accessor
									.createPreparedStatement(
											"ClientServerToSignalGroupMapping_dbLoadRequestGroup",
											accessor.createSelectIdsFromJoin(
													"SYS_AbstractSignal", "ID",
													"AbstractSignal_Type",
													"SYS_DataMapping", "ID",
													"ClientServerToSignalGroupMapping_RequestGroup_ID",
													dbLoadAttributesRequestGroup
															.toArray(new String[dbLoadAttributesRequestGroup
																	.size()])));
						}
						List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<Pair<Long, ISystemSignalGroup>>();
						// The group loader also reports the owning mapping id for each group row.
						SystemSignalGroup
								.dbClassLoadSystemSignalGroup(
										m_tresosDB,
										query,
										dbLoadAttributesRequestGroup,
										recurse,
										referencedIds);
						// Reset so that this mapping ends null when no row names a request group
						// for it.
						m_requestGroup = null;
						boolean isDbClassLoadClientServerToSignalGroupMapping = false;
						// Owners are resolved from the cache, with one bulk load of all mappings
						// on the first miss.
						for (Pair<Long, ISystemSignalGroup> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache
									.getEntity(dbGetType(), id);
							if (other == null
									&& !isDbClassLoadClientServerToSignalGroupMapping) {
								dbClassLoadClientServerToSignalGroupMapping(
										m_tresosDB, false);
								isDbClassLoadClientServerToSignalGroupMapping = true;
								other = (IClientServerToSignalGroupMapping) cache
										.getEntity(dbGetType(), id);
							}
							if (other instanceof ClientServerToSignalGroupMapping) {
								((ClientServerToSignalGroupMapping) other).m_requestGroup = referencedId
										.getLast();
								// the loaded reference is stored, so dbUnsetRequestGroup
								// has to clear it
								((ClientServerToSignalGroupMapping) other).m_dbIsSetRequestGroup = true;
							}
						}
						// Slot 4 is flagged after distribution; on failure it stays unset and the
						// next call tries again.
						cache.setLoaded(
								dbGetType(),
								4);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_SELECT(e.getMessage()));
					}
				} // if for lazy loading
			} // synchronized
		} // if for persistence
	}

	/**
	 * Insert/Ensure relation referenced by member requestGroup into database
	 * 
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveRequestGroup(int ref) throws TresosDBException {
		// Writes the column only when a target is set and is not already flagged as written.
		if (dbIsPersistent() && m_requestGroup != null) {
			dbSetRequestGroup(m_requestGroup, ref);
		}
	}

	/**
	 * Protected wrapper around setEmptySignal.
	 */
	protected void setEmptySignal_(IEmptySignalMapping emptySignal) {
		setEmptySignal(emptySignal);
	}

	/**
	 * Returns the loaded child cast to EmptySignalMapping, or null.
	 */
	protected EmptySignalMapping getEmptySignal_() {
		dbLoadEmptySignal(false);
		return (EmptySignalMapping) m_emptySignal;
	}

	/**
	 * Sets or clears the single empty signal child through the child's side, in the same way as
	 * setClientID.
	 */
	@Override
	public void setEmptySignal(IEmptySignalMapping emptySignal)
			throws TresosDBException {
		dbLoadEmptySignal(false);

		if (m_emptySignal == emptySignal) {
			// nothing to do
			return;
		}

		checkSetEmptySignal(emptySignal);

		// The null branch is reached only when a child is set, because equal values returned
		// above. The field is assigned in nonRecursiveSetEmptySignal, not here.
		if (emptySignal == null) {
			((EmptySignalMapping) m_emptySignal)
					.nonRecursiveSetClientServerToSignalGroupMapping(null);
		} else {
			((EmptySignalMapping) emptySignal)
					.nonRecursiveSetClientServerToSignalGroupMapping(this);
		}
	}

	/**
	 * Sets the field without calling back into the child; a non-null value is linked in the
	 * database at once.
	 */
	public void nonRecursiveSetEmptySignal(IEmptySignalMapping emptySignal)
			throws TresosDBException {
		dbLoadEmptySignal(false);

		if (m_emptySignal == emptySignal) {
			// nothing to do
			return;
		}

		// Clearing to null changes only the field here; no statement touches the old child's row.
		m_emptySignal = emptySignal;
		if (m_emptySignal != null) {
			dbSetEmptySignal(m_emptySignal);
		}
	}

	/**
	 * Null passes. A parentless child with a database, or a child in another database, is refused.
	 */
	private void checkSetEmptySignal(IEmptySignalMapping emptySignal)
			throws TresosDBException {
		if (emptySignal == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) emptySignal).modelGetParent();
		if (emptySignal.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		// forbid saving the entity if this and emptySignal have
		// different tresosDB instances
		if (dbGetTresosDB() != null && emptySignal.dbGetTresosDB() != null
				&& (dbGetTresosDB() != emptySignal.dbGetTresosDB())) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the empty signal through the setter during delete.
	 */
	protected void unsetAllEmptySignal() throws TresosDBException {
		setEmptySignal(null);
	}

	/**
	 * Loads slot 5 on first use.
	 */
	@Override
	public IEmptySignalMapping getEmptySignal() throws TresosDBException {
		// reload value
		dbLoadEmptySignal(false);
		return m_emptySignal;
	}

	/**
	 * True when an empty signal child is linked.
	 */
	@Override
	public boolean isEmptySignalValid() throws TresosDBException {
		dbLoadEmptySignal(false);
		return m_emptySignal != null;
	}

	@Override
	public boolean isEmptySignalOptional() {
		return true;
	}

	/**
	 * Insert/Ensure relation referenced by member emptySignal into database
	 * 
	 * @param emptySignal
	 * @throws TresosDBException
	 */
	private void dbSetEmptySignal(IEmptySignalMapping emptySignal)
			throws TresosDBException {
		dbSetEmptySignal(emptySignal, DB_SAVE_BOTH);
	}

	/**
	 * Insert/Ensure relation referenced by member emptySignal into database
	 * 
	 * @param emptySignal
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetEmptySignal(IEmptySignalMapping emptySignal, int ref)
			throws TresosDBException {
		// Writes the child's foreign key when this mapping is persistent. There is no tracking
		// flag, so every call runs the update.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Saves a new child first so it has an id; an existing child is saved again only
				// for associations.
				if (!emptySignal.dbIsPersistent()) {
					// entity is not persistent => save it recursivly
					((IPersistentEntity) emptySignal).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// save the entity recursivly
					((IPersistentEntity) emptySignal).dbSave(m_tresosDB, ref);
				}
				// The child's id, read after the possible save.
				long otherId = emptySignal.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetEmptySignal");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ClientServerToSignalGroupMapping_dbSetEmptySignal",
										accessor.createUpdateRow(
												"SYS_EmptySignalMapping",
												"ID",
												null,
												new String[] { "EmptySignalMapping_ClientServerToSignalGroupMapping_ID" }));
					}
					// This id is the new owner value and the child's id selects the row; mapping
					// 42 and child 11, for example, point row 11 at 42.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			} // synchronized
		}
	}

	/**
	 * Load relation referenced by member emptySignal from database
	 */
	protected void dbLoadEmptySignal(boolean recurse) {
		// Loads the empty signal of every mapping of this type in one query under slot 5; the
		// field stays null when no row names this mapping.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse
						|| !cache
								.isLoaded(
										dbGetType(),
										5)) {
					// No extra columns are requested for the child rows.
					List<String> dbLoadAttributesEmptySignal = Arrays
							.asList(new String[] {});
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadEmptySignal");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ClientServerToSignalGroupMapping_dbLoadEmptySignal",
											accessor.createSelectRow(
													"SYS_EmptySignalMapping",
													"ID",
													null,
													"EmptySignalMapping_ClientServerToSignalGroupMapping_ID",
													dbLoadAttributesEmptySignal
															.toArray(new String[dbLoadAttributesEmptySignal
																	.size()])));
						}
						// Collects (owner id, child) pairs from the child table.
						List<Pair<Long, IEmptySignalMapping>> referencedIds = new ArrayList<Pair<Long, IEmptySignalMapping>>();
						EmptySignalMapping
								.dbClassLoadEmptySignalMapping(m_tresosDB,
										query, dbLoadAttributesEmptySignal,
										recurse, referencedIds);
						// Reset first, so an owner without a child row ends null.
						m_emptySignal = null;
						boolean isDbClassLoadClientServerToSignalGroupMapping = false;
						for (Pair<Long, IEmptySignalMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache
									.getEntity(dbGetType(), id);
							if (other == null
									&& !isDbClassLoadClientServerToSignalGroupMapping) {
								dbClassLoadClientServerToSignalGroupMapping(
										m_tresosDB, false);
								isDbClassLoadClientServerToSignalGroupMapping = true;
								other = (IClientServerToSignalGroupMapping) cache
										.getEntity(dbGetType(), id);
							}
							// The owner takes the child; when several rows name one owner, the
							// last one is kept.
							if (other instanceof ClientServerToSignalGroupMapping) {
								((ClientServerToSignalGroupMapping) other).m_emptySignal = referencedId
										.getLast();
							}
						}
						// Slot 5 is flagged after distribution.
						cache.setLoaded(
								dbGetType(),
								5);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				} // if for lazy loading
			} // synchronized
		} // if for persistence
	}

	/**
	 * Insert/Ensure relation referenced by member emptySignal into database
	 * 
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveEmptySignal(int ref) throws TresosDBException {
		// Relinks the child on save; a null child is skipped.
		if (dbIsPersistent() && m_emptySignal != null) {
			dbSetEmptySignal(m_emptySignal, ref);
		}
	}

	/**
	 * Replaces all application error mappings: removals run over a copy of the current set, then
	 * each new entry is added through addApplicationError.
	 */
	protected void setApplicationErrors_(
			Set<IApplicationErrorMapping> applicationErrors) {
		Set<? extends IApplicationErrorMapping> entities = getApplicationErrors();
		if (entities != null) {
			for (IApplicationErrorMapping entity : new ArrayList<IApplicationErrorMapping>(entities)) {
				removeApplicationError(entity);
			}
		}
		if (applicationErrors != null) {
			for (IApplicationErrorMapping entity : applicationErrors) {
				addApplicationError(entity);
			}
		}
	}

	/**
	 * Returns the list of children referenced by member applicationError.<br>
	 * <br>
	 * To add or remove a child, please use the standard access methods.
	 * 
	 * @see #addApplicationError(IApplicationErrorMapping)
	 * @see #removeApplicationError(IApplicationErrorMapping)
	 * 
	 * @return the list of instances registered in database
	 */
	protected LinkedHashSet<ApplicationErrorMapping> getApplicationErrors_() {
		// reload value
		dbLoadApplicationError(false);
		// Live set cast to the implementation element type; the cast is unchecked.
		Object result = m_applicationErrors;
		return (LinkedHashSet<ApplicationErrorMapping>) result;
	}

	/**
	 * Adds an application error mapping by making this mapping its parent on the child side; a
	 * child already present is ignored.
	 */
	@Override
	public void addApplicationError(IApplicationErrorMapping applicationError)
			throws TresosDBException {
		Assert.assertNotNull("applicationError", applicationError);
		dbLoadApplicationError(false);

		// The loaded set serves as the duplicate test.
		if (m_applicationErrors.contains(applicationError)) {
			// nothing to do
			return;
		}

		// Validation runs only for a new child. The set is filled through
		// nonRecursiveAddApplicationError, not here.
		checkAddApplicationError(applicationError);

		((ApplicationErrorMapping) applicationError)
				.nonRecursiveSetClientServerToSignalGroupMapping(this);
	}

	/**
	 * Adds to the set and writes the foreign key without calling the child back.
	 */
	public void nonRecursiveAddApplicationError(
			IApplicationErrorMapping applicationError) throws TresosDBException {
		dbLoadApplicationError(false);

		m_applicationErrors.add(applicationError);
		dbSetApplicationError(applicationError);
	}

	/**
	 * Same rules as for the other children: null passes, while a parentless child with a database
	 * and a child in another database are refused.
	 */
	private void checkAddApplicationError(
			IApplicationErrorMapping applicationError) throws TresosDBException {
		if (applicationError == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) applicationError).modelGetParent();
		if (applicationError.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		// forbid saving the entity if this and applicationError have
		// different tresosDB instances
		if (dbGetTresosDB() != null
				&& applicationError.dbGetTresosDB() != null
				&& (dbGetTresosDB() != applicationError.dbGetTresosDB())) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes one child, clears its parent, then nulls its foreign key; unknown children are
	 * ignored.
	 */
	@Override
	public void removeApplicationError(
			IApplicationErrorMapping applicationError) throws TresosDBException {
		Assert.assertNotNull("applicationError", applicationError);
		dbLoadApplicationError(false);

		// The set changes before the child's parent is cleared, so a callback into
		// nonRecursiveRemoveApplicationError finds nothing left to remove.
		if (m_applicationErrors.contains(applicationError)) {
			m_applicationErrors.remove(applicationError);
			applicationError.setClientServerToSignalGroupMapping(null);

			dbUnsetApplicationError(applicationError);
		}
	}

	/**
	 * Removal that leaves the child's parent field as it is.
	 */
	public void nonRecursiveRemoveApplicationError(
			IApplicationErrorMapping applicationError) throws TresosDBException {
		Assert.assertNotNull("applicationError", applicationError);
		dbLoadApplicationError(false);

		if (m_applicationErrors.contains(applicationError)) {
			m_applicationErrors.remove(applicationError);
			dbUnsetApplicationError(applicationError);
		}
	}

	/**
	 * Detaches every application error during delete.
	 */
	protected void unsetAllApplicationError() throws TresosDBException {
		dbLoadApplicationError(false);
		if (m_applicationErrors == null) {
			return;
		}

		// Iterating over a copy keeps the loop valid while the callbacks change the live set.
		for (IApplicationErrorMapping applicationError : new ArrayList<IApplicationErrorMapping>(
				m_applicationErrors)) {
			applicationError.setClientServerToSignalGroupMapping(null);

			dbUnsetApplicationError(applicationError);
		}
		m_applicationErrors.clear();
	}

	/**
	 * Unmodifiable view over the live set.
	 */
	@Override
	public Set<? extends IApplicationErrorMapping> getApplicationErrors()
			throws TresosDBException {
		// reload value
		dbLoadApplicationError(false);
		return Collections.unmodifiableSet(m_applicationErrors);
	}

	@Override
	public boolean isApplicationErrorOptional() {
		return true;
	}

	/**
	 * Insert/Ensure relation referenced by member applicationErrors into database
	 * 
	 * @param applicationError
	 * @throws TresosDBException
	 */
	private void dbSetApplicationError(
			IApplicationErrorMapping applicationError)
			throws TresosDBException {
		dbSetApplicationError(applicationError, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key is known to hold this id, written by dbSetApplicationError or
	 * read by the loader.
	 */
	private HashSet<IApplicationErrorMapping> m_dbIsSetApplicationErrors = new HashSet<IApplicationErrorMapping>(
			4);

	/**
	 * Insert/Ensure relation referenced by member applicationErrors into database
	 * 
	 * @param applicationError
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetApplicationError(
			IApplicationErrorMapping applicationError, int ref)
			throws TresosDBException {
		// Nothing is written while this mapping is detached.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Saves a new child into this database first, so that it has an id.
				if (!applicationError.dbIsPersistent()) {
					// entity is not persistent => save it recursivly
					((IPersistentEntity) applicationError).dbSave(m_tresosDB,
							ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// save the entity recursivly
					((IPersistentEntity) applicationError).dbSave(m_tresosDB,
							ref);
				}
				// Children that are already linked cost no update.
				if (!m_dbIsSetApplicationErrors.contains(applicationError)) {
					long otherId = applicationError.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ClientServerToSignalGroupMapping_dbSetApplicationError",
											accessor.createUpdateRow(
													"SYS_ApplicationErrorMapping",
													"ID",
													null,
													new String[] { "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID" }));
						}
						// This id is the new foreign key and the child's id selects the row. For
						// example, mapping 42 and child 5 set row 5's owner column to 42.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetApplicationErrors.add(applicationError);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			} // synchronized
		}
	}

	/**
	 * Clears a tracked link; the tracking entry is dropped in every case.
	 */
	private void dbUnsetApplicationError(IApplicationErrorMapping applicationError)
	{
		if (dbIsPersistent() && applicationError.dbIsPersistent() && m_dbIsSetApplicationErrors.contains(applicationError))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = applicationError.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError",
							accessor.createUpdateRow("SYS_ApplicationErrorMapping", "ID", null, new String[]{"ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID"}));
					}
					// Uses the same statement as the set path, with SQL NULL as the new value.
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
		m_dbIsSetApplicationErrors.remove(applicationError);
	}

	/**
	 * Loads the application errors of every mapping of this type in one query, under cache slot 6.
	 */
	protected void dbLoadApplicationError(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// When the flag is set, non-recursive calls only make sure the set exists, and
				// recursive calls drop it and reload.
				if (cache.isLoaded(this.dbGetType(), 6)) {
					if (!recurse) {
						if (m_applicationErrors == null) m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
						return;
					}
					m_applicationErrors = null;
				}
				List<String> dbLoadAttributesApplicationError = Arrays.asList(new String[]{});
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadApplicationError");
				try
				{
					if (query == null)
					{
						// Select with no parameter bound; the owner column is collected as the
						// last value of each row.
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadApplicationError",
							accessor.createSelectRow("SYS_ApplicationErrorMapping", "ID", null, "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesApplicationError.toArray(new String[dbLoadAttributesApplicationError.size()])));
					}
					List<Pair<Long, IApplicationErrorMapping>> referencedIds = new ArrayList<Pair<Long, IApplicationErrorMapping>>();
					// The child loader returns (owner id, child) pairs in referencedIds.
					ApplicationErrorMapping.dbClassLoadApplicationErrorMapping(this.m_tresosDB, query, dbLoadAttributesApplicationError, recurse, referencedIds);
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for (Pair<Long, IApplicationErrorMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
						{
							dbClassLoadClientServerToSignalGroupMapping(this.m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ClientServerToSignalGroupMapping)
						{
							// An owner found in the cache gets the child in its set and in its
							// tracking set, so no later save rewrites the key.
							if (((ClientServerToSignalGroupMapping) other).m_applicationErrors == null) ((ClientServerToSignalGroupMapping) other).m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
							((ClientServerToSignalGroupMapping) other).m_applicationErrors.add(referencedId.getLast());
							((ClientServerToSignalGroupMapping) other).m_dbIsSetApplicationErrors.add(referencedId.getLast());
						}
					}
					// Slot 6 is flagged once all pairs have been distributed.
					cache.setLoaded(this.dbGetType(), 6);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves a non-null set in every case, including detached objects and failed loads.
		synchronized (this)
		{
			if (m_applicationErrors == null) m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
		}
	}

	/**
	 * Writes each child link not yet tracked; a set that was never loaded just becomes empty.
	 */
	protected void dbSaveApplicationError(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_applicationErrors != null)
			{
				for (IApplicationErrorMapping o : m_applicationErrors)
				{
					dbSetApplicationError(o, ref);
				}
			}
			else
			{
				m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
			}
		}
	}



	/**
	 * Protected wrapper around setSequenceCounter.
	 */
	protected void setSequenceCounter_(ISequenceCounterMapping sequenceCounter)
	{
		setSequenceCounter(sequenceCounter);
	}

	/**
	 * Loaded child cast to SequenceCounterMapping, or null.
	 */
	protected SequenceCounterMapping getSequenceCounter_()
	{
		dbLoadSequenceCounter(false);
		return (SequenceCounterMapping) m_sequenceCounter;
	}

	/**
	 * Sets or clears the sequence counter child through the child's side; the field is assigned in
	 * nonRecursiveSetSequenceCounter.
	 */
	@Override
	public void setSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
	{
		dbLoadSequenceCounter(false);
		if (m_sequenceCounter == sequenceCounter) return;
		checkSetSequenceCounter(sequenceCounter);
		// The null branch is reached only when a child is set, because equal values returned
		// above.
		if (sequenceCounter == null)
		{
			((SequenceCounterMapping) m_sequenceCounter).nonRecursiveSetClientServerToSignalGroupMapping(null);
		}
		else
		{
			((SequenceCounterMapping) sequenceCounter).nonRecursiveSetClientServerToSignalGroupMapping(this);
		}
	}

	/**
	 * Assigns the field without calling the child back, and links a non-null child in the
	 * database.
	 */
	public void nonRecursiveSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
	{
		dbLoadSequenceCounter(false);
		if (m_sequenceCounter == sequenceCounter) return;
		// Clearing to null only changes the field here.
		m_sequenceCounter = sequenceCounter;
		if (m_sequenceCounter != null)
		{
			dbSetSequenceCounter(m_sequenceCounter);
		}
	}

	/**
	 * Null passes; parentless children with a database and children from another database are
	 * refused.
	 */
	private void checkSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
	{
		if (sequenceCounter == null) return;
		IClassEntity parent = ((IClassEntity) sequenceCounter).modelGetParent();
		if (sequenceCounter.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && sequenceCounter.dbGetTresosDB() != null && dbGetTresosDB() != sequenceCounter.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the sequence counter during delete.
	 */
	protected void unsetAllSequenceCounter() throws TresosDBException
	{
		setSequenceCounter(null);
	}

	/**
	 * Loads slot 7 on first use; null when unset.
	 */
	@Override
	public ISequenceCounterMapping getSequenceCounter() throws TresosDBException
	{
		dbLoadSequenceCounter(false);
		return m_sequenceCounter;
	}

	@Override
	public boolean isSequenceCounterValid() throws TresosDBException
	{
		dbLoadSequenceCounter(false);
		return m_sequenceCounter != null;
	}

	@Override
	public boolean isSequenceCounterOptional()
	{
		return true;
	}

	private void dbSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
	{
		dbSetSequenceCounter(sequenceCounter, DB_SAVE_BOTH);
	}

	/**
	 * There is no tracking flag, so each call on a persistent mapping rewrites the child's foreign
	 * key.
	 */
	private void dbSetSequenceCounter(ISequenceCounterMapping sequenceCounter, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// New children are saved first; persistent ones are saved again only for
				// associations.
				if (!sequenceCounter.dbIsPersistent())
				{
					((IPersistentEntity) sequenceCounter).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) sequenceCounter).dbSave(m_tresosDB, ref);
				}
				long otherId = sequenceCounter.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetSequenceCounter");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetSequenceCounter",
							accessor.createUpdateRow("SYS_SequenceCounterMapping", "ID", null, new String[]{"SequenceCounterMapping_ClientServerToSignalGroupMapping_ID"}));
					}
					// The owner id comes first and the child row second; mapping 42 and child 3,
					// for example, set row 3's owner column to 42.
					query.setLong(1, m_dbId);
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

	/**
	 * Loads the sequence counter of every mapping of this type in one query, under slot 7.
	 */
	protected void dbLoadSequenceCounter(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Runs the query for a recursive call, or while slot 7 is not yet flagged.
				if (!(!recurse && cache.isLoaded(this.dbGetType(), 7))) {
					List<String> dbLoadAttributesSequenceCounter = Arrays.asList(new String[]{});
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadSequenceCounter");
					try
					{
						if (query == null)
						{
							// The child table's foreign-key column is the last column read, and it
							// identifies the owner.
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadSequenceCounter",
								accessor.createSelectRow("SYS_SequenceCounterMapping", "ID", null, "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesSequenceCounter.toArray(new String[dbLoadAttributesSequenceCounter.size()])));
						}
						List<Pair<Long, ISequenceCounterMapping>> referencedIds = new ArrayList<Pair<Long, ISequenceCounterMapping>>();
						SequenceCounterMapping.dbClassLoadSequenceCounterMapping(this.m_tresosDB, query, dbLoadAttributesSequenceCounter, recurse, referencedIds);
						// Reset first, so an owner without a child row ends null.
						this.m_sequenceCounter = null;
						boolean isDbClassLoadClientServerToSignalGroupMapping = false;
						for (Pair<Long, ISequenceCounterMapping> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
							{
								dbClassLoadClientServerToSignalGroupMapping(this.m_tresosDB, false);
								isDbClassLoadClientServerToSignalGroupMapping = true;
								other = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), id);
							}
							// Owners get their child; the last row naming an owner wins.
							if (other instanceof ClientServerToSignalGroupMapping)
							{
								((ClientServerToSignalGroupMapping) other).m_sequenceCounter = referencedId.getLast();
							}
						}
						// Slot 7 is flagged after distribution.
						cache.setLoaded(this.dbGetType(), 7);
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
	 * Relinks the current child on save; nothing happens without one.
	 */
	protected void dbSaveSequenceCounter(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_sequenceCounter != null)
			{
				dbSetSequenceCounter(m_sequenceCounter, ref);
			}
		}
	}


	/**
	 * Protected wrapper around setCompositionPrototype.
	 */
	protected void setCompositionPrototype_(ISoftwareComposition compositionPrototype)
	{
		setCompositionPrototype(compositionPrototype);
	}

	/**
	 * Loads the value, drops a reference to a deleted composition, and returns it as
	 * SoftwareComposition.
	 */
	protected SoftwareComposition getCompositionPrototype_()
	{
		dbLoadCompositionPrototype(false);
		checkCompositionPrototype();
		return (SoftwareComposition) m_compositionPrototype;
	}

	/**
	 * Sets or clears the composition reference, storing it in this row's CompositionPrototype_ID
	 * column when the mapping is persistent.
	 */
	@Override
	public void setCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException
	{
		dbLoadCompositionPrototype(false);
		if (m_compositionPrototype == compositionPrototype) return;
		// Only the shared-database rule is checked; references may point at root entities.
		checkSetCompositionPrototype(compositionPrototype);
		// Clearing first resets m_dbIsSetCompositionPrototype, so the new id is actually written.
		if (m_compositionPrototype != null)
		{
			dbUnsetCompositionPrototype(m_compositionPrototype);
		}
		m_compositionPrototype = compositionPrototype;
		if (m_compositionPrototype != null)
		{
			dbSetCompositionPrototype(m_compositionPrototype);
		}
	}

	/**
	 * Null passes; two different databases are refused.
	 */
	private void checkSetCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException
	{
		if (compositionPrototype == null) return;
		if (dbGetTresosDB() != null && compositionPrototype.dbGetTresosDB() != null && dbGetTresosDB() != compositionPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the composition reference during delete.
	 */
	protected void unsetAllCompositionPrototype() throws TresosDBException
	{
		setCompositionPrototype(null);
	}

	/**
	 * This getter may clear the reference, and its column, if the target has lost its row.
	 */
	@Override
	public ISoftwareComposition getCompositionPrototype() throws TresosDBException
	{
		dbLoadCompositionPrototype(false);
		checkCompositionPrototype();
		return m_compositionPrototype;
	}

	@Override
	public boolean isCompositionPrototypeValid() throws TresosDBException
	{
		dbLoadCompositionPrototype(false);
		checkCompositionPrototype();
		return m_compositionPrototype != null;
	}

	@Override
	public boolean isCompositionPrototypeOptional()
	{
		return true;
	}

	/**
	 * A persistent mapping drops a composition that is no longer persistent.
	 */
	private void checkCompositionPrototype() throws TresosDBException
	{
		if (dbIsPersistent() && m_compositionPrototype != null && !m_compositionPrototype.dbIsPersistent())
		{
			setCompositionPrototype(null);
		}
	}

	private void dbSetCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException
	{
		dbSetCompositionPrototype(compositionPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True while this row's CompositionPrototype_ID is known to hold the current target.
	 */
	private boolean m_dbIsSetCompositionPrototype = false;

	/**
	 * Writes the reference column; the mask is unused because references are not saved from here.
	 */
	private void dbSetCompositionPrototype(ISoftwareComposition compositionPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A composition without a row is refused with CODE_STATE.
				if (!compositionPrototype.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "compositionPrototype", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
				}
				// One update per change.
				if (!m_dbIsSetCompositionPrototype)
				{
					long otherId = compositionPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype",
								accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_CompositionPrototype_ID"}));
						}
						// The target id comes first, then the row id; composition 8 for mapping
						// 42, for example, writes 8 into row 42.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetCompositionPrototype = true;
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
	 * Nulls the column only when a value was written; the argument is not read.
	 */
	private void dbUnsetCompositionPrototype(ISoftwareComposition compositionPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetCompositionPrototype)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype",
							accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_CompositionPrototype_ID"}));
					}
					// Writes SQL NULL into this row's CompositionPrototype_ID.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		// Reset in every case.
		m_dbIsSetCompositionPrototype = false;
	}

    
  ///////////////////////////////////////////////////////////////////////////
  ////////////////////////////// MEMBERS ////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  
  
  
  protected void dbLoadCompositionPrototype(boolean recurse)
  {
    // Loads the composition reference of every mapping of this type in one join, under slot 8; the
    // field stays null when unset.
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        // Only a non-recursive call returns on the flag.
        if ((!recurse) && cache.isLoaded(dbGetType(), 8))
        {
          return;
        }
        // Reads the category, shortName and uuid of each composition.
        List<String> dbLoadAttributesCompositionPrototype = Arrays.asList("category","shortName","uuid"  );
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositionPrototype");
   
        try
        {
          if (query == null)
          {
            // Join from SYS_SoftwareComposition to SYS_DataMapping through
            // CompositionPrototype_ID. No type column is passed, unlike the signal group joins.
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositionPrototype",
                accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null,
                    "SYS_DataMapping", "ID", "ClientServerToSignalGroupMapping_CompositionPrototype_ID",
                    dbLoadAttributesCompositionPrototype.toArray( new String[dbLoadAttributesCompositionPrototype.size()])));
            
          }
          
   
          List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>(); 
          
          // Fills (owner id, composition) pairs.
          SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesCompositionPrototype, recurse, referencedIds);
   
          // Reset so this mapping ends null when no row names a composition.
          m_compositionPrototype = null;
          // the owning mappings are class-loaded at most once, on the first cache miss
          boolean isDbClassLoadClientServerToSignalGroupMapping = false;
          for (Pair<Long,ISoftwareComposition> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
   
            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
            {
              dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
              isDbClassLoadClientServerToSignalGroupMapping = true;
              other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
            }
            // Owners get the target and the written flag, so an unset clears the column and a save
            // skips it.
            if (other instanceof ClientServerToSignalGroupMapping)
            {
              // set dependency
              ((ClientServerToSignalGroupMapping) other).m_compositionPrototype = referencedId.getLast();  
              
              // set dbIsSet flag
              ((ClientServerToSignalGroupMapping) other).m_dbIsSetCompositionPrototype  = true;
                         
            }
          }
   
          // Slot 8 is flagged only after a successful load.
          cache.setLoaded(dbGetType(), 8);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return;
      }
    }
  }
  
  /**
   * Writes the column on save when a target is set and not already flagged.
   */
  protected void dbSaveCompositionPrototype(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_compositionPrototype != null)
    {
      dbSetCompositionPrototype(m_compositionPrototype, ref);
    }
  }
  

  /**
   * Replaces all component prototype references: the current ones are removed from a copy, then
   * each new one is added.
   */
  protected void setComponentPrototypes_( /*@ param:name=componentPrototypes */Set<IComponentPrototype> componentPrototypes )
  {
    // The getter also drops non-persistent prototypes before the copy is taken.
    Set< ? extends IComponentPrototype> entities = getComponentPrototypes();
    if (entities != null)
    {

      for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities))
      {
        removeComponentPrototype(entity);
      }
    }

    if (componentPrototypes != null)
    {
      for (IComponentPrototype entity : componentPrototypes)
      {
        addComponentPrototype(entity);
      }
    }
  }
   
  
  /**
   * Loads, drops dangling entries, and returns the live set cast to the implementation element
   * type.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_()
  {
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    Object result = m_componentPrototypes;
    return (LinkedHashSet<ComponentPrototype>) result;
  }

  
  /**
   * Adds a referenced component prototype directly; unlike the contained children, nothing is
   * called on the other side.
   */
  @Override
  public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
  {
    Assert.assertNotNull("componentPrototype", componentPrototype);

    dbLoadComponentPrototype(false);

    // A prototype that is already present needs nothing.
    if (m_componentPrototypes.contains( componentPrototype))
    {
      return;
    }
    // Only a prototype from another database is refused.
    checkAddComponentPrototype(componentPrototype);
   
    // The field changes first, then a link row is inserted; for a detached mapping only the field
    // changes.
    m_componentPrototypes.add(componentPrototype);
  // A persistent mapping needs a persistent prototype, or dbSetComponentPrototype throws
  // CODE_STATE.
  dbSetComponentPrototype(componentPrototype);
}

  /**
   * There is no root-entity test, because a referenced prototype is not contained here.
   */
  private void checkAddComponentPrototype(IComponentPrototype componentPrototype)  throws TresosDBException
  {

    if (this.dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null)
    {
      if (this.dbGetTresosDB() != componentPrototype.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  /**
   * Removes one prototype and deletes its link row; unknown prototypes are ignored.
   */
  @Override
  public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
  {
    Assert.assertNotNull("componentPrototype", componentPrototype);
    
    dbLoadComponentPrototype(false);
    
    if (!m_componentPrototypes.contains( componentPrototype))
    {
      return;
    }
    
    // The set changes first, then the link row is deleted, which happens only when the link is
    // tracked.
    m_componentPrototypes.remove(componentPrototype);
    dbUnsetComponentPrototype(componentPrototype);
  }

  /**
   * Used by dbDelete: deletes all link rows of this mapping with one statement and clears the
   * tracking set.
   */
  protected void unsetAllComponentPrototype() throws TresosDBException
  {
    Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
    // The field becomes null; the next load rebuilds it, as an empty set when slot 9 is already
    // flagged.
    m_componentPrototypes = null;
    
    // Runs even when the set was never loaded, because the delete works by this mapping's id
    // alone.
    dbUnsetComponentPrototype(componentPrototypes);
  }

  
  /**
   * Returns an unmodifiable view after loading and after dropping prototypes that have lost their
   * rows.
   */
  @Override
  public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException
  {
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    return Collections.<IComponentPrototype>unmodifiableSet( (Set<IComponentPrototype>) m_componentPrototypes );
  }
  
  /**
   * For a persistent mapping, collects prototypes without a row, removes them from the set and
   * deletes their link rows.
   */
  private void checkComponentPrototype()  throws TresosDBException
  {

    if (dbIsPersistent())
    {
      Set<IComponentPrototype> dangling = null;
      // The dangling prototypes are collected into a separate set first, because removing during
      // the iteration would break the loop.
      for (IComponentPrototype componentPrototype : m_componentPrototypes)
      {
        if (!componentPrototype.dbIsPersistent())
        {
          if (dangling == null)
          {
            dangling = new HashSet<IComponentPrototype>();
          }
          dangling.add(componentPrototype);
        }
      }
      // Nothing is touched when every prototype is still persistent.
      if (dangling != null)
      {
        m_componentPrototypes.removeAll( dangling);
        dbUnsetComponentPrototypes_Dangling( dangling);
      }
    }
  }
      
  @Override
  public boolean isComponentPrototypeOptional() 
  {
    return true;
  }  
        

  
  
  private void dbSetComponentPrototype( IComponentPrototype componentPrototype)  throws TresosDBException
  {
    dbSetComponentPrototype( componentPrototype,  DB_SAVE_BOTH);
  } 

  
  /**
   * Prototypes whose link row is known to exist, inserted here or read by the loader.
   */
  private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

  
  /**
   * Inserts one link row that pairs this mapping with a prototype.
   */
  private void dbSetComponentPrototype( IComponentPrototype componentPrototype, int  ref)  throws TresosDBException
  {

    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
        // A prototype without a row has no id to store.
        if (!componentPrototype.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "ClientServerToSignalGroupMapping", "componentPrototype", this.getNearestIdentifiableAsPath(),
              "IComponentPrototype"));
        }

        // The insert is skipped for a tracked prototype, so this object never inserts the same
        // pair twice.
        if ( !m_dbIsSetComponentPrototypes.contains(componentPrototype))
        {
          long otherId = componentPrototype.dbGetId();


          PreparedStatement query = accessor
              .getPreparedStatement("ClientServerToSignalGroupMapping_dbSetComponentPrototype");

          try
          {
            if (query == null)
            {
              // Insert into the link table, with columns ID for this mapping and
              // ComponentPrototype_ID for the prototype.
              query = accessor
                  .createPreparedStatement("ClientServerToSignalGroupMapping_dbSetComponentPrototype",
                      accessor.createInsertRow("REF_ClientServerToSignalGroupMapping_componentPrototype", null, new String[]
                      { "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID" }));
            }
              
            // This id first and the prototype id second; mapping 42 and prototype 77, for example,
            // insert the row (42, 77).
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);
            
            // Tracked only after a successful insert.
            m_dbIsSetComponentPrototypes.add(componentPrototype);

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
   * Deletes one link row, selected by both ids, if the prototype is persistent and the link was
   * tracked.
   */
  private void dbUnsetComponentPrototype( IComponentPrototype componentPrototype)
  {

    if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains( componentPrototype))
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   
      synchronized(accessor)
      {
   
        PreparedStatement query = accessor
            .getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototype");
   
        try
        {
          if (query == null)
          {
            // Delete statement that matches both the mapping ID and the ComponentPrototype_ID
            // column.
            query = accessor
                .createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototype",
                    accessor.deleteRowById2("REF_ClientServerToSignalGroupMapping_componentPrototype",
                       "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID"));
          }
   
          // For example, mapping 42 and prototype 77 delete the row (42, 77).
          query.setLong(1, m_dbId);
          query.setLong(2, componentPrototype.dbGetId() );
   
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
    // Dropped from tracking in every case.
    m_dbIsSetComponentPrototypes.remove(componentPrototype);
  }
  
  /**
   * Removes link rows of this mapping for prototypes that no longer have rows; the statement is
   * keyed by this mapping's id alone.
   */
  private void dbUnsetComponentPrototypes_Dangling( Set<IComponentPrototype> dangling)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        PreparedStatement query = accessor
            .getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling");

        try
        {
          if (query == null)
          {

            // Built by deleteRowByExclusionSelect from the link table, its two id columns and the
            // ID column of SWC_ComponentPrototype; no individual prototype ids are bound.
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling",
                accessor.deleteRowByExclusionSelect("REF_ClientServerToSignalGroupMapping_componentPrototype", 
                    "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID",
                    "SWC_ComponentPrototype", "ID"));
          }

          // Only this mapping's id is bound.
          query.setLong(1, m_dbId);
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
    // The given prototypes leave the tracking set whether or not the delete ran.
    m_dbIsSetComponentPrototypes.removeAll( dangling);
  }

  /**
   * Deletes every link row of this mapping, then removes the given prototypes from tracking.
   */
  private void dbUnsetComponentPrototype(Set< ? extends IComponentPrototype> componentPrototypes)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        PreparedStatement query = accessor
            .getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetAllComponentPrototype");

        try
        {
          if (query == null)
          {
            // Delete by the link table's ID column, which holds the mapping id.
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetAllComponentPrototype",
                accessor.deleteRowById("REF_ClientServerToSignalGroupMapping_componentPrototype", "ID"));
          }

          // For example, mapping 42 deletes every row (42, x).
          query.setLong(1, m_dbId);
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

    if (componentPrototypes != null)
    {
      for (IComponentPrototype componentPrototype : componentPrototypes)
      {
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
      }
    }
  }  

  /**
   * Loads the component prototypes of every mapping of this type through one join, under slot 9.
   */
  protected void dbLoadComponentPrototype(boolean recurse)
  {
    if (dbIsPersistent()) 
    { 
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) 
      { 
        // When the flag is set, a non-recursive call only makes sure a set exists, and a recursive
        // one drops this set and reloads.
        if (cache.isLoaded(dbGetType(), 9))
        {
          if (!recurse)
          {
            if (m_componentPrototypes == null)
            {
              m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
            }
            
            return;
          }
          m_componentPrototypes = null; 
        }
               
        // Reads the category, shortName and uuid of each prototype.
        List<String> dbLoadAttributesComponentPrototype = Arrays.asList( "category","shortName","uuid"  );
        
        PreparedStatement query = accessor
                  .getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadComponentPrototype");
            
                try
                {
                  if (query == null)
                  {
                    // Join from SWC_ComponentPrototype to the link table through
                    // ComponentPrototype_ID; the owner id comes from the link table's ID column.
                    query = accessor
                        .createPreparedStatement(
                            "ClientServerToSignalGroupMapping_dbLoadComponentPrototype",
                            accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null,
                            "REF_ClientServerToSignalGroupMapping_componentPrototype", "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID",
                                dbLoadAttributesComponentPrototype.toArray( new String[dbLoadAttributesComponentPrototype.size()])));
                  }
   
                  List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>(); 

                  
                  // Returns (owner id, prototype) pairs, one for each link row.
                  ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
   
                  // set dbIsSet flag 
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  // Owners are resolved through the cache, with at most one bulk load of all
                  // mappings on a miss.
                  for (Pair<Long,IComponentPrototype> referencedId : referencedIds)
                  {
                    long id = referencedId.getFirst();
   
                    IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
                    {
                      dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                      isDbClassLoadClientServerToSignalGroupMapping = true;
                      other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
                    }
                    // Found owners get the prototype in both their set and their tracking set.
                    if (other != null)
                    {
                      // set dependency
                      if (((ClientServerToSignalGroupMapping) other).m_componentPrototypes == null)
                      {
                        ((ClientServerToSignalGroupMapping) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                      }
                      ((ClientServerToSignalGroupMapping) other).m_componentPrototypes.add(  referencedId.getLast());
                      
                      // set dbIsSet flag
                      ((ClientServerToSignalGroupMapping) other).m_dbIsSetComponentPrototypes.add( referencedId.getLast());
                    }
                  }
                  // Slot 9 is flagged after distribution.
                  cache.setLoaded(dbGetType(), 9);
                }
                catch (TresosDBException e)
                {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
      }
    }
    
    // Guarantees a non-null set for every caller.
    if (m_componentPrototypes == null)
    {
      m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
    }
  }
    
    
  
  /**
   * Inserts a link row for each prototype not yet tracked; a null set becomes empty.
   */
  protected void dbSaveComponentPrototype( int ref)  throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_componentPrototypes != null)
      {
        for ( IComponentPrototype  o : m_componentPrototypes)
        {
          dbSetComponentPrototype( o, ref);
        }
      }
      else
      {
        m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
      }
    } 
  }
  
  
  
  /**
   * Protected wrapper around setOperation.
   */
  protected void setOperation_( /*@ param:name=operation */IOperationPrototype operation )
  {
    setOperation(operation);
  }
   
  
  /**
   * Loads the value, drops a deleted operation, and returns the field cast to OperationPrototype.
   */
  protected OperationPrototype getOperation_()
  {
    dbLoadOperation(false);
    checkOperation();
    return (OperationPrototype) m_operation;
  }

  
  /**
   * Sets or clears the referenced operation, which is stored in this row's Operation_ID column.
   */
  @Override
  public void setOperation(IOperationPrototype operation) throws TresosDBException
  {
    dbLoadOperation(false);
    if (m_operation == operation)
    {
      return;
    }
    checkSetOperation(operation);
    
    // The old value is cleared first, so m_dbIsSetOperation is false when the new id is written.
    if (m_operation != null)
    {
      dbUnsetOperation(m_operation);
    }
    // For a detached mapping only the field changes; the column is written from dbSave.
    m_operation = operation;
    if (m_operation != null)
    {
      dbSetOperation(m_operation);
    }
  }
  
  /**
   * Null and detached operations pass; two different databases are refused.
   */
  private void checkSetOperation(IOperationPrototype operation) throws TresosDBException
  {
    if (operation == null)
    {
      return;
    }
    if (this.dbGetTresosDB() != null && operation.dbGetTresosDB() != null)
    {
      if (this.dbGetTresosDB() != operation.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  /**
   * Clears the operation during delete.
   */
  protected void unsetAllOperation() throws TresosDBException
  {
    setOperation(null);
  }

  
  /**
   * May clear the reference if its target has lost its row.
   */
  @Override
  public IOperationPrototype getOperation() throws TresosDBException
  {
    dbLoadOperation(false);
    checkOperation();
    return m_operation;
  }

  
  @Override
  public boolean isOperationValid() throws TresosDBException
  {
    dbLoadOperation(false);
    checkOperation();
    return m_operation != null;
  }

  @Override
  public boolean isOperationOptional() 
  {
    return true;
  }  
        
  /**
   * Drops an operation without a row when this mapping is persistent.
   */
  private void checkOperation() throws TresosDBException
  {
    if (dbIsPersistent() && m_operation != null && ! m_operation.dbIsPersistent() )
    {
      setOperation(null);
    }
  } 
  
  
  
  
  private void dbSetOperation( IOperationPrototype operation)  throws TresosDBException
  {
    dbSetOperation( operation,  DB_SAVE_BOTH);
  } 

  
  
  /**
   * True while Operation_ID is known to hold the current operation.
   */
  private boolean m_dbIsSetOperation = false;
  

  /**
   * Writes the Operation_ID column; the mask is not used.
   */
  private void dbSetOperation( IOperationPrototype operation, int  ref)  throws TresosDBException
  {

    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
        // An operation without a row is refused with CODE_STATE.
        if (!operation.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "ClientServerToSignalGroupMapping", "operation", this.getNearestIdentifiableAsPath(),
              "IOperationPrototype"));
        }

        // One update per change.
        if ( !m_dbIsSetOperation)
        {
          long otherId = operation.dbGetId();


          PreparedStatement query = accessor
              .getPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation");

          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation",
                      accessor.createUpdateRow("SYS_DataMapping", "ID", null,
                          new String[]{"ClientServerToSignalGroupMapping_Operation_ID"}));
            }
              
            // The operation id comes first, then the row id; operation 21 for mapping 42, for
            // example, writes 21 into row 42.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
            
            // Set only after success.
            m_dbIsSetOperation = true;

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
	 * Child role names, built lazily by modelGetChildNames and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * Nulls Operation_ID only when a value was written; the argument is not read.
	 */
	private void dbUnsetOperation(IOperationPrototype operation)
	{
		if(dbIsPersistent() && m_dbIsSetOperation)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation");

				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation",
								accessor.createUpdateRow("SYS_DataMapping",
										"ID",
										null,
										new String[] { "ClientServerToSignalGroupMapping_Operation_ID" } ));
					}

					// Writes SQL NULL into this row's Operation_ID.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Reset in every case.
		m_dbIsSetOperation = false;
	}

	/**
	 * Loads the operation of every mapping of this type with one join, under slot 10.
	 */
	protected void dbLoadOperation(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// Recursive calls always query; non-recursive calls stop once slot 10 is flagged.
				if(!recurse && cache.isLoaded(dbGetType(), 10))
				{
					return;
				}

				List<String> dbLoadAttributesOperation =
						Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadOperation");

				try
				{
					if(query == null)
					{
						// Join from SWC_OperationPrototype to SYS_DataMapping through
						// Operation_ID, without a type column.
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadOperation",
								accessor.createSelectIdsFromJoin("SWC_OperationPrototype",
										"ID",
										null,
										"SYS_DataMapping",
										"ID",
										"ClientServerToSignalGroupMapping_Operation_ID",
										dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
					}

					List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;

					// Fills (owner id, operation) pairs.
					OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB,
							query,
							dbLoadAttributesOperation,
							recurse,
							referencedIds);
					// Reset so this mapping ends null when no row names an operation.
					m_operation = null;

					for(Pair<Long, IOperationPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other =
								(IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);

						if(other == null && !isDbClassLoadClientServerToSignalGroupMapping)
						{
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;

							other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// Owners get the operation and the written flag.
						if(other instanceof ClientServerToSignalGroupMapping)
						{
							((ClientServerToSignalGroupMapping)other).m_operation = referencedId.getLast();
							((ClientServerToSignalGroupMapping)other).m_dbIsSetOperation = true;
						}
					}

					// Slot 10 is flagged after distribution.
					cache.setLoaded(dbGetType(), 10);
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the column when an operation is set and not yet flagged.
	 */
	protected void dbSaveOperation(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_operation != null)
		{
			dbSetOperation(m_operation, ref);
		}
	}


	/**
	 * Protected wrapper around setPortPrototype.
	 */
	protected void setPortPrototype_(IPortPrototype portPrototype)
	{
		setPortPrototype(portPrototype);
	}

	/**
	 * Loads the value, drops a deleted port, and returns the field cast to AbstractPortPrototype.
	 */
	protected AbstractPortPrototype getPortPrototype_()
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return (AbstractPortPrototype)m_portPrototype;
	}

	/**
	 * Sets or clears the referenced port prototype in this row's PortPrototype_ID column.
	 */
	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		dbLoadPortPrototype(false);
		if(m_portPrototype == portPrototype) return;
		// Only the shared-database rule is checked.
		checkSetPortPrototype(portPrototype);

		// Unset first so m_dbIsSetPortPrototype is false, then assign and write;
		// dbSetPortPrototype would skip a flagged column.
		if(m_portPrototype != null) dbUnsetPortPrototype(m_portPrototype);
		m_portPrototype = portPrototype;
		if(m_portPrototype != null) dbSetPortPrototype(m_portPrototype);
	}

	/**
	 * Null passes; ports from another database are refused.
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		if(portPrototype == null) return;

		if(dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null &&
				dbGetTresosDB() != portPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the port during delete.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException
	{
		setPortPrototype(null);
	}

	/**
	 * May clear the reference when its target has lost its row.
	 */
	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return m_portPrototype;
	}

	@Override
	public boolean isPortPrototypeValid() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return (m_portPrototype != null);
	}

	@Override
	public boolean isPortPrototypeOptional()
	{
		return true;
	}

	/**
	 * Drops a port without a row when this mapping is persistent.
	 */
	private void checkPortPrototype() throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_portPrototype != null && !m_portPrototype.dbIsPersistent()) setPortPrototype(null);
		}
	}

	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Writes PortPrototype_ID; the mask is unused for references.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// A port without a row cannot be referenced and is refused with CODE_STATE.
				if(!portPrototype.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping",
									"portPrototype",
									getNearestIdentifiableAsPath(),
									"IPortPrototype"));
				}

				// One update per change.
				if(!m_dbIsSetPortPrototype)
				{
					long otherId = portPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype");

					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype",
									accessor.createUpdateRow("SYS_DataMapping",
											"ID",
											null,
											new String[] { "ClientServerToSignalGroupMapping_PortPrototype_ID" } ));
						}

						// The port id comes first, then the row id; port 30 for mapping 42, for
						// example, writes 30 into row 42.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetPortPrototype = true;
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nulls the column only when a value was written.
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype)
	{
		if(dbIsPersistent() && m_dbIsSetPortPrototype)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype");

				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype",
								accessor.createUpdateRow("SYS_DataMapping",
										"ID",
										null,
										new String[] { "ClientServerToSignalGroupMapping_PortPrototype_ID" } ));
					}

					// Writes SQL NULL into this row's PortPrototype_ID.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Reset in every case.
		m_dbIsSetPortPrototype = false;
	}

	/**
	 * Loads the port of every mapping of this type through one join, under slot 11.
	 */
	protected void dbLoadPortPrototype(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				if(!recurse && cache.isLoaded(dbGetType(), 11))
				{
					return;
				}

				List<String> dbLoadAttributesPortPrototype =
						Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPortPrototype");

				try
				{
					if(query == null)
					{
						// Join from SWC_PortPrototype, passing its PortPrototype_Type column, so
						// each port is built as the subtype its row names.
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPortPrototype",
								accessor.createSelectIdsFromJoin("SWC_PortPrototype",
										"ID",
										"PortPrototype_Type",
										"SYS_DataMapping",
										"ID",
										"ClientServerToSignalGroupMapping_PortPrototype_ID",
										dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
					}

					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;

					// Loads through the abstract base, which returns (owner id, port) pairs.
					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB,
							query,
							dbLoadAttributesPortPrototype,
							recurse,
							referencedIds);
					// Reset so this mapping ends null when no row names a port.
					m_portPrototype = null;

					for(Pair<Long, IPortPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other =
								(IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);

						if(other == null && !isDbClassLoadClientServerToSignalGroupMapping)
						{
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;

							other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// Owners get the port and the written flag.
						if(other instanceof ClientServerToSignalGroupMapping)
						{
							((ClientServerToSignalGroupMapping)other).m_portPrototype = referencedId.getLast();
							((ClientServerToSignalGroupMapping)other).m_dbIsSetPortPrototype = true;
						}
					}

					// Slot 11, the last property slot, is flagged after distribution.
					cache.setLoaded(dbGetType(), 11);
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the column when a port is set and not yet flagged.
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_portPrototype != null)
		{
			dbSetPortPrototype(m_portPrototype, ref);
		}
	}

	/**
	 * True while PortPrototype_ID is known to hold the current port.
	 */
	private boolean m_dbIsSetPortPrototype = false;
	/**
	 * Lists the four interface types this entity type reports as possible parents; modelGetParent
	 * itself consults only the system mapping.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
	}


	/**
	 * The inherited system mapping is the only parent link consulted; it is null when unset, which
	 * makes modelHasParent false.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getSystemMapping();
		if(parent != null) return parent;

		return null;
	}

	/**
	 * True exactly when modelGetParent finds a system mapping.
	 */
	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	/**
	 * Returns a fresh detached instance of this class.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new ClientServerToSignalGroupMapping();
	}

	/**
	 * Maps a child to its role name. Collection children are recognised by naming this mapping as
	 * their parent, and single children by identity with the current value. Anything else gives
	 * null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// The tests run in child-name order, and the first match wins.
		if(entity instanceof IClientServerCompositeTypeMapping &&
				entity.modelGetParent() == this)
		{
			return "compositeTypeMapping";
		}
		else if(entity instanceof IClientIdMapping && getClientID() == entity)
		{
			return "clientID";
		}
		else if(entity instanceof IClientServerPrimitiveTypeMapping &&
				entity.modelGetParent() == this)
		{
			return "primitiveTypeMapping";
		}
		else if(entity instanceof IEmptySignalMapping && getEmptySignal() == entity)
		{
			return "emptySignal";
		}
		else if(entity instanceof IApplicationErrorMapping &&
				entity.modelGetParent() == this)
		{
			return "applicationError";
		}
		else if(entity instanceof ISequenceCounterMapping && getSequenceCounter() == entity)
		{
			return "sequenceCounter";
		}

		return null;
	}

	/**
	 * Children are accepted under the six names that modelGetChildNames lists.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Returns the six containment role names in the order in which modelGetChilds lists the
	 * children.
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// Built once on the first call and kept in a static field for all instances; the
		// unmodifiable wrapper stops callers from changing the shared list.
		if(s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
					new String[] { "compositeTypeMapping", "clientID", "primitiveTypeMapping", "emptySignal", "applicationError", "sequenceCounter" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	/**
	 * Lists all contained children, each collection in its set order and each single child only
	 * when set.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each getter loads its property first, so this call may run several queries.
		results.addAll(getCompositeTypeMappings_());
		IClassEntity clientID = (IClassEntity)getClientID();
		if(clientID != null) results.add(clientID);
		results.addAll(getPrimitiveTypeMappings_());
		IClassEntity emptySignal = (IClassEntity)getEmptySignal();
		if(emptySignal != null) results.add(emptySignal);
		results.addAll(getApplicationErrors_());
		IClassEntity sequenceCounter = (IClassEntity)getSequenceCounter();
		if(sequenceCounter != null) results.add(sequenceCounter);

		return results;
	}

	/**
	 * Returns the children for one role name; an unknown name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null String throws NullPointerException before any case is tested.
		switch(name)
		{
			case "compositeTypeMapping":
				results.addAll(getCompositeTypeMappings_());
				break;
			case "clientID":
			{
				IClassEntity clientID = (IClassEntity)getClientID();
				if(clientID != null) results.add(clientID);
				break;
			}
			case "primitiveTypeMapping":
				results.addAll(getPrimitiveTypeMappings_());
				break;
			case "emptySignal":
			{
				IClassEntity emptySignal = (IClassEntity)getEmptySignal();
				if(emptySignal != null) results.add(emptySignal);
				break;
			}
			case "applicationError":
				results.addAll(getApplicationErrors_());
				break;
			case "sequenceCounter":
			{
				IClassEntity sequenceCounter = (IClassEntity)getSequenceCounter();
				if(sequenceCounter != null) results.add(sequenceCounter);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}

		return results;
	}

	/**
	 * Adds a child under a role name after checking its type; single roles replace their current
	 * child.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "compositeTypeMapping":
				if(!(child instanceof IClientServerCompositeTypeMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
				}
				addCompositeTypeMapping((IClientServerCompositeTypeMapping)child);
				break;
			case "clientID":
				if(!(child instanceof IClientIdMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IClientIdMapping.class.getSimpleName());
				}
				// setClientID replaces whatever client id child was set.
				setClientID((IClientIdMapping)child);
				break;
			case "primitiveTypeMapping":
				if(!(child instanceof IClientServerPrimitiveTypeMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IClientServerPrimitiveTypeMapping.class.getSimpleName());
				}
				addPrimitiveTypeMapping((IClientServerPrimitiveTypeMapping)child);
				break;
			case "emptySignal":
				if(!(child instanceof IEmptySignalMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IEmptySignalMapping.class.getSimpleName());
				}
				setEmptySignal((IEmptySignalMapping)child);
				break;
			case "applicationError":
				if(!(child instanceof IApplicationErrorMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IApplicationErrorMapping.class.getSimpleName());
				}
				addApplicationError((IApplicationErrorMapping)child);
				break;
			case "sequenceCounter":
				if(!(child instanceof ISequenceCounterMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ISequenceCounterMapping.class.getSimpleName());
				}
				setSequenceCounter((ISequenceCounterMapping)child);
				break;
			// Unknown names are refused with CODE_INVALID_TYPE.
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

    /**
     * Removes a child under a role name after checking its type; collection roles remove exactly
     * the given child.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "compositeTypeMapping":
                // The instanceof check also rejects a null child, so removal with a null
                // child always throws instead of clearing anything.
                if (!(child instanceof IClientServerCompositeTypeMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from "
                                    + IClientServerCompositeTypeMapping.class.getSimpleName());
                }
                removeCompositeTypeMapping((IClientServerCompositeTypeMapping) child);
                break;
        case "clientID":
                if (!(child instanceof IClientIdMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from "
                                    + IClientIdMapping.class.getSimpleName());
                }
                // Single-valued children are removed by clearing the current value. child
                // is only type-checked, never compared with the child that is currently set.
                setClientID(null);
                break;
        case "primitiveTypeMapping":
                if (!(child instanceof IClientServerPrimitiveTypeMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from "
                                    + IClientServerPrimitiveTypeMapping.class.getSimpleName());
                }
                removePrimitiveTypeMapping((IClientServerPrimitiveTypeMapping) child);
                break;
        case "emptySignal":
                if (!(child instanceof IEmptySignalMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from "
                                    + IEmptySignalMapping.class.getSimpleName());
                }
                setEmptySignal(null);
                break;
        case "applicationError":
                if (!(child instanceof IApplicationErrorMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from "
                                    + IApplicationErrorMapping.class.getSimpleName());
                }
                removeApplicationError((IApplicationErrorMapping) child);
                break;
        case "sequenceCounter":
                if (!(child instanceof ISequenceCounterMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from "
                                    + ISequenceCounterMapping.class.getSimpleName());
                }
                setSequenceCounter(null);
                break;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * True for the three single-child roles, clientID, emptySignal and sequenceCounter, which
     * matches the fields.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "compositeTypeMapping":
                return false;
        case "clientID":
                return true;
        case "primitiveTypeMapping":
                return false;
        case "emptySignal":
                return true;
        case "applicationError":
                return false;
        case "sequenceCounter":
                return true;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * No child role is splittable; unknown names throw.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "compositeTypeMapping":
                return false;
        case "clientID":
                return false;
        case "primitiveTypeMapping":
                return false;
        case "emptySignal":
                return false;
        case "applicationError":
                return false;
        case "sequenceCounter":
                return false;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }


    /**
     * No child role is ordered, so modelSortOrderedChilds refuses every name.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "compositeTypeMapping":
                return false;
        case "clientID":
                return false;
        case "primitiveTypeMapping":
                return false;
        case "emptySignal":
                return false;
        case "applicationError":
                return false;
        case "sequenceCounter":
                return false;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Every known role throws because none is ordered; the comparator is never used.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "compositeTypeMapping":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "clientID":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "primitiveTypeMapping":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "emptySignal":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "applicationError":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "sequenceCounter":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * The interface type expected for each child role; modelAddChild checks against the same
     * types.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "compositeTypeMapping":
                return IClientServerCompositeTypeMapping.class;
        case "clientID":
                return IClientIdMapping.class;
        case "primitiveTypeMapping":
                return IClientServerPrimitiveTypeMapping.class;
        case "emptySignal":
                return IEmptySignalMapping.class;
        case "applicationError":
                return IApplicationErrorMapping.class;
        case "sequenceCounter":
                return ISequenceCounterMapping.class;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Reference names, built lazily on the first modelGetReferenceNames call.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Returns the six reference names in the order in which modelGetReferences lists the targets.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList( new String[] {
                "responseGroup",
                "requestGroup",
                "compositionPrototype",
                "componentPrototype",
                "operation",
                "portPrototype"
            } );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Lists every referenced target, with single references only when set. Each getter is called
     * twice, and each call may load and may clear a reference whose target has lost its row.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getResponseGroup() != null) {
            results.add((IClassEntity) getResponseGroup());
        }
        if (getRequestGroup() != null) {
            results.add((IClassEntity) getRequestGroup());
        }
        if (getCompositionPrototype() != null) {
            results.add((IClassEntity) getCompositionPrototype());
        }
        // Component prototypes are added as a whole; the double cast lets the typed set pass as a
        // collection of class entities.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
        if (getOperation() != null) {
            results.add((IClassEntity) getOperation());
        }
        if (getPortPrototype() != null) {
            results.add((IClassEntity) getPortPrototype());
        }
        return results;
    }

    /**
     * Returns the targets for one reference name; unknown names throw CODE_INVALID_TYPE.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
        case "responseGroup":
            if (getResponseGroup() != null) {
                results.add((IClassEntity) getResponseGroup());
            }
            break;
        case "requestGroup":
            if (getRequestGroup() != null) {
                results.add((IClassEntity) getRequestGroup());
            }
            break;
        case "compositionPrototype":
            if (getCompositionPrototype() != null) {
                results.add((IClassEntity) getCompositionPrototype());
            }
            break;
        case "componentPrototype":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
            break;
        case "operation":
            if (getOperation() != null) {
                results.add((IClassEntity) getOperation());
            }
            break;
        case "portPrototype":
            if (getPortPrototype() != null) {
                results.add((IClassEntity) getPortPrototype());
            }
            break;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * No reference is splittable.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "responseGroup":
                return false;
        case "requestGroup":
                return false;
        case "compositionPrototype":
                return false;
        case "componentPrototype":
                return false;
        case "operation":
                return false;
        case "portPrototype":
                return false;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Reports true for each of the six known references and throws for any other name.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "responseGroup":
            return true;
        case "requestGroup":
            return true;
        case "compositionPrototype":
            return true;
        case "componentPrototype":
            return true;
        case "operation":
            return true;
        case "portPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * No reference is ordered, so modelSortOrderedReferences refuses every name.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "responseGroup":
                return false;
        case "requestGroup":
                return false;
        case "compositionPrototype":
                return false;
        case "componentPrototype":
                return false;
        case "operation":
                return false;
        case "portPrototype":
                return false;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Each known name throws because none is ordered; the comparator is never used.
     */
    public void modelSortOrderedReferences(String name,
            Comparator<IClassEntity> comparator) {
        switch (name) {
        case "responseGroup":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "requestGroup":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "compositionPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "componentPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "operation":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "portPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Sets or adds a reference target after checking its type; single references replace their
     * current target.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "responseGroup":
                if (!(ref instanceof ISystemSignalGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
                }
                setResponseGroup((ISystemSignalGroup) ref);
                break;
        case "requestGroup":
                if (!(ref instanceof ISystemSignalGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
                }
                setRequestGroup((ISystemSignalGroup) ref);
                break;
        case "compositionPrototype":
                if (!(ref instanceof ISoftwareComposition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + ISoftwareComposition.class.getSimpleName());
                }
                setCompositionPrototype((ISoftwareComposition) ref);
                break;
        case "componentPrototype":
                if (!(ref instanceof IComponentPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IComponentPrototype.class.getSimpleName());
                }
                addComponentPrototype((IComponentPrototype) ref);
                break;
        case "operation":
                if (!(ref instanceof IOperationPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IOperationPrototype.class.getSimpleName());
                }
                setOperation((IOperationPrototype) ref);
                break;
        case "portPrototype":
                if (!(ref instanceof IPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IPortPrototype.class.getSimpleName());
                }
                setPortPrototype((IPortPrototype) ref);
                break;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Checks the type of ref, then clears single references whatever they hold; componentPrototype
     * removes exactly ref.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "responseGroup":
                if (!(ref instanceof ISystemSignalGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
                }
                setResponseGroup(null);
                break;
        case "requestGroup":
                if (!(ref instanceof ISystemSignalGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
                }
                setRequestGroup(null);
                break;
        case "compositionPrototype":
                if (!(ref instanceof ISoftwareComposition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + ISoftwareComposition.class.getSimpleName());
                }
                setCompositionPrototype(null);
                break;
        case "componentPrototype":
                if (!(ref instanceof IComponentPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IComponentPrototype.class.getSimpleName());
                }
                removeComponentPrototype((IComponentPrototype) ref);
                break;
        case "operation":
                if (!(ref instanceof IOperationPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IOperationPrototype.class.getSimpleName());
                }
                setOperation(null);
                break;
        case "portPrototype":
                if (!(ref instanceof IPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IPortPrototype.class.getSimpleName());
                }
                setPortPrototype(null);
                break;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Only componentPrototype holds several targets.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "responseGroup":
                return true;
        case "requestGroup":
                return true;
        case "compositionPrototype":
                return true;
        case "componentPrototype":
                return false;
        case "operation":
                return true;
        case "portPrototype":
                return true;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * The interface type expected for each reference; modelAddReference checks against the same
     * types.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "responseGroup":
                return ISystemSignalGroup.class;
        case "requestGroup":
                return ISystemSignalGroup.class;
        case "compositionPrototype":
                return ISoftwareComposition.class;
        case "componentPrototype":
                return IComponentPrototype.class;
        case "operation":
                return IOperationPrototype.class;
        case "portPrototype":
                return IPortPrototype.class;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * The class has no attributes, so every attribute method either returns nothing or throws.
     */
    @Override
    public List<String> modelGetAttributeNames() {
    	return Collections.emptyList();
    }

    /**
     * Every name is refused, because the attribute list is empty.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<Object> modelGetAttributes() {
        return new LinkedList<>();
    }

    /**
     * The switch has only a default branch, so every name throws.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {

        switch(name) {
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {

        switch(name) {
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * No attribute exists, so every name throws.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {

        switch(name) {
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * Throws for any name.
     */
    public Class<?> modelGetAttributeType(String name) {

        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * With an AbstractVerifier, runs the inherited checks, then the checks for this type, then, if
     * asked, the checks for the contained children.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyClientServerToSignalGroupMapping(this, status);
            // Children are verified with recursive set to true, so one recursive call covers the whole
            // containment subtree. Unset single-valued children are skipped.
            if (recursive) {
                for (IClientServerCompositeTypeMapping child : getCompositeTypeMappings_()) {
                    child.verify(verifier, true, status);
                }
                if (getClientID() != null) {
                    getClientID().verify(verifier, true, status);
                }
                for (IClientServerPrimitiveTypeMapping child : getPrimitiveTypeMappings_()) {
                    child.verify(verifier, true, status);
                }
                if (getEmptySignal() != null) {
                    getEmptySignal().verify(verifier, true, status);
                }
                for (IApplicationErrorMapping child : getApplicationErrors_()) {
                    child.verify(verifier, true, status);
                }
                if (getSequenceCounter() != null) {
                    getSequenceCounter().verify(verifier, true, status);
                }
            }
        } else {
            // Without a usable verifier nothing is checked; a status, if given, records a missing
            // or incompatible verifier together with this class's name.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                            "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate."
                                    + "datamapping.ClientServerToSignalGroupMapping"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                            verifier.getClass().getName(), "lorlara.tresos.tresosdb.api."
                                    + "model.v1.internal.systemtemplate.datamapping."
                                    + "ClientServerToSignalGroupMapping"));
                }
            }
        }
    }

    /**
     * Custom attribute definitions come from a registry keyed by the factory's model type and this
     * class's simple name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "ClientServerToSignalGroupMapping");
    }

    /**
     * Looks up one custom attribute definition by name in the same registry.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "ClientServerToSignalGroupMapping", attributeName);
    }
}
