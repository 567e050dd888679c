/*
 * Stores a signal-group entity in a relational database and exposes it to generic model code. The
 * static dbClassLoad… methods run a select on SYS_AbstractSignal and keep only rows whose type
 * column maps to ISystemSignalGroup. For each such row they reuse the instance in the
 * PersistentEntityCache or build one reflectively, and each instance then fills category,
 * shortName and uuid in dbLoad. dbSave inserts or updates that single row and writes the
 * many-valued systemSignal reference as rows of REF_SystemSignalGroup_systemSignal;
 * m_systemSignals and m_dbIsSetSystemSignals keep the in-memory set and the set of rows already
 * written in step. Database work goes through the DatabaseAccessor of the bound TresosDB,
 * synchronized on it, and most failures are queued on the TresosDB rather than thrown.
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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Rows of this class share the SYS_AbstractSignal table with other signal kinds and differ only in
 * the AbstractSignal_Type column, so both the static loaders and dbLoad check that column before
 * treating a row as a group.
 */
public class SystemSignalGroup
  extends AbstractAbstractSignal
  implements IPersistentEntity, IIdentifiableClassEntity, ISystemSignalGroup,
             IConstants, IModelElementNames
{

	/**
	 * Used by newInstance; the short name stays unset, but a fresh random uuid is assigned so the
	 * instance has one before it is ever saved.
	 */
	protected SystemSignalGroup()
	{
		setUuid(UUID.randomUUID().toString());
	}
  
	public SystemSignalGroup(String shortName)
	{
		// A null or empty short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the interface, not this implementation class, so callers comparing entity types
		// see ISystemSignalGroup.
		return ISystemSignalGroup.class;
	}

	/**
	 * Type code written into AbstractSignal_Type on insert and update and compared in dbLoad; it
	 * is fetched once from the factory singleton when the class is initialised.
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
		TresosDBFactory.getInstance().getType(SystemSignalGroup.class);

  // constructor for loading only
  @Deprecated
  public SystemSignalGroup(TresosDB tresosDB, long id)
  {
    // Reached reflectively from dbClassLoadCreateClassSystemSignalGroup when no attribute list is
    // given; id and database must be set before dbLoad, which throws if either is missing, and
    // dbLoad then runs its own select for this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  // constructor for loading only
  @Deprecated
  public SystemSignalGroup(TresosDB tresosDB, long id, ResultSet result,
                             List<String> attributes)
  {
    // Reflective path for a caller that already holds the row: dbLoad reads the attributes from
    // the current row of result, so the cursor must stay on that row until this returns.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skips the base-class work when the entity is already bound to this database.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of SYS_AbstractSignal and keeps the group rows; rows of other signal kinds are
   * dropped in the create step.
   */
  static public LinkedHashSet<ISystemSignalGroup>
  dbClassLoadSystemSignalGroup(TresosDB tresosDB, boolean recurse)
  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The accessor returns null for a key it has not seen, so the id-and-type select is built and
    // registered on the first call and reused afterwards.
    String key = "SystemSignalGroup_selectIds";
    PreparedStatement selectIds = accessor.getPreparedStatement(key);
    if (selectIds == null) {
      PreparedStatement query = accessor.createSelectIds("SYS_AbstractSignal",
                                              "ID", "AbstractSignal_Type",
                                              null);
      selectIds = accessor.createPreparedStatement(key, query);
    }
    
    // Null attributes mean each new instance is built with the two-argument constructor and
    // queries its own row.
    return dbClassLoadSystemSignalGroup(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one entity by primary key and returns null when no row is found, when the row is not a
   * group, or when the id cannot be bound; a bind failure is queued.
   */
  static public
  ISystemSignalGroup dbClassLoadSystemSignalGroup(TresosDB tresosDB, long id,
                                             boolean recurse)
  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement query = accessor.createSelectRowById("SYS_AbstractSignal", "ID",
                                                "AbstractSignal_Type", null);
    
    PreparedStatement selectClassById =
      accessor.createPreparedStatement("SystemSignalGroup_selectClassById",
                                       query);

    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISystemSignalGroup> loadedClasses =
      dbClassLoadSystemSignalGroup(tresosDB, selectClassById, null, recurse);
  
    // Only the first loaded entity is returned; a null or empty set gives null.
    return (loadedClasses != null && loadedClasses.size() > 0) ?
            loadedClasses.iterator().next() : null;
  }

  /**
   * Same as the five-argument form, without collecting referring ids.
   */
  static public
  LinkedHashSet<ISystemSignalGroup>
  dbClassLoadSystemSignalGroup(TresosDB tresosDB,
                              PreparedStatement statement,
                              List<String> attributes,
                              boolean recurse)
  {
    return dbClassLoadSystemSignalGroup(tresosDB, statement, attributes,
                                       recurse, null);
  }

  /**
   * Core loader: runs the statement, turns each row into an entity and returns them in row order.
   * When referingIds is given, the last column of each row is read as a long and paired with the
   * entity; dbLoadSystemSignal uses this to learn which group a joined row belongs to. Query
   * failures are queued and give an empty or partial set, not an exception.
   */
  static public
  LinkedHashSet<ISystemSignalGroup>
  dbClassLoadSystemSignalGroup(TresosDB tresosDB,
                              PreparedStatement statement,
                              List<String> attributes,
                              boolean recurse,
                              List<Pair<Long, ISystemSignalGroup>> referingIds)
  {
    LinkedHashSet<ISystemSignalGroup> classes =
      new LinkedHashSet<ISystemSignalGroup>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
      // Holding the accessor lock stops other threads from using the shared prepared statement or
      // its result set while rows are read.
      synchronized(accessor) {
        ResultSet result = null;
      
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;
        
        // The column count is read only when referring ids are wanted; for a row laid out as ID,
        // type, four attributes and one referring id it is 7, so getLong(7) reads the referring
        // id.
        int columns = referingIds != null ?
                        result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISystemSignalGroup o = dbClassLoadCreateClassSystemSignalGroup(tresosDB,
                                                                        result,
                                                                        attributes);
          // Rows whose type is not a signal group come back null and are skipped, so the set can
          // be smaller than the row count.
          if (o == null) continue;
          
          // The LinkedHashSet keeps row order and holds a cached instance only once if its id
          // appears in two rows.
          classes.add(o);
          
          if (referingIds != null)
            referingIds.add(new Pair<Long, ISystemSignalGroup>(
                              new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      // Referenced entities are loaded only after every row has been read and the result set
      // closed; each dbLoadReferenced call issues further queries.
      if (recurse) {
        for (ISystemSignalGroup o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Same as the set loader, but the result is keyed by short name for lookups by name.
   */
  static public
  LinkedHashMap<String, ISystemSignalGroup>
  dbClassLoadIdentifiableSystemSignalGroup(TresosDB tresosDB,
                              PreparedStatement statement,
                              List<String> attributes,
                              boolean recurse)
  {
    return dbClassLoadIdentifiableSystemSignalGroup(tresosDB, statement,
                                                    attributes, recurse, null);
  }

  static public
  LinkedHashMap<String, ISystemSignalGroup>
  dbClassLoadIdentifiableSystemSignalGroup(TresosDB tresosDB,
                              PreparedStatement statement,
                              List<String> attributes,
                              boolean recurse,
                              List<Pair<Long, ISystemSignalGroup>> referingIds)
  {
    LinkedHashMap<String, ISystemSignalGroup> classes =
      new LinkedHashMap<String, ISystemSignalGroup>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
      synchronized(accessor) {
        ResultSet result = null;
        
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;
        
        int columns = referingIds != null ?
                        result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          ISystemSignalGroup o = dbClassLoadCreateClassSystemSignalGroup(tresosDB,
                                                                        result,
                                                                        attributes);
          if (o == null) continue;
          
          // A later row with the same short name replaces the earlier value but keeps the first
          // key's position in the map; a null name becomes the null key.
          classes.put(o.getShortName(), o);
          
          if (referingIds != null)
            referingIds.add(new Pair<Long, ISystemSignalGroup>(
                              new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      if (recurse) {
        for (ISystemSignalGroup o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Builds or reuses the entity for the current row, with column 1 as id and column 2 as type
   * code. It returns null for an unknown type code or a type that is not ISystemSignalGroup, which
   * is how other signal kinds in the shared table are skipped.
   */
  private static
  ISystemSignalGroup dbClassLoadCreateClassSystemSignalGroup(TresosDB tresosDB,
                                                    ResultSet result,
                                                    List<String> attributes)
  throws TresosDBException
  {
    try {
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
   
      if (type == null ||
          !ISystemSignalGroup.class.isAssignableFrom(type))
        return null;
      
      // The cache is keyed by the shared base class AbstractAbstractSignal and the id, so an
      // instance already cached for this id is returned without a reload and each row keeps one
      // object.
      ISystemSignalGroup o =
        (ISystemSignalGroup) accessor.getPersistentEntityCache().
          getEntity(AbstractAbstractSignal.class, id);

      if (o == null) {
        try {
          // Without an attribute list the instance queries its own row; with one it reads the
          // current row of result. The class comes from the type code, so a subtype with its own
          // code is built with its own constructors.
          if (attributes == null) {
            Constructor<?> c =
              type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (ISystemSignalGroup) c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c =
              type.getConstructor(new Class[] { TresosDB.class, long.class,
                                        ResultSet.class, List.class });
            o = (ISystemSignalGroup) c.newInstance(tresosDB, id, result, attributes);
      	  }
          // Cached straight after construction so later rows and reference loads for the same id
          // get this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflective failure, such as a missing constructor, becomes an unchecked
          // IllegalStateException instead of a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() +
                                          ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  @Override
  public boolean dbLoad()
  throws TresosDBException
  {
    // Both arguments null, so dbLoad runs its own select by m_dbId.
    return dbLoad(null, null);
  }
  
  /**
   * Fills category, shortName and uuid from a row, either the caller's current row or one fetched
   * here by m_dbId. Returns false when the row is missing, the type code differs from
   * DB_DISCRIMINATOR_VALUE or SQL fails, queuing an error for the last two; it throws only when id
   * or database is unset.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
  throws TresosDBException
  {
    // A negative id marks an unsaved entity, so there is no row to read.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // If either argument is null a fresh select is run, because the column positions below come
      // from the attribute list and must match the result.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt =
        accessor.
        getPreparedStatement("SystemSignalGroup_selectClassSingleAttributes");
    
        // This order fixes the column positions read below, after ID and type.
        String attrs[] = {
          // AUTOSAR attributes
          "category",
          "shortName",
          "uuid",
        };
        
        try {
          if (stmnt == null) {
            PreparedStatement query = accessor.createSelectRowById("SYS_AbstractSignal",
                                                        "ID", "AbstractSignal_Type",
                                                        attrs);
            stmnt =
              accessor.
                createPreparedStatement("SystemSignalGroup_selectClassSingleAttributes",
                                        query);
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null)
            return false;
          // Moves onto the row; no row for m_dbId gives false with no error queued.
          if (!result.next())
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      // check discriminator
      try {
        String discriminator = result.getString(2);
        // Stops a row of another signal kind from being loaded into this class; the mismatch is
        // queued as INVALID_TYPE with the class name and id.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                                  this.getClass().getSimpleName(),
                                  Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try {
        // While m_dbLoop is true dbSave returns at once, so any save reached while the setters
        // below run does nothing.
        m_dbLoop = true;

        // AUTOSAR attributes
        int idx = attributes.indexOf("category") + 3;
        // Column index is the attribute's list position plus 3: JDBC counts from 1, and columns 1
        // and 2 hold ID and type, so with the default list category is column 3, shortName 4 and
        // uuid 5. A column whose metadata type is Types.NULL marks the attribute invalid instead
        // of storing a value.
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
 
        // Only a result set opened here is closed; a caller's result set stays open for its own
        // next() loop.
        if (ownQuery)
          result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // Reset in finally so a failed load does not leave saves disabled.
        m_dbLoop = false;
      }
      // Reached only after the attributes were applied without error.
      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced()
  throws TresosDBException
  {
		// Loads the package link and the systemSignal set, without recursing into the loaded
		// entities.
		dbLoadARPackage(false);
		dbLoadSystemSignal(false);
  }

  @Override
  public void dbSave()
  throws TresosDBException
  {
    // Saves only an entity that is already stored, into its own database with single values and
    // associations; an unsaved entity needs dbSave(TresosDB).
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB)
  throws TresosDBException
  {
    // Full save into the given database with DB_SAVE_BOTH.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Writes this entity according to the refs bit mask. DB_SAVE_ASSOCIATIONS alone rewrites only
   * reference rows and needs an existing id; otherwise an unsaved entity is inserted, followed by
   * its associations if requested, and a stored one has its row updated. Consistency errors throw;
   * SQL failures are queued.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
  throws TresosDBException
  {
    // Ignores saves made while dbLoad is applying attributes.
    if (m_dbLoop)
      return;
    // An entity stored in one database cannot be saved into another.
    if (tresosDB != null &&
        m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Object is already saved to another TresosDB");
    // refs must contain at least one bit of DB_SAVE_BOTH; 0 throws.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "refs is not set");
    // An explicit database with an already stored entity is a no-op unless only associations are
    // asked for; dbSave(db) on a saved entity passes DB_SAVE_BOTH, returns here and does not
    // update the row.
    if (tresosDB != null && m_dbId >= 0 &&
        refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument means the entity's own database; otherwise the entity is bound to the given
    // one before the checks and statements below use it.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // A parent package, when set, must belong to the same database, or the save throws before any
    // SQL runs.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null &&
        parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException
      (TresosDBException.CODE_DATABASE,
       "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is begun and committed here only when the caller has none open. The finally
    // block rolls back one begun here that is still open, which covers the early returns and
    // exceptions below.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      // Association-only path; the id must exist because each reference row stores it.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,
            "Entity is not persistent");
         dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
           dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // Insert path for an unsaved entity. The statement is built once under its key, with
        // parameters 1 = type code, 2 = category, 3 = shortName, 4 = uuid; an invalid attribute is
        // written as SQL NULL.
        PreparedStatement insertSingleAttributes =
          accessor.getPreparedStatement("SystemSignalGroup_insertSingleAttributes");
        
        try {
          if (insertSingleAttributes == null) {
            PreparedStatement query =
              accessor.createInsertRow("SYS_AbstractSignal",
                                        "AbstractSignal_Type",
                                        new String[] {
                                          "category",
                                          "shortName",
                                          "uuid",
                                        });
            insertSingleAttributes =
              accessor.createPreparedStatement("SystemSignalGroup_insertSingleAttributes",
                                               query);
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          // AUTOSAR attributes
          if (isCategoryValid())
            insertSingleAttributes.setString(2, getCategory());
          else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(3, getShortName());
          else
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(4, getUuid());
          else
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          
          // Any count other than exactly one inserted row is queued as an error, and a transaction
          // begun here is rolled back in finally.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.
                                  FAILED_UPDATE("Failed to add " +
                                                this.getClass().getSimpleName() +
                                                " to database"));
            return;
          }
          // The generated id is fetched right after the insert; the reference rows written below
          // store it, so it must be set first.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.
                                FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes();

        // Cached so loaders that meet this id reuse this object.
        accessor.getPersistentEntityCache().addEntity(this);

        // Reference rows are written only when refs includes DB_SAVE_ASSOCIATIONS.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
           dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
           dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
        }

      } else {
        // Update path for a stored entity: the same parameters 1 to 4 as the insert, plus 5 =
        // m_dbId to select the row. Reference rows are not rewritten on this path.
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("SystemSignalGroup_updateSingleAttributes");
        
        try {
          if (updateSingleAttributes == null) {
            PreparedStatement query =
              accessor.createUpdateRow("SYS_AbstractSignal",
                                        "ID",
                                        "AbstractSignal_Type",
                                        new String[] {
                                          "category",
                                          "shortName",
                                          "uuid",
                                        });
            updateSingleAttributes =
              accessor.
                createPreparedStatement("SystemSignalGroup_updateSingleAttributes",
                                        query);
          }
           
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          // AUTOSAR attributes
          if (isCategoryValid())
            updateSingleAttributes.setString(2, getCategory());
          else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(3, getShortName());
          else
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(4, getUuid());
          else
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          
          updateSingleAttributes.setLong(5, m_dbId);
          
          // An update that changes no row, for example when no row has this id, is queued as a
          // failure and rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.
                                  FAILED_UPDATE("Failed to update row " + m_dbId
                                                + " of SYS_AbstractSignal"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.
                                FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.
                            FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes the reference rows and the parent link first, then the custom attributes and the
   * entity's own row, and finally drops it from the cache and marks it unsaved.
   */
  @Override
  public void dbDelete()
  throws TresosDBException
  {
    // Deleting an unsaved entity does nothing.
    if (!dbIsPersistent())
      return;

    // References go first, while m_dbId still identifies this entity's reference rows.
    unsetAllSystemSignal();
		unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("SystemSignalGroup_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          PreparedStatement query = accessor.deleteRowById("SYS_AbstractSignal"
                                                , "ID");
          removeSingleAttributes =
            accessor.createPreparedStatement("SystemSignalGroup_removeSingleAttributes",
                                             query);
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The deleted row count is not checked, so the steps after this run even if no row
        // matched.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.
                              FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.
                            FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // Cache removal and the reset below also happen when the delete failed and its error was
    // queued.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    // -1 is the unsaved marker tested by the m_dbId < 0 checks in dbLoad and dbSave.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Always the factory singleton, whichever database the entity is bound to.
    return TresosDBFactory.getInstance();
  }

	/**
	 * In-memory systemSignal references; null until dbLoadSystemSignal or dbSaveSystemSignal
	 * creates the set, and set back to null by unsetAllSystemSignal, so readers call
	 * dbLoadSystemSignal first.
	 */
	private LinkedHashSet<ISystemSignal> m_systemSignals = null;

 /**
  * Replaces the whole set through remove and add so the reference rows follow each change. The
  * members are copied first because getSystemSignals returns a view of the same set that
  * removeSystemSignal changes. A null argument only clears the set.
  */
 protected void setSystemSignals_(Set<ISystemSignal> systemSignals)
  {
  	Set<? extends ISystemSignal> entities = getSystemSignals();
  	if (entities != null) {
  	  for (ISystemSignal entity : new ArrayList<ISystemSignal>(entities)) {
  	    removeSystemSignal(entity);
  	  }
  	}
    
    if (systemSignals == null)
      return;

	  for (ISystemSignal entity : systemSignals)
  	{
	    addSystemSignal(entity);
  	}
 }

  /**
   * Returns the live set itself, not a copy or view, after loading and dropping dangling entries;
   * the cast to a set of SystemSignal is unchecked.
   */
  protected LinkedHashSet<SystemSignal> getSystemSignals_()
  {
    dbLoadSystemSignal(false);
    checkSystemSignal();
    Object result = m_systemSignals;
    return (LinkedHashSet<SystemSignal>) result;
  }

	/**
	 * Adds one reference; a signal already in the set is ignored. The cross-database check runs
	 * before the set changes, and the reference row is written after it only when this entity is
	 * stored.
	 */
	@Override
	public void addSystemSignal(ISystemSignal systemSignal)
  throws TresosDBException
	{
		Assert.assertNotNull("systemSignal", systemSignal);
    dbLoadSystemSignal(false);

    if (m_systemSignals.contains(systemSignal))
      return;

    checkAddSystemSignal(systemSignal);
    
    m_systemSignals.add(systemSignal);

    dbSetSystemSignal(systemSignal);
	}

  /**
   * Refuses only when both entities already belong to databases and these differ; an unbound
   * signal passes.
   */
  private void checkAddSystemSignal(ISystemSignal systemSignal)
  throws TresosDBException
  {
    if (dbGetTresosDB() != null &&
        systemSignal.dbGetTresosDB() != null &&
        dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }
  }

	/**
	 * Removing an absent signal does nothing; otherwise the set entry goes, and so does the
	 * reference row when both sides are stored and the row was written.
	 */
	@Override
	public void removeSystemSignal(ISystemSignal systemSignal)
  throws TresosDBException
	{
		Assert.assertNotNull("systemSignal", systemSignal);
    dbLoadSystemSignal(false);

		if (!m_systemSignals.contains(systemSignal))
			return;

		m_systemSignals.remove(systemSignal);

    dbUnsetSystemSignal(systemSignal);
	}

  /**
   * Clears the field first and hands the old members to the set overload of dbUnsetSystemSignal,
   * which deletes all reference rows of this entity with one statement.
   */
  protected void unsetAllSystemSignal()
  throws TresosDBException
  {
	Set<? extends ISystemSignal> systemSignals = m_systemSignals;
    m_systemSignals = null;
    dbUnsetSystemSignal(systemSignals);
  }

	/**
	 * Loads the references if needed, drops dangling ones and returns an unmodifiable view that
	 * shows later changes to the set.
	 */
	@Override
	public Set<? extends ISystemSignal> getSystemSignals()
	throws TresosDBException
	{
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return Collections.unmodifiableSet(m_systemSignals);
	}

	/**
	 * For a stored entity, signals that are no longer persistent are taken out of the set and the
	 * reference table is cleaned for this entity through dbUnsetSystemSignals_Dangling. They are
	 * collected first because the set cannot change while it is being iterated.
	 */
	private void checkSystemSignal()
  throws TresosDBException
	{
		if (dbIsPersistent()) {
			Set<ISystemSignal> dangling = null;
			for (ISystemSignal systemSignal : m_systemSignals) {
				if (!systemSignal.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<ISystemSignal>();
					dangling.add(systemSignal);
				}
			}
			if (dangling != null) {
				m_systemSignals.removeAll(dangling);
				dbUnsetSystemSignals_Dangling(dangling);
			}
		}
	}

  /**
   * The systemSignal reference may be empty.
   */
  @Override
  public boolean isSystemSignalOptional()
  {
    return true;
  }

  /**
  * Set the IdentifiableRef to any systemSignal (derived from ISystemSignal).
  **/
  private void dbSetSystemSignal(ISystemSignal systemSignal)
  throws TresosDBException
  {
    dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
  }

  /**
   * Signals whose reference row is known to exist; dbSetSystemSignal skips the insert for them and
   * dbUnsetSystemSignal deletes only rows listed here.
   */
  private HashSet<ISystemSignal>
    m_dbIsSetSystemSignals = new HashSet<ISystemSignal>(4);
  /**
   * Writes the row (this id, signal id) when this entity is stored; an unstored signal then
   * throws. An unsaved owner writes nothing and leaves the row to dbSaveSystemSignal. SQL failures
   * are queued and the signal is not marked as written.
   */
  private void dbSetSystemSignal(ISystemSignal systemSignal, int ref)
  throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!systemSignal.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "SystemSignalGroup", "systemSignal", getNearestIdentifiableAsPath(),
                "ISystemSignal"));

        if (!m_dbIsSetSystemSignals.contains(systemSignal)) {
          long otherId = systemSignal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbSetSystemSignal");
          try {
            if (query == null)
            {
              PreparedStatement query1 =
                accessor.createInsertRow("REF_SystemSignalGroup_systemSignal", null,
                                          new String[] {
                                            "ID",
                                            "SystemSignalGroup_SystemSignal_ID",
                                          });
              query = accessor.createPreparedStatement("SystemSignalGroup_dbSetSystemSignal",
                                                      query1);
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);
            // Marked only after the insert succeeded, so a failed write is tried again on the next
            // save.
            m_dbIsSetSystemSignals.add(systemSignal);
  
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
   * Deletes the row for this pair only when both sides are stored and the row is marked as
   * written; the mark is dropped in every case.
   */
  private void dbUnsetSystemSignal(ISystemSignal systemSignal)
  {
    if (dbIsPersistent() && systemSignal.dbIsPersistent()) {
      if (m_dbIsSetSystemSignals.contains(systemSignal)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetSystemSignal");
          try {
            if (query == null)
            {
              PreparedStatement query1 =
                accessor.deleteRowById2("REF_SystemSignalGroup_systemSignal", "ID",
                                         "SystemSignalGroup_SystemSignal_ID");
              query = accessor.createPreparedStatement("SystemSignalGroup_dbUnSetSystemSignal",
                                                      query1);
            }
            query.setLong(1, m_dbId);
            query.setLong(2, systemSignal.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetSystemSignals.remove(systemSignal);
  }

  /**
   * Runs the clean-up statement for this entity's id, built from the reference table,
   * SYS_AbstractSignal and their ID columns, then drops the given signals from the written marks;
   * the statement itself does not use the set.
   */
  private void dbUnsetSystemSignals_Dangling(Set<ISystemSignal> dangling)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetSystemSignals_Dangling");
        try {
          if (query == null)
          {
            PreparedStatement query1 =
              accessor.deleteRowByExclusionSelect("REF_SystemSignalGroup_systemSignal", "ID", 
                                                   "SystemSignalGroup_SystemSignal_ID",
                                                   "SYS_AbstractSignal", "ID");
            query = accessor.createPreparedStatement("SystemSignalGroup_dbUnSetSystemSignals_Dangling",
                                                    query1);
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
    m_dbIsSetSystemSignals.removeAll(dangling);
  }

  /**
   * Deletes every reference row whose ID column equals this entity's id, then drops each given
   * signal from the written marks; a null set skips only that second step.
   */
  private void dbUnsetSystemSignal(Set<? extends ISystemSignal> systemSignals)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetAllSystemSignal");
        try {
          if (query == null)
          {
            PreparedStatement query1 =
              accessor.deleteRowById("REF_SystemSignalGroup_systemSignal", "ID");
            query = accessor.createPreparedStatement("SystemSignalGroup_dbUnSetAllSystemSignal",
                                                    query1);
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
    if (systemSignals != null) {
      for (ISystemSignal systemSignal : systemSignals) {
        m_dbIsSetSystemSignals.remove(systemSignal);
      }
    }
  }

  /**
   * Loads the systemSignal references of all stored groups at once: the join query binds no id, so
   * it returns every referenced signal along with its group id, and each pair is added to that
   * group's set and written marks. A loaded flag in the cache makes later calls skip the query,
   * and recurse forces the query again and loads the signals' own references.
   */
  protected void dbLoadSystemSignal(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Once the flag for this type and 3 is set, a non-recursive call only makes sure the set
        // exists; a recursive call clears this entity's set and queries again.
        if (cache.isLoaded(dbGetType(), 3))
        {
          if (!recurse) {
            if (m_systemSignals == null)
              m_systemSignals = new LinkedHashSet<ISystemSignal>();
            return;
          }
          m_systemSignals = null;
        }

        // The same list goes to the join builder and to SystemSignal's loader, so both use the
        // same column positions.
        List<String> dbLoadAttributesSystemSignal =
          Arrays.asList(new String[] {
                          // AUTOSAR attributes
							"category",
							"shortName",
							"uuid",
                          "length",
                          });

        PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbLoadSystemSignal");
        try {
          if (query == null)
          {
            PreparedStatement query1 = accessor.
              createSelectIdsFromJoin("SYS_AbstractSignal", "ID", 
                                       "AbstractSignal_Type",
                                       "REF_SystemSignalGroup_systemSignal",
                                       "ID", "SystemSignalGroup_SystemSignal_ID",
                                       dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()]));
            query = accessor.createPreparedStatement("SystemSignalGroup_dbLoadSystemSignal",
                                                    query1);
          }
          // Filled with pairs of the group id from the join's last column and the loaded signal.
          List<Pair<Long, ISystemSignal>> referencedIds =
            new ArrayList<Pair<Long, ISystemSignal>>();
          SystemSignal.dbClassLoadSystemSignal
            (m_tresosDB, query, dbLoadAttributesSystemSignal, 
             recurse, referencedIds);

          // The first group id missing from the cache triggers one load of all groups, then the
          // cache is asked again; for pairs naming groups 10, 11 and 12 with only 10 cached, the
          // full load runs at 11 and 12 is then found directly.
          boolean isDbClassLoadSystemSignalGroup = false;
          for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ISystemSignalGroup other =
              (ISystemSignalGroup) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSystemSignalGroup) {
              dbClassLoadSystemSignalGroup(m_tresosDB, false);
              isDbClassLoadSystemSignalGroup = true;
              
              other = (ISystemSignalGroup) cache.getEntity(dbGetType(), id);
            }

            // A group still missing after the full load is skipped. Signals are also marked as
            // written because these rows already exist.
            if (other != null) {
				if (((SystemSignalGroup) other).m_systemSignals == null)
					((SystemSignalGroup) other).m_systemSignals = new LinkedHashSet<ISystemSignal>();
				((SystemSignalGroup) other).m_systemSignals.add(referencedId.getLast());
				((SystemSignalGroup) other).m_dbIsSetSystemSignals.add(referencedId.getLast());
            }
          }

          // Set only when no TresosDBException occurred, so a failed load is retried on the next
          // call.
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }  
      }
    }
    // An unsaved entity or a failed load still ends with an empty set, so callers can use
    // m_systemSignals directly.
    if (m_systemSignals == null)
    	m_systemSignals = new LinkedHashSet<ISystemSignal>();
  }
  
  /**
   * Writes a reference row for each member not yet marked as written, and does nothing for an
   * unsaved entity; if the set was never created it becomes empty and nothing is written.
   */
  protected void dbSaveSystemSignal(int ref)
  throws TresosDBException 
  {
    if (dbIsPersistent())
    {
      if (m_systemSignals != null) {
        for (ISystemSignal o : m_systemSignals){
          dbSetSystemSignal(o, ref);
        }
      }
      else {
        m_systemSignals =
          new LinkedHashSet<ISystemSignal>();
      }
    }
  }

  /**
   * Package and AUTOSAR root types that may hold this entity; modelGetParent looks only at the
   * package.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity> >
      asList(IARPackage.class,
            IAUTOSAR.class);
  }
  /**
   * The parent is the package from getARPackage, or null when none is set.
   */
  @Override
  public IClassEntity modelGetParent() 
  {
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  
  @Override
  public boolean modelHasParent() 
  {
    // True only when a package is set.
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance()
  {
    // Fresh unsaved instance with a new uuid and no short name, via the protected constructor.
    return new SystemSignalGroup();
  }
  /**
   * No name is given for any entity.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  
  /**
   * No child kinds exist, so each child method below returns an empty list or throws for every
   * name.
   */
  public boolean modelAcceptsChilds()
  {
    return false ;
  }
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A new empty list on each call, so callers may add to it.
    List<IClassEntity> results =
      new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results =
      new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) 
  {
    // Every name throws CODE_INVALID_TYPE; a null name makes the String switch throw
    // NullPointerException.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) 
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown child type " + name);
    }
  }

  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown child type " + name);
    }
  }

  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown child type " + name);
    }
  }
  /**
   * Built on the first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  @Override
  public List<String> modelGetReferenceNames() 
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames =
        Arrays.asList(new String[] {
	      "systemSignal",
        });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * A new list on each call holding the current signals, so callers may change it without touching
   * the entity.
   */
  public List<IClassEntity> modelGetReferences() 
  {
    List<IClassEntity> results =
      new LinkedList<IClassEntity>();
	results.addAll((Collection<? extends IClassEntity>) getSystemSignals());
    return results;
  }

  /**
   * systemSignal is the only known name; the list is a fresh copy as in modelGetReferences().
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) 
  {
    List<IClassEntity> results =
      new LinkedList<IClassEntity>();
    
    switch (name)
    {
	  case "systemSignal":
		results.addAll((Collection<? extends IClassEntity>) getSystemSignals());
		return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown reference type " + name);
    }
  }

  /**
   * systemSignal cannot be split.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
	case "systemSignal":
		return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown reference type " + name);
    }
  }
  
  /**
   * systemSignal counts as an AUTOSAR-original reference.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
	case "systemSignal":
		return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown reference type " + name);
    }
  }

  
  /**
   * systemSignal is unordered, which is why modelSortOrderedReferences refuses it.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
	case "systemSignal":
		return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown reference type " + name);
    }
  }

  /**
   * Sorting throws for systemSignal as well as for unknown names.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
	case "systemSignal":
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown reference type " + name);
    }
  }

  /**
   * The type check runs before addSystemSignal, so a wrong type throws CODE_INVALID_TYPE instead
   * of ClassCastException; duplicates are then ignored.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) 
  {
    switch (name)
    {
	case "systemSignal":
		if (!(ref instanceof ISystemSignal))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "ref is not derived from " + ISystemSignal.class.getSimpleName());
        addSystemSignal((ISystemSignal) ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown association " + name);
    }
  }

  /**
   * Mirror of modelAddReference; removing an absent signal does nothing.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) 
  {
    switch (name)
    {
	case "systemSignal":
		if (!(ref instanceof ISystemSignal))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "ref is not derived from " + ISystemSignal.class.getSimpleName());
        removeSystemSignal((ISystemSignal) ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown association " + name);
    }
  }

  /**
   * systemSignal holds many values.
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
	case "systemSignal":
		return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown association " + name);
    }
  }
  /**
   * Cache for modelGetAttributeNames, filled on its first call.
   */
  private static List<String> s_modelAttributeNames = null;
  /**
   * Element type of the systemSignal reference.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
	case "systemSignal":
		return ISystemSignal.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown association " + name);
    }
  }

  /**
   * The three attribute names, in the same order as the load and insert columns.
   */
  @Override
  public List<String> modelGetAttributeNames() 
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames =
        Arrays.asList(new String[] {
          "category",
          "shortName",
          "uuid",
        });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Gives an empty list for an invalid attribute and a one-element list otherwise, so callers
   * treat single-valued and multi-valued attributes alike.
   */
  @Override
  public List<Object> modelGetAttribute(String name) 
  {
    List<Object> results = new LinkedList<Object>();
    
    switch (name)
    {
	  case "category":
		if (isCategoryValid())
			results.add(getCategory());
		break;
	  case "shortName":
		if (isShortNameValid())
			results.add(getShortName());
		break;
	  case "uuid":
		if (isUuidValid())
			results.add(getUuid());
		break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown attribute " + name);
    }
    
    return results;
  }

  /**
   * Values of the valid attributes in the order category, shortName, uuid; invalid ones are left
   * out, so positions shift: with category invalid the list is [shortName, uuid].
   */
  public List<Object> modelGetAttributes() 
  {
    List<Object> results = new LinkedList<Object>();
    
	if (isCategoryValid())
		results.add(getCategory());
	if (isShortNameValid())
		results.add(getShortName());
	if (isUuidValid())
		results.add(getUuid());
    
    return results;
  }

  /**
   * The attributes are single-valued, so adding replaces the value; a value that is not a String
   * or null throws ClassCastException.
   */
  @Override
  public void modelAddAttribute(String name, Object value) 
  {
    switch (name)
    {
	case "category":
		setCategory((String) value);
        break;
	case "shortName":
		setShortName((String) value);
        break;
	case "uuid":
		setUuid((String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown attribute " + name);
    }
  }

  /**
   * The value is ignored; the named attribute is marked invalid, so the next save writes SQL NULL
   * for it.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) 
  {
    switch (name)
    {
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown attribute " + name);
    }
  }

  /**
   * All three attributes are single-valued.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
	case "category":
		return true;
	case "shortName":
		return true;
	case "uuid":
		return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown attribute " + name);
    }
  }

  /**
   * All three attributes are strings.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
	case "category":
		return String.class;
	case "shortName":
		return String.class;
	case "uuid":
		return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown attribute " + name);
    }
  }

  /**
   * An AbstractVerifier runs the base checks and then the group checks; a null or foreign verifier
   * only adds a status, and nothing is recorded when status is null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive,
                     APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier) verifier).verifySystemSignalGroup(this, status);
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.
          MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup"));
    } else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.
          INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup"));
    }
  }

  /**
   * Definitions are looked up by the factory's model type and the entity name, so all instances of
   * this class share them.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity
             (dbGetFactory().getModelType(), "SystemSignalGroup");
  }

  /**
   * Same registry lookup as above, narrowed to one named attribute.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition
             (dbGetFactory().getModelType(), "SystemSignalGroup", attributeName);
  }
}
