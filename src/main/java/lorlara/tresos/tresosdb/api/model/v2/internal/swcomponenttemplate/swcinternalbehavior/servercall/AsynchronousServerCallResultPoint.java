/*
 * Stores and navigates one kind of access point as a row of SWC2_AbstractAccessPoint, marked by a
 * type discriminator column. The static dbClassLoad methods run a select, reuse cached instances
 * or build new ones by reflection, and can then load each one's references. The instance methods
 * dbLoad, dbSave and dbDelete read, insert or update, and delete that row inside a transaction,
 * which is opened only when the caller has none. Two links live in fields: an optional call-point
 * reference stored as a foreign-key column, and the owning runnable entity, whose removal deletes
 * this entity. Each link is bulk-loaded once per type, and cache slots 5 and 6 record that the
 * load has run.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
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

/**
 * Also serves the generic model API through the model* methods, which expose four single-valued
 * attributes and one single-valued reference by name, and report no children.
 */
public class AsynchronousServerCallResultPoint extends AbstractAccessPoint
		implements IPersistentEntity, IIdentifiableClassEntity, IAsynchronousServerCallResultPoint, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; the entity gets a fresh random UUID but no short name and no database,
	 * so it is not persistent until saved.
	 */
	protected AsynchronousServerCallResultPoint()
	{
		setUuid(UUID.randomUUID().toString());		
	}
	
	/**
	 * The short name must be non-empty; the entity exists only in memory until dbSave(TresosDB)
	 * inserts its row.
	 */
	public AsynchronousServerCallResultPoint(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());		
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the interface type, not this implementation class, so callers that compare types
		// see the API type.
		return IAsynchronousServerCallResultPoint.class;
	}
	
	/**
	 * Text written into the type column on every insert and update, and compared against column 2
	 * in dbLoad to reject rows of another subclass sharing the table.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AsynchronousServerCallResultPoint.class);
	
	/**
	 * Called by reflection from dbClassLoadCreateClassAsynchronousServerCallResultPoint when no
	 * attribute list is available; it loads the row at once with its own query.
	 */
	@Deprecated
	public AsynchronousServerCallResultPoint(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Called by reflection when the caller already has a result row positioned on this entity;
	 * dbLoad reads the attributes from that row and leaves it open for the caller's loop.
	 */
	@Deprecated
	public AsynchronousServerCallResultPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass work when the database is unchanged; nonRecursiveSetRunnableEntity
		// relies on this when the parent shares this entity's database.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the shared table through a statement that is built only once and then
	 * cached under its name in the accessor. Rows whose discriminator maps to an unrelated class
	 * are dropped while instances are created.
	 */
	public static LinkedHashSet<IAsynchronousServerCallResultPoint> dbClassLoadAsynchronousServerCallResultPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_selectIds");
		if (selectIds==null)
		{				
			selectIds = accessor.createPreparedStatement(
			  "AsynchronousServerCallResultPoint_selectIds",
			  accessor.createSelectIds(
				  "SWC2_AbstractAccessPoint", 
				  "ID", 
				  "AbstractAccessPoint_Type", 
				  (String)null));
		}
		return dbClassLoadAsynchronousServerCallResultPoint(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the entity with the given id, or null when the id cannot be bound or no matching row
	 * exists. Because no attribute list is passed, the reflective constructor runs its own dbLoad
	 * query.
	 */
	public static IAsynchronousServerCallResultPoint dbClassLoadAsynchronousServerCallResultPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			  "AsynchronousServerCallResultPoint_selectClassById", 
			  accessor.createSelectRowById(
				  "SWC2_AbstractAccessPoint",
				  "ID", 
				  "AbstractAccessPoint_Type", 
				  (String[])null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAsynchronousServerCallResultPoint> loadedClasses = dbClassLoadAsynchronousServerCallResultPoint(tresosDB, selectClassById, null, recurse);
		// The set holds at most the one row selected by id, so its first element is the result.
		return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IAsynchronousServerCallResultPoint> dbClassLoadAsynchronousServerCallResultPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same load without collecting referring ids.
		return dbClassLoadAsynchronousServerCallResultPoint(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the query under the accessor's monitor and turns each row into an entity, reusing
	 * cached ones. It never returns null: on any failure the error is queued and whatever was
	 * built so far is returned. When referingIds is given, the last result column holds the id of
	 * the entity that refers to each row. With 7 columns, for example, getLong(7) is paired with
	 * the entity, so callers can wire links without further queries.
	 */
	public static LinkedHashSet<IAsynchronousServerCallResultPoint> dbClassLoadAsynchronousServerCallResultPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
			List<Pair<Long, IAsynchronousServerCallResultPoint>> referingIds)
	{
		LinkedHashSet<IAsynchronousServerCallResultPoint> classes = new LinkedHashSet<IAsynchronousServerCallResultPoint>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// make sure nobody else is using this result set
			synchronized (accessor)
			{
				ResultSet result=null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null) return classes;
				// The column count is read only when pairs are wanted; -1 is never used otherwise.
				int columns = (referingIds!=null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					IAsynchronousServerCallResultPoint o = dbClassLoadCreateClassAsynchronousServerCallResultPoint(tresosDB, result, attributes);
					// Null here means the row's discriminator is for an unrelated type, or reading
					// the row failed.
					if (o==null) continue;
					classes.add(o);
					if (referingIds!=null) referingIds.add(new Pair<Long, IAsynchronousServerCallResultPoint>(result.getLong(columns), o));
					
				}
				// The result is closed before recursion so that dbLoadReferenced can run its own
				// queries on the same accessor.
				result.close();
			}
			// Referenced entities are loaded only after the monitor is released and every row has
			// been read.
			if (recurse)
			{
				for (IAsynchronousServerCallResultPoint o : classes)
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
	
	public static LinkedHashMap<String, IAsynchronousServerCallResultPoint> dbClassLoadIdentifiableAsynchronousServerCallResultPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAsynchronousServerCallResultPoint(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set-based loader, but the result is keyed by short name. When two rows share a
	 * name, the later entity replaces the earlier one in the map, yet both still appear in
	 * referingIds.
	 */
	public static LinkedHashMap<String, IAsynchronousServerCallResultPoint> dbClassLoadIdentifiableAsynchronousServerCallResultPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
			List<Pair<Long, IAsynchronousServerCallResultPoint>> referingIds)
	{
		LinkedHashMap<String, IAsynchronousServerCallResultPoint> classes = new LinkedHashMap<String, IAsynchronousServerCallResultPoint>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// make sure nobody else is using this result set
			synchronized (accessor)
			{
				java.sql.ResultSet result=null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null) return classes;
				int columns = (referingIds!=null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					IAsynchronousServerCallResultPoint o = dbClassLoadCreateClassAsynchronousServerCallResultPoint(tresosDB, result, attributes);
					if (o==null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds!=null) referingIds.add(new Pair<Long, IAsynchronousServerCallResultPoint>(result.getLong(columns), o));
	
				}
				result.close();
			}
			if (recurse)
			{
				for (IAsynchronousServerCallResultPoint o : classes.values())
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
	 * Builds or reuses one entity from the current row, where column 1 is the id and column 2 the
	 * discriminator. The cache is keyed by AbstractAccessPoint.class, so all subclasses stored in
	 * this table share one id space. Any constructor failure, including a TresosDBException thrown
	 * by dbLoad, is rethrown as IllegalStateException. SQL errors are queued and give null.
	 */
	private static IAsynchronousServerCallResultPoint dbClassLoadCreateClassAsynchronousServerCallResultPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IAsynchronousServerCallResultPoint o;
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);	
			// A discriminator that the factory does not know, or that maps to a class not
			// implementing this interface, skips the row rather than failing.
			if (type==null || !IAsynchronousServerCallResultPoint.class.isAssignableFrom(type))
			{
				return null;
			}
			o = (IAsynchronousServerCallResultPoint)accessor.getPersistentEntityCache().getEntity(AbstractAccessPoint.class, id);
			if (o==null)
			{
				try
				{
					Constructor<?> c;
					// The constructor chosen depends on whether the caller already selected the
					// attribute columns.
					if (attributes==null)
					{
						c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class } );
						o = (IAsynchronousServerCallResultPoint)c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class } );
						o = (IAsynchronousServerCallResultPoint)c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Cached right after construction so that later rows and later loads with the
					// same id return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException(("Cannot access class " + type.getName() + ": " + e.getMessage()), e);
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
		// Passing nulls forces dbLoad to run its own select for the four attributes.
		return dbLoad(null, null);
	}
	
	/**
	 * Needs a non-negative id and a database. If either argument is null, it runs its own query
	 * and reads the first row. Otherwise it reads the caller's current row. Column 1 is the id,
	 * column 2 the discriminator, and each attribute sits at its position in attributes plus 3.
	 * For example, "category" at index 1 is read from column 4. A caller-supplied list must
	 * contain all four names, since indexOf returns -1 for a missing name and column 2 would then
	 * be read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{		
		if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			if (result==null || attributes==null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_selectClassSingleAttributes");				
				String[] attrs = new String[] 
                   { 
					"returnValueProvision",
					"category",
					"uuid",
					"shortName",
				};
				try
				{
					if (stmnt==null)
					{
					  stmnt = accessor.createPreparedStatement(
						"AsynchronousServerCallResultPoint_selectClassSingleAttributes",
						accessor.createSelectRowById(
							"SWC2_AbstractAccessPoint", 
							"ID", 
							"AbstractAccessPoint_Type", 
							attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result==null) return false;
					// An id with no row leaves the entity unchanged and reports false without
					// queuing an error.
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
				// A row of another subclass in the shared table is refused here, so a wrong id
				// cannot fill this object with foreign data.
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
			try
			{
				// While set, dbSave returns at once and setShortName skips the parent rename, so
				// the setters below only change memory; finally always clears it.
				m_dbLoop = true;
				int idx = attributes.indexOf("returnValueProvision")+3;
				// The check uses the column type reported by the result metadata; a Types.NULL
				// column marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
	            // The stored text must be an enum constant name, because valueOf throws
	            // IllegalArgumentException otherwise, and that exception is not caught here.
	            setReturnValueProvision(RteApiReturnValueProvisionEnum.valueOf(result.getString(idx)));
				}
				else setReturnValueProvisionInvalid();
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else setCategoryInvalid();
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else setUuidInvalid();
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else setShortNameInvalid();
				// Only a result opened by this method is closed; a caller's result still drives
				// the caller's row loop.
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
			// Reached only after a successful load; failures return before it.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// make sure that all referenced entities are loaded
		dbLoadAsynchronousServerCallPoint(false);
		// Both loads work on every instance of this type at once and do nothing once their cache
		// slot is marked.
		dbLoadRunnableEntity(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// update already stored entity (just a single attributes)
		if (m_tresosDB==null || m_dbId<0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// A persistent entity saved again with an explicit database returns without writing,
		// because of the check in the overload below.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * For a new entity it inserts the row, fetches its id, saves custom attributes, caches itself
	 * and, if requested, writes its associations. For a stored entity it updates the four
	 * attributes. The parent must already be in the same database, so parents are saved first.
	 * Early returns after a queued error skip the commit, so the finally block rolls back any
	 * transaction that this call opened.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop) return;
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
		if ((refs & DB_SAVE_BOTH)==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// When an already persistent entity is saved with an explicit database, only an
		// association save (refs == DB_SAVE_ASSOCIATIONS) proceeds.
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;
		if (tresosDB==null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)modelGetParent();
		// Saving a child before its parent fails here with CODE_DATABASE.
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A caller's open transaction is reused and left for the caller to commit; only a
		// transaction started here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			if (refs==DB_SAVE_ASSOCIATIONS)
			{
				// An association-only save needs the row to exist already, because the link
				// columns are written by row id.
				if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// save associations
				dbSaveAsynchronousServerCallPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId<0)
				{
					// insert new entity (just single attributes)
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes==null)
						{
						  insertSingleAttributes = accessor.createPreparedStatement(
							"AsynchronousServerCallResultPoint_insertSingleAttributes",
						  	accessor.createInsertRow(
						  	    "SWC2_AbstractAccessPoint",
								"AbstractAccessPoint_Type",
								new String[] {
									"returnValueProvision",
									"category",
									"uuid",
									"shortName"
								}));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 5 follow the
						// attribute array order; an invalid attribute is stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// The enum is written with toString and read back in dbLoad with valueOf,
						// so both must yield the same text.
						if (isReturnValueProvisionValid()) insertSingleAttributes.setString(2, getReturnValueProvision().toString());
						else insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory());
						else insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid()) insertSingleAttributes.setString(4, getUuid());
						else insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid()) insertSingleAttributes.setString(5, getShortName());
						else insertSingleAttributes.setNull(5, Types.VARCHAR);
						// Any row count other than 1 is treated as failure.
						if (accessor.executeUpdate(insertSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return; 
						}
						// From here m_dbId is non-negative, which is what the checks in this class
						// treat as already stored.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only once the id is known, and caching then lets
					// later id lookups return this instance.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// save associations
					if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
					{
						dbSaveAsynchronousServerCallPoint(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// update already stored entity (just a single attributes)
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes==null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
							  "AsynchronousServerCallResultPoint_updateSingleAttributes",
							  accessor.createUpdateRow(
							    "SWC2_AbstractAccessPoint",
								"ID", 
								"AbstractAccessPoint_Type", 
								new String[] {
									"returnValueProvision",
									"category",
									"uuid",
									"shortName"
								}));
						}
						// Same layout as the insert, plus parameter 6 as the row id to update.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isReturnValueProvisionValid()) updateSingleAttributes.setString(2, getReturnValueProvision().toString());
						else updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory());
						else updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid()) updateSingleAttributes.setString(4, getUuid());
						else updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid()) updateSingleAttributes.setString(5, getShortName());
						else updateSingleAttributes.setNull(5, Types.VARCHAR);
						updateSingleAttributes.setLong(6, m_dbId);
						// Zero or several changed rows count as failure; the error is queued and
						// the transaction opened here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_AbstractAccessPoint"));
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
			
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// revert changes that were not committed
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Clears both links first. If the entity had a parent, unsetAllRunnableEntity reaches
	 * nonRecursiveSetRunnableEntity(null), which calls dbUnsetRunnableEntity and so re-enters
	 * dbDelete. That inner call finds both links already null, deletes the row and resets the id
	 * to -1, so the check below ends the outer call.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		// Clearing the reference first also sets its column to NULL while the row still exists.
		unsetAllAsynchronousServerCallPoint();
		unsetAllRunnableEntity();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_removeSingleAttributes");
				if (removeSingleAttributes==null)
				{
				  removeSingleAttributes = accessor.createPreparedStatement(
					"AsynchronousServerCallResultPoint_removeSingleAttributes", 
					accessor.deleteRowById("SWC2_AbstractAccessPoint", 
					   "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a missing row is not reported.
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
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// These run even after a queued delete failure, so the entity always leaves the cache and
		// becomes non-persistent in memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Optional reference to a call point, stored in this row's
	 * AsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID column. It is filled lazily
	 * by dbLoadAsynchronousServerCallPoint.
	 */
	private IAsynchronousServerCallPoint m_asynchronousServerCallPoint = null;
	/**
	 * Owning parent, filled lazily by dbLoadRunnableEntity. It is null for an entity without a
	 * parent.
	 */
	private IRunnableEntity m_runnableEntity = null;
	
	protected void setAsynchronousServerCallPoint_(IAsynchronousServerCallPoint asynchronousServerCallPoint)
	{
		setAsynchronousServerCallPoint(asynchronousServerCallPoint);
	}

	/**
	 * The cast requires the stored reference to be the AsynchronousServerCallPoint implementation
	 * class; any other implementation throws ClassCastException.
	 */
	protected AsynchronousServerCallPoint getAsynchronousServerCallPoint_()
	{
		dbLoadAsynchronousServerCallPoint(false);
		checkAsynchronousServerCallPoint();
		return (AsynchronousServerCallPoint)m_asynchronousServerCallPoint;
	}
	
	/**
	 * The stored value is loaded first, so the equality check compares against the database state.
	 * Setting the same object writes nothing. Otherwise the old column value is cleared before the
	 * new id is written, and null leaves the column NULL.
	 */
	@Override
	public void setAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint) throws TresosDBException
	{
		dbLoadAsynchronousServerCallPoint(false);
		if (m_asynchronousServerCallPoint == asynchronousServerCallPoint) return;
		checkSetAsynchronousServerCallPoint(asynchronousServerCallPoint);	
		if (m_asynchronousServerCallPoint != null)
			dbUnsetAsynchronousServerCallPoint(m_asynchronousServerCallPoint);
		m_asynchronousServerCallPoint = asynchronousServerCallPoint;		
		if (m_asynchronousServerCallPoint!=null)
    		dbSetAsynchronousServerCallPoint(m_asynchronousServerCallPoint);
  	}
	
	private void checkSetAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint) throws TresosDBException
  	{
		// Null is always accepted; entities in different databases are rejected only when both
		// already have one.
		if (asynchronousServerCallPoint==null) return;
		if (dbGetTresosDB()!=null && asynchronousServerCallPoint.dbGetTresosDB()!=null && dbGetTresosDB()!=asynchronousServerCallPoint.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   	}
	
	protected void unsetAllAsynchronousServerCallPoint() throws TresosDBException
	{
		// Clearing is a normal set to null, so for a persistent entity the column is cleared in
		// the database too.
		setAsynchronousServerCallPoint(null);
  	}
	
	/**
	 * This getter can write: if this entity is stored but the referenced call point is no longer
	 * persistent, the check clears the reference and its column before null is returned.
	 */
	@Override
	public IAsynchronousServerCallPoint getAsynchronousServerCallPoint() throws TresosDBException
	{
		dbLoadAsynchronousServerCallPoint(false);
		checkAsynchronousServerCallPoint();
		return m_asynchronousServerCallPoint;
	}
	
	@Override
	public IAsynchronousServerCallPoint getValidAsynchronousServerCallPoint() throws TresosDBException
	{
		// Throws when no reference is set, instead of returning null like the plain getter.
		if (!isAsynchronousServerCallPointValid())
			throw newInvalidQueryException("AsynchronousServerCallPoint");
		return getAsynchronousServerCallPoint();
	}
	
	@Override
	public boolean isAsynchronousServerCallPointValid() throws TresosDBException
	{
		dbLoadAsynchronousServerCallPoint(false);
		checkAsynchronousServerCallPoint();
		return m_asynchronousServerCallPoint!=null;
	}
	
	@Override
	public boolean isAsynchronousServerCallPointOptional()
	{
		return true;
	}

	private void checkAsynchronousServerCallPoint() throws TresosDBException
	{
		// Clears the link in memory and, through the setter, in the database; a non-persistent
		// entity keeps its link as it is.
		if (dbIsPersistent() && m_asynchronousServerCallPoint!=null && !m_asynchronousServerCallPoint.dbIsPersistent())
			setAsynchronousServerCallPoint(null);
	}

	private void dbSetAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint) throws TresosDBException
	{
		dbSetAsynchronousServerCallPoint(asynchronousServerCallPoint, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column is known to hold the current reference's id, either written here or
	 * found by the bulk load. dbSet writes only when it is false, and dbUnset writes NULL only
	 * when it is true. After setAsynchronousServerCallPoint(B), for example, a later
	 * dbSaveAsynchronousServerCallPoint writes nothing.
	 */
	private boolean m_dbIsSetAsynchronousServerCallPoint = false;
	
	/**
	 * Does nothing for an unsaved entity, so the link is written later by dbSave through
	 * dbSaveAsynchronousServerCallPoint. For a stored entity, the target must be stored too or
	 * CODE_STATE is thrown. Other failures are queued rather than thrown.
	 */
	private void dbSetAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
        	{
				if (!asynchronousServerCallPoint.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AsynchronousServerCallResultPoint", "asynchronousServerCallPoint", getNearestIdentifiableAsPath(), "IAsynchronousServerCallPoint"));
	            if (!m_dbIsSetAsynchronousServerCallPoint)
	            {
	            	long otherId = asynchronousServerCallPoint.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_dbSetAsynchronousServerCallPoint");
		            try
					{
						if (query == null)
		               	{
		                     query = accessor.createPreparedStatement(
		                     "AsynchronousServerCallResultPoint_dbSetAsynchronousServerCallPoint",
		                     accessor.createUpdateRow(
		                         "SWC2_AbstractAccessPoint",
		                         "ID",
		                         null, // discriminator
		                         new String[] { "AsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID" }));
		               	}
		               	// Parameter 1 is the referenced id, parameter 2 this row's id.
		               	query.setLong(1, otherId);
		               	query.setLong(2, m_dbId);
		               	dbExecuteUpdate(query);
		               	// Set only when the update did not throw, so a failed write is retried on
		               	// the next save.
		               	m_dbIsSetAsynchronousServerCallPoint = true;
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
	
	/**
	 * Uses the same cached update statement as dbSet but binds NULL. The flag is reset even for an
	 * unsaved entity, so a later save writes the reference again.
	 */
	private void dbUnsetAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint)
	{
		if (dbIsPersistent() && m_dbIsSetAsynchronousServerCallPoint)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_dbSetAsynchronousServerCallPoint");
	            try
	            {
	            	if (query == null)
	            	{
	                  query = accessor.createPreparedStatement(
                        "AsynchronousServerCallResultPoint_dbSetAsynchronousServerCallPoint",
	                    accessor.createUpdateRow(
                          "SWC2_AbstractAccessPoint",
                          "ID",
                          null, // discriminator
                          new String[] { "AsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID" }));
	            	}
	            	query.setNull(1, Types.INTEGER);
	            	query.setLong(2, m_dbId);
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
		m_dbIsSetAsynchronousServerCallPoint = false;
	}

	/**
	 * Loads the links for all instances of this type in one join and marks slot 5, so later calls
	 * skip the query unless recurse is true. Each pair holds the id of a referring result point
	 * and its call point. The field and flag are assigned directly, so no database write or check
	 * happens.
	 */
	protected void dbLoadAsynchronousServerCallPoint(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 5))
				{
					// One list gives both the column names for the join and the names the
					// call-point loader looks up, so the two stay in step.
					List<String> dbLoadAttributesAsynchronousServerCallPoint = Arrays.asList(new String[] 
		                   { 
						"timeout",
						"returnValueProvision",
						"category",
						"uuid",
						"shortName",
		            });
					PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_dbLoadAsynchronousServerCallPoint");
	            	try
	        		{
	                    if (query==null)
	                    {
	                      query = accessor.createPreparedStatement(
	                        "AsynchronousServerCallResultPoint_dbLoadAsynchronousServerCallPoint", 
	                        accessor.createSelectIdsFromJoin(
	                            "SWC2_AbstractAccessPoint",
	                            "ID",
	                            "AbstractAccessPoint_Type",
	                            "SWC2_AbstractAccessPoint",
	                            "ID", 
	                            "AsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID", 
	                        	dbLoadAttributesAsynchronousServerCallPoint.toArray(new String[dbLoadAttributesAsynchronousServerCallPoint.size()])
	                        ));
	                    }
	                    List<Pair<Long,IAsynchronousServerCallPoint>> referencedIds = new ArrayList<Pair<Long,IAsynchronousServerCallPoint>>();
	                    AsynchronousServerCallPoint.dbClassLoadAsynchronousServerCallPoint(m_tresosDB, query, dbLoadAttributesAsynchronousServerCallPoint, recurse, referencedIds);
	                    // Only this instance is cleared first; if no row refers from it, its
	                    // reference stays null.
	                    m_asynchronousServerCallPoint = null;
	                  	// Ensures the full load of this type runs at most once per pass, even when
	                  	// many referring ids are missing from the cache.
	                  	boolean isDbClassLoadAsynchronousServerCallResultPoint = false;
	                	for (Pair<Long,IAsynchronousServerCallPoint> referencedId : referencedIds)
	                	{
	                		long id = referencedId.getFirst();
	                		IAsynchronousServerCallResultPoint other = (IAsynchronousServerCallResultPoint)cache.getEntity(dbGetType(), id);
	                		// A referring result point that is not cached yet is created by
	                		// loading every row of this type, then looked up again.
	                		if (other==null && !isDbClassLoadAsynchronousServerCallResultPoint)
	                		{
	                			dbClassLoadAsynchronousServerCallResultPoint(m_tresosDB, false);
	                			isDbClassLoadAsynchronousServerCallResultPoint = true;
	                			other = (IAsynchronousServerCallResultPoint)cache.getEntity(dbGetType(), id);
	                		}
	                		if (other instanceof AsynchronousServerCallResultPoint)
	                		{
	                			((AsynchronousServerCallResultPoint)other).m_asynchronousServerCallPoint = referencedId.getLast();
	                			((AsynchronousServerCallResultPoint)other).m_dbIsSetAsynchronousServerCallPoint = true;
	                		}
	                	}
	                	cache.setLoaded(dbGetType(), 5);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
  	}

	protected void dbSaveAsynchronousServerCallPoint(int ref) throws TresosDBException
	{
		// Writes only for a stored entity with a reference set, and dbSet skips the write when the
		// flag shows the column is already current.
		if (dbIsPersistent())
			if (m_asynchronousServerCallPoint!=null)
				dbSetAsynchronousServerCallPoint(m_asynchronousServerCallPoint, ref);
  	}

	   
// -------------------------------------------------------------------------------
// AsynchronousServerCallResultPoint >-- 0..1 RunnableEntity :: RunnableEntity.asynchronousServerCallResultPoint
// -------------------------------------------------------------------------------
		
	protected void setRunnableEntity_(IRunnableEntity runnableEntity)
	{
		// Runs the same checks and bookkeeping as the public setter.
		setRunnableEntity(runnableEntity);
	}
	
	protected RunnableEntity getRunnableEntity_()
	{
		dbLoadRunnableEntity(false);
		// The cast requires the parent to be the RunnableEntity implementation class.
		return (RunnableEntity)m_runnableEntity;
	}
	
	@Override
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		// Validates before delegating, so a rejected parent leaves both sides unchanged.
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) return;
		checkSetRunnableEntity(runnableEntity);
		nonRecursiveSetRunnableEntity(runnableEntity);
	}

	/**
	 * Keeps both sides of the parent link in step. It calls the parent's non-recursive add and
	 * remove methods, which must not call back here. Moving from parent A to B, for example,
	 * removes this entity from A, records B, adds it to B and adopts B's database. Passing null
	 * instead deletes the entity.
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) return;
		// The old parent is kept so that it can still be detached after the field is cleared.
		IRunnableEntity old = m_runnableEntity;
	    if (old instanceof RunnableEntity)
	    	((RunnableEntity)old).nonRecursiveRemoveAsynchronousServerCallResultPoint(this);
    	if (runnableEntity==null)
  		{
    		// unsetting the parent deletes the entity from the database
    		m_runnableEntity = null;
    		dbUnsetRunnableEntity(old);
    		// The entity leaves its database once its row is gone.
    		dbSetTresosDB(null);
  		}
	    m_runnableEntity = runnableEntity;
	    if (m_runnableEntity!=null)
	    {
	    	if (m_runnableEntity instanceof RunnableEntity)
	    		((RunnableEntity)m_runnableEntity).nonRecursiveAddAsynchronousServerCallResultPoint(this);
	    	// Adopts the parent's database; the override above skips the call when it is already
	    	// the same.
	    	dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
	    	dbSetRunnableEntity(m_runnableEntity);
	    }
	}
	
	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		if (runnableEntity==null) return;
		// An entity already in a database with no parent counts as a root and cannot be given a
		// parent.
		if (dbGetTresosDB()!=null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB()!=null && runnableEntity.dbGetTresosDB()!=null && dbGetTresosDB()!=runnableEntity.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}

	protected void unsetAllRunnableEntity() throws TresosDBException
	{
		// Because this unsets the parent, it deletes a persistent entity from the database as
		// well.
		setRunnableEntity(null);
	}
	
	@Override
	public IRunnableEntity getRunnableEntity() throws TresosDBException
	{
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}
	
	@Override
	public IRunnableEntity getValidRunnableEntity() throws TresosDBException
	{
		if (!isRunnableEntityValid())
			throw newInvalidQueryException("RunnableEntity");
		return getRunnableEntity();
	}
	
	@Override
	public boolean isRunnableEntityValid() throws TresosDBException
	{
		// The validity check loads the parent, so it can issue the bulk query on first use.
		return getRunnableEntity()!=null;
	}
	
	@Override
	public boolean isRunnableEntityOptional()
	{
		return true;
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException
	{
	}

	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity)
	{
		dbDelete();
	}

	/**
	 * Loads the owning parent of every instance of this type in one join between
	 * CMN2_ExecutableEntity and SWC2_AbstractAccessPoint over
	 * RunnableEntity_AsynchronousServerCallResultPoint_ID, then marks slot 6. Each pair holds the
	 * id of a result point and its runnable entity. The field is assigned directly, so no parent
	 * callbacks or database writes run, and missing result points are loaded once as in the
	 * call-point load.
	 */
	protected void dbLoadRunnableEntity(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 6))
				{
					List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[]
	                   {
						"minimumStartInterval",
						"reentrancyLevel",
						"category",
						"uuid",
						"shortName",
						"symbol",
						"canBeInvokedConcurrently",
	                });
					PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallResultPoint_dbLoadRunnableEntity");
					try
					{
						if (query==null)
						{
							query = accessor.createPreparedStatement(
								"AsynchronousServerCallResultPoint_dbLoadRunnableEntity",
								accessor.createSelectIdsFromJoin(
		                          "CMN2_ExecutableEntity",
								  "ID",
								  "ExecutableEntity_Type",
								  "SWC2_AbstractAccessPoint",
								  "ID", 
								  "RunnableEntity_AsynchronousServerCallResultPoint_ID", 
								  dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])
							));
						}
						List<Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>();
						RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
						// Only this instance is reset beforehand; if no row names it, it keeps a
						// null parent.
						m_runnableEntity = null;
						boolean isDbClassLoadAsynchronousServerCallResultPoint = false;
						for (Pair<Long,IRunnableEntity> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IAsynchronousServerCallResultPoint other = (IAsynchronousServerCallResultPoint)cache.getEntity(dbGetType(), id);
	                		if (other==null && !isDbClassLoadAsynchronousServerCallResultPoint)
	                		{
	                			dbClassLoadAsynchronousServerCallResultPoint(m_tresosDB, false);
	                			isDbClassLoadAsynchronousServerCallResultPoint = true;
	                			other = (IAsynchronousServerCallResultPoint)cache.getEntity(dbGetType(), id);
	                		}	                		
	                		if (other instanceof AsynchronousServerCallResultPoint)
								((AsynchronousServerCallResultPoint)other).m_runnableEntity = referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 6);
						// Called once all the parent links from this pass have been assigned.
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						// Failures are queued and leave slot 6 unmarked, so the next access tries
						// the query again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveRunnableEntity(int ref) throws TresosDBException
	{
		// Writes only for a stored entity that has a parent.
		if (dbIsPersistent())
			if (m_runnableEntity!=null)
				dbSetRunnableEntity(m_runnableEntity, ref);
	}
	
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists five allowed parent types, though modelGetParent consults only the runnable
		// entity.
		return Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			IAtomicSwComponentType.class,
			IRunnableEntity.class,
			ISwcInternalBehavior.class,
		});
	}
	
	@Override
	public IClassEntity modelGetParent()
	{
		// Reading the parent may trigger the bulk parent load; null marks a root, which
		// checkSetRunnableEntity and dbSave both rely on.
		IClassEntity parent;
		parent = (IClassEntity)getRunnableEntity();
		if (parent!=null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// The copy has a new random UUID, no attribute values and no database.
		return new AsynchronousServerCallResultPoint();
	}

	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for every entity passed in.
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
		// A new empty list is returned on each call, so callers may change it without affecting
		// this entity.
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
		// The switch has no cases, so every child name reaches the exception; this entity has no
		// children.
		switch(name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// The single reference name is the only one accepted by the reference methods below.
		if (s_modelReferenceNames==null)
		{
			List<String> modelReferenceNames = Arrays.asList( 
			  new String[] {
				  "asynchronousServerCallPoint",
			  });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
		
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter call passes through the load and the persistence check, which cost nothing
		// once slot 5 is marked.
		if (getAsynchronousServerCallPoint()!=null) results.add((IClassEntity)getAsynchronousServerCallPoint());
		return results;
	}
		
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Gives an empty list when no reference is set and one element otherwise; unknown names
		// throw.
		switch (name)
		{
			case "asynchronousServerCallPoint":
				if (getAsynchronousServerCallPoint()!=null) results.add((IClassEntity)getAsynchronousServerCallPoint());
				return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
		
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "asynchronousServerCallPoint":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "asynchronousServerCallPoint":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "asynchronousServerCallPoint":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "asynchronousServerCallPoint":
				// The reference is single-valued, so adding one replaces any existing reference
				// through the normal setter.
				if (!(ref instanceof IAsynchronousServerCallPoint))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAsynchronousServerCallPoint.class.getSimpleName());
				setAsynchronousServerCallPoint((IAsynchronousServerCallPoint)ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "asynchronousServerCallPoint":
				// The passed object is only type-checked; whatever reference is currently set is
				// cleared.
				if (!(ref instanceof IAsynchronousServerCallPoint))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAsynchronousServerCallPoint.class.getSimpleName());
				setAsynchronousServerCallPoint(null);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "asynchronousServerCallPoint":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Built on first use in modelGetAttributeNames and then shared.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "asynchronousServerCallPoint":
				return IAsynchronousServerCallPoint.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
		
	@Override
	public List<String> modelGetAttributeNames()
	{
		// The names match the four columns read and written by dbLoad and dbSave.
		if (s_modelAttributeNames==null)
		{
			List<String> modelAttributeNames = Arrays.asList( 
			  new String[] {
				  "returnValueProvision",
				  "category",
				  "uuid",
				  "shortName",
			  });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute gives an empty list, a valid one exactly one element.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "returnValueProvision":
				if (isReturnValueProvisionValid()) results.add(getReturnValueProvision());
				break;
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Only valid attributes are included, so positions shift. With category invalid, for example,
	 * the result is returnValueProvision, uuid and shortName, and index 1 is the uuid.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isReturnValueProvisionValid()) results.add(getReturnValueProvision());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "returnValueProvision":
				// A value of the wrong type throws ClassCastException; a short name goes through
				// the override below, which also renames the entity in its parent.
				setReturnValueProvision((RteApiReturnValueProvisionEnum)value);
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is simply marked invalid.
		switch (name)
		{
			case "returnValueProvision":
				setReturnValueProvisionInvalid();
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "returnValueProvision":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "returnValueProvision":
				return RteApiReturnValueProvisionEnum.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks: first the superclass checks, then the
		// class-specific ones. A null verifier records MISSING_VERIFIER, any other verifier
		// records INCOMPATIBLE_VERIFIER, and with a null status nothing is recorded.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAsynchronousServerCallResultPoint(this, status);
			return;
		}
		else if (verifier==null)
		{
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallResultPoint"));
		}
		else if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallResultPoint"));
	}
		
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's name, not by its
		// Java class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AsynchronousServerCallResultPoint");		
	}
		
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AsynchronousServerCallResultPoint", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Acts only on a real change, comparing both references and content in a null-aware way.
		// Setting "A" when the name is already "A" does nothing, while changing null to "B" goes
		// ahead.
		if ((m_shortName!=shortName && (m_shortName==null || !m_shortName.equals(shortName))))
		{
			// During dbLoad the parent is not consulted, so a loaded name never triggers a rename
			// in the parent.
			if (!m_dbLoop)
			{
				IEntity parent = getRunnableEntity();
				if (parent!=null)
				{
					if (parent instanceof RunnableEntity)
					{
						// The parent's rename and this field update happen together under the
						// parent's monitor. A parent of another IRunnableEntity implementation is
						// rejected before any change is made.
						synchronized(parent)
						{
					        ((RunnableEntity)parent).renameAsynchronousServerCallResultPoint(this, shortName);
							super.setShortName(shortName);
						}
					} else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName());
					return;
				}
			}
			super.setShortName(shortName);
		}
	}
		
}
