package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class
InternalBehavior
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames
{
   private LinkedHashMap<String, ICalprmElementPrototype> m_perInstanceCalprms;
   private LinkedHashSet<IPortAPIOption> m_portAPIOptions;
   private LinkedHashMap<String, IPerInstanceMemory> m_perInstanceMemorys;
   private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas;
   private LinkedHashMap<String, IRTEEvent> m_events;
   private LinkedHashMap<String, IServiceNeeds> m_serviceNeedss;
   private LinkedHashMap<String, IRunnableEntity> m_runnables;
   private LinkedHashMap<String, IInterRunnableVariable> m_interRunnableVariables;
   private LinkedHashMap<String, ICalprmElementPrototype> m_sharedCalprms;
   private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues;
   private long m_validMask = 1L;

   protected
   InternalBehavior()
   {
      // Gives every new instance a random UUID. This constructor sets no short name.
      setUuid(UUID.randomUUID().toString());
   }

   public
   InternalBehavior(final String aShortName)
   {
      // A named instance requires a non-empty short name.
      Assert.assertNotEmpty("shortName", aShortName);
      setShortName(aShortName);
      setUuid(UUID.randomUUID().toString());
   }

   public Class<? extends IEntity> getClassType()
   {
      return IInternalBehavior.class;
   }

   /**
    * dbGetType returns the implementation class, which is also the cache key. getClassType returns
    * the interface.
    */
   public Class<?> dbGetType()
   {
      return InternalBehavior.class;
   }

   /**
    * Loads the attributes immediately by ID from the given database.
    */
   @Deprecated
   public
   InternalBehavior(final TresosDB tresosDB, final long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reads the attributes from the current row of the given result instead of querying again.
    */
   @Deprecated
   public
   InternalBehavior(final TresosDB tresosDB, 
               final long id, 
               final ResultSet result, 
               final List<String> columns)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, columns);
   }

   public void
   dbSetTresosDB(final TresosDB tresosDB)
   {
      // Returning early when the instance is unchanged avoids walking the child collections again.
      // A null collection is skipped.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      if (null != m_perInstanceCalprms)
      {
         // Every child must be an AbstractARObject. Any other implementation fails this cast with
         // a ClassCastException.
         for (final ICalprmElementPrototype child : m_perInstanceCalprms.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_portAPIOptions)
      {
         for (final IPortAPIOption child : m_portAPIOptions)
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_perInstanceMemorys)
      {
         for (final IPerInstanceMemory child : m_perInstanceMemorys.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_exclusiveAreas)
      {
         for (final IExclusiveArea child : m_exclusiveAreas.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_events)
      {
         for (final IRTEEvent child : m_events.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_serviceNeedss)
      {
         for (final IServiceNeeds child : m_serviceNeedss.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_runnables)
      {
         for (final IRunnableEntity child : m_runnables.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_interRunnableVariables)
      {
         for (final IInterRunnableVariable child : m_interRunnableVariables.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_sharedCalprms)
      {
         for (final ICalprmElementPrototype child : m_sharedCalprms.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_initValues)
      {
         for (final ILocalParameterInitValueAssignment child : m_initValues)
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

   }

   public static LinkedHashSet<IInternalBehavior>
   dbClassLoadInternalBehavior(final TresosDB tresosDB, final boolean recurse)
      throws TresosDBException
   {

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The select-all statement is created once under its name and reused on later calls.
      PreparedStatement selectIds = accessor.getPreparedStatement("InternalBehavior_selectIds");

      if (null == selectIds)
      {
         selectIds = accessor.createPreparedStatement(
            "InternalBehavior_selectIds",
            accessor.createSelectIds("SWC_InternalBehavior", "ID", null, null));
      }

      // Passing no column list makes each new entity load its own attributes by ID.
      return dbClassLoadInternalBehavior(tresosDB, selectIds, null, recurse);
   }

   public static IInternalBehavior 
   dbClassLoadInternalBehavior(final TresosDB tresosDB, final long id, final boolean recurse)
      throws TresosDBException
   {

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      final PreparedStatement selectClassById = accessor.createPreparedStatement(
            "InternalBehavior_selectClassById",
            accessor.createSelectRowById("SWC_InternalBehavior", "ID", null, null));

      try
      {
         // If binding the ID fails, the error is queued and null is returned without running the
         // query.
         selectClassById.setLong(1, id);
      }
      catch (final SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      final LinkedHashSet<IInternalBehavior> loadedClasses = dbClassLoadInternalBehavior(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity, or null when the ID has no row or the query failed.
      return (null != loadedClasses && loadedClasses.size() > 0) ? loadedClasses.iterator().next() :  null;
   }

   public static LinkedHashSet<IInternalBehavior> 
   dbClassLoadInternalBehavior(final TresosDB tresosDB, 
                               final PreparedStatement statement, 
                               final List<String> columns, 
                               final boolean recurse)
   {

      return dbClassLoadInternalBehavior(tresosDB, statement, columns, recurse, null);
   }

   public static LinkedHashSet<IInternalBehavior> 
   dbClassLoadInternalBehavior(final TresosDB tresosDB, 
                               final PreparedStatement statement, 
                               final List<String> columns, 
                               final boolean recurse, 
                               final List<Pair<Long, IInternalBehavior>> referingIds)
   {

      final LinkedHashSet<IInternalBehavior> classes = new LinkedHashSet<IInternalBehavior>();

      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            ResultSet rs = null;
            try
            {
               rs = accessor.executeQuery(statement);
            }
            catch (final TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query yields an empty set, not an exception.
               return classes;
            }

            if (null == rs)
            {
               return classes;
            }

            // When referring ids are collected, the referring id must be the last column of the
            // statement. With 5 columns, it is read with getLong(5).
            final int idIndex = (null != referingIds) ? rs.getMetaData().getColumnCount() : -1;

            IInternalBehavior o;
            while (rs.next())
            {
               o = dbClassLoadCreateClassInternalBehavior(tresosDB, rs, columns);
               if (null == o)
               {
                  // A row that could not be turned into an object is skipped. Its error has
                  // already been queued.
                  continue;
               }
               // A cached instance returned for several rows is stored once in the set, but
               // referingIds gets one pair per row.
               classes.add(o);
               if (null != referingIds)
               {
                  referingIds.add(new Pair<Long, IInternalBehavior>(new Long(rs.getLong(idIndex)), o));
               }
            }

            rs.close();
         }

         // Referenced entities load only after the whole result is read and the accessor lock is
         // released.
         if(recurse)
         {
            for (final IInternalBehavior o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

      }
      catch (final SQLException e)
      {
         // On an SQLException, the error is queued and the entities collected so far are still
         // returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   public static LinkedHashMap<String, IInternalBehavior> 
   dbClassLoadIdentifiableInternalBehavior(final TresosDB tresosDB, 
                                           final PreparedStatement statement, 
                                           final List<String> columns, 
                                           final boolean recurse)
   {
      return dbClassLoadIdentifiableInternalBehavior(tresosDB, statement, columns, recurse, null);
   }

   public static LinkedHashMap<String, IInternalBehavior> 
   dbClassLoadIdentifiableInternalBehavior(final TresosDB tresosDB, 
                                        final PreparedStatement statement, 
                                        final List<String> columns, 
                                        final boolean recurse, 
                                        final List<Pair<Long, IInternalBehavior>> referingIds)
   {

      final LinkedHashMap<String, IInternalBehavior> classes = new LinkedHashMap<String, IInternalBehavior>();

      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {

            ResultSet rs = null;
            try
            {
               rs = accessor.executeQuery(statement);
            }
            catch (final TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (null == rs)
            {
               return classes;
            }

            final int idIndex = (null != referingIds) ? rs.getMetaData().getColumnCount() : -1;

            IInternalBehavior o;
            while (rs.next())
            {
               o = dbClassLoadCreateClassInternalBehavior(tresosDB, rs, columns);
               if (null == o)
               {
                  continue;
               }
               // Entries are keyed by short name. A later row with the same short name replaces
               // the earlier entry, while referingIds still gets a pair for each row.
               classes.put(o.getShortName(), o);
               if (null != referingIds)
               {
                  referingIds.add(new Pair<Long, IInternalBehavior>(new Long(rs.getLong(idIndex)), o));
               }
            }

            rs.close();
         }

         if(recurse)
         {
            for (final IInternalBehavior o : classes.values())
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

      }
      catch (final SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   private static IInternalBehavior
   dbClassLoadCreateClassInternalBehavior(final TresosDB tresosDB, 
                                          final ResultSet rs, 
                                          final List<String> columns)
      throws TresosDBException
   {
      try
      {
         final long id = rs.getLong(1);
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache is keyed by implementation class and ID, so a row whose ID is already cached
         // yields that same instance and is not reloaded.
         IInternalBehavior o = (IInternalBehavior)accessor.getPersistentEntityCache().getEntity(InternalBehavior.class, id);
         if (null == o)
         {
            // Without a column list, the constructor runs its own query by ID. With one, it reads
            // the attributes from the current row.
            if (null == columns)
            {
               o = new InternalBehavior(tresosDB, id);
            }
            else
            {
               o = new InternalBehavior(tresosDB, id, rs, columns);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (final SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   public boolean dbLoad()
      throws TresosDBException
   {
      return dbLoad(null, null);
   }

   public boolean
   dbLoad(ResultSet result, List<String> columns)
      throws TresosDBException
   {
      // A negative ID means the entity has no database row yet.
      if (m_dbId < 0)
      {
         throw new TresosDBException(3, "id is not set");
      }

      if (null == m_tresosDB)
      {
         throw new TresosDBException(3, "TresosDB is not set");
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either argument is null, the row is fetched here by m_dbId. Otherwise the caller's
         // result must already be positioned on the row, because no next() is called on it.
         if (null == result || null == columns)
         {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("InternalBehavior_selectClassSingleAttributes");

            final String[] attrs =   {
               "category", 
               "shortName", 
               "uuid", 
               "supportsMultipleInstantiation"
               };
            try
            {
               if (null == stmnt)
               {
                  stmnt = accessor.createPreparedStatement("InternalBehavior_selectClassSingleAttributes",
                     accessor.createSelectRowById("SWC_InternalBehavior", "ID", null, attrs));
               }
               // The own query selects exactly attrs in this order, so the offset arithmetic below
               // works the same for both paths.
               columns = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // If no row exists for the ID, false is returned and all attributes stay unchanged.
               if (null == result || ! result.next())
               {
                  return false;
               }
            }
            catch(final SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (final TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         try
         {
            // The flag is true only while stored values are applied. The finally block clears it
            // on every exit, including an SQLException.
            m_dbLoop = true;

            int idx;
            // Column 1 of the row holds the ID, and JDBC counts from 1, so an attribute at list
            // position i is read from column i + 2. For example, "uuid" at position 2 is read from
            // column 4.
            idx = columns.indexOf("category") + 2;
            // This checks the column's declared type, not the value. A column typed as Types.NULL
            // marks the attribute invalid instead of setting it.
            if (Types.NULL != result.getMetaData().getColumnType(idx))
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }

            idx = columns.indexOf("shortName") + 2;
            if (Types.NULL != result.getMetaData().getColumnType(idx))
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }

            idx = columns.indexOf("uuid") + 2;
            if (Types.NULL != result.getMetaData().getColumnType(idx))
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }

            idx = columns.indexOf("supportsMultipleInstantiation") + 2;
            if (Types.NULL != result.getMetaData().getColumnType(idx))
            {
               setSupportsMultipleInstantiation(result.getBoolean(idx));
            }
            else
            {
               setSupportsMultipleInstantiationInvalid();
            }

            // Only a result opened here is closed. A caller's result stays open for its own loop.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch(final SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }

         // Custom attributes are reset only after a successful load. Every failure path returns
         // false before this line.
         m_customAttributes = null;
         return true;
      }
   }

   public void
   dbLoadReferenced()
      throws TresosDBException
   {
      // Loads every referenced collection and reference, each with recurse set to true.
      dbLoadPerInstanceCalprm(true);
      dbLoadPortAPIOption(true);
      dbLoadPerInstanceMemory(true);
      dbLoadExclusiveArea(true);
      dbLoadEvent(true);
      dbLoadServiceNeeds(true);
      dbLoadComponent(true);
      dbLoadRunnable(true);
      dbLoadInterRunnableVariable(true);
      dbLoadSharedCalprm(true);
      dbLoadARPackage(true);
      dbLoadImplementation(true);
      dbLoadInitValue(true);
   }

   public void
   dbSave()
      throws TresosDBException
   {
      // Does nothing when the entity is detached or has no ID. dbSave(TresosDB) makes no such
      // check.
      if ((null == m_tresosDB) || (m_dbId < 0))
      {
         return;
      }
      dbSave(null, 3);
   }

   public void
   dbSave(final TresosDB tresosDB)
      throws TresosDBException
   {
      dbSave(tresosDB, 3);
   }
}
