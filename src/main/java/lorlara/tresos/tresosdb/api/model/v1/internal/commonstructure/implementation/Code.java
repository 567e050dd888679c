/*
 * Keeps one persisted model element with four single-valued attributes (category, shortName, uuid,
 * type), stored as a row of table CMN_Code, plus an optional parent Implementation. The static
 * dbClassLoadCode loaders run a prepared query and look each row's ID up in the
 * PersistentEntityCache, so one object exists per row, building and caching a Code only when it is
 * missing. dbLoad fills the fields from a row, dbSave inserts or updates that row inside a
 * transaction, and dbDelete detaches the entity and removes the row. The setters call dbSave, so
 * changes are written immediately once the entity is persistent, while m_dbLoop suppresses that
 * write-back during loading. The parent link is loaded lazily for all Code rows at once and kept
 * in step with the Implementation side through the nonRecursive methods, and the model* methods
 * expose the attributes by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.CodeTypeEnum;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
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

public class Code
extends AbstractIdentifiable
implements
	IPersistentEntity,
	IIdentifiableClassEntity,
	ICode,
	IConstants,
	IModelElementNames
{

	/**
	 * Used by newInstance; the entity gets a fresh random UUID but no shortName and stays
	 * transient until it is saved.
	 */
	protected Code()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The shortName is checked to be non-empty before it is stored, so every entity built here
	 * starts with a usable name and a random UUID.
	 */
	public Code(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICode.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return Code.class;
	}

	/**
	 * Binds the object to an existing row and immediately runs dbLoad's own single-row query for
	 * the four attributes; dbLoad throws if the id is negative or the database is null.
	 */
	@Deprecated
	public Code(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from a row the caller has already positioned; attributes lists the
	 * selected column names in the order they follow the ID column.
	 */
	@Deprecated
	public Code(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The early return means the superclass is only called when the database binding actually
		// changes.
		if( m_tresosDB == tresosDB )
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every CMN_Code row. The statement is cached under the name Code_selectIds, so it is
	 * prepared once per accessor, and attributes is null, so each new Code runs its own dbLoad
	 * query.
	 */
	public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("Code_selectIds");
		if( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement("Code_selectIds", accessor.createSelectIds("CMN_Code", "ID", null, null));
		}
		return dbClassLoadCode(tresosDB, selectIds, null, recurse);
	}

	public static ICode dbClassLoadCode(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(	"Code_selectClassById",
												accessor.createSelectRowById(
													"CMN_Code",
													"ID",
													null,
													null));
		try
		{
			// A failure to bind the ID as parameter 1 is queued as FAILED_SELECT, and null is
			// returned without running the query.
			selectClassById.setLong(1, id);
		}catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICode> loadedClasses = dbClassLoadCode(tresosDB, selectClassById, null, recurse);
		// The result is the first element of the set, or null when nothing matched, for example
		// when the id has no row.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadCode(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes the statement while holding the accessor lock and turns each row into a cached or
	 * newly built Code. When referingIds is given, the last column of each row holds the ID of the
	 * referring entity; with five columns, getLong(5) is paired with the Code. Query and SQL
	 * errors are queued rather than thrown, and the set collected so far is returned.
	 */
	public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICode>> referingIds)
	{
		ResultSet result = null;
		LinkedHashSet<ICode> classes = new LinkedHashSet<ICode>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if(result == null)
					return classes;

				// Column metadata is read only when referring IDs are wanted; -1 marks the unused
				// case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					ICode o = dbClassLoadCreateClassCode(tresosDB, result, attributes);
					// A null result means reading that row's ID failed and the error is already
					// queued, so the row is skipped.
					if(o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICode>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Loading referenced entities happens after the synchronized block, once the result
			// set is closed.
			if (recurse)
			{
				for( ICode o : classes )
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

	public static LinkedHashMap<String, ICode> dbClassLoadIdentifiableCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCode(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-returning loader but keys the result by shortName. If two rows share a
	 * shortName, the later object replaces the earlier one while the key keeps its first insertion
	 * position.
	 */
	public static LinkedHashMap<String, ICode> dbClassLoadIdentifiableCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICode>> referingIds)
	{
		ResultSet result = null;
		LinkedHashMap<String, ICode> classes = new LinkedHashMap<String, ICode>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if(result == null)
					return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					ICode o = dbClassLoadCreateClassCode(tresosDB, result, attributes);
					if(o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICode>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for( ICode o : classes.values() )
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
	 * Looks in the entity cache first, so repeated loads of the same ID return the same object. A
	 * missing entity is built either with its own query (attributes null) or from the current row,
	 * and is then cached. An SQLException is queued and yields null.
	 */
	private static ICode dbClassLoadCreateClassCode(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		ICode o = null;
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (ICode) accessor.getPersistentEntityCache().getEntity(Code.class, id);
			if( o == null )
			{
				if(attributes == null)
					o = new Code(tresosDB, id);
				else
					o = new Code(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return o;
	}

	@Override
	public boolean dbLoad()
	throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		// Both the row ID and the database binding must be present before anything is read.
		if( m_dbId < 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if( m_tresosDB == null )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If the caller gave no row or no column list, the method runs its own query and
			// replaces attributes with the fixed four-name list that matches that statement's
			// column order.
			if(result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("Code_selectClassSingleAttributes");

				String[] attrs = {
					"category",
					"shortName",
					"uuid",
					"type"
				};
				try {
					if( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement(	"Code_selectClassSingleAttributes",
										accessor.createSelectRowById("CMN_Code",
											"ID",
											null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// If no row exists, the method returns false and leaves the fields unchanged.
					if(result == null || !result.next())
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While the flag is set, the setters' dbSave calls return at once and setShortName
				// skips the parent rename, so loading never writes back to the database.
				m_dbLoop = true;

				// column 1 holds the ID, the attribute columns follow (1-based)
				{
					// The attribute at list position i sits in column i+2; with the default list,
					// category at index 0 is column 2 and type at index 3 is column 5.
					int idx = attributes.indexOf("category") + 2;
					// A column reported as Types.NULL marks the attribute invalid instead of
					// storing a value.
					if(result.getMetaData().getColumnType(idx) != Types.NULL)
						setCategory(result.getString(idx));
					else
						setCategoryInvalid();
				}
				{
					int idx = attributes.indexOf("shortName") + 2;
					if(result.getMetaData().getColumnType(idx) != Types.NULL)
						setShortName(result.getString(idx));
					else
						setShortNameInvalid();
				}
				{
					int idx = attributes.indexOf("uuid") + 2;
					if(result.getMetaData().getColumnType(idx) != Types.NULL)
						setUuid(result.getString(idx));
					else
						setUuidInvalid();
				}
				{
					int idx = attributes.indexOf("type") + 2;
					// The stored text must match a CodeTypeEnum constant name, because valueOf
					// throws IllegalArgumentException for any other text.
					if(result.getMetaData().getColumnType(idx) != Types.NULL)
						setType(CodeTypeEnum.valueOf(result.getString(idx)));
					else
						setTypeInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open for
				// its own row loop.
				if(ownQuery)
					result.close();
			}catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// The flag is reset in finally, so a failed load does not leave the setters'
				// writes suppressed.
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced()
	throws TresosDBException
	{
		// Loading referenced entities means loading the parent Implementation link; the recursive
		// flag stays false.
		dbLoadImplementation(false);
	}

	@Override
	public void dbSave()
	throws TresosDBException
	{
		// For an entity that is not bound to a database or has no row, this does nothing, so
		// setters on transient objects only change the fields.
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		// Returns without writing while dbLoad is filling fields.
		if(m_dbLoop)
			return;

		// A persistent entity cannot be moved to a different database through dbSave.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// With an explicit database on an already persistent entity, only refs == DB_SAVE_ASSOCIATIONS does any work.
		// The setters use dbSave(), which passes null and so updates the row.
		if((tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS))
			return;

		// With a null argument the entity's own database is used; an explicit database is adopted
		// by the entity.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		{
			// The parent has to belong to the same database before any row is written.
			IEntity parentEntity = (IEntity) modelGetParent();
			if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined; the method begins and commits only a transaction it
		// started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
				accessor.beginTransaction();

			// A save of associations only requires an existing row, and it writes only the parent
			// link.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveImplementation(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {
				// Insert path for a new entity. Parameters 1 to 4 are category, shortName, uuid
				// and type, and each invalid attribute is written as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Code_insertSingleAttributes");
				try
				{
					if( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement(	"Code_insertSingleAttributes",
														accessor.createInsertRow("CMN_Code",
														null,
														new String[] {
															"category",
															"shortName",
															"uuid",
															"type"
														}));
					}
					{
						if(isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					{
						if(isShortNameValid())
							insertSingleAttributes.setString(2, getShortName());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					{
						if(isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					{
						if(isTypeValid())
							insertSingleAttributes.setString(4, getType().toString());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Exactly one affected row counts as success; any other count is queued as an
					// error and the method returns early.
					if(accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated ID is read right after the insert, inside the same
					// transaction.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only after the row ID exists.
				dbSaveCustomAttributes();

				// The new entity is cached so that later loads return this object.
				accessor.getPersistentEntityCache().addEntity(this);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
			} else {

			// Update path: parameters 1 to 4 carry the attributes as in the insert, and parameter
			// 5 is the row ID used in the WHERE clause.
			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Code_updateSingleAttributes");
			try
			{
				if( updateSingleAttributes == null )
				{
					updateSingleAttributes = accessor.createPreparedStatement(	"Code_updateSingleAttributes",
													accessor.createUpdateRow("CMN_Code",
													"ID",
													null, new String[] {
														"category",
														"shortName",
														"uuid",
														"type"
													}));
				}
				{
					if(isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
				}
				{
					if(isShortNameValid())
						updateSingleAttributes.setString(2, getShortName());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
				}
				{
					if(isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
				}
				{
					if(isTypeValid())
						updateSingleAttributes.setString(4, getType().toString());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
				}
				updateSingleAttributes.setLong(5, m_dbId);
				if(accessor.executeUpdate(updateSingleAttributes) != 1)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_Code"));
					return;
				}

			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}

			}
			// Committing is skipped when an outer transaction owns the work.
			if(!hasTransaction)
				accessor.commitTransaction();
		}catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// A transaction this method began that is still open was skipped past commit by an
			// early return or an exception, so it is rolled back. For example, if the insert
			// affects 0 rows, the error is queued, the method returns, and this rolls the insert
			// back.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete()
	throws TresosDBException
	{
		// Deleting a transient entity does nothing.
		if(!dbIsPersistent())
			return;

		unsetAllImplementation();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Code_removeSingleAttributes");
				if( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement(	"Code_removeSingleAttributes",
													accessor.deleteRowById("CMN_Code",
													"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked here; a TresosDBException is queued and
				// the method still goes on to commit.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		}catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// After the database work the entity leaves the cache and becomes transient, with no
		// database and an ID of -1.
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
	 * SRC is the default type; null means the attribute is invalid.
	 */
	protected CodeTypeEnum m_type = CodeTypeEnum.SRC;
	/**
	 * The parent link is filled lazily by dbLoadImplementation, which sets it for every loaded
	 * Code in one pass.
	 */
	private IImplementation m_implementation = null;

	/**
	 * Synchronized on this object; the new type is written through at once when the entity is
	 * persistent.
	 */
	@Override
	public synchronized void setType(CodeTypeEnum type)
	throws TresosDBException
	{
		m_type = type;
		dbSave();
	}

	@Override
	public synchronized CodeTypeEnum getType()
	{
		return m_type;
	}

	@Override
	public synchronized boolean isTypeValid()
	{
		return m_type != null;
	}

	@Override
	public synchronized boolean isTypeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setTypeInvalid()
	throws TresosDBException
	{
		// Invalidating stores null, which is written as SQL NULL on the next save.
		m_type = null;
		dbSave();
	}

	protected void setImplementation_(IImplementation implementation)
	{
		setImplementation(implementation);
	}

	/**
	 * Returns the parent cast to the concrete Implementation class; a parent of another
	 * IImplementation type makes the cast fail.
	 */
	protected Implementation getImplementation_()
	{
		dbLoadImplementation(false);
		return (Implementation)m_implementation;
	}

	@Override
	public void setImplementation(IImplementation implementation)
	throws TresosDBException
	{
		// The stored parent is loaded first, so the comparison below uses the database state and
		// not an unloaded null.
		dbLoadImplementation(false);

		if( m_implementation == implementation )
			return;

		// Validation runs before any link is changed, so a rejected parent leaves both sides
		// untouched.
		checkSetImplementation(implementation);

		nonRecursiveSetImplementation(implementation);
	}

	/**
	 * Changes the link on this side and updates the parent lists directly, without calling back
	 * into setImplementation. Moving from A to B calls A.nonRecursiveRemoveCodeDescriptor(this),
	 * then B.nonRecursiveAddCodeDescriptor(this), and adopts B's database.
	 */
	public void nonRecursiveSetImplementation(IImplementation implementation)
	throws TresosDBException
	{
		dbLoadImplementation(false);

		if( m_implementation == implementation )
			return;

		IImplementation old = m_implementation;
		if( old instanceof Implementation )
			((Implementation) old).nonRecursiveRemoveCodeDescriptor(this);

		// Clearing the parent deletes this entity's row and unbinds it from the database, since it
		// no longer has an owner.
		if( implementation == null) {
			m_implementation = null;
			dbUnsetImplementation(old);
			dbSetTresosDB(null);
		}

		m_implementation = implementation;
		if( m_implementation != null ) {
			if( m_implementation instanceof Implementation )
				((Implementation) m_implementation).nonRecursiveAddCodeDescriptor(this);

			// The entity follows its new parent's database binding.
			dbSetTresosDB(m_implementation.dbGetTresosDB());

			dbSetImplementation(m_implementation);
		}
	}

	/**
	 * A null parent always passes, because clearing is always allowed.
	 */
	private void checkSetImplementation(IImplementation implementation)
	throws TresosDBException
	{
		if(implementation == null)
			return;

		// An entity that is persistent but has no parent counts as a root, and a root cannot be
		// given a parent.
		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// When both sides are bound to databases, they must be bound to the same one.
		if(dbGetTresosDB() != null && implementation.dbGetTresosDB() != null && dbGetTresosDB() != implementation.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete; it routes through setImplementation so the parent's list is updated as
	 * well.
	 */
	protected void unsetAllImplementation()
	throws TresosDBException
	{
		setImplementation(null);
	}

	@Override
	public IImplementation getImplementation()
	throws TresosDBException
	{
		dbLoadImplementation(false);
		return m_implementation;
	}

	@Override
	public boolean isImplementationValid()
	throws TresosDBException
	{
		return getImplementation() != null;
	}

	@Override
	public boolean isImplementationOptional()
	{
		return true;
	}

	private void dbSetImplementation(IImplementation implementation)
	throws TresosDBException
	{
		dbSetImplementation(implementation, DB_SAVE_BOTH);
	}

	private void dbSetImplementation(IImplementation implementation, int ref)
	throws TresosDBException
	{
	}

	private void dbUnsetImplementation(IImplementation implementation)
	{
		dbDelete();
	}
	
	/**
	 * One join query loads the parent Implementation of every Code row at once, and the cache's
	 * loaded flag for this class makes later calls return early unless recurse is set. Each result
	 * pairs an Implementation with the ID of the referring Code, which is read from the last
	 * column. Fields are assigned directly, without setters, so nothing is written back.
	 */
	protected void dbLoadImplementation(boolean recurse)
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;

			List<String> dbLoadAttributesImplementation = Arrays.asList(
					"category",
					"shortName",
					"uuid",
					"codeGenerator",
					"programmingLanguage",
					"swMajorVersion",
					"swMinorVersion",
					"swPatchVersion",
					"vendorId",
					"requiredRTEVendor");

			PreparedStatement query = accessor.getPreparedStatement("Code_dbLoadImplementation");
			try
			{
				if(query == null)
					query = accessor.createPreparedStatement(	"Code_dbLoadImplementation",
											accessor.createSelectIdsFromJoin("CMN_Implementation", "ID",
												"Implementation_Type", "CMN_Code", "ID", "Implementation_CodeDescriptor_ID",
												dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])));

				List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
				Implementation.dbClassLoadImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
				// This entity's parent is reset first, so it stays null when no join row refers to
				// it.
				m_implementation = null;
				boolean isDbClassLoadCode = false;
				for(Pair<Long, IImplementation> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ICode other = (ICode) cache.getEntity(dbGetType(), id);
					// A referring Code that is not yet cached triggers one load of all Code rows;
					// isDbClassLoadCode makes sure that happens at most once per call.
					if (other == null && isDbClassLoadCode == false) {
						dbClassLoadCode(m_tresosDB, false);				
						isDbClassLoadCode = true;
						other = (ICode) cache.getEntity(dbGetType(), id);						
					}
					if( other instanceof Code )
						((Code)other).m_implementation = referencedId.getLast();
				}
				// Marks the parent links as loaded for the whole class, not just for this object.
				cache.setLoaded(dbGetType(), 0);

				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Only a persistent entity that has a parent writes its association.
	 */
	protected void dbSaveImplementation(int ref)
	throws TresosDBException
	{
		if(!dbIsPersistent())
			return;

		if(m_implementation != null)
			dbSetImplementation(m_implementation, ref);
	}

	/**
	 * Lists the three element types the model schema accepts as a parent of this class.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class,
				     IAUTOSAR.class,
				     IImplementation.class
				    );
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is taken only from the Implementation link, and reading it may trigger
		// dbLoadImplementation.
		IClassEntity parent = (IClassEntity) getImplementation();
		if( parent != null )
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
		return new Code();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * No child roles exist, so every child query returns empty or fails.
	 */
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

	/**
	 * Every name reaches the default branch and throws; a null name fails earlier with
	 * NullPointerException from hashCode.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * No association references exist, so any name is rejected.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily on the first call of modelGetAttributeNames and shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		String key = name;
		switch( key.hashCode() )
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList(
			"category",
			"shortName",
			"uuid",
			"type"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the attribute is invalid and a single element otherwise; an
	 * unknown name throws, and a null name causes a NullPointerException from the string switch.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch( name )
		{
		case "category":
		{
			if( isCategoryValid() )
				results.add(getCategory());
		}
		break;
		case "shortName":
		{
			if( isShortNameValid() )
				results.add(getShortName());
		}
		break;
		case "uuid":
		{
			if( isUuidValid() )
				results.add(getUuid());
		}
		break;
		case "type":
		{
			if( isTypeValid() )
				results.add(getType());
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Values come in the order category, shortName, uuid, type, and invalid ones are skipped, so
	 * positions shift: without a category, shortName is at index 0.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if( isCategoryValid() )
			results.add(getCategory());
		if( isShortNameValid() )
			results.add(getShortName());
		if( isUuidValid() )
			results.add(getUuid());
		if( isTypeValid() )
			results.add(getType());

		return results;
	}

	/**
	 * The value is cast to the attribute's type, so a wrong type raises ClassCastException. Going
	 * through the setters means a persistent entity is written immediately.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch( name )
		{
		case "category":
		{
			setCategory((String) value);
		}
		break;
		case "shortName":
		{
			setShortName((String) value);
		}
		break;
		case "uuid":
		{
			setUuid((String) value);
		}
		break;
		case "type":
		{
			setType((CodeTypeEnum) value);
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; removing an attribute just marks it invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch( name )
		{
		case "category":
		{
			setCategoryInvalid();
		}
		break;
		case "shortName":
		{
			setShortNameInvalid();
		}
		break;
		case "uuid":
		{
			setUuidInvalid();
		}
		break;
		case "type":
		{
			setTypeInvalid();
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All four attributes are single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch( name )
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
		case "type":
		{
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch( name )
		{
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case "type":
			return CodeTypeEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this entity: it runs the inherited checks and then the
	 * Code-specific ones. A null or incompatible verifier is reported through status, and only
	 * when status is not null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCode(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(Code.class.getName()));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), Code.class.getName()));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the simple class name, so
	 * subclasses share the definitions registered for this class.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), Code.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), Code.class.getSimpleName(), attributeName);		
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An unchanged name, including null to null, causes no rename and no write.
		if( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)) ) return;
		if( m_dbLoop ) {
			super.setShortName(shortName);
			return;
		}
		// With a parent, the rename goes through the parent under its lock, so its record for this
		// entity and this field change together. For example, renaming a to b under Implementation
		// P calls P.renameCodeDescriptor(this, "b") before storing b; a parent of another type is
		// rejected.
		IEntity parent = getImplementation();
		if (parent != null) {
			if( parent instanceof Implementation ) {
				synchronized( parent ) {
					((Implementation) parent).renameCodeDescriptor(this, shortName);
					super.setShortName(shortName);
				}
			}
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + Implementation.class.getSimpleName());
		} else {
			super.setShortName(shortName);
		}
	}
}
