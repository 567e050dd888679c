/*
 * Stores a boolean value variation point as one row of the shared CMN2_FormulaExpression table,
 * where the FormulaExpression_Type column tells it apart from other rows. The static loaders run a
 * select and, for each fitting row, reuse the cached instance or build one by reflection. They can
 * then load its references. dbLoad copies the four string attributes from a row, dbSave inserts or
 * updates that row inside a transaction and can store the associations, and dbDelete unsets the
 * references before removing the row and the cache entry. The model* methods give generic by-name
 * access to the attributes and to the two references, and verify hands the entity to a verifier.
 * Prepared statements are cached in the DatabaseAccessor under fixed keys, so later calls reuse
 * them.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A leaf entity: it owns no children, its single parent is the variation point proxy, and it holds
 * two multi-valued ISwSystemconst references and four single-valued String attributes.
 */
public class BooleanValueVariationPoint extends AbstractAttributeValueVariationPoint implements IPersistentEntity, IBooleanValueVariationPoint, IConstants, IModelElementNames
{

  /**
   * newInstance uses this constructor; it sets no TresosDB and no id here.
   */
  public BooleanValueVariationPoint()
  {
    super();
  }

  /**
   * Returns the interface, not the implementation class, so callers comparing types work against
   * IBooleanValueVariationPoint.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IBooleanValueVariationPoint.class;
  }


  /**
   * The factory's type string for this class, evaluated once when the class loads. It is written
   * to FormulaExpression_Type on every insert and update, and dbLoad compares it against column 2
   * to reject rows that belong to other types sharing the table.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BooleanValueVariationPoint.class);


  /**
   * Only used for cache update.
   * Do not use it directly. Always use database accessor instead.
   */
  @Deprecated
  public BooleanValueVariationPoint(TresosDB tresosDB,long id)
  {
    super();

    // Both fields must be set before dbLoad runs, because dbLoad throws when the id is negative or
    // the database is null. The reflective loader picks this constructor when no attribute list is
    // given.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The boolean result is not checked, so when no row matches, the instance is still constructed
    // with its attributes left unset.
    dbLoad();
  }

  /**
   * Only used for bulk load.
   * Do not use it directly. Always use database accessor instead.
   */
  @Deprecated
  public BooleanValueVariationPoint(TresosDB tresosDB,long id,ResultSet result,List<String> attributes)
  {
    super();

    // The instance reads its attributes from the caller's current row. dbLoad leaves this
    // ResultSet open, so the surrounding loop keeps using and closing it.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result,attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the entity is already bound to the same TresosDB, so the superclass
    // handling runs only when the database actually changes.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all instances in the database.
   *
   * @param tresosDB
   */
  public static LinkedHashSet<IBooleanValueVariationPoint> dbClassLoadBooleanValueVariationPoint(TresosDB tresosDB,boolean recurse) throws TresosDBException
  {
    // The id-select statement is built once and then fetched from the accessor's statement cache
    // under this key on later calls.
    DatabaseAccessor dbaccessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt = dbaccessor.getPreparedStatement("BooleanValueVariationPoint_selectIds"); //$NON-NLS-1$
    if (stmnt == null)
    {
      // Selects the ID and discriminator columns of CMN2_FormulaExpression with no extra attribute
      // columns, which gives the two-column layout the row factory expects.
      PreparedStatement query = dbaccessor.createSelectIds("CMN2_FormulaExpression", "ID", "FormulaExpression_Type",null); //$NON-NLS-1$
      stmnt = dbaccessor.createPreparedStatement("BooleanValueVariationPoint_selectIds",query); //$NON-NLS-1$
    }

    // Passing null attributes means every newly created instance runs its own dbLoad query instead
    // of reading from this result.
    return dbClassLoadBooleanValueVariationPoint(tresosDB,stmnt,null,recurse);
  }

  /**
   * Loads an instance from the database.
   *
   * @param id
   * @return
   * @throws TresosDBException
   */
  public static IBooleanValueVariationPoint dbClassLoadBooleanValueVariationPoint(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
  {
    DatabaseAccessor dbaccessor = tresosDB.getDatabaseAccessor();
    // Unlike the load-all variant, this builds the statement on each call without first looking it
    // up in the statement cache.
    PreparedStatement stmnt = dbaccessor.createPreparedStatement("BooleanValueVariationPoint_selectClassById", //$NON-NLS-1$
      dbaccessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type",null)); //$NON-NLS-1$

    try
    {
      // Binds the row id as the only parameter of the by-id select.
      stmnt.setLong(1,id);
    }
    catch (SQLException e)
    {
      // A binding failure is queued on the database as an error and reported as null; nothing is
      // thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IBooleanValueVariationPoint> classes = dbClassLoadBooleanValueVariationPoint(tresosDB,stmnt,null,recurse);
    // Yields the first loaded instance. The result is null when no row has this id or when the
    // row's discriminator maps to a class that is not a boolean value variation point.
    return classes != null && classes.size() > 0 ? classes.iterator().next() : null;
  }

  /**
   * Loads instances of this class as defined by the PreparedStatement.
   * The attributes must be passed separate as they cannot be accessed from the PreparedStatement.
   *
   * @param statement
   * @param attributes
   */
  public static LinkedHashSet<IBooleanValueVariationPoint> dbClassLoadBooleanValueVariationPoint(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
  {
    // A null referingIds list means the extra joined column is never read.
    return dbClassLoadBooleanValueVariationPoint(tresosDB,statement,attributes,recurse,null);
  }

  /**
   * Loads instances of this class as defined by the PreparedStatement.
   * The attributes must be passed separate as they cannot be accessed from the PreparedStatement.
   *
   * @param stmnt
   * @param attributes
   * @param referingids to put the id's of joined columns used to load references (null if none)
   */
  public static LinkedHashSet<IBooleanValueVariationPoint> dbClassLoadBooleanValueVariationPoint(TresosDB tresosDB,PreparedStatement stmnt,List<String> attributes,boolean recurse,List<Pair<Long,IBooleanValueVariationPoint>> referingIds)
  {

    // Insertion order follows the result rows. Because instances come from the entity cache, a
    // repeated id yields the same object and is stored only once.
    LinkedHashSet<IBooleanValueVariationPoint> classes = new LinkedHashSet<IBooleanValueVariationPoint>();
    try
    {
      DatabaseAccessor dbaccessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's lock keeps query execution and cursor iteration from interleaving
      // with other work on the same accessor.
      synchronized (dbaccessor)
      {
        ResultSet result = null;

        try
        {
          result = dbaccessor.executeQuery(stmnt);
        }
        catch (TresosDBException e)
        {
          // A failed query is queued as an error and answered with the empty set.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;

        // The referring id is taken from the last column. For example, rows of ID, type and one
        // joined id have 3 columns, so getLong(3) is read. The count is fetched once because every
        // row shares it.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          IBooleanValueVariationPoint o = dbClassLoadCreateClassBooleanValueVariationPoint(tresosDB,result,attributes);
          // Rows whose type does not fit this interface yield null and are skipped rather than
          // aborting the load.
          if (o == null)
            continue;

          classes.add(o);

          if (referingIds != null)
            referingIds.add(new Pair<Long,IBooleanValueVariationPoint>(new Long(result.getLong(columns)),o));
        }
        result.close();
      }

      // References are loaded only after the lock block ends. Each dbLoadReferenced call may run
      // further queries of its own.
      if (recurse)
      {
        for (IBooleanValueVariationPoint o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // SQL errors are queued, and the instances collected up to that point are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Creates and returns an instance of this class at the current cursor position of result. If this method has to execute a subquery, then
   * make sure that the table and the attributes of this class do not interfer with the subquery.<br/>
   *
   * @param result
   * @param attributes If null then the instance loads its attributes itself, otherwise they are read from result.
   * @throws TresosDBException
   */
  private static IBooleanValueVariationPoint dbClassLoadCreateClassBooleanValueVariationPoint(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException
  {
    try
    {

      // Column 1 holds the ID and column 2 the discriminator. This layout comes from the
      // createSelectIds and createSelectRowById statements.
      long id = result.getLong(1); // ID

      // Get class cast instance of entity. Create a new one if necessary
      DatabaseAccessor dbaccessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2); // FORMULAEXPRESSION_TYPE
      // The factory maps the discriminator string back to a class. An unknown string, or a class
      // outside this interface, gives null, which the caller skips.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null ||
          !IBooleanValueVariationPoint.class.isAssignableFrom(type))
      {
        return null;
      }
      // The cache is keyed by AbstractFormulaExpression rather than the concrete class, so an id
      // loaded earlier under any class finds the same instance. A cached hit is returned as is,
      // without reloading, even when attributes are supplied.
      IBooleanValueVariationPoint o = (IBooleanValueVariationPoint) dbaccessor.getPersistentEntityCache().getEntity(AbstractFormulaExpression.class,id);
      if (o == null)
      {
        try
        {
          Constructor<?> c;
          // The concrete class must declare public constructors with exactly these parameter
          // lists. They match this class's two deprecated constructors.
          if (attributes == null)
          {
            c = type.getConstructor(TresosDB.class,long.class);
            o = (IBooleanValueVariationPoint) c.newInstance(new Object[] {tresosDB, id});
          }
          else
          {
            c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
            o = (IBooleanValueVariationPoint) c.newInstance(new Object[] {tresosDB, id, result, attributes});
          }
          // The new instance is registered so that later loads of the same id return it instead of
          // building a duplicate.
          dbaccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e)
        {
          // Reflection failures, including exceptions thrown from the constructor, become an
          // unchecked IllegalStateException that carries the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
        }
      }

      return o;
    }
    catch (SQLException e)
    {
      // A read failure on the id or type column is queued, and the row is then skipped, because
      // null is returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * Loads instance from database in cache
   *
   * @return
   * @throws TresosDBException
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // With null arguments, dbLoad runs its own single-row query.
    return dbLoad(null,null);
  }

  /**
   * Loads instance from database in cache.
   *
   * @param result If provided, then the caller remains responsible for closing it.
   * @param attributes Must be provided if result is provided.
   * @return
   * @throws TresosDBException
   */
  @SuppressWarnings("resource")
  public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException
  {
    // Both the id and the database must be set; this is why the deprecated constructors assign
    // them before calling dbLoad.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

    DatabaseAccessor dbaccessor = m_tresosDB.getDatabaseAccessor();
    synchronized (dbaccessor)
    {
      boolean ownQuery = false;
      // If either argument is null, the method runs its own query. So a result passed without an
      // attribute list is ignored, and the row is fetched again by id.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = dbaccessor.getPreparedStatement("BooleanValueVariationPoint_selectClassSingleAttributes"); //$NON-NLS-1$

        // This array fixes the SQL column order. blueprintValue, sd, shortLabel and value land in
        // columns 3 to 6, after ID and the type column.
        String[] attrs = new String[] { "blueprintValue", "sd", "shortLabel", "value" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        try
        {
          if (stmnt == null)
          {
            stmnt = dbaccessor.createPreparedStatement("BooleanValueVariationPoint_selectClassSingleAttributes",dbaccessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", attrs)); //$NON-NLS-1$
          }

          // The attribute list is replaced with the statement's own list, so the index lookups
          // below match its columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1,m_dbId);
          result = dbaccessor.executeQuery(stmnt);

          // A missing row returns false without queueing an error.
          if (result == null || !result.next())
            return false;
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

      // We still have to check if the type fits if result is provided
      try
      {
        // The type check also runs on rows the caller provides, so a bulk load cannot fill this
        // object from a row of another type. A mismatch is queued as INVALID_TYPE.
        String discriminator = result.getString(2); // FORMULAEXPRESSION_TYPE
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try
      {
        // dbSave returns at once while this flag is set, so any save reached from the setters
        // below is suppressed and the loaded values are not written back.
        m_dbLoop = true;

        // The column is the attribute's list index plus 3, because JDBC columns start at 1 and two
        // fixed columns come first. For example, sd at index 1 maps to column 4. A caller-provided
        // list must contain all four names.
        int idx = attributes.indexOf("blueprintValue") + 3; // ID (1) FORMULAEXPRESSION_TYPE (2)
        // The null test reads the column type from the result metadata. A NULL type calls the
        // Invalid setter, and any other type calls the String setter.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setBlueprintValue(result.getString(idx));
        else
          setBlueprintValueInvalid();

        idx = attributes.indexOf("sd") + 3; // ID (1) FORMULAEXPRESSION_TYPE (2)
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setSd(result.getString(idx));
        else
          setSdInvalid();

        idx = attributes.indexOf("shortLabel") + 3; // ID (1) FORMULAEXPRESSION_TYPE (2)
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortLabel(result.getString(idx));
        else
          setShortLabelInvalid();

        idx = attributes.indexOf("value") + 3; // ID (1) FORMULAEXPRESSION_TYPE (2)
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setValue(result.getString(idx));
        else
          setValueInvalid();

        // Only a result opened here is closed; a caller's result stays open for its loop.
        if (ownQuery)
          result.close();
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // The flag is cleared in finally, so an exception during loading cannot leave saves
        // suppressed.
        m_dbLoop = false;
      }

      // Custom attributes are cleared only after a successful load.
      m_customAttributes = null; // Reset custom attributes to be reloaded

      return true;
    }
  }

  /**
   * Loads the references from the database.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the three associations in turn.
    dbLoadSysc(false);
    dbLoadSyscString(false);
    dbLoadVariationPointProxy(false);
  }

  /**
   * Saves the instance again if it is already persistent.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing for an entity that has not been saved yet. A new entity needs dbSave with a
    // database.
    if (m_tresosDB == null || m_dbId < 0)
      return;

    // A null database makes dbSave keep the current binding.
    dbSave(null,DB_SAVE_BOTH);
  }

  /**
   * Saves the instance and its references to the given database.
   *
   * @param tresosDB
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB,DB_SAVE_BOTH);
  }

  /**
   * Saves the instance to the given database.
   *
   * @param tresosDB
   * @param refs
   */
  @Override
  public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
  {
    // Check for loop
    if (m_dbLoop)
      return;

    // An entity may be moved to a different database only while it has no id. A saved entity
    // throws.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB)
    {
      if (m_dbId >= 0)
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
      }
    }

    // refs must contain at least one bit of DB_SAVE_BOTH. For example, 0 throws here.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");

    // Check if we can stop here to avoid unnecessary recursions
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // From here on, the parameter and the field name the same database. A saved entity reaches
    // this point with an explicit database only when associations alone were requested.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;


    // The parent, the owning variation point proxy, must be bound to the same database. An entity
    // without a parent passes this check.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    }

    DatabaseAccessor dbaccessor = tresosDB.getDatabaseAccessor();
    // Joins the caller's transaction when one is open. Only a transaction started here is
    // committed or rolled back here.
    boolean hasTransaction = dbaccessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        dbaccessor.beginTransaction();

      // Saving only associations requires an existing row, because the association rows refer to
      // its id.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");

        dbSaveSysc(DB_SAVE_ASSOCIATIONS);
        dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
        dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // A negative id means the row does not exist yet, so it is inserted.
        if (m_dbId < 0)
        {
          PreparedStatement stmnt = dbaccessor.getPreparedStatement("BooleanValueVariationPoint_insertSingleAttributes"); //$NON-NLS-1$
          try
          {
            if (stmnt == null)
            {
              PreparedStatement query = dbaccessor.createInsertRow("CMN2_FormulaExpression","FormulaExpression_Type",new String[] {"blueprintValue","sd","shortLabel","value"}); //$NON-NLS-1$
              stmnt = dbaccessor.createPreparedStatement("BooleanValueVariationPoint_insertSingleAttributes",query); //$NON-NLS-1$
            }

            // Parameter 1 is the discriminator, and parameters 2 to 5 are the attributes in the
            // same order as the insert column list. Invalid attributes are stored as VARCHAR NULL.
            stmnt.setString(1,DB_DISCRIMINATOR_VALUE);
            if (isBlueprintValueValid())
              stmnt.setString(2,getBlueprintValue());
            else
              stmnt.setNull(2,Types.VARCHAR);

            if (isSdValid())
              stmnt.setString(3,getSd());
            else
              stmnt.setNull(3,Types.VARCHAR);

            if (isShortLabelValid())
              stmnt.setString(4,getShortLabel());
            else
              stmnt.setNull(4,Types.VARCHAR);

            if (isValueValid())
              stmnt.setString(5,getValue());
            else
              stmnt.setNull(5,Types.VARCHAR);

            // Exactly one affected row is expected. Returning here skips the commit, so the
            // finally block rolls back a transaction started by this call.
            if (dbaccessor.executeUpdate(stmnt) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +  this.getClass().getSimpleName() + " to database"));
              return;
            }

            // The generated id is read right after the insert and becomes the entity's identity in
            // the cache and in the association rows.
            m_dbId = dbaccessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes are saved only after the id has been assigned.
          dbSaveCustomAttributes();

          // Caching the entity now lets loaders of this id return this object instead of building
          // a new one.
          dbaccessor.getPersistentEntityCache().addEntity(this);

          // With refs set to attributes only, the associations are left unsaved.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveSysc(DB_SAVE_ASSOCIATIONS);
            dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
            dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // Existing row: only its columns are rewritten, and the associations are not saved on
          // this path.
          PreparedStatement stmnt = dbaccessor.getPreparedStatement("BooleanValueVariationPoint_updateSingleAttributes"); //$NON-NLS-1$
          try
          {

            if (stmnt == null)
            {
              PreparedStatement query = dbaccessor.createUpdateRow("CMN2_FormulaExpression","ID","FormulaExpression_Type",new String[] {"blueprintValue","sd","shortLabel","value"}); //$NON-NLS-1$
              stmnt = dbaccessor.createPreparedStatement("BooleanValueVariationPoint_updateSingleAttributes",query); //$NON-NLS-1$
            }

            stmnt.setString(1,DB_DISCRIMINATOR_VALUE);
            if (isBlueprintValueValid())
              stmnt.setString(2,getBlueprintValue());
            else
              stmnt.setNull(2,Types.VARCHAR);

            if (isSdValid())
              stmnt.setString(3,getSd());
            else
              stmnt.setNull(3,Types.VARCHAR);

            if (isShortLabelValid())
              stmnt.setString(4,getShortLabel());
            else
              stmnt.setNull(4,Types.VARCHAR);

            if (isValueValid())
              stmnt.setString(5,getValue());
            else
              stmnt.setNull(5,Types.VARCHAR);

            // The id is bound last, as the key of the update's row selection, after the
            // discriminator and the four attribute values.
            stmnt.setLong(6,m_dbId);
            if (dbaccessor.executeUpdate(stmnt) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_FormulaExpression"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

        }
      }

      // Commits only a transaction opened here; otherwise the caller's transaction stays open.
      if (!hasTransaction)
        dbaccessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // An early return or exception leaves the transaction open, so it is rolled back here. For
      // example, an insert that affects 0 rows returns at the failure check and is undone here.
      if (!hasTransaction && dbaccessor.hasTransaction())
        dbaccessor.rollbackTransaction();
    }
  }

  /**
   * Delete the instance and all references from the database.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that was never saved, or was already deleted, does nothing.
    if (!dbIsPersistent())
      return;


    // Unset all references
    unsetAllSysc();
    // All three associations are unset before the row is removed, together with unsetAllSysc just
    // above.
    unsetAllSyscString();
    unsetAllVariationPointProxy();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;


    // Delete custom attribute values
    dbDeleteCustomAttributes();

    // The rest uses the same transaction handling as dbSave: it joins an open transaction or opens
    // and closes its own.
    DatabaseAccessor dbaccessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = dbaccessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        dbaccessor.beginTransaction();

      try
      {
        PreparedStatement stmnt = dbaccessor.getPreparedStatement("BooleanValueVariationPoint_removeSingleAttributes"); //$NON-NLS-1$
        if (stmnt == null)
        {
          PreparedStatement query = dbaccessor.deleteRowById("CMN2_FormulaExpression","ID"); //$NON-NLS-1$
          stmnt = dbaccessor.createPreparedStatement("BooleanValueVariationPoint_removeSingleAttributes",query); //$NON-NLS-1$
        }

        stmnt.setLong(1, m_dbId);
        // The affected-row count is not checked, so deleting a row that no longer exists passes
        // silently.
        dbaccessor.executeUpdate(stmnt);
      }
      catch (TresosDBException e)
      {
        // A failed delete is only queued. The commit, the cache removal and the unbinding below
        // still run.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        dbaccessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && dbaccessor.hasTransaction())
        dbaccessor.rollbackTransaction();
    }

    // Remove instance from cache
    dbaccessor.getPersistentEntityCache().removeEntity(this);

    // Unbinding and an id of -1 make dbLoad and dbSave treat the entity as unsaved from now on.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance shares the factory singleton.
    return TresosDBFactory.getInstance();
  }

  /**
   * Lists seven owner types; modelGetParent itself returns only the variation point proxy.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      IAtomicSwComponentType.class,
      IBswInternalBehavior.class,
      IBswModuleDescription.class,
      ISwcInternalBehavior.class,
      IVariationPointProxy.class
    );
  }

  /**
   * The proxy is the single parent, so the result is null when no proxy is set.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // The owning variation point proxy is the only parent
    IClassEntity parent = (IClassEntity) getVariationPointProxy();
    if (parent != null)
      return parent;

    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    return new BooleanValueVariationPoint();
  }

  /**
   * This entity type supplies no name.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  /**
   * The entity has no child roles, so every child operation below throws for any name.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name,IClassEntity child)
  {
    // The switch has only a default branch, so every name throws. TresosDBException is thrown
    // without a throws clause here, so it must be unchecked.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name,IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  /**
   * Built lazily on first call and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(
        "sysc",
        "syscString"
        );

      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }

    return s_modelReferenceNames;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast through the raw Collection lets the system-constant collections be added to
    // an IClassEntity list. sysc entries come first, then syscString entries.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscs());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscStrings());

    return results;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Unknown reference names throw instead of returning an empty list.
    switch (name)
    {
      case "sysc" :
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscs());
      } break;
      case "syscString" :
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscStrings());
      } break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }

    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // Neither reference is splitable.
    switch (name)
    {
      case "sysc" :
        return false;
      case "syscString" :
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Both references report true.
    switch (name)
    {
      case "sysc" :
        return true;
      case "syscString" :
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // Neither reference keeps an order.
    switch (name)
    {
      case "sysc" :
        return false;
      case "syscString" :
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name,IClassEntity ref)
  {
    switch (name)
    {
      case "sysc" :
      {
        // Both references accept only ISwSystemconst; any other type throws instead of being
        // ignored.
        if (ref instanceof ISwSystemconst)
          addSysc((ISwSystemconst)ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ISwSystemconst.class.getSimpleName());
      } break;
      case "syscString" :
      {
        if (ref instanceof ISwSystemconst)
          addSyscString((ISwSystemconst)ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ISwSystemconst.class.getSimpleName());
      } break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name,IClassEntity ref)
  {
    switch (name)
    {
      case "sysc" :
      {
        // Removal checks the type in the same way as adding does.
        if (ref instanceof ISwSystemconst)
          removeSysc((ISwSystemconst)ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ISwSystemconst.class.getSimpleName());
      } break;
      case "syscString" :
      {
        if (ref instanceof ISwSystemconst)
          removeSyscString((ISwSystemconst)ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ISwSystemconst.class.getSimpleName());
      } break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // Both references hold many values.
    switch (name)
    {
      case "sysc" :
      {
        return false;
      }
      case "syscString" :
      {
        return false;
      }

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "sysc" :
      {
        // Both references point to ISwSystemconst.
        return ISwSystemconst.class;
      }
      case "syscString" :
      {
        return ISwSystemconst.class;
      }

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The names follow the same order as the attrs array in dbLoad and the insert and update
      // column lists.
      List<String> modelAttributeNames = Arrays.asList(
        "blueprintValue",
        "sd",
        "shortLabel",
        "value"
        );

      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute gives an empty list, so callers can tell an unset attribute from a
    // value.
    List<Object> results = new LinkedList<Object>();

    switch(name)
    {
    case "blueprintValue":
      if (isBlueprintValueValid())
        results.add(getBlueprintValue());
      break;
    case "sd":
      if (isSdValid())
        results.add(getSd());
      break;
    case "shortLabel":
      if (isShortLabelValid())
        results.add(getShortLabel());
      break;
    case "value":
      if (isValueValid())
        results.add(getValue());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }

    return results;
  }

  /**
   * Invalid attributes are skipped, so a position in the result does not identify which attribute
   * it came from.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();

    if (isBlueprintValueValid())
      results.add(getBlueprintValue());
    if (isSdValid())
      results.add(getSd());
    if (isShortLabelValid())
      results.add(getShortLabel());
    if (isValueValid())
      results.add(getValue());

    return results;
  }

  @Override
  public void modelAddAttribute(String name,Object value)
  {
    switch(name)
    {
    case "blueprintValue":
      // Values are cast to String; any other type raises ClassCastException before the setter
      // runs.
      setBlueprintValue((String)value);
      break;
    case "sd":
      setSd((String)value);
      break;
    case "shortLabel":
      setShortLabel((String)value);
      break;
    case "value":
      setValue((String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name,Object value)
  {
    switch(name)
    {
    case "blueprintValue":
      // The passed value is ignored; removing an attribute always marks it invalid.
      setBlueprintValueInvalid();
      break;
    case "sd":
      setSdInvalid();
      break;
    case "shortLabel":
      setShortLabelInvalid();
      break;
    case "value":
      setValueInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // All four attributes hold a single value.
    switch(name)
    {
    case "blueprintValue":
      return true;
    case "sd":
      return true;
    case "shortLabel":
      return true;
    case "value":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    // All four attributes are typed String.
    switch(name)
    {
    case "blueprintValue":
      return String.class;
    case "sd":
      return String.class;
    case "shortLabel":
      return String.class;
    case "value":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses run checks: first the superclass checks, then the
    // type-specific method. A null or foreign verifier adds a status entry when a status object is
    // given.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifyBooleanValueVariationPoint(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BooleanValueVariationPoint.class.getName()));;
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), BooleanValueVariationPoint.class.getName()));;
      }
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name BooleanValueVariationPoint.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"BooleanValueVariationPoint"); //$NON-NLS-1$
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"BooleanValueVariationPoint",attributeName); //$NON-NLS-1$
  }


}
