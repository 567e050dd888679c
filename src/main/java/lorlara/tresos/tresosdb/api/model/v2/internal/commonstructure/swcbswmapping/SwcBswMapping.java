/*
 * Holds one SwcBswMapping entity and keeps it in step with the CMN2_SwcBswMapping table. Its own
 * columns are category, uuid and shortName; two foreign-key columns point at the SWC and BSW
 * internal behaviors, and child rows in three other tables point back at it. Static dbClassLoad
 * methods turn query rows into instances shared through the PersistentEntityCache. Each
 * association is loaded lazily for all mappings at once, guarded by cache slots 0 to 5, and the
 * m_dbIsSet fields record which links are already stored. The ARPackage link is the parent:
 * setting it adopts the package's database, and clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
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

/**
 * Implements the public ISwcBswMapping API together with the persistence contract.
 * TresosDBException must be unchecked, since methods such as getRunnableMappings_ and
 * modelGetChilds(String) raise it without a throws clause.
 */
public class SwcBswMapping extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, ISwcBswMapping, IConstants, IModelElementNames
{

	/********************************************************
	 * creation
	 ********************************************************/

	protected SwcBswMapping()
	{
		// The no-argument form leaves shortName unset, has no database and gives each instance a
		// fresh random UUID; newInstance uses it.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before anything else. Because the new instance
	 * has no database and no parent, setShortName finds no package and falls through to the plain
	 * superclass setter.
	 */
	public SwcBswMapping(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwcBswMapping.class;
	}

	/********************************************************
	 * dbAccess
	 ********************************************************/

	@Override
	public Class<?> dbGetType()
	{
		// Returns the concrete class, which is the key for PersistentEntityCache lookups and for
		// the loaded slots of every association; getClassType above returns the public interface
		// instead.
		return SwcBswMapping.class;
	}
	
	/**
	 * Binds the instance to an existing row and immediately runs its own select for the three
	 * single attributes. dbClassLoadCreateClassSwcBswMapping uses it when no attribute list comes
	 * with the row.
	 */
	@Deprecated
	public SwcBswMapping(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the single attributes from the caller's current ResultSet row instead of querying
	 * again; attributes names the columns in row order after the leading ID column.
	 */
	@Deprecated
	public SwcBswMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Returning early when the database is unchanged stops the cascade from repeating. Otherwise
	 * the new database, or null when detaching, is pushed to every child already held in the three
	 * collections. Collections that are still null have not been loaded and are skipped.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);

		if (m_runnableMappings != null)
		{
			for(ISwcBswRunnableMapping child : m_runnableMappings)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_synchronizedModeGroups != null)
		{
			for(ISwcBswSynchronizedModeGroupPrototype child : m_synchronizedModeGroups)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_synchronizedTriggers != null)
		{
			for(ISwcBswSynchronizedTrigger child : m_synchronizedTriggers)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads every row of the table. The selectIds statement is created once and afterwards reused
	 * by name from the accessor. Null attributes make each new instance fetch its own attributes
	 * by id.
	 */
	public static LinkedHashSet<ISwcBswMapping> dbClassLoadSwcBswMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcBswMapping_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SwcBswMapping_selectIds", accessor.createSelectIds("CMN2_SwcBswMapping", "ID", null, null));
		
		return dbClassLoadSwcBswMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds the select-by-id statement, binds the id and returns the first instance loaded. It
	 * returns null when the row is missing or binding fails; the failure is queued on tresosDB
	 * rather than thrown.
	 */
	public static ISwcBswMapping dbClassLoadSwcBswMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcBswMapping_selectClassById", accessor.createSelectRowById("CMN2_SwcBswMapping", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwcBswMapping> loadedClasses = dbClassLoadSwcBswMapping(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ISwcBswMapping> dbClassLoadSwcBswMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadSwcBswMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement under the accessor lock and turns each row into an instance, reusing
	 * cached ones. Query failures are queued as FAILED_SELECT and yield an empty or partial set
	 * instead of an exception. When referingIds is given, the last column of each row is read as a
	 * long and paired with the instance; the association loaders use these pairs to learn which
	 * owner each loaded row belongs to.
	 */
	public static LinkedHashSet<ISwcBswMapping> dbClassLoadSwcBswMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcBswMapping>> referingIds)
	{
		LinkedHashSet<ISwcBswMapping> classes = new LinkedHashSet<>();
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
				// A null result gives an empty set, the same as a query with no rows.
				if (result == null)
					return classes;
				
				// The column count is only needed for referingIds, and -1 marks it unused.
				// Example: rows of ID, three attributes and an owner id have 5 columns, so
				// getLong(5) reads the owner id.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					ISwcBswMapping o = dbClassLoadCreateClassSwcBswMapping(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, ISwcBswMapping>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// Referenced associations are loaded only after the lock block has ended and the
			// result set is closed. Each dbLoadReferenced call loads its associations
			// non-recursively.
			if (recurse)
			{
				for(ISwcBswMapping o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	public static LinkedHashMap<String, ISwcBswMapping> dbClassLoadIdentifiableSwcBswMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableSwcBswMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set-returning loader, but the result is keyed by shortName in row order.
	 */
	public static LinkedHashMap<String, ISwcBswMapping> dbClassLoadIdentifiableSwcBswMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcBswMapping>> referingIds)
	{
		LinkedHashMap<String, ISwcBswMapping> classes = new LinkedHashMap<>();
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
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					ISwcBswMapping o = dbClassLoadCreateClassSwcBswMapping(tresosDB, result, attributes);
					if (o == null)
						continue;
					// A later row with the same short name replaces the earlier one in the map,
					// while referingIds still receives both. Example: two rows named A give one
					// map entry and two pairs.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, ISwcBswMapping>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			if (recurse)
			{
				for(ISwcBswMapping o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Column 1 of every row must be the ID. A cached instance is returned as it is, so an entity
	 * loaded before keeps its in-memory state and the row's attribute columns are ignored for it.
	 */
	private static ISwcBswMapping dbClassLoadCreateClassSwcBswMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// get id
			final long id = result.getLong(1);
			
			// get cached instance or create
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwcBswMapping o = (ISwcBswMapping) accessor.getPersistentEntityCache().getEntity(SwcBswMapping.class, id);
			// create instance
			if (o == null)
			{
				// Without an attribute list the constructor queries by id on its own; with one it
				// reads from the current row, which must stay positioned there.
				if (attributes == null)
				{
					// load by id
					o = new SwcBswMapping(tresosDB, id);
				}
				else
				{
					// load by query
					o = new SwcBswMapping(tresosDB, id, result, attributes);
				}
				// add to cache
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch(SQLException e)
		{
			// A failing read is queued and null returned; both loaders skip null rows.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Reloads the single attributes through the method's own query.
		return dbLoad(null, null);
	}

	/**
	 * Throws when the id or TresosDB is missing. Both result and attributes must be given to read
	 * a caller's row; if either is null the method runs its own select of category, uuid and
	 * shortName. It returns false without touching attributes when that select finds no row or
	 * fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// check id
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		// check TresosDB
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			// prepare statement
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcBswMapping_selectClassSingleAttributes");
				
				// This order is both the column order of the statement built below and the list
				// used by the index arithmetic further down.
				String attrs[] = new String [] { "category", "uuid", "shortName" };
				
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("SwcBswMapping_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwcBswMapping", "ID", null, attrs));
					// attributes is replaced by the own list so the column lookups below match the
					// statement just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					if (result == null)
						return false;
					if (!result.next())
						return false;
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
				// m_dbLoop marks a load in progress. While it is set, setShortName skips the
				// parent rename and dbSave returns at once, so filling fields from the database
				// neither writes back nor touches the parent. The finally block clears it even
				// after a failure.
				m_dbLoop = true;
				
				// single-value attributes ///////////////////////////////
				// category
				{
					// Column 1 holds the ID, so the attribute at list index i sits in column i +
					// 2. With the own list, category is column 2, uuid column 3 and shortName
					// column 4.
					int idx = attributes.indexOf("category") + 2;
					// The test reads the column's SQL type from the metadata. A column reported as
					// Types.NULL marks the attribute invalid instead of storing a value.
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setCategory(result.getString(idx));
					}
					else
					{
						setCategoryInvalid();
					}
				}
				// uuid
				{
					int idx = attributes.indexOf("uuid") + 2;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setUuid(result.getString(idx));
					}
					else
					{
						setUuidInvalid();
					}
				}
				// shortName
				{
					int idx = attributes.indexOf("shortName") + 2;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setShortName(result.getString(idx));
					}
					else
					{
						setShortNameInvalid();
					}
				}

				// Only a result set opened here is closed; a caller's row belongs to the caller,
				// who is still iterating it.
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
			
			// custom-attributes /////////////////////////////////////
			m_customAttributes = null;
			
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Triggers the lazy loaders for all six associations. Each one loads its association for
		// every SwcBswMapping at once, unless its cache slot is already marked loaded.
		dbLoadSwcBehavior(false);
		dbLoadRunnableMapping(false);
		dbLoadSynchronizedModeGroup(false);
		dbLoadSynchronizedTrigger(false);
		dbLoadARPackage(false);
		dbLoadBswBehavior(false);
		
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// only instances that are already persistent are saved
		if (m_tresosDB == null || m_dbId < 0)
			return;
		// Passing null for the database bypasses the saved-already check in dbSave(TresosDB, int),
		// so a persistent entity reaches the update path. Example: for id 12 in database D,
		// tresosDB becomes D and row 12 is updated.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// For an entity already stored in the given database this returns at the saved-already
		// check, so it only inserts new entities.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * DB_SAVE_ASSOCIATIONS alone writes just the links of an existing row. Any other accepted
	 * value inserts or updates the row. A newly inserted row also saves its children, and its
	 * references too when refs includes DB_SAVE_ASSOCIATIONS. SQL and update errors are queued on
	 * the database, while state and parameter problems throw.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves triggered while dbLoad is filling fields are ignored.
		if (m_dbLoop) return;
		
		// check TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// check refs
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// saved already
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// check TresosDB
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// check parent
		final IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent must already belong to the same database, because the row is linked beneath
		// it. A parent that has not been saved has a different or null database and causes an
		// exception.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// since we modify data, we need a transaction
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// A transaction is started only when none is open. The same flag decides whether to
			// commit and, in finally, whether to roll back. An early return after a queued error
			// skips the commit, so the finally block rolls back what this call began; an outer
			// transaction is left to its owner.
			if (!hasTransaction)
				accessor.beginTransaction();

			// backward refs only
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Links can only be written for a row that already exists.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// save references
				// saves onetomany children also
				dbSaveSwcBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSynchronizedModeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveSynchronizedTrigger(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
				
			}
			else
			{
				// new instance
				PreparedStatement insertSingleAttributes;
				// New row: insert the three attributes, using SQL NULL for each invalid one, then
				// take the generated id from queryId.
				if (m_dbId < 0)
				{
					insertSingleAttributes = accessor.getPreparedStatement("SwcBswMapping_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("SwcBswMapping_insertSingleAttributes", accessor.createInsertRow("CMN2_SwcBswMapping", null, new String [] { "category", "uuid", "shortName" }));
						// Parameter positions 1 to 3 follow the column array category, uuid,
						// shortName given to createInsertRow.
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
						int res = accessor.executeUpdate(insertSingleAttributes);
						// Exactly one inserted row is expected. Any other count is queued as an
						// error, and the return skips the commit, so the finally block rolls back.
						if (res != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id is assigned only after a successful insert. The children and
						// links saved below write this id into their foreign keys, so they must
						// come after it.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// save custom-attributes
					dbSaveCustomAttributes();

					// hold self in cache
					accessor.getPersistentEntityCache().addEntity(this);
					
					// forward only
					// save children
					dbSaveRunnableMapping(DB_SAVE_ENTITY);
					// Like the runnable mappings just above, mode groups and triggers are saved as
					// entities first. This gives them ids and writes their back-link to this row
					// before the association pass re-saves them with DB_SAVE_ASSOCIATIONS.
					dbSaveSynchronizedModeGroup(DB_SAVE_ENTITY);
					dbSaveSynchronizedTrigger(DB_SAVE_ENTITY);
					
					// forward and backward
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// save references
						// saves onetomany children also
						dbSaveSwcBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveSynchronizedModeGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveSynchronizedTrigger(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
						
					}
				}
				// update
				else
				{
					// Existing row: all three attributes are rewritten, and the id is bound as
					// parameter 4 for the row selection. Children and links are not touched on
					// this path, whatever refs holds.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcBswMapping_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("SwcBswMapping_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwcBswMapping", "ID", null, new String [] { "category", "uuid", "shortName" }));
						
						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						updateSingleAttributes.setLong(4, m_dbId);
						int res = accessor.executeUpdate(updateSingleAttributes);
						// Any count other than one, for example 0 when no row has id m_dbId, is
						// queued as FAILED_UPDATE and the transaction opened here is rolled back.
						if (res != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_SwcBswMapping"));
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
				accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction that this call opened and that is still open means the commit was not
			// reached.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Order matters here. Children, references and finally the parent link are cleared before
		// the row is removed, so child foreign keys and this row's reference columns are nulled
		// first. Afterwards the entity leaves the cache and is detached, with m_tresosDB null and
		// m_dbId -1.
		if (!dbIsPersistent())
			return;

		unsetAllRunnableMapping();
		unsetAllSynchronizedModeGroup();
		unsetAllSynchronizedTrigger();
		unsetAllSwcBehavior();
		unsetAllBswBehavior();
		// Clearing the parent runs nonRecursiveSetARPackage and then dbUnsetARPackage, which calls
		// dbDelete again. That nested call finds the parent already null, deletes the row and
		// detaches the entity, so the outer call then stops at the persistence check below.
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom-attributes
		dbDeleteCustomAttributes();
		
		// delete single attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// since we modify data, we need a transaction
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcBswMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SwcBswMapping_removeSingleAttributes", accessor.deleteRowById("CMN2_SwcBswMapping", "ID"));
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				// Failures of the delete statement are queued rather than thrown, so the cache
				// removal and the reset below still run.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// remove from entity cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// reset TresosDB
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/********************************************************
	 * associations
	 ********************************************************/

	private ISwcInternalBehavior m_swcBehavior = null;
	/**
	 * A null collection means the children of this instance have not been loaded yet. The dbLoad
	 * methods replace null with a set, possibly empty, before the public accessors use it.
	 */
	private LinkedHashSet<ISwcBswRunnableMapping> m_runnableMappings = null;
	private LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype> m_synchronizedModeGroups = null;
	private LinkedHashSet<ISwcBswSynchronizedTrigger> m_synchronizedTriggers = null;
	/**
	 * Parent package; getARPackage and modelGetParent read it after a lazy load.
	 */
	private IARPackage m_aRPackage = null;
	private IBswInternalBehavior m_bswBehavior = null;

	protected void setSwcBehavior_(ISwcInternalBehavior swcBehavior)
	{
		setSwcBehavior(swcBehavior);
	}
	
	/**
	 * Same steps as getSwcBehavior, but typed to the concrete class; the cast fails if the
	 * reference is another ISwcInternalBehavior implementation.
	 */
	protected SwcInternalBehavior getSwcBehavior_()
	{
		dbLoadSwcBehavior(false);
		checkSwcBehavior();
		return (SwcInternalBehavior) m_swcBehavior;
	}

	@Override
	public void setSwcBehavior(ISwcInternalBehavior swcBehavior) throws TresosDBException
	{
		// The load comes first so that the comparison and the unset below see the value stored in
		// the database.
		dbLoadSwcBehavior(false);
		
		// already set
		if (m_swcBehavior == swcBehavior)
			return;

		// check model
		checkSetSwcBehavior(swcBehavior);
		
		// unset previous swcBehavior
		if (m_swcBehavior != null)
		{
			// The old link's column is nulled before the new id is written, because
			// dbSetSwcBehavior skips its write while m_dbIsSetSwcBehavior is still true. For an
			// entity with no database, both database steps do nothing and only the field changes.
			dbUnsetSwcBehavior(m_swcBehavior);
		}
		
		// setting invalid is an unset operation
		m_swcBehavior = swcBehavior;

		if (m_swcBehavior != null)
		{
			dbSetSwcBehavior(m_swcBehavior);
		}
	}

	/**
	 * Only refuses a reference across two different databases; if either side has no database, the
	 * check passes.
	 */
	private void checkSetSwcBehavior(ISwcInternalBehavior swcBehavior) throws TresosDBException
	{
		// unset
		if (swcBehavior == null)
			return;
		
		// check database
		if (dbGetTresosDB() != null && swcBehavior.dbGetTresosDB() != null && dbGetTresosDB() != swcBehavior.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcBehavior() throws TresosDBException
	{
		setSwcBehavior(null);
	}
	
	@Override
	public ISwcInternalBehavior getSwcBehavior() throws TresosDBException
	{
		dbLoadSwcBehavior(false);
		checkSwcBehavior();
		return m_swcBehavior;
	}

	@Override
	public ISwcInternalBehavior getValidSwcBehavior() throws TresosDBException
	{
		if (!isSwcBehaviorValid())
		{
			// Throws instead of returning null when no behavior is set.
			throw newInvalidQueryException("SwcBehavior");
		}
		return getSwcBehavior();
	}

	@Override
	public boolean isSwcBehaviorValid() throws TresosDBException
	{
		dbLoadSwcBehavior(false);
		checkSwcBehavior();
		return m_swcBehavior != null;
	}
	
	@Override
	public boolean isSwcBehaviorOptional()
	{
		return true;
	}

	/**
	 * Drops a reference whose target is no longer persistent while this entity still is. It goes
	 * through setSwcBehavior, so the stored column is cleared too, and the getters that call this
	 * do not return a behavior that has left the database.
	 */
	private void checkSwcBehavior() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swcBehavior != null && !m_swcBehavior.dbIsPersistent())
			{
				this.setSwcBehavior(null);
			}
		}
	}
	
	private void dbSetSwcBehavior(ISwcInternalBehavior swcBehavior) throws TresosDBException
	{
		dbSetSwcBehavior(swcBehavior, DB_SAVE_BOTH);
	}
	
	/**
	 * True once this row's SwcBswMapping_SwcBehavior_ID column holds the current behavior's id,
	 * whether written here or found by dbLoadSwcBehavior. It prevents repeated updates and tells
	 * dbUnsetSwcBehavior whether a column needs clearing.
	 */
	private boolean m_dbIsSetSwcBehavior = false;
	
	private void dbSetSwcBehavior(ISwcInternalBehavior swcBehavior, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A referenced behavior is not saved on demand: if it has no row yet, CODE_STATE
				// is thrown. Parameter 1 below is the behavior id and parameter 2 this row's id.
				if (!swcBehavior.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcBswMapping", "swcBehavior", getNearestIdentifiableAsPath(), "ISwcInternalBehavior"));
				if (!m_dbIsSetSwcBehavior)
				{
					long otherId = swcBehavior.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetSwcBehavior");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcBswMapping_dbSetSwcBehavior", accessor.createUpdateRow("CMN2_SwcBswMapping", "ID", null, new String [] {"SwcBswMapping_SwcBehavior_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSwcBehavior = true;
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
	
	private void dbUnsetSwcBehavior(ISwcInternalBehavior swcBehavior)
	{
		if (dbIsPersistent() && m_dbIsSetSwcBehavior)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetSwcBehavior");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcBswMapping_dbSetSwcBehavior", accessor.createUpdateRow("CMN2_SwcBswMapping", "ID", null, new String [] {"SwcBswMapping_SwcBehavior_ID"}));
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
		
		// The flag is reset even when no database write happened, so a later dbSetSwcBehavior
		// writes the column again.
		m_dbIsSetSwcBehavior = false;
	}
	
	/**
	 * Slot 0 of the cache marks this association as loaded for all SwcBswMapping instances at
	 * once, and recurse forces a reload. One joined query returns each referenced behavior with
	 * the id of the mapping that points at it, and the loop hands each behavior to that mapping.
	 */
	protected void dbLoadSwcBehavior(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					List<String> dbLoadAttributesSwcBehavior = Arrays.asList(new String [] {"category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart"});
					PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbLoadSwcBehavior");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcBswMapping_dbLoadSwcBehavior", accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "CMN2_SwcBswMapping", "ID", "SwcBswMapping_SwcBehavior_ID", dbLoadAttributesSwcBehavior.toArray(new String [dbLoadAttributesSwcBehavior.size()])));
						List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long,ISwcInternalBehavior>>();
						SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcBehavior, recurse, referencedIds);
						// This instance starts with no behavior. If no pair names it, it stays
						// null, which is how a mapping without a reference is represented.
						m_swcBehavior = null;
						boolean isDbClassLoadSwcBswMapping = false;
						for(Pair<Long, ISwcInternalBehavior> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISwcBswMapping other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers a load of the whole
							// SwcBswMapping table, at most once per call; an id still not found is
							// skipped. Example: pairs for owners 3, 8 and 9 with only 3 cached
							// load the table once, and 9 is then found directly.
							if (other == null && !isDbClassLoadSwcBswMapping)
							{
								dbClassLoadSwcBswMapping(m_tresosDB, false);
								// load the whole table only once
								isDbClassLoadSwcBswMapping = true;
								other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwcBswMapping)
							{
								((SwcBswMapping)other).m_swcBehavior = referencedId.getLast();
								((SwcBswMapping)other).m_dbIsSetSwcBehavior = true;
							}
						}
						// The slot is set after the loop, so the next non-recursive call skips the
						// query for every mapping, including those that received no behavior.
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
	
	/**
	 * Rewrites the stored link for the current behavior unless m_dbIsSetSwcBehavior shows it is
	 * already written.
	 */
	protected void dbSaveSwcBehavior(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swcBehavior != null)
			{
				dbSetSwcBehavior(m_swcBehavior, ref);
			}
		}
	}
	
	// runnableMappings
	
	protected void setRunnableMappings_(Set<ISwcBswRunnableMapping> runnableMappings)
	{
		// Replaces the children. Each current child is removed through the public remove,
		// iterating a copy because removal changes the live set, and then each given child is
		// added. A null argument leaves the collection empty.
		Set<? extends ISwcBswRunnableMapping> entities = getRunnableMappings();
		if (entities != null)
		{
			for(ISwcBswRunnableMapping entity : new ArrayList<ISwcBswRunnableMapping>(entities))
			{
				removeRunnableMapping(entity);
			}
		}
		if (runnableMappings != null)
		{
			for(ISwcBswRunnableMapping entity : runnableMappings)
			{
				addRunnableMapping(entity);
			}
		}
	}
	
	protected LinkedHashSet<SwcBswRunnableMapping> getRunnableMappings_()
	{
		dbLoadRunnableMapping(false);
		// The set is declared with the interface type but is returned through an unchecked cast to
		// the concrete type.
		Object result = m_runnableMappings;
		return (LinkedHashSet<SwcBswRunnableMapping>)result;
	}
	
	/**
	 * Validates the child and then sets this mapping as its parent through
	 * nonRecursiveSetSwcBswMapping. This method does not insert into m_runnableMappings itself;
	 * the set changes only in nonRecursiveAddRunnableMapping and in the loader. A child already
	 * present is ignored.
	 */
	@Override
	public void addRunnableMapping(ISwcBswRunnableMapping runnableMapping) throws TresosDBException
	{
		Assert.assertNotNull("runnableMapping", runnableMapping);
		dbLoadRunnableMapping(false);
		
		// already in?
		if (m_runnableMappings.contains(runnableMapping))
			return;

		// check model
		checkAddRunnableMapping(runnableMapping);
		
		// set parent
		((SwcBswRunnableMapping)runnableMapping).nonRecursiveSetSwcBswMapping(this);
	}

	/**
	 * Adds without checks and without changing the child's parent field. It writes the child's
	 * back-link when this entity is persistent, and clears the short-name cache because the set of
	 * named children changed.
	 */
	public void nonRecursiveAddRunnableMapping(ISwcBswRunnableMapping runnableMapping) throws TresosDBException
	{
		dbLoadRunnableMapping(false);
		
		// set parent
		m_runnableMappings.add(runnableMapping);
		dbSetRunnableMapping(runnableMapping);

		// invalidate
		clearShortNameCache();
	}
	
	/**
	 * A child that already has a database but no parent is a root entity and is refused, as is a
	 * child in another database. A child with a short name is checked against existing children
	 * for a clash.
	 */
	private void checkAddRunnableMapping(ISwcBswRunnableMapping runnableMapping) throws TresosDBException
	{
		// unset
		if (runnableMapping == null)
			return;

		// check parent
		IClassEntity parent = ((IClassEntity)runnableMapping).modelGetParent();
		if (runnableMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// check database
		if (dbGetTresosDB() != null && runnableMapping.dbGetTresosDB() != null && dbGetTresosDB() != runnableMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (runnableMapping instanceof IIdentifiableClassEntity)
		{
			// check name clash if this has shortName
			checkAddNewShortNameChild((IIdentifiableClassEntity)runnableMapping);
		}
	}

	/**
	 * The child leaves the set before setSwcBswMapping(null) is called on it. If the child calls
	 * back into nonRecursiveRemoveRunnableMapping, that call then finds it absent and returns. The
	 * child's foreign key is nulled afterwards.
	 */
	@Override
	public void removeRunnableMapping(ISwcBswRunnableMapping runnableMapping) throws TresosDBException
	{
		Assert.assertNotNull("runnableMapping", runnableMapping);
		dbLoadRunnableMapping(false);
		
		// not our child
		if (!m_runnableMappings.contains(runnableMapping))
			return;

		// unset parent
		m_runnableMappings.remove(runnableMapping);
		runnableMapping.setSwcBswMapping(null);
		dbUnsetRunnableMapping(runnableMapping);
		
		// invalidate
		clearShortNameCache();
	}
	
	/**
	 * Removes the child and clears its stored back-link without touching the child's own parent
	 * field.
	 */
	public void nonRecursiveRemoveRunnableMapping(ISwcBswRunnableMapping runnableMapping) throws TresosDBException
	{
		Assert.assertNotNull("runnableMapping", runnableMapping);
		dbLoadRunnableMapping(false);
		
		// not our child
		if (!m_runnableMappings.contains(runnableMapping))
			return;

		// unset parent
		m_runnableMappings.remove(runnableMapping);
		dbUnsetRunnableMapping(runnableMapping);
		
		// invalidate
		clearShortNameCache();
	}
	
	/**
	 * Iterates over a copy because clearing each child's parent may call back and change the set;
	 * the final clear also covers children whose callbacks did not remove them.
	 */
	protected void unsetAllRunnableMapping() throws TresosDBException
	{
		dbLoadRunnableMapping(false);
		if (m_runnableMappings == null)
			return;
		
		for(ISwcBswRunnableMapping runnableMapping : new ArrayList<ISwcBswRunnableMapping>(m_runnableMappings))
		{
			runnableMapping.setSwcBswMapping(null);
			dbUnsetRunnableMapping(runnableMapping);
		}
		m_runnableMappings.clear();
		
		// invalidate
		clearShortNameCache();
	}
	
	@Override
	public Set<? extends ISwcBswRunnableMapping> getRunnableMappings() throws TresosDBException
	{
		dbLoadRunnableMapping(false);
		// Returns a read-only view of the live set, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_runnableMappings);
	}
	
	@Override
	public boolean isRunnableMappingOptional()
	{
		return true;
	}

	private void dbSetRunnableMapping(ISwcBswRunnableMapping runnableMapping) throws TresosDBException
	{
		dbSetRunnableMapping(runnableMapping, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign-key column already holds this row's id. It is filled by
	 * dbSetRunnableMapping and by the loader, and emptied child by child in
	 * dbUnsetRunnableMapping.
	 */
	private HashSet<ISwcBswRunnableMapping> m_dbIsSetRunnableMappings = new HashSet<ISwcBswRunnableMapping>(4);
	
	private void dbSetRunnableMapping(ISwcBswRunnableMapping runnableMapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A child without a row is saved first so it has an id. With DB_SAVE_ASSOCIATIONS,
				// an already stored child is saved again so its own links are written.
				if (!runnableMapping.dbIsPersistent())
					((IPersistentEntity)runnableMapping).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)runnableMapping).dbSave(m_tresosDB, ref);
				
				// The back-link update binds this row's id as parameter 1 and the child's id as
				// parameter 2, and runs once per child until the link is unset.
				if (!m_dbIsSetRunnableMappings.contains(runnableMapping))
				{
					long otherId = runnableMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetRunnableMapping");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcBswMapping_dbSetRunnableMapping", accessor.createUpdateRow("CMN2_SwcBswRunnableMapping", "ID", null, new String [] {"SwcBswRunnableMapping_SwcBswMapping_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRunnableMappings.add(runnableMapping);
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
	
	private void dbUnsetRunnableMapping(ISwcBswRunnableMapping runnableMapping)
	{
		// SQL NULL is written to the child's foreign key only when both rows exist and the link
		// was recorded; the tracking entry is dropped in every case.
		if (dbIsPersistent() && runnableMapping.dbIsPersistent() && m_dbIsSetRunnableMappings.contains(runnableMapping))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = runnableMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetRunnableMapping");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcBswMapping_dbSetRunnableMapping", accessor.createUpdateRow("CMN2_SwcBswRunnableMapping", "ID", null, new String [] {"SwcBswRunnableMapping_SwcBswMapping_ID"}));
					query.setNull(1, Types.INTEGER);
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
		
		m_dbIsSetRunnableMappings.remove(runnableMapping);
	}

	/**
	 * Slot 1 marks the children of all mappings as loaded. Once the slot is set, a plain call only
	 * makes sure this instance has a set, while a recursive call discards the set and reloads. The
	 * query selects child rows by their SwcBswRunnableMapping_SwcBswMapping_ID column, and
	 * referencedIds pairs each child with that owner id.
	 */
	protected void dbLoadRunnableMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// all runnableMappings already loaded?
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (!recurse)
					{
						if (m_runnableMappings == null)
							m_runnableMappings = new LinkedHashSet<ISwcBswRunnableMapping>();
						return;
					}
					m_runnableMappings = null;
				}

				List<String> dbLoadAttributesRunnableMapping = Arrays.asList(new String [] {});
				PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbLoadRunnableMapping");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcBswMapping_dbLoadRunnableMapping", accessor.createSelectRow("CMN2_SwcBswRunnableMapping", "ID", null, "SwcBswRunnableMapping_SwcBswMapping_ID", dbLoadAttributesRunnableMapping.toArray(new String [dbLoadAttributesRunnableMapping.size()])));
					List<Pair<Long, ISwcBswRunnableMapping>> referencedIds = new ArrayList<Pair<Long,ISwcBswRunnableMapping>>();
					SwcBswRunnableMapping.dbClassLoadSwcBswRunnableMapping(m_tresosDB, query, dbLoadAttributesRunnableMapping, recurse, referencedIds);
					
					boolean isDbClassLoadSwcBswMapping = false;
					for(Pair<Long, ISwcBswRunnableMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ISwcBswMapping other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcBswMapping)
						{
							dbClassLoadSwcBswMapping(m_tresosDB, false);
							// load the whole table only once
							isDbClassLoadSwcBswMapping = true;
							other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
						}
						// Each child is added to its owner's set and recorded as linked, so a
						// later dbSetRunnableMapping for it writes nothing. Example: children 21
						// and 22 pointing at mapping 7 and child 23 at mapping 9 give mapping 7
						// two children and mapping 9 one.
						if (other instanceof SwcBswMapping)
						{
							if (((SwcBswMapping)other).m_runnableMappings == null)
								((SwcBswMapping)other).m_runnableMappings = new LinkedHashSet<ISwcBswRunnableMapping>();
							((SwcBswMapping)other).m_runnableMappings.add(referencedId.getLast());
							((SwcBswMapping)other).m_dbIsSetRunnableMappings.add(referencedId.getLast());
						}
					}
					// Owners with no child rows get no set here; their next call finds the slot
					// set and creates an empty one.
					cache.setLoaded(dbGetType(), 1);

					// invalidate
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reached for entities without a database and after a load. It guarantees a non-null set,
		// so contains, add and the read-only view work without null checks.
		synchronized(this)
		{
			if (m_runnableMappings == null)
				m_runnableMappings = new LinkedHashSet<ISwcBswRunnableMapping>();
		}
	}
	
	/**
	 * Writes the back-link of every child held in memory, saving unsaved children first and
	 * passing ref on to each child's dbSave.
	 */
	protected void dbSaveRunnableMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// save onetomany
			if (m_runnableMappings != null)
			{
				// save all childs
				for(ISwcBswRunnableMapping o : m_runnableMappings)
				{
					dbSetRunnableMapping(o, ref);
				}
			}
			else
			{
				// hold empty list to indicate that we have nothing to save
				m_runnableMappings = new LinkedHashSet<ISwcBswRunnableMapping>();
			}
		}
	}

	// synchronizedModeGroups
	
	protected void setSynchronizedModeGroups_(Set<ISwcBswSynchronizedModeGroupPrototype> synchronizedModeGroups)
	{
		// Same replace-all pattern as setRunnableMappings_: remove the current mode groups from a
		// copy, then add the given ones.
		Set<? extends ISwcBswSynchronizedModeGroupPrototype> entities = getSynchronizedModeGroups();
		if (entities != null)
		{
			for(ISwcBswSynchronizedModeGroupPrototype entity : new ArrayList<ISwcBswSynchronizedModeGroupPrototype>(entities))
			{
				removeSynchronizedModeGroup(entity);
			}
		}
		if (synchronizedModeGroups != null)
		{
			for(ISwcBswSynchronizedModeGroupPrototype entity : synchronizedModeGroups)
			{
				addSynchronizedModeGroup(entity);
			}
		}
	}
	
	protected LinkedHashSet<SwcBswSynchronizedModeGroupPrototype> getSynchronizedModeGroups_()
	{
		dbLoadSynchronizedModeGroup(false);
		Object result = m_synchronizedModeGroups;
		return (LinkedHashSet<SwcBswSynchronizedModeGroupPrototype>)result;
	}
	
	/**
	 * The parent link is set from the child side through nonRecursiveSetSwcBswMapping.
	 * m_synchronizedModeGroups itself changes only in nonRecursiveAddSynchronizedModeGroup and in
	 * the loader.
	 */
	@Override
	public void addSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup) throws TresosDBException
	{
		Assert.assertNotNull("synchronizedModeGroup", synchronizedModeGroup);
		dbLoadSynchronizedModeGroup(false);
		
		// already in?
		if (m_synchronizedModeGroups.contains(synchronizedModeGroup))
			return;

		// check model
		checkAddSynchronizedModeGroup(synchronizedModeGroup);
		
		// set parent
		((SwcBswSynchronizedModeGroupPrototype)synchronizedModeGroup).nonRecursiveSetSwcBswMapping(this);
	}

	public void nonRecursiveAddSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup) throws TresosDBException
	{
		dbLoadSynchronizedModeGroup(false);
		
		// set parent
		m_synchronizedModeGroups.add(synchronizedModeGroup);
		dbSetSynchronizedModeGroup(synchronizedModeGroup);

		// invalidate
		clearShortNameCache();
	}
	
	/**
	 * Same three rules as for runnable mappings: no root entities, no children from another
	 * database, no short-name clash.
	 */
	private void checkAddSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup) throws TresosDBException
	{
		// unset
		if (synchronizedModeGroup == null)
			return;

		// check parent
		IClassEntity parent = ((IClassEntity)synchronizedModeGroup).modelGetParent();
		if (synchronizedModeGroup.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// check database
		if (dbGetTresosDB() != null && synchronizedModeGroup.dbGetTresosDB() != null && dbGetTresosDB() != synchronizedModeGroup.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (synchronizedModeGroup instanceof IIdentifiableClassEntity)
		{
			// check name clash if this has shortName
			checkAddNewShortNameChild((IIdentifiableClassEntity)synchronizedModeGroup);
		}
	}

	/**
	 * Taking the mode group out of the set before clearing its parent lets a callback into
	 * nonRecursiveRemoveSynchronizedModeGroup return at its contains check.
	 */
	@Override
	public void removeSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup) throws TresosDBException
	{
		Assert.assertNotNull("synchronizedModeGroup", synchronizedModeGroup);
		dbLoadSynchronizedModeGroup(false);
		
		// not our child
		if (!m_synchronizedModeGroups.contains(synchronizedModeGroup))
			return;

		// unset parent
		m_synchronizedModeGroups.remove(synchronizedModeGroup);
		synchronizedModeGroup.setSwcBswMapping(null);
		dbUnsetSynchronizedModeGroup(synchronizedModeGroup);
		
		// invalidate
		clearShortNameCache();
	}
	
	public void nonRecursiveRemoveSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup) throws TresosDBException
	{
		Assert.assertNotNull("synchronizedModeGroup", synchronizedModeGroup);
		dbLoadSynchronizedModeGroup(false);
		
		// not our child
		if (!m_synchronizedModeGroups.contains(synchronizedModeGroup))
			return;

		// unset parent
		m_synchronizedModeGroups.remove(synchronizedModeGroup);
		dbUnsetSynchronizedModeGroup(synchronizedModeGroup);
		
		// invalidate
		clearShortNameCache();
	}
	
	/**
	 * Iterates a copy because clearing a mode group's parent may call back and change the live
	 * set.
	 */
	protected void unsetAllSynchronizedModeGroup() throws TresosDBException
	{
		dbLoadSynchronizedModeGroup(false);
		if (m_synchronizedModeGroups == null)
			return;
		
		for(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup : new ArrayList<ISwcBswSynchronizedModeGroupPrototype>(m_synchronizedModeGroups))
		{
			synchronizedModeGroup.setSwcBswMapping(null);
			dbUnsetSynchronizedModeGroup(synchronizedModeGroup);
		}
		m_synchronizedModeGroups.clear();
		
		// invalidate
		clearShortNameCache();
	}
	
	@Override
	public Set<? extends ISwcBswSynchronizedModeGroupPrototype> getSynchronizedModeGroups() throws TresosDBException
	{
		dbLoadSynchronizedModeGroup(false);
		return Collections.unmodifiableSet(m_synchronizedModeGroups);
	}
	
	@Override
	public boolean isSynchronizedModeGroupOptional()
	{
		return true;
	}

	private void dbSetSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup) throws TresosDBException
	{
		dbSetSynchronizedModeGroup(synchronizedModeGroup, DB_SAVE_BOTH);
	}

	/**
	 * Mode groups whose SwcBswSynchronizedModeGroupPrototype_SwcBswMapping_ID column already holds
	 * this row's id.
	 */
	private HashSet<ISwcBswSynchronizedModeGroupPrototype> m_dbIsSetSynchronizedModeGroups = new HashSet<ISwcBswSynchronizedModeGroupPrototype>(4);
	
	/**
	 * Same steps as dbSetRunnableMapping, against the CMN2_SwcBswSynchronizedModeGroupPrototype
	 * table: save the mode group if needed, then write this id into its back-link once.
	 */
	private void dbSetSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!synchronizedModeGroup.dbIsPersistent())
					((IPersistentEntity)synchronizedModeGroup).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)synchronizedModeGroup).dbSave(m_tresosDB, ref);
				
				if (!m_dbIsSetSynchronizedModeGroups.contains(synchronizedModeGroup))
				{
					long otherId = synchronizedModeGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetSynchronizedModeGroup");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcBswMapping_dbSetSynchronizedModeGroup", accessor.createUpdateRow("CMN2_SwcBswSynchronizedModeGroupPrototype", "ID", null, new String [] {"SwcBswSynchronizedModeGroupPrototype_SwcBswMapping_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSynchronizedModeGroups.add(synchronizedModeGroup);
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
	
	private void dbUnsetSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup)
	{
		if (dbIsPersistent() && synchronizedModeGroup.dbIsPersistent() && m_dbIsSetSynchronizedModeGroups.contains(synchronizedModeGroup))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = synchronizedModeGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetSynchronizedModeGroup");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcBswMapping_dbSetSynchronizedModeGroup", accessor.createUpdateRow("CMN2_SwcBswSynchronizedModeGroupPrototype", "ID", null, new String [] {"SwcBswSynchronizedModeGroupPrototype_SwcBswMapping_ID"}));
					query.setNull(1, Types.INTEGER);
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
		
		m_dbIsSetSynchronizedModeGroups.remove(synchronizedModeGroup);
	}

	/**
	 * Uses slot 2 and loads the mode groups of all mappings in one query, loading the whole
	 * SwcBswMapping table at most once when an owner is not cached.
	 */
	protected void dbLoadSynchronizedModeGroup(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// all synchronizedModeGroups already loaded?
				if (cache.isLoaded(dbGetType(), 2))
				{
					if (!recurse)
					{
						if (m_synchronizedModeGroups == null)
							m_synchronizedModeGroups = new LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype>();
						return;
					}
					m_synchronizedModeGroups = null;
				}

				List<String> dbLoadAttributesSynchronizedModeGroup = Arrays.asList(new String [] {});
				PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbLoadSynchronizedModeGroup");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcBswMapping_dbLoadSynchronizedModeGroup", accessor.createSelectRow("CMN2_SwcBswSynchronizedModeGroupPrototype", "ID", null, "SwcBswSynchronizedModeGroupPrototype_SwcBswMapping_ID", dbLoadAttributesSynchronizedModeGroup.toArray(new String [dbLoadAttributesSynchronizedModeGroup.size()])));
					List<Pair<Long, ISwcBswSynchronizedModeGroupPrototype>> referencedIds = new ArrayList<Pair<Long,ISwcBswSynchronizedModeGroupPrototype>>();
					SwcBswSynchronizedModeGroupPrototype.dbClassLoadSwcBswSynchronizedModeGroupPrototype(m_tresosDB, query, dbLoadAttributesSynchronizedModeGroup, recurse, referencedIds);

					boolean isDbClassLoadSwcBswMapping = false;
					for(Pair<Long, ISwcBswSynchronizedModeGroupPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ISwcBswMapping other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcBswMapping)
						{
							dbClassLoadSwcBswMapping(m_tresosDB, false);
							// load the whole table only once
							isDbClassLoadSwcBswMapping = true;
							other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwcBswMapping)
						{
							if (((SwcBswMapping)other).m_synchronizedModeGroups == null)
								((SwcBswMapping)other).m_synchronizedModeGroups = new LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype>();
							((SwcBswMapping)other).m_synchronizedModeGroups.add(referencedId.getLast());
							((SwcBswMapping)other).m_dbIsSetSynchronizedModeGroups.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);

					// invalidate
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for the callers, which use contains and add on it directly.
		synchronized(this)
		{
			if (m_synchronizedModeGroups == null)
				m_synchronizedModeGroups = new LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype>();
		}
	}
	
	protected void dbSaveSynchronizedModeGroup(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// save onetomany
			if (m_synchronizedModeGroups != null)
			{
				// save all childs
				for(ISwcBswSynchronizedModeGroupPrototype o : m_synchronizedModeGroups)
				{
					dbSetSynchronizedModeGroup(o, ref);
				}
			}
			else
			{
				// hold empty list to indicate that we have nothing to save
				m_synchronizedModeGroups = new LinkedHashSet<ISwcBswSynchronizedModeGroupPrototype>();
			}
		}
	}

	// synchronizedTriggers
	
	protected void setSynchronizedTriggers_(Set<ISwcBswSynchronizedTrigger> synchronizedTriggers)
	{
		// Same replace-all pattern: current triggers are removed from a copy, then the given ones
		// are added.
		Set<? extends ISwcBswSynchronizedTrigger> entities = getSynchronizedTriggers();
		if (entities != null)
		{
			for(ISwcBswSynchronizedTrigger entity : new ArrayList<ISwcBswSynchronizedTrigger>(entities))
			{
				removeSynchronizedTrigger(entity);
			}
		}
		if (synchronizedTriggers != null)
		{
			for(ISwcBswSynchronizedTrigger entity : synchronizedTriggers)
			{
				addSynchronizedTrigger(entity);
			}
		}
	}
	
	protected LinkedHashSet<SwcBswSynchronizedTrigger> getSynchronizedTriggers_()
	{
		dbLoadSynchronizedTrigger(false);
		Object result = m_synchronizedTriggers;
		return (LinkedHashSet<SwcBswSynchronizedTrigger>)result;
	}
	
	/**
	 * The parent link is set from the trigger's side; m_synchronizedTriggers changes only in
	 * nonRecursiveAddSynchronizedTrigger and in the loader.
	 */
	@Override
	public void addSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger) throws TresosDBException
	{
		Assert.assertNotNull("synchronizedTrigger", synchronizedTrigger);
		dbLoadSynchronizedTrigger(false);
		
		// already in?
		if (m_synchronizedTriggers.contains(synchronizedTrigger))
			return;

		// check model
		checkAddSynchronizedTrigger(synchronizedTrigger);
		
		// set parent
		((SwcBswSynchronizedTrigger)synchronizedTrigger).nonRecursiveSetSwcBswMapping(this);
	}

	public void nonRecursiveAddSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger) throws TresosDBException
	{
		dbLoadSynchronizedTrigger(false);
		
		// set parent
		m_synchronizedTriggers.add(synchronizedTrigger);
		dbSetSynchronizedTrigger(synchronizedTrigger);

		// invalidate
		clearShortNameCache();
	}
	
	private void checkAddSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger) throws TresosDBException
	{
		// unset
		if (synchronizedTrigger == null)
			return;

		// check parent
		IClassEntity parent = ((IClassEntity)synchronizedTrigger).modelGetParent();
		if (synchronizedTrigger.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// check database
		if (dbGetTresosDB() != null && synchronizedTrigger.dbGetTresosDB() != null && dbGetTresosDB() != synchronizedTrigger.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (synchronizedTrigger instanceof IIdentifiableClassEntity)
		{
			// check name clash if this has shortName
			checkAddNewShortNameChild((IIdentifiableClassEntity)synchronizedTrigger);
		}
	}

	/**
	 * The trigger leaves the set before its parent is cleared, so a callback into
	 * nonRecursiveRemoveSynchronizedTrigger returns early.
	 */
	@Override
	public void removeSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger) throws TresosDBException
	{
		Assert.assertNotNull("synchronizedTrigger", synchronizedTrigger);
		dbLoadSynchronizedTrigger(false);
		
		// not our child
		if (!m_synchronizedTriggers.contains(synchronizedTrigger))
			return;

		// unset parent
		m_synchronizedTriggers.remove(synchronizedTrigger);
		synchronizedTrigger.setSwcBswMapping(null);
		dbUnsetSynchronizedTrigger(synchronizedTrigger);
		
		// invalidate
		clearShortNameCache();
	}
	
	public void nonRecursiveRemoveSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger) throws TresosDBException
	{
		Assert.assertNotNull("synchronizedTrigger", synchronizedTrigger);
		dbLoadSynchronizedTrigger(false);
		
		// not our child
		if (!m_synchronizedTriggers.contains(synchronizedTrigger))
			return;

		// unset parent
		m_synchronizedTriggers.remove(synchronizedTrigger);
		dbUnsetSynchronizedTrigger(synchronizedTrigger);
		
		// invalidate
		clearShortNameCache();
	}
	
	/**
	 * Iterates a copy because the child callbacks may change the live set.
	 */
	protected void unsetAllSynchronizedTrigger() throws TresosDBException
	{
		dbLoadSynchronizedTrigger(false);
		if (m_synchronizedTriggers == null)
			return;
		
		for(ISwcBswSynchronizedTrigger synchronizedTrigger : new ArrayList<ISwcBswSynchronizedTrigger>(m_synchronizedTriggers))
		{
			synchronizedTrigger.setSwcBswMapping(null);
			dbUnsetSynchronizedTrigger(synchronizedTrigger);
		}
		m_synchronizedTriggers.clear();
		
		// invalidate
		clearShortNameCache();
	}
	
	@Override
	public Set<? extends ISwcBswSynchronizedTrigger> getSynchronizedTriggers() throws TresosDBException
	{
		dbLoadSynchronizedTrigger(false);
		return Collections.unmodifiableSet(m_synchronizedTriggers);
	}
	
	@Override
	public boolean isSynchronizedTriggerOptional()
	{
		return true;
	}

	private void dbSetSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger) throws TresosDBException
	{
		dbSetSynchronizedTrigger(synchronizedTrigger, DB_SAVE_BOTH);
	}

	/**
	 * Triggers whose SwcBswSynchronizedTrigger_SwcBswMapping_ID column already holds this row's
	 * id.
	 */
	private HashSet<ISwcBswSynchronizedTrigger> m_dbIsSetSynchronizedTriggers = new HashSet<ISwcBswSynchronizedTrigger>(4);
	
	/**
	 * Saves an unsaved trigger first so it has an id, then writes this row's id into its back-link
	 * once.
	 */
	private void dbSetSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!synchronizedTrigger.dbIsPersistent())
					((IPersistentEntity)synchronizedTrigger).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)synchronizedTrigger).dbSave(m_tresosDB, ref);
				
				if (!m_dbIsSetSynchronizedTriggers.contains(synchronizedTrigger))
				{
					long otherId = synchronizedTrigger.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetSynchronizedTrigger");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcBswMapping_dbSetSynchronizedTrigger", accessor.createUpdateRow("CMN2_SwcBswSynchronizedTrigger", "ID", null, new String [] {"SwcBswSynchronizedTrigger_SwcBswMapping_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSynchronizedTriggers.add(synchronizedTrigger);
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
	
	private void dbUnsetSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger)
	{
		if (dbIsPersistent() && synchronizedTrigger.dbIsPersistent() && m_dbIsSetSynchronizedTriggers.contains(synchronizedTrigger))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = synchronizedTrigger.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetSynchronizedTrigger");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcBswMapping_dbSetSynchronizedTrigger", accessor.createUpdateRow("CMN2_SwcBswSynchronizedTrigger", "ID", null, new String [] {"SwcBswSynchronizedTrigger_SwcBswMapping_ID"}));
					query.setNull(1, Types.INTEGER);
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
		
		m_dbIsSetSynchronizedTriggers.remove(synchronizedTrigger);
	}

	/**
	 * Uses slot 3 and mirrors the runnable-mapping loader for the CMN2_SwcBswSynchronizedTrigger
	 * table.
	 */
	protected void dbLoadSynchronizedTrigger(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// all synchronizedTriggers already loaded?
				if (cache.isLoaded(dbGetType(), 3))
				{
					if (!recurse)
					{
						if (m_synchronizedTriggers == null)
							m_synchronizedTriggers = new LinkedHashSet<ISwcBswSynchronizedTrigger>();
						return;
					}
					m_synchronizedTriggers = null;
				}

				List<String> dbLoadAttributesSynchronizedTrigger = Arrays.asList(new String [] {});
				PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbLoadSynchronizedTrigger");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcBswMapping_dbLoadSynchronizedTrigger", accessor.createSelectRow("CMN2_SwcBswSynchronizedTrigger", "ID", null, "SwcBswSynchronizedTrigger_SwcBswMapping_ID", dbLoadAttributesSynchronizedTrigger.toArray(new String [dbLoadAttributesSynchronizedTrigger.size()])));
					List<Pair<Long, ISwcBswSynchronizedTrigger>> referencedIds = new ArrayList<Pair<Long,ISwcBswSynchronizedTrigger>>();
					SwcBswSynchronizedTrigger.dbClassLoadSwcBswSynchronizedTrigger(m_tresosDB, query, dbLoadAttributesSynchronizedTrigger, recurse, referencedIds);

					boolean isDbClassLoadSwcBswMapping = false;
					for(Pair<Long, ISwcBswSynchronizedTrigger> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ISwcBswMapping other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcBswMapping)
						{
							dbClassLoadSwcBswMapping(m_tresosDB, false);
							// load the whole table only once
							isDbClassLoadSwcBswMapping = true;
							other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwcBswMapping)
						{
							if (((SwcBswMapping)other).m_synchronizedTriggers == null)
								((SwcBswMapping)other).m_synchronizedTriggers = new LinkedHashSet<ISwcBswSynchronizedTrigger>();
							((SwcBswMapping)other).m_synchronizedTriggers.add(referencedId.getLast());
							((SwcBswMapping)other).m_dbIsSetSynchronizedTriggers.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 3);

					// invalidate
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set, whether or not this entity has a database.
		synchronized(this)
		{
			if (m_synchronizedTriggers == null)
				m_synchronizedTriggers = new LinkedHashSet<ISwcBswSynchronizedTrigger>();
		}
	}
	
	protected void dbSaveSynchronizedTrigger(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// save onetomany
			if (m_synchronizedTriggers != null)
			{
				// save all childs
				for(ISwcBswSynchronizedTrigger o : m_synchronizedTriggers)
				{
					dbSetSynchronizedTrigger(o, ref);
				}
			}
			else
			{
				// hold empty list to indicate that we have nothing to save
				m_synchronizedTriggers = new LinkedHashSet<ISwcBswSynchronizedTrigger>();
			}
		}
	}

	// aRPackage
	
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}
	
	/**
	 * Typed as the concrete ARPackage. No stale-parent check runs here, unlike the behavior
	 * getters.
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Validates and delegates; the move between parents happens in nonRecursiveSetARPackage.
		dbLoadARPackage(false);
		
		// already set
		if (m_aRPackage == aRPackage)
			return;

		// check model
		checkSetARPackage(aRPackage);
		
		// set parent
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves this entity between parents. It first leaves the old package's child list. A null
	 * parent then deletes the row and detaches from the database; otherwise the entity joins the
	 * new package, takes over its database and records the link. Example: moving from package P to
	 * package Q removes it from P, adds it to Q and adopts Q's TresosDB.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		
		// already set
		if (m_aRPackage == aRPackage)
			return;

		IARPackage old = m_aRPackage;
		
		// unset previous aRPackage
		if (old instanceof ARPackage)
		{
			((ARPackage)old).nonRecursiveRemoveSwcBswMapping(this);
		}
		
		// setting invalid is an unset operation 
		if (aRPackage == null)
		{
			// The field is cleared before dbUnsetARPackage, so the nested dbDelete, which calls
			// unsetAllARPackage again, sees no parent and returns instead of repeating this step.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
			{
				((ARPackage)m_aRPackage).nonRecursiveAddSwcBswMapping(this);
			}
			// dbSetTresosDB pushes the package's database, which may be null for a package without
			// one, down to the children already loaded.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * An entity already in a database but without a parent counts as a root and cannot be given
	 * one. The package must also not be in a different database.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// unset
		if (aRPackage == null)
			return;

		// check database
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		// Used by dbDelete; for a persistent entity, clearing the parent also deletes the row.
		setARPackage(null);
	}
	
	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException
	{
		if (!isARPackageValid())
		{
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		// Only the lazy load runs here; there is no stale-parent check as for the behaviors.
		return getARPackage() != null;
	}
	
	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// without a parent this entity is removed from the database
		dbDelete();
	}
	
	/**
	 * Slot 4. The joined query returns each package row with the id of the mapping it parents,
	 * through ARPackage_SwcBswMapping_ID, and each owner gets its package. This instance starts
	 * from null, so a mapping without a package row is left without a parent.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 4))
				{
					List<String> dbLoadAttributesARPackage = Arrays.asList(new String [] {"category", "uuid", "shortName"});
					PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbLoadARPackage");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcBswMapping_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_SwcBswMapping", "ID", "ARPackage_SwcBswMapping_ID", dbLoadAttributesARPackage.toArray(new String [dbLoadAttributesARPackage.size()])));
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						m_aRPackage = null;
						boolean isDbClassLoadSwcBswMapping = false;
						for(Pair<Long, IARPackage> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISwcBswMapping other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwcBswMapping)
							{
								dbClassLoadSwcBswMapping(m_tresosDB, false);
								// load the whole table only once
								isDbClassLoadSwcBswMapping = true;
								other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwcBswMapping)
							{
								((SwcBswMapping)other).m_aRPackage = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 4);

						// invalidate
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
	
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_aRPackage != null)
			{
				dbSetARPackage(m_aRPackage, ref);
			}
		}
	}

	// bswBehavior
	
	protected void setBswBehavior_(IBswInternalBehavior bswBehavior)
	{
		setBswBehavior(bswBehavior);
	}
	
	/**
	 * Same steps as getBswBehavior, typed to the concrete BswInternalBehavior class.
	 */
	protected BswInternalBehavior getBswBehavior_()
	{
		dbLoadBswBehavior(false);
		checkBswBehavior();
		return (BswInternalBehavior) m_bswBehavior;
	}

	@Override
	public void setBswBehavior(IBswInternalBehavior bswBehavior) throws TresosDBException
	{
		// The load comes first so that the comparison and the unset see the stored value. The old
		// column is nulled before the new id is written, because dbSetBswBehavior skips its write
		// while m_dbIsSetBswBehavior is true.
		dbLoadBswBehavior(false);
		
		// already set
		if (m_bswBehavior == bswBehavior)
			return;

		// check model
		checkSetBswBehavior(bswBehavior);
		
		// unset previous bswBehavior
		if (m_bswBehavior != null)
		{
			dbUnsetBswBehavior(m_bswBehavior);
		}
		
		// setting invalid is an unset operation
		m_bswBehavior = bswBehavior;

		if (m_bswBehavior != null)
		{
			dbSetBswBehavior(m_bswBehavior);
		}
	}

	/**
	 * Refuses only a reference across two different databases.
	 */
	private void checkSetBswBehavior(IBswInternalBehavior bswBehavior) throws TresosDBException
	{
		// unset
		if (bswBehavior == null)
			return;
		
		// check database
		if (dbGetTresosDB() != null && bswBehavior.dbGetTresosDB() != null && dbGetTresosDB() != bswBehavior.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllBswBehavior() throws TresosDBException
	{
		setBswBehavior(null);
	}
	
	@Override
	public IBswInternalBehavior getBswBehavior() throws TresosDBException
	{
		dbLoadBswBehavior(false);
		checkBswBehavior();
		return m_bswBehavior;
	}

	@Override
	public IBswInternalBehavior getValidBswBehavior() throws TresosDBException
	{
		if (!isBswBehaviorValid())
		{
			throw newInvalidQueryException("BswBehavior");
		}
		return getBswBehavior();
	}

	@Override
	public boolean isBswBehaviorValid() throws TresosDBException
	{
		dbLoadBswBehavior(false);
		checkBswBehavior();
		return m_bswBehavior != null;
	}
	
	@Override
	public boolean isBswBehaviorOptional()
	{
		return true;
	}

	/**
	 * Clears a BSW behavior that is no longer persistent, through setBswBehavior so the stored
	 * column is nulled as well.
	 */
	private void checkBswBehavior() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_bswBehavior != null && !m_bswBehavior.dbIsPersistent())
			{
				this.setBswBehavior(null);
			}
		}
	}
	
	private void dbSetBswBehavior(IBswInternalBehavior bswBehavior) throws TresosDBException
	{
		dbSetBswBehavior(bswBehavior, DB_SAVE_BOTH);
	}
	
	/**
	 * True once SwcBswMapping_BswBehavior_ID holds the current behavior's id, written here or
	 * found by the loader.
	 */
	private boolean m_dbIsSetBswBehavior = false;
	
	private void dbSetBswBehavior(IBswInternalBehavior bswBehavior, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// The referenced behavior must already have a row, otherwise CODE_STATE is thrown;
				// parameter 1 is its id and parameter 2 this row's id.
				if (!bswBehavior.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcBswMapping", "bswBehavior", getNearestIdentifiableAsPath(), "IBswInternalBehavior"));
				if (!m_dbIsSetBswBehavior)
				{
					long otherId = bswBehavior.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetBswBehavior");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcBswMapping_dbSetBswBehavior", accessor.createUpdateRow("CMN2_SwcBswMapping", "ID", null, new String [] {"SwcBswMapping_BswBehavior_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetBswBehavior = true;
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
	
	private void dbUnsetBswBehavior(IBswInternalBehavior bswBehavior)
	{
		if (dbIsPersistent() && m_dbIsSetBswBehavior)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbSetBswBehavior");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("SwcBswMapping_dbSetBswBehavior", accessor.createUpdateRow("CMN2_SwcBswMapping", "ID", null, new String [] {"SwcBswMapping_BswBehavior_ID"}));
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
		
		// Reset unconditionally, so a later set writes the column again.
		m_dbIsSetBswBehavior = false;
	}
	
	/**
	 * Slot 5. Same joined load as for the SWC behavior, through SwcBswMapping_BswBehavior_ID.
	 */
	protected void dbLoadBswBehavior(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 5))
				{
					List<String> dbLoadAttributesBswBehavior = Arrays.asList(new String [] {"category", "uuid", "shortName"});
					PreparedStatement query = accessor.getPreparedStatement("SwcBswMapping_dbLoadBswBehavior");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("SwcBswMapping_dbLoadBswBehavior", accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "CMN2_SwcBswMapping", "ID", "SwcBswMapping_BswBehavior_ID", dbLoadAttributesBswBehavior.toArray(new String [dbLoadAttributesBswBehavior.size()])));
						List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long,IBswInternalBehavior>>();
						BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswBehavior, recurse, referencedIds);
						// A mapping that no pair names keeps a null BSW behavior.
						m_bswBehavior = null;
						boolean isDbClassLoadSwcBswMapping = false;
						for(Pair<Long, IBswInternalBehavior> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISwcBswMapping other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwcBswMapping)
							{
								dbClassLoadSwcBswMapping(m_tresosDB, false);
								// load the whole table only once
								isDbClassLoadSwcBswMapping = true;
								other = (ISwcBswMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwcBswMapping)
							{
								((SwcBswMapping)other).m_bswBehavior = referencedId.getLast();
								((SwcBswMapping)other).m_dbIsSetBswBehavior = true;
							}
						}
						cache.setLoaded(dbGetType(), 5);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveBswBehavior(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_bswBehavior != null)
			{
				dbSetBswBehavior(m_bswBehavior, ref);
			}
		}
	}
	
	/********************************************************
	 * model
	 ********************************************************/
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the package and the AUTOSAR root as permitted parent types; modelGetParent below
		// consults only the package link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// getARPackage runs the lazy load, so the parent is found without an explicit load
		// beforehand.
		parent = (IClassEntity) getARPackage();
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
		// Uses the protected constructor: fresh UUID, no short name, no database.
		return new SwcBswMapping();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns a child role name only for direct children of this mapping; anything else,
		// including referenced behaviors, gives null.
		if (entity instanceof ISwcBswRunnableMapping && entity.modelGetParent() == this)
			return "runnableMapping";
		else if (entity instanceof ISwcBswSynchronizedModeGroupPrototype && entity.modelGetParent() == this)
			return "synchronizedModeGroup";
		else if (entity instanceof ISwcBswSynchronizedTrigger && entity.modelGetParent() == this)
			return "synchronizedTrigger";
		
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
		// Built on the first call and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {"runnableMapping", "synchronizedModeGroup", "synchronizedTrigger"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// The order is runnable mappings, then mode groups, then triggers; each getter loads its
		// collection first.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getRunnableMappings_());
		results.addAll(getSynchronizedModeGroups_());
		results.addAll(getSynchronizedTriggers_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw CODE_INVALID_TYPE, as in every name-dispatching method below.
		switch(name)
		{
			case "runnableMapping":
				results.addAll(getRunnableMappings_());
				break;
			case "synchronizedModeGroup":
				results.addAll(getSynchronizedModeGroups_());
				break;
			case "synchronizedTrigger":
				results.addAll(getSynchronizedTriggers_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Type-checks the child against the role and then delegates to the public add method, so
		// the same model checks and parent handling apply.
		switch(name)
		{
			case "runnableMapping":
				if (!(child instanceof ISwcBswRunnableMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcBswRunnableMapping.class.getSimpleName());
				addRunnableMapping((ISwcBswRunnableMapping)child);
				break;
			case "synchronizedModeGroup":
				if (!(child instanceof ISwcBswSynchronizedModeGroupPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcBswSynchronizedModeGroupPrototype.class.getSimpleName());
				addSynchronizedModeGroup((ISwcBswSynchronizedModeGroupPrototype)child);
				break;
			case "synchronizedTrigger":
				if (!(child instanceof ISwcBswSynchronizedTrigger))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcBswSynchronizedTrigger.class.getSimpleName());
				addSynchronizedTrigger((ISwcBswSynchronizedTrigger)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		// Type-checks and delegates to the public remove method, which clears the child's parent
		// and its stored back-link.
		switch(name)
		{
			case "runnableMapping":
				if (!(child instanceof ISwcBswRunnableMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcBswRunnableMapping.class.getSimpleName());
				removeRunnableMapping((ISwcBswRunnableMapping)child);
				break;
			case "synchronizedModeGroup":
				if (!(child instanceof ISwcBswSynchronizedModeGroupPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcBswSynchronizedModeGroupPrototype.class.getSimpleName());
				removeSynchronizedModeGroup((ISwcBswSynchronizedModeGroupPrototype)child);
				break;
			case "synchronizedTrigger":
				if (!(child instanceof ISwcBswSynchronizedTrigger))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcBswSynchronizedTrigger.class.getSimpleName());
				removeSynchronizedTrigger((ISwcBswSynchronizedTrigger)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// All three child roles are multi-valued.
		switch(name)
		{
			case "runnableMapping":
				return false;
			case "synchronizedModeGroup":
				return false;
			case "synchronizedTrigger":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "runnableMapping":
				return false;
			case "synchronizedModeGroup":
				return false;
			case "synchronizedTrigger":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "runnableMapping":
				return false;
			case "synchronizedModeGroup":
				return false;
			case "synchronizedTrigger":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built on first use, like s_modelChildNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			case "runnableMapping":
				return ISwcBswRunnableMapping.class;
			case "synchronizedModeGroup":
				return ISwcBswSynchronizedModeGroupPrototype.class;
			case "synchronizedTrigger":
				return ISwcBswSynchronizedTrigger.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// Only the two behaviors count as references; the package is the parent and is not
			// listed.
			List<String> modelReferenceNames = Arrays.asList(new String[] {"swcBehavior", "bswBehavior"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter call runs the lazy load and the stale-reference check, so a reference to a
		// behavior that has left the database is cleared here instead of returned.
		if (getSwcBehavior() != null)
			results.add((IClassEntity)getSwcBehavior());
		if (getBswBehavior() != null)
			results.add((IClassEntity)getBswBehavior());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
			case "swcBehavior":
				if (getSwcBehavior() != null)
					results.add((IClassEntity)getSwcBehavior());
				break;
			case "bswBehavior":
				if (getBswBehavior() != null)
					results.add((IClassEntity)getBswBehavior());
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
			case "swcBehavior":
				return false;
			case "bswBehavior":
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
			case "swcBehavior":
				return true;
			case "bswBehavior":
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
			case "swcBehavior":
				return false;
			case "bswBehavior":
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
			case "swcBehavior":
				if (!(ref instanceof ISwcInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcInternalBehavior.class.getSimpleName());
				// Replaces any behavior already set, nulling the old column first.
				setSwcBehavior((ISwcInternalBehavior)ref);
				break;
			case "bswBehavior":
				if (!(ref instanceof IBswInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswInternalBehavior.class.getSimpleName());
				setBswBehavior((IBswInternalBehavior)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "swcBehavior":
				if (!(ref instanceof ISwcInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcInternalBehavior.class.getSimpleName());
				// Clears whatever behavior is set once ref has the right type; ref is not compared
				// with the current value.
				setSwcBehavior(null);
				break;
			case "bswBehavior":
				if (!(ref instanceof IBswInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswInternalBehavior.class.getSimpleName());
				setBswBehavior(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// Each reference role holds at most one entity.
		switch(name)
		{
			case "swcBehavior":
				return true;
			case "bswBehavior":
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
			case "swcBehavior":
				return ISwcInternalBehavior.class;
			case "bswBehavior":
				return IBswInternalBehavior.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Same three attributes, in the same order, as the database columns.
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute and a one-element list otherwise.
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
		// Values only, in the fixed order category, uuid, shortName, with invalid ones skipped.
		// Positions therefore do not identify attributes: with category invalid the result is
		// [uuid, shortName].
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
		// value is cast to String, so a value of another type fails with ClassCastException. For
		// shortName, the overridden setShortName below handles the parent rename.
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
		// value is ignored; the named attribute is just marked invalid.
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// With an AbstractVerifier, the inherited checks run first and then the mapping-specific
		// ones. When recursive is set, every child is verified, again recursively. A null verifier
		// or a verifier of another kind only adds a status entry, and nothing is recorded when
		// status is null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySwcBswMapping(this, status);

			if (recursive)
			{
				for(ISwcBswRunnableMapping child : getRunnableMappings_())
					child.verify(verifier, true, status);
				for(ISwcBswSynchronizedModeGroupPrototype child : getSynchronizedModeGroups_())
					child.verify(verifier, true, status);
				for(ISwcBswSynchronizedTrigger child : getSynchronizedTriggers_())
					child.verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcBswMapping.class.getName()));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwcBswMapping.class.getName()));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// SwcBswMapping.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcBswMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcBswMapping", attributeName);
	}

	/**
	 * An unchanged name, including null to null, returns at once. Outside a load, a name change
	 * under a parent must go through that parent. Any parent that is not an ARPackage is refused
	 * with CODE_INVALID_TYPE before the name is changed.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// same name?
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;

		// inserted into parent?
		if (!m_dbLoop)
		{
			IEntity parent = getARPackage();
			if (parent != null)
			{
				if (parent instanceof ARPackage)
				{
					// sync with parent before modifying shortName
					synchronized(parent)
					{
						((ARPackage)parent).renameSwcBswMapping(this, shortName);
						// The parent's rename and the field update both happen under the package's
						// lock, so they are not interleaved with other code that locks the same
						// package.
						super.setShortName(shortName);
					}
				}
				else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				return;
			}
		}
		
		// Reached while dbLoad is filling fields or when no parent is set.
		super.setShortName(shortName);
	}
	
}
