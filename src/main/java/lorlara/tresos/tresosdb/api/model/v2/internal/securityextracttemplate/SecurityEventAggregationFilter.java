package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.SecurityEventContextDataSourceEnum;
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

public class SecurityEventAggregationFilter extends AbstractSecurityEventFilter implements IPersistentEntity, IIdentifiableClassEntity, ISecurityEventAggregationFilter, IConstants, IModelElementNames
{
	
	// VALIDITY
	
	private long m_validMask = 0;

	// CONSTRUCTORS
	
	protected SecurityEventAggregationFilter()
	{
		// Used by newInstance. Each instance gets a random UUID but no short name.
		setUuid(UUID.randomUUID().toString());
	}
	
	public SecurityEventAggregationFilter(String shortName)
	{
		// An empty or missing short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	// INTERFACE PART
	
	@Override
	public Class< ? extends IEntity > getClassType()
	{
		return ISecurityEventAggregationFilter.class;
	}
	
	// CLASS PERSISTENCE SUPPORT
	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventAggregationFilter.class);
	
	/**
	 * Invoked reflectively by the class loader with exactly (TresosDB, long), or (TresosDB, long,
	 * ResultSet, List). Changing these signatures breaks loading.
	 */
	@Deprecated
	public SecurityEventAggregationFilter(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	public SecurityEventAggregationFilter(TresosDB tresosDB, long id, ResultSet result, List< String > attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	public static LinkedHashSet< ISecurityEventAggregationFilter> dbClassLoadSecurityEventAggregationFilter(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_selectIds");
		if (selectIds == null)
		{
			// A null attribute list selects only ID and type. Each row then loads its attributes
			// through its own constructor.
			selectIds = accessor.createPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_selectIds",
					accessor.createSelectIds(AbstractSecurityEventFilter.class.getSimpleName(), "ID", "AbstractSecurityEventFilter_Type", null));
		}
		
		return dbClassLoadSecurityEventAggregationFilter(tresosDB, selectIds, null, recurse);
	}
	
	public static ISecurityEventAggregationFilter dbClassLoadSecurityEventAggregationFilter(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_selectClassById",
				accessor.createSelectRowById(AbstractSecurityEventFilter.class.getSimpleName(), "ID", "AbstractSecurityEventFilter_Type", null));
		
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet< ISecurityEventAggregationFilter > loadedClasses = dbClassLoadSecurityEventAggregationFilter(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded filter, or null when the ID matches no row or the row is not an
		// aggregation filter.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet< ISecurityEventAggregationFilter> dbClassLoadSecurityEventAggregationFilter(TresosDB tresosDB,
			PreparedStatement statement, List< String> attributes, boolean recurse)
	{
		return dbClassLoadSecurityEventAggregationFilter(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Not intended to be called by clients.
	 * 
	 * @param tresosDB
	 *            DB
	 * @param statement
	 *            select statement
	 * @param attributes
	 *            attributes retrieved from statement or null if statement is a
	 *            query for a single attribute "SELECT ID"
	 * @param recurse
	 * @param referingIds
	 */
	public static LinkedHashSet< ISecurityEventAggregationFilter > dbClassLoadSecurityEventAggregationFilter(TresosDB tresosDB,
			PreparedStatement statement, List< String > attributes, boolean recurse, List< Pair< Long, ISecurityEventAggregationFilter > > referingIds)
	{
		LinkedHashSet< ISecurityEventAggregationFilter > classes = new LinkedHashSet<>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result;
			
			// synchronize on database accessor
			synchronized (accessor)
			{
				result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Failures are queued on the TresosDB rather than thrown. The caller gets the
					// filters collected so far, which may be an empty set.
					return classes;
				}
				
				if (result == null) return classes;
				
				// The referring ID is taken from the last column of each row. The column count is
				// read only when a referingIds list was passed.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					// create class
					ISecurityEventAggregationFilter filter = dbClassLoadCreateClassSecurityEventAggregationFilter(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class that is not an
					// aggregation filter, are skipped rather than reported.
					if (filter == null) continue;
					
					// put it into the list of loaded classes
					classes.add(filter);
					
					// store to referIds if necessary
					if (referingIds != null)
					{
						referingIds.add(new Pair< Long, ISecurityEventAggregationFilter>(new Long(result.getLong(columns)), filter));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the result is closed and the accessor lock
			// is released.
			if (recurse)
			{
				for (ISecurityEventAggregationFilter filter : classes)
				{
					((IPersistentEntity) filter).dbLoadReferenced();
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
	 * Loads identifable entities from the database and returns them in a hash
	 * map with their short name as the key.
	 * 
	 * Not intended to be called by clients.
	 * 
	 * @param tresosDB
	 *            DB
	 * @param statement
	 *            select statement
	 * @param attributes
	 *            attributes retrieved from statement or null if statement is a
	 *            query for a single attribute "SELECT ID"
	 * @param recurse
	 */
	public static LinkedHashMap< String, ISecurityEventAggregationFilter> dbClassLoadIdentifiableSecurityEventAggregationFilter(TresosDB tresosDB,
			PreparedStatement statement, List< String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableSecurityEventAggregationFilter(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads identifable entities from the database and returns them in a hash
	 * map with their short name as the key.
	 * 
	 * Not intended to be called by clients.
	 * 
	 * @param tresosDB
	 *            DB
	 * @param statement
	 *            select statement
	 * @param attributes
	 *            attributes retrieved from statement
	 * @param recurse
	 * @param referingIds
	 */
	public static LinkedHashMap< String, ISecurityEventAggregationFilter> dbClassLoadIdentifiableSecurityEventAggregationFilter(TresosDB tresosDB,
			PreparedStatement statement, List< String> attributes, boolean recurse,
			List< Pair< Long, ISecurityEventAggregationFilter> > referingIds)
	{
		// Keyed by short name. A later row with the same short name replaces the earlier entry but
		// keeps its original position in iteration order.
		LinkedHashMap< String, ISecurityEventAggregationFilter> classes = new LinkedHashMap< String, ISecurityEventAggregationFilter>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result;
			
			// synchronize on database accessor
			synchronized (accessor)
			{
				result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) return classes;
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					// create class
					ISecurityEventAggregationFilter filter = dbClassLoadCreateClassSecurityEventAggregationFilter(tresosDB, result, attributes);
					if (filter == null) continue;
					
					// put it into the list of loaded classes
					classes.put(filter.getShortName(), filter);
					
					// store to referIds if necessary
					if (referingIds != null)
					{
						referingIds.add(new Pair< Long, ISecurityEventAggregationFilter>(new Long(result.getLong(columns)), filter));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (ISecurityEventAggregationFilter filter : classes.values())
				{
					((IPersistentEntity) filter).dbLoadReferenced();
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
	
	private static ISecurityEventAggregationFilter dbClassLoadCreateClassSecurityEventAggregationFilter(TresosDB tresosDB, ResultSet result,
			List< String> attributes) throws TresosDBException
	{
		ISecurityEventAggregationFilter filter;
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class< ? > type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISecurityEventAggregationFilter.class.isAssignableFrom(type)) return null;
			
			// The cache is keyed by the AbstractSecurityEventFilter table, so each row ID maps to
			// a single shared instance. A cached instance is returned without rereading the row.
			filter = (ISecurityEventAggregationFilter) accessor.getPersistentEntityCache().getEntity(AbstractSecurityEventFilter.class, id);
			if (filter == null)
			{
				try
				{
					// Without an attribute list the row holds only ID and type, so the (TresosDB,
					// long) constructor runs its own query. Otherwise the constructor reads the
					// current row. Both constructors must stay public, because getConstructor
					// finds only public ones.
					if (attributes == null)
					{
						Constructor< ? > constructor = type.getConstructor(new Class< ? >[] { TresosDB.class, Long.TYPE });
						filter = (ISecurityEventAggregationFilter) constructor.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						Constructor< ? > constructor = type
								.getConstructor(new Class< ? >[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						filter = (ISecurityEventAggregationFilter) constructor.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) filter);
				}
				catch (Exception e)
				{
					// Any reflection failure, including an exception thrown inside the
					// constructor, becomes an unchecked IllegalStateException instead of a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return filter;
	}
	
	// LOAD HANDLING
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List< String > attributes) throws TresosDBException
	{
		// A negative ID means the entity was never saved, or was deleted.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// synchronize on database accessor
		synchronized (accessor)
		{
			boolean ownQuery = false;
			
			// load attributes if necessary
			
			if (result == null || attributes == null)
			{
				// If either the result or the attribute list is missing, both are replaced by a
				// fresh single-row query for m_dbId.
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName", "minimumIntervalLength", "contextDataSource" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_selectClassSingleAttributes",
								accessor.createSelectRowById(AbstractSecurityEventFilter.class.getSimpleName(), "ID", "AbstractSecurityEventFilter_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					if (result == null) return false;
					// A missing row yields false without queuing an error.
					if (!result.next()) return false;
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
				// This row shares the AbstractSecurityEventFilter table with other filter kinds. A
				// row whose discriminator differs from this class's value is reported as
				// INVALID_TYPE and nothing is restored.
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
			
			// restore attributes
			try
			{
				// While m_dbLoop is true, dbSave returns at once. Each setter below calls dbSave,
				// so without this flag every restored value would be written straight back to the
				// row being read. The finally block clears the flag again.
				m_dbLoop = true;
				
				// JDBC columns count from 1, and columns 1 and 2 hold ID and discriminator, so
				// each attribute sits at its 0-based list position plus 3. For example, "category"
				// (index 0) is read from column 3 and "contextDataSource" (index 4) from column 7.
				// The attributes list must therefore name all five attributes and match the
				// select's column order.
				int idx = attributes.indexOf("category") + 3;
				// The NULL test reads the column type from the result metadata, not the value in
				// the current row. When it matches, the attribute is marked invalid instead of
				// being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				
				idx = attributes.indexOf("minimumIntervalLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMinimumIntervalLength(result.getDouble(idx));
				}
				else
				{
					setMinimumIntervalLengthInvalid();
				}
				
				idx = attributes.indexOf("contextDataSource") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The stored text goes back to the enum through valueOf, which matches on
					// name(). The write path stores toString(), so the two must stay equal. An
					// unknown name throws IllegalArgumentException, which is not caught here;
					// m_dbLoop is still reset by the finally block.
					setContextDataSource(SecurityEventContextDataSourceEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setContextDataSourceInvalid();
				}
								
				// Only a result set opened by this method is closed. A caller-supplied result set
				// is still being walked by the class loader's result.next() loop.
				if (ownQuery) result.close();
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
			
			// forget about custom attributes for now but be sure to delete them
			// if memory resident if necessary
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		
		dbLoadSecurityEventFilterChain(false);
	}
	
	// SAVE HANDLING
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// Nothing is written for an entity that has no TresosDB or no ID yet. This is why the
		// setters, which all call dbSave(), are safe on objects that were never saved.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask. Bit 1 covers the entity's own row and bit 2 its upward references, so 3
	 * means both and 2 means references only. A mask with neither bit set is rejected. When an
	 * explicit TresosDB is passed for an entity that is already persistent, only refs == DB_SAVE_ASSOCIATIONS does
	 * any work. Without that rule, saving a child would rewrite its saved parent.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// loop prevention
		if (m_dbLoop) return;
		
		// check TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// check refs
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// do not save parent element unless on explicit request
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// get TresosDB
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// check parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already live in the same TresosDB. A parent held by another database, or
		// an unsaved parent, aborts the save with error code 6.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		boolean hasTransaction = false;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is already running, so an
		// enclosing caller's transaction stays in charge. The finally block rolls back only a
		// transaction this call opened and did not commit. This happens on every early return and
		// on SQLException.
		hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			// Persist only upward references
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveSecurityEventFilterChain(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_insertSingleAttributes",
								accessor.createInsertRow(AbstractSecurityEventFilter.class.getSimpleName(), "AbstractSecurityEventFilter_Type",
										new String[] { "category", "uuid", "shortName", "minimumIntervalLength", "contextDataSource" }));
					}
					
					// Parameter 1 is the discriminator, and parameters 2 to 6 follow the order of
					// the attribute-name array passed to createInsertRow. Changing either order
					// alone would store values in the wrong columns.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(2, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(4, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					if (isMinimumIntervalLengthValid())
					{
						insertSingleAttributes.setDouble(5, getMinimumIntervalLength());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.DOUBLE);
					}
					
					if (isContextDataSourceValid())
					{
						insertSingleAttributes.setString(6, getContextDataSource().toString());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated ID must be stored before the entity is added to the cache and
					// before custom attributes are saved, because both are keyed by m_dbId.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				
				// For a new row, upward references are written only when bit 2 of refs is set. The
				// default mask 3 sets it.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSecurityEventFilterChain(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_updateSingleAttributes",
								accessor.createUpdateRow(AbstractSecurityEventFilter.class.getSimpleName(), "ID", "AbstractSecurityEventFilter_Type",
										new String[] { "category", "uuid", "shortName", "minimumIntervalLength", "contextDataSource" }));
					}
					
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(2, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(4, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					if (isMinimumIntervalLengthValid())
					{
						updateSingleAttributes.setDouble(5, getMinimumIntervalLength());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.DOUBLE);
					}
					
					if (isContextDataSourceValid())
					{
						updateSingleAttributes.setString(6, getContextDataSource().toString());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					
					// The update binds the same six values as the insert, and the row ID comes
					// last as parameter 7.
					updateSingleAttributes.setLong(7, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + AbstractSecurityEventFilter.class.getSimpleName()));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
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
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * The chain is detached before the row is removed. Afterwards the entity leaves the cache and
	 * its ID goes back to -1 with no TresosDB, so a later dbSave() does nothing.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		
		unsetAllSecurityEventFilterChain();
		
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_removeSingleAttributes",
						accessor.deleteRowById(AbstractSecurityEventFilter.class.getSimpleName(), "ID"));
				}
				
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
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
    
	// ITresosDBAware
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	// ATTRIBUTES

	protected double m_minimumIntervalLength;
	protected SecurityEventContextDataSourceEnum m_contextDataSource;
	
	// REFERENCES
	
	private ISecurityEventFilterChain m_securityEventFilterChain = null;

	// setters and getters
	
	@Override
	public synchronized void setMinimumIntervalLength(double minimumIntervalLength) throws TresosDBException
	{
		m_minimumIntervalLength = minimumIntervalLength;
		// Bit 1 of m_validMask records whether minimumIntervalLength holds a value, because a
		// double cannot be null. Every setter saves at once, but only for an entity that is
		// already persistent.
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized double getMinimumIntervalLength()
	{
		return m_minimumIntervalLength;
	}
	
	@Override
	public synchronized double getValidMinimumIntervalLength() throws TresosDBException
	{
		if (!isMinimumIntervalLengthValid()) throw newInvalidQueryException("MinimumIntervalLength");
		return getMinimumIntervalLength();
	}

	@Override
	public synchronized boolean isMinimumIntervalLengthValid()
	{
		return (m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isMinimumIntervalLengthOptional()
	{
		return true;
	}

	@Override
	public synchronized void setMinimumIntervalLengthInvalid() throws TresosDBException
	{
		// Only the valid bit is cleared. The old number stays in the field, so
		// getMinimumIntervalLength still returns it while getValidMinimumIntervalLength throws.
		m_validMask &= ~((long)1);
		dbSave();
	}

	@Override
	public synchronized void setContextDataSource(SecurityEventContextDataSourceEnum contextDataSource) throws TresosDBException
	{
		m_contextDataSource = contextDataSource;
		dbSave();
	}
	
	@Override
	public synchronized SecurityEventContextDataSourceEnum getContextDataSource()
	{
		return m_contextDataSource;
	}
	
	@Override
	public synchronized SecurityEventContextDataSourceEnum getValidContextDataSource() throws TresosDBException
	{
		if (!isContextDataSourceValid()) throw newInvalidQueryException("ContextDataSource");
		return getContextDataSource();
	}


	@Override
	public synchronized boolean isContextDataSourceValid()
	{
		// Unlike minimumIntervalLength, this attribute uses null as its invalid marker. Passing
		// null to setContextDataSource has the same effect as setContextDataSourceInvalid.
		return m_contextDataSource != null;
	}
	
	@Override
	public synchronized boolean isContextDataSourceOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setContextDataSourceInvalid() throws TresosDBException
	{
		m_contextDataSource = null;
		dbSave();
	}
	
	protected void setSecurityEventFilterChain_(ISecurityEventFilterChain securityEventFilterChain)
	{
		setSecurityEventFilterChain(securityEventFilterChain);
	}
	
	protected SecurityEventFilterChain getSecurityEventFilterChain_()
	{
		dbLoadSecurityEventFilterChain(false);
		return (SecurityEventFilterChain) m_securityEventFilterChain;
	}
	
	@Override
	public void setSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException
	{
		dbLoadSecurityEventFilterChain(false);
		// Setting the current chain again returns early. Otherwise it would unlink the filter and,
		// through the null path, delete its row.
		if (m_securityEventFilterChain == securityEventFilterChain) return;
		checkSetSecurityEventFilterChain(securityEventFilterChain);
		nonRecursiveSetSecurityEventFilterChain(securityEventFilterChain);

	}

	/**
	 * Keeps both ends of the filter/chain link in step, calling only the other side's nonRecursive
	 * method so the two objects do not call each other back and forth. The old chain always loses
	 * its back-reference first.
	 */
	public void nonRecursiveSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException
	{
		dbLoadSecurityEventFilterChain(false);
		if (m_securityEventFilterChain == securityEventFilterChain) return;
		
		ISecurityEventFilterChain old = m_securityEventFilterChain;

		if (old instanceof SecurityEventFilterChain)
		{
			((SecurityEventFilterChain) old).nonRecursiveSetAggregation(null);
		}

		// Detaching from the chain removes this filter's row from the database through
		// dbUnsetSecurityEventFilterChain, which calls dbDelete. It also clears the TresosDB,
		// because the chain is the filter's only composite parent.
		if (securityEventFilterChain == null)
		{
			m_securityEventFilterChain = null;
			dbUnsetSecurityEventFilterChain(old);
			dbSetTresosDB(null);
		}
		
		m_securityEventFilterChain = securityEventFilterChain;
		if (m_securityEventFilterChain != null)
		{
		
			// A chain aggregates at most one filter. A filter the new chain already holds is
			// detached first, and through the null path above it is deleted from the database.
			if (m_securityEventFilterChain.getAggregation() instanceof SecurityEventAggregationFilter)
			{
				((SecurityEventAggregationFilter) m_securityEventFilterChain.getAggregation()).nonRecursiveSetSecurityEventFilterChain(null);
			}
			if (m_securityEventFilterChain instanceof SecurityEventFilterChain)
			{
				((SecurityEventFilterChain) m_securityEventFilterChain).nonRecursiveSetAggregation(this);
			}
				
			// The filter takes on the TresosDB of its new chain.
			dbSetTresosDB(m_securityEventFilterChain.dbGetTresosDB());
			dbSetSecurityEventFilterChain(m_securityEventFilterChain);
		}
		

	}
	
	private void checkSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException
	{
		// A null chain skips all checks. A filter that already belongs to a TresosDB but has no
		// parent cannot be given one. Both ends must share a TresosDB whenever both have one.
		if (securityEventFilterChain == null) return;

		// Check if objects are part of the same TresosDB
		if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && securityEventFilterChain.dbGetTresosDB() != null && dbGetTresosDB() != securityEventFilterChain.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
	}

	protected void unsetAllSecurityEventFilterChain() throws TresosDBException
	{
		setSecurityEventFilterChain(null);
	}

	@Override
	public ISecurityEventFilterChain getSecurityEventFilterChain() throws TresosDBException
	{
		dbLoadSecurityEventFilterChain(false);
		return m_securityEventFilterChain;
	}

	@Override
	public ISecurityEventFilterChain getValidSecurityEventFilterChain() throws TresosDBException
	{
		if (!isSecurityEventFilterChainValid()) throw newInvalidQueryException("SecurityEventFilterChain");
		return getSecurityEventFilterChain();
	}

	@Override
	public boolean isSecurityEventFilterChainValid() throws TresosDBException
	{
		dbLoadSecurityEventFilterChain(false);
		return m_securityEventFilterChain != null;
	}

	@Override
	public boolean isSecurityEventFilterChainOptional()
	{
		return true;
	}
	
	// ASSOCIATION HANDLING

	private void dbSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException
	{
		dbSetSecurityEventFilterChain(securityEventFilterChain, DB_SAVE_BOTH);
	}
	
	private void dbSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain, int ref) throws TresosDBException
	{

	}

	private void dbUnsetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException
	{
		
	dbDelete();
		
	}
	
	// ASSOCIATION PERSISTENCE SUPPORT

	protected void dbLoadSecurityEventFilterChain(boolean recurse) throws TresosDBException
	{
		// The link is loaded once for the whole type, not once per filter. One join query returns
		// every chain/filter pair, each filter in the cache receives its chain, and the type is
		// then marked loaded under key 0. Later non-recursive calls return early after that. An
		// unsaved filter never queries.
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		// synchronize on database accessor
		synchronized (accessor)
		{
			// load type of referenced object if necessary
			
			if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
			
			List< String> dbLoadAttributesSecurityEventFilterChain = Arrays.asList(
					new String[] { "category",
					"uuid",
					"shortName"});
			
			PreparedStatement query = accessor
					.getPreparedStatement(SecurityEventAggregationFilter.class.getSimpleName() + "_dbLoadSecurityEventFilterChain");

			try
			{
			if (query == null)
			{
				query = accessor.createPreparedStatement(
						SecurityEventAggregationFilter.class.getSimpleName() + "_dbLoadSecurityEventFilterChain",
						accessor.createSelectIdsFromJoin(
								"IdsCommonElement",
								"ID",
								"IdsCommonElement_Type",
								"AbstractSecurityEventFilter",
								"ID",
								"SecurityEventAggregationFilter_SecurityEventFilterChain_ID",
								dbLoadAttributesSecurityEventFilterChain.toArray(new String[dbLoadAttributesSecurityEventFilterChain.size()])));
			}

			List< Pair< Long, ISecurityEventFilterChain >> referencedIds = new ArrayList<>();
			SecurityEventFilterChain.dbClassLoadSecurityEventFilterChain(m_tresosDB, query, dbLoadAttributesSecurityEventFilterChain, recurse, referencedIds);
			
			// Cleared first so that a filter without a matching row ends up with no chain.
			m_securityEventFilterChain = null;
			boolean isDbClassLoadSecurityEventAggregationFilter = false;
			for (Pair< Long, ISecurityEventFilterChain > referencedId : referencedIds)
			{
				long id = referencedId.getFirst();
				ISecurityEventAggregationFilter other = (ISecurityEventAggregationFilter) cache.getEntity(dbGetType(), id);
				// A filter missing from the cache triggers one bulk load of all aggregation
				// filters. The flag stops later misses in the same loop from running that bulk
				// load again. A filter still not found after the bulk load is skipped.
				if ((other == null) && (!isDbClassLoadSecurityEventAggregationFilter))
				{
					dbClassLoadSecurityEventAggregationFilter(m_tresosDB, false);
					isDbClassLoadSecurityEventAggregationFilter = true;
					other = (ISecurityEventAggregationFilter) cache.getEntity(dbGetType(), id);
				}
				if (other instanceof SecurityEventAggregationFilter)
				{
					((SecurityEventAggregationFilter) other).m_securityEventFilterChain = referencedId.getLast();
				}
			}

			// Set only after the loop finishes. A TresosDBException in the middle is queued and
			// leaves the type marked as not loaded.
			cache.setLoaded(dbGetType(), 0);
			clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}
	}
	
	protected void dbSaveSecurityEventFilterChain(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || m_securityEventFilterChain == null) return;
		dbSetSecurityEventFilterChain(m_securityEventFilterChain, ref);
	}
	
	// IModelAware

	public static List< Class< ? extends IEntity> > getParentTypes()
	{
		return Arrays.asList( new Class[] {IARPackage.class, IAUTOSAR.class, ISecurityEventFilterChain.class});
	}
	
    /**
     * Returns the composite parent of this element.
     * 
     * @return IClassEntity
     */
    @Override
    public IClassEntity modelGetParent() 
    {
    	IClassEntity parent;
    	// This may run a database load of the chain link, so modelHasParent and the parent checks
    	// during saving can query the database. Only the filter chain is consulted as parent.
    	parent = (IClassEntity) getSecurityEventFilterChain();
    	if (parent != null) return parent;
        return null;
    }
    
    /**
     * Returns whether this element has a composite parent.
     *
     * @return boolean
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a new instance of this element.
     *
     * @return IClassEntity
     */
    @Override
    public IClassEntity newInstance()
    {
        // The new instance has a fresh random UUID and no short name, and it is not persistent.
        return new SecurityEventAggregationFilter();
    }
    
	/**
	 * Returns the name of this class entity.
	 * 
	 * @param entity
	 *            IClassEntity
	 * @return name or null
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * Returns true if this element can have childs else false.
	 * 
	 * @return boolean
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	/**
	 * Returns a list of names associated with a list of classes.
	 * 
	 * @return List< String >
	 */
	@Override
	public List< String > modelGetChildNames() 
	{
		return Collections.emptyList();
	}

	/**
	 * Returns a list of all childs.
	 * 
	 * @return List< IClassEntity >
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List< IClassEntity > modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Returns all childs of the composite association with the given name.
	 * 
	 * @param name
	 *         composite association name
	 * @return List< IClassEntity >
	 */
    @Override
    @SuppressWarnings("unchecked")
	public List< IClassEntity > modelGetChilds(String name) 
    {
        return (List< IClassEntity >)new LinkedList<IClassEntity>();
    }

	/**
	 * Adds a child to the composite aggregation with the given name.
	 * 
	 * @param name
	 *            name of composite association
	 * @param child
	 *            IClassEntity
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		String childName = name;
		// This class has no child associations. Every name throws, and a null name throws
		// NullPointerException from the string switch.
		switch ( childName )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes a child from the composite association with the given name.
	 * 
	 * @param name
	 *            name of composite branch
	 * @param child
	 *            IClassEntity
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns true if the named childs is a single-value association, i.e. the child can only be set but not added to a list of childs
	 * 
	 * @name child type name
	 * @return boolean
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * Returns true if the named child association can be aggregated by AUTOSAR elements
	 *
	 * @name child type name
	 * @return boolean
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{		    
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the named child is ordered within the list of childs
	 *
	 * @name child type name
	 * @return boolean
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the class type associated with the given name.
	 * 
	 * @param name
	 *            name
	 * @return Class<?>
	 */
	public Class<?>  modelGetChildType(String name)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns a list of names associated with this class.
	 * 
	 * @return List< String >
	 */
	@Override
	public List< String > modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/**
	 * Returns a list of all references.
	 * 
	 * @return List< IClassEntity >
	 */
	@SuppressWarnings("unchecked")
	public List< IClassEntity > modelGetReferences()
	{
		return new LinkedList< IClassEntity >();
	}

	/**
	 * Returns all references of the association with the given name.
	 * 
	 * @param name
	 *            association reference name
	 * @return List< IClassEntity >
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List< IClassEntity > modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Returns true if the named reference can be aggregated by AUTOSAR elements
	 *
	 * @name reference type name
	 * @return boolean
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{		    
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the named reference is defined by an existing AUTOSAR object
	 *
	 * @name reference type name
	 * @return boolean
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the named reference is ordered within the list of references
	 *
	 * @name reference type name
	 * @return boolean
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Adds a reference to the association with the given name.
	 * 
	 * @param name
	 *            name of association
	 * @param ref
	 *            IClassEntity
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes a reference from the given association.
	 * 
	 * @param name
	 *            name of association
	 * @param ref
	 *            IClassEntity
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns true if the named reference is a single-value association, i.e. the reference can only be set but not added to a list of references
	 * 
	 * @name reference type name
	 * @return boolean
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

    private static List<String> s_modelAttributeNames = null;
	/**
	 * Returns the class type associated with the given name.
	 * 
	 * @param name
	 *            name
	 * @return Class<?>
	 */
	public Class<?>  modelGetReferenceType(String name)
	{
		switch ( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns a list of names associated with this class.
	 * 
	 * @return List< String >
	 */
	@Override
	public List< String > modelGetAttributeNames()
	{
        // The list is built lazily without locking. Concurrent first calls each build an equal
        // list, and the last assignment remains.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.< String > asList( new String[] { "category", "uuid", "shortName" , "minimumIntervalLength" , "contextDataSource" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns the value of the named attribute, if attribute has a single-value, the resulting list will have size 0,1.
	 * If attribute has multiple values, the corresponding tailored value is returned in the list 
	 * 
	 * @name attribute  name
	 * @return List<Object> 
	 */
	@Override
	public List< Object > modelGetAttribute(String name)
	{
		List< Object > results = new LinkedList< Object >();
		switch(name)
		{
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			case "minimumIntervalLength":
				if(isMinimumIntervalLengthValid()) results.add(getMinimumIntervalLength());
				break;
			case "contextDataSource":
				if(isContextDataSourceValid()) results.add(getContextDataSource());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Returns all values of all attributes of the class.
	 * 
	 * @return List<Object>
	 */
	public List< Object > modelGetAttributes()
	{
		List< Object > results = new LinkedList< Object >();
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if(isMinimumIntervalLengthValid()) results.add(getMinimumIntervalLength());
		if(isContextDataSourceValid()) results.add(getContextDataSource());
		return results;
	}

	/**
	 * Adds the value to the attribute. If the specified attribute is a single-value attribute its value is replaced with value,
	 * otherwise value is added to the list of values for this attribute.
	 * 
	 * @name attribute name
	 * @param value
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "minimumIntervalLength":
				// The value must be a Double. Null unboxes to a NullPointerException, and other
				// Number types such as Integer raise ClassCastException.
				setMinimumIntervalLength((double)value);
				break;
			case "contextDataSource":
				setContextDataSource((SecurityEventContextDataSourceEnum)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes Value from the named attribute. If the named attribute is a single-value attribute, value is ignored and the value of the attribute
	 *  is set to invalid.

	 * @name attribute name
	 * @param value
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored. Every attribute here is single-valued and is simply
		// marked invalid.
		switch(name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "minimumIntervalLength":
				setMinimumIntervalLengthInvalid();
				break;
			case "contextDataSource":
				setContextDataSourceInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns true if the named attribute is a single-value attribute, i.e. the attribute can only be set but not added to a list of values
	 * 
	 * @name  attribute type name
	 * @return boolean
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "category" 							: return true;
			case "uuid" 								: return true;
			case "shortName" 							: return true;
			case "minimumIntervalLength" 				: return true;
			case "contextDataSource" 					: return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns the class type associated with the given name.
	 * 
	 * @param name
	 *            name
	 * @return Class<?>
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "category" : return String.class;
			case "uuid" : return  String.class;
			case "shortName" : return  String.class;
			case "minimumIntervalLength" : return  double.class;
			case "contextDataSource" : return  SecurityEventContextDataSourceEnum.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	// VERIFY HANDLING
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Inherited checks run first, then the filter-specific ones. Without a suitable verifier,
		// a status entry is added only when status is non-null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
	
			((AbstractVerifier) verifier).verifySecurityEventAggregationFilter(this, status);
		}
		else if (verifier == null)
		{
			if (status != null) 
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventAggregationFilter"));
		}
		else
		{
			if (status != null) 
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventAggregationFilter"));
		}
	}
	
	// DEFINITION SUPPORT
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SecurityEventAggregationFilter.class.getSimpleName());
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SecurityEventAggregationFilter.class.getSimpleName(), attributeName);
	}


}
