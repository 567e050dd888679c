/*
 * Persists a clustering mapping constraint, an optional MappingScopeEnum attribute plus a
 * one-to-many set of ComponentInSystemInstanceRef children, through DatabaseAccessor, with each
 * SQL statement prepared once and cached by a string name. The static loaders run a query and turn
 * rows into instances by discriminator and reflection, registering them in the
 * PersistentEntityCache. The instance then reads its scope column in dbLoad. dbSave inserts or
 * updates the row inside the caller's transaction or its own, then writes the children's foreign
 * keys. Children load lazily in one bulk query for every instance of the type, and
 * m_dbIsSetClusteredComponents records which child rows already hold this id.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.MappingScopeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * Keeps its own attribute in table SYS2_MappingConstraint, keyed by ID and tagged by the
 * MappingConstraint_Type column. Its children point back to it through the
 * ComponentInSystemInstanceRef_ComponentClustering_ID column of their own table. Its parent is
 * whatever getSystemMapping returns.
 */
public class ComponentClustering extends AbstractMappingConstraint implements IPersistentEntity, IComponentClustering, IConstants, IModelElementNames
{
// Constructors

  /**
   * Creates a new, not saved ComponentClustering object. The object is
   * automatically saved, if it get's added as child or as association to a
   * saved class.
   */
  public ComponentClustering()
  {
    // An object built here is not written by setters, because dbSave() only acts once m_tresosDB
    // is set and m_dbId is not negative; dbSave(TresosDB) must be called, directly or by a parent,
    // to insert it.
    super();
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Reports the interface rather than this implementation class, so type checks made through
    // getClassType match on IComponentClustering.
    return IComponentClustering.class;
  }

// Database Functions

  /**
   * The discriminator value of this class.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
      .getType(ComponentClustering.class);

  /**
   * This constructor exists only to be invoked by reflections. Do not use
   * within the source code instead {@link #dbLoad()}.
   *
   * @deprecated
   */
  @Deprecated
  public ComponentClustering(TresosDB tresosDB, long id)
  {
    // Both fields must be set before dbLoad, which throws TresosDBException when the id is
    // negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * This constructor exists only to be invoked by reflections. Do not use
   * within the source code instead
   * {@link #dbLoad(ResultSet, List)}.
   *
   * @deprecated
   */
  @Deprecated
  public ComponentClustering(TresosDB tresosDB, long id, ResultSet result,
      List<String> attributes)
  {
    // Reads the result set's current row without advancing it, so the caller keeps control of
    // iteration.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * sets the TresosDB object of this object. {@inheritDoc}
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early when the database is unchanged avoids walking every child again.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    // switch tresosdb of childs
    if (m_clusteredComponents != null)
    {
      // Children that were never loaded (set still null) have nothing to switch; they pick up the
      // database when they are loaded.
      for (IComponentInSystemInstanceRef child : m_clusteredComponents)
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads all objects of type ComponentClustering from the given
   * {@link TresosDB} object.
   *
   * @param tresosDB
   *          TresosDB to load from.
   * @param recurse
   *          True, if references of the loaded objects should be loaded too.
   * @return LinkedHashSet of loaded instances.
   * @throws TresosDBException
   */
  public static LinkedHashSet<IComponentClustering> dbClassLoadComponentClustering(
      TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is built only on the first call and afterwards fetched by this name from the
    // accessor.
    PreparedStatement selectIds = accessor.getPreparedStatement("ComponentClustering_selectIds");
    if (selectIds == null)
    {
      // Selects every row of SYS2_MappingConstraint, whatever its subtype; rows whose
      // discriminator does not map to an IComponentClustering type are dropped later, in
      // dbClassLoadCreateClassComponentClustering.
      PreparedStatement select = accessor.createSelectIds("SYS2_MappingConstraint", "ID", "MappingConstraint_Type",
          null);
      selectIds = accessor.createPreparedStatement("ComponentClustering_selectIds", select);
    }
    return dbClassLoadComponentClustering(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads an object from the given {@link TresosDB} object.
   * 
   * @param tresosDB
   *          TresosDB to load from.
   * @param id
   *          Database id of the object to load.
   * @param recurse
   *          True, if references of the loaded object should be loaded too.
   * @return The loaded objects or null if an error occurs.
   * @throws TresosDBException
   */
  public static IComponentClustering dbClassLoadComponentClustering(TresosDB tresosDB,
      long id, boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement(
        "ComponentClustering_selectClassById", accessor.createSelectRowById("SYS2_MappingConstraint",
            "ID", "MappingConstraint_Type", null));
    try
    {
      // The row id is the single parameter of the select-by-id statement.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IComponentClustering> loadedClasses = dbClassLoadComponentClustering(tresosDB,
        selectClassById, null, recurse);
    // Yields null when no row matched, when the row belongs to another type, or when an SQL error
    // was queued.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads all objects of type ComponentClustering. This method is most efficient
   * when you are interested in a specific subset of database attributes and a
   * few references. To do this, create the statement with the
   * {@link DatabaseAccessor} and use
   * {@link DatabaseAccessor#createPreparedStatement(String, String)}
   * to prepare it.
   *
   * @param tresosDB
   *          TresosDB to load from.
   * @param statement
   *          PreparedStatement to use.
   * @param attributes
   *          Attribute names returned with the statement or null, if all
   *          attributes should be loaded.
   * @param recurse
   *          True, if references of the loaded objects should be loaded too.
   * @return LinkedHashSet of loaded instances.
   */
  public static LinkedHashSet<IComponentClustering> dbClassLoadComponentClustering(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse)
  {
    // Delegates without collecting referring ids.
    return dbClassLoadComponentClustering(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * When referingIds is not null, the last column of each row is read as the id of a referring
   * entity and paired with the loaded instance. dbLoadClusteredComponent uses the counterpart on
   * ComponentInSystemInstanceRef in this way to find each child's owner.
   */
  public static LinkedHashSet<IComponentClustering> dbClassLoadComponentClustering(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IComponentClustering>> referingIds)
  {
    LinkedHashSet<IComponentClustering> classes = new LinkedHashSet<IComponentClustering>();

    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor serializes use of its shared prepared statements and of the open
      // result set.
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
        // Computed only when pairs are collected. For example, a query returning id, discriminator
        // and one foreign key column gives columns = 3, so result.getLong(3) is the referring id.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IComponentClustering o = dbClassLoadCreateClassComponentClustering(tresosDB, result,
              attributes);
          // Rows of another subtype produce null and are skipped, so the returned set holds only
          // matching instances.
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IComponentClustering>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Referenced entities are loaded only after the result set is closed, so each
      // dbLoadReferenced can issue its own queries on the accessor.
      if (recurse)
      {
        for (IComponentClustering o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // An SQL failure is queued as an error, and the instances read before it are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Maps column 2 (the discriminator) to a class through the factory and rejects types that are
   * not IComponentClustering. The cache lookup uses AbstractMappingConstraint.class and the id, so
   * a row already in memory under any mapping-constraint subtype is reused. Otherwise the class is
   * built by reflection: the two-argument constructor runs its own dbLoad query, and the
   * four-argument one reads the current row. The new instance is then cached.
   */
  private static IComponentClustering dbClassLoadCreateClassComponentClustering(TresosDB tresosDB,
      ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class< ? > type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IComponentClustering.class.isAssignableFrom(type))
      {
        return null;
      }
      IComponentClustering o = (IComponentClustering)accessor.getPersistentEntityCache()
          .getEntity(AbstractMappingConstraint.class, id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            Constructor< ? > c = type.getConstructor(TresosDB.class, long.class);
            o = (IComponentClustering)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor< ? > c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
                List.class);
            o = (IComponentClustering)c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Any reflection failure, including an exception thrown by the constructor's dbLoad, is
          // rethrown unchecked with the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": "
              + e.getMessage(), e);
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

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      boolean ownQuery = false;
      // Runs its own query when either argument is missing. It replaces attributes with its own
      // list so the column index computed below matches the statement it built.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ComponentClustering_selectClassSingleAttributes");
        String[] attrs = { "mappingScope" };
        try
        {
          if (stmnt == null)
          {
            PreparedStatement select = accessor.createSelectRowById("SYS2_MappingConstraint", "ID",
                "MappingConstraint_Type", attrs);
            stmnt = accessor.createPreparedStatement("ComponentClustering_selectClassSingleAttributes",
                select);
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null)
          {
            return false;
          }
          // No row for this id returns false without queuing an error.
          if (!result.next())
          {
            return false;
          }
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
        // Column 2 must equal this class's discriminator exactly, so a row written by any other
        // type is rejected with INVALID_TYPE.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
              Long.toString(m_dbId)));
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
        // While set, dbSave returns immediately, so setMappingScope and setMappingScopeInvalid
        // below do not write back the value just read. It is cleared in finally even on error.
        m_dbLoop = true;

        // attribute columns follow the id and discriminator columns
        int idx = attributes.indexOf("mappingScope") + 3;
        // Decides from the column's SQL type in the metadata rather than from the row's value.
        // Otherwise the stored text goes through MappingScopeEnum.valueOf, which must match a
        // constant name exactly or throws.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setMappingScope(MappingScopeEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setMappingScopeInvalid();
        }
        // Only a result set opened here is closed; a caller's set stays open for its remaining
        // rows.
        if (ownQuery)
        {
          result.close();
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }

      // cleanup
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the parent link before the children, both without recursion.
    dbLoadSystemMapping(false);
    dbLoadClusteredComponent(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // Only an entity that is already persistent re-saves itself here; a new one needs
    // dbSave(TresosDB).
    if (m_tresosDB != null && m_dbId >= 0)
    {
      // A null database means the entity's own m_tresosDB is used.
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Suppresses the writes triggered by setters while dbLoad is applying loaded values.
    if (m_dbLoop)
    {
      return;
    }
    // A persisted entity cannot be moved to a different database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }
    // refs must carry at least one of the DB_SAVE_BOTH bits, or the call is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With an explicit database, an already persisted entity is saved only when associations alone
    // are requested; any other refs value returns here.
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

    // check, if parent is part of this database
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent comes from modelGetParent, so it is the system mapping, which must already belong
    // to the same database.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller already opened. Otherwise it opens its own, commits it at the
    // end, and in finally rolls back if the commit was never reached, for example after an early
    // return on a failed insert.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Writing associations needs the row id, so a never-saved entity cannot take this path.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveClusteredComponent(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        { // new element
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComponentClustering_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              PreparedStatement insert = accessor.createInsertRow("SYS2_MappingConstraint",
                  "MappingConstraint_Type", new String[] { "mappingScope" });
              insertSingleAttributes = accessor.createPreparedStatement("ComponentClustering_insertSingleAttributes",
                  insert);
            }
            // Insert parameters: 1 is the discriminator and 2 the scope name, or SQL NULL when the
            // scope is invalid.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isMappingScopeValid())
            {
              insertSingleAttributes.setString(2, getMappingScope().toString());
            }
            else
            {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                  + getClass().getSimpleName() + " to database"));
              // Returning here skips the commit, so the finally block rolls back a transaction
              // opened by this call.
              return;
            }
            // The generated id is read right after the insert on the same accessor.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes, cache registration and children need the id just assigned. Saving
          // the children as entities inserts any unsaved ones and sets their foreign key to this
          // id.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          dbSaveClusteredComponent(DB_SAVE_ENTITY);

          // Associations are written only when refs contains that bit; the parent link goes first,
          // then the children's associations.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveClusteredComponent(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        { // update element
          // The update path rewrites only this row's own columns; children are left untouched.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ComponentClustering_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              PreparedStatement insert = accessor.createUpdateRow("SYS2_MappingConstraint", "ID",
                  "MappingConstraint_Type", new String[] { "mappingScope" });
              updateSingleAttributes = accessor.createPreparedStatement("ComponentClustering_updateSingleAttributes",
                  insert);
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isMappingScopeValid())
            {
              updateSingleAttributes.setString(2, getMappingScope().toString());
            }
            else
            {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            // Parameter 3 is the WHERE ID value, after the discriminator and the scope.
            updateSingleAttributes.setLong(3, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                  + m_dbId + " of SYS2_MappingConstraint"));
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
      // Rolls back only a transaction this call opened and did not commit.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // An entity never saved, or already deleted, has no row to remove.
    if (!dbIsPersistent())
    {
      return;
    }

    // Child foreign keys are cleared before the parent link and before this row is deleted.
    unsetAllClusteredComponent();

    unsetAllSystemMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are removed before the row itself.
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComponentClustering_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          PreparedStatement sql = accessor.deleteRowById("SYS2_MappingConstraint", "ID");
          removeSingleAttributes = accessor.createPreparedStatement("ComponentClustering_removeSingleAttributes",
              sql);
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed delete is queued, and the transaction is still committed.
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
    // Dropping the cache entry and resetting the database and id returns the object to the unsaved
    // state, which dbSave treats as new (m_dbId < 0).
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

// Attributes

  protected MappingScopeEnum m_mappingScope;

  @Override
  public synchronized void setMappingScope(MappingScopeEnum mappingScope)
      throws TresosDBException
  {
    // The field changes before dbSave, which persists it only for a saved entity outside dbLoad.
    m_mappingScope = mappingScope;
    dbSave();
  }

  @Override
  public synchronized MappingScopeEnum getMappingScope()
  {
    return m_mappingScope;
  }

  @Override
  public synchronized MappingScopeEnum getValidMappingScope() throws TresosDBException
  {
    // Unlike getMappingScope, an unset scope raises an exception instead of returning null.
    if (!isMappingScopeValid())
    {
      throw newInvalidQueryException("MappingScope");
    }
    return getMappingScope();
  }

  @Override
  public synchronized boolean isMappingScopeValid()
  {
    return (m_mappingScope != null);
  }

  @Override
  public synchronized boolean isMappingScopeOptional()
  {
    // The scope is optional, so null is a legal state that is stored as SQL NULL.
    return true;
  }

  @Override
  public synchronized void setMappingScopeInvalid() throws TresosDBException
  {
    // null is the invalid marker; isMappingScopeValid tests for it and dbSave writes NULL.
    m_mappingScope = null;
    dbSave();
  }

// Associations

  protected void setClusteredComponents_(Set<IComponentInSystemInstanceRef> clusteredComponents)
  {
    // remove all old childs
    Set< ? extends IComponentInSystemInstanceRef> entities = getClusteredComponents();
    if (entities != null)
    {
      // Iterates over a copy, because removeClusteredComponent changes the live set behind the
      // unmodifiable view.
      for (IComponentInSystemInstanceRef entity : new ArrayList<IComponentInSystemInstanceRef>(entities))
      {
        removeClusteredComponent(entity);
      }
    }
    // add the new childs
    if (clusteredComponents != null)
    {
      for (IComponentInSystemInstanceRef entity : clusteredComponents)
      {
        addClusteredComponent(entity);
      }
    }
  }

  protected LinkedHashSet<ComponentInSystemInstanceRef> getClusteredComponents_()
  {
    // Ensures the set exists and returns the live set itself, not a copy, cast to the concrete
    // child type.
    dbLoadClusteredComponent(false);
    @SuppressWarnings( { "unchecked", "rawtypes" })
    Set<ComponentInSystemInstanceRef> result = ((Set) m_clusteredComponents);
    return (LinkedHashSet<ComponentInSystemInstanceRef>)result;
  }

  /**
   * Stays null until the first dbLoadClusteredComponent or dbSaveClusteredComponent; it keeps
   * insertion order.
   */
  private LinkedHashSet<IComponentInSystemInstanceRef> m_clusteredComponents = null;

  @Override
  public void addClusteredComponent(
      IComponentInSystemInstanceRef clusteredComponent)
      throws TresosDBException
  {
    Assert.assertNotNull("clusteredComponent", clusteredComponent);
    dbLoadClusteredComponent(false);
    // Adding a child that is already present does nothing.
    if (m_clusteredComponents.contains(clusteredComponent))
    {
      return;
    }

    // Validates the child, then hands the link to the child's nonRecursiveSetComponentClustering.
    // This method does not put the child into m_clusteredComponents;
    // nonRecursiveAddClusteredComponent is the method that changes this side.
    checkAddClusteredComponent(clusteredComponent);

    ((ComponentInSystemInstanceRef)clusteredComponent).nonRecursiveSetComponentClustering(this);
  }
  
  /**
   * Adds to the local set without validation and without touching the child, then writes the
   * child's foreign key if this entity is persistent.
   */
  public void nonRecursiveAddClusteredComponent(
      IComponentInSystemInstanceRef clusteredComponent)
      throws TresosDBException
  {
    dbLoadClusteredComponent(false);

    // add clusteredComponent
    m_clusteredComponents.add(clusteredComponent);
    dbSetClusteredComponent(clusteredComponent);
  }
  
  private void checkAddClusteredComponent(
          IComponentInSystemInstanceRef clusteredComponent)
      throws TresosDBException
  {
    if (clusteredComponent == null)
    {
      return;
    }

    // A child that is already saved but has no parent counts as a root entity and is refused. So
    // is a child saved in another database.
    IClassEntity parent = ((IClassEntity)clusteredComponent).modelGetParent();
    if (clusteredComponent.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && clusteredComponent.dbGetTresosDB() != null
        && dbGetTresosDB() != clusteredComponent.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Unlike the non-recursive variant, this also clears the child's back reference before clearing
   * the stored foreign key.
   */
  @Override
  public void removeClusteredComponent(
      IComponentInSystemInstanceRef clusteredComponent)
      throws TresosDBException
  {
    Assert.assertNotNull("clusteredComponent", clusteredComponent);
    dbLoadClusteredComponent(false);
    if (m_clusteredComponents.contains(clusteredComponent))
    {
      m_clusteredComponents.remove(clusteredComponent);
      clusteredComponent.setComponentClustering(null);
      
      dbUnsetClusteredComponent(clusteredComponent);
    }
  }
  
  /**
   * Changes only this side and the foreign key row; the child keeps its own reference.
   */
  public void nonRecursiveRemoveClusteredComponent(
      IComponentInSystemInstanceRef clusteredComponent)
      throws TresosDBException
  { 
    Assert.assertNotNull("clusteredComponent", clusteredComponent);
    dbLoadClusteredComponent(false);
    if (m_clusteredComponents.contains(clusteredComponent))
    {
      m_clusteredComponents.remove(clusteredComponent);
      dbUnsetClusteredComponent(clusteredComponent);
    }
  }

  /**
   * Used by dbDelete to detach every child: each child's back reference and foreign key are
   * cleared, then the set is emptied.
   */
  protected void unsetAllClusteredComponent() throws TresosDBException
  {
    dbLoadClusteredComponent(false);
    if (m_clusteredComponents == null)
    {
      return;
    }

    // The loop runs over a copy, so changes made to the set by the calls inside it do not disturb
    // the iteration.
    for (IComponentInSystemInstanceRef clusteredComponent : new ArrayList<IComponentInSystemInstanceRef>(
        m_clusteredComponents))
    {
      clusteredComponent.setComponentClustering(null);
      dbUnsetClusteredComponent(clusteredComponent);
    }
    m_clusteredComponents.clear();
  }

  @Override
  public Set<? extends IComponentInSystemInstanceRef> getClusteredComponents()
      throws TresosDBException
  {
    dbLoadClusteredComponent(false);
    // A read-only view of the live set, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_clusteredComponents);
  }

  @Override
  public boolean isClusteredComponentOptional()
  {
    // The relation is required, so at least one clustered component is expected.
    return false;
  }

  private void dbSetClusteredComponent(IComponentInSystemInstanceRef clusteredComponent)
      throws TresosDBException
  {
    dbSetClusteredComponent(clusteredComponent, DB_SAVE_BOTH);
  }

  /**
   * Holds the children whose row is known to carry this entity's id, filled by loading and by
   * writes. It lets the foreign key update be skipped when it is already in place, and lets unset
   * clear only keys that were written.
   */
  private HashSet<IComponentInSystemInstanceRef> m_dbIsSetClusteredComponents = new HashSet<IComponentInSystemInstanceRef>(
      4);

  private void dbSetClusteredComponent(IComponentInSystemInstanceRef clusteredComponent,
      int ref) throws TresosDBException
  {
    // Without a saved row there is no id to store. dbSave writes these links later through
    // dbSaveClusteredComponent once the id exists.
    if (dbIsPersistent())
    {
      // save persistent-state
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // An unsaved child is saved with the requested refs; an already saved child is saved again
        // only to write its associations.
        if (!clusteredComponent.dbIsPersistent())
        {
          ((IPersistentEntity)clusteredComponent).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)clusteredComponent).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetClusteredComponents.contains(clusteredComponent))
        {
          long otherId = clusteredComponent.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_dbSetClusteredComponent");
          try
          {
            if (query == null)
            {
              PreparedStatement sql = accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID",
                  null, new String[] { "ComponentInSystemInstanceRef_ComponentClustering_ID" });
              query = accessor.createPreparedStatement("ComponentClustering_dbSetClusteredComponent",
                  sql);
            }
            // Sets the child row's foreign key column to this id, with the child id in the WHERE
            // clause. For example, with this id 7 and child 12, row 12 gets 7.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetClusteredComponents.add(clusteredComponent);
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

  private void dbUnsetClusteredComponent(IComponentInSystemInstanceRef clusteredComponent)
  {
    // The foreign key is cleared only when both sides are persistent and the link was recorded.
    // The record is dropped in every case.
    if (dbIsPersistent() && clusteredComponent.dbIsPersistent())
    {
      if (m_dbIsSetClusteredComponents.contains(clusteredComponent))
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          long otherId = clusteredComponent.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_dbSetClusteredComponent");
          try
          {
            if (query == null)
            {
              PreparedStatement sql = accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID",
                  null, new String[] { "ComponentInSystemInstanceRef_ComponentClustering_ID" });
              query = accessor.createPreparedStatement("ComponentClustering_dbSetClusteredComponent",
                  sql);
            }
            // Reuses the same named update statement as dbSetClusteredComponent, with NULL in
            // place of this entity's id.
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
    }
    m_dbIsSetClusteredComponents.remove(clusteredComponent);
  }

  /**
   * Loads the children of every instance of this type at once. It selects all child rows with
   * their owner id, finds each owner in the cache, and adds the child to that owner's set, marking
   * the link as stored. It then flags the type as loaded in the cache. A non-persistent entity
   * only gets an empty set.
   */
  protected void dbLoadClusteredComponent(boolean recurse)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The loaded flag is per type, not per instance. Once it is set, this instance only
        // ensures its set exists, unless recurse asks for a reload by discarding it.
        if (cache.isLoaded(dbGetType(), 0))
        {
          if (!recurse)
          {
            if (m_clusteredComponents == null)
            {
              m_clusteredComponents = new LinkedHashSet<IComponentInSystemInstanceRef>();
            }
            return;
          }
          else
          {
            // reload
            m_clusteredComponents = null;
          }
        }

        // With no extra attributes, the rows hold only id, discriminator and the owner column,
        // which is read as the referring id.
        List<String> dbLoadAttributesClusteredComponent = Arrays.asList(new String[0]);
        PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_dbLoadClusteredComponent");
        try
        {
          if (query == null)
          {
            PreparedStatement sql = accessor.createSelectRow("SYS2_ComponentInSystemInstanceRef", "ID",
                null, "ComponentInSystemInstanceRef_ComponentClustering_ID",
                dbLoadAttributesClusteredComponent.toArray(new String[dbLoadAttributesClusteredComponent.size()]));
            query = accessor.createPreparedStatement("ComponentClustering_dbLoadClusteredComponent",
                sql);
          }
          List<Pair<Long, IComponentInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IComponentInSystemInstanceRef>>();
          ComponentInSystemInstanceRef.dbClassLoadComponentInSystemInstanceRef(m_tresosDB, query,
              dbLoadAttributesClusteredComponent, recurse, referencedIds);
          boolean isDbClassLoadComponentClustering = false;
          for (Pair<Long, IComponentInSystemInstanceRef> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IComponentClustering other = (IComponentClustering) cache.getEntity(
                dbGetType(), id);
            // On the first owner missing from the cache, all clusterings are loaded once and the
            // lookup is retried. Later misses are not retried, and those children are skipped.
            if (other == null && !isDbClassLoadComponentClustering)
            {
              dbClassLoadComponentClustering(m_tresosDB, false);
              isDbClassLoadComponentClustering = true;
              other = (IComponentClustering) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also skips null owners and other implementations of the
            // interface.
            if (other instanceof ComponentClustering)
            {
              if (((ComponentClustering)other).m_clusteredComponents == null)
              {
                ((ComponentClustering)other).m_clusteredComponents = new LinkedHashSet<IComponentInSystemInstanceRef>();
              }
              ((ComponentClustering)other).m_clusteredComponents.add(referencedId.getLast());
              ((ComponentClustering)other).m_dbIsSetClusteredComponents.add(referencedId.getLast());
            }
          }

          // Marking the type as loaded only after every child is distributed means a failure
          // before this point leaves the flag unset, so the next call queries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Whatever happened above, callers can rely on a non-null set afterwards.
    synchronized (this)
    {
      if (m_clusteredComponents == null)
      {
        m_clusteredComponents = new LinkedHashSet<IComponentInSystemInstanceRef>();
      }
    }
  }

  /**
   * Writes links only for children already in memory; a set never loaded is replaced by an empty
   * one without querying the database.
   */
  protected void dbSaveClusteredComponent(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_clusteredComponents != null)
      {
        for (IComponentInSystemInstanceRef o : m_clusteredComponents)
        {
          dbSetClusteredComponent(o, ref);
        }
      }
      else
      {
        m_clusteredComponents = new LinkedHashSet<IComponentInSystemInstanceRef>();
      }
    }
  }

// ClassEntity

  @SuppressWarnings("unchecked")
  public static List<Class< ? extends IEntity>> getParentTypes()
  {
    // Lists the container types this entity may be placed under in the model.
    List<Class< ? extends IEntity>> parentTypes = Arrays.asList(IARPackage.class, IAUTOSAR.class,
        ISystem.class, ISystemMapping.class);
    return parentTypes;
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // The parent is derived only from getSystemMapping.
    IClassEntity parent = (IClassEntity)getSystemMapping();
    if (parent != null)
    {
      return parent;
    }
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
    return new ComponentClustering();
  }

// Children

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // The role name is returned only for a component reference whose parent is this entity; other
    // entities get null.
    if (entity instanceof IComponentInSystemInstanceRef)
    {
      if (entity.modelGetParent() == this)
      {
        return "clusteredComponent";
      }
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built on the first call and then shared by all instances.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] { "clusteredComponent" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // 1..*
    {
      // Loads the children if needed, then returns them in a new list, so changes to the list do
      // not affect the entity.
      results.addAll(getClusteredComponents_());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Like the other name-based methods, it throws TresosDBException for an unknown name; since no
    // throws clause is declared, that exception must be unchecked.
    switch (name)
    {
    // 1..*
      case "clusteredComponent":
        results.addAll(getClusteredComponents_());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
            + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "clusteredComponent":
        if (!(child instanceof IComponentInSystemInstanceRef))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
              + IComponentInSystemInstanceRef.class.getSimpleName());
        }
        // Goes through the full add path, so validation and the child-side link apply.
        addClusteredComponent((IComponentInSystemInstanceRef)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
            + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "clusteredComponent":
        if (!(child instanceof IComponentInSystemInstanceRef))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
              + IComponentInSystemInstanceRef.class.getSimpleName());
        }
        removeClusteredComponent((IComponentInSystemInstanceRef)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
            + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "clusteredComponent":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
            + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "clusteredComponent":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
            + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "clusteredComponent":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
            + name);
    }
  }

  public Class< ? > modelGetChildType(String name)
  {
    switch (name)
    {
      case "clusteredComponent":
        return IComponentInSystemInstanceRef.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
            + name);
    }
  }

// References

  @Override
  public List<String> modelGetReferenceNames()
  {
    // This type has no association references, so every reference method below throws for any
    // name.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    switch (name)
    {
      // The switch has only a default branch, so every name is rejected.
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
            + " is not an association reference");
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
            + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
            + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
            + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
    }
  }

// Attributes

  private static List<String> s_modelAttributeNames = null;

  public Class< ? > modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
            + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // mappingScope is the only modeled attribute.
      List<String> modelAttributeNames = Arrays.asList(new String[] { "mappingScope" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An unset scope gives an empty list, not a list holding null.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "mappingScope":
        if (isMappingScopeValid())
        {
          results.add(getMappingScope());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
            + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isMappingScopeValid())
    {
      results.add(getMappingScope());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "mappingScope":
        // Casts the value, so anything other than a MappingScopeEnum throws ClassCastException; a
        // null value leaves the scope invalid.
        setMappingScope((MappingScopeEnum)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
            + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "mappingScope":
        // The value is ignored; removing always clears the single scope.
        setMappingScopeInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
            + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "mappingScope":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
            + name);
    }
  }

  public Class< ? > modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "mappingScope":
        return MappingScopeEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
            + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs checks: inherited ones first, then the clustering check, then
    // each child when recursive. A null verifier or one of another kind is only reported, and
    // nothing is recorded when status is null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyComponentClustering(this, status);
      if (recursive)
      {
        for (IComponentInSystemInstanceRef child : getClusteredComponents_())
        {
          child.verify(verifier, true, status);
        }
      }
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentClustering"));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentClustering"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the literal entity name, not by
    // the class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "ComponentClustering");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "ComponentClustering", attributeName);
  }
}
