/*
 * Abstract persistent base for ports that attach an ECU to a communication connector. Static
 * loaders run SQL selects against SYS_CommConnectorPort, map each row's discriminator column to a
 * concrete class through the factory, and create or reuse instances through the accessor's
 * PersistentEntityCache. Each port holds a communication direction and a reference to its owning
 * connector. The connector reference is loaded lazily for all cached ports at once by one joined
 * query, and changing it keeps the connector's port list in step. Clearing the connector deletes
 * the port's row and detaches it from its TresosDB, while the loaders queue SQL and query errors
 * on the TresosDB instead of throwing them.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Concrete port classes are created reflectively by the loaders below, so each subclass must offer
 * a (TresosDB, long) constructor and, for loads with attribute lists, a (TresosDB, long,
 * ResultSet, List) constructor.
 */
public abstract class AbstractCommConnectorPort extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICommConnectorPort, IConstants, IModelElementNames
{
   public AbstractCommConnectorPort() {
      super();
   }

   @Override
   public Class<?> dbGetType() {
      // Every subclass that inherits this shares AbstractCommConnectorPort as its cache key type,
      // so cache lookups by id and the connector loaded flag cover all port kinds together.
      return AbstractCommConnectorPort.class;
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returning early when the database is unchanged keeps repeated calls cheap; in the unset
      // path of nonRecursiveSetCommunicationConnector, dbDelete has already cleared m_tresosDB, so
      // the later dbSetTresosDB(null) stops here.
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }

   /*
    * Load all CommConnectorPort instances
    * from the database.
    */
   public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are kept by name in the accessor, so the id select is built only on
      // the first call and reused afterwards.
      PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCommConnectorPort_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("AbstractCommConnectorPort_selectIds",
         accessor.createSelectIds(
                                  "SYS_CommConnectorPort", "ID",
                                  "CommConnectorPort_Type", null));
      }
      // A null attribute list makes the row helper use the two-argument constructor, so only ids
      // and types are read here.
      return dbClassLoadAbstractCommConnectorPort(tresosDB, selectIds, null, recurse);
   }

   /*
    * Load a  specific CommConnectorPort instance
    * from the database.
    */
   public static ICommConnectorPort dbClassLoadAbstractCommConnectorPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCommConnectorPort_selectClassById",
      accessor.createSelectRowById(
                                   "SYS_CommConnectorPort", "ID",
                                   "CommConnectorPort_Type", null));
      try {
         // The id is bound to the single parameter of the by-id select; a bind failure is queued
         // as a failed select and yields null instead of an exception.
         selectClassById.setLong(1, id);
      }
      catch (SQLException exc) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
         return null;
      }
      LinkedHashSet<ICommConnectorPort> loadedClasses = dbClassLoadAbstractCommConnectorPort(tresosDB, selectClassById, null, recurse);
      // At most one row is expected for an id; an empty set, which includes an unknown id or a row
      // whose type is not a port, gives null.
      return (null != loadedClasses && loadedClasses.size() > 0) ?
      loadedClasses.iterator().next() : null;
   }

   /*
    * Select entities with given select statement.
    */
   public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(TresosDB tresosDB,
                                                                                        PreparedStatement statement,
                                                                                        List<String> attributes,
                                                                                        boolean recurse)
   {
      // Passing null for the pair list skips the extra column count lookup and the referring-id
      // collection.
      return dbClassLoadAbstractCommConnectorPort(tresosDB, statement, attributes, recurse, null);
   }

   /*
    * Select entities with given select statement.
    * The returned pairs consist of the referring id (last column) and the loaded entity.
    */
   public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(TresosDB tresosDB,
                                                                                        PreparedStatement statement,
                                                                                        List<String> attributes,
                                                                                        boolean recurse,
                                                                                        List<Pair<Long, ICommConnectorPort>> referingIds)
   {
      LinkedHashSet<ICommConnectorPort> classes = new LinkedHashSet<ICommConnectorPort>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query, the result set iteration and the entity cache updates run while holding the
         // accessor lock, so other threads sharing this accessor cannot interleave statements on
         // it.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException exc) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
               // On a failed query the error is queued and an empty set is returned, so callers
               // cannot tell a failure from a select with no matching rows.
               return classes;
            }
            if (null == result) {
               return classes;
            }
            // When referring ids are wanted, the last column index is read once from the metadata;
            // for example a row of id, type, six attributes and the referring id gives 9, and
            // column 9 is read for each row.
            int columns = (null != referingIds) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ICommConnectorPort o = dbClassLoadCreateClassAbstractCommConnectorPort(tresosDB, result, attributes);
               if (null == o) {
                  // Rows the helper rejects (unknown discriminator, non-port type, or a column
                  // read error) are skipped and leave no entry in the pair list either.
                  continue;
               }
               // The set is a LinkedHashSet, so entities keep query row order and a cached
               // instance seen twice is added only once.
               classes.add(o);
               if (null != referingIds) {
                  referingIds.add(new Pair<Long, ICommConnectorPort>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Recursive loading runs after the result set is closed and the lock is left, so the
         // referenced loads can issue their own queries on the same accessor.
         if (recurse) {
            for (ICommConnectorPort o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /*
    * Select entities and store in map using the identifier
    * as key.
    */
   public static LinkedHashMap<String, ICommConnectorPort> dbClassLoadIdentifiableAbstractCommConnectorPort(TresosDB tresosDB,
                                                                                                             PreparedStatement statement,
                                                                                                             List<String> attributes,
                                                                                                             boolean recurse)
   {
      return dbClassLoadIdentifiableAbstractCommConnectorPort(tresosDB, statement, attributes, recurse, null);
   }

   /*
    * Select entities with given select statement.
    * The returned pairs consist of the referring id (last column) and the loaded entity.
    */
   public static LinkedHashMap<String, ICommConnectorPort> dbClassLoadIdentifiableAbstractCommConnectorPort(TresosDB tresosDB,
                                                                                                             PreparedStatement statement,
                                                                                                             List<String> attributes,
                                                                                                             boolean recurse,
                                                                                                             List<Pair<Long, ICommConnectorPort>> referingIds)
   {
      // Same flow as the set-based loader above, but entities are keyed by short name.
      LinkedHashMap<String, ICommConnectorPort> classes = new LinkedHashMap<String, ICommConnectorPort>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException exc) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
               return classes;
            }
            if (null == result) {
               return classes;
            }
            int columns = (null != referingIds) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ICommConnectorPort o = dbClassLoadCreateClassAbstractCommConnectorPort(tresosDB, result, attributes);
               if (null == o) {
                  continue;
               }
               // Two ports with the same short name leave only the later one in the map, at the
               // position of the first; both still get an entry in the pair list.
               classes.put(o.getShortName(), o);
               if (null != referingIds) {
                  referingIds.add(new Pair<Long, ICommConnectorPort>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (ICommConnectorPort o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /*
    * Load an entity from the result set.
    * This helper method avoids redundant creation of entities
    * and assures that visited entities are not parsed
    * several times.
    */
   private static ICommConnectorPort dbClassLoadCreateClassAbstractCommConnectorPort(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         // The select layout is fixed: column 1 holds the id and column 2 the discriminator the
         // factory maps to a class.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // A discriminator the factory does not know, or one naming a non-port class, makes the
         // row be ignored by returning null.
         if (null == type || !ICommConnectorPort.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache gives one instance per id, so a row for an already loaded port returns that
         // instance and its attribute columns are not read again.
         ICommConnectorPort o = (ICommConnectorPort)accessor.getPersistentEntityCache().getEntity(AbstractCommConnectorPort.class, id);
         if (null == o) {
            try {
               if (null == attributes) {
                  // Without an attribute list the entity is built from id alone and reads its data
                  // later; with one, the constructor reads the listed columns from the current
                  // row.
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                  o = (ICommConnectorPort)c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
               }
               else {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                  o = (ICommConnectorPort)c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
               }
               // The new instance is cached right away so later rows or references with the same
               // id reuse it.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e) {
               // Reflection failures become an unchecked IllegalStateException, which passes
               // through the SQLException handlers of the calling loaders.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /*
    * Loading of properties of type simple or complex (1:1) with a max multiplicity = 1
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Only the connector reference is loaded here, without recursing into the connector's own
      // references.
      dbLoadCommunicationConnector(false);
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // A port that is not stored in a database has nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }
      // unset all objects referenced
      unsetAllCommunicationConnector();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // delete properties defined in associated custom tables
      dbDeleteCustomAttributes();
      // delete affected objects
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // A transaction is opened only when the caller has none, so a delete inside a larger
      // transaction joins it and leaves commit or rollback to that caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCommConnectorPort_removeSingleAttributes");
            if (null == removeSingleAttributes) {
               removeSingleAttributes = accessor.createPreparedStatement("AbstractCommConnectorPort_removeSingleAttributes",
               accessor.deleteRowById("SYS_CommConnectorPort", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // A failed row delete is queued and the flow still commits, so the entity is removed
            // from the cache below even when its row remained.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException exc) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            // continue
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException exc) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
      }
      finally {
         if (!hasTransaction) {
            // Reaching here with a transaction we opened still active means the commit did not
            // complete, so it is rolled back.
            if (accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
      }
      // Removing from the cache and resetting the database and id afterwards makes later
      // dbIsPersistent checks treat the port as detached, which ends the nested delete path.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Null means no direction is set; the direction is optional, so null is an accepted state.
    */
   protected CommunicationDirectionType m_communicationDirection;
   private ICommunicationConnector m_communicationConnector = null;

   @Override
   public synchronized void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException
   {
      m_communicationDirection = communicationDirection;
      // The new value is written to the database at once; dbSave failures propagate to the caller
      // after the field has already changed.
      dbSave();
   }

   @Override
   public synchronized CommunicationDirectionType getCommunicationDirection()
   {
      return m_communicationDirection;
   }

   @Override
   public synchronized boolean isCommunicationDirectionValid() {
      return m_communicationDirection != null;
   }

   @Override
   public synchronized boolean isCommunicationDirectionOptional() {
      return true;
   }

   @Override
   public synchronized void setCommunicationDirectionInvalid() throws TresosDBException {
      // Nulling the field makes isCommunicationDirectionValid return false, and the cleared value
      // is saved like any other change.
      m_communicationDirection = null;
      dbSave();
   }

   protected void setCommunicationConnector_(ICommunicationConnector communicationConnector)
   {
      setCommunicationConnector(communicationConnector);
   }

   protected CommunicationConnector getCommunicationConnector_()
   {
      // Ensures the lazily loaded reference is current before casting it to the concrete connector
      // type.
      dbLoadCommunicationConnector(false);
      return (CommunicationConnector)m_communicationConnector;
   }

   /*
    * This is the high-level API for setting the connector.
    * The change is checked for consistency first and then applied
    * to this port and to the connector's port list.
    */
   @Override
   public void setCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException
   {
      // The reference is loaded first so the identity check compares against the stored connector,
      // not an unloaded null.
      dbLoadCommunicationConnector(false);
      if (m_communicationConnector == communicationConnector) {
         return;
      }
      // check consistency
      checkSetCommunicationConnector(communicationConnector);
      nonRecursiveSetCommunicationConnector(communicationConnector);
   }

   /*
    * Sets the connector without consistency checks.
    * The old connector's port list and the new connector's port list are updated;
    * unsetting the connector deletes this port from the database.
    */
   public void nonRecursiveSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException
   {
      dbLoadCommunicationConnector(false);
      if (m_communicationConnector == communicationConnector) {
         return;
      }
      // The old connector is kept so this port can be removed from its port list before the new
      // reference is stored.
      ICommunicationConnector old = m_communicationConnector;
      if (old instanceof CommunicationConnector) {
         ((CommunicationConnector)old).nonRecursiveRemoveEcuCommPortInstance(this);
      }
      // Clearing the connector deletes this port's row (through dbUnsetCommunicationConnector) and
      // detaches it from its database, since a port without a connector has no parent.
      if (null == communicationConnector) {
         m_communicationConnector = null;
         // don't assume other records, unset only one record
         dbUnsetCommunicationConnector(old);
         // unset
         dbSetTresosDB(null);
      }
      // For a null argument this only repeats the clearing above; for a connector it stores the
      // new reference.
      m_communicationConnector = communicationConnector;
      if (null != m_communicationConnector) {
         // Adding this port to the new connector's list keeps both sides consistent without
         // calling back into setCommunicationConnector.
         if (m_communicationConnector instanceof CommunicationConnector) {
            ((CommunicationConnector)m_communicationConnector).nonRecursiveAddEcuCommPortInstance(this);
         }
         // The port adopts its connector's database, so attaching a detached port to a stored
         // connector puts the port into that database.
         dbSetTresosDB(m_communicationConnector.dbGetTresosDB());
         // don't assume other records exist, set only one record
         dbSetCommunicationConnector(m_communicationConnector);
      }
   }

   /*
    * Checks if changes are structurally allowed
    */
   private void checkSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException
   {
      if (null == communicationConnector) {
         return;
      }

      // A port that is in a database but has no connector counts as a root entity and may not be
      // given one; for example, a stored port whose connector was never set is rejected here.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // Both sides must be in the same TresosDB when both are stored; a connector without a
      // database passes.
      if (dbGetTresosDB() != null &&
          communicationConnector.dbGetTresosDB() != null &&
          dbGetTresosDB() != communicationConnector.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllCommunicationConnector() throws TresosDBException {
      setCommunicationConnector(null);
   }

   @Override
   public ICommunicationConnector getCommunicationConnector() throws TresosDBException
   {
      // The getter loads on demand, so it can return a connector that was never set through this
      // instance.
      dbLoadCommunicationConnector(false);
      return m_communicationConnector;
   }

   @Override
   public boolean isCommunicationConnectorValid() throws TresosDBException {
      // Validity depends only on whether a connector is present after loading.
      return null != getCommunicationConnector();
   }

   @Override
   public boolean isCommunicationConnectorOptional() {
      return true;
   }

   private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException {
      dbSetCommunicationConnector(communicationConnector, DB_SAVE_BOTH);
   }

   private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector, int ref) throws TresosDBException {
      // no-op
   }

   private void dbUnsetCommunicationConnector(ICommunicationConnector communicationConnector) {
      // Assuming that entity has no other instance (max(cardinality)=1)
      dbDelete();
   }

   protected void dbLoadCommunicationConnector(boolean recurse) {
      // Ports that are not stored in a database have no rows to load, and keep whatever reference
      // they hold in memory.
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // The loaded flag is kept per cached type, so after the first load no port of this type
         // queries again unless recurse is set.
         if (!recurse && cache.isLoaded(dbGetType(), 0)) {
            return;
         }
         try {
            // loads the connectors of all ports at once and assigns them to the cached ports
            List<String> dbLoadAttributesCommunicationConnector = Arrays.asList(new String[] {
                  "category", "shortName", "uuid", "nmAddress", "tpAddress", "wakeUpChannel"
            });
            // The joined statement returns each connector with the listed attributes plus a last
            // column that the loop below treats as the id of the port the connector owns.
            PreparedStatement query = accessor.getPreparedStatement("AbstractCommConnectorPort_dbLoadCommunicationConnector");
            if (null == query) {
               query = accessor.createPreparedStatement("AbstractCommConnectorPort_dbLoadCommunicationConnector",
               accessor.createSelectIdsFromJoin(
                                                "SYS_CommunicationConnector", "ID",
                                                "CommunicationConnector_Type",
                                                "SYS_CommConnectorPort", "ID",
                                                "CommunicationConnector_EcuCommPortInstance_ID",
                                                dbLoadAttributesCommunicationConnector.toArray(new String[dbLoadAttributesCommunicationConnector.size()])));
            }
            List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
            CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB, query, dbLoadAttributesCommunicationConnector, recurse, referencedIds);
            // This port is reset first, so it ends up with null when no row of the join names it.
            m_communicationConnector = null;
            boolean abstractPortsLoaded = false;
            for (Pair<Long, ICommunicationConnector> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ICommConnectorPort other = (ICommConnectorPort)cache.getEntity(dbGetType(), id);
               // A port id missing from the cache triggers one full load of all ports, then the
               // lookup is repeated; later misses do not reload again.
               if (null == other && !abstractPortsLoaded) {
                  dbClassLoadAbstractCommConnectorPort(m_tresosDB, false);
                  abstractPortsLoaded = true;
                  other = (ICommConnectorPort)cache.getEntity(dbGetType(), id);
               }
               // Each referenced port gets its connector directly in its field, bypassing the
               // setter and its port list updates, because the data already comes from the
               // database.
               if (other instanceof AbstractCommConnectorPort) {
                  ((AbstractCommConnectorPort)other).m_communicationConnector = (ICommunicationConnector)referencedId.getLast();
               }
            }
            // Marked as loaded only when the load finished without a query error, so a failed load
            // is tried again on the next access.
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
         }
         catch (TresosDBException exc) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            // continue
         }
      }
   }

   protected void dbSaveCommunicationConnector(int ref) throws TresosDBException {
      // Only stored ports with a connector have anything to save here.
      if (dbIsPersistent() && null != m_communicationConnector) {
         dbSetCommunicationConnector(m_communicationConnector, ref);
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationConnector.class, IEcuInstance.class });
   }

   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = null;
      // Although getParentTypes lists four types, the parent here comes only from the connector,
      // so a port without one reports no parent.
      parent = (IClassEntity)getCommunicationConnector();
      if (null != parent) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only verifiers derived from AbstractVerifier run the inherited checks and the
      // port-specific checks.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyCommConnectorPort(this, status);
      }
      else if (null == verifier) {
         if (null != status) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort"));
         }
      }
      else if (null != status) {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort"));
      }
   }

   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // Comparing by identity first and then by equals lets two nulls, or an unchanged name,
      // return early.
      if (m_shortName == shortName || (null != m_shortName && m_shortName.equals(shortName))) {
         return;
      }
      // When m_dbLoop is set, the name is changed directly without involving the connector.
      if (!m_dbLoop) {
         IEntity parent = getCommunicationConnector();
         if (null != parent) {
            // The rename must go through the concrete connector class, so any other connector
            // implementation is rejected with an invalid type error.
            if (!(parent instanceof CommunicationConnector)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+CommunicationConnector.class.getSimpleName());
            }
            // The connector's rename and this port's name change run while holding the connector's
            // lock, so the connector's rename step and the port's name change happen together.
            synchronized (parent) {
               ((CommunicationConnector)parent).renameEcuCommPortInstance(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // Ports without a connector, or those in the m_dbLoop case, change only their own name.
      super.setShortName(shortName);
   }
}
