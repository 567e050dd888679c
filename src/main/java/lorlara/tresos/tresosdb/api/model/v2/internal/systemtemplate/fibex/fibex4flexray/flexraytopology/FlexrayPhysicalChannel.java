package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayChannelName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FlexrayPhysicalChannel extends AbstractPhysicalChannel implements
                IPersistentEntity, IIdentifiableClassEntity, IFlexrayPhysicalChannel,
                IConstants, IModelElementNames
{
   /**
    * Create a new object.
    */
   protected FlexrayPhysicalChannel()
   {
      // Used by newInstance(). No short name is set, and a fresh random UUID is assigned.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Create a new object.
    * @param  shortName Short name of the object.
    */
   public FlexrayPhysicalChannel(String shortName)
   {
      // A null or empty short name is rejected before anything is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }


   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IFlexrayPhysicalChannel.class;
   }
   
   /**
    * The discriminator is fetched from the factory once, at class initialisation, and written as
    * the type value of every inserted or updated row.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayPhysicalChannel.class);

   protected FlexrayChannelName m_channelName;

   /**
    * Create a new object.
    * @param  tresosDB The <code>tresosdb</code> object this object belongs to.
    * @param  id Identifier of database entry.
    * @deprecated Use <code>dbClassLoad</code> instead.
    * @see #dbClassLoadFlexrayPhysicalChannel
    */
   @Deprecated
   public FlexrayPhysicalChannel(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      // Loads immediately. A missing row or a wrong type is only queued as an error, and the
      // boolean result is dropped.
      dbLoad();
   }

   /**
    * Create a new object.
    * @param  tresosDB The <code>tresosdb</code> object this object belongs to.
    * @param  id Identifier of database entry.
    * @param  result Result set to read attributes from.
    * @param  attributes List of attributes in result set.
    * @deprecated Use <code>dbClassLoad</code> instead.
    * @see #dbClassLoadFlexrayPhysicalChannel
    */
   @Deprecated
   public FlexrayPhysicalChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      // Reads the row the result set currently points at.
      dbLoad(result, attributes);
   }

   /**
    * Set the <code>tresosdb</code> object this object will belong to.
    * @param  tresosDB The <code>tresosdb</code> object is assigned to.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Assigning the same database again changes nothing.
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Load a list of <code>FlexrayPhysicalChannel</code> objects.
    * @param  tresosDB The <code>TresosDB</code> object to use.
    * @param  recurse <code>True</code> if difference object are
    *     also automatically loaded.
    * @return The <code>FlexrayPhysicalChannel</code> objects found in the database.
    */
   public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(
      TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayPhysicalChannel_selectIds");
      // The statement is created once, then reused from the accessor under this name.
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("FlexrayPhysicalChannel_selectIds",
            accessor.createSelectIds("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", null));
         
      }

      // A null attribute list makes each object load itself through its own query.
      return dbClassLoadFlexrayPhysicalChannel(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load a single <code>FlexrayPhysicalChannel</code> object.
    * @param  tresosDB The <code>TresosDB</code> object to use.
    * @param  id Identifier of database entry.
    * @param  recurse <code>True</code> if difference object are
    *     also automatically loaded.
    * @return The <code>FlexrayPhysicalChannel</code> object or <code>null</code>.
    */
   public static IFlexrayPhysicalChannel dbClassLoadFlexrayPhysicalChannel(
      TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayPhysicalChannel_selectClassById",
            accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", null));

      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
            // A failure to bind the id is queued, not thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
      }

      // load class
      LinkedHashSet<IFlexrayPhysicalChannel> loadedClasses = dbClassLoadFlexrayPhysicalChannel(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded object, or null when the id has no row, the row has another type,
      // or a select error was queued.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load a list of <code>FlexrayPhysicalChannel</code> objects.
    * @param  tresosDB The <code>TresosDB</code> object to use.
    * @param  statement Result of select statement.
    * @param  attributes List of attributes to read.
    * @param  recurse <code>True</code> if difference object are
    *     also automatically loaded.
    * @return The <code>FlexrayPhysicalChannel</code> objects.
    */
   public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse)
   {
      return dbClassLoadFlexrayPhysicalChannel(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load a list of <code>FlexrayPhysicalChannel</code> objects.
    * @param  tresosDB The <code>TresosDB</code> object to use.
    * @param  statement Result of select statement.
    * @param  attributes List of attributes to read.
    * @param  recurse <code>True</code> if difference object are
    *     also automatically loaded.
    * @param  referingIds List of referencing ids to fill.
    * @return The <code>FlexrayPhysicalChannel</code> objects.
    */
   public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse,
      List<Pair<Long, IFlexrayPhysicalChannel>> referingIds)
   {
      LinkedHashSet<IFlexrayPhysicalChannel> classes = new LinkedHashSet<IFlexrayPhysicalChannel>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor is shared. Its prepared statements and the open result set are used only
         // while holding its lock.
         synchronized(accessor)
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
            
            // The referencing id is read from the last column of each row, located by the column
            // count. The value -1 is never used, because referingIds is then null.
            int columns = (referingIds != null) ?
                             result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IFlexrayPhysicalChannel o = dbClassLoadCreateClassFlexrayPhysicalChannel(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }

               // A LinkedHashSet keeps the row order, and the same cached instance returned for a
               // repeated id is kept once.
               classes.add(o);

               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IFlexrayPhysicalChannel>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // Referenced entities are loaded only after all rows are read and the result set is
         // closed.
         if (recurse)
         {
            for (IFlexrayPhysicalChannel o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Load a list of <code>FlexrayPhysicalChannel</code> objects.
    * @param  tresosDB The <code>TresosDB</code> object to use.
    * @param  statement Result of select statement.
    * @param  attributes List of attributes to read.
    * @param  recurse <code>True</code> if difference object are
    *     also automatically loaded.
    * @return The <code>FlexrayPhysicalChannel</code> objects.
    */
   public static LinkedHashMap<String, IFlexrayPhysicalChannel> dbClassLoadIdentifiableFlexrayPhysicalChannel(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableFlexrayPhysicalChannel(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load a list of <code>FlexrayPhysicalChannel</code> objects.
    * @param  tresosDB The <code>TresosDB</code> object to use.
    * @param  statement Result of select statement.
    * @param  attributes List of attributes to read.
    * @param  recurse <code>True</code> if difference object are
    *     also automatically loaded.
    * @param  referingIds List of referencing ids to fill.
    * @return The <code>FlexrayPhysicalChannel</code> objects.
    */
   public static LinkedHashMap<String, IFlexrayPhysicalChannel> dbClassLoadIdentifiableFlexrayPhysicalChannel(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse,
      List<Pair<Long, IFlexrayPhysicalChannel>> referingIds)
   {
      LinkedHashMap<String, IFlexrayPhysicalChannel> classes = new LinkedHashMap<String, IFlexrayPhysicalChannel>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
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
            
            int columns = (referingIds != null) ?
                             result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IFlexrayPhysicalChannel o = dbClassLoadCreateClassFlexrayPhysicalChannel(tresosDB, result, attributes);

               if (o == null)
               {
                  continue;
               }

               // Keyed by short name. A later row with the same short name replaces the earlier
               // object but keeps the earlier position, while referingIds still receives both
               // pairs. An invalid short name becomes the null key.
               classes.put(o.getShortName(), o);

               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IFlexrayPhysicalChannel>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         if (recurse)
         {
            for (IFlexrayPhysicalChannel o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Create a class of type <code>IFlexrayPhysicalChannel</code>
    * using the given result set.
    * @param  tresosDB The <code>TresosDB</code> object to use.
    * @param  result The result set to use.
    * @param  attributes Attributes to load.
    * @return The <code>FlexrayPhysicalChannel</code> object.
    */
   private static IFlexrayPhysicalChannel dbClassLoadCreateClassFlexrayPhysicalChannel(
      TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // create new class according to discriminator
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // The factory maps the discriminator to a class. Rows of unknown types, or of physical
         // channel types that are not Flexray, give null and are skipped by the callers.
         if ((type == null) || !IFlexrayPhysicalChannel.class.isAssignableFrom(type))
         {
            return null;
         }

         // check if class is in class cache
         IFlexrayPhysicalChannel o = (IFlexrayPhysicalChannel) accessor.getPersistentEntityCache().getEntity(AbstractPhysicalChannel.class, id);
         if (o == null)
         {
            try
            {
               // Without an attribute list, each new object runs its own query through dbLoad();
               // with one, it reads the current row of this result set. Every subtype therefore
               // has to keep both public constructors with exactly these parameter lists.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IFlexrayPhysicalChannel) c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IFlexrayPhysicalChannel) c.newInstance(tresosDB, id, result, attributes);
               }

               // add new instance to class cache
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               // Any reflection failure, including an exception thrown by the constructor, ends
               // the whole load with an unchecked exception.
               throw new IllegalStateException("Cannot access class " + type.getName() +
                  ": " + e.getMessage(), e);
            }
         }

         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Load all attributes and referenced associations.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Load all attributes and referenced associations.
    * @param  result Result of select statement.
    * @param  attributes List of attributes to read.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      // A negative id means the entity has no database row.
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
         // If either argument is missing, the method runs its own query and replaces attributes
         // with the fixed list, so the column arithmetic below matches the select.
         if ((result == null) || (attributes == null))
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayPhysicalChannel_selectClassSingleAttributes");
            String[] attrs = new String[]{"category", "uuid", "shortName", "channelName"};

            // execute db query
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("FlexrayPhysicalChannel_selectClassSingleAttributes",
                     accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // check if row exists
               if ((result == null) || !result.next())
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

         // check type
         try
         {
            String discriminator = result.getString(2);
            // The row must carry exactly this class's discriminator. A row of any other type is
            // reported as INVALID_TYPE and nothing is read.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.
                  INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         // read data elements
         try
         {
            // The setters below call dbSave(), which returns at once while m_dbLoop is set, so
            // loading never writes the values back. The finally block clears the flag on every
            // path.
            m_dbLoop = true;
            // Columns 1 and 2 hold the id and the type discriminator, so attribute columns start
            // at 3 and follow the order of the attributes list. With the default list,
            // "channelName" at index 3 is read from column 6. Every name looked up here has to be
            // present in the list.
            int idx = attributes.indexOf("category") + 3;
            // The test reads the column type from the result metadata. A column of type NULL makes
            // the attribute invalid instead of being read.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("channelName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               // The stored text is the toString() form written on save and has to be a name
               // FlexrayChannelName.valueOf accepts.
               setChannelName(FlexrayChannelName.valueOf(result.getString(idx)));
            }
            else
            {
               setChannelNameInvalid();
            }

            // A result set passed in by the caller stays open, because the caller is still
            // iterating over its rows. Only the one opened here is closed.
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

         // reset customAttributes
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Load all referenced entities.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadISignalTriggering(false);
      dbLoadCommunicationCluster(false);
      dbLoadCommConnector(false);
      dbLoadFrameTriggering(false);
      dbLoadPduTriggering(false);
      dbLoadManagedPhysicalChannel(false);
   }

   /**
    * Store all attributes, list elements and referenced associations.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if ((m_tresosDB == null) || (m_dbId < 0))
      {
         return;
      }

      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Store all attributes, list elements and referenced associations.
    * @param  tresosDB Store customAttributes and associations in
    *     the given instance of TresosDB.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Store all attributes, list elements and referenced associations.
    * @param  tresosDB Store customAttributes and associations in
    *     the given instance of TresosDB.
    * @param  refs Determines the behaviour store referenced classes.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // abort if we are in load cycle
      if (m_dbLoop)
      {
         return;
      }

      // check if we want to save in another tresosdb
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      }

      // refs is a bit mask. Bit 1 writes the row (on insert also the owned triggerings) and bit 2
      // stores the associations. 3 does both, and 2 alone does only the association pass.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // already persistent: only a reference update is stored
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      {
         return;
      }

      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // check composed-of relation
      IEntity parentEntity = (IEntity) this.modelGetParent();
      // The parent cluster must already belong to the same database, so a cluster has to be saved
      // before its channels.
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
            "Parent element is not part of the database");
      }


      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Transactions are owned by whoever opens them. Begin, commit and rollback happen here only
      // when no caller transaction is open; otherwise the caller's transaction decides.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // begin own transaction
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // not insert or update entity if we are in update cycle
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // The association-only pass needs an existing database row for this entity.
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                  "Entity is not persistent");
            }

            // Association-only pass: no row is inserted or updated.
            dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
            dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
            dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
            dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
            dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            if (m_dbId < 0)
            {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayPhysicalChannel_insertSingleAttributes");
            try
            {
               // store individual attributes
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("FlexrayPhysicalChannel_insertSingleAttributes",
                     accessor.createInsertRow("SYS2_PhysicalChannel", "PhysicalChannel_Type",
                        new String[] {"category", "uuid", "shortName", "channelName"}));
               }

               // Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
               // array above. An invalid attribute is stored as SQL NULL.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isCategoryValid())
               {
                  insertSingleAttributes.setString(2, getCategory());
               }
               else
               {
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  insertSingleAttributes.setString(3, getUuid());
               }
               else
               {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                  insertSingleAttributes.setString(4, getShortName());
               }
               else
               {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               if (isChannelNameValid())
               {
                  // Written with toString(); dbLoad turns it back with FlexrayChannelName.valueOf.
                  insertSingleAttributes.setString(5, getChannelName().toString());
               }
               else
               {
                  insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
               }

               // Exactly one inserted row is expected. Any other count is queued as an error, and
               // our own transaction is then rolled back in finally.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.
                     FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }

               // get id of entry that was added
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // store custom attributes
            dbSaveCustomAttributes();

            // add entity to cache
            accessor.getPersistentEntityCache().addEntity(this);

            // store association elements
            dbSaveISignalTriggering(DB_SAVE_ENTITY);
            dbSaveFrameTriggering(DB_SAVE_ENTITY);
            dbSavePduTriggering(DB_SAVE_ENTITY);

            // On insert, bit 2 runs the association pass after the row and the owned triggerings
            // exist. The update branch below never runs it, so refs 3 on a persistent entity
            // leaves associations untouched.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
               dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
               dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
               dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
               dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
               dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayPhysicalChannel_updateSingleAttributes");
            try
            {
               // store individual attributes
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("FlexrayPhysicalChannel_updateSingleAttributes",
                     accessor.createUpdateRow("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type",
                        new String[] {"category", "uuid", "shortName", "channelName"}));
               }

               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isCategoryValid())
               {
                  updateSingleAttributes.setString(2, getCategory());
               }
               else
               {
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  updateSingleAttributes.setString(3, getUuid());
               }
               else
               {
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                  updateSingleAttributes.setString(4, getShortName());
               }
               else
               {
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               if (isChannelNameValid())
               {
                  updateSingleAttributes.setString(5, getChannelName().toString());
               }
               else
               {
                  updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
               }

               // The update statement takes the row id after the discriminator and the four
               // attributes.
               updateSingleAttributes.setLong(6, m_dbId);
               // Zero or several updated rows count as failure as well.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.
                     FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_PhysicalChannel"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }


            }
         }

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
         // roll back own transaction if it was not committed
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Remove this object from the database.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an entity that was never saved, or is already deleted, does nothing.
      if (!this.dbIsPersistent())
      {
         return;
      }

      // remove all references
      unsetAllISignalTriggering();
      unsetAllFrameTriggering();
      unsetAllPduTriggering();
      unsetAllCommConnector();
      unsetAllManagedPhysicalChannel();

      // remove from composed-of association first
      unsetAllCommunicationCluster();

      // Unsetting the parent may already have deleted this entity.
      if (!this.dbIsPersistent())
      {
         return;
      }
      // delete all custom attributes
      dbDeleteCustomAttributes();

      // remove object from tresosdb
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // begin own transaction
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // remove individual attributes
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayPhysicalChannel_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("FlexrayPhysicalChannel_removeSingleAttributes",
                  accessor.deleteRowById("SYS2_PhysicalChannel", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // A failed delete is only queued; the transaction is still committed and the entity is
            // detached below.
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
         // roll back own transaction if it was not committed
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

      // remove object from cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // Later dbSave() calls return at once, since m_tresosDB is null and the id negative.
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Returns the factory of the database which is used to create the this instance.
    * @return The factory which is used to create this instance of the database.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Set attribute <code>channelName</code>.
    * @param  channelName Value of attribute to set.
    */
   @Override
   public synchronized void setChannelName(FlexrayChannelName channelName)
      throws TresosDBException
   {
      m_channelName = channelName;
      
      // Every change is written at once. dbSave() does nothing for an entity without database or
      // id, and nothing during a load.
      dbSave();
   }

   /**
    * Get attribute <code>channelName</code>.
    * @return Value of attribute <code>channelName</code> or <code>null</code> if
    *     the attribute is not set.
    */
   @Override
   public synchronized FlexrayChannelName getChannelName()
   {
      return m_channelName;
   }

   /**
    * Get attribute <code>channelName</code>.
    * @return Value of attribute <code>channelName</code>.
    * @exception TresosDBException if value is invalid.
    */
   @Override
   public synchronized FlexrayChannelName getValidChannelName()
      throws TresosDBException
   {
      if (!isChannelNameValid())
      {
         throw newInvalidQueryException("ChannelName");
      }

      return getChannelName();
   }

   /**
    * Return <code>True</code> if attribute <code>channelName</code> is valid.
    * @return <code>True</code> if attribute is valid.
    */
   @Override
   public synchronized boolean isChannelNameValid()
   {
      // null is the invalid state. It is stored as SQL NULL and read back as invalid.
      return (m_channelName != null);
   }

   /**
    * Check if attribute <code>channelName</code> is optional.
    * @return <code>True</code> if attribute is optional.
    */
   @Override
   public synchronized boolean isChannelNameOptional()
   {
      // channelName is never optional for this type.
      return false;
   }

   /**
    * Invalidate attribute <code>channelName</code>.
    */
   @Override
   public synchronized void setChannelNameInvalid()
      throws TresosDBException
   {
      m_channelName = null;
      
      dbSave();
   }

   /**
    * Return a list of all possible parent types.
    * @return List of all possible parent types.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class});
   }

   /**
    * Get parent of this elements.
    * @return The parent element.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // The parent is resolved only through the communication cluster. Without one, the channel
      // has no parent.
      IClassEntity parent = (IClassEntity) getCommunicationCluster();
      if (parent != null) return parent;

      return null;
   }

   /**
    * Check id element has a parent.
    * @return <code>True</code> if the element has a parent.
    */
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }


   /**
    * Create new instance of the same class with default values.
    */
   @Override
   public IClassEntity newInstance()
   {
      // Returns a detached object without a short name and with its own new UUID.
      return new FlexrayPhysicalChannel();
   }

   /**
    * Return the tag of the element if its parent knows it. Returns
    * <code>null</code> if the tag is not known or the entity does not have one.
    * @param  entity Find name of this object.
    * @return The name or <code>null</code>.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      // multi-value child
      if ((entity instanceof IISignalTriggering) && (entity.modelGetParent() == this))
      {
         return "iSignalTriggering";
      }
      if ((entity instanceof IFrameTriggering) && (entity.modelGetParent() == this))
      {
         return "frameTriggering";
      }
      if ((entity instanceof IPduTriggering) && (entity.modelGetParent() == this))
      {
         return "pduTriggering";
      }

      return null;
   }

   /**
    * Check if the entity can have child elements.
    * @return <code>True</code> if the element can have child elements.
    */
   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   /**
    * Get a list of all valid child tags of this element.
    * @return The valid tags to identify child elements.
    */
   @Override
   public List<String> modelGetChildNames()
   {
      if (s_modelChildNames == null)
      {
         // The lazy initialisation is unsynchronised. Concurrent first calls may each build a
         // list, all holding the same names.
         List<String> modelChildNames = Arrays.asList("iSignalTriggering", "frameTriggering", "pduTriggering");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }

      return s_modelChildNames;
   }

   /**
    * Get list of all direct child elements of this object.
    * @return List of all child elements.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // multi-value child
      results.addAll(getISignalTriggerings_().values());
      results.addAll(getFrameTriggerings_().values());
      results.addAll(getPduTriggerings_().values());

      return results;
   }

   /**
    * Get list of all direct child elements of this object being of the specified tag.
    * @param  name Package tag of elements to return.
    * @return List of all child elements of the specified type.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch(name)
      {
         // multi-value child
         case "iSignalTriggering":
            results.addAll(getISignalTriggerings_().values());
            break;
         case "frameTriggering":
            results.addAll(getFrameTriggerings_().values());
            break;
         case "pduTriggering":
            results.addAll(getPduTriggerings_().values());
            break;

         default:
            // TresosDBException is thrown without a throws clause, so it is unchecked. Unknown
            // names fail instead of returning an empty list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

      return results;
   }

   /**
    * Add an element of the specified type to the object.
    * @param  name Package tag of the element to add.
    * @param  child Child to add.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "iSignalTriggering":
            if (!(child instanceof IISignalTriggering))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
            addISignalTriggering((IISignalTriggering) child);
            break;
         case "frameTriggering":
            if (!(child instanceof IFrameTriggering))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
            addFrameTriggering((IFrameTriggering) child);
            break;
         case "pduTriggering":
            if (!(child instanceof IPduTriggering))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduTriggering.class.getSimpleName());
            addPduTriggering((IPduTriggering) child);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Remove an element of the specified type to the object.
    * @param  name Package tag of the element to remove.
    * @param  child Child to remove.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "iSignalTriggering":
            if (!(child instanceof IISignalTriggering))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
            removeISignalTriggering((IISignalTriggering) child);
            break;
         case "frameTriggering":
            if (!(child instanceof IFrameTriggering))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
            removeFrameTriggering((IFrameTriggering) child);
            break;
         case "pduTriggering":
            if (!(child instanceof IPduTriggering))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduTriggering.class.getSimpleName());
            removePduTriggering((IPduTriggering) child);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Check if the specified child is a single-value element.
    * @param  name Package tag of the child to check.
    * @return <code>True</code> if the specified child is a single-value element.
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
         // multi-value child
         case "iSignalTriggering":
            return false;
         case "frameTriggering":
            return false;
         case "pduTriggering":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Check if the specified child is aggregated by value (atp.Splitable).
    * @param  name Package tag of the child to check.
    * @return <code>True</code> if the specified child is aggregated by value.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         case "iSignalTriggering":
            return true;
         case "frameTriggering":
            return true;
         case "pduTriggering":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Check if the specified child is ordered (atpVariation).
    * @return <code>True</code> if the specified child is ordered.
    */
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         case "iSignalTriggering":
            return false;
         case "frameTriggering":
            return false;
         case "pduTriggering":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   /**
    * Return the type of the specified child.
    * @param name Name of the child.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         // multi-value child
         case "iSignalTriggering":
            return IISignalTriggering.class;
         case "frameTriggering":
            return IFrameTriggering.class;
         case "pduTriggering":
            return IPduTriggering.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Get a list of all valid reference tags.
    * @return The valid tags to identify references.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList("commConnector", "managedPhysicalChannel");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }

      return s_modelReferenceNames;
   }

   /**
    * Return the referenced entities.
    * @return List with all referenced entities, empty if this entity has
    *         no references.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // The raw cast only changes the static element type; the elements are added unchanged.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());

      return results;
   }

   /**
    * Return the referenced entities.
    * @return List with all referenced entities, empty if this entity has
    *         no entities with the given association type.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch(name)
      {
         case "commConnector":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
            break;
         case "managedPhysicalChannel":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return results;
   }

   /**
    * Check if the specified reference is aggregated by value (atp.Splitable).
    * @param  name Tag of the reference to check.
    * @return <code>True</code> if the specified reference is aggregated by value.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {

      switch(name)
      {
         case "commConnector":
            return false;
         case "managedPhysicalChannel":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Check if the specified reference is original (non-redundant; for example not mapped back).
    * @param  name Tag of the reference to check.
    * @return <code>True</code> if the specified reference is original (non-redundant; for example not mapped back).
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         case "commConnector":
            return true;
         case "managedPhysicalChannel":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Check if the specified reference is ordered (atpVariation)
    * @return <code>True</code> if the specified reference is ordered.
    */
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         case "commConnector":
            return false;
         case "managedPhysicalChannel":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Add the specified direct reference to the entity.
    * @param  name Package tag of the reference to add.
    * @param  ref Reference to add.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "commConnector":
            if (!(ref instanceof ICommunicationConnector))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
            addCommConnector((ICommunicationConnector) ref);
            break;
         case "managedPhysicalChannel":
            if (!(ref instanceof IPhysicalChannel))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
            addManagedPhysicalChannel((IPhysicalChannel) ref);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Remove the specified direct reference to the entity.
    * @param  name Package tag of the reference to remove.
    * @param  ref Reference to remove.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "commConnector":
            if (!(ref instanceof ICommunicationConnector))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
            removeCommConnector((ICommunicationConnector) ref);
            break;
         case "managedPhysicalChannel":
            if (!(ref instanceof IPhysicalChannel))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
            removeManagedPhysicalChannel((IPhysicalChannel) ref);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Check if the specified direct association is a single-value element.
    * @param  name Association tag of the element to check.
    * @return <code>True</code> if the specified direct association is a single-value element.
    */
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
         case "commConnector":
            return false;
         case "managedPhysicalChannel":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   /**
    * Return the type of the specified reference.
    * @param  name Name of the reference.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
         // multi-value reference
         case "commConnector":
            return ICommunicationConnector.class;
         case "managedPhysicalChannel":
            return IPhysicalChannel.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Get a list of all valid attribute names of the entity.
    * @return The valid tags to identify attributes.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "channelName");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }

   /**
    * Get a list with all attributes of the specified tag.<br>
    * For single-value attributes the list contains zero or only one element.
    * @return List which contains all attributes of the specified tag or an empty list.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();

      switch(name)
      {
         case "category":
            // An invalid attribute yields an empty list, never null.
            if (isCategoryValid()) results.add(getCategory());
            break;
         case "uuid":
            if (isUuidValid()) results.add(getUuid());
            break;
         case "shortName":
            if (isShortNameValid()) results.add(getShortName());
            break;
         case "channelName":
            if (isChannelNameValid()) results.add(getChannelName());
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }

   /**
    * Get a list with all attributes of this object.<br>
    * For single-value attributes the list contains zero or only one element.
    * @return List which contains all attributes or an empty list.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();

      if (isCategoryValid()) results.add(getCategory());
      if (isUuidValid()) results.add(getUuid());
      if (isShortNameValid()) results.add(getShortName());
      if (isChannelNameValid()) results.add(getChannelName());

      return results;
   }

   /**
    * Add an element of the specified type to the object.
    * @param  name Package tag of the element to add.
    * @param  value Attribute to add.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch(name)
      {
         case "category":
            // For these single-value attributes, "add" replaces the current value. A value of the
            // wrong type fails with ClassCastException.
            setCategory((String) value);
            break;
         case "uuid":
            setUuid((String) value);
            break;
         case "shortName":
            setShortName((String) value);
            break;
         case "channelName":
            setChannelName((FlexrayChannelName) value);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Remove an element of the specified type to the object.
    * @param  name Package tag of the element to add.
    * @param  value Attribute to remove.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name)
      {
         case "category":
            // The value is ignored, and the attribute is invalidated whatever was passed.
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         case "channelName":
            setChannelNameInvalid();
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Check if the referenced attribute is a single-value element.
    * @param  name Tag of the attribute to check.
    * @return <code>True</code> if the specified attribute is a single-value element.
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
         case "channelName":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Return the type of the specified attribute.
    * @param  name Name of the attribute.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {

         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         case "channelName":
            return FlexrayChannelName.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
   {
      // Only an AbstractVerifier runs the checks, the inherited ones first and then the
      // Flexray-specific ones. A null or foreign verifier is only reported through status, when
      // one is given.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyFlexrayPhysicalChannel(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2." +
               "internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel"));
         }
      }
      else if (status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2." +
            "internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel"));
      }
   }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
      // Definitions are looked up by the factory's model type and the fixed entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayPhysicalChannel");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayPhysicalChannel", attributeName);
    }
}
