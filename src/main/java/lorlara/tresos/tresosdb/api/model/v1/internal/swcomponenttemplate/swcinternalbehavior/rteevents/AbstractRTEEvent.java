/*
 * Maps an AUTOSAR RTE event model element onto database tables. It keeps three associations
 * consistent in memory and in the rows: the runnable the event starts, its owned mode disabling
 * dependency, and its owning internal behaviour. Static loaders run a prepared query, read each
 * row's type discriminator, build or reuse the concrete event through the shared persistent entity
 * cache, and may collect owner ids so associations can be filled in bulk. Each association has a
 * public setter that validates, a nonRecursive setter that updates both sides, and private db
 * helpers that write or delete the link rows. Getters first call the matching dbLoad method, which
 * fills the field for every cached event in one query and marks it loaded in the cache. Deleting
 * an event unsets all three associations before removing its row, and detaching it from its
 * internal behaviour deletes it.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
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
 * Abstract base for the concrete event kinds. The concrete class is chosen at load time from the
 * discriminator column. Every subclass is looked up in the cache under AbstractRTEEvent.class,
 * because dbGetType returns this class and not the subclass.
 */
public abstract class AbstractRTEEvent
  extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IRTEEvent, IConstants, IModelElementNames {
  
  /*
   * Returns the type of this class which is used as primary identifier in the underlying data base.
   * @see lorlara.tresos.datamodel2.api.DBEntity_
   */
  @Override 
  public Class< ? > dbGetType() { return AbstractRTEEvent.class; }
  
  /*
   * Sets the TresosDB instance of this model element and all referenced model elements (which are
   * not yet persistent.
   * @see DBEntity_
   */
  @Override 
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the database is already set stops repeated propagation into the mode
    // dependency, and it makes a second detach with null do nothing.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // The mode dependency is an owned child, so it follows this event into or out of the database;
    // the runnable and the internal behaviour are not touched here.
    if (m_modeDependency != null) {
      ((AbstractARObject)m_modeDependency).dbSetTresosDB(tresosDB);
    }
  }

  /*
   * Loads all persistent instances of this class and their referenced classes from the current data base.
   * @param tresosDB a valid TresosDB connection.
   * @return the loaded instances.
   * @see EASS_Exception
   */
  public static LinkedHashSet< IRTEEvent > dbClassLoadAbstractRTEEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The select statement is created once and stored in the accessor under its key, so later
    // calls reuse it. Rows whose discriminator names no IRTEEvent type are skipped by the shared
    // loader.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();    
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractRTEEvent_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractRTEEvent_selectIds", accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
    }
    // Null attributes make every newly built event use the (TresosDB, long) constructor instead of
    // reading columns from the row.
    return dbClassLoadAbstractRTEEvent(tresosDB, selectIds, null, recurse);
  }
  
  /*
   * Loads a persistent instance of this class with the given database id from the current data base
   * and its referenced classes.
   * @param tresosDB a valid TresosDB connection.
   * @param id The database id of the loaded instance.
   * @return the loaded instance, or null if none was loaded.
   * @see EASS_Exception
   */
  public static IRTEEvent dbClassLoadAbstractRTEEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the bulk loader, this overload creates the statement again on each call under the
    // same key before binding the id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractRTEEvent_selectClassById", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A failure to bind the id is queued on the database as a failed select and reaches the
      // caller only as a null result, not as an exception.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet< IRTEEvent > loadedClasses = dbClassLoadAbstractRTEEvent(tresosDB, selectClassById, null, recurse);
    // The set holds at most the event whose id matched; an empty or null set yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet< IRTEEvent > dbClassLoadAbstractRTEEvent(TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse) {
    // Convenience overload that collects no owner ids.
    return dbClassLoadAbstractRTEEvent(tresosDB, statement, attributes, recurse, (List< Pair< Long, IRTEEvent > >)null);
  }

  /**
   * Shared loader. It runs the statement while holding the accessor lock, turns each row into an
   * event through dbClassLoadCreateClassAbstractRTEEvent, and keeps row order in the linked set. A
   * cached instance returned for two rows is stored once. Query and SQL failures are queued, and
   * an empty or partial set is returned rather than an exception thrown.
   */
  public static LinkedHashSet< IRTEEvent > dbClassLoadAbstractRTEEvent(TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List< Pair< Long, IRTEEvent > > referingIds) {
      LinkedHashSet< IRTEEvent > classes = new LinkedHashSet< IRTEEvent >();
      try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          ResultSet result = null;
          try {
            result = accessor.executeQuery(statement);
          }
          catch (TresosDBException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
          }
          if (result == null) {
            return classes;
          }
          // When owner ids are wanted, the owner id is read from the last column of each row, so
          // callers must put it last. For example, a query returning id, type, five attributes and
          // the owner id has eight columns, and getLong(8) reads the owner. Otherwise -1 marks the
          // column as unused.
          int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
          while (result.next()) {
            IRTEEvent o = dbClassLoadCreateClassAbstractRTEEvent(tresosDB, result, attributes);
            if (o == null) {
              continue;
            }
            classes.add(o);
            if (referingIds != null) {
              // Each pair links the owner id from that last column to the loaded event, so the
              // caller can attach the event to its owner without another query.
              referingIds.add(new Pair< Long, IRTEEvent >(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        // Recursive loading runs only after the result set is closed and the synchronized block
        // has ended, so the nested queries started by dbLoadReferenced do not overlap this result.
        if (recurse) {
          for (IRTEEvent o : classes) {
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

  /**
   * Same as the set loader but keyed by short name. If two rows share a short name, the map keeps
   * one entry holding the later event, at the position of the first.
   */
  public static LinkedHashMap< String, IRTEEvent > dbClassLoadIdentifiableAbstractRTEEvent(TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractRTEEvent(tresosDB, statement, attributes, recurse, (List< Pair< Long, IRTEEvent > >)null);
  }

  public static LinkedHashMap< String, IRTEEvent > dbClassLoadIdentifiableAbstractRTEEvent(TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List< Pair< Long, IRTEEvent > > referingIds) {
      LinkedHashMap< String, IRTEEvent > classes = new LinkedHashMap< String, IRTEEvent >();
      try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          ResultSet result = null;
          try {
            result = accessor.executeQuery(statement);
          }
          catch (TresosDBException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
          }
          if (result == null) {
            return classes;
          }
          int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
          while (result.next()) {
            IRTEEvent o = dbClassLoadCreateClassAbstractRTEEvent(tresosDB, result, attributes);
            if (o == null) {
              continue;
            }
            classes.put(o.getShortName(), o);
            if (referingIds != null) {
              referingIds.add(new Pair< Long, IRTEEvent >(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        if (recurse) {
          for (IRTEEvent o : classes.values()) {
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

  /**
   * Turns one result row into an event: column 1 is the database id and column 2 the discriminator
   * that the factory maps to a class. A discriminator that yields no class, or a class that is not
   * an IRTEEvent, produces null, and the loaders skip that row.
   */
  @SuppressWarnings("unchecked") 
  private static IRTEEvent dbClassLoadCreateClassAbstractRTEEvent(TresosDB tresosDB, ResultSet result, List< String > attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      // find type according to discriminator.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class< ? > type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || !(IRTEEvent.class.isAssignableFrom(type))) {
        return null;
      }
      // A cached instance wins. An event already in memory is returned as it is, and the row's
      // attribute columns are not applied to it.
      IRTEEvent o = (IRTEEvent)accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
      if (o == null) {
        try {
          // With no attribute list, the public (TresosDB, long) constructor is used. Otherwise the
          // public constructor taking the ResultSet and the attribute names reads the listed
          // columns from the current row. A concrete subclass without the needed public
          // constructor fails here.
          if (attributes == null) {
            Constructor c = type.getConstructor(new Class< ? >[]{ TresosDB.class, long.class });
            o = (IRTEEvent)c.newInstance(new Object[]{ tresosDB, id });
          }
          else {
            Constructor c = type.getConstructor(new Class< ? >[]{ TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IRTEEvent)c.newInstance(new Object[]{ tresosDB, id, result, attributes });
          }
          // The new instance enters the cache, so the lookup above finds it for the same id on a
          // later row or call.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Reflection failures are not queued like SQL errors; they are rethrown unchecked with
          // the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      // An SQL error while reading the row is queued, and the row counts as skipped because null
      // is returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /*
   * Loads all instances of classes that are reachable from this instance and stores
   * them into the EASS_PersistentEntityCache. This method is called by generic classes.
   */
  @Override 
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the three associations in turn. Passing false lets each loader return at once when the
    // cache already marks that association as loaded for this type.
    dbLoadStartOnEvent(false);
    dbLoadModeDependency(false);
    dbLoadInternalBehavior(false);
  }

  /*
   * Deletes the data base reference of this instance from all accessible classes and from its super classes.
   * @see EASS_Exception
   */
  @Override 
  public void dbDelete() throws TresosDBException {
    // An event that is not persistent has no rows to delete.
    if (!dbIsPersistent()) {
      return;
    }
    // The associations are cleared first, so the link rows and the partner objects no longer refer
    // to this event. Clearing the internal behaviour runs nonRecursiveSetInternalBehavior with
    // null, which calls dbDelete itself through dbUnsetInternalBehavior; the check that follows
    // stops this outer call once that nested delete has run.
    unsetAllModeDependency();
    unsetAllStartOnEvent();
    unsetAllInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the event's own row.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed only when the caller has none, so a delete made inside
    // a larger transaction stays part of it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractRTEEvent_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractRTEEvent_removeSingleAttributes", accessor.deleteRowById("SWC_RTEEvent", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failed row delete is queued, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Rolls back only a transaction that this method began and left open, which happens when an
      // SQLException skipped the commit.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Once the row is gone, the instance is dropped from the cache and detached by clearing its
    // database and setting its id to -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * Override dbGetFactory in order to ensure the correct factory
   * @return the correct factory for m_tresosdb
   * @see lorlara.tresos.datamodel.api.EASS_DBEntity
   */
  @Override 
  public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

  /*
   * all member variables
   */
  private IRunnableEntity m_startOnEvent = null;
  /**
   * Owned child; its row in SWC_ModeDisablingDependency holds this event's id as a foreign key.
   */
  private IModeDisablingDependency m_modeDependency = null;
  /**
   * Owning parent, also returned by modelGetParent; setting it to null deletes this event from the
   * database.
   */
  private IInternalBehavior m_internalBehavior = null;


  /*
   * Methods for "startOnEvent" *
   */

  /*
   * {@inheritDoc}
   */
  protected void setStartOnEvent_(IRunnableEntity startOnEvent) { setStartOnEvent(startOnEvent); }

  /*
   * {@inheritDoc}
   */
  protected RunnableEntity getStartOnEvent_() { dbLoadStartOnEvent(false); checkStartOnEvent(); return (RunnableEntity)m_startOnEvent; }

  /*
   * {@inheritDoc}
   */
  @Override 
  public void setStartOnEvent(IRunnableEntity startOnEvent) throws TresosDBException {
    // The association is loaded before the identity test, so a value stored only in the database
    // is compared instead of the unloaded null.
    dbLoadStartOnEvent(false);
    if (m_startOnEvent == startOnEvent) {
      return; // nothing to do
    }
    // Validation happens here only; nonRecursiveSetStartOnEvent does not repeat it.
    checkSetStartOnEvent(startOnEvent);
    nonRecursiveSetStartOnEvent(startOnEvent);
  }

  /*
   * {@inheritDoc}
   */
  public void nonRecursiveSetStartOnEvent(IRunnableEntity startOnEvent) throws TresosDBException {
    dbLoadStartOnEvent(false);
    if (m_startOnEvent == startOnEvent) {
      return; // nothing to do
    }
    // Replacing the runnable removes this event from the old runnable's triggered-by list and
    // deletes the link row before the new link is made in memory and in the database.
    IRunnableEntity old = m_startOnEvent;
    if (old != null) {
      // The field is cleared before the old runnable is told. A call back into this setter with
      // null during removeTriggeredByEvent would therefore meet the identity test and return.
      m_startOnEvent = null;
      old.removeTriggeredByEvent(this);
      dbUnsetStartOnEvent(old);
    }
    m_startOnEvent = startOnEvent;
    if (m_startOnEvent != null) {
      // addTriggeredByEvent registers this event with the runnable, and dbSetStartOnEvent then
      // writes the link row when this event is persistent.
      m_startOnEvent.addTriggeredByEvent(this);
      dbSetStartOnEvent(m_startOnEvent);
    }
  }

  /*
   * Checks if "setStartOnEvent" may be called an EASS_Exception is thrown.
   * @param startOnEvent The new value of "startOnEvent".
   * @see EASS_Exception
   */
  private void checkSetStartOnEvent(IRunnableEntity startOnEvent) throws TresosDBException {
    // Clearing the link is always allowed.
    if (startOnEvent == null) {
      return;
    }
    // A link is refused only when both sides belong to different databases; if either side has
    // none yet, the link is accepted.
    if (dbGetTresosDB() != null && startOnEvent.dbGetTresosDB() != null && dbGetTresosDB() != startOnEvent.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /*
   * Tries to unset the "startOnEvent" property.
   */
  protected void unsetAllStartOnEvent() throws TresosDBException { setStartOnEvent(null); }

  /*
   * {@inheritDoc}
   */
  @Override 
  public IRunnableEntity getStartOnEvent() throws TresosDBException {
    dbLoadStartOnEvent(false);
    // The getter drops a link to a runnable that is no longer persistent before returning it, so a
    // persistent event does not report a runnable without rows.
    checkStartOnEvent();
    return m_startOnEvent;
  }

  /*
   * @see IRTEEvent#isStartOnEventValid()
   *
   * @return true <code>startOnEvent</code> has a valid value.
   */
  @Override 
  public boolean isStartOnEventValid() throws TresosDBException {
    // Valid only means a runnable is still set after that cleanup.
    return getStartOnEvent() != null;
  }

  /*
   * @see IRTEEvent#isStartOnEventOptional()
   */
  @Override 
  public boolean isStartOnEventOptional() {
    // Each of the three associations may be empty, so every optional flag in this class returns
    // true.
    return true;
  }

  /*
   * Checks if "getStartOnEvent" may be called an EASS_Exception is thrown.
   */
  private void checkStartOnEvent() throws TresosDBException {
    // Applies only to persistent events; a transient event may keep a link to a transient
    // runnable.
    if (dbIsPersistent() && m_startOnEvent != null && !m_startOnEvent.dbIsPersistent()) { // connected to not persistent object
      IRunnableEntity old = m_startOnEvent;
      m_startOnEvent = null;
      old.removeTriggeredByEvent(this);
      dbUnsetStartOnEvent(old);
    }
  }
  
  /*
   * Sets the data base references of "startOnEvent".
   * @param startOnEvent The value put to the data base.
   * @see EASS_Exception
   */
  private void dbSetStartOnEvent(IRunnableEntity startOnEvent) throws TresosDBException {
    // DB_SAVE_BOTH is the mode for ordinary set calls; dbSaveStartOnEvent passes its own mode.
    dbSetStartOnEvent(startOnEvent, DB_SAVE_BOTH);
  }
  
  /*
   * Sets the data base references of "startOnEvent".
   * @param startOnEvent The value put to the data base.
   * @param ref Define if the value is saved as reference or reference copy.
   * @see EASS_Exception
   */
  private boolean m_dbIsSetStartOnEvent = false;  
  /**
   * Writes one row into REF_RunnableEntity_triggeredByEvent pairing this event's id with the
   * runnable's id. m_dbIsSetStartOnEvent records that the row exists, so repeated saves insert it
   * once. It becomes true only after the insert ran without error.
   */
  private void dbSetStartOnEvent(IRunnableEntity startOnEvent, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();      
      synchronized (accessor) {
        // Unlike the mode dependency, a runnable is not saved on demand; linking a persistent
        // event to a transient runnable throws a state error.
        if (!startOnEvent.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractRTEEvent", "startOnEvent", getNearestIdentifiableAsPath(), "IRunnableEntity"));
        }
        if (!m_dbIsSetStartOnEvent) {
          // careful, the referenced id is not the id of startOnEvent but the id of this instance!
          long otherId = startOnEvent.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbSetStartOnEvent");        
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AbstractRTEEvent_dbSetStartOnEvent", accessor.createInsertRow("REF_RunnableEntity_triggeredByEvent", null, new String[] { "RunnableEntity_TriggeredByEvent_ID", "ID" }));        
            }
            // Parameter 1 takes this event's id and parameter 2 the runnable's id, matching the
            // column order given to createInsertRow.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetStartOnEvent = true;
          }
          catch (SQLException e) {
            // Errors are queued rather than thrown, and the flag stays false, so a later save
            // tries the insert again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /*
   * Resets the references that was set be a call to "dbSetStartOnEvent".
   * @param startOnEvent The value put to the data base.
   * @see EASS_Exception
   */
  private void dbUnsetStartOnEvent(IRunnableEntity startOnEvent) {
    // Deletes the link rows keyed by this event's id. It runs only when the flag says a row was
    // written and neither side has left the database. A null argument still deletes, because the
    // row is found by this event's id alone.
    if (dbIsPersistent() && (startOnEvent == null || startOnEvent.dbIsPersistent()) && m_dbIsSetStartOnEvent) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();    
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbUnSetStartOnEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractRTEEvent_dbUnSetStartOnEvent", accessor.deleteRowById("REF_RunnableEntity_triggeredByEvent", "RunnableEntity_TriggeredByEvent_ID"));        
          }
          query.setLong(1, m_dbId);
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
    // The flag is reset even when nothing was deleted, so a later set always attempts a fresh
    // insert.
    m_dbIsSetStartOnEvent = false;
  }
  
  /*
   * Loads the start on event.
   */
  protected void dbLoadStartOnEvent(boolean recurse) {
    // Bulk loader. One join of CMN_ExecutableEntity with the link table fetches the linked
    // runnables and sets the field on every cached event that has a link, not only on this one.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();    
      synchronized (accessor) {
        // The number here and in setLoaded below identifies this association among the cache's
        // loaded flags, so both must match. Passing recurse as true forces a reload.
        if (!recurse && cache.isLoaded(dbGetType(), 12)) {
          return;
        }
        // These runnable columns are read into newly built runnables by their attribute
        // constructor; the loader reads the referring event id from the join's last column.
        List< String > dbLoadAttributesStartOnEvent = Arrays. asList("category", "shortName", "uuid", "symbol", "canBeInvokedConcurrently", "minimumStartInterval");
        PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadStartOnEvent");        
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadStartOnEvent", accessor.createSelectIdsFromJoin("CMN_ExecutableEntity",	
                                                                                                                         "ID",
                                                                                                                         "ExecutableEntity_Type",
                                                                                                                         "REF_RunnableEntity_triggeredByEvent",
                                                                                                                         "RunnableEntity_TriggeredByEvent_ID",
                                                                                                                         "ID",
                                             dbLoadAttributesStartOnEvent.toArray(new String[dbLoadAttributesStartOnEvent.size()]))); 
            }
          List< Pair< Long, IRunnableEntity > > referencedIds = new ArrayList< Pair< Long, IRunnableEntity > >();
          RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesStartOnEvent, recurse, referencedIds);
          // Reset first, so this event ends with null rather than a stale value when no link row
          // refers to it.
          m_startOnEvent = null;
          // Ensures the full event load runs at most once per pass, however many ids are missing
          // from the cache.
          boolean isDbClassLoadAbstractRTEEvent = false;
          for (Pair< Long, IRunnableEntity > referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IRTEEvent other = (IRTEEvent)cache.getEntity(dbGetType(), id);
            // When a referring event is not cached yet, all events are loaded once without
            // recursion so the link can be attached. An id still missing after that is skipped.
            if (other == null && !isDbClassLoadAbstractRTEEvent) {
              dbClassLoadAbstractRTEEvent(m_tresosDB, false);
              isDbClassLoadAbstractRTEEvent = true;
              other = (IRTEEvent)cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also filters out null, so unknown ids change nothing.
            // m_dbIsSetStartOnEvent is set because the link row already exists.
            if (other instanceof AbstractRTEEvent) {
              ((AbstractRTEEvent)other).m_startOnEvent = referencedId.getLast();
              ((AbstractRTEEvent)other).m_dbIsSetStartOnEvent = true;
            }
          }
          // Marked loaded only after a full pass. After a TresosDBException the flag stays clear,
          // and the next access loads again.
          cache.setLoaded(dbGetType(), 12);
        }    
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /*
   * Saves the "startOnEvent" to the data base.
   * @see EASS_Exception
   */  
  protected void dbSaveStartOnEvent(int ref) throws TresosDBException {
    // Writes the current link again during a save; nothing happens for a transient event or an
    // empty link.
    if (dbIsPersistent() && m_startOnEvent != null) {
      dbSetStartOnEvent(m_startOnEvent, ref);
    }
  }

  
  /*
   * Methods for "modeDependency" *
   */

  /*
   * {@inheritDoc}
   */
  protected void setModeDependency_(IModeDisablingDependency modeDependency) { setModeDependency(modeDependency); }

  /*
   * {@inheritDoc}
   */
  protected ModeDisablingDependency getModeDependency_() { dbLoadModeDependency(false); return (ModeDisablingDependency)m_modeDependency; }

  /*
   * {@inheritDoc}
   */
  @Override 
  public void setModeDependency(IModeDisablingDependency modeDependency) throws TresosDBException {
    // After validation, the change is handed to the dependency's nonRecursiveSetRTEEvent, so this
    // method never writes m_modeDependency itself.
    dbLoadModeDependency(false);
    if (m_modeDependency == modeDependency) {
      return; // nothing to do
    }
    checkSetModeDependency(modeDependency);
    // When clearing, m_modeDependency is non-null here, because a null current value would already
    // have returned at the identity test. The current dependency is told to drop this event.
    if (modeDependency == null) {
      ((ModeDisablingDependency)m_modeDependency).nonRecursiveSetRTEEvent(null);
    }
    else {
      ((ModeDisablingDependency)modeDependency).nonRecursiveSetRTEEvent(this);
    }
  }

  /*
   * {@inheritDoc}
   */
  public void nonRecursiveSetModeDependency(IModeDisablingDependency modeDependency) throws TresosDBException {
    dbLoadModeDependency(false);
    if (m_modeDependency == modeDependency) {
      return; // nothing to do
    }
    // Sets the field and, when this event is persistent, writes this event's id into the
    // dependency's row. Setting null writes nothing here.
    m_modeDependency = modeDependency;
    if (m_modeDependency != null) {
      dbSetModeDependency(m_modeDependency);
    }
    // The inherited short-name cache is cleared because this event's children changed.
    clearShortNameCache();
  }

  /*
   * Checks if "setModeDependency" may be called an EASS_Exception is thrown.
   * @param modeDependency The new value of "modeDependency".
   * @see EASS_Exception
   */
  private void checkSetModeDependency(IModeDisablingDependency modeDependency) throws TresosDBException {
    if (modeDependency == null) {
      return;
    }
    // A dependency that already belongs to a database but has no parent is a root entity and
    // cannot become a child.
    IClassEntity parent = ((IClassEntity)modeDependency).modelGetParent();
    if (modeDependency.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && modeDependency.dbGetTresosDB() != null && dbGetTresosDB() != modeDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    // The dependency is passed to the inherited checkAddNewShortNameChild before anything changes.
    if (modeDependency instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)modeDependency);
    }
  }

  /*
   * Tries to unset the "modeDependency" property.
   */
  protected void unsetAllModeDependency() throws TresosDBException { setModeDependency(null); }

  /*
   * {@inheritDoc}
   */
  @Override 
  public IModeDisablingDependency getModeDependency() throws TresosDBException {
    dbLoadModeDependency(false);
    return m_modeDependency;
  }

  /*
   * @see IRTEEvent#isModeDependencyValid()
   *
   * @return true <code>modeDependency</code> has a valid value.
   */
  @Override 
  public boolean isModeDependencyValid() throws TresosDBException {
    // Valid only means a dependency is present after loading.
    dbLoadModeDependency(false);
    return m_modeDependency != null;
  }

  /*
   * @see IRTEEvent#isModeDependencyOptional()
   */
  @Override 
  public boolean isModeDependencyOptional() {
    return true;
  }

  
  /*
   * Sets the data base references of "modeDependency".
   * @param modeDependency The value put to the data base.
   * @see EASS_Exception
   */
  private void dbSetModeDependency(IModeDisablingDependency modeDependency) throws TresosDBException {
    dbSetModeDependency(modeDependency, DB_SAVE_BOTH);
  }
  
  /*
   * Sets the data base references of "modeDependency".
   * @param modeDependency The value put to the data base.
   * @param ref Define if the value is saved as reference or reference copy.
   * @see EASS_Exception
   */
  private void dbSetModeDependency(IModeDisablingDependency modeDependency, int ref) throws TresosDBException {
    // Unlike the runnable link, a transient dependency is saved here so it has an id before its
    // row is updated. With DB_SAVE_ASSOCIATIONS, an already persistent one is saved again in that
    // mode.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();      
      synchronized (accessor) {
        if (!modeDependency.dbIsPersistent()) {
          ((IPersistentEntity)modeDependency).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)modeDependency).dbSave(m_tresosDB, ref);
        }
        // careful, the referenced id is not the id of modeDependency but the id of this instance!
        long otherId = modeDependency.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbSetModeDependency");        
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractRTEEvent_dbSetModeDependency", accessor.createUpdateRow("SWC_ModeDisablingDependency", "ID", null, new String[] { "ModeDisablingDependency_RTEEvent_ID" }));        
          }
          // Parameter 1 is the new foreign key value, this event's id; parameter 2 selects the
          // dependency row by its ID.
          query.setLong(1, m_dbId);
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
  
  /*
   * Loads the mode dependency.
   */
  protected void dbLoadModeDependency(boolean recurse) {
    // Bulk loader for the owned dependency. One select over SWC_ModeDisablingDependency, keyed by
    // its RTE event column, fills the field on every cached event it names.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();    
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 13)) {
          return;
        }
        // No attribute columns are requested, but an empty list is passed rather than null.
        List< String > dbLoadAttributesModeDependency = Arrays. asList(new String[0]);
        PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadModeDependency");        
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadModeDependency", accessor.createSelectRow("SWC_ModeDisablingDependency", "ID", null, "ModeDisablingDependency_RTEEvent_ID", dbLoadAttributesModeDependency.toArray(new String[dbLoadAttributesModeDependency.size()]))); 
            }
          List< Pair< Long, IModeDisablingDependency > > referencedIds = new ArrayList< Pair< Long, IModeDisablingDependency > >();
          ModeDisablingDependency.dbClassLoadModeDisablingDependency(m_tresosDB, query, dbLoadAttributesModeDependency, recurse, referencedIds);
          // Reset first, so an event with no dependency row ends with null.
          m_modeDependency = null;
          boolean isDbClassLoadAbstractRTEEvent = false;
          for (Pair< Long, IModeDisablingDependency > referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IRTEEvent other = (IRTEEvent)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractRTEEvent) {
              dbClassLoadAbstractRTEEvent(m_tresosDB, false);
              isDbClassLoadAbstractRTEEvent = true;
              other = (IRTEEvent)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractRTEEvent) {
              ((AbstractRTEEvent)other).m_modeDependency = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 13);
          // The short-name cache is cleared because the loaded children may differ from the ones
          // cached.
          clearShortNameCache();
        }    
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /*
   * Saves the "modeDependency" to the data base.
   * @see EASS_Exception
   */  
  protected void dbSaveModeDependency(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_modeDependency != null) {
      dbSetModeDependency(m_modeDependency, ref);
    }
  }

  
  /*
   * Methods for "internalBehavior" *
   */

  /*
   * {@inheritDoc}
   */
  protected void setInternalBehavior_(IInternalBehavior internalBehavior) { setInternalBehavior(internalBehavior); }

  /*
   * {@inheritDoc}
   */
  protected InternalBehavior getInternalBehavior_() { dbLoadInternalBehavior(false); return (InternalBehavior)m_internalBehavior; }

  /*
   * {@inheritDoc}
   */
  @Override 
  public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    // The check runs only when a new parent is given; nonRecursiveSetInternalBehavior then updates
    // both the parent's event list and this field.
    dbLoadInternalBehavior(false);
    if (m_internalBehavior == internalBehavior) {
      return; // nothing to do
    }
    checkSetInternalBehavior(internalBehavior);
    nonRecursiveSetInternalBehavior(internalBehavior);
  }

  /*
   * {@inheritDoc}
   */
  public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    if (m_internalBehavior == internalBehavior) {
      return; // nothing to do
    }
    // Moving to another parent first removes this event from the old parent's event list; the
    // database row is kept in that case.
    IInternalBehavior old = m_internalBehavior;
    if (old instanceof InternalBehavior) {
      ((InternalBehavior)old).nonRecursiveRemoveEvent(this);
    }
    // Detaching from every parent is a delete: dbUnsetInternalBehavior calls dbDelete, and the
    // event then leaves its database. The field is nulled first, so the nested dbDelete finds no
    // parent to unset and does not come back here.
    if (internalBehavior == null) {
      m_internalBehavior = null;
      dbUnsetInternalBehavior(old);
      dbSetTresosDB(null);
    }
    // Reached on both paths; after a detach it only confirms the cleared field.
    m_internalBehavior = internalBehavior;
    if (m_internalBehavior != null) {
      if (m_internalBehavior instanceof InternalBehavior) {
        ((InternalBehavior)m_internalBehavior).nonRecursiveAddEvent(this);
      }
      // A new parent passes its database to this event and, through dbSetTresosDB, to its mode
      // dependency. A move between parents in the same database returns early there.
      dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
      dbSetInternalBehavior(m_internalBehavior);
    }
  }

  /*
   * Checks if "setInternalBehavior" may be called an EASS_Exception is thrown.
   * @param internalBehavior The new value of "internalBehavior".
   * @see EASS_Exception
   */
  private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    if (internalBehavior == null) {
      return;
    }
    // An event that has a database but no parent is treated as a root, and a root cannot be given
    // a parent.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /*
   * Tries to unset the "internalBehavior" property.
   */
  protected void unsetAllInternalBehavior() throws TresosDBException { setInternalBehavior(null); }

  /*
   * {@inheritDoc}
   */
  @Override 
  public IInternalBehavior getInternalBehavior() throws TresosDBException {
    dbLoadInternalBehavior(false);
    return m_internalBehavior;
  }

  /*
   * @see IRTEEvent#isInternalBehaviorValid()
   *
   * @return true <code>internalBehavior</code> has a valid value.
   */
  @Override 
  public boolean isInternalBehaviorValid() throws TresosDBException {
    return getInternalBehavior() != null;
  }

  /*
   * @see IRTEEvent#isInternalBehaviorOptional()
   */
  @Override 
  public boolean isInternalBehaviorOptional() {
    return true;
  }

  
  /*
   * Sets the data base references of "internalBehavior".
   * @param internalBehavior The value put to the data base.
   * @see EASS_Exception
   */
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
  }
  
  /*
   * Sets the data base references of "internalBehavior".
   * @param internalBehavior The value put to the data base.
   * @param ref Define if the value is saved as reference or reference copy.
   * @see EASS_Exception
   */
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
    // it is not necessary to write foreign key (already done above).
  }
  
  /*
   * Resets the references that was set be a call to "dbSetInternalBehavior".
   * @param internalBehavior The value put to the data base.
   * @see EASS_Exception
   */
  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
    // it is not necessary to reset foreign key (already done above).
    dbDelete();
  }

  /*
   * Loads the internal behavior.
   */
  protected void dbLoadInternalBehavior(boolean recurse) {
    // Bulk loader for the owner. A join of SWC_InternalBehavior with SWC_RTEEvent yields each
    // behaviour with the ids of its events, and the field is set on every cached event found.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();    
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 14)) {
          return;
        }
        // These behaviour columns are read into newly built InternalBehavior instances by their
        // attribute constructor.
        List< String > dbLoadAttributesInternalBehavior = Arrays. asList("category", "shortName", "uuid", "supportsMultipleInstantiation");
        PreparedStatement query = accessor.getPreparedStatement("AbstractRTEEvent_dbLoadInternalBehavior");        
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractRTEEvent_dbLoadInternalBehavior", accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null, "SWC_RTEEvent", "ID", "InternalBehavior_Event_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()]))); 
            }
          List< Pair< Long, IInternalBehavior > > referencedIds = new ArrayList< Pair< Long, IInternalBehavior > >();
          InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
          m_internalBehavior = null;
          boolean isDbClassLoadAbstractRTEEvent = false;
          for (Pair< Long, IInternalBehavior > referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IRTEEvent other = (IRTEEvent)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractRTEEvent) {
              dbClassLoadAbstractRTEEvent(m_tresosDB, false);
              isDbClassLoadAbstractRTEEvent = true;
              other = (IRTEEvent)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractRTEEvent) {
              ((AbstractRTEEvent)other).m_internalBehavior = referencedId.getLast();
            }
          }
          // As with the other loaders, the loaded flag is set only when no TresosDBException
          // interrupted the pass.
          cache.setLoaded(dbGetType(), 14);
          clearShortNameCache();
        }    
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /*
   * Saves the "internalBehavior" to the data base.
   * @see EASS_Exception
   */  
  protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_internalBehavior != null) {
      dbSetInternalBehavior(m_internalBehavior, ref);
    }
  }

  /**
   * Lists the interface types that may own an event. A fixed-size list is built on each call.
   */
  public static List<Class< ? extends IEntity> > getParentTypes() {
    return Arrays.asList(new Class[] 
                         {
                          IARPackage.class,
                          IAUTOSAR.class,
                          IInternalBehavior.class
                         }
                 );
  }

  @Override 
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // The internal behaviour is the only parent consulted, so an event without one counts as a
    // root in the checks above.
    if ((parent = (IClassEntity)getInternalBehavior()) != null) {
      return parent;
    }
    return null;
  }

  /**
   * Goes through the getter, so asking for the parent may load the internal behaviour from the
   * database.
   */
  @Override 
  public boolean modelHasParent() { return modelGetParent() != null; }

  /*
   * {@inheritDoc}
   */
  @Override 
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check events. The inherited checks run first, then the event
    // checks, and when recursive is set the mode dependency is verified too. The runnable and the
    // parent are not descended into.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyRTEEvent(this, status);
      if (recursive && getModeDependency() != null) { getModeDependency().verify(verifier, true, status); }
    }
    else if (verifier == null) {
      // Without a verifier, nothing is checked; if a status is given, a missing-verifier entry
      // naming this class is added.
      if (status != null) { status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent")); }
    }
    else {
      // Any other verifier type adds an incompatible-verifier entry with both class names when a
      // status is given.
      if (status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent")); }
    }
  }

  /*
   * {@inheritDoc}
   */
  @Override 
  public void setShortName(String shortName) throws TresosDBException {
    // The identity test covers two nulls, and equal strings also return, so renaming to the
    // current name does nothing.
    if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
      return;
    }
    // When m_dbLoop is set, the parent is not notified and only the inherited setter runs.
    if (!m_dbLoop) {
      IEntity parent = getInternalBehavior();
      if (parent != null) {
        if (parent instanceof InternalBehavior) {
          // Locks the parent so that its rename and this name change happen together. renameEvent
          // runs first, so if it throws, this event keeps its old name.
          synchronized (parent) {
            ((InternalBehavior)parent).renameEvent(this, shortName);
            super.setShortName(shortName);
          }
        }
        else {
          // A parent that is not an InternalBehavior cannot take renameEvent, so the rename is
          // refused and the name stays unchanged.
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + InternalBehavior.class.getSimpleName());
        }
      }
      else {
        // With no parent, only this event's own name changes.
        super.setShortName(shortName);
      }
    }
    else {
      super.setShortName(shortName);
    }
  }
}
