/*
 * Persists one model entity that links a software-cluster resource to an application partition.
 * Its three string attributes (category, uuid, shortName) live in one table row, and its two
 * references and two parent links are foreign-key columns. Static loaders run a prepared
 * statement, reuse entities already held in the persistent entity cache or build and cache new
 * ones, and can then load each entity's associations. Each association is loaded lazily by one
 * join query that fills that field on every cached instance and then marks a per-type cache slot
 * (0 to 3) as loaded. dbSave inserts or updates the row, dbDelete clears associations before
 * removing it, and unsetting either parent deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Implements both the persistence contract (dbLoad, dbSave, dbDelete) and the generic model
 * contract (modelGet... and modelAdd... by name), and the generic calls route into the same typed
 * setters. The in-memory fields are the state that both paths read and write.
 */
public class CpSoftwareClusterResourceToApplicationPartitionMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareClusterResourceToApplicationPartitionMapping, IConstants, IModelElementNames
{
  // ----------------------------------------------------------------

  protected CpSoftwareClusterResourceToApplicationPartitionMapping()
  {
    // Used by newInstance. The entity gets a random UUID but no short name and no database
    // binding, so it is not persistent until dbSave(TresosDB) inserts it.
    setUuid(UUID.randomUUID().toString());
  }

  /** Creates new instance */
  public CpSoftwareClusterResourceToApplicationPartitionMapping(String shortName)
  {
    // The name is set before the UUID. Both parent fields are still null here, so setShortName
    // finds no parent to rename through and falls back to the plain superclass setter.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  // ----------------------------------------------------------------

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the public interface type. dbGetType below returns the implementation class instead,
    // and that class is the key used for every persistent entity cache lookup and loaded-slot flag
    // in this file.
    return ICpSoftwareClusterResourceToApplicationPartitionMapping.class;
  }

  @Override
  public Class<?> dbGetType()
  {
    return CpSoftwareClusterResourceToApplicationPartitionMapping.class;
  }

  /** @deprecated */
  @Deprecated
  public CpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, long id)
  {
    // The database and id are set before dbLoad, because dbLoad rejects a negative id or a null
    // database. With no result set passed, dbLoad runs its own select for this id.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /** @deprecated */
  @Deprecated
  public CpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
  {
    // Reads the attributes from a row the caller has already positioned with next(). Each column
    // index is derived from the attribute's position in attributes, so the list must match the
    // statement's column order.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the database does not change. The parent setters call this on every
    // reparenting, and dbSetTresosDB(null) after dbDelete reaches here with m_tresosDB already
    // null.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }

  // --------------------------------------------------------------

  public static LinkedHashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping> dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // Loads every row of the table. The statement is cached in the accessor under a fixed name and
    // built only on first use.
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds =
      accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_selectIds");
    if (selectIds == null) {
      selectIds =
        accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_selectIds",
          accessor.createSelectIds("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping",
            "ID", null, null));
    }

    // Passes null attributes, so each entity not yet cached is built through the id-only
    // constructor and issues its own per-row select.
    return dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(tresosDB, selectIds, null, recurse);
  }

  public static ICpSoftwareClusterResourceToApplicationPartitionMapping dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other statements in this file, this one is built on every call without first
    // looking it up by name.
    final PreparedStatement selectClassById =
      accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_selectClassById",
        accessor.createSelectRowById("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping",
          "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A failure to bind the id is queued on the database as a select error, and the method
      // returns null instead of throwing.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping> loadedClasses = dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(tresosDB, selectClassById, null, recurse);
    // The result is the first loaded entity, or null when no row matched or every row failed to
    // load.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping> dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no referring-id list, so the last-column id is not read.
    return dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping> dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>> referingIds)
  {
    // Loads one entity per result row while holding the accessor lock, so no other caller can use
    // the accessor during the query and iteration. Errors are queued rather than thrown, and the
    // set is returned with whatever had loaded before the failure.
    final LinkedHashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping> classes = new LinkedHashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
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

        // When referring ids are requested, the referring entity's id is read from the last
        // column, so a row of five columns yields getLong(5). The value -1 is never used, because
        // the only reads happen when referingIds is non-null.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          final ICpSoftwareClusterResourceToApplicationPartitionMapping o = dbClassLoadCreateClassCpSoftwareClusterResourceToApplicationPartitionMapping(tresosDB, result, attributes);
          // A null entity means creating it queued an SQL error. That row is skipped and no
          // referring pair is recorded for it.
          if (o == null) {
            continue;
          }
          // Cached entities are returned as the same instance, so the set collapses duplicates.
          // For example, if two join rows name the same entity, the set holds it once but
          // referingIds receives two pairs, one per referring id.
          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // Referenced associations load only after the lock block has closed the result set. Each
      // dbLoadReferenced may run further queries through the same accessor.
      if (recurse) {
        for (final ICpSoftwareClusterResourceToApplicationPartitionMapping o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  public static LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> dbClassLoadIdentifiableCpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableCpSoftwareClusterResourceToApplicationPartitionMapping(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> dbClassLoadIdentifiableCpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>> referingIds)
  {
    // Same loop as the set-returning loader, but keyed by short name.
    final LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> classes = new LinkedHashMap<>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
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

        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          final ICpSoftwareClusterResourceToApplicationPartitionMapping o = dbClassLoadCreateClassCpSoftwareClusterResourceToApplicationPartitionMapping(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // A later entity with an equal short name replaces the earlier map entry, while both
          // still get a referring-id pair. A null short name is allowed as a LinkedHashMap key.
          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      if (recurse) {
        for (final ICpSoftwareClusterResourceToApplicationPartitionMapping o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  // --------------------------------------------------------------

  private static ICpSoftwareClusterResourceToApplicationPartitionMapping dbClassLoadCreateClassCpSoftwareClusterResourceToApplicationPartitionMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try {
      // Column 1 is always the row id. The attribute columns follow from index 2 onward, which is
      // the layout dbLoad assumes.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Checks the cache first so that each database id maps to a single in-memory instance. A
      // cached instance is returned as it is, and this row's attribute values are not applied to
      // it.
      ICpSoftwareClusterResourceToApplicationPartitionMapping o = (ICpSoftwareClusterResourceToApplicationPartitionMapping) accessor.getPersistentEntityCache().getEntity(CpSoftwareClusterResourceToApplicationPartitionMapping.class, id);
      if (o == null) {
        // With no attribute list the constructor runs its own select. Otherwise it reads the
        // attributes from the current row of result.
        if (attributes == null) {
          o = new CpSoftwareClusterResourceToApplicationPartitionMapping(tresosDB, id);
        } else {
          o = new CpSoftwareClusterResourceToApplicationPartitionMapping(tresosDB, id, result, attributes);
        }

        // Registers the new instance so that later rows and association loaders resolve this id to
        // it.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  // --------------------------------------------------------------

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // The nulls force dbLoad to run its own select for this id.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id marks an entity that was never inserted or was deleted, since dbDelete sets
    // the id to -1.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either the row or the attribute list is missing, the method selects the row itself and
      // replaces attributes with the fixed list used to build that statement, so that the column
      // positions agree.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_selectClassSingleAttributes");
        final String[] attrs = { "category", "uuid", "shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_selectClassSingleAttributes",
                      accessor.createSelectRowById("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping",
                        "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false with no error queued, for example when the row was deleted
          // by another path.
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
        // While m_dbLoop is true, setShortName skips the parent rename and dbSave returns at once,
        // so loading never writes values back. The finally block clears it even when a read fails.
        m_dbLoop = true;
        // The column index is the attribute's list position plus 2, because JDBC columns start at
        // 1 and column 1 holds the id. With the list [category, uuid, shortName], category is read
        // from column 2, uuid from 3 and shortName from 4.
        int idx = attributes.indexOf("category") + 2;
        // When the column's metadata type is Types.NULL, the attribute is marked invalid instead
        // of set, which is how dbSave's setNull round-trips.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }

        // Only a result set this method opened is closed. A caller's set stays open so the
        // caller's while (result.next()) loop can continue.
        if(ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Any custom attributes held on the entity are discarded after each successful load.
      m_customAttributes = null;
    }

    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each loader is a no-op when its cache slot is already marked loaded. The two parent loaders
    // also resolve what modelGetParent and setShortName read.
    dbLoadApplicationPartition(false);
    dbLoadResource(false);
    dbLoadSystemMapping(false);
    dbLoadCpSoftwareClusterMappingSet(false);
  }

  // --------------------------------------------------------------

  @Override
  public void dbSave() throws TresosDBException
  {
    // Saves only an entity that is already bound and inserted. Passing null as the database sends
    // it down the update path, and a new entity instead needs dbSave(TresosDB).
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
  {
    // A save triggered while attributes are being loaded would write back partly loaded values, so
    // it is ignored.
    if (m_dbLoop)
      return;

    // An entity that is persistent in one database cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH. Only the exact value
    // DB_SAVE_ASSOCIATIONS selects the references-only branch below.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database for an entity that is already persistent is a no-op, except for a
    // references-only save (refs == DB_SAVE_ASSOCIATIONS). dbSave() passes null, so it always reaches the update
    // path.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // Null means the current binding. Otherwise the entity adopts the given database before any
    // query runs.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent, found through the lazy parent getters, must already belong to the same database,
    // so a parent has to be saved before its children.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a transaction that is already active. A transaction is committed or rolled back here
    // only if this call began it.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // A references-only save rewrites the applicationPartition and resource foreign keys. Each
      // dbSet call writes only when its flag says the column is not yet set.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveApplicationPartition(DB_SAVE_ASSOCIATIONS);
        dbSaveResource(DB_SAVE_ASSOCIATIONS);
        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveCpSoftwareClusterMappingSet(DB_SAVE_ASSOCIATIONS);
      }
      else {
        if (m_dbId < 0) {

          PreparedStatement insertSingleAttributes =
            accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes =
                accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_insertSingleAttributes",
                  accessor.createInsertRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping",
                    null, new String[] { "category", "uuid", "shortName" }));
            }

            // The three parameter positions follow the column array {category, uuid, shortName}.
            // An invalid attribute is stored as SQL NULL.
            if(isCategoryValid()) {
              insertSingleAttributes.setString(1, getCategory());
            } else {
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            }

            if(isUuidValid()) {
              insertSingleAttributes.setString(2, getUuid());
            } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }

            if(isShortNameValid()) {
              insertSingleAttributes.setString(3, getShortName());
            } else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }

            // Exactly one row must be inserted. Otherwise an error is queued, and the return
            // passes through finally, which rolls back a transaction this call opened.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }

            // From here m_dbId is non-negative, so later saves take the update path and the dbSet
            // methods below can write foreign keys.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes need the new id. The cache entry lets loaders resolve this id to
          // this very instance.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);

          // The reference foreign keys can be written only after the row exists. The two parent
          // save calls reach empty methods, so no parent-link column is written from this class.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveApplicationPartition(DB_SAVE_ASSOCIATIONS);
            dbSaveResource(DB_SAVE_ASSOCIATIONS);
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveCpSoftwareClusterMappingSet(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes =
                accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_updateSingleAttributes",
                  accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping",
                    "ID", null, new String[] { "category", "uuid", "shortName" }));
            }

            // The parameter order matches the SET columns. The id is bound last, as parameter 4,
            // for the WHERE clause.
            if(isCategoryValid()) {
              updateSingleAttributes.setString(1, getCategory());
            } else {
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            }

            if(isUuidValid()) {
              updateSingleAttributes.setString(2, getUuid());
            } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }

            if(isShortNameValid()) {
              updateSingleAttributes.setString(3, getShortName());
            } else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }

            updateSingleAttributes.setLong(4, m_dbId);
            // An update count other than 1, for example when the row was deleted meanwhile, queues
            // an error and returns into the rollback in finally.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping"));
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
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Still having a transaction that this call opened means an early return or exception
      // skipped the commit, so the work is undone.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // An entity that was never inserted has no row or links to remove.
    if (!dbIsPersistent()) {
      return;
    }

    // References are cleared first, each writing a NULL foreign key while the row still exists.
    // Unsetting a parent then calls dbUnset on it, which calls dbDelete again, and that nested
    // call deletes the row and resets the id.
    unsetAllApplicationPartition();
    unsetAllResource();
    unsetAllSystemMapping();
    unsetAllCpSoftwareClusterMappingSet();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row and outside the transaction opened below.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_removeSingleAttributes",
            accessor.deleteRowById("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The update count is not checked, so deleting a row that is already gone is not reported.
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

    // Dropping the cache entry and resetting the id and database make the instance non-persistent.
    // Later getters then skip their lazy loads, and dbDelete returns at its first check.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  // --------------------------------------------------------------

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance returns the same factory singleton. Its model type selects the custom
    // attribute definitions below.
    return TresosDBFactory.getInstance();
  }

  // --------------------------------------------------------------

  private IApplicationPartition m_applicationPartition = null;

  /**
   * Protected underscore variants delegate to the public typed methods. The getter casts to the
   * implementation class.
   */
  protected void setApplicationPartition_(IApplicationPartition applicationPartition) {
    setApplicationPartition(applicationPartition);
  }

  /**
   * Loads the reference lazily and drops it if it has gone stale. The cast throws
   * ClassCastException if another IApplicationPartition implementation is set.
   */
  protected ApplicationPartition getApplicationPartition_() {
    dbLoadApplicationPartition(false);
    checkApplicationPartition();
    return (ApplicationPartition) m_applicationPartition;
  }

  @Override
  public void setApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException
  {
    // The reference is loaded before comparing, so the check runs against the persisted value
    // rather than an unloaded null.
    dbLoadApplicationPartition(false);

    // Setting the same instance again performs no database write.
    if (m_applicationPartition == applicationPartition) {
      return;
    }

    // The database check runs before any change, so a rejected value leaves both the field and the
    // foreign key untouched.
    checkSetApplicationPartition(applicationPartition);

    // The old foreign key is cleared before the new one is written. Passing null therefore only
    // clears it.
    if (m_applicationPartition != null) {
      dbUnsetApplicationPartition(m_applicationPartition);
    }

    m_applicationPartition = applicationPartition;

    if (m_applicationPartition != null) {
      dbSetApplicationPartition(m_applicationPartition);
    }
  }

  private void checkSetApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException
  {
    if (applicationPartition == null) {
      return;
    }

    // Only rejects when both sides are bound to different databases. An unbound entity on either
    // side is accepted.
    if (dbGetTresosDB() != null && applicationPartition.dbGetTresosDB() != null && dbGetTresosDB() != applicationPartition.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Called by dbDelete to write a NULL foreign key before the row is removed.
   */
  protected void unsetAllApplicationPartition() throws TresosDBException
  {
    setApplicationPartition(null);
  }



  @Override
  public IApplicationPartition getApplicationPartition() throws TresosDBException
  {
    dbLoadApplicationPartition(false);
    checkApplicationPartition();

    return m_applicationPartition;
  }

  @Override
  public IApplicationPartition getValidApplicationPartition() throws TresosDBException
  {
    // Unlike getApplicationPartition, which returns null, a missing reference throws the
    // invalid-query exception here.
    if (!isApplicationPartitionValid()) {
      throw newInvalidQueryException("ApplicationPartition");
    }

    return getApplicationPartition();
  }

  @Override
  public boolean isApplicationPartitionValid() throws TresosDBException
  {
    dbLoadApplicationPartition(false);
    checkApplicationPartition();
    return m_applicationPartition != null;
  }

  @Override
  public boolean isApplicationPartitionOptional() {
    return true;
  }

  private void checkApplicationPartition() throws TresosDBException
  {
    // A persistent mapping that points at a partition which is no longer persistent (deleted)
    // drops the reference. The setter also clears its foreign key.
    if (dbIsPersistent() && m_applicationPartition != null && !m_applicationPartition.dbIsPersistent()) {
      setApplicationPartition(null);
    }
  }
  private void dbSetApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException
  {
    dbSetApplicationPartition(applicationPartition, DB_SAVE_BOTH);
  }


  /**
   * Tracks whether the foreign-key column currently holds the reference. dbSet writes only while
   * this is false, dbUnset clears the column only while it is true, and the loader sets it true
   * for rows read from the database.
   */
  private boolean m_dbIsSetApplicationPartition = false;

  private void dbSetApplicationPartition(IApplicationPartition applicationPartition, final int ref) throws TresosDBException
  {
    // Until this entity is persistent nothing is written and the flag stays false. dbSave writes
    // the column after the insert.
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The target must already have a row id. Otherwise this throws instead of queueing, so
        // setApplicationPartition fails after the field has been changed.
        if (!applicationPartition.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSoftwareClusterResourceToApplicationPartitionMapping", "applicationPartition", getNearestIdentifiableAsPath(), "IApplicationPartition"));
        }
        if (!m_dbIsSetApplicationPartition) {
          final long otherId = applicationPartition.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbSetApplicationPartition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbSetApplicationPartition",
                accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID",
                    null, new String[] { "CpSoftwareClusterResourceToApplicationPartitionMapping_ApplicationPartition_ID" }));
            }

            // Parameter 1 is the SET value and parameter 2 is this row's id in the WHERE clause.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);

            // The flag is set only after a successful update. On failure the error is queued, the
            // flag stays false, and a later save retries the write.
            m_dbIsSetApplicationPartition = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }


  private void dbUnsetApplicationPartition(IApplicationPartition applicationPartition)
  {
    if (dbIsPersistent() && m_dbIsSetApplicationPartition) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query =
          accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbSetApplicationPartition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbSetApplicationPartition",
              accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID",
                  null, new String[] { "CpSoftwareClusterResourceToApplicationPartitionMapping_ApplicationPartition_ID" }));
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
    // The flag is cleared even when nothing was written, so the next dbSet writes the new value.
    m_dbIsSetApplicationPartition = false;
  }

  protected void dbLoadApplicationPartition(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 0 of this type's cache marks the applicationPartition association as loaded for
        // every instance, so one join query serves all mappings. recurse forces a reload.
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          // The attribute list fixes the column layout that the partition loader reads by
          // position.
          final List<String> dbLoadAttributesApplicationPartition = Arrays.asList(
        "category", "uuid", "shortName");
          PreparedStatement query =
            accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbLoadApplicationPartition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbLoadApplicationPartition",
                accessor.createSelectIdsFromJoin("SYS2_ApplicationPartition", "ID", null, "SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID", "CpSoftwareClusterResourceToApplicationPartitionMapping_ApplicationPartition_ID",
                  dbLoadAttributesApplicationPartition.toArray(new String[dbLoadAttributesApplicationPartition.size()])));
            }

            final List<Pair<Long, IApplicationPartition>> referencedIds = new ArrayList<Pair<Long, IApplicationPartition>>();
            // Each join row yields a pair of the referring mapping's id and the partition, which
            // the loop below distributes.
            ApplicationPartition.dbClassLoadApplicationPartition(m_tresosDB, query, dbLoadAttributesApplicationPartition, recurse, referencedIds);
            // Cleared before the loop so that this mapping ends up with null if no row names it.
            // Other instances change only when a row names them.
            m_applicationPartition = null;

            boolean isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping = false;
            for (final Pair<Long, IApplicationPartition> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              ICpSoftwareClusterResourceToApplicationPartitionMapping other = (ICpSoftwareClusterResourceToApplicationPartitionMapping) cache.getEntity(dbGetType(), id);
              // On a cache miss the whole mapping table is loaded at most once per call, which
              // caches every mapping. A pair whose id is still missing afterwards is skipped.
              if (other == null && !isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping) {
                dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(m_tresosDB, false);
                isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping = true;
                other = (ICpSoftwareClusterResourceToApplicationPartitionMapping) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CpSoftwareClusterResourceToApplicationPartitionMapping) {
                ((CpSoftwareClusterResourceToApplicationPartitionMapping) other).m_applicationPartition = referencedId.getLast();
                ((CpSoftwareClusterResourceToApplicationPartitionMapping) other).m_dbIsSetApplicationPartition = true;
              }
            }

            // The slot is marked only when the loop finishes. After a queued failure it stays
            // unmarked, so the next access queries again.
            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Used by dbSave. The foreign key is written only if the flag says it is not set yet.
   */
  protected void dbSaveApplicationPartition(final int ref) throws TresosDBException {
    if (dbIsPersistent() && m_applicationPartition != null) {
      dbSetApplicationPartition(m_applicationPartition, ref);
    }
  }
  private ICpSoftwareClusterResource m_resource = null;

  protected void setResource_(ICpSoftwareClusterResource resource) {
    setResource(resource);
  }

  /**
   * Same lazy-load and stale-check pattern as the partition getter, with a cast to the abstract
   * resource class.
   */
  protected AbstractCpSoftwareClusterResource getResource_() {
    dbLoadResource(false);
    checkResource();
    return (AbstractCpSoftwareClusterResource) m_resource;
  }

  @Override
  public void setResource(ICpSoftwareClusterResource resource) throws TresosDBException
  {
    // Follows the same order as setApplicationPartition: load, compare, check, clear the old key,
    // write the new one.
    dbLoadResource(false);

    if (m_resource == resource) {
      return;
    }

    checkSetResource(resource);

    if (m_resource != null) {
      dbUnsetResource(m_resource);
    }

    m_resource = resource;

    if (m_resource != null) {
      dbSetResource(m_resource);
    }
  }

  private void checkSetResource(ICpSoftwareClusterResource resource) throws TresosDBException
  {
    if (resource == null) {
      return;
    }

    // Both sides must share a database when both are bound.
    if (dbGetTresosDB() != null && resource.dbGetTresosDB() != null && dbGetTresosDB() != resource.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllResource() throws TresosDBException
  {
    setResource(null);
  }



  @Override
  public ICpSoftwareClusterResource getResource() throws TresosDBException
  {
    dbLoadResource(false);
    checkResource();

    return m_resource;
  }

  @Override
  public ICpSoftwareClusterResource getValidResource() throws TresosDBException
  {
    if (!isResourceValid()) {
      throw newInvalidQueryException("Resource");
    }

    return getResource();
  }

  /**
   * A resource that is no longer persistent is dropped first, so this reports false for a deleted
   * resource.
   */
  @Override
  public boolean isResourceValid() throws TresosDBException
  {
    dbLoadResource(false);
    checkResource();
    return m_resource != null;
  }

  @Override
  public boolean isResourceOptional() {
    return true;
  }

  private void checkResource() throws TresosDBException
  {
    // Clears the reference and its foreign key when the resource row no longer exists.
    if (dbIsPersistent() && m_resource != null && !m_resource.dbIsPersistent()) {
      setResource(null);
    }
  }
  private void dbSetResource(ICpSoftwareClusterResource resource) throws TresosDBException
  {
    dbSetResource(resource, DB_SAVE_BOTH);
  }


  /**
   * Same meaning as the partition flag, but for the resource foreign-key column.
   */
  private boolean m_dbIsSetResource = false;

  private void dbSetResource(ICpSoftwareClusterResource resource, final int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The resource must be inserted before it can be referenced from a persistent mapping.
        if (!resource.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSoftwareClusterResourceToApplicationPartitionMapping", "resource", getNearestIdentifiableAsPath(), "ICpSoftwareClusterResource"));
        }
        if (!m_dbIsSetResource) {
          final long otherId = resource.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbSetResource");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbSetResource",
                accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID",
                    null, new String[] { "CpSoftwareClusterResourceToApplicationPartitionMapping_Resource_ID" }));
            }

            // Writes the resource id into this row's resource column.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);

            m_dbIsSetResource = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }


  private void dbUnsetResource(ICpSoftwareClusterResource resource)
  {
    if (dbIsPersistent() && m_dbIsSetResource) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query =
          accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbSetResource");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbSetResource",
              accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID",
                  null, new String[] { "CpSoftwareClusterResourceToApplicationPartitionMapping_Resource_ID" }));
          }

          // The same statement with NULL clears the resource column.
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
    m_dbIsSetResource = false;
  }

  protected void dbLoadResource(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 1 covers the resource association. The loaded columns include globalResourceId and
        // isMandatory in addition to the three common attributes.
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          final List<String> dbLoadAttributesResource = Arrays.asList(
        "category", "uuid", "shortName", "globalResourceId", "isMandatory");
          PreparedStatement query =
            accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbLoadResource");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbLoadResource",
                accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", "SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID", "CpSoftwareClusterResourceToApplicationPartitionMapping_Resource_ID",
                  dbLoadAttributesResource.toArray(new String[dbLoadAttributesResource.size()])));
            }

            final List<Pair<Long, ICpSoftwareClusterResource>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterResource>>();
            AbstractCpSoftwareClusterResource.dbClassLoadAbstractCpSoftwareClusterResource(m_tresosDB, query, dbLoadAttributesResource, recurse, referencedIds);
            // Cleared before the loop so this mapping ends up with null if no row references it.
            m_resource = null;

            boolean isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping = false;
            for (final Pair<Long, ICpSoftwareClusterResource> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              ICpSoftwareClusterResourceToApplicationPartitionMapping other = (ICpSoftwareClusterResourceToApplicationPartitionMapping) cache.getEntity(dbGetType(), id);
              // A single full-table load at most, as in the partition loader.
              if (other == null && !isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping) {
                dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(m_tresosDB, false);
                isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping = true;
                other = (ICpSoftwareClusterResourceToApplicationPartitionMapping) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CpSoftwareClusterResourceToApplicationPartitionMapping) {
                ((CpSoftwareClusterResourceToApplicationPartitionMapping) other).m_resource = referencedId.getLast();
                ((CpSoftwareClusterResourceToApplicationPartitionMapping) other).m_dbIsSetResource = true;
              }
            }

            // Marks slot 1 after the loop finishes, so a queued failure leaves it unmarked.
            cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveResource(final int ref) throws TresosDBException {
    if (dbIsPersistent() && m_resource != null) {
      dbSetResource(m_resource, ref);
    }
  }
  private ISystemMapping m_systemMapping = null;

  protected void setSystemMapping_(ISystemMapping systemMapping) {
    setSystemMapping(systemMapping);
  }

  protected SystemMapping getSystemMapping_() {
    dbLoadSystemMapping(false);
    // Unlike the references, there is no stale check, so a parent that was deleted in the database
    // stays set in memory.
    return (SystemMapping) m_systemMapping;
  }

  @Override
  public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException
  {
    // setSystemMapping validates and then delegates. The parent can call
    // nonRecursiveSetSystemMapping directly to skip validation.
    dbLoadSystemMapping(false);

    if (m_systemMapping == systemMapping) {
      return;
    }

    checkSetSystemMapping(systemMapping);
    nonRecursiveSetSystemMapping(systemMapping);
  }

  public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
  {
    dbLoadSystemMapping(false);

    if (m_systemMapping == systemMapping) {
      return;
    }

    final ISystemMapping old = m_systemMapping;

    // Removes this entity from the old parent through the parent's non-recursive method, so the
    // parent does not call back into this setter.
    if (old instanceof SystemMapping)
    {
      ((SystemMapping) old).nonRecursiveRemoveResourceToApplicationPartitionMapping(this);
    }

    // Clearing the field before dbUnsetSystemMapping lets the nested dbDelete find no system
    // mapping and return at the equality check. That delete also removes the row and any reference
    // keys.
    if (systemMapping == null) {
      m_systemMapping = null;
      dbUnsetSystemMapping(old);
      // Detaches the entity from the database. After a persistent delete m_tresosDB is already
      // null, so dbSetTresosDB returns at once.
      dbSetTresosDB(null);
    }

    m_systemMapping = systemMapping;

    if (m_systemMapping != null) {
      if (m_systemMapping instanceof SystemMapping)
      {
        ((SystemMapping) m_systemMapping).nonRecursiveAddResourceToApplicationPartitionMapping(this);
      }

      // The entity adopts the parent's database. dbSetSystemMapping has an empty body, so no
      // column is written here.
      dbSetTresosDB(m_systemMapping.dbGetTresosDB());
      dbSetSystemMapping(m_systemMapping);
    }
  }

  private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
  {
    if (systemMapping == null) {
      return;
    }

    // An entity that is bound but has no parent counts as a root, and a root cannot be given a
    // parent.
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSystemMapping() throws TresosDBException
  {
    setSystemMapping(null);
  }



  @Override
  public ISystemMapping getSystemMapping() throws TresosDBException
  {
    dbLoadSystemMapping(false);

    return m_systemMapping;
  }

  @Override
  public ISystemMapping getValidSystemMapping() throws TresosDBException
  {
    if (!isSystemMappingValid()) {
      throw newInvalidQueryException("SystemMapping");
    }

    return getSystemMapping();
  }

  @Override
  public boolean isSystemMappingValid() throws TresosDBException
  {
    // Valid means the lazily loaded parent is non-null.
    return getSystemMapping() != null;
  }

  @Override
  public boolean isSystemMappingOptional() {
    return true;
  }

  private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
  {
    dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
  }


  /**
   * Empty, so the parent link column is never written by this class.
   */
  private void dbSetSystemMapping(ISystemMapping systemMapping, final int ref) throws TresosDBException
  {
  }


  private void dbUnsetSystemMapping(ISystemMapping systemMapping)
  {
    // Losing the system mapping parent deletes this entity, its links and its row.
    dbDelete();
  }

  protected void dbLoadSystemMapping(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 2 marks the system mapping link as loaded. The join runs on the parent-link column
        // stored in this table.
        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
          final List<String> dbLoadAttributesSystemMapping = Arrays.asList(
        "category", "uuid", "shortName");
          PreparedStatement query =
            accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbLoadSystemMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbLoadSystemMapping",
                accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID", "SystemMapping_ResourceToApplicationPartitionMapping_ID",
                  dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
            }

            final List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
            SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
            // Cleared first so this mapping ends with no parent if no row names it.
            m_systemMapping = null;

            boolean isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping = false;
            for (final Pair<Long, ISystemMapping> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              ICpSoftwareClusterResourceToApplicationPartitionMapping other = (ICpSoftwareClusterResourceToApplicationPartitionMapping) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping) {
                dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(m_tresosDB, false);
                isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping = true;
                other = (ICpSoftwareClusterResourceToApplicationPartitionMapping) cache.getEntity(dbGetType(), id);
              }
              // Parent links keep no set flag, unlike the two references.
              if (other instanceof CpSoftwareClusterResourceToApplicationPartitionMapping) {
                ((CpSoftwareClusterResourceToApplicationPartitionMapping) other).m_systemMapping = referencedId.getLast();
              }
            }

            cache.setLoaded(dbGetType(), 2);

            // SystemMapping.CpSoftwareClusterResourceToApplicationPartitionMapping is part of the shortName identification
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveSystemMapping(final int ref) throws TresosDBException {
    if (dbIsPersistent() && m_systemMapping != null) {
      dbSetSystemMapping(m_systemMapping, ref);
    }
  }
  private ICpSoftwareClusterMappingSet m_cpSoftwareClusterMappingSet = null;

  protected void setCpSoftwareClusterMappingSet_(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) {
    setCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
  }

  /**
   * The mapping-set parent uses the same pattern as the system mapping parent, with cache slot 3.
   */
  protected CpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet_() {
    dbLoadCpSoftwareClusterMappingSet(false);
    return (CpSoftwareClusterMappingSet) m_cpSoftwareClusterMappingSet;
  }

  @Override
  public void setCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
  {
    dbLoadCpSoftwareClusterMappingSet(false);

    if (m_cpSoftwareClusterMappingSet == cpSoftwareClusterMappingSet) {
      return;
    }

    checkSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
    nonRecursiveSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
  }

  public void nonRecursiveSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
  {
    dbLoadCpSoftwareClusterMappingSet(false);

    if (m_cpSoftwareClusterMappingSet == cpSoftwareClusterMappingSet) {
      return;
    }

    final ICpSoftwareClusterMappingSet old = m_cpSoftwareClusterMappingSet;

    // The old set forgets this entity through its non-recursive remove, so it does not call back
    // into this setter.
    if (old instanceof CpSoftwareClusterMappingSet)
    {
      ((CpSoftwareClusterMappingSet) old).nonRecursiveRemoveResourceToApplicationPartitionMapping(this);
    }

    // As with the system mapping, the field is nulled before the delete, so the nested dbDelete
    // finds no mapping set to unset.
    if (cpSoftwareClusterMappingSet == null) {
      m_cpSoftwareClusterMappingSet = null;
      dbUnsetCpSoftwareClusterMappingSet(old);
      dbSetTresosDB(null);
    }

    m_cpSoftwareClusterMappingSet = cpSoftwareClusterMappingSet;

    if (m_cpSoftwareClusterMappingSet != null) {
      if (m_cpSoftwareClusterMappingSet instanceof CpSoftwareClusterMappingSet)
      {
        ((CpSoftwareClusterMappingSet) m_cpSoftwareClusterMappingSet).nonRecursiveAddResourceToApplicationPartitionMapping(this);
      }

      // The entity joins the new parent's database. The following dbSet call has an empty body.
      dbSetTresosDB(m_cpSoftwareClusterMappingSet.dbGetTresosDB());
      dbSetCpSoftwareClusterMappingSet(m_cpSoftwareClusterMappingSet);
    }
  }

  private void checkSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
  {
    if (cpSoftwareClusterMappingSet == null) {
      return;
    }

    // An entity that is bound but has no parent is treated as a root and cannot be given a parent.
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    if (dbGetTresosDB() != null && cpSoftwareClusterMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareClusterMappingSet.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllCpSoftwareClusterMappingSet() throws TresosDBException
  {
    setCpSoftwareClusterMappingSet(null);
  }



  @Override
  public ICpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet() throws TresosDBException
  {
    dbLoadCpSoftwareClusterMappingSet(false);

    return m_cpSoftwareClusterMappingSet;
  }

  @Override
  public ICpSoftwareClusterMappingSet getValidCpSoftwareClusterMappingSet() throws TresosDBException
  {
    if (!isCpSoftwareClusterMappingSetValid()) {
      throw newInvalidQueryException("CpSoftwareClusterMappingSet");
    }

    return getCpSoftwareClusterMappingSet();
  }

  @Override
  public boolean isCpSoftwareClusterMappingSetValid() throws TresosDBException
  {
    return getCpSoftwareClusterMappingSet() != null;
  }

  @Override
  public boolean isCpSoftwareClusterMappingSetOptional() {
    return true;
  }

  private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
  {
    dbSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet, DB_SAVE_BOTH);
  }


  private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, final int ref) throws TresosDBException
  {
  }


  private void dbUnsetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
  {
    // Removing the mapping-set parent deletes this entity from the database.
    dbDelete();
  }

  protected void dbLoadCpSoftwareClusterMappingSet(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 3 marks the mapping-set link as loaded for every instance of this type.
        if (recurse || !cache.isLoaded(dbGetType(), 3)) {
          final List<String> dbLoadAttributesCpSoftwareClusterMappingSet = Arrays.asList(
        "category", "uuid", "shortName");
          PreparedStatement query =
            accessor.getPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbLoadCpSoftwareClusterMappingSet");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CpSoftwareClusterResourceToApplicationPartitionMapping_dbLoadCpSoftwareClusterMappingSet",
                accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterMappingSet", "ID", null, "SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID", "CpSoftwareClusterMappingSet_ResourceToApplicationPartitionMapping_ID",
                  dbLoadAttributesCpSoftwareClusterMappingSet.toArray(new String[dbLoadAttributesCpSoftwareClusterMappingSet.size()])));
            }

            final List<Pair<Long, ICpSoftwareClusterMappingSet>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterMappingSet>>();
            CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterMappingSet, recurse, referencedIds);
            // Cleared so this mapping ends with null if no join row names it.
            m_cpSoftwareClusterMappingSet = null;

            boolean isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping = false;
            for (final Pair<Long, ICpSoftwareClusterMappingSet> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              ICpSoftwareClusterResourceToApplicationPartitionMapping other = (ICpSoftwareClusterResourceToApplicationPartitionMapping) cache.getEntity(dbGetType(), id);
              // As in the other loaders, the whole table is loaded at most once to resolve missing
              // ids.
              if (other == null && !isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping) {
                dbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping(m_tresosDB, false);
                isDbClassLoadCpSoftwareClusterResourceToApplicationPartitionMapping = true;
                other = (ICpSoftwareClusterResourceToApplicationPartitionMapping) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CpSoftwareClusterResourceToApplicationPartitionMapping) {
                ((CpSoftwareClusterResourceToApplicationPartitionMapping) other).m_cpSoftwareClusterMappingSet = referencedId.getLast();
              }
            }

            cache.setLoaded(dbGetType(), 3);

            // CpSoftwareClusterMappingSet.CpSoftwareClusterResourceToApplicationPartitionMapping is part of the shortName identification
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveCpSoftwareClusterMappingSet(final int ref) throws TresosDBException {
    if (dbIsPersistent() && m_cpSoftwareClusterMappingSet != null) {
      dbSetCpSoftwareClusterMappingSet(m_cpSoftwareClusterMappingSet, ref);
    }
  }

  // --------------------------------------------------------------

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Returns five parent types, while modelGetParent below resolves only the two direct parent
    // links.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterMappingSet.class, ISystem.class, ISystemMapping.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    // The system mapping takes precedence. The mapping set is checked only when no system mapping
    // is set, and each getter may trigger a lazy load.
    parent = (IClassEntity) getSystemMapping();
    if (parent != null) return parent;

    parent = (IClassEntity) getCpSoftwareClusterMappingSet();
    if (parent != null) return parent;

    return null;
  }

  @Override
  public boolean modelHasParent() {
    // Goes through modelGetParent, so it can trigger both parent loads.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // The copy gets a fresh random UUID, no short name and no database binding.
    return new CpSoftwareClusterResourceToApplicationPartitionMapping();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for any entity passed in.
    return null;
  }

  public boolean modelAcceptsChilds() {
    // Has no children, so every child query below returns an empty list.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Returns a new mutable empty list on each call.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child)
  {
    // Only the default case exists, so every child name is rejected with an unknown-type error.
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child)
  {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
    // Each child-property query throws for any name, because no children are declared.
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // ----------------------------------------------------------------

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(final String name) {
    // No child types exist, so any name throws.
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // Built lazily without synchronization. Two threads racing here at most build the same
    // unmodifiable list twice.
    if (s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList(
        "applicationPartition", "resource");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Each getter call applies the lazy load and the stale check. The result holds zero to two
    // entries, partition before resource.
    if(getApplicationPartition() != null) {
      results.add((IClassEntity) getApplicationPartition());
    }
    if(getResource() != null) {
      results.add((IClassEntity) getResource());
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Returns a list of zero or one element for a known name, and throws for any other name.
    switch(name) {
      case "applicationPartition" : {
        if(getApplicationPartition() != null) {
          results.add((IClassEntity) getApplicationPartition());
        }
        break;
      }
      case "resource" : {
        if(getResource() != null) {
          results.add((IClassEntity) getResource());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    switch(name) {
      // Neither reference is split across packages or ordered. Both are single-valued.
      case "applicationPartition" :                return false;
      case "resource" :                return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch(name) {
      // Both references report true for this flag.
      case "applicationPartition" :                return true;
      case "resource" :                return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    switch(name) {
      case "applicationPartition" :                return false;
      case "resource" :                return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch(name) {
      case "applicationPartition" :
        if(!(ref instanceof IApplicationPartition)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IApplicationPartition.class.getSimpleName());
        }
        // Because the reference is single-valued, adding one replaces any existing target.
        setApplicationPartition((IApplicationPartition) ref);
        break;
      case "resource" :
        if(!(ref instanceof ICpSoftwareClusterResource)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICpSoftwareClusterResource.class.getSimpleName());
        }
        setResource((ICpSoftwareClusterResource) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    switch(name) {
      case "applicationPartition" :
        if(!(ref instanceof IApplicationPartition)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IApplicationPartition.class.getSimpleName());
        }
        // Checks only the type of ref and then clears whatever target is set, even if it is a
        // different instance.
        setApplicationPartition(null);
        break;
      case "resource" :
        if(!(ref instanceof ICpSoftwareClusterResource)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICpSoftwareClusterResource.class.getSimpleName());
        }
        setResource(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    switch(name) {
      case "applicationPartition" :                return true;
      case "resource" :                return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name)
  {
    switch(name) {
      // Returns the interface type for each reference name, matching the instanceof checks in
      // modelAddReference.
      case "applicationPartition" :                return IApplicationPartition.class;
      case "resource" :                return ICpSoftwareClusterResource.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // Lazily cached like the reference names. The order matches the column order used in load and
    // save.
    if (s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList(
        "category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(final String name)
  {
    // An invalid attribute yields an empty list rather than a null element.
    final List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "category" : {
        if(isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      }
      case "uuid" : {
        if(isUuidValid()) {
          results.add(getUuid());
        }
        break;
      }
      case "shortName" : {
        if(isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are skipped, so a position does not identify an attribute. With category
    // invalid, the result is [uuid, shortName].
    final List<Object> results = new LinkedList<Object>();

    if( isCategoryValid() ) {
      results.add(getCategory());
    }
    if( isUuidValid() ) {
      results.add(getUuid());
    }
    if( isShortNameValid() ) {
      results.add(getShortName());
    }

    return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch(name) {
      case "category" :
        // A non-String value throws ClassCastException. shortName goes through the override below,
        // which renames through the parent.
        setCategory((String) value);
        break;
      case "uuid" :
        setUuid((String) value);
        break;
      case "shortName" :
        setShortName((String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch(name) {
      case "category" :
        // The value argument is ignored, and the attribute is marked invalid, so it is saved as
        // NULL.
        setCategoryInvalid();
        break;
      case "uuid" :
        setUuidInvalid();
        break;
      case "shortName" :
        setShortNameInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    // All three attributes are single-valued Strings.
    switch(name) {
      case "category" :                return true;
      case "uuid" :                return true;
      case "shortName" :                return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(final String name) {
    switch(name) {
      case "category" :
        return String.class;
      case "uuid" :
        return String.class;
      case "shortName" :
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // ----------------------------------------------------------------

  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    // An AbstractVerifier runs the superclass checks first and then the entity-specific check. A
    // null or foreign verifier only adds a status entry, and only when status is non-null.
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier,recursive,status);

      ((AbstractVerifier) verifier).verifyCpSoftwareClusterResourceToApplicationPartitionMapping(this, status);
    } else if(verifier == null) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourceToApplicationPartitionMapping"));
      }
    } else {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourceToApplicationPartitionMapping"));
      }
    }
  }

  // ----------------------------------------------------------------

    @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name, so each
    // instance of this type shares them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSoftwareClusterResourceToApplicationPartitionMapping");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSoftwareClusterResourceToApplicationPartitionMapping", attributeName);
  }

  // ----------------------------------------------------------------

  @Override
  public void setShortName(final String shortName) throws TresosDBException
  {
    // An unchanged name, including null to null, causes no rename and no parent call.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
      return;

    // On load do not check name uniqueness
    if (m_dbLoop == false)
    {
        // When a system mapping parent exists, it is told of the new name under its lock before
        // the field changes, so the parent's view and this field change together.
        IEntity parent = (IEntity) getSystemMapping();
        if (parent != null)
        {
          // A parent of another ISystemMapping implementation cannot be renamed through and is
          // rejected.
          if (!(parent instanceof SystemMapping)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
          }
          synchronized (parent) {
            ((SystemMapping) parent).renameResourceToApplicationPartitionMapping(this, shortName);
            super.setShortName(shortName);
          }
          return;
        }
        // The mapping set is consulted only when there is no system mapping parent, matching the
        // precedence in modelGetParent.
        parent = (IEntity) getCpSoftwareClusterMappingSet();
        if (parent != null)
        {
          if (!(parent instanceof CpSoftwareClusterMappingSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CpSoftwareClusterMappingSet.class.getSimpleName());
          }
          synchronized (parent) {
            ((CpSoftwareClusterMappingSet) parent).renameResourceToApplicationPartitionMapping(this, shortName);
            super.setShortName(shortName);
          }
          return;
        }
    }

    // With no parent, or while loading, the name is set directly without any parent-side check.
    super.setShortName(shortName);
  }

}
