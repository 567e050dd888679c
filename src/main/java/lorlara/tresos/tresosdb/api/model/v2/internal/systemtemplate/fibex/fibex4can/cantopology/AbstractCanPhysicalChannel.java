/*
 * Loads, deletes and checks CAN physical channels stored in the shared SYS2_PhysicalChannel table.
 * The static loaders run a select under the DatabaseAccessor lock and turn each row into a
 * concrete subclass chosen by the row's type name. They reuse instances already held in the
 * accessor's persistent entity cache, and can then load each entity's references. Instance methods
 * clear an entity's references before removing its row, find its parent through the communication
 * cluster, and pass verification to a matching verifier. Errors go to the TresosDB error queue
 * rather than being thrown, so callers get empty or partial results.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Class AbstractCanPhysicalChannel.
 */
public abstract class AbstractCanPhysicalChannel extends AbstractPhysicalChannel implements
    IPersistentEntity, IIdentifiableClassEntity, IAbstractCanPhysicalChannel, IConstants, IModelElementNames {

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the entity is already bound to this instance, so the superclass handling
    // runs only when the instance changes.
    if (m_tresosDB==tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Internal load method "AbstractCanPhysicalChannel".
   * 
   * @param tresosDB the current TresosDB instance.
   * @param recurse the recurse.
   * @return the linked hash set< i abstract can physical channel>
   * @throws TresosDBException the tresos db exception
   */
  public static LinkedHashSet<IAbstractCanPhysicalChannel> dbClassLoadAbstractCanPhysicalChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is looked up by name first and created only when none is registered, so later
    // calls reuse the same prepared select.
    PreparedStatement statement = accessor.getPreparedStatement("AbstractCanPhysicalChannel_selectIds");
    if (statement==null)
      statement = accessor.createPreparedStatement("AbstractCanPhysicalChannel_selectIds", accessor.createSelectIds("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type",
         null));
    // Passes no attribute list, so each new entity is built with the two-argument constructor.
    return dbClassLoadAbstractCanPhysicalChannel(tresosDB, statement, null, recurse);
  }

  /**
   * Internal load method "AbstractCanPhysicalChannel".
   * 
   * @param tresosDB the current TresosDB instance.
   * @param id the id.
   * @param recurse the recurse.
   * @return the i abstract can physical channel
   * @throws TresosDBException the tresos db exception
   */
  public static IAbstractCanPhysicalChannel dbClassLoadAbstractCanPhysicalChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The single-row select takes the id as its first parameter, which is bound below.
    PreparedStatement statement = accessor.createPreparedStatement("AbstractCanPhysicalChannel_selectClassById", accessor.createSelectRowById("SYS2_PhysicalChannel",
       "ID", "PhysicalChannel_Type", null));
    try {
      statement.setLong(1, id);
    }
    catch(SQLException ex) {
      // A binding failure is queued as a failed select and gives null instead of an exception.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
    }
    LinkedHashSet<IAbstractCanPhysicalChannel> classes = dbClassLoadAbstractCanPhysicalChannel(tresosDB, statement, null, recurse);
    // Returns the first loaded entity, or null when no row matches or the row's type is not a CAN
    // physical channel.
    return (classes!=null && classes.size()>0) ? classes.iterator().next() : null;
  }

  /**
   * Internal load method "AbstractCanPhysicalChannel".
   * 
   * @param tresosDB the current TresosDB instance.
   * @param statement the statement.
   * @param attributes the attributes.
   * @param recurse the recurse.
   * @return the linked hash set< i abstract can physical channel>
   */
  public static LinkedHashSet<IAbstractCanPhysicalChannel> dbClassLoadAbstractCanPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse) {
    // Passes null for referingIds, so no id-to-entity pairs are collected.
    return dbClassLoadAbstractCanPhysicalChannel(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Internal load method "AbstractCanPhysicalChannel".
   * 
   * @param tresosdb the current TresosDB instance.
   * @param statement the statement.
   * @param attributes the attributes.
   * @param recurse the recurse.
   * @param referingIds the refering ids.
   * @return the linked hash set< i abstract can physical channel>
   */
  public static LinkedHashSet<IAbstractCanPhysicalChannel> dbClassLoadAbstractCanPhysicalChannel(TresosDB tresosdb, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IAbstractCanPhysicalChannel>> referingIds) {
    // Insertion order follows the result rows, and a cached instance returned for a repeated id is
    // stored only once.
    LinkedHashSet<IAbstractCanPhysicalChannel> classes = new LinkedHashSet<IAbstractCanPhysicalChannel>();
    try {
      DatabaseAccessor accessor = tresosdb.getDatabaseAccessor();
      // The query and the row mapping hold the accessor's monitor, so other code that locks it
      // cannot use the shared statement or cache in the middle of a load.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          // A failed query is queued and an empty set is returned rather than an exception.
          tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result==null) return classes;
        int columns = -1;
        // The column count is read once, because the last column of each row holds the referring
        // id. For example, with four columns each pair uses getLong(4).
        if (referingIds!=null) columns = result.getMetaData().getColumnCount();
        while(result.next()) {
          IAbstractCanPhysicalChannel obj = dbClassLoadCreateClassAbstractCanPhysicalChannel(tresosdb, result, attributes);
          // Rows whose type name does not resolve to a CAN physical channel give null and are
          // skipped.
          if (obj==null) continue;
          classes.add(obj);
          if (referingIds!=null) referingIds.add(new Pair<Long, IAbstractCanPhysicalChannel>(new Long(result.getLong(columns)), obj));
        }
        result.close();
      }
      // References are loaded only after the result set is closed and the lock is released, for
      // each collected entity in row order. This is the path that calls dbLoadReferenced.
      if (recurse) {
        for (IAbstractCanPhysicalChannel obj : classes) ((IPersistentEntity)obj).dbLoadReferenced();
      }
    }
    catch(SQLException ex) {
      // An SQL error during iteration is queued, and the entities collected so far are still
      // returned.
      tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    return classes;
  }

  /**
   * Internal load method "AbstractCanPhysicalChannel".
   * 
   * @param tresosDB the current TresosDB instance.
   * @param statement the statement.
   * @param attributes the attributes.
   * @param recurse the recurse.
   * @return the linked hash map< string, i abstract can physical channel>
   */
  public static LinkedHashMap<String,IAbstractCanPhysicalChannel> dbClassLoadIdentifiableAbstractCanPhysicalChannel(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractCanPhysicalChannel(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Internal load method "AbstractCanPhysicalChannel".
   * 
   * @param tresosdb the current TresosDB instance.
   * @param statement the statement.
   * @param attributes the attributes.
   * @param recurse the recurse.
   * @param referingIds the refering ids.
   * @return the linked hash map< string, i abstract can physical channel>
   */
  public static LinkedHashMap<String,IAbstractCanPhysicalChannel> dbClassLoadIdentifiableAbstractCanPhysicalChannel(TresosDB tresosdb, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IAbstractCanPhysicalChannel>> referingIds) {
    // Keyed by short name. A later row with the same short name replaces the earlier value but
    // keeps the first key's position in the order.
    LinkedHashMap<String,IAbstractCanPhysicalChannel> classes = new LinkedHashMap<String,IAbstractCanPhysicalChannel>();
    try {
      DatabaseAccessor accessor = tresosdb.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result==null) return classes;
        int columns = -1;
        if (referingIds!=null) columns = result.getMetaData().getColumnCount();
        while(result.next()) {
          IAbstractCanPhysicalChannel obj = dbClassLoadCreateClassAbstractCanPhysicalChannel(tresosdb, result, attributes);
          if (obj==null) continue;
          classes.put(obj.getShortName(), obj);
          if (referingIds!=null) referingIds.add(new Pair<Long, IAbstractCanPhysicalChannel>(new Long(result.getLong(columns)), obj));
        }
        result.close();
      }
      if (recurse) {
        // Loads references for the map's values, so an entity displaced by a duplicate short name
        // is not visited.
        for (IAbstractCanPhysicalChannel obj : classes.values()) ((IPersistentEntity)obj).dbLoadReferenced();
      }
    }
    catch(SQLException ex) {
      tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    return classes;
  }

  /**
   * Class creator method.
   * 
   * @param tresosDB
   *       the current TresosDB instance.
   * @param result
   *      the result set.
   * @param attributes
   *       the attributes.
   * @return
   *       the class instance.
   * @throws TresosDBException 
   */
  private static IAbstractCanPhysicalChannel dbClassLoadCreateClassAbstractCanPhysicalChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the id and column 2 holds the type name, which the factory resolves to a
      // class.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discrimValue = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discrimValue);
      // Returns null for an unknown type name or a type outside the CAN physical channel
      // hierarchy, and the loaders skip that row.
      if (type==null || !IAbstractCanPhysicalChannel.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractPhysicalChannel.class, so all physical channel subtypes
      // share one id space. A cached instance is returned as it is, without reading this row's
      // attributes.
      IAbstractCanPhysicalChannel o = (IAbstractCanPhysicalChannel)accessor.getPersistentEntityCache().getEntity(AbstractPhysicalChannel.class, id);
      if (o==null) {
        try {
          // Without attributes the (TresosDB, long) constructor is used. Otherwise the
          // four-argument constructor also gets the result set, positioned on the current row, and
          // the attribute list.
          if (attributes==null) {
            Constructor<?> ctor = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
            o = (IAbstractCanPhysicalChannel)ctor.newInstance(new Object[] {tresosDB, id});
          }
          else {
            Constructor<?> ctor = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
            o = (IAbstractCanPhysicalChannel)ctor.newInstance(new Object[] {tresosDB, id, result, attributes});
          }
          // New instances are cached so that later loads of the same id return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception ex) {
          // Reflection failures become an unchecked IllegalStateException, which the loaders do
          // not catch.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+ex.getMessage(), ex);
        }
      }
      return o;
    }
    catch(SQLException ex) {
      // An SQL read error is queued, and null is returned so the row is skipped.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    return null;
  }

  /**
   * {@inheritDoc}
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Called by the loaders when recurse is true, once all rows have been mapped. It loads each of
    // the six associations in turn.
    dbLoadISignalTriggering(false);
    dbLoadCommunicationCluster(false);
    dbLoadCommConnector(false);
    dbLoadFrameTriggering(false);
    dbLoadPduTriggering(false);
    dbLoadManagedPhysicalChannel(false);
  }

  /**
   * {@inheritDoc}
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Returns at once for an entity that is not persistent, so a repeat call after a completed
    // delete does nothing.
    if (!dbIsPersistent()) return;
    // References and the cluster link are cleared before the row is removed.
    unsetAllISignalTriggering();
    unsetAllFrameTriggering();
    unsetAllPduTriggering();
    unsetAllCommConnector();
    unsetAllManagedPhysicalChannel();
    unsetAllCommunicationCluster();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is started and committed here only when none is already open. Inside a
    // caller's transaction, commit and rollback are left to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement statement = accessor.getPreparedStatement("AbstractCanPhysicalChannel_removeSingleAttributes");
        if (statement==null)
          statement = accessor.createPreparedStatement("AbstractCanPhysicalChannel_removeSingleAttributes", 
             accessor.deleteRowById("SYS2_PhysicalChannel", "ID"));
        // Deletes the table row whose ID equals this entity's id.
        statement.setLong(1, m_dbId);
        accessor.executeUpdate(statement);
      }
      catch(TresosDBException e) {
        // A failed delete is queued, but the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch(SQLException ex) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
    }
    finally {
      // Rolls back only a transaction this method began that is still open, for example when the
      // commit threw.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // Whatever the database outcome, the entity is removed from the cache and detached, and its id
    // is reset to -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB=null;
    m_dbId=-1L;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
   */
  @Override
  public ITresosDBFactory  dbGetFactory() {
    // Always the shared factory singleton, whichever TresosDB the entity is bound to.
    return TresosDBFactory.getInstance();
  }

  /**
   * Gets the parent types.
   * 
   * @return the parent types
   */
  public static List<Class< ? extends IEntity>> getParentTypes() {
    // Lists the container types a channel may have, though modelGetParent below checks only the
    // communication cluster.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class);
  }
  
  /**
   * Tests if this object has a parent.
   * 
   * @return true, if successful
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
   */
  @Override
  public boolean modelHasParent() {
    // True exactly when a communication cluster is set.
    return modelGetParent() != null;
  }

  /**
   * Gets the parent.
   * 
   * @return the parent
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
   */
  @Override
  public IClassEntity modelGetParent() {
    // Only the communication cluster is used as the parent; package and AUTOSAR containers are not
    // checked here.
    IClassEntity parent = (IClassEntity)getCommunicationCluster();
    if (parent != null)
      return parent;
    return null;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // An AbstractVerifier runs the superclass checks first and then the CAN-specific check. A null
    // verifier reports MISSING_VERIFIER, and any other verifier type reports
    // INCOMPATIBLE_VERIFIER. With a null status, those two cases do nothing.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyAbstractCanPhysicalChannel(this, status);
    }
    else if (verifier==null) {
      // The status names this class by its fully qualified name as a fixed string.
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanPhysicalChannel"));
    }
    else if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanPhysicalChannel"));
  }
}
