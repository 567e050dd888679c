/*
 * Stores one model element with an optional "role" string and three single-valued links (a port
 * prototype, a service dependency and an NV block descriptor) in table
 * SWC2_RoleBasedPortAssignment, and exposes them through a generic attribute and reference
 * interface. Static loaders run prepared selects and build or reuse instances through the
 * accessor's persistent entity cache; dbLoadReferenced then pulls the links. Setters write through
 * at once: setRole calls dbSave, and link setters update a foreign-key column or rewire the
 * parent's back-collection. Link getters run one join per class, tracked by cache slots 0 to 2,
 * and hand the targets to every cached instance. Clearing a parent link deletes the row, so
 * dbDelete and the unset paths call each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of element {@link IRoleBasedPortAssignment}.
 */
public class RoleBasedPortAssignment extends AbstractARObject implements IPersistentEntity, IRoleBasedPortAssignment, IConstants, IModelElementNames {

  /**
   * The only plain attribute. Null means unset: isRoleValid tests for null, dbSave writes SQL NULL
   * for it, and dbLoad reads SQL NULL back as null.
   */
  protected String m_role;

  /**
   * RoleBasedPortAssignment() initializes all attributes with null.
   */
  public RoleBasedPortAssignment() {
  }

  /**
   * Returns the public interface type. The implementation class from dbGetType is what the entity
   * cache and the per-class loaded flags are keyed on.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IRoleBasedPortAssignment.class;
  }

  @Override
  public Class<?> dbGetType() {
    return RoleBasedPortAssignment.class;
  }

  /**
  * Constructor to create an instance of the element RoleBasedPortAssignment with values from a database.
  * Used by factory implementations, do not explicitely use this!
  * Factories must use the synchronized blocks to avoid multiple instances of the same object.
  * @param tresosDB The TresosDB this element is part of
  * @param id The unique id that identifies this element in the database.
  * @deprecated Only used by factories
  */
  @Deprecated
  public RoleBasedPortAssignment(TresosDB tresosDB, final long id) {
    // Both fields must be set before dbLoad runs, because dbLoad throws when the id is negative or
    // the TresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // With no row given, dbLoad issues its own single-row select to fill the role.
    dbLoad();
  }

  /**
  * Constructor to create an instance of the element RoleBasedPortAssignment with values from a database.
  * Used by factory implementations, do not explicitely use this!
  * Factories must use the synchronized blocks to avoid multiple instances of the same object.
  * @param tresosDB The TresosDB this element is part of
  * @param id The unique id that identifies this element in the database.
  * @param resultSet The database result set
  * @param attributes The attributes to load
  * @deprecated Only used by calling factory
  */
  @Deprecated
  public RoleBasedPortAssignment(TresosDB tresosDB, final long id, final ResultSet resultSet, final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the role from the caller's current row instead of running another query. The column
    // index comes from the position of "role" in attributes.
    dbLoad(resultSet, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass work when the entity already belongs to this TresosDB.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all RoleBasedPortAssignments from a database.
   *
   * @param  tresosDB The TresosDB that is used to access the DB
   * @param recurse Perform recursive load of childs
   * @return The resulting instances of RoleBasedPortAssignment
   * @throws TresosDBException Problems while accessing the database
   */
  public static LinkedHashSet<IRoleBasedPortAssignment> dbClassLoadRoleBasedPortAssignment(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    // Prepared statements are cached on the accessor under a name, so the select is built only on
    // the first call and reused afterwards.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedPortAssignment_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("RoleBasedPortAssignment_selectIds",
        accessor.createSelectIds("SWC2_RoleBasedPortAssignment", "ID", null, null));
    }
    // Attributes are passed as null, so each new instance is built by the id-only constructor and
    // loads its role with its own query.
    return RoleBasedPortAssignment.dbClassLoadRoleBasedPortAssignment(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load RoleBasedPortAssignment with a given id from a database.
   *
   * @param  tresosDB The TresosDB that is used to access the DB
   * @param id The id of the instance to load
   * @param recurse Perform recursive load of childs
   * @return The resulting instance of RoleBasedPortAssignment or null, if loading the RoleBasedPortAssignment fails
   * @throws TresosDBException Problems while accessing the database
   */
  public static IRoleBasedPortAssignment dbClassLoadRoleBasedPortAssignment(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds the statement under its name on every call, then binds the requested id as parameter
    // 1.
    PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedPortAssignment_selectClassById",
      accessor.createSelectRowById("SWC2_RoleBasedPortAssignment", "ID", null, null));

    try {
      // A binding failure is queued on the TresosDB and reported as a null return rather than
      // thrown.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IRoleBasedPortAssignment> loadedClasses = RoleBasedPortAssignment.dbClassLoadRoleBasedPortAssignment(tresosDB,
      selectClassById, null, recurse);
    // Returns the first loaded entity, or null when no row matched or loading failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load RoleBasedPortAssignment from a Database
   * @param tresosDB TresosDB to load data from
   * @param statement PreparedStatement with the SQl code to execute (has to be of format: @c select A.ID,A.attribute1,... )
   * @param attributes List of all attributes to load (if null all attributes will be loaded)
   * @param recurse perform recursive load
   * @return Collection of loaded entities
  */
  public static LinkedHashSet<IRoleBasedPortAssignment> dbClassLoadRoleBasedPortAssignment(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    // Same load, but without collecting referring ids.
    return dbClassLoadRoleBasedPortAssignment(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load RoleBasedPortAssignment from a Database
   * @param tresosDB TresosDB to load data from
   * @param sqlQuery PreparedStatement with the SQl code to execute (has to be of format: @c select A.ID,A.attribute1,... )
   * @param attributes List of all attributes to load (if null all attributes will be loaded)
   * @param recursive perform recursive load
   * @param referingIds receives pairs of the id in the last result column and the loaded entity
   * @return Collection of loaded entities
   */
  public static LinkedHashSet<IRoleBasedPortAssignment> dbClassLoadRoleBasedPortAssignment(final TresosDB tresosDB, final PreparedStatement sqlQuery, final List<String> attributes, final boolean recursive, final List<Pair<Long, IRoleBasedPortAssignment>> referingIds) {
    // The set keeps row order, and a repeated id collapses to one element because the cache
    // returns the same instance. referingIds still receives one pair per row.
    LinkedHashSet<IRoleBasedPortAssignment> classes = new LinkedHashSet<IRoleBasedPortAssignment>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor serialises use of the shared prepared statements and of the result
      // set they return.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          // Query failures are queued, not thrown. The caller gets an empty set, just as it does
          // for a null result.
          result = accessor.executeQuery(sqlQuery);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The referring id sits in the last column of join queries. For example, with 6 columns,
        // getLong(6) gives the id of the entity that points at this row. The count is only looked
        // up when pairs are wanted.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A null return means reading this row failed and the error is already queued, so the
          // row is skipped and the loop moves on.
          IRoleBasedPortAssignment o = RoleBasedPortAssignment.dbClassLoadCreateClassRoleBasedPortAssignment(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Pairs the referring id with the loaded entity, so reference loaders can hand each
            // target to the entity that points at it.
            referingIds.add(new Pair<Long, IRoleBasedPortAssignment>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded after the result is closed and the lock is released. Each
      // dbLoadReferenced runs its own queries through the same accessor.
      if (recursive) {
        for (final IRoleBasedPortAssignment o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // An SQL error while reading is queued, and whatever was collected up to that point is
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Create a database class from the select result set
   * @param tresosDB The TresosDB to load information from.
   * @param result The result set with the data.
   * @param attributes The attributes to load.
   * @return  RoleBasedPortAssignment that is created.
   * @throws TresosDBException Problems while accessing the database
   */
  private static IRoleBasedPortAssignment dbClassLoadCreateClassRoleBasedPortAssignment(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the row id in every statement this loader accepts.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache lookup keeps one instance per id. A cached instance is returned as it is,
      // without being refreshed from this row.
      IRoleBasedPortAssignment o = (IRoleBasedPortAssignment)accessor.getPersistentEntityCache().getEntity(RoleBasedPortAssignment.class, id);
      if (o == null) {
        if (attributes == null) {
          /* uses the constructor without the ResultSet, because that one will use dbLoad(), which starts a new query! */
          o = new RoleBasedPortAssignment(tresosDB, id);
        } else {
          // With an attribute list, the values come from the current row of the shared result,
          // with no extra query.
          o = new RoleBasedPortAssignment(tresosDB, id, result, attributes);
        }
        // New instances go into the cache at once, so later lookups and reference loaders find
        // them.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      // On an SQL error the method returns null, and the batch loader skips that row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * Load RoleBasedPortAssignment from a Database
   * @return true if the class was actually loaded
   * @throws TresosDBException Indicates general errors (problems with connection to database, ...)
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes the two-argument dbLoad build and run its own select by m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Load RoleBasedPortAssignment from a Database
   * @param result a result with the values being already set to load from
   * @param attributes the attributes to load
   * @return true if the class was actually loaded
   * @throws TresosDBException Indicates general errors (problems with connection to database, ...)
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Loading needs both a row id and a TresosDB. A missing one is an invalid-parameter exception
    // rather than a queued error.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      PreparedStatement stmnt = null;
      // If either the row or the attribute list is missing, both are replaced by this method's own
      // query. ownQuery then marks the result as owned here and to be closed here.
      if (result == null || attributes == null) {
        ownQuery = true;
        stmnt = accessor.getPreparedStatement("RoleBasedPortAssignment_selectClassSingleAttributes");
        String[] attrs = new String[] {"role"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("RoleBasedPortAssignment_selectClassSingleAttributes",
              accessor.createSelectRowById("SWC2_RoleBasedPortAssignment", "ID", null, attrs));
          }
          // Resets attributes to the columns of this statement, so the index calculation below
          // matches it.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves to the single row. A missing row returns false and leaves the role
          // unchanged.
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
        // While the flag is set, the dbSave triggered by setRole returns at once, so loading never
        // writes the value it just read back to the database.
        m_dbLoop = true;

        // Column 1 is the ID, so the attribute at list position p is column p+2. For attributes
        // ["role"], idx is 2.
        int idx = attributes.indexOf("role")+2;
        // Decides by the column's metadata type. A NULL-typed column makes the role invalid;
        // otherwise getString is used, which returns null for an SQL NULL value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setRole(result.getString(idx));
        } else {
          setRoleInvalid();
        }

        // Only a result opened here is closed. A result passed in by a caller stays the caller's
        // to manage.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // The flag is cleared even when reading fails, so later setters save normally.
        m_dbLoop = false;
      }
      // Clears the inherited custom-attribute field after a successful load.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the three links in turn. With recurse false, each load skips its query once its
    // class-wide loaded flag is set.
    dbLoadPortPrototype(false);
    dbLoadSwcServiceDependency(false);
    dbLoadNvBlockDescriptor(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // A transient entity is not saved here: values set before its first save stay in memory until
    // dbSave(TresosDB) inserts it.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
  * Saves this persistent entity to the database.
  * Either saves the object and its references or just the references.
  * @param tresosDB TresosDB to save data to,
  * null to use the TresosDB the object is already part of.
  * @param refs flag specifying which elements to save
  * @throws TresosDBException Indicates general errors (problems with connection to database, ...)
  */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // m_dbLoop is set while dbLoad runs setters, and this check stops those setters from saving
    // back.
    if (m_dbLoop) {  /* avoid endless recursive loops */
      return;
    }
    // A persistent entity cannot be saved into a second TresosDB. Null or the same database are
    // accepted.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // At least one of the bits in DB_SAVE_BOTH must be set.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An already persistent entity given an explicit TresosDB only continues for an
    // association-only save; otherwise there is nothing left to write.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return; /* Once a single object is saved, it is saved to another tresosDB. In this TresosDB it has already been saved! */
    }

    // The target database is adopted as this entity's own, or the current one is used when none is
    // passed.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // modelGetParent triggers the lazy link loads. A parent stored in another database aborts the
    // save.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Transactions nest: this call begins, commits or rolls back only when no transaction is open
    // yet, and leaves an enclosing one to its owner.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // An association-only save rewrites the links of an existing row, so it needs a row id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // No id yet, so a new row is inserted with the role as its single attribute column.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedPortAssignment_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("RoleBasedPortAssignment_insertSingleAttributes",
              accessor.createInsertRow("SWC2_RoleBasedPortAssignment", null, new String[] {"role"}
            ));
          }

          // An unset role is stored as a VARCHAR NULL, and dbLoad turns that back into an invalid
          // role.
          if (isRoleValid()) {
            insertSingleAttributes.setString(1, getRole());
          } else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }

          // Exactly one inserted row is expected. On any other count, the early return skips the
          // commit, so the finally block rolls back a transaction this call began.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated key becomes the row id. The cache entry and the association writes below
          // depend on it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are saved only once the row and its id exist.
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);
        // With DB_SAVE_BOTH, the links are written right after the insert, which is when a port
        // prototype set while transient reaches its column.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // The row exists already, so its role column is overwritten in place.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedPortAssignment_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("RoleBasedPortAssignment_updateSingleAttributes",
              accessor.createUpdateRow("SWC2_RoleBasedPortAssignment", "ID", null, new String[] {"role"}
            ));
          }

          if (isRoleValid()) {
            updateSingleAttributes.setString(1, getRole());
          } else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          // Parameter 2 is the ID in the WHERE clause; parameter 1 is the new role.
          updateSingleAttributes.setLong(2, m_dbId);

          // One matching row is expected. Otherwise the error is queued, and the missing commit
          // leads to a rollback in the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_RoleBasedPortAssignment"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call opened.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
       // If this call began a transaction that is still open because the commit was never reached,
       // it is rolled back here.
       if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
  * Causes this, persistent object to be deleted
  * Deletes this object from database
  * @throws TresosDBException Indicates general errors (problems with connection to database, ...)
  */
  @Override
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row, so there is nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }

    // Clearing a parent link calls dbDelete again, and that nested call deletes the row and resets
    // the id. That is why persistence is checked again right after these calls.
    unsetAllPortPrototype();
    unsetAllSwcServiceDependency();
    unsetAllNvBlockDescriptor();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedPortAssignment_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("RoleBasedPortAssignment_removeSingleAttributes",
            accessor.deleteRowById("SWC2_RoleBasedPortAssignment", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; a failure is only queued.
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
    // Removed from the cache after the transaction. The null TresosDB and id -1 then make the
    // entity transient, so a later dbSave(TresosDB) inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // All instances share the singleton factory.
    return TresosDBFactory.getInstance();
  }

  // Association section

  private IPortPrototype m_portPrototype = null;
  /**
   * The link fields are set by the setters or filled for all cached instances at once by the
   * matching dbLoad method. Null means unset.
   */
  private ISwcServiceDependency m_swcServiceDependency = null;
  private INvBlockDescriptor m_nvBlockDescriptor = null;

  /**
   * The new value is written through at once via dbSave, which does nothing until the entity is
   * persistent.
   */
  @Override
  public synchronized void setRole(String role) throws TresosDBException {
    m_role = role;
    dbSave();
  }

  @Override
  public synchronized String getRole() {
    return m_role;
  }

  @Override
  public synchronized String getValidRole() throws TresosDBException {
    // Unlike getRole, this throws instead of returning null.
    if (!isRoleValid()) {
      throw newInvalidQueryException("Role");
    }
    return getRole();
  }

  @Override
  public synchronized boolean isRoleValid() {
    return m_role != null;
  }

  @Override
  public synchronized boolean isRoleOptional() {
    // The role may be absent; saving stores NULL for it.
    return true;
  }

  @Override
  public synchronized void setRoleInvalid() throws TresosDBException {
    // Clearing is saved at once, as a NULL role column.
    m_role = null;
    dbSave();
  }

  protected void setPortPrototype_(final IPortPrototype portPrototype) {
    // Wrapper without a throws clause. TresosDBException passes through here, as it does from the
    // model methods below that throw it without declaring it.
    setPortPrototype(portPrototype);
  }

  /**
   * Load, then drop a stale target, then cast to the implementation class. A target of another
   * IPortPrototype implementation makes the cast fail.
   */
  protected AbstractPortPrototype getPortPrototype_() {
    this.dbLoadPortPrototype(false);
    this.checkPortPrototype();
    return (AbstractPortPrototype)m_portPrototype;
  }

  @Override
  public void setPortPrototype(final IPortPrototype portPrototype) throws TresosDBException {
    // Loads first, so the comparison sees the stored link and not a field that has never been
    // loaded.
    dbLoadPortPrototype(false);
    // Setting the same instance again writes nothing.
    if (m_portPrototype == portPrototype) {
      return;
    }
    // Only a target in a different TresosDB is rejected here. Null passes and clears the link.
    checkSetPortPrototype(portPrototype);

    if (m_portPrototype != null) {
      // The old column value is cleared before the new target is written.
      dbUnsetPortPrototype(m_portPrototype);
    }
    m_portPrototype = portPrototype;
    if (m_portPrototype != null) {
      dbSetPortPrototype(m_portPrototype);
    }
  }

  private void checkSetPortPrototype(final IPortPrototype portPrototype) throws TresosDBException {
    if (portPrototype == null) {
      return;
    }
    // Both sides must belong to a database for the check to reject. A transient target passes
    // here, but dbSetPortPrototype throws for it once this entity is persistent.
    if (this.dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && this.dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllPortPrototype() throws TresosDBException {
    // Clears the link and its foreign-key column.
    setPortPrototype(null);
  }

  @Override
  public IPortPrototype getPortPrototype() throws TresosDBException {
    this.dbLoadPortPrototype(false);
    // Drops a target that has stopped being persistent before returning it.
    this.checkPortPrototype();
    return m_portPrototype;
  }

  @Override
  public IPortPrototype getValidPortPrototype() throws TresosDBException {
    // Throws when no port prototype is linked, instead of returning null.
    if (!this.isPortPrototypeValid()) {
      throw newInvalidQueryException("PortPrototype");
    }
    return this.getPortPrototype();
  }

  @Override
  public boolean isPortPrototypeValid() throws TresosDBException {
    this.dbLoadPortPrototype(false);
    this.checkPortPrototype();
    // Load and stale check run first, so a deleted target counts as not valid.
    return m_portPrototype != null;
  }

  @Override
  public boolean isPortPrototypeOptional() {
    return true;
  }

  private void checkPortPrototype() throws TresosDBException {
    // If this entity is persistent but the target is not, for example because the target was
    // deleted, the link is cleared and its column nulled.
    if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent()) {
      this.setPortPrototype(null);
    }
  }

  /**
   * Set reference in database.
   * @param portPrototype element to set
   */
  private void dbSetPortPrototype(final IPortPrototype portPrototype) throws TresosDBException {
    // Writes with DB_SAVE_BOTH.
    dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
  }

  /**
   * True once the foreign-key column is known to hold the current target, either after a
   * successful write or after a load found it. Set calls skip the write while it is true, and
   * unset calls only null the column when it is true.
   */
  private boolean m_dbIsSetPortPrototype = false;

  private void dbSetPortPrototype(final IPortPrototype portPrototype, final int ref) throws TresosDBException
  {
    // Nothing is written for a transient entity. dbSave writes the link later through
    // dbSavePortPrototype.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // The column needs the target's id, so a transient target is a state error rather than a
        // queued one.
        if (!portPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedPortAssignment", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
        }
        if (!m_dbIsSetPortPrototype) {
          long otherId = portPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedPortAssignment_dbSetPortPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RoleBasedPortAssignment_dbSetPortPrototype",
                accessor.createUpdateRow("SWC2_RoleBasedPortAssignment", "ID", null, new String[] {"RoleBasedPortAssignment_PortPrototype_ID"}
              ));
            }
            // Parameter 1 is the foreign key (the target's id); parameter 2 selects this row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);

            // The flag is only set after the update succeeds. On failure the error is queued and a
            // later save retries.
            m_dbIsSetPortPrototype = true;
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
   * Unset reference in database.
   * @param portPrototype element to unset
   */
  private void dbUnsetPortPrototype(final IPortPrototype portPrototype) {
    if (dbIsPersistent()) {
      if (m_dbIsSetPortPrototype) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          // Reuses the same named update statement, this time binding NULL as the foreign key.
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedPortAssignment_dbSetPortPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RoleBasedPortAssignment_dbSetPortPrototype",
                accessor.createUpdateRow("SWC2_RoleBasedPortAssignment", "ID", null, new String[] {"RoleBasedPortAssignment_PortPrototype_ID"}
              ));
            }
            // The foreign-key column is cleared with an INTEGER-typed NULL.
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
    // Reset even for a transient entity, so the next set writes the column once the entity is
    // persistent.
    m_dbIsSetPortPrototype = false;
  }

  /**
   * Loads the port prototype links of all assignments in one join, not just this one.
   */
  protected void dbLoadPortPrototype(final boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 0 of this class's loaded flags stands for the port prototype link. Once set, calls
        // skip the query unless recurse is true.
        if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
          // These port prototype columns are filled straight from the join rows, without
          // per-entity queries.
          List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[] {"category", "uuid", "shortName", "mayBeUnconnected"});
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedPortAssignment_dbLoadPortPrototype");
          try {
            if (query == null) {
              // The join returns each port prototype referenced through
              // RoleBasedPortAssignment_PortPrototype_ID, and puts the referring assignment's ID
              // in the last column.
              query = accessor.createPreparedStatement("RoleBasedPortAssignment_dbLoadPortPrototype",
                accessor.createSelectIdsFromJoin(
                  "SWC2_PortPrototype", "ID", // table containing the foreign table
                  "PortPrototype_Type", // additional AttrDefs
                  "SWC2_RoleBasedPortAssignment", "ID", "RoleBasedPortAssignment_PortPrototype_ID", // reference association
                  dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
            }
            List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
            AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);

            // Only this instance is reset first, so it stays null when no row refers to it. Other
            // instances keep their values unless a row names them.
            m_portPrototype = null;
            // If a referring assignment is not cached, all assignments are loaded once and the
            // lookup is retried. The flag keeps that full load to one per pass.
            boolean isDbClassLoadRoleBasedPortAssignment = false;
            for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedPortAssignment other = (IRoleBasedPortAssignment)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadRoleBasedPortAssignment) {
                dbClassLoadRoleBasedPortAssignment(m_tresosDB, false);
                isDbClassLoadRoleBasedPortAssignment = true;
                other = (IRoleBasedPortAssignment)cache.getEntity(this.dbGetType(), id);
              }
              // Assignments still missing after the full load are skipped. Found ones get their
              // target and are marked as already written.
              if (other instanceof RoleBasedPortAssignment) {
                ((RoleBasedPortAssignment)other).m_portPrototype = referencedId.getLast();
                ((RoleBasedPortAssignment)other).m_dbIsSetPortPrototype = true;
              }
            }
            // Marked loaded only after success. An exception leaves the flag unset, so the next
            // access queries again.
            cache.setLoaded(this.dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSavePortPrototype(final int ref) throws TresosDBException {
    // Writes only when the entity is persistent and a target is set.
    if (dbIsPersistent() && m_portPrototype != null) {
      dbSetPortPrototype(m_portPrototype, ref);
    }
  }

  protected void setSwcServiceDependency_(final ISwcServiceDependency swcServiceDependency) {
    setSwcServiceDependency(swcServiceDependency);
  }

  /**
   * Loads the link, then casts it to the implementation class.
   */
  protected SwcServiceDependency getSwcServiceDependency_() {
    this.dbLoadSwcServiceDependency(false);
    return (SwcServiceDependency)m_swcServiceDependency;
  }

  @Override
  public void setSwcServiceDependency(final ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    // Loads first, so setting the stored parent again is a no-op.
    dbLoadSwcServiceDependency(false);
    if (m_swcServiceDependency == swcServiceDependency) {
      return;
    }
    checkSetSwcServiceDependency(swcServiceDependency);
    // Checks run here once. The public non-recursive method is also called from the parent's side.
    nonRecursiveSetSwcServiceDependency(swcServiceDependency);
  }

  public void nonRecursiveSetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    dbLoadSwcServiceDependency(false);
    if (m_swcServiceDependency == swcServiceDependency) {
      return;
    }
    ISwcServiceDependency old = m_swcServiceDependency;
    // The old parent drops this assignment through its non-recursive method, which does not call
    // back here.
    if (old instanceof SwcServiceDependency) {
      ((SwcServiceDependency)old).nonRecursiveRemoveAssignedPort(this);
    }
    // Removing the parent deletes this entity: dbUnsetSwcServiceDependency runs dbDelete, and the
    // entity is then detached from its TresosDB.
    if (swcServiceDependency == null) {
      m_swcServiceDependency = null;
      dbUnsetSwcServiceDependency(old);
      dbSetTresosDB(null);
    }
    m_swcServiceDependency = swcServiceDependency;
    if (m_swcServiceDependency != null) {
      // The new parent records this assignment in its own collection without calling back.
      if (m_swcServiceDependency instanceof SwcServiceDependency) {
        ((SwcServiceDependency)m_swcServiceDependency).nonRecursiveAddAssignedPort(this);
      }
      // The entity moves to the parent's TresosDB, so attaching to a stored parent places this
      // entity in that database.
      dbSetTresosDB(m_swcServiceDependency.dbGetTresosDB());
      dbSetSwcServiceDependency(m_swcServiceDependency);
    }
  }

  private void checkSetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    if (swcServiceDependency == null) {
      return;
    }
    // Refuses a parent when the entity already has a TresosDB but neither parent link is set.
    if (this.dbGetTresosDB() != null && this.modelHasParent() == false) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // Parent and child must not belong to different TresosDB instances.
    if (this.dbGetTresosDB() != null && swcServiceDependency.dbGetTresosDB() != null && this.dbGetTresosDB() != swcServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSwcServiceDependency() throws TresosDBException {
    // Leads to deleting this entity when a parent was set.
    setSwcServiceDependency(null);
  }

  @Override
  public ISwcServiceDependency getSwcServiceDependency() throws TresosDBException {
    this.dbLoadSwcServiceDependency(false);
    return m_swcServiceDependency;
  }

  @Override
  public ISwcServiceDependency getValidSwcServiceDependency() throws TresosDBException {
    if (!this.isSwcServiceDependencyValid()) {
      throw newInvalidQueryException("SwcServiceDependency");
    }
    return this.getSwcServiceDependency();
  }

  @Override
  public boolean isSwcServiceDependencyValid() throws TresosDBException {
    // Goes through the getter, so the link is loaded first.
    return this.getSwcServiceDependency() != null;
  }

  @Override
  public boolean isSwcServiceDependencyOptional() {
    return true;
  }

  /**
   * Create reference in database.
   * @param swcServiceDependency element to set
   */
  private void dbSetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    dbSetSwcServiceDependency(swcServiceDependency, DB_SAVE_BOTH);
  }

  private void dbSetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency, final int ref) throws TresosDBException {
  }

  /**
   * Remove Reference in database.
   * @param swcServiceDependency element to unset
   */
  private void dbUnsetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    // Unsetting this parent link deletes the whole row, together with its custom attributes and
    // its other links.
    dbDelete();
  }

  protected void dbLoadSwcServiceDependency(final boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 1 tracks this link class-wide; loaded once unless recurse is set.
        if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
          // These columns of each service dependency are read straight from the join rows.
          List<String> dbLoadAttributesSwcServiceDependency = Arrays.asList(new String[] {"category", "uuid", "shortName", "diagnosticRelevance"});
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedPortAssignment_dbLoadSwcServiceDependency");
          try {
            if (query == null) {
              // The join finds service dependencies through
              // RoleBasedPortAssignment_SwcServiceDependency_ID, with the referring assignment's
              // ID in the last column.
              query = accessor.createPreparedStatement("RoleBasedPortAssignment_dbLoadSwcServiceDependency",
                accessor.createSelectIdsFromJoin(
                  "SWC2_SwcServiceDependency", "ID", // table containing the foreign table
                  null, // additional AttrDefs
                  "SWC2_RoleBasedPortAssignment", "ID", "RoleBasedPortAssignment_SwcServiceDependency_ID", // reference association
                  dbLoadAttributesSwcServiceDependency.toArray(new String[dbLoadAttributesSwcServiceDependency.size()])));
            }
            List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
            SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query, dbLoadAttributesSwcServiceDependency, recurse, referencedIds);

            // Reset before distribution, so an assignment with no referring row ends up null.
            m_swcServiceDependency = null;
            boolean isDbClassLoadRoleBasedPortAssignment = false;
            for (Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedPortAssignment other = (IRoleBasedPortAssignment)cache.getEntity(this.dbGetType(), id);
              // Loads all assignments at most once per pass when a referring id is not cached yet.
              if (other == null && !isDbClassLoadRoleBasedPortAssignment) {
                dbClassLoadRoleBasedPortAssignment(m_tresosDB, false);
                isDbClassLoadRoleBasedPortAssignment = true;
                other = (IRoleBasedPortAssignment)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof RoleBasedPortAssignment) {
                ((RoleBasedPortAssignment)other).m_swcServiceDependency = referencedId.getLast();
              }
            }
            // Marked loaded only when the join completed without an exception.
            cache.setLoaded(this.dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveSwcServiceDependency(final int ref) throws TresosDBException {
    // Only a persistent entity with a parent set has anything to save here.
    if (dbIsPersistent() && m_swcServiceDependency != null) {
      dbSetSwcServiceDependency(m_swcServiceDependency, ref);
    }
  }

  protected void setNvBlockDescriptor_(final INvBlockDescriptor nvBlockDescriptor) {
    setNvBlockDescriptor(nvBlockDescriptor);
  }

  /**
   * Loads the link, then casts it to the implementation class.
   */
  protected NvBlockDescriptor getNvBlockDescriptor_() {
    this.dbLoadNvBlockDescriptor(false);
    return (NvBlockDescriptor)m_nvBlockDescriptor;
  }

  @Override
  public void setNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    // Loads first, so setting the stored descriptor again writes nothing.
    dbLoadNvBlockDescriptor(false);
    if (m_nvBlockDescriptor == nvBlockDescriptor) {
      return;
    }
    checkSetNvBlockDescriptor(nvBlockDescriptor);
    // Checks run once before the non-recursive set, which the descriptor's side may also call
    // directly.
    nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
  }

  public void nonRecursiveSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    dbLoadNvBlockDescriptor(false);
    if (m_nvBlockDescriptor == nvBlockDescriptor) {
      return;
    }
    INvBlockDescriptor old = m_nvBlockDescriptor;
    // The old descriptor removes this entity from its client-server port collection without
    // calling back.
    if (old instanceof NvBlockDescriptor) {
      ((NvBlockDescriptor)old).nonRecursiveRemoveClientServerPort(this);
    }
    // Clearing the descriptor deletes this entity's row through dbUnsetNvBlockDescriptor, then
    // detaches it from its TresosDB.
    if (nvBlockDescriptor == null) {
      m_nvBlockDescriptor = null;
      dbUnsetNvBlockDescriptor(old);
      dbSetTresosDB(null);
    }
    m_nvBlockDescriptor = nvBlockDescriptor;
    if (m_nvBlockDescriptor != null) {
      // The new descriptor adds this entity to its client-server port collection.
      if (m_nvBlockDescriptor instanceof NvBlockDescriptor) {
        ((NvBlockDescriptor)m_nvBlockDescriptor).nonRecursiveAddClientServerPort(this);
      }
      // Moves this entity to the descriptor's TresosDB.
      dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
      dbSetNvBlockDescriptor(m_nvBlockDescriptor);
    }
  }

  private void checkSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    if (nvBlockDescriptor == null) {
      return;
    }
    // An entity that is already stored but has no parent link cannot be given this one.
    if (this.dbGetTresosDB() != null && this.modelHasParent() == false) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // Rejects a descriptor from another TresosDB; a null database on either side passes.
    if (this.dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null && this.dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllNvBlockDescriptor() throws TresosDBException {
    // Clears the link, which deletes the row when a descriptor was set.
    setNvBlockDescriptor(null);
  }

  @Override
  public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException {
    this.dbLoadNvBlockDescriptor(false);
    return m_nvBlockDescriptor;
  }

  @Override
  public INvBlockDescriptor getValidNvBlockDescriptor() throws TresosDBException {
    if (!this.isNvBlockDescriptorValid()) {
      throw newInvalidQueryException("NvBlockDescriptor");
    }
    return this.getNvBlockDescriptor();
  }

  @Override
  public boolean isNvBlockDescriptorValid() throws TresosDBException {
    // Loads via the getter before testing.
    return this.getNvBlockDescriptor() != null;
  }

  @Override
  public boolean isNvBlockDescriptorOptional() {
    return true;
  }

  /**
   * Create reference in database.
   * @param nvBlockDescriptor element to set
   */
  private void dbSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
  }

  private void dbSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final int ref) throws TresosDBException {
  }

  /**
   * Remove Reference in database.
   * @param nvBlockDescriptor element to unset
   */
  private void dbUnsetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    // Removing the descriptor deletes this entity entirely.
    dbDelete();
  }

  protected void dbLoadNvBlockDescriptor(final boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 2 marks the NV block descriptor link as loaded for the whole class.
        if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
          // These descriptor columns come straight from the join rows.
          List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList(new String[] {"category", "uuid", "shortName", "supportDirtyFlag"});
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedPortAssignment_dbLoadNvBlockDescriptor");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RoleBasedPortAssignment_dbLoadNvBlockDescriptor",
                accessor.createSelectIdsFromJoin(
                  "SWC2_NvBlockDescriptor", "ID", // table containing the foreign table
                  null, // additional AttrDefs
                  "SWC2_RoleBasedPortAssignment", "ID", "RoleBasedPortAssignment_NvBlockDescriptor_ID", // reference association
                  dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
            }
            List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);

            // This instance starts at null and is filled only when a join row names it.
            m_nvBlockDescriptor = null;
            boolean isDbClassLoadRoleBasedPortAssignment = false;
            for (Pair<Long, INvBlockDescriptor> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedPortAssignment other = (IRoleBasedPortAssignment)cache.getEntity(this.dbGetType(), id);
              // One full load of all assignments, then the lookup is retried.
              if (other == null && !isDbClassLoadRoleBasedPortAssignment) {
                dbClassLoadRoleBasedPortAssignment(m_tresosDB, false);
                isDbClassLoadRoleBasedPortAssignment = true;
                other = (IRoleBasedPortAssignment)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof RoleBasedPortAssignment) {
                ((RoleBasedPortAssignment)other).m_nvBlockDescriptor = referencedId.getLast();
              }
            }
            // Set only after the targets are handed out. After an exception the next access
            // retries.
            cache.setLoaded(this.dbGetType(), 2);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveNvBlockDescriptor(final int ref) throws TresosDBException {
    // Only called when persistent and linked.
    if (dbIsPersistent() && m_nvBlockDescriptor != null) {
      dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
    }
  }

  /**
   * Return list of possible parent types.
   * @return List of possible parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fixed list of seven parent types. modelGetParent itself only returns the service
    // dependency or the NV block descriptor.
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      IAtomicSwComponentType.class,
      INvBlockDescriptor.class,
      INvBlockSwComponentType.class,
      ISwcInternalBehavior.class,
      ISwcServiceDependency.class
    );
  }

  /**
   * Gets the parent of this element.
   * @return   The parent of this element.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    
    // The service dependency takes precedence. If both links are set, the descriptor is never
    // returned as the parent.
    parent = (IClassEntity)getSwcServiceDependency();
    if(parent != null) {
      return parent;
    }
    
    parent = (IClassEntity)getNvBlockDescriptor();
    if(parent != null) {
      return parent;
    }
    
    // Null when neither link is set, as for a new transient entity.
    return null;  
  }

  /**
   * Gets if this element has a parent at all.
   * @return   true if a parent is set, false if no parent is set.
   */
  public boolean modelHasParent()
  {
    // Calls modelGetParent, so both parent links may be loaded from the database.
    return modelGetParent() != null;
  }

  // Modelfactory methods
  @Override
  public IClassEntity newInstance() {
    // A new transient instance with every field null.
    return new RoleBasedPortAssignment();
  }

  @Override
  public String modelGetName( IClassEntity entity )
  {
    // This element reports no name for any entity.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // The element has no children, so every child query below returns empty lists or throws.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    // An empty immutable list, while the two methods below return new mutable empty lists.
    return Collections.<String>emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild( String name, IClassEntity child )
  {
    // No child names exist, so any name reaches the default branch and throws.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public void modelRemoveChild( String name, IClassEntity child )
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Built on first use by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // Built lazily, then wrapped as unmodifiable so callers cannot change it.
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "portPrototype"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getPortPrototype call runs the load and stale check, which skips its query once slot 0
    // is marked loaded.
    if(getPortPrototype() != null) {
      results.add((IClassEntity)getPortPrototype());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences( String name )
  {
  // An empty list means the reference exists but is unset; unknown names throw.
  List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      // portPrototype is the only reference name; the parent links are not exposed as references.
      case "portPrototype":
        if(getPortPrototype() != null) {
          results.add((IClassEntity)getPortPrototype());
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
     }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
     switch(name)
    {
      case "portPrototype":
          // Reports the only reference as not splitable.
          return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
     }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
     switch(name)
    {
      case "portPrototype":
          // The only reference reports true here.
          return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
     }
   }

   @Override
   public boolean modelIsReferenceOrdered( String name )
   {
     switch(name)
    {
      case "portPrototype":
          // Single-valued, so the reference has no order.
          return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
     }
   }

  @Override
  public void modelAddReference( String name, IClassEntity ref )
  {
    switch(name)
    {
      case "portPrototype":
        // The type is checked first, so a wrong entity type gives a TresosDBException rather than
        // a ClassCastException.
        if(!(ref instanceof IPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPortPrototype.class.getSimpleName());
        }
        // Replaces any current target and writes the foreign key if persistent.
        setPortPrototype((IPortPrototype)ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public void modelRemoveReference( String name, IClassEntity ref )
  {
    switch(name)
    {
      case "portPrototype":
        if(!(ref instanceof IPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPortPrototype.class.getSimpleName());
        }
        // Beyond the type check, the given ref is ignored: whatever target is set gets cleared.
        setPortPrototype(null);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "portPrototype":
        // At most one port prototype can be referenced.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch(name)
    {
      case "portPrototype":
        // Declared type of the single reference.
        return IPortPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built on first call, then shared as an unmodifiable list.
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "role"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "role":
        // Returns an empty list when the role is unset, otherwise a single element.
        if(isRoleValid()) {
          results.add(getRole());
        }
        return results;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    // Holds at most one value, the role.
    if(isRoleValid()) {
      results.add(getRole());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "role":
        // The value is cast to String, so any other type throws ClassCastException. Null clears
        // the role.
        setRole((String)value);
        return;
      default:
       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "role":
        // The value argument is ignored: the role is cleared in any case.
        setRoleInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "role":
        // The role holds a single value.
        return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name)
    {
      case "role":
        // Declared type of the role attribute.
        return String.class;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses can check this element. A null verifier or another type is
    // reported on status, when status is not null.
    if(verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyRoleBasedPortAssignment(this, status);
    }
    else if(verifier == null) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPortAssignment"));
      }
    }
    else {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPortAssignment"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoleBasedPortAssignment");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Same registry lookup, narrowed to a single attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedPortAssignment", attributeName);
  }

}
