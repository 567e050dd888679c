/*
 * Maps an application error entity to a row of the SWC_ApplicationError table and exposes it
 * through the generic model API. Static loaders run a prepared query while holding a lock on the
 * shared DatabaseAccessor. They reuse instances from the PersistentEntityCache or create and cache
 * new ones, and can then load each object's referenced interface. Instance loading reads category,
 * shortName, uuid and errorCode with m_dbLoop set, so setters that call dbSave do not write back
 * during a load. The owning client-server interface is the only parent; it is loaded lazily for
 * all cached errors at once, and clearing it deletes the row. Failures are mostly queued on the
 * TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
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

public class ApplicationError 
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IApplicationError, IConstants, IModelElementNames
{
	/**
	 * Validity flags of this class's own attributes; the lowest bit (value 1) marks errorCode as
	 * set. For example setErrorCode(7) turns 0 into 1 and setErrorCodeInvalid turns it back to 0,
	 * after which dbSave writes SQL NULL for that column.
	 */
	private long m_validMask = 0;


	/**
	 * Used by newInstance; the entity starts detached, with a fresh random uuid and no short name.
	 */
	protected ApplicationError()
	{
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Creates a detached error named shortName; an empty name is rejected by the assertion before
	 * anything is set.
	 */
	public ApplicationError(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}      
	
	
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that
	 * keys the entity cache and its loaded flags.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IApplicationError.class;
	}
	
	
	public Class<?> dbGetType()
	{
		return ApplicationError.class;
	}


	/**
	 * Loads the row with this id at once through dbLoad, which runs its own single-row query;
	 * dbClassLoadCreateClassApplicationError uses this form when no attribute list is given.
	 */
	@Deprecated
	public ApplicationError(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}


	/**
	 * Fills the entity from the current row of a result set that another query has already
	 * positioned, using attributes to find each column.
	 */
	@Deprecated
	public ApplicationError(
		TresosDB tresosDB,
		long id,
		ResultSet result, 
		List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}

	/**
	 * Skipping an unchanged database avoids repeating the parent class's work, for example when
	 * nonRecursiveSetClientServerInterface adopts the database the entity already has.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
		
	}
	
	
	/**
	 * Loads every row of SWC_ApplicationError, reusing the named prepared statement once the
	 * accessor has created it; dbLoadClientServerInterface calls this to fill the cache in one
	 * query.
	 */
	public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError(
		TresosDB tresosDB,
		boolean recurse
	)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		String preparedStatementName = "ApplicationError_selectIds";
		PreparedStatement selectIds = accessor.getPreparedStatement(preparedStatementName);		
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
				preparedStatementName, 
				accessor.createSelectIds(
					"SWC_ApplicationError", 
					"ID", 
					null, 
					null));
		}
		
		return dbClassLoadApplicationError(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * Loads a single error by id, or returns null when the id cannot be bound or no row matches;
	 * with no attribute list, each hit loads its own columns through dbLoad.
	 */
	public static IApplicationError dbClassLoadApplicationError(
		TresosDB tresosDB,
		long id,
		boolean recurse
	)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		String preparedStatementName = "ApplicationError_selectClassById";
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			preparedStatementName, 
			accessor.createSelectRowById(
				"SWC_ApplicationError", 
				"ID", 
				null, 
				null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IApplicationError> loadedClasses = dbClassLoadApplicationError(tresosDB, selectClassById, null, recurse);
		
		// Only the first loaded object is returned; an empty or null set yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadApplicationError(tresosDB, statement, attributes, recurse, null);
	}
	

	/**
	 * Runs statement and turns each row into a cached entity, kept in row order by the
	 * LinkedHashSet. When referingIds is given, the last column of each row is paired with the
	 * created object. Errors are queued, not thrown, and whatever was loaded so far is returned.
	 */
	public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long,IApplicationError>> referingIds)
	{
		LinkedHashSet<IApplicationError> classes = new LinkedHashSet<IApplicationError>();
	
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// lock on accessor because we need exclusive database access between 
			// load attributes and recursivly loaded attributes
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
			
				// The referring id sits in the last column, so its index equals the column count;
				// it is only computed when pairs are requested.
				int columns = -1;
				
				if (referingIds != null)
				{
					columns = result.getMetaData().getColumnCount();
				}
				
				while (result.next())
				{
					IApplicationError o = dbClassLoadCreateClassApplicationError(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.add(o);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long,IApplicationError>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}

			// load parents, references and objects 
			// not containted in instance list
			if (recurse)
			{
				// Referenced objects are loaded after the lock block has closed the result set, so
				// each dbLoadReferenced call can run its own queries.
				for (IApplicationError o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	

	/**
	 * Loads like dbClassLoadApplicationError but keys the result by short name; if two rows share
	 * a name, the later object replaces the earlier one while keeping the earlier insertion
	 * position.
	 */
	public static LinkedHashMap<String, IApplicationError> dbClassLoadIdentifiableApplicationError(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadIdentifiableApplicationError(tresosDB, statement, attributes, recurse, null);
	}
	

	public static LinkedHashMap<String, IApplicationError> dbClassLoadIdentifiableApplicationError(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long,IApplicationError>> referingIds)
	{
		LinkedHashMap<String, IApplicationError> classes = new LinkedHashMap<String, IApplicationError>();
	
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// lock on accessor because we need exclusive database access between 
			// load attributes and recursivly loaded attributes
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
			
				int columns = -1;
				
				if (referingIds != null)
				{
					columns = result.getMetaData().getColumnCount();
				}
				
				while (result.next())
				{
					IApplicationError o = dbClassLoadCreateClassApplicationError(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.put(o.getShortName(), o);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long,IApplicationError>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}

			// load parents, references and objects 
			// not containted in instance list
			if (recurse)
			{
				for (IApplicationError o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	

	/**
	 * Column 1 is always the row ID. An entity already in the cache is returned as is and not
	 * refreshed from this row. A new one is read either by its own query (attributes null) or from
	 * this row, then cached so later loads of the same id share it.
	 */
	private static IApplicationError dbClassLoadCreateClassApplicationError(
		TresosDB tresosDB, 
		ResultSet result, 
		List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IApplicationError o = (IApplicationError)accessor.getPersistentEntityCache().getEntity(ApplicationError.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new ApplicationError(tresosDB, id);
				}
				else
				{
					o = new ApplicationError(tresosDB, id, result, attributes);
				}
	
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;
		}
		catch(SQLException e)
		{
			// A SQL failure skips only this row; the caller's loop goes on with the next one.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	

	/**
	 * Both arguments are null, so dbLoad runs a fresh single-row query for m_dbId.
	 */
	public boolean dbLoad()
		throws TresosDBException
	{		
		return dbLoad(null, null);
	}


	/**
	 * Requires m_dbId >= 0 and an attached TresosDB, otherwise throws. Returns false when the row
	 * is missing or a query fails, and true after all four attributes are copied.
	 */
	public boolean dbLoad(
		ResultSet result, 
		List<String> attributes)
		throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, 
				"id is not set"); 
		}
		
		if (m_tresosDB == null)
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, 
				"TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// lock on accessor because we need exclusive database access between 
		// load attributes and recursivly loaded attributes
		synchronized (accessor)
		{	
			boolean ownQuery = false;

			// Either missing argument means the caller has no usable row, so the class's own query
			// and attribute list replace both.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				
				String preparedStatementName = "ApplicationError_selectClassSingleAttributes";
				PreparedStatement stmnt = accessor.getPreparedStatement(preparedStatementName);
				String[] attrs = 
				{ 
					"category",
					"shortName",
					"uuid",
					"errorCode"
				};
	
				try
				{	
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(preparedStatementName, accessor.createSelectRowById("SWC_ApplicationError", "ID", null, attrs));			
					}

					// The attribute list must follow the select order of attrs, so that the index
					// arithmetic below finds the right columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; a missing row leaves the entity unchanged
					// and reports false.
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
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try 
			{
				// While m_dbLoop is set, dbSave returns at once and setShortName skips renaming in
				// the parent, so copying loaded values writes nothing back.
				m_dbLoop = true;
				int idx;
				
				// Column 1 is ID, so list position p maps to column p + 2: with the own query,
				// category at position 0 reads column 2 and errorCode at position 3 reads column
				// 5. A name missing from the list gives indexOf -1, which maps to column 1.
				idx = attributes.indexOf("category") + 2;
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				
				idx = attributes.indexOf("errorCode") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setErrorCode(result.getLong(idx));
				}
				else
				{
					setErrorCodeInvalid();
				}
				
				// A result set supplied by the caller stays open for the caller's loop over
				// further rows.
				if (ownQuery)
				{
					result.close();
				}
			} 
			catch (SQLException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{				
				// Cleared even on failure, so later setters save normally again.
				m_dbLoop = false;
			}
			

			// reset cached custom attributes
			m_customAttributes = null;
								
			return true;
		}
	}
	

	/**
	 * Loads the owning interface without forcing a reload when the cache already marks the links
	 * as loaded.
	 */
	public void dbLoadReferenced()
		throws TresosDBException
	{	
		dbLoadClientServerInterface(false);
	}


	/**
	 * Saves an attached, persistent entity through its current database; detached entities are
	 * left alone, so setters on new objects touch no database.
	 */
	public void dbSave()
		throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}


	/**
	 * Writes attributes and associations into tresosDB, inserting the row when the entity is not
	 * yet persistent.
	 */
	public void dbSave(
		TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * refs selects what to write and must share a bit with DB_SAVE_BOTH. Given a database and an
	 * existing row, only an associations-only save proceeds, so a repeated dbSave(db) does
	 * nothing. With no database, the entity's own database is used and its row is inserted or
	 * updated.
	 */
	public void dbSave(
		TresosDB tresosDB, 
		int refs)
		throws TresosDBException
	{
		// Saves triggered by setters during dbLoad are ignored.
		if (m_dbLoop)
		{
			return;
		}

		if (tresosDB != null)
		{
			if (m_tresosDB != null)
			{
				// An entity already stored in one database cannot be saved into another; an
				// unsaved one may switch.
				if (tresosDB != m_tresosDB)
				{
					if (m_dbId >= 0)
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
							"Object is already saved to another TresosDB");
					}
				}
			}
		}

		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, 
				"refs is not set");
		}

		if (tresosDB != null && m_dbId >= 0) 
		{
			if (refs != DB_SAVE_ASSOCIATIONS)
			{
				return;
			}
		}
		
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// The parent interface must belong to the same database, so parent and child rows share
		// one store; an entity with no parent passes.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, 
				"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// open an own transaction only if none is active yet
		boolean hasTransaction = accessor.hasTransaction();
		
		// When the caller already runs a transaction, this save joins it and neither commits nor
		// rolls back. Otherwise any early return or exception before the commit leaves its own
		// transaction open, and the finally block rolls it back.
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Associations can only be written for a row that already exists.
				if (m_dbId < 0)
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE, 
						"Entity is not persistent");
				}

				dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
          			// New entity: insert the four attribute columns in the order category,
          			// shortName, uuid, errorCode, matching parameters 1 to 4 below.
          			String preparedStatementName = "ApplicationError_insertSingleAttributes";
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(preparedStatementName);

					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement(
								preparedStatementName, 
								accessor.createInsertRow(
									"SWC_ApplicationError", 
									null, 
									new String[]
									{ 
										"category",
										"shortName",
										"uuid",
										"errorCode"
									}));
						}

						if (isCategoryValid())
						{
							insertSingleAttributes.setString(1, getCategory());
						}
						else
						{
							// Invalid attributes are stored as SQL NULL rather than as their last
							// value.
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (isShortNameValid())
						{
							insertSingleAttributes.setString(2, getShortName());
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

						if (isErrorCodeValid())
						{
							insertSingleAttributes.setLong(4, getErrorCode());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.INTEGER);
						}

						// Exactly one inserted row counts as success; any other count queues an
						// error and returns, which rolls back a transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated id makes the entity persistent; the custom attributes and
						// the cache entry are written after it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
								
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// With DB_SAVE_BOTH the association is written in the same transaction as the
					// insert.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Existing entity: overwrite the same four columns, with parameter 5 binding
					// m_dbId to pick the row.
					String preparedStatementName = "ApplicationError_updateSingleAttributes";
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(preparedStatementName);

					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
								preparedStatementName, 
								accessor.createUpdateRow(
									"SWC_ApplicationError", 
									"ID", 
									null, 
									new String[]
									{ 
										"category",
										"shortName",
										"uuid",
										"errorCode"
									}));
						}

						if (isCategoryValid())
						{
							updateSingleAttributes.setString(1, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (isShortNameValid())
						{
							updateSingleAttributes.setString(2, getShortName());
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

						if (isErrorCodeValid())
						{
							updateSingleAttributes.setLong(4, getErrorCode());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.INTEGER);
						}

						updateSingleAttributes.setLong(5, m_dbId);

						// Any count other than one, including zero when the row no longer exists,
						// is reported and stops the save.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
								+ m_dbId + " of SWC_ApplicationError"));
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
	 * Removes the parent link, the custom attributes and the row, then detaches the entity from
	 * the cache and the database; a detached entity returns at once.
	 */
	public void dbDelete()
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// Clearing a set parent reaches dbUnsetClientServerInterface, which calls dbDelete again;
		// that nested call can already remove the row and detach this entity.
		unsetAllClientServerInterface();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// open an own transaction only if none is active yet
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
				
			try
			{
				String preparedStatementName = "ApplicationError_removeSingleAttributes";
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(preparedStatementName);
				
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
						preparedStatementName,
						accessor.deleteRowById(
							"SWC_ApplicationError", 
							"ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);		
				// The affected row count is not checked, so a missing row is not reported.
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

		// These steps run after queued failures too, so the entity ends detached with id -1 either
		// way.
		accessor.getPersistentEntityCache().removeEntity(this);
	
		m_tresosDB = null;
		m_dbId = -1;
	}


	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	/**
	 * Meaningful only while the errorCode bit of m_validMask is set.
	 */
	protected long m_errorCode;
	/**
	 * Owning interface; a persistent entity fills it lazily through dbLoadClientServerInterface,
	 * so read it through getClientServerInterface rather than directly.
	 */
	private IClientServerInterface m_clientServerInterface = null;






	/**
	 * Marks errorCode valid and writes the whole row at once when the entity is persistent; inside
	 * dbLoad the save is skipped.
	 */
	public synchronized void setErrorCode(long errorCode)
		throws TresosDBException
	{

		m_errorCode = errorCode;
		m_validMask |= 1L;
	

		// save object if it is already in database
		dbSave();
	}


	public synchronized long getErrorCode()
	{

		return m_errorCode;
	}


	public synchronized boolean isErrorCodeValid()
	{

		// True only while the lowest bit of the mask is set.
		return ((m_validMask & 1L) == 1 );
	}


	public synchronized boolean isErrorCodeOptional()
	{

		return false;
	}


	/**
	 * Keeps the stored number but marks it invalid, so saves write NULL and the model API reports
	 * no value.
	 */
	public synchronized void setErrorCodeInvalid()
		throws TresosDBException
	{

		m_validMask &= ~1L;
	

		// save object if it is already in database
		dbSave();
	}
	
	
	/**
	 * Goes through the checked public setter, so the root and cross-database checks apply here
	 * too.
	 */
	protected void setClientServerInterface_(IClientServerInterface clientServerInterface)
	{
		setClientServerInterface(clientServerInterface);

	}


	/**
	 * Loads before reading; the cast expects the ClientServerInterface implementation and fails
	 * for any other IClientServerInterface.
	 */
	protected ClientServerInterface getClientServerInterface_()
	{

		dbLoadClientServerInterface(false);
		return (ClientServerInterface)m_clientServerInterface;
	}
	
	
	/**
	 * Loads the current parent first so the comparison sees the stored link; setting the same
	 * parent again does nothing and skips the checks.
	 */
	public void setClientServerInterface(IClientServerInterface clientServerInterface)
		throws TresosDBException
	{

		dbLoadClientServerInterface(false);
		if (m_clientServerInterface == clientServerInterface)
		{
			return;
		}

		checkSetClientServerInterface(clientServerInterface);

		nonRecursiveSetClientServerInterface(clientServerInterface);

	}	
	
	
	/**
	 * Moves this error between parents without the checks: it drops itself from the old parent's
	 * possible errors, and with null it deletes its row and detaches. A non-null parent then lists
	 * this error, and the entity takes on the parent's database. Only ClientServerInterface
	 * parents are updated on their side.
	 */
	public void nonRecursiveSetClientServerInterface(IClientServerInterface clientServerInterface)
		throws TresosDBException
	{

		dbLoadClientServerInterface(false);

		if (m_clientServerInterface == clientServerInterface)
		{
			return;
		}

		IClientServerInterface old = m_clientServerInterface;
		if (old instanceof ClientServerInterface)
		{
			((ClientServerInterface)old).nonRecursiveRemovePossibleError(this);
		}
		
		// Removing the parent deletes the row through dbUnsetClientServerInterface and detaches
		// the entity.
		if (clientServerInterface == null)
		{
			m_clientServerInterface = null;
			dbUnsetClientServerInterface(old);
			dbSetTresosDB(null);
		}
		
		m_clientServerInterface = clientServerInterface;
		
		if (m_clientServerInterface != null)
		{
			if (m_clientServerInterface instanceof ClientServerInterface)
			{
				((ClientServerInterface)m_clientServerInterface).nonRecursiveAddPossibleError(this);
			}
			// A detached error takes on the parent's database here; dbSetTresosDB returns early
			// when the database is unchanged.
			dbSetTresosDB(m_clientServerInterface.dbGetTresosDB());
			dbSetClientServerInterface(m_clientServerInterface);
		}
	}
	
	
	/**
	 * Null always passes. A persistent entity with no parent counts as a root and cannot be given
	 * one, and both sides must share a database when both are attached.
	 */
	private void checkSetClientServerInterface(IClientServerInterface clientServerInterface)
		throws TresosDBException
	{
		if (clientServerInterface == null)
		{
			return;
		}
		
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot set parent of root entity");
		}
		
		if (dbGetTresosDB() != null 
			&& clientServerInterface.dbGetTresosDB() != null 
			&& dbGetTresosDB() != clientServerInterface.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	protected void unsetAllClientServerInterface()
		throws TresosDBException
	{

		// Uses the checked setter; with null the checks pass at once.
		setClientServerInterface(null); // recursive call
	}
	
	
	/**
	 * The first call may run a query, as described at dbLoadClientServerInterface; later calls
	 * return the cached field.
	 */
	public IClientServerInterface getClientServerInterface()
		throws TresosDBException
	{
		dbLoadClientServerInterface(false);		
		
		return m_clientServerInterface;
	}

			
	/**
	 * Valid means a parent exists; this can trigger the same lazy load.
	 */
	public boolean isClientServerInterfaceValid()
		throws TresosDBException
	{
		return getClientServerInterface() != null;
	}
	
	
	public boolean isClientServerInterfaceOptional()
	{
		return true;
	}
	
	
	private void dbSetClientServerInterface(IClientServerInterface clientServerInterface)
		throws TresosDBException
	{		
		dbSetClientServerInterface(clientServerInterface, DB_SAVE_BOTH);
	}
	
	
	private void dbSetClientServerInterface(IClientServerInterface clientServerInterface, int ref)
		throws TresosDBException
	{
	}
	
	
	/**
	 * Losing its parent deletes this entity from the database.
	 */
	private void dbUnsetClientServerInterface(IClientServerInterface clientServerInterface)
	{
		dbDelete();
	}


	/**
	 * Loads the parent link of every cached ApplicationError at once, not just this one. One join
	 * query returns each interface with the id of the error that refers to it, and each such error
	 * gets its field set directly. A loaded flag in the cache for this type makes later calls
	 * return at once unless recurse is true.
	 */
	protected void dbLoadClientServerInterface(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		// lock on accessor because we need exclusive database access between 
		// load references and recursivly loaded attributes
		synchronized (accessor) 
		{
			// The flag is kept per type, in slot 0, so once any instance has loaded the links,
			// every other instance skips the query.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
			{
				return;
			}
	
			// These are the columns the interface loader copies from each joined row. The error's
			// ID arrives as the last column and goes into referencedIds.
			List<String> dbLoadAttributesClientServerInterface = Arrays.asList(new String[] { 
				"isService",
				"category",
				"shortName",
				"uuid" 
			});
	
			String preparedStatementName = "ApplicationError_dbLoadClientServerInterface";
			PreparedStatement query = accessor.getPreparedStatement(preparedStatementName);
	
			
			try 
			{
				if (query == null) 
				{
					query = accessor.createPreparedStatement(
						preparedStatementName, 
						accessor.createSelectIdsFromJoin(
							"SWC_PortInterface", 
							"ID", 
							"PortInterface_Type", 
							"SWC_ApplicationError", 
							"ID", 
							"ClientServerInterface_PossibleError_ID", 
							dbLoadAttributesClientServerInterface.toArray(
								new String[dbLoadAttributesClientServerInterface.size()])));
				}

				List<Pair<Long, IClientServerInterface>> referencedIds = new ArrayList<Pair<Long,IClientServerInterface>>();
				ClientServerInterface.dbClassLoadClientServerInterface(
					m_tresosDB, 
					query,
					dbLoadAttributesClientServerInterface, 
					recurse, 
					referencedIds);
				
				// Only this entity's field is reset; other cached errors keep their link unless a
				// row sets it again.
				m_clientServerInterface = null;
				
				boolean applicationErrorsLoaded = false;
				for (Pair<Long,IClientServerInterface> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IApplicationError other = (IApplicationError)cache.getEntity(dbGetType(), id);
					// An error missing from the cache triggers one full load of the table. Later
					// misses in the same pass do not query again, and an id that is still missing
					// is skipped.
					if (other == null && !applicationErrorsLoaded)
					{
						// load all application errors into the cache once
						ApplicationError.dbClassLoadApplicationError(m_tresosDB, false);
						applicationErrorsLoaded = true;
						other = (IApplicationError)cache.getEntity(dbGetType(), id);
					}
					// The field is written directly, not through the setter, so loading does not
					// validate, save or change the interface's own list.
					if (other instanceof ApplicationError)
					{
						((ApplicationError)other).m_clientServerInterface = referencedId.getLast();
					}
				}
				
				// The flag is set only after all links are set; if an error is queued, it stays
				// unset and the next call tries again.
				cache.setLoaded(dbGetType(), 0);
				// The short-name cache is dropped now that the parent links have changed.
				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	
	/**
	 * Does nothing for a detached entity or one without a parent.
	 */
	protected void dbSaveClientServerInterface(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		if (m_clientServerInterface != null)
		{
			dbSetClientServerInterface(m_clientServerInterface, ref);
		}
	}


	/**
	 * Lists the parent types accepted for this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		return Arrays.asList(
			new Class[]
			{
				IARPackage.class,
				IAUTOSAR.class,
				IClientServerInterface.class
			});
	}


	/**
	 * Resolves the parent through the lazily loaded interface, so it may query the database;
	 * returns null when no interface is set.
	 */
	public IClassEntity modelGetParent() 
	{

		IClassEntity parent = (IClassEntity)getClientServerInterface();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}


	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}


	/**
	 * Creates an empty detached instance with a new uuid, as the protected constructor does.
	 */
	public IClassEntity newInstance()
	{
		return new ApplicationError();
	}


	public String modelGetName(IClassEntity entity)
	{
	
		return null;
	}

	
	/**
	 * This type has no child or reference roles, so each name-based child and reference query
	 * below throws CODE_INVALID_TYPE for any name, and the list methods return empty lists.
	 */
	public boolean modelAcceptsChilds() 
	{
		return false;
	}


	public List<String> modelGetChildNames() 
	{
		return Collections.emptyList();
	}


	public List<IClassEntity> modelGetChilds() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();


		return results;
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}


	public void modelRemoveChild(String name, IClassEntity child) 
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}


	public boolean modelIsSingleValueChild(String name) 
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}


	public boolean modelIsChildAtpSplitable(String name) 
	{
		
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}


	public boolean modelIsChildOrdered(String name)
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}
		
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}		


	public Class<?> modelGetChildType(String name) 
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}


	public List<String> modelGetReferenceNames() 
	{
		return Collections.emptyList();
	}


	public List<IClassEntity> modelGetReferences() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();


		return results;
	}


	public List<IClassEntity> modelGetReferences(String name)
	{
	
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
			name + " is not an association reference");
	}


	public boolean modelIsReferenceAtpSplitable(String name)
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}


	public boolean modelIsReferenceAutosarOrig(String name)
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}


	public boolean modelIsReferenceOrdered(String name)
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}


	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}


	public void modelAddReference(String name, IClassEntity ref)
	{
	
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}


	public void modelRemoveReference(String name, IClassEntity ref) 
	{
	
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}


	public boolean modelIsSingleValueReference(String name) 
	{
		switch (name) 
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}


	/**
	 * The names follow the column order that dbLoad and dbSave use.
	 */
	public List<String> modelGetAttributeNames() 
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				new String[]
				{ 
					"category",
					"shortName",
					"uuid",
					"errorCode"
				});
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}


	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; errorCode
	 * comes back boxed as a Long.
	 */
	public List<Object> modelGetAttribute(String name) 
	{
		List<Object> results = new LinkedList<Object>();

		switch(name) 
		{
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "errorCode":
			if (isErrorCodeValid())
			{
				results.add(getErrorCode());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}

		return results;
	}
	
	
	/**
	 * Holds values only, in the order of modelGetAttributeNames; invalid attributes are left out,
	 * so positions shift. For example, with only shortName and errorCode valid, the list holds
	 * those two values in that order.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isErrorCodeValid())
		{
			results.add(getErrorCode());
		}

		return results;
	}
	
	
	/**
	 * value must match modelGetAttributeType: a String, or a Long for errorCode, where another
	 * Number type fails the cast and null fails on longValue. setErrorCode saves a persistent
	 * entity at once.
	 */
	public void modelAddAttribute(String name, Object value) 
	{
		switch(name) 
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
		case "errorCode":
			setErrorCode(((Long)value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}


	/**
	 * value is ignored; the named attribute is only marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) 
	{
		switch(name) 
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
		case "errorCode":
			setErrorCodeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}


	public boolean modelIsSingleValueAttribute(String name) 
	{
		switch(name) 
		{
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case "errorCode":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}
	
	
	/**
	 * errorCode reports the primitive long, although modelGetAttribute returns it boxed.
	 */
	public Class<?> modelGetAttributeType(String name) 
	{
		switch(name) 
		{
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case "errorCode":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}


	public void verify(
		IVerifier verifier,
		boolean recursive,
		APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type; any other verifier, or none, is reported
		// on status, when one is given, and nothing is checked.
		if (verifier instanceof AbstractVerifier)
		{
			// The inherited checks run first, then the verifier's ApplicationError checks.
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyApplicationError(this, status);



		}
		else
		{	
			if (verifier == null)
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ApplicationError"));
				}
			}
			else if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), 
					"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ApplicationError"));
			}
		}				
	}


	/**
	 * Definitions are looked up by the factory's model type and the entity name
	 * "ApplicationError".
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(),
			"ApplicationError");
	}


	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(),
			"ApplicationError",
			attributeName);
	}
	
	
	/**
	 * An unchanged name, compared by reference or equals, returns early. Outside dbLoad, with a
	 * ClientServerInterface parent, the name changes while the parent's lock is held, together
	 * with the parent's renamePossibleError, so both views change in one step. Any other parent
	 * type throws, and during loading or with no parent the name is set directly.
	 */
	public void setShortName(String shortName) throws TresosDBException
	{
		if (m_shortName == shortName 
			|| (m_shortName != null 
				&& m_shortName.equals(shortName)))
		{
			return;
		}

		if (!m_dbLoop)
		{
			IEntity parent = getClientServerInterface();
			if (parent != null)
			{
				if (!(parent instanceof ClientServerInterface))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"parent is not derived from " 
						+ ClientServerInterface.class.getSimpleName());
				}
				
				synchronized (parent)
				{
					((ClientServerInterface)parent).renamePossibleError(this, shortName);
					super.setShortName(shortName);
				}
				
				return;
			}
		}
		
		super.setShortName(shortName);
	}

}
