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

/**
 * Persistent model element stored as one row of table SYS_System: the ID first, then shortName,
 * category, uuid, ecuExtractVersion, pncVectorLength, pncVectorOffset and systemVersion.
 */
public class System
	extends AbstractIdentifiable
	implements IPersistentEntity,
	IIdentifiableClassEntity,
	ISystem,
	IConstants,
	IModelElementNames
  {
  private ISoftwareComposition m_softwareComposition = null;
	private ISystemMapping m_mapping = null;
	private long m_validMask = 0;
	
	protected String	m_ecuExtractVersion;
	protected long	m_pncVectorLength;
	protected long	m_pncVectorOffset;
	protected String	m_systemVersion;
	
	/**
	 * Creates a new instance of <tt>System</tt>.
	 */
	protected System()
	  {
	  super();
    // Every new instance gets a fresh random UUID; dbLoad replaces it with the stored value.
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
	  
	  // shortName is mandatory; an empty name is rejected before any field is set.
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
	 // The persistence layer and cache work with this implementation class, whereas getClassType
	 // reports the interface.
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

    // The early return when the TresosDB is unchanged stops repeated propagation; the composition
    // and mapping then follow the same database.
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
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is built once and then reused under its name.
		PreparedStatement selectIds = accessor
      .getPreparedStatement("System_selectIds");
		if (selectIds == null)
			{
			selectIds = accessor.createPreparedStatement("System_selectIds",
				accessor.createSelectIds("SYS_System", "ID", null, null));
			}
		
		// No attribute list is passed, so each row's object is loaded by its own query in the
		// constructor.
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
    PreparedStatement selectClassById = accessor
      .createPreparedStatement(
        "System_selectClassById",
        accessor.createSelectRowById("SYS_System", "ID", null, null));
    try
      {
      selectClassById.setLong(1, id);
      }
    catch (SQLException e)
      {
      // Errors are queued on the TresosDB instead of being thrown; the caller gets null.
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
      }
    LinkedHashSet<ISystem> loadedClasses = dbClassLoadSystem(
        tresosDB, selectClassById, null, recurse);
    // Only the first loaded object is returned; null when the query failed or no row matched.
    return loadedClasses != null && loadedClasses.size() > 0
      ? loadedClasses.iterator().next() : null;
		}

	public static LinkedHashSet<ISystem> dbClassLoadSystem(
      TresosDB tresosDB, 
      PreparedStatement statement,
			List<String> attributes,
			boolean recurse)
		{
		return dbClassLoadSystem(tresosDB, statement, attributes, recurse, null);
		}

	public static LinkedHashSet<ISystem> dbClassLoadSystem(
      TresosDB tresosDB, 
      PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, ISystem>> referingIds)
	  {
		LinkedHashSet<ISystem> classes = new LinkedHashSet<>();
		try
			{
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All reads of the result set happen while holding the accessor lock. Java monitors
			// are reentrant, so the nested dbLoad of a newly created System, which locks the
			// accessor of the same TresosDB, does not block.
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
					// A failed query yields an empty set, with the error queued.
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
					classes.add(o);
					
					//	Add object reference if required
					if (referingIds != null)
						{
						// When referingIds is given, the last column of each row holds the
						// referring id, which is paired with the created object; otherwise columns
						// stays -1 and is never read.
						referingIds.add(new Pair<Long, ISystem>(
							new Long(result.getLong(columns)), o));
						}
					}
				result.close();
				}

			//	Load the references if needed
			if (recurse)
				{
				// References are loaded after the lock is released and the result closed, once
				// every row has been read.
				for (ISystem o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		catch (SQLException e)
			{
      // On an SQL error the objects read so far are still returned.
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
            referingIds.add(new Pair<Long, ISystem>(
							new Long(result.getLong(columns)), o));
						}
					}
				result.close();
				}

			//	Load the references if needed
			if (recurse)
				{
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
			// The cache returns the instance already loaded for this id, so each row maps to one
			// object; a new object is created and cached only on a miss.
			ISystem o = (ISystem)accessor.getPersistentEntityCache()
				.getEntity(System.class, id);
			// Without an attribute list the constructor runs its own query for this id; with one
			// it reads the values from the current row.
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
			return o;
			}
		catch (SQLException e)
			{
      tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		
		// Reached only after an SQL error; the loaders skip null entries.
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
      // Loading needs both an id and a TresosDB; the loading constructors set both before calling
      // dbLoad.
      throw new TresosDBException(3,
                     "id is not set");
      }
    if(m_tresosDB == null)
      {
      throw new TresosDBException(3,
                     "TresosDB is not set");
      }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
      {
      //  If no result or attributes --> query values of object
      boolean ownQuery = false;
      // A missing result or attribute list triggers a fresh query of all seven attributes, and
      // both are replaced by that query's values.
      if(result == null || attributes == null)
        {
        ownQuery = true;
        PreparedStatement stmnt = accessor
          .getPreparedStatement("System_selectClassSingleAttributes");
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
        
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the single matching row; a result passed in by a caller must already
          // be positioned on its row.
          if (result == null || !result.next())
            return false;
          }
        catch (SQLException e)
          {
          m_tresosDB.queueError (
                  TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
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
        // While this flag is set, dbSave returns at once, so no save started by the setters below
        // writes a half-loaded row; the finally block clears it on every exit, including an SQL
        // error.
        m_dbLoop = true;
        
        //  Load properties

        //  Property shortName
        int idx = attributes.indexOf("shortName")+2;
        // Column 1 of every row is the ID and JDBC columns count from 1, so the attribute at list
        // index i sits in column i + 2: shortName at index 0 is read from column 2, systemVersion
        // at index 6 from column 8. A column reported as Types.NULL marks the property invalid
        // instead of setting it.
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

        // Only a result opened here is closed; a caller's result stays open for its own iteration.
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
    dbLoadSoftwareComposition(true);
    dbLoadMapping(true);
    dbLoadGateway(true);
    dbLoadPdu(true);
    dbLoadISignal(true);
    dbLoadFrame(true);
    dbLoadIPduGroup(true);
    dbLoadPdurIPduGroup(true);
    dbLoadCommunicationCluster(true);
    dbLoadEcuInstance(true);
    dbLoadARPackage(true);
    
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
    if(m_tresosDB == null || m_dbId < 0)
      return;

    // Passing null keeps m_tresosDB and skips the already-written shortcut, so a persisted object
    // always reaches the update branch; refs 3 sets both bits.
    dbSave(null,3);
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
    // With a non-null TresosDB and refs 3, an object that already has a row returns before writing
    // anything.
    dbSave(tresosDB, 3);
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
      // A persisted object cannot move to another TresosDB; an object without a row may be
      // reassigned.
      throw new TresosDBException(3,
                     "Object is already saved to another TresosDB");
      }

    //	Check if refs is set
    if((refs & 3) == 0)
      {
      // At least one of bit 1 and bit 2 must be set; values such as 0 or 4 are rejected.
      throw new TresosDBException(3,
                     "refs is not set");
      }

    //	Objects are already written
    if(tresosDB != null && m_dbId >= 0 && refs != 2)
      return;
      
    //	Update properties
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // The parent must already belong to the TresosDB used for this save.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
      throw new TresosDBException(6, 
                     "Parent element is not part of the database");
      }

    //	Save data
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened by this call is committed or rolled back here; a nested save joins
    // the caller's transaction and leaves the outcome to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
      {
      //	Create transaction only if not yet available
      if(!hasTransaction)
        accessor.beginTransaction();
        
      // refs 2 saves only the references and requires an existing row; any other accepted value
      // that gets this far writes this row, inserting when m_dbId is negative and updating
      // otherwise.
      if(refs == 2)
        {
        //	Object tree is requested
        if(m_dbId < 0)
          { 
          throw new TresosDBException(8,
                         "Entity is not persistent");
          }

        //	Write references
        dbSaveSoftwareComposition(2);
        dbSaveMapping(2);
        dbSaveGateway(2);
        dbSavePdu(2);
        dbSaveISignal(2);
        dbSaveFrame(2);
        dbSaveIPduGroup(2);
        dbSavePdurIPduGroup(2);
        
        dbSaveCommunicationCluster(2);
        dbSaveEcuInstance(2);

        dbSaveARPackage(2);
        }
      else
        {
        if(m_dbId < 0)
          {
          PreparedStatement insertSingleAttributes = accessor
            .getPreparedStatement("System_insertSingleAttributes");
          //  Insert row
          try
             {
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
             
             // Exactly one inserted row is expected. The generated id is read right away, so
             // m_dbId is set before the entity is cached, since the cache looks entities up by
             // class and id.
             if (accessor.executeUpdate(insertSingleAttributes) == 1)
               m_dbId = accessor.queryId();
            else
              {
              m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + 
                  getClass().getSimpleName() + " to database"));
               // Returning here skips the commit, so the finally block rolls back a transaction
               // opened by this call.
               return;
               }
             }
           catch (TresosDBException e)
             {
             m_tresosDB.queueError(
             TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           return;
             }
           
          //  Write parameters
          dbSaveCustomAttributes();

          //  Add new persistent object to cache
             accessor.getPersistentEntityCache().addEntity(this);

          //  Link back references and write single references
          dbSaveSoftwareComposition(1);
          // Single references are linked only after the row exists; the tree is saved recursively
          // only when bit 2 is set as well (refs 3), while refs 1 stops here.
          dbSaveMapping(1);
          
          if((refs & 2) != 0)
            {
            //  Recursively write elements
            dbSaveSoftwareComposition(2);
            dbSaveMapping(2);
            dbSaveGateway(2);
            dbSavePdu(2);
            dbSaveISignal(2);
            dbSaveFrame(2);
            dbSaveIPduGroup(2);
            dbSavePdurIPduGroup(2);

            dbSaveCommunicationCluster(2);
            dbSaveEcuInstance(2);

            dbSaveARPackage(2);
            }
          }
        else
          {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
            "System_updateSingleAttributes");
          //  Update row
          try
             {
             if (updateSingleAttributes == null)
               {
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

             // Parameters 1 to 7 follow the order of the attribute array used to build the
             // statement, and parameter 8 is the ID for the WHERE clause. Anything other than one
             // updated row is queued as an error.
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
        // Any exit that skipped the commit, such as a queued insert or update failure, an early
        // return or an exception, leaves this call's own transaction open, so it is undone here.
        accessor.rollbackTransaction();
        }
      }
    }
  }
