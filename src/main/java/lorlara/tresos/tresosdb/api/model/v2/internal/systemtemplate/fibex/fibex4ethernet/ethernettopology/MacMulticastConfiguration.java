/*
 * Persists one MAC multicast configuration as a row of the shared SYS2_NetworkEndpointAddress
 * table, tagged with a discriminator, and keeps its single reference to a MAC multicast group in a
 * foreign-key column of that row. Static loaders run a prepared statement, map each row's
 * discriminator to a class through the factory, and either reuse cached instances or build new
 * ones reflectively and register them in the persistent entity cache. The group reference loads
 * lazily: the first read runs one join query that fills the reference of every matching cached
 * configuration and then marks the type as loaded. Saving inserts or updates the row inside a
 * transaction that is opened only when none is active, then writes the reference; deleting clears
 * the references before removing the row. The model reflection methods report no children and no
 * attributes, and one reference named macMulticastGroup.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Database-backed entity for a MAC multicast configuration whose only own data is the
 * discriminator and the macMulticastGroup reference; identity and the owning network endpoint come
 * from the base class.
 */
public class MacMulticastConfiguration extends AbstractNetworkEndpointAddress
    implements IPersistentEntity, IMacMulticastConfiguration, IConstants, IModelElementNames {

  /**
   * Creates a detached instance with no database and no id, so dbSave can later insert it as a new
   * row.
   */
  public MacMulticastConfiguration() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this implementation class, so callers compare
    // entity kinds by interface.
    return IMacMulticastConfiguration.class;
  }

  /**
   * Discriminator string that the factory assigns to this class. It is written into
   * NetworkEndpointAddress_Type on every insert and update, and loaders read it back to pick the
   * class to instantiate.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
      .getType(MacMulticastConfiguration.class);

  /**
   * @deprecated Loads ::IMacMulticastConfiguration from the database.
   * 
   * @param tresosDB The ::TresosDB element the ::IMacMulticastConfiguration is attached
   *                 to.
   * @param id       The id of the requested ::IMacMulticastConfiguration.
   */
  @Deprecated
  public MacMulticastConfiguration(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or the
    // database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * @param tresosDB   The ::TresosDB element the ::IMacMulticastConfiguration is attached
   *                   to.
   * @param id         The id of the requested ::IMacMulticastConfiguration.
   * @param result     Result contains the already queried data. Custom attributes
   *                   are queried later manually.
   * @param attributes When custom attributes are used, their names are listed in
   *                   attributes. Otherwise attributes will be null.
   */
  @Deprecated
  public MacMulticastConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // The result and attribute names are passed straight to dbLoad, which only resets the custom
    // attribute state.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * @param tresosDB The ::TresosDB for setting up the object.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Reassigning the same database is a no-op, so the base class logic runs only when the
    // database actually changes.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all persistent instances of ::IMacMulticastConfiguration (and them from derived classes)
   * stored within the project from the database.
   * 
   * @param tresosDB The active ::TresosDB.
   * @param recurse  Determines whether the direct and indirect instances shall be
   *                 fully loaded from the project.
   */
  public static LinkedHashSet<IMacMulticastConfiguration> dbClassLoadMacMulticastConfiguration(TresosDB tresosDB,
      boolean recurse) throws TresosDBException {
    // Loads every row of the shared table, then keeps only the rows whose discriminator maps to
    // this interface or a subtype.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached by name on the accessor and built only on first use, so later calls
    // reuse the same prepared statement.
    PreparedStatement selectIds = accessor.getPreparedStatement("MacMulticastConfiguration_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("MacMulticastConfiguration_selectIds",
          accessor.createSelectIds("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", null));
    }

    // Null attributes make each new instance go through the two-argument constructor, which loads
    // the entity by id.
    return dbClassLoadMacMulticastConfiguration(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load the persistent instance of ::IMacMulticastConfiguration with the id id.
   * 
   * @param tresosDB The active ::TresosDB.
   * @param recurse  Determines whether the direct and indirect instances shall be
   *                 fully loaded from the project.
   */
  public static IMacMulticastConfiguration dbClassLoadMacMulticastConfiguration(TresosDB tresosDB, long id,
      boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Selects one row by ID, returning the ID and discriminator columns that
    // dbClassLoadCreateClassMacMulticastConfiguration reads as columns 1 and 2.
    PreparedStatement selectClassById = accessor.createPreparedStatement("MacMulticastConfiguration_selectClassById",
        accessor.createSelectRowById("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", null));
    try {
      // A failure to bind the id is queued on the database and reported to the caller as null, not
      // thrown.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IMacMulticastConfiguration> loadedClasses = dbClassLoadMacMulticastConfiguration(tresosDB,
        selectClassById, null, recurse);
    // At most one row can match the id, so the first element is the result; an empty set, for
    // example when the row's discriminator belongs to another subtype, yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load all instances of ::IMacMulticastConfiguration according to the result from
   * statement.
   * 
   * @param tresosDB   The ::TresosDB.
   * @param statement  Contains a statement with the single id which references
   *                   and ::IMacMulticastConfiguration. The first column in
   *                   statement holds the id of the ::IMacMulticastConfiguration and the second column
   *                   holds the discriminator (java type) of the requested instance.
   * @param attributes Contains all names of single custom attributes for
   *                   ::IMacMulticastConfiguration.
   * @param recurse    Determines whether the direct and indirect instances shall
   *                   be fully loaded from the project.
   */
  public static LinkedHashSet<IMacMulticastConfiguration> dbClassLoadMacMulticastConfiguration(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no refering-id list, so the extra column lookup in the full overload is
    // skipped.
    return dbClassLoadMacMulticastConfiguration(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all instances of ::IMacMulticastConfiguration according to the result from
   * statement.
   * 
   * @param tresosDB    The ::TresosDB.
   * @param statement   Contains a statement with the single id which references
   *                    and ::IMacMulticastConfiguration. The first column in
   *                    statement holds the id of the ::IMacMulticastConfiguration and the second column
   *                    holds the discriminator (java type) of the requested instance.
   * @param attributes  Contains all names of single custom attributes for
   *                    ::IMacMulticastConfiguration.
   * @param recurse     Determines whether the direct and indirect instances shall
   *                    be fully loaded from the project.
   * @param referingIds If not null, additional columns of each ResultSet will be
   *                    queried and ids of referred ::IMacMulticastConfiguration from further tables
   *                    will be added with their referring column.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IMacMulticastConfiguration> dbClassLoadMacMulticastConfiguration(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IMacMulticastConfiguration>> referingIds)

  {
    // Insertion order follows the row order of the query, and the set drops duplicates when
    // several rows resolve to the same cached instance.
    LinkedHashSet<IMacMulticastConfiguration> classes = new LinkedHashSet<>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock keeps the shared prepared statement and its open result set from
      // being used by another thread while the rows are read.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // Query failures end the load with the empty set and a queued error, so callers must
          // check the database's error queue to tell an error from no rows.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        // With refering ids requested, the last column of each row holds the id of the referring
        // entity; the column count locates it. Without them, -1 marks the column as unused.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        IMacMulticastConfiguration o;
        // Each row yields at most one instance; a row whose discriminator does not map to this
        // type gives null and is skipped.
        while (result.next()) {
          o = dbClassLoadCreateClassMacMulticastConfiguration(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }

          classes.add(o);

          // Each pair links the referring entity's id from the last column to the instance built
          // from that row; dbLoadMacMulticastGroup-style callers use these pairs to set references
          // on the referrers.
          if (referingIds != null) {
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
          }
        }

        // The result set is closed only on this normal path; an SQLException thrown while reading
        // skips this close and is caught below.
        result.close();
      }

      // Referenced entities are loaded after the lock is released and the result set is closed, so
      // their own queries do not run while this result is still open.
      if (recurse) {
        for (IMacMulticastConfiguration o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  @SuppressWarnings("unchecked")
  private static IMacMulticastConfiguration dbClassLoadCreateClassMacMulticastConfiguration(TresosDB tresosDB,
      ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 is the entity id and column 2 the discriminator, the order every statement passed
      // to the loaders must follow.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory turns the stored discriminator back into a class; an unknown value or a class
      // outside this interface makes the row be skipped.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IMacMulticastConfiguration.class.isAssignableFrom(type)) {
        return null;
      }

      // The cache is keyed by the base class AbstractNetworkEndpointAddress, so an entity already
      // loaded through any sibling type with the same id is reused instead of being constructed
      // twice.
      IMacMulticastConfiguration o = (IMacMulticastConfiguration) accessor.getPersistentEntityCache()
          .getEntity(AbstractNetworkEndpointAddress.class, id);

      if (o == null) {
        try {
          Constructor<?> c;
          // The constructor is chosen by whether attribute names were supplied: without them the
          // two-argument constructor loads by id, with them the four-argument constructor receives
          // the current row.
          if (attributes == null) {
            c = type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (IMacMulticastConfiguration) c.newInstance(new Object[] { tresosDB, id });
          } else {
            c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IMacMulticastConfiguration) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          // The new instance is cached at once, so later rows or reference loads with the same id
          // resolve to this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflective failure, such as a missing constructor in a subtype, is turned into an
          // unchecked exception rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    // Reached only after an SQLException was queued, so the caller skips this row.
    return null;
  }

  /**
   * Load the ::IMacMulticastConfiguration from the database.
   * 
   * @return True when loading was successful. Errors can be retrieved from the
   *         ::TresosDB.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // With no result and no attributes, only the id and database checks run and the custom
    // attribute state is reset.
    return dbLoad(null, null);
  }

  /**
   * Load the ::IMacMulticastConfiguration from the database.
   * 
   * @param result     Result contains the already queried data. Custom attributes
   *                   are queried later manually.
   * @param attributes When custom attributes are used, their names are listed in
   *                   attributes. Otherwise attributes will be null.
   * @return True when loading was successful. Errors can be retrieved from the
   *         ::TresosDB.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the entity was never saved or has been deleted; dbDelete sets it to -1.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Clearing the custom attributes under the accessor lock makes the next access to them read
      // from the database again.
      m_customAttributes = null;
    }

    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads both references; each loader returns at once when its data for this type is already
    // marked loaded.
    dbLoadNetworkEndpoint(false);
    dbLoadMacMulticastGroup(false);
  }

  /**
   * Save the MacMulticastConfiguration to the database. If the
   * MacMulticastConfiguration is not part of the database it will be added
   * otherwise the attributes will be updated.
   * 
   * @throws TresosDBException Errors are saved to the ::TresosDB.
   */
  @Override
  public void dbSave() throws TresosDBException {
    // An entity that was never attached or saved is left untouched, because a plain save cannot
    // choose a database for it.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Save the ::IMacMulticastConfiguration to the database. If the
   * ::IMacMulticastConfiguration is not part of the database it will be added
   * otherwise the attributes will be updated.
   * 
   * @param tresosDB The ::TresosDB the ::IMacMulticastConfiguration will be stored into.
   * @throws TresosDBException Errors are saved to the ::TresosDB.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save the ::IMacMulticastConfiguration to the database. If the
   * ::IMacMulticastConfiguration is not part of the database it will be added
   * otherwise the attributes will be updated.
   * 
   * @param tresosDB The ::TresosDB the ::IMacMulticastConfiguration will be stored into.
   * @param refs     Determines which references must be saved enclosed the entity.
   * @throws TresosDBException Errors are saved to the ::TresosDB.
   */
  @Override
  @SuppressWarnings("unused")
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // m_dbLoop is checked first so that a save reached again from within a save returns without
    // doing work.
    if (m_dbLoop) {
      return;
    }
    // An entity that already has an id in one database cannot be saved into a different database.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH; a value sharing no bit with it is
    // rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Passing a database to an entity that already has an id only has an effect when refs asks for
    // associations alone; otherwise the row already exists and nothing is written.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    // An explicit database is adopted for future calls; a null argument falls back to the current
    // one.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // The owning network endpoint must live in the same database, because the row would otherwise
    // point to an entity that is stored somewhere else.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      // invalid parent
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Remembering whether a transaction was already open lets this save join an outer transaction
    // instead of committing it.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      // Only a transaction started here is committed or rolled back here.
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // An association-only save rewrites the reference column and needs the row to exist already.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // save aggregations
        dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
        dbSaveMacMulticastGroup(DB_SAVE_ASSOCIATIONS);
      } else {
        // A negative id marks an entity that has no row yet, so a row is inserted; otherwise the
        // existing row is updated.
        if (m_dbId < 0) {
          // @statements insertSingleAttributes
          PreparedStatement insertSingleAttributes = accessor
              .getPreparedStatement("MacMulticastConfiguration_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("MacMulticastConfiguration_insertSingleAttributes",

                  accessor.createInsertRow("SYS2_NetworkEndpointAddress", "NetworkEndpointAddress_Type", new String[] {}));
            }

            // The insert binds only the discriminator; all other columns stay empty until the
            // reference is written below.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // Exactly one new row is expected; any other count queues an error and returns, and
            // the finally block then rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is read right after the insert, and it must be known before custom
            // attributes, the cache entry and the reference update, because each of them uses this
            // id.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();

          // Caching after the insert lets loaders that meet this id reuse this object instead of
          // constructing a second one.
          accessor.getPersistentEntityCache().addEntity(this);

          // save references
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            // save aggregations
            dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
            dbSaveMacMulticastGroup(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // @statements updateSingleAttributes
          PreparedStatement updateSingleAttributes = accessor
              .getPreparedStatement("MacMulticastConfiguration_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("MacMulticastConfiguration_updateSingleAttributes",

                  accessor.createUpdateRow("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type",
                      new String[] {}));
            }

            // Parameter 1 rewrites the discriminator and parameter 2 selects the row by id.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            updateSingleAttributes.setLong(2, m_dbId);

            // A count other than one means the row is gone or duplicated; the error is queued and
            // the open transaction is rolled back in finally.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NetworkEndpointAddress"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      // Reached only when every step succeeded; an early return skips the commit, so the rollback
      // below discards a partial insert.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // The transaction is still open here only if this method began it and did not commit, so the
      // rollback undoes exactly this call's changes.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes the ::IMacMulticastConfiguration from the ::TresosDB.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // A deleted or never-saved entity has no row, so there is nothing to remove.
    if (!dbIsPersistent()) {
      return;
    }

    // remove association

    unsetAllMacMulticastGroup();

    // References are cleared before the row is deleted so that the reference column is nulled
    // while the row still exists.
    unsetAllNetworkEndpoint();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before the row so that their removal can still refer to this
    // entity's id.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        // @statements removeSingleAttributes
        PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("MacMulticastConfiguration_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("MacMulticastConfiguration_removeSingleAttributes",
              accessor.deleteRowById("SYS2_NetworkEndpointAddress", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked here; only a thrown failure is queued as an error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // Commits only a transaction started here, leaving an outer caller's transaction open.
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

    // Removing the cache entry lets a later row with the same id be constructed anew instead of
    // returning this deleted object.
    accessor.getPersistentEntityCache().removeEntity(this);

    // Detaching the database and setting the id to -1 make the entity non-persistent, which turns
    // later saves and deletes into no-ops until it is saved again.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * In-memory target of the macMulticastGroup reference, filled lazily by dbLoadMacMulticastGroup;
   * the group is not owned, so clearing this field does not delete it.
   */
  private IMacMulticastGroup m_macMulticastGroup = null;

  protected void setMacMulticastGroup_(IMacMulticastGroup macMulticastGroup) {
    setMacMulticastGroup(macMulticastGroup);
  }

  /**
   * Same path as getMacMulticastGroup, but the result is cast to the implementation class for
   * internal callers.
   */
  protected MacMulticastGroup getMacMulticastGroup_() {
    dbLoadMacMulticastGroup(false);
    checkMacMulticastGroup();
    return (MacMulticastGroup) m_macMulticastGroup;
  }

  @Override
  public void setMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException {
    // The reference is loaded before the comparison, because an unloaded null field would
    // otherwise make setting null look like no change.
    dbLoadMacMulticastGroup(false);

    // Identity comparison: setting the group that is already referenced writes nothing.
    if (m_macMulticastGroup == macMulticastGroup) {
      return;
    }

    checkSetMacMulticastGroup(macMulticastGroup);

    // The old value is cleared in the database before the new one is written, so
    // dbSetMacMulticastGroup sees its written flag reset and performs the update.
    if (m_macMulticastGroup != null) {
      dbUnsetMacMulticastGroup(m_macMulticastGroup);
    }
    // The field changes even when this entity is not persistent; the database calls then do
    // nothing and dbSave writes the reference later.
    m_macMulticastGroup = macMulticastGroup;
    if (m_macMulticastGroup != null) {
      dbSetMacMulticastGroup(m_macMulticastGroup);
    }
  }

  /**
   * Null is always accepted, because clearing the reference cannot cross databases; a group that
   * is not yet stored anywhere is also accepted here.
   */
  private void checkSetMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException {
    if (macMulticastGroup == null) {
      return;
    }

    // check if the new entity is part of this tresosDB
    if ((dbGetTresosDB() != null) && (macMulticastGroup.dbGetTresosDB() != null)
        && (dbGetTresosDB() != macMulticastGroup.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clearing goes through the normal setter, so the stored column is nulled as well; dbDelete
   * calls this before removing the row.
   */
  protected void unsetAllMacMulticastGroup() throws TresosDBException {
    setMacMulticastGroup(null);
  }

  @Override
  public IMacMulticastGroup getMacMulticastGroup() throws TresosDBException {
    dbLoadMacMulticastGroup(false);

    // A group that has been deleted since it was loaded is dropped here, so callers never get a
    // non-persistent group from a persistent configuration.
    checkMacMulticastGroup();
    return m_macMulticastGroup;
  }

  @Override
  public IMacMulticastGroup getValidMacMulticastGroup() throws TresosDBException {
    // Unlike getMacMulticastGroup, which can return null, this variant treats a missing group as
    // an invalid query and throws.
    if (!isMacMulticastGroupValid()) {
      throw newInvalidQueryException("MacMulticastGroup");
    }

    return getMacMulticastGroup();
  }

  @Override
  public boolean isMacMulticastGroupValid() throws TresosDBException {
    // force load of MacMulticastGroup

    dbLoadMacMulticastGroup(false);

    checkMacMulticastGroup();

    return m_macMulticastGroup != null;
  }

  @Override
  public boolean isMacMulticastGroupOptional() {
    // The reference is declared mandatory, yet a missing group is still represented as null and
    // reported by isMacMulticastGroupValid.
    return false;
  }

  /**
   * Applies only to a persistent configuration; a detached one keeps its unsaved group until it is
   * saved.
   */
  private void checkMacMulticastGroup() throws TresosDBException {
    // if invalid reference without containment, set reference to null
    if (dbIsPersistent() && m_macMulticastGroup != null && !m_macMulticastGroup.dbIsPersistent()) {
      // Clearing through the setter also nulls the stored foreign key, so the stale id is removed
      // from the database too.
      setMacMulticastGroup(null);
    }
  }

  private void dbSetMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException {
    // Uses DB_SAVE_BOTH as the reference mode; dbSetMacMulticastGroup does not act on this
    // argument.
    dbSetMacMulticastGroup(macMulticastGroup, DB_SAVE_BOTH);
  }

  /**
   * True while the reference column of this row holds the current group's id; it prevents
   * rewriting the same value and is reset by dbUnsetMacMulticastGroup.
   */
  private boolean m_dbIsSetMacMulticastGroup = false;

  private void dbSetMacMulticastGroup(IMacMulticastGroup macMulticastGroup, int ref) throws TresosDBException {
    // For a detached entity nothing is written; dbSaveMacMulticastGroup writes the reference after
    // the row has been inserted.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A stored row can only point at a stored group, since the column holds the group's
        // database id.
        if (!macMulticastGroup.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("MacMulticastConfiguration", "macMulticastGroup",
                  getNearestIdentifiableAsPath(), "IMacMulticastGroup"));
        }

        // Example: group A is set, so the flag is true; setting B first unsets A, which writes
        // NULL and clears the flag, and then this branch writes B's id and sets the flag again.
        if (!m_dbIsSetMacMulticastGroup) {
          long otherId = macMulticastGroup.dbGetId();

          // @statements dbSetMacMulticastGroup
          PreparedStatement query = accessor.getPreparedStatement("MacMulticastConfiguration_dbSetMacMulticastGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("MacMulticastConfiguration_dbSetMacMulticastGroup",
                  accessor.createUpdateRow("SYS2_NetworkEndpointAddress", "ID", null,
                      new String[] { "MacMulticastConfiguration_MacMulticastGroup_ID" }));
            }

            // Parameter 1 is the group id for the MacMulticastConfiguration_MacMulticastGroup_ID
            // column; parameter 2 selects this row by id.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);

            // The flag is set only after the update succeeded; on failure it stays false, so a
            // later save tries the write again.
            m_dbIsSetMacMulticastGroup = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetMacMulticastGroup(IMacMulticastGroup macMulticastGroup) {
    // Only a row whose column was written by this object is nulled; an unwritten or detached
    // entity skips the database.
    if (dbIsPersistent() && m_dbIsSetMacMulticastGroup) {
      // @statements dbSetMacMulticastGroup
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("MacMulticastConfiguration_dbSetMacMulticastGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("MacMulticastConfiguration_dbSetMacMulticastGroup",
                accessor.createUpdateRow("SYS2_NetworkEndpointAddress", "ID", null,
                    new String[] { "MacMulticastConfiguration_MacMulticastGroup_ID" }));
          }

          // Binds SQL NULL to the reference column, reusing the same named statement as
          // dbSetMacMulticastGroup.
          query.setNull(1, 4);
          query.setLong(2, m_dbId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // The flag is reset on every path, so the next dbSetMacMulticastGroup always writes.
    m_dbIsSetMacMulticastGroup = false;
  }

  /**
   * Loads the reference for every configuration of this type with one join query, not just for
   * this instance.
   */
  protected void dbLoadMacMulticastGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag is kept per type in the cache, so after one run every instance skips the
        // query unless recurse is true.
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }

        // Group columns selected by the join; the same list is passed to the group loader so it
        // knows the attribute names of each row.
        List<String> dbLoadAttributesMacMulticastGroup = Arrays.asList(new String[] {
            "category",
            "uuid", "shortName",
            "macMulticastAddress",
        });

        // @statements MacMulticastConfiguration_dbLoadMacMulticastGroup
        PreparedStatement query = accessor
            .getPreparedStatement("MacMulticastConfiguration_dbLoadMacMulticastGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("MacMulticastConfiguration_dbLoadMacMulticastGroup",
                accessor.createSelectIdsFromJoin("SYS2_MacMulticastGroup", "ID", null, "SYS2_NetworkEndpointAddress",
                    "ID", "MacMulticastConfiguration_MacMulticastGroup_ID",
                    dbLoadAttributesMacMulticastGroup
                        .toArray(new String[dbLoadAttributesMacMulticastGroup.size()])));
          }

          // Collects pairs of configuration id and group; the configuration id comes from the last
          // column of each joined row.
          List<Pair<Long, IMacMulticastGroup>> referencedIds = new ArrayList<>();
          MacMulticastGroup.dbClassLoadMacMulticastGroup(m_tresosDB, query, dbLoadAttributesMacMulticastGroup, recurse,
              referencedIds);

          // Reset first so that this instance ends up with null when no joined row refers to it.
          m_macMulticastGroup = null;
          boolean isDbClassLoadMacMulticastConfiguration = false;
          for (Pair<Long, IMacMulticastGroup> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // Example: rows pair configuration 10 with group 5 and configuration 11 with group 7;
            // both cached configurations get their groups in this single pass.
            IMacMulticastConfiguration other = (IMacMulticastConfiguration) cache.getEntity(dbGetType(), id);
            // A configuration missing from the cache triggers one full load of this type, at most
            // once per call; it is then looked up again.
            if (other == null && !isDbClassLoadMacMulticastConfiguration) {
              dbClassLoadMacMulticastConfiguration(m_tresosDB, false);
              isDbClassLoadMacMulticastConfiguration = true;
              other = (IMacMulticastConfiguration) cache.getEntity(dbGetType(), id);
            }

            // Setting the fields directly on other instances avoids their setters, which would
            // write back to the database; the flag records that their columns already hold these
            // ids.
            if (other instanceof MacMulticastConfiguration) {
              ((MacMulticastConfiguration) other).m_macMulticastGroup = referencedId.getLast();
              ((MacMulticastConfiguration) other).m_dbIsSetMacMulticastGroup = true;
            }
          }

          // Marked as loaded even when no row matched, so empty references are not queried again.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveMacMulticastGroup(int ref) throws TresosDBException {
    // Called during saves after the row exists; it writes only a non-null group and only when the
    // written flag is false.
    if (dbIsPersistent() && m_macMulticastGroup != null) {
      dbSetMacMulticastGroup(m_macMulticastGroup, ref);
    }
  }

  /**
   * The five types that may contain this element, as used by callers that need the allowed
   * containers of this entity.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(
        IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class,
        INetworkEndpoint.class);
  }

  @Override
  @SuppressWarnings({ "null", "unused" })
  public IClassEntity modelGetParent() {
    IClassEntity parent;

    // The parent is resolved only through the network endpoint reference; without one the entity
    // reports no parent.
    parent = (IClassEntity) getNetworkEndpoint();
    if (parent != null) {
      return parent;
    }

    return null;
  }

  @Override
  @SuppressWarnings("unused")
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Returns a blank unsaved instance, unrelated to this object's database and id.
    return new MacMulticastConfiguration();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // This entity contributes no name of its own; null is returned for every argument.
    return null;
  }

  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.<String>emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // No child names exist for this type, so every name reaches the default branch and throws.
    switch (name) {
    default:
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

  /**
   * With no children, there is no child type to report and every name throws.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames() {
    // The list is built once and shared by all instances; it is unmodifiable, so callers cannot
    // alter it.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList("macMulticastGroup");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<>();

    // Each call to getMacMulticastGroup may trigger the lazy load; once the type is marked loaded,
    // the second call reads only the field.
    if (getMacMulticastGroup() != null) {
      results.add((IClassEntity) getMacMulticastGroup());
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<>();
    switch (name) {
    case "macMulticastGroup":
      if (getMacMulticastGroup() != null) {
        results.add((IClassEntity) getMacMulticastGroup());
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
    case "macMulticastGroup":
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return false;
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "macMulticastGroup":
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return true;
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "macMulticastGroup":
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return false;
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "macMulticastGroup":
      // The type check runs before the setter, so a wrong object is rejected before any database
      // work.
      if (!(ref instanceof IMacMulticastGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IMacMulticastGroup.class.getSimpleName());
      }

      setMacMulticastGroup((IMacMulticastGroup) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "macMulticastGroup":
      if (!(ref instanceof IMacMulticastGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IMacMulticastGroup.class.getSimpleName());
      }

      // Clears the current reference whatever group ref is, provided ref has the group type.
      setMacMulticastGroup(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "macMulticastGroup":
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    // The reference holds one group at most, matching the single field m_macMulticastGroup.
    return true;
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "macMulticastGroup":
      return IMacMulticastGroup.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // This type has no plain attributes; custom attributes are served separately through the
    // definition registry.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Every name is rejected because the attribute list is empty.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    return new LinkedList<>();
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verifies an element and its child elements.
   *
   * @param verifier
   *                   The verifier
   * @param recursive
   *                   Flag indicating if the contained elements should also be
   *                   verified
   * @param status
   *                   API operation status, The status of the verification will
   *                   be added to this.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, final APIOperationStatus status) {
    // A compatible verifier first runs the inherited checks and then the checks specific to this
    // type.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyMacMulticastConfiguration(this, status);
    } else if (verifier == null) {
      // A missing verifier is reported in status rather than thrown; with a null status it is
      // silently ignored.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastConfiguration"));
      }
    } else {
      // Any other verifier type cannot check this entity, so an incompatibility is reported with
      // both class names.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastConfiguration"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so every
    // instance of this class shares the same set.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "MacMulticastConfiguration");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "MacMulticastConfiguration", attributeName);
  }
}
