/*
 * Maps a CAN global time slave to a row of the shared SYS2_GlobalTimeSlave table and exposes it
 * through the generic class-entity model. Static loaders run a prepared query, turn each row into
 * an instance through the entity cache and reflective constructors, and can resolve each
 * instance's references. dbLoad reads the ten single-valued attributes from a row, dbSave inserts
 * or updates that row inside a transaction, and dbDelete removes it after detaching its
 * associations. Every setter in this class stores the value and then calls dbSave, so an attached
 * entity is written through at once, while the m_dbLoop flag suppresses those writes during a
 * load. The model* methods answer name-based queries about the attributes, the single
 * communicationConnector reference and the empty child set, and throw TresosDBException for names
 * they do not know.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcValidationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Subtype stored in the shared SYS2_GlobalTimeSlave table. The GlobalTimeSlave_Type column holds
 * DB_DISCRIMINATOR_VALUE, so loaders can tell rows of this class apart from rows of other slave
 * types.
 */
public class GlobalTimeCanSlave 	extends AbstractGlobalTimeSlave
		implements IPersistentEntity 
				, IIdentifiableClassEntity
				, IGlobalTimeCanSlave
				, IConstants
				, IModelElementNames
	{

  /* valid mask for Optional-Attributes */
  private long m_validMask = 0;

	/**
	 * Constructor for persistent entity 
	 */
	protected GlobalTimeCanSlave()
	{
		// Used by newInstance. It gives the entity a fresh random UUID and leaves the short name
		// unset.
		super();
		
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor for model entity
	 */
	public GlobalTimeCanSlave(String shortName)
	{
		super();
		
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/** 
	 * Get static and dynamic type of the object.
	 *
	 * @return  type of the entity
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IGlobalTimeCanSlave.class;
	}
  /* static strings */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(GlobalTimeCanSlave.class); //$NON-NLS-1$
  /* Attributes */
  protected GlobalTimeCrcValidationEnum m_crcValidated; /* Attribute crcValidated of type GlobalTimeCrcValidationEnum */
  /**
   * Whether this primitive field holds a value is not recorded here but in bit 1 of m_validMask. A
   * stored 0 can therefore mean either a set value of 0 or no value, so callers must ask
   * isSequenceCounterJumpWidthValid.
   */
  protected long  m_sequenceCounterJumpWidth; /* Attribute sequenceCounterJumpWidth of type long*/
  
  /*
   * Constructor for DB
   */
  @Deprecated
  public GlobalTimeCanSlave(TresosDB tresosDB, long id)
  {    
    // Reflective loader entry point: dbClassLoadCreateClassGlobalTimeCanSlave looks up the
    // (TresosDB, long) signature with getConstructor. Renaming or reordering these parameters
    // breaks loading at run time, not at compile time.
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    // dbLoad(null, null) runs its own single-row select for this id. If no row matches, dbLoad
    // returns false; the constructor ignores that result, and the attributes keep their defaults.
    // A negative id makes dbLoad throw TresosDBException instead.
    dbLoad();
  }

  /*
   * Load Constructor for DB
   */
  @Deprecated
  public GlobalTimeCanSlave(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Matched reflectively by the four-argument getConstructor call. It reads the attributes from
    // the current row of result, whose column 1 must be the id, column 2 the discriminator and the
    // rest in the order of attributes.
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad(result, attributes);
  }
  
  /**
   * Set the TresosDB of this object.
   * 
   * @param tresosDB TresosDB
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) 
  {
    // Assigning the same database again skips the superclass call entirely.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }  
  
  /*
   * Load all class instances from database
   */
	@SuppressWarnings("PSC")
  public static LinkedHashSet<IGlobalTimeCanSlave> dbClassLoadGlobalTimeCanSlave(TresosDB tresosDB, boolean recurse) throws TresosDBException 
	{    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // The id select is built once and registered in the accessor under this key, and later calls
    // reuse the cached statement.
    PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeCanSlave_selectIds");
    if(selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("GlobalTimeCanSlave_selectIds",
          accessor.createSelectIds("SYS2_GlobalTimeSlave",
              "ID",
              "GlobalTimeSlave_Type",
              null));
    }
    
    // Passing null attributes makes each instance be built with the two-argument constructor,
    // which issues its own query per id to fill its attributes.
    return dbClassLoadGlobalTimeCanSlave(tresosDB, selectIds, null, recurse);
  }
  
  /*
   * Load class instance from database
   */
	@SuppressWarnings("PSC")
  public static IGlobalTimeCanSlave dbClassLoadGlobalTimeCanSlave(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
    // Unlike the other loaders, this one does not look up a cached statement first: it builds and
    // registers the by-id select on every call.
    PreparedStatement selectClassById = accessor.createPreparedStatement("GlobalTimeCanSlave_selectClassById",
        accessor.createSelectRowById("SYS2_GlobalTimeSlave",
            "ID",
            "GlobalTimeSlave_Type",
            null));
    try
    {
      // Parameter 1 of the by-id select is the row id. A failure to bind it is queued as
      // FAILED_SELECT and null is returned, not thrown.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IGlobalTimeCanSlave> loadedClasses = dbClassLoadGlobalTimeCanSlave(tresosDB, selectClassById, null, recurse);
    // Only the first loaded entity is returned. Null means that no row matched, that the row's
    // discriminator is not a CAN slave type, or that the query failed and its error was queued.
    if(loadedClasses != null && loadedClasses.size() > 0)
    {
      return loadedClasses.iterator().next();
    }
    return null;
  }

  public static LinkedHashSet<IGlobalTimeCanSlave> dbClassLoadGlobalTimeCanSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Convenience overload that collects no referring ids.
    return dbClassLoadGlobalTimeCanSlave(tresosDB, statement, attributes, recurse, null);
  }
  
  /*
   * Load class instance(s) from database using the given SQL statement
   */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.StdCyclomaticComplexity", "PMD.DataflowAnomalyAnalysis", "PMD.ExcessiveMethodLength", "PMD.ExcessiveParameterList"})
  public static LinkedHashSet<IGlobalTimeCanSlave> dbClassLoadGlobalTimeCanSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
				List<Pair<Long, IGlobalTimeCanSlave>> referingIds)
  {
    // The set keeps row order, and an instance that appears on two rows (the same cached entity)
    // is stored once.
    LinkedHashSet<IGlobalTimeCanSlave> classes = new LinkedHashSet<IGlobalTimeCanSlave>();

    /* Attribute class decoding */
		try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query, row iteration and close all happen while holding the accessor's monitor, the same
      // lock dbLoad and the other loader take. The shared prepared statements are therefore not
      // executed by two threads at once through this code.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
            {
          // A TresosDBException from the query is queued as FAILED_SELECT, and an empty set is
          // returned instead of the exception being thrown.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
            {
          /* select exception */
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if(result == null)
        {
          return classes;
        }
        
      	// When referring ids are wanted, the last column of each row is read as that id. For
      	// example, with 4 columns, getLong(4) of each row is paired with the entity built from it.
      	// Without referingIds, the value -1 is never used.
      	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
      	while(result.next())
        {
          IGlobalTimeCanSlave o = dbClassLoadCreateClassGlobalTimeCanSlave(tresosDB, result, attributes);
        	// Rows whose discriminator does not map to a CAN slave class yield null and are
        	// skipped. A query over the whole slave table therefore returns only CAN slaves.
        	if (o == null) continue;
          classes.add(o);
          if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IGlobalTimeCanSlave>(new Long(result.getLong(columns)), o));
					}
        }
        
        // The result set is closed before any references are resolved below, and that resolution
        // runs outside the accessor lock.
        result.close();
      }
      
			/* Load recursive or lazy */
			if (recurse)
          {
				// Every entity in the set has its references loaded, including ones that came from
				// the cache rather than being created by this call.
				for (IGlobalTimeCanSlave o : classes)
					{
						((IPersistentEntity) o).dbLoadReferenced();
					}
			}
      
    }
    catch (SQLException e)
    {
      /* select exception */
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// The SQLException is queued, and the entities collected before the failure are still
			// returned to the caller.
			return classes;
    }
    
    return classes;
  }

  public static LinkedHashMap<String, IGlobalTimeCanSlave> dbClassLoadIdentifiableGlobalTimeCanSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableGlobalTimeCanSlave(tresosDB, statement, attributes, recurse, null);
	}

  /*
   * Load identifiable class instance(s) from database using the given SQL statement
   */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.StdCyclomaticComplexity", "PMD.DataflowAnomalyAnalysis", "PMD.ExcessiveMethodLength", "PMD.ExcessiveParameterList"})
  public static LinkedHashMap<String, IGlobalTimeCanSlave> dbClassLoadIdentifiableGlobalTimeCanSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
				List<Pair<Long, IGlobalTimeCanSlave>> referingIds)
	{
		// Entities are keyed by short name. If two rows share a name, the later entity replaces
		// the earlier one while the key keeps its first position, yet referingIds still receives
		// both pairs.
		LinkedHashMap<String, IGlobalTimeCanSlave> classes = new LinkedHashMap<String, IGlobalTimeCanSlave>();

    /* Attribute class decoding */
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
          /* select exception */
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if(result == null)
        {
          return classes;
        }
        
      	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
      	while(result.next())
        {
          IGlobalTimeCanSlave o = dbClassLoadCreateClassGlobalTimeCanSlave(tresosDB, result, attributes);
        	if (o == null) continue;
          // An entity with no short name is stored under the null key, which LinkedHashMap accepts
          // once.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IGlobalTimeCanSlave>(new Long(result.getLong(columns)), o));
					}
        }
        
        result.close();
      }
      
			/* Load recursive or lazy */
			if (recurse)
          {
				// Same recursive step as the set variant, applied to the map's values in insertion
				// order.
				for (IGlobalTimeCanSlave o : classes.values())
              {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
      
    }
    catch (SQLException e)
    {
      /* select exception */
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
    }
    
    return classes;
	}

  /*
   * Create class instance for a result set row
   */
  private static IGlobalTimeCanSlave dbClassLoadCreateClassGlobalTimeCanSlave(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
  {
    try
    {
      /* id column */
      long id = result.getLong(1); /* 1 = id */
      
      // Column 1 of every row is the id and column 2 the discriminator, whatever attribute columns
      // follow.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      /* create object */
      String discriminator = result.getString(2);
      // The factory maps the discriminator text to an implementation class, so a row may produce a
      // subtype of this class.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A null class, or one not implementing IGlobalTimeCanSlave, makes the row be skipped by
      // returning null.
      if (type == null || !IGlobalTimeCanSlave.class.isAssignableFrom(type))
      {
        return null;
      }
      
      // The cache key uses AbstractGlobalTimeSlave.class, the table's base type, so one id maps to
      // one instance whatever subtype loaded it. A cache hit is returned as it is, without
      // re-reading the row, even when attributes were passed.
      IGlobalTimeCanSlave o = (IGlobalTimeCanSlave) accessor.getPersistentEntityCache().getEntity(AbstractGlobalTimeSlave.class, id);
      if(o == null)
      {
        try
            {
          Constructor<?> c = null;
          // With no attribute list, the (TresosDB, long) constructor re-queries the row by id.
          // With a list, the four-argument constructor reads the current row in place, which saves
          // one query per row.
          if(attributes == null)
             {
            c = type.getConstructor(new Class[] { TresosDB.class, long.class});
            o = (IGlobalTimeCanSlave) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
             }
          else
          {
            c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IGlobalTimeCanSlave) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
          }
          // The entity is registered in the cache right after construction, so later lookups for
          // the same id return this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection or constructor failure, including a TresosDBException raised by dbLoad
          // inside the constructor, surfaces as an unchecked IllegalStateException.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+ e.getMessage(), e); // NOPMD
        }
      }
      
      return o;
    }
    catch(SQLException e)
    {
          /* select exception */
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only after an SQLException has been queued as FAILED_SELECT.
    return null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @SuppressWarnings("PMD.CyclomaticComplexity")
  public boolean dbLoad() throws TresosDBException 
  {
	  // Passing nulls makes dbLoad issue its own single-row query for m_dbId.
	  return dbLoad(null, null);
  }

  @SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.StdCyclomaticComplexity", "PMD.ExcessiveMethodLength", "PMD.DataflowAnomalyAnalysis"})
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the entity has no row yet. Loading it is a caller error, so it throws
    // instead of queueing.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor)
    {
      // Records whether the result set was opened here. Only a self-opened set is closed at the
      // end, so a caller's set stays open for its own next() loop.
      boolean ownQuery = false;
      /* Load attributes */
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeCanSlave_selectClassSingleAttributes");
        // The order of this array fixes the column order of the select, and with it the +3 offsets
        // used below.
        String[] attrs = new String[] {
            "followUpTimeoutValue", "timeLeapFutureThreshold", "timeLeapHealingCounter", "timeLeapPastThreshold", "icvVerification", "category", "uuid", "shortName", "crcValidated", "sequenceCounterJumpWidth"
        };
        try
        {
          if(stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("GlobalTimeCanSlave_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_GlobalTimeSlave",
                    "ID",
                    "GlobalTimeSlave_Type",
                    attrs));
          }
          // attributes is replaced so that the index lookups below follow the same order as the
          // select just built.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // next() moves to the single row. If there is no row, the id no longer exists, and false
          // is returned without any field being changed.
          if (result == null || !result.next())
          {
            return false;
          }
          
        }
        catch(SQLException e)
        {
              /* select exception */
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(TresosDBException e)
        {
              /* select exception */
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try
      {
        String discriminator = result.getString(2);
        // Only an exact match is accepted. A row stored with another discriminator is reported as
        // INVALID_TYPE, so this method loads only rows written by this class.
        if (!GlobalTimeCanSlave.DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch(SQLException e)
      {
        /* select exception */
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      /* Process attributes */
      try
      {
        // While m_dbLoop is true, dbSave returns at once. The setters of this class called below
        // therefore only fill fields and do not write the row back during the load.
        m_dbLoop = true;

        /* Attribute followUpTimeoutValue of type double*/
        int idx = attributes.indexOf("followUpTimeoutValue") + 3;
        // The column index is the name's position in attributes plus 3, because columns 1 and 2
        // hold the id and discriminator and JDBC counts from 1. For example, followUpTimeoutValue
        // at index 0 reads column 3, and sequenceCounterJumpWidth at index 9 reads column 12.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setFollowUpTimeoutValue(result.getDouble(idx));
        }
        else
        {
          setFollowUpTimeoutValueInvalid();
        }
        /* Attribute timeLeapFutureThreshold of type double*/
        idx = attributes.indexOf("timeLeapFutureThreshold") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTimeLeapFutureThreshold(result.getDouble(idx));
        }
        else
        {
          setTimeLeapFutureThresholdInvalid();
        }
        /* Attribute timeLeapHealingCounter of type long*/
        idx = attributes.indexOf("timeLeapHealingCounter") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTimeLeapHealingCounter(result.getLong(idx));
        }
        else
        {
          setTimeLeapHealingCounterInvalid();
        }
        /* Attribute timeLeapPastThreshold of type double*/
        idx = attributes.indexOf("timeLeapPastThreshold") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTimeLeapPastThreshold(result.getDouble(idx));
        }
        else
        {
          setTimeLeapPastThresholdInvalid();
        }
        /* Attribute icvVerification of type String*/
        idx = attributes.indexOf("icvVerification") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // valueOf needs the stored text to equal an enum constant's name exactly. Any other text
          // throws IllegalArgumentException, which is not caught here and leaves the method after
          // the finally block clears m_dbLoop.
          setIcvVerification(GlobalTimeIcvVerificationEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setIcvVerificationInvalid();
        }
        /* Attribute category of type String*/
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        /* Attribute uuid of type String*/
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // The UUID read from the row replaces the random one assigned by the constructor.
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        /* Attribute shortName of type String*/
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        /* Attribute crcValidated of type String*/
        idx = attributes.indexOf("crcValidated") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // The same exact-name rule as for icvVerification applies. A NULL column instead clears
          // the field through setCrcValidatedInvalid.
          setCrcValidated(GlobalTimeCrcValidationEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setCrcValidatedInvalid();
        }
        /* Attribute sequenceCounterJumpWidth of type long*/
        idx = attributes.indexOf("sequenceCounterJumpWidth") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // The setter sets bit 1 of m_validMask, and the else branch clears it.
          setSequenceCounterJumpWidth(result.getLong(idx));
        }
        else
        {
          setSequenceCounterJumpWidthInvalid();
        }
        
        if (ownQuery)
        {
          // A result set passed in by a caller is left open, because that caller is still
          // iterating it.
          result.close();
        }
      }
        catch (SQLException e)
        {
            /* select exception */
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }
        finally
        {
            // The flag is cleared on every exit, exceptions included, so later setter calls write
            // through again.
            m_dbLoop = false;
        }
        
        // Reached only after a successful load. Failed loads return earlier and leave
        // m_customAttributes as it was.
        m_customAttributes = null;
        
        return true;
    }
}

  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @SuppressWarnings("PMD.CyclomaticComplexity")
	@Override
  public void dbLoadReferenced() throws TresosDBException 
  {
  	/* Attribute communicationConnector of type ICommunicationConnector*/
    dbLoadCommunicationConnector(false);
  	/* Attribute globalTimeDomain of type IGlobalTimeDomain*/
    dbLoadGlobalTimeDomain(false);
  }
  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  public void dbSave() throws TresosDBException
  {
    // Called by every setter of this class. A detached entity (no database, or a negative id) is
    // changed only in memory. For an attached entity, DB_SAVE_BOTH reaches the update branch,
    // which rewrites the attribute row only and leaves associations untouched.
    if(m_tresosDB != null && m_dbId >= 0) /* save only for attached objects */
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException 
  {
    // Attaching save. A not-yet-persistent entity is inserted into tresosDB, while an already
    // persistent one returns without writing, because of the check in the three-argument overload.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  @SuppressWarnings("PMD.CyclomaticComplexity")
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Re-entrancy guard: while dbLoad is filling fields, saving is suppressed.
    if(m_dbLoop)
    {
      return;
    }

    // An entity persisted in one database cannot be saved into another. A null tresosDB means the
    // current database.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit set, and at least one bit of DB_SAVE_BOTH must be set or the call is rejected.
    if((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // When a database is given explicitly, an already persistent entity is written only for the
    // associations-only request. Any other request returns without doing anything.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    // A null argument falls back to the current database. Otherwise the argument becomes this
    // entity's database before any write, so even a failed insert leaves it assigned.
    if(tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // The parent, the global time domain, must already belong to the same database. Otherwise
    // saving is refused before any transaction is opened.
    IEntity parentEntity = (IEntity) modelGetParent();
    if(parentEntity != null)
    {
      if (parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened by this call is committed or rolled back here. Inside a caller's
    // transaction, this method does neither.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // The associations-only path requires an existing row and writes no attribute columns.
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        if(m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
      
        /*  Attribute communicationConnector of type ICommunicationConnector */
        dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
        /*  Attribute globalTimeDomain of type IGlobalTimeDomain */
        dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
      }
      else if(m_dbId < 0) /* save only for not yet attached objects */ 
      {
        // The insert statement is built once and cached in the accessor under this key.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GlobalTimeCanSlave_insertSingleAttributes");
        try
        {
          if(insertSingleAttributes == null)
          {
            insertSingleAttributes =
                accessor.createPreparedStatement("GlobalTimeCanSlave_insertSingleAttributes",
                  accessor.createInsertRow("SYS2_GlobalTimeSlave",
                    "GlobalTimeSlave_Type",
                    new String[] {
                      "followUpTimeoutValue", "timeLeapFutureThreshold", "timeLeapHealingCounter", "timeLeapPastThreshold", "icvVerification", "category", "uuid", "shortName", "crcValidated", "sequenceCounterJumpWidth"
                    }));
          }

          // Parameter layout: 1 is the discriminator, and 2 to 11 follow the attribute array
          // above. An unset attribute is written as SQL NULL with its column type; for example, an
          // unset timeLeapHealingCounter becomes setNull(4, Types.INTEGER).
          insertSingleAttributes.setString(1, /* 1 = discriminator column */
              GlobalTimeCanSlave.DB_DISCRIMINATOR_VALUE);
          if(isFollowUpTimeoutValueValid())
          {
            insertSingleAttributes.setDouble(2, getFollowUpTimeoutValue());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.DOUBLE);
          }
          if(isTimeLeapFutureThresholdValid())
          {
            insertSingleAttributes.setDouble(3, getTimeLeapFutureThreshold());
          }
          else
          {
            insertSingleAttributes.setNull(3, Types.DOUBLE);
          }
          if(isTimeLeapHealingCounterValid())
          {
            insertSingleAttributes.setLong(4, getTimeLeapHealingCounter());
          }
          else
          {
            insertSingleAttributes.setNull(4, Types.INTEGER);
          }
          if(isTimeLeapPastThresholdValid())
          {
            insertSingleAttributes.setDouble(5, getTimeLeapPastThreshold());
          }
          else
          {
            insertSingleAttributes.setNull(5, Types.DOUBLE);
          }
          if(isIcvVerificationValid())
          {
            // Enums are stored with toString and read back with valueOf in dbLoad, so the two must
            // produce and accept the same text.
            insertSingleAttributes.setString(6, getIcvVerification().toString());
          }
          else
          {
            insertSingleAttributes.setNull(6, Types.VARCHAR);
          }
          if(isCategoryValid())
          {
            insertSingleAttributes.setString(7, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(7, Types.VARCHAR);
          }
          if(isUuidValid())
          {
            insertSingleAttributes.setString(8, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(8, Types.VARCHAR);
          }
          if(isShortNameValid())
          {
            insertSingleAttributes.setString(9, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(9, Types.VARCHAR);
          }
          if(isCrcValidatedValid())
          {
            insertSingleAttributes.setString(10, getCrcValidated().toString());
          }
          else
          {
            insertSingleAttributes.setNull(10, Types.VARCHAR);
          }
          if(isSequenceCounterJumpWidthValid())
          {
            insertSingleAttributes.setLong(11, getSequenceCounterJumpWidth());
          }
          else
          {
            insertSingleAttributes.setNull(11, Types.INTEGER);
          }

          // Anything other than exactly one inserted row is queued as FAILED_UPDATE. The early
          // return skips the commit, so the finally block rolls back a transaction opened here.
          if(accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }

          // queryId supplies the new row's id. Storing it makes m_dbId non-negative, and from then
          // on the entity counts as persistent.
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e)
        {
          /* update exception */
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      
        // Custom attributes and the cache entry are written only once the new id is known.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // When refs includes the DB_SAVE_ASSOCIATIONS bit, both associations are saved in the same
        // transaction as the new row.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          /*  Attribute communicationConnector of type ICommunicationConnector */
          dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
          /*  Attribute globalTimeDomain of type IGlobalTimeDomain */
          dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
        }
      }
      else /* save attached objects */
      {
        // Update path for an attached entity. It rewrites every attribute column of the existing
        // row.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GlobalTimeCanSlave_updateSingleAttributes");
        try
        {
          if(updateSingleAttributes == null)
          {
            updateSingleAttributes =
                accessor.createPreparedStatement("GlobalTimeCanSlave_updateSingleAttributes",
                  accessor.createUpdateRow("SYS2_GlobalTimeSlave",
                    "ID",
                    "GlobalTimeSlave_Type",
                    new String[] {
                      "followUpTimeoutValue", "timeLeapFutureThreshold", "timeLeapHealingCounter", "timeLeapPastThreshold", "icvVerification", "category", "uuid", "shortName", "crcValidated", "sequenceCounterJumpWidth"
                    }));
          }

          // Same parameter layout as the insert, with the row id bound last as parameter 12 to
          // pick the row.
          updateSingleAttributes.setString(1, /* 1 = discriminator column */
              GlobalTimeCanSlave.DB_DISCRIMINATOR_VALUE);
          if(isFollowUpTimeoutValueValid())
          {
            updateSingleAttributes.setDouble(2, getFollowUpTimeoutValue());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.DOUBLE);
          }
          if(isTimeLeapFutureThresholdValid())
          {
            updateSingleAttributes.setDouble(3, getTimeLeapFutureThreshold());
          }
          else
          {
            updateSingleAttributes.setNull(3, Types.DOUBLE);
          }
          if(isTimeLeapHealingCounterValid())
          {
            updateSingleAttributes.setLong(4, getTimeLeapHealingCounter());
          }
          else
          {
            updateSingleAttributes.setNull(4, Types.INTEGER);
          }
          if(isTimeLeapPastThresholdValid())
          {
            updateSingleAttributes.setDouble(5, getTimeLeapPastThreshold());
          }
          else
          {
            updateSingleAttributes.setNull(5, Types.DOUBLE);
          }
          if(isIcvVerificationValid())
          {
            updateSingleAttributes.setString(6, getIcvVerification().toString());
          }
          else
          {
            updateSingleAttributes.setNull(6, Types.VARCHAR);
          }
          if(isCategoryValid())
          {
            updateSingleAttributes.setString(7, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(7, Types.VARCHAR);
          }
          if(isUuidValid())
          {
            updateSingleAttributes.setString(8, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(8, Types.VARCHAR);
          }
          if(isShortNameValid())
          {
            updateSingleAttributes.setString(9, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(9, Types.VARCHAR);
          }
          if(isCrcValidatedValid())
          {
            updateSingleAttributes.setString(10, getCrcValidated().toString());
          }
          else
          {
            updateSingleAttributes.setNull(10, Types.VARCHAR);
          }
          if(isSequenceCounterJumpWidthValid())
          {
            updateSingleAttributes.setLong(11, getSequenceCounterJumpWidth());
          }
          else
          {
            updateSingleAttributes.setNull(11, Types.INTEGER);
          }

          updateSingleAttributes.setLong(12, m_dbId);

          // Zero or several updated rows count as failure. The early return leaves the commit out,
          // so the transaction opened here is rolled back.
          if(accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_GlobalTimeSlave"));
            return;
          }
        }
        catch(TresosDBException e)
        {
          /* update exception */
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
        
      if(!hasTransaction)
      {
        // The commit comes only after a branch has completed, and every early return above skips
        // it.
        accessor.commitTransaction();
      }
    }
    catch ( SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	return;
    }
    finally
    {
    	// If this call opened the transaction and it is still open, it was never committed,
    	// because of an early return or an exception, so it is rolled back here.
    	if(!hasTransaction)
    	{
    		if(accessor.hasTransaction())
    		{
    			accessor.rollbackTransaction();
    		}
    	
    	}
    }
  }
  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  public void dbDelete() throws TresosDBException
  {
		// An entity that is not persistent has no row to delete.
		if (!dbIsPersistent())
			return;
    
  	/* Attribute communicationConnector of type ICommunicationConnector*/
  	unsetAllCommunicationConnector();
  	/* Attribute globalTimeDomain of type IGlobalTimeDomain*/
  	unsetAllGlobalTimeDomain();
  	// Unsetting the parent may already have deleted this entity.
  	if (!dbIsPersistent())
  		return;
    
  	// Custom attributes are removed before the main row.
  	dbDeleteCustomAttributes();
  	
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction pattern as dbSave: only a transaction opened here is committed or rolled
    // back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }
      
      try
      {
            /* Attached object */            
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GlobalTimeCanSlave_removeSingleAttributes");
            if(removeSingleAttributes == null)
            {
              removeSingleAttributes =
                  accessor.createPreparedStatement("GlobalTimeCanSlave_removeSingleAttributes",
                      accessor.deleteRowById("SYS2_GlobalTimeSlave",
                              "ID"));
            }
            
            // Parameter 1 is the row id. The number of deleted rows is not checked, so a row that
            // is already missing is not reported.
            removeSingleAttributes.setLong(1, m_dbId);
            
            accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e)
      {
          /* update exception */
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      // A TresosDBException from the delete was only queued above, so the transaction is still
      // committed.
      if(!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch ( SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction)
      {
        if(accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      
      }
    }
    
    // Cleanup runs even when the deletion failed. The entity leaves the cache and becomes
    // detached, so later setter calls change only memory.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory()
  {
  	// The factory is the shared singleton, not one bound to this entity's database.
  	return TresosDBFactory.getInstance();
  }

  /* Attribute crcValidated of type GlobalTimeCrcValidationEnum */
	public synchronized void setCrcValidated(GlobalTimeCrcValidationEnum crcValidated) throws TresosDBException
  {
    // The setter stores the value and writes through immediately. Passing null has the same effect
    // as setCrcValidatedInvalid.
    m_crcValidated = crcValidated;
    dbSave();
  }
  
	public synchronized GlobalTimeCrcValidationEnum getCrcValidated()
  {
    return m_crcValidated;
  }
  
	/**
	 * Throws through newInvalidQueryException when the value is unset, instead of returning null.
	 */
	public synchronized GlobalTimeCrcValidationEnum getValidCrcValidated() throws TresosDBException
  {
    if(!isCrcValidatedValid())
    {
      throw newInvalidQueryException("CrcValidated");
    }
    return getCrcValidated();
  }
  
	/**
	 * Validity here is simply whether the enum field is non-null, unlike the mask bit used for the
	 * primitive sequenceCounterJumpWidth.
	 */
	public synchronized boolean isCrcValidatedValid()
  {
    return m_crcValidated != null;
  }

	public synchronized boolean isCrcValidatedOptional()
  {
    // Reported as not optional, although the value can still be unset through
    // setCrcValidatedInvalid or a NULL column.
    return false;
  }
  
	public synchronized void setCrcValidatedInvalid() throws TresosDBException
  {
    m_crcValidated = null;
    dbSave();
  }

  /* Attribute sequenceCounterJumpWidth of type long */
	public synchronized void setSequenceCounterJumpWidth(long sequenceCounterJumpWidth) throws TresosDBException
  {
    m_sequenceCounterJumpWidth = sequenceCounterJumpWidth;
    // Bit 1 of m_validMask records that a value was set, because a primitive long cannot hold
    // null.
    m_validMask |= 1;
    dbSave();
  }
  
	public synchronized long getSequenceCounterJumpWidth()
  {
    // Returns the stored number even when it is marked invalid: the last value set, or 0 if it was
    // never set.
    return m_sequenceCounterJumpWidth;
  }
  
	public synchronized long getValidSequenceCounterJumpWidth() throws TresosDBException
  {
    if(!isSequenceCounterJumpWidthValid())
    {
      throw newInvalidQueryException("SequenceCounterJumpWidth");
    }
    return getSequenceCounterJumpWidth();
  }
  
	public synchronized boolean isSequenceCounterJumpWidthValid()
  {
    // Only bit 1 is tested; no other bit of the mask is used in this class.
    return (m_validMask & 1) == 1;
  }
  /* sequenceCounterJumpWidth is always optional */
	public synchronized boolean isSequenceCounterJumpWidthOptional()
  {
    return true;
  }
  
	public synchronized void setSequenceCounterJumpWidthInvalid() throws TresosDBException
  {
    // Clears only bit 1 and keeps the old number in the field.
    m_validMask &= ~1;
    dbSave();
  }

	@SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() 
	{
  	// Lists the three types that may hold this entity, although modelGetParent resolves only the
  	// global time domain.
  	return Arrays.asList(new Class[] {IARPackage.class,
      	IAUTOSAR.class,
      	IGlobalTimeDomain.class});
  }


	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent
	 * ()
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The global time domain is the only parent followed. With none set, null is returned.
		if ((parent = (IClassEntity)getGlobalTimeDomain()) != null)
		{
			return parent;
		}
		return null;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent
	 * ()
	 */
	public boolean modelHasParent()
	{
		// True exactly when a global time domain is set.
		return modelGetParent() != null;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	public IClassEntity newInstance()
	{
		// Creates a fresh entity through the protected constructor, with a random UUID and no
		// short name.
		return new GlobalTimeCanSlave();
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName
	 * (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public String modelGetName(IClassEntity entity)
	{
		// Always returns null, whatever entity is passed in.
		return null;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds
	 * ()
	 */
	public boolean modelAcceptsChilds()
	{
		// This entity has no child elements, and every child-related query below matches no case
		// and throws TresosDBException.
		return false;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames
	 * ()
	 */
	public List<String> modelGetChildNames()
	{
		return Collections.<String>emptyList();
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds
	 * ()
	 */
	public List<IClassEntity> modelGetChilds()
	{
		// A new, always-empty mutable list is returned on each call, unlike the shared empty list
		// returned for child names.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds
	 * (java.lang.String)
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild
	 * (java.lang.String,
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker"})
	public void modelAddChild(String name, IClassEntity child)
	{
		// The switch has no cases, so every name, known or not, ends in the Unknown child type
		// exception. A null name throws NullPointerException from the string switch instead.
		switch (name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild
	 * (java.lang.String,
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker"})
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker"})
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker"})
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker"})
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	/**
	 * Filled lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker"})
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames
	 * ()
	 */
	@SuppressWarnings("unchecked")
	public List<String> modelGetReferenceNames()
	{
		// The first call builds and caches an unmodifiable list, and later calls return that same
		// list.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("communicationConnector"); //$NON-NLS-1$
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences
	 * ()
	 */
	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Only the communication connector counts as a reference. The global time domain is
		// treated as the parent and is not listed here.
		if (getCommunicationConnector() != null)
		{
			results.add((IClassEntity)getCommunicationConnector());
		}
		return results;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public List<IClassEntity> modelGetReferences(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Unknown names fall out of the switch and throw. A known name with no connector set gives
		// an empty list rather than null.
		switch (name)
		{
			case "communicationConnector":
				if (getCommunicationConnector() != null)
				{
					results.add((IClassEntity)getCommunicationConnector());
				}
				return results;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown reference type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "communicationConnector":
				// The connector reference cannot be split.
				return false;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown reference type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "communicationConnector":
				// The connector counts as a reference from the AUTOSAR model itself.
				return true;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown reference type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "communicationConnector":
				// A single-valued reference has no ordering.
				return false;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown reference type " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference
	 * (java.lang.String,
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "communicationConnector":
				// A null ref fails the instanceof check and is rejected, so clearing the reference
				// has to go through modelRemoveReference.
				if (!(ref instanceof ICommunicationConnector))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " +
							ICommunicationConnector.class.getSimpleName());
				}
				// The reference is single-valued, so this replaces any connector already set.
				setCommunicationConnector((ICommunicationConnector)ref);
				return;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown association " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference
	 * (java.lang.String,
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "communicationConnector":
				// ref is only type-checked: the connector currently set is cleared even if it is a
				// different object from ref.
				if (!(ref instanceof ICommunicationConnector))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " +
							ICommunicationConnector.class.getSimpleName());
				}
				setCommunicationConnector(null);
				return;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown association " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "communicationConnector":
				// Single-valued, which matches the replace-on-add behaviour of modelAddReference.
				return true;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown association " + name);
	}
	/**
	 * Filled lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "communicationConnector":
				// The type a ref must implement to pass modelAddReference.
				return ICommunicationConnector.class;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown association " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames
	 * ()
	 */
	@SuppressWarnings("unchecked")
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// This order matches the attrs arrays used by dbLoad and dbSave and the order of the
			// values in modelGetAttributes.
			List<String> modelAttributeNames = Arrays.asList("followUpTimeoutValue"
					, "timeLeapFutureThreshold"
					, "timeLeapHealingCounter"
					, "timeLeapPastThreshold"
					, "icvVerification"
					, "category"
					, "uuid"
					, "shortName"
					, "crcValidated"
					, "sequenceCounterJumpWidth"); //$NON-NLS-1$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public List<Object> modelGetAttribute(String name)
	{
		final List<Object> results = new LinkedList<Object>();

		// A set attribute gives a one-element list and an unset one an empty list. Doubles and
		// longs come back boxed.
		switch (name)
		{
			case "followUpTimeoutValue":
				 if (isFollowUpTimeoutValueValid())
				 {
					results.add(getFollowUpTimeoutValue());
				 }
				return results;
			case "timeLeapFutureThreshold":
				 if (isTimeLeapFutureThresholdValid())
				 {
					results.add(getTimeLeapFutureThreshold());
				 }
				return results;
			case "timeLeapHealingCounter":
				 if (isTimeLeapHealingCounterValid())
				 {
					results.add(getTimeLeapHealingCounter());
				 }
				return results;
			case "timeLeapPastThreshold":
				 if (isTimeLeapPastThresholdValid())
				 {
					results.add(getTimeLeapPastThreshold());
				 }
				return results;
			case "icvVerification":
				 if (isIcvVerificationValid())
				 {
					results.add(getIcvVerification());
				 }
				return results;
			case "category":
				 if (isCategoryValid())
				 {
					results.add(getCategory());
				 }
				return results;
			case "uuid":
				 if (isUuidValid())
				 {
					results.add(getUuid());
				 }
				return results;
			case "shortName":
				 if (isShortNameValid())
				 {
					results.add(getShortName());
				 }
				return results;
			case "crcValidated":
				 if (isCrcValidatedValid())
				 {
					results.add(getCrcValidated());
				 }
				return results;
			case "sequenceCounterJumpWidth":
				 if (isSequenceCounterJumpWidthValid())
				 {
					results.add(getSequenceCounterJumpWidth());
				 }
				return results;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown attribute " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes
	 * ()
	 */
	public List<Object> modelGetAttributes()
	{
		// Returns values only, without names, and leaves unset attributes out, so positions shift.
		// For example, with only uuid and shortName set, the list has two entries, uuid first.
		final List<Object> results = new LinkedList<Object>();

		if (isFollowUpTimeoutValueValid())
		{
			results.add(getFollowUpTimeoutValue());
		}
		if (isTimeLeapFutureThresholdValid())
		{
			results.add(getTimeLeapFutureThreshold());
		}
		if (isTimeLeapHealingCounterValid())
		{
			results.add(getTimeLeapHealingCounter());
		}
		if (isTimeLeapPastThresholdValid())
		{
			results.add(getTimeLeapPastThreshold());
		}
		if (isIcvVerificationValid())
		{
			results.add(getIcvVerification());
		}
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		if (isCrcValidatedValid())
		{
			results.add(getCrcValidated());
		}
		if (isSequenceCounterJumpWidthValid())
		{
			results.add(getSequenceCounterJumpWidth());
		}
		return results;
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute
	 * (java.lang.String, java.lang.Object)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the attribute's boxed type, so a wrong type throws
		// ClassCastException. For sequenceCounterJumpWidth, whose setter takes a primitive long, a
		// null value throws NullPointerException on unboxing.
		switch (name)
		{
			case "followUpTimeoutValue":
				setFollowUpTimeoutValue((Double)value);
				return;
			case "timeLeapFutureThreshold":
				setTimeLeapFutureThreshold((Double)value);
				return;
			case "timeLeapHealingCounter":
				setTimeLeapHealingCounter((Long)value);
				return;
			case "timeLeapPastThreshold":
				setTimeLeapPastThreshold((Double)value);
				return;
			case "icvVerification":
				setIcvVerification((GlobalTimeIcvVerificationEnum)value);
				return;
			case "category":
				setCategory((String)value);
				return;
			case "uuid":
				setUuid((String)value);
				return;
			case "shortName":
				setShortName((String)value);
				return;
			case "crcValidated":
				setCrcValidated((GlobalTimeCrcValidationEnum)value);
				return;
			case "sequenceCounterJumpWidth":
				setSequenceCounterJumpWidth((Long)value);
				return;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown attribute " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute
	 * (java.lang.String, java.lang.Object)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public void modelRemoveAttribute(String name, Object value)
	{
		// value is ignored: the named attribute is simply marked invalid, which also writes
		// through on an attached entity.
		switch (name)
		{
			case "followUpTimeoutValue":
				setFollowUpTimeoutValueInvalid();
				return;
			case "timeLeapFutureThreshold":
				setTimeLeapFutureThresholdInvalid();
				return;
			case "timeLeapHealingCounter":
				setTimeLeapHealingCounterInvalid();
				return;
			case "timeLeapPastThreshold":
				setTimeLeapPastThresholdInvalid();
				return;
			case "icvVerification":
				setIcvVerificationInvalid();
				return;
			case "category":
				setCategoryInvalid();
				return;
			case "uuid":
				setUuidInvalid();
				return;
			case "shortName":
				setShortNameInvalid();
				return;
			case "crcValidated":
				setCrcValidatedInvalid();
				return;
			case "sequenceCounterJumpWidth":
				setSequenceCounterJumpWidthInvalid();
				return;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown attribute " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every attribute is single-valued, and only unknown names throw.
		switch (name)
		{
			case "followUpTimeoutValue":
				return true;
			case "timeLeapFutureThreshold":
				return true;
			case "timeLeapHealingCounter":
				return true;
			case "timeLeapPastThreshold":
				return true;
			case "icvVerification":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "crcValidated":
				return true;
			case "sequenceCounterJumpWidth":
				return true;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown attribute " + name);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType
	 * (java.lang.String)
	 */
	@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.MnemonicWordBreaker", "missing-case", "incomplete-switch"})
	public Class<?> modelGetAttributeType(String name)
	{
		// Numeric attributes report primitive classes, even though modelGetAttribute returns boxed
		// Double and Long values.
		switch (name)
		{
			case "followUpTimeoutValue":
				return double.class;
			case "timeLeapFutureThreshold":
				return double.class;
			case "timeLeapHealingCounter":
				return long.class;
			case "timeLeapPastThreshold":
				return double.class;
			case "icvVerification":
				return GlobalTimeIcvVerificationEnum.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "crcValidated":
				return GlobalTimeCrcValidationEnum.class;
			case "sequenceCounterJumpWidth":
				return long.class;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown attribute " + name);
	}

	@Override
	public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status )
	{
		// Only an AbstractVerifier runs any checks, first the superclass checks and then the CAN
		// slave checks.
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify(verifier, recursive, status); // Super-Verify
			((AbstractVerifier)verifier).verifyGlobalTimeCanSlave(this, status); // Entity-Verify
		}
		else if ( verifier == null )
		{
			// A missing verifier is only recorded in status. When status is null as well, nothing
			// happens at all.
			if ( status != null )
		{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.GlobalTimeCanSlave" ));//$NON-NLS-1$
		}
			}
		else
		{
			// Any other verifier type is reported as incompatible, naming its class, and no checks
			// run.
			if ( status != null )
		{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.GlobalTimeCanSlave" ));//$NON-NLS-1$
			}
		}
	}
	
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name GlobalTimeCanSlave.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "GlobalTimeCanSlave");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up a single definition under the same model type and entity name. The result for an
    // unknown attributeName is whatever the registry returns.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "GlobalTimeCanSlave", attributeName);
  }
	
}
