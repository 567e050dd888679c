/*
 * Stores an exclusive-area model element with three string attributes (category, shortName, uuid)
 * in table CMN_ExclusiveArea and links it to one parent InternalBehavior. The static dbClassLoad
 * methods run a query and turn each row into an entity. Each entity is taken from the accessor's
 * PersistentEntityCache when present, or built and added to it, and its parent link can be loaded
 * afterwards. dbLoad, dbSave and dbDelete read, insert or update, and remove this instance's row.
 * They use named prepared statements that are built once and then fetched by name. The parent
 * links of all exclusive areas come from one joined query that is marked as loaded in the cache,
 * so getters call dbLoadInternalBehavior first and later calls skip the query. Setting a null
 * parent deletes a persistent entity, and the generic model* methods expose the three attributes
 * while rejecting every child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * m_tresosDB, m_dbId and m_dbLoop are inherited state. A negative m_dbId means no row has been
 * written yet. m_dbLoop is true while dbLoad copies column values into the entity, which makes
 * dbSave return at once and lets setShortName skip the parent rename.
 */
public class ExclusiveArea extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IExclusiveArea, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; the element gets a fresh random UUID but no short name and no database.
	 */
	protected ExclusiveArea()
	{
		setUuid(UUID.randomUUID().toString());
	}

	public ExclusiveArea(String shortName)
	{
		// The entity stays unattached to any database until dbSave is given one or a persistent
		// parent is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Public interface type; dbGetType below returns the implementation class, which is the
		// key for the entity cache and its loaded flag.
		return IExclusiveArea.class;
	}
	
	public Class<?> dbGetType()
	{
		return ExclusiveArea.class;
	}

	@Deprecated
	public ExclusiveArea(TresosDB tresosDB, long id)
	{
		// Reads the row at once through dbLoad's own select; dbLoad throws if id is negative or
		// tresosDB is null.
		m_tresosDB	= tresosDB;
		m_dbId		= id;

		dbLoad();
	}

	@Deprecated
	public ExclusiveArea(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Copies the attribute columns from the caller's current row instead of querying again;
		// attributes gives their column order.
		m_tresosDB	= tresosDB;
		m_dbId		= id;

		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is already the given one; otherwise the superclass
		// handles the change.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IExclusiveArea> dbClassLoadExclusiveArea(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The ID-only select for the whole table is created once under the name
		// ExclusiveArea_selectIds and reused after that. Because only IDs come back, attributes is
		// null, so each entity not yet cached runs its own dbLoad select.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ExclusiveArea_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("ExclusiveArea_selectIds", accessor.createSelectIds("CMN_ExclusiveArea", "ID", null, null));
		}
		
		return dbClassLoadExclusiveArea(tresosDB, selectIds, null, recurse);
	}
	
	public static IExclusiveArea dbClassLoadExclusiveArea(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// A fresh by-id statement is built on every call. The method returns the first entity
		// found, or null when binding fails or no row matches.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ExclusiveArea_selectClassById", accessor.createSelectRowById("CMN_ExclusiveArea", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IExclusiveArea> loadedClasses = dbClassLoadExclusiveArea(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IExclusiveArea> dbClassLoadExclusiveArea(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadExclusiveArea(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IExclusiveArea> dbClassLoadExclusiveArea(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IExclusiveArea>> referingIds)
	{
		// Errors are queued on tresosDB rather than thrown, so a failure returns whatever was
		// collected so far, possibly an empty set. The LinkedHashSet keeps row order and holds a
		// cached instance only once even if rows repeat it.
		LinkedHashSet<IExclusiveArea> classes = new LinkedHashSet<IExclusiveArea>();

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
				
				// A null result set is treated as a query with no rows.
				if (result == null)
				{
					return classes;
				}
				
				// When referring IDs are wanted, the query must deliver them in its last column,
				// and the column count is that column's index: a five-column result is read with
				// getLong(5).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IExclusiveArea o = dbClassLoadCreateClassExclusiveArea(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IExclusiveArea>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and the accessor
			// lock released, so each nested load runs its own query with no result set still open.
			if (recurse)
			{
				for (IExclusiveArea o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	
	public static LinkedHashMap<String, IExclusiveArea> dbClassLoadIdentifiableExclusiveArea(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableExclusiveArea(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IExclusiveArea> dbClassLoadIdentifiableExclusiveArea(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IExclusiveArea>> referingIds)
	{
		// Same flow as the set variant, but entities are keyed by short name. A later row with an
		// equal short name replaces the earlier value while keeping the key's first position.
		LinkedHashMap<String, IExclusiveArea> classes = new LinkedHashMap<String, IExclusiveArea>();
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
				{
					return classes;
				}
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IExclusiveArea o = dbClassLoadCreateClassExclusiveArea(tresosDB, result, attributes);
					if (o == null)
						continue;
	
					classes.put(o.getShortName(), o);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IExclusiveArea>(new Long(result.getLong(columns)), o));
					}
				}
	
				result.close();
			}

			if (recurse)
			{
				for (IExclusiveArea o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	
	private static IExclusiveArea dbClassLoadCreateClassExclusiveArea(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every row holds the ID. A cached entity is returned as it is, without
			// its attributes being read again.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IExclusiveArea o = (IExclusiveArea) accessor.getPersistentEntityCache().getEntity(ExclusiveArea.class, id);
			if (o == null)
			{
				// With no attribute list the new entity reruns its own select. With one, it reads
				// from this row, and it is then cached so later queries return the same instance.
				if (attributes == null)
				{
					o = new ExclusiveArea(tresosDB, id);
				}
				else
				{
					o = new ExclusiveArea(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Without both a result set and an attribute list, this runs its own select for category,
	 * shortName and uuid by ID and reads the first row. It returns false when no row matches or
	 * SQL fails, with the error queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ExclusiveArea_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"category",
					"shortName",
					"uuid"
				};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("ExclusiveArea_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ExclusiveArea", "ID", null, attrs));
					}
					attributes = Arrays.<String> asList(attrs);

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
				// m_dbLoop stays true while values are copied, so setShortName does not rename
				// within the parent and dbSave ignores calls; finally clears it even when reading
				// fails.
				m_dbLoop = true;

				// Column 1 is the ID, so an attribute at list position p sits in column p+2: with
				// the default list, category is column 2, shortName 3 and uuid 4.
				int index = attributes.indexOf("category") + 2;
				// When the metadata reports the column type as java.sql.Types.NULL, the attribute
				// is marked invalid instead of being read.
				if (result.getMetaData().getColumnType(index) != java.sql.Types.NULL)
					setCategory(result.getString(index));
				else
					setCategoryInvalid();

				index = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(index) != java.sql.Types.NULL)
					setShortName(result.getString(index));
				else
					setShortNameInvalid();

				index = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(index) != java.sql.Types.NULL)
					setUuid(result.getString(index));
				else
					setUuidInvalid();

				// Only a result set opened by this method is closed; a caller's result set stays
				// open for the caller's row loop.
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

			// Custom attribute values held in memory are dropped after a successful load.
			m_customAttributes=null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// false means the joined parent query runs only if the links are not yet marked loaded.
		dbLoadInternalBehavior(false);
	}

	public void dbSave() throws TresosDBException
	{
		// Does nothing for an entity without database or row; otherwise rewrites the existing row
		// with DB_SAVE_BOTH.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH); 
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what is written. DB_SAVE_ASSOCIATIONS alone saves only the parent link of an
	 * entity that already has a row. Any other value with a DB_SAVE_BOTH bit inserts the row when
	 * m_dbId is negative and updates it otherwise. Argument and state problems throw, while SQL
	 * failures are queued.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
			return;

		// An entity with a row in one database cannot be saved to a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs of 0, or with no DB_SAVE_BOTH bit, is rejected.
		if ((refs&DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Passing a database for an entity that already has a row does nothing unless only
		// associations are saved, so attaching twice writes nothing more.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent must already belong to the target database; getInternalBehavior may load the
		// parent link first.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open; inside a caller's
		// transaction, the caller commits.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// insert
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ExclusiveArea_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("ExclusiveArea_insertSingleAttributes", accessor.createInsertRow("CMN_ExclusiveArea", null,
							new String[] {
								"category",
								"shortName",
								"uuid"
							}));
					}
	
					// Invalid attributes are written as SQL NULL, which dbLoad later reads back as
					// invalid.
					if (isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(2, getShortName());
					else
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

					// Any row count other than one is a failure. The error is queued and the
					// return skips the commit, so finally rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// queryId fetches the ID assigned to the inserted row; from here on the entity
					// has a row and is cached under that ID.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are written only once the new ID is known.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// DB_SAVE_BOTH includes the association bit, so the parent link is saved right
				// after the insert.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// update
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ExclusiveArea_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("ExclusiveArea_updateSingleAttributes", accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null,
							new String[] {
								"category",
								"shortName",
								"uuid"
							}));
					}

					if (isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(2, getShortName());
					else
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

					// The three attributes bind parameters 1 to 3, and the row ID binds parameter
					// 4 for the ID column.
					updateSingleAttributes.setLong(4, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ExclusiveArea"));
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
			// If this method began the transaction and it is still open because an early return or
			// exception skipped the commit, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deleting first unlinks the parent. That path calls dbDelete again through
	 * dbUnsetInternalBehavior, and the nested call removes the row, so this outer call then finds
	 * the entity no longer persistent and stops.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		unsetAllInternalBehavior();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attribute rows are removed before the main row, and before any transaction of
		// this method's own begins.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ExclusiveArea_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("ExclusiveArea_removeSingleAttributes", accessor.deleteRowById("CMN_ExclusiveArea", "ID"));
				}
	
				removeSingleAttributes.setLong(1, m_dbId);
	
				// The affected row count is not checked; the entity is detached below either way.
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
		
		// The entity leaves the cache and loses its database and ID, so a later dbSave with a
		// database takes the insert path and gets a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	// association from ExclusiveArea to its parent InternalBehavior
	private IInternalBehavior m_internalBehavior = null;

	protected void setInternalBehavior_(IInternalBehavior internalBehavior)
	{
		// Same checks as the public setter, which this delegates to.
		setInternalBehavior(internalBehavior);
	}

	protected InternalBehavior getInternalBehavior_()
	{
		// Casts to the implementation class; a parent of another IInternalBehavior type would fail
		// this cast.
		dbLoadInternalBehavior(false);
		return (InternalBehavior) m_internalBehavior;
	}

	/**
	 * Setter for the internalBehavior this ExclusiveArea's belongs to.
	 * <p>
	 * Object relationship (aggregation)<br>
	 * Connects an 'child' ExclusiveArea to the 'parent' InternalBehavior. <br>
	 * When setting the InternalBehavior the relationship is automatically established on both sides.
	 * <p>
	 */
	public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
	{
		// The current link is loaded first so the equality test compares with the stored parent;
		// setting the same parent does nothing.
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior)
			return;

		checkSetInternalBehavior(internalBehavior);
		nonRecursiveSetInternalBehavior(internalBehavior);
	}

	/**
	 * Updates both sides using only the parent's non-recursive list methods. It detaches this
	 * entity from the old InternalBehavior's list, then either deletes it (null parent) or
	 * registers it with the new parent and adopts that parent's database. It does not run
	 * checkSetInternalBehavior.
	 */
	public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
	{
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior)
			return;

		IInternalBehavior old = m_internalBehavior;
		if (old instanceof InternalBehavior)
		{
			((InternalBehavior) old).nonRecursiveRemoveExclusiveArea(this);
		}

		// remove old parent
		if (internalBehavior == null)
		{
			// The field is cleared before dbUnsetInternalBehavior, so the nested dbDelete finds no
			// parent, does not recurse again, and removes the row.
			m_internalBehavior = null;
			dbUnsetInternalBehavior(old);
			dbSetTresosDB(null);
		}

		m_internalBehavior = internalBehavior;

		if (m_internalBehavior != null)
		{
			if (m_internalBehavior instanceof InternalBehavior)
			{
				((InternalBehavior) m_internalBehavior).nonRecursiveAddExclusiveArea(this);
			}
			
			// A child given a persistent parent joins that parent's database.
			dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
			dbSetInternalBehavior(m_internalBehavior);
		}
	}

	private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
	{
		// A null parent is accepted without checks. Otherwise a persistent entity with no parent
		// counts as a root and cannot be given one, and parent and child cannot belong to
		// different databases; a parent with no database is allowed.
		if (internalBehavior == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != internalBehavior.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * When a parent is set, this ends in dbDelete through nonRecursiveSetInternalBehavior; with no
	 * parent it does nothing.
	 */
	protected void unsetAllInternalBehavior() throws TresosDBException
	{
		// remove old parent
		setInternalBehavior(null);
	}

	/**
	 * Getter for the internalBehavior this ExclusiveArea's belongs to.
	 *
	 * @see {@link #dbLoad()}, {@link #dbLoadInternalBehavior(boolean)}<br>
	 * In case the association has not been loaded, this method triggers the load and 
	 * update of the cache if necessary
	 */
	public IInternalBehavior getInternalBehavior() throws TresosDBException
	{
		dbLoadInternalBehavior(false);
		return m_internalBehavior;
	}

	public boolean isInternalBehaviorValid() throws TresosDBException
	{
		// May load the parent link from the database before testing it.
		return getInternalBehavior() != null;
	}
	
	public boolean isInternalBehaviorOptional()
	{
		return true;
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
	{
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException
	{
		// nothing to do
	}

	private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior)
	{
		// losing the parent deletes this entity
		dbDelete();
	}
	
	/**
	 * Runs only for persistent entities. One joined query over SWC_InternalBehavior and
	 * CMN_ExclusiveArea builds InternalBehavior entities together with an exclusive-area ID in the
	 * last column, and sets the parent of every exclusive area it names, not just this one. The
	 * cache's loaded flag for ExclusiveArea then stops later calls from repeating it unless
	 * recurse is true.
	 */
	protected void dbLoadInternalBehavior(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					// InternalBehavior columns, passed on so that each parent is built straight
					// from the joined row.
					List<String> dbLoadAttributesInternalBehavior = Arrays.asList("category", "shortName", "uuid", "supportsMultipleInstantiation");

					PreparedStatement query = accessor.getPreparedStatement("ExclusiveArea_dbLoadInternalBehavior");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ExclusiveArea_dbLoadInternalBehavior",
									accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null, "CMN_ExclusiveArea", "ID", "InternalBehavior_ExclusiveArea_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
						}

						List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
						
						InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
						
						// This entity's parent is reset first, so if the query names no parent for
						// it, it ends up with none.
						m_internalBehavior = null;
						boolean isDbClassLoadExclusiveArea = false;
						
						for (Pair<Long, IInternalBehavior> referencedId: referencedIds)
						{
							long id = referencedId.getFirst();
							IExclusiveArea other = (IExclusiveArea) cache.getEntity(dbGetType(), id);
							// An exclusive area missing from the cache triggers one full load of
							// all ExclusiveArea rows, at most once per call because of the flag.
							// An ID still missing after that fails the instanceof test and is
							// skipped.
							if (other == null && !isDbClassLoadExclusiveArea)
							{
								// load class in case it's not yet part of the cache
								dbClassLoadExclusiveArea(m_tresosDB, false);
								isDbClassLoadExclusiveArea = true;
								other = (IExclusiveArea) cache.getEntity(dbGetType(), id);
							}

							// The field is written directly, bypassing the setter, so loading
							// causes no rename, delete or back-registration.
							if (other instanceof ExclusiveArea)
							{
								((ExclusiveArea) other).m_internalBehavior = referencedId.getLast();
							}
						}
						
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveInternalBehavior(int ref) throws TresosDBException
	{
		// Only a persistent entity with a parent is passed on, and dbSetInternalBehavior writes
		// nothing for this type.
		if (dbIsPersistent() && m_internalBehavior != null)
		{
			dbSetInternalBehavior(m_internalBehavior, ref);
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types that may contain an exclusive area; modelGetParent below consults only
		// the InternalBehavior link.
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
	}

	public IClassEntity modelGetParent()
	{
		// getInternalBehavior may load the parent link from the database first.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null)
			return parent;

		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		return new ExclusiveArea();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// An exclusive area has no children and no association references. The child and reference
		// lists are empty, and every method taking a child or reference name throws
		// CODE_INVALID_TYPE whatever the name.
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
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	@SuppressWarnings("unused")
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	
	@SuppressWarnings("unused")
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@SuppressWarnings("unused")
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}	

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Threads racing here each build a list with the same contents, so whichever assignment
		// wins gives the same names.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The list is empty for an attribute that is not valid and holds one value otherwise;
		// unknown names throw.
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "category":
			{
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			}
			case "shortName":
			{
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			}
			case "uuid":
			{
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values follow the fixed order category, shortName, uuid with invalid ones left out, so
		// with no category the short name comes first.
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) results.add(getCategory()); 
		if (isShortNameValid()) results.add(getShortName()); 
		if (isUuidValid()) results.add(getUuid()); 

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// value must be a String or the cast throws ClassCastException; shortName goes through
		// setShortName, which renames within the parent.
		switch (name)
		{
			case "category":
			{
				setCategory((String) value);
				break;
			}
			case "shortName":
			{
				setShortName((String) value);
				break;
			}
			case "uuid":
			{
				setUuid((String) value);
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is just marked invalid.
		switch (name)
		{
			case "category":
			{
				setCategoryInvalid();
				break;
			}
			case "shortName":
			{
				setShortNameInvalid();
				break;
			}
			case "uuid":
			{
				setUuidInvalid();
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category":
			{
				return true;
			}
			case "shortName":
			{
				return true;
			}
			case "uuid":
			{
				return true;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category":
			{
				return String.class;
			}
			case "shortName":
			{
				return String.class;
			}
			case "uuid":
			{
				return String.class;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier checks this type, after the superclass checks. A null or other
		// verifier adds a status entry when status is non-null, and nothing is checked.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyExclusiveArea(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea"));
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea"));
		}
	}
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
	{
		// Definitions are looked up by the factory's model type and the entity name ExclusiveArea.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ExclusiveArea");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ExclusiveArea", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Equal names, both null or equal by equals, change nothing. Outside dbLoad with a parent
		// set, the parent must be an InternalBehavior: its renameExclusiveArea runs before the
		// field changes, both under the parent's lock. During dbLoad, or without a parent, only
		// the field is set.
		if (!((m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName)))) {
			if (!m_dbLoop)
			{
				IEntity parent = (IEntity) getInternalBehavior();
				if (parent != null)
				{
					if (!(parent instanceof InternalBehavior))
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + InternalBehavior.class.getSimpleName());
					}
					synchronized (parent)
					{
						((InternalBehavior) parent).renameExclusiveArea(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}
}
