/*
 * Maps one interrupt executable entity between its model object and a row of the shared
 * CMN2_ExecutableEntity table, where the ExecutableEntity_Type column holds DB_DISCRIMINATOR_VALUE
 * to tell its rows from those of other types. Static loaders run a query and turn each row into an
 * entity, taken from the persistent entity cache or built with a reflective constructor, and can
 * then load its associations; dbLoad copies the seven single-valued attributes from a row into
 * fields. dbSave inserts or updates that row inside a transaction that it opens only when none is
 * active. The setters shown here call dbSave, so a persistent entity writes each change at once,
 * while m_dbLoop, set during dbLoad, stops those writes while a row is being read. The model
 * methods expose children, references and attributes by string name so that generic code can walk
 * and edit the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.BswInterruptCategory;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ReentrancyLevelEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of the Persistent Entity model class {@link IBswInterruptEntity}.
 */
public class BswInterruptEntity
		extends AbstractBswModuleEntity
		implements IPersistentEntity, IIdentifiableClassEntity, IBswInterruptEntity, IConstants, IModelElementNames
{
	/**
	 * This constructor creates instances of <code>BswInterruptEntity</code> which do not yet exist
	 * in the database.
	 * <p>
	 * An <code>BswInterruptEntity</code> can be persisted by {@link #dbSave(TresosDB)}.
	 */
  protected BswInterruptEntity() {
		// The no-argument form leaves the short name unset and gives the entity a fresh random
		// UUID; newInstance uses it, so each instance made that way gets its own UUID and is
		// attached to no database.
		super();
        setUuid(UUID.randomUUID().toString());
	}

  /**
   * Builds a new entity that is not yet saved. Assert.assertNotEmpty rejects the short name before
   * anything is stored, and a random UUID is assigned as in the no-argument form. The entity has
   * no row until dbSave(TresosDB) inserts one.
   */
  public BswInterruptEntity(String shortName)
  {
      super();
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the interface type rather than the implementation class, so callers that compare
   * entity types see IBswInterruptEntity for this class.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IBswInterruptEntity.class;
  }

  // discriminator value for the database row.
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswInterruptEntity.class);

  // Realizations of model attributes
  protected BswInterruptCategory m_interruptCategory; //interruptCategory = attribute

  /**
   * Both attribute fields use null to mean unset: the isXValid methods test for null, dbSave
   * writes SQL NULL for a null field, and dbLoad sets null back when the column is NULL.
   */
  protected String m_interruptSource; //interruptSource = attribute

  // constructor used for loading
  @Deprecated
	public BswInterruptEntity(TresosDB tresosDB, long id) {
		// Sets the database and id directly, then dbLoad reads the row; no UUID is generated here
		// because the uuid column supplies it. dbClassLoadCreateClassBswInterruptEntity finds this
		// constructor by reflection as (TresosDB, long), so changing its signature breaks loading
		// when no attribute list is given.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

  // constructor used for loading from an already executed query
  @Deprecated
	public BswInterruptEntity(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row that the caller's ResultSet already points at, so no
		// second query is run for this entity. The loader picks this constructor by reflection
		// whenever an attribute list is passed.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
      // Returning early when the same database is assigned again skips the base class work for a
      // change that changes nothing.
      if (m_tresosDB == tresosDB)
      {
          return;
      }
      super.dbSetTresosDB(tresosDB);
  }
  // Database Load Methods
  /**
   * Method to load all objects of type {@link BswInterruptEntity}
   * from the database.
   * @param tresosDB Database containing the object
   * @return set of all found objects
   */
  static
  public LinkedHashSet<IBswInterruptEntity> dbClassLoadBswInterruptEntity(TresosDB tresosDB, boolean recurse)
  throws TresosDBException
  {
    // Loads every entity of this type. The id query is built once and kept in the accessor under a
    // fixed key, so later calls reuse the same PreparedStatement. Because no attribute list is
    // passed on, each entity is built with the two-argument constructor and runs its own dbLoad
    // query.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("BswInterruptEntity_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("BswInterruptEntity_selectIds",
          accessor.createSelectIds(
              "CMN2_ExecutableEntity",
              "ID",
              "ExecutableEntity_Type",
              null));
    }
    return dbClassLoadBswInterruptEntity(tresosDB, selectIds, null, recurse);
  }

  static
  public IBswInterruptEntity dbClassLoadBswInterruptEntity(TresosDB tresosDB, long id, boolean recurse)
  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the load-all variant, this statement is created on each call rather than looked up
    // first. Its single parameter is the row id; if binding it fails, the error is queued on the
    // database and null is returned.
    PreparedStatement selectClassById = accessor.createPreparedStatement("BswInterruptEntity_selectClassById",
        accessor.createSelectRowById(
            "CMN2_ExecutableEntity",
            "ID",
            "ExecutableEntity_Type",
            null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IBswInterruptEntity> loadedClasses = dbClassLoadBswInterruptEntity(tresosDB, selectClassById, null, recurse);
    // The shared loader returns a set: an id with no row, or a row whose discriminator belongs to
    // another type, yields an empty set and so null here; otherwise its first and only entry is
    // returned.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  static
  public LinkedHashSet<IBswInterruptEntity> dbClassLoadBswInterruptEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Same load without collecting referingIds pairs.
    return dbClassLoadBswInterruptEntity(tresosDB, statement, attributes, recurse, null);
  }

	static
	public LinkedHashSet<IBswInterruptEntity> dbClassLoadBswInterruptEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
	    List<Pair<Long, IBswInterruptEntity>> referingIds)
	{
	  // The set is created before the query so every failure path can return it, empty or partly
	  // filled, instead of null; errors reach the caller only through tresosDB.queueError.
	  LinkedHashSet<IBswInterruptEntity> classes = new LinkedHashSet<IBswInterruptEntity>();
	  try
		{
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole row walk run while holding the accessor's lock, so no other
			// thread using the same DatabaseAccessor runs statements through it while this
			// ResultSet is being read.
			synchronized(accessor) {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query is queued as FAILED_SELECT and an empty set returned; the exception is
          // not passed on.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // When referingIds is wanted, the last column of the result is paired with each entity,
        // and its index equals the column count, e.g. a five-column result reads column 5.
        // Otherwise the value is -1 and is never used.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
  
        while (result.next()) {
          // Rows whose discriminator does not map to an IBswInterruptEntity type come back as null
          // and are skipped, so a query over the shared table can yield fewer entities than rows.
          IBswInterruptEntity o = dbClassLoadCreateClassBswInterruptEntity(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // The cache hands back the same object for an id already loaded, so a repeated id adds
          // nothing to the LinkedHashSet, which keeps first-seen order.
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IBswInterruptEntity> (new Long(result.getLong(columns)), o));
          }
        } // while
        result.close();
      }

			// Associations are loaded only after the synchronized block has ended and the
			// ResultSet is closed, one entity at a time in set order.
			if(recurse){
				for (IBswInterruptEntity o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

      return classes;
		}
    catch (SQLException e)
    {
      // An SQLException during the row walk queues FAILED_SELECT and keeps the entities built so
      // far in the returned set.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
		}
	}

  static
  public LinkedHashMap<String, IBswInterruptEntity> dbClassLoadIdentifiableBswInterruptEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
                                                boolean recurse)
  {
    return dbClassLoadIdentifiableBswInterruptEntity(tresosDB, statement, attributes, recurse, null);
  }

  static
  public LinkedHashMap<String, IBswInterruptEntity> dbClassLoadIdentifiableBswInterruptEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
                                                boolean recurse, List<Pair<Long, IBswInterruptEntity>> referingIds)
  {
    // Same walk as the set loader, but the result is keyed by short name.
    LinkedHashMap<String, IBswInterruptEntity> classes = new LinkedHashMap<String, IBswInterruptEntity>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized(accessor) {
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
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
  
        while (result.next()) {
          IBswInterruptEntity o = dbClassLoadCreateClassBswInterruptEntity(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // Two rows with the same short name leave only the later entity in the map, at the
          // position where the first was inserted, while referingIds still receives a pair for
          // each of them.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IBswInterruptEntity> (new Long(result.getLong(columns)), o));
          }
        } // while
        result.close();
      }

      if(recurse){
        for (IBswInterruptEntity o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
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

  private static
  IBswInterruptEntity dbClassLoadCreateClassBswInterruptEntity(TresosDB tresosDB, ResultSet result, List<String> attributes)
  throws TresosDBException
  {
    try
    {
      // Column 1 holds the row id and column 2 the discriminator, the layout that every result
      // read in this class uses. The factory maps the discriminator to a concrete class, which may
      // be a subclass of this one; a type the factory does not know, or one that is not an
      // IBswInterruptEntity, yields null so the caller skips the row.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IBswInterruptEntity.class.isAssignableFrom(type))
      {
        return null;
      }
      // The cache is keyed by AbstractExecutableEntity.class and the id, so a hit returns the
      // already loaded object without rereading its row, and every loader shares one object per
      // id.
      IBswInterruptEntity o = (IBswInterruptEntity)accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);
      if (o == null)
      {
	      try {
          // With no attribute list the (TresosDB, long) constructor runs its own query; with one,
          // the four-argument constructor reads the current row of result. The new object then
          // goes into the cache so later loads of the same id return it.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
            o = (IBswInterruptEntity) c.newInstance(new Object[] { tresosDB, new Long(id) });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IBswInterruptEntity) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	      }
	      catch (Exception e) {
          // Any reflection failure, including a missing constructor or one that throws while
          // loading, becomes an unchecked IllegalStateException instead of a queued error, so it
          // reaches the caller of the loader.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	      }
      }
      return o;

    }
    catch (SQLException e)
    {
      // An unreadable id or discriminator is queued and gives null, which the loaders treat as a
      // row to skip.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

	// Database Attribute Load Methods
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own query for m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
	  // m_dbId stays negative until the entity has a row, so loading needs an entity that was
	  // saved or built with an id, plus an attached database; either missing one throws with
	  // CODE_INVALID_PARAMETER.
	  if(m_dbId < 0)
	  {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	  }
		if(m_tresosDB == null)
		{
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// A missing result or a missing attribute list starts a fresh query for this id; a
			// supplied result is used only together with its attribute list, because the list
			// decides every column index below.
			if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("BswInterruptEntity_selectClassSingleAttributes");
        // The names are in the same order as the insert and update column lists, so all three
        // statements agree on column positions.
        String[] attrs = {"minimumStartInterval","reentrancyLevel","category","uuid","shortName","interruptCategory","interruptSource"};
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("BswInterruptEntity_selectClassSingleAttributes",
                accessor.createSelectRowById(
                    "CMN2_ExecutableEntity",
                    "ID",
                    "ExecutableEntity_Type",
                    attrs));
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // On an own query, next() moves to the single row; a missing row returns false without
          // queuing an error. A supplied result is read at whatever row the caller has already
          // moved to.
          if (result==null || !result.next()) {
            return false;
          }

        }
        catch (SQLException e)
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
        // The type check runs before any setter, so a row of another type leaves the entity
        // unchanged and queues INVALID_TYPE with the class name and id.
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
      try {
        // While m_dbLoop is true, dbSave returns at once, so the setters below only fill fields
        // and do not write the values straight back to the row they came from; the finally block
        // clears it on every exit.
        m_dbLoop = true;
        int idx;
        // Each column index is the attribute's position in the list plus 3, because JDBC columns
        // count from 1 and columns 1 and 2 hold the id and discriminator. With the own-query list,
        // minimumStartInterval at position 0 is column 3 and interruptSource at position 6 is
        // column 9. A name missing from a supplied list gives -1 + 3, column 2.
        idx = attributes.indexOf("minimumStartInterval") + 3;
          // A column whose metadata reports type NULL marks the attribute invalid; otherwise the
          // value is read with the getter that matches the attribute's Java type.
          if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
            setMinimumStartInterval(result.getDouble(idx));
          }
          else {
            setMinimumStartIntervalInvalid();
          }
        idx = attributes.indexOf("reentrancyLevel") + 3;
          if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
            // valueOf needs the exact constant name, matching what dbSave writes with toString();
            // any other stored text throws IllegalArgumentException, which the SQLException
            // handler below does not catch.
            setReentrancyLevel(ReentrancyLevelEnum.valueOf(result.getString(idx)));
          }
          else {
            setReentrancyLevelInvalid();
          }
        idx = attributes.indexOf("category") + 3;
          if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
            setCategory(result.getString(idx));
          }
          else {
            setCategoryInvalid();
          }
        idx = attributes.indexOf("uuid") + 3;
          if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
            setUuid(result.getString(idx));
          }
          else {
            setUuidInvalid();
          }
        idx = attributes.indexOf("shortName") + 3;
          if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
            setShortName(result.getString(idx));
          }
          else {
            setShortNameInvalid();
          }
        
        idx = attributes.indexOf("interruptCategory") + 3;
        if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
          // Same rule as reentrancyLevel: the stored text must name a BswInterruptCategory
          // constant, or valueOf throws.
          setInterruptCategory(BswInterruptCategory.valueOf(result.getString(idx)));
        }
        else {
          setInterruptCategoryInvalid();
        }
        idx = attributes.indexOf("interruptSource") + 3;
        if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
          setInterruptSource(result.getString(idx));
        }
        else {
          setInterruptSourceInvalid();
        }
        // Only a result this method opened is closed; a caller's ResultSet stays open so that its
        // loop can move on to the next row.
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

      // Reached only when every column was read; m_customAttributes is reset before reporting
      // success.
      m_customAttributes = null;

			return true;
		}
	}

  // database load relations
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads each association in a fixed order, passing false to every loader; the static
		// loaders call this once per entity when recurse is true.
		dbLoadCanEnterExclusiveArea(false);
		dbLoadRunsInsideExclusiveArea(false);
		dbLoadSwAddrMethod(false);
		dbLoadExclusiveAreaNestingOrder(false);
		dbLoadActivationReason(false);
		dbLoadRunsInside(false);
		dbLoadCanEnter(false);
		dbLoadImplementedEntry(false);
		dbLoadAccessedModeGroup(false);
		dbLoadActivationPoint(false);
		dbLoadManagedModeGroup(false);
		dbLoadCalledEntry(false);
		dbLoadBswInternalBehavior(false);
		dbLoadIssuedTrigger(false);
		dbLoadSchedulerNamePrefix(false);
		dbLoadDataSendPoint(false);
		dbLoadCallPoint(false);
		dbLoadDataReceivePoint(false);
	}

	// Database Save Methods
  @Override
  public void dbSave()
  throws TresosDBException
  {
    // The setters call this form. It writes only when the entity is attached and already has a
    // row, and then always as an update, because the null database passes the early-return check
    // in dbSave(TresosDB, int). For a new entity it does nothing, so attributes set before the
    // first save only change fields.
    if (m_tresosDB != null && m_dbId >= 0L)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

	@Override
	public void dbSave(TresosDB tresosDB)
  throws TresosDBException
  {
    // Saves both the row and the associations. For an entity that already has a row this returns
    // without writing, so in practice it serves as the first insert.
    dbSave(tresosDB, DB_SAVE_BOTH);
	}

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
    // Don't do anything if we are currently inside a load operation
   if(m_dbLoop) {
      return;
    }

    // An entity that has a row belongs to one database, and saving it to another is refused. A new
    // entity, or one with no database attached, can be given any database.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    }

    // refs == DB_SAVE_ASSOCIATIONS saves references only. Any other non-zero value writes this row; on insert, bit
    // value 2 also saves all references. A value with neither low bit set is rejected.
    if((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }

    // With an explicit database, an entity that already has a row only goes on for
    // association-only saves; for example dbSave(db) on a saved entity returns here, while
    // dbSave(db, DB_SAVE_ASSOCIATIONS) rewrites its references. Row updates come through dbSave()
    // with a null database.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

		// From here on tresosDB and m_tresosDB name the same database: an explicit one is adopted,
		// otherwise the attached one is used.
		if(tresosDB != null)
		{
			m_tresosDB = tresosDB;
		}
		else
		{
			tresosDB = m_tresosDB;
		}

		// The parent, found through getBswInternalBehavior, must report the same database; a
		// parent whose dbGetTresosDB differs raises CODE_DATABASE before any transaction is
		// opened. With no parent the check is skipped.
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
		{
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// hasTransaction records whether a caller already opened a transaction. This method
		// begins, commits or rolls back only one that it opened, so a save nested in a larger
		// transaction succeeds or fails together with it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			PreparedStatement stmnt;

			if(!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Association-only saves leave the single attributes untouched and rewrite only
			// references and links, and they require an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if(!(m_dbId >= 0))
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// save referenced
			  dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
				// The association order here is the same as in the deep save of the insert branch
				// and in dbLoadReferenced.
				dbSaveRunsInsideExclusiveArea(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveExclusiveAreaNestingOrder(DB_SAVE_ASSOCIATIONS);
				dbSaveActivationReason(DB_SAVE_ASSOCIATIONS);
				dbSaveRunsInside(DB_SAVE_ASSOCIATIONS);
				dbSaveCanEnter(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessedModeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveManagedModeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveIssuedTrigger(DB_SAVE_ASSOCIATIONS);
				dbSaveSchedulerNamePrefix(DB_SAVE_ASSOCIATIONS);
				dbSaveDataSendPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveCallPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveDataReceivePoint(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// No row yet, so insert. Parameter 1 is the discriminator and parameters 2 to 8
				// follow the attribute list, e.g. shortName is 6 and interruptSource is 8; an
				// invalid attribute is stored as SQL NULL of the column's type.
				if(!(m_dbId >= 0))
				{
					// we have a complete insert
					stmnt = accessor.getPreparedStatement("BswInterruptEntity_insertSingleAttributes");
					try
  					{
		  				// The insert statement is built once per accessor and then reused from the
		  				// accessor under its fixed key.
		  				if (stmnt==null) {
                stmnt = accessor.createPreparedStatement("BswInterruptEntity_insertSingleAttributes",
                    accessor.createInsertRow(
                        "CMN2_ExecutableEntity",
                        "ExecutableEntity_Type",
                        new String[]{"minimumStartInterval","reentrancyLevel","category","uuid","shortName","interruptCategory","interruptSource"}));
		  				}
    			    stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						    if (isMinimumStartIntervalValid()) {
  						      stmnt.setDouble(2, getMinimumStartInterval());
  					    }
						    else {
						      stmnt.setNull(2, java.sql.Types.DOUBLE);
						    }
						    if (isReentrancyLevelValid()) {
						      // Enum attributes are stored as their toString() text, which dbLoad
						      // turns back into constants with valueOf.
						      stmnt.setString(3, getReentrancyLevel().toString());
						    }
						    else {
						      stmnt.setNull(3, java.sql.Types.VARCHAR);
						    }
						    if (isCategoryValid()) {
						      stmnt.setString(4, getCategory());
						    }
						    else {
						      stmnt.setNull(4, java.sql.Types.VARCHAR);
						    }
						    if (isUuidValid()) {
						      stmnt.setString(5, getUuid());
						    }
						    else {
						      stmnt.setNull(5, java.sql.Types.VARCHAR);
						    }
						    if (isShortNameValid()) {
						      stmnt.setString(6, getShortName());
						    }
						    else {
						      stmnt.setNull(6, java.sql.Types.VARCHAR);
						    }
						    
						    if (isInterruptCategoryValid()) {
						      stmnt.setString(7, getInterruptCategory().toString());
						    }
						    else {
						      stmnt.setNull(7, java.sql.Types.VARCHAR);
						    }
						    
						    if (isInterruptSourceValid()) {
                  stmnt.setString(8, getInterruptSource());
						    }
						    else {
						      stmnt.setNull(8, java.sql.Types.VARCHAR);
						    }
                // Exactly one inserted row is expected. Any other count queues FAILED_UPDATE and
                // returns before the commit, so the finally block rolls back a transaction opened
                // here and m_dbId stays negative.
                if (accessor.executeUpdate(stmnt) != 1)
					      {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
					        return;
					      }
						    // The new row's id comes from the accessor right after the insert;
						    // from now on m_dbId is not negative, so dbSave() from the setters
						    // writes updates.
						    m_dbId = accessor.queryId();
				    }
    				catch (TresosDBException e)
    				{
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
				    }

            // Save Custom Attributes.
						dbSaveCustomAttributes();

						// The entity joins the persistent entity cache only once it has an id, so
						// the loaders then return this same object for that id.
						accessor.getPersistentEntityCache().addEntity(this);

				    // save the contained children
				    dbSaveActivationReason(DB_SAVE_ENTITY);
					// Contained children are saved only after the row exists and m_dbId is set,
					// with DB_SAVE_ENTITY, in the order activation reasons, send points, call
					// points, receive points.
					dbSaveDataSendPoint(DB_SAVE_ENTITY);
					dbSaveCallPoint(DB_SAVE_ENTITY);
					dbSaveDataReceivePoint(DB_SAVE_ENTITY);
				    // and save refs on deep save
				    if((refs & DB_SAVE_ASSOCIATIONS) != 0)
				    {
						  // References are written only when refs has the DB_SAVE_ASSOCIATIONS
						  // bit; otherwise the insert leaves them for a later association-only
						  // save.
						  dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
              dbSaveRunsInsideExclusiveArea(DB_SAVE_ASSOCIATIONS);
              dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
              dbSaveExclusiveAreaNestingOrder(DB_SAVE_ASSOCIATIONS);
              dbSaveActivationReason(DB_SAVE_ASSOCIATIONS);
              dbSaveRunsInside(DB_SAVE_ASSOCIATIONS);
              dbSaveCanEnter(DB_SAVE_ASSOCIATIONS);
              dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
              dbSaveAccessedModeGroup(DB_SAVE_ASSOCIATIONS);
              dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);
              dbSaveManagedModeGroup(DB_SAVE_ASSOCIATIONS);
              dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
              dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
              dbSaveIssuedTrigger(DB_SAVE_ASSOCIATIONS);
              dbSaveSchedulerNamePrefix(DB_SAVE_ASSOCIATIONS);
              dbSaveDataSendPoint(DB_SAVE_ASSOCIATIONS);
              dbSaveCallPoint(DB_SAVE_ASSOCIATIONS);
              dbSaveDataReceivePoint(DB_SAVE_ASSOCIATIONS);
				    }

        }
				else
				{
					// we have a complete update

					stmnt = accessor.getPreparedStatement("BswInterruptEntity_updateSingleAttributes");
					try
					{
						// The update has the same parameter layout as the insert, plus the row id
						// as parameter 9, the last one.
						if (stmnt==null) {
              stmnt = accessor.createPreparedStatement("BswInterruptEntity_updateSingleAttributes",
                  accessor.createUpdateRow(
                      "CMN2_ExecutableEntity",
                      "ID",
                      "ExecutableEntity_Type",
                      new String[]{"minimumStartInterval","reentrancyLevel","category","uuid","shortName","interruptCategory","interruptSource"}));
		  				}
		  		    stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						    if (isMinimumStartIntervalValid()) {
						      stmnt.setDouble(2, getMinimumStartInterval());
						    }
						    else {
						      stmnt.setNull(2, java.sql.Types.DOUBLE);
						    }
						    if (isReentrancyLevelValid()) {
						      stmnt.setString(3, getReentrancyLevel().toString());
						    }
						    else {
						      stmnt.setNull(3, java.sql.Types.VARCHAR);
						    }
						    if (isCategoryValid()) {
						      stmnt.setString(4, getCategory());
						    }
						    else {
						      stmnt.setNull(4, java.sql.Types.VARCHAR);
						    }
						    if (isUuidValid()) {
						      stmnt.setString(5, getUuid());
						    }
						    else {
						      stmnt.setNull(5, java.sql.Types.VARCHAR);
						    }
						    if (isShortNameValid()) {
						      stmnt.setString(6, getShortName());
						    }
						    else {
						      stmnt.setNull(6, java.sql.Types.VARCHAR);
						    }
						    
						    if (isInterruptCategoryValid()) {
                  stmnt.setString(7, getInterruptCategory().toString());
						    }
						    else {
						      stmnt.setNull(7, java.sql.Types.VARCHAR);
						    }
						    
						    if (isInterruptSourceValid()) {
						      stmnt.setString(8, getInterruptSource());
						    }
						    else {
						      stmnt.setNull(8, java.sql.Types.VARCHAR);
						    }

						    stmnt.setLong(9, m_dbId);
        // An update that changes anything other than exactly one row, for example zero rows for an
        // id with no row, queues FAILED_UPDATE and returns before the commit.
        if (accessor.executeUpdate(stmnt) != 1)
						    {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ExecutableEntity"));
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

			if(!hasTransaction)
			{
				// Only a transaction opened here is committed; a caller that already holds one
				// commits it itself.
				accessor.commitTransaction();
			}

		}
		catch (SQLException e)
		{
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
		}
		finally {
			// If this method opened a transaction that is still open here, it is rolled back; this
			// covers both thrown exceptions and the early returns above that skip the commit.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

  @Override
  public void dbDelete()
  throws TresosDBException
  {
    // don't do anything if the entity is not persistent
    if(!dbIsPersistent()) {
      return;
    }

    // delete the relations
    unsetAllActivationReason();
    unsetAllDataSendPoint();
    unsetAllCallPoint();
    unsetAllDataReceivePoint();
		unsetAllCanEnterExclusiveArea();
		unsetAllRunsInsideExclusiveArea();
		unsetAllSwAddrMethod();
		unsetAllExclusiveAreaNestingOrder();
		unsetAllRunsInside();
		unsetAllCanEnter();
		unsetAllImplementedEntry();
		unsetAllAccessedModeGroup();
		unsetAllActivationPoint();
		unsetAllManagedModeGroup();
		unsetAllCalledEntry();
		unsetAllIssuedTrigger();
		unsetAllSchedulerNamePrefix();
		unsetAllBswInternalBehavior();

    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    // delete the custom attributes
    dbDeleteCustomAttributes();

    // delete the single attributes
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction rule as dbSave: a transaction is opened and committed here only when the
    // caller has none.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      PreparedStatement stmnt;

      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // delete single attributes from database
      try {
		    stmnt = accessor.getPreparedStatement("BswInterruptEntity_removeSingleAttributes");
		    if (stmnt==null) {
		      stmnt = accessor.createPreparedStatement("BswInterruptEntity_removeSingleAttributes",
		          accessor.deleteRowById(
		              "CMN2_ExecutableEntity", "ID"));
		    }
        stmnt.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so an id with no row still goes on to the
        // commit and detach steps.
        accessor.executeUpdate(stmnt);
      }
      catch (TresosDBException e)
      {
        // A failed delete is queued but not rethrown, and the commit below still runs for a
        // transaction opened here.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction)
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
      if(!hasTransaction && accessor.hasTransaction())
      { accessor.rollbackTransaction(); }
    }

    // Whatever the outcome, the entity leaves the cache and is detached: m_tresosDB null and
    // m_dbId -1 is the state of a new unsaved entity, so dbSave() does nothing until it is saved
    // again with a database.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // The singleton factory also supplies the model type used for custom attribute lookups below.
    return TresosDBFactory.getInstance(); 
  }

  // model methods

  public synchronized void setInterruptCategory(BswInterruptCategory interruptCategory)
  throws TresosDBException
  {
    // Setters are synchronized on the entity and save at once through dbSave(), which writes only
    // for a persistent entity and not during dbLoad. Passing null has the same effect as
    // setInterruptCategoryInvalid.
    m_interruptCategory = interruptCategory;
    dbSave();
  }
  
  public synchronized BswInterruptCategory getInterruptCategory()
  {
    return m_interruptCategory;
  }
  
  public synchronized BswInterruptCategory getValidInterruptCategory()
  throws TresosDBException
  {
    // Where getInterruptCategory would return null, this throws whatever newInvalidQueryException
    // builds for the attribute name.
    if (!isInterruptCategoryValid())
    {
      throw newInvalidQueryException("InterruptCategory");
    }
    return getInterruptCategory();
  }
  
  public synchronized boolean isInterruptCategoryValid()
  {
    return m_interruptCategory != null;
  }
  
  public synchronized boolean isInterruptCategoryOptional()
  {
    // Always true; an unset category is allowed and is stored as SQL NULL.
    return true;
  }
  
  public synchronized void setInterruptCategoryInvalid()
  throws TresosDBException
  {
    // Clearing stores null, which the next save writes as SQL NULL and which
    // isInterruptCategoryValid reports as false.
    m_interruptCategory = null;
    dbSave();
  }

  public synchronized void setInterruptSource(String interruptSource)
  throws TresosDBException
  {
    // Any string is accepted, including an empty one; only null counts as unset.
    m_interruptSource = interruptSource;
    dbSave();
  }
  
  public synchronized String getInterruptSource()
  {
    return m_interruptSource;
  }
  
  public synchronized String getValidInterruptSource()
  throws TresosDBException
  {
    if (!isInterruptSourceValid())
    {
      // Throws for a null source instead of returning it, like getValidInterruptCategory.
      throw newInvalidQueryException("InterruptSource");
    }
    return getInterruptSource();
  }
  
  public synchronized boolean isInterruptSourceValid()
  {
    return m_interruptSource != null;
  }
  
  public synchronized boolean isInterruptSourceOptional()
  {
    // Always true, like the category.
    return true;
  }
  
  public synchronized void setInterruptSourceInvalid()
  throws TresosDBException
  {
    m_interruptSource = null;
    dbSave();
  }
  
  //model methods of IClassEntity

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists four container types for this class; modelGetParent below follows only the
    // BswInternalBehavior link.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    {
      // The parent is the owning BswInternalBehavior; with none, null is returned, and dbSave then
      // skips its parent database check.
      IClassEntity parent = (IClassEntity)getBswInternalBehavior();
      if (parent != null)
        return parent;
    }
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
    // Builds an empty entity through the protected constructor, with a new UUID, no short name and
    // no database.
    return new BswInterruptEntity();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // The role is found by test order: activation reasons and call points by their parent being
    // this entity, the two IBswVariableAccess roles by map membership, since the type alone cannot
    // tell them apart. An access held in the send map is named dataSendPoint before the receive
    // map is checked; an unrelated entity gives null.
    if (entity instanceof IExecutableEntityActivationReason && entity.modelGetParent() == this)
    {
      return "activationReason";
    }
    if (entity instanceof IBswVariableAccess && getDataSendPointMap().values().contains(entity))
    {
      return "dataSendPoint";
    }
    if (entity instanceof IBswModuleCallPoint && entity.modelGetParent() == this)
    {
      return "callPoint";
    }
    if (entity instanceof IBswVariableAccess && getDataReceivePointMap().values().contains(entity))
    {
      return "dataReceivePoint";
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
    // Built lazily as an unmodifiable list; two threads racing here build equal lists, so either
    // assignment leaves the same content.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] { "activationReason", "dataSendPoint", "callPoint", "dataReceivePoint" });
      s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Children come grouped by role, in the order of modelGetChildNames.
    results.addAll(getActivationReasons_().values());
    results.addAll(getDataSendPoints_().values());
    results.addAll(getCallPoints_().values());
    results.addAll(getDataReceivePoints_().values());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name throws NullPointerException from the string switch, and an unknown name throws
    // TresosDBException with CODE_INVALID_TYPE.
    switch(name)
    {
      case "activationReason":
      {
        results.addAll(getActivationReasons_().values());
        break;
      }
      case "dataSendPoint":
      {
        results.addAll(getDataSendPoints_().values());
        break;
      }
      case "callPoint":
      {
        results.addAll(getCallPoints_().values());
        break;
      }
      case "dataReceivePoint":
      {
        results.addAll(getDataReceivePoints_().values());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "activationReason":
        // Each role checks the child's type before the cast, so a wrong child raises
        // TresosDBException with CODE_INVALID_TYPE instead of ClassCastException; the add method
        // for the role then links the child.
        if(!(child instanceof IExecutableEntityActivationReason))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        addActivationReason((IExecutableEntityActivationReason)child);
        break;
      case "dataSendPoint":
        if(!(child instanceof IBswVariableAccess))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IBswVariableAccess.class.getSimpleName());
        addDataSendPoint((IBswVariableAccess)child);
        break;
      case "callPoint":
        if(!(child instanceof IBswModuleCallPoint))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IBswModuleCallPoint.class.getSimpleName());
        addCallPoint((IBswModuleCallPoint)child);
        break;
      case "dataReceivePoint":
        if(!(child instanceof IBswVariableAccess))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IBswVariableAccess.class.getSimpleName());
        addDataReceivePoint((IBswVariableAccess)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
   }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "activationReason":
        // Same type check as modelAddChild before handing the child to the remove method for its
        // role.
        if(!(child instanceof IExecutableEntityActivationReason))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        removeActivationReason((IExecutableEntityActivationReason)child);
        break;
      case "dataSendPoint":
        if(!(child instanceof IBswVariableAccess))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IBswVariableAccess.class.getSimpleName());
        removeDataSendPoint((IBswVariableAccess)child);
        break;
      case "callPoint":
        if(!(child instanceof IBswModuleCallPoint))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IBswModuleCallPoint.class.getSimpleName());
        removeCallPoint((IBswModuleCallPoint)child);
        break;
      case "dataReceivePoint":
        if(!(child instanceof IBswVariableAccess))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IBswVariableAccess.class.getSimpleName());
        removeDataReceivePoint((IBswVariableAccess)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
   }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // All four child roles hold many children, so each known name answers false; unknown names
    // throw like the other name switches.
    switch(name)
    {
      case "activationReason":
        return false;
      case "dataSendPoint":
        return false;
      case "callPoint":
        return false;
      case "dataReceivePoint":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // No child role can be split; each known name answers false.
    switch (name)
    {
      case "activationReason":
        return false;
      case "dataSendPoint":
        return false;
      case "callPoint":
        return false;
      case "dataReceivePoint":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // No child role keeps an order; each known name answers false.
    switch (name)
    {
      case "activationReason":
        return false;
      case "dataSendPoint":
        return false;
      case "callPoint":
        return false;
      case "dataReceivePoint":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Cache for modelGetReferenceNames, filled on the first call.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    // dataSendPoint and dataReceivePoint share IBswVariableAccess as their type, which is why
    // modelGetName tells them apart by map membership.
    switch(name)
    {
      case "activationReason":
        return IExecutableEntityActivationReason.class;
      case "dataSendPoint":
        return IBswVariableAccess.class;
      case "callPoint":
        return IBswModuleCallPoint.class;
      case "dataReceivePoint":
        return IBswVariableAccess.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // The thirteen reference names, in the same relative order used by modelGetReferences and by
      // the load and save lists of associations.
      List<String> modelReferenceNames = Arrays.asList("canEnterExclusiveArea", "runsInsideExclusiveArea", "swAddrMethod", "exclusiveAreaNestingOrder", "runsInside", "canEnter", "implementedEntry", "accessedModeGroup", "activationPoint", "managedModeGroup", "calledEntry", "issuedTrigger", "schedulerNamePrefix");
      s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast through raw Collection lets typed collections be added as IClassEntity
    // elements in one call; it relies on every element also being an IClassEntity at run time. The
    // three single-valued references add an element only when set.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsideExclusiveAreas());
    if(getSwAddrMethod() != null) results.add((IClassEntity) getSwAddrMethod());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getExclusiveAreaNestingOrders());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsides());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnters());
    if(getImplementedEntry() != null) results.add((IClassEntity) getImplementedEntry());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getAccessedModeGroups());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getActivationPoints());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedModeGroups());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getCalledEntrys());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getIssuedTriggers());
    if(getSchedulerNamePrefix() != null) results.add((IClassEntity) getSchedulerNamePrefix());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "canEnterExclusiveArea":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
        break;
      }
      case "runsInsideExclusiveArea":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsideExclusiveAreas());
        break;
      }
      case "swAddrMethod":
      {
        // A single-valued reference gives an empty list when unset and a one-element list
        // otherwise.
        if(getSwAddrMethod() != null) results.add((IClassEntity) getSwAddrMethod());
        break;
      }
      case "exclusiveAreaNestingOrder":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getExclusiveAreaNestingOrders());
        break;
      }
      case "runsInside":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsides());
        break;
      }
      case "canEnter":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnters());
        break;
      }
      case "implementedEntry":
      {
        if(getImplementedEntry() != null) results.add((IClassEntity) getImplementedEntry());
        break;
      }
      case "accessedModeGroup":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getAccessedModeGroups());
        break;
      }
      case "activationPoint":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getActivationPoints());
        break;
      }
      case "managedModeGroup":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedModeGroups());
        break;
      }
      case "calledEntry":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCalledEntrys());
        break;
      }
      case "issuedTrigger":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getIssuedTriggers());
        break;
      }
      case "schedulerNamePrefix":
      {
        if(getSchedulerNamePrefix() != null) results.add((IClassEntity) getSchedulerNamePrefix());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // No reference can be split; each known name answers false.
    switch (name) {
      case "canEnterExclusiveArea":
        return false;
      case "runsInsideExclusiveArea":
        return false;
      case "swAddrMethod":
        return false;
      case "exclusiveAreaNestingOrder":
        return false;
      case "runsInside":
        return false;
      case "canEnter":
        return false;
      case "implementedEntry":
        return false;
      case "accessedModeGroup":
        return false;
      case "activationPoint":
        return false;
      case "managedModeGroup":
        return false;
      case "calledEntry":
        return false;
      case "issuedTrigger":
        return false;
      case "schedulerNamePrefix":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Each of the thirteen known references answers true; unknown names throw.
    switch (name) {
      case "canEnterExclusiveArea":
        return true;
      case "runsInsideExclusiveArea":
        return true;
      case "swAddrMethod":
        return true;
      case "exclusiveAreaNestingOrder":
        return true;
      case "runsInside":
        return true;
      case "canEnter":
        return true;
      case "implementedEntry":
        return true;
      case "accessedModeGroup":
        return true;
      case "activationPoint":
        return true;
      case "managedModeGroup":
        return true;
      case "calledEntry":
        return true;
      case "issuedTrigger":
        return true;
      case "schedulerNamePrefix":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // No reference keeps an order; each known name answers false.
    switch (name) {
      case "canEnterExclusiveArea":
        return false;
      case "runsInsideExclusiveArea":
        return false;
      case "swAddrMethod":
        return false;
      case "exclusiveAreaNestingOrder":
        return false;
      case "runsInside":
        return false;
      case "canEnter":
        return false;
      case "implementedEntry":
        return false;
      case "accessedModeGroup":
        return false;
      case "activationPoint":
        return false;
      case "managedModeGroup":
        return false;
      case "calledEntry":
        return false;
      case "issuedTrigger":
        return false;
      case "schedulerNamePrefix":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
      // Multi-valued references go through add methods, while the three single-valued ones,
      // swAddrMethod, implementedEntry and schedulerNamePrefix, replace the current value through
      // their setters. Every case checks the type first, so a wrong ref raises CODE_INVALID_TYPE.
      case "canEnterExclusiveArea":
        if(!(ref instanceof IExclusiveArea))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        addCanEnterExclusiveArea((IExclusiveArea)ref);
        break;
      case "runsInsideExclusiveArea":
        if(!(ref instanceof IExclusiveArea))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        addRunsInsideExclusiveArea((IExclusiveArea)ref);
        break;
      case "swAddrMethod":
        if(!(ref instanceof ISwAddrMethod))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
        setSwAddrMethod((ISwAddrMethod)ref);
        break;
      case "exclusiveAreaNestingOrder":
        if(!(ref instanceof IExclusiveAreaNestingOrder))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
        addExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder)ref);
        break;
      case "runsInside":
        if(!(ref instanceof IExclusiveArea))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        addRunsInside((IExclusiveArea)ref);
        break;
      case "canEnter":
        if(!(ref instanceof IExclusiveArea))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        addCanEnter((IExclusiveArea)ref);
        break;
      case "implementedEntry":
        if(!(ref instanceof IBswModuleEntry))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
        setImplementedEntry((IBswModuleEntry)ref);
        break;
      case "accessedModeGroup":
        if(!(ref instanceof IModeDeclarationGroupPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        addAccessedModeGroup((IModeDeclarationGroupPrototype)ref);
        break;
      case "activationPoint":
        if(!(ref instanceof IBswInternalTriggeringPoint))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
        addActivationPoint((IBswInternalTriggeringPoint)ref);
        break;
      case "managedModeGroup":
        if(!(ref instanceof IModeDeclarationGroupPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        addManagedModeGroup((IModeDeclarationGroupPrototype)ref);
        break;
      case "calledEntry":
        if(!(ref instanceof IBswModuleEntry))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
        addCalledEntry((IBswModuleEntry)ref);
        break;
      case "issuedTrigger":
        if(!(ref instanceof ITrigger))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + ITrigger.class.getSimpleName());
        addIssuedTrigger((ITrigger)ref);
        break;
      case "schedulerNamePrefix":
        if(!(ref instanceof IBswSchedulerNamePrefix))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName());
        setSchedulerNamePrefix((IBswSchedulerNamePrefix)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
      case "canEnterExclusiveArea":
        if(!(ref instanceof IExclusiveArea))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        removeCanEnterExclusiveArea((IExclusiveArea)ref);
        break;
      case "runsInsideExclusiveArea":
        if(!(ref instanceof IExclusiveArea))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        removeRunsInsideExclusiveArea((IExclusiveArea)ref);
        break;
      case "swAddrMethod":
        if(!(ref instanceof ISwAddrMethod))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
        // For the single-valued references the given ref is only type-checked: the reference is
        // set to null whatever value it currently holds.
        setSwAddrMethod(null);
        break;
      case "exclusiveAreaNestingOrder":
        if(!(ref instanceof IExclusiveAreaNestingOrder))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
        removeExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder)ref);
        break;
      case "runsInside":
        if(!(ref instanceof IExclusiveArea))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        removeRunsInside((IExclusiveArea)ref);
        break;
      case "canEnter":
        if(!(ref instanceof IExclusiveArea))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        removeCanEnter((IExclusiveArea)ref);
        break;
      case "implementedEntry":
        if(!(ref instanceof IBswModuleEntry))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
        setImplementedEntry(null);
        break;
      case "accessedModeGroup":
        if(!(ref instanceof IModeDeclarationGroupPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        removeAccessedModeGroup((IModeDeclarationGroupPrototype)ref);
        break;
      case "activationPoint":
        if(!(ref instanceof IBswInternalTriggeringPoint))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
        removeActivationPoint((IBswInternalTriggeringPoint)ref);
        break;
      case "managedModeGroup":
        if(!(ref instanceof IModeDeclarationGroupPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        removeManagedModeGroup((IModeDeclarationGroupPrototype)ref);
        break;
      case "calledEntry":
        if(!(ref instanceof IBswModuleEntry))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
        removeCalledEntry((IBswModuleEntry)ref);
        break;
      case "issuedTrigger":
        if(!(ref instanceof ITrigger))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + ITrigger.class.getSimpleName());
        removeIssuedTrigger((ITrigger)ref);
        break;
      case "schedulerNamePrefix":
        if(!(ref instanceof IBswSchedulerNamePrefix))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName());
        setSchedulerNamePrefix(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // True for exactly the three names that modelAddReference handles with setters.
    switch(name)
    {
      case "canEnterExclusiveArea":
        return false;
      case "runsInsideExclusiveArea":
        return false;
      case "swAddrMethod":
        return true;
      case "exclusiveAreaNestingOrder":
        return false;
      case "runsInside":
        return false;
      case "canEnter":
        return false;
      case "implementedEntry":
        return true;
      case "accessedModeGroup":
        return false;
      case "activationPoint":
        return false;
      case "managedModeGroup":
        return false;
      case "calledEntry":
        return false;
      case "issuedTrigger":
        return false;
      case "schedulerNamePrefix":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  /**
   * Cache for modelGetAttributeNames, filled on the first call.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "canEnterExclusiveArea":
        return IExclusiveArea.class;
      case "runsInsideExclusiveArea":
        return IExclusiveArea.class;
      case "swAddrMethod":
        return ISwAddrMethod.class;
      case "exclusiveAreaNestingOrder":
        return IExclusiveAreaNestingOrder.class;
      case "runsInside":
        return IExclusiveArea.class;
      case "canEnter":
        return IExclusiveArea.class;
      case "implementedEntry":
        return IBswModuleEntry.class;
      case "accessedModeGroup":
        return IModeDeclarationGroupPrototype.class;
      case "activationPoint":
        return IBswInternalTriggeringPoint.class;
      case "managedModeGroup":
        return IModeDeclarationGroupPrototype.class;
      case "calledEntry":
        return IBswModuleEntry.class;
      case "issuedTrigger":
        return ITrigger.class;
      case "schedulerNamePrefix":
        return IBswSchedulerNamePrefix.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The same seven names, in the same order, as the attribute list of dbLoad and the column
      // lists of the insert and update statements.
      List<String> modelAttributeNames = Arrays.asList("minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "interruptCategory", "interruptSource");
      s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "minimumStartInterval":
        // An unset attribute gives an empty list and a set one a one-element list;
        // minimumStartInterval is boxed to Double.
        if(isMinimumStartIntervalValid()) results.add(Double.valueOf(getMinimumStartInterval()));
        break;
      case "reentrancyLevel":
        if(isReentrancyLevelValid()) results.add(getReentrancyLevel());
        break;
      case "category":
        if(isCategoryValid()) results.add(getCategory());
        break;
      case "uuid":
        if(isUuidValid()) results.add(getUuid());
        break;
      case "shortName":
        if(isShortNameValid()) results.add(getShortName());
        break;
      case "interruptCategory":
        if(isInterruptCategoryValid()) results.add(getInterruptCategory());
        break;
      case "interruptSource":
        if(isInterruptSourceValid()) results.add(getInterruptSource());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    // Only set attributes are added, so the list has no fixed positions: with reentrancyLevel
    // unset, the category moves to the second place.
    if(isMinimumStartIntervalValid()) results.add(Double.valueOf(getMinimumStartInterval()));
    if(isReentrancyLevelValid()) results.add(getReentrancyLevel());
    if(isCategoryValid()) results.add(getCategory());
    if(isUuidValid()) results.add(getUuid());
    if(isShortNameValid()) results.add(getShortName());
    if(isInterruptCategoryValid()) results.add(getInterruptCategory());
    if(isInterruptSourceValid()) results.add(getInterruptSource());
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "minimumStartInterval":
        // value must already have the attribute's Java type: a wrong type throws
        // ClassCastException, and a null for minimumStartInterval throws NullPointerException on
        // unboxing, while null for the other attributes reaches their setters.
        setMinimumStartInterval(((Double)value).doubleValue());
        break;
      case "reentrancyLevel":
        setReentrancyLevel((ReentrancyLevelEnum)value);
        break;
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      case "interruptCategory":
        setInterruptCategory((BswInterruptCategory)value);
        break;
      case "interruptSource":
        setInterruptSource((String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // value is ignored; the named attribute is cleared whatever it holds, and the clearing setter
    // saves it like any other change.
    switch(name)
    {
      case "minimumStartInterval":
        setMinimumStartIntervalInvalid();
        break;
      case "reentrancyLevel":
        setReentrancyLevelInvalid();
        break;
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "interruptCategory":
        setInterruptCategoryInvalid();
        break;
      case "interruptSource":
        setInterruptSourceInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // All seven attributes hold one value each; unknown names throw.
    switch(name)
    {
      case "minimumStartInterval":
        return true;
      case "reentrancyLevel":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "interruptCategory":
        return true;
      case "interruptSource":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
      case "minimumStartInterval":
        // minimumStartInterval reports the primitive double.class, although modelGetAttribute
        // returns it as a Double and modelAddAttribute expects a Double.
        return double.class;
      case "reentrancyLevel":
        return ReentrancyLevelEnum.class;
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "interruptCategory":
        return BswInterruptCategory.class;
      case "interruptSource":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  /**
   * Methods related to the verifier.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // An AbstractVerifier runs the inherited checks first and then the checks for this class. A
    // null verifier or any other implementation only adds a status entry, and with a null status
    // nothing is reported at all.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyBswInterruptEntity(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
      	status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInterruptEntity"));
      }
    }
    else
    {
      if (status != null)
      {
      	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
      			"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInterruptEntity"));
      }
    }
  }

  // Custom Attribute definitions.

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name, so a
    // subclass that does not override this method gets the same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), 
                                                                 "BswInterruptEntity");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
                                                                         "BswInterruptEntity",
                                                                         attributeName);
  }
}
