/*
 * Maps a required port prototype onto rows of the SWC_PortPrototype table, with the
 * PortPrototype_Type column as its type discriminator. The static dbClassLoad methods run id
 * queries and build each instance by reflection from the class the factory gives for the
 * discriminator. They register every instance in the accessor's PersistentEntityCache, so later
 * loads of the same id return that object. An instance holds a contained set of com specs, linked
 * by a foreign key in their SWC_RPortComSpec rows, and one port interface, linked by a column in
 * its own row. Both links load lazily in one query per type; dbSave writes attributes then links,
 * and dbDelete releases links before deleting the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Represents a required port prototype.
 */
public class RPortPrototype extends AbstractPortPrototype implements IPersistentEntity, IIdentifiableClassEntity, IRPortPrototype, IConstants, IModelElementNames {
  
  /** 
   * Creates a new instance.
   * 
   */
  protected RPortPrototype() {
    // Used by newInstance(): the entity gets a fresh random UUID but no short name and no
    // database, so it stays transient until dbSave.
    setUuid(UUID.randomUUID().toString());
  }
  
  /** 
   * Creates a new instance.
   * 
   * @param shortName the short name of the new identifiable
   * @throws NullPointerException If shortName is null
   * @throws IllegalArgumentException If shortName is empty
   */
  public RPortPrototype(String shortName) {
    // Rejects a null or empty name before anything is set, so no half-built entity escapes the
    // constructor.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /** Returns the type of this class. */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this implementation class, so type checks by
    // callers work against the API type.
    return IRPortPrototype.class;
  }

  /** Discriminator value stored in the database for this class */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RPortPrototype.class);

  
  /**
   * Creates a new instance.
   *
   * @param tresosDB reference to the database object.
   * @param id database id of entity
   */
  @Deprecated
  public RPortPrototype(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Runs dbLoad's own single-row query by id; it throws if the id is negative or the database is
    // null. A false result (row missing or wrong discriminator) is not surfaced here beyond errors
    // queued on the database.
    dbLoad();
  }

  /**
   * Creates a new instance.
   * 
   * @param tresosDB reference to the database object.
   * @param id the database id of the entity
   * @param result the result set
   * @param attributes the list of loaded attributes
   */
  @Deprecated
  public RPortPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads from the row the caller's result set is currently on; attributes gives the order of
    // the attribute columns that follow the id and discriminator columns.
    dbLoad(result, attributes);
  }

  /**
   * Returns early when the database is unchanged. Otherwise it hands the new database to the com
   * specs already held in memory; it never triggers their load.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    if (m_requiredComSpecs != null) {
      for (IRPortComSpec child : m_requiredComSpecs) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Load all instances from the database.
   *
   * @param tresosDB reference to the database object.
   * @param recurse cause recursive load of all referenced objects.
   * @return a set containing all loaded elements
   * @throws TresosDBException If database access or reading has failed
   */
  public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The id statement is built once and then fetched from the accessor by name on later calls.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RPortPrototype_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("RPortPrototype_selectIds", accessor.createSelectIds( "SWC_PortPrototype", "ID", "PortPrototype_Type", null));
    }
    return dbClassLoadRPortPrototype(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load a specific instance from the database.
   *
   * @param tresosDB reference to the database object.
   * @param id the database id of the required entity
   * @param recurse cause recursive load of all referenced objects.
   * @return the loaded element or null
   * @throws TresosDBException If database access or reading has failed
   */
  public static IRPortPrototype dbClassLoadRPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is built on every call rather than looked up by name first; its single
    // parameter is the id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("RPortPrototype_selectClassById", accessor.createSelectRowById( "SWC_PortPrototype", "ID", "PortPrototype_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // Binding failures are queued on the database as select errors and reported to the caller
      // only as a null result.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

   LinkedHashSet<IRPortPrototype> loadedClasses = dbClassLoadRPortPrototype(tresosDB, selectClassById, null, recurse);
    // The by-id query yields at most one matching row, so the first element of the set, if any, is
    // the answer.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Load all instances specified by the id query.
   *
   * @param tresosDB reference to the database object.
   * @param statement the PreparedStatement used to query ids of list items
   * @param attributes list of attributes which should be loaded, if null all attributes are loaded.
   * @param recurse cause recursive load of all referenced objects.
   * @return a set containing all loaded elements
   * @throws TresosDBException If database access or reading has failed
   */
  public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument form with no list to collect referring ids.
    return dbClassLoadRPortPrototype(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load all instances specified by the id query.
   *
   * @param tresosDB reference to the database object.
   * @param statement the PreparedStatement used to query ids of list items
   * @param attributes list of attributes which should be loaded, if null all attributes are loaded.
   * @param recurse cause recursive load of all referenced objects.
   * @param referingIds used to get the list of ids referenced by a parent element
   * @return a set containing all loaded elements
   * @throws TresosDBException If database access or reading has failed
   */
  public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRPortPrototype>> referingIds) {
    // The LinkedHashSet keeps the query's row order; because instances come from the entity cache,
    // a repeated id yields the same object and collapses into one entry.
    LinkedHashSet<IRPortPrototype> classes = new LinkedHashSet<IRPortPrototype>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps other users of this accessor's shared prepared
      // statements and result sets out while the rows are read.
      synchronized (accessor) {
        ResultSet result = null;
        try {
  
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query yields an empty set, not an exception; the error is only queued.
          return classes;
        }
        if (result == null)
          return classes;
  
        // When referring ids are wanted, they sit in the last column. With 7 columns, for example,
        // each row's referring id comes from getLong(7); otherwise -1 marks the column as unused.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IRPortPrototype o = dbClassLoadCreateClassRPortPrototype(tresosDB, result, attributes);
          // Rows whose discriminator maps to a class that is not an IRPortPrototype are skipped
          // rather than failing the whole load.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IRPortPrototype>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
          
      // Referenced objects are loaded after the result set is closed and the monitor released, one
      // dbLoadReferenced call per loaded object.
      if (recurse) {
        for (IRPortPrototype o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
      
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // An SQL error mid-read returns whatever was collected so far, with the error queued.
      return classes;
    }
  }

  /**
   * Load all instances specified by the id query as map.
   *
   * @param tresosDB reference to the database object.
   * @param statement the PreparedStatement used to query ids of list items
   * @param attributes list of attributes which should be loaded, if null all attributes are loaded.
   * @param recurse cause recursive load of all referenced objects.
   * @return a map containing all loaded elements by short name
   * @throws TresosDBException If database access or reading has failed
   */
  public static LinkedHashMap<String, IRPortPrototype> dbClassLoadIdentifiableRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument form with no list to collect referring ids.
    return dbClassLoadIdentifiableRPortPrototype(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load all instances specified by the id query as map.
   *
   * @param tresosDB reference to the database object.
   * @param statement the PreparedStatement used to query ids of list items
   * @param attributes list of attributes which should be loaded, if null all attributes are loaded.
   * @param recurse cause recursive load of all referenced objects.
   * @param referingIds used to get the list of ids referenced by a parent element
   * @return a map containing all loaded elements by short name
   * @throws TresosDBException If database access or reading has failed
   */
  public static LinkedHashMap<String, IRPortPrototype> dbClassLoadIdentifiableRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRPortPrototype>> referingIds) {
    // Loads exactly as the set variant does but keys the result by short name, keeping row order.
    LinkedHashMap<String, IRPortPrototype> classes = new LinkedHashMap<String, IRPortPrototype>();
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
          IRPortPrototype o = dbClassLoadCreateClassRPortPrototype(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Two rows with the same short name leave only the later object in the map, while the
          // referring-id list still gets a pair for each. For example, rows with ids 5 and 9 both
          // named "p" give a map holding 9 and a list with pairs for both.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IRPortPrototype>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
          
      // Recursion works over the map's values, so an object displaced by a duplicate short name
      // gets no referenced load here.
      if (recurse) {
        for (IRPortPrototype o : classes.values()) {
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
   * Turns the current row into an entity: column 1 holds the id and column 2 the discriminator.
   * The cache is consulted before anything is constructed, so an entity is built at most once per
   * id while it stays cached.
   */
  private static IRPortPrototype dbClassLoadCreateClassRPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a concrete class, so subclasses of RPortPrototype
      // stored in the same table are built with their own type.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IRPortPrototype.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by the common port prototype base class, so the id is looked up among
      // all port prototype kinds in that table.
      IRPortPrototype o = (IRPortPrototype) accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
      if (o == null) {
        try {
          // Without an attribute list the (TresosDB, long) constructor runs its own query; with
          // one, the four-argument constructor reads from the current row instead. Each concrete
          // class must declare both public constructors.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
            o = (IRPortPrototype) c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
            o = (IRPortPrototype) c.newInstance(tresosDB, id, result, attributes);
          }
          // The new entity enters the cache only after its constructor has loaded it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures are wrapped in an unchecked IllegalStateException instead of being
          // queued like SQL errors.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /** Load all single-valued attributes from the database.
   * 
   * @throws TresosDBException If database access or reading has failed
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments make the two-argument form run its own query by id.
    return dbLoad(null, null);
  }

  /**
   * Load all single-valued attributes from the database.
   *
   * @param result the current result set
   * @param attributes the list of loaded attributes
   * @throws TresosDBException If database access or reading has failed
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Loads category, short name and UUID into this instance. It returns false on a missing row, a
    // type mismatch or an SQL error, with the error queued rather than thrown.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is missing, both are replaced by a private query and the fixed list of
      // three attributes, so column positions always match the list in use.
      if (result == null || attributes == null) {
        ownQuery = true;    
        PreparedStatement stmnt = accessor.getPreparedStatement("RPortPrototype_selectClassSingleAttributes");
        String[] attrs = new String[] {"category", "shortName", "uuid"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("RPortPrototype_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", attrs ));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // The private query must be moved onto its row before reading; no row means the id is
          // gone, reported as false.
          if (result == null || !result.next()) {
            return false;
          }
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
        // The stored discriminator must equal exactly this class's value, so a row written for
        // another type is not read into this object.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }  
      try {
        // While m_dbLoop is set, dbSave returns at once, so any save triggered while the loaded
        // values are applied does nothing.
        m_dbLoop = true;
        // Columns 1 and 2 are id and discriminator and JDBC counts from 1, so an attribute at list
        // index i sits in column i + 3. With the default list, category is column 3, shortName 4
        // and uuid 5.
        int idx = attributes.indexOf("category") + 3;
        // The choice between setting the value and marking it invalid is made on the column type
        // that the result set's metadata reports.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        // Only a result set opened here is closed; a caller's set stays open so the caller can
        // move on to further rows.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Reset in finally so an SQL error cannot leave saves disabled for this instance.
        m_dbLoop = false;
      }

      // Clears the custom attributes held in memory once the single-valued attributes have been
      // loaded.
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the component type, com specs and interface links without recursion; the recursive
    // dbClassLoad methods call this for each loaded object.
    dbLoadComponentType(false );
    dbLoadRequiredComSpec(false );
    dbLoadRequiredInterface(false );
  }
  
  /** Save this instance and all children with all referenced object.
   *
   * @throws TresosDBException If database access or reading has failed
   * @see #dbSave(TresosDB, int)
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Only acts on an entity already stored in a database; a transient entity is left untouched.
    // Passing null selects the current database and so leads to the update branch.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /** Add this instance and all children with all referenced object to a TresosDB.
   *
   * @param tresosDB the database to add the instance to
   * @throws TresosDBException If database access or reading has failed
   * @see #dbSave(TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves with both the entity and its associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /** Save this instance.
   * <p>
   * The parameter refs specifies whether referenced objects should be saved too.
   * Use 1 to save the instance with its contained elements.
   * Use 2 to save only the references of an already persistent instance.
   * Use 3 to save the instance and all referenced elements.
   * </p>
   *
   * @param tresosDB the database to add the instance to.
   * @param refs defines which references should be saved.
   * @throws TresosDBException If database access or reading has failed
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns at once while dbLoad is applying values, so loading never writes back.
    if (m_dbLoop) {
      return;
    }
    // An entity stored in one database cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH; any other value is rejected
    // before anything is written.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
  
    // With an explicit database, an already persistent entity is only touched for refs == DB_SAVE_ASSOCIATIONS, so
    // dbSave(db, DB_SAVE_BOTH) on it is a no-op. Without one, the current database is used, which leads to
    // the update branch below.
    if (tresosDB != null) {
      if (m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
        return;
      }
    } else {
      tresosDB = m_tresosDB;
    }
    if (tresosDB != null) {
      // Binding happens before the parent check and the writes, so the link helpers below see this
      // database.
      m_tresosDB = tresosDB;
    }
    
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent component type must already belong to the same database. A port prototype whose
    // component type is still transient therefore fails here, so parents have to be saved first.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When a caller already has a transaction open, this save joins it and leaves begin, commit
    // and rollback to that caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // The associations-only pass rewrites links of an already stored entity and touches no
      // attribute columns.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {          
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
        dbSaveRequiredComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveRequiredInterface(DB_SAVE_ASSOCIATIONS);
      }
      // NOTE: Optional attributes are updated with null values.
      else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RPortPrototype_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("RPortPrototype_insertSingleAttributes", accessor.createInsertRow( "SWC_PortPrototype", "PortPrototype_Type", new String[] {"category", "shortName", "uuid"}) );
          }
          // Parameter 1 is the discriminator and parameters 2 to 4 are category, short name and
          // UUID; an invalid attribute is stored as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(3, getShortName());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }          
          // Exactly one inserted row is expected. The early return skips the commit, so the
          // finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
              + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id makes the entity persistent; every later step relies on m_dbId being
          // set.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // The entity is cached before its com specs are saved, so cache lookups during their saves
        // find it.
        accessor.getPersistentEntityCache().addEntity(this);
        // Saves transient com specs and points their foreign keys at this row even when
        // associations are not requested, since the com specs are contained children.
        dbSaveRequiredComSpec(DB_SAVE_ENTITY);
        
        // Association pass: component type, com spec associations and the interface column. The
        // interface must already be stored, or dbSetRequiredInterface throws.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
          dbSaveRequiredComSpec(DB_SAVE_ASSOCIATIONS);
          dbSaveRequiredInterface(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // The update branch rewrites only the single-valued attributes; the link columns are
        // written by the setters and by the associations pass.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RPortPrototype_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("RPortPrototype_updateSingleAttributes", accessor.createUpdateRow( "SWC_PortPrototype", "ID", "PortPrototype_Type", new String[] {"category", "shortName", "uuid"}) );
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(3, getShortName());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }          
          
          // Parameter 5 is the id in the WHERE clause, after the discriminator and the three
          // attributes.
          updateSingleAttributes.setLong(5, m_dbId);
          // Any row count other than one is queued as an error and the transaction opened here is
          // rolled back by the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortPrototype"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) {
        // Commit happens only when this call began the transaction.
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // A transaction this call began and did not commit, because of an early return or an
      // exception, is rolled back here.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /** Deletes this object from the database.
   *
   * @throws TresosDBException If database access or reading has failed
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row to delete.
    if (!dbIsPersistent()) {
      return;
    }

    // NOTE: Release all references before deleting the row.
    unsetAllRequiredComSpec();
    // The interface column is cleared and then the component type link, which may remove this
    // entity from the database through its parent.
    unsetAllRequiredInterface();
    unsetAllComponentType();
        
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RPortPrototype_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("RPortPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_PortPrototype", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; an exception from the accessor is queued and the
        // transaction still commits.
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
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // The entity leaves the cache and the database even if the delete failed. An id of -1 makes a
    // later dbSave take the insert branch again.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
    
  }
  
  /** Returns the factory of this model. */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance reports the same factory singleton.
    return TresosDBFactory.getInstance();
  }
  
  //--------------------------- ELEMENTS ------------------------

  private LinkedHashSet<IRPortComSpec> m_requiredComSpecs = null;
  /**
   * The single interface reference; for a persistent entity it is only meaningful after
   * dbLoadRequiredInterface has run.
   */
  private IPortInterface m_requiredInterface = null;
  
  /**
   * Replaces the whole com spec set. The current members are copied first, because
   * getRequiredComSpecs is a view over the live set that removal changes. Each member is removed
   * through removeRequiredComSpec, which also clears its back link and foreign key. A null
   * argument just empties the set.
   */
  protected void setRequiredComSpecs_(Set<IRPortComSpec> requiredComSpecs) {
    Set<? extends IRPortComSpec> entities = getRequiredComSpecs();
    if (entities != null) {
      for (IRPortComSpec entity : new ArrayList<IRPortComSpec>(entities)) {
        removeRequiredComSpec(entity);
      }
    }
    if (requiredComSpecs != null) {
      for (IRPortComSpec entity : requiredComSpecs) {
        addRequiredComSpec(entity);
      }
    }
  }
  
  //<editor-fold defaultstate="collapsed" desc="container: requiredComSpec">
  
  protected LinkedHashSet<AbstractRPortComSpec> getRequiredComSpecs_() {
    // Returns the live set, not a copy, cast without checks through Object; changes by the caller
    // alter this entity's state directly.
    dbLoadRequiredComSpec(false);
    @SuppressWarnings("unchecked")
    LinkedHashSet<AbstractRPortComSpec> result = (LinkedHashSet<AbstractRPortComSpec>)(Object)m_requiredComSpecs;
    return result;
  }
  
  @Override
  public void addRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
    // A null argument fails here before any load or state change.
    Assert.assertNotNull("requiredComSpec", requiredComSpec);
    dbLoadRequiredComSpec(false);
    // Adding a member that is already present is a no-op.
    if (m_requiredComSpecs.contains(requiredComSpec)) {
      return;
    }
    
    // After the checks, the com spec's nonRecursiveSetRPortPrototype makes the link; this method
    // never adds to m_requiredComSpecs itself.
    checkAddRequiredComSpec(requiredComSpec);
    ((AbstractRPortComSpec)requiredComSpec).nonRecursiveSetRPortPrototype(this);
  }
  
  /**
   * Adds without checks and without touching the com spec's back link; meant for the com spec side
   * of the link. A repeated add leaves the set unchanged, and the database write is skipped once
   * the com spec is recorded as linked.
   */
  public void nonRecursiveAddRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
    dbLoadRequiredComSpec(false);
    m_requiredComSpecs.add(requiredComSpec);
    dbSetRequiredComSpec(requiredComSpec);
    // Child membership changed, so any cached short-name lookups over the children are dropped.
    clearShortNameCache();
  }
    
  /**
   * Rules for a new child: a com spec stored in a database without a parent is a root and cannot
   * become a child, both sides must share a database when both have one, and identifiable children
   * must pass the short-name check against existing children.
   */
  private void checkAddRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
    if (requiredComSpec == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)requiredComSpec).modelGetParent();
    if ( requiredComSpec.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && requiredComSpec.dbGetTresosDB() != null && dbGetTresosDB() != requiredComSpec.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (requiredComSpec instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)requiredComSpec);
    }  
  }
  
  @Override
  public void removeRequiredComSpec( IRPortComSpec requiredComSpec ) throws TresosDBException {
    // A null argument fails here; a com spec that is not a member is ignored.
    Assert.assertNotNull("requiredComSpec", requiredComSpec);
    dbLoadRequiredComSpec(false);
    if (m_requiredComSpecs.contains(requiredComSpec)) {
      m_requiredComSpecs.remove(requiredComSpec);
      // It is taken out of the set first, so a call back into this prototype while the back link
      // is cleared finds nothing left to remove.
      requiredComSpec.setRPortPrototype(null);
      dbUnsetRequiredComSpec(requiredComSpec);
      clearShortNameCache();
    }
  }

  /**
   * Like removeRequiredComSpec but leaves the com spec's back link untouched, for use from the com
   * spec side.
   */
  public void nonRecursiveRemoveRequiredComSpec( IRPortComSpec requiredComSpec ) throws TresosDBException {
    Assert.assertNotNull("requiredComSpec", requiredComSpec);
    dbLoadRequiredComSpec(false);
    if (m_requiredComSpecs.contains(requiredComSpec)) {
      m_requiredComSpecs.remove(requiredComSpec);
      dbUnsetRequiredComSpec(requiredComSpec);
      clearShortNameCache();
    }
  }
  
  protected void unsetAllRequiredComSpec() throws TresosDBException {
    // Each com spec gets its back link and foreign key cleared before the set is emptied. The loop
    // runs over a copy so the set can change during the calls.
    dbLoadRequiredComSpec(false);
    if (m_requiredComSpecs == null) {
      return;
    }
    for (IRPortComSpec requiredComSpec : new ArrayList<IRPortComSpec>(m_requiredComSpecs)) {
      requiredComSpec.setRPortPrototype(null);
      dbUnsetRequiredComSpec(requiredComSpec); 

    }
    m_requiredComSpecs.clear();
    clearShortNameCache();
  }
  
  @Override
  public Set<? extends IRPortComSpec> getRequiredComSpecs() throws TresosDBException {
    dbLoadRequiredComSpec(false);
    // An unmodifiable view over the live set: it shows later changes, and changing the set while
    // iterating the view fails.
    return java.util.Collections.unmodifiableSet(m_requiredComSpecs);
  }
  
  @Override
  public boolean isRequiredComSpecOptional() {
    // A prototype with no com specs is valid.
    return true;
  }
  
  /**
   * Stores the link from the given com spec to this instance in the database.
   * 
   * @param requiredComSpec the com spec to link
   * @throws TresosDBException If database access or reading has failed
   */
  private void dbSetRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException {
    // Uses DB_SAVE_BOTH, so a transient com spec is saved with its own associations before being
    // linked.
    dbSetRequiredComSpec(requiredComSpec, DB_SAVE_BOTH);
  }

  /**
   * Com specs whose row is known to point at this prototype in the database. The foreign key
   * update runs once per com spec, and dbUnsetRequiredComSpec writes NULL only for members.
   * dbLoadRequiredComSpec also fills it, since loaded links already exist.
   */
  private HashSet<IRPortComSpec> m_dbIsSetRequiredComSpecs = new HashSet<IRPortComSpec>(4);
  
  /**
   * Stores the link from the given com spec to this instance in the database,
   * saving the com spec first if needed.
   * 
   * @param requiredComSpec the com spec to link
   * @param ref the refs mode passed on when saving the com spec
   * @throws TresosDBException If database access or reading has failed
   */
  private void dbSetRequiredComSpec(IRPortComSpec requiredComSpec, int ref) throws TresosDBException {
    // Does nothing while this prototype is transient; the links are written later by dbSave
    // through dbSaveRequiredComSpec.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A transient com spec is saved with the given mode. A stored one is saved again only in
        // the associations pass, so its own references get written.
        if (!requiredComSpec.dbIsPersistent()) {
          ((IPersistentEntity)requiredComSpec).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)requiredComSpec).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetRequiredComSpecs.contains(requiredComSpec)) {
          long otherId = requiredComSpec.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredComSpec");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RPortPrototype_dbSetRequiredComSpec", accessor.createUpdateRow( "SWC_RPortComSpec", "ID", null, new String[] {"RPortComSpec_RPortPrototype_ID"}));
            }
            // Parameter 1 is the new foreign key value and 2 the com spec row. For a prototype
            // with id 12 and a com spec with id 40, row 40's RPortComSpec_RPortPrototype_ID
            // becomes 12.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The com spec is marked only after the update succeeds; errors are queued, not
            // thrown, so it stays unmarked and a later save retries.
            m_dbIsSetRequiredComSpecs.add(requiredComSpec);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetRequiredComSpec(IRPortComSpec requiredComSpec) {
    // NULL is written only when both sides are stored and the link is recorded as written; the
    // same named statement as dbSetRequiredComSpec is reused with NULL in parameter 1.
    if (dbIsPersistent() && requiredComSpec.dbIsPersistent() && m_dbIsSetRequiredComSpecs.contains(requiredComSpec)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = requiredComSpec.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredComSpec");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RPortPrototype_dbSetRequiredComSpec", accessor.createUpdateRow( "SWC_RPortComSpec", "ID", null, new String[] {"RPortComSpec_RPortPrototype_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The com spec is dropped from the written set in every case, so a later add writes its link
    // again.
    m_dbIsSetRequiredComSpecs.remove(requiredComSpec);
  }
  
  /**
   * Loads com spec links for every cached prototype of this type in one query and guards the load
   * with the cache marker at index 2. Without recurse, a load already done only makes sure this
   * set exists. With recurse, this prototype's set is discarded and filled again.
   */
  protected void dbLoadRequiredComSpec(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!recurse) {
            if (m_requiredComSpecs == null) {
              m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
            }
            return;
          }
          m_requiredComSpecs = null;
        }
        // The com spec attribute columns requested alongside id and discriminator; the prototype
        // foreign key column is passed separately to createSelectRow.
        List<String> dbLoadAttributesRequiredComSpec = Arrays.asList(new String[] {"resyncTime", "aliveTimeout", "handleInvalid", "queueLength"} );
        PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbLoadRequiredComSpec");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RPortPrototype_dbLoadRequiredComSpec", accessor.createSelectRow( "SWC_RPortComSpec", "ID", "RPortComSpec_Type", "RPortComSpec_RPortPrototype_ID", dbLoadAttributesRequiredComSpec.toArray(new String[dbLoadAttributesRequiredComSpec.size()]) ));
          }
          List<Pair<Long, IRPortComSpec>> referencedIds = new ArrayList<Pair<Long, IRPortComSpec>>();
          // Each pair holds the foreign key value read from the row's last column and the loaded
          // com spec.
          AbstractRPortComSpec.dbClassLoadAbstractRPortComSpec(m_tresosDB, query, dbLoadAttributesRequiredComSpec, recurse, referencedIds );
          // The full prototype class load runs at most once per call, the first time a foreign key
          // names a prototype missing from the cache.
          boolean isDbClassLoadRPortPrototype = false;
          for (Pair<Long, IRPortComSpec> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IRPortPrototype other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRPortPrototype) {
	            // Loads every prototype of this type without recursion and then retries the
	            // lookup. Java monitors are reentrant, so the nested lock on the accessor inside
	            // that load does not block.
	            dbClassLoadRPortPrototype(m_tresosDB, false);
	            isDbClassLoadRPortPrototype = true;
	            other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
            }
            // The com spec goes into the owning prototype's set and written set, not only this
            // one's; ids that still match no RPortPrototype are skipped.
            if (other instanceof RPortPrototype) {
              if (((RPortPrototype)other).m_requiredComSpecs == null) {
                ((RPortPrototype)other).m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
              }
              ((RPortPrototype)other).m_requiredComSpecs.add(referencedId.getLast());
              ((RPortPrototype)other).m_dbIsSetRequiredComSpecs.add(referencedId.getLast());
            }
          }
        // The marker is set only when no exception occurred, so a failed load is tried again on
        // the next access.
        cache.setLoaded(dbGetType(), 2);
        clearShortNameCache();  
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // NOTE: make sure that the list is never null
    synchronized (this) {
      if (m_requiredComSpecs == null) {
        m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
      }
    }
  }
  
  /**
   * Writes the link of every com spec held in memory with the given mode. A set never loaded is
   * replaced by an empty one and nothing is written.
   */
  protected void dbSaveRequiredComSpec(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_requiredComSpecs != null) {
        for (IRPortComSpec o : m_requiredComSpecs) {
          dbSetRequiredComSpec(o, ref);
        }
      } else {
        m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
      }
    }
  }
//</editor-fold>

  
  //<editor-fold defaultstate="collapsed" desc="reference: requiredInterface">
  
  protected void setRequiredInterface_(IPortInterface requiredInterface) {
    // Same as setRequiredInterface, including its database writes.
    setRequiredInterface(requiredInterface);
  }

  /**
   * Loads, drops a reference to an interface no longer stored, then casts to the abstract
   * implementation class.
   */
  protected AbstractPortInterface getRequiredInterface_() {
    dbLoadRequiredInterface(false);
    checkRequiredInterface();
    return (AbstractPortInterface) m_requiredInterface;
  }
  
  @Override
  public void setRequiredInterface(IPortInterface requiredInterface) throws TresosDBException {
    // Loading first means the comparison below is against the stored value, so setting the current
    // interface again writes nothing.
    dbLoadRequiredInterface(false);
    if (m_requiredInterface == requiredInterface) {
      return;
    }
    
    // Both sides must share a database if both have one; null is always allowed.
    checkSetRequiredInterface(requiredInterface);
    
    // The unset must come first, because it clears m_dbIsSetRequiredInterface. Without it the flag
    // would stay true, dbSetRequiredInterface would skip its update and the column would keep the
    // old id.
    if (m_requiredInterface != null) {
      dbUnsetRequiredInterface(m_requiredInterface);
    }
    m_requiredInterface = requiredInterface;
    if (m_requiredInterface != null) {
      // Throws when this prototype is stored but the new interface is not; m_requiredInterface has
      // already been assigned by then.
      dbSetRequiredInterface(m_requiredInterface);
    }
  }
  
  private void checkSetRequiredInterface(IPortInterface requiredInterface) throws TresosDBException {
    if (requiredInterface == null) {
      return;
    }
    if (dbGetTresosDB() != null && requiredInterface.dbGetTresosDB() != null && dbGetTresosDB() != requiredInterface.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllRequiredInterface() throws TresosDBException {
    // Clearing goes through the setter, so the column is set to NULL when it had been written.
    setRequiredInterface(null);
  }
  
  @Override
  public IPortInterface getRequiredInterface() throws TresosDBException {
    // Before returning, a reference to an interface that is no longer stored is dropped.
    dbLoadRequiredInterface(false);
    checkRequiredInterface();
    return m_requiredInterface;
  }
  
  @Override
  public boolean isRequiredInterfaceValid() throws TresosDBException {
    dbLoadRequiredInterface(false);
    checkRequiredInterface();
    // Reports false when no interface is set, after the same load and check as the getter.
    return m_requiredInterface != null;
  }
  
  @Override
  public boolean isRequiredInterfaceOptional() {
    // Reported as mandatory, although setRequiredInterface still accepts null.
    return false;
  }
  
  /**
   * For a stored prototype, an interface that has stopped being stored, for example by being
   * deleted, is removed through setRequiredInterface(null).
   */
  private void checkRequiredInterface() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    if (m_requiredInterface != null && !m_requiredInterface.dbIsPersistent()) {
      setRequiredInterface(null);
    }
  }
  
  /**
   * Stores the reference to the given port interface in the database.
   * 
   * @param requiredInterface the referenced port interface
   * @throws TresosDBException If database access or reading has failed
   */
  private void dbSetRequiredInterface(IPortInterface requiredInterface) throws TresosDBException {
    // Uses DB_SAVE_BOTH; the mode does not change what this overload writes.
    dbSetRequiredInterface(requiredInterface, DB_SAVE_BOTH);
  }

  /**
   * True while the column in this row is believed to hold the current interface's id; it keeps
   * repeated saves from issuing the update again.
   */
  private boolean m_dbIsSetRequiredInterface = false;
  
  /**
   * Stores the reference to the given port interface in the database.
   * The port interface must already be persistent.
   * 
   * @param requiredInterface the referenced port interface
   * @param ref the refs mode of the calling save operation
   * @throws TresosDBException If database access or reading has failed
   */
  private void dbSetRequiredInterface(IPortInterface requiredInterface, int ref) throws TresosDBException {
    // Does nothing while this prototype is transient; after insertion the interface is written by
    // the associations pass in dbSave.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The interface is not saved on demand, so it must be stored before any prototype that
        // refers to it.
        if (!requiredInterface.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "RPortPrototype", "requiredInterface", getNearestIdentifiableAsPath(), 
              "IPortInterface"));
        }
        if (!m_dbIsSetRequiredInterface) {
          long otherId = requiredInterface.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredInterface");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RPortPrototype_dbSetRequiredInterface", accessor.createUpdateRow( "SWC_PortPrototype", "ID", null, new String[] {"RPortPrototype_RequiredInterface_ID"}));
            }
            // Parameter 1 is the interface id and 2 this row. For prototype 12 referring to
            // interface 7, row 12's RPortPrototype_RequiredInterface_ID becomes 7.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetRequiredInterface = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes NULL into this row's interface column only if a value was recorded as written.
   */
  private void dbUnsetRequiredInterface(IPortInterface requiredInterface) {
    if (dbIsPersistent()) {
      if (m_dbIsSetRequiredInterface) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredInterface");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RPortPrototype_dbSetRequiredInterface", accessor.createUpdateRow( "SWC_PortPrototype", "ID", null, new String[] {"RPortPrototype_RequiredInterface_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The flag is cleared in every case so the next set writes the column again.
    m_dbIsSetRequiredInterface = false;
  }
  
  /**
   * Loads interface references for every cached prototype of this type through one join query,
   * guarded by the cache marker at index 3. recurse forces a reload even when the marker is
   * already set.
   */
  protected void dbLoadRequiredInterface(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 3)) {
          List<String> dbLoadAttributesRequiredInterface = Arrays.asList(new String[] {"category", "shortName", "uuid", "isService"} );
          PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbLoadRequiredInterface");
          try {
            if (query == null) {
              // Selects the interfaces named by prototype rows; the prototype id comes back as the
              // last column and becomes the first element of each pair.
              query = accessor.createPreparedStatement("RPortPrototype_dbLoadRequiredInterface", accessor.createSelectIdsFromJoin( "SWC_PortInterface", "ID", "PortInterface_Type", "SWC_PortPrototype", "ID", "RPortPrototype_RequiredInterface_ID", dbLoadAttributesRequiredInterface.toArray(new String[dbLoadAttributesRequiredInterface.size()]) ));
            }
            List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<Pair<Long, IPortInterface>>();
            AbstractPortInterface.dbClassLoadAbstractPortInterface(m_tresosDB, query, dbLoadAttributesRequiredInterface, recurse, referencedIds );
            // This prototype's field is reset before distribution, so it ends up null when no row
            // links it to an interface.
            m_requiredInterface = null;
            boolean isDbClassLoadRPortPrototype = false;
            for (Pair<Long, IPortInterface> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRPortPrototype other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadRPortPrototype) {
	            dbClassLoadRPortPrototype(m_tresosDB, false);
	            isDbClassLoadRPortPrototype = true;
	            other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
              }
              // Each owning prototype gets its interface and is marked as already written, since
              // the value came from the database.
              if (other instanceof RPortPrototype) {
                ((RPortPrototype)other).m_requiredInterface = referencedId.getLast();
                ((RPortPrototype)other).m_dbIsSetRequiredInterface = true;
              }
            }
            // Set only after a successful load; on error the marker stays unset and the next
            // access retries.
            cache.setLoaded(dbGetType(), 3);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * A null interface writes nothing here; the column is cleared only through
   * setRequiredInterface(null).
   */
  protected void dbSaveRequiredInterface(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_requiredInterface != null) {
        dbSetRequiredInterface(m_requiredInterface, ref);
      }
    }
  }

//</editor-fold>
  
  //------------------------ iClassEntity --------------------------
  
  public static List<Class<? extends IEntity>> getParentTypes() {
  	// Lists the types accepted as a parent, while modelGetParent only considers the component
  	// type.
  	return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class);
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // With no component type the prototype has no parent and counts as a root.
    IClassEntity parent = (IClassEntity)getComponentType();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    // Builds a transient instance through the no-argument constructor, with a new UUID and no
    // short name.
    return new RPortPrototype();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    // Gives the containment role name "requiredComSpec" only for a com spec whose parent is this
    // prototype; anything else gets null.
    if (entity instanceof IRPortComSpec && entity.modelGetParent() == this) {
      return "requiredComSpec";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames() {
    // Built on first use without locking; concurrent first calls may each build an equal list, and
    // the last assignment is kept.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
          "requiredComSpec"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Copies into a new list, so callers may change the result without affecting the set.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getRequiredComSpecs_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // A null name throws NullPointerException from the switch on a String. An unknown name throws
    // TresosDBException, which must be unchecked since no throws clause is declared.
    switch (name) {
    case "requiredComSpec": 
      results.addAll(getRequiredComSpecs_()); 
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "requiredComSpec": 
      // The child must be a com spec; the add then runs the same checks as addRequiredComSpec.
      if (!(child instanceof IRPortComSpec))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRPortComSpec.class.getSimpleName());
      addRequiredComSpec((IRPortComSpec)child); 
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "requiredComSpec": 
      // The child must be a com spec; one that is not a member is ignored.
      if (!(child instanceof IRPortComSpec))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRPortComSpec.class.getSimpleName());
      removeRequiredComSpec((IRPortComSpec)child); 
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    // The com spec role holds many children.
    case "requiredComSpec": return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    // The com spec role cannot be split.
    case "requiredComSpec": return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    // The com spec role has no defined order.
    case "requiredComSpec": return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }  

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    
    // Sorting is refused for the only role, since it is unordered; any other name is unknown.
    case "requiredComSpec": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  private static List<String> s_modelReferenceNames = null;

  /**
   * Maps the role name to the interface that its children must implement.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "requiredComSpec": return IRPortComSpec.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built lazily on first use like the child name list.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
          "requiredInterface"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Returns an empty list when no interface is set; otherwise the single interface.
    if (getRequiredInterface() != null) {
      results.add( (IClassEntity)getRequiredInterface());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch (name) {
    case "requiredInterface": 
      // Same content as the no-argument form, but for the named reference only.
      if (getRequiredInterface() != null) {
        results.add( (IClassEntity)getRequiredInterface());
      }
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    // The interface reference cannot be split.
    case "requiredInterface": return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    // Returns true for the interface reference and throws for any other name.
    case "requiredInterface": return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    // The interface reference has no defined order.
    case "requiredInterface": return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    
    // Sorting is refused because the reference is single-valued and unordered.
    case "requiredInterface": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "requiredInterface": 
      if (!(ref instanceof IPortInterface))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterface.class.getSimpleName());
      // The reference is single-valued, so adding replaces any existing interface.
      setRequiredInterface((IPortInterface)ref); 
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "requiredInterface": 
      if (!(ref instanceof IPortInterface))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterface.class.getSimpleName());
      // Clears the interface whatever interface ref names, as long as ref is an IPortInterface.
      setRequiredInterface(null); 
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    // At most one interface is referenced.
    case "requiredInterface": return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    // Maps the reference name to the type a referenced entity must implement.
    case "requiredInterface": return IPortInterface.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Built lazily on first use like the other name lists.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
          "category",
          "shortName",
          "uuid"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }


  @Override
  public List<Object> modelGetAttribute(String name) {
    // The list holds at most one value and is empty when the attribute is invalid.
    List<Object> results = new LinkedList<Object>();
    
    switch (name) {
    case "category": 
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    case "shortName": 
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    case "uuid": 
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Values come in the order category, short name, UUID with invalid ones left out. With category
   * invalid the result is [shortName, uuid], so positions alone do not identify the attribute.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      if (isUuidValid()) {
        results.add(getUuid());
      }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "category": 
      // The value is cast to String, so any other type throws ClassCastException; the attribute is
      // single-valued and is replaced.
      setCategory( (String)value);
      break;
    case "shortName": 
      setShortName( (String)value);
      break;
    case "uuid": 
      setUuid( (String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "category": 
      // The value argument is ignored; removal just marks the attribute invalid.
      setCategoryInvalid();
      break;
    case "shortName": 
      setShortNameInvalid();
      break;
    case "uuid": 
      setUuidInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    // All three attributes hold one value.
    case "category": return true;
    case "shortName": return true;
    case "uuid": return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    // All three attributes are strings.
    case "category": return String.class;
    case "shortName": return String.class;
    case "uuid": return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // For a verifier of the expected kind, inherited checks run first, then the prototype-specific
    // ones, then, when recursive, each com spec.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyRPortPrototype(this, status);
      if (recursive) {
        // Iterates the live set, which may first be loaded from the database.
        for (IRPortComSpec child : getRequiredComSpecs_()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // With a null or foreign verifier, a status is recorded only when a status object is given;
      // nothing is verified.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype"));
      }
    }
  }    

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name "RPortPrototype".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RPortPrototype");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Single lookup by attribute name with the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RPortPrototype", attributeName);
  }
}
