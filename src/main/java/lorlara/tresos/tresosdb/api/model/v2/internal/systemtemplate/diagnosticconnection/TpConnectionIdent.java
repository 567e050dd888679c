/*
 * Maps one diagnostic TP connection ident onto the SYS2_TpConnectionIdent table, whose only stored
 * attribute is shortName, and links it to at most one socket connection and at most one TP
 * connection, each of which acts as its parent. Static dbClassLoad methods run a query, reuse or
 * create instances through the accessor's PersistentEntityCache, and can report which row referred
 * to each instance. Both references load lazily: the first access runs one join over all idents
 * and fills every cached instance, and a per-type flag stops later instances from repeating it.
 * Setting a reference keeps the partner's back-reference in step, and clearing one deletes the
 * ident. Saves and deletes open a transaction only when none is active and roll back whenever they
 * leave without committing.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds two lazily loaded references, m_socketConnection and m_tpConnection. Any getter, setter or
 * validity check may first query the database to fill them, so even reads can queue database
 * errors.
 */
public class TpConnectionIdent extends AbstractReferrable implements IPersistentEntity, IIdentifiableClassEntity, ITpConnectionIdent, IConstants,
               IModelElementNames {

   /**
    * Creates an empty, unnamed instance with no database or id; newInstance uses it.
    */
   protected TpConnectionIdent() {
   }

   /**
    * Rejects an empty short name through Assert before storing it, so a created ident always
    * starts with a name.
    */
   public TpConnectionIdent(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
   }

   /**
    * Returns the public interface. dbGetType returns the implementation class, which is the key
    * used for the entity cache and for the per-type loaded flags.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ITpConnectionIdent.class;
   }

   @Override
   public Class<?> dbGetType() {
      return TpConnectionIdent.class;
   }

   // ----------------------------------------
   // load constructor
   // ----------------------------------------

   @Deprecated
   public TpConnectionIdent(TresosDB tresosDB, long id) {
      // Sets the database and id before calling dbLoad, because dbLoad throws when either is
      // missing. The row is read at once, and dbLoad returns false when no row has this id.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   @Deprecated
   public TpConnectionIdent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Reads shortName from the caller's current row in result instead of running a query.
      // attributes must list the selected columns in order so that dbLoad can find the shortName
      // column.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   // ----------------------------------------
   // class load
   // ----------------------------------------

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the superclass when the database is unchanged. Calls that pass the current database,
      // including repeated null, therefore cost nothing.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of the table. The id-only statement is created once and then reused under its
    * name, so each row is loaded by a separate per-id query inside the shared loader.
    */
   public static LinkedHashSet<ITpConnectionIdent> dbClassLoadTpConnectionIdent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("TpConnectionIdent_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("TpConnectionIdent_selectIds", accessor.createSelectIds("SYS2_TpConnectionIdent", "ID", null, null));

      return dbClassLoadTpConnectionIdent(tresosDB, selectIds, null, recurse);
   }

   public static ITpConnectionIdent dbClassLoadTpConnectionIdent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Builds the select-by-id statement afresh on every call instead of looking it up by name
      // first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("TpConnectionIdent_selectClassById", accessor.createSelectRowById("SYS2_TpConnectionIdent", "ID", null, null));

      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<ITpConnectionIdent> loadedClasses = dbClassLoadTpConnectionIdent(tresosDB, selectClassById, null, recurse);
      // The id is the primary key, so the set holds at most one entity; an empty or null result
      // gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<ITpConnectionIdent> dbClassLoadTpConnectionIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
      return dbClassLoadTpConnectionIdent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Shared loader. It runs the statement, turns each row into a cached or new instance, and keeps
    * row order in a LinkedHashSet, so an entity returned by two rows appears once. Query and SQL
    * errors are queued on tresosDB and produce the set built so far rather than an exception.
    */
   public static LinkedHashSet<ITpConnectionIdent> dbClassLoadTpConnectionIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, ITpConnectionIdent>> referingIds) {
      LinkedHashSet<ITpConnectionIdent> classes = new LinkedHashSet<>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holds the accessor's lock while the statement runs and its result is read, because
         // named prepared statements are shared through the accessor.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;

            // When referring ids are wanted, the last column of each row must hold the id of the
            // referring entity. For a row of 5 columns, column 5 is read.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               ITpConnectionIdent o = dbClassLoadCreateClassTpConnectionIdent(tresosDB, result, attributes);
               // A null comes from a SQL error that has already been queued, so the row is skipped
               // and loading continues.
               if (o == null)
                  continue;

               classes.add(o);

               if (referingIds != null)
                  referingIds.add(new Pair<Long, ITpConnectionIdent>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }

         // Referenced objects load only after the result is closed and the lock released, so
         // nested loads run their own queries against the accessor.
         if (recurse)
            for (ITpConnectionIdent o : classes)
               ((IPersistentEntity) o).dbLoadReferenced();

         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   public static LinkedHashMap<String, ITpConnectionIdent> dbClassLoadIdentifiableTpConnectionIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
      return dbClassLoadIdentifiableTpConnectionIdent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same as the set-based loader, but keyed by short name. Two rows with the same short name keep
    * one map entry: the later entity replaces the earlier one and keeps the earlier position.
    */
   public static LinkedHashMap<String, ITpConnectionIdent> dbClassLoadIdentifiableTpConnectionIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, ITpConnectionIdent>> referingIds) {
      LinkedHashMap<String, ITpConnectionIdent> classes = new LinkedHashMap<>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               ITpConnectionIdent o = dbClassLoadCreateClassTpConnectionIdent(tresosDB, result, attributes);
               if (o == null)
                  continue;

               classes.put(o.getShortName(), o);

               if (referingIds != null)
                  referingIds.add(new Pair<Long, ITpConnectionIdent>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }

         if (recurse)
            for (ITpConnectionIdent o : classes.values())
               ((IPersistentEntity) o).dbLoadReferenced();

         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Column 1 must hold the row id. The cache is checked first, so an entity already in memory is
    * returned as it is, and its fields are not refreshed from this row.
    */
   private static ITpConnectionIdent dbClassLoadCreateClassTpConnectionIdent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ITpConnectionIdent o = (ITpConnectionIdent) accessor.getPersistentEntityCache().getEntity(TpConnectionIdent.class, id);
         if (o == null) {
            // Without an attribute list the new instance runs its own single-row query. With a
            // list it reads the columns from the caller's current row.
            if (attributes == null)
               o = new TpConnectionIdent(tresosDB, id);
            else
               o = new TpConnectionIdent(tresosDB, id, result, attributes);
            // Adding the new instance to the cache right away means later rows or joins with the
            // same id resolve to this same object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   // ----------------------------------------
   // load
   // ----------------------------------------

   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Copies the stored shortName into this object. Returns false when the row is missing or SQL
    * fails, after queuing the error. Throws only when the id or database is not set.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;

         // If either result or attributes is missing, the method runs its own query and ignores
         // the other argument.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("TpConnectionIdent_selectClassSingleAttributes");

            String[] attrs = new String[]{"shortName"
            };
            try {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("TpConnectionIdent_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TpConnectionIdent", "ID", null, attrs));
               // The attribute list is replaced by the one this query selects, so the column
               // lookup below matches this statement.
               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // Moves to the only row. An unknown id yields no row and a false result, not an
               // exception.
               if (result == null || !result.next())
                  return false;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         try {
            // While m_dbLoop is set, dbSave returns at once. Any save reached through the setter
            // during the load therefore writes nothing back, and the finally block clears the flag
            // even when reading fails.
            m_dbLoop = true;

            // Column 1 is the ID, so attribute i sits in column i + 2. shortName is at index 0 of
            // ["shortName"], which gives column 2.
            int idx = attributes.indexOf("shortName")+2;
            // A column whose type is reported as SQL NULL marks the name invalid rather than
            // setting it to a null string.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();

            // Only a result this method opened is closed; a caller's result stays open for its
            // other rows.
            if (ownQuery)
               result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;
      }
      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads both references without recursing into the referenced entities' own references.
      dbLoadSocketConnection(false);
      dbLoadTpConnection(false);
   }

   // ----------------------------------------
   // save
   // ----------------------------------------

   @Override
   public void dbSave() throws TresosDBException {
      // An object never saved, or already deleted, is skipped silently instead of being inserted.
      if (m_tresosDB == null || m_dbId < 0)
         return;
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Stops saves that are triggered while dbLoad copies database values into this object.
      if (m_dbLoop)
         return;

      // An object that already has a row in one TresosDB cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

      // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // With an explicit TresosDB and an existing row, only a references-only save (refs == DB_SAVE_ASSOCIATIONS)
      // goes on. Any other refs value returns without updating.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // A null argument means the current database. A non-null one becomes the database of this
      // object from here on.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // The parent comes from the references, which may be loaded lazily here. A parent in a
      // different database stops the save.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Nested saves run inside the caller's transaction and leave commit and rollback to that
      // caller.
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction)
            accessor.beginTransaction();

         // The references-only mode writes no row, so it needs an id from an earlier insert.
         if (refs == DB_SAVE_ASSOCIATIONS) {

            // Throws CODE_STATE when there is no row yet, for example refs equal to
            // DB_SAVE_ASSOCIATIONS with m_dbId equal to -1.
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveSocketConnection(DB_SAVE_ASSOCIATIONS);
            dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
         } else {
            if (m_dbId < 0) {
               // No database entry for this object.

               // Database statement for single attributes
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TpConnectionIdent_insertSingleAttributes");

               try {
                  if (insertSingleAttributes == null)
                     insertSingleAttributes = accessor.createPreparedStatement("TpConnectionIdent_insertSingleAttributes", accessor.createInsertRow("SYS2_TpConnectionIdent", null, new String[]{"shortName"
                     }));

                  if (isShortNameValid())
                     insertSingleAttributes.setString(1, getShortName());
                  else
                     insertSingleAttributes.setNull(1, Types.VARCHAR);

                  // Exactly one inserted row is expected. Returning here skips the commit, so the
                  // finally block rolls back a transaction opened by this method.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // The generated key is taken right after the insert, before anything else runs
                  // on the accessor, and makes the object persistent.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes are saved only after m_dbId is known, since they are stored
               // against that id.
               dbSaveCustomAttributes();

               // The cache entry makes later loads of this id return this instance instead of
               // creating a copy.
               accessor.getPersistentEntityCache().addEntity(this);

               // A new row stores references only when the association bit is set, for example
               // under DB_SAVE_BOTH.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveSocketConnection(DB_SAVE_ASSOCIATIONS);
                  dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
               }
            } else {

               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TpConnectionIdent_updateSingleAttributes");

               try {
                  if (updateSingleAttributes == null)
                     updateSingleAttributes = accessor.createPreparedStatement("TpConnectionIdent_updateSingleAttributes", accessor.createUpdateRow("SYS2_TpConnectionIdent", "ID", null, new String[]{
                              "shortName"
                     }));

                  if (isShortNameValid())
                     updateSingleAttributes.setString(1, getShortName());
                  else
                     updateSingleAttributes.setNull(1, Types.VARCHAR);
                  // Parameter 1 is shortName and parameter 2 is the ID used in the WHERE clause,
                  // following the order given to createUpdateRow.
                  updateSingleAttributes.setLong(2, m_dbId);

                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConnectionIdent"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         // Commits only a transaction opened here. The commit is reached only when no step above
         // returned early.
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // If this method opened the transaction and it is still open, an early return or
         // exception skipped the commit, so its changes are rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

   }

   // ----------------------------------------
   // delete
   // ----------------------------------------

   @Override
   public void dbDelete() throws TresosDBException {

      // Returns at once when the object has no stored row.
      if (!dbIsPersistent())
         return;

      // Clearing a reference goes through nonRecursiveSet, which calls dbDelete again. That nested
      // call usually removes the row and resets the id.
      unsetAllSocketConnection();

      unsetAllTpConnection();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attribute rows go before the main row, while m_dbId still points at it.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TpConnectionIdent_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("TpConnectionIdent_removeSingleAttributes", accessor.deleteRowById("SYS2_TpConnectionIdent", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked; a missing row is not reported.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // A failed delete statement is queued above, but the transaction is still committed here.
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // Without removing the cache entry, a later load of the same id would return this detached
      // instance.
      accessor.getPersistentEntityCache().removeEntity(this);

      // Clearing the database and setting the id to -1 make dbSave() skip this object from now on.
      m_tresosDB = null;
      m_dbId = -1;
   }

   // ----------------------------------------
   // factory
   // ----------------------------------------

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   // ----------------------------------------
   // references
   // ----------------------------------------

   // SocketConnection (0..1)

   private ISocketConnection m_socketConnection = null;

   /**
    * Protected variant for internal callers; it runs the same checks and linking as
    * setSocketConnection.
    */
   protected void setSocketConnection_(ISocketConnection socketConnection) {
      setSocketConnection(socketConnection);
   }

   /**
    * Casts to the implementation class, so this fails for a reference that is not a
    * SocketConnection.
    */
   protected SocketConnection getSocketConnection_() {
      dbLoadSocketConnection(false);
      return (SocketConnection) m_socketConnection;
   }

   @Override
   public void setSocketConnection(ISocketConnection socketConnection) throws TresosDBException {
      // The reference is loaded first so the comparison below sees the stored value, not an
      // unloaded null.
      dbLoadSocketConnection(false);

      // Setting the same connection again does nothing, so no delete or relink happens.
      if (m_socketConnection == socketConnection)
         return;

      // The checks run only in the public setter. nonRecursiveSetSocketConnection skips them when
      // the partner keeps the link in step from its side.
      checkSetSocketConnection(socketConnection);

      nonRecursiveSetSocketConnection(socketConnection);
   }

   /**
    * Links this ident and a socket connection in both directions. Passing null deletes this ident
    * from the database, because the link is its parent.
    */
   public void nonRecursiveSetSocketConnection(ISocketConnection socketConnection) throws TresosDBException {
      dbLoadSocketConnection(false);

      if (m_socketConnection == socketConnection)
         return;

      // prevent cross ref
      ISocketConnection old = m_socketConnection;
      // Clears the old partner's back-reference through its non-recursive setter, so the two
      // objects do not call back into each other.
      if (old instanceof SocketConnection)
         ((SocketConnection) old).nonRecursiveSetIdent(null);

      // The field is cleared before dbUnsetSocketConnection runs dbDelete. The nested unset inside
      // dbDelete then finds no connection and returns.
      if (socketConnection == null) {
         m_socketConnection = null;
         dbUnsetSocketConnection(old);
         // If dbDelete already cleared m_tresosDB, this call returns at once through the identity
         // check in dbSetTresosDB.
         dbSetTresosDB(null);
      }

      m_socketConnection = socketConnection;

      if (m_socketConnection != null) {

         // A connection that already had another ident detaches it first. That ident's null branch
         // then deletes it, so each connection keeps at most one ident.
         if (m_socketConnection.getIdent() instanceof TpConnectionIdent)
            ((TpConnectionIdent) m_socketConnection.getIdent()).nonRecursiveSetSocketConnection(null);

         if (m_socketConnection instanceof SocketConnection)
            ((SocketConnection) m_socketConnection).nonRecursiveSetIdent(this);

         // Passes the partner's database to dbSetTresosDB before recording the reference.
         dbSetTresosDB(m_socketConnection.dbGetTresosDB());
         dbSetSocketConnection(m_socketConnection);
      }
   }

   /**
    * Null always passes, because clearing a reference is always allowed.
    */
   private void checkSetSocketConnection(ISocketConnection socketConnection) throws TresosDBException {
      if (socketConnection == null)
         return;

      // A stored ident without a parent counts as a root entity, and a root entity cannot be given
      // a parent here.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

      // Refuses the link when both objects are stored in different databases. If either one is not
      // stored, the link is allowed.
      if (dbGetTresosDB() != null && socketConnection.dbGetTresosDB() != null && dbGetTresosDB() != socketConnection.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete. When a connection is set, this deletes the ident through the null branch of
    * the setter.
    */
   protected void unsetAllSocketConnection() throws TresosDBException {
      setSocketConnection(null);
   }

   @Override
   public ISocketConnection getSocketConnection() throws TresosDBException {
      dbLoadSocketConnection(false);
      return m_socketConnection;
   }

   @Override
   public ISocketConnection getValidSocketConnection() throws TresosDBException {
      // Throws the invalid-query exception instead of returning null when no connection is set.
      if (!isSocketConnectionValid())
         throw newInvalidQueryException("SocketConnection");
      return getSocketConnection();
   }

   @Override
   public boolean isSocketConnectionValid() throws TresosDBException {
      dbLoadSocketConnection(false);
      // Valid just means a connection is set after loading.
      return !(m_socketConnection == null);
   }

   @Override
   public boolean isSocketConnectionOptional() {
      return true;
   }

   private void dbSetSocketConnection(ISocketConnection socketConnection) throws TresosDBException {
      dbSetSocketConnection(socketConnection, DB_SAVE_BOTH);
   }

   private void dbSetSocketConnection(ISocketConnection socketConnection, int ref) throws TresosDBException {
   }

   private void dbUnsetSocketConnection(ISocketConnection socketConnection) {
      dbDelete();
   }

   /**
    * Fills m_socketConnection for every cached ident in one join query, not just for this one.
    * Objects without a stored row keep their in-memory value.
    */
   protected void dbLoadSocketConnection(boolean recurse) throws TresosDBException {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 0 of the per-type loaded flag covers this reference. Once any ident has loaded it,
         // other idents skip the query, unless recurse forces a reload.
         if (!recurse && (cache.isLoaded(dbGetType(), 0)))
            return;

         // Socket connection columns selected by the join and passed on so that each
         // SocketConnection can be built from the row.
         List<String> dbLoadAttributesSocketConnection = Arrays.asList(new String[]{"autosarConnector", "clientIpAddrFromConnectionRequest", "clientPortFromConnectionRequest", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "runtimeIpAddressConfiguration", "runtimePortConfiguration", "socketProtocol", "shortLabel"});
         PreparedStatement query = accessor.getPreparedStatement("TpConnectionIdent_dbLoadSocketConnection");
         try {
            if (query == null) {
               // No parameter is bound, so the join returns each socket connection linked to any
               // ident. The link column TpConnectionIdent_SocketConnection_ID gives the owning
               // ident.
               query = accessor.createPreparedStatement("TpConnectionIdent_dbLoadSocketConnection", accessor.createSelectIdsFromJoin("SYS2_SocketConnection", "ID", null, "SYS2_TpConnectionIdent", "ID", "TpConnectionIdent_SocketConnection_ID", dbLoadAttributesSocketConnection.toArray(new String[dbLoadAttributesSocketConnection.size()])));
            }

            List<Pair<Long, ISocketConnection>> referencedIds = new ArrayList<>();
            // Each pair gets the referring ident id from the last column of the row, and the
            // loaded socket connection.
            SocketConnection.dbClassLoadSocketConnection(m_tresosDB, query, dbLoadAttributesSocketConnection, recurse, referencedIds);
            // Cleared first so that this ident ends up null when no row refers to it. Other cached
            // idents are only overwritten by rows that name them.
            m_socketConnection = null;

            boolean isDbClassLoadTpConnectionIdent = false;
            for (Pair<Long, ISocketConnection> referencedId : referencedIds) {
               long id = referencedId.getFirst();

               ITpConnectionIdent other = (ITpConnectionIdent) cache.getEntity(dbGetType(), id);
               // An ident missing from the cache triggers one full load of all idents per call.
               // The flag stops this from repeating for every later missing id.
               if (other == null && !isDbClassLoadTpConnectionIdent) {
                  dbClassLoadTpConnectionIdent(m_tresosDB, false);
                  isDbClassLoadTpConnectionIdent = true;

                  other = (ITpConnectionIdent) cache.getEntity(dbGetType(), id);
               }

               // Only idents found in the cache receive their connection; a pair whose id is still
               // unknown is dropped.
               if (other instanceof TpConnectionIdent)
                  ((TpConnectionIdent) other).m_socketConnection = referencedId.getLast();
            }
            // Marks slot 0 as loaded only after the loop, so a failed query leaves the reference
            // to be loaded again on the next access.
            cache.setLoaded(dbGetType(), 0);

            // Clears the cached short-name lookup after the references change.
            clearShortNameCache();
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Returns when the object has no stored row or holds no socket connection; otherwise passes the
    * held reference and mode to dbSetSocketConnection.
    */
   protected void dbSaveSocketConnection(int ref) throws TresosDBException {
      if (!dbIsPersistent() || m_socketConnection == null)
         return;

      dbSetSocketConnection(m_socketConnection, ref);
   }

   // TpConnection (0..1)

   private ITpConnection m_tpConnection = null;

   /**
    * Protected variant of setTpConnection with the same checks and linking.
    */
   protected void setTpConnection_(ITpConnection tpConnection) {
      setTpConnection(tpConnection);
   }

   /**
    * Casts to AbstractTpConnection, so this fails for a reference of any other implementation.
    */
   protected AbstractTpConnection getTpConnection_() {
      dbLoadTpConnection(false);
      return (AbstractTpConnection) m_tpConnection;
   }

   @Override
   public void setTpConnection(ITpConnection tpConnection) throws TresosDBException {
      // Loads the stored value first so the identity check below compares the real reference.
      dbLoadTpConnection(false);

      if (m_tpConnection == tpConnection)
         return;

      // Same rules as for the socket connection: a rooted stored ident cannot take a parent, and
      // the link cannot cross databases.
      checkSetTpConnection(tpConnection);

      nonRecursiveSetTpConnection(tpConnection);
   }

   /**
    * Two-way link to a TP connection. Clearing it with null deletes this ident, as with the socket
    * connection.
    */
   public void nonRecursiveSetTpConnection(ITpConnection tpConnection) throws TresosDBException {
      dbLoadTpConnection(false);

      if (m_tpConnection == tpConnection)
         return;

      // prevent cross ref
      ITpConnection old = m_tpConnection;
      // The old partner's back-reference is cleared without recursing back into this object.
      if (old instanceof AbstractTpConnection)
         ((AbstractTpConnection) old).nonRecursiveSetIdent(null);

      if (tpConnection == null) {
         m_tpConnection = null;
         dbUnsetTpConnection(old);
         dbSetTresosDB(null);
      }

      m_tpConnection = tpConnection;

      if (m_tpConnection != null) {

         // Takes the TP connection away from any ident it held before. That ident's null branch
         // then deletes it.
         if (m_tpConnection.getIdent() instanceof TpConnectionIdent)
            ((TpConnectionIdent) m_tpConnection.getIdent()).nonRecursiveSetTpConnection(null);

         if (m_tpConnection instanceof AbstractTpConnection)
            ((AbstractTpConnection) m_tpConnection).nonRecursiveSetIdent(this);

         // Passes the TP connection's database to dbSetTresosDB before recording the link.
         dbSetTresosDB(m_tpConnection.dbGetTresosDB());
         dbSetTpConnection(m_tpConnection);
      }
   }

   private void checkSetTpConnection(ITpConnection tpConnection) throws TresosDBException {
      if (tpConnection == null)
         return;

      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

      if (dbGetTresosDB() != null && tpConnection.dbGetTresosDB() != null && dbGetTresosDB() != tpConnection.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllTpConnection() throws TresosDBException {
      setTpConnection(null);
   }

   @Override
   public ITpConnection getTpConnection() throws TresosDBException {
      dbLoadTpConnection(false);
      return m_tpConnection;
   }

   @Override
   public ITpConnection getValidTpConnection() throws TresosDBException {
      // Throws instead of returning null when no TP connection is set.
      if (!isTpConnectionValid())
         throw newInvalidQueryException("TpConnection");
      return getTpConnection();
   }

   @Override
   public boolean isTpConnectionValid() throws TresosDBException {
      dbLoadTpConnection(false);
      return !(m_tpConnection == null);
   }

   @Override
   public boolean isTpConnectionOptional() {
      return true;
   }

   private void dbSetTpConnection(ITpConnection tpConnection) throws TresosDBException {
      dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
   }

   private void dbSetTpConnection(ITpConnection tpConnection, int ref) throws TresosDBException {
   }

   private void dbUnsetTpConnection(ITpConnection tpConnection) {
      dbDelete();
   }

   /**
    * Loads the TP connection for all cached idents in one join, as the socket variant does, but
    * uses slot 1 of the loaded flags.
    */
   protected void dbLoadTpConnection(boolean recurse) throws TresosDBException {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && (cache.isLoaded(dbGetType(), 1)))
            return;

         // Columns of the TP connection subtypes. The abstract loader receives them so that it can
         // fill whichever kind each row describes.
         List<String> dbLoadAttributesTpConnection = Arrays.asList(new String[]{"timeoutBs", "timeoutCr", "transmitCancellation", "timeoutCs", "paddingActivation", "maxBlockSize", "addressingFormat", "timeoutBr", "taType", "cancellation", "bandwidthLimitation", "broadcast", "retry", "cancellation", "dynamicBs", "bufferRatio", "maxBs", "maxExpBs", "dropNotRequestedNad", "timeoutAs", "timeoutCr", "timeoutCs", "p2Max", "p2Timing", "maxNumberOfRespPendingFrames", "connectionPrioPdus"});
         PreparedStatement query = accessor.getPreparedStatement("TpConnectionIdent_dbLoadTpConnection");
         try {
            if (query == null) {
               // Unlike the socket join, this one passes the TpConnection_Type column, which the
               // abstract loader receives with each row. The link column
               // TpConnectionIdent_TpConnection_ID names the owning ident.
               query = accessor.createPreparedStatement("TpConnectionIdent_dbLoadTpConnection", accessor.createSelectIdsFromJoin("SYS2_TpConnection", "ID", "TpConnection_Type", "SYS2_TpConnectionIdent", "ID", "TpConnectionIdent_TpConnection_ID", dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));
            }

            List<Pair<Long, ITpConnection>> referencedIds = new ArrayList<>();
            AbstractTpConnection.dbClassLoadAbstractTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);
            // Reset so this ident ends up null when no row names it.
            m_tpConnection = null;

            boolean isDbClassLoadTpConnectionIdent = false;
            for (Pair<Long, ITpConnection> referencedId : referencedIds) {
               long id = referencedId.getFirst();

               ITpConnectionIdent other = (ITpConnectionIdent) cache.getEntity(dbGetType(), id);
               // Loads all idents at most once per call, when the first unknown id appears, and
               // then retries the cache.
               if (other == null && !isDbClassLoadTpConnectionIdent) {
                  dbClassLoadTpConnectionIdent(m_tresosDB, false);
                  isDbClassLoadTpConnectionIdent = true;

                  other = (ITpConnectionIdent) cache.getEntity(dbGetType(), id);
               }

               if (other instanceof TpConnectionIdent)
                  ((TpConnectionIdent) other).m_tpConnection = referencedId.getLast();
            }
            // Slot 1 is set only after a successful load; on error it stays unset so that the next
            // access retries.
            cache.setLoaded(dbGetType(), 1);

            clearShortNameCache();
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Returns when the object has no stored row or no TP connection; otherwise passes the reference
    * and mode to dbSetTpConnection.
    */
   protected void dbSaveTpConnection(int ref) throws TresosDBException {
      if (!dbIsPersistent() || m_tpConnection == null)
         return;

      dbSetTpConnection(m_tpConnection, ref);
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Returns a fresh fixed list of interface types. modelGetParent itself resolves the parent
      // only through the socket and TP connection references.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICanTpConfig.class, ICommunicationCluster.class, IDoIpTpConfig.class, IEthTpConfig.class, IEthernetPhysicalChannel.class, IFlexrayArTpChannel.class, IFlexrayArTpConfig.class, IFlexrayTpConfig.class, IJ1939TpConfig.class, ILinTpConfig.class, ISoAdConfig.class, ISocketConnection.class, ISocketConnectionBundle.class, ITpConnection.class);
   }

   // ---------------------------------------
   // implement IClassEntity
   // ---------------------------------------

   // Tree model - container

   public IClassEntity modelGetParent() {
      // The socket connection wins when both references are set; the TP connection is used only
      // when no socket connection is linked. This access may load the reference from the database.
      IClassEntity parent = (IClassEntity) getSocketConnection();
      if (parent != null)
         return parent;

      parent = (IClassEntity) getTpConnection();
      if (parent != null)
         return parent;

      return null;
   }

   /**
    * A root ident is one with neither reference set. The setters refuse to give a parent to a
    * stored root.
    */
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Returns a blank instance without a database, id or name, for the tree model to fill.
    */
   public IClassEntity newInstance() {
      return new TpConnectionIdent();
   }

   /**
    * Always null, because this entity has no named child containers.
    */
   public String modelGetName(IClassEntity entity) {
      return null; // not qualified childs
   }

   /**
    * No child kinds exist, so every child lookup below throws CODE_INVALID_TYPE for any name.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   /**
    * Returns a new empty list on each call, so callers may add to it without affecting this
    * entity.
    */
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Every name, including valid-looking ones, reaches the default case and throws.
    */
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   // Tree model - association

   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /**
    * No association references exist, so any name is rejected, and every reference query below
    * throws as well.
    */
   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   // Tree model - attribute

   private static List<String> s_modelAttributeNames = null;

   public List<String> modelGetAttributeNames() {
      // Builds the shared list on first use. Concurrent first calls may each build one, but all of
      // them hold only shortName.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[]{"shortName"
         });

         // Callers get an unmodifiable view; attempts to change it throw
         // UnsupportedOperationException.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list for an invalid name and a one-element list otherwise; unknown attribute
    * names throw.
    */
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "shortName":
            if (isShortNameValid())
               results.add(getShortName());
            return results;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Only shortName exists, so this gives zero or one value in the same way as modelGetAttribute.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isShortNameValid())
         results.add(getShortName());
      return results;
   }

   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "shortName":
            // The value is cast to String, so any other type fails with ClassCastException. Adding
            // replaces the single value instead of appending.
            setShortName((String) value);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         case "shortName":
            // The given value is ignored; removing always marks the name invalid.
            setShortNameInvalid();
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * shortName holds one value, which is why modelAddAttribute replaces it.
    */
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "shortName":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "shortName":
            return String.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier can check this class, after the superclass checks for inherited
      // attributes.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyTpConnectionIdent(this, status);
      } else if (verifier == null) {
         // A missing verifier is reported through status, not thrown. With a null status nothing
         // is reported.
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.TpConnectionIdent"));
      } else {
         // A verifier of another kind is reported as incompatible, giving its class name and this
         // entity's class name.
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.TpConnectionIdent"));
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // TpConnectionIdent.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TpConnectionIdent");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TpConnectionIdent", attributeName);
   }

}
