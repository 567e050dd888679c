/*
 * Persists an NM cluster coupling entity: two optional boolean attributes whose validity is
 * tracked in a bitmask, plus a set of references to IUdpNmCluster entities. The entity's row lives
 * in the shared SYS2_NmClusterCoupling table, marked by a type discriminator column, and each
 * reference is one row in the REF2_UdpNmClusterCoupling_coupledCluster link table. Static loaders
 * run a select, then build or reuse instances through the accessor's entity cache by reflection.
 * dbLoad copies a row's columns into the fields, and dbSave inserts or updates that row inside a
 * transaction. Each setter writes through with dbSave, but only once the entity has an id and a
 * database. References load lazily for all couplings at once, then are kept in step with the link
 * table; the model methods expose attributes and references by name for generic access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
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
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entity object for one coupling row; only persistent instances (id >= 0 and a database set) write
 * anything to the database.
 */
public class UdpNmClusterCoupling extends AbstractNmClusterCoupling
                                  implements IPersistentEntity,
                                             IUdpNmClusterCoupling,
                                             IConstants,
                                             IModelElementNames {
  /**
   * Bit 1L marks nmBusLoadReductionEnabled as valid and bit 2L marks nmImmediateRestartEnabled;
   * for example, after only setNmImmediateRestartEnabled(true) the mask is 2, so the first
   * attribute reports invalid.
   */
  private long m_validMask = 0L;

  /** Constructor */
  public UdpNmClusterCoupling() {
  }
  
	/**
	 * Reports the model interface, not this implementation class, as the entity's type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IUdpNmClusterCoupling.class;
	}

  /** DB discriminator value of this type */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UdpNmClusterCoupling.class);

  /**
   * The raw values below are meaningful only while their bit in m_validMask is set; a value never
   * set reads as false.
   */
  protected boolean m_nmBusLoadReductionEnabled;
  protected boolean m_nmImmediateRestartEnabled;

	/** Constructor */
	@Deprecated
	public UdpNmClusterCoupling(TresosDB tresosDB, long id) {
  	// These fields must be set before dbLoad, which throws when the id is negative or the database
  	// is missing.
  	m_tresosDB = tresosDB;
  	m_dbId = id;
		// Runs its own single-row query by id; a false result (no row or a wrong discriminator)
		// leaves the fields at their defaults.
		dbLoad();
  }
  
  /** Constructor */
	@Deprecated
	public UdpNmClusterCoupling(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
  	m_tresosDB = tresosDB;
  	m_dbId = id;
		// Reads the caller's current row without a new query; the attribute names give each
		// attribute's column position.
		dbLoad(result, attributes);
  }

  /**
   * Sets the TresosDB of this entity.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Re-attaching to the same database is skipped, so the superclass runs only on a real change.
    if (m_tresosDB == tresosDB) return;

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all persistent objects from the database.
   */
  public static LinkedHashSet<IUdpNmClusterCoupling> dbClassLoadUdpNmClusterCoupling(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor driver = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached on the accessor by name and built on first use, so later
    // calls reuse the same statement.
    PreparedStatement selectIds = driver.getPreparedStatement("UdpNmClusterCoupling_selectIds");
    if (selectIds == null) {
      selectIds = driver.createPreparedStatement(
        "UdpNmClusterCoupling_selectIds", driver.createSelectIds("SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", null));
    }
    // Passing null attributes makes each row's instance run its own attribute query through the
    // (TresosDB, long) constructor.
    return dbClassLoadUdpNmClusterCoupling(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load persistent objects from the database.
   */
  public static IUdpNmClusterCoupling dbClassLoadUdpNmClusterCoupling(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor driver = tresosDB.getDatabaseAccessor();
    // Selects the single row with the given id; rows whose discriminator maps to another type are
    // dropped by the row loader.
    PreparedStatement selectClassById = driver.createPreparedStatement(
      "UdpNmClusterCoupling_selectClassById", driver.createSelectRowById("SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", null));
    try {
      // Parameter 1 of the by-id select is the row id.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // Binding errors are queued on the database rather than thrown, and the caller gets null.
      return null;
    }
    LinkedHashSet<IUdpNmClusterCoupling> loadedClasses = dbClassLoadUdpNmClusterCoupling(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity, or null when no row matched or the row held another type.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load persistent objects from the database.
   */
  public static LinkedHashSet<IUdpNmClusterCoupling> dbClassLoadUdpNmClusterCoupling(TresosDB tresosDB, PreparedStatement statement,
                                                                                     List<String> attributes, boolean recurse) {
    // Same load without collecting referring ids.
    return dbClassLoadUdpNmClusterCoupling(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load persistent objects from the database.
   */
  public static LinkedHashSet<IUdpNmClusterCoupling> dbClassLoadUdpNmClusterCoupling(TresosDB tresosDB, PreparedStatement statement,
                                                                                     List<String> attributes, boolean recurse,
                                                                                     List<Pair<Long, IUdpNmClusterCoupling>> referingIds) {
    // The result set is insertion-ordered, so entities come back in the order the query returned
    // their rows.
    LinkedHashSet<IUdpNmClusterCoupling> classes = new LinkedHashSet<IUdpNmClusterCoupling>();
    try {
      DatabaseAccessor driver = tresosDB.getDatabaseAccessor();
      // Holding the accessor's lock keeps the result set from being read while other code uses the
      // same accessor.
      synchronized (driver) {
        ResultSet result = null;
        try {
          result = driver.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // On query failure the error is queued and an empty set returned, so callers never
          // receive null.
          return classes;
        }
        if (result == null) return classes;
        // create new instances of this class
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IUdpNmClusterCoupling o = dbClassLoadCreateClassUdpNmClusterCoupling(tresosDB, result, attributes);
          // Rows of unrelated types, or rows the row loader rejects, are skipped without being
          // recorded in referingIds.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) referingIds.add( new Pair<Long, IUdpNmClusterCoupling>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the lock released.
      if (recurse) {
        for (IUdpNmClusterCoupling o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // SQL errors are queued and whatever entities were built before the error are still
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Column 1 holds the id and column 2 the discriminator; the factory maps the discriminator to a
   * class, and subtypes of IUdpNmClusterCoupling are accepted too.
   */
  private static IUdpNmClusterCoupling dbClassLoadCreateClassUdpNmClusterCoupling(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor driver = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IUdpNmClusterCoupling.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractNmClusterCoupling.class and id, so an instance already in
      // memory is reused and keeps its identity and unsaved state.
      IUdpNmClusterCoupling o = (IUdpNmClusterCoupling) driver.getPersistentEntityCache().getEntity(AbstractNmClusterCoupling.class, id);
      if (o == null) {
        try {
          // With no attribute list the instance queries its own row; otherwise the constructor
          // reads the current row of this result set.
          if (attributes == null) {
    				Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
    				o = (IUdpNmClusterCoupling) c.newInstance(new Object[] { tresosDB, id });
          } else {
    				Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
    				o = (IUdpNmClusterCoupling) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          // Registering the new instance means later lookups for this id return it instead of
          // building another.
          driver.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures become an unchecked IllegalStateException that carries the
          // original cause.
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
   * Load persistent object from the database.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments make the overload below run its own query.
    return dbLoad(null, null);
  }
  
  /**
   * Load persistent object from the database.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database are required; neither failure is queued, both are thrown.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor driver = m_tresosDB.getDatabaseAccessor();
    synchronized (driver) {
      boolean ownQuery = false;
      // A missing result or attribute list makes this method query the row itself and close it
      // afterwards.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = driver.getPreparedStatement("UdpNmClusterCoupling_selectClassSingleAttributes");
        // The order of these names fixes the column order of the select and so the column index of
        // each attribute.
        String[] attrs = new String[] {
          "nmBusLoadReductionEnabled",
          "nmImmediateRestartEnabled",
        };
        try {
          if (stmnt == null) {
            stmnt = driver.createPreparedStatement(
              "UdpNmClusterCoupling_selectClassSingleAttributes", driver.createSelectRowById("SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = driver.executeQuery(stmnt);
          // No matching row gives false with no error queued and no field changed.
          if (result == null || !result.next()) return false;
        } catch (SQLException e) {
      		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
      		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        String discriminator = result.getString(2);
        // A row of another type is refused with an INVALID_TYPE error before any field is
        // assigned.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
      	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // dbSave returns at once while this flag is set, so the setters below change memory only
        // and do not write the loaded values back.
        m_dbLoop = true;
        // Columns 1 and 2 are the id and discriminator, so an attribute at list index i sits in
        // column i + 3; for example, nmBusLoadReductionEnabled at index 0 is read from column 3.
        int idx = attributes.indexOf("nmBusLoadReductionEnabled") + 3;
        // A column whose reported type is NULL marks the attribute invalid instead of reading a
        // boolean.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setNmBusLoadReductionEnabled(result.getBoolean(idx));
        } else {
          setNmBusLoadReductionEnabledInvalid();
        }
        idx = attributes.indexOf("nmImmediateRestartEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setNmImmediateRestartEnabled(result.getBoolean(idx));
        } else {
          setNmImmediateRestartEnabledInvalid();
        }
        // Only a result set opened here is closed; one passed in stays open for the caller's loop.
        if (ownQuery) result.close();
      } catch (SQLException e) {
      	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // The flag is cleared even on error, or every later save of this entity would be skipped.
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Load persistent references to other classes from the database.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the parent config and the coupled clusters without recursing into their own
    // references.
    dbLoadNmConfig(false);
    dbLoadCoupledCluster(false);
  }

  /**
   * Save persistent changes to the database.
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A transient entity (no database or no id) is left alone, so setters on unsaved instances
    // change memory only.
    if (m_tresosDB == null || m_dbId < 0) return;
    // A null database with a set id takes the update branch of the overload below.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Save persistent changes to the database.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // With an explicit database this inserts only a new entity; an already-persistent one returns
    // without writing, as the check below enforces.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Save persistent changes to the database.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Skips the save while dbLoad is assigning fields.
    if (m_dbLoop) return;
    // A persistent entity cannot be moved to another database; a transient one may be attached to
    // any.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // At least one of the bits in DB_SAVE_BOTH must be set.
    if ((refs & DB_SAVE_BOTH) == 0) {
      // refs is not set
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // When the caller names a database and the entity already has an ID, only a references-only
    // save (refs == DB_SAVE_ASSOCIATIONS) continues; row updates then come only through dbSave() or dbSave(null,
    // ...).
    if (tresosDB != null && m_dbId >= 0) {
      // already persistent: only continue when references are to be saved
      if (refs != DB_SAVE_ASSOCIATIONS) return;
    }
    // A null argument means the entity's own database; otherwise the given database is adopted
    // before any row is written.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // check if the parent element is part of the database
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already belong to the same database, so the parent config has to be saved
    // before this entity.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor driver = tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller already opened; otherwise this call begins one and must
    // commit or roll it back itself.
    boolean hasTransaction = driver.hasTransaction();
    try {
      if (!hasTransaction) {
        driver.beginTransaction();
      }
      // The references-only path writes link rows and needs an id, because each link row stores
      // this entity's id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // save referenced entities
        dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveCoupledCluster(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // insert row
        PreparedStatement insertSingleAttributes = driver.getPreparedStatement("UdpNmClusterCoupling_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = driver.createPreparedStatement(
              "UdpNmClusterCoupling_insertSingleAttributes", driver.createInsertRow("SYS2_NmClusterCoupling", "NmClusterCoupling_Type", new String[] {
                "nmBusLoadReductionEnabled",
                "nmImmediateRestartEnabled",
              }));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isNmBusLoadReductionEnabledValid()) {
            insertSingleAttributes.setBoolean(2, getNmBusLoadReductionEnabled());
          } else {
            insertSingleAttributes.setNull(2, Types.BOOLEAN);
          }
          if (isNmImmediateRestartEnabledValid()) {
            insertSingleAttributes.setBoolean(3, getNmImmediateRestartEnabled());
          } else {
            insertSingleAttributes.setNull(3, Types.BOOLEAN);
          }
          // Exactly one inserted row counts as success; any other count queues an error and
          // returns, and the finally block then rolls back the transaction opened here.
          if (driver.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id must be assigned before custom attributes, cache registration and link
          // rows, which all use it.
          m_dbId = driver.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes();
        driver.getPersistentEntityCache().addEntity(this);
        // save referenced entities
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
          dbSaveCoupledCluster(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // update row
        PreparedStatement updateSingleAttributes = driver.getPreparedStatement("UdpNmClusterCoupling_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = driver.createPreparedStatement(
              "UdpNmClusterCoupling_updateSingleAttributes", driver.createUpdateRow("SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", new String[] {
                "nmBusLoadReductionEnabled",
                "nmImmediateRestartEnabled",
              }));
          }
          // Update parameters follow the insert layout, with the row id as parameter 4 for the
          // WHERE clause.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isNmBusLoadReductionEnabledValid()) {
            updateSingleAttributes.setBoolean(2, getNmBusLoadReductionEnabled());
          } else {
            updateSingleAttributes.setNull(2, Types.BOOLEAN);
          }
          if (isNmImmediateRestartEnabledValid()) {
            updateSingleAttributes.setBoolean(3, getNmImmediateRestartEnabled());
          } else {
            updateSingleAttributes.setNull(3, Types.BOOLEAN);
          }
          updateSingleAttributes.setLong(4, m_dbId);
          // An update that touches no row (for example, one deleted elsewhere) is reported as a
          // failure instead of inserting a new row.
          if (driver.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmClusterCoupling"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Only a transaction begun here is committed; a caller's transaction is left for the caller.
      if (!hasTransaction) {
        driver.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Reached with the own transaction still open only after an early return or an exception,
      // which then discards the partial writes.
      if (!hasTransaction && driver.hasTransaction()) {
        driver.rollbackTransaction();
      }
    }
  }

  /**
   * Delete this persistent entity from the database.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a transient entity does nothing.
    if (!dbIsPersistent()) return;

    // delete all referenced entities
    unsetAllCoupledCluster();
    unsetAllNmConfig();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are deleted before the row that owns them.
    dbDeleteCustomAttributes();
    DatabaseAccessor driver = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = driver.hasTransaction();
    try {
      if (!hasTransaction) {
        driver.beginTransaction();
      }
      try {
        // delete row
        PreparedStatement removeSingleAttributes = driver.getPreparedStatement("UdpNmClusterCoupling_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = driver.createPreparedStatement("UdpNmClusterCoupling_removeSingleAttributes", driver.deleteRowById("SYS2_NmClusterCoupling", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so deleting an already-missing row still
        // detaches the entity.
        driver.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        driver.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && driver.hasTransaction()) {
        driver.rollbackTransaction();
      }
    }
    // Eviction and detaching make dbIsPersistent false, so later setters stay in memory until the
    // entity is saved again.
    driver.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

	/**
	 * Returns the type factory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
  /**
   * Null means the references were never loaded; dbLoadCoupledCluster replaces null with a set
   * before use.
   */
  private LinkedHashSet<IUdpNmCluster> m_coupledClusters = null;

  /**
   * Setting a value also marks it valid, then writes through; the write does nothing while the
   * entity is transient or loading.
   */
  @Override
  public synchronized void setNmBusLoadReductionEnabled(boolean nmBusLoadReductionEnabled) throws TresosDBException {
    m_nmBusLoadReductionEnabled = nmBusLoadReductionEnabled;
    m_validMask |= 1L;
    dbSave();
  }

  @Override
  public synchronized boolean getNmBusLoadReductionEnabled() {
    return m_nmBusLoadReductionEnabled;
  }
  
  /**
   * Unlike the plain getter, which returns the stored value (false if never set), this throws
   * while the attribute is invalid.
   */
  @Override
  public synchronized boolean getValidNmBusLoadReductionEnabled() throws TresosDBException {
    if (!isNmBusLoadReductionEnabledValid()) throw newInvalidQueryException("NmBusLoadReductionEnabled");
    return getNmBusLoadReductionEnabled();
  }
  
  @Override
  public synchronized boolean isNmBusLoadReductionEnabledValid() {
    return (m_validMask & 1L) == 1L;
  }

  @Override
  public synchronized boolean isNmBusLoadReductionEnabledOptional() {
    // Both attributes are optional, so an invalid state is a legal value.
    return true;
  }

  /**
   * Only the valid bit is cleared; the stored boolean stays but is saved as NULL and not reported.
   */
  @Override
  public synchronized void setNmBusLoadReductionEnabledInvalid() throws TresosDBException {
    m_validMask &= ~1L;
    dbSave();
  }

  @Override
  public synchronized void setNmImmediateRestartEnabled(boolean nmImmediateRestartEnabled) throws TresosDBException {
    m_nmImmediateRestartEnabled = nmImmediateRestartEnabled;
    // Bit 2L is this attribute's flag in m_validMask.
    m_validMask |= 2L;
    dbSave();
  }

  @Override
  public synchronized boolean getNmImmediateRestartEnabled() {
    return m_nmImmediateRestartEnabled;
  }
  
  @Override
  public synchronized boolean getValidNmImmediateRestartEnabled() throws TresosDBException {
    if (!isNmImmediateRestartEnabledValid()) throw newInvalidQueryException("NmImmediateRestartEnabled");
    return getNmImmediateRestartEnabled();
  }
  
  @Override
  public synchronized boolean isNmImmediateRestartEnabledValid() {
    return (m_validMask & 2L) == 2L;
  }

  @Override
  public synchronized boolean isNmImmediateRestartEnabledOptional() {
    return true;
  }

  @Override
  public synchronized void setNmImmediateRestartEnabledInvalid() throws TresosDBException {
    // Clears only bit 2L, leaving the other attribute's validity untouched.
    m_validMask &= ~2L;
    dbSave();
  }

  /**
   * Replaces the whole set by removing each current cluster and then adding each new one, so link
   * rows follow each step; null clears the set.
   */
  protected void setCoupledClusters_(Set<IUdpNmCluster> coupledClusters) {
    Set<? extends IUdpNmCluster> entities = getCoupledClusters();
    if (entities != null) {
      // Iterates a copy because removeCoupledCluster changes the backing set that
      // getCoupledClusters only wraps.
      for (IUdpNmCluster entity : new ArrayList<IUdpNmCluster>(entities)) {
        removeCoupledCluster(entity);
      }
    }
    if (coupledClusters != null) {
      for (IUdpNmCluster entity : coupledClusters) {
        addCoupledCluster(entity);
      }
    }
  }
  
  /**
   * Use {@link #getCoupledClusters()} method instead.
   */
  protected LinkedHashSet<UdpNmCluster> getCoupledClusters_() {
    // Unlike getCoupledClusters, this returns the internal mutable set itself, so changes to it
    // bypass the link-table updates.
    dbLoadCoupledCluster(false);
    // remove unpersisted entities
    checkCoupledCluster();
    @SuppressWarnings("unchecked")
    final LinkedHashSet<UdpNmCluster> result = (LinkedHashSet<UdpNmCluster>) (Object) m_coupledClusters;
    return result;
  }

  @Override
  public void addCoupledCluster(IUdpNmCluster coupledCluster) throws TresosDBException {
    // Null is rejected by the assertion before anything is loaded.
    Assert.assertNotNull("coupledCluster", coupledCluster);
    dbLoadCoupledCluster(false);
    // Adding a cluster already present does nothing, so no duplicate link row is written.
    if (m_coupledClusters.contains(coupledCluster)) return;
    checkAddCoupledCluster(coupledCluster);
    m_coupledClusters.add(coupledCluster);
    // The in-memory add comes first; the link row is written only when this entity is persistent.
    dbSetCoupledCluster(coupledCluster);
  }

  private void checkAddCoupledCluster(IUdpNmCluster coupledCluster) throws TresosDBException {
    // Passes when either side is transient; only two different databases are refused.
    if (dbGetTresosDB() != null && coupledCluster.dbGetTresosDB() != null &&
      dbGetTresosDB() != coupledCluster.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeCoupledCluster(IUdpNmCluster coupledCluster) throws TresosDBException {
    Assert.assertNotNull("coupledCluster", coupledCluster);
    dbLoadCoupledCluster(false);
    // Removing a cluster not in the set does nothing.
    if (!m_coupledClusters.contains(coupledCluster)) return;
    m_coupledClusters.remove(coupledCluster);
    dbUnsetCoupledCluster(coupledCluster);
  }

  /**
   * Nulling the set makes the next access reload from the database, after all link rows for this
   * id are deleted.
   */
  protected void unsetAllCoupledCluster() throws TresosDBException {
    Set<? extends IUdpNmCluster> coupledClusters = m_coupledClusters;
    m_coupledClusters = null;
    dbUnsetCoupledCluster(coupledClusters);
  }

  @Override
  public Set<? extends IUdpNmCluster> getCoupledClusters() throws TresosDBException {
    dbLoadCoupledCluster(false);
    // remove unpersisted entities
    checkCoupledCluster();
    // The unmodifiable view is live: later adds and removes show through it.
    return Collections.unmodifiableSet(m_coupledClusters);
  }

  /**
   * Drops referenced clusters that are no longer persistent (for example, deleted ones), but only
   * while this entity is persistent.
   */
  private void checkCoupledCluster() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IUdpNmCluster> dangling = null;
      for (IUdpNmCluster coupledCluster : m_coupledClusters) {
        if (!coupledCluster.dbIsPersistent()) {
          // Collected into a separate set because removing during the loop would break the
          // iteration.
          if (dangling == null) dangling = new HashSet<IUdpNmCluster>();
          dangling.add(coupledCluster);
        }
      }
      if (dangling != null) {
        m_coupledClusters.removeAll(dangling);
        dbUnsetCoupledClusters_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isCoupledClusterOptional() {
    return true;
  }

  private void dbSetCoupledCluster(IUdpNmCluster coupledCluster) throws TresosDBException {
    dbSetCoupledCluster(coupledCluster, DB_SAVE_BOTH);
  }

  /**
   * Tracks which clusters already have a link row, so repeated saves insert none twice and unsets
   * delete only rows known to exist.
   */
  private HashSet<IUdpNmCluster> m_dbIsSetCoupledClusters = new HashSet<IUdpNmCluster>(4);

  private void dbSetCoupledCluster(IUdpNmCluster coupledCluster, int ref) throws TresosDBException {
    // A transient coupling records nothing; its links are written by the first save.
    if (dbIsPersistent()) {
      DatabaseAccessor driver = m_tresosDB.getDatabaseAccessor();
      synchronized (driver) {
        // A persistent coupling cannot reference a transient cluster, because the link row needs
        // the cluster's id.
        if (!coupledCluster.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                        "UdpNmClusterCoupling",
                                        "coupledCluster",
                                        getNearestIdentifiableAsPath(),
                                        "IUdpNmCluster"));
        }
        // Already-written links are skipped, which lets dbSaveCoupledCluster call this for every
        // member.
        if (!m_dbIsSetCoupledClusters.contains(coupledCluster)) {
          long otherId = coupledCluster.dbGetId();
          PreparedStatement query = driver.getPreparedStatement("UdpNmClusterCoupling_dbSetCoupledCluster");
          try {
            if (query == null) {
              query = driver.createPreparedStatement("UdpNmClusterCoupling_dbSetCoupledCluster", driver.createInsertRow("REF2_UdpNmClusterCoupling_coupledCluster", null, new String[] {
                "ID",
                "UdpNmClusterCoupling_CoupledCluster_ID"
              }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the insert succeeds; on a queued error the link stays
            // unrecorded, so a later save tries again.
            m_dbIsSetCoupledClusters.add(coupledCluster);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }

      }
    }
  }

  private void dbUnsetCoupledCluster(IUdpNmCluster coupledCluster) {
    // The row is deleted only when both sides are persistent and the link was recorded as written.
    if (dbIsPersistent() && coupledCluster.dbIsPersistent()) {
      // unset only when it was set before
      if (m_dbIsSetCoupledClusters.contains(coupledCluster)) {
        DatabaseAccessor driver = m_tresosDB.getDatabaseAccessor();
        synchronized (driver) {
          PreparedStatement query = driver.getPreparedStatement("UdpNmClusterCoupling_dbUnSetCoupledCluster");
          try {
            if (query == null) {
              query = driver.createPreparedStatement("UdpNmClusterCoupling_dbUnSetCoupledCluster", driver.deleteRowById2("REF2_UdpNmClusterCoupling_coupledCluster", "ID", "UdpNmClusterCoupling_CoupledCluster_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, coupledCluster.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The tracking entry is dropped in every case, so a later add writes a fresh link row.
    m_dbIsSetCoupledClusters.remove(coupledCluster);
  }

  /**
   * Deletes this entity's link rows with one statement built from the link table and the
   * SYS2_NmCluster ID column, bound only to this entity's id.
   */
  private void dbUnsetCoupledClusters_Dangling(Set<IUdpNmCluster> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor driver = m_tresosDB.getDatabaseAccessor();
      synchronized (driver) {
        PreparedStatement query = driver.getPreparedStatement("UdpNmClusterCoupling_dbUnSetCoupledClusters_Dangling");
        try {
          if (query == null) {
            query = driver.createPreparedStatement("UdpNmClusterCoupling_dbUnSetCoupledClusters_Dangling", driver.deleteRowByExclusionSelect("REF2_UdpNmClusterCoupling_coupledCluster", "ID", "UdpNmClusterCoupling_CoupledCluster_ID", "SYS2_NmCluster", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Tracking is cleared for the dangling clusters even when the entity is transient or the
    // delete failed.
    m_dbIsSetCoupledClusters.removeAll(dangling);
  }

  /**
   * Deletes every link row of this entity in one statement, independent of the set passed in.
   */
  private void dbUnsetCoupledCluster(Set<? extends IUdpNmCluster> coupledClusters) {
    if (dbIsPersistent()) {
      DatabaseAccessor driver = m_tresosDB.getDatabaseAccessor();
      synchronized (driver) {
        PreparedStatement query = driver.getPreparedStatement("UdpNmClusterCoupling_dbUnSetAllCoupledCluster");
        try {
          if (query == null) {
            query = driver.createPreparedStatement("UdpNmClusterCoupling_dbUnSetAllCoupledCluster",driver.deleteRowById("REF2_UdpNmClusterCoupling_coupledCluster", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A null set (references never loaded) leaves the tracking set untouched.
    if (coupledClusters != null) {
      for (IUdpNmCluster coupledCluster : coupledClusters) {
        m_dbIsSetCoupledClusters.remove(coupledCluster);
      }
    }
  }

  /**
   * One query loads the links for every coupling of this type at once, and the cache's loaded mark
   * then lets later calls skip it.
   */
  protected void dbLoadCoupledCluster(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor driver = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = driver.getPersistentEntityCache();
      synchronized (driver) {
        // The mark is set at the end of this method with the same arguments, so any earlier
        // successful call on any instance counts.
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) {
            // Another coupling's load already ran; this one simply had no link rows, so it gets an
            // empty set.
            if (m_coupledClusters == null)
              m_coupledClusters = new LinkedHashSet<IUdpNmCluster>();
            return;
          }
          // A recursive load discards this instance's set and rebuilds it from the database.
          m_coupledClusters = null;
        }
        // The same names build the select and are passed to the cluster loader, which maps each
        // column by position.
        List<String> dbLoadAttributesCoupledCluster = Arrays.asList(new String[] {
          "nmSynchronizingNetwork",
          "nmChannelSleepMaster",
          "nmChannelId",
          "nmPncParticipation",
          "nmNodeIdEnabled",
          "nmRepeatMsgIndEnabled",
          "nmNodeDetectionEnabled",
          "pncClusterVectorLength",
          "category",
          "uuid",
          "shortName",
          "nmMessageTimeoutTime",
          "nmRemoteSleepIndicationTime",
          "nmRepeatMessageTime",
          "nmChannelActive",
          "nmNetworkTimeout",
          "nmWaitBusSleepTime",
          "nmNidPosition",
          "nmCbvPosition",
          "nmMsgCycleTime",
          "nmImmediateNmTransmissions",
          "nmImmediateNmCycleTime",
        });
        PreparedStatement query = driver.getPreparedStatement("UdpNmClusterCoupling_dbLoadCoupledCluster");
        try {
          if (query == null) {
            query = driver.createPreparedStatement("UdpNmClusterCoupling_dbLoadCoupledCluster", driver.createSelectIdsFromJoin("SYS2_NmCluster", "ID", "NmCluster_Type", "REF2_UdpNmClusterCoupling_coupledCluster", "ID", "UdpNmClusterCoupling_CoupledCluster_ID", dbLoadAttributesCoupledCluster.toArray(new String[dbLoadAttributesCoupledCluster.size()])));
          }
          // Each pair holds the loaded cluster and the value of the last result column, used below
          // as the id of the referencing coupling.
          List<Pair<Long, IUdpNmCluster>> referencedIds = new ArrayList<Pair<Long, IUdpNmCluster>>();
          UdpNmCluster.dbClassLoadUdpNmCluster(m_tresosDB, query, dbLoadAttributesCoupledCluster, recurse, referencedIds);
          // add the loaded entities to this class
          boolean isDbClassLoadUdpNmClusterCoupling = false;
          for (Pair<Long, IUdpNmCluster> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IUdpNmClusterCoupling other = (IUdpNmClusterCoupling) cache.getEntity(dbGetType(), id);
            // A coupling missing from the cache triggers one load of all couplings; the flag stops
            // a second full load for other missing ids.
            if (other == null && !isDbClassLoadUdpNmClusterCoupling) {
              dbClassLoadUdpNmClusterCoupling(m_tresosDB, false);
              isDbClassLoadUdpNmClusterCoupling = true;
              other = (IUdpNmClusterCoupling) cache.getEntity(dbGetType(), id);
            }
            // Links to couplings that still cannot be found are ignored; found ones get the
            // cluster and a record that its link row exists.
            if (other != null) {
              if (((UdpNmClusterCoupling) other).m_coupledClusters == null) {
                ((UdpNmClusterCoupling) other).m_coupledClusters = new LinkedHashSet<IUdpNmCluster>();
              }
              ((UdpNmClusterCoupling) other).m_coupledClusters.add(referencedId.getLast());
              ((UdpNmClusterCoupling) other).m_dbIsSetCoupledClusters.add(referencedId.getLast());
            }
          }
          // set the loaded state
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Callers can iterate the set even when the entity is transient or the query failed.
    if (m_coupledClusters == null) {
      m_coupledClusters = new LinkedHashSet<IUdpNmCluster>();
    }
  }

  /**
   * Writes a link row for each in-memory cluster not already recorded; nothing happens while the
   * entity is transient.
   */
  protected void dbSaveCoupledCluster(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_coupledClusters != null) {
        for (IUdpNmCluster o : m_coupledClusters) {
          dbSetCoupledCluster(o, ref);
        }
      } else {
        // references never loaded before -> create new empty set
        m_coupledClusters = new LinkedHashSet<IUdpNmCluster>();
      }
    }
  }
  
  /**
   * Returns a list of all possible parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the interfaces accepted as parents of this entity.
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      INmConfig.class
    );
  }

	// --------- IModelElement implementation ---------------------------------------------------------------

	@Override
	public IClassEntity modelGetParent() {
	  // The parent comes only from the NmConfig reference; without one the entity has no parent
	  // and dbSave skips its parent check.
	  IClassEntity parent = (IClassEntity) getNmConfig();
	  if (parent != null) return parent;
    return null;
	}
	
	@Override
	public boolean modelHasParent() {
	  return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// The new instance is transient: no database, no id, both attributes invalid.
		return new UdpNmClusterCoupling();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for any entity.
		return null;
	}


	/**
	 * Entities of this type have no children; each child method below answers with an empty list
	 * or throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

	@Override
	public void modelAddChild(String name, IClassEntity child) {
	  switch (name) {
	  // The switch has only a default case, so every child name is refused.
	  default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
	  switch (name) {
	  default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
	}

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built on first use; threads racing here each build an equal list, and whichever is stored last
   * is kept.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

	@Override
	public List<String> modelGetReferenceNames() {
	  if (s_modelReferenceNames == null) {
	    List<String> modelReferenceNames = Arrays.asList(new String[] {
        "coupledCluster"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	  }
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The raw cast is needed because a set of clusters cannot be added directly to a list of
		// IClassEntity; loading and pruning happen inside getCoupledClusters.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCoupledClusters());
		return results;
	}

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences(String name) {
	  List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    // The only reference name accepted; any other throws CODE_INVALID_TYPE.
    case "coupledCluster":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getCoupledClusters());
      return results;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "coupledCluster": return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "coupledCluster": return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "coupledCluster": return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "coupledCluster":
      // Objects of other types are refused before the add, so only clusters reach
      // addCoupledCluster.
      if (!(ref instanceof IUdpNmCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUdpNmCluster.class.getSimpleName());
      addCoupledCluster((IUdpNmCluster) ref);
      return;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "coupledCluster":
      if (!(ref instanceof IUdpNmCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUdpNmCluster.class.getSimpleName());
      // Goes through removeCoupledCluster so the link row is deleted too.
      removeCoupledCluster((IUdpNmCluster) ref);
      return;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "coupledCluster": return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Built lazily like s_modelReferenceNames, in the order of the database columns.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "coupledCluster":
      return IUdpNmCluster.class;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "nmBusLoadReductionEnabled",
        "nmImmediateRestartEnabled",
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "nmBusLoadReductionEnabled":
      // An invalid attribute gives an empty list; a valid one gives a single Boolean.
      if (isNmBusLoadReductionEnabledValid()) results.add(getNmBusLoadReductionEnabled());
      break;
    case "nmImmediateRestartEnabled":
      if (isNmImmediateRestartEnabledValid()) results.add(getNmImmediateRestartEnabled());
      break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Invalid attributes are left out, so positions shift: with only nmImmediateRestartEnabled
   * valid, its value sits at index 0.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isNmBusLoadReductionEnabledValid()) {
      results.add(getNmBusLoadReductionEnabled());
    }
    if (isNmImmediateRestartEnabledValid()) {
      results.add(getNmImmediateRestartEnabled());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "nmBusLoadReductionEnabled":
      // The value is cast to Boolean and unboxed; setting it also marks the attribute valid and
      // writes through.
      setNmBusLoadReductionEnabled((Boolean) value);
      break;
    case "nmImmediateRestartEnabled":
      setNmImmediateRestartEnabled((Boolean) value);
      break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "nmBusLoadReductionEnabled":
      // The value argument is ignored; any call marks the attribute invalid.
      setNmBusLoadReductionEnabledInvalid();
      break;
    case "nmImmediateRestartEnabled":
      setNmImmediateRestartEnabledInvalid();
      break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "nmBusLoadReductionEnabled": return true;
    case "nmImmediateRestartEnabled": return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    // Reports the primitive type, matching the getters, while modelGetAttribute returns boxed
    // values.
    case "nmBusLoadReductionEnabled": return boolean.class;
    case "nmImmediateRestartEnabled": return boolean.class;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A compatible verifier runs the superclass checks first and then the checks for this type.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyUdpNmClusterCoupling(this, status);
    } else if (verifier == null) {
      // Without a verifier, or with one of an unsupported class, only a status entry is added, and
      // only when a status object was given.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmClusterCoupling"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmClusterCoupling"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type and this entity's
    // type name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UdpNmClusterCoupling");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UdpNmClusterCoupling", attributeName);
  }
}
