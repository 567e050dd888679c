/*
 * Persists and exposes one heap-usage estimate entity that holds a memoryConsumption value plus
 * category, uuid and shortName, stored as a row of the CMN2_HeapUsage table tagged by a type
 * discriminator. The static loaders run a select, map each row's discriminator to a class through
 * the factory, reuse or build instances via the entity cache and reflection, and can then load
 * referenced entities. dbLoad fills fields from a row while m_dbLoop suppresses the save that
 * every setter triggers. dbSave inserts or updates the row and writes references inside a
 * transaction, which it opens only when none is active. The model* methods give name-based access
 * to two single-valued children and four attributes, and reject every reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RoughEstimateHeapUsage
		extends AbstractHeapUsage
		implements IPersistentEntity, IIdentifiableClassEntity, IRoughEstimateHeapUsage, IConstants, IModelElementNames
{

    /**
     * No-argument construction gives the entity a fresh random UUID and nothing else; newInstance
     * uses it to create blank entities.
     */
    protected RoughEstimateHeapUsage()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty shortName via Assert before storing it, then assigns a random UUID, so a
     * named entity starts with a uuid value.
     */
    public RoughEstimateHeapUsage(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
	}
	 
	/**
	 * Reports the public interface rather than this class, so callers compare against
	 * IRoughEstimateHeapUsage.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IRoughEstimateHeapUsage.class;
	}
	
	/**
	 * Discriminator string for this class, taken from the factory when the class initializes;
	 * dbLoad requires column 2 of a row to equal it, and dbSave writes it as parameter 1 of both
	 * insert and update.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RoughEstimateHeapUsage.class);

    /**
     * Stored as a string column in the database; null means the attribute is unset, which
     * isMemoryConsumptionValid tests.
     */
    protected Long m_memoryConsumption;
    
    /**
     * Binds to an existing row and loads it at once by running its own single-row query; the
     * static loaders reach this constructor through reflection when no attribute list is given.
     */
    @Deprecated
	public RoughEstimateHeapUsage(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the entity from the row the caller's ResultSet is currently on, with attributes giving
	 * the column order; the loaders reach it by reflection when an attribute list is given.
	 */
	@Deprecated
	public RoughEstimateHeapUsage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Delegates to the superclass only when the database actually changes, so re-assigning the
	 * same instance does nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every heap-usage row and keeps those whose discriminator resolves to this interface
	 * type; the select statement is built once and cached in the accessor under a fixed name for
	 * later calls.
	 */
	public static LinkedHashSet<IRoughEstimateHeapUsage> dbClassLoadRoughEstimateHeapUsage(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RoughEstimateHeapUsage_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("RoughEstimateHeapUsage_selectIds", 
					accessor.createSelectIds("CMN2_HeapUsage", "ID", "HeapUsage_Type", null));
		return dbClassLoadRoughEstimateHeapUsage(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads a single row by its ID and returns the entity, or null when nothing matched or binding
	 * the ID failed; failures are queued on the TresosDB rather than thrown.
	 */
	public static IRoughEstimateHeapUsage dbClassLoadRoughEstimateHeapUsage(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RoughEstimateHeapUsage_selectClassById", 
				accessor.createSelectRowById("CMN2_HeapUsage", "ID", "HeapUsage_Type", null));
		try
		{
			// The statement's only placeholder is the row ID.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRoughEstimateHeapUsage> loadedClasses = 
				dbClassLoadRoughEstimateHeapUsage(tresosDB, selectClassById, null, recurse);
		// At most one row can match an ID, so the first element of the set is the result.
		return (loadedClasses != null && loadedClasses.size() > 0
				? loadedClasses.iterator().next() : null);
	}

	/**
	 * Convenience form that collects no referring IDs.
	 */
	public static LinkedHashSet<IRoughEstimateHeapUsage> dbClassLoadRoughEstimateHeapUsage(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadRoughEstimateHeapUsage(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into an entity, skipping rows whose type does not fit.
	 * When referingIds is non-null, the value in the last column of each row is paired with its
	 * entity, so the caller's query must put the referring ID last. Query and SQL errors are
	 * queued and the entities collected so far are returned instead of an exception.
	 */
	public static LinkedHashSet<IRoughEstimateHeapUsage> dbClassLoadRoughEstimateHeapUsage(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IRoughEstimateHeapUsage>> referingIds)
	{
		LinkedHashSet<IRoughEstimateHeapUsage> classes = new LinkedHashSet<IRoughEstimateHeapUsage>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is shared, so executing the statement and reading its rows are
			// serialized on it.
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
					return classes;
				// Index of the last column, e.g. 7 for a seven-column result; -1 when no referring
				// IDs are collected, since it is then never read.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					IRoughEstimateHeapUsage o = dbClassLoadCreateClassRoughEstimateHeapUsage(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The set keeps insertion order and collapses duplicates, e.g. a cached entity
					// returned for two rows appears once.
					classes.add(o);
					if (referingIds != null) 
					{
						referingIds.add(new Pair<Long, IRoughEstimateHeapUsage>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the lock is released, once all rows have been
			// read.
			if (recurse)
			{
				for (IRoughEstimateHeapUsage o: classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IRoughEstimateHeapUsage> dbClassLoadIdentifiableRoughEstimateHeapUsage(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableRoughEstimateHeapUsage(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-based loader, but keyed by shortName. Two rows with the same shortName
	 * leave the later entity in the map at the earlier key's position, and only the entities left
	 * in the map get their references loaded.
	 */
	public static LinkedHashMap<String, IRoughEstimateHeapUsage> dbClassLoadIdentifiableRoughEstimateHeapUsage(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IRoughEstimateHeapUsage>> referingIds)
	{
		LinkedHashMap<String, IRoughEstimateHeapUsage> classes = new LinkedHashMap<String, IRoughEstimateHeapUsage>();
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
					return classes;
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					IRoughEstimateHeapUsage o = dbClassLoadCreateClassRoughEstimateHeapUsage(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) 
					{
						referingIds.add(new Pair<Long, IRoughEstimateHeapUsage>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IRoughEstimateHeapUsage o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Maps one row to an entity, with the ID in column 1 and the discriminator in column 2.
	 * Returns null when the discriminator names no class or a class outside
	 * IRoughEstimateHeapUsage, which the loaders treat as skip. An entity already cached under
	 * AbstractHeapUsage and this ID is reused, so one instance exists per row across all
	 * heap-usage subtypes.
	 */
	private static IRoughEstimateHeapUsage dbClassLoadCreateClassRoughEstimateHeapUsage(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IRoughEstimateHeapUsage.class.isAssignableFrom(type))
				return null;
			
			IRoughEstimateHeapUsage o = (IRoughEstimateHeapUsage)accessor.getPersistentEntityCache().getEntity(
					AbstractHeapUsage.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list the new instance queries its own row; with one it
					// reads the current row of result, so result must not be advanced before this
					// call.
					if (attributes == null)
					{	
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IRoughEstimateHeapUsage)c.newInstance(tresosDB, id);
					}
					else
					{	
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, 
								ResultSet.class, List.class);
						o = (IRoughEstimateHeapUsage)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering in the cache is what lets later loads of the same ID return this
					// instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} 
				catch (Exception e)
				{
					// Reflection failures, such as a missing constructor or an exception thrown
					// inside it, surface as an unchecked exception rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the fields from a row and returns true on success, false when the row is missing, has
	 * another type or SQL fails. It needs a non-negative ID and a TresosDB, otherwise it throws.
	 * If either result or attributes is null, it runs its own single-row query and closes that
	 * result itself; a result passed in is left open for the caller.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException 
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				// The order in attrs fixes the column order of the own query and is reused as the
				// attribute list below.
				PreparedStatement stmnt = accessor.getPreparedStatement("RoughEstimateHeapUsage_selectClassSingleAttributes");
				final String[] attrs = { 
						"category",         //$NON-NLS-1$
						"uuid",       //$NON-NLS-1$
						"shortName",         //$NON-NLS-1$
						"memoryConsumption",         //$NON-NLS-1$
					};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("RoughEstimateHeapUsage_selectClassSingleAttributes", 
							accessor.createSelectRowById("CMN2_HeapUsage", "ID", "HeapUsage_Type", 
								attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The cursor must be moved to the first row before reading; no row means no
					// such ID.
					if (result == null || !result.next())
						return false;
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
				// Rejects a row of a different heap-usage subtype in the shared table, e.g. when
				// the ID belongs to another class.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							getClass().getSimpleName(), Long.toString(m_dbId)));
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
	 			// While this is set, the setters below call dbSave, which returns at once, so
	 			// loading never writes back to the database; finally resets it even on error.
	 			m_dbLoop = true;
	 			int idx;	 			
	 			// Columns 1 and 2 hold ID and discriminator, so an attribute at list index i sits
	 			// in JDBC column i+3: with the own query, category (index 0) is column 3 and
	 			// memoryConsumption (index 3) is column 6.
	 			idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
	 			// A column of SQL type NULL marks the attribute as unset and maps to the Invalid
	 			// setter instead of a value.
	 			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	 				setCategory(result.getString(idx));
	 			else
	 				setCategoryInvalid();
	 			idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
	 			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	 				setUuid(result.getString(idx));
	 			else
	 				setUuidInvalid();
	 			idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
	 			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	 				setShortName(result.getString(idx));
	 			else
	 				setShortNameInvalid();
	 			idx = attributes.indexOf("memoryConsumption") + 3; //$NON-NLS-1$
	 			// The value is stored as text; e.g. "4096" is read back as the Long 4096.
	 			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	 				setMemoryConsumption(Long.valueOf(result.getString(idx)));
	 			else
	 				setMemoryConsumptionInvalid();
				if (ownQuery)
					result.close();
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
			// Cached custom attributes are dropped after each load.
			m_customAttributes = null;
	   	}
		return true;
	}
	
	/**
	 * Loads the three related entities in this order, passing false to each loader.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException 
	{
		dbLoadSoftwareContext(false);
		dbLoadResourceConsumption(false);
		dbLoadHardwareConfiguration(false);
	}
	
	/**
	 * Saves only an entity already attached and persistent; otherwise it does nothing, which is
	 * why setters on a detached entity never touch the database.
	 */
	@Override
	public void dbSave() throws TresosDBException 
	{
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves entity and references against the given database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException 
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Inserts the row when the entity has no ID yet, otherwise updates it; refs selects the entity
	 * pass, the association pass or both. Errors on the statements are queued and the method
	 * returns, leaving the finally block to roll back any transaction it opened.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
	{
		// Reentrant saves triggered by setters during dbLoad are ignored.
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null 
				&& tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"Object is already saved to another TresosDB");
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a TresosDB for an entity that is already persistent is a no-op, except when only
		// references (refs == DB_SAVE_ASSOCIATIONS) are to be saved.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the entity's current database; a non-null one attaches the entity
		// to it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else	
			m_tresosDB = tresosDB;
		// The parent must live in the same database before this row is written.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, 
					"Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		{
			// Only a transaction opened here is committed or rolled back here, so a caller's
			// surrounding transaction stays under the caller's control.
			boolean hasTransaction = accessor.hasTransaction();
			try
			{
				if (!hasTransaction)
					accessor.beginTransaction();
				if (refs == DB_SAVE_ASSOCIATIONS)
				{
					// refs == DB_SAVE_ASSOCIATIONS only writes references, which needs an existing row ID.
					if (m_dbId < 0)
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
 					dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
 					dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
 					dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
				}
				else
				{
					if (m_dbId < 0)
					{
						// Insert parameters: 1 is the discriminator, 2 to 5 follow the attribute
						// order category, uuid, shortName, memoryConsumption; an unset attribute
						// is written as SQL NULL.
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoughEstimateHeapUsage_insertSingleAttributes");
						try
						{
							if (insertSingleAttributes == null)
							{
								insertSingleAttributes = accessor.createPreparedStatement("RoughEstimateHeapUsage_insertSingleAttributes", 
									accessor.createInsertRow("CMN2_HeapUsage", "HeapUsage_Type", new String[] {
										"category", 
										"uuid", 
										"shortName", 
										"memoryConsumption", 
									}));
							}
							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							if (isCategoryValid())
								insertSingleAttributes.setString(2, getCategory());
							else
								insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
							if (isUuidValid())
								insertSingleAttributes.setString(3, getUuid());
							else
								insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
							if (isShortNameValid())
								insertSingleAttributes.setString(4, getShortName());
							else
								insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
							// e.g. 4096L is written as "4096", the inverse of the parse in dbLoad.
							if (isMemoryConsumptionValid())
								insertSingleAttributes.setString(5, getMemoryConsumption().toString());
							else
								insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
							if (accessor.executeUpdate(insertSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
							// The generated key of the insert becomes the ID that the cache entry
							// and later updates rely on.
							m_dbId = accessor.queryId();
						}
						catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Custom attributes and the cache entry need the ID, so they follow the
						// insert.
						dbSaveCustomAttributes();
						accessor.getPersistentEntityCache().addEntity(this);
	
						// The entity pass covers softwareContext and hardwareConfiguration;
						// resourceConsumption is written only in the association pass.
						dbSaveSoftwareContext(DB_SAVE_ENTITY);
 					dbSaveHardwareConfiguration(DB_SAVE_ENTITY);

						// With refs == DB_SAVE_BOTH the references are saved in the same call, after the row
						// exists.
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						{
	 					dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
 					dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
 					dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
						}
					}
					else
					{
						// The update uses the same parameter layout as the insert, with the row ID
						// as parameter 6 selecting the row.
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoughEstimateHeapUsage_updateSingleAttributes");
						try
						{
							if (updateSingleAttributes == null)
							{
								updateSingleAttributes = accessor.createPreparedStatement("RoughEstimateHeapUsage_updateSingleAttributes", 
									accessor.createUpdateRow("CMN2_HeapUsage", "ID", "HeapUsage_Type", new String[] {
										"category", 
										"uuid", 
										"shortName", 
										"memoryConsumption", 
								}));
							}
							updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

 							if (isCategoryValid())
 								updateSingleAttributes.setString(2, getCategory());
 							else
 								updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

 							if (isUuidValid())
 								updateSingleAttributes.setString(3, getUuid());
 							else
 								updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

 							if (isShortNameValid())
 								updateSingleAttributes.setString(4, getShortName());
 							else
 								updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

 							if (isMemoryConsumptionValid())
 								updateSingleAttributes.setString(5, getMemoryConsumption().toString());
 							else
 								updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);

							updateSingleAttributes.setLong(6, m_dbId);
							// Exactly one row must change; zero means the row no longer exists.
							if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to update row " + m_dbId + " of CMN2_HeapUsage"));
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
	            // Reached only when no step returned or threw; otherwise the finally block sees
	            // the open transaction and rolls it back.
	            if (!hasTransaction)
	            	accessor.commitTransaction();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			finally
			{
				if (!hasTransaction && accessor.hasTransaction())
		        	accessor.rollbackTransaction();			
			}
		}
	}
	 
	/**
	 * Detaches the three related entities first, then removes custom attributes and the row.
	 * Failures in the delete are queued, not thrown, and in either case the entity is removed from
	 * the cache and reset to ID -1 with no database.
	 */
	@Override
	public void dbDelete() throws TresosDBException 
	{
		if (!dbIsPersistent())
			return;
		unsetAllSoftwareContext();
		unsetAllHardwareConfiguration();
		unsetAllResourceConsumption();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		{
			boolean hasTransaction = accessor.hasTransaction();
			try
			{
				if (!hasTransaction)
					accessor.beginTransaction();
				try
				{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoughEstimateHeapUsage_removeSingleAttributes");
					if (removeSingleAttributes == null)
					{
						removeSingleAttributes = accessor.createPreparedStatement("RoughEstimateHeapUsage_removeSingleAttributes", 
							accessor.deleteRowById("CMN2_HeapUsage", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
		            // The affected row count is not checked, so a missing row is not reported
		            // here.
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
			// Runs even after a queued failure, so the object counts as non-persistent afterwards.
			accessor.getPersistentEntityCache().removeEntity(this);
			m_tresosDB = null;
			m_dbId = -1;
		}
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
    /**
     * Every setter saves at once when the entity is attached and persistent; passing null has the
     * same effect as setMemoryConsumptionInvalid.
     */
    @Override
    public synchronized void setMemoryConsumption(Long memoryConsumption) throws TresosDBException 
    {
        m_memoryConsumption = memoryConsumption;
        dbSave();
    }
    
    @Override    
    public synchronized Long getMemoryConsumption()
    {
        return m_memoryConsumption;   
    }

    /**
     * Unlike getMemoryConsumption, which returns null when unset, this throws for an unset value.
     */
    @Override    
    public synchronized Long getValidMemoryConsumption() throws TresosDBException
    {
        if (!isMemoryConsumptionValid())
            throw newInvalidQueryException("MemoryConsumption"); //$NON-NLS-1$
        return getMemoryConsumption();
    }

    @Override    
    public synchronized boolean isMemoryConsumptionValid()
    {
        return m_memoryConsumption != null;    
    }

    @Override    
    public synchronized boolean isMemoryConsumptionOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMemoryConsumptionInvalid() throws TresosDBException
    {
        m_memoryConsumption = null;
        dbSave();
    }

	/**
	 * Lists the types under which this entity may be placed in the model.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() 
    {
        return Arrays.asList(new Class[]
       	{
       		IARPackage.class,
       		IAUTOSAR.class,
       		IEcuResourceEstimation.class,
       		IImplementation.class,
       		IResourceConsumption.class,
       		ISystem.class,
       		ISystemMapping.class,

		});
    }
	
 	/**
 	 * The parent is the ResourceConsumption only; null when it is unset.
 	 */
 	@Override    
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getResourceConsumption();		
 		if (parent != null)
 			return parent; 			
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
		return new RoughEstimateHeapUsage();
	}
	
 	/**
 	 * Returns the role name under which entity is held, compared by identity; null for anything
 	 * not held as softwareContext or hardwareConfiguration.
 	 */
 	@Override    
	public String modelGetName(IClassEntity entity)
    {	
        if (entity instanceof ISoftwareContext && getSoftwareContext() == entity)
        	return "softwareContext"; //$NON-NLS-1$
        if (entity instanceof IHardwareConfiguration && getHardwareConfiguration() == entity)
        	return "hardwareConfiguration"; //$NON-NLS-1$
		return null;
    }
    
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
    /**
     * Built on first use and shared by all instances; the list is unmodifiable.
     */
    private static List<String> s_modelChildNames = null;
    
 	@Override    
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null) 
        	s_modelChildNames = createChildNames();
        return s_modelChildNames;
    }
 	
 	private static List<String> createChildNames()
    {
        List<String> modelChildNames = Arrays.asList(new String[] {
        	"softwareContext", //$NON-NLS-1$
        	"hardwareConfiguration", //$NON-NLS-1$
        });
        return Collections.unmodifiableList(modelChildNames);
    }
    
 	/**
 	 * Collects the set children in the order softwareContext, hardwareConfiguration; unset ones
 	 * are omitted, so the list has zero to two entries.
 	 */
 	@Override    
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
		if (softwareContext != null)
			results.add(softwareContext);
		IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
		if (hardwareConfiguration != null)
			results.add(hardwareConfiguration);
		return results;
	}	
 	
 	/**
 	 * Returns an empty list for a known but unset child; an unknown name throws.
 	 */
 	@Override    
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
	        case "softwareContext":  //$NON-NLS-1$
	        {
				IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
				if (softwareContext != null)
					results.add(softwareContext);
	        	break;
	        }
	        case "hardwareConfiguration":  //$NON-NLS-1$
	        {
				IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
				if (hardwareConfiguration != null)
					results.add(hardwareConfiguration);
	        	break;
	        }
	        default:
	        {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	        }
		}
 		return results;
	}	
 	
 	/**
 	 * Checks the child's type before assigning it; the single-valued slot is overwritten, not
 	 * appended to.
 	 */
 	@Override    
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
	        case "softwareContext":  //$NON-NLS-1$
	        {
	        	if (!(child instanceof ISoftwareContext))
	        		throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE, 
							"child is not derived from " + ISoftwareContext.class.getSimpleName());
	        	setSoftwareContext((ISoftwareContext)child);
	        	break;
	        }
	        case "hardwareConfiguration":  //$NON-NLS-1$
	        {
	        	if (!(child instanceof IHardwareConfiguration))
	        		throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE, 
							"child is not derived from " + IHardwareConfiguration.class.getSimpleName());
	        	setHardwareConfiguration((IHardwareConfiguration)child);
	        	break;
	        }
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
 	
 	/**
 	 * The type of child is checked, but the slot is cleared whatever instance is passed, even one
 	 * not held here.
 	 */
 	@Override    
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
	        case "softwareContext":  //$NON-NLS-1$
	        {
	        	if (!(child instanceof ISoftwareContext))
	        		throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE, 
							"child is not derived from " + ISoftwareContext.class.getSimpleName());
	        	setSoftwareContext(null);
	        	break;
	        }
	        case "hardwareConfiguration":  //$NON-NLS-1$
	        {
	        	if (!(child instanceof IHardwareConfiguration))
	        		throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE, 
							"child is not derived from " + IHardwareConfiguration.class.getSimpleName());
	        	setHardwareConfiguration(null);
	        	break;
	        }
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
 	
 	/**
 	 * Both children hold at most one value; any other name throws.
 	 */
 	@Override    
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
	        case "softwareContext":  //$NON-NLS-1$
	        {
	        	return true;
	        }
	        case "hardwareConfiguration":  //$NON-NLS-1$
	        {
	        	return true;
	        }
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
 	
 	@Override    
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
	        case "softwareContext":  //$NON-NLS-1$
	        {
	        	return false;
	        }
	        case "hardwareConfiguration":  //$NON-NLS-1$
	        {
	        	return false;
	        }
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
 	
 	@Override    
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
	        case "softwareContext":  //$NON-NLS-1$
	        {
	        	return false;
	        }
	        case "hardwareConfiguration":  //$NON-NLS-1$
	        {
	        	return false;
	        }
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
 	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
	        case "softwareContext":  //$NON-NLS-1$
	        {
	        	return ISoftwareContext.class;
	        }
	        case "hardwareConfiguration":  //$NON-NLS-1$
	        {
	        	return IHardwareConfiguration.class;
	        }
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
    
 	/**
 	 * This entity has no association references, so the name list is empty and every name-based
 	 * reference method below throws.
 	 */
 	@Override    
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }
 	
 	@Override    
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
 	
 	@Override    
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
 	
 	@Override    
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
 	
 	@Override    
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
 	
 	@Override 
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
 	
 	@Override 
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
 	
 	@Override 
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
    
    /**
     * Built on first use by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
      	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

 	/**
 	 * The order here matches the columns used by dbLoad and dbSave.
 	 */
 	@Override    
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) 
        	s_modelAttributeNames = createAttributeNames();
        return s_modelAttributeNames;
    }
 	
 	private static List<String> createAttributeNames()
    {
        List<String> modelAttributeNames = Arrays.asList(new String[] {
        	"category",
        	"uuid",
        	"shortName",
        	"memoryConsumption",
        });
        return Collections.unmodifiableList(modelAttributeNames);
    }
	
 	/**
 	 * Returns a list with one value, or an empty list when the attribute is unset; an unknown name
 	 * throws.
 	 */
 	@Override    
	public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
		switch (name)
		{
	        case "category":  //$NON-NLS-1$
	        {
	        	if (isCategoryValid())
	        		results.add(getCategory());
	        	break;
	        }
	        case "uuid":  //$NON-NLS-1$
	        {
	        	if (isUuidValid())
	        		results.add(getUuid());
	        	break;
	        }
	        case "shortName":  //$NON-NLS-1$
	        {
	        	if (isShortNameValid())
	        		results.add(getShortName());
	        	break;
	        }
	        case "memoryConsumption":  //$NON-NLS-1$
	        {
	        	if (isMemoryConsumptionValid())
	        		results.add(getMemoryConsumption());
	        	break;
	        }
	        default:
			{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
        return results;
    }
	
	/**
	 * Unset attributes are skipped, so positions in the list do not identify attributes; e.g. with
	 * category unset, uuid comes first.
	 */
	public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
    	if (isCategoryValid())
    		results.add(getCategory());
    	if (isUuidValid())
    		results.add(getUuid());
    	if (isShortNameValid())
    		results.add(getShortName());
    	if (isMemoryConsumptionValid())
    		results.add(getMemoryConsumption());
    	return results;
    }
	
 	/**
 	 * The value is cast to the attribute's type, so memoryConsumption needs a Long and an Integer
 	 * throws ClassCastException; each setter may save immediately.
 	 */
 	@Override    
	public void modelAddAttribute(String name, Object value)
    {
		switch (name)
		{
	        case "category":  //$NON-NLS-1$
	        {
	            setCategory((String)value);
	        	break;
	        }
	        case "uuid":  //$NON-NLS-1$
	        {
	            setUuid((String)value);
	        	break;
	        }
	        case "shortName":  //$NON-NLS-1$
	        {
	            setShortName((String)value);
	        	break;
	        }
	        case "memoryConsumption":  //$NON-NLS-1$
	        {
	            setMemoryConsumption((Long)value);
	        	break;
	        }
	        default:
			{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
    }

 	/**
 	 * value is ignored; the named attribute is just marked unset, which may also save.
 	 */
 	@Override    
	public void modelRemoveAttribute(String name, Object value)
    {
		switch (name)
		{
	        case "category":  //$NON-NLS-1$
	        {
	            setCategoryInvalid();
	        	break;
	        }
	        case "uuid":  //$NON-NLS-1$
	        {
	            setUuidInvalid();
	        	break;
	        }
	        case "shortName":  //$NON-NLS-1$
	        {
	            setShortNameInvalid();
	        	break;
	        }
	        case "memoryConsumption":  //$NON-NLS-1$
	        {
	            setMemoryConsumptionInvalid();
	        	break;
	        }
	        default:
			{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
    }

 	@Override 
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
	        case "category":  //$NON-NLS-1$
	        {
	        	return true;
	        }
	        case "uuid":  //$NON-NLS-1$
	        {
	        	return true;
	        }
	        case "shortName":  //$NON-NLS-1$
	        {
	        	return true;
	        }
	        case "memoryConsumption":  //$NON-NLS-1$
	        {
	        	return true;
	        }
	        default:
	        	throw new TresosDBException(
	        			TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Matches the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
	        case "category":  //$NON-NLS-1$
	        {
	        	return String.class;
	        }
	        case "uuid":  //$NON-NLS-1$
	        {
	        	return String.class;
	        }
	        case "shortName":  //$NON-NLS-1$
	        {
	        	return String.class;
	        }
	        case "memoryConsumption":  //$NON-NLS-1$
	        {
	        	return Long.class;
	        }
	        default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}




    /**
     * Runs the superclass checks and the type-specific check only for an AbstractVerifier; a null
     * or other verifier is reported on status when status is not null.
     */
    @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyRoughEstimateHeapUsage(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.RoughEstimateHeapUsage")); //$NON-NLS-1$
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.RoughEstimateHeapUsage")); //$NON-NLS-1$
		}
	}

    /**
     * Looked up in the registry by the factory's model type and this entity's name.
     */
    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "RoughEstimateHeapUsage");
	}

    @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "RoughEstimateHeapUsage", attributeName);
	}

}
