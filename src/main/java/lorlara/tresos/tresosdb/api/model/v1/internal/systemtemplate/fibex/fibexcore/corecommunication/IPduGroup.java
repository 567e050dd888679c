/*
 * Maps an I-PDU group entity onto the SYS_IPduGroup table and keeps the in-memory object in step
 * with the database. dbLoad reads five single attributes and dbSave writes them, and the setters
 * write through as soon as the entity is persistent. Two many-valued references, to other groups
 * and to signal I-PDUs, are stored as rows in REF_ tables, and the owning AR package is found
 * through a join. Each association is loaded lazily and in bulk for every cached group, and is
 * then flagged as loaded in the PersistentEntityCache. The m_dbIsSet* sets record which reference
 * rows already exist, and the model* methods expose the same data through a generic, name-based
 * interface.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Implements IIPduGroup
 */
public class IPduGroup
   extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IIPduGroup, IConstants, IModelElementNames
{
   /**
    * Null marks the attribute as invalid. dbSave writes it as a SQL NULL, and dbLoad maps a NULL
    * column back to null.
    */
   protected String m_communicationMode;

   /**
    * Stored as the constant's toString() text and read back with valueOf, so the round trip holds
    * as long as toString returns the constant name. Null means invalid.
    */
   protected CommunicationDirectionType m_communicationDirection;

   /**
    * Used by newInstance. The object starts without a TresosDB or an ID, so it stays transient
    * until dbSave attaches it. Each instance gets a fresh random UUID.
    */
   protected IPduGroup()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * @param shortName The short name of the new object.
    */
   public IPduGroup(String shortName)
   {
      // A null or empty short name is rejected before any field is set. The new object is
      // transient, so the setters here only change memory.
      Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * getClassType reports the public interface. dbGetType returns the implementation class, which
    * is the key for the entity cache and for its per-association loaded flags.
    */
   public Class<? extends IEntity> getClassType()
   {
      return IIPduGroup.class;
   }

   public Class<?> dbGetType()
   {
      return IPduGroup.class;
   }

   /**
    * Do not use!
    */
   @Deprecated
   public IPduGroup(TresosDB tresosDB, long id)
   {
      // Used by the row loader. The database and ID are set first because dbLoad refuses to run
      // without them. The setters that dbLoad calls do not write back, because dbLoad raises
      // m_dbLoop while it reads.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Do not use!
    */
   @Deprecated
   public IPduGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Same as above, but the attributes come from the current row of a result set the caller is
      // still iterating, so no second query is issued.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets the TresosDB to which this object belongs. Does nothing if the
    * TresosDB is unchanged.
    * 
    * @param tresosDB  Value to set or <code>null</code> if the object
    *          is removed from the <code>TresosDB</code>
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Skipping an unchanged database avoids redundant work in the superclass. It also turns the
      // call in nonRecursiveSetARPackage into a no-op once dbDelete has already detached the
      // entity.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   public static LinkedHashSet<IIPduGroup> dbClassLoadIPduGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is cached in the accessor under its name and is created only on first use.
      // Passing null attributes makes each new instance run its own single-row dbLoad instead of
      // reading from the ID-only row.
      PreparedStatement selectIds = accessor.getPreparedStatement("IPduGroup_selectIds"); //$NON-NLS-1$
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("IPduGroup_selectIds", accessor.createSelectIds("SYS_IPduGroup", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      return dbClassLoadIPduGroup(tresosDB, selectIds, null, recurse);
   }

   public static IIPduGroup dbClassLoadIPduGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Selects the single row with the given ID. A failure to bind the ID is queued as an error
      // and yields null instead of an exception.
      PreparedStatement selectClassById = accessor.createPreparedStatement("IPduGroup_selectClassById", accessor.createSelectRowById("SYS_IPduGroup", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IIPduGroup> loadedClasses = dbClassLoadIPduGroup(tresosDB, selectClassById, null, recurse);
      // An empty set means there is no row with that ID, or an error that has already been queued.
      // Both cases return null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IIPduGroup> dbClassLoadIPduGroup(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIPduGroup(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor lock and turns each row into a cached instance. Errors
    * are queued on the TresosDB and whatever was collected so far is returned, so callers get an
    * empty or partial set rather than an exception. When referingIds is given, the value in the
    * last column of each row is paired with its instance; the association loaders use this pair to
    * find the owning entity of each row.
    */
   public static LinkedHashSet<IIPduGroup> dbClassLoadIPduGroup(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                final List<Pair<Long, IIPduGroup>> referingIds)
   {
      // Order follows the rows. Instances come from the entity cache, so a repeated ID yields the
      // same object and the set keeps it only once.
      final LinkedHashSet<IIPduGroup> classes = new LinkedHashSet<>();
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
            // The column count is read once, and only when pairs are wanted. With 6 columns, for
            // example, every pair takes its first value from column 6.
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
            while (result.next())
            {
               IIPduGroup o = dbClassLoadCreateClassIPduGroup(tresosDB, result, attributes);
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // With recurse, every returned group also loads its three associations. This happens
         // after the result set has been closed and the lock block has ended.
         if (recurse)
         {
            for (IIPduGroup o : classes)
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

   public static LinkedHashMap<String, IIPduGroup> dbClassLoadIdentifiableIPduGroup(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableIPduGroup(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same as the set loader, but keyed by short name. If two rows share a short name, the later
    * instance replaces the earlier one, while the key keeps its first position in the map.
    */
   public static LinkedHashMap<String, IIPduGroup> dbClassLoadIdentifiableIPduGroup(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                                    final List<Pair<Long, IIPduGroup>> referingIds)
   {
      final LinkedHashMap<String, IIPduGroup> classes = new LinkedHashMap<>();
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
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
            while (result.next())
            {
               IIPduGroup o = dbClassLoadCreateClassIPduGroup(tresosDB, result, attributes);
               if (o == null)
                  continue;
               classes.put(o.getShortName(), o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse)
         {
            for (IIPduGroup o : classes.values())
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
    * Column 1 holds the entity ID. The cache is consulted first, so each database row maps to a
    * single object. On a cache miss the object is built either by its own single-row query
    * (attributes null) or from the current row. A SQLException is queued, and the null result
    * makes the callers skip the row.
    */
   private static IIPduGroup dbClassLoadCreateClassIPduGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IIPduGroup o = (IIPduGroup) accessor.getPersistentEntityCache().getEntity(IPduGroup.class, id);
         if (o == null)
         {
            if (attributes == null)
            {
               o = new IPduGroup(tresosDB, id);
            }
            else
            {
               o = new IPduGroup(tresosDB, id, result, attributes);
            }
            // The instance is registered only after it is fully built, so later rows and lookups
            // receive an initialised object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
    * Reloads all single attributes with a dedicated query for this ID.
    */
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Returns false when the row does not exist or a query fails, after queuing the error. With a
    * row supplied by the caller, values are read from the columns whose positions follow the names
    * in attributes.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative ID marks a transient entity, which has no row to read.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either argument is null, the caller has no usable row. This entity then selects its
         // own row and moves to it, and the five names fix the column layout of that query.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("IPduGroup_selectClassSingleAttributes"); //$NON-NLS-1$
            String[] attrs = { "category", "shortName", "uuid", "communicationMode", "communicationDirection" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("IPduGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS_IPduGroup", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row means the ID does not exist. False is returned and the attribute fields
               // are left as they were.
               if (result == null || !result.next())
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
            // The setters call dbSave, and dbSave returns at once while m_dbLoop is set, so values
            // just read are not written back. setShortName also skips the parent rename. The
            // finally block lowers the flag even when reading fails.
            m_dbLoop = true;
            // Column 1 holds the ID, so list position i sits in column i + 2. With the own query's
            // list, category is column 2 and communicationDirection is column 6. A column typed
            // NULL in the metadata marks the attribute invalid.
            int idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }
            idx = attributes.indexOf("communicationMode") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCommunicationMode(result.getString(idx));
            }
            else
            {
               setCommunicationModeInvalid();
            }
            idx = attributes.indexOf("communicationDirection") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               // valueOf throws IllegalArgumentException for text that matches no constant, and
               // that exception propagates from here.
               setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
            }
            else
            {
               setCommunicationDirectionInvalid();
            }
            // Only a result set opened by this method is closed. A caller's result set stays open
            // for its row loop.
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
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads the group's three associations. Each one loads in bulk for every cached group and
    * returns early once its loaded flag is set.
    */
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadContainedIPduGroups(false);
      dbLoadIPdu(false);
      dbLoadARPackage(false);
   }

   /**
    * Writes through only when the entity is attached and already has an ID. For a transient object
    * the setters change memory only, and a later dbSave(TresosDB) stores the values.
    */
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Attaches the entity to tresosDB and, when it has no ID yet, inserts its row together with its
    * association rows.
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Inserts the row when the entity has no ID and updates it otherwise. A transaction is opened
    * only when none is active, so the call can join an outer transaction. Errors are queued rather
    * than thrown, and a transaction this call opened but did not commit is rolled back in the
    * finally block.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Suppresses the writes that setters trigger while dbLoad is filling the fields.
      if (m_dbLoop)
         return;
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
      // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated flags are rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
      // Saving an entity that already has an ID into an explicit database is a no-op unless only
      // associations are requested, so repeated dbSave(TresosDB) calls do not rewrite the row.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      // An entity cannot be saved into a database other than its parent package's database.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembered so that commit and rollback happen only when this call began the transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         // With refs == DB_SAVE_ASSOCIATIONS only the association rows are written, and the object must already have
         // an ID.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
            dbSaveContainedIPduGroups(DB_SAVE_ASSOCIATIONS);
            dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // The five attributes are bound in the order category, shortName, uuid,
            // communicationMode, communicationDirection. An invalid attribute is written as a
            // VARCHAR NULL.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduGroup_insertSingleAttributes"); //$NON-NLS-1$
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("IPduGroup_insertSingleAttributes", //$NON-NLS-1$
                     accessor.createInsertRow("SYS_IPduGroup", null, new String[] { "category", "shortName", "uuid", "communicationMode", "communicationDirection" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
               }
               
               if (isCategoryValid())
               {
                  insertSingleAttributes.setString(1, getCategory());
               }
               else
               {
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               }
               
               if (isShortNameValid())
               {
                  insertSingleAttributes.setString(2, getShortName());
               }
               else
               {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               
               if (isUuidValid())
               {
                  insertSingleAttributes.setString(3, getUuid());
               }
               else
               {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
               
               if (isCommunicationModeValid())
               {
                  insertSingleAttributes.setString(4, getCommunicationMode());
               }
               else
               {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }
               
               if (isCommunicationDirectionValid())
               {
                  insertSingleAttributes.setString(5, getCommunicationDirection().toString());
               }
               else
               {
                  insertSingleAttributes.setNull(5, Types.VARCHAR);
               }
               
               // Exactly one inserted row counts as success, and the generated key becomes the ID.
               // Any other count leaves m_dbId negative, and after the early return the finally
               // block rolls back a transaction this call began.
               if (accessor.executeUpdate(insertSingleAttributes) == 1)
               {
                  m_dbId = accessor.queryId();
               }
               else
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            // Once the ID exists, the custom attributes are stored. The entity is also registered
            // in the cache so that loaders resolve its ID to this object. Members gathered while
            // the entity was transient then get their reference rows.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveContainedIPduGroups(DB_SAVE_ASSOCIATIONS);
               dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduGroup_updateSingleAttributes"); //$NON-NLS-1$
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("IPduGroup_updateSingleAttributes", accessor.createUpdateRow("SYS_IPduGroup", "ID", null, new String[] { "category", "shortName", "uuid", "communicationMode", "communicationDirection" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
               }
               
               if (isCategoryValid())
               {
                  updateSingleAttributes.setString(1, getCategory());
               }
               else
               {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               
               if (isShortNameValid())
               {
                  updateSingleAttributes.setString(2, getShortName());
               }
               else
               {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               
               if (isUuidValid())
               {
                  updateSingleAttributes.setString(3, getUuid());
               }
               else
               {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               
               if (isCommunicationModeValid())
               {
                  updateSingleAttributes.setString(4, getCommunicationMode());
               }
               else
               {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }
               
               if (isCommunicationDirectionValid())
               {
                  updateSingleAttributes.setString(5, getCommunicationDirection().toString());
               }
               else
               {
                  updateSingleAttributes.setNull(5, Types.VARCHAR);
               }
               
               // The update uses the same column order as the insert, with this entity's ID bound
               // as the sixth parameter to select the row.
               updateSingleAttributes.setLong(6, m_dbId);
               // Any count other than one is queued as a failed update. The early return then lets
               // the finally block roll back a transaction this call began.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_IPduGroup")); //$NON-NLS-1$ //$NON-NLS-2$
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally
      {
         // If the transaction this call began is still open here, an early return or a
         // SQLException skipped the commit, so the transaction is rolled back.
         if (!hasTransaction)
            if (accessor.hasTransaction())
               accessor.rollbackTransaction();
      }
   }

   /**
    * Removes the association rows, the parent link and the custom attributes, and finally the
    * entity's own row. The entity is then dropped from the cache and detached.
    */
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      // The association sets are cleared first, so no reference rows keyed by this ID remain.
      // unsetAllARPackage ends in setARPackage(null). For a group with a package, that call
      // reaches dbDelete again through dbUnsetARPackage, and the nested call finishes the whole
      // deletion.
      unsetAllContainedIPduGroups();
      unsetAllIPdu();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduGroup_removeSingleAttributes"); //$NON-NLS-1$
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("IPduGroup_removeSingleAttributes", accessor.deleteRowById("SYS_IPduGroup", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // A failed delete is queued as an error, and the method still commits and detaches the
            // entity.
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
         if (!hasTransaction)
            if (accessor.hasTransaction())
               accessor.rollbackTransaction();
      }
      
      accessor.getPersistentEntityCache().removeEntity(this);
      
      // Detaching resets the ID to -1 and clears the database reference. A later dbSave(TresosDB)
      // would therefore insert the entity as a new row.
      m_tresosDB = null;
      m_dbId = -1;
   }

   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Null until the association is first loaded or initialised. dbLoadContainedIPduGroups replaces
    * null with a set before any accessor reads the field.
    */
   private LinkedHashSet<IIPduGroup> m_containedIPduGroupss = null;

   /**
    * Member signal I-PDUs. Null until loaded, in the same way as m_containedIPduGroupss.
    */
   private LinkedHashSet<ISignalIPdu> m_iPdus = null;

   /**
    * The owning package, filled for all cached groups by dbLoadARPackage. It is null for a group
    * without a package.
    */
   private IARPackage m_aRPackage = null;

   //
   // Methods of attribute communicationMode
   //

   public synchronized void setCommunicationMode(String communicationMode) throws TresosDBException
   {
      // Each attribute setter writes the whole row through dbSave. That call does nothing while
      // the entity is transient or being loaded.
      m_communicationMode = communicationMode;
      dbSave();
   }

   public synchronized String getCommunicationMode()
   {
      return m_communicationMode;
   }

   /**
    * Valid simply means non-null; there is no further range or content check.
    */
   public synchronized boolean isCommunicationModeValid()
   {
      return m_communicationMode != null;
   }

   /**
    * Both single attributes of this class are optional, so null is a legal stored state.
    */
   public synchronized boolean isCommunicationModeOptional()
   {
      return true;
   }

   public synchronized void setCommunicationModeInvalid() throws TresosDBException
   {
      m_communicationMode = null;
      dbSave();
   }

   //
   // Methods of attribute communicationDirection
   //

   public synchronized void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException
   {
      m_communicationDirection = communicationDirection;
      dbSave();
   }

   public synchronized CommunicationDirectionType getCommunicationDirection()
   {
      return m_communicationDirection;
   }

   public synchronized boolean isCommunicationDirectionValid()
   {
      return m_communicationDirection != null;
   }

   public synchronized boolean isCommunicationDirectionOptional()
   {
      return true;
   }

   public synchronized void setCommunicationDirectionInvalid() throws TresosDBException
   {
      m_communicationDirection = null;
      dbSave();
   }

   //
   // Methods of association containedIPduGroups
   //

   protected void setContainedIPduGroupss_(Set<IIPduGroup> containedIPduGroupss)
   {
      // The current members are copied into a list first. The returned set is an unmodifiable view
      // of the live set that removeContainedIPduGroups changes, and iterating the view while
      // removing would fail. After that, each new member is added with its own row insert.
      Set<? extends IIPduGroup> entities = getContainedIPduGroupss();
      if (entities != null)
      {
         for (IIPduGroup entity : new ArrayList<IIPduGroup>(entities))
         {
            removeContainedIPduGroups(entity);
         }
      }
      if (containedIPduGroupss != null)
      {
         for (IIPduGroup entity : containedIPduGroupss)
         {
            addContainedIPduGroups(entity);
         }
      }
   }

   /**
    * Returns the live internal set, not a view, so changes made through it do not touch the
    * reference rows. The raw cast exposes the members as IPduGroup without checking them.
    */
   protected LinkedHashSet<IPduGroup> getContainedIPduGroupss_()
   {
      dbLoadContainedIPduGroups(false);
      checkContainedIPduGroups();
      return (LinkedHashSet) m_containedIPduGroupss;
   }

   /**
    * Loads the association first so that the duplicate check sees the stored members. An existing
    * member is a no-op, and a member from another database is rejected before the set changes. The
    * reference row is written only when this group is persistent.
    */
   public void addContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException
   {
      Assert.assertNotNull("containedIPduGroups", containedIPduGroups); //$NON-NLS-1$
      dbLoadContainedIPduGroups(false);
      if (m_containedIPduGroupss.contains(containedIPduGroups))
         return;
      checkAddContainedIPduGroups(containedIPduGroups);
      m_containedIPduGroupss.add(containedIPduGroups);
      dbSetContainedIPduGroups(containedIPduGroups);
   }

   private void checkAddContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException
   {
      // An entity that is not yet in any database may be referenced. Only two different non-null
      // databases are rejected.
      if (dbGetTresosDB() != null && containedIPduGroups.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != containedIPduGroups.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
         }
      }
   }

   /**
    * Removing a non-member is a no-op. Otherwise the member leaves the set, and its reference row
    * is deleted if it was recorded as written.
    */
   public void removeContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException
   {
      Assert.assertNotNull("containedIPduGroups", containedIPduGroups); //$NON-NLS-1$
      dbLoadContainedIPduGroups(false);
      if (!m_containedIPduGroupss.contains(containedIPduGroups))
         return;
      m_containedIPduGroupss.remove(containedIPduGroups);
      dbUnsetContainedIPduGroups(containedIPduGroups);
   }

   /**
    * Nulls the field before deleting all rows keyed by this group's ID, so the next access starts
    * from an empty set. The old members are also removed from the written-row tracking.
    */
   protected void unsetAllContainedIPduGroups() throws TresosDBException
   {
      Set<? extends IIPduGroup> containedIPduGroupss = m_containedIPduGroupss;
      m_containedIPduGroupss = null;
      dbUnsetContainedIPduGroups(containedIPduGroupss);
   }

   /**
    * Returns an unmodifiable view of the live set after dropping members that are no longer
    * persistent. Callers therefore see later changes made through add and remove.
    */
   public Set<? extends IIPduGroup> getContainedIPduGroupss() throws TresosDBException
   {
      dbLoadContainedIPduGroups(false);
      checkContainedIPduGroups();
      return Collections.unmodifiableSet(m_containedIPduGroupss);
   }

   /**
    * Runs only for a persistent group. Members that are no longer persistent are collected into a
    * separate set, because the live set cannot change during the loop. They are then removed, and
    * their rows are cleared with a single statement.
    */
   private void checkContainedIPduGroups() throws TresosDBException
   {
      if (dbIsPersistent())
      {
         Set<IIPduGroup> dangling = null;
         for (IIPduGroup containedIPduGroups : m_containedIPduGroupss)
         {
            if (!containedIPduGroups.dbIsPersistent())
            {
               if (dangling == null)
                  dangling = new HashSet<>();
               dangling.add(containedIPduGroups);
            }
         }
         if (dangling != null)
         {
            m_containedIPduGroupss.removeAll(dangling);
            dbUnsetContainedIPduGroupss_Dangling(dangling);
         }
      }
   }

   public boolean isContainedIPduGroupsOptional()
   {
      return true;
   }

   private void dbSetContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException
   {
      dbSetContainedIPduGroups(containedIPduGroups, DB_SAVE_BOTH);
   }

   /**
    * Members whose row in REF_IPduGroup_containedIPduGroups is known to exist. This keeps inserts
    * from being repeated and limits deletes to rows that were written or loaded.
    */
   private HashSet<IIPduGroup> m_dbIsSetContainedIPduGroupss = new HashSet<>(4);

   /**
    * For a persistent group, a transient member throws, because it has no ID to store. A member
    * that is already tracked is skipped. A failed insert is queued and the member stays untracked,
    * so the next dbSaveContainedIPduGroups tries that row again.
    */
   private void dbSetContainedIPduGroups(IIPduGroup containedIPduGroups, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!containedIPduGroups.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPduGroup", "containedIPduGroups", //$NON-NLS-1$ //$NON-NLS-2$
                  getNearestIdentifiableAsPath(), "IIPduGroup")); //$NON-NLS-1$
            if (!m_dbIsSetContainedIPduGroupss.contains(containedIPduGroups))
            {
               long otherId = containedIPduGroups.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbSetContainedIPduGroups"); //$NON-NLS-1$
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("IPduGroup_dbSetContainedIPduGroups", //$NON-NLS-1$
                        accessor.createInsertRow("REF_IPduGroup_containedIPduGroups", null, new String[] { "ID", "IPduGroup_ContainedIPduGroups_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                  }
                  // Parameter 1 is this group's ID and parameter 2 is the member's ID, matching
                  // the two columns named when the statement was built.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetContainedIPduGroupss.add(containedIPduGroups);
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

   private void dbUnsetContainedIPduGroups(IIPduGroup containedIPduGroups)
   {
      // The delete is issued only when both sides have IDs and the row is tracked. The tracking
      // entry is removed in every case.
      if (dbIsPersistent() && containedIPduGroups.dbIsPersistent() && m_dbIsSetContainedIPduGroupss.contains(containedIPduGroups))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetContainedIPduGroups"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduGroup_dbUnSetContainedIPduGroups", accessor.deleteRowById2("REF_IPduGroup_containedIPduGroups", "ID", "IPduGroup_ContainedIPduGroups_ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }
               query.setLong(1, m_dbId);
               query.setLong(2, containedIPduGroups.dbGetId());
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
      m_dbIsSetContainedIPduGroupss.remove(containedIPduGroups);
   }

   /**
    * A single statement, bound only to this group's ID and built against SYS_IPduGroup.ID, clears
    * the group's reference rows instead of issuing one delete per dangling member. The tracking
    * entries are dropped even when this group is not persistent.
    */
   private void dbUnsetContainedIPduGroupss_Dangling(Set<IIPduGroup> dangling)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetContainedIPduGroupss_Dangling"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduGroup_dbUnSetContainedIPduGroupss_Dangling", accessor.deleteRowByExclusionSelect("REF_IPduGroup_containedIPduGroups", "ID", "IPduGroup_ContainedIPduGroups_ID", "SYS_IPduGroup", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
               }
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
      m_dbIsSetContainedIPduGroupss.removeAll(dangling);
   }

   /**
    * Deletes every reference row keyed by this group's ID with one statement, whatever the passed
    * set holds. The set, which may be null, only decides which tracking entries are removed.
    */
   private void dbUnsetContainedIPduGroups(Set<? extends IIPduGroup> containedIPduGroupss)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetAllContainedIPduGroups"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduGroup_dbUnSetAllContainedIPduGroups", accessor.deleteRowById("REF_IPduGroup_containedIPduGroups", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               }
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
      if (containedIPduGroupss != null)
         for (IIPduGroup containedIPduGroups : containedIPduGroupss)
            m_dbIsSetContainedIPduGroupss.remove(containedIPduGroups);
   }

   /**
    * Loads the association for every cached group with one join query, then marks index 0 of this
    * type as loaded. After that, calls only ensure a non-null set. With recurse the flag is
    * ignored: this group's set is reset and the rows are read again, together with the members'
    * own references.
    */
   protected void dbLoadContainedIPduGroups(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (cache.isLoaded(dbGetType(), 0))
            {
               if (!recurse)
               {
                  if (m_containedIPduGroupss == null)
                  {
                     m_containedIPduGroupss = new LinkedHashSet<>();
                  }
                  return;
               }
               m_containedIPduGroupss = null;
            }
            List<String> dbLoadAttributesContainedIPduGroups = Arrays.asList(new String[] { "category", "shortName", "uuid", "communicationMode", "communicationDirection" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbLoadContainedIPduGroups"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduGroup_dbLoadContainedIPduGroups", accessor.createSelectIdsFromJoin("SYS_IPduGroup", "ID", null, "REF_IPduGroup_containedIPduGroups", "ID", "IPduGroup_ContainedIPduGroups_ID", dbLoadAttributesContainedIPduGroups.toArray(new String[dbLoadAttributesContainedIPduGroups.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
               }
               List<Pair<Long, IIPduGroup>> referencedIds = new ArrayList<>();
               // Each row is a member group. Its pair carries the ID of the owning group from the
               // last column, so one query fills the sets of all owners.
               dbClassLoadIPduGroup(m_tresosDB, query, dbLoadAttributesContainedIPduGroups, recurse, referencedIds);
               boolean isDbClassLoadIPduGroup = false;
               for (Pair<Long, IIPduGroup> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  IIPduGroup other = (IIPduGroup) cache.getEntity(dbGetType(), id);
                  // An owner that is absent from the cache triggers one full load of all groups.
                  // The flag limits this to once per call, and owners still absent after that load
                  // are skipped.
                  if (other == null && !isDbClassLoadIPduGroup)
                  {
                     dbClassLoadIPduGroup(m_tresosDB, false);
                     isDbClassLoadIPduGroup = true;
                     other = (IIPduGroup) cache.getEntity(dbGetType(), id);
                  }
                  if (other != null)
                  {
                     // Loaded members enter both the owner's set and its tracking set, so adding
                     // them again later does not insert duplicate rows.
                     if (((IPduGroup) other).m_containedIPduGroupss == null)
                     {
                        ((IPduGroup) other).m_containedIPduGroupss = new LinkedHashSet<>();
                     }
                     ((IPduGroup) other).m_containedIPduGroupss.add(referencedId.getLast());
                     ((IPduGroup) other).m_dbIsSetContainedIPduGroupss.add(referencedId.getLast());
                  }
               }
               // Set only after the loop completes. A TresosDBException skips this step, so the
               // next access queries again.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // A transient group, or one whose load failed, still gets an empty set, so callers can use
      // the field without a null check.
      if (m_containedIPduGroupss == null)
      {
         m_containedIPduGroupss = new LinkedHashSet<>();
      }
   }

   /**
    * Called by dbSave once the row exists. It writes a reference row for each member collected
    * while the group was transient and skips members already tracked.
    */
   protected void dbSaveContainedIPduGroups(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_containedIPduGroupss != null)
         {
            for (IIPduGroup o : m_containedIPduGroupss)
            {
               dbSetContainedIPduGroups(o, ref);
            }
         }
         else
         {
            m_containedIPduGroupss = new LinkedHashSet<>();
         }
      }
   }

   //
   // Methods of association iPdu
   //

   protected void setIPdus_(Set<ISignalIPdu> iPdus)
   {
      // As with contained groups, the members are copied first, because the returned set is an
      // unmodifiable view of the set that removeIPdu changes.
      Set<? extends ISignalIPdu> entities = getIPdus();
      if (entities != null)
      {
         for (ISignalIPdu entity : new ArrayList<ISignalIPdu>(entities))
         {
            removeIPdu(entity);
         }
      }
      if (iPdus != null)
      {
         for (ISignalIPdu entity : iPdus)
         {
            addIPdu(entity);
         }
      }
   }

   /**
    * Returns the live internal set, not a view, cast raw to SignalIPdu elements.
    */
   protected LinkedHashSet<SignalIPdu> getIPdus_()
   {
      dbLoadIPdu(false);
      checkIPdu();
      return (LinkedHashSet) m_iPdus;
   }

   /**
    * Follows the same rules as addContainedIPduGroups: load first, ignore duplicates, reject
    * another database, and write the row only when this group is persistent.
    */
   public void addIPdu(ISignalIPdu iPdu) throws TresosDBException
   {
      Assert.assertNotNull("iPdu", iPdu); //$NON-NLS-1$
      dbLoadIPdu(false);
      if (m_iPdus.contains(iPdu))
         return;
      checkAddIPdu(iPdu);
      m_iPdus.add(iPdu);
      dbSetIPdu(iPdu);
   }

   private void checkAddIPdu(ISignalIPdu iPdu) throws TresosDBException
   {
      if (dbGetTresosDB() != null && iPdu.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != iPdu.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
         }
      }
   }

   public void removeIPdu(ISignalIPdu iPdu) throws TresosDBException
   {
      Assert.assertNotNull("iPdu", iPdu); //$NON-NLS-1$
      dbLoadIPdu(false);
      if (!m_iPdus.contains(iPdu))
         return;
      m_iPdus.remove(iPdu);
      dbUnsetIPdu(iPdu);
   }

   /**
    * Clears the field and deletes all of this group's rows in REF_IPduGroup_iPdu with one
    * statement.
    */
   protected void unsetAllIPdu() throws TresosDBException
   {
      Set<? extends ISignalIPdu> iPdus = m_iPdus;
      m_iPdus = null;
      dbUnsetIPdu(iPdus);
   }

   public Set<? extends ISignalIPdu> getIPdus() throws TresosDBException
   {
      dbLoadIPdu(false);
      checkIPdu();
      return Collections.unmodifiableSet(m_iPdus);
   }

   /**
    * Only for a persistent group: drops members that are no longer persistent and clears their
    * reference rows.
    */
   private void checkIPdu() throws TresosDBException
   {
      if (dbIsPersistent())
      {
         Set<ISignalIPdu> dangling = null;
         for (ISignalIPdu iPdu : m_iPdus)
         {
            if (!iPdu.dbIsPersistent())
            {
               if (dangling == null)
                  dangling = new HashSet<>();
               dangling.add(iPdu);
            }
         }
         if (dangling != null)
         {
            m_iPdus.removeAll(dangling);
            dbUnsetIPdus_Dangling(dangling);
         }
      }
   }

   public boolean isIPduOptional()
   {
      return true;
   }

   private void dbSetIPdu(ISignalIPdu iPdu) throws TresosDBException
   {
      dbSetIPdu(iPdu, DB_SAVE_BOTH);
   }

   /**
    * Signal I-PDUs whose row in REF_IPduGroup_iPdu is known to exist.
    */
   private HashSet<ISignalIPdu> m_dbIsSetIPdus = new HashSet<>(4);

   /**
    * Throws when a persistent group references a transient I-PDU. Otherwise the pair of IDs is
    * inserted once, and it is tracked only after the insert succeeds.
    */
   private void dbSetIPdu(ISignalIPdu iPdu, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!iPdu.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPduGroup", "iPdu", //$NON-NLS-1$ //$NON-NLS-2$
                  getNearestIdentifiableAsPath(), "ISignalIPdu")); //$NON-NLS-1$
            if (!m_dbIsSetIPdus.contains(iPdu))
            {
               long otherId = iPdu.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbSetIPdu"); //$NON-NLS-1$
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("IPduGroup_dbSetIPdu", accessor.createInsertRow("REF_IPduGroup_iPdu", null, new String[] { "ID", "IPduGroup_IPdu_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetIPdus.add(iPdu);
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

   private void dbUnsetIPdu(ISignalIPdu iPdu)
   {
      // Deletes the row only when both sides are persistent and the row is tracked. The tracking
      // entry is removed in every case.
      if (dbIsPersistent() && iPdu.dbIsPersistent() && m_dbIsSetIPdus.contains(iPdu))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetIPdu"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduGroup_dbUnSetIPdu", accessor.deleteRowById2("REF_IPduGroup_iPdu", "ID", "IPduGroup_IPdu_ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }
               query.setLong(1, m_dbId);
               query.setLong(2, iPdu.dbGetId());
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
      m_dbIsSetIPdus.remove(iPdu);
   }

   private void dbUnsetIPdus_Dangling(Set<ISignalIPdu> dangling)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetIPdus_Dangling"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  // Built against SYS_Pdu.ID, the table the I-PDUs are loaded from, rather than
                  // SYS_IPduGroup.
                  query = accessor.createPreparedStatement("IPduGroup_dbUnSetIPdus_Dangling", accessor.deleteRowByExclusionSelect("REF_IPduGroup_iPdu", "ID", "IPduGroup_IPdu_ID", "SYS_Pdu", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
               }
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
      m_dbIsSetIPdus.removeAll(dangling);
   }

   /**
    * Deletes all reference rows keyed by this group's ID. The passed set, which may be null, only
    * selects the tracking entries to remove.
    */
   private void dbUnsetIPdu(Set<? extends ISignalIPdu> iPdus)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetAllIPdu"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduGroup_dbUnSetAllIPdu", accessor.deleteRowById("REF_IPduGroup_iPdu", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               }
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
      if (iPdus != null)
         for (ISignalIPdu iPdu : iPdus)
            m_dbIsSetIPdus.remove(iPdu);
   }

   /**
    * Bulk load like dbLoadContainedIPduGroups, but under loaded index 1 and for I-PDUs. One join
    * query reads each SYS_Pdu row with its owning group's ID, and the SignalIPdu loader builds the
    * row objects.
    */
   protected void dbLoadIPdu(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (cache.isLoaded(dbGetType(), 1))
            {
               if (!recurse)
               {
                  if (m_iPdus == null)
                  {
                     m_iPdus = new LinkedHashSet<>();
                  }
                  return;
               }
               m_iPdus = null;
            }
            // These names fix the column order that the SignalIPdu loader reads for each joined
            // row.
            List<String> dbLoadAttributesIPdu = Arrays.asList(new String[] { "length", "unusedBitPattern", "category", "shortName", "uuid" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbLoadIPdu"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduGroup_dbLoadIPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "REF_IPduGroup_iPdu", "ID", "IPduGroup_IPdu_ID", dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
               }
               List<Pair<Long, ISignalIPdu>> referencedIds = new ArrayList<>();
               SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, query, dbLoadAttributesIPdu, recurse, referencedIds);
               boolean isDbClassLoadIPduGroup = false;
               for (Pair<Long, ISignalIPdu> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  // The pair's first value is looked up as a group ID. An absent owner triggers at
                  // most one full load of all groups, and owners still absent after it are
                  // skipped.
                  IIPduGroup other = (IIPduGroup) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadIPduGroup)
                  {
                     dbClassLoadIPduGroup(m_tresosDB, false);
                     isDbClassLoadIPduGroup = true;
                     other = (IIPduGroup) cache.getEntity(dbGetType(), id);
                  }
                  if (other != null)
                  {
                     // Loaded I-PDUs enter both the owner's set and its tracking set, so a later
                     // save does not insert their rows again.
                     if (((IPduGroup) other).m_iPdus == null)
                     {
                        ((IPduGroup) other).m_iPdus = new LinkedHashSet<>();
                     }
                     ((IPduGroup) other).m_iPdus.add(referencedId.getLast());
                     ((IPduGroup) other).m_dbIsSetIPdus.add(referencedId.getLast());
                  }
               }
               // Marked as loaded only when no TresosDBException occurred.
               cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      if (m_iPdus == null)
      {
         m_iPdus = new LinkedHashSet<>();
      }
   }

   /**
    * Writes a reference row for each I-PDU added while the group was transient. Members that are
    * already tracked are skipped.
    */
   protected void dbSaveIPdu(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_iPdus != null)
         {
            for (ISignalIPdu o : m_iPdus)
            {
               dbSetIPdu(o, ref);
            }
         }
         else
         {
            m_iPdus = new LinkedHashSet<>();
         }
      }
   }

   //
   // Methods of association aRPackage
   //

   protected void setARPackage_(IARPackage aRPackage)
   {
      // Protected entry point that delegates to the checked public setter.
      setARPackage(aRPackage);
   }

   protected ARPackage getARPackage_()
   {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage;
   }

   /**
    * Loads the current parent so that the identity check compares against the stored one. An
    * unchanged parent is a no-op, and the checks run before anything changes.
    */
   public void setARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage)
         return;
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
   }

   /**
    * Moves the group between packages. The old package drops the group, a null package detaches
    * and deletes it, and a new package adds it and gives the group its database.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage)
         return;
      IARPackage old = m_aRPackage;
      if (old instanceof ARPackage)
      {
         ((ARPackage) old).nonRecursiveRemoveIPduGroup(this);
      }
      // A null parent removes the entity: dbUnsetARPackage deletes it from the database, which
      // also detaches it. For a persistent group, dbSetTresosDB(null) then finds the reference
      // already cleared.
      if (aRPackage == null)
      {
         m_aRPackage = null;
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
         
      }
      m_aRPackage = aRPackage;
      if (m_aRPackage != null)
      {
         if (m_aRPackage instanceof ARPackage)
         {
            ((ARPackage) m_aRPackage).nonRecursiveAddIPduGroup(this);
         }
         // The group adopts whatever database the new package belongs to, before the link is
         // stored.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }

   /**
    * A null package skips all checks. A group that is in a database but has no parent is a root
    * and cannot be given one. Otherwise both sides must share the same database when both have
    * one.
    */
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      if (aRPackage == null)
         return;
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null)
      {
         if (dbGetTresosDB() != aRPackage.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
         }
      }
   }

   /**
    * Used by dbDelete. For a group with a package, this path deletes the group itself.
    */
   protected void unsetAllARPackage() throws TresosDBException
   {
      setARPackage(null);
   }

   public IARPackage getARPackage() throws TresosDBException
   {
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   /**
    * Calling getARPackage triggers the lazy load of the parent.
    */
   public boolean isARPackageValid() throws TresosDBException
   {
      return getARPackage() != null;
   }

   public boolean isARPackageOptional()
   {
      return true;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }

   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
   {
   }

   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      dbDelete();
   }

   /**
    * For every cached group, reads its package through a join of CMN_ARPackage with the
    * ARPackage_IPduGroup_ID column of SYS_IPduGroup, under loaded index 2. Unlike the two set
    * associations, a recursive call reloads even when the flag is set.
    */
   protected void dbLoadARPackage(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (!recurse && cache.isLoaded(dbGetType(), 2))
               return;
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "shortName", "uuid" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbLoadARPackage"); //$NON-NLS-1$
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("IPduGroup_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_IPduGroup", "ID", "ARPackage_IPduGroup_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
               }
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
               ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
               // This group's parent is cleared first, so a group with no matching row ends up
               // with no package. Other groups only have their field set when a row names them.
               m_aRPackage = null;
               boolean isDbClassLoadIPduGroup = false;
               for (Pair<Long, IARPackage> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  IIPduGroup other = (IIPduGroup) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadIPduGroup)
                  {
                     dbClassLoadIPduGroup(m_tresosDB, false);
                     isDbClassLoadIPduGroup = true;
                     other = (IIPduGroup) cache.getEntity(dbGetType(), id);
                  }
                  // instanceof also filters out a null lookup, so rows for groups still absent
                  // after the single full load are skipped.
                  if (other instanceof IPduGroup)
                  {
                     ((IPduGroup) other).m_aRPackage = referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(), 2);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_aRPackage != null)
         {
            dbSetARPackage(m_aRPackage, ref);
         }
      }
   }

   /**
    * Lists the types the generic model layer accepts as a parent of this entity.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
   }

   /**
    * Only the package counts as a parent. A group without one reports none, and checkSetARPackage
    * treats it as a root.
    */
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   public IClassEntity newInstance()
   {
      // Factory hook. The new instance is transient and has a fresh UUID but no short name.
      return new IPduGroup();
   }

   public String modelGetName(IClassEntity entity)
   {
      return null;
   }

   /**
    * Groups have no child containment. This method returns false, and every name given to the
    * child methods below reaches the default branch and throws INVALID_TYPE.
    */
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
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // The switch has no cases, so any non-null name ends in the exception. A null name fails
      // earlier with a NullPointerException from hashCode.
      String s = name;
      int i = -1;
      switch (s.hashCode())
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      String s = name;
      int i = -1;
      switch (s.hashCode())
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      String s = name;
      int i = -1;
      switch (s.hashCode())
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      String s = name;
      int i = -1;
      switch (s.hashCode())
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      String s = name;
      int i = -1;
      switch (s.hashCode())
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      String s = name;
      int i = -1;
      switch (s.hashCode())
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name)
   {
      String s = name;
      int i = -1;
      switch (s.hashCode())
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // Built on first use and then shared by all instances. It holds the two reference names in
      // the same order in which modelGetReferences lists them.
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(new String[] { "containedIPduGroups", "iPdu" }); //$NON-NLS-1$ //$NON-NLS-2$
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Concatenates the contained groups and then the I-PDUs. Each getter loads lazily and prunes
    * dangling members first. The double cast through a raw Collection converts the element type.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<>();
      results.addAll((Collection<? extends IClassEntity>) (Collection) getContainedIPduGroupss());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getIPdus());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<>();
      // A null name throws a NullPointerException from the string switch. Any other unknown name
      // throws INVALID_TYPE.
      switch (name)
      {
         case "containedIPduGroups": //$NON-NLS-1$
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getContainedIPduGroupss());
            break;
         }
         case "iPdu": //$NON-NLS-1$
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getIPdus());
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   /**
    * Neither reference is splitable or ordered, and both report true for
    * modelIsReferenceAutosarOrig. These queries accept the same two names.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "containedIPduGroups": //$NON-NLS-1$
            return false;
         case "iPdu": //$NON-NLS-1$
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "containedIPduGroups": //$NON-NLS-1$
            return true;
         case "iPdu": //$NON-NLS-1$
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
         case "containedIPduGroups": //$NON-NLS-1$
            return false;
         case "iPdu": //$NON-NLS-1$
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Both references are unordered, so every name throws. Known names get a message saying they
    * are not ordered.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "containedIPduGroups": //$NON-NLS-1$
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         case "iPdu": //$NON-NLS-1$
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      // Checks the runtime type before delegating to the typed add method. A wrong type throws
      // INVALID_TYPE without changing anything.
      switch (name)
      {
         case "containedIPduGroups": //$NON-NLS-1$
            if (!(ref instanceof IIPduGroup))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName()); //$NON-NLS-1$
            addContainedIPduGroups((IIPduGroup) ref);
            break;
         case "iPdu": //$NON-NLS-1$
            if (!(ref instanceof ISignalIPdu))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName()); //$NON-NLS-1$
            addIPdu((ISignalIPdu) ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      // Mirrors modelAddReference with the typed remove methods. Removing a non-member is a no-op.
      switch (name)
      {
         case "containedIPduGroups": //$NON-NLS-1$
            if (!(ref instanceof IIPduGroup))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName()); //$NON-NLS-1$
            removeContainedIPduGroups((IIPduGroup) ref);
            break;
         case "iPdu": //$NON-NLS-1$
            if (!(ref instanceof ISignalIPdu))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName()); //$NON-NLS-1$
            removeIPdu((ISignalIPdu) ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      // Both references hold sets of values.
      switch (name)
      {
         case "containedIPduGroups": //$NON-NLS-1$
            return false;
         case "iPdu": //$NON-NLS-1$
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   /**
    * The element type each reference accepts, as checked by modelAddReference.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "containedIPduGroups": //$NON-NLS-1$
            return IIPduGroup.class;
         case "iPdu": //$NON-NLS-1$
            return ISignalIPdu.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      // The attribute names follow the same order as the columns of the insert and update
      // statements.
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid", "communicationMode", "communicationDirection" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // Returns an empty list for an invalid attribute and a one-element list otherwise.
      // communicationDirection is returned as the enum constant, not its text.
      List<Object> results = new LinkedList<>();
      switch (name)
      {
         case "category": //$NON-NLS-1$
            if (isCategoryValid())
            {
               results.add(getCategory());
            }
            break;
         case "shortName": //$NON-NLS-1$
            if (isShortNameValid())
            {
               results.add(getShortName());
            }
            break;
         case "uuid": //$NON-NLS-1$
            if (isUuidValid())
            {
               results.add(getUuid());
            }
            break;
         case "communicationMode": //$NON-NLS-1$
            if (isCommunicationModeValid())
            {
               results.add(getCommunicationMode());
            }
            break;
         case "communicationDirection": //$NON-NLS-1$
            if (isCommunicationDirectionValid())
            {
               results.add(getCommunicationDirection());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Only valid attributes are added, so positions shift when one is absent. With an invalid
    * category, for example, the short name is at index 0.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<>();
      if (isCategoryValid())
         results.add(getCategory());
      if (isShortNameValid())
         results.add(getShortName());
      if (isUuidValid())
         results.add(getUuid());
      if (isCommunicationModeValid())
         results.add(getCommunicationMode());
      if (isCommunicationDirectionValid())
         results.add(getCommunicationDirection());
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      // Casts the value to the attribute's type, so a value of the wrong type throws
      // ClassCastException. The two communication setters defined in this class also write through
      // dbSave when the entity is stored.
      switch (name)
      {
         case "category": //$NON-NLS-1$
            setCategory((String) value);
            break;
         case "shortName": //$NON-NLS-1$
            setShortName((String) value);
            break;
         case "uuid": //$NON-NLS-1$
            setUuid((String) value);
            break;
         case "communicationMode": //$NON-NLS-1$
            setCommunicationMode((String) value);
            break;
         case "communicationDirection": //$NON-NLS-1$
            setCommunicationDirection((CommunicationDirectionType) value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // Each case sets the attribute invalid, whatever value is passed. For a stored entity, the
      // next save writes NULL.
      switch (name)
      {
         case "category": //$NON-NLS-1$
            setCategoryInvalid();
            break;
         case "shortName": //$NON-NLS-1$
            setShortNameInvalid();
            break;
         case "uuid": //$NON-NLS-1$
            setUuidInvalid();
            break;
         case "communicationMode": //$NON-NLS-1$
            setCommunicationModeInvalid();
            break;
         case "communicationDirection": //$NON-NLS-1$
            setCommunicationDirectionInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // All five attributes hold a single value.
      switch (name)
      {
         case "category": //$NON-NLS-1$
            return true;
         case "shortName": //$NON-NLS-1$
            return true;
         case "uuid": //$NON-NLS-1$
            return true;
         case "communicationMode": //$NON-NLS-1$
            return true;
         case "communicationDirection": //$NON-NLS-1$
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      // Matches the casts in modelAddAttribute; only communicationDirection is not a String.
      switch (name)
      {
         case "category": //$NON-NLS-1$
            return String.class;
         case "shortName": //$NON-NLS-1$
            return String.class;
         case "uuid": //$NON-NLS-1$
            return String.class;
         case "communicationMode": //$NON-NLS-1$
            return String.class;
         case "communicationDirection": //$NON-NLS-1$
            return CommunicationDirectionType.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // Verifier

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this type: it runs the superclass checks and then the
      // group-specific ones. A null or other verifier adds a status entry naming this class, and
      // nothing is reported when status is null.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyIPduGroup(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup.class.getName()));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup.class.getName()));
         }
      }
   }

   // Custom attributes

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduGroup"); //$NON-NLS-1$
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduGroup", attributeName); //$NON-NLS-1$
   }

   /**
    * Overrides the inherited setter so that a group inside a package keeps that package's name
    * index in step with its own name.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // The reference test covers the same string and two nulls, and equals then catches equal
      // text. Only a real change goes on: from "A" to null, or from null to "B", both proceed.
      if (m_shortName == shortName)
         return;
      if (m_shortName == null || !m_shortName.equals(shortName))
      {
         // While dbLoad fills the fields, the rename is skipped, which also avoids loading the
         // parent during a load. Renaming "A" to "B" otherwise calls renameIPduGroup(this, "B")
         // while the field still reads "A".
         if (!m_dbLoop)
         {
            IEntity parent = getARPackage();
            if (parent != null)
            {
               // Only ARPackage offers renameIPduGroup, so any other parent type is rejected with
               // INVALID_TYPE.
               if (!(parent instanceof ARPackage))
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName()); //$NON-NLS-1$
               // the parent package updates its name index before the name changes
               synchronized (parent)
               {
                  ((ARPackage) parent).renameIPduGroup(this, shortName);
                  super.setShortName(shortName);
               }
               return;
            }
         }
         // Groups without a package, and groups being loaded, just set the field.
         super.setShortName(shortName);
      }
   }
}
