/*
 * Maps a model element with two single-valued string attributes, symbol and shortName, onto rows
 * of the CMN2_ImplementationProps table, where the ImplementationProps_Type column names each
 * row's concrete class. Static dbClassLoad methods run a select and turn each row into an
 * instance, going through the shared persistent-entity cache and reflective constructors; dbLoad
 * then fills the attributes from column 3 onward. dbSave inserts or updates the row inside a
 * transaction, which it opens only when none is running, and dbDelete removes the row and detaches
 * the object. An instance links back to at most one SwcServiceDependency and one
 * BswServiceDependency. Those links are loaded lazily, with one query serving many instances, and
 * the nonRecursiveSet methods keep both ends of each link in step. The model* methods expose the
 * two attributes by name and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each persistent instance is identified by m_dbId in the database named by m_tresosDB. An id of
 * -1 or less together with a null database means the instance is detached and has never been
 * saved, or has been deleted.
 */
public class SymbolicNameProps extends AbstractImplementationProps implements IPersistentEntity, IIdentifiableClassEntity, ISymbolicNameProps, IConstants, IModelElementNames
{
  /**
   * Leaves the instance with no database, no id and no attribute values, so it stays detached
   * until dbSave is given a TresosDB.
   */
  protected SymbolicNameProps()
  {
    // Used by newInstance()
  }
  
                                
  /**
   * Rejects a null or empty short name through the assertion before storing it. The symbol stays
   * unset, so a later save writes SQL NULL for it.
   */
  public SymbolicNameProps(final String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
   */
  public Class<? extends IEntity> getClassType()
  {
    // Answers with the public interface rather than the concrete class, so callers comparing types
    // see ISymbolicNameProps.
    return ISymbolicNameProps.class;
  }
  
  
  /**
   * Value of the ImplementationProps_Type column for this class
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SymbolicNameProps.class); 
 
  
  /**
   * Load a SymbolicNameProps from database
   * 
   * @param tresosDB TresosDB the object lives in
   * @param id the id of the object
   */
  @Deprecated
  public SymbolicNameProps(TresosDB tresosDB, long id)
  {
    // dbClassLoadCreateClassSymbolicNameProps looks this constructor up by reflection with the
    // signature (TresosDB, long), so the signature must stay public and unchanged. The id is set
    // before dbLoad because dbLoad throws when m_dbId is negative.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Create and initialize a SymbolicNameProps 
   * 
   * @param tresosDB TresosDB the SymbolicNameProps lives in
   * @param id the id in the database
   * @param result the result set where to take the values from
   * @param attributes list of column names of the database
   */
  @Deprecated
  public SymbolicNameProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // dbClassLoadCreateClassSymbolicNameProps reaches this constructor reflectively when column
    // names are supplied. The result set must already sit on this object's row, because dbLoad
    // reads from it without advancing it.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  
  /**
   * Returns early when the database is unchanged, so the superclass logic runs only on a real
   * change. This matters because the nonRecursiveSet methods call this every time a link is
   * attached or removed.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;
    
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Load multiple SymbolicNameProps from database
   * 
   * @param tresosDB TresosDB the SymbolicNameProps are loaded from
   * @param recurse recursively load referenced objects
   * 
   * @return LinkedHashSet with SymbolicNameProps objects
   * @throws TresosDBException
   */
  public static LinkedHashSet<ISymbolicNameProps> dbClassLoadSymbolicNameProps(final TresosDB tresosDB, final boolean recurse)
    throws TresosDBException
  {
    // The select statement is cached in the accessor under a fixed name. It is built from the
    // table, id column and discriminator column only on first use, and reused after that.
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SymbolicNameProps_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("SymbolicNameProps_selectIds",
                                        accessor.createSelectIds("CMN2_ImplementationProps", "ID",
                                        						 "ImplementationProps_Type", null));
    // Passes null attributes, so every row becomes an object through the (TresosDB, long)
    // constructor, which runs its own per-object query in dbLoad.
    return dbClassLoadSymbolicNameProps(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Load a SymbolicNameProps from database
   * 
   * @param tresosDB TresosDB the SymbolicNameProps lives in
   * @param id the id of the SymbolicNameProps in the database
   * @param recurse recursively load referenced objects
   * 
   * @return new SymbolicNameProps object, exists also in cache
   * 
   * @throws TresosDBException
   */
  public static ISymbolicNameProps dbClassLoadSymbolicNameProps(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this one calls createPreparedStatement on every call instead of
    // first trying getPreparedStatement for a cached statement.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SymbolicNameProps_selectClassById",
    															 accessor.createSelectRowById("CMN2_ImplementationProps", "ID",
    															 							  "ImplementationProps_Type", null));
    try
    {
      // Binds the id to the single parameter of the by-id select. A failure here is queued on the
      // TresosDB and reported to the caller as a null result, not as an exception.
      selectClassById.setLong(1, id);
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISymbolicNameProps> loadedClasses = dbClassLoadSymbolicNameProps(tresosDB, selectClassById, null, recurse);
    // An id with no row, or whose row has a discriminator that does not map to an
    // ISymbolicNameProps type, yields an empty set and therefore null.
    if (loadedClasses == null || loadedClasses.size() <= 0)
      return null;
    return loadedClasses.iterator().next();
  }
  
  /**
   * load multiple SymbolicNameProps from database
   * 
   * @param tresosDB TresosDB to load from
   * @param statement select statement with the ids of the classes to fetch
   * @param attributes list of the column names to fetch
   * @param recurse recursively load referenced objects
   * @return LinkedHashSet with SymbolicNameProps objects
   */
  public static LinkedHashSet<ISymbolicNameProps> dbClassLoadSymbolicNameProps(TresosDB tresosDB,
  																  PreparedStatement statement,
  																  List<String> attributes,
  																  boolean recurse)
  {
    return dbClassLoadSymbolicNameProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * load multiple SymbolicNameProps from Database
   * 
   * @param tresosDB TresosDB to load from
   * @param statement select statement with the ids of the classes to fetch
   * @param attributes list of the column names to fetch
   * @param recurse recursively load referenced objects
   * @param referingIds out parameter if != null, referenced ids are saved here as
   * list of pairs <link id, referenced class>
   * 
   * @return LinkedHashSet with SymbolicNameProps objects
   */
  public static LinkedHashSet<ISymbolicNameProps> dbClassLoadSymbolicNameProps(TresosDB tresosDB,
  																  PreparedStatement statement,
  																  List<String> attributes,
  																  boolean recurse,
  																  List<Pair<Long, ISymbolicNameProps>> referingIds)
  {
    // The insertion-ordered set keeps the row order of the query. It also collapses duplicates,
    // because rows for an id already in the cache give back the same instance.
    LinkedHashSet<ISymbolicNameProps> classes = new LinkedHashSet<ISymbolicNameProps>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and row reading hold the accessor lock, so other users of the same
      // accessor cannot move the connection's statements or cursors in between.
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // With referingIds requested, the last column of each row is taken as the link id. With
        // five columns, for example, column 5 is read for every row.
        int column = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          // Rows whose discriminator names an unrelated class come back as null and are skipped.
          // Such rows add no entry to referingIds either.
          ISymbolicNameProps o = dbClassLoadCreateClassSymbolicNameProps(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair(Long.valueOf(result.getLong(column)), o));
        }
        // The result set is closed only on the normal path. An SQLException thrown inside the loop
        // skips this line and goes straight to the outer catch.
        result.close();
      }
      // Referenced objects are loaded after the lock is released and only once all rows are read.
      // Each dbLoadReferenced call takes the lock again on its own.
      if (recurse)
      {
        for (ISymbolicNameProps o: classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }
  
  
  /**
   * Load multiple SymbolicNameProps from database
   * 
   * @param tresosDB TresosDB the SymbolicNameProps are loaded from
   * @param statement prepared statement where to fetch the ids and possible the attributes from
   * @param attributes list of attributes contained in the result set, if = null, the complete object is loaded from database
   *                   if != null, only attributes are loaded from the result set
   * @param recurse recursively load referenced objects
   * 
   * @return LinkedHashMap with SymbolicNameProps objects, key of the map is the shortName
   * @throws TresosDBException
   */
  public static LinkedHashMap<String, ISymbolicNameProps> dbClassLoadIdentifiableSymbolicNameProps(TresosDB tresosDB,													                        		PreparedStatement statement,													                        		List<String> attributes,													                        		boolean recurse)
  {
    return dbClassLoadIdentifiableSymbolicNameProps(tresosDB, statement, attributes, recurse, null); 
  }

  /**
   * Load multiple SymbolicNameProps from database
   * 
   * @param tresosDB TresosDB the SymbolicNameProps are loaded from
   * @param statement prepared statement where to fetch the ids and possible the attributes from
   * @param attributes list of attributes contained in the result set, if = null, the complete object is loaded from database
   *                   if != null, only attributes are loaded from the result set
   * @param recurse recursively load referenced objects
   * @param referingIds out parameter if != null, referenced are saved here as
   * list of pairs <link id, referenced class>
   * 
   * @return LinkedHashMap with SymbolicNameProps objects, key of the map is the shortName
   * @throws TresosDBException
   */
  public static LinkedHashMap<String, ISymbolicNameProps> dbClassLoadIdentifiableSymbolicNameProps(TresosDB tresosDB,													                        		PreparedStatement statement,													                        		List<String> attributes,													                        		boolean recurse,													                        		List<Pair<Long, ISymbolicNameProps>> referingIds)
  {
    // Same flow as dbClassLoadSymbolicNameProps, except that results are keyed by short name. The
    // cached select built in the one-argument loader does not apply here; the caller supplies the
    // statement.
    LinkedHashMap<String, ISymbolicNameProps> classes = new LinkedHashMap<String, ISymbolicNameProps>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        int column = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISymbolicNameProps o = dbClassLoadCreateClassSymbolicNameProps(tresosDB, result, attributes);
          if (o == null)
            continue;
          // A repeated short name replaces the earlier map value but keeps the earlier insertion
          // position. For example, rows A(id 1), B, A(id 3) give the order A, B with A mapped to
          // id 3, while referingIds still records all three pairs.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair(Long.valueOf(result.getLong(column)), o));
        }
        result.close();
      }
      if (recurse)
      {
        for (ISymbolicNameProps o: classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    
    return classes;
  }
  
  
  /**
   * Column 1 of each row must hold the id and column 2 the discriminator. Both loaders' selects
   * and dbLoad rely on this layout.
   */
  private static ISymbolicNameProps dbClassLoadCreateClassSymbolicNameProps(TresosDB tresosDB, ResultSet result, List<String> attributes)
  throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory turns the discriminator string into a class. This is how a row written by a
      // subclass becomes an instance of that subclass.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      
      if (type == null || !ISymbolicNameProps.class.isAssignableFrom(type))
        return null;
              // Test if loaded in our cache
      ISymbolicNameProps o = (ISymbolicNameProps)accessor.getPersistentEntityCache().getEntity(
                                                      AbstractImplementationProps.class, id);
              // If not, create and add to cache
      if (o == null)
      {
        try
        {
          // Null attributes select the (TresosDB, long) constructor, which queries its own row.
          // Otherwise the four-argument constructor reads the values straight from the current row
          // of this result set.
          if (attributes == null)
          {
            Constructor c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (ISymbolicNameProps) c.newInstance(new Object[] {tresosDB, Long.valueOf(id)});
          }
          else
          {
            Constructor c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (ISymbolicNameProps) c.newInstance(new Object[] {tresosDB, Long.valueOf(id), result, attributes});
          }
          // The new object is cached before it is returned, so a later row or lookup with the same
          // id gets this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch(Exception e)
        {
          // Any reflection failure, such as a subtype without these public constructors or an
          // exception inside dbLoad, is rethrown unchecked with the class name in the message.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  
  /**
   * Initialize object from database
   */
  public boolean dbLoad() throws TresosDBException
  {
    // Passing null for both arguments makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }
  
  /**
   * Initialize class from database
   * 
   * @param result where to get the values from, if null, a own query on the database is executed
   * @param attributes list of columns from result, if null, a own query on the database is executed
   * @return true if successful, false otherwise
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both checks throw rather than queue an error, because without an id or database there is no
    // row to read.
    if (m_dbId < 0) 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      // A result without a column list, or a column list without a result, falls back to the own
      // query. Attribute positions can only be found when both are present.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SymbolicNameProps_selectClassSingleAttributes");
        String[] attrNames = new String[] {"symbol","shortName"};
        try
        {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("SymbolicNameProps_selectClassSingleAttributes",
          		  accessor.createSelectRowById("CMN2_ImplementationProps", "ID",
          		  							   "ImplementationProps_Type", attrNames));
          
          // Replaces the attributes argument with the names the own query selected, so the column
          // lookups below work the same way on both paths.
          attributes = Arrays.asList(attrNames);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // Moves to the first row. An id with no row in the table returns false and queues no
          // error.
          if (result == null || !result.next())
            return false;
        } catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } 
      }
      try
      {
        // Checks for an exact match with DB_DISCRIMINATOR_VALUE. A row that belongs to another
        // class stored in the same table is rejected with INVALID_TYPE, and the object stays
        // unfilled.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try
      {
        // While m_dbLoop is set, dbSave returns at once. Any save that the setters below may
        // trigger therefore does not write the values straight back. The finally block clears the
        // flag even when reading fails.
        m_dbLoop = true;
        int idx;
        // Attribute columns start after the id and discriminator, so the column is the list
        // position plus 3. With ["symbol", "shortName"], symbol is read from column 3 and
        // shortName from column 4. Both names are expected in the list.
        idx = attributes.indexOf("symbol") + 3;
        // The test is on the column type reported by the result set metadata, not on the row
        // value. When that type is NULL, the attribute is marked invalid instead of being set.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setSymbol(result.getString(idx));
        else
          setSymbolInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        // Only a result set opened here is closed. A result passed in by a loader stays open,
        // because its loop still needs it.
        if (ownQuery)
          result.close();		  
      } catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Resets the inherited custom-attribute field to null after each successful load.
      m_customAttributes = null;
      
      return true;
    }
  }
  
  /**
   * Loads all references and childs 1:1|0..1 from database
   * 
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    // Both links are loaded without recursion. Their loaded flags in the cache let repeated calls
    // return without a query.
    dbLoadSwcServiceDependency(false);
    dbLoadBswServiceDependency(false);
  }
  
  
  public void dbSave() throws TresosDBException
  {
    // Does nothing for an instance never attached to a database or never saved. Those instances
    // need dbSave(TresosDB) first.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Saves this instance and childs / references to
   * a sql database
   * 
   * @param tresosDB TresosDB to load this instance
   * @throws TresosDBException
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves the attributes and links together into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * The refs argument is a bit set built from DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS. Passing
   * exactly DB_SAVE_ASSOCIATIONS saves only the links of an already persistent object.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Set during dbLoad, so that saving while loaded values are being applied is skipped.
    if (m_dbLoop)
      return;
    // One object cannot be written into two databases. A persistent object bound to another
    // TresosDB is rejected before anything changes.
    if (tresosDB != null && (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // A refs value without any bit of DB_SAVE_BOTH names no work to do and is treated as a caller
    // error.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // An already persistent object saved with an explicit TresosDB is left alone unless only its
    // links are requested (refs == DB_SAVE_ASSOCIATIONS).
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    
    // Without an explicit database the current one is used. An explicit one binds the object to it
    // from here on, even if the insert later fails.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // modelGetParent may run the lazy link queries. If a parent exists it must already live in the
    // target database, otherwise nothing is written.
    IEntity parentEntity = (IEntity)modelGetParent();
    // Check if parentEntity lives in the same TresosDB
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether the caller already holds a transaction. Only a transaction opened here is
    // committed or rolled back by this method.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      // A save of links only needs an existing row, so a detached object fails here with
      // CODE_STATE.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // A negative id means no row exists yet, so an INSERT is used. Otherwise the existing row
        // is UPDATEd by id.
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes =
            accessor.getPreparedStatement("SymbolicNameProps_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
              insertSingleAttributes = accessor.createPreparedStatement("SymbolicNameProps_insertSingleAttributes",
                                              accessor.createInsertRow("CMN2_ImplementationProps", 
                                              "ImplementationProps_Type", new String[] {"symbol","shortName"}));
            
            // Parameter 1 is the discriminator and parameters 2 and 3 follow the order symbol,
            // shortName of the column array. An invalid attribute is stored as SQL NULL, which
            // dbLoad later reads back as invalid.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isSymbolValid())
              insertSingleAttributes.setString(2, getSymbol());
            else
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            if (isShortNameValid())
              insertSingleAttributes.setString(3, getShortName());
            else
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            
            // Any count other than exactly one inserted row queues FAILED_UPDATE and returns. The
            // finally block then rolls back the transaction this call opened.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            
            // The generated key becomes the object's id. Only then can the custom attributes and
            // the cache entry, which both depend on the id, be written.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // DB_SAVE_BOTH includes the association bit here, so a fresh insert saves the links in
          // the same transaction.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement updateSingleAttributes =
                      accessor.getPreparedStatement("SymbolicNameProps_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
              updateSingleAttributes = 
                accessor.createPreparedStatement("SymbolicNameProps_updateSingleAttributes",
                  accessor.createUpdateRow("CMN2_ImplementationProps", "ID", 
                  "ImplementationProps_Type", new String[] {"symbol","shortName"}));

            // The update rewrites the discriminator along with both attributes. Parameter 4 is the
            // id that selects the row.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );
            if (isSymbolValid())
              updateSingleAttributes.setString(2, getSymbol());
            else
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            if (isShortNameValid())
              updateSingleAttributes.setString(3, getShortName());
            else
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            updateSingleAttributes.setLong(4, m_dbId);
            // Zero updated rows, for example when the row was deleted outside this object, queues
            // FAILED_UPDATE and leaves the transaction to be rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ImplementationProps"));
              return;
            }
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      
      // The commit happens only for a transaction opened here. Inside a caller's transaction, the
      // caller decides when the work becomes durable.
      if (!hasTransaction)
        accessor.commitTransaction();
      
    } catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Rolls back only a transaction this call opened and that is still open. This covers every
      // early return and SQLException thrown before the commit.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * Deletes the SymbolicNameProps from TresosDB
   * 
   * @throws TresosDBException on failure
   */
  public void dbDelete() throws TresosDBException
  {
    // Deleting an object that is not persistent does nothing.
    if (!dbIsPersistent())
      return;
    
    // Clearing a link detaches the old dependency and calls dbDelete again through dbUnset. That
    // inner call finishes the whole deletion, so the outer call sees the object as no longer
    // persistent and returns. Links are cleared before the row goes so that both ends stop
    // pointing at each other.
    unsetAllSwcServiceDependency();
    unsetAllBswServiceDependency();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attribute rows are removed before the main row, while m_dbId still identifies the
    // object.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
            
      PreparedStatement removeSingleAttributes;
      try
      {
        removeSingleAttributes = accessor.getPreparedStatement("SymbolicNameProps_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = 
            accessor.createPreparedStatement("SymbolicNameProps_removeSingleAttributes",
            accessor.deleteRowById( "CMN2_ImplementationProps", "ID"));
        
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked. A TresosDBException is queued but does not
        // stop the commit, the cache removal or the detaching below.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
      
    } catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    
    // Once the cache entry is gone, a later load of this id creates a new object instead of
    // returning this one.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    // The object is left detached with id -1, so dbSave(TresosDB) would insert it as a new row.
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * Always the shared factory singleton, whichever database the object is attached to.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
    
  /**
   * The only SwcServiceDependency this object belongs to, or null. dbLoadSwcServiceDependency may
   * overwrite it from the database, so reads go through that loader first.
   */
  private ISwcServiceDependency m_swcServiceDependency = null;
  
    

  /**
   * Goes through the full public setter, so this route also checks and lazily loads.
   */
  protected void setSwcServiceDependency_(ISwcServiceDependency swcServiceDependency)
  {
    setSwcServiceDependency(swcServiceDependency);
  }
  
  /**
   * Returns the link as the concrete SwcServiceDependency class, so the stored value must be that
   * class or null.
   */
  protected SwcServiceDependency getSwcServiceDependency_()
  {
    dbLoadSwcServiceDependency(false);
    return (SwcServiceDependency)m_swcServiceDependency;
  }
  

  /**
   * Sets new SwcServiceDependency
   *
   * \throw TresosDBException
   */
  public void setSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
    throws TresosDBException
  {
    // Loading first makes the identity check below compare against the value in the database, not
    // a field that has not been loaded yet.
    dbLoadSwcServiceDependency(false);
    
    if (m_swcServiceDependency == swcServiceDependency)
      return;
    

    // Validation runs only when the value actually changes, so setting the current dependency
    // again never throws.
    checkSetSwcServiceDependency(swcServiceDependency);
    
    nonRecursiveSetSwcServiceDependency(swcServiceDependency);
  }
  
  public void nonRecursiveSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
    throws TresosDBException
  {
    dbLoadSwcServiceDependency(false);
    if (m_swcServiceDependency == swcServiceDependency)
      return;

    // Remove reference to from old SwcServiceDependency object
    ISwcServiceDependency old = m_swcServiceDependency;
    // Clears the old dependency's back link first, so it no longer names this object once the new
    // value is in place.
    if (old instanceof SwcServiceDependency)
      ((SwcServiceDependency)old).nonRecursiveSetSymbolicNameProps(null);
    // Clearing the link counts as removing this object from the tree. dbUnset deletes its row, and
    // afterwards it is unbound from any database.
    if (swcServiceDependency == null)
    {
      m_swcServiceDependency = null;
      dbUnsetSwcServiceDependency(old);
      dbSetTresosDB(null);            // because parent was removed from tree
    }
    
    m_swcServiceDependency = swcServiceDependency;
    if (m_swcServiceDependency != null) {

      // A dependency already linked to a different SymbolicNameProps drops that one first. As with
      // clearing here, that instance is then deleted from the database if it is persistent.
      if (m_swcServiceDependency.getSymbolicNameProps() instanceof SymbolicNameProps)
        ((SymbolicNameProps)m_swcServiceDependency.getSymbolicNameProps()).nonRecursiveSetSwcServiceDependency(null);
      
      // Sets the back link on the dependency through its non-recursive setter, which stops the two
      // ends from calling each other endlessly.
      if (m_swcServiceDependency instanceof SwcServiceDependency)
        ((SwcServiceDependency)m_swcServiceDependency).nonRecursiveSetSymbolicNameProps((ISymbolicNameProps)this);

      // Take over the TresosDB of the new parent
      dbSetTresosDB(m_swcServiceDependency.dbGetTresosDB());
      
      dbSetSwcServiceDependency(m_swcServiceDependency);
    }
  }
  /**
   * A null argument is always allowed because it only removes the link.
   */
  private void checkSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
    throws TresosDBException
  {
    // Check if parameter is valid
    if (swcServiceDependency == null)
      return;
    
    // An object already in a database but without any parent link is treated as a root and cannot
    // be given a parent.
    if (dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // A link is refused only when both sides belong to databases and those databases differ. A
    // side not yet in any database may join either.
    if (dbGetTresosDB() != null &&
        swcServiceDependency.dbGetTresosDB() != null &&
        dbGetTresosDB() != swcServiceDependency.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Used by dbDelete to detach this object before its row is removed.
   */
  protected void unsetAllSwcServiceDependency()
  throws TresosDBException
  {
    setSwcServiceDependency(null);
  }
  

  /**
   * @return SwcServiceDependency
   * \throw TresosDBException
   */
  public ISwcServiceDependency getSwcServiceDependency()
    throws TresosDBException
  {
    // Reading the link triggers the lazy load, which may run a database query on first access for
    // this type.
    dbLoadSwcServiceDependency(false);
    return m_swcServiceDependency;
  }

  /**
   * @return SwcServiceDependency
   * \throw TresosDBException if SwcServiceDependency is not valid
   */
  public ISwcServiceDependency getValidSwcServiceDependency()
    throws TresosDBException
  {
    // For callers that need the link to exist: an absent link becomes an exception instead of
    // null.
    if (!isSwcServiceDependencyValid())
      throw newInvalidQueryException("SwcServiceDependency");
    return getSwcServiceDependency();
  }

  /**
   * @return true if SwcServiceDependency is valid
   * \throw TresosDBException
   */
  public boolean isSwcServiceDependencyValid()
    throws TresosDBException
  {
    dbLoadSwcServiceDependency(false);
    return m_swcServiceDependency != null;
  }

  /**
   * @return (true, false) if (0..1, 1) childs are optional
   */ 
  public boolean isSwcServiceDependencyOptional()
  {
    // The link is optional (0..1), which matches checkSet accepting null.
    return true;
  }
  
  private void dbSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
    throws TresosDBException
    {
      dbSetSwcServiceDependency(swcServiceDependency, DB_SAVE_BOTH);
    }

  private void dbSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency, int ref)
    throws TresosDBException
  {
  }
  
  private void dbUnsetSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
  {
	  dbDelete();
  }
  
  /**
   * A detached object has nothing in the database, so the in-memory field is kept as it is.
   */
  protected void dbLoadSwcServiceDependency(boolean recurse) 
    throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor)
    {
      // Once the cache marks slot 4 of this type as loaded, non-recursive calls return without a
      // query. Passing recurse forces a reload.
      if (!recurse && cache.isLoaded(dbGetType(), 4))
        return;
      
      // These columns of the dependency table are fetched with the ids, so the dependencies are
      // built from the joined rows without a query per object.
      List<String> dbLoadAttributesSwcServiceDependency =
       Arrays.asList(new String[] {"category","uuid","shortName","diagnosticRelevance"});
      
      PreparedStatement query = accessor.getPreparedStatement("SymbolicNameProps_dbLoadSwcServiceDependency");
      try
      {
        // Joins SWC2_SwcServiceDependency to CMN2_ImplementationProps through
        // SymbolicNameProps_SwcServiceDependency_ID. The statement is cached by name after it is
        // first built.
        if (query == null)
          query = accessor.createPreparedStatement("SymbolicNameProps_dbLoadSwcServiceDependency",
                            accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID", null,
                            "CMN2_ImplementationProps", "ID", "SymbolicNameProps_SwcServiceDependency_ID",
                            dbLoadAttributesSwcServiceDependency
                                .toArray(new String[dbLoadAttributesSwcServiceDependency.size()])));
        
        // Collects (link id, dependency) pairs, where the link id is the id of the
        // SymbolicNameProps that the dependency points to.
        List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
        SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB,
                                    query, dbLoadAttributesSwcServiceDependency, recurse, referencedIds);
        
        // Clears only this instance's field before the pairs are applied. If no pair names this
        // id, the object ends up with no dependency.
        m_swcServiceDependency = null;
        boolean isDbClassLoadSymbolicNameProps = false;
        for (Pair<Long, ISwcServiceDependency> p : referencedIds)
        {
          long id = ((Long)p.getFirst()).longValue();
          ISymbolicNameProps other = (ISymbolicNameProps)cache.getEntity(dbGetType(), id);
          // When a linked SymbolicNameProps is not cached, every SymbolicNameProps is loaded once,
          // guarded by the flag, and the lookup is tried again. This avoids one full load per
          // missing id.
          if (other == null && !isDbClassLoadSymbolicNameProps)
          {
            dbClassLoadSymbolicNameProps(m_tresosDB, false);
            isDbClassLoadSymbolicNameProps = true;
            other = (ISymbolicNameProps)cache.getEntity(dbGetType(), id);
          }
          // The field is set directly on the target instance, so one query fills the link for
          // every instance it reaches, not only for this one.
          if (other instanceof SymbolicNameProps)
            ((SymbolicNameProps)other).m_swcServiceDependency = (ISwcServiceDependency)p.getLast();
        }        
        // Marks the whole type as loaded, so the other instances filled above skip their own
        // query.
        cache.setLoaded(dbGetType(), 4);
      } catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }

            
      // Done after the links change. The method is inherited, so its effect is not visible here.
      clearShortNameCache();
    }
  }
  
  /**
   * Acts only for a persistent object with a link. It passes the refs flags through to
   * dbSetSwcServiceDependency.
   */
  protected void dbSaveSwcServiceDependency(int ref)
    throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    if (m_swcServiceDependency != null)
      dbSetSwcServiceDependency(m_swcServiceDependency, ref);
    
  }
  
  
  /**
   * Mirrors m_swcServiceDependency for the BSW side: at most one BswServiceDependency owns this
   * object.
   */
  private IBswServiceDependency m_bswServiceDependency = null;
  
    

  protected void setBswServiceDependency_(IBswServiceDependency bswServiceDependency)
  {
    setBswServiceDependency(bswServiceDependency);
  }
  
  /**
   * Returns the link as the concrete BswServiceDependency class, so the stored value must be that
   * class or null.
   */
  protected BswServiceDependency getBswServiceDependency_()
  {
    dbLoadBswServiceDependency(false);
    return (BswServiceDependency)m_bswServiceDependency;
  }
  

  /**
   * Sets new BswServiceDependency
   *
   * \throw TresosDBException
   */
  public void setBswServiceDependency(IBswServiceDependency bswServiceDependency)
    throws TresosDBException
  {
    // Same order as the SWC setter: lazy load, identity short cut, check, then the non-recursive
    // update.
    dbLoadBswServiceDependency(false);
    
    if (m_bswServiceDependency == bswServiceDependency)
      return;
    

    checkSetBswServiceDependency(bswServiceDependency);
    
    nonRecursiveSetBswServiceDependency(bswServiceDependency);
  }
  
  /**
   * Mirrors nonRecursiveSetSwcServiceDependency. Clearing deletes this object's row, and a new
   * link takes over the dependency's database.
   */
  public void nonRecursiveSetBswServiceDependency(IBswServiceDependency bswServiceDependency)
    throws TresosDBException
  {
    dbLoadBswServiceDependency(false);
    if (m_bswServiceDependency == bswServiceDependency)
      return;

    // Remove reference to from old BswServiceDependency object
    IBswServiceDependency old = m_bswServiceDependency;
    if (old instanceof BswServiceDependency)
      ((BswServiceDependency)old).nonRecursiveSetSymbolicNameProps(null);
    if (bswServiceDependency == null)
    {
      m_bswServiceDependency = null;
      dbUnsetBswServiceDependency(old);
      dbSetTresosDB(null);            // because parent was removed from tree
    }
    
    m_bswServiceDependency = bswServiceDependency;
    if (m_bswServiceDependency != null) {

      // A dependency that already holds another SymbolicNameProps detaches it first. If that
      // instance is persistent, it is deleted.
      if (m_bswServiceDependency.getSymbolicNameProps() instanceof SymbolicNameProps)
        ((SymbolicNameProps)m_bswServiceDependency.getSymbolicNameProps()).nonRecursiveSetBswServiceDependency(null);
      
      if (m_bswServiceDependency instanceof BswServiceDependency)
        ((BswServiceDependency)m_bswServiceDependency).nonRecursiveSetSymbolicNameProps((ISymbolicNameProps)this);

      // Take over the TresosDB of the new parent
      dbSetTresosDB(m_bswServiceDependency.dbGetTresosDB());
      
      dbSetBswServiceDependency(m_bswServiceDependency);
    }
  }
  /**
   * Applies the same root and same-database rules as the SWC check.
   */
  private void checkSetBswServiceDependency(IBswServiceDependency bswServiceDependency)
    throws TresosDBException
  {
    // Check if parameter is valid
    if (bswServiceDependency == null)
      return;
    
    if (dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if (dbGetTresosDB() != null &&
        bswServiceDependency.dbGetTresosDB() != null &&
        dbGetTresosDB() != bswServiceDependency.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Used by dbDelete so that the BSW link is gone before the row is removed.
   */
  protected void unsetAllBswServiceDependency()
  throws TresosDBException
  {
    setBswServiceDependency(null);
  }
  

  /**
   * @return BswServiceDependency
   * \throw TresosDBException
   */
  public IBswServiceDependency getBswServiceDependency()
    throws TresosDBException
  {
    // Triggers the lazy load of BSW links before the field is read.
    dbLoadBswServiceDependency(false);
    return m_bswServiceDependency;
  }

  /**
   * @return BswServiceDependency
   * \throw TresosDBException if BswServiceDependency is not valid
   */
  public IBswServiceDependency getValidBswServiceDependency()
    throws TresosDBException
  {
    // Throws through newInvalidQueryException when no BswServiceDependency is linked.
    if (!isBswServiceDependencyValid())
      throw newInvalidQueryException("BswServiceDependency");
    return getBswServiceDependency();
  }

  /**
   * @return true if BswServiceDependency is valid
   * \throw TresosDBException
   */
  public boolean isBswServiceDependencyValid()
    throws TresosDBException
  {
    dbLoadBswServiceDependency(false);
    return m_bswServiceDependency != null;
  }

  /**
   * @return (true, false) if (0..1, 1) childs are optional
   */ 
  public boolean isBswServiceDependencyOptional()
  {
    // The BSW link is also optional (0..1).
    return true;
  }
  
  private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency)
    throws TresosDBException
    {
      dbSetBswServiceDependency(bswServiceDependency, DB_SAVE_BOTH);
    }

  private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency, int ref)
    throws TresosDBException
  {
  }
  
  private void dbUnsetBswServiceDependency(IBswServiceDependency bswServiceDependency)
  {
	  dbDelete();
  }
  
  /**
   * Mirrors dbLoadSwcServiceDependency on BSW2_BswServiceDependency, with its own loaded flag (5)
   * and its own cached statement name.
   */
  protected void dbLoadBswServiceDependency(boolean recurse) 
    throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor)
    {
      // Non-recursive calls return once slot 5 of this type is marked loaded in the cache.
      if (!recurse && cache.isLoaded(dbGetType(), 5))
        return;
      
      // Only diagnosticRelevance is fetched with the ids for BSW dependencies.
      List<String> dbLoadAttributesBswServiceDependency =
       Arrays.asList(new String[] {"diagnosticRelevance"});
      
      PreparedStatement query = accessor.getPreparedStatement("SymbolicNameProps_dbLoadBswServiceDependency");
      try
      {
        if (query == null)
          query = accessor.createPreparedStatement("SymbolicNameProps_dbLoadBswServiceDependency",
                            accessor.createSelectIdsFromJoin("BSW2_BswServiceDependency", "ID", null,
                            "CMN2_ImplementationProps", "ID", "SymbolicNameProps_BswServiceDependency_ID",
                            dbLoadAttributesBswServiceDependency
                                .toArray(new String[dbLoadAttributesBswServiceDependency.size()])));
        
        List<Pair<Long, IBswServiceDependency>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependency>>();
        BswServiceDependency.dbClassLoadBswServiceDependency(m_tresosDB,
                                    query, dbLoadAttributesBswServiceDependency, recurse, referencedIds);
        
        // Only this instance is cleared first. Other instances keep their value unless a pair
        // names them.
        m_bswServiceDependency = null;
        boolean isDbClassLoadSymbolicNameProps = false;
        for (Pair<Long, IBswServiceDependency> p : referencedIds)
        {
          long id = ((Long)p.getFirst()).longValue();
          ISymbolicNameProps other = (ISymbolicNameProps)cache.getEntity(dbGetType(), id);
          // At most one full class load per call fills the cache for link ids that are missing
          // from it.
          if (other == null && !isDbClassLoadSymbolicNameProps)
          {
            dbClassLoadSymbolicNameProps(m_tresosDB, false);
            isDbClassLoadSymbolicNameProps = true;
            other = (ISymbolicNameProps)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof SymbolicNameProps)
            ((SymbolicNameProps)other).m_bswServiceDependency = (IBswServiceDependency)p.getLast();
        }        
        // Marks the BSW links of the whole type as loaded.
        cache.setLoaded(dbGetType(), 5);
      } catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }

            
      clearShortNameCache();
    }
  }
  
  /**
   * Acts only for a persistent object with a BSW link, handing the refs flags to
   * dbSetBswServiceDependency.
   */
  protected void dbSaveBswServiceDependency(int ref)
    throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    if (m_bswServiceDependency != null)
      dbSetBswServiceDependency(m_bswServiceDependency, ref);
    
  }
  
  
  /** 
   * @return List of parent model element types
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Returns a new fixed-size list of eight parent types on each call. Only the two dependency
    // types are followed by modelGetParent.
    return Arrays.asList(new Class[]
    {
        IARPackage.class,
        IAUTOSAR.class,
        IAtomicSwComponentType.class,
        IBswInternalBehavior.class,
        IBswModuleDescription.class,
        IBswServiceDependency.class,
        ISwcInternalBehavior.class,
        ISwcServiceDependency.class,
    });
  }
    
  /**
   * @return parent element
   */
  public IClassEntity modelGetParent()
  {
    // The SWC link is checked before the BSW link, so if both are set the SwcServiceDependency is
    // reported as the parent. Each getter may run its lazy load.
    IClassEntity parent = (IClassEntity)getSwcServiceDependency();          // Single (0..)1 association
    if (parent != null)
      return parent;
    parent = (IClassEntity)getBswServiceDependency();                       // Single (0..)1 association
    if (parent != null)
      return parent;
    return null;
  }

  /** 
   * @return true if class has a parent
   */
  public boolean modelHasParent()
  {
    // Can run both link queries on first use, because it goes through modelGetParent.
    return modelGetParent() != null;
  }

  /**
   * Creates a new model element of this type
   */
  public IClassEntity newInstance()
  {
    // Gives a fresh, detached instance with no id and no attributes set.
    return new SymbolicNameProps();
  }
  
  public String modelGetName(IClassEntity entity)
  {
    // Always returns null, whatever entity is passed.
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    // Fits the empty child lists below: nothing can be added as a child.
    return false;
  }
  
  /* Child model interface */
  
  public List<String> modelGetChildNames()
  {
    // Returns the immutable shared empty list. The getters that follow return a new mutable empty
    // list each time.
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  
  public void modelAddChild(String name, IClassEntity child)
  {
    // No name is a known child, so every call throws. A null name fails earlier with a
    // NullPointerException, as Java does when a switch is made on a null String.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown child type " + name);
    }
  }
  
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown child type " + name);
    }
  }
  
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown child type " + name);
    }
  }
  
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Throws for every name, because this type declares no association references.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		name + " is not an association reference");
  }
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // Every reference query below throws for any name, matching the empty reference name list.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
         		"Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
         		"Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown reference type " + name);
    }
  }
  
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown association " + name);
    }
  }
  
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown association " + name);
    }
  }
  
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown association " + name);
    }
  }
  
  
  /**
   * Built on first call to modelGetAttributeNames and then shared by all instances as an
   * unmodifiable list.
   */
  private static List<String> s_modelAttributeNames = null;
  
  /* Attribute model interface */
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
    // The order symbol, shortName matches the column order that dbLoad and dbSave use.
    List<String> modelAttributeNames = Arrays.asList(new String[] {"symbol","shortName"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  public List<Object> modelGetAttribute(String name)
  {
    // Returns a list of zero or one element. An attribute that is not valid gives an empty list
    // instead of null.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "symbol":
        if (isSymbolValid())
          results.add(getSymbol());
        break;
      case "shortName":
        if (isShortNameValid())
          results.add(getShortName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown attribute " + name);
    }
    return results;
  }
  
  public List<Object> modelGetAttributes()
  {
    // Valid values are added in the order symbol, then shortName. If only one is valid, the single
    // element does not say which attribute it is.
    List<Object> results = new LinkedList<Object>();
    if (isSymbolValid())
      results.add(getSymbol());
    if (isShortNameValid())
      results.add(getShortName());
    return results;
  }

  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "symbol":
        // Both attributes hold a single value, so adding one replaces the current value. A value
        // that is not a String fails with a ClassCastException.
        setSymbol((java.lang.String) value);
        break;
      case "shortName":
        setShortName((java.lang.String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      // The value argument is ignored: the named attribute is simply marked invalid, and dbSave
      // later stores it as NULL.
      case "symbol":
        setSymbolInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown attribute " + name);
    }
  }
  
  /**
   * True for both known attributes. Unknown names throw instead of returning false.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "symbol":
        return true;
      case "shortName":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown attribute " + name);
    }
  }
  
  /**
   * Both attributes are plain Strings. Any other name throws.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "symbol":
        return java.lang.String.class; 
      case "shortName":
        return java.lang.String.class; 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
       		"Unknown attribute " + name);
    }
  }
  
  /**
   * Service provider interface for verifying objects
   */
   
  public void verify(IVerifier verifier, boolean recursive,
    APIOperationStatus status) 
  {
    // Only an AbstractVerifier is used. It first checks the inherited part through super.verify,
    // which alone receives the recursive flag, and then checks this class.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySymbolicNameProps(this, status);
    }
    else if (verifier == null)
    {
      // A missing or unsuitable verifier adds a status entry, and only when a status object was
      // passed. Otherwise nothing is reported.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SymbolicNameProps"));
    }
    else if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
        verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SymbolicNameProps"));
  }
    
  /* Support for user-defined parameter (attributeDefinition) */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name SymbolicNameProps, not by the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory().getModelType(), "SymbolicNameProps");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Finds one definition by attribute name under the same model type and entity name as the map
    // above.
    return AttributeDefinitionRegistry.getAttributeDefinition(
        dbGetFactory().getModelType(), "SymbolicNameProps", attributeName);
  }

}
