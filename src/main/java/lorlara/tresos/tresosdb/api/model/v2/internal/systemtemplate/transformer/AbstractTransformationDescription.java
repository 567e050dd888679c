/*
 * Maps transformation-description entities to rows of the SYS2_TransformationDescription table and
 * keeps a one-to-one link to a transformation technology, which is also the entity's model parent.
 * The static loaders run a select, read each row's id and type discriminator, and either take the
 * object from the persistent entity cache or build the concrete subclass by reflection. The
 * technology link is loaded lazily and for all descriptions at once: a join query loads the
 * technologies, each is assigned to its owning description by id, and a cache flag stops repeated
 * loads. Setting the link updates both ends, and clearing it deletes this description from the
 * database. Deletion removes the row inside a transaction, which is opened only when none is
 * active.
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractTransformationDescription extends AbstractARObject implements IPersistentEntity, ITransformationDescription,IConstants,IModelElementNames {

  @Override
public Class<?> dbGetType() {
    return AbstractTransformationDescription.class;
  }

  @Override
public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the same database is already set, so the superclass setter runs only on a
    // real change.
    if(m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }



  /**
   * Loads every description row. The prepared statement is kept on the accessor under a fixed key
   * and built only on first use. It selects ID and TransformationDescription_Type, which the row
   * reader takes as column 1 and column 2.
   */
  public static LinkedHashSet<ITransformationDescription> dbClassLoadAbstractTransformationDescription(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds=accessor.getPreparedStatement("AbstractTransformationDescription_selectIds");
    if(selectIds==null) {
      selectIds=accessor.createPreparedStatement("AbstractTransformationDescription_selectIds",accessor.createSelectIds("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", null));
    }
    return dbClassLoadAbstractTransformationDescription(tresosDB, selectIds,null,recurse);
  }



  /**
   * Unlike the all-rows loader, this builds the statement on each call without checking the
   * accessor's cache first. It returns null when parameter binding fails, when no row has the id,
   * or when the row's type cannot be resolved.
   */
  public static ITransformationDescription dbClassLoadAbstractTransformationDescription(TresosDB tresosDB,long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById=accessor.createPreparedStatement("AbstractTransformationDescription_selectClassById",accessor.createSelectRowById("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", null));
    try {
      selectClassById.setLong(1,id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ITransformationDescription> loadedClasses=dbClassLoadAbstractTransformationDescription(tresosDB, selectClassById, null, recurse);
    return (loadedClasses!=null && loadedClasses.size()>0 )?loadedClasses.iterator().next():null;
  }



  public static LinkedHashSet<ITransformationDescription> dbClassLoadAbstractTransformationDescription(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractTransformationDescription(tresosDB, statement,attributes, recurse,null);
  }



  /**
   * Errors are queued on tresosDB rather than thrown, and the set keeps row order. When
   * referingIds is non-null, the last column of each row is read as a long and paired with the
   * loaded object, so a join query can report which owner row refers to it. For example, with a
   * five-column result, column 5 supplies the owner id.
   */
  public static LinkedHashSet<ITransformationDescription> dbClassLoadAbstractTransformationDescription(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITransformationDescription>>  referingIds) {
    LinkedHashSet<ITransformationDescription> classes=new LinkedHashSet<ITransformationDescription>();
    try {
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      // Running the query and reading the rows is synchronized on the accessor, so cache lookups
      // and inserts made while creating objects do not interleave with other loaders using the
      // same accessor.
      synchronized(accessor) {
        ResultSet result=null;
        try {
          result=accessor.executeQuery(statement);
        }catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result==null) {
          return classes;
        }
        // The column count is read only when pairs are collected; the -1 placeholder is never
        // used.
        int columns=referingIds!=null?result.getMetaData().getColumnCount():-1;
        while(result.next()) {
          ITransformationDescription o=dbClassLoadCreateClassAbstractTransformationDescription(tresosDB,result,attributes);
          // Rows whose discriminator maps to no class, or to a class that is not a description,
          // are skipped.
          if(o==null) {
            continue;
          }
          classes.add(o);
          if(referingIds!=null) {
            referingIds.add(new Pair<Long,ITransformationDescription>(new Long(result.getLong(columns)),o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded after the synchronized block and the result set are
      // finished, one object at a time.
      if(recurse) {
        for(ITransformationDescription o:classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Builds or fetches one object from the current row. The cache key uses
   * AbstractTransformationDescription.class, so all subclasses share one id space. Without
   * attributes, the (TresosDB, long) constructor is used; with attributes, the constructor that
   * also takes the ResultSet and the list lets the subclass read the extra columns of the current
   * row.
   */
  private static ITransformationDescription dbClassLoadCreateClassAbstractTransformationDescription(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id=result.getLong(1);
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      String discriminator=result.getString(2);
      Class<?> type=tresosDB.getFactory().getClass(discriminator);
      if(type==null || !ITransformationDescription.class.isAssignableFrom(type)) {
        return null;
      }
      // On a cache hit the existing instance is returned, so each id maps to one object and the
      // row's extra columns are not applied again.
      ITransformationDescription o=(ITransformationDescription)accessor.getPersistentEntityCache().getEntity(AbstractTransformationDescription.class,id);
      if(o==null) {
        try {
          if(attributes==null) {
            // construct object
            Constructor<?> c=type.getConstructor(new Class<?>[]{TresosDB.class,long.class });
            o=(ITransformationDescription)c.newInstance(new Object[]{tresosDB, Long.valueOf(id)});
          } else {
            // construct object
            Constructor<?> c=type.getConstructor(new Class<?>[]{TresosDB.class,long.class, ResultSet.class, List.class});
            o=(ITransformationDescription)c.newInstance(new Object[]{tresosDB, Long.valueOf(id), result, attributes});
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }catch(Exception e) {
          // A reflection failure is thrown as an IllegalStateException instead of being queued
          // like SQL errors.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Only the technology link is loaded, and not recursively.
    dbLoadTransformationTechnology(false);
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that is not persistent has nothing to delete.
    if(!dbIsPersistent()) {
      return;
    }
    // set up references to null
    unsetAllTransformationTechnology();

    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      // Clearing a non-null link goes through dbUnsetTransformationTechnology, which calls
      // dbDelete again, so the row may already be gone here.
      return;
    }
    // remove custom attributes
    dbDeleteCustomAttributes();

    // remove values
    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
    // If the caller already holds a transaction, this method joins it and leaves commit or
    // rollback to the caller.
    boolean hasTransaction=accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("AbstractTransformationDescription_removeSingleAttributes");
        if(removeSingleAttributes==null) {
          removeSingleAttributes=accessor.createPreparedStatement("AbstractTransformationDescription_removeSingleAttributes",accessor.deleteRowById("SYS2_TransformationDescription","ID"));
        }
        removeSingleAttributes.setLong(1,m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }catch(TresosDBException e) {
        // A failed delete statement is only queued as an error, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction this method opened that is still open, that is, when the
      // commit was not reached.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // The cache entry is removed even when the delete statement failed and its error was only
    // queued.
    accessor.getPersistentEntityCache().removeEntity(this);

    // reset database persistence status
    m_tresosDB=null;
    m_dbId=(-1L);
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }


  // 2-Association
  private ITransformationTechnology m_transformationTechnology=null;

  /**
   * Protected wrapper with the same behaviour as the public setter.
   */
  protected void setTransformationTechnology_(ITransformationTechnology transformationTechnology) {
    setTransformationTechnology(transformationTechnology);
  }

   /**
    * Casts to the concrete TransformationTechnology class, so it assumes the stored link is of
    * that class.
    */
   protected TransformationTechnology getTransformationTechnology_() {
  dbLoadTransformationTechnology(false);
  return (TransformationTechnology)m_transformationTechnology;
}

  @Override
  public void setTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
    // Loading first ensures the comparison uses the stored link rather than a field that has not
    // been loaded yet.
    dbLoadTransformationTechnology(false);
    if(m_transformationTechnology==transformationTechnology) return;
    // check parameter constraints
    checkSetTransformationTechnology(transformationTechnology);


    // set up the 2 references
   nonRecursiveSetTransformationTechnology(transformationTechnology);
  }

   /**
    * Keeps both ends in step: the old technology loses its back-link. A null argument then deletes
    * this description. A non-null technology first has its previous description detached, then
    * points back to this one and lends it its TresosDB. For example, if A holds T1 and T2 holds B,
    * setting T2 on A detaches T1, makes B clear its own link (which deletes B), and links T2 to A.
    */
   public void nonRecursiveSetTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
    dbLoadTransformationTechnology(false);
    if(m_transformationTechnology==transformationTechnology) return;
    ITransformationTechnology old=m_transformationTechnology;
    if(old instanceof TransformationTechnology) ((TransformationTechnology)old).nonRecursiveSetTransformationDescription(null);
    if(transformationTechnology==null) {
      m_transformationTechnology=null;
      dbUnsetTransformationTechnology(old);
      dbSetTresosDB(null);
    }
    // With a null argument this only reassigns null, and the block below is skipped.
    m_transformationTechnology=transformationTechnology;
    if(m_transformationTechnology!=null) {
      if(m_transformationTechnology.getTransformationDescription() instanceof AbstractTransformationDescription) ((AbstractTransformationDescription)m_transformationTechnology.getTransformationDescription()).nonRecursiveSetTransformationTechnology(null);
      if(m_transformationTechnology instanceof TransformationTechnology) ((TransformationTechnology)m_transformationTechnology).nonRecursiveSetTransformationDescription(this);
      // The description follows the technology's database; dbSetTresosDB returns early when that
      // database is already set.
      dbSetTresosDB(m_transformationTechnology.dbGetTresosDB());
      dbSetTransformationTechnology(m_transformationTechnology);
    }
  }



  private void checkSetTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
    // Clearing the link needs no checks.
    if(transformationTechnology==null) return;
    // check existence of parent
    if(this.dbGetTresosDB()!=null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    }



    // The check only fails when both sides belong to databases and those databases differ; if
    // either side has none, it passes.
    if(this.dbGetTresosDB()!=null && transformationTechnology.dbGetTresosDB()!=null && this.dbGetTresosDB()!=transformationTechnology.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Goes through the public setter, so a non-null link is cleared on both ends and this entity is
   * deleted.
   */
  protected void unsetAllTransformationTechnology() throws TresosDBException {
    setTransformationTechnology(null);
  }

  @Override
  public ITransformationTechnology getTransformationTechnology() throws TresosDBException {
    dbLoadTransformationTechnology(false);
    return this.m_transformationTechnology;
  }

  @Override
  public ITransformationTechnology getValidTransformationTechnology() throws TresosDBException {
    // Throws instead of returning null when no technology is linked.
    if(!isTransformationTechnologyValid()) {
      throw newInvalidQueryException("TransformationTechnology");
    }
    return this.getTransformationTechnology();
  }

  @Override
  public boolean isTransformationTechnologyValid() throws TresosDBException {
    dbLoadTransformationTechnology(false);
    return this.m_transformationTechnology!=null;
  }



  @Override
  public boolean isTransformationTechnologyOptional() {
    // A description may exist with no technology linked.
    return true;
  }

  private void dbSetTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
    dbSetTransformationTechnology(transformationTechnology,DB_SAVE_BOTH);
  }

  private void dbSetTransformationTechnology(ITransformationTechnology transformationTechnology,int ref) throws TresosDBException {
  }

  /**
   * Clearing the link deletes this whole entity; the argument is not consulted.
   */
  private void dbUnsetTransformationTechnology(ITransformationTechnology transformationTechnology) {
    dbDelete();
  }

  /**
   * Loads links for every persisted description at once. The cache flag for (type, 0) marks this
   * as done, and the load is skipped afterwards unless recurse is true. The join matches
   * technology IDs against TransformationDescription_TransformationTechnology_ID, selects eight
   * technology attributes, and the loader pairs each technology with the owning description id
   * from the last column.
   */
  protected void dbLoadTransformationTechnology(boolean recurse) throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache=accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Continues only when recurse is requested or the flag has not yet been set.
      if(!(recurse || !cache.isLoaded(dbGetType(),0))) {
        return;
      }
      List<String> dbLoadAttributesTransformationTechnology=java.util.Arrays.asList("category", "uuid", "shortName", "needsOriginalData", "protocol", "version", "transformerClass", "hasInternalState");
      PreparedStatement query=accessor.getPreparedStatement("AbstractTransformationDescription_dbLoadTransformationTechnology");
      try {
        if(query==null) {
          query=accessor.createPreparedStatement("AbstractTransformationDescription_dbLoadTransformationTechnology",accessor.createSelectIdsFromJoin("SYS2_TransformationTechnology", "ID", null, "SYS2_TransformationDescription", "ID", "TransformationDescription_TransformationTechnology_ID", dbLoadAttributesTransformationTechnology.toArray(new String[dbLoadAttributesTransformationTechnology.size()])));
        }

        List<Pair<Long,ITransformationTechnology>> referencedIds= new ArrayList<Pair<Long,ITransformationTechnology>>();
        TransformationTechnology.dbClassLoadTransformationTechnology(m_tresosDB, query,dbLoadAttributesTransformationTechnology,recurse,referencedIds);
        // update the references

      m_transformationTechnology=null;
      // The full description set is loaded at most once per call, on the first id missing from the
      // cache; later misses only retry the cache.
      boolean  abstractClassesLoaded = false;
      for(Pair<Long,ITransformationTechnology> referencedId:referencedIds) {
        long id=referencedId.getFirst().longValue();
        ITransformationDescription  other=(ITransformationDescription)cache.getEntity(dbGetType(),id);
        if(other == null && !abstractClassesLoaded) {
          dbClassLoadAbstractTransformationDescription(m_tresosDB, false);
          abstractClassesLoaded=true;
          other=(ITransformationDescription)cache.getEntity(dbGetType(),id);
        }
        // Links are written straight to the field, which skips the setter's deletion and back-link
        // steps. Descriptions with no pair keep their previous value, except this one, which was
        // reset to null above.
        if(other instanceof AbstractTransformationDescription) {
          ((AbstractTransformationDescription)other).m_transformationTechnology=referencedId.getLast();
        }
      }
        // The flag is set only after success, so after a queued TresosDBException the next access
        // tries the load again.
        cache.setLoaded(dbGetType(),0);
      }catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Writes only for a persisted entity that has a link, passing the caller's ref mode through to
   * dbSetTransformationTechnology.
   */
  protected void dbSaveTransformationTechnology(int ref) throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    if(m_transformationTechnology!=null) {
      dbSetTransformationTechnology(m_transformationTechnology,ref);
    }
  }




















  /**
   * The four entity types this class lists as possible parents.
   */
  public static List<java.lang.Class<? extends IEntity>> getParentTypes() {
    return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class,IDataTransformationSet.class, ITransformationTechnology.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public IClassEntity modelGetParent() {
    // Only the technology is consulted as parent, and getTransformationTechnology triggers the
    // lazy load.
    IClassEntity parent = (IClassEntity) getTransformationTechnology();
    if(parent != null) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if(verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyTransformationDescription(this, status);
    } else if(verifier == null) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationDescription"));
      }
    } else {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationDescription"));
      }
    }
  }
}
