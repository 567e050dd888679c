/*
 * Stores abstract signal model elements in a database and links each one to the package that
 * declares it. Static loaders run prepared queries under the database accessor's lock. Each row
 * becomes an instance of the concrete class named by the row's discriminator, built by reflection
 * and registered in the shared persistent entity cache, so repeated loads return the same object.
 * The package link is loaded lazily: the first access runs one join query that fills the link for
 * every cached signal and then marks the type as loaded. Setting the package updates both sides of
 * the association, and clearing it deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractSignal
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IAbstractSignal, IConstants, IModelElementNames {

  /**
   * Returns the base class rather than the runtime subclass, so cache lookups and loaded flags for
   * every concrete signal share one key, the same key the row loader uses.
   */
  @Override
  public Class<?> dbGetType() {
    return AbstractSignal.class;
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the database is unchanged, so the superclass is not called again for the
    // same value.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
  * Loads all instances of class.
  */
  @SuppressWarnings("nls")
  public static LinkedHashSet<IAbstractSignal> dbClassLoadAbstractSignal(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name, so it is built once and reused.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSignal_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractSignal_selectIds", accessor.createSelectIds("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
    }
    // Null attributes means each row is built with the two-argument constructor, so only the id
    // and the discriminator are read here.
    return dbClassLoadAbstractSignal(tresosDB, selectIds, null, recurse);
  }

  /**
  * Loads optional class instance.
  *
  * @param id   the database id
  *
  */
  @SuppressWarnings("nls")
  public static IAbstractSignal dbClassLoadAbstractSignal(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSignal_selectClassById",
                                                                         accessor.createSelectRowById("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
    try {
      // Binds the requested id to the query's only parameter.
      selectClassById.setLong(1, id);
    }
    catch(SQLException e) {
      // A binding failure is queued on the database rather than thrown, and the caller gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IAbstractSignal> loadedClasses = dbClassLoadAbstractSignal(tresosDB, selectClassById, null, recurse);
    // Gives null when no row matched or the row's type is not a signal. Otherwise it gives the
    // single instance.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
  * Loads class instances.
  *
  * @param recurse   if <code>true</code> persistent referenced entities are loaded recursively
  *
  */
  public static LinkedHashSet<IAbstractSignal> dbClassLoadAbstractSignal(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
    final boolean recurse) {
    return dbClassLoadAbstractSignal(tresosDB, statement, attributes, recurse, null);
  }

  /**
  * Loads class instances.
  *
  * @param recurse   if <code>true</code> persistent referenced entities are loaded recursively
  *
  */
  public static LinkedHashSet<IAbstractSignal> dbClassLoadAbstractSignal(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
    final boolean recurse, List<Pair<Long, IAbstractSignal>> referingIds) {
    // The set is created first so that every failure path returns it, possibly partly filled,
    // instead of null. Insertion order follows row order, and a repeated id adds nothing because
    // the cache hands back the same instance.
    LinkedHashSet<IAbstractSignal> classes = new LinkedHashSet<IAbstractSignal>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor's lock for the whole query and row walk. Other database access uses the
      // same lock, so the two cannot interleave.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // When referring ids are requested, the last column of each row holds them. For a
        // five-column result, getLong(5) is paired with the instance built from that row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IAbstractSignal o = dbClassLoadCreateClassAbstractSignal(tresosDB, result, attributes);
          // Rows whose discriminator names no signal class are skipped without an error.
          if (o==null) continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IAbstractSignal>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced entities are loaded after the result set is closed and the lock is released, so
      // nested loads run their own queries.
      if (recurse) {
        for(IAbstractSignal o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch(SQLException e) {
      // An SQL failure is queued, and the rows read so far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
  * Loads class instances.
  *
  * @param recurse   if <code>true</code> persistent referenced entities are loaded recursively
  *
  */
  public static LinkedHashMap<String, IAbstractSignal> dbClassLoadIdentifiableAbstractSignal(final TresosDB tresosDB, final PreparedStatement statement,
    final List<String> attributes, final boolean recurse) {
    return dbClassLoadIdentifiableAbstractSignal(tresosDB, statement, attributes, recurse, null);
  }

  /**
  * Loads class instances.
  *
  * @param recurse   if <code>true</code> persistent referenced entities are loaded recursively
  *
  */
  public static LinkedHashMap<String, IAbstractSignal> dbClassLoadIdentifiableAbstractSignal(final TresosDB tresosDB, final PreparedStatement statement,
      final List<String> attributes, final boolean recurse, List<Pair<Long, IAbstractSignal>> referingIds) {
    // Keys are short names. A later row with the same short name replaces the earlier value but
    // keeps the key's original position.
    LinkedHashMap<String, IAbstractSignal> classes = new LinkedHashMap<String, IAbstractSignal>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // Same referring-id column rule as the set-returning loader.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IAbstractSignal o = dbClassLoadCreateClassAbstractSignal(tresosDB, result, attributes);
          if (o==null) continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IAbstractSignal>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse) {
        for(IAbstractSignal o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
  * Creates a class type instance of the table row.
  */
  @SuppressWarnings("nls")
  private static IAbstractSignal dbClassLoadCreateClassAbstractSignal(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the id and column 2 holds the discriminator.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Returning null here makes the calling loaders skip the row.
      if (type==null || !IAbstractSignal.class.isAssignableFrom(type)) return null;

      IAbstractSignal o = (IAbstractSignal) accessor.getPersistentEntityCache().getEntity(AbstractSignal.class, id);
      // On a cache hit the existing instance is returned as it is, and the attribute columns of
      // this row are not applied to it.
      if (o != null) return o;
      try {
        // Without an attribute list, the (TresosDB, long) constructor is used. With one, the
        // four-argument constructor receives the current row so it can read the named columns
        // itself.
        if (attributes==null) {
          @SuppressWarnings("unchecked")
          Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class});
          o = (IAbstractSignal) c.newInstance(new Object[] { tresosDB, id });
        }
        else {
          @SuppressWarnings("unchecked")
          Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class});
          o = (IAbstractSignal) c.newInstance(new Object[] { tresosDB, id, result, attributes });
        }
        // A new instance is cached so that later loads of the same id reuse it.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      catch(Exception e) {
        // Any reflection failure, such as a missing constructor, is rethrown unchecked and names
        // the class.
        throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
      }
      return o;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
  * Loads all referenced elements.
  * Nothing is loaded if this instance is not persisted in the database.
  */
  @SuppressWarnings("nls")
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Only the package link is loaded, and not recursively.
    dbLoadARPackage(false);
  }

  /**
  * Deletes the database entry.
  */
  @SuppressWarnings("nls")
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that is not persistent has no row to delete.
    if (!dbIsPersistent()) return;

    // first unset dependencies to other classes
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // custom attributes
    dbDeleteCustomAttributes();

    // Unsetting the package may already have run this method once, through the unset path that
    // deletes the row.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // If the caller already has a transaction open, this method joins it. Otherwise it opens and
    // commits its own.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();

      // delete the row holding the single attributes
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSignal_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractSignal_removeSingleAttributes", accessor.deleteRowById("SYS_AbstractSignal", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
        // A failed delete is queued, and the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();

    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
    }
    finally {
      // If this method opened the transaction and it is still open here, the commit was not
      // reached, so it is rolled back.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) accessor.rollbackTransaction();
      }
    }
    // The object is dropped from the cache and its database link and id are cleared, even if the
    // delete failed.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the factory singleton, whichever database this entity belongs to.
    return TresosDBFactory.getInstance();
  }

  /**
  * The package this element is declared in.
  */
  private IARPackage m_aRPackage = null;

  /**
  * Sets the package via <code>{@link #setARPackage(IARPackage) setARPackage}</code>.
  *
  * @param aRPackage
  */
  protected void setARPackage_(IARPackage aRPackage) {
    // Delegates to the checked, two-sided setter.
    setARPackage(aRPackage);
  }

  /**
  * Returns the package as <code>{@link ARPackage}</code>, loading it first if needed.
  *
  * @return aRPackage
  */
  protected ARPackage getARPackage_() {
    // The cast throws ClassCastException if the package is some other IARPackage implementation.
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }

  /**
  * The package this element is declared in.
  *
  * multiplicity:  single
  *
  */
  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    // Loads first so the comparison sees the stored package, not an unloaded null.
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) return;
    // Validation runs only when the value actually changes.
    checkSetARPackage(aRPackage);

    nonRecursiveSetARPackage(aRPackage);
  }

  /**
  * Sets the non recursive referencens of the bidirectional association
  * 'AbstractSignal.aRPackage - ARPackage.abstractSignal'.
  *
  * @param aRPackage the new reference
  */
  @SuppressWarnings("nls")
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    // to be sure that is was loaded first
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) return;

    IARPackage old = m_aRPackage;
    // The old parent's collection is updated first, so this signal never stays listed under two
    // packages.
    if (old instanceof ARPackage)
      ((ARPackage) old).nonRecursiveRemoveAbstractSignal(this);

    // Clearing the link deletes this entity's row through the unset path, then detaches the entity
    // from its database.
    if (aRPackage == null) {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }

    m_aRPackage = aRPackage;

    // For a new package, the signal is added to the package's collection and then adopts the
    // package's database.
    if (m_aRPackage != null) {
      // update the collection in the parent
      if (m_aRPackage instanceof ARPackage)
        ((ARPackage) m_aRPackage).nonRecursiveAddAbstractSignal(this);

      // For example, moving a detached signal into a package that belongs to a database makes the
      // signal belong to that database too.
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  @SuppressWarnings("nls")
  private void checkSetARPackage (IARPackage aRPackage) throws TresosDBException {

    // Null is always accepted here; removing the link is handled by the setter.
    if (aRPackage == null) return;

    // parent check - only if this element is already contained in TresosDB tree
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // Two entities that both belong to a database must belong to the same one.
    if (    dbGetTresosDB() != null
         && aRPackage.dbGetTresosDB() != null
         && dbGetTresosDB() != aRPackage.dbGetTresosDB() ) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllARPackage() throws TresosDBException {
    // Goes through the full setter, so clearing the package deletes the row.
    setARPackage(null);
  }

  @Override
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  @SuppressWarnings("nls")
  @Override
  public boolean isARPackageValid() throws TresosDBException {
    // Valid only when a package is set, which matches the link being mandatory.
    return getARPackage() != null;
  }

  @Override
  public boolean isARPackageOptional() {
    return false;
  }

  /**
  * Delegates to <code>{@link #dbSetARPackage(IARPackage, int)}</code> with reference 3.
  */
  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  /**
  * No-op.
  *
  */
  @SuppressWarnings("nls")
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {

  }

  /**
   * The parameter is not used: clearing this mandatory link deletes the entity instead of storing
   * null.
   */
  private void dbUnsetARPackage(IARPackage aRPackage) {
    // delete the object instead of setting the reference to null
    dbDelete();
  }

  /**
  * Loads attribute ARPackage.
  * Used for lazy loading.
  */
  @SuppressWarnings("nls")
  protected void dbLoadARPackage(boolean recurse) {
    // A detached entity keeps whatever package it holds in memory.
    if (! dbIsPersistent()) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    // synchronize according to accessor -> all database access must use the same lock
    synchronized(accessor) {
      // check if type is complete loaded
      if (recurse || ! cache.isLoaded(dbGetType(), 0)) {
        // These package columns are read so the loaded packages come with their names, categories
        // and uuids.
        List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
        PreparedStatement query = accessor.getPreparedStatement("AbstractSignal_dbLoadARPackage");
        try {
          if (query==null)
            query = accessor.createPreparedStatement("AbstractSignal_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_AbstractSignal", "ID", "ARPackage_AbstractSignal_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));

          List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          // This signal's own link is reset first, so it stays null if no row refers to it.
          m_aRPackage = null;
          boolean isDbClassLoadAbstractSignal = false;
          // One query fills the link of every signal in the results, not just this one.
          for (Pair<Long, IARPackage> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IAbstractSignal other = (IAbstractSignal) cache.getEntity(dbGetType(), id);
            // A signal missing from the cache triggers a single load of all signals per call. If
            // three ids miss, only the first one runs that load.
            if (other==null && !isDbClassLoadAbstractSignal) {
              dbClassLoadAbstractSignal(m_tresosDB, false);
              isDbClassLoadAbstractSignal = true;
              other = (IAbstractSignal) cache.getEntity(dbGetType(), id);
            }
            // Ids that are still not found, or that belong to other types, are skipped.
            if (other instanceof AbstractSignal) {
              ((AbstractSignal) other).m_aRPackage = (IARPackage) referencedId.getLast();
            }
          }
          // Marking the type as loaded makes later calls skip the join.
          cache.setLoaded(dbGetType(), 0);
          this.clearShortNameCache();
        }
        catch(TresosDBException e) {
          // The loaded flag is not set on failure, so the next access tries again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
  * Saves attribute ARPackage if this entity is persistent and has a package.
  */
  protected void dbSaveARPackage(int ref) throws TresosDBException {
    // Nothing is written for detached entities or for a missing package.
    if (! dbIsPersistent()) return;
    if (m_aRPackage != null) {
      dbSetARPackage(m_aRPackage, ref);
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists package and AUTOSAR types as possible containers.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class );
  }

  @SuppressWarnings("nls")
  @Override
  public IClassEntity modelGetParent() {
    // The parent is the package. With no package the result is null, which makes modelHasParent
    // false.
    IClassEntity parent = null;
    // first find parent of type "IARPackage":
    IARPackage scopeRef = getARPackage();
    if (scopeRef != null) {
      parent = (IClassEntity) scopeRef;
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    // The parent check in checkSetARPackage relies on this to recognise root entities.
    return modelGetParent() != null;
  }

  @SuppressWarnings("nls")
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A null status is allowed. Otherwise the status records that verification is unsupported and
    // gives the full class name.
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractSignal"));
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Returns early for the same reference or an equal value. A null name set to null is caught by
    // the first check.
    if (m_shortName == shortName) return;
    if (m_shortName != null && m_shortName.equals(shortName)) return;
    // Outside the database loop, the parent learns of the rename before the name changes. Both
    // steps happen under the parent's lock, so renames made through the same parent cannot
    // interleave.
    if (!m_dbLoop) {
       final IEntity parent = (IEntity)getARPackage();
       if (parent != null) {
           if (parent instanceof ARPackage) {
            synchronized (parent) {
               ((ARPackage) parent).renameAbstractSignal(this, shortName);
               super.setShortName(shortName);
            }
        } else
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
      } else super.setShortName(shortName);
    } else super.setShortName(shortName);
  }

}
