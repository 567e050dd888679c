/*
 * Stores a port interface that owns a keyed set of calprm element prototypes, and exposes it to a
 * generic model walker. Its rows live in the shared SWC_PortInterface table and are told apart by
 * a type discriminator. The static loaders run a prepared statement, build each row's entity by
 * reflection through a restore constructor and register it in the accessor's
 * PersistentEntityCache, while dbLoad copies the four single attributes from a row. dbSave inserts
 * or updates that row and then links children by writing this entity's id into their
 * CalprmInterface_CalprmElement_ID column, and dbDelete unlinks the children before removing the
 * row. The child map is filled lazily by dbLoadCalprmElement, which loads the children of every
 * interface in one query and marks the type as loaded in the cache.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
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
import java.util.UUID;

public class CalprmInterface extends AbstractPortInterface implements IPersistentEntity, IIdentifiableClassEntity, ICalprmInterface, IConstants, IModelElementNames {
  /**
   * Internal default constructor.
   * 
   */
  protected CalprmInterface() {
    // A fresh entity gets a random UUID and no short name; newInstance uses this constructor, so
    // every copy made through it gets its own new UUID.
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Constructor taking the mandatory short name.
   * 
   * @param shortName the shortName to set, must not be empty
   */
  public CalprmInterface(String shortName) {
    // An empty short name is rejected before anything is set, so no half-built object is returned.
    Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface type rather than this implementation class.
    return ICalprmInterface.class;
  }
  
  /**
   * Type string for the PortInterface_Type column of the shared table: dbSave writes it as the
   * first parameter, and dbLoad refuses rows whose discriminator differs.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CalprmInterface.class);
  
  
  /**
   * Internal constructor used for restore. 
   * 
   * @param tresosDB database to which this entity belongs to
   * @param id database id of this entity
   */
  @Deprecated
  public CalprmInterface(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reached by reflection from dbClassLoadCreateClassCalprmInterface when no attribute list is
    // given; dbLoad then runs its own single-row query for this id.
    dbLoad();
  }

  /**
   * Internal constructor used for restore of multiple persistent entities. 
   * 
   * @param tresosDB database to which this entity belongs to
   * @param id database id of this entity
   * @param result ResultSet positioned at the row representing the entity.
   * @param attributes List of attributes contained in ResultSet. 
   */
  @Deprecated()
  public CalprmInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the attributes from the caller's current row instead of querying again, so the row
    // must already be positioned, with the id in column 1 and the discriminator in column 2.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Nothing is done when the database is unchanged, which also keeps the children from being
    // walked again.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Children are reached only if the map was already created; a null map means no child objects
    // are held in memory.
    if (m_calprmElements != null) {
      for (ICalprmElementPrototype child : m_calprmElements.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Restores all entities of type {@link CalprmInterface} from the database.
   * 
   * @param tresosDB database to restore from
   * @param recurse whether referenced entities are loaded as well
   * @return {@link LinkedHashSet} containing all entities of type {@link CalprmInterface} (with proper
   * subclasses)
   */
  public static LinkedHashSet<ICalprmInterface> dbClassLoadCalprmInterface(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor by name, so the SQL is built on the first
    // call only and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("CalprmInterface_selectIds"); //$NON-NLS-1$
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CalprmInterface_selectIds", //$NON-NLS-1$
          accessor.createSelectIds("SWC_PortInterface", "ID", "PortInterface_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$
    }
    // A null attribute list makes each new entity run dbLoad itself instead of reading from this
    // result set.
    return dbClassLoadCalprmInterface(tresosDB, selectIds, null, recurse);
  }
  
  public static ICalprmInterface dbClassLoadCalprmInterface(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this statement is created on every call rather than first being
    // looked up by name.
    PreparedStatement selectClassById = accessor.createPreparedStatement("CalprmInterface_selectClassById", //$NON-NLS-1$
          accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // A bind failure is queued as an error and gives null, the same value returned when no row
      // matches.
      return null;
    }      
    LinkedHashSet<ICalprmInterface> loadedClasses = dbClassLoadCalprmInterface(tresosDB, selectClassById, null, recurse);
    // Returns the first entity of the loaded set, or null when the set is null or empty.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<ICalprmInterface> dbClassLoadCalprmInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadCalprmInterface(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Restores entities of type {@link CalprmInterface} from the database.
   * 
   * @param tresosDB database to restore from
   * @param statement {@link PreparedStatement} executed to query entities from database. The first column
   * holds the id, the second the class, followed by the attributes; if referingIds is given, the last column
   * holds the referencing id.
   * @param attributes list of attribute names which are restored (may be {@code null} if all attributes are restored). 
   * @param recurse whether referenced entities are loaded as well
   * @param referingIds this list is filled with Pairs of referenced persistent entity ids and the corresponding 
   * entity.
   * @return {@link LinkedHashSet} containing all entities of type {@link ICalprmInterface} (with proper
   * subclasses)
   */
  public static LinkedHashSet<ICalprmInterface> dbClassLoadCalprmInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalprmInterface>> referingIds) {
    LinkedHashSet<ICalprmInterface> classes = new LinkedHashSet<ICalprmInterface>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps other threads that lock it from running statements
      // while this result set is read and entities are created from its rows.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query only queues an error and returns the empty set, so the return value
          // cannot tell a failure apart from an empty table.
          return classes;
        }  
        if (result == null) return classes;
        int columns = -1;
        // The referencing id is read from the last column, so the column count is fetched once up
        // front; for example, with id, class, three attributes and the referencing id, columns is
        // 6.
        if (referingIds != null) columns = result.getMetaData().getColumnCount();
        while (result.next()) {
          ICalprmInterface o = dbClassLoadCreateClassCalprmInterface(tresosDB, result, attributes);
          // Rows whose discriminator maps to no class, or to a class outside ICalprmInterface, are
          // skipped.
          if (o == null) continue;
          // The LinkedHashSet keeps row order and keeps a single copy when the cache hands back
          // the same instance twice.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICalprmInterface>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded after the result set is closed and the lock is released,
      // because dbLoadReferenced runs queries of its own.
      if (recurse) {
        for (ICalprmInterface o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  public static LinkedHashMap<String, ICalprmInterface> dbClassLoadIdentifiableCalprmInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableCalprmInterface(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works like the set loader, except that entities are keyed by short name, so a later row with
   * the same short name replaces the earlier entry in the map.
   */
  public static LinkedHashMap<String, ICalprmInterface> dbClassLoadIdentifiableCalprmInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalprmInterface>> referingIds) {
    LinkedHashMap<String, ICalprmInterface> classes = new LinkedHashMap<String, ICalprmInterface>();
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
        if (result == null) return classes;
        int columns = -1;
        if (referingIds != null) columns = result.getMetaData().getColumnCount();
        while (result.next()) {
          ICalprmInterface o = dbClassLoadCreateClassCalprmInterface(tresosDB, result, attributes);
          if (o == null) continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICalprmInterface>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (ICalprmInterface o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  private static ICalprmInterface dbClassLoadCreateClassCalprmInterface(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a concrete class, so rows of subclasses are built
      // with their own type.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !ICalprmInterface.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is queried with AbstractPortInterface as the key type, so an instance already
      // loaded under that type is reused and keeps its in-memory state.
      ICalprmInterface o = (ICalprmInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
      if (o == null) {
        try {
        if (attributes == null) {
          // Both branches need a public constructor with exactly this signature on the concrete
          // class; the new instance is then cached, so later rows with the same id return it.
          Constructor <?> c = type.getConstructor(new Class[]{TresosDB.class, Long.TYPE});
          o = (ICalprmInterface) c.newInstance(new Object[]{tresosDB, Long.valueOf(id)});
        } else {
          Constructor <?> c = type.getConstructor(new Class[]{TresosDB.class, Long.TYPE, ResultSet.class, List.class});
          o = (ICalprmInterface) c.newInstance(new Object[]{tresosDB, Long.valueOf(id), result, attributes});
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflection failure, including an exception thrown by dbLoad inside the
          // constructor, becomes an unchecked IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only when reading the id or the discriminator fails with an SQLException.
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {		
    // A negative m_dbId marks an entity that was never saved, so there is no row to read.
    if (m_dbId < 0) 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$

    if (m_tresosDB == null) 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either the row or the attribute list is missing, both are replaced by this method's own
      // query, and that result set is closed here.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("CalprmInterface_selectClassSingleAttributes"); //$NON-NLS-1$
        // The order of this array fixes the column order of the select, and the index lookups
        // below rely on it.
        String[] attrs = new String[]{"isService", "category", "shortName", "uuid"};
        try{
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("CalprmInterface_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$
          }
          
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // When no row exists for this id, false is returned without queuing an error.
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
        String discriminator = result.getString(2);
        // A row of another port interface kind is refused with an INVALID_TYPE error instead of
        // being read into this object.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), 
                                                                     Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {    
        // dbSave returns at once while m_dbLoop is set, so any save started during these setters
        // is skipped; the finally block clears the flag even on error.
        m_dbLoop = true;
        int idx;
        // Attribute columns follow the id and the discriminator, and JDBC columns count from 1,
        // hence the +3. With this method's own query, isService is at index 0 and sits in column
        // 3, and uuid is at index 3 in column 6.
        idx=attributes.indexOf("isService") + 3; //$NON-NLS-1$
        // The check looks at the column's declared type in the metadata; a column of type NULL
        // marks the attribute invalid instead of setting a value.
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          setIsService(result.getBoolean(idx));
        } else {
          setIsServiceInvalid();
        }
        idx=attributes.indexOf("category") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx=attributes.indexOf("shortName") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx=attributes.indexOf("uuid") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        // A result set supplied by the caller stays open, because the caller is still iterating
        // it.
        if (ownQuery) result.close();
      } catch (SQLException e) { 
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;        
      } finally {
      	m_dbLoop = false;
      }	  
    }      
    // Reached only on success; every early return above leaves m_customAttributes as it was.
    m_customAttributes = null;
    return true;
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Resolves the parent package and the child map; recurse is false, so children found here do
    // not load their own references through this call.
    dbLoadARPackage(false);
    dbLoadCalprmElement(false);
  }

  
  @Override
  public void dbSave() throws TresosDBException {
    // An entity that was never saved, or has no database, is left alone by the no-argument save; a
    // first insert needs dbSave with a TresosDB.
    if (m_tresosDB == null || m_dbId < 0) { 
      return; 
    }
    
    // A null database keeps m_tresosDB as the target.
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
        // Called while loading from the database - exit save action
        return;
    }

    // An entity that has a row in one database cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }

    // refs must have at least one bit of DB_SAVE_BOTH set.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }
    
    // An already persistent row is therefore rewritten only when tresosDB is null, as in dbSave(),
    // or when only associations are saved.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // this object is already persistent and being saved to the same database
      // and it should be persisted again, so we can return since it cannot have any
      // changes to be persisted
      return;
    }

    // From here on, tresosDB is the target and m_tresosDB is bound to it, which the error
    // reporting below relies on.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    IEntity parentEntity = (IEntity)modelGetParent();
    // An entity can be saved only once its parent package is in the same database; an entity
    // without a parent passes this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction begun here is committed or rolled back here; inside a caller's
    // transaction, the caller decides.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) 
        accessor.beginTransaction();

      // DB_SAVE_ASSOCIATIONS on its own only writes links and requires an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveCalprmElement(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalprmInterface_insertSingleAttributes"); //$NON-NLS-1$
        try {
          if (insertSingleAttributes == null) {
            // Parameter 1 is the discriminator and 2 to 5 are the four attributes in the order of
            // the array; invalid attributes are bound as SQL NULL.
            insertSingleAttributes = accessor.createPreparedStatement("CalprmInterface_insertSingleAttributes", accessor.createInsertRow("SWC_PortInterface", "PortInterface_Type", new String[] {
          "isService", "category", "shortName", "uuid"})); //$NON-NLS-1$ //$NON-NLS-2$
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isIsServiceValid()) {
            insertSingleAttributes.setBoolean(2, getIsService());
          } else {
            insertSingleAttributes.setNull(2, Types.BOOLEAN);
          }
          if (isCategoryValid()) {
            insertSingleAttributes.setString(3, getCategory());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(5, getUuid());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
        
          // If not exactly one row is inserted, the error is queued and the method returns without
          // committing, so the finally block rolls back a transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + 
                                                                      getClass().getSimpleName() +
                                                                      " to database"));
            return;
          }

          // m_dbId becomes non-negative here, which the m_dbId checks in this class treat as
          // persistent.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes();
        
        // The entity is cached under its new id before the children are saved, so lookups by this
        // id return this instance.
        accessor.getPersistentEntityCache().addEntity(this);
        
        // The first pass inserts any unsaved child and writes its link column; when refs has the
        // association bit, the second pass asks every child to save its own associations.
        dbSaveCalprmElement(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveCalprmElement(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CalprmInterface_updateSingleAttributes"); //$NON-NLS-1$
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("CalprmInterface_updateSingleAttributes", accessor.createUpdateRow("SWC_PortInterface", "ID", "PortInterface_Type", new String[] {
          "isService", "category", "shortName", "uuid"})); //$NON-NLS-1$ //$NON-NLS-2$
          }

          // Uses the same binding as the insert, plus m_dbId as parameter 6 to pick the row.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isIsServiceValid()) {
            updateSingleAttributes.setBoolean(2, getIsService());
          } else {
            updateSingleAttributes.setNull(2, Types.BOOLEAN);
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(3, getCategory());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(5, getUuid());
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(6, m_dbId);
          // An update count other than one queues an error and leaves through the rollback in the
          // finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortInterface"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }      
      }
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) { 
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If a transaction begun here is still open in the finally block, the commit was skipped, so
      // the work is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that was never saved does nothing.
    if (!dbIsPersistent()) { return; }
    
    // Children are detached and unlinked, and the parent link is unset, before the row is removed.
    unsetAllCalprmElement();    
    unsetAllARPackage();    
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) { return; }
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) 
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalprmInterface_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CalprmInterface_removeSingleAttributes", accessor.deleteRowById("SWC_PortInterface", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The update count is not checked here.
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
    // Also reached after a queued delete error; afterwards the entity has no database and m_dbId
    // is -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /*
   * associations
   */ 

  
  /**
   * The contained calprm elements, keyed by short name.
   */
  private LinkedHashMap<String, ICalprmElementPrototype> m_calprmElements = null;
  
  /**
   * Replaces all children. The current ones are removed through a snapshot copy, because
   * removeCalprmElement changes the map being walked, and then each new one is added with the
   * checks of addCalprmElement.
   */
  protected void setCalprmElements_(Map<String, ICalprmElementPrototype> calprmElements) {
    Map<String, ? extends ICalprmElementPrototype> entities = getCalprmElements();
    if (entities != null) {
      for (ICalprmElementPrototype entity : new ArrayList<ICalprmElementPrototype>(entities.values())) {
        removeCalprmElement(entity);
      }
    }
    if (calprmElements != null) {
      for (ICalprmElementPrototype entity : calprmElements.values()) {
        addCalprmElement(entity);
      }
    }
  }
  
  protected LinkedHashMap<String, CalprmElementPrototype> getCalprmElements_() {
    // Returns the live map after loading it, not the read-only view that getCalprmElements gives.
    dbLoadCalprmElement(false);
    Object result = m_calprmElements;
    return (LinkedHashMap<String, CalprmElementPrototype>)result;
  }
  
  /**
   * Adds the given {@link ICalprmElementPrototype} to the contained calprm elements.
   * 
   * @param calprmElement the {@link ICalprmElementPrototype} which is added.
   * @throws TresosDBException if 
   * another child with the same short name exists or the given element cannot be added
   */
  @Override
  public void addCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
    Assert.assertNotNull("calprmElement", calprmElement);
	Assert.assertNotEmpty("calprmElement.getShortName()", calprmElement.getShortName()); 
	dbLoadCalprmElement(false);
    
	// Adding the same instance again is allowed and does nothing; a different element with that
	// short name counts as a duplicate.
	if (m_calprmElements.containsKey(calprmElement.getShortName())) {
		if (m_calprmElements.get(calprmElement.getShortName()) == calprmElement) 
			return;
		throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");  
	}
    // The map is not changed in this method; after the checks, the child is given this interface
    // through nonRecursiveSetCalprmInterface.
    checkAddCalprmElement(calprmElement);
    ((CalprmElementPrototype)calprmElement).nonRecursiveSetCalprmInterface(this);
  }
  
  /**
   * Updates only this side of the link: it puts the child into the map, writes the link column
   * when this entity is persistent, and clears the short name cache.
   */
  public void nonRecursiveAddCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
	dbLoadCalprmElement(false);
	// An existing entry with the same short name is overwritten without the duplicate check that
	// addCalprmElement makes.
	m_calprmElements.put(calprmElement.getShortName(), calprmElement);
    dbSetCalprmElement(calprmElement);
    clearShortNameCache();
  }
  
  private void checkAddCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
    if (calprmElement == null) return;
    IClassEntity parent = ((IClassEntity)calprmElement).modelGetParent();
    // A saved element with no parent is a root, and it cannot be placed under this interface.
    if (calprmElement.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // When both sides have a database it must be the same one; a side with no database is allowed.
    if (dbGetTresosDB() != null && calprmElement.dbGetTresosDB() != null && dbGetTresosDB() != calprmElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (calprmElement instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)calprmElement);
    }
  }  
  
  /**
   * Removes the given {@link ICalprmElementPrototype} from the contained calprm elements.
   * 
   * @param calprmElement the {@link ICalprmElementPrototype} which is removed.
   */
  @Override
  public void removeCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
    Assert.assertNotNull("calprmElement", calprmElement);
    Assert.assertNotEmpty("calprmElement.getShortName()", calprmElement.getShortName()); 
    dbLoadCalprmElement(false);
    
    // An element whose short name is not in the map is ignored without error.
    if (m_calprmElements.containsKey(calprmElement.getShortName())) {
    	m_calprmElements.remove(calprmElement.getShortName());
      // The child's own back link is cleared first, then the link column is set to NULL if it was
      // written.
      calprmElement.setCalprmInterface(null);
      dbUnsetCalprmElement(calprmElement);
      clearShortNameCache();
    }
  }
  
  /**
   * Counterpart of nonRecursiveAddCalprmElement: it drops the map entry and the link column but
   * leaves the child's back link alone.
   */
  public void nonRecursiveRemoveCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
    Assert.assertNotNull("calprmElement", calprmElement);
	Assert.assertNotEmpty("calprmElement.getShortName()", calprmElement.getShortName()); 
    dbLoadCalprmElement(false);
	if (m_calprmElements.containsKey(calprmElement.getShortName())) {
		m_calprmElements.remove(calprmElement.getShortName());
      dbUnsetCalprmElement(calprmElement);
      clearShortNameCache();
    }
  }
  
  @Deprecated
  @Internal
  public void renameCalprmElement(ICalprmElementPrototype calprmElement, String newShortName) throws TresosDBException {
    Assert.assertNotNull("calprmElement", calprmElement);
	Assert.assertNotEmpty("newShortName", newShortName);
	dbLoadCalprmElement(false);

	// The element must be the same instance stored under its current short name.
	if (m_calprmElements.get(calprmElement.getShortName()) != calprmElement) {
		throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
	}
    
    if (m_calprmElements.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");  
    }

    // The map is rebuilt rather than re-keyed in place, so the child keeps its place in iteration
    // order; for example, keys a, b, c with b renamed to x become a, x, c. The child's own short
    // name is not changed here.
    LinkedHashMap<String, ICalprmElementPrototype> newCalprmElements = new LinkedHashMap<String, ICalprmElementPrototype>(m_calprmElements.size());
    String shortname;
    for (ICalprmElementPrototype child : m_calprmElements.values()) {
      shortname = (child == calprmElement) ? newShortName : child.getShortName();
      newCalprmElements.put(shortname, child); 
    }
    m_calprmElements = newCalprmElements;
    clearShortNameCache();
  }
  
  /**
   * Unlike removeCalprmElement, this walks a copy of the values, detaching and unlinking each
   * child, and clears the map once at the end.
   */
  protected void unsetAllCalprmElement() throws TresosDBException {
    dbLoadCalprmElement(false);
    if (m_calprmElements == null) return;
      
    for (ICalprmElementPrototype calprmElement : new ArrayList<ICalprmElementPrototype>(m_calprmElements.values())) {
      calprmElement.setCalprmInterface(null);
      dbUnsetCalprmElement(calprmElement);
    }
    m_calprmElements.clear();
    clearShortNameCache();
  }
  
  @Override
  public Map<String, ? extends ICalprmElementPrototype> getCalprmElements() throws TresosDBException {
    dbLoadCalprmElement(false);
    // The view is read-only and wraps the current map object.
    return Collections.unmodifiableMap(m_calprmElements);
  }
  
  @Override
  public boolean isCalprmElementOptional() {
    // The child containment is reported as mandatory.
    return false;
  }

  private void dbSetCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
    dbSetCalprmElement(calprmElement, DB_SAVE_BOTH);
  }
  
  /**
   * Children whose link column is known to hold this entity's id; the link update runs once per
   * child, and unsetting touches the database only for children in this set.
   */
  private HashSet<ICalprmElementPrototype> m_dbIsSetCalprmElements = new HashSet<ICalprmElementPrototype>(4);
  private void dbSetCalprmElement(ICalprmElementPrototype calprmElement, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved first with the same refs so that it has an id to link; an
        // already saved child is saved again only on association passes.
        if (!calprmElement.dbIsPersistent()) {
          ((IPersistentEntity) calprmElement).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          // other object is already persisted and only links are saved
          ((IPersistentEntity) calprmElement).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetCalprmElements.contains(calprmElement))
        {
          long otherId = calprmElement.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CalprmInterface_dbSetCalprmElement"); //$NON-NLS-1$
          try { 
            if (query == null) {
              query = accessor.createPreparedStatement("CalprmInterface_dbSetCalprmElement", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[]{"CalprmInterface_CalprmElement_ID"}));
            }          
            // Parameter 1 is the new link value and parameter 2 is the child's row id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The child is recorded only after the update succeeds, so a failed update is tried
            // again on the next call.
            m_dbIsSetCalprmElements.add(calprmElement);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }    
  }
  
  private void dbUnsetCalprmElement(ICalprmElementPrototype calprmElement) {
    // The column is cleared only for a link that was written, while the tracking entry is dropped
    // in every case.
    if (dbIsPersistent() && calprmElement.dbIsPersistent() && m_dbIsSetCalprmElements.contains(calprmElement)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        long otherId = calprmElement.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CalprmInterface_dbSetCalprmElement"); //$NON-NLS-1$
        try { 
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmInterface_dbSetCalprmElement", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[]{"CalprmInterface_CalprmElement_ID"}));
          }          
          // Same statement as the link update, with NULL in place of this entity's id.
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
    m_dbIsSetCalprmElements.remove(calprmElement);
  }
  
  /**
   * Loads the children of every CalprmInterface in one query and hands each child to its owner by
   * link id, so later calls find the type marked loaded and only make sure the map exists.
   */
  protected void dbLoadCalprmElement(boolean recurse) {    
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The loaded flag is kept per type in the cache, not per instance, so one load serves
        // every interface of this database; recurse true drops this map and queries again.
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
    	      if (m_calprmElements == null) m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
            return;
          } else {
            m_calprmElements = null;
          }
        }
  // Attributes read from each child row; referencedIds pairs each child with the value of its link
  // column.
  List<String> dbLoadAttributesCalprmElement = Arrays.asList("category", "shortName", "uuid");

        PreparedStatement query = accessor.getPreparedStatement("CalprmInterface_dbLoadCalprmElement"); //$NON-NLS-1$
        try { 
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmInterface_dbLoadCalprmElement", accessor.createSelectRow("SWC_CalprmElementPrototype", "ID", null, "CalprmInterface_CalprmElement_ID", dbLoadAttributesCalprmElement.toArray(new String [dbLoadAttributesCalprmElement.size()])));
          }
            
          List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long,ICalprmElementPrototype>>();         
          // The returned map is not used; referencedIds carries every child together with its
          // owner id.
          CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesCalprmElement, recurse, referencedIds);
          boolean isDbClassLoadCalprmInterface = false;
          for (Pair<Long, ICalprmElementPrototype> entry : referencedIds) {
            long id = entry.getFirst();
            // This entity's children go into its own map and are marked as linked, so removing
            // them later clears the column.
            if (id == m_dbId) {
              if (m_calprmElements == null) m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
              m_calprmElements.put(entry.getLast().getShortName(),entry.getLast());
              m_dbIsSetCalprmElements.add(entry.getLast());
            } else {
              ICalprmInterface other = (ICalprmInterface)cache.getEntity(dbGetType(), id);
              // An owner missing from the cache triggers one load of all CalprmInterface rows, at
              // most once per call, and is then looked up again; owners still missing are skipped.
              if (other == null && !isDbClassLoadCalprmInterface) {
                dbClassLoadCalprmInterface(m_tresosDB, false);
                isDbClassLoadCalprmInterface = true;
                other = (ICalprmInterface)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CalprmInterface) {
                if (((CalprmInterface)other).m_calprmElements == null) ((CalprmInterface)other).m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
                ((CalprmInterface)other).m_calprmElements.put(entry.getLast().getShortName(),entry.getLast());
                ((CalprmInterface)other).m_dbIsSetCalprmElements.add(entry.getLast());
              }
            }
          }
          // The type is marked loaded only when no TresosDBException occurred, so after an error a
          // later call queries again.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }	    
      }
    } 	 		    
    // A transient entity, or one whose load found no children, ends up with an empty map instead
    // of null; the second check under this object's lock stops two threads from each creating a
    // map.
    if (m_calprmElements == null) {
      synchronized (this) {
      	if (m_calprmElements == null) {
      	  m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
      	}
      }
    }  
  }
  
  /**
   * Saves every in-memory child with refs; a null map means no child was ever added, and it is
   * replaced with an empty one.
   */
  protected void dbSaveCalprmElement(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_calprmElements != null) {        
        for (ICalprmElementPrototype o : m_calprmElements.values()) {
          dbSetCalprmElement(o, ref);
        }
      } else {
    	 m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
      }
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Types that may contain this interface; modelGetParent checks only the package.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // The package is the only parent checked, so an entity without one reports no parent, and
    // dbSave skips its parent database check.
    IClassEntity parent = (IClassEntity) getARPackage();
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
    // Builds an empty instance with a fresh UUID and no short name.
    return new CalprmInterface();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Names the containment only for prototypes whose parent is this exact instance; anything else
    // gets null.
    if (entity instanceof ICalprmElementPrototype && entity.modelGetParent() == this) {
      return "calprmElement";
    } 
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }

  //CHECKSTYLE:OFF
  private static List<String> s_modelChildNames = null;
  //CHECKSTYLE:ON
  @Override
  public List<String> modelGetChildNames() {
    // Built on the first call and then shared by all instances as a read-only list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "calprmElement"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Goes through getCalprmElements_, which loads the children lazily first.
    results.addAll((getCalprmElements_()).values());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Any name other than calprmElement falls through to the exception, and the same holds for the
    // child methods below.
    switch(name) {
    case "calprmElement":
      results.addAll((getCalprmElements_()).values());
      return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
    case "calprmElement":
      if (! (child instanceof ICalprmElementPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
      }
      // Goes through addCalprmElement, so the duplicate and database checks apply.
      addCalprmElement((ICalprmElementPrototype)child);
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
    case "calprmElement":
      if (! (child instanceof ICalprmElementPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
      }
      // Goes through removeCalprmElement, so the child's back link is cleared as well.
      removeCalprmElement((ICalprmElementPrototype)child);
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
    case "calprmElement":
    	return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
    case "calprmElement":
    	return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
    case "calprmElement":
    	return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch(name) {
    case "calprmElement":
    	// calprmElement is reported as unordered, so a request to sort it is refused rather than
    	// ignored.
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public Class<?> modelGetChildType(String name) {
    switch(name) {
    case "calprmElement":
    	// The same interface type that modelAddChild checks for.
    	return ICalprmElementPrototype.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // This type has no association references; every reference method below throws for any name,
    // because their switches have no cases.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    // Returns a new mutable list on each call, unlike the shared empty list of
    // modelGetReferenceNames.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /*
   * attributes
   * of local attributes as well as base classes
   * and inherited classes
   */

  //CHECKSTYLE:OFF  
  private static List<String> s_modelAttributeNames = null;
  
  //CHECKSTYLE:ON  
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Built lazily as a read-only list, in the same order in which the database code selects and
    // binds the attributes.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "isService", "category", "shortName", "uuid"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute gives an empty list, so the list holds zero or one value.
    List<Object> results = new LinkedList<Object>();
    switch(name) {
    case "isService":
      if (isIsServiceValid()) {
        results.add(getIsService());
      }
      break;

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
  
  public List<Object> modelGetAttributes() {
    // Only valid attributes are added, so positions in this list do not match names; with category
    // invalid, it holds isService, shortName and uuid.
    List<Object> results = new LinkedList<Object>();

    if (isIsServiceValid()) {
      results.add(getIsService());
    }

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
    switch(name) {
    case "isService":
      // The value is cast to the attribute's type, so a value of the wrong type throws
      // ClassCastException.
      setIsService((Boolean)value);
      break;

    case "category":
      setCategory((String)value);
      break;

    case "shortName":
      setShortName((String)value);
      break;

    case "uuid":
      setUuid((String)value);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the named attribute is marked invalid whatever is passed.
    switch(name) {
    case "isService":
      setIsServiceInvalid();
      break;

    case "category":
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
    switch(name) {
    case "isService":
      return true;

    case "category":
      return true;

    case "shortName":
      return true;

    case "uuid":
      return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
    case "isService":
      // isService reports the primitive boolean type, and the other three report String.
      return boolean.class;

    case "category":
      return String.class;

    case "shortName":
      return String.class;

    case "uuid":
      return String.class;

    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses can check this type: the superclass checks run first, then
    // the checks for this interface, then each child when recursive is set.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyCalprmInterface(this, status);
      if (recursive) {
        for (ICalprmElementPrototype child : getCalprmElements_().values()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // A missing or unsupported verifier is reported on status when a status is given, and
      // nothing is verified.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface"));
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // CalprmInterface.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CalprmInterface");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CalprmInterface", attributeName);
  }

}
