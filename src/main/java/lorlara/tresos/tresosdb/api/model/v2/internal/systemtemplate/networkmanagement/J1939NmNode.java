/*
 * Stores a J1939 network-management node as one row of SYS2_NmNode, tagged in the NmNode_Type
 * column, and owns at most one J1939NodeName child whose row in SYS2_J1939NodeName holds this
 * node's id. The static dbClassLoad methods run a query and turn each matching row into a cached
 * instance by reflection, optionally loading its references afterwards. dbLoad fills the seven
 * scalar attributes from a row. dbSave inserts or updates that row inside a transaction it opens
 * only when none is active. The model* methods describe children, references and attributes by
 * name for generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.NmCoordinatorRoleEnum;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The persistent state is m_tresosDB plus m_dbId, with m_dbId below zero meaning not yet stored;
 * most database methods do nothing or throw until both are set.
 */
public class J1939NmNode extends AbstractNmNode implements IPersistentEntity, IIdentifiableClassEntity, IJ1939NmNode, IConstants, IModelElementNames
{
   //---------------------------------------------------------------------------------------
   // Constructors
   //

   /**
    * Creates a J1939NmNode for internal use
    */
   protected J1939NmNode()
   {
      // Used by newInstance; the short name stays unset, so callers must supply one before the
      // node is identifiable.
      super();
      // Every new in-memory node gets a fresh random UUID; dbLoad later overwrites it with the
      // stored value when loading from a row.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates a J1939NmNode
    * @param shortName shortName
    */
   public J1939NmNode(String shortName)
   {
      super();
      // An empty or missing short name is rejected up front, before any state is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IJ1939NmNode.class;
   }

   //---------------------------------------------------------------------------------------
   // IJ1939NmNode
   //

   /** value of the NmNode_Type column */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(J1939NmNode.class);

   /**
    * This constructor and the next one match, by parameter types, the two signatures that
    * dbClassLoadCreateClassJ1939NmNode looks up by reflection. This one loads the row immediately
    * through dbLoad(), which runs its own query for this id.
    */
   @Deprecated
   public J1939NmNode(TresosDB tresosDB, long id)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Loading runs inside the constructor, so a missing row or a type mismatch leaves a
      // half-filled object and only queues an error on tresosDB.
      dbLoad();
   }

   //---------------------------------------------------------------------------------------
   //

   @Deprecated
   public J1939NmNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the attributes from the caller's current row instead of querying again; the cursor
      // must already sit on the row for this id.
      dbLoad(result, attributes);
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // The identity check stops repeated propagation when the same database is passed again.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
      // The composed nodeName child is moved to the same database as its owner so both sides
      // always agree on where they are stored.
      if (m_nodeName != null)
         ((AbstractARObject) m_nodeName).dbSetTresosDB(tresosDB);
   }

   //---------------------------------------------------------------------------------------
   //

   /**
    * Class query
    * @param tresosDB TresosDB
    * @param recurse recurse into members
    * @return result
    * @throws TresosDBException exception
    */
   public static LinkedHashSet<IJ1939NmNode> dbClassLoadJ1939NmNode(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // The select-all statement is cached in the accessor under a fixed key, so it is built only
      // on the first call.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("J1939NmNode_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("J1939NmNode_selectIds", accessor.createSelectIds("SYS2_NmNode", "ID", "NmNode_Type", null));

      // No attribute list is passed, so each new instance loads its own attributes through the
      // two-argument constructor.
      return dbClassLoadJ1939NmNode(tresosDB, selectIds, null, recurse);
   }

   //---------------------------------------------------------------------------------------
   //

   public static IJ1939NmNode dbClassLoadJ1939NmNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The by-id statement is created on every call rather than fetched from the accessor;
      // parameter 1 receives the id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("J1939NmNode_selectClassById", accessor.createSelectRowById("SYS2_NmNode", "ID", "NmNode_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IJ1939NmNode> loadedClasses = dbClassLoadJ1939NmNode(tresosDB, selectClassById, null, recurse);
      // At most one row can match the id, so the first element of the set is the result, or null
      // when nothing matched or the row belonged to another type.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   //---------------------------------------------------------------------------------------
   //

   public static LinkedHashSet<IJ1939NmNode> dbClassLoadJ1939NmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Delegates with no list for referring ids, so the last column of each row is not read.
      return dbClassLoadJ1939NmNode(tresosDB, statement, attributes, recurse, null);
   }

   //---------------------------------------------------------------------------------------
   //

   public static LinkedHashSet<IJ1939NmNode> dbClassLoadJ1939NmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939NmNode>> referingIds)
   {
      // LinkedHashSet keeps the rows in query order; the same cached object for a repeated id is
      // added only once.
      LinkedHashSet<IJ1939NmNode> classes = new LinkedHashSet<IJ1939NmNode>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor is locked while the statement executes and the cursor is read, so other
         // threads using the same accessor cannot interleave on shared prepared statements.
         synchronized (accessor)
         {
            ResultSet result = null;

            try
            {
               // A failed query is reported through the error queue and yields an empty set rather
               // than an exception.
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null)
               return classes;

            // When referring ids are wanted, the last column of each row is taken as the id of the
            // entity that refers to that row, for example column 10 when the row has ten columns.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               // Rows whose discriminator maps to a type that is not an IJ1939NmNode come back as
               // null and are skipped.
               IJ1939NmNode o = dbClassLoadCreateClassJ1939NmNode(tresosDB, result, attributes);
               if (o == null)
                  continue;
               classes.add(o);

               // Each pair joins the referring id with the loaded node so a caller such as
               // dbLoadNodeName can attach the node to its owner.
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IJ1939NmNode>(new Long(result.getLong(columns)), o));
            }
            // The cursor is closed only on normal completion; an SQLException jumps to the outer
            // handler and leaves the set as far as it got.
            result.close();
         }

         // References are loaded only after the cursor is closed and the lock is released, since
         // each dbLoadReferenced call runs queries of its own.
         if (recurse)
         {
            for (IJ1939NmNode o : classes)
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

   //---------------------------------------------------------------------------------------
   //

   public static LinkedHashMap<String, IJ1939NmNode> dbClassLoadIdentifiableJ1939NmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableJ1939NmNode(tresosDB, statement, attributes, recurse, null);
   }

   //---------------------------------------------------------------------------------------
   //

   public static LinkedHashMap<String, IJ1939NmNode> dbClassLoadIdentifiableJ1939NmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939NmNode>> referingIds)
   {
      // Same flow as the set variant, but the result is keyed by short name for lookup.
      LinkedHashMap<String, IJ1939NmNode> classes = new LinkedHashMap<String, IJ1939NmNode>();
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
               return classes;

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IJ1939NmNode o = dbClassLoadCreateClassJ1939NmNode(tresosDB, result, attributes);
               if (o == null)
                  continue;
               // When two rows share a short name, the later node replaces the earlier value while
               // keeping the key's original position in the map.
               classes.put(o.getShortName(), o);

               if (referingIds != null)
                  referingIds.add(new Pair<Long, IJ1939NmNode>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }

         if (recurse)
         {
            for (IJ1939NmNode o : classes.values())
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

   //---------------------------------------------------------------------------------------
   //

   private static IJ1939NmNode dbClassLoadCreateClassJ1939NmNode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Builds or reuses one node for the current cursor row; it returns null for rows of
      // unrelated types, and callers skip those.
      try
      {
         // Column 1 is always the row id and column 2 the type discriminator, matching the select
         // statements built in this class.
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // get type
         String discriminator = result.getString(2);
         // The factory maps the discriminator string back to an implementation class, so a row of
         // a subclass type produces an instance of that subclass.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // A discriminator the factory does not know gives null, and that row is ignored rather
         // than reported.
         if (type == null || !IJ1939NmNode.class.isAssignableFrom(type))
            return null;

         // check cache
         IJ1939NmNode o = (IJ1939NmNode) accessor.getPersistentEntityCache().getEntity(AbstractNmNode.class, id);
         // The cache is keyed by AbstractNmNode, so every kind of NmNode stored in SYS2_NmNode
         // shares one id space and a loaded node is never created twice.
         if (o == null)
         {
            // create class instance of correct type
            try
            {
               Constructor<?> c;
               // Without an attribute list the two-argument constructor queries the row itself;
               // with one, the four-argument constructor reads the values from the current cursor
               // row.
               if (attributes == null)
               {
                  c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                  o = (IJ1939NmNode) c.newInstance(new Object[] { tresosDB, id });
               }
               else
               {
                  c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (IJ1939NmNode) c.newInstance(new Object[] { tresosDB, id, result, attributes });
               }
               // The new instance is cached right after construction, so later lookups of the same
               // id return this object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               // Any reflection failure, including an exception thrown inside the constructor,
               // becomes an unchecked IllegalStateException that carries the original cause.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes the overload run its own single-row query.
      return dbLoad(null, null);
   }

   //---------------------------------------------------------------------------------------
   //

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both the id and the database must be set first; these are the only failures thrown rather
      // than queued.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;

         // A missing result or attribute list means the row must be fetched here; ownQuery records
         // that the cursor belongs to this method and must be closed by it.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("J1939NmNode_selectClassSingleAttributes");
            // This order fixes the column layout: after ID and NmNode_Type, nmNodeId is column 3
            // and shortName is column 9.
            String[] attrs = new String[] { "nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "category", "uuid", "shortName" };
            try
            {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("J1939NmNode_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_NmNode", "ID", "NmNode_Type", attrs));
               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);

               result = accessor.executeQuery(stmnt);

               // No row for this id is reported only through the false return, without a queued
               // error.
               if (result == null)
                  return false;
               if (!result.next())
                  return false;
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
            // The discriminator must equal this class's own value exactly, so a row stored for a
            // subclass or sibling type is refused with INVALID_TYPE.
            String discriminator = result.getString(2);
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
            // m_dbLoop stays set while the setters below run and makes dbSave return at once, so
            // any save reached from them during loading does nothing; the finally block clears it.
            m_dbLoop = true;
            int idx;
            // Attribute columns start at 3 because columns 1 and 2 hold ID and NmNode_Type; for
            // example "nmCoordCluster" at list index 2 maps to column 5.
            idx = attributes.indexOf("nmNodeId") + 3;
            // A column reported as Types.NULL marks the attribute invalid instead of setting a
            // default value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setNmNodeId(result.getLong(idx));
            else
               setNmNodeIdInvalid();
            idx = attributes.indexOf("nmPassiveModeEnabled") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setNmPassiveModeEnabled(result.getBoolean(idx));
            else
               setNmPassiveModeEnabledInvalid();
            idx = attributes.indexOf("nmCoordCluster") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setNmCoordCluster(result.getLong(idx));
            else
               setNmCoordClusterInvalid();
            // The stored text must be a constant name of NmCoordinatorRoleEnum; any other text
            // makes valueOf throw an IllegalArgumentException, which is not caught here.
            idx = attributes.indexOf("nmCoordinatorRole") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setNmCoordinatorRole(NmCoordinatorRoleEnum.valueOf(result.getString(idx)));
            else
               setNmCoordinatorRoleInvalid();
            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();

            // A cursor passed in by the caller is left open for it to go on iterating.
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

         // Custom attribute values held in memory are dropped, since they may not match the
         // freshly loaded row.
         m_customAttributes = null;

         return true;
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each reference is loaded without recursion, so the entities it reaches are not themselves
      // expanded.
      dbLoadNmIfEcu(false);
      dbLoadTxNmPdu(false);
      dbLoadRxNmPdu(false);
      dbLoadController(false);
      dbLoadNmCluster(false);
      dbLoadNodeName(false);
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void dbSave() throws TresosDBException
   {
      // A node that was never attached or stored is silently skipped; the first save must go
      // through dbSave(TresosDB).
      if (m_tresosDB == null || m_dbId < 0)
         return;

      dbSave(null, DB_SAVE_BOTH);
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Any save requested while dbLoad is assigning attributes is ignored.
      if (m_dbLoop)
         return;
      // A stored node cannot be saved into a second database; it must be deleted from the first
      // one before that.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // Passing a database for a node that is already stored is a no-op unless only associations
      // are requested.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // The parent, when present, must already belong to the target database, so a child is never
      // stored before the entity that owns it.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The method opens a transaction only when none is running; within an outer transaction,
      // commit and rollback are left to its owner.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         // update, add or replace

         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Saving associations alone needs an existing row, because the reference rows hold
            // this node's id.
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
            dbSaveTxNmPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveRxNmPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveController(DB_SAVE_ASSOCIATIONS);
            dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveNodeName(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939NmNode_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
                  insertSingleAttributes = accessor.createPreparedStatement("J1939NmNode_insertSingleAttributes", accessor.createInsertRow("SYS2_NmNode", "NmNode_Type", new String[] { "nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "category", "uuid", "shortName" }));
               // Parameter 1 is the discriminator and parameters 2 to 8 follow the attribute list
               // order; an invalid attribute is written as SQL NULL.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isNmNodeIdValid())
                  insertSingleAttributes.setLong(2, getNmNodeId());
               else
                  insertSingleAttributes.setNull(2, Types.INTEGER);
               if (isNmPassiveModeEnabledValid())
                  insertSingleAttributes.setBoolean(3, getNmPassiveModeEnabled());
               else
                  insertSingleAttributes.setNull(3, Types.BOOLEAN);
               if (isNmCoordClusterValid())
                  insertSingleAttributes.setLong(4, getNmCoordCluster());
               else
                  insertSingleAttributes.setNull(4, Types.INTEGER);
               if (isNmCoordinatorRoleValid())
                  insertSingleAttributes.setString(5, getNmCoordinatorRole().toString());
               else
                  insertSingleAttributes.setNull(5, Types.VARCHAR);
               if (isCategoryValid())
                  insertSingleAttributes.setString(6, getCategory());
               else
                  insertSingleAttributes.setNull(6, Types.VARCHAR);
               if (isUuidValid())
                  insertSingleAttributes.setString(7, getUuid());
               else
                  insertSingleAttributes.setNull(7, Types.VARCHAR);
               if (isShortNameValid())
                  insertSingleAttributes.setString(8, getShortName());
               else
                  insertSingleAttributes.setNull(8, Types.VARCHAR);

               // Exactly one inserted row is expected; on any other count the early return leaves
               // the transaction open and the finally block rolls it back when this method started
               // it.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }

               // The generated key becomes this node's id, and the steps below need it as a
               // foreign key.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Custom attributes and the cache entry are written only after the id exists.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);

            // The composed nodeName child is stored with the node itself, while the references
            // below are written only when the association bit is set.
            dbSaveNodeName(DB_SAVE_ENTITY);

            // only references
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
               dbSaveTxNmPdu(DB_SAVE_ASSOCIATIONS);
               dbSaveRxNmPdu(DB_SAVE_ASSOCIATIONS);
               dbSaveController(DB_SAVE_ASSOCIATIONS);
               dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);
               dbSaveNodeName(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Update path: only the scalar columns are rewritten; references and the nodeName
            // child are left as they are.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939NmNode_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
                  updateSingleAttributes = accessor.createPreparedStatement("J1939NmNode_updateSingleAttributes", accessor.createUpdateRow("SYS2_NmNode", "ID", "NmNode_Type", new String[] { "nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "category", "uuid", "shortName" }));
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isNmNodeIdValid())
                  updateSingleAttributes.setLong(2, getNmNodeId());
               else
                  updateSingleAttributes.setNull(2, Types.INTEGER);
               if (isNmPassiveModeEnabledValid())
                  updateSingleAttributes.setBoolean(3, getNmPassiveModeEnabled());
               else
                  updateSingleAttributes.setNull(3, Types.BOOLEAN);
               if (isNmCoordClusterValid())
                  updateSingleAttributes.setLong(4, getNmCoordCluster());
               else
                  updateSingleAttributes.setNull(4, Types.INTEGER);
               if (isNmCoordinatorRoleValid())
                  updateSingleAttributes.setString(5, getNmCoordinatorRole().toString());
               else
                  updateSingleAttributes.setNull(5, Types.VARCHAR);
               if (isCategoryValid())
                  updateSingleAttributes.setString(6, getCategory());
               else
                  updateSingleAttributes.setNull(6, Types.VARCHAR);
               if (isUuidValid())
                  updateSingleAttributes.setString(7, getUuid());
               else
                  updateSingleAttributes.setNull(7, Types.VARCHAR);
               if (isShortNameValid())
                  updateSingleAttributes.setString(8, getShortName());
               else
                  updateSingleAttributes.setNull(8, Types.VARCHAR);
               // Parameter 9 is the WHERE id, after the discriminator and seven attribute values
               // used by the insert.
               updateSingleAttributes.setLong(9, m_dbId);

               // If no row or more than one row was updated, the error is queued and the open
               // transaction is rolled back by the finally block.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmNode"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // Commit is reached only on the success paths, so every early return or exception falls
         // through to the rollback below.
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // If this method began the transaction and it is still active, the commit was not
         // reached, so the changes are undone.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void dbDelete() throws TresosDBException
   {
      // A node that is not stored has no row to remove.
      if (!dbIsPersistent())
         return;

      // The child and every reference are cleared first so that no other row is left pointing at
      // this node's id.
      unsetAllNodeName();

      unsetAllNmIfEcu();

      unsetAllTxNmPdu();

      unsetAllRxNmPdu();

      unsetAllController();

      unsetAllNmCluster();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // The re-check above also prevents a second delete when clearing the nmCluster parent has
      // already removed this node.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939NmNode_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("J1939NmNode_removeSingleAttributes", accessor.deleteRowById("SYS2_NmNode", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked, so an id that no longer exists still ends in a
            // normal commit.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // After removal the node is detached: it leaves the cache, loses its database and returns to
      // the unsaved id of -1.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   //---------------------------------------------------------------------------------------
   // Reference nodeName
   //

   private IJ1939NodeName m_nodeName = null;

   /**
    * The change goes through setNodeName, so the other side is updated too; unlike setNodeName,
    * this method declares no exception.
    */
   protected void setNodeName_(IJ1939NodeName nodeName)
   {
      // use recursive method to update reference in both directions
      setNodeName(nodeName);
   }

   //---------------------------------------------------------------------------------------
   //

   protected J1939NodeName getNodeName_()
   {
      // The cast assumes that only J1939NodeName instances are ever stored in m_nodeName.
      dbLoadNodeName(false);
      return (J1939NodeName) m_nodeName;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void setNodeName(IJ1939NodeName nodeName) throws TresosDBException
   {
      // The reference is loaded first so the comparison below uses the stored value, not a stale
      // null.
      dbLoadNodeName(false);

      // Setting the same value again, including null over null, does nothing; this also ensures
      // m_nodeName is non-null in the clearing branch below.
      if (m_nodeName == nodeName)
         return;

      // Validation runs before either side changes, so a refused child leaves both untouched.
      checkSetNodeName(nodeName);

      // replace reference
      if (nodeName == null)
      {
         ((J1939NodeName) m_nodeName).nonRecursiveSetJ1939NmNode(null);
      }
      else
      {
         ((J1939NodeName) nodeName).nonRecursiveSetJ1939NmNode(this);
      }
   }

   //---------------------------------------------------------------------------------------
   // This is a dangerous operation and should only be called by the other side of
   // a reference. Normal code should call setNodeName()

   public void nonRecursiveSetNodeName(IJ1939NodeName nodeName) throws TresosDBException
   {
      dbLoadNodeName(false);
      if (m_nodeName == nodeName)
         return;
      // Setting null only clears the field; the child's foreign key is not rewritten here.
      m_nodeName = nodeName;
      // A non-null child gets its foreign-key column pointed at this node right away when this
      // node is stored.
      if (m_nodeName != null)
         dbSetNodeName(m_nodeName);
      // The short-name cache is cleared because the set of named children has changed.
      clearShortNameCache();
   }

   //---------------------------------------------------------------------------------------
   //

   private void checkSetNodeName(IJ1939NodeName nodeName) throws TresosDBException
   {
      // Clearing the child needs no checks.
      if (nodeName == null)
         return;

      // A child that is stored but has no parent counts as a root entity and cannot be moved under
      // this node.
      IClassEntity parent = ((IClassEntity) nodeName).modelGetParent();
      if (nodeName.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

      // Both sides must belong to the same database whenever both are stored.
      if (dbGetTresosDB() != null && nodeName.dbGetTresosDB() != null && dbGetTresosDB() != nodeName.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

      // check short name
      if (nodeName instanceof IIdentifiableClassEntity)
        checkAddNewShortNameChild((IIdentifiableClassEntity) nodeName);
   }

   //---------------------------------------------------------------------------------------
   //

   protected void unsetAllNodeName() throws TresosDBException
   {
      // The cast to IJ1939NodeName selects the single-reference setter.
      setNodeName((IJ1939NodeName) null);
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public IJ1939NodeName getNodeName() throws TresosDBException
   {
      dbLoadNodeName(false);
      return m_nodeName;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public IJ1939NodeName getValidNodeName() throws TresosDBException
   {
      // Unlike getNodeName, this throws instead of returning null when no child is set.
      if (!isNodeNameValid())
         throw newInvalidQueryException("NodeName");
      return getNodeName();
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean isNodeNameValid() throws TresosDBException
   {
      dbLoadNodeName(false);
      // Valid simply means a child is present, since the child is optional.
      return m_nodeName != null;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean isNodeNameOptional()
   {
      return true;
   }

   //---------------------------------------------------------------------------------------
   //

   private void dbSetNodeName(IJ1939NodeName nodeName) throws TresosDBException
   {
      dbSetNodeName(nodeName, DB_SAVE_BOTH);
   }

   //---------------------------------------------------------------------------------------
   //

   private void dbSetNodeName(IJ1939NodeName nodeName, int ref) throws TresosDBException
   {
      // Nothing is written for an unsaved node; dbSave writes the link later through
      // dbSaveNodeName.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // A child that is not stored yet is saved first so it has an id to update; a stored
            // child is saved again only when associations are requested.
            if (!nodeName.dbIsPersistent())
            {
               ((IPersistentEntity) nodeName).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity) nodeName).dbSave(m_tresosDB, ref);
            }

            // The foreign key lives on the child's row:
            // SYS2_J1939NodeName.J1939NodeName_J1939NmNode_ID is set to this node's id for the row
            // whose ID is otherId.
            long otherId = nodeName.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("J1939NmNode_dbSetNodeName");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("J1939NmNode_dbSetNodeName", accessor.createUpdateRow("SYS2_J1939NodeName", "ID", null, new String[] { "J1939NodeName_J1939NmNode_ID" }));

               query.setLong(1, m_dbId);
               query.setLong(2, otherId);

               // Failures are queued rather than thrown, so the in-memory link stays even if the
               // database update failed.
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

   //---------------------------------------------------------------------------------------
   //

   protected void dbLoadNodeName(boolean recurse)
   {
      // An unsaved node keeps whatever child is held in memory.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // check if already loaded

            if (recurse || !cache.isLoaded(dbGetType(), 6))
            {
               // These nine columns are read from SYS2_J1939NodeName, and the owner id column is
               // appended so the loader can use it as the referring id.
               List<String> dbLoadAttributesNodeName = Arrays.asList(new String[] { "arbitraryAddressCapable", "ecuInstance", "function", "functionInstance", "identitiyNumber", "industryGroup", "manufacturerCode", "vehicleSystem", "vehicleSystemInstance" });

               // The query takes no id parameter, so it reads every J1939NodeName row and resolves
               // the links of all J1939NmNode instances in one pass.
               PreparedStatement query = accessor.getPreparedStatement("J1939NmNode_dbLoadNodeName");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("J1939NmNode_dbLoadNodeName", accessor.createSelectRow("SYS2_J1939NodeName", "ID", null, "J1939NodeName_J1939NmNode_ID", dbLoadAttributesNodeName.toArray(new String[dbLoadAttributesNodeName.size()])));

                  // Each pair collects one loaded name together with the id of the node that
                  // refers to it.
                  List<Pair<Long, IJ1939NodeName>> referencedIds = new ArrayList<Pair<Long, IJ1939NodeName>>();

                  J1939NodeName.dbClassLoadJ1939NodeName(m_tresosDB, query, dbLoadAttributesNodeName, recurse, referencedIds);

                  // This node's child is cleared before the links are applied, so it ends up null
                  // when no row refers to this node.
                  m_nodeName = null;

                  // The flag limits the full class load of J1939NmNode to at most one per pass,
                  // even when several owners are missing from the cache.
                  boolean isDbClassLoadJ1939NmNode = false;
                  for (Pair<Long, IJ1939NodeName> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     // The owner is looked up in the cache under this node's type and the
                     // referring id.
                     IJ1939NmNode other = (IJ1939NmNode) cache.getEntity(dbGetType(), id);
                     // When the owner is not cached, every J1939NmNode is loaded once, which fills
                     // the cache, and the lookup is repeated.
                     if (other == null && !isDbClassLoadJ1939NmNode)
                     {
                        dbClassLoadJ1939NmNode(m_tresosDB, false);
                        isDbClassLoadJ1939NmNode = true;
                        other = (IJ1939NmNode) cache.getEntity(dbGetType(), id);
                     }
                     // Owners found by other means, or still missing, are skipped; the field is
                     // assigned directly, without the two-way setter.
                     if (other instanceof J1939NmNode)
                     {
                        ((J1939NmNode) other).m_nodeName = referencedId.getLast();
                     }
                  }

                  // Marking the reference as loaded for this type and index makes later calls skip
                  // the query unless recurse is true.
                  cache.setLoaded(dbGetType(), 6);
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   //---------------------------------------------------------------------------------------
   //

   protected void dbSaveNodeName(int ref) throws TresosDBException
   {
      // Writes the foreign key of an existing child; it does nothing when the node is not stored
      // or has no child.
      if (dbIsPersistent() && m_nodeName != null)
         dbSetNodeName(m_nodeName, ref);
   }

   //---------------------------------------------------------------------------------------
   // class entity
   //

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Four possible parent types are listed, but modelGetParent consults only the nmCluster
      // reference.
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, INmCluster.class, INmConfig.class });
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public IClassEntity modelGetParent()
   {
      // get the reference maintaining the inverse
      IClassEntity parent = (IClassEntity) getNmCluster();
      // A node with no nmCluster has no parent in the model tree.
      if (parent != null) return parent;
      return null;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public IClassEntity newInstance()
   {
      // Creates an empty node with a random UUID and no short name, to be filled through the
      // model* methods.
      return new J1939NmNode();
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Matching is by identity with the current child; any other entity has no name here.
      if (entity instanceof IJ1939NodeName && getNodeName() == entity) return "nodeName";
      return null;
   }

   //---------------------------------------------------------------------------------------
   //

   public boolean modelAcceptsChilds()
   {
      // Always true, because nodeName is a child slot even when it is empty.
      return true;
   }

   //---------------------------------------------------------------------------------------
   //

   private static List<String> s_modelChildNames = null;

   /**
    * The unmodifiable list is built lazily on the first call; two threads racing here would each
    * build an equal list.
    */
   @Override
   public List<String> modelGetChildNames()
   {
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(new String[] { "nodeName" });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // The result has zero or one element, since nodeName is a single optional child.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity nodeName = (IClassEntity) getNodeName();
      if (nodeName != null) results.add(nodeName);
      return results;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A null name throws NullPointerException from the String switch before any lookup, and an
      // unknown name throws TresosDBException.
      switch (name)
      {
      case "nodeName":
         {
            IClassEntity nodeName = (IClassEntity) getNodeName();
            if (nodeName != null) results.add(nodeName);
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "nodeName":
         {
            // The type is checked before setNodeName so a wrong child fails with a clear message
            // rather than a ClassCastException.
            if (!(child instanceof IJ1939NodeName))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939NodeName.class.getSimpleName());

            setNodeName((IJ1939NodeName) child);
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "nodeName":
         {
            if (!(child instanceof IJ1939NodeName))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939NodeName.class.getSimpleName());

            // The passed child is used only for its type check; whatever child is currently set
            // gets cleared.
            setNodeName((IJ1939NodeName) null);
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      // nodeName is the only child slot and holds a single value.
      switch (name)
      {
      case "nodeName":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
      case "nodeName":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
      case "nodeName":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   private static List<String> s_modelReferenceNames = null;

   /**
    * Returns the interface type that modelAddChild accepts for each child name.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
      case "nodeName":
         return IJ1939NodeName.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public List<String> modelGetReferenceNames()
   {
      // nmCluster is not listed, because it is the parent, and nodeName is a child, so four of the
      // six references loaded by dbLoadReferenced appear here.
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(new String[] { "nmIfEcu", "txNmPdu", "rxNmPdu", "controller" });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   //---------------------------------------------------------------------------------------
   //

   @SuppressWarnings({ "unchecked", "rawtypes" })
   public List<IClassEntity> modelGetReferences()
   {
      // The results come in a fixed order: nmIfEcu, all tx PDUs, all rx PDUs, then controller;
      // empty single-value references are left out.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getNmIfEcu() != null) results.add((IClassEntity) getNmIfEcu());
      // The double cast through the raw Collection reuses the PDU lists without copying each
      // element.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getTxNmPdus());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getRxNmPdus());
      if (getController() != null) results.add((IClassEntity) getController());
      return results;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public List<IClassEntity> modelGetReferences(String name)
   {
      // Collects the entities of one named reference in the same form as modelGetReferences; an
      // unknown name throws.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
      case "nmIfEcu":
         {
            if (getNmIfEcu() != null) results.add((IClassEntity) getNmIfEcu());
            break;
         }
      case "txNmPdu":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getTxNmPdus());
            break;
         }
      case "rxNmPdu":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getRxNmPdus());
            break;
         }
      case "controller":
         {
            if (getController() != null) results.add((IClassEntity) getController());
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      // No reference of this node is splittable.
      switch (name)
      {
      case "nmIfEcu":
         return false;
      case "txNmPdu":
         return false;
      case "rxNmPdu":
         return false;
      case "controller":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      // All four references are marked as originating from the AUTOSAR model.
      switch (name)
      {
      case "nmIfEcu":
         return true;
      case "txNmPdu":
         return true;
      case "rxNmPdu":
         return true;
      case "controller":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
      case "nmIfEcu":
         return false;
      case "txNmPdu":
         return false;
      case "rxNmPdu":
         return false;
      case "controller":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      // The two list references add an element, while nmIfEcu and controller replace the current
      // value.
      switch (name)
      {
      case "nmIfEcu":
         if (!(ref instanceof INmEcu))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmEcu.class.getSimpleName());
         setNmIfEcu((INmEcu) ref);
         break;
      case "txNmPdu":
         if (!(ref instanceof INmPdu))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
         addTxNmPdu((INmPdu) ref);
         break;
      case "rxNmPdu":
         if (!(ref instanceof INmPdu))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
         addRxNmPdu((INmPdu) ref);
         break;
      case "controller":
         if (!(ref instanceof ICommunicationController))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
         setController((ICommunicationController) ref);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      // For nmIfEcu and controller the passed entity only has its type checked and the current
      // value is cleared; for the PDU lists the given entity itself is removed.
      switch (name)
      {
      case "nmIfEcu":
         if (!(ref instanceof INmEcu))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmEcu.class.getSimpleName());
         setNmIfEcu(null);
         break;
      case "txNmPdu":
         if (!(ref instanceof INmPdu))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
         removeTxNmPdu((INmPdu) ref);
         break;
      case "rxNmPdu":
         if (!(ref instanceof INmPdu))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
         removeRxNmPdu((INmPdu) ref);
         break;
      case "controller":
         if (!(ref instanceof ICommunicationController))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
         setController(null);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      // Only the two PDU references hold several values.
      switch (name)
      {
      case "nmIfEcu":
         return true;
      case "txNmPdu":
         return false;
      case "rxNmPdu":
         return false;
      case "controller":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   private static List<String> s_modelAttributeNames = null;

   /**
    * Returns the interface each reference accepts, matching the instanceof checks in
    * modelAddReference.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
      case "nmIfEcu":
         return INmEcu.class;
      case "txNmPdu":
         return INmPdu.class;
      case "rxNmPdu":
         return INmPdu.class;
      case "controller":
         return ICommunicationController.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public List<String> modelGetAttributeNames()
   {
      // Same lazy, unmodifiable construction as the child names, in the column order that dbLoad
      // and dbSave use.
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[] { "nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "category", "uuid", "shortName" });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // An invalid attribute gives an empty list rather than null, so callers can tell unset from
      // set.
      List<Object> results = new LinkedList<Object>();
      switch (name)
      {
      case "nmNodeId":
         if (isNmNodeIdValid()) results.add(getNmNodeId());
         break;
      case "nmPassiveModeEnabled":
         if (isNmPassiveModeEnabledValid()) results.add(getNmPassiveModeEnabled());
         break;
      case "nmCoordCluster":
         if (isNmCoordClusterValid()) results.add(getNmCoordCluster());
         break;
      case "nmCoordinatorRole":
         if (isNmCoordinatorRoleValid()) results.add(getNmCoordinatorRole());
         break;
      case "category":
         if (isCategoryValid()) results.add(getCategory());
         break;
      case "uuid":
         if (isUuidValid()) results.add(getUuid());
         break;
      case "shortName":
         if (isShortNameValid()) results.add(getShortName());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   //---------------------------------------------------------------------------------------
   //

   public List<Object> modelGetAttributes()
   {
      // Positions in this list shift when an attribute is invalid, so the list cannot be matched
      // to names by index.
      List<Object> results = new LinkedList<Object>();
      if (isNmNodeIdValid()) results.add(getNmNodeId());
      if (isNmPassiveModeEnabledValid()) results.add(getNmPassiveModeEnabled());
      if (isNmCoordClusterValid()) results.add(getNmCoordCluster());
      if (isNmCoordinatorRoleValid()) results.add(getNmCoordinatorRole());
      if (isCategoryValid()) results.add(getCategory());
      if (isUuidValid()) results.add(getUuid());
      if (isShortNameValid()) results.add(getShortName());
      return results;
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      // The value must already have the boxed type for its attribute, or the cast throws
      // ClassCastException.
      switch (name)
      {
      case "nmNodeId":
         setNmNodeId((Long) value);
         break;
      case "nmPassiveModeEnabled":
         setNmPassiveModeEnabled((Boolean) value);
         break;
      case "nmCoordCluster":
         setNmCoordCluster((Long) value);
         break;
      case "nmCoordinatorRole":
         setNmCoordinatorRole((NmCoordinatorRoleEnum) value);
         break;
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
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // The value argument is ignored; removing an attribute just marks it invalid.
      switch (name)
      {
      case "nmNodeId":
         setNmNodeIdInvalid();
         break;
      case "nmPassiveModeEnabled":
         setNmPassiveModeEnabledInvalid();
         break;
      case "nmCoordCluster":
         setNmCoordClusterInvalid();
         break;
      case "nmCoordinatorRole":
         setNmCoordinatorRoleInvalid();
         break;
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
   }

   //---------------------------------------------------------------------------------------
   //

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // Every attribute of this node holds exactly one value.
      switch (name)
      {
      case "nmNodeId":
         return true;
      case "nmPassiveModeEnabled":
         return true;
      case "nmCoordCluster":
         return true;
      case "nmCoordinatorRole":
         return true;
      case "category":
         return true;
      case "uuid":
         return true;
      case "shortName":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   //---------------------------------------------------------------------------------------
   //

   public Class<?> modelGetAttributeType(String name)
   {
      // Numeric and boolean attributes report primitive classes, although modelGetAttribute
      // returns them boxed.
      switch (name)
      {
      case "nmNodeId":
         return long.class;
      case "nmPassiveModeEnabled":
         return boolean.class;
      case "nmCoordCluster":
         return long.class;
      case "nmCoordinatorRole":
         return NmCoordinatorRoleEnum.class;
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

   //---------------------------------------------------------------------------------------
   //

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier can check this node: the inherited checks run first, then the
      // node-specific check, and with recursive set the nodeName child is verified too.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyJ1939NmNode(this, status);

         if (recursive)
         {
            if (getNodeName() != null)
               getNodeName().verify(verifier, true, status);
         }
      }
      else if (verifier == null)
      {
         // A null verifier is reported as missing, but only when a status object was supplied to
         // receive it.
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmNode"));
         }
      }
      else
      {
         // Any other verifier type is reported as incompatible and nothing is checked.
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmNode"));
         }
      }
   }

   //---------------------------------------------------------------------------------------
   //
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Custom attribute definitions are looked up by the factory's model type and the fixed
      // entity name, not by the runtime class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939NmNode");
   }

   //---------------------------------------------------------------------------------------
   //
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Returns the definition of one named custom attribute, looked up with the same model type
      // and entity name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939NmNode", attributeName);
   }

}
