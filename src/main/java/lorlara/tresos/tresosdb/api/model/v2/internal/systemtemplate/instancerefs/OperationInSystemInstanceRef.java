package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OperationInSystemInstanceRef extends AbstractARObject implements IPersistentEntity, IOperationInSystemInstanceRef, IConstants, IModelElementNames
{
  /** Constructor. **/
  public OperationInSystemInstanceRef()
  {
  }

  // -----------------------
  // Model Object General
  // -----------------------

  /**
   * Returns the AUTOSAR model class.
   *
   * If the actual runtime class has to be returned use {@link #dbGetType()}.
   *
   * @return the associated model class
   **/
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Callers that need the model interface get this, not the runtime class.
    return IOperationInSystemInstanceRef.class;
  }

  /**
   * Returns the database entity type.
   *
   * @return database entity type
   **/
  @Override
  public Class<?> dbGetType()
  {
    return OperationInSystemInstanceRef.class;
  }

  /**
   * Constructor used to create an instance of a persistent object.
   *
   * @param tresosDB
   *          the associated model
   * @param id
   *          the id of the corresponding row
   **/
  @Deprecated
  public OperationInSystemInstanceRef(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Constructor used to create an instance of a persistent object.
   *
   * @param tresosDB
   *          the associated model
   * @param id
   *          the id of the corresponding row
   * @param result
   *          the current opened result containing all data
   * @param attributes
   *          the attributes to be load from the given result
   **/
  @Deprecated
  public OperationInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Sets the TresosDB of this entity, doing nothing if it is already set.
   **/
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early avoids redoing the base-class work when the TresosDB does not change.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads a list of all classes from the database.
   *
   * @param tresosDB
   *          the TresosDB to load this class from
   * @param recurse
   *          if true this query recursively loads all aggregates and
   *          references
   * @return a identity set of all loaded entities
   **/
  public static LinkedHashSet<IOperationInSystemInstanceRef> dbClassLoadOperationInSystemInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("OperationInSystemInstanceRef_selectIds"); //$NON-NLS-1$
    // The statement is cached in the accessor under this name and built only on first use.
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("OperationInSystemInstanceRef_selectIds", //$NON-NLS-1$
      accessor.createSelectIds("SYS2_OperationInSystemInstanceRef", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }

    return dbClassLoadOperationInSystemInstanceRef(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a entity from the database that matches the given id.
   *
   * @param tresosDB
   *          the TresosDB to load this class from
   * @param id
   *          the id matching the entity to load
   * @param recurse
   *          if true this query recursively loads all aggregates and
   *          references
   * @return the loaded entity or null if the id does not exists in the database
   **/
  public static IOperationInSystemInstanceRef dbClassLoadOperationInSystemInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("OperationInSystemInstanceRef_selectClassById", //$NON-NLS-1$
    accessor.createSelectRowById("SYS2_OperationInSystemInstanceRef", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    try
    {
      // A failed bind is queued as an error and gives null, the same as an id that is not found.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IOperationInSystemInstanceRef> loadedClasses = dbClassLoadOperationInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
    // An id matches at most one row, so the first loaded element is the result and an empty result
    // gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads a list of all classes from the database using the given statement. The
   * statement must query the ID column.
   *
   * @param tresosDB
   *          the TresosDB to load this class from
   * @param statement
   *          the statement used to query the classes. The statement must query
   *          the ID column. If attributes are set this statement must query all
   *          given attributes but no other column.
   * @param attributes
   *          the list of attributes to load or null to load all entities
   * @param recurse
   *          if true this query recursively loads all aggregates and
   *          references
   * @return a identity set of all loaded entities
   **/
  public static LinkedHashSet<IOperationInSystemInstanceRef> dbClassLoadOperationInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                                                                                                 boolean recurse)
  {
    return dbClassLoadOperationInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads a list of all classes from the database using the given statement. The
   * statement must query the ID column.
   *
   * @param tresosDB
   *          the TresosDB to load this class from
   * @param statement
   *          the statement used to query the classes. The statement must query
   *          the ID column. If attributes are set this statement must query all
   *          given attributes but no other column.
   * @param attributes
   *          the list of attributes to load or null to load all entities
   * @param recurse
   *          if true this query recursively loads all aggregates and
   *          references
   * @param referingIds
   *          list use to store the id of the referring element. The statement
   *          must return the id of referring element in its last column
   * @return a identity set of all loaded entities
   **/
  public static LinkedHashSet<IOperationInSystemInstanceRef> dbClassLoadOperationInSystemInstanceRef(TresosDB tresosDB,
                                                                                                                   PreparedStatement statement,
                                                                                                                   List<String> attributes,
                                                                                                                   boolean recurse,
                                                                                                                   List<Pair<Long, IOperationInSystemInstanceRef>> referingIds)
  {
    LinkedHashSet<IOperationInSystemInstanceRef> classes = new LinkedHashSet<IOperationInSystemInstanceRef>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The result set is read while holding the lock on the accessor, which the other database
      // methods of this class also lock. Recursive loading of references happens after the lock is
      // released.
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
        if (result == null)
        {
          return classes;
        }

        // The last column of each row holds the id of the referring element. getColumnCount gives
        // its 1-based index, so getLong(columns) reads it. When no referring ids are requested the
        // value is -1 and is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          // A row whose entity could not be created or fetched from the cache yields null and is
          // skipped. In that case it also adds no referring-id pair.
          IOperationInSystemInstanceRef o = dbClassLoadCreateClassOperationInSystemInstanceRef(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IOperationInSystemInstanceRef>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // References are loaded only after the query result is closed, because each dbLoadReferenced
      // runs further queries through the same accessor.
      if (recurse)
      {
        for (IOperationInSystemInstanceRef o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  private static IOperationInSystemInstanceRef dbClassLoadCreateClassOperationInSystemInstanceRef(TresosDB tresosDB, ResultSet result,
                                                                                                                             List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache is checked first so that each database id maps to one instance. A row for an
      // entity that is already cached reuses that object and does not reload it.
      IOperationInSystemInstanceRef o = (IOperationInSystemInstanceRef) accessor.getPersistentEntityCache().getEntity(OperationInSystemInstanceRef.class, id);
      if (o == null)
      {
        // With no attribute list the constructor loads the entity by id. With a list it reads the
        // given columns from the current row of the result.
        if (attributes == null)
        {
          o = new OperationInSystemInstanceRef(tresosDB, id);
        }
        else
        {
          o = new OperationInSystemInstanceRef(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
   * Loads the element with the id set.
   **/
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Loads the element with the id set using the given result.
   *
   * @param result
   *          the current opened result containing all data
   * @param attributes
   *          the attributes to be load from the given result
   **/
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A load needs both an id and a TresosDB. This class has no own attribute columns, so loading
    // only drops the cached custom attributes, which are then read again on demand.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // Custom attributes are cleared under the accessor lock so they are not read while another
      // thread is reloading them.
      m_customAttributes = null;
    }

    return true;
  }

  /**
   * Loads the references of the entity.
   **/
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadTargetOperation(false);
    dbLoadContextComponent(false);
    dbLoadContextPort(false);
    dbLoadContextComposition(false);
    dbLoadClientServerToSignalGroupMapping(false);
    dbLoadSwcToSwcOperationArguments(false);
    dbLoadClientServerToSignalMapping(false);
    dbLoadClientIdDefinition(false);
    dbLoadPortElementToCommunicationResourceMapping(false);
  }

  /**
   * Saves the entity to the database it is already part of.
   **/
  @Override
  public void dbSave() throws TresosDBException
  {
    // Entities that are not persistent are not saved. Saving a new entity needs the overload that
    // takes a TresosDB.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves the entity to the given model.
   *
   * @param tresosDB
   *          The model to save to. If the object is already saved this
   *          parameter must be omitted (passed as null) or a
   *          TresosDBException is thrown.
   **/
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves the entity to the given model.
   *
   * @param tresosDB
   *          the model to save the entity to. If the object is already saved
   *          this parameter must be omitted (passed as null) or a
   *          TresosDBException is thrown.
   * @param refs
   *          flags selecting what is saved; the value 2 saves only the
   *          references of an already persistent entity
   **/
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // m_dbLoop is not set in this class. When it is true, the save is skipped completely.
    if (m_dbLoop)
    {
      return;
    }

    // An entity that is already persistent cannot be saved to a different TresosDB.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }
    // refs is a bit set. At least one of the two low bits must be set, so 0 or 4 are rejected. Bit
    // 1 inserts the entity and bit 2 saves its references. The value 2 alone means "references
    // only" and requires an entity that is already persistent.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }
    // Passing a TresosDB for an entity that is already persistent is a no-op, unless only the
    // references are being saved (refs == DB_SAVE_ASSOCIATIONS).
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // The parent must already be in the target TresosDB. A child cannot be saved ahead of its
    // container.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is running, and only the opener commits it. When called
    // inside a caller's transaction, this method neither commits nor rolls back.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // add the aggregates and references if requested
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        }
        dbSaveTargetOperation(DB_SAVE_ASSOCIATIONS);
        dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
        dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
        dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcToSwcOperationArguments(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerToSignalMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveClientIdDefinition(DB_SAVE_ASSOCIATIONS);
        dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) // Only insert the entity if it is not already persistent
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OperationInSystemInstanceRef_insertSingleAttributes"); //$NON-NLS-1$
        try
        {
          if (insertSingleAttributes == null)
          {
            // The insert names no columns, so the row holds only its generated ID. Every reference
            // is written afterwards as a column update or as a link row.
            insertSingleAttributes = accessor.createPreparedStatement("OperationInSystemInstanceRef_insertSingleAttributes", //$NON-NLS-1$
            accessor.createInsertRow("SYS2_OperationInSystemInstanceRef", null, new String[] { })); //$NON-NLS-1$
          }
          // If exactly one row is not affected, or the insert throws, the error is queued and the
          // method returns before commit. The finally block then rolls back the transaction this
          // call opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
          // The generated id has to be known before custom attributes are saved and before the
          // entity goes into the cache, since both are keyed by it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // add the aggregates and references if requested
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveTargetOperation(DB_SAVE_ASSOCIATIONS);
          dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
          dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
          dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
          dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcToSwcOperationArguments(DB_SAVE_ASSOCIATIONS);
          dbSaveClientServerToSignalMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveClientIdDefinition(DB_SAVE_ASSOCIATIONS);
          dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);
        }
      }

      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    finally
    {
      // This fires only when this call opened the transaction and it is still open. That happens
      // after an early return or an exception, so the partial insert is undone.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes the entity from the model. This removes all attributes, aggregates
   * and references.
   **/
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that is not persistent does nothing, not even unlinking in memory.
    if (!dbIsPersistent())
    {
      return;
    }

    // All references are cleared first, while the entity is still persistent. Each unset call
    // checks dbIsPersistent before it writes NULL or removes link rows, so clearing m_tresosDB and
    // m_dbId earlier would leave those rows behind. Clearing a container reference calls dbDelete
    // again, but that inner call runs with the field already null and finishes the deletion.
    unsetAllTargetOperation();
    unsetAllContextComponent();
    unsetAllContextPort();
    unsetAllContextComposition();
    unsetAllClientServerToSignalGroupMapping();
    unsetAllSwcToSwcOperationArguments();
    unsetAllClientServerToSignalMapping();
    unsetAllClientIdDefinition();
    unsetAllPortElementToCommunicationResourceMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OperationInSystemInstanceRef_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("OperationInSystemInstanceRef_removeSingleAttributes", //$NON-NLS-1$
          accessor.deleteRowById("SYS2_OperationInSystemInstanceRef", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Only the row of this entity is deleted, by ID. A failed delete is queued as an error,
        // and the transaction is still committed.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // The entity leaves the cache before its id is reset, because the cache looks it up by class
    // and id.
    accessor.getPersistentEntityCache().removeEntity(this);

    // reset persistent flags
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the factory instance for the TresosDB API.
   *
   * @return the factory instance
   **/
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  private IClientServerOperation m_targetOperation = null;
  private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;
  private IPortPrototype m_contextPort = null;
  private IRootSwCompositionPrototype m_contextComposition = null;
  private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;
  private ISwcToSwcOperationArguments m_swcToSwcOperationArguments = null;
  private IClientServerToSignalMapping m_clientServerToSignalMapping = null;
  private IClientIdDefinition m_clientIdDefinition = null;
  private IPortElementToCommunicationResourceMapping m_portElementToCommunicationResourceMapping = null;

  // -----------------------
  // Model Object Custom Implementation
  // -----------------------

//  Target Operation

protected void setTargetOperation_(IClientServerOperation targetOperation)
{
  setTargetOperation(targetOperation);
}
protected ClientServerOperation getTargetOperation_()
{
  dbLoadTargetOperation(false); 
  checkTargetOperation();
  return (ClientServerOperation) m_targetOperation;
}

@Override
public void setTargetOperation(IClientServerOperation targetOperation) throws TresosDBException
{
  dbLoadTargetOperation(false); 
  // Setting the same object again is a no-op and does no database write.
  if (m_targetOperation == targetOperation)
    return;
  checkSetTargetOperation(targetOperation);
  // The old value's column is cleared before the new one is written. Because the set flag is false
  // at that point, the new value is always written.
  if (m_targetOperation != null)
    dbUnsetTargetOperation(m_targetOperation);
  m_targetOperation = targetOperation;
  if (m_targetOperation != null)
    dbSetTargetOperation(m_targetOperation);
}

private void checkSetTargetOperation(IClientServerOperation targetOperation) throws TresosDBException
{
   if (targetOperation == null)
    return;
  if (dbGetTresosDB() != null && targetOperation.dbGetTresosDB() != null && dbGetTresosDB() != targetOperation.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}
protected void unsetAllTargetOperation() throws TresosDBException
{
setTargetOperation(null); 
}

  @Override
  public IClientServerOperation getTargetOperation() throws TresosDBException
  {
  dbLoadTargetOperation(false); 
  checkTargetOperation();
  return m_targetOperation;
  }

  @Override
  public IClientServerOperation getValidTargetOperation() throws TresosDBException
  {
  // Throws when no target is set. Plain getTargetOperation returns null in that case.
  if (!isTargetOperationValid())
    throw newInvalidQueryException("TargetOperation"); //$NON-NLS-1$
  return getTargetOperation();
  }

  @Override
  public boolean isTargetOperationValid() throws TresosDBException
  {
  dbLoadTargetOperation(false); 
  checkTargetOperation();
  return m_targetOperation != null;
  }

  @Override
  public boolean isTargetOperationOptional()
  {
    // The target operation is required. Every other reference here except the context port is
    // optional.
    return false;
  }

private void checkTargetOperation() throws TresosDBException
{
   // A target that was deleted elsewhere stops being persistent. The reference is then dropped
   // through the normal setter, which also clears the stored column.
   if (dbIsPersistent() && m_targetOperation != null && !m_targetOperation.dbIsPersistent())
  {
    setTargetOperation(null);
  }
}
private void dbSetTargetOperation(IClientServerOperation targetOperation) throws TresosDBException
{
  dbSetTargetOperation(targetOperation, DB_SAVE_BOTH);
}

private boolean m_dbIsSetTargetOperation = false;
private void dbSetTargetOperation(IClientServerOperation targetOperation, int ref) throws TresosDBException
{
   if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      // An entity that is not persistent has no id to store in the column. Referencing one throws
      // instead of writing a dangling value.
      if (!targetOperation.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("OperationInSystemInstanceRef", //$NON-NLS-1$
        "targetOperation", getNearestIdentifiableAsPath(), "IClientServerOperation")); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // The column is written only once per stored value. The flag is set after a successful
      // update, so a failed update leaves it false and a later save will try again.
      if (!m_dbIsSetTargetOperation)
      {
        // now add the object
        long otherId = targetOperation.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbSetTargetOperation"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbSetTargetOperation", //$NON-NLS-1$
            accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", null, new String[] { "OperationInSystemInstanceRef_TargetOperation_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          // Parameter 1 is the new column value and parameter 2 is the ID in the WHERE clause.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetTargetOperation = true;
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

private void dbUnsetTargetOperation(IClientServerOperation targetOperation)
{
   // NULL is written only if the column was actually set. The flag is cleared in all cases,
   // including for entities that are not persistent.
   if (dbIsPersistent() && m_dbIsSetTargetOperation)
   {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      // This reuses the update statement that dbSetTargetOperation caches under the same name,
      // with the value bound to NULL.
      PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbSetTargetOperation"); //$NON-NLS-1$
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement(
              "OperationInSystemInstanceRef_dbSetTargetOperation", //$NON-NLS-1$
              accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", null, new String[] { "OperationInSystemInstanceRef_TargetOperation_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
        }
        query.setNull(1, java.sql.Types.INTEGER);
        query.setLong(2, m_dbId);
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
  m_dbIsSetTargetOperation = false;
}

protected void dbLoadTargetOperation(boolean recurse)
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // load when recursing or when not yet cached for this class
      if (recurse || !cache.isLoaded(dbGetType(), 0))
      {
        List<String> dbLoadAttributesTargetOperation = Arrays.asList(new String[] {"category", "uuid","shortName","diagArgIntegrity" });
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadTargetOperation"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadTargetOperation", //$NON-NLS-1$
            accessor.createSelectIdsFromJoin("SWC2_ClientServerOperation", "ID", null, "SYS2_OperationInSystemInstanceRef", "ID", "OperationInSystemInstanceRef_TargetOperation_ID", dbLoadAttributesTargetOperation.toArray(new String[dbLoadAttributesTargetOperation.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
          }
          
          List<Pair<Long, IClientServerOperation>> referencedIds = new ArrayList<Pair<Long, IClientServerOperation>>();
          ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, query, dbLoadAttributesTargetOperation, recurse, referencedIds);
          // This instance's field is reset before the results are handed out. If no row refers to
          // this instance, the field stays null instead of keeping a value from an earlier load.
          m_targetOperation = null;
          boolean isDbClassLoadOperationInSystemInstanceRef = false;

          for (Pair<Long, IClientServerOperation> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IOperationInSystemInstanceRef other =  (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // A referring id may belong to an instance that is not in the cache yet. In that case
            // every instance of the class is loaded into the cache, and the flag limits that full
            // load to one per query. After it, an id that is still missing is skipped.
            if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
            {
              // load all entities of this class once
              dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadOperationInSystemInstanceRef = true;
              other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof OperationInSystemInstanceRef)
            {
              ((OperationInSystemInstanceRef) other).m_targetOperation = referencedId.getLast();
              ((OperationInSystemInstanceRef) other).m_dbIsSetTargetOperation = true;
            }
          }
          // The slot is marked even when no row matched. An empty result is a valid loaded state,
          // not a reason to query again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
 }

protected void dbSaveTargetOperation(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    if (m_targetOperation != null)
      dbSetTargetOperation(m_targetOperation, ref);
  }
}

//  Context Component

protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents)
{
  Set<? extends ISwComponentPrototype> entities = getContextComponents();
  if (entities != null)
  {
    for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities))
      removeContextComponent(entity);
  }
  if (contextComponents != null)
  {
    for (ISwComponentPrototype entity : contextComponents)
      addContextComponent(entity);
  }
}
protected LinkedHashSet<SwComponentPrototype> getContextComponents_()
{
  dbLoadContextComponent(false); 
  checkContextComponent();
  LinkedHashSet<SwComponentPrototype> result = (LinkedHashSet<SwComponentPrototype>) (LinkedHashSet<?>) m_contextComponents;
  return result;
}

@Override
public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
{
  Assert.assertNotNull("contextComponent", contextComponent); //$NON-NLS-1$
  dbLoadContextComponent(false); 
  // A component that is already in the set is ignored, so the same component never appears twice
  // in the set or in the link table.
  if (m_contextComponents.contains(contextComponent))
  {
    return;
  }
  // The component is added in memory first. The link row is then inserted only if both sides are
  // persistent, and a non-persistent component throws after it is already in the set.
  checkAddContextComponent(contextComponent);
  m_contextComponents.add(contextComponent);
  dbSetContextComponent(contextComponent);
}

private void checkAddContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
{
  if (dbGetTresosDB() != null && contextComponent.dbGetTresosDB() != null && dbGetTresosDB() != contextComponent.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}

@Override
public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
{
  Assert.assertNotNull("contextComponent", contextComponent); //$NON-NLS-1$
  dbLoadContextComponent(false); 
  // Removing a component that is not in the set is a no-op.
  if (!m_contextComponents.contains(contextComponent))
  {
    return;
  }
  m_contextComponents.remove(contextComponent);
  dbUnsetContextComponent(contextComponent);
}

protected void unsetAllContextComponent() throws TresosDBException
{
  // The set is replaced by null and all link rows of this entity are deleted with a single
  // statement. The old contents are used only to clear the stored-row markers.
  Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
  m_contextComponents = null;
  dbUnsetContextComponent(contextComponents);
}

  @Override
  public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException
  {
  dbLoadContextComponent(false); 
  checkContextComponent();
  // The returned set cannot be modified, but it is a view: it follows later adds and removes on
  // this entity.
  return Collections.unmodifiableSet(m_contextComponents);
  }

private void checkContextComponent() throws TresosDBException
{
   if (dbIsPersistent())
  {
    Set<ISwComponentPrototype> dangling = null;
    // Components that are no longer persistent are collected first and removed afterwards.
    // Removing them while iterating over the set would break the iteration.
    for (ISwComponentPrototype contextComponent : m_contextComponents)
    {
      if (!contextComponent.dbIsPersistent())
      {
        if (dangling == null)
        {
          dangling = new HashSet<ISwComponentPrototype>();
        }
        dangling.add(contextComponent);
      }
    }
    if (dangling != null)
    {
      m_contextComponents.removeAll(dangling);
      // The statement binds only this entity's id and does not bind the dangling components one by
      // one, since they no longer have a persistent identity.
      dbUnsetContextComponents_Dangling(dangling);
    }
  }
}

  @Override
  public boolean isContextComponentOptional()
  {
    return true;
  }

private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
{
  dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
}

private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<ISwComponentPrototype>(4);
private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException
{
   if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      if (!contextComponent.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("OperationInSystemInstanceRef", //$NON-NLS-1$
        "contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype")); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // A component that already has a link row is not inserted again. The marker is added only
      // after the insert succeeds.
      if (!m_dbIsSetContextComponents.contains(contextComponent))
      {
        // now add the object
        long otherId = contextComponent.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbSetContextComponent"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbSetContextComponent", //$NON-NLS-1$
            accessor.createInsertRow("REF2_OperationInSystemInstanceRef_contextComponent", null, new String[] { "ID", "OperationInSystemInstanceRef_ContextComponent_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          // Link row layout: parameter 1 is the id of this entity and parameter 2 is the id of the
          // component.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetContextComponents.add(contextComponent);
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

private void dbUnsetContextComponent(ISwComponentPrototype contextComponent)
{
   // Both sides must be persistent and the row must be recorded as stored. Otherwise only the
   // in-memory marker is dropped.
   if (dbIsPersistent() && contextComponent.dbIsPersistent() && m_dbIsSetContextComponents.contains(contextComponent))
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbUnSetContextComponent"); //$NON-NLS-1$
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement(
              "OperationInSystemInstanceRef_dbUnSetContextComponent", //$NON-NLS-1$
              accessor.deleteRowById2("REF2_OperationInSystemInstanceRef_contextComponent", "ID", "OperationInSystemInstanceRef_ContextComponent_ID")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        query.setLong(1, m_dbId);
        query.setLong(2, contextComponent.dbGetId());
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
  m_dbIsSetContextComponents.remove(contextComponent);
}

private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling)
{
   if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbUnSetContextComponents_Dangling"); //$NON-NLS-1$
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement(
              "OperationInSystemInstanceRef_dbUnSetContextComponents_Dangling", //$NON-NLS-1$
              accessor.deleteRowByExclusionSelect("REF2_OperationInSystemInstanceRef_contextComponent", "ID", "OperationInSystemInstanceRef_ContextComponent_ID", "SWC2_SwComponentPrototype", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        query.setLong(1, m_dbId);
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
  // The markers are cleared even when this entity is not persistent, so the marker set never holds
  // components that are no longer linked.
  m_dbIsSetContextComponents.removeAll(dangling);
}

private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents)
{
   if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbUnSetAllContextComponent"); //$NON-NLS-1$
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbUnSetAllContextComponent", //$NON-NLS-1$
          accessor.deleteRowById("REF2_OperationInSystemInstanceRef_contextComponent", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        query.setLong(1, m_dbId);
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
  // A null set, as after a failed load, clears no markers.
  if (contextComponents != null)
  {
    for (ISwComponentPrototype contextComponent : contextComponents)
    {
      m_dbIsSetContextComponents.remove(contextComponent);
    }
  }
}

protected void dbLoadContextComponent(boolean recurse)
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // already cached: reuse unless a recursive reload is requested
      if (cache.isLoaded(dbGetType(), 1))
      {
        if (!recurse)
        {
          if (m_contextComponents == null)
          {
            m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
          }
          return;
        }
        m_contextComponents = null;
      }
      List<String> dbLoadAttributesContextComponent = Arrays.asList(new String[] {"category", "uuid","shortName" });
      PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadContextComponent"); //$NON-NLS-1$
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadContextComponent", //$NON-NLS-1$
          accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_OperationInSystemInstanceRef_contextComponent", "ID", "OperationInSystemInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
        SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);
        boolean isDbClassLoadOperationInSystemInstanceRef = false;
        for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IOperationInSystemInstanceRef other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
          {
            // load all entities of this class once
            dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
            isDbClassLoadOperationInSystemInstanceRef = true;
            other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
          }
          if (other != null)
          {
            // The result rows give pairs of (referring id, component). Each component is added to
            // the set of the instance that refers to it and is also recorded as already stored, so
            // dbSetContextComponent will not insert a duplicate link row for it.
            if (((OperationInSystemInstanceRef) other).m_contextComponents == null)
            {
              ((OperationInSystemInstanceRef) other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
            }
            ((OperationInSystemInstanceRef) other).m_contextComponents.add(referencedId.getLast());
            ((OperationInSystemInstanceRef) other).m_dbIsSetContextComponents.add(referencedId.getLast());
          }
        }
        cache.setLoaded(dbGetType(), 1);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  // After this method the set is never null, whether or not the entity is persistent and whether
  // or not the query failed. addContextComponent and removeContextComponent call contains on it
  // directly and depend on this.
  if (m_contextComponents == null)
  {
    m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
  }
 }

protected void dbSaveContextComponent(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    // All components are rewritten through dbSetContextComponent. The markers skip those already
    // stored, so a repeated save inserts no duplicates.
    if (m_contextComponents != null)
    {
      for (ISwComponentPrototype o : m_contextComponents)
        dbSetContextComponent(o, ref);
    }
    else
    {
      // The set is only created here, never loaded, so it is non-null after a save.
      m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
    }
  }
}

//  Context Port

protected void setContextPort_(IPortPrototype contextPort)
{
  setContextPort(contextPort);
}
protected AbstractPortPrototype getContextPort_()
{
  dbLoadContextPort(false); 
  checkContextPort();
  return (AbstractPortPrototype) m_contextPort;
}

@Override
public void setContextPort(IPortPrototype contextPort) throws TresosDBException
{
  dbLoadContextPort(false); 
  // Setting the same port again is a no-op.
  if (m_contextPort == contextPort)
    return;
  checkSetContextPort(contextPort);
  if (m_contextPort != null)
    dbUnsetContextPort(m_contextPort);
  m_contextPort = contextPort;
  if (m_contextPort != null)
    dbSetContextPort(m_contextPort);
}

private void checkSetContextPort(IPortPrototype contextPort) throws TresosDBException
{
   if (contextPort == null)
    return;
  if (dbGetTresosDB() != null && contextPort.dbGetTresosDB() != null && dbGetTresosDB() != contextPort.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}
protected void unsetAllContextPort() throws TresosDBException
{
setContextPort(null); 
}

  @Override
  public IPortPrototype getContextPort() throws TresosDBException
  {
  dbLoadContextPort(false); 
  checkContextPort();
  return m_contextPort;
  }

  @Override
  public IPortPrototype getValidContextPort() throws TresosDBException
  {
  if (!isContextPortValid())
    throw newInvalidQueryException("ContextPort"); //$NON-NLS-1$
  return getContextPort();
  }

  @Override
  public boolean isContextPortValid() throws TresosDBException
  {
  dbLoadContextPort(false); 
  checkContextPort();
  return m_contextPort != null;
  }

  @Override
  public boolean isContextPortOptional()
  {
    // The context port is required, like the target operation.
    return false;
  }

private void checkContextPort() throws TresosDBException
{
   // A port that was deleted elsewhere is dropped through the setter, which also writes NULL to
   // its column.
   if (dbIsPersistent() && m_contextPort != null && !m_contextPort.dbIsPersistent())
  {
    setContextPort(null);
  }
}
private void dbSetContextPort(IPortPrototype contextPort) throws TresosDBException
{
  dbSetContextPort(contextPort, DB_SAVE_BOTH);
}

private boolean m_dbIsSetContextPort = false;
private void dbSetContextPort(IPortPrototype contextPort, int ref) throws TresosDBException
{
   if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      if (!contextPort.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("OperationInSystemInstanceRef", //$NON-NLS-1$
        "contextPort", getNearestIdentifiableAsPath(), "IPortPrototype")); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // The port column is written once per stored value. The flag is set only after a successful
      // update.
      if (!m_dbIsSetContextPort)
      {
        // now add the object
        long otherId = contextPort.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbSetContextPort"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbSetContextPort", //$NON-NLS-1$
            accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", null, new String[] { "OperationInSystemInstanceRef_ContextPort_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetContextPort = true;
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

private void dbUnsetContextPort(IPortPrototype contextPort)
{
   // NULL is written only if a value was stored. The flag is cleared in all cases.
   if (dbIsPersistent() && m_dbIsSetContextPort)
   {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbSetContextPort"); //$NON-NLS-1$
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement(
              "OperationInSystemInstanceRef_dbSetContextPort", //$NON-NLS-1$
              accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", null, new String[] { "OperationInSystemInstanceRef_ContextPort_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
        }
        query.setNull(1, java.sql.Types.INTEGER);
        query.setLong(2, m_dbId);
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
  m_dbIsSetContextPort = false;
}

protected void dbLoadContextPort(boolean recurse)
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // load when recursing or when not yet cached for this class
      if (recurse || !cache.isLoaded(dbGetType(), 2))
      {
        List<String> dbLoadAttributesContextPort = Arrays.asList(new String[] {"category", "uuid","shortName","mayBeUnconnected" });
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadContextPort"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadContextPort", //$NON-NLS-1$
            accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "SYS2_OperationInSystemInstanceRef", "ID", "OperationInSystemInstanceRef_ContextPort_ID", dbLoadAttributesContextPort.toArray(new String[dbLoadAttributesContextPort.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
          }
          
          List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
          AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesContextPort, recurse, referencedIds);
          // This instance's field is reset before results are handed out, so a port that is no
          // longer referenced does not survive a reload.
          m_contextPort = null;
          boolean isDbClassLoadOperationInSystemInstanceRef = false;

          for (Pair<Long, IPortPrototype> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IOperationInSystemInstanceRef other =  (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
            {
              // load all entities of this class once
              dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadOperationInSystemInstanceRef = true;
              other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof OperationInSystemInstanceRef)
            {
              ((OperationInSystemInstanceRef) other).m_contextPort = referencedId.getLast();
              ((OperationInSystemInstanceRef) other).m_dbIsSetContextPort = true;
            }
          }
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
 }

protected void dbSaveContextPort(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    if (m_contextPort != null)
      dbSetContextPort(m_contextPort, ref);
  }
}

//  Context Composition

protected void setContextComposition_(IRootSwCompositionPrototype contextComposition)
{
  setContextComposition(contextComposition);
}
protected RootSwCompositionPrototype getContextComposition_()
{
  dbLoadContextComposition(false); 
  checkContextComposition();
  return (RootSwCompositionPrototype) m_contextComposition;
}

@Override
public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
{
  dbLoadContextComposition(false); 
  // Setting the same composition again is a no-op.
  if (m_contextComposition == contextComposition)
    return;
  checkSetContextComposition(contextComposition);
  if (m_contextComposition != null)
    dbUnsetContextComposition(m_contextComposition);
  m_contextComposition = contextComposition;
  if (m_contextComposition != null)
    dbSetContextComposition(m_contextComposition);
}

private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
{
   if (contextComposition == null)
    return;
  if (dbGetTresosDB() != null && contextComposition.dbGetTresosDB() != null && dbGetTresosDB() != contextComposition.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}
protected void unsetAllContextComposition() throws TresosDBException
{
setContextComposition(null); 
}

  @Override
  public IRootSwCompositionPrototype getContextComposition() throws TresosDBException
  {
  dbLoadContextComposition(false); 
  checkContextComposition();
  return m_contextComposition;
  }

  @Override
  public IRootSwCompositionPrototype getValidContextComposition() throws TresosDBException
  {
  if (!isContextCompositionValid())
    throw newInvalidQueryException("ContextComposition"); //$NON-NLS-1$
  return getContextComposition();
  }

  @Override
  public boolean isContextCompositionValid() throws TresosDBException
  {
  dbLoadContextComposition(false); 
  checkContextComposition();
  return m_contextComposition != null;
  }

  @Override
  public boolean isContextCompositionOptional()
  {
    return true;
  }

private void checkContextComposition() throws TresosDBException
{
   // A composition that was deleted elsewhere is dropped through the setter.
   if (dbIsPersistent() && m_contextComposition != null && !m_contextComposition.dbIsPersistent())
  {
    setContextComposition(null);
  }
}
private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
{
  dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
}

private boolean m_dbIsSetContextComposition = false;
private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref) throws TresosDBException
{
   if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      if (!contextComposition.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("OperationInSystemInstanceRef", //$NON-NLS-1$
        "contextComposition", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype")); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // The composition column is written once per stored value. The flag is set only after a
      // successful update.
      if (!m_dbIsSetContextComposition)
      {
        // now add the object
        long otherId = contextComposition.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbSetContextComposition"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbSetContextComposition", //$NON-NLS-1$
            accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", null, new String[] { "OperationInSystemInstanceRef_ContextComposition_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetContextComposition = true;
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

private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition)
{
   // NULL is written only if a value was stored. The flag is cleared in all cases.
   if (dbIsPersistent() && m_dbIsSetContextComposition)
   {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
     {
      PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbSetContextComposition"); //$NON-NLS-1$
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement(
              "OperationInSystemInstanceRef_dbSetContextComposition", //$NON-NLS-1$
              accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", null, new String[] { "OperationInSystemInstanceRef_ContextComposition_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
        }
        query.setNull(1, java.sql.Types.INTEGER);
        query.setLong(2, m_dbId);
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
  m_dbIsSetContextComposition = false;
}

protected void dbLoadContextComposition(boolean recurse)
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // load when recursing or when not yet cached for this class
      if (recurse || !cache.isLoaded(dbGetType(), 3))
      {
        List<String> dbLoadAttributesContextComposition = Arrays.asList(new String[] {"category", "uuid","shortName" });
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadContextComposition"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadContextComposition", //$NON-NLS-1$
            accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, "SYS2_OperationInSystemInstanceRef", "ID", "OperationInSystemInstanceRef_ContextComposition_ID", dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
          }
          
          List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
          RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition, recurse, referencedIds);
          // The field is reset so that a row with no composition leaves it null.
          m_contextComposition = null;
          boolean isDbClassLoadOperationInSystemInstanceRef = false;

          for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IOperationInSystemInstanceRef other =  (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
            {
              // load all entities of this class once
              dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadOperationInSystemInstanceRef = true;
              other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof OperationInSystemInstanceRef)
            {
              ((OperationInSystemInstanceRef) other).m_contextComposition = referencedId.getLast();
              ((OperationInSystemInstanceRef) other).m_dbIsSetContextComposition = true;
            }
          }
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
 }

protected void dbSaveContextComposition(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    if (m_contextComposition != null)
      dbSetContextComposition(m_contextComposition, ref);
  }
}

//  Client Server to Signal Group Mapping

protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
{
  setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
}
protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_()
{
  dbLoadClientServerToSignalGroupMapping(false); 
  return (ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping;
}

@Override
public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
{
  dbLoadClientServerToSignalGroupMapping(false); 
  // Assigning the current mapping again returns before any checks or detaching.
  if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
    return;
  checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
  // Checks run only on this outer path. The nonRecursive method skips them because it is also
  // called from the other side of the link.
  nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
}

public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
{
  dbLoadClientServerToSignalGroupMapping(false); 
  if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
    return;
  IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
  // The old container's pointer back to this operation is cleared before the field changes, so
  // neither side keeps a stale link.
  if (old instanceof ClientServerToSignalGroupMapping)
    ((ClientServerToSignalGroupMapping) old).nonRecursiveSetMappedOperation(null);
  // Passing null detaches the operation from its container, which here means deleting it. The
  // field is nulled before dbUnset so that the unsetAll call inside dbDelete finds nothing to
  // change and returns instead of coming back here. Execution then falls through to the assignment
  // below, which stores null again, and the non-null block is skipped.
  if (clientServerToSignalGroupMapping == null)
  {
    m_clientServerToSignalGroupMapping = null;
    dbUnsetClientServerToSignalGroupMapping(old);
    // If the entity was persistent, dbDelete has already cleared the TresosDB and this call
    // returns early. For an entity that exists only in memory, this is what detaches it.
    dbSetTresosDB(null); // we are a orphan
  }
  m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
  if (m_clientServerToSignalGroupMapping != null)
  {
    // A mapping holds only one operation. An operation that the new mapping already points at is
    // detached first, which deletes that operation if it is persistent, and then the mapping is
    // pointed at this instance. Each nonRecursive method updates only one side, so the two objects
    // never call back and forth.
    if (m_clientServerToSignalGroupMapping.getMappedOperation() instanceof OperationInSystemInstanceRef)
      ((OperationInSystemInstanceRef) m_clientServerToSignalGroupMapping.getMappedOperation()).nonRecursiveSetClientServerToSignalGroupMapping(null);
    if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
      ((ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping).nonRecursiveSetMappedOperation(this);
    // The operation takes on the TresosDB of its new container. dbSetTresosDB returns at once when
    // the value already matches.
    dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB()); // we have a parent
    dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
  }
}

private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
{
   if (clientServerToSignalGroupMapping == null)
    return;
  // A persistent entity without a container is a root, and a root cannot be given a container.
  // This check runs only for non-null values, so detaching is always allowed.
  if (dbGetTresosDB() != null && !modelHasParent())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
  if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}
protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException
{
setClientServerToSignalGroupMapping(null); 
}

  @Override
  public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException
  {
  dbLoadClientServerToSignalGroupMapping(false); 
  return m_clientServerToSignalGroupMapping;
  }

  @Override
  public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping() throws TresosDBException
  {
  if (!isClientServerToSignalGroupMappingValid())
    throw newInvalidQueryException("ClientServerToSignalGroupMapping"); //$NON-NLS-1$
  return getClientServerToSignalGroupMapping();
  }

  @Override
  public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException
  {
  dbLoadClientServerToSignalGroupMapping(false); 
  return m_clientServerToSignalGroupMapping != null;
  }

  @Override
  public boolean isClientServerToSignalGroupMappingOptional()
  {
    return true;
  }

private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
{
  dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
}

private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException
{
 }

private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
{
// Losing this container deletes the whole entity: its row, its references, its custom attributes
// and its cache entry.
dbDelete();
}

protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) throws TresosDBException
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // load when recursing or when not yet cached for this class
      if (recurse || !cache.isLoaded(dbGetType(), 4))
      {
        // DataMapping_Type is the type column of the shared data mapping table, so only rows of
        // the right mapping class become entities here.
        List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList(new String[] {"communicationDirection" });
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadClientServerToSignalGroupMapping"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadClientServerToSignalGroupMapping", //$NON-NLS-1$
            accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_OperationInSystemInstanceRef", "ID", "OperationInSystemInstanceRef_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
          }
          
          List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
          ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
          // Container references have no set flag. The field alone records the link, and it is
          // reset before results are handed out.
          m_clientServerToSignalGroupMapping = null;
          boolean isDbClassLoadOperationInSystemInstanceRef = false;

          for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IOperationInSystemInstanceRef other =  (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
            {
              // load all entities of this class once
              dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadOperationInSystemInstanceRef = true;
              other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof OperationInSystemInstanceRef)
            {
              ((OperationInSystemInstanceRef) other).m_clientServerToSignalGroupMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 4);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
 }

protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    if (m_clientServerToSignalGroupMapping != null)
      dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
  }
}

//  Swc To Swc Operation Arguments

protected void setSwcToSwcOperationArguments_(ISwcToSwcOperationArguments swcToSwcOperationArguments)
{
  setSwcToSwcOperationArguments(swcToSwcOperationArguments);
}
protected SwcToSwcOperationArguments getSwcToSwcOperationArguments_()
{
  dbLoadSwcToSwcOperationArguments(false); 
  return (SwcToSwcOperationArguments) m_swcToSwcOperationArguments;
}

@Override
public void setSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
{
  dbLoadSwcToSwcOperationArguments(false); 
  // Assigning the current arguments container again does nothing.
  if (m_swcToSwcOperationArguments == swcToSwcOperationArguments)
    return;
  checkSetSwcToSwcOperationArguments(swcToSwcOperationArguments);
  nonRecursiveSetSwcToSwcOperationArguments(swcToSwcOperationArguments);
}

public void nonRecursiveSetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
{
  dbLoadSwcToSwcOperationArguments(false); 
  if (m_swcToSwcOperationArguments == swcToSwcOperationArguments)
    return;
  ISwcToSwcOperationArguments old = m_swcToSwcOperationArguments;
  // Unlike the mappings, the arguments container holds many operations. This instance is only
  // removed from the old one and added to the new one, and no other operation is detached.
  if (old instanceof SwcToSwcOperationArguments)
    ((SwcToSwcOperationArguments) old).nonRecursiveRemoveOperation(this);
  if (swcToSwcOperationArguments == null)
  {
    m_swcToSwcOperationArguments = null;
    dbUnsetSwcToSwcOperationArguments(old);
    dbSetTresosDB(null); // we are a orphan
  }
  m_swcToSwcOperationArguments = swcToSwcOperationArguments;
  if (m_swcToSwcOperationArguments != null)
  {
    if (m_swcToSwcOperationArguments instanceof SwcToSwcOperationArguments)
      ((SwcToSwcOperationArguments) m_swcToSwcOperationArguments).nonRecursiveAddOperation(this);
    dbSetTresosDB(m_swcToSwcOperationArguments.dbGetTresosDB()); // we have a parent
    dbSetSwcToSwcOperationArguments(m_swcToSwcOperationArguments);
  }
}

private void checkSetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
{
   if (swcToSwcOperationArguments == null)
    return;
  if (dbGetTresosDB() != null && !modelHasParent())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
  if (dbGetTresosDB() != null && swcToSwcOperationArguments.dbGetTresosDB() != null && dbGetTresosDB() != swcToSwcOperationArguments.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}
protected void unsetAllSwcToSwcOperationArguments() throws TresosDBException
{
setSwcToSwcOperationArguments(null); 
}

  @Override
  public ISwcToSwcOperationArguments getSwcToSwcOperationArguments() throws TresosDBException
  {
  dbLoadSwcToSwcOperationArguments(false); 
  return m_swcToSwcOperationArguments;
  }

  @Override
  public ISwcToSwcOperationArguments getValidSwcToSwcOperationArguments() throws TresosDBException
  {
  if (!isSwcToSwcOperationArgumentsValid())
    throw newInvalidQueryException("SwcToSwcOperationArguments"); //$NON-NLS-1$
  return getSwcToSwcOperationArguments();
  }

  @Override
  public boolean isSwcToSwcOperationArgumentsValid() throws TresosDBException
  {
  // This check goes through the getter, so it triggers the same lazy load.
  return getSwcToSwcOperationArguments() != null;
  }

  @Override
  public boolean isSwcToSwcOperationArgumentsOptional()
  {
    return true;
  }

private void dbSetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
{
  dbSetSwcToSwcOperationArguments(swcToSwcOperationArguments, DB_SAVE_BOTH);
}

private void dbSetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, int ref) throws TresosDBException
{
 }

private void dbUnsetSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException
{
// Losing this container deletes the whole entity, the same as with the other container references.
dbDelete();
}

protected void dbLoadSwcToSwcOperationArguments(boolean recurse)
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // load when recursing or when not yet cached for this class
      if (recurse || !cache.isLoaded(dbGetType(), 5))
      {
        List<String> dbLoadAttributesSwcToSwcOperationArguments = Arrays.asList(new String[] {"direction" });
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadSwcToSwcOperationArguments"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadSwcToSwcOperationArguments", //$NON-NLS-1$
            accessor.createSelectIdsFromJoin("SYS2_SwcToSwcOperationArguments", "ID", null, "SYS2_OperationInSystemInstanceRef", "ID", "OperationInSystemInstanceRef_SwcToSwcOperationArguments_ID", dbLoadAttributesSwcToSwcOperationArguments.toArray(new String[dbLoadAttributesSwcToSwcOperationArguments.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
          }
          
          List<Pair<Long, ISwcToSwcOperationArguments>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcOperationArguments>>();
          SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(m_tresosDB, query, dbLoadAttributesSwcToSwcOperationArguments, recurse, referencedIds);
          // The field is reset so that an entity that no longer has this container reads as null
          // after a reload.
          m_swcToSwcOperationArguments = null;
          boolean isDbClassLoadOperationInSystemInstanceRef = false;

          for (Pair<Long, ISwcToSwcOperationArguments> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IOperationInSystemInstanceRef other =  (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
            {
              // load all entities of this class once
              dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadOperationInSystemInstanceRef = true;
              other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof OperationInSystemInstanceRef)
            {
              ((OperationInSystemInstanceRef) other).m_swcToSwcOperationArguments = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 5);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
 }

protected void dbSaveSwcToSwcOperationArguments(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    if (m_swcToSwcOperationArguments != null)
      dbSetSwcToSwcOperationArguments(m_swcToSwcOperationArguments, ref);
  }
}

//  Client Server to Signal Mapping

protected void setClientServerToSignalMapping_(IClientServerToSignalMapping clientServerToSignalMapping)
{
  setClientServerToSignalMapping(clientServerToSignalMapping);
}
protected ClientServerToSignalMapping getClientServerToSignalMapping_()
{
  dbLoadClientServerToSignalMapping(false); 
  return (ClientServerToSignalMapping) m_clientServerToSignalMapping;
}

@Override
public void setClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping) throws TresosDBException
{
  dbLoadClientServerToSignalMapping(false); 
  // Assigning the current mapping again does nothing.
  if (m_clientServerToSignalMapping == clientServerToSignalMapping)
    return;
  checkSetClientServerToSignalMapping(clientServerToSignalMapping);
  nonRecursiveSetClientServerToSignalMapping(clientServerToSignalMapping);
}

public void nonRecursiveSetClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping) throws TresosDBException
{
  dbLoadClientServerToSignalMapping(false); 
  if (m_clientServerToSignalMapping == clientServerToSignalMapping)
    return;
  IClientServerToSignalMapping old = m_clientServerToSignalMapping;
  if (old instanceof ClientServerToSignalMapping)
    ((ClientServerToSignalMapping) old).nonRecursiveSetClientServerOperation(null);
  if (clientServerToSignalMapping == null)
  {
    m_clientServerToSignalMapping = null;
    // Nulling before the unset keeps the nested unsetAll call in dbDelete from reaching this
    // method again.
    dbUnsetClientServerToSignalMapping(old);
    dbSetTresosDB(null); // we are a orphan
  }
  m_clientServerToSignalMapping = clientServerToSignalMapping;
  if (m_clientServerToSignalMapping != null)
  {
    // An operation that the new mapping already refers to is detached first, which deletes it if
    // persistent. The mapping can then point back at this instance.
    if (m_clientServerToSignalMapping.getClientServerOperation() instanceof OperationInSystemInstanceRef)
      ((OperationInSystemInstanceRef) m_clientServerToSignalMapping.getClientServerOperation()).nonRecursiveSetClientServerToSignalMapping(null);
    if (m_clientServerToSignalMapping instanceof ClientServerToSignalMapping)
      ((ClientServerToSignalMapping) m_clientServerToSignalMapping).nonRecursiveSetClientServerOperation(this);
    dbSetTresosDB(m_clientServerToSignalMapping.dbGetTresosDB()); // we have a parent
    dbSetClientServerToSignalMapping(m_clientServerToSignalMapping);
  }
}

private void checkSetClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping) throws TresosDBException
{
   if (clientServerToSignalMapping == null)
    return;
  if (dbGetTresosDB() != null && !modelHasParent())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
  if (dbGetTresosDB() != null && clientServerToSignalMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerToSignalMapping.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}
protected void unsetAllClientServerToSignalMapping() throws TresosDBException
{
setClientServerToSignalMapping(null); 
}

  @Override
  public IClientServerToSignalMapping getClientServerToSignalMapping() throws TresosDBException
  {
  dbLoadClientServerToSignalMapping(false); 
  return m_clientServerToSignalMapping;
  }

  @Override
  public IClientServerToSignalMapping getValidClientServerToSignalMapping() throws TresosDBException
  {
  if (!isClientServerToSignalMappingValid())
    throw newInvalidQueryException("ClientServerToSignalMapping"); //$NON-NLS-1$
  return getClientServerToSignalMapping();
  }

  @Override
  public boolean isClientServerToSignalMappingValid() throws TresosDBException
  {
  dbLoadClientServerToSignalMapping(false); 
  return m_clientServerToSignalMapping != null;
  }

  @Override
  public boolean isClientServerToSignalMappingOptional()
  {
    return true;
  }

private void dbSetClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping) throws TresosDBException
{
  dbSetClientServerToSignalMapping(clientServerToSignalMapping, DB_SAVE_BOTH);
}

private void dbSetClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, int ref) throws TresosDBException
{
 }

private void dbUnsetClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping)
{
dbDelete();
}

protected void dbLoadClientServerToSignalMapping(boolean recurse) throws TresosDBException
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // load when recursing or when not yet cached for this class
      if (recurse || !cache.isLoaded(dbGetType(), 6))
      {
        List<String> dbLoadAttributesClientServerToSignalMapping = Arrays.asList(new String[] {"communicationDirection","lengthClientId","lengthSequenceCounter" });
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadClientServerToSignalMapping"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadClientServerToSignalMapping", //$NON-NLS-1$
            accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_OperationInSystemInstanceRef", "ID", "OperationInSystemInstanceRef_ClientServerToSignalMapping_ID", dbLoadAttributesClientServerToSignalMapping.toArray(new String[dbLoadAttributesClientServerToSignalMapping.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
          }
          
          List<Pair<Long, IClientServerToSignalMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalMapping>>();
          ClientServerToSignalMapping.dbClassLoadClientServerToSignalMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalMapping, recurse, referencedIds);
          // The field is reset before results are handed out, so a mapping that is no longer
          // linked does not remain.
          m_clientServerToSignalMapping = null;
          boolean isDbClassLoadOperationInSystemInstanceRef = false;

          for (Pair<Long, IClientServerToSignalMapping> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IOperationInSystemInstanceRef other =  (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
            {
              // load all entities of this class once
              dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadOperationInSystemInstanceRef = true;
              other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof OperationInSystemInstanceRef)
            {
              ((OperationInSystemInstanceRef) other).m_clientServerToSignalMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 6);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
 }

protected void dbSaveClientServerToSignalMapping(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    if (m_clientServerToSignalMapping != null)
      dbSetClientServerToSignalMapping(m_clientServerToSignalMapping, ref);
  }
}

//  Client Id Definition

protected void setClientIdDefinition_(IClientIdDefinition clientIdDefinition)
{
  setClientIdDefinition(clientIdDefinition);
}
protected ClientIdDefinition getClientIdDefinition_()
{
  dbLoadClientIdDefinition(false); 
  return (ClientIdDefinition) m_clientIdDefinition;
}

@Override
public void setClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
{
  dbLoadClientIdDefinition(false); 
  // Assigning the current definition again does nothing.
  if (m_clientIdDefinition == clientIdDefinition)
    return;
  checkSetClientIdDefinition(clientIdDefinition);
  nonRecursiveSetClientIdDefinition(clientIdDefinition);
}

public void nonRecursiveSetClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
{
  dbLoadClientIdDefinition(false); 
  if (m_clientIdDefinition == clientIdDefinition)
    return;
  IClientIdDefinition old = m_clientIdDefinition;
  if (old instanceof ClientIdDefinition)
    ((ClientIdDefinition) old).nonRecursiveSetClientServerOperation(null);
  if (clientIdDefinition == null)
  {
    m_clientIdDefinition = null;
    // Nulling before the unset keeps the nested unsetAll call in dbDelete from coming back here.
    // Afterwards the entity is no longer persistent.
    dbUnsetClientIdDefinition(old);
    dbSetTresosDB(null); // we are a orphan
  }
  m_clientIdDefinition = clientIdDefinition;
  if (m_clientIdDefinition != null)
  {
    // A client id definition refers to a single operation. Its previous operation is detached
    // first and the definition is then pointed at this instance.
    if (m_clientIdDefinition.getClientServerOperation() instanceof OperationInSystemInstanceRef)
      ((OperationInSystemInstanceRef) m_clientIdDefinition.getClientServerOperation()).nonRecursiveSetClientIdDefinition(null);
    if (m_clientIdDefinition instanceof ClientIdDefinition)
      ((ClientIdDefinition) m_clientIdDefinition).nonRecursiveSetClientServerOperation(this);
    dbSetTresosDB(m_clientIdDefinition.dbGetTresosDB()); // we have a parent
    dbSetClientIdDefinition(m_clientIdDefinition);
  }
}

private void checkSetClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
{
   if (clientIdDefinition == null)
    return;
  if (dbGetTresosDB() != null && !modelHasParent())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
  if (dbGetTresosDB() != null && clientIdDefinition.dbGetTresosDB() != null && dbGetTresosDB() != clientIdDefinition.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}
protected void unsetAllClientIdDefinition() throws TresosDBException
{
setClientIdDefinition(null); 
}

  @Override
  public IClientIdDefinition getClientIdDefinition() throws TresosDBException
  {
  dbLoadClientIdDefinition(false); 
  return m_clientIdDefinition;
  }

  @Override
  public IClientIdDefinition getValidClientIdDefinition() throws TresosDBException
  {
  if (!isClientIdDefinitionValid())
    throw newInvalidQueryException("ClientIdDefinition"); //$NON-NLS-1$
  return getClientIdDefinition();
  }

  @Override
  public boolean isClientIdDefinitionValid() throws TresosDBException
  {
  dbLoadClientIdDefinition(false); 
  return m_clientIdDefinition != null;
  }

  @Override
  public boolean isClientIdDefinitionOptional()
  {
    return true;
  }

private void dbSetClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
{
  dbSetClientIdDefinition(clientIdDefinition, DB_SAVE_BOTH);
}

private void dbSetClientIdDefinition(IClientIdDefinition clientIdDefinition, int ref) throws TresosDBException
{
 }

private void dbUnsetClientIdDefinition(IClientIdDefinition clientIdDefinition)
{
dbDelete();
}

protected void dbLoadClientIdDefinition(boolean recurse) throws TresosDBException
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // load when recursing or when not yet cached for this class
      if (recurse || !cache.isLoaded(dbGetType(), 7))
      {
        List<String> dbLoadAttributesClientIdDefinition = Arrays.asList(new String[] {"category", "uuid","shortName","clientId" });
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadClientIdDefinition"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadClientIdDefinition", //$NON-NLS-1$
            accessor.createSelectIdsFromJoin("SYS2_ClientIdDefinition", "ID", null, "SYS2_OperationInSystemInstanceRef", "ID", "OperationInSystemInstanceRef_ClientIdDefinition_ID", dbLoadAttributesClientIdDefinition.toArray(new String[dbLoadAttributesClientIdDefinition.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
          }
          
          List<Pair<Long, IClientIdDefinition>> referencedIds = new ArrayList<Pair<Long, IClientIdDefinition>>();
          ClientIdDefinition.dbClassLoadClientIdDefinition(m_tresosDB, query, dbLoadAttributesClientIdDefinition, recurse, referencedIds);
          // The field is reset before results are handed out.
          m_clientIdDefinition = null;
          boolean isDbClassLoadOperationInSystemInstanceRef = false;

          for (Pair<Long, IClientIdDefinition> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IOperationInSystemInstanceRef other =  (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
            {
              // load all entities of this class once
              dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadOperationInSystemInstanceRef = true;
              other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof OperationInSystemInstanceRef)
            {
              ((OperationInSystemInstanceRef) other).m_clientIdDefinition = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 7);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
 }

protected void dbSaveClientIdDefinition(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    if (m_clientIdDefinition != null)
      dbSetClientIdDefinition(m_clientIdDefinition, ref);
  }
}

//  Port Element To Communication Resource Mapping

protected void setPortElementToCommunicationResourceMapping_(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
{
  setPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
}
protected PortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping_()
{
  dbLoadPortElementToCommunicationResourceMapping(false); 
  return (PortElementToCommunicationResourceMapping) m_portElementToCommunicationResourceMapping;
}

@Override
public void setPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException
{
  dbLoadPortElementToCommunicationResourceMapping(false); 
  // Assigning the current mapping again does nothing.
  if (m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping)
    return;
  checkSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
  nonRecursiveSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
}

public void nonRecursiveSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException
{
  dbLoadPortElementToCommunicationResourceMapping(false); 
  if (m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping)
    return;
  IPortElementToCommunicationResourceMapping old = m_portElementToCommunicationResourceMapping;
  if (old instanceof PortElementToCommunicationResourceMapping)
    ((PortElementToCommunicationResourceMapping) old).nonRecursiveSetClientServerOperation(null);
  if (portElementToCommunicationResourceMapping == null)
  {
    m_portElementToCommunicationResourceMapping = null;
    // Nulling before the unset keeps the nested unsetAll call in dbDelete from coming back here.
    dbUnsetPortElementToCommunicationResourceMapping(old);
    dbSetTresosDB(null); // we are a orphan
  }
  m_portElementToCommunicationResourceMapping = portElementToCommunicationResourceMapping;
  if (m_portElementToCommunicationResourceMapping != null)
  {
    // The mapping's previous operation is detached first, which deletes it if persistent, and then
    // the mapping is pointed at this instance.
    if (m_portElementToCommunicationResourceMapping.getClientServerOperation() instanceof OperationInSystemInstanceRef)
      ((OperationInSystemInstanceRef) m_portElementToCommunicationResourceMapping.getClientServerOperation()).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
    if (m_portElementToCommunicationResourceMapping instanceof PortElementToCommunicationResourceMapping)
      ((PortElementToCommunicationResourceMapping) m_portElementToCommunicationResourceMapping).nonRecursiveSetClientServerOperation(this);
    dbSetTresosDB(m_portElementToCommunicationResourceMapping.dbGetTresosDB()); // we have a parent
    dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping);
  }
}

private void checkSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException
{
   if (portElementToCommunicationResourceMapping == null)
    return;
  if (dbGetTresosDB() != null && !modelHasParent())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
  if (dbGetTresosDB() != null && portElementToCommunicationResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != portElementToCommunicationResourceMapping.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
}
protected void unsetAllPortElementToCommunicationResourceMapping() throws TresosDBException
{
setPortElementToCommunicationResourceMapping(null); 
}

  @Override
  public IPortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping() throws TresosDBException
  {
  dbLoadPortElementToCommunicationResourceMapping(false); 
  return m_portElementToCommunicationResourceMapping;
  }

  @Override
  public IPortElementToCommunicationResourceMapping getValidPortElementToCommunicationResourceMapping() throws TresosDBException
  {
  if (!isPortElementToCommunicationResourceMappingValid())
    throw newInvalidQueryException("PortElementToCommunicationResourceMapping"); //$NON-NLS-1$
  return getPortElementToCommunicationResourceMapping();
  }

  @Override
  public boolean isPortElementToCommunicationResourceMappingValid() throws TresosDBException
  {
  dbLoadPortElementToCommunicationResourceMapping(false); 
  return m_portElementToCommunicationResourceMapping != null;
  }

  @Override
  public boolean isPortElementToCommunicationResourceMappingOptional()
  {
    return true;
  }

private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException
{
  dbSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping, DB_SAVE_BOTH);
}

private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping, int ref) throws TresosDBException
{
 }

private void dbUnsetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
{
dbDelete();
}

protected void dbLoadPortElementToCommunicationResourceMapping(boolean recurse) throws TresosDBException
{
  if (dbIsPersistent())
  {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // load when recursing or when not yet cached for this class
      if (recurse || !cache.isLoaded(dbGetType(), 8))
      {
        List<String> dbLoadAttributesPortElementToCommunicationResourceMapping = Arrays.asList(new String[] {"category", "uuid","shortName" });
        PreparedStatement query = accessor.getPreparedStatement("OperationInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("OperationInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping", //$NON-NLS-1$
            accessor.createSelectIdsFromJoin("SYS2_PortElementToCommunicationResourceMapping", "ID", null, "SYS2_OperationInSystemInstanceRef", "ID", "OperationInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID", dbLoadAttributesPortElementToCommunicationResourceMapping.toArray(new String[dbLoadAttributesPortElementToCommunicationResourceMapping.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
          }
          
          List<Pair<Long, IPortElementToCommunicationResourceMapping>> referencedIds = new ArrayList<Pair<Long, IPortElementToCommunicationResourceMapping>>();
          PortElementToCommunicationResourceMapping.dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, query, dbLoadAttributesPortElementToCommunicationResourceMapping, recurse, referencedIds);
          // The field is reset before results are handed out.
          m_portElementToCommunicationResourceMapping = null;
          boolean isDbClassLoadOperationInSystemInstanceRef = false;

          for (Pair<Long, IPortElementToCommunicationResourceMapping> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IOperationInSystemInstanceRef other =  (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadOperationInSystemInstanceRef)
            {
              // load all entities of this class once
              dbClassLoadOperationInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadOperationInSystemInstanceRef = true;
              other = (IOperationInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof OperationInSystemInstanceRef)
            {
              ((OperationInSystemInstanceRef) other).m_portElementToCommunicationResourceMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 8);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
 }

protected void dbSavePortElementToCommunicationResourceMapping(int ref) throws TresosDBException
{
  if (dbIsPersistent())
  {
    if (m_portElementToCommunicationResourceMapping != null)
      dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping, ref);
  }
}

// -----------------------
// Model Class
// -----------------------

  /**
   * Get all classes of which this class is child of.
   *
   * @return the list of all parent classes
   **/
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // This lists every type that may contain this entity, which is more than the five that
    // modelGetParent checks.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientIdDefinition.class, IClientIdDefinitionSet.class, IClientServerToSignalGroupMapping.class, IClientServerToSignalMapping.class, ICommonSignalPath.class, ICpSoftwareClusterMappingSet.class, IForbiddenSignalPath.class, IPermissibleSignalPath.class, IPortElementToCommunicationResourceMapping.class, ISeparateSignalPath.class, ISwcToSwcOperationArguments.class, ISystem.class, ISystemMapping.class);
  }

  /**
   * Returns the parent of the current element. If this element does not
   * have a parent {@code null} is returned.
   *
   * @return the parent of this entity or {@code null}
   **/
  @Override
  public IClassEntity modelGetParent()
  {
    // The containers are tried in a fixed order and the first non-null one is the parent. Each
    // getter may trigger a lazy load of its reference.
    IClassEntity parent = null;
    parent = (IClassEntity) getClientServerToSignalGroupMapping();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity) getSwcToSwcOperationArguments();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity) getClientServerToSignalMapping();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity) getClientIdDefinition();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity) getPortElementToCommunicationResourceMapping();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }
  
  /**
   * Returns if this instance has a parent.
   *
   * @return {@code true} if this instance has a parent
   **/
  public boolean modelHasParent()
  {
    // An operation with none of the five container references set counts as having no parent. The
    // container checks treat such an entity as a root once it is persistent.
    return modelGetParent() != null;
  }

  /**
   * Returns a new instance of the same type as this instance. The new instance is <b>not</b> added to the parent of
   * this instance and does not have an id.
   *
   * @return a new instance of this type
   **/
  @Override
  public IClassEntity newInstance()
  {
    return new OperationInSystemInstanceRef();
  }

  /**
   * Returns the name of given entity. This class has no named entities, so {@code null} is returned.
   *
   * @param entity
   *          the entity to get name for
   * @return {@code null}
   **/
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  /**
   * This entity has no children, so it accepts none.
   */
  public boolean modelAcceptsChilds()
    {
    return false;
  }

  /**
   * Returns the name of all children fields of this class.
   *
   * @return the list of all children names.
   **/
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  /**
   * Returns all child objects, i.e. all aggregated and aggregating objects.
   *
   * @return the child elements
   **/
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Returns all child objects of the given type.
   *
   * @param name
   *          the name of the element to get
   *
   * @return a list with all objects of the child type
   **/
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Add a child of the given type to this entity.
   *
   * @param name
   *          the name of the child element
   * @param child
   *          the child instance
   * @throws TresosDBException
   *           If the child can not be added
   **/
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // This entity has no children. Every child name is unknown and throws.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }
 
  /**
   * Removes a child of the given type to this entity.
   *
   * @param name
   *          the name of the child element
   * @param child
   *          the child instance
   * @throws TresosDBException
   *           If the child can not be removed
   **/
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns if the given child is a single-value or a multi-value child. If the field does not exists a {@link TresosDBException} is thrown.
   *
   * @param name
   *          the name of the child to check
   *
   * @return {@code true} if the child is single-valued, {@code false} if the child is multi-valued
   *
   * @throws TresosDBException
   *           If field is not valid.
   **/
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns if the given child is ATP-splitable. If the field does not exists a {@link TresosDBException} is
   * thrown.
   *
   * @param name
   *          the name of the child to check
   *
   * @return {@code true} if the child is ATP-splitable, {@code false} otherwise
   *
   * @throws TresosDBException
   *           If field is not valid.
   **/
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns if the elements of the child are ordered. If the field does not exists a {@link TresosDBException} is
   * thrown.
   *
   * @param name
   *          the name of the child to check
   *
   * @return {@code true} if the elements of the child are ordered, {@code false} otherwise
   *
   * @throws TresosDBException
   *           If field is not valid.
   **/
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  // all supported reference types, the order is the same as the fields are
  // declared in the class
  // this array is created only once on request to limit memory usage
  private static List<String> s_modelReferenceNames = null;

  /**
   * Returns the type of all children fields of this class. If there is not such a field a TresosDBException is thrown.
   *
   * @param name
   *          the name of the child to get
   *
   * @return the type of the child
   *
   * @throws TresosDBException
   *           If field is not valid.
   **/
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns the name of all reference fields of this class.
   *
   * @return the list of reference names.
   **/
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // The list order matches the order of the reference fields. It is built once and shared as
      // an unmodifiable list.
      List<String> modelReferenceNames = Arrays.asList(new String[] { "targetOperation", "contextComponent", "contextPort", "contextComposition" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Returns all references of all kinds of types.
   *
   * @return the reference instances
   **/
  public List<IClassEntity> modelGetReferences()
  {
    // References are listed in the order target, components, port, composition, and unset single
    // references are left out. Calling a getter may drop a dangling reference before it is listed.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getTargetOperation() != null)
    {
      results.add((IClassEntity) getTargetOperation());
    }
    // For the component set the unmodifiable view is copied into the result, so the list does not
    // change with the entity afterwards.
    results.addAll((Collection) getContextComponents());
    if (getContextPort() != null)
    {
      results.add((IClassEntity) getContextPort());
    }
    if (getContextComposition() != null)
    {
      results.add((IClassEntity) getContextComposition());
    }
    return results;
  }

  /**
   * Returns all references with the given kind.
   *
   * @param name the reference name to get
   *
   * @return a list with all references of the type.
   * @throws TresosDBException If reference type does not exist
   **/
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
    case "targetOperation":
      if (getTargetOperation() != null)
      {
        results.add((IClassEntity) getTargetOperation());
      }
      break;
    case "contextComponent":
      results.addAll((Collection) getContextComponents());
      break;
    case "contextPort":
      if (getContextPort() != null)
      {
        results.add((IClassEntity) getContextPort());
      }
      break;
    case "contextComposition":
      if (getContextComposition() != null)
      {
        results.add((IClassEntity) getContextComposition());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
    return results;
  }

  /**
   * Returns if the given reference is ATP-splitable. If the field does not exists a {@link TresosDBException} is thrown.
   *
   * @param name
   *          the name of the child to check
   *
   * @return {@code true} if the reference is ATP-splitable, {@code false} otherwise
   *
   * @throws TresosDBException
   *           If field is not valid.
   **/
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    case "targetOperation":
      return false;
    case "contextComponent":
      return false;
    case "contextPort":
      return false;
    case "contextComposition":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns if the given reference is an AUTOSAR original reference. If the field does not exists a {@link TresosDBException} is thrown.
   *
   * @param name
   *          the name of the child to check
   *
   * @return {@code true} if the reference is Autosar original, {@code false} otherwise
   *
   * @throws TresosDBException
   *           If field is not valid.
   **/
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    case "targetOperation":
      return true;
    case "contextComponent":
      return true;
    case "contextPort":
      return true;
    case "contextComposition":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns if the elements of the reference are ordered. If the field does not exists a {@link TresosDBException} is
   * thrown.
   *
   * @param name
   *          the name of the reference to check
   *
   * @return {@code true} if the elements of the reference are ordered, {@code false} otherwise
   *
   * @throws TresosDBException
   *           If field is not valid.
   **/
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    case "targetOperation":
      return false;
    case "contextComponent":
      // Context components keep insertion order because they are held in a LinkedHashSet. The
      // single references have no order.
      return true;
    case "contextPort":
      return false;
    case "contextComposition":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Adds the given ref to the class's reference.
   *
   * @param name The name of reference to add.
   * @param ref
   *          the ref to add
   * @throws TresosDBException
   *           If ref or name can not be set
   **/
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "targetOperation":
      // A ref of the wrong type throws. It is never silently ignored.
      if (ref instanceof IClientServerOperation)
        setTargetOperation((IClientServerOperation) ref);
      else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName()); //$NON-NLS-1$
      break;
    case "contextComponent":
      if (ref instanceof ISwComponentPrototype)
        addContextComponent((ISwComponentPrototype) ref);
      else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
      break;
    case "contextPort":
      if (ref instanceof IPortPrototype)
        setContextPort((IPortPrototype) ref);
      else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName()); //$NON-NLS-1$
      break;
    case "contextComposition":
      if (ref instanceof IRootSwCompositionPrototype)
        setContextComposition((IRootSwCompositionPrototype) ref);
      else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName()); //$NON-NLS-1$
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /**
   * Removes the given ref from the class's reference.
   *
   * @param name The name of reference to remove.
   * @param ref
   *          the ref to remove
   * @throws TresosDBException
   *           If ref can not be set
   **/
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "targetOperation":
      // For single references only the type of ref is checked. Any matching ref clears the current
      // value, even if it is a different object.
      if (ref instanceof IClientServerOperation)
        setTargetOperation(null);
      else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName()); //$NON-NLS-1$
      break;
    case "contextComponent":
      // Removing a component removes only that one entry. If the component is not present, nothing
      // happens.
      if (ref instanceof ISwComponentPrototype)
        removeContextComponent((ISwComponentPrototype) ref);
      else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
      break;
    case "contextPort":
      if (ref instanceof IPortPrototype)
        setContextPort(null);
      else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName()); //$NON-NLS-1$
      break;
    case "contextComposition":
      if (ref instanceof IRootSwCompositionPrototype)
        setContextComposition(null);
      else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName()); //$NON-NLS-1$
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns if the reference with the current name is a single-value reference.
   *
   * @param name
   *          the name of reference to check
   * @return {@code true} if the reference is single-value and {@code false} if the reference is a multi-valued reference.
   * @throws TresosDBException
   *           If reference type does not exist.
   **/
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    case "targetOperation":
      return true;
    case "contextComponent":
      return false;
    case "contextPort":
      return true;
    case "contextComposition":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns the type of all reference fields of this class.
   *
   * @param name the reference name to get
   *
   * @return the type of the reference
   * @throws TresosDBException If reference type does not exist
   **/
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "targetOperation":
      return IClientServerOperation.class;
    case "contextComponent":
      return ISwComponentPrototype.class;
    case "contextPort":
      return IPortPrototype.class;
    case "contextComposition":
      return IRootSwCompositionPrototype.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns the name of all java attribute fields of this class, whereby this
   * names are referring to the value.
   *
   * @return the list of attributes names.
   **/
  @Override
  public List<String> modelGetAttributeNames()
  {
    // This class has no attributes of its own, so every attribute accessor below throws for any
    // name.
    return Collections.emptyList();
  }
  
  /**
   * Returns the value of the attribute field. This class has no attributes, so
   * this always throws.
   *
   * @param name
   *          the name of the attribute field to get
   * @throws TresosDBException
   *           If field is not a attribute.
   **/
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"); //$NON-NLS-1$
  }

  /**
   * Returns the value of all attributes of this class.
   *
   * @return the list of attributes.
   **/
  public List<Object> modelGetAttributes()
  {
    return new LinkedList<Object>();
  }

  /**
   * Adds a attribute of the given type to this instance.
   *
   * @param name
   *          the name of the attribute element
   * @param value
   *          the attribute instance
   * @throws TresosDBException
   *           If the attribute can not be added
   **/
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * Removes a attribute of the given type from this instance.
   *
   * @param name
   *          the name of the attribute field
   * @param value
   *          the attribute instance
   * @throws TresosDBException
   *           If the attribute can not be removed
   **/
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns if the given attribute is a single-value or a multi-value attribute. If the field does not exists a {@link TresosDBException} is thrown.
   *
   * @param name
   *          the name of the child to check
   *
   * @return {@code true} if the attribute is single-valued, {@code false} if the attribute is multi-valued
   *
   * @throws TresosDBException
   *           If field is not valid.
   **/
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }
  
  /**
   * Returns the type of the given java attribute field of this class.
   *
   * @param name
   *          the name of the attribute field to get
   * @return the type of the attribute
   * @throws TresosDBException
   *           If field is not a attribute.
   **/
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * Run custom verifier.
   *
   * @param verifier
   *          the verifier
   * @param recursive
   *          whether children should be verified as well
   * @param status
   *          the status to add the messages to
   **/
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only verifiers derived from AbstractVerifier can check this entity. A null or incompatible
    // verifier is reported in status when one is given, and otherwise ignored.
    if (verifier instanceof AbstractVerifier)
      ((AbstractVerifier) verifier).verifyOperationInSystemInstanceRef(this, status);
    else
    {
      if (verifier == null)
      {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef")); //$NON-NLS-1$
      }
      else
      {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef")); //$NON-NLS-1$
      }
    }
  }

  // -----------------------
  // Custom Attribute Implementation
  // -----------------------

  /**
   * Returns all custom attribute definitions.
   * @return all custom attribute definitions.
   **/
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "OperationInSystemInstanceRef" ); //$NON-NLS-1$
  }
  /**
   * Gets the custom attribute definition for the custom attribute.
   * @param attributeName the name of the attribute.
   * @return the definition or null if no definition exists for the attribute.
   **/
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "OperationInSystemInstanceRef", attributeName ); //$NON-NLS-1$
  }

}
