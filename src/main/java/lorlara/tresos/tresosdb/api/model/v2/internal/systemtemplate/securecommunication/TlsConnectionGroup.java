/*
 * Maps one TLS connection group onto the SYS2_TlsConnectionGroup table. The group has three string
 * attributes (category, uuid, shortName), a multi-valued reference to TLS crypto service mappings
 * kept as rows of a link table, and a single parent ARPackage. Static loaders run a query under
 * the accessor's lock, reuse cached instances by ID, and build new ones that read their row
 * themselves or from the caller's result set. Each related end is loaded lazily for every group at
 * once and flagged in the cache by slot, 0 for mappings and 1 for the package, so later calls skip
 * the query. Save and delete open a transaction only when none is active, and database errors are
 * mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 * The generic model methods near the end expose no children, one multi-valued reference named
 * tlsConnection and three single-valued String attributes.
 */
public class TlsConnectionGroup extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,ITlsConnectionGroup,IConstants ,IModelElementNames
{
	/**
	 * Used by newInstance; gives the entity a random UUID and leaves the short name as the base
	 * class initialises it.
	 */
	protected TlsConnectionGroup()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * An empty short name is rejected by Assert before anything is set; with no package attached
	 * yet, setShortName takes its direct path rather than the parent rename.
	 */
	public TlsConnectionGroup(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ITlsConnectionGroup.class;
	}
	
	
	/**
	 * The implementation class is the key for cache lookups and for the isLoaded and setLoaded
	 * flags below, whereas getClassType reports the public interface.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return TlsConnectionGroup.class;
	}
	
	/**
	 * Builds the object for an existing row with ID id and reads its attributes through dbLoad's
	 * own query; the class loaders use it when they are given no attribute list.
	 */
	@Deprecated
	public TlsConnectionGroup(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the row the caller's result set currently points at, using
	 * attributes to find the columns, without running a query.
	 */
	@Deprecated
	public TlsConnectionGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning here skips the base-class work when the same TresosDB is set again, as
		// nonRecursiveSetARPackage does when the package's database is unchanged.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every group in the table. The ID-only statement is cached on the accessor under its
	 * name and built on the first call; because the attribute list is null, each new instance
	 * queries its own row in its constructor.
	 */
	public static LinkedHashSet<ITlsConnectionGroup> dbClassLoadTlsConnectionGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TlsConnectionGroup_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TlsConnectionGroup_selectIds", 
					accessor.createSelectIds("SYS2_TlsConnectionGroup" , "ID", null, null));
		}
		
		return dbClassLoadTlsConnectionGroup(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Builds the select-by-ID statement on each call and binds id as parameter 1. Returns the
	 * first loaded group, or null when the row is missing, when binding fails, or when the query
	 * fails with a queued error.
	 */
	public static ITlsConnectionGroup dbClassLoadTlsConnectionGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TlsConnectionGroup_selectClassById", accessor.createSelectRowById("SYS2_TlsConnectionGroup", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ITlsConnectionGroup> loadedClasses = dbClassLoadTlsConnectionGroup(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ITlsConnectionGroup> dbClassLoadTlsConnectionGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadTlsConnectionGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and turns each row into a group, keeping query order in a LinkedHashSet. When
	 * referingIds is given, the last column of each row is read as a referring ID and paired with
	 * the group; the relation loaders use these pairs to attach related objects. On failure the
	 * error is queued and the groups read so far are returned, possibly none.
	 */
	public static LinkedHashSet<ITlsConnectionGroup> dbClassLoadTlsConnectionGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITlsConnectionGroup>> referingIds)
	{
		LinkedHashSet<ITlsConnectionGroup> classes = new LinkedHashSet<ITlsConnectionGroup>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers executing and reading the result set only; loading
			// referenced entities on recurse happens after the lock is released.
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
				
				if (result == null) return classes;
				// columns is the index of the last column and is computed only when pairs are
				// wanted; for a five-column row, getLong(5) reads the referring ID.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ITlsConnectionGroup o = dbClassLoadCreateClassTlsConnectionGroup(tresosDB, result, attributes);
					// Null comes back only when reading the row failed, and such rows are skipped.
					if (o == null) continue;

					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, ITlsConnectionGroup>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// Each group's mappings and package are loaded after the loop, once the result set is
			// closed, so their nested queries do not run while it is still being read.
			if (recurse)
			{
				for (ITlsConnectionGroup o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, ITlsConnectionGroup> dbClassLoadIdentifiableTlsConnectionGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableTlsConnectionGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set variant but keys the groups by short name. A later row with the same
	 * short name replaces the earlier group in the map, and the key keeps its first position.
	 */
	public static LinkedHashMap<String, ITlsConnectionGroup> dbClassLoadIdentifiableTlsConnectionGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITlsConnectionGroup>> referingIds)
	{
		LinkedHashMap<String, ITlsConnectionGroup> classes = new LinkedHashMap<String, ITlsConnectionGroup>();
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
				
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ITlsConnectionGroup o = dbClassLoadCreateClassTlsConnectionGroup(tresosDB, result, attributes);
					if (o == null) continue;
					
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, ITlsConnectionGroup>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			if (recurse)
			{
				for (ITlsConnectionGroup o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Reads the ID from column 1 and returns the cached instance for it when there is one, so each
	 * ID maps to a single object in the accessor's cache. Otherwise it constructs a new group and
	 * caches it. An SQLException is queued and yields null.
	 */
	private static ITlsConnectionGroup dbClassLoadCreateClassTlsConnectionGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITlsConnectionGroup o = (ITlsConnectionGroup)accessor.getPersistentEntityCache().getEntity(TlsConnectionGroup.class, id);
			if (o == null)
			{
				if (attributes == null)
					o = new TlsConnectionGroup(tresosDB, id);
				else
					o = new TlsConnectionGroup(tresosDB, id, result, attributes);
			
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Requires an ID and a TresosDB. With no result set or no attribute list, it selects this
	 * row's category, uuid and shortName itself and returns false when the row is absent or the
	 * query fails.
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
				PreparedStatement stmnt = accessor.getPreparedStatement("TlsConnectionGroup_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName", };
				
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("TlsConnectionGroup_selectClassSingleAttributes",
						accessor.createSelectRowById("SYS2_TlsConnectionGroup", "ID", null, attrs));
					}
					
					// The attribute list must follow the order of attrs, because the column
					// positions below are derived from it.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
				// rename, so applying loaded values neither writes them back nor touches the
				// package.
				m_dbLoop = true;
				int idx;
				// Column 1 holds the ID and JDBC numbers columns from 1, so an attribute at list
				// index i is column i + 2. With the own query, category is column 2, uuid 3 and
				// shortName 4.
				idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a result set opened here is closed; a caller's result set stays open for
				// its own row loop.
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
			
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException 
	{
		// Neither call forces a reload; each returns early once its cache slot is flagged.
		dbLoadTlsConnection(false);
		dbLoadARPackage(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// Only an entity with a TresosDB and an ID is handled. It takes the update branch below,
		// which rewrites the row but writes no link rows; a non-persistent entity is ignored.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException 
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
	{
		// Returns while dbLoad is applying values, so setters called during loading do not start a
		// save.
		if (m_dbLoop)
			return;
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must have bit 1 or bit 2 set; 0 is rejected. refs == DB_SAVE_ASSOCIATIONS saves only the link rows of
		// a persistent entity. Other values insert or update the entity row, and an insert also
		// saves the links when bit 2 is set.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database for an entity that already has an ID does nothing, unless only the
		// links are to be saved.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument saves into the entity's current database; otherwise the entity adopts
		// the one given.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The parent package must live in the same database, so a group cannot be stored in a
		// database its package is not part of.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a caller's transaction is already open. In that case this call neither
		// commits nor rolls back and leaves both to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			
				
				dbSaveTlsConnection(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId < 0)
			{
			
				// Insert branch for an entity with no ID yet. Parameters 1 to 3 are category, uuid
				// and shortName, and each is bound as SQL NULL when invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TlsConnectionGroup_insertSingleAttributes");
				
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("TlsConnectionGroup_insertSingleAttributes",
								accessor.createInsertRow("SYS2_TlsConnectionGroup", null, new String[] {
			"category",
			"uuid",
			"shortName",
						}));
					}
					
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
				
					// Any count other than one row queues an error and returns before the commit.
					// The finally block then rolls back the transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
							
					// The ID read back after the insert becomes m_dbId before the custom
					// attributes, the cache entry and the link rows are written, since all of them
					// key on it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveTlsConnection(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TlsConnectionGroup_updateSingleAttributes");
				
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("TlsConnectionGroup_updateSingleAttributes",  
							accessor.createUpdateRow("SYS2_TlsConnectionGroup", "ID", null, new String[] {
			"category",
			"uuid",
			"shortName",
						}));
					}
					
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
					// Parameter 4 is the row ID that the update matches; category, uuid and
					// shortName take 1 to 3 as in the insert.
					updateSingleAttributes.setLong(4, m_dbId);
								
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TlsConnectionGroup"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
			    }
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back only a transaction that this call began and did not commit, for example
			// after a failed insert or an SQLException.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		// With a parent, unsetAllARPackage reaches dbDelete again through nonRecursiveSetARPackage
		// and dbUnsetARPackage. That inner call deletes the row and resets the ID, which the check
		// below detects.
		unsetAllTlsConnection();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			
			PreparedStatement removeSingleAttributes = null;
			try
			{
				removeSingleAttributes = accessor.getPreparedStatement("TlsConnectionGroup_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("TlsConnectionGroup_removeSingleAttributes", accessor.deleteRowById("SYS2_TlsConnectionGroup", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked. A failing statement is queued and the
				// transaction still commits.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();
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

		// Once the entity is out of the cache, m_tresosDB is null and m_dbId is -1, so a later
		// dbSave with a database takes the insert branch and writes a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

// For internal use only ---------------------------------------------------

	private LinkedHashSet<ITlsCryptoServiceMapping> m_tlsConnections = null;
	/**
	 * Parent package. The mapping set above stays null until the first dbLoadTlsConnection or
	 * dbSaveTlsConnection; unsetAllTlsConnection sets it back to null.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Replaces the whole set through removeTlsConnection and addTlsConnection, so each change also
	 * deletes or inserts its link row. The current set is copied first because removal changes the
	 * set that the returned view wraps.
	 */
	protected void setTlsConnections_(Set<ITlsCryptoServiceMapping> tlsConnections)
	{
		Set<? extends ITlsCryptoServiceMapping> entities = getTlsConnections();
		if (entities != null)
			for (ITlsCryptoServiceMapping entity : new ArrayList<ITlsCryptoServiceMapping>(entities))
				removeTlsConnection(entity);
				
		if (tlsConnections != null)
			for (ITlsCryptoServiceMapping entity : tlsConnections)
				addTlsConnection(entity);
	}

	/**
	 * Returns the internal set itself after loading and pruning, cast to the implementation
	 * element type; changes made to it write or delete no link rows.
	 */
	protected LinkedHashSet<TlsCryptoServiceMapping> getTlsConnections_()
	{
		dbLoadTlsConnection(false);
		checkTlsConnection();
		Object result = m_tlsConnections; 
		return (LinkedHashSet)result;
	}
	
	/**
	 * Loads the set first, so the duplicate check also covers links stored in the database. A
	 * mapping already present is ignored; a new one is checked, added to the set, and then gets
	 * its link row.
	 */
	@Override
	public void addTlsConnection(ITlsCryptoServiceMapping tlsConnection) throws TresosDBException
	{
		Assert.assertNotNull("tlsConnection", tlsConnection);
		
		dbLoadTlsConnection(false);
	
		if (m_tlsConnections.contains(tlsConnection)) return;
		
		checkAddTlsConnection(tlsConnection);
		
		m_tlsConnections.add(tlsConnection);
		dbSetTlsConnection(tlsConnection);
	}
				
	private void checkAddTlsConnection(ITlsCryptoServiceMapping tlsConnection) throws TresosDBException
	{
		// Only two different databases are rejected; when either side has none, the add is
		// allowed.
		if (dbGetTresosDB() != null && tlsConnection.dbGetTresosDB() != null &&
				dbGetTresosDB() != tlsConnection.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeTlsConnection(ITlsCryptoServiceMapping tlsConnection) throws TresosDBException
	{
		// A mapping that is not in the set is ignored; otherwise it leaves the set and its link
		// row is deleted.
		Assert.assertNotNull("tlsConnection", tlsConnection);
	
		dbLoadTlsConnection(false);

		if (!m_tlsConnections.contains(tlsConnection)) return;
		
		m_tlsConnections.remove(tlsConnection);
		dbUnsetTlsConnection(tlsConnection);
	}
	
	protected void unsetAllTlsConnection()  throws TresosDBException
	{
		// Drops the in-memory set and deletes every link row of this group with one statement; the
		// next dbLoadTlsConnection supplies a new set.
		Set<? extends ITlsCryptoServiceMapping> tlsConnections = m_tlsConnections;
		m_tlsConnections = null;
		
		dbUnsetTlsConnection(tlsConnections);
	}

	@Override
	public Set<? extends ITlsCryptoServiceMapping> getTlsConnections() throws TresosDBException
	{
		dbLoadTlsConnection(false);
		checkTlsConnection();
		// A read-only view of the live set, so later adds and removals show through it.
		return Collections.unmodifiableSet(m_tlsConnections);
	}
					
	private void checkTlsConnection() throws TresosDBException
	{
		// Only for a persistent group: mappings that are no longer persistent leave the set, and
		// one statement bound to this group's ID removes link rows checked against
		// SYS2_CryptoServiceMapping.
		if (dbIsPersistent())
		{
			Set<ITlsCryptoServiceMapping> dangling = null;

			for (ITlsCryptoServiceMapping tlsConnection : m_tlsConnections)
			{
				if (!tlsConnection.dbIsPersistent())
				{
					if (dangling == null)
						dangling = new HashSet<ITlsCryptoServiceMapping>();

					dangling.add(tlsConnection);
				}
			}

			if (dangling != null)
			{
				m_tlsConnections.removeAll(dangling);
				dbUnsetTlsConnections_Dangling(dangling);
			}
		}
	}
					
	@Override
	public boolean isTlsConnectionOptional()
	{
		return true;
	}

	private void dbSetTlsConnection(ITlsCryptoServiceMapping tlsConnection) throws TresosDBException
	{
		dbSetTlsConnection(tlsConnection, DB_SAVE_BOTH);
	}

	/**
	 * Mappings whose link row this group has written or loaded. dbSetTlsConnection skips these,
	 * and dbUnsetTlsConnection deletes rows only for these.
	 */
	private HashSet<ITlsCryptoServiceMapping> m_dbIsSetTlsConnections = new HashSet<ITlsCryptoServiceMapping>(4);

	private void dbSetTlsConnection(ITlsCryptoServiceMapping tlsConnection, int ref) throws TresosDBException
	{
		// Nothing happens for a non-persistent group, whose links dbSaveTlsConnection writes
		// later. The target must already be persistent, else CODE_STATE is thrown. The row (this
		// ID, target ID) is inserted once and recorded only after the insert succeeds; other
		// failures are queued.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!tlsConnection.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsConnectionGroup", "tlsConnection", getNearestIdentifiableAsPath(), "ITlsCryptoServiceMapping"));
			
				if (!m_dbIsSetTlsConnections.contains(tlsConnection))
				{
					long otherId = tlsConnection.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TlsConnectionGroup_dbSetTlsConnection");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TlsConnectionGroup_dbSetTlsConnection", 
								accessor.createInsertRow("REF2_TlsConnectionGroup_tlsConnection", null, new String[] {"ID","TlsConnectionGroup_TlsConnection_ID",}));
						}
				
						query.setLong(1, m_dbId);query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTlsConnections.add(tlsConnection);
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
					
	private void dbUnsetTlsConnection(ITlsCryptoServiceMapping tlsConnection)
	{
		// The delete runs only when both ends are persistent and the row was recorded. The mapping
		// is always dropped from the record, so a later add writes a fresh row.
		if (dbIsPersistent() && (tlsConnection).dbIsPersistent())
		{
			if (m_dbIsSetTlsConnections.contains(tlsConnection))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("TlsConnectionGroup_dbUnSetTlsConnection");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TlsConnectionGroup_dbUnSetTlsConnection",
								accessor.deleteRowById2("REF2_TlsConnectionGroup_tlsConnection", "ID", "TlsConnectionGroup_TlsConnection_ID"));
						}

						query.setLong(1, m_dbId);query.setLong(2, (tlsConnection).dbGetId());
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
		}
		
		m_dbIsSetTlsConnections.remove(tlsConnection);
	}

	private void dbUnsetTlsConnections_Dangling(Set<ITlsCryptoServiceMapping> dangling)
	{
		// The dangling mappings leave the record even when this group is not persistent.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("TlsConnectionGroup_dbUnSetTlsConnections_Dangling");
				try
				{
					if (query == null)
					{
						query =	accessor.createPreparedStatement("TlsConnectionGroup_dbUnSetTlsConnections_Dangling",
							accessor.deleteRowByExclusionSelect("REF2_TlsConnectionGroup_tlsConnection", "ID", "TlsConnectionGroup_TlsConnection_ID", "SYS2_CryptoServiceMapping", "ID"));
					}
					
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

		m_dbIsSetTlsConnections.removeAll(dangling);
	}

	private void dbUnsetTlsConnection(Set<? extends ITlsCryptoServiceMapping> tlsConnections)
	{
		// Deletes all link rows keyed by this group's ID. When tlsConnections is null, as after
		// unsetAllTlsConnection on a set never loaded, the record is left unchanged.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query =  accessor.getPreparedStatement("TlsConnectionGroup_dbUnSetAllTlsConnection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsConnectionGroup_dbUnSetAllTlsConnection",
							accessor.deleteRowById("REF2_TlsConnectionGroup_tlsConnection", "ID"));
					}
				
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
		
		if (tlsConnections != null) 
			for (ITlsCryptoServiceMapping tlsConnection : tlsConnections)
				m_dbIsSetTlsConnections.remove(tlsConnection);
	}

// dbLoadTlsConnection() -------------------------------------------------------------
	
	protected void dbLoadTlsConnection(boolean recurse)
	{
		// Loads the links of all groups in one join, then flags slot 0 of this class as loaded.
		// Without recurse, a flagged slot only makes sure a set exists; with recurse, this group's
		// set is reset and the query runs again. A non-persistent group just gets an empty set.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_tlsConnections == null)
							m_tlsConnections = new LinkedHashSet<ITlsCryptoServiceMapping>();
						return;
					}
					else
					{
						m_tlsConnections = null;
					}
				}

				// Columns requested for each mapping row; the list is passed as the attribute list
				// to the mapping loader together with the query.
				List<String> dbLoadAttributesTlsConnection = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"useClientAuthenticationRequest",
					"useSecurityExtensionRecordSizeLimit",
				});
		
				PreparedStatement query = accessor.getPreparedStatement("TlsConnectionGroup_dbLoadTlsConnection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsConnectionGroup_dbLoadTlsConnection",
							accessor.createSelectIdsFromJoin("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", "REF2_TlsConnectionGroup_tlsConnection", "ID", "TlsConnectionGroup_TlsConnection_ID", dbLoadAttributesTlsConnection.toArray(new String[dbLoadAttributesTlsConnection.size()])));
					}

					List<Pair<Long, ITlsCryptoServiceMapping>> referencedIds = new ArrayList<Pair<Long, ITlsCryptoServiceMapping>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoServiceMapping.dbClassLoadTlsCryptoServiceMapping(m_tresosDB, query, dbLoadAttributesTlsConnection, recurse, referencedIds);

					// Each pair is (group ID, mapping). A group missing from the cache triggers
					// one load of all groups, at most once per call, and IDs still unknown after
					// that are skipped.
					boolean isDbClassLoadTlsConnectionGroup = false;
					for (Pair<Long, ITlsCryptoServiceMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITlsConnectionGroup other = (ITlsConnectionGroup)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadTlsConnectionGroup)
						{
							dbClassLoadTlsConnectionGroup(m_tresosDB, false);
							isDbClassLoadTlsConnectionGroup = true;
							other = (ITlsConnectionGroup)cache.getEntity(dbGetType(), id);
						}
		
						if (other != null)
						{
							// The mapping joins the owning group's set and is marked as having a
							// row, so saving that group does not insert it a second time.
							if (((TlsConnectionGroup)other).m_tlsConnections == null) ((TlsConnectionGroup)other).m_tlsConnections = new LinkedHashSet<ITlsCryptoServiceMapping>();
							((TlsConnectionGroup)other).m_tlsConnections.add(referencedId.getLast());
							((TlsConnectionGroup)other).m_dbIsSetTlsConnections.add(referencedId.getLast());
						}
					}
	
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (m_tlsConnections == null)
			m_tlsConnections = new LinkedHashSet<ITlsCryptoServiceMapping>();
	}
	
	protected void dbSaveTlsConnection(int ref) throws TresosDBException
	{
		// Writes a link row for each mapping in the set that has none yet. A group whose set was
		// never loaded gets an empty set and writes nothing.
		if (dbIsPersistent())
		{
			if (m_tlsConnections != null)
			{
				for (ITlsCryptoServiceMapping o : m_tlsConnections)
					dbSetTlsConnection(o, ref);
			}
			else
			{
				m_tlsConnections = new LinkedHashSet<ITlsCryptoServiceMapping>();
			}
		}			
	}

	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	} 

	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	} 
	
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Returns at once when the package is unchanged; otherwise it validates the target and
		// then rewires both sides.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;

		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	
	/**
	 * Updates both ends without validation. The old package drops this group, and the new package
	 * adds it while this group takes on the package's database. Setting null also deletes this
	 * group from the database through dbUnsetARPackage and clears its TresosDB.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;

		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage)
		{
			((ARPackage)old).nonRecursiveRemoveTlsConnectionGroup((ITlsConnectionGroup)this);
		}

		if (aRPackage == null)
		{
			// m_aRPackage is cleared before dbUnsetARPackage, so the dbDelete it runs finds no
			// parent to detach and returns through setARPackage's unchanged check.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
	
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
			{
				((ARPackage)m_aRPackage).nonRecursiveAddTlsConnectionGroup((ITlsConnectionGroup)this);
			}

			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
		
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// A null package is always accepted. A group already in a database without a parent is
		// rejected as a root entity, and a package from a different database is rejected.
		if (aRPackage == null) return;
		
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null &&
				dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllARPackage()  throws TresosDBException
	{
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
		// Throws the invalid-query exception when no package is set, where getARPackage would
		// return null.
		if (!isARPackageValid())
			throw newInvalidQueryException("ARPackage");
			
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}
				
	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Delegates with DB_SAVE_BOTH to the overload below, whose body is empty, so no row is
		// written here for the package link.
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}
					
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// Detaching from the package deletes this whole group from the database, including its
		// link rows.
		dbDelete();
	}
					
// dbLoadARPackage() -------------------------------------------------------------
	
	protected void dbLoadARPackage(boolean recurse)
	{
		// Loads the package of every group in one join and flags slot 1 of this class as loaded;
		// without recurse, a flagged slot returns at once. This group's package is cleared first,
		// so it stays null when no pair names this group, and the short name cache is cleared
		// after the load.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
				});
		
				PreparedStatement query = accessor.getPreparedStatement("TlsConnectionGroup_dbLoadARPackage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsConnectionGroup_dbLoadARPackage",
							accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_TlsConnectionGroup", "ID", "ARPackage_TlsConnectionGroup_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}

					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

					m_aRPackage = null;
					boolean isDbClassLoadTlsConnectionGroup = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds)
					{
						// Each pair is (group ID, package). Missing groups trigger one load of all
						// groups, and IDs not found after it are skipped.
						long id = referencedId.getFirst();
						ITlsConnectionGroup other = (ITlsConnectionGroup)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadTlsConnectionGroup)
						{
							dbClassLoadTlsConnectionGroup(m_tresosDB, false);
							isDbClassLoadTlsConnectionGroup = true;
							other = (ITlsConnectionGroup)cache.getEntity(dbGetType(), id);
						}
		
						if (other instanceof TlsConnectionGroup)
							((TlsConnectionGroup)other).m_aRPackage = referencedId.getLast();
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
	
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		// Passes the current package to the empty dbSetARPackage overload; a group without a
		// package does nothing here.
		if (dbIsPersistent())
		{
			if (m_aRPackage != null)
				dbSetARPackage(m_aRPackage, ref);
		}			
	}


	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class,IAUTOSAR.class);
	}
	
	public IClassEntity modelGetParent() 
	{
		IClassEntity parent; 
		// getARPackage may run the package load query. dbSave reads this parent, and
		// checkSetARPackage reads it through modelHasParent.
		parent = (IClassEntity)this.getARPackage();
		if (parent != null) return parent; 
		return null;
	}

	public boolean modelHasParent() 
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		// An empty group with a fresh UUID from the protected constructor.
		return new TlsConnectionGroup();
	}
	
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// No child roles exist, so every child method below throws CODE_INVALID_TYPE for any name,
		// and the child lists are empty.
		return false;
	}

	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds()
	{
 		return new LinkedList<IClassEntity>();
 	}
 
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
				
	public List<String> modelGetReferenceNames()
	{
		// Built on the first call and shared by all instances as an unmodifiable list.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"tlsConnection",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
 		// Loads the mappings through getTlsConnections and copies them into a new list that the
 		// caller may change.
 		List<IClassEntity> results = new LinkedList<IClassEntity>();
 		results.addAll((Collection<? extends IClassEntity>)(Collection)getTlsConnections());
 		return results;
 	}
 
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		
			case "tlsConnection":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getTlsConnections());
				return results;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "tlsConnection":
				return false;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "tlsConnection":
				return true;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "tlsConnection":
				return false;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		
			case "tlsConnection":
			{
				// Type-checks ref and then goes through addTlsConnection, so the link row and the
				// cross-database check apply as for direct calls.
				if (!(ref instanceof ITlsCryptoServiceMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITlsCryptoServiceMapping.class.getSimpleName());
			
				addTlsConnection((ITlsCryptoServiceMapping)ref);
				return;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		
			case "tlsConnection":
			{
				if (!(ref instanceof ITlsCryptoServiceMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITlsCryptoServiceMapping.class.getSimpleName());
			
				removeTlsConnection((ITlsCryptoServiceMapping)ref);
				return;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		
			case "tlsConnection":
				return false;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		
			case "tlsConnection":
				return ITlsCryptoServiceMapping.class;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	private static List<String> s_modelAttributeNames = null;
	
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name)
	{
	
		// Holds no value for an attribute that is not valid and one value otherwise; unknown names
		// throw.
		List<Object> results = new LinkedList<Object>();
		switch (name)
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
		// Values only, in category, uuid, shortName order, with invalid ones skipped, so positions
		// shift: with no category set, the uuid comes first.
		List<Object> results = new LinkedList<Object>();
	
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
	
		return results;
			
	}
	
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		
			case "category":
				// value is cast to String; a non-String value throws ClassCastException.
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
			
	}

	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		
			case "category":
				// value is ignored, and the attribute is only marked invalid.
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
		
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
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
		switch (name)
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
		// Only an AbstractVerifier runs checks, first the base ones and then the group-specific
		// one. A null or foreign verifier just adds a status entry, and a null status is
		// tolerated.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTlsConnectionGroup(this, status);
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsConnectionGroup"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsConnectionGroup"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
	{
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TlsConnectionGroup");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TlsConnectionGroup", attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Nothing happens when the name is unchanged. Comparing references first makes null
		// against null equal; a null new name against a set one counts as a change.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
		{
			// Outside a load, a group with a package lets the package rename it first, under the
			// package's lock, and then stores the name. Renaming A to B inside package P calls
			// P.renameTlsConnectionGroup(this, "B") before the base setter runs. A package that is
			// not an ARPackage throws.
			if (!m_dbLoop)
			{
				IEntity parent = getARPackage();
				if (parent != null)
				{
					if (!(parent instanceof ARPackage))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					
					synchronized (parent)
					{
						((ARPackage)parent).renameTlsConnectionGroup(this, shortName);
						super.setShortName(shortName);
					}
						
					return;
				}
			}
			
			// During a load, or without a package, the name is set directly.
			super.setShortName(shortName);
		}
	}

}
