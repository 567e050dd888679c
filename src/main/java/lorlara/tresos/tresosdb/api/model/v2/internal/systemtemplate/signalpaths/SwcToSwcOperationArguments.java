/*
 * Stores and serves one SwcToSwcOperationArguments entity: a required direction value kept as text
 * in the SYS2_SwcToSwcOperationArguments table, a set of OperationInSystemInstanceRef children
 * linked by a foreign key in the children's own table, and up to four optional parent signal
 * paths. The static dbClassLoad methods turn query rows into objects through the shared
 * PersistentEntityCache, so each row id maps to one object. dbLoad fills the direction, and each
 * dbLoadXxx method fills one kind of link for every cached instance at once, then marks that link
 * as loaded in the cache. Setters write through dbSave, which inserts or updates the row inside a
 * transaction it opens only when none is active. The generic model methods map the names
 * "operation" and "direction" onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.SwcToSwcOperationArgumentsDirectionEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Model 2.x storage for SwcToSwcOperationArguments */
public class SwcToSwcOperationArguments extends AbstractARObject implements IPersistentEntity,
  ISwcToSwcOperationArguments,
  IConstants,
  IModelElementNames
{
  /**
   * Assigns no database and loads nothing; newInstance uses it to hand the model layer a fresh,
   * detached object.
   */
  public SwcToSwcOperationArguments(  )
  {
  }

  /**
   * Reports the public interface, while dbGetType reports this implementation class; the
   * implementation class is the key used for cache lookups and for the per-link loaded flags.
   */
  @Override
  public java.lang.Class<? extends IEntity> getClassType() {
    return ISwcToSwcOperationArguments.class;
  }
  @Override
  public java.lang.Class<?> dbGetType()
  {
    return SwcToSwcOperationArguments.class;
  }

  /** Construct a SwcToSwcOperationArguments in this TresosDB with the given ID */
  @Deprecated
  public SwcToSwcOperationArguments(final TresosDB tresosDB, final long id )
  {
    // The database and id are set before dbLoad, which throws if the id is negative or the
    // database is null, and otherwise queries this id's direction at once.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /** Construct a SwcToSwcOperationArguments in this TresosDB with the given ID. Load the attributes given as parameter. */
  @Deprecated
  public SwcToSwcOperationArguments(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
  {
    // Same as the constructor above, but dbLoad reads the direction from the caller's current
    // result row, finding its column through the attributes list, instead of running its own
    // query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes );
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB)
  {
    // Returning when the database is already the same one keeps the propagation from cycling
    // between linked objects and skips needless work.
    if(m_tresosDB==tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);
    // m_operations stays null until the children are first loaded, so only children already in
    // memory receive the new database here.
    if( null!=m_operations)
    { 
      for(IOperationInSystemInstanceRef child : m_operations)
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /** Load all SwcToSwcOperationArguments in the given TresosDB and, if recurse is set, load all referenced objects. */
  public static java.util.LinkedHashSet<ISwcToSwcOperationArguments> dbClassLoadSwcToSwcOperationArguments(final TresosDB tresosDB, final boolean recurse) throws TresosDBException{
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The select-all-ids statement is cached in the accessor under a fixed key and built only on
    // first use. Passing null attributes makes each new object run its own direction query.
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcToSwcOperationArguments_selectIds");
    if(null == selectIds)
    {
      selectIds = accessor.createPreparedStatement("SwcToSwcOperationArguments_selectIds", accessor.createSelectIds("SYS2_SwcToSwcOperationArguments", "ID", null, null));
    }
    return dbClassLoadSwcToSwcOperationArguments(tresosDB, selectIds, null, recurse);
  }

  /** Load a SwcToSwcOperationArguments with the given ID */
  public static ISwcToSwcOperationArguments dbClassLoadSwcToSwcOperationArguments(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException{
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This by-id statement is created anew on every call, instead of first being looked up with
    // getPreparedStatement as the other statements are.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToSwcOperationArguments_selectClassById", accessor.createSelectRowById("SYS2_SwcToSwcOperationArguments", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (final SQLException e)
    {
      // A failed parameter bind is queued as a select error and reported as null, which is the
      // same result as an id with no row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<ISwcToSwcOperationArguments> loadedClasses = dbClassLoadSwcToSwcOperationArguments(tresosDB, selectClassById, null, recurse);
    // The set keeps row order, so if several rows come back the first one is returned; an empty
    // set gives null.
    return null != loadedClasses && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /** Load SwcToSwcOperationArguments from the given PreparedStatement. If attributes are not given, each entity loads its 
  * attributes with its own query; otherwise they are read from the given resultset. Entities already in the cache are reused. 
  * If recursive is set, load all referenced object. */
  public static LinkedHashSet<ISwcToSwcOperationArguments> dbClassLoadSwcToSwcOperationArguments(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse){
    return dbClassLoadSwcToSwcOperationArguments(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Builds one object per row of the statement's result, keeping first-seen order. When
   * referingIds is given, each object is also paired with the long in its row's last column, and
   * the link loaders of this class read that value as the id of the owning entity. All rows are
   * read while holding the accessor lock, and referenced objects are loaded only after the lock is
   * released.
   */
  public static LinkedHashSet<ISwcToSwcOperationArguments> dbClassLoadSwcToSwcOperationArguments(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwcToSwcOperationArguments>> referingIds){
    final LinkedHashSet<ISwcToSwcOperationArguments> classes = new LinkedHashSet<>();
    try{
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query returns the still-empty set; the error is only queued on the database,
          // never thrown to the caller.
          return classes;
        }
        if(null==result)
        {
          return classes;
        }
        // The column count is needed only to locate the last column; -1 marks it as unused when no
        // pairs are wanted.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          final ISwcToSwcOperationArguments o = dbClassLoadCreateClassSwcToSwcOperationArguments(tresosDB, result, attributes);
          if(o == null)
          {
            // Rows whose object could not be built, with the SQL error already queued, are
            // skipped, so the set can hold fewer objects than there were rows.
            continue;
          }
          classes.add(o);
          if(referingIds != null)
          {
            // Example: a three-column row holding 5, x and 12 yields the pair (12, object with id
            // 5), because column 1 supplies the object id and the last column supplies the pair
            // key.
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Recursive loading runs outside the lock. Each object's dbLoadReferenced pulls in its
      // operations and its four signal-path links.
      if(recurse)
      {
        for(final ISwcToSwcOperationArguments o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /** Get or create the object for the current row of the result set */
  private static ISwcToSwcOperationArguments dbClassLoadCreateClassSwcToSwcOperationArguments(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
  {
    try
    {
      // Column 1 always holds the entity id; any further columns are attributes, located by name
      // through the attributes list.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache is checked first so that each id has exactly one object. An object already
      // cached is returned as it is, and its fields are not refreshed from this row.
      ISwcToSwcOperationArguments o = (ISwcToSwcOperationArguments)accessor.getPersistentEntityCache().getEntity(SwcToSwcOperationArguments.class, id);
      if(o == null)
      {
        if(attributes == null)
        {
          o = new SwcToSwcOperationArguments(tresosDB, id);
        }
        else
        {
          o = new SwcToSwcOperationArguments(tresosDB, id, result, attributes);
        }
        // Only newly built objects are added to the cache, and only after their constructor has
        // loaded the direction.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch(final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }


  /** Load single values into the given object from the database */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Fills m_direction either from the caller's row or from a single-row query of its own. It
   * returns false when that query fails, finds no row, or an SQL error occurs, with the error
   * queued; a missing id or database throws instead.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes ) throws TresosDBException {
    if(m_dbId < 0){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB == null){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      // If either the row or the attribute list is missing, both are replaced. The statement then
      // selects only the direction column for this id, and attributes becomes that one-name list,
      // so the column lookup below works the same way in both cases.
      if(result == null || attributes == null)
      {
        ownQuery = true;
        //Load all values using a single select
        PreparedStatement stmnt = accessor.getPreparedStatement("SwcToSwcOperationArguments_selectClassSingleAttributes");
        final String[] attrs = { "direction" };
        try{
          if(stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("SwcToSwcOperationArguments_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SwcToSwcOperationArguments", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the single expected row. No row means there is no entity with this
          // id, so nothing is set and false is returned.
          if(result == null || !result.next()){
            return false;
          }
        }
        catch(final SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try{
        // While m_dbLoop is true, the dbSave called by the setters returns at once, so a value
        // that is being loaded is not written back to the database.
        m_dbLoop = true;
        int idx;

        // Column 1 is the id, so attribute i sits in column i + 2. With attributes ["direction"],
        // indexOf gives 0 and the column read is 2.
        idx = attributes.indexOf("direction") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // valueOf needs the exact enum constant name; any other stored text makes it throw
          // IllegalArgumentException.
          setDirection(SwcToSwcOperationArgumentsDirectionEnum.valueOf(result.getString(idx)));
        }
        else
        {
          // A column whose metadata type is NULL leaves the direction unset instead of being
          // parsed.
          setDirectionInvalid();
        }
        // Only a result set opened by this method is closed; a caller's result set stays open so
        // the caller can read its remaining rows.
        if(ownQuery) result.close();
      }
      catch(final SQLException e){
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // m_dbLoop is reset in finally so that an exception cannot leave later setters unable to
        // save.
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Every link loader is called with recurse false, so a link already marked as loaded in the
    // cache is not queried again.
    this.dbLoadOperation( false);
    this.dbLoadCommonSignalPath( false);
    this.dbLoadForbiddenSignalPath( false);
    this.dbLoadPermissibleSignalPath( false);
    this.dbLoadSeparateSignalPath( false);
  }

  /** Save single values in the given object to the database and all child elements */
  @Override
  public void dbSave() throws TresosDBException{
    // Only an object that already has a database and an id is written here, and then only as an
    // update. A new object changed through a setter stays in memory until dbSave is called with a
    // database.
    if(m_tresosDB != null && m_dbId >= 0 ){
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /** Save single values in the given object to the database in the given TresosDB and all child elements */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException{
    dbSave( tresosDB, DB_SAVE_BOTH);
  }

  /** Save the given object to the database
  * @param tresosDB The target TresosDB to save the elements to
  * @param refs Bit mask selecting what is saved
  */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException{

    // m_dbLoop is set only during dbLoad. Returning here stops setters called while loading from
    // writing back the value they were given.
    if(m_dbLoop){
      return;
    }
    // An object that has an id stays bound to the database it was first saved in, and a request to
    // save it into another database is refused.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH, which select the entity row and
    // the associations.
    if( 0 == (refs&DB_SAVE_BOTH))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // If a target database is given and the entity is already stored, only refs == DB_SAVE_ASSOCIATIONS does any
    // work. So dbSave(tresosDB), which passes 3, returns without writing for an entity that is
    // already persistent.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    // With no target given, the object's own database is used. With a target given, the object
    // adopts it before any row is written.
    if(tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    final IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must be in the same database object, compared by identity. A parent with no
    // database also fails this test once a target database exists.
    if(parentEntity!= null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Only a transaction begun here is committed here. When the caller already has a transaction
    // open, this save joins it and the caller decides its outcome.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS only rewrites the child links. That needs this entity to have a row already.
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        if(m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        this.dbSaveOperation( DB_SAVE_ASSOCIATIONS);
        this.dbSaveCommonSignalPath( DB_SAVE_ASSOCIATIONS);
        this.dbSaveForbiddenSignalPath( DB_SAVE_ASSOCIATIONS);
        this.dbSavePermissibleSignalPath( DB_SAVE_ASSOCIATIONS);
        this.dbSaveSeparateSignalPath( DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if(m_dbId < 0)
        {
          // The insert statement is cached under a fixed key and writes only the direction column.
          // The new row's id is read afterwards through queryId.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToSwcOperationArguments_insertSingleAttributes");
          try{
            if(insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("SwcToSwcOperationArguments_insertSingleAttributes", accessor.createInsertRow("SYS2_SwcToSwcOperationArguments", null, new String[] { "direction" } ));
            }

            if(isDirectionValid())
            {
              insertSingleAttributes.setString(1, getDirection().toString());
            }
            else
            {
              // An unset direction is written as an SQL NULL of type VARCHAR.
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if(accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              // Returning here skips the commit, so the finally block rolls back any transaction
              // that this call opened.
              return;
            }
            // queryId is called directly after the insert, before any other statement runs on the
            // accessor, and its value becomes this object's id.
            m_dbId = accessor.queryId();
          }
          catch(final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          //save custom attributes of this entity
          dbSaveCustomAttributes();

          // The object is put into the cache only once it has an id, so loaders that later read
          // this id get this same object back.
          accessor.getPersistentEntityCache().addEntity( this);

          // The children are first saved with DB_SAVE_ENTITY, which stores any child not yet
          // persistent and writes its foreign key to the new id. The association pass below runs
          // only when refs asks for it.
          this.dbSaveOperation( DB_SAVE_ENTITY);


          if((refs&DB_SAVE_ASSOCIATIONS) != 0)
          {
            this.dbSaveOperation( DB_SAVE_ASSOCIATIONS);
            this.dbSaveCommonSignalPath( DB_SAVE_ASSOCIATIONS);
            this.dbSaveForbiddenSignalPath( DB_SAVE_ASSOCIATIONS);
            this.dbSavePermissibleSignalPath( DB_SAVE_ASSOCIATIONS);
            this.dbSaveSeparateSignalPath( DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToSwcOperationArguments_updateSingleAttributes");
          try{
            if(updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("SwcToSwcOperationArguments_updateSingleAttributes", accessor.createUpdateRow("SYS2_SwcToSwcOperationArguments", "ID", null, new String[] { "direction" } ));
            }

            if(isDirectionValid())
            {
              updateSingleAttributes.setString(1, getDirection().toString());
            }
            else
            {
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            }
            // The id is bound as the second parameter, the WHERE value that follows the single
            // direction column.
            updateSingleAttributes.setLong(2, m_dbId);
            if(accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              // Exactly one row must change. Any other count is queued as an error, and through
              // the early return it rolls back a transaction opened here.
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_SwcToSwcOperationArguments"));
              return;
            }
          }
          catch(final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if(!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch(final SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // This block runs on every exit. If this call began the transaction and it is still open,
      // after an early return or an SQLException, it is rolled back.
      if(!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /** Delete the given element from the database */
  @Override
  public void dbDelete() throws TresosDBException{
    // Deleting an object that is not persistent does nothing.
    if(!dbIsPersistent())
    {
      return;
    }

    // The children are detached and the parent links cleared before the row is removed. Clearing a
    // parent that was set calls dbDelete again through dbUnsetXxx, and that inner call completes
    // the whole deletion.
    unsetAllOperation();
    unsetAllCommonSignalPath();
    unsetAllForbiddenSignalPath();
    unsetAllPermissibleSignalPath();
    unsetAllSeparateSignalPath();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are removed before the entity row, and outside the transaction opened
    // below.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }

      try{
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToSwcOperationArguments_removeSingleAttributes");
        if(removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("SwcToSwcOperationArguments_removeSingleAttributes", accessor.deleteRowById("SYS2_SwcToSwcOperationArguments", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The number of affected rows is not inspected here.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(final TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch(final SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // The object leaves the cache and loses its database and id even if the delete queued an
    // error, so afterwards it counts as detached.
    accessor.getPersistentEntityCache().removeEntity( this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * null means the direction is unset; isDirectionValid tests for nothing but null.
   */
  protected SwcToSwcOperationArgumentsDirectionEnum m_direction;
  
  /**
   * Null until dbLoadOperation runs; once loaded, it holds the children whose foreign key names
   * this entity's row. Each of the four signal-path fields below holds one candidate parent, and
   * modelGetParent returns the first one that is set.
   */
  private LinkedHashSet<IOperationInSystemInstanceRef> m_operations = null;
  private ICommonSignalPath m_commonSignalPath = null;
  private IForbiddenSignalPath m_forbiddenSignalPath = null;
  private IPermissibleSignalPath m_permissibleSignalPath = null;
  private ISeparateSignalPath m_separateSignalPath = null;
  

  /**
  * Setter for Direction
  */
  @Override
  public synchronized void setDirection( final SwcToSwcOperationArgumentsDirectionEnum direction )  throws TresosDBException
  {
    // The field changes first. dbSave then writes it only if the object already has a database and
    // an id, so on a detached object the change stays in memory.
    m_direction = direction;
    dbSave();
  }

  /**
  * Getter for Direction
  */
  @Override
  public synchronized SwcToSwcOperationArgumentsDirectionEnum getDirection() 
  {
    
    return m_direction;
  }

  /**
  * Getter for a valid Direction
  */
  @Override
  public synchronized SwcToSwcOperationArgumentsDirectionEnum getValidDirection() throws TresosDBException
  {
    
    //check if the value was set
      if(isDirectionValid() == false)
      {
        // Direction is required, since isDirectionOptional returns false, so an unset value is
        // reported by throwing rather than by returning null.
        throw newInvalidQueryException("Direction");
      }

    return getDirection();
  }

  /**
  * Check for a valid Direction
  */
  @Override
  public synchronized boolean isDirectionValid()
  {
    return m_direction != null;
  }

  /**
  * Check if Direction is optional
  */
  @Override
  public synchronized boolean isDirectionOptional()
  {
    return false;
  }

  /**
  * Unset Direction
  */  
  @Override
  public synchronized void setDirectionInvalid()  throws TresosDBException
  {
    // Uses the same write-through as setDirection, after which the row holds NULL.
    m_direction = null;
    dbSave();
  }  
  protected void setOperations_(Set<IOperationInSystemInstanceRef> operations)
  {

    // The current children are copied before removal, because removeOperation changes the set
    // being iterated. Each removal also clears the child's back link and its foreign key.
    final Set<? extends IOperationInSystemInstanceRef> entities = getOperations();
    if(entities!=null)
    {
      for(IOperationInSystemInstanceRef entity:new ArrayList<IOperationInSystemInstanceRef>(entities))
      {
        removeOperation(entity);
      }
    }
    // A null set just leaves the entity with no children.
    if(operations!=null)
    {
      for(IOperationInSystemInstanceRef entity:operations)
      {
        addOperation(entity); 
      }
    }

  }

    protected LinkedHashSet<OperationInSystemInstanceRef> getOperations_()
    {
      dbLoadOperation(false);
      // The cast goes through Object and returns the live set, not a copy, so changes made to it
      // skip the database writes that addOperation and removeOperation perform.
      Object result = m_operations;
      return (LinkedHashSet<OperationInSystemInstanceRef>)result;
    }
  @Override
  public void addOperation(final IOperationInSystemInstanceRef operation ) throws TresosDBException
  {
    // A null child throws from Assert before anything is loaded.
    Assert.assertNotNull("operation", operation);

    dbLoadOperation(false);
    // Adding a child that is already present does nothing: there is no check and no write.
    if(m_operations.contains(operation))
    {
      return;
    }
    
    // Validation runs after the duplicate test. This method never changes m_operations itself;
    // instead it asks the child, through nonRecursiveSetSwcToSwcOperationArguments, to take this
    // entity as its owner.
    checkAddOperation(operation);
    
    //add the object to the list
    ((OperationInSystemInstanceRef)operation).nonRecursiveSetSwcToSwcOperationArguments(this);
  }

  /**
   * Adds the child without validation, without a duplicate return and without a null assertion,
   * then links the foreign key. dbSetOperation skips its UPDATE when the child is already recorded
   * as linked.
   */
  public void nonRecursiveAddOperation(final IOperationInSystemInstanceRef operation ) throws TresosDBException
  {
    dbLoadOperation(false);
    m_operations.add(operation);
    dbSetOperation( operation);
  }
  

  /** Checks if the addition of an operation would destroy an invariant */
  private void checkAddOperation(final IOperationInSystemInstanceRef operation) throws TresosDBException
  {
    // Null is let through here because the only caller, addOperation, has already asserted the
    // child is not null.
    if(operation == null)
    {
      return;
    }

    // A child that is stored in a database but has no parent is a root entity and cannot be placed
    // under this one.
    final IClassEntity parent = ((IClassEntity)operation).modelGetParent();
    if(operation.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Both sides must be in the same database object when both have one; if either side has no
    // database, this check passes.
    if(dbGetTresosDB() != null && operation.dbGetTresosDB() != null
        && dbGetTresosDB() != operation.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


  }

  @Override
  public void removeOperation(final IOperationInSystemInstanceRef operation ) throws TresosDBException
  {
    Assert.assertNotNull("operation", operation);

    dbLoadOperation(false);
    // A child that is not in the set is ignored.
    if(m_operations.contains(operation))
    {
      // The entry is removed before the child is told, so a second removal of the same child
      // during that call finds nothing left to do.
      m_operations.remove(operation);
      operation.setSwcToSwcOperationArguments(null);
      dbUnsetOperation( operation);
    }
  }

  /**
   * Removes the child from the set and clears its foreign key, but does not call back into the
   * child.
   */
  public void nonRecursiveRemoveOperation(final IOperationInSystemInstanceRef operation ) throws TresosDBException
  {
    Assert.assertNotNull("operation", operation);

    dbLoadOperation(false);
    if(m_operations.contains(operation))
    {
      m_operations.remove(operation);
      dbUnsetOperation( operation);
    }
  }

  protected void unsetAllOperation() throws TresosDBException
  {
    dbLoadOperation(false);
    if(m_operations == null)
    {
      return;
    }
    //copy set because it will be changed
    final ArrayList<IOperationInSystemInstanceRef> operations = new ArrayList<IOperationInSystemInstanceRef>(m_operations);
    for(IOperationInSystemInstanceRef operation: operations)
    {
      // Each child has its back link cleared and its foreign key set to NULL. The set is cleared
      // once at the end rather than once per child.
      operation.setSwcToSwcOperationArguments(null);
      dbUnsetOperation( operation);
    }
    m_operations.clear();
  }

  @Override
  public Set<? extends IOperationInSystemInstanceRef> getOperations() throws TresosDBException
  {
    dbLoadOperation(false);
    // The returned set is a read-only view of the live set, so later additions and removals show
    // through it.
    return Collections.unmodifiableSet(m_operations);
  }

  @Override
  public boolean isOperationOptional()
  {
      return false;
  }

  private void dbSetOperation(final IOperationInSystemInstanceRef operation) throws TresosDBException
  {
    dbSetOperation(operation, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key is known to point at this row, filled by dbSetOperation and by
   * dbLoadOperation. It decides whether setting or unsetting a link needs an UPDATE.
   */
  private HashSet<IOperationInSystemInstanceRef> m_dbIsSetOperations = new HashSet<>(4);

  /**
   * Acts only when this entity is stored. A child that is not yet stored is saved into this
   * database with the given mask, and a stored child is saved again only for DB_SAVE_ASSOCIATIONS.
   * The foreign-key UPDATE then runs at most once per linked child.
   */
  private void dbSetOperation(final IOperationInSystemInstanceRef operation, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        if(!operation.dbIsPersistent())
        {
          ((IPersistentEntity)operation).dbSave( m_tresosDB, ref);
        }
        else if(ref==DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)operation).dbSave( m_tresosDB, ref);
        }

        // A child already recorded as linked needs no UPDATE; its record is cleared only by
        // dbUnsetOperation.
        if(m_dbIsSetOperations.contains(operation))
        {
          return;
        }
          final long otherId = operation.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbSetOperation");

          try {
            if(query == null)
            {
              query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbSetOperation", accessor.createUpdateRow( "SYS2_OperationInSystemInstanceRef", "ID", null, new String[]{"OperationInSystemInstanceRef_SwcToSwcOperationArguments_ID"} ));
            }

            // Parameter 1 is the new foreign-key value, this entity's id, and parameter 2 is the
            // child row's ID used in the WHERE clause.
            query.setLong( 1, m_dbId );
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The link is recorded only after the UPDATE returns without an exception. On failure
            // the error is queued, and a later save tries again.
            m_dbIsSetOperations.add( operation);
          }
          catch (final SQLException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
          }
          catch ( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
          }
      }
    }
    
  	
  }

  private void dbUnsetOperation(final IOperationInSystemInstanceRef operation)
  {
    // The foreign key is cleared only when both sides are stored and the link is recorded, but the
    // record is dropped in every case.
    if(dbIsPersistent() && operation.dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        if(m_dbIsSetOperations.contains(operation))
        {
          final long otherId = operation.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbSetOperation");

          try {
            if(query == null)
            {
              query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbSetOperation", accessor.createUpdateRow( "SYS2_OperationInSystemInstanceRef", "ID", null, new String[]{"OperationInSystemInstanceRef_SwcToSwcOperationArguments_ID"} ));
            }

            // Uses the same statement as dbSetOperation, with the foreign key set to NULL.
            query.setNull( 1, Types.INTEGER );
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
    	  catch (final SQLException e ) 
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
          }
          catch ( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
          }
        }
      }
    }
    m_dbIsSetOperations.remove( operation);
  }

  /**
   * The first time it runs, a single query loads the operations of every cached instance, and
   * cache flag 0 for this class marks that as done; later calls only make sure the set exists.
   * With recurse true, this object's set is discarded and the query runs again, with recurse
   * passed on to the child loader.
   */
  protected void dbLoadOperation( final boolean recurse)
  {
    if(dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
        if(cache.isLoaded(dbGetType(), 0))
        {
          if(recurse)
          {
            m_operations =  null;
          }
          else
          {
            if(m_operations == null)
            {
              m_operations = new LinkedHashSet<>();
            }
            return;
          }
        }

        // An empty attribute list is passed, so this query requests no child attribute columns.
        final  List<String>  dbLoadAttributesOperation = Arrays.asList(new String[] {  });

        PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadOperation");
        try{
          if(query == null)
          {
            query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadOperation", accessor.createSelectRow( "SYS2_OperationInSystemInstanceRef", "ID", null, "OperationInSystemInstanceRef_SwcToSwcOperationArguments_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()]) ));
          }
          final List<Pair<Long, IOperationInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IOperationInSystemInstanceRef>>();

          // The child loader fills referencedIds with pairs, each holding a long that the code
          // below treats as an owner id, together with the child.
          OperationInSystemInstanceRef.dbClassLoadOperationInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
          boolean isDbClassLoadSwcToSwcOperationArguments = false;
          for(final Pair<Long, IOperationInSystemInstanceRef> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            // If an owner is not cached yet, all instances of this class are loaded once, guarded
            // by the flag, and the lookup is tried again; ids that are still missing are skipped.
            if(other==null && !isDbClassLoadSwcToSwcOperationArguments)
            {
              dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
              isDbClassLoadSwcToSwcOperationArguments = true;
              other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            }
            if(other instanceof SwcToSwcOperationArguments)
            {
              // Each child is added to whichever cached owner it belongs to, not only to this
              // object. It is also marked as already linked, so no redundant UPDATE runs later.
              if(((SwcToSwcOperationArguments)other).m_operations == null)
              {
                ((SwcToSwcOperationArguments)other).m_operations = new LinkedHashSet<>();
              }
              ((SwcToSwcOperationArguments)other).m_operations.add(referencedId.getLast());
              
              ((SwcToSwcOperationArguments)other).m_dbIsSetOperations.add( referencedId.getLast());
            }
          }

          // The flag is set only after the children have been handed out. A TresosDBException
          // skips this line, so the next call queries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
        }
      }
    }
    // Runs whether or not this object is stored, so callers can always use m_operations without
    // testing it for null.
    synchronized( this)
    {
      if(m_operations == null)
      {
        m_operations = new LinkedHashSet<>();
      }
    }
  }

  /**
   * For a stored object, each loaded child is linked or saved with the given mask. A set that was
   * never loaded is replaced by an empty one, without a query.
   */
  protected void dbSaveOperation( final int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      if(m_operations != null)
      {
        for(final IOperationInSystemInstanceRef o : m_operations)
        {
          dbSetOperation(o, ref);
        }
      }
      else
      {
        m_operations = new LinkedHashSet<>();
      }
    }
  }
  
  protected void setCommonSignalPath_( ICommonSignalPath commonSignalPath)
  {
    setCommonSignalPath( commonSignalPath);
  }

  protected CommonSignalPath getCommonSignalPath_()
  {
    dbLoadCommonSignalPath(false);
    Object result = m_commonSignalPath;
    return (CommonSignalPath)result;
  }

  /**
   * Setting the current parent again does nothing. Otherwise the new parent is validated, and
   * nonRecursiveSetCommonSignalPath carries out the move.
   */
  @Override
  public void setCommonSignalPath( final ICommonSignalPath commonSignalPath ) throws TresosDBException {
    dbLoadCommonSignalPath(false);
    if(m_commonSignalPath == commonSignalPath)
    {
      return;
    }

    checkSetCommonSignalPath(commonSignalPath);
    nonRecursiveSetCommonSignalPath( commonSignalPath);

  }
  public void nonRecursiveSetCommonSignalPath( final ICommonSignalPath commonSignalPath) throws TresosDBException
  {
    dbLoadCommonSignalPath(false);
    if(m_commonSignalPath == commonSignalPath)
    {
      return;
    }
    final ICommonSignalPath old = m_commonSignalPath;
    // The old path drops this entity through nonRecursiveRemoveOperation. Only CommonSignalPath
    // instances are told; other ICommonSignalPath types are skipped.
    if(old instanceof CommonSignalPath)
    {
      ((CommonSignalPath)old).nonRecursiveRemoveOperation(this);
    }
    // Clearing the parent deletes this entity, because dbUnsetCommonSignalPath calls dbDelete. The
    // field is cleared first, so the unsetAllCommonSignalPath inside dbDelete finds no parent and
    // returns at once.
    if(commonSignalPath == null)
    {
      m_commonSignalPath = null;
      dbUnsetCommonSignalPath(old);
      dbSetTresosDB(null);
    }

    m_commonSignalPath = commonSignalPath;
    if(m_commonSignalPath!=null)
    {
      if(m_commonSignalPath instanceof CommonSignalPath)
      {
        ((CommonSignalPath)m_commonSignalPath).nonRecursiveAddOperation(this);
      }
      // The entity takes on its new parent's database before the link is passed to
      // dbSetCommonSignalPath.
      dbSetTresosDB(m_commonSignalPath.dbGetTresosDB());
      dbSetCommonSignalPath(m_commonSignalPath);
    }
  }

  private void checkSetCommonSignalPath(final ICommonSignalPath commonSignalPath) throws TresosDBException
  {
    if(commonSignalPath == null)
    {
      return;
    }
        
    // An entity that is stored but currently has none of the four paths set counts as a root and
    // cannot be given a parent.
    if(dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Both objects must be in the same database object when both have one; if either has no
    // database, this check passes.
    if(dbGetTresosDB() != null && commonSignalPath.dbGetTresosDB() != null
        && dbGetTresosDB() != commonSignalPath.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


  }

  /**
   * If a parent was set, clearing it here also deletes the entity, through
   * nonRecursiveSetCommonSignalPath.
   */
  protected void unsetAllCommonSignalPath() throws TresosDBException
  {
    setCommonSignalPath(null);
  }

  @Override
  public ICommonSignalPath getCommonSignalPath() throws TresosDBException
  {
    dbLoadCommonSignalPath(false);
    return m_commonSignalPath;
  }

  @Override
  public ICommonSignalPath getValidCommonSignalPath() throws TresosDBException
  {
    if(!isCommonSignalPathValid())
    {
      throw newInvalidQueryException("CommonSignalPath");
    }

    return getCommonSignalPath();
  }

  @Override
  public boolean isCommonSignalPathValid() throws TresosDBException
  {
      // Checking validity can trigger the lazy link load, and so a database query.
      return (getCommonSignalPath() != null);
  }

  @Override
  public boolean isCommonSignalPathOptional()
  {
      // The link is optional, and modelGetParent falls through to the next path when it is unset.
      return true;
  }

  private void dbSetCommonSignalPath(final ICommonSignalPath commonSignalPath) throws TresosDBException
  {
    dbSetCommonSignalPath( commonSignalPath, DB_SAVE_BOTH);
  }

  private void dbSetCommonSignalPath(final ICommonSignalPath commonSignalPath, int ref) throws TresosDBException
  {
  }

  /**
   * Clearing this link removes the whole entity row through dbDelete.
   */
  private void dbUnsetCommonSignalPath(final ICommonSignalPath commonSignalPath) throws TresosDBException
  {
    dbDelete();
  }

  /**
   * Runs a single join between SYS2_SignalPathConstraint and SYS2_SwcToSwcOperationArguments on
   * SwcToSwcOperationArguments_CommonSignalPath_ID, which gives the common path of every stored
   * instance at once. Cache flag 1 marks this as done unless recurse forces a reload.
   */
  protected void dbLoadCommonSignalPath( final boolean recurse)
  {
    if(dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 1))
        {
          return;
        }
        final  List<String>  dbLoadAttributesCommonSignalPath = Arrays.asList(new String[] {  });
  
        PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadCommonSignalPath");
        
        try {
          if(query == null)
          {
            query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadCommonSignalPath", accessor.createSelectIdsFromJoin( "SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SYS2_SwcToSwcOperationArguments", "ID", "SwcToSwcOperationArguments_CommonSignalPath_ID", dbLoadAttributesCommonSignalPath.toArray(new String[dbLoadAttributesCommonSignalPath.size()]) ));
          }
          final List<Pair<Long, ICommonSignalPath>> referencedIds = new ArrayList<Pair<Long, ICommonSignalPath>>();

          CommonSignalPath.dbClassLoadCommonSignalPath(m_tresosDB, query, dbLoadAttributesCommonSignalPath, recurse, referencedIds);
          // This object's link is reset first, so if no row names it, it ends up with no common
          // path.
          m_commonSignalPath = null;
          boolean isDbClassLoadSwcToSwcOperationArguments = false;
          for(final Pair<Long, ICommonSignalPath> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            if(other==null && !isDbClassLoadSwcToSwcOperationArguments)
            {
              dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
              isDbClassLoadSwcToSwcOperationArguments = true;
              other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            }
            // Each cached owner has its path assigned directly rather than through the setters, so
            // loading performs no database writes and no list updates.
            if(other instanceof SwcToSwcOperationArguments)
            {
              ((SwcToSwcOperationArguments)other).m_commonSignalPath = referencedId.getLast();
            }
          }
  
          // Flag 1 is set only after every owner has been assigned; an exception leaves it unset,
          // so the next call queries again.
          cache.setLoaded(dbGetType(), 1);
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
        }
  
      }
    }
  }

  /**
   * Acts only for a stored entity with a path set, and passes the mask on to the two-argument
   * dbSetCommonSignalPath.
   */
  protected void dbSaveCommonSignalPath( final int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_commonSignalPath != null)
    {
      dbSetCommonSignalPath( m_commonSignalPath, ref);
    }
  }
  
  protected void setForbiddenSignalPath_( IForbiddenSignalPath forbiddenSignalPath)
  {
    setForbiddenSignalPath( forbiddenSignalPath);
  }

  protected ForbiddenSignalPath getForbiddenSignalPath_()
  {
    dbLoadForbiddenSignalPath(false);
    Object result = m_forbiddenSignalPath;
    return (ForbiddenSignalPath)result;
  }

  @Override
  public void setForbiddenSignalPath( final IForbiddenSignalPath forbiddenSignalPath ) throws TresosDBException {
    dbLoadForbiddenSignalPath(false);
    if(m_forbiddenSignalPath == forbiddenSignalPath)
    {
      return;
    }

    // As with the common path, the new parent is validated first, and the non-recursive setter
    // then moves the entity.
    checkSetForbiddenSignalPath(forbiddenSignalPath);
    nonRecursiveSetForbiddenSignalPath( forbiddenSignalPath);

  }
  public void nonRecursiveSetForbiddenSignalPath( final IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
  {
    dbLoadForbiddenSignalPath(false);
    if(m_forbiddenSignalPath == forbiddenSignalPath)
    {
      return;
    }
    final IForbiddenSignalPath old = m_forbiddenSignalPath;
    // Only ForbiddenSignalPath instances are told to drop this entity from their operations.
    if(old instanceof ForbiddenSignalPath)
    {
      ((ForbiddenSignalPath)old).nonRecursiveRemoveOperation(this);
    }
    // Clearing the forbidden path deletes this entity through dbUnsetForbiddenSignalPath. The
    // field is nulled first so that dbDelete's own clearing of it returns immediately.
    if(forbiddenSignalPath == null)
    {
      m_forbiddenSignalPath = null;
      dbUnsetForbiddenSignalPath(old);
      dbSetTresosDB(null);
    }

    m_forbiddenSignalPath = forbiddenSignalPath;
    if(m_forbiddenSignalPath!=null)
    {
      if(m_forbiddenSignalPath instanceof ForbiddenSignalPath)
      {
        ((ForbiddenSignalPath)m_forbiddenSignalPath).nonRecursiveAddOperation(this);
      }
      // The entity adopts the forbidden path's database before the link is handed on.
      dbSetTresosDB(m_forbiddenSignalPath.dbGetTresosDB());
      dbSetForbiddenSignalPath(m_forbiddenSignalPath);
    }
  }

  private void checkSetForbiddenSignalPath(final IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
  {
    if(forbiddenSignalPath == null)
    {
      return;
    }
        
    // A stored entity with no current parent counts as a root, and giving it one is refused.
    if(dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && forbiddenSignalPath.dbGetTresosDB() != null
        && dbGetTresosDB() != forbiddenSignalPath.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


  }

  /**
   * If a forbidden path was set, clearing it also deletes this entity.
   */
  protected void unsetAllForbiddenSignalPath() throws TresosDBException
  {
    setForbiddenSignalPath(null);
  }

  @Override
  public IForbiddenSignalPath getForbiddenSignalPath() throws TresosDBException
  {
    dbLoadForbiddenSignalPath(false);
    return m_forbiddenSignalPath;
  }

  @Override
  public IForbiddenSignalPath getValidForbiddenSignalPath() throws TresosDBException
  {
    if(!isForbiddenSignalPathValid())
    {
      throw newInvalidQueryException("ForbiddenSignalPath");
    }

    return getForbiddenSignalPath();
  }

  @Override
  public boolean isForbiddenSignalPathValid() throws TresosDBException
  {
      // This getter can trigger the lazy load of the forbidden link.
      return (getForbiddenSignalPath() != null);
  }

  @Override
  public boolean isForbiddenSignalPathOptional()
  {
      return true;
  }

  private void dbSetForbiddenSignalPath(final IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
  {
    dbSetForbiddenSignalPath( forbiddenSignalPath, DB_SAVE_BOTH);
  }

  private void dbSetForbiddenSignalPath(final IForbiddenSignalPath forbiddenSignalPath, int ref) throws TresosDBException
  {
  }

  /**
   * Clearing this link removes the whole entity row through dbDelete.
   */
  private void dbUnsetForbiddenSignalPath(final IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
  {
    dbDelete();
  }

  /**
   * Uses the same join as the common path, but on
   * SwcToSwcOperationArguments_ForbiddenSignalPath_ID, and cache flag 2 marks it as loaded for all
   * instances.
   */
  protected void dbLoadForbiddenSignalPath( final boolean recurse)
  {
    if(dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 2))
        {
          return;
        }
        final  List<String>  dbLoadAttributesForbiddenSignalPath = Arrays.asList(new String[] {  });
  
        PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadForbiddenSignalPath");
        
        try {
          if(query == null)
          {
            query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadForbiddenSignalPath", accessor.createSelectIdsFromJoin( "SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SYS2_SwcToSwcOperationArguments", "ID", "SwcToSwcOperationArguments_ForbiddenSignalPath_ID", dbLoadAttributesForbiddenSignalPath.toArray(new String[dbLoadAttributesForbiddenSignalPath.size()]) ));
          }
          final List<Pair<Long, IForbiddenSignalPath>> referencedIds = new ArrayList<Pair<Long, IForbiddenSignalPath>>();

          ForbiddenSignalPath.dbClassLoadForbiddenSignalPath(m_tresosDB, query, dbLoadAttributesForbiddenSignalPath, recurse, referencedIds);
          // Reset first, so an entity that no row names ends up with no forbidden path.
          m_forbiddenSignalPath = null;
          boolean isDbClassLoadSwcToSwcOperationArguments = false;
          for(final Pair<Long, IForbiddenSignalPath> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            if(other==null && !isDbClassLoadSwcToSwcOperationArguments)
            {
              dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
              isDbClassLoadSwcToSwcOperationArguments = true;
              other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            }
            // The owner's field is assigned directly, with no setter and no database write.
            if(other instanceof SwcToSwcOperationArguments)
            {
              ((SwcToSwcOperationArguments)other).m_forbiddenSignalPath = referencedId.getLast();
            }
          }
  
          // Flag 2 is set only after a successful pass.
          cache.setLoaded(dbGetType(), 2);
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
        }
  
      }
    }
  }

  protected void dbSaveForbiddenSignalPath( final int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_forbiddenSignalPath != null)
    {
      dbSetForbiddenSignalPath( m_forbiddenSignalPath, ref);
    }
  }
  
  protected void setPermissibleSignalPath_( IPermissibleSignalPath permissibleSignalPath)
  {
    setPermissibleSignalPath( permissibleSignalPath);
  }

  protected PermissibleSignalPath getPermissibleSignalPath_()
  {
    dbLoadPermissibleSignalPath(false);
    Object result = m_permissibleSignalPath;
    return (PermissibleSignalPath)result;
  }

  @Override
  public void setPermissibleSignalPath( final IPermissibleSignalPath permissibleSignalPath ) throws TresosDBException {
    dbLoadPermissibleSignalPath(false);
    if(m_permissibleSignalPath == permissibleSignalPath)
    {
      return;
    }

    // The new parent is validated, then the non-recursive setter moves the entity, just as for the
    // other paths.
    checkSetPermissibleSignalPath(permissibleSignalPath);
    nonRecursiveSetPermissibleSignalPath( permissibleSignalPath);

  }
  public void nonRecursiveSetPermissibleSignalPath( final IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
  {
    dbLoadPermissibleSignalPath(false);
    if(m_permissibleSignalPath == permissibleSignalPath)
    {
      return;
    }
    final IPermissibleSignalPath old = m_permissibleSignalPath;
    // Only PermissibleSignalPath instances are told to drop this entity from their operations.
    if(old instanceof PermissibleSignalPath)
    {
      ((PermissibleSignalPath)old).nonRecursiveRemoveOperation(this);
    }
    // Clearing the permissible path deletes this entity through dbUnsetPermissibleSignalPath,
    // after the field has been nulled so the inner dbDelete finds nothing left to clear.
    if(permissibleSignalPath == null)
    {
      m_permissibleSignalPath = null;
      dbUnsetPermissibleSignalPath(old);
      dbSetTresosDB(null);
    }

    m_permissibleSignalPath = permissibleSignalPath;
    if(m_permissibleSignalPath!=null)
    {
      if(m_permissibleSignalPath instanceof PermissibleSignalPath)
      {
        ((PermissibleSignalPath)m_permissibleSignalPath).nonRecursiveAddOperation(this);
      }
      // The entity adopts the permissible path's database before the link is handed on.
      dbSetTresosDB(m_permissibleSignalPath.dbGetTresosDB());
      dbSetPermissibleSignalPath(m_permissibleSignalPath);
    }
  }

  private void checkSetPermissibleSignalPath(final IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
  {
    if(permissibleSignalPath == null)
    {
      return;
    }
        
    // A stored entity with no current parent counts as a root, and giving it one is refused.
    if(dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && permissibleSignalPath.dbGetTresosDB() != null
        && dbGetTresosDB() != permissibleSignalPath.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


  }

  /**
   * If a permissible path was set, clearing it also deletes this entity.
   */
  protected void unsetAllPermissibleSignalPath() throws TresosDBException
  {
    setPermissibleSignalPath(null);
  }

  @Override
  public IPermissibleSignalPath getPermissibleSignalPath() throws TresosDBException
  {
    dbLoadPermissibleSignalPath(false);
    return m_permissibleSignalPath;
  }

  @Override
  public IPermissibleSignalPath getValidPermissibleSignalPath() throws TresosDBException
  {
    if(!isPermissibleSignalPathValid())
    {
      throw newInvalidQueryException("PermissibleSignalPath");
    }

    return getPermissibleSignalPath();
  }

  @Override
  public boolean isPermissibleSignalPathValid() throws TresosDBException
  {
      return (getPermissibleSignalPath() != null);
  }

  @Override
  public boolean isPermissibleSignalPathOptional()
  {
      return true;
  }

  private void dbSetPermissibleSignalPath(final IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
  {
    dbSetPermissibleSignalPath( permissibleSignalPath, DB_SAVE_BOTH);
  }

  private void dbSetPermissibleSignalPath(final IPermissibleSignalPath permissibleSignalPath, int ref) throws TresosDBException
  {
  }

  /**
   * Clearing this link removes the whole entity row through dbDelete.
   */
  private void dbUnsetPermissibleSignalPath(final IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
  {
    dbDelete();
  }

  /**
   * Uses the same join on SwcToSwcOperationArguments_PermissibleSignalPath_ID, and cache flag 3
   * marks it as loaded for all instances.
   */
  protected void dbLoadPermissibleSignalPath( final boolean recurse)
  {
    if(dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 3))
        {
          return;
        }
        final  List<String>  dbLoadAttributesPermissibleSignalPath = Arrays.asList(new String[] {  });
  
        PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadPermissibleSignalPath");
        
        try {
          if(query == null)
          {
            query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadPermissibleSignalPath", accessor.createSelectIdsFromJoin( "SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SYS2_SwcToSwcOperationArguments", "ID", "SwcToSwcOperationArguments_PermissibleSignalPath_ID", dbLoadAttributesPermissibleSignalPath.toArray(new String[dbLoadAttributesPermissibleSignalPath.size()]) ));
          }
          final List<Pair<Long, IPermissibleSignalPath>> referencedIds = new ArrayList<Pair<Long, IPermissibleSignalPath>>();

          PermissibleSignalPath.dbClassLoadPermissibleSignalPath(m_tresosDB, query, dbLoadAttributesPermissibleSignalPath, recurse, referencedIds);
          // Reset first, so an entity that no row names ends up with no permissible path.
          m_permissibleSignalPath = null;
          boolean isDbClassLoadSwcToSwcOperationArguments = false;
          for(final Pair<Long, IPermissibleSignalPath> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            if(other==null && !isDbClassLoadSwcToSwcOperationArguments)
            {
              dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
              isDbClassLoadSwcToSwcOperationArguments = true;
              other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            }
            if(other instanceof SwcToSwcOperationArguments)
            {
              ((SwcToSwcOperationArguments)other).m_permissibleSignalPath = referencedId.getLast();
            }
          }
  
          // Flag 3 is set only after a successful pass.
          cache.setLoaded(dbGetType(), 3);
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
        }
  
      }
    }
  }

  protected void dbSavePermissibleSignalPath( final int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_permissibleSignalPath != null)
    {
      dbSetPermissibleSignalPath( m_permissibleSignalPath, ref);
    }
  }
  
  protected void setSeparateSignalPath_( ISeparateSignalPath separateSignalPath)
  {
    setSeparateSignalPath( separateSignalPath);
  }

  protected SeparateSignalPath getSeparateSignalPath_()
  {
    dbLoadSeparateSignalPath(false);
    Object result = m_separateSignalPath;
    return (SeparateSignalPath)result;
  }

  @Override
  public void setSeparateSignalPath( final ISeparateSignalPath separateSignalPath ) throws TresosDBException {
    dbLoadSeparateSignalPath(false);
    if(m_separateSignalPath == separateSignalPath)
    {
      return;
    }

    // The new parent is validated, then the non-recursive setter moves the entity, as for the
    // other paths.
    checkSetSeparateSignalPath(separateSignalPath);
    nonRecursiveSetSeparateSignalPath( separateSignalPath);

  }
  public void nonRecursiveSetSeparateSignalPath( final ISeparateSignalPath separateSignalPath) throws TresosDBException
  {
    dbLoadSeparateSignalPath(false);
    if(m_separateSignalPath == separateSignalPath)
    {
      return;
    }
    final ISeparateSignalPath old = m_separateSignalPath;
    // Only SeparateSignalPath instances are told to drop this entity from their operations.
    if(old instanceof SeparateSignalPath)
    {
      ((SeparateSignalPath)old).nonRecursiveRemoveOperation(this);
    }
    // Clearing the separate path deletes this entity through dbUnsetSeparateSignalPath, after the
    // field has been nulled so the inner dbDelete finds nothing left to clear.
    if(separateSignalPath == null)
    {
      m_separateSignalPath = null;
      dbUnsetSeparateSignalPath(old);
      dbSetTresosDB(null);
    }

    m_separateSignalPath = separateSignalPath;
    if(m_separateSignalPath!=null)
    {
      if(m_separateSignalPath instanceof SeparateSignalPath)
      {
        ((SeparateSignalPath)m_separateSignalPath).nonRecursiveAddOperation(this);
      }
      // The entity adopts the separate path's database before the link is handed on.
      dbSetTresosDB(m_separateSignalPath.dbGetTresosDB());
      dbSetSeparateSignalPath(m_separateSignalPath);
    }
  }

  private void checkSetSeparateSignalPath(final ISeparateSignalPath separateSignalPath) throws TresosDBException
  {
    if(separateSignalPath == null)
    {
      return;
    }
        
    // A stored entity with no current parent counts as a root, and giving it one is refused.
    if(dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && separateSignalPath.dbGetTresosDB() != null
        && dbGetTresosDB() != separateSignalPath.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


  }

  /**
   * If a separate path was set, clearing it also deletes this entity.
   */
  protected void unsetAllSeparateSignalPath() throws TresosDBException
  {
    setSeparateSignalPath(null);
  }

  @Override
  public ISeparateSignalPath getSeparateSignalPath() throws TresosDBException
  {
    dbLoadSeparateSignalPath(false);
    return m_separateSignalPath;
  }

  @Override
  public ISeparateSignalPath getValidSeparateSignalPath() throws TresosDBException
  {
    if(!isSeparateSignalPathValid())
    {
      throw newInvalidQueryException("SeparateSignalPath");
    }

    return getSeparateSignalPath();
  }

  @Override
  public boolean isSeparateSignalPathValid() throws TresosDBException
  {
      return (getSeparateSignalPath() != null);
  }

  @Override
  public boolean isSeparateSignalPathOptional()
  {
      return true;
  }

  private void dbSetSeparateSignalPath(final ISeparateSignalPath separateSignalPath) throws TresosDBException
  {
    dbSetSeparateSignalPath( separateSignalPath, DB_SAVE_BOTH);
  }

  private void dbSetSeparateSignalPath(final ISeparateSignalPath separateSignalPath, int ref) throws TresosDBException
  {
  }

  /**
   * Clearing this link removes the whole entity row through dbDelete.
   */
  private void dbUnsetSeparateSignalPath(final ISeparateSignalPath separateSignalPath) throws TresosDBException
  {
    dbDelete();
  }

  /**
   * Uses the same join on SwcToSwcOperationArguments_SeparateSignalPath_ID, and cache flag 4 marks
   * it as loaded for all instances.
   */
  protected void dbLoadSeparateSignalPath( final boolean recurse)
  {
    if(dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 4))
        {
          return;
        }
        final  List<String>  dbLoadAttributesSeparateSignalPath = Arrays.asList(new String[] {  });
  
        PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadSeparateSignalPath");
        
        try {
          if(query == null)
          {
            query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadSeparateSignalPath", accessor.createSelectIdsFromJoin( "SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SYS2_SwcToSwcOperationArguments", "ID", "SwcToSwcOperationArguments_SeparateSignalPath_ID", dbLoadAttributesSeparateSignalPath.toArray(new String[dbLoadAttributesSeparateSignalPath.size()]) ));
          }
          final List<Pair<Long, ISeparateSignalPath>> referencedIds = new ArrayList<Pair<Long, ISeparateSignalPath>>();

          SeparateSignalPath.dbClassLoadSeparateSignalPath(m_tresosDB, query, dbLoadAttributesSeparateSignalPath, recurse, referencedIds);
          // Reset first, so an entity that no row names ends up with no separate path.
          m_separateSignalPath = null;
          boolean isDbClassLoadSwcToSwcOperationArguments = false;
          for(final Pair<Long, ISeparateSignalPath> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            if(other==null && !isDbClassLoadSwcToSwcOperationArguments)
            {
              dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
              isDbClassLoadSwcToSwcOperationArguments = true;
              other = (ISwcToSwcOperationArguments)cache.getEntity(dbGetType(), id);
            }
            if(other instanceof SwcToSwcOperationArguments)
            {
              ((SwcToSwcOperationArguments)other).m_separateSignalPath = referencedId.getLast();
            }
          }
  
          // Flag 4 is set only after a successful pass.
          cache.setLoaded(dbGetType(), 4);
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
        }
  
      }
    }
  }

  protected void dbSaveSeparateSignalPath( final int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_separateSignalPath != null)
    {
      dbSetSeparateSignalPath( m_separateSignalPath, ref);
    }
  }
  
  /** The list of parents of an element */
  public static java.util.List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists eight possible parent types, although modelGetParent itself only looks at the four
    // signal paths.
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      ICommonSignalPath.class,
      IForbiddenSignalPath.class,
      IPermissibleSignalPath.class,
      ISeparateSignalPath.class,
      ISystem.class,
      ISystemMapping.class
    });
  }
  @Override
  public IClassEntity modelGetParent()
  {
    // Checks the paths in a fixed order: common, forbidden, permissible, then separate. If several
    // are set, the first one wins, and each getter may run its lazy load query.
    IClassEntity parent = (IClassEntity)getCommonSignalPath();
    if(parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)getForbiddenSignalPath();
    if(parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)getPermissibleSignalPath();
    if(parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)getSeparateSignalPath();
    if(parent != null)
    {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent()
  {
    // Because this calls modelGetParent, it can trigger up to four link loads.
    return modelGetParent() != null;
  }
  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
  {
    return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // A child is named "operation" only when its parent is this very object; every other entity
    // gets null.
    if(entity instanceof IOperationInSystemInstanceRef && entity.modelGetParent() == this)
    {
      return "operation";
    }
    return null;
  }
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames()
  {
    // The list is built on first use and then shared as an unmodifiable list; "operation" is the
    // only child name.
    if(s_modelChildNames == null)
    {
      final List<String> modelChildNames = Arrays.asList(new String[] {
        "operation"
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    final List<IClassEntity> results = new LinkedList<>();
    // Returns a new list on each call, filled from the live set after loading.
    results.addAll(getOperations_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name)
  {
    final List<IClassEntity> results = new LinkedList<>();
    // Any name other than "operation" throws with CODE_INVALID_TYPE, and a null name throws
    // NullPointerException from the string switch.
    switch(name)
    {
      case "operation":
        results.addAll(getOperations_());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child)
  {
    switch(name)
    {
      case "operation":
        // The type is tested before the cast, so a wrong child raises a TresosDBException rather
        // than a ClassCastException.
        if(!(child instanceof IOperationInSystemInstanceRef))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOperationInSystemInstanceRef.class.getSimpleName());
        }
        // Goes through addOperation, so the duplicate test and the database checks apply.
        addOperation((IOperationInSystemInstanceRef)child);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child)
  {
    switch(name)
    {
      case "operation":
        if(!(child instanceof IOperationInSystemInstanceRef))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOperationInSystemInstanceRef.class.getSimpleName());
        }
        // Goes through removeOperation, so the child's back link and its foreign key are cleared
        // as well.
        removeOperation((IOperationInSystemInstanceRef)child);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name)
  {
    switch(name)
    {
      case "operation":
        // "operation" holds many values.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name)
  {
    switch(name)
    {
      case "operation":
        // The "operation" child cannot be split.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    switch(name)
    {
      case "operation":
        // The "operation" children are kept unordered.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(final String name)
  {
    switch(name)
    {
      case "operation":
        return IOperationInSystemInstanceRef.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // This entity has no association references. The list of names is empty, and every name-based
    // reference method below throws.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    // Returns a new empty list on each call.
    return new LinkedList<>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    // Throws for every name, since no association references exist.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable( final String name)
   {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
   }

  @Override
  public boolean modelIsReferenceAutosarOrig( final String name)
   {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
   }

  @Override
  public boolean modelIsReferenceOrdered(final String name)
   {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
   }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(final String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null)
    {

      // "direction" is the only attribute name.
      final List<String> modelAttributeNames = Arrays.asList(new String[] {
        "direction"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }


  @Override
  public List<Object> modelGetAttribute(final String name)
  {
    final List<Object> results = new LinkedList<>();
    switch(name)
    {
      case "direction":
        // An unset direction gives an empty list, not a list holding null.
        if(isDirectionValid())
        {
          results.add(getDirection());
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public List<Object> modelGetAttributes()
  {
    final List<Object> results = new LinkedList<>();
    if(isDirectionValid())
    {
      results.add(getDirection());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
    switch(name)
    {
      case "direction":
        // The value is cast to the enum, so a value of any other type throws ClassCastException,
        // while null has the same effect as setDirectionInvalid.
        setDirection((SwcToSwcOperationArgumentsDirectionEnum)value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    switch(name)
    {
      case "direction":
        // The value passed in is ignored; any removal unsets the direction.
        setDirectionInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch(name)
    {
      case "direction":
        // "direction" holds a single value.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(final String name)
  {
    switch(name)
    {
      case "direction":
        return SwcToSwcOperationArgumentsDirectionEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(final lorlara.tresos.tresosdb.api.model.IVerifier verifier, final boolean recursive, final APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses check this entity. When recursive is set, each child is
    // verified with the same verifier and status after the children are loaded.
    if(verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier)verifier).verifySwcToSwcOperationArguments(this, status);
      if(recursive)
      {
        for(IOperationInSystemInstanceRef child :getOperations_())
        {
          child.verify(verifier, true, status);
        }
      }
    }
    else if(verifier == null)
    {
      // With no verifier, the problem is recorded only when a status object is supplied; nothing
      // is thrown.
      if(status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments"));
      }
    }
    else
    {
      if(status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and by the entity name string.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcToSwcOperationArguments");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcToSwcOperationArguments", attributeName);
  }
}
