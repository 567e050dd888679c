/*
 * Persists one model entity with three string attributes (category, uuid, shortName) as a row of
 * table CMN2_RptExecutionContext, plus one optional parent link to an IRptSupportData. Static
 * loaders run a prepared statement under the accessor's lock, reuse cached objects from the
 * PersistentEntityCache or build and register new ones, and can then load each entity's referenced
 * parent. dbLoad, dbSave and dbDelete read, insert or update, and remove the row, opening a
 * transaction only when none is active. The parent link is loaded lazily for every cached instance
 * at once, and detaching an entity from its parent deletes its row. Name-based model accessors
 * expose the three attributes and reject every child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

public class RptExecutionContext extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IRptExecutionContext, IConstants, IModelElementNames
{
	/**
	 * Creates an unnamed, unsaved instance with a fresh random UUID; newInstance uses it for
	 * generic creation.
	 */
	protected RptExecutionContext ()
	{
		setUuid( java.util.UUID.randomUUID().toString() );
	}

	/**
	 * Fails through Assert when the short name is null or empty, then assigns a random UUID; the
	 * object is not bound to any database yet.
	 */
	public RptExecutionContext( String shortName )
	{
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( java.util.UUID.randomUUID().toString() );
	}

	/**
	 * Callers see the public interface type, while dbGetType returns the implementation class;
	 * cache lookups and the loaded flag are keyed by dbGetType.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IRptExecutionContext.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return RptExecutionContext.class;
	}

	/**
	 * Binds to a database row and loads its attributes at once with dbLoad's own single-row query;
	 * dbLoad throws when the id is negative or the database is null.
	 */
	@Deprecated
	public RptExecutionContext( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the caller's current result row instead of querying again; the
	 * caller keeps ownership of that result set and must leave it on the row for this id.
	 */
	@Deprecated
	public RptExecutionContext( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	/**
	 * Repeated binding to the same database does nothing here, so the superclass runs only on an
	 * actual change, including a change to null.
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB( tresosDB );
	}

	// Factory methods ---------------------------------------------------------

	public static LinkedHashSet<IRptExecutionContext> dbClassLoadRptExecutionContext( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		// The ID-only select is built once and kept in the accessor under
		// "RptExecutionContext_selectIds"; later calls reuse it. Passing null attributes makes
		// each newly built entity run its own attribute query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RptExecutionContext_selectIds");
		if (selectIds == null)
		{
			PreparedStatement query = accessor.createSelectIds("CMN2_RptExecutionContext", "ID", null, null);
			selectIds = accessor.createPreparedStatement("RptExecutionContext_selectIds", query);
		}

		return dbClassLoadRptExecutionContext( tresosDB, selectIds, null, recurse );
	}

	public static IRptExecutionContext dbClassLoadRptExecutionContext( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A statement is built and registered under "RptExecutionContext_selectClassById" on each
		// call before the id is bound as parameter 1.
		PreparedStatement query = accessor.createSelectRowById("CMN2_RptExecutionContext", "ID", null, null);
		PreparedStatement selectClassById = accessor.createPreparedStatement("RptExecutionContext_selectClassById", query);
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}
		LinkedHashSet<IRptExecutionContext> loadedClasses = dbClassLoadRptExecutionContext( tresosDB,
							selectClassById, null, recurse);
		// Yields null when the query failed or matched no row; otherwise the single loaded or
		// cached entity.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IRptExecutionContext> dbClassLoadRptExecutionContext( TresosDB tresosDB,
				PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// Delegates with no list of referring ids, so no last-column values are collected.
		return RptExecutionContext.dbClassLoadRptExecutionContext(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Collects entities in row order, without duplicates, because cached objects are reused. When
	 * referingIds is given, each entity is paired with the long value in the row's last column.
	 * Query and SQL failures are queued on the database, and the entities gathered so far are
	 * returned. Errors thrown by dbLoadReferenced during the recursive step are not caught here.
	 */
	public static LinkedHashSet<IRptExecutionContext> dbClassLoadRptExecutionContext( TresosDB tresosDB,
				PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRptExecutionContext>> referingIds )
	{
		LinkedHashSet<IRptExecutionContext> classes = new LinkedHashSet<IRptExecutionContext>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps the shared prepared statement and its result
			// set away from other threads until the rows are read; Java monitors are reentrant, so
			// nested loads on the same accessor do not block.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// The column count is fetched only when pairs are wanted; the -1 placeholder is
				// never passed to getLong, because that call sits behind the same null check.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IRptExecutionContext o = dbClassLoadCreateClassRptExecutionContext( tresosDB, result, attributes );
					// A null entity means its id column could not be read; the error is already
					// queued and the row is skipped.
					if (o == null)
					{
						continue;
					}
					classes.add( o );
					if (referingIds != null)
					{
						referingIds.add( new Pair<Long, IRptExecutionContext>(new Long(result.getLong(columns)), o) );
					}
				}
				result.close();
			}

			// Referenced parents are loaded after the lock is released and the result set closed,
			// so the nested queries do not share this cursor.
			if (recurse)
			{
				for (IRptExecutionContext o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return classes;
		}
		return classes;
	}

	/**
	 * Same flow as the set loader, but keyed by short name. Entities without a short name share
	 * the null key.
	 */
	public static LinkedHashMap<String, IRptExecutionContext> dbClassLoadIdentifiableRptExecutionContext( TresosDB tresosDB,
				PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return RptExecutionContext.dbClassLoadIdentifiableRptExecutionContext(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IRptExecutionContext> dbClassLoadIdentifiableRptExecutionContext( TresosDB tresosDB,
				PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRptExecutionContext>> referingIds )
	{
		LinkedHashMap<String, IRptExecutionContext> classes = new LinkedHashMap<String, IRptExecutionContext>();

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
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IRptExecutionContext o = dbClassLoadCreateClassRptExecutionContext( tresosDB, result, attributes );
					if (o == null)
					{
						continue;
					}
					// A later row with an equal short name replaces the earlier entry and keeps
					// that entry's original position in the map.
					classes.put( o.getShortName(), o );
					if (referingIds != null)
					{
						referingIds.add( new Pair<Long, IRptExecutionContext>(new Long(result.getLong(columns)), o) );
					}
				}
				result.close();
			}

			if (recurse)
			{
				for (IRptExecutionContext o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return classes;
		}
		return classes;
	}

	/**
	 * Column 1 holds the row ID. The cache is checked first, so each row maps to one object per
	 * accessor. On a miss the object either loads itself (attributes null) or reads the current
	 * row, and is then registered. A SQLException is queued and yields null.
	 */
	private static IRptExecutionContext dbClassLoadCreateClassRptExecutionContext( TresosDB tresosDB, ResultSet result, List<String> attributes )
									throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRptExecutionContext o = (IRptExecutionContext) accessor.getPersistentEntityCache().getEntity(RptExecutionContext.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new RptExecutionContext( tresosDB, id );
				}
				else
				{
					o = new RptExecutionContext( tresosDB, id, result, attributes );
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}
	}

	// IPersistentEntity -------------------------------------------------------

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null arguments force the overload below to run its own single-row query.
		return dbLoad( null, null );
	}

	/**
	 * Needs a non-negative id and a bound database, else it throws. Returns false when the row is
	 * missing or a query fails (the error is queued), and true once all three attributes are
	 * applied.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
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
			// If only one of the two arguments is supplied, it is ignored and the own query is
			// used.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RptExecutionContext_selectClassSingleAttributes");
				String attrs[] = new String[] {"category",
											   "uuid",
											   "shortName"};
				try
				{
					if (stmnt == null)
					{
						PreparedStatement query = accessor.createSelectRowById("CMN2_RptExecutionContext", "ID", null, attrs);
						stmnt = accessor.createPreparedStatement("RptExecutionContext_selectClassSingleAttributes", query);
					}
					// The attribute list is set to the select order, so the index lookups below
					// match this statement's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}
			}
			try
			{
				// While the flag is set, setShortName skips the parent rename path and dbSave
				// returns at once; finally clears it even when reading fails.
				m_dbLoop = true;
				int idx;

				// The column index is the list position plus 2, because JDBC columns start at 1
				// and column 1 holds the ID: with [category, uuid, shortName], category is read
				// from column 2, uuid from 3 and shortName from 4. A name missing from the list
				// gives -1 + 2 = 1, the ID column.
				idx = attributes.indexOf("category") + 2;
				// The check reads the column's type from the result metadata, not the value in the
				// current row; a column typed NULL marks the attribute invalid instead of storing
				// null.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				// Only a result set opened here is closed; a caller's result stays open for its
				// own row loop.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads only the parent link, without the recursive reload.
		dbLoadRptSupportData( false );
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Only an entity already bound and persisted is saved. Passing a null database skips the
		// early return in the three-argument form, so the existing row is updated.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Saves requested by setters during dbLoad are ignored, so loaded values are not written
		// straight back.
		if (m_dbLoop) return;

		// An entity persisted in one database cannot be saved into another; an unsaved entity may
		// switch to a new database.
		if (tresosDB != null && m_tresosDB != null && (tresosDB != m_tresosDB) && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0x0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// A persistent entity saved with an explicit database is not written again unless only the
		// association is requested (refs == DB_SAVE_ASSOCIATIONS). dbSave() passes null, so only that path updates
		// the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// Reading the parent loads the link first. A parent must live in the same database; one
		// not bound to any database also fails this check when saving into a database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null)
		{
			TresosDB parentTresosDB = parentEntity.dbGetTresosDB();
			if (parentTresosDB != tresosDB)
			{
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none, and is committed here. Any early
		// return or exception leaves it open, so finally rolls it back; for example, a failed
		// insert is undone. An outer transaction is left to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS writes only the association. The row must already exist, because the
			// association needs its ID.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveRptSupportData( DB_SAVE_ASSOCIATIONS );
			}
			else if (m_dbId < 0)
			{
				// Insert path. Parameters 1 to 3 are bound in the order category, uuid, shortName,
				// with invalid values sent as SQL NULL VARCHAR. Exactly one row must be inserted;
				// the new ID is read from the accessor right after the insert.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RptExecutionContext_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						PreparedStatement query = accessor.createInsertRow("CMN2_RptExecutionContext", null, new String[] {"category",
																												"uuid",
																												"shortName"});
						insertSingleAttributes = accessor.createPreparedStatement("RptExecutionContext_insertSingleAttributes", query);
					}
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(1, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(2, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(3, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database") );
						return;
					}
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}
				// Once the ID exists, custom attributes are saved and the object is cached, so
				// later loads of this id return this same instance.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity( this );

				// With DB_SAVE_BOTH, the association step runs right after the insert.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0x0)
				{
					dbSaveRptSupportData( DB_SAVE_ASSOCIATIONS );
				}
			}
			else
			{
				// Update path. It uses the same binding order as the insert, with the ID as
				// parameter 4 for the row match; exactly one row must change, or an error is
				// queued and the transaction rolled back.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RptExecutionContext_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						PreparedStatement query = accessor.createUpdateRow("CMN2_RptExecutionContext", "ID", null, new String[] {"category",
																													   "uuid",
																													   "shortName"});
						updateSingleAttributes = accessor.createPreparedStatement("RptExecutionContext_updateSingleAttributes", query);
					}
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(1, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(2, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(3, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(4, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +  m_dbId + " of CMN2_RptExecutionContext") );
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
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
			// SQL failures from beginning or committing the transaction are queued rather than
			// thrown.
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			return;
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never saved or is already deleted does nothing.
		if (!dbIsPersistent())
			return;

		// With a parent set, this reaches nonRecursiveSetRptSupportData(null), whose
		// dbUnsetRptSupportData calls dbDelete again on the now parentless entity.
		unsetAllRptSupportData();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RptExecutionContext_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					PreparedStatement query = accessor.deleteRowById("CMN2_RptExecutionContext", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("RptExecutionContext_removeSingleAttributes", query);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not inspected, so a missing row queues no error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// Cache removal and unbinding happen even when the delete queued an error; afterwards
		// dbIsPersistent is false and the id is -1.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}

	// Associations ------------------------------------------------------------

	private IRptSupportData			m_rptSupportData = null;

	/**
	 * Protected alias that routes through the full setter with its checks and loading.
	 */
	protected void setRptSupportData_( IRptSupportData rptSupportData )
	{
		setRptSupportData(rptSupportData);
	}

	/**
	 * The cast throws ClassCastException if the parent is another IRptSupportData implementation.
	 */
	protected RptSupportData getRptSupportData_()
	{
		dbLoadRptSupportData( false );
		return (RptSupportData) m_rptSupportData;
	}

	/**
	 * Loads the stored link first, so the identity comparison sees the real current parent;
	 * setting the same parent again does nothing.
	 */
	@Override
	public void setRptSupportData(IRptSupportData rptSupportData) throws TresosDBException
	{
		dbLoadRptSupportData( false );
		if (m_rptSupportData == rptSupportData)
			return;

		checkSetRptSupportData( rptSupportData );
		nonRecursiveSetRptSupportData( rptSupportData );
	}

	/**
	 * Keeps both sides in step by using the parent's non-recursive add and remove, which do not
	 * call back here. Setting null removes this entity from the database; setting a parent adopts
	 * the parent's database.
	 */
	public void nonRecursiveSetRptSupportData(IRptSupportData rptSupportData) throws TresosDBException
	{
		dbLoadRptSupportData(false);
		if (m_rptSupportData == rptSupportData)
			return;
		IRptSupportData old = m_rptSupportData;

		// The old parent's child list is updated before the field changes.
		if (old instanceof RptSupportData)
			((RptSupportData)old).nonRecursiveRemoveExecutionContext(this);
		// Clearing the parent deletes the row through dbUnsetRptSupportData and then unbinds the
		// database; the assignment below then leaves the field null.
		if (rptSupportData == null)
		{
			m_rptSupportData = null;
			dbUnsetRptSupportData( old );
			dbSetTresosDB( null );
		}

		m_rptSupportData = rptSupportData;
		if (m_rptSupportData != null)
		{
			if (m_rptSupportData instanceof RptSupportData)
				((RptSupportData) m_rptSupportData).nonRecursiveAddExecutionContext(this);	
			// The entity takes its parent's database, which may be null for an unsaved parent.
			dbSetTresosDB( m_rptSupportData.dbGetTresosDB() );
			dbSetRptSupportData(m_rptSupportData);
		}
	}

	/**
	 * Null is always accepted. A bound entity without a parent cannot be given one, and when both
	 * sides are bound their databases must be the same; either side being unbound passes.
	 */
	private void checkSetRptSupportData( IRptSupportData rptSupportData ) throws TresosDBException
	{
		if (rptSupportData == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && rptSupportData.dbGetTresosDB() != null && dbGetTresosDB() != rptSupportData.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllRptSupportData() throws TresosDBException
	{
		// Goes through the public setter, so the delete and unbinding of
		// nonRecursiveSetRptSupportData follow.
		setRptSupportData( null );
	}

	@Override
	public IRptSupportData getRptSupportData() throws TresosDBException
	{
		dbLoadRptSupportData( false );
		return m_rptSupportData;
	}

	@Override
	public IRptSupportData getValidRptSupportData() throws TresosDBException
	{
		// Throws the invalid-query exception when no parent is linked, rather than returning null.
		if (!isRptSupportDataValid())
			throw newInvalidQueryException("RptSupportData");
		return getRptSupportData();
	}

	@Override
	public boolean isRptSupportDataValid() throws TresosDBException
	{
		// Valid simply means a parent is linked after the lazy load.
		return getRptSupportData() != null;
	}

	@Override
	public boolean isRptSupportDataOptional()
	{
		// The parent link is always optional for this type.
		return true;
	}

	private void dbSetRptSupportData(IRptSupportData rptSupportData) throws TresosDBException
	{
		dbSetRptSupportData(rptSupportData, DB_SAVE_BOTH);
	}

	private void dbSetRptSupportData(IRptSupportData rptSupportData, int ref) throws TresosDBException
	{
	}

	/**
	 * Losing the parent removes the stored row, so an entity does not stay in the database without
	 * a parent.
	 */
	private void dbUnsetRptSupportData(IRptSupportData rptSupportData)
	{
		dbDelete();
	}

	/**
	 * Loads the parent link for every RptExecutionContext at once. The cache keeps one loaded flag
	 * per class, so after the first call, non-recursive calls return at once; recurse forces a
	 * reload. Errors are queued, not thrown.
	 */
	protected void dbLoadRptSupportData( boolean recurse )
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if ((!recurse) && cache.isLoaded(dbGetType(), 0))
					return;

			// An empty attribute list makes the join select only IDs, so support-data entities are
			// taken from the cache or load themselves.
			List<String> dbLoadAttributesRptSupportData = Arrays.asList(new String[] {});
			PreparedStatement query = accessor.getPreparedStatement("RptExecutionContext_dbLoadRptSupportData");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("RptExecutionContext_dbLoadRptSupportData",
							accessor.createSelectIdsFromJoin( "CMN2_RptSupportData", "ID", null,
															  "CMN2_RptExecutionContext", "ID", "RptSupportData_ExecutionContext_ID",
															  dbLoadAttributesRptSupportData.toArray(new String[dbLoadAttributesRptSupportData.size()] )) );
				}
				List<Pair<Long, IRptSupportData>> referencedIds = new ArrayList<Pair<Long, IRptSupportData>>();
				RptSupportData.dbClassLoadRptSupportData(m_tresosDB, query, dbLoadAttributesRptSupportData, recurse, referencedIds);
				// This object's link is cleared first, so it ends parentless when no pair names
				// it; other instances keep their field unless a pair names them.
				m_rptSupportData = null;
				boolean isDbClassLoadRptExecutionContext = false;
				// Each pair holds an execution-context ID and its support data. Example: contexts
				// 5 and 7 are cached and one support-data row points to 5; the pairs are [(5, S)],
				// context 5 gets S, and context 7 stays null.
				for (Pair<Long, IRptSupportData> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IRptExecutionContext other = (IRptExecutionContext) cache.getEntity(dbGetType(), id);
					// On the first cache miss, all contexts are loaded once and the lookup is
					// retried; further misses do not query again.
					if (other == null && !isDbClassLoadRptExecutionContext)
					{
						dbClassLoadRptExecutionContext(m_tresosDB, false);
						isDbClassLoadRptExecutionContext = true;
						other = (IRptExecutionContext) cache.getEntity(dbGetType(), id);
					}
					// The field is set directly, bypassing the setters, so no delete, save or
					// parent list update is triggered.
					if (other instanceof RptExecutionContext)
					((RptExecutionContext) other).m_rptSupportData = referencedId.getLast();
				}
				// The class is marked loaded only after all pairs are applied; short-name lookups
				// are cleared because the parent assignments changed.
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

	protected void dbSaveRptSupportData( int ref ) throws TresosDBException
	{
		// Runs only for a persisted entity that has a parent, and passes the caller's ref flags
		// on.
		if (dbIsPersistent())
		{
			if (m_rptSupportData != null)
			{
				dbSetRptSupportData(m_rptSupportData, ref);
			}
		}
	}

	// IClassEntity ------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Returns a new list of five interface types on each call; modelGetParent below consults
		// only the RptSupportData link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IImplementation.class, IMcSupportData.class,
				IRptSupportData.class});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Reading the parent triggers the lazy link load, so this can run a query.
		IClassEntity parent;
		parent = (IClassEntity) getRptSupportData();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// Can run a query, because it reads the parent through the lazy load.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns an unsaved instance with a new random UUID and no short name.
		return new RptExecutionContext();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for any given entity.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// This type has no child kinds, so every child accessor below either returns an empty list
		// or throws.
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
		// A new mutable empty list is returned on each call.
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

		// Every name reaches the default branch and throws CODE_INVALID_TYPE; a null name throws
		// NullPointerException from the String switch.
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{

			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// No association references exist, so each reference query below throws for every name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throws for every name, including ones listed nowhere.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * Built on the first call and then shared by all instances; concurrent first calls may each
	 * build an equal list.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category",
					"uuid",
					"shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
	 * name throws.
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
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		return results;
	}

	/**
	 * Values of valid attributes in the order category, uuid, shortName. Invalid ones are skipped,
	 * so positions shift: with category invalid, the result is [uuid, shortName].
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
		return results;
	}

	/**
	 * The value is cast to String, so other types throw ClassCastException. shortName goes through
	 * the overriding setShortName, with its parent rename.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				setCategory((java.lang.String) value);
				break;
			case "uuid":
				setUuid((java.lang.String) value);
				break;
			case "shortName":
				setShortName((java.lang.String) value);
				break;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * The value argument is ignored; the named attribute is just marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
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
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All three attributes hold a single value.
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// All three attributes are String-typed.
		switch (name)
		{
			case "category":
				return java.lang.String.class;
			case "uuid":
				return java.lang.String.class;
			case "shortName":
				return java.lang.String.class;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	// IVerifyable -------------------------------------------------------------

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// A compatible verifier runs the inherited checks and then this type's own check. A null
		// or foreign verifier records a status only when a status object is given.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyRptExecutionContext(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutionContext"));
			}
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutionContext"));
		}
	}

	// IEntity -----------------------------------------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "RptExecutionContext".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RptExecutionContext");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
								 									  "RptExecutionContext", attributeName);
	}

	// Additional methods ------------------------------------------------------
	@Override
	public void setShortName( String shortName ) throws TresosDBException
	{
		// Equal names, including both null, do nothing.
		if ((m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName)))
		{
			return;
		}
		// During dbLoad, or when no parent exists, the name is set directly; note that reading the
		// parent may itself trigger the link load.
		if (!m_dbLoop)
		{
			IEntity parent = getRptSupportData();
			if (parent != null)
			{
				if (parent instanceof RptSupportData)
				{
					// The parent renames its entry while this object's getShortName still returns
					// the old name, and both steps run under the parent's lock. A parent of any
					// other IRptSupportData type throws.
					synchronized (parent)
					{
						((RptSupportData) parent).renameExecutionContext(this, shortName);
						super.setShortName(shortName);
					}
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RptSupportData.class.getSimpleName());
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
