/*
 * Stores a service-needs model element as one row of the CMN_ServiceNeeds table and exposes it
 * through the generic model API as a node with six scalar attributes and one optional child,
 * callbackPort. The static dbClassLoad methods run a select, turn each row into an instance
 * through dbClassLoadCreateClassSwcObdPidServiceNeeds (entity cache first, else a reflective
 * constructor that calls dbLoad), and can then load referenced parent and port. dbSave inserts or
 * updates the row and writes the callbackPort link, which lives as an owner-ID column in the
 * port's table, while dbDelete unlinks child and parent before removing the row. Database work
 * synchronizes on the shared DatabaseAccessor, and the callbackPort link is loaded lazily for all
 * instances of the type at once.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * A TresosDB decorator class providing Database persistency for implementations of {@link ISwcObdPidServiceNeeds}.
 */
public class SwcObdPidServiceNeeds extends ObdPidServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcObdPidServiceNeeds, IConstants, IModelElementNames {

	/**
	 * Used by {@link #newInstance()}.
	 */
	protected SwcObdPidServiceNeeds()
	{
		// assign a fresh uuid
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Creates an Identifiable SwcObdPidServiceNeeds object.
	 * 
	 * @param shortName short name of the object
	 */
	public SwcObdPidServiceNeeds(String shortName)
	{
		// Checked before any state is set, so a rejected name leaves no half-built object behind.
		Assert.assertNotEmpty("shortName", shortName);

		this.setShortName(shortName);
		// assign a fresh uuid
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see ISwcObdPidServiceNeeds.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwcObdPidServiceNeeds.class;
	}
	
	/**
	 * Computed once, when the class is initialized, from the factory; it is written into the type
	 * column on insert and update and compared against that column in dbLoad.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcObdPidServiceNeeds.class);

	/**
	 * Used for direct instantiation (not recommended).
	 * Calls dbLoad().
	 * 
	 * @param tresosDB TresosDB
	 * @param id ID of the object
	 */
	@Deprecated
	public SwcObdPidServiceNeeds(TresosDB tresosDB,long id) 
	{
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is missing. dbClassLoadCreateClassSwcObdPidServiceNeeds finds this public
		// (TresosDB, long) constructor reflectively when no attribute list is given.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad();
	}
	
	/**
	 * (Re)creates an SwcObdPidServiceNeeds object from a ResultSet.
	 * 
	 * @param tresosDB TresosDB
	 * @param id ID of the object
	 * @param result ResultSet to use
	 * @param attributes List of attributes to read
	 */
	@Deprecated
	public SwcObdPidServiceNeeds(TresosDB tresosDB,long id,ResultSet result,List<String> attributes) 
	{
		// Same as above, but dbLoad reads the caller's result set, which must already be
		// positioned on this object's row; the four-argument signature is the one looked up
		// reflectively when an attribute list is supplied.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad(result,attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning on an unchanged database stops the propagation below from repeating work when
		// the port calls back into its owner.
		if(this.m_tresosDB == tresosDB)
		{
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		// The child follows its owner into the new database.
		if(m_callbackPort != null) ((AbstractARObject)m_callbackPort).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load SwcObdPidServiceNeeds Classes from TresosDB.
	 * 
	 * @param tresosDB TresosDB
	 * @param recurse true if referenced associations should be loaded, too
	 * @return LinkedHashSet of ISwcObdPidServiceNeeds
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<ISwcObdPidServiceNeeds> dbClassLoadSwcObdPidServiceNeeds(TresosDB tresosDB,boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a string key; the first call
		// creates the statement and later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcObdPidServiceNeeds_selectIds");
		if(selectIds == null)
		{
			// The select returns only ID and type columns, so with a null attribute list each row
			// is completed by the object's own query in dbLoad.
			selectIds = accessor.createPreparedStatement("SwcObdPidServiceNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return SwcObdPidServiceNeeds.dbClassLoadSwcObdPidServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load SwcObdPidServiceNeeds Class from TresosDB.
	 * @param tresosDB TresosDB
	 * @param id an SwcObdPidServiceNeeds ID
	 * @param recurse true if referenced associations should be loaded, too
	 * @return an ISwcObdPidServiceNeeds or null if none was found
	 * @throws TresosDBException 
	 */
	public static ISwcObdPidServiceNeeds dbClassLoadSwcObdPidServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 of the row select is the ID; this statement is created again on every call
		// instead of being fetched from the accessor's cache first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcObdPidServiceNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		try
		{
			selectClassById.setLong(1, id);
		} 
		catch (SQLException e)
		{
			// Failures are queued on the database and reported as null, the same result as an ID
			// with no row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ISwcObdPidServiceNeeds> loadedClasses = SwcObdPidServiceNeeds.dbClassLoadSwcObdPidServiceNeeds(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded object, or null when the set is empty or the row's type was not
		// a subtype of this one.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load SwcObdPidServiceNeeds Classes from TresosDB.
	 * @param tresosDB TresosDB
	 * @param statement a statement to be used
	 * @param attributes a List of attribute names to be loaded
	 * @param recurse true if referenced associations should be loaded, too
	 * @return LinkedHashSet of ISwcObdPidServiceNeeds
	 */
	public static LinkedHashSet<ISwcObdPidServiceNeeds> dbClassLoadSwcObdPidServiceNeeds(TresosDB tresosDB,PreparedStatement statement,List<String> attributes, boolean recurse)
	{
		return SwcObdPidServiceNeeds.dbClassLoadSwcObdPidServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load SwcObdPidServiceNeeds Classes from TresosDB.
	 * @param tresosDB TresosDB
	 * @param statement a statement to be used
	 * @param attributes a List of attribute names to be loaded
	 * @param recurse true if referenced associations should be loaded, too
	 * @param referingIds if set, load associations Id of referencing class and write it to the pair
	 * @return LinkedHashSet of ISwcObdPidServiceNeeds
	 */
	public static LinkedHashSet<ISwcObdPidServiceNeeds> dbClassLoadSwcObdPidServiceNeeds(TresosDB tresosDB,PreparedStatement statement,List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdPidServiceNeeds>> referingIds)
	{
		// Errors are queued on the database instead of thrown, so on failure the caller gets
		// whatever was collected until then, possibly an empty set.
		LinkedHashSet<ISwcObdPidServiceNeeds> classes = new LinkedHashSet<ISwcObdPidServiceNeeds>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held for the whole iteration so no other thread runs statements
			// on the same connection while this result set is open.
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return  classes;
				}

				if(result == null)
				{
					return classes;
				}
				
				// When referring IDs are requested, the owner ID is taken from the last column of
				// each row, so the column count doubles as that column's index.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while(result.next())
				{
					ISwcObdPidServiceNeeds o = dbClassLoadCreateClassSwcObdPidServiceNeeds(tresosDB, result, attributes);
					if(o == null)
					{
						// Rows whose type is not a subtype of ISwcObdPidServiceNeeds come back as
						// null and are skipped without error.
						continue; 
					}
					
					// The cache hands out one object per ID, so repeated rows for the same ID
					// collapse into a single set entry while insertion order follows the query.
					classes.add(o);
					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, ISwcObdPidServiceNeeds>(new Long(result.getLong(columns)), o) );
					}
				}
				result.close();
			}
			
			// Referenced objects are loaded only after the lock is released and the result set is
			// closed, since dbLoadReferenced runs further queries.
			if(recurse)
			{
				for(ISwcObdPidServiceNeeds o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return  classes;
		}
	}

	/** 
	 * Load SwcObdPidServiceNeeds Classes from TresosDB.
	 * @param tresosDB TresosDB
	 * @param statement a statement to be used
	 * @param attributes a List of attribute names to be loaded
	 * @param recurse true if referenced associations should be loaded, too
	 * @return LinkedHashMap of ISwcObdPidServiceNeeds, Key = Short Name
	 */
	public static LinkedHashMap<String,ISwcObdPidServiceNeeds> dbClassLoadIdentifiableSwcObdPidServiceNeeds(TresosDB tresosDB,PreparedStatement statement,List<String> attributes, boolean recurse)
	{
		return SwcObdPidServiceNeeds.dbClassLoadIdentifiableSwcObdPidServiceNeeds(tresosDB, statement, attributes, recurse, null);
		
	}
	
	/** 
	 * Load SwcObdPidServiceNeeds Classes from TresosDB.
	 * @param tresosDB TresosDB
	 * @param statement a statement to be used
	 * @param attributes a List of attribute names to be loaded
	 * @param recurse true if referenced associations should be loaded, too
	 * @param referingIds if set, load associations id of referencing class and write it to the pair
	 * @return LinkedHashMap of ISwcObdPidServiceNeeds, Key = Short Name
	 */
	public static LinkedHashMap<String,ISwcObdPidServiceNeeds> dbClassLoadIdentifiableSwcObdPidServiceNeeds(TresosDB tresosDB,PreparedStatement statement,List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdPidServiceNeeds>> referingIds)
	{
		// Same flow as the set variant, but keyed by short name.
		LinkedHashMap<String,ISwcObdPidServiceNeeds> classes = new LinkedHashMap<String,ISwcObdPidServiceNeeds>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return  classes;
				}

				if(result == null)
				{
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while(result.next())
				{
					ISwcObdPidServiceNeeds o = dbClassLoadCreateClassSwcObdPidServiceNeeds(tresosDB, result, attributes);
					if(o == null)
					{
						continue; 
					}
					
					// Two rows with the same short name leave only the later object in the map,
					// although both still get a pair in referingIds.
					classes.put(o.getShortName(), o);
					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, ISwcObdPidServiceNeeds>(new Long(result.getLong(columns)), o) );
					}
				}
				result.close();
			}
			
			if(recurse)
			{
				for(ISwcObdPidServiceNeeds o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return  classes;
		}

	}
	/**
	 * Load a SwcObdPidServiceNeeds Class from a ResultSet.
	 * @param tresosDB TresosDB
	 * @param result a ResultSet containing all attributes of a SwcObdPidServiceNeeds object.
	 * @param attributes a List of attribute names to be loaded
	 * @return an ISwcObdPidServiceNeeds or null if none was found
	 */
	private static ISwcObdPidServiceNeeds dbClassLoadCreateClassSwcObdPidServiceNeeds(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException
	{
		try
		{
			// Columns 1 and 2 are always ID and type; dbLoad relies on the same layout and starts
			// attributes at column 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);

			// The factory maps the type string to a class; a type unknown to it or outside this
			// interface yields null so the caller drops the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !ISwcObdPidServiceNeeds.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by ServiceNeeds.class and ID, so every service-needs subtype
			// shares one ID space and a cached object is returned without rereading the row.
			ISwcObdPidServiceNeeds o = (ISwcObdPidServiceNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if(o == null)
			{
				try
				{
					// The constructor is taken from the concrete class named by the type column,
					// so subtypes build themselves; getConstructor finds only public constructors,
					// so both signatures must be public there.
					if(attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class,long.class});
						o = (ISwcObdPidServiceNeeds)c.newInstance(tresosDB,id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class,long.class,ResultSet.class,List.class});
						o = (ISwcObdPidServiceNeeds)c.newInstance(tresosDB,id,result,attributes);
					}
					// must be added in cache before all references are set, otherwise could loop infinitely
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflection failure, including an exception thrown inside the
					// constructor, surfaces as an unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}

			}
			
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return  null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own single-row query.
		return this.dbLoad(null,null);
	}
	
	@Override
	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException 
	{
		// load a single class
		if(m_dbId < 0)
		{
			// A negative ID marks an object that has never been saved, so there is no row to read.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set"); //$NON-NLS-1$
		}
		
		if(m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set"); //$NON-NLS-1$
		}		

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
		
			// Either null argument triggers the object's own query; only then is the result set
			// closed here, otherwise it stays open for the caller's loop.
			if(result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcObdPidServiceNeeds_selectClassSingleAttributes"); 
				// This order fixes the column layout: parameterId is column 3, dataLength 4,
				// standard 5, category 6, shortName 7 and uuid 8.
				String attrs[] = {"parameterId","dataLength","standard","category","shortName","uuid"};
				
				try 
				{
					
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwcObdPidServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if(result == null || !result.next()) return false;
				} catch (SQLException e)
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
				String discriminator = result.getString(2);
				// The type must equal this class's value exactly; a row of a subtype or sibling
				// type is rejected with INVALID_TYPE.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) 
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
				// While the setters below run, dbSave returns at once, so loading never writes the
				// same values back; finally clears the flag even when reading fails.
				m_dbLoop = true;

				// Column = position in the attribute list + 3; for example parameterId at list
				// index 0 is read from column 3, uuid at index 5 from column 8.
				int idx = attributes.indexOf("parameterId") + 3;
				// When the column's reported SQL type is NULL the attribute is marked invalid
				// instead of being set.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) this.setParameterId(result.getLong(idx)); else this.setParameterIdInvalid();
				idx = attributes.indexOf("dataLength") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) this.setDataLength(result.getLong(idx)); else this.setDataLengthInvalid();
				idx = attributes.indexOf("standard") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) this.setStandard(result.getString(idx)); else this.setStandardInvalid();
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) this.setCategory(result.getString(idx)); else this.setCategoryInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) this.setShortName(result.getString(idx)); else this.setShortNameInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) this.setUuid(result.getString(idx)); else this.setUuidInvalid();																																				
				
				if(ownQuery)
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
				
			// Custom attributes held by the object are dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException 
	{
		// Loads the parent first, then the port; false lets both use the cache's loaded state
		// instead of forcing a query.
		this.dbLoadInternalBehavior(false);
		this.dbLoadCallbackPort(false);		
	}

	@Override
	public void dbSave() throws TresosDBException 
	{
		// Only a persistent object is written; passing null as the database sends it down the
		// row-update branch.
		if(m_tresosDB != null && m_dbId >= 0)
		{
			this.dbSave(null,DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException 
	{
		// Saves both the row and its associations.
		this.dbSave(tresosDB,DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException 
	{
		// Set while dbLoad runs, so saves triggered during loading do nothing.
		if(m_dbLoop)
		{
			return;
		}

		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			// An object keeps its database once it has a row there.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH; a value with none of them is
		// rejected.
		if((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set"); //$NON-NLS-1$
		}

		// An object already stored is saved again through this path only for a reference update
		// (refs == DB_SAVE_ASSOCIATIONS). dbSave() passes null and so reaches the row update below instead.
		if(tresosDB != null && m_dbId >= 0)
		{
			// object is already saved. Reference update.
			if(refs != DB_SAVE_ASSOCIATIONS)
			{
				return;
			}
		}
		
		if(tresosDB == null)
		{
			// A null argument keeps the current database; a given one is adopted before the parent
			// check below.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// check if the parent is persistent in the right TresosDB
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if(parentEntity != null)
		{
			// A parent-less element may be saved, but a parent held by another database, or by
			// none, is rejected.
			if(parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");  //$NON-NLS-1$
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// The save joins an outer transaction when one is open; only when it opened its own does
		// it commit, and finally rolls back that own transaction if any early return or exception
		// skipped the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try 
		{
			if(!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				// save referenced to parent
				if(m_dbId < 0)
				{
					// Association-only saves need the ID that an earlier insert assigned.
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent"); //$NON-NLS-1$
				}
				
				this.dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				this.dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);				
			}
			else if(m_dbId < 0)
			{
				// New Object: add
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdPidServiceNeeds_insertSingleAttributes");
				try
				{
					if(insertSingleAttributes == null)
					{			
						insertSingleAttributes = accessor.createPreparedStatement("SwcObdPidServiceNeeds_insertSingleAttributes",accessor.createInsertRow("CMN_ServiceNeeds","ServiceNeeds_Type",new String[]{"parameterId","dataLength","standard","category","shortName","uuid"}));
					}

					// Parameter 1 is the type column; parameters 2 to 7 follow the attribute order
					// used by dbLoad, and invalid attributes are written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if(this.isParameterIdValid()) insertSingleAttributes.setLong(2, this.getParameterId()); else insertSingleAttributes.setNull(2,Types.INTEGER);
					if(this.isDataLengthValid()) insertSingleAttributes.setLong(3, this.getDataLength()); else insertSingleAttributes.setNull(3,Types.INTEGER);
					if(this.isStandardValid()) insertSingleAttributes.setString(4, this.getStandard()); else insertSingleAttributes.setNull(4,Types.VARCHAR);
					if(this.isCategoryValid()) insertSingleAttributes.setString(5, this.getCategory()); else insertSingleAttributes.setNull(5,Types.VARCHAR);
					if(this.isShortNameValid()) insertSingleAttributes.setString(6, this.getShortName()); else insertSingleAttributes.setNull(6,Types.VARCHAR);
					if(this.isUuidValid()) insertSingleAttributes.setString(7, this.getUuid()); else insertSingleAttributes.setNull(7,Types.VARCHAR);				
					

					// Exactly one inserted row is expected; any other count queues an error and
					// returns, so finally rolls back a transaction opened here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					
					// The new ID is read from the accessor right after the insert, still inside
					// the transaction.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes and the cache entry need the new ID, and the cache entry must
				// exist before the port is saved so references back to this object resolve.
				this.dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// The port's own row is written first; its link column is written only in the
				// association pass below, when refs carries that bit.
				this.dbSaveCallbackPort(DB_SAVE_ENTITY);				
				
				if((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					this.dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					this.dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);					
				}
			}
			else
			{
				// existing Object: update
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdPidServiceNeeds_updateSingleAttributes");
				
				try
				{
					if(updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("SwcObdPidServiceNeeds_updateSingleAttributes",accessor.createUpdateRow("CMN_ServiceNeeds","ID","ServiceNeeds_Type",new String[]{"parameterId","dataLength","standard","category","shortName","uuid"}));
					}
					
					// Parameters 1 to 7 match the insert; parameter 8 is the ID that selects the
					// row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if(this.isParameterIdValid()) updateSingleAttributes.setLong(2, this.getParameterId()); else updateSingleAttributes.setNull(2,Types.INTEGER);		
					if(this.isDataLengthValid()) updateSingleAttributes.setLong(3, this.getDataLength()); else updateSingleAttributes.setNull(3,Types.INTEGER);		
					if(this.isStandardValid()) updateSingleAttributes.setString(4, this.getStandard()); else updateSingleAttributes.setNull(4,Types.VARCHAR);		
					if(this.isCategoryValid()) updateSingleAttributes.setString(5, this.getCategory()); else updateSingleAttributes.setNull(5,Types.VARCHAR);		
					if(this.isShortNameValid()) updateSingleAttributes.setString(6, this.getShortName()); else updateSingleAttributes.setNull(6,Types.VARCHAR);		
					if(this.isUuidValid()) updateSingleAttributes.setString(7, this.getUuid()); else updateSingleAttributes.setNull(7,Types.VARCHAR);
															
					updateSingleAttributes.setLong(8,m_dbId);
					
					// A count other than one, for example zero when the row was deleted meanwhile,
					// is queued as an error.
					if(accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}	

			if(!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if(!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException 
	{
		// An object that was never saved has nothing to delete.
		if(!this.dbIsPersistent())
		{
			return;
		}

		// Clearing the port first removes the link that points from the port's row to this row.
		this.unsetAllCallbackPort();
		this.unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if(!this.dbIsPersistent())
		{
			return;
		}
				
		// Custom attributes go before the row they belong to.
		this.dbDeleteCustomAttributes();
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try 
		{
			if(!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcObdPidServiceNeeds_removeSingleAttributes");
				if(removeSingleAttributes == null)
				{					
					// Deletes by ID only; the type column is not part of the condition.
					removeSingleAttributes = accessor.createPreparedStatement("SwcObdPidServiceNeeds_removeSingleAttributes",accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
		finally
		{
			if(!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		
		// The object ends in the same state as a new one (no database, ID -1), so a later dbSave
		// with a database inserts it as a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() 
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Holds the single optional child; it is filled lazily by dbLoadCallbackPort, so read it
	 * through the getters rather than directly.
	 */
	private IRoleBasedPPortAssignment m_callbackPort = null;
	
	/**
	 * Sets callbackPort. For internal use only.
	 */
	protected void setCallbackPort_(IRoleBasedPPortAssignment callbackPort)
	{
		this.setCallbackPort(callbackPort);		
	}

	/**
     * Returns callbackPort. For internal use only.
     */
	protected RoleBasedPPortAssignment getCallbackPort_()
	{
		// Callers get the concrete port class and need its non-interface methods.
		this.dbLoadCallbackPort(false);
		return (RoleBasedPPortAssignment)m_callbackPort;
	}
	
	@Override
	public void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
	{
		// Loads the stored link first so the comparison sees the persisted value, not a stale
		// null.
		this.dbLoadCallbackPort(false);

		// Setting null while no port is set returns here, which also keeps the cast below from
		// running on a null field.
		if(m_callbackPort == callbackPort)
		{
			return; 			
		}

		// Validation happens before either side of the link changes.
		this.checkSetCallbackPort(callbackPort);

		// The change goes through the port's non-recursive setter; this object's field is not
		// written here, and when clearing, the call goes to the old port with null.
		if(callbackPort == null)
		{
			((RoleBasedPPortAssignment)m_callbackPort).nonRecursiveSetSwcObdPidServiceNeeds(null);
		}
		else
		{
			((RoleBasedPPortAssignment)callbackPort).nonRecursiveSetSwcObdPidServiceNeeds(this);
		}
	}
	
	/**
	 * Sets callbackPort on this side only, without updating the other side of the association.
	 * 
	 * @param callbackPort new value, can be null.
	 */
	public void nonRecursiveSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
	{
		this.dbLoadCallbackPort(false);
		
		if(m_callbackPort == callbackPort)
		{
			return;
		}

		// Writes only this side; the database link is written for a new port, while clearing does
		// not touch the database here.
		m_callbackPort = callbackPort;
		if(m_callbackPort != null)
		{
			this.dbSetCallbackPort(m_callbackPort);
		}
		
		// The child set changed, so cached short-name lookups are dropped.
		this.clearShortNameCache();
	}
	
	/**
	 * Checks if the given object can be set as callbackPort.
	 * 
	 * @param callbackPort Object to check
	 */
	private void checkSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
	{
		if(callbackPort == null)
		{
			// Null means clearing and needs no check.
			return;
		}
		
		IClassEntity parent = ((IClassEntity)callbackPort).modelGetParent();
		
		// A port that is persistent but has no parent is a root entity and cannot become a child.
		if(callbackPort.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");  //$NON-NLS-1$
		}
		// Both sides may be unsaved, or one of them, but two persistent objects must share one
		// database.
		if(this.dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null && this.dbGetTresosDB() != callbackPort.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");  //$NON-NLS-1$
		}

		if(callbackPort instanceof IIdentifiableClassEntity)
		{
			// Ports with a short name must not clash with names of existing children.
			this.checkAddNewShortNameChild((IIdentifiableClassEntity)callbackPort);
		}
	}

	protected void unsetAllCallbackPort() throws TresosDBException
	{
		// Clearing goes through the full setter so the port side is updated as well.
		this.setCallbackPort(null);
	}

	@Override
	public IRoleBasedPPortAssignment getCallbackPort() throws TresosDBException
	{
		this.dbLoadCallbackPort(false);
		return m_callbackPort;
	}

	@Override
	public boolean isCallbackPortValid() throws TresosDBException
	{
		this.dbLoadCallbackPort(false);
		return m_callbackPort != null;
	}
	
	@Override
	public boolean isCallbackPortOptional()
	{
		// A null port is a valid state.
		return true;
	}

	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
	{
		this.dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
	}
	
	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException
	{
		// Unsaved objects only keep the port in memory; dbSaveCallbackPort writes the link after
		// the insert.
		if(!this.dbIsPersistent())
		{
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			// The port needs its own row and ID before the link can point at it; an already
			// persistent port is saved again only in the association pass.
			if(!callbackPort.dbIsPersistent())
			{
				// persist the callback port first
				((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
			}
			else if(ref == DB_SAVE_ASSOCIATIONS)
			{
				// save the updated object of setCallbackPort
				((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
			}
			
			long otherId = callbackPort.dbGetId(); 
			PreparedStatement query = accessor.getPreparedStatement("SwcObdPidServiceNeeds_dbSetCallbackPort"); 
			
			try 
			{
				if(query == null)
				{
					// Updates the port's row: the owner-ID column gets this object's ID (parameter
					// 1) in the row whose ID is the port's (parameter 2).
					query = accessor.createPreparedStatement("SwcObdPidServiceNeeds_dbSetCallbackPort",accessor.createUpdateRow("SWC_RoleBasedPPortAssignment","ID",null,new String[]{"RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID"}));
				}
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
	
	protected void dbLoadCallbackPort(boolean recurse)
	{				
		// Nothing is loaded for unsaved objects; their field is authoritative.
		if(this.dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// The cache keeps one loaded flag for this type under key 15; once set,
				// non-recursive calls skip the query for every instance.
				if(!recurse && cache.isLoaded(this.dbGetType(), 15))
				{
					return;
				}

				// The port's role attribute is loaded together with the port.
				List<String> dbLoadAttributesCallbackPort = Arrays.asList(new String[]{"role"});
				
				PreparedStatement query = accessor.getPreparedStatement("SwcObdPidServiceNeeds_dbLoadCallbackPort"); 
				
				try 
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("SwcObdPidServiceNeeds_dbLoadCallbackPort",accessor.createSelectRow("SWC_RoleBasedPPortAssignment","ID",null,"RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID",dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
					}
					
					List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>(); 
					// The query binds no parameter; each returned port is paired with the owner ID
					// from its last column, so one run covers the ports of all owners.
					RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds );
					
					// Cleared first so that, if no port names this object as owner, the field ends
					// up null rather than stale.
					m_callbackPort = null;

					boolean isDbClassLoadSwcObdPidServiceNeeds = false;
					for(Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds) 
					{
						long id = referencedId.getFirst();
						ISwcObdPidServiceNeeds other = (ISwcObdPidServiceNeeds)cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers one load of all instances of
						// this type; the flag keeps later misses in the same loop from reloading.
						if(other == null && !isDbClassLoadSwcObdPidServiceNeeds)
						{
							dbClassLoadSwcObdPidServiceNeeds(m_tresosDB, false);
							isDbClassLoadSwcObdPidServiceNeeds = true;
							other = (ISwcObdPidServiceNeeds)cache.getEntity(this.dbGetType(), id);
						}
						
						// Owners that still cannot be found, or are of another class, are skipped.
						if(other instanceof SwcObdPidServiceNeeds)
						{
							((SwcObdPidServiceNeeds)other).m_callbackPort = (IRoleBasedPPortAssignment) referencedId.getLast();
						}
					}

					// After this every instance of the type has its port field filled.
					cache.setLoaded(this.dbGetType(), 15);

					this.clearShortNameCache();					
				} 
				catch (TresosDBException e) 
				{
						// Loading failures are queued, not thrown, and the loaded flag stays unset
						// so a later call tries again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}	
	}

	protected void dbSaveCallbackPort(int ref) throws TresosDBException
	{
		// Without a row or a port there is no link to write.
		if(this.dbIsPersistent() && m_callbackPort != null) 
		{
			this.dbSetCallbackPort(m_callbackPort, ref);		
		}
	}
		
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types accepted as parents; modelGetParent below only consults the internal
		// behavior.
		return (List)Arrays.asList(IARPackage.class,
								   IAUTOSAR.class,
								   IInternalBehavior.class);  
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		
		// The internal behavior is the only parent used; without one, the element is treated as
		// having no parent.
		parent = (IClassEntity)this.getInternalBehavior();
		if(parent != null) return parent;
		
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return this.modelGetParent() != null;
	}


	@Override
	public IClassEntity newInstance()
	{
		// Uses the protected constructor, so the copy has a fresh uuid but no short name.
		return new SwcObdPidServiceNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// The child role is found by identity with the current port; any other object has no role
		// name here.
		if(entity instanceof IRoleBasedPPortAssignment && this.getCallbackPort() == entity)
		{
			return "callbackPort";
		}

		return null;
	}

	@Override
	public boolean modelAcceptsChilds() 	{ return true; }

	/**
	 * Built lazily on first call and shared, unmodifiable, by all instances.
	 */
	private static List<String> s_modelChildNames = null; 
	
	@Override
	public List<String> modelGetChildNames()
	{
		if(s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "callbackPort" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}

	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Holds zero or one element, since callbackPort is the only child.
		List<IClassEntity> results = new LinkedList<IClassEntity>();		

		IClassEntity callbackPort = (IClassEntity)this.getCallbackPort();
		if(callbackPort != null) results.add(callbackPort);
		

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A switch on a null String throws NullPointerException before any case is reached.
		switch(name)
		{
		case "callbackPort" : { 
			
			IClassEntity callbackPort = (IClassEntity)this.getCallbackPort();
			if(callbackPort != null) results.add(callbackPort);
			
			return results; 
		}
		}
		
		// Any name other than callbackPort is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "callbackPort" : 
			if(child instanceof IRoleBasedPPortAssignment)
			{
				// Adding replaces any port already set, because the child is single-valued.
				this.setCallbackPort((IRoleBasedPPortAssignment)child); return;
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "callbackPort" : 
			if(child instanceof IRoleBasedPPortAssignment)
			{
				// The given child is not compared with the current port; whatever port is set gets
				// cleared.
				this.setCallbackPort(null); return;
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
		// callbackPort holds at most one child.
		case "callbackPort" : 	return true;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
		case "callbackPort" : 	return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
		case "callbackPort" : 	return false;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
		// Sorting is rejected because the child is not ordered.
		case "callbackPort" : 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

	@Override
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		case "callbackPort" : 	return IRoleBasedPPortAssignment.class;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// There are no association references, so the reference methods below throw for any name.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();		
				
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// The switch has no cases, so every name falls through to the exception.
		switch(name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}
	
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}
	
	@Override
	public void modelAddReference(String name,IClassEntity ref)
	{
		switch(name)
		{
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);	
	}
	
	@Override
	public void modelRemoveReference(String name,IClassEntity ref)
	{
		switch(name)
		{
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);	
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);		
	}
	
	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);		
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null)
		{
			// Same names and order as the database columns read in dbLoad.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "parameterId","dataLength","standard","category","shortName","uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns zero or one value; an invalid attribute gives an empty list, not null.
		List<Object> results = new LinkedList<Object>();
		
		switch(name)
		{
		case "parameterId" : { 
			
			if(this.isParameterIdValid()) results.add(this.getParameterId());
			break;
		}
		case "dataLength" : { 
			
			if(this.isDataLengthValid()) results.add(this.getDataLength());
			break;
		}
		case "standard" : { 
			
			if(this.isStandardValid()) results.add(this.getStandard());
			break;
		}
		case "category" : { 
			
			if(this.isCategoryValid()) results.add(this.getCategory());
			break;
		}
		case "shortName" : { 
			
			if(this.isShortNameValid()) results.add(this.getShortName());
			break;
		}
		case "uuid" : { 
			
			if(this.isUuidValid()) results.add(this.getUuid());
			break;
		}
		default: {
			// Unknown names are rejected rather than returning an empty list.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
		
		return results;
	}
	
	@Override
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		// Only valid attributes are added, so positions shift: with dataLength invalid, standard
		// becomes the second element, not the third.
		if(this.isParameterIdValid()) results.add(this.getParameterId());
		if(this.isDataLengthValid()) results.add(this.getDataLength());
		if(this.isStandardValid()) results.add(this.getStandard());
		if(this.isCategoryValid()) results.add(this.getCategory());
		if(this.isShortNameValid()) results.add(this.getShortName());
		if(this.isUuidValid()) results.add(this.getUuid());
		
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
		case "parameterId" : {
			// The value must be a Long; any other type fails with ClassCastException.
			this.setParameterId((Long)value);
			break;
		}	
		case "dataLength" : {
			this.setDataLength((Long)value);
			break;
		}	
		case "standard" : {
			this.setStandard((String)value);
			break;
		}	
		case "category" : {
			this.setCategory((String)value);
			break;
		}	
		case "shortName" : {
			this.setShortName((String)value);
			break;
		}	
		case "uuid" : {
			this.setUuid((String)value);
			break;
		}	
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
		case "parameterId" : {
			// The value argument is ignored; removing marks the attribute invalid.
			this.setParameterIdInvalid();
			break;
		}
		case "dataLength" : {
			this.setDataLengthInvalid();
			break;
		}
		case "standard" : {
			this.setStandardInvalid();
			break;
		}
		case "category" : {
			this.setCategoryInvalid();
			break;
		}
		case "shortName" : {
			this.setShortNameInvalid();
			break;
		}
		case "uuid" : {
			this.setUuidInvalid();
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
		
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		case "parameterId" : {
			
			// Every attribute holds exactly one value.
			return true;
		}
		case "dataLength" : {
			
			return true;
		}
		case "standard" : {
			
			return true;
		}
		case "category" : {
			
			return true;
		}
		case "shortName" : {
			
			return true;
		}
		case "uuid" : {
			
			return true;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
	}

	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
		case "parameterId" : {
			
			// Numeric attributes report the primitive type, while modelGetAttribute returns them
			// boxed as Long.
			return long.class;
		}
		case "dataLength" : {
			
			return long.class;
		}
		case "standard" : {
			
			return String.class;
		}
		case "category" : {
			
			return String.class;
		}
		case "shortName" : {
			
			return String.class;
		}
		case "uuid" : {
			
			return String.class;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		// Only an AbstractVerifier runs checks: inherited ones first, then this type's own.
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySwcObdPidServiceNeeds(this, status);
			// Recursion descends into the port only; the parent is not verified from here.
			if(recursive)
			{
				if(this.getCallbackPort() != null) this.getCallbackPort().verify(verifier,true,status);
			}
		}
		else if(verifier == null)
		{
			// Without a verifier, or with an incompatible one, nothing is checked, and the issue
			// is recorded only when a status object was passed.
			if(status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcObdPidServiceNeeds.class.getCanonicalName()));
			}
		}
		else
		{
			if(status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwcObdPidServiceNeeds.class.getCanonicalName()));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()				
	{ 
		// Definitions are looked up by the factory's model type and this type's name as a fixed
		// string key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcObdPidServiceNeeds"); 
	}

	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcObdPidServiceNeeds", attributeName);
	}

}
