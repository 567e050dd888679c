/*
 * Persists a System entity through a DatabaseAccessor and keeps its in-memory attributes and
 * references in step with its database rows. Seven scalar attributes live in one SYS_System row:
 * dbSave inserts or updates that row and dbLoad reads it, while every attribute setter calls
 * dbSave and m_dbLoop suppresses those writes during a load. The two contained children are linked
 * by a foreign key on the child's row. The eight many-valued references each use a REF_System_*
 * table, and the parent ARPackage is read through a join with SYS_System. Every reference loads
 * lazily, once for all cached Systems together, with a PersistentEntityCache flag from 0 to 10 per
 * reference so later calls skip the query. The model* methods map child, reference and attribute
 * names onto the typed methods.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import java.util.ArrayList;
import java.util.Set;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import java.util.Set;

/**
 * A system with its frame, IPdu group and PDUR IPdu group references: loading,
 * adding, removing and persisting them.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import java.util.LinkedList;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

/**
 * The database fields used throughout (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) are not
 * declared here and come from the superclass chain. The IPersistentEntity contract is served by
 * the db* methods and the IIdentifiableClassEntity contract by the model* methods at the end. The
 * short name, category and uuid accessors also come from the superclass, while this class adds
 * four attributes and every reference.
 */
public class System
	extends AbstractIdentifiable
	implements IPersistentEntity,
	IIdentifiableClassEntity,
	ISystem,
	IConstants,
	IModelElementNames
  {
  /**
   * Contained child whose foreign key sits in the SYS_SoftwareComposition row, not in SYS_System.
   * dbLoadSoftwareComposition fills this field for every cached System in one pass, so it can be
   * set by a load that another System started. Null means no composition row points at this
   * System's ID.
   */
  private ISoftwareComposition m_softwareComposition = null;
	/**
	 * Same arrangement as m_softwareComposition, with the foreign key SystemMapping_System_ID in
	 * SYS_SystemMapping and cache flag 1 instead of 0.
	 */
	private ISystemMapping m_mapping = null;
	/**
	 * Validity bits for the two long attributes, which cannot use null to mark an unset value: bit
	 * 0x1 belongs to pncVectorLength and bit 0x2 to pncVectorOffset. A mask of 3 means both are
	 * valid. After setPncVectorLengthInvalid the mask is 3 & ~1 = 2, so only the offset stays
	 * valid, while m_pncVectorLength still holds its old number.
	 */
	private long m_validMask = 0;
	
	/**
	 * Null marks this attribute invalid, and dbSave then binds SQL NULL for its column.
	 */
	protected String	m_ecuExtractVersion;
	/**
	 * Only meaningful while bit 0x1 of m_validMask is set; a stored 0 and a never-set value cannot
	 * be told apart by this field alone.
	 */
	protected long	m_pncVectorLength;
	protected long	m_pncVectorOffset;
	/**
	 * Null marks it invalid, although isSystemVersionOptional reports the attribute as mandatory.
	 */
	protected String	m_systemVersion;
	
	/**
	 * Creates a new instance of <tt>System</tt>.
	 */
	protected System()
	  {
	  super();
    // Reached through newInstance. The short name stays unset and a fresh random UUID is assigned,
    // so each instance built this way has its own uuid before it is ever saved.
    setUuid(UUID.randomUUID().toString());
	  }
	
	
	/**
	 * Creates a new instance of <tt>System</tt> and sets the mandatory
	 * shortName.
	 * 
	 * @param	shortName		Short-Name
	 * @throws TresosDBException	Thrown whenever an error occurs.
	 */
	public System(String shortName)
	  {
	  super();
	  
	  // An empty or null short name is rejected before any field is set. setShortName then takes
	  // the direct superclass path, because m_aRPackage is still null and there is no package to
	  // rename the entry in.
	  Assert.assertNotEmpty("shortName", shortName);
	  
	  //	Initialize mandatory attributes
	  setShortName(shortName);
	  
	  //	Initialize default values
    setUuid(UUID.randomUUID().toString());
	  }	  

	 /**
	  * Gets the type of the interface. 
	  * 
	  * @return 	Interface's class type.
	  */
	 @Override
	 public Class<? extends IEntity> getClassType()
	  {
	  // Returns the public interface type. dbGetType returns the concrete class instead, and that
	  // concrete class is what the cache lookups below use as their key.
	  return ISystem.class;
	  }
	 
   /**
    * Gets the class type of this instance.
    * 
    * @return	Class type of the model object.
    */
   @Override
   public Class<?> dbGetType()
	 {
	 // Used as the key for cache.getEntity and for the per-reference loaded flags, so every System
	 // instance shares one set of flags 0 to 10 in a given cache.
	 return System.class;
	 }
	
	/**
	 * Creates a new instance of <tt>System</tt> and loads it from the
	 * database.
	 * 
	 * @param	tresosDB		TresosDB
	 * @param	id						ID
	 */
  @Deprecated
	public System(
	  TresosDB tresosDB, 
	  long id)
		{
		super();
	
		//	Set database values
		m_tresosDB = tresosDB;
		// A full load by ID. dbLoad runs its own single-row query here, and it throws if id is
		// negative or tresosDB is null.
		m_dbId = id;

		//	Load the configuration
		dbLoad();
		}
	
	/**
   * Creates a new instance of <tt>System</tt> and loads it from the
   * database using the  passed <tt>Result</tt>.
   * 
   * @param	tresosDB		TresosDB
   * @param	id						ID
   * @param	result			Result
   * @param	attributes	Attributes
   */
  @Deprecated
	public System(
    TresosDB tresosDB, 
    long id,
    ResultSet result,
    List<String> attributes)
	  {
	  super();
	  
	  //	Set database values
	  m_tresosDB = tresosDB;
	  // A partial load: the row the caller is iterating supplies the values, located through the
	  // attributes list, so no second query is issued for this object.
	  m_dbId = id;
	  
	  //	Load the configuration
	  dbLoad(result, attributes);
	  }
	
	/**
	 * Sets the correct value of the this configuration element for database
	 * usage. 
	 * 
	 * @param	tresosDB		TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
		{
		//	Check if TresosDB already set
		if(m_tresosDB == tresosDB)
		  return;
		  
		//	Base functionality
		super.dbSetTresosDB(tresosDB);

    // Only the two contained children follow this System into the new database; the many-valued
    // references are independent entities that keep their own. The identity check above makes a
    // repeated call with the same database return at once.
    if (m_softwareComposition != null)
      ((AbstractARObject)m_softwareComposition).dbSetTresosDB(tresosDB);    
    
		if (m_mapping != null)
      ((AbstractARObject)m_mapping).dbSetTresosDB(tresosDB);
		}
	
	/**
	 * Loads all instances of this class. 
	 * 
	 * @param	tresosDB		TresosDB
	 * @param recurse	Whether the references are loaded as well.
	 * @return	Returns a <tt>LinkedHashSet</tt> containing the 
	 * 					<tt>System</tt> elements; an empty set in 
	 * 					case that no element exists. 
	 * @throws TresosDBException	Thrown whenever an error occurs.
	 */
	public static LinkedHashSet<ISystem> dbClassLoadSystem(
      TresosDB tresosDB,
      boolean recurse)
    throws TresosDBException
		{
		// Statements are cached in the accessor under fixed names, so the SELECT for all System
		// IDs is built only on the first call for a given accessor and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor
      .getPreparedStatement("System_selectIds");
		if (selectIds == null)
			{
			selectIds = accessor.createPreparedStatement("System_selectIds",
				accessor.createSelectIds("SYS_System", "ID", null, null));
			}
		
		// Null attributes make each System that is not yet cached run its own dbLoad query.
		// Systems already in the cache are returned as they are, without rereading their rows.
		return dbClassLoadSystem(tresosDB, selectIds, null, recurse);
		}

  /**
   * Loads an instance of this class. 
   * 
   * @param	tresosDB		TresosDB
   * @param id The identifier.
   * @param recurse Whether the references are loaded as well.
   * @return	Returns <tt>System</tt> element; <tt>null</tt> in 
   * 					case that no element exists. 
   * @throws TresosDBException	Thrown whenever an error occurs.
   */
  public static ISystem dbClassLoadSystem(
      TresosDB tresosDB,
      long id,
      boolean recurse)
    throws TresosDBException
		{
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the overload above, this variant calls createPreparedStatement on every call instead
    // of first looking the named statement up.
    PreparedStatement selectClassById = accessor
      .createPreparedStatement(
        "System_selectClassById",
        accessor.createSelectRowById("SYS_System", "ID", null, null));
    try
      {
      // A failure to bind the ID is queued on the database and reported to the caller as null, not
      // thrown.
      selectClassById.setLong(1, id);
      }
    catch (SQLException e)
      {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
      }
    LinkedHashSet<ISystem> loadedClasses = dbClassLoadSystem(
        tresosDB, selectClassById, null, recurse);
    // A row ID matches at most one System, so the first element is the answer. An empty set,
    // whether from no matching row or from a queued error, gives null.
    return loadedClasses != null && loadedClasses.size() > 0
      ? loadedClasses.iterator().next() : null;
		}

	public static LinkedHashSet<ISystem> dbClassLoadSystem(
      TresosDB tresosDB, 
      PreparedStatement statement,
			List<String> attributes,
			boolean recurse)
		{
		// Overload for callers that do not need the referring IDs collected.
		return dbClassLoadSystem(tresosDB, statement, attributes, recurse, null);
		}

	public static LinkedHashSet<ISystem> dbClassLoadSystem(
      TresosDB tresosDB, 
      PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, ISystem>> referingIds)
	  {
		// Insertion order follows the rows of the query. The same cached object returned for two
		// rows appears only once in the set.
		LinkedHashSet<ISystem> classes = new LinkedHashSet<>();
		try
			{
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Every loader here locks the accessor before running a statement, so a statement and
			// its result set are not used by two threads that both lock the same accessor.
			synchronized (accessor)
				{
				ResultSet result = null;
				try
					{
					result = accessor.executeQuery(statement);
					}
				catch (TresosDBException e)
					{
          tresosDB.queueError(
              TresosDBOperationStatus.FAILED_SELECT (e.getMessage()));
					// Query errors are queued and an empty set is returned, so a failure looks
					// like a table with no rows except through the queued error.
					return classes;
					}
				
				if (result == null)
					return classes;
					
				//	Fetch the result
				int columns = referingIds != null 
						?
								result.getMetaData().getColumnCount() : -1;
				// When referringIds is given, the last column of each row holds the ID of the
				// entity that refers to it. Example: a join selecting ID, shortName, category,
				// uuid and the referring ID has 5 columns, so getLong(5) reads the referring ID.
				// Rows whose System could not be created are skipped without a pair.
				while(result.next())
					{
					//	Create class object
					ISystem o = dbClassLoadCreateClassSystem(
						tresosDB, result, attributes);
					
					//	If object not created, skip it
					if (o == null)
						continue;

					//	Add object to list
					classes.add(o);
					
					//	Add object reference if required
					if (referingIds != null)
						{
						// Pairs are added per row, not per distinct System, so two rows for one
						// System give two pairs holding the same object even though the set holds
						// it once.
						referingIds.add(new Pair<Long, ISystem>(
							new Long(result.getLong(columns)), o));
						}
					}
				// Closed inside the lock, so the accessor is released only after the result set is
				// finished with.
				result.close();
				}

			//	Load the references if needed
			if (recurse)
				{
				// Runs after the lock has been released. Each dbLoadReferenced call takes the lock
				// again inside the individual reference loaders.
				for (ISystem o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		catch (SQLException e)
			{
      // An SQL error while reading rows is queued, and the Systems read before it are still
      // returned.
      tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}

		return classes;
		}

	public static LinkedHashMap<String, ISystem> dbClassLoadIdentifiableSystem(
			TresosDB tresosDB, 
	    PreparedStatement statement,
			List<String> attributes,
	    boolean recurse)
		{
	  // Overload without referring-ID collection.
	  return dbClassLoadIdentifiableSystem(
	  	tresosDB, statement, attributes, recurse, null);
		}


	public static LinkedHashMap<String, ISystem> dbClassLoadIdentifiableSystem(
			TresosDB tresosDB, 
	    PreparedStatement statement,
			List<String> attributes,
	    boolean recurse,
	    List<Pair<Long, ISystem>> referingIds)
		{
    // Keyed by short name. When two Systems share a short name the later put replaces the earlier
    // value, so the map can hold fewer entries than rows read, and the key keeps the position of
    // its first insertion.
    LinkedHashMap<String, ISystem> classes = new LinkedHashMap<>();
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
          tresosDB.queueError(
              TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
					}
				
				if (result == null)
					return classes;
					
				//	Fetch the result
				int columns = referingIds != null 
						?
								result.getMetaData().getColumnCount() : -1;
				while(result.next())
					{
					//	Create class object
					ISystem o = dbClassLoadCreateClassSystem(
						tresosDB, result, attributes);
					
					//	If object not created, skip it
					if (o == null)
						continue;

					//	Add object to list
          classes.put(o.getShortName(), o);
					
					//	Add object reference if required
					if (referingIds != null)
						{
            // Pairs still record every row, including a System whose map entry was later replaced
            // by another with the same short name.
            referingIds.add(new Pair<Long, ISystem>(
							new Long(result.getLong(columns)), o));
						}
					}
				result.close();
				}

			//	Load the references if needed
			if (recurse)
				{
        // Only Systems still present in the map get their references loaded.
        for (ISystem o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		catch (SQLException e)
			{
      tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}

		return classes;
		}

	/**
   * Creates an instance of the interface and returns it.
   * 
     * @param   tresosDB              TresosDB
   * @param result A result set, which contains all values of
   * 	properties required to create an instance (the instance is
   * 	loaded partially, ie: not all attributes are set or even
   * 	valid).
   * @param attributes A list,  which contains all the attribute names
   * 	of the object, which values are set with the passed <tt>result</tt>.
   * 
   * @return Returns the cached or a new instance of <tt>System</tt>
   */
	private static ISystem dbClassLoadCreateClassSystem(
      TresosDB tresosDB,
      ResultSet result, 
			List<String> attributes)
		throws TresosDBException
		{
		try
			{
			//	Create an instance of the interface
			//	The first column of every table is the identifier
			long id = result.getLong(1);
			
			//	Get a persistent class
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one object per ID. A row for a System already in memory returns that
			// object unchanged, so its in-memory values win over the values in the row.
			ISystem o = (ISystem)accessor.getPersistentEntityCache()
				.getEntity(System.class, id);
			// A cache miss creates the object. With no attribute list the constructor runs its own
			// query; otherwise it reads the values from the current row of result.
			if (o == null)
				{
				//	Create the object
				if (attributes == null)
					o = new System(tresosDB, id);
				else
					o = new System(tresosDB, id, result, attributes);
				
				//	Add persistent object to cache
				accessor.getPersistentEntityCache().addEntity(
					(IPersistentEntity)o);
				}
			// The new object enters the cache only after it is loaded, so a later row with the
			// same ID in the caller's loop finds it there and reuses it.
			return o;
			}
		catch (SQLException e)
			{
      tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		
		// Reached only after an SQLException while reading the ID or building the object; the
		// caller then skips the row.
		return null;
		}
  
  /**
   * Load values from database. If the object is freshly instantiated,
   * the method is used to load the <tt>id</tt> to the model object.
   * 
   * @throw	TresosDBException		Thrown whenever an error occurs.
   */
  @Override
  public boolean dbLoad()
          throws TresosDBException
    {
    // Both arguments null force dbLoad to query SYS_System itself for this m_dbId.
    return dbLoad(null, null);
    }
  
  /**
   * Loads values from database using the passed <tt>Result</tt>.
   * If the result does not contain proper values, the queried
   * attributes are loaded.
   * 
   * @param	result			Result
   * @throw	TresosDBException		Thrown whenever an error occurs.
   */
  public boolean dbLoad(ResultSet result, List<String>attributes)
          throws TresosDBException
    {
    //	Sanity check.
    if(m_dbId < 0)
      {
      // A negative m_dbId means the object was never saved or has been deleted (dbDelete sets it
      // to -1), so there is no row to read.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                     "id is not set");
      }
    if(m_tresosDB == null)
      {
      // Without a database there is no accessor to run the query on.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                     "TresosDB is not set");
      }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The lock covers both the query and the reading of the row, so the column values cannot be
    // interleaved with another statement on the same accessor.
    synchronized(accessor)
      {
      //  If no result or attributes --> query values of object
      boolean ownQuery = false;
      // Either argument missing makes the method use its own query; a caller cannot supply a
      // result without the attribute list that says where each value sits.
      if(result == null || attributes == null)
        {
        ownQuery = true;
        PreparedStatement stmnt = accessor
          .getPreparedStatement("System_selectClassSingleAttributes");
        // The order of this array is the column order of the SELECT, and the lookups below depend
        // on it: shortName is column 2 because column 1 is the ID.
        String[] attrs = new String[] {
          "shortName",
          "category",
          "uuid",
                "ecuExtractVersion",
                "pncVectorLength",
                "pncVectorOffset",
                "systemVersion"};
        try
          {
          if (stmnt == null)
            {
            stmnt = accessor.createPreparedStatement(
              "System_selectClassSingleAttributes", accessor
                .createSelectRowById("SYS_System",
                  "ID", null, attrs));
            }
        
          //	Save attributes for future use
          attributes = Arrays.asList(attrs);
        
          // The statement selects exactly one row by ID, bound as its only parameter.
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this ID returns false and leaves every attribute as it was before the call.
          if (result == null || !result.next())
            return false;
          }
        catch (SQLException e)
          {
          m_tresosDB.queueError (
                  TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Both kinds of failure are queued on the database and reported as false rather than
          // thrown.
          return false;
          }
        catch (TresosDBException e)
          {
          m_tresosDB.queueError (
                  TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
          }
        }

      try
        {
        // With m_dbLoop set, each setter's call to dbSave returns at once, so reading the row does
        // not write it straight back, and setShortName skips the rename in the parent package.
        m_dbLoop = true;
        
        //  Load properties

        //  Property shortName
        int idx = attributes.indexOf("shortName")+2;
        // Each position in attributes maps to column position + 2. Example with the own query:
        // uuid is at index 2, so it is read from column 4. Every name looked up must be in the
        // list, because the caller's list decides the column. A column whose reported type is
        // Types.NULL marks the attribute invalid instead of reading a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();

        //  Property category
        idx = attributes.indexOf("category")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();

        //  Property uuid
        idx = attributes.indexOf("uuid")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        
        //  Property ecuExtractVersion
        idx = attributes.indexOf("ecuExtractVersion")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setEcuExtractVersion(result.getString(idx));
        else
          setEcuExtractVersionInvalid();

        //  Property pncVectorLength
        idx = attributes.indexOf("pncVectorLength")+2;
        // Long attributes go through setPncVectorLength, which also sets bit 0x1 of m_validMask;
        // the invalid branch clears that bit again.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setPncVectorLength(result.getLong(idx));
        else
          setPncVectorLengthInvalid();

        //  Property pncVectorOffset
        idx = attributes.indexOf("pncVectorOffset")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setPncVectorOffset(result.getLong(idx));
        else
          setPncVectorOffsetInvalid();
        
        //  Property systemVersion
        idx = attributes.indexOf("systemVersion")+2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setSystemVersion(result.getString(idx));
        else
          setSystemVersionInvalid();

        // Only a result set this method opened is closed; a result passed in is still being
        // iterated by the caller's loop.
        if(ownQuery)
          result.close();
        }
      catch (SQLException e)
        {
      m_tresosDB.queueError (
                  TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
        }
      finally
        {
        // Cleared in finally, so a failed load does not leave every later setter unable to save.
        m_dbLoop = false;
        }
      
      //  Reset customAttributes in memory
      m_customAttributes = null;

      //  Done
      return true;
      }
    }
    
  /**
   * Loads all referenced elements/collections.  
   *  
   * @throws TresosDBException Thrown whenever an error occurs.
   */
  @Override
  public void dbLoadReferenced()
          throws TresosDBException
    {
    //	Load single references
    dbLoadSoftwareComposition(false);
    // Each loader runs with recurse false, so a reference whose cache flag is already set costs no
    // query. The first System to load a reference fills it for every cached System at once.
    dbLoadMapping(false);
    dbLoadGateway(false);
    dbLoadPdu(false);
    dbLoadISignal(false);
    dbLoadFrame(false);
    dbLoadIPduGroup(false);
    dbLoadPdurIPduGroup(false);
    dbLoadCommunicationCluster(false);
    dbLoadEcuInstance(false);
    dbLoadARPackage(false);
    
    }

  /**
   * Creates a new entry in the database and updates the <tt>id</tt> 
   * with the unique identifier.  
   * 
   * @throws TresosDBException	Thrown whenever an error occurs.
   */
  @Override
  public void dbSave()
          throws TresosDBException
    {
    // A new or detached System is never written by this call, so setters on such an object change
    // memory only. The first write happens through dbSave(tresosDB) or dbSave(tresosDB, refs).
    if(m_tresosDB == null || m_dbId < 0)
      return;

    // Passing null keeps the current database, and DB_SAVE_BOTH writes the attribute row together
    // with the references.
    dbSave(null,DB_SAVE_BOTH);
    }

  /**
   * Creates a new entry in the database and updates the <tt>id</tt> 
   * with the unique identifier.
   * 
   * @param tresosDB			TresosDB
   * @throws TresosDBException	Thrown whenever an error occurs.
   */
  @Override
  public void dbSave(TresosDB tresosDB)
          throws TresosDBException
    {
    // When a database is passed and the System already has a row, the three-argument version
    // returns early unless refs is DB_SAVE_ASSOCIATIONS, so this call then writes nothing.
    // Attribute changes on a persistent System reach the row through dbSave() instead.
    dbSave(tresosDB, DB_SAVE_BOTH);
    }

  /**
   * Determines if only the current object shall be saved or an object tree.
   * Valid values are:
   * <ul>
   * <li> 1: Save current object attributes and references.</li>
   * <li> 2: Save object tree (referenced objects recursively)</li> 
   * </ul>
   * 
   * @param tresosDB		TresosDB
   * @param refs		1 saves attributes and references, 2 saves object tree
   * @throws TresosDBException	Thrown whenever an error occurs.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
          throws TresosDBException
    {
    //	Support a loop in saving configuration elements
    if(m_dbLoop)
      return;
      
    //	Check if databases are different
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && 
       m_dbId >= 0)
      {
      // Once an object has a row in one database, saving it into another is refused. A System
      // without a row may be saved into any database.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                     "Object is already saved to another TresosDB");
      }

    //	Check if refs is set
    if((refs & DB_SAVE_BOTH) == 0)
      {
      // refs must carry at least one bit of DB_SAVE_BOTH; a value with none of them would describe
      // nothing to write.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                     "refs is not set");
      }

    //	Objects are already written
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
      
    //	Update properties
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // By this point a passed database has replaced m_tresosDB, or a null argument has been
    // replaced by m_tresosDB. The parent ARPackage must live in that same database, so a System
    // cannot be saved under a package that is detached or belongs elsewhere.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, 
                     "Parent element is not part of the database");
      }

    //	Save data
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A caller's open transaction is joined rather than nested: this call begins, commits and
    // rolls back only a transaction that it started itself.
    boolean hasTransaction = accessor.hasTransaction();
    try
      {
      //	Create transaction only if not yet available
      if(!hasTransaction)
        accessor.beginTransaction();
        
      // The associations-only mode writes no SYS_System row, so it requires that row to exist
      // already.
      if(refs == DB_SAVE_ASSOCIATIONS)
        {
        //	Object tree is requested
        if(m_dbId < 0)
          { 
          throw new TresosDBException(TresosDBException.CODE_STATE,
                         "Entity is not persistent");
          }

        //	Write references
        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
        // The set-based reference writers skip links already recorded in their m_dbIsSet* sets,
        // and the two child writers run UPDATEs, so repeating this pass adds no duplicate rows.
        dbSaveMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveGateway(DB_SAVE_ASSOCIATIONS);
        dbSavePdu(DB_SAVE_ASSOCIATIONS);
        dbSaveISignal(DB_SAVE_ASSOCIATIONS);
        dbSaveFrame(DB_SAVE_ASSOCIATIONS);
        dbSaveIPduGroup(DB_SAVE_ASSOCIATIONS);
        dbSavePdurIPduGroup(DB_SAVE_ASSOCIATIONS);
        
        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);

        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      else
        {
        // A negative m_dbId means there is no row yet, so the attributes are inserted; otherwise
        // the existing row is updated in place.
        if(m_dbId < 0)
          {
          PreparedStatement insertSingleAttributes = accessor
            .getPreparedStatement("System_insertSingleAttributes");
          //  Insert row
          try
             {
             // The INSERT is built once per accessor. Its column array fixes the parameter order,
             // so shortName is parameter 1 and systemVersion parameter 7, and an invalid attribute
             // is bound as SQL NULL of the matching type.
             if (insertSingleAttributes == null)
               {
               insertSingleAttributes = accessor.createPreparedStatement(
                   "System_insertSingleAttributes",
                  accessor.createInsertRow("SYS_System", null,
                           new String[] {"shortName",
                                         "category",
                                         "uuid",
                                     "ecuExtractVersion",
                                     "pncVectorLength",
                                     "pncVectorOffset",
                                     "systemVersion"}));
               }
             
            //  Set values

            //  Set attribute shortName
             if (isShortNameValid())
               insertSingleAttributes.setString(1, getShortName());
            else
              insertSingleAttributes.setNull(1, Types.VARCHAR);
             
            //  Set attribute category
             if (isCategoryValid())
               insertSingleAttributes.setString(2, getCategory());
            else
              insertSingleAttributes.setNull(2, Types.VARCHAR);
             
            //  Set attribute uuid
             if (isUuidValid())
               insertSingleAttributes.setString(3, getUuid());
            else
              insertSingleAttributes.setNull(3, Types.VARCHAR);
             
             //  Set attribute ecuExtractVersion
             if (isEcuExtractVersionValid())
               insertSingleAttributes.setString(4, getEcuExtractVersion());
            else
              insertSingleAttributes.setNull(4, Types.VARCHAR);

             //  Set attribute pncVectorLength
             if (isPncVectorLengthValid())
               insertSingleAttributes.setLong(5, getPncVectorLength());
            else
              insertSingleAttributes.setNull(5, Types.INTEGER);

             //  Set attribute pncVectorOffset
             if (isPncVectorOffsetValid())
               insertSingleAttributes.setLong(6, getPncVectorOffset());
            else
              insertSingleAttributes.setNull(6, Types.INTEGER);
             
             //  Set attribute systemVersion
             if (isSystemVersionValid())
               insertSingleAttributes.setString(7, getSystemVersion());
            else
              insertSingleAttributes.setNull(7, Types.VARCHAR);
             
             // Exactly one inserted row is expected. queryId then supplies the generated key,
             // which every later step binds as this System's ID.
             if (accessor.executeUpdate(insertSingleAttributes) == 1)
               m_dbId = accessor.queryId();
            else
              {
              m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + 
                  getClass().getSimpleName() + " to database"));
               // Returning inside the try leaves the transaction this call opened to the rollback
               // in finally, so a failed insert leaves nothing behind.
               return;
               }
             }
           catch (TresosDBException e)
             {
             m_tresosDB.queueError(
             TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           // The same rollback path as the failed insert above.
           return;
             }
           
          //  Write parameters
          dbSaveCustomAttributes();

          //  Add new persistent object to cache
             accessor.getPersistentEntityCache().addEntity(this);

          //  Link back references and write single references
          dbSaveSoftwareComposition(DB_SAVE_ENTITY);
          // The contained children get their foreign key right after the insert, so they are
          // attached even when only the entity mode is requested.
          dbSaveMapping(DB_SAVE_ENTITY);
          
          // With the associations bit set, every reference is written as well, and the children
          // are saved again in associations mode, which also makes them save their own subtrees.
          if((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
            //  Recursively write elements
            dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveGateway(DB_SAVE_ASSOCIATIONS);
            dbSavePdu(DB_SAVE_ASSOCIATIONS);
            dbSaveISignal(DB_SAVE_ASSOCIATIONS);
            dbSaveFrame(DB_SAVE_ASSOCIATIONS);
            dbSaveIPduGroup(DB_SAVE_ASSOCIATIONS);
            dbSavePdurIPduGroup(DB_SAVE_ASSOCIATIONS);

            dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);

            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
          }
        else
          {
          // The UPDATE touches only the seven attribute columns; no reference is rewritten on this
          // path.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
            "System_updateSingleAttributes");
          //  Update row
          try
             {
             if (updateSingleAttributes == null)
               {
               // Parameters 1 to 7 follow the column array, and parameter 8 is the ID that selects
               // the row to update.
               updateSingleAttributes = accessor.createPreparedStatement(
                   "System_updateSingleAttributes",
                           accessor.createUpdateRow("SYS_System", "ID", 
                               null, new String[] {"shortName",
                                                   "category",
                                                   "uuid",
                                     "ecuExtractVersion",
                                     "pncVectorLength",
                                     "pncVectorOffset",
                                     "systemVersion"}));
               }
             
            //  Set values

            //  Set attribute shortName
             if (isShortNameValid())
               updateSingleAttributes.setString(1, getShortName());
            else
              updateSingleAttributes.setNull(1, Types.VARCHAR);
             
            //  Set attribute category
             if (isCategoryValid())
               updateSingleAttributes.setString(2, getCategory());
            else
              updateSingleAttributes.setNull(2, Types.VARCHAR);
             
            //  Set attribute uuid
             if (isUuidValid())
               updateSingleAttributes.setString(3, getUuid());
            else
              updateSingleAttributes.setNull(3, Types.VARCHAR);
                 
       //  Set attribute ecuExtractVersion
             if (isEcuExtractVersionValid())
               updateSingleAttributes.setString(4, getEcuExtractVersion());
            else
              updateSingleAttributes.setNull(4, Types.VARCHAR);

             //  Set attribute pncVectorLength
             if (isPncVectorLengthValid())
               updateSingleAttributes.setLong(5, getPncVectorLength());
            else
              updateSingleAttributes.setNull(5, Types.INTEGER);

             //  Set attribute pncVectorOffset
             if (isPncVectorOffsetValid())
               updateSingleAttributes.setLong(6, getPncVectorOffset());
            else
              updateSingleAttributes.setNull(6, Types.INTEGER);

             //  Set attribute systemVersion
             if (isSystemVersionValid())
               updateSingleAttributes.setString(7, getSystemVersion());
            else
              updateSingleAttributes.setNull(7, Types.VARCHAR);

            //  Set column
             updateSingleAttributes.setLong(8, m_dbId);

             // Anything other than one updated row, such as a row deleted in the meantime, is
             // queued as an error, and a transaction started by this call is rolled back.
             if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
               m_tresosDB.queueError(
                 TresosDBOperationStatus.FAILED_UPDATE(
                   "Failed to update row " + m_dbId + " of " + 
                   "SYS_System"));
               return;
               }
             }
           catch (TresosDBException e)
             {
             m_tresosDB.queueError(
             TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           return;
             }
           }
        }
      // Committing only an own transaction leaves a caller's transaction open for the rest of its
      // work.
      if(!hasTransaction)
        accessor.commitTransaction();
      }
    catch (SQLException e)
      {
      m_tresosDB.queueError(
      TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    finally
      {
      //	cancel transaction only if not already available
      if(!hasTransaction && accessor.hasTransaction())
        {
        // Runs when this call began a transaction and commit was not reached, for example after an
        // early return or an SQLException.
        accessor.rollbackTransaction();
        }
      }
    }
  






	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a never-saved or already deleted System does nothing.
		if (!dbIsPersistent())
			return;
		// References are cleared first, while m_dbId still identifies this System, so their
		// reference rows and child foreign keys are removed with the right key.
		unsetAllSoftwareComposition();
		unsetAllMapping();
		unsetAllGateway();
		unsetAllPdu();
		unsetAllISignal();
		unsetAllFrame();
		unsetAllIPduGroup();
		unsetAllPdurIPduGroup();
		unsetAllCommunicationCluster();
		unsetAllEcuInstance();
		// Clearing the package passes through nonRecursiveSetARPackage to dbUnsetARPackage, which
		// calls dbDelete again. That inner call finishes the whole deletion and resets m_dbId,
		// which is what the next check detects.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Transaction handling mirrors dbSave: begin, commit and roll back only when no
		// transaction was open on entry.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				// prepare statement using singleton (if existing)
				PreparedStatement p = accessor.getPreparedStatement("System_removeSingleAttributes");
				if (p == null)
				{
					// The DELETE by ID is built once and cached under a fixed name for later
					// deletions.
					PreparedStatement sql = accessor.deleteRowById("SYS_System", "ID");
					// create prepared statement
					p = accessor.createPreparedStatement("System_removeSingleAttributes", sql);

				}
				p.setLong(1, m_dbId);
				accessor.executeUpdate(p);
			}
			catch (TresosDBException e)
			{
				// A failed DELETE is queued, and the steps below still remove the object from the
				// cache and detach it.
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
		// Once it is out of the cache, with m_tresosDB null and m_dbId at -1, the object is
		// detached: dbSave() returns at once and dbLoad throws for the negative ID.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every System returns the shared factory instance, whose model type also selects the
		// custom attribute definitions further down.
		return TresosDBFactory.getInstance();
	}

	/**
	 * The eight reference sets stay null until their loader runs, and each loader replaces null
	 * with an empty set, so code that calls the loader first can use the set without a null check.
	 */
	private LinkedHashSet<IGateway> m_gateways = null;
	private LinkedHashSet<IPdu> m_pdus = null;
	private LinkedHashSet<IISignal> m_iSignals = null;
	private LinkedHashSet<IFrame> m_frames = null;
	private LinkedHashSet<IIPduGroup> m_iPduGroups = null;
	private LinkedHashSet<IPdurIPduGroup> m_pdurIPduGroups = null;
	private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;
	private LinkedHashSet<IEcuInstance> m_ecuInstances = null;
	/**
	 * The parent package, loaded by dbLoadARPackage under cache flag 10; modelGetParent returns
	 * it.
	 */
	private IARPackage m_aRPackage = null;

	@Override
	public synchronized void setEcuExtractVersion(String ecuExtractVersion) throws TresosDBException
	{
		m_ecuExtractVersion = ecuExtractVersion;
		// Writes the whole SYS_System row when the System is persistent. On an unsaved object, or
		// while m_dbLoop is set during loading, only the field changes.
		dbSave();
	}

	@Override
	public synchronized String getEcuExtractVersion()
	{
		return m_ecuExtractVersion;
	}

	@Override
	public synchronized boolean isEcuExtractVersionValid()
	{
		// Null is the only invalid value for this attribute.
		return m_ecuExtractVersion != null;
	}

	@Override
	public synchronized boolean isEcuExtractVersionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setEcuExtractVersionInvalid() throws TresosDBException
	{
		m_ecuExtractVersion = null;
		dbSave();
	}

	@Override
	public synchronized void setPncVectorLength(long pncVectorLength) throws TresosDBException
	{
		m_pncVectorLength = pncVectorLength;
		// Sets bit 0x1 so the value counts as valid. Example: from a mask of 2, 2 | 1 = 3, and
		// both long attributes are then valid.
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	public synchronized long getPncVectorLength()
	{
		return m_pncVectorLength;
	}

	@Override
	public synchronized boolean isPncVectorLengthValid()
	{
		// Tests bit 0x1 only; the stored number itself may be any long, including 0.
		return (m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isPncVectorLengthOptional()
	{
		return true;
	}

	@Override
	public synchronized void setPncVectorLengthInvalid() throws TresosDBException
	{
		// Clears bit 0x1 but keeps the old number in m_pncVectorLength; dbSave then binds SQL NULL
		// for the column.
		m_validMask &= (~1);
		dbSave();
	}

	@Override
	public synchronized void setPncVectorOffset(long pncVectorOffset) throws TresosDBException
	{
		m_pncVectorOffset = pncVectorOffset;
		// Bit 0x2 belongs to the offset. Example: from a mask of 1, 1 | 2 = 3.
		m_validMask |= 0x2;
		dbSave();
	}

	@Override
	public synchronized long getPncVectorOffset()
	{
		return m_pncVectorOffset;
	}

	@Override
	public synchronized boolean isPncVectorOffsetValid()
	{
		// Tests bit 0x2. Example: a mask of 1 gives 1 & 2 = 0, so the offset is invalid.
		return (m_validMask & 2) == 2;
	}

	@Override
	public synchronized boolean isPncVectorOffsetOptional()
	{
		return true;
	}

	@Override
	public synchronized void setPncVectorOffsetInvalid() throws TresosDBException
	{
		// ~2 clears only bit 0x2. Example: 3 & ~2 = 1 keeps the length valid.
		m_validMask &= (~2);
		dbSave();
	}

	@Override
	public synchronized void setSystemVersion(String systemVersion) throws TresosDBException
	{
		m_systemVersion = systemVersion;
		// The same save rule applies as in the other attribute setters.
		dbSave();
	}

	@Override
	public synchronized String getSystemVersion()
	{
		return m_systemVersion;
	}

	@Override
	public synchronized boolean isSystemVersionValid()
	{
		return m_systemVersion != null;
	}

	@Override
	public synchronized boolean isSystemVersionOptional()
	{
		// Reported as mandatory; setSystemVersionInvalid still clears the value.
		return false;
	}

	@Override
	public synchronized void setSystemVersionInvalid() throws TresosDBException
	{
		m_systemVersion = null;
		dbSave();
	}

	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition)
	{
		// Protected wrapper that goes through the same checks as the public setter.
		setSoftwareComposition(softwareComposition);
	}

	protected SoftwareComposition getSoftwareComposition_()
	{
		// Loads first, so the returned concrete object reflects the stored link.
		dbLoadSoftwareComposition(false);
		return (SoftwareComposition)m_softwareComposition;
	}

	@Override
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		// The stored value is loaded before the comparison, so setting the composition that is
		// already attached returns without work.
		dbLoadSoftwareComposition(false);
		if (m_softwareComposition == softwareComposition)
			return;
		// Checks run before any link changes, so a rejected composition leaves both sides
		// untouched.
		checkSetSoftwareComposition(softwareComposition);
		// The field is not assigned here. The change is handed to the composition's
		// nonRecursiveSetSystem: null on the old composition to detach it, or this System on the
		// new one. The early return above ensures m_softwareComposition is non-null when null is
		// passed.
		if (softwareComposition == null)
			((SoftwareComposition)m_softwareComposition).nonRecursiveSetSystem(null);
		else
			((SoftwareComposition)softwareComposition).nonRecursiveSetSystem(this);
	}

	public void nonRecursiveSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		// Writes this side of the link without calling back into the composition, so the two sides
		// do not recurse into each other.
		dbLoadSoftwareComposition(false);
		if (m_softwareComposition == softwareComposition)
			return;
		m_softwareComposition = softwareComposition;
		// Only a non-null composition gets its foreign key written here; a null value changes the
		// field and nothing in the database.
		if (m_softwareComposition != null)
			dbSetSoftwareComposition(m_softwareComposition);
		// The set of children changed, so any short names cached for them are cleared.
		clearShortNameCache();
	}

	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		if (softwareComposition == null)
			return;
		// A persistent entity without a parent is a root, and a root cannot become a child.
		IClassEntity parent = ((IClassEntity)(softwareComposition)).modelGetParent();
		if (softwareComposition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Entities from two different databases cannot be linked; a null database on either side
		// passes.
		if (dbGetTresosDB()!= null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != (softwareComposition.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (softwareComposition instanceof IIdentifiableClassEntity)
		{
			// Identifiable children are also passed to checkAddNewShortNameChild before they are
			// attached.
			checkAddNewShortNameChild((IIdentifiableClassEntity)softwareComposition);
		}
	}

	protected void unsetAllSoftwareComposition() throws TresosDBException
	{
		// Setting null detaches the current composition, which dbDelete relies on before removing
		// this System's row.
		setSoftwareComposition(null);
	}

	@Override
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException
	{
		dbLoadSoftwareComposition(false);
		return m_softwareComposition;
	}

	@Override
	public boolean isSoftwareCompositionValid() throws TresosDBException
	{
		dbLoadSoftwareComposition(false);
		// Valid means a composition is attached once the stored link has been loaded.
		return m_softwareComposition != null;
	}

	@Override
	public boolean isSoftwareCompositionOptional()
	{
		// A System may exist without a composition.
		return true;
	}

	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		// Default mode DB_SAVE_BOTH for links made through the setters.
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}

	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException
	{
		// Nothing is written while this System has no row, because the foreign key needs m_dbId.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The composition must have a row before its foreign key can be set, so an unsaved
				// one is saved first. In associations mode an already saved one is saved again so
				// that its own subtree is written.
				if(!softwareComposition.dbIsPersistent())
					((IPersistentEntity) softwareComposition).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) softwareComposition).dbSave(m_tresosDB, ref);
				long id = softwareComposition.dbGetId();
				PreparedStatement p = accessor.getPreparedStatement("System_dbSetSoftwareComposition");
				try
				{
					if (p == null)
					{
						// An UPDATE on the composition's row: parameter 1 sets
						// SoftwareComposition_System_ID to this System's ID, and parameter 2
						// selects the row by the composition's ID.
						PreparedStatement sql = accessor.createUpdateRow("SYS_SoftwareComposition",
								"ID",
								null,
								new String[]{"SoftwareComposition_System_ID"});
						p = accessor.createPreparedStatement("System_dbSetSoftwareComposition", sql);
					}
					p.setLong(1, m_dbId);
					p.setLong(2, id);
					dbExecuteUpdate(p);
				}
				catch(SQLException e)
				{
					// Errors are queued, not thrown, so the in-memory link stays even when the
					// foreign key was not written.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbLoadSoftwareComposition(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 0 records that the compositions of all Systems have been read; recurse
				// forces a fresh read regardless.
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					// Only the identifiable attributes are read, and their order fixes the columns
					// the composition loader reads.
					List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement p = accessor.getPreparedStatement("System_dbLoadSoftwareComposition");
					try
					{
						if (p == null)
						{
							// Selects composition rows together with
							// SoftwareComposition_System_ID. No parameter is bound here, and the
							// results are distributed to every System found below.
							PreparedStatement sql = accessor.createSelectRow("SYS_SoftwareComposition",
									"ID",
									null,
									"SoftwareComposition_System_ID",
									dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()]));
							p = accessor.createPreparedStatement("System_dbLoadSoftwareComposition", sql);
						}
						List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
						SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB,
								p,
								dbLoadAttributesSoftwareComposition,
								recurse,
								referencedIds);
						// Reset before distribution, so this System ends with null when no row
						// refers to it.
						m_softwareComposition = null;
						boolean isDbClassLoadSystem = false;
						for (Pair<Long, ISoftwareComposition> referencedId:referencedIds)
						{
							long id = referencedId.getFirst();
							ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
							// A referring System not yet in the cache triggers one load of all
							// Systems; the flag limits that to a single query however many pairs
							// miss.
							if (other == null && !isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem)cache.getEntity(dbGetType(), id);
							}
							// instanceof also rejects null, so a pair whose System is still not
							// found after the full load is dropped.
							if (other instanceof System)
								((System)other).m_softwareComposition = referencedId.getLast();
						}
						// Set only after a successful read; after a queued error the next call
						// queries again.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}
			}
		}
	}

	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException
	{
		// Only a persistent System with a composition writes anything; a null composition leaves
		// the stored foreign key as it is.
		if (dbIsPersistent() && (m_softwareComposition != null))
			dbSetSoftwareComposition(m_softwareComposition, ref);
	}

	protected void setMapping_(ISystemMapping mapping)
	{
		setMapping(mapping);
	}

	protected SystemMapping getMapping_()
	{
		dbLoadMapping(false);
		return (SystemMapping)m_mapping;
	}

	@Override
	public void setMapping(ISystemMapping mapping) throws TresosDBException
	{
		// The same flow as setSoftwareComposition: load, compare, check, then let the mapping's
		// nonRecursiveSetSystem make the change.
		dbLoadMapping(false);
		if (m_mapping == mapping)
			return;
		checkSetMapping(mapping);
		if (mapping == null)
			((SystemMapping)m_mapping).nonRecursiveSetSystem(null);
		else
			((SystemMapping)mapping).nonRecursiveSetSystem(this);
	}

	public void nonRecursiveSetMapping(ISystemMapping mapping) throws TresosDBException
	{
		dbLoadMapping(false);
		if (m_mapping == mapping)
			return;
		// As with the composition, only a non-null mapping is written, into its SYS_SystemMapping
		// row.
		m_mapping = mapping;
		if (m_mapping != null)
			dbSetMapping(m_mapping);
		clearShortNameCache();
	}

	private void checkSetMapping(ISystemMapping mapping) throws TresosDBException
	{
		if (mapping == null)
			return;
		// The same root and database rules as checkSetSoftwareComposition.
		IClassEntity parent = ((IClassEntity)(mapping)).modelGetParent();
		if (mapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB()!= null && mapping.dbGetTresosDB() != null && dbGetTresosDB() != (mapping.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (mapping instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)mapping);
		}
	}

	protected void unsetAllMapping() throws TresosDBException
	{
		setMapping(null);
	}

	@Override
	public ISystemMapping getMapping() throws TresosDBException
	{
		dbLoadMapping(false);
		return m_mapping;
	}

	@Override
	public boolean isMappingValid() throws TresosDBException
	{
		dbLoadMapping(false);
		return m_mapping != null;
	}

	@Override
	public boolean isMappingOptional()
	{
		return true;
	}

	private void dbSetMapping(ISystemMapping mapping) throws TresosDBException
	{
		dbSetMapping(mapping, DB_SAVE_BOTH);
	}

	private void dbSetMapping(ISystemMapping mapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The mapping gets a row first if it has none, then its SystemMapping_System_ID
				// column is set to this System's ID by parameter 1, with parameter 2 selecting the
				// mapping row.
				if(!mapping.dbIsPersistent())
					((IPersistentEntity) mapping).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) mapping).dbSave(m_tresosDB, ref);
				long id = mapping.dbGetId();
				PreparedStatement p = accessor.getPreparedStatement("System_dbSetMapping");
				try
				{
					if (p == null)
					{
						PreparedStatement sql = accessor.createUpdateRow("SYS_SystemMapping",
								"ID",
								null,
								new String[]{"SystemMapping_System_ID"});
						p = accessor.createPreparedStatement("System_dbSetMapping", sql);
					}
					p.setLong(1, m_dbId);
					p.setLong(2, id);
					dbExecuteUpdate(p);
				}
				catch(SQLException e)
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

	protected void dbLoadMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Cache flag 1 covers the mapping links of all Systems at once.
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesMapping = Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement p = accessor.getPreparedStatement("System_dbLoadMapping");
					try
					{
						if (p == null)
						{
							PreparedStatement sql = accessor.createSelectRow("SYS_SystemMapping",
									"ID",
									null,
									"SystemMapping_System_ID",
									dbLoadAttributesMapping.toArray(new String[dbLoadAttributesMapping.size()]));
							p = accessor.createPreparedStatement("System_dbLoadMapping", sql);
						}
						List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
						SystemMapping.dbClassLoadSystemMapping(m_tresosDB,
								p,
								dbLoadAttributesMapping,
								recurse,
								referencedIds);
						// Reset so this System ends with null when no mapping row refers to it.
						m_mapping = null;
						boolean isDbClassLoadSystem = false;
						for (Pair<Long, ISystemMapping> referencedId:referencedIds)
						{
							long id = referencedId.getFirst();
							ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem)cache.getEntity(dbGetType(), id);
							}
							// Pairs whose System cannot be found even after loading all Systems
							// are ignored.
							if (other instanceof System)
								((System)other).m_mapping = referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}
			}
		}
	}

	protected void dbSaveMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_mapping != null))
			dbSetMapping(m_mapping, ref);
	}

	protected void setGateways_(Set<IGateway> gateways)
	{
		// getGateways returns an unmodifiable view of m_gateways, so it is copied before
		// removeGateway changes the backing set during the loop.
		Set<? extends IGateway> entities = getGateways();
		if(entities != null)
		for (IGateway entity:new ArrayList<IGateway>(entities)) {
			removeGateway(entity);
		}
		// A null argument only clears; duplicates in the argument are skipped by addGateway.
		if(gateways!=null)
		for (IGateway entity:gateways) {
			addGateway(entity);
		}
	}

	protected LinkedHashSet<Gateway> getGateways_()
	{
		dbLoadGateway(false);
		checkGateway();
		// Returns the internal set itself rather than a view, so changes made through it reach
		// neither the reference table nor the tracking set.
		return (LinkedHashSet)m_gateways;
	}

	@Override
	public void addGateway(IGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		// Loading first ensures m_gateways is non-null before contains is called.
		dbLoadGateway(false);
		// Adding a gateway that is already in the set does nothing.
		if (m_gateways.contains(gateway))
			return;
		checkAddGateway(gateway);
		// The gateway joins the in-memory set before the database write. If dbSetGateway throws
		// because the gateway has no row, it stays in the set until checkGateway drops it on the
		// next read.
		m_gateways.add(gateway);
		dbSetGateway(gateway);
	}

  private void checkAddGateway(IGateway entity) throws TresosDBException {
    // Only two different non-null databases are refused; an unsaved side on either end passes.
    if (dbGetTresosDB()!=null && entity.dbGetTresosDB() != null && dbGetTresosDB()!=entity.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  @Override
  public void removeGateway(IGateway entity) throws TresosDBException {
    Assert.assertNotNull("gateway", entity);
    dbLoadGateway(false);
    // Removing a gateway that is not in the set does nothing.
    if (!m_gateways.contains(entity)) {
      // attention:element must be contained
      return;
    }
    m_gateways.remove(entity);
    dbUnsetGateway(entity);
  }

  protected void unsetAllGateway() throws TresosDBException {
    // The field is nulled rather than emptied: one DELETE removes every reference row of this
    // System, and the next loader call hands back an empty set.
    Set<? extends IGateway> oldGateways = m_gateways;
    m_gateways = null;
    dbUnsetGateway(oldGateways);
  }

  @Override
  public Set<? extends IGateway> getGateways() throws TresosDBException {
    dbLoadGateway(false);
    checkGateway();
    // Callers get a read-only view, so every change has to go through addGateway and
    // removeGateway.
    return Collections.unmodifiableSet(m_gateways);
  }

  private void checkGateway() throws TresosDBException {
    // For a persistent System, gateways that no longer have a row are dropped from the set and
    // from the reference table on each read.
    if (dbIsPersistent()) {
      Set<IGateway> notPersistent = null;
      /* remove not persistent gateway */
      for (IGateway entity : m_gateways) {
        /* if not persistent,erase it! */
        if (!entity.dbIsPersistent()) {
          // Collected first and removed after the loop, because removing from m_gateways while
          // iterating it would break the iteration.
          if (notPersistent == null) notPersistent = new HashSet<IGateway>();
          notPersistent.add(entity);
        }
      }
      if (notPersistent != null) {
        m_gateways.removeAll(notPersistent);
        // The database cleanup decides which rows to delete by checking SYS_Gateway, not by the
        // given set, which only updates the tracking set.
        dbUnsetGateways_Dangling(notPersistent);
      }
    }
  }

  @Override
  public boolean isGatewayOptional() { return true; }

  private void dbSetGateway(IGateway entity) throws TresosDBException {
    // Default mode for additions made through addGateway.
    dbSetGateway(entity, DB_SAVE_BOTH);
  }

  /**
   * Gateways whose REF_System_gateway row this System has written or loaded. It stops a second
   * INSERT for the same pair and tells dbUnsetGateway whether a DELETE is needed.
   */
  private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

  private void dbSetGateway(IGateway entity, int ref) throws TresosDBException {
    /* new entity:update database */
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Checked inside the lock: a gateway without a row cannot be referenced, and that error is
      // thrown, not queued like the SQL failures.
      synchronized (accessor) {
        /* check if persistent */
        if (!entity.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "gateway", getNearestIdentifiableAsPath(), "IGateway"));
        /* if reference not already set */
        if (!m_dbIsSetGateways.contains(entity)) {
          long refId = entity.dbGetId();
          // insert reference not yet in database
          PreparedStatement stmt = accessor.getPreparedStatement("System_dbSetGateway");
          try {
            if (stmt == null) {
              // In REF_System_gateway the ID column holds this System's ID and System_Gateway_ID
              // holds the gateway's, so parameter 1 is m_dbId and parameter 2 is refId.
              stmt = accessor.createPreparedStatement("System_dbSetGateway", accessor.createInsertRow("REF_System_gateway", null, new String[] { "ID", "System_Gateway_ID" }));
            }
            stmt.setLong(1, m_dbId);
            stmt.setLong(2, refId);
            dbExecuteUpdate(stmt);
            // Recorded only after the INSERT ran without an exception, so a failed insert is tried
            // again on the next save.
            m_dbIsSetGateways.add(entity);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetGateway(IGateway entity) {
    /* check if persistent */
    if (dbIsPersistent() && entity.dbIsPersistent()) {
      // The DELETE runs only for pairs known to be in the table; for any other gateway only the
      // tracking entry is dropped.
      if (m_dbIsSetGateways.contains(entity)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement stmt = accessor.getPreparedStatement("System_dbUnSetGateway");
          try {
            if (stmt == null) {
              // Deletes the single row matching both this System and the gateway.
              stmt = accessor.createPreparedStatement("System_dbUnSetGateway", accessor.deleteRowById2("REF_System_gateway", "ID", "System_Gateway_ID"));
            }
            stmt.setLong(1, m_dbId);
            stmt.setLong(2, entity.dbGetId());
            dbExecuteUpdate(stmt);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // Dropped in every case, so the tracking set never keeps a gateway that is no longer
    // referenced in memory.
    m_dbIsSetGateways.remove(entity);
  }

  private void dbUnsetGateways_Dangling(Set<IGateway> newSet) {
    /* check if persistent */
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement stmt = accessor.getPreparedStatement("System_dbUnSetGateways_Dangling");
        try {
          if (stmt == null) {
            // deleteRowByExclusionSelect is given the reference table with its two columns plus
            // SYS_Gateway and its ID; only m_dbId is bound.
            stmt = accessor.createPreparedStatement("System_dbUnSetGateways_Dangling", accessor.deleteRowByExclusionSelect("REF_System_gateway", "ID", "System_Gateway_ID", "SYS_Gateway", "ID"));
          }
          stmt.setLong(1, m_dbId);
          dbExecuteUpdate(stmt);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    /* remove all not persistent references */
    m_dbIsSetGateways.removeAll(newSet);
  }

  private void dbUnsetGateway(Set<? extends IGateway> oldGateways) {
    /* check if persistent */
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement stmt = accessor.getPreparedStatement("System_dbUnSetAllGateway");
        try {
          if (stmt == null) {
            // Deletes every REF_System_gateway row whose ID column holds this System's ID.
            stmt = accessor.createPreparedStatement("System_dbUnSetAllGateway", accessor.deleteRowById("REF_System_gateway", "ID"));
          }
          stmt.setLong(1, m_dbId);
          dbExecuteUpdate(stmt);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The old set may be null when the references were never loaded or were already cleared.
    if (oldGateways != null) {
      for (IGateway entity : oldGateways) {
        m_dbIsSetGateways.remove(entity);
      }
    }
  }

  /**
   * Loads the gateway references of every System at once, not only this one, and marks that in the
   * cache under flag 2. Later calls then skip the query unless recurse is true.
   */
  protected void dbLoadGateway(boolean recurse) {
    // Without a row there is nothing to load, and only the empty-set default at the end applies.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // load all gateway only once
        if (cache.isLoaded(dbGetType(), 2)) {
          // With recurse false a set flag ends the call; a System that appeared in no reference
          // row gets its empty set here.
          if (!recurse) {
            if (m_gateways == null) m_gateways = new LinkedHashSet<IGateway>(); // prevent reloading
            return; // all retrieved!
          }
          /* reset list (otherwise there will be double instances!) */
          m_gateways = null;
        }
        // The attribute order fixes the columns the gateway loader reads from each row.
        List<String> dbLoadAttributesGateway = Arrays.asList(new String[] { "shortName", "category", "uuid" });
        PreparedStatement stmt = accessor.getPreparedStatement("System_dbLoadGateway");
        try {
          if (stmt == null) {
            // Joins SYS_Gateway with REF_System_gateway; each result row also carries the
            // referring System's ID, which the loader reports in keys.
            stmt = accessor.createPreparedStatement("System_dbLoadGateway", accessor.createSelectIdsFromJoin("SYS_Gateway",
                                                                                           "ID",
                                                                                           null,
                                                                                           "REF_System_gateway",
                                                                                           "ID", "System_Gateway_ID",
                                                                                           dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
          }
          List<Pair<Long, IGateway>> keys = new ArrayList<Pair<Long, IGateway>>();
          // keys holds one pair per reference row: the System ID first and the gateway second.
          Gateway.dbClassLoadGateway(m_tresosDB, stmt, dbLoadAttributesGateway, recurse, keys);

          // reference load - did it once
          boolean loadAll = false;

          // set reference
          for (Pair<Long, IGateway> key : keys) {
            long refId = key.getFirst();
            ISystem refEntity = (ISystem) cache.getEntity(dbGetType(), refId);
            // A referring System not in the cache triggers one load of all Systems, at most once
            // per call.
            if (refEntity == null && !loadAll) {
              dbClassLoadSystem(m_tresosDB, false);
              loadAll = true;
              refEntity = (ISystem) cache.getEntity(dbGetType(), refId);
            }
            // Each pair goes to the System it belongs to, which may be an instance other than this
            // one, and also enters that System's tracking set because the row already exists.
            if (refEntity != null) {
              if (((System)refEntity).m_gateways == null) ((System)refEntity).m_gateways = new LinkedHashSet<IGateway>();
              ((System)refEntity).m_gateways.add(key.getLast());
              ((System)refEntity).m_dbIsSetGateways.add(key.getLast());
            }
          }
          // gateway retrieved from database
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A failed or skipped load still leaves a usable empty set.
    if (m_gateways == null) m_gateways = new LinkedHashSet<IGateway>();
  }

  protected void dbSaveGateway(int ref) throws TresosDBException {
    /* new entity:update database */
    if (dbIsPersistent()) {
      // Each gateway is linked through dbSetGateway, which skips pairs already written and throws
      // for a gateway that has no row.
      if (m_gateways != null) {
        for (IGateway entity : m_gateways) {
          dbSetGateway(entity, ref);
        }
      } else {
        m_gateways = new LinkedHashSet<IGateway>(); // prevent reloading
      }
    }
  }

  /** replace pdu */
  protected void setPdus_(Set<IPdu> entities) {
    /*clear all existing associations*/
    Set<? extends IPdu> oldEntities = getPdus();
    if(oldEntities != null){
      // iterate over a copy, removePdu modifies the backing set
      for (IPdu entity : new ArrayList<IPdu>(oldEntities)) {
        removePdu(entity);
      }
    }
    /*add all given associations*/
    if(entities != null){
      // A null argument leaves the PDU set empty; addPdu ignores duplicates in it.
      for (IPdu entity : entities) {
        addPdu(entity);
      }
    }
  }

  protected LinkedHashSet<AbstractPdu> getPdus_() {
    dbLoadPdu(false);
    checkPdu();
    /*TODO review this cast, we have a low level class*/
    @SuppressWarnings({"unchecked","rawtypes"})
    LinkedHashSet<AbstractPdu> result = (LinkedHashSet) m_pdus;
    // The internal set itself is returned, cast to the concrete element type.
    return result;
  }


  @Override
  public void addPdu(IPdu entity) throws TresosDBException {
    Assert.assertNotNull("pdu", entity);
    dbLoadPdu(false);
    // A PDU already present adds nothing.
    if (m_pdus.contains(entity)) {
      // attention:element unique in association
      return;
    }
    checkAddPdu(entity);
    m_pdus.add(entity);
    // Writes the REF_System_pdu row at once when this System is persistent. A PDU without a row
    // makes it throw after the PDU has already been added to m_pdus, and checkPdu drops it on the
    // next read.
    dbSetPdu(entity);
  }

  private void checkAddPdu(IPdu entity) throws TresosDBException {
    if (dbGetTresosDB()!=null && entity.dbGetTresosDB() != null && dbGetTresosDB()!=entity.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  @Override
  public void removePdu(IPdu entity) throws TresosDBException {
    Assert.assertNotNull("pdu", entity);
    dbLoadPdu(false);
    if (!m_pdus.contains(entity)) {
      // attention:element must be contained
      return;
    }
    m_pdus.remove(entity);
    // Deletes the reference row only when it is tracked as written.
    dbUnsetPdu(entity);
  }

  protected void unsetAllPdu() throws TresosDBException {
    Set<? extends IPdu> oldPdus = m_pdus;
    m_pdus = null;
    // One DELETE clears all of this System's REF_System_pdu rows; the null field is rebuilt empty
    // by the next dbLoadPdu call.
    dbUnsetPdu(oldPdus);
  }

  @Override
  public Set<? extends IPdu> getPdus() throws TresosDBException {
    dbLoadPdu(false);
    checkPdu();
    // PDUs without a row are dropped first, so for a persistent System the view shows only
    // persistent PDUs.
    return Collections.unmodifiableSet(m_pdus);
  }

  private void checkPdu() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IPdu> notPersistent = null;
      /* remove not persistent pdu */
      for (IPdu entity : m_pdus) {
        /* if not persistent,erase it! */
        if (!entity.dbIsPersistent()) {
          if (notPersistent == null) notPersistent = new HashSet<IPdu>();
          notPersistent.add(entity);
        }
      }
      if (notPersistent != null) {
        m_pdus.removeAll(notPersistent);
        dbUnsetPdus_Dangling(notPersistent);
      }
    }
  }

  @Override
  public boolean isPduOptional() { return true; }

  private void dbSetPdu(IPdu entity) throws TresosDBException {
    dbSetPdu(entity, DB_SAVE_BOTH);
  }

  /**
   * PDUs whose reference row exists for this System; used to skip duplicate inserts and needless
   * deletes.
   */
  private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);

  private void dbSetPdu(IPdu entity, int ref) throws TresosDBException {
    /* new entity:update database */
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        /* check if persistent */
        if (!entity.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdu", getNearestIdentifiableAsPath(), "IPdu"));
        /* if reference not already set */
        if (!m_dbIsSetPdus.contains(entity)) {
          long refId = entity.dbGetId();
          // insert reference not yet in database
          PreparedStatement stmt = accessor.getPreparedStatement("System_dbSetPdu");
          try {
            if (stmt == null) {
              // ID holds this System's key and System_Pdu_ID the PDU's key.
              stmt = accessor.createPreparedStatement("System_dbSetPdu", accessor.createInsertRow("REF_System_pdu", null, new String[] { "ID", "System_Pdu_ID" }));
            }
            stmt.setLong(1, m_dbId);
            stmt.setLong(2, refId);
            dbExecuteUpdate(stmt);
            // Only a successful insert is recorded, so a failed one is retried on the next save.
            m_dbIsSetPdus.add(entity);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetPdu(IPdu entity) {
    /* check if persistent */
    if (dbIsPersistent() && entity.dbIsPersistent()) {
      if (m_dbIsSetPdus.contains(entity)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement stmt = accessor.getPreparedStatement("System_dbUnSetPdu");
          try {
            if (stmt == null) {
              // Deletes by both key columns, so only this pair's row goes.
              stmt = accessor.createPreparedStatement("System_dbUnSetPdu", accessor.deleteRowById2("REF_System_pdu", "ID", "System_Pdu_ID"));
            }
            stmt.setLong(1, m_dbId);
            stmt.setLong(2, entity.dbGetId());
            dbExecuteUpdate(stmt);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // Removed from tracking even when no row was deleted.
    m_dbIsSetPdus.remove(entity);
  }

  private void dbUnsetPdus_Dangling(Set<IPdu> newSet) {
    /* check if persistent */
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement stmt = accessor.getPreparedStatement("System_dbUnSetPdus_Dangling");
        try {
          if (stmt == null) {
            // Removes this System's reference rows whose PDU ID has no match in SYS_Pdu,
            // independent of the set passed in.
            stmt = accessor.createPreparedStatement("System_dbUnSetPdus_Dangling", accessor.deleteRowByExclusionSelect("REF_System_pdu", "ID", "System_Pdu_ID", "SYS_Pdu", "ID"));
          }
          stmt.setLong(1, m_dbId);
          dbExecuteUpdate(stmt);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    /* remove all not persistent references */
    m_dbIsSetPdus.removeAll(newSet);
  }

  private void dbUnsetPdu(Set<? extends IPdu> oldPdus) {
    /* check if persistent */
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement stmt = accessor.getPreparedStatement("System_dbUnSetAllPdu");
        try {
          if (stmt == null) {
            // Deletes every reference row of this System through its ID column.
            stmt = accessor.createPreparedStatement("System_dbUnSetAllPdu", accessor.deleteRowById("REF_System_pdu", "ID"));
          }
          stmt.setLong(1, m_dbId);
          dbExecuteUpdate(stmt);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Tracking entries of the old PDUs are dropped one by one; a null old set skips this.
    if (oldPdus != null) {
      for (IPdu entity : oldPdus) {
        m_dbIsSetPdus.remove(entity);
      }
    }
  }

  protected void dbLoadPdu(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // load all pdu only once
        if (cache.isLoaded(dbGetType(), 3)) {
          // Cache flag 3 marks the PDU references of all Systems as read; with recurse, this
          // System's set is cleared and read again.
          if (!recurse) {
            if (m_pdus == null) m_pdus = new LinkedHashSet<IPdu>(); // prevent reloading
            return; // all retrieved!
          }
          /* reset list (otherwise there will be double instances!) */
          m_pdus = null;
        }
        // The same list is handed to the PDU loader, so its order must match the SELECT built from
        // it.
        List<String> dbLoadAttributesPdu = Arrays.asList(new String[] { "shortName", "category", "uuid", "length",
            "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldLength",
            "selectorFieldStartPosition", "triggerMode", "nmCbvPosition", "nmNidPosition",
            "nmUserDataLength", "length", "cddType", "cddType" });
        PreparedStatement stmt = accessor.getPreparedStatement("System_dbLoadPdu");
        try {
          if (stmt == null) {
            // Unlike the gateway query, this one also names the Pdu_Type column as the third
            // argument.
            stmt = accessor.createPreparedStatement("System_dbLoadPdu", accessor.createSelectIdsFromJoin("SYS_Pdu",
                                                                                           "ID",
                                                                                           "Pdu_Type",
                                                                                           "REF_System_pdu",
                                                                                           "ID", "System_Pdu_ID",
                                                                                           dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
          }
          List<Pair<Long, IPdu>> keys = new ArrayList<Pair<Long, IPdu>>();
          // Each key pairs the referring System ID with a loaded PDU.
          AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, stmt, dbLoadAttributesPdu, recurse, keys);

          // reference load - did it once
          boolean loadAll = false;

          // set reference
          for (Pair<Long, IPdu> key : keys) {
            long refId = key.getFirst();
            ISystem refEntity = (ISystem) cache.getEntity(dbGetType(), refId);
            // One load of all Systems covers every referring System not yet cached.
            if (refEntity == null && !loadAll) {
              dbClassLoadSystem(m_tresosDB, false);
              loadAll = true;
              refEntity = (ISystem) cache.getEntity(dbGetType(), refId);
            }
            // A reference whose System still cannot be found is dropped.
            if (refEntity != null) {
              if (((System)refEntity).m_pdus == null) ((System)refEntity).m_pdus = new LinkedHashSet<IPdu>();
              ((System)refEntity).m_pdus.add(key.getLast());
              ((System)refEntity).m_dbIsSetPdus.add(key.getLast());
            }
          }
          // pdu retrieved from database
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Ensures callers always get a non-null set.
    if (m_pdus == null) m_pdus = new LinkedHashSet<IPdu>();
  }

  protected void dbSavePdu(int ref) throws TresosDBException {
    /* new entity:update database */
    if (dbIsPersistent()) {
      if (m_pdus != null) {
        for (IPdu entity : m_pdus) {
          // Writes each PDU's reference row unless it is already tracked.
          dbSetPdu(entity, ref);
        }
      } else {
        m_pdus = new LinkedHashSet<IPdu>(); // prevent reloading
      }
    }
  }

	protected void setISignals_(Set<IISignal> iSignals)
	{
		// Read through the public getter and copied, because removeISignal changes the set that
		// view wraps.
		Set<? extends IISignal> entities = getISignals();
		if (entities != null)
		{
			for (IISignal entity : new ArrayList<IISignal>(entities))
				removeISignal(entity);
		}

		if (iSignals != null)
		{
			for (IISignal entity : iSignals)
				addISignal(entity);
		}
	}


	protected LinkedHashSet<ISignal> getISignals_()
	{
		dbLoadISignal(false);
		checkISignal();
		Object result = m_iSignals;
		// The internal set itself, cast through Object to the concrete element type.
		return (LinkedHashSet<ISignal>)result;
	}

	@Override
	public void addISignal(IISignal iSignal) throws TresosDBException
	{
		Assert.assertNotNull("iSignal",iSignal);
		dbLoadISignal(false);
		// Adding a signal twice has no effect.
		if (m_iSignals.contains(iSignal))
			return;
		checkAddISignal(iSignal);
		m_iSignals.add(iSignal);
		// The link is written at once for a persistent System; an unsaved System writes it later,
		// when dbSave runs in associations mode.
		dbSetISignal(iSignal);
	}

	private void checkAddISignal(IISignal iSignal) throws TresosDBException
	{
		// Only two different non-null databases are refused.
		if (dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null
				&& dbGetTresosDB() != iSignal.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeISignal(IISignal iSignal) throws TresosDBException
	{
		Assert.assertNotNull("iSignal",iSignal);
		dbLoadISignal(false);
		if (!m_iSignals.contains(iSignal))
			return;
		m_iSignals.remove(iSignal);
		// Only signals actually in the set are removed from the reference table.
		dbUnsetISignal(iSignal);
	}

	protected void unsetAllISignal() throws TresosDBException
	{
		Set<? extends IISignal> iSignals=m_iSignals;
		m_iSignals=null;
		// Drops every REF_System_ISignal row of this System in one statement; m_iSignals becomes
		// null and is rebuilt empty on the next load.
		dbUnsetISignal(iSignals);
	}

	@Override
	public Set<? extends IISignal> getISignals() throws TresosDBException
	{
		dbLoadISignal(false);
		checkISignal();
		// Signals without a row are removed first, so callers only see signals that are
		// persistent.
		return Collections.unmodifiableSet(m_iSignals);
	}

	private void checkISignal() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IISignal> dangling=null;
			// Collected first and removed after the loop, so the set is not changed while it is
			// iterated.
			for (IISignal iSignal : m_iSignals)
			{
				if (iSignal.dbIsPersistent() == false)
				{
					if (dangling == null)
					{
						dangling=new HashSet<IISignal>();
					}
					dangling.add(iSignal);
				}
			}
			if (dangling != null)
			{
				m_iSignals.removeAll(dangling);
				// The database side removes rows that point to IDs absent from SYS_ISignal.
				dbUnsetISignals_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isISignalOptional()
	{
		return true;
	}

	private void dbSetISignal(IISignal iSignal) throws TresosDBException
	{
		dbSetISignal(iSignal, DB_SAVE_BOTH);
	}

	/**
	 * Signals whose REF_System_ISignal row exists; guards against duplicate inserts and skips
	 * needless deletes.
	 */
	private HashSet<IISignal> m_dbIsSetISignals =new HashSet<IISignal>(4);

	private void dbSetISignal(IISignal iSignal,int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A signal must be saved before it can be referenced; this is thrown, not queued.
				if (iSignal.dbIsPersistent() == false)
				{
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS
									.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
											"System",
											"iSignal",
											getNearestIdentifiableAsPath(),
											"IISignal"));
				}
				// Pairs already written are skipped, which keeps repeated saves from inserting
				// duplicate rows.
				if (!m_dbIsSetISignals.contains(iSignal))
				{
					long otherId=iSignal.dbGetId();
					PreparedStatement query;
					query=accessor.getPreparedStatement("System_dbSetISignal");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
									"System_dbSetISignal",
									accessor.createInsertRow(
											"REF_System_ISignal",
											null,
											new String[] {"ID",
													"System_ISignal_ID" }));
						}
						// Parameter 1 is this System's ID (column ID) and parameter 2 the signal's
						// ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Tracked only when the insert did not raise an exception.
						m_dbIsSetISignals.add(iSignal);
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

	private void dbUnsetISignal(IISignal iSignal)
	{
		// All three conditions must hold for a DELETE; otherwise only the tracking entry is
		// removed.
		if (dbIsPersistent() && iSignal.dbIsPersistent() && m_dbIsSetISignals.contains(iSignal))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetISignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetISignal",
								accessor.deleteRowById2(
										"REF_System_ISignal", "ID",
										"System_ISignal_ID"));
					}
					// Both key columns are bound, so just this pair's row is deleted.
					query.setLong(1, m_dbId);
					query.setLong(2, iSignal.dbGetId());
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
		m_dbIsSetISignals.remove(iSignal);
	}

	private void dbUnsetISignals_Dangling(Set<IISignal> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetISignals_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetISignals_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF_System_ISignal", "ID",
										"System_ISignal_ID",
										"SYS_ISignal", "ID"));
					}
					// Only this System's ID is bound; which rows go is decided by the absent match
					// in SYS_ISignal.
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
		// The passed set only cleans up tracking.
		m_dbIsSetISignals.removeAll(dangling);
	}

	private void dbUnsetISignal(Set<? extends IISignal> iSignals)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetAllISignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetAllISignal",
								accessor.deleteRowById(
										"REF_System_ISignal", "ID"));
					}
					// Every signal reference row of this System is deleted.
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
		if (iSignals != null)
		{
			for (IISignal iSignal : iSignals)
			{
				// Drops the tracking entries of the previous set.
				m_dbIsSetISignals.remove(iSignal);
			}
		}
	}

	protected void dbLoadISignal(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Cache flag 4 covers the signal references of all Systems. Without recurse a set
				// flag ends the call; with recurse this System's set is cleared and read again.
				if (cache.isLoaded(dbGetType(), 4))
				{
					if (recurse == false)
					{
						if (m_iSignals == null)
						{
							m_iSignals=new LinkedHashSet<IISignal>();
						}
						return;
					}
					else
					{
						m_iSignals=null;
					}
				}
				// Identifiable attributes only; their order fixes the SELECT columns.
				List<String> dbLoadAttributesISignal=Arrays.asList(new String[]{"shortName",
"category",
"uuid"
});
				PreparedStatement query;
				query=accessor.getPreparedStatement("System_dbLoadISignal");
				try {
					if (query == null)
					{
						// SYS_ISignal joined with REF_System_ISignal; each row also yields the
						// referring System's ID.
						query=accessor.createPreparedStatement("System_dbLoadISignal",
								accessor.createSelectIdsFromJoin(
								"SYS_ISignal",
								"ID",
								null,
								"REF_System_ISignal",
								"ID",
							"System_ISignal_ID",
								dbLoadAttributesISignal.toArray(
									new String[dbLoadAttributesISignal.size()])));
					}
					List<Pair<Long,IISignal>> referencedIds=new ArrayList<Pair<Long,IISignal>>();
					ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse,referencedIds);
					boolean isDbClassLoadSystem=false;
					for (Pair<Long,IISignal> referencedId  : referencedIds)
					{
						long id=referencedId.getFirst();
						ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
						if (other== null && isDbClassLoadSystem==false)
						{
							// Loads all Systems once when a referring System is not cached.
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem=true;
							other = (ISystem) cache.getEntity(dbGetType(), id);
						}
						// Pairs go to whichever System they belong to, and into its tracking set
						// because the row already exists.
						if (other != null)
						{
							if (((System)other).m_iSignals== null)
							{
								((System)other).m_iSignals=new LinkedHashSet<IISignal>();
							}
							((System)other).m_iSignals.add(referencedId.getLast());
							((System)other).m_dbIsSetISignals.add(referencedId.getLast());
						}
					}
					// Marked as loaded only after a successful read.
					cache.setLoaded(dbGetType(),4);
				}
				catch (TresosDBException e)
				{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_iSignals == null)
		{
			// Keeps the set non-null for callers even without a database.
			m_iSignals=new LinkedHashSet<IISignal>();
		}
	}

	protected void dbSaveISignal(int ref) throws TresosDBException {
		// An unsaved System has no key to write.
		if (!dbIsPersistent())
			return;
		if (m_iSignals != null)
		{
			for (IISignal o : m_iSignals)
			{
				// Each signal's row is inserted unless already tracked; a signal without a row
				// raises an error.
				dbSetISignal(o, ref);
			}
		}
		else
		{
			// A null set is replaced by an empty one so later reads find a set.
			m_iSignals=new LinkedHashSet<IISignal>();
		}
	}



	protected void setFrames_(Set<IFrame> frames)
	{
		// getFrames returns a read-only view of the live set; the copy lets removeFrame change
		// that set during the loop.
		Set<? extends IFrame> entities = getFrames();
		if (entities != null)
		{
			for (IFrame entity : new ArrayList<IFrame>(entities))
				removeFrame(entity);
		}

		if (frames != null)
		{
			// A null argument only clears.
			for (IFrame entity : frames)
				addFrame(entity);
		}
	}


	protected LinkedHashSet<Frame> getFrames_()
	{
		dbLoadFrame(false);
		checkFrame();
		Object result = m_frames;
		// The internal set, cast through Object to the concrete Frame element type.
		return (LinkedHashSet<Frame>)result;
	}

	@Override
	public void addFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame",frame);
		dbLoadFrame(false);
		// Duplicates are ignored.
		if (m_frames.contains(frame))
			return;
		checkAddFrame(frame);
		m_frames.add(frame);
		// Writes REF_System_frame now when this System is persistent.
		dbSetFrame(frame);
	}

	private void checkAddFrame(IFrame frame) throws TresosDBException
	{
		if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null
				&& dbGetTresosDB() != frame.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame",frame);
		dbLoadFrame(false);
		// Frames not in the set are ignored.
		if (!m_frames.contains(frame))
			return;
		m_frames.remove(frame);
		dbUnsetFrame(frame);
	}

	protected void unsetAllFrame() throws TresosDBException
	{
		Set<? extends IFrame> frames=m_frames;
		m_frames=null;
		// One DELETE removes all of this System's frame rows; m_frames is rebuilt empty by the
		// next load.
		dbUnsetFrame(frames);
	}

	@Override
	public Set<? extends IFrame> getFrames() throws TresosDBException
	{
		dbLoadFrame(false);
		checkFrame();
		// Frames without a row are dropped before the view is built.
		return Collections.unmodifiableSet(m_frames);
	}

	private void checkFrame() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IFrame> dangling=null;
			// Gathered first, so the set is not changed during iteration.
			for (IFrame frame : m_frames)
			{
				if (frame.dbIsPersistent() == false)
				{
					if (dangling == null)
					{
						dangling=new HashSet<IFrame>();
					}
					dangling.add(frame);
				}
			}
			if (dangling != null)
			{
				m_frames.removeAll(dangling);
				// Rows whose frame ID no longer exists in SYS_Frame are deleted for this System.
				dbUnsetFrames_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isFrameOptional()
	{
		return true;
	}

	private void dbSetFrame(IFrame frame) throws TresosDBException
	{
		dbSetFrame(frame, DB_SAVE_BOTH);
	}

	/**
	 * Frames whose reference row exists for this System.
	 */
	private HashSet<IFrame> m_dbIsSetFrames =new HashSet<IFrame>(4);

	private void dbSetFrame(IFrame frame,int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A frame must be saved first; this is thrown.
				if (frame.dbIsPersistent() == false)
				{
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS
									.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
											"System",
											"frame",
											getNearestIdentifiableAsPath(),
											"IFrame"));
				}
				// Skips pairs already written.
				if (!m_dbIsSetFrames.contains(frame))
				{
					long otherId=frame.dbGetId();
					PreparedStatement query;
					query=accessor.getPreparedStatement("System_dbSetFrame");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
									"System_dbSetFrame",
									accessor.createInsertRow(
											"REF_System_frame",
											null,
											new String[] {"ID",
													"System_Frame_ID" }));
						}
						// ID gets this System's key and System_Frame_ID the frame's.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after a successful insert.
						m_dbIsSetFrames.add(frame);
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

	private void dbUnsetFrame(IFrame frame)
	{
		// A DELETE runs only for tracked pairs of two persistent entities.
		if (dbIsPersistent() && frame.dbIsPersistent() && m_dbIsSetFrames.contains(frame))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetFrame");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetFrame",
								accessor.deleteRowById2(
										"REF_System_frame", "ID",
										"System_Frame_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, frame.dbGetId());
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
		// The tracking entry is dropped in every case.
		m_dbIsSetFrames.remove(frame);
	}

	private void dbUnsetFrames_Dangling(Set<IFrame> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetFrames_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetFrames_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF_System_frame", "ID",
										"System_Frame_ID",
										"SYS_Frame", "ID"));
					}
					// Only this System's ID is bound; the absent match in SYS_Frame selects the
					// rows.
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
		m_dbIsSetFrames.removeAll(dangling);
	}

	private void dbUnsetFrame(Set<? extends IFrame> frames)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query;
				query = accessor.getPreparedStatement("System_dbUnSetAllFrame");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"System_dbUnSetAllFrame",
								accessor.deleteRowById(
										"REF_System_frame", "ID"));
					}
					// Deletes all frame reference rows of this System.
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
		if (frames != null)
		{
			for (IFrame frame : frames)
			{
				m_dbIsSetFrames.remove(frame);
			}
		}
	}

	protected void dbLoadFrame(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Flag 5 covers the frame references of all Systems; recurse clears this System's
				// set and reads again.
				if (cache.isLoaded(dbGetType(), 5))
				{
					if (recurse == false)
					{
						if (m_frames == null)
						{
							m_frames=new LinkedHashSet<IFrame>();
						}
						return;
					}
					else
					{
						m_frames=null;
					}
				}
				// Frame loads also read frameLength and substitutionType; the order fixes the
				// columns.
				List<String> dbLoadAttributesFrame=Arrays.asList(new String[]{"shortName",
"category",
"uuid",
"frameLength",
"substitutionType"
});
				PreparedStatement query;
				query=accessor.getPreparedStatement("System_dbLoadFrame");
				try {
					if (query == null)
					{
						// Names Frame_Type as the third argument, as the PDU query does with
						// Pdu_Type.
						query=accessor.createPreparedStatement("System_dbLoadFrame",
								accessor.createSelectIdsFromJoin(
								"SYS_Frame",
								"ID",
								"Frame_Type",
								"REF_System_frame",
								"ID",
							"System_Frame_ID",
								dbLoadAttributesFrame.toArray(
									new String[dbLoadAttributesFrame.size()])));
					}
					List<Pair<Long,IFrame>> referencedIds=new ArrayList<Pair<Long,IFrame>>();
					Frame.dbClassLoadFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse,referencedIds);
					boolean isDbClassLoadSystem=false;
					for (Pair<Long,IFrame> referencedId  : referencedIds)
					{
						long id=referencedId.getFirst();
						ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
						if (other== null && isDbClassLoadSystem==false)
						{
							// At most one load of all Systems per call.
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem=true;
							other = (ISystem) cache.getEntity(dbGetType(), id);
						}
						// Each pair goes to its own System and into that System's tracking set.
						if (other != null)
						{
							if (((System)other).m_frames== null)
							{
								((System)other).m_frames=new LinkedHashSet<IFrame>();
							}
							((System)other).m_frames.add(referencedId.getLast());
							((System)other).m_dbIsSetFrames.add(referencedId.getLast());
						}
					}
					// The flag is set only after the read succeeded.
					cache.setLoaded(dbGetType(),5);
				}
				catch (TresosDBException e)
				{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_frames == null)
		{
			// Leaves a non-null set for callers.
			m_frames=new LinkedHashSet<IFrame>();
		}
	}

	/**
	 * Stores the (new) value of attribute frame in the database.
	 *
	 * @throws TresosDBException
	 *             If the value cannot be persisted to the database
	 */
	protected void dbSaveFrame(int ref) throws TresosDBException {
		// Nothing can be written without this System's row.
		if (!dbIsPersistent()) {
			return;
		}

		if (m_frames != null) {
			for (IFrame o : m_frames) {
				// Inserts any untracked frame link; a frame without a row throws.
				dbSetFrame(o, ref);
			}
		} else {
			m_frames = new LinkedHashSet<IFrame>();
		}
	}

	/**
	 * Sets the references iPduGroups of this class to the given list of
	 * references.
	 * </p>
	 * All references of the current set are removed first and are replaced with
	 * the given set of references afterwards.
	 */
	protected void setIPduGroups_(Set<IIPduGroup> iPduGroups) {
		// Copied from the read-only view, because removeIPduGroup changes the backing set.
		Set<? extends IIPduGroup> entities = getIPduGroups();
		if (entities != null) {
			for (IIPduGroup entity : new ArrayList<IIPduGroup>(entities)) {
				removeIPduGroup(entity);
			}
		}
		if (iPduGroups != null) {
			for (IIPduGroup entity : iPduGroups) {
				addIPduGroup(entity);
			}
		}
	}

	/**
	 * This method should not be used, because it exposes the internal attribute
	 * of the class. Use {@link #getIPduGroups()} instead.
	 */
	protected LinkedHashSet<IPduGroup> getIPduGroups_() {
		dbLoadIPduGroup(false);
		checkIPduGroup();
		// Raw cast of the internal set to the concrete element type.
		return (LinkedHashSet) m_iPduGroups;
	}

	/**
	 * Add a IIPduGroup reference to this entity.
	 * <p>
	 * Only adds the reference, if no reference of the same type with the same
	 * primary key has already been added to this entity.
	 * </p>
	 *
	 * @param iPduGroup
	 *            added by this method
	 * @throws TresosDBException
	 *             If the IIPduGroup reference cannot be added
	 */
	@Override
	public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		Assert.assertNotNull("iPduGroup", iPduGroup);

		// Loading first makes m_iPduGroups non-null.
		dbLoadIPduGroup(false);

		if (m_iPduGroups.contains(iPduGroup)) {
			return;
		}

		checkAddIPduGroup(iPduGroup);

		m_iPduGroups.add(iPduGroup);

		// Written to the database here only when this System is persistent.
		dbSetIPduGroup(iPduGroup);
	}

	/** Checks if a reference of type IIPduGroup can be added to this entity. */
	private void checkAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		// Two different non-null databases are refused.
		if ((this.dbGetTresosDB() != null) && (iPduGroup.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != iPduGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Remove a IIPduGroup reference from this entity.
	 * <p>
	 * Note that the reference is only removed, if a reference of the same type
	 * and with the same primary key is currently attached to this entity.
	 * </p>
	 *
	 * @param iPduGroup
	 *            is removed by this method
	 * @throws TresosDBException
	 *             If the IIPduGroup reference cannot be removed
	 */
	@Override
	public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		Assert.assertNotNull("iPduGroup", iPduGroup);

		dbLoadIPduGroup(false);

		if (!m_iPduGroups.contains(iPduGroup)) {
			return;
		}

		m_iPduGroups.remove(iPduGroup);

		dbUnsetIPduGroup(iPduGroup);
	}

	/**
	 * Drops all IIPduGroup references from this class from the database.
	 * 
	 * @throws TresosDBException
	 *             If the IIPduGroup references cannot be removed
	 */
	protected void unsetAllIPduGroup() throws TresosDBException {
		Set<? extends IIPduGroup> iPduGroups = m_iPduGroups;

		// Nulled rather than cleared; the next dbLoadIPduGroup hands back an empty set.
		m_iPduGroups = null;

		// The DELETE ignores the given set, which only cleans up tracking.
		dbUnsetIPduGroup(iPduGroups);
	}

	/**
	 * Returns an unmodifiable set containing all iPduGroup references of this
	 * class to other classes.
	 */
	@Override
	public Set<? extends IIPduGroup> getIPduGroups() throws TresosDBException {
		dbLoadIPduGroup(false);
		checkIPduGroup();
		// A read-only view, built after dangling groups have been removed.
		return Collections.unmodifiableSet(m_iPduGroups);
	}

	/**
	 * Checks all iPduGroup references of this class for "dangling" references.
	 * When a referenced entity is not persistent, the reference is removed from
	 * the current set and from the reference table of this class.
	 *
	 * @throws TresosDBException
	 */
	private void checkIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IIPduGroup> dangling = null;

			// Collected before removal, so the iteration stays valid.
			for (IIPduGroup iPduGroup : m_iPduGroups) {
				if (!iPduGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IIPduGroup>();
					}
					dangling.add(iPduGroup);
				}
			}

			if (dangling != null) {
				/* remove not-persistent elements from current set. */
				m_iPduGroups.removeAll(dangling);
				/* remove (now: always not existing) elements from reference table. */
				dbUnsetIPduGroups_Dangling(dangling);
			}
		}
	}

	/** Tests whether the association to iPduGroup is optional (0..X). */
	@Override
	public boolean isIPduGroupOptional() {
		return true;
	}

	private void dbSetIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		dbSetIPduGroup(iPduGroup, DB_SAVE_BOTH);
	}

	/** Set containing all IIPduGroup instances already written to the reference table. */
	private HashSet<IIPduGroup> m_dbIsSetIPduGroups = new HashSet<IIPduGroup>(4);

	/**
	 * Adds a new entry to the reference table &quot;REF_System_IPduGroup&quot;.
	 * <p>
	 * Executes the according INSERT statement to add the values for this class
	 * (<code>this-&gt;iPduGroup</code>). The <code>ref</code> parameter is not
	 * evaluated.
	 * </p>
	 * 
	 * @param iPduGroup
	 *            the iPduGroup instance to link to.
	 * @param ref
	 *            code specifying the type of DB update, not modifiable.
	 */
	private void dbSetIPduGroup(IIPduGroup iPduGroup, int ref) throws TresosDBException {
		/* Do not save anything, if I am not persistent, yet. */
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			// The group must already have a row; the error is thrown, not queued.
			if (!iPduGroup.dbIsPersistent()) {
				throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "iPduGroup",
								getNearestIdentifiableAsPath(), "IIPduGroup"));
			}

			if (!m_dbIsSetIPduGroups.contains(iPduGroup)) {
				// update the database if it is not up to date
				long otherId = iPduGroup.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("System_dbSetIPduGroup");
				try {
					if (query == null) {
						// ID receives this System's key and System_IPduGroup_ID the group's key.
						PreparedStatement sqlQuery = accessor.createInsertRow("REF_System_IPduGroup", null, new String[] { "ID",
								"System_IPduGroup_ID", });
						query = accessor.createPreparedStatement("System_dbSetIPduGroup", sqlQuery);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);

					// remember that this instance has been set on database.
					m_dbIsSetIPduGroups.add(iPduGroup);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}

	}

	/**
	 * Removes the given instance from the reference table associated to
	 * &quot;REF_System_IPduGroup&quot;, if it exists.
	 * <p>
	 * Generates the according SQL-Statement to remove all values matching
	 * another iPduGroup. Additionally it removes this instance of
	 * IIPduGroup from {@link #m_dbIsSetIPduGroups}.
	 * </p>
	 * 
	 * @param iPduGroup
	 *            to remove from this TElement
	 */
	private void dbUnsetIPduGroup(IIPduGroup iPduGroup) {
		if (dbIsPersistent()) {
			// Deleted only when both are persistent and the pair is tracked.
			if (iPduGroup.dbIsPersistent() && m_dbIsSetIPduGroups.contains(iPduGroup)) {

				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetIPduGroup");
					try {
						if (query == null) {
							PreparedStatement sqlQuery = accessor.deleteRowById2("REF_System_IPduGroup", "ID",
									"System_IPduGroup_ID");

							query = accessor.createPreparedStatement("System_dbUnSetIPduGroup", sqlQuery);
						}

						// Both key columns are bound, so only this pair's row is removed.
						query.setLong(1, m_dbId);
						query.setLong(2, iPduGroup.dbGetId());
						this.dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			}
		}

		// remove element from storage
		m_dbIsSetIPduGroups.remove(iPduGroup);
	}

	/**
	 * Removes the reference to non-existent entries from this tElement from the
	 * reference table.
	 * <p>
	 * Generates the according SQL-Statement to remove all values matching
	 * another iPduGroup. Additionally all corresponding (outdated) instances of
	 * IIPduGroup are removed from {@link #m_dbIsSetIPduGroups}.
	 * </p>
	 * 
	 * @param dangling
	 *            a set containing all dangling (e.g. non-existent) instances of
	 *            IIPduGroup
	 */
	private void dbUnsetIPduGroups_Dangling(Set<IIPduGroup> dangling) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetIPduGroups_Dangling");

				try {

					if (query == null) {
						// The exclusion against SYS_IPduGroup picks the reference rows whose group
						// ID no longer exists.
						PreparedStatement sqlQuery = accessor.deleteRowByExclusionSelect("REF_System_IPduGroup", "ID",
								"System_IPduGroup_ID", "SYS_IPduGroup", "ID");

						query = accessor.createPreparedStatement("System_dbUnSetIPduGroups_Dangling", sqlQuery);
					}

					// Only the System's ID is bound.
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// remove element from storage
		m_dbIsSetIPduGroups.removeAll(dangling);
	}

	/**
	 * Removes all entries of this instance from the reference table
	 * &quot;REF_System_IPduGroup&quot;.
	 * <p>
	 * Additionally the given instances of IIPduGroup are removed from
	 * {@link #m_dbIsSetIPduGroups}.
	 * </p>
	 * 
	 * @param iPduGroups
	 *            the previously referenced instances, may be null
	 */
	private void dbUnsetIPduGroup(Set<? extends IIPduGroup> iPduGroups) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllIPduGroup");

				try {

					if (query == null) {
						// Deletes by this System's ID alone, so every one of its rows goes.
						PreparedStatement sqlQuery = accessor.deleteRowById("REF_System_IPduGroup", "ID");

						query = accessor.createPreparedStatement("System_dbUnSetAllIPduGroup", sqlQuery);
					}

					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// remove elements from storage
		if (iPduGroups != null) {
			for (IIPduGroup iPduGroup : iPduGroups) {
				m_dbIsSetIPduGroups.remove(iPduGroup);
			}
		}
	}

	/**
	 * Loads the iPduGroup references of all systems from the reference table,
	 * unless they have already been loaded.
	 * <p>
	 * The loaded references are distributed to the cached System instances they
	 * belong to. When <code>recurse</code> is set, already loaded references are
	 * loaded again.
	 * </p>
	 * 
	 * @param recurse
	 *            whether the referenced entities are loaded recursively
	 */
	protected void dbLoadIPduGroup(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				// Flag 6 covers the group references of all Systems.
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) {
						if (m_iPduGroups == null) {
							m_iPduGroups = new LinkedHashSet<IIPduGroup>();
						}
						return;
					}
					// With the flag set, recurse clears this System's set before reading again.
					m_iPduGroups = null;
				}

				// Groups also read communicationDirection and communicationMode; the order fixes
				// the columns.
				List<String> dbLoadAttributesIPduGroup = Arrays.asList(new String[] { "shortName", "category",
						"uuid", "communicationDirection", "communicationMode" });

				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadIPduGroup");

				try {

					if (query == null) {
						// SYS_IPduGroup joined with REF_System_IPduGroup; no type column is named.
						PreparedStatement sqlQuery = accessor.createSelectIdsFromJoin("SYS_IPduGroup", "ID", null,
								"REF_System_IPduGroup", "ID", "System_IPduGroup_ID",
								dbLoadAttributesIPduGroup.toArray(new String[dbLoadAttributesIPduGroup.size()]));

						query = accessor.createPreparedStatement("System_dbLoadIPduGroup", sqlQuery);
					}

					List<Pair<Long, IIPduGroup>> referencedIds = new ArrayList<Pair<Long, IIPduGroup>>();
					IPduGroup.dbClassLoadIPduGroup(m_tresosDB, query, dbLoadAttributesIPduGroup, recurse, referencedIds);

					// load all systems at most once, when a referring system is not cached
					boolean isDbClassLoadSystem = false;

					for (Pair<Long, IIPduGroup> referencedId : referencedIds) {
						// The first element is the referring System's ID.
						long id = (Long) referencedId.getFirst();
						ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystem) {
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							other = (ISystem) cache.getEntity(dbGetType(), id);
						}
						// Pairs whose System cannot be found after loading all Systems are
						// dropped.
						if (other != null) {
							if (((System) other).m_iPduGroups == null) {
								((System) other).m_iPduGroups = new LinkedHashSet<IIPduGroup>();
							}
							((System) other).m_iPduGroups.add(referencedId.getLast());
							((System) other).m_dbIsSetIPduGroups.add(referencedId.getLast());
						}
					}

					// Set only when the read finished without an error.
					cache.setLoaded(dbGetType(), 6);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		if (m_iPduGroups == null) {
			m_iPduGroups = new LinkedHashSet<IIPduGroup>();
		}
	}

	/**
	 * Stores the (new) value of attribute iPduGroups in the database.
	 *
	 * @throws TresosDBException
	 *             If the value cannot be persisted to the database
	 */
	protected void dbSaveIPduGroup(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if (m_iPduGroups != null) {
			for (IIPduGroup o : m_iPduGroups) {
				// Inserts each untracked group link.
				dbSetIPduGroup(o, ref);
			}
		} else {
			m_iPduGroups = new LinkedHashSet<IIPduGroup>();
		}
	}

	/**
	 * Sets the references pdurIPduGroups of this class to the given list of
	 * references.
	 * </p>
	 * All references of the current set are removed first and are replaced with
	 * the given set of references afterwards.
	 */
	protected void setPdurIPduGroups_(Set<IPdurIPduGroup> pdurIPduGroups) {
		// Copy of the read-only view, since removePdurIPduGroup edits the backing set.
		Set<? extends IPdurIPduGroup> entities = getPdurIPduGroups();
		if (entities != null) {
			for (IPdurIPduGroup entity : new ArrayList<IPdurIPduGroup>(entities)) {
				removePdurIPduGroup(entity);
			}
		}
		if (pdurIPduGroups != null) {
			for (IPdurIPduGroup entity : pdurIPduGroups) {
				addPdurIPduGroup(entity);
			}
		}
	}

	/**
	 * This method should not be used, because it exposes the internal attribute
	 * of the class. Use {@link #getPdurIPduGroups()} instead.
	 */
	protected LinkedHashSet<PdurIPduGroup> getPdurIPduGroups_() {
		dbLoadPdurIPduGroup(false);
		checkPdurIPduGroup();
		// Raw cast of the internal set.
		return (LinkedHashSet) m_pdurIPduGroups;
	}

	/**
	 * Add a IPdurIPduGroup reference to this entity.
	 * <p>
	 * Only adds the reference, if no reference of the same type with the same
	 * primary key has already been added to this entity.
	 * </p>
	 *
	 * @param pdurIPduGroup
	 *            added by this method
	 * @throws TresosDBException
	 *             If the IPdurIPduGroup reference cannot be added
	 */
	@Override
	public void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);

		// Loading first ensures a non-null set.
		dbLoadPdurIPduGroup(false);

		if (m_pdurIPduGroups.contains(pdurIPduGroup)) {
			return;
		}

		checkAddPdurIPduGroup(pdurIPduGroup);

		m_pdurIPduGroups.add(pdurIPduGroup);

		// The database write happens now for a persistent System; an unsaved one writes later
		// through dbSave.
		dbSetPdurIPduGroup(pdurIPduGroup);
	}

	/** Checks if a reference of type IPdurIPduGroup can be added to this entity. */
	private void checkAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		// Only two different non-null databases are rejected.
		if ((this.dbGetTresosDB() != null) && (pdurIPduGroup.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != pdurIPduGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Remove a IPdurIPduGroup reference from this entity.
	 * <p>
	 * Note that the reference is only removed, if a reference of the same type
	 * and with the same primary key is currently attached to this entity.
	 * </p>
	 *
	 * @param pdurIPduGroup
	 *            is removed by this method
	 * @throws TresosDBException
	 *             If the IPdurIPduGroup reference cannot be removed
	 */
	@Override
	public void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);

		dbLoadPdurIPduGroup(false);

		if (!m_pdurIPduGroups.contains(pdurIPduGroup)) {
			return;
		}

		m_pdurIPduGroups.remove(pdurIPduGroup);

		dbUnsetPdurIPduGroup(pdurIPduGroup);
	}

	/**
	 * Drops all IPdurIPduGroup references from this class from the database.
	 * 
	 * @throws TresosDBException
	 *             If the IPdurIPduGroup references cannot be removed
	 */
	protected void unsetAllPdurIPduGroup() throws TresosDBException {
		Set<? extends IPdurIPduGroup> pdurIPduGroups = m_pdurIPduGroups;

		// Nulled; the DELETE below drops all rows and the next load rebuilds an empty set.
		m_pdurIPduGroups = null;

		dbUnsetPdurIPduGroup(pdurIPduGroups);
	}

	/**
	 * Returns an unmodifiable set containing all pdurIPduGroup references of
	 * this class to other classes.
	 */
	@Override
	public Set<? extends IPdurIPduGroup> getPdurIPduGroups() throws TresosDBException {
		dbLoadPdurIPduGroup(false);
		checkPdurIPduGroup();
		// Dangling groups are removed before the view is built.
		return Collections.unmodifiableSet(m_pdurIPduGroups);
	}

	/**
	 * Checks all pdurIPduGroup references of this class for "dangling"
	 * references. When a referenced entity is not persistent, the reference is
	 * removed from the current set and from the reference table of this class.
	 *
	 * @throws TresosDBException
	 */
	private void checkPdurIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IPdurIPduGroup> dangling = null;

			// Collected first, so the iteration stays valid.
			for (IPdurIPduGroup pdurIPduGroup : m_pdurIPduGroups) {
				if (!pdurIPduGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IPdurIPduGroup>();
					}
					dangling.add(pdurIPduGroup);
				}
			}

			if (dangling != null) {
				/* remove not-persistent elements from current set. */
				m_pdurIPduGroups.removeAll(dangling);
				/* remove (now: always not existing) elements from reference table. */
				dbUnsetPdurIPduGroups_Dangling(dangling);
			}
		}
	}

	/** Tests whether the association to pdurIPduGroup is optional (0..X). */
	@Override
	public boolean isPdurIPduGroupOptional() {
		return true;
	}

	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		dbSetPdurIPduGroup(pdurIPduGroup, DB_SAVE_BOTH);
	}

	/** Set containing all IPdurIPduGroup instances already written to the reference table. */
	private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);

	/**
	 * Adds a new entry to the reference table &quot;REF_System_pdurIPduGroup&quot;.
	 * <p>
	 * Executes the according INSERT statement to add the values for this class
	 * (<code>this-&gt;pdurIPduGroup</code>). The <code>ref</code> parameter is
	 * not evaluated.
	 * </p>
	 * 
	 * @param pdurIPduGroup
	 *            the pdurIPduGroup instance to link to.
	 * @param ref
	 *            code specifying the type of DB update, not modifiable.
	 */
	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, int ref) throws TresosDBException {
		/* Do not save anything, if I am not persistent, yet. */
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			// The referenced group must have a row; this is thrown, not queued.
			if (!pdurIPduGroup.dbIsPersistent()) {
				throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdurIPduGroup",
								getNearestIdentifiableAsPath(), "IPdurIPduGroup"));
			}

			if (!m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {
				// update the database if it is not up to date
				long otherId = pdurIPduGroup.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("System_dbSetPdurIPduGroup");
				try {
					if (query == null) {
						// ID holds this System's key and System_PdurIPduGroup_ID the group's.
						PreparedStatement sqlQuery = accessor.createInsertRow("REF_System_pdurIPduGroup", null, new String[] {
								"ID", "System_PdurIPduGroup_ID", });
						query = accessor.createPreparedStatement("System_dbSetPdurIPduGroup", sqlQuery);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);

					// remember that this instance has been set on database.
					m_dbIsSetPdurIPduGroups.add(pdurIPduGroup);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}

	}

	/**
	 * Removes the given instance from the reference table associated to
	 * &quot;REF_System_pdurIPduGroup&quot;, if it exists.
	 * <p>
	 * Generates the according SQL-Statement to remove all values matching
	 * another pdurIPduGroup. Additionally it removes this instance of
	 * IPdurIPduGroup from {@link #m_dbIsSetPdurIPduGroups}.
	 * </p>
	 * 
	 * @param pdurIPduGroup
	 *            to remove from this TElement
	 */
	private void dbUnsetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) {
		if (dbIsPersistent()) {
			// A DELETE runs only for tracked pairs of persistent entities.
			if (pdurIPduGroup.dbIsPersistent() && m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {

				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdurIPduGroup");
					try {
						if (query == null) {
							PreparedStatement sqlQuery = accessor.deleteRowById2("REF_System_pdurIPduGroup", "ID",
									"System_PdurIPduGroup_ID");

							query = accessor.createPreparedStatement("System_dbUnSetPdurIPduGroup", sqlQuery);
						}

						query.setLong(1, m_dbId);
						query.setLong(2, pdurIPduGroup.dbGetId());
						this.dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			}
		}

		// remove element from storage
		m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
	}

	/**
	 * Removes the reference to non-existent entries from this tElement from the
	 * reference table.
	 * <p>
	 * Generates the according SQL-Statement to remove all values matching
	 * another pdurIPduGroup. Additionally all corresponding (outdated) instances
	 * of IPdurIPduGroup are removed from {@link #m_dbIsSetPdurIPduGroups}.
	 * </p>
	 * 
	 * @param dangling
	 *            a set containing all dangling (e.g. non-existent) instances of
	 *            IPdurIPduGroup
	 */
	private void dbUnsetPdurIPduGroups_Dangling(Set<IPdurIPduGroup> dangling) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdurIPduGroups_Dangling");

				try {

					if (query == null) {
						// The exclusion against SYS_PdurIPduGroup finds reference rows whose group
						// no longer exists.
						PreparedStatement sqlQuery = accessor.deleteRowByExclusionSelect("REF_System_pdurIPduGroup", "ID",
								"System_PdurIPduGroup_ID", "SYS_PdurIPduGroup", "ID");

						query = accessor.createPreparedStatement("System_dbUnSetPdurIPduGroups_Dangling", sqlQuery);
					}

					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// remove element from storage
		m_dbIsSetPdurIPduGroups.removeAll(dangling);
	}

    protected void setCommunicationClusters_(Set<ICommunicationCluster> communicationClusters) {
        // Copy of the read-only view, since removeCommunicationCluster edits the backing set.
        Set<? extends ICommunicationCluster> entities = getCommunicationClusters();
        if (entities != null) {
            for (ICommunicationCluster entity : new ArrayList<ICommunicationCluster>(entities)) {
                removeCommunicationCluster(entity);
            }
        }
        if (communicationClusters != null) {
            for (ICommunicationCluster entity : communicationClusters) {
                addCommunicationCluster(entity);
            }
        }
    }

    protected LinkedHashSet<CommunicationCluster> getCommunicationClusters_() {
        dbLoadCommunicationCluster(false);
        checkCommunicationCluster();
        Object result = m_communicationClusters;
        // Raw cast of the internal set.
        return (LinkedHashSet) result;
    }

    @Override
    public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        dbLoadCommunicationCluster(false);
        // Duplicates are ignored.
        if (m_communicationClusters.contains(communicationCluster)) {
            return;
        }
        checkAddCommunicationCluster(communicationCluster);
        m_communicationClusters.add(communicationCluster);
        // Written at once for a persistent System.
        dbSetCommunicationCluster(communicationCluster);
    }

    private void checkAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        // Only two different non-null databases are refused.
        if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null
                && dbGetTresosDB() != communicationCluster.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        dbLoadCommunicationCluster(false);
        if (!m_communicationClusters.contains(communicationCluster)) {
            return;
        }
        m_communicationClusters.remove(communicationCluster);
        dbUnsetCommunicationCluster(communicationCluster);
    }

    protected void unsetAllCommunicationCluster() throws TresosDBException {
        Set<? extends ICommunicationCluster> communicationClusters = m_communicationClusters;
        // Nulled; one DELETE removes all rows, and the next load hands back an empty set.
        m_communicationClusters = null;
        dbUnsetCommunicationCluster(communicationClusters);
    }

    /**
     * @return a read-only set of communication clusters or an empty set.
     * @throws TresosDBException
     */
    @Override
    public Set<? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
        dbLoadCommunicationCluster(false);
        checkCommunicationCluster();
        // A read-only view, built after dangling clusters have been removed.
        return Collections.unmodifiableSet(m_communicationClusters);
    }

    private void checkCommunicationCluster() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ICommunicationCluster> dangling = null;
            // Collected first, so the iteration stays valid.
            for (ICommunicationCluster communicationCluster : m_communicationClusters) {
                if (!communicationCluster.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICommunicationCluster>();
                    }
                    dangling.add(communicationCluster);
                }
            }
            if (dangling != null) {
                m_communicationClusters.removeAll(dangling);
                dbUnsetCommunicationClusters_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isCommunicationClusterOptional() {
        return true;
    }

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
    }


    /**
     * Removes all REF_System_pdurIPduGroup rows of this System for unsetAllPdurIPduGroup; the
     * passed set only updates tracking.
     */
    private void dbUnsetPdurIPduGroup(Set<? extends IPdurIPduGroup> pdurIPduGroups) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllPdurIPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllPdurIPduGroup", accessor
                                .deleteRowById("REF_System_pdurIPduGroup", "ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // A null old set, when references were never loaded, skips the cleanup.
        if (pdurIPduGroups != null) {
            for (IPdurIPduGroup pdurIPduGroup : pdurIPduGroups) {
                m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
            }
        }
    }

    /**
     * Load pdurIPduGroups.
     */
    protected void dbLoadPdurIPduGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Flag 7 covers the PDUR group references of all Systems; recurse clears this
                // System's set and reads again.
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        if (m_pdurIPduGroups == null) {
                            m_pdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
                        }
                        return;
                    }
                    m_pdurIPduGroups = null;
                }

                // Also reads communicationMode; the order fixes the columns.
                List<String> dbLoadAttributesPdurIPduGroup = Arrays.asList(
                        "shortName",
                        "category",
                        "uuid",
                        "communicationMode");
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadPdurIPduGroup");
                try {
                    if (query == null) {
                        // SYS_PdurIPduGroup joined with REF_System_pdurIPduGroup.
                        query = accessor.createPreparedStatement("System_dbLoadPdurIPduGroup", accessor
                                .createSelectIdsFromJoin(
                                        "SYS_PdurIPduGroup", "ID", null, "REF_System_pdurIPduGroup", "ID",
                                        "System_PdurIPduGroup_ID",
                                        dbLoadAttributesPdurIPduGroup.toArray(new String[dbLoadAttributesPdurIPduGroup
                                                .size()]))); //$NON-NLS-1$
                    }
                    List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long, IPdurIPduGroup>>();
                    PdurIPduGroup.dbClassLoadPdurIPduGroup(m_tresosDB, query, dbLoadAttributesPdurIPduGroup, recurse,
                            referencedIds);

                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IPdurIPduGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem) {
                            // At most one load of all Systems per call.
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        // Pairs go to their own System and into its tracking set.
                        if (other != null) {
                            if (((System) other).m_pdurIPduGroups == null) {
                                ((System) other).m_pdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
                            }
                            ((System) other).m_pdurIPduGroups.add(referencedId.getLast());
                            ((System) other).m_dbIsSetPdurIPduGroups.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_pdurIPduGroups == null) {
            m_pdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
        }
    }

    /**
     * Save pdurIPduGroups.
     */
    protected void dbSavePdurIPduGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_pdurIPduGroups != null) {
                for (IPdurIPduGroup o : m_pdurIPduGroups) {
                    // Inserts untracked links; a group without a row throws.
                    dbSetPdurIPduGroup(o, ref);
                }
            } else {
                m_pdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
            }
        }
    }

    /**
     * Sets the ECU instances of this system.
     */
    protected void setEcuInstances_(Set<IEcuInstance> ecuInstances) {
        // Copied from the read-only view, because removeEcuInstance edits the backing set.
        Set<? extends IEcuInstance> entities = getEcuInstances();
        if (entities != null) {
            for (IEcuInstance entity : new ArrayList<IEcuInstance>(entities)) {
                removeEcuInstance(entity);
            }
        }
        if (ecuInstances != null) {
            for (IEcuInstance entity : ecuInstances) {
                addEcuInstance(entity);
            }
        }
    }

    protected LinkedHashSet<EcuInstance> getEcuInstances_() {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        Object result = m_ecuInstances;
        // Raw cast of the internal set.
        return (LinkedHashSet) result;
    }

    @Override
    public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        Assert.assertNotNull("ecuInstance", ecuInstance);
        dbLoadEcuInstance(false);
        // Duplicates are ignored.
        if (m_ecuInstances.contains(ecuInstance)) {
            return;
        }

        checkAddEcuInstance(ecuInstance);
        m_ecuInstances.add(ecuInstance);
        // Written at once when this System is persistent.
        dbSetEcuInstance(ecuInstance);
    }

    /**
     * Clusters whose REF_System_communicationCluster row exists for this System; it stops
     * duplicate inserts and tells the unset methods whether a DELETE is needed.
     */
    private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>(4);

    /**
     * To prevent performance drawbacks this does <b>not</b> synchronize (acquire a lock on) the specified
     * communicationCluster entity.
     */
    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Thrown for a cluster without a row.
                if (!communicationCluster.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "System",
                                    "communicationCluster", getNearestIdentifiableAsPath(), "ICommunicationCluster"));
                }
                if (!m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
                    long otherId = communicationCluster.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetCommunicationCluster");
                    try {
                        if (query == null) {
                            // ID gets this System's key, and System_CommunicationCluster_ID the
                            // cluster's.
                            query = accessor.createPreparedStatement("System_dbSetCommunicationCluster", accessor
                                    .createInsertRow("REF_System_communicationCluster", null,
                                            new String[] { "ID", "System_CommunicationCluster_ID" })); //$NON-NLS-1$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after a successful insert.
                        m_dbIsSetCommunicationClusters.add(communicationCluster);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster) {
        // All three conditions are needed for a DELETE.
        if (dbIsPersistent() && communicationCluster.dbIsPersistent()
                && m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCommunicationCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetCommunicationCluster", accessor
                                .deleteRowById2("REF_System_communicationCluster", "ID",
                                        "System_CommunicationCluster_ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, communicationCluster.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped in every case.
        m_dbIsSetCommunicationClusters.remove(communicationCluster);
    }

    private void dbUnsetCommunicationClusters_Dangling(Set<ICommunicationCluster> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("System_dbUnSetCommunicationClusters_Dangling");
                try {
                    if (query == null) {
                        // The exclusion against SYS_CommunicationCluster finds rows whose cluster
                        // no longer exists.
                        query = accessor.createPreparedStatement("System_dbUnSetCommunicationClusters_Dangling",
                                accessor.deleteRowByExclusionSelect("REF_System_communicationCluster", "ID",
                                        "System_CommunicationCluster_ID", "SYS_CommunicationCluster", "ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCommunicationClusters.removeAll(dangling);
    }

    private void dbUnsetCommunicationCluster(Set<? extends ICommunicationCluster> communicationClusters) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllCommunicationCluster");
                try {
                    if (query == null) {
                        // Deletes all cluster reference rows of this System.
                        query = accessor.createPreparedStatement("System_dbUnSetAllCommunicationCluster", accessor
                                .deleteRowById("REF_System_communicationCluster", "ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A null old set skips the tracking cleanup.
        if (communicationClusters != null) {
            for (ICommunicationCluster communicationCluster : communicationClusters) {
                m_dbIsSetCommunicationClusters.remove(communicationCluster);
            }
        }
    }

    /**
     * Load communicationClusters.
     */
    protected void dbLoadCommunicationCluster(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Flag 8 covers the cluster references of all Systems.
                if (cache.isLoaded(dbGetType(), 8)) {
                    if (!recurse) {
                        if (m_communicationClusters == null) {
                            m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
                        }
                        return;
                    }
                    m_communicationClusters = null;
                }

                // The list is handed to the loader with the statement built from it, so the two
                // must stay in the same order.
                List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(
                        "shortName",
                        "category",
                        "uuid",
                        "speed",
                        "protocolName",
                        "protocolVersion",
                        "maxFrameLength",
                        "nmNodeDetectionEnabled",
                        "nmNodeIdEnabled",
                        "nmRepeatMessageSupport",
                        "nmGlobalCoordinatorTime",
                        "nmCoordinatorSyncPrio",
                        "nmBusLoadReductionActive",
                        "nmBusLoadReductionEnabled",
                        "nmImmediateNmCycleTime",
                        "nmImmediateNmTransmissions",
                        "nmImmediateRestartEnabled",
                        "nmLowerCanId",
                        "nmMsgCycleTime",
                        "nmRemoteSleepIndicationTime",
                        "nmRepeatMessageStateTime",
                        "nmTimeoutTime",
                        "nmUpperCanId",
                        "nmWaitBusSleepTime",
                        "actionPointOffset",
                        "bit",
                        "busGuardianEnablePart",
                        "casRxLowMax",
                        "casRxLowMin",
                        "coldStartAttempts",
                        "cycle",
                        "cycleCountMax",
                        "dynamicSlotIdlePhase",
                        "ignoreAfterTx",
                        "listenNoise",
                        "macroInitialOffset",
                        "macroPerCycle",
                        "macrotickDuration",
                        "maxInitialisationError",
                        "maxPropagationDelay",
                        "maxWithoutClockCorrectionFatal",
                        "maxWithoutClockCorrectionPassive",
                        "minislotActionPointOffset",
                        "minislotDuration",
                        "minPropagationDelay",
                        "networkIdleTime",
                        "networkManagementVectorLength",
                        "nmDataCycle",
                        "nmReadySleepCount",
                        "nmRemoteSleepIndicationTime",
                        "nmRepeatMessageTime",
                        "nmRepetitionCycle",
                        "nmVotingCycle",
                        "numberOfCycles",
                        "numberOfMinislots",
                        "numberOfStaticSlots",
                        "offsetCorrectionMax",
                        "offsetCorrectionStart",
                        "payloadLengthStatic",
                        "sampleClockPeriod",
                        "staticSlotDuration",
                        "symbolWindow",
                        "symbolWindowActionPointOffset",
                        "syncFrameIDCountMax",
                        "transmissionStartSequenceDuration",
                        "wakeupRxIdle",
                        "wakeupRxLow",
                        "wakeupRxWindow",
                        "wakeupTxActive",
                        "wakeupTxIdle",
                        "tranceiverStandbyDelay");
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadCommunicationCluster");
                try {
                    if (query == null) {
                        // Names CommunicationCluster_Type as the third argument, like the PDU and
                        // frame queries.
                        query = accessor.createPreparedStatement("System_dbLoadCommunicationCluster", accessor
                                .createSelectIdsFromJoin(
                                        "SYS_CommunicationCluster", "ID", "CommunicationCluster_Type",
                                        "REF_System_communicationCluster", "ID", "System_CommunicationCluster_ID",
                                        dbLoadAttributesCommunicationCluster
                                                .toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
                    }
                    List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
                    CommunicationCluster.dbClassLoadCommunicationCluster(m_tresosDB, query,
                            dbLoadAttributesCommunicationCluster, recurse, referencedIds);

                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, ICommunicationCluster> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem) {
                            // At most one load of all Systems per call.
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        // Pairs go to their own System and into its tracking set.
                        if (other != null) {
                            if (((System) other).m_communicationClusters == null) {
                                ((System) other).m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
                            }
                            ((System) other).m_communicationClusters.add(referencedId.getLast());
                            ((System) other).m_dbIsSetCommunicationClusters.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 8);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_communicationClusters == null) {
            m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
        }
    }

    /**
     * Save communicationClusters.
     */
    protected void dbSaveCommunicationCluster(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_communicationClusters != null) {
                for (ICommunicationCluster o : m_communicationClusters) {
                    // Inserts untracked cluster links.
                    dbSetCommunicationCluster(o, ref);
                }
            } else {
                m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
            }
        }
    }

    private void checkAddEcuInstance(IEcuInstance ecuInstance) 
            throws TresosDBException {
        // Only two different non-null databases are refused.
        if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null 
                && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        Assert.assertNotNull("ecuInstance", ecuInstance);
		dbLoadEcuInstance(false);
		// An ECU instance not in the set is ignored.
		if (!m_ecuInstances.contains(ecuInstance))
			return;
		
		m_ecuInstances.remove(ecuInstance);
		dbUnsetEcuInstance(ecuInstance);
	}

	protected void unsetAllEcuInstance() throws TresosDBException {
		Set<? extends IEcuInstance> ecuInstances = m_ecuInstances;
		// Nulled; the next load rebuilds an empty set.
		m_ecuInstances = null;
		dbUnsetEcuInstance(ecuInstances);
	}

	@Override
	public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException {
		dbLoadEcuInstance(false);
		checkEcuInstance();
		// A read-only view, built after dangling instances have been removed.
		return Collections.unmodifiableSet(m_ecuInstances);
	}

	private void checkEcuInstance() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IEcuInstance> dangling = null;
			// Collected first, so the iteration stays valid.
			for (IEcuInstance ecuInstance : m_ecuInstances) {
				if (!ecuInstance.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IEcuInstance>();
					dangling.add(ecuInstance);
				}
			}
			if (dangling != null) {
				m_ecuInstances.removeAll(dangling);
				dbUnsetEcuInstances_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isEcuInstanceOptional() {
		return true;
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance)
		throws TresosDBException {
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}
	
	/**
	 * ECU instances whose REF_System_ecuInstance row exists for this System.
	 */
	private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);
	
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) 
		throws TresosDBException {
		if (dbIsPersistent()) {
				DatabaseAccessor accessor  = m_tresosDB.getDatabaseAccessor();
					synchronized(accessor) {
					// Thrown when the ECU instance has no row.
					if (!ecuInstance.dbIsPersistent()) 
				        throw new TresosDBException(TresosDBException.CODE_STATE,
				        		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
				        				"System", "ecuInstance", getNearestIdentifiableAsPath(),
			        					"IEcuInstance"));

					// An already written pair ends the call here.
					if (m_dbIsSetEcuInstances.contains(ecuInstance)) return;
						
				    long other_id = ecuInstance.dbGetId();
					PreparedStatement query = 
						accessor.getPreparedStatement("System_dbSetEcuInstance");
					try {
						if (query == null) {
						    // ID takes this System's key, System_EcuInstance_ID the instance's
						    // key.
						    query = accessor
									.createPreparedStatement("System_dbSetEcuInstance",
											accessor
											.createInsertRow(
													"REF_System_ecuInstance",
													null,
													new String[] { "ID",
															"System_EcuInstance_ID" }));
					    }
						query.setLong(1, m_dbId);
						query.setLong(2, other_id);
						dbExecuteUpdate(query);
						// Recorded only after a successful insert.
						m_dbIsSetEcuInstances.add(ecuInstance); 
					} catch (SQLException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
		}
	}

	private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
		// All three conditions are needed for a DELETE.
		if (dbIsPersistent()	
			&& ecuInstance.dbIsPersistent()
			&& m_dbIsSetEcuInstances.contains(ecuInstance)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
			PreparedStatement query = 
				accessor.getPreparedStatement("System_dbUnSetEcuInstance");
			try {
				if (query == null) {
					query = accessor
						.createPreparedStatement("System_dbUnSetEcuInstance",
							accessor.deleteRowById2(
							"REF_System_ecuInstance",
							"ID",
							"System_EcuInstance_ID"));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, ecuInstance.dbGetId());
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
		// The tracking entry is dropped in every case.
		m_dbIsSetEcuInstances.remove(ecuInstance);
	}
	private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
			PreparedStatement query = 
				accessor.getPreparedStatement("System_dbUnSetEcuInstances_Dangling");
			try {
				if (query == null) {
					query = accessor
						.createPreparedStatement("System_dbUnSetEcuInstances_Dangling",
							accessor.deleteRowByExclusionSelect(
							// remove references
							"REF_System_ecuInstance",
							"ID",
							"System_EcuInstance_ID",
							// to non-existing entries
							"SYS_EcuInstance", "ID"
							));
				}
				// Only this System's ID is bound.
				query.setLong(1, m_dbId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
		m_dbIsSetEcuInstances.removeAll(dangling);
	}

	private void dbUnsetEcuInstance(Set<? extends IEcuInstance> ecuInstances) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
			PreparedStatement query = 
				accessor.getPreparedStatement("System_dbUnSetAllEcuInstance");
			try {
				if (query == null) {
					query = accessor
						.createPreparedStatement("System_dbUnSetAllEcuInstance",
							accessor.deleteRowById(
							"REF_System_ecuInstance",
							"ID"));
				}
				// Deletes all ECU instance reference rows of this System.
				query.setLong(1, m_dbId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
		if (ecuInstances != null)
			for (IEcuInstance ecuInstance : ecuInstances) {
				m_dbIsSetEcuInstances.remove(ecuInstance);
			}
	}

	protected void dbLoadEcuInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {			
				// Flag 9 covers the ECU instance references of all Systems.
				if (cache.isLoaded(dbGetType(), 9)) {
					if (!recurse) {
						if (m_ecuInstances == null)
							m_ecuInstances = new LinkedHashSet<IEcuInstance>();
						return;
					} else
				        m_ecuInstances = null;
				}
				// Also reads the ECU-specific attributes; the order fixes the columns.
				List<String> dbLoadAttributesEcuInstance =
				    Arrays.asList("shortName", "category", "uuid", 
				           "comConfigurationId", 
				           "comProcessingPeriodGw", 
				           "comProcessingPeriod", 
				           "comProcessingPeriodRx", 
				           "diagnosticAddress", 
				           "pduRConfigurationId", 
				           "sleepModeSupported", 
				           "wakeUpOverBusSupported");
				PreparedStatement query = accessor
						.getPreparedStatement("System_dbLoadEcuInstance");
				try {
					// SYS_EcuInstance joined with REF_System_ecuInstance.
					if (query == null) 
						query = accessor
							.createPreparedStatement("System_dbLoadEcuInstance",
								accessor.createSelectIdsFromJoin("SYS_EcuInstance",
									"ID", null, "REF_System_ecuInstance", "ID",
									"System_EcuInstance_ID", dbLoadAttributesEcuInstance.
									toArray(new String[dbLoadAttributesEcuInstance.size()])));
					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query,
							dbLoadAttributesEcuInstance, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystem other = 
							(ISystem)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystem) {
							// Loads all Systems once when a referring System is not cached.
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						// Pairs go to their own System and into its tracking set.
						if (other != null) {
							if (((System)other).m_ecuInstances == null)
								((System)other).m_ecuInstances = new LinkedHashSet<IEcuInstance>();
							((System)other).m_ecuInstances.add(referencedId.getLast());
							((System) other).m_dbIsSetEcuInstances.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 9);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		if (m_ecuInstances == null)
			m_ecuInstances = new LinkedHashSet<IEcuInstance>();
	}

	protected void dbSaveEcuInstance(int ref) 
		throws TresosDBException {
		if (dbIsPersistent()) {
			// Inserts untracked ECU instance links.
			if (m_ecuInstances != null) {
				for (IEcuInstance o : m_ecuInstances)
					dbSetEcuInstance(o, ref);
			} else {
				m_ecuInstances = new LinkedHashSet<IEcuInstance>();
			}
		}
	}

    protected void setARPackage_(IARPackage aRPackage) {
		// Protected wrapper with the same checks as the public setter.
		setARPackage(aRPackage);
    }
    protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		// Loads first, then casts to the concrete package class.
		return (ARPackage)m_aRPackage;
	}

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // Loads the stored package first, so setting the current package again returns without
        // work.
        dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		
		// check if this entity is within a db, do not allow to move
		// entity into another db
		checkSetARPackage(aRPackage);
		
		// Unlike the composition and mapping setters, this side drives the change and updates the
		// package through nonRecursiveAddSystem and nonRecursiveRemoveSystem.
		nonRecursiveSetARPackage(aRPackage);
	}
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;

		// The old package is kept for the database step that follows.
		IARPackage old = m_aRPackage;
		
		// The System is removed from the old package in memory before any database change.
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveSystem(this);
		}
		
		// Clearing the package deletes this System's row through dbUnsetARPackage, which calls
		// dbDelete, and then detaches it and its two children from any database.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		// Also reached for null, where it repeats the assignment above.
		m_aRPackage = aRPackage;

		if (m_aRPackage != null) {

			// The new package lists this System in memory.
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddSystem(this);
			}

			// The System and its two contained children move to the package's database.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) return;
		
		// A persistent System without a parent is a root and cannot be put under a package.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		
		// Only two different non-null databases are refused.
		if (dbGetTresosDB() != null
				&& aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB())
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
	        		"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllARPackage() throws TresosDBException {
		// Because clearing the package deletes this System, dbDelete calls this after all other
		// references are cleared.
		setARPackage(null);
	}
	
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }
    @Override
    public boolean isARPackageValid() throws TresosDBException {
		// Goes through getARPackage, so the package is loaded first.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		// A System needs a package, matching the parent check in dbSave.
		return false;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	// losing the parent package deletes this entity from the database
	private void dbUnsetARPackage(IARPackage aRPackage) {
        // The argument is not used; the deletion applies to this System.
        dbDelete();
	}

	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {		
				// Flag 10 covers the package of all Systems; only recurse forces another read.
				if (!recurse
						&& cache.isLoaded(dbGetType(), 10)) {
					return;
				}
				List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadARPackage");
				try {
					// Joins CMN_ARPackage with SYS_System through ARPackage_System_ID, so each row
					// pairs a package with a System ID.
					if (query == null)
						query = accessor.createPreparedStatement("System_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN_ARPackage",
										"ID", null, "SYS_System", "ID",
										"ARPackage_System_ID", dbLoadAttributesARPackage
												.toArray(new String[dbLoadAttributesARPackage.size()])));
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse,
							referencedIds);
					// Reset so this System ends with null when no row names its package.
					m_aRPackage = null;
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystem) {
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							other = (ISystem) cache.getEntity(dbGetType(), id);
						}
						// Each package is set on its own System; pairs for Systems that cannot be
						// found are dropped.
						if (other instanceof System)
							((System) other).m_aRPackage = referencedId.getLast();
					}
					cache.setLoaded(dbGetType(), 10);
					// Short-name lookups are cleared after the parent changed.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) 
		throws TresosDBException {
		if (dbIsPersistent())
			if (m_aRPackage != null)
			    dbSetARPackage(m_aRPackage, ref);
	}
	public static List<Class<? extends IEntity>> getParentTypes() {
	    // IAUTOSAR is listed as a possible parent type, while modelGetParent returns only the
	    // ARPackage.
	    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class } );
	}
	@Override
	public IClassEntity modelGetParent() {
		// Loaded through getARPackage; with no package the result is null and modelHasParent is
		// false.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
	    // A bare instance with a random UUID and no short name.
	    return new System();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		// Gives the role name of one of the two contained children, or null for any other entity,
		// including a composition that is not the current one.
		if (entity instanceof ISoftwareComposition &&
				getSoftwareComposition() == entity)
			return "softwareComposition";
		if (entity instanceof ISystemMapping &&
				getMapping() == entity)
			return "mapping";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and shared by all instances; callers cannot change the list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"softwareComposition", "mapping"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// The order is composition, then mapping; unset children are left out, so the list has
		// zero to two entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity softwareComposition = (IClassEntity)getSoftwareComposition();
		if (softwareComposition != null)
			results.add(softwareComposition);
		IClassEntity mapping = (IClassEntity)getMapping();
		if (mapping != null)
			results.add(mapping);
		return results;
	}

    @Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw TresosDBException, which this method does not declare, so that
		// exception type is unchecked.
		switch(name) {
		case "softwareComposition": {
			IClassEntity softwareComposition = (IClassEntity)getSoftwareComposition();
			if (softwareComposition != null)
				results.add(softwareComposition);
			break;
		}
		case "mapping": {
			IClassEntity mapping = (IClassEntity)getMapping();
			if (mapping != null)
				results.add(mapping);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "softwareComposition":
			// Wrong child types are rejected before the setter runs, which then applies the full
			// checks.
			if (!(child instanceof ISoftwareComposition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "  + ISoftwareComposition.class.getSimpleName());
			setSoftwareComposition((ISoftwareComposition)child);
			break;
		case "mapping":
			if (!(child instanceof ISystemMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "  + ISystemMapping.class.getSimpleName());
			setMapping((ISystemMapping)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}			
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
		case "softwareComposition":
			// The given child is only type-checked; whatever child currently fills that role is
			// removed.
			if (!(child instanceof ISoftwareComposition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "  + ISoftwareComposition.class.getSimpleName());
			setSoftwareComposition(null);
			break;
		case "mapping":
			if (!(child instanceof ISystemMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "  + ISystemMapping.class.getSimpleName());
			setMapping(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}			
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// Both roles hold at most one child.
		switch(name) {
		case "softwareComposition":
			return true;
		case "mapping":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}

	}

    @Override
    public boolean modelIsChildAtpSplitable( final String name ) {
        switch ( name ) {
            case "softwareComposition":
                return false;
            case "mapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered( final String name ) {
        // Neither role is ordered, so modelSortOrderedChilds throws for them.
        switch ( name ) {
            case "softwareComposition":
                return false;
            case "mapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public void modelSortOrderedChilds( final String name, final Comparator<IClassEntity> comparator ) {
        // Always throws: both children are single and unordered, and any other name is unknown.
        switch ( name ) {
            case "softwareComposition":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "mapping":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType( final String name ) {
        switch ( name ) {
            case "softwareComposition":
                return ISoftwareComposition.class;
            case "mapping":
                return ISystemMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
        // Built once and shared; the names match those modelGetReferences accepts.
        if ( s_modelReferenceNames == null ) {
            final List<String> modelReferenceNames = Arrays.asList(
                "gateway", "pdu", "iSignal", "frame", "iPduGroup", "pdurIPduGroup", "communicationCluster", "ecuInstance"
                                                                  );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<>();
        // Concatenates all eight reference sets in this fixed order. Each getter loads its set and
        // drops dangling entries first, so this call may query the database up to eight times.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getGateways());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getPdus());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getISignals());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getFrames());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduGroups());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getPdurIPduGroups());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCommunicationClusters());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuInstances());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences( final String name ) {
        final List<IClassEntity> results = new LinkedList<>();
        // Returns a fresh list built from one loaded set; changing the list does not change any
        // reference.
        switch ( name ) {
            case "gateway":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getGateways());
                return results;
            case "pdu":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getPdus());
                return results;
            case "iSignal":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getISignals());
                return results;
            case "frame":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getFrames());
                return results;
            case "iPduGroup":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduGroups());
                return results;
            case "pdurIPduGroup":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getPdurIPduGroups());
                return results;
            case "communicationCluster":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getCommunicationClusters());
                return results;
            case "ecuInstance":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuInstances());
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable( final String name ) {
        // None of the references can be split.
        switch ( name ) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "pdurIPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( final String name ) {
        // All eight references report true.
        switch ( name ) {
            case "gateway":
                return true;
            case "pdu":
                return true;
            case "iSignal":
                return true;
            case "frame":
                return true;
            case "iPduGroup":
                return true;
            case "pdurIPduGroup":
                return true;
            case "communicationCluster":
                return true;
            case "ecuInstance":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( final String name ) {
        switch ( name ) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "pdurIPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public void modelSortOrderedReferences( final String name, final Comparator<IClassEntity> comparator ) {
        // Always throws, since no reference here is ordered.
        switch ( name ) {
            case "gateway":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "pdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "iSignal":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "frame":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "iPduGroup":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "pdurIPduGroup":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "communicationCluster":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "ecuInstance":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference( final String name, final IClassEntity ref ) {
        // Type check before delegating to the typed add method, which applies the duplicate and
        // database checks.
        switch ( name ) {
            case "gateway":
                if ( !(ref instanceof IGateway) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGateway.class.getSimpleName());
                }
                addGateway((IGateway) ref);
                return;
            case "pdu":
                if ( !(ref instanceof IPdu) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPdu.class.getSimpleName());
                }
                addPdu((IPdu) ref);
                return;
            case "iSignal":
                if ( !(ref instanceof IISignal) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IISignal.class.getSimpleName());
                }
                addISignal((IISignal) ref);
                return;
            case "frame":
                if ( !(ref instanceof IFrame) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IFrame.class.getSimpleName());
                }
                addFrame((IFrame) ref);
                return;
            case "iPduGroup":
                if ( !(ref instanceof IIPduGroup) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIPduGroup.class.getSimpleName());
                }
                addIPduGroup((IIPduGroup) ref);
                return;
            case "pdurIPduGroup":
                if ( !(ref instanceof IPdurIPduGroup) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPdurIPduGroup.class.getSimpleName());
                }
                addPdurIPduGroup((IPdurIPduGroup) ref);
                return;
            case "communicationCluster":
                if ( !(ref instanceof ICommunicationCluster) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
                }
                addCommunicationCluster((ICommunicationCluster) ref);
                return;
            case "ecuInstance":
                if ( !(ref instanceof IEcuInstance) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IEcuInstance.class.getSimpleName());
                }
                addEcuInstance((IEcuInstance) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference( final String name, final IClassEntity ref ) {
        // Delegates to the typed remove; a reference that is not present is ignored there.
        switch ( name ) {
            case "gateway":
                if ( !(ref instanceof IGateway) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGateway.class.getSimpleName());
                }
                removeGateway((IGateway) ref);
                return;
            case "pdu":
                if ( !(ref instanceof IPdu) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPdu.class.getSimpleName());
                }
                removePdu((IPdu) ref);
                return;
            case "iSignal":
                if ( !(ref instanceof IISignal) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IISignal.class.getSimpleName());
                }
                removeISignal((IISignal) ref);
                return;
            case "frame":
                if ( !(ref instanceof IFrame) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IFrame.class.getSimpleName());
                }
                removeFrame((IFrame) ref);
                return;
            case "iPduGroup":
                if ( !(ref instanceof IIPduGroup) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIPduGroup.class.getSimpleName());
                }
                removeIPduGroup((IIPduGroup) ref);
                return;
            case "pdurIPduGroup":
                if ( !(ref instanceof IPdurIPduGroup) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPdurIPduGroup.class.getSimpleName());
                }
                removePdurIPduGroup((IPdurIPduGroup) ref);
                return;
            case "communicationCluster":
                if ( !(ref instanceof ICommunicationCluster) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
                }
                removeCommunicationCluster((ICommunicationCluster) ref);
                return;
            case "ecuInstance":
                if ( !(ref instanceof IEcuInstance) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IEcuInstance.class.getSimpleName());
                }
                removeEcuInstance((IEcuInstance) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference( final String name ) {
        // All eight references are many-valued.
        switch ( name ) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "pdurIPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * Filled on the first modelGetAttributeNames call and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType( final String name ) {
        switch ( name ) {
            case "gateway":
                return IGateway.class;
            case "pdu":
                return IPdu.class;
            case "iSignal":
                return IISignal.class;
            case "frame":
                return IFrame.class;
            case "iPduGroup":
                return IIPduGroup.class;
            case "pdurIPduGroup":
                return IPdurIPduGroup.class;
            case "communicationCluster":
                return ICommunicationCluster.class;
            case "ecuInstance":
                return IEcuInstance.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Same names, in the same order, as the columns that dbLoad and dbSave use.
        if ( s_modelAttributeNames == null ) {
            final List<String> modelAttributeNames = Arrays.asList(
                "shortName", "category", "uuid", "ecuExtractVersion", "pncVectorLength", "pncVectorOffset", "systemVersion"
                                                                  );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute( final String name ) {
        final List<Object> results = new LinkedList<>();
        // An invalid attribute gives an empty list, a valid one a one-element list.
        switch ( name ) {
            case "shortName":
                if ( isShortNameValid() ) {
                    results.add(getShortName());
                }
                return results;
            case "category":
                if ( isCategoryValid() ) {
                    results.add(getCategory());
                }
                return results;
            case "uuid":
                if ( isUuidValid() ) {
                    results.add(getUuid());
                }
                return results;
            case "ecuExtractVersion":
                if ( isEcuExtractVersionValid() ) {
                    results.add(getEcuExtractVersion());
                }
                return results;
            case "pncVectorLength":
                if ( isPncVectorLengthValid() ) {
                    results.add(getPncVectorLength());
                }
                return results;
            case "pncVectorOffset":
                if ( isPncVectorOffsetValid() ) {
                    results.add(getPncVectorOffset());
                }
                return results;
            case "systemVersion":
                if ( isSystemVersionValid() ) {
                    results.add(getSystemVersion());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<>();
        // Invalid attributes are skipped, so positions shift. Example: with category invalid and
        // the rest valid, the list has six entries and uuid sits at index 1.
        if ( isShortNameValid() ) {
            results.add(getShortName());
        }
        if ( isCategoryValid() ) {
            results.add(getCategory());
        }
        if ( isUuidValid() ) {
            results.add(getUuid());
        }
        if ( isEcuExtractVersionValid() ) {
            results.add(getEcuExtractVersion());
        }
        if ( isPncVectorLengthValid() ) {
            results.add(getPncVectorLength());
        }
        if ( isPncVectorOffsetValid() ) {
            results.add(getPncVectorOffset());
        }
        if ( isSystemVersionValid() ) {
            results.add(getSystemVersion());
        }
        return results;
    }

    @Override
    public void modelAddAttribute( final String name, final Object value ) {
        // value is cast to the attribute's type. A wrong type throws ClassCastException, and a
        // null for either long attribute throws NullPointerException on unboxing; each setter then
        // saves as usual.
        switch ( name ) {
            case "shortName":
                setShortName((String) value);
                return;
            case "category":
                setCategory((String) value);
                return;
            case "uuid":
                setUuid((String) value);
                return;
            case "ecuExtractVersion":
                setEcuExtractVersion((String) value);
                return;
            case "pncVectorLength":
                setPncVectorLength((Long) value);
                return;
            case "pncVectorOffset":
                setPncVectorOffset((Long) value);
                return;
            case "systemVersion":
                setSystemVersion((String) value);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute( final String name, final Object value ) {
        // value is ignored; the attribute is simply marked invalid.
        switch ( name ) {
            case "shortName":
                setShortNameInvalid();
                return;
            case "category":
                setCategoryInvalid();
                return;
            case "uuid":
                setUuidInvalid();
                return;
            case "ecuExtractVersion":
                setEcuExtractVersionInvalid();
                return;
            case "pncVectorLength":
                setPncVectorLengthInvalid();
                return;
            case "pncVectorOffset":
                setPncVectorOffsetInvalid();
                return;
            case "systemVersion":
                setSystemVersionInvalid();
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute( final String name ) {
        switch ( name ) {
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "ecuExtractVersion":
                return true;
            case "pncVectorLength":
                return true;
            case "pncVectorOffset":
                return true;
            case "systemVersion":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType( final String name ) {
        // The long attributes report the primitive long.class, while modelGetAttribute boxes their
        // values into Long.
        switch ( name ) {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "ecuExtractVersion":
                return String.class;
            case "pncVectorLength":
                return long.class;
            case "pncVectorOffset":
                return long.class;
            case "systemVersion":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status ) {
        // Verification is not implemented for System: a status object, when given, records that,
        // and nothing is checked.
        if ( status != null ) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name System.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "System");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName ) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "System", attributeName);
    }

    @Override
    public void setShortName(final String shortName) throws TresosDBException {
        // Equal names, including both null, change nothing.
        if ( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            // no changes
            return;
        }
        // During dbLoad m_dbLoop is set, so loaded names skip the parent and go straight to the
        // base setter.
        if ( !m_dbLoop ) {
            final IEntity parent = this.getARPackage();
            if ( parent != null ) {
                // Only an ARPackage parent supports the rename; any other package implementation
                // is rejected.
                if ( !(parent instanceof ARPackage) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
                }
                final ARPackage p = (ARPackage) parent;
                // The parent is locked while it renames its entry and this System takes the new
                // name, so both change together for others locking the same package.
                synchronized (parent) {
                    p.renameSystem(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Without a parent, or while loading, the name is set directly.
        super.setShortName(shortName);
    }
}
