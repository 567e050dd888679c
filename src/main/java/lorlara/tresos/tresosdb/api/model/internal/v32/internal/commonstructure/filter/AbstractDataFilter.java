/*
 * Persistence and relation logic for data filters stored in the CMN_DataFilter table. Static
 * loaders turn query rows into filter instances and reuse them through the accessor's
 * PersistentEntityCache, so one id maps to one object. Each instance lazily holds up to three
 * one-to-one partners: a receiver com spec, a signal port and a transmission mode condition. Every
 * getter and setter first calls the matching dbLoad method, which runs one join query for all
 * filters and then sets a per-relation loaded flag in the cache, so later calls skip the database.
 * Setters keep both sides of a link in step, and clearing a link deletes the filter's own row;
 * database work is serialized on the DatabaseAccessor, and most SQL failures are queued on the
 * TresosDB instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.AbstractReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Represents an implementation of an EntityType.<br />
 */
public abstract class AbstractDataFilter extends AbstractARObject implements IPersistentEntity,

  IDataFilter, IConstants, IModelElementNames
{
  /**
   * Key used for every cache lookup and loaded flag in this class, so all filter subclasses share
   * one cache slot per id and one set of relation flags.
   */
  public Class dbGetType() {
    return AbstractDataFilter.class;
  }

  /**
   * Returns early when the instance is unchanged, so relinking to a partner in the same TresosDB
   * does not run the superclass setter again.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    // Call super method to set tresos db instance
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of CMN_DataFilter. The select statement is created once, stored under its key
   * on the accessor, and reused on later calls; with recurse set, each loaded filter also loads
   * its three relations.
   */
  public static LinkedHashSet<IDataFilter> dbClassLoadAbstractDataFilter(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDataFilter_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractDataFilter_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
    }
    return dbClassLoadAbstractDataFilter(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads the single filter with the given id; it returns the first element of the ordered result
   * set, or null when the row is missing, its type cannot be resolved, or binding the id fails
   * (that failure is queued as an error).
   */
  public static IDataFilter dbClassLoadAbstractDataFilter(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDataFilter_selectClassById", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDataFilter> loadedClasses = dbClassLoadAbstractDataFilter(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Convenience overload for callers that do not need the referring ids collected.
   */
  public static LinkedHashSet<IDataFilter> dbClassLoadAbstractDataFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractDataFilter(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader. Column 1 of each row must be the id, column 2 the discriminator, and, when
   * referingIds is given, the last column the id of the entity that refers to the row. Each loaded
   * filter is paired with that referring id, which the dbLoad methods of the partner classes use
   * to wire links back.
   */
  public static LinkedHashSet<IDataFilter> dbClassLoadAbstractDataFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataFilter>> referingIds) {
    LinkedHashSet<IDataFilter> classes = new LinkedHashSet<IDataFilter>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the same lock as the dbLoad methods, so queries and cache updates from different
      // threads do not interleave on one accessor.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The column count is read only when referring ids are collected; -1 is never used because
        // the loop reads it only under the same condition.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDataFilter o = dbClassLoadCreateClassAbstractDataFilter(tresosDB, result, attributes);
          // Rows whose discriminator does not resolve to an IDataFilter class are skipped, so the
          // result can hold fewer entries than the query returned rows.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDataFilter>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Relations are loaded after the lock is released. Each dbLoadReferenced call itself takes
      // the accessor lock again for each relation.
      if (recurse) {
        for (IDataFilter o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Turns one row into a filter. The discriminator in column 2 is resolved to a class through the
   * factory, and the cache is checked first, so a repeated id returns the existing instance and
   * the row's attribute columns are then not read.
   */
  private static IDataFilter dbClassLoadCreateClassAbstractDataFilter(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IDataFilter.class.isAssignableFrom(type)) {
        return null;
      }
      IDataFilter o = (IDataFilter)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
      if (o == null) {
        try {
          // Without an attribute list the filter is built from its id alone; with one, the
          // concrete class must offer a (TresosDB, long, ResultSet, List) constructor that reads
          // those columns from the current row.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDataFilter)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDataFilter)c.newInstance(tresosDB, id, result, attributes);
          }
          // New instances are registered before returning, so later rows or queries with the same
          // id hit the cache.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures, such as a missing constructor, become an unchecked
          // IllegalStateException. The SQLException handlers here and in the caller do not catch
          // it, so it reaches the caller of the loader.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  
  /**
   * Loads all three relations. Each call does database work only the first time for its relation,
   * and later calls see the loaded flag.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadReceiverComSpec(false);
    dbLoadSignalPort(false);
    dbLoadTransmissionModeCondition(false);
  }


  /**
   * Removes the filter from the database and cache and detaches it; calling it on a non-persistent
   * filter does nothing.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    // If a partner is set, clearing it goes through nonRecursiveSet with null, which calls
    // dbDelete again. The inner call finds the field already null, deletes the row and detaches
    // this entity. Control then returns here, and the persistence check below stops the outer
    // call.
    unsetAllReceiverComSpec();
    unsetAllSignalPort();
    unsetAllTransmissionModeCondition();
    // Unsetting a relation may already have deleted and detached this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Deleting custom attributes
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // An open transaction is joined, not nested. Only when none exists does this method begin and
    // commit its own.
    boolean hasTransaction = accessor.hasTransaction(); 

    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDataFilter_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractDataFilter_removeSingleAttributes", accessor.deleteRowById("CMN_DataFilter", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }

    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction this method opened that is still open, which happens when
      // begin, commit or the statement setup threw.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // Dropping the cache entry and clearing the TresosDB and id detaches the entity, so later
    // dbLoad calls return at once.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Every filter reports the shared TresosDBFactory instance, whatever TresosDB it belongs to.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }


  /**
   * Partner references, filled lazily by the dbLoad methods for all cached filters at once. Each
   * stays null until loaded or set, and each link is one-to-one, kept in step with the partner's
   * back reference.
   */
  private IReceiverComSpec m_receiverComSpec = null;

  private ISignalPort m_signalPort = null;

  private ITransmissionModeCondition m_transmissionModeCondition = null;

  protected void setReceiverComSpec_(IReceiverComSpec receiverComSpec) {
    setReceiverComSpec(receiverComSpec);
  }
  
  /**
   * The cast throws ClassCastException if the linked spec is a different IReceiverComSpec
   * implementation.
   */
  protected AbstractReceiverComSpec getReceiverComSpec_() {
    dbLoadReceiverComSpec(false);
    return (AbstractReceiverComSpec)m_receiverComSpec;
  }

  /**
   * Loading first makes the identity check compare against the stored link, not a stale unloaded
   * null. Validation runs before any state changes, so a rejected call leaves both sides
   * untouched.
   */
  public void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
    dbLoadReceiverComSpec(false);
    if (m_receiverComSpec == receiverComSpec) {
      return;
    }
    checkSetReceiverComSpec(receiverComSpec);
    nonRecursiveSetReceiverComSpec(receiverComSpec);
  }

  // One to one
  public void nonRecursiveSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
    dbLoadReceiverComSpec(false);
    if (m_receiverComSpec == receiverComSpec) {
      // nothing to do
      return;
    }
    

    // Order matters: the old partner drops its back link first. Then any filter the new partner
    // already holds is detached, so the one-to-one rule holds on both sides.
    IReceiverComSpec old = m_receiverComSpec;

    if (old instanceof AbstractReceiverComSpec) {
      ((AbstractReceiverComSpec)old).nonRecursiveSetFilter(null);
    }
    // Clearing the link deletes this filter through dbUnsetReceiverComSpec and then detaches it
    // from its TresosDB; the assignment below leaves the field null.
    if (receiverComSpec == null) {
      m_receiverComSpec = null;
      dbUnsetReceiverComSpec(old);
      dbSetTresosDB(null);
    }
    
    m_receiverComSpec = receiverComSpec;

    if (m_receiverComSpec != null) {
      // Linking to a spec that already owns another filter detaches that other filter, which in
      // turn deletes it.
      if (m_receiverComSpec.getFilter() instanceof AbstractDataFilter) {
        ((AbstractDataFilter)m_receiverComSpec.getFilter()).nonRecursiveSetReceiverComSpec(null);
      }
      if (m_receiverComSpec instanceof AbstractReceiverComSpec) {
        ((AbstractReceiverComSpec)m_receiverComSpec).nonRecursiveSetFilter((IDataFilter)this);
      }
        
      // The filter adopts the partner's TresosDB. For a new, unattached filter this is how it
      // joins the database of its parent.
      dbSetTresosDB(m_receiverComSpec.dbGetTresosDB());
      dbSetReceiverComSpec(m_receiverComSpec);
    }
  }
  
  /**
   * Setting null is always allowed. Otherwise a filter already in a TresosDB without any parent
   * link is treated as a root and rejected, and so is a partner from a different TresosDB;
   * partners without a TresosDB pass.
   */
  private void checkSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
    if (receiverComSpec == null) {
      return;
    }
    // Check for no further parent
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // all object are in tresosDB
    if (dbGetTresosDB() != null && receiverComSpec.dbGetTresosDB() != null && dbGetTresosDB() != receiverComSpec.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete. When a spec is linked, this deletes the filter through the one-to-one unset
   * path.
   */
  protected void unsetAllReceiverComSpec() throws TresosDBException {
    setReceiverComSpec(null);
  }

  public IReceiverComSpec getReceiverComSpec() throws TresosDBException {
    dbLoadReceiverComSpec(false);
    return m_receiverComSpec;
  }

  public boolean isReceiverComSpecValid() throws TresosDBException {
    dbLoadReceiverComSpec(false);
    return m_receiverComSpec != null;
  }

  public boolean isReceiverComSpecOptional() {
    return true;
  }

  private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
  
    this.dbSetReceiverComSpec(receiverComSpec, DB_SAVE_BOTH);
  }

  private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec, int ref) throws TresosDBException {
  }

  /**
   * Deletes this filter whenever its receiver com spec link is cleared, matching the one-to-one
   * ownership.
   */
  private void dbUnsetReceiverComSpec(IReceiverComSpec receiverComSpec) {
    // of one-to-one definition, we also delete the is part relation
    dbDelete();
  }

  /**
   * Loads the receiver com spec link for every cached filter in one join of SWC_RPortComSpec with
   * CMN_DataFilter on DataFilter_ReceiverComSpec_ID. Relation index 0 in the cache flag means
   * later calls skip the query unless recurse is set.
   */
  protected void dbLoadReceiverComSpec(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 0)) {

  
        
        // Attribute columns selected with each joined spec row, passed on so the spec loader can
        // build new specs straight from the row.
        List<String> dbLoadAttributesReceiverComSpec = Arrays.asList(new String[] {
        "usesEndToEndProtection",
        "maxDeltaCounterInit",
        "maxNoNewOrRepeatedData",
        "syncCounterInit",
        "aliveTimeout",
        "handleInvalid",
        "handleNeverReceived",
        "resyncTime",
        "enableUpdate",
        "queueLength"
        } );
    
        PreparedStatement query = accessor.getPreparedStatement("AbstractDataFilter_dbLoadReceiverComSpec");
        try {
          if (query == null) {
             query = accessor.createPreparedStatement("AbstractDataFilter_dbLoadReceiverComSpec", accessor.createSelectIdsFromJoin("SWC_RPortComSpec", "ID", "RPortComSpec_Type", "CMN_DataFilter", "ID", "DataFilter_ReceiverComSpec_ID", dbLoadAttributesReceiverComSpec.toArray(new String[dbLoadAttributesReceiverComSpec.size()])));
          }
          
          // Each pair holds the referring filter id (the last column) and the spec loaded from
          // that row.
          List<Pair<Long, IReceiverComSpec>> referencedIds = new ArrayList<Pair<Long, IReceiverComSpec>>();
          AbstractReceiverComSpec.dbClassLoadAbstractReceiverComSpec(m_tresosDB, query, dbLoadAttributesReceiverComSpec, recurse, referencedIds);
          // Reset before wiring so that, when no joined row refers to this filter, it ends up with
          // no spec instead of an older value.
          m_receiverComSpec = null;
          boolean isDbClassLoadAbstractDataFilter = false;
          for (Pair<Long, IReceiverComSpec> referencedId : referencedIds) {
             long id = referencedId.getFirst().longValue();
             IDataFilter other = (IDataFilter)cache.getEntity(dbGetType(), id);
            // On a cache miss all filters are bulk-loaded once per call, and later misses in the
            // same loop are not retried. Example: three rows for filters 5, 7 and 9, with only 5
            // cached, run one bulk load when 7 is reached.
            if (other == null && !isDbClassLoadAbstractDataFilter) {
              AbstractDataFilter.dbClassLoadAbstractDataFilter(m_tresosDB, false);
              isDbClassLoadAbstractDataFilter = true;
              other = (IDataFilter)cache.getEntity(dbGetType(), id);
            }
          
            // Fields are written directly on each filter, bypassing the setters, so loading never
            // triggers back-link updates or deletes.
            if (other instanceof AbstractDataFilter) {
                ((AbstractDataFilter)other).m_receiverComSpec = (IReceiverComSpec)referencedId.getLast();
            }
          }
          // Reached only when no TresosDBException was thrown. After a failure the flag stays
          // unset and the next access retries the query.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  
  /**
   * Does nothing for unsaved filters or an unset link, and otherwise forwards the save mode ref.
   */
  protected void dbSaveReceiverComSpec(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_receiverComSpec != null) {
        dbSetReceiverComSpec(m_receiverComSpec, ref);
      }
    }
  }
  
  /**
   * The signal port relation below mirrors the receiver com spec relation step for step, using the
   * SignalPort back link nonRecursiveSetDataFilter.
   */
  protected void setSignalPort_(ISignalPort signalPort) {
    setSignalPort(signalPort);
  }
  
  protected SignalPort getSignalPort_() {
    dbLoadSignalPort(false);
    return (SignalPort)m_signalPort;
  }

  public void setSignalPort(ISignalPort signalPort) throws TresosDBException {
    dbLoadSignalPort(false);
    if (m_signalPort == signalPort) {
      return;
    }
    checkSetSignalPort(signalPort);
    nonRecursiveSetSignalPort(signalPort);
  }

  // One to one
  public void nonRecursiveSetSignalPort(ISignalPort signalPort) throws TresosDBException {
    dbLoadSignalPort(false);
    if (m_signalPort == signalPort) {
      // nothing to do
      return;
    }
    

    ISignalPort old = m_signalPort;

    if (old instanceof SignalPort) {
      ((SignalPort)old).nonRecursiveSetDataFilter(null);
    }
    // Clearing the port deletes this filter and detaches it from its TresosDB.
    if (signalPort == null) {
      m_signalPort = null;
      dbUnsetSignalPort(old);
      dbSetTresosDB(null);
    }
    
    m_signalPort = signalPort;

    if (m_signalPort != null) {
      if (m_signalPort.getDataFilter() instanceof AbstractDataFilter) {
        ((AbstractDataFilter)m_signalPort.getDataFilter()).nonRecursiveSetSignalPort(null);
      }
      if (m_signalPort instanceof SignalPort) {
        ((SignalPort)m_signalPort).nonRecursiveSetDataFilter((IDataFilter)this);
      }
        
      dbSetTresosDB(m_signalPort.dbGetTresosDB());
      dbSetSignalPort(m_signalPort);
    }
  }
  
  /**
   * Same root-entity and same-TresosDB checks as for the receiver com spec, applied to the port.
   */
  private void checkSetSignalPort(ISignalPort signalPort) throws TresosDBException {
    if (signalPort == null) {
      return;
    }
    // Check for no further parent
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // all object are in tresosDB
    if (dbGetTresosDB() != null && signalPort.dbGetTresosDB() != null && dbGetTresosDB() != signalPort.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSignalPort() throws TresosDBException {
    setSignalPort(null);
  }

  public ISignalPort getSignalPort() throws TresosDBException {
    dbLoadSignalPort(false);
    return m_signalPort;
  }

  public boolean isSignalPortValid() throws TresosDBException {
    dbLoadSignalPort(false);
    return m_signalPort != null;
  }

  public boolean isSignalPortOptional() {
    return true;
  }

  private void dbSetSignalPort(ISignalPort signalPort) throws TresosDBException {
  
    this.dbSetSignalPort(signalPort, DB_SAVE_BOTH);
  }

  private void dbSetSignalPort(ISignalPort signalPort, int ref) throws TresosDBException {
  }

  private void dbUnsetSignalPort(ISignalPort signalPort) {
    // of one-to-one definition, we also delete the is part relation
    dbDelete();
  }

  /**
   * Join of SYS_CommConnectorPort with CMN_DataFilter on DataFilter_SignalPort_ID, tracked as
   * relation index 1 in the cache flag.
   */
  protected void dbLoadSignalPort(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 1)) {

  
        
        // Port columns read from each joined row so SignalPort can build new ports without another
        // query.
        List<String> dbLoadAttributesSignalPort = Arrays.asList(new String[] {
        "communicationDirection",
        "shortName",
        "category",
        "uuid",
        "timeout"
        } );
    
        PreparedStatement query = accessor.getPreparedStatement("AbstractDataFilter_dbLoadSignalPort");
        try {
          if (query == null) {
             query = accessor.createPreparedStatement("AbstractDataFilter_dbLoadSignalPort", accessor.createSelectIdsFromJoin("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", "CMN_DataFilter", "ID", "DataFilter_SignalPort_ID", dbLoadAttributesSignalPort.toArray(new String[dbLoadAttributesSignalPort.size()])));
          }
          
          List<Pair<Long, ISignalPort>> referencedIds = new ArrayList<Pair<Long, ISignalPort>>();
          SignalPort.dbClassLoadSignalPort(m_tresosDB, query, dbLoadAttributesSignalPort, recurse, referencedIds);
          // Reset so this filter has no port when no joined row names it.
          m_signalPort = null;
          boolean isDbClassLoadAbstractDataFilter = false;
          for (Pair<Long, ISignalPort> referencedId : referencedIds) {
             long id = referencedId.getFirst().longValue();
             IDataFilter other = (IDataFilter)cache.getEntity(dbGetType(), id);
            // Bulk-loads all filters at most once per call when a referring id is not cached yet.
            if (other == null && !isDbClassLoadAbstractDataFilter) {
              AbstractDataFilter.dbClassLoadAbstractDataFilter(m_tresosDB, false);
              isDbClassLoadAbstractDataFilter = true;
              other = (IDataFilter)cache.getEntity(dbGetType(), id);
            }
          
            if (other instanceof AbstractDataFilter) {
                ((AbstractDataFilter)other).m_signalPort = (ISignalPort)referencedId.getLast();
            }
          }
          // Set only after a successful load, so a failed query is retried on the next access.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  
  /**
   * Saves the port link only for a persistent filter with a port set.
   */
  protected void dbSaveSignalPort(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_signalPort != null) {
        dbSetSignalPort(m_signalPort, ref);
      }
    }
  }
  
  protected void setTransmissionModeCondition_(ITransmissionModeCondition transmissionModeCondition) {
    setTransmissionModeCondition(transmissionModeCondition);
  }
  
  protected TransmissionModeCondition getTransmissionModeCondition_() {
    dbLoadTransmissionModeCondition(false);
    return (TransmissionModeCondition)m_transmissionModeCondition;
  }

  public void setTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
    dbLoadTransmissionModeCondition(false);
    if (m_transmissionModeCondition == transmissionModeCondition) {
      return;
    }
    checkSetTransmissionModeCondition(transmissionModeCondition);
    nonRecursiveSetTransmissionModeCondition(transmissionModeCondition);
  }

  // One to one
  public void nonRecursiveSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
    dbLoadTransmissionModeCondition(false);
    if (m_transmissionModeCondition == transmissionModeCondition) {
      // nothing to do
      return;
    }
    

    ITransmissionModeCondition old = m_transmissionModeCondition;

    if (old instanceof TransmissionModeCondition) {
      ((TransmissionModeCondition)old).nonRecursiveSetDataFilter(null);
    }
    // Clearing the condition deletes this filter and detaches it from its TresosDB.
    if (transmissionModeCondition == null) {
      m_transmissionModeCondition = null;
      dbUnsetTransmissionModeCondition(old);
      dbSetTresosDB(null);
    }
    
    m_transmissionModeCondition = transmissionModeCondition;

    if (m_transmissionModeCondition != null) {
      if (m_transmissionModeCondition.getDataFilter() instanceof AbstractDataFilter) {
        ((AbstractDataFilter)m_transmissionModeCondition.getDataFilter()).nonRecursiveSetTransmissionModeCondition(null);
      }
      if (m_transmissionModeCondition instanceof TransmissionModeCondition) {
        ((TransmissionModeCondition)m_transmissionModeCondition).nonRecursiveSetDataFilter((IDataFilter)this);
      }
        
      dbSetTresosDB(m_transmissionModeCondition.dbGetTresosDB());
      dbSetTransmissionModeCondition(m_transmissionModeCondition);
    }
  }
  
  /**
   * Rejects linking a root filter that is already in a TresosDB, or a condition from another
   * TresosDB.
   */
  private void checkSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
    if (transmissionModeCondition == null) {
      return;
    }
    // Check for no further parent
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // all object are in tresosDB
    if (dbGetTresosDB() != null && transmissionModeCondition.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeCondition.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTransmissionModeCondition() throws TresosDBException {
    setTransmissionModeCondition(null);
  }

  public ITransmissionModeCondition getTransmissionModeCondition() throws TresosDBException {
    dbLoadTransmissionModeCondition(false);
    return m_transmissionModeCondition;
  }

  public boolean isTransmissionModeConditionValid() throws TresosDBException {
    dbLoadTransmissionModeCondition(false);
    return m_transmissionModeCondition != null;
  }

  public boolean isTransmissionModeConditionOptional() {
    return true;
  }

  private void dbSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
  
    this.dbSetTransmissionModeCondition(transmissionModeCondition, DB_SAVE_BOTH);
  }

  private void dbSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, int ref) throws TresosDBException {
  }

  private void dbUnsetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) {
    // of one-to-one definition, we also delete the is part relation
    dbDelete();
  }

  /**
   * Join of SYS_TransmissionModeCondition with CMN_DataFilter on
   * DataFilter_TransmissionModeCondition_ID, tracked as relation index 2.
   */
  protected void dbLoadTransmissionModeCondition(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 2)) {

  
        
        // No extra attribute columns are selected for conditions.
        List<String> dbLoadAttributesTransmissionModeCondition = Arrays.asList(new String[] {
        } );
    
        PreparedStatement query = accessor.getPreparedStatement("AbstractDataFilter_dbLoadTransmissionModeCondition");
        try {
          if (query == null) {
             // Passes null where the other relations pass a type discriminator column.
             query = accessor.createPreparedStatement("AbstractDataFilter_dbLoadTransmissionModeCondition", accessor.createSelectIdsFromJoin("SYS_TransmissionModeCondition", "ID", null, "CMN_DataFilter", "ID", "DataFilter_TransmissionModeCondition_ID", dbLoadAttributesTransmissionModeCondition.toArray(new String[dbLoadAttributesTransmissionModeCondition.size()])));
          }
          
          List<Pair<Long, ITransmissionModeCondition>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeCondition>>();
          TransmissionModeCondition.dbClassLoadTransmissionModeCondition(m_tresosDB, query, dbLoadAttributesTransmissionModeCondition, recurse, referencedIds);
          // Reset so the relation is empty when no joined row names this filter.
          m_transmissionModeCondition = null;
          boolean isDbClassLoadAbstractDataFilter = false;
          for (Pair<Long, ITransmissionModeCondition> referencedId : referencedIds) {
             long id = referencedId.getFirst().longValue();
             IDataFilter other = (IDataFilter)cache.getEntity(dbGetType(), id);
            // Bulk-loads all filters at most once per call when needed to resolve the referring
            // ids.
            if (other == null && !isDbClassLoadAbstractDataFilter) {
              AbstractDataFilter.dbClassLoadAbstractDataFilter(m_tresosDB, false);
              isDbClassLoadAbstractDataFilter = true;
              other = (IDataFilter)cache.getEntity(dbGetType(), id);
            }
          
            if (other instanceof AbstractDataFilter) {
                ((AbstractDataFilter)other).m_transmissionModeCondition = (ITransmissionModeCondition)referencedId.getLast();
            }
          }
          // Set only when loading succeeded, so the next access can retry after a failure.
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  
  /**
   * Skipped when the filter is not persistent or has no condition.
   */
  protected void dbSaveTransmissionModeCondition(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_transmissionModeCondition != null) {
        dbSetTransmissionModeCondition(m_transmissionModeCondition, ref);
      }
    }
  }
  
   
  /**
   * Returns a new fixed-size list of the entity interfaces named as parent types for data filters.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] { 
        IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ICommunicationConnector.class, IComponentType.class, IEcuInstance.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class, ISignalIPdu.class, ISignalPort.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class, 
      });
    }
    
    /**
     * Checks the links in a fixed order (receiver com spec, signal port, transmission mode
     * condition) and returns the first non-null one. Each getter may trigger its relation's load
     * query, so this can hit the database up to three times.
     */
    @Override
    public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    parent = (IClassEntity)getReceiverComSpec();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSignalPort();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getTransmissionModeCondition();
    if (parent != null) {
      return parent;
    }
    return null;
    }
    
    /**
     * Because it calls modelGetParent, this check can load relations. The setters' validation uses
     * it to decide whether an attached filter is a root.
     */
    public boolean modelHasParent() {
    return modelGetParent() != null;
    }
  
  /**
   * Verification is unsupported here. A non-null status records that fact under this class name,
   * and a null status makes the call do nothing.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) { 
    if (status != null) { 
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractDataFilter.class.getName()));
    } 
  } 

}
