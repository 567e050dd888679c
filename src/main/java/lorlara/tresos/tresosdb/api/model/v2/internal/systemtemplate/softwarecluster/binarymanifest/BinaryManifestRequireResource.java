/*
 * Maps one kind of binary-manifest resource, which carries a mandatory-connection flag, onto rows
 * of the SYS2_BinaryManifestResource table, where a type discriminator column tells the kinds
 * apart. It also exposes the resource to the generic model API through attribute, child and
 * reference names. Static loaders run a prepared query and turn each matching row into a cached
 * instance by reflection on the two database constructors; they can then load referenced entities.
 * dbLoad fills attributes from a row, and dbSave inserts or updates that row inside a transaction
 * it opens only when none is active. The parent descriptor link lives in memory, with back
 * references on the parent, and one join query fills it for all cached instances. Setters persist
 * at once through dbSave, which returns early while m_dbLoop marks a load in progress.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestRequireResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Only the connectionIsMandatory flag and the parent descriptor link are held in this class. The
 * other five persisted attributes and the resource, item and resource-definition relations are
 * reached through members inherited from AbstractBinaryManifestResource, which the loaders, savers
 * and model methods here call.
 */
public class BinaryManifestRequireResource extends AbstractBinaryManifestResource implements IPersistentEntity, IIdentifiableClassEntity, IBinaryManifestRequireResource, IConstants, IModelElementNames
{
	/**
	 * Bit set of the attributes of this class that currently hold a value; only bit 0x1, for
	 * connectionIsMandatory, is used. A cleared bit makes dbSave bind SQL NULL for that column,
	 * and modelGetAttribute and modelGetAttributes leave the attribute out.
	 */
	private long m_validMask = 0;
	
	/*-----------------------------------------------------------------------
	 * Constructors
	 *-----------------------------------------------------------------------*/

	protected BinaryManifestRequireResource()
	{
		// Used by newInstance to create a blank entity; each instance gets a fresh random UUID
		// rather than a value copied from another entity.
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Public constructor for a new entity not yet in any database; a null or empty short name is
	 * rejected by Assert before any field is set.
	 */
	public BinaryManifestRequireResource(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the API interface rather than this implementation class, so code that keys on
	 * getClassType sees IBinaryManifestRequireResource.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBinaryManifestRequireResource.class;
	}
	
	/**
	 * Type string the factory assigns to this class. Every insert and update writes it as
	 * parameter 1, and dbLoad rejects a row whose second column holds anything else. It is
	 * computed statically, so TresosDBFactory.getInstance() must work when this class is first
	 * loaded.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BinaryManifestRequireResource.class);
	
	/**
	 * Stored value of connectionIsMandatory; it counts only while bit 0x1 of m_validMask is set
	 * and keeps its old value when the attribute is marked invalid.
	 */
	protected boolean m_connectionIsMandatory;
	
	/*-########################################################################################################
	 *- DB Interface
	 *-########################################################################################################*/
	
	/*-----------------------------------------------------------------------
	 * Type specific
	 *-----------------------------------------------------------------------*/
	
	/**
	 * 
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public BinaryManifestRequireResource(TresosDB tresosDB, long id)
	{
		// dbClassLoadCreateClassBinaryManifestRequireResource finds this (TresosDB, long)
		// signature by reflection when no attribute list is given, so the parameter types must not
		// change. The row is loaded at once by its own query; dbLoad reports a failed load only
		// through queued errors and a return value that is ignored here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public BinaryManifestRequireResource(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reflective counterpart used when the caller already holds a ResultSet positioned on the
		// row and the attribute names in column order, so dbLoad reads that row without a second
		// query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Avoid recursion over embedded entity
		if (m_tresosDB == tresosDB) return;
		
		// Reached only when the database really changes, including the change to null made when
		// the parent is removed.
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<IBinaryManifestRequireResource> dbClassLoadBinaryManifestRequireResource(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Selects every row of the shared SYS2_BinaryManifestResource table. Rows of other
		// resource kinds come back null from dbClassLoadCreateClassBinaryManifestRequireResource
		// and are dropped, so the result holds only rows whose factory class is an
		// IBinaryManifestRequireResource.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("BinaryManifestRequireResource_selectIds");
		// The statement is cached on the accessor by name and built only when the cache does not
		// have it yet.
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("BinaryManifestRequireResource_selectIds", accessor.createSelectIds("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", null));
		
		// Passing null attributes makes each new entity load itself through the (TresosDB, long)
		// constructor, one query per entity.
		return dbClassLoadBinaryManifestRequireResource(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return
	 * @throws TresosDBException
	 */
	public static IBinaryManifestRequireResource dbClassLoadBinaryManifestRequireResource(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the other loaders, this one creates and registers the named statement on every
		// call instead of first asking getPreparedStatement for it.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BinaryManifestRequireResource_selectClassById", accessor.createSelectRowById("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", null));
		try
		{
			// The id is the only parameter of the select-by-id statement; if binding it fails,
			// FAILED_SELECT is queued and the method returns null.
			selectClassById.setLong(1, id);
		}
		catch (SQLException sqlEx)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
			return null;
		}
	
		LinkedHashSet<IBinaryManifestRequireResource> loadedClasses =  dbClassLoadBinaryManifestRequireResource(tresosDB, selectClassById, null, recurse);
		// Returns the single loaded entity. The result is null when the row is missing, belongs to
		// another resource kind or failed to load.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<IBinaryManifestRequireResource> dbClassLoadBinaryManifestRequireResource(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same load without collecting referring ids.
		return dbClassLoadBinaryManifestRequireResource(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<IBinaryManifestRequireResource> dbClassLoadBinaryManifestRequireResource(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBinaryManifestRequireResource>> referingIds)
	{
		// The ordered set keeps the query's row order. An entity already in the cache comes back
		// as that same object, so a row met twice is added only once.
		LinkedHashSet<IBinaryManifestRequireResource> classes = new LinkedHashSet<IBinaryManifestRequireResource>();	
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Executing the query and walking its rows happen while holding the accessor's
			// monitor, serialized with other code that locks the same accessor. The recursive
			// loads below run after the lock is released.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException tresosDBEx)
				{
					// A failed execution is queued as FAILED_SELECT and an empty set is returned,
					// so callers get no exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tresosDBEx.getMessage()));
					return classes;
				}
				
				if (result == null)
					return classes;
				
				// When referring ids are wanted, the last column of each row supplies them, and
				// its index is the column count read once from the metadata; otherwise the value
				// stays -1 and is never used.
				int columns = referingIds != null && result != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					IBinaryManifestRequireResource o = dbClassLoadCreateClassBinaryManifestRequireResource(tresosDB, result, attributes);
					// A row whose discriminator does not map to a require-resource class gives
					// null; it is skipped and gets no entry in referingIds either.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IBinaryManifestRequireResource>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// With recurse set, each loaded entity then loads its referenced entities through
			// dbLoadReferenced.
			if (recurse)
			{
				for (IBinaryManifestRequireResource o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException sqlEx)
		{
			// Any SQLException, including one raised while reading rows, is queued, and the
			// entities collected so far are returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
			return classes;
		}
		
		return classes;
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashMap<String, IBinaryManifestRequireResource> dbClassLoadIdentifiableBinaryManifestRequireResource(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBinaryManifestRequireResource(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashMap<String, IBinaryManifestRequireResource> dbClassLoadIdentifiableBinaryManifestRequireResource(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBinaryManifestRequireResource>> referingIds)
	{
		// Same flow as the set-returning loader, but the result is keyed by short name in row
		// order.
		LinkedHashMap<String, IBinaryManifestRequireResource> classes = new LinkedHashMap<String, IBinaryManifestRequireResource>();	
		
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
				catch (TresosDBException tresosDBEx)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tresosDBEx.getMessage()));
					return classes;
				}
				
				if (result == null)
					return classes;
				
				int columns = referingIds != null && result != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					IBinaryManifestRequireResource o = dbClassLoadCreateClassBinaryManifestRequireResource(tresosDB, result, attributes);
					if (o == null) continue;
					// When two rows share a short name, put keeps the later entity in the map,
					// while referingIds still gets a pair for each.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IBinaryManifestRequireResource>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			if (recurse)
			{
				for (IBinaryManifestRequireResource o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException sqlEx)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
			return classes;
		}
		
		return classes;
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return
	 */
	private static IBinaryManifestRequireResource dbClassLoadCreateClassBinaryManifestRequireResource(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Id fetching
			long id = result.getLong(1);
			
			// Every query fed to this method has the row id in column 1 and the discriminator in
			// column 2; attribute columns start at column 3, as dbLoad expects.
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Type discriminator evaluation
			String discriminator = result.getString(2);
			// The factory maps the discriminator string to a class. An unknown value (null type),
			// or a class outside IBinaryManifestRequireResource, makes this method return null so
			// that the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IBinaryManifestRequireResource.class.isAssignableFrom(type))
				return null;
			
			// Get up cast entity
			IBinaryManifestRequireResource o = (IBinaryManifestRequireResource) accessor.getPersistentEntityCache().getEntity(AbstractBinaryManifestResource.class, id);
			// Entities are cached under AbstractBinaryManifestResource and the row id. A row that
			// was already materialized therefore returns the existing object, and that object is
			// not refreshed from this row.
			if (o == null)
			{
				// Create entity
				try
				{
					// The attribute list alone picks the constructor: null selects (TresosDB,
					// long), which runs its own query; otherwise (TresosDB, long, ResultSet, List)
					// reads the current row. getConstructor finds only public constructors, and
					// any reflection failure, including one thrown inside the constructor, becomes
					// an IllegalStateException.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class });
						o = (IBinaryManifestRequireResource) c.newInstance(new Object[]{ tresosDB, id });
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IBinaryManifestRequireResource) c.newInstance(new Object[]{ tresosDB, id, result, attributes });
					}
					
					// New entities enter the cache right after construction, so later rows and the
					// reverse descriptor loading find the same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception ex)
				{ throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex); }
			}
			
			return o;
		}
		catch (SQLException sqlEx)
		{
			// Failing to read the id or the discriminator queues FAILED_SELECT and skips the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
			return null;
		}
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Loads through the entity's own single-row query, using m_dbId.
		return dbLoad(null, null);
	}
	
	/**
	 * 
	 * @param result
	 * @param attributes
	 * @return
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both preconditions are set by the database constructors; violating one throws
		// TresosDBException instead of queuing an error.
		if (m_dbId < 0L)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			// Check if need to load attributes
			boolean ownQuery = false;
			// If either the result or the attribute list is missing, both are replaced. The cached
			// single-row statement selects the six attributes in a fixed order, and attributes
			// becomes that same list so that the column lookups below match it.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("BinaryManifestRequireResource_selectClassSingleAttributes");
				String[] attrs = new String[]{ "globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "connectionIsMandatory" };
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("BinaryManifestRequireResource_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", attrs));
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing anything; query failures are
					// queued as FAILED_SELECT.
					if (result == null || !result.next())
						return false;
				}
				catch (SQLException sqlEx)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
					return false;
				}
				catch (TresosDBException tresosDBEx)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tresosDBEx.getMessage()));
					return false;
				}
			}
			
			try
			{
				// A row that belongs to another resource kind is rejected with INVALID_TYPE, so an
				// entity of this class is never filled from it.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException sqlEx)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
				return false;
			}
		
			try
			{
				// While m_dbLoop is true, the setters below call dbSave, which returns at once,
				// and setShortName skips the rename at the parent. The finally block clears the
				// flag even when reading a column fails.
				m_dbLoop = true;
				
				// The column is the attribute's list position plus 3, because JDBC columns start
				// at 1 and the id and discriminator come first. With the default list,
				// globalResourceId at position 0 is column 3 and connectionIsMandatory at position
				// 5 is column 8.
				int idx = attributes.indexOf("globalResourceId") + 3;
				// A column whose metadata type is java.sql.Types.NULL marks the attribute invalid
				// instead of setting a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setGlobalResourceId(result.getLong(idx));
				else
					setGlobalResourceIdInvalid();
				
				idx = attributes.indexOf("resourceGuardValue") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setResourceGuardValue(result.getString(idx));
				else
					setResourceGuardValueInvalid();
				
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				
				idx = attributes.indexOf("connectionIsMandatory") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setConnectionIsMandatory(result.getBoolean(idx));
				else
					setConnectionIsMandatoryInvalid();
				
				// Only a result opened here is closed; a ResultSet passed in by a loader stays
				// open for that loader's row loop.
				if (ownQuery)
					result.close();
			}
			catch (SQLException sqlEx)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			
			// Flush custom attributes cache
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the four relations in this order, none recursively. The descriptor loader fills
		// the link for every cached instance of this type in one query and then returns early on
		// later calls.
		dbLoadResource(false);
		dbLoadItem(false);
		dbLoadResourceDefinition(false);
		dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
	}
	
	/**
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Saves only an entity that is attached and has a row id, so setters on a new or detached
		// entity change memory only.
		if (m_tresosDB != null && m_dbId >= 0L)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * 
	 * @param tresosDB
	 * @param refs
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// During dbLoad this flag is set, and the save requests made by the setters end here.
		if (m_dbLoop)
			return;
		
		// An entity already stored in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// If already inserted and not update references, return
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// With no database passed, the attached one is used; a passed one is adopted, which is how
		// a new entity enters a TresosDB through dbSave(TresosDB).
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else {
			m_tresosDB = tresosDB;
		}
		
		// A parent that exists must already belong to the same database, so a descriptor has to be
		// saved before its require resources.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is begun here only if none is active. The finally block rolls back only a
		// transaction begun here that is still open, which is the case after every early return
		// following a failed insert or update, because the commit is then skipped.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// An association-only save needs an existing row, so DB_SAVE_ASSOCIATIONS on an
				// entity without an id throws CODE_STATE.
				if (m_dbId < 0L)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				// Save references
				dbSaveResource(DB_SAVE_ASSOCIATIONS);
				// With refs == DB_SAVE_ASSOCIATIONS only the references are rewritten; the row's attributes are left
				// as they are.
				dbSaveItem(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceDefinition(DB_SAVE_ASSOCIATIONS);
				dbSaveCpSoftwareClusterBinaryManifestDescriptor(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0L)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BinaryManifestRequireResource_insertSingleAttributes");
					
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("BinaryManifestRequireResource_insertSingleAttributes", accessor.createInsertRow("SYS2_BinaryManifestResource", "BinaryManifestResource_Type", new String[]{ "globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "connectionIsMandatory" }));
						
						// Parameter 1 is the discriminator, and parameters 2 to 7 are the six
						// attributes in the same order as the column list. An invalid attribute is
						// bound as SQL NULL of the matching type.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isGlobalResourceIdValid())
							insertSingleAttributes.setLong(2, getGlobalResourceId());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						if (isResourceGuardValueValid())
							insertSingleAttributes.setString(3, getResourceGuardValue());
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (isCategoryValid())
							insertSingleAttributes.setString(4, getCategory());
						else
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(5, getUuid());
						else
							insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(6, getShortName());
						else
							insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
						if (isConnectionIsMandatoryValid())
							insertSingleAttributes.setBoolean(7, getConnectionIsMandatory());
						else
							insertSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
						
						// No OneToMany Rel
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							// Anything but exactly one inserted row is queued and ends the save
							// with m_dbId still negative; a transaction begun here is then rolled
							// back.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						
						// The generated id is read right after the insert. From here on m_dbId is
						// non-negative, so later dbSave calls take the update path.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException tresosDBEx)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBEx.getMessage()));
						return;
					}
					
					// Store custom attributes and adds to cache
					dbSaveCustomAttributes();
					// The entity is cached only once its id is known, so lookups by id, such as
					// the reverse descriptor loading, find this object.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// Items are saved as entities before any association is written, whatever refs
					// asks for.
					dbSaveItem(DB_SAVE_ENTITY);
					
					// If references must be updated
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// Save references
						dbSaveResource(DB_SAVE_ASSOCIATIONS);
						dbSaveItem(DB_SAVE_ASSOCIATIONS);
						dbSaveResourceDefinition(DB_SAVE_ASSOCIATIONS);
						dbSaveCpSoftwareClusterBinaryManifestDescriptor(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// The update path rewrites the row only; references are not saved here, even
					// when refs includes DB_SAVE_ASSOCIATIONS.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BinaryManifestRequireResource_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("BinaryManifestRequireResource_updateSingleAttributes", accessor.createUpdateRow("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", new String[]{ "globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "connectionIsMandatory" }));
						
						// Setup single value attributes
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isGlobalResourceIdValid())
							updateSingleAttributes.setLong(2, getGlobalResourceId());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						if (isResourceGuardValueValid())
							updateSingleAttributes.setString(3, getResourceGuardValue());
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (isCategoryValid())
							updateSingleAttributes.setString(4, getCategory());
						else
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(5, getUuid());
						else
							updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(6, getShortName());
						else
							updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
						if (isConnectionIsMandatoryValid())
							updateSingleAttributes.setBoolean(7, getConnectionIsMandatory());
						else
							updateSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
						
						// DB id in the end
						updateSingleAttributes.setLong(8, m_dbId);
						
						// Update database
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							// Anything but exactly one changed row is queued with the row id and
							// table name, and a transaction begun here is rolled back.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BinaryManifestResource"));
							return;
						}
					}
					catch (TresosDBException tresosDBEx)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBEx.getMessage()));
						return;
					}
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException sqlEx)
		{
			// SQL errors from beginning or committing the transaction are queued, not thrown.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that has no stored row does nothing.
		if (!dbIsPersistent()) return;
		
		/*-----------------------------------------------------------------------
		 * Delete references, things must be loaded before!
		 *-----------------------------------------------------------------------*/
		
		unsetAllItem();
		unsetAllResource();
		unsetAllResourceDefinition();
		// References are removed before the row. Clearing a present parent runs
		// nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor with null, and that reaches
		// dbDelete again through dbUnsetCpSoftwareClusterBinaryManifestDescriptor.
		unsetAllCpSoftwareClusterBinaryManifestDescriptor();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// First drop any custom attributes
		dbDeleteCustomAttributes();
		
		/*-----------------------------------------------------------------------
		 * Drop from database
		 *-----------------------------------------------------------------------*/
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Uses the same transaction ownership rule as dbSave: begin only when none is active, and
		// roll back only what was begun here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			/*-----------------------------------------------------------------------
			 * Single value attributes
			 *-----------------------------------------------------------------------*/
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BinaryManifestRequireResource_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("BinaryManifestRequireResource_removeSingleAttributes", accessor.deleteRowById("SYS2_BinaryManifestResource", "ID"));
				
				// DB id
				removeSingleAttributes.setLong(1, m_dbId);

				// The row is deleted by id. A failure is queued, and the cache entry and id are
				// still reset below.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException tresosDBEx)
			{
				// Just log the error
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBEx.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException sqlEx)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		/*-----------------------------------------------------------------------
		 * Remove from model
		 *-----------------------------------------------------------------------*/
		
		// Remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// Reset db
		m_tresosDB = null;
		// After the reset, dbSave() does nothing, and a later dbSave(TresosDB) inserts a new row.
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory singleton, which getCustomAttributeDefinitions also uses to
		// choose the model type.
		return TresosDBFactory.getInstance();
	}
	

	/*-########################################################################################################
	 *- getter / setter
	 *-########################################################################################################*/

	private ICpSoftwareClusterBinaryManifestDescriptor m_cpSoftwareClusterBinaryManifestDescriptor = null;
	
	/**
	 * 
	 * @param connectionIsMandatory
	 */
	@Override
	public synchronized void setConnectionIsMandatory(boolean connectionIsMandatory) throws TresosDBException
	{
		// Sets the value and its valid bit before saving; on an attached, stored entity the whole
		// row is then rewritten. Setter and getters lock on this entity.
		m_connectionIsMandatory = connectionIsMandatory;
		m_validMask |= 0x00000001L;
		
		dbSave();
	}
	
	/**
	 * 
	 * @return
	 */
	@Override
	public synchronized boolean getConnectionIsMandatory()
	{
		return m_connectionIsMandatory;
	}
	
	@Override
	public synchronized boolean getValidConnectionIsMandatory() throws TresosDBException
	{
		// This getter throws the exception built by newInvalidQueryException while the valid bit
		// is clear, whereas getConnectionIsMandatory returns the stored boolean regardless.
		if (!isConnectionIsMandatoryValid()) throw newInvalidQueryException("ConnectionIsMandatory");
		
		return getConnectionIsMandatory();
	}
	
	@Override
	public synchronized boolean isConnectionIsMandatoryValid()
	{
		// Example: with m_validMask at 0x1 this returns true; after
		// setConnectionIsMandatoryInvalid the mask is 0x0 and it returns false.
		return (m_validMask & 0x00000001L) == 0x00000001L;
	}
	
	@Override
	public synchronized boolean isConnectionIsMandatoryOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setConnectionIsMandatoryInvalid() throws TresosDBException
	{
		// Clears only the valid bit. m_connectionIsMandatory keeps its old value, so
		// getConnectionIsMandatory still returns it while the column is written as NULL.
		m_validMask &= ~0x00000001L;
		
		dbSave();
	}
	
	
	/**
	 * Sets the parent through the public setter.
	 * 
	 * @param cpSoftwareClusterBinaryManifestDescriptor
	 * @throws TresosDBException
	 */
	protected void setCpSoftwareClusterBinaryManifestDescriptor_(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
	{
		// Compiles without a throws clause because TresosDBException is unchecked, so any failure
		// of the public setter passes through.
		setCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
	}
	
	protected CpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor_()
	{
		// Loads the link first and then casts it to the concrete descriptor class, so a parent of
		// any other ICpSoftwareClusterBinaryManifestDescriptor implementation raises
		// ClassCastException.
		dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
		return (CpSoftwareClusterBinaryManifestDescriptor) m_cpSoftwareClusterBinaryManifestDescriptor;
	}
	
	/**
	 * 
	 * @param cpSoftwareClusterBinaryManifestDescriptor
	 */
	@Override
	public void setCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
	{
		// The stored link is loaded first, so the identity check compares against the persisted
		// parent rather than a not-yet-loaded null.
		dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
		
		// Passing the current parent changes nothing: no checks run and nothing is saved.
		if (m_cpSoftwareClusterBinaryManifestDescriptor == cpSoftwareClusterBinaryManifestDescriptor) return;
		
		// Pre check
		checkSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
		
		// Cross
		nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
	}
	
	/**
	 * 
	 * @param cpSoftwareClusterBinaryManifestDescriptor
	 */
	public void nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
	{
		dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
		
		if (m_cpSoftwareClusterBinaryManifestDescriptor == cpSoftwareClusterBinaryManifestDescriptor) return;
		
		// Remove reference to old parent
		ICpSoftwareClusterBinaryManifestDescriptor old = m_cpSoftwareClusterBinaryManifestDescriptor;
		// The back reference on the old parent is removed only when that parent is the concrete
		// descriptor class.
		if (old instanceof CpSoftwareClusterBinaryManifestDescriptor)
			((CpSoftwareClusterBinaryManifestDescriptor) old).nonRecursiveRemoveRequireResource(this);
		
		/*-----------------------------------------------------------------------
		 * Unset current parent with backrefs?
		 *-----------------------------------------------------------------------*/
		
		if (cpSoftwareClusterBinaryManifestDescriptor == null)
		{
			// Losing the parent deletes this entity's row through
			// dbUnsetCpSoftwareClusterBinaryManifestDescriptor and then drops the database
			// reference, so an entity without a parent is detached.
			m_cpSoftwareClusterBinaryManifestDescriptor = null;
			
			dbUnsetCpSoftwareClusterBinaryManifestDescriptor(old);
			
			// Reset TresosDB Ref
			dbSetTresosDB(null);
		}
		
		// With a new parent the field takes it here; with null it stays null.
		m_cpSoftwareClusterBinaryManifestDescriptor = cpSoftwareClusterBinaryManifestDescriptor;
		
		/*-----------------------------------------------------------------------
		 * Create new backref on parent!
		 *-----------------------------------------------------------------------*/
		
		if (m_cpSoftwareClusterBinaryManifestDescriptor != null)
		{
			// The back reference is added only when the new parent is the concrete descriptor
			// class.
			if (m_cpSoftwareClusterBinaryManifestDescriptor instanceof CpSoftwareClusterBinaryManifestDescriptor)
				((CpSoftwareClusterBinaryManifestDescriptor) m_cpSoftwareClusterBinaryManifestDescriptor).nonRecursiveAddRequireResource(this);
			
			// Take over the parent's TresosDB
			dbSetTresosDB(m_cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB());
			
			// Persist parent reference
			dbSetCpSoftwareClusterBinaryManifestDescriptor(m_cpSoftwareClusterBinaryManifestDescriptor);
		}
	}
	
	/**
	 * 
	 * @param cpSoftwareClusterBinaryManifestDescriptor
	 * @throws TresosDBException
	 */
	private void checkSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
	{
		// Clearing the parent is always allowed.
		if (cpSoftwareClusterBinaryManifestDescriptor == null) // OK
			return;
		
		// An entity attached to a database but without a parent is treated as a root and cannot be
		// given one.
		if (dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		// Parents in a different database are refused. If either side is detached, the link is
		// allowed, and the entity then takes over the parent's database.
		if (this.dbGetTresosDB() != null && cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB() != null && this.dbGetTresosDB() != cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
	{
		// Used by dbDelete; it goes through the checked setter, so the link is loaded before it is
		// cleared.
		setCpSoftwareClusterBinaryManifestDescriptor(null);
	}
	
	/**
	 * 
	 * @return
	 */
	@Override
	public ICpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
	{
		// The link loads lazily. For a stored entity whose relation is not yet marked loaded, this
		// runs the join query for the whole type.
		dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
		
		return m_cpSoftwareClusterBinaryManifestDescriptor;
	}
	
	/**
	 * 
	 * @return
	 * @throws TresosDBException
	 */
	@Override
	public ICpSoftwareClusterBinaryManifestDescriptor getValidCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
	{
		if (!isCpSoftwareClusterBinaryManifestDescriptorValid()) throw newInvalidQueryException("CpSoftwareClusterBinaryManifestDescriptor");
		
		return getCpSoftwareClusterBinaryManifestDescriptor();
	}
	
	@Override
	public boolean isCpSoftwareClusterBinaryManifestDescriptorValid() throws TresosDBException
	{
		// Validity simply means a parent is present, so calling this may trigger the same loading
		// as the getter.
		return getCpSoftwareClusterBinaryManifestDescriptor() != null;
	}
	
	@Override
	public boolean isCpSoftwareClusterBinaryManifestDescriptorOptional()
	{
		return true;
	}
	
	/**
	 * 
	 * @param cpSoftwareClusterBinaryManifestDescriptor
	 * @throws TresosDBException
	 */
	private void dbSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
	{
		dbSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor, DB_SAVE_BOTH);
	}
	
	/**
	 * 
	 * @param cpSoftwareClusterBinaryManifestDescriptor
	 * @param ref 
	 * @throws TresosDBException
	 */
	private void dbSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, int ref) throws TresosDBException
	{
		// Not a relational attribute
	}
	
	/**
	 * 
	 * @param cpSoftwareClusterBinaryManifestDescriptor
	 */
	private void dbUnsetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
	{
		// Losing the parent deletes this entity's row and detaches it through dbDelete.
		dbDelete();
	}
	
	protected void dbLoadCpSoftwareClusterBinaryManifestDescriptor(boolean recurse)
	{
		// An entity without a stored row keeps its in-memory link and queries nothing.
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
			// Loading works per type. Once the cache marks this type loaded under key 4, which is
			// set at the end below, calls without recurse return at once for every instance.
			if (!recurse && cache.isLoaded(dbGetType(), 4))
				return;
			
			// Names the descriptor columns the join selects; the list is handed to the descriptor
			// loader together with the query.
			List<String> dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor = Arrays.asList(new String[] { "category", "uuid", "shortName", "softwareClusterId" });
			
			PreparedStatement query = accessor.getPreparedStatement("BinaryManifestRequireResource_dbLoadCpSoftwareClusterBinaryManifestDescriptor");
			try
			{
				// The join links descriptor rows to SYS2_BinaryManifestResource rows through the
				// CpSoftwareClusterBinaryManifestDescriptor_RequireResource_ID column; the
				// statement is built once and cached by name.
				if (query == null)
					query = accessor.createPreparedStatement("BinaryManifestRequireResource_dbLoadCpSoftwareClusterBinaryManifestDescriptor", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, "SYS2_BinaryManifestResource", "ID", "CpSoftwareClusterBinaryManifestDescriptor_RequireResource_ID", dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor.toArray(new String[dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor.size()])));
				
				// Each pair holds the require-resource row id, taken from the last column, and the
				// descriptor loaded from that row.
				List<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>>();
				CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor, recurse, referencedIds);
				
				// This entity's link is reset first, so if no joined row names it, the entity ends
				// up without a parent.
				m_cpSoftwareClusterBinaryManifestDescriptor = null;
				
				// Runs the full load of this type at most once per call. If a referenced id is not
				// cached, all require resources are loaded without recursion and the cache is
				// asked again. Example: three pairs with uncached ids 5, 6 and 7 cause one full
				// load, not three.
				boolean isDbClassLoadBinaryManifestRequireResource = false;
				for (Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					
					// Create reverse rels
					IBinaryManifestRequireResource other = (IBinaryManifestRequireResource) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadBinaryManifestRequireResource)
					{
						dbClassLoadBinaryManifestRequireResource(m_tresosDB, false);
						isDbClassLoadBinaryManifestRequireResource = true;
						other = (IBinaryManifestRequireResource) cache.getEntity(dbGetType(), id);
					}
						
					// The field is written directly, bypassing the setter, so no back reference,
					// check or save happens. Ids still missing after the full load are skipped.
					if (other instanceof BinaryManifestRequireResource)
						((BinaryManifestRequireResource) other).m_cpSoftwareClusterBinaryManifestDescriptor = referencedId.getLast();
				}
				
				// The flag is set only after every pair is applied. A TresosDBException above is
				// queued as FAILED_UPDATE and returns before this point, so the type stays
				// unmarked and the next access retries.
				cache.setLoaded(dbGetType(), 4);
				clearShortNameCache();
			}
			catch (TresosDBException tresosDBEx)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBEx.getMessage()));
				return;
			}
		}
	}

	/**
	 * 
	 * @param ref
	 * @throws TresosDBException 
	 */
	protected void dbSaveCpSoftwareClusterBinaryManifestDescriptor(int ref) throws TresosDBException
	{
		// Acts only on a stored, linked entity. It calls the two-argument
		// dbSetCpSoftwareClusterBinaryManifestDescriptor, whose body is empty, so no row is
		// written from this side.
		if (dbIsPersistent() && m_cpSoftwareClusterBinaryManifestDescriptor != null)
			dbSetCpSoftwareClusterBinaryManifestDescriptor(m_cpSoftwareClusterBinaryManifestDescriptor, ref);
	}

	/*-########################################################################################################
	 *- IClassEntity Impl
	 *-########################################################################################################*/

	/*-----------------------------------------------------------------------
	 * Entity stuff 
	 *-----------------------------------------------------------------------*/
	

	/**
	 * 
	 * @return
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three possible parent types, but modelGetParent only ever returns the descriptor.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterBinaryManifestDescriptor.class });
	}
	
	@Override
	public IClassEntity modelGetParent()
	{
		// The descriptor getter may load the relation; the other types listed by getParentTypes
		// are not consulted here.
		IClassEntity parent = (IClassEntity) getCpSoftwareClusterBinaryManifestDescriptor();
		if (parent != null) return parent;
		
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
		// Blank instance with a new random UUID, no short name and no database.
		return new BinaryManifestRequireResource();
	}
	
	/**
	 * 
	 * @param entity
	 * @return
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Only items whose parent is this entity are named "item"; any other entity gets null.
		if (entity instanceof IBinaryManifestItem && entity.modelGetParent() == this) return "item";
		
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
		// Built lazily on first call and shared by all instances; the wrapper is unmodifiable, so
		// callers cannot change it.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { 
				"item" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// The children are the items from getItems_(), in that collection's iteration order.
		results.addAll(this.getItems_().values());
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name)
		{
		case "item":
			 results.addAll(this.getItems_().values());
			 break;
		default:
			// Any name but "item" throws TresosDBException, and a null name throws
			// NullPointerException from the string switch.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "item":
			// The type is checked before addItem, so a wrong child fails with CODE_INVALID_TYPE
			// before anything changes.
			if (!(child instanceof IBinaryManifestItem))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestItem.class.getSimpleName());
			this.addItem((IBinaryManifestItem) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "item":
			if (!(child instanceof IBinaryManifestItem))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestItem.class.getSimpleName());
			this.removeItem((IBinaryManifestItem) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "item":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "item":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "item":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "item":
			return IBinaryManifestItem.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// Two references, each holding at most one entity: resource and resourceDefinition.
			List<String> modelReferenceNames = Arrays.asList(new String[] { 
				"resource",
				"resourceDefinition" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Unset references are left out, so the list has zero to two entries.
		if (this.getResource() != null)
			results.add((IClassEntity) this.getResource());
		if (this.getResourceDefinition() != null)
			results.add((IClassEntity) this.getResourceDefinition());
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name)
		{
		case "resource":
			if (this.getResource() != null)
				results.add((IClassEntity) this.getResource());
			break;
		case "resourceDefinition":
			if (this.getResourceDefinition() != null)
				results.add((IClassEntity) this.getResourceDefinition());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "resource":
			return false;
		case "resourceDefinition":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "resource":
			return true;
		case "resourceDefinition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "resource":
			return false;
		case "resourceDefinition":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "resource":
			if (!(ref instanceof ICpSoftwareClusterResource))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
			// setResource replaces the single resource reference.
			this.setResource((ICpSoftwareClusterResource) ref);
			break;
		case "resourceDefinition":
			if (!(ref instanceof IBinaryManifestResourceDefinition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBinaryManifestResourceDefinition.class.getSimpleName());
			this.setResourceDefinition((IBinaryManifestResourceDefinition) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "resource":
			if (!(ref instanceof ICpSoftwareClusterResource))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
			// Removal clears the single reference whatever ref was passed, as long as its type
			// matches; the current value is not compared with ref.
			this.setResource(null);
			break;
		case "resourceDefinition":
			if (!(ref instanceof IBinaryManifestResourceDefinition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBinaryManifestResourceDefinition.class.getSimpleName());
			this.setResourceDefinition(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "resource":
			return true;
		case "resourceDefinition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "resource":
			return ICpSoftwareClusterResource.class;
		case "resourceDefinition":
			return IBinaryManifestResourceDefinition.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Listed in the same order as the database columns and as the values returned by
			// modelGetAttributes.
			List<String> modelAttributeNames = Arrays.asList(new String[] { 
				"globalResourceId",
				"resourceGuardValue",
				"category",
				"uuid",
				"shortName",
				"connectionIsMandatory" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch (name)
		{
		case "globalResourceId":
			// An invalid attribute gives an empty list rather than null.
			if (isGlobalResourceIdValid())
				results.add(getGlobalResourceId());
			break;
		case "resourceGuardValue":
			if (isResourceGuardValueValid())
				results.add(getResourceGuardValue());
			break;
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "connectionIsMandatory":
			if (isConnectionIsMandatoryValid())
				results.add(getConnectionIsMandatory());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * 
	 * @return
	 */
	public List<Object> modelGetAttributes()
	{
		// The order follows modelGetAttributeNames, but invalid attributes are skipped, so
		// positions shift. With only uuid and shortName valid, the list has two entries, uuid
		// first.
		List<Object> results = new LinkedList<Object>();
		
		if (isGlobalResourceIdValid())
			results.add(getGlobalResourceId());
		if (isResourceGuardValueValid())
			results.add(getResourceGuardValue());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isConnectionIsMandatoryValid())
			results.add(getConnectionIsMandatory());
		
		return results;
	}
	
	/**
	 * 
	 * @param name
	 * @param value
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the boxed type, so a wrong type throws ClassCastException. A null
		// Boolean for connectionIsMandatory throws NullPointerException on unboxing, because
		// setConnectionIsMandatory takes a primitive boolean.
		switch (name)
		{
		case "globalResourceId":
			setGlobalResourceId((java.lang.Long) value);
			break;
		case "resourceGuardValue":
			setResourceGuardValue((java.lang.String) value);
			break;
		case "category":
			setCategory((java.lang.String) value);
			break;
		case "uuid":
			setUuid((java.lang.String) value);
			break;
		case "shortName":
			setShortName((java.lang.String) value);
			break;
		case "connectionIsMandatory":
			setConnectionIsMandatory((java.lang.Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * 
	 * @param name
	 * @param value
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "globalResourceId":
			// The value argument is ignored; the named attribute is only marked invalid.
			setGlobalResourceIdInvalid();
			break;
		case "resourceGuardValue":
			setResourceGuardValueInvalid();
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
		case "connectionIsMandatory":
			setConnectionIsMandatoryInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * 
	 * @param name
	 * @return
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "globalResourceId":
			return true;
		case "resourceGuardValue":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "connectionIsMandatory":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * 
	 * @param name
	 * @return
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "globalResourceId":
			// Primitive classes for the id and the flag, String for the other four.
			return long.class;
		case "resourceGuardValue":
			return java.lang.String.class;
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
		case "connectionIsMandatory":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// With an AbstractVerifier, the superclass checks run first and then the checks for this
		// type. A null or other verifier only adds a status entry, and adds nothing when status is
		// null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyBinaryManifestRequireResource(this, status);
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestRequireResource"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestRequireResource"));
		}
	}
	
	/*-########################################################################################################
	 *- Attribute handling
	 *-########################################################################################################*/
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this type's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BinaryManifestRequireResource");
	}
	
	/**
	 * 
	 * @param attributeName
	 * @return
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BinaryManifestRequireResource", attributeName);
	}
	
	/*-########################################################################################################
	 *- Specializations
	 *-########################################################################################################*/

	/**
	 * 
	 * @param shortName
	 * @throws TresosDBException
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Equal names, including both null, return without touching the parent or the database.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		
		// Rename at the parent first so it can keep its index by short name
		if (!m_dbLoop)
		{
			// Skipped during dbLoad, so filling a row never looks up or renames at the parent;
			// outside loading, getting the parent may load the relation.
			IEntity parent = this.getCpSoftwareClusterBinaryManifestDescriptor();
			if (parent != null)
			{
				// A parent of any other implementation makes the rename fail with
				// CODE_INVALID_TYPE before anything changes.
				if (!(parent instanceof CpSoftwareClusterBinaryManifestDescriptor))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CpSoftwareClusterBinaryManifestDescriptor.class.getSimpleName());
				
				// The rename at the parent and the local change both run while holding the
				// parent's monitor.
				synchronized (parent)
				{
					((CpSoftwareClusterBinaryManifestDescriptor) parent).renameRequireResource(this, shortName);
					
					super.setShortName(shortName);
				}
				return;
			}
		}
	
		// Without a parent, or while loading, only the superclass setter runs.
		super.setShortName(shortName);
	}

}
