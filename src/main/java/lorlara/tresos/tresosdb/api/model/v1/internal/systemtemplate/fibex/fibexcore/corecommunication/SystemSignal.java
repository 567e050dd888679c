/*
 * Maps a system signal onto rows of the SYS_AbstractSignal table. Each row holds four scalar
 * attributes (category, shortName, uuid, length) and two single-valued references (dataType,
 * initValue) stored as ID columns. Static loaders query under the DatabaseAccessor lock and turn
 * rows into instances through the PersistentEntityCache or a reflective constructor; dbLoad fills
 * one instance from a row. dbSave inserts, updates or writes only the reference columns, inside a
 * transaction it opens when none is active. Setters write back at once when persistent, except
 * while m_dbLoop is set during loading; references load lazily for all signals at once.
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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A signal has no containment children; it hangs under a package through the inherited ARPackage
 * reference and links to a data type and an initial value through the two references managed in
 * this class.
 */
public class SystemSignal extends AbstractAbstractSignal implements IPersistentEntity, IIdentifiableClassEntity, ISystemSignal, IConstants, IModelElementNames {
  
  /**
   * Only the bit with value 1 is used in this class: set by setLength, cleared by
   * setLengthInvalid, tested by isLengthValid.
   */
  private long m_validMask = 0;
  
  /**
   * Default constructor for all containment-children handling classes.
   */
  protected SystemSignal() {
    // Used by newInstance; the instance has no TresosDB and no id, so it stays transient until
    // dbSave(TresosDB) inserts it, and every construction draws a fresh random UUID.
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Constructor used by the API
   */
  public SystemSignal(String shortName) {
    // An empty shortName is rejected through Assert before anything is stored; the UUID is
    // generated after the name.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this implementation class as the entity type.
    return ISystemSignal.class;
  }
  
  /**
   * Evaluated once at class initialization from the factory singleton; it is bound as the first
   * insert and update parameter and compared in dbLoad, so a row is accepted only when its type
   * column equals this exact value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SystemSignal.class);

  /**
   * Meaningful only while the validity bit in m_validMask is set; setLengthInvalid leaves the old
   * number here.
   */
  protected long m_length;

  /**
   * Reads every attribute with its own query through dbLoad(); a negative id or a null tresosDB
   * makes dbLoad throw. dbClassLoadCreateClassSystemSignal picks this signature reflectively when
   * no attribute list is given, so subclasses need the same public constructor.
   */
  @Deprecated
  public SystemSignal(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Fills the instance from the current row of result, which must already be positioned;
   * attributes names the columns that follow id and discriminator. Chosen reflectively when an
   * attribute list is supplied.
   */
  @Deprecated
  public SystemSignal(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Reattaching to the same database returns at once, so the superclass logic runs only on a
    // real change.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads all objects of this class which are part of the given TresosDB
   * 
   * @param tresosDB
   *          the TresosDB for which the objects are loaded.
   * @param recurse
   *          if true containment references and containment children are
   *          loaded.
   * @throws TresosDBException 
   */
  public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The statement is cached under its key after the first call; it selects only id and
    // discriminator, and since no attribute list is passed on, each new signal then reads its
    // attributes with its own dbLoad query.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SystemSignal_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SystemSignal_selectIds", accessor.createSelectIds("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
    }
    return dbClassLoadSystemSignal(tresosDB, selectIds, null, recurse); 
  }
  
  /**
   * Loads the object with the given id out of the database.
   * 
   * @param tresosDB
   *          the TresosDB for which the objects are loaded.
   * @param id
   *          the id of the object to be loaded
   * @param recurse
   *          if true containment references and containment children are
   *          loaded.
   * @return the loaded object or null if there is no object with given id or if it's not of this class
   * @throws TresosDBException
   */
  public static ISystemSignal dbClassLoadSystemSignal(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException { 
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A statement is created on each call instead of being taken from the cache; parameter 1 is
    // the id. A row whose discriminator is not a system signal type leaves the set empty, so null
    // is returned.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SystemSignal_selectClassById", accessor.createSelectRowById("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISystemSignal> loadedClasses = dbClassLoadSystemSignal(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads the objects from the SQL result of the given SQL prepared statement
   * 
   * @param tresosDB
   *          see {@link #dbClassLoadSystemSignal(TresosDB, boolean)}.
   * @param statement
   *          the SQL statement. Note: The first three columns must be the id, the discriminator and the ARElementNAme
   * @param attributes
   *          list of all selected columns or null if the get all columns, beside of id and the
   *          discriminator column.
   * @param recurse
   *          see {@link #dbClassLoadSystemSignal(TresosDB, boolean)}
   * @return the loaded objects as LinkedHashSet
   */
  public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates without collecting referring ids.
    return dbClassLoadSystemSignal(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads the objects from the SQL result of the given SQL prepared statement
   * 
   * @param tresosDB
   *          see {@link #dbClassLoadSystemSignal(TresosDB, boolean)}.
   * @param statement
   *          the SQL statement. Note: The first three columns must be the id, the discriminator and the ARElementNAme
   * @param attributes
   *          list of all selected columns or null if the get all columns,
   *          beside of id the discriminator row.
   * @param recurse
   *          see {@link #dbClassLoadSystemSignal(TresosDB, boolean)}
   * @param referingIds
   *          the next column beside of the selected columns must be the referingId out of the linking table.
   *          Thiy Id is not available from the loaded objects itself. If referingIds is null then only the
   *          first three columns are evaluated.
   * @return the loaded objects as LinkedHashSet
   */
  public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISystemSignal>> referingIds) {
    // Keeps the order of the result rows.
    LinkedHashSet<ISystemSignal> classes = new LinkedHashSet<>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution, row iteration and any reflective construction, which may run further
      // dbLoad queries, all happen while holding the accessor lock, so other threads using the
      // same accessor wait.
      synchronized(accessor) {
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
        // The referring id is read from the last column, so its index is the column count; for
        // example id, discriminator, three attributes and the referring id give six columns and
        // getLong(6). The metadata is not queried when no referring ids are wanted.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISystemSignal o = dbClassLoadCreateClassSystemSignal(tresosDB, result, attributes);
          // Rows whose discriminator maps to no system signal type are skipped instead of failing
          // the load.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISystemSignal>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are followed after the lock is released, one dbLoadReferenced call per signal;
      // for dataType and initValue the cached loaded flags make the calls after the first return
      // early.
      if (recurse) {
        for (ISystemSignal o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // An SQL failure during iteration keeps whatever signals were built so far.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  } 
  
  /**
   * Loads the objects from the SQL result of the given SQL prepared statement
   * 
   * @param tresosDB
   *          see {@link #dbClassLoadSystemSignal(TresosDB, boolean)}.
   * @param statement
   *          the SQL statement. Note: The first three columns must be the id, the discriminator and the ARElementNAme
   * @param attributes
   *          list of all selected columns or null if the get all columns,
   *          beside of id the discriminator row.
   * @param recurse
   *          see {@link #dbClassLoadSystemSignal(TresosDB, boolean)}
   * @return the loaded objects as LinkedHashMap mapped by ARElementName
   */
  public static LinkedHashMap<String, ISystemSignal> dbClassLoadIdentifiableSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates without collecting referring ids.
    return dbClassLoadIdentifiableSystemSignal(tresosDB, statement, attributes, recurse, null);
   }
  
  /**
   * Loads the objects from the SQL result of the given SQL prepared statement
   * 
   * @param tresosDB
   *          see {@link #dbClassLoadSystemSignal(TresosDB, boolean)}.
   * @param statement
   *          the SQL statement. Note: The first three columns must be the id, the discriminator and the ARElementNAme
   * @param attributes
   *          list of all selected columns or null if the get all columns,
   *          beside of id the discriminator row.
   * @param recurse
   *          see {@link #dbClassLoadSystemSignal(TresosDB, boolean)}
   * @param referingIds
   *          the next column beside of the selected columns must be the referingId out of the linking table.
   *          Thiy Id is not available from the loaded objects itself. If referingIds is null then only the
   *          first three columns are evaluated.
   * @return the loaded objects as LinkedHashMap mapped by ARElementName
   */
  public static LinkedHashMap<String, ISystemSignal> dbClassLoadIdentifiableSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISystemSignal>> referingIds) {
    // Keyed by shortName: when two rows share a name, the later signal replaces the earlier value
    // while the key keeps its original position.
    LinkedHashMap<String, ISystemSignal> classes = new LinkedHashMap<>();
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
        if (result == null) {
          return classes;
        }
        // Same last-column rule for the referring id as in the set-returning loader.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISystemSignal o = dbClassLoadCreateClassSystemSignal(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISystemSignal>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (ISystemSignal o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }
  
  /**
   * Loads the next object respectively the object which is pointed by the cursor of the {@link ResultSet}
   * 
   * @param tresosDB
   *          see {@link #dbClassLoadSystemSignal(TresosDB, PreparedStatement, List, boolean)}.
   * @param result
   *          the result with the columns: id, discriminator, then all selected columsn (@see attributes)
   * @param attributes
   *          list of all selected columns or null if the get all columns,
   *          beside of id the discriminator row.
   *          
   * @return the loaded object or null if the the object is not derived from this class
   */
  private static ISystemSignal dbClassLoadCreateClassSystemSignal(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    long id;
    try {
      // Column 1 must hold the id and column 2 the discriminator, whatever the statement selects
      // after them.
      id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator back to a class; an unknown value or a type
      // outside the ISystemSignal hierarchy makes the caller skip this row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !ISystemSignal.class.isAssignableFrom(type)) {
        return null;
      }
      // An entity already cached for this id is returned as it is, so the values in the current
      // row are not applied to it; the cache key uses the AbstractAbstractSignal class.
      ISystemSignal o = (ISystemSignal)accessor.getPersistentEntityCache().getEntity(AbstractAbstractSignal.class, id);
      if (o == null) {
        try {
          // Without an attribute list the two-argument constructor runs its own query; with one,
          // the four-argument constructor reads the current row. getConstructor finds public
          // constructors only.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ISystemSignal)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ISystemSignal)c.newInstance(tresosDB, id, result, attributes);
          }
          // Registered right after construction so a later row or lookup with the same id reuses
          // this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflection failure, including an exception thrown by the constructor's load,
          // becomes an unchecked IllegalStateException, which the loaders above do not catch.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      // Column read failures are queued and the row is treated as not loadable.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad issue its own single-row query by id.
    return dbLoad(null, null);
  }

  /**
   * Loads all data of the objects from the database. This method should be used remote an object has been created via the constructor.
   * 
   * @param result
   *          the loaded entry for the object or
   *          null if loaded by id
   * @param attributes
   *          the list of all selected attributes without Id and Discriminator
   * @return returns true is load was successfull
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks run before locking; a negative id is how this class marks a signal without a
    // row, as set by dbDelete.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // Either missing argument triggers a query by id, and the caller's attribute list is then
      // replaced by the fixed four names so the column arithmetic below matches this statement.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SystemSignal_selectClassSingleAttributes");
        String[] attrs = new String[] {
          "category",
          "shortName",
          "uuid",
          "length"
        };
        try {
          if (stmnt == null) {
            // The select returns id, discriminator and then the four attributes in the order of
            // attrs, which the index computation below relies on.
            stmnt = accessor.createPreparedStatement("SystemSignal_selectClassSingleAttributes", accessor.createSelectRowById("SYS_AbstractSignal", "ID", "AbstractSignal_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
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
        // Exact equality is required, so a row written for a different type is rejected with
        // INVALID_TYPE.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While set, the setters' call into dbSave returns at its m_dbLoop check, so values just
        // read are not written straight back; finally clears it even when reading fails.
        m_dbLoop = true;
        // Columns 1 and 2 are id and discriminator and indexOf is zero-based, so attribute i sits
        // in column i + 3; with the default list, length has index 3 and is read from column 6.
        // Each of the four names must appear in attributes for this to address the right column.
        int idx = attributes.indexOf("category") + 3;
        // When the metadata reports Types.NULL for the column, the attribute is marked invalid
        // instead of set.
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
        idx = attributes.indexOf("length") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setLength(result.getLong(idx));
        } else {
          setLengthInvalid();
        }
        // Only a result this method opened is closed; a caller's result stays open for its row
        // loop.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Reset only after a successful load; the early false returns leave it untouched.
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each call passes recurse=false, so a load the cache already flags as done is not repeated.
    dbLoadARPackage(false);
    dbLoadDataType(false);
    dbLoadInitValue(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // A transient signal is not saved by attribute changes; it has to be inserted first through
    // dbSave(TresosDB).
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad, so writes triggered by setters while loading are dropped.
    if (m_dbLoop) {
      return;
    }
    // A persistent signal cannot be moved to another database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With an explicit database and an existing row, only an associations-only request does work;
    // any other request returns without writing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    
    // A null argument means the currently attached database; otherwise the given one becomes
    // attached.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    // The parent, if any, must already live in the same database, so a parent package has to be
    // saved before its signals.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started only when none is open; the commit and the rollback in finally
    // apply only to that own transaction, so nested saves join the caller's.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS writes only the reference columns and needs an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveDataType(DB_SAVE_ASSOCIATIONS);
        dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SystemSignal_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("SystemSignal_insertSingleAttributes", accessor.createInsertRow("SYS_AbstractSignal", "AbstractSignal_Type",
              new String[] {
                "category",
                "shortName",
                "uuid",
                "length"
              }));
          }
          // Parameter 1 is the discriminator and parameters 2 to 5 follow the column order given
          // to createInsertRow.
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
          if (isLengthValid()) {
            insertSingleAttributes.setLong(5, getLength());
          } else {
            insertSingleAttributes.setNull(5, Types.INTEGER);
          }
          // Exactly one inserted row is expected; any other count queues an error and returns, and
          // the finally block rolls back an own transaction.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id makes the entity persistent; the steps below depend on it because the
          // link writes bind m_dbId.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // Caching before the links are written lets loaders that look this id up find this
        // instance.
        accessor.getPersistentEntityCache().addEntity(this);
        // With DB_SAVE_BOTH the reference columns are written in the same transaction as the
        // insert.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveDataType(DB_SAVE_ASSOCIATIONS);
          dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Existing row: discriminator and all four attributes are rewritten; reference columns are
        // not touched here.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SystemSignal_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("SystemSignal_updateSingleAttributes", accessor.createUpdateRow("SYS_AbstractSignal", "ID", "AbstractSignal_Type",
              new String[] {
                "category",
                "shortName",
                "uuid",
                "length"
              }));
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
          if (isLengthValid()) {
            updateSingleAttributes.setLong(5, getLength());
          } else {
            updateSingleAttributes.setNull(5, Types.INTEGER);
          }
          // The row id is bound last, as parameter 6.
          updateSingleAttributes.setLong(6, m_dbId);
          // A count other than one, such as zero when the row is gone, queues an error, and an own
          // transaction is rolled back in finally.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_AbstractSignal"));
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
      return;
    } finally {
      // Reached on every exit; a transaction this call opened and did not commit, for example
      // after an early return, is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a transient signal does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // References are cleared first so their ID columns are written as NULL while the row still
    // exists.
    unsetAllDataType();
    unsetAllInitValue();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the signal row.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SystemSignal_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SystemSignal_removeSingleAttributes", accessor.deleteRowById("SYS_AbstractSignal", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; failures are queued and the cleanup below still
        // runs.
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
    // Runs even when the delete failed: the instance leaves the cache, is detached, and id -1
    // makes it transient.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the global factory, independent of the attached database.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Filled lazily by dbLoadDataType; null means no data type is linked.
   */
  private IPrimitiveType m_dataType = null;
  
  /**
   * Filled lazily by dbLoadInitValue; null means no initial value is linked.
   */
  private IValueSpecification m_initValue = null;
  
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#setLength(long)
   */
  @Override
  public synchronized void setLength(long length) throws TresosDBException {
    // Marks the value valid, then dbSave rewrites the whole row when the signal is persistent.
    m_length = length;
    m_validMask |= 1;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#getLength()
   */
  @Override
  public synchronized long getLength() {
    return m_length;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#isLengthValid()
   */
  @Override
  public synchronized boolean isLengthValid() {
    return (m_validMask & 1) == 1;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#isLengthOptional()
   */
  @Override
  public synchronized boolean isLengthOptional() {
    return true;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#setLengthInvalid()
   */
  @Override
  public synchronized void setLengthInvalid() throws TresosDBException {
    // Clears only the validity bit; the stored number stays, and dbSave writes NULL to the length
    // column.
    m_validMask &= ~1;
    dbSave();
  }
  
  protected void setDataType_(IPrimitiveType dataType) {
    setDataType(dataType);
  }

  protected AbstractPrimitiveType getDataType_() {
    // Same path as getDataType, narrowed to the implementation type; the cast fails for a data
    // type that is not an AbstractPrimitiveType.
    dbLoadDataType(false);
    checkDataType();
    return (AbstractPrimitiveType)m_dataType;
  }

  @Override
  public void setDataType(IPrimitiveType dataType) throws TresosDBException {
    // Loading first makes the identity check compare against the stored link, not an unloaded
    // null.
    dbLoadDataType(false);
    if (m_dataType == dataType) {
      return;
    }
    checkSetDataType(dataType);
    // The old link is cleared before the new one is written, because dbSetDataType writes only
    // when no link is recorded; for a persistent signal the new target must be persistent too, or
    // dbSetDataType throws.
    if (m_dataType != null) {
      dbUnsetDataType(m_dataType);
    }
    m_dataType = dataType;
    if (m_dataType != null) {
      dbSetDataType(m_dataType);
    }
  }

  private void checkSetDataType(IPrimitiveType dataType) throws TresosDBException {
    if (dataType == null) {
      return;
    }
    // Both sides are compared only when both are attached; a transient signal or target passes.
    if (dbGetTresosDB() != null && dataType.dbGetTresosDB() != null && dbGetTresosDB() != dataType.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllDataType() throws TresosDBException {
    // Clears the link in memory and, when persistent, in the column.
    setDataType(null);
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#getDataType()
   */
  @Override
  public IPrimitiveType getDataType() throws TresosDBException {
    dbLoadDataType(false);
    checkDataType();
    return m_dataType;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#isDataTypeValid()
   */
  @Override
  public boolean isDataTypeValid() throws TresosDBException {
    dbLoadDataType(false);
    checkDataType();
    return m_dataType != null;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#isDataTypeOptional()
   */
  @Override
  public boolean isDataTypeOptional() {
    return true;
  }
  
  private void checkDataType() throws TresosDBException {
    // A linked data type that is no longer persistent while this signal still is gets unlinked, so
    // getters do not return it.
    if (dbIsPersistent() && m_dataType != null && !m_dataType.dbIsPersistent()) {
      setDataType(null);
    }
  }
  
  private void dbSetDataType(IPrimitiveType dataType) throws TresosDBException {
    dbSetDataType(dataType, DB_SAVE_BOTH);
  }
  
  /**
   * True while the SystemSignal_DataType_ID column is known to hold a link for this row;
   * dbLoadDataType sets it and dbUnsetDataType clears it.
   */
  private boolean m_dbIsSetDataType = false;
    
  private void dbSetDataType(IPrimitiveType dataType, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {        
          if (!dataType.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SystemSignal", "dataType", getNearestIdentifiableAsPath(), "IPrimitiveType"));
          }
          
          // Writes only when no link is recorded, so repeated saves of the same reference issue no
          // update; a failed write is queued and leaves the flag false.
          if (!m_dbIsSetDataType) { // first link
            long otherId = dataType.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetDataType");
            try {
              if (query == null) {
                query = accessor.createPreparedStatement("SystemSignal_dbSetDataType", accessor.createUpdateRow("SYS_AbstractSignal", "ID", null, new String[]{"SystemSignal_DataType_ID"}));
              }
              query.setLong(1, otherId);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
              m_dbIsSetDataType = true;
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
   * Writes NULL through the same cached statement used for setting; the flag is cleared even when
   * not persistent or when the update fails.
   */
  private void dbUnsetDataType(IPrimitiveType dataType) {
    if (dbIsPersistent() && m_dbIsSetDataType) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetDataType");
        try {
              if (query == null) {
                query = accessor.createPreparedStatement("SystemSignal_dbSetDataType", accessor.createUpdateRow("SYS_AbstractSignal", "ID", null, new String[]{"SystemSignal_DataType_ID"}));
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
    m_dbIsSetDataType = false;
  }
  
  protected void dbLoadDataType(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The loaded flag lives per entity type in the shared cache, slot 1 standing for dataType
        // here, so one load covers all signals; recurse=true skips the check and reloads.
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }
        
       // Column names after id and discriminator, handed to the primitive type loader, which reads
       // them by position.
       List<String> dbLoadAttributesDataType = Arrays.asList(
           new String[] {
              "category",
              "shortName",
              "uuid",
              "numberOfBits",
              "encoding",
              "maxNumberOfChars",
              "allowNaN",
              "encoding",
              "encoding"
           });
        PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbLoadDataType");
        try {
            if (query == null) {
              // Joins data types with signal rows through SystemSignal_DataType_ID; the referring
              // signal id arrives as the last column and is collected into referencedIds.
              query = accessor.createPreparedStatement("SystemSignal_dbLoadDataType", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", 
                                            "SYS_AbstractSignal", "ID", "SystemSignal_DataType_ID", dbLoadAttributesDataType.toArray(new String[dbLoadAttributesDataType.size()])));
            }
          List<Pair<Long, IPrimitiveType>> referencedIds = new ArrayList<>();
          AbstractPrimitiveType.dbClassLoadAbstractPrimitiveType(m_tresosDB, query, dbLoadAttributesDataType, recurse, referencedIds);
          // This signal's link is cleared first and restored only if a returned row refers to it.
          m_dataType = null;
          boolean isDbClassLoadSystemSignal = false;
          for(Pair<Long, IPrimitiveType> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISystemSignal other = (ISystemSignal)cache.getEntity(dbGetType(), id);
            // A referring signal not yet cached triggers one full class load of all signals, at
            // most once per call, and the lookup is retried.
            if (other == null && !isDbClassLoadSystemSignal) {
              dbClassLoadSystemSignal(m_tresosDB, false);
              isDbClassLoadSystemSignal = true;
              other = (ISystemSignal)cache.getEntity(dbGetType(), id);
            }
            // Signals still not found, or not of this class, are skipped; found ones get both the
            // link and the flag, so a later save does not write the same link again.
            if (other instanceof SystemSignal) {
              ((SystemSignal)other).m_dataType = referencedId.getLast();
              ((SystemSignal)other).m_dbIsSetDataType = true;
            }
          }
          // Marked loaded only after success; a queued failure leaves the flag unset so the next
          // access tries again.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveDataType(int ref) throws TresosDBException {
    // Only writes when no link is recorded, because dbSetDataType checks m_dbIsSetDataType.
    if (dbIsPersistent() && m_dataType != null) {
      dbSetDataType(m_dataType, ref);
    }
  }
  
  protected void setInitValue_(IValueSpecification initValue) {
    setInitValue(initValue);
  }

  protected AbstractValueSpecification getInitValue_() {
    dbLoadInitValue(false);
    checkInitValue();
    // Same path as getInitValue; the cast fails for a value that is not an
    // AbstractValueSpecification.
    return (AbstractValueSpecification)m_initValue;
  }

  @Override
  public void setInitValue(IValueSpecification initValue) throws TresosDBException {
    // Loading first makes the identity check compare against the stored link; the old link is
    // cleared before the new one is written, and a persistent signal needs a persistent target.
    dbLoadInitValue(false);
    if (m_initValue == initValue) {
      return;
    }
    checkSetInitValue(initValue);
    if (m_initValue != null) {
      dbUnsetInitValue(m_initValue);
    }
    m_initValue = initValue;
    if (m_initValue != null) {
      dbSetInitValue(m_initValue);
    }
  }

  private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
    if (initValue == null) {
      return;
    }
    // Both sides are compared only when both are attached; a transient signal or target passes.
    if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllInitValue() throws TresosDBException {
    setInitValue(null);
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#getInitValue()
   */
  @Override
  public IValueSpecification getInitValue() throws TresosDBException {
    dbLoadInitValue(false);
    checkInitValue();
    return m_initValue;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#isInitValueValid()
   */
  @Override
  public boolean isInitValueValid() throws TresosDBException {
    dbLoadInitValue(false);
    checkInitValue();
    return m_initValue != null;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal#isInitValueOptional()
   */
  @Override
  public boolean isInitValueOptional() {
    return true;
  }
  
  private void checkInitValue() throws TresosDBException {
    // A linked value that is no longer persistent while this signal still is gets unlinked, so
    // getters do not return it.
    if (dbIsPersistent() && m_initValue != null && !m_initValue.dbIsPersistent()) {
      setInitValue(null);
    }
  }
  
  private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException {
    dbSetInitValue(initValue, DB_SAVE_BOTH);
  }
  
  /**
   * True while the SystemSignal_InitValue_ID column is known to hold a link; dbLoadInitValue sets
   * it and dbUnsetInitValue clears it.
   */
  private boolean m_dbIsSetInitValue = false;
    
  private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {        
          if (!initValue.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SystemSignal", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
          }
          
          // Writes only when no link is recorded; a failed write is queued and leaves the flag
          // false.
          if (!m_dbIsSetInitValue) { // first link
            long otherId = initValue.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetInitValue");
            try {
              if (query == null) {
                query = accessor.createPreparedStatement("SystemSignal_dbSetInitValue", accessor.createUpdateRow("SYS_AbstractSignal", "ID", null, new String[]{"SystemSignal_InitValue_ID"}));
              }
              query.setLong(1, otherId);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
              m_dbIsSetInitValue = true;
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
   * Writes NULL through the same cached statement used for setting; the flag is cleared in every
   * case.
   */
  private void dbUnsetInitValue(IValueSpecification initValue) {
    if (dbIsPersistent() && m_dbIsSetInitValue) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetInitValue");
        try {
              if (query == null) {
                query = accessor.createPreparedStatement("SystemSignal_dbSetInitValue", accessor.createUpdateRow("SYS_AbstractSignal", "ID", null, new String[]{"SystemSignal_InitValue_ID"}));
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
    m_dbIsSetInitValue = false;
  }
  
  protected void dbLoadInitValue(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 2 of the shared per-type flag stands for initValue here; recurse=true forces a
        // reload.
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }
        
       // Column names after id and discriminator, handed by position to the value specification
       // loader.
       List<String> dbLoadAttributesInitValue = Arrays.asList(
           new String[] {
              "category",
              "shortName",
              "uuid",
              "value",
              "value",
              "value",
              "value",
              "value",
              "value"
           });
        PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbLoadInitValue");
        try {
            if (query == null) {
              query = accessor.createPreparedStatement("SystemSignal_dbLoadInitValue", accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", 
                                            "SYS_AbstractSignal", "ID", "SystemSignal_InitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
            }
          List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<>();
          AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
          // This signal's link is cleared first and restored only if a returned row refers to it.
          m_initValue = null;
          boolean isDbClassLoadSystemSignal = false;
          for(Pair<Long, IValueSpecification> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISystemSignal other = (ISystemSignal)cache.getEntity(dbGetType(), id);
            // A referring signal not yet cached triggers one full class load, at most once per
            // call, before the lookup is retried.
            if (other == null && !isDbClassLoadSystemSignal) {
              dbClassLoadSystemSignal(m_tresosDB, false);
              isDbClassLoadSystemSignal = true;
              other = (ISystemSignal)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SystemSignal) {
              ((SystemSignal)other).m_initValue = referencedId.getLast();
              ((SystemSignal)other).m_dbIsSetInitValue = true;
            }
          }
          // Marked loaded only after success, so a queued failure leads to a retry on the next
          // access.
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveInitValue(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_initValue != null) {
      dbSetInitValue(m_initValue, ref);
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the types a signal may be placed under; modelGetParent itself only consults the
    // ARPackage reference.
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class
    );
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // Without a package the signal has no parent and modelHasParent returns false.
    IClassEntity parent = (IClassEntity)getARPackage();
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
    // Creates a transient instance with a new UUID through the protected constructor.
    return new SystemSignal();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for every entity.
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    // Signals hold no children, so the child accessors below return empty lists or throw for any
    // name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

	return results;

  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      
      default:
        // Only the default branch exists, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built on the first call and shared by all instances as an unmodifiable list.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "dataType",
        "initValue"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter call passes through the lazy load and the persistence check, so a reference to
    // an entity that is no longer persistent is dropped instead of returned.
    if (getDataType() != null) {
      results.add((IClassEntity)getDataType());
    }
    if (getInitValue() != null) {
      results.add((IClassEntity)getInitValue());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Returns at most one entity, since both references are single-valued.
    switch (name) {
      
      case "dataType":
        if (getDataType() != null) {
          results.add((IClassEntity)getDataType());
        }
        break;
      case "initValue":
        if (getInitValue() != null) {
          results.add((IClassEntity)getInitValue());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
	return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      
      case "dataType":
        return false;
      case "initValue":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      
      case "dataType":
        return true;
      case "initValue":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
     switch (name) {
      
      case "dataType":
        return false;
      case "initValue":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    // Both references hold one target, so sorting is rejected for every name.
    switch (name) {
            
      case "dataType":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "initValue":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      
      case "dataType":
        // The type check comes before setDataType, which replaces any existing link.
        if (!(ref instanceof IPrimitiveType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPrimitiveType.class.getSimpleName());
        } 
        setDataType((IPrimitiveType)ref);
        break;
      case "initValue":
        if (!(ref instanceof IValueSpecification)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
        } 
        setInitValue((IValueSpecification)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      
      case "dataType":
        // ref is only type-checked; whatever is currently linked is removed, even if it is a
        // different entity.
        if (!(ref instanceof IPrimitiveType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPrimitiveType.class.getSimpleName());
        }
        setDataType(null);
        break;
      case "initValue":
        if (!(ref instanceof IValueSpecification)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
        }
        setInitValue(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      
      case "dataType":
        return true;
      case "initValue":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      
      case "dataType":
        return IPrimitiveType.class;
      case "initValue":
        return IValueSpecification.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Built on the first call and shared as an unmodifiable list in the same order used by dbLoad
    // and dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "category",
        "shortName",
        "uuid",
        "length"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    // An invalid attribute yields an empty list, a valid one a single-element list.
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
      case "length":
        if (isLengthValid()) {
          results.add(getLength());
        }
        break;        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Values only, in the order category, shortName, uuid, length, skipping invalid ones; with an
    // invalid category the list is shortName, uuid, length, so positions are not fixed.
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
    if (isLengthValid()) {
      results.add(getLength());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {

       
      case "category":
        setCategory((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "length":
        // length needs a Long; another number type fails the cast and null fails on unboxing.
        setLength((Long)value);
        break;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {

        
      case "category":
        // The value argument is ignored; each case marks the attribute invalid.
        setCategoryInvalid();
        break;        
      case "shortName":
        setShortNameInvalid();
        break;        
      case "uuid":
        setUuidInvalid();
        break;        
      case "length":
        setLengthInvalid();
        break;        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      
      case "category":
        return true;
      case "shortName":
        return true;
      case "uuid":
        return true;
      case "length":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      
      case "category":
        return String.class;
      case "shortName":
        return String.class;
      case "uuid":
        return String.class;
      case "length":
        // length reports the primitive long class while modelAddAttribute expects a boxed Long.
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses can check signals, running the inherited checks before the
    // signal-specific ones; a null or other verifier only adds a status, and only when status is
    // non-null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySystemSignal(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal"));      
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // SystemSignal.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SystemSignal");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SystemSignal", attributeName);
  }
  
}
