/*
 * Maps one kind of data-prototype-in-system reference between Java objects and rows of the
 * SYS2_DataPrototypeInSystemRef table, which several entity classes share and which a
 * discriminator column tells apart, plus two link tables for its two many-to-many references.
 * Static loaders run a prepared query and turn each row into an instance, either through the
 * entity cache or through a reflective constructor, and can then pull in the referenced entities.
 * dbSave inserts or updates the row, whose one own attribute is tagId, and writes the reference
 * columns. dbDelete clears every reference before removing the row. Each of the six references
 * keeps an in-memory value plus a flag or set that records what is already stored; its loader
 * fills that reference for every cached entity of this type in one query and marks the work done
 * in the cache. Every database step locks the shared DatabaseAccessor and queues SQL failures on
 * the TresosDB rather than throwing them.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database class implementation.
 */
public class ImplementationDataTypeElementInSystemRef extends AbstractDataPrototypeInSystemRef implements IPersistentEntity, IImplementationDataTypeElementInSystemRef, IConstants, IModelElementNames
{
  
  /**
   * Reports the public interface, not this implementation class, as the entity's type, so type
   * comparisons and lookups made through this method see
   * IImplementationDataTypeElementInSystemRef.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Class<? extends IEntity> getClassType()
  {
    return IImplementationDataTypeElementInSystemRef.class;
  }
  
  // --------------------------------------------------------------------------
  //  PUBLIC CLASS GENERAL STUFF
  // --------------------------------------------------------------------------

  /**
   * Database discriminator type value (as string).
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ImplementationDataTypeElementInSystemRef.class);
  

  // --------------------------------------------------------------------------
  //  PUBLIC OBJECT GENERAL STUFF
  // --------------------------------------------------------------------------

  /**
   * ImplementationDataTypeElementInSystemRef
   */
  public ImplementationDataTypeElementInSystemRef()
  {
  }

  /**
   * ImplementationDataTypeElementInSystemRef
   * @param tresosDB Database the entity belongs to.
   * @param id Identifier of database entity.
   */
  @Deprecated
  public ImplementationDataTypeElementInSystemRef(TresosDB tresosDB, long id)
  {
    // The database and id are set before dbLoad, which throws a TresosDBException when either is
    // missing. The reflective loader below looks up a constructor with exactly these two
    // parameters, so this parameter list has to stay as it is even though the constructor is
    // deprecated.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * ImplementationDataTypeElementInSystemRef
   * @param tresosDB Database the entity belongs to.
   * @param id Identifier of database entity.
   * @param result Database query result to get data from.
   * @param attributes Attributes of database entity.
   */
  @Deprecated
  public ImplementationDataTypeElementInSystemRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Used by the reflective loader when the query already selected the attribute columns. dbLoad
    // then reads the current row of result instead of issuing its own query, and leaves result
    // open so the caller's loop can move on to the next row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * The inherited setter runs only when a different TresosDB is passed; passing the same instance
   * again, as happens during repeated loads or saves, changes nothing.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // no wrong updates of tresosDB field
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  
  // --------------------------------------------------------------------------
  //  STATIC LOAD INTERFACE
  // --------------------------------------------------------------------------
  
  /**
   * Loads all data objects of class <code>ImplementationDataTypeElementInSystemRef</code> from database.
   * @param tresosDB
   * @return Set of objects of class <code>IImplementationDataTypeElementInSystemRef</code>.
   * @throws TresosDBException
   */
  public static LinkedHashSet<IImplementationDataTypeElementInSystemRef> dbClassLoadImplementationDataTypeElementInSystemRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // The select-all-ids statement is looked up by name in the accessor's statement cache and
    // built only on the first call; later calls reuse it.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_selectIds",
          accessor.createSelectIds("SYS2_DataPrototypeInSystemRef", "ID", 
                                   "DataPrototypeInSystemRef_Type", null));
    }
    // Passing null attributes means each matching row becomes an entity through the two-argument
    // constructor, which fetches tagId with its own single-row query.
    return dbClassLoadImplementationDataTypeElementInSystemRef(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads data object of class <code>ImplementationDataTypeElementInSystemRef</code> from database.
   * @param tresosDB
   * @param id ID of object.
   * @return Loaded object of class <code>IImplementationDataTypeElementInSystemRef</code> or <code>null</code>.
   * @throws TresosDBException
   */
  public static IImplementationDataTypeElementInSystemRef dbClassLoadImplementationDataTypeElementInSystemRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    // prepare query for class loading
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This loader creates its statement on every call instead of first asking the accessor for a
    // cached one.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_selectClassById",
        accessor.createSelectRowById("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", null));
    // Binding the id can fail with SQLException; that failure is queued as a failed select and
    // null is returned, the same result a caller gets when no row matches.
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IImplementationDataTypeElementInSystemRef> loadedClasses = dbClassLoadImplementationDataTypeElementInSystemRef(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity, or null when the set is empty, for example when the row's
    // discriminator maps to a class that does not implement this interface.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads data object of class <code>ImplementationDataTypeElementInSystemRef</code> from a given prepared statement.
   * @param tresosDB
   * @param statement 
   * @param attributes 
   * @return Set of objects of class <code>IImplementationDataTypeElementInSystemRef</code>.
   */
  public static LinkedHashSet<IImplementationDataTypeElementInSystemRef> dbClassLoadImplementationDataTypeElementInSystemRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no id list, so the last result column is never read and no pairs are
    // collected.
    return dbClassLoadImplementationDataTypeElementInSystemRef(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads data object of class <code>ImplementationDataTypeElementInSystemRef</code> from a given prepared statement.
   * @param tresosDB
   * @param statement 
   * @param attributes 
   * @param recurse 
   * @param referingIds 
   * @return Set of objects of class <code>IImplementationDataTypeElementInSystemRef</code>.
   */
  public static LinkedHashSet<IImplementationDataTypeElementInSystemRef> dbClassLoadImplementationDataTypeElementInSystemRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IImplementationDataTypeElementInSystemRef>> referingIds)
  {
    // The set keeps query order and is returned even on failure, holding whatever rows became
    // entities before the error; callers can tell a failure only from the errors queued on
    // tresosDB.
    LinkedHashSet<IImplementationDataTypeElementInSystemRef> classes = new LinkedHashSet<IImplementationDataTypeElementInSystemRef>();
    try
    {
      // query data base
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Running the query, reading every row and closing the result all happen while holding the
      // accessor's lock, the same lock every other database step in this class takes. The
      // recursive loading further down runs after this block ends.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result set returns the empty set; no error is queued at this point.
        if (result == null) return classes;
        // create objects from result set analog
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        // columns is the result's column count only when ids are collected, so
        // result.getLong(columns) reads the last column of each row. Rows whose type does not
        // match yield null from the creator and are skipped, and for them no id is collected
        // either.
        while (result.next())
        {
          IImplementationDataTypeElementInSystemRef o = dbClassLoadCreateClassImplementationDataTypeElementInSystemRef(tresosDB, result, attributes);
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null)
          {
            // Each pair holds the row's last-column value and the entity built from that row. The
            // association loaders in this file treat the first value of such pairs, returned by
            // other classes' loaders, as the id of the entity holding the reference.
            referingIds.add(new Pair<Long, IImplementationDataTypeElementInSystemRef>(new Long(result.getLong(columns)), o));
          }
        }
        // Closed only after all rows have been read, while the lock is still held.
        result.close();
      }
      if (recurse)
      {
        // With recurse set, each loaded entity then loads its contained props and its six
        // references, each through its own query; this happens after the result set is closed and
        // the lock released.
        for (IImplementationDataTypeElementInSystemRef o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Create object of class <code>IImplementationDataTypeElementInSystemRef</code>
   * from row in query result.
   * @param tresosDB
   * @param result 
   * @param attributes 
   * @return Object of class <code>IImplementationDataTypeElementInSystemRef</code>.
   * @throws TresosDBException
   */
  @SuppressWarnings("unchecked")
  private static IImplementationDataTypeElementInSystemRef dbClassLoadCreateClassImplementationDataTypeElementInSystemRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // Column 1 holds the row id and column 2 the discriminator. Attribute columns, when the
      // query selects them, start at column 3, which dbLoad relies on when it computes column
      // positions.
      long id = result.getLong(1);
      // query data base
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // get class of the entity
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a Java class. A null class, or one that does not
      // implement this interface, returns null, and the caller skips such rows, so rows of other
      // types sharing the table are ignored.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IImplementationDataTypeElementInSystemRef.class.isAssignableFrom(type))
      {
        return null;
      }
      
      // The cache is asked under the base class AbstractDataPrototypeInSystemRef, so an entity
      // already created for this id through any loader of the shared table is reused instead of
      // being built a second time.
      IImplementationDataTypeElementInSystemRef o = (IImplementationDataTypeElementInSystemRef)
        accessor.getPersistentEntityCache().getEntity(AbstractDataPrototypeInSystemRef.class, id);
      if (o == null)
      {
        // create instance of class matching the entity
        try
        {
          // With no attribute list the two-argument constructor runs and issues its own query.
          // With a list, the four-argument constructor reads the attributes straight from the
          // current row. getConstructor finds only public constructors, so both have to be public
          // on the resolved class.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);          
            o = (IImplementationDataTypeElementInSystemRef)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);          
            o = (IImplementationDataTypeElementInSystemRef)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new entity goes into the cache right after construction, so later lookups of this
          // id return the same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e)
        {
          // Any reflection failure, including a TresosDBException thrown by the constructor's
          // dbLoad and wrapped by newInstance, becomes an unchecked IllegalStateException. SQL
          // failures, by contrast, are only queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  
  // --------------------------------------------------------------------------
  //  DATABASE HANDLING FOR IMPLEMENTATIONDATATYPEELEMENTINSYSTEMREF
  // --------------------------------------------------------------------------

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing both as null makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }

  /**
   * Returns true only when a row was read and its discriminator matched this class. A missing row
   * returns false without queuing anything, while a type mismatch or an SQL error returns false
   * and queues an error. A negative id or a missing TresosDB throws instead.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // check if id is set
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    // query data base
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // A caller's result set is used only when both it and the attribute list are given;
      // otherwise the method fetches the row itself and records that it owns the result.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_selectClassSingleAttributes");
        // select single-value attributes
        String[] attrs = { "tagId" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement(
                "ImplementationDataTypeElementInSystemRef_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", attrs));
          }
          // The attribute list is taken from the very array the statement selected, so the offset
          // calculation below finds tagId at the position where the statement put it.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          // execute query
          result = accessor.executeQuery(stmnt);
          // result.next() moves onto the single row. When there is none, the id is not in the
          // table and false is returned without queuing an error.
          if (result == null || result.next() == false) return false;
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      // verify discriminator
      try
      {
        // Checking the discriminator keeps a row that belongs to another class of the shared table
        // from being loaded into this object.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      // set single-value attributes
      try
      {
        // While this flag is set, dbSave returns at once, so copying database values into this
        // object cannot cause a write back. The finally block clears the flag on every path,
        // including SQL failures.
        m_dbLoop = true; // enable transactional loop prevention
        // Columns 1 and 2 hold the id and the discriminator, so the attribute at list index n is
        // read from column n + 3. With attributes [tagId], indexOf gives 0 and tagId is read from
        // column 3.
        int idx = attributes.indexOf("tagId") + 3; // column offset
        // When the column's reported type is java.sql.Types.NULL, the tag id is marked invalid
        // instead of being set.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setTagId(result.getLong(idx));
        }
        else
        {
          setTagIdInvalid();
        }
        // Only a result this method opened is closed here. A caller's result set stays open so
        // that its loop can continue with the next row.
        if (ownQuery) result.close();
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false; // disable transactional loop prevention
      }
      // remove invalid custom attributes
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads the contained transformation props and then the six references, in the same order dbSave
   * writes them. Every call passes false, so any reference already marked loaded in the cache is
   * not queried again.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // load contained elements and referenced set not tree structured
    dbLoadDataPrototypeTransformationProps(false);
    // load single valued referenced set
    dbLoadContextPortPrototype(false);
    // load single valued referenced set
    dbLoadBase(false);
    // load end-points of n:m referenced set
    dbLoadContextSwcPrototype(false);
    // load single valued referenced set
    dbLoadRootDataPrototype(false);
    // load single valued referenced set
    dbLoadTargetImplementationDataTypeElement(false);
    // load end-points of n:m referenced set
    dbLoadContextImplementationDataElement(false);
  }
  

  /**
   * Does nothing for an entity that has no database or has not been inserted yet. Otherwise null
   * keeps the current TresosDB, and DB_SAVE_BOTH is passed as refs to the branches of the full
   * dbSave.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // force alle beziehungen in einem zu speichern
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * The given database may be null, which keeps the current one.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // m_dbLoop is true while dbLoad copies database values into this object; returning here keeps
    // those updates from being written back to the row they came from.
    if (m_dbLoop) return;
    // check if persistent entity is saved to the correct dbTresosDB
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      // An entity that already has an id in one database cannot be saved into a different one.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // check if refs are set (connection mode)
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      // refs must carry at least one of the bits in DB_SAVE_BOTH; a refs value of zero is
      // rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Security check: Avoid branches in XX:1 or XX:n structures!
    // At this, avoid the enforced deletion of a constituted dependency.
    // If the object is already persistent, do nothing except 
    // dbSave referenced elements if requested.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      // A persistent entity saved with an explicit database returns here unless only associations
      // are requested, so saving it a second time neither inserts nor updates its row.
      return;
    }
    // set dbTresosDB (now really)
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // A parent, if there is one, must already belong to the same database; otherwise the save
    // stops with an exception before any statement runs.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null)
    {
      if (parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    
    // save data base
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // hasTransaction records whether a caller already opened a transaction. This method begins,
    // commits and, on failure, rolls back a transaction only when there was none, so nested saves
    // join the outer transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      // save referenced elements if requested
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Saving only associations needs the row id to write reference columns and link rows, so a
        // transient entity throws here.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        
        // save contained elements and referenced set not tree structured
        dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
        // save single valued referenced set
        dbSaveContextPortPrototype(DB_SAVE_ASSOCIATIONS);
        // save single valued referenced set
        dbSaveBase(DB_SAVE_ASSOCIATIONS);
        // save end-points of n:m referenced set
        dbSaveContextSwcPrototype(DB_SAVE_ASSOCIATIONS);
        // save single valued referenced set
        dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS);
        // save single valued referenced set
        dbSaveTargetImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
        // save end-points of n:m referenced set
        dbSaveContextImplementationDataElement(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // create row for persistent entity
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_insertSingleAttributes");
        // The insert statement is built once and cached by name. Parameter 1 takes the
        // discriminator and parameter 2 takes tagId.
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_insertSingleAttributes",
                accessor.createInsertRow("SYS2_DataPrototypeInSystemRef", "DataPrototypeInSystemRef_Type", new String[] { "tagId" }));
          }
          // db discriminator
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // single valued attributes
          if (isTagIdValid())
          {
            insertSingleAttributes.setLong(2, getTagId());
          }
          else
          {
            // An invalid tag id is stored as SQL NULL, bound with type code 4, which is
            // java.sql.Types.INTEGER.
            insertSingleAttributes.setNull(2, 4);
          }
          // Any count other than exactly one inserted row is queued as an error and the method
          // returns. The finally block then rolls back the transaction this method began, and
          // m_dbId stays negative.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id is stored before the custom attributes, the cache entry and the
          // references are written, because the reference writes bind m_dbId as the row to change.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // create custom attributes
        dbSaveCustomAttributes();
        // add instance to cache
        accessor.getPersistentEntityCache().addEntity(this);
        // update connected objects for transient entities
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // save contained elements and referenced set not tree structured
          dbSaveDataPrototypeTransformationProps(DB_SAVE_ASSOCIATIONS);
          // save single valued referenced set
          dbSaveContextPortPrototype(DB_SAVE_ASSOCIATIONS);
          // save single valued referenced set
          dbSaveBase(DB_SAVE_ASSOCIATIONS);
          // save end-points of n:m referenced set
          dbSaveContextSwcPrototype(DB_SAVE_ASSOCIATIONS);
          // save single valued referenced set
          dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS);
          // save single valued referenced set
          dbSaveTargetImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
          // save end-points of n:m referenced set
          dbSaveContextImplementationDataElement(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // update row of persistent entity
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_updateSingleAttributes");
        try
        {
          // The update statement takes the discriminator, then tagId, then the row id in parameter
          // 3, which selects the row to change.
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", new String[] { "tagId" }));
          }
          // db discriminator
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // single valued attributes
          if (isTagIdValid())
          {
            updateSingleAttributes.setLong(2, getTagId());
          }
          else
          {
            updateSingleAttributes.setNull(2, 4);
          }
          updateSingleAttributes.setLong(3, m_dbId);
          // A count other than one means no single row matched the id. The error is queued, and
          // the transaction begun here is rolled back in the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DataPrototypeInSystemRef"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // The commit runs only on the normal path, and only for a transaction begun here.
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // If this method began a transaction that is still open, an early return or an SQLException
      // left it uncommitted, so it is rolled back here. A caller's transaction is never touched by
      // this line.
      if ((!hasTransaction) && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }
  
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deletion runs in this order: references, contained props, custom attributes, row, cache.
    // Clearing the references first removes the reference columns and link rows before the row
    // itself goes.
    if (!dbIsPersistent()) return;
    
    // first resolve all associations and delete custom attributes
    // unset referenced
    unsetAllContextPortPrototype(); //single valued
    unsetAllBase(); //single valued
    // An n:m unset deletes every link row of this id with one statement, whether or not the set
    // was ever loaded.
    unsetAllContextSwcPrototype(); //n:m
    unsetAllRootDataPrototype(); //single valued
    unsetAllTargetImplementationDataTypeElement(); //single valued
    unsetAllContextImplementationDataElement(); //n:m
    
    // delete contained elements and resolve other associations
    unsetAllDataPrototypeTransformationProps();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    
    // delete custom attributes
    dbDeleteCustomAttributes();
    
    // delete instance
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Transaction handling matches dbSave: begin and commit only when no transaction is open, and
    // roll back in finally when a transaction begun here is still open.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      // delete object row
      try
      {
        // A delete failure is queued, not thrown, and the commit below still runs, so the entity
        // is still dropped from the cache and reset afterwards.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_removeSingleAttributes",
              accessor.deleteRowById("SYS2_DataPrototypeInSystemRef", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so a row that is already gone raises no error.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if ((!hasTransaction) && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // remove from global cache
    accessor.getPersistentEntityCache().removeEntity(this);
    // Clearing the database and setting the id to -1 returns the object to the transient state; a
    // later dbLoad on it throws because the id is negative.
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * Get TresosDBFactory
   * @return TresosDBFactory
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory instance, the same one that supplied DB_DISCRIMINATOR_VALUE.
    return TresosDBFactory.getInstance();
  }
  


  // --------------------------------------------------------------------------
  //  ASSOCIATION REFERENCES DEFINITIONS, GETTER AND SETTER
  // --------------------------------------------------------------------------

  /**
   * Referenced context port prototype.
   */
  private IPortPrototype m_contextPortPrototype = null;

  /**
   * Protected wrapper that forwards to the public setter, including its loading, checks and
   * database writes.
   */
  protected void setContextPortPrototype_(IPortPrototype contextPortPrototype)
  {
    setContextPortPrototype(contextPortPrototype);
  }
  
  /**
   * Runs the same load and dangling check as the public getter, then returns the target cast to
   * the implementation class AbstractPortPrototype.
   */
  protected AbstractPortPrototype getContextPortPrototype_()
  {
    dbLoadContextPortPrototype(false); // load single valued referenced set
    checkContextPortPrototype();
    return (AbstractPortPrototype)m_contextPortPrototype;
  }
  
  /**
   * Loads first, so that the comparison and the unset work on the stored value; passing the
   * current value returns early with no writes. The old column value is cleared before the new one
   * is written, because the write happens only while m_dbIsSetContextPortPrototype is false, and
   * the unset is what resets that flag.
   */
  @Override
  public void setContextPortPrototype(IPortPrototype contextPortPrototype) throws TresosDBException
  {
    // ensure set is loaded
    dbLoadContextPortPrototype(false);
    // nothing to do if unchanged
    if (m_contextPortPrototype == contextPortPrototype) return;
    // adapt references
    checkSetContextPortPrototype(contextPortPrototype);
    if (m_contextPortPrototype != null) dbUnsetContextPortPrototype(m_contextPortPrototype);
    m_contextPortPrototype = contextPortPrototype;
    // set in data base
    if (m_contextPortPrototype != null) dbSetContextPortPrototype(m_contextPortPrototype);
  }
  
  /**
   * null always passes, since it only clears the reference. Otherwise, when both sides have a
   * database, it must be the same one; a side with no database passes.
   */
  private void checkSetContextPortPrototype(IPortPrototype contextPortPrototype) throws TresosDBException
  {
    if (contextPortPrototype == null) return;
    // check database instances
    if ((dbGetTresosDB() != null) && (contextPortPrototype.dbGetTresosDB() != null))
    {
      if (dbGetTresosDB() != contextPortPrototype.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  /**
   * Clears the reference through the setter, so the stored column becomes NULL as well.
   */
  protected void unsetAllContextPortPrototype() throws TresosDBException
  {
    setContextPortPrototype(null);
  }
  
  @Override
  public IPortPrototype getContextPortPrototype() throws TresosDBException
  {
    // After the first call for this type the load returns at once. The check then drops a target
    // that is no longer persistent, so a persistent owner gets back either null or a persistent
    // target.
    dbLoadContextPortPrototype(false); // load single valued referenced set
    checkContextPortPrototype();
    return m_contextPortPrototype;
  }

  @Override
  public IPortPrototype getValidContextPortPrototype() throws TresosDBException
  {
    // Callers receive a non-null target or an exception built by newInvalidQueryException.
    if (!isContextPortPrototypeValid()) throw newInvalidQueryException("ContextPortPrototype");
    return getContextPortPrototype();
  }
  
  @Override
  public boolean isContextPortPrototypeValid() throws TresosDBException
  {
    // Runs the same load and dangling check as the getter, so a target that has meanwhile stopped
    // being persistent counts as not set.
    dbLoadContextPortPrototype(false); // load single valued referenced set
    checkContextPortPrototype();
    return (m_contextPortPrototype != null);
  }

  @Override
  public boolean isContextPortPrototypeOptional()
  {
    // Always true: this reference may be left unset.
    return true;
  }

  private void checkContextPortPrototype() throws TresosDBException
  {
    // Runs only for a persistent owner. A stale target is cleared through the setter, which also
    // sets the stored column to NULL.
    if (!dbIsPersistent()) return;
    // check dangling references
    if ((m_contextPortPrototype != null) && (!m_contextPortPrototype.dbIsPersistent()))
    {
      setContextPortPrototype(null);
    }
  }

  private void dbSetContextPortPrototype(IPortPrototype contextPortPrototype) throws TresosDBException
  {
    dbSetContextPortPrototype(contextPortPrototype, DB_SAVE_BOTH);
  }
  
  /**
   * True while the stored column is known to hold the current target. It is set after a successful
   * write or by the bulk loader, and cleared by dbUnsetContextPortPrototype, so a second write of
   * the same value is skipped.
   */
  private boolean m_dbIsSetContextPortPrototype = false;

  private void dbSetContextPortPrototype(IPortPrototype contextPortPrototype, int ref) throws TresosDBException
  {
    // A transient owner has no row yet, so nothing is written here. After insertion, dbSave writes
    // the column through dbSaveContextPortPrototype when refs include associations.
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // A transient target has no id to store, so this case is thrown to the caller rather than
      // queued.
      if (!contextPortPrototype.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "ImplementationDataTypeElementInSystemRef", "contextPortPrototype",
                getNearestIdentifiableAsPath(), "IPortPrototype"));
      }
      if (!m_dbIsSetContextPortPrototype)
      {
        long otherId = contextPortPrototype.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetContextPortPrototype");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetContextPortPrototype", 
                accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null,
                    new String[] { "ImplementationDataTypeElementInSystemRef_ContextPortPrototype_ID" }));
          }
          // Parameter 1 is the target id written into the reference column; parameter 2 is this
          // entity's row id.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          this.dbExecuteUpdate(query);
          // The flag is set only after the update ran without an exception. On failure it stays
          // false, so a later save tries the write again.
          m_dbIsSetContextPortPrototype = true;
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetContextPortPrototype(IPortPrototype contextPortPrototype)
  {
    // Writes NULL only when the owner is persistent and the column is known to be set. In every
    // case the flag ends false, so the next set writes again.
    if (dbIsPersistent())
    {
      if (m_dbIsSetContextPortPrototype)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          // Reuses the statement cached under the set name, because clearing is the same update
          // run with a NULL parameter.
          PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetContextPortPrototype"); 
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetContextPortPrototype", 
                  accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null,
                      new String[] { "ImplementationDataTypeElementInSystemRef_ContextPortPrototype_ID" }));
            }
            // NULL is bound with type code 4, java.sql.Types.INTEGER.
            query.setNull(1, 4);
            query.setLong(2, m_dbId);
            this.dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetContextPortPrototype = false;
  }

  /**
   * Loads this reference for every entity of this type in one join query, not just for this one.
   * Loaded flag 2 for this type in the cache then makes each later non-recursive call, from any
   * instance, return at once. The other single-valued references use flags 3, 5 and 6.
   */
  protected void dbLoadContextPortPrototype(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if ((!recurse) && (cache.isLoaded(dbGetType(), 2)))
        {
          return;
        }
        
        // attributes of the referenced entity
        List<String> dbLoadAttributesContextPortPrototype = Arrays.asList(new String[] {
            "category", "uuid", "shortName", "mayBeUnconnected" });
        
        // get prepared statement from cache
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadContextPortPrototype");
        try
        {
          // create statement if not cached yet
          if (query == null)
          {
            // The statement joins SWC2_PortPrototype to the reference column of
            // SYS2_DataPrototypeInSystemRef and names the port attributes that the port loader
            // reads from each row.
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadContextPortPrototype",
                accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID",
                    "PortPrototype_Type", "SYS2_DataPrototypeInSystemRef", "ID",
                    "ImplementationDataTypeElementInSystemRef_ContextPortPrototype_ID",
                    dbLoadAttributesContextPortPrototype.toArray(new String[dbLoadAttributesContextPortPrototype.size()])));
          }
          // The port loader fills this list with pairs. The first value of each pair is looked up
          // below as the id of a holder of this type; the second is the referenced port.
          List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
          AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query,
              dbLoadAttributesContextPortPrototype, recurse, referencedIds);
          // This entity's own value is reset first, so it ends null when no row refers to a port
          // for it.
          m_contextPortPrototype = null;
          boolean isDbClassLoadImplementationDataTypeElementInSystemRef = false;
          for (Pair<Long, IPortPrototype> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            // When a holder id is not cached yet, all entities of this class are loaded once per
            // call, guarded by the boolean, and the lookup is retried. An id that is still missing
            // after that is skipped.
            IImplementationDataTypeElementInSystemRef other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadImplementationDataTypeElementInSystemRef))
            {
              dbClassLoadImplementationDataTypeElementInSystemRef(m_tresosDB, false);
              isDbClassLoadImplementationDataTypeElementInSystemRef = true;
              other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            }
            // Values go straight into the fields, bypassing the setter, and the flag is set
            // because the column already holds them.
            if (other instanceof ImplementationDataTypeElementInSystemRef)
            {
              ((ImplementationDataTypeElementInSystemRef)other).m_contextPortPrototype = referencedId.getLast();
              ((ImplementationDataTypeElementInSystemRef)other).m_dbIsSetContextPortPrototype = true;
            }
          }
          // mark set as completely read from database
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e)
        {
          // The error is queued and the loaded flag stays unset, so the next call runs the query
          // again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called by dbSave. It writes the column only when a target is set and the flag shows it is not
   * stored yet.
   */
  protected void dbSaveContextPortPrototype(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_contextPortPrototype != null)
    {
      dbSetContextPortPrototype(m_contextPortPrototype, ref);
    }
  }
  
  
  /**
   * Referenced base system.
   */
  private ISystem m_base = null;

  /**
   * Protected wrapper forwarding to setBase.
   */
  protected void setBase_(ISystem base)
  {
    setBase(base);
  }
  
  /**
   * The full package name is needed because the simple name System would refer to
   * java.lang.System.
   */
  protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System getBase_()
  {
    dbLoadBase(false); // load single valued referenced set
    checkBase();
    return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System)m_base;
  }
  
  /**
   * Follows the same steps as setContextPortPrototype: load, return if unchanged, check the
   * database, clear the old column, then write the new target.
   */
  @Override
  public void setBase(ISystem base) throws TresosDBException
  {
    // ensure set is loaded
    dbLoadBase(false);
    // nothing to do if unchanged
    if (m_base == base) return;
    // adapt references
    checkSetBase(base);
    if (m_base != null) dbUnsetBase(m_base);
    m_base = base;
    // set in data base
    if (m_base != null) dbSetBase(m_base);
  }
  
  /**
   * A null base passes. A system from a different TresosDB is rejected when both sides have one.
   */
  private void checkSetBase(ISystem base) throws TresosDBException
  {
    if (base == null) return;
    // check database instances
    if ((dbGetTresosDB() != null) && (base.dbGetTresosDB() != null))
    {
      if (dbGetTresosDB() != base.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  /**
   * Clears the base through setBase(null), which first loads it so that the stored column is also
   * set to NULL.
   */
  protected void unsetAllBase() throws TresosDBException
  {
    setBase(null);
  }
  
  @Override
  public ISystem getBase() throws TresosDBException
  {
    // Loads on demand, then clears a base that is no longer persistent before returning it.
    dbLoadBase(false); // load single valued referenced set
    checkBase();
    return m_base;
  }

  @Override
  public ISystem getValidBase() throws TresosDBException
  {
    // Throws when no base is set, so a non-null result is guaranteed.
    if (!isBaseValid()) throw newInvalidQueryException("Base");
    return getBase();
  }
  
  @Override
  public boolean isBaseValid() throws TresosDBException
  {
    // Valid means set and, for a persistent owner, persistent as well after the dangling check.
    dbLoadBase(false); // load single valued referenced set
    checkBase();
    return (m_base != null);
  }

  @Override
  public boolean isBaseOptional()
  {
    // Always true: the base may be left unset.
    return true;
  }

  private void checkBase() throws TresosDBException
  {
    // Skipped for a transient owner, whose references are not checked against the database.
    if (!dbIsPersistent()) return;
    // check dangling references
    if ((m_base != null) && (!m_base.dbIsPersistent()))
    {
      setBase(null);
    }
  }

  private void dbSetBase(ISystem base) throws TresosDBException
  {
    dbSetBase(base, DB_SAVE_BOTH);
  }
  
  /**
   * True while the ImplementationDataTypeElementInSystemRef_Base_ID column is known to hold
   * m_base; the write and the bulk loader set it, and dbUnsetBase clears it.
   */
  private boolean m_dbIsSetBase = false;

  private void dbSetBase(ISystem base, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // A base without a database id cannot be stored, so this throws instead of queuing.
      if (!base.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "ImplementationDataTypeElementInSystemRef", "base",
                getNearestIdentifiableAsPath(), "ISystem"));
      }
      if (!m_dbIsSetBase)
      {
        long otherId = base.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetBase");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetBase", 
                accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null,
                    new String[] { "ImplementationDataTypeElementInSystemRef_Base_ID" }));
          }
          // Target id first, then the owner's row id in the WHERE position.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          this.dbExecuteUpdate(query);
          // Set only after a successful update, so a failed write is tried again on the next save.
          m_dbIsSetBase = true;
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetBase(ISystem base)
  {
    if (dbIsPersistent())
    {
      // Without the flag there is nothing stored to clear; the flag is reset below in every case.
      if (m_dbIsSetBase)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetBase"); 
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetBase", 
                  accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null,
                      new String[] { "ImplementationDataTypeElementInSystemRef_Base_ID" }));
            }
            // Stores NULL with type code 4, java.sql.Types.INTEGER, reusing the update statement
            // named for setting.
            query.setNull(1, 4);
            query.setLong(2, m_dbId);
            this.dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetBase = false;
  }

  /**
   * Uses loaded flag 3 and fills the base of every cached holder of this type in one join query.
   */
  protected void dbLoadBase(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if ((!recurse) && (cache.isLoaded(dbGetType(), 3)))
        {
          return;
        }
        
        // attributes of the referenced entity
        List<String> dbLoadAttributesBase = Arrays.asList(new String[] {
            "category", "uuid", "shortName", "systemVersion", "ecuExtractVersion", "pncVectorOffset", "pncVectorLength", "containerIPduHeaderByteOrder" });
        
        // get prepared statement from cache
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadBase");
        try
        {
          // create statement if not cached yet
          if (query == null)
          {
            // No discriminator column is passed for SYS2_System, unlike the joins for ports and
            // data prototypes.
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadBase",
                accessor.createSelectIdsFromJoin("SYS2_System", "ID",
                    null, "SYS2_DataPrototypeInSystemRef", "ID",
                    "ImplementationDataTypeElementInSystemRef_Base_ID",
                    dbLoadAttributesBase.toArray(new String[dbLoadAttributesBase.size()])));
          }
          List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
          lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System.dbClassLoadSystem(m_tresosDB, query,
              dbLoadAttributesBase, recurse, referencedIds);
          // Reset first so that this entity ends with null when no row names a base for it.
          m_base = null;
          boolean isDbClassLoadImplementationDataTypeElementInSystemRef = false;
          for (Pair<Long, ISystem> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IImplementationDataTypeElementInSystemRef other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            // Loads every entity of this class at most once per call when a holder id is missing
            // from the cache, then looks the id up again.
            if ((other == null) && (!isDbClassLoadImplementationDataTypeElementInSystemRef))
            {
              dbClassLoadImplementationDataTypeElementInSystemRef(m_tresosDB, false);
              isDbClassLoadImplementationDataTypeElementInSystemRef = true;
              other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            }
            // The field and flag are set directly, so no update statement runs for values that
            // came from the database.
            if (other instanceof ImplementationDataTypeElementInSystemRef)
            {
              ((ImplementationDataTypeElementInSystemRef)other).m_base = referencedId.getLast();
              ((ImplementationDataTypeElementInSystemRef)other).m_dbIsSetBase = true;
            }
          }
          // mark set as completely read from database
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e)
        {
          // The error is queued and the loaded flag stays unset, so the query is retried later.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called during dbSave; writes the base column if a base is set and not yet marked stored.
   */
  protected void dbSaveBase(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_base != null)
    {
      dbSetBase(m_base, ref);
    }
  }
  
  
  /**
   * Referenced context software component prototypes (n:m).
   */
  private HashSet<ISwComponentPrototype> m_dbIsSetContextSwcPrototypes = new HashSet<ISwComponentPrototype>(4);
  /**
   * Null until dbLoadContextSwcPrototype runs, which leaves it non-null on every path.
   * m_dbIsSetContextSwcPrototypes holds the members known to have a row in the link table.
   */
  private LinkedHashSet<ISwComponentPrototype> m_contextSwcPrototypes = null;

  /**
   * Replaces the whole set: current members are removed one by one, then the new ones are added,
   * each with its link row. The copy into an ArrayList is needed because each removal changes the
   * internal set that the unmodifiable view reflects, which would break the iteration.
   */
  @SuppressWarnings("unchecked")
  protected void setContextSwcPrototypes_(Set<ISwComponentPrototype> contextSwcPrototypes)
  {
    Set<? extends ISwComponentPrototype> entities = getContextSwcPrototypes();
    if (entities != null)
    {
      for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities))
      {
        removeContextSwcPrototype(entity);
      }
    }
    if (contextSwcPrototypes != null)
    {
      for (ISwComponentPrototype entity : contextSwcPrototypes)
      {
        addContextSwcPrototype(entity);
      }
    }
  }
  
  /**
   * Returns the internal set itself, not a copy, cast to the implementation element type; changing
   * it directly adds or removes no link rows.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<SwComponentPrototype> getContextSwcPrototypes_()
  {
    dbLoadContextSwcPrototype(false); // load n:m referenced set
    checkContextSwcPrototype();
    // safe since we are inside the generated base class and
    // we know our association implementation and down casts cannot fail
    Object result = m_contextSwcPrototypes;
    return (LinkedHashSet<SwComponentPrototype>)result;
  }
  
  /**
   * Rejects null, loads the set, ignores a duplicate, checks the database, adds the member in
   * memory, then inserts the link row. For a transient owner only memory changes until dbSave
   * writes the rows.
   */
  @Override
  public void addContextSwcPrototype(ISwComponentPrototype contextSwcPrototype) throws TresosDBException
  {
    Assert.assertNotNull("contextSwcPrototype", contextSwcPrototype);
    // ensure set is loaded
    dbLoadContextSwcPrototype(false);
    // check if entity is already in set
    if (m_contextSwcPrototypes.contains(contextSwcPrototype)) return;
    // adapt references
    checkAddContextSwcPrototype(contextSwcPrototype);
    m_contextSwcPrototypes.add(contextSwcPrototype);
    // set in data base
    dbSetContextSwcPrototype(contextSwcPrototype);
  }
  
  /**
   * There is no null case here, because addContextSwcPrototype already asserts a non-null
   * argument.
   */
  private void checkAddContextSwcPrototype(ISwComponentPrototype contextSwcPrototype) throws TresosDBException
  {
    // check database instances
    if ((dbGetTresosDB() != null) && (contextSwcPrototype.dbGetTresosDB() != null))
    {
      if (dbGetTresosDB() != contextSwcPrototype.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Removes the member in memory, then deletes its link row; a member that is not in the set
   * changes nothing.
   */
  @Override
  public void removeContextSwcPrototype(ISwComponentPrototype contextSwcPrototype) throws TresosDBException
  {
    Assert.assertNotNull("contextSwcPrototype", contextSwcPrototype);
    // ensure set is loaded
    dbLoadContextSwcPrototype(false);
    // nothing to do if collection does not contains entity
    if (!m_contextSwcPrototypes.contains(contextSwcPrototype)) return;
    // adapt references
    m_contextSwcPrototypes.remove(contextSwcPrototype);
    // delete in dbTresosDB
    dbUnsetContextSwcPrototype(contextSwcPrototype);
  }

  /**
   * Drops the in-memory set without loading it, then deletes every link row of this id. A later
   * read gives an empty set, because the cache either still marks the set loaded or the query
   * finds no rows.
   */
  protected void unsetAllContextSwcPrototype() throws TresosDBException
  {
    Set<? extends ISwComponentPrototype> contextSwcPrototypes = m_contextSwcPrototypes;
    m_contextSwcPrototypes = null;
    dbUnsetContextSwcPrototype(contextSwcPrototypes);
  }
  
  /**
   * Returns an unmodifiable view of the internal set, so later changes made through add or remove
   * show up in it.
   */
  @Override
  public Set<? extends ISwComponentPrototype> getContextSwcPrototypes() throws TresosDBException
  {
    dbLoadContextSwcPrototype(false); // load n:m referenced set
    checkContextSwcPrototype();
    return Collections.unmodifiableSet(m_contextSwcPrototypes);
  }

  /**
   * Collects members that are no longer persistent, then removes them from memory and their link
   * rows from the table. The loop only collects them, because removing while iterating would break
   * the iteration.
   */
  private void checkContextSwcPrototype() throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    // check dangling references
    Set<ISwComponentPrototype> dangling = null;
    for (ISwComponentPrototype contextSwcPrototype : m_contextSwcPrototypes)
    {
      if (!contextSwcPrototype.dbIsPersistent())
      {
        if (dangling == null)
        {
          dangling = new HashSet<ISwComponentPrototype>();
        }
        dangling.add(contextSwcPrototype);
      }
    }
    if (dangling != null)
    {
      m_contextSwcPrototypes.removeAll(dangling);
      dbUnsetContextSwcPrototypes_Dangling(dangling);
    }
  }

  @Override
  public boolean isContextSwcPrototypeOptional()
  {
    // Always true: the set may be empty.
    return true;
  }

  private void dbSetContextSwcPrototype(ISwComponentPrototype contextSwcPrototype) throws TresosDBException
  {
    dbSetContextSwcPrototype(contextSwcPrototype, DB_SAVE_BOTH);
  }

  /**
   * Inserts one link row with the owner id and the target id, unless the target is already in
   * m_dbIsSetContextSwcPrototypes; that check keeps repeated saves from inserting duplicate rows.
   */
  private void dbSetContextSwcPrototype(ISwComponentPrototype contextSwcPrototype, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      if (!contextSwcPrototype.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "ImplementationDataTypeElementInSystemRef", "contextSwcPrototype",
                getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
      }
      if (!m_dbIsSetContextSwcPrototypes.contains(contextSwcPrototype))
      {
        long otherId = contextSwcPrototype.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetContextSwcPrototype");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetContextSwcPrototype",
                accessor.createInsertRow("REF2_ImplementationDataTypeElementInSystemRef_contextSwcPrototype",
                    null, new String[] { "ID", "ImplementationDataTypeElementInSystemRef_ContextSwcPrototype_ID" }));
          }
          // The link table's ID column takes the owner, and the second column takes the software
          // component prototype.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
          m_dbIsSetContextSwcPrototypes.add(contextSwcPrototype);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Deletes the link row matching both ids only when both sides are persistent and the row is
   * known to exist. The tracking entry is removed in every case.
   */
  private void dbUnsetContextSwcPrototype(ISwComponentPrototype contextSwcPrototype)
  {
    if (dbIsPersistent() && contextSwcPrototype.dbIsPersistent())
    {
      if (m_dbIsSetContextSwcPrototypes.contains(contextSwcPrototype))
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetContextSwcPrototype");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetContextSwcPrototype",
                  accessor.deleteRowById2("REF2_ImplementationDataTypeElementInSystemRef_contextSwcPrototype",
                      "ID", "ImplementationDataTypeElementInSystemRef_ContextSwcPrototype_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, contextSwcPrototype.dbGetId());
            this.dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetContextSwcPrototypes.remove(contextSwcPrototype);
  }

  /**
   * The statement is bound with the owner id only and is built from the link table and
   * SWC2_SwComponentPrototype, so it works on this owner's rows as a group rather than on each
   * dangling member. Afterwards the members are dropped from the tracking set.
   */
  private void dbUnsetContextSwcPrototypes_Dangling(Set<ISwComponentPrototype> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetContextSwcPrototypes_Dangling");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetContextSwcPrototypes_Dangling",
                accessor.deleteRowByExclusionSelect("REF2_ImplementationDataTypeElementInSystemRef_contextSwcPrototype",
                    "ID", "ImplementationDataTypeElementInSystemRef_ContextSwcPrototype_ID",
                    "SWC2_SwComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          this.dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // at last do not forget to remove the objects from the set of active instances
    m_dbIsSetContextSwcPrototypes.removeAll(dangling);
  }

  /**
   * Deletes all link rows of the owner with one statement keyed on its id, then forgets each
   * former member in the tracking set. A null argument skips that last step.
   */
  private void dbUnsetContextSwcPrototype(Set<? extends ISwComponentPrototype> contextSwcPrototypes)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetAllContextSwcPrototype");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetAllContextSwcPrototype",
                accessor.deleteRowById("REF2_ImplementationDataTypeElementInSystemRef_contextSwcPrototype",
                    "ID"));
          }
          query.setLong(1, m_dbId);
          this.dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // at last do not forget to remove the objects from the set of active instances
    if (contextSwcPrototypes != null)
    {
      for (ISwComponentPrototype contextSwcPrototype : contextSwcPrototypes)
      {
        m_dbIsSetContextSwcPrototypes.remove(contextSwcPrototype);
      }
    }
  }

  /**
   * Uses loaded flag 4. When the set is already loaded, a recursive call discards this entity's
   * set and queries again, while a normal call only makes sure the set exists and returns.
   */
  protected void dbLoadContextSwcPrototype(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // already loaded: only reload in recursive mode
        if (cache.isLoaded(dbGetType(), 4))
        {
          if (recurse)
          {
            // recursive mode of get -> reset collection to be recreated
            m_contextSwcPrototypes = null;
          }
          else
          {
            if (m_contextSwcPrototypes == null)
            {
              m_contextSwcPrototypes = new LinkedHashSet<ISwComponentPrototype>();
            }
            return;
          }
        }
        
        // attributes of the referenced entity
        List<String> dbLoadAttributesContextSwcPrototype = Arrays.asList(new String[] {
            "category", "uuid", "shortName" });
        
        // get prepared statement from cache
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadContextSwcPrototype");
        try
        {
          // create statement if not cached yet
          if (query == null)
          {
            // Joins SWC2_SwComponentPrototype to the link table instead of a column of the SYS2
            // table, because this reference is many-to-many.
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadContextSwcPrototype",
                accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID",
                    null, "REF2_ImplementationDataTypeElementInSystemRef_contextSwcPrototype", "ID",
                    "ImplementationDataTypeElementInSystemRef_ContextSwcPrototype_ID",
                    dbLoadAttributesContextSwcPrototype.toArray(new String[dbLoadAttributesContextSwcPrototype.size()])));
          }
          List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
          SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query,
              dbLoadAttributesContextSwcPrototype, recurse, referencedIds);
          // A missing holder triggers at most one full class load per call, shared across all
          // rows.
          boolean isDbClassLoadImplementationDataTypeElementInSystemRef = false;
          for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IImplementationDataTypeElementInSystemRef other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadImplementationDataTypeElementInSystemRef))
            {
              dbClassLoadImplementationDataTypeElementInSystemRef(m_tresosDB, false);
              isDbClassLoadImplementationDataTypeElementInSystemRef = true;
              other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            }
            // Each row adds one target to the holder's set and to its tracking set. Holders
            // without rows keep a null set here; it becomes empty when they next load, since the
            // loaded flag is set by then.
            if (other != null)
            {
              if (((ImplementationDataTypeElementInSystemRef)other).m_contextSwcPrototypes == null)
              {
                ((ImplementationDataTypeElementInSystemRef)other).m_contextSwcPrototypes = new LinkedHashSet<ISwComponentPrototype>();
              }
              ((ImplementationDataTypeElementInSystemRef)other).m_contextSwcPrototypes.add(referencedId.getLast());
              ((ImplementationDataTypeElementInSystemRef)other).m_dbIsSetContextSwcPrototypes.add(referencedId.getLast());
            }
          }
          // mark set as completely read from database
          cache.setLoaded(dbGetType(), 4);
        }
        catch (TresosDBException e)
        {
          // The error is queued and the loaded flag stays unset; the set is still made non-null
          // below so callers can iterate it.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_contextSwcPrototypes == null)
    {
      m_contextSwcPrototypes = new LinkedHashSet<ISwComponentPrototype>();
    }
  }

  /**
   * Writes a link row for every member not yet tracked. A set that was never loaded is replaced by
   * an empty one, so nothing is written for it.
   */
  protected void dbSaveContextSwcPrototype(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_contextSwcPrototypes != null)
    {
      for (ISwComponentPrototype o : m_contextSwcPrototypes)
      {
        dbSetContextSwcPrototype(o, ref);
      }
    }
    else
    {
      m_contextSwcPrototypes = new LinkedHashSet<ISwComponentPrototype>();
    }
  }
  
  
  /**
   * Referenced root data prototype.
   */
  private IAutosarDataPrototype m_rootDataPrototype = null;

  /**
   * Protected wrapper forwarding to setRootDataPrototype.
   */
  protected void setRootDataPrototype_(IAutosarDataPrototype rootDataPrototype)
  {
    setRootDataPrototype(rootDataPrototype);
  }
  
  /**
   * Returns the root cast to AbstractAutosarDataPrototype after the same load and dangling check
   * as the public getter.
   */
  protected AbstractAutosarDataPrototype getRootDataPrototype_()
  {
    dbLoadRootDataPrototype(false); // load single valued referenced set
    checkRootDataPrototype();
    return (AbstractAutosarDataPrototype)m_rootDataPrototype;
  }
  
  /**
   * Load, return if unchanged, check the database, clear the old column, then write the new root,
   * as for the other single-valued references.
   */
  @Override
  public void setRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
  {
    // ensure set is loaded
    dbLoadRootDataPrototype(false);
    // nothing to do if unchanged
    if (m_rootDataPrototype == rootDataPrototype) return;
    // adapt references
    checkSetRootDataPrototype(rootDataPrototype);
    if (m_rootDataPrototype != null) dbUnsetRootDataPrototype(m_rootDataPrototype);
    m_rootDataPrototype = rootDataPrototype;
    // set in data base
    if (m_rootDataPrototype != null) dbSetRootDataPrototype(m_rootDataPrototype);
  }
  
  /**
   * null passes; otherwise a target held by another TresosDB is rejected when both sides have a
   * database.
   */
  private void checkSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
  {
    if (rootDataPrototype == null) return;
    // check database instances
    if ((dbGetTresosDB() != null) && (rootDataPrototype.dbGetTresosDB() != null))
    {
      if (dbGetTresosDB() != rootDataPrototype.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  /**
   * Clears the root through the setter so the stored column becomes NULL too.
   */
  protected void unsetAllRootDataPrototype() throws TresosDBException
  {
    setRootDataPrototype(null);
  }
  
  @Override
  public IAutosarDataPrototype getRootDataPrototype() throws TresosDBException
  {
    // Loading is skipped after flag 5 is set for this type; the check then drops a root that is no
    // longer persistent.
    dbLoadRootDataPrototype(false); // load single valued referenced set
    checkRootDataPrototype();
    return m_rootDataPrototype;
  }

  @Override
  public IAutosarDataPrototype getValidRootDataPrototype() throws TresosDBException
  {
    // Either a non-null root is returned or newInvalidQueryException is thrown.
    if (!isRootDataPrototypeValid()) throw newInvalidQueryException("RootDataPrototype");
    return getRootDataPrototype();
  }
  
  @Override
  public boolean isRootDataPrototypeValid() throws TresosDBException
  {
    // Same load and dangling check as the getter, then reports whether a root remains.
    dbLoadRootDataPrototype(false); // load single valued referenced set
    checkRootDataPrototype();
    return (m_rootDataPrototype != null);
  }

  @Override
  public boolean isRootDataPrototypeOptional()
  {
    // Always true: the root may be left unset.
    return true;
  }

  private void checkRootDataPrototype() throws TresosDBException
  {
    // Only a persistent owner has its root checked; a stale root is cleared through the setter.
    if (!dbIsPersistent()) return;
    // check dangling references
    if ((m_rootDataPrototype != null) && (!m_rootDataPrototype.dbIsPersistent()))
    {
      setRootDataPrototype(null);
    }
  }

  private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
  {
    dbSetRootDataPrototype(rootDataPrototype, DB_SAVE_BOTH);
  }
  
  /**
   * Records whether the root column already holds m_rootDataPrototype, so repeated saves skip the
   * update.
   */
  private boolean m_dbIsSetRootDataPrototype = false;

  private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // A root without a database id cannot be referenced; this throws to the caller.
      if (!rootDataPrototype.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "ImplementationDataTypeElementInSystemRef", "rootDataPrototype",
                getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
      }
      if (!m_dbIsSetRootDataPrototype)
      {
        long otherId = rootDataPrototype.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetRootDataPrototype");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetRootDataPrototype", 
                accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null,
                    new String[] { "ImplementationDataTypeElementInSystemRef_RootDataPrototype_ID" }));
          }
          // Binds the root id for the column and the owner id for the row.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          this.dbExecuteUpdate(query);
          // Set only after success, so a failed update is retried on a later save.
          m_dbIsSetRootDataPrototype = true;
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetRootDataPrototype(IAutosarDataPrototype rootDataPrototype)
  {
    if (dbIsPersistent())
    {
      // Clears the column only when it is known to hold a value; the flag is reset in every case.
      if (m_dbIsSetRootDataPrototype)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetRootDataPrototype"); 
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetRootDataPrototype", 
                  accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null,
                      new String[] { "ImplementationDataTypeElementInSystemRef_RootDataPrototype_ID" }));
            }
            // NULL bound as java.sql.Types.INTEGER, code 4.
            query.setNull(1, 4);
            query.setLong(2, m_dbId);
            this.dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetRootDataPrototype = false;
  }

  /**
   * Uses loaded flag 5 and fills the root of every cached holder of this type in one join query.
   */
  protected void dbLoadRootDataPrototype(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if ((!recurse) && (cache.isLoaded(dbGetType(), 5)))
        {
          return;
        }
        
        // attributes of the referenced entity
        List<String> dbLoadAttributesRootDataPrototype = Arrays.asList(new String[] {
            "category", "uuid", "shortName", "direction", "serverArgumentImplPolicy" });
        
        // get prepared statement from cache
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadRootDataPrototype");
        try
        {
          // create statement if not cached yet
          if (query == null)
          {
            // Joins SWC2_AutosarDataPrototype through its type column to the root reference column
            // of the SYS2 table.
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadRootDataPrototype",
                accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID",
                    "AutosarDataPrototype_Type", "SYS2_DataPrototypeInSystemRef", "ID",
                    "ImplementationDataTypeElementInSystemRef_RootDataPrototype_ID",
                    dbLoadAttributesRootDataPrototype.toArray(new String[dbLoadAttributesRootDataPrototype.size()])));
          }
          List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
          AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query,
              dbLoadAttributesRootDataPrototype, recurse, referencedIds);
          // Reset first so that this entity ends with null when no row names a root for it.
          m_rootDataPrototype = null;
          boolean isDbClassLoadImplementationDataTypeElementInSystemRef = false;
          for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IImplementationDataTypeElementInSystemRef other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            // Loads every entity of this class at most once per call for holders missing from the
            // cache.
            if ((other == null) && (!isDbClassLoadImplementationDataTypeElementInSystemRef))
            {
              dbClassLoadImplementationDataTypeElementInSystemRef(m_tresosDB, false);
              isDbClassLoadImplementationDataTypeElementInSystemRef = true;
              other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            }
            // Fields are set directly with the flag marked stored, so no update runs for loaded
            // values.
            if (other instanceof ImplementationDataTypeElementInSystemRef)
            {
              ((ImplementationDataTypeElementInSystemRef)other).m_rootDataPrototype = referencedId.getLast();
              ((ImplementationDataTypeElementInSystemRef)other).m_dbIsSetRootDataPrototype = true;
            }
          }
          // mark set as completely read from database
          cache.setLoaded(dbGetType(), 5);
        }
        catch (TresosDBException e)
        {
          // The error is queued; without the loaded flag the next call queries again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called by dbSave; writes the root column if a root is set and not yet stored.
   */
  protected void dbSaveRootDataPrototype(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_rootDataPrototype != null)
    {
      dbSetRootDataPrototype(m_rootDataPrototype, ref);
    }
  }
  
  
  /**
   * Referenced target implementation data type element.
   */
  private IImplementationDataTypeElement m_targetImplementationDataTypeElement = null;

  /**
   * Protected wrapper forwarding to setTargetImplementationDataTypeElement.
   */
  protected void setTargetImplementationDataTypeElement_(IImplementationDataTypeElement targetImplementationDataTypeElement)
  {
    setTargetImplementationDataTypeElement(targetImplementationDataTypeElement);
  }
  
  /**
   * Returns the target cast to the implementation class ImplementationDataTypeElement after
   * loading and the dangling check.
   */
  protected ImplementationDataTypeElement getTargetImplementationDataTypeElement_()
  {
    dbLoadTargetImplementationDataTypeElement(false); // load single valued referenced set
    checkTargetImplementationDataTypeElement();
    return (ImplementationDataTypeElement)m_targetImplementationDataTypeElement;
  }
  
  /**
   * Loads first, returns when unchanged, checks the database, clears the old column, then writes
   * the new target.
   */
  @Override
  public void setTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException
  {
    // ensure set is loaded
    dbLoadTargetImplementationDataTypeElement(false);
    // nothing to do if unchanged
    if (m_targetImplementationDataTypeElement == targetImplementationDataTypeElement) return;
    // adapt references
    checkSetTargetImplementationDataTypeElement(targetImplementationDataTypeElement);
    if (m_targetImplementationDataTypeElement != null) dbUnsetTargetImplementationDataTypeElement(m_targetImplementationDataTypeElement);
    m_targetImplementationDataTypeElement = targetImplementationDataTypeElement;
    // set in data base
    if (m_targetImplementationDataTypeElement != null) dbSetTargetImplementationDataTypeElement(m_targetImplementationDataTypeElement);
  }
  
  /**
   * null passes; a target from another TresosDB is rejected when both sides have one.
   */
  private void checkSetTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException
  {
    if (targetImplementationDataTypeElement == null) return;
    // check database instances
    if ((dbGetTresosDB() != null) && (targetImplementationDataTypeElement.dbGetTresosDB() != null))
    {
      if (dbGetTresosDB() != targetImplementationDataTypeElement.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  /**
   * Clears the target through the setter, which also nulls the stored column.
   */
  protected void unsetAllTargetImplementationDataTypeElement() throws TresosDBException
  {
    setTargetImplementationDataTypeElement(null);
  }
  
  @Override
  public IImplementationDataTypeElement getTargetImplementationDataTypeElement() throws TresosDBException
  {
    // Loads on demand using flag 6, then drops a target that is no longer persistent.
    dbLoadTargetImplementationDataTypeElement(false); // load single valued referenced set
    checkTargetImplementationDataTypeElement();
    return m_targetImplementationDataTypeElement;
  }

  @Override
  public IImplementationDataTypeElement getValidTargetImplementationDataTypeElement() throws TresosDBException
  {
    // Returns a non-null target or throws from newInvalidQueryException.
    if (!isTargetImplementationDataTypeElementValid()) throw newInvalidQueryException("TargetImplementationDataTypeElement");
    return getTargetImplementationDataTypeElement();
  }
  
  @Override
  public boolean isTargetImplementationDataTypeElementValid() throws TresosDBException
  {
    // Valid means set and, for a persistent owner, still persistent after the check.
    dbLoadTargetImplementationDataTypeElement(false); // load single valued referenced set
    checkTargetImplementationDataTypeElement();
    return (m_targetImplementationDataTypeElement != null);
  }

  @Override
  public boolean isTargetImplementationDataTypeElementOptional()
  {
    // Always true: the target may be left unset.
    return true;
  }

  private void checkTargetImplementationDataTypeElement() throws TresosDBException
  {
    // A transient owner skips the check; a stale target is cleared through the setter.
    if (!dbIsPersistent()) return;
    // check dangling references
    if ((m_targetImplementationDataTypeElement != null) && (!m_targetImplementationDataTypeElement.dbIsPersistent()))
    {
      setTargetImplementationDataTypeElement(null);
    }
  }

  private void dbSetTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException
  {
    dbSetTargetImplementationDataTypeElement(targetImplementationDataTypeElement, DB_SAVE_BOTH);
  }
  
  /**
   * True while the target column holds m_targetImplementationDataTypeElement; it prevents repeated
   * identical updates.
   */
  private boolean m_dbIsSetTargetImplementationDataTypeElement = false;

  private void dbSetTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // A target without a database id throws, because there is no id to store.
      if (!targetImplementationDataTypeElement.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "ImplementationDataTypeElementInSystemRef", "targetImplementationDataTypeElement",
                getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
      }
      if (!m_dbIsSetTargetImplementationDataTypeElement)
      {
        long otherId = targetImplementationDataTypeElement.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetTargetImplementationDataTypeElement");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetTargetImplementationDataTypeElement", 
                accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null,
                    new String[] { "ImplementationDataTypeElementInSystemRef_TargetImplementationDataTypeElement_ID" }));
          }
          // Target id into the reference column, owner id as the row key.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          this.dbExecuteUpdate(query);
          // Set only after a successful update, so failures are retried on the next save.
          m_dbIsSetTargetImplementationDataTypeElement = true;
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement)
  {
    if (dbIsPersistent())
    {
      // Writes NULL only if the column is known to be set; the flag is cleared in every case.
      if (m_dbIsSetTargetImplementationDataTypeElement)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetTargetImplementationDataTypeElement"); 
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetTargetImplementationDataTypeElement", 
                  accessor.createUpdateRow("SYS2_DataPrototypeInSystemRef", "ID", null,
                      new String[] { "ImplementationDataTypeElementInSystemRef_TargetImplementationDataTypeElement_ID" }));
            }
            // NULL bound with type code 4, java.sql.Types.INTEGER.
            query.setNull(1, 4);
            query.setLong(2, m_dbId);
            this.dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetTargetImplementationDataTypeElement = false;
  }

  /**
   * Uses loaded flag 6 and fills the target of every cached holder of this type in one join query.
   */
  protected void dbLoadTargetImplementationDataTypeElement(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if ((!recurse) && (cache.isLoaded(dbGetType(), 6)))
        {
          return;
        }
        
        // attributes of the referenced entity
        List<String> dbLoadAttributesTargetImplementationDataTypeElement = Arrays.asList(new String[] {
            "category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy" });
        
        // get prepared statement from cache
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadTargetImplementationDataTypeElement");
        try
        {
          // create statement if not cached yet
          if (query == null)
          {
            // Joins CMN2_ImplementationDataTypeElement, with no discriminator column, to the
            // target reference column of the SYS2 table.
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadTargetImplementationDataTypeElement",
                accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID",
                    null, "SYS2_DataPrototypeInSystemRef", "ID",
                    "ImplementationDataTypeElementInSystemRef_TargetImplementationDataTypeElement_ID",
                    dbLoadAttributesTargetImplementationDataTypeElement.toArray(new String[dbLoadAttributesTargetImplementationDataTypeElement.size()])));
          }
          List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
          ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query,
              dbLoadAttributesTargetImplementationDataTypeElement, recurse, referencedIds);
          // Reset first so that this entity ends with null when no row names a target for it.
          m_targetImplementationDataTypeElement = null;
          boolean isDbClassLoadImplementationDataTypeElementInSystemRef = false;
          for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IImplementationDataTypeElementInSystemRef other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            // At most one full load of this class per call when a holder id is not yet cached.
            if ((other == null) && (!isDbClassLoadImplementationDataTypeElementInSystemRef))
            {
              dbClassLoadImplementationDataTypeElementInSystemRef(m_tresosDB, false);
              isDbClassLoadImplementationDataTypeElementInSystemRef = true;
              other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            }
            // Loaded values go straight into the fields with the flag marked stored.
            if (other instanceof ImplementationDataTypeElementInSystemRef)
            {
              ((ImplementationDataTypeElementInSystemRef)other).m_targetImplementationDataTypeElement = referencedId.getLast();
              ((ImplementationDataTypeElementInSystemRef)other).m_dbIsSetTargetImplementationDataTypeElement = true;
            }
          }
          // mark set as completely read from database
          cache.setLoaded(dbGetType(), 6);
        }
        catch (TresosDBException e)
        {
          // The error is queued and the loaded flag is left unset, so a later call retries.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called by dbSave; writes the target column when a target is set and not yet stored.
   */
  protected void dbSaveTargetImplementationDataTypeElement(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_targetImplementationDataTypeElement != null)
    {
      dbSetTargetImplementationDataTypeElement(m_targetImplementationDataTypeElement, ref);
    }
  }
  
  
  /**
   * Referenced context implementation data type elements (n:m).
   */
  private HashSet<IImplementationDataTypeElement> m_dbIsSetContextImplementationDataElements = new HashSet<IImplementationDataTypeElement>(4);
  /**
   * Null until dbLoadContextImplementationDataElement runs;
   * m_dbIsSetContextImplementationDataElements tracks which members already have a link row.
   */
  private LinkedHashSet<IImplementationDataTypeElement> m_contextImplementationDataElements = null;

  /**
   * Removes every current member, iterating over a copy because each removal changes the set
   * behind the view, then adds each new member with its link row.
   */
  @SuppressWarnings("unchecked")
  protected void setContextImplementationDataElements_(Set<IImplementationDataTypeElement> contextImplementationDataElements)
  {
    Set<? extends IImplementationDataTypeElement> entities = getContextImplementationDataElements();
    if (entities != null)
    {
      for (IImplementationDataTypeElement entity : new ArrayList<IImplementationDataTypeElement>(entities))
      {
        removeContextImplementationDataElement(entity);
      }
    }
    if (contextImplementationDataElements != null)
    {
      for (IImplementationDataTypeElement entity : contextImplementationDataElements)
      {
        addContextImplementationDataElement(entity);
      }
    }
  }
  
  /**
   * Returns the internal set itself, cast to the implementation element type; direct changes to it
   * write no link rows.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<ImplementationDataTypeElement> getContextImplementationDataElements_()
  {
    dbLoadContextImplementationDataElement(false); // load n:m referenced set
    checkContextImplementationDataElement();
    // safe since we are inside the generated base class and
    // we know our association implementation and down casts cannot fail
    Object result = m_contextImplementationDataElements;
    return (LinkedHashSet<ImplementationDataTypeElement>)result;
  }
  
  /**
   * Rejects null, loads the set, ignores duplicates, checks the database, adds the member in
   * memory, then inserts the link row; a transient owner only changes memory.
   */
  @Override
  public void addContextImplementationDataElement(IImplementationDataTypeElement contextImplementationDataElement) throws TresosDBException
  {
    Assert.assertNotNull("contextImplementationDataElement", contextImplementationDataElement);
    // ensure set is loaded
    dbLoadContextImplementationDataElement(false);
    // check if entity is already in set
    if (m_contextImplementationDataElements.contains(contextImplementationDataElement)) return;
    // adapt references
    checkAddContextImplementationDataElement(contextImplementationDataElement);
    m_contextImplementationDataElements.add(contextImplementationDataElement);
    // set in data base
    dbSetContextImplementationDataElement(contextImplementationDataElement);
  }
  
  /**
   * No null case is needed, since add has already asserted a non-null element.
   */
  private void checkAddContextImplementationDataElement(IImplementationDataTypeElement contextImplementationDataElement) throws TresosDBException
  {
    // check database instances
    if ((dbGetTresosDB() != null) && (contextImplementationDataElement.dbGetTresosDB() != null))
    {
      if (dbGetTresosDB() != contextImplementationDataElement.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Removes the member in memory and then its link row; an absent member changes nothing.
   */
  @Override
  public void removeContextImplementationDataElement(IImplementationDataTypeElement contextImplementationDataElement) throws TresosDBException
  {
    Assert.assertNotNull("contextImplementationDataElement", contextImplementationDataElement);
    // ensure set is loaded
    dbLoadContextImplementationDataElement(false);
    // nothing to do if collection does not contains entity
    if (!m_contextImplementationDataElements.contains(contextImplementationDataElement)) return;
    // adapt references
    m_contextImplementationDataElements.remove(contextImplementationDataElement);
    // delete in dbTresosDB
    dbUnsetContextImplementationDataElement(contextImplementationDataElement);
  }

  /**
   * Drops the in-memory set without loading it, then deletes every link row of this id; a later
   * read yields an empty set.
   */
  protected void unsetAllContextImplementationDataElement() throws TresosDBException
  {
    Set<? extends IImplementationDataTypeElement> contextImplementationDataElements = m_contextImplementationDataElements;
    m_contextImplementationDataElements = null;
    dbUnsetContextImplementationDataElement(contextImplementationDataElements);
  }
  
  /**
   * An unmodifiable view of the internal set, so later changes through add or remove show up in
   * it.
   */
  @Override
  public Set<? extends IImplementationDataTypeElement> getContextImplementationDataElements() throws TresosDBException
  {
    dbLoadContextImplementationDataElement(false); // load n:m referenced set
    checkContextImplementationDataElement();
    return Collections.unmodifiableSet(m_contextImplementationDataElements);
  }

  /**
   * Collects non-persistent members first, then removes them from memory and deletes their link
   * rows as a group.
   */
  private void checkContextImplementationDataElement() throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    // check dangling references
    Set<IImplementationDataTypeElement> dangling = null;
    for (IImplementationDataTypeElement contextImplementationDataElement : m_contextImplementationDataElements)
    {
      if (!contextImplementationDataElement.dbIsPersistent())
      {
        if (dangling == null)
        {
          dangling = new HashSet<IImplementationDataTypeElement>();
        }
        dangling.add(contextImplementationDataElement);
      }
    }
    if (dangling != null)
    {
      m_contextImplementationDataElements.removeAll(dangling);
      dbUnsetContextImplementationDataElements_Dangling(dangling);
    }
  }

  @Override
  public boolean isContextImplementationDataElementOptional()
  {
    // Always true: the set may be empty.
    return true;
  }

  private void dbSetContextImplementationDataElement(IImplementationDataTypeElement contextImplementationDataElement) throws TresosDBException
  {
    dbSetContextImplementationDataElement(contextImplementationDataElement, DB_SAVE_BOTH);
  }

  /**
   * Inserts a link row of owner id and element id unless the element is already tracked, so
   * repeated saves add no duplicate rows.
   */
  private void dbSetContextImplementationDataElement(IImplementationDataTypeElement contextImplementationDataElement, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      if (!contextImplementationDataElement.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "ImplementationDataTypeElementInSystemRef", "contextImplementationDataElement",
                getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
      }
      if (!m_dbIsSetContextImplementationDataElements.contains(contextImplementationDataElement))
      {
        long otherId = contextImplementationDataElement.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetContextImplementationDataElement");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbSetContextImplementationDataElement",
                accessor.createInsertRow("REF2_ImplementationDataTypeElementInSystemRef_contextImplementationDataElement",
                    null, new String[] { "ID", "ImplementationDataTypeElementInSystemRef_ContextImplementationDataElement_ID" }));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
          m_dbIsSetContextImplementationDataElements.add(contextImplementationDataElement);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Deletes the link row for both ids only when both sides are persistent and the row is tracked;
   * the tracking entry is removed in every case.
   */
  private void dbUnsetContextImplementationDataElement(IImplementationDataTypeElement contextImplementationDataElement)
  {
    if (dbIsPersistent() && contextImplementationDataElement.dbIsPersistent())
    {
      if (m_dbIsSetContextImplementationDataElements.contains(contextImplementationDataElement))
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetContextImplementationDataElement");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetContextImplementationDataElement",
                  accessor.deleteRowById2("REF2_ImplementationDataTypeElementInSystemRef_contextImplementationDataElement",
                      "ID", "ImplementationDataTypeElementInSystemRef_ContextImplementationDataElement_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, contextImplementationDataElement.dbGetId());
            this.dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetContextImplementationDataElements.remove(contextImplementationDataElement);
  }

  /**
   * Bound only with the owner id; the statement is built from the link table and
   * CMN2_ImplementationDataTypeElement, then the dangling members are forgotten in the tracking
   * set.
   */
  private void dbUnsetContextImplementationDataElements_Dangling(Set<IImplementationDataTypeElement> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetContextImplementationDataElements_Dangling");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetContextImplementationDataElements_Dangling",
                accessor.deleteRowByExclusionSelect("REF2_ImplementationDataTypeElementInSystemRef_contextImplementationDataElement",
                    "ID", "ImplementationDataTypeElementInSystemRef_ContextImplementationDataElement_ID",
                    "CMN2_ImplementationDataTypeElement", "ID"));
          }
          query.setLong(1, m_dbId);
          this.dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // at last do not forget to remove the objects from the set of active instances
    m_dbIsSetContextImplementationDataElements.removeAll(dangling);
  }

  /**
   * Deletes all of the owner's link rows with one statement, then forgets the former members; a
   * null argument skips that last step.
   */
  private void dbUnsetContextImplementationDataElement(Set<? extends IImplementationDataTypeElement> contextImplementationDataElements)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetAllContextImplementationDataElement");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbUnSetAllContextImplementationDataElement",
                accessor.deleteRowById("REF2_ImplementationDataTypeElementInSystemRef_contextImplementationDataElement",
                    "ID"));
          }
          query.setLong(1, m_dbId);
          this.dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // at last do not forget to remove the objects from the set of active instances
    if (contextImplementationDataElements != null)
    {
      for (IImplementationDataTypeElement contextImplementationDataElement : contextImplementationDataElements)
      {
        m_dbIsSetContextImplementationDataElements.remove(contextImplementationDataElement);
      }
    }
  }

  /**
   * Uses loaded flag 7. When already loaded, a recursive call discards this entity's set and
   * reloads it; a normal call only ensures the set exists.
   */
  protected void dbLoadContextImplementationDataElement(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // already loaded: only reload in recursive mode
        if (cache.isLoaded(dbGetType(), 7))
        {
          if (recurse)
          {
            // recursive mode of get -> reset collection to be recreated
            m_contextImplementationDataElements = null;
          }
          else
          {
            if (m_contextImplementationDataElements == null)
            {
              m_contextImplementationDataElements = new LinkedHashSet<IImplementationDataTypeElement>();
            }
            return;
          }
        }
        
        // attributes of the referenced entity
        List<String> dbLoadAttributesContextImplementationDataElement = Arrays.asList(new String[] {
            "category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy" });
        
        // get prepared statement from cache
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadContextImplementationDataElement");
        try
        {
          // create statement if not cached yet
          if (query == null)
          {
            // Joins CMN2_ImplementationDataTypeElement to the link table through its element id
            // column.
            query = accessor.createPreparedStatement("ImplementationDataTypeElementInSystemRef_dbLoadContextImplementationDataElement",
                accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID",
                    null, "REF2_ImplementationDataTypeElementInSystemRef_contextImplementationDataElement", "ID",
                    "ImplementationDataTypeElementInSystemRef_ContextImplementationDataElement_ID",
                    dbLoadAttributesContextImplementationDataElement.toArray(new String[dbLoadAttributesContextImplementationDataElement.size()])));
          }
          List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
          ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query,
              dbLoadAttributesContextImplementationDataElement, recurse, referencedIds);
          boolean isDbClassLoadImplementationDataTypeElementInSystemRef = false;
          for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IImplementationDataTypeElementInSystemRef other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            // A missing holder triggers at most one full class load per call.
            if ((other == null) && (!isDbClassLoadImplementationDataTypeElementInSystemRef))
            {
              dbClassLoadImplementationDataTypeElementInSystemRef(m_tresosDB, false);
              isDbClassLoadImplementationDataTypeElementInSystemRef = true;
              other = (IImplementationDataTypeElementInSystemRef)cache.getEntity(dbGetType(), id);
            }
            // Each row adds one element to the holder's set and its tracking set; holders without
            // rows get an empty set on their next load.
            if (other != null)
            {
              if (((ImplementationDataTypeElementInSystemRef)other).m_contextImplementationDataElements == null)
              {
                ((ImplementationDataTypeElementInSystemRef)other).m_contextImplementationDataElements = new LinkedHashSet<IImplementationDataTypeElement>();
              }
              ((ImplementationDataTypeElementInSystemRef)other).m_contextImplementationDataElements.add(referencedId.getLast());
              ((ImplementationDataTypeElementInSystemRef)other).m_dbIsSetContextImplementationDataElements.add(referencedId.getLast());
            }
          }
          // mark set as completely read from database
          cache.setLoaded(dbGetType(), 7);
        }
        catch (TresosDBException e)
        {
          // The error is queued and the loaded flag stays unset; the set is still made non-null
          // below.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_contextImplementationDataElements == null)
    {
      m_contextImplementationDataElements = new LinkedHashSet<IImplementationDataTypeElement>();
    }
  }

  /**
   * Writes a link row for each untracked member; a never-loaded set is replaced by an empty one,
   * so nothing is written for it.
   */
  protected void dbSaveContextImplementationDataElement(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_contextImplementationDataElements != null)
    {
      for (IImplementationDataTypeElement o : m_contextImplementationDataElements)
      {
        dbSetContextImplementationDataElement(o, ref);
      }
    }
    else
    {
      m_contextImplementationDataElements = new LinkedHashSet<IImplementationDataTypeElement>();
    }
  }

  // --------------------------------------------------------------------------
  //  MODEL HELPER INTERFACE
  // --------------------------------------------------------------------------

  /**
   * @return List of possible parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists six possible parent types in a fixed order, as a fixed-size list from Arrays.asList.
    return java.util.Arrays.<Class<? extends IEntity>>asList(
      IARPackage.class,
      IAUTOSAR.class,
      IDataPrototypeTransformationProps.class,
      IISignal.class,
      IISignalGroup.class,
      ITransformationISignalProps.class
    );
  }

  /**
   * The only parent this method reports is the transformation props returned by
   * getDataPrototypeTransformationProps; when none is set, it returns null.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    parent = (IClassEntity)getDataPrototypeTransformationProps();
    if (parent != null) return parent;

    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    // True exactly when modelGetParent finds the transformation props.
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance()
  {
    // Returns a fresh transient instance with no database and no loaded state.
    return new ImplementationDataTypeElementInSystemRef();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Always null: this type supplies no name for a given entity.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This entity holds no children, in line with the empty child lists below.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    // An empty immutable list from Collections.emptyList.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Returns a new, empty and modifiable list on every call.
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    // Whatever name is passed, the result is a new, empty list.
    return new java.util.LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // The switch has only a default branch, so every call throws TresosDBException; a null name
    // throws NullPointerException from hashCode first.
    String s = name;
    switch(s.hashCode())
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // Every name is unknown here, so removal always throws.
    String s = name;
    switch(s.hashCode())
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // With no child names, every query throws instead of answering.
    String s = name;
    switch(s.hashCode())
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Throws for any name, like the other child queries.
    String s = name;
    switch(s.hashCode())
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Throws for any name, since this type defines no ordered children.
    String s = name;
    switch(s.hashCode())
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Cached list of reference names.
   */
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * No child types exist, so every name throws.
   */
  public Class<?> modelGetChildType(String name)
  {
    String s = name;
    switch(s.hashCode())
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Retrieve a list of all reference names.
   * @return List of all reference names, never <code>null</code>.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    // Built on the first call and then reused from the static field; its order matches
    // modelGetReferences and the switch cases below.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = java.util.Arrays.<String>asList(
        "contextPortPrototype",
        "base",
        "contextSwcPrototype",
        "rootDataPrototype",
        "targetImplementationDataTypeElement",
        "contextImplementationDataElement"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * @return List of all referenced entities.
   */
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences()
  {
    // Each getter loads its reference on demand, so this can run several loading queries.
    // Single-valued references are added only when set, and n:m members in set order.
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    if (getContextPortPrototype() != null) results.add((IClassEntity)getContextPortPrototype());
    if (getBase() != null) results.add((IClassEntity)getBase());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getContextSwcPrototypes());
    if (getRootDataPrototype() != null) results.add((IClassEntity)getRootDataPrototype());
    if (getTargetImplementationDataTypeElement() != null) results.add((IClassEntity)getTargetImplementationDataTypeElement());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getContextImplementationDataElements());
    return results;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

    // A switch on a null String throws NullPointerException; any unknown name throws
    // TresosDBException.
    switch (name)
    {
      case "contextPortPrototype":
      {
        if (getContextPortPrototype() != null) results.add((IClassEntity)getContextPortPrototype());
        return results;
      }
      case "base":
      {
        if (getBase() != null) results.add((IClassEntity)getBase());
        return results;
      }
      case "contextSwcPrototype":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getContextSwcPrototypes());
        return results;
      }
      case "rootDataPrototype":
      {
        if (getRootDataPrototype() != null) results.add((IClassEntity)getRootDataPrototype());
        return results;
      }
      case "targetImplementationDataTypeElement":
      {
        if (getTargetImplementationDataTypeElement() != null) results.add((IClassEntity)getTargetImplementationDataTypeElement());
        return results;
      }
      case "contextImplementationDataElement":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getContextImplementationDataElements());
        return results;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // No reference of this type is splittable; unknown names throw.
    switch(name)
    {
      case "contextPortPrototype":
      {
        return false;
      }
      case "base":
      {
        return false;
      }
      case "contextSwcPrototype":
      {
        return false;
      }
      case "rootDataPrototype":
      {
        return false;
      }
      case "targetImplementationDataTypeElement":
      {
        return false;
      }
      case "contextImplementationDataElement":
      {
        return false;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Every reference name of this type answers true; unknown names throw.
    switch(name)
    {
      case "contextPortPrototype":
      {
        return true;
      }
      case "base":
      {
        return true;
      }
      case "contextSwcPrototype":
      {
        return true;
      }
      case "rootDataPrototype":
      {
        return true;
      }
      case "targetImplementationDataTypeElement":
      {
        return true;
      }
      case "contextImplementationDataElement":
      {
        return true;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // Only the two n:m references, kept in LinkedHashSets, report ordered.
    switch(name)
    {
      case "contextPortPrototype":
      {
        return false;
      }
      case "base":
      {
        return false;
      }
      case "contextSwcPrototype":
      {
        return true;
      }
      case "rootDataPrototype":
      {
        return false;
      }
      case "targetImplementationDataTypeElement":
      {
        return false;
      }
      case "contextImplementationDataElement":
      {
        return true;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // The type is checked before delegating, so a wrong type gives a TresosDBException rather than
    // a ClassCastException. For single-valued names, adding replaces the current target.
    switch (name)
    {
      case "contextPortPrototype":
      {
        if (!(ref instanceof IPortPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        setContextPortPrototype((IPortPrototype)ref);
        break;
      }
      case "base":
      {
        if (!(ref instanceof ISystem))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystem.class.getSimpleName());
        }
        setBase((ISystem)ref);
        break;
      }
      case "contextSwcPrototype":
      {
        if (!(ref instanceof ISwComponentPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
        }
        addContextSwcPrototype((ISwComponentPrototype)ref);
        break;
      }
      case "rootDataPrototype":
      {
        if (!(ref instanceof IAutosarDataPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
        }
        setRootDataPrototype((IAutosarDataPrototype)ref);
        break;
      }
      case "targetImplementationDataTypeElement":
      {
        if (!(ref instanceof IImplementationDataTypeElement))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
        }
        setTargetImplementationDataTypeElement((IImplementationDataTypeElement)ref);
        break;
      }
      case "contextImplementationDataElement":
      {
        if (!(ref instanceof IImplementationDataTypeElement))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
        }
        addContextImplementationDataElement((IImplementationDataTypeElement)ref);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // For single-valued names the given ref only has its type checked, and the reference is
    // cleared whatever target it holds. For n:m names only the given member is removed.
    switch (name)
    {
      case "contextPortPrototype":
      {
        if (!(ref instanceof IPortPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        setContextPortPrototype(null); // single valued
        break;
      }
      case "base":
      {
        if (!(ref instanceof ISystem))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystem.class.getSimpleName());
        }
        setBase(null); // single valued
        break;
      }
      case "contextSwcPrototype":
      {
        if (!(ref instanceof ISwComponentPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
        }
        removeContextSwcPrototype((ISwComponentPrototype)ref);
        break;
      }
      case "rootDataPrototype":
      {
        if (!(ref instanceof IAutosarDataPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
        }
        setRootDataPrototype(null); // single valued
        break;
      }
      case "targetImplementationDataTypeElement":
      {
        if (!(ref instanceof IImplementationDataTypeElement))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
        }
        setTargetImplementationDataTypeElement(null); // single valued
        break;
      }
      case "contextImplementationDataElement":
      {
        if (!(ref instanceof IImplementationDataTypeElement))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
        }
        removeContextImplementationDataElement((IImplementationDataTypeElement)ref);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // True for the four single-valued references, false for the two n:m sets.
    switch(name)
    {
      case "contextPortPrototype":
      {
        return true;
      }
      case "base":
      {
        return true;
      }
      case "contextSwcPrototype":
      {
        return false;
      }
      case "rootDataPrototype":
      {
        return true;
      }
      case "targetImplementationDataTypeElement":
      {
        return true;
      }
      case "contextImplementationDataElement":
      {
        return false;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    // Both implementation data type element references share one declared type,
    // IImplementationDataTypeElement.
    switch(name)
    {
      case "contextPortPrototype":
      {
        return IPortPrototype.class;
      }
      case "base":
      {
        return ISystem.class;
      }
      case "contextSwcPrototype":
      {
        return ISwComponentPrototype.class;
      }
      case "rootDataPrototype":
      {
        return IAutosarDataPrototype.class;
      }
      case "targetImplementationDataTypeElement":
      {
        return IImplementationDataTypeElement.class;
      }
      case "contextImplementationDataElement":
      {
        return IImplementationDataTypeElement.class;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Cached list of attribute names.
   */
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * @return List of all attribute names.
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built once and reused; tagId is the only attribute of this type.
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = java.util.Arrays.<String>asList(
        "tagId"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list when tagId is invalid and a one-element list otherwise.
    List<Object> results = new java.util.LinkedList<Object>();
    switch(name)
    {
      case "tagId":
      {
        if (isTagIdValid()) results.add(getTagId());
        return results;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public List<Object> modelGetAttributes()
  {
    // Same content as modelGetAttribute("tagId"), without the name check.
    List<Object> results = new java.util.LinkedList<Object>();
    if (isTagIdValid()) results.add(getTagId());
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "tagId":
      {
        // The value is cast to Long, so a value of another type fails with ClassCastException.
        setTagId((Long)value);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "tagId":
      {
        // Marks tagId invalid whatever value is passed.
        setTagIdInvalid();
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // tagId holds one value; unknown names throw.
    switch(name)
    {
      case "tagId":
      {
        return true;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    // Reports the primitive long type; values passed to modelAddAttribute arrive boxed as Long.
    switch(name)
    {
      case "tagId":
      {
        return long.class;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  // --------------------------------------------------------------------------
  //  VERIFIER
  // --------------------------------------------------------------------------
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs checks: first the inherited ones, then the check for this
    // type. A null verifier or any other implementation adds a status entry instead, and only when
    // status is not null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyImplementationDataTypeElementInSystemRef(this, status);
    }
    else if (verifier == null)
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.ImplementationDataTypeElementInSystemRef"));
    }
    else
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.ImplementationDataTypeElementInSystemRef"));
    }
  }
  
  
  // --------------------------------------------------------------------------
  //  CUSTOM ATTRIBUTES
  // --------------------------------------------------------------------------

  /**
   * Return a map of all custom attribute definitions with name as keys.
   * @return Map of custom attribute definitions.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name used
    // throughout this class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ImplementationDataTypeElementInSystemRef");
  }

  /**
   * Return a custom attribute definition identified by its name.
   * @param attributeName Name of custom attribute definition.
   * @return Custom attribute definition.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Uses the same model type and entity name as the map lookup above, narrowed to one attribute
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ImplementationDataTypeElementInSystemRef", attributeName);
  }
  
}
