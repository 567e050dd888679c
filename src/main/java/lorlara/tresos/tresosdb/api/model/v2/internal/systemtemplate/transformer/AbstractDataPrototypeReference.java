/*
 * Maps one AUTOSAR data-prototype reference onto rows of the SYS2_DataPrototypeReference table and
 * keeps its three optional owner links in step with the owning objects. The static loaders run a
 * query, turn each row into a cached instance of the subclass named by its type discriminator, and
 * can also hand back the ID of the row each result belongs to. Each owner link is loaded lazily by
 * one join query that fills the link for every cached reference at once, after which a per-type
 * flag in the entity cache stops further queries. Setting a link goes through a check step and
 * then a non-recursive step that also rewires the owner's back-pointer, while clearing a link
 * deletes this entity from the database. The owner returned by modelGetParent is the first
 * non-null of the three links, and that result feeds both the root-entity check and deletion.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for the concrete reference subclasses, which the loaders create by reflection;
 * every subclass needs a public (TresosDB, long) constructor, and a (TresosDB, long, ResultSet,
 * List) one when attributes are loaded with the row.
 */
public abstract  class AbstractDataPrototypeReference 
    extends AbstractARObject
    implements IPersistentEntity,  IDataPrototypeReference, IConstants, IModelElementNames {
  /**
   * Returns the abstract class rather than the runtime subclass, so cache lookups and loaded flags
   * keyed by this type are shared by all subclasses.
   */
  public Class<?> dbGetType() {
    return AbstractDataPrototypeReference.class;
  }
  /**
   * Skips the superclass call when the database is unchanged, so reattaching to the same TresosDB
   * is a no-op.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the reference table, reusing a prepared statement cached under a fixed name
   * and building a select of the ID and type discriminator columns only the first time; the
   * owner-link loaders call this with recurse false to fill the cache.
   */
  public static LinkedHashSet<IDataPrototypeReference> dbClassLoadAbstractDataPrototypeReference(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDataPrototypeReference_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractDataPrototypeReference_selectIds", accessor.createSelectIds("SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_Type", null));
    }
    return dbClassLoadAbstractDataPrototypeReference(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads the single reference with the given ID and returns the first loaded instance, or null
   * when there is no row, the type is unknown, or binding the ID fails (the error is queued, not
   * thrown).
   */
  public static IDataPrototypeReference dbClassLoadAbstractDataPrototypeReference(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created anew on each call instead of being looked up by name first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDataPrototypeReference_selectClassById", accessor.createSelectRowById("SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_Type", null));							   
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {			   															 
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDataPrototypeReference> loadedClasses = dbClassLoadAbstractDataPrototypeReference(tresosDB, selectClassById, null, recurse);
    // The set keeps query order, so on a match this is the row for the bound ID.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }
  
  /**
   * Convenience form that does not collect referring IDs.
   */
  public static LinkedHashSet<IDataPrototypeReference> dbClassLoadAbstractDataPrototypeReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractDataPrototypeReference(tresosDB, statement,  attributes, recurse, null);
  }
  
  /**
   * Shared loader behind all query forms; when referingIds is given, the last column of each row
   * is read as the ID of the row the loaded entity belongs to and is paired with that entity for
   * the caller.
   */
  public static LinkedHashSet<IDataPrototypeReference> dbClassLoadAbstractDataPrototypeReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataPrototypeReference>> referingIds) {
    LinkedHashSet<IDataPrototypeReference> classes = new LinkedHashSet<IDataPrototypeReference>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The result set is read while holding the accessor lock, so concurrent loads through the
      // same accessor cannot interleave on the connection.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // A failed query is queued as an error and yields an empty set rather than an exception.
          result = accessor.executeQuery(statement); 
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The column count is only needed to find the trailing referring-ID column, so it is read
        // only when referring IDs are collected; -1 is never used otherwise.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {  
          IDataPrototypeReference o = dbClassLoadCreateClassAbstractDataPrototypeReference(tresosDB, result, attributes);
          // Rows whose discriminator does not map to a reference type are skipped and add no
          // referring-ID pair.
          if (o == null) {
            continue;
          }
          classes.add(o);
          // Because the set ignores duplicates but the list does not, a cached entity met twice
          // appears once in the result yet in two pairs, one per referring row.
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDataPrototypeReference>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced links are loaded after the lock block ends, so each entity's own load queries
      // take the lock separately.
      if (recurse) {
        for (IDataPrototypeReference o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }   
  
  
  /**
   * Builds or reuses the entity for the current row: column 1 is the ID and column 2 is the
   * discriminator that the factory maps to a concrete class.
   */
  private static IDataPrototypeReference dbClassLoadCreateClassAbstractDataPrototypeReference(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
						  
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Returning null here makes the caller skip the row; an unknown discriminator and a class
      // outside the reference hierarchy are treated alike.
      if (type == null || !IDataPrototypeReference.class.isAssignableFrom(type)) {
        return null;
      }
		
      // The cache is keyed by the abstract class and the ID, so an already loaded instance of any
      // subclass is returned unchanged and its fields are not refreshed from this row.
      IDataPrototypeReference o = (IDataPrototypeReference)accessor.getPersistentEntityCache().getEntity(AbstractDataPrototypeReference.class, id);
      if (o == null) {
        try {
          // Without an attribute list only the ID is passed; with one, the subclass constructor
          // reads the named columns from the current row itself.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IDataPrototypeReference)c.newInstance(tresosDB, Long.valueOf(id));
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IDataPrototypeReference)c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
          }
          // The new instance is cached before returning, so later rows and loads with the same ID
          // get this same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, such as a missing constructor, becomes an unchecked exception
          // rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Loads all three owner links; each call returns at once when its role is already marked loaded
   * for this type.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSignalServiceTranslationElementProps(false);
    dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(false);
    dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(false);
  }
  
  /**
   * Deletion first clears every owner link; clearing a set link itself calls this method again,
   * which is why persistence is checked a second time below.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    
    unsetAllSignalServiceTranslationElementProps();
    
    unsetAllDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef();
    
    unsetAllDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    // Only opens and commits a transaction when none is active, so a delete inside a caller's
    // transaction joins it and the caller decides whether to commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDataPrototypeReference_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          // The delete statement is prepared once and then reused under its name.
          removeSingleAttributes = accessor.createPreparedStatement("AbstractDataPrototypeReference_removeSingleAttributes", accessor.deleteRowById("SYS2_DataPrototypeReference", "ID"));
        }	  
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is queued; the commit below still runs for a transaction opened here.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						   
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction opened here that is still active, which happens when an SQL
      // error stopped the commit from running.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // The entity is dropped from the cache and detached from the database even when the delete
    // failed, leaving dbIsPersistent false afterwards.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  /**
   * Bit mask of attributes that hold a set value; bit 0 (value 1) stands for TagId.
   */
  private long m_validMask = 0L;
  /**
   * Every instance returns the same factory singleton, whatever its TresosDB.
   */
  public ITresosDBFactory dbGetFactory()
  { return TresosDBFactory.getInstance(); } 
  
  /*
   * Attributes
   */
  protected long m_tagId;
  /**
   * Storing any value, including 0, marks TagId valid by setting bit 0 before saving.
   */
  public synchronized void setTagId(long tagId) throws TresosDBException {
    m_tagId = tagId;
    m_validMask |= 1L;
    dbSave();
  }
  
  /**
   * Returns the stored value even when it is not marked valid; use getValidTagId to reject unset
   * values.
   */
  public synchronized long getTagId() {
    return m_tagId;
  }
  /**
   * Throws instead of returning a stale value when bit 0 is clear.
   */
  public synchronized long getValidTagId() throws TresosDBException {
    if (!isTagIdValid()) {
      throw newInvalidQueryException("TagId");
    }
    return getTagId();
  }
  public synchronized boolean isTagIdValid() {
    return (m_validMask & 1L) == 1L;
  }
  public synchronized boolean isTagIdOptional() {
    return true;
  }
  public synchronized void setTagIdInvalid() throws TresosDBException {
    // The mask keeps every bit except bit 0, so other validity flags survive; for example a mask
    // of 3 becomes 2, and the stored m_tagId value is left as it was.
    m_validMask &= 0xFFFFFFFFFFFFFFFEL;
    dbSave();
  }
  
  /*
   * reference roles
   */
  
  /* signalServiceTranslationElementProps */
  private ISignalServiceTranslationElementProps m_signalServiceTranslationElementProps = null;
  
  /**
   * Protected alias that forwards to the public setter.
   */
  protected void setSignalServiceTranslationElementProps_(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) {
    setSignalServiceTranslationElementProps(signalServiceTranslationElementProps);
  }
  
  /**
   * Loads the link first, then casts it to the concrete props class used inside this package.
   */
  protected SignalServiceTranslationElementProps getSignalServiceTranslationElementProps_() {
    dbLoadSignalServiceTranslationElementProps(false);
    return (SignalServiceTranslationElementProps)m_signalServiceTranslationElementProps;
  }
  
  /**
   * set this signalServiceTranslationElementProps in signalServiceTranslationElementProps.
   * @param signalServiceTranslationElementProps Reference from signalServiceTranslationElementProps to this instance.
   * @exception TresosDBException
   */
  public void setSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException {
    // Loading first makes the identity check compare against the stored link instead of an
    // unloaded null.
    dbLoadSignalServiceTranslationElementProps(false);
    if (m_signalServiceTranslationElementProps == signalServiceTranslationElementProps)
      return;
    // The check runs only when the link really changes; setting the same props again is a no-op.
    checkSetSignalServiceTranslationElementProps(signalServiceTranslationElementProps);
    
    nonRecursiveSetSignalServiceTranslationElementProps(signalServiceTranslationElementProps);
  }
  
  /**
   * set this signalServiceTranslationElementProps in signalServiceTranslationElementProps
   * and vice versa without affinity or constraint checking.
   * @param signalServiceTranslationElementProps Reference from signalServiceTranslationElementProps to this instance.
   * @exception TresosDBException
   */
  
  public void nonRecursiveSetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException { 
    // Also loads first, since it is public and may be called directly by the props side while
    // rewiring.
    dbLoadSignalServiceTranslationElementProps(false);
    if (m_signalServiceTranslationElementProps == signalServiceTranslationElementProps)
      return;
    ISignalServiceTranslationElementProps old = m_signalServiceTranslationElementProps;
    // Clears the old owner's back-pointer without calling back here, which prevents endless mutual
    // calls.
    if (old instanceof SignalServiceTranslationElementProps) {
      ((SignalServiceTranslationElementProps)old).nonRecursiveSetElement(null);
    } 
    // Clearing the link deletes this entity through dbUnsetSignalServiceTranslationElementProps
    // and then detaches it from any database.
    if (signalServiceTranslationElementProps == null) {
      m_signalServiceTranslationElementProps = null;
      dbUnsetSignalServiceTranslationElementProps(old);
      dbSetTresosDB(null);
    }
    m_signalServiceTranslationElementProps = signalServiceTranslationElementProps;
    
    if (m_signalServiceTranslationElementProps != null) {
      // Takes the link over: a reference already owned by the new props loses its own link first,
      // which clears the props side and deletes that other reference as in the null branch above.
      // Example: with A linked to P1 and B linked to P2, A.nonRecursiveSet(P2) clears P1's
      // element, deletes B, then points P2 at A.
      if (m_signalServiceTranslationElementProps.getElement() instanceof AbstractDataPrototypeReference) { 
        ((AbstractDataPrototypeReference)m_signalServiceTranslationElementProps.getElement()).nonRecursiveSetSignalServiceTranslationElementProps(null);
      }
      
      // Sets the props' back-pointer to this instance without calling back here.
      if (m_signalServiceTranslationElementProps instanceof SignalServiceTranslationElementProps) {
        ((SignalServiceTranslationElementProps)m_signalServiceTranslationElementProps).nonRecursiveSetElement(this);
      }
      // This reference adopts the database of its new owner.
      dbSetTresosDB(m_signalServiceTranslationElementProps.dbGetTresosDB());
      dbSetSignalServiceTranslationElementProps(m_signalServiceTranslationElementProps);
    }
  }
  
  /**
   * used in setSignalServiceTranslationElementProps
   * @exception TresosDBException
   */
  
  private void checkSetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException {
    // A null argument means clearing, which needs neither check.
    if (signalServiceTranslationElementProps == null) {
      return;
    }
    // A persistent entity with no current owner is treated as a root and may not get one;
    // modelHasParent loads all three links to decide this.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Both sides may be transient, but two persistent sides must share one TresosDB instance.
    if (dbGetTresosDB() != null && signalServiceTranslationElementProps.dbGetTresosDB() != null && dbGetTresosDB() != signalServiceTranslationElementProps.dbGetTresosDB()) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  
  /**
   * Called during deletion; does nothing when no link is set, and otherwise deletes this entity.
   */
  protected void unsetAllSignalServiceTranslationElementProps() throws TresosDBException {
    setSignalServiceTranslationElementProps(null);
  }
  
  public ISignalServiceTranslationElementProps getSignalServiceTranslationElementProps() throws TresosDBException {
    dbLoadSignalServiceTranslationElementProps(false);
    return this.m_signalServiceTranslationElementProps;
  }
  
  /**
   * Throws when no link is set instead of returning null.
   */
  public ISignalServiceTranslationElementProps getValidSignalServiceTranslationElementProps() throws TresosDBException {
    if (!isSignalServiceTranslationElementPropsValid()) {
      throw newInvalidQueryException("SignalServiceTranslationElementProps");
    }
    return getSignalServiceTranslationElementProps();
  }
  
  /**
   * Valid here just means a link is present after loading.
   */
  public boolean isSignalServiceTranslationElementPropsValid() throws TresosDBException {
    dbLoadSignalServiceTranslationElementProps(false);
    return (m_signalServiceTranslationElementProps != null);
  }
  public boolean isSignalServiceTranslationElementPropsOptional() {
    return true;
  }
  /**
   * Saves the link for both sides, using DB_SAVE_BOTH as the ref mode.
   */
  private void dbSetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException {
    dbSetSignalServiceTranslationElementProps(signalServiceTranslationElementProps, DB_SAVE_BOTH);
  }
  private void dbSetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps, int ref) throws TresosDBException {
    
  }
  /**
   * The argument is not used: removing this link deletes this whole entity.
   */
  private void dbUnsetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) {
    dbDelete();
  }
  /**
   * Lazily fills this link for every cached reference with one join query, so after the first call
   * the link is held in memory for all instances of the type.
   */
  protected void dbLoadSignalServiceTranslationElementProps(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Loaded flag number 3 in the cache marks this role as done for the whole type; passing
        // recurse true forces a reload.
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          return;
        }
        // These props columns are selected along with the ID so the props constructor can fill
        // them from the row.
        List<String> dbLoadAttributesSignalServiceTranslationElementProps = Arrays.<String>asList(new String[] {
              "category", "uuid", "shortName", "transmissionTrigger" });
        PreparedStatement query = accessor.getPreparedStatement("AbstractDataPrototypeReference_dbLoadSignalServiceTranslationElementProps");
        try {
          if (query == null) {
            // Joins the props table with the reference table on the reference's link column; the
            // loader reads that reference ID from the last column of each row.
            query = accessor.createPreparedStatement("AbstractDataPrototypeReference_dbLoadSignalServiceTranslationElementProps", accessor.createSelectIdsFromJoin("CMN2_SignalServiceTranslationElementProps", "ID", null, "SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_SignalServiceTranslationElementProps_ID", dbLoadAttributesSignalServiceTranslationElementProps.toArray(new String[dbLoadAttributesSignalServiceTranslationElementProps.size()])));
          }
          List<Pair<Long, ISignalServiceTranslationElementProps> > referencedIds = new ArrayList<Pair<Long, ISignalServiceTranslationElementProps> >();
          SignalServiceTranslationElementProps.dbClassLoadSignalServiceTranslationElementProps(m_tresosDB, query, dbLoadAttributesSignalServiceTranslationElementProps, recurse, referencedIds);
          // Cleared before the loop so this instance ends with null when no props row refers to
          // it.
          m_signalServiceTranslationElementProps = null;
          boolean isDbClassLoadAbstractDataPrototypeReference = false;
          for (Pair<Long, ISignalServiceTranslationElementProps>  referencedId : referencedIds) {
            long id = ((Long)referencedId.getFirst()).longValue();
            IDataPrototypeReference other = (IDataPrototypeReference)cache.getEntity(dbGetType(), id);
            // A reference missing from the cache triggers one full load of all references; the
            // flag stops later misses in this loop from reloading the whole table.
            if (other == null && !isDbClassLoadAbstractDataPrototypeReference) {
              dbClassLoadAbstractDataPrototypeReference(m_tresosDB, false);
			  
              isDbClassLoadAbstractDataPrototypeReference = true;
              other = (IDataPrototypeReference)cache.getEntity(dbGetType(), id);
            }
            // The field is written directly on the other instance, which sets no back-pointer and
            // saves nothing.
            if (other instanceof AbstractDataPrototypeReference) {
              ((AbstractDataPrototypeReference)other).m_signalServiceTranslationElementProps = (ISignalServiceTranslationElementProps)referencedId.getLast();
            } 
          } 
          // Marked loaded even if some IDs stayed unresolved, so those instances keep a null link
          // until a forced reload.
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException e) {
          // Query errors are queued and the role is not marked loaded, so the next access tries
          // again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      } 
    } 
  }
  /**
   * Re-saves the current link with the given ref mode, only for a persistent entity that has a
   * link.
   */
  protected void dbSaveSignalServiceTranslationElementProps(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_signalServiceTranslationElementProps != null) { 
      dbSetSignalServiceTranslationElementProps(m_signalServiceTranslationElementProps, ref);
    } 
  }
  
  /* dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef */
  private IDataPrototypeTransformationProps m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef = null;
  
  /**
   * Protected alias forwarding to the public setter for the in-port-interface role spelled
   * "Protototype".
   */
  protected void setDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef_(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef) {
    setDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef);
  }
  
  /**
   * Loads this role first, then casts the link to the concrete props class.
   */
  protected DataPrototypeTransformationProps getDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef_() {
    dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(false);
    return (DataPrototypeTransformationProps)m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef;
  }
  
  /**
   * sets a dataProtototypeInPortInterfaceRef in dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef.
   * @param dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef Reference from dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef to this instance.
   * @exception TresosDBException
   */
  public void setDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef) throws TresosDBException {
    // Loads before comparing, then checks only when the link really changes.
    dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(false);
    if (m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef == dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef)
      return;
    checkSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef);
    
    nonRecursiveSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef);
  }
  
  /**
   * set this dataProtototypeInPortInterfaceRef in dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef
   * and vice versa without affinity or constraint checking.
   * @param dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef Reference from dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef to this instance.
   * @exception TresosDBException
   */
  
  public void nonRecursiveSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef) throws TresosDBException { 
    // Same rewiring as the signal-service role, but on the props'
    // dataProtototypeInPortInterfaceRef side.
    dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(false);
    if (m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef == dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef)
      return;
    IDataPrototypeTransformationProps old = m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef;
    // The old owner's back-pointer is cleared without recursion.
    if (old instanceof DataPrototypeTransformationProps) {
      ((DataPrototypeTransformationProps)old).nonRecursiveSetDataProtototypeInPortInterfaceRef(null);
    } 
    // Clearing this role deletes this entity and detaches it from the database.
    if (dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef == null) {
      m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef = null;
      dbUnsetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(old);
      dbSetTresosDB(null);
    }
    m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef = dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef;
    
    if (m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef != null) {
      // A reference already held by the new props loses this role, which deletes that reference.
      if (m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef.getDataProtototypeInPortInterfaceRef() instanceof AbstractDataPrototypeReference) { 
        ((AbstractDataPrototypeReference)m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef.getDataProtototypeInPortInterfaceRef()).nonRecursiveSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(null);
      }
      
      // Points the props' back-pointer at this instance without calling back.
      if (m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef instanceof DataPrototypeTransformationProps) {
        ((DataPrototypeTransformationProps)m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef).nonRecursiveSetDataProtototypeInPortInterfaceRef(this);
      }
      // Adopts the owner's database before the link is saved.
      dbSetTresosDB(m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef.dbGetTresosDB());
      dbSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef);
    }
  }
  
  /**
   * used in setDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef
   * @exception TresosDBException
   */
  
  private void checkSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef) throws TresosDBException {
    // The same root-entity and same-database rules as the other roles apply; a null argument
    // passes without checks.
    if (dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef == null) {
      return;
    }
    // modelHasParent looks at all three roles, so a link in another role counts as a parent here.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Rejects mixing entities from two different persistent databases.
    if (dbGetTresosDB() != null && dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef.dbGetTresosDB()) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  
  /**
   * Used by dbDelete; deletes this entity only when this role is set.
   */
  protected void unsetAllDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef() throws TresosDBException {
    setDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(null);
  }
  
  public IDataPrototypeTransformationProps getDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef() throws TresosDBException {
    dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(false);
    return this.m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef;
  }
  
  /**
   * Throws when this role has no owner.
   */
  public IDataPrototypeTransformationProps getValidDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef() throws TresosDBException {
    if (!isDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRefValid()) {
      throw newInvalidQueryException("DataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef");
    }
    return getDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef();
  }
  
  /**
   * Present-after-load is the only validity rule for this role.
   */
  public boolean isDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRefValid() throws TresosDBException {
    dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(false);
    return (m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef != null);
  }
  public boolean isDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRefOptional() {
    return true;
  }
  /**
   * Saves this role with DB_SAVE_BOTH as the ref mode.
   */
  private void dbSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef) throws TresosDBException {
    dbSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef, DB_SAVE_BOTH);
  }
  private void dbSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef, int ref) throws TresosDBException {
    
  }
  /**
   * Removing this role deletes the whole entity; the argument is ignored.
   */
  private void dbUnsetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef) {
    dbDelete();
  }
  /**
   * Fills this role for all cached references in one query, like the signal-service loader, using
   * loaded flag number 4.
   */
  protected void dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Returns early once the type's flag 4 is set, unless a reload is forced.
        if (!recurse && cache.isLoaded(dbGetType(), (int)4L)) {
          return;
        }
        // No props attributes are selected for this role, so the props constructor gets an empty
        // list.
        List<String> dbLoadAttributesDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef = Arrays.<String>asList(new String[] {
         });
        PreparedStatement query = accessor.getPreparedStatement("AbstractDataPrototypeReference_dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef");
        try {
          if (query == null) {
            // Joins the props table with the reference table on the "Protototype" link column;
            // each row's last column is the owning reference's ID.
            query = accessor.createPreparedStatement("AbstractDataPrototypeReference_dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef", accessor.createSelectIdsFromJoin("SYS2_DataPrototypeTransformationProps", "ID", null, "SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_DataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef_ID", dbLoadAttributesDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef.toArray(new String[dbLoadAttributesDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef.size()])));
          }
          List<Pair<Long, IDataPrototypeTransformationProps> > referencedIds = new ArrayList<Pair<Long, IDataPrototypeTransformationProps> >();
          DataPrototypeTransformationProps.dbClassLoadDataPrototypeTransformationProps(m_tresosDB, query, dbLoadAttributesDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef, recurse, referencedIds);
          // Reset so that a reference with no matching row ends up with no link.
          m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef = null;
          boolean isDbClassLoadAbstractDataPrototypeReference = false;
          for (Pair<Long, IDataPrototypeTransformationProps>  referencedId : referencedIds) {
            long id = ((Long)referencedId.getFirst()).longValue();
            IDataPrototypeReference other = (IDataPrototypeReference)cache.getEntity(dbGetType(), id);
            // At most one full reload of all references runs per call, on the first cache miss.
            if (other == null && !isDbClassLoadAbstractDataPrototypeReference) {
              dbClassLoadAbstractDataPrototypeReference(m_tresosDB, false);
              isDbClassLoadAbstractDataPrototypeReference = true;
              other = (IDataPrototypeReference)cache.getEntity(dbGetType(), id);
            }
            // The link is set directly on each matched instance without touching the props side.
            if (other instanceof AbstractDataPrototypeReference) {
              ((AbstractDataPrototypeReference)other).m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef = (IDataPrototypeTransformationProps)referencedId.getLast();
            } 
          } 
          // Flag 4 is set only after the loop completes without a database error.
          cache.setLoaded(dbGetType(), (int)4L);
        } catch (TresosDBException e) {
          // Errors are queued; the flag stays unset so a later access retries.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      } 
    } 
  }
  /**
   * Forwards the current link with the given ref mode when persistent and set.
   */
  protected void dbSaveDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef != null) { 
      dbSetDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(m_dataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef, ref);
    } 
  }
  
  /* dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef */
  private IDataPrototypeTransformationProps m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef = null;
  
  /**
   * Protected alias forwarding to the public setter for the role spelled "Prototype".
   */
  protected void setDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef_(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef) {
    setDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef);
  }
  
  /**
   * Loads this role before casting it to the concrete props class.
   */
  protected DataPrototypeTransformationProps getDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef_() {
    dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(false);
    return (DataPrototypeTransformationProps)m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef;
  }
  
  /**
   * sets a dataPrototypeInPortInterfaceRef in dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef.
   * @param dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef Reference from dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef to this instance.
   * @exception TresosDBException
   */
  public void setDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef) throws TresosDBException {
    // Loading first keeps the identity check accurate for a lazily loaded link.
    dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(false);
    if (m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef == dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef)
      return;
    checkSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef);
    
    nonRecursiveSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef);
  }
  
  /**
   * set this dataPrototypeInPortInterfaceRef in dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef
   * and vice versa without affinity or constraint checking.
   * @param dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef Reference from dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef to this instance.
   * @exception TresosDBException
   */
  
  public void nonRecursiveSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef) throws TresosDBException { 
    // Same rewiring again, this time on the props' dataPrototypeInPortInterfaceRef side.
    dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(false);
    if (m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef == dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef)
      return;
    IDataPrototypeTransformationProps old = m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef;
    // Detaches the old owner's back-pointer without recursion.
    if (old instanceof DataPrototypeTransformationProps) {
      ((DataPrototypeTransformationProps)old).nonRecursiveSetDataPrototypeInPortInterfaceRef(null);
    } 
    // Clearing the link deletes this entity and drops its database.
    if (dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef == null) {
      m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef = null;
      dbUnsetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(old);
      dbSetTresosDB(null);
    }
    m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef = dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef;
    
    if (m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef != null) {
      // Takes the props over from any reference that held them, deleting that reference.
      if (m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef.getDataPrototypeInPortInterfaceRef() instanceof AbstractDataPrototypeReference) { 
        ((AbstractDataPrototypeReference)m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef.getDataPrototypeInPortInterfaceRef()).nonRecursiveSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(null);
      }
      
      // Sets the back-pointer to this instance without calling back.
      if (m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef instanceof DataPrototypeTransformationProps) {
        ((DataPrototypeTransformationProps)m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef).nonRecursiveSetDataPrototypeInPortInterfaceRef(this);
      }
      // The reference moves into its new owner's database.
      dbSetTresosDB(m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef.dbGetTresosDB());
      dbSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef);
    }
  }
  
  /**
   * used in setDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef
   * @exception TresosDBException
   */
  
  private void checkSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef) throws TresosDBException {
    // Null skips the checks because clearing is always allowed.
    if (dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef == null) {
      return;
    }
    // A persistent root with no parent may not be attached to an owner.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Both sides must be in the same database when both are persistent.
    if (dbGetTresosDB() != null && dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef.dbGetTresosDB()) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  
  /**
   * Called by dbDelete; a set link causes deletion, an unset one does nothing.
   */
  protected void unsetAllDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef() throws TresosDBException {
    setDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(null);
  }
  
  public IDataPrototypeTransformationProps getDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef() throws TresosDBException {
    dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(false);
    return this.m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef;
  }
  
  /**
   * Throws when no owner is linked in this role.
   */
  public IDataPrototypeTransformationProps getValidDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef() throws TresosDBException {
    if (!isDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRefValid()) {
      throw newInvalidQueryException("DataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef");
    }
    return getDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef();
  }
  
  /**
   * Loads, then reports whether a link exists.
   */
  public boolean isDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRefValid() throws TresosDBException {
    dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(false);
    return (m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef != null);
  }
  
  public boolean isDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRefOptional() {
    return true;
  }
  
  /**
   * Saves this role with DB_SAVE_BOTH as the ref mode.
   */
  private void dbSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef) throws TresosDBException {
    dbSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef, DB_SAVE_BOTH);
  }
  private void dbSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef, int ref) throws TresosDBException {
    
  }
  /**
   * Removing this link deletes the entity itself.
   */
  private void dbUnsetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(IDataPrototypeTransformationProps dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef) {
    dbDelete();
  }
  /**
   * Third lazy loader, using loaded flag number 5 and the same fill-all-instances approach.
   */
  protected void dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Skips the query when flag 5 is already set for the type and no reload is forced.
        if (!recurse && cache.isLoaded(dbGetType(), (int)5L)) {
          return;
        }
        // An empty attribute list, as for the other transformation-props role.
        List<String> dbLoadAttributesDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef = Arrays.<String>asList(new String[] {
         });
        PreparedStatement query = accessor.getPreparedStatement("AbstractDataPrototypeReference_dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef");
        try {
          if (query == null) {
            // Joins on the reference's "Prototype" link column; each row's last column names the
            // owning reference.
            query = accessor.createPreparedStatement("AbstractDataPrototypeReference_dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef", accessor.createSelectIdsFromJoin("SYS2_DataPrototypeTransformationProps", "ID", null, "SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_DataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef_ID", dbLoadAttributesDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef.toArray(new String[dbLoadAttributesDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef.size()])));
          }
          List<Pair<Long, IDataPrototypeTransformationProps> > referencedIds = new ArrayList<Pair<Long, IDataPrototypeTransformationProps> >();
          DataPrototypeTransformationProps.dbClassLoadDataPrototypeTransformationProps(m_tresosDB, query, dbLoadAttributesDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef, recurse, referencedIds);
          // This instance starts with no link so a missing row leaves it unset.
          m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef = null;
          boolean isDbClassLoadAbstractDataPrototypeReference = false;
          for (Pair<Long, IDataPrototypeTransformationProps>  referencedId : referencedIds) {
            long id = ((Long)referencedId.getFirst()).longValue();
            IDataPrototypeReference other = (IDataPrototypeReference)cache.getEntity(dbGetType(), id);
            // One full reload of the reference table at most, then a second cache lookup.
            if (other == null && !isDbClassLoadAbstractDataPrototypeReference) {
              dbClassLoadAbstractDataPrototypeReference(m_tresosDB, false);
              isDbClassLoadAbstractDataPrototypeReference = true;
              other = (IDataPrototypeReference)cache.getEntity(dbGetType(), id);
            }
            // Each resolved reference gets its link assigned directly.
            if (other instanceof AbstractDataPrototypeReference) {
              ((AbstractDataPrototypeReference)other).m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef = (IDataPrototypeTransformationProps)referencedId.getLast();
            } 
          } 
          // Marks the role loaded for all references of the type.
          cache.setLoaded(dbGetType(), (int)5L);
        } catch (TresosDBException e) {
          // Errors are queued and leave the flag unset.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      } 
    } 
  }
  /**
   * Saves the current link with the given mode only when persistent and linked.
   */
  protected void dbSaveDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef != null) { 
      dbSetDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(m_dataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef, ref);
    } 
  }
  
/**
 * Lists the ten model types that may own this entity in the hierarchy; modelGetParent itself only
 * follows the three link roles.
 */
public static java.util.List<Class<? extends IEntity>> getParentTypes() {
	return Arrays.asList(new Class[] {
		IARPackage.class, 
		IAUTOSAR.class, 
		IDataPrototypeTransformationProps.class, 
		IISignal.class, 
		IISignalGroup.class, 
		ISignalServiceTranslationElementProps.class, 
		ISignalServiceTranslationEventProps.class, 
		ISignalServiceTranslationProps.class, 
		ISignalServiceTranslationPropsSet.class, 
		ITransformationISignalProps.class 
 });	
}
/**
   * parent Class; Parent in model hierarchy
   */
  public IClassEntity modelGetParent() {
    // Checks the roles in a fixed order and returns the first link found, so the signal-service
    // role wins when several are set; each getter may run its lazy load.
    IClassEntity parent = null;
    
    parent = (IClassEntity)getSignalServiceTranslationElementProps();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  /**
   * Loads and checks all three roles, so it can run database queries on first use.
   */
  public boolean modelHasParent() {   return modelGetParent() != null;  }
  /**
   * Dispatches to the verifier's reference check; a null or foreign verifier is reported in the
   * status, when one is given, under this class's qualified name instead of failing.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyDataPrototypeReference(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractDataPrototypeReference"));
      }
    } else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractDataPrototypeReference"));
    } 
  }
}
