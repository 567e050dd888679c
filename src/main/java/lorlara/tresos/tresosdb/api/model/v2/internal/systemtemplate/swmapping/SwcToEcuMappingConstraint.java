/*
 * Persists a software-component-to-ECU mapping constraint in a relational store and exposes it
 * through a generic model interface. Static dbClassLoad methods turn rows of
 * SYS2_MappingConstraint into cached instances, either by reflection on the class named in the
 * discriminator column or by reusing the current result row. dbLoad fills the single enum
 * attribute, dbSave inserts or updates that row, and dbDelete detaches all links before removing
 * it. ECU-instance references live in a link table and are loaded in bulk for every constraint of
 * this type at once, while the owned component is stored as a back-reference column on the
 * component's own row. The model methods map the names "component", "ecuInstance" and
 * "swcToEcuMappingConstraintType" onto these accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.SwcToEcuMappingConstraintType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Shares the SYS2_MappingConstraint table with other constraint types, told apart by the
 * MappingConstraint_Type column; holds one enum attribute, a set of referenced ECU instances and
 * at most one owned component.
 */
public class SwcToEcuMappingConstraint extends AbstractMappingConstraint implements IPersistentEntity, ISwcToEcuMappingConstraint, IConstants, IModelElementNames {

  /**
   * Creates a detached instance with no database; newInstance uses it, and it stays unsaved until
   * dbSave is given a TresosDB.
   */
  public SwcToEcuMappingConstraint() {
  }

  /**
   * Reports the public interface rather than this class, so type lookups see instances by their
   * API type.
   */
  @Override
  public java.lang.Class<? extends IEntity> getClassType() {
    return ISwcToEcuMappingConstraint.class;
  }

  /**
   * Written to and checked against the MappingConstraint_Type column; it is whatever the factory
   * registers for this class, so a row is only loaded as this type when the strings match exactly.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcToEcuMappingConstraint.class);

  /**
   * Null means the attribute is unset: the validity check, the SQL NULL written on save and the
   * invalid setter all rely on this.
   */
  protected SwcToEcuMappingConstraintType m_swcToEcuMappingConstraintType;

  /**
   * Loads the row for id_ at once; the reflective loader looks this constructor up by the exact
   * parameter types TresosDB and long, so the signature must not change.
   */
  @Deprecated
  public SwcToEcuMappingConstraint(final TresosDB tresosDB_, final long id_) {
    m_tresosDB = tresosDB_;
    m_dbId = id_;
    dbLoad();
  }

  /**
   * Fills the fields from a row the caller already positioned, with attributes_ naming its
   * attribute columns; chosen reflectively when a bulk query also carries attribute columns, which
   * saves a second query per row.
   */
  @Deprecated
  public SwcToEcuMappingConstraint(final TresosDB tresosDB_, final long id_, final ResultSet result_, final List<String> attributes_) {
    m_tresosDB = tresosDB_;
    m_dbId = id_;
    dbLoad(result_, attributes_);
  }

  /**
   * Returns early when the database is unchanged, which also stops endless recursion if the
   * component leads back here; otherwise the owned component is moved to the same database.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    if(m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    if(m_component != null) {
      ((AbstractARObject)m_component).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads every row of the shared table through a cached statement; attributes are passed as null,
   * so each new instance runs its own dbLoad query for its attribute.
   */
  public static LinkedHashSet<ISwcToEcuMappingConstraint> dbClassLoadSwcToEcuMappingConstraint(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Statements are cached in the accessor under a name and built on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcToEcuMappingConstraint_selectIds");
    if(selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwcToEcuMappingConstraint_selectIds", accessor.createSelectIds("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", null));
    }
    return dbClassLoadSwcToEcuMappingConstraint(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds a fresh statement for the one id and returns the first loaded instance, or null when
   * the row is missing, is of another constraint type or the query fails; SQL errors are queued
   * rather than thrown.
   */
  public static ISwcToEcuMappingConstraint dbClassLoadSwcToEcuMappingConstraint(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToEcuMappingConstraint_selectClassById", accessor.createSelectRowById("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch(final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<ISwcToEcuMappingConstraint> loadedClasses = dbClassLoadSwcToEcuMappingConstraint(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Overload that collects no referring ids.
   */
  public static LinkedHashSet<ISwcToEcuMappingConstraint> dbClassLoadSwcToEcuMappingConstraint(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadSwcToEcuMappingConstraint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement under the accessor lock and turns each row into a cached instance. When
   * referingIds_ is given, the last column of each row is read as the id of the entity that refers
   * to the loaded one and paired with it; the ECU and component loaders in this class use such
   * pairs to attach results to their owners.
   */
  public static LinkedHashSet<ISwcToEcuMappingConstraint> dbClassLoadSwcToEcuMappingConstraint(final TresosDB tresosDB_, final PreparedStatement statement_, final List<String> attributes_, final boolean recurse_, final List<Pair<Long, ISwcToEcuMappingConstraint>> referingIds_) {
    // The linked set keeps row order and holds each instance once: a row repeated in a join adds
    // its pair to referingIds_ but only one entry here.
    final LinkedHashSet<ISwcToEcuMappingConstraint> classes_ = new LinkedHashSet<ISwcToEcuMappingConstraint>();
    try {
      final DatabaseAccessor accessor = tresosDB_.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result;
        try {
          result = accessor.executeQuery(statement_);
        } catch(final TresosDBException e) {
          tresosDB_.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes_;
        }
        if(result == null) {
          return classes_;
        }
        // The -1 is never read, because the column count is only used when referingIds_ is not
        // null.
        final int columns_ = referingIds_ != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          final ISwcToEcuMappingConstraint o = dbClassLoadCreateClassSwcToEcuMappingConstraint(tresosDB_, result, attributes_);
          // Rows of other constraint types, or rows that failed to load, come back as null and are
          // skipped.
          if(o == null) {
            continue;
          }
          classes_.add(o);
          if(referingIds_ != null) {
            referingIds_.add(new Pair<Long, ISwcToEcuMappingConstraint>(new Long(result.getLong(columns_)), o));
          }
        }
        result.close();
      }
      // Referenced data is loaded outside the synchronized block, after the result set is closed,
      // so nested loads do not interleave with reading this result.
      if(recurse_) {
        for(final ISwcToEcuMappingConstraint o : classes_) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch(final java.sql.SQLException e) {
      tresosDB_.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes_;
  }

  /**
   * Column 1 holds the id and column 2 the discriminator. An instance already cached under
   * AbstractMappingConstraint and this id is reused, so a row maps to one object per accessor
   * cache; otherwise the class is built by reflection and added to the cache.
   */
  private static ISwcToEcuMappingConstraint dbClassLoadCreateClassSwcToEcuMappingConstraint(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      // get class of database entity
      final java.lang.Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator, or a class that does not implement this interface, gives null,
      // which the caller skips.
      if((clazz == null) || !ISwcToEcuMappingConstraint.class.isAssignableFrom(clazz)) {
        return null;
      }
      ISwcToEcuMappingConstraint o = (ISwcToEcuMappingConstraint)accessor.getPersistentEntityCache().getEntity(AbstractMappingConstraint.class, id);
      if(o == null) {
        try {
          // Without attribute names the two-argument constructor queries the row itself; with them
          // the four-argument one reads from this same result row.
          if(attributes == null) {
            final java.lang.reflect.Constructor<?> c = clazz.getConstructor(new Class[]{TresosDB.class, long.class});
            o = (ISwcToEcuMappingConstraint)c.newInstance(new Object[]{tresosDB, id});
          } else {
            final java.lang.reflect.Constructor<?> c = clazz.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, java.util.List.class});
            o = (ISwcToEcuMappingConstraint)c.newInstance(new Object[]{tresosDB, id, result, attributes});
          }
          // Cached right after construction so later lookups and bulk loaders return this same
          // object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch(final Exception e) {
          // Any reflective failure, including an exception thrown by the constructor's own dbLoad,
          // surfaces as an unchecked IllegalStateException carrying the class name.
          throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch(final java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Reads from result when both result and attributes are given; if either is null it runs its own
   * single-row query and closes that result afterwards. Returns false, with an error queued, when
   * the discriminator belongs to another type or SQL fails; throws only when the id or the
   * database is unset.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // A caller-supplied result is left open because the caller still iterates it.
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwcToEcuMappingConstraint_selectClassSingleAttributes");
        final String[] attrs = new String[]{ "swcToEcuMappingConstraintType" };
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("SwcToEcuMappingConstraint_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", attrs));
          }
          attributes = java.util.Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
          if(result == null || !result.next()) {
            return false;
          }
        } catch(final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        final String discriminator = result.getString(2);
        // A row of another constraint type queues INVALID_TYPE and leaves the fields as they were.
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), java.lang.Long.toString(m_dbId)));
          return false;
        }
      } catch(final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // m_dbLoop makes the setters' dbSave calls return at once, so loading does not write the
        // value straight back; the finally block clears it on every path.
        m_dbLoop = true;
        // Columns 1 and 2 are id and discriminator, so attributes start at column 3: with the list
        // ["swcToEcuMappingConstraintType"] its index 0 maps to column 3.
        int idx = attributes.indexOf("swcToEcuMappingConstraintType") + 3;
        // When the column's reported type is NULL the attribute is marked invalid; otherwise its
        // string is parsed by the type's valueOf.
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setSwcToEcuMappingConstraintType(SwcToEcuMappingConstraintType.valueOf(result.getString(idx)));
        } else {
          setSwcToEcuMappingConstraintTypeInvalid();
        }
        if(ownQuery) {
          result.close();
        }
      } catch(final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads all three associations without recursion; the ECU and component loaders fill every
   * cached constraint at once, so later calls mostly return early.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSystemMapping(false);
    dbLoadEcuInstance(false);
    dbLoadComponent(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    if(m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB_, final int refs_) throws TresosDBException {
    // Writes are suppressed while dbLoad is filling fields.
    if(m_dbLoop) {
      return;
    }
    // A stored entity cannot be moved to a different database.
    if(tresosDB_ != null && m_tresosDB != null && tresosDB_ != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if((refs_ & 3) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database for an entity already stored is a no-op unless only associations are
    // requested, so repeated cascaded calls do not rewrite the row.
    if(tresosDB_ != null && m_dbId >= 0 && refs_ != 2) {
      return;
    }
    final TresosDB tresosDB;
    if(tresosDB_ == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB_;
      tresosDB = tresosDB_;
    }
    // The parent, found through the system mapping, must already live in the same database; a
    // detached parent is rejected here, while no parent at all passes.
    final IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Only the outermost caller begins and commits; nested saves share the outer transaction.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // Association-only pass: the row must already exist, and each link is written again,
      // skipping ECU links already recorded as written.
      if(refs_ == 2) {
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
        dbSaveComponent(DB_SAVE_ASSOCIATIONS);
      } else if(m_dbId < 0) {
        // Insert path: the discriminator goes in parameter 1 and the attribute or NULL in
        // parameter 2, then the generated id is read back.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToEcuMappingConstraint_insertSingleAttributes");
        try {
          if(insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("SwcToEcuMappingConstraint_insertSingleAttributes", accessor.createInsertRow("SYS2_MappingConstraint", "MappingConstraint_Type", new String[]{"swcToEcuMappingConstraintType", }));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if(isSwcToEcuMappingConstraintTypeValid()) {
            insertSingleAttributes.setString(2, getSwcToEcuMappingConstraintType().toString());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if(accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // Until this assignment the entity counts as unsaved; the new id is what the cache, link
          // rows and later updates key on.
          m_dbId = accessor.queryId();
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes and the cache entry need the new id; the component is then saved and
        // given its back-reference, and links follow only when bit 2 of refs_ is set.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        dbSaveComponent(DB_SAVE_ENTITY);
        if((refs_ & 2) != 0) {
          dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
          dbSaveComponent(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path: parameters are discriminator, attribute and, last, the row id in parameter
        // 3; anything other than exactly one changed row is queued as a failure.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToEcuMappingConstraint_updateSingleAttributes");
        try {
          if(updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("SwcToEcuMappingConstraint_updateSingleAttributes", accessor.createUpdateRow("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", new String[]{"swcToEcuMappingConstraintType", }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if(isSwcToEcuMappingConstraintTypeValid()) {
            updateSingleAttributes.setString(2, getSwcToEcuMappingConstraintType().toString());
          } else {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          updateSingleAttributes.setLong(3, m_dbId);
          if(accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_MappingConstraint"));
            return;
          }
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Early returns above skip this commit, so the finally block then rolls back a transaction
      // this call opened.
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch(final java.sql.SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction still open here was opened by this call and not committed, so it is rolled
      // back.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    unsetAllComponent();
    unsetAllEcuInstance();
    unsetAllSystemMapping();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToEcuMappingConstraint_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SwcToEcuMappingConstraint_removeSingleAttributes", accessor.deleteRowById("SYS2_MappingConstraint", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // Deleting a row that is already absent changes nothing and queues no error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch(final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch(final java.sql.SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /* Aggregations from SwcToEcuMappingConstraint */
  private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance> m_ecuInstances = null;

  /**
   * Owned component, or null; filled by dbLoadComponent from the component's back-reference column
   * and otherwise assigned only in nonRecursiveSetComponent.
   */
  private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef m_component = null;

  /*-------------------------------------------------------------------------*
   * AutosarAttribute: swcToEcuMappingConstraintType [(null):(null)] (SwcToEcuMappingConstraintType)
   *-------------------------------------------------------------------------*/
  @Override
  public synchronized void setSwcToEcuMappingConstraintType(final SwcToEcuMappingConstraintType swcToEcuMappingConstraintType_) throws TresosDBException {
    // Each change is saved at once through dbSave, which does nothing for an unsaved entity and
    // nothing while dbLoad runs.
    m_swcToEcuMappingConstraintType = swcToEcuMappingConstraintType_;
    dbSave();
  }

  @Override
  public synchronized SwcToEcuMappingConstraintType getSwcToEcuMappingConstraintType() {
    return m_swcToEcuMappingConstraintType;
  }

  /**
   * Throws instead of returning null when the attribute is unset.
   */
  @Override
  public synchronized SwcToEcuMappingConstraintType getValidSwcToEcuMappingConstraintType() throws TresosDBException {
    if(!isSwcToEcuMappingConstraintTypeValid()) {
      throw newInvalidQueryException("SwcToEcuMappingConstraintType");
    }
    return getSwcToEcuMappingConstraintType();
  }

  @Override
  public synchronized boolean isSwcToEcuMappingConstraintTypeValid() {
    return m_swcToEcuMappingConstraintType != null;
  }

  /**
   * Reports the attribute as mandatory; validity is tracked separately, so a mandatory value can
   * still be unset in memory.
   */
  @Override
  public synchronized boolean isSwcToEcuMappingConstraintTypeOptional() {
    return false;
  }

  /**
   * Unsetting stores null, which dbSave writes as SQL NULL.
   */
  @Override
  public synchronized void setSwcToEcuMappingConstraintTypeInvalid() throws TresosDBException {
    m_swcToEcuMappingConstraintType = null;
    dbSave();
  }

  /*-------------------------------------------------------------------------*
   * Reference:     ecuInstances [(null):*]
   *-------------------------------------------------------------------------*/
  protected void setEcuInstances_(final java.util.Set<IEcuInstance> ecuInstances_) {
    // Replaces the whole set by removing each current entry and adding the new ones, so each step
    // writes or deletes its own link row; iterating a copy avoids changing the set under the
    // read-only view. A null argument only clears.
    final java.util.Set<? extends IEcuInstance> entities = getEcuInstances();
    if(entities != null) {
      for(IEcuInstance entity : new ArrayList<IEcuInstance>(entities)) {
        removeEcuInstance(entity);
      }
    }
    if(ecuInstances_ != null) {
      for(IEcuInstance entity : ecuInstances_) {
        addEcuInstance(entity);
      }
    }
  }

  /**
   * Like getEcuInstances but hands out the live set itself, cast to the implementation type;
   * changes made through it write no link rows.
   */
  protected LinkedHashSet<EcuInstance> getEcuInstances_() {
    dbLoadEcuInstance(false);
    checkEcuInstance();
    final Object result = m_ecuInstances;
    return (LinkedHashSet<EcuInstance>)result;
  }

  /**
   * Ignores duplicates; otherwise checks the databases, adds in memory and writes a link row when
   * both ends are stored. Throws for an instance in a different database, or, for a stored
   * constraint, for an instance that is not stored.
   */
  @Override
  public void addEcuInstance(final IEcuInstance ecuInstance_) throws TresosDBException {
    Assert.assertNotNull("ecuInstance", ecuInstance_);
    dbLoadEcuInstance(false);
    if(m_ecuInstances.contains(ecuInstance_)) {
      return;
    }
    checkAddEcuInstance(ecuInstance_);
    m_ecuInstances.add(ecuInstance_);
    dbSetEcuInstance(ecuInstance_);
  }

  /**
   * Either side being detached is allowed; only two different databases are rejected.
   */
  private void checkAddEcuInstance(final IEcuInstance ecuInstance_) throws TresosDBException {
    if(dbGetTresosDB() != null && ecuInstance_.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance_.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removing an instance that is not in the set is a no-op.
   */
  @Override
  public void removeEcuInstance(final IEcuInstance ecuInstance_) throws TresosDBException {
    Assert.assertNotNull("ecuInstance", ecuInstance_);
    dbLoadEcuInstance(false);
    if(!m_ecuInstances.contains(ecuInstance_)) {
      return;
    }
    m_ecuInstances.remove(ecuInstance_);
    dbUnsetEcuInstance(ecuInstance_);
  }

  /**
   * Clears the memory set first and then deletes every link row for this id in one statement; the
   * next read rebuilds an empty set.
   */
  protected void unsetAllEcuInstance() throws TresosDBException {
    final Set<? extends IEcuInstance> ecuInstances = m_ecuInstances;
    m_ecuInstances = null;
    dbUnsetEcuInstance(ecuInstances);
  }

  /**
   * Loads lazily, drops links to instances no longer stored and returns a read-only view of the
   * live set, so later changes show through it.
   */
  @Override
  public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException {
    dbLoadEcuInstance(false);
    checkEcuInstance();
    return java.util.Collections.unmodifiableSet(m_ecuInstances);
  }

  /**
   * Only for a stored constraint: instances that are no longer persistent leave the memory set,
   * and a cleanup statement built against SYS2_EcuInstance runs for this id.
   */
  private void checkEcuInstance() throws TresosDBException {
    if(dbIsPersistent()) {
      Set<IEcuInstance> dangling = null;
      for(IEcuInstance ecuInstance : m_ecuInstances) {
        if(!ecuInstance.dbIsPersistent()) {
          if(dangling == null) {
            dangling = new HashSet<IEcuInstance>();
          }
          dangling.add(ecuInstance);
        }
      }
      if(dangling != null) {
        m_ecuInstances.removeAll(dangling);
        dbUnsetEcuInstances_Dangling(dangling);
      }
    }
  }

  /**
   * ECU references are optional, so an empty set is valid.
   */
  @Override
  public boolean isEcuInstanceOptional() {
    return true;
  }

  private void dbSetEcuInstance(final IEcuInstance ecuInstance_) throws TresosDBException {
    dbSetEcuInstance(ecuInstance_, DB_SAVE_BOTH);
  }

  /**
   * Instances whose link row is known to exist for this id; it keeps a second add or a repeated
   * save pass from inserting the same row twice and lets unsets skip rows never written.
   */
  private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);

  /**
   * Stores a link row (this id, instance id) under the accessor lock unless it is already
   * recorded; an unsaved constraint writes nothing. SQL and database errors are queued, and the
   * instance is recorded only after the insert ran without error.
   */
  private void dbSetEcuInstance(final IEcuInstance ecuInstance_, final int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if(!ecuInstance_.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMappingConstraint", "ecuInstance", this.getNearestIdentifiableAsPath(), "IEcuInstance"));
        }
        if(!m_dbIsSetEcuInstances.contains(ecuInstance_)) {
          final long otherId = ecuInstance_.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbSetEcuInstance");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbSetEcuInstance", accessor.createInsertRow("REF2_SwcToEcuMappingConstraint_ecuInstance", null, new String[]{"ID", "SwcToEcuMappingConstraint_EcuInstance_ID", }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetEcuInstances.add(ecuInstance_);
          } catch(final java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Deletes the one link row only when both ends are stored and the row was recorded; the record
   * is cleared in every case, so a later add writes the row again.
   */
  private void dbUnsetEcuInstance(final IEcuInstance ecuInstance_) {
    if(dbIsPersistent() && ecuInstance_.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance_)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbUnSetEcuInstance");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbUnSetEcuInstance", accessor.deleteRowById2("REF2_SwcToEcuMappingConstraint_ecuInstance", "ID", "SwcToEcuMappingConstraint_EcuInstance_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, ecuInstance_.dbGetId());
          dbExecuteUpdate(query);
        } catch(final java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetEcuInstances.remove(ecuInstance_);
  }

  /**
   * Runs one cleanup statement for this id, then forgets the given instances in the written-link
   * record.
   */
  private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling) {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbUnSetEcuInstances_Dangling");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbUnSetEcuInstances_Dangling", accessor.deleteRowByExclusionSelect("REF2_SwcToEcuMappingConstraint_ecuInstance", "ID", "SwcToEcuMappingConstraint_EcuInstance_ID", "SYS2_EcuInstance", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch(final java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetEcuInstances.removeAll(dangling);
  }

  /**
   * Deletes all link rows of this id at once, then forgets each given instance; a null set is
   * accepted.
   */
  private void dbUnsetEcuInstance(final Set<? extends IEcuInstance> ecuInstances_) {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbUnSetAllEcuInstance");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbUnSetAllEcuInstance", accessor.deleteRowById("REF2_SwcToEcuMappingConstraint_ecuInstance", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch(final java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if(ecuInstances_ != null) {
      for(IEcuInstance ecuInstance : ecuInstances_) {
        m_dbIsSetEcuInstances.remove(ecuInstance);
      }
    }
  }

  /**
   * For an unsaved constraint it only makes sure the set exists. For a stored one it joins
   * SYS2_EcuInstance with the link table once for every constraint of this type, building each
   * instance with the listed attribute columns and pairing it with the constraint id from the link
   * row.
   */
  protected void dbLoadEcuInstance(final boolean recurse) {
    if(!dbIsPersistent()) {
    } else {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The ECU-instance links are loaded for all constraints of this type in one join and then
        // marked in the cache. Without recurse, later calls only make sure the set exists. With
        // recurse, the join runs again.
        if(cache.isLoaded(dbGetType(), 3)) {
          if(!recurse) {
            if(m_ecuInstances == null) {
              m_ecuInstances = new LinkedHashSet<IEcuInstance>();
            }
            return;
          }
          // With recurse this constraint's set is dropped so the join rebuilds it; other
          // constraints keep their sets and the join adds into them, which a set ignores for
          // entries already present.
          m_ecuInstances = null;
        }
        // The same list names the join's attribute columns and is handed to the EcuInstance loader
        // together with the rows.
        final List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{"category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest"});
        PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbLoadEcuInstance");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "REF2_SwcToEcuMappingConstraint_ecuInstance", "ID", "SwcToEcuMappingConstraint_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
          }
          List<Pair<Long,IEcuInstance>> referencedIds = new java.util.ArrayList<Pair<Long,IEcuInstance>>();
          EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
          boolean isDbClassLoadSwcToEcuMappingConstraint = false;
          // Each pair is (owning constraint id, ECU instance).
          for(Pair<Long, IEcuInstance> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ISwcToEcuMappingConstraint other = (ISwcToEcuMappingConstraint)cache.getEntity(dbGetType(), id);
            // ensure that at least one SwcToEcuMappingConstraint instance is loaded
            if(other == null && !isDbClassLoadSwcToEcuMappingConstraint) {
              dbClassLoadSwcToEcuMappingConstraint(m_tresosDB, false);
              isDbClassLoadSwcToEcuMappingConstraint = true;
              other = (ISwcToEcuMappingConstraint)cache.getEntity(dbGetType(), id);
            }
            // The owner gets the instance both in its set and in its written-link record, since
            // the link row already exists.
            if(other != null) {
              if((((SwcToEcuMappingConstraint)other)).m_ecuInstances == null) {
                (((SwcToEcuMappingConstraint)other)).m_ecuInstances = new LinkedHashSet<IEcuInstance>();
              }
              (((SwcToEcuMappingConstraint)other)).m_ecuInstances.add(referencedId.getLast());
              (((SwcToEcuMappingConstraint)other)).m_dbIsSetEcuInstances.add(referencedId.getLast());
            }
          }
          // Marks ECU links of this type as loaded under cache key 3, so other constraints take
          // the early return; on a database error the mark stays unset and the next call queries
          // again.
          cache.setLoaded(dbGetType(), 3);
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set for every caller, including unsaved constraints and owners that
    // had no link rows.
    if(m_ecuInstances == null) {
      m_ecuInstances = new LinkedHashSet<IEcuInstance>();
    }
  }

  /**
   * Writes a link row for each referenced instance not yet recorded; a stored constraint with no
   * set gets an empty one. Throws if a referenced instance is not stored.
   */
  protected void dbSaveEcuInstance(final int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_ecuInstances != null) {
        for(IEcuInstance o : m_ecuInstances) {
          dbSetEcuInstance(o, ref);
        }
      } else {
        m_ecuInstances = new LinkedHashSet<>();
      }
    }
  }

  /*-------------------------------------------------------------------------*
   * ParentAggregation: component [(null):1]
   *-------------------------------------------------------------------------*/
  protected void setComponent_(IComponentInSystemInstanceRef component_) {
    setComponent(component_);
  }

  /**
   * Returns the field cast to the implementation class after loading.
   */
  protected ComponentInSystemInstanceRef getComponent_() {
    dbLoadComponent(false);
    return (ComponentInSystemInstanceRef)m_component;
  }

  /**
   * Never assigns m_component itself: the change goes to nonRecursiveSetSwcToEcuMappingConstraint
   * of the new component, or of the old one with null when clearing. Setting the same value, null
   * over null included, returns before any check.
   */
  @Override
  public void setComponent(final IComponentInSystemInstanceRef component_) throws TresosDBException {
    dbLoadComponent(false);
    if(m_component == component_) {
      return;
    }
    checkSetComponent(component_);
    if(component_ == null) {
      ((ComponentInSystemInstanceRef)m_component).nonRecursiveSetSwcToEcuMappingConstraint(null);
    } else {
      ((ComponentInSystemInstanceRef)component_).nonRecursiveSetSwcToEcuMappingConstraint(this);
    }
  }

  /**
   * Assigns the field and, when the new value is not null, stores the component's back-reference;
   * clearing to null writes nothing to the database here.
   */
  public void nonRecursiveSetComponent(final IComponentInSystemInstanceRef component_) throws TresosDBException {
    dbLoadComponent(false);
    if(m_component == component_) {
      return;
    }
    m_component = component_;
    if(m_component != null) {
      dbSetComponent(m_component);
    }
  }

  /**
   * Null is always accepted. A stored component must have a parent, and the two sides may not live
   * in different databases.
   */
  private void checkSetComponent(final IComponentInSystemInstanceRef component_) throws TresosDBException {
    if(component_ == null) {
      return;
    }
    final IClassEntity parent = ((IClassEntity)component_).modelGetParent();
    if(component_.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if(dbGetTresosDB() != null && component_.dbGetTresosDB() != null && dbGetTresosDB() != component_.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete to detach the component before the row is removed.
   */
  protected void unsetAllComponent() throws TresosDBException {
    setComponent(null);
  }

  @Override
  public IComponentInSystemInstanceRef getComponent() throws TresosDBException {
    dbLoadComponent(false);
    return m_component;
  }

  @Override
  public IComponentInSystemInstanceRef getValidComponent() throws TresosDBException {
    if(!isComponentValid()) {
      throw newInvalidQueryException("Component");
    }
    return getComponent();
  }

  /**
   * Valid means a component is present after loading, matching its mandatory status below.
   */
  @Override
  public boolean isComponentValid() throws TresosDBException {
    dbLoadComponent(false);
    return m_component != null;
  }

  @Override
  public boolean isComponentOptional() {
    return false;
  }

  private void dbSetComponent(final IComponentInSystemInstanceRef component_) throws TresosDBException {
    dbSetComponent(component_, DB_SAVE_BOTH);
  }

  /**
   * Saves the component first when it is not stored, or again on an association pass, so it has an
   * id; then sets the component row's back-reference column to this id, with the new value in
   * parameter 1 and the component row id in parameter 2. Does nothing for an unsaved constraint.
   */
  private void dbSetComponent(final IComponentInSystemInstanceRef component_, final int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if(!component_.dbIsPersistent()) {
          ((IPersistentEntity)component_).dbSave(m_tresosDB, ref);
        } else {
          if(ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)component_).dbSave(m_tresosDB, ref);
          }
        }
        final long otherId = component_.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbSetComponent");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbSetComponent", accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID", null, new String[]{"ComponentInSystemInstanceRef_SwcToEcuMappingConstraint_ID", }));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch(final java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Selects the component rows with their back-reference column and gives each owner its
   * component, for all constraints of this type in one query; no attribute columns are requested.
   */
  protected void dbLoadComponent(final boolean recurse) {
    if(!dbIsPersistent()) {
    } else {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The component back-references are loaded for all constraints of this type in one query.
        // Later calls skip until recurse forces a reload.
        if(!recurse && cache.isLoaded(dbGetType(), 4)) {
          return;
        }
        final List<String> dbLoadAttributesComponent = Arrays.asList(new String[0]);
        PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbLoadComponent");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbLoadComponent", accessor.createSelectRow("SYS2_ComponentInSystemInstanceRef", "ID", null, "ComponentInSystemInstanceRef_SwcToEcuMappingConstraint_ID", dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
          }
          List<Pair<Long,IComponentInSystemInstanceRef>> referencedIds = new java.util.ArrayList<Pair<Long,IComponentInSystemInstanceRef>>();
          ComponentInSystemInstanceRef.dbClassLoadComponentInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
          (m_component) = null;
          boolean isDbClassLoadSwcToEcuMappingConstraint = false;
          for(Pair<Long, IComponentInSystemInstanceRef> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ISwcToEcuMappingConstraint other = (ISwcToEcuMappingConstraint)cache.getEntity(dbGetType(), id);
            // ensure that at least one SwcToEcuMappingConstraint instance is loaded
            if(other == null && !isDbClassLoadSwcToEcuMappingConstraint) {
              dbClassLoadSwcToEcuMappingConstraint(m_tresosDB, false);
              isDbClassLoadSwcToEcuMappingConstraint = true;
              other = (ISwcToEcuMappingConstraint)cache.getEntity(dbGetType(), id);
            }
            // instanceof also filters out an owner that is still missing after the bulk load.
            if(other instanceof SwcToEcuMappingConstraint) {
              (((SwcToEcuMappingConstraint)other)).m_component = (IComponentInSystemInstanceRef)referencedId.getLast();
            }
          }
          // Cache key 4 marks components as loaded, apart from key 3 for ECU links.
          cache.setLoaded(dbGetType(), 4);
        } catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * A constraint without component writes nothing; the ref value decides whether the component is
   * saved again.
   */
  protected void dbSaveComponent(final int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_component != null) {
        dbSetComponent(m_component, ref);
      }
    }
  }

  public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[]{ 
      IARPackage.class, 
      IAUTOSAR.class, 
      ISystem.class, 
      ISystemMapping.class
      });
  }

  /**
   * The only parent considered is the system mapping; without one the element has no parent, which
   * also lets dbSave accept any database.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getSystemMapping();
    if(parent != null) return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new SwcToEcuMappingConstraint();
  }

  /**
   * Names a child only if it is the current component; any other entity, a former component
   * included, gets null.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if(entity instanceof IComponentInSystemInstanceRef && getComponent() == entity) return "component";
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first use and then shared by all instances as an unmodifiable list.
   */
  private static java.util.List<String> s_modelChildNames = null;

  @Override
  public java.util.List<String> modelGetChildNames() {
    if(s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[]{ 
        "component"
        });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public java.util.List<IClassEntity> modelGetChilds() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity component = (IClassEntity) getComponent();
    if(component != null) {
      results.add(component);
    }
    return results;
  }

  /**
   * Returns zero or one entry for "component"; any other name throws the unchecked
   * TresosDBException.
   */
  @Override
  public java.util.List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      case "component":
      {
        IClassEntity component = (IClassEntity) getComponent();
        if(component != null) {
          results.add(component);
        }
        return results;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Adding under "component" replaces any current component, since the slot holds one value.
   */
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch(name) {
      case "component":
      {
        if(!(child instanceof IComponentInSystemInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
        }
        setComponent((IComponentInSystemInstanceRef) child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The child is only type-checked; whatever component is current gets cleared, even when it
   * differs from this child.
   */
  @Override
  public void modelRemoveChild(String name, final IClassEntity child) {
    switch(name) {
      case "component":
      {
        if(!(child instanceof IComponentInSystemInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
        }
        setComponent(null);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * These flags describe the single "component" slot: one value, not splittable, not ordered.
   */
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch(name) {
      case "component":
        return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "component":
        return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "component":
        return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static java.util.List<String> s_modelReferenceNames = null;

  @SuppressWarnings("incomplete-switch")
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      case "component":
        return IComponentInSystemInstanceRef.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * "ecuInstance" is the only reference; its lookups trigger the same lazy load as
   * getEcuInstances.
   */
  @Override
  public java.util.List<String> modelGetReferenceNames() {
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[]{ 
        "ecuInstance"
        });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * The raw casts reuse the ECU instances as model entities; they are copied into a fresh list, so
   * later set changes do not show in it.
   */
  public java.util.List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>)(Collection)getEcuInstances());
    return results;
  }

  @Override
  public java.util.List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      case "ecuInstance":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getEcuInstances());
        return results;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch(name) {
      case "ecuInstance":
        return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * "ecuInstance" counts as an AUTOSAR original reference, unordered and not splittable.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch(name) {
      case "ecuInstance":
        return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch(name) {
      case "ecuInstance":
        return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Adds through addEcuInstance, so duplicates are ignored and the link row is written at once.
   */
  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch(name) {
      case "ecuInstance":
      {
        if(!(ref instanceof IEcuInstance)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
        }
        addEcuInstance((IEcuInstance)ref);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch(name) {
      case "ecuInstance":
      {
        if(!(ref instanceof IEcuInstance)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
        }
        removeEcuInstance((IEcuInstance)ref);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * "ecuInstance" holds many values, unlike the single "component" child.
   */
  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch(name) {
      case "ecuInstance":
        return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static java.util.List<String> s_modelAttributeNames = null;

  @SuppressWarnings("incomplete-switch")
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      case "ecuInstance":
        return IEcuInstance.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public java.util.List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{ 
        "swcToEcuMappingConstraintType"
        });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list when the attribute is unset, else a list with its one value.
   */
  @Override
  public java.util.List<Object> modelGetAttribute(final String name) {
    final List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "swcToEcuMappingConstraintType":
        if(isSwcToEcuMappingConstraintTypeValid()) {
          results.add(getSwcToEcuMappingConstraintType());
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Same content as modelGetAttribute for the single attribute.
   */
  public java.util.List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if(isSwcToEcuMappingConstraintTypeValid()) {
      results.add(getSwcToEcuMappingConstraintType());
    }
    return results;
  }

  /**
   * The cast throws ClassCastException for a value of another type; null unsets the attribute.
   */
  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch(name) {
      case "swcToEcuMappingConstraintType":
        setSwcToEcuMappingConstraintType((SwcToEcuMappingConstraintType)value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Removal unsets the attribute whatever value is passed.
   */
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch(name) {
      case "swcToEcuMappingConstraintType":
      {
        setSwcToEcuMappingConstraintTypeInvalid();
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch(name) {
      case "swcToEcuMappingConstraintType":
        return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @SuppressWarnings("incomplete-switch")
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
        case "swcToEcuMappingConstraintType":
          return SwcToEcuMappingConstraintType.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * A compatible verifier checks the superclass part first, then this element, and with recursive
   * descends only into the component, not into referenced ECU instances. A null or foreign
   * verifier only adds a status, and only when a status object is given.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySwcToEcuMappingConstraint(this, status);
      if(recursive) {
        if(getComponent() != null) { // aggregation
          getComponent().verify(verifier, true, status);
        }
      }
    } else if(verifier == null) {
      if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint"));
    } else {
      if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint"));
    }
  }

  /**
   * Looks up by the factory's model type and this class's fixed simple name, so subclasses still
   * share these definitions.
   */
  @Override
  public java.util.Map<java.lang.String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SwcToEcuMappingConstraint.class.getSimpleName());
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SwcToEcuMappingConstraint.class.getSimpleName(), attributeName);
  }
}
