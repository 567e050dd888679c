/*
 * Maps an assembly connector prototype onto a relational store. Its three string attributes
 * (shortName, category, uuid) live in a row of SWC_ConnectorPrototype, tagged with a
 * discriminator, and its two single-valued children, provider and requester, are linked through
 * their own link tables. The static dbClassLoad methods run a query and turn each row into an
 * instance, taken from the entity cache or built by reflection, then optionally load referenced
 * entities. The instance methods dbLoad, dbSave and dbDelete read, insert or update, and remove
 * that row, and open a transaction only when none is already running. The child getters load
 * lazily: each calls its dbLoad method first, which fills the field of every referring connector
 * in one pass and then marks the cache as loaded. The model methods give generic, name-based
 * access to children and attributes, and throw TresosDBException for any name they do not know.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Concrete connector entity. Its persistence state is m_tresosDB and m_dbId, inherited from the
 * superclass, where a negative m_dbId means the object has no row yet. The two child fields are
 * declared further down.
 */
public class AssemblyConnectorPrototype
    extends AbstractConnectorPrototype
    implements IPersistentEntity,IIdentifiableClassEntity,IAssemblyConnectorPrototype,IConstants,IModelElementNames
{

/**
 * Used by newInstance(). A random UUID is assigned at once so that a new entity already has a
 * valid uuid when it is first inserted.
 */
protected AssemblyConnectorPrototype()
{
  super();

  // set uuid if not set
  setUuid(UUID.randomUUID().toString());
}

/**
 * The short name is asserted non-empty before it is stored, and a fresh random UUID is set in the
 * same way as in the no-argument constructor.
 */
public AssemblyConnectorPrototype(final String shortName)
{
  super();

  Assert.assertNotEmpty("shortName",shortName);

  // set short name
  setShortName(shortName);

  // set uuid if not set
  setUuid(UUID.randomUUID().toString());
}

/**
 * Returns the API interface rather than the implementation class, so type comparisons made through
 * this method work on the public model type.
 */
public Class<? extends IEntity> getClassType()
{
  return IAssemblyConnectorPrototype.class;
}

/**
 * Type string that the factory gives this class. Every insert and update writes it to the
 * discriminator column, and dbLoad compares it against the row so that rows of other connector
 * kinds sharing SWC_ConnectorPrototype are rejected. It is computed when the class is initialised,
 * so the factory singleton must be usable at that point.
 */
public final static String DB_DISCRIMINATOR_VALUE=TresosDBFactory.getInstance().getType(AssemblyConnectorPrototype.class);

/**
 * Picked by reflection in dbClassLoadCreateClassAssemblyConnectorPrototype when no attribute list
 * is given. It loads the row at once through its own query, so id must be non-negative and
 * tresosDB non-null, or dbLoad throws.
 */
@Deprecated
public AssemblyConnectorPrototype(final TresosDB tresosDB,final long id)
{
  super();

  m_tresosDB=tresosDB;
  m_dbId=id;

  dbLoad();
}

/**
 * Reflective counterpart for the case where the caller has already positioned result on the row.
 * The attributes are read from that row and no second query is run.
 */
@Deprecated
public AssemblyConnectorPrototype(final TresosDB tresosDB,final long id,final ResultSet result,final List<String> attributes)
{
  super();

  m_tresosDB=tresosDB;
  m_dbId=id;

  dbLoad(result,attributes);
}

/**
 * The early return on the same database skips redundant work and stops the propagation from
 * cycling if a child leads back here. The new database is handed on only to children that are
 * already held in fields, and nothing is loaded from the store for this.
 */
public void dbSetTresosDB(final TresosDB tresosDB)
{
  if (m_tresosDB==tresosDB) return;

  super.dbSetTresosDB(tresosDB);

  if (m_provider!=null) ((AbstractARObject)m_provider).dbSetTresosDB(tresosDB);
  if (m_requester!=null) ((AbstractARObject)m_requester).dbSetTresosDB(tresosDB);
}


/**
 * Prepares the id-selection statement once, caches it under its name for reuse, and loads every
 * matching row. Rows whose discriminator resolves to a type not assignable to
 * IAssemblyConnectorPrototype are dropped further down.
 */
public static LinkedHashSet<IAssemblyConnectorPrototype> dbClassLoadAssemblyConnectorPrototype(final TresosDB tresosDB,final boolean recurse) throws TresosDBException
{
  final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
  PreparedStatement selectIds=accessor.getPreparedStatement("AssemblyConnectorPrototype_selectIds");
  if (selectIds==null) selectIds=accessor.createPreparedStatement("AssemblyConnectorPrototype_selectIds",
                                                                  accessor.createSelectIds("SWC_ConnectorPrototype","ID","ConnectorPrototype_Type",null));

  return dbClassLoadAssemblyConnectorPrototype(tresosDB,selectIds,null,recurse);
}

/**
 * A new prepared statement is created on every call instead of one cached by name. If binding the
 * id fails, an error is queued and the method returns null instead of throwing.
 */
public static IAssemblyConnectorPrototype dbClassLoadAssemblyConnectorPrototype(final TresosDB tresosDB,final long id,final boolean recurse) throws TresosDBException
{
  final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
  final PreparedStatement selectClassById=accessor.createPreparedStatement("AssemblyConnectorPrototype_selectClassById",
                                                                           accessor.createSelectRowById("SWC_ConnectorPrototype","ID","ConnectorPrototype_Type",null));

  try
  {
    selectClassById.setLong(1,id);
  }
  catch (SQLException e)
  {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return null;
  }

  final LinkedHashSet<IAssemblyConnectorPrototype> loadedClasses=dbClassLoadAssemblyConnectorPrototype(tresosDB,selectClassById,null,recurse);

  // An empty result, meaning no row with this id or a row of another connector type, gives null.
  return (loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null);
}

/**
 * Convenience overload that collects no referring ids.
 */
public static LinkedHashSet<IAssemblyConnectorPrototype> dbClassLoadAssemblyConnectorPrototype(final TresosDB tresosDB,final PreparedStatement statement,final List<String> attributes,final boolean recurse)
{
  return dbClassLoadAssemblyConnectorPrototype(tresosDB,statement,attributes,recurse,null);
}

/**
 * Runs the query while holding the accessor lock and maps each row to an entity; rows that cannot
 * be mapped are skipped. When referingIds is given, the last column of each row is read as a long
 * and paired with its entity. For example, with three columns, column 3 holds the id of the
 * referring connector. SQL failures are queued, and whatever was collected so far is returned.
 */
public static LinkedHashSet<IAssemblyConnectorPrototype> dbClassLoadAssemblyConnectorPrototype(final TresosDB tresosDB,final PreparedStatement statement,final List<String> attributes,final boolean recurse,final List<Pair<Long,IAssemblyConnectorPrototype>> referingIds)
{
  final LinkedHashSet<IAssemblyConnectorPrototype> classes=new LinkedHashSet<IAssemblyConnectorPrototype>();

  try
  {
    final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      ResultSet result=null;
      try
      {
        result=accessor.executeQuery(statement);
      }
      catch (TresosDBException e)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      }

      if (result==null) return classes;

      // -1 is only a placeholder, because columns is read only when referingIds is non-null.
      final int columns=(referingIds!=null ? result.getMetaData().getColumnCount() : -1);

      while (result.next())
      {
        final IAssemblyConnectorPrototype o=dbClassLoadCreateClassAssemblyConnectorPrototype(tresosDB,result,attributes);
        // A null here means the discriminator did not match this type or an SQL error was already
        // queued for the row.
        if (o==null) continue;

        classes.add(o);

        if (referingIds!=null) referingIds.add(new Pair<Long,IAssemblyConnectorPrototype>(new Long(result.getLong(columns)),o));
      }

      // Only this method's own result set is closed here; the statement stays open for reuse.
      result.close();
    }

    // Runs after the lock is released, so the referenced loads of each entity take the accessor
    // lock again on their own.
    if (recurse) for (IAssemblyConnectorPrototype o : classes) ((IPersistentEntity)o).dbLoadReferenced();

    return classes;
  }
  catch (SQLException e)
  {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return classes;
  }
}

/**
 * Same as the set-based loader, but keyed by short name, with no referring ids collected.
 */
public static LinkedHashMap<String,IAssemblyConnectorPrototype> dbClassLoadIdentifiableAssemblyConnectorPrototype(final TresosDB tresosDB,final PreparedStatement statement,final List<String> attributes,final boolean recurse)
{
  return dbClassLoadIdentifiableAssemblyConnectorPrototype(tresosDB,statement,attributes,recurse,null);
}

/**
 * A LinkedHashMap keyed by short name: a later row with the same short name replaces the earlier
 * entity but keeps that key's first position. A missing short name (null) is an allowed key.
 */
public static LinkedHashMap<String,IAssemblyConnectorPrototype> dbClassLoadIdentifiableAssemblyConnectorPrototype(final TresosDB tresosDB,final PreparedStatement statement,final List<String> attributes,final boolean recurse,final List<Pair<Long,IAssemblyConnectorPrototype>> referingIds)
{
  final LinkedHashMap<String,IAssemblyConnectorPrototype> classes=new LinkedHashMap<String,IAssemblyConnectorPrototype>();

  try
  {
    final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      ResultSet result=null;
      try
      {
        result=accessor.executeQuery(statement);
      }
      catch (TresosDBException e)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      }

      if (result==null) return classes;

      final int columns=(referingIds!=null ? result.getMetaData().getColumnCount() : -1);

      while (result.next())
      {
        final IAssemblyConnectorPrototype o=dbClassLoadCreateClassAssemblyConnectorPrototype(tresosDB,result,attributes);
        if (o==null) continue;

        classes.put(o.getShortName(),o);

        if (referingIds!=null) referingIds.add(new Pair<Long,IAssemblyConnectorPrototype>(new Long(result.getLong(columns)),o));
      }

      result.close();
    }

    if (recurse) for (IAssemblyConnectorPrototype o : classes.values()) ((IPersistentEntity)o).dbLoadReferenced();

    return classes;
  }
  catch (SQLException e)
  {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return classes;
  }
}

/**
 * Column 1 is the id and column 2 the discriminator. The cache is asked first, keyed by
 * AbstractConnectorPrototype and id, so a row that is already loaded returns the same object.
 * Otherwise the implementation class is built through the constructor that matches whether
 * attributes were supplied. Reflection failures become IllegalStateException, while SQL failures
 * are queued and give null.
 */
private static IAssemblyConnectorPrototype dbClassLoadCreateClassAssemblyConnectorPrototype(final TresosDB tresosDB,final ResultSet result,final List<String> attributes) throws TresosDBException
{
  long id;
  DatabaseAccessor accessor;
  try
  {
    // read id column
    id=result.getLong(1);
    accessor=tresosDB.getDatabaseAccessor();

    // read discriminator column
    String discriminator=result.getString(2);

    // get implementation class
    Class<?> type=tresosDB.getFactory().getClass(discriminator);

    // check class is assignment compatible
    if (type==null || !IAssemblyConnectorPrototype.class.isAssignableFrom(type)) return null;

    // load object from cache
    IAssemblyConnectorPrototype o=(IAssemblyConnectorPrototype) accessor.getPersistentEntityCache().getEntity(AbstractConnectorPrototype.class,id);
    // On a cache hit the existing object is returned as it is; the row's column values are not
    // applied to it again.
    if (o==null)
    {
      // create new instance
      try
      {
        // find constructor and create instance
        if (attributes==null)
        {
          // find constructor
          Constructor<?> c=type.getConstructor(new Class[] { TresosDB.class,Long.TYPE });
          // create instance
          o=(IAssemblyConnectorPrototype) c.newInstance(new Object[] { tresosDB,id });
        }
        else
        {
          // find constructor
          Constructor<?> c=type.getConstructor(new Class[] { TresosDB.class,Long.TYPE,ResultSet.class,List.class });
          // create instance
          o=(IAssemblyConnectorPrototype) c.newInstance(new Object[] { tresosDB,id,result,attributes });
        }
        // Registering the new object makes later lookups of this id return the same instance,
        // which the child-loading loops rely on.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      catch (Exception e)
      {
        // Missing constructors, access problems and exceptions thrown inside the constructor all
        // end up here.
        throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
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

/**
 * Forces dbLoad to run its own single-row query.
 */
public boolean dbLoad() throws TresosDBException
{
  return dbLoad(null,null);
}

/**
 * Reads the three attributes from either a caller-supplied row or a query of its own. A column
 * index is the attribute's position in the list plus 3, because columns 1 and 2 hold the ID and
 * the discriminator. With attributes [shortName, category, uuid], uuid at position 2 reads column
 * 5. It returns false after queuing an error, or with no error at all when the row does not exist.
 */
public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException
{
  // check member variable
  if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
  if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

  // get accessor
  final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();

  synchronized (accessor)
  {
    // check if result has to be fetched manually
    boolean ownQuery=false;
    // A caller row is used only when both result and attributes are given; otherwise the fixed
    // three-attribute query is used.
    if (result==null || attributes==null)
    {
      ownQuery=true;

    PreparedStatement stmnt=accessor.getPreparedStatement("AssemblyConnectorPrototype_selectClassSingleAttributes");
      final String attrs[]=new String[] { "shortName","category","uuid"};
      try
      {
        if (stmnt==null) stmnt=accessor.createPreparedStatement("AssemblyConnectorPrototype_selectClassSingleAttributes",accessor.createSelectRowById("SWC_ConnectorPrototype","ID","ConnectorPrototype_Type",attrs));

        // The attribute list is replaced by the order of the query's own columns, so the index
        // arithmetic below matches that query.
        attributes=Arrays.asList(attrs);
        stmnt.setLong(1,m_dbId);

        result=accessor.executeQuery(stmnt);
        // A missing row returns false without queuing any error.
        if (result==null || !result.next()) return false;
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

    try
    {
      String discriminator=result.getString(2);
      // The row belongs to another connector kind, so nothing is copied into this object.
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
      // dbSave returns at once while m_dbLoop is set, so any save reached from the setters below
      // does not write back the values being loaded.
      m_dbLoop=true;

      int idx;

      // set attribute shortName
      idx=attributes.indexOf("shortName")+3;
      // When the column's metadata type is Types.NULL, the attribute is marked invalid instead of
      // being set. The same rule applies to category and uuid.
      if (result.getMetaData().getColumnType(idx)!=Types.NULL) setShortName(result.getString(idx));
      else setShortNameInvalid();

      // set attribute category
      idx=attributes.indexOf("category")+3;
      if (result.getMetaData().getColumnType(idx)!=Types.NULL) setCategory(result.getString(idx));
      else setCategoryInvalid();

      // set attribute uuid
      idx=attributes.indexOf("uuid")+3;
      if (result.getMetaData().getColumnType(idx)!=Types.NULL) setUuid(result.getString(idx));
      else setUuidInvalid();

      // A result set passed in by the caller stays open, because the caller is still iterating
      // over its rows.
      if (ownQuery) result.close();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
    }
    finally
    {
      // Reset in finally so that an SQL error cannot leave later saves suppressed.
      m_dbLoop=false;
    }

    // Cleared only after a successful attribute load.
    m_customAttributes=null;

    return true;
  }
}

/**
 * Loads the owning composition type and both children. Both child loaders return at once once
 * their cache slot is marked as loaded, so repeated calls are cheap.
 */
public void dbLoadReferenced() throws TresosDBException
{
  dbLoadCompositionType(false);
  dbLoadProvider(false);
  dbLoadRequester(false);
}

/**
 * Does nothing for objects that have no database or no row yet; otherwise it saves both the entity
 * and its associations.
 */
public void dbSave() throws TresosDBException
{
  if (m_tresosDB==null || m_dbId<0) return;

  dbSave(null,DB_SAVE_BOTH);
}

/**
 * Saves the entity and its associations into the given database, which may attach this object to
 * it.
 */
public void dbSave(final TresosDB tresosDB) throws TresosDBException
{
  dbSave(tresosDB,DB_SAVE_BOTH);
}

/**
 * refs is a bit mask and must contain at least one bit of DB_SAVE_BOTH. A row that already exists
 * is only updated when no database is passed in. An explicit database plus an existing row returns
 * early, unless only associations are requested. Objects that already belong to another database
 * are refused.
 */
public void dbSave(TresosDB tresosDB,final int refs) throws TresosDBException
{
  // don't write entity if writing is in progress (save call in sub entity)
  if (m_dbLoop) return;

  // check id
  if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");

  // check refs
  if ((refs&DB_SAVE_BOTH)==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");


  // skip if already added and only one-element should be saved
  if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;


  // set/get TresosDB if not set
  if (tresosDB==null) tresosDB=m_tresosDB;
  else m_tresosDB=tresosDB;

  // check whether parent belongs to the same database
  final IEntity parentEntity=(IEntity)modelGetParent();
  // A parent in a different database, or still detached while this save targets a database, is
  // refused before anything is written.
  if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");


  final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
  // Nested saves, such as saving a child from dbSetProvider, join the caller's transaction. Only
  // the call that began the transaction commits it or rolls it back.
  boolean hasTransaction=accessor.hasTransaction();
  try
  {
    if (!hasTransaction) accessor.beginTransaction();

    // Associations-only mode needs an existing row, because the link rows are keyed by m_dbId.
    if (refs==DB_SAVE_ASSOCIATIONS)
    {
      // only store references
      if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");

      dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
      dbSaveProvider(DB_SAVE_ASSOCIATIONS);
      dbSaveRequester(DB_SAVE_ASSOCIATIONS);
    }
    else
    {
      // save attributes and set db id
      if (m_dbId<0)
      {
        // insert single attributes
        PreparedStatement insertSingleAttributes=accessor.getPreparedStatement("AssemblyConnectorPrototype_insertSingleAttributes");
        try
        {
          // insert single attributes of class
          if (insertSingleAttributes==null) insertSingleAttributes=accessor.createPreparedStatement("AssemblyConnectorPrototype_insertSingleAttributes",accessor.createInsertRow("SWC_ConnectorPrototype","ConnectorPrototype_Type",new String[] { "shortName","category","uuid"}));

          // Parameter 1 is the discriminator and parameters 2 to 4 follow the column list
          // shortName, category, uuid. An invalid attribute is stored as a VARCHAR NULL.
          insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);

          if (isShortNameValid()) insertSingleAttributes.setString(2,getShortName());
          else insertSingleAttributes.setNull(2,Types.VARCHAR);
          if (isCategoryValid()) insertSingleAttributes.setString(3,getCategory());
          else insertSingleAttributes.setNull(3,Types.VARCHAR);
          if (isUuidValid()) insertSingleAttributes.setString(4,getUuid());
          else insertSingleAttributes.setNull(4,Types.VARCHAR);

          // Exactly one inserted row is expected. If not, the early return skips the commit, and
          // the finally block rolls back a transaction that this call opened.
          if (accessor.executeUpdate(insertSingleAttributes)!=1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
            return;
          }

          // The generated key becomes m_dbId, which is non-negative from now on, so the id checks
          // in this class treat the entity as saved.
          m_dbId=accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // save custom attributes
        dbSaveCustomAttributes();

        // add to cache
        accessor.getPersistentEntityCache().addEntity(this);

        // save single references (mandatory and optional)
        dbSaveProvider(DB_SAVE_ENTITY);
        // Children are saved only after the row and id exist, because dbSetProvider and
        // dbSetRequester write m_dbId into the children's link rows.
        dbSaveRequester(DB_SAVE_ENTITY);

        // save associations and containments
        if ((refs&DB_SAVE_ASSOCIATIONS)!=0)
        {
          dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
          dbSaveProvider(DB_SAVE_ASSOCIATIONS);
          dbSaveRequester(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // update single attributes of class
        PreparedStatement updateSingleAttributes=accessor.getPreparedStatement("AssemblyConnectorPrototype_updateSingleAttributes");
        try
        {
          // Same column list as the insert; parameter 5 is the ID that selects the row to update.
          if (updateSingleAttributes==null) updateSingleAttributes=accessor.createPreparedStatement("AssemblyConnectorPrototype_updateSingleAttributes",accessor.createUpdateRow("SWC_ConnectorPrototype","ID","ConnectorPrototype_Type",new String[] { "shortName","category","uuid"}));

          updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);

          if (isShortNameValid()) updateSingleAttributes.setString(2,getShortName());
          else updateSingleAttributes.setNull(2,Types.VARCHAR);
          if (isCategoryValid()) updateSingleAttributes.setString(3,getCategory());
          else updateSingleAttributes.setNull(3,Types.VARCHAR);
          if (isUuidValid()) updateSingleAttributes.setString(4,getUuid());
          else updateSingleAttributes.setNull(4,Types.VARCHAR);

          updateSingleAttributes.setLong(5,m_dbId);

          // Anything other than exactly one updated row, such as a row deleted elsewhere, is
          // queued as a failure, and any transaction this call opened is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes)!=1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_ConnectorPrototype"));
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

    // The commit is reached only on the success paths; every early return above leaves the
    // rollback to the finally block.
    if (!hasTransaction) accessor.commitTransaction();
  }
  catch (SQLException e)
  {
    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  }
  finally
  {
    // The rollback happens only if this call opened the transaction and it is still open, meaning
    // the commit above was not reached.
    if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
  }
}

/**
 * Unlinks both children and the composition type, then deletes the row. Afterwards the object
 * leaves the cache and is detached, with a null database and an id of -1, so dbIsPersistent is
 * false and dbSave() does nothing.
 */
public void dbDelete() throws TresosDBException
{
  if (!dbIsPersistent()) return;

  // remove single references
  unsetAllProvider();
  // Unsetting goes through setRequester(null), so the child's inverse link is cleared too, not
  // just this object's field.
  unsetAllRequester();

  // remove optional references
  unsetAllCompositionType();

  // Unsetting the parent may already have deleted this entity.
  if (!dbIsPersistent()) return;
  // delete custom attributes
  dbDeleteCustomAttributes();

  // delete single attributes of class
  final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();

  boolean hasTransaction=accessor.hasTransaction();
  try
  {
    if (!hasTransaction) accessor.beginTransaction();

    // A failure in the delete statement is queued but does not stop the commit, the cache removal
    // or the detaching below.
    try
    {
      PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("AssemblyConnectorPrototype_removeSingleAttributes");
      if (removeSingleAttributes==null) removeSingleAttributes=accessor.createPreparedStatement("AssemblyConnectorPrototype_removeSingleAttributes",accessor.deleteRowById("SWC_ConnectorPrototype","ID"));

      removeSingleAttributes.setLong(1,m_dbId);
      // The number of affected rows is not checked; deleting a row that is already gone passes
      // silently.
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
    if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
  }

  // remove from cache
  accessor.getPersistentEntityCache().removeEntity(this);

  // Together with m_dbId = -1, this leaves the object in the same state as a newly constructed
  // one, except for its attribute values.
  m_tresosDB=null;
  m_dbId=-1;
}

/**
 * Always the v32 factory singleton, which also supplies the model type for the custom-attribute
 * lookups.
 */
@Override
public ITresosDBFactory dbGetFactory()
{
  return TresosDBFactory.getInstance();
}

/**
 * Filled lazily by dbLoadProvider, which may write it on other instances too, or by
 * nonRecursiveSetProvider. A null field means no provider, or that loading has not happened yet.
 */
private IAssemblyConnectorPrototype_provider m_provider=null;

/**
 * Internal setter that only forwards to setProvider, so the same checks and inverse update apply.
 */
protected void setProvider_(IAssemblyConnectorPrototype_provider provider)
{
  setProvider(provider);
}

/**
 * Like getProvider, but casts to the implementation class; a provider from another implementation
 * would cause a ClassCastException.
 */
protected AssemblyConnectorPrototype_provider getProvider_()
{
  dbLoadProvider(false);
  return (AssemblyConnectorPrototype_provider)m_provider;
}

/**
 * Never writes m_provider itself. It validates the new provider and then calls the provider's
 * inverse setter. When both old and new are null, the identity check returns before the null
 * branch could dereference m_provider.
 */
public void setProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException
{
  // load element
  dbLoadProvider(false);

  // check id
  if (m_provider==provider) return;

  // check other has same database id
  checkSetProvider(provider);

  // set/unset inverse association
  if  (provider==null) ((AssemblyConnectorPrototype_provider)m_provider).nonRecursiveSetAssemblyConnectorPrototype(null);
  else ((AssemblyConnectorPrototype_provider)provider).nonRecursiveSetAssemblyConnectorPrototype(this);
}

/**
 * Sets only this side of the pair and, when the new value is non-null, writes the link row. It
 * clears the short-name cache because the set of named children has changed.
 */
public void nonRecursiveSetProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException
{
  // load element
  dbLoadProvider(false);

  // Re-setting the same provider writes nothing and keeps the short-name cache.
  if (m_provider==provider) return;

  // set new object
  m_provider=provider;

  // save new object into database if current element is already saved
  if (m_provider!=null) dbSetProvider(m_provider);

  clearShortNameCache();
}

/**
 * Null, meaning unset, is always allowed. Otherwise the provider must not be a persisted root,
 * must not belong to another database, and, if it is identifiable, must pass the short-name check
 * among this object's children.
 */
private void checkSetProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException
{
  // don't check unset
  if (provider==null) return;

  // check other is already added
  IClassEntity parent=((IClassEntity)provider).modelGetParent();
  // A provider that is in a database but has no parent is treated as a root, which cannot become a
  // child.
  if (provider.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");

  // check other has same TresosDB
  if (dbGetTresosDB()!=null && provider.dbGetTresosDB()!=null && dbGetTresosDB()!=provider.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");

  // check short name of new child
  if (provider instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)provider);
}

/**
 * Used by dbDelete to drop the mandatory provider through the normal setter path.
 */
protected void unsetAllProvider() throws TresosDBException
{
  setProvider(null);
}

/**
 * Triggers the lazy load before returning the field, so the result reflects the database on first
 * access.
 */
public IAssemblyConnectorPrototype_provider getProvider() throws TresosDBException
{
  // load element
  dbLoadProvider(false);

  return m_provider;
}

/**
 * Loads first, so a stored provider counts as valid even if it was never set in memory.
 */
public boolean isProviderValid() throws TresosDBException
{
  // load element
  dbLoadProvider(false);

  return (m_provider!=null);
}

/**
 * The provider is mandatory for this type.
 */
public boolean isProviderOptional()
{
  return false;
}

/**
 * Writes both the child and its association data when needed.
 */
private void dbSetProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException
{
  dbSetProvider(provider,DB_SAVE_BOTH);
}

/**
 * Does nothing until this entity has a row. A provider that is not yet persistent is saved first
 * so that its id exists; a persistent one is saved again only in associations-only mode. The link
 * row is then updated.
 */
private void dbSetProvider(IAssemblyConnectorPrototype_provider provider,final int ref) throws TresosDBException
{
  // check whether this is persistent
  if (!dbIsPersistent()) return;

  final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
  synchronized (accessor)
  {
    // save child if not persistent or if references are saved
    if (!provider.dbIsPersistent()) ((IPersistentEntity)provider).dbSave(m_tresosDB,ref);
    else if (ref==DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)provider).dbSave(m_tresosDB,ref);

    // add reference
    final long otherId=provider.dbGetId();

    // create or get prepared statement
    PreparedStatement query=accessor.getPreparedStatement("AssemblyConnectorPrototype_dbSetProvider");
    try
    {
        // create update
        if (query==null) query=accessor.createPreparedStatement("AssemblyConnectorPrototype_dbSetProvider",accessor.createUpdateRow("SWC_AssemblyConnectorPrototype_provider","ID",null,new String[] { "AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID"}));

        // execute update
        query.setLong(1,m_dbId);
        // Binds this id as the new column value and the provider's id as the row key, the same
        // value-then-ID order used by the update in dbSave.
        query.setLong(2,otherId);

        dbExecuteUpdate(query);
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

/**
 * Loads all provider link rows in one query and assigns each provider to the connector that refers
 * to it, not only to this one. A referring connector missing from the cache triggers at most one
 * full class load per call. Pairs whose connector still cannot be found are ignored. On a
 * TresosDBException the loaded slot is left unset, so the next access tries again.
 */
protected void dbLoadProvider(boolean recurse)
{
  if (!dbIsPersistent()) return;

  final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
  final PersistentEntityCache cache=accessor.getPersistentEntityCache();
  synchronized (accessor)
  {
    // check if already loaded
    if (!recurse && cache.isLoaded(dbGetType(),4)) return;

    // attributes to load
    List<String> dbLoadAttributesProvider=Arrays.asList(new String[0]);

    // create or get prepared statement
    PreparedStatement query=accessor.getPreparedStatement("AssemblyConnectorPrototype_dbLoadProvider");
    try
    {
      // create select
      if (query==null) query=accessor.createPreparedStatement("AssemblyConnectorPrototype_dbLoadProvider",accessor.createSelectRow("SWC_AssemblyConnectorPrototype_provider","ID",null,"AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID",dbLoadAttributesProvider.toArray(new String[dbLoadAttributesProvider.size()])));

      final List<Pair<Long,IAssemblyConnectorPrototype_provider>> referencedIds=new ArrayList<Pair<Long,IAssemblyConnectorPrototype_provider>>();

      // invoke recursive load
      AssemblyConnectorPrototype_provider.dbClassLoadAssemblyConnectorPrototype_provider(m_tresosDB,query,dbLoadAttributesProvider,recurse,referencedIds);

      // update local parts
      m_provider=null;

      // update other part
      boolean isDbClassLoadAssemblyConnectorPrototype=false;
      for (Pair<Long,IAssemblyConnectorPrototype_provider> referencedId : referencedIds)
      {
        final long id=((Long)referencedId.getFirst()).longValue();

        // get from cache
        IAssemblyConnectorPrototype other=(IAssemblyConnectorPrototype) cache.getEntity(dbGetType(),id);
        // The flag limits the full load to once, even when several referring ids are missing from
        // the cache.
        if (other==null && !isDbClassLoadAssemblyConnectorPrototype)
        {
          // load entity
          dbClassLoadAssemblyConnectorPrototype(m_tresosDB,false);
          isDbClassLoadAssemblyConnectorPrototype=true;

          // get from cache (again)
          other=(IAssemblyConnectorPrototype) cache.getEntity(dbGetType(),id);
        }

        // set provider of the referring entity, if it could be loaded
        if (other instanceof AssemblyConnectorPrototype) ((AssemblyConnectorPrototype)other).m_provider=(IAssemblyConnectorPrototype_provider)referencedId.getLast();
      }

      // set entity as loaded (except database error)
      cache.setLoaded(dbGetType(),4);

      // clear names cache
      clearShortNameCache();
    }
    catch (TresosDBException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
}

/**
 * Used by dbSave. It writes nothing for a detached entity or an empty provider.
 */
protected void dbSaveProvider(final int ref) throws TresosDBException
{
  if (dbIsPersistent() && m_provider!=null) dbSetProvider(m_provider,ref);
}

/**
 * Counterpart of m_provider for the requester child; it has the same lazy-loading and ownership
 * rules.
 */
private IAssemblyConnectorPrototype_requester m_requester=null;

/**
 * Internal setter that only forwards to setRequester, so the same checks and inverse update apply.
 */
protected void setRequester_(IAssemblyConnectorPrototype_requester requester)
{
  setRequester(requester);
}

/**
 * Loads lazily like getRequester, then casts to the implementation class.
 */
protected AssemblyConnectorPrototype_requester getRequester_()
{
  dbLoadRequester(false);
  return (AssemblyConnectorPrototype_requester)m_requester;
}

/**
 * Mirrors setProvider: it validates and then lets the requester's inverse setter make the change,
 * and it never writes m_requester directly.
 */
public void setRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException
{
  // load element
  dbLoadRequester(false);

  // check id
  if (m_requester==requester) return;

  // check other has same database id
  checkSetRequester(requester);

  // set/unset inverse association
  if  (requester==null) ((AssemblyConnectorPrototype_requester)m_requester).nonRecursiveSetAssemblyConnectorPrototype(null);
  else ((AssemblyConnectorPrototype_requester)requester).nonRecursiveSetAssemblyConnectorPrototype(this);
}

/**
 * Sets this side only, writes the link row for a non-null value and clears the short-name cache,
 * as nonRecursiveSetProvider does.
 */
public void nonRecursiveSetRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException
{
  // load element
  dbLoadRequester(false);

  if (m_requester==requester) return;

  // set new object
  m_requester=requester;

  // save new object into database if current element is already saved
  if (m_requester!=null) dbSetRequester(m_requester);

  clearShortNameCache();
}

/**
 * The same three rules as checkSetProvider, applied to the requester.
 */
private void checkSetRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException
{
  // don't check unset
  if (requester==null) return;

  // check other is already added
  IClassEntity parent=((IClassEntity)requester).modelGetParent();
  if (requester.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");

  // check other has same TresosDB
  if (dbGetTresosDB()!=null && requester.dbGetTresosDB()!=null && dbGetTresosDB()!=requester.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");

  // check short name of new child
  if (requester instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)requester);
}

/**
 * Used by dbDelete to drop the mandatory requester through setRequester.
 */
protected void unsetAllRequester() throws TresosDBException
{
  setRequester(null);
}

/**
 * Triggers the lazy load before returning the field, so the first access reflects the database.
 */
public IAssemblyConnectorPrototype_requester getRequester() throws TresosDBException
{
  // load element
  dbLoadRequester(false);

  return m_requester;
}

/**
 * Loads first, so a requester stored in the database counts as valid.
 */
public boolean isRequesterValid() throws TresosDBException
{
  // load element
  dbLoadRequester(false);

  return (m_requester!=null);
}

/**
 * The requester is mandatory for this type.
 */
public boolean isRequesterOptional()
{
  return false;
}

private void dbSetRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException
{
  dbSetRequester(requester,DB_SAVE_BOTH);
}

/**
 * The same flow as dbSetProvider, using the requester link table and its own named statement.
 */
private void dbSetRequester(IAssemblyConnectorPrototype_requester requester,final int ref) throws TresosDBException
{
  // check whether this is persistent
  if (!dbIsPersistent()) return;

  final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
  synchronized (accessor)
  {
    // save child if not persistent or if references are saved
    if (!requester.dbIsPersistent()) ((IPersistentEntity)requester).dbSave(m_tresosDB,ref);
    else if (ref==DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)requester).dbSave(m_tresosDB,ref);

    // add reference
    final long otherId=requester.dbGetId();

    // create or get prepared statement
    PreparedStatement query=accessor.getPreparedStatement("AssemblyConnectorPrototype_dbSetRequester");
    try
    {
        // create update
        if (query==null) query=accessor.createPreparedStatement("AssemblyConnectorPrototype_dbSetRequester",accessor.createUpdateRow("SWC_AssemblyConnectorPrototype_requester","ID",null,new String[] { "AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID"}));

        // execute update
        query.setLong(1,m_dbId);
        query.setLong(2,otherId);

        dbExecuteUpdate(query);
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

/**
 * The same bulk-assignment flow as dbLoadProvider, but with its own cache slot, statement name and
 * link table, so the two children load independently.
 */
protected void dbLoadRequester(boolean recurse)
{
  if (!dbIsPersistent()) return;

  final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
  final PersistentEntityCache cache=accessor.getPersistentEntityCache();
  synchronized (accessor)
  {
    // check if already loaded
    if (!recurse && cache.isLoaded(dbGetType(),5)) return;

    // attributes to load
    List<String> dbLoadAttributesRequester=Arrays.asList(new String[0]);

    // create or get prepared statement
    PreparedStatement query=accessor.getPreparedStatement("AssemblyConnectorPrototype_dbLoadRequester");
    try
    {
      // create select
      if (query==null) query=accessor.createPreparedStatement("AssemblyConnectorPrototype_dbLoadRequester",accessor.createSelectRow("SWC_AssemblyConnectorPrototype_requester","ID",null,"AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID",dbLoadAttributesRequester.toArray(new String[dbLoadAttributesRequester.size()])));

      final List<Pair<Long,IAssemblyConnectorPrototype_requester>> referencedIds=new ArrayList<Pair<Long,IAssemblyConnectorPrototype_requester>>();

      // invoke recursive load
      AssemblyConnectorPrototype_requester.dbClassLoadAssemblyConnectorPrototype_requester(m_tresosDB,query,dbLoadAttributesRequester,recurse,referencedIds);

      // update local parts
      m_requester=null;

      // update other part
      boolean isDbClassLoadAssemblyConnectorPrototype=false;
      for (Pair<Long,IAssemblyConnectorPrototype_requester> referencedId : referencedIds)
      {
        final long id=((Long)referencedId.getFirst()).longValue();

        // get from cache
        IAssemblyConnectorPrototype other=(IAssemblyConnectorPrototype) cache.getEntity(dbGetType(),id);
        // At most one full class load per call, however many referring ids are missing from the
        // cache.
        if (other==null && !isDbClassLoadAssemblyConnectorPrototype)
        {
          // load entity
          dbClassLoadAssemblyConnectorPrototype(m_tresosDB,false);
          isDbClassLoadAssemblyConnectorPrototype=true;

          // get from cache (again)
          other=(IAssemblyConnectorPrototype) cache.getEntity(dbGetType(),id);
        }

        // set requester of the referring entity, if it could be loaded
        if (other instanceof AssemblyConnectorPrototype) ((AssemblyConnectorPrototype)other).m_requester=(IAssemblyConnectorPrototype_requester)referencedId.getLast();
      }

      // set entity as loaded (except database error)
      cache.setLoaded(dbGetType(),5);

      // clear names cache
      clearShortNameCache();
    }
    catch (TresosDBException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
}

/**
 * Used by dbSave. It writes nothing for a detached entity or an empty requester.
 */
protected void dbSaveRequester(final int ref) throws TresosDBException
{
  if (dbIsPersistent() && m_requester!=null) dbSetRequester(m_requester,ref);
}

/**
 * Lists three possible parent types, although modelGetParent looks only at the composition type.
 */
public static List<Class<? extends IEntity>> getParentTypes()
{
 return Arrays.asList(IARPackage.class,IAUTOSAR.class,ICompositionType.class);
}

/**
 * The parent comes only from getCompositionType(), so an instance with no composition type reports
 * no parent.
 */
@Override
public IClassEntity modelGetParent()
{
  IClassEntity parent;

  parent=(IClassEntity)getCompositionType();
  if (parent!=null) return parent;

  return null;
}

@Override
public boolean modelHasParent()
{
  return modelGetParent()!=null;
}

/**
 * A blank instance for generic copying; it gets a fresh random UUID and no short name.
 */
@Override
public IClassEntity newInstance()
{
  return new AssemblyConnectorPrototype();
}

/**
 * Compares by identity, after the lazy loads run inside the getters. An entity that is neither
 * current child gives null.
 */
@Override
public String modelGetName(IClassEntity entity)
{
  if (entity instanceof IAssemblyConnectorPrototype_provider && getProvider()==entity) return "provider";
  if (entity instanceof IAssemblyConnectorPrototype_requester && getRequester()==entity) return "requester";

  return null;
}


public boolean modelAcceptsChilds()
{
  return true;
}

/**
 * Built lazily with no lock, so concurrent first calls may each build the list, and every build
 * has the same content.
 */
private static List<String> s_modelChildNames=null;

@Override
public List<String> modelGetChildNames()
{
  if (s_modelChildNames==null)
  {
    final List<String> modelChildNames=Arrays.asList("provider","requester");

    s_modelChildNames=Collections.unmodifiableList(modelChildNames);
  }

  return s_modelChildNames;
}

/**
 * Returns a new list, always with provider before requester, leaving out any child that is not
 * set.
 */
@Override
public List<IClassEntity> modelGetChilds()
{
  final List<IClassEntity> results=new LinkedList<IClassEntity>();

  IClassEntity variable;

  variable=(IClassEntity)getProvider();
  if (variable!=null) results.add(variable);
  variable=(IClassEntity)getRequester();
  if (variable!=null) results.add(variable);

  return results;
}

/**
 * Like every string switch in Java, passing a null name throws NullPointerException before any
 * case is tested.
 */
@Override
public List<IClassEntity> modelGetChilds(String name)
{
  final List<IClassEntity> results=new LinkedList<IClassEntity>();

  IClassEntity variable;
  switch (name)
  {
    case "provider":
      variable=(IClassEntity)getProvider();
      if (variable!=null) results.add(variable);
      break;

    case "requester":
      variable=(IClassEntity)getRequester();
      if (variable!=null) results.add(variable);
      break;

    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  return results;
}

/**
 * Goes through the public setters, so the database, root and short-name checks and the inverse
 * link all apply. A child of the wrong type throws instead of being ignored.
 */
@Override
public void modelAddChild(String name,IClassEntity child)
{
  switch (name)
  {
    case "provider":
      if (child instanceof IAssemblyConnectorPrototype_provider) setProvider((IAssemblyConnectorPrototype_provider)child);
      else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IAssemblyConnectorPrototype_provider.class.getSimpleName());
      break;

    case "requester":
      if (child instanceof IAssemblyConnectorPrototype_requester) setRequester((IAssemblyConnectorPrototype_requester)child);
      else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IAssemblyConnectorPrototype_requester.class.getSimpleName());
      break;

    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
}

/**
 * The child argument is only type-checked; the current provider or requester is cleared even if a
 * different instance was passed.
 */
@Override
public void modelRemoveChild(String name,IClassEntity child)
{
  switch (name)
  {
    case "provider": if (child instanceof IAssemblyConnectorPrototype_provider) setProvider(null);
    else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IAssemblyConnectorPrototype_provider.class.getSimpleName());
    break;

    case "requester": if (child instanceof IAssemblyConnectorPrototype_requester) setRequester(null);
    else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IAssemblyConnectorPrototype_requester.class.getSimpleName());
    break;

    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
}

/**
 * Both children are single-valued, so the result is true for either name.
 */
@Override
public boolean modelIsSingleValueChild(String name)
{
  boolean ret=false;

  switch (name)
  {
    case "provider":
      ret|=true;
      break;

    case "requester":
      ret|=true;
      break;

    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  return ret;
}

/**
 * Neither child can be split, so the result is false for both names.
 */
@Override
public boolean modelIsChildAtpSplitable(String name)
{
  boolean ret=false;

  switch (name)
  {
    case "provider":
      ret|=false;
      break;

    case "requester":
      ret|=false;
      break;

    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  return ret;
}

/**
 * Neither child is ordered, so the result is false for both names.
 */
@Override
public boolean modelIsChildOrdered(String name)
{
  boolean ret=false;

  switch (name)
  {
    case "provider":
      ret|=false;
      break;

    case "requester":
      ret|=false;
      break;

    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  return ret;
}

/**
 * Always throws, because neither child is ordered.
 */
public void modelSortOrderedChilds(String name,Comparator<IClassEntity> comparator)
{
  switch (name)
  {
    case "provider": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");

    case "requester": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");

    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
}

/**
 * Returns the API interface that modelAddChild requires for the given name.
 */
public Class<?> modelGetChildType(String name)
{
  switch (name)
  {
    case "provider": return IAssemblyConnectorPrototype_provider.class;

    case "requester": return IAssemblyConnectorPrototype_requester.class;

    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
}

/**
 * This type has no association references; every named reference method below throws for any name.
 */
@Override
public List<String> modelGetReferenceNames()
{
  return Collections.emptyList();
}

/**
 * Returns a new, mutable, empty list on each call.
 */
public List<IClassEntity> modelGetReferences()
{
  final List<IClassEntity> results=new LinkedList<IClassEntity>();

  return results;
}

@Override
public List<IClassEntity> modelGetReferences(String name)
{
  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
}

@Override
public boolean modelIsReferenceAtpSplitable(String name)
{
  switch (name)
  {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
  }
}

@Override
public boolean modelIsReferenceAutosarOrig(String name)
{
  switch (name)
  {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
  }
}

@Override
public boolean modelIsReferenceOrdered(String name)
{
  switch (name)
  {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
  }
}

public void modelSortOrderedReferences(String name,Comparator<IClassEntity> comparator)
{
  switch (name)
  {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
  }
}

@Override
public void modelAddReference(String name,IClassEntity ref)
{
  switch (name)
  {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
  }
}

@Override
public void modelRemoveReference(String name,IClassEntity ref)
{
  switch (name)
  {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
  }
}

@Override
public boolean modelIsSingleValueReference(String name)
{
  switch (name)
  {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
  }
}

/**
 * Lazily built cache for modelGetAttributeNames, with the same unlocked initialisation as
 * s_modelChildNames.
 */
private static List<String> s_modelAttributeNames=null;

public Class<?> modelGetReferenceType(String name)
{
  switch (name)
  {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
  }
}

@Override
public List<String> modelGetAttributeNames()
{
  // The names are listed in the same order as the database columns used by dbLoad and dbSave.
  if (s_modelAttributeNames==null)
  {
    final List<String> modelAttributeNames=Arrays.asList("shortName","category","uuid");

    s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
  }

  return s_modelAttributeNames;
}

/**
 * Gives an empty list for an invalid attribute and a one-element list otherwise.
 */
@Override
public List<Object> modelGetAttribute(String name)
{
  final List<Object> results=new LinkedList<Object>();

  switch (name)
  {
    case "shortName":
      if (isShortNameValid()) results.add(getShortName());
      break;

    case "category":
      if (isCategoryValid()) results.add(getCategory());
      break;

    case "uuid":
      if (isUuidValid()) results.add(getUuid());
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }

  return results;
}

/**
 * Invalid attributes are left out, so positions shift: with category invalid, the result is
 * [shortName, uuid].
 */
public List<Object> modelGetAttributes()
{
  final List<Object> results=new LinkedList<Object>();

  if (isShortNameValid()) results.add(getShortName());
  if (isCategoryValid()) results.add(getCategory());
  if (isUuidValid()) results.add(getUuid());

  return results;
}

/**
 * The value is cast to String, so any other type throws ClassCastException.
 */
@Override
public void modelAddAttribute(String name,Object value)
{
  switch (name)
  {
    case "shortName":
      setShortName((String)value);
      break;
    case "category":
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }
}

/**
 * The value argument is ignored; the named attribute is simply marked invalid.
 */
@Override
public void modelRemoveAttribute(String name,Object value)
{
  switch (name)
  {
    case "shortName":
      setShortNameInvalid();
      break;
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }
}

@Override
public boolean modelIsSingleValueAttribute(String name)
{
  switch (name)
  {
    case "shortName":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }
}

public Class<?> modelGetAttributeType(String name)
{
  switch (name)
  {
    case "shortName":
      return String.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }
}

/**
 * No checks are run. The unsupported status is reported only when a status object is supplied.
 */
@Override
public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
{
  if (status!=null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype"));
}

/**
 * Looked up by the factory's model type and the fixed entity name, so subclasses share this entry
 * unless they override it.
 */
@Override
public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
{
  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"AssemblyConnectorPrototype");
}

/**
 * Same lookup key as getCustomAttributeDefinitions, narrowed to a single attribute name.
 */
@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
{
  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"AssemblyConnectorPrototype",attributeName);
}

}
