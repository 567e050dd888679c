/*
 * Persists a set of non-volatile block needs: thirteen scalar attributes (short name, category,
 * uuid and ten block settings) and one link to an NvBlockDescriptor, stored as rows of the shared
 * CMN_ServiceNeeds table tagged with this class's discriminator. The static dbClassLoad methods
 * run a prepared query under the accessor's lock and map each row, through the factory and the
 * shared entity cache, to one instance per id. They can then load the referenced entities. dbLoad
 * copies a row into the fields while m_dbLoop stops the write-back that each attribute setter here
 * otherwise triggers through dbSave. Once an entity has a database and a row id, each change is
 * written at once; before that, dbSave(TresosDB) inserts the row and assigns the id. The model
 * methods expose the same attributes by name and report that the class has no children and no
 * association references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.NvBlockNeedsReliabilityEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.NvBlockNeedsWritingPriorityEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.RamBlockStatusControlEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * API implementation of entity class <em><b>NvBlockNeeds</b></em>
 */
// <editor-fold defaultstate="collapsed" desc=" entity ">
public class NvBlockNeeds
   extends ServiceNeeds
   implements IPersistentEntity, IIdentifiableClassEntity, INvBlockNeeds,
              IConstants, IModelElementNames
{
   /**
    * Validity bits for the five primitive boolean attributes, which cannot use null to mean unset:
    * 0x1 readonly, 0x2 resistantToChangedSw, 0x4 restoreAtStart, 0x8 writeOnlyOnce, 0x10
    * storeAtShutdown. A setter ORs its bit in and the matching Invalid method clears it, leaving
    * the stored boolean as it is. A new entity starts with every bit clear, so all five read as
    * invalid until they are set or loaded.
    */
   private long m_validMask=0;

   /**
    * No-argument constructor used by newInstance(). It gives the entity a random UUID but no short
    * name and no database, so the entity stays transient until it is saved.
    */
   protected NvBlockNeeds()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates a transient entity with the given short name and a random UUID. The name is checked
    * by Assert.assertNotEmpty before any field is set.
    */
   public NvBlockNeeds(final String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName);

      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   // <editor-fold defaultstate="collapsed" desc=" implements IClassEntity ">
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return INvBlockNeeds.class;
   }
   // </editor-fold>
   
   // DATABASE MANAGEMENT

   public static final String DB_DISCRIMINATOR_VALUE
      = TresosDBFactory.getInstance().getType(NvBlockNeeds.class);

   // Attributes

   protected Long m_nDataSets;

   /**
    * The primitive boolean attributes cannot show by their value whether they are set, so each
    * relies on its bit in m_validMask rather than on null.
    */
   protected boolean m_readonly;

   /**
    * The enum and Long attributes count as invalid when null, and the matching Invalid setter
    * stores null.
    */
   protected NvBlockNeedsReliabilityEnum m_reliability;

   protected boolean m_resistantToChangedSw;

   protected boolean m_restoreAtStart;

   protected boolean m_writeOnlyOnce;

   protected Long m_writingFrequency;

   protected NvBlockNeedsWritingPriorityEnum m_writingPriority;

   /**
    * One of the two attributes whose Optional method returns true; the other is m_storeAtShutdown.
    */
   protected RamBlockStatusControlEnum m_ramBlockStatusControl;

   protected boolean m_storeAtShutdown;

   /**
    * Binds the entity to an existing row and loads it at once with its own query.
    * dbClassLoadCreateClassNvBlockNeeds finds this constructor by reflection with the exact
    * signature (TresosDB, long), so changing its parameters breaks loading without a compile
    * error. The boolean result of dbLoad is discarded, so a missing row leaves the fields at their
    * defaults.
    */
   @Deprecated
   public NvBlockNeeds(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Same as above, but fills the fields from the current row of a result set the caller is
    * iterating, so no second query is needed. It is found by reflection as (TresosDB, long,
    * ResultSet, List) and is chosen when the loader has a column list.
    */
   @Deprecated
   public NvBlockNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * The superclass work is skipped when the entity is already bound to the same TresosDB.
    * nonRecursiveSetNvBlockDescriptor calls this on each change of the link, often with the
    * database the entity already has.
    */
   @Override
   public void dbSetTresosDB(final TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads the rows returned by the id query over CMN_ServiceNeeds and keeps those whose
    * discriminator maps to an NvBlockNeeds class. The statement is built once and kept in the
    * accessor under a fixed name, and later calls reuse it. Because no column list is passed, each
    * entity is built through the two-argument constructor and so runs its own dbLoad query, one
    * per row.
    */
   public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(TresosDB tresosDB, boolean recurse)
   throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds= accessor.getPreparedStatement("NvBlockNeeds_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement(
               "NvBlockNeeds_selectIds",
                 accessor.createSelectIds(
                       "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      }

      return dbClassLoadNvBlockNeeds(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads the single NvBlockNeeds with the given row id. It returns null when the row is absent,
    * belongs to another class, or binding the id fails. A bind failure is queued as FAILED_SELECT
    * rather than thrown.
    */
   public static INvBlockNeeds dbClassLoadNvBlockNeeds(TresosDB tresosDB, long id, boolean recurse)
   throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById=
         accessor.createPreparedStatement("NvBlockNeeds_selectClassById",
               accessor.createSelectRowById(
                     "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<INvBlockNeeds> loadedClasses= dbClassLoadNvBlockNeeds(tresosDB, selectClassById, null, recurse);
      // The first element of the set is the result if there is one; a null or empty set gives
      // null.
      return (loadedClasses != null) && (loadedClasses.size() > 0)
         ? loadedClasses.iterator().next()
         : null;
   }

   /**
    * Convenience overload that does not collect the ids of referring rows.
    */
   public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(TresosDB tresosDB,
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse)
   {
      return dbClassLoadNvBlockNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor's lock and turns each row into an entity through
    * dbClassLoadCreateClassNvBlockNeeds; rows it cannot map are skipped. A query failure or
    * SQLException is queued as FAILED_SELECT, and the entities gathered so far are returned, so
    * the set may be partial or empty. The LinkedHashSet keeps row order and drops repeats, which
    * arise when the cache returns the same instance for a repeated id.
    */
   public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(TresosDB tresosDB,
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse,
         List<Pair<Long, INvBlockNeeds>> referingIds)
   {
      LinkedHashSet<INvBlockNeeds> classes = new LinkedHashSet<INvBlockNeeds>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor){
            ResultSet result = null;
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

            // When referring ids are wanted, the query's last column carries the id of the row
            // that refers to each entity. For example, with five columns, column 5 is paired with
            // the entity built from columns 1 and 2. The column count is read once, before the
            // loop.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while(result.next())
            {
               INvBlockNeeds entity = dbClassLoadCreateClassNvBlockNeeds(tresosDB, result, attributes);
               if (entity == null)
               {
                  continue;
               }

               classes.add(entity);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, INvBlockNeeds>(new Long(result.getLong(columns)), entity));
            }
            result.close();
         }
         // Referenced entities are loaded only after all rows have been read and the result set
         // closed, so each dbLoadReferenced call can issue its own queries on the same accessor.
         if (recurse)
         {
            for(INvBlockNeeds entity:classes)
            {
               ((IPersistentEntity)entity).dbLoadReferenced();
            }
         }
         return classes;
      } catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Like the set-returning overload, but keyed by short name.
    */
   public static LinkedHashMap<String, INvBlockNeeds> dbClassLoadIdentifiableNvBlockNeeds(TresosDB tresosDB,
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse)
   {
      return dbClassLoadIdentifiableNvBlockNeeds(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Same loading path as the set variant, but the result maps each entity's short name to the
    * entity. Two rows with the same short name leave only the later entity in the map, at the
    * position where that name first appeared, while referingIds still receives a pair for each
    * row. If getShortName returns null, LinkedHashMap stores the entity under the null key.
    */
   public static LinkedHashMap<String, INvBlockNeeds> dbClassLoadIdentifiableNvBlockNeeds(TresosDB tresosDB,
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse,
         List<Pair<Long, INvBlockNeeds>> referingIds)
   {
      LinkedHashMap<String, INvBlockNeeds> classes = new LinkedHashMap<String, INvBlockNeeds>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor){
            ResultSet result = null;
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
            while(result.next())
            {
               INvBlockNeeds entity = dbClassLoadCreateClassNvBlockNeeds(tresosDB, result, attributes);
               if (entity == null)
               {
                  continue;
               }

               classes.put(entity.getShortName(), entity);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, INvBlockNeeds>(new Long(result.getLong(columns)), entity));
            }
            result.close();
         }
         if (recurse)
         {
            for(INvBlockNeeds entity:classes.values())
            {
               ((IPersistentEntity)entity).dbLoadReferenced();
            }
         }
         return classes;
      } catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Maps one result row to an entity. Column 1 is the row id and column 2 the discriminator,
    * which the factory turns into a class. Rows whose discriminator is unknown, or whose class is
    * not an INvBlockNeeds, give null and are skipped by the callers. The entity cache is checked
    * first, keyed by ServiceNeeds.class and the id, so a row that is already loaded returns the
    * same instance and its fields are not read again. A new entity is built by reflection, which
    * allows subclasses registered in the factory, and is then added to the cache.
    */
   @SuppressWarnings("unchecked")
   private static INvBlockNeeds dbClassLoadCreateClassNvBlockNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
   throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         // get class defined for discriminator value, only construct entity with defined class
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !INvBlockNeeds.class.isAssignableFrom(type))
         {
            return null;
         }

         INvBlockNeeds entity = (INvBlockNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
         if (entity == null)
         {
            try
            {
               if (attributes == null)
               {
                  // Without a column list, the (TresosDB, long) constructor runs its own
                  // single-row query; with one, the four-argument constructor reads the current
                  // row in place.
                  Constructor<?> constructor = type.getConstructor(
                        new Class[] {TresosDB.class, Long.TYPE });
                  entity = (INvBlockNeeds) constructor.newInstance(tresosDB, id);
               } else
               {
                  Constructor<?> constructor = type.getConstructor(
                        new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                  entity = (INvBlockNeeds) constructor.newInstance(tresosDB, id, result, attributes);
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
            } catch (Exception e)
            {
               // Any failure while constructing, including an exception thrown by the
               // constructor's dbLoad, is rethrown as an IllegalStateException. It passes through
               // the bulk loaders, which catch only SQLException.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return entity;

      } catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Reloads this entity's row with its own query; see the two-argument form.
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Fills the attributes from a row. Without a result set and a column list, it selects this
    * entity's row by m_dbId with a cached statement over a fixed list of 13 columns, and returns
    * false if there is no such row. A row whose discriminator differs from DB_DISCRIMINATOR_VALUE
    * is rejected with INVALID_TYPE, so a row of another class never overwrites these fields. The
    * whole load holds the accessor lock. SQL failures are queued and return false, while a missing
    * id or database throws.
    */
   @Override
   public boolean dbLoad(ResultSet result, List<String> attributes)
   throws TresosDBException {
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         boolean ownQuery = false;
         // If either argument is null, the own query is used, since both are needed to locate
         // columns; a result set passed by the caller is then ignored.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("NvBlockNeeds_selectClassSingleAttributes");
            String attrs[]
            = { "shortName", "category", "uuid", "NDataSets", "readonly", "reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency", "writingPriority", "ramBlockStatusControl", "storeAtShutdown"
            };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("NvBlockNeeds_selectClassSingleAttributes",
                        accessor.createSelectRowById(
                              "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
               }
               // attributes now lists the selected columns, so the index lookup below works the
               // same way on both paths.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() moves to the single row; a result set passed by the caller is read at its
               // current row without advancing.
               if (result == null || !result.next())
               {
                  return false;
               }
            } catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         // Checked cast
         try
         {
            // Column 2 holds the discriminator in both the caller's query and the own query.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         // Load Attributes and references(1:1)
         try
         {
            // m_dbLoop stays true while the setters below run. Each setter calls dbSave, and
            // dbSave returns at once while this flag is set, so loading does not write the values
            // straight back. The finally block clears the flag even when loading fails.
            m_dbLoop = true;

            // Columns 1 and 2 hold the id and the discriminator, so an attribute at list position
            // p is in column p+3. For example, shortName at position 0 is column 3, and NDataSets
            // at position 3 is column 6. A column whose metadata type is java.sql.Types.NULL marks
            // the attribute invalid instead of setting it.
            int idx = attributes.indexOf("shortName")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setShortName(result.getString(idx));} else
            {setShortNameInvalid();}

            idx = attributes.indexOf("category")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setCategory(result.getString(idx));} else
            {setCategoryInvalid();}

            idx = attributes.indexOf("uuid")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setUuid(result.getString(idx));} else
            {setUuidInvalid();}

            // NDataSets and writingFrequency are stored as text and parsed with Long.valueOf. A
            // NumberFormatException from non-numeric text passes through to the caller, since only
            // SQLException is caught here.
            idx = attributes.indexOf("NDataSets")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setNDataSets(Long.valueOf(result.getString(idx)));} else
            {setNDataSetsInvalid();}

            idx = attributes.indexOf("readonly")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setReadonly(result.getBoolean(idx));} else
            {setReadonlyInvalid();}

            // Enum columns hold the text that dbSave writes with toString(), and valueOf reads it
            // back, so that text must match a constant name. An unknown value throws
            // IllegalArgumentException.
            idx = attributes.indexOf("reliability")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setReliability(NvBlockNeedsReliabilityEnum.valueOf(result.getString(idx)));} else
            {setReliabilityInvalid();}

            idx = attributes.indexOf("resistantToChangedSw")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setResistantToChangedSw(result.getBoolean(idx));} else
            {setResistantToChangedSwInvalid();}

            idx = attributes.indexOf("restoreAtStart")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setRestoreAtStart(result.getBoolean(idx));} else
            {setRestoreAtStartInvalid();}

            idx = attributes.indexOf("writeOnlyOnce")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setWriteOnlyOnce(result.getBoolean(idx));} else
            {setWriteOnlyOnceInvalid();}

            idx = attributes.indexOf("writingFrequency")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setWritingFrequency(Long.valueOf(result.getString(idx)));} else
            {setWritingFrequencyInvalid();}

            idx = attributes.indexOf("writingPriority")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setWritingPriority(NvBlockNeedsWritingPriorityEnum.valueOf(result.getString(idx)));} else
            {setWritingPriorityInvalid();}

            idx = attributes.indexOf("ramBlockStatusControl")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setRamBlockStatusControl(RamBlockStatusControlEnum.valueOf(result.getString(idx)));} else
            {setRamBlockStatusControlInvalid();}

            idx = attributes.indexOf("storeAtShutdown")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {setStoreAtShutdown(result.getBoolean(idx));} else
            {setStoreAtShutdownInvalid();}

            // Only a result set opened here is closed; a caller's result set stays open for its
            // next row.
            if (ownQuery)
            {
               result.close();
            }

         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally
         {
            m_dbLoop = false;
         }

         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Loads the three parent-side links of this entity. The NvBlockDescriptor link is loaded by the
    * method below, and the other two loaders are inherited. Passing false lets the descriptor load
    * return without a query once its per-type marker is set.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadInternalBehavior(false);
      dbLoadBswModuleDependency(false);
      dbLoadNvBlockDescriptor(false);
   }

   /**
    * Writes the current state only for an entity already bound to a database and given a row id.
    * On a transient entity it does nothing, which is why the setters can be called before the
    * first save.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Saves into the given database; a new entity gets its row inserted and its associations saved.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Central save routine; refs selects the attribute row, the associations, or both. It returns
    * early during a load (m_dbLoop) and when a database is passed for an entity that is already
    * persistent and refs is not associations-only. It also returns after queuing an error when a
    * statement fails. Otherwise it binds the entity to the database, requires the model parent to
    * be in the same database, and then inserts a new row or updates the existing one, inside a
    * transaction it opens only when none is active.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Prevent loops

      if (m_dbLoop)
      {
         return;
      }

      // Check input parameter

      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         // A persistent entity cannot be moved to a second database; a transient entity may be
         // bound to any.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      }

      // At least one flag of a and b have to be set

      if ((refs & DB_SAVE_BOTH) == 0)
      {
         // DB_SAVE_BOTH covers both flags, so a refs value with neither bit set is rejected.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // An entity that is already persistent and is given a database again writes nothing unless
      // refs is exactly DB_SAVE_ASSOCIATIONS. Attribute changes reach the row through the
      // no-argument dbSave instead.
      if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS))
      {
         return;
      }

      // A null argument means the database already bound is used; otherwise the entity is bound to
      // the given one before anything is written, and the errors below are queued there.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // Check if parent is part of the DB

      IEntity parentEntity = (IEntity) modelGetParent();
      // modelGetParent may load links from the database. A parent bound to a different database,
      // or to none while this entity has one, stops the save.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A caller that already opened a transaction keeps control of it: this method begins,
      // commits and rolls back only a transaction it started itself.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // An association-only save needs an existing row id, since the associations refer to that
         // row.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // A negative id marks a row that has not been inserted yet.
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvBlockNeeds_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null){
                     insertSingleAttributes = accessor.createPreparedStatement("NvBlockNeeds_insertSingleAttributes",
                           accessor.createInsertRow(
                                 "CMN_ServiceNeeds",
                                 "ServiceNeeds_Type",
                                 new String[] { "shortName", "category", "uuid", "NDataSets", "readonly", "reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency", "writingPriority", "ramBlockStatusControl", "storeAtShutdown" }));
                  }
                  // Parameter 1 is the discriminator, and parameters 2 to 14 follow the column
                  // array in order. An invalid attribute is bound as SQL NULL, and numbers and
                  // enums are written as text.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // Class discriminator
                  if(isShortNameValid())
                     insertSingleAttributes.setString(2, getShortName());
                  else
                     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  if(isCategoryValid())
                     insertSingleAttributes.setString(3, getCategory());
                  else
                     insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  if(isUuidValid())
                     insertSingleAttributes.setString(4, getUuid());
                  else
                     insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                  if(isNDataSetsValid())
                     insertSingleAttributes.setString(5, getNDataSets().toString());
                  else
                     insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                  if(isReadonlyValid())
                     insertSingleAttributes.setBoolean(6, getReadonly());
                  else
                     insertSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
                  if (isReliabilityValid())
                     insertSingleAttributes.setString(7, getReliability().toString());
                  else
                     insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                  if(isResistantToChangedSwValid())
                     insertSingleAttributes.setBoolean(8, getResistantToChangedSw());
                  else
                     insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                  if(isRestoreAtStartValid())
                     insertSingleAttributes.setBoolean(9, getRestoreAtStart());
                  else
                     insertSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);
                  if(isWriteOnlyOnceValid())
                     insertSingleAttributes.setBoolean(10, getWriteOnlyOnce());
                  else
                     insertSingleAttributes.setNull(10, java.sql.Types.BOOLEAN);
                  if(isWritingFrequencyValid())
                     insertSingleAttributes.setString(11, getWritingFrequency().toString());
                  else
                     insertSingleAttributes.setNull(11, java.sql.Types.VARCHAR);
                  if (isWritingPriorityValid())
                     insertSingleAttributes.setString(12, getWritingPriority().toString());
                  else
                     insertSingleAttributes.setNull(12, java.sql.Types.VARCHAR);
                  if (isRamBlockStatusControlValid())
                     insertSingleAttributes.setString(13, getRamBlockStatusControl().toString());
                  else
                     insertSingleAttributes.setNull(13, java.sql.Types.VARCHAR);
                  if(isStoreAtShutdownValid())
                     insertSingleAttributes.setBoolean(14, getStoreAtShutdown());
                  else
                     insertSingleAttributes.setNull(14, java.sql.Types.BOOLEAN);

                  // Exactly one inserted row counts as success. Any other count queues
                  // FAILED_UPDATE and returns, and the finally block then rolls back a transaction
                  // this call opened.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                           "Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The id returned by queryId() becomes m_dbId, which makes the entity
                  // persistent: later setter calls update this row.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               dbSaveCustomAttributes();

               // The cache entry is added only once the id is known, since cache lookups elsewhere
               // use the type and the id.
               accessor.getPersistentEntityCache().addEntity(this);

               // A new entity saved with DB_SAVE_BOTH also saves its associations in the same
               // transaction; the update branch below does not.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                  dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                  dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
               }
            }
            else
            {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvBlockNeeds_updateSingleAttributes");

               try{
                  if (updateSingleAttributes == null){
                     updateSingleAttributes = accessor.createPreparedStatement("NvBlockNeeds_updateSingleAttributes",
                           accessor.createUpdateRow(
                                 "CMN_ServiceNeeds",
                                 "ID",
                                 "ServiceNeeds_Type",
                                 new String[] { "shortName", "category", "uuid", "NDataSets", "readonly", "reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency", "writingPriority", "ramBlockStatusControl", "storeAtShutdown" }));
                  }
                  // Same parameter layout as the insert, plus m_dbId as parameter 15 to select the
                  // row.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if(isShortNameValid())
                     updateSingleAttributes.setString(2, getShortName());
                  else
                     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  if(isCategoryValid())
                     updateSingleAttributes.setString(3, getCategory());
                  else
                     updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  if(isUuidValid())
                     updateSingleAttributes.setString(4, getUuid());
                  else
                     updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                  if(isNDataSetsValid())
                     updateSingleAttributes.setString(5, getNDataSets().toString());
                  else
                     updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                  if(isReadonlyValid())
                     updateSingleAttributes.setBoolean(6, getReadonly());
                  else
                     updateSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
                  if (isReliabilityValid())
                     updateSingleAttributes.setString(7, getReliability().toString());
                  else
                     updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                  if(isResistantToChangedSwValid())
                     updateSingleAttributes.setBoolean(8, getResistantToChangedSw());
                  else
                     updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                  if(isRestoreAtStartValid())
                     updateSingleAttributes.setBoolean(9, getRestoreAtStart());
                  else
                     updateSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);
                  if(isWriteOnlyOnceValid())
                     updateSingleAttributes.setBoolean(10, getWriteOnlyOnce());
                  else
                     updateSingleAttributes.setNull(10, java.sql.Types.BOOLEAN);
                  if(isWritingFrequencyValid())
                     updateSingleAttributes.setString(11, getWritingFrequency().toString());
                  else
                     updateSingleAttributes.setNull(11, java.sql.Types.VARCHAR);
                  if (isWritingPriorityValid())
                     updateSingleAttributes.setString(12, getWritingPriority().toString());
                  else
                     updateSingleAttributes.setNull(12, java.sql.Types.VARCHAR);
                  if (isRamBlockStatusControlValid())
                     updateSingleAttributes.setString(13, getRamBlockStatusControl().toString());
                  else
                     updateSingleAttributes.setNull(13, java.sql.Types.VARCHAR);
                  if(isStoreAtShutdownValid())
                     updateSingleAttributes.setBoolean(14, getStoreAtShutdown());
                  else
                     updateSingleAttributes.setNull(14, java.sql.Types.BOOLEAN);
                  updateSingleAttributes.setLong(15, m_dbId);
                  // An update count other than one queues FAILED_UPDATE and returns; a transaction
                  // this call opened is rolled back in finally.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
                     return;
                  }
               } catch (TresosDBException e){
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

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
         // This runs on every exit. If this call began a transaction that is still open because of
         // an early return or an SQL error, the transaction is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   /**
    * Removes the entity and its row. The links are cleared first, then custom attributes, then the
    * row, in its own transaction when none is active; delete failures are only queued. Afterwards
    * the entity leaves the cache and becomes transient with id -1, even when the delete failed.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent()) return;

      // Referenced objects
      unsetAllInternalBehavior();
      unsetAllBswModuleDependency();
      // With a descriptor set, this ends in dbUnsetNvBlockDescriptor, which calls dbDelete again
      // on this entity. By then m_nvBlockDescriptor is already null, so the nested call goes no
      // deeper.
      unsetAllNvBlockDescriptor();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      dbDeleteCustomAttributes();

      // Object itself

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)
         {
            accessor.beginTransaction();
         }
         {
            try
            {
               PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvBlockNeeds_removeSingleAttributes");

               if (removeSingleAttributes == null){
                  removeSingleAttributes = accessor.createPreparedStatement("NvBlockNeeds_removeSingleAttributes",
                        accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
               }
               removeSingleAttributes.setLong(1, m_dbId);
               // The update count is not checked, so deleting a row that is already gone is not
               // reported.
               accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e){
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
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
         if (!hasTransaction&&accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      // These steps run whatever happened above, so the object is detached even when the delete
      // only queued an error.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Returns the shared factory singleton, whichever database the entity is bound to.
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }


   // Attributes

   @Override
   public synchronized void setNDataSets(final Long nDataSets)
   throws TresosDBException
   {
   	// Each attribute setter here is synchronized on the entity and stores the value before calling
   	// dbSave. dbSave writes the whole row when the entity is persistent, does nothing when it is
   	// transient, and returns at once during dbLoad. A null Long here makes the attribute invalid,
   	// just as setNDataSetsInvalid does.
   	m_nDataSets = nDataSets;
      dbSave();
   }

   @Override
   public synchronized Long getNDataSets()
   {
   	return m_nDataSets;
   }

   @Override
   public synchronized boolean isNDataSetsValid() {
      // Validity of the Long attributes is only a null check, so 0 is a valid value.
      return m_nDataSets != null;
   }

   @Override
   public synchronized boolean isNDataSetsOptional()
   {
      // A required attribute. The Optional methods of the attributes return constants, and only
      // ramBlockStatusControl and storeAtShutdown return true.
      return false;
   }

   @Override
   public synchronized void setNDataSetsInvalid() throws TresosDBException
   {
      m_nDataSets= null;
      dbSave();
   }

   @Override
   public synchronized void setReadonly(final boolean readonly)
   throws TresosDBException
   {
   	m_readonly = readonly;
   	// Setting bit 0x1 marks readonly valid even when the value is false; for example, a mask of
   	// 0x4 becomes 0x5.
   	m_validMask |= 0x1;
      dbSave();
   }

   @Override
   public synchronized boolean getReadonly()
   {
   	return m_readonly;
   }

   @Override
   public synchronized boolean isReadonlyValid() {
      // Comparing with 1 works because this flag is bit 0x1; the other flags compare with their
      // own bit value.
      return (m_validMask & 0x1) == 1;
   }

   @Override
   public synchronized boolean isReadonlyOptional()
   {
      return false;
   }

   @Override
   public synchronized void setReadonlyInvalid() throws TresosDBException
   {
      // Clears only bit 0x1 and leaves m_readonly unchanged; for example, a mask of 0x5 becomes
      // 0x4, and the dbSave that follows binds SQL NULL for this column.
      m_validMask &= ~0x1;
      dbSave();
   }

   @Override
   public synchronized void setReliability(final NvBlockNeedsReliabilityEnum reliability)
   throws TresosDBException
   {
   	// Passing null has the same effect as setReliabilityInvalid.
   	m_reliability = reliability;
      dbSave();
   }

   @Override
   public synchronized NvBlockNeedsReliabilityEnum getReliability()
   {
   	return m_reliability;
   }

   @Override
   public synchronized boolean isReliabilityValid() {
      return m_reliability != null;
   }

   @Override
   public synchronized boolean isReliabilityOptional()
   {
      return false;
   }

   @Override
   public synchronized void setReliabilityInvalid() throws TresosDBException
   {
      m_reliability= null;
      dbSave();
   }

   @Override
   public synchronized void setResistantToChangedSw(final boolean resistantToChangedSw)
   throws TresosDBException
   {
   	m_resistantToChangedSw = resistantToChangedSw;
   	// Bit 0x2 marks resistantToChangedSw valid; for example, an empty mask of 0x0 becomes 0x2.
   	m_validMask |= 0x2;
      dbSave();
   }

   @Override
   public synchronized boolean getResistantToChangedSw()
   {
   	return m_resistantToChangedSw;
   }

   @Override
   public synchronized boolean isResistantToChangedSwValid() {
      return (m_validMask & 0x2) == 0x2;
   }

   @Override
   public synchronized boolean isResistantToChangedSwOptional()
   {
      return false;
   }

   @Override
   public synchronized void setResistantToChangedSwInvalid() throws TresosDBException
   {
      // Clearing bit 0x2 leaves the other flags as they are; a mask of 0x3 becomes 0x1.
      m_validMask &= ~0x2;
      dbSave();
   }

   @Override
   public synchronized void setRestoreAtStart(final boolean restoreAtStart)
   throws TresosDBException
   {
   	m_restoreAtStart = restoreAtStart;
   	// Bit 0x4 belongs to restoreAtStart; with readonly and resistantToChangedSw already valid, the
   	// mask goes from 0x3 to 0x7.
   	m_validMask |= 0x4;
      dbSave();
   }

   @Override
   public synchronized boolean getRestoreAtStart()
   {
   	return m_restoreAtStart;
   }

   @Override
   public synchronized boolean isRestoreAtStartValid() {
      return (m_validMask & 0x4) == 0x4;
   }

   @Override
   public synchronized boolean isRestoreAtStartOptional()
   {
      return false;
   }

   @Override
   public synchronized void setRestoreAtStartInvalid() throws TresosDBException
   {
      m_validMask &= ~0x4;
      dbSave();
   }

   @Override
   public synchronized void setWriteOnlyOnce(final boolean writeOnlyOnce)
   throws TresosDBException
   {
   	m_writeOnlyOnce = writeOnlyOnce;
   	// Bit 0x8 belongs to writeOnlyOnce; with the three lower flags already valid, the mask goes
   	// from 0x7 to 0xF.
   	m_validMask |= 0x8;
      dbSave();
   }

   @Override
   public synchronized boolean getWriteOnlyOnce()
   {
   	return m_writeOnlyOnce;
   }

   @Override
   public synchronized boolean isWriteOnlyOnceValid() {
      return (m_validMask & 0x8) == 0x8;
   }

   @Override
   public synchronized boolean isWriteOnlyOnceOptional()
   {
      return false;
   }

   @Override
   public synchronized void setWriteOnlyOnceInvalid() throws TresosDBException
   {
      m_validMask &= ~0x8;
      dbSave();
   }

   @Override
   public synchronized void setWritingFrequency(final Long writingFrequency)
   throws TresosDBException
   {
   	// A null value makes writingFrequency invalid, and dbSave then binds SQL NULL in place of the
   	// text form.
   	m_writingFrequency = writingFrequency;
      dbSave();
   }

   @Override
   public synchronized Long getWritingFrequency()
   {
   	return m_writingFrequency;
   }

   @Override
   public synchronized boolean isWritingFrequencyValid() {
      return m_writingFrequency != null;
   }

   @Override
   public synchronized boolean isWritingFrequencyOptional()
   {
      return false;
   }

   @Override
   public synchronized void setWritingFrequencyInvalid() throws TresosDBException
   {
      m_writingFrequency= null;
      dbSave();
   }

   @Override
   public synchronized void setWritingPriority(final NvBlockNeedsWritingPriorityEnum writingPriority)
   throws TresosDBException
   {
   	m_writingPriority = writingPriority;
      dbSave();
   }

   @Override
   public synchronized NvBlockNeedsWritingPriorityEnum getWritingPriority()
   {
   	return m_writingPriority;
   }

   @Override
   public synchronized boolean isWritingPriorityValid() {
      return m_writingPriority != null;
   }

   @Override
   public synchronized boolean isWritingPriorityOptional()
   {
      return false;
   }

   @Override
   public synchronized void setWritingPriorityInvalid() throws TresosDBException
   {
      m_writingPriority= null;
      dbSave();
   }

   @Override
   public synchronized void setRamBlockStatusControl(final RamBlockStatusControlEnum ramBlockStatusControl)
   throws TresosDBException
   {
   	// Null is allowed and reported as invalid; isRamBlockStatusControlOptional returns true.
   	m_ramBlockStatusControl = ramBlockStatusControl;
      dbSave();
   }

   @Override
   public synchronized RamBlockStatusControlEnum getRamBlockStatusControl()
   {
   	return m_ramBlockStatusControl;
   }

   @Override
   public synchronized boolean isRamBlockStatusControlValid() {
      return m_ramBlockStatusControl != null;
   }

   @Override
   public synchronized boolean isRamBlockStatusControlOptional()
   {
      return true;
   }

   @Override
   public synchronized void setRamBlockStatusControlInvalid() throws TresosDBException
   {
      m_ramBlockStatusControl= null;
      dbSave();
   }

   @Override
   public synchronized void setStoreAtShutdown(final boolean storeAtShutdown)
   throws TresosDBException
   {
   	m_storeAtShutdown = storeAtShutdown;
   	// Bit 0x10 is the highest flag in use; with all five flags set, the mask is 0x1F.
   	m_validMask |= 0x10;
      dbSave();
   }

   @Override
   public synchronized boolean getStoreAtShutdown()
   {
   	return m_storeAtShutdown;
   }

   @Override
   public synchronized boolean isStoreAtShutdownValid() {
      return (m_validMask & 0x10) == 0x10;
   }

   @Override
   public synchronized boolean isStoreAtShutdownOptional()
   {
      return true;
   }

   @Override
   public synchronized void setStoreAtShutdownInvalid() throws TresosDBException
   {
      m_validMask &= ~0x10;
      dbSave();
   }

   // Reference

   /**
    * The reference to the NvBlockDescriptor,
    * or null if no reference is set.
    */
   private INvBlockDescriptor m_nvBlockDescriptor= null;

   /**
    * Protected alias for setNvBlockDescriptor, with the same handling of the back link.
    */
   protected void setNvBlockDescriptor_(INvBlockDescriptor nvBlockDescriptor)
   {
      setNvBlockDescriptor(nvBlockDescriptor);
   }

   /**
    * Loads the link first and returns it cast to the implementation class; a descriptor of another
    * INvBlockDescriptor implementation causes a ClassCastException.
    */
   protected NvBlockDescriptor getNvBlockDescriptor_()
   {
      dbLoadNvBlockDescriptor(false);
      return (NvBlockDescriptor)m_nvBlockDescriptor;
   }

   /**
    * Loads the current link before comparing, so a link not loaded yet is not mistaken for null.
    * Setting the same descriptor again does nothing; otherwise checkSetNvBlockDescriptor validates
    * the new descriptor and nonRecursiveSetNvBlockDescriptor updates both sides.
    */
   @Override
   public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
   throws TresosDBException
   {
      dbLoadNvBlockDescriptor(false);
      if (m_nvBlockDescriptor == nvBlockDescriptor) return;

      checkSetNvBlockDescriptor(nvBlockDescriptor);
      nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
   }

   /**
    * Set the given entity as reference to the class.
    * Does not update the referenced side of the relation.
    *
    * Use only if you know what you are doing!
    * Use NvBlockNeeds::setNvBlockDescriptor() instead.
    */
   public void nonRecursiveSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
   throws TresosDBException
   {
      // The link is loaded and compared again because this method is also called directly, for
      // example on another NvBlockNeeds below.
      dbLoadNvBlockDescriptor(false);
      if (m_nvBlockDescriptor == nvBlockDescriptor) return;
         
      // The old descriptor's back link is cleared first, so it no longer points at this entity.
      INvBlockDescriptor old = m_nvBlockDescriptor;
      // release old
      if (old instanceof NvBlockDescriptor)
      {
         ((NvBlockDescriptor)old).nonRecursiveSetNvBlockNeeds(null);
      }
      // Clearing the link removes this entity: dbUnsetNvBlockDescriptor deletes it from the
      // database, and dbSetTresosDB(null) detaches it. The steps below then only store null again,
      // since the block for a new descriptor is skipped.
      if (nvBlockDescriptor == null){
         m_nvBlockDescriptor = null;
         dbUnsetNvBlockDescriptor(old);
         dbSetTresosDB(null);
      }
      
      // set new
      m_nvBlockDescriptor = nvBlockDescriptor;
      // A descriptor belongs to at most one NvBlockNeeds here. Its previous owner is detached, its
      // back link is pointed at this entity, and this entity joins the descriptor's database.
      if (m_nvBlockDescriptor != null)
      {
         // release from old parent
         if (m_nvBlockDescriptor.getNvBlockNeeds() instanceof NvBlockNeeds)
            ((NvBlockNeeds)m_nvBlockDescriptor.getNvBlockNeeds()).nonRecursiveSetNvBlockDescriptor(null);
         
         // update back reference
         if (m_nvBlockDescriptor instanceof NvBlockDescriptor)
            ((NvBlockDescriptor)m_nvBlockDescriptor).nonRecursiveSetNvBlockNeeds(this);

         dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
         dbSetNvBlockDescriptor(m_nvBlockDescriptor);
      }
   }   
   
   /**
    * Only validates. A null descriptor always passes. A bound entity without a model parent is
    * rejected, as is a descriptor bound to a different database; if either side is unbound, the
    * database check passes. modelHasParent may load links from the database.
    */
   private void checkSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
   throws TresosDBException
   {
      if (nvBlockDescriptor == null) return;

      // check for errors
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                     "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null
         && nvBlockDescriptor.dbGetTresosDB() != null
         && dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   }
   
   /**
    * Used by dbDelete. Clearing the link goes through the full setter, so it may delete this
    * entity.
    */
   protected void unsetAllNvBlockDescriptor()
   throws TresosDBException
   {
      setNvBlockDescriptor((INvBlockDescriptor) null);
   }

   /**
    * Get the NvBlockDescriptor object.
    * Retrieves the object from the database when necessary.
    */
   @Override
   public INvBlockDescriptor getNvBlockDescriptor()
   throws TresosDBException
   {
      // Lazy: the first call for this type loads the descriptor links of all NvBlockNeeds rows.
      dbLoadNvBlockDescriptor(false);
      return m_nvBlockDescriptor;
   }

   @Override
   public boolean isNvBlockDescriptorValid() throws TresosDBException
   {
      dbLoadNvBlockDescriptor(false);
      return m_nvBlockDescriptor != null;
   }

   @Override
   public boolean isNvBlockDescriptorOptional()
   {
      return true;
   }

   private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
      throws TresosDBException
   {
      dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
   }

   @SuppressWarnings("unused")
   private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref)
      throws TresosDBException
   {
   }

   /**
    * Losing the descriptor link deletes this entity; the argument is not used. dbDelete is called
    * here without a throws clause, so TresosDBException must be unchecked.
    */
   private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
   {
      dbDelete();
   }

   /**
    * Loads the descriptor link of every NvBlockNeeds row at once, not only this entity's. One join
    * query returns each descriptor with the id of the NvBlockNeeds row that refers to it, and each
    * pair is stored into the cached NvBlockNeeds with that id. The per-type marker then makes
    * later calls on any instance return at once unless recurse is true. A transient entity keeps
    * its in-memory link unchanged.
    */
   protected void dbLoadNvBlockDescriptor(boolean recurse)
   throws TresosDBException
   {
      if (!dbIsPersistent()) return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor){
         // Marker 2 is set for this type at the end of a successful load; an error leaves it
         // unset, so the next call queries again.
         if(!recurse && cache.isLoaded(dbGetType(), 2))
            return;

         // Only these three descriptor columns are requested in the join.
         List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList(new String[] {
               "shortName", "category", "uuid"
         });
         PreparedStatement query = accessor.getPreparedStatement("NvBlockNeeds_dbLoadNvBlockDescriptor");
         try{
            if(query == null)
            {
               query = accessor.createPreparedStatement("NvBlockNeeds_dbLoadNvBlockDescriptor",
                     accessor.createSelectIdsFromJoin(
                           "SWC_NvBlockDescriptor", "ID", null,
                           "CMN_ServiceNeeds", "ID", "NvBlockNeeds_NvBlockDescriptor_ID",
                           dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
            }

            List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);
            // This entity's own link is reset first, so it ends as null when no descriptor row
            // refers to it.
            m_nvBlockDescriptor = null;
            boolean isDbClassLoadNvBlockNeeds = false;
            for(Pair<Long, INvBlockDescriptor> referencedId:referencedIds)
            {
               long id = referencedId.getFirst();
               INvBlockNeeds other = (INvBlockNeeds) cache.getEntity(dbGetType(), id);
               // An id missing from the cache triggers one bulk load of all NvBlockNeeds. The flag
               // keeps this to a single query even when many ids are missing, and ids still
               // missing after it are skipped.
               if(other == null && !isDbClassLoadNvBlockNeeds)
               {
                  dbClassLoadNvBlockNeeds(m_tresosDB, false);
                  isDbClassLoadNvBlockNeeds = true;
                  other = (INvBlockNeeds) cache.getEntity(dbGetType(), id);
               }
               // The field is written directly, bypassing setNvBlockDescriptor, so loading neither
               // changes back links nor saves.
               if(other instanceof NvBlockNeeds)
               {
                  ((NvBlockNeeds) other).m_nvBlockDescriptor = referencedId.getLast();
               }
            }
            cache.setLoaded(dbGetType(), 2);
            clearShortNameCache();
         } catch (TresosDBException e){
            // Failures are queued as FAILED_UPDATE, and the marker stays unset.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   protected void dbSaveNvBlockDescriptor(int ref) throws TresosDBException
   {
      if (!dbIsPersistent()) return;

      if (m_nvBlockDescriptor != null)
      {
         dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
      }
   }
// </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" implements IClassEntity ">

   // <editor-fold defaultstate="collapsed" desc=" model information ">
   /**
    * Get possible parent element types for this class
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Static list of the seven interfaces that may contain an NvBlockNeeds in the model;
      // modelGetParent checks only three links, in its own order.
      return Arrays.<Class<? extends IEntity>>asList(
               IARPackage.class,
               IAUTOSAR.class,
               IBswModuleDependency.class,
               IBswModuleDescription.class,
               IInternalBehavior.class,
               INvBlockDescriptor.class,
               INvBlockSwComponentType.class);
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" parent element ">
   @Override
   public IClassEntity modelGetParent()
   {
      // Parents are tried in a fixed order, internal behavior, then BSW module dependency, then
      // NvBlockDescriptor, and the first non-null one is returned. Each getter may load from the
      // database.
      IClassEntity parent = (IClassEntity) getInternalBehavior();
      if (parent != null)
         return parent;

      parent = (IClassEntity) getBswModuleDependency();
      if (parent != null)
         return parent;

      parent = (IClassEntity) getNvBlockDescriptor();
      if (parent != null)
         return parent;

      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      // True when any of the three links is set; checkSetNvBlockDescriptor uses this, so that
      // check may load the links as well.
      return (modelGetParent() != null);
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" instance creation ">
   @Override
   public IClassEntity newInstance() {
      // Returns a new transient instance with a fresh random UUID, not a copy of this one.
      return  new NvBlockNeeds();
   }
   // </editor-fold>

   @Override
public String modelGetName(IClassEntity entity)
   {
      // no identifiable child
      return null;
   }
   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc=" children access ">
   @Override
   public boolean modelAcceptsChilds() {
      // No children: the list of child names is empty, and every child method that takes a name
      // throws TresosDBException with CODE_INVALID_TYPE.
      return false;
   }
   
   @Override
   public List<String> modelGetChildNames()
   {
      // no child Lists
      return Collections.emptyList();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds()
   {

   	// A new mutable list on each call, so callers may change it without affecting the entity.
   	return new LinkedList<IClassEntity>();
   }

   @Override
public List<IClassEntity> modelGetChilds(String name)
   {
   	return new LinkedList<IClassEntity>();
   }

   @Override
public void modelAddChild(String name, IClassEntity child)
   {
      // Every name reaches the default branch; a null name makes the string switch throw
      // NullPointerException instead.
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name){
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
// </editor-fold>
   // <editor-fold defaultstate="collapsed" desc=" reference access ">
   @Override
   public List<String> modelGetReferenceNames()
   {
   	// No association references: the list of names is empty, and every reference method that takes
   	// a name throws TresosDBException with CODE_INVALID_TYPE.
   	return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetReferences()
   {
   	return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
   	// Throws for every name, with no switch.
   	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
   	switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
   	switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
   	switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
   	switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
   	switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
   	switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
   	switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public Class<?> modelGetReferenceType(String name)
   {
   	switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc=" attribute access ">
   private static List<String> s_modelAttributeNames= null;
   
   @Override
   public List<String> modelGetAttributeNames()
   {
      // Built on first use and shared by all instances as an unmodifiable list. The model name is
      // nDataSets with a lower-case n, while the database column lists use NDataSets, so names
      // from one list do not work with the other.
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[] {
               "shortName",
               "category",
               "uuid",
               "nDataSets",
               "readonly",
               "reliability",
               "resistantToChangedSw",
               "restoreAtStart",
               "writeOnlyOnce",
               "writingFrequency",
               "writingPriority",
               "ramBlockStatusControl",
               "storeAtShutdown"});
         s_modelAttributeNames =
            Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
   	// Returns an empty list for an invalid attribute and a one-element list otherwise, with
   	// booleans boxed. An unknown name throws TresosDBException with CODE_INVALID_TYPE.
   	List<Object> results
         = new LinkedList<Object>();
      switch (name) {
      case "shortName":
         if (isShortNameValid())
            results.add(getShortName());
      break;
      case "category":
         if (isCategoryValid())
            results.add(getCategory());
      break;
      case "uuid":
         if (isUuidValid())
            results.add(getUuid());
      break;
      case "nDataSets":
         if (isNDataSetsValid())
            results.add(getNDataSets());
      break;
      case "readonly":
         if (isReadonlyValid())
            results.add(Boolean.valueOf(getReadonly()));
      break;
      case "reliability":
         if (isReliabilityValid())
            results.add(getReliability());
      break;
      case "resistantToChangedSw":
         if (isResistantToChangedSwValid())
            results.add(Boolean.valueOf(getResistantToChangedSw()));
      break;
      case "restoreAtStart":
         if (isRestoreAtStartValid())
            results.add(Boolean.valueOf(getRestoreAtStart()));
      break;
      case "writeOnlyOnce":
         if (isWriteOnlyOnceValid())
            results.add(Boolean.valueOf(getWriteOnlyOnce()));
      break;
      case "writingFrequency":
         if (isWritingFrequencyValid())
            results.add(getWritingFrequency());
      break;
      case "writingPriority":
         if (isWritingPriorityValid())
            results.add(getWritingPriority());
      break;
      case "ramBlockStatusControl":
         if (isRamBlockStatusControlValid())
            results.add(getRamBlockStatusControl());
      break;
      case "storeAtShutdown":
         if (isStoreAtShutdownValid())
            results.add(Boolean.valueOf(getStoreAtShutdown()));
      break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
      return results;
   }

   @Override
   public List<Object> modelGetAttributes()
   {
   	// Holds the values of valid attributes only, in declaration order. Because invalid ones are
   	// skipped, a position in this list does not identify an attribute; for example, with only uuid
   	// and readonly valid, the list is the uuid string followed by a Boolean.
   	List<Object> results
         = new LinkedList<Object>();
      if (isShortNameValid())
         results.add(getShortName());
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      if (isNDataSetsValid())
         results.add(getNDataSets());
      if (isReadonlyValid())
         results.add(Boolean.valueOf(getReadonly()));
      if (isReliabilityValid())
         results.add(getReliability());
      if (isResistantToChangedSwValid())
         results.add(Boolean.valueOf(getResistantToChangedSw()));
      if (isRestoreAtStartValid())
         results.add(Boolean.valueOf(getRestoreAtStart()));
      if (isWriteOnlyOnceValid())
         results.add(Boolean.valueOf(getWriteOnlyOnce()));
      if (isWritingFrequencyValid())
         results.add(getWritingFrequency());
      if (isWritingPriorityValid())
         results.add(getWritingPriority());
      if (isRamBlockStatusControlValid())
         results.add(getRamBlockStatusControl());
      if (isStoreAtShutdownValid())
         results.add(Boolean.valueOf(getStoreAtShutdown()));
      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      // Casts the value to the attribute's type and calls its setter, so the change is saved at
      // once when the entity is persistent. A wrong type throws ClassCastException. A null Boolean
      // throws NullPointerException on unboxing, while a null Long or enum marks the attribute
      // invalid.
      switch (name) {
      case "shortName":
         setShortName((String)value);
      break;
      case "category":
         setCategory((String)value);
      break;
      case "uuid":
         setUuid((String)value);
      break;
      case "nDataSets":
         setNDataSets((Long)value);
      break;
      case "readonly":
         setReadonly((Boolean)value);
      break;
      case "reliability":
         setReliability((NvBlockNeedsReliabilityEnum)value);
      break;
      case "resistantToChangedSw":
         setResistantToChangedSw((Boolean)value);
      break;
      case "restoreAtStart":
         setRestoreAtStart((Boolean)value);
      break;
      case "writeOnlyOnce":
         setWriteOnlyOnce((Boolean)value);
      break;
      case "writingFrequency":
         setWritingFrequency((Long)value);
      break;
      case "writingPriority":
         setWritingPriority((NvBlockNeedsWritingPriorityEnum)value);
      break;
      case "ramBlockStatusControl":
         setRamBlockStatusControl((RamBlockStatusControlEnum)value);
      break;
      case "storeAtShutdown":
         setStoreAtShutdown((Boolean)value);
      break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // The value argument is ignored: the named attribute becomes invalid whatever value is
      // passed.
      switch (name) {
      case "shortName":
         setShortNameInvalid();
      break;
      case "category":
         setCategoryInvalid();
      break;
      case "uuid":
         setUuidInvalid();
      break;
      case "nDataSets":
         setNDataSetsInvalid();
      break;
      case "readonly":
         setReadonlyInvalid();
      break;
      case "reliability":
         setReliabilityInvalid();
      break;
      case "resistantToChangedSw":
         setResistantToChangedSwInvalid();
      break;
      case "restoreAtStart":
         setRestoreAtStartInvalid();
      break;
      case "writeOnlyOnce":
         setWriteOnlyOnceInvalid();
      break;
      case "writingFrequency":
         setWritingFrequencyInvalid();
      break;
      case "writingPriority":
         setWritingPriorityInvalid();
      break;
      case "ramBlockStatusControl":
         setRamBlockStatusControlInvalid();
      break;
      case "storeAtShutdown":
         setStoreAtShutdownInvalid();
      break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
   	// Every known attribute is single-valued; unknown names throw.
   	switch (name) {
      case "shortName":
         return true;
      case "category":
         return true;
      case "uuid":
         return true;
      case "nDataSets":
         return true;
      case "readonly":
         return true;
      case "reliability":
         return true;
      case "resistantToChangedSw":
         return true;
      case "restoreAtStart":
         return true;
      case "writeOnlyOnce":
         return true;
      case "writingFrequency":
         return true;
      case "writingPriority":
         return true;
      case "ramBlockStatusControl":
         return true;
      case "storeAtShutdown":
         return true;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
   }

   @Override
   public Class<?> modelGetAttributeType(String name)
   {
      // Boolean attributes report the primitive Boolean.TYPE, although modelGetAttribute returns
      // them boxed; the Long attributes report the wrapper Long.class.
      switch (name) {
      case "shortName":
         return String.class;
      case "category":
         return String.class;
      case "uuid":
         return String.class;
      case "nDataSets":
         return Long.class;
      case "readonly":
         return Boolean.TYPE;
      case "reliability":
         return NvBlockNeedsReliabilityEnum.class;
      case "resistantToChangedSw":
         return Boolean.TYPE;
      case "restoreAtStart":
         return Boolean.TYPE;
      case "writeOnlyOnce":
         return Boolean.TYPE;
      case "writingFrequency":
         return Long.class;
      case "writingPriority":
         return NvBlockNeedsWritingPriorityEnum.class;
      case "ramBlockStatusControl":
         return RamBlockStatusControlEnum.class;
      case "storeAtShutdown":
         return Boolean.TYPE;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

      }
   }
   // </editor-fold>
   // </editor-fold>
   
   // <editor-fold defaultstate="collapsed" desc=" implements IVerifiableEntity ">
   @Override
   public void verify(IVerifier verifier, boolean recursive,
         APIOperationStatus status)
   {
      // Verification is not implemented for this class. The verifier and the recursive flag are
      // unused, and a status is added only when one is given, so a null status makes this call do
      // nothing.
      if (status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.NvBlockNeeds"));
      }
   }
   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc=" implements IIdentifiable ">
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions come from the registry, keyed by the factory's model type and the fixed entity
      // name NvBlockNeeds rather than by anything in this instance.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockNeeds");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Looks up a single definition by the same model type and entity name, plus the attribute
      // name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockNeeds", attributeName);
   }
   
   // </editor-fold>
}
