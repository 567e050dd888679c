package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/**
 * Database implementation of the SwComponentPrototype interface.
 * 
 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype
 * 
 */
public class SwComponentPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwComponentPrototype, IConstants, IModelElementNames
{
	/**
	 * Only for internal use.
	 */
	protected SwComponentPrototype()
	{
		// Every new instance gets a random UUID; loading from the database later overwrites it.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Only for internal use.
	 */
	public SwComponentPrototype(String shortName)
	{
		// shortName must not be empty.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwComponentPrototype.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return SwComponentPrototype.class;
	}
	
	@Deprecated
	public SwComponentPrototype(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public SwComponentPrototype(TresosDB tresosDB, long id,	ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Assigning the database the entity already has is ignored.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Returns a set of all SwComponentPrototypes stored in tresosDB.
	 * 
	 * Implementation loads all SwComponentPrototypes from database into memory if
	 * required (via DatabaseAccessor.getPersistentEntityCache()). 
	 * In addition to the attributes defined directly on this class, attributes
	 * from base classes will be loaded. Those are listed in modelGetAttributeNames().
	 * 
	 * If recurse is set, all referenced entities will be loaded, too. Those are listed
	 * in modelGetReferenceNames().
	 * 
	 * @param tresosDB TresosDB that provides the database
	 * @param recurse Flag, whether loading is done recursively
	 * @return Set of all entities found in database.
	 * @throws TresosDBException Failed to access TresosDB
	 */
	public static LinkedHashSet<ISwComponentPrototype> dbClassLoadSwComponentPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created on first use and then taken from the accessor under its key.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwComponentPrototype_selectIds");
		if (selectIds == null) 
		{
			selectIds = accessor.createPreparedStatement("SwComponentPrototype_selectIds",
						accessor.createSelectIds(
								"SWC2_SwComponentPrototype",
								"ID",
								null,
								null));
		}
		return dbClassLoadSwComponentPrototype(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * Returns the SwComponentPrototype with id.
	 * 
	 * Implementation loads single SwComponentPrototype from database into memory.
	 * 
	 * If recurse is set, all referenced entities will be loaded, too. Those are listed
	 * in modelGetReferenceNames().
	 * 
	 * @param tresosDB TresosDB that provides the database
	 * @param id Id of the entity that is searched.
	 * @param recurse Flag, whether loading is done recursively
	 * @return NULL or instance of SwComponentPrototype.
	 * @throws TresosDBException Failed to access TresosDB
	 */
	public static ISwComponentPrototype dbClassLoadSwComponentPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwComponentPrototype_selectClassById",
				accessor.createSelectRowById("SWC2_SwComponentPrototype",
						"ID",
						null,
						null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch(SQLException e)
		{
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
		}
		LinkedHashSet<ISwComponentPrototype> loadedClasses = dbClassLoadSwComponentPrototype(tresosDB, selectClassById, null, recurse);
		// The result is the first prototype found, or null when no row matched or an error was
		// queued.
		return (loadedClasses != null  && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	/**
	 * Returns set of all SwComponentPrototype's defined by statement.
	 * 
	 * For further details see dbClassLoadSwComponentPrototype(tresosDB, recurse).
	 * 
	 * @param tresosDB TresosDB that provides the database.
	 * @param statement PreparedStatement to be executed.
	 * @param attributes List of attributes to be loaded.
	 * @param recurse Flag, whether loading is done recursively
	 * @return Set of all entities found in database defined by statement.
	 */
	public static LinkedHashSet<ISwComponentPrototype> dbClassLoadSwComponentPrototype(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadSwComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Returns set of all SwComponentPrototype's defined by statement.
	 * 
	 * For further details see dbClassLoadSwComponentPrototype(tresosDB, recurse).
	 * 
	 * @param tresosDB TresosDB that provides the database.
	 * @param statement PreparedStatement to be executed.
	 * @param attributes List of attributes to be loaded.
	 * @param recurse Flag, whether loading is done recursively
	 * @param referingIds List to hold which row with which id refers to which entity.
	 * @return Set of all entities found in database defined by statement.
	 */
	public static LinkedHashSet<ISwComponentPrototype> dbClassLoadSwComponentPrototype(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long,ISwComponentPrototype>> referingIds)
	{
		LinkedHashSet<ISwComponentPrototype> classes = new LinkedHashSet<ISwComponentPrototype>();
		// Database errors are queued on tresosDB instead of thrown. The caller gets whatever was
		// collected up to the error, possibly an empty set.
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
				if (result == null)
					return classes;
				// When referingIds is requested, the last column of each row carries the id of the
				// referring entity. That id is paired with the loaded prototype, so a row whose
				// first column is 7 and last column is 42 yields the pair (42, prototype 7).
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while(result.next())
				{
					ISwComponentPrototype o = dbClassLoadCreateClassSwComponentPrototype(tresosDB, result, attributes);
					// A row that could not be loaded is skipped; its error was already queued.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,ISwComponentPrototype>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded only after the result set is closed and the accessor
			// lock is released.
			if (recurse)
			{
				for(ISwComponentPrototype o: classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		}
		catch(SQLException e)
		{
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
		}
	}
	/**
	 * Returns set of all SwComponentPrototype's defined by statement in map.
	 * 
	 * For further details see dbClassLoadSwComponentPrototype(tresosDB, recurse).
	 * 
	 * @param tresosDB TresosDB that provides the database.
	 * @param statement PreparedStatement to be executed.
	 * @param attributes List of attributes to be loaded.
	 * @param recurse Flag, whether loading is done recursively
	 * @return Map of all entities found in database defined by statement.
	 */
	public static LinkedHashMap<String,ISwComponentPrototype> dbClassLoadIdentifiableSwComponentPrototype(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableSwComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Returns set of all SwComponentPrototype's defined by statement in map.
	 * 
	 * For further details see dbClassLoadSwComponentPrototype(tresosDB, recurse).
	 * 
	 * @param tresosDB TresosDB that provides the database.
	 * @param statement PreparedStatement to be executed.
	 * @param attributes List of attributes to be loaded.
	 * @param recurse Flag, whether loading is done recursively
	 * @param referingIds List to hold which row with which id refers to which entity.
	 * @return Map of all entities found in database defined by statement.
	 */
	public static LinkedHashMap<String,ISwComponentPrototype> dbClassLoadIdentifiableSwComponentPrototype(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long,ISwComponentPrototype>> referingIds)
	{
		LinkedHashMap<String,ISwComponentPrototype> classes = new LinkedHashMap<String, ISwComponentPrototype>();
		// Database errors are queued instead of thrown, and the caller gets the entries collected
		// so far.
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
				if (result == null)
					return classes;
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while(result.next())
				{
					ISwComponentPrototype o = dbClassLoadCreateClassSwComponentPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;
					// Entries are keyed by short name. Two prototypes with the same short name
					// keep only the later one, at the position of the first.
					classes.put(o.getShortName(),o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,ISwComponentPrototype>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for(ISwComponentPrototype o: classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		}
		catch(SQLException e)
		{
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
		}
	}
	
	private static ISwComponentPrototype dbClassLoadCreateClassSwComponentPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per id. An entity already in memory is returned as it
			// is and is not refreshed from this row.
			ISwComponentPrototype o = (ISwComponentPrototype) accessor.getPersistentEntityCache().getEntity(SwComponentPrototype.class, id);
			if (o == null)
			{
				// Without an attribute list the row cannot be interpreted, so the new instance
				// runs its own query.
				if (attributes == null)
					o = new SwComponentPrototype(tresosDB, id);
				else
					o = new SwComponentPrototype(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch(SQLException e)
		{
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
		}
	}
	
	
	/**
	 * Initializes the object from database. m_tresosDB and m_dbId must be set.
	 * 
	 * If the object is already in memory, the values are updated. Only the values that are loaded from database
	 * are updated. Custom attributes are set to not loaded, so that they will be loaded when accessed
	 * for the first time. Use dbLoadReferenced() to initialize the referenced objects.
	 * 
	 * @return <code>true</code>, if the entity does still exist in database.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Initializes the object from database. m_tresosDB and m_dbId must be set.
	 * 
	 * If the object is already in memory, the values are updated. Only the values that are loaded from database
	 * are updated. Custom attributes are set to not loaded, so that they will be loaded when accessed
	 * for the first time. Use dbLoadReferenced() to initialize the referenced objects.
	 * 
	 * @param result ResultSet given from constructor, may be NULL.
	 * @param attributes List of attributes given from constructor, may be NULL.
	 * @return <code>true</code>, if the entity does still exist in database.
	 * @throws TresosDBException Failed to access TresosDB or id is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks an entity that has not been persisted.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// A caller-supplied row is only used together with its attribute list. Otherwise the
			// row for m_dbId is selected here and closed after reading.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwComponentPrototype_selectClassSingleAttributes");
				String[] attrs = {"category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwComponentPrototype_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_SwComponentPrototype",
										"ID",
										null,
										attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row means the entity no longer exists in the database.
					if (result == null || !result.next()) 
					{
						return false;
					}
				}
				catch(SQLException e)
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
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the rename
				// in the parent. Values copied from the row are therefore neither written back nor
				// re-indexed. The finally block clears the flag on every path.
				m_dbLoop = true;
				int idx;
				// Column 1 of the row holds the ID, so a name's 0-based position in attributes is
				// shifted by two. With {"category", "uuid", "shortName"}, category is read from
				// column 2, uuid from column 3 and shortName from column 4. A caller-supplied
				// attribute list must keep the same column layout.
				idx = attributes.indexOf("category")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				if (ownQuery)
					result.close();
			}
			catch(SQLException e)
			{
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			m_customAttributes = null;
			
			return true;
		}
	}
	
	/**
	 * Loads the referenced objects, even if they are already loaded.
	 * 
	 * type.
	 * 
	 * compositionSwComponentType.
	 * 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadType(false);
		dbLoadCompositionSwComponentType(false);
	}
	
	/**
	 * Saves the object to database if it is already persistent.
	 * 
	 * The existing database row will be overwritten. Only loaded attributes will be written.
	 * 
	 * @throws TresosDBException Failed to access TresosDB
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient entity is left untouched here; dbSave(TresosDB) adds it.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the object to database. If the object is not in database, it will be added
	 * together with its references.
	 * 
	 * If no database is set it will be set to tresosDB.
	 * 
	 * @param tresosDB TresosDB. May be NULL, conflicts with the set tresosDB will give exceptions.
	 * @throws TresosDBException Failed to add entity to TresosDB, entity already assigned to another TresosDB or if the parent is not part of the database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the object to database. If the object is not in database, it will be added.
	 * 
	 * If the object is already in database, the existing database row will be overwritten. Only
	 * loaded attributes will be written. With <b>refs</b> equal to 2 only the references of the
	 * already persistent entity are saved; otherwise the references of a newly added entity
	 * are saved if bit 2 of <b>refs</b> is set.
	 * 
	 * If no database is set it will be set to tresosDB.
	 * 
	 * @param tresosDB TresosDB. May be NULL, conflicts with the set tresosDB will give exceptions.
	 * @param refs Bit set that must contain 1 or 2.
	 * @throws TresosDBException Failed to add entity to TresosDB, entity already assigned to another TresosDB or if the parent is not part of the database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saving is ignored while values are being loaded from the database.
		if (m_dbLoop)
			return;
		// An entity persisted in one TresosDB cannot be saved to another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit set and needs bit 1 or bit 2. 1 writes the row only. 2 alone writes only
		// the references of a persistent entity. 3 writes the row and, for a new entity, its
		// references.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database for an entity that is already persistent does nothing, unless only
		// references are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A given database is adopted; without one, the stored one is used.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running, and a caller's transaction is left for
		// the caller to commit. Any return before the commit leaves this method's own transaction
		// open, and the finally block rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (hasTransaction == false)
				accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveType(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositionSwComponentType(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwComponentPrototype_insertSingleAttributes");
					String[] attrs = {"category", "uuid", "shortName"};
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("SwComponentPrototype_insertSingleAttributes", 
											accessor.createInsertRow("SWC2_SwComponentPrototype", null, attrs));
						}
						// Parameters follow the attrs order, and an invalid value is stored as SQL
						// NULL.
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(2, getUuid());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
				            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
				            return;
						}
						// The generated id is taken before custom attributes, the cache entry and
						// the references are saved.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e)
					{
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveType(DB_SAVE_ASSOCIATIONS);
						dbSaveCompositionSwComponentType(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwComponentPrototype_updateSingleAttributes");
					String[] attrs = {"category", "uuid", "shortName"};
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("SwComponentPrototype_updateSingleAttributes",
										accessor.createUpdateRow("SWC2_SwComponentPrototype", "ID", null, attrs));
						}
						// Parameters follow the attrs order, with the row id last for the ID
						// condition: category 1, uuid 2, shortName 3, ID 4.
						int idx = 0;
						if (isCategoryValid())
							updateSingleAttributes.setString(++idx,getCategory());
						else
							updateSingleAttributes.setNull(++idx, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(++idx,getUuid());
						else
							updateSingleAttributes.setNull(++idx, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(++idx,getShortName());
						else
							updateSingleAttributes.setNull(++idx, Types.VARCHAR);
						updateSingleAttributes.setLong(++idx, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
				            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwComponentPrototype"));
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
			if (hasTransaction == false)
				accessor.commitTransaction();
		}
		catch(SQLException e)
		{
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
		}
		finally
		{
			if (hasTransaction == false && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Deletes the entity if it is persistent.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		// The type link and the parent link are cleared before the row is removed. Dropping the
		// parent link reaches dbDelete again through dbUnsetCompositionSwComponentType.
		unsetAllType();
		unsetAllCompositionSwComponentType();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (hasTransaction == false)
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwComponentPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwComponentPrototype_removeSingleAttributes",
							accessor.deleteRowById("SWC2_SwComponentPrototype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
	            // A failed delete statement is only queued, and the transaction is still
	            // committed.
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (hasTransaction == false)
				accessor.commitTransaction();
		}
		catch(SQLException e)
		{
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (hasTransaction == false && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Whatever happened above, the entity leaves the cache and becomes transient, with no
		// database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
			return TresosDBFactory.getInstance();
		}
	
	private ISwComponentType m_type = null;

	private ICompositionSwComponentType m_compositionSwComponentType = null;

	
	protected void setType_(ISwComponentType type)
	{
		setType(type);
	}

	protected AbstractSwComponentType getType_()
	{
		dbLoadType(false);
		checkType();
		return (AbstractSwComponentType) m_type;
	}
	
	/**
	 * Sets the value of 'type'.
	 * 
	 */
	@Override
	public void setType(ISwComponentType type) throws TresosDBException
	{
		// The stored link is loaded first, so the comparison and the unset act on the current
		// value.
		dbLoadType(false);
		if (m_type == type)
			return;
		checkSetType(type);
		// The old link is cleared before the new one is written, since dbSetType writes nothing
		// while m_dbIsSetType is still true.
		if (m_type != null)
			dbUnsetType(m_type);
		m_type = type;
		if (m_type != null)
			dbSetType(m_type);
	}
	
	private void checkSetType(ISwComponentType type) throws TresosDBException
	{
		if (type == null)
			return;
		if (dbGetTresosDB() != null && type.dbGetTresosDB() != null && dbGetTresosDB() != type.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllType() throws TresosDBException
	{
		setType(null);
	}
	
	/**
	 * Returns the value of 'type'.
	 * 
	 * @see #setType(ISwComponentType)
	 */
	@Override
	public ISwComponentType getType() throws TresosDBException
	{
		dbLoadType(false);
		checkType();
		return m_type;
	}
	
	/**
	 * Returns the value of 'type'.
	 * 
	 * @see #setType(ISwComponentType)
	 */
	@Override
	public ISwComponentType getValidType() throws TresosDBException
	{
		if (isTypeValid() == false)
			throw newInvalidQueryException("Type");
		return getType();
	}
	
	/**
	 * Returns whether 'type' is valid.
	 */
	@Override
	public boolean isTypeValid() throws TresosDBException
	{
		dbLoadType(false);
		checkType();
		return m_type != null;
	}
	
	/**
	 * Returns whether 'type' is optional.
	 */
	@Override
	public boolean isTypeOptional()
	{
		// 'type' is required, although it stays null until set.
		return false;
	}
	
	private void checkType() throws TresosDBException
	{
		// A persistent prototype drops a reference to a type that is no longer persistent. Going
		// through setType(null) also clears the stored link.
		if (dbIsPersistent())
		{
			if (m_type != null && !m_type.dbIsPersistent())
				setType(null);
		}
	}
	
	private void dbSetType(ISwComponentType type) throws TresosDBException
	{
		dbSetType(type, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetType = false;
	
	private void dbSetType(ISwComponentType type, int ref) throws TresosDBException
	{
		// On a transient prototype nothing is written; dbSaveType writes the link once the
		// prototype has an id.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A persistent prototype may only point to a persistent type.
				if (!type.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwComponentPrototype", "type", getNearestIdentifiableAsPath(), "ISwComponentType"));
				// an already stored link is cleared by dbUnsetType() before a new one is set
				if (!m_dbIsSetType)
				{
					long otherId = type.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SwComponentPrototype_dbSetType");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwComponentPrototype_dbSetType",
									accessor.createUpdateRow("SWC2_SwComponentPrototype",
											"ID",
											null,
											new String[] {"SwComponentPrototype_Type_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
			
						m_dbIsSetType = true;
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
	
	private void dbUnsetType(ISwComponentType type)
	{
		if (dbIsPersistent() && m_dbIsSetType)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwComponentPrototype_dbSetType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwComponentPrototype_dbSetType",
									accessor.createUpdateRow("SWC2_SwComponentPrototype",
											"ID",
											null,
											new String[] {"SwComponentPrototype_Type_ID"}));
					}
					// This uses the same cached statement as dbSetType, with NULL as the type id.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		// Reset even when nothing was written, so the next dbSetType writes the link.
		m_dbIsSetType = false;
	}
	
	protected void dbLoadType(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 0 of the cache marks the 'type' link of all SwComponentPrototypes as
				// loaded. One join query fills m_type for every prototype it returns, so later
				// calls skip the query unless recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					List<String> dbLoadAttributesType = Arrays.asList(new String[]{"category", "uuid", "shortName"});
					PreparedStatement query = accessor.getPreparedStatement("SwComponentPrototype_dbLoadType");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwComponentPrototype_dbLoadType",
										accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID",
												"SwComponentType_Type", "SWC2_SwComponentPrototype",
												"ID", "SwComponentPrototype_Type_ID",
												dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
						}
						List<Pair<Long,ISwComponentType>> referencedIds = new ArrayList<Pair<Long,ISwComponentType>>();
						AbstractSwComponentType.dbClassLoadAbstractSwComponentType(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
						// Reset before the loop so that a prototype without a row in the join ends
						// up with no type.
						m_type = null;
						boolean isDbClassLoadSwComponentPrototype = false;
						for(Pair<Long,ISwComponentType> referencedId: referencedIds)
						{
							long id = referencedId.getFirst();
							ISwComponentPrototype other = (ISwComponentPrototype) cache.getEntity(dbGetType(), id);
							// A referring prototype missing from the cache triggers one load of
							// all SwComponentPrototypes. The flag keeps this to once per call,
							// even when many ids are missing.
							if (other == null && !isDbClassLoadSwComponentPrototype)
							{
								dbClassLoadSwComponentPrototype(m_tresosDB, false);	// we load all SwComponentPrototypes
								isDbClassLoadSwComponentPrototype = true;
								other = (ISwComponentPrototype) cache.getEntity(dbGetType(), id);
							}
							// Marking the link as stored makes dbSetType skip the write and lets
							// dbUnsetType clear it.
							if (other instanceof SwComponentPrototype)
							{
								((SwComponentPrototype) other).m_type = referencedId.getLast();
								((SwComponentPrototype) other).m_dbIsSetType = true;
							}
						}
						cache.setLoaded(dbGetType(), 0);
					}
					catch(TresosDBException e)
					{
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveType(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_type != null)
			dbSetType(m_type, ref);
	}

	
	protected void setCompositionSwComponentType_(ICompositionSwComponentType compositionSwComponentType)
	{
		setCompositionSwComponentType(compositionSwComponentType);
	}
    
	protected CompositionSwComponentType getCompositionSwComponentType_()
	{
		dbLoadCompositionSwComponentType(false);
		return (CompositionSwComponentType) m_compositionSwComponentType;
	}
	
	@Override
	public void setCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) throws TresosDBException
	{
		dbLoadCompositionSwComponentType(false);
		if (m_compositionSwComponentType == compositionSwComponentType)
			return;
		checkSetCompositionSwComponentType(compositionSwComponentType);
		nonRecursiveSetCompositionSwComponentType(compositionSwComponentType);
	}

	public void nonRecursiveSetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) throws TresosDBException
	{
		dbLoadCompositionSwComponentType(false);
		if (m_compositionSwComponentType == compositionSwComponentType)
			return;
		ICompositionSwComponentType old = m_compositionSwComponentType;
		// The old parent drops this component before the link changes.
		if (old instanceof CompositionSwComponentType)
			((CompositionSwComponentType) old).nonRecursiveRemoveComponent(this);
		if (compositionSwComponentType == null)
		{
			// The field must be cleared before dbUnsetCompositionSwComponentType runs. That call
			// deletes the row, and dbDelete calls setCompositionSwComponentType(null) again, which
			// has to find the parent already null and return at once.
			m_compositionSwComponentType = null; 
			dbUnsetCompositionSwComponentType(old);
			dbSetTresosDB(null);
		}
		m_compositionSwComponentType = compositionSwComponentType;
		if (m_compositionSwComponentType != null)
		{
			if (m_compositionSwComponentType instanceof CompositionSwComponentType)
				((CompositionSwComponentType) m_compositionSwComponentType).nonRecursiveAddComponent(this);
			// The prototype takes over its new parent's database before the link is stored.
			// dbSetCompositionSwComponentType writes nothing itself.
			dbSetTresosDB(m_compositionSwComponentType.dbGetTresosDB());
			dbSetCompositionSwComponentType(m_compositionSwComponentType);
		}
	}
	
	private void checkSetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) throws TresosDBException
	{
		if (compositionSwComponentType == null)
			return;
		// A persistent entity without a parent counts as a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && compositionSwComponentType.dbGetTresosDB() != null && dbGetTresosDB() != compositionSwComponentType.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllCompositionSwComponentType() throws TresosDBException
	{
		setCompositionSwComponentType(null);
	}
	
	/**
	 * Returns the parent CompositionSwComponentType.
	 * 
	 */
	@Override
	public ICompositionSwComponentType getCompositionSwComponentType() throws TresosDBException
	{
		dbLoadCompositionSwComponentType(false);
		return m_compositionSwComponentType;
	}
	
	/**
	 * Returns the parent CompositionSwComponentType.
	 * 
	 * @see #setCompositionSwComponentType(ICompositionSwComponentType)
	 */
	@Override
	public ICompositionSwComponentType getValidCompositionSwComponentType() throws TresosDBException
	{
		if (isCompositionSwComponentTypeValid() == false)
			throw newInvalidQueryException("CompositionSwComponentType");
		return getCompositionSwComponentType();
	}
	
	/**
	 * Returns whether 'compositionSwComponentType' is valid.
	 */
	@Override
	public boolean isCompositionSwComponentTypeValid() throws TresosDBException
	{
		return getCompositionSwComponentType() != null;
	}
	
	/**
	 * Returns whether 'compositionSwComponentType' is optional.
	 */
	@Override
	public boolean isCompositionSwComponentTypeOptional()
	{
		return true;
	}
	
	private void dbSetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) throws TresosDBException
	{
		dbSetCompositionSwComponentType(compositionSwComponentType, DB_SAVE_BOTH);
	}
	
	private void dbSetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, int ref) throws TresosDBException
	{
		// nothing to be done
	}
	
	/**
	 * Detaching a prototype from its composition deletes it from the database. The caller then
	 * drops the database with dbSetTresosDB(null).
	 */
	private void dbUnsetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType)
	{
		dbDelete();
	}
	
	protected void dbLoadCompositionSwComponentType(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Slot 1 marks the parent link as loaded, separately from slot 0 for 'type'.
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesCompositionSwComponentType = Arrays.asList(new String[]{"category", "uuid", "shortName"});
					PreparedStatement query = accessor.getPreparedStatement("SwComponentPrototype_dbLoadCompositionSwComponentType");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwComponentPrototype_dbLoadCompositionSwComponentType",
										accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID",
												"SwComponentType_Type", "SWC2_SwComponentPrototype",
												"ID", "CompositionSwComponentType_Component_ID",
												dbLoadAttributesCompositionSwComponentType.toArray(new String[dbLoadAttributesCompositionSwComponentType.size()])));
						}
						List<Pair<Long,ICompositionSwComponentType>> referencedIds = new ArrayList<Pair<Long,ICompositionSwComponentType>>();
						CompositionSwComponentType.dbClassLoadCompositionSwComponentType(m_tresosDB, query, dbLoadAttributesCompositionSwComponentType, recurse, referencedIds);
						m_compositionSwComponentType = null;
						boolean isDbClassLoadSwComponentPrototype = false;
						for(Pair<Long,ICompositionSwComponentType> referencedId: referencedIds)
						{
							long id = referencedId.getFirst();
							ISwComponentPrototype other = (ISwComponentPrototype) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwComponentPrototype)
							{
								dbClassLoadSwComponentPrototype(m_tresosDB, false);	// we load all SwComponentPrototypes
								isDbClassLoadSwComponentPrototype = true;
								other = (ISwComponentPrototype) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwComponentPrototype)
								((SwComponentPrototype) other).m_compositionSwComponentType = referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 1);
						// Cached short name data is cleared once the parent links have been
						// replaced.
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
	
	protected void dbSaveCompositionSwComponentType(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_compositionSwComponentType != null)
			dbSetCompositionSwComponentType(m_compositionSwComponentType, ref);
	}
	
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			ICompositionSwComponentType.class
		});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// Only the composition serves as parent here, although getParentTypes also lists
		// IARPackage and IAUTOSAR.
		parent = (IClassEntity) getCompositionSwComponentType();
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
		return new SwComponentPrototype();
	}

	@Override
	public String modelGetName(IClassEntity entity) 
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) 
	{
		// This class has no child kinds, so every name is rejected.
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) 
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name) 
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) 
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) 
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;

public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Returns the names of all associations.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// The list is built on first use and shared, and callers get an unmodifiable list.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {"type"});
			s_modelReferenceNames=Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getType() != null)
			results.add((IClassEntity) getType());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
		case "type":
			if (getType() != null)
				results.add((IClassEntity) getType());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) 
	{
		switch(name)
		{
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) 
	{
		switch(name)
		{
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) 
	{
		switch(name)
		{
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) 
	{
		switch(name)
		{
		case "type":
			if (!(ref instanceof ISwComponentType))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentType.class.getSimpleName());
			setType((ISwComponentType) ref);
			break;		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) 
	{
		switch(name)
		{
		case "type":
			if (!(ref instanceof ISwComponentType))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentType.class.getSimpleName());
			// The single 'type' is cleared whatever ISwComponentType is passed.
			setType(null);
			break;		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) 
	{
		switch(name)
		{
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;

public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		case "type":
			return ISwComponentType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Returns the names of all single attributes.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category","uuid","shortName"});
			s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An attribute that is not valid yields an empty list.
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Verifies this model element. The verifier <code>verifier</code> queried dependent
	 * on this class, i.e. if the verifier inherits AbstractVerifier, the method 
	 * {@link AbstractVerifier#verifySwComponentPrototype(ISwComponentPrototype,lorlara.tresos.lib2.api.log.APIOperationStatus) } is called.
	 * 
	 * Every detected problem will be reported in the status container if it is not null.
	 * 
	 * @param verifier Used verifier
	 * @param recursive Flag passed on to the verification of the base class
	 * @param status Status container to be updated. May be null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses verify anything. A null or other verifier only adds an
		// entry to status, when status is given.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySwComponentPrototype(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype"));
		}
	}
	
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwComponentPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwComponentPrototype", attributeName);
	}
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// An equal name, including null for null, changes nothing and touches neither the parent
		// nor the database.
		if (m_shortName == shortName || ((m_shortName != null && m_shortName.equals(shortName))))
			return;
		// Outside a load, a rename must also update the parent composition's entry for this
		// component. Both changes happen under the parent's lock, so no other thread sees one
		// without the other.
		if (!m_dbLoop)
		{
			IEntity parent = getCompositionSwComponentType();
			if (parent != null)
			{
				// A parent that is not this package's CompositionSwComponentType cannot be renamed
				// in and is rejected.
				if (!(parent instanceof CompositionSwComponentType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CompositionSwComponentType.class.getSimpleName());
				synchronized(parent)
				{
					((CompositionSwComponentType) parent).renameComponent(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
