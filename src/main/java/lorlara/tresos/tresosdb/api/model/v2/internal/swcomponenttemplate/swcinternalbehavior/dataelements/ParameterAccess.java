package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent model class for a parameter access. Its own attributes live in rows of
 * SWC2_AbstractAccessPoint, and the AbstractAccessPoint_Type column tells it apart from other
 * access point types in that table. Its parent is a RunnableEntity. It owns at most one
 * accessedParameter child and at most one swDataDefProps child, each linked by a foreign key
 * column in the child's table.
 */
public class ParameterAccess extends AbstractAccessPoint
  implements IPersistentEntity, IIdentifiableClassEntity, IParameterAccess, IConstants, IModelElementNames
{

  /**
   * Initializes a new instance of the ParameterAccess class.
   */
  protected ParameterAccess() {
    // A fresh UUID is assigned to every new instance. newInstance uses this constructor.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Initializes a new instance of the ParameterAccess class.
   * 
   * @param shortName Identifiable shortName <span style='color:red;'><b>(mandatory)</b></span>
   */
  public ParameterAccess(final String shortName) {
    // The shortName is mandatory and must not be empty.
    Assert.assertNotEmpty("shortName", shortName);
    this.setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns class type
   * @return Class type
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IParameterAccess.class;
  }

  /**
   * Stores database discriminator value of this class
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterAccess.class);

  /**
   * Initializes a new instance of the ParameterAccess class.
   * 
   * @deprecated This method is intended for internal use only.
   * @param tresosDB TresosDB the object belongs to
   * @param id Database id of the object
   */
  @Deprecated
  public ParameterAccess(final TresosDB tresosDB, final long id) {
    // The database constructors load the row straight away. A negative id or a null database makes
    // dbLoad throw.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Initializes a new instance of the ParameterAccess class.
   * 
   * @deprecated This method is intended for internal use only. 
   * @param tresosDB TresosDB the object belongs to
   * @param id Database id of the object
   * @param res Result set to reduce the number of database queries
   * @param attrs list of attributes loaded by the result set
   */
  @Deprecated
  public ParameterAccess(final TresosDB tresosDB, final long id, final ResultSet res, final List<String> attrs) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(res, attrs);
  }

  /**
   * dbSetTresosDB
   * @param tresosDB {@inheritDoc}
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returning early on the same database stops the propagation to children from repeating. It
    // also stops it from looping through the bidirectional links.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Owned children follow this entity into the new database, or out of it when the argument is
    // null.
    if (m_accessedParameter != null) {
      ((AbstractARObject)(m_accessedParameter)).dbSetTresosDB(tresosDB);
    }
    if (m_swDataDefProps != null) {
      ((AbstractARObject)(m_swDataDefProps)).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads all instances of ParameterAccess from the TresosDB
   * @param tresosDB TresosDB to load classes from
   * @param recurse If <b>true</b>, load classes and all referenced or contained classes recursively. If <b>false</b>, classes are loaded flat.
   * @return {@link LinkedHashSet LinkedHashSet<IParameterAccess>} list of loaded classes
   */
  public static LinkedHashSet<IParameterAccess> dbClassLoadParameterAccess(final TresosDB tresosDB, final boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name and only built on the first call.
    PreparedStatement stmnt = accessor.getPreparedStatement("ParameterAccess_selectIds");
    if (stmnt == null) {
      stmnt = accessor.createPreparedStatement("ParameterAccess_selectIds", accessor.createSelectIds("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null));
    }
    return dbClassLoadParameterAccess(tresosDB, stmnt, null, recurse);
  }

  /**
   * Loads a class instance from the TresosDB
   * @param tresosDB TresosDB to load class from
   * @param id Database id of the class
   * @param recurse If <b>true</b>, load classes and all referenced or contained classes recursively. If <b>false</b>, classes are loaded flat.
   * @return {@link IParameterAccess IParameterAccess class} instance or null if instance could not be restored
   */
  public static IParameterAccess dbClassLoadParameterAccess(final TresosDB tresosDB, final long id, final boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt = accessor.createPreparedStatement("ParameterAccess_selectClassById", accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null));
    try {
      stmnt.setLong(1, id);
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IParameterAccess> classes = dbClassLoadParameterAccess(tresosDB, stmnt, null, recurse);
    // Only the first loaded instance is returned. No row, or a row of a type that cannot be
    // loaded, gives null.
    return ((classes != null) && (classes.size() > 0)) ? classes.iterator().next() : null;
  }

  /**
   * Loads classes from the TresosDB
   * @param tresosDB TresosDB to load classes from
   * @param statement Prepared statement of form SELECT ID FROM SWC2_AbstractAccessPoint WHERE AbstractAccessPoint_Type = 'ParameterAccess'
   * @param attributes Attributes that have been loaded by the select statement
   * @param recurse If <b>true</b>, load classes and all referenced or contained classes recursively. If <b>false</b>, classes are loaded flat.
   * @return {@link LinkedHashSet LinkedHashSet&lt;IParameterAccess&gt; IParameterAccess} list of loaded classes
   */
  public static LinkedHashSet<IParameterAccess> dbClassLoadParameterAccess(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse) {
    return dbClassLoadParameterAccess(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads classes from the TresosDB
   * @param tresosDB TresosDB to load classes from
   * @param stmnt Prepared statement of form SELECT ID FROM SWC2_AbstractAccessPoint WHERE AbstractAccessPoint_Type = 'ParameterAccess'
   * @param attrs Attributes that have been loaded by the select statement
   * @param recurse If <b>true</b>, load classes and all referenced or contained classes recursively. If <b>false</b>, classes are loaded flat.
   * @param refIds List to associate IDs of an optional referenced class to the loaded classes.
   * @return {@link LinkedHashSet LinkedHashSet&lt;IParameterAccess&gt; IParameterAccess} list of loaded classes
   */
  public static LinkedHashSet<IParameterAccess> dbClassLoadParameterAccess(
      final TresosDB tresosDB,
      final PreparedStatement stmnt,
      final List<String> attrs,
      final boolean recurse,
      final List<Pair<Long, IParameterAccess>> refIds)
  {
    LinkedHashSet<IParameterAccess> classes =  new LinkedHashSet<IParameterAccess>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the result set is iterated. Referenced objects are loaded
      // only after the lock is released.
      synchronized(accessor) {
        ResultSet res = null;
        try {
          res = accessor.executeQuery(stmnt);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (res == null) {
          return classes;
        }
        IParameterAccess o = null;
        // When refIds are requested, the last column of the query holds the id of the referencing
        // entity. For example, in a 5-column result it is read from column 5.
        int refCol = (refIds != null) ? res.getMetaData().getColumnCount() : -1;
        while(res.next()) {
          o = dbClassLoadCreateClassParameterAccess(tresosDB, res, attrs);
          // Rows whose discriminator does not resolve to a ParameterAccess type are skipped rather
          // than failing the load.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (refIds != null) {
            // Each pair holds the id from the last column and the loaded instance. Callers use it
            // to attach the instance to the entity with that id.
            refIds.add(new Pair<Long, IParameterAccess>(new Long(res.getLong(refCol)), o));
          }
        }
        res.close();
      }
      if (recurse) {
        for(IParameterAccess o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IParameterAccess> dbClassLoadIdentifiableParameterAccess(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse) {
    return dbClassLoadIdentifiableParameterAccess(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IParameterAccess> dbClassLoadIdentifiableParameterAccess(
      final TresosDB tresosDB,
      final PreparedStatement stmnt,
      final List<String> attrs,
      final boolean recurse,
      final List<Pair<Long, IParameterAccess>> refIds)
  {
    LinkedHashMap<String, IParameterAccess> classes =  new LinkedHashMap<String, IParameterAccess>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet res = null;
        try {
          res = accessor.executeQuery(stmnt);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (res == null) {
          return classes;
        }
        IParameterAccess o = null;
        int refCol = (refIds != null) ? res.getMetaData().getColumnCount() : -1;
        while(res.next()) {
          o = dbClassLoadCreateClassParameterAccess(tresosDB, res, attrs);
          if (o == null) {
            continue;
          }
          // Instances are keyed by shortName. A duplicate name replaces the earlier value but
          // keeps its first insertion position, while refIds still receives both rows.
          classes.put(o.getShortName(), o);
          if (refIds != null) {
            refIds.add(new Pair<Long, IParameterAccess>(new Long(res.getLong(refCol)), o));
          }
        }
        res.close();
      }
      if (recurse) {
        for(IParameterAccess o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Loads a class instance used by the dbClassLoad*() functions.
   * @param tresosDB TresosDB to load class from
   * @param result Result set with ID column
   * @param attributes Attributes that have been loaded by the select statement
   * @return {@link ParameterAccess ParameterAccess class} instance or null if instance could not be restored
   */
  private static IParameterAccess dbClassLoadCreateClassParameterAccess(final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
      throws TresosDBException
  {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The discriminator in column 2 is mapped to a concrete class, so subclasses stored in the
      // same table are instantiated as their own type.
      Class<?> otype = tresosDB.getFactory().getClass(discriminator);
      // do not load class of unknown type
      if ((otype == null) || (!IParameterAccess.class.isAssignableFrom(otype))) {
        return null;
      }
      // class instance may have been loaded by another class
      IParameterAccess o = (IParameterAccess)accessor.getPersistentEntityCache().getEntity(AbstractAccessPoint.class, id);
      if (o == null) {
        // create new class instance
        try {
          Constructor<?> c = null;
          // Without attrs, the constructor runs its own query. With attrs, it reads the attributes
          // from the current row of res. Reflection lets subclasses be created through
          // constructors with the same signatures.
          if (attributes == null) {
            c = otype.getConstructor(TresosDB.class, long.class);
            o = (IParameterAccess)c.newInstance(tresosDB, id);
          } else {
            c = otype.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IParameterAccess)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new instance is cached right away, so later rows or reference lookups with the
          // same id get this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures, including a missing constructor, surface as an unchecked
          // exception rather than as a queued error.
          throw new IllegalStateException("Cannot access class " + otype.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Load object from database<br>
   * This will overwrite all local modifications on properties
   * @return <b>true</b> if properties have been successfully loaded. Otherwise <b>false</b>.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Load object from database<br>
   * This will overwrite all local modifications on properties
   * @param result Result set to reduce the number of database queries
   * @param attributes list of attributes loaded by the result set
   * @return <b>true</b> if properties have been successfully loaded. Otherwise <b>false</b>.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both an id and a TresosDB are needed. A negative id marks an entity that was never saved or
    // that has been deleted.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      PreparedStatement stmnt;
      boolean ownQuery = false;
      // A caller that supplies both a positioned result set and its attribute list saves the
      // query. Otherwise this method runs its own query and swaps attrs for the fixed list, so the
      // +3 offsets below match that query's columns.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        stmnt = accessor.getPreparedStatement("ParameterAccess_selectClassSingleAttributes");
        final String[] attrlist = new String[] {
            "returnValueProvision",
            "category",
            "uuid",
            "shortName"
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ParameterAccess_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", attrlist));
          }
          attributes = Arrays.asList(attrlist);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id returns false without queuing an error.
          if ((result == null) || !result.next()) {
            return false;
          }
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        String discriminator = result.getString(2);
        // A row written for another subtype of the shared table is rejected here, so its columns
        // are never read as ParameterAccess attributes.
        if (!ParameterAccess.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      int idx = 0;
      try {
        // While m_dbLoop is set, setShortName skips the rename in the parent and dbSave returns at
        // once, so the setters below only change local state. The finally block clears the flag
        // again, even when a read fails.
        m_dbLoop = true;
        // Columns 1 and 2 of the result set are the ID and the type discriminator, so attribute
        // columns start at 3. For example, with attrs [returnValueProvision, category, uuid,
        // shortName], "category" has index 1 and is read from column 4. A name missing from attrs
        // gives index -1 and so column 2.
        idx = attributes.indexOf("returnValueProvision") + 3;
        // Whether the value is set or marked invalid depends on the column type that the metadata
        // reports being Types.NULL.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setReturnValueProvision(RteApiReturnValueProvisionEnum.valueOf(result.getString(idx)));
        } else {
          setReturnValueProvisionInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        // Only a result set opened here is closed. A result set passed in by the caller stays open
        // for the caller to keep iterating.
        if (ownQuery) {
          result.close();
        }
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // This runs only after every attribute has loaded without error.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadAccessedParameter(false);
    dbLoadRunnableEntity(false);
    dbLoadSwDataDefProps(false);
  }

  /**
   * Saves the object to the database
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves the object to the database
   * @param tresosDB TresosDB to save object to<br>
   * Use this parameter to copy an object to another TresosDB
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves the object to the database
   * @param tresosDB TresosDB to save object to<br>
   * Use this parameter to copy an object to another TresosDB
   * @param refs Save mode flags (1: the entity itself, 2: referenced entities, 3: both)
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop) {
      return;
    }
    // A persisted entity cannot be copied to a different TresosDB through this call.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // Mode must contain bit 1, bit 2, or both. For example, 0 and 4 are rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // A target database given for an entity that already has an id turns this into a no-op unless
    // refs is 2. So dbSave(db) on a persistent entity does not update its row; only dbSave() with
    // no target, which passes null, does.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A null target means the entity's own database. A non-null target becomes the entity's
    // database before the parent check below runs.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity entity = (IEntity)(modelGetParent());
    // The parent must already belong to the target database. A child cannot be saved into a
    // database its parent is not in.
    if ((entity != null) && (entity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is only begun, committed and rolled back here when the caller has none open.
    // Inside an outer transaction this save joins it and leaves the commit to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Mode 2 only re-saves the children and the parent link, so the row must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveAccessedParameter(DB_SAVE_ASSOCIATIONS);
        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
      } else {
        PreparedStatement stmnt;
        if (m_dbId < 0) {
          stmnt = accessor.getPreparedStatement("ParameterAccess_insertSingleAttributes");
          try {
            if (stmnt == null) {
              stmnt = accessor.createPreparedStatement("ParameterAccess_insertSingleAttributes", accessor.createInsertRow("SWC2_AbstractAccessPoint", "AbstractAccessPoint_Type", new String[] {
                  "returnValueProvision",
                  "category",
                  "uuid",
                  "shortName"
              }));
            }
            // Parameter 1 is the discriminator, and parameters 2 to 5 follow the order of the
            // attribute list above. An invalid attribute is stored as SQL NULL.
            stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isReturnValueProvisionValid()) {
              stmnt.setString(2, getReturnValueProvision().toString());
            } else {
              stmnt.setNull(2, Types.VARCHAR);
            }
            if (isCategoryValid()) {
              stmnt.setString(3, getCategory());
            } else {
              stmnt.setNull(3, Types.VARCHAR);
            }
            if (isUuidValid()) {
              stmnt.setString(4, getUuid());
            } else {
              stmnt.setNull(4, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              stmnt.setString(5, getShortName());
            } else {
              stmnt.setNull(5, Types.VARCHAR);
            }
            // When not exactly one row is inserted, this returns without committing. The finally
            // block then rolls back a transaction that was opened here.
            if (accessor.executeUpdate(stmnt) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is read straight after the insert. Every step below needs m_dbId,
            // because the children's foreign key is set to it.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          // The entity goes into the cache only once it has an id, since cache entries are keyed
          // by id.
          accessor.getPersistentEntityCache().addEntity(this);
          // Mode 1 on the children writes their foreign key to this new row. The runnable entity
          // is only visited when bit 2 is set.
          dbSaveAccessedParameter(DB_SAVE_ENTITY);
          dbSaveSwDataDefProps(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveAccessedParameter(DB_SAVE_ASSOCIATIONS);
            dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          stmnt = accessor.getPreparedStatement("ParameterAccess_updateSingleAttributes");
          try {
            if (stmnt == null) {
              stmnt = accessor.createPreparedStatement("ParameterAccess_updateSingleAttributes", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", new String[] {
                  "returnValueProvision",
                  "category",
                  "uuid",
                  "shortName"
              }));
            }
            // Parameters are in the same order as the insert, plus parameter 6, the row ID for the
            // WHERE clause.
            stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isReturnValueProvisionValid()) {
              stmnt.setString(2, getReturnValueProvision().toString());
            } else {
              stmnt.setNull(2, Types.VARCHAR);
            }
            if (isCategoryValid()) {
              stmnt.setString(3, getCategory());
            } else {
              stmnt.setNull(3, Types.VARCHAR);
            }
            if (isUuidValid()) {
              stmnt.setString(4, getUuid());
            } else {
              stmnt.setNull(4, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              stmnt.setString(5, getShortName());
            } else {
              stmnt.setNull(5, Types.VARCHAR);
            }
            stmnt.setLong(6, m_dbId);
            // Not exactly one changed row counts as a failure. The return skips the commit, so a
            // transaction opened here is rolled back.
            if (accessor.executeUpdate(stmnt) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_AbstractAccessPoint"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Reached after a commit, an early return or an exception. A transaction still open that
      // this call began is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes this entity
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that was never saved, or that is already deleted, does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // delete referenced objects
    unsetAllAccessedParameter();
    unsetAllSwDataDefProps();
    // detach from parent RunnableEntity
    unsetAllRunnableEntity();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // delete custom attributes
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement stmnt = accessor.getPreparedStatement("ParameterAccess_removeSingleAttributes");
        if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ParameterAccess_removeSingleAttributes", accessor.deleteRowById("SWC2_AbstractAccessPoint", "ID"));
        }
        stmnt.setLong(1, this.m_dbId);
        // The number of deleted rows is not checked. A failure is only queued and does not stop
        // the cleanup below.
        accessor.executeUpdate(stmnt);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Cleanup runs whether or not the delete succeeded. Afterwards the entity is out of the cache
    // and counts as non-persistent, because of m_tresosDB null and id -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns class factory for this class
   * @return Class factory for this class
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // *************** accessedParameter **************************/

  private IAutosarParameterRef m_accessedParameter = null;

  /**
   * Set {@link IAutosarParameterRef add new accessedParameter}
   * @param accessedParameter accessedParameter to set
   */
  protected void setAccessedParameter_(IAutosarParameterRef accessedParameter) {
    this.setAccessedParameter(accessedParameter);
  }

  /**
   * Get {@link AutosarParameterRef first accessedParameter}
   * @return accessedParameter
   */
  protected AutosarParameterRef getAccessedParameter_() {
    dbLoadAccessedParameter(false);
    return (AutosarParameterRef)m_accessedParameter;
  }

  /**
   * Set accessedParameter reference
   * @param accessedParameter {@link IAutosarParameterRef accessedParameter} element
   */
  @Override
  public void setAccessedParameter(IAutosarParameterRef accessedParameter) throws TresosDBException
  {
    dbLoadAccessedParameter(false);
    if (m_accessedParameter == accessedParameter) {
      return;
    }
    checkSetAccessedParameter(accessedParameter);
    // The link is made through the child's nonRecursiveSetParameterAccess. This method never
    // assigns m_accessedParameter itself. Clearing goes through the current child.
    if (accessedParameter == null) {
      ((AutosarParameterRef)m_accessedParameter).nonRecursiveSetParameterAccess(null);
    } else {
      ((AutosarParameterRef)accessedParameter).nonRecursiveSetParameterAccess(this);
    }
  }

  /**
   * Non recursive setter for AccessedParameter used by bidirectional relations between model class to realize
   * recursive behaviour.
   *
   * @param accessedParameter accessedParameter to set
   */
  public void nonRecursiveSetAccessedParameter(IAutosarParameterRef accessedParameter) throws TresosDBException
  {
    dbLoadAccessedParameter(false);
    if (m_accessedParameter == accessedParameter) {
      return;
    }

    // Clearing only changes the field. The database is written only when a new child is set.
    m_accessedParameter = accessedParameter;
    if(m_accessedParameter != null) {
      dbSetAccessedParameter(m_accessedParameter);
    }
    // Shortname lookups that involve the children must be rebuilt after any change of child.
    clearShortNameCache();

    return;
  }

  /**
   * Checks prerequisites for setting accessedParameter
   * @param accessedParameter Object to set as accessedParameter
   */
  private void checkSetAccessedParameter(IAutosarParameterRef accessedParameter) throws TresosDBException
  {
    if (accessedParameter == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)accessedParameter).modelGetParent();
    // A child that is in a database but has no parent is a root entity and cannot be added here.
    if (accessedParameter.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // both entities must belong to the same TresosDB
    if((dbGetTresosDB() != null && accessedParameter.dbGetTresosDB() != null) && dbGetTresosDB() != accessedParameter.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if(accessedParameter instanceof IIdentifiableClassEntity) {
      // Identifiable children must also pass the shortname check against this entity's other
      // children.
      checkAddNewShortNameChild((IIdentifiableClassEntity)accessedParameter);
    }
  }

  /**
   * Windup: Unsets id references of all object in m_accessedParameter
   */
  protected void unsetAllAccessedParameter() throws TresosDBException
  {
    setAccessedParameter((IAutosarParameterRef)null);
  }

  /**
   * Return reference of first AccessedParameter
   * @return First element of AutosarParameterRef associations in m_accessedParameter
   */
  @Override
  public IAutosarParameterRef getAccessedParameter() throws TresosDBException
  {
    dbLoadAccessedParameter(false);
    return m_accessedParameter;
  }

  @Override
  public IAutosarParameterRef getValidAccessedParameter() throws TresosDBException
  {
    if (!this.isAccessedParameterValid()) {
      throw newInvalidQueryException("AccessedParameter");
    }
    return getAccessedParameter();
  }

  @Override
  public boolean isAccessedParameterValid() throws TresosDBException
  {
    dbLoadAccessedParameter(false);
    return m_accessedParameter != null;
  }

  @Override
  public boolean isAccessedParameterOptional()
  {
    return true;
  }

  /**
   * Save linked AccessedParameter in database
   * @param accessedParameter Object to set as m_accessedParameter
   */
  private void dbSetAccessedParameter(IAutosarParameterRef accessedParameter) throws TresosDBException
  {
    dbSetAccessedParameter(accessedParameter, DB_SAVE_BOTH);
  }

  /**
   * Save linked AccessedParameter in database
   * @param accessedParameter Object to set as m_accessedParameter
   * @param ref save mode
   */
  private void dbSetAccessedParameter(IAutosarParameterRef accessedParameter, int ref)
    throws TresosDBException
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A child that is not yet persistent is saved first, so that its id exists before the
        // foreign key is written. Mode 2 always re-saves the child's references.
        if(!accessedParameter.dbIsPersistent()) {
          ((IPersistentEntity)(accessedParameter)).dbSave(m_tresosDB, ref);
        }
        else if(ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)(accessedParameter)).dbSave(m_tresosDB, ref);
        }
        // update row
        long otherId = accessedParameter.dbGetId();
        PreparedStatement stmnt = accessor.getPreparedStatement("ParameterAccess_dbSetAccessedParameter");
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("ParameterAccess_dbSetAccessedParameter",
              accessor.createUpdateRow("SWC2_AutosarParameterRef", "ID", null,
              new String[] {"AutosarParameterRef_ParameterAccess_ID"}));
          }
          // Parameter 1 is the new foreign key value, this entity's id. Parameter 2 selects the
          // child row.
          stmnt.setLong(1, m_dbId);
          stmnt.setLong(2, otherId);
          dbExecuteUpdate(stmnt);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Load linked AccessedParameter from database
   * @param recurse Flag to load sub-objects
   */
  protected void dbLoadAccessedParameter(boolean recurse)
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // load children
      synchronized(accessor) {
        // A non-recursive call returns when this link has already been loaded for this entity
        // type. Key 7 is used here, while the other links use 8 and 9.
        if(!recurse && cache.isLoaded(dbGetType(), 7)) {
          return;
        }
        // No attribute columns are requested, so the query only returns the ID, the type and the
        // referencing id.
        List<String> attrs = Arrays.asList(new String[0]);
        PreparedStatement stmnt = accessor.getPreparedStatement("ParameterAccess_dbLoadAccessedParameter");
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("ParameterAccess_dbLoadAccessedParameter",
              accessor.createSelectRow("SWC2_AutosarParameterRef", "ID", null, "AutosarParameterRef_ParameterAccess_ID",
              attrs.toArray(new String[attrs.size()])));
          }
          List<Pair<Long, IAutosarParameterRef>> refIds =  new ArrayList<Pair<Long, IAutosarParameterRef>>();
          // One query loads every AutosarParameterRef linked to any ParameterAccess. The loop
          // below hands each one to its owner.
          AutosarParameterRef.dbClassLoadAutosarParameterRef(m_tresosDB, stmnt, attrs, recurse, refIds);
          // Cleared first, so this entity keeps null when no row refers to it.
          m_accessedParameter = null;
          boolean cached = false;
          for(Pair<Long, IAutosarParameterRef> o : refIds) {
            long id = o.getFirst();
            IParameterAccess clazz = (IParameterAccess)cache.getEntity(dbGetType(), id);
            // A missing owner causes one bulk load of all ParameterAccess rows, at most once per
            // call. An owner that is still missing after that is skipped.
            if(clazz == null && !cached) {
              dbClassLoadParameterAccess(m_tresosDB, false);
              cached = true;
              clazz = (IParameterAccess)cache.getEntity(dbGetType(), id);
            }
            if(clazz instanceof ParameterAccess) {
              ((ParameterAccess)clazz).m_accessedParameter = o.getLast();
            }
          }
          // Marked loaded only after a successful pass. On an error the flag stays unset, so the
          // next call tries again.
          cache.setLoaded(dbGetType(), 7);
          clearShortNameCache();
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save linked AccessedParameter in database
   * @param ref save mode
   */
  protected void dbSaveAccessedParameter(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_accessedParameter != null)
    {
      dbSetAccessedParameter(m_accessedParameter, ref);
    }
  }

  // *************** runnableEntity **************************/

  private IRunnableEntity m_runnableEntity = null;

  /**
   * Set {@link IRunnableEntity add new runnableEntity}
   * @param runnableEntity runnableEntity to set
   */
  protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
    this.setRunnableEntity(runnableEntity);
  }

  /**
   * Get {@link RunnableEntity first runnableEntity}
   * @return runnableEntity
   */
  protected RunnableEntity getRunnableEntity_() {
    dbLoadRunnableEntity(false);
    return (RunnableEntity)m_runnableEntity;
  }

  /**
   * Set runnableEntity reference
   * @param runnableEntity {@link IRunnableEntity runnableEntity} element
   */
  @Override
  public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    dbLoadRunnableEntity(false);
    if(m_runnableEntity == runnableEntity) {
      return;
    }
    checkSetRunnableEntity(runnableEntity);
    nonRecursiveSetRunnableEntity(runnableEntity);
  }

  /**
   * Non recursive setter for RunnableEntity used by bidirectional relations between model class to realize
   * recursive behaviour.
   *
   * @param runnableEntity runnableEntity to set
   */
  public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    dbLoadRunnableEntity(false);
    if(m_runnableEntity == runnableEntity) {
      return;
    }

    // The old parent drops this entity before anything else changes. That keeps the parent's list
    // and this field consistent.
    IRunnableEntity old = m_runnableEntity;
    if (old instanceof RunnableEntity) ((RunnableEntity)old).nonRecursiveRemoveParameterAccess(this);
    // Detaching from the parent deletes this entity and takes it out of its database.
    if (runnableEntity == null) {
      m_runnableEntity = null;
      dbUnsetRunnableEntity(old);
      this.dbSetTresosDB(null);
    }

    m_runnableEntity = runnableEntity;
    if(m_runnableEntity != null) {
      // The new parent receives this entity, and the entity then moves into the parent's database.
      if (m_runnableEntity instanceof RunnableEntity) ((RunnableEntity)m_runnableEntity).nonRecursiveAddParameterAccess(this);
      this.dbSetTresosDB(m_runnableEntity.dbGetTresosDB());

      dbSetRunnableEntity(m_runnableEntity);
    }

    return;
  }

  /**
   * Checks prerequisites for setting runnableEntity
   * @param runnableEntity Object to set as runnableEntity
   */
  private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    if(runnableEntity == null) {
      return;
    }
    
    // a persistent entity without parent is a root entity and cannot get a parent
    if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // The database of the reference must be equal to the parent's one
    if((this.dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null) && this.dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Windup: Unsets id references of all object in m_runnableEntity
   */
  protected void unsetAllRunnableEntity() throws TresosDBException
  {
    this.setRunnableEntity((IRunnableEntity)null);
  }

  /**
   * Return reference of first RunnableEntity
   * @return First element of RunnableEntity associations in m_runnableEntity
   */
  @Override
  public IRunnableEntity getRunnableEntity() throws TresosDBException
  {
    dbLoadRunnableEntity(false);
    return m_runnableEntity;
  }

  @Override
  public IRunnableEntity getValidRunnableEntity() throws TresosDBException
  {
    if (!this.isRunnableEntityValid()) {
      throw newInvalidQueryException("RunnableEntity");
    }
    return this.getRunnableEntity();
  }

  @Override
  public boolean isRunnableEntityValid() throws TresosDBException
  {
    return this.getRunnableEntity() != null;
  }

  @Override
  public boolean isRunnableEntityOptional()
  {
    return true;
  }

  /**
   * Save linked RunnableEntity in database
   * @param runnableEntity Object to set as m_runnableEntity
   */
  private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
  }

  /**
   * Save linked RunnableEntity in database
   * @param runnableEntity Object to set as m_runnableEntity
   * @param ref save mode
   */
  private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref)
    throws TresosDBException
  {

  }

  /**
   * Windup: Deletes this entity when it is detached from its parent.
   * Called from {@link nonRecursiveSetRunnableEntity nonRecursiveSetRunnableEntity}
   */
  private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity)
  {
    // The inner dbDelete returns at once if the entity is not persistent.
    this.dbDelete();

  }

  /**
   * Load linked RunnableEntity from database
   * @param recurse Flag to load sub-objects
   */
  protected void dbLoadRunnableEntity(boolean recurse)
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // load parent
      synchronized(accessor) {
        if(!recurse && cache.isLoaded(dbGetType(), 8)) {
          return;
        }
        // These names must match the column order the RunnableEntity loader expects after ID and
        // type.
        List<String> attrs = Arrays.asList(new String[] {
            "minimumStartInterval",
            "reentrancyLevel",
            "category",
            "uuid",
            "shortName",
            "symbol",
            "canBeInvokedConcurrently"
        });
        PreparedStatement stmnt = accessor.getPreparedStatement("ParameterAccess_dbLoadRunnableEntity");
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("ParameterAccess_dbLoadRunnableEntity",
              accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type",
                "SWC2_AbstractAccessPoint", "ID", "RunnableEntity_ParameterAccess_ID",
                attrs.toArray(new String[attrs.size()])));
          }
          List<Pair<Long, IRunnableEntity>> refIds =  new ArrayList<Pair<Long, IRunnableEntity>>();
          RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, stmnt, attrs, recurse, refIds);
          // Cleared first, so this entity keeps null when no runnable entity refers to it.
          m_runnableEntity = null;
          boolean cached = false;
          for(Pair<Long, IRunnableEntity> o : refIds) {
            long id = o.getFirst();
            IParameterAccess clazz = (IParameterAccess)cache.getEntity(dbGetType(), id);
            // A missing owner causes one bulk load of all ParameterAccess rows, at most once per
            // call.
            if(clazz == null && !cached) {
              dbClassLoadParameterAccess(m_tresosDB, false);
              cached = true;
              clazz = (IParameterAccess)cache.getEntity(dbGetType(), id);
            }
            if(clazz instanceof ParameterAccess) {
              ((ParameterAccess)clazz).m_runnableEntity = o.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 8);
          clearShortNameCache();
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save linked RunnableEntity in database
   * @param ref save mode
   */
  protected void dbSaveRunnableEntity(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_runnableEntity != null)
    {
      dbSetRunnableEntity(m_runnableEntity, ref);
    }
  }

  // *************** swDataDefProps **************************/

  private ISwDataDefProps m_swDataDefProps = null;

  /**
   * Set {@link ISwDataDefProps add new swDataDefProps}
   * @param swDataDefProps swDataDefProps to set
   */
  protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
    this.setSwDataDefProps(swDataDefProps);
  }

  /**
   * Get {@link SwDataDefProps first swDataDefProps}
   * @return swDataDefProps
   */
  protected SwDataDefProps getSwDataDefProps_() {
    dbLoadSwDataDefProps(false);
    return (SwDataDefProps)m_swDataDefProps;
  }

  /**
   * Set swDataDefProps reference
   * @param swDataDefProps {@link ISwDataDefProps swDataDefProps} element
   */
  @Override
  public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    if (m_swDataDefProps == swDataDefProps) {
      return;
    }
    checkSetSwDataDefProps(swDataDefProps);
    // The link is made through the child's nonRecursiveSetParameterAccess. Clearing goes through
    // the current child.
    if (swDataDefProps == null) {
      ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetParameterAccess(null);
    } else {
      ((SwDataDefProps)swDataDefProps).nonRecursiveSetParameterAccess(this);
    }
  }

  /**
   * Non recursive setter for SwDataDefProps used by bidirectional relations between model class to realize
   * recursive behaviour.
   *
   * @param swDataDefProps swDataDefProps to set
   */
  public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    if (m_swDataDefProps == swDataDefProps) {
      return;
    }

    // Clearing only changes the field. The database is written only when a new child is set.
    m_swDataDefProps = swDataDefProps;
    if(m_swDataDefProps != null) {
      dbSetSwDataDefProps(m_swDataDefProps);
    }
    clearShortNameCache();

    return;
  }

  /**
   * Checks prerequisites for setting swDataDefProps
   * @param swDataDefProps Object to set as swDataDefProps
   */
  private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    if (swDataDefProps == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
    // A child that is in a database but has no parent is a root entity and cannot be added here.
    if (swDataDefProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // both entities must belong to the same TresosDB
    if((dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null) && dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if(swDataDefProps instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
    }
  }

  /**
   * Windup: Unsets id references of all object in m_swDataDefProps
   */
  protected void unsetAllSwDataDefProps() throws TresosDBException
  {
    setSwDataDefProps((ISwDataDefProps)null);
  }

  /**
   * Return reference of first SwDataDefProps
   * @return First element of SwDataDefProps associations in m_swDataDefProps
   */
  @Override
  public ISwDataDefProps getSwDataDefProps() throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    return m_swDataDefProps;
  }

  @Override
  public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
  {
    if (!this.isSwDataDefPropsValid()) {
      throw newInvalidQueryException("SwDataDefProps");
    }
    return getSwDataDefProps();
  }

  @Override
  public boolean isSwDataDefPropsValid() throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    return m_swDataDefProps != null;
  }

  @Override
  public boolean isSwDataDefPropsOptional()
  {
    return true;
  }

  /**
   * Save linked SwDataDefProps in database
   * @param swDataDefProps Object to set as m_swDataDefProps
   */
  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
  }

  /**
   * Save linked SwDataDefProps in database
   * @param swDataDefProps Object to set as m_swDataDefProps
   * @param ref save mode
   */
  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref)
    throws TresosDBException
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A child that is not yet persistent is saved first, so that its id exists before the
        // foreign key is written. Mode 2 always re-saves the child's references.
        if(!swDataDefProps.dbIsPersistent()) {
          ((IPersistentEntity)(swDataDefProps)).dbSave(m_tresosDB, ref);
        }
        else if(ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)(swDataDefProps)).dbSave(m_tresosDB, ref);
        }
        // update row
        long otherId = swDataDefProps.dbGetId();
        PreparedStatement stmnt = accessor.getPreparedStatement("ParameterAccess_dbSetSwDataDefProps");
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("ParameterAccess_dbSetSwDataDefProps",
              accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
              new String[] {"SwDataDefProps_ParameterAccess_ID"}));
          }
          // Parameter 1 is this entity's id as the foreign key. Parameter 2 selects the
          // CMN2_SwDataDefProps row.
          stmnt.setLong(1, m_dbId);
          stmnt.setLong(2, otherId);
          dbExecuteUpdate(stmnt);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Load linked SwDataDefProps from database
   * @param recurse Flag to load sub-objects
   */
  protected void dbLoadSwDataDefProps(boolean recurse)
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // load children
      synchronized(accessor) {
        if(!recurse && cache.isLoaded(dbGetType(), 9)) {
          return;
        }
        // These names must match the column order the SwDataDefProps loader expects after ID and
        // type.
        List<String> attrs = Arrays.asList(new String[] {
            "additionalNativeTypeQualifier",
            "displayFormat",
            "stepSize",
            "swAlignment",
            "swCalibrationAccess",
            "swImplPolicy",
            "swIntendedResolution",
            "swIsVirtual",
            "swValueBlockSize",
            "displayPresentation",
            "mcFunction",
            "swInterpolationMethod"
        });
        PreparedStatement stmnt = accessor.getPreparedStatement("ParameterAccess_dbLoadSwDataDefProps");
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("ParameterAccess_dbLoadSwDataDefProps",
              accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_ParameterAccess_ID",
              attrs.toArray(new String[attrs.size()])));
          }
          List<Pair<Long, ISwDataDefProps>> refIds =  new ArrayList<Pair<Long, ISwDataDefProps>>();
          SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, stmnt, attrs, recurse, refIds);
          // Cleared first, so this entity keeps null when no SwDataDefProps row refers to it.
          m_swDataDefProps = null;
          boolean cached = false;
          for(Pair<Long, ISwDataDefProps> o : refIds) {
            long id = o.getFirst();
            IParameterAccess clazz = (IParameterAccess)cache.getEntity(dbGetType(), id);
            // A missing owner causes one bulk load of all ParameterAccess rows, at most once per
            // call.
            if(clazz == null && !cached) {
              dbClassLoadParameterAccess(m_tresosDB, false);
              cached = true;
              clazz = (IParameterAccess)cache.getEntity(dbGetType(), id);
            }
            if(clazz instanceof ParameterAccess) {
              ((ParameterAccess)clazz).m_swDataDefProps = o.getLast();
            }
          }
          // Marked loaded only after a successful pass. On an error the next call tries again.
          cache.setLoaded(dbGetType(), 9);
          clearShortNameCache();
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save linked SwDataDefProps in database
   * @param ref save mode
   */
  protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_swDataDefProps != null)
    {
      dbSetSwDataDefProps(m_swDataDefProps, ref);
    }
  }

  // *************** IEntity methods ********************/

  /**
   * Returns a list with entity types that are allowed to be a parent of this entity
   * @return List with entity types that are allowed to be a parent of this entity, may not be null
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] {
        IARPackage.class,
        IAUTOSAR.class,
        IAtomicSwComponentType.class,
        IRunnableEntity.class,
        ISwcInternalBehavior.class
      });
  }

  /**
   * Returns parent of this entity
   * @return Parent entity of this entity, may be null
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // Only the RunnableEntity link counts as the parent here, though getParentTypes lists more
    // types.
    IClassEntity parent = (IClassEntity)getRunnableEntity();
    if (parent != null) return parent;
    return null;
  }

  /**
   * Returns true if this entity has a parent
   * @return <b>true</b> if this entity has a parent entity
   */
  @Override
  public boolean modelHasParent()
  {
    return this.modelGetParent() != null;
  }

  /**
   * Returns a new instance of this class entity
   * @return New instance of this class entity
   */
  @Override
  public IClassEntity newInstance()
  {
    return new ParameterAccess();
  }

  // *************** IClassEntity methods ********************/

  /**
   * Returns name of property that is associated with the given entity
   * @return Name of property that is associated with the given entity
   */
  @Override
  public String modelGetName(final IClassEntity entity)
  {
    // Children are matched by identity, so an equal but different instance gives null.
    if (entity instanceof IAutosarParameterRef && getAccessedParameter() == entity) return "accessedParameter";
    else if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) return "swDataDefProps";
    return null;
  }

  /**
   * Returns true is this class holds one or more child entities or false if this entity does not hold any child entities
   * @return true is this class holds one or more child entities or false if this entity does not hold any child entities
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * Returns names of child elements (contains, aggregation)
   * @return Names of child elements (contains, aggregation)
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // Built lazily and never changed. Concurrent first calls may each build the list, but every
    // list holds the same names.
    if (s_modelChildNames == null) {
      List<String> allChilds = Arrays.asList(new String[] {
        "accessedParameter",
        "swDataDefProps"
      });
      s_modelChildNames = Collections.unmodifiableList(allChilds);
    }
    return s_modelChildNames;
  }

  /**
   * Returns list of child entities (contains, aggregation)
   * @return List of child entities (contains, aggregation)
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity childEntity = (IClassEntity)getAccessedParameter();

    if (childEntity != null) results.add(childEntity);

    childEntity = (IClassEntity)getSwDataDefProps();

    if (childEntity != null) results.add(childEntity);

    return results;
  }

  /**
   * Returns all child entities of the given child name (contains, aggregation)
   * @return List of all child entities of the given child name (contains, aggregation)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity childEntity;

    switch (name) {
      case "accessedParameter": childEntity = (IClassEntity)getAccessedParameter();
                   if (childEntity != null) results.add(childEntity);
      break;
      case "swDataDefProps": childEntity = (IClassEntity)getSwDataDefProps();
                   if (childEntity != null) results.add(childEntity);
      break;
      default:
        // Any name other than the two child names is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;
  }

  /**
   * Adds entity as child to this entity.
   * @param name Name of the association that is linked to the child entity (should be one of {@link modelGetChildNames}.
   * @param child Child entity to add
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name) {
      case "accessedParameter":
                   if (!(child instanceof IAutosarParameterRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarParameterRef.class.getSimpleName());
                   this.setAccessedParameter((IAutosarParameterRef)child);
      break;
      case "swDataDefProps":
                   if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                   this.setSwDataDefProps((ISwDataDefProps)child);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Removes child entity from entity list.
   * @param name Name of the association that is linked to the child entity (should be one of {@link modelGetChildNames}.
   * @param child Child entity to remove
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
      case "accessedParameter":
                   if (!(child instanceof IAutosarParameterRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarParameterRef.class.getSimpleName());
                   // The child passed in is only type-checked. Whatever child is currently set is
                   // the one cleared.
                   this.setAccessedParameter((IAutosarParameterRef)null);
      break;
      case "swDataDefProps":
                   if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                   this.setSwDataDefProps((ISwDataDefProps)null);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns <b>true</b> if child is a single value entity. This means either its cardinality is 1..1 or 0..1.
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name) {
      case "accessedParameter": return true;
      case "swDataDefProps": return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Returns <b>true</b> if child is ATP-splitable. Only reference entities returns <b>true</b> here.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
      case "accessedParameter": return false;
      case "swDataDefProps": return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Returns <b>true</b> if entity list of child is ordered
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
      case "accessedParameter": return false;
      case "swDataDefProps": return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Returns type of child entity.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
      case "accessedParameter": return IAutosarParameterRef.class;
      case "swDataDefProps": return ISwDataDefProps.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Returns names of all possible in/out references of this model class
   * @return Names of all possible in/out references
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    // This class has no reference associations. Every lookup below by reference name throws.
    return Collections.emptyList();
  }

  /**
   * Returns the list of all in/out reference entities of this class entity
   * @return List of all in/out reference entities of this class entity
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  /**
   * Returns the list of in/out referenced entities by the given reference name. This class has no references,
   * so a TresosDBException is always thrown.
   * @return List of all in/out reference entities for the given reference name
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Returns <b>true</b> if reference is ATP-splitable.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // The switch has no cases, so every name ends in the exception.
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Returns <b>true</b> if reference is Autosar original
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Returns <b>true</b> if reference to elements is ordered
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Adds entity as association to this entity.
   * @param name Name of the association
   * @param ref Reference entity to add
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Removes association from entity list.
   * @param name Name of the association
   * @param ref Reference entity to remove
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Returns <b>true</b> if reference ends as single values
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Returns class type of referenced entity.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns names of all possible attributes of this class entity
   * @return List with names of all possible attributes of this class entity
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built lazily and never changed. Concurrent first calls may each build the list, but every
    // list holds the same names.
    if (s_modelAttributeNames == null) {
      List<String> allAttributes = Arrays.asList(new String[] {
        "returnValueProvision",
        "category",
        "uuid",
        "shortName"
      });
      s_modelAttributeNames = Collections.unmodifiableList(allAttributes);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns the value of the given attribute.
   * @param name Name of the attribute
   * @return List with the attribute value or the empty list if the attribute is not valid
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();

    switch (name) {
      case "returnValueProvision":
                   // An invalid attribute gives an empty list rather than null.
                   if (this.isReturnValueProvisionValid()) results.add(this.getReturnValueProvision());
      break;
      case "category":
                   if (this.isCategoryValid()) results.add(this.getCategory());
      break;
      case "uuid":
                   if (this.isUuidValid()) results.add(this.getUuid());
      break;
      case "shortName":
                   if (this.isShortNameValid()) results.add(this.getShortName());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  /**
   * Returns a list with all attributes of this class entity, including DB attributes and possible attribute entities.
   * @return List with all attributes of this class entity
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();

    if (this.isReturnValueProvisionValid()) results.add(this.getReturnValueProvision());
    if (this.isCategoryValid()) results.add(this.getCategory());
    if (this.isUuidValid()) results.add(this.getUuid());
    if (this.isShortNameValid()) results.add(this.getShortName());

    return results;
  }

  /**
   * Add new attribute to this class entity.
   * @param name Name of the added attribute
   * @param value Attribute value to set
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name) {
      case "returnValueProvision":
                   // A value of the wrong type fails with a ClassCastException.
                   this.setReturnValueProvision((RteApiReturnValueProvisionEnum)value);
      break;
      case "category":
                   this.setCategory((String)value);
      break;
      case "uuid":
                   this.setUuid((String)value);
      break;
      case "shortName":
                   this.setShortName((String)value);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Remove attribute from entity.
   * @param name Name of the attribute
   * @param value Attribute value to remove
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
      case "returnValueProvision":
                   // The value argument is ignored, and the attribute is marked invalid whatever
                   // its current value.
                   this.setReturnValueProvisionInvalid();
      break;
      case "category":
                   this.setCategoryInvalid();
      break;
      case "uuid":
                   this.setUuidInvalid();
      break;
      case "shortName":
                   this.setShortNameInvalid();
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns <b>true</b> if entity name is a single value attribute, e.g. the attribute is opional or the cardinality is 0..1.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
      case "returnValueProvision": return true;
      case "category": return true;
      case "uuid": return true;
      case "shortName": return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * Returns type of attribute.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
      case "returnValueProvision": return RteApiReturnValueProvisionEnum.class;
      case "category": return String.class;
      case "uuid": return String.class;
      case "shortName": return String.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * verify
   * @param verifier {@inheritDoc}
   * @param recursive {@inheritDoc}
   * @param status {@inheritDoc}
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this class. A null verifier or another verifier type is
    // reported in status, and only when status is not null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyParameterAccess(this, status);
      if (recursive) {
        if (this.getAccessedParameter() != null) this.getAccessedParameter().verify(verifier, true, status);
        if (this.getSwDataDefProps() != null) this.getSwDataDefProps().verify(verifier, true, status);
      }
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ParameterAccess"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ParameterAccess"));
      }
    }
  }

  /**
   * getCustomAttributeDefinitions
   * @return {@inheritDoc}
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterAccess");
  }

  /**
   * getCustomAttributeDefinition
   * @param attributeName {@inheritDoc}
   * @return {@inheritDoc}
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterAccess", attributeName);
  }

  /**
   * setShortName
   * @param shortName Identifiable shortName <span style='color:red;'><b>(mandatory)</b></span>
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Names are compared by reference and then with equals, so null on either side is handled and
    // an unchanged name does nothing.
    if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
      // During dbLoad only the local value is set. The parent's name index is not touched.
      if(!m_dbLoop) {
        IEntity entity = this.getRunnableEntity();
        if(entity != null) {
          // A rename must be announced to the parent, which is only possible when the parent is a
          // RunnableEntity.
          if(!(entity instanceof RunnableEntity)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName());
          }
          // The parent's index and this name change under the parent's lock, so other threads
          // never see one without the other.
          synchronized(entity) {
            ((RunnableEntity)entity).renameParameterAccess(this, shortName);
            super.setShortName(shortName);
          }
        }else {
          super.setShortName(shortName);
        }
      }else {
        super.setShortName(shortName);
      }
    }
  }

}
