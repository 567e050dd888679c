/*
 * Loads, deletes and verifies composite datatypes stored as rows of the SWC_Datatype table. Every
 * static loader runs a select and passes each row to one private method. That method resolves the
 * concrete class from the row's Datatype_Type discriminator and reuses cached instances or builds
 * new ones by reflection. After the result is read, loaders can optionally load each object's
 * referenced AR package. Deletion first unsets the AR package parent, then removes the row inside
 * the caller's transaction or its own. Most SQL and query failures are queued on the TresosDB as
 * FAILED_SELECT or FAILED_UPDATE statuses rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICompositeType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Rows are only turned into the class the factory maps from the discriminator, and that class must
 * offer public constructors taking (TresosDB, long) or (TresosDB, long, ResultSet, List).
 */
@SuppressWarnings("all")
public abstract class AbstractCompositeType extends AbstractDatatype implements IPersistentEntity, IIdentifiableClassEntity, ICompositeType, IConstants, IModelElementNames {

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Re-binding to the same TresosDB returns early, so the superclass setup runs only when the
    // database actually changes.
    if (this.m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every composite type. The select-ids statement is cached on the accessor under a fixed
   * key, so it is built only on the first call. Attributes are null here, so each new instance is
   * built with the short constructor.
   */
  public static LinkedHashSet<ICompositeType> dbClassLoadAbstractCompositeType(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmt = accessor.getPreparedStatement("AbstractCompositeType_selectIds");
    if (stmt == null) {
      // The conversion method reads column 1 as the id and column 2 as the discriminator, so this
      // select must return ID and then Datatype_Type in that order.
      stmt = accessor.createPreparedStatement("AbstractCompositeType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
    }
    return AbstractCompositeType.dbClassLoadAbstractCompositeType(tresosDB, stmt, null, recurse);
  }

  public static ICompositeType dbClassLoadAbstractCompositeType(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created anew on every call rather than looked up by its key.
    final PreparedStatement stmt = accessor.createPreparedStatement("AbstractCompositeType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
    try {
      stmt.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<ICompositeType> loadedClasses = AbstractCompositeType.dbClassLoadAbstractCompositeType(tresosDB, stmt, null, recurse);
    // Returns the first loaded object in row order. Returns null when no row matches, when the
    // discriminator is unknown or incompatible, or when an SQL error was queued.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ICompositeType> dbClassLoadAbstractCompositeType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return AbstractCompositeType.dbClassLoadAbstractCompositeType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * The query and the whole iteration over the result hold the accessor's lock, so other users of
   * the same accessor cannot interleave. Referenced entities are loaded only after the lock is
   * released.
   */
  public static LinkedHashSet<ICompositeType> dbClassLoadAbstractCompositeType(final TresosDB tresosDB, final PreparedStatement stmt, final List<String> attributes, final boolean recurse, final List<Pair<Long, ICompositeType>> referingIds) {
    final LinkedHashSet<ICompositeType> classes = new LinkedHashSet<ICompositeType>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(stmt);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // When referring ids are requested, they are read from the last column. For example, with
        // 4 columns each row contributes getLong(4). The -1 is never read, because the only read
        // is also guarded by referingIds != null.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ICompositeType o = AbstractCompositeType.dbClassLoadCreateClassAbstractCompositeType(tresosDB, result, attributes);
          // Rows whose discriminator maps to no class, or to a class that is not a composite type,
          // are skipped silently.
          if (o == null) {
            continue;
          }
          // If a cached entity comes back for two rows, the set holds it once, in its first
          // position, while referingIds still gets one pair per row.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICompositeType>(new Long(result.getLong(columns)), o));
          }
        }
        /* Close the result set */
        result.close();
      }
      /* load referenced entities */
      if (recurse) {
        for (final ICompositeType o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (final SQLException e) {
      // An SQL error during metadata access, iteration or close is queued, and the objects
      // gathered so far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  public static LinkedHashMap<String, ICompositeType> dbClassLoadIdentifiableAbstractCompositeType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return AbstractCompositeType.dbClassLoadIdentifiableAbstractCompositeType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set-based loader but keyed by short name. A later row with an equal short name
   * replaces the earlier value while keeping the entry's original insertion position.
   */
  public static LinkedHashMap<String, ICompositeType> dbClassLoadIdentifiableAbstractCompositeType(final TresosDB tresosDB, final PreparedStatement stmt, final List<String> attributes, final boolean recurse, final List<Pair<Long, ICompositeType>> referingIds) {
    final LinkedHashMap<String, ICompositeType> classes = new LinkedHashMap<String, ICompositeType>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(stmt);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ICompositeType o = AbstractCompositeType.dbClassLoadCreateClassAbstractCompositeType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICompositeType>(new Long(result.getLong(columns)), o));
          }
        }
        /* Close the result set */
        result.close();
      }
      /* load referenced entities */
      if (recurse) {
        for (final ICompositeType o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /* creates the actual class instance corresponding with the current result row */
  private static ICompositeType dbClassLoadCreateClassAbstractCompositeType(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the row id, which is also the cache key below.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // create class instance - check if the cache already contains the entity
      @SuppressWarnings("cast")
      String discriminator = ((String) result.getString(2));
      
      // The factory maps the discriminator string to a class; this cast is unchecked, so the next
      // test guards it.
      @SuppressWarnings("unchecked")
      Class<ICompositeType> type = (Class<ICompositeType>) tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || !ICompositeType.class.isAssignableFrom(type)) {
        // no type found or incompatible
        return null;
      }
      // The cache is looked up under AbstractDatatype.class, so one id resolves to the same
      // instance whichever datatype loader finds it first. On a cache hit, the given attributes
      // and row values are not applied.
      ICompositeType o = (ICompositeType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
      if (o == null) {
        // not found in cache - create a new instance of the given type
        try {
          // Without an attribute list, the two-argument constructor is used. Otherwise, the row
          // and the attribute names are handed to the constructor to read.
          if (attributes == null) {
            // use the short constructor, which uses standard select columns
            final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (ICompositeType) c.newInstance(new Object[] { tresosDB, new Long(id) });
          } else {
            // additionally provide the result set and the attributes to select
            final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (ICompositeType) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          // Adding the new instance to the cache makes later loads of the same id return this
          // object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (final Exception e) {
          // Reflection failures, such as a missing constructor or an exception inside it, are
          // rethrown as IllegalStateException rather than queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // This AR package load is what the loaders' recurse flag triggers for each composite type.
    dbLoadARPackage(false);
  }


  @Override
  public void dbDelete() throws TresosDBException {
    // An entity without a database binding has no row to remove.
    if (!dbIsPersistent()) {
      return;
    }
    /* delete linked, ordered and unordered data */
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the entity's own row.
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // If the caller already holds a transaction, the update joins it and this method neither
    // commits nor rolls back.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      /* execute updates on database */
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement stmt = accessor.getPreparedStatement("AbstractCompositeType_removeSingleAttributes");
        if (stmt == null) {
          stmt = accessor.createPreparedStatement("AbstractCompositeType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
        }
        stmt.setLong(1, m_dbId);
        accessor.executeUpdate(stmt);
      } catch (final TresosDBException e) {
        // A failed delete is only queued; the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction is rolled back only if this method opened it and it is still open, for
      // example after an SQLException before the commit.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // After the row is gone, the entity is dropped from the cache and loses its TresosDB and id,
    // so it no longer refers to the database.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Both the AR package and AUTOSAR types are listed as possible parents, although
    // modelGetParent consults only the AR package.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // The AR package is the sole parent looked up; when it is unset, the entity reports no parent.
    parent = (IClassEntity) getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier runs checks: first the inherited datatype checks, then the
    // composite-specific ones.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      (((AbstractVerifier)verifier)).verifyCompositeType(this, status);
    }
    else if (verifier == null) {
      // A null verifier runs no checks and is reported as MISSING_VERIFIER, but only when a status
      // object was given.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractCompositeType"));
      }
    }
    else if (status != null) {
        // Any other verifier type runs no checks and is recorded as INCOMPATIBLE_VERIFIER with its
        // class name.
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractCompositeType"));
    }
  }
}
