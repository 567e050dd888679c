/*
 * Maps one constant specification between its in-memory object model and the
 * SWC_ConstantSpecification table, along with its single contained value specification and its
 * owning AR package. Static class loaders run a prepared query under the accessor lock and build
 * each row into an object, or reuse the one the persistent entity cache already holds. They can
 * also record the referring id found in the last column. Instance loaders fetch the value and
 * package links in one batch for every cached constant specification and mark each relation as
 * loaded in the cache. Saving inserts or updates the row inside a transaction and then writes the
 * links. Deleting detaches the children and the package first, then removes the row and drops the
 * entity from the cache.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Persistent entity with three string attributes (category, shortName, uuid), one required
 * containment child ("value") and an optional parent package. It has no association references.
 * m_tresosDB and m_dbId together decide whether it is bound to a database row. m_dbLoop is set
 * while columns are being copied in, so setters can tell a load apart from a user edit.
 */
public class ConstantSpecification extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IConstantSpecification, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance. The new object has no short name yet and only gets a random UUID.
	 */
	protected ConstantSpecification()
	{
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name through Assert.assertNotEmpty before anything is set. Every new
	 * instance gets a fresh random UUID, so two instances built with the same short name still
	 * differ by uuid.
	 */
	public ConstantSpecification(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IConstantSpecification.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return ConstantSpecification.class;
	}
	
	/**
	 * Binds the object to an existing row and at once runs its own single-row query through
	 * dbLoad(). dbClassLoadCreateClassConstantSpecification uses it when no attribute list is
	 * given.
	 */
	@Deprecated
	public ConstantSpecification(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Binds to an existing row and copies the attributes from the row the caller's ResultSet is
	 * already positioned on, so no second query runs.
	 */
	@Deprecated
	public ConstantSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * The identity check returns early when the database is unchanged, which ends recursion when
	 * parent and child pass the same database back and forth. Otherwise the contained value is
	 * moved along with this object.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_value != null)
			((AbstractARObject)m_value).dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Loads every row of SWC_ConstantSpecification. The prepared statement is cached by name in
	 * the accessor and built only on the first call.
	 */
	public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ConstantSpecification_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("ConstantSpecification_selectIds",
					accessor.createSelectIds("SWC_ConstantSpecification", "ID", null, null));
		return dbClassLoadConstantSpecification(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one row by id and returns it, or null when the row is missing or binding the id fails.
	 * The statement is created on each call, and its id parameter is bound before the shared
	 * loader runs it.
	 */
	public static IConstantSpecification dbClassLoadConstantSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ConstantSpecification_selectClassById",
				accessor.createSelectRowById("SWC_ConstantSpecification", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IConstantSpecification> loadedClasses = dbClassLoadConstantSpecification(tresosDB,
				selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload that records no referring ids.
	 */
	public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadConstantSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Reads every row of the statement into the returned set, in query order. When referingIds is
	 * given, the last column of each row is taken as the id of the referring entity and paired
	 * with the built object; dbLoadValue and dbLoadARPackage use exactly this. A SQL or query
	 * failure is queued on the database and yields whatever was collected so far, possibly an
	 * empty set, instead of throwing.
	 */
	public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IConstantSpecification>> referingIds)
	{
		LinkedHashSet<IConstantSpecification> classes = new LinkedHashSet<IConstantSpecification>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor, its named statements and the entity cache are shared, so the whole
			// read, including cache lookups and inserts, runs under its lock.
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
					return classes;
				}
				if (result == null)
					return classes;
				// Only computed when ids are wanted. For a result with five columns, the referring
				// id is read from column 5.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IConstantSpecification o = dbClassLoadCreateClassConstantSpecification(tresosDB, result, attributes);
					// A null comes back when reading the id column failed; that row is skipped and
					// the rest are still read.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IConstantSpecification>(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
			// References are loaded only after the result set is closed and the lock is released,
			// so the nested queries run by dbLoadReferenced never interleave with this row loop.
			if (recurse)
			{
				for (IConstantSpecification o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	public static LinkedHashMap<String, IConstantSpecification> dbClassLoadIdentifiableConstantSpecification(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableConstantSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-based loader, but keyed by short name. If two rows share a short name, the
	 * later row replaces the earlier one in the map, although both still go into referingIds.
	 */
	public static LinkedHashMap<String, IConstantSpecification> dbClassLoadIdentifiableConstantSpecification(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConstantSpecification>> referingIds)
	{
		LinkedHashMap<String, IConstantSpecification> classes = new LinkedHashMap<String, IConstantSpecification>();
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
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IConstantSpecification o = dbClassLoadCreateClassConstantSpecification(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IConstantSpecification>(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
			if (recurse)
			{
				for (IConstantSpecification o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	/**
	 * Column 1 is always the row id. If the cache already holds an entity for that id, it is
	 * returned unchanged and the row's other columns are ignored. Otherwise a new object is built
	 * and registered in the cache, so later loads of the same id return the same instance.
	 */
	private static IConstantSpecification dbClassLoadCreateClassConstantSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IConstantSpecification o = (IConstantSpecification)accessor.getPersistentEntityCache().getEntity(ConstantSpecification.class, id);
			if (o == null)
			{
				// Without an attribute list the column layout is unknown, so the constructor
				// issues its own query by id instead of reading this row.
				if (attributes == null)
				{
					o = new ConstantSpecification(tresosDB, id);
				}
				else
				{
					o = new ConstantSpecification(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
	 * Copies category, shortName and uuid either from the caller's positioned row, using the
	 * caller's attribute order, or, if result or attributes is null, from a new query by m_dbId.
	 * It returns false when the row does not exist or a SQL error was queued. It throws only when
	 * the id or the database is missing.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// Both must be given to reuse a caller's row. If only one is given, the own-query path
			// replaces both.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ConstantSpecification_selectClassSingleAttributes");
				String[] attrs = {
					"category",
					"shortName",
					"uuid"};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("ConstantSpecification_selectClassSingleAttributes", accessor.createSelectRowById(
								"SWC_ConstantSpecification", "ID", null, attrs));
					// The attribute list now matches the column order the statement was built
					// with, so the index arithmetic below works for both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; an empty result means the id is not in the
					// table.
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
				// Set before any setter runs, so setShortName skips the parent rename and a dbSave
				// triggered during the copy returns at once. The finally block always clears it
				// again.
				m_dbLoop = true;
				// column 1 holds the ID, the attributes follow it
				int idx = 0;
				// indexOf is zero-based, so with the own-query order {category, shortName, uuid},
				// category is read from column 2, shortName from column 3 and uuid from column 4.
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// A result set passed in by the caller belongs to the caller and is left open;
				// only the statement run here is closed.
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
	
	/**
	 * Pulls in both relations, so after a recursive class load each object has its value and
	 * package resolved.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadValue(false);
		dbLoadARPackage(false);
	}
	
	/**
	 * Does nothing for an object that has never been stored, because without an explicit database
	 * it has nowhere to go. Use dbSave(TresosDB) for a first save.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask over DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS. DB_SAVE_BOTH sets both
	 * bits, and a mask with neither bit set is rejected. A new object is inserted and its id taken
	 * from the accessor. An existing one is updated by id. Errors are queued, not thrown, and a
	 * transaction this call opened is rolled back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Ignores saves requested while dbLoad is copying columns into this object.
		if (m_dbLoop)
			return;
		// An object stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent entity into an explicitly given TresosDB writes nothing
		// unless only links are asked for (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// From here on, tresosDB is the target database, and this object is bound to it when it
		// was given explicitly.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)modelGetParent();
		// The owning package has to live in the same database, or the package link written later
		// would point into a different store.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a call that began the transaction commits it. A nested save inside a caller's
		// transaction leaves commit and rollback to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS writes only the links and needs the row to exist already.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveValue(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_insertSingleAttributes");
					try
					{
						// The statement parameters follow the column array: 1 = category, 2 =
						// shortName, 3 = uuid. Invalid attributes are stored as SQL NULL.
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("ConstantSpecification_insertSingleAttributes", accessor.createInsertRow(
									"SWC_ConstantSpecification", null, new String[] {
											"category",
											"shortName",
											"uuid"}));
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(2, getShortName());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						// Anything other than exactly one inserted row counts as failure. The
						// early return skips the commit, so the finally block rolls back the
						// transaction this call began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id has to be set before the steps below, because the custom
						// attributes, the cache entry and the value's foreign key all use it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// The value is first stored as an entity, which gives it an id and links it to
					// this row. Its own links are written only when associations were requested.
					dbSaveValue(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveValue(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("ConstantSpecification_updateSingleAttributes", accessor.createUpdateRow(
									"SWC_ConstantSpecification", "ID", null, new String[] {
											"category",
											"shortName",
											"uuid"}));
						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(2, getShortName());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						// Parameter 4 is the WHERE id; an update that matches no row, or several,
						// is reported as a failed update.
						updateSingleAttributes.setLong(4, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SWC_ConstantSpecification"));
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
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// hasTransaction() is still true here only when the commit above was not reached,
			// whether after an exception or after an early return.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Does nothing for an object that is not persistent. Detaching from the package already leads
	 * through nonRecursiveSetARPackage and dbUnsetARPackage back into this method, which is why
	 * the second check below is needed. Errors while removing the row are queued, and the object
	 * is still removed from the cache and unbound afterwards.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		// The value is detached before the package, while this object is still bound to the
		// database.
		unsetAllValue();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ConstantSpecification_removeSingleAttributes", accessor.deleteRowById(
							"SWC_ConstantSpecification", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a missing row is not reported.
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
		// Clearing the id and the database turns this into a detached in-memory object, so a later
		// save would insert a new row.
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
	 * The single contained value. It is read lazily through dbLoadValue and may be filled in by
	 * another instance's batch load.
	 */
	private IValueSpecification m_value = null;
	/**
	 * The owning package, or null for a detached entity. It is read lazily through
	 * dbLoadARPackage.
	 */
	private IARPackage m_aRPackage = null;
	
	
	protected void setValue_(IValueSpecification value)
	{
		setValue(value);
	}
	
	protected AbstractValueSpecification getValue_()
	{
		dbLoadValue(false);
		return (AbstractValueSpecification)m_value;
	}
	
	/**
	 * Does not assign m_value itself. It validates the new value and then tells the value side:
	 * the old value is told to drop its owner when clearing, and the new value is told its owner
	 * is this object.
	 */
	@Override
	public void setValue(IValueSpecification value) throws TresosDBException
	{
		dbLoadValue(false);
		if (m_value == value)
			return;
		checkSetValue(value);
		// Reached with null only when m_value is non-null, since an unchanged null value already
		// returned above.
		if (value == null) { ((AbstractValueSpecification)m_value).nonRecursiveSetConstantSpecification(null); }
		else { ((AbstractValueSpecification)value).nonRecursiveSetConstantSpecification(this); }
	}
	/**
	 * Assigns the field directly and, when persistent, writes the foreign key into the value's
	 * row. Clearing to null writes nothing here.
	 */
	public void nonRecursiveSetValue(IValueSpecification value) throws TresosDBException
	{
		dbLoadValue(false);
		if (m_value == value)
			return;
		m_value = value;
		if (m_value != null)
			dbSetValue(m_value);
		// Changing the contained child can change short-name lookups, so the cached short-name
		// index is discarded.
		clearShortNameCache();
	}
	/**
	 * A stored value with no parent is treated as a root and cannot become a child. A value stored
	 * in another database is refused. An identifiable value must also pass the short-name conflict
	 * check among this object's children.
	 */
	private void checkSetValue(IValueSpecification value) throws TresosDBException
	{
		if (value == null)
			return;
		IClassEntity parent = ((IClassEntity)value).modelGetParent();
		if (value.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && value.dbGetTresosDB() != null && dbGetTresosDB() != value.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (value instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)value);
	}
	
	protected void unsetAllValue() throws TresosDBException
	{
		setValue(null);
	}
	
	@Override
	public IValueSpecification getValue() throws TresosDBException
	{
		dbLoadValue(false);
		return m_value;
	}
	
	@Override
	public boolean isValueValid() throws TresosDBException
	{
		dbLoadValue(false);
		return (m_value != null);
	}
	
	@Override
	public boolean isValueOptional()
	{
		return false;
	}
	
	private void dbSetValue(IValueSpecification value) throws TresosDBException
	{
		dbSetValue(value, DB_SAVE_BOTH);
	}
	
	/**
	 * Runs only when this object is persistent. The value is saved first if needed, and then its
	 * row's column ValueSpecification_ConstantSpecification_ID is set to this object's id.
	 * Parameter 1 is this id and parameter 2 is the value row's id.
	 */
	private void dbSetValue(IValueSpecification value, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
				// The value is saved first when it has no id yet, because its id is needed for the
				// update. With ref == DB_SAVE_ASSOCIATIONS an already persistent value is saved again to write its
				// links.
				if (!value.dbIsPersistent())
					((IPersistentEntity)value).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)value).dbSave(m_tresosDB, ref);
				long otherId = value.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbSetValue");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ConstantSpecification_dbSetValue",
								accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] { "ValueSpecification_ConstantSpecification_ID" }));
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
	}
	
	/**
	 * Cache slot 0 marks the value relation of all constant specifications as loaded. After the
	 * first call, later calls return at once unless recurse is true. One query reads every value
	 * row together with its owner id, and each row is handed to the owning cached instance.
	 */
	protected void dbLoadValue(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					// The same list builds the query and tells the value loader how to read the
					// columns, so the two cannot drift apart.
					List<String> dbLoadAttributesValue = Arrays.asList(new String[] {
						"category",
						"shortName",
						"uuid",
						"value",
						"value",
						"value",
						"value",
						"value",
						"value"});
					PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbLoadValue");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ConstantSpecification_dbLoadValue",
									accessor.createSelectRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_ConstantSpecification_ID",
										dbLoadAttributesValue.toArray(new String[dbLoadAttributesValue.size()])));
						List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesValue, recurse, referencedIds);
						// Only this instance is cleared first. Other cached instances keep their
						// field unless a row below refers to them.
						m_value = null;
						boolean isDbClassLoadConstantSpecification = false;
						for (Pair<Long, IValueSpecification > referencedId : referencedIds)
						{
							long id = (Long)referencedId.getFirst();
							IConstantSpecification other = (IConstantSpecification)cache.getEntity(dbGetType(), id);
							// A value whose owner is not cached triggers a single full load of all
							// constant specifications. The flag stops a second full load for later
							// unknown ids, which are then skipped.
							if (other == null && !isDbClassLoadConstantSpecification)
							{
								ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, false);
								isDbClassLoadConstantSpecification = true;
								other = (IConstantSpecification)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ConstantSpecification)
								((ConstantSpecification)other).m_value = (IValueSpecification )referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Writes the value link only for a persistent object that has a value; a null value writes
	 * nothing.
	 */
	protected void dbSaveValue(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_value != null)
				dbSetValue(m_value, ref);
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
		// The package side needs no separate consent, so the update goes straight to
		// nonRecursiveSetARPackage after the checks.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	/**
	 * Order matters: this object is first removed from the old package's list. Clearing deletes
	 * the row and unbinds the database. Setting a package adds this object to it, adopts the
	 * package's database and then writes the link.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) { ((ARPackage)old).nonRecursiveRemoveConstantSpecification(this); }
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage) { ((ARPackage)m_aRPackage).nonRecursiveAddConstantSpecification(this); }
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
	/**
	 * A stored object with no parent is a root and cannot be given a parent, and a package in
	 * another database is refused. Clearing with null always passes.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllARPackage() throws TresosDBException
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
	public boolean isARPackageValid() throws TresosDBException
	{
		return (getARPackage() != null);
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
	
	// Detaching from the owning package removes the entity from the database
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		dbDelete();
	}
	
	/**
	 * Same batching scheme as dbLoadValue, using cache slot 1. The join returns, for each package
	 * that owns a constant specification, the package row plus the owner's id. Each owner found in
	 * the cache gets its package field set.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
						"category",
						"shortName",
						"uuid"});
					PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbLoadARPackage");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ConstantSpecification_dbLoadARPackage",
									accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SWC_ConstantSpecification", "ID", "ARPackage_ConstantSpecification_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						// As with the value, only this instance is reset first; the others keep
						// their current package unless a row names them.
						m_aRPackage = null;
						boolean isDbClassLoadConstantSpecification = false;
						for (Pair<Long, IARPackage > referencedId : referencedIds)
						{
							long id = (Long)referencedId.getFirst();
							IConstantSpecification other = (IConstantSpecification)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadConstantSpecification)
							{
								ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, false);
								isDbClassLoadConstantSpecification = true;
								other = (IConstantSpecification)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ConstantSpecification)
								((ConstantSpecification)other).m_aRPackage = (IARPackage )referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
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
				dbSetARPackage(m_aRPackage, ref);
		}
	}
	
	
	/**
	 * Lists the types allowed as parent. modelGetParent itself only looks at the package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}
	
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getARPackage();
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
		return new ConstantSpecification();
	}
	
	/**
	 * Returns "value" only for the object currently held as the value, and null for anything else,
	 * including another value specification.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if ((entity instanceof IValueSpecification ) && (getValue() == entity))
			return "value";
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Built once on first use and wrapped as unmodifiable, so callers share a single list they
	 * cannot change.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {"value"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity value = (IClassEntity)getValue();
		if (value != null)
			results.add(value);
		return results;
	}
	
	/**
	 * Each name-based model method accepts only "value". Any other name throws TresosDBException,
	 * and a null name throws NullPointerException from the string switch.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "value":
			IClassEntity value = (IClassEntity)getValue();
			if (value != null)
				results.add(value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Adding replaces the single value through setValue; an argument that is not a value
	 * specification is rejected before anything changes.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "value":
			if (!(child instanceof IValueSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
			setValue((IValueSpecification)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Removing clears the value whatever child was passed, as long as it is a value specification.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "value":
			if (!(child instanceof IValueSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
			setValue(null);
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
		case "value":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "value":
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
		case "value":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Always throws, since "value" is a single, unordered containment.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "value":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "value":
			return IValueSpecification.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	/**
	 * A fresh empty list on every call, so a caller that modifies it does not affect this object.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * The entity has no association references, so every reference-by-name method throws for any
	 * name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Lazily built, unmodifiable, in the same order as the loaded and saved columns: category,
	 * shortName, uuid.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "shortName", "uuid"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an attribute that is not valid, and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Values are positional but invalid ones are left out. With only shortName and uuid valid, the
	 * list has two entries and shortName comes first.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}
	
	/**
	 * Values are cast to String, so a value of another type throws ClassCastException before the
	 * setter runs.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			setCategory((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The passed value is ignored; the attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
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
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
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
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	/**
	 * With an AbstractVerifier, the inherited checks run first, then this type's checks, and with
	 * recursive the value is checked too. Any other verifier only adds a status entry, either
	 * missing or incompatible, and nothing is added when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyConstantSpecification(this, status);
			if (recursive)
			{
				if (getValue() != null)
					getValue().verify(verifier, true, status);
			}
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification"));
			}
			else
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification"));
			}
		}
	}
	
	
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name, not by
		// the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ConstantSpecification");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConstantSpecification", attributeName);
	}
	
	/**
	 * Equal names, including two nulls, change nothing. During a database load, or when there is
	 * no parent, the name is set directly. Otherwise the owning package renames its short-name
	 * entry for this object, under the package's lock, together with the field update, so lookups
	 * stay consistent.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		if (!m_dbLoop)
		{
			IEntity parent = getARPackage();
			if (parent != null)
			{
				// Only the concrete package class keeps a rename index; any other parent type is
				// refused before the name changes.
				if (!(parent instanceof ARPackage))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				synchronized(parent)
				{
					((ARPackage)parent).renameConstantSpecification(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
