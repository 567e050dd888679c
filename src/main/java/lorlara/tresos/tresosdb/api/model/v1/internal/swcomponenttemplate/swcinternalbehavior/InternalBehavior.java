/*
 * Stores one internal behavior of a software component in a relational database and keeps it
 * linked in memory to its ten child collections, its owning package, its component and its
 * implementations. The scalar attributes category, shortName, uuid and
 * supportsMultipleInstantiation are read by dbLoad and written by dbSave into
 * SWC_InternalBehavior. Each relation is loaded lazily by a dbLoadX method: one query reads the
 * rows for every behavior at once, each row is handed to its owner through the shared
 * PersistentEntityCache, and the relation is then marked loaded for the whole class. The addX,
 * removeX and setX methods keep both ends of a link in step and call dbSetX or dbUnsetX, which
 * write or clear the owner column in the child's own table. The model* methods expose the same
 * data by role name for generic tree walkers and verifiers.
 */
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

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import java.util.HashSet;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import java.util.LinkedList;
import java.util.Set;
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
 * Each child collection field stays null until its dbLoadX method runs. Every getter and mutator
 * calls that loader first, and each collection loader ends by creating an empty collection when
 * none exists, so the mutators do not meet a null collection. Database work is done while holding
 * the monitor of the DatabaseAccessor, which also guards the prepared statements this class keeps
 * by name and reuses.
 */
public class
InternalBehavior
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames
{
   /**
    * Per-instance calibration parameters, keyed by short name. The same element type also fills
    * m_sharedCalprms; which map a prototype lands in depends on which owner column of
    * SWC_CalprmElementPrototype holds this behavior's id.
    */
   private LinkedHashMap<String, ICalprmElementPrototype> m_perInstanceCalprms;
   /**
    * Port API options carry no short-name key here, so they live in an insertion-ordered set, and
    * a second add of the same option is caught by the set's contains test.
    */
   private LinkedHashSet<IPortAPIOption> m_portAPIOptions;
   /**
    * Per-instance memories, keyed by short name and filled by dbLoadPerInstanceMemory from
    * SWC_PerInstanceMemory.
    */
   private LinkedHashMap<String, IPerInstanceMemory> m_perInstanceMemorys;
   /**
    * Exclusive areas, keyed by short name and filled from CMN_ExclusiveArea rows whose
    * InternalBehavior_ExclusiveArea_ID holds this behavior's id.
    */
   private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas;
   /**
    * RTE events, keyed by short name; the rows come from SWC_RTEEvent and are built by the
    * AbstractRTEEvent loader.
    */
   private LinkedHashMap<String, IRTEEvent> m_events;
   /**
    * Service needs, keyed by short name and read from CMN_ServiceNeeds.
    */
   private LinkedHashMap<String, IServiceNeeds> m_serviceNeedss;
   /**
    * Runnables, keyed by short name and read from CMN_ExecutableEntity rows whose
    * InternalBehavior_Runnable_ID points at this behavior.
    */
   private LinkedHashMap<String, IRunnableEntity> m_runnables;
   /**
    * Inter-runnable variables, keyed by short name and read from SWC_InterRunnableVariable.
    */
   private LinkedHashMap<String, IInterRunnableVariable> m_interRunnableVariables;
   /**
    * Shared calibration parameters. They sit in the same table as the per-instance ones but are
    * linked through the InternalBehavior_SharedCalprm_ID column instead.
    */
   private LinkedHashMap<String, ICalprmElementPrototype> m_sharedCalprms;
   /**
    * Init value assignments, held as an insertion-ordered set like the port API options because
    * they are added without a short-name check.
    */
   private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues;
   /**
    * Validity bits for the attribute this class owns; only bit 0 is read or written here, for
    * supportsMultipleInstantiation. Starting at 1 means a new behavior reports that attribute as
    * valid with its default false, so dbSave writes false rather than NULL.
    */
   private long m_validMask = 1L;

   /**
    * Used by newInstance to create an empty behavior. Only a random UUID is set, so the short name
    * stays unset, and with no database attached there is no row yet.
    */
   protected
   InternalBehavior()
   {
      // UUID.randomUUID gives a random version 4 identifier, so two behaviors created this way do
      // not share a uuid.
      setUuid(UUID.randomUUID().toString());
   }

   public
   InternalBehavior(final String aShortName)
   {
      // Fails through Assert before any field is touched, so a null or empty name never produces a
      // half-built object.
      Assert.assertNotEmpty("shortName", aShortName);
      // With no package set yet, setShortName finds no parent and stores the name directly,
      // without any rename step.
      setShortName(aShortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface type; the cache and the loaded flags use dbGetType instead.
    */
   public Class<? extends IEntity> getClassType()
   {
      return IInternalBehavior.class;
   }

   /**
    * This implementation class is the key under which PersistentEntityCache keeps loaded behaviors
    * and the per-relation loaded flags, so every cache lookup in this class passes it.
    */
   public Class<?> dbGetType()
   {
      return InternalBehavior.class;
   }

   /**
    * Binds the object to an existing row and reads its scalar columns at once. dbLoad throws when
    * either the handle or the id is missing, which is why both fields are assigned before the
    * call.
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
    * Builds the object from the row the caller's result set is positioned on, so no second query
    * is issued; columns lists the attribute names in the order they follow the id column.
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
      // dbLoad reads the columns in place and leaves the result set open, since the caller is
      // still iterating it.
      dbLoad(result, columns);
   }

   /**
    * Moves this behavior and each already loaded child onto another database handle. A collection
    * that is still null was never loaded, so its children are not reached by this walk.
    */
   public void
   dbSetTresosDB(final TresosDB tresosDB)
   {
      // Returning when the handle is unchanged keeps repeated calls cheap and stops the walk from
      // revisiting children that already carry the handle.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      // The superclass switches this object's own handle before any child is visited.
      super.dbSetTresosDB(tresosDB);
      if (null != m_perInstanceCalprms)
      {
         for (final ICalprmElementPrototype child : m_perInstanceCalprms.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (null != m_portAPIOptions)
      {
         // The two set-backed relations, the port API options here and the init values at the end,
         // are walked directly instead of through values().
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

   /**
    * Loads every behavior stored in the database. Each row is resolved through the cache, so a
    * behavior already in memory is returned as the same object rather than a second copy.
    */
   public static LinkedHashSet<IInternalBehavior>
   dbClassLoadInternalBehavior(final TresosDB tresosDB, final boolean recurse)
      throws TresosDBException
   {

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Prepared statements are kept by name in the accessor, so the SQL is built only on the
      // first call and reused afterwards.
      PreparedStatement selectIds = accessor.getPreparedStatement("InternalBehavior_selectIds");

      if (null == selectIds)
      {
         // The statement selects only the ID column. Because no column list is passed on, each
         // behavior not yet cached runs its own attribute query through the deprecated id
         // constructor.
         selectIds = accessor.createPreparedStatement(
            "InternalBehavior_selectIds",
            accessor.createSelectIds("SWC_InternalBehavior", "ID", null, null));
      }

      return dbClassLoadInternalBehavior(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single behavior by primary key and returns it, or null when no row matches or the
    * query cannot be prepared.
    */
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
         // The id is bound to the only parameter of the select-by-id statement.
         selectClassById.setLong(1, id);
      }
      catch (final SQLException e)
      {
         // A failed bind is reported through the error queue instead of being thrown, and the
         // caller gets null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      final LinkedHashSet<IInternalBehavior> loadedClasses = dbClassLoadInternalBehavior(tresosDB, selectClassById, null, recurse);
      // The query filters on one ID, so the first element is the wanted behavior; an empty or null
      // result maps to null.
      return (null != loadedClasses && loadedClasses.size() > 0) ? loadedClasses.iterator().next() :  null;
   }

   /**
    * Convenience form that does not collect referring ids.
    */
   public static LinkedHashSet<IInternalBehavior> 
   dbClassLoadInternalBehavior(final TresosDB tresosDB, 
                               final PreparedStatement statement, 
                               final List<String> attributes, 
                               final boolean recurse)
   {

      return dbClassLoadInternalBehavior(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the given query and turns each row into a cached behavior. When referingIds is not null,
    * the last column of every row is read as the id of the entity that refers to the behavior, and
    * a pair of that id and the behavior is appended, which lets callers hand each behavior back to
    * its referrer.
    */
   public static LinkedHashSet<IInternalBehavior> 
   dbClassLoadInternalBehavior(final TresosDB tresosDB, 
                               final PreparedStatement statement, 
                               final List<String> columns, 
                               final boolean recurse, 
                               final List<Pair<Long, IInternalBehavior>> referingIds)
   {

      // A LinkedHashSet keeps row order and, since the cache hands back the same object for the
      // same id, collapses repeated rows for one behavior into one entry.
      final LinkedHashSet<IInternalBehavior> classes = new LinkedHashSet<IInternalBehavior>();

      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The whole read happens under the accessor's monitor, the same lock every load and save
         // in this class takes before using shared statements.
         synchronized(accessor)
         {
            ResultSet rs = null;
            try
            {
               rs = accessor.executeQuery(statement);
            }
            catch (final TresosDBException e)
            {
               // A query failure leaves an error in the queue and returns the empty set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            // A null result set is treated like an empty one.
            if (null == rs)
            {
               return classes;
            }

            // The referring id sits in the last column: for a row of six columns it is read from
            // column 6. The value -1 is never used as an index, because the read below is guarded
            // by the same null check.
            final int idIndex = (null != referingIds) ? rs.getMetaData().getColumnCount() : -1;

            IInternalBehavior o;
            while (rs.next())
            {
               // Null comes back only after an SQLException inside the creator, which has already
               // been queued; that row is skipped and the loop carries on.
               o = dbClassLoadCreateClassInternalBehavior(tresosDB, rs, columns);
               if (null == o)
               {
                  continue;
               }
               classes.add(o);
               if (null != referingIds)
               {
                  referingIds.add(new Pair<Long, IInternalBehavior>(new Long(rs.getLong(idIndex)), o));
               }
            }

            rs.close();
         }

         // References are loaded after the monitor is released, so each behavior's
         // dbLoadReferenced runs its relation loads one by one, each taking the lock again.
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
         // An SQLException, for example from reading the metadata or moving to the next row, is
         // queued, and the behaviors collected so far are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Same as the set form, but keyed by short name for callers that look behaviors up by name.
    */
   public static LinkedHashMap<String, IInternalBehavior> 
   dbClassLoadIdentifiableInternalBehavior(final TresosDB tresosDB, 
                                           final PreparedStatement statement, 
                                           final List<String> attributes, 
                                           final boolean recurse)
   {
      return dbClassLoadIdentifiableInternalBehavior(tresosDB, statement, attributes, recurse, null);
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
               // Two rows whose behaviors share a short name end up as one entry:
               // LinkedHashMap.put replaces the earlier value but keeps the original position.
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

   /**
    * Turns the current row into a behavior, reusing the cached object for that id when one exists.
    * A cached object is returned unchanged, so values in this row do not overwrite fields already
    * in memory.
    */
   private static IInternalBehavior
   dbClassLoadCreateClassInternalBehavior(final TresosDB tresosDB, 
                                          final ResultSet result, 
                                          final List<String> attributes)
      throws TresosDBException
   {
      try
      {
         // Column 1 holds the row id; attribute columns follow from column 2 on, which is what the
         // offset of 2 in dbLoad relies on.
         final long id = result.getLong(1);
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache keeps one object per row id, so identity comparisons such as those in addX
         // hold across separate loads.
         IInternalBehavior o = (IInternalBehavior)accessor.getPersistentEntityCache().getEntity(InternalBehavior.class, id);
         if (null == o)
         {
            // Without a column list the row carries no attributes to read, so the deprecated id
            // constructor issues its own query for this id.
            if (null == attributes)
            {
               o = new InternalBehavior(tresosDB, id);
            }
            else
            {
               o = new InternalBehavior(tresosDB, id, result, attributes);
            }
            // Registered right after construction so later rows, and loads of other relations,
            // resolve to this same instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (final SQLException e)
      {
         // The SQLException is queued and null tells the caller to skip the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   /**
    * Reloads the scalar attributes with this class's own query.
    */
   public boolean dbLoad()
      throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Copies category, shortName, uuid and supportsMultipleInstantiation from a row into the
    * fields. With a caller's result set and column list the current row is used; otherwise a
    * select by m_dbId runs here. Returns false when the row is absent or reading fails, true
    * otherwise.
    */
   public boolean
   dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      // An id below zero means the behavior has never been stored or has been deleted, so there is
      // no row to read.
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (null == m_tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // Either argument being null means the caller's row cannot be used, so this method runs
         // its own query and closes that result set itself afterwards.
         if (null == result || null == attributes)
         {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("InternalBehavior_selectClassSingleAttributes");

            // The order of this array fixes the column order of the query; the index lookups below
            // rely on attributes being this same list.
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
               // The list is rebound to the array used for the query, so the indexOf offsets below
               // refer to the right columns.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // When no row matches, false is returned and every field keeps its value.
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
            // While m_dbLoop is set, the setters below call dbSave, which returns at once, so
            // reading a row never writes it back; setShortName also skips the package rename in
            // this state.
            m_dbLoop = true;

            int idx;
            // indexOf is zero-based and JDBC columns start at 1 with the id first, hence the
            // offset of 2: category at index 0 is column 2, supportsMultipleInstantiation at index
            // 3 is column 5.
            idx = attributes.indexOf("category") + 2;
            // The test uses the column type reported by the result metadata; when that type is
            // Types.NULL the attribute is marked invalid instead of assigned.
            if (Types.NULL != result.getMetaData().getColumnType(idx))
            {
               setCategory(result.getString(idx));
            }
            else
            {
               // An invalid attribute is written as NULL by dbSave and yields an empty list from
               // modelGetAttribute.
               setCategoryInvalid();
            }

            idx = attributes.indexOf("shortName") + 2;
            if (Types.NULL != result.getMetaData().getColumnType(idx))
            {
               // setShortName sees m_dbLoop set and stores the value without asking the package to
               // rename this behavior.
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }

            idx = attributes.indexOf("uuid") + 2;
            if (Types.NULL != result.getMetaData().getColumnType(idx))
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }

            idx = attributes.indexOf("supportsMultipleInstantiation") + 2;
            if (Types.NULL != result.getMetaData().getColumnType(idx))
            {
               // getBoolean yields false for an SQL NULL value, so a NULL in a column whose type
               // is not reported as NULL becomes a valid false.
               setSupportsMultipleInstantiation(result.getBoolean(idx));
            }
            else
            {
               setSupportsMultipleInstantiationInvalid();
            }

            // Only a result set opened here is closed; a caller's set stays open for the caller's
            // own loop.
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
            // Cleared in finally, so an SQLException does not leave dbSave disabled for this
            // object.
            m_dbLoop = false;
         }

         // Reached only on success; both failure paths above return before it.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads all thirteen relations of this behavior without recursion. Each loader reads the rows
    * of every behavior at once and sets a class-wide loaded flag, so the first call does the
    * queries and the same call on another behavior mostly returns early.
    */
   public void
   dbLoadReferenced()
      throws TresosDBException
   {
      dbLoadPerInstanceCalprm(false);
      dbLoadPortAPIOption(false);
      dbLoadPerInstanceMemory(false);
      dbLoadExclusiveArea(false);
      dbLoadEvent(false);
      dbLoadServiceNeeds(false);
      dbLoadComponent(false);
      dbLoadRunnable(false);
      dbLoadInterRunnableVariable(false);
      dbLoadSharedCalprm(false);
      dbLoadARPackage(false);
      dbLoadImplementation(false);
      dbLoadInitValue(false);
   }

   /**
    * Writes the current scalar values to the database this object already belongs to. An object
    * that is not attached or not yet stored is left alone, which is why the setters on a fresh
    * object change only memory.
    */
   public void
   dbSave()
      throws TresosDBException
   {
      if ((null == m_tresosDB) || (m_dbId < 0))
      {
         return;
      }
      // Passing null keeps the current handle, so the early return for already stored objects in
      // dbSave does not apply and the update branch runs.
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Stores this object into the given database with both the entity and the association pass.
    */
   public void
   dbSave(final TresosDB tresosDB)
      throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

	// refs: 1 = non-recursive, 2 = recursive
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Setters call dbSave, and dbLoad sets m_dbLoop while it feeds a row through them;
		// returning here keeps a load from writing the row it is reading.
		if (m_dbLoop)
			return;
			
		// An object stored under one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB &&
				m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// At least one of the entity and association bits must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An already stored object given a database again is treated as saved, and only an
		// association pass goes on. Example: dbSave(db, DB_SAVE_BOTH) on a stored object returns
		// here, while dbSave() passes null and reaches the update.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null handle falls back to the one already held; a non-null one is adopted before
		// anything is written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The owning package, when present, must already live in the same database, so a behavior
		// is never stored under a parent that is elsewhere.
		IEntity instance = (IEntity)modelGetParent();
		if (instance != null && instance.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// hasTransaction is true when a transaction is already open. In that case
		// this method neither begins nor commits, and the caller who opened the transaction
		// decides its outcome.
		boolean hasTransaction = dba.hasTransaction();
		
		try
		{
			// A transaction is opened only when none is open, which makes nested saves of children
			// part of the caller's transaction.
			if (!hasTransaction)
				dba.beginTransaction();
				
			// The association pass needs a stored row, because every link written below uses this
			// behavior's id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Walks all thirteen relations with DB_SAVE_ASSOCIATIONS, which saves each stored
				// child's own associations and writes any owner link not yet recorded.
				dbSavePerInstanceCalprm(DB_SAVE_ASSOCIATIONS);
				dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
				dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
				dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
				dbSaveEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnable(DB_SAVE_ASSOCIATIONS);
				dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveSharedCalprm(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
				dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{	
				// First save: the row is inserted, its generated id read back, and only then are
				// the children stored, since their owner columns need that id.
				PreparedStatement ps;
			
				ps = dba.getPreparedStatement("InternalBehavior_insertSingleAttributes");
					
				try
				{
					// The insert statement is built once and then kept under its name in the
					// accessor.
					if (ps == null)
					{
						ps = dba.createPreparedStatement("InternalBehavior_insertSingleAttributes",
						           dba.createInsertRow("SWC_InternalBehavior", 
							         null, new String[]{"category", "shortName", "uuid", "supportsMultipleInstantiation"}));
					}
		
					// Parameters 1 to 4 follow the column array order; an attribute that is not
					// valid is written as SQL NULL.
					if (isCategoryValid())
						ps.setString(1, getCategory());
					else
						ps.setNull(1, Types.VARCHAR);
					if (isShortNameValid())
						ps.setString(2, getShortName());
					else
						ps.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						ps.setString(3, getUuid());
					else
						ps.setNull(3, Types.VARCHAR);
					// Bit 0 of m_validMask decides between the stored boolean and NULL.
					if (isSupportsMultipleInstantiationValid())
						ps.setBoolean(4, getSupportsMultipleInstantiation());
					else
						ps.setNull(4, Types.BOOLEAN);
				
					// Any row count other than one is reported and the method returns; with no
					// commit reached, the finally block rolls back the transaction if this call
					// opened it.
					if (dba.executeUpdate(ps) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
				
					// From here on m_dbId is no longer negative, so dbSave and dbLoad treat the
					// object as stored.
					m_dbId = dba.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}			
				// Custom attributes need the new id, so they are saved after the insert.
				dbSaveCustomAttributes();
				// Added to the cache so loads that meet this id return this object instead of
				// building a second one.
				dba.getPersistentEntityCache().addEntity(this);

				// The entity pass inserts unsaved children and writes each child's owner column.
				// The component, package and implementations are not in this pass; they are
				// touched only when the association bit is set.
				dbSavePerInstanceCalprm(DB_SAVE_ENTITY);
				dbSavePortAPIOption(DB_SAVE_ENTITY);
				dbSavePerInstanceMemory(DB_SAVE_ENTITY);
				dbSaveExclusiveArea(DB_SAVE_ENTITY);
				dbSaveEvent(DB_SAVE_ENTITY);
				dbSaveServiceNeeds(DB_SAVE_ENTITY);
				dbSaveRunnable(DB_SAVE_ENTITY);
				dbSaveInterRunnableVariable(DB_SAVE_ENTITY);
				dbSaveSharedCalprm(DB_SAVE_ENTITY);
				dbSaveInitValue(DB_SAVE_ENTITY);

				// With DB_SAVE_BOTH the association pass follows. Children inserted a moment ago
				// are now stored, so dbSetX calls their dbSave with DB_SAVE_ASSOCIATIONS, and
				// links already recorded in the m_dbIsSetX sets are not written a second time.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSavePerInstanceCalprm(DB_SAVE_ASSOCIATIONS);
					dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
					dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
					dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
					dbSaveEvent(DB_SAVE_ASSOCIATIONS);
					dbSaveServiceNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveComponent(DB_SAVE_ASSOCIATIONS);
					dbSaveRunnable(DB_SAVE_ASSOCIATIONS);
					dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
					dbSaveSharedCalprm(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
					dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path for a stored row: only the four scalar columns are rewritten, and
				// child links are left as they are.
				PreparedStatement ps;
			
				ps = dba.getPreparedStatement("InternalBehavior_updateSingleAttributes");
					
				try
				{
					if (ps == null)
					{
						ps = dba.createPreparedStatement("InternalBehavior_updateSingleAttributes",
						             dba.createUpdateRow("SWC_InternalBehavior", "ID",
							         null, new String[]{"category", "shortName", "uuid", "supportsMultipleInstantiation"}));					
					}

					if (isCategoryValid())
						ps.setString(1, getCategory());
					else
						ps.setNull(1, Types.VARCHAR);
					if (isShortNameValid())
						ps.setString(2, getShortName());
					else
						ps.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						ps.setString(3, getUuid());
					else
						ps.setNull(3, Types.VARCHAR);
					if (isSupportsMultipleInstantiationValid())
						ps.setBoolean(4, getSupportsMultipleInstantiation());
					else
						ps.setNull(4, Types.BOOLEAN);
				
					// The fifth parameter is the row id of the WHERE clause; the four values come
					// first in the same order as in the insert.
					ps.setLong(5, m_dbId);
					// Any count other than one is queued as a failure naming the row id, and the
					// method returns before the commit.
					if (dba.executeUpdate(ps) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
								                                " of SWC_InternalBehavior"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}			
			}
			
			// Committed only when this call opened the transaction; an enclosing transaction is
			// left to whoever opened it.
			if (!hasTransaction)
				dba.commitTransaction();
		}
		catch (SQLException e)
		{
			// The SQLException is queued rather than thrown; the finally block then rolls back the
			// transaction this call began.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction still open here was begun by this call and not committed, which
			// happens after any early return or exception, so its work is undone.
			if (!hasTransaction && dba.hasTransaction())
				dba.rollbackTransaction();
		}
	}
	
	/**
	 * Deletes this behavior's row after detaching every child and reference; dbUnsetX sets each
	 * child's owner column to NULL rather than deleting the child row here.
	 */
	public void dbDelete() throws TresosDBException
	{
		// An object that was never stored, or was already deleted, has no row to remove.
		if (!dbIsPersistent())
			return;
		
		// Each unsetAll call loads its relation first, so children present only in the database
		// are detached as well.
		unsetAllPerInstanceCalprm();
		unsetAllPortAPIOption();
		unsetAllPerInstanceMemory();
		unsetAllExclusiveArea();
		unsetAllEvent();
		unsetAllServiceNeeds();
		unsetAllRunnable();
		unsetAllInterRunnableVariable();
		unsetAllSharedCalprm();
		unsetAllInitValue();
		// The component, the implementations and the package are cleared after the children.
		// Clearing the package goes through setARPackage(null), whose dbUnsetARPackage calls
		// dbDelete again, so the deletion can complete inside that nested call.
		unsetAllComponent();
		unsetAllImplementation();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();	
		boolean hasTransaction = dba.hasTransaction();
		
		try
		{
			if (!hasTransaction)
				dba.beginTransaction();
		
			try
			{
				// The delete statement is looked up by name and built on first use.
				PreparedStatement ps = dba.getPreparedStatement("InternalBehavior_removeSingleAttributes");
					
				if (ps == null)
				{
					ps = dba.createPreparedStatement("InternalBehavior_removeSingleAttributes", dba.deleteRowById("SWC_InternalBehavior", "ID"));
				}
				
				ps.setLong(1, m_dbId);
				// The update count is not checked; a row that is already gone deletes nothing, and
				// the object is still detached below.
				dba.executeUpdate(ps);
			}
			catch (TresosDBException e)
			{
				// A TresosDBException from the delete is queued, and the transaction is still
				// committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				dba.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && dba.hasTransaction())
				dba.rollbackTransaction();
		}

		// These steps run even when the delete failed, so the object leaves the cache and loses
		// its handle either way.
		dba.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		// An id of -1 makes dbSave() return early and dbLoad throw, as for a behavior that was
		// never stored.
		m_dbId = -1;
	}
	
	/**
	 * Returns the shared factory instance; getCustomAttributeDefinitions uses its model type as
	 * the registry key.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Defaults to false and is reported valid from the start, because m_validMask begins at 1.
	 */
	protected boolean m_supportsMultipleInstantiation = false;
	/**
	 * The component this behavior belongs to, linked through a row in
	 * REF_AtomicSoftwareComponentType_internalBehavior rather than a column of
	 * SWC_InternalBehavior.
	 */
	private IAtomicSoftwareComponentType m_component = null;
	/**
	 * The owning package and the only source of modelGetParent; setting it to null deletes this
	 * behavior from the database.
	 */
	private IARPackage m_aRPackage = null;
	/**
	 * Implementations that refer to this behavior, read through the join table
	 * REF_InternalBehavior_implementation; null until dbLoadImplementation runs.
	 */
	private LinkedHashSet<ISwcImplementation> m_implementations = null;

	
/*
 *  supportsMultipleInstantiation
 */

	public synchronized void setSupportsMultipleInstantiation(boolean supportsMultipleInstantiation) throws TresosDBException
	{
		// The method holds this object's monitor and calls dbSave inside it, so a stored behavior
		// is written at once, while an unsaved one only changes the field and the bit.
		m_supportsMultipleInstantiation = supportsMultipleInstantiation;
		// Setting bit 0 marks the value as present, so dbSave writes it instead of NULL.
		m_validMask |= (1L << 0); 
		dbSave();
	}
	
	public synchronized boolean getSupportsMultipleInstantiation()
	{
		return m_supportsMultipleInstantiation;
	}
	
	public synchronized boolean isSupportsMultipleInstantiationValid()
	{
		// Valid when bit 0 is set: with a mask of 1 the test is 1 & 1 == 1, and after
		// setSupportsMultipleInstantiationInvalid it is 0 & 1 == 0.
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	public synchronized boolean isSupportsMultipleInstantiationOptional()
	{
		// The attribute is never optional for this class.
		return false;
	}

	public synchronized void setSupportsMultipleInstantiationInvalid() throws TresosDBException
	{
		// Clearing bit 0 leaves m_supportsMultipleInstantiation untouched; only readers that check
		// validity stop seeing the value, and the next save writes NULL.
		m_validMask &= ~(1L << 0);
		dbSave();
	}	

/*
 *  perInstanceCalprm
 */

	protected void setPerInstanceCalprms_(Map<String, ICalprmElementPrototype> perInstanceCalprms)
	{
		// Replaces every per-instance calibration parameter: each current one is removed, then
		// each value of the argument is added. A null argument just empties the relation. An
		// object present in both is removed and added again, so its database link is cleared and
		// written anew.
		Map<String, ? extends ICalprmElementPrototype> list = getPerInstanceCalprms();
		
		if (list != null)
		{
			// copy first, removing changes the underlying map
			for (ICalprmElementPrototype entity : new ArrayList<ICalprmElementPrototype>(list.values()))
				removePerInstanceCalprm(entity);
		}
		// Keys of the argument are ignored; addPerInstanceCalprm keys each value by its own short
		// name.
		if (perInstanceCalprms != null)
		{
			for (ICalprmElementPrototype entity : perInstanceCalprms.values())
				addPerInstanceCalprm(entity);
		}
	}
	
	/**
	 * Returns the live map rather than a read-only view, cast to the concrete element class
	 * without a check; changes made through it skip the link bookkeeping of addPerInstanceCalprm
	 * and removePerInstanceCalprm.
	 */
	protected LinkedHashMap<String, CalprmElementPrototype> getPerInstanceCalprms_()
	{
		dbLoadPerInstanceCalprm(false);			
		return (LinkedHashMap)m_perInstanceCalprms;
	}
	
	/**
	 * Adding the same object again does nothing, while a different object under a taken short name
	 * throws CODE_DUPLICATE_ENTRY. This method never puts into the map itself; the child's
	 * nonRecursiveSetInternalBehaviorOfPerInstanceCalprm is called with this behavior, and only
	 * nonRecursiveAddPerInstanceCalprm inserts.
	 */
	public void addPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
		Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
			
		// Loading first makes the duplicate test also see children that exist only in the
		// database.
		dbLoadPerInstanceCalprm(false);
		
		if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName()))
		{
			// Identity, not equals, decides whether the stored child is the one being added.
			if (m_perInstanceCalprms.get(perInstanceCalprm.getShortName()) == perInstanceCalprm)
				return;
			
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// The cast that follows needs the concrete CalprmElementPrototype class, so any other
		// implementation of the interface fails with ClassCastException once these checks pass.
		checkAddPerInstanceCalprm(perInstanceCalprm);
		((CalprmElementPrototype)perInstanceCalprm).nonRecursiveSetInternalBehaviorOfPerInstanceCalprm(this);
	}
	
	/**
	 * Puts the child into the map and writes its owner column without calling back into the child,
	 * and without duplicate or ownership checks.
	 */
	public void nonRecursiveAddPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		dbLoadPerInstanceCalprm(false);
		// An entry already stored under the same short name is replaced without notice.
		m_perInstanceCalprms.put(perInstanceCalprm.getShortName(), perInstanceCalprm);
		// Writes the link only when this behavior is stored; an unsaved behavior keeps the child
		// in memory until dbSave links it.
		dbSetPerInstanceCalprm(perInstanceCalprm);
		clearShortNameCache();
	}

	/**
	 * Throws when the child is a stored root entity, when both sides are attached to different
	 * databases, or when the base-class short-name check refuses it; a null child passes
	 * unchanged.
	 */
	private void checkAddPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		if (perInstanceCalprm == null)
			return;
			
		IClassEntity parent = ((IClassEntity)perInstanceCalprm).modelGetParent();
		
		// A child attached to a database but lacking a parent is a root entity and cannot be moved
		// under this behavior.
		if (perInstanceCalprm.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Checked only when both sides are attached to a database.
		if (dbGetTresosDB() != null && perInstanceCalprm.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceCalprm.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
		if (perInstanceCalprm instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)perInstanceCalprm);
	}
	
	/**
	 * The lookup is by short name; when no child is stored under that name the call does nothing.
	 * Otherwise the child is told to drop its owner, and then the owner column is cleared.
	 */
	public void removePerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
		Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
		
		dbLoadPerInstanceCalprm(false);
		
		if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName()))
		{
			m_perInstanceCalprms.remove(perInstanceCalprm.getShortName());
			perInstanceCalprm.setInternalBehaviorOfPerInstanceCalprm(null);
		
			dbUnsetPerInstanceCalprm(perInstanceCalprm);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removePerInstanceCalprm except that the child is not called back, leaving the
	 * child's side of the link to the caller.
	 */
	public void nonRecursiveRemovePerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
		Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
		
		dbLoadPerInstanceCalprm(false);
		
		if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName()))
		{
			m_perInstanceCalprms.remove(perInstanceCalprm.getShortName());
		
			dbUnsetPerInstanceCalprm(perInstanceCalprm);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys a child under a new short name. Throws CODE_MODEL when the child is not the object
	 * stored under its current name, and CODE_DUPLICATE_ENTRY when the new name is taken. The
	 * child's own name field is not changed here.
	 */
	@Deprecated
	@Internal
	public void renamePerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
		Assert.assertNotEmpty("newShortName", newShortName);
	
		dbLoadPerInstanceCalprm(false);
			
		if (m_perInstanceCalprms.get(perInstanceCalprm.getShortName()) != perInstanceCalprm)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		
		if (m_perInstanceCalprms.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			
		// Rebuilding keeps insertion order: for A, B, C with B renamed to X the result is A, X, C,
		// while a remove and put would give A, C, X.
		LinkedHashMap<String, ICalprmElementPrototype> newPerInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>(m_perInstanceCalprms.size());

		for (final ICalprmElementPrototype child : m_perInstanceCalprms.values())
		{
			String shortname = (child == perInstanceCalprm) ? newShortName : child.getShortName();
			newPerInstanceCalprms.put(shortname, child);
		}
			
		m_perInstanceCalprms = newPerInstanceCalprms;
		clearShortNameCache();
	}

	/**
	 * Detaches every per-instance calibration parameter; dbDelete calls it before removing the
	 * behavior's row.
	 */
	protected void unsetAllPerInstanceCalprm() throws TresosDBException
	{
		dbLoadPerInstanceCalprm(false);

		if (m_perInstanceCalprms == null)
			return;
			
		// A copy is iterated so the loop is not disturbed if the child's setter changes the map.
		for (ICalprmElementPrototype perInstanceCalprm : new ArrayList<ICalprmElementPrototype>(m_perInstanceCalprms.values()))
		{
			perInstanceCalprm.setInternalBehaviorOfPerInstanceCalprm(null);
			dbUnsetPerInstanceCalprm(perInstanceCalprm);
		}

		m_perInstanceCalprms.clear();
		clearShortNameCache();
	}
	
	/**
	 * A read-only view of the loaded map: it reflects later changes, and a write through it throws
	 * UnsupportedOperationException.
	 */
	public Map<String, ? extends ICalprmElementPrototype> getPerInstanceCalprms() throws TresosDBException
	{
		dbLoadPerInstanceCalprm(false);
		return Collections.unmodifiableMap(m_perInstanceCalprms);
	}
	
	/**
	 * Zero per-instance calibration parameters is allowed.
	 */
	public boolean isPerInstanceCalprmOptional()
	{
		return true;
	}

	


	/**
	 * Set in database mapped field <code>perInstanceCalprm<code> to the specified entity.
	 * @param perInstanceCalprm Entity to map with relation <code>setPerInstanceCalprm<code>.
	 */
	private void dbSetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException  {
		// The DB_SAVE_BOTH variant used by nonRecursiveAddPerInstanceCalprm.
		dbSetPerInstanceCalprm(perInstanceCalprm, DB_SAVE_BOTH);
	}

	/**
	 * Children whose owner column is known to hold this behavior's id, because this object wrote
	 * it or a load read it. The set call skips the update for these, and the unset call clears
	 * columns only for these.
	 */
	private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprms = new HashSet<ICalprmElementPrototype>(4);
	/**
	 * Set in database mapped field <code>perInstanceCalprm<code> to the specified entity.
	 * @param perInstanceCalprm Entity to map with relation <code>setPerInstanceCalprm<code>.
	 */
	@SuppressWarnings("try")
	private void dbSetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm, int ref) throws TresosDBException  {
	    // Does nothing while this behavior is unsaved; dbSave later links the children through
	    // dbSavePerInstanceCalprm.
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            // An unsaved child is stored first, because the update below needs its id; ref
	            // decides whether its own associations are saved too.
	            if (!perInstanceCalprm.dbIsPersistent()) {
	                ((IPersistentEntity)perInstanceCalprm).dbSave(m_tresosDB, ref);
	            } else {
	                // An already stored child is only saved again during an association pass.
	                if (ref == DB_SAVE_ASSOCIATIONS) {
	                    ((IPersistentEntity)perInstanceCalprm).dbSave(m_tresosDB, ref);
	                }
	            }
	            // The update is skipped when the link is already recorded, so repeated saves write
	            // each link once.
	            if (!m_dbIsSetPerInstanceCalprms.contains(perInstanceCalprm)) {
	                long otherId = perInstanceCalprm.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm");
	                try {
                        if (query == null) {
                            // An UPDATE of SWC_CalprmElementPrototype that sets
                            // InternalBehavior_PerInstanceCalprm_ID for one row: parameter 1 is
                            // the owner id, parameter 2 the child's id.
                            query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] {"InternalBehavior_PerInstanceCalprm_ID"}));
                        }
	                    query.setLong(1, this.m_dbId);
	                    query.setLong(2, otherId);
	                    dbExecuteUpdate(query);
	                    // Recorded only after the update ran, so after a failure the next save
	                    // tries the link again.
	                    m_dbIsSetPerInstanceCalprms.add(perInstanceCalprm);
	                } catch (SQLException e) {
	                    // Errors are queued, not thrown; the map has already been changed by the
	                    // caller.
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	            }
	        }
	    }
	}

	/**
	 * Unset in database mapped field <code>perInstanceCalprm<code> with the specified entity.
	 * @param perInstanceCalprm Entity to un-map with relation <code>setPerInstanceCalprm<code>.
	 */
	private void dbUnsetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) {
	    // Clears the column only when both sides are stored and the link is recorded; otherwise
	    // there is nothing in the database to clear.
	    if (dbIsPersistent() && perInstanceCalprm.dbIsPersistent() && m_dbIsSetPerInstanceCalprms.contains(perInstanceCalprm)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            long otherId = perInstanceCalprm.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm");
	            try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] {"InternalBehavior_PerInstanceCalprm_ID"}));
                    }
                    // The same UPDATE statement as the set call, with NULL as the owner id.
                    query.setNull(1, java.sql.Types.INTEGER);
	                query.setLong(2, otherId);
	                dbExecuteUpdate(query);
	            } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
	        }
	    }
        // Dropped from the record in every case, so a later add writes the link again.
        m_dbIsSetPerInstanceCalprms.remove(perInstanceCalprm);
	}

	/**
	 * Load the database mapped field <code>perInstanceCalprm<code>.
	 * @param recurse If set to true, load recursive.
	 */
	@SuppressWarnings("try")
	protected void dbLoadPerInstanceCalprm(boolean recurse) {
		// Uses slot 0 of the cache's loaded flags. With recurse false and the slot already set, it
		// only makes sure the map exists; with recurse true the map is dropped and every row is
		// read again, and recurse is passed on to the prototype loader.
		if (this.dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			    // The loaded flag belongs to the class, not to this instance: once any behavior
			    // has run this load, every cached behavior already holds its children.
			    if (cache.isLoaded(dbGetType(), 0)) {
			        if (!recurse) {
                        if (m_perInstanceCalprms == null) {
                            m_perInstanceCalprms = new LinkedHashMap<>();
                        }
			            return;
			        }
			        // A recursive reload starts this behavior's map from scratch, while maps of
			        // other behaviors are appended to.
			        m_perInstanceCalprms = null;
			    }
			    // Attribute names passed both to the query and to the prototype loader, which must
			    // read the columns in this order.
			    List<String> dbLoadAttributesPerInstanceCalprm = Arrays.asList(new String[] {"category", "shortName", "uuid"});
	             PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadPerInstanceCalprm");
	             try {
                    if (query == null) {
                        // Selects the prototype rows together with their owner column
                        // InternalBehavior_PerInstanceCalprm_ID.
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadPerInstanceCalprm", accessor.createSelectRow("SWC_CalprmElementPrototype", "ID", null, "InternalBehavior_PerInstanceCalprm_ID", dbLoadAttributesPerInstanceCalprm.toArray(new String[dbLoadAttributesPerInstanceCalprm.size()])));
                    }
                    List<Pair<Long, ICalprmElementPrototype> > referencedIds = new ArrayList<>();
                    // Fills referencedIds with one pair per row: the owner id first, the prototype
                    // second.
                    CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesPerInstanceCalprm, recurse, referencedIds);
                    // Guards the fallback below so the load of all behaviors runs at most once per
                    // call, however many owners are not cached.
                    boolean isDbClassLoadInternalBehavior = false;
	                for (Pair<Long, ICalprmElementPrototype> entry:referencedIds) {
	                    long id = entry.getFirst();
	                    // Rows owned by this behavior go straight into its own map and link
	                    // record.
	                    if (id == this.m_dbId) {
                            if (this.m_perInstanceCalprms == null) {
                                this.m_perInstanceCalprms = new LinkedHashMap<>();
                            }
                            this.m_perInstanceCalprms.put(entry.getLast().getShortName(), entry.getLast());
                            this.m_dbIsSetPerInstanceCalprms.add(entry.getLast());
	                    } else {
	                        // Rows of other behaviors go to their cached objects; when an owner is
	                        // not cached yet, all behaviors are loaded once and the lookup is
	                        // repeated. Example: owners 7 and 9 both uncached, 7 triggers the
	                        // load, and 9 then finds its object in the cache.
	                        IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
	                        if (other == null) {
	                            if (!isDbClassLoadInternalBehavior) {
	                                dbClassLoadInternalBehavior(m_tresosDB, false);
	                                isDbClassLoadInternalBehavior = true;
	                                other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
	                            }
	                        }
	                        // instanceof also rejects null, so rows whose owner still cannot be
	                        // found are skipped.
	                        if (other instanceof InternalBehavior) {
	                            if (((InternalBehavior)other).m_perInstanceCalprms == null) {
	                                ((InternalBehavior)other).m_perInstanceCalprms = new LinkedHashMap<>();
	                            }
	                            ((InternalBehavior)other).m_perInstanceCalprms.put(entry.getLast().getShortName(), entry.getLast());
	                            ((InternalBehavior)other).m_dbIsSetPerInstanceCalprms.add(entry.getLast());
	                        }
	                    }
	                }
                    // Marked loaded only after a full pass; after a TresosDBException the flag
                    // stays clear and the next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
	             } catch (TresosDBException e) {
	                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	             }
			}
		}
		// Ensures a non-null map on every path, including an unsaved behavior and a failed load.
		synchronized (this) {
            if (m_perInstanceCalprms == null) {
                m_perInstanceCalprms = new LinkedHashMap<>();
            }
		}
	}

	/**
	 * Save the database mapped field <code>perInstanceCalprm<code> to the database.
	 */
	protected void dbSavePerInstanceCalprm(int ref) throws TresosDBException {
	    // Writes the owner column of every loaded per-instance calibration parameter, saving
	    // unsaved ones first; nothing happens while this behavior is unsaved.
	    if (dbIsPersistent()) {
			if (m_perInstanceCalprms != null) {
			    for (ICalprmElementPrototype o : m_perInstanceCalprms.values()) {
	                dbSetPerInstanceCalprm(o, ref);
	            }
	        } else {
	            // A map that was never loaded becomes an empty one here, and no query is made.
	            m_perInstanceCalprms = new LinkedHashMap<>();
	        }
		}
	}
	
	
	/**
	 * Set the children of type IPortAPIOption in this entity.
	 */
    protected void setPortAPIOptions_(Set<IPortAPIOption> portAPIOptions) {
    	// Replaces every port API option: current ones go through removePortAPIOption, then the
    	// argument's entries are added in iteration order. Null just clears the relation.
    	Set<? extends IPortAPIOption> entities = this.getPortAPIOptions();
    	if (entities != null) {
        	// A copy is iterated because each removal changes the set being read.
        	for (IPortAPIOption entity:new ArrayList<IPortAPIOption>(entities)) {
        		this.removePortAPIOption(entity);
        	}
        }
        if (portAPIOptions != null) {
    	    for (IPortAPIOption entity:portAPIOptions) {
    	    	this.addPortAPIOption(entity);
    	    }
        }
    }
	
	/**
	 * Get the children of type IPortAPIOption in this entity.
	 */
    protected LinkedHashSet<PortAPIOption> getPortAPIOptions_() {
        // Returns the live set rather than a read-only view, cast to the concrete class without a
        // check.
        dbLoadPortAPIOption(false);
        Object result = m_portAPIOptions;
        return (LinkedHashSet<PortAPIOption>)result;
    }
    
	/**
	 * Added the specified entity to this entity.
	 * @param portAPIOption Entity to add.
	 */
	@Override
	public void addPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
		// No short-name assertion here, unlike the map-backed relations, since options are not
		// keyed by name.
		Assert.assertNotNull("portAPIOption", portAPIOption);
		this.dbLoadPortAPIOption(false);
		// An option already in the set is left alone, so repeated adds are harmless no-ops.
		if (this.m_portAPIOptions.contains(portAPIOption)) {
		    return;
		}
		// After the checks the option's nonRecursiveSetInternalBehavior is called with this
		// behavior; the set itself changes only in nonRecursiveAddPortAPIOption.
		this.checkAddPortAPIOption(portAPIOption);
		((PortAPIOption)portAPIOption).nonRecursiveSetInternalBehavior(this);
	}
	
	/**
	 * Non recursive added the specified entity to this entity.
	 * @param portAPIOption Entity to add.
	 */
	public void nonRecursiveAddPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
	    // Adds to the set and writes the owner column, without checks and without calling the
	    // option back.
	    this.dbLoadPortAPIOption(false);
	    this.m_portAPIOptions.add(portAPIOption);
	    this.dbSetPortAPIOption(portAPIOption);
	    this.clearShortNameCache();
	}

	
	/**
	 * Check, if adding the specified entity to this entity is allowed.
	 * @param portAPIOption Entity to add.
	 */
	private void checkAddPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
	    // A null option passes the checks; addPortAPIOption has already asserted non-null.
	    if (portAPIOption == null) {
	        return;
	    }
        // The parent is read through IClassEntity, so the option must implement that interface or
        // the cast fails.
        IClassEntity parent = ((IClassEntity)portAPIOption).modelGetParent(); 
        if (portAPIOption.dbGetTresosDB() != null && 
        	parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // Both sides attached to different databases is refused; an unattached side is accepted.
        if (this.dbGetTresosDB() != null &&
                portAPIOption.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
        // Only identifiable options go through the base-class short-name check.
        if (portAPIOption instanceof IIdentifiableClassEntity) {
        	this.checkAddNewShortNameChild((IIdentifiableClassEntity)portAPIOption);
        }
	}

	/**
	 * Remove the specified entity from this entity.
	 * @param portAPIOption Entity to remove.
	 */
	@Override
	public void removePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
	    // An option not in the set is ignored. Otherwise it leaves the set, is told to drop its
	    // behavior, and its owner column is cleared.
	    Assert.assertNotNull("portAPIOption", portAPIOption);
		this.dbLoadPortAPIOption(false);
		if (this.m_portAPIOptions.contains(portAPIOption)) {
	        this.m_portAPIOptions.remove(portAPIOption);
			portAPIOption.setInternalBehavior(null);
			this.dbUnsetPortAPIOption(portAPIOption);
			this.clearShortNameCache();	
		}
	}

	/**
	 * Non recursive remove the specified entity from this entity.
	 * @param portAPIOption Entity to remove.
	 */
	public void nonRecursiveRemovePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
	    // Like removePortAPIOption but without calling the option back.
	    Assert.assertNotNull("portAPIOption", portAPIOption);
		this.dbLoadPortAPIOption(false);
		if (this.m_portAPIOptions.contains(portAPIOption)) {
	        this.m_portAPIOptions.remove(portAPIOption);
	        this.dbUnsetPortAPIOption(portAPIOption);
	        this.clearShortNameCache();	
		}
	}

	/**
	 * Remove all entities of type IPortAPIOption from this entity.
	 */
	protected void unsetAllPortAPIOption() throws TresosDBException {
	    // Detaches every port API option, clearing each option's owner and owner column; dbDelete
	    // relies on this before removing the row.
	    this.dbLoadPortAPIOption(false);
	    if (this.m_portAPIOptions == null) {
	        return;
	    }
		// Iterating a copy keeps the loop independent of any change the option's setter makes to
		// the set.
		java.util.Iterator<IPortAPIOption> entries = new ArrayList<>(this.m_portAPIOptions).iterator();
		while (entries.hasNext()) {
			IPortAPIOption entry = entries.next();
			entry.setInternalBehavior(null);
			this.dbUnsetPortAPIOption(entry);
		}
		// The set is cleared at the end, even for options whose database unset was skipped.
		this.m_portAPIOptions.clear();
		this.clearShortNameCache();
	}

	/**
	 * Get the set of entities of type IPortAPIOption from this entity.
	 */
	@Override
	public Set<? extends IPortAPIOption> getPortAPIOptions() throws TresosDBException {
	    // A read-only view; it changes as options are added or removed.
	    this.dbLoadPortAPIOption(false);
		return Collections.unmodifiableSet(this.m_portAPIOptions);
	}

	@Override
	public boolean isPortAPIOptionOptional() {
		return true;
	}




	/**
	 * Set in database mapped field <code>portAPIOption<code> to the specified entity.
	 * @param portAPIOption Entity to map with relation <code>setPortAPIOption<code>.
	 */
	private void dbSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException  {
		// The DB_SAVE_BOTH variant used by nonRecursiveAddPortAPIOption.
		dbSetPortAPIOption(portAPIOption, DB_SAVE_BOTH);
	}

	/**
	 * Options whose PortAPIOption_InternalBehavior_ID column is known to hold this behavior's id.
	 */
	private HashSet<IPortAPIOption> m_dbIsSetPortAPIOptions = new HashSet<IPortAPIOption>(4);
	/**
	 * Set in database mapped field <code>portAPIOption<code> to the specified entity.
	 * @param portAPIOption Entity to map with relation <code>setPortAPIOption<code>.
	 */
	@SuppressWarnings("try")
	private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref) throws TresosDBException  {
	    // Saves an unsaved option, then sets its owner column to this behavior's id unless that
	    // link is already recorded; no effect while this behavior is unsaved.
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            if (!portAPIOption.dbIsPersistent()) {
	                ((IPersistentEntity)portAPIOption).dbSave(m_tresosDB, ref);
	            } else {
	                if (ref == DB_SAVE_ASSOCIATIONS) {
	                    ((IPersistentEntity)portAPIOption).dbSave(m_tresosDB, ref);
	                }
	            }
	            // Options already linked are not updated again.
	            if (!m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
	                long otherId = portAPIOption.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPortAPIOption");
	                try {
                        if (query == null) {
                            // The owner column lives in SWC_PortAPIOption and is named with the
                            // option first, unlike the calibration columns.
                            query = accessor.createPreparedStatement("InternalBehavior_dbSetPortAPIOption", accessor.createUpdateRow("SWC_PortAPIOption", "ID", null, new String[] {"PortAPIOption_InternalBehavior_ID"}));
                        }
	                    query.setLong(1, this.m_dbId);
	                    query.setLong(2, otherId);
	                    dbExecuteUpdate(query);
	                    m_dbIsSetPortAPIOptions.add(portAPIOption);
	                } catch (SQLException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	            }
	        }
	    }
	}

	/**
	 * Unset in database mapped field <code>portAPIOption<code> with the specified entity.
	 * @param portAPIOption Entity to un-map with relation <code>setPortAPIOption<code>.
	 */
	private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption) {
	    // Clears the owner column only when both sides are stored and the link was recorded.
	    if (dbIsPersistent() && portAPIOption.dbIsPersistent() && m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            long otherId = portAPIOption.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPortAPIOption");
	            try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbSetPortAPIOption", accessor.createUpdateRow("SWC_PortAPIOption", "ID", null, new String[] {"PortAPIOption_InternalBehavior_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
	                query.setLong(2, otherId);
	                dbExecuteUpdate(query);
	            } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
	        }
	    }
        // The record entry is removed whether or not the database was touched.
        m_dbIsSetPortAPIOptions.remove(portAPIOption);
	}

	/**
	 * Load the database mapped field <code>portAPIOption<code>.
	 * @param recurse If set to true, load recursive.
	 */
	@SuppressWarnings("try")
	protected void dbLoadPortAPIOption(boolean recurse) {
		// Uses slot 1 of the loaded flags and the non-identifiable loader, since options are not
		// keyed by name.
		if (this.dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			    if (cache.isLoaded(dbGetType(), 1)) {
			        if (!recurse) {
                        if (m_portAPIOptions == null) {
                            m_portAPIOptions = new LinkedHashSet<>();
                        }
			            return;
			        }
			        m_portAPIOptions = null;
			    }
			    // Only the two option attributes are selected; no short name or uuid column is
			    // read for options.
			    List<String> dbLoadAttributesPortAPIOption = Arrays.asList(new String[] {"enableTakeAddress", "indirectAPI"});
	             PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadPortAPIOption");
	             try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadPortAPIOption", accessor.createSelectRow("SWC_PortAPIOption", "ID", null, "PortAPIOption_InternalBehavior_ID", dbLoadAttributesPortAPIOption.toArray(new String[dbLoadAttributesPortAPIOption.size()])));
                    }
                    List<Pair<Long, IPortAPIOption> > referencedIds = new ArrayList<>();
                    // Fills referencedIds with pairs of owner id and option.
                    PortAPIOption.dbClassLoadPortAPIOption(m_tresosDB, query, dbLoadAttributesPortAPIOption, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
	                // There is no separate branch for this behavior's own rows: every row, this
	                // behavior's included, is placed through the cache lookup.
	                for (Pair<Long, IPortAPIOption> entry:referencedIds) {
	                    long id = entry.getFirst();
	                    // The owner is looked up by row id under this class's cache key; a miss
	                    // triggers the one-time load of all behaviors.
	                    IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
	                    if (other == null) {
	                        if (!isDbClassLoadInternalBehavior) {
	                            dbClassLoadInternalBehavior(m_tresosDB, false);
	                            isDbClassLoadInternalBehavior = true;
	                            other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
	                        }
	                    }
	                    // instanceof filters out owners that are still not found, so their options
	                    // are dropped from this pass.
	                    if (other instanceof InternalBehavior) {
	                        if (((InternalBehavior)other).m_portAPIOptions == null) {
	                            ((InternalBehavior)other).m_portAPIOptions = new LinkedHashSet<>();
	                        }
	                        ((InternalBehavior)other).m_portAPIOptions.add(entry.getLast());
	                        ((InternalBehavior)other).m_dbIsSetPortAPIOptions.add(entry.getLast());
	                    }
	                }
                    // Slot 1 is set only after all rows were placed.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
	             } catch (TresosDBException e) {
	                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	             }
			}
		}
		// Ensures a non-null set even when this behavior is unsaved or the load failed.
		synchronized (this) {
            if (m_portAPIOptions == null) {
                m_portAPIOptions = new LinkedHashSet<>();
            }
		}
	}

	/**
	 * Save the database mapped field <code>portAPIOption<code> to the database.
	 */
	protected void dbSavePortAPIOption(int ref) throws TresosDBException {
	    // Writes the owner column of each loaded option, saving unsaved ones first.
	    if (dbIsPersistent()) {
			if (m_portAPIOptions != null) {
			    for (IPortAPIOption o : m_portAPIOptions) {
	                dbSetPortAPIOption(o, ref);
	            }
	        } else {
	            m_portAPIOptions = new LinkedHashSet<>();
	        }
		}
	}

  /**
   * Replaces every per-instance memory by removing the current ones and adding the argument's
   * values; a null argument empties the relation.
   */
  protected void setPerInstanceMemorys_(Map<String, IPerInstanceMemory> perInstanceMemorys) {
    Map<String, ? extends IPerInstanceMemory> entities = getPerInstanceMemorys();
    if (entities != null) {
      // copy, because removing changes the backing map
      for (IPerInstanceMemory entity : new ArrayList<IPerInstanceMemory>(entities.values())) {
        removePerInstanceMemory(entity);
      }
    }
    // Keys of the argument are not used; each memory is stored under its own short name.
    if (perInstanceMemorys != null) {
      for (IPerInstanceMemory entity : perInstanceMemorys.values()) {
        addPerInstanceMemory(entity);
      }
    }
  }

  /**
   * Returns the live map, cast to the concrete class without a check; writes through it skip the
   * link bookkeeping.
   */
  protected LinkedHashMap<String, PerInstanceMemory> getPerInstanceMemorys_()
  {
    dbLoadPerInstanceMemory(false);
    Object result = m_perInstanceMemorys;
    return (LinkedHashMap<String, PerInstanceMemory>)result;
  }

  /**
   * Add a IPerInstanceMemory to children of this IInternalBehavior.<br>
   *
   * @param perInstanceMemory
   *          to add.
   *
   * @throws TresosDBException
   *           if <br>
   *           <ui>
   *           <li>another child with the short name of perInstanceMemory is contained in
   *           {@link #getPerInstanceMemorys()}</li>
   *           <li>perInstanceMemory is <code>refered</code> in another Tresos database</li>
   *           <li>perInstanceMemory is a <code>root entity</code> in a Tresos database</li>
   *           </ui>
   *
   */
  @Override
  public void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
    Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
    Assert.assertNotEmpty("perInstanceMemory.getShortName()", perInstanceMemory.getShortName());
    // Loading first lets the duplicate test see memories stored only in the database.
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
      // The same object under its own name is already a child, so the call returns quietly.
      if (m_perInstanceMemorys.get(perInstanceMemory.getShortName()) == perInstanceMemory) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // The cast on the next step needs the concrete PerInstanceMemory class; the map is filled by
    // nonRecursiveAddPerInstanceMemory, not here.
    checkAddPerInstanceMemory(perInstanceMemory);

    ((PerInstanceMemory)perInstanceMemory).nonRecursiveSetInternalBehavior(this);
  }

  /**
   * Stores the memory and writes its owner column, with no checks and no call back into the
   * memory.
   */
  public void nonRecursiveAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
    throws TresosDBException
  {
    dbLoadPerInstanceMemory(false);
    // An entry already stored under the same name is replaced without notice.
    m_perInstanceMemorys.put(perInstanceMemory.getShortName(), perInstanceMemory);
    dbSetPerInstanceMemory(perInstanceMemory);

    clearShortNameCache();
  }

  /**
   * Same three rules as for the other child kinds: no stored root entity, no other database, and
   * the base-class short-name check.
   */
  private void checkAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
    throws TresosDBException
  {
    if (perInstanceMemory==null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)perInstanceMemory).modelGetParent();
    if (perInstanceMemory.dbGetTresosDB()!=null && parent==null) {
      // Cannot add root entity as child
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB()!=null && perInstanceMemory.dbGetTresosDB()!=null && (dbGetTresosDB()!=perInstanceMemory.dbGetTresosDB())) {
      // Cannot add reference to entity in another TresosDB
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (perInstanceMemory instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)perInstanceMemory);
    }
  }

  /**
   * Remove passed perInstanceMemory from children of this IInternalBehavior.<br>
   *
   * @param perInstanceMemory
   *          to remove.
   *
   * @throws TresosDBException
   *           if perInstanceMemory is <code>null</code> or has no short name
   *
   */
  @Override
  public void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
    // Looks the child up by short name only; nothing happens when the name is not present.
    Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
    Assert.assertNotEmpty("perInstanceMemory.getShortName()", perInstanceMemory.getShortName());
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
      m_perInstanceMemorys.remove(perInstanceMemory.getShortName());

      // The memory is told to drop its owner before its owner column is cleared.
      perInstanceMemory.setInternalBehavior(null);

      dbUnsetPerInstanceMemory(perInstanceMemory);

      clearShortNameCache();
    }
  }
  /**
   * Differs from removePerInstanceMemory only in not calling the memory back.
   */
  public void nonRecursiveRemovePerInstanceMemory(IPerInstanceMemory perInstanceMemory)
    throws TresosDBException
  {
    Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
    Assert.assertNotEmpty("perInstanceMemory.getShortName()", perInstanceMemory.getShortName());
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
      m_perInstanceMemorys.remove(perInstanceMemory.getShortName());

      dbUnsetPerInstanceMemory(perInstanceMemory);

      clearShortNameCache();
    }
  }

  /**
   * Throws CODE_MODEL when the memory is not the object stored under its current name, and
   * CODE_DUPLICATE_ENTRY when the new name is taken; only the map key changes here.
   */
  @Internal
  @Deprecated
  public void renamePerInstanceMemory(IPerInstanceMemory perInstanceMemory, String newShortName) throws TresosDBException {
    Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemorys.get(perInstanceMemory.getShortName()) != perInstanceMemory) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_perInstanceMemorys.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // because of order of elements, we have to recreate the LinkedHashMap
    LinkedHashMap<String, IPerInstanceMemory> newPerInstanceMemorys = new LinkedHashMap<>(m_perInstanceMemorys.size());
    // Every other child keeps its key from its own getShortName.
    for (IPerInstanceMemory child : m_perInstanceMemorys.values()) {
      // store child with new short name
      String shortname = (child==perInstanceMemory) ? newShortName: child.getShortName();
      newPerInstanceMemorys.put(shortname, child);
    }
    m_perInstanceMemorys = newPerInstanceMemorys;

    clearShortNameCache();
  }

  /**
   * Detaches every per-instance memory, clearing each owner and owner column; dbDelete calls it
   * before removing the row.
   */
  protected void unsetAllPerInstanceMemory() throws TresosDBException {
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemorys==null) {
      return;
    }
    // A copy is iterated so the loop is not disturbed if a setter changes the map.
    for(IPerInstanceMemory perInstanceMemory : new ArrayList<IPerInstanceMemory>(m_perInstanceMemorys.values())) {
      perInstanceMemory.setInternalBehavior(null);

      dbUnsetPerInstanceMemory(perInstanceMemory);
    }
    m_perInstanceMemorys.clear();

    clearShortNameCache();
  }

  /**
   * Returns the {@link Map} containing the children of this IInternalBehavior.<br>
   * <br>
   *
   * @return the children (IPerInstanceMemory)
   *
   */
  @Override
  public Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys() throws TresosDBException {
    // A read-only live view of the map.
    dbLoadPerInstanceMemory(false);
    return Collections.unmodifiableMap(m_perInstanceMemorys);
  }

  @Override
  public boolean isPerInstanceMemoryOptional() {
    // Zero per-instance memories is allowed.
    return true;
  }

  /**
   * Links the passed per-instance memory to this behavior in the database.
   */
  private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
    // The DB_SAVE_BOTH variant used by nonRecursiveAddPerInstanceMemory.
    dbSetPerInstanceMemory(perInstanceMemory, DB_SAVE_BOTH);
  }
  /**
   * Memories whose InternalBehavior_PerInstanceMemory_ID is known to hold this behavior's id.
   */
  private HashSet<IPerInstanceMemory> m_dbIsSetPerInstanceMemorys = new HashSet<>(4);
  /**
   * Saves the passed per-instance memory if needed and stores the link to this behavior in the database.
   */
  private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory, int ref) throws TresosDBException {
    // Nothing is written while this behavior is unsaved; dbSavePerInstanceMemory links the
    // memories later.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // save new role to database
        if (perInstanceMemory.dbIsPersistent()==false) {
          ((IPersistentEntity) perInstanceMemory).dbSave(m_tresosDB, ref);
        } else if (ref==DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) perInstanceMemory).dbSave(m_tresosDB, ref);
        }
        // A recorded link is not written twice.
        if (m_dbIsSetPerInstanceMemorys.contains(perInstanceMemory)==false) {
          long otherId = perInstanceMemory.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceMemory");
          try {
            if (query==null) {
              // An UPDATE of SWC_PerInstanceMemory: parameter 1 becomes the owner id of the row
              // whose id is parameter 2.
              query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceMemory",
                accessor.createUpdateRow("SWC_PerInstanceMemory", "ID", null, new String[] {"InternalBehavior_PerInstanceMemory_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only once the update has run, so a failed attempt is repeated on the next
            // save.
            m_dbIsSetPerInstanceMemorys.add(perInstanceMemory);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Clears the link between the passed per-instance memory and this behavior in the database.
   */
  private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) {
    // Nothing to clear unless both sides are stored and the link was recorded.
    if (dbIsPersistent() && perInstanceMemory.dbIsPersistent() && (m_dbIsSetPerInstanceMemorys.contains(perInstanceMemory)==true)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = perInstanceMemory.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceMemory");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceMemory",
              accessor.createUpdateRow("SWC_PerInstanceMemory", "ID", null, new String[] {"InternalBehavior_PerInstanceMemory_ID"}));
          }
          // The same statement as the set call, with NULL as the owner id.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Removed from the record in every case.
    m_dbIsSetPerInstanceMemorys.remove(perInstanceMemory);
  }

  /**
   * Loads the per-instance memories of all internal behaviors from the database and
   * distributes them to their owning behaviors.
   */
  protected void dbLoadPerInstanceMemory(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache= accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Uses slot 2 of the class-wide loaded flags; a non-recursive call after a completed load
        // just ensures the map exists.
        if (cache.isLoaded(dbGetType(), 2)) {
          if(!recurse) {
            if (m_perInstanceMemorys==null) {
              m_perInstanceMemorys = new LinkedHashMap<>();
            }
            return;
          }
          // A recursive call drops this behavior's map and reads every row again.
          m_perInstanceMemorys=null;
        }
        // The typeDefinition and type columns are read in addition to the identifiable attributes.
        List<String> dbLoadAttributesPerInstanceMemory = Arrays.asList(new String[]{"category","shortName","uuid","typeDefinition","type"});
        PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadPerInstanceMemory");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("InternalBehavior_dbLoadPerInstanceMemory", accessor.createSelectRow("SWC_PerInstanceMemory", "ID", null, "InternalBehavior_PerInstanceMemory_ID", dbLoadAttributesPerInstanceMemory.toArray(new String[dbLoadAttributesPerInstanceMemory.size()])));
          }

          List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<>();
          // Fills referencedIds with pairs of owner id and memory, passing recurse on to the
          // memory loader.
          PerInstanceMemory.dbClassLoadIdentifiablePerInstanceMemory(m_tresosDB, query, dbLoadAttributesPerInstanceMemory, recurse, referencedIds);
          // Limits the fallback load of all behaviors to one run per call.
          boolean isDbClassLoadInternalBehavior = false;
          for(Pair<Long, IPerInstanceMemory> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            // Rows owned by this behavior go straight into its own map and link record.
            if (id==m_dbId) {
              if (m_perInstanceMemorys==null) {
                m_perInstanceMemorys = new LinkedHashMap<>();
              }
              m_perInstanceMemorys.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPerInstanceMemorys.add(entry.getLast());
            } else {
              // Rows for other owners go to their cached objects, loading all behaviors once if
              // the first lookup misses.
              IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
              if (other==null && !isDbClassLoadInternalBehavior) {
                InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, false);
                isDbClassLoadInternalBehavior = true;
                other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
              }
              // instanceof also rejects null, so rows whose owner is still not found are skipped.
              if (other instanceof InternalBehavior) {
                if (((InternalBehavior)other).m_perInstanceMemorys==null) {
                  ((InternalBehavior)other).m_perInstanceMemorys = new LinkedHashMap<>();
                }
                ((InternalBehavior)other).m_perInstanceMemorys.put(entry.getLast().getShortName(), entry.getLast());
                ((InternalBehavior)other).m_dbIsSetPerInstanceMemorys.add(entry.getLast());
              }
            }
          }
          // Set after every row was placed; a TresosDBException leaves it clear so the next call
          // tries again.
          cache.setLoaded(dbGetType(), 2);

          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Ensures a non-null map on every path, including an unsaved behavior.
    synchronized(this) {
      if (m_perInstanceMemorys==null) {
        m_perInstanceMemorys = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Stores the links of all loaded per-instance memories of this behavior in the database.
   */
  protected void dbSavePerInstanceMemory(int ref) throws TresosDBException {
    // Links each loaded memory, saving unsaved ones first; nothing happens while this behavior is
    // unsaved.
    if (dbIsPersistent()) {
      if (m_perInstanceMemorys != null) {
        for(IPerInstanceMemory o:m_perInstanceMemorys.values()) {
          dbSetPerInstanceMemory(o, ref);
        }
      } else {
        // A never-loaded map is replaced by an empty one without querying.
        m_perInstanceMemorys = new LinkedHashMap<>();
      }
    }
  }


  /**
   * Replaces every exclusive area: the current ones are removed through removeExclusiveArea, then
   * each value of the argument is added. Null just empties the relation.
   */
  protected void setExclusiveAreas_(Map<String, IExclusiveArea> exclusiveAreas) {
    Map<String, ? extends IExclusiveArea> entities = getExclusiveAreas();
    if (entities != null) {
      for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities.values())) {
        removeExclusiveArea(entity);
      }
    }
    if (exclusiveAreas != null) {
      for (IExclusiveArea entity : exclusiveAreas.values()) {
        addExclusiveArea(entity);
      }
    }
  }

  /**
   * Returns the live map, cast without a check to the concrete ExclusiveArea value type.
   */
  protected LinkedHashMap<String, ExclusiveArea> getExclusiveAreas_()
  {
    dbLoadExclusiveArea(false);
    Object result = m_exclusiveAreas;
    return (LinkedHashMap<String, ExclusiveArea>)result;
  }

  /**
   * Add a IExclusiveArea to children of this IInternalBehavior.<br>
   *
   * @param exclusiveArea
   *          to add.
   *
   * @throws TresosDBException
   *           if <br>
   *           <ui>
   *           <li>another child with the short name of exclusiveArea is contained in
   *           {@link #getExclusiveAreas()}</li>
   *           <li>exclusiveArea is <code>refered</code> in another Tresos database</li>
   *           <li>exclusiveArea is a <code>root entity</code> in a Tresos database</li>
   *           </ui>
   *
   */
  @Override
  public void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
    Assert.assertNotNull("exclusiveArea", exclusiveArea);
    Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
    // Loading first lets the duplicate test see areas stored only in the database.
    dbLoadExclusiveArea(false);
    if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
      // Identity decides whether the stored area is the same one; an equal but different object
      // still counts as a duplicate.
      if (m_exclusiveAreas.get(exclusiveArea.getShortName()) == exclusiveArea) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // The cast on the next step needs the concrete ExclusiveArea class; the map itself is filled
    // only in nonRecursiveAddExclusiveArea.
    checkAddExclusiveArea(exclusiveArea);

    ((ExclusiveArea)exclusiveArea).nonRecursiveSetInternalBehavior(this);
  }

  /**
   * Stores the area and writes its owner column without checks and without a call back into the
   * area.
   */
  public void nonRecursiveAddExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    dbLoadExclusiveArea(false);
    m_exclusiveAreas.put(exclusiveArea.getShortName(), exclusiveArea);
    dbSetExclusiveArea(exclusiveArea);

    clearShortNameCache();
  }

  /**
   * Refuses a stored root entity, an area in another database, and a short name the base-class
   * check rejects; a null area passes.
   */
  private void checkAddExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    if (exclusiveArea==null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)exclusiveArea).modelGetParent();
    if (exclusiveArea.dbGetTresosDB()!=null && parent==null) {
      // Cannot add root entity as child
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB()!=null && exclusiveArea.dbGetTresosDB()!=null && (dbGetTresosDB()!=exclusiveArea.dbGetTresosDB())) {
      // Cannot add reference to entity in another TresosDB
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (exclusiveArea instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)exclusiveArea);
    }
  }

  /**
   * Remove passed exclusiveArea from children of this IInternalBehavior.<br>
   *
   * @param exclusiveArea
   *          to remove.
   *
   * @throws TresosDBException
   *           if exclusiveArea is <code>null</code> or has no short name
   *
   */
  @Override
  public void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
    // Lookup is by short name; an area not present under that name is ignored.
    Assert.assertNotNull("exclusiveArea", exclusiveArea);
    Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
    dbLoadExclusiveArea(false);
    if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
      m_exclusiveAreas.remove(exclusiveArea.getShortName());

      // The area is told to drop its owner before the owner column is cleared.
      exclusiveArea.setInternalBehavior(null);

      dbUnsetExclusiveArea(exclusiveArea);

      clearShortNameCache();
    }
  }
  /**
   * Differs from removeExclusiveArea only in not calling the area back.
   */
  public void nonRecursiveRemoveExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    Assert.assertNotNull("exclusiveArea", exclusiveArea);
    Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
    dbLoadExclusiveArea(false);
    if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
      m_exclusiveAreas.remove(exclusiveArea.getShortName());

      dbUnsetExclusiveArea(exclusiveArea);

      clearShortNameCache();
    }
  }

  /**
   * Throws CODE_MODEL for an area that is not the stored child and CODE_DUPLICATE_ENTRY when the
   * new name is taken; the area's own short name is not changed here.
   */
  @Internal
  @Deprecated
  public void renameExclusiveArea(IExclusiveArea exclusiveArea, String newShortName) throws TresosDBException {
    Assert.assertNotNull("exclusiveArea", exclusiveArea);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadExclusiveArea(false);
    if (m_exclusiveAreas.get(exclusiveArea.getShortName()) != exclusiveArea) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_exclusiveAreas.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // because of order of elements, we have to recreate the LinkedHashMap
    LinkedHashMap<String, IExclusiveArea> newExclusiveAreas = new LinkedHashMap<>(m_exclusiveAreas.size());
    // Areas other than the renamed one keep the key given by their own getShortName.
    for (IExclusiveArea child : m_exclusiveAreas.values()) {
      // store child with new short name
      String shortname = (child==exclusiveArea) ? newShortName: child.getShortName();
      newExclusiveAreas.put(shortname, child);
    }
    m_exclusiveAreas = newExclusiveAreas;

    clearShortNameCache();
  }

    

    
    
    /**
     * Detaches every exclusive area, clearing each area's owner and owner column; dbDelete calls
     * it before removing the row.
     */
    protected void unsetAllExclusiveArea() throws TresosDBException {
        dbLoadExclusiveArea(false);
        
        if ( m_exclusiveAreas == null ) {
            return;
        }
        
        // A copy is iterated so the loop is not disturbed if a setter changes the map.
        for ( IExclusiveArea child : new ArrayList<IExclusiveArea>( m_exclusiveAreas.values() ) ) {
          child.setInternalBehavior(null);
          dbUnsetExclusiveArea( child );
        }
        
        
        // The map is emptied at the end, even for areas whose database unset was skipped.
        m_exclusiveAreas.clear();
        clearShortNameCache();
    }
    
    @Override
    public Map<String, ? extends IExclusiveArea> getExclusiveAreas() throws TresosDBException {
        // A read-only live view of the loaded areas.
        dbLoadExclusiveArea(false);
        
        return Collections.unmodifiableMap( m_exclusiveAreas );
    }
    
    @Override
    public boolean isExclusiveAreaOptional() {
        // Zero exclusive areas is allowed.
        return true;
    }
    
    /**
     * The DB_SAVE_BOTH variant used by nonRecursiveAddExclusiveArea.
     */
    private void dbSetExclusiveArea(IExclusiveArea element) throws TresosDBException {
        dbSetExclusiveArea( element, DB_SAVE_BOTH );
    }

    /**
     * Areas whose InternalBehavior_ExclusiveArea_ID is known to hold this behavior's id.
     */
    private HashSet<IExclusiveArea> m_dbIsSetExclusiveAreas = new HashSet<IExclusiveArea>(4);
    
    /**
     * Saves an unsaved area, then points its owner column at this behavior unless the link is
     * recorded; nothing happens while this behavior is unsaved.
     */
    private void dbSetExclusiveArea(IExclusiveArea element, int ref) throws TresosDBException {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                // An area that is not yet stored is saved with ref first, since the update needs
                // its id.
                if ( !element.dbIsPersistent() ) {
                    ((IPersistentEntity) element).dbSave( m_tresosDB, ref );
                } else {
                    if ( ref == DB_SAVE_ASSOCIATIONS ) {
                        ((IPersistentEntity) element).dbSave( m_tresosDB, ref );
                    }
                }
                
                // A recorded link is not written again.
                if ( !m_dbIsSetExclusiveAreas.contains( element ) ) {
                    long elementId = element.dbGetId();
            
                    PreparedStatement stmt  = accessor.getPreparedStatement("InternalBehavior_dbSetExclusiveArea"); 
                    try {
                        if ( stmt == null) {
                            // An UPDATE of CMN_ExclusiveArea setting
                            // InternalBehavior_ExclusiveArea_ID; parameter 2 selects the area's
                            // row.
                            stmt = accessor.createPreparedStatement("InternalBehavior_dbSetExclusiveArea", 
                                    accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[] { "InternalBehavior_ExclusiveArea_ID" }) );
                        }
                        stmt.setLong(1, m_dbId);
                        stmt.setLong(2, elementId);
            
                        dbExecuteUpdate(stmt);
                        
                        // Recorded only once the update has run.
                        m_dbIsSetExclusiveAreas.add( element );
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
    }
    
    /**
     * Clears the owner column with NULL, but only when both sides are stored and the link is
     * recorded.
     */
    private void dbUnsetExclusiveArea(IExclusiveArea element) {
        if ( dbIsPersistent() ) {
            if ( element.dbIsPersistent() && m_dbIsSetExclusiveAreas.contains( element ) ) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized ( accessor ) {
                    long elementId = element.dbGetId();
            
                    PreparedStatement stmt  = accessor.getPreparedStatement("InternalBehavior_dbSetExclusiveArea"); 
                    try {
                        if ( stmt == null) {
                            stmt = accessor.createPreparedStatement("InternalBehavior_dbSetExclusiveArea", accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[] { "InternalBehavior_ExclusiveArea_ID" }) );
                        }
                        stmt.setNull(1, java.sql.Types.INTEGER);
                        stmt.setLong(2, elementId);
            
                        dbExecuteUpdate(stmt);
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
        // The record entry goes in every case, so a later add writes the link again.
        m_dbIsSetExclusiveAreas.remove( element );
    }
    
    /**
     * Uses slot 3 of the class-wide loaded flags.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadExclusiveArea(boolean recurse) {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache entityCache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
                // A completed load leaves nothing to do unless recurse asks for a fresh read.
                if ( entityCache.isLoaded( dbGetType(), 3 ) ) {
                    if ( !recurse ) {
                        if ( m_exclusiveAreas == null ) {
                            m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                        }
                        return;
                    }
                    
                    // A recursive reload rebuilds this behavior's map, while other behaviors' maps
                    // are appended to.
                    m_exclusiveAreas = null;
                }
                // Column names read in this order by both the query and the area loader.
                List<String> dbLoadAttributesExclusiveArea = Arrays.asList(new String[] { "category", "shortName", "uuid" });
              
                PreparedStatement stmt  = accessor.getPreparedStatement("InternalBehavior_dbLoadExclusiveArea"); 
                try {
                    if ( stmt == null) {
                        stmt = accessor.createPreparedStatement("InternalBehavior_dbLoadExclusiveArea", 
                                accessor.createSelectRow( "CMN_ExclusiveArea", "ID", null, "InternalBehavior_ExclusiveArea_ID", dbLoadAttributesExclusiveArea.toArray(new String[dbLoadAttributesExclusiveArea.size()]) ) );
                    }            

                    // The areas of all internal behaviors are loaded at once; each is handed to its owner
                    List<Pair<Long, IExclusiveArea>> result = new ArrayList<Pair<Long, IExclusiveArea>>();
                    // Each pair holds the owner id first and the area second, with recurse passed
                    // on to the area loader.
                    ExclusiveArea.dbClassLoadIdentifiableExclusiveArea( m_tresosDB, stmt, dbLoadAttributesExclusiveArea, recurse, result );

                    // Limits the fallback load of all behaviors to one run per call.
                    boolean isDbClassLoadInternalBehavior = false;

                    for ( Pair<Long, IExclusiveArea> pair : result ) {
                        long parentId = pair.getFirst().longValue();
                        // Areas owned by this behavior go straight into its own map and link
                        // record.
                        if ( parentId == m_dbId ) {
                            if ( m_exclusiveAreas == null ) {
                                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                            }
                            m_exclusiveAreas.put( pair.getLast().getShortName(), pair.getLast() );
                            m_dbIsSetExclusiveAreas.add(pair.getLast()); 
                        } else {
                            // An owner missing from the cache triggers the one-time load of all
                            // behaviors before the second lookup.
                            IInternalBehavior parent = (IInternalBehavior) entityCache.getEntity( dbGetType(), parentId );
                            if ( parent == null && !isDbClassLoadInternalBehavior ) {
                                InternalBehavior.dbClassLoadInternalBehavior( m_tresosDB, false );
                                isDbClassLoadInternalBehavior = true;
                                parent = (IInternalBehavior) entityCache.getEntity( dbGetType(), parentId );
                            }
                            
                            // instanceof also rejects null, so areas whose owner cannot be found
                            // are skipped.
                            if ( parent instanceof InternalBehavior ) {
                                if ( ((InternalBehavior)parent).m_exclusiveAreas == null ) {
                                    ((InternalBehavior)parent).m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                                }
                                
                                ((InternalBehavior)parent).m_exclusiveAreas.put( pair.getLast().getShortName(), pair.getLast() );
                                ((InternalBehavior)parent).m_dbIsSetExclusiveAreas.add( pair.getLast() );
                            }
                        }
                    }

                    // Set after every row was placed; a TresosDBException leaves it clear so the
                    // next call queries again.
                    entityCache.setLoaded( dbGetType(), 3 );
                    clearShortNameCache();
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
        }
        
        // Ensures a non-null map on every path.
        synchronized (this) {
            if ( m_exclusiveAreas == null ) {
                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
            }
        }
    }

    /**
     * Links each loaded area, saving unsaved ones first; nothing happens while this behavior is
     * unsaved.
     */
    protected void dbSaveExclusiveArea(int ref) throws TresosDBException {
        if ( dbIsPersistent() ) {
            if ( m_exclusiveAreas != null ) {
                for ( IExclusiveArea child : m_exclusiveAreas.values() ) {
                    dbSetExclusiveArea( child, ref );
                }
            } else {
                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
            }
        }
    }

    /**
     * Replaces every event by removing the current ones through removeEvent and adding each value
     * of the argument; a null argument empties the relation.
     */
    protected void setEvents_(Map<String, IRTEEvent> events) {
        Map<String, ? extends IRTEEvent > isRTEEvents = getEvents();
        if ( isRTEEvents != null ) {
            for ( IRTEEvent existing : new ArrayList<IRTEEvent>(isRTEEvents.values()) ) {
                removeEvent( existing );
            }
        }
        
        if ( events != null ) {
            for ( IRTEEvent isRTEEvent : events.values() ) {
                addEvent( isRTEEvent );
            }
        }
    }

    /**
     * Returns the live event map with an unchecked cast to the abstract event class.
     */
    protected LinkedHashMap<String, AbstractRTEEvent> getEvents_() {
        dbLoadEvent(false);
        
        return (LinkedHashMap) m_events;
    }
    
    /**
     * Adding the same object again does nothing; a different event under a taken short name throws
     * CODE_DUPLICATE_ENTRY. The event's nonRecursiveSetInternalBehavior is then called, and only
     * nonRecursiveAddEvent puts the event into the map.
     */
    @Override
    public void addEvent(IRTEEvent element) throws TresosDBException {
        Assert.assertNotNull( "event", element );
        Assert.assertNotEmpty( "event.getShortName()", element.getShortName() );
        
        // Loading first makes the duplicate test see events stored only in the database.
        dbLoadEvent(false);
        
        if ( m_events.containsKey( element.getShortName() ) ) {
            if ( m_events.get( element.getShortName() ) == element ) {
                return;
            } else {
                throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
            }
        }
        
        // The cast on the next step needs AbstractRTEEvent, so any other IRTEEvent implementation
        // fails with ClassCastException once the checks pass.
        checkAddEvent( element );
        
        ((AbstractRTEEvent)element).nonRecursiveSetInternalBehavior( this );
    }
    
    /**
     * Stores the event under its short name and writes its owner column, without checks and
     * without calling the event back.
     */
    public void nonRecursiveAddEvent(IRTEEvent element) throws TresosDBException {
        dbLoadEvent(false);
        
        m_events.put( element.getShortName(), element );
        dbSetEvent(element);
        
        clearShortNameCache();
    }

    /**
     * Refuses a stored root entity, an event in another database, and a short name the base-class
     * check rejects.
     */
    private void checkAddEvent(IRTEEvent element) throws TresosDBException {
        if ( element == null ) {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) element).modelGetParent();
        if ( element.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" ); 
        }
        
        if ( dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
        
        if ( element instanceof IIdentifiableClassEntity ) {
            checkAddNewShortNameChild( (IIdentifiableClassEntity) element );
        }
    }

    /**
     * Lookup is by short name; an event not present under that name is ignored.
     */
    @Override
    public void removeEvent(IRTEEvent element) throws TresosDBException {
        Assert.assertNotNull( "event", element );
        Assert.assertNotEmpty( "event.getShortName()", element.getShortName() );
        
        dbLoadEvent(false);
        
        if ( m_events.containsKey( element.getShortName() ) ) {
            m_events.remove( element.getShortName() );
            
            // The event is told to drop its owner before the owner column is cleared.
            element.setInternalBehavior( null );
            dbUnsetEvent( element );
            clearShortNameCache();
        }        
    }
    
    /**
     * Differs from removeEvent only in not calling the event back.
     */
    public void nonRecursiveRemoveEvent(IRTEEvent element) throws TresosDBException {
        Assert.assertNotNull( "event", element );
        Assert.assertNotEmpty( "event.getShortName()", element.getShortName() );
        
        dbLoadEvent(false);
        
        if ( m_events.containsKey( element.getShortName() )) {
            m_events.remove( element.getShortName() );
            
            dbUnsetEvent(element);
            clearShortNameCache();
        }
    }

    /**
     * Throws CODE_MODEL when the event is not the object stored under its current name and
     * CODE_DUPLICATE_ENTRY when the new name is taken; only the map key changes.
     */
    @Deprecated
    @Internal
    public void renameEvent(IRTEEvent element, String newShortname) throws TresosDBException {
        Assert.assertNotNull( "event", element );
        Assert.assertNotEmpty( "newShortName", newShortname );
        
        dbLoadEvent(false);

        if ( m_events.get( element.getShortName() ) != element ) {
            throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child");
        }
        
        if ( m_events.containsKey( newShortname ) ) {
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        
        // Rebuild the map so the renamed child keeps its position
        LinkedHashMap<String, IRTEEvent> newChildren = new LinkedHashMap<String, IRTEEvent>(m_events.size());
        
        // Every other event keeps the key given by its own getShortName.
        for ( IRTEEvent child : m_events.values() ) {
            String shortname;
            if ( child == element ) {
                shortname = newShortname;
            } else {
                shortname = child.getShortName();
            }
            
            newChildren.put(shortname, child);
        }
        
        m_events = newChildren;
        
        clearShortNameCache();
    }
    

    
    
    /**
     * Detaches every event, clearing each event's owner and owner column; dbDelete calls it before
     * removing the row.
     */
    protected void unsetAllEvent() throws TresosDBException {
        dbLoadEvent(false);
        
        if ( m_events == null ) {
            return;
        }
        
        // A copy is iterated so the loop is not disturbed if the event's setter changes the map.
        for ( IRTEEvent child : new ArrayList<IRTEEvent>( m_events.values() ) ) {
          child.setInternalBehavior(null);
          dbUnsetEvent( child );
        }
        
        
        m_events.clear();
        clearShortNameCache();
    }
    
    @Override
    public Map<String, ? extends IRTEEvent> getEvents() throws TresosDBException {
        // Returns a read-only live view of the loaded events.
        dbLoadEvent(false);
        
        return Collections.unmodifiableMap( m_events );
    }
    
    @Override
    public boolean isEventOptional() {
        // Zero events is allowed.
        return true;
    }
    
    /**
     * The DB_SAVE_BOTH variant used by nonRecursiveAddEvent.
     */
    private void dbSetEvent(IRTEEvent element) throws TresosDBException {
        dbSetEvent( element, DB_SAVE_BOTH );
    }

    /**
     * Events whose InternalBehavior_Event_ID column is known to hold this behavior's id.
     */
    private HashSet<IRTEEvent> m_dbIsSetEvents = new HashSet<IRTEEvent>(4);
    
    /**
     * Saves an unsaved event, then points its owner column at this behavior unless the link is
     * recorded; nothing happens while this behavior is unsaved.
     */
    private void dbSetEvent(IRTEEvent element, int ref) throws TresosDBException {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                if ( !element.dbIsPersistent() ) {
                    ((IPersistentEntity) element).dbSave( m_tresosDB, ref );
                } else {
                    if ( ref == DB_SAVE_ASSOCIATIONS ) {
                        ((IPersistentEntity) element).dbSave( m_tresosDB, ref );
                    }
                }
                
                // A recorded link is not written again.
                if ( !m_dbIsSetEvents.contains( element ) ) {
                    long elementId = element.dbGetId();
            
                    PreparedStatement stmt  = accessor.getPreparedStatement("InternalBehavior_dbSetEvent"); 
                    try {
                        if ( stmt == null) {
                            // An UPDATE of SWC_RTEEvent: parameter 1 becomes
                            // InternalBehavior_Event_ID of the row whose id is parameter 2.
                            stmt = accessor.createPreparedStatement("InternalBehavior_dbSetEvent", 
                                    accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "InternalBehavior_Event_ID" }) );
                        }
                        stmt.setLong(1, m_dbId);
                        stmt.setLong(2, elementId);
            
                        dbExecuteUpdate(stmt);
                        
                        // Recorded only once the update has run.
                        m_dbIsSetEvents.add( element );
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
    }
    
    /**
     * Clears the owner column with NULL when both sides are stored and the link is recorded; the
     * record entry is dropped in every case.
     */
    private void dbUnsetEvent(IRTEEvent element) {
        if ( dbIsPersistent() ) {
            if ( element.dbIsPersistent() && m_dbIsSetEvents.contains( element ) ) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized ( accessor ) {
                    long elementId = element.dbGetId();
            
                    PreparedStatement stmt  = accessor.getPreparedStatement("InternalBehavior_dbSetEvent"); 
                    try {
                        if ( stmt == null) {
                            stmt = accessor.createPreparedStatement("InternalBehavior_dbSetEvent", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "InternalBehavior_Event_ID" }) );
                        }
                        stmt.setNull(1, java.sql.Types.INTEGER);
                        stmt.setLong(2, elementId);
            
                        dbExecuteUpdate(stmt);
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
        m_dbIsSetEvents.remove( element );
    }
    
    /**
     * Uses slot 4 of the class-wide loaded flags; after a completed load only a recursive call
     * queries again.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadEvent(boolean recurse) {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache entityCache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
                if ( entityCache.isLoaded( dbGetType(), 4 ) ) {
                    if ( !recurse ) {
                        if ( m_events == null ) {
                            m_events = new LinkedHashMap<String, IRTEEvent>();
                        }
                        return;
                    }
                    
                    m_events = null;
                }
                // Columns read for the events: the identifiable attributes plus period and
                // activation, in this order for both query and loader.
                List<String> dbLoadAttributesEvent = Arrays.asList(new String[] { "category", "shortName", "uuid", "period", "activation" });
              
                PreparedStatement stmt  = accessor.getPreparedStatement("InternalBehavior_dbLoadEvent"); 
                try {
                    if ( stmt == null) {
                        // Unlike most loads here, a type column RTEEvent_Type is passed to
                        // createSelectRow, and the rows are built by the AbstractRTEEvent loader.
                        stmt = accessor.createPreparedStatement("InternalBehavior_dbLoadEvent", 
                                accessor.createSelectRow( "SWC_RTEEvent", "ID", "RTEEvent_Type", "InternalBehavior_Event_ID", dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()]) ) );
                    }            

                    // The events of all internal behaviors are loaded at once; each is handed to its owner
                    List<Pair<Long, IRTEEvent>> result = new ArrayList<Pair<Long, IRTEEvent>>();
                    // Each pair holds the owner id first and the event second.
                    AbstractRTEEvent.dbClassLoadIdentifiableAbstractRTEEvent( m_tresosDB, stmt, dbLoadAttributesEvent, recurse, result );

                    boolean isDbClassLoadInternalBehavior = false;

                    for ( Pair<Long, IRTEEvent> pair : result ) {
                        long parentId = pair.getFirst().longValue();
                        // Events owned by this behavior go straight into its own map and link
                        // record.
                        if ( parentId == m_dbId ) {
                            if ( m_events == null ) {
                                m_events = new LinkedHashMap<String, IRTEEvent>();
                            }
                            m_events.put( pair.getLast().getShortName(), pair.getLast() );
                            m_dbIsSetEvents.add(pair.getLast()); 
                        } else {
                            // An owner missing from the cache triggers the one-time load of all
                            // behaviors before the lookup is repeated.
                            IInternalBehavior parent = (IInternalBehavior) entityCache.getEntity( dbGetType(), parentId );
                            if ( parent == null && !isDbClassLoadInternalBehavior ) {
                                InternalBehavior.dbClassLoadInternalBehavior( m_tresosDB, false );
                                isDbClassLoadInternalBehavior = true;
                                parent = (IInternalBehavior) entityCache.getEntity( dbGetType(), parentId );
                            }
                            
                            // instanceof also rejects null, so events whose owner cannot be found
                            // are skipped.
                            if ( parent instanceof InternalBehavior ) {
                                if ( ((InternalBehavior)parent).m_events == null ) {
                                    ((InternalBehavior)parent).m_events = new LinkedHashMap<String, IRTEEvent>();
                                }
                                
                                ((InternalBehavior)parent).m_events.put( pair.getLast().getShortName(), pair.getLast() );
                                ((InternalBehavior)parent).m_dbIsSetEvents.add( pair.getLast() );
                            }
                        }
                    }

                    // Set after every row was placed; a TresosDBException leaves it clear so the
                    // next call tries again.
                    entityCache.setLoaded( dbGetType(), 4 );
                    clearShortNameCache();
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
        }
        
        // Ensures a non-null map even for an unsaved behavior or a failed load.
        synchronized (this) {
            if ( m_events == null ) {
                m_events = new LinkedHashMap<String, IRTEEvent>();
            }
        }
    }

    /**
     * Links each loaded event, saving unsaved ones first; a never-loaded map becomes an empty one
     * without a query.
     */
    protected void dbSaveEvent(int ref) throws TresosDBException {
        if ( dbIsPersistent() ) {
            if ( m_events != null ) {
                for ( IRTEEvent child : m_events.values() ) {
                    dbSetEvent( child, ref );
                }
            } else {
                m_events = new LinkedHashMap<String, IRTEEvent>();
            }
        }
    }

  // | attribute 'serviceNeedss'
  // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

  /** internal: see {@link #getServiceNeedss()} */
  protected void setServiceNeedss_(Map<String, IServiceNeeds> serviceNeedss) {
    // Replaces every service needs entry by removing the current ones and adding each value of the
    // argument; null empties the relation.
    final Map<String, ? extends IServiceNeeds> entities = getServiceNeedss();
    if (null != entities) {
      for (final IServiceNeeds entity : new ArrayList<IServiceNeeds>(entities.values())) {
        removeServiceNeeds(entity);
      }
    }
    if (null != serviceNeedss) {
      for (final IServiceNeeds entity : serviceNeedss.values()) {
        addServiceNeeds(entity);
      }
    }
  }

  /** internal: see {@link #getServiceNeedss()} */
  protected LinkedHashMap<String, ServiceNeeds> getServiceNeedss_() {
    // Returns the live map with an unchecked cast to the concrete ServiceNeeds class.
    dbLoadServiceNeeds(false);
    return (LinkedHashMap) m_serviceNeedss;
  }

  /**
   * Adding the same object again does nothing; a different one under a taken short name throws
   * CODE_DUPLICATE_ENTRY. After the checks, the child's nonRecursiveSetInternalBehavior is called,
   * and only nonRecursiveAddServiceNeeds puts it into the map.
   */
  @Override
  public void addServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
    Assert.assertNotNull("serviceNeeds", serviceNeeds);
    Assert.assertNotEmpty("serviceNeeds.getShortName()", serviceNeeds.getShortName());

    // Loading first makes the duplicate test see entries stored only in the database.
    dbLoadServiceNeeds(false);
    if (m_serviceNeedss.containsKey(serviceNeeds.getShortName())) {
      if (m_serviceNeedss.get(serviceNeeds.getShortName()) == serviceNeeds) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
            "A child with this short name already exists");
    }

    // The cast that follows needs the concrete ServiceNeeds class.
    checkAddServiceNeeds(serviceNeeds);
    ((ServiceNeeds)serviceNeeds).nonRecursiveSetInternalBehavior(this);
  }

  /** internal: see {@link #addServiceNeeds} */
  public void nonRecursiveAddServiceNeeds(IServiceNeeds serviceNeeds)
    throws TresosDBException {

    // Stores the entry and writes its owner column, without checks and without a call back.
    dbLoadServiceNeeds(false);
    m_serviceNeedss.put(serviceNeeds.getShortName(), serviceNeeds);
    dbSetServiceNeeds(serviceNeeds);
    clearShortNameCache();
  }

  /**
   * Refuses a stored root entity, an entry attached to another database, and a name the base-class
   * short-name check rejects.
   */
  private void checkAddServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
    if (null == serviceNeeds) {
      return;
    }

    final IClassEntity parent = ((IClassEntity)serviceNeeds).modelGetParent();
    if (serviceNeeds.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null &&
        serviceNeeds.dbGetTresosDB() != null &&
        dbGetTresosDB() != serviceNeeds.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }

    if (serviceNeeds instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)serviceNeeds);
    }
  }

  /**
   * Lookup is by short name; an entry not present is ignored. Otherwise the child drops its owner
   * before the owner column is cleared.
   */
  @Override
  public void removeServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
    Assert.assertNotNull("serviceNeeds", serviceNeeds);
    Assert.assertNotEmpty("serviceNeeds.getShortName()", serviceNeeds.getShortName());
    dbLoadServiceNeeds(false);
    if (m_serviceNeedss.containsKey(serviceNeeds.getShortName())) {
      m_serviceNeedss.remove(serviceNeeds.getShortName());
      serviceNeeds.setInternalBehavior(null);
      dbUnsetServiceNeeds(serviceNeeds);
      clearShortNameCache();
    }
  }

  /** internal: see {@link #removeServiceNeeds} */
  public void nonRecursiveRemoveServiceNeeds(IServiceNeeds serviceNeeds)
    throws TresosDBException {

    // Differs from removeServiceNeeds only in not calling the child back.
    Assert.assertNotNull("serviceNeeds", serviceNeeds);
    Assert.assertNotEmpty("serviceNeeds.getShortName()", serviceNeeds.getShortName());
    dbLoadServiceNeeds(false);
    if (m_serviceNeedss.containsKey(serviceNeeds.getShortName())) {
      m_serviceNeedss.remove(serviceNeeds.getShortName());
      dbUnsetServiceNeeds(serviceNeeds);
      clearShortNameCache();
    }
  }

  /**
   * Throws CODE_MODEL for an entry that is not the stored child and CODE_DUPLICATE_ENTRY for a
   * taken name; insertion order is kept by rebuilding the map, and the child's own name is not
   * changed here.
   */
  @Internal
  @Deprecated
  public void renameServiceNeeds(IServiceNeeds serviceNeeds, String newShortName)
      throws TresosDBException {
    Assert.assertNotNull("serviceNeeds", serviceNeeds);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadServiceNeeds(false);
    if (m_serviceNeedss.get(serviceNeeds.getShortName()) != serviceNeeds) {
      throw new TresosDBException(TresosDBException.CODE_MODEL,
                                  "unknown child");
    }

    if (m_serviceNeedss.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                                  "A child with this short name already exists");
    }

    final LinkedHashMap<String, IServiceNeeds> newServiceNeedss =
      new LinkedHashMap<String, IServiceNeeds>(m_serviceNeedss.size());

    for (final IServiceNeeds child : m_serviceNeedss.values()) {
      final String shortname = (child == serviceNeeds) ? newShortName : child.getShortName();
      newServiceNeedss.put(shortname, child);
    }
    m_serviceNeedss = newServiceNeedss;
    clearShortNameCache();
  }

  /**
   * Detaches every service needs entry, clearing owner and owner column; dbDelete calls it before
   * removing the row.
   */
  protected void unsetAllServiceNeeds() throws TresosDBException {
    dbLoadServiceNeeds(false);
    if (null == m_serviceNeedss) {
      return;
    }

    // A copy is iterated so the loop is not disturbed if the child's setter changes the map.
    for (final IServiceNeeds serviceNeeds :
        new ArrayList<IServiceNeeds>(m_serviceNeedss.values())) {
      serviceNeeds.setInternalBehavior(null);
      dbUnsetServiceNeeds(serviceNeeds);
  }
    m_serviceNeedss.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IServiceNeeds> getServiceNeedss() throws TresosDBException {
    // A read-only live view of the loaded entries.
    dbLoadServiceNeeds(false);
    return Collections.unmodifiableMap(m_serviceNeedss);
  }

  @Override
  public boolean isServiceNeedsOptional() {
    // Zero service needs entries is allowed.
    return true;
  }

  /* sets the 'serviceNeeds' reference field in the database */
  private void dbSetServiceNeeds(IServiceNeeds serviceNeeds)
      throws TresosDBException {
    // The DB_SAVE_BOTH variant used by nonRecursiveAddServiceNeeds.
    dbSetServiceNeeds(serviceNeeds, DB_SAVE_BOTH);
  }

  /* all ServiceNeedss whose 'internalBehavior' reference to this is already set in the database */
  private HashSet<IServiceNeeds> m_dbIsSetServiceNeedss =
      new HashSet<IServiceNeeds>(4);

  /**
   * Nothing happens while this behavior is unsaved; dbSaveServiceNeeds links the entries later.
   */
  private void dbSetServiceNeeds(IServiceNeeds serviceNeeds, int ref)
      throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved entry is stored first, because the update below needs its id.
        if (!serviceNeeds.dbIsPersistent()) {
          ((IPersistentEntity)serviceNeeds).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)serviceNeeds).dbSave(m_tresosDB, ref);
          }
        }

        // The update is skipped for a link already recorded.
        if (!m_dbIsSetServiceNeedss.contains(serviceNeeds)) {
          final long otherId = serviceNeeds.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("InternalBehavior_dbSetServiceNeeds");
          try {
            if (query == null) {
              // An UPDATE of CMN_ServiceNeeds: parameter 1 becomes
              // InternalBehavior_ServiceNeeds_ID of the row whose id is parameter 2.
              query =
                  accessor
                      .createPreparedStatement(
                          "InternalBehavior_dbSetServiceNeeds",
                          accessor
                              .createUpdateRow(
                                  "CMN_ServiceNeeds",
                                  "ID",
                                  null,
                                  new String[] { "InternalBehavior_ServiceNeeds_ID" }));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the update has run.
            m_dbIsSetServiceNeedss.add(serviceNeeds);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
          } catch (final TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1
                .getMessage()));
          }
        }
      }
    }
  }

  /* unset the 'serviceNeeds' reference field in the database */
  private void dbUnsetServiceNeeds(IServiceNeeds serviceNeeds) {
    // Only an entry that is stored on both sides can have a column to clear.
    if (dbIsPersistent() && serviceNeeds.dbIsPersistent()) {
      /* exists check */
      if (m_dbIsSetServiceNeedss.contains(serviceNeeds)) {

        /* the actual update */
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          final long otherId = serviceNeeds.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("InternalBehavior_dbSetServiceNeeds");
          try {
            if (query == null) {
              query =
                  accessor
                      .createPreparedStatement(
                          "InternalBehavior_dbSetServiceNeeds",
                          accessor
                              .createUpdateRow(
                                  "CMN_ServiceNeeds",
                                  "ID",
                                  null,
                                  new String[] { "InternalBehavior_ServiceNeeds_ID" }));
            }

            // The same statement as the set call, with NULL as the owner id.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
          } catch (final TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1
                .getMessage()));
          }
        }
      }
    }
    // The record entry is dropped whether or not the database was touched.
    m_dbIsSetServiceNeedss.remove(serviceNeeds);
  }

  /* load the child entities */
  protected void dbLoadServiceNeeds(boolean recurse) {
    // Limits the fallback load of all behaviors to a single run per call.
    boolean isDbClassLoadInternalBehavior = false;

    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Uses slot 5 of the class-wide loaded flags; after a completed load only a recursive call
        // queries again.
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_serviceNeedss == null) {
              m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
            }
            return;
          }
          m_serviceNeedss = null;
        }

        // Column names for the service needs rows; the query and the loader both use this list in
        // this order.
        final List<String> dbLoadAttributesServiceNeeds =
          Arrays.asList("category", "shortName", "uuid", "maxCommMode", "reliability", "writingPriority",
                        "writingFrequency", "NDataSets", "readonly", "resistantToChangedSw", "restoreAtStart",
                        "writeOnlyOnce", "testId", "infoType", "dataLength", "testId", "unitAndScalingId",
                        "onBoardMonitorId", "parameterId", "dataLength", "standard", "iumprGroup", "connectionType",
                        "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle",
                        "toleratedFailedCycles");
        PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadServiceNeeds");
        try {
          if (query == null) {
            // ServiceNeeds_Type is passed to createSelectRow as the type column of
            // CMN_ServiceNeeds.
            query = accessor.createPreparedStatement(
                "InternalBehavior_dbLoadServiceNeeds",
                accessor.createSelectRow(
                  "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "InternalBehavior_ServiceNeeds_ID",
                  dbLoadAttributesServiceNeeds.toArray(new String[dbLoadAttributesServiceNeeds.size()])));
          }

          final List<Pair<Long, IServiceNeeds>> referencedIds = new ArrayList<Pair<Long, IServiceNeeds>>();
          // Each pair holds the owner id first and the entry second, with recurse passed on to the
          // loader.
          ServiceNeeds.dbClassLoadIdentifiableServiceNeeds(m_tresosDB, query, dbLoadAttributesServiceNeeds,
                                                             recurse, referencedIds);
          for (final Pair<Long, IServiceNeeds> entry : referencedIds) {
            final long id = entry.getFirst();
            // Entries owned by this behavior go straight into its own map and link record.
            if (id == m_dbId) {
              /* the 'primary' reference */
              if (m_serviceNeedss == null) {
                m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
              }
              m_serviceNeedss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetServiceNeedss.add(entry.getLast());
            } else {
              /* the reversed part here */
              IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
              // An owner missing from the cache triggers the one-time load of all behaviors before
              // the lookup is repeated.
              if (other == null && !isDbClassLoadInternalBehavior) {
                dbClassLoadInternalBehavior(m_tresosDB, false);
                isDbClassLoadInternalBehavior = true;
                other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
              }
              // instanceof also rejects null, so entries whose owner cannot be found are skipped.
              if (other instanceof InternalBehavior) {
                if (((InternalBehavior)other).m_serviceNeedss == null) {
                  ((InternalBehavior)other).m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
                }
                ((InternalBehavior)other).m_serviceNeedss.put(entry.getLast().getShortName(), entry.getLast());
                ((InternalBehavior)other).m_dbIsSetServiceNeedss.add(entry.getLast());
              }
            }
          }
          // Set after every row was placed; a TresosDBException leaves it clear.
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        } catch (final TresosDBException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        }
      }
    }
    // Ensures a non-null map on every path.
    synchronized (this) {
      if (m_serviceNeedss == null) {
        m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
      }
    }
  }

  /* save the unsaved objects to database */
  protected void dbSaveServiceNeeds(int ref) throws TresosDBException {
    // Links each loaded entry, saving unsaved ones first; a never-loaded map becomes empty without
    // a query.
    if (dbIsPersistent()) {
      if (m_serviceNeedss != null) {
        for (final IServiceNeeds o : m_serviceNeedss.values()) {
          dbSetServiceNeeds(o, ref);
        }
      } else {
        m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
      }
    }
  }

  // | attribute 'component'
  // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

  /** internal: see {@link #getComponent()} */
  protected void setComponent_(IAtomicSoftwareComponentType component) {
    // Forwards to setComponent, so the same checks apply.
    setComponent(component);
  }

  /** internal: see {@link #getComponent()} */
  protected AbstractAtomicSoftwareComponentType getComponent_() {
    // Loads the link, then drops a component that is no longer stored before returning the cast
    // value.
    dbLoadComponent(false);
    checkComponent();
    return (AbstractAtomicSoftwareComponentType) m_component;
  }

  /**
   * Sets the component this behavior belongs to. Setting the current one again does nothing;
   * otherwise the database check runs and nonRecursiveSetComponent updates both sides.
   */
  @Override
  public void setComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
    dbLoadComponent(false);
    if (m_component == component) {
      return;
    }
    // Only the cross-database rule applies; a component is a reference, so the root-entity check
    // of the child relations is not used.
    checkSetComponent(component);
    nonRecursiveSetComponent(component);
  }

  /** internal: see {@link #setComponent} */
  public void nonRecursiveSetComponent(IAtomicSoftwareComponentType component)
      throws TresosDBException {
    // Repeats the load and equality test, since it is also called from outside this class.
    dbLoadComponent(false);
    if (m_component == component) {
      return;
    }
    final IAtomicSoftwareComponentType old = m_component;
    if (null != old) {
      // The field is cleared before the old component is called, so a call from it back into
      // setComponent(null) finds no component and returns.
      m_component = null;
      old.removeInternalBehavior(this);
      // Deletes the join row for this behavior.
      dbUnsetComponent(old);
    }

    // Set before addInternalBehavior, so a call from the new component back into setComponent with
    // the same object returns at the equality test.
    m_component = component;
    if (null != m_component) {
      m_component.addInternalBehavior(this);
      // Inserts the join row; when this behavior is stored and the component is not, this throws
      // CODE_STATE after both in-memory sides have already changed.
      dbSetComponent(m_component);
    }
  }

  /**
   * A null component always passes.
   */
  private void checkSetComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
    if (component == null) {
      return;
    }
    if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clearing the component goes through setComponent, so both sides and the join row are updated.
   */
  protected void unsetAllComponent() throws TresosDBException {
    setComponent(null);
  }

  @Override
  public IAtomicSoftwareComponentType getComponent() throws TresosDBException {
    dbLoadComponent(false);
    // A component that is no longer stored is dropped before the value is returned.
    checkComponent();
    return m_component;
  }

  @Override
  public boolean isComponentValid() throws TresosDBException {
    // Valid simply means a component is set after loading and the dangling check.
    return getComponent() != null;
  }

  @Override
  public boolean isComponentOptional() {
    // Reported as mandatory; isComponentValid tells whether one is actually set.
    return false;
  }

  /**
   * When this behavior is stored but its component is not, the link is dropped in memory, on the
   * component's side and in the join table.
   */
  private void checkComponent() throws TresosDBException {
    if (dbIsPersistent() && m_component != null && !m_component.dbIsPersistent()) {
      // releases a component that is no longer persistent
      final IAtomicSoftwareComponentType old = m_component;
      m_component = null;
      old.removeInternalBehavior(this);
      dbUnsetComponent(old);
    }
  }

  /* sets the 'component' reference field in the database */
  private void dbSetComponent(
      final IAtomicSoftwareComponentType component)
      throws TresosDBException {
    // The DB_SAVE_BOTH variant used by nonRecursiveSetComponent.
    dbSetComponent(component, DB_SAVE_BOTH);
  }

  /* describes, if the reference was already set in database */
  private boolean m_dbIsSetComponent = false;

  /**
   * Unlike the child relations, an unsaved component is not saved here; the call throws CODE_STATE
   * with a message naming this behavior's path.
   */
  private void dbSetComponent(
      final IAtomicSoftwareComponentType component,
      int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor =
          m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!component.dbIsPersistent()) {
          throw new TresosDBException(
              TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InternalBehavior",
                   "component",
                   getNearestIdentifiableAsPath(),
                   "IAtomicSoftwareComponentType"));
        }
        // m_dbIsSetComponent prevents a second insert for the same link.
        if (!m_dbIsSetComponent) {
          final long otherId = component.dbGetId();
          PreparedStatement query =
              accessor
                  .getPreparedStatement("InternalBehavior_dbSetComponent");
          try {
            if (query == null) {
              // Inserts into the join table: parameter 1 is this behavior's id, parameter 2 the
              // component's.
              query = accessor.createPreparedStatement(
                          "InternalBehavior_dbSetComponent",
                          accessor.createInsertRow(
                              /* table */ "REF_AtomicSoftwareComponentType_internalBehavior",
                              /* with generated key */ null,
                              /* the attributes */ new String[] {
                                  "AtomicSoftwareComponentType_InternalBehavior_ID",
                                  "ID" }));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the insert ran.
            m_dbIsSetComponent = true;
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
          } catch (final TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1
                .getMessage()));
          }
        }
      }
    }
  }

  /**
   * Removes the join row keyed by this behavior's id; a null component is accepted because the row
   * is found by the behavior alone.
   */
  private void dbUnsetComponent(final IAtomicSoftwareComponentType component) {
    if (dbIsPersistent() &&
        (component == null || component.dbIsPersistent())) {
      // Nothing is deleted unless the link was recorded.
      if (m_dbIsSetComponent) {
        final DatabaseAccessor accessor =
            m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query =
              accessor
                  .getPreparedStatement("InternalBehavior_dbUnSetComponent");
          try {
            if (query == null) {
              query =
                  accessor
                    .createPreparedStatement(
                        "InternalBehavior_dbUnSetComponent",
                        accessor.deleteRowById(/* table */ "REF_AtomicSoftwareComponentType_internalBehavior",
                                               /* from tablecolumn */ "AtomicSoftwareComponentType_InternalBehavior_ID"));
            }

            // Only the behavior id is bound; the component id is not needed to find the row.
            query.setLong(1, m_dbId);
            dbExecuteUpdate(query);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
          } catch (final TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1
                .getMessage()));
          }
        }
      }
    }
    // The flag is cleared in every case, so a later set inserts again.
    m_dbIsSetComponent = false;
  }

   // The component

   // The runnables

   // The inter runnable variables

   protected void dbLoadComponent(boolean recurse)
   {
      // Uses slot 6 of the loaded flags. Unlike the collection loads it queries when recurse is
      // set or the slot is clear, and leaves m_component null when no join row exists for this
      // behavior.
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // A set flag skips the query for every behavior, since one pass fills them all.
            if(recurse || !cache.isLoaded(this.dbGetType(), 6))
            {
               List<String> dbLoadAttributesComponent = Arrays.asList("category", "shortName", "uuid");
               PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadComponent");
               try
               {
                  if(query == null)
                  {
                     // Joins SWC_ComponentType, with ComponentType_Type as its type column, to the
                     // join table, so each row pairs a behavior id with its component.
                     query = accessor.createPreparedStatement("InternalBehavior_dbLoadComponent", accessor
                        .createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type",
                           "REF_AtomicSoftwareComponentType_internalBehavior",
                           "AtomicSoftwareComponentType_InternalBehavior_ID", "ID",
                           dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
                  }

                  List<Pair<Long, IAtomicSoftwareComponentType>> referencedIds =
                     new ArrayList<Pair<Long, IAtomicSoftwareComponentType>>();
                  // Builds the component objects through the cache and fills referencedIds with
                  // pairs of behavior id and component.
                  AbstractAtomicSoftwareComponentType.dbClassLoadAbstractAtomicSoftwareComponentType(m_tresosDB, query,
                     dbLoadAttributesComponent, recurse, referencedIds);

                  // reset all data loaded
                  m_component = null;

                  boolean isDbClassLoadInternalBehavior = false;
                  for(Pair<Long, IAtomicSoftwareComponentType> referencedId : referencedIds)
                  {
                     // Each pair's first value is a behavior id; this behavior is found through
                     // the cache like any other.
                     long id = referencedId.getFirst();
                     IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                     if(other == null && !isDbClassLoadInternalBehavior)
                     {
                        InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                     }
                     // The component is set directly and the link marked recorded, so a later save
                     // does not insert the join row again.
                     if(other instanceof InternalBehavior)
                     {
                        ((InternalBehavior) other).m_component = referencedId.getLast();
                        ((InternalBehavior) other).m_dbIsSetComponent = true;
                     }
                  }
                  // Set only when the pass completed without a TresosDBException.
                  cache.setLoaded(dbGetType(), 6);

               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }


   /**
    * Writes the join row for a set component; an unsaved component makes dbSetComponent throw.
    */
   protected void dbSaveComponent(int ref) throws TresosDBException
   {
      if(dbIsPersistent() && m_component != null)
      {
         dbSetComponent(m_component, ref);
      }
   }

   /**
    * Replaces every runnable by removing the current ones through removeRunnable and adding each
    * value of the argument; null empties the relation.
    */
   protected void setRunnables_(Map<String, IRunnableEntity> runnables)
   {
      Map<String, ? extends IRunnableEntity> entities = getRunnables();
      if(entities != null)
      {
         for(IRunnableEntity entity : new ArrayList<IRunnableEntity>(entities.values()))
         {
            removeRunnable(entity);
         }
      }
      if(runnables != null)
      {
         for(IRunnableEntity entity : runnables.values())
         {
            addRunnable(entity);
         }
      }
   }

   /**
    * Returns the live map with an unchecked cast to the concrete RunnableEntity class.
    */
   protected LinkedHashMap<String, RunnableEntity> getRunnables_()
   {
      dbLoadRunnable(false);
      Object result = m_runnables;
      return (LinkedHashMap) result;
   }

   /**
    * Adding the same object again does nothing; a different one under a taken short name throws
    * CODE_DUPLICATE_ENTRY. The runnable's nonRecursiveSetInternalBehavior is then called; only
    * nonRecursiveAddRunnable puts it into the map.
    */
   @Override
   public void addRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      Assert.assertNotNull("runnable", runnable);
      Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

      // Loading first makes the duplicate test see runnables stored only in the database.
      dbLoadRunnable(false);

      if(m_runnables.containsKey(runnable.getShortName()))
      {
         if(m_runnables.get(runnable.getShortName()) == runnable)
         {
            return;
         }
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }

      // check the entity to be added
      checkAddRunnable(runnable);

      // set this as parent
      ((RunnableEntity) runnable).nonRecursiveSetInternalBehavior(this);

   }

   /**
    * Stores the runnable and writes its owner column, without checks and without calling it back.
    */
   public void nonRecursiveAddRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      dbLoadRunnable(false);

      m_runnables.put(runnable.getShortName(), runnable);
      dbSetRunnable(runnable);

      clearShortNameCache();
   }

   /**
    * A null runnable passes; addRunnable has already asserted non-null.
    */
   private void checkAddRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      if(runnable == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity) runnable).modelGetParent();

      // check for orphan root
      if(runnable.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      // check if added from another TresosDB
      if(dbGetTresosDB() != null && runnable.dbGetTresosDB() != null && dbGetTresosDB() != runnable.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      if(runnable instanceof IIdentifiableClassEntity)
      {
         // check if this entity uses a short name already present in the list of siblings
         checkAddNewShortNameChild((IIdentifiableClassEntity) runnable);
      }
   }

   /**
    * Lookup is by short name; a runnable not present is ignored. Otherwise it drops its owner
    * before the owner column is cleared.
    */
   @Override
   public void removeRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      Assert.assertNotNull("runnable", runnable);
      Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

      dbLoadRunnable(false);

      if(m_runnables.containsKey(runnable.getShortName()))
      {
         m_runnables.remove(runnable.getShortName());
         runnable.setInternalBehavior(null);
         dbUnsetRunnable(runnable);
         clearShortNameCache();
      }
   }

   /**
    * Differs from removeRunnable only in not calling the runnable back.
    */
   public void nonRecursiveRemoveRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      Assert.assertNotNull("runnable", runnable);
      Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

      dbLoadRunnable(false);

      if(m_runnables.containsKey(runnable.getShortName()))
      {
         m_runnables.remove(runnable.getShortName());
         dbUnsetRunnable(runnable);
         clearShortNameCache();
      }
   }

   /**
    * Renames the given child to the given new short name.
    * 
    * @param runnable The child that will be renamed.
    * @param newShortName The new short name of the child
    */
   @Deprecated
   @Internal
   public void renameRunnable(IRunnableEntity runnable, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("runnable", runnable);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadRunnable(false);

      // The object stored under the runnable's current name must be that same runnable, otherwise
      // the rename is refused with CODE_MODEL.
      if(m_runnables.get(runnable.getShortName()) != runnable)
      {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if(m_runnables.containsKey(newShortName))
      {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }

      // Rebuilt so the renamed runnable keeps its position: for R1, R2, R3 with R2 renamed to X
      // the order is R1, X, R3.
      LinkedHashMap<String, IRunnableEntity> newRunnables =
         new LinkedHashMap<String, IRunnableEntity>(m_runnables.size());
      for(IRunnableEntity child : m_runnables.values())
      {
         String shortname = (child == runnable ? newShortName : child.getShortName());
         newRunnables.put(shortname, child);
      }
      m_runnables = newRunnables;
      clearShortNameCache();
   }

   /**
    * Detaches every runnable, clearing owner and owner column; dbDelete calls it before removing
    * the row.
    */
   protected void unsetAllRunnable() throws TresosDBException
   {
      dbLoadRunnable(false);
      if(m_runnables == null)
      {
         return;
      }
      // A copy is iterated so the loop is not disturbed if a setter changes the map.
      for(IRunnableEntity runnable : new ArrayList<IRunnableEntity>(m_runnables.values()))
      {
         runnable.setInternalBehavior(null);
         dbUnsetRunnable(runnable);
      }
      m_runnables.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String, ? extends IRunnableEntity> getRunnables() throws TresosDBException
   {
      // A read-only live view of the loaded runnables.
      this.dbLoadRunnable(false);
      return Collections.unmodifiableMap(m_runnables);
   }

   
   @Override
   public boolean isRunnableOptional() {
      // Zero runnables is allowed.
      return true;
   }

   private void dbSetRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      // The DB_SAVE_BOTH variant used by nonRecursiveAddRunnable.
      dbSetRunnable(runnable, DB_SAVE_BOTH);
   }

   /**
    * Runnables whose InternalBehavior_Runnable_ID is known to hold this behavior's id.
    */
   private HashSet<IRunnableEntity> m_dbIsSetRunnables = new HashSet<IRunnableEntity>(4);

   /**
    * Saves an unsaved runnable, then points its owner column at this behavior unless the link is
    * recorded; nothing happens while this behavior is unsaved.
    */
   private void dbSetRunnable(IRunnableEntity runnable, int ref) throws TresosDBException
   {
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            if(!runnable.dbIsPersistent())
            {
               ((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
            } else
            {
               if(ref == DB_SAVE_ASSOCIATIONS)
               {
                  ((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
               }
            }
            // Returning from inside the synchronized block releases the accessor's monitor as
            // usual.
            if(m_dbIsSetRunnables.contains(runnable))
            {
               return;
            }

            long otherId = runnable.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetRunnable");
            try
            {
               if(query == null)
               {
                  // An UPDATE of CMN_ExecutableEntity: parameter 1 becomes
                  // InternalBehavior_Runnable_ID of the row whose id is parameter 2.
                  query = accessor.createPreparedStatement("InternalBehavior_dbSetRunnable",
                     accessor.createUpdateRow("CMN_ExecutableEntity", "ID", null,
                        new String[] { "InternalBehavior_Runnable_ID" }));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               // Recorded only after the update ran.
               m_dbIsSetRunnables.add(runnable);
            } catch(SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Clears the owner column only when both sides are stored and the link is recorded.
    */
   private void dbUnsetRunnable(IRunnableEntity runnable)
   {
      if(dbIsPersistent() && runnable.dbIsPersistent())
      {
         if(m_dbIsSetRunnables.contains(runnable))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor)
            {
               
               long otherId = runnable.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetRunnable");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("InternalBehavior_dbSetRunnable",
                        accessor.createUpdateRow("CMN_ExecutableEntity", "ID", null,
                           new String[] { "InternalBehavior_Runnable_ID" }));
                  }
                  // 4 is the JDBC type code of java.sql.Types.INTEGER, the same type the other
                  // unset methods pass by name.
                  query.setNull(1, 4);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               } catch(SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // The record entry is dropped in every case.
      m_dbIsSetRunnables.remove(runnable);

   }

   /**
    * Loads the runnables of the internal behaviors from the database.
    *
    * @param recurse Specifies whether the referenced entities are loaded recursively.
    */
   protected void dbLoadRunnable(boolean recurse)
   {
      // Uses slot 7 of the class-wide loaded flags; after a completed load only a recursive call
      // queries again.
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            if(cache.isLoaded(this.dbGetType(), 7))
            {
               if(!recurse)
               {
                  if(m_runnables == null)
                  {
                     m_runnables = new LinkedHashMap<String, IRunnableEntity>();
                  }
                  return;
               }
               // renew runnable collection
               m_runnables = null;
            }
            // Columns read for the runnables, including symbol, canBeInvokedConcurrently and
            // minimumStartInterval, in this order for query and loader.
            List<String> dbLoadAttributesRunnable = Arrays
               .asList("category", "shortName", "uuid", "symbol", "canBeInvokedConcurrently", "minimumStartInterval");
            PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadRunnable");
            try
            {
               if(query == null)
               {
                  // Reads CMN_ExecutableEntity with ExecutableEntity_Type as its type column and
                  // the owner column InternalBehavior_Runnable_ID.
                  query = accessor.createPreparedStatement("InternalBehavior_dbLoadRunnable",
                     accessor.createSelectRow("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type",
                        "InternalBehavior_Runnable_ID",
                        dbLoadAttributesRunnable.toArray(new String[dbLoadAttributesRunnable.size()])));
               }

               List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
               // Each pair holds the owner id first and the runnable second, with recurse passed
               // on.
               RunnableEntity.dbClassLoadIdentifiableRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnable,
                  recurse, referencedIds);

               // Limits the fallback load of all behaviors to one run per call.
               boolean isDbClassLoadInternalBehavior = false;
               for(Pair<Long, IRunnableEntity> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  if(id == m_dbId)
                  {
                     // this entity
                     if(m_runnables == null)
                     {
                        m_runnables = new LinkedHashMap<String, IRunnableEntity>();
                     }
                     m_runnables.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetRunnables.add(entry.getLast());
                  } else
                  {
                     // An owner missing from the cache triggers the one-time load of all behaviors
                     // before the lookup is repeated.
                     IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                     if(other == null && !isDbClassLoadInternalBehavior)
                     {
                        InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                     }
                     // instanceof also rejects null, so runnables whose owner cannot be found are
                     // skipped.
                     if(other instanceof InternalBehavior)
                     {
                        if(((InternalBehavior) other).m_runnables == null)
                        {
                           ((InternalBehavior) other).m_runnables = new LinkedHashMap<String, IRunnableEntity>();
                        }
                        ((InternalBehavior) other).m_runnables.put(entry.getLast().getShortName(), entry.getLast());
                        ((InternalBehavior) other).m_dbIsSetRunnables.add(entry.getLast());
                     }
                  }
               }
               // Set after every row was placed; a TresosDBException leaves it clear.
               cache.setLoaded(dbGetType(), 7);
               clearShortNameCache();

            } catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Ensures a non-null map on every path.
      synchronized(this)
      {
         if(m_runnables == null)
         {
            m_runnables = new LinkedHashMap<String, IRunnableEntity>();
         }
      }
   }

   /**
    * Links each loaded runnable, saving unsaved ones first; a never-loaded map becomes empty
    * without a query.
    */
   protected void dbSaveRunnable(int ref) throws TresosDBException
   {
      if(dbIsPersistent())
      {
         if(m_runnables != null)
         {
            for(IRunnableEntity o : m_runnables.values())
            {
               dbSetRunnable(o, ref);
            }
         } else
         {
            m_runnables = new LinkedHashMap<String, IRunnableEntity>();
         }
      }
   }

   /**
    * Replaces every inter-runnable variable by removing the current ones and adding each value of
    * the argument; null empties the relation.
    */
   protected void setInterRunnableVariables_(Map<String, IInterRunnableVariable> interRunnableVariables)
   {
      Map<String, ? extends IInterRunnableVariable> entities = getInterRunnableVariables();
      if(entities != null)
      {
         for(IInterRunnableVariable entity : new ArrayList<IInterRunnableVariable>(entities.values()))
         {
            removeInterRunnableVariable(entity);
         }
      }
      if(interRunnableVariables != null)
      {
         for(IInterRunnableVariable entity : interRunnableVariables.values())
         {
            addInterRunnableVariable(entity);
         }
      }
   }

   /**
    * Returns the live map with an unchecked cast to the concrete InterRunnableVariable class.
    */
   protected LinkedHashMap<String, InterRunnableVariable> getInterRunnableVariables_()
   {
      dbLoadInterRunnableVariable(false);
      Object result = m_interRunnableVariables;
      return (LinkedHashMap) result;
   }

   /**
    * Adding the same object again does nothing; a different one under a taken short name throws
    * CODE_DUPLICATE_ENTRY. The variable's nonRecursiveSetInternalBehavior is then called; only
    * nonRecursiveAddInterRunnableVariable puts it into the map.
    */
   @Override
   public void addInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      Assert.assertNotNull("interRunnableVariable", interRunnableVariable);
      Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());

      dbLoadInterRunnableVariable(false);

      if(m_interRunnableVariables.containsKey(interRunnableVariable.getShortName()))
      {
         if(m_interRunnableVariables.get(interRunnableVariable.getShortName()) == interRunnableVariable)
         {
            return;
         }
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }

      // check the entity to be added
      checkAddInterRunnableVariable(interRunnableVariable);

      // set this as parent
      ((InterRunnableVariable) interRunnableVariable).nonRecursiveSetInternalBehavior(this);

   }

   /**
    * Stores the variable and writes its owner column without checks or a call back.
    */
   public void nonRecursiveAddInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      dbLoadInterRunnableVariable(false);

      m_interRunnableVariables.put(interRunnableVariable.getShortName(), interRunnableVariable);
      dbSetInterRunnableVariable(interRunnableVariable);

      clearShortNameCache();
   }

   /**
    * Refuses a stored root entity, a variable attached to another database, and a name the
    * base-class short-name check rejects.
    */
   private void checkAddInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      if(interRunnableVariable == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity) interRunnableVariable).modelGetParent();

      // check for orphan root
      if(interRunnableVariable.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      // check if added from another TresosDB
      if(dbGetTresosDB() != null && interRunnableVariable.dbGetTresosDB() != null
         && dbGetTresosDB() != interRunnableVariable.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      if(interRunnableVariable instanceof IIdentifiableClassEntity)
      {
         // check if this entity uses a short name already present in the list of siblings
         checkAddNewShortNameChild((IIdentifiableClassEntity) interRunnableVariable);
      }
   }

   /**
    * Lookup is by short name; a variable not present is ignored. Otherwise it drops its owner
    * before its owner column is cleared.
    */
   @Override
   public void removeInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      Assert.assertNotNull("interRunnableVariable", interRunnableVariable);
      Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());

      dbLoadInterRunnableVariable(false);

      if(m_interRunnableVariables.containsKey(interRunnableVariable.getShortName()))
      {
         m_interRunnableVariables.remove(interRunnableVariable.getShortName());
         interRunnableVariable.setInternalBehavior(null);
         dbUnsetInterRunnableVariable(interRunnableVariable);
         clearShortNameCache();
      }
   }

   /**
    * Differs from removeInterRunnableVariable only in not calling the variable back.
    */
   public void nonRecursiveRemoveInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      Assert.assertNotNull("interRunnableVariable", interRunnableVariable);
      Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());

      dbLoadInterRunnableVariable(false);

      if(m_interRunnableVariables.containsKey(interRunnableVariable.getShortName()))
      {
         m_interRunnableVariables.remove(interRunnableVariable.getShortName());
         dbUnsetInterRunnableVariable(interRunnableVariable);
         clearShortNameCache();
      }
   }

  /**
   * Throws CODE_MODEL for a variable that is not the stored child and CODE_DUPLICATE_ENTRY for a
   * taken name; only the map key changes.
   */
  @Deprecated
  @Internal
  public void renameInterRunnableVariable(final IInterRunnableVariable interRunnableVariable, final String newShortName)
  throws TresosDBException
  {
    Assert.assertNotNull("interRunnableVariable", interRunnableVariable);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadInterRunnableVariable(false);
    if (m_interRunnableVariables.get(interRunnableVariable.getShortName()) != interRunnableVariable)
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    if (m_interRunnableVariables.containsKey(newShortName))
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    // Rebuilt so the renamed variable keeps its place in insertion order.
    final LinkedHashMap<String, IInterRunnableVariable> newInterRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>(m_interRunnableVariables.size());
    for (IInterRunnableVariable child : m_interRunnableVariables.values())
    {
      final String shortname = child == interRunnableVariable ? newShortName : child.getShortName();
      newInterRunnableVariables.put(shortname, child);
    }
    m_interRunnableVariables = newInterRunnableVariables;
    clearShortNameCache();
  }

  /**
   * Detaches every inter-runnable variable; dbDelete calls it before removing the row.
   */
  protected void unsetAllInterRunnableVariable() throws TresosDBException {
    dbLoadInterRunnableVariable(false);
    if (m_interRunnableVariables == null)
      return;
    // A copy is iterated so the loop is not disturbed if a setter changes the map.
    for (IInterRunnableVariable interRunnableVariable : new ArrayList<IInterRunnableVariable>(m_interRunnableVariables.values())) {
      interRunnableVariable.setInternalBehavior(null);
      dbUnsetInterRunnableVariable(interRunnableVariable);
    }
    m_interRunnableVariables.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IInterRunnableVariable> getInterRunnableVariables() throws TresosDBException {
    // A read-only live view of the loaded variables.
    dbLoadInterRunnableVariable(false);
    return Collections.unmodifiableMap(m_interRunnableVariables);
  }

  @Override
  public boolean isInterRunnableVariableOptional() {
    return true;
  }

  /**
   * The DB_SAVE_BOTH variant used by nonRecursiveAddInterRunnableVariable.
   */
  private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
    dbSetInterRunnableVariable(interRunnableVariable, DB_SAVE_BOTH);
  }

  /**
   * Variables whose InternalBehavior_InterRunnableVariable_ID is known to hold this behavior's id.
   */
  private HashSet<IInterRunnableVariable> m_dbIsSetInterRunnableVariables = new HashSet<IInterRunnableVariable>(4);

  /**
   * Saves an unsaved variable, then points its owner column at this behavior unless the link is
   * recorded; nothing happens while this behavior is unsaved.
   */
  private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!interRunnableVariable.dbIsPersistent())
          ((IPersistentEntity)interRunnableVariable).dbSave(m_tresosDB, ref);
        else
          if (ref == DB_SAVE_ASSOCIATIONS)
            ((IPersistentEntity)interRunnableVariable).dbSave(m_tresosDB, ref);
        // A recorded link is not written again.
        if (!m_dbIsSetInterRunnableVariables.contains(interRunnableVariable)) {
          final long otherId = interRunnableVariable.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetInterRunnableVariable");
          try {
            if (query == null) {
              // An UPDATE of SWC_InterRunnableVariable: parameter 1 is the owner id, parameter 2
              // the variable's id.
              query = accessor.createPreparedStatement("InternalBehavior_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[] { "InternalBehavior_InterRunnableVariable_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetInterRunnableVariables.add(interRunnableVariable);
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
  }

  /**
   * Clears the owner column with NULL when both sides are stored and the link is recorded; the
   * record entry is dropped in every case.
   */
  private void dbUnsetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) {
    if (dbIsPersistent() && interRunnableVariable.dbIsPersistent()) {
      if (m_dbIsSetInterRunnableVariables.contains(interRunnableVariable)) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          final long otherId = interRunnableVariable.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetInterRunnableVariable");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("InternalBehavior_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[] { "InternalBehavior_InterRunnableVariable_ID" }));
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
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
    m_dbIsSetInterRunnableVariables.remove(interRunnableVariable);
  }

  /**
   * Uses slot 8 of the class-wide loaded flags.
   */
  protected void dbLoadInterRunnableVariable(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // already loaded: only a recursive load reads the rows again
        if (cache.isLoaded(dbGetType(), 8)) {
          if (!recurse) {
            if (m_interRunnableVariables == null)
              m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
            return;
          }
          m_interRunnableVariables = null;
        }
        // Columns read for the variables, including communicationApproach, in this order for query
        // and loader.
        final List<String> dbLoadAttributesInterRunnableVariable = Arrays.asList(new String[] { "category", "shortName", "uuid", "communicationApproach" });
        PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadInterRunnableVariable");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("InternalBehavior_dbLoadInterRunnableVariable", accessor.createSelectRow("SWC_InterRunnableVariable", "ID", null, "InternalBehavior_InterRunnableVariable_ID", dbLoadAttributesInterRunnableVariable.toArray(new String[dbLoadAttributesInterRunnableVariable.size()])));
          }
          final List<Pair<Long, IInterRunnableVariable>> referencedIds = new ArrayList<Pair<Long,IInterRunnableVariable>>();
          // Each pair holds the owner id first and the variable second, with recurse passed on.
          InterRunnableVariable.dbClassLoadIdentifiableInterRunnableVariable(m_tresosDB, query, dbLoadAttributesInterRunnableVariable, recurse, referencedIds);
          boolean isDbClassLoadInternalBehavior = false;
          // rows owned by other behaviors are attached to those behaviors as well
          for (Pair<Long, IInterRunnableVariable> entry : referencedIds) {
            final long id = entry.getFirst();
            // Variables owned by this behavior go straight into its own map and link record.
            if (id == m_dbId)
            {
              if (m_interRunnableVariables == null)
                m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
              m_interRunnableVariables.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetInterRunnableVariables.add(entry.getLast());
            }
            else
            {
              // An owner missing from the cache triggers the one-time load of all behaviors before
              // the lookup is repeated.
              IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
              if (other == null && isDbClassLoadInternalBehavior == false) {
                dbClassLoadInternalBehavior(m_tresosDB, false);
                isDbClassLoadInternalBehavior = true;
                other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
              }
              // instanceof also rejects null, so variables whose owner cannot be found are
              // skipped.
              if (other instanceof InternalBehavior) {
                if (((InternalBehavior)other).m_interRunnableVariables == null)
                  ((InternalBehavior)other).m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
                ((InternalBehavior)other).m_interRunnableVariables.put(entry.getLast().getShortName(), entry.getLast());
                ((InternalBehavior)other).m_dbIsSetInterRunnableVariables.add(entry.getLast());
              }
            }
          }
          // Set after every row was placed; a TresosDBException leaves it clear.
          cache.setLoaded(dbGetType(), 8);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Ensures a non-null map on every path.
    synchronized (this) {
      if (m_interRunnableVariables == null)
        m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
    }
  }

  /**
   * Links each loaded variable, saving unsaved ones first; a never-loaded map becomes empty
   * without a query.
   */
  protected void dbSaveInterRunnableVariable(final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_interRunnableVariables != null) {
        for (IInterRunnableVariable o : m_interRunnableVariables.values())
          dbSetInterRunnableVariable(o, ref);
      }
      else {
        m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
      }
    }
  }


  /**
   * Replaces every shared calibration parameter by removing the current ones and adding each value
   * of the argument; null empties the relation.
   */
  protected void setSharedCalprms_(Map<String, ICalprmElementPrototype> sharedCalprms) {
    final Map<String, ? extends ICalprmElementPrototype> entities = getSharedCalprms();
    if (entities != null) {
      for (ICalprmElementPrototype entity : new ArrayList<ICalprmElementPrototype>(entities.values()))
        removeSharedCalprm(entity);
    }
    if (sharedCalprms != null)
      for (ICalprmElementPrototype entity : sharedCalprms.values())
        addSharedCalprm(entity);
  }

  /**
   * Returns the live map with an unchecked cast to the concrete prototype class.
   */
  protected LinkedHashMap<String, CalprmElementPrototype> getSharedCalprms_() {
    dbLoadSharedCalprm(false);
    return (LinkedHashMap)m_sharedCalprms;
  }

  /**
   * Adding the same object again does nothing; a different one under a taken short name throws
   * CODE_DUPLICATE_ENTRY. The prototype's nonRecursiveSetInternalBehaviorOfSharedCalprm is then
   * called; only nonRecursiveAddSharedCalprm puts it into the map.
   */
  @Override
  public void addSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    Assert.assertNotNull("sharedCalprm", sharedCalprm);
    Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
    dbLoadSharedCalprm(false);
    if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
      if (m_sharedCalprms.get(sharedCalprm.getShortName()) == sharedCalprm)
        return;
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // The duplicate test looks only at this map, so a prototype held as a per-instance parameter
    // is not caught by it.
    checkAddSharedCalprm(sharedCalprm);
    ((CalprmElementPrototype)sharedCalprm).nonRecursiveSetInternalBehaviorOfSharedCalprm(this);
  }

  /**
   * Stores the prototype and writes its shared owner column without checks or a call back.
   */
  public void nonRecursiveAddSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    dbLoadSharedCalprm(false);
    m_sharedCalprms.put(sharedCalprm.getShortName(), sharedCalprm);
    dbSetSharedCalprm(sharedCalprm);
    clearShortNameCache();
  }

  /**
   * Refuses a stored root entity, a prototype attached to another database, and a name the
   * base-class short-name check rejects.
   */
  private void checkAddSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    if (sharedCalprm == null)
      return;
    final IClassEntity parent = ((IClassEntity)sharedCalprm).modelGetParent();
    if (sharedCalprm.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && sharedCalprm.dbGetTresosDB() != null && dbGetTresosDB() != sharedCalprm.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if (sharedCalprm instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)sharedCalprm);
  }

  /**
   * Lookup is by short name; a prototype not present is ignored.
   */
  @Override
  public void removeSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    Assert.assertNotNull("sharedCalprm", sharedCalprm);
    Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
    dbLoadSharedCalprm(false);
    if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
      m_sharedCalprms.remove(sharedCalprm.getShortName());
      // Uses the shared-role setter of the prototype, not the per-instance one.
      sharedCalprm.setInternalBehaviorOfSharedCalprm(null);
      dbUnsetSharedCalprm(sharedCalprm);
      clearShortNameCache();
    }
  }

  /**
   * Differs from removeSharedCalprm only in not calling the prototype back.
   */
  public void nonRecursiveRemoveSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    Assert.assertNotNull("sharedCalprm", sharedCalprm);
    Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
    dbLoadSharedCalprm(false);
    if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
      m_sharedCalprms.remove(sharedCalprm.getShortName());
      dbUnsetSharedCalprm(sharedCalprm);
      clearShortNameCache();
    }
  }

  /**
   * Throws CODE_MODEL for a prototype that is not the stored child and CODE_DUPLICATE_ENTRY for a
   * taken name; only the map key changes.
   */
  @Deprecated
  @Internal
  public void renameSharedCalprm(final ICalprmElementPrototype sharedCalprm, final String newShortName)
  throws TresosDBException
  {
    Assert.assertNotNull("sharedCalprm", sharedCalprm);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadSharedCalprm(false);
    if (m_sharedCalprms.get(sharedCalprm.getShortName()) != sharedCalprm)
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    if (m_sharedCalprms.containsKey(newShortName))
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    // Rebuilt so the renamed prototype keeps its place in insertion order.
    final LinkedHashMap<String, ICalprmElementPrototype> newSharedCalprms = new LinkedHashMap<String, ICalprmElementPrototype>(m_sharedCalprms.size());
    for (ICalprmElementPrototype child : m_sharedCalprms.values())
    {
      final String shortname = child == sharedCalprm ? newShortName : child.getShortName();
      newSharedCalprms.put(shortname, child);
    }
    m_sharedCalprms = newSharedCalprms;
    clearShortNameCache();
  }

  /**
   * Detaches every shared calibration parameter; dbDelete calls it before removing the row.
   */
  protected void unsetAllSharedCalprm() throws TresosDBException {
    dbLoadSharedCalprm(false);
    if (m_sharedCalprms == null)
      return;
    // A copy is iterated so the loop is not disturbed if a setter changes the map.
    for (ICalprmElementPrototype sharedCalprm : new ArrayList<ICalprmElementPrototype>(m_sharedCalprms.values())) {
      sharedCalprm.setInternalBehaviorOfSharedCalprm(null);
      dbUnsetSharedCalprm(sharedCalprm);
    }
    m_sharedCalprms.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ICalprmElementPrototype> getSharedCalprms() throws TresosDBException {
    // A read-only live view of the loaded prototypes.
    dbLoadSharedCalprm(false);
    return Collections.unmodifiableMap(m_sharedCalprms);
  }

  @Override
  public boolean isSharedCalprmOptional() {
    return true;
  }

  /**
   * The DB_SAVE_BOTH variant used by nonRecursiveAddSharedCalprm.
   */
  private void dbSetSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    dbSetSharedCalprm(sharedCalprm, DB_SAVE_BOTH);
  }

  /**
   * Prototypes whose InternalBehavior_SharedCalprm_ID is known to hold this behavior's id; kept
   * apart from the per-instance record because the two roles use different columns.
   */
  private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprms = new HashSet<ICalprmElementPrototype>(4);

  /**
   * Saves an unsaved prototype, then points its shared owner column at this behavior unless the
   * link is recorded; nothing happens while this behavior is unsaved.
   */
  private void dbSetSharedCalprm(ICalprmElementPrototype sharedCalprm, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!sharedCalprm.dbIsPersistent())
          ((IPersistentEntity)sharedCalprm).dbSave(m_tresosDB, ref);
        else
          if (ref == DB_SAVE_ASSOCIATIONS)
            ((IPersistentEntity)sharedCalprm).dbSave(m_tresosDB, ref);
        if (!m_dbIsSetSharedCalprms.contains(sharedCalprm)) {
          final long otherId = sharedCalprm.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetSharedCalprm");
          try {
            if (query == null) {
              // The same table as the per-instance relation but the column
              // InternalBehavior_SharedCalprm_ID, so setting one role leaves the other column
              // untouched.
              query = accessor.createPreparedStatement("InternalBehavior_dbSetSharedCalprm", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] { "InternalBehavior_SharedCalprm_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSharedCalprms.add(sharedCalprm);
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
  }

  /**
   * Clears the shared owner column only when both sides are stored and the link is recorded.
   */
  private void dbUnsetSharedCalprm(ICalprmElementPrototype sharedCalprm) {
    if (dbIsPersistent() && sharedCalprm.dbIsPersistent()) {
      if (m_dbIsSetSharedCalprms.contains(sharedCalprm)) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          final long otherId = sharedCalprm.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetSharedCalprm");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("InternalBehavior_dbSetSharedCalprm", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] { "InternalBehavior_SharedCalprm_ID" }));
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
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
    // The record entry is dropped in every case.
    m_dbIsSetSharedCalprms.remove(sharedCalprm);
  }

    /**
     * Loads the referenced sharedCalprms from the database and distributes them to their owning behaviors.
     */
    protected void dbLoadSharedCalprm(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor	= m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Uses slot 9 of the class-wide loaded flags; after a completed load only a
                // recursive call queries again.
                if (cache.isLoaded(dbGetType(), 9)) {
                    if (!recurse) {
                        if (m_sharedCalprms == null) {
                            m_sharedCalprms = new LinkedHashMap<>();
                        }
                        return;
                    } else {
                        m_sharedCalprms = null;
                    }
                }

                // Column names read in this order by both the query and the prototype loader.
                List<String> dbLoadAttributesSharedCalprm = Arrays.asList(new String[] { "category", "shortName", "uuid" });
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadSharedCalprm"
                        );
                try {
                    if (query == null) {
                        // Selects prototype rows together with their
                        // InternalBehavior_SharedCalprm_ID owner column.
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadSharedCalprm"
                                , accessor.createSelectRow("SWC_CalprmElementPrototype", "ID", null, "InternalBehavior_SharedCalprm_ID"
                                , dbLoadAttributesSharedCalprm.toArray(new String[dbLoadAttributesSharedCalprm.size()])
                                ));
                    }
                    List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<>();
                    // Each pair holds the owner id first and the prototype second, with recurse
                    // passed on.
                    CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesSharedCalprm, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    // The fallback load of all behaviors runs at most once in this loop.
                    for (Pair<Long, ICalprmElementPrototype> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_sharedCalprms == null) {
                                m_sharedCalprms = new LinkedHashMap<>();
                            }
                            m_sharedCalprms.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetSharedCalprms.add(entry.getLast());
                        } else { // add from another parent
                            // An owner missing from the cache triggers the one-time load of all
                            // behaviors before the lookup is repeated.
                            IInternalBehavior other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                            if (other == null && !isDbClassLoadInternalBehavior) {
                                dbClassLoadInternalBehavior(m_tresosDB, false);
                                isDbClassLoadInternalBehavior = true;
                                other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                            }
                            if (other instanceof InternalBehavior) { // just to be sure...
                                if (((InternalBehavior) other).m_sharedCalprms == null) {
                                   ((InternalBehavior) other).m_sharedCalprms = new LinkedHashMap<>();
                                }
                                ((InternalBehavior) other).m_sharedCalprms.put(entry.getLast().getShortName(), entry.getLast());
                               ((InternalBehavior) other).m_dbIsSetSharedCalprms.add(entry.getLast());
                            }
                        }
                    }
                    // Set after every row was placed; a TresosDBException leaves it clear.
                    cache.setLoaded((Class<IPersistentEntity>)dbGetType(), 9);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
            }
        }
        // Ensures a non-null map on every path.
        synchronized(this) {
            if (m_sharedCalprms == null) {
                m_sharedCalprms = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Links each loaded prototype in its shared role, saving unsaved ones first.
     */
    protected void dbSaveSharedCalprm(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_sharedCalprms != null) {
                for (ICalprmElementPrototype o : m_sharedCalprms.values()) {
                    dbSetSharedCalprm(o, ref);
                }
            } else {
                m_sharedCalprms = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Forwards to setARPackage, so the same checks and the deletion on null apply.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * The cast fails with ClassCastException for an IARPackage that is not an ARPackage.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    /**
     * Sets the owning package. The current package again does nothing; otherwise the checks run
     * and nonRecursiveSetARPackage updates both sides.
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * The order matters: the old package drops this behavior, a null package deletes it, and a new
     * package adds it and passes on its database handle.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }

        // The old package is kept so it can be told about the removal and handed to
        // dbUnsetARPackage.
        IARPackage old = m_aRPackage;

        // Only ARPackage instances keep a behavior list that this class updates; other
        // implementations are not told.
        if (old instanceof ARPackage) {   // remove from InternalBehavior list
             ((ARPackage)old).nonRecursiveRemoveInternalBehavior(this);
        }

        // Losing the package deletes this behavior through dbUnsetARPackage, which calls dbDelete;
        // m_aRPackage is cleared first, so the setARPackage(null) inside that delete finds no
        // package to detach.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {
            // Only an ARPackage has its behavior list updated here.
            if (m_aRPackage instanceof ARPackage) { // add to InternalBehavior list...
                 ((ARPackage)m_aRPackage).nonRecursiveAddInternalBehavior(this);
            }
            // The behavior and its loaded children take over the package's database handle.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * A null package always passes.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        // can't set parent of root entity
        if (dbGetTresosDB() != null && modelHasParent() == false) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides attached to different databases is refused.
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing the package ends in dbDelete for a stored behavior.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        // Loads the package link first, so a behavior read from the database reports its stored
        // parent.
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // Valid simply means a package is set after loading.
        return (getARPackage() != null);
    }

    @Override
    public boolean isARPackageOptional() {
        // A behavior may exist without a package while it is not stored.
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * Deletes this entity from the database once it loses its package.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        // A stored behavior without a package is removed at once instead of being kept as an
        // orphan row.
        dbDelete();
    }

    /**
     * Loads the owning packages of the behaviors from the database and assigns them to the cached behaviors.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Unlike the collection loads, a non-recursive call after a completed load returns
            // without touching m_aRPackage.
            if (!recurse && cache.isLoaded(dbGetType(), 10)) return;

            // Column names read in this order by both the query and the package loader.
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "shortName", "uuid" });
            PreparedStatement query = accessor.getPreparedStatement(
                    "InternalBehavior_dbLoadARPackage");
            try {
                if (query == null) {
                    // Joins CMN_ARPackage with SWC_InternalBehavior on
                    // ARPackage_InternalBehavior_ID, pairing each behavior id with its package.
                    query = accessor.createPreparedStatement("InternalBehavior_dbLoadARPackage"
                            , accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SWC_InternalBehavior", "ID", "ARPackage_InternalBehavior_ID"
                            , dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])
                            )
                        );
                }
                List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                // Fills referencedIds with pairs of behavior id and package, with recurse passed
                // on.
                ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                m_aRPackage = null; // reset to load new ARPackage
                boolean isDbClassLoadInternalBehavior = false;
                for (Pair<Long, IARPackage> referencedId : referencedIds) {
                    // This behavior has no separate branch; its own pair is placed through the
                    // cache like every other.
                    long id = referencedId.getFirst();
                    IInternalBehavior other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                    if (other == null && !isDbClassLoadInternalBehavior) {
                        dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                    }
                    // Only behaviors that have a package row receive one; this behavior keeps null
                    // when it has none, because of the reset above.
                    if (other instanceof InternalBehavior) { // just to be sure...
                        ((InternalBehavior)other).m_aRPackage = referencedId.getLast();
                    }
                }
                // Set after every pair was placed; a TresosDBException leaves it clear.
                cache.setLoaded((Class<IPersistentEntity>)dbGetType(), 10);
                clearShortNameCache();
            } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * Replaces every implementation by removing the current ones and adding each element of the
     * argument; null empties the relation.
     */
    protected void setImplementations_(Set<ISwcImplementation> implementations) {
        Set<? extends ISwcImplementation> entities = getImplementations();
        if (entities != null) {
            for (ISwcImplementation entity : new ArrayList<ISwcImplementation>(entities)) {
                 removeImplementation(entity);
            }
        }
        if (implementations != null) {
            for (ISwcImplementation entity : implementations) {
                 addImplementation(entity);
            }
        }
    }

    /**
     * Loads, drops implementations that are no longer stored, and returns the live set with an
     * unchecked cast.
     */
    protected LinkedHashSet<SwcImplementation> getImplementations_() {
        dbLoadImplementation(false);
        checkImplementation();
        return (LinkedHashSet)m_implementations;
    }

    /**
     * No short-name check: implementations are references, kept in a set. The set is updated
     * before the implementation is told, so a call from setBehavior back into addImplementation
     * finds it present and returns.
     */
    @Override
    public void addImplementation(ISwcImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation); //$NON-NLS-1$
        dbLoadImplementation(false);
        // An implementation already in the set is left alone.
        if (m_implementations.contains(implementation)) {
            return;
        }
        // Only the cross-database rule applies; an implementation is not a child of this behavior.
        checkAddImplementation(implementation);
        m_implementations.add(implementation);
        implementation.setBehavior( this);
        dbSetImplementation(implementation);
    }

    /**
     * Both sides attached to different databases is refused; an unattached side is accepted.
     */
    private void checkAddImplementation(ISwcImplementation implementation) throws TresosDBException {
        if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null && dbGetTresosDB() != implementation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * An implementation not in the set is ignored; otherwise it leaves the set before being told,
     * so a call back into removeImplementation returns early.
     */
    @Override
    public void removeImplementation(ISwcImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation); //$NON-NLS-1$
        dbLoadImplementation(false);
        if (!m_implementations.contains(implementation)) {
            return;
        }
        m_implementations.remove(implementation);
        implementation.setBehavior( null);
        dbUnsetImplementation(implementation);
    }

    /**
     * Detaches every implementation; dbDelete calls it before removing the row.
     */
    protected void unsetAllImplementation() throws TresosDBException {
        dbLoadImplementation(false);
        if (m_implementations == null) {
            return;
        }
        Set<? extends ISwcImplementation> implementations = m_implementations;
        // The field is replaced by an empty set before the loop, so a removeImplementation reached
        // from setBehavior(null) finds nothing and returns, while the loop walks the old set
        // unchanged.
        m_implementations = new LinkedHashSet<ISwcImplementation>();
        // A copy of the old set is iterated, so changes made to it by callbacks do not disturb the
        // loop.
        for (ISwcImplementation implementation : new ArrayList<ISwcImplementation>(implementations)) {
            implementation.setBehavior(null);
        }
        dbUnsetImplementation(implementations);
    }

    @Override
    public Set<? extends ISwcImplementation> getImplementations() throws TresosDBException {
        dbLoadImplementation(false);
        // Implementations that are no longer stored are dropped before the view is returned.
        checkImplementation();
        return Collections.unmodifiableSet(m_implementations);
    }

    /**
     * Only for a stored behavior: an implementation that is not stored is treated as dangling and
     * removed from this side and told to drop its behavior.
     */
    private void checkImplementation() throws TresosDBException {
        if (dbIsPersistent()) {
            // remove dangling links
            Set<ISwcImplementation> dangling = null;
            // Dangling entries are collected first and removed afterwards, since removing from the
            // set while iterating it would throw ConcurrentModificationException.
            for (ISwcImplementation implementation : m_implementations) {
                if (!implementation.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ISwcImplementation>();
                    }
                    dangling.add(implementation);
                }
            }
            if (dangling != null) {
                m_implementations.removeAll(dangling);
                for (ISwcImplementation implementation : dangling) { // unset other side of references
                    implementation.setBehavior(null);
                    dbUnsetImplementation(implementation);
                }
            }
        }
    }

    @Override
    public boolean isImplementationOptional() {
        // Zero implementations is allowed.
        return true;
    }

    private void dbSetImplementation(ISwcImplementation implementation) throws TresosDBException {
        dbSetImplementation(implementation, DB_SAVE_BOTH);
    }

    private void dbSetImplementation(ISwcImplementation implementation, int ref) throws TresosDBException {
    }

    private void dbUnsetImplementation(ISwcImplementation implementation) {
    }

    private void dbUnsetImplementation(Set<? extends ISwcImplementation> implementations) {
    }

    /**
     * Loads the referenced implementations from the database and distributes them to their owning behaviors.
     */
    protected void dbLoadImplementation(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor	= m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Uses slot 11 of the class-wide loaded flags; after a completed load only a
                // recursive call queries again.
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (!recurse) {
                        if (m_implementations == null) {
                            m_implementations = new LinkedHashSet<ISwcImplementation>();
                        }
                        return;
                    } else {
                        m_implementations = null;
                    }
                }

                // Column names read in this order by both the query and the implementation loader.
                List<String> dbLoadAttributesImplementation = Arrays.asList(new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "category", "shortName", "uuid", "requiredRTEVendor" });
                PreparedStatement query = accessor.getPreparedStatement(
                        "InternalBehavior_dbLoadImplementation"
                        );
                try {
                    if (query == null) {
                        // Joins CMN_Implementation, with Implementation_Type as its type column,
                        // to REF_InternalBehavior_implementation, pairing each behavior id with an
                        // implementation.
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadImplementation"
                                , accessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", "REF_InternalBehavior_implementation", "ID", "InternalBehavior_Implementation_ID"
                                , dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])
                                ));
                    }
                    List<Pair<Long, ISwcImplementation>> referencedIds = new ArrayList<>();
                    // Fills referencedIds with pairs of behavior id and implementation, with
                    // recurse passed on.
                    SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    // Every pair, this behavior's included, is placed through the cache lookup.
                    for (Pair<Long, ISwcImplementation> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IInternalBehavior other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                        if (other == null && !isDbClassLoadInternalBehavior) {
                            dbClassLoadInternalBehavior(m_tresosDB, false);
                            isDbClassLoadInternalBehavior = true;
                            other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                        }
                        // instanceof also rejects null, so implementations whose behavior cannot
                        // be found are skipped.
                        if (other instanceof InternalBehavior) { // just to be sure...
                            if (((InternalBehavior) other).m_implementations == null) {
                               ((InternalBehavior) other).m_implementations = new LinkedHashSet<ISwcImplementation>();
                            }
                           ((InternalBehavior) other).m_implementations.add(referencedId.getLast()
                        );
                        }
                    }
                    // Creates this behavior's set even when no pair named it, before the flag is
                    // set.
                    if (m_implementations == null) {
                        m_implementations = new LinkedHashSet<ISwcImplementation>();
                    }
                    // Set only after the pass completed without a TresosDBException.
                    cache.setLoaded((Class<IPersistentEntity>)dbGetType(), 11);
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
            }
        }
        // Ensures a non-null set on every path, including an unsaved behavior.
        synchronized(this) {
            if (m_implementations == null) {
                m_implementations = new LinkedHashSet<ISwcImplementation>();
            }
        }
    }

    protected void dbSaveImplementation(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_implementations == null) {
                m_implementations = new LinkedHashSet<ISwcImplementation>();
            }
        }
    }

    /**
     * Replaces every init value assignment by removing the current ones and adding each element of
     * the argument; null empties the relation.
     */
    protected void setInitValues_(Set<ILocalParameterInitValueAssignment> initValues) {
        Set<? extends ILocalParameterInitValueAssignment> entities = getInitValues();
        if (entities != null) {
            for (ILocalParameterInitValueAssignment entity : new ArrayList<ILocalParameterInitValueAssignment>(entities)) {
                removeInitValue(entity);
            }
        }
        if (initValues != null) {
            for (ILocalParameterInitValueAssignment entity : initValues) {
                addInitValue(entity);
            }
        }
    }

    /**
     * Returns the live set with an unchecked cast to the concrete assignment class.
     */
    protected LinkedHashSet<LocalParameterInitValueAssignment> getInitValues_() {
        dbLoadInitValue(false);
        return (LinkedHashSet)m_initValues;
    }

    /**
     * No short-name assertion: assignments are kept in a set, and one already present is left
     * alone.
     */
    @Override
    public void addInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
        Assert.assertNotNull("initValue", initValue); //$NON-NLS-1$
        dbLoadInitValue(false);
        if (m_initValues.contains(initValue)) {
            return;
        }
        // The cast that follows needs the concrete LocalParameterInitValueAssignment class.
        checkAddInitValue(initValue);
        // the init value registers itself here via nonRecursiveAddInitValue
        ( (LocalParameterInitValueAssignment) initValue).nonRecursiveSetInternalBehavior(this);
    }

    /**
     * Adds to the set and writes the owner column without checks or a call back.
     */
    public void nonRecursiveAddInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
        dbLoadInitValue(false);
        m_initValues.add(initValue);
        dbSetInitValue(initValue);
        clearShortNameCache();
    }

    /**
     * Refuses a stored root entity, an assignment attached to another database, and, for
     * identifiable assignments, a name the base-class check rejects.
     */
    private void checkAddInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
        if (initValue == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) initValue).modelGetParent();
        if (initValue.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (initValue instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) initValue);
        }
    }

    /**
     * An assignment not in the set is ignored; otherwise it drops its owner before its owner
     * column is cleared.
     */
    @Override
    public void removeInitValue( final ILocalParameterInitValueAssignment initValue ) throws TresosDBException {
        Assert.assertNotNull( "initValue", initValue );
        dbLoadInitValue( false );
        if ( m_initValues.contains( initValue ) ) {
            m_initValues.remove( initValue );
            initValue.setInternalBehavior( null );
            dbUnsetInitValue( initValue );
            clearShortNameCache();
        }
    }

    /**
     * Differs from removeInitValue only in not calling the assignment back.
     */
    public void nonRecursiveRemoveInitValue( final ILocalParameterInitValueAssignment initValue ) throws TresosDBException {
        Assert.assertNotNull( "initValue", initValue );
        dbLoadInitValue( false );
        if ( m_initValues.contains( initValue ) ) {
            m_initValues.remove( initValue );
            dbUnsetInitValue( initValue );
            clearShortNameCache();
        }
    }

    /**
     * Detaches every init value assignment; dbDelete calls it before removing the row.
     */
    protected void unsetAllInitValue( ) throws TresosDBException {
        dbLoadInitValue( false );
        if ( m_initValues == null ) {
            return;
        }
        // A copy is iterated so the loop is not disturbed if a setter changes the set.
        for ( final ILocalParameterInitValueAssignment initValue : new ArrayList<ILocalParameterInitValueAssignment>( m_initValues ) ) {
            initValue.setInternalBehavior( null );
            dbUnsetInitValue( initValue );
        }
        m_initValues.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends ILocalParameterInitValueAssignment> getInitValues( ) throws TresosDBException {
        // A read-only live view of the loaded assignments.
        dbLoadInitValue( false );
        return Collections.unmodifiableSet( m_initValues );
    }

    @Override
    public boolean isInitValueOptional( ) {
        // Zero init value assignments is allowed.
        return true;
    }


    /**
     * The DB_SAVE_BOTH variant used by nonRecursiveAddInitValue.
     */
    private void dbSetInitValue( final ILocalParameterInitValueAssignment initValue ) throws TresosDBException {
        dbSetInitValue( initValue, DB_SAVE_BOTH );
    }

    /**
     * Assignments whose owner column is known to hold this behavior's id.
     */
    private HashSet<ILocalParameterInitValueAssignment> m_dbIsSetInitValues = new HashSet<ILocalParameterInitValueAssignment>( 4 );

    /**
     * Saves an unsaved assignment, then points its owner column at this behavior unless the link
     * is recorded; nothing happens while this behavior is unsaved.
     */
    private void dbSetInitValue( final ILocalParameterInitValueAssignment initValue, final int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                if ( !initValue.dbIsPersistent() ) {
                    ( (IPersistentEntity) initValue ).dbSave( m_tresosDB, ref );
                }
                else {
                    if ( ref == DB_SAVE_ASSOCIATIONS ) {
                        ( (IPersistentEntity) initValue ).dbSave( m_tresosDB, ref );
                    }
                }
                if ( !m_dbIsSetInitValues.contains( initValue ) ) {
                    final long otherId = initValue.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "InternalBehavior_dbSetInitValue" );
                    try {
                        if ( query == null ) {
                            // An UPDATE of SWC_LocalParameterInitValueAssignment setting
                            // LocalParameterInitValueAssignment_InternalBehavior_ID; parameter 2
                            // selects the assignment's row.
                            query = accessor.createPreparedStatement( "InternalBehavior_dbSetInitValue",
                                    accessor.createUpdateRow( "SWC_LocalParameterInitValueAssignment", "ID", null,
                                            new String[] { "LocalParameterInitValueAssignment_InternalBehavior_ID" } ) );
                        }
                        query.setLong( 1, m_dbId );
                        query.setLong( 2, otherId );
                        dbExecuteUpdate( query );
                        // Recorded only after the update ran.
                        m_dbIsSetInitValues.add( initValue );
                    }
                    catch ( final SQLException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch ( final TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    /**
     * Clears the owner column only when both sides are stored and the link is recorded.
     */
    private void dbUnsetInitValue( final ILocalParameterInitValueAssignment initValue ) {
        if ( dbIsPersistent() && ( initValue.dbIsPersistent() ) && ( m_dbIsSetInitValues.contains( initValue ) ) ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                final long otherId = initValue.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "InternalBehavior_dbSetInitValue" );
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement( "InternalBehavior_dbSetInitValue",
                                accessor.createUpdateRow( "SWC_LocalParameterInitValueAssignment", "ID", null,
                                        new String[] { "LocalParameterInitValueAssignment_InternalBehavior_ID" } ) );
                    }
                    query.setNull( 1, java.sql.Types.INTEGER );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                }
                catch ( final SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch ( final TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // The record entry is dropped in every case.
        m_dbIsSetInitValues.remove( initValue );
    }

    // Loads the init values of all behaviors at once and distributes them to their owners
    protected void dbLoadInitValue( final boolean recurse ) {
        if ( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
                // Uses slot 12 of the class-wide loaded flags; after a completed load only a
                // recursive call queries again.
                if ( cache.isLoaded( dbGetType(), 12 ) ) {
                    if ( !recurse ) {
                        if ( m_initValues == null ) {
                            m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
                        }
                        return;
                    }
                    m_initValues = null;
                }
                // No attribute names are passed, so the query and the loader use the row id and
                // owner id of each assignment only.
                final List<String> dbLoadAttributesInitValue = Arrays.asList( new String[] {} );
                PreparedStatement query = accessor.getPreparedStatement( "InternalBehavior_dbLoadInitValue" );
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement( "InternalBehavior_dbLoadInitValue", accessor.createSelectRow( "SWC_LocalParameterInitValueAssignment", "ID", null,
                                "LocalParameterInitValueAssignment_InternalBehavior_ID", dbLoadAttributesInitValue.toArray( new String[dbLoadAttributesInitValue.size()] ) ) );
                    }
                    final List<Pair<Long, ILocalParameterInitValueAssignment>> referencedIds = new ArrayList<Pair<Long, ILocalParameterInitValueAssignment>>();
                    // Uses the non-identifiable loader, since assignments are kept in a set rather
                    // than by name.
                    LocalParameterInitValueAssignment.dbClassLoadLocalParameterInitValueAssignment( m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds );
                    boolean isDbClassLoadInternalBehavior = false;
                    // Every pair, this behavior's included, is placed through the cache lookup.
                    for ( final Pair<Long, ILocalParameterInitValueAssignment> referencedId : referencedIds ) {
                        final long id = referencedId.getFirst().longValue();
                        IInternalBehavior other = (IInternalBehavior) cache.getEntity( dbGetType(), id );
                        if ( ( other == null ) && ( !isDbClassLoadInternalBehavior ) ) {
                            InternalBehavior.dbClassLoadInternalBehavior( m_tresosDB, false );
                            isDbClassLoadInternalBehavior = true;
                            other = (IInternalBehavior) cache.getEntity( dbGetType(), id );
                        }
                        // instanceof also rejects null, so assignments whose owner cannot be found
                        // are skipped.
                        if ( other instanceof InternalBehavior ) {
                            if ( ( (InternalBehavior) other ).m_initValues == null ) {
                                ( (InternalBehavior) other ).m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
                            }
                            ( (InternalBehavior) other ).m_initValues.add( referencedId.getLast() );
                            ( (InternalBehavior) other ).m_dbIsSetInitValues.add( referencedId.getLast() );
                        }
                    }
                    // Set after every pair was placed; a TresosDBException leaves it clear.
                    cache.setLoaded( dbGetType(), 12 );
                    clearShortNameCache();
                }
                catch ( final TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // Ensures a non-null set on every path.
        synchronized ( this ) {
            if ( m_initValues == null ) {
                m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
            }
        }
    }

    /**
     * Links each loaded assignment, saving unsaved ones first; a never-loaded set becomes empty
     * without a query.
     */
    protected void dbSaveInitValue( final int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            if ( m_initValues != null ) {
                for ( final ILocalParameterInitValueAssignment o : m_initValues ) {
                    dbSetInitValue( o, ref );
                }
            }
            else {
                m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
            }
        }
    }

    /**
     * Lists the two interface types a behavior may be placed under, in this order.
     */
    public static List<Class<? extends IEntity>> getParentTypes( ) {
        return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class } );
    }

    @Override
    public IClassEntity modelGetParent( ) {
        // Only the package is consulted, and reading it loads the package link first.
        final IClassEntity parent = (IClassEntity) getARPackage();
        if ( parent != null ) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent( ) {
        // True exactly when a package is set.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance( ) {
        // Creates an unsaved behavior with a random UUID and no name, for generic copying or
        // creation.
        return new InternalBehavior();
    }

    /**
     * Returns the role name under which entity is a child of this behavior, or null when it is
     * none. Checks run in the order of modelGetChildNames, and the first match wins.
     */
    @Override
    public String modelGetName( final IClassEntity entity ) {
        final IInternalBehavior behavior = this;
        // Calibration prototypes fill two roles, so they are matched by membership in each map;
        // one found in the per-instance map is reported as perInstanceCalprm before the shared map
        // is checked.
        if ( entity instanceof ICalprmElementPrototype ) {
            if ( behavior.getPerInstanceCalprms().values().contains( entity ) ) return "perInstanceCalprm";
        }
        if ( entity instanceof IPortAPIOption ) {
            // The other roles are matched by the child's parent being this very object.
            if ( entity.modelGetParent() == this ) return "portAPIOption";
        }
        if ( entity instanceof IPerInstanceMemory ) {
            if ( entity.modelGetParent() == this ) return "perInstanceMemory";
        }
        if ( entity instanceof IExclusiveArea ) {
            if ( entity.modelGetParent() == this ) return "exclusiveArea";
        }
        if ( entity instanceof IRTEEvent ) {
            if ( entity.modelGetParent() == this ) return "event";
        }
        if ( entity instanceof IServiceNeeds ) {
            if ( entity.modelGetParent() == this ) return "serviceNeeds";
        }
        if ( entity instanceof IRunnableEntity ) {
            if ( entity.modelGetParent() == this ) return "runnable";
        }
        if ( entity instanceof IInterRunnableVariable ) {
            if ( entity.modelGetParent() == this ) return "interRunnableVariable";
        }
        if ( entity instanceof ICalprmElementPrototype ) {
            if ( behavior.getSharedCalprms().values().contains( entity ) ) return "sharedCalprm";
        }
        if ( entity instanceof ILocalParameterInitValueAssignment ) {
            if ( entity.modelGetParent() == this ) return "initValue";
        }
        return null;
    }

    public boolean modelAcceptsChilds( ) {
        // A behavior always accepts children.
        return true;
    }

    /**
     * Built on the first call to modelGetChildNames and then shared by all instances.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames( ) {
        if ( s_modelChildNames == null ) {
            // The order of these names is the order modelGetChilds lists the children in.
            final List<String> modelChildNames = Arrays.asList( new String[] { "perInstanceCalprm", "portAPIOption", "perInstanceMemory", "exclusiveArea", "event", "serviceNeeds", "runnable",
                    "interRunnableVariable", "sharedCalprm", "initValue" } );
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds( ) {
        // Children are listed role by role in the order of modelGetChildNames; each getX_ loads
        // its relation first, so a first call triggers the loads of all ten relations.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll( getPerInstanceCalprms_().values() );
        results.addAll( getPortAPIOptions_() );
        results.addAll( getPerInstanceMemorys_().values() );
        results.addAll( getExclusiveAreas_().values() );
        results.addAll( getEvents_().values() );
        results.addAll( getServiceNeedss_().values() );
        results.addAll( getRunnables_().values() );
        results.addAll( getInterRunnableVariables_().values() );
        results.addAll( getSharedCalprms_().values() );
        results.addAll( getInitValues_() );
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds( final String name ) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a null String throws NullPointerException before any case is tested.
        switch ( name ) {
            case "perInstanceCalprm":
                results.addAll( getPerInstanceCalprms_().values() );
                break;
            case "portAPIOption":
                results.addAll( getPortAPIOptions_() );
                break;
            case "perInstanceMemory":
                results.addAll( getPerInstanceMemorys_().values() );
                break;
            case "exclusiveArea":
                results.addAll( getExclusiveAreas_().values() );
                break;
            case "event":
                results.addAll( getEvents_().values() );
                break;
            case "serviceNeeds":
                results.addAll( getServiceNeedss_().values() );
                break;
            case "runnable":
                results.addAll( getRunnables_().values() );
                break;
            case "interRunnableVariable":
                results.addAll( getInterRunnableVariables_().values() );
                break;
            case "sharedCalprm":
                results.addAll( getSharedCalprms_().values() );
                break;
            case "initValue":
                results.addAll( getInitValues_() );
                break;
            // A name that is not a child role is refused with CODE_INVALID_TYPE.
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
        return results;
    }

    /**
     * Checks the child's type for the role and then calls the matching addX, so the duplicate and
     * ownership rules are the same as for direct calls.
     */
    @Override
    public void modelAddChild( final String name, final IClassEntity child ) {
        switch ( name ) {
            case "perInstanceCalprm":
                // A child of the wrong type is refused with CODE_INVALID_TYPE before any state
                // changes.
                if ( !( child instanceof ICalprmElementPrototype ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName() );
                }
                addPerInstanceCalprm( (ICalprmElementPrototype) child );
                break;
            case "portAPIOption":
                if ( !( child instanceof IPortAPIOption ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortAPIOption.class.getSimpleName() );
                }
                addPortAPIOption( (IPortAPIOption) child );
                break;
            case "perInstanceMemory":
                if ( !( child instanceof IPerInstanceMemory ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemory.class.getSimpleName() );
                }
                addPerInstanceMemory( (IPerInstanceMemory) child );
                break;
            case "exclusiveArea":
                if ( !( child instanceof IExclusiveArea ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExclusiveArea.class.getSimpleName() );
                }
                addExclusiveArea( (IExclusiveArea) child );
                break;
            case "event":
                if ( !( child instanceof IRTEEvent ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRTEEvent.class.getSimpleName() );
                }
                addEvent( (IRTEEvent) child );
                break;
            case "serviceNeeds":
                if ( !( child instanceof IServiceNeeds ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName() );
                }
                addServiceNeeds( (IServiceNeeds) child );
                break;
            case "runnable":
                if ( !( child instanceof IRunnableEntity ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntity.class.getSimpleName() );
                }
                addRunnable( (IRunnableEntity) child );
                break;
            case "interRunnableVariable":
                if ( !( child instanceof IInterRunnableVariable ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInterRunnableVariable.class.getSimpleName() );
                }
                addInterRunnableVariable( (IInterRunnableVariable) child );
                break;
            case "sharedCalprm":
                if ( !( child instanceof ICalprmElementPrototype ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName() );
                }
                addSharedCalprm( (ICalprmElementPrototype) child );
                break;
            case "initValue":
                if ( !( child instanceof ILocalParameterInitValueAssignment ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILocalParameterInitValueAssignment.class.getSimpleName() );
                }
                addInitValue( (ILocalParameterInitValueAssignment) child );
                break;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }

    /**
     * Returns an attribute as object.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list when the attribute is not valid and one element otherwise; an
        // unknown name throws CODE_INVALID_TYPE.
        List<Object> results = new LinkedList<>();
        switch (name)
        {
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "supportsMultipleInstantiation":
                if (isSupportsMultipleInstantiationValid()) results.add(getSupportsMultipleInstantiation());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Returns the type of a child.
     */
    public Class<?> modelGetChildType(String name)
    {
        // Returns the interface type expected for each child role.
        switch (name)
        {
            case "perInstanceCalprm":
                return ICalprmElementPrototype.class;
            case "portAPIOption":
                return IPortAPIOption.class;
            case "perInstanceMemory":
                return IPerInstanceMemory.class;
            case "exclusiveArea":
                return IExclusiveArea.class;
            case "event":
                return IRTEEvent.class;
            case "serviceNeeds":
                return IServiceNeeds.class;
            case "runnable":
                return IRunnableEntity.class;
            case "interRunnableVariable":
                return IInterRunnableVariable.class;
            case "sharedCalprm":
                return ICalprmElementPrototype.class;
            case "initValue":
                return ILocalParameterInitValueAssignment.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if the child is ATP splitable (false otherwise).
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // No child role of this class is ATP splitable.
        switch (name)
        {
            case "perInstanceCalprm":
                return false;
            case "portAPIOption":
                return false;
            case "perInstanceMemory":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            case "serviceNeeds":
                return false;
            case "runnable":
                return false;
            case "interRunnableVariable":
                return false;
            case "sharedCalprm":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if the child is single valued (false otherwise).
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Every child role holds many elements.
        switch (name)
        {
            case "perInstanceCalprm":
                return false;
            case "portAPIOption":
                return false;
            case "perInstanceMemory":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            case "serviceNeeds":
                return false;
            case "runnable":
                return false;
            case "interRunnableVariable":
                return false;
            case "sharedCalprm":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if the child is ordered (false otherwise).
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // No child role keeps a defined order.
        switch (name)
        {
            case "perInstanceCalprm":
                return false;
            case "portAPIOption":
                return false;
            case "perInstanceMemory":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            case "serviceNeeds":
                return false;
            case "runnable":
                return false;
            case "interRunnableVariable":
                return false;
            case "sharedCalprm":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if the reference is ATP splitable (false otherwise).
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Only component and implementation are references; child role names are refused here.
        switch (name)
        {
            case "component":
                return false;
            case "implementation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns true if the reference is an original AUTOSAR reference (false otherwise).
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Only the component reference is reported as an AUTOSAR original.
        switch (name)
        {
            case "component":
                return true;
            case "implementation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns true if the reference is ordered (false otherwise).
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Neither reference keeps a defined order.
        switch (name)
        {
            case "component":
                return false;
            case "implementation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns all valid attributes as objects.
     */
    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are left out, so positions shift: with category invalid, the short
        // name comes first.
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) results.add(getCategory());
        if (isShortNameValid()) results.add(getShortName());
        if (isUuidValid()) results.add(getUuid());
        if (isSupportsMultipleInstantiationValid()) results.add(getSupportsMultipleInstantiation());
        return results;
    }
    
    /**
     * Returns all references.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<>();
        // getComponent runs the dangling check, so a component that is no longer stored is not
        // listed.
        if (getComponent() != null) results.add((IClassEntity) getComponent());
        // The double cast through the raw Collection lets the implementation set be added as
        // IClassEntity elements without a compile-time check; each element must implement
        // IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getImplementations());
        return results;
    }
    
    /**
     * Returns true if the attribute is single valued (false otherwise).
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All four attributes hold a single value.
        switch (name)
        {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "supportsMultipleInstantiation":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Returns true if the reference is single valued (false otherwise).
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // The component is single-valued and the implementations are many.
        switch (name)
        {
            case "component":
                return true;
            case "implementation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Returns the type of an attribute.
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
            case "supportsMultipleInstantiation":
                // The primitive type is reported, matching getSupportsMultipleInstantiation.
                return boolean.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Removes an attribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the attribute is only marked invalid, and its stored
        // value stays in the field.
        switch (name)
        {
            case "category":
                setCategoryInvalid();
                return;
            case "shortName":
                setShortNameInvalid();
                return;
            case "uuid":
                setUuidInvalid();
                return;
            case "supportsMultipleInstantiation":
                setSupportsMultipleInstantiationInvalid();
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Removes a child.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Type-checks the child for the role and then calls the matching removeX, which ignores a
        // child not present under that role.
        switch (name)
        {
            case "perInstanceCalprm":
                if (!(child instanceof ICalprmElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                removePerInstanceCalprm((ICalprmElementPrototype) child);
                return;
            case "portAPIOption":
                if (!(child instanceof IPortAPIOption)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortAPIOption.class.getSimpleName());
                removePortAPIOption((IPortAPIOption) child);
                return;
            case "perInstanceMemory":
                if (!(child instanceof IPerInstanceMemory)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemory.class.getSimpleName());
                removePerInstanceMemory((IPerInstanceMemory) child);
                return;
            case "exclusiveArea":
                if (!(child instanceof IExclusiveArea)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExclusiveArea.class.getSimpleName());
                removeExclusiveArea((IExclusiveArea) child);
                return;
            case "event":
                if (!(child instanceof IRTEEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRTEEvent.class.getSimpleName());
                removeEvent((IRTEEvent) child);
                return;
            case "serviceNeeds":
                if (!(child instanceof IServiceNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
                removeServiceNeeds((IServiceNeeds) child);
                return;
            case "runnable":
                if (!(child instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntity.class.getSimpleName());
                removeRunnable((IRunnableEntity) child);
                return;
            case "interRunnableVariable":
                if (!(child instanceof IInterRunnableVariable)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInterRunnableVariable.class.getSimpleName());
                removeInterRunnableVariable((IInterRunnableVariable) child);
                return;
            case "sharedCalprm":
                if (!(child instanceof ICalprmElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                removeSharedCalprm((ICalprmElementPrototype) child);
                return;
            case "initValue":
                if (!(child instanceof ILocalParameterInitValueAssignment)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILocalParameterInitValueAssignment.class.getSimpleName());
                removeInitValue((ILocalParameterInitValueAssignment) child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Removes a reference.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "component":
                if (!(ref instanceof IAtomicSoftwareComponentType)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAtomicSoftwareComponentType.class.getSimpleName());
                // Only the type of ref is checked; the current component is cleared whichever
                // component object was passed.
                setComponent(null);
                return;
            case "implementation":
                if (!(ref instanceof ISwcImplementation)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                // A known implementation is removed from both sides; an unknown one is ignored.
                removeImplementation((ISwcImplementation) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Returns a reference type.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        // Returns the interface type expected for each reference.
        switch (name)
        {
            case "component":
                return IAtomicSoftwareComponentType.class;
            case "implementation":
                return ISwcImplementation.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Built on the first call to modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * Built on the first call to modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Sorts an ordered child list; no child of this class is ordered.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // Known child roles and unknown names both throw CODE_INVALID_TYPE, with different
        // messages; the comparator is never used.
        switch (name)
        {
            case "perInstanceCalprm":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "portAPIOption":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "perInstanceMemory":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "exclusiveArea":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "event":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "serviceNeeds":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "runnable":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "interRunnableVariable":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "sharedCalprm":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "initValue":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Sorts an ordered reference list; no reference of this class is ordered.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        // Both known references throw because neither is ordered; an unknown name throws with its
        // own message.
        switch (name)
        {
            case "component":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "implementation":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category",
                    "shortName",
                    "uuid",
                    "supportsMultipleInstantiation"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "component",
                    "implementation"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Same content as modelGetReferences without a name, but restricted to one reference; an
        // unknown name throws CODE_INVALID_TYPE.
        List<IClassEntity> results = new LinkedList<>();
        switch (name)
        {
            case "component":
                if (getComponent() != null) results.add((IClassEntity) getComponent());
                break;
            case "implementation":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getImplementations());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Each value is cast to the attribute's type, so a value of the wrong type throws
        // ClassCastException; each setter then saves a stored behavior.
        switch (name)
        {
            case "category":
                setCategory((java.lang.String) value);
                return;
            case "shortName":
                setShortName((java.lang.String) value);
                return;
            case "uuid":
                setUuid((java.lang.String) value);
                return;
            case "supportsMultipleInstantiation":
                // The Boolean is unboxed for the setter, so a null value throws
                // NullPointerException.
                setSupportsMultipleInstantiation((java.lang.Boolean) value);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Type-checks the reference and then sets the component or adds the implementation, with
        // the same checks as the direct methods.
        switch (name)
        {
            case "component":
                if (!(ref instanceof IAtomicSoftwareComponentType)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAtomicSoftwareComponentType.class.getSimpleName());
                setComponent((IAtomicSoftwareComponentType) ref);
                return;
            case "implementation":
                if (!(ref instanceof ISwcImplementation)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                addImplementation((ISwcImplementation) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Verifies this Identifiable.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this behavior: the inherited checks run first, then
        // the behavior's own, then the children when recursive is set.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyInternalBehavior(this, status);
            // Children are verified role by role, in the order of modelGetChildNames, each with
            // recursion on.
            if (recursive)
            {
                for (ICalprmElementPrototype child : getPerInstanceCalprms_().values()) child.verify(verifier, true, status);
                for (IPortAPIOption child : getPortAPIOptions_()) child.verify(verifier, true, status);
                for (IPerInstanceMemory child : getPerInstanceMemorys_().values()) child.verify(verifier, true, status);
                for (IExclusiveArea child : getExclusiveAreas_().values()) child.verify(verifier, true, status);
                for (IRTEEvent child : getEvents_().values()) child.verify(verifier, true, status);
                for (IServiceNeeds child : getServiceNeedss_().values()) child.verify(verifier, true, status);
                for (IRunnableEntity child : getRunnables_().values()) child.verify(verifier, true, status);
                for (IInterRunnableVariable child : getInterRunnableVariables_().values()) child.verify(verifier, true, status);
                for (ICalprmElementPrototype child : getSharedCalprms_().values()) child.verify(verifier, true, status);
                for (ILocalParameterInitValueAssignment child : getInitValues_()) child.verify(verifier, true, status);
            }
        }
        else if (verifier == null)
        {
            // A null verifier is reported as MISSING_VERIFIER when a status is given; with a null
            // status nothing is reported.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior"));
        }
        else
        {
            // A verifier of another kind is reported as incompatible, with its class name.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name
        // InternalBehavior.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InternalBehavior");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same registry and key as getCustomAttributeDefinitions, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InternalBehavior", attributeName);
    }
    
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The test covers two nulls and two equal strings, so setting the current name again does
        // no rename and no save.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
        // dbLoad sets m_dbLoop while it copies a row, so the name is stored without asking the
        // package to rename this behavior.
        if (m_dbLoop)
        {
            // make the set operation
            super.setShortName(shortName);
        }
        else
        {
            // The short name of this element is renamed as follows:
            // A) The parent must be an ARPackage, so first we get the parent.
            // B) The parent renames this element.
            // C) The short name itself is set.

            // A)
            IEntity parent = getARPackage();
            // A behavior without a package has no sibling map to update, so only the field
            // changes.
            if (parent != null)
            {
                // A parent that is not an ARPackage is refused, since only that class offers
                // renameInternalBehavior.
                if (!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());

                // The package's monitor is held across both steps, so other code synchronizing on
                // the package does not see the package's key and this behavior's name disagree.
                synchronized (parent)
                {
                    // B)
                    ((ARPackage) parent).renameInternalBehavior(this, shortName);
                    // C)
                    super.setShortName(shortName);
                }
            }
            else
            {
                // make the set operation
                super.setShortName(shortName);
            }
        }
    }
}
