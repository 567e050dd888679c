/*
 * Maps global time master entities to and from the SYS2_GlobalTimeMaster table and keeps one
 * shared instance per row through the persistent entity cache. The static loaders run a query,
 * read the type column of each row to pick the concrete subclass, build it by reflection, and can
 * then load its references. Scalar attributes track validity in a bit mask or by null and call
 * dbSave on every change. There are three references: a communication connector stored as a
 * foreign key column, and two global time domains that act as parents. Each reference is loaded
 * lazily for all masters at once, and the cache records that the load was done. Setting a domain
 * keeps both ends in step, and clearing it deletes this master; SQL and query failures in the
 * loaders are queued on the TresosDB, not thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractGlobalTimeMaster extends AbstractIdentifiable implements
                                                                           IPersistentEntity,
                                                                           IIdentifiableClassEntity, 
                                                                           IGlobalTimeMaster,
                                                                           IConstants,
                                                                           IModelElementNames {

  /**
   * Validity flags for the primitive attributes: bit 0 is IsSystemWideGlobalTimeMaster, bit 1 is
   * SyncPeriod and bit 2 is ImmediateResumeTime. For example, setting SyncPeriod on a mask of 1
   * gives 1 | 2 = 3, and isSyncPeriodValid then checks 3 & 2 == 2.
   */
  private long m_validMask = 0;
  
  protected boolean m_isSystemWideGlobalTimeMaster;
  
  protected double m_syncPeriod;
  
  protected double m_immediateResumeTime;
  
  /**
   * Has no mask bit, because null itself means the value is not valid.
   */
  protected GlobalTimeIcvSupportEnum m_icvSecured;
  
  /**
   * Every subclass returns the abstract class, so cache lookups and the per-relation loaded flags
   * are keyed on one type that all concrete masters share.
   */
  public Class<?> dbGetType() {
    return AbstractGlobalTimeMaster.class;
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass call when the database is unchanged; the domain setters below call this
    // every time they attach an entity.
    if ( m_tresosDB == tresosDB ) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }
 
  public static LinkedHashSet<IGlobalTimeMaster> dbClassLoadAbstractGlobalTimeMaster(TresosDB tresosDB,
                                                                           boolean recurse)
    throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached on the accessor under its name, so the SQL is built only on the
    // first call and reused after that.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractGlobalTimeMaster_selectIds");
    if ( selectIds == null ) {
      // Selects the ID and GlobalTimeMaster_Type columns of every row; the row factory below reads
      // them as columns 1 and 2.
      selectIds = accessor.createPreparedStatement("AbstractGlobalTimeMaster_selectIds",
                                                   accessor.createSelectIds("SYS2_GlobalTimeMaster",
                                                                            "ID",
                                                                            "GlobalTimeMaster_Type",
                                                                            null));
    }
    
    return dbClassLoadAbstractGlobalTimeMaster(tresosDB, selectIds, null, recurse);
  }

  public static IGlobalTimeMaster dbClassLoadAbstractGlobalTimeMaster(TresosDB tresosDB,
                                                                      long id,
                                                                      boolean recurse)
    throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds a single-row select whose only parameter is the ID to look up.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractGlobalTimeMaster_selectClassById",
                                                                         accessor.createSelectRowById("SYS2_GlobalTimeMaster",
                                                                              "ID",
                                                                              "GlobalTimeMaster_Type",
                                                                              null));
    try {
      selectClassById.setLong(1, id);
    } catch ( SQLException e ) {
      // A binding failure is queued and reported as null, the same result as an unknown id.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return null;
    }

    LinkedHashSet<IGlobalTimeMaster> loadedClasses = dbClassLoadAbstractGlobalTimeMaster(tresosDB, 
                                                                                selectClassById,
                                                                                null,
                                                                                recurse);
    // The set keeps query order, so the first element is the matching row if the id exists and its
    // type maps to a master class.
    return (loadedClasses != null && loadedClasses.size() > 0 ?
     loadedClasses.iterator().next() :
     null);
  }
  
  public static LinkedHashSet<IGlobalTimeMaster> dbClassLoadAbstractGlobalTimeMaster(TresosDB tresosDB, 
                                                                           PreparedStatement statement,
                                                                           List<String> attributes,
                                                                           boolean recurse) {

    // Passing no referring list makes the full loader skip reading the trailing column.
    return dbClassLoadAbstractGlobalTimeMaster(tresosDB, statement, attributes , recurse, null);
  }

  public static LinkedHashSet<IGlobalTimeMaster> dbClassLoadAbstractGlobalTimeMaster(TresosDB tresosDB, 
                                                                           PreparedStatement statement,
                                                                           List<String> attributes,
                                                                           boolean recurse,
                                                                           List<Pair<Long, IGlobalTimeMaster>> referingIds) {
    // The set keeps row order, and since the cache returns one instance per id, a repeated id
    // collapses into a single entry.
    LinkedHashSet<IGlobalTimeMaster> classes = new LinkedHashSet<IGlobalTimeMaster>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the result set is read, so other users of the same
      // connection cannot interleave statements with this read.
      synchronized( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e ) {
          // Failures are queued on the TresosDB instead of being thrown; the caller gets the set
          // built so far, here empty.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          return classes;
        }

        if ( result == null ) {
          return classes;
        }
        // The referring id is read from the last column of each row, so callers that pass a list
        // must use a query that selects that column last.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() ) {
          IGlobalTimeMaster o = dbClassLoadCreateClassAbstractGlobalTimeMaster(tresosDB, result, attributes);
          // Rows whose type does not map to a master class come back null and are left out of the
          // result.
          if ( o == null ) {
            continue;
          }
          classes.add(o);
          if ( referingIds != null ) {
            // Pairs the referring id with the loaded entity; the dbLoad methods use the first
            // value as the id of the master that owns the reference.
            referingIds.add(new Pair<Long, IGlobalTimeMaster>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      } 
      // References are loaded only after the lock block ends, so each dbLoadReferenced call takes
      // the accessor lock again on its own.
      if ( recurse ) {
        for ( IGlobalTimeMaster o : classes ) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // An SQL error while reading the rows is queued, and the partly filled set is still
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    } 
    return classes;
	}
 
  public static LinkedHashMap<String,IGlobalTimeMaster> dbClassLoadIdentifiableAbstractGlobalTimeMaster(TresosDB tresosDB, 
                                                                           PreparedStatement statement,
                                                                           List<String> attributes,
                                                                           boolean recurse) {
    // Same as the set loader, but the result is keyed by short name.
    return dbClassLoadIdentifiableAbstractGlobalTimeMaster(tresosDB, statement, attributes , recurse, null);
	}
  public static LinkedHashMap<String,IGlobalTimeMaster> dbClassLoadIdentifiableAbstractGlobalTimeMaster(TresosDB tresosDB, 
                                                                           PreparedStatement statement,
                                                                           List<String> attributes,
                                                                           boolean recurse,
                                                                           List<Pair<Long, IGlobalTimeMaster>> referingIds) {
    // Keyed by short name: a later row with the same short name replaces the earlier entity but
    // keeps the original position in the map.
    LinkedHashMap<String,IGlobalTimeMaster> classes = new LinkedHashMap<String,IGlobalTimeMaster>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e ) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          return classes;
        }

        if ( result == null ) {
          return classes;
        }
        // As in the set loader, the referring id comes from the last column of the row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() ) {
          IGlobalTimeMaster o = dbClassLoadCreateClassAbstractGlobalTimeMaster(tresosDB, result, attributes);
          if ( o == null ) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if ( referingIds != null ) {
            referingIds.add(new Pair<Long, IGlobalTimeMaster>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      } 
      if ( recurse ) {
        for ( IGlobalTimeMaster o : classes.values() ) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
	}
  
  /**
   * Makes or reuses the entity for the current row: column 1 is the ID and column 2 is the type
   * name, which the factory maps to a class.
   */
  private static IGlobalTimeMaster dbClassLoadCreateClassAbstractGlobalTimeMaster(TresosDB tresosDB, 
                                                                                  ResultSet result,
                                                                                  List<String> attributes)
    throws TresosDBException {

    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      // An unknown type name gives null, and the check below then skips the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      if ( type == null || !IGlobalTimeMaster.class.isAssignableFrom(type) ) {
        return null;
      }
      // The cache is checked first so that an entity already in memory is reused and keeps its
      // unsaved state.
      IGlobalTimeMaster o = (IGlobalTimeMaster) accessor.getPersistentEntityCache()
                                            .getEntity(AbstractGlobalTimeMaster.class,id);
      if ( o == null ) {
        try {
          // With no attribute list, only the id is passed; otherwise the row and the attribute
          // names go to the subclass constructor so it can read its values from the current row.
          if ( attributes == null ) {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
            o = (IGlobalTimeMaster) c.newInstance(new Object[] {tresosDB, new Long(id)});
          } else {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
            o = (IGlobalTimeMaster) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
          }
          // The new instance is added to the cache at once, so later rows and reference lookups
          // with the same id get this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures, such as a missing constructor with the required signature, are
          // wrapped in an unchecked exception instead of being queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return null;
    }
  }

  /******************************************************************/ 
  /*                    Loads the neighbor classes                  */
  /******************************************************************/
  
  public void dbLoadReferenced() throws TresosDBException {
    // Loads each of the three relations without recursion; each load fills the relation for every
    // master in the cache in a single query.
    dbLoadCommunicationConnector(false);
    dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
    dbLoadGlobalTimeDomainOfMaster(false);
  }

  /**
   * Removes this master from the database: first its references, then its custom attributes, then
   * its own row.
   */
  public void dbDelete() throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }

    // Clearing a domain reference goes through dbUnsetGlobalTimeDomainOf... into a nested dbDelete
    // call. That nested call removes the row and detaches this entity, which is why persistence is
    // checked again below.
    unsetAllCommunicationConnector();
    unsetAllGlobalTimeDomainOfGlobalTimeMaster();
    unsetAllGlobalTimeDomainOfMaster();

    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() ) {
      return;
    }
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // An outer transaction is reused if one is open; the commit and the rollback below run only
    // when this method began the transaction itself.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if ( !hasTransaction ) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractGlobalTimeMaster_removeSingleAttributes");
        if ( removeSingleAttributes == null ) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractGlobalTimeMaster_removeSingleAttributes",
                                                                    accessor.deleteRowById("SYS2_GlobalTimeMaster", 
                                                                                           "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A failed delete is queued and does not stop the commit of the work done so far.
        accessor.executeUpdate(removeSingleAttributes);
      } catch ( TresosDBException e ) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if ( !hasTransaction ) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if ( !hasTransaction ) {
        // Reaching here with the transaction still open means the commit did not happen, so the
        // work is rolled back.
        if ( accessor.hasTransaction() ) {
          accessor.rollbackTransaction();
        }
      }
    }
    // The entity leaves the cache and loses its database and id, so later calls treat it as not
    // persistent.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  public ITresosDBFactory dbGetFactory() {
    // Every master uses the same singleton factory.
    return TresosDBFactory.getInstance();
  }

  /**
   * Connector target; null until loaded or set. The loader below can fill it for this instance
   * while another master's query is running.
   */
  private ICommunicationConnector m_communicationConnector = null;

  /**
   * Parent domain through the domain's global time master relation; loaded lazily like the
   * connector.
   */
  private IGlobalTimeDomain m_globalTimeDomainOfGlobalTimeMaster = null;

  /**
   * Parent domain through the domain's master relation; loaded lazily like the connector.
   */
  private IGlobalTimeDomain m_globalTimeDomainOfMaster = null;

  public synchronized void setIsSystemWideGlobalTimeMaster(boolean isSystemWideGlobalTimeMaster) throws TresosDBException {

    m_isSystemWideGlobalTimeMaster = isSystemWideGlobalTimeMaster;
    // Marks the attribute valid before the save, so the saved state includes the flag.
    m_validMask |= (1L << 0);

    // Every setter persists at once, so each assignment costs one database save.
    dbSave();
  }

  public synchronized boolean getIsSystemWideGlobalTimeMaster() {
    return m_isSystemWideGlobalTimeMaster;
  }

  public synchronized boolean getValidIsSystemWideGlobalTimeMaster() throws TresosDBException {
    // Throws instead of returning the default false when the value was never set or was marked
    // invalid.
    if ( !isIsSystemWideGlobalTimeMasterValid() ) {
      throw newInvalidQueryException("IsSystemWideGlobalTimeMaster");
    }
    return getIsSystemWideGlobalTimeMaster();
  }

  public synchronized boolean isIsSystemWideGlobalTimeMasterValid() {
    return (m_validMask & (1L << 0)) == (1L << 0);
  }

  /**
   * Required attribute: the validity check reports it as missing when its bit is clear.
   */
  public synchronized boolean isIsSystemWideGlobalTimeMasterOptional() {
    return false;
  }

  public synchronized void setIsSystemWideGlobalTimeMasterInvalid() throws TresosDBException {

    // Clears only bit 0; the stored value stays in the field but is no longer reported as valid.
    m_validMask &= ~(1L << 0);
    dbSave();
  }

  public synchronized void setSyncPeriod(double syncPeriod) throws TresosDBException {

    m_syncPeriod = syncPeriod;
    // Marks SyncPeriod valid via bit 1 (value 2) of the mask.
    m_validMask |= (1L << 1);

    dbSave();
  }

  public synchronized double getSyncPeriod() {
    return m_syncPeriod;
  }

  public synchronized double getValidSyncPeriod() throws TresosDBException {
    // Guards against returning the default 0.0 for a period that was never set.
    if ( !isSyncPeriodValid() ) {
      throw newInvalidQueryException("SyncPeriod");
    }
    return getSyncPeriod();
  }

  public synchronized boolean isSyncPeriodValid() {
    return (m_validMask & (1L << 1)) == (1L << 1);
  }

  public synchronized boolean isSyncPeriodOptional() {
    return false;
  }

  public synchronized void setSyncPeriodInvalid() throws TresosDBException {

    m_validMask &= ~(1L << 1);
    dbSave();
  }

  public synchronized void setImmediateResumeTime(double immediateResumeTime) throws TresosDBException {

    m_immediateResumeTime = immediateResumeTime;
    // Marks ImmediateResumeTime valid via bit 2 (value 4) of the mask.
    m_validMask |= (1L << 2);

    dbSave();
  }

  public synchronized double getImmediateResumeTime() {
    return m_immediateResumeTime;
  }

  public synchronized double getValidImmediateResumeTime() throws TresosDBException {
    if ( !isImmediateResumeTimeValid() ) {
      throw newInvalidQueryException("ImmediateResumeTime");
    }
    return getImmediateResumeTime();
  }

  public synchronized boolean isImmediateResumeTimeValid() {
    return (m_validMask & (1L << 2)) == (1L << 2);
  }

  public synchronized boolean isImmediateResumeTimeOptional() {
    // Unlike the other two primitives, this attribute is optional.
    return true;
  }

  public synchronized void setImmediateResumeTimeInvalid() throws TresosDBException {

    m_validMask &= ~(1L << 2);
    dbSave();
  }

  public synchronized void setIcvSecured(GlobalTimeIcvSupportEnum icvSecured) throws TresosDBException {

    // No mask bit is set: a non-null value alone makes the attribute valid, and passing null here
    // makes it invalid.
    m_icvSecured = icvSecured;

    dbSave();
  }

  public synchronized GlobalTimeIcvSupportEnum getIcvSecured() {
    return m_icvSecured;
  }

  public synchronized GlobalTimeIcvSupportEnum getValidIcvSecured() throws TresosDBException {
    if ( !isIcvSecuredValid() ) {
      throw newInvalidQueryException("IcvSecured");
    }
    return getIcvSecured();
  }

  public synchronized boolean isIcvSecuredValid() {
    return m_icvSecured != null;
  }

  public synchronized boolean isIcvSecuredOptional() {
    return true;
  }

  public synchronized void setIcvSecuredInvalid() throws TresosDBException {

    // Setting the field to null is the only invalid marker for this enum attribute.
    m_icvSecured = null;
    dbSave();
  }

  protected void setCommunicationConnector_(ICommunicationConnector communicationConnector){ 
    setCommunicationConnector(communicationConnector);
  }

  /**
   * Callers must know the connector is an AbstractCommunicationConnector, since the cast fails for
   * other implementations.
   */
  protected AbstractCommunicationConnector getCommunicationConnector_(){ 
    dbLoadCommunicationConnector(false);
    
    checkCommunicationConnector();
    return (AbstractCommunicationConnector) m_communicationConnector;
  }
  
  public void setCommunicationConnector(final ICommunicationConnector communicationConnector)  throws TresosDBException {

    // The load runs first so that the identity check compares against the stored reference, not
    // against an unloaded null.
    dbLoadCommunicationConnector(false);
    if ( m_communicationConnector == communicationConnector ) {
      return;
    }

    // The check runs before any database change, so a rejected connector leaves the old reference
    // in place.
    checkSetCommunicationConnector(communicationConnector);

    if ( m_communicationConnector != null ) {
      // Writes NULL into the foreign key before the new id is written, which keeps the set-once
      // flag in step.
      dbUnsetCommunicationConnector(m_communicationConnector);
    }
    m_communicationConnector = communicationConnector;
    if ( m_communicationConnector != null ) {
      dbSetCommunicationConnector(m_communicationConnector);
    }
  }

  private void checkSetCommunicationConnector(ICommunicationConnector communicationConnector)
    throws TresosDBException {

    // Null always passes, which is how references are cleared.
    if ( communicationConnector == null ) {
      return;
    }
   
    // A TresosDB that is null on either side counts as compatible; only two different non-null
    // databases are rejected.
    if (dbGetTresosDB() != null && communicationConnector.dbGetTresosDB() != null &&
        dbGetTresosDB() != communicationConnector.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                  "Cannot add reference to entity in another TresosDB");
    } 

  }

  protected void unsetAllCommunicationConnector() throws TresosDBException {

    // Used by dbDelete to clear the foreign key before the row is removed.
    setCommunicationConnector(null);
  }
  

  public ICommunicationConnector getCommunicationConnector() throws TresosDBException {
    dbLoadCommunicationConnector(false);
    checkCommunicationConnector();
    return m_communicationConnector;
  }

  /**
   * Fails with an invalid-query exception when there is no connector, which includes a connector
   * dropped because it was deleted.
   */
  public ICommunicationConnector getValidCommunicationConnector() throws TresosDBException {
    if ( !isCommunicationConnectorValid() ) {
      throw newInvalidQueryException("CommunicationConnector");
    }
    return getCommunicationConnector();
  }

  public boolean isCommunicationConnectorValid() throws TresosDBException {
    dbLoadCommunicationConnector(false);
    // Called so that a connector deleted in the meantime reads as missing.
    checkCommunicationConnector();
    return m_communicationConnector != null;
  }
  public boolean isCommunicationConnectorOptional() {
    // The connector is required, in contrast to both domain references.
    return false;
  }
  
  private void checkCommunicationConnector() throws TresosDBException{ 
    // If this master is stored but its connector has been deleted, the stale reference is cleared
    // and the NULL is written to the database.
    if ( dbIsPersistent() && m_communicationConnector != null && !m_communicationConnector.dbIsPersistent() ) {
      setCommunicationConnector(null);
    }
  }
  
    
  private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector)
    throws TresosDBException {

    dbSetCommunicationConnector(communicationConnector, DB_SAVE_BOTH);
  }

  /**
   * True once the foreign key column holds the current connector id, so a repeated save does not
   * write the same value again.
   */
  private boolean m_dbIsSetCommunicationConnector = false;

  /**
   * Writes the connector id into this master's row; it does nothing while this master is not
   * persistent.
   */
  private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector, int ref)
    throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A stored row cannot point to a connector that has no id yet, so this is raised as a
        // state error instead of being queued.
        if ( !communicationConnector.dbIsPersistent() ) { 
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractGlobalTimeMaster","communicationConnector",getNearestIdentifiableAsPath(),"ICommunicationConnector"));
        }
        if ( !m_dbIsSetCommunicationConnector ) {
          long otherId = communicationConnector.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeMaster_dbSetCommunicationConnector");
          try {
            if ( query == null ) {
              query = accessor.createPreparedStatement("AbstractGlobalTimeMaster_dbSetCommunicationConnector",
                                                       accessor.createUpdateRow("SYS2_GlobalTimeMaster",
                                                                                "ID",
                                                                                null,
                                                                                new String[]{"GlobalTimeMaster_CommunicationConnector_ID"}));
            }
            // Parameter 1 is the new foreign key value and parameter 2 selects this master's row
            // by its ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);

            // The flag is set only after a successful update, so a failed write is tried again on
            // the next save.
            m_dbIsSetCommunicationConnector = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetCommunicationConnector(ICommunicationConnector communicationConnector) {

    // Without a prior successful write there is no column value to clear, so no update is run.
    if ( dbIsPersistent() && m_dbIsSetCommunicationConnector ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeMaster_dbSetCommunicationConnector");
        try  {
          if ( query == null ) {
            query = accessor.createPreparedStatement("AbstractGlobalTimeMaster_dbSetCommunicationConnector",
                                                     accessor.createUpdateRow("SYS2_GlobalTimeMaster",
                                                                              "ID",
                                                                              null,
                                                                              new String[]{"GlobalTimeMaster_CommunicationConnector_ID"}));
          }
          // Reuses the set statement and binds SQL NULL as the foreign key value.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e ) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset even for a master that is not persistent, so a later save writes the key again.
    m_dbIsSetCommunicationConnector = false;
  }

  /**
   * Loads the connector reference for every cached master in one joined query; relation slot 0 in
   * the cache records that it was done.
   */
  protected void dbLoadCommunicationConnector(boolean recurse) {
    if (dbIsPersistent())  {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The query runs again only when a recursive load is requested or this relation has not
        // been loaded for this type.
        if ( recurse || !cache.isLoaded(dbGetType(),0) ) {
          // Attribute names passed to the connector constructors and to the join select, so the
          // connectors are built from the same rows.
          List<String> dbLoadAttributesCommunicationConnector = Arrays.asList(new String[] {"category",
            "uuid","shortName","pncGatewayType","createEcuWakeupSource",
            "dynamicPncToChannelMappingEnabled","pncWakeupCanId",
            "pncWakeupCanIdMask","pncWakeupDataMask","pncWakeupDlc",
            "pncWakeupCanIdExtended","wakeUpChannel","nmReadySleepTime",
            "pncFilterDataMask","initialNad","scheduleChangeNextTimeBase",
            "ipV6PathMtuEnabled","ipV6PathMtuTimeout","maximumTransmissionUnit",
            "pncFilterDataMask","neighborCacheSize","pathMtuEnabled",
            "pathMtuTimeout"});
          PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeMaster_dbLoadCommunicationConnector");
          try  {
            if ( query == null ) {
              query = accessor.createPreparedStatement("AbstractGlobalTimeMaster_dbLoadCommunicationConnector",
                                                       accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector",
                                                                                        "ID",
                                                                                        "CommunicationConnector_Type",
                                                                                        "SYS2_GlobalTimeMaster",
                                                                                        "ID",
                                                                                        "GlobalTimeMaster_CommunicationConnector_ID",
                                                                                        dbLoadAttributesCommunicationConnector.toArray(new String[dbLoadAttributesCommunicationConnector.size()])));
            }
            List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
            AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, 
                                                                       query, 
                                                                       dbLoadAttributesCommunicationConnector,
                                                                       recurse,
                                                                       referencedIds);
            // This master's field is cleared first, so it stays null if no row refers to it.
            m_communicationConnector = null;
            boolean isDbClassLoadAbstractGlobalTimeMaster = false;
            for ( Pair<Long,ICommunicationConnector> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IGlobalTimeMaster other = (IGlobalTimeMaster) cache.getEntity(dbGetType(), id);
              // A missing master triggers one full load of all masters; the flag keeps that to at
              // most once for each load call, and ids still not found are skipped.
              if ( other == null && !isDbClassLoadAbstractGlobalTimeMaster) {
                dbClassLoadAbstractGlobalTimeMaster(m_tresosDB, false);
                isDbClassLoadAbstractGlobalTimeMaster = true;
                other = (IGlobalTimeMaster) cache.getEntity(dbGetType(), id);
              }
              if ( other instanceof AbstractGlobalTimeMaster ) {
                ((AbstractGlobalTimeMaster)other).m_communicationConnector=referencedId.getLast();
                // the reference is already stored in the database, so it is not written again
                ((AbstractGlobalTimeMaster)other).m_dbIsSetCommunicationConnector = true;
              }
            }
            // Marks slot 0 as loaded for all masters, so each later getter on any master skips the
            // query.
            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          } 
        } 
      }
    }    
  }
  protected void dbSaveCommunicationConnector(int ref) throws TresosDBException 
  {
    // Writes the current connector again; the set-once flag turns this into no update if the value
    // was already written.
    if ( dbIsPersistent() && m_communicationConnector != null ) {
      dbSetCommunicationConnector(m_communicationConnector,ref);
    }
  }
  
  
  protected void setGlobalTimeDomainOfGlobalTimeMaster_(IGlobalTimeDomain globalTimeDomainOfGlobalTimeMaster){ 
    setGlobalTimeDomainOfGlobalTimeMaster(globalTimeDomainOfGlobalTimeMaster);
  }

  /**
   * Returns the cached field after loading; the cast requires the concrete GlobalTimeDomain class.
   */
  protected GlobalTimeDomain getGlobalTimeDomainOfGlobalTimeMaster_(){ 
    dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
    return (GlobalTimeDomain) m_globalTimeDomainOfGlobalTimeMaster;
  }
  
  public void setGlobalTimeDomainOfGlobalTimeMaster(final IGlobalTimeDomain globalTimeDomainOfGlobalTimeMaster)  throws TresosDBException {

    // The field is loaded before the comparison, just as in the connector setter.
    dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
    if ( m_globalTimeDomainOfGlobalTimeMaster == globalTimeDomainOfGlobalTimeMaster ) {
      return;
    }

    // The checks run only on the public path; the nonRecursive variant skips them.
    checkSetGlobalTimeDomainOfGlobalTimeMaster(globalTimeDomainOfGlobalTimeMaster);

    nonRecursiveSetGlobalTimeDomainOfGlobalTimeMaster(globalTimeDomainOfGlobalTimeMaster);
  }
  
  /**
   * Updates both ends of the link without checks: it tells the old domain to let go, then the new
   * domain's current master, and then links the new domain back to this master.
   */
  public void nonRecursiveSetGlobalTimeDomainOfGlobalTimeMaster(final IGlobalTimeDomain globalTimeDomainOfGlobalTimeMaster)
    throws TresosDBException {

    dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
    if ( m_globalTimeDomainOfGlobalTimeMaster == globalTimeDomainOfGlobalTimeMaster ) {
      return;
    }

    IGlobalTimeDomain old = m_globalTimeDomainOfGlobalTimeMaster;
    // The old domain drops its back-pointer; the nonRecursive call there does not call back into
    // this master.
    if ( old instanceof GlobalTimeDomain ) {
      ((GlobalTimeDomain)old).nonRecursiveSetGlobalTimeMaster(null);      
    }

	// Clearing the parent deletes this master from the database through dbUnset and then detaches
	// it from any TresosDB.
	if (globalTimeDomainOfGlobalTimeMaster == null) {
	  m_globalTimeDomainOfGlobalTimeMaster = null;
      dbUnsetGlobalTimeDomainOfGlobalTimeMaster(old);
      dbSetTresosDB(null);
   }

    m_globalTimeDomainOfGlobalTimeMaster = globalTimeDomainOfGlobalTimeMaster;

    if ( m_globalTimeDomainOfGlobalTimeMaster != null ) {

      // A domain holds one such master, so its current master is detached first; the null branch
      // above then deletes that other master.
      if(m_globalTimeDomainOfGlobalTimeMaster.getGlobalTimeMaster() instanceof AbstractGlobalTimeMaster){
        ((AbstractGlobalTimeMaster)m_globalTimeDomainOfGlobalTimeMaster.getGlobalTimeMaster()).nonRecursiveSetGlobalTimeDomainOfGlobalTimeMaster(null);      
      }
      if ( m_globalTimeDomainOfGlobalTimeMaster instanceof GlobalTimeDomain ) {
        ((GlobalTimeDomain)m_globalTimeDomainOfGlobalTimeMaster).nonRecursiveSetGlobalTimeMaster(this);
      }
      // The master moves into the database of its new parent domain.
      dbSetTresosDB(m_globalTimeDomainOfGlobalTimeMaster.dbGetTresosDB());
      dbSetGlobalTimeDomainOfGlobalTimeMaster(m_globalTimeDomainOfGlobalTimeMaster);
    }
  }

  private void checkSetGlobalTimeDomainOfGlobalTimeMaster(IGlobalTimeDomain globalTimeDomainOfGlobalTimeMaster)
    throws TresosDBException {

    if ( globalTimeDomainOfGlobalTimeMaster == null ) {
      return;
    }

    // A master that is already in a database but has no parent domain is treated as a root and
    // cannot be given a parent.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "Cannot set parent of root entity");
    }

    // Both sides must belong to the same TresosDB, unless either side has none.
    if (dbGetTresosDB() != null && globalTimeDomainOfGlobalTimeMaster.dbGetTresosDB() != null &&
        dbGetTresosDB() != globalTimeDomainOfGlobalTimeMaster.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                  "Cannot add reference to entity in another TresosDB");
    } 
  }
  
  protected void unsetAllGlobalTimeDomainOfGlobalTimeMaster() throws TresosDBException {

    // Clearing the parent goes through the delete path in nonRecursiveSet, which is why dbDelete
    // checks persistence again.
    setGlobalTimeDomainOfGlobalTimeMaster(null);
  }

  public IGlobalTimeDomain getGlobalTimeDomainOfGlobalTimeMaster() throws TresosDBException {
      dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
    return m_globalTimeDomainOfGlobalTimeMaster;
  }

  public IGlobalTimeDomain getValidGlobalTimeDomainOfGlobalTimeMaster() throws TresosDBException {
    // Throws when the master has no parent domain through this relation.
    if ( !isGlobalTimeDomainOfGlobalTimeMasterValid() ) {
      throw newInvalidQueryException("GlobalTimeDomainOfGlobalTimeMaster");
    }
    return getGlobalTimeDomainOfGlobalTimeMaster();
  }

  public boolean isGlobalTimeDomainOfGlobalTimeMasterValid() throws TresosDBException {
    dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
    return m_globalTimeDomainOfGlobalTimeMaster != null;
  }
  public boolean isGlobalTimeDomainOfGlobalTimeMasterOptional() {
    // Optional, because a master can hang under either one of the two domain relations.
    return true;
  }
  
  
    
  private void dbSetGlobalTimeDomainOfGlobalTimeMaster(IGlobalTimeDomain globalTimeDomainOfGlobalTimeMaster)
    throws TresosDBException {

    // DB_SAVE_BOTH is handed to the two-argument overload below.
    dbSetGlobalTimeDomainOfGlobalTimeMaster(globalTimeDomainOfGlobalTimeMaster, DB_SAVE_BOTH);
  }

  private void dbSetGlobalTimeDomainOfGlobalTimeMaster(IGlobalTimeDomain globalTimeDomainOfGlobalTimeMaster, int ref)
    throws TresosDBException {
  }
  
  private void dbUnsetGlobalTimeDomainOfGlobalTimeMaster(IGlobalTimeDomain globalTimeDomainOfGlobalTimeMaster) {

    // Detaching from this parent removes the master from storage; the argument is not used.
    dbDelete();
  }

  /**
   * Same one-query-for-all-masters pattern as the connector load, using cache slot 1 and the
   * GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID column.
   */
  protected void dbLoadGlobalTimeDomainOfGlobalTimeMaster(boolean recurse)
    throws TresosDBException {
    if (dbIsPersistent())  {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if ( recurse || !cache.isLoaded(dbGetType(),1) ) {
          List<String> dbLoadAttributesGlobalTimeDomainOfGlobalTimeMaster = Arrays.asList(new String[] {"category",
            "uuid","shortName","domainId","followUpTimeoutValue",
            "syncLossThreshold","syncLossTimeout","debounceTime"});
          PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeMaster_dbLoadGlobalTimeDomainOfGlobalTimeMaster");
          try  {
            if ( query == null ) {
              // The null type column means the domain rows carry no type name.
              query = accessor.createPreparedStatement("AbstractGlobalTimeMaster_dbLoadGlobalTimeDomainOfGlobalTimeMaster",
                                                       accessor.createSelectIdsFromJoin("SYS2_GlobalTimeDomain",
                                                                                        "ID",
                                                                                        null,
                                                                                        "SYS2_GlobalTimeMaster",
                                                                                        "ID",
                                                                                        "GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID",
                                                                                        dbLoadAttributesGlobalTimeDomainOfGlobalTimeMaster.toArray(new String[dbLoadAttributesGlobalTimeDomainOfGlobalTimeMaster.size()])));
            }
            List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
            GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, 
                                                                       query, 
                                                                       dbLoadAttributesGlobalTimeDomainOfGlobalTimeMaster,
                                                                       recurse,
                                                                       referencedIds);
            // Cleared before the pairs are read, so a master with no parent row keeps null.
            m_globalTimeDomainOfGlobalTimeMaster = null;
            boolean isDbClassLoadAbstractGlobalTimeMaster = false;
            for ( Pair<Long,IGlobalTimeDomain> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IGlobalTimeMaster other = (IGlobalTimeMaster) cache.getEntity(dbGetType(), id);
              if ( other == null && !isDbClassLoadAbstractGlobalTimeMaster) {
                dbClassLoadAbstractGlobalTimeMaster(m_tresosDB, false);
                isDbClassLoadAbstractGlobalTimeMaster = true;
                other = (IGlobalTimeMaster) cache.getEntity(dbGetType(), id);
              }
              if ( other instanceof AbstractGlobalTimeMaster ) {
                ((AbstractGlobalTimeMaster)other).m_globalTimeDomainOfGlobalTimeMaster=referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 1);
            // The parent has changed, so names cached from the old path are discarded.
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } 
        } 
      }
    }    
  }
  protected void dbSaveGlobalTimeDomainOfGlobalTimeMaster(int ref) throws TresosDBException 
  {
    // Runs only for a stored master that has a domain; otherwise nothing happens.
    if ( dbIsPersistent() && m_globalTimeDomainOfGlobalTimeMaster != null ) {
      dbSetGlobalTimeDomainOfGlobalTimeMaster(m_globalTimeDomainOfGlobalTimeMaster,ref);
    }
  }
  
  protected void setGlobalTimeDomainOfMaster_(IGlobalTimeDomain globalTimeDomainOfMaster){ 
    setGlobalTimeDomainOfMaster(globalTimeDomainOfMaster);
  }

  /**
   * Loads first, then casts the stored domain to GlobalTimeDomain.
   */
  protected GlobalTimeDomain getGlobalTimeDomainOfMaster_(){ 
    dbLoadGlobalTimeDomainOfMaster(false);
    return (GlobalTimeDomain) m_globalTimeDomainOfMaster;
  }
  
  /**
   * Same flow as setGlobalTimeDomainOfGlobalTimeMaster, but for the domain's master relation.
   */
  public void setGlobalTimeDomainOfMaster(final IGlobalTimeDomain globalTimeDomainOfMaster)  throws TresosDBException {

    dbLoadGlobalTimeDomainOfMaster(false);
    if ( m_globalTimeDomainOfMaster == globalTimeDomainOfMaster ) {
      return;
    }

    checkSetGlobalTimeDomainOfMaster(globalTimeDomainOfMaster);

    nonRecursiveSetGlobalTimeDomainOfMaster(globalTimeDomainOfMaster);
  }
  
  /**
   * Mirrors the other nonRecursive setter, using nonRecursiveSetMaster and getMaster on the
   * domain.
   */
  public void nonRecursiveSetGlobalTimeDomainOfMaster(final IGlobalTimeDomain globalTimeDomainOfMaster)
    throws TresosDBException {

    dbLoadGlobalTimeDomainOfMaster(false);
    if ( m_globalTimeDomainOfMaster == globalTimeDomainOfMaster ) {
      return;
    }

    IGlobalTimeDomain old = m_globalTimeDomainOfMaster;
    if ( old instanceof GlobalTimeDomain ) {
      ((GlobalTimeDomain)old).nonRecursiveSetMaster(null);      
    }

	// Clearing this relation also deletes the master and detaches it from its TresosDB.
	if (globalTimeDomainOfMaster == null) {
	  m_globalTimeDomainOfMaster = null;
      dbUnsetGlobalTimeDomainOfMaster(old);
      dbSetTresosDB(null);
   }

    m_globalTimeDomainOfMaster = globalTimeDomainOfMaster;

    if ( m_globalTimeDomainOfMaster != null ) {

      // Detaching the domain's previous master deletes that master through the null branch above.
      if(m_globalTimeDomainOfMaster.getMaster() instanceof AbstractGlobalTimeMaster){
        ((AbstractGlobalTimeMaster)m_globalTimeDomainOfMaster.getMaster()).nonRecursiveSetGlobalTimeDomainOfMaster(null);      
      }
      if ( m_globalTimeDomainOfMaster instanceof GlobalTimeDomain ) {
        ((GlobalTimeDomain)m_globalTimeDomainOfMaster).nonRecursiveSetMaster(this);
      }
      dbSetTresosDB(m_globalTimeDomainOfMaster.dbGetTresosDB());
      dbSetGlobalTimeDomainOfMaster(m_globalTimeDomainOfMaster);
    }
  }

  private void checkSetGlobalTimeDomainOfMaster(IGlobalTimeDomain globalTimeDomainOfMaster)
    throws TresosDBException {

    if ( globalTimeDomainOfMaster == null ) {
      return;
    }
    // As for the other relation, a root entity that is already stored cannot take a parent.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && globalTimeDomainOfMaster.dbGetTresosDB() != null &&
        dbGetTresosDB() != globalTimeDomainOfMaster.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                  "Cannot add reference to entity in another TresosDB");
    } 
  }
  
  protected void unsetAllGlobalTimeDomainOfMaster() throws TresosDBException {

    // Called from dbDelete; on a stored parent this goes through the nested delete.
    setGlobalTimeDomainOfMaster(null);
  }

  public IGlobalTimeDomain getGlobalTimeDomainOfMaster() throws TresosDBException {
      dbLoadGlobalTimeDomainOfMaster(false);
    return m_globalTimeDomainOfMaster;
  }

  public IGlobalTimeDomain getValidGlobalTimeDomainOfMaster() throws TresosDBException {
    // Throws when the master has no parent domain through this relation.
    if ( !isGlobalTimeDomainOfMasterValid() ) {
      throw newInvalidQueryException("GlobalTimeDomainOfMaster");
    }
    return getGlobalTimeDomainOfMaster();
  }

  public boolean isGlobalTimeDomainOfMasterValid() throws TresosDBException {
    dbLoadGlobalTimeDomainOfMaster(false);
    return m_globalTimeDomainOfMaster != null;
  }
  public boolean isGlobalTimeDomainOfMasterOptional() {
    return true;
  }
  
  
    
  private void dbSetGlobalTimeDomainOfMaster(IGlobalTimeDomain globalTimeDomainOfMaster)
    throws TresosDBException {

    // DB_SAVE_BOTH is handed to the two-argument overload below.
    dbSetGlobalTimeDomainOfMaster(globalTimeDomainOfMaster, DB_SAVE_BOTH);
  }

  private void dbSetGlobalTimeDomainOfMaster(IGlobalTimeDomain globalTimeDomainOfMaster, int ref)
    throws TresosDBException {
  }
  
  private void dbUnsetGlobalTimeDomainOfMaster(IGlobalTimeDomain globalTimeDomainOfMaster) {

    // Detaching from this parent removes the master from storage, as for the other domain
    // relation.
    dbDelete();
  }

  /**
   * Loads parents through the GlobalTimeMaster_GlobalTimeDomainOfMaster_ID column for all masters
   * at once and records cache slot 2.
   */
  protected void dbLoadGlobalTimeDomainOfMaster(boolean recurse)
    throws TresosDBException {
    if (dbIsPersistent())  {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if ( recurse || !cache.isLoaded(dbGetType(),2) ) {
          List<String> dbLoadAttributesGlobalTimeDomainOfMaster = Arrays.asList(new String[] {"category",
            "uuid","shortName","domainId","followUpTimeoutValue",
            "syncLossThreshold","syncLossTimeout","debounceTime"});
          PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeMaster_dbLoadGlobalTimeDomainOfMaster");
          try  {
            if ( query == null ) {
              query = accessor.createPreparedStatement("AbstractGlobalTimeMaster_dbLoadGlobalTimeDomainOfMaster",
                                                       accessor.createSelectIdsFromJoin("SYS2_GlobalTimeDomain",
                                                                                        "ID",
                                                                                        null,
                                                                                        "SYS2_GlobalTimeMaster",
                                                                                        "ID",
                                                                                        "GlobalTimeMaster_GlobalTimeDomainOfMaster_ID",
                                                                                        dbLoadAttributesGlobalTimeDomainOfMaster.toArray(new String[dbLoadAttributesGlobalTimeDomainOfMaster.size()])));
            }
            List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
            GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, 
                                                                       query, 
                                                                       dbLoadAttributesGlobalTimeDomainOfMaster,
                                                                       recurse,
                                                                       referencedIds);
            // Cleared before the pairs are read, so a master with no parent row keeps null.
            m_globalTimeDomainOfMaster = null;
            boolean isDbClassLoadAbstractGlobalTimeMaster = false;
            for ( Pair<Long,IGlobalTimeDomain> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IGlobalTimeMaster other = (IGlobalTimeMaster) cache.getEntity(dbGetType(), id);
              if ( other == null && !isDbClassLoadAbstractGlobalTimeMaster) {
                dbClassLoadAbstractGlobalTimeMaster(m_tresosDB, false);
                isDbClassLoadAbstractGlobalTimeMaster = true;
                other = (IGlobalTimeMaster) cache.getEntity(dbGetType(), id);
              }
              if ( other instanceof AbstractGlobalTimeMaster ) {
                ((AbstractGlobalTimeMaster)other).m_globalTimeDomainOfMaster=referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 2);
            // The short-name cache is cleared because the parent path may have changed.
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } 
        } 
      }
    }    
  }
  protected void dbSaveGlobalTimeDomainOfMaster(int ref) throws TresosDBException 
  {
    // Runs only for a stored master that has a domain; otherwise nothing happens.
    if ( dbIsPersistent() && m_globalTimeDomainOfMaster != null ) {
      dbSetGlobalTimeDomainOfMaster(m_globalTimeDomainOfMaster,ref);
    }
  }
  
  

  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fixed list of the three types allowed as parents.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class });
  }

  /**
   * The parent is looked up through GlobalTimeDomainOfGlobalTimeMaster first and
   * GlobalTimeDomainOfMaster second; null is returned when both are empty.
   */
  public IClassEntity modelGetParent() {

    IClassEntity parent = (IClassEntity) getGlobalTimeDomainOfGlobalTimeMaster();
 
    if (parent != null)
      return parent;

    parent = (IClassEntity) getGlobalTimeDomainOfMaster();
 
    if (parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent() {
    // Each call can run the two lazy domain loads, which cost a query each until the cache marks
    // them loaded.
    return modelGetParent() != null;
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses run the checks: first the inherited ones, then the ones for
    // the master itself.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyGlobalTimeMaster(this, status);
    } else if (verifier == null) {
      // With no verifier, a MISSING_VERIFIER status is recorded, and only when a status object was
      // passed.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus
            .MISSING_VERIFIER(AbstractGlobalTimeMaster.class.getName()));
    } else {
      // Any other verifier type is reported as incompatible instead of being used.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
              .getName(), AbstractGlobalTimeMaster.class.getName()));
    }
  }

  
  /**
   * @deprecated use getGlobalTimeDomainOfMaster()
   */
  @Deprecated
  public IGlobalTimeDomain getGlobalTimeDomain() {
    // Maps the old name to the domain's master relation, not to the
    // GlobalTimeDomainOfGlobalTimeMaster relation.
    return getGlobalTimeDomainOfMaster();
  }

  /**
   * @deprecated use isGlobalTimeDomainOfMasterValid()
   */
  @Deprecated
  public boolean isGlobalTimeDomainValid() {
    return isGlobalTimeDomainOfMasterValid();
  }

  /**
   * @deprecated use isGlobalTimeDomainOfMasterOptional()
   */
  @Deprecated
  public boolean isGlobalTimeDomainOptional() {
    return isGlobalTimeDomainOfMasterOptional();
  }
  
  /**
   * @deprecated use setGlobalTimeDomainOfMaster(IGlobalTimeDomain)
   */
  @Deprecated
  public void setGlobalTimeDomain(IGlobalTimeDomain globalTimeDomainOfMaster)
    throws TresosDBException {
    setGlobalTimeDomainOfMaster(globalTimeDomainOfMaster);
  }


}
