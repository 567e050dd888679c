/*
 * Maps one kind of service-needs element, owned by a software component's internal behavior or by
 * a module dependency, onto rows of the shared CMN_ServiceNeeds table, where the ServiceNeeds_Type
 * column tells the subtypes apart. The static dbClassLoad methods run a query, keep only rows
 * whose type resolves to this interface, and reuse or build instances through the
 * persistent-entity cache. Each instance reads shortName, category and uuid in dbLoad, writes them
 * in dbSave, and removes its row in dbDelete after detaching its children and parents. It owns one
 * serviceCallPort and a set of callbackPorts, stored as foreign keys in the child tables and
 * loaded lazily for every instance of the type at once. Named model methods expose these children
 * and the three attributes to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is either detached (m_tresosDB null, m_dbId negative) or bound to one TresosDB
 * row, and the child links are kept in memory and in the child tables' foreign-key columns
 * together.
 */
public class SwcDiagnosticCommunicationNeeds
    extends DiagnosticCommunicationNeeds
    implements IPersistentEntity,
    IIdentifiableClassEntity,
    ISwcDiagnosticCommunicationNeeds,
    IConstants,
    IModelElementNames
{
  /**
   * Used by newInstance; the entity gets a fresh random UUID but no short name and no database.
   */
  protected SwcDiagnosticCommunicationNeeds()
  {
    this.setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * The short name must not be empty, since Assert.assertNotEmpty rejects it before any field is
   * set; the UUID is generated fresh for each new object.
   */
  public SwcDiagnosticCommunicationNeeds(String shortName)
  {
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
    this.setShortName(shortName);
    this.setUuid(java.util.UUID.randomUUID().toString());
  }

  /*
   * computing abstract interface references
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the interface rather than the concrete class, so code that keys on getClassType sees
    // the public model type.
    return ISwcDiagnosticCommunicationNeeds.class;
  }

  /**
   * Type string resolved from the factory when the class is initialised; dbSave writes it as the
   * first insert and update parameter, and dbLoad refuses rows whose second column holds any other
   * value.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcDiagnosticCommunicationNeeds.class);
  
  /**
   * Called reflectively by dbClassLoadCreateClassSwcDiagnosticCommunicationNeeds when no attribute
   * list is given; dbLoad then runs its own query for the row with this id.
   */
  @Deprecated
  public SwcDiagnosticCommunicationNeeds(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective variant used when the caller already has a positioned row; dbLoad reads the
   * attributes from that row instead of querying again.
   */
  @Deprecated
  public SwcDiagnosticCommunicationNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning when the database is unchanged stops the call from walking the child graph again
    // for entities that are already bound.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);

    // Children are rebound along with their owner, so the serviceCallPort and every callback port
    // end up on the same TresosDB as this entity.
    if (m_serviceCallPort != null) ((AbstractARObject)m_serviceCallPort).dbSetTresosDB(tresosDB);

    if (m_callbackPorts != null)
      for (IRoleBasedPPortAssignment child : m_callbackPorts)
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of CMN_ServiceNeeds whose type resolves to this interface; other subtypes
   * sharing the table are dropped row by row in the create helper. The prepared statement is
   * cached in the accessor under its name and built only on first use.
   */
  public static LinkedHashSet<ISwcDiagnosticCommunicationNeeds> dbClassLoadSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement(
        "SwcDiagnosticCommunicationNeeds_selectIds",
        accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)
      );
    return dbClassLoadSwcDiagnosticCommunicationNeeds(tresosDB, selectIds, null, recurse);
  }

  /**
   * Returns the entity with the given row id, or null when the row is missing, its type does not
   * match, or binding the id fails (the SQL error is queued on the database, not thrown).
   */
  public static ISwcDiagnosticCommunicationNeeds dbClassLoadSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, long id,
      boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A statement is created under this name on each call, unlike the other loaders, which reuse
    // one already registered with the accessor.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "SwcDiagnosticCommunicationNeeds_selectClassById",
        accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)
      );

    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISwcDiagnosticCommunicationNeeds> loadedClasses =
      dbClassLoadSwcDiagnosticCommunicationNeeds(tresosDB, selectClassById, null, recurse);

    // The query selects by id, so at most one entity is expected; the first element of the ordered
    // set is returned.
    return (loadedClasses != null && loadedClasses.size() > 0)
      ? loadedClasses.iterator().next()
      : null;
  }

  public static LinkedHashSet<ISwcDiagnosticCommunicationNeeds> dbClassLoadSwcDiagnosticCommunicationNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse)
  {
    return dbClassLoadSwcDiagnosticCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader: runs the statement while holding the accessor lock, turns each row into an entity
   * through the cache, and returns them in row order. Query or SQL failures are queued on the
   * database and the entities gathered so far are returned, possibly an empty set. When
   * referingIds is given, each entity is paired with the value of the row's last column.
   */
  public static LinkedHashSet<ISwcDiagnosticCommunicationNeeds> dbClassLoadSwcDiagnosticCommunicationNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, ISwcDiagnosticCommunicationNeeds>> referingIds)
  {
    LinkedHashSet<ISwcDiagnosticCommunicationNeeds> classes = new LinkedHashSet<ISwcDiagnosticCommunicationNeeds>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

        if (result == null) return classes;
        // The column count equals the index of the last column, so getLong(columns) below reads
        // it; -1 is only a placeholder when no pairs are wanted.
        int columns = (referingIds != null)
          ? result.getMetaData().getColumnCount()
          : -1;

        while (result.next())
        {
          ISwcDiagnosticCommunicationNeeds o =
            dbClassLoadCreateClassSwcDiagnosticCommunicationNeeds(tresosDB, result, attributes);
  
          // A null result means the row's type is not this interface or a subtype of it, so the
          // row is skipped rather than ending the loop.
          if (o == null) continue;
  
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, ISwcDiagnosticCommunicationNeeds>(new Long(result.getLong(columns)), o));
        }
  
        result.close();
      }
        
      // Referenced entities are loaded after the accessor lock is released, and only for entities
      // that actually matched.
      if (recurse)
      {
        for (ISwcDiagnosticCommunicationNeeds o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
      
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Same as the set-returning loader but keyed by short name, without the referring-id pairs.
   */
  public static LinkedHashMap<String, ISwcDiagnosticCommunicationNeeds> dbClassLoadIdentifiableSwcDiagnosticCommunicationNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse)
  {
    return dbClassLoadIdentifiableSwcDiagnosticCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Keyed by getShortName: when two rows share a short name, the later entity replaces the earlier
   * value while the key keeps its first position in the map. Error handling and the referringIds
   * pairing match the set-returning variant.
   */
  public static LinkedHashMap<String, ISwcDiagnosticCommunicationNeeds> dbClassLoadIdentifiableSwcDiagnosticCommunicationNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, ISwcDiagnosticCommunicationNeeds>> referingIds)
  {
    LinkedHashMap<String, ISwcDiagnosticCommunicationNeeds> classes =
      new LinkedHashMap<String, ISwcDiagnosticCommunicationNeeds>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

        if (result == null) return classes;

        int columns = (referingIds != null)
          ? result.getMetaData().getColumnCount()
          : -1;
        while (result.next())
        {
          ISwcDiagnosticCommunicationNeeds o =
            dbClassLoadCreateClassSwcDiagnosticCommunicationNeeds(tresosDB, result, attributes);

          if (o == null) continue;

          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, ISwcDiagnosticCommunicationNeeds>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }

      if (recurse)
      {
        for (ISwcDiagnosticCommunicationNeeds o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      }

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Column 1 holds the row id and column 2 the type discriminator, which the factory maps to a
   * class. The cache is keyed by ServiceNeeds.class, so every subtype stored in CMN_ServiceNeeds
   * shares one id space and a row already loaded under another type is returned as the same
   * object. SQL errors are queued and give null; reflection failures become an
   * IllegalStateException.
   */
  private static ISwcDiagnosticCommunicationNeeds dbClassLoadCreateClassSwcDiagnosticCommunicationNeeds(
      TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
      {
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null || !ISwcDiagnosticCommunicationNeeds.class.isAssignableFrom(type))
        return null;
      
      ISwcDiagnosticCommunicationNeeds o =
        (ISwcDiagnosticCommunicationNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      if(o == null)
      {
        try
        {
          Constructor<?> c;
          // With no attribute list the two-argument constructor loads the row by itself; otherwise
          // the four-argument one reads the current row of result.
          if (attributes == null)
          {
            c = type.getConstructor(TresosDB.class, long.class);
            o = (ISwcDiagnosticCommunicationNeeds)c.newInstance(tresosDB, id);
          }
          else
          {
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ISwcDiagnosticCommunicationNeeds)c.newInstance(tresosDB, id, result, attributes);
          }
          
          // Registering the new object means later queries for the same id return this instance
          // instead of building a second one.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // The entity must already have a row id and a database; an unsaved object throws here rather
    // than returning false.
    if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // A missing row or missing attribute list makes the method fetch the three single attributes
      // for m_dbId itself and remember that it owns the result.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_selectClassSingleAttributes");
        String[] attrs = new String[]{ "shortName", "category", "uuid" };
  
        try
        {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement(
              "SwcDiagnosticCommunicationNeeds_selectClassSingleAttributes",
              accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs)
            );
          attributes = Arrays.asList(attrs);
  
          stmnt.setLong(1, m_dbId);
  
          result = accessor.executeQuery(stmnt);
          // No matching row gives false without queueing an error.
          if (result == null || !result.next()) return false;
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
        String discriminator = result.getString(2);
        // For example, if the row with m_dbId was written by another ServiceNeeds subtype, its
        // discriminator differs, an INVALID_TYPE status is queued and nothing is copied into this
        // object.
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
      
      try
      {
        // dbSave returns at once while this flag is set, so any save reached through the setters
        // below does not write the values straight back.
        m_dbLoop = true;
  
        // Columns 1 and 2 are the id and the type, so attribute i of the list sits at column i +
        // 3; with the list shortName, category, uuid, "category" has index 1 and is read from
        // column 4.
        int idx = attributes.indexOf("shortName") + 3;
        // A column reported with type NULL marks the attribute invalid instead of storing a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
        else setShortNameInvalid();
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
        else setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
        else setUuidInvalid();
  
        // Only a result opened here is closed; a caller-supplied result stays open so the caller
        // can keep iterating it.
        if (ownQuery) result.close();
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Reset in finally so a failed read does not leave saves disabled for this object.
        m_dbLoop = false;
      }
      
      // The inherited custom-attribute field is cleared only after the attributes were read
      // without error.
      m_customAttributes = null;
    }

    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads both possible parent links and both child links; each call passes recurse false, so
    // the cache's loaded flags can skip work already done for the type.
    dbLoadInternalBehavior(false);
    dbLoadBswModuleDependency(false);
    dbLoadServiceCallPort(false);
    dbLoadCallbackPort(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // For an object never saved, or not bound to a database, this overload does nothing.
    if (m_tresosDB == null || m_dbId < 0L) return;
    // Passing a null database means the bound m_tresosDB is used.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
	  // Set only while dbLoad copies attributes from a row, so saves triggered during loading are
	  // ignored.
	  if (m_dbLoop) return;

    // A persisted entity cannot be written into a second database; it has to be deleted from the
    // first one before that.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // When the target database is given explicitly and the entity is already persisted, only a
    // reference-only save (refs == DB_SAVE_ASSOCIATIONS) does any work.
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
      return;
    
    // The explicit database, when given, also becomes the one this entity is bound to from now on.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
    	m_tresosDB = tresosDB;
    }

    // An entity whose parent lives in another database, or in none while this one has a database,
    // is refused before anything is written.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Transactions are begun and committed here only when none is active, so a save nested in a
    // larger operation joins the caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      // Associations only: the single attributes are not rewritten, the foreign keys of both
      // parents and both children are written again, and the row must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
      
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
        dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // First save: parameter 1 is the discriminator and parameters 2 to 4 are shortName,
        // category and uuid, each bound as SQL NULL when invalid.
        PreparedStatement insertSingleAttributes =
          accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement(
              "SwcDiagnosticCommunicationNeeds_insertSingleAttributes",
              accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[]{ "shortName", "category", "uuid" })
            );
    
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isShortNameValid()) insertSingleAttributes.setString(2, getShortName());
          else insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory());
          else insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (isUuidValid()) insertSingleAttributes.setString(4, getUuid());
          else insertSingleAttributes.setNull(4, Types.VARCHAR);
    
          // Exactly one inserted row is expected; otherwise the failure is queued and the early
          // return leaves the transaction open, so the finally block rolls back a transaction
          // begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          
          // The generated key becomes m_dbId, which makes the entity persistent for the child
          // saves that follow.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
  
        // Order matters: the id must exist before custom attributes are stored, the entity is
        // cached before its children are saved, and children are written with DB_SAVE_ENTITY first
        // so that each has a row before the association pass links it.
        dbSaveCustomAttributes();
  
        accessor.getPersistentEntityCache().addEntity(this);
        dbSaveServiceCallPort(DB_SAVE_ENTITY);
        dbSaveCallbackPort(DB_SAVE_ENTITY);
  
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
          dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // Existing row: the same three attributes are rewritten and the row id is bound as
        // parameter 5 for the WHERE clause; children and parents are not touched on this path.
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_updateSingleAttributes");
  
        try
        {
          if (updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement(
              "SwcDiagnosticCommunicationNeeds_updateSingleAttributes",
              accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{ "shortName", "category", "uuid" })
            );
  
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isShortNameValid()) updateSingleAttributes.setString(2, getShortName());
          else updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory());
          else updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isUuidValid()) updateSingleAttributes.setString(4, getUuid());
          else updateSingleAttributes.setNull(4, Types.VARCHAR);
  
          updateSingleAttributes.setLong(5, m_dbId);
  
          // A count other than one, for instance zero when the row was removed behind this
          // object's back, is queued as a failure and the transaction is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Still having an own transaction at this point means commit was not reached, through an
      // early return or an exception, so the work is undone.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that was never saved, or was already deleted, does nothing.
    if (!dbIsPersistent()) return;
    
    // Children and parent links are cleared first, so their foreign keys no longer point at this
    // row when it is removed.
    unsetAllServiceCallPort();
    unsetAllCallbackPort();
    unsetAllInternalBehavior();
    unsetAllBswModuleDependency();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the main row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement(
            "SwcDiagnosticCommunicationNeeds_removeSingleAttributes",
            accessor.deleteRowById("CMN_ServiceNeeds", "ID")
          );

        removeSingleAttributes.setLong(1, m_dbId);

        // The number of deleted rows is not checked; a failure inside the try is queued and the
        // commit still runs.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // After the row is gone the object leaves the cache and drops its id and database, so it
    // behaves like a new, unsaved object.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance uses the same factory singleton.
    return TresosDBFactory.getInstance();
  }

  // serviceCallPort
  private IRoleBasedRPortAssignment m_serviceCallPort = null;

  /**
   * Protected setter used by generic code; it goes through the public setter and its checks.
   */
  protected void setServiceCallPort_(IRoleBasedRPortAssignment
    serviceCallPort)
  {
    setServiceCallPort(serviceCallPort);
  }

  /**
   * Returns the concrete type, which assumes the stored port is a RoleBasedRPortAssignment, as the
   * casts in setServiceCallPort also do.
   */
  protected RoleBasedRPortAssignment getServiceCallPort_()
  {
    dbLoadServiceCallPort(false);
    return (RoleBasedRPortAssignment) m_serviceCallPort;
  }

  /**
   * The field is not assigned here: after the checks, the port is told to set or clear its owner
   * through nonRecursiveSetSwcDiagnosticCommunicationNeeds, and that call is what records the
   * link. Passing null asks the current port to drop its owner; passing the current port is a
   * no-op.
   */
  @Override
  public void setServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    dbLoadServiceCallPort(false);
    if (m_serviceCallPort == serviceCallPort) return;

    checkSetServiceCallPort(serviceCallPort);

    if (serviceCallPort == null)
    {
      ((RoleBasedRPortAssignment)m_serviceCallPort).nonRecursiveSetSwcDiagnosticCommunicationNeeds(null);
    }
    else
    {
      ((RoleBasedRPortAssignment) serviceCallPort).nonRecursiveSetSwcDiagnosticCommunicationNeeds(this);
    }
  }

  /**
   * Stores the port without calling back into it and, when the port is non-null and this entity is
   * persistent, writes this entity's id into the port's foreign key. Clearing to null writes
   * nothing to the database here.
   */
  public void nonRecursiveSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
    throws TresosDBException
  {
    dbLoadServiceCallPort(false);
    if (m_serviceCallPort == serviceCallPort) return;

    m_serviceCallPort = serviceCallPort;
    if (m_serviceCallPort != null) dbSetServiceCallPort(m_serviceCallPort);

    // Children have changed, so any cached short-name lookups for this entity are dropped.
    clearShortNameCache();
  }

  /**
   * Null needs no check. A port that is already in a database but has no parent is a root entity
   * and cannot become a child; ports from another database are refused; the port's short name must
   * be acceptable among this entity's children.
   */
  private void checkSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    if (serviceCallPort == null) return;

    IClassEntity parent = (IClassEntity)((IClassEntity) serviceCallPort).modelGetParent();
    if (serviceCallPort.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null &&
        dbGetTresosDB() != serviceCallPort.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    if (serviceCallPort instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity) serviceCallPort);
  }

  /**
   * Clearing goes through the public setter so the current port is detached on both sides.
   */
  protected void unsetAllServiceCallPort() throws TresosDBException
  {
    setServiceCallPort((IRoleBasedRPortAssignment)null);
  }
  
  @Override
  public IRoleBasedRPortAssignment getServiceCallPort() throws TresosDBException
  {
    dbLoadServiceCallPort(false);
    return m_serviceCallPort;
  }

  /**
   * Valid simply means a port is set, after the lazy load.
   */
  @Override
  public boolean isServiceCallPortValid() throws TresosDBException
  {
    dbLoadServiceCallPort(false);
    return m_serviceCallPort != null;
  }

  /**
   * Not optional: the single serviceCallPort is treated as mandatory.
   */
  @Override
  public boolean isServiceCallPortOptional()
  {
    return false;
  }

  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
  }

  /**
   * Works only when this entity has a row. An unsaved port is saved first so it has an id; an
   * already saved one is saved again only for an association-only pass. The update then puts this
   * entity's id (parameter 1) into the foreign-key column of the port row selected by its id
   * (parameter 2). Failures are queued, not thrown.
   */
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!serviceCallPort.dbIsPersistent()) ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
  
        long otherId = serviceCallPort.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetServiceCallPort");
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement(
              "SwcDiagnosticCommunicationNeeds_dbSetServiceCallPort", 
              accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null,
                new String[]{ "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID" })
            );
          
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
  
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
  }
  
  /**
   * Loads the port for every instance of this type in one query, not only for this object, and
   * then sets the loaded flag 7 in the cache so later calls return at once. A non-persistent
   * entity keeps whatever is held in memory.
   */
  protected void dbLoadServiceCallPort(boolean recurse)
  {
    if (!dbIsPersistent()) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // recurse true forces the query to run again even when the flag is set.
      if (!recurse && cache.isLoaded(dbGetType(), 7)) return;
      List<String> dbLoadAttributesServiceCallPort = Arrays.asList("role");

      PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbLoadServiceCallPort");
      try
      {
        if (query == null)
          query = accessor.createPreparedStatement(
            "SwcDiagnosticCommunicationNeeds_dbLoadServiceCallPort", 
            accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null,
              "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID", dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()]))
          );
        
        List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds =
          new ArrayList<Pair<Long,IRoleBasedRPortAssignment>>();
        // Each returned pair holds the owning entity's id and the port loaded from that row.
        RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query,
          dbLoadAttributesServiceCallPort, recurse, referencedIds);
    
        // This object's own port is reset before the pairs are distributed, so it ends up null
        // when no row names it.
        m_serviceCallPort = null;

        boolean isDbClassLoadSwcDiagnosticCommunicationNeeds = false;
        for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          ISwcDiagnosticCommunicationNeeds other = (ISwcDiagnosticCommunicationNeeds)
          cache.getEntity(this.dbGetType(), id);
          // When an owner id is not cached yet, all entities of this type are loaded at most once
          // per call and the lookup is retried; owners still missing afterwards are skipped.
          if(other == null && !isDbClassLoadSwcDiagnosticCommunicationNeeds)
          {
            dbClassLoadSwcDiagnosticCommunicationNeeds(m_tresosDB, false);
            isDbClassLoadSwcDiagnosticCommunicationNeeds = true;
            other = (ISwcDiagnosticCommunicationNeeds)
            cache.getEntity(this.dbGetType(), id);
          }
          
          // The field is assigned directly on the owner, bypassing setServiceCallPort, so loading
          // writes nothing back to the database.
          if (other instanceof SwcDiagnosticCommunicationNeeds)
          {
            ((SwcDiagnosticCommunicationNeeds)other).m_serviceCallPort =
              (IRoleBasedRPortAssignment) referencedId.getLast();
          }
        }
        cache.setLoaded(this.dbGetType(), 7);

        clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Rewrites the port's foreign key, and saves the port if needed, with the given mode; no port
   * means nothing to do.
   */
  protected void dbSaveServiceCallPort(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    if (m_serviceCallPort != null) dbSetServiceCallPort(m_serviceCallPort, ref);
  }
  // callbackPorts (0..*)
  private LinkedHashSet<IRoleBasedPPortAssignment> m_callbackPorts = null;
  /**
   * Replaces the whole set: each current port is removed, with its back link cleared, and then
   * each new one is added. A null argument just empties the set. The loop runs over a copy because
   * removing changes the set behind the view being read.
   */
  protected void setCallbackPorts_(Set<IRoleBasedPPortAssignment> callbackPorts)
  {
    Set<? extends IRoleBasedPPortAssignment> entities = getCallbackPorts();
    if (entities != null)
    {
      for (IRoleBasedPPortAssignment entity : new ArrayList<IRoleBasedPPortAssignment>(entities))
        this.removeCallbackPort(entity);
    }
    
    if (callbackPorts == null) return;
    for (IRoleBasedPPortAssignment entity : callbackPorts)
    {
      this.addCallbackPort(entity);
    }
  }

  /**
   * Unchecked cast of the live internal set, so callers see later changes; it relies on every
   * stored port being a RoleBasedPPortAssignment.
   */
  protected LinkedHashSet<RoleBasedPPortAssignment> getCallbackPorts_()
  {
    dbLoadCallbackPort(false);
    Object result = m_callbackPorts;
    return (LinkedHashSet<RoleBasedPPortAssignment>) result;
  }

  /**
   * Null is rejected and a port already in the set is ignored. The set itself is filled by the
   * port's nonRecursiveSetSwcDiagnosticCommunicationNeeds, not here.
   */
  @Override
  public void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort)) return;

    checkAddCallbackPort(callbackPort);
    ((RoleBasedPPortAssignment) callbackPort).nonRecursiveSetSwcDiagnosticCommunicationNeeds(this);
  }

  /**
   * Adds without calling back into the port; adding the same port twice leaves one entry, and the
   * foreign key is written only if it is not already recorded in m_dbIsSetCallbackPorts.
   */
  public void nonRecursiveAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    dbLoadCallbackPort(false);

    m_callbackPorts.add(callbackPort);
    dbSetCallbackPort(callbackPort);

    clearShortNameCache();
  }

  /**
   * Same rules as for the serviceCallPort: no root entities that are already in a database, no
   * ports from another database, and the short name must be acceptable among the children.
   */
  private void checkAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    if (callbackPort == null) return;

    IClassEntity parent = (IClassEntity)((IClassEntity) callbackPort).modelGetParent();
    if (callbackPort.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null &&
        dbGetTresosDB() != callbackPort.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    if (callbackPort instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity) callbackPort);
  }

  /**
   * Removing a port that is not in the set does nothing; otherwise the port's back link and its
   * foreign key are both cleared.
   */
  @Override
  public void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);

    if (m_callbackPorts.contains(callbackPort))
    {
      m_callbackPorts.remove(callbackPort);
      callbackPort.setSwcDiagnosticCommunicationNeeds(null);
      dbUnsetCallbackPort(callbackPort);

      clearShortNameCache();
    }
  }

  /**
   * Used when the port side starts the change, so the port itself is not called back.
   */
  public void nonRecursiveRemoveCallbackPort(IRoleBasedPPortAssignment callbackPort)
    throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);

    if (m_callbackPorts.contains(callbackPort))
    {
      m_callbackPorts.remove(callbackPort);
      dbUnsetCallbackPort(callbackPort);

      clearShortNameCache();
    }
  }

  /**
   * Each port is detached and its foreign key cleared before the set is emptied; iterating a copy
   * keeps the loop unaffected if those calls change m_callbackPorts.
   */
  protected void unsetAllCallbackPort() throws TresosDBException
  {
    dbLoadCallbackPort(false);
    if (m_callbackPorts == null) return;

    for (IRoleBasedPPortAssignment callbackPort : new ArrayList<IRoleBasedPPortAssignment>(m_callbackPorts))
    {
      callbackPort.setSwcDiagnosticCommunicationNeeds(null);
      dbUnsetCallbackPort(callbackPort);
    }
    m_callbackPorts.clear();

    clearShortNameCache();
  }
  
  /**
   * The view is read-only but live, so it reflects later additions and removals.
   */
  @Override
  public Set<? extends IRoleBasedPPortAssignment> getCallbackPorts() throws TresosDBException
  {
    dbLoadCallbackPort(false);
    return Collections.unmodifiableSet(m_callbackPorts);
  }

  /**
   * Zero callback ports are allowed.
   */
  @Override
  public boolean isCallbackPortOptional()
  {
    return true;
  }

  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
  }

	/**
	 * Ports whose foreign key is known to already point at this entity's row; it spares repeated
	 * updates and tells dbUnsetCallbackPort which links exist in the database.
	 */
	private HashSet<IRoleBasedPPortAssignment> m_dbIsSetCallbackPorts =
		new HashSet<IRoleBasedPPortAssignment>(4);

  /**
   * Like dbSetServiceCallPort, but the update is skipped for a port already recorded as linked, so
   * saving the set again only writes new links.
   */
  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!callbackPort.dbIsPersistent()) ((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);

				if (! m_dbIsSetCallbackPorts.contains(callbackPort))
				{
	        long otherId = callbackPort.dbGetId();
	        
	        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetCallbackPort");
	        try
	        {
	          if (query == null)
	            query = accessor.createPreparedStatement(
	              "SwcDiagnosticCommunicationNeeds_dbSetCallbackPort", 
	              accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null,
	                new String[]{ "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID" })
	            );
	          
	          query.setLong(1, m_dbId);
	          query.setLong(2, otherId);
	  
	          dbExecuteUpdate(query);
	
					// The port is recorded only after the update ran without an exception.
					m_dbIsSetCallbackPorts.add(callbackPort);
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
  }

  /**
   * Clears the foreign key only when both sides have rows and the link was recorded, by binding
   * NULL as the new owner id in the same update used to set it. The port leaves the tracking set
   * in every case.
   */
  private void dbUnsetCallbackPort(IRoleBasedPPortAssignment callbackPort)
  {
    if (dbIsPersistent() && callbackPort.dbIsPersistent() && m_dbIsSetCallbackPorts.contains(callbackPort))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = callbackPort.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetCallbackPort");
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement(
              "SwcDiagnosticCommunicationNeeds_dbSetCallbackPort", 
              accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null,
                new String[]{ "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID" })
            );
          
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
  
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

		m_dbIsSetCallbackPorts.remove(callbackPort);
  }
  
  /**
   * Loads the callback ports of every instance of this type in one query and marks flag 8 as
   * loaded. When the flag is set and recurse is false, only an empty set is ensured. With recurse
   * true this object's set is rebuilt, while other owners get ports added to the sets they already
   * have.
   */
  protected void dbLoadCallbackPort(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(this.dbGetType(), 8))
        {
          if (!recurse)
          {
            if (m_callbackPorts == null) m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
            return;
          }
          m_callbackPorts = null;
        }
        List<String> dbLoadAttributesCallbackPort = Arrays.asList("role");

				PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbLoadCallbackPort");
				try
				{
					if (query == null)
					query = accessor.createPreparedStatement(
            "SwcDiagnosticCommunicationNeeds_dbLoadCallbackPort",
            accessor.createSelectRow("SWC_RoleBasedPPortAssignment", "ID", null,
              "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID", dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()]))
          );

			    List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds =
			      new ArrayList<Pair<Long,IRoleBasedPPortAssignment>>();
			    RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB,
            query, dbLoadAttributesCallbackPort, recurse, referencedIds);

		      boolean isDbClassLoadSwcDiagnosticCommunicationNeeds = false;
					for (Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ISwcDiagnosticCommunicationNeeds other = (ISwcDiagnosticCommunicationNeeds)
							cache.getEntity(this.dbGetType(), id);
						if(other == null && !isDbClassLoadSwcDiagnosticCommunicationNeeds)
	          {
	            dbClassLoadSwcDiagnosticCommunicationNeeds(m_tresosDB, false);
	            isDbClassLoadSwcDiagnosticCommunicationNeeds = true;
	            other = (ISwcDiagnosticCommunicationNeeds)
	            cache.getEntity(this.dbGetType(), id);
	          }
						
						// The owner's set is created on first use, and each loaded port is also
						// recorded as already linked so no redundant update is issued later.
						if (other instanceof SwcDiagnosticCommunicationNeeds)
						{
							if (((SwcDiagnosticCommunicationNeeds)other).m_callbackPorts == null)
								((SwcDiagnosticCommunicationNeeds)other).m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
							((SwcDiagnosticCommunicationNeeds)other).m_callbackPorts.add((IRoleBasedPPortAssignment)referencedId.getLast());

							((SwcDiagnosticCommunicationNeeds)other).m_dbIsSetCallbackPorts.add((IRoleBasedPPortAssignment)referencedId.getLast());
						}
					}

          cache.setLoaded(this.dbGetType(), 8);

          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Guarantees a non-null set even for an unsaved entity or after a failed load, so callers such
    // as addCallbackPort can use it directly.
    synchronized (this)
    {
      if (m_callbackPorts == null)
        m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
    }
  }

  /**
   * Writes the foreign key of each port with the given mode; ports already recorded as linked skip
   * the update but are still saved when not yet persistent or when only associations are saved.
   */
  protected void dbSaveCallbackPort(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    if (m_callbackPorts != null)
    {
      for (IRoleBasedPPortAssignment o : m_callbackPorts)
      {
        dbSetCallbackPort(o, ref);
      }
    }
    else
    {
	    m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
    }
  }

  /* model api */

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Types listed as possible parents; modelGetParent below consults only the internal behavior
    // and the module dependency.
    return Arrays.asList(
        IARPackage.class  ,
        IAUTOSAR.class  ,
        IBswModuleDependency.class  ,
        IBswModuleDescription.class  ,
        IInternalBehavior.class);
  }
  /**
   * The internal behavior is checked first, so when both links are set it wins; null means the
   * entity has no parent.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    parent = (IClassEntity) this.getInternalBehavior();
    if (parent != null) return parent;

    parent = (IClassEntity) this.getBswModuleDependency();
    if (parent != null) return parent;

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
    // The new object comes from the protected constructor: fresh UUID, no short name, no database.
    return new SwcDiagnosticCommunicationNeeds();
  }

  /**
   * The service call port is matched by identity with the current port, while a P-port counts as a
   * callback port when its own parent is this entity; any other entity gets null.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof IRoleBasedRPortAssignment && this.getServiceCallPort() == entity)
      return "serviceCallPort";
    if (entity instanceof IRoleBasedPPortAssignment && entity.modelGetParent() == this)
      return "callbackPort";

    return null;
  }

  @Override
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built on the first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames;
  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames =
        Arrays.asList(new String[] { "serviceCallPort", "callbackPort" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity serviceCallPort = (IClassEntity) this.getServiceCallPort();
    if (serviceCallPort != null) results.add(serviceCallPort);
    // The single port comes first, followed by the callback ports in the set's order, which is the
    // order of adding or loading.
    results.addAll(this.getCallbackPorts_());

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "serviceCallPort":
      {
        IClassEntity serviceCallPort = (IClassEntity) this.getServiceCallPort();
        if (serviceCallPort != null) results.add(serviceCallPort);
        break;
      }
      case "callbackPort":
      {
        results.addAll(this.getCallbackPorts_());
        break;
      }
      default:
        // TresosDBException is thrown here without a throws clause, so it is an unchecked
        // exception.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "serviceCallPort":
      {
        // The child's type is checked before it is stored, so a wrong type fails with
        // CODE_INVALID_TYPE rather than a ClassCastException.
        if (!(child instanceof IRoleBasedRPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
        this.setServiceCallPort((IRoleBasedRPortAssignment) child);
        break;
      }
      case "callbackPort":
      {
        if (!(child instanceof IRoleBasedPPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
        this.addCallbackPort((IRoleBasedPPortAssignment) child);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "serviceCallPort":
      {
        if (!(child instanceof IRoleBasedRPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
        // The child passed in is only type-checked; whatever port is currently set is cleared.
        this.setServiceCallPort((IRoleBasedRPortAssignment)null);
        break;
      }
      case "callbackPort":
      {
        if (!(child instanceof IRoleBasedPPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
        // Removing a port that is not a current child does nothing.
        this.removeCallbackPort((IRoleBasedPPortAssignment) child);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // serviceCallPort holds at most one child; callbackPort holds many.
    switch (name)
    {
      case "serviceCallPort":
      {
        return true;
      }
      case "callbackPort":
      {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Neither containment can be split.
    switch (name)
    {
      case "serviceCallPort":
      {
        return false;
      }
      case "callbackPort":
      {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Neither containment keeps an order, so modelSortOrderedChilds always throws.
    switch (name)
    {
      case "serviceCallPort":
      {
        return false;
      }
      case "callbackPort":
      {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "serviceCallPort":
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "callbackPort":
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "serviceCallPort":
      {
        // Interface types, so any implementation can pass the checks in modelAddChild.
        return IRoleBasedRPortAssignment.class;
      }
      case "callbackPort":
      {
        return IRoleBasedPPortAssignment.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // This element has no association references, so each reference method either returns an empty
    // result or throws for any name.
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences()
  {
    // Always empty, matching the empty name list.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
  
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Every name is refused, even an empty one.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on the first call and shared, in the same way as the child names.
   */
  private static List<String> s_modelAttributeNames;
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames =
        Arrays.asList(new String[] { "shortName", "category", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute gives an empty list rather than a null element.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "shortName":
      {
        if (isShortNameValid()) results.add(getShortName());
        break;
      }
      case "category":
      {
        if (isCategoryValid()) results.add(getCategory());
        break;
      }
      case "uuid":
      {
        if (isUuidValid()) results.add(getUuid());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  @Override
  public List<Object> modelGetAttributes()
  {
    // Values only, in the fixed order shortName, category, uuid, with invalid ones left out; when
    // only category is invalid the result is [shortName, uuid], so positions do not identify
    // attributes.
    List<Object> results = new LinkedList<Object>();

    if (isShortNameValid()) results.add(getShortName());
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName":
      {
        // The value is cast to String, so another type fails with a ClassCastException.
        this.setShortName((java.lang.String) value);
        break;
      }
      case "category":
      {
        this.setCategory((java.lang.String) value);
        break;
      }
      case "uuid":
      {
        this.setUuid((java.lang.String) value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName":
      {
        // The given value is ignored; removing always makes the attribute invalid.
        this.setShortNameInvalid();
        break;
      }
      case "category":
      {
        this.setCategoryInvalid();
        break;
      }
      case "uuid":
      {
        this.setUuidInvalid();
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      // All three attributes are single-valued.
      case "shortName":
      {
        return true;
      }
      case "category":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      // All three attributes are strings.
      case "shortName":
        return java.lang.String.class;
      case "category":
        return java.lang.String.class;
      case "uuid":
        return java.lang.String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

	@Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
  {
    // Verification is not implemented for this type; a status is reported when one is passed, and
    // nothing happens for null.
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticCommunicationNeeds"));
	}

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up in the registry by the factory's model type and this element's
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcDiagnosticCommunicationNeeds");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcDiagnosticCommunicationNeeds", attributeName);
  }
}
