/*
 * Loads datatype entities from the SWC_Datatype table, keeps one cached instance per id, and
 * manages each datatype's single link to its owning ARPackage. The static dbClassLoad methods run
 * a prepared statement under the accessor lock and pass each row to
 * dbClassLoadCreateClassAbstractDatatype. That method maps the row's discriminator to a concrete
 * class, then reuses the cached object or builds one by reflection. The package link is filled
 * lazily by dbLoadARPackage, which every getter and setter calls first; one run sets the link on
 * every cached datatype. Clearing the link deletes the row through dbUnsetARPackage and dbDelete,
 * and dbDelete itself clears the link first.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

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
 * A concrete subclass is picked at load time from the discriminator column. It must have a public
 * (TresosDB, long) constructor, plus a (TresosDB, long, ResultSet, List) one when attribute
 * columns are loaded.
 */
public abstract class AbstractDatatype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDatatype, IConstants, IModelElementNames
{
  /**
   * Used as the key for the entity cache and for the loaded flag in dbLoadARPackage. Every
   * subclass that inherits this therefore shares one id space and one flag.
   */
  @Override
  public Class<?> dbGetType()
  {
    return AbstractDatatype.class;
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // When the database is unchanged the superclass setter is skipped. This matters after dbDelete
    // has already set m_tresosDB to null and nonRecursiveSetARPackage passes null again.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every datatype row; the statement is cached on the accessor by name, so it is built only
   * on the first call.
   */
  public static LinkedHashSet<IDatatype> dbClassLoadAbstractDatatype(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDatatype_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement(
          "AbstractDatatype_selectIds",
          accessor.createSelectIds(
              "SWC_Datatype",
              "ID",
              "Datatype_Type",
              null));
    }

    return dbClassLoadAbstractDatatype(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one datatype by id and yields null when the row is missing, its class is unknown, or a
   * select error was queued.
   */
  public static IDatatype dbClassLoadAbstractDatatype(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    final PreparedStatement selectClassById = accessor.createPreparedStatement(
        "AbstractDatatype_selectClassById",
        accessor.createSelectRowById(
            "SWC_Datatype",
            "ID",
            "Datatype_Type",
            null));

    try
    {
      selectClassById.setLong(1, id);
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IDatatype> loadedClasses = dbClassLoadAbstractDatatype(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IDatatype> dbClassLoadAbstractDatatype(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse)
  {
    return dbClassLoadAbstractDatatype(
        tresosDB, statement, attributes, recurse, (List<Pair<Long, IDatatype>>) null);
  }

  /**
   * When referingIds is given, each loaded entity is paired with the long in the row's last
   * column, so a join query can report which entity refers to it. Errors are queued on tresosDB
   * rather than thrown, and the rows read so far are returned.
   */
  public static LinkedHashSet<IDatatype> dbClassLoadAbstractDatatype(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse,
      final List<Pair<Long, IDatatype>> referingIds)
  {
    final LinkedHashSet<IDatatype> classes = new LinkedHashSet<IDatatype>();
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock keeps the shared prepared statement and its result set from
      // being used by another thread while rows are read.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
        {
          return classes;
        }

        // The column count is read only when pairs are wanted; otherwise -1 is never used.
        int columns = -1;
        if (referingIds != null)
        {
          columns = result.getMetaData().getColumnCount();
        }

        while (result.next())
        {
          // Rows whose discriminator names no known IDatatype class come back as null and are
          // skipped.
          final IDatatype o = dbClassLoadCreateClassAbstractDatatype(tresosDB, result, attributes);

          if (o == null)
          {
            continue;
          }

          classes.add(o);

          if(referingIds!=null)
          {
            referingIds.add(new Pair<Long, IDatatype>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Referenced entities are loaded only after the lock is released and the result set is
      // closed, so these nested loads run their own queries.
      if (recurse)
      {
        for (final IDatatype o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IDatatype> dbClassLoadIdentifiableAbstractDatatype(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse)
  {
    return dbClassLoadIdentifiableAbstractDatatype(
        tresosDB, statement, attributes, recurse, (List<Pair<Long, IDatatype>>) null);
  }

  /**
   * Same as the set-returning loader, but keyed by short name.
   */
  public static LinkedHashMap<String, IDatatype> dbClassLoadIdentifiableAbstractDatatype(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse,
      final List<Pair<Long, IDatatype>> referingIds)
  {
    final LinkedHashMap<String, IDatatype> classes = new LinkedHashMap<String, IDatatype>();
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
        {
          return classes;
        }

        int columns = -1;
        if (referingIds != null)
        {
          columns = result.getMetaData().getColumnCount();
        }

        while (result.next())
        {
          final IDatatype o = dbClassLoadCreateClassAbstractDatatype(tresosDB, result, attributes);

          if (o == null)
          {
            continue;
          }

          // If two rows share a short name, the later entity replaces the earlier one in the map
          // but keeps the first key position. Both entities are still added to referingIds.
          classes.put(o.getShortName(), o);

          if(referingIds!=null)
          {
            referingIds.add(new Pair<Long, IDatatype>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse)
      {
        for (final IDatatype o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Reads column 1 as the id and column 2 as the discriminator string. It returns the cached
   * entity for that id when there is one, so a cached object is not refreshed from the row.
   */
  private static IDatatype dbClassLoadCreateClassAbstractDatatype(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
  {
    try
    {
      final long id = result.getLong(1);

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      final String discriminator = result.getString(2);

      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null)
      {
        return null;
      }

      // A discriminator that resolves to a class outside IDatatype yields null instead of a cast
      // failure.
      if (!IDatatype.class.isAssignableFrom(type))
      {
        return null;
      }

      IDatatype o = (IDatatype) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
      if (o == null)
      {
        try
        {
          // Without attribute names the bare constructor is used. Otherwise the constructor also
          // gets the current row, so the subclass can read its attribute columns while the cursor
          // is still on it.
          if (attributes == null)
          {
            final Constructor<?> c = type.getConstructor(new Class<?>[]
            {
                TresosDB.class, long.class
            });
            o = (IDatatype) c.newInstance(new Object[]
            {
                tresosDB, id
            });
          }
          else
          {
            final Constructor<?> c = type.getConstructor(new Class<?>[]
            {
                TresosDB.class, long.class, ResultSet.class, List.class
            });
            o = (IDatatype) c.newInstance(new Object[]
            {
                tresosDB, id, result, attributes
            });
          }

          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

        }
        catch (final Exception e)
        {
          // Reflection failures are not queued; they escape the loaders as an unchecked exception.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }

      }
      return o;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadARPackage(false);
  }

  /**
   * Order matters: the package link is dropped first, custom attributes next, then the row inside
   * a transaction. Last, the entity is removed from the cache and detached.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return; // nothing to do.
    }

    unsetAllARPackage();

    // Clearing the link calls dbUnsetARPackage, which runs this method again. That nested call
    // already deleted the row and cleared m_tresosDB, so here the method stops.
    if (!dbIsPersistent())
    {
      return; // already deleted while the package link was removed.
    }

    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when the caller has none, so a deletion
    // inside an outer transaction stays part of it.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      {
        try
        {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDatatype_removeSingleAttributes");
          if (removeSingleAttributes == null)
          {
            removeSingleAttributes = accessor.createPreparedStatement(
                "AbstractDatatype_removeSingleAttributes",
                accessor.deleteRowById(
                    "SWC_Datatype",
                    "ID"));
          }

          removeSingleAttributes.setLong(1, m_dbId);

          accessor.executeUpdate(removeSingleAttributes);
        }
        catch (final TresosDBException e)
        {
          // A failed delete is queued and the commit still runs.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Rolls back only a transaction this method opened, for example when setLong throws before
      // the commit.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // The entity is uncached and its id reset to -1 even if the delete statement failed.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Null until dbLoadARPackage has run for a persistent entity, or after the link is cleared.
   */
  private IARPackage m_aRPackage = null;

  protected void setARPackage_(final IARPackage aRPackage)
  {
    setARPackage(aRPackage);
  }

  /**
   * The link must be an ARPackage or this cast fails.
   */
  protected ARPackage getARPackage_()
  {
    dbLoadARPackage(false);
    return (ARPackage) m_aRPackage;
  }

  /**
   * Validates and then delegates. Setting the current package again returns before any check.
   */
  @Override
  public void setARPackage(final IARPackage aRPackage) throws TresosDBException
  {
    dbLoadARPackage(false);

    if (m_aRPackage == aRPackage)
    {
      return; // nothing to do.
    }

    checkSetARPackage(aRPackage);

    nonRecursiveSetARPackage(aRPackage);
  }

  /**
   * Updates both sides of the link. It calls the packages' nonRecursive add and remove methods, so
   * they do not call back into setARPackage.
   */
  public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException
  {
    dbLoadARPackage(false);

    if (m_aRPackage == aRPackage)
    {
      return; // nothing to do.
    }

    {
      final IARPackage old = m_aRPackage;
      // The old package drops this datatype before anything else changes, so it never lists an
      // entity that has left it.
      if (old instanceof ARPackage)
      {
        ((ARPackage) old).nonRecursiveRemoveDatatype(this);
      }
      // Clearing the link deletes the entity from the database and detaches it from its TresosDB.
      if (aRPackage == null)
      {
        m_aRPackage = null;
        dbUnsetARPackage(old);

        dbSetTresosDB(null);
      }
    }

    m_aRPackage = aRPackage;

    if (m_aRPackage != null)
    {
      if (m_aRPackage instanceof ARPackage)
      {
        ((ARPackage) m_aRPackage).nonRecursiveAddDatatype(this);
      }

      // A newly linked datatype adopts the package's TresosDB.
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException
  {
    if (aRPackage == null)
    {
      return; // nothing to check
    }

    // A datatype that is attached to a database but has no package counts as a root and cannot be
    // given a parent. Because modelHasParent reads the loaded link, this holds for a persistent
    // datatype whose package column is empty.
    if (this.dbGetTresosDB() != null && !this.modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // Both sides must belong to the same TresosDB when both are attached.
    if ((this.dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null)
        && (this.dbGetTresosDB() != aRPackage.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clear/Delete/Set to null the reference
   */
  protected void unsetAllARPackage() throws TresosDBException
  {
    setARPackage(null);
  }

  @Override
  public IARPackage getARPackage() throws TresosDBException
  {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  @Override
  public boolean isARPackageValid() throws TresosDBException
  {
    return (getARPackage() != null);
  }

  @Override
  public boolean isARPackageOptional()
  {
    return false;
  }

  @SuppressWarnings(
  {
    "unused", "static-method"
  })
  private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException
  {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  @SuppressWarnings(
  {
    "unused", "static-method"
  })
  private void dbSetARPackage(final IARPackage aRPackage, final int ref) throws TresosDBException
  {
  }

  /**
   * Removing the package deletes the datatype, because the package is a required parent.
   */
  private void dbUnsetARPackage(final IARPackage aRPackage)
  {
    dbDelete();
  }

  /**
   * Rebuilds the package link for all cached datatypes in one query. The loaded flag keeps later
   * calls from querying again unless recurse is true.
   */
  protected void dbLoadARPackage(final boolean recurse)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        if (!recurse && cache.isLoaded(this.dbGetType(), 0))
        {
          return; // nothing to do.
        }

        final List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");

        PreparedStatement query = accessor.getPreparedStatement("AbstractDatatype_dbLoadARPackage");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractDatatype_dbLoadARPackage",
                accessor.createSelectIdsFromJoin(
                    "CMN_ARPackage",
                    "ID",
                    null,
                    "SWC_Datatype",
                    "ID",
                    "ARPackage_Datatype_ID",
                    dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
          }

          final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

          // Reset first, so a datatype that no package refers to ends up with a null link.
          m_aRPackage = null;
          boolean isDbClassLoadAbstractDatatype = false;
          for (final Pair<Long, IARPackage> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            IDatatype other = (IDatatype) cache.getEntity(dbGetType(), id);
            // An uncached datatype makes this run load all datatypes once. The flag stops the full
            // load from repeating for every missing id.
            if (other == null && !isDbClassLoadAbstractDatatype)
            {
              dbClassLoadAbstractDatatype(m_tresosDB, false);
              isDbClassLoadAbstractDatatype = true;
              other = (IDatatype) cache.getEntity(dbGetType(), id);
            }

            // Sets the field directly rather than calling setARPackage, so loading neither deletes
            // nor re-links anything.
            if (other instanceof AbstractDatatype)
            {
              ((AbstractDatatype) other).m_aRPackage = referencedId.getLast();
            }
          }

          // Marks every datatype as loaded under the shared key, not just this one.
          cache.setLoaded(this.dbGetType(), 0);

          clearShortNameCache();
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Saves only when the entity is persistent and has a package.
   */
  protected void dbSaveARPackage(final int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_aRPackage != null)
      {
        dbSetARPackage(m_aRPackage, ref);
      }
    }
  }

  /*
   * IClassEntity Implementation
   */

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists both ARPackage and AUTOSAR as possible parent types, although modelGetParent only ever
    // returns the package.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * The parent is the loaded ARPackage, or null when there is none.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    final IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null)
    {
      return parent;
    }

    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /*
   * Verification
   */

  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
  {
    // The verifier and recursive flag are ignored; the only effect is a status entry, and only
    // when status is non-null.
    if (status != null)
    {
      // an abstract type cannot be verified; report it as unsupported
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractDatatype.class.getName()));
    }
  }

  /*
   * ShortName handling
   */
  @Override
  public void setShortName(final String shortName) throws TresosDBException
  {
    // Two nulls or equal strings count as no change, so no rename is sent to the package.
    if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))
    {
      return;
    }

    // When m_dbLoop is set, the parent is bypassed and only the local name changes.
    if (!m_dbLoop)
    {
      final IEntity parent = getARPackage();
      if (parent != null)
      {
        if (!(parent instanceof ARPackage))
        {
          throw new TresosDBException(
              TresosDBException.CODE_INVALID_TYPE,
              "parent is not derived from " + ARPackage.class.getSimpleName());
        }

        // Locking the package keeps its rename and this entity's name change together against
        // other threads that lock the same package.
        synchronized (parent)
        {
          ((ARPackage) parent).renameDatatype(this, shortName);

          super.setShortName(shortName);
        }
        return;
      }
    }

    super.setShortName(shortName);
  }

}
