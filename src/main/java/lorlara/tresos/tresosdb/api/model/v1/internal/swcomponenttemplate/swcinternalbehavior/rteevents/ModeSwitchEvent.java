/*
 * Persists a mode switch event to rows of the SWC_RTEEvent table and exposes it through a generic,
 * string-keyed model interface for attributes, one child and references. The static dbClassLoad
 * methods run a query and turn each row whose discriminator maps to an IModeSwitchEvent class into
 * an instance. That instance comes from the accessor's entity cache or is built by reflection, and
 * its referenced entities can optionally be loaded too. The instance methods dbLoad, dbSave and
 * dbDelete read, insert or update, and remove that row. They share the accessor's
 * prepared-statement registry, its entity cache and any open transaction. The three reference
 * fields held here are loaded lazily, for every cached event in one join query, and each setter
 * writes its foreign-key column at once when the event is already persistent.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.ModeActivationKind;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the activation attribute and three single-valued references (mode declaration group
 * prototype, mode declaration, R port prototype) in its own fields. Category, short name, uuid,
 * startOnEvent, modeDependency and internalBehavior are reached through inherited methods that
 * this class calls. Every setter that changes a persisted value writes to the database at once, so
 * these objects are live views of their rows rather than detached copies.
 */
public class ModeSwitchEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IModeSwitchEvent, IConstants, IModelElementNames
{
   /**
    * newInstance builds entities through this constructor. Only a random UUID is set here, so the
    * short name stays at whatever the inherited state holds until a setter or dbLoad fills it.
    */
   protected ModeSwitchEvent()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Assert rejects an empty short name before anything is stored. The UUID is random, so two
    * events created with the same short name still get distinct UUIDs.
    */
   public ModeSwitchEvent(String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName);

      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IModeSwitchEvent.class;
   }

   /**
    * Type string that the factory associates with this class. It is written into the RTEEvent_Type
    * column on every insert and update, and dbLoad compares it with the stored value, so a row
    * written under another type string is rejected on load.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeSwitchEvent.class);
   /**
    * Null means the activation is invalid (unset). dbSave writes SQL NULL for it, and dbLoad maps
    * a column reported as Types.NULL back to null.
    */
   protected ModeActivationKind m_activation;

   /**
    * dbClassLoadCreateClassModeSwitchEvent looks this (TresosDB, long) signature up by reflection
    * when no attribute list is given, so the parameter types must stay as they are. dbLoad then
    * runs its own select for the id, and a TresosDBException from it escapes the constructor.
    */
   @Deprecated
   public ModeSwitchEvent(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }

   /**
    * Reflective counterpart used when the caller's query already selected the attribute columns.
    * dbLoad reads the current row of result without advancing or closing it, so the caller's while
    * (result.next()) loop carries on with the next row.
    */
   @Deprecated
   public ModeSwitchEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Reassigning the same database is a no-op and skips the superclass handling entirely.
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every mode switch event. The registered statement selects id and discriminator from all
    * SWC_RTEEvent rows, and rows of other event types are dropped one at a time in
    * dbClassLoadCreateClassModeSwitchEvent. Because attributes is passed as null, each newly
    * created instance runs its own attribute query through the (TresosDB, long) constructor. The
    * statement is created under a fixed name on first use and looked up on later calls.
    */
   public static LinkedHashSet<IModeSwitchEvent> dbClassLoadModeSwitchEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchEvent_selectIds");

      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("ModeSwitchEvent_selectIds", accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
      }

      return dbClassLoadModeSwitchEvent(tresosDB, selectIds, null, recurse);
   }

   /**
    * Unlike the all-rows variant, this builds the by-id statement with createPreparedStatement on
    * every call instead of looking it up first. A failure to bind the id is queued on tresosDB and
    * yields null. An id with no row, or whose row belongs to another event type, also yields null
    * because the loaded set is then empty.
    */
   public static IModeSwitchEvent dbClassLoadModeSwitchEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchEvent_selectClassById", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));

      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

         return null;
      }
      LinkedHashSet<IModeSwitchEvent> loadedClasses = dbClassLoadModeSwitchEvent(tresosDB, selectClassById, null, recurse);

      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IModeSwitchEvent> dbClassLoadModeSwitchEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Same as the five-argument variant without collecting referring ids.
      return dbClassLoadModeSwitchEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs statement and returns the events in query order. The set holds cached instances, so a
    * row id that appears twice yields one entry. The accessor's monitor is held while the
    * ResultSet is open. Referenced entities are loaded only afterwards, once the result is closed
    * and the lock released.
    */
   public static LinkedHashSet<IModeSwitchEvent> dbClassLoadModeSwitchEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchEvent>> referingIds)
   {
      LinkedHashSet<IModeSwitchEvent> classes = new LinkedHashSet<IModeSwitchEvent>();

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
               // Query failures are queued, not thrown. An empty return value therefore means
               // either that no row matched or that an error was queued on tresosDB.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

               return classes;
            }

            if (result == null)
            {
               return classes;
            }

            // The referring id is taken from the last column of the row. For example, if the
            // metadata reports 6 columns, getLong(6) is read. The -1 used when no pairs are wanted
            // is never read, because the loop tests referingIds again before reading.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IModeSwitchEvent o = dbClassLoadCreateClassModeSwitchEvent(tresosDB, result, attributes);

               if (o == null)
               {
                  // Rows of other RTEEvent types, or rows whose id or discriminator could not be
                  // read, come back as null and are skipped.
                  continue;
               }

               classes.add(o);

               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IModeSwitchEvent>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // With recurse set, every event returned, including ones already in the cache, also loads
         // its references. This happens after the result set is closed and outside the
         // synchronized block.
         if (recurse)
         {
            for (IModeSwitchEvent o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         // An SQLException part-way through still returns the events collected before it, along
         // with the queued error.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Same as the five-argument variant without collecting referring ids.
    */
   public static LinkedHashMap<String, IModeSwitchEvent> dbClassLoadIdentifiableModeSwitchEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableModeSwitchEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same flow as the set variant, but the result is keyed by short name. Two events with the same
    * short name collapse into one map entry: the later row replaces the value while the key keeps
    * its first insertion position. referingIds still receives a pair for every row.
    */
   public static LinkedHashMap<String, IModeSwitchEvent> dbClassLoadIdentifiableModeSwitchEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchEvent>> referingIds)
   {
      LinkedHashMap<String, IModeSwitchEvent> classes = new LinkedHashMap<String, IModeSwitchEvent>();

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

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IModeSwitchEvent o = dbClassLoadCreateClassModeSwitchEvent(tresosDB, result, attributes);

               if (o == null)
               {
                  continue;
               }

               classes.put(o.getShortName(), o);

               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IModeSwitchEvent>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         if (recurse)
         {
            for (IModeSwitchEvent o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Turns the current row into an instance. The row must hold the id in column 1 and the type
    * discriminator in column 2. Rows that do not map to an IModeSwitchEvent class yield null. A
    * known id is served from the entity cache, and otherwise a new instance is constructed
    * reflectively and cached.
    */
   private static IModeSwitchEvent dbClassLoadCreateClassModeSwitchEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString(2);

         // The factory maps the stored discriminator back to a class. An unknown string gives
         // null, and the row is then skipped rather than reported.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);

         if (type == null || !IModeSwitchEvent.class.isAssignableFrom(type))
         {
            return null;
         }

         // The cache is keyed by AbstractRTEEvent.class and id, so every loader that meets the
         // same row gets the same object. A cached instance is returned as it is, and its
         // attributes are not re-read from this row.
         IModeSwitchEvent o = (IModeSwitchEvent) accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);

         if (o == null)
         {
            try
            {
               // With no attribute list, the instance queries its own row. With a list, it reads
               // the columns of the caller's current row.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });

                  o = (IModeSwitchEvent) c.newInstance(new Object[] { tresosDB, id });
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });

                  o = (IModeSwitchEvent) c.newInstance(new Object[] { tresosDB, id, result, attributes });
               }

               // The instance is cached only after its constructor returned, so a failed
               // construction leaves nothing in the cache.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               // Reflection failures, including an exception thrown inside the constructor, become
               // an unchecked IllegalStateException. The loaders catch only SQLException and the
               // TresosDBException from executeQuery, so this one propagates to whoever started
               // the load.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }

         return o;
      }
      catch (SQLException e)
      {
         // A failed read of the id or discriminator is queued, and the row is treated as skipped.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return null;
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad run its own select for m_dbId.
      return dbLoad(null, null);
   }

   /**
    * Requires a non-negative id and a TresosDB, otherwise it throws TresosDBException. It returns
    * false, queueing an error where one occurred, when the row is missing, the discriminator
    * differs or a read fails. It returns true once all four attributes have been applied.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
         boolean ownQuery = false;

         // Both a result set and an attribute list are needed to read the caller's row. If only
         // one of the two is supplied, it is discarded and this method queries the row itself with
         // the fixed attribute list.
         if (result == null || attributes == null)
         {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchEvent_selectClassSingleAttributes");
            // The order of this array fixes the column positions: category is column 3, shortName
            // 4, uuid 5 and activation 6, after id and discriminator.
            String[] attrs = new String[] { "category", "shortName", "uuid", "activation" };

            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("ModeSwitchEvent_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
               }

               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // next() moves onto the single row for this id. No row means there is nothing to
               // load, so the method returns false without queueing an error.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

               return false;
            }
         }

         try
         {
            String discriminator = result.getString(2);

            // The discriminator must match this class's value exactly. A row of any other type is
            // reported as INVALID_TYPE and left unapplied.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));

               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return false;
         }

         try
         {
            // While this flag is set, the setters below reach dbSave, which returns at once
            // instead of writing back the values being loaded. The finally block clears the flag
            // even when a read throws.
            m_dbLoop = true;

            // attribute columns follow the id and discriminator columns
            int idx = attributes.indexOf("category") + 3;

            // A column whose reported type is Types.NULL marks the attribute invalid instead of
            // being read.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }

            idx = attributes.indexOf("shortName") + 3;

            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }

            idx = attributes.indexOf("uuid") + 3;

            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }

            // Positions follow the list that was passed in. With the fixed list,
            // indexOf("activation") is 3, so column 6 is read. A caller's list must contain all
            // four names: a missing name gives indexOf -1 and column 2, which is the
            // discriminator.
            idx = attributes.indexOf("activation") + 3;

            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               // valueOf must find the exact text that dbSave stored through toString(). An
               // unknown string throws IllegalArgumentException, which is not caught here,
               // although the finally block still resets m_dbLoop.
               setActivation(ModeActivationKind.valueOf(result.getString(idx)));
            }
            else
            {
               setActivationInvalid();
            }

            // Only a result set opened by this method is closed. A caller's result stays open for
            // its own loop.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return false;
         }
         finally
         {
            m_dbLoop = false;
         }

         // Reached only on success. Every failure return above leaves m_customAttributes
         // untouched.
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Each loader gets recurse=false, so a reference whose loaded marker is already set in the
    * cache is not queried again. The three loaders defined in this class fill their reference for
    * every cached mode switch event in a single query, not just for this one.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadStartOnEvent(false);
      dbLoadModeDependency(false);
      dbLoadInternalBehavior(false);
      dbLoadModeDeclarationGroupPrototype(false);
      dbLoadModeDeclaration(false);
      dbLoadRPortPrototype(false);
   }

   /**
    * Does nothing for a transient entity. This is why setActivation on an event that was never
    * saved only changes the field.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Saves both the row and its reference columns into tresosDB.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * There are three paths. refs == DB_SAVE_ASSOCIATIONS rewrites only the reference columns of an
    * existing row. An entity with id < 0 is inserted, and its references are written too if refs
    * includes associations. Otherwise the four attributes of the existing row are updated. All
    * database work joins the caller's transaction when one is open and otherwise runs in its own.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Suppresses the saves that the attribute setters trigger while dbLoad is applying a row.
      if (m_dbLoop)
      {
         return;
      }

      // A persistent entity cannot be moved into a different TresosDB.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // refs must share at least one bit with DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // Saving an already-persistent entity into a named database counts as done unless only
      // associations are requested. dbSave() passes null here, so it goes on to the update path.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }

      // A null argument means the stored database is used. A non-null one is adopted, which makes
      // a transient entity belong to it before the insert.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // The parent is the internal behavior. With none set, the check is skipped. A parent that is
      // not in the same database, for example one not yet saved, aborts the save before any SQL
      // runs.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Records whether a caller's transaction was already open, so that this call commits or
      // rolls back only a transaction it began itself.
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Association columns can only be written into an existing row.
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
            dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchEvent_insertSingleAttributes");

            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchEvent_insertSingleAttributes", accessor.createInsertRow("SWC_RTEEvent", "RTEEvent_Type", new String[] { "category", "shortName", "uuid", "activation" }));
               }

               // Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
               // order given to createInsertRow. Any invalid attribute is bound as SQL NULL.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isCategoryValid())
               {
                  insertSingleAttributes.setString(2, getCategory());
               }
               else
               {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }

               if (isShortNameValid())
               {
                  insertSingleAttributes.setString(3, getShortName());
               }
               else
               {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }

               if (isUuidValid())
               {
                  insertSingleAttributes.setString(4, getUuid());
               }
               else
               {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }

               if (isActivationValid())
               {
                  insertSingleAttributes.setString(5, getActivation().toString());
               }
               else
               {
                  insertSingleAttributes.setNull(5, Types.VARCHAR);
               }

               // Anything other than exactly one inserted row is queued as an error and ends the
               // call. The finally block then rolls back a transaction begun here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

                  return;
               }

               // From here the entity counts as persistent. The id read back from the accessor is
               // the key that all the following association writes bind.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

               return;
            }

            // Custom attributes and the cache entry need the new id, so they come after the
            // insert.
            dbSaveCustomAttributes();

            accessor.getPersistentEntityCache().addEntity(this);

            // The modeDependency child is saved as an entity on every insert, whatever refs says.
            // Only its association columns wait for the block below.
            dbSaveModeDependency(DB_SAVE_ENTITY);

            // With refs == DB_SAVE_ENTITY, the references stay in the fields only. A later
            // dbSave(db, DB_SAVE_ASSOCIATIONS) writes them, which lets a whole model be inserted
            // first and linked afterwards.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
               dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
               dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
               dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
               dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Updating an existing row writes only the discriminator and the four attributes.
            // Reference columns are written only through the refs == DB_SAVE_ASSOCIATIONS path or the reference
            // setters.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchEvent_updateSingleAttributes");

            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("ModeSwitchEvent_updateSingleAttributes", accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type", new String[] { "category", "shortName", "uuid", "activation" }));
               }

               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isCategoryValid())
               {
                  updateSingleAttributes.setString(2, getCategory());
               }
               else
               {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                  updateSingleAttributes.setString(3, getShortName());
               }
               else
               {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  updateSingleAttributes.setString(4, getUuid());
               }
               else
               {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }
               if (isActivationValid())
               {
                  updateSingleAttributes.setString(5, getActivation().toString());
               }
               else
               {
                  updateSingleAttributes.setNull(5, Types.VARCHAR);
               }

               // Parameter 6 binds the row id that selects the row, after the five values being
               // set.
               updateSingleAttributes.setLong(6, m_dbId);

               // Anything other than one updated row, for example a row deleted behind this
               // object, is queued as an error.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RTEEvent"));

                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

               return;
            }
         }

         // The commit happens only for a transaction begun here. Inside a caller's transaction,
         // that caller decides.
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
         // If the transaction begun here is still open, after an early return or an exception, it
         // is rolled back and the writes of this call are discarded.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * References are cleared first, while the row still exists, so their NULL writes hit a live
    * row. The parent link is cleared last, and that may already remove the entity, as checked
    * below.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting a transient entity is a no-op.
      if (!dbIsPersistent())
      {
         return;
      }

      unsetAllModeDependency();
      unsetAllStartOnEvent();
      unsetAllModeDeclarationGroupPrototype();
      unsetAllModeDeclaration();
      unsetAllRPortPrototype();
      unsetAllInternalBehavior();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchEvent_removeSingleAttributes");

            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchEvent_removeSingleAttributes", accessor.deleteRowById("SWC_RTEEvent", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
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
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

      // These steps run even when the delete statement failed and only queued an error. The object
      // ends up detached from the database with id -1 either way.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Always returns the shared factory singleton, whatever database the entity belongs to.
      return TresosDBFactory.getInstance();
   }

   /**
    * The in-memory reference targets, each null until it is set or filled by its loader. For a
    * persistent event, the getters load them from the database before returning.
    */
   private IModeDeclarationGroupPrototype m_modeDeclarationGroupPrototype = null;
   private IModeDeclaration m_modeDeclaration = null;
   private IRPortPrototype m_rPortPrototype = null;

   /**
    * A persistent event writes the new value to its row immediately through dbSave.
    * setActivation(null) has the same effect as setActivationInvalid.
    */
   @Override
   public synchronized void setActivation(ModeActivationKind activation) throws TresosDBException
   {
      m_activation = activation;
      dbSave();
   }

   @Override
   public synchronized ModeActivationKind getActivation()
   {
      return m_activation;
   }

   @Override
   public synchronized boolean isActivationValid()
   {
      return m_activation != null;
   }

   @Override
   public synchronized boolean isActivationOptional()
   {
      // Activation is a required attribute.
      return false;
   }

   @Override
   public synchronized void setActivationInvalid() throws TresosDBException
   {
      m_activation = null;
      dbSave();
   }

   protected void setModeDeclarationGroupPrototype_(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
   {
      setModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
   }

   /**
    * Returns the target cast to the concrete class. A target of another
    * IModeDeclarationGroupPrototype implementation causes a ClassCastException.
    */
   protected ModeDeclarationGroupPrototype getModeDeclarationGroupPrototype_()
   {
      dbLoadModeDeclarationGroupPrototype(false);
      checkModeDeclarationGroupPrototype();

      return (ModeDeclarationGroupPrototype) m_modeDeclarationGroupPrototype;
   }

   /**
    * For a persistent event that switches from group A to group B, the column is first set to NULL
    * and then to B's id. For a transient event, only the field changes, and the value reaches the
    * database through dbSave.
    */
   @Override
   public void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException
   {
      // Loads first so that the identity test below compares against the stored reference, not
      // against a field that has not been loaded yet.
      dbLoadModeDeclarationGroupPrototype(false);

      // Setting the same object again writes nothing.
      if (m_modeDeclarationGroupPrototype == modeDeclarationGroupPrototype)
      {
         return;
      }

      // The check runs before anything is changed, so a rejected target leaves the old reference
      // in place.
      checkSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);

      if (m_modeDeclarationGroupPrototype != null)
      {
         dbUnsetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
      }

      m_modeDeclarationGroupPrototype = modeDeclarationGroupPrototype;

      if (m_modeDeclarationGroupPrototype != null)
      {
         dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
      }
   }

   /**
    * Rejects a target only when both sides belong to databases and the two differ. A transient
    * target passes here, but a persistent event then refuses it in
    * dbSetModeDeclarationGroupPrototype.
    */
   private void checkSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException
   {
      if (modeDeclarationGroupPrototype == null)
      {
         return;
      }

      if (dbGetTresosDB() != null && modeDeclarationGroupPrototype.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != modeDeclarationGroupPrototype.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   /**
    * Used by dbDelete to clear the column before the row is removed.
    */
   protected void unsetAllModeDeclarationGroupPrototype() throws TresosDBException
   {
      setModeDeclarationGroupPrototype(null);
   }

   @Override
   public IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype() throws TresosDBException
   {
      // Each read first loads the reference and then drops it if the target is no longer
      // persistent.
      dbLoadModeDeclarationGroupPrototype(false);
      checkModeDeclarationGroupPrototype();

      return m_modeDeclarationGroupPrototype;
   }

   @Override
   public boolean isModeDeclarationGroupPrototypeValid() throws TresosDBException
   {
      dbLoadModeDeclarationGroupPrototype(false);
      checkModeDeclarationGroupPrototype();

      return m_modeDeclarationGroupPrototype != null;
   }

   @Override
   public boolean isModeDeclarationGroupPrototypeOptional()
   {
      // The reference is required by the model, even though null is accepted as a value.
      return false;
   }

   /**
    * If this event is persistent but its target has since been deleted, the reference is cleared,
    * which also writes NULL into the column. The getter then returns null.
    */
   private void checkModeDeclarationGroupPrototype() throws TresosDBException
   {
      if (dbIsPersistent() && m_modeDeclarationGroupPrototype != null && !m_modeDeclarationGroupPrototype.dbIsPersistent())
      {
         setModeDeclarationGroupPrototype(null);
      }
   }

   private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException
   {
      dbSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype, DB_SAVE_BOTH);
   }

   /**
    * True when the foreign-key column is known to hold the current target's id. Both the loader
    * and a successful write set it, and dbUnset clears it.
    */
   private boolean m_dbIsSetModeDeclarationGroupPrototype = false;

   /**
    * For a transient event nothing is written, and the reference is kept only in the field until
    * the insert path calls dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS). A persistent event may only
    * point to a persistent target.
    */
   private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor)
         {
            // Thrown after the setter has already assigned the field, so the in-memory reference
            // stays set while the column is not written.
            if (!modeDeclarationGroupPrototype.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchEvent", "modeDeclarationGroupPrototype", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));
            }

            // When the column is already written, nothing is sent. The setter clears this flag
            // through dbUnset first, so replacing a target always writes.
            if (!m_dbIsSetModeDeclarationGroupPrototype)
            {
               long otherId = modeDeclarationGroupPrototype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetModeDeclarationGroupPrototype");

               try
               {
                  if (query == null)
                  {
                     // The same named statement serves both setting and clearing the column, with
                     // parameter 1 bound to an id or to NULL.
                     query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetModeDeclarationGroupPrototype", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "ModeSwitchEvent_ModeDeclarationGroupPrototype_ID" }));
                  }

                  // Parameter 1 is the new foreign-key value, and parameter 2 is this event's row
                  // id.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);

                  // The flag is set only after a successful write. On failure the error is queued
                  // and the flag stays false, so a later dbSaveModeDeclarationGroupPrototype tries
                  // again.
                  m_dbIsSetModeDeclarationGroupPrototype = true;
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
    * Sends a NULL only when the column is known to hold a value. A transient event, or one whose
    * flag is already false, skips the write.
    */
   private void dbUnsetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
   {
      if (dbIsPersistent() && m_dbIsSetModeDeclarationGroupPrototype)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetModeDeclarationGroupPrototype");

            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetModeDeclarationGroupPrototype", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "ModeSwitchEvent_ModeDeclarationGroupPrototype_ID" }));
               }

               // The NULL is bound as Types.INTEGER, the type the statement binds for the
               // foreign-key parameter.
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

      // The flag is reset even when no write happened, so the next set always writes.
      m_dbIsSetModeDeclarationGroupPrototype = false;
   }

   /**
    * Fills the reference for every mode switch event in one join query, not only for this one.
    * After that, the cache marks this reference as loaded for the whole entity type.
    */
   protected void dbLoadModeDeclarationGroupPrototype(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            // The loaded marker is kept per entity type, not per instance. Once one event has
            // loaded, later calls from any event return without a query unless recurse forces a
            // reload. The same number is used in setLoaded below.
            if (recurse || !cache.isLoaded(dbGetType(), 9))
            {
               List<String> dbLoadAttributesModeDeclarationGroupPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });
               PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbLoadModeDeclarationGroupPrototype");

               try
               {
                  if (query == null)
                  {
                     // The join pairs each referenced group prototype with the id of the event
                     // that points to it. The loop below reads that event id from the pair's first
                     // element.
                     query = accessor.createPreparedStatement("ModeSwitchEvent_dbLoadModeDeclarationGroupPrototype", accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroupPrototype", "ID", null, "SWC_RTEEvent", "ID", "ModeSwitchEvent_ModeDeclarationGroupPrototype_ID", dbLoadAttributesModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesModeDeclarationGroupPrototype.size()])));
                  }

                  List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();

                  // Creates or reuses the targets and collects one (event id, target) pair per
                  // referencing row.
                  ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeDeclarationGroupPrototype, recurse, referencedIds);

                  // This event's own field is cleared first, so it stays null when no row refers
                  // to it.
                  m_modeDeclarationGroupPrototype = null;
                  boolean isDbClassLoadModeSwitchEvent = false;

                  for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();

                     IModeSwitchEvent other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);

                     // At most one bulk load of all events per call. For example, if the pairs
                     // name events 7 and 8 and neither is cached, one dbClassLoadModeSwitchEvent
                     // call caches both, and the repeated lookup then finds them.
                     if (other == null && !isDbClassLoadModeSwitchEvent)
                     {
                        dbClassLoadModeSwitchEvent(m_tresosDB, false);

                        isDbClassLoadModeSwitchEvent = true;
                        other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
                     }

                     // The instanceof test also skips ids that are still unknown after the bulk
                     // load.
                     if (other instanceof ModeSwitchEvent)
                     {
                        ((ModeSwitchEvent) other).m_modeDeclarationGroupPrototype = referencedId.getLast();
                        ((ModeSwitchEvent) other).m_dbIsSetModeDeclarationGroupPrototype = true;
                     }
                  }

                  // The marker is set only after the pairs are applied. A query failure leaves it
                  // unset, so the next access queries again.
                  cache.setLoaded(dbGetType(), 9);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }

               return;
            }
         }
      }
   }

   /**
    * dbSave calls this for the association pass. It writes the held reference of a persistent
    * event, and does nothing when the field is null.
    */
   protected void dbSaveModeDeclarationGroupPrototype(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_modeDeclarationGroupPrototype != null)
      {
         dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype, ref);
      }
   }

   protected void setModeDeclaration_(IModeDeclaration modeDeclaration)
   {
      setModeDeclaration(modeDeclaration);
   }

   /**
    * Returns the target cast to the concrete ModeDeclaration class. Any other IModeDeclaration
    * implementation causes a ClassCastException.
    */
   protected ModeDeclaration getModeDeclaration_()
   {
      dbLoadModeDeclaration(false);
      checkModeDeclaration();

      return (ModeDeclaration) m_modeDeclaration;
   }

   /**
    * Follows the same load, compare, check, unset, assign, write sequence as the group prototype
    * setter. The only difference is the column: ModeSwitchEvent_ModeDeclaration_ID.
    */
   @Override
   public void setModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
   {
      dbLoadModeDeclaration(false);

      if (m_modeDeclaration == modeDeclaration)
      {
         return;
      }

      checkSetModeDeclaration(modeDeclaration);

      if (m_modeDeclaration != null)
      {
         dbUnsetModeDeclaration(m_modeDeclaration);
      }

      m_modeDeclaration = modeDeclaration;

      if (m_modeDeclaration != null)
      {
         dbSetModeDeclaration(m_modeDeclaration);
      }
   }

   /**
    * A mode declaration from another database is refused. A transient one passes here and is
    * refused later, in dbSetModeDeclaration, if this event is persistent.
    */
   private void checkSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
   {
      if (modeDeclaration == null)
      {
         return;
      }

      if (dbGetTresosDB() != null && modeDeclaration.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != modeDeclaration.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   protected void unsetAllModeDeclaration() throws TresosDBException
   {
      setModeDeclaration(null);
   }

   @Override
   public IModeDeclaration getModeDeclaration() throws TresosDBException
   {
      dbLoadModeDeclaration(false);
      checkModeDeclaration();

      return m_modeDeclaration;
   }

   @Override
   public boolean isModeDeclarationValid() throws TresosDBException
   {
      dbLoadModeDeclaration(false);
      checkModeDeclaration();

      return m_modeDeclaration != null;
   }

   @Override
   public boolean isModeDeclarationOptional()
   {
      return false;
   }

   /**
    * Drops a reference to a mode declaration that has since been deleted, so the getters then
    * report it as absent.
    */
   private void checkModeDeclaration() throws TresosDBException
   {
      if (dbIsPersistent() && m_modeDeclaration != null && !m_modeDeclaration.dbIsPersistent())
      {
         setModeDeclaration(null);
      }
   }

   private void dbSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
   {
      dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
   }

   /**
    * True while ModeSwitchEvent_ModeDeclaration_ID is known to hold the current target's id.
    */
   private boolean m_dbIsSetModeDeclaration = false;

   private void dbSetModeDeclaration(IModeDeclaration modeDeclaration, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor)
         {
            if (!modeDeclaration.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchEvent", "modeDeclaration", getNearestIdentifiableAsPath(), "IModeDeclaration"));
            }

            // Writes only when the column is not already known to hold a value. A write failure
            // leaves the flag false so that the save pass can retry.
            if (!m_dbIsSetModeDeclaration)
            {
               long otherId = modeDeclaration.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetModeDeclaration");

               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetModeDeclaration", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "ModeSwitchEvent_ModeDeclaration_ID" }));
                  }

                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);

                  m_dbIsSetModeDeclaration = true;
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
    * Clears the mode declaration column of a persistent row that holds a value, and always resets
    * the flag.
    */
   private void dbUnsetModeDeclaration(IModeDeclaration modeDeclaration)
   {
      if (dbIsPersistent() && m_dbIsSetModeDeclaration)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetModeDeclaration");

            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetModeDeclaration", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "ModeSwitchEvent_ModeDeclaration_ID" }));
               }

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

      m_dbIsSetModeDeclaration = false;
   }

   /**
    * Bulk loader for the mode declaration reference of every cached event. It uses its own
    * loaded-marker number, 10, so the three references are tracked independently.
    */
   protected void dbLoadModeDeclaration(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 10))
            {
               List<String> dbLoadAttributesModeDeclaration = Arrays.asList(new String[] { "category", "shortName", "uuid" });
               PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbLoadModeDeclaration");

               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("ModeSwitchEvent_dbLoadModeDeclaration", accessor.createSelectIdsFromJoin("SWC_ModeDeclaration", "ID", null, "SWC_RTEEvent", "ID", "ModeSwitchEvent_ModeDeclaration_ID", dbLoadAttributesModeDeclaration.toArray(new String[dbLoadAttributesModeDeclaration.size()])));
                  }

                  List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();

                  ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesModeDeclaration, recurse, referencedIds);

                  // Starting from null means an event with no referencing row ends up without a
                  // mode declaration.
                  m_modeDeclaration = null;
                  boolean isDbClassLoadModeSwitchEvent = false;

                  for (Pair<Long, IModeDeclaration> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();

                     IModeSwitchEvent other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);

                     // A pair whose event is not cached triggers one load of all events, which
                     // fills the cache for the remaining pairs too.
                     if (other == null && !isDbClassLoadModeSwitchEvent)
                     {
                        dbClassLoadModeSwitchEvent(m_tresosDB, false);

                        isDbClassLoadModeSwitchEvent = true;
                        other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
                     }

                     if (other instanceof ModeSwitchEvent)
                     {
                        ((ModeSwitchEvent) other).m_modeDeclaration = referencedId.getLast();
                        ((ModeSwitchEvent) other).m_dbIsSetModeDeclaration = true;
                     }
                  }

                  // Left unset after a failed query, so the next access runs the join again.
                  cache.setLoaded(dbGetType(), 10);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }

               return;
            }
         }
      }
   }

   /**
    * Writes the held mode declaration of a persistent event during dbSave's association pass.
    */
   protected void dbSaveModeDeclaration(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_modeDeclaration != null)
      {
         dbSetModeDeclaration(m_modeDeclaration, ref);
      }
   }

   protected void setRPortPrototype_(IRPortPrototype rPortPrototype)
   {
      setRPortPrototype(rPortPrototype);
   }

   /**
    * Returns the target cast to the concrete RPortPrototype class. Any other IRPortPrototype
    * implementation causes a ClassCastException.
    */
   protected RPortPrototype getRPortPrototype_()
   {
      dbLoadRPortPrototype(false);
      checkRPortPrototype();

      return (RPortPrototype) m_rPortPrototype;
   }

   /**
    * Follows the same sequence as the other two reference setters, on the column
    * ModeSwitchEvent_RPortPrototype_ID.
    */
   @Override
   public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
   {
      dbLoadRPortPrototype(false);

      if (m_rPortPrototype == rPortPrototype)
      {
         return;
      }

      checkSetRPortPrototype(rPortPrototype);

      if (m_rPortPrototype != null)
      {
         dbUnsetRPortPrototype(m_rPortPrototype);
      }

      m_rPortPrototype = rPortPrototype;

      if (m_rPortPrototype != null)
      {
         dbSetRPortPrototype(m_rPortPrototype);
      }
   }

   /**
    * An R port prototype from another database is refused. A transient one passes here and is
    * refused in dbSetRPortPrototype when this event is persistent.
    */
   private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
   {
      if (rPortPrototype == null)
      {
         return;
      }

      if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != rPortPrototype.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   protected void unsetAllRPortPrototype() throws TresosDBException
   {
      setRPortPrototype(null);
   }

   @Override
   public IRPortPrototype getRPortPrototype() throws TresosDBException
   {
      dbLoadRPortPrototype(false);
      checkRPortPrototype();

      return m_rPortPrototype;
   }

   @Override
   public boolean isRPortPrototypeValid() throws TresosDBException
   {
      dbLoadRPortPrototype(false);
      checkRPortPrototype();

      return m_rPortPrototype != null;
   }

   @Override
   public boolean isRPortPrototypeOptional()
   {
      return false;
   }

   /**
    * Drops a reference to an R port prototype that has since been deleted, writing NULL into the
    * column.
    */
   private void checkRPortPrototype() throws TresosDBException
   {
      if (dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent())
      {
         setRPortPrototype(null);
      }
   }

   private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
   {
      dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
   }

   /**
    * True while ModeSwitchEvent_RPortPrototype_ID is known to hold the current target's id.
    */
   private boolean m_dbIsSetRPortPrototype = false;

   private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor)
         {
            if (!rPortPrototype.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchEvent", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
            }

            // As with the other references, a failed write leaves the flag false so that
            // dbSaveRPortPrototype retries.
            if (!m_dbIsSetRPortPrototype)
            {
               long otherId = rPortPrototype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetRPortPrototype");

               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetRPortPrototype", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "ModeSwitchEvent_RPortPrototype_ID" }));
                  }

                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);

                  m_dbIsSetRPortPrototype = true;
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
    * Clears the R port column of a persistent row that holds a value, and always resets the flag.
    */
   private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype)
   {
      if (dbIsPersistent() && m_dbIsSetRPortPrototype)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbSetRPortPrototype");

            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("ModeSwitchEvent_dbSetRPortPrototype", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "ModeSwitchEvent_RPortPrototype_ID" }));
               }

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

      m_dbIsSetRPortPrototype = false;
   }

   /**
    * Bulk loader for the R port reference, tracked under loaded-marker number 11.
    */
   protected void dbLoadRPortPrototype(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 11))
            {
               List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });
               PreparedStatement query = accessor.getPreparedStatement("ModeSwitchEvent_dbLoadRPortPrototype");

               try
               {
                  if (query == null)
                  {
                     // Unlike the other two reference joins, this one names the target table's
                     // type column, PortPrototype_Type, next to its id column.
                     query = accessor.createPreparedStatement("ModeSwitchEvent_dbLoadRPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_RTEEvent", "ID", "ModeSwitchEvent_RPortPrototype_ID", dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
                  }

                  List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();

                  RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);

                  // This event's field is cleared before the pairs are applied, so it ends null
                  // when no row names it.
                  m_rPortPrototype = null;
                  boolean isDbClassLoadModeSwitchEvent = false;

                  for (Pair<Long, IRPortPrototype> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();

                     IModeSwitchEvent other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);

                     // One bulk load of all events at most per call, for event ids that are not
                     // yet cached.
                     if (other == null && !isDbClassLoadModeSwitchEvent)
                     {
                        dbClassLoadModeSwitchEvent(m_tresosDB, false);

                        isDbClassLoadModeSwitchEvent = true;
                        other = (IModeSwitchEvent) cache.getEntity(dbGetType(), id);
                     }

                     if (other instanceof ModeSwitchEvent)
                     {
                        ((ModeSwitchEvent) other).m_rPortPrototype = referencedId.getLast();
                        ((ModeSwitchEvent) other).m_dbIsSetRPortPrototype = true;
                     }
                  }

                  // Set only after success, so a failed query is retried on the next access.
                  cache.setLoaded(dbGetType(), 11);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }

               return;
            }
         }
      }
   }

   /**
    * Writes the held R port prototype of a persistent event during dbSave's association pass.
    */
   protected void dbSaveRPortPrototype(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_rPortPrototype != null)
      {
         dbSetRPortPrototype(m_rPortPrototype, ref);
      }
   }

   /**
    * Lists three possible parent types. modelGetParent, however, consults only the internal
    * behavior.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class });
   }

   /**
    * Returns the internal behavior, or null when none is set. dbSave checks that this parent lives
    * in the target database.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = (IClassEntity) getInternalBehavior();

      if (parent != null)
      {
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
      return new ModeSwitchEvent();
   }

   /**
    * Returns "modeDependency" only when entity is the very object held as the current mode
    * dependency. Any other entity gives null.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof IModeDisablingDependency && getModeDependency() == entity)
      {
         return "modeDependency";
      }

      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   /**
    * Built on first use and then shared unmodifiable by all instances.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames()
   {
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(new String[] { "modeDependency" });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }

      return s_modelChildNames;
   }

   /**
    * Returns an empty list when no mode dependency is set, and one element otherwise.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<>();

      IClassEntity modeDependency = (IClassEntity) getModeDependency();

      if (modeDependency != null)
      {
         results.add(modeDependency);
      }

      return results;
   }

   /**
    * The only valid name is "modeDependency". Any other name throws TresosDBException, which
    * reaches callers unchecked because the method declares no throws clause.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<>();

      switch (name)
      {
         case "modeDependency":
         {
            IClassEntity modeDependency = (IClassEntity) getModeDependency();

            if (modeDependency != null)
            {
               results.add(modeDependency);
            }

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

      return results;
   }

   /**
    * Setting a child replaces any existing mode dependency, because the slot holds a single value.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "modeDependency":
         {
            if (!(child instanceof IModeDisablingDependency))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
            }

            setModeDependency((IModeDisablingDependency) child);

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * The child argument is only type-checked. Any IModeDisablingDependency clears the slot, even
    * if it is not the current child.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "modeDependency":
         {
            if (!(child instanceof IModeDisablingDependency))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
            }

            setModeDependency(null);

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * The mode dependency slot holds one child. Unknown names throw, as in the other dispatch
    * methods.
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         case "modeDependency":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         case "modeDependency":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         case "modeDependency":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Always throws. The only child slot is unordered, and any other name is unknown.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "modeDependency":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   /**
    * The declared child type, which modelAddChild also enforces.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         case "modeDependency":
            return IModeDisablingDependency.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Four reference names. startOnEvent is handled by inherited methods, and the other three by
    * the fields of this class.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(new String[] { "startOnEvent", "modeDeclarationGroupPrototype", "modeDeclaration", "rPortPrototype" });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }

      return s_modelReferenceNames;
   }

   /**
    * Each getter may first load its reference. Missing references are skipped, so a list position
    * does not identify which reference an entry is.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<>();

      if (getStartOnEvent() != null)
      {
         results.add((IClassEntity) getStartOnEvent());
      }
      if (getModeDeclarationGroupPrototype() != null)
      {
         results.add((IClassEntity) getModeDeclarationGroupPrototype());
      }
      if (getModeDeclaration() != null)
      {
         results.add((IClassEntity) getModeDeclaration());
      }
      if (getRPortPrototype() != null)
      {
         results.add((IClassEntity) getRPortPrototype());
      }

      return results;
   }

   /**
    * Returns an empty list or a single element for a known name, and throws for any other name.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<>();

      switch (name)
      {
         case "startOnEvent":
         {
            if (getStartOnEvent() != null)
            {
               results.add((IClassEntity) getStartOnEvent());
            }

            break;
         }

         case "modeDeclarationGroupPrototype":
         {
            if (getModeDeclarationGroupPrototype() != null)
            {
               results.add((IClassEntity) getModeDeclarationGroupPrototype());
            }

            break;
         }

         case "modeDeclaration":
         {
            if (getModeDeclaration() != null)
            {
               results.add((IClassEntity) getModeDeclaration());
            }

            break;
         }

         case "rPortPrototype":
         {
            if (getRPortPrototype() != null)
            {
               results.add((IClassEntity) getRPortPrototype());
            }

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return results;
   }

   /**
    * None of the four references is splitable.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "startOnEvent":
            return false;
         case "modeDeclarationGroupPrototype":
            return false;
         case "modeDeclaration":
            return false;
         case "rPortPrototype":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * All four references report true.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "startOnEvent":
            return true;
         case "modeDeclarationGroupPrototype":
            return true;
         case "modeDeclaration":
            return true;
         case "rPortPrototype":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "startOnEvent":
            return false;
         case "modeDeclarationGroupPrototype":
            return false;
         case "modeDeclaration":
            return false;
         case "rPortPrototype":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Always throws: every reference is single-valued and unordered.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "startOnEvent":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         case "modeDeclarationGroupPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         case "modeDeclaration":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         case "rPortPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Checks the type for the named reference before delegating to its setter. A persistent event
    * therefore writes the new reference immediately.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "startOnEvent":
         {
            if (!(ref instanceof IRunnableEntity))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }

            setStartOnEvent((IRunnableEntity) ref);

            break;
         }

         case "modeDeclarationGroupPrototype":
         {
            if (!(ref instanceof IModeDeclarationGroupPrototype))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }

            setModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype) ref);

            break;
         }

         case "modeDeclaration":
         {
            if (!(ref instanceof IModeDeclaration))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
            }

            setModeDeclaration((IModeDeclaration) ref);

            break;
         }

         case "rPortPrototype":
         {
            if (!(ref instanceof IRPortPrototype))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
            }

            setRPortPrototype((IRPortPrototype) ref);

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * ref is only type-checked. Any instance of the right type clears the reference, whether or not
    * it is the current target.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "startOnEvent":
         {
            if (!(ref instanceof IRunnableEntity))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }

            setStartOnEvent(null);

            break;
         }

         case "modeDeclarationGroupPrototype":
         {
            if (!(ref instanceof IModeDeclarationGroupPrototype))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }

            setModeDeclarationGroupPrototype(null);

            break;
         }

         case "modeDeclaration":
         {
            if (!(ref instanceof IModeDeclaration))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
            }

            setModeDeclaration(null);

            break;
         }

         case "rPortPrototype":
         {
            if (!(ref instanceof IRPortPrototype))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
            }

            setRPortPrototype(null);

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * All four references hold at most one target.
    */
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "startOnEvent":
            return true;
         case "modeDeclarationGroupPrototype":
            return true;
         case "modeDeclaration":
            return true;
         case "rPortPrototype":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   /**
    * The declared target type per reference, matching the checks in modelAddReference.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "startOnEvent":
            return IRunnableEntity.class;
         case "modeDeclarationGroupPrototype":
            return IModeDeclarationGroupPrototype.class;
         case "modeDeclaration":
            return IModeDeclaration.class;
         case "rPortPrototype":
            return IRPortPrototype.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * The same four names and order that dbLoad and dbSave use for the row's attribute columns.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid", "activation" });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list when the attribute is invalid, and a single value otherwise.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<>();

      switch (name)
      {
         case "category":
         {
            if (isCategoryValid())
            {
               results.add(getCategory());
            }

            break;
         }

         case "shortName":
         {
            if (isShortNameValid())
            {
               results.add(getShortName());
            }

            break;
         }

         case "uuid":
         {
            if (isUuidValid())
            {
               results.add(getUuid());
            }

            break;
         }

         case "activation":
         {
            if (isActivationValid())
            {
               results.add(getActivation());
            }

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }

   /**
    * Skips invalid attributes, so the list has between zero and four entries and an index does not
    * identify the attribute.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<>();

      if (isCategoryValid())
      {
         results.add(getCategory());
      }
      if (isShortNameValid())
      {
         results.add(getShortName());
      }
      if (isUuidValid())
      {
         results.add(getUuid());
      }
      if (isActivationValid())
      {
         results.add(getActivation());
      }

      return results;
   }

   /**
    * value is cast to the attribute's type, so a value of the wrong type throws
    * ClassCastException. On a persistent event, setActivation saves immediately.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "category":
         {
            setCategory((String) value);

            break;
         }

         case "shortName":
         {
            setShortName((String) value);

            break;
         }

         case "uuid":
         {
            setUuid((String) value);

            break;
         }

         case "activation":
         {
            setActivation((ModeActivationKind) value);

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * value is not consulted: the named attribute is set invalid whatever is passed.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         case "category":
         {
            setCategoryInvalid();

            break;
         }

         case "shortName":
         {
            setShortNameInvalid();

            break;
         }

         case "uuid":
         {
            setUuidInvalid();

            break;
         }

         case "activation":
         {
            setActivationInvalid();

            break;
         }

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         case "category":
            return true;
         case "shortName":
            return true;
         case "uuid":
            return true;
         case "activation":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * String for the three inherited attributes and ModeActivationKind for activation, matching the
    * casts in modelAddAttribute.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "category":
            return String.class;
         case "shortName":
            return String.class;
         case "uuid":
            return String.class;
         case "activation":
            return ModeActivationKind.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Only an AbstractVerifier runs checks: first the superclass checks, then
    * verifyModeSwitchEvent. A null or foreign verifier only adds a status entry, and only when
    * status is non-null.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);

         ((AbstractVerifier) verifier).verifyModeSwitchEvent(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeSwitchEvent.class.getName()));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ModeSwitchEvent.class.getName()));
         }
      }
   }

   /**
    * Definitions are looked up by the factory's model type and the entity name "ModeSwitchEvent".
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchEvent");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Single-definition lookup by the same model type and entity name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchEvent", attributeName);
   }
}
