package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AbstractExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.AbstractHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage.SectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.AbstractStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ResourceConsumption		extends AbstractIdentifiable 
										implements IPersistentEntity, IIdentifiableClassEntity, IResourceConsumption, IConstants, IModelElementNames
{
	/** construct new instance
	 */
	protected ResourceConsumption()
	{
		// Leaves the short name unset. This is the form newInstance returns.
		setUuid(UUID.randomUUID().toString());
	}
	
	/** construct new instance
	 * @param shortName valid and unique short name
	 */
	public ResourceConsumption(String shortName)
	{
		// A null or empty short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each new in-memory instance gets a random UUID. Instances loaded from the database take
		// theirs from the row instead.
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Callers see the interface type, while the cache uses dbGetType.
		return IResourceConsumption.class;
	}

	/**
	 * This class, not the interface, is the key for the entity cache and its loaded flags.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return ResourceConsumption.class;
	}
	
	/** construct new instance and load its single valued attributes from the database
	 */
	@Deprecated
	public ResourceConsumption(TresosDB tresosDB, long id)
	{
		// dbLoad throws if the id is negative or tresosDB is null. If no row exists, it returns
		// false and the instance keeps its unset attributes.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** construct new instance with all single valued attributes loaded from the given result
	 * this is only used from within dbClassLoadResourceConsumption
	 */
	@Deprecated
	public ResourceConsumption(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The current row of result is read in place; result is neither advanced nor closed here.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning on an unchanged TresosDB keeps repeated calls from walking the children again.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// Only collections that are already loaded are walked; a null collection is not loaded
		// just to pass the TresosDB on.
		if (m_memorySections != null)
		{
			for(IMemorySection child : m_memorySections.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB); 
			}
		}
		if (m_executionTimes != null)
		{
			for(IExecutionTime child : m_executionTimes.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB); 
			}
		}
		if (m_heapUsages != null)
		{
			for(IHeapUsage child : m_heapUsages.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB); 
			}
		}
		if (m_stackUsages != null)
		{
			for(IStackUsage child : m_stackUsages.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB); 
			}
		}
		if (m_sectionNamePrefixs != null)
		{
			for(ISectionNamePrefix child : m_sectionNamePrefixs.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB); 
			}
		}
		if (m_accessCountSets != null)
		{
			// Access count sets are held in a set, not a map, so the values are iterated directly.
			for(IAccessCountSet child : m_accessCountSets)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB); 
			}
		}
	}
	
	/** load all instances of ResourceConsumption from database;
	 * their references are loaded too if recurse is set
	 * 
	 * @param tresosDB database
	 * @return loaded instances of ResourceConsumption
	 */
	public static LinkedHashSet<IResourceConsumption> dbClassLoadResourceConsumption(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ResourceConsumption_selectIds");
		if (selectIds == null)
		{
			// Built on first use and kept in the accessor under this name for later calls.
			selectIds = accessor.createPreparedStatement("ResourceConsumption_selectIds", accessor.createSelectIds("CMN2_ResourceConsumption", "ID", null, null));
		}
		return dbClassLoadResourceConsumption(tresosDB, selectIds, null, recurse);
	}

	/**
	 * 
	 * @param id database id of the instance to load
	 * @param recurse
	 * @return the loaded instance or null
	 * @throws TresosDBException
	 */
	public static IResourceConsumption dbClassLoadResourceConsumption(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ResourceConsumption_selectClassById", accessor.createSelectRowById("CMN2_ResourceConsumption", "ID", null, null));
		try
		{
			// The id is the only parameter. A binding error is queued and gives null.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
			return null;
		}
		LinkedHashSet<IResourceConsumption> loadedClasses = dbClassLoadResourceConsumption(tresosDB, selectClassById, null, recurse);
		// Only the first instance is returned. An id without a row gives null, not an exception.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * @param attributes means all if null
	 * @param recurse
	 * @return LinkedHashSet with all loaded children
	 */
	public static LinkedHashSet<IResourceConsumption> dbClassLoadResourceConsumption(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadResourceConsumption(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @param attributes means all if null
	 * @param recurse
	 * @param referingIds returns pairs of entities and their referencing sets database ids 
	 * @return LinkedHashSet with all loaded children
	 */
	public static LinkedHashSet<IResourceConsumption> dbClassLoadResourceConsumption(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IResourceConsumption>> referingIds)
	{
		// Never returns null. On any error the error is queued on tresosDB and the instances
		// loaded so far are returned.
		LinkedHashSet<IResourceConsumption> classes = new LinkedHashSet<IResourceConsumption>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result is read while holding the accessor lock, like every query in this class,
			// because prepared statements are shared through the accessor by name.
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
					return classes;
				}
				if (result == null) return classes;
				
				// The referencing id is taken from the last column, for example column 5 of a
				// five-column row; -1 marks that it is not read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					// Null means this row could not be read. It is skipped, and the error is
					// already queued.
					IResourceConsumption o = dbClassLoadCreateClassResourceConsumption(tresosDB, result, attributes);
					if (o == null) continue;
					// Rows with the same id yield the same cached instance, so the set holds each
					// entity only once.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IResourceConsumption>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the result set is closed and the lock is released,
			// because each reference load runs queries of its own.
			if (recurse)
			{
				for(IResourceConsumption o : classes)				
				{
					((IPersistentEntity)o).dbLoadReferenced();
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

	/**
	 * @param attributes means all if null
	 * @param recurse
	 * @return LinkedHashMap with all loaded children
	 */
	public static LinkedHashMap<String, IResourceConsumption> dbClassLoadIdentifiableResourceConsumption(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableResourceConsumption(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * @param attributes means all if null
	 * @param recurse
	 * @param referingIds returns pairs of entities and their referencing sets database ids 
	 * @return LinkedHashMap with all loaded children
	 */
	public static LinkedHashMap<String, IResourceConsumption> dbClassLoadIdentifiableResourceConsumption(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IResourceConsumption>> referingIds)
	{
		LinkedHashMap<String, IResourceConsumption> classes = new LinkedHashMap<String, IResourceConsumption>();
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
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
					return classes;
				}
				if (result == null) return classes;
				
				// The referencing id is taken from the last column; -1 marks that it is not read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					IResourceConsumption o = dbClassLoadCreateClassResourceConsumption(tresosDB, result, attributes);
					if (o == null) continue;
					// Keyed by short name: a later row with a name already present replaces the
					// earlier instance, while the key keeps its first position.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IResourceConsumption>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded after the result set is closed, since each load runs its own
			// queries.
			if (recurse)
			{
				for(IResourceConsumption o : classes.values())				
				{
					((IPersistentEntity)o).dbLoadReferenced();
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

	/**
	 * returns the cached instance for the current row of result or creates a new one
	 * @param result current row of a query on CMN2_ResourceConsumption
	 */
	private static IResourceConsumption dbClassLoadCreateClassResourceConsumption(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		try
		{
			// Column 1 of every query passed in here is the row id.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per type and id, so entities reached through different
			// queries are the same object.
			IResourceConsumption o = (IResourceConsumption)accessor.getPersistentEntityCache()
					.getEntity(ResourceConsumption.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor runs its own query. With a list it
				// reads the current row, which must not be advanced before it returns.
				if (attributes == null)
				{
					o = new ResourceConsumption(tresosDB, id);
				}
				else
				{
					o = new ResourceConsumption(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch(SQLException e)
		{
			// A read error yields null, and the caller skips the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
			return null;
		}
	}
	
	/** 
	 * loads all single valued attributes of ResourceConsumption from the database
	 */
	@Override
	public boolean dbLoad()
	throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/** 
	 * loads all single valued attributes of ResourceConsumption from the given result,
	 * or from an own query if result or attributes is null
	 * all references are loaded when queried
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) 
		throws TresosDBException
	{
		// Both an id and an attached TresosDB are required; code 3 is used for both cases.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// A row from a caller is used only together with its attribute list. If either is
			// missing, a separate query reads the three attributes for this id.
			if (result == null || attributes == null)
			{
				ownQuery = true;	
	
				PreparedStatement stmnt = accessor.getPreparedStatement("ResourceConsumption_selectClassSingleAttributes");
				// This array fixes the column order of the query: category at column 2, uuid at 3
				// and shortName at 4, after the id.
				String[] attrs = {"category","uuid","shortName",};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("ResourceConsumption_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ResourceConsumption", "ID", null, attrs));
					}
					// The caller's list is replaced so that the lookups by name below match this
					// query.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for the id returns false and leaves the attributes untouched.
					if (result == null || !result.next()) return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
					return false;
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
					return false;
				}
			}
			try
			{
				// Setters called below can trigger dbSave. m_dbLoop makes that return at once, so
				// loading does not write the values straight back.
				m_dbLoop = true;
				
				// category
				int idx = attributes.indexOf("category") + 2;
				// Columns are found by name: column = index in attributes + 2, because column 1
				// holds the row id. With {"category","uuid","shortName"}, shortName is column 4,
				// so the list must contain all three names. A column whose reported type is NULL
				// marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else setCategoryInvalid();
				
				// uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else setUuidInvalid();
				
				// shortName
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else setShortNameInvalid();
				
				// Only a result opened here is closed. A caller's result is still being iterated
				// by dbClassLoadResourceConsumption and must stay open.
				if (ownQuery) result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
				return false;
			}
			finally
			{
				// Reset in finally so that a failed read does not leave saves suppressed on this
				// instance.
				m_dbLoop = false;
			}
			// Reached only after a complete read, because the error paths return false before
			// this.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * loads all reference values from the database.
	 */
	public void dbLoadReferenced()
	throws TresosDBException
	{
		dbLoadImplementation(false);
		dbLoadMemorySection(false);
		dbLoadExecutionTime(false);
		dbLoadHeapUsage(false);
		dbLoadStackUsage(false);
		dbLoadEcuResourceEstimationOfBswResourceEstimation(false);
		dbLoadEcuResourceEstimationOfRteResourceEstimation(false);
		dbLoadSectionNamePrefix(false);
		dbLoadAccessCountSet(false);
	}
	
	
	/**
	 * store changes from single valued attributes in the databse
	 * save is called on all single valued attributes and references
	 * references of loaded children are now set for the child
	 * the saved references of non loaded children are kept untouched.
	 */
	public void dbSave()
	throws TresosDBException
	{
		// Saving without arguments only updates an entity that is attached and already has a row.
		// An unsaved or detached entity is left alone without an error.
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * store changes from single valued attributes in the databse
	 * save is called on all single valued attributes and references
	 * references of loaded children are now set for the child
	 * the saved references of non loaded children are kept untouched.
	 */
	public void dbSave(TresosDB tresosDB) 
	throws TresosDBException
	{
		// Uses refs 3. With a TresosDB given and a row already present, this returns without
		// writing anything.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * store changes from single valued attributes in the databse
	 * @param refs bit set of the references to save (3 all, 2 references only), must not be 0
	 */
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		// ignore saves triggered while loading
		if (m_dbLoop) return;	

		// Moving an entity that already has a row in one TresosDB to another is refused. A null
		// argument, a detached entity or an entity without a row passes this check.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs is a bit set: 1 writes the own row and inserts the child rows, 2 writes
			// references, 3 does both. Only the low two bits are tested, so 4 alone is rejected
			// while 5 is accepted and acts like 1.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// do nothing if already persistent unless only references are saved
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// With a TresosDB given and a row already present, refs 1 or 3 writes nothing. This is
			// why a child already in the database is not rewritten when its container saves it
			// with ref 3; only ref 2 reaches the reference pass of a stored entity.
			return;
		}
		// A null argument means the TresosDB already attached. A given one is adopted before the
		// parent check, so the entity stays attached to it even if that check throws.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must be attached to the same TresosDB as this save. An entity without a
		// parent can be saved on its own.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) 
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is open. Inside a caller's
		// transaction, commit and rollback are left to the caller, and errors are only queued.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// refs 2 rewrites only references and requires an existing row, otherwise code 8. The
			// implementation and estimation calls in this pass write nothing, because those links
			// are stored on the other side.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
				dbSaveMemorySection(DB_SAVE_ASSOCIATIONS);
				dbSaveExecutionTime(DB_SAVE_ASSOCIATIONS);
				dbSaveHeapUsage(DB_SAVE_ASSOCIATIONS);
				dbSaveStackUsage(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuResourceEstimationOfBswResourceEstimation(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuResourceEstimationOfRteResourceEstimation(DB_SAVE_ASSOCIATIONS);
				dbSaveSectionNamePrefix(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessCountSet(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// m_dbId below 0 means there is no row yet, so one is inserted. Otherwise only the
				// three single attributes are updated in place.
				if (m_dbId < 0)
				{						
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ResourceConsumption_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							// The statement is created once and kept in the accessor under its
							// name. Its parameters follow the column order category, uuid,
							// shortName, that is 1, 2 and 3.
							insertSingleAttributes = accessor.createPreparedStatement("ResourceConsumption_insertSingleAttributes", accessor.createInsertRow("CMN2_ResourceConsumption", null, new String[]{
								"category",
								"uuid",
								"shortName",
							}));
						}
						
						// category
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(1, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						
						// uuid
						if (isUuidValid())
						{
							insertSingleAttributes.setString(2, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						
						// shortName
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(3, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						
						// Anything other than exactly one inserted row is queued as an error and
						// ends the save. The early return skips the commit, so the finally block
						// rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is read right after the insert. The children saved below
						// store it as their reference to this row.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The entity enters the cache only once it has an id, because the cache is
					// keyed by type and id.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The first pass inserts the whole child tree with ref 1 and links each child
					// to this row. The second pass runs only when bit 2 is set and writes
					// references, by which time every row of the tree has an id.
					dbSaveMemorySection(DB_SAVE_ENTITY);
					dbSaveExecutionTime(DB_SAVE_ENTITY);
					dbSaveHeapUsage(DB_SAVE_ENTITY);
					dbSaveStackUsage(DB_SAVE_ENTITY);
					dbSaveSectionNamePrefix(DB_SAVE_ENTITY);
					dbSaveAccessCountSet(DB_SAVE_ENTITY);
					// With refs 1 the references stay unwritten until a later dbSave(tresosDB, DB_SAVE_ASSOCIATIONS).
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
						dbSaveMemorySection(DB_SAVE_ASSOCIATIONS);
						dbSaveExecutionTime(DB_SAVE_ASSOCIATIONS);
						dbSaveHeapUsage(DB_SAVE_ASSOCIATIONS);
						dbSaveStackUsage(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuResourceEstimationOfBswResourceEstimation(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuResourceEstimationOfRteResourceEstimation(DB_SAVE_ASSOCIATIONS);
						dbSaveSectionNamePrefix(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessCountSet(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Only the own row is rewritten. Children and references are not touched on
					// this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ResourceConsumption_updateSingleAttributes");
					try
					{					
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("ResourceConsumption_updateSingleAttributes", accessor.createUpdateRow("CMN2_ResourceConsumption", "ID", null, new String[]{
								"category",
								"uuid",
								"shortName",
							}));
						}
						
						// category
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(1, getCategory());
						} else updateSingleAttributes.setNull(1, Types.VARCHAR);
						
						// uuid
						if (isUuidValid())
						{
							updateSingleAttributes.setString(2, getUuid());
						} else updateSingleAttributes.setNull(2, Types.VARCHAR);
						
						// shortName
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(3, getShortName());
						} else updateSingleAttributes.setNull(3, Types.VARCHAR);
						
						// The row id is the fourth parameter, after the three SET columns.
						updateSingleAttributes.setLong(4, m_dbId);
						// Any count other than one updated row is queued as an error. The early
						// return skips the commit, so a transaction opened here is rolled back in
						// finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ResourceConsumption"));
							return;
						}
					}
					catch(TresosDBException e)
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
		catch(SQLException e)
		{
			// SQL errors are queued instead of thrown. The finally block then rolls back a
			// transaction opened here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction) 
			{
				// Runs after every exit, including the early returns. It rolls back only a
				// transaction that this call opened and that is still open.
				if (accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * delete all extended data of this entitiy from the database
	 * references are removed while entities are not deleted.
	 */
	public void dbDelete()
	throws TresosDBException
	{
		// An entity without a row is left untouched, including its in-memory links.
		if (!dbIsPersistent()) return;
		
		// Child links are cleared first, so their reference columns become NULL and no child row
		// still points at the row deleted below. The child entities themselves are kept.
		unsetAllMemorySection();
		unsetAllExecutionTime();
		unsetAllHeapUsage();
		unsetAllStackUsage();
		unsetAllSectionNamePrefix();
		unsetAllAccessCountSet();
		unsetAllImplementation();
		unsetAllEcuResourceEstimationOfBswResourceEstimation();
		unsetAllEcuResourceEstimationOfRteResourceEstimation();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ResourceConsumption_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("ResourceConsumption_removeSingleAttributes", accessor.deleteRowById("CMN2_ResourceConsumption", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				// A failed delete is queued, and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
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
			if (!hasTransaction)
			{
				if (accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
		
		// The entity leaves the cache and becomes detached. m_dbId -1 is the no-row value tested
		// by dbSave and dbLoad, so a later dbSave(tresosDB) inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/*******************************************
	 * The Implementation of this ResourceConsumption. 
	 * 
	 * m_implementation is not saved or loaded automatically, but queried when necessary
	 * m_implementation is saved or loaded automatically on change if no error occured on querying
	 * m_implementation is not deleted automatically when this object is deleted
	 *******************************************/
	private IImplementation m_implementation = null;
	
	/*******************************************
	 * The Implementation of this ResourceConsumption. 
	 * 
	 * m_implementation is not saved or loaded automatically, but queried when necessary
	 * m_implementation is saved or loaded automatically on change if no error occured on querying
	 * m_implementation is not deleted automatically when this object is deleted
	 *******************************************/
	protected void setImplementation_(IImplementation implementation)
	{
		setImplementation(implementation);
	}

	/*******************************************
	 * The Implementation of this ResourceConsumption. 
	 * 
	 * m_implementation is not saved or loaded automatically, but queried when necessary
	 * m_implementation is saved or loaded automatically on change if no error occured on querying
	 * m_implementation is not deleted automatically when this object is deleted
	 *******************************************/
	protected AbstractImplementation getImplementation_()
	{
		// May query the database on first access. The cast throws ClassCastException for an
		// implementation that is not an AbstractImplementation.
		dbLoadImplementation(false);
		return (AbstractImplementation)m_implementation;
	}

	/**
	 * The Implementation of this ResourceConsumption. 
	 */
	public void setImplementation(IImplementation implementation)
	throws TresosDBException
	{
		// Loads the stored link first so the comparison below sees the database value, not an
		// unloaded null.
		dbLoadImplementation(false);

		if (m_implementation == implementation) 
		{
			return; // don't recurse
		}
		
		// Validation happens here, before any change, because nonRecursiveSetImplementation itself
		// checks nothing.
		checkSetImplementation(implementation);
		nonRecursiveSetImplementation(implementation);
	}

	/**
	 * <p>
	 * Sets the reference without recursively removing a previous container.
	 * </p>
	 * <p>
	 * Since a reference cannot be instantiated without that the container
	 * is instantiated, this method loads all reference targets, sets the 
	 * reference and triggers the database. This mechanism allows lazy loading.
	 * </p> 
	 * @param implementation new container
	 * @throws TresosDBException database access errors
	 */
	public void nonRecursiveSetImplementation(IImplementation implementation)
	throws TresosDBException
	{
		// Loads the stored link first, so the identity test compares against the real value rather
		// than an unloaded null.
		dbLoadImplementation(false);
		if (m_implementation == implementation) return;
		IImplementation old = m_implementation;
		// The old implementation is unlinked on its side first, so it no longer names this as its
		// resource consumption.
		if (old instanceof AbstractImplementation)
		{
			((AbstractImplementation)old).nonRecursiveSetResourceConsumption(null);
		}
		// Clearing the link deletes this entity's stored data and detaches it together with its
		// loaded children. The field is nulled before dbDelete so that dbDelete's own
		// unsetAllImplementation finds nothing left to clear.
		if (implementation == null)
		{
			m_implementation = null;
			dbUnsetImplementation(old); // calls dbDelete()
			dbSetTresosDB(null);
		}
		m_implementation = implementation;
		if (m_implementation != null)
		{
			// The link is one-to-one: a resource consumption the new implementation held before
			// loses its link to it.
			if (m_implementation.getResourceConsumption() instanceof ResourceConsumption)
			{	
				((ResourceConsumption)m_implementation.getResourceConsumption()).nonRecursiveSetImplementation(null);
			}
			if (m_implementation instanceof AbstractImplementation)
			{
				((AbstractImplementation)m_implementation).nonRecursiveSetResourceConsumption(this);
			}
			// This entity and its loaded children move to the implementation's TresosDB.
			dbSetTresosDB(m_implementation.dbGetTresosDB());	
			// dbSetImplementation writes nothing, because the link is stored on the
			// implementation's side.
			dbSetImplementation(m_implementation);
		}
	}

	/**
	 * check if m_implementation can be set.
	 * @param implementation
	 * @throws TresosDBException
	 */
	private void checkSetImplementation(IImplementation implementation) throws TresosDBException 
	{
		// Clearing the link is always allowed.
		if (implementation == null) return;
		
		// only check if element at least is element of its parent or already part of the database
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// An entity that is attached to a database but has no parent cannot get one through
			// this setter.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"Cannot set parent of root entity");
		}
		// Attachment to two different TresosDB instances is refused; a detached side passes.
		if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null && 
			dbGetTresosDB() != implementation.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * removes the reference on elements being deleted
	 */
	protected void unsetAllImplementation()
	throws TresosDBException
	{		
		// Goes through the full setter, so a set implementation is unlinked and this entity's
		// stored data is deleted.
		setImplementation(null);
	}

	/**
	 * queries a reference from the model on the first access on a reference value.
	 */
	public IImplementation getImplementation()
	throws TresosDBException
	{
		dbLoadImplementation(false);
		return m_implementation;
	}

	public IImplementation getValidImplementation()
	throws TresosDBException
	{
		// Throws the invalid-query exception when no implementation is set, instead of returning
		// null.
		if (!isImplementationValid()) throw newInvalidQueryException("Implementation");
		return getImplementation();
	}
	
	public boolean isImplementationValid ()
	throws TresosDBException
	{
		dbLoadImplementation(false);
		return m_implementation != null;
	}
	
	public boolean isImplementationOptional()
	{
		return true;
	}
	
	private void dbSetImplementation(IImplementation implementation)
	throws TresosDBException
	{
		dbSetImplementation(implementation, DB_SAVE_BOTH);
	}
	
	/**
	 *  the reference is stored on the side of the implementation, so nothing is written here.
	 */
	private void dbSetImplementation(IImplementation implementation, int ref)
	throws TresosDBException
	{
	}

	/**
	 *  deletes this entity from the db when its implementation is removed.
	 */
	private void dbUnsetImplementation(IImplementation implementation)
	{
		dbDelete();
	}

	/**
	 * if model is connected to database m_implementation is queried and loaded when this is not available yet.
	 */
	protected void dbLoadImplementation(boolean recurse)
	throws TresosDBException
	{
		// An entity without a row queries nothing, and the field keeps its in-memory value.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Loaded slot 0 is shared by all ResourceConsumption instances of this accessor.
				// One query links every stored instance to its implementation, and later calls on
				// any instance skip the query unless recurse is set.
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					// Implementation columns read by the join; their order gives their positions
					// in the result.
					List<String> dbLoadAttributesImplementation = Arrays.asList(new String[]{
						"category","uuid","shortName","programmingLanguage","vendorId","usedCodeGenerator","swVersion","requiredRTEVendor","arReleaseVersion","vendorApiInfix",
					});
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadImplementation");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ResourceConsumption_dbLoadImplementation", accessor.createSelectIdsFromJoin("CMN2_Implementation", "ID", "Implementation_Type", "CMN2_ResourceConsumption", "ID", "ResourceConsumption_Implementation_ID", dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])));
						}
						List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
						// Each pair holds the id of the referencing ResourceConsumption first and
						// the implementation second.
						AbstractImplementation.dbClassLoadAbstractImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
						// Cleared before the loop so that this instance ends up with null when no
						// row refers to it.
						m_implementation = null;
						boolean isDbClassLoadResourceConsumption = false;
						for(Pair<Long, IImplementation> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							// An id not yet in the cache triggers one load of all
							// ResourceConsumption rows. The flag allows that only once per call,
							// and ids still missing afterwards are skipped.
							if (other == null && !isDbClassLoadResourceConsumption)
							{
								dbClassLoadResourceConsumption(m_tresosDB, false);
								isDbClassLoadResourceConsumption = true;
								other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							}
							// The implementation is written straight into the field, bypassing
							// setImplementation and its database writes.
							if (other instanceof ResourceConsumption)
							{
								((ResourceConsumption)other).m_implementation = referencedId.getLast();
							}
						}
						// Set only after a successful query. On error the exception is queued, the
						// slot stays unflagged, and the next access queries again.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}			
		}
	}

	/**
	 * passes the current implementation to dbSetImplementation if this is persistent
	 */
	protected void dbSaveImplementation(int ref)
	throws TresosDBException
	{
		// dbSetImplementation writes nothing, so this has no effect in the database.
		if (dbIsPersistent() && m_implementation != null)
		{
			dbSetImplementation(m_implementation, ref);
		}
	}

	/*******************************************
	 * Defines the amount of memory uses by an implemented data or code object.
	 * 
	 * m_memorySections is not saved or loaded automatically, but queried when necessary
	 * m_memorySections is saved or loaded automatically on change if no error occured on querying
	 * m_memorySections is not deleted automatically when this object is deleted
	 *******************************************/
	private LinkedHashMap<String, IMemorySection> m_memorySections = null;

	/*******************************************
	 * Defines the amount of memory uses by an implemented data or code object.
	 * 
	 * m_memorySections is not saved or loaded automatically, but queried when necessary
	 * m_memorySections is saved or loaded automatically on change if no error occured on querying
	 * m_memorySections is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected void setMemorySections_(Map<String, IMemorySection> memorySections)
	{
		// Replaces all children: the current ones are removed first, then the given ones are added
		// through addMemorySection with all its checks. A null argument leaves the collection
		// empty.
		Map<String, ? extends IMemorySection> entities = getMemorySections();
		if (entities != null)
		{
			for(IMemorySection entity : new ArrayList<IMemorySection>(entities.values()))
			{
				removeMemorySection(entity) ;
			}
		}
		if (memorySections == null) return;
		for(IMemorySection entity : memorySections.values())
		{
			addMemorySection(entity);
		}
	}

	/*******************************************
	 * Defines the amount of memory uses by an implemented data or code object.
	 * 
	 * m_memorySections is not saved or loaded automatically, but queried when necessary
	 * m_memorySections is saved or loaded automatically on change if no error occured on querying
	 * m_memorySections is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, MemorySection> getMemorySections_()
	{
		// Returns the field itself, not a copy. Changes made through it bypass the database
		// bookkeeping of add and remove.
		dbLoadMemorySection(false);
		Object result = m_memorySections;
		return (LinkedHashMap<String, MemorySection>)result;
	}

	/**
	 * Adds a IMemorySection to m_memorySections.
	 * @param memorySection new IMemorySection
	 */
	public void addMemorySection(IMemorySection memorySection)
	throws TresosDBException
	{
		// Short names are unique within the collection. The same instance again is a no-op; a
		// different instance under a taken name fails with code 1 and the path of the current
		// holder.
		Assert.assertNotNull("memorySection", memorySection);
		Assert.assertNotEmpty("memorySection.getShortName()", memorySection.getShortName());

		dbLoadMemorySection(false);

		if (m_memorySections.containsKey(memorySection.getShortName()))
		{
			if (m_memorySections.get(memorySection.getShortName()) == memorySection) return;
			
			IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_memorySections.get(memorySection.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + memorySection.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		
		// The link is made from the child's side, through its nonRecursiveSetResourceConsumption.
		// This method does not itself put the child into the map, and the cast throws for a child
		// that is not a MemorySection.
		checkAddMemorySection(memorySection);
		((MemorySection)memorySection).nonRecursiveSetResourceConsumption(this);
	}

	/**
	 * <p>
	 * adds a child without recursively removing a previous container.
	 * </p>
	 * <p>
	 * The child is only added to this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param memorySection new child
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddMemorySection (IMemorySection memorySection)
	throws TresosDBException
	{
		// No checks here: a null child throws NullPointerException, and an entry with the same
		// short name is replaced.
		dbLoadMemorySection(false);
		m_memorySections.put(memorySection.getShortName(), memorySection);		
		// Stores the link at once when this entity is persistent, saving the child first if it has
		// no row.
		dbSetMemorySection(memorySection);
		clearShortNameCache();
	}

	/**
	 * check if memorySection can be added to m_memorySections.
	 * @param memorySection
	 * @throws TresosDBException
	 */
	private void checkAddMemorySection(IMemorySection memorySection) throws TresosDBException 
	{
		if (memorySection == null) return;
		
		IClassEntity parent = ((IClassEntity)memorySection).modelGetParent();

		// only continue if element at least is element of its parent or already part of the database
		if (memorySection.dbGetTresosDB() != null && parent == null) 
		{
			// A child that is in a database but has no parent is a root entity and cannot be
			// added.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Different TresosDB instances are refused; either side being detached passes.
		if (dbGetTresosDB() != null && memorySection.dbGetTresosDB() != null && dbGetTresosDB() != memorySection.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (memorySection instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)memorySection);
		}
	}
	
	/**
	 * Removes a IMemorySection from m_memorySections.
	 * @param memorySection IMemorySection to remove
	 */
	public void removeMemorySection(IMemorySection memorySection)
	throws TresosDBException
	{
		Assert.assertNotNull("memorySection", memorySection);
		Assert.assertNotEmpty("memorySection.getShortName()", memorySection.getShortName());
		dbLoadMemorySection(false);

		// Lookup and removal go by the given child's short name, not by identity.
		if (m_memorySections.containsKey(memorySection.getShortName()))
		{
			m_memorySections.remove(memorySection.getShortName());
			// The child's own link to this entity is cleared as well, unlike in
			// nonRecursiveRemoveMemorySection.
			memorySection.setResourceConsumption(null);
			dbUnsetMemorySection(memorySection);
			clearShortNameCache();
		}
	}

	/**
	 * <p>
	 * Removes a child without recursively deleting it.
	 * </p>
	 * <p>
	 * The child is only removed from this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param memorySection IMemorySection to remove
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveMemorySection (IMemorySection memorySection)
	throws TresosDBException
	{
		Assert.assertNotNull("memorySection", memorySection);
		Assert.assertNotEmpty("memorySection.getShortName()", memorySection.getShortName());
		dbLoadMemorySection(false);
		// Goes by short name. The child's link back to this entity is left to the caller.
		if (m_memorySections.containsKey(memorySection.getShortName()))
		{
			m_memorySections.remove(memorySection.getShortName());
			dbUnsetMemorySection(memorySection);
			clearShortNameCache();
		}
	}
	
	/*******************************************
	 * Changes the key of an entity in the map m_memorySections, keeping the order.
	 * @param memorySection the entity
	 * @param newShortName the entities new name
	 * @throws TresosDBException
	*******************************************/
	@Deprecated
	@Internal
	public void renameMemorySection(IMemorySection memorySection, String newShortName)
	throws TresosDBException
	{
		Assert.assertNotNull("memorySection", memorySection);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadMemorySection(false);
		// The child must still be stored under its current short name, so this runs before the
		// child's name changes; otherwise it fails with code 7.
		if (m_memorySections.get(memorySection.getShortName()) != memorySection) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		// The new name must be free. Renaming to the current name also fails with code 1, because
		// that key exists.
		if (m_memorySections.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// A new map is built in the old order with the one key replaced, since LinkedHashMap
		// cannot change a key in place. Views returned earlier by getMemorySections still show the
		// old map.
		LinkedHashMap<String, IMemorySection> newMemorySections = new LinkedHashMap<String, IMemorySection>(m_memorySections.size());			
		for(IMemorySection child : m_memorySections.values())
		{
			String shortname = child == memorySection ? newShortName : child.getShortName();
			newMemorySections.put(shortname, child);
		}
		m_memorySections = newMemorySections;
		clearShortNameCache();
	}
	
	/**
	 * removes the reference to elements being deleted
	 */
	protected void unsetAllMemorySection() throws TresosDBException
	{
		// Loads first, so that children stored but not yet loaded are unlinked too.
		dbLoadMemorySection(false);
		if (m_memorySections == null) return;
		// Iterates over a copy so that the map can change while the children are unlinked.
		for(IMemorySection memorySection : new ArrayList<IMemorySection>(m_memorySections.values()))
		{
			memorySection.setResourceConsumption(null);
			dbUnsetMemorySection(memorySection);
		}
		// The map is cleared even if an unlink failed in the database, since dbUnsetMemorySection
		// queues errors instead of throwing.
		m_memorySections.clear();		
		clearShortNameCache();
	}

	/**
	 * queries a references from the model on the first access on a reference value.
	 */
	public Map<String, ? extends IMemorySection> getMemorySections() 
	throws TresosDBException
	{
		dbLoadMemorySection(false);
		// A read-only view of the live map. Later adds and removes show through it, a rename does
		// not, and writes through it throw UnsupportedOperationException.
		return Collections.unmodifiableMap(m_memorySections);
	}

	public boolean isMemorySectionOptional()
	{
		return true;
	}

	/**
	 * set m_memorySections in the database if this is already saved.
	 */
	private void dbSetMemorySection(IMemorySection memorySection)
	throws TresosDBException
	{
		// ref 3 saves a new child together with its references.
		dbSetMemorySection(memorySection, DB_SAVE_BOTH);
	}
	
	/**
	 * memory sections whose reference to this is already set in the database.
	 */
	private HashSet<IMemorySection> m_dbIsSetMemorySections = new HashSet<IMemorySection>(4);
	/**
	 * Saves the child if needed, then points the child's row at this one. The UPDATE runs once per
	 * child, as tracked in m_dbIsSetMemorySections.
	 */
	private void dbSetMemorySection(IMemorySection memorySection, int ref)
	throws TresosDBException
	{
		// Nothing is written while this entity has no row; dbSaveMemorySection links the children
		// once the row exists. A child without a row is saved first, and a stored child is saved
		// again only with ref 2.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// save the child if it is not persistent or only references are saved
				if (!memorySection.dbIsPersistent())
				{
					((IPersistentEntity)memorySection).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)memorySection).dbSave(m_tresosDB, ref);
				}
				
				// A child already linked, including one that was loaded from the database, is not
				// updated again.
				if (!m_dbIsSetMemorySections.contains(memorySection))
				{
					// Read after the save above, so a child that had no row now has its new id
					// here.
					long otherId = memorySection.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetMemorySection");
					try
					{
						if (query == null)
						{
							// Parameter 1 is the ResourceConsumption_MemorySection_ID column and
							// parameter 2 the child's row id.
							query = accessor.createPreparedStatement("ResourceConsumption_dbSetMemorySection", accessor.createUpdateRow("CMN2_MemorySection", "ID", null, new String[]{"ResourceConsumption_MemorySection_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Marked only after a successful update, so after an error the next call
						// tries again.
						m_dbIsSetMemorySections.add(memorySection);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}
		}
	}

	/**
	 * removes a single reference from m_memorySections in the database.
	 */
	private void dbUnsetMemorySection(IMemorySection memorySection)
	{
		// The column is set to NULL only for a link this entity wrote or loaded, and only when
		// both rows exist.
		if (dbIsPersistent() && memorySection.dbIsPersistent() && m_dbIsSetMemorySections.contains(memorySection))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = memorySection.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetMemorySection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ResourceConsumption_dbSetMemorySection", accessor.createUpdateRow("CMN2_MemorySection", "ID", null, new String[]{"ResourceConsumption_MemorySection_ID"}));
					}
					// This is the same statement as dbSetMemorySection, bound with NULL instead of
					// this id.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// The tracking entry is dropped even when no update ran or the update failed.
		m_dbIsSetMemorySections.remove(memorySection);
	}

	/**
	 * load m_memorySections from the database if this is not already loaded and the model is connected to the database.
	 */
	protected void dbLoadMemorySection(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 1 is the loaded flag for memory sections, shared by all instances of this
				// class in this accessor.
				if (cache.isLoaded(dbGetType(), 1))
				{
					// When already loaded, the method only makes sure the map exists and returns.
					// With recurse the map is dropped and queried again.
					if (!recurse) 
					{
						if (m_memorySections == null)
						{
							m_memorySections = new LinkedHashMap<String, IMemorySection>();
						}
						return;
					}
					m_memorySections = null;
				}
				
				// Column order of the child query; MemorySection reads its attributes by these
				// names.
				List<String> dbLoadAttributesMemorySection = Arrays.asList(new String[]{
					"category","uuid","shortName","alignment","size","symbol","memClassSymbol",
				});
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadMemorySection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"ResourceConsumption_dbLoadMemorySection", 
							accessor.createSelectRow("CMN2_MemorySection", "ID", null, "ResourceConsumption_MemorySection_ID", dbLoadAttributesMemorySection.toArray(new String[dbLoadAttributesMemorySection.size()])));
					}
					List<Pair<Long, IMemorySection>> referencedIds = new ArrayList<Pair<Long, IMemorySection>>();
					// One query returns the memory sections of every ResourceConsumption, each
					// paired with the id of the instance referring to it.
					MemorySection.dbClassLoadIdentifiableMemorySection(m_tresosDB, query, dbLoadAttributesMemorySection, recurse, referencedIds);
					boolean isDbClassLoadResourceConsumption = false;
					for(Pair<Long, IMemorySection> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// Rows for this entity go into its own map. The rest are filed into the
						// matching cached instance, so one query serves all of them.
						if (id == m_dbId)
						{
							if (m_memorySections == null) 
							{
								m_memorySections = new LinkedHashMap<String, IMemorySection>();
							}
							m_memorySections.put(entry.getLast().getShortName(), entry.getLast());
							// Loaded links count as already written, so saving does not update
							// them again.
							m_dbIsSetMemorySections.add(entry.getLast());
						}
						else
						{
							IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							// An id not in the cache triggers one load of all ResourceConsumption
							// rows per call; ids still missing afterwards are skipped.
							if (other == null && !isDbClassLoadResourceConsumption)
							{
								dbClassLoadResourceConsumption(m_tresosDB, false);
								isDbClassLoadResourceConsumption = true;
								other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ResourceConsumption)
							{
								if (((ResourceConsumption)other).m_memorySections == null) 
								{
									((ResourceConsumption)other).m_memorySections = new LinkedHashMap<String, IMemorySection>();
								}
								((ResourceConsumption)other).m_memorySections.put(entry.getLast().getShortName(), entry.getLast());
								((ResourceConsumption)other).m_dbIsSetMemorySections.add(entry.getLast());
							}
						}
					}
					// Set only when the query succeeded. Errors are queued and a later access
					// tries again.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// Guarantees a non-null map after every call, also for an entity not in any database, so
		// the callers use m_memorySections without null checks.
		synchronized(this)
		{
			if (m_memorySections == null) 
			{
				m_memorySections = new LinkedHashMap<String, IMemorySection>();
			}
		}
	}

	/**
	 * sets the references of all loaded memory sections in the DB if this is persistent.
	 */
	protected void dbSaveMemorySection(int ref)
	throws TresosDBException
	{
		// Called once this row exists. A loaded map links every child: ref 1 also inserts children
		// without a row, and ref 2 saves each child's references.
		if (dbIsPersistent()) 
		{
			// if member is loaded store all objects, otherwise the reference to the objects not loaded yet is kept 
			if (m_memorySections != null)
			{
				for(IMemorySection o : m_memorySections.values())
				{
					dbSetMemorySection(o, ref);
				}
			}
			// enable setting of non loaded values
			else m_memorySections = new LinkedHashMap<String, IMemorySection>();
		}
	}
	/*******************************************
	 * Defines the execution time used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_executionTimes is not saved or loaded automatically, but queried when necessary
	 * m_executionTimes is saved or loaded automatically on change if no error occured on querying
	 * m_executionTimes is not deleted automatically when this object is deleted
	 *******************************************/
	private LinkedHashMap<String, IExecutionTime> m_executionTimes = null;

	/*******************************************
	 * Defines the execution time used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_executionTimes is not saved or loaded automatically, but queried when necessary
	 * m_executionTimes is saved or loaded automatically on change if no error occured on querying
	 * m_executionTimes is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected void setExecutionTimes_(Map<String, IExecutionTime> executionTimes)
	{
		// Removes all current children, then adds the given ones with all checks. A null argument
		// leaves the collection empty.
		Map<String, ? extends IExecutionTime> entities = getExecutionTimes();
		if (entities != null)
		{
			for(IExecutionTime entity : new ArrayList<IExecutionTime>(entities.values()))
			{
				removeExecutionTime(entity) ;
			}
		}
		if (executionTimes == null) return;
		for(IExecutionTime entity : executionTimes.values())
		{
			addExecutionTime(entity);
		}
	}

	/*******************************************
	 * Defines the execution time used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_executionTimes is not saved or loaded automatically, but queried when necessary
	 * m_executionTimes is saved or loaded automatically on change if no error occured on querying
	 * m_executionTimes is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AbstractExecutionTime> getExecutionTimes_()
	{
		// Returns the field itself, not a copy.
		dbLoadExecutionTime(false);
		Object result = m_executionTimes;
		return (LinkedHashMap<String, AbstractExecutionTime>)result;
	}

	/**
	 * Adds a IExecutionTime to m_executionTimes.
	 * @param executionTime new IExecutionTime
	 */
	public void addExecutionTime(IExecutionTime executionTime)
	throws TresosDBException
	{
		Assert.assertNotNull("executionTime", executionTime);
		Assert.assertNotEmpty("executionTime.getShortName()", executionTime.getShortName());

		dbLoadExecutionTime(false);

		// Short names are unique. The same instance again is a no-op; a different instance under a
		// taken name fails with code 1.
		if (m_executionTimes.containsKey(executionTime.getShortName()))
		{
			if (m_executionTimes.get(executionTime.getShortName()) == executionTime) return;
			
			IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_executionTimes.get(executionTime.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + executionTime.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		
		// The link is made from the child's side. The cast throws for a child that is not an
		// AbstractExecutionTime.
		checkAddExecutionTime(executionTime);
		((AbstractExecutionTime)executionTime).nonRecursiveSetResourceConsumption(this);
	}

	/**
	 * <p>
	 * adds a child without recursively removing a previous container.
	 * </p>
	 * <p>
	 * The child is only added to this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param executionTime new child
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddExecutionTime (IExecutionTime executionTime)
	throws TresosDBException
	{
		dbLoadExecutionTime(false);
		// No checks: a null child throws NullPointerException, and a same-named entry is replaced.
		m_executionTimes.put(executionTime.getShortName(), executionTime);		
		dbSetExecutionTime(executionTime);
		clearShortNameCache();
	}

	/**
	 * check if executionTime can be added to m_executionTimes.
	 * @param executionTime
	 * @throws TresosDBException
	 */
	private void checkAddExecutionTime(IExecutionTime executionTime) throws TresosDBException 
	{
		if (executionTime == null) return;
		
		IClassEntity parent = ((IClassEntity)executionTime).modelGetParent();

		// only continue if element at least is element of its parent or already part of the database
		if (executionTime.dbGetTresosDB() != null && parent == null) 
		{
			// A child that is in a database but has no parent is a root entity and cannot be
			// added.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Different TresosDB instances are refused; a detached side passes.
		if (dbGetTresosDB() != null && executionTime.dbGetTresosDB() != null && dbGetTresosDB() != executionTime.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (executionTime instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)executionTime);
		}
	}
	
	/**
	 * Removes a IExecutionTime from m_executionTimes.
	 * @param executionTime IExecutionTime to remove
	 */
	public void removeExecutionTime(IExecutionTime executionTime)
	throws TresosDBException
	{
		Assert.assertNotNull("executionTime", executionTime);
		Assert.assertNotEmpty("executionTime.getShortName()", executionTime.getShortName());
		dbLoadExecutionTime(false);

		// Lookup and removal go by short name, and the child's link back is cleared too.
		if (m_executionTimes.containsKey(executionTime.getShortName()))
		{
			m_executionTimes.remove(executionTime.getShortName());
			executionTime.setResourceConsumption(null);
			dbUnsetExecutionTime(executionTime);
			clearShortNameCache();
		}
	}

	/**
	 * <p>
	 * Removes a child without recursively deleting it.
	 * </p>
	 * <p>
	 * The child is only removed from this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param executionTime IExecutionTime to remove
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveExecutionTime (IExecutionTime executionTime)
	throws TresosDBException
	{
		Assert.assertNotNull("executionTime", executionTime);
		Assert.assertNotEmpty("executionTime.getShortName()", executionTime.getShortName());
		dbLoadExecutionTime(false);
		// Goes by short name; the child's link back is left to the caller.
		if (m_executionTimes.containsKey(executionTime.getShortName()))
		{
			m_executionTimes.remove(executionTime.getShortName());
			dbUnsetExecutionTime(executionTime);
			clearShortNameCache();
		}
	}
	
	/*******************************************
	 * Changes the key of an entity in the map m_executionTimes, keeping the order.
	 * @param executionTime the entity
	 * @param newShortName the entities new name
	 * @throws TresosDBException
	*******************************************/
	@Deprecated
	@Internal
	public void renameExecutionTime(IExecutionTime executionTime, String newShortName)
	throws TresosDBException
	{
		Assert.assertNotNull("executionTime", executionTime);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadExecutionTime(false);
		// Must run while the child still carries its old short name; otherwise it fails with code
		// 7.
		if (m_executionTimes.get(executionTime.getShortName()) != executionTime) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		// Renaming to the current name fails with code 1, because that key exists.
		if (m_executionTimes.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilt in the same order with one key replaced; views returned earlier keep showing the
		// old map.
		LinkedHashMap<String, IExecutionTime> newExecutionTimes = new LinkedHashMap<String, IExecutionTime>(m_executionTimes.size());			
		for(IExecutionTime child : m_executionTimes.values())
		{
			String shortname = child == executionTime ? newShortName : child.getShortName();
			newExecutionTimes.put(shortname, child);
		}
		m_executionTimes = newExecutionTimes;
		clearShortNameCache();
	}
	
	/**
	 * removes the reference to elements being deleted
	 */
	protected void unsetAllExecutionTime() throws TresosDBException
	{
		dbLoadExecutionTime(false);
		if (m_executionTimes == null) return;
		// Iterates over a copy so that the map can change while the children are unlinked.
		for(IExecutionTime executionTime : new ArrayList<IExecutionTime>(m_executionTimes.values()))
		{
			executionTime.setResourceConsumption(null);
			dbUnsetExecutionTime(executionTime);
		}
		// Cleared even if an unlink failed in the database, since errors are only queued.
		m_executionTimes.clear();		
		clearShortNameCache();
	}

	/**
	 * queries a references from the model on the first access on a reference value.
	 */
	public Map<String, ? extends IExecutionTime> getExecutionTimes() 
	throws TresosDBException
	{
		dbLoadExecutionTime(false);
		// A read-only view of the live map; a rename replaces the map and is not seen by earlier
		// views.
		return Collections.unmodifiableMap(m_executionTimes);
	}

	public boolean isExecutionTimeOptional()
	{
		return true;
	}

	/**
	 * set m_executionTimes in the database if this is already saved.
	 */
	private void dbSetExecutionTime(IExecutionTime executionTime)
	throws TresosDBException
	{
		dbSetExecutionTime(executionTime, DB_SAVE_BOTH);
	}
	
	/**
	 * execution times whose reference to this is already set in the database.
	 */
	private HashSet<IExecutionTime> m_dbIsSetExecutionTimes = new HashSet<IExecutionTime>(4);
	private void dbSetExecutionTime(IExecutionTime executionTime, int ref)
	throws TresosDBException
	{
		// Nothing is written while this entity has no row. A new child is saved first, and a
		// stored one again only with ref 2.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// save the child if it is not persistent or only references are saved
				if (!executionTime.dbIsPersistent())
				{
					((IPersistentEntity)executionTime).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)executionTime).dbSave(m_tresosDB, ref);
				}
				
				// A child already linked, including one loaded from the database, is not updated
				// again.
				if (!m_dbIsSetExecutionTimes.contains(executionTime))
				{
					// Read after the save above, so a new child has its id by now.
					long otherId = executionTime.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetExecutionTime");
					try
					{
						if (query == null)
						{
							// Parameter 1 is ResourceConsumption_ExecutionTime_ID and parameter 2
							// the child's row id.
							query = accessor.createPreparedStatement("ResourceConsumption_dbSetExecutionTime", accessor.createUpdateRow("CMN2_ExecutionTime", "ID", null, new String[]{"ResourceConsumption_ExecutionTime_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Marked only after a successful update.
						m_dbIsSetExecutionTimes.add(executionTime);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}
		}
	}

	/**
	 * removes a single reference from m_executionTimes in the database.
	 */
	private void dbUnsetExecutionTime(IExecutionTime executionTime)
	{
		// Clears the column only for a link this entity wrote or loaded, and only when both rows
		// exist.
		if (dbIsPersistent() && executionTime.dbIsPersistent() && m_dbIsSetExecutionTimes.contains(executionTime))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = executionTime.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetExecutionTime");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ResourceConsumption_dbSetExecutionTime", accessor.createUpdateRow("CMN2_ExecutionTime", "ID", null, new String[]{"ResourceConsumption_ExecutionTime_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// The tracking entry is dropped even when no update ran.
		m_dbIsSetExecutionTimes.remove(executionTime);
	}

	/**
	 * load m_executionTimes from the database if this is not already loaded and the model is connected to the database.
	 */
	protected void dbLoadExecutionTime(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 2 is the loaded flag for execution times. With recurse the map is dropped
				// and queried again; otherwise the method returns once the map exists.
				if (cache.isLoaded(dbGetType(), 2))
				{
					if (!recurse) 
					{
						if (m_executionTimes == null)
						{
							m_executionTimes = new LinkedHashMap<String, IExecutionTime>();
						}
						return;
					}
					m_executionTimes = null;
				}
				
				List<String> dbLoadAttributesExecutionTime = Arrays.asList(new String[]{
					"category","uuid","shortName","additionalInformation",
				});
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadExecutionTime");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"ResourceConsumption_dbLoadExecutionTime", 
							accessor.createSelectRow("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "ResourceConsumption_ExecutionTime_ID", dbLoadAttributesExecutionTime.toArray(new String[dbLoadAttributesExecutionTime.size()])));
					}
					List<Pair<Long, IExecutionTime>> referencedIds = new ArrayList<Pair<Long, IExecutionTime>>();
					// The query reads the ExecutionTime_Type column, so each row is built as its
					// concrete subtype of AbstractExecutionTime.
					AbstractExecutionTime.dbClassLoadIdentifiableAbstractExecutionTime(m_tresosDB, query, dbLoadAttributesExecutionTime, recurse, referencedIds);
					boolean isDbClassLoadResourceConsumption = false;
					for(Pair<Long, IExecutionTime> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// Rows for this entity go into its own map, and the others into the cached
						// instance they belong to.
						if (id == m_dbId)
						{
							if (m_executionTimes == null) 
							{
								m_executionTimes = new LinkedHashMap<String, IExecutionTime>();
							}
							m_executionTimes.put(entry.getLast().getShortName(), entry.getLast());
							// Loaded links count as already written, so saving does not update
							// them again.
							m_dbIsSetExecutionTimes.add(entry.getLast());
						}
						else
						{
							IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							// At most one load of all ResourceConsumption rows per call; ids still
							// missing afterwards are skipped.
							if (other == null && !isDbClassLoadResourceConsumption)
							{
								dbClassLoadResourceConsumption(m_tresosDB, false);
								isDbClassLoadResourceConsumption = true;
								other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ResourceConsumption)
							{
								if (((ResourceConsumption)other).m_executionTimes == null) 
								{
									((ResourceConsumption)other).m_executionTimes = new LinkedHashMap<String, IExecutionTime>();
								}
								((ResourceConsumption)other).m_executionTimes.put(entry.getLast().getShortName(), entry.getLast());
								((ResourceConsumption)other).m_dbIsSetExecutionTimes.add(entry.getLast());
							}
						}
					}
					// Flagged only after a successful query, so errors leave the next access to
					// retry.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// Guarantees a non-null map after every call, even without a database.
		synchronized(this)
		{
			if (m_executionTimes == null) 
			{
				m_executionTimes = new LinkedHashMap<String, IExecutionTime>();
			}
		}
	}

	/**
	 * sets the references of all loaded execution times in the DB if this is persistent.
	 */
	protected void dbSaveExecutionTime(int ref)
	throws TresosDBException
	{
		// A loaded map links every child. ref 1 inserts children without a row, and ref 2 saves
		// each child's references.
		if (dbIsPersistent()) 
		{
			// if member is loaded store all objects, otherwise the reference to the objects not loaded yet is kept 
			if (m_executionTimes != null)
			{
				for(IExecutionTime o : m_executionTimes.values())
				{
					dbSetExecutionTime(o, ref);
				}
			}
			// enable setting of non loaded values
			else m_executionTimes = new LinkedHashMap<String, IExecutionTime>();
		}
	}
	/*******************************************
	 * Defines the c-heap used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_heapUsages is not saved or loaded automatically, but queried when necessary
	 * m_heapUsages is saved or loaded automatically on change if no error occured on querying
	 * m_heapUsages is not deleted automatically when this object is deleted
	 *******************************************/
	private LinkedHashMap<String, IHeapUsage> m_heapUsages = null;

	/*******************************************
	 * Defines the c-heap used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_heapUsages is not saved or loaded automatically, but queried when necessary
	 * m_heapUsages is saved or loaded automatically on change if no error occured on querying
	 * m_heapUsages is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected void setHeapUsages_(Map<String, IHeapUsage> heapUsages)
	{
		// Removes all current children, then adds the given ones; a null argument leaves the
		// collection empty.
		Map<String, ? extends IHeapUsage> entities = getHeapUsages();
		if (entities != null)
		{
			for(IHeapUsage entity : new ArrayList<IHeapUsage>(entities.values()))
			{
				removeHeapUsage(entity) ;
			}
		}
		if (heapUsages == null) return;
		for(IHeapUsage entity : heapUsages.values())
		{
			addHeapUsage(entity);
		}
	}

	/*******************************************
	 * Defines the c-heap used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_heapUsages is not saved or loaded automatically, but queried when necessary
	 * m_heapUsages is saved or loaded automatically on change if no error occured on querying
	 * m_heapUsages is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AbstractHeapUsage> getHeapUsages_()
	{
		dbLoadHeapUsage(false);
		Object result = m_heapUsages;
		return (LinkedHashMap<String, AbstractHeapUsage>)result;
	}

	/**
	 * Adds a IHeapUsage to m_heapUsages.
	 * @param heapUsage new IHeapUsage
	 */
	public void addHeapUsage(IHeapUsage heapUsage)
	throws TresosDBException
	{
		Assert.assertNotNull("heapUsage", heapUsage);
		Assert.assertNotEmpty("heapUsage.getShortName()", heapUsage.getShortName());

		dbLoadHeapUsage(false);

		// Short names are unique; the same instance again is a no-op, and a different one under a
		// taken name fails with code 1.
		if (m_heapUsages.containsKey(heapUsage.getShortName()))
		{
			if (m_heapUsages.get(heapUsage.getShortName()) == heapUsage) return;
			
			IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_heapUsages.get(heapUsage.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + heapUsage.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		
		// The link is made from the child's side. The cast throws for a child that is not an
		// AbstractHeapUsage.
		checkAddHeapUsage(heapUsage);
		((AbstractHeapUsage)heapUsage).nonRecursiveSetResourceConsumption(this);
	}

	/**
	 * <p>
	 * adds a child without recursively removing a previous container.
	 * </p>
	 * <p>
	 * The child is only added to this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param heapUsage new child
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddHeapUsage (IHeapUsage heapUsage)
	throws TresosDBException
	{
		dbLoadHeapUsage(false);
		// No checks: a null child throws NullPointerException, and a same-named entry is replaced.
		m_heapUsages.put(heapUsage.getShortName(), heapUsage);		
		dbSetHeapUsage(heapUsage);
		clearShortNameCache();
	}

	/**
	 * check if heapUsage can be added to m_heapUsages.
	 * @param heapUsage
	 * @throws TresosDBException
	 */
	private void checkAddHeapUsage(IHeapUsage heapUsage) throws TresosDBException 
	{
		if (heapUsage == null) return;
		
		IClassEntity parent = ((IClassEntity)heapUsage).modelGetParent();

		// only continue if element at least is element of its parent or already part of the database
		if (heapUsage.dbGetTresosDB() != null && parent == null) 
		{
			// A child that is in a database but has no parent cannot be added.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && heapUsage.dbGetTresosDB() != null && dbGetTresosDB() != heapUsage.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (heapUsage instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)heapUsage);
		}
	}
	
	/**
	 * Removes a IHeapUsage from m_heapUsages.
	 * @param heapUsage IHeapUsage to remove
	 */
	public void removeHeapUsage(IHeapUsage heapUsage)
	throws TresosDBException
	{
		Assert.assertNotNull("heapUsage", heapUsage);
		Assert.assertNotEmpty("heapUsage.getShortName()", heapUsage.getShortName());
		dbLoadHeapUsage(false);

		// Lookup and removal go by short name, and the child's link back is cleared too.
		if (m_heapUsages.containsKey(heapUsage.getShortName()))
		{
			m_heapUsages.remove(heapUsage.getShortName());
			heapUsage.setResourceConsumption(null);
			dbUnsetHeapUsage(heapUsage);
			clearShortNameCache();
		}
	}

	/**
	 * <p>
	 * Removes a child without recursively deleting it.
	 * </p>
	 * <p>
	 * The child is only removed from this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param heapUsage IHeapUsage to remove
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveHeapUsage (IHeapUsage heapUsage)
	throws TresosDBException
	{
		Assert.assertNotNull("heapUsage", heapUsage);
		Assert.assertNotEmpty("heapUsage.getShortName()", heapUsage.getShortName());
		dbLoadHeapUsage(false);
		// Goes by short name; the child's link back is left to the caller.
		if (m_heapUsages.containsKey(heapUsage.getShortName()))
		{
			m_heapUsages.remove(heapUsage.getShortName());
			dbUnsetHeapUsage(heapUsage);
			clearShortNameCache();
		}
	}
	
	/*******************************************
	 * Changes the key of an entity in the map m_heapUsages, keeping the order.
	 * @param heapUsage the entity
	 * @param newShortName the entities new name
	 * @throws TresosDBException
	*******************************************/
	@Deprecated
	@Internal
	public void renameHeapUsage(IHeapUsage heapUsage, String newShortName)
	throws TresosDBException
	{
		Assert.assertNotNull("heapUsage", heapUsage);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadHeapUsage(false);
		// Must run while the child still carries its old short name; otherwise code 7.
		if (m_heapUsages.get(heapUsage.getShortName()) != heapUsage) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_heapUsages.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilt in the same order with one key replaced.
		LinkedHashMap<String, IHeapUsage> newHeapUsages = new LinkedHashMap<String, IHeapUsage>(m_heapUsages.size());			
		for(IHeapUsage child : m_heapUsages.values())
		{
			String shortname = child == heapUsage ? newShortName : child.getShortName();
			newHeapUsages.put(shortname, child);
		}
		m_heapUsages = newHeapUsages;
		clearShortNameCache();
	}
	
	/**
	 * removes the reference to elements being deleted
	 */
	protected void unsetAllHeapUsage() throws TresosDBException
	{
		dbLoadHeapUsage(false);
		if (m_heapUsages == null) return;
		// Iterates over a copy so that the map can change while the children are unlinked.
		for(IHeapUsage heapUsage : new ArrayList<IHeapUsage>(m_heapUsages.values()))
		{
			heapUsage.setResourceConsumption(null);
			dbUnsetHeapUsage(heapUsage);
		}
		m_heapUsages.clear();		
		clearShortNameCache();
	}

	/**
	 * queries a references from the model on the first access on a reference value.
	 */
	public Map<String, ? extends IHeapUsage> getHeapUsages() 
	throws TresosDBException
	{
		dbLoadHeapUsage(false);
		// A read-only view of the live map.
		return Collections.unmodifiableMap(m_heapUsages);
	}

	public boolean isHeapUsageOptional()
	{
		return true;
	}

	/**
	 * set m_heapUsages in the database if this is already saved.
	 */
	private void dbSetHeapUsage(IHeapUsage heapUsage)
	throws TresosDBException
	{
		dbSetHeapUsage(heapUsage, DB_SAVE_BOTH);
	}
	
	/**
	 * heap usages whose reference to this is already set in the database.
	 */
	private HashSet<IHeapUsage> m_dbIsSetHeapUsages = new HashSet<IHeapUsage>(4);
	private void dbSetHeapUsage(IHeapUsage heapUsage, int ref)
	throws TresosDBException
	{
		// Nothing is written while this entity has no row; a new child is saved first.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// save the child if it is not persistent or only references are saved
				if (!heapUsage.dbIsPersistent())
				{
					((IPersistentEntity)heapUsage).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)heapUsage).dbSave(m_tresosDB, ref);
				}
				
				// A child already linked is not updated again.
				if (!m_dbIsSetHeapUsages.contains(heapUsage))
				{
					long otherId = heapUsage.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetHeapUsage");
					try
					{
						if (query == null)
						{
							// Parameter 1 is ResourceConsumption_HeapUsage_ID and parameter 2 the
							// child's row id.
							query = accessor.createPreparedStatement("ResourceConsumption_dbSetHeapUsage", accessor.createUpdateRow("CMN2_HeapUsage", "ID", null, new String[]{"ResourceConsumption_HeapUsage_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetHeapUsages.add(heapUsage);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}
		}
	}

	/**
	 * removes a single reference from m_heapUsages in the database.
	 */
	private void dbUnsetHeapUsage(IHeapUsage heapUsage)
	{
		// Clears the column only for a link this entity wrote or loaded.
		if (dbIsPersistent() && heapUsage.dbIsPersistent() && m_dbIsSetHeapUsages.contains(heapUsage))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = heapUsage.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetHeapUsage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ResourceConsumption_dbSetHeapUsage", accessor.createUpdateRow("CMN2_HeapUsage", "ID", null, new String[]{"ResourceConsumption_HeapUsage_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// The tracking entry is dropped even when no update ran.
		m_dbIsSetHeapUsages.remove(heapUsage);
	}

	/**
	 * load m_heapUsages from the database if this is not already loaded and the model is connected to the database.
	 */
	protected void dbLoadHeapUsage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 3 is the loaded flag for heap usages. With recurse the map is dropped and
				// queried again.
				if (cache.isLoaded(dbGetType(), 3))
				{
					if (!recurse) 
					{
						if (m_heapUsages == null)
						{
							m_heapUsages = new LinkedHashMap<String, IHeapUsage>();
						}
						return;
					}
					m_heapUsages = null;
				}
				
				List<String> dbLoadAttributesHeapUsage = Arrays.asList(new String[]{
					"category","uuid","shortName","testPattern","averageMemoryConsumption","maximumMemoryConsumption","minimumMemoryConsumption","memoryConsumption","memoryConsumption",
				});
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadHeapUsage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"ResourceConsumption_dbLoadHeapUsage", 
							accessor.createSelectRow("CMN2_HeapUsage", "ID", "HeapUsage_Type", "ResourceConsumption_HeapUsage_ID", dbLoadAttributesHeapUsage.toArray(new String[dbLoadAttributesHeapUsage.size()])));
					}
					List<Pair<Long, IHeapUsage>> referencedIds = new ArrayList<Pair<Long, IHeapUsage>>();
					// The query reads HeapUsage_Type, so each row is built as its concrete subtype
					// of AbstractHeapUsage.
					AbstractHeapUsage.dbClassLoadIdentifiableAbstractHeapUsage(m_tresosDB, query, dbLoadAttributesHeapUsage, recurse, referencedIds);
					boolean isDbClassLoadResourceConsumption = false;
					for(Pair<Long, IHeapUsage> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// Rows for this entity go into its own map, and the others into the cached
						// instance they belong to.
						if (id == m_dbId)
						{
							if (m_heapUsages == null) 
							{
								m_heapUsages = new LinkedHashMap<String, IHeapUsage>();
							}
							m_heapUsages.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetHeapUsages.add(entry.getLast());
						}
						else
						{
							IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							// At most one load of all ResourceConsumption rows per call; ids still
							// missing are skipped.
							if (other == null && !isDbClassLoadResourceConsumption)
							{
								dbClassLoadResourceConsumption(m_tresosDB, false);
								isDbClassLoadResourceConsumption = true;
								other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ResourceConsumption)
							{
								if (((ResourceConsumption)other).m_heapUsages == null) 
								{
									((ResourceConsumption)other).m_heapUsages = new LinkedHashMap<String, IHeapUsage>();
								}
								((ResourceConsumption)other).m_heapUsages.put(entry.getLast().getShortName(), entry.getLast());
								((ResourceConsumption)other).m_dbIsSetHeapUsages.add(entry.getLast());
							}
						}
					}
					// Flagged only after a successful query.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// Guarantees a non-null map after every call.
		synchronized(this)
		{
			if (m_heapUsages == null) 
			{
				m_heapUsages = new LinkedHashMap<String, IHeapUsage>();
			}
		}
	}

	/**
	 * sets the references of all loaded heap usages in the DB if this is persistent.
	 */
	protected void dbSaveHeapUsage(int ref)
	throws TresosDBException
	{
		// A loaded map links every child with the given ref; an unloaded one is left as stored.
		if (dbIsPersistent()) 
		{
			// if member is loaded store all objects, otherwise the reference to the objects not loaded yet is kept 
			if (m_heapUsages != null)
			{
				for(IHeapUsage o : m_heapUsages.values())
				{
					dbSetHeapUsage(o, ref);
				}
			}
			// enable setting of non loaded values
			else m_heapUsages = new LinkedHashMap<String, IHeapUsage>();
		}
	}
	/*******************************************
	 * Defines the c-stack used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_stackUsages is not saved or loaded automatically, but queried when necessary
	 * m_stackUsages is saved or loaded automatically on change if no error occured on querying
	 * m_stackUsages is not deleted automatically when this object is deleted
	 *******************************************/
	private LinkedHashMap<String, IStackUsage> m_stackUsages = null;

	/*******************************************
	 * Defines the c-stack used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_stackUsages is not saved or loaded automatically, but queried when necessary
	 * m_stackUsages is saved or loaded automatically on change if no error occured on querying
	 * m_stackUsages is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected void setStackUsages_(Map<String, IStackUsage> stackUsages)
	{
		// Removes all current children, then adds the given ones; a null argument leaves the
		// collection empty.
		Map<String, ? extends IStackUsage> entities = getStackUsages();
		if (entities != null)
		{
			for(IStackUsage entity : new ArrayList<IStackUsage>(entities.values()))
			{
				removeStackUsage(entity) ;
			}
		}
		if (stackUsages == null) return;
		for(IStackUsage entity : stackUsages.values())
		{
			addStackUsage(entity);
		}
	}

	/*******************************************
	 * Defines the c-stack used by various resource consumers (e.g. BSW module, RTE, complex device drivers)
	 * 
	 * m_stackUsages is not saved or loaded automatically, but queried when necessary
	 * m_stackUsages is saved or loaded automatically on change if no error occured on querying
	 * m_stackUsages is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AbstractStackUsage> getStackUsages_()
	{
		dbLoadStackUsage(false);
		Object result = m_stackUsages;
		return (LinkedHashMap<String, AbstractStackUsage>)result;
	}

	/**
	 * Adds a IStackUsage to m_stackUsages.
	 * @param stackUsage new IStackUsage
	 */
	public void addStackUsage(IStackUsage stackUsage)
	throws TresosDBException
	{
		Assert.assertNotNull("stackUsage", stackUsage);
		Assert.assertNotEmpty("stackUsage.getShortName()", stackUsage.getShortName());

		dbLoadStackUsage(false);

		// Short names are unique; the same instance again is a no-op, and a different one under a
		// taken name fails with code 1.
		if (m_stackUsages.containsKey(stackUsage.getShortName()))
		{
			if (m_stackUsages.get(stackUsage.getShortName()) == stackUsage) return;
			
			IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_stackUsages.get(stackUsage.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + stackUsage.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		
		// The link is made from the child's side. The cast throws for a child that is not an
		// AbstractStackUsage.
		checkAddStackUsage(stackUsage);
		((AbstractStackUsage)stackUsage).nonRecursiveSetResourceConsumption(this);
	}

	/**
	 * <p>
	 * adds a child without recursively removing a previous container.
	 * </p>
	 * <p>
	 * The child is only added to this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param stackUsage new child
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddStackUsage (IStackUsage stackUsage)
	throws TresosDBException
	{
		dbLoadStackUsage(false);
		// No checks: a null child throws NullPointerException, and a same-named entry is replaced.
		m_stackUsages.put(stackUsage.getShortName(), stackUsage);		
		dbSetStackUsage(stackUsage);
		clearShortNameCache();
	}

	/**
	 * check if stackUsage can be added to m_stackUsages.
	 * @param stackUsage
	 * @throws TresosDBException
	 */
	private void checkAddStackUsage(IStackUsage stackUsage) throws TresosDBException 
	{
		if (stackUsage == null) return;
		
		IClassEntity parent = ((IClassEntity)stackUsage).modelGetParent();

		// only continue if element at least is element of its parent or already part of the database
		if (stackUsage.dbGetTresosDB() != null && parent == null) 
		{
			// A child that is in a database but has no parent cannot be added.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && stackUsage.dbGetTresosDB() != null && dbGetTresosDB() != stackUsage.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (stackUsage instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)stackUsage);
		}
	}
	
	/**
	 * Removes a IStackUsage from m_stackUsages.
	 * @param stackUsage IStackUsage to remove
	 */
	public void removeStackUsage(IStackUsage stackUsage)
	throws TresosDBException
	{
		Assert.assertNotNull("stackUsage", stackUsage);
		Assert.assertNotEmpty("stackUsage.getShortName()", stackUsage.getShortName());
		dbLoadStackUsage(false);

		// Lookup and removal go by short name, and the child's link back is cleared too.
		if (m_stackUsages.containsKey(stackUsage.getShortName()))
		{
			m_stackUsages.remove(stackUsage.getShortName());
			stackUsage.setResourceConsumption(null);
			dbUnsetStackUsage(stackUsage);
			clearShortNameCache();
		}
	}

	/**
	 * <p>
	 * Removes a child without recursively deleting it.
	 * </p>
	 * <p>
	 * The child is only removed from this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param stackUsage IStackUsage to remove
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveStackUsage (IStackUsage stackUsage)
	throws TresosDBException
	{
		Assert.assertNotNull("stackUsage", stackUsage);
		Assert.assertNotEmpty("stackUsage.getShortName()", stackUsage.getShortName());
		dbLoadStackUsage(false);
		// Goes by short name; the child's link back is left to the caller.
		if (m_stackUsages.containsKey(stackUsage.getShortName()))
		{
			m_stackUsages.remove(stackUsage.getShortName());
			dbUnsetStackUsage(stackUsage);
			clearShortNameCache();
		}
	}
	
	/*******************************************
	 * Changes the key of an entity in the map m_stackUsages, keeping the order.
	 * @param stackUsage the entity
	 * @param newShortName the entities new name
	 * @throws TresosDBException
	*******************************************/
	@Deprecated
	@Internal
	public void renameStackUsage(IStackUsage stackUsage, String newShortName)
	throws TresosDBException
	{
		Assert.assertNotNull("stackUsage", stackUsage);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadStackUsage(false);
		// Must run while the child still carries its old short name; otherwise code 7.
		if (m_stackUsages.get(stackUsage.getShortName()) != stackUsage) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_stackUsages.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilt in the same order with one key replaced.
		LinkedHashMap<String, IStackUsage> newStackUsages = new LinkedHashMap<String, IStackUsage>(m_stackUsages.size());			
		for(IStackUsage child : m_stackUsages.values())
		{
			String shortname = child == stackUsage ? newShortName : child.getShortName();
			newStackUsages.put(shortname, child);
		}
		m_stackUsages = newStackUsages;
		clearShortNameCache();
	}
	
	/**
	 * removes the reference to elements being deleted
	 */
	protected void unsetAllStackUsage() throws TresosDBException
	{
		dbLoadStackUsage(false);
		if (m_stackUsages == null) return;
		// Iterates over a copy so that the map can change while the children are unlinked.
		for(IStackUsage stackUsage : new ArrayList<IStackUsage>(m_stackUsages.values()))
		{
			stackUsage.setResourceConsumption(null);
			dbUnsetStackUsage(stackUsage);
		}
		m_stackUsages.clear();		
		clearShortNameCache();
	}

	/**
	 * queries a references from the model on the first access on a reference value.
	 */
	public Map<String, ? extends IStackUsage> getStackUsages() 
	throws TresosDBException
	{
		dbLoadStackUsage(false);
		// A read-only view of the live map.
		return Collections.unmodifiableMap(m_stackUsages);
	}

	public boolean isStackUsageOptional()
	{
		return true;
	}

	/**
	 * set m_stackUsages in the database if this is already saved.
	 */
	private void dbSetStackUsage(IStackUsage stackUsage)
	throws TresosDBException
	{
		dbSetStackUsage(stackUsage, DB_SAVE_BOTH);
	}
	
	/**
	 * stack usages whose reference to this is already set in the database.
	 */
	private HashSet<IStackUsage> m_dbIsSetStackUsages = new HashSet<IStackUsage>(4);
	private void dbSetStackUsage(IStackUsage stackUsage, int ref)
	throws TresosDBException
	{
		// Nothing is written while this entity has no row; a new child is saved first.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// save the child if it is not persistent or only references are saved
				if (!stackUsage.dbIsPersistent())
				{
					((IPersistentEntity)stackUsage).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)stackUsage).dbSave(m_tresosDB, ref);
				}
				
				// A child already linked is not updated again.
				if (!m_dbIsSetStackUsages.contains(stackUsage))
				{
					long otherId = stackUsage.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetStackUsage");
					try
					{
						if (query == null)
						{
							// Parameter 1 is ResourceConsumption_StackUsage_ID and parameter 2 the
							// child's row id.
							query = accessor.createPreparedStatement("ResourceConsumption_dbSetStackUsage", accessor.createUpdateRow("CMN2_StackUsage", "ID", null, new String[]{"ResourceConsumption_StackUsage_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetStackUsages.add(stackUsage);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}
		}
	}

	/**
	 * removes a single reference from m_stackUsages in the database.
	 */
	private void dbUnsetStackUsage(IStackUsage stackUsage)
	{
		// Clears the column only for a link this entity wrote or loaded.
		if (dbIsPersistent() && stackUsage.dbIsPersistent() && m_dbIsSetStackUsages.contains(stackUsage))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = stackUsage.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetStackUsage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ResourceConsumption_dbSetStackUsage", accessor.createUpdateRow("CMN2_StackUsage", "ID", null, new String[]{"ResourceConsumption_StackUsage_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// The tracking entry is dropped even when no update ran.
		m_dbIsSetStackUsages.remove(stackUsage);
	}

	/**
	 * load m_stackUsages from the database if this is not already loaded and the model is connected to the database.
	 */
	protected void dbLoadStackUsage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 4 is the loaded flag for stack usages. With recurse the map is dropped and
				// queried again.
				if (cache.isLoaded(dbGetType(), 4))
				{
					if (!recurse) 
					{
						if (m_stackUsages == null)
						{
							m_stackUsages = new LinkedHashMap<String, IStackUsage>();
						}
						return;
					}
					m_stackUsages = null;
				}
				
				List<String> dbLoadAttributesStackUsage = Arrays.asList(new String[]{
					"category","uuid","shortName","averageMemoryConsumption","minimumMemoryConsumption","testPattern","maximumMemoryConsumption","memoryConsumption","memoryConsumption",
				});
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadStackUsage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"ResourceConsumption_dbLoadStackUsage", 
							accessor.createSelectRow("CMN2_StackUsage", "ID", "StackUsage_Type", "ResourceConsumption_StackUsage_ID", dbLoadAttributesStackUsage.toArray(new String[dbLoadAttributesStackUsage.size()])));
					}
					List<Pair<Long, IStackUsage>> referencedIds = new ArrayList<Pair<Long, IStackUsage>>();
					// The query reads StackUsage_Type, so each row is built as its concrete
					// subtype of AbstractStackUsage.
					AbstractStackUsage.dbClassLoadIdentifiableAbstractStackUsage(m_tresosDB, query, dbLoadAttributesStackUsage, recurse, referencedIds);
					boolean isDbClassLoadResourceConsumption = false;
					for(Pair<Long, IStackUsage> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// Rows for this entity go into its own map, and the others into the cached
						// instance they belong to.
						if (id == m_dbId)
						{
							if (m_stackUsages == null) 
							{
								m_stackUsages = new LinkedHashMap<String, IStackUsage>();
							}
							m_stackUsages.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetStackUsages.add(entry.getLast());
						}
						else
						{
							IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							// At most one load of all ResourceConsumption rows per call.
							if (other == null && !isDbClassLoadResourceConsumption)
							{
								dbClassLoadResourceConsumption(m_tresosDB, false);
								isDbClassLoadResourceConsumption = true;
								other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ResourceConsumption)
							{
								if (((ResourceConsumption)other).m_stackUsages == null) 
								{
									((ResourceConsumption)other).m_stackUsages = new LinkedHashMap<String, IStackUsage>();
								}
								((ResourceConsumption)other).m_stackUsages.put(entry.getLast().getShortName(), entry.getLast());
								((ResourceConsumption)other).m_dbIsSetStackUsages.add(entry.getLast());
							}
						}
					}
					// Flagged only after a successful query.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// Guarantees a non-null map after every call.
		synchronized(this)
		{
			if (m_stackUsages == null) 
			{
				m_stackUsages = new LinkedHashMap<String, IStackUsage>();
			}
		}
	}

	/**
	 * sets the references of all loaded stack usages in the DB if this is persistent.
	 */
	protected void dbSaveStackUsage(int ref)
	throws TresosDBException
	{
		// A loaded map links every child with the given ref; an unloaded one is left as stored.
		if (dbIsPersistent()) 
		{
			// if member is loaded store all objects, otherwise the reference to the objects not loaded yet is kept 
			if (m_stackUsages != null)
			{
				for(IStackUsage o : m_stackUsages.values())
				{
					dbSetStackUsage(o, ref);
				}
			}
			// enable setting of non loaded values
			else m_stackUsages = new LinkedHashMap<String, IStackUsage>();
		}
	}
	/*******************************************
	 * Estimation of RAM and ROM consumption for the BSW to be considered in addition to the CSW. If defined, the estimation for the BSW resource consumption shall either be a logical part of the global resource estimation for the ECU (global estimation) or a special definition of resource consumption on BSW Level (modular estimation).
	 * 
	 * m_ecuResourceEstimationOfBswResourceEstimation is not saved or loaded automatically, but queried when necessary
	 * m_ecuResourceEstimationOfBswResourceEstimation is saved or loaded automatically on change if no error occured on querying
	 * m_ecuResourceEstimationOfBswResourceEstimation is not deleted automatically when this object is deleted
	 *******************************************/
	private IEcuResourceEstimation m_ecuResourceEstimationOfBswResourceEstimation = null;

	/*******************************************
	 * Estimation of RAM and ROM consumption for the BSW to be considered in addition to the CSW. If defined, the estimation for the BSW resource consumption shall either be a logical part of the global resource estimation for the ECU (global estimation) or a special definition of resource consumption on BSW Level (modular estimation).
	 * 
	 * m_ecuResourceEstimationOfBswResourceEstimation is not saved or loaded automatically, but queried when necessary
	 * m_ecuResourceEstimationOfBswResourceEstimation is saved or loaded automatically on change if no error occured on querying
	 * m_ecuResourceEstimationOfBswResourceEstimation is not deleted automatically when this object is deleted
	 *******************************************/
	protected void setEcuResourceEstimationOfBswResourceEstimation_(IEcuResourceEstimation ecuResourceEstimationOfBswResourceEstimation)
	{
		setEcuResourceEstimationOfBswResourceEstimation(ecuResourceEstimationOfBswResourceEstimation);
	}

	/*******************************************
	 * Estimation of RAM and ROM consumption for the BSW to be considered in addition to the CSW. If defined, the estimation for the BSW resource consumption shall either be a logical part of the global resource estimation for the ECU (global estimation) or a special definition of resource consumption on BSW Level (modular estimation).
	 * 
	 * m_ecuResourceEstimationOfBswResourceEstimation is not saved or loaded automatically, but queried when necessary
	 * m_ecuResourceEstimationOfBswResourceEstimation is saved or loaded automatically on change if no error occured on querying
	 * m_ecuResourceEstimationOfBswResourceEstimation is not deleted automatically when this object is deleted
	 *******************************************/
	protected EcuResourceEstimation getEcuResourceEstimationOfBswResourceEstimation_()
	{
		dbLoadEcuResourceEstimationOfBswResourceEstimation(false);
		return (EcuResourceEstimation)m_ecuResourceEstimationOfBswResourceEstimation;
	}

	/**
	 * Estimation of RAM and ROM consumption for the BSW to be considered in addition to the CSW. If defined, the estimation for the BSW resource consumption shall either be a logical part of the global resource estimation for the ECU (global estimation) or a special definition of resource consumption on BSW Level (modular estimation).
	 */
	public void setEcuResourceEstimationOfBswResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfBswResourceEstimation)
	throws TresosDBException
	{
		dbLoadEcuResourceEstimationOfBswResourceEstimation(false);

		// Identical values return at once, which ends the back-and-forth between the two sides.
		if (m_ecuResourceEstimationOfBswResourceEstimation == ecuResourceEstimationOfBswResourceEstimation) 
		{
			return; // don't recurse
		}
		
		// Validation happens here, because the non-recursive setter checks nothing.
		checkSetEcuResourceEstimationOfBswResourceEstimation(ecuResourceEstimationOfBswResourceEstimation);
		nonRecursiveSetEcuResourceEstimationOfBswResourceEstimation(ecuResourceEstimationOfBswResourceEstimation);
	}

	/**
	 * <p>
	 * Sets the reference without recursively removing a previous container.
	 * </p>
	 * <p>
	 * Since a reference cannot be instantiated without that the container
	 * is instantiated, this method loads all reference targets, sets the 
	 * reference and triggers the database. This mechanism allows lazy loading.
	 * </p> 
	 * @param ecuResourceEstimationOfBswResourceEstimation new container
	 * @throws TresosDBException database access errors
	 */
	public void nonRecursiveSetEcuResourceEstimationOfBswResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfBswResourceEstimation)
	throws TresosDBException
	{
		dbLoadEcuResourceEstimationOfBswResourceEstimation(false);
		if (m_ecuResourceEstimationOfBswResourceEstimation == ecuResourceEstimationOfBswResourceEstimation) return;
		IEcuResourceEstimation old = m_ecuResourceEstimationOfBswResourceEstimation;
		// The old estimation drops its BSW link to this entity first.
		if (old instanceof EcuResourceEstimation)
		{
			((EcuResourceEstimation)old).nonRecursiveSetBswResourceEstimation(null);
		}
		// Clearing the link deletes this entity's stored data and detaches it. The field is nulled
		// first so that dbDelete's unset step finds nothing left to clear.
		if (ecuResourceEstimationOfBswResourceEstimation == null)
		{
			m_ecuResourceEstimationOfBswResourceEstimation = null;
			dbUnsetEcuResourceEstimationOfBswResourceEstimation(old); // calls dbDelete()
			dbSetTresosDB(null);
		}
		m_ecuResourceEstimationOfBswResourceEstimation = ecuResourceEstimationOfBswResourceEstimation;
		if (m_ecuResourceEstimationOfBswResourceEstimation != null)
		{
			// The link is one-to-one: the BSW resource estimation the new estimation held before
			// loses its link to it.
			if (m_ecuResourceEstimationOfBswResourceEstimation.getBswResourceEstimation() instanceof ResourceConsumption)
			{	
				((ResourceConsumption)m_ecuResourceEstimationOfBswResourceEstimation.getBswResourceEstimation()).nonRecursiveSetEcuResourceEstimationOfBswResourceEstimation(null);
			}
			if (m_ecuResourceEstimationOfBswResourceEstimation instanceof EcuResourceEstimation)
			{
				((EcuResourceEstimation)m_ecuResourceEstimationOfBswResourceEstimation).nonRecursiveSetBswResourceEstimation(this);
			}
			// This entity and its loaded children move to the estimation's TresosDB.
			dbSetTresosDB(m_ecuResourceEstimationOfBswResourceEstimation.dbGetTresosDB());	
			// Writes nothing, because the link is stored on the estimation's side.
			dbSetEcuResourceEstimationOfBswResourceEstimation(m_ecuResourceEstimationOfBswResourceEstimation);
		}
	}

	/**
	 * check if m_ecuResourceEstimationOfBswResourceEstimation can be set.
	 * @param ecuResourceEstimationOfBswResourceEstimation
	 * @throws TresosDBException
	 */
	private void checkSetEcuResourceEstimationOfBswResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfBswResourceEstimation) throws TresosDBException 
	{
		if (ecuResourceEstimationOfBswResourceEstimation == null) return;
		
		// only check if element at least is element of its parent or already part of the database
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// An attached entity without a parent cannot get one through this setter.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"Cannot set parent of root entity");
		}
		// Different TresosDB instances are refused; a detached side passes.
		if (dbGetTresosDB() != null && ecuResourceEstimationOfBswResourceEstimation.dbGetTresosDB() != null && 
			dbGetTresosDB() != ecuResourceEstimationOfBswResourceEstimation.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * removes the reference on elements being deleted
	 */
	protected void unsetAllEcuResourceEstimationOfBswResourceEstimation()
	throws TresosDBException
	{		
		setEcuResourceEstimationOfBswResourceEstimation(null);
	}

	/**
	 * queries a reference from the model on the first access on a reference value.
	 */
	public IEcuResourceEstimation getEcuResourceEstimationOfBswResourceEstimation()
	throws TresosDBException
	{
		dbLoadEcuResourceEstimationOfBswResourceEstimation(false);
		return m_ecuResourceEstimationOfBswResourceEstimation;
	}

	public IEcuResourceEstimation getValidEcuResourceEstimationOfBswResourceEstimation()
	throws TresosDBException
	{
		// Throws the invalid-query exception instead of returning null.
		if (!isEcuResourceEstimationOfBswResourceEstimationValid()) throw newInvalidQueryException("EcuResourceEstimationOfBswResourceEstimation");
		return getEcuResourceEstimationOfBswResourceEstimation();
	}
	
	public boolean isEcuResourceEstimationOfBswResourceEstimationValid ()
	throws TresosDBException
	{
		dbLoadEcuResourceEstimationOfBswResourceEstimation(false);
		return m_ecuResourceEstimationOfBswResourceEstimation != null;
	}
	
	public boolean isEcuResourceEstimationOfBswResourceEstimationOptional()
	{
		return true;
	}
	
	private void dbSetEcuResourceEstimationOfBswResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfBswResourceEstimation)
	throws TresosDBException
	{
		dbSetEcuResourceEstimationOfBswResourceEstimation(ecuResourceEstimationOfBswResourceEstimation, DB_SAVE_BOTH);
	}
	
	/**
	 *  the reference is stored on the side of the EcuResourceEstimation, so nothing is written here.
	 */
	private void dbSetEcuResourceEstimationOfBswResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfBswResourceEstimation, int ref)
	throws TresosDBException
	{
	}

	/**
	 *  deletes this entity from the db when its EcuResourceEstimation is removed.
	 */
	private void dbUnsetEcuResourceEstimationOfBswResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfBswResourceEstimation)
	{
		dbDelete();
	}

	/**
	 * if model is connected to database m_ecuResourceEstimationOfBswResourceEstimation is queried and loaded when this is not available yet.
	 */
	protected void dbLoadEcuResourceEstimationOfBswResourceEstimation(boolean recurse)
	throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 5 is shared by all instances: one join links every stored
				// ResourceConsumption to the estimation that holds it as its BSW resource
				// estimation.
				if (recurse || !cache.isLoaded(dbGetType(), 5))
				{
					List<String> dbLoadAttributesEcuResourceEstimationOfBswResourceEstimation = Arrays.asList(new String[]{
					});
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadEcuResourceEstimationOfBswResourceEstimation");
					try
					{
						if (query == null)
						{
							// The attribute list is empty, so the join is built without extra
							// estimation columns.
							query = accessor.createPreparedStatement("ResourceConsumption_dbLoadEcuResourceEstimationOfBswResourceEstimation", accessor.createSelectIdsFromJoin("SYS2_EcuResourceEstimation", "ID", null, "CMN2_ResourceConsumption", "ID", "ResourceConsumption_EcuResourceEstimationOfBswResourceEstimation_ID", dbLoadAttributesEcuResourceEstimationOfBswResourceEstimation.toArray(new String[dbLoadAttributesEcuResourceEstimationOfBswResourceEstimation.size()])));
						}
						List<Pair<Long, IEcuResourceEstimation>> referencedIds = new ArrayList<Pair<Long, IEcuResourceEstimation>>();
						EcuResourceEstimation.dbClassLoadEcuResourceEstimation(m_tresosDB, query, dbLoadAttributesEcuResourceEstimationOfBswResourceEstimation, recurse, referencedIds);
						// Cleared before the loop so that this instance ends up with null when no
						// estimation refers to it.
						m_ecuResourceEstimationOfBswResourceEstimation = null;
						boolean isDbClassLoadResourceConsumption = false;
						for(Pair<Long, IEcuResourceEstimation> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							// At most one load of all ResourceConsumption rows per call; ids still
							// missing are skipped.
							if (other == null && !isDbClassLoadResourceConsumption)
							{
								dbClassLoadResourceConsumption(m_tresosDB, false);
								isDbClassLoadResourceConsumption = true;
								other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ResourceConsumption)
							{
								((ResourceConsumption)other).m_ecuResourceEstimationOfBswResourceEstimation = referencedId.getLast();
							}
						}
						// Flagged only after a successful query; errors are queued and the next
						// access retries.
						cache.setLoaded(dbGetType(), 5);
						clearShortNameCache();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}			
		}
	}

	/**
	 * passes the current ecuResourceEstimationOfBswResourceEstimation to
	 * dbSetEcuResourceEstimationOfBswResourceEstimation if this is persistent
	 */
	protected void dbSaveEcuResourceEstimationOfBswResourceEstimation(int ref)
	throws TresosDBException
	{
		// dbSetEcuResourceEstimationOfBswResourceEstimation writes nothing, so this has no effect
		// in the database.
		if (dbIsPersistent() && m_ecuResourceEstimationOfBswResourceEstimation != null)
		{
			dbSetEcuResourceEstimationOfBswResourceEstimation(m_ecuResourceEstimationOfBswResourceEstimation, ref);
		}
	}

	/*******************************************
	 * Estimation of the resource consumption of the RTE itself, as well as anything implemented within other ECU-wide modules.
	 * 
	 * m_ecuResourceEstimationOfRteResourceEstimation is not saved or loaded automatically, but queried when necessary
	 * m_ecuResourceEstimationOfRteResourceEstimation is saved or loaded automatically on change if no error occured on querying
	 * m_ecuResourceEstimationOfRteResourceEstimation is not deleted automatically when this object is deleted
	 *******************************************/
	private IEcuResourceEstimation m_ecuResourceEstimationOfRteResourceEstimation = null;

	/*******************************************
	 * Estimation of the resource consumption of the RTE itself, as well as anything implemented within other ECU-wide modules.
	 * 
	 * m_ecuResourceEstimationOfRteResourceEstimation is not saved or loaded automatically, but queried when necessary
	 * m_ecuResourceEstimationOfRteResourceEstimation is saved or loaded automatically on change if no error occured on querying
	 * m_ecuResourceEstimationOfRteResourceEstimation is not deleted automatically when this object is deleted
	 *******************************************/
	protected void setEcuResourceEstimationOfRteResourceEstimation_(IEcuResourceEstimation ecuResourceEstimationOfRteResourceEstimation)
	{
		setEcuResourceEstimationOfRteResourceEstimation(ecuResourceEstimationOfRteResourceEstimation);
	}

	/*******************************************
	 * Estimation of the resource consumption of the RTE itself, as well as anything implemented within other ECU-wide modules.
	 * 
	 * m_ecuResourceEstimationOfRteResourceEstimation is not saved or loaded automatically, but queried when necessary
	 * m_ecuResourceEstimationOfRteResourceEstimation is saved or loaded automatically on change if no error occured on querying
	 * m_ecuResourceEstimationOfRteResourceEstimation is not deleted automatically when this object is deleted
	 *******************************************/
	protected EcuResourceEstimation getEcuResourceEstimationOfRteResourceEstimation_()
	{
		dbLoadEcuResourceEstimationOfRteResourceEstimation(false);
		return (EcuResourceEstimation)m_ecuResourceEstimationOfRteResourceEstimation;
	}

	/**
	 * Estimation of the resource consumption of the RTE itself, as well as anything implemented within other ECU-wide modules.
	 */
	public void setEcuResourceEstimationOfRteResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfRteResourceEstimation)
	throws TresosDBException
	{
		dbLoadEcuResourceEstimationOfRteResourceEstimation(false);

		// Identical values return at once, which ends the back-and-forth between the two sides.
		if (m_ecuResourceEstimationOfRteResourceEstimation == ecuResourceEstimationOfRteResourceEstimation) 
		{
			return; // don't recurse
		}
		
		checkSetEcuResourceEstimationOfRteResourceEstimation(ecuResourceEstimationOfRteResourceEstimation);
		nonRecursiveSetEcuResourceEstimationOfRteResourceEstimation(ecuResourceEstimationOfRteResourceEstimation);
	}

	/**
	 * <p>
	 * Sets the reference without recursively removing a previous container.
	 * </p>
	 * <p>
	 * Since a reference cannot be instantiated without that the container
	 * is instantiated, this method loads all reference targets, sets the 
	 * reference and triggers the database. This mechanism allows lazy loading.
	 * </p> 
	 * @param ecuResourceEstimationOfRteResourceEstimation new container
	 * @throws TresosDBException database access errors
	 */
	public void nonRecursiveSetEcuResourceEstimationOfRteResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfRteResourceEstimation)
	throws TresosDBException
	{
		dbLoadEcuResourceEstimationOfRteResourceEstimation(false);
		if (m_ecuResourceEstimationOfRteResourceEstimation == ecuResourceEstimationOfRteResourceEstimation) return;
		IEcuResourceEstimation old = m_ecuResourceEstimationOfRteResourceEstimation;
		// The old estimation drops its RTE link to this entity first.
		if (old instanceof EcuResourceEstimation)
		{
			((EcuResourceEstimation)old).nonRecursiveSetRteResourceEstimation(null);
		}
		// Clearing the link deletes this entity's stored data and detaches it. The field is nulled
		// first so that dbDelete finds nothing left to clear.
		if (ecuResourceEstimationOfRteResourceEstimation == null)
		{
			m_ecuResourceEstimationOfRteResourceEstimation = null;
			dbUnsetEcuResourceEstimationOfRteResourceEstimation(old); // calls dbDelete()
			dbSetTresosDB(null);
		}
		m_ecuResourceEstimationOfRteResourceEstimation = ecuResourceEstimationOfRteResourceEstimation;
		if (m_ecuResourceEstimationOfRteResourceEstimation != null)
		{
			// The link is one-to-one: the RTE resource estimation the new estimation held before
			// loses its link to it.
			if (m_ecuResourceEstimationOfRteResourceEstimation.getRteResourceEstimation() instanceof ResourceConsumption)
			{	
				((ResourceConsumption)m_ecuResourceEstimationOfRteResourceEstimation.getRteResourceEstimation()).nonRecursiveSetEcuResourceEstimationOfRteResourceEstimation(null);
			}
			if (m_ecuResourceEstimationOfRteResourceEstimation instanceof EcuResourceEstimation)
			{
				((EcuResourceEstimation)m_ecuResourceEstimationOfRteResourceEstimation).nonRecursiveSetRteResourceEstimation(this);
			}
			// This entity and its loaded children move to the estimation's TresosDB.
			dbSetTresosDB(m_ecuResourceEstimationOfRteResourceEstimation.dbGetTresosDB());	
			// Writes nothing, because the link is stored on the estimation's side.
			dbSetEcuResourceEstimationOfRteResourceEstimation(m_ecuResourceEstimationOfRteResourceEstimation);
		}
	}

	/**
	 * check if m_ecuResourceEstimationOfRteResourceEstimation can be set.
	 * @param ecuResourceEstimationOfRteResourceEstimation
	 * @throws TresosDBException
	 */
	private void checkSetEcuResourceEstimationOfRteResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfRteResourceEstimation) throws TresosDBException 
	{
		if (ecuResourceEstimationOfRteResourceEstimation == null) return;
		
		// only check if element at least is element of its parent or already part of the database
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// An attached entity without a parent cannot get one through this setter.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"Cannot set parent of root entity");
		}
		// Different TresosDB instances are refused; a detached side passes.
		if (dbGetTresosDB() != null && ecuResourceEstimationOfRteResourceEstimation.dbGetTresosDB() != null && 
			dbGetTresosDB() != ecuResourceEstimationOfRteResourceEstimation.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * removes the reference on elements being deleted
	 */
	protected void unsetAllEcuResourceEstimationOfRteResourceEstimation()
	throws TresosDBException
	{		
		setEcuResourceEstimationOfRteResourceEstimation(null);
	}

	/**
	 * queries a reference from the model on the first access on a reference value.
	 */
	public IEcuResourceEstimation getEcuResourceEstimationOfRteResourceEstimation()
	throws TresosDBException
	{
		dbLoadEcuResourceEstimationOfRteResourceEstimation(false);
		return m_ecuResourceEstimationOfRteResourceEstimation;
	}

	public IEcuResourceEstimation getValidEcuResourceEstimationOfRteResourceEstimation()
	throws TresosDBException
	{
		if (!isEcuResourceEstimationOfRteResourceEstimationValid()) throw newInvalidQueryException("EcuResourceEstimationOfRteResourceEstimation");
		return getEcuResourceEstimationOfRteResourceEstimation();
	}
	
	public boolean isEcuResourceEstimationOfRteResourceEstimationValid ()
	throws TresosDBException
	{
		dbLoadEcuResourceEstimationOfRteResourceEstimation(false);
		return m_ecuResourceEstimationOfRteResourceEstimation != null;
	}
	
	public boolean isEcuResourceEstimationOfRteResourceEstimationOptional()
	{
		return true;
	}
	
	private void dbSetEcuResourceEstimationOfRteResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfRteResourceEstimation)
	throws TresosDBException
	{
		dbSetEcuResourceEstimationOfRteResourceEstimation(ecuResourceEstimationOfRteResourceEstimation, DB_SAVE_BOTH);
	}
	
	/**
	 *  the reference is stored on the side of the EcuResourceEstimation, so nothing is written here.
	 */
	private void dbSetEcuResourceEstimationOfRteResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfRteResourceEstimation, int ref)
	throws TresosDBException
	{
	}

	/**
	 *  deletes this entity from the db when its EcuResourceEstimation is removed.
	 */
	private void dbUnsetEcuResourceEstimationOfRteResourceEstimation(IEcuResourceEstimation ecuResourceEstimationOfRteResourceEstimation)
	{
		dbDelete();
	}

	/**
	 * if model is connected to database m_ecuResourceEstimationOfRteResourceEstimation is queried and loaded when this is not available yet.
	 */
	protected void dbLoadEcuResourceEstimationOfRteResourceEstimation(boolean recurse)
	throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 6 is shared by all instances: one join links every stored
				// ResourceConsumption to the estimation that holds it as its RTE resource
				// estimation.
				if (recurse || !cache.isLoaded(dbGetType(), 6))
				{
					List<String> dbLoadAttributesEcuResourceEstimationOfRteResourceEstimation = Arrays.asList(new String[]{
					});
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadEcuResourceEstimationOfRteResourceEstimation");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ResourceConsumption_dbLoadEcuResourceEstimationOfRteResourceEstimation", accessor.createSelectIdsFromJoin("SYS2_EcuResourceEstimation", "ID", null, "CMN2_ResourceConsumption", "ID", "ResourceConsumption_EcuResourceEstimationOfRteResourceEstimation_ID", dbLoadAttributesEcuResourceEstimationOfRteResourceEstimation.toArray(new String[dbLoadAttributesEcuResourceEstimationOfRteResourceEstimation.size()])));
						}
						List<Pair<Long, IEcuResourceEstimation>> referencedIds = new ArrayList<Pair<Long, IEcuResourceEstimation>>();
						EcuResourceEstimation.dbClassLoadEcuResourceEstimation(m_tresosDB, query, dbLoadAttributesEcuResourceEstimationOfRteResourceEstimation, recurse, referencedIds);
						// Cleared before the loop so that this instance ends up with null when no
						// estimation refers to it.
						m_ecuResourceEstimationOfRteResourceEstimation = null;
						boolean isDbClassLoadResourceConsumption = false;
						for(Pair<Long, IEcuResourceEstimation> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							// At most one load of all ResourceConsumption rows per call.
							if (other == null && !isDbClassLoadResourceConsumption)
							{
								dbClassLoadResourceConsumption(m_tresosDB, false);
								isDbClassLoadResourceConsumption = true;
								other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ResourceConsumption)
							{
								((ResourceConsumption)other).m_ecuResourceEstimationOfRteResourceEstimation = referencedId.getLast();
							}
						}
						// Flagged only after a successful query.
						cache.setLoaded(dbGetType(), 6);
						clearShortNameCache();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}			
		}
	}

	/**
	 * passes the current ecuResourceEstimationOfRteResourceEstimation to
	 * dbSetEcuResourceEstimationOfRteResourceEstimation if this is persistent
	 */
	protected void dbSaveEcuResourceEstimationOfRteResourceEstimation(int ref)
	throws TresosDBException
	{
		// The set method it calls writes nothing, so this has no effect in the database.
		if (dbIsPersistent() && m_ecuResourceEstimationOfRteResourceEstimation != null)
		{
			dbSetEcuResourceEstimationOfRteResourceEstimation(m_ecuResourceEstimationOfRteResourceEstimation, ref);
		}
	}

	/*******************************************
	 * Section name prefixes used for the elements associated to a memory section which is referenced by the corresponding MemorySectionRef.
	 * 
	 * m_sectionNamePrefixs is not saved or loaded automatically, but queried when necessary
	 * m_sectionNamePrefixs is saved or loaded automatically on change if no error occured on querying
	 * m_sectionNamePrefixs is not deleted automatically when this object is deleted
	 *******************************************/
	private LinkedHashMap<String, ISectionNamePrefix> m_sectionNamePrefixs = null;

	/*******************************************
	 * Section name prefixes used for the elements associated to a memory section which is referenced by the corresponding MemorySectionRef.
	 * 
	 * m_sectionNamePrefixs is not saved or loaded automatically, but queried when necessary
	 * m_sectionNamePrefixs is saved or loaded automatically on change if no error occured on querying
	 * m_sectionNamePrefixs is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected void setSectionNamePrefixs_(Map<String, ISectionNamePrefix> sectionNamePrefixs)
	{
		// Removes all current prefixes, then adds the given ones; a null argument leaves the
		// collection empty.
		Map<String, ? extends ISectionNamePrefix> entities = getSectionNamePrefixMap();
		if (entities != null)
		{
			for(ISectionNamePrefix entity : new ArrayList<ISectionNamePrefix>(entities.values()))
			{
				removeSectionNamePrefix(entity) ;
			}
		}
		if (sectionNamePrefixs == null) return;
		for(ISectionNamePrefix entity : sectionNamePrefixs.values())
		{
			addSectionNamePrefix(entity);
		}
	}

	/*******************************************
	 * Section name prefixes used for the elements associated to a memory section which is referenced by the corresponding MemorySectionRef.
	 * 
	 * m_sectionNamePrefixs is not saved or loaded automatically, but queried when necessary
	 * m_sectionNamePrefixs is saved or loaded automatically on change if no error occured on querying
	 * m_sectionNamePrefixs is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, SectionNamePrefix> getSectionNamePrefixs_()
	{
		dbLoadSectionNamePrefix(false);
		Object result = m_sectionNamePrefixs;
		return (LinkedHashMap<String, SectionNamePrefix>)result;
	}

	/**
	 * Adds a ISectionNamePrefix to m_sectionNamePrefixs.
	 * @param sectionNamePrefix new ISectionNamePrefix
	 */
	public void addSectionNamePrefix(ISectionNamePrefix sectionNamePrefix)
	throws TresosDBException
	{
		Assert.assertNotNull("sectionNamePrefix", sectionNamePrefix);
		Assert.assertNotEmpty("sectionNamePrefix.getShortName()", sectionNamePrefix.getShortName());

		dbLoadSectionNamePrefix(false);

		// Short names are unique; the same instance again is a no-op, and a different one under a
		// taken name fails with code 1.
		if (m_sectionNamePrefixs.containsKey(sectionNamePrefix.getShortName()))
		{
			if (m_sectionNamePrefixs.get(sectionNamePrefix.getShortName()) == sectionNamePrefix) return;
			
			IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_sectionNamePrefixs.get(sectionNamePrefix.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + sectionNamePrefix.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		
		// The link is made from the child's side. The cast throws for a prefix that is not a
		// SectionNamePrefix.
		checkAddSectionNamePrefix(sectionNamePrefix);
		((SectionNamePrefix)sectionNamePrefix).nonRecursiveSetResourceConsumption(this);
	}

	/**
	 * <p>
	 * adds a child without recursively removing a previous container.
	 * </p>
	 * <p>
	 * The child is only added to this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param sectionNamePrefix new child
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddSectionNamePrefix (ISectionNamePrefix sectionNamePrefix)
	throws TresosDBException
	{
		dbLoadSectionNamePrefix(false);
		// No checks: a null prefix throws NullPointerException, and a same-named entry is
		// replaced.
		m_sectionNamePrefixs.put(sectionNamePrefix.getShortName(), sectionNamePrefix);		
		dbSetSectionNamePrefix(sectionNamePrefix);
		clearShortNameCache();
	}

	/**
	 * check if sectionNamePrefix can be added to m_sectionNamePrefixs.
	 * @param sectionNamePrefix
	 * @throws TresosDBException
	 */
	private void checkAddSectionNamePrefix(ISectionNamePrefix sectionNamePrefix) throws TresosDBException 
	{
		if (sectionNamePrefix == null) return;
		
		IClassEntity parent = ((IClassEntity)sectionNamePrefix).modelGetParent();

		// only continue if element at least is element of its parent or already part of the database
		if (sectionNamePrefix.dbGetTresosDB() != null && parent == null) 
		{
			// A prefix that is in a database but has no parent cannot be added.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && sectionNamePrefix.dbGetTresosDB() != null && dbGetTresosDB() != sectionNamePrefix.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (sectionNamePrefix instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)sectionNamePrefix);
		}
	}
	
	/**
	 * Removes a ISectionNamePrefix from m_sectionNamePrefixs.
	 * @param sectionNamePrefix ISectionNamePrefix to remove
	 */
	public void removeSectionNamePrefix(ISectionNamePrefix sectionNamePrefix)
	throws TresosDBException
	{
		Assert.assertNotNull("sectionNamePrefix", sectionNamePrefix);
		Assert.assertNotEmpty("sectionNamePrefix.getShortName()", sectionNamePrefix.getShortName());
		dbLoadSectionNamePrefix(false);

		// Lookup and removal go by short name, and the prefix's link back is cleared too.
		if (m_sectionNamePrefixs.containsKey(sectionNamePrefix.getShortName()))
		{
			m_sectionNamePrefixs.remove(sectionNamePrefix.getShortName());
			sectionNamePrefix.setResourceConsumption(null);
			dbUnsetSectionNamePrefix(sectionNamePrefix);
			clearShortNameCache();
		}
	}

	/**
	 * <p>
	 * Removes a child without recursively deleting it.
	 * </p>
	 * <p>
	 * The child is only removed from this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param sectionNamePrefix ISectionNamePrefix to remove
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveSectionNamePrefix (ISectionNamePrefix sectionNamePrefix)
	throws TresosDBException
	{
		Assert.assertNotNull("sectionNamePrefix", sectionNamePrefix);
		Assert.assertNotEmpty("sectionNamePrefix.getShortName()", sectionNamePrefix.getShortName());
		dbLoadSectionNamePrefix(false);
		// Goes by short name; the link back is left to the caller.
		if (m_sectionNamePrefixs.containsKey(sectionNamePrefix.getShortName()))
		{
			m_sectionNamePrefixs.remove(sectionNamePrefix.getShortName());
			dbUnsetSectionNamePrefix(sectionNamePrefix);
			clearShortNameCache();
		}
	}
	
	/*******************************************
	 * Changes the key of an entity in the map m_sectionNamePrefixs, keeping the order.
	 * @param sectionNamePrefix the entity
	 * @param newShortName the entities new name
	 * @throws TresosDBException
	*******************************************/
	@Deprecated
	@Internal
	public void renameSectionNamePrefix(ISectionNamePrefix sectionNamePrefix, String newShortName)
	throws TresosDBException
	{
		Assert.assertNotNull("sectionNamePrefix", sectionNamePrefix);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSectionNamePrefix(false);
		// Must run while the prefix still carries its old short name; otherwise code 7.
		if (m_sectionNamePrefixs.get(sectionNamePrefix.getShortName()) != sectionNamePrefix) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_sectionNamePrefixs.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilt in the same order with one key replaced.
		LinkedHashMap<String, ISectionNamePrefix> newSectionNamePrefixs = new LinkedHashMap<String, ISectionNamePrefix>(m_sectionNamePrefixs.size());			
		for(ISectionNamePrefix child : m_sectionNamePrefixs.values())
		{
			String shortname = child == sectionNamePrefix ? newShortName : child.getShortName();
			newSectionNamePrefixs.put(shortname, child);
		}
		m_sectionNamePrefixs = newSectionNamePrefixs;
		clearShortNameCache();
	}
	
	/**
	 * removes the reference to elements being deleted
	 */
	protected void unsetAllSectionNamePrefix() throws TresosDBException
	{
		dbLoadSectionNamePrefix(false);
		if (m_sectionNamePrefixs == null) return;
		// Iterates over a copy so that the map can change while the prefixes are unlinked.
		for(ISectionNamePrefix sectionNamePrefix : new ArrayList<ISectionNamePrefix>(m_sectionNamePrefixs.values()))
		{
			sectionNamePrefix.setResourceConsumption(null);
			dbUnsetSectionNamePrefix(sectionNamePrefix);
		}
		m_sectionNamePrefixs.clear();		
		clearShortNameCache();
	}

	/**
	 * queries a references from the model on the first access on a reference value.
	 */
	@Deprecated
	public Set<? extends ISectionNamePrefix> getSectionNamePrefixs() 
	throws TresosDBException
	{
		// Returns a snapshot in a new set, so later changes to the collection are not seen.
		// getSectionNamePrefixMap returns the live view instead.
		return Collections.unmodifiableSet(new LinkedHashSet<ISectionNamePrefix>(getSectionNamePrefixMap().values()));
	}
	
	/**
	 * queries a references from the model on the first access on a reference value.
	 */
	public Map<String, ? extends ISectionNamePrefix> getSectionNamePrefixMap() 
	throws TresosDBException
	{
		dbLoadSectionNamePrefix(false);
		// A read-only view of the live map.
		return Collections.unmodifiableMap(m_sectionNamePrefixs);
	}

	public boolean isSectionNamePrefixOptional()
	{
		return true;
	}

	/**
	 * set m_sectionNamePrefixs in the database if this is already saved.
	 */
	private void dbSetSectionNamePrefix(ISectionNamePrefix sectionNamePrefix)
	throws TresosDBException
	{
		dbSetSectionNamePrefix(sectionNamePrefix, DB_SAVE_BOTH);
	}
	
	/**
	 * section name prefixes whose reference to this is already set in the database.
	 */
	private HashSet<ISectionNamePrefix> m_dbIsSetSectionNamePrefixs = new HashSet<ISectionNamePrefix>(4);
	private void dbSetSectionNamePrefix(ISectionNamePrefix sectionNamePrefix, int ref)
	throws TresosDBException
	{
		// Nothing is written while this entity has no row; a new prefix is saved first.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// save the child if it is not persistent or only references are saved
				if (!sectionNamePrefix.dbIsPersistent())
				{
					((IPersistentEntity)sectionNamePrefix).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)sectionNamePrefix).dbSave(m_tresosDB, ref);
				}
				
				// A prefix already linked is not updated again.
				if (!m_dbIsSetSectionNamePrefixs.contains(sectionNamePrefix))
				{
					long otherId = sectionNamePrefix.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetSectionNamePrefix");
					try
					{
						if (query == null)
						{
							// Writes ResourceConsumption_SectionNamePrefix_ID in
							// CMN2_ImplementationProps; parameter 2 is the prefix's row id.
							query = accessor.createPreparedStatement("ResourceConsumption_dbSetSectionNamePrefix", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, new String[]{"ResourceConsumption_SectionNamePrefix_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSectionNamePrefixs.add(sectionNamePrefix);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}
		}
	}

	/**
	 * removes a single reference from m_sectionNamePrefixs in the database.
	 */
	private void dbUnsetSectionNamePrefix(ISectionNamePrefix sectionNamePrefix)
	{
		// Clears the column only for a link this entity wrote or loaded.
		if (dbIsPersistent() && sectionNamePrefix.dbIsPersistent() && m_dbIsSetSectionNamePrefixs.contains(sectionNamePrefix))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = sectionNamePrefix.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetSectionNamePrefix");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ResourceConsumption_dbSetSectionNamePrefix", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, new String[]{"ResourceConsumption_SectionNamePrefix_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// The tracking entry is dropped even when no update ran.
		m_dbIsSetSectionNamePrefixs.remove(sectionNamePrefix);
	}

	/**
	 * load m_sectionNamePrefixs from the database if this is not already loaded and the model is connected to the database.
	 */
	protected void dbLoadSectionNamePrefix(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 7 is the loaded flag for section name prefixes. With recurse the map is
				// dropped and queried again.
				if (cache.isLoaded(dbGetType(), 7))
				{
					if (!recurse) 
					{
						if (m_sectionNamePrefixs == null)
						{
							m_sectionNamePrefixs = new LinkedHashMap<String, ISectionNamePrefix>();
						}
						return;
					}
					m_sectionNamePrefixs = null;
				}
				
				// Only symbol and shortName are read for prefixes.
				List<String> dbLoadAttributesSectionNamePrefix = Arrays.asList(new String[]{
					"symbol","shortName",
				});
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadSectionNamePrefix");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"ResourceConsumption_dbLoadSectionNamePrefix", 
							accessor.createSelectRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", "ResourceConsumption_SectionNamePrefix_ID", dbLoadAttributesSectionNamePrefix.toArray(new String[dbLoadAttributesSectionNamePrefix.size()])));
					}
					List<Pair<Long, ISectionNamePrefix>> referencedIds = new ArrayList<Pair<Long, ISectionNamePrefix>>();
					SectionNamePrefix.dbClassLoadIdentifiableSectionNamePrefix(m_tresosDB, query, dbLoadAttributesSectionNamePrefix, recurse, referencedIds);
					boolean isDbClassLoadResourceConsumption = false;
					for(Pair<Long, ISectionNamePrefix> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// Rows for this entity go into its own map, and the others into the cached
						// instance they belong to.
						if (id == m_dbId)
						{
							if (m_sectionNamePrefixs == null) 
							{
								m_sectionNamePrefixs = new LinkedHashMap<String, ISectionNamePrefix>();
							}
							m_sectionNamePrefixs.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSectionNamePrefixs.add(entry.getLast());
						}
						else
						{
							IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							// At most one load of all ResourceConsumption rows per call.
							if (other == null && !isDbClassLoadResourceConsumption)
							{
								dbClassLoadResourceConsumption(m_tresosDB, false);
								isDbClassLoadResourceConsumption = true;
								other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ResourceConsumption)
							{
								if (((ResourceConsumption)other).m_sectionNamePrefixs == null) 
								{
									((ResourceConsumption)other).m_sectionNamePrefixs = new LinkedHashMap<String, ISectionNamePrefix>();
								}
								((ResourceConsumption)other).m_sectionNamePrefixs.put(entry.getLast().getShortName(), entry.getLast());
								((ResourceConsumption)other).m_dbIsSetSectionNamePrefixs.add(entry.getLast());
							}
						}
					}
					// Flagged only after a successful query.
					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// Guarantees a non-null map after every call.
		synchronized(this)
		{
			if (m_sectionNamePrefixs == null) 
			{
				m_sectionNamePrefixs = new LinkedHashMap<String, ISectionNamePrefix>();
			}
		}
	}

	/**
	 * sets the references of all loaded section name prefixes in the DB if this is persistent.
	 */
	protected void dbSaveSectionNamePrefix(int ref)
	throws TresosDBException
	{
		// A loaded map links every prefix with the given ref; an unloaded one is left as stored.
		if (dbIsPersistent()) 
		{
			// if member is loaded store all objects, otherwise the reference to the objects not loaded yet is kept 
			if (m_sectionNamePrefixs != null)
			{
				for(ISectionNamePrefix o : m_sectionNamePrefixs.values())
				{
					dbSetSectionNamePrefix(o, ref);
				}
			}
			// enable setting of non loaded values
			else m_sectionNamePrefixs = new LinkedHashMap<String, ISectionNamePrefix>();
		}
	}
	/*******************************************
	 * All SwcAccessCountSets of which this resource consumption gets contained.
	 * 
	 * m_accessCountSets is not saved or loaded automatically, but queried when necessary
	 * m_accessCountSets is saved or loaded automatically on change if no error occured on querying
	 * m_accessCountSets is not deleted automatically when this object is deleted
	 *******************************************/
	private LinkedHashSet<IAccessCountSet> m_accessCountSets = null;

	/*******************************************
	 * All SwcAccessCountSets of which this resource consumption gets contained.
	 * 
	 * m_accessCountSets is not saved or loaded automatically, but queried when necessary
	 * m_accessCountSets is saved or loaded automatically on change if no error occured on querying
	 * m_accessCountSets is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected void setAccessCountSets_(Set<IAccessCountSet> accessCountSets)
	{
		// Removes all current members, then adds the given ones; a null argument leaves the set
		// empty.
		Set<? extends IAccessCountSet> entities = getAccessCountSets();
		if (entities != null)
		{
			for(IAccessCountSet entity : new ArrayList<IAccessCountSet>(entities))
			{
				removeAccessCountSet(entity) ;
			}
		}
		if (accessCountSets == null) return;
		for(IAccessCountSet entity : accessCountSets)
		{
			addAccessCountSet(entity);
		}
	}

	/*******************************************
	 * All SwcAccessCountSets of which this resource consumption gets contained.
	 * 
	 * m_accessCountSets is not saved or loaded automatically, but queried when necessary
	 * m_accessCountSets is saved or loaded automatically on change if no error occured on querying
	 * m_accessCountSets is not deleted automatically when this object is deleted
	 *******************************************/
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AccessCountSet> getAccessCountSets_()
	{
		dbLoadAccessCountSet(false);
		Object result = m_accessCountSets;
		return (LinkedHashSet<AccessCountSet>)result;
	}

	/**
	 * Adds a IAccessCountSet to m_accessCountSets.
	 * @param accessCountSet new IAccessCountSet
	 */
	public void addAccessCountSet(IAccessCountSet accessCountSet)
	throws TresosDBException
	{
		Assert.assertNotNull("accessCountSet", accessCountSet);

		dbLoadAccessCountSet(false);

		// Membership goes by the set's equality. Adding a member already present is a no-op, and
		// no short-name rule applies.
		if (m_accessCountSets.contains(accessCountSet)) return;
		
		// The link is made from the member's side. The cast throws for an object that is not an
		// AccessCountSet.
		checkAddAccessCountSet(accessCountSet);
		((AccessCountSet)accessCountSet).nonRecursiveSetResourceConsumption(this);
	}

	/**
	 * <p>
	 * adds a child without recursively removing a previous container.
	 * </p>
	 * <p>
	 * The child is only added to this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param accessCountSet new child
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddAccessCountSet (IAccessCountSet accessCountSet)
	throws TresosDBException
	{
		dbLoadAccessCountSet(false);
		// No checks: a null argument is stored as is by the set.
		m_accessCountSets.add(accessCountSet);		
		dbSetAccessCountSet(accessCountSet);
		clearShortNameCache();
	}

	/**
	 * check if accessCountSet can be added to m_accessCountSets.
	 * @param accessCountSet
	 * @throws TresosDBException
	 */
	private void checkAddAccessCountSet(IAccessCountSet accessCountSet) throws TresosDBException 
	{
		if (accessCountSet == null) return;
		
		IClassEntity parent = ((IClassEntity)accessCountSet).modelGetParent();

		// only continue if element at least is element of its parent or already part of the database
		if (accessCountSet.dbGetTresosDB() != null && parent == null) 
		{
			// A member that is in a database but has no parent cannot be added.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && accessCountSet.dbGetTresosDB() != null && dbGetTresosDB() != accessCountSet.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (accessCountSet instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)accessCountSet);
		}
	}
	
	/**
	 * Removes a IAccessCountSet from m_accessCountSets.
	 * @param accessCountSet IAccessCountSet to remove
	 */
	public void removeAccessCountSet(IAccessCountSet accessCountSet)
	throws TresosDBException
	{
		Assert.assertNotNull("accessCountSet", accessCountSet);
		dbLoadAccessCountSet(false);

		// The member's own link back to this entity is cleared too.
		if (m_accessCountSets.contains(accessCountSet))
		{
			m_accessCountSets.remove(accessCountSet);
			accessCountSet.setResourceConsumption(null);
			dbUnsetAccessCountSet(accessCountSet);
			clearShortNameCache();
		}
	}

	/**
	 * <p>
	 * Removes a child without recursively deleting it.
	 * </p>
	 * <p>
	 * The child is only removed from this container without
	 * setting back the reference from the child to the container.
	 * This is done by the calling entity.
	 * </p>
	 * 
	 * @param accessCountSet IAccessCountSet to remove
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveAccessCountSet (IAccessCountSet accessCountSet)
	throws TresosDBException
	{
		Assert.assertNotNull("accessCountSet", accessCountSet);
		dbLoadAccessCountSet(false);
		// The link back is left to the caller.
		if (m_accessCountSets.contains(accessCountSet))
		{
			m_accessCountSets.remove(accessCountSet);
			dbUnsetAccessCountSet(accessCountSet);
			clearShortNameCache();
		}
	}
	
	
	/**
	 * removes the reference to elements being deleted
	 */
	protected void unsetAllAccessCountSet() throws TresosDBException
	{
		dbLoadAccessCountSet(false);
		if (m_accessCountSets == null) return;
		// Iterates over a copy so that the set can change while members are unlinked.
		for(IAccessCountSet accessCountSet : new ArrayList<IAccessCountSet>(m_accessCountSets))
		{
			accessCountSet.setResourceConsumption(null);
			dbUnsetAccessCountSet(accessCountSet);
		}
		m_accessCountSets.clear();		
		clearShortNameCache();
	}

	/**
	 * queries a references from the model on the first access on a reference value.
	 */
	public Set<? extends IAccessCountSet> getAccessCountSets() 
	throws TresosDBException
	{
		dbLoadAccessCountSet(false);
		// A read-only view of the live set.
		return Collections.unmodifiableSet(m_accessCountSets);
	}

	public boolean isAccessCountSetOptional()
	{
		return true;
	}

	/**
	 * set m_accessCountSets in the database if this is already saved.
	 */
	private void dbSetAccessCountSet(IAccessCountSet accessCountSet)
	throws TresosDBException
	{
		dbSetAccessCountSet(accessCountSet, DB_SAVE_BOTH);
	}
	
	/**
	 * access count sets whose reference to this is already set in the database.
	 */
	private HashSet<IAccessCountSet> m_dbIsSetAccessCountSets = new HashSet<IAccessCountSet>(4);
	private void dbSetAccessCountSet(IAccessCountSet accessCountSet, int ref)
	throws TresosDBException
	{
		// Nothing is written while this entity has no row; a new access count set is saved first.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// save the child if it is not persistent or only references are saved
				if (!accessCountSet.dbIsPersistent())
				{
					((IPersistentEntity)accessCountSet).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)accessCountSet).dbSave(m_tresosDB, ref);
				}
				
				// A set already linked is not updated again.
				if (!m_dbIsSetAccessCountSets.contains(accessCountSet))
				{
					long otherId = accessCountSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetAccessCountSet");
					try
					{
						if (query == null)
						{
							// Here the column is AccessCountSet_ResourceConsumption_ID in
							// SWC2_AccessCountSet; parameter 2 is that row's id.
							query = accessor.createPreparedStatement("ResourceConsumption_dbSetAccessCountSet", accessor.createUpdateRow("SWC2_AccessCountSet", "ID", null, new String[]{"AccessCountSet_ResourceConsumption_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetAccessCountSets.add(accessCountSet);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}
				}
			}
		}
	}

	/**
	 * removes a single reference from m_accessCountSets in the database.
	 */
	private void dbUnsetAccessCountSet(IAccessCountSet accessCountSet)
	{
		// Clears the column only for a link this entity wrote or loaded.
		if (dbIsPersistent() && accessCountSet.dbIsPersistent() && m_dbIsSetAccessCountSets.contains(accessCountSet))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = accessCountSet.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetAccessCountSet");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ResourceConsumption_dbSetAccessCountSet", accessor.createUpdateRow("SWC2_AccessCountSet", "ID", null, new String[]{"AccessCountSet_ResourceConsumption_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// The tracking entry is dropped even when no update ran.
		m_dbIsSetAccessCountSets.remove(accessCountSet);
	}

	/**
	 * load m_accessCountSets from the database if this is not already loaded and the model is connected to the database.
	 */
	protected void dbLoadAccessCountSet(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 8 is the loaded flag for access count sets. With recurse the set is dropped
				// and queried again.
				if (cache.isLoaded(dbGetType(), 8))
				{
					if (!recurse) 
					{
						if (m_accessCountSets == null)
						{
							m_accessCountSets = new LinkedHashSet<IAccessCountSet>();
						}
						return;
					}
					m_accessCountSets = null;
				}
				
				List<String> dbLoadAttributesAccessCountSet = Arrays.asList(new String[]{
					"countProfile",
				});
				PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadAccessCountSet");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"ResourceConsumption_dbLoadAccessCountSet", 
							accessor.createSelectRow("SWC2_AccessCountSet", "ID", null, "AccessCountSet_ResourceConsumption_ID", dbLoadAttributesAccessCountSet.toArray(new String[dbLoadAttributesAccessCountSet.size()])));
					}
					List<Pair<Long, IAccessCountSet>> referencedIds = new ArrayList<Pair<Long, IAccessCountSet>>();
					// Only countProfile is read for each access count set row.
					AccessCountSet.dbClassLoadAccessCountSet(m_tresosDB, query, dbLoadAttributesAccessCountSet, recurse, referencedIds);
					boolean isDbClassLoadResourceConsumption = false;
					// There is no separate branch for this instance: its rows are filed through
					// the cache lookup like those of any other instance.
					for(Pair<Long, IAccessCountSet> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
						// At most one load of all ResourceConsumption rows per call; ids still
						// missing are skipped.
						if (other == null && !isDbClassLoadResourceConsumption)
						{
							dbClassLoadResourceConsumption(m_tresosDB, false);
							isDbClassLoadResourceConsumption = true;
							other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ResourceConsumption)
						{
							if (((ResourceConsumption)other).m_accessCountSets == null) 
							{
								((ResourceConsumption)other).m_accessCountSets = new LinkedHashSet<IAccessCountSet>();
							}
							((ResourceConsumption)other).m_accessCountSets.add(referencedId.getLast());
							((ResourceConsumption)other).m_dbIsSetAccessCountSets.add(referencedId.getLast());
						}
					}
					// Flagged only after a successful query.
					cache.setLoaded(dbGetType(), 8);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
				}
			}
		}
		// Guarantees a non-null set after every call.
		synchronized(this)
		{
			if (m_accessCountSets == null) 
			{
				m_accessCountSets = new LinkedHashSet<IAccessCountSet>();
			}
		}
	}

	/**
	 * sets the references of all loaded access count sets in the DB if this is persistent.
	 */
	protected void dbSaveAccessCountSet(int ref)
	throws TresosDBException
	{
		// A loaded set links every member with the given ref; an unloaded one is left as stored.
		if (dbIsPersistent()) 
		{
			// if member is loaded store all objects, otherwise the reference to the objects not loaded yet is kept 
			if (m_accessCountSets != null)
			{
				for(IAccessCountSet o : m_accessCountSets)
				{
					dbSetAccessCountSet(o, ref);
				}
			}
			// enable setting of non loaded values
			else m_accessCountSets = new LinkedHashSet<IAccessCountSet>();
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		// A fixed-size list of the types that can contain a ResourceConsumption; adding to it
		// throws.
		return Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			IEcuResourceEstimation.class,
			IImplementation.class,
			ISystem.class,
			ISystemMapping.class,
		});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The first non-null link wins, checked in this order: implementation, BSW estimation, RTE
		// estimation. Each getter may query the database.
		IClassEntity parent = null;
		parent = (IClassEntity)getImplementation();
		if (parent != null) return parent;
		parent = (IClassEntity)getEcuResourceEstimationOfBswResourceEstimation();
		if (parent != null) return parent;
		parent = (IClassEntity)getEcuResourceEstimationOfRteResourceEstimation();
		if (parent != null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		// Can run up to three database loads through modelGetParent.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new ResourceConsumption();
	}

	@Override
	public String modelGetName(IClassEntity entity) 
	{
		// Returns the role name only for a child whose parent is this entity; otherwise null.
		if (entity instanceof IMemorySection && entity.modelGetParent() == this) return "memorySection";
		if (entity instanceof IExecutionTime && entity.modelGetParent() == this) return "executionTime";
		if (entity instanceof IHeapUsage && entity.modelGetParent() == this) return "heapUsage";
		if (entity instanceof IStackUsage && entity.modelGetParent() == this) return "stackUsage";
		if (entity instanceof ISectionNamePrefix && entity.modelGetParent() == this) return "sectionNamePrefix";
		if (entity instanceof IAccessCountSet && entity.modelGetParent() == this) return "accessCountSet";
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
		// Built once and shared as an unmodifiable list by all instances.
		if (s_modelChildNames == null)
		{
			// cache the list
			List<String> modelChildNames =  Arrays.asList(new String[]{
				"memorySection",
				"executionTime",
				"heapUsage",
				"stackUsage",
				"sectionNamePrefix",
				"accessCountSet",
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Order follows modelGetChildNames. Each collection is loaded from the database when
		// needed.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getMemorySections_().values());
		results.addAll(getExecutionTimes_().values());
		results.addAll(getHeapUsages_().values());
		results.addAll(getStackUsages_().values());
		results.addAll(getSectionNamePrefixs_().values());
		results.addAll(getAccessCountSets_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A null name throws NullPointerException from the string switch; an unknown name throws
		// code 2.
		switch(name)
		{
		case "memorySection" : 
			results.addAll(getMemorySections_().values());
			break;
		case "executionTime" : 
			results.addAll(getExecutionTimes_().values());
			break;
		case "heapUsage" : 
			results.addAll(getHeapUsages_().values());
			break;
		case "stackUsage" : 
			results.addAll(getStackUsages_().values());
			break;
		case "sectionNamePrefix" : 
			results.addAll(getSectionNamePrefixs_().values());
			break;
		case "accessCountSet" : 
			results.addAll(getAccessCountSets_());
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	@SuppressWarnings("incomplete-switch")
	public void modelAddChild(String name, IClassEntity child) 
	{

		switch(name)
		{
		case "memorySection" : 
			// The child's type is checked first, failing with code 2, before the add and its
			// checks run.
			if (!(child instanceof IMemorySection)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySection.class.getSimpleName());
			addMemorySection((IMemorySection)child);
			break;
		case "executionTime" : 
			if (!(child instanceof IExecutionTime)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExecutionTime.class.getSimpleName());
			addExecutionTime((IExecutionTime)child);
			break;
		case "heapUsage" : 
			if (!(child instanceof IHeapUsage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHeapUsage.class.getSimpleName());
			addHeapUsage((IHeapUsage)child);
			break;
		case "stackUsage" : 
			if (!(child instanceof IStackUsage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IStackUsage.class.getSimpleName());
			addStackUsage((IStackUsage)child);
			break;
		case "sectionNamePrefix" : 
			if (!(child instanceof ISectionNamePrefix)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISectionNamePrefix.class.getSimpleName());
			addSectionNamePrefix((ISectionNamePrefix)child);
			break;
		case "accessCountSet" : 
			if (!(child instanceof IAccessCountSet)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAccessCountSet.class.getSimpleName());
			addAccessCountSet((IAccessCountSet)child);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	} 

	@Override
	@SuppressWarnings("incomplete-switch")
	public void modelRemoveChild(String name, IClassEntity child) 
	{
		switch(name)
		{
		case "memorySection" : 
			if (!(child instanceof IMemorySection)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySection.class.getSimpleName());
			// Removal goes by short name, except for access count sets.
			removeMemorySection((IMemorySection)child);
			break;
		case "executionTime" : 
			if (!(child instanceof IExecutionTime)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExecutionTime.class.getSimpleName());
			removeExecutionTime((IExecutionTime)child);
			break;
		case "heapUsage" : 
			if (!(child instanceof IHeapUsage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHeapUsage.class.getSimpleName());
			removeHeapUsage((IHeapUsage)child);
			break;
		case "stackUsage" : 
			if (!(child instanceof IStackUsage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IStackUsage.class.getSimpleName());
			removeStackUsage((IStackUsage)child);
			break;
		case "sectionNamePrefix" : 
			if (!(child instanceof ISectionNamePrefix)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISectionNamePrefix.class.getSimpleName());
			removeSectionNamePrefix((ISectionNamePrefix)child);
			break;
		case "accessCountSet" : 
			if (!(child instanceof IAccessCountSet)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAccessCountSet.class.getSimpleName());
			removeAccessCountSet((IAccessCountSet)child);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsSingleValueChild(String name) 
	{
		// Every child role holds many values.
		switch(name)
		{
		case "memorySection" : 
			return false;
		case "executionTime" : 
			return false;
		case "heapUsage" : 
			return false;
		case "stackUsage" : 
			return false;
		case "sectionNamePrefix" : 
			return false;
		case "accessCountSet" : 
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsChildAtpSplitable(String name) 
	{
		switch(name)
		{
		// Only sectionNamePrefix is not splitable.
		case "memorySection" : 
			return true;
		case "executionTime" : 
			return true;
		case "heapUsage" : 
			return true;
		case "stackUsage" : 
			return true;
		case "sectionNamePrefix" : 
			return false;
		case "accessCountSet" : 
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsChildOrdered(String name) 
	{
		// No role counts as ordered, even though the maps keep insertion order.
		switch(name)
		{
		case "memorySection" : 
			return false;
		case "executionTime" : 
			return false;
		case "heapUsage" : 
			return false;
		case "stackUsage" : 
			return false;
		case "sectionNamePrefix" : 
			return false;
		case "accessCountSet" : 
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("incomplete-switch")
	public Class<?> modelGetChildType(String name) 
	{
		switch(name)
		{
		case "memorySection" : 
			return IMemorySection.class;
		case "executionTime" : 
			return IExecutionTime.class;
		case "heapUsage" : 
			return IHeapUsage.class;
		case "stackUsage" : 
			return IStackUsage.class;
		case "sectionNamePrefix" : 
			return ISectionNamePrefix.class;
		case "accessCountSet" : 
			return IAccessCountSet.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// This class has no association references, so every reference method below rejects any
		// name with code 2.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) 
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) 
	{
		switch(name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) 
	{
		switch(name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Built once and shared; these are the only single attributes written by dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String[]{
				"category",
				"uuid",
				"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@SuppressWarnings("incomplete-switch")
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute, otherwise one value.
		List<Object> results = new LinkedList<Object>();
		
		switch(name)
		{
		case "category" : 
			if (isCategoryValid()) results.add(getCategory());
			break;
		case "uuid" : 
			if (isUuidValid()) results.add(getUuid());
			break;
		case "shortName" : 
			if (isShortNameValid()) results.add(getShortName());
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Values only, without names: with category invalid, uuid moves to index 0.
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}
	
	@SuppressWarnings("incomplete-switch")
	@Override
	public void modelAddAttribute(String name, Object value) 
	{
		switch(name)
		{
		case "category" : 
			// The value is cast to String, so any other type throws ClassCastException.
			setCategory((String)value);
			break;
		case "uuid" : 
			setUuid((String)value);
			break;
		case "shortName" : 
			setShortName((String)value);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public void modelRemoveAttribute(String name, Object value) 
	{
		switch(name)
		{
		case "category" : 
			// The value is ignored; the attribute simply becomes invalid.
			setCategoryInvalid();
			break;
		case "uuid" : 
			setUuidInvalid();
			break;
		case "shortName" : 
			setShortNameInvalid();
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsSingleValueAttribute(String name) 
	{
		switch(name)
		{
		case "category" : 
			return true;
		case "uuid" : 
			return true;
		case "shortName" : 
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("incomplete-switch")
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
		case "category" : 
			return String.class;
		case "uuid" : 
			return String.class;
		case "shortName" : 
			return String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			// Superclass checks run first, then the checks for this class, then the children when
			// recursive.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyResourceConsumption(this, status);
			if (recursive)
			{
				// Uses the internal getters, which load each collection before its children are
				// verified.
				for(IMemorySection child : getMemorySections_().values())
				{
					child.verify(verifier, true, status);
				}
				for(IExecutionTime child : getExecutionTimes_().values())
				{
					child.verify(verifier, true, status);
				}
				for(IHeapUsage child : getHeapUsages_().values())
				{
					child.verify(verifier, true, status);
				}
				for(IStackUsage child : getStackUsages_().values())
				{
					child.verify(verifier, true, status);
				}
				for(ISectionNamePrefix child : getSectionNamePrefixs_().values())
				{
					child.verify(verifier, true, status);
				}
				for(IAccessCountSet child : getAccessCountSets_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			// With no status object, a missing or mismatched verifier goes unreported.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ResourceConsumption.class.getName()));
			}
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ResourceConsumption.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
	{
		// Definitions are looked up under "ResourceConsumption" for the factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ResourceConsumption");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ResourceConsumption", attributeName);
	}
}
