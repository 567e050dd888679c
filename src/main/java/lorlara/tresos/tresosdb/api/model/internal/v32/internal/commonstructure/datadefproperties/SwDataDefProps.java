package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent entity stored as one row of CMN_SwDataDefProps with three single attributes. It also
 * owns six contained child objects, which are saved after its own row exists.
 */
public class SwDataDefProps
	extends		AbstractARObject
	implements	IPersistentEntity,
				ISwDataDefProps,
				IConstants,
				IModelElementNames
{
	/**
	 * Child objects stay null until set or loaded; every walk over them below skips nulls.
	 */
	private 	IPrimitiveSpecification			m_invalidValue=null;
	private 	ISwArraysize					m_swValueBlockSize=null;
	private 	ISwPointer						m_swPointer=null;
	private 	ISwVariableRef					m_swHostVariable=null;
	private 	ISwDataDependency				m_swDataDependency=null;
	private 	ISwTextProps					m_swTextProps=null;
	protected	SwCalibrationAccessEnum			m_swCalibrationAccess;
				// PROPERTY Named 'swCalibrationAccess' in the schema.
	protected	SwImplPolicyEnum				m_swImplPolicy;
				// PROPERTY Named 'swImplPolicy' in the schema.
	protected	String							m_displayFormat;
				// PROPERTY Named 'displayFormat' in the schema.
	
	
	/*
	 *	Default constructor.
	 */
	public SwDataDefProps()
	{
	}

	/*
	 *	(non-Javadoc)
	 *	@see lorlara.tresos.tresosdb.api.model.IEntity
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwDataDefProps.class;
	}

	/*
	 *	(non-Javadoc)
	 *	@see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
	 */
	@Override
	public Class<?> dbGetType()
	{
		return SwDataDefProps.class;
	}

	/*
	 *	Id constructor.
	 */
	@Deprecated
	public SwDataDefProps(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public SwDataDefProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/*
	 *	@see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#dbSetTresosDB(TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning when already attached stops repeated calls from walking the children again.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if(m_invalidValue != null) ((AbstractARObject) m_invalidValue).dbSetTresosDB(tresosDB);
		if(m_swValueBlockSize != null) ((AbstractARObject) m_swValueBlockSize).dbSetTresosDB(tresosDB);
		if(m_swPointer != null) ((AbstractARObject) m_swPointer).dbSetTresosDB(tresosDB);
		if(m_swHostVariable != null) ((AbstractARObject) m_swHostVariable).dbSetTresosDB(tresosDB);
		if(m_swDataDependency != null) ((AbstractARObject) m_swDataDependency).dbSetTresosDB(tresosDB);
		if(m_swTextProps != null) ((AbstractARObject) m_swTextProps).dbSetTresosDB(tresosDB);
	}
	

	/*
	 *	Loads all entities of this class
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwDataDefProps_selectIds");
		if(selectIds == null)
		{
			// The statement is cached in the accessor under this name, so it is built only once.
			selectIds = accessor.createPreparedStatement("SwDataDefProps_selectIds",
				accessor.createSelectIds("CMN_SwDataDefProps", "ID", null, null));
		}
		return dbClassLoadSwDataDefProps(tresosDB, selectIds, null, recurse);
	}

	/*
	 *	Loads the entity with the given id
	 */
	public static ISwDataDefProps dbClassLoadSwDataDefProps(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwDataDefProps_selectClassById",
				accessor.createSelectRowById("CMN_SwDataDefProps", "ID", null, null));
		// If binding the id fails, the error is queued and the caller gets null rather than an
		// exception.
		try { selectClassById.setLong(1, id); }
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwDataDefProps> loadedClasses = dbClassLoadSwDataDefProps(tresosDB, selectClassById, null, recurse);
		// An empty set means either no row with this id or an error already queued.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/*
	 *	Loads the entities selected by the given statement
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadSwDataDefProps(tresosDB, statement, attributes, recurse, null);
	}

	/*
	 *	Loads the entities selected by the given statement; if referingIds is set, the last
	 *	column of each row is collected together with the loaded entity
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ISwDataDefProps>> referingIds)
	{
		LinkedHashSet<ISwDataDefProps> classes = new LinkedHashSet<ISwDataDefProps>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is fully read and closed inside the lock. Referenced entities are
			// loaded afterwards, outside it.
			synchronized(accessor)
			{
				ResultSet result = null;
				try { result = accessor.executeQuery(statement); }
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
				
				// The column count is only needed to find the last column, which holds the
				// referring id; -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					ISwDataDefProps o = dbClassLoadCreateClassSwDataDefProps(tresosDB, result, attributes);
					// Null means an SQL error was queued for this row. That row is skipped and the
					// rest still load.
					if (o == null) continue;
					classes.add(o);
					if(referingIds != null) referingIds.add(new Pair<Long, ISwDataDefProps>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// If required, let us recursively load all contained and referenced elements
			if (recurse)
			{
				for(ISwDataDefProps o : classes) ((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static ISwDataDefProps dbClassLoadCreateClassSwDataDefProps(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one object per class and id. A cached instance is returned as is and
			// is not refreshed from this row.
			ISwDataDefProps o = (ISwDataDefProps) accessor.getPersistentEntityCache().getEntity(SwDataDefProps.class, id);
			if(o == null)
			{
				// Without an attribute list the id constructor runs its own query. Otherwise the
				// values come from the current row of the caller's result set.
				if (attributes == null) o = new SwDataDefProps(tresosDB, id);
				else o = new SwDataDefProps(tresosDB, id, result, attributes);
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

	/*
	 *	dbLoad
	 */
	@Override
	public boolean dbLoad() throws TresosDBException { return dbLoad(null, null); }
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks an object that has never been saved, so there is no row to read.
		if(m_dbId < 0) throw new TresosDBException(3, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(3, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// A caller-supplied result set must already be positioned on this entity's row. Only
			// the own query advances it, at the next() check below.
			if(result == null || attributes == null)
			{
				// Ok, let's load the single attributes from database
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SwDataDefProps_selectClassSingleAttributes");
				// This order fixes the column order of the query, and the +2 offsets in the read
				// block depend on it.
				String[] attrs = {"swCalibrationAccess", "swImplPolicy", "displayFormat"};
				try
				{
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwDataDefProps_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN_SwDataDefProps", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if(result == null || !result.next()) return false;
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;
				}
			}

			try
			{
				// While m_dbLoop is set, dbSave returns at once, so no save started while the
				// fields are filled writes back. The finally block always clears the flag.
				m_dbLoop = true;
				int idx = attributes.indexOf("swCalibrationAccess") + 2; // JDBC columns start at 1, column 1 holds the ID
				// A NULL column leaves the property invalid. This mirrors the save path, which
				// writes NULL for invalid properties.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) setSwCalibrationAccess(SwCalibrationAccessEnum.valueOf(result.getString(idx)));
				else setSwCalibrationAccessInvalid();
				idx = attributes.indexOf("swImplPolicy") + 2; // JDBC columns start at 1, column 1 holds the ID
				if(result.getMetaData().getColumnType(idx) != Types.NULL) setSwImplPolicy(SwImplPolicyEnum.valueOf(result.getString(idx)));
				else setSwImplPolicyInvalid();
				idx = attributes.indexOf("displayFormat") + 2; // JDBC columns start at 1, column 1 holds the ID
				if(result.getMetaData().getColumnType(idx) != Types.NULL) setDisplayFormat(result.getString(idx));
				else setDisplayFormatInvalid();
				// A caller's result set is still being iterated by its loop, so only the own
				// query's result is closed.
				if(ownQuery) result.close();
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false;
			}
			finally { m_dbLoop = false; }
			
			m_customAttributes = null;
		}
		return true;
	}
	

	/**
	 *    Override interface function
	 *    @see IPersistentEntity#dbLoadReferenced()
	 */
	@Override public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadInvalidValue(true);
		dbLoadUnit(true);
		dbLoadSwAddrMethod(true);
		dbLoadBaseType(true);
		dbLoadCompuMethod(true);
		dbLoadArgumentPrototype(true);
		dbLoadDataElementPrototype(true);
		dbLoadCalprmElementPrototype(true);
		dbLoadValueSpecification(true);
		dbLoadArrayElement(true);
		dbLoadPrimitiveType(true);
		dbLoadRecordElement(true);
		dbLoadInterRunnableVariable(true);
		dbLoadDataConstr(true);
		dbLoadSwValueBlockSize(true);
		dbLoadSwPointer(true);
		dbLoadSwRecordLayout(true);
		dbLoadSwHostVariable(true);
		dbLoadSwDataDependency(true);
		dbLoadSwTextProps(true);
		dbLoadSwPointer0(true);
		dbLoadSwServiceArg(true);
		dbLoadNvBlockDataPrototype(true);
	}
	
	
	/*
	 *	Save this object to TresosDB
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Passing null skips the check that returns early for persistent objects, so this always
		// reaches the update path.
		if(m_tresosDB != null && m_dbId >= 0) dbSave(null, 3);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{ dbSave(tresosDB, 3); }
	
	/**
	 * refs is a bit set: 1 writes this row and its contained children, 2 saves everything
	 * referenced recursively, 3 does both.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if(m_dbLoop) return;
		
		// Check for correct TresosDB
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(3, "Object is already saved to another TresosDB");
		
		// Check for correct refs
		if((refs & 3) == 0)
			throw new TresosDBException(3, "refs is not set");
		
		// Recursive?
		if(tresosDB != null && m_dbId >= 0) { if(refs != 2) return; }
		
		// The given database is adopted; otherwise the one already attached is used.
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		// The parent must belong to the same TresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must be attached to the same database.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(6, "Parent element is not part of the database");
		
		
		// Do the save thing!
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened here only if none is active, so a nested save joins its caller's
		// transaction and leaves the commit to it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(hasTransaction == false) accessor.beginTransaction();
			// A refs value of 2 saves only the referenced objects, not this row, so the row must
			// already exist.
			if(refs == 2)
			{
				// Save all
				if(m_dbId < 0) throw new TresosDBException(8, "Entity is not persistent");
				dbSaveInvalidValue(2);
				dbSaveUnit(2);
				dbSaveSwAddrMethod(2);
				dbSaveBaseType(2);
				dbSaveCompuMethod(2);
				dbSaveArgumentPrototype(2);
				dbSaveDataElementPrototype(2);
				dbSaveCalprmElementPrototype(2);
				dbSaveValueSpecification(2);
				dbSaveArrayElement(2);
				dbSavePrimitiveType(2);
				dbSaveRecordElement(2);
				dbSaveInterRunnableVariable(2);
				dbSaveDataConstr(2);
				dbSaveSwValueBlockSize(2);
				dbSaveSwPointer(2);
				dbSaveSwRecordLayout(2);
				dbSaveSwHostVariable(2);
				dbSaveSwDataDependency(2);
				dbSaveSwTextProps(2);
				dbSaveSwPointer0(2);
				dbSaveSwServiceArg(2);
				dbSaveNvBlockDataPrototype(2);
			}
			else
			{		
				// So let's initially save object's single attributes
				if(m_dbId < 0)
				{		
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwDataDefProps_insertSingleAttributes");
					try
					{
						if(insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_insertSingleAttributes",
									accessor.createInsertRow("CMN_SwDataDefProps", null, new String[] {"swCalibrationAccess", "swImplPolicy", "displayFormat"}));
						}
						
						// Parameter positions follow the column array order given to
						// createInsertRow.
						if(isSwCalibrationAccessValid()) insertSingleAttributes.setString(1, getSwCalibrationAccess().toString()); 
						else insertSingleAttributes.setNull(1, Types.VARCHAR);
						
						if(isSwImplPolicyValid()) insertSingleAttributes.setString(2, getSwImplPolicy().toString()); 
						else insertSingleAttributes.setNull(2, Types.VARCHAR);
						
						if(isDisplayFormatValid()) insertSingleAttributes.setString(3, getDisplayFormat()); 
						else insertSingleAttributes.setNull(3, Types.VARCHAR);
						
						
						// Modify database and set id
						if(accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); return;
						}
						// m_dbId must be set before the cache entry and the sub-object saves
						// below, which depend on it.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Save custom attributes
					dbSaveCustomAttributes();
					
					// Add object to cache
					accessor.getPersistentEntityCache().addEntity(this);

					// Save all sub-objects, no recursion
					dbSaveInvalidValue(1);
					// Contained children are written with refs 1, after this row has an id.
					dbSaveSwValueBlockSize(1);
					dbSaveSwPointer(1);
					dbSaveSwHostVariable(1);
					dbSaveSwDataDependency(1);
					dbSaveSwTextProps(1);
					
					// Recursive? Also save referenced
					if((refs & 2) != 0)
					{
						dbSaveInvalidValue(2);
						dbSaveUnit(2);
						dbSaveSwAddrMethod(2);
						dbSaveBaseType(2);
						dbSaveCompuMethod(2);
						dbSaveArgumentPrototype(2);
						dbSaveDataElementPrototype(2);
						dbSaveCalprmElementPrototype(2);
						dbSaveValueSpecification(2);
						dbSaveArrayElement(2);
						dbSavePrimitiveType(2);
						dbSaveRecordElement(2);
						dbSaveInterRunnableVariable(2);
						dbSaveDataConstr(2);
						dbSaveSwValueBlockSize(2);
						dbSaveSwPointer(2);
						dbSaveSwRecordLayout(2);
						dbSaveSwHostVariable(2);
						dbSaveSwDataDependency(2);
						dbSaveSwTextProps(2);
						dbSaveSwPointer0(2);
						dbSaveSwServiceArg(2);
						dbSaveNvBlockDataPrototype(2);
					}
				}
				else
				{
					// Let's save changes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwDataDefProps_updateSingleAttributes");
					try
					{
						if(updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_updateSingleAttributes",
									accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[] {"swCalibrationAccess", "swImplPolicy", "displayFormat"}));
						}
						
						if(isSwCalibrationAccessValid()) updateSingleAttributes.setString(1, getSwCalibrationAccess().toString());
						else updateSingleAttributes.setNull(1, Types.VARCHAR);
						
						if(isSwImplPolicyValid()) updateSingleAttributes.setString(2, getSwImplPolicy().toString());
						else updateSingleAttributes.setNull(2, Types.VARCHAR);
						
						if(isDisplayFormatValid()) updateSingleAttributes.setString(3, getDisplayFormat());
						else updateSingleAttributes.setNull(3, Types.VARCHAR);
						
						// The id is the fourth parameter, after the three attribute columns.
						updateSingleAttributes.setLong(4, m_dbId);
						
						if(accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwDataDefProps")); return;
						}
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}			
				}
			}
			
			if(hasTransaction == false) accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return;
		}
		finally
		{
			// This rolls back only a transaction this call opened and did not commit. That covers
			// every early return after a queued error and any exception.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	

}
