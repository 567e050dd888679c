/*
 * Maps one row of the SYS_AbstractCanCommunicationControllerAttributes table, tagged by its type
 * column, onto an in-memory CAN controller configuration holding five long timing attributes, each
 * with its own valid bit. The static dbClassLoad methods run a select, turn every fitting row into
 * an entity by reflection and share it through the accessor's persistent entity cache, while
 * dbLoad fills one entity's fields from a row. Each setter records the value and calls dbSave(),
 * so on a persistent entity every change becomes an immediate UPDATE. The dbSave and dbDelete
 * paths run inside the caller's transaction when one is open, and otherwise open, commit or roll
 * back their own. The model methods expose the same five attributes by name for generic tools and
 * report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CanControllerConfiguration extends AbstractCanCommunicationControllerAttributes implements IPersistentEntity, ICanControllerConfiguration, IConstants, IModelElementNames
{
   /**
    * Bit set of which attributes hold a value: 0x01 numberOfSamples, 0x02 propagationDelay, 0x04
    * syncJumpWidth, 0x08 timeSeg1, 0x10 timeSeg2. A cleared bit makes the attribute read as absent
    * and be stored as SQL NULL, whatever its field still holds.
    */
   private long m_validMask = 0;

   /**
    * Used by newInstance(); the entity has no database or id until dbSave(tresosDB, refs) inserts
    * it.
    */
   public CanControllerConfiguration() {}

   @Override
  public Class<? extends IEntity> getClassType() {return ICanControllerConfiguration.class;}

   /**
    * Type string written to the type column on insert and update and compared with column 2 on
    * load, so rows of other types are rejected by dbLoad.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanControllerConfiguration.class);

   /**
    * Raw attribute values; each one counts only while its bit in m_validMask is set.
    */
   protected long m_numberOfSamples;
   protected long m_propagationDelay;
   protected long m_syncJumpWidth;
   protected long m_timeSeg1;
   protected long m_timeSeg2;

   /**
    * Creates the entity and loads it from the database.
    */
   @Deprecated
   public CanControllerConfiguration(TresosDB tresosDB, long id)
   {
      // Signature looked up by reflection when a load passes no attribute list; dbLoad() then runs
      // its own select, and a missing row or wrong type leaves the fields at their defaults.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Creates the entity and loads it from the given result set.
    */
   @Deprecated
   public CanControllerConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Signature used by reflection when the caller already holds a row; result must sit on that
      // row, attributes gives the column order from column 3 on, and the result set is left open
      // for the caller's loop.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Reassigning the same database is a no-op; any other value goes to the superclass handling.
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
    * Loads every row the id select returns, reusing the prepared statement cached under its name.
    * With no attribute list, each new entity is built by the two-argument constructor and so runs
    * its own attribute query.
    */
   public static LinkedHashSet<ICanControllerConfiguration> dbClassLoadCanControllerConfiguration(TresosDB tresosDB,
                                                                                           boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement stmnt = accessor.getPreparedStatement("CanControllerConfiguration_selectIds");
      if (stmnt==null)
      {
         stmnt = accessor.createPreparedStatement("CanControllerConfiguration_selectIds",
               accessor.createSelectIds("SYS_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", null));
      }
      // No referring ids are collected here, so the five-argument overload never reads the column
      // count.
      return dbClassLoadCanControllerConfiguration(tresosDB,stmnt,null,recurse);
   }

   /**
    * Loads a single row by id and returns it, or null when there is no row, its type does not fit
    * or the parameter could not be bound.
    */
   public static ICanControllerConfiguration dbClassLoadCanControllerConfiguration(TresosDB tresosDB,
                                                              long id,
                                                              boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A new prepared statement is created on every call instead of being fetched by name first,
      // unlike the bulk loader above.
      PreparedStatement stmnt = accessor.createPreparedStatement("CanControllerConfiguration_selectClassById",
            accessor.createSelectRowById("SYS_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", null));
      try
      {
         stmnt.setLong(1,id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ICanControllerConfiguration> classes = dbClassLoadCanControllerConfiguration(tresosDB,stmnt,null,recurse);
      // The set holds at most the one row selected by id, so its first element is the result.
      return (classes != null && classes.size() > 0)?classes.iterator().next():(ICanControllerConfiguration)null;
   }

   public static LinkedHashSet<ICanControllerConfiguration> dbClassLoadCanControllerConfiguration(TresosDB tresosDB,
                                                                                           PreparedStatement statement,
                                                                                           List<String> attributes,
                                                                                           boolean recurse)
   {
      return dbClassLoadCanControllerConfiguration(tresosDB,statement,attributes,recurse,null);
   }

   /**
    * Core loader: column 1 of each row is the id and column 2 the type string, and rows whose type
    * does not implement ICanControllerConfiguration are skipped. A failed query or SQL error is
    * queued on the database and yields whatever was loaded so far, possibly an empty set, instead
    * of throwing.
    */
   public static LinkedHashSet<ICanControllerConfiguration> dbClassLoadCanControllerConfiguration(TresosDB tresosDB,
                                                                                           PreparedStatement statement,
                                                                                           List<String> attributes,
                                                                                           boolean recurse,
                                                                                           List<Pair<Long, ICanControllerConfiguration>> referingIds)
   {
      LinkedHashSet<ICanControllerConfiguration> classes = new LinkedHashSet<>();
      try
      {
         int columns = -1;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor's lock keeps other threads from running statements on it while
         // this result set is read.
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
            if (referingIds != null)
            {
               // The referring id is taken from the last column, so the count is needed only when
               // collecting referring ids; otherwise columns stays -1.
               columns = result.getMetaData().getColumnCount();
            }
            while (result.next())
            {
               ICanControllerConfiguration entity = dbClassLoadCreateClassCanControllerConfiguration(tresosDB, result,attributes);
               // Null means the row's type is not a fitting class or a read error was queued; the
               // row is dropped and the loop goes on.
               if (entity == null) continue;
               classes.add(entity);
               // add referer id
               if (referingIds != null)
               {
                  // Pairs the referring id from the last column with the entity, in row order; a
                  // duplicate entity in the set still adds one pair per row.
                  referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), entity));
               }
            }
            result.close();
         }

         // load all referenced entities
         if (recurse)
         {
            // Runs after the lock is released and the result set is closed; dbLoadReferenced here
            // delegates to dbLoadCanCommunicationController(false).
            for (ICanControllerConfiguration entity : classes)
            {
               ((IPersistentEntity)entity).dbLoadReferenced();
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
    * Turns the current row into an entity, or returns null for an unknown or non-matching type or
    * an SQL error. Reflection failures are not queued but rethrown as IllegalStateException.
    */
   @SuppressWarnings("unchecked")
   private static ICanControllerConfiguration dbClassLoadCreateClassCanControllerConfiguration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory maps the stored type string back to a class, which may be a subtype sharing
         // this table.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !(ICanControllerConfiguration.class).isAssignableFrom(type))
         {
            return null;
         }
         // check if entity is already created (e.g. by previous loop)
         ICanControllerConfiguration entity = (ICanControllerConfiguration)accessor.getPersistentEntityCache().getEntity(AbstractCanCommunicationControllerAttributes.class,id);
         // The cache is keyed by AbstractCanCommunicationControllerAttributes.class and the row
         // id, so an entity already built for this row, by this loop or earlier, is returned as is
         // and no constructor or query runs.
         if (entity == null)
         {
            try
            {
               // Without an attribute list the constructor queries the row itself; with one it
               // reads the current row of this result set.
               if (attributes == null)
               {
                  Constructor<?> constructor = type.getConstructor(new Class<?>[] {TresosDB.class,long.class});
                  entity = (ICanControllerConfiguration)constructor.newInstance(new Object[] {tresosDB,Long.valueOf(id)});
               }
               else
               {
                  Constructor<?> constructor = type.getConstructor(new Class<?>[] {TresosDB.class,long.class,ResultSet.class,List.class});
                  entity = (ICanControllerConfiguration)constructor.newInstance(new Object[] {tresosDB,Long.valueOf(id),result,attributes});
               }
               // Registered right away so later rows or loads with the same id get this instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
            }
            catch (Exception e)
            {
               // Also covers exceptions thrown inside the constructor, which reflection delivers
               // wrapped.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return entity;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
  public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null,null);
   }

  /**
   * Returns true once all five attributes are read; false means an error was queued or the row is
   * missing. Throws only when the id or the database is unset.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative id marks an entity that was never inserted or was deleted.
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
         // If either the result set or the list is missing, both are replaced by this method's own
         // query so column positions and row match.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("CanControllerConfiguration_selectClassSingleAttributes");
            // This order fixes the columns: numberOfSamples is column 3 and timeSeg2 column 7.
            final String[] attrs = new String[] {"numberOfSamples","propagationDelay","syncJumpWidth","timeSeg1","timeSeg2"};
            try
            {
               if (stmnt==null)
               {
                  stmnt = accessor.createPreparedStatement("CanControllerConfiguration_selectClassSingleAttributes",
                        accessor.createSelectRowById("SYS_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1,m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row for this id: false is returned and every field keeps its value.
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
         // instance of check
         try
         {
            // Column 2 must equal this class's own type string exactly, so a row of a subclass or
            // another type is reported as INVALID_TYPE.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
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
            // While set, each setter's dbSave call returns at once, so loading writes nothing
            // back; the finally block clears it even after an SQL error.
            m_dbLoop = true;
            // indexOf is 0-based and JDBC columns 1-based, and columns 1 and 2 hold id and type,
            // hence +3. Example: with the own-query list, "timeSeg1" is at index 3 and read from
            // column 6.
            int idx = attributes.indexOf("numberOfSamples") + 3;
            // A column reported as NULL type clears the valid bit instead of storing a value.
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               this.setNumberOfSamples(result.getLong(idx));
            }
            else
            {
               this.setNumberOfSamplesInvalid();
            }
            idx = attributes.indexOf("propagationDelay") + 3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               this.setPropagationDelay(result.getLong(idx));
            }
            else
            {
               this.setPropagationDelayInvalid();
            }
            idx = attributes.indexOf("syncJumpWidth") + 3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               this.setSyncJumpWidth(result.getLong(idx));
            }
            else
            {
               this.setSyncJumpWidthInvalid();
            }
            idx = attributes.indexOf("timeSeg1") + 3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               this.setTimeSeg1(result.getLong(idx));
            }
            else
            {
               this.setTimeSeg1Invalid();
            }
            idx = attributes.indexOf("timeSeg2") + 3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL)
            {
               this.setTimeSeg2(result.getLong(idx));
            }
            else
            {
               this.setTimeSeg2Invalid();
            }
            // Only a result set opened here is closed; one passed in still belongs to the caller's
            // loop.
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
         // reset custom attributes to be loaded on demand
         m_customAttributes = null;
      }
      return true;
   }

   @Override
  public void dbLoadReferenced() throws TresosDBException
   {
      // Loads the link to the owning CanCommunicationController; the static loaders call this for
      // each entity when recurse is set.
      dbLoadCanCommunicationController(false);
   }

   @Override
  public void dbSave() throws TresosDBException
   {
      // A transient entity keeps changes in memory only, which is what lets setters run before the
      // first insert.
      if (m_tresosDB == null || m_dbId < 0)
      {
         // not persistent yet, nothing to save
         return;
      }
      // A null database sends the three-argument save to the update branch, since the id is known
      // to be set.
      dbSave(null,DB_SAVE_BOTH);
   }

   @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB,DB_SAVE_BOTH);
   }

   /**
    * Inserts when the id is negative, rewrites the attribute row when it is not, or only rewrites
    * the parent link when refs equals DB_SAVE_ASSOCIATIONS. SQL and update failures are queued on
    * the database, not thrown.
    */
   @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Setters called from dbLoad reach here and must not write the row being read.
      if (m_dbLoop)
      {
         return;
      }
      // An entity stays bound to the one database it was inserted into.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // A given database together with an existing id means the entity is already saved there, so
      // only a pure reference update (refs == DB_SAVE_ASSOCIATIONS) goes on. Attribute updates of a persistent entity
      // go through dbSave(), which passes null.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         // already saved and no reference update requested, ignore
         return;
      }
      PreparedStatement stmnt;
      // From here the entity is bound to the chosen database, before the parent check can still
      // throw.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // An entity without a parent passes; one whose parent lives in another or no database is
      // refused.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether the caller owns a transaction; only one begun here is committed or rolled
      // back here.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // update all references
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Links can only be written for a row that exists.
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveCanCommunicationController(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0) // insert entity
         {
            // Insert parameters: 1 is the type string, 2 to 6 the five attributes in the attrs
            // order.
            stmnt = accessor.getPreparedStatement("CanControllerConfiguration_insertSingleAttributes");
            try
            {
               if (stmnt==null)
               {
                  stmnt = accessor.createPreparedStatement("CanControllerConfiguration_insertSingleAttributes",
                     accessor.createInsertRow("SYS_AbstractCanCommunicationControllerAttributes","AbstractCanCommunicationControllerAttributes_Type",
                        new String[] {"numberOfSamples","propagationDelay","syncJumpWidth","timeSeg1","timeSeg2"}));
               }
               stmnt.setString(1,DB_DISCRIMINATOR_VALUE);
               if (isNumberOfSamplesValid())
               {
                  stmnt.setLong(2,getNumberOfSamples());
               }
               else
               {
                  // An invalid attribute is stored as SQL NULL, which dbLoad reads back as
                  // invalid.
                  stmnt.setNull(2,Types.INTEGER);
               }
               if (isPropagationDelayValid())
               {
                  stmnt.setLong(3,getPropagationDelay());
               }
               else
               {
                  stmnt.setNull(3,Types.INTEGER);
               }
               if (isSyncJumpWidthValid())
               {
                  stmnt.setLong(4,getSyncJumpWidth());
               }
               else
               {
                  stmnt.setNull(4,Types.INTEGER);
               }
               if (isTimeSeg1Valid())
               {
                  stmnt.setLong(5,getTimeSeg1());
               }
               else
               {
                  stmnt.setNull(5,Types.INTEGER);
               }
               if (isTimeSeg2Valid())
               {
                  stmnt.setLong(6,getTimeSeg2());
               }
               else
               {
                  stmnt.setNull(6,Types.INTEGER);
               }
               // Anything but exactly one inserted row is queued as a failure; the early return
               // leaves the own transaction open for the finally block to roll back.
               if (accessor.executeUpdate(stmnt) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The id the accessor reports for the insert; from here the entity counts as
               // persistent and later setters update its row.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException t)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(t.getMessage()));
               return;
            }
            // Custom attributes and the cache entry need the new id, so they come after it is set.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // With refs holding only the attribute bit, the parent link is left unwritten.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               // insert all associations
               dbSaveCanCommunicationController(DB_SAVE_ASSOCIATIONS);
            }
         }
         else // update entity
         {
            // Same parameters as the insert, with the id added as parameter 7.
            stmnt = accessor.getPreparedStatement("CanControllerConfiguration_updateSingleAttributes");
            try
            {
               if (stmnt==null)
               {
                  stmnt = accessor.createPreparedStatement("CanControllerConfiguration_updateSingleAttributes",
                     accessor.createUpdateRow("SYS_AbstractCanCommunicationControllerAttributes", "ID","AbstractCanCommunicationControllerAttributes_Type",
                        new String[] {"numberOfSamples","propagationDelay","syncJumpWidth","timeSeg1","timeSeg2"}));
               }
               stmnt.setString(1,DB_DISCRIMINATOR_VALUE);
               if (isNumberOfSamplesValid())
               {
                  stmnt.setLong(2,getNumberOfSamples());
               }
               else
               {
                  stmnt.setNull(2,Types.INTEGER);
               }
               if (isPropagationDelayValid())
               {
                  stmnt.setLong(3,getPropagationDelay());
               }
               else
               {
                  stmnt.setNull(3,Types.INTEGER);
               }
               if (isSyncJumpWidthValid())
               {
                  stmnt.setLong(4,getSyncJumpWidth());
               }
               else
               {
                  stmnt.setNull(4,Types.INTEGER);
               }
               if (isTimeSeg1Valid())
               {
                  stmnt.setLong(5,getTimeSeg1());
               }
               else
               {
                  stmnt.setNull(5,Types.INTEGER);
               }
               if (isTimeSeg2Valid())
               {
                  stmnt.setLong(6,getTimeSeg2());
               }
               else
               {
                  stmnt.setNull(6,Types.INTEGER);
               }
               stmnt.setLong(7,m_dbId);
               // Zero rows means no row with this id exists any more; the failure is queued and
               // the own transaction rolled back.
               if (accessor.executeUpdate(stmnt) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_AbstractCanCommunicationControllerAttributes"));
                  return;
               }
            }
            catch (TresosDBException t)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(t.getMessage()));
               return;
            }
         }
         // Reached only when no branch returned early, so only a fully successful save is
         // committed.
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally
      {
         // Example: executeUpdate returns 0, the error is queued and the method returns; the own
         // transaction is still open here and is rolled back. Inside a caller's transaction
         // nothing happens here.
         if (!hasTransaction)
         {
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   @Override
  public void dbDelete() throws TresosDBException
   {
      // Deleting a transient entity does nothing.
      if (!dbIsPersistent())
      {
         return;
      }
      // The parent link is cleared before the row and its custom attributes are removed.
      unsetAllCanCommunicationController();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      this.dbDeleteCustomAttributes();
      PreparedStatement stmnt;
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
            stmnt = accessor.getPreparedStatement("CanControllerConfiguration_removeSingleAttributes");
            if (stmnt==null)
            {
               stmnt = accessor.createPreparedStatement("CanControllerConfiguration_removeSingleAttributes",
                  accessor.deleteRowById("SYS_AbstractCanCommunicationControllerAttributes", "ID"));
            }
            stmnt.setLong(1,m_dbId);
            // The affected row count is not checked; zero rows passes silently.
            accessor.executeUpdate(stmnt);
         }
         catch (TresosDBException t)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(t.getMessage()));
         }
         // Commits even when the delete above queued an error, since that exception is caught
         // inside this block.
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
         if (!hasTransaction)
         {
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }
      // Runs after any queued error too, so the object always ends detached: out of the cache,
      // without database and with id -1.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
   }

   @Override
  public ITresosDBFactory dbGetFactory()
   {
      // Every instance uses the factory singleton, which also supplies the model type for custom
      // attribute lookups.
      return (ITresosDBFactory)TresosDBFactory.getInstance();
   }

   /**
    * Stores the value, sets bit 0x01 and saves; on a persistent entity that is an UPDATE of all
    * five columns in a transaction of its own unless the caller holds one. The other four setters
    * follow the same pattern with their own bit.
    */
   @Override
  public synchronized void setNumberOfSamples(long numberOfSamples) throws TresosDBException
   {
      m_numberOfSamples = numberOfSamples;
      m_validMask |= 0x01;
      dbSave();
   }

   @Override
  public synchronized long getNumberOfSamples()
   {
      return m_numberOfSamples;
   }

   /**
    * Example: after setTimeSeg1(5) on a fresh object the mask is 0x08, so only isTimeSeg1Valid
    * returns true.
    */
   @Override
  public synchronized boolean isNumberOfSamplesValid()
   {
      return ((m_validMask & 0x01) == 0x01);
   }

   /**
    * numberOfSamples and propagationDelay report optional; the other three report required.
    */
   @Override
  public synchronized boolean isNumberOfSamplesOptional()
   {
      return true;
   }

   /**
    * Clears only the flag; the old value stays in the field but is hidden and saved as NULL.
    */
   @Override
  public synchronized void setNumberOfSamplesInvalid() throws TresosDBException
   {
      m_validMask &= (~0x01);
      dbSave();
   }

   @Override
  public synchronized void setPropagationDelay(long propagationDelay) throws TresosDBException
   {
      m_propagationDelay = propagationDelay;
      m_validMask |= 0x02;
      dbSave();
   }

   @Override
  public synchronized long getPropagationDelay()
   {
      return m_propagationDelay;
   }

   @Override
  public synchronized boolean isPropagationDelayValid()
   {
      return ((m_validMask & 0x02) == 0x02);
   }

   @Override
  public synchronized boolean isPropagationDelayOptional()
   {
      return true;
   }

   @Override
  public synchronized void setPropagationDelayInvalid() throws TresosDBException
   {
      m_validMask &= (~0x02);
      dbSave();
   }

   /**
    * Bit 0x04 marks syncJumpWidth as set.
    */
   @Override
  public synchronized void setSyncJumpWidth(long syncJumpWidth) throws TresosDBException
   {
      m_syncJumpWidth = syncJumpWidth;
      m_validMask |= 0x04;
      dbSave();
   }

   @Override
  public synchronized long getSyncJumpWidth()
   {
      return m_syncJumpWidth;
   }

   @Override
  public synchronized boolean isSyncJumpWidthValid()
   {
      return ((m_validMask & 0x04) == 0x04);
   }

   @Override
  public synchronized boolean isSyncJumpWidthOptional()
   {
      return false;
   }

   @Override
  public synchronized void setSyncJumpWidthInvalid() throws TresosDBException
   {
      m_validMask &= (~0x04);
      dbSave();
   }

   /**
    * Bit 0x08 marks timeSeg1 as set.
    */
   @Override
  public synchronized void setTimeSeg1(long timeSeg1) throws TresosDBException
   {
      m_timeSeg1 = timeSeg1;
      m_validMask |= 0x08;
      dbSave();
   }

   @Override
  public synchronized long getTimeSeg1()
   {
      return m_timeSeg1;
   }

   @Override
  public synchronized boolean isTimeSeg1Valid()
   {
      return ((m_validMask & 0x08) == 0x08);
   }

   @Override
  public synchronized boolean isTimeSeg1Optional()
   {
      return false;
   }

   @Override
  public synchronized void setTimeSeg1Invalid() throws TresosDBException
   {
      m_validMask &= (~0x08);
      dbSave();
   }

   /**
    * Bit 0x10 marks timeSeg2 as set.
    */
   @Override
  public synchronized void setTimeSeg2(long timeSeg2) throws TresosDBException
   {
      m_timeSeg2 = timeSeg2;
      m_validMask |= 0x10;
      dbSave();
   }

   @Override
  public synchronized long getTimeSeg2()
   {
      return m_timeSeg2;
   }

   @Override
  public synchronized boolean isTimeSeg2Valid()
   {
      return ((m_validMask & 0x10) == 0x10);
   }

   @Override
  public synchronized boolean isTimeSeg2Optional()
   {
      return false;
   }

   @Override
  public synchronized void setTimeSeg2Invalid() throws TresosDBException
   {
      m_validMask &= (~0x10);
      dbSave();
   }

   /**
    * Lists four possible parent types, although modelGetParent below follows only the
    * CanCommunicationController link.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         ICanCommunicationController.class,
         IEcuInstance.class
         });
   }

   /**
    * Returns the owning CanCommunicationController or null, which dbSave treats as no parent to
    * check.
    */
   @Override
  public IClassEntity modelGetParent()
   {
      IClassEntity parent = (IClassEntity)this.getCanCommunicationController();
      if (parent != null) return parent;
      return null;
   }

   @Override
  public boolean modelHasParent()
   {
      return (modelGetParent() != null);
   }

   /**
    * Returns a new transient instance with all attributes invalid and no database.
    */
   @Override
  public IClassEntity newInstance()
   {
      return new CanControllerConfiguration();
   }

   /**
    * This type has no name, so null is returned for any entity passed.
    */
   @Override
  public String modelGetName(IClassEntity entity)
   {
      return null;
   }

  public boolean modelAcceptsChilds()
   {
      return false;
   }

   @Override
  public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   @Override
   @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
  public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   /**
    * With no cases, every child name throws; the child queries below behave the same way.
    */
   @Override
  public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

  public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
  public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }

   @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Every name throws, matching the empty reference name list.
    */
   @Override
  public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
  public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
  public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
  public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
  public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
  public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
  public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Shared by all instances; built on first use and returned unchanged after that.
    */
   private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Same five names in the same order as the database columns.
    */
   @Override
  public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[] {
            "numberOfSamples",
            "propagationDelay",
            "syncJumpWidth",
            "timeSeg1",
            "timeSeg2"
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns a list of zero or one boxed Long; an invalid attribute gives an empty list, an
    * unknown name throws.
    */
   @SuppressWarnings("unchecked")
   @Override
  public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch (name)
      {
         case "numberOfSamples":
            if (isNumberOfSamplesValid())
               results.add(getNumberOfSamples());
            break;
         case "propagationDelay":
            if (isPropagationDelayValid())
               results.add(getPropagationDelay());
            break;
         case "syncJumpWidth":
            if (isSyncJumpWidthValid())
               results.add(getSyncJumpWidth());
            break;
         case "timeSeg1":
            if (isTimeSeg1Valid())
               results.add(getTimeSeg1());
            break;
         case "timeSeg2":
            if (isTimeSeg2Valid())
               results.add(getTimeSeg2());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

  /**
   * Only valid attributes are added, so positions shift: with propagationDelay invalid the list
   * has four entries and index 1 is syncJumpWidth.
   */
  public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      if (isNumberOfSamplesValid())
         results.add(getNumberOfSamples());
      if (isPropagationDelayValid())
         results.add(getPropagationDelay());
      if (isSyncJumpWidthValid())
         results.add(getSyncJumpWidth());
      if (isTimeSeg1Valid())
         results.add(getTimeSeg1());
      if (isTimeSeg2Valid())
         results.add(getTimeSeg2());
      return results;
   }

   /**
    * value must be a Long; another type fails the cast and null fails on longValue. Each case goes
    * through its setter and so may write to the database.
    */
   @Override
  public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "numberOfSamples":
            setNumberOfSamples(((Long)value).longValue());
            break;
         case "propagationDelay":
            setPropagationDelay(((Long)value).longValue());
            break;
         case "syncJumpWidth":
            setSyncJumpWidth(((Long)value).longValue());
            break;
         case "timeSeg1":
            setTimeSeg1(((Long)value).longValue());
            break;
         case "timeSeg2":
            setTimeSeg2(((Long)value).longValue());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value argument is ignored; the attribute is just marked invalid and saved.
    */
   @Override
  public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         case "numberOfSamples":
            setNumberOfSamplesInvalid();
            break;
         case "propagationDelay":
            setPropagationDelayInvalid();
            break;
         case "syncJumpWidth":
            setSyncJumpWidthInvalid();
            break;
         case "timeSeg1":
            setTimeSeg1Invalid();
            break;
         case "timeSeg2":
            setTimeSeg2Invalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Every known attribute holds a single value, matching the zero-or-one lists from
    * modelGetAttribute.
    */
   @Override
  public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         case "numberOfSamples":
            return true;
         case "propagationDelay":
            return true;
         case "syncJumpWidth":
            return true;
         case "timeSeg1":
            return true;
         case "timeSeg2":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

  /**
   * The primitive type is reported, while modelAddAttribute takes and modelGetAttribute returns
   * the boxed Long.
   */
  public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "numberOfSamples":
            return long.class;
         case "propagationDelay":
            return long.class;
         case "syncJumpWidth":
            return long.class;
         case "timeSeg1":
            return long.class;
         case "timeSeg2":
            return long.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Adds a not-supported status instead of checking anything; with a null status nothing happens.
    */
   @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
		if (status!=null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfiguration"));
   }

	/**
	 * Definitions come from the registry keyed by the factory's model type and the fixed entity
	 * name.
	 */
	@Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
   		dbGetFactory().getModelType(), "CanControllerConfiguration");
	}

	/**
	 * Looks up one definition under the same model type and entity name; what an unknown name
	 * yields is up to the registry.
	 */
	@Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
   		dbGetFactory().getModelType(), "CanControllerConfiguration", attributeName);
	}
}
