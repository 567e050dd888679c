/*
 * Loads, links, saves and deletes primitive datatypes held as rows of the SWC_Datatype table, with
 * a row's type column choosing the concrete class. The static loaders run a prepared statement and
 * map each row to a cached or newly built instance. Each instance's single SwDataDefProps child is
 * kept in m_swDataDefProps. The child is read lazily from CMN_SwDataDefProps through its
 * SwDataDefProps_PrimitiveType_ID column, and the link is written back to that column. Deletion
 * first drops the child and parent links, then removes the row. Most database errors are queued on
 * the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/** @model-interface abstract
 */
public abstract class AbstractPrimitiveType
extends AbstractDatatype
implements IPersistentEntity, IIdentifiableClassEntity, IPrimitiveType, IConstants, IModelElementNames
{
  /**
   * Returns at once when this object already belongs to the given TresosDB, so a repeated call
   * passes nothing on to the child.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if(m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Moves the held child to the same TresosDB as its owner, so owner and child never belong to
    // different databases.
    if(m_swDataDefProps != null) {
      ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
    }
  }
  /**
  *  Load all persistent objects known to the TresosDB whose type is this class.
  *
  *  @param tresosDB the tresosdb that contains the persistent data
  *  @param recurse the flag that indicates that all referenced objects have to be loaded
  *  @return a set containing the loaded objects
  *  @throws TresosDBException when a database error situation occurs
  */
  public static LinkedHashSet<IPrimitiveType> dbClassLoadAbstractPrimitiveType(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached on the accessor by name, so the select is built only on the
    // first call and reused afterwards.
    PreparedStatement aAbstractPrimitiveType_selectIds = accessor.getPreparedStatement("AbstractPrimitiveType_selectIds");
    if(aAbstractPrimitiveType_selectIds == null){
      aAbstractPrimitiveType_selectIds = accessor.createPreparedStatement("AbstractPrimitiveType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
    }
    // Passes a null attribute list, so each row is built with the (TresosDB, long) constructor and
    // no attribute values are read from the row.
    return dbClassLoadAbstractPrimitiveType(tresosDB, aAbstractPrimitiveType_selectIds , null, recurse);

  }


  /**
  *  Load the persistent object of this class with the given id from the TresosDB.
  *
  *  @param tresosDB the tresosdb that contains the persistent data
  *  @param id  the identification number of the persistent object that will be loaded
  *  @param recurse the flag that indicates that all referenced objects have to be loaded
  *  @return the IPrimitiveType loaded from the datastore
  *  @throws TresosDBException when a database error situation occurs
  */
  public static IPrimitiveType dbClassLoadAbstractPrimitiveType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the set loader above, this statement is created again on every call instead of
      // first being looked up by name.
      PreparedStatement aClassById = accessor.createPreparedStatement("AbstractPrimitiveType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
      try {
        // A failure to bind the id is queued as FAILED_SELECT and null is returned instead of an
        // exception being thrown.
        aClassById.setLong(1,id);
      } catch (SQLException e) {
        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;// can 't do nothing
      }
    LinkedHashSet<IPrimitiveType> loadedClasses = dbClassLoadAbstractPrimitiveType(tresosDB, aClassById, null, recurse);
    // Returns the single matching object, or null when the row is missing or its type is not a
    // primitive type.
    return (loadedClasses == null || loadedClasses.size() <=  0) ? null : loadedClasses.iterator().next();
  }


  /**
   * Get all available Objects of a given class in the tresosDB (which may be larger than those currently loaded) 
   */
  public static LinkedHashSet<IPrimitiveType> dbClassLoadAbstractPrimitiveType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Overload for callers that do not need the values paired with each loaded object.
    return dbClassLoadAbstractPrimitiveType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Get all available Objects of a given class in the tresosDB (which may be larger than those currently loaded) 
   */
  public static LinkedHashSet<IPrimitiveType> dbClassLoadAbstractPrimitiveType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPrimitiveType>> referingIds) {
    // The LinkedHashSet keeps row order and ignores a second copy of the same cached instance; it
    // is returned partly filled when an error stops the read.
    LinkedHashSet<IPrimitiveType> classes = new LinkedHashSet<IPrimitiveType>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locks the shared accessor so the query and the walk over its result are not interleaved
      // with other work on the same accessor.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
           // A failed query is queued as FAILED_SELECT and yields an empty set rather than an
           // exception.
           tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return classes;
        }
        if(result == null) {
          return classes;
        }
        // When pairs are wanted, the value in the result's last column is paired with each object;
        // for a five-column result that is column 5. The value -1 is never read, because it is
        // only set when referingIds is null.
        int columns = (referingIds != null)
                       ? result.getMetaData()
                               .getColumnCount()
                       : -1;
        while(result.next()) {
          IPrimitiveType o = dbClassLoadCreateClassAbstractPrimitiveType(tresosDB, result, attributes);
          // A null result means the row's type has no class or is not a primitive type, so the set
          // can hold fewer objects than there were rows.
          if(o == null) {
            continue;
          }
          classes.add(o);
          if(referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced objects are loaded only after the result is closed and the lock is released,
      // one object at a time through dbLoadReferenced.
      if(recurse) {
        for(IPrimitiveType o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
        // An SQLException while reading rows is queued, and the objects collected so far are still
        // returned.
        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
    }
  }

  /**
   * Get all available Objects of a given class in the tresosDB (which may be larger than those currently loaded) 
   */
  public static LinkedHashMap<String,IPrimitiveType> dbClassLoadIdentifiableAbstractPrimitiveType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractPrimitiveType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Get all available Objects of a given class in the tresosDB (which may be larger than those currently loaded) 
   */
  public static LinkedHashMap<String,IPrimitiveType> dbClassLoadIdentifiableAbstractPrimitiveType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPrimitiveType>> referingIds) {
    // Keyed by short name, so a later object with the same short name replaces the earlier entry
    // while keeping that entry's first position in the map.
    LinkedHashMap<String,IPrimitiveType> classes = new LinkedHashMap<String,IPrimitiveType>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
           tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return classes;
        }
        if(result == null) {
          return classes;
        }
        int columns = (referingIds != null)
                       ? result.getMetaData()
                               .getColumnCount()
                       : -1;
        while(result.next()) {
          IPrimitiveType o = dbClassLoadCreateClassAbstractPrimitiveType(tresosDB, result, attributes);
          if(o == null) {
            continue;
          }
          // The short name is read from the object after it is built or taken from the cache, not
          // from the result row.
          classes.put(o.getShortName(), o);
          if(referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if(recurse) {
        for(IPrimitiveType o: classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
    }
  }



  /**
   * Turns the current row into one object, or returns null for a row of another type; reflection
   * failures escape as IllegalStateException.
   */
  private static IPrimitiveType dbClassLoadCreateClassAbstractPrimitiveType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // The code expects column 1 to hold the row id and column 2 the type name that the factory
      // maps to a Java class.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator  = result.getString(2);
      Class<?> type = tresosDB.getFactory()
                              .getClass(discriminator);
      if(type == null || !IPrimitiveType.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by AbstractDatatype.class. An instance already loaded under that key is
      // returned as it is, and the row's attribute columns are not applied to it.
      IPrimitiveType o = (IPrimitiveType)accessor.getPersistentEntityCache()
                                                 .getEntity(AbstractDatatype.class, id);
      if(o != null) {
        return o;
      }
      Constructor<?> c = null;
      try {
        // With no attribute list the two-argument constructor is used; otherwise the four-argument
        // constructor gets the result positioned on this row together with the attribute names to
        // read.
        if(attributes == null) {
            c = type.getConstructor(new Class<?>[] { TresosDB.class,
                                                     long.class });
            o = (IPrimitiveType)c.newInstance(new Object[] { tresosDB,
                                                             id });
        }
        else {
          c = type.getConstructor(new Class<?>[] { TresosDB.class,
                                                   long.class,
                                                   ResultSet.class,
                                                   List.class });
          o = (IPrimitiveType)c.newInstance(new Object[] { tresosDB,
                                                           id,
                                                           result,
                                                           attributes });
        }
        // Registers the new instance so that later loads of the same id return this object instead
        // of building another.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

      }
      catch(Exception e) {
        // Any reflection problem, such as a missing constructor or a constructor that throws, is
        // rethrown unchecked rather than queued.
        throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
      }
      return o;
    }
    catch (SQLException e) {
        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
  }

  /**
  *  Update referenced objects that may have been deleted (or have been linked) by others since the load of the current object.
  *  @throws TresosDBException when a database error situation occurs
  */
  public void dbLoadReferenced() throws TresosDBException
  {
    // Re-reads the parent package and the child. Passing false lets the child loader return at
    // once when the cache already marks it loaded.
    dbLoadARPackage(false);
    dbLoadSwDataDefProps(false);
  }
  /**
  *  Delete the current instance from the TresosDB
  *  @throws TresosDBException  when a database error situation occurs
  */
  public void dbDelete() throws TresosDBException {
    // An object that was never saved, or was already deleted, has no row, so nothing is done.
    if(!dbIsPersistent()) {
      return;
    }
    // The child link is removed first, then the parent link, before any row is deleted.
    unsetAllSwDataDefProps();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Opens its own transaction only when none is active, so a caller's surrounding transaction
    // stays under the caller's control.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractPrimitiveType_removeSingleAttributes");
        if(removeSingleAttributes == null ) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractPrimitiveType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is queued, and the transaction this method opened is still committed.
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Rolls back only a transaction this method began that is still open, which happens when an
      // SQLException skips the commit.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  // Whatever happened in the database, the object leaves the cache and gives up its TresosDB, and
  // its id is reset to -1.
  accessor.getPersistentEntityCache().removeEntity(this);
  m_tresosDB = null;
  m_dbId = -1;

  }
  /**
  *  @return {@link ITresosDBFactory}
  */
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory instance no matter which TresosDB this object belongs to.
    return TresosDBFactory.getInstance();
  }


  /**
   * Holds the child, or null when there is none. After a load, null means that no stored row
   * refers to this object.
   */
  private ISwDataDefProps m_swDataDefProps = null;
   protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
    setSwDataDefProps(swDataDefProps);
  }
  protected SwDataDefProps getSwDataDefProps_() {
    dbLoadSwDataDefProps(false);
    return (SwDataDefProps)m_swDataDefProps;
  }
  /**
   * Does not assign the field itself. It links the new child by calling the child's
   * nonRecursiveSetPrimitiveType(this), or detaches by calling nonRecursiveSetPrimitiveType(null)
   * on the old child.
   */
  public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    if(m_swDataDefProps == swDataDefProps) {
      return;
    }
    checkSetSwDataDefProps(swDataDefProps);
    // When null is passed, the current child cannot be null here, because equal values already
    // returned above; it is told to drop its owner.
    if(swDataDefProps == null) {
      ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetPrimitiveType(null);
    }
    else {
      ((SwDataDefProps)swDataDefProps).nonRecursiveSetPrimitiveType(this);
    }
  }
  /**
   * Sets only this side of the link and does not call the child. A non-null child also gets its
   * foreign key written; null writes nothing to the database.
   */
  public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
    dbLoadSwDataDefProps(false);
    if(m_swDataDefProps == swDataDefProps) {
      return;
    }
    m_swDataDefProps = swDataDefProps;
    if(m_swDataDefProps != null) {
      dbSetSwDataDefProps(m_swDataDefProps);
    }
    clearShortNameCache();
  }
  /**
   * Null is accepted. A child already in a TresosDB but without a parent is a root and is refused.
   * A child from another TresosDB is refused when both objects belong to one. An identifiable
   * child is checked against this object's existing short-name children.
   */
  private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
    if(swDataDefProps == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
    if(swDataDefProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if(dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if(swDataDefProps instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
    }
  }
  protected void unsetAllSwDataDefProps() throws TresosDBException{
    setSwDataDefProps(null);
  }
  public ISwDataDefProps getSwDataDefProps() throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    return m_swDataDefProps;
  }
  /**
   * Loads the child first, so the answer reflects the stored link and not only what is held in
   * memory.
   */
  public boolean isSwDataDefPropsValid() throws TresosDBException {
    dbLoadSwDataDefProps(false);
    return (m_swDataDefProps != null) ? true : false;
  }
  /**
   * The child is always optional, so having none is valid.
   */
  public boolean isSwDataDefPropsOptional() {
    return true;
  }
  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
    dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
  }
  /**
   * Does nothing while this object has no row. A child that is not yet saved is saved first so it
   * gets an id. An already saved child is saved again only when ref is DB_SAVE_ASSOCIATIONS.
   */
  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      if(!swDataDefProps.dbIsPersistent()) {
          ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
      }
      else {
        if(ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
        }
      }
      long otherId = swDataDefProps.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("AbstractPrimitiveType_dbSetSwDataDefProps");
      try {
        if(query == null) {
          query = accessor.createPreparedStatement("AbstractPrimitiveType_dbSetSwDataDefProps", accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[]{"SwDataDefProps_PrimitiveType_ID"}));
        }
        // Parameter 1 is this object's id, stored into SwDataDefProps_PrimitiveType_ID. Parameter
        // 2 is the child's id, which selects the row to update.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch(SQLException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  /**
   * No parameter is bound before the query runs. Each returned child is matched to its owner by
   * the id in the result's last column, so one call can fill the field of every cached primitive
   * type, not only this one.
   */
  protected void dbLoadSwDataDefProps(boolean recurse) {
    if(!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Slot 1 for this type is the loaded flag of the child relation; recurse set to true skips
      // the check and reloads.
      if(!recurse && cache.isLoaded(dbGetType(), 1)) {
        return;
      }
      // The same attribute names build the select and tell the child loader which columns to read
      // through its four-argument constructor.
      List<String> dbLoadAttributesSwDataDefProps = Arrays.asList("swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy");
      PreparedStatement query = accessor.getPreparedStatement("AbstractPrimitiveType_dbLoadSwDataDefProps");
      try {
        if(query == null) {
          query = accessor.createPreparedStatement("AbstractPrimitiveType_dbLoadSwDataDefProps", accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, "SwDataDefProps_PrimitiveType_ID" , dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
        }
        List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
        SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
        // Cleared before the assignments, so this object keeps null when no returned row refers to
        // it.
        m_swDataDefProps = null;
        boolean isDbClassLoadAbstractPrimitiveType = false;
        for(Pair<Long, ISwDataDefProps> referencedId: referencedIds) {
          long id = referencedId.getFirst();
          IPrimitiveType other = (IPrimitiveType)cache.getEntity(dbGetType(), id);
          // The flag lets the full load of all primitive types run at most once per call. For
          // example, three children whose owners are not cached cause one full load, not three.
          if(other == null && !isDbClassLoadAbstractPrimitiveType) {
            dbClassLoadAbstractPrimitiveType(m_tresosDB, false);
            isDbClassLoadAbstractPrimitiveType = true;
            other = (IPrimitiveType)cache.getEntity(dbGetType(), id);
          }
          // Owners still missing after the full load are skipped, and their children stay
          // unassigned.
          if(other instanceof AbstractPrimitiveType) {
            ((AbstractPrimitiveType)other).m_swDataDefProps = referencedId.getLast();
          }

        }
        // The flag is set only after the loop finishes, so after a TresosDBException the next call
        // queries again.
        cache.setLoaded(dbGetType(), 1);
        clearShortNameCache();
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  /**
   * Writes the link to an existing child using the given save mode. Nothing is done for an unsaved
   * owner or when there is no child.
   */
  protected void dbSaveSwDataDefProps(int ref) throws TresosDBException{
    if(!dbIsPersistent()) {
      return;
    }
    if(m_swDataDefProps != null) {
      dbSetSwDataDefProps(m_swDataDefProps, ref);
    }
  }



  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the types this entity may be placed under.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * The parent is the AR package returned by getARPackage, or null when there is none.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getARPackage();
    if(parent != null) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Only an AbstractVerifier checks anything. The superclass rules run first, then the
   * primitive-type rules, then the child is verified when recursive is set and a child exists.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyPrimitiveType(this, status);
      if(recursive && getSwDataDefProps() != null) {
        getSwDataDefProps().verify(verifier, true, status);
      }
    }
    else if(verifier == null) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType"));
      }
    }
    else {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType"));
      }
    }
  }

}
