package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticComponentNeeds 
	extends AbstractDiagnosticCapabilityElement
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		IDiagnosticComponentNeeds,
		IConstants,
		IModelElementNames
{
	//-------------------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------------------
	
	/**
	 * Standard constructor
	 */
	protected DiagnosticComponentNeeds()
	{
		super();
		// Every new object gets a random UUID. The database constructors take the stored UUID from
		// the row instead.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor
	 * 
	 * @param shortName
	 */
	public DiagnosticComponentNeeds(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName",shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the interface, not this implementation class.
	 */
	public Class<? extends IEntity> getClassType() 
	{ return IDiagnosticComponentNeeds.class; }
	
	/**
	 * This type string is written to ServiceNeeds_Type on every insert and update, and dbLoad
	 * requires it when reading a row back.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = 
		TresosDBFactory.getInstance().getType(DiagnosticComponentNeeds.class);
	
	/**
	 * Database constructor (internal use only)
	 * 
	 * @param tresosDB
	 * @param id
	 * @deprecated 
	 */
	public DiagnosticComponentNeeds(TresosDB tresosDB,long id)
	{
		// The database constructors ignore the result of dbLoad. If it returns false, the object
		// keeps only its database and ID.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Database constructor (internal use only)
	 * 
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 * @deprecated 
	 */
	public DiagnosticComponentNeeds(TresosDB tresosDB,long id,ResultSet result,List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result,attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Rebinding to the database already set does nothing.
		if (m_tresosDB == tresosDB)
		{ return; }
	    super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load all instances (internal use only)
	 * 
	 * @param tresosDB
	 * @throws TresosDBException 
	 */
	static public LinkedHashSet<IDiagnosticComponentNeeds> dbClassLoadDiagnosticComponentNeeds(TresosDB tresosDB,boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		//loads only the IDs
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticComponentNeeds_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticComponentNeeds_selectIds",
			accessor.createSelectIds("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",null));
		}
		// Attributes are null, so each found row is built through the (TresosDB,long) constructor,
		// costing one extra query per row.
		return dbClassLoadDiagnosticComponentNeeds(tresosDB,selectIds,null,recurse);
	}
	
	/**
	 * Load the instance with the given id (internal use only)
	 * 
	 * @param tresosDB
	 * @return the loaded instance, null if no past database, no instance with given id exists or instance exists but has different type
	 */
	static public IDiagnosticComponentNeeds dbClassLoadDiagnosticComponentNeeds(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById =
			accessor.createPreparedStatement("DiagnosticComponentNeeds_selectClassById",
			accessor.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticComponentNeeds> loadedClasses = dbClassLoadDiagnosticComponentNeeds(tresosDB,selectClassById,null,recurse);
		// Returns the first instance of the set, or null when no row matched, the row has another
		// type, or the query failed.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load all instances (internal use only)
	 * 
	 * @param tresosDB
	 * @param statement 
	 * @param attributes
	 * @param recurse
	 */
	public static LinkedHashSet<IDiagnosticComponentNeeds> dbClassLoadDiagnosticComponentNeeds(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
	{
		return dbClassLoadDiagnosticComponentNeeds(tresosDB,statement,attributes,recurse,null);
	}
	
	/**
	 * Load all instances (internal use only)
	 * 
	 * @param tresosDB
	 * @param statement 
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 */
	@SuppressWarnings("resource")
	public static LinkedHashSet<IDiagnosticComponentNeeds> dbClassLoadDiagnosticComponentNeeds(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IDiagnosticComponentNeeds>> referingIds)
	{
		LinkedHashSet<IDiagnosticComponentNeeds> classes = new LinkedHashSet<IDiagnosticComponentNeeds>();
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
					// A failed query leaves an empty set with the error queued.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{ return classes; }
				// The referring ID is read from the last column of each row. The column count is
				// looked up only when referingIds is given; otherwise -1 is never used.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticComponentNeeds o = dbClassLoadCreateClassDiagnosticComponentNeeds(tresosDB,result,attributes);
					if (o == null)
					{ continue; }
					classes.add(o);
					if (referingIds != null)
					{ referingIds.add(new Pair<Long,IDiagnosticComponentNeeds>(Long.valueOf(result.getLong(columns)),o)); }
				}
				result.close();
			}
			// Referenced objects load after the result is closed and the accessor lock is
			// released, so their own queries do not run inside this cursor.
			if (recurse)
			{
				for (IDiagnosticComponentNeeds o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Load all instances (internal use only)
	 * 
	 * @param tresosDB
	 * @param statement 
	 * @param attributes
	 * @param recurse
	 */
	public static LinkedHashMap<String,IDiagnosticComponentNeeds> dbClassLoadIdentifiableDiagnosticComponentNeeds(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticComponentNeeds(tresosDB,statement,attributes,recurse,null);
	}
	
	/**
	 * Load all instances (internal use only)
	 * 
	 * @param tresosDB
	 * @param statement 
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 */
	@SuppressWarnings("resource")
	public static LinkedHashMap<String,IDiagnosticComponentNeeds> dbClassLoadIdentifiableDiagnosticComponentNeeds(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IDiagnosticComponentNeeds>> referingIds)
	{
		LinkedHashMap<String,IDiagnosticComponentNeeds> classes = new LinkedHashMap<String,IDiagnosticComponentNeeds>();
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
				if (result == null)
				{ return classes; }
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticComponentNeeds o = dbClassLoadCreateClassDiagnosticComponentNeeds(tresosDB,result,attributes);
					if (o == null)
					{ continue; }
					// Entries are keyed by short name. A later row with the same short name
					// replaces the earlier instance but keeps the first one's position in the map,
					// while referingIds still receives both.
					classes.put(o.getShortName(),o);
					if (referingIds != null)
					{ referingIds.add(new Pair<Long,IDiagnosticComponentNeeds>(Long.valueOf(result.getLong(columns)),o)); }
				}
				result.close();
			}
			if (recurse)
			{
				for (IDiagnosticComponentNeeds o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Constructs an instance of DiagnosticComponentNeeds (internal use only)
	 * 
	 * @param tresosDB the TresosDB
	 * @param result a valid resultSet
	 * @param attributes
	 * @return the loaded object, null if the row has a different type
	 * @throws IllegalStateException thrown if the desired class cannot be instantiated
	 */
	private static IDiagnosticComponentNeeds dbClassLoadCreateClassDiagnosticComponentNeeds(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class outside
			// IDiagnosticComponentNeeds, yield null and are skipped by the callers.
			if ((type == null) || !IDiagnosticComponentNeeds.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is keyed by AbstractServiceNeeds and the row ID, since all ServiceNeeds
			// types share one table. An entity already cached is returned as it is, and the row is
			// not re-read.
			IDiagnosticComponentNeeds o = (IDiagnosticComponentNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class,id);
			if (o == null)
			{
				try
				{
					// Without an attribute list, the (TresosDB,long) constructor runs its own
					// query for each row. With one, the row under the cursor is read directly. The
					// type found from the discriminator may be a subclass, and it must declare the
					// matching public constructor.
					if (attributes == null)
					{
						Constructor<?> constructor = type.getConstructor(TresosDB.class,long.class);
						o = (IDiagnosticComponentNeeds)constructor.newInstance(tresosDB,id);
					}
					else
					{
						Constructor<?> constructor = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
						o = (IDiagnosticComponentNeeds)constructor.newInstance(tresosDB,id,result,attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including an exception thrown inside the
					// constructor, ends the whole load as an IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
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
	 * Load this entity from the database (internal use only)
	 * 
	 * @throws TresosDBException 
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null,null);
	}
	
	/**
	 * Load this entity from the database (internal use only)
	 * 
	 * @param result a valid resultSet or null to query the database
	 * @param attributes a list of database attributes exactly as supplied in result or null to query the database
	 * @return true, if the data object has been successfully loaded
	 * @throws TresosDBException thrown if the id or the TresosDB is not set
	 */
	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException
	{
		// Both the ID and the database must be set before loading, which is why the database
		// constructors set them first.
		if (m_dbId < 0)
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set"); }
		if (m_tresosDB == null)
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set"); }
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
    		// If either argument is null, the row is fetched here and closed afterwards. Otherwise
    		// the caller owns the result, and its cursor must already be on the row for m_dbId.
    		if ((result == null) || (attributes == null))
    		{
    			ownQuery = true;
	    		PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticComponentNeeds_selectClassSingleAttributes");
	    		String[] attrs = new String[] { "diagRequirement","securityAccessLevel","category","uuid","shortName" };
	    		try
	    		{
	    			if (stmnt == null)
		    		{
		    			stmnt = accessor.createPreparedStatement("DiagnosticComponentNeeds_selectClassSingleAttributes",
		    			accessor.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",attrs));
		    		}
		    		attributes = Arrays.asList(attrs);
		    		stmnt.setLong(1,m_dbId);
		    		result = accessor.executeQuery(stmnt);
		    		// If no row exists for this ID, the method returns false without queuing an
		    		// error.
		    		if ((result == null) || !result.next())
		    		{ return false; }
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
	    		// Rows of any other type, including subclasses with their own discriminator, are
	    		// refused with INVALID_TYPE.
	    		if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
	    		{
	    			m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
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
				// While m_dbLoop is true, dbSave returns at once, so a save reached from the
				// setters during loading does not write half-loaded state back. The finally block
				// clears the flag on every exit.
				m_dbLoop = true;
				int idx;
				// The row holds ID in column 1 and the discriminator in column 2, so an attribute
				// at list position i sits in column i + 3. With the list built in this method,
				// "diagRequirement" at position 0 is column 3 and "shortName" at position 4 is
				// column 7. A caller passing its own result and attributes must keep that same
				// layout.
				idx = attributes.indexOf("diagRequirement") + 3;
		    	// This checks the column type from the result metadata. When it reports
		    	// Types.NULL, the attribute is marked invalid instead of being set.
		    	if (result.getMetaData().getColumnType(idx) != Types.NULL)
		    	{ setDiagRequirement(result.getString(idx)); }
				else
				{ setDiagRequirementInvalid(); }
				idx = attributes.indexOf("securityAccessLevel") + 3;
		    	if (result.getMetaData().getColumnType(idx) != Types.NULL)
		    	{ setSecurityAccessLevel(Long.valueOf(result.getString(idx))); }
				else
				{ setSecurityAccessLevelInvalid(); }
				idx = attributes.indexOf("category") + 3;
		    	if (result.getMetaData().getColumnType(idx) != Types.NULL)
		    	{ setCategory(result.getString(idx)); }
				else
				{ setCategoryInvalid(); }
				idx = attributes.indexOf("uuid") + 3;
		    	if (result.getMetaData().getColumnType(idx) != Types.NULL)
		    	{ setUuid(result.getString(idx)); }
				else
				{ setUuidInvalid(); }
				idx = attributes.indexOf("shortName") + 3;
		    	if (result.getMetaData().getColumnType(idx) != Types.NULL)
		    	{ setShortName(result.getString(idx)); }
				else
				{ setShortNameInvalid(); }
				if (ownQuery)
				{ result.close(); }
			}
			catch (SQLException e)
	    	{
	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    		return false;
	    	}
	    	finally
	    	{ m_dbLoop = false; }
			// Reached only when every single attribute was applied; an SQL error above returns
			// before this line and before the reset of m_customAttributes.
			flushAudience();
			m_customAttributes = null;
	    	return true;
		}
    }
	
	/**
	 * Load all referenced objects (internal use only)
	 * 
	 * @throws TresosDBException 
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}
	
	/**
	 * Loads the audiences from the database if not loaded yet.
	 * 
	 * @throws TresosDBException 
	 */
	private void dbLoadAudiences() throws TresosDBException
	{
		   // The lock on this object covers only the check and the non-persistent case. The query
		   // itself runs under the accessor lock.
		   synchronized (this)
		   {
			if (m_audiences != null)
			{ return; }
		    // An object not yet in the database gets an empty audience list without any query.
		    if (!dbIsPersistent())
		    {
		    	setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
		    	return; 
		    }
		}
		//load multi attribute audience
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticComponentNeeds_selectMultiAttributeAudience");
			try
			{
				if (selectMultiAttributeAudience == null)
				{
					selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticComponentNeeds_selectMultiAttributeAudience",
					accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience","DiagnosticCapabilityElement_ID",null,"ROWID",new String[] { "audience" }));
				}
	
				ArrayList<DiagnosticAudienceEnum> audiences = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null)
				{
					while (result.next())
					{ audiences.add(DiagnosticAudienceEnum.valueOf(result.getString(2))); }
				}
				setAudiences_(audiences);
				result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/**
	 * Save this object to its database if it is already persistent.
	 * 
	 * @throws TresosDBException 
	 */
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{ dbSave(null,DB_SAVE_BOTH); }
	}
	
	/**
	 * Save this object to the database. The method behaves like insert if (dbId < 0) and update if (dbId >= 0)
	 * 
	 * @param tresosDB if null the bind db will be used, otherwise this db will be used and the object bound to this db
	 * @throws TresosDBException 
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB,DB_SAVE_BOTH);
	}
	
	/**
	 * Save this object to the database. The method behaves like insert if (dbId < 0) and update if (dbId >= 0)
	 * 
	 * @param tresosDB if null the bind db will be used, otherwise this db will be used and the object bound to this db
	 * @param refs defines whether references, containers or both will be proccessed -> 1=children,2=references,3=all
	 * @throws TresosDBException 
	 */
	public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
	{
		// Returns without saving while dbLoad is applying a row.
		if (m_dbLoop)
		{ return; }
		// A persistent object stays bound to its database, and saving it to another one is
		// refused.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB"); }
		// refs is a bit mask: 1 = children, 2 = references, 3 = both. 0, or a value such as 4
		// without those bits, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set"); }
		// An already persistent object given an explicit database is only processed for
		// references; the check above has made sure it is the same database. For refs 1 or 3 the
		// call does nothing, while dbSave() passes null and so reaches the update path.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{ return; }
		if (tresosDB == null)
		{ tresosDB = m_tresosDB; }
		else
		{ m_tresosDB = tresosDB; }
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target database, so parents are saved before their
		// children.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{ throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database"); }
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction begun here is committed or rolled back here. Inside a caller's
		// transaction, failures are only queued and the caller decides what happens.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{ accessor.beginTransaction(); }
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{ throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent"); }
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// The update path writes the single and audience attributes only. Dependency links
				// are never saved here, even with refs 3.
				if (m_dbId >= 0)
				{
					//updateSingleAttributes attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticComponentNeeds_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticComponentNeeds_updateSingleAttributes",
										accessor.createUpdateRow("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",new String[] { "diagRequirement","securityAccessLevel","category","uuid","shortName" }));
						}
						// Parameter 1 is the discriminator, parameters 2 to 6 are the attributes
						// in the order of the column array above, and 7 is the ID in the row
						// condition. Adding a column moves the ID to parameter 8.
						updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
						if (isDiagRequirementValid())
						{ updateSingleAttributes.setString(2,getDiagRequirement()); }
						else
						{ updateSingleAttributes.setNull(2,Types.VARCHAR); }
						if (isSecurityAccessLevelValid())
						{ updateSingleAttributes.setString(3,getSecurityAccessLevel().toString()); }
						else
						{ updateSingleAttributes.setNull(3,Types.VARCHAR); }
						if (isCategoryValid())
						{ updateSingleAttributes.setString(4,getCategory()); }
						else
						{ updateSingleAttributes.setNull(4,Types.VARCHAR); }
						if (isUuidValid())
						{ updateSingleAttributes.setString(5,getUuid()); }
						else
						{ updateSingleAttributes.setNull(5,Types.VARCHAR); }
						if (isShortNameValid())
						{ updateSingleAttributes.setString(6,getShortName()); }
						else
						{ updateSingleAttributes.setNull(6,Types.VARCHAR); }
						updateSingleAttributes.setLong(7,m_dbId);
						// Exactly one row must change. On any early return from here on, a
						// transaction opened by this method is never committed, so the finally
						// block rolls it back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{ 
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					//multi attribute audience
					dbLoadAudiences();
					PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticComponentNeeds_deleteMultiAttributeAudience");
					try
					{
						if (deleteMultiAttributeAudience == null)
						{
							deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticComponentNeeds_deleteMultiAttributeAudience",
										accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience","DiagnosticCapabilityElement_ID"));
						}
						deleteMultiAttributeAudience.setLong(1,m_dbId);
						accessor.executeUpdate(deleteMultiAttributeAudience);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticComponentNeeds_insertMultiAttributeAudience");
					try
					{
						if (insertMultiAttributeAudience == null)
						{
							insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticComponentNeeds_insertMultiAttributeAudience",
										accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience",null,new String[] { "DiagnosticCapabilityElement_ID","audience" }));
						}
						for (DiagnosticAudienceEnum value : getAudiences())
						{
							insertMultiAttributeAudience.setLong(1,m_dbId);
							insertMultiAttributeAudience.setString(2,value.toString());
							if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
								return;
							}
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				else
				{
					//insertSingleAttributes typeattributes to database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticComponentNeeds_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticComponentNeeds_insertSingleAttributes",
										accessor.createInsertRow("CMN2_ServiceNeeds","ServiceNeeds_Type",new String[] { "diagRequirement","securityAccessLevel","category","uuid","shortName" }));
						}
						insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
						if (isDiagRequirementValid())
						{ insertSingleAttributes.setString(2,getDiagRequirement()); }
						else
						{ insertSingleAttributes.setNull(2,Types.VARCHAR); }
						if (isSecurityAccessLevelValid())
						{ insertSingleAttributes.setString(3,getSecurityAccessLevel().toString()); }
						else
						{ insertSingleAttributes.setNull(3,Types.VARCHAR); }
						if (isCategoryValid())
						{ insertSingleAttributes.setString(4,getCategory()); }
						else
						{ insertSingleAttributes.setNull(4,Types.VARCHAR); }
						if (isUuidValid())
						{ insertSingleAttributes.setString(5,getUuid()); }
						else
						{ insertSingleAttributes.setNull(5,Types.VARCHAR); }
						if (isShortNameValid())
						{ insertSingleAttributes.setString(6,getShortName()); }
						else
						{ insertSingleAttributes.setNull(6,Types.VARCHAR); }
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{ 
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new ID is taken right after the insert on the same accessor. Custom
						// attributes, cache registration and audience rows below depend on it, so
						// they must stay after this line.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					//store custom attributes
					dbSaveCustomAttributes();
					// From here on, a cached load of this ID returns this instance instead of
					// building a new one.
					accessor.getPersistentEntityCache().addEntity(this);
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticComponentNeeds_insertMultiAttributeAudience");
					try
					{
						if (insertMultiAttributeAudience == null)
						{
							insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticComponentNeeds_insertMultiAttributeAudience",
										accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience",null,new String[] { "DiagnosticCapabilityElement_ID","audience" }));
						}
						for (DiagnosticAudienceEnum value : getAudiences())
						{
							insertMultiAttributeAudience.setLong(1,m_dbId);
							insertMultiAttributeAudience.setString(2,value.toString());
							if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Dependency links of a new object are saved only when refs includes bit 2.
					// refs 2 alone is handled above, so in practice this means refs 3.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction)
			{ accessor.commitTransaction(); }
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// After a successful commit, hasTransaction() is false and nothing happens. After an
			// early return or an exception, the transaction opened by this call is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{ accessor.rollbackTransaction(); }
		}
	}
	
	/**
	 * Delete this object in the database.
	 * 
	 * @throws TresosDBException 
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{ return; }
		// Links and custom attributes are removed before the transaction below begins. Only after
		// that are the audience rows and then the main row deleted under the ID.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{ return; }
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{ accessor.beginTransaction(); }
			//multi attribute audience
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticComponentNeeds_removeMultiAttributeAudience");
			try
			{
				if (removeMultiAttributeAudience == null)
				{
					removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticComponentNeeds_removeMultiAttributeAudience",
								accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience","DiagnosticCapabilityElement_ID"));
				}
				removeMultiAttributeAudience.setLong(1,m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticComponentNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticComponentNeeds_removeSingleAttributes",
								accessor.deleteRowById("CMN2_ServiceNeeds","ID"));		
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{ accessor.commitTransaction(); }
		}
    	catch (SQLException e)
    	{
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
    	finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{ accessor.rollbackTransaction(); }
		}
    	// Runs whatever the deletes above reported. Afterwards the object is unbound from its
    	// database and its ID is -1.
    	accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
    
    /**
     * Returns the factory (internal use only)
     * 
     * @return the factory
     */
	public ITresosDBFactory dbGetFactory()
	{
        return TresosDBFactory.getInstance();
    }
	
    /**
     * Returns the parent element types.
     * 
     * @return list of parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() 
    {
    	return Arrays.asList(new Class[] { IARPackage.class,IAUTOSAR.class,IAtomicSwComponentType.class,IBswInternalBehavior.class,IBswModuleDependency.class,IBswModuleDescription.class,IBswServiceDependency.class,ISwcInternalBehavior.class,ISwcServiceDependency.class });
    }
    
    /**
     * The first non-null of the three dependencies wins, checked in this order.
     */
    public IClassEntity modelGetParent() 
    {
    	IClassEntity parent = (IClassEntity)getSwcServiceDependency();
    	if (parent != null)
    	{ return parent; }
    	parent = (IClassEntity)getBswModuleDependency();
    	if (parent != null)
    	{ return parent; }
    	parent = (IClassEntity)getBswServiceDependency();
    	if (parent != null)
    	{ return parent; }
    	return null;
    }
    
    public boolean modelHasParent() 
    { return (modelGetParent() != null); }
    
    /**
     * Uses the protected constructor, so the new object has a fresh UUID and no short name.
     */
    public IClassEntity newInstance() 
    { return new DiagnosticComponentNeeds(); }
    
    @SuppressWarnings("unused")
	public String modelGetName(IClassEntity entity) 
    { return null; }
    
    /**
     * Returns whether the class accepts childs.
     * 
     * 
     * @return true if the class accepts childs otherwise false
     */
    public boolean modelAcceptsChilds() 
    { return false; }
    
    /**
     * Returns the list of names of the aggregated objects, means models which additionally belong to this object.
     * 
     * @return list of the names of the aggregated objects
     */
    public List<String> modelGetChildNames() 
    { return Collections.emptyList(); }
    
    /**
     * Returns list of aggregated objects, means models which additionally belong to this object.
     *
     * @return resulting list
     */
    public List<IClassEntity> modelGetChilds() 
    {
    	return new LinkedList<IClassEntity>();
    }
    
    /**
     * Returns the aggregated object for a given name, means models which additionally belong to this object.
     * 
     * @param name of the aggregated object
     * @return list of the aggregated object
     */
    public List<IClassEntity> modelGetChilds(String name) 
    { return (new LinkedList<IClassEntity>()); }
    
    /**
     * Adds an existing object as child.
     * 
     * @param name of the aggregated object
     * @param child the child
     */
    public void modelAddChild(String name,IClassEntity child) 
    {
    	// No children exist, so every name is rejected. TresosDBException is unchecked, as this
    	// method declares no throws clause.
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    /**
     * Removes a child.
     * 
     * @param name of the aggregated object
     * @param child the child
     */
    public void modelRemoveChild(String name,IClassEntity child) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    /**
     * Returns whether a child is a single value child. If it is not a single value child it has to be a multi value child.
     * 
     * @param name of the aggregated object
     * @return true if it is a single value child, false if it is a multi value child.
     */
    public boolean modelIsSingleValueChild(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    /**
     * Returns if the child is introduced through an ATP splittable element.
     * 
     * @param name of the aggregated object
     * @return true it is a ATP splittable element otherwise false
     */
    public boolean modelIsChildAtpSplitable(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    /**
     * Returns if the child is ordered.
     * 
     * @param name of the aggregated object
     * @return true it is a ordered otherwise false
     */
    public boolean modelIsChildOrdered(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    /**
     * Returns class of child.
     * 
     * @param name of the aggregated object
     * @return class type
     */
    public Class<?> modelGetChildType(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    /**
     * Returns the list of names of the referenced objects, means models which this object additionally refers.
     * 
     * @return list of the names of the referenced objects
     */
    public List<String> modelGetReferenceNames() 
    { return Collections.emptyList(); }
    
    /**
     * Returns list of referenced objects, means models which this object additionally refers.
     *
     * @return resulting list
     */
    public List<IClassEntity> modelGetReferences() 
    {
    	return new LinkedList<IClassEntity>();
    }

    /**
     * Returns the referenced object for a given name, means models which this object additionally refers
     * 
     * @param name of the referenced object
     * @return list of the referenced object
     */
    public List<IClassEntity> modelGetReferences(String name) 
    { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference"); }    	
    
    /**
     * Returns if the reference is introduced through an ATP splittable element.
     * 
     * @param name of the aggregated object
     * @return true it is a ATP splittable element otherwise false
     */
    public boolean modelIsReferenceAtpSplitable(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * Returns if the reference is an AUTOSAR orig reference.
     * 
     * @param name of the aggregated object
     * @return true it is a AUTOSAR orig otherwise false
     */
    public boolean modelIsReferenceAutosarOrig(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }
    
    /**
     * Returns if the reference is ordered.
     * 
     * @param name of the aggregated object
     * @return true it is a ordered otherwise false
     */
    public boolean modelIsReferenceOrdered(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * Adds a reference.
     * 
     * @param name of the aggregated object
     * @param ref the reference
     */
    public void modelAddReference(String name,IClassEntity ref) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }
    
    /**
     * Removes a reference.
     * 
     * @param name of the aggregated object
     * @param ref the reference
     */
    public void modelRemoveReference(String name,IClassEntity ref) 
    {
    	switch (name)
        {
    	default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * Returns whether a reference is a single value reference. If it is not a single value reference it has to be a multi value reference.
     * 
     * @param name of the aggregated object
     * @return true if it is a single value reference, false if it is a multi value reference.
     */
    public boolean modelIsSingleValueReference(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }
    
    /**
     * Returns class of reference.
     * 
     * @param name of the aggregated object
     * @return class type
     */
    public Class<?> modelGetReferenceType(String name) 
    {
    	switch (name)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }
 	
    /**
     * The list is built lazily and shared by all instances. Concurrent first calls may each build
     * an equal list.
     */
    private static List<String> s_modelAttributeNames = null;
    /**
     * Returns the attribute names.
     * 
     * @return the names of the attributes
     */
    public List<String> modelGetAttributeNames() 
    {
    	if (s_modelAttributeNames == null) 
    	{ 
    		// Same order as modelGetAttributes: the audience first, then the single attributes in
    		// stored column order.
    		List<String> modelAttributeNames = Arrays.asList(new String[] { "audience","diagRequirement","securityAccessLevel","category","uuid","shortName" });
    		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
        return s_modelAttributeNames;
    }
    
    /**
     * Returns value for a given attribute name.
     * 
     * @param name of the attribute
     * @return value of the attribute
     */
    public List<Object> modelGetAttribute(String name) 
    {
    	List<Object> results = new LinkedList<Object>();
    	switch (name)
        {
        case "audience":
        	results.addAll(getAudiences_());
            break;
        case "diagRequirement":
        	if (isDiagRequirementValid())
        	{ results.add(getDiagRequirement()); }
            break;
        case "securityAccessLevel":
        	if (isSecurityAccessLevelValid())
        	{ results.add(getSecurityAccessLevel()); }
            break;
        case "category":
        	if (isCategoryValid())
        	{ results.add(getCategory()); }
            break;
        case "uuid":
        	if (isUuidValid())
        	{ results.add(getUuid()); }
            break;
        case "shortName":
        	if (isShortNameValid())
        	{ results.add(getShortName()); }
            break;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    	return results;
    }
    
    /**
     * Returns all the attribute values
     * 
     * 
     * @return return the values of all attributes
     */
    public List<Object> modelGetAttributes()
    {
    	List<Object> results = new LinkedList<Object>();
        // Positions in this list are not stable, because invalid single attributes are skipped and
        // the audience adds one entry per value. With two audiences, no category and all others
        // valid, the list has six entries and uuid is at index 4.
        results.addAll(getAudiences_());
		if (isDiagRequirementValid())
		{ results.add(getDiagRequirement()); }
		if (isSecurityAccessLevelValid())
		{ results.add(getSecurityAccessLevel()); }
		if (isCategoryValid())
		{ results.add(getCategory()); }
    	if (isUuidValid())
    	{ results.add(getUuid()); }
    	if (isShortNameValid())
    	{ results.add(getShortName()); }
        return results;
    }

    /**
     * Adds value for a attribute name.
     * 
     * @param name of the attribute
     * @param value to add
     */
    public void modelAddAttribute(String name,Object value) 
    {
    	switch (name)
        {
        case "audience":
            // The value must already be of the attribute's type. securityAccessLevel takes a Long,
            // so an Integer fails with ClassCastException.
            addAudience((DiagnosticAudienceEnum)value);
            break;
        case "diagRequirement":
        	setDiagRequirement((String)value);
            break;
        case "securityAccessLevel":
        	setSecurityAccessLevel((Long)value);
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
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }
    
    /**
     * removes a attribute.
     * 
     * @param name of the attribute
     * @param value value of the attribute to remove
     */
    public void modelRemoveAttribute(String name,Object value)
    {
    	switch (name)
        {
        case "audience":
            // For single-valued attributes the value argument is ignored and the attribute is
            // marked invalid.
            removeAudience((DiagnosticAudienceEnum)value);
            break;
        case "diagRequirement":
        	setDiagRequirementInvalid();
            break;
        case "securityAccessLevel":
        	setSecurityAccessLevelInvalid();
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
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }
    
    /**
     * Returns whether a attribute is a single value attribute. If it is not a single value attribute is has to be a multi value attribute.
     * 
     * @param name of the attribute
     * @return true if it is a single value attribute, false if it is a multi value attribute.
     */
    public boolean modelIsSingleValueAttribute(String name) 
    {
    	switch (name)
        {
        case "audience":
        	return false;
        case "diagRequirement":
        	return true;
        case "securityAccessLevel":
        	return true;
        case "category":
        	return true;
        case "uuid":
        	return true;
        case "shortName":
        	return true;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }
    
    /**
     * Returns class of attribute.
     * 
     * @param name of the aggregated object
     * @return class type
     */
    public Class<?> modelGetAttributeType(String name) 
    {
    	switch (name)
        {
        case "audience":
        	return DiagnosticAudienceEnum.class;
        case "diagRequirement":
        	return String.class;
        case "securityAccessLevel":
        	return Long.class;
        case "category":
        	return String.class;
        case "uuid":
        	return String.class;
        case "shortName":
        	return String.class;
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }
	
	//-------------------------------------------------------------------------
	// IClassEntity
	//-------------------------------------------------------------------------
	
	public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
	{
		// With an AbstractVerifier, the inherited checks run first, then the checks for this
		// class. A null or foreign verifier only adds a status, and nothing is reported when
		// status is null.
		if (verifier instanceof AbstractVerifier)
		{ 
			super.verify(verifier,recursive,status);
			((AbstractVerifier)verifier).verifyDiagnosticComponentNeeds(this,status); 
		}
		else if (verifier == null)
		{
			if (status != null)
			{ status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticComponentNeeds")); }
		}
		else
		{
			if (status != null)
			{ status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticComponentNeeds")); }
		}
	}
	
	//-------------------------------------------------------------------------
	// ICustomAttributesContainer
	//-------------------------------------------------------------------------
	
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() 
	{ return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),DiagnosticComponentNeeds.class.getSimpleName()); }
	
	/**
	 * Definitions are looked up by model type and by the simple class name of this class.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{ return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),DiagnosticComponentNeeds.class.getSimpleName(),attributeName); }
}
