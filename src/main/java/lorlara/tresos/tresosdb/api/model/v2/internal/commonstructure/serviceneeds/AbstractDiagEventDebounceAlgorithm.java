/*
 * Persists debounce-algorithm model entities and keeps their two optional one-to-one links, to a
 * DiagnosticEventNeeds and to a DiagnosticDebounceAlgorithmProps, consistent in memory and in the
 * database. Static loaders run a prepared query, map each row's discriminator to a concrete class
 * through the factory, and reuse or create instances via the shared PersistentEntityCache; they
 * can also report each row's referring id. Each link is loaded lazily by one join query that fills
 * the field on every cached algorithm. Setters update both sides, clearing a link deletes this
 * entity, and dbDelete clears both links before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract, so each CMN2_DiagEventDebounceAlgorithm row is built as whichever concrete class the
 * factory returns for the row's type discriminator.
 */
public abstract class AbstractDiagEventDebounceAlgorithm extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IDiagEventDebounceAlgorithm, IConstants, IModelElementNames {
  /*
   * basic methods which need to be implemented
   */
  @Override
  public Class<?> dbGetType() {
    // Used in this class as the type key for the loaded flags and referenced-entity lookups,
    // matching the explicit AbstractDiagEventDebounceAlgorithm.class key under which loaded rows
    // are cached.
    return AbstractDiagEventDebounceAlgorithm.class;
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returning early on an unchanged TresosDB avoids repeating the superclass propagation; the
    // reference setters call this both with null and with the owner's database.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /*
   * Code for class loading.
   */
  public static LinkedHashSet<IDiagEventDebounceAlgorithm> dbClassLoadAbstractDiagEventDebounceAlgorithm(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    // get the DatabaseAccessor instance
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // try to get an existing select-ids statement and create one
    // if it is not already prepared
    PreparedStatement selectIds = accessor.getPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_selectIds");

    // The select-ids statement is cached on the accessor under a class-specific name, so it is
    // built once and reused by later calls.
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_selectIds",
          accessor.createSelectIds("CMN2_DiagEventDebounceAlgorithm", "ID",
              "DiagEventDebounceAlgorithm_Type", null));
    }

    // Null attributes make every new instance use the (TresosDB, long) constructor. The lazy
    // reference loaders call this overload to pull every algorithm into the cache.
    return AbstractDiagEventDebounceAlgorithm.dbClassLoadAbstractDiagEventDebounceAlgorithm(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one algorithm by database id. It returns null when no row matches, when the row's type
   * is not an algorithm, or when binding the id fails.
   */
  public static IDiagEventDebounceAlgorithm dbClassLoadAbstractDiagEventDebounceAlgorithm(final TresosDB tresosDB, final long id, final boolean recurse)
      throws TresosDBException {
    // get the DatabaseAccessor instance
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // create prepared statement to load a class entity of this type by id
    final PreparedStatement selectClassById = accessor.createPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_selectClassById",
        accessor.createSelectRowById("CMN2_DiagEventDebounceAlgorithm", "ID",
            "DiagEventDebounceAlgorithm_Type", null));

    // Parameter 1 of the select-by-id statement is the row id; a bind failure is queued as a
    // failed select and yields null instead of throwing.
    try {
      selectClassById.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IDiagEventDebounceAlgorithm> loadedClasses = AbstractDiagEventDebounceAlgorithm
        .dbClassLoadAbstractDiagEventDebounceAlgorithm(tresosDB, selectClassById, null, recurse);

    // With one matching row the insertion-ordered set holds just that row's entity; an empty set
    // gives null.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next()
        : null;
  }

  /**
   * Convenience overload that collects no referring ids.
   */
  public static LinkedHashSet<IDiagEventDebounceAlgorithm> dbClassLoadAbstractDiagEventDebounceAlgorithm(final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadAbstractDiagEventDebounceAlgorithm(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement, turns each row into an entity and, with recurse, loads each entity's
   * references. SQL failures are queued on the TresosDB, not thrown, so the caller gets whatever
   * was collected before the failure, possibly an empty set.
   */
  public static LinkedHashSet<IDiagEventDebounceAlgorithm> dbClassLoadAbstractDiagEventDebounceAlgorithm(final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagEventDebounceAlgorithm>> referingIds) {
    // prepare result
    final LinkedHashSet<IDiagEventDebounceAlgorithm> classes = new LinkedHashSet<IDiagEventDebounceAlgorithm>();

    // errors are queued on the TresosDB
    try {
      // try to execute the query
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The accessor lock is held while the query runs and its rows are read, serialising with the
      // other code in this class that locks the same accessor; reference loading below runs after
      // the lock is released.
      synchronized (accessor) {
        ResultSet result = null;

        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // stop on null
        if (result == null) {
          return classes;
        }

        // When referring ids are wanted, the last column of each row is read as the id of the
        // referring entity; -1 is only a placeholder because that column is not read otherwise.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        // instantiate result classes
        while (result.next()) {
          final IDiagEventDebounceAlgorithm o = AbstractDiagEventDebounceAlgorithm.dbClassLoadCreateClassAbstractDiagEventDebounceAlgorithm(tresosDB, result,
              attributes);

          // Rows whose discriminator does not resolve to an algorithm type yield null and are
          // skipped without ending the loop.
          if (o == null) {
            continue;
          }

          // The LinkedHashSet keeps query order and drops a cached instance seen twice, while
          // referingIds below still gets one pair per row.
          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagEventDebounceAlgorithm>(result.getLong(columns), o));
          }
        }

        result.close();
      }

      // With recurse set, each loaded entity eagerly resolves both of its references through
      // dbLoadReferenced.
      if (recurse) {
        for (final IDiagEventDebounceAlgorithm o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // return the loaded classes
    return classes;
  }

  /**
   * Same as the set-based loader, but the results are keyed by short name.
   */
  public static LinkedHashMap<String, IDiagEventDebounceAlgorithm> dbClassLoadIdentifiableAbstractDiagEventDebounceAlgorithm(final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadIdentifiableAbstractDiagEventDebounceAlgorithm(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IDiagEventDebounceAlgorithm> dbClassLoadIdentifiableAbstractDiagEventDebounceAlgorithm(final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagEventDebounceAlgorithm>> referingIds) {
    // prepare result
    final LinkedHashMap<String, IDiagEventDebounceAlgorithm> classes = new LinkedHashMap<String, IDiagEventDebounceAlgorithm>();

    // errors are queued on the TresosDB
    try {
      // try to execute the query
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        ResultSet result = null;

        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        // stop on null
        if (result == null) {
          return classes;
        }

        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        // instantiate result classes
        while (result.next()) {
          final IDiagEventDebounceAlgorithm o = AbstractDiagEventDebounceAlgorithm.dbClassLoadCreateClassAbstractDiagEventDebounceAlgorithm(tresosDB, result,
              attributes);

          if (o == null) {
            continue;
          }

          // Rows sharing a short name overwrite each other: the later entity replaces the earlier
          // value but keeps the key's first position, so names A, B, A give two entries, with the
          // second A first.
          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            // Pairs are still added for every non-null row, including rows whose entity was later
            // replaced in the map.
            referingIds.add(new Pair<Long, IDiagEventDebounceAlgorithm>(result.getLong(columns), o));
          }
        }

        result.close();
      }

      if (recurse) {
        for (final IDiagEventDebounceAlgorithm o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Builds or reuses the entity for the current row; column 1 holds the id and column 2 the type
   * discriminator.
   */
  private static IDiagEventDebounceAlgorithm dbClassLoadCreateClassAbstractDiagEventDebounceAlgorithm(final TresosDB tresosDB, final ResultSet result,
      final List<String> attributes) throws TresosDBException {
    try {
      // load id
      final long id = result.getLong(1);

      // get the DatabaseAccessor instance
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // find entity class via discriminator
      final String discriminator = result.getString(2);
      // The factory maps the discriminator to a concrete class; an unknown discriminator gives
      // null.
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // skip rows whose type is unknown or not compatible
      if ((type == null) || !IDiagEventDebounceAlgorithm.class.isAssignableFrom(type)) {
        return null;
      }

      // check cache
      IDiagEventDebounceAlgorithm o = (IDiagEventDebounceAlgorithm) accessor.getPersistentEntityCache().getEntity(AbstractDiagEventDebounceAlgorithm.class, id);

      // create new instance if not cached
      if (o == null) {
        // A cache hit is returned as it is, even when attributes are supplied, so its fields are
        // not refreshed from this row.
        try {
          // A null attribute list selects the two-argument constructor. Otherwise the
          // four-argument constructor receives the positioned ResultSet and the attribute names so
          // it can read those columns from the current row.
          if (attributes == null) {
            final Constructor<?> c = type.getConstructor(new Class[] {
                TresosDB.class, long.class
            });
            o = (IDiagEventDebounceAlgorithm) c.newInstance(tresosDB, id);
          } else {
            final Constructor<?> c = type.getConstructor(new Class[] {
                TresosDB.class, long.class, ResultSet.class, List.class
            });
            o = (IDiagEventDebounceAlgorithm) c.newInstance(tresosDB, id, result, attributes);
          }

          // store in cache
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

        } catch (final Exception e) {
          // Any reflection failure, such as a missing constructor or one that throws, becomes an
          // IllegalStateException, whereas SQL errors are only queued.
          throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    } catch (final SQLException e) {
      // A column read failure is queued and the row is treated as skipped.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Event needs load first, then props, each with recurse false so the cache's loaded flags can
    // spare a repeated query.
    this.dbLoadDiagnosticEventNeeds(false);
    this.dbLoadDiagnosticDebounceAlgorithmProps(false);
  }

  /*
   * Code for delete of persistent entities.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      // instance is transient
      return;
    }

    // References are released before the row is removed; a release may already delete this entity
    // through the nested delete it triggers, leaving nothing more to do here.
    unsetAllDiagnosticEventNeeds(); // reference
    // Example with both links set: clearing event needs nulls that field, then
    // dbUnsetDiagnosticEventNeeds calls dbDelete again. The nested call finds that field already
    // null, clears props the same way, and the deepest call removes the row, so this outer call
    // stops at the check below.
    unsetAllDiagnosticDebounceAlgorithmProps(); // reference
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the entity's own row.
    this.dbDeleteCustomAttributes();

    // get the DatabaseAccessor instance
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // An enclosing transaction is reused; only a transaction begun here is committed or rolled
    // back here, so a caller's transaction is left for the caller to finish.
    final boolean hasTransaction = accessor.hasTransaction();

    // if there was no transaction yet, start one
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // remove single attributes
      try {
        // The delete-by-id statement is built once and cached on the accessor under a
        // class-specific name.
        PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_removeSingleAttributes");

        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_removeSingleAttributes",
              accessor.deleteRowById("CMN2_DiagEventDebounceAlgorithm", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (final TresosDBException e) {
        // A failed row delete is queued, while the commit and the cache eviction below still run.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // check if rollback is necessary
      if (!hasTransaction && accessor.hasTransaction()) {
        // Only a transaction begun here that is still open is rolled back, as happens when an
        // exception interrupts the steps before the commit.
        accessor.rollbackTransaction();
      }
    }
    // remove instance from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    // Clearing the TresosDB and setting the id to -1 detach the instance once it has left the
    // cache.
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Entities of this type use the shared factory singleton, whichever TresosDB they belong to.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // return singleton instance
    return TresosDBFactory.getInstance();
  }

  /*
   * Code for handling of class modeled references.
   */
  private IDiagnosticEventNeeds m_diagnosticEventNeeds = null;
  /**
   * Both links are single-valued and optional; each is filled lazily by its dbLoad method and then
   * changed through the setters below.
   */
  private IDiagnosticDebounceAlgorithmProps m_diagnosticDebounceAlgorithmProps = null;

  /**
   * Delegates to the public setter, so the same checks, reverse updates and deletes apply; it
   * declares no exception because TresosDBException is unchecked.
   */
  protected void setDiagnosticEventNeeds_(final IDiagnosticEventNeeds diagnosticEventNeeds) {
    // delegate to setDiagnosticEventNeeds
    this.setDiagnosticEventNeeds(diagnosticEventNeeds);
  }

  /**
   * Returns the loaded link cast to the concrete DiagnosticEventNeeds; null stays null.
   */
  protected DiagnosticEventNeeds getDiagnosticEventNeeds_() {

    // inject property if needed
    dbLoadDiagnosticEventNeeds(false);
    // return property
    return (DiagnosticEventNeeds) m_diagnosticEventNeeds;
  }

  /**
   * An unchanged value returns before any check, so setting the current parent again never throws.
   */
  @Override
  public void setDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds) throws TresosDBException {

    // inject property if needed
    dbLoadDiagnosticEventNeeds(false);

    if (m_diagnosticEventNeeds == diagnosticEventNeeds) {
      return;
    }

    // The checks run only for a real change and before any state is touched, so a rejected value
    // leaves both sides as they were.
    checkSetDiagnosticEventNeeds(diagnosticEventNeeds);
    nonRecursiveSetDiagnosticEventNeeds(diagnosticEventNeeds);
  }

  /**
   * Changes the link without the parent checks. Example: needs N holds algorithm A and
   * B.nonRecursiveSetDiagnosticEventNeeds(N) runs. B's previous needs loses its back-reference, A
   * is detached from N through A.nonRecursiveSetDiagnosticEventNeeds(null), which deletes A, N is
   * pointed at B, and B adopts N's TresosDB.
   */
  public void nonRecursiveSetDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds) throws TresosDBException {

    // inject property if needed
    dbLoadDiagnosticEventNeeds(false);

    if (m_diagnosticEventNeeds == diagnosticEventNeeds) {
      return;
    }

    // erase old diagnosticEventNeeds
    final IDiagnosticEventNeeds old = m_diagnosticEventNeeds;

    /*
     * reverse first
     */
    if ((old != null) && (old instanceof DiagnosticEventNeeds)) {
      ((DiagnosticEventNeeds) old).nonRecursiveSetDiagEventDebounceAlgorithm(null);
    }

    // Clearing the link deletes this entity through dbUnsetDiagnosticEventNeeds and then detaches
    // it from its TresosDB. The field is nulled first so the nested dbDelete finds no link left to
    // clear and its own setter call returns early.
    if (diagnosticEventNeeds == null) {
      m_diagnosticEventNeeds = null;
      dbUnsetDiagnosticEventNeeds(old);
      dbSetTresosDB(null);
    }

    // Runs in both cases; after clearing it only repeats the null assignment.
    m_diagnosticEventNeeds = diagnosticEventNeeds;
    // set new diagnosticEventNeeds if supplied
    if (m_diagnosticEventNeeds != null) {

      /*
       * erase old references
       */

      // erase old debounceAlgorithm
      if (m_diagnosticEventNeeds.getDiagEventDebounceAlgorithm() instanceof AbstractDiagEventDebounceAlgorithm) {
        ((AbstractDiagEventDebounceAlgorithm) m_diagnosticEventNeeds.getDiagEventDebounceAlgorithm()).nonRecursiveSetDiagnosticEventNeeds(null);
      }

      /*
       * set new
       */

      // set other way
      if (m_diagnosticEventNeeds instanceof DiagnosticEventNeeds) {
        ((DiagnosticEventNeeds) m_diagnosticEventNeeds).nonRecursiveSetDiagEventDebounceAlgorithm(this);
      }
      // inject tresosDB into new element
      dbSetTresosDB(m_diagnosticEventNeeds.dbGetTresosDB());

      // Called after the TresosDB has been adopted, so the save sees this entity in the owner's
      // database.
      dbSetDiagnosticEventNeeds(m_diagnosticEventNeeds);
    }
  }

  /**
   * Two cases are rejected, in this order; null always passes because clearing needs no check.
   */
  private void checkSetDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds) throws TresosDBException {
    if (diagnosticEventNeeds == null) {
      return;
    }

    // An entity that has a TresosDB but no parent counts as a root and may not be given one;
    // modelHasParent may lazily load both links.
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // Cross-database links are refused only when both sides already have a TresosDB; a side
    // without one adopts the other's database during the set.
    if ((dbGetTresosDB() != null) && (diagnosticEventNeeds.dbGetTresosDB() != null) && (dbGetTresosDB() != diagnosticEventNeeds.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Uses the checked setter with null, which skips the checks and deletes this entity only if a
   * link was set.
   */
  protected void unsetAllDiagnosticEventNeeds() throws TresosDBException {
    setDiagnosticEventNeeds(null);
  }

  @Override
  public IDiagnosticEventNeeds getDiagnosticEventNeeds() throws TresosDBException {
    // inject property if needed
    dbLoadDiagnosticEventNeeds(false);
    // return property
    return m_diagnosticEventNeeds;
  }

  @Override
  public IDiagnosticEventNeeds getValidDiagnosticEventNeeds() throws TresosDBException {
    // Throws the invalid-query exception when the link is absent instead of returning null.
    if (!isDiagnosticEventNeedsValid()) {
      throw newInvalidQueryException("DiagnosticEventNeeds");
    }
    return getDiagnosticEventNeeds();
  }

  @Override
  public boolean isDiagnosticEventNeedsValid() throws TresosDBException {
    dbLoadDiagnosticEventNeeds(false);
    // Valid means present after lazy loading.
    return m_diagnosticEventNeeds != null;
  }

  @Override
  public boolean isDiagnosticEventNeedsOptional() {
    // Both links are optional, so an algorithm with neither is allowed by this API.
    return true;
  }

  private void dbSetDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds) throws TresosDBException {
    // Setter paths save with DB_SAVE_BOTH; dbSaveDiagnosticEventNeeds lets a caller pass another
    // mode.
    dbSetDiagnosticEventNeeds(diagnosticEventNeeds, DB_SAVE_BOTH);
  }

  private void dbSetDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds, final int ref) throws TresosDBException {
    // nothing is stored for this reference here
  }

  /**
   * Removing the link removes the whole entity; the argument is not used.
   */
  private void dbUnsetDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds) {
    dbDelete();
  }

  /**
   * Fills this link for every algorithm at once and marks index 0 as loaded, so later calls on any
   * instance skip the query unless recurse forces it.
   */
  protected void dbLoadDiagnosticEventNeeds(final boolean recurse) throws TresosDBException {

    // do not load for transient instances
    if (!dbIsPersistent()) {
      return;
    }

    // get the DatabaseAccessor instance
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();

    // Under the accessor lock the loaded check and the fill act as one step, so two threads cannot
    // both run the join.
    synchronized (accessor) {
      // reference index 0 marks diagnosticEventNeeds as loaded in the cache
      if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {

        // These ServiceNeeds columns are requested with the ids and passed to the loader together
        // with the join query.
        final List<String> dbLoadAttributesDiagnosticEventNeeds = Arrays.asList("diagRequirement",
            "securityAccessLevel",
            "category",
            "uuid",
            "shortName",
            "dtcKind",
            "dtcNumber",
            "considerPtoStatus",
            "obdDtcNumber",
            "udsDtcNumber",
            "reportBehavior",
            "prestoredFreezeframeStoredInNvm",
            "usesMonitorData");

        PreparedStatement query = accessor.getPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_dbLoadDiagnosticEventNeeds");
        try {
          if (query == null) {
            // The join selects ServiceNeeds rows, typed by ServiceNeeds_Type, whose ID appears in
            // the algorithm table's DiagEventDebounceAlgorithm_DiagnosticEventNeeds_ID column;
            // each pair's first value is then looked up as an algorithm id.
            query = accessor.createPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_dbLoadDiagnosticEventNeeds",
                accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds",
                    "ID",
                    "ServiceNeeds_Type",
                    "CMN2_DiagEventDebounceAlgorithm",
                    "ID",
                    "DiagEventDebounceAlgorithm_DiagnosticEventNeeds_ID",
                    dbLoadAttributesDiagnosticEventNeeds.toArray(new String[dbLoadAttributesDiagnosticEventNeeds.size()])));
          }

          final List<Pair<Long, IDiagnosticEventNeeds>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEventNeeds>>();

          DiagnosticEventNeeds.dbClassLoadDiagnosticEventNeeds(m_tresosDB, query, dbLoadAttributesDiagnosticEventNeeds, recurse, referencedIds);

          // This instance is cleared first; if it has a link, the loop below sets it again along
          // with every other algorithm's.
          m_diagnosticEventNeeds = null;
          boolean isDbClassLoadAbstractDiagEventDebounceAlgorithm = false;

          for (final Pair<Long, IDiagnosticEventNeeds> referencedId : referencedIds) {
            // Example: pairs (7, N1) and (9, N2) set algorithm 7's field to N1 and algorithm 9's
            // to N2. Fields are written directly, so no setter checks, reverse updates or deletes
            // run while loading.
            final long id = referencedId.getFirst();

            // search for referenced entity on other side
            IDiagEventDebounceAlgorithm other = (IDiagEventDebounceAlgorithm) cache.getEntity(dbGetType(), id);
            // The flag limits the full class load to one per call, however many ids miss the
            // cache, and the lookup is retried once after it.
            if ((other == null) && !isDbClassLoadAbstractDiagEventDebounceAlgorithm) {
              dbClassLoadAbstractDiagEventDebounceAlgorithm(m_tresosDB, false);
              isDbClassLoadAbstractDiagEventDebounceAlgorithm = true;

              // try again
              other = (IDiagEventDebounceAlgorithm) cache.getEntity(dbGetType(), id);
            }

            // set to referenced entitity if found
            if (other instanceof AbstractDiagEventDebounceAlgorithm) {
              ((AbstractDiagEventDebounceAlgorithm) other).m_diagnosticEventNeeds = referencedId.getLast();
            }
          }
          // The flag is set only after a successful fill; on an error the catch below queues it
          // and leaves the flag unset, so the next access tries again.
          cache.setLoaded(this.dbGetType(), 0);
          clearShortNameCache();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Re-saves an existing link with the given mode; transient instances and empty links are
   * skipped.
   */
  protected void dbSaveDiagnosticEventNeeds(final int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_diagnosticEventNeeds != null)) {
      dbSetDiagnosticEventNeeds(m_diagnosticEventNeeds, ref);
    }
  }

  protected void setDiagnosticDebounceAlgorithmProps_(final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) {
    // delegate to setDiagnosticDebounceAlgorithmProps
    this.setDiagnosticDebounceAlgorithmProps(diagnosticDebounceAlgorithmProps);
  }

  /**
   * Props counterpart of getDiagnosticEventNeeds_, returning the concrete
   * DiagnosticDebounceAlgorithmProps or null.
   */
  protected DiagnosticDebounceAlgorithmProps getDiagnosticDebounceAlgorithmProps_() {

    // inject property if needed
    dbLoadDiagnosticDebounceAlgorithmProps(false);
    // return property
    return (DiagnosticDebounceAlgorithmProps) m_diagnosticDebounceAlgorithmProps;
  }

  /**
   * Same order as for event needs: lazy load, early return on an unchanged value, checks, then the
   * two-sided update.
   */
  @Override
  public void setDiagnosticDebounceAlgorithmProps(final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException {

    // inject property if needed
    dbLoadDiagnosticDebounceAlgorithmProps(false);

    if (m_diagnosticDebounceAlgorithmProps == diagnosticDebounceAlgorithmProps) {
      return;
    }

    checkSetDiagnosticDebounceAlgorithmProps(diagnosticDebounceAlgorithmProps);
    nonRecursiveSetDiagnosticDebounceAlgorithmProps(diagnosticDebounceAlgorithmProps);
  }

  /**
   * The old props loses its debounce algorithm, the new props' previous algorithm is detached and
   * thereby deleted, and the new props points back at this entity.
   */
  public void nonRecursiveSetDiagnosticDebounceAlgorithmProps(final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException {

    // inject property if needed
    dbLoadDiagnosticDebounceAlgorithmProps(false);

    if (m_diagnosticDebounceAlgorithmProps == diagnosticDebounceAlgorithmProps) {
      return;
    }

    // erase old diagnosticDebounceAlgorithmProps
    final IDiagnosticDebounceAlgorithmProps old = m_diagnosticDebounceAlgorithmProps;

    /*
     * reverse first
     */
    if ((old != null) && (old instanceof DiagnosticDebounceAlgorithmProps)) {
      ((DiagnosticDebounceAlgorithmProps) old).nonRecursiveSetDebounceAlgorithm(null);
    }

    // As with event needs, clearing props deletes this entity and detaches it from its database.
    if (diagnosticDebounceAlgorithmProps == null) {
      m_diagnosticDebounceAlgorithmProps = null;
      dbUnsetDiagnosticDebounceAlgorithmProps(old);
      dbSetTresosDB(null);
    }

    m_diagnosticDebounceAlgorithmProps = diagnosticDebounceAlgorithmProps;
    // set new diagnosticDebounceAlgorithmProps if supplied
    if (m_diagnosticDebounceAlgorithmProps != null) {

      /*
       * erase old references
       */

      // erase old debounceAlgorithm
      if (m_diagnosticDebounceAlgorithmProps.getDebounceAlgorithm() instanceof AbstractDiagEventDebounceAlgorithm) {
        ((AbstractDiagEventDebounceAlgorithm) m_diagnosticDebounceAlgorithmProps.getDebounceAlgorithm()).nonRecursiveSetDiagnosticDebounceAlgorithmProps(null);
      }

      /*
       * set new
       */

      // set other way
      if (m_diagnosticDebounceAlgorithmProps instanceof DiagnosticDebounceAlgorithmProps) {
        ((DiagnosticDebounceAlgorithmProps) m_diagnosticDebounceAlgorithmProps).nonRecursiveSetDebounceAlgorithm(this);
      }
      // inject tresosDB into new element
      dbSetTresosDB(m_diagnosticDebounceAlgorithmProps.dbGetTresosDB());

      // Runs after the props' TresosDB has been adopted.
      dbSetDiagnosticDebounceAlgorithmProps(m_diagnosticDebounceAlgorithmProps);
    }
  }

  /**
   * The same root and cross-database rules as for event needs, applied to the props.
   */
  private void checkSetDiagnosticDebounceAlgorithmProps(final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException {
    if (diagnosticDebounceAlgorithmProps == null) {
      return;
    }

    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    if ((dbGetTresosDB() != null) && (diagnosticDebounceAlgorithmProps.dbGetTresosDB() != null) && (dbGetTresosDB() != diagnosticDebounceAlgorithmProps.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Ends in this entity's deletion only when props were set.
   */
  protected void unsetAllDiagnosticDebounceAlgorithmProps() throws TresosDBException {
    setDiagnosticDebounceAlgorithmProps(null);
  }

  @Override
  public IDiagnosticDebounceAlgorithmProps getDiagnosticDebounceAlgorithmProps() throws TresosDBException {
    // inject property if needed
    dbLoadDiagnosticDebounceAlgorithmProps(false);
    // return property
    return m_diagnosticDebounceAlgorithmProps;
  }

  @Override
  public IDiagnosticDebounceAlgorithmProps getValidDiagnosticDebounceAlgorithmProps() throws TresosDBException {
    // Throws the invalid-query exception when no props are linked.
    if (!isDiagnosticDebounceAlgorithmPropsValid()) {
      throw newInvalidQueryException("DiagnosticDebounceAlgorithmProps");
    }
    return getDiagnosticDebounceAlgorithmProps();
  }

  @Override
  public boolean isDiagnosticDebounceAlgorithmPropsValid() throws TresosDBException {
    dbLoadDiagnosticDebounceAlgorithmProps(false);
    // Valid means present after lazy loading.
    return m_diagnosticDebounceAlgorithmProps != null;
  }

  @Override
  public boolean isDiagnosticDebounceAlgorithmPropsOptional() {
    return true;
  }

  private void dbSetDiagnosticDebounceAlgorithmProps(final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) throws TresosDBException {
    // The setter path always saves with DB_SAVE_BOTH.
    dbSetDiagnosticDebounceAlgorithmProps(diagnosticDebounceAlgorithmProps, DB_SAVE_BOTH);
  }

  private void dbSetDiagnosticDebounceAlgorithmProps(final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, final int ref) throws TresosDBException {
    // nothing is stored for this reference here
  }

  /**
   * Removing the props link removes the whole entity; the argument is not used.
   */
  private void dbUnsetDiagnosticDebounceAlgorithmProps(final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps) {
    dbDelete();
  }

  /**
   * Fills the props link for every algorithm in one join and marks index 1 as loaded.
   */
  protected void dbLoadDiagnosticDebounceAlgorithmProps(final boolean recurse) throws TresosDBException {

    // do not load for transient instances
    if (!dbIsPersistent()) {
      return;
    }

    // get the DatabaseAccessor instance
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      // reference index 1 marks diagnosticDebounceAlgorithmProps as loaded in the cache
      if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {

        // These props columns are requested with the ids and passed to the loader together with
        // the join query.
        final List<String> dbLoadAttributesDiagnosticDebounceAlgorithmProps = Arrays.asList("category",
            "uuid",
            "shortName",
            "debounceBehavior",
            "debounceCounterStorage");

        PreparedStatement query = accessor.getPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_dbLoadDiagnosticDebounceAlgorithmProps");
        try {
          if (query == null) {
            // Props rows have no type discriminator column, so null is passed; the join goes
            // through DiagEventDebounceAlgorithm_DiagnosticDebounceAlgorithmProps_ID.
            query = accessor.createPreparedStatement(AbstractDiagEventDebounceAlgorithm.class.getSimpleName() + "_dbLoadDiagnosticDebounceAlgorithmProps",
                accessor.createSelectIdsFromJoin("DIA2_DiagnosticDebounceAlgorithmProps",
                    "ID",
                    null,
                    "CMN2_DiagEventDebounceAlgorithm",
                    "ID",
                    "DiagEventDebounceAlgorithm_DiagnosticDebounceAlgorithmProps_ID",
                    dbLoadAttributesDiagnosticDebounceAlgorithmProps.toArray(new String[dbLoadAttributesDiagnosticDebounceAlgorithmProps.size()])));
          }

          final List<Pair<Long, IDiagnosticDebounceAlgorithmProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDebounceAlgorithmProps>>();

          DiagnosticDebounceAlgorithmProps.dbClassLoadDiagnosticDebounceAlgorithmProps(m_tresosDB, query, dbLoadAttributesDiagnosticDebounceAlgorithmProps, recurse,
              referencedIds);

          // Cleared first so that, with no matching pair, this instance ends up without props.
          m_diagnosticDebounceAlgorithmProps = null;
          boolean isDbClassLoadAbstractDiagEventDebounceAlgorithm = false;

          for (final Pair<Long, IDiagnosticDebounceAlgorithmProps> referencedId : referencedIds) {
            final long id = referencedId.getFirst();

            // search for referenced entity on other side
            IDiagEventDebounceAlgorithm other = (IDiagEventDebounceAlgorithm) cache.getEntity(dbGetType(), id);
            // At most one full class load per call, after which the lookup is retried.
            if ((other == null) && !isDbClassLoadAbstractDiagEventDebounceAlgorithm) {
              dbClassLoadAbstractDiagEventDebounceAlgorithm(m_tresosDB, false);
              isDbClassLoadAbstractDiagEventDebounceAlgorithm = true;

              // try again
              other = (IDiagEventDebounceAlgorithm) cache.getEntity(dbGetType(), id);
            }

            // set to referenced entitity if found
            if (other instanceof AbstractDiagEventDebounceAlgorithm) {
              ((AbstractDiagEventDebounceAlgorithm) other).m_diagnosticDebounceAlgorithmProps = referencedId.getLast();
            }
          }
          // Index 1 is this link's own flag, separate from index 0, so each link loads on its
          // first access.
          cache.setLoaded(this.dbGetType(), 1);
          clearShortNameCache();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Re-saves the props link with the given mode only for a persistent instance that has props.
   */
  protected void dbSaveDiagnosticDebounceAlgorithmProps(final int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_diagnosticDebounceAlgorithmProps != null)) {
      dbSetDiagnosticDebounceAlgorithmProps(m_diagnosticDebounceAlgorithmProps, ref);
    }
  }

  /**
   * Static list of the 13 model types that may contain this element; modelGetParent itself
   * resolves only through the two held links.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(
      IARPackage.class,
      IAUTOSAR.class,
      IAtomicSwComponentType.class,
      IBswInternalBehavior.class,
      IBswModuleDependency.class,
      IBswModuleDescription.class,
      IBswServiceDependency.class,
      IDiagnosticCommonProps.class,
      IDiagnosticContributionSet.class,
      IDiagnosticDebounceAlgorithmProps.class,
      IDiagnosticEventNeeds.class,
      ISwcInternalBehavior.class,
      ISwcServiceDependency.class
    );
  }

  @Override
  public IClassEntity modelGetParent() {
    // Event needs take precedence: when both links are set, the props are never returned as the
    // parent.
    IClassEntity parent = (IClassEntity) getDiagnosticEventNeeds();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getDiagnosticDebounceAlgorithmProps();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    // May trigger lazy loading of one or both links, since modelGetParent goes through the loading
    // getters.
    return modelGetParent() != null;
  }

  /*
   * verifier method.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    // check instance of verifier
    if (verifier instanceof AbstractVerifier) {

      // super class verifier
      super.verify(verifier, recursive, status);

      // AbstractDiagEventDebounceAlgorithm verifier.
      ((AbstractVerifier) verifier).verifyDiagEventDebounceAlgorithm(this, status);

    }
    // invalid verifier
    else {
      // no verifier
      if (verifier == null) {
        // A null status means no result is recorded, so a missing verifier goes unreported.
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractDiagEventDebounceAlgorithm"));
        }
      } else {
        if (status != null) {
          // A verifier that is not an AbstractVerifier runs no checks and is reported as
          // incompatible, naming both classes.
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
              "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractDiagEventDebounceAlgorithm"));
        }
      }
    }
  }
}
