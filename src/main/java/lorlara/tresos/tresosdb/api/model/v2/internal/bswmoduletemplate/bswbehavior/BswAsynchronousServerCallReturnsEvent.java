/*
 * Stores one kind of behavior event as a row of the shared CMN2_AbstractEvent table and tells it
 * apart from other event kinds by a type code column. Static dbClassLoad... methods run a query,
 * build or reuse one entity per row through the persistent entity cache and reflection, and can
 * then load each entity's references. The instance methods dbLoad, dbSave and dbDelete read,
 * insert or update, and delete that row, opening a transaction only when none is running. The
 * eventSource link is a foreign key column in the same row: dbSetEventSource and
 * dbUnsetEventSource keep it in step under the flag m_dbIsSetEventSource, and dbLoadEventSource
 * fills it for every cached event of this type with one join query. The model* methods give
 * generic access by name to children, references and attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance holds a database id m_dbId, which is negative while the object is not persistent,
 * and a database link m_tresosDB. The first insert sets both, and dbDelete clears both together.
 */
public class BswAsynchronousServerCallReturnsEvent
   extends AbstractBswScheduleEvent
   implements IPersistentEntity , IIdentifiableClassEntity, IBswAsynchronousServerCallReturnsEvent, IConstants, IModelElementNames
{

   /**
    * Used by newInstance. It gives the event a fresh random UUID but no short name, so the name
    * stays unset until a setter or a load assigns it.
    */
   protected BswAsynchronousServerCallReturnsEvent()
   {
      super();
      // The uuid is valid from construction on, so the first insert writes it as parameter 3
      // rather than as NULL.
      setUuid(UUID.randomUUID().toString());
   }


   /**
    * Assert rejects an empty short name before it is stored. The new event is detached from any
    * database until it is saved with dbSave(TresosDB).
    */
   public BswAsynchronousServerCallReturnsEvent(String shortName)
   {
      super();
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }


   /**
    * Reports the public interface, not this implementation class, as the entity's type.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IBswAsynchronousServerCallReturnsEvent.class;
   }


   /**
    * Type code that this class writes into the AbstractEvent_Type column on insert and update, and
    * that dbLoad requires in column 2. Because it comes from the factory, a row written for
    * another event class is refused here.
    */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswAsynchronousServerCallReturnsEvent.class);
   /**
    * Binds the object to an existing row and fills its attributes at once by running dbLoad's own
    * query for id. The reflective loader picks this form when no attribute list is given.
    */
   @Deprecated
   public BswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }


   /**
    * Works like the two-argument form, but the attributes come from the current row of result,
    * laid out as the attributes list describes. The cursor must already be on that row, and it is
    * not moved.
    */
   @Deprecated
   public BswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result,attributes);
   }


   /**
    * Skips the base class work when the object already points at this database.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }


   /**
    * Loads every event row of this class. The select is kept in the accessor under a fixed name,
    * so it is built on the first call and reused later. Rows of other event types are dropped by
    * the shared row loader.
    */
   public static LinkedHashSet<IBswAsynchronousServerCallReturnsEvent> dbClassLoadBswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, boolean recurse)
            throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("BswAsynchronousServerCallReturnsEvent_selectIds");
      if (selectIds == null)
      {         selectIds = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
      }
      return dbClassLoadBswAsynchronousServerCallReturnsEvent(tresosDB, selectIds, null, recurse);
   }


   /**
    * Looks up a single event by id, preparing a new statement on each call. If binding the id
    * fails, the error is queued and the result is null, as it is when no row matches.
    */
   public static IBswAsynchronousServerCallReturnsEvent dbClassLoadBswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      java.util.LinkedHashSet<IBswAsynchronousServerCallReturnsEvent> loadedClasses = dbClassLoadBswAsynchronousServerCallReturnsEvent(tresosDB, selectClassById, null, recurse);
      // The set keeps query order, so when one row matches the id, the first element is the
      // requested entity.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }


   /**
    * Convenience form that collects no referring ids.
    */
   public static java.util.LinkedHashSet<IBswAsynchronousServerCallReturnsEvent> dbClassLoadBswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadBswAsynchronousServerCallReturnsEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * @param tresosDB the database
    * @param statement statement with first column being the id
    */
   public static java.util.LinkedHashSet<IBswAsynchronousServerCallReturnsEvent> dbClassLoadBswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List

         <Pair < Long, IBswAsynchronousServerCallReturnsEvent >> referingIds)
   {
      // Runs the statement under the accessor lock and turns each row into an entity; column 1
      // must hold the id and column 2 the type code. When referingIds is given, the value in each
      // row's last column is paired with the entity built from that row. dbLoadEventSource uses
      // these pairs to map a referenced object back to the event that points at it.
      java.util.LinkedHashSet<IBswAsynchronousServerCallReturnsEvent> classes = new java.util.LinkedHashSet<IBswAsynchronousServerCallReturnsEvent>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            java.sql.ResultSet result = null;
            try
            {
               // A TresosDBException from the query is queued, and the empty set is returned, as
               // it is for a null result.
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            // The column count is read only when pairs are wanted; with five columns, for example,
            // each pair takes its id from column 5. The value -1 is never used.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IBswAsynchronousServerCallReturnsEvent o = dbClassLoadCreateClassBswAsynchronousServerCallReturnsEvent(tresosDB, result, attributes);
               // Null comes back for rows whose type code maps to no class, or to a class that
               // does not implement this interface, and for rows whose columns could not be read.
               // Such rows are skipped.
               if (o == null)
               {
                  continue;
               }
               // LinkedHashSet keeps row order and holds an entity only once, even if the cache
               // returns the same object for a repeated id.
               classes.add(o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IBswAsynchronousServerCallReturnsEvent>(new Long(result.getLong(columns)), o));
               }
               
            }
            // The result is closed before the lock is released, and before any references are
            // loaded below.
            result.close();
         }
         // References are loaded only after all rows have been read. Each entity's
         // dbLoadReferenced then runs its own loaders.
         if (recurse)
         {
            for (IBswAsynchronousServerCallReturnsEvent o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      } catch (SQLException e)
      {
         // An SQL error while reading rows is queued, and the entities built up to that point are
         // still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }


   /**
    * Convenience form without referring ids.
    */
   public static java.util.LinkedHashMap<String , IBswAsynchronousServerCallReturnsEvent> dbClassLoadIdentifiableBswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableBswAsynchronousServerCallReturnsEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * @param tresosDB the database
    * @param statement statement with first column being the id
    */
   public static java.util.LinkedHashMap<String , IBswAsynchronousServerCallReturnsEvent> dbClassLoadIdentifiableBswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List

         <Pair < Long, IBswAsynchronousServerCallReturnsEvent >> referingIds)
   {
      // Runs the same row loop as the set-returning loader, but keys the entities by short name.
      // With two rows named "Ev1", the later put replaces the earlier value, while the key keeps
      // its first position in the map.
      java.util.LinkedHashMap<String , IBswAsynchronousServerCallReturnsEvent> classes = new java.util.LinkedHashMap<String , IBswAsynchronousServerCallReturnsEvent>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            java.sql.ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e)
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
               IBswAsynchronousServerCallReturnsEvent o = dbClassLoadCreateClassBswAsynchronousServerCallReturnsEvent(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IBswAsynchronousServerCallReturnsEvent>(new Long(result.getLong(columns)), o));
               }
               
            }
            result.close();
         }
         if (recurse)
         {
            for (IBswAsynchronousServerCallReturnsEvent o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }


   /**
    * Builds or reuses the entity for the current row. The cache is asked under
    * AbstractEvent.class, so an object already cached for this id is returned as is, and its
    * fields are not reloaded from this row.
    */
   private static IBswAsynchronousServerCallReturnsEvent dbClassLoadCreateClassBswAsynchronousServerCallReturnsEvent(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes)
         throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The type code selects the concrete class, which may be a subclass of this one. Its
         // constructor is then called reflectively.
         Class < ? > type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IBswAsynchronousServerCallReturnsEvent.class.isAssignableFrom(type))
         {
            return null;
         }
         IBswAsynchronousServerCallReturnsEvent o = (IBswAsynchronousServerCallReturnsEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
         if (o == null)
         {
            try
            {
               // Without an attribute list, the two-argument constructor runs its own query by id.
               // With one, the four-argument constructor reads the current row.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class} );
                  o = (IBswAsynchronousServerCallReturnsEvent) c.newInstance(new Object[] { tresosDB, id } );
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class} );
                  o = (IBswAsynchronousServerCallReturnsEvent) c.newInstance(new Object[] { tresosDB, id, result, attributes } );
               }
               // The object is cached right after construction, so later rows or references with
               // the same id get this same object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e)
            {
               // Any reflection failure, such as a missing constructor or one that throws, becomes
               // an unchecked IllegalStateException that names the class.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e)
      {
         // A failed column read is queued and yields null, so the calling loop skips the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }


   /**
    * Reloads this object's row with the dedicated query.
    */
   @Override
   public boolean dbLoad()
         throws TresosDBException
   {
      return dbLoad (null, null);
   }


   /**
    * Reads category, uuid and shortName for this object's row. A negative id or a missing database
    * raises a TresosDBException. The method returns false when the row is missing, has another
    * type code or cannot be read; errors are queued in every case except the missing row.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
         throws TresosDBException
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
         // Records whether the result was opened here, because only then is it closed at the end.
         // A caller's result stays open for the caller's own loop.
         boolean ownQuery = false;

         // use dedicated SQL statement if no data was passed in
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("BswAsynchronousServerCallReturnsEvent_selectClassSingleAttributes");
            // This order fixes the columns of the own select, and the reads below take them from
            // columns 3 to 5.
            String [] attrs = { "category", "uuid", "shortName", };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
               }
               // From here on, attributes describes the own query's columns, so the parsing below
               // works the same way for both sources.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() moves to the single row; no row means the id no longer exists in the
               // table.
               if (result == null || !result.next())
               {
                  return false;
               }
            } catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }


         try
         {
            // Column 2 carries the type code. A row written for another event type is refused, so
            // its data is never read into this class.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }

         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try
         {
            // m_dbLoop is set while the setters below run, so that dbSave, if reached from them,
            // returns at once instead of writing the row being read. The finally block clears the
            // flag even when a read fails.
            m_dbLoop = true;
            // List positions are 0-based, while JDBC columns start at 1 and the first two hold the
            // id and the type code, hence the +3. For example, "category" at index 0 is read from
            // column 3 and "shortName" at index 2 from column 5.
            int idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {               setCategory(result.getString(idx));
            }
            else
            {               // null is treated as "attribute not set"
               setCategoryInvalid();
            }

            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {               setUuid(result.getString(idx));
            }
            else
            {               // null is treated as "attribute not set"
               setUuidInvalid();
            }

            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {               setShortName(result.getString(idx));
            }
            else
            {               // null is treated as "attribute not set"
               setShortNameInvalid();
            }

            // Only a result opened here is closed; a caller's result keeps its cursor for further
            // rows.
            if (ownQuery)
            {               result.close();
            }

            
         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally
         {
            m_dbLoop = false;
         }

         // This is reached only when all three reads succeeded. An SQLException returns false
         // before m_customAttributes is reset.
         m_customAttributes = null;
      }

      return true;
   }


   /**
    * Loads all six reference and child links with recurse false. That lets each loader skip work
    * the cache already marks as done, as dbLoadEventSource does.
    */
   @Override
   public void dbLoadReferenced()
         throws TresosDBException
   {
      this.dbLoadActivationReasonRepresentation(false);
      this.dbLoadStartsOnEvent(false);
      this.dbLoadBswInternalBehavior(false);
      this.dbLoadDisabledInMode(false);
      this.dbLoadContextLimitation(false);
      this.dbLoadEventSource(false);
   }


   /**
    * Updates only an object that is already bound to a database and an id. A detached object is
    * left unsaved, so its first save has to go through dbSave(TresosDB).
    */
   @Override
   public void dbSave()
         throws TresosDBException
   {
      // only save if already attached to a database
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }


   /**
    * Saves both the row and the associations in the given database.
    */
   @Override
   public void dbSave(TresosDB tresosDB)
         throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }


   /**
    * Writes this object's row and, depending on refs, its associations. refs must contain at least
    * one bit of DB_SAVE_BOTH, and DB_SAVE_ASSOCIATIONS alone rewrites only the links of an object
    * that is already persistent.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs)
         throws TresosDBException
   {
      // m_dbLoop is true only while dbLoad assigns attributes, so a save reached from there stops
      // here.
      if (m_dbLoop)
      {
         return;
      }

      // A persistent object bound to one database is refused when a different database is passed.
      // A detached object may be bound to any database.
      if ((tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) && (m_dbId >= 0))
      {         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // check if either the dependent or the independent bit is set
      if ((refs & DB_SAVE_BOTH) == 0)
      {         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // An explicit database together with an already persistent object means the row exists, so
      // only a dependent-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. With tresosDB null, as from dbSave(), the
      // existing row is updated below.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         // This object has already been saved; only a dependent-only save goes on
         return;
      }

      // From here on the object is bound to the given database; when none is passed, the current
      // binding is used.
      if (tresosDB == null)
      {         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // The parent, if there is one, must already be bound to the same database, so a child can
      // only be saved after its parent.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }


      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Notes whether a caller's transaction is already open. Only a transaction begun here is
      // committed or rolled back here, so nested saves join the outer transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // Only start a new top level transaction
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }


         // save the dependent references only
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Associations refer to this object's id, so they cannot be written before the row
            // exists.
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveActivationReasonRepresentation( DB_SAVE_ASSOCIATIONS);
            dbSaveStartsOnEvent( DB_SAVE_ASSOCIATIONS);
            dbSaveBswInternalBehavior( DB_SAVE_ASSOCIATIONS);
            dbSaveDisabledInMode( DB_SAVE_ASSOCIATIONS);
            dbSaveContextLimitation( DB_SAVE_ASSOCIATIONS);
            dbSaveEventSource( DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // new object
            if (m_dbId < 0)
            {
               // Insert parameters: 1 is the type code, and 2 to 4 are category, uuid and
               // shortName. An attribute marked invalid is stored as SQL NULL.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswAsynchronousServerCallReturnsEvent_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     insertSingleAttributes = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String [] { "category", "uuid", "shortName", }));
                  }
                  // discriminator column
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid())
                  {                     insertSingleAttributes.setString(2, getCategory());
                  }
                  else
                  {                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isUuidValid())
                  {                     insertSingleAttributes.setString(3, getUuid());
                  }
                  else
                  {                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isShortNameValid())
                  {                     insertSingleAttributes.setString(4, getShortName());
                  }
                  else
                  {                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  // Anything other than one inserted row is queued as a failure. The return skips
                  // the commit, so the finally block rolls back a transaction begun here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated id makes the object persistent, and every step after this relies
                  // on m_dbId being set.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Runs only after queryId has set m_dbId.
               dbSaveCustomAttributes();

               // register the now persistent entity in the cache
               accessor.getPersistentEntityCache().addEntity(this);
               
               
               // The disabledInMode children, which modelGetChilds lists as this event's
               // containment, are saved as entities on every first save. Their links follow only
               // when the associations bit is set.
               dbSaveDisabledInMode(DB_SAVE_ENTITY);
               
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                  dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
                  dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                  dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
                  dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
                  dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
               }
            }
            // update existing object
            else
            {
               // Update parameters: 1 is the type code, 2 to 4 are the attributes, and 5 is the id
               // of the row to change. Associations are not touched in this branch.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswAsynchronousServerCallReturnsEvent_updateSingleAttributes");
               try
               {
                  if (updateSingleAttributes == null)
                  {
                     updateSingleAttributes = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String [] { "category", "uuid", "shortName", }));
                  }
                  // discriminator column
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid())
                  {                     updateSingleAttributes.setString(2, getCategory());
                  }
                  else
                  {                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isUuidValid())
                  {                     updateSingleAttributes.setString(3, getUuid());
                  }
                  else
                  {                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isShortNameValid())
                  {                     updateSingleAttributes.setString(4, getShortName());
                  }
                  else
                  {                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  updateSingleAttributes.setLong(5, m_dbId);
                  // Exactly one row must change. Any other count is queued, and the return leaves
                  // a transaction begun here to be rolled back below.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
                     return;
                  }
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

            }

         }
         // The commit is reached only when no earlier return or exception has left the try block.
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      } catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally
      {
         // A transaction begun here that is still open means the commit was skipped, so the
         // partial writes are undone.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }


   /**
    * Does nothing for a detached object. Otherwise it unsets every reference and child link,
    * deletes the custom attributes and the row, removes the object from the cache, and detaches it
    * with id -1.
    */
   @Override
   public void dbDelete()
         throws TresosDBException
   {
      if (!dbIsPersistent())
      {
         return;
      }
      // drop all references
      unsetAllDisabledInMode();
      unsetAllActivationReasonRepresentation();
      unsetAllStartsOnEvent();
      unsetAllContextLimitation();
      unsetAllEventSource();
      unsetAllBswInternalBehavior();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
 
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         // Only start a new top level transaction
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // own table
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswAsynchronousServerCallReturnsEvent_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The count of deleted rows is not checked. A TresosDBException here is queued, and
            // the commit still runs.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      } catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally
      {
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }


      // last since this removes the cached object
      accessor.getPersistentEntityCache().removeEntity(this);

      // Resetting both fields detaches the object, so a later dbSave(TresosDB) inserts it as a new
      // row.
      m_tresosDB = null;
      m_dbId = -1;
   }


   /**
    * Returns the shared factory instance, whatever database the object belongs to.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }


   /**
    * In-memory target of eventSource. It is loaded lazily from the foreign key column
    * BswAsynchronousServerCallReturnsEvent_EventSource_ID of this event's row.
    */
   private IBswAsynchronousServerCallResultPoint m_eventSource = null;

   /**
    * Delegates to setEventSource, so the database column follows the change.
    */
   protected void setEventSource_(IBswAsynchronousServerCallResultPoint

      eventSource
    )
   {
      setEventSource(eventSource);
   }


   /**
    * Like getEventSource, but returns the concrete result point class; the cast fails if another
    * implementation of the interface is stored.
    */
   protected BswAsynchronousServerCallResultPoint getEventSource_()
   {
      dbLoadEventSource(false);
      checkEventSource();
      return (BswAsynchronousServerCallResultPoint) m_eventSource;
   }


   /**
    * Loads the stored link first, so the comparison and the unset below see the current target.
    * Setting the same object again does nothing. Otherwise the old foreign key is cleared before
    * the new one is written. That order matters: dbUnsetEventSource resets m_dbIsSetEventSource,
    * and without that reset dbSetEventSource would skip its update.
    */
   @Override
   public void setEventSource(IBswAsynchronousServerCallResultPoint

   eventSource
 )
         throws TresosDBException
   {
      dbLoadEventSource(false);
      if (m_eventSource == eventSource)
      {
         return;
      }

      checkSetEventSource(
         eventSource
      );

      if (m_eventSource != null)
      {
         dbUnsetEventSource(m_eventSource);
      }

      m_eventSource = eventSource;

      if (m_eventSource != null)
      {         dbSetEventSource(m_eventSource);
      }
   }


   /**
    * Null is always allowed. A target is refused only when the two objects are bound to two
    * different databases.
    */
   private void checkSetEventSource(IBswAsynchronousServerCallResultPoint

   eventSource
 )
         throws TresosDBException
   {
      if (eventSource == null)
      {         return;
      }
      if (!(dbGetTresosDB() == null || eventSource.dbGetTresosDB() == null || dbGetTresosDB() == eventSource.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }


   /**
    * Used by dbDelete to clear the foreign key before the row is removed.
    */
   protected void unsetAllEventSource()
         throws TresosDBException
   {
      setEventSource(null);
   }


   /**
    * Each getter here first loads the link, then drops it if the target has since stopped being
    * persistent.
    */
   @Override
   public IBswAsynchronousServerCallResultPoint getEventSource()
         throws TresosDBException
   {
      dbLoadEventSource(false);
      checkEventSource();
      return m_eventSource;
   }


   /**
    * Throws the invalid-query exception when no target is set, instead of returning null.
    */
   @Override
   public IBswAsynchronousServerCallResultPoint getValidEventSource()
         throws TresosDBException
   {
      if (!isEventSourceValid())
      {
         throw newInvalidQueryException("EventSource");
      }
      return getEventSource();
   }


   @Override
   public boolean isEventSourceValid()
         throws TresosDBException
   {
      dbLoadEventSource(false);
      checkEventSource();
      return m_eventSource != null;
   }


   /**
    * The reference may stay unset, so null is a valid state.
    */
   @Override
   public boolean isEventSourceOptional()
   {
      return true;
   }


   /**
    * If this event is persistent but its target no longer is, the link is cleared through
    * setEventSource. That also writes NULL to the column when a value had been written.
    */
   private void checkEventSource()
         throws TresosDBException
   {
      //check if an Entity which was loaded becomes an orphan
      if (dbIsPersistent() && m_eventSource != null && !m_eventSource.dbIsPersistent())
      {
         this.setEventSource(null);
      }
   }


   /**
    * Default save mode for a link set through setEventSource.
    */
   private void dbSetEventSource(IBswAsynchronousServerCallResultPoint eventSource)
         throws TresosDBException
   {
      dbSetEventSource(eventSource, DB_SAVE_BOTH);
   }


   /**
    * True once the foreign key column holds the current target, whether dbSetEventSource wrote it
    * or dbLoadEventSource found it. It lets repeated saves skip the update.
    */
   private boolean m_dbIsSetEventSource = false;


   /**
    * Writes the target's id into this event's row. A detached event writes nothing here; its link
    * is written by dbSaveEventSource during its first save with associations. A persistent event
    * cannot point at a detached target.
    */
   private void dbSetEventSource(IBswAsynchronousServerCallResultPoint eventSource, int ref)
         throws TresosDBException
   {
      if (!dbIsPersistent())
      {
          return;
      }
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!eventSource.dbIsPersistent())
         {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "BswAsynchronousServerCallReturnsEvent",
               "eventSource",
               this.getNearestIdentifiableAsPath(),
               "IBswAsynchronousServerCallResultPoint")
            );
         }
         if (!m_dbIsSetEventSource)
         {
            // The target's id is read only after the check above has confirmed that the target is
            // persistent.
            long otherId = eventSource.dbGetId();
            // update
            PreparedStatement query = 
                  accessor.getPreparedStatement("BswAsynchronousServerCallReturnsEvent_dbSetEventSource");
            try
            {
               if (query == null)
               {
                  // dbUnsetEventSource uses the same statement name. Parameter 1 is the column
                  // value and parameter 2 the id of this event's row; no type code column is
                  // given, so the row is matched by id alone.
                  query = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_dbSetEventSource", 
                        accessor.createUpdateRow(
                  "CMN2_AbstractEvent", 
                  "ID", 
                  null, 
                  new String [] { "BswAsynchronousServerCallReturnsEvent_EventSource_ID" }));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetEventSource = true;
            } catch (SQLException e)
            {
               // Errors are queued rather than thrown, and they leave the flag false, so a later
               // save tries the update again.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }


   /**
    * Writes NULL into the foreign key column, but only when the flag says a value was written. The
    * flag is reset in every case, so the next dbSetEventSource performs its update.
    */
   private void dbUnsetEventSource(IBswAsynchronousServerCallResultPoint

      eventSource
     )
   {
      if (dbIsPersistent())
      {
         if (m_dbIsSetEventSource)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = 
                     accessor.getPreparedStatement("BswAsynchronousServerCallReturnsEvent_dbSetEventSource");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_dbSetEventSource", 
                     accessor.createUpdateRow(
                  "CMN2_AbstractEvent", 
                  "ID", 
                  null, 
                  new String [] { "BswAsynchronousServerCallReturnsEvent_EventSource_ID" }));
               }
               // Setting parameter 1 to SQL NULL clears the link, and parameter 2 picks this
               // event's row.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            }
         }
      }
      m_dbIsSetEventSource = false;
   }


   /**
    * Fills eventSource for every event of this type at once. A join of BSW2_BswModuleCallPoint
    * with CMN2_AbstractEvent on the foreign key column returns each referenced result point
    * together with the id of the event that points at it. The cache then marks the reference as
    * loaded for this type, so later calls without recurse return at once.
    */
   protected void dbLoadEventSource(boolean recurse)
   {
      // don't load for objects that are not persistent
      if (!dbIsPersistent())
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {

         if (!recurse)
         {
            // The loaded marker is keyed by this type and the number 26, the same pair that is set
            // at the end. recurse bypasses the marker and forces a reload.
            if (cache.isLoaded(this.dbGetType(),26))
            {
               return;
            }
         }
         // Because an attribute list is passed, each result point is built from its joined row by
         // the four-argument constructor rather than by a separate query. Only shortName is read.
         List<String> dbLoadAttributesEventSource = Arrays.asList(new String[] {"shortName"});
         PreparedStatement query = accessor.getPreparedStatement("BswAsynchronousServerCallReturnsEvent_dbLoadEventSource");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement("BswAsynchronousServerCallReturnsEvent_dbLoadEventSource", 
                  accessor.createSelectIdsFromJoin(
                  "BSW2_BswModuleCallPoint", 
                  "ID", 
                  "BswModuleCallPoint_Type", 
                  "CMN2_AbstractEvent", 
                  "ID", 
                  "BswAsynchronousServerCallReturnsEvent_EventSource_ID", dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])
               ));
            }

            List<Pair<Long,IBswAsynchronousServerCallResultPoint>> referencedIds = new ArrayList
               <Pair <Long,IBswAsynchronousServerCallResultPoint>>();
            // The results are used only through referencedIds. Each pair holds the event id from
            // the join's last column and the result point built from the same row.
            BswAsynchronousServerCallResultPoint.dbClassLoadBswAsynchronousServerCallResultPoint(m_tresosDB, 
                  query, dbLoadAttributesEventSource, recurse, referencedIds);
            // The link is reset first, so this event ends with null when no joined row refers to
            // it. Other events keep their values unless a row names them.
            m_eventSource = null;
            boolean isDbClassLoadBswAsynchronousServerCallReturnsEvent = false;
            for (Pair

                     <Long,IBswAsynchronousServerCallResultPoint> referencedId : referencedIds)
            {
               // This id belongs to the referring event, not to the result point, so it is looked
               // up under this event type.
               long id = referencedId.getFirst();
               IBswAsynchronousServerCallReturnsEvent other = 
                  (IBswAsynchronousServerCallReturnsEvent) cache.getEntity(this.dbGetType(), id);

               // An event missing from the cache triggers one load of all events of this class, at
               // most once per call because of the flag. A later miss is not retried.
               if (other == null
                   && !isDbClassLoadBswAsynchronousServerCallReturnsEvent) 
               {                  dbClassLoadBswAsynchronousServerCallReturnsEvent(m_tresosDB, false);
                  isDbClassLoadBswAsynchronousServerCallReturnsEvent = true;
                  other = (IBswAsynchronousServerCallReturnsEvent) cache.getEntity(this.dbGetType(), id);
               }

               // The instanceof test skips an id that is still uncached after that load. Setting
               // the flag records that the column already holds this target, so a later save does
               // not rewrite it.
               if (other instanceof BswAsynchronousServerCallReturnsEvent)
               {
               ((BswAsynchronousServerCallReturnsEvent) other).m_eventSource = referencedId.getLast();
               ((BswAsynchronousServerCallReturnsEvent) other).m_dbIsSetEventSource = true;
               }
            }
            // The marker is set only after the loop has finished. A TresosDBException leaves it
            // unset, so the next call tries again.
            cache.setLoaded(this.dbGetType(), 26);
            
         } catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return;
         }
      }
   }


   /**
    * Called from dbSave. It writes the link only for a persistent event that has a target, and a
    * link already written is skipped through m_dbIsSetEventSource.
    */
   protected void dbSaveEventSource(int ref)
         throws TresosDBException
   {
      if (dbIsPersistent() && m_eventSource != null)
      {         dbSetEventSource(m_eventSource, ref);
      }
   }


   /**
    * Returns all {@link IClassEntity}'s classes this entity can be parented by via
    * a containment reference.
    * @return a {@link List} of {@link Class}'s, never null
    */
   @SuppressWarnings("unchecked")
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists four possible containers, while modelGetParent itself resolves only the
      // bswInternalBehavior link.
      return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class,
               IBswInternalBehavior.class,
               IBswModuleDescription.class);
   }

   /** {@inheritDoc} */
   public IClassEntity modelGetParent()
   {
      // The parent comes only from the bswInternalBehavior reference. Without it the event has no
      // parent, and dbSave skips its same-database check.
      final IClassEntity parent = (IClassEntity) getBswInternalBehavior();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   /** {@inheritDoc} */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /** {@inheritDoc} */
   public IClassEntity newInstance()
   {
      // Creates an empty, detached instance with a new UUID and no short name.
      return new BswAsynchronousServerCallReturnsEvent();
   }

   /** {@inheritDoc} */
   public String modelGetName(IClassEntity entity)
   {
      // Names the containment only for a disabledInMode child whose parent is this event. Any
      // other entity gives null, including one of that type under another parent.
      if (entity instanceof IModeInBswModuleDescriptionInstanceRef && entity.modelGetParent() == this)
      {
         return "disabledInMode";
      }
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   /** {@inheritDoc} */
   public List<String> modelGetChildNames()
   {
      // Built on first use and reused afterwards. The list is unmodifiable, so callers cannot
      // change it.
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(
            "disabledInMode"
         );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /** {@inheritDoc} */
   public List<IClassEntity> modelGetChilds()
   {
      // disabledInMode is the only containment, so the children are exactly those instance refs.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getDisabledInModes_());
      return results;
   }

   /** {@inheritDoc} */
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // An unknown name throws TresosDBException. Because this method declares no throws clause,
      // that exception type must be unchecked.
      switch (name)
      {
         case "disabledInMode":
         results.addAll(getDisabledInModes_());
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   /** {@inheritDoc} */
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "disabledInMode":
         // The type check runs before the cast, so a wrong child gives a TresosDBException rather
         // than a ClassCastException.
         if (!(child instanceof IModeInBswModuleDescriptionInstanceRef))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
         }
         addDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return;
   }

   /** {@inheritDoc} */
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "disabledInMode":
         if (!(child instanceof IModeInBswModuleDescriptionInstanceRef))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
         }
         // Removes only the given child from the collection.
         removeDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return;
   }

   /** {@inheritDoc} */
   public boolean modelIsSingleValueChild(String name)
   {
      // disabledInMode holds many values, hence false.
      boolean result = false;
      switch (name)
      {
         case "disabledInMode":
         result = false;
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return result;
   }

   /** {@inheritDoc} */
   public boolean modelIsChildAtpSplitable(String name)
   {
      // Returns true for disabledInMode, the only known name.
      boolean result = false;
      switch (name)
      {
         case "disabledInMode":
         result = true;
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return result;
   }

   /** {@inheritDoc} */
   public boolean modelIsChildOrdered(String name)
   {
      // disabledInMode is reported as unordered.
      boolean result = false;
      switch (name)
      {
         case "disabledInMode":
         result = false;
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return result;
   }

   /**
    * Built lazily, like s_modelChildNames, by modelGetReferenceNames.
    */
   private static List<String> s_modelReferenceNames = null;

   /** {@inheritDoc} */
   public Class<?> modelGetChildType(String name)
   {
      // Returns the element type that modelAddChild demands for each child name.
      switch (name)
      {
         case "disabledInMode":
         return IModeInBswModuleDescriptionInstanceRef.class;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /** {@inheritDoc} */
   public List<String> modelGetReferenceNames()
   {
      // bswInternalBehavior is not among these four names; modelGetParent uses it as the parent
      // link.
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(
            "activationReasonRepresentation",
            "startsOnEvent",
            "contextLimitation",
            "eventSource"
         );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /** {@inheritDoc} */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public List<IClassEntity> modelGetReferences()
   {
      // The list order is activation reason, starts-on event, every context limitation, then event
      // source. Unset single references are left out, and each getter may trigger a lazy load.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getActivationReasonRepresentation() != null)
      {
         results.add((IClassEntity) getActivationReasonRepresentation());
      }
      if (getStartsOnEvent() != null)
      {
         results.add((IClassEntity) getStartsOnEvent());
      }
      // The double cast through a raw Collection lets the typed collection be added as
      // IClassEntity elements.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
      if (getEventSource() != null)
      {
         results.add((IClassEntity) getEventSource());
      }
      return results;
   }

   /** {@inheritDoc} */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public List<IClassEntity> modelGetReferences(String name)
   {
      // Returns zero or one element for a single reference, and all partitions for
      // contextLimitation.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         case "activationReasonRepresentation":
         if (getActivationReasonRepresentation() != null)
         {
            results.add((IClassEntity) getActivationReasonRepresentation());
         }
         break;
         case "startsOnEvent":
         if (getStartsOnEvent() != null)
         {
            results.add((IClassEntity) getStartsOnEvent());
         }
         break;
         case "contextLimitation":
         results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
         break;
         case "eventSource":
         if (getEventSource() != null)
         {
            results.add((IClassEntity) getEventSource());
         }
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   /** {@inheritDoc} */
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      // Each of the four known references answers false, and an unknown name throws.
      boolean result = false;
      switch (name)
      {
         case "activationReasonRepresentation":
         result = false;
         break;
         case "startsOnEvent":
         result = false;
         break;
         case "contextLimitation":
         result = false;
         break;
         case "eventSource":
         result = false;
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return result;
   }

   /** {@inheritDoc} */
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      // Each of the four known references answers true, and an unknown name throws.
      boolean result = false;
      switch (name)
      {
         case "activationReasonRepresentation":
         result = true;
         break;
         case "startsOnEvent":
         result = true;
         break;
         case "contextLimitation":
         result = true;
         break;
         case "eventSource":
         result = true;
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return result;
   }

   /** {@inheritDoc} */
   public boolean modelIsReferenceOrdered(String name)
   {
      // Each of the four known references is reported as unordered.
      boolean result = false;
      switch (name)
      {
         case "activationReasonRepresentation":
         result = false;
         break;
         case "startsOnEvent":
         result = false;
         break;
         case "contextLimitation":
         result = false;
         break;
         case "eventSource":
         result = false;
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return result;
   }

   /** {@inheritDoc} */
   public void modelAddReference(String name, IClassEntity ref)
   {
      // Single references are replaced through their setters, while contextLimitation adds to its
      // collection. Each case checks the type before the cast.
      switch (name)
      {
         case "activationReasonRepresentation":
         if (!(ref instanceof IExecutableEntityActivationReason))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
         }
         setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
         break;
         case "startsOnEvent":
         if (!(ref instanceof IBswModuleEntity))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
         }
         setStartsOnEvent((IBswModuleEntity) ref);
         break;
         case "contextLimitation":
         if (!(ref instanceof IBswDistinguishedPartition))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
         }
         addContextLimitation((IBswDistinguishedPartition) ref);
         break;
         case "eventSource":
         if (!(ref instanceof IBswAsynchronousServerCallResultPoint))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswAsynchronousServerCallResultPoint.class.getSimpleName());
         }
         setEventSource((IBswAsynchronousServerCallResultPoint) ref);
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      return;
   }

   /** {@inheritDoc} */
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      // For a single reference, the passed object only has its type checked; the reference is
      // cleared whatever target it held. For contextLimitation, only the given partition is
      // removed.
      switch (name)
      {
         case "activationReasonRepresentation":
         if (!(ref instanceof IExecutableEntityActivationReason))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
         }
         setActivationReasonRepresentation(null);
         break;
         case "startsOnEvent":
         if (!(ref instanceof IBswModuleEntity))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
         }
         setStartsOnEvent(null);
         break;
         case "contextLimitation":
         if (!(ref instanceof IBswDistinguishedPartition))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
         }
         removeContextLimitation((IBswDistinguishedPartition) ref);
         break;
         case "eventSource":
         if (!(ref instanceof IBswAsynchronousServerCallResultPoint))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswAsynchronousServerCallResultPoint.class.getSimpleName());
         }
         setEventSource(null);
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      return;
   }

   /** {@inheritDoc} */
   public boolean modelIsSingleValueReference(String name)
   {
      // Only contextLimitation holds many values.
      boolean result = false;
      switch (name)
      {
         case "activationReasonRepresentation":
         result = true;
         break;
         case "startsOnEvent":
         result = true;
         break;
         case "contextLimitation":
         result = false;
         break;
         case "eventSource":
         result = true;
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      return result;
   }

   /**
    * Built lazily by modelGetAttributeNames.
    */
   private static List<String> s_modelAttributeNames = null;

   /** {@inheritDoc} */
   public Class<?> modelGetReferenceType(String name)
   {
      // Returns the interface that modelAddReference demands for each reference name.
      switch (name)
      {
         case "activationReasonRepresentation":
         return IExecutableEntityActivationReason.class;
         case "startsOnEvent":
         return IBswModuleEntity.class;
         case "contextLimitation":
         return IBswDistinguishedPartition.class;
         case "eventSource":
         return IBswAsynchronousServerCallResultPoint.class;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /** {@inheritDoc} */
   public List<String> modelGetAttributeNames()
   {
      // The names follow the same order as parameters 2 to 4 that dbSave writes.
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(
            "category",
            "uuid",
            "shortName"
         );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /** {@inheritDoc} */
   public List<Object> modelGetAttribute(String name)
   {
      // Holds at most one value; an attribute marked invalid gives an empty list.
      List<Object> results = new LinkedList<Object>();
      switch (name)
      {
         case "category":
         if (isCategoryValid())
         {
            results.add(getCategory());
         }
         break;
         case "uuid":
         if (isUuidValid())
         {
            results.add(getUuid());
         }
         break;
         case "shortName":
         if (isShortNameValid())
         {
            results.add(getShortName());
         }
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      // Invalid attributes are skipped, so positions shift: with category unset, the first element
      // is the uuid.
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid())
      {
         results.add(getCategory());
      }
      if (isUuidValid())
      {
         results.add(getUuid());
      }
      if (isShortNameValid())
      {
         results.add(getShortName());
      }
      return results;
   }

   /** {@inheritDoc} */
   public void modelAddAttribute(String name, Object value)
   {
      // value is cast to String, so any other type raises a ClassCastException; null is passed on
      // to the setter.
      switch (name)
      {
         case "category":
         setCategory((String) value);
         break;
         case "uuid":
         setUuid((String) value);
         break;
         case "shortName":
         setShortName((String) value);
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return;
   }

   /** {@inheritDoc} */
   public void modelRemoveAttribute(String name, Object value)
   {
      // value is ignored, and the attribute is marked invalid whatever was passed.
      switch (name)
      {
         case "category":
         setCategoryInvalid();
         break;
         case "uuid":
         setUuidInvalid();
         break;
         case "shortName":
         setShortNameInvalid();
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return;
   }

   /** {@inheritDoc} */
   public boolean modelIsSingleValueAttribute(String name)
   {
      // All three attributes hold a single value.
      boolean result = false;
      switch (name)
      {
         case "category":
         result = true;
         break;
         case "uuid":
         result = true;
         break;
         case "shortName":
         result = true;
         break;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return result;
   }

   /** {@inheritDoc} */
   public Class<?> modelGetAttributeType(String name)
   {
      // All three attributes are Strings.
      switch (name)
      {
         case "category":
         return String.class;
         case "uuid":
         return String.class;
         case "shortName":
         return String.class;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier subclasses can check this class: the inherited checks run first,
      // then the type-specific one. recursive is passed only to the inherited verify.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
      			((AbstractVerifier) verifier).verifyBswAsynchronousServerCallReturnsEvent(this, status);


      } else if (verifier == null) {
         // Without a verifier nothing is checked. A missing-verifier status is added only when a
         // status object was given.
         if (status != null) {
           status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallReturnsEvent"));
         }
      } else {
         // Any other verifier type is reported as incompatible, by its class name.
         if (status != null) {
           status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallReturnsEvent"));
         }
      }

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // The definitions are looked up by the factory's model type and this entity's name, not
      // stored on the object.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
         dbGetFactory().getModelType(), "BswAsynchronousServerCallReturnsEvent");
   }
 
   /**
    * {@inheritDoc}
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Does the same lookup narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(
         dbGetFactory().getModelType(),"BswAsynchronousServerCallReturnsEvent", attributeName);
   }
 
 }
