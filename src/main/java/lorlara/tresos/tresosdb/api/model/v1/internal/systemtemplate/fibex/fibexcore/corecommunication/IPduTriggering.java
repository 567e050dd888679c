/*
 * Maps an IPduTriggering onto SYS_IPduTriggering and two REF_ join tables, loading and saving
 * three string attributes and five relations through the TresosDB's DatabaseAccessor. Static
 * dbClassLoad methods turn query rows into instances shared through the PersistentEntityCache.
 * Each relation loads lazily on first access, for all cached instances in one query, and a
 * per-type cache flag stops repeat queries. Most relation setters update the field and, for a
 * persistent entity, write the affected row at once; dbSave inserts or updates the entity's own
 * row. The physical channel is the parent, and removing it deletes the entity; the IPduTiming is
 * the contained child.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Relation loading uses five slots in the cache's per-type loaded flags: 0 timing requirement, 1
 * IPdu ports, 2 IPdu, 3 physical channel, 4 signal triggerings. Each slot number must stay unique
 * to its relation, or one loader would mark another's data as present. Most database failures are
 * queued on the TresosDB with queueError and the method then returns, rather than throwing to the
 * caller.
 */
public class IPduTriggering extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IIPduTriggering, IConstants, IModelElementNames
{
  /**
   * Used by newInstance. The entity gets only a fresh random UUID; no short name and no database
   * are set here.
   */
  protected IPduTriggering()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Checks the short name with Assert.assertNotEmpty before anything is stored. The UUID is
   * random, so two entities built with the same short name still differ by UUID.
   */
  public IPduTriggering(final String shortName)
  {
    Assert.assertNotEmpty( "shortName", shortName );
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IIPduTriggering.class;
  }
  
  /**
   * The implementation class, not the interface from getClassType, is the type key for getEntity,
   * isLoaded and setLoaded on the PersistentEntityCache.
   */
  @Override
  public Class<?> dbGetType()
  {
    return IPduTriggering.class;
  }
  
  /**
   * Binds the entity to an existing row. The database and ID must be assigned before dbLoad, which
   * throws if either is missing and otherwise runs its own single-row query for the three
   * attributes.
   */
  @Deprecated
  public IPduTriggering( final TresosDB tresosDB, final long id )
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Works like the ID constructor but fills the attributes from the row the caller's ResultSet is
   * positioned on, using the attribute list to find each column. The result set stays open for the
   * caller's next rows.
   */
  @Deprecated
  public IPduTriggering( final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes )
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB( final TresosDB tresosDB )
  {
    // Returns at once when the database is unchanged. This also ends the call from
    // nonRecursiveSetPhysicalChannel after dbDelete has already cleared m_tresosDB. Only the
    // contained timing requirement moves with the entity to the new database; referenced ports,
    // PDU and signal triggerings keep their own.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    if (m_timingRequirement != null)
    {
      ((AbstractARObject)m_timingRequirement).dbSetTresosDB(tresosDB);
    }
  }
  
  /**
   * Loads every row of SYS_IPduTriggering by ID. No attribute list is passed, so each new instance
   * is built through the ID constructor and issues its own attribute query; rows already cached
   * are reused as they are. The prepared statement is created on the first call and found by name
   * afterwards.
   */
  public static LinkedHashSet<IIPduTriggering> dbClassLoadIPduTriggering( final TresosDB tresosDB, final boolean recurse )
    throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("IPduTriggering_selectIds");
    if (selectIds == null) selectIds = accessor.createPreparedStatement("IPduTriggering_selectIds",
      accessor.createSelectIds("SYS_IPduTriggering", "ID", null, null));
    return dbClassLoadIPduTriggering(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads one entity by ID and returns it. It returns null when no row matches or when binding the
   * ID fails, with the failure queued. With recurse true the entity's relations are loaded as
   * well.
   */
  public static IIPduTriggering dbClassLoadIPduTriggering( final TresosDB tresosDB, final long id, final boolean recurse )
    throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("IPduTriggering_selectClassById",
      accessor.createSelectRowById("SYS_IPduTriggering", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (final SQLException e)
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
    final LinkedHashSet<IIPduTriggering> loadedClasses = dbClassLoadIPduTriggering( tresosDB, selectClassById, null, recurse );
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Overload without owner tracking; it forwards to the five-argument version with null.
   */
  public static LinkedHashSet<IIPduTriggering> dbClassLoadIPduTriggering( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
    final boolean recurse )
  {
    return dbClassLoadIPduTriggering(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement under the accessor lock and turns each row into a cached instance. When
   * referingIds is given, the statement's last column is read as the ID of the entity that refers
   * to each loaded one, and one (that ID, entity) pair is appended per row. The relation loaders
   * in this class use those pairs to hand results to the right owners. A failed query is queued
   * and yields the set built so far, which may be empty.
   */
  public static LinkedHashSet<IIPduTriggering> dbClassLoadIPduTriggering( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
    final boolean recurse, final List<Pair<Long, IIPduTriggering>> referingIds )
  {
    final LinkedHashSet<IIPduTriggering> classes = new LinkedHashSet<>();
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
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // The column count is read once, before the loop. For example, with ID, three attributes
        // and one owner column, columns is 5, and result.getLong(5) gives the owner ID on each
        // row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          final IIPduTriggering o = dbClassLoadCreateClassIPduTriggering(tresosDB, result, attributes);
          // A row that could not be turned into an entity is skipped, so the set can hold fewer
          // entities than rows. The LinkedHashSet keeps entities in query order.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) referingIds.add(new Pair<Long, IIPduTriggering>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced relations are loaded after the synchronized block has ended. Each per-entity
      // load takes the accessor lock itself.
      if (recurse)
      {
        for (final IIPduTriggering o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return classes;
    }
  }
  
  /**
   * Same flow as the set loader, but the result is keyed by short name so callers can look
   * entities up by name.
   */
  public static LinkedHashMap<String, IIPduTriggering> dbClassLoadIdentifiableIPduTriggering( final TresosDB tresosDB, final PreparedStatement statement,
    final List<String> attributes, final boolean recurse )
  {
    return dbClassLoadIdentifiableIPduTriggering(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashMap<String, IIPduTriggering> dbClassLoadIdentifiableIPduTriggering( final TresosDB tresosDB, final PreparedStatement statement,
    final List<String> attributes, final boolean recurse, final List<Pair<Long, IIPduTriggering>> referingIds )
  {
    final LinkedHashMap<String, IIPduTriggering> classes = new LinkedHashMap<>();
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
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          final IIPduTriggering o = dbClassLoadCreateClassIPduTriggering(tresosDB, result, attributes);
          if (o == null) continue;
          // Entities with the same short name share one key. put keeps the key's first position in
          // iteration order, but the later entity replaces the earlier one, so the map can hold
          // fewer entries than rows.
          classes.put(o.getShortName(), o);
          if (referingIds != null) referingIds.add(new Pair<Long, IIPduTriggering>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
      {
        for (final IIPduTriggering o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return classes;
    }
  }
  
  /**
   * Column 1 holds the ID. An entity already in the PersistentEntityCache is returned unchanged,
   * so a second query does not refresh its attributes. Otherwise a new instance is loaded and
   * registered. With a null attribute list the instance issues its own query; otherwise it reads
   * the current row.
   */
  private static IIPduTriggering dbClassLoadCreateClassIPduTriggering( final TresosDB tresosDB, final ResultSet result, final List<String> attributes )
    throws TresosDBException
  {
    try
    {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IIPduTriggering o = (IIPduTriggering)accessor.getPersistentEntityCache().getEntity(IPduTriggering.class, id);
      if (o == null)
      {
        if (attributes == null)
          o = new IPduTriggering(tresosDB, id);
        else
          o = new IPduTriggering(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Reads category, shortName and uuid into the entity. Without a row or an attribute list, it
   * runs its own query by m_dbId and returns false when that row is missing; a failure is queued
   * and also returns false. Columns are found by position: column 1 is the ID, so the attribute at
   * list index i sits in column i + 2.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
  {
    if (m_dbId < 0L) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("IPduTriggering_selectClassSingleAttributes");
        final String[] attrs = { "category", "shortName", "uuid" };
        try
        {
          if (stmnt == null) stmnt = accessor.createPreparedStatement("IPduTriggering_selectClassSingleAttributes",
            accessor.createSelectRowById("SYS_IPduTriggering", "ID", null, attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // Moves to the single row. When the row is missing, the entity is left untouched and
          // false is reported.
          if ((result == null) || !result.next()) return false;
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
      }
      try
      {
        // m_dbLoop marks that values are coming from the database. While it is set, setShortName
        // skips the parent rename and dbSave returns at once. The finally block clears it on every
        // exit.
        m_dbLoop = true;
        int idx;
        // For the default list {category, shortName, uuid}, category has index 0 and so is column
        // 2; shortName is column 3 and uuid is column 4.
        idx = attributes.indexOf("category") + 2;
        // A column reported as Types.NULL marks the attribute invalid instead of storing a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory( result.getString(idx) );
        else
          setCategoryInvalid();
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName( result.getString(idx) );
        else
          setShortNameInvalid();
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid( result.getString(idx) );
        else
          setUuidInvalid();
        // Only a result set this method opened is closed here. A caller's result set stays open
        // for its remaining rows.
        if (ownQuery)
        {
          result.close();
        }
      }
      catch (final SQLException e)
      {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      // m_customAttributes is reset only on success; every failure path returns before this point.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadTimingRequirement(false);
    dbLoadIPduPort(false);
    dbLoadIPdu(false);
    dbLoadPhysicalChannel(false);
    dbLoadISignalTriggering(false);
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Only an entity that is already attached to a database and holds an ID is saved here. A new
    // entity is skipped; inserting it needs dbSave with a TresosDB.
    if ((m_tresosDB == null) || (m_dbId < 0L)) return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSave( final TresosDB tresosDB ) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  @Override
  public void dbSave( TresosDB tresosDB, final int refs ) throws TresosDBException
  {
    if ( m_dbLoop ) return;
    // An entity that already has an ID in one database cannot be saved into a different one.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L))
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    }
    // At least one flag of DB_SAVE_BOTH must be set in refs.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }
    
    // Saving into a given TresosDB does nothing once the entity has an ID, unless only the
    // references are requested (refs == DB_SAVE_ASSOCIATIONS).
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) return;
    
    // A null argument means the entity's current database. A given database becomes the entity's
    // database from here on.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent, the physical channel, must already be attached to the same database, or saving
    // the child is refused.
    final IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // hasTransaction records whether the caller owns a transaction. Only a transaction begun here
    // is committed or rolled back here.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      // refs == DB_SAVE_ASSOCIATIONS rewrites only the reference rows and requires an existing ID.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0L)
        {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
        }
        
        dbSaveTimingRequirement(DB_SAVE_ASSOCIATIONS);
        dbSaveIPduPort(DB_SAVE_ASSOCIATIONS);
        dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // No ID yet, so a new row is inserted with the three attributes. An invalid attribute is
        // stored as SQL NULL.
        if (m_dbId < 0L)
        {
          PreparedStatement insertSingleAttributes = accessor
            .getPreparedStatement("IPduTriggering_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("IPduTriggering_insertSingleAttributes",
                accessor.createInsertRow( "SYS_IPduTriggering", null,
                  new String[] { "category", "shortName", "uuid" } ) );
            }
            if (isCategoryValid())
              insertSingleAttributes.setString(1, getCategory());
            else
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            if (isShortNameValid())
              insertSingleAttributes.setString(2, getShortName());
            else
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            if (isUuidValid())
              insertSingleAttributes.setString(3, getUuid());
            else
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            // Exactly one inserted row is required. On any other count the error is queued and the
            // method returns before commit, so the finally block rolls back a transaction begun
            // here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add " + getClass().getSimpleName() + " to database" ));
              return;
            }
            // The generated ID must be known before the cache entry and the relation rows are
            // written, because both use m_dbId.
            m_dbId = accessor.queryId();
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // The contained timing requirement is saved with its parent even when refs asks only for
          // the entity. The other relations are written only when DB_SAVE_ASSOCIATIONS is in refs.
          dbSaveTimingRequirement(DB_SAVE_ENTITY);
          // Relations set while the entity was not yet persistent were held only in memory, and
          // they reach the database here. A referenced port, PDU or signal triggering that is not
          // persistent throws from these calls. The exception leaves dbSave, and the finally block
          // rolls back a transaction begun by this call.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveTimingRequirement(DB_SAVE_ASSOCIATIONS);
            dbSaveIPduPort(DB_SAVE_ASSOCIATIONS);
            dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
            dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
            dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // Existing row, so only the three attribute columns are rewritten. Relation rows are
          // left to the setters and to DB_SAVE_ASSOCIATIONS.
          PreparedStatement updateSingleAttributes = accessor
            .getPreparedStatement("IPduTriggering_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("IPduTriggering_updateSingleAttributes",
                accessor.createUpdateRow("SYS_IPduTriggering", "ID", null,
                  new String[] { "category", "shortName", "uuid" } ) );
            }
            if (isCategoryValid())
              updateSingleAttributes.setString(1, getCategory());
            else
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            if (isShortNameValid())
              updateSingleAttributes.setString(2, getShortName());
            else
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            if (isUuidValid())
              updateSingleAttributes.setString(3, getUuid());
            else
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            // The fourth parameter is the row ID for the WHERE clause, after the three SET
            // columns.
            updateSingleAttributes.setLong(4, m_dbId);
            // An update count other than one, such as zero for a missing row, is queued as an
            // error. The early return then lets the finally block roll back a transaction begun
            // here.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row " + m_dbId + " of SYS_IPduTriggering" ) );
              return;
            }
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
          }
        }
      }
      // Reached only when no step returned early. Each early return leaves the transaction open
      // for the finally block to roll back.
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (final SQLException e)
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      return;
    }
    finally
    {
      // If accessor.hasTransaction() is still true here for a transaction this call began, the
      // commit was not reached.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Clears every relation first, then deletes the row, drops the entity from the cache and
    // detaches it. The physical channel is cleared last because setPhysicalChannel(null) calls
    // dbUnsetPhysicalChannel, which calls dbDelete again. That inner call finishes the deletion
    // while the other relations are already cleared.
    if (!dbIsPersistent()) return;
    
    unsetAllTimingRequirement();
    unsetAllIPduPort();
    unsetAllIPdu();
    unsetAllISignalTriggering();
    unsetAllPhysicalChannel();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are deleted before the entity's row, and outside the transaction used for
    // that row.
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor
          .getPreparedStatement("IPduTriggering_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("IPduTriggering_removeSingleAttributes",
            accessor.deleteRowById("SYS_IPduTriggering", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The update count is not checked. A queued failure still lets the commit and the
        // detaching below run.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (final TresosDBException e)
      {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (final SQLException e)
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // From here the entity is detached: the cache no longer holds it, and m_dbId is -1, the same
    // "no ID" value that dbLoad and dbSave test with m_dbId < 0.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Entities of this class report the shared TresosDBFactory instance as their factory.
    return TresosDBFactory.getInstance();
  }
  
  // timingRequirement: lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming
  
  private IIPduTiming m_timingRequirement = null;
  
  /**
   * Protected alias that runs the full public setter with all its checks.
   */
  protected void setTimingRequirement_( final IIPduTiming timingRequirement )
  {
    setTimingRequirement(timingRequirement);
  }
  
  /**
   * The stored child must be an IPduTiming, or the cast throws ClassCastException.
   */
  protected IPduTiming getTimingRequirement_()
  {
    dbLoadTimingRequirement(false);
    return (IPduTiming)m_timingRequirement;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#setTimingRequirement(lorlara.
   * tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming)
   */
  @Override
  public void setTimingRequirement( final IIPduTiming timingRequirement ) throws TresosDBException
  {
    // The field is not assigned here. The change is handed to
    // IPduTiming.nonRecursiveSetIPduTriggering: on the old child when clearing, on the new child
    // when setting. nonRecursiveSetTimingRequirement is the method in this class that assigns the
    // field. The relation is loaded first so the same-value check compares against the stored
    // child.
    dbLoadTimingRequirement(false);
    if (m_timingRequirement == timingRequirement) return;
    checkSetTimingRequirement(timingRequirement);
    if (timingRequirement == null)
    {
      ((IPduTiming)m_timingRequirement).nonRecursiveSetIPduTriggering(null);
    }
    else
    {
      ((IPduTiming)timingRequirement).nonRecursiveSetIPduTriggering(this);
    }
  }
  
  /**
   * Assigns the field without calling back into the IPduTiming. When a child is set and this
   * entity is persistent, dbSetTimingRequirement saves the child if needed and writes its owner
   * column. clearShortNameCache runs after each change of the child.
   */
  public void nonRecursiveSetTimingRequirement( final IIPduTiming timingRequirement ) throws TresosDBException
  {
    dbLoadTimingRequirement(false);
    if (m_timingRequirement == timingRequirement) return;
    m_timingRequirement = timingRequirement;
    if (m_timingRequirement != null)
    {
      dbSetTimingRequirement(m_timingRequirement);
    }
    clearShortNameCache();
  }
  
  /**
   * Rules for a new child: a child that is in a database but has no parent counts as a root and is
   * refused. A child in another database is refused. An identifiable child must also pass
   * checkAddNewShortNameChild. Null passes, so clearing is always allowed.
   */
  private void checkSetTimingRequirement( final IIPduTiming timingRequirement ) throws TresosDBException
  {
    if (timingRequirement == null) return;
    final IClassEntity parent = ((IClassEntity)timingRequirement).modelGetParent();
    if ((timingRequirement.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
    }
    if ((dbGetTresosDB() != null) && (timingRequirement.dbGetTresosDB() != null)
      && (dbGetTresosDB() != timingRequirement.dbGetTresosDB()))
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB" );
    }
    if (timingRequirement instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)timingRequirement);
    }
  }
  
  protected void unsetAllTimingRequirement() throws TresosDBException
  {
    setTimingRequirement(null);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#getTimingRequirement()
   */
  @Override
  public IIPduTiming getTimingRequirement() throws TresosDBException
  {
    dbLoadTimingRequirement(false);
    return m_timingRequirement;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#isTimingRequirementValid()
   */
  @Override
  public boolean isTimingRequirementValid() throws TresosDBException
  {
    dbLoadTimingRequirement(false);
    return (m_timingRequirement != null);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#isTimingRequirementOptional()
   */
  @Override
  public boolean isTimingRequirementOptional()
  {
    return true;
  }
  
  private void dbSetTimingRequirement( final IIPduTiming timingRequirement ) throws TresosDBException
  {
    dbSetTimingRequirement(timingRequirement, DB_SAVE_BOTH);
  }
  
  /**
   * Ownership is stored on the child's row: SYS_IPduTiming.IPduTiming_IPduTriggering_ID is set to
   * this entity's ID. A child that is not yet persistent is first saved with the same ref so it
   * has an ID. A persistent child is saved again only for DB_SAVE_ASSOCIATIONS. Nothing is written
   * while this entity is not persistent.
   */
  private void dbSetTimingRequirement( final IIPduTiming timingRequirement, final int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!timingRequirement.dbIsPersistent())
        {
          ((IPersistentEntity)timingRequirement).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)timingRequirement).dbSave(m_tresosDB, ref);
        }
        final long otherId = timingRequirement.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetTimingRequirement");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbSetTimingRequirement",
              accessor.createUpdateRow("SYS_IPduTiming", "ID", null,
                new String[] { "IPduTiming_IPduTriggering_ID" } ) );
          }
          // Parameter 1 is the SET value (this entity's ID) and parameter 2 is the child's row ID.
          // This is the reverse of dbSetIPdu, where this entity's own row holds the foreign key.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
  }
  
  /**
   * Loads the timing requirement of every IPduTriggering in one query unless slot 0 is already
   * loaded. recurse forces a reload and is also passed on to the IPduTiming loader.
   */
  protected void dbLoadTimingRequirement( final boolean recurse )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          final List<String> dbLoadAttributesTimingRequirement = Arrays.asList(new String[] { "minimumDelay" });
          PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadTimingRequirement");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IPduTriggering_dbLoadTimingRequirement",
                accessor.createSelectRow("SYS_IPduTiming", "ID", null, "IPduTiming_IPduTriggering_ID",
                  dbLoadAttributesTimingRequirement.toArray(new String[dbLoadAttributesTimingRequirement.size()])) );
            }
            // Each pair is (owner ID read from the last result column, loaded IPduTiming).
            final List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<>();
            IPduTiming.dbClassLoadIPduTiming( m_tresosDB, query, dbLoadAttributesTimingRequirement, recurse,
              referencedIds);
            // This entity's field is reset first, so it ends null when no row names it as owner.
            // Other entities' fields are only overwritten, never reset.
            m_timingRequirement = null;
            // If an owner ID is not cached, all IPduTriggering rows are loaded, at most once per
            // pass, and an owner still missing afterwards is skipped. For example, with pairs for
            // owners 7 and 9 and neither cached, the first pair triggers the bulk load and the
            // second only looks in the cache.
            boolean isDbClassLoadIPduTriggering = false;
            for (final Pair<Long, IIPduTiming> referencedId : referencedIds)
            {
              final long id = referencedId.getFirst().longValue();
              IIPduTriggering other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
              if ((other == null) && !isDbClassLoadIPduTriggering)
              {
                dbClassLoadIPduTriggering(m_tresosDB, false);
                isDbClassLoadIPduTriggering = true;
                other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof IPduTriggering)
              {
                ((IPduTriggering)other).m_timingRequirement = referencedId.getLast();
              }
            }
            // The flag is set even when some owners were skipped, so later calls without recurse
            // do not query again.
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  
  /**
   * Rewrites the owner column of the current child, saving the child as ref requires. With no
   * child, nothing is written.
   */
  protected void dbSaveTimingRequirement( final int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_timingRequirement != null) dbSetTimingRequirement(m_timingRequirement, ref);
    }
  }
  
  // end of timingRequirement
  
  // iPduPorts: reference list
  
  private LinkedHashSet<IIPduPort> m_iPduPorts = null;
  
  /**
   * Replaces the whole port set. Each current port is removed while iterating over a copy, because
   * removeIPduPort changes m_iPduPorts. Each new port is then added with its checks and its
   * database row. A null argument just empties the set.
   */
  protected void setIPduPorts_( final Set<IIPduPort> iPduPorts )
  {
    final Set<? extends IIPduPort> entities = getIPduPorts();
    if (entities != null)
    {
      for ( final IIPduPort entity : new ArrayList<IIPduPort>(entities) )
      {
        removeIPduPort(entity);
      }
    }
    if (iPduPorts != null)
    {
      for ( final IIPduPort entity : iPduPorts )
      {
        addIPduPort(entity);
      }
    }
  }
  
  /**
   * Returns the live internal set, not a copy, after checkIPduPort has run.
   */
  protected LinkedHashSet<IPduPort> getIPduPorts_()
  {
    dbLoadIPduPort(false);
    checkIPduPort();
    return (LinkedHashSet)m_iPduPorts;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#addIPduPort(lorlara.tresos.
   * tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort)
   */
  @Override
  public void addIPduPort( final IIPduPort iPduPort ) throws TresosDBException
  {
    // The set is loaded first so the duplicate check sees stored ports, and a port already present
    // is neither added nor written twice. When this entity is persistent the port must be
    // persistent too, or dbSetIPduPort throws CODE_STATE.
    Assert.assertNotNull( "iPduPort", iPduPort );
    dbLoadIPduPort(false);
    if (m_iPduPorts.contains(iPduPort)) return;
    checkAddIPduPort(iPduPort);
    m_iPduPorts.add(iPduPort);
    dbSetIPduPort(iPduPort);
  }
  
  /**
   * Only the database rule applies: when both sides are in a database, it must be the same
   * database.
   */
  private void checkAddIPduPort( final IIPduPort iPduPort ) throws TresosDBException
  {
    if ((dbGetTresosDB() != null) && (iPduPort.dbGetTresosDB() != null) && (dbGetTresosDB() != iPduPort.dbGetTresosDB()))
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#removeIPduPort(lorlara.tresos.
   * tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort)
   */
  @Override
  public void removeIPduPort( final IIPduPort iPduPort ) throws TresosDBException
  {
    // Removing a port that is not in the set does nothing. Otherwise the port's join row is
    // deleted, if one was written.
    Assert.assertNotNull( "iPduPort", iPduPort );
    dbLoadIPduPort(false);
    if (!m_iPduPorts.contains(iPduPort)) return;
    m_iPduPorts.remove(iPduPort);
    dbUnsetIPduPort(iPduPort);
  }
  
  /**
   * The field is set to null rather than emptied, so the next access reloads or recreates it. All
   * join rows of this ID are deleted in one statement, even when the set was never loaded.
   */
  protected void unsetAllIPduPort() throws TresosDBException
  {
    final LinkedHashSet<? extends IIPduPort> iPduPorts = m_iPduPorts;
    m_iPduPorts = null;
    dbUnsetIPduPort(iPduPorts);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#getIPduPorts()
   */
  @Override
  public Set<? extends IIPduPort> getIPduPorts() throws TresosDBException
  {
    // The returned view is read-only and reflects the set object held at the time of the call.
    dbLoadIPduPort(false);
    checkIPduPort();
    return Collections.unmodifiableSet(m_iPduPorts);
  }
  
  /**
   * While this entity is persistent, a port that is no longer persistent is dropped from the set
   * and its join rows are removed. Getters therefore do not hand out such ports.
   */
  private void checkIPduPort() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<IIPduPort> dangling = null;
      for ( final IIPduPort iPduPort : m_iPduPorts )
      {
        if (!iPduPort.dbIsPersistent())
        {
          if (dangling == null) dangling = new HashSet<>();
          dangling.add(iPduPort);
        }
      }
      if (dangling != null)
      {
        m_iPduPorts.removeAll(dangling);
        dbUnsetIPduPorts_Dangling(dangling);
      }
    }
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#isIPduPortOptional()
   */
  @Override
  public boolean isIPduPortOptional()
  {
    return true;
  }
  
  private void dbSetIPduPort( final IIPduPort iPduPort ) throws TresosDBException
  {
    dbSetIPduPort(iPduPort, DB_SAVE_BOTH);
  }
  
  /**
   * Ports that already have a row in REF_IPduTriggering_iPduPort for this entity. It stops
   * dbSetIPduPort from inserting a second row and lets dbUnsetIPduPort skip ports that were never
   * written.
   */
  private HashSet<IIPduPort> m_dbIsSetIPduPorts = new HashSet<>(4);
  
  /**
   * Inserts the join row (this ID, port ID) once per port. Unlike the timing child, the port is
   * not saved here: a port that is not persistent throws CODE_STATE. A failed insert is queued and
   * leaves the port unmarked, so a later dbSaveIPduPort tries again.
   */
  private void dbSetIPduPort( final IIPduPort iPduPort, final int ref )
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!iPduPort.dbIsPersistent())
        {
          throw new TresosDBException( TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPduTriggering", "iPduPort", getNearestIdentifiableAsPath(), "IIPduPort" ) );
        }
        if (!m_dbIsSetIPduPorts.contains(iPduPort))
        {
          final long otherId = iPduPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetIPduPort");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IPduTriggering_dbSetIPduPort",
                accessor.createInsertRow("REF_IPduTriggering_iPduPort", null,
                  new String[] { "ID", "IPduTriggering_IPduPort_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetIPduPorts.add(iPduPort);
          }
          catch (final SQLException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  
  /**
   * Deletes the single join row for this port only when both sides are persistent and the row was
   * written. The tracking entry is removed in every case.
   */
  private void dbUnsetIPduPort( final IIPduPort iPduPort )
  {
    if (dbIsPersistent() && iPduPort.dbIsPersistent() && m_dbIsSetIPduPorts.contains(iPduPort))
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetIPduPort");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbUnSetIPduPort",
              accessor.deleteRowById2("REF_IPduTriggering_iPduPort", "ID", "IPduTriggering_IPduPort_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, iPduPort.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetIPduPorts.remove(iPduPort);
  }
  
  /**
   * Issues one delete on the join table for this ID, limited through a select over
   * SYS_CommConnectorPort IDs, instead of one delete per dangling port. The tracking entries of
   * the dangling ports are dropped afterwards.
   */
  private void dbUnsetIPduPorts_Dangling( final Set<IIPduPort> dangling )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetIPduPorts_Dangling");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbUnSetIPduPorts_Dangling",
              accessor.deleteRowByExclusionSelect("REF_IPduTriggering_iPduPort", "ID",
                "IPduTriggering_IPduPort_ID", "SYS_CommConnectorPort", "ID") );
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetIPduPorts.removeAll(dangling);
  }
  
  /**
   * Deletes every join row of this ID with a single statement, then drops the tracking entries of
   * the given ports. A null set leaves tracking unchanged.
   */
  private void dbUnsetIPduPort( final Set<? extends IIPduPort> iPduPorts )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetAllIPduPort");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbUnSetAllIPduPort",
              accessor.deleteRowById("REF_IPduTriggering_iPduPort", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    if (iPduPorts != null)
    {
      for ( final IIPduPort iPduPort : iPduPorts )
      {
        m_dbIsSetIPduPorts.remove(iPduPort);
      }
    }
  }
  
  /**
   * Fills m_iPduPorts for every cached IPduTriggering from one join query, then marks slot 1
   * loaded. If the slot is loaded and recurse is false, it only makes sure the set exists; with
   * recurse it clears this entity's set and queries again. An entity that is not persistent skips
   * the database and ends with an empty set.
   */
  protected void dbLoadIPduPort( final boolean recurse )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 1))
        {
          if (!recurse)
          {
            if (m_iPduPorts == null) m_iPduPorts = new LinkedHashSet<>();
            return;
          }
          else
          {
            // Only this entity's set is cleared. Other owners keep their entries, and adding the
            // same port again to their LinkedHashSet has no effect.
            m_iPduPorts = null;
          }
        }
        final List<String> dbLoadAttributesIPduPort = Arrays.asList(new String[] { "communicationDirection",
          "category", "shortName", "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadIPduPort");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbLoadIPduPort",
              accessor.createSelectIdsFromJoin("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type",
                "REF_IPduTriggering_iPduPort", "ID", "IPduTriggering_IPduPort_ID",
                dbLoadAttributesIPduPort.toArray(new String[dbLoadAttributesIPduPort.size()])) );
          }
          final List<Pair<Long, IIPduPort>> referencedIds = new ArrayList<>();
          IPduPort.dbClassLoadIPduPort(m_tresosDB, query, dbLoadAttributesIPduPort, recurse, referencedIds);
          boolean isDbClassLoadIPduTriggering = false;
          for (final Pair<Long, IIPduPort> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst().longValue();
            IIPduTriggering other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadIPduTriggering)
            {
              dbClassLoadIPduTriggering(m_tresosDB, false);
              isDbClassLoadIPduTriggering = true;
              other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
            }
            // Each loaded port is added to its owner's set and marked as already written, so a
            // later save does not insert its join row again.
            if (other != null)
            {
              if (((IPduTriggering)other).m_iPduPorts == null)
                ((IPduTriggering)other).m_iPduPorts = new LinkedHashSet<>();
              ((IPduTriggering)other).m_iPduPorts.add(referencedId.getLast());
              ((IPduTriggering)other).m_dbIsSetIPduPorts.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 1);
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    // Leaves a non-null set on every path, so addIPduPort and removeIPduPort can call contains
    // without a null check.
    if (m_iPduPorts == null) m_iPduPorts = new LinkedHashSet<>();
  }
  
  /**
   * Writes join rows for ports not yet written. If the set was never created, an empty one is
   * created instead.
   */
  protected void dbSaveIPduPort( final int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_iPduPorts != null)
      {
        for ( final IIPduPort o : m_iPduPorts )
        {
          dbSetIPduPort(o, ref);
        }
      }
      else
      {
        m_iPduPorts = new LinkedHashSet<>();
      }
    }
  }
  
  // end of iPduPorts
  
  // iPdu: lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu
  
  private IIPdu m_iPdu = null;
  
  protected void setIPdu_( final IIPdu iPdu )
  {
    setIPdu(iPdu);
  }
  
  /**
   * Runs checkIPdu after loading, so a PDU that is no longer persistent is cleared before it is
   * returned. The cast needs an AbstractIPdu.
   */
  protected AbstractIPdu getIPdu_()
  {
    dbLoadIPdu(false);
    checkIPdu();
    return (AbstractIPdu)m_iPdu;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#setIPdu(lorlara.tresos.tresosdb
   * .api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu)
   */
  @Override
  public void setIPdu( final IIPdu iPdu ) throws TresosDBException
  {
    // Loads first so the same-value check compares with the stored PDU. The old column value is
    // cleared before the new one is written, because dbSetIPdu writes only while m_dbIsSetIPdu is
    // false.
    dbLoadIPdu(false);
    if (m_iPdu == iPdu) return;
    checkSetIPdu(iPdu);
    if (m_iPdu != null)
    {
      dbUnsetIPdu(m_iPdu);
    }
    m_iPdu = iPdu;
    if (m_iPdu != null)
    {
      dbSetIPdu(m_iPdu);
    }
  }
  
  /**
   * Only the database rule applies. A null PDU is accepted so the reference can be cleared.
   */
  private void checkSetIPdu( final IIPdu iPdu ) throws TresosDBException
  {
    if (iPdu == null) return;
    if ((dbGetTresosDB() != null) && (iPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != iPdu.dbGetTresosDB()))
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  protected void unsetAllIPdu() throws TresosDBException
  {
    setIPdu(null);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#getIPdu()
   */
  @Override
  public IIPdu getIPdu() throws TresosDBException
  {
    dbLoadIPdu(false);
    checkIPdu();
    return m_iPdu;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#isIPduValid()
   */
  @Override
  public boolean isIPduValid() throws TresosDBException
  {
    dbLoadIPdu(false);
    checkIPdu();
    return (m_iPdu != null);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#isIPduOptional()
   */
  @Override
  public boolean isIPduOptional()
  {
    return true;
  }
  
  /**
   * A PDU that is no longer persistent while this entity is persistent is cleared through
   * setIPdu(null), which also sets the column to NULL.
   */
  private void checkIPdu() throws TresosDBException
  {
    if (dbIsPersistent() && (m_iPdu != null) && !m_iPdu.dbIsPersistent())
    {
      setIPdu(null);
    }
  }
  
  private void dbSetIPdu( final IIPdu iPdu ) throws TresosDBException
  {
    dbSetIPdu(iPdu, DB_SAVE_BOTH);
  }
  
  /**
   * True once SYS_IPduTriggering.IPduTriggering_IPdu_ID holds the current PDU's ID. dbSetIPdu
   * skips the write while it is true, and dbUnsetIPdu resets it.
   */
  private boolean m_dbIsSetIPdu = false;
  
  /**
   * Writes the PDU's ID into this entity's own row. The PDU must already be persistent, or
   * CODE_STATE is thrown. A queued failure leaves the flag false, so a later dbSaveIPdu retries.
   */
  private void dbSetIPdu( final IIPdu iPdu, final int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!iPdu.dbIsPersistent())
        {
          throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS
            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPduTriggering", "iPdu", getNearestIdentifiableAsPath(), "IIPdu") );
        }
        if (!m_dbIsSetIPdu)
        {
          final long otherId = iPdu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetIPdu");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement( "IPduTriggering_dbSetIPdu",
                accessor.createUpdateRow("SYS_IPduTriggering", "ID", null,
                  new String[] { "IPduTriggering_IPdu_ID" })  );
            }
            // Parameter 1 is the PDU ID for the SET column, and parameter 2 is this row's ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetIPdu = true;
          }
          catch (final SQLException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  
  /**
   * Sets the column to NULL, reusing the statement registered under the dbSetIPdu name with a NULL
   * first parameter. The flag is cleared even when nothing was written.
   */
  private void dbUnsetIPdu( final IIPdu iPdu )
  {
    if (dbIsPersistent() && m_dbIsSetIPdu)
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetIPdu");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbSetIPdu",
              accessor.createUpdateRow("SYS_IPduTriggering", "ID", null,
                new String[] { "IPduTriggering_IPdu_ID" }) );
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetIPdu = false;
  }
  
  /**
   * Loads the PDU of every IPduTriggering in one join over SYS_Pdu unless slot 2 is loaded. The
   * attribute list names the columns handed to the AbstractIPdu loader.
   */
  protected void dbLoadIPdu( final boolean recurse )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 2))
        {
          final List<String> dbLoadAttributesIPdu = Arrays.asList(new String[] { "category", "shortName", "uuid",
            "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldStartPosition",
            "selectorFieldLength", "triggerMode" });
          PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadIPdu");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IPduTriggering_dbLoadIPdu",
                accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_IPduTriggering",
                  "ID", "IPduTriggering_IPdu_ID",
                  dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()])) );
            }
            final List<Pair<Long, IIPdu>> referencedIds = new ArrayList<>();
            AbstractIPdu.dbClassLoadAbstractIPdu( m_tresosDB, query, dbLoadAttributesIPdu, recurse,
              referencedIds);
            // This entity's field is reset first, so it ends null when no PDU is linked to it.
            m_iPdu = null;
            boolean isDbClassLoadIPduTriggering = false;
            for (final Pair<Long, IIPdu> referencedId : referencedIds)
            {
              final long id = referencedId.getFirst().longValue();
              IIPduTriggering other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
              if ((other == null) && !isDbClassLoadIPduTriggering)
              {
                dbClassLoadIPduTriggering(m_tresosDB, false);
                isDbClassLoadIPduTriggering = true;
                other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
              }
              // Each owner found gets its PDU and is marked as written, so dbSaveIPdu does not
              // rewrite the column.
              if (other instanceof IPduTriggering)
              {
                ((IPduTriggering)other).m_iPdu = referencedId.getLast();
                ((IPduTriggering)other).m_dbIsSetIPdu = true;
              }
            }
            cache.setLoaded(dbGetType(), 2);
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          }
        }
      }
    }
  }
  
  /**
   * Writes the PDU column only if it is not already marked as written. A null PDU writes nothing.
   */
  protected void dbSaveIPdu( final int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_iPdu != null) dbSetIPdu(m_iPdu, ref);
    }
  }
  
  // end of iPdu
  
  // physicalChannel: lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel
  
  private IPhysicalChannel m_physicalChannel = null;
  
  protected void setPhysicalChannel_( final IPhysicalChannel physicalChannel )
  {
    setPhysicalChannel(physicalChannel);
  }
  
  /**
   * The cast needs the PhysicalChannel implementation class.
   */
  protected PhysicalChannel getPhysicalChannel_()
  {
    dbLoadPhysicalChannel(false);
    return (PhysicalChannel)m_physicalChannel;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#setPhysicalChannel(lorlara.
   * tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel)
   */
  @Override
  public void setPhysicalChannel( final IPhysicalChannel physicalChannel ) throws TresosDBException
  {
    // The checks run only here; nonRecursiveSetPhysicalChannel applies the change without them.
    dbLoadPhysicalChannel(false);
    if (m_physicalChannel == physicalChannel) return;
    checkSetPhysicalChannel(physicalChannel);
    nonRecursiveSetPhysicalChannel(physicalChannel);
  }
  
  /**
   * Moves the entity between channels and keeps both channels' collections in step through their
   * nonRecursive methods, which do not call back here. Setting null removes the entity from the
   * old channel, deletes it from the database and detaches it. Setting a channel adopts that
   * channel's database; no column is written for the link from this side.
   */
  public void nonRecursiveSetPhysicalChannel( final IPhysicalChannel physicalChannel ) throws TresosDBException
  {
    dbLoadPhysicalChannel(false);
    if (m_physicalChannel == physicalChannel) return;
    final IPhysicalChannel old = m_physicalChannel;
    if (old instanceof PhysicalChannel)
    {
      ((PhysicalChannel)old).nonRecursiveRemoveIPduTriggering(this);
    }
    if (physicalChannel == null)
    {
      m_physicalChannel = null;
      // dbUnsetPhysicalChannel deletes the entity. The field is cleared before that call, so the
      // nested dbDelete sees no channel and does not start this unset again.
      dbUnsetPhysicalChannel(old);
      dbSetTresosDB(null);
    }
    m_physicalChannel = physicalChannel;
    if (m_physicalChannel != null)
    {
      if (m_physicalChannel instanceof PhysicalChannel)
      {
        ((PhysicalChannel)m_physicalChannel).nonRecursiveAddIPduTriggering(this);
      }
      // An entity added to a persistent channel takes the channel's database here. Moving between
      // channels of the same database changes nothing, because dbSetTresosDB returns early.
      dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
      dbSetPhysicalChannel(m_physicalChannel);
    }
  }
  
  /**
   * A persistent entity without a parent counts as a root and cannot be given a channel, and a
   * channel in another database is refused. Null skips both checks, so clearing passes.
   */
  private void checkSetPhysicalChannel( final IPhysicalChannel physicalChannel ) throws TresosDBException
  {
    if (physicalChannel == null) return;
    if ((dbGetTresosDB() != null) && !modelHasParent())
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
    }
    if ((dbGetTresosDB() != null) && (physicalChannel.dbGetTresosDB() != null)
      && (dbGetTresosDB() != physicalChannel.dbGetTresosDB()))
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  protected void unsetAllPhysicalChannel() throws TresosDBException
  {
    setPhysicalChannel(null);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#getPhysicalChannel()
   */
  @Override
  public IPhysicalChannel getPhysicalChannel() throws TresosDBException
  {
    dbLoadPhysicalChannel(false);
    return m_physicalChannel;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#isPhysicalChannelValid()
   */
  @Override
  public boolean isPhysicalChannelValid() throws TresosDBException
  {
    return getPhysicalChannel() != null;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#isPhysicalChannelOptional()
   */
  @Override
  public boolean isPhysicalChannelOptional()
  {
    return true;
  }
  
  private void dbSetPhysicalChannel( final IPhysicalChannel physicalChannel ) throws TresosDBException
  {
    dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
  }
  
  private void dbSetPhysicalChannel( final IPhysicalChannel physicalChannel, final int ref )
    throws TresosDBException
  {
    // the parent link is not stored from this side
  }
  
  private void dbUnsetPhysicalChannel( final IPhysicalChannel physicalChannel )
  {
    // losing the parent removes this entity from the database
    dbDelete();
  }
  
  /**
   * Loads the channel of every IPduTriggering from one join over SYS_PhysicalChannel unless slot 3
   * is loaded. This entity's field is reset first, so it ends null when no channel holds it.
   */
  protected void dbLoadPhysicalChannel( final boolean recurse )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 3))
        {
          final List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[] { "category",
            "shortName", "uuid", "channelName" });
          PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadPhysicalChannel");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement( "IPduTriggering_dbLoadPhysicalChannel",
                accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type",
                  "SYS_IPduTriggering", "ID", "PhysicalChannel_IPduTriggering_ID",
                  dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])) );
            }
            final List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<>();
            PhysicalChannel.dbClassLoadPhysicalChannel( m_tresosDB, query, dbLoadAttributesPhysicalChannel,
              recurse, referencedIds);
            m_physicalChannel = null;
            boolean isDbClassLoadIPduTriggering = false;
            for (final Pair<Long, IPhysicalChannel> referencedId : referencedIds)
            {
              final long id = referencedId.getFirst().longValue();
              IIPduTriggering other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
              if ((other == null) && !isDbClassLoadIPduTriggering)
              {
                dbClassLoadIPduTriggering(m_tresosDB, false);
                isDbClassLoadIPduTriggering = true;
                other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof IPduTriggering)
              {
                ((IPduTriggering)other).m_physicalChannel = referencedId.getLast();
              }
            }
            // The flag is set after the pass, so later calls without recurse read only the fields.
            cache.setLoaded(dbGetType(), 3);
            clearShortNameCache();
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  
  /**
   * Calls the empty dbSetPhysicalChannel, so nothing is written here.
   */
  protected void dbSavePhysicalChannel( final int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_physicalChannel != null) dbSetPhysicalChannel(m_physicalChannel, ref);
    }
  }
  
  // end of physicalChannel
  
  // iSignalTriggerings: reference list
  
  private LinkedHashSet<IISignalTriggering> m_iSignalTriggerings = null;
  
  /**
   * Uses the same replace-all pattern as setIPduPorts_, iterating over a copy because removal
   * edits the set.
   */
  protected void setISignalTriggerings_( final Set<IISignalTriggering> iSignalTriggerings )
  {
    final Set<? extends IISignalTriggering> entities = getISignalTriggerings();
    if (entities != null)
    {
      for ( final IISignalTriggering entity : new ArrayList<IISignalTriggering>(entities) )
      {
        removeISignalTriggering(entity);
      }
    }
    if (iSignalTriggerings != null)
    {
      for ( final IISignalTriggering entity : iSignalTriggerings )
      {
        addISignalTriggering(entity);
      }
    }
  }
  
  protected LinkedHashSet<ISignalTriggering> getISignalTriggerings_()
  {
    dbLoadISignalTriggering(false);
    checkISignalTriggering();
    return (LinkedHashSet)m_iSignalTriggerings;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#addISignalTriggering(lorlara.tresos.
   * tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering)
   */
  @Override
  public void addISignalTriggering( final IISignalTriggering iSignalTriggering ) throws TresosDBException
  {
    // Same rules as addIPduPort: the set is loaded first, duplicates are ignored, and a persistent
    // owner needs a persistent signal triggering.
    Assert.assertNotNull( "iSignalTriggering", iSignalTriggering );
    dbLoadISignalTriggering(false);
    if (m_iSignalTriggerings.contains(iSignalTriggering)) return;
    checkAddISignalTriggering(iSignalTriggering);
    m_iSignalTriggerings.add(iSignalTriggering);
    dbSetISignalTriggering(iSignalTriggering);
  }
  
  private void checkAddISignalTriggering( final IISignalTriggering iSignalTriggering )
    throws TresosDBException
  {
    if ((dbGetTresosDB() != null) && (iSignalTriggering.dbGetTresosDB() != null)
      && (dbGetTresosDB() != iSignalTriggering.dbGetTresosDB()))
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#removeISignalTriggering(
   * lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering)
   */
  @Override
  public void removeISignalTriggering( final IISignalTriggering iSignalTriggering ) throws TresosDBException
  {
    Assert.assertNotNull( "iSignalTriggering", iSignalTriggering );
    dbLoadISignalTriggering(false);
    if (!m_iSignalTriggerings.contains(iSignalTriggering)) return;
    m_iSignalTriggerings.remove(iSignalTriggering);
    dbUnsetISignalTriggering(iSignalTriggering);
  }
  
  /**
   * Sets the field to null and deletes all REF_IPduTriggering_iSignalTriggering rows of this ID,
   * whether or not the set was loaded.
   */
  protected void unsetAllISignalTriggering() throws TresosDBException
  {
    final LinkedHashSet<? extends IISignalTriggering> iSignalTriggerings = m_iSignalTriggerings;
    m_iSignalTriggerings = null;
    dbUnsetISignalTriggering(iSignalTriggerings);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#getISignalTriggerings()
   */
  @Override
  public Set<? extends IISignalTriggering> getISignalTriggerings() throws TresosDBException
  {
    dbLoadISignalTriggering(false);
    checkISignalTriggering();
    return Collections.unmodifiableSet(m_iSignalTriggerings);
  }
  
  /**
   * Drops signal triggerings that are no longer persistent from both the set and the join table.
   */
  private void checkISignalTriggering() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<IISignalTriggering> dangling = null;
      for ( final IISignalTriggering iSignalTriggering : m_iSignalTriggerings )
      {
        if (!iSignalTriggering.dbIsPersistent())
        {
          if (dangling == null) dangling = new HashSet<>();
          dangling.add(iSignalTriggering);
        }
      }
      if (dangling != null)
      {
        m_iSignalTriggerings.removeAll(dangling);
        dbUnsetISignalTriggerings_Dangling(dangling);
      }
    }
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering#isISignalTriggeringOptional()
   */
  @Override
  public boolean isISignalTriggeringOptional()
  {
    return true;
  }
  
  private void dbSetISignalTriggering( final IISignalTriggering iSignalTriggering )
    throws TresosDBException
  {
    dbSetISignalTriggering(iSignalTriggering, DB_SAVE_BOTH);
  }
  
  /**
   * Signal triggerings that already have a join row for this entity. It guards against double
   * inserts and lets deletes skip targets that were never written.
   */
  private HashSet<IISignalTriggering> m_dbIsSetISignalTriggerings = new HashSet<>(4);
  
  /**
   * Inserts (this ID, signal triggering ID) into REF_IPduTriggering_iSignalTriggering once per
   * target. The target must already be persistent, or CODE_STATE is thrown.
   */
  private void dbSetISignalTriggering( final IISignalTriggering iSignalTriggering, final int ref )
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!iSignalTriggering.dbIsPersistent())
        {
          throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS
            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPduTriggering", "iSignalTriggering", getNearestIdentifiableAsPath(), "IISignalTriggering") );
        }
        if (!m_dbIsSetISignalTriggerings.contains(iSignalTriggering))
        {
          final long otherId = iSignalTriggering.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetISignalTriggering");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IPduTriggering_dbSetISignalTriggering",
                accessor.createInsertRow("REF_IPduTriggering_iSignalTriggering", null,
                  new String[] { "ID", "IPduTriggering_ISignalTriggering_ID" }) );
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetISignalTriggerings.add(iSignalTriggering);
          }
          catch (final SQLException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  
  /**
   * Deletes the one join row only when both sides are persistent and the row was written. The
   * tracking entry is always dropped.
   */
  private void dbUnsetISignalTriggering( final IISignalTriggering iSignalTriggering )
  {
    if (dbIsPersistent() && iSignalTriggering.dbIsPersistent()
      && m_dbIsSetISignalTriggerings.contains(iSignalTriggering))
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetISignalTriggering");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbUnSetISignalTriggering",
              accessor.deleteRowById2("REF_IPduTriggering_iSignalTriggering", "ID",
                "IPduTriggering_ISignalTriggering_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, iSignalTriggering.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetISignalTriggerings.remove(iSignalTriggering);
  }
  
  /**
   * Issues one delete for this ID, limited by a select over SYS_ISignalTriggering IDs, then drops
   * the tracking entries of the dangling targets.
   */
  private void dbUnsetISignalTriggerings_Dangling( final Set<IISignalTriggering> dangling )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetISignalTriggerings_Dangling");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbUnSetISignalTriggerings_Dangling",
              accessor.deleteRowByExclusionSelect("REF_IPduTriggering_iSignalTriggering", "ID",
                "IPduTriggering_ISignalTriggering_ID", "SYS_ISignalTriggering", "ID") );
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetISignalTriggerings.removeAll(dangling);
  }
  
  private void dbUnsetISignalTriggering( final Set<? extends IISignalTriggering> iSignalTriggerings )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetAllISignalTriggering");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("IPduTriggering_dbUnSetAllISignalTriggering",
              accessor.deleteRowById("REF_IPduTriggering_iSignalTriggering", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    if (iSignalTriggerings != null)
    {
      for ( final IISignalTriggering iSignalTriggering : iSignalTriggerings )
      {
        m_dbIsSetISignalTriggerings.remove(iSignalTriggering);
      }
    }
  }
  
  /**
   * Slot 4 counterpart of dbLoadIPduPort. It fills every cached owner's set from one join query,
   * and recurse clears only this entity's set first. It ends with a non-null set even for an
   * entity that is not persistent.
   */
  protected void dbLoadISignalTriggering( final boolean recurse )
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 4))
        {
          if (!recurse)
          {
            if (m_iSignalTriggerings == null) m_iSignalTriggerings = new LinkedHashSet<>();
            return;
          }
          else
          {
            m_iSignalTriggerings = null;
          }
        }
        final List<String> dbLoadAttributesISignalTriggering = Arrays.asList(new String[] { "category", "shortName",
          "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadISignalTriggering");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement( "IPduTriggering_dbLoadISignalTriggering",
              accessor.createSelectIdsFromJoin("SYS_ISignalTriggering", "ID", null,
                "REF_IPduTriggering_iSignalTriggering", "ID", "IPduTriggering_ISignalTriggering_ID",
                dbLoadAttributesISignalTriggering.toArray(new String[dbLoadAttributesISignalTriggering
                  .size()])) );
          }
          final List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<>();
          ISignalTriggering.dbClassLoadISignalTriggering( m_tresosDB, query, dbLoadAttributesISignalTriggering,
            recurse, referencedIds);
          boolean isDbClassLoadIPduTriggering = false;
          for (final Pair<Long, IISignalTriggering> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst().longValue();
            IIPduTriggering other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadIPduTriggering)
            {
              dbClassLoadIPduTriggering(m_tresosDB, false);
              isDbClassLoadIPduTriggering = true;
              other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
            }
            if (other != null)
            {
              // Each target is added to its owner's set and marked as written, so a later
              // dbSaveISignalTriggering skips it.
              if (((IPduTriggering)other).m_iSignalTriggerings == null) ((IPduTriggering)other).m_iSignalTriggerings = new LinkedHashSet<>();
              ((IPduTriggering)other).m_iSignalTriggerings.add(referencedId.getLast());
              ((IPduTriggering)other).m_dbIsSetISignalTriggerings.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 4);
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    if (m_iSignalTriggerings == null) m_iSignalTriggerings = new LinkedHashSet<>();
  }
  
  /**
   * Writes join rows not yet written, or creates an empty set when none exists.
   */
  protected void dbSaveISignalTriggering( final int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_iSignalTriggerings != null)
      {
        for ( final IISignalTriggering o : m_iSignalTriggerings )
        {
          dbSetISignalTriggering(o, ref);
        }
      }
      else
      {
        m_iSignalTriggerings = new LinkedHashSet<>();
      }
    }
  }
  
  // end of iSignalTriggerings
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the model types accepted as parents, while modelGetParent itself reports only the
    // physical channel.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class,
      IPhysicalChannel.class });
  }
  
  /**
   * The physical channel is the only parent consulted. It is null when none is set, which also
   * makes modelHasParent false.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    parent = (IClassEntity)getPhysicalChannel();
    if (parent != null) return parent;
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }
  
  @Override
  public IClassEntity newInstance()
  {
    return new IPduTriggering();
  }
  
  /**
   * Names the containment slot that holds entity. The current timing requirement, compared by
   * identity, answers "timingRequirement"; anything else returns null.
   */
  @Override
  public String modelGetName( IClassEntity entity )
  {
    if ((entity instanceof IIPduTiming) && (getTimingRequirement() == entity))
    {
      return "timingRequirement";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // Built on first use and shared by all instances as an unmodifiable list. timingRequirement is
    // its single child slot.
    if (s_modelChildNames == null)
    {
      final List<String> modelChildNames = Arrays.asList("timingRequirement");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  /**
   * Holds at most one child, the timing requirement, read through its getter so the relation is
   * loaded first.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    final List<IClassEntity> results = new LinkedList<>();
    IClassEntity timingRequirement;
    timingRequirement = (IClassEntity)getTimingRequirement();
    if (timingRequirement != null) results.add(timingRequirement);
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds( String name )
  {
    final List<IClassEntity> results = new LinkedList<>();
    // Each name-based model method here accepts only the names its names method lists and throws
    // CODE_INVALID_TYPE for any other. A null name makes the switch throw NullPointerException.
    switch (name)
    {
      case "timingRequirement":
      {
        IClassEntity timingRequirement;
        timingRequirement = (IClassEntity)getTimingRequirement();
        if (timingRequirement != null) results.add(timingRequirement);
        return results;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public void modelAddChild( String name, IClassEntity child )
  {
    switch (name)
    {
      case "timingRequirement":
      {
        if (!(child instanceof IIPduTiming))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IIPduTiming.class.getSimpleName() );
        // Goes through setTimingRequirement, so the root, database and short-name checks apply to
        // the new child.
        setTimingRequirement((IIPduTiming)child);
        return;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public void modelRemoveChild( String name, IClassEntity child )
  {
    switch (name)
    {
      case "timingRequirement":
      {
        if (!(child instanceof IIPduTiming))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IIPduTiming.class.getSimpleName() );
        // Clears the current child whichever child was passed; the argument is only type-checked.
        setTimingRequirement(null);
        return;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild( String name )
  {
    switch (name)
    {
      case "timingRequirement":
      {
        return true;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable( String name )
  {
    switch (name)
    {
      case "timingRequirement":
      {
        return false;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsChildOrdered( String name )
  {
    switch (name)
    {
      case "timingRequirement":
      {
        return false;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  /**
   * The single child slot is not ordered, so this method throws for every name.
   */
  public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
  {
    switch (name)
    {
      case "timingRequirement":
      {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered" );
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType( String name )
  {
    switch (name)
    {
      case "timingRequirement":
        return IIPduTiming.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // physicalChannel is not listed here, because it is the parent and is reported by
      // modelGetParent.
      final List<String> modelReferenceNames = Arrays.asList("iPduPort", "iPdu", "iSignalTriggering");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * The order is ports, then the PDU, then signal triggerings. Each getter first drops targets
   * that are no longer persistent.
   */
  public List<IClassEntity> modelGetReferences()
  {
    final List<IClassEntity> results = new LinkedList<>();
    results.addAll((Collection<? extends IClassEntity>)(Collection)getIPduPorts());
    if (getIPdu() != null) results.add((IClassEntity)getIPdu());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getISignalTriggerings());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences( String name )
  {
    final List<IClassEntity> results = new LinkedList<>();
    switch (name)
    {
      case "iPduPort":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getIPduPorts());
        break;
      }
      case "iPdu":
      {
        if (getIPdu() != null) results.add((IClassEntity)getIPdu());
        break;
      }
      case "iSignalTriggering":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getISignalTriggerings());
        break;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable( String name )
  {
    switch (name)
    {
      case "iPduPort":
      {
        return false;
      }
      case "iPdu":
      {
        return false;
      }
      case "iSignalTriggering":
      {
        return false;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig( String name )
  {
    switch (name)
    {
      case "iPduPort":
      {
        return true;
      }
      case "iPdu":
      {
        return true;
      }
      case "iSignalTriggering":
      {
        return true;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered( String name )
  {
    switch (name)
    {
      case "iPduPort":
      {
        return false;
      }
      case "iPdu":
      {
        return false;
      }
      case "iSignalTriggering":
      {
        return false;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  /**
   * None of the references is ordered, so every case throws.
   */
  public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
  {
    switch (name)
    {
      case "iPduPort":
      {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered" );
      }
      case "iPdu":
      {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered" );
      }
      case "iSignalTriggering":
      {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered" );
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public void modelAddReference( String name, IClassEntity ref )
  {
    switch (name)
    {
      case "iPduPort":
      {
        if (!(ref instanceof IIPduPort))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IIPduPort.class.getSimpleName() );
        addIPduPort((IIPduPort)ref);
        break;
      }
      case "iPdu":
      {
        if (!(ref instanceof IIPdu))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IIPdu.class.getSimpleName() );
        // Replaces any current PDU; the single-value rule comes from setIPdu.
        setIPdu((IIPdu)ref);
        break;
      }
      case "iSignalTriggering":
      {
        if (!(ref instanceof IISignalTriggering))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IISignalTriggering.class.getSimpleName() );
        addISignalTriggering((IISignalTriggering)ref);
        break;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  @Override
  public void modelRemoveReference( String name, IClassEntity ref )
  {
    switch (name)
    {
      case "iPduPort":
      {
        if (!(ref instanceof IIPduPort))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IIPduPort.class.getSimpleName() );
        removeIPduPort((IIPduPort)ref);
        break;
      }
      case "iPdu":
      {
        if (!(ref instanceof IIPdu))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IIPdu.class.getSimpleName() );
        // Clears whichever PDU is set; the ref is only type-checked. The port and signal
        // triggering cases instead remove that exact target.
        setIPdu(null);
        break;
      }
      case "iSignalTriggering":
      {
        if (!(ref instanceof IISignalTriggering))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IISignalTriggering.class.getSimpleName() );
        removeISignalTriggering((IISignalTriggering)ref);
        break;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  /**
   * iPdu is the only single-valued reference; the two set-backed references are multi-valued.
   */
  @Override
  public boolean modelIsSingleValueReference( String name )
  {
    switch (name)
    {
      case "iPduPort":
      {
        return false;
      }
      case "iPdu":
      {
        return true;
      }
      case "iSignalTriggering":
      {
        return false;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType( String name )
  {
    switch (name)
    {
      case "iPduPort":
        return IIPduPort.class;
      case "iPdu":
        return IIPdu.class;
      case "iSignalTriggering":
        return IISignalTriggering.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The three stored columns of SYS_IPduTriggering, in the same order used by dbLoad and
      // dbSave.
      final List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Returns an empty list for an invalid attribute and a one-element list otherwise.
   */
  @Override
  public List<Object> modelGetAttribute( String name )
  {
    final List<Object> results = new LinkedList<>();
    switch (name)
    {
      case "category":
      {
        if (isCategoryValid()) results.add(getCategory());
        break;
      }
      case "shortName":
      {
        if (isShortNameValid()) results.add(getShortName());
        break;
      }
      case "uuid":
      {
        if (isUuidValid()) results.add(getUuid());
        break;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
    return results;
  }
  
  /**
   * Invalid attributes are left out, so positions do not identify attributes. For example, with
   * only shortName and uuid valid, index 0 holds the short name.
   */
  public List<Object> modelGetAttributes()
  {
    final List<Object> results = new LinkedList<>();
    if (isCategoryValid()) results.add(getCategory());
    if (isShortNameValid()) results.add(getShortName());
    if (isUuidValid()) results.add(getUuid());
    return results;
  }
  
  @Override
  public void modelAddAttribute( String name, Object value )
  {
    switch (name)
    {
      case "category":
      {
        // Values are cast to String, so another type throws ClassCastException. shortName goes
        // through the overridden setShortName, so a rename also passes through the parent channel.
        setCategory((String)value);
        break;
      }
      case "shortName":
      {
        setShortName((String)value);
        break;
      }
      case "uuid":
      {
        setUuid((String)value);
        break;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  /**
   * The named attribute is made invalid whatever value was passed.
   */
  @Override
  public void modelRemoveAttribute( String name, Object value )
  {
    switch (name)
    {
      case "category":
      {
        setCategoryInvalid();
        break;
      }
      case "shortName":
      {
        setShortNameInvalid();
        break;
      }
      case "uuid":
      {
        setUuidInvalid();
        break;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute( String name )
  {
    switch (name)
    {
      case "category":
      {
        return true;
      }
      case "shortName":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  public Class<?> modelGetAttributeType( String name )
  {
    switch (name)
    {
      case "category":
        return String.class;
      case "shortName":
        return String.class;
      case "uuid":
        return String.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  /**
   * An AbstractVerifier checks the inherited parts, then this entity, and with recursive also the
   * timing requirement child; references are not followed. A null verifier or one of another type
   * only adds a status entry, and only when status is not null.
   */
  @Override
  public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status )
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyIPduTriggering(this, status);
      if (recursive)
      {
        if (getTimingRequirement() != null) getTimingRequirement().verify(verifier, true, status);
      }
    }
    else
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus( TresosDBAPIOperationStatus
            .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering" ) );
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering" ) );
        }
      }
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "IPduTriggering".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduTriggering");
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
  {
    return AttributeDefinitionRegistry
      .getAttributeDefinition(dbGetFactory().getModelType(), "IPduTriggering", attributeName);
  }

  /**
   * Acts only when the name really changes, comparing by identity first and then with equals. So
   * null to null does nothing, while null to a name, or a name to null, counts as a change.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException {
    if ((m_shortName != shortName) && (m_shortName == null || !m_shortName.equals(shortName))) {
      // Outside a database load, an entity with a channel lets the channel rename it first, under
      // the channel's lock, and only then stores the name. If the channel's rename throws, the
      // name stays unchanged.
      if (!m_dbLoop) {
        IEntity parent = getPhysicalChannel();
        if (parent != null) {
          // The parent must be the PhysicalChannel implementation, because the rename is delegated
          // to PhysicalChannel.renameIPduTriggering.
          if (!(parent instanceof PhysicalChannel)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + PhysicalChannel.class.getSimpleName());
          }
          synchronized( parent ) {
            ((PhysicalChannel)parent).renameIPduTriggering(this, shortName);
            super.setShortName(shortName);
          }
          return;
        }
      }
      // Reached during a database load, while m_dbLoop is set, and for entities without a channel.
      super.setShortName(shortName);
    }
  }
}
