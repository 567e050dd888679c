package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SwRecordLayoutV extends AbstractARObject implements IPersistentEntity, ISwRecordLayoutV, IConstants, IModelElementNames
{
/**
 * @generated
 */
private long m_validMask = 0;

protected String m_swRecordLayoutVAxis;
protected long m_swRecordLayoutVFixValue;
protected String m_swRecordLayoutVIndex;
protected String m_swRecordLayoutVProp;

/**
 * @generated
 */
public SwRecordLayoutV()
{
}

/**
 * Returns the {@link IEntity} class type for {@link SwRecordLayoutV}, which is {@link ISwRecordLayoutV}.
 * @generated
 */
@Override
public Class<? extends IEntity> getClassType()
{
	return ISwRecordLayoutV.class;
}

/**
 * Returns the {@link IPersistentEntity} class type for {@link SwRecordLayoutV}, which is {@link SwRecordLayoutV}.
 * @generated
 */
@Override
public Class<?> dbGetType()
{
	return SwRecordLayoutV.class;
}

/**
 * @generated
 */
@Deprecated
public SwRecordLayoutV(TresosDB tresosDB, long id)
{
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad();
}

/**
 * @generated
 */
@Deprecated
public SwRecordLayoutV(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
{
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
}

/**
 * Has no effect if the given TresosDB is already set.
 * @generated
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB)
{
	if (m_tresosDB == tresosDB)
	{
		return;
	}
	super.dbSetTresosDB(tresosDB);
}

/**
 * @generated
 */
public static LinkedHashSet<ISwRecordLayoutV> dbClassLoadSwRecordLayoutV(TresosDB tresosDB, boolean recurse) throws TresosDBException
{
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	PreparedStatement selectIds = accessor.getPreparedStatement("SwRecordLayoutV_selectIds");
	if (selectIds == null)
	{
		selectIds = accessor.createPreparedStatement("SwRecordLayoutV_selectIds", accessor.createSelectIds(
				"CMN_SwRecordLayoutV","ID", null, null));
	}
	
	return dbClassLoadSwRecordLayoutV(tresosDB, selectIds, null, recurse);
}

/**
 * @generated
 */
public static ISwRecordLayoutV dbClassLoadSwRecordLayoutV(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
{
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	PreparedStatement selectClassById = accessor.createPreparedStatement("SwRecordLayoutV_selectClassById", accessor.createSelectRowById(
			"CMN_SwRecordLayoutV", "ID", null, null));
	
	try
	{
		selectClassById.setLong(1, id);
	}
	catch (SQLException e)
	{
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	
	LinkedHashSet<ISwRecordLayoutV> loadedClasses = dbClassLoadSwRecordLayoutV(tresosDB, selectClassById, null, recurse);
	return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
}

/**
 * Loads a set of instances from database using a preparedStatement.
 * @param tresosDB
 * @param statement the statement to use, assigned ID field may only be used for class attributes
 * @param attributes pre-selected attributes of preparedStatement, may be null
 * @param recurse if true referenced objects are loaded, too
 * @return set of instances
 * @generated
 */
public static LinkedHashSet<ISwRecordLayoutV> dbClassLoadSwRecordLayoutV(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
{
	return dbClassLoadSwRecordLayoutV(tresosDB, statement, attributes, recurse, null);
}

/**
 * Loads a set of instances from database using a preparedStatement.
 * @param tresosDB
 * @param statement the statement to use, assigned ID field may only be used for class attributes
 * @param attributes pre-selected attributes of preparedStatement, may be null
 * @param recurse if true referenced objects are loaded, too
 * @param referingIds if not null, receives the id of the last column of each row paired with the loaded instance
 * @return set of instances
 * @generated
 */
public static LinkedHashSet<ISwRecordLayoutV> dbClassLoadSwRecordLayoutV(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwRecordLayoutV>> referingIds)
{
	LinkedHashSet<ISwRecordLayoutV> classes = new LinkedHashSet<ISwRecordLayoutV>();
	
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
			
			int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
			
			while (result.next() == true)
			{
				ISwRecordLayoutV o = dbClassLoadCreateClassSwRecordLayoutV(tresosDB, result, attributes);
				if (o == null)
				{
					continue;
				}
				
				classes.add(o);
				
				if (referingIds != null)
				{
					referingIds.add(new Pair<Long, ISwRecordLayoutV>(new Long(result.getLong(columns)), o));
				}
			}
			result.close();
		}
		
		// referenced objects
		if (recurse)
		{
			for (ISwRecordLayoutV o : classes)
			{
				IPersistentEntity e = (IPersistentEntity) o;
				e.dbLoadReferenced();
			}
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
 * @param tresosDB the TresosDB for the new instance
 * @param result the current row in the ResultSet
 * @param attributes the attributes in the current row, any combination of {swRecordLayoutVAxis, swRecordLayoutVFixValue, swRecordLayoutVIndex, swRecordLayoutVProp}
 * @return the new {@link ISwRecordLayoutV} instance
 * @generated
 */
private static ISwRecordLayoutV dbClassLoadCreateClassSwRecordLayoutV(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
{
	try
	{
		long id = result.getLong(1);
		
		// check in cache
		ISwRecordLayoutV o = null;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		o = (ISwRecordLayoutV) accessor.getPersistentEntityCache().getEntity(SwRecordLayoutV.class, id);
		
		// create new instance
		if (o == null)
		{
			if (attributes == null)
			{
				o = new SwRecordLayoutV(tresosDB, id);
				// attributes are loaded
			}
			else
			{
				o = new SwRecordLayoutV(tresosDB, id, result, attributes);
				// attributes are loaded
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

/**
 * Loads all attributes of this instance from the database.
 * @return true if successful
 * @generated
 */
@Override
public boolean dbLoad() throws TresosDBException
{
	return dbLoad(null, null);
}

/**
 * Loads all attributes from the current row in result and loads the remaining attributes from the Database.
 * @param result use the current row in result, may be null
 * @param attributes pre-selected attributes of result, if null result is not used
 * @return true if successful
 * @generated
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
		// create own query for all single attributes if required
		if (result == null || attributes == null)
		{
			ownQuery = true;
			
			// create the query:  'SELECT <list-of-single-attributes> FROM CMN_SwRecordLayoutV WHERE ID = ?'
			PreparedStatement stmnt = accessor.getPreparedStatement("SwRecordLayoutV_selectClassSingleAttributes");
			String[] attrs = new String[]{
				"swRecordLayoutVAxis",
				"swRecordLayoutVFixValue",
				"swRecordLayoutVIndex",
				"swRecordLayoutVProp",
			};
			try
			{
				// create the query and execute it
				if (stmnt == null)
				{
					stmnt = accessor.createPreparedStatement("SwRecordLayoutV_selectClassSingleAttributes", accessor.createSelectRowById(
							"CMN_SwRecordLayoutV", "ID", null, attrs));
				}
				attributes = Arrays.asList(attrs);
				stmnt.setLong(1, m_dbId);
				
				result = accessor.executeQuery(stmnt);
				if (result == null || result.next() == false)
				{
					return false;
				}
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
			m_dbLoop = true;
	
			int idx;
			
			// attribute swRecordLayoutVAxis (String)
			idx = attributes.indexOf("swRecordLayoutVAxis") + 2;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
			{
				setSwRecordLayoutVAxis(result.getString(idx));
			}
			else
			{
				setSwRecordLayoutVAxisInvalid();
			}
			
			// attribute swRecordLayoutVFixValue (long)
			idx = attributes.indexOf("swRecordLayoutVFixValue") + 2;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
			{
				setSwRecordLayoutVFixValue(result.getLong(idx));
			}
			else
			{
				setSwRecordLayoutVFixValueInvalid();
			}
			
			// attribute swRecordLayoutVIndex (String)
			idx = attributes.indexOf("swRecordLayoutVIndex") + 2;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
			{
				setSwRecordLayoutVIndex(result.getString(idx));
			}
			else
			{
				setSwRecordLayoutVIndexInvalid();
			}
			
			// attribute swRecordLayoutVProp (String)
			idx = attributes.indexOf("swRecordLayoutVProp") + 2;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
			{
				setSwRecordLayoutVProp(result.getString(idx));
			}
			else
			{
				setSwRecordLayoutVPropInvalid();
			}
			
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
			m_dbLoop = false;
		}
		
		m_customAttributes = null;
	}
	
	return true;
}

/**
 * Loads all referenced objects from the database.<br>
 * Referenced objects are:<br>
 * <ul>
 * <li>{@link ISwBaseType} {@link #getBaseType()}</li>
 * <li>{@link ISwRecordLayout} {@link #getSwRecordLayout()}</li>
 * <li>{@link ISwRecordLayoutGroup} {@link #getSwRecordLayoutGroup()}</li>
 * </ul>
 * @generated
 */
@Override
public void dbLoadReferenced() throws TresosDBException
{
	dbLoadBaseType(false);
	dbLoadSwRecordLayout(false);
	dbLoadSwRecordLayoutGroup(false);
}

/**
 * Saves all attributes of this instance to the database if it is already persistent.
 * @generated
 */
@Override
public void dbSave() throws TresosDBException
{
	if (m_tresosDB != null && m_dbId >= 0)
	{
		dbSave(null, DB_SAVE_BOTH);
	}
}

/**
 * Saves all attributes of this instance to the database.<br>
 * If the instance has no database id yet it is inserted, else it is updated.<br>
 * {@link #dbSave(TresosDB, int)}
 * with all references<br>
 * @param tresosDB the TresosDB
 * @generated
 */
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException
{
	dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * Saves all attributes of this instance to the database.<br>
 * If the instance has no database id yet it is inserted, else it is updated.
 * @param tresosDB the TresosDB
 * @param refs bit mask of the references to save
 * @generated
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
{
	if (m_dbLoop)
	{
		return;
	}

	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	
	if ((refs & DB_SAVE_BOTH) == 0)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}
	
	// already persistent: only a decomposition save continues
	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
	{
		return;
	}
	
	// tresosDB is set lazily
	if (tresosDB == null)
	{
		tresosDB = m_tresosDB;
	}
	else
	{
		m_tresosDB = tresosDB;
	}
	
	// parent has to be stored first
	IEntity parentEntity = (IEntity) modelGetParent();
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
	{
		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	boolean hasTransaction  = accessor.hasTransaction();
	
	try
	{
		if (!hasTransaction)
		{
			accessor.beginTransaction();
		}
		
		if (refs == DB_SAVE_ASSOCIATIONS)	// save all decompositions
		{	
			if (m_dbId < 0)
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			}
			
			dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
			dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
			dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);
		}
		else
		{
			// create new instance
			if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutV_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutV_insertSingleAttributes", accessor.createInsertRow("CMN_SwRecordLayoutV", null, 
								new String[]
								{
									"swRecordLayoutVAxis",
									"swRecordLayoutVFixValue",
									"swRecordLayoutVIndex",
									"swRecordLayoutVProp",
								}));
					}
					if (isSwRecordLayoutVAxisValid())
					{
						insertSingleAttributes.setString(1, getSwRecordLayoutVAxis());
					}
					else
					{
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isSwRecordLayoutVFixValueValid())
					{
						insertSingleAttributes.setLong(2, getSwRecordLayoutVFixValue());
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if (isSwRecordLayoutVIndexValid())
					{
						insertSingleAttributes.setString(3, getSwRecordLayoutVIndex());
					}
					else
					{
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isSwRecordLayoutVPropValid())
					{
						insertSingleAttributes.setString(4, getSwRecordLayoutVProp());
					}
					else
					{
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// write custom attributes
				dbSaveCustomAttributes();
				
				// add to cache
				accessor.getPersistentEntityCache().addEntity(this);
				
				// save references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
					dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
					dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);
				}
				
			}
			// update existing instance
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutV_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutV_updateSingleAttributes", accessor.createUpdateRow("CMN_SwRecordLayoutV", "ID", null, 
							new String[]
							{
								"swRecordLayoutVAxis",
								"swRecordLayoutVFixValue",
								"swRecordLayoutVIndex",
								"swRecordLayoutVProp",
							}));
					}
					if (isSwRecordLayoutVAxisValid())
					{
						updateSingleAttributes.setString(1, getSwRecordLayoutVAxis());
					}
					else
					{
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isSwRecordLayoutVFixValueValid())
					{
						updateSingleAttributes.setLong(2, getSwRecordLayoutVFixValue());
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if (isSwRecordLayoutVIndexValid())
					{
						updateSingleAttributes.setString(3, getSwRecordLayoutVIndex());
					}
					else
					{
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isSwRecordLayoutVPropValid())
					{
						updateSingleAttributes.setString(4, getSwRecordLayoutVProp());
					}
					else
					{
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(5, m_dbId);
					
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwRecordLayoutV"));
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
 * Removes the persistent instance from the database and detaches it from its parent and children.<br>
 * The instance should not be used anymore after successful completion.
 * @generated
 */
@Override
public void dbDelete() throws TresosDBException
{
	if (!dbIsPersistent())
	{
		return;
	}
	
	unsetAllBaseType();
	unsetAllSwRecordLayout();
	unsetAllSwRecordLayoutGroup();
	// removing the parent may already have deleted this entity
	if (!dbIsPersistent())
	{
		return;
	}
	dbDeleteCustomAttributes();
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
	boolean hasTransaction = accessor.hasTransaction();
	try
	{
		if (!hasTransaction)
		{
			accessor.beginTransaction();
		}
		
		// delete single attributes
		try
		{
			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutV_removeSingleAttributes");
			if (removeSingleAttributes == null)
			{
				removeSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutV_removeSingleAttributes", accessor.deleteRowById("CMN_SwRecordLayoutV", "ID"));
			}
			removeSingleAttributes.setLong(1, m_dbId);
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

	// remove the instance from its cache
	accessor.getPersistentEntityCache().removeEntity(this);
	
	m_tresosDB = null;
	m_dbId = -1;
}

/**
 * Returns the {@link ITresosDBFactory} for {@link SwRecordLayoutV}, which is {@link TresosDBFactory}.
 * @generated
 */
@Override
public ITresosDBFactory dbGetFactory()
{
	return TresosDBFactory.getInstance();
}

private ISwBaseType m_baseType = null;
private ISwRecordLayout m_swRecordLayout = null;
private ISwRecordLayoutGroup m_swRecordLayoutGroup = null;

/**
 * Sets the content of the <code>swRecordLayoutVAxis</code> <code>attribute</code>.<br>
 * @generated
 */
@Override
public synchronized void setSwRecordLayoutVAxis(String swRecordLayoutVAxis) throws TresosDBException
{
	m_swRecordLayoutVAxis = swRecordLayoutVAxis;
	dbSave();
}

/**
 * Returns the content of the <code>swRecordLayoutVAxis</code> <code>attribute</code> or null if invalid.<br>
 * @see #setSwRecordLayoutVAxis(String)
 * @return String
 * @generated
 */
@Override
public synchronized String getSwRecordLayoutVAxis()
{
	return m_swRecordLayoutVAxis;
}

/**
 * Indicates whether the value of the {@link SwRecordLayoutV#m_swRecordLayoutVAxis} <code>attribute</code> is valid.<br>
 * @see #getSwRecordLayoutVAxis()
 * @see #setSwRecordLayoutVAxis(String)
 * @return boolean
 * @generated
 */
@Override
public synchronized boolean isSwRecordLayoutVAxisValid()
{
	return m_swRecordLayoutVAxis != null;
}

/**
 * Indicates whether the <code>swRecordLayoutVAxis</code> <code>attribute</code> is optional.<br>
 * @see #getSwRecordLayoutVAxis()
 * @see #setSwRecordLayoutVAxis(String)
 * @see #isSwRecordLayoutVAxisValid()
 * @see #setSwRecordLayoutVAxisInvalid()
 * @return boolean
 * @generated
 */
@Override
public synchronized boolean isSwRecordLayoutVAxisOptional()
{
	return true;
}

/**
 * Sets the value of the <code>swRecordLayoutVAxis</code> <code>attribute</code> to be invalid.<br>
 * @see #getSwRecordLayoutVAxis()
 * @see #setSwRecordLayoutVAxis(String)
 * @see #isSwRecordLayoutVAxisValid()
 * @generated
 */
@Override
public synchronized void setSwRecordLayoutVAxisInvalid() throws TresosDBException
{
	m_swRecordLayoutVAxis = null;
	dbSave();
}

/**
 * Sets the content of the <code>swRecordLayoutVFixValue</code> <code>attribute</code> and marks it valid.<br>
 * @generated
 */
@Override
public synchronized void setSwRecordLayoutVFixValue(long swRecordLayoutVFixValue) throws TresosDBException
{
	m_swRecordLayoutVFixValue = swRecordLayoutVFixValue;
	m_validMask |= 1;
	dbSave();
}

/**
 * Returns the content of the <code>swRecordLayoutVFixValue</code> <code>attribute</code>.<br>
 * @see #setSwRecordLayoutVFixValue(long)
 * @return long
 * @generated
 */
@Override
public synchronized long getSwRecordLayoutVFixValue()
{
	return m_swRecordLayoutVFixValue;
}

/**
 * Indicates whether the value of the <code>m_swRecordLayoutVFixValue</code> <code>attribute</code> is valid.<br>
 * @see #getSwRecordLayoutVFixValue()
 * @see #setSwRecordLayoutVFixValue(long)
 * @return boolean
 * @generated
 */
@Override
public synchronized boolean isSwRecordLayoutVFixValueValid()
{
	return (m_validMask & 1) == 1;
}

/**
 * Indicates whether the <code>swRecordLayoutVFixValue</code> <code>attribute</code> is optional.<br>
 * @see #getSwRecordLayoutVFixValue()
 * @see #setSwRecordLayoutVFixValue(long)
 * @see #isSwRecordLayoutVFixValueValid()
 * @see #setSwRecordLayoutVFixValueInvalid()
 * @return boolean
 * @generated
 */
@Override
public synchronized boolean isSwRecordLayoutVFixValueOptional()
{
	return true;
}

/**
 * Sets the value of the <code>swRecordLayoutVFixValue</code> <code>attribute</code> to be invalid.<br>
 * @see #getSwRecordLayoutVFixValue()
 * @see #setSwRecordLayoutVFixValue(long)
 * @see #isSwRecordLayoutVFixValueValid()
 * @generated
 */
@Override
public synchronized void setSwRecordLayoutVFixValueInvalid() throws TresosDBException
{
	m_validMask &= ~1;
	dbSave();
}

/**
 * Sets the content of the <code>swRecordLayoutVIndex</code> <code>attribute</code>.<br>
 * @generated
 */
@Override
public synchronized void setSwRecordLayoutVIndex(String swRecordLayoutVIndex) throws TresosDBException
{
	m_swRecordLayoutVIndex = swRecordLayoutVIndex;
	dbSave();
}

/**
 * Returns the content of the <code>swRecordLayoutVIndex</code> <code>attribute</code> or null if invalid.<br>
 * @see #setSwRecordLayoutVIndex(String)
 * @return String
 * @generated
 */
@Override
public synchronized String getSwRecordLayoutVIndex()
{
	return m_swRecordLayoutVIndex;
}

/**
 * Indicates whether the value of the <code>m_swRecordLayoutVIndex</code> <code>attribute</code> is valid.<br>
 * @see #getSwRecordLayoutVIndex()
 * @see #setSwRecordLayoutVIndex(String)
 * @return boolean
 * @generated
 */
@Override
public synchronized boolean isSwRecordLayoutVIndexValid()
{
	return m_swRecordLayoutVIndex != null;
}

/**
 * Indicates whether the <code>swRecordLayoutVIndex</code> <code>attribute</code> is optional.<br>
 * @see #getSwRecordLayoutVIndex()
 * @see #setSwRecordLayoutVIndex(String)
 * @see #isSwRecordLayoutVIndexValid()
 * @see #setSwRecordLayoutVIndexInvalid()
 * @return boolean
 * @generated
 */
@Override
public synchronized boolean isSwRecordLayoutVIndexOptional()
{
	return true;
}

/**
 * Sets the value of the <code>swRecordLayoutVIndex</code> <code>attribute</code> to be invalid.<br>
 * @see #getSwRecordLayoutVIndex()
 * @see #setSwRecordLayoutVIndex(String)
 * @see #isSwRecordLayoutVIndexValid()
 * @generated
 */
@Override
public synchronized void setSwRecordLayoutVIndexInvalid() throws TresosDBException
{
	m_swRecordLayoutVIndex = null;
	dbSave();
}

/**
 * Sets the content of the <code>swRecordLayoutVProp</code> <code>attribute</code>.<br>
 * @generated
 */
@Override
public synchronized void setSwRecordLayoutVProp(String swRecordLayoutVProp) throws TresosDBException
{
	m_swRecordLayoutVProp = swRecordLayoutVProp;
	dbSave();
}

/**
 * Returns the content of the <code>swRecordLayoutVProp</code> <code>attribute</code> or null if invalid.<br>
 * @see #setSwRecordLayoutVProp(String)
 * @return String
 * @generated
 */
@Override
public synchronized String getSwRecordLayoutVProp()
{
	return m_swRecordLayoutVProp;
}

/**
 * Indicates whether the value of the <code>m_swRecordLayoutVProp</code> <code>attribute</code> is valid.<br>
 * @see #getSwRecordLayoutVProp()
 * @see #setSwRecordLayoutVProp(String)
 * @return boolean
 * @generated
 */
@Override
public synchronized boolean isSwRecordLayoutVPropValid()
{
	return m_swRecordLayoutVProp != null;
}

/**
 * Indicates whether the <code>swRecordLayoutVProp</code> <code>attribute</code> is optional.<br>
 * @see #getSwRecordLayoutVProp()
 * @see #setSwRecordLayoutVProp(String)
 * @see #isSwRecordLayoutVPropValid()
 * @see #setSwRecordLayoutVPropInvalid()
 * @return boolean
 * @generated
 */
@Override
public synchronized boolean isSwRecordLayoutVPropOptional()
{
	return true;
}

/**
 * Sets the value of the <code>swRecordLayoutVProp</code> <code>attribute</code> to be invalid.<br>
 * @see #getSwRecordLayoutVProp()
 * @see #setSwRecordLayoutVProp(String)
 * @see #isSwRecordLayoutVPropValid()
 * @generated
 */
@Override
public synchronized void setSwRecordLayoutVPropInvalid() throws TresosDBException
{
	m_swRecordLayoutVProp = null;
	dbSave();
}

/**
 * @generated
 */
@SuppressWarnings("unused")
protected void setBaseType_(ISwBaseType baseType)
{
	setBaseType(baseType);
}

/**
 * @generated
 */
@SuppressWarnings("unused")
protected SwBaseType getBaseType_()
{
	dbLoadBaseType(false);
	checkBaseType();
	
	return (SwBaseType) m_baseType;
}

/**
 * Sets the {@link ISwBaseType} object referenced by <code>baseType</code>.<br>
 * @generated
 */
@Override
public void setBaseType(ISwBaseType baseType) throws TresosDBException
{
	dbLoadBaseType(false);
	
	// nothing to do
	if (m_baseType == baseType)
	{
		return;
	}
	
	// check if all classes and TresosDB instances match
	checkSetBaseType(baseType);
	
	// delete old
	if (m_baseType != null)
	{
		dbUnsetBaseType(m_baseType);
	}
	
	// set new
	m_baseType = baseType;
	if (m_baseType != null)
	{
		dbSetBaseType(m_baseType);
	}
	// m_baseType is a forward reference
}

private void checkSetBaseType(ISwBaseType baseType) throws TresosDBException
{
	if (baseType == null)
	{
		return;
	}
	
	if (dbGetTresosDB() != null && baseType.dbGetTresosDB() != null && dbGetTresosDB() != baseType.dbGetTresosDB())
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

/**
 * Unsets all {@link ISwBaseType} references in {@link #getBaseType()}.
 * @generated
 */
protected void unsetAllBaseType() throws TresosDBException
{
	setBaseType(null);
}

/**
 * @see #setBaseType(ISwBaseType)
 * Returns the {@link ISwBaseType} object referenced by the {@link #m_baseType} reference.
 * @generated
 */
@Override
public ISwBaseType getBaseType() throws TresosDBException
{
	dbLoadBaseType(false);
	
	checkBaseType();
	return m_baseType;
}

/**
 * Returns true if the {@link #m_baseType} reference contains a valid value.
 * @generated
 */
@Override
public boolean isBaseTypeValid() throws TresosDBException
{
	dbLoadBaseType(false);
	
	checkBaseType();
	return m_baseType != null;
}

/**
 * Returns true if the {@link #m_baseType} reference is optional.
 * @generated
 */
@Override
public boolean isBaseTypeOptional()
{
	return true;
}

/**
 * Checks whether this entity still exists within the database, if not then remove it from this entity.
 * @generated
 */
private void checkBaseType() throws TresosDBException
{
	if (dbIsPersistent() && m_baseType != null && !m_baseType.dbIsPersistent())
	{
		setBaseType(null);
	}
}

/**
 * Calls {@link #dbSetBaseType(ISwBaseType, int)} with all references.
 * @generated
 */
private void dbSetBaseType(ISwBaseType baseType) throws TresosDBException
{
	dbSetBaseType(baseType, DB_SAVE_BOTH);
}

private boolean m_dbIsSetBaseType = false;	// true if this side is set in database
/**
 * Writes the association with the given instance to this side of the association in the database.<br>
 * {@link SwRecordLayoutV}.{@link ISwRecordLayoutV#setBaseType(ISwBaseType)} {@link ISwBaseType}
 * @generated
 */
private void dbSetBaseType(ISwBaseType baseType, int ref) throws TresosDBException
{
	if (dbIsPersistent())
	{
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			if (!baseType.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwRecordLayoutV", "baseType", getNearestIdentifiableAsPath(), "ISwBaseType"));
			}
			
			if (!m_dbIsSetBaseType)
			{
				long otherId = baseType.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbSetBaseType");
				try
				{
					if (query == null)
					{
						query =  accessor.createPreparedStatement("SwRecordLayoutV_dbSetBaseType", accessor.createUpdateRow(
								"CMN_SwRecordLayoutV", "ID", null, 
								new String[] { "SwRecordLayoutV_BaseType_ID" }));
					}		
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetBaseType = true;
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
 * Unsets this side of the association in the database.<br>
 * {@link SwRecordLayoutV}.{@link ISwRecordLayoutV#setBaseType(ISwBaseType)} {@link ISwBaseType}
 * @generated
 */
private void dbUnsetBaseType(ISwBaseType baseType)
{
	if (dbIsPersistent())
	{
		if (m_dbIsSetBaseType)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbSetBaseType");
				try
				{
					if (query == null)
					{
						query =  accessor.createPreparedStatement("SwRecordLayoutV_dbSetBaseType", accessor.createUpdateRow(
								"CMN_SwRecordLayoutV", "ID", null, 
								new String[] { "SwRecordLayoutV_BaseType_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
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
	}
	
	m_dbIsSetBaseType = false;
}

/**
 * Loads the {@link ISwBaseType} object referenced by the {@link #m_baseType} reference from the database,
 * if it is not already loaded (i.e. else has no effect).<br>
 * {@link SwRecordLayoutV}.{@link ISwRecordLayoutV#setBaseType(ISwBaseType)} {@link ISwBaseType}
 * @param recurse if true referenced objects are loaded, too
 * @generated
 */
protected void dbLoadBaseType(boolean recurse)
{
	if (!dbIsPersistent())
	{
		return;
	}
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
	synchronized (accessor)
	{
		// shortcut if we need to load non-recursive
		if (recurse == false && cache.isLoaded(this.dbGetType(), 0))
		{
			return;
		}
		
		List<String> dbLoadAttributesBaseType = Arrays.asList(new String[]{"shortName",
			"category",
			"uuid",
			"baseTypeEncoding",
			"memAlignment",
			"baseTypeSize",
			"maxBaseTypeSize",
		});
		
		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbLoadBaseType");
		try
		{
			if (query == null)
			{
				query = accessor.createPreparedStatement("SwRecordLayoutV_dbLoadBaseType", accessor.createSelectIdsFromJoin(
					"CMN_SwBaseType", "ID",
					null,
					"CMN_SwRecordLayoutV", "ID", "SwRecordLayoutV_BaseType_ID",
					dbLoadAttributesBaseType.toArray(new String[dbLoadAttributesBaseType.size()])));
			}
			
			List<Pair<Long, ISwBaseType>> referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
			SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesBaseType, recurse, referencedIds);
			m_baseType = null;
			boolean isDbClassLoadSwRecordLayoutV = false;
			// set references to referencing instances
			for (Pair<Long, ISwBaseType> referencedId : referencedIds)
			{
				long id = referencedId.getFirst();
				ISwRecordLayoutV other = (ISwRecordLayoutV) cache.getEntity(this.dbGetType(), id);
				// class is not yet loaded => load class
				if (other == null && isDbClassLoadSwRecordLayoutV == false)
				{
					dbClassLoadSwRecordLayoutV(m_tresosDB, false);
					isDbClassLoadSwRecordLayoutV = true;
					other = (ISwRecordLayoutV) cache.getEntity(this.dbGetType(), id);
				}
				if (other instanceof SwRecordLayoutV)
				{
					((SwRecordLayoutV) other).m_baseType = referencedId.getLast();
					((SwRecordLayoutV) other).m_dbIsSetBaseType = true;
				}
			}
			cache.setLoaded(this.dbGetType(), 0);
		}
		catch (TresosDBException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return;
	}
}

/**
 * @param ref the references to save
 * @throws TresosDBException if something failed
 * @generated
 */
protected void dbSaveBaseType(int ref) throws TresosDBException
{
	if (!dbIsPersistent())
	{
		return;	// persistent attributes will be saved later
	}
	
	if (m_baseType != null)
	{
		dbSetBaseType(m_baseType, ref);
	}
}

/**
 * @generated
 */
@SuppressWarnings("unused")
protected void setSwRecordLayout_(ISwRecordLayout swRecordLayout)
{
	setSwRecordLayout(swRecordLayout);
}

/**
 * @generated
 */
@SuppressWarnings("unused")
protected SwRecordLayout getSwRecordLayout_()
{
	dbLoadSwRecordLayout(false);
	checkSwRecordLayout();
	
	return (SwRecordLayout) m_swRecordLayout;
}

/**
 * Sets the {@link ISwRecordLayout} object referenced by <code>swRecordLayout</code>.<br>
 * Reference to the corresponding record layout<br>
 * @generated
 */
@Override
public void setSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
{
	dbLoadSwRecordLayout(false);
	
	// nothing to do
	if (m_swRecordLayout == swRecordLayout)
	{
		return;
	}
	
	// check if all classes and TresosDB instances match
	checkSetSwRecordLayout(swRecordLayout);
	
	// delete old
	if (m_swRecordLayout != null)
	{
		dbUnsetSwRecordLayout(m_swRecordLayout);
	}
	
	// set new
	m_swRecordLayout = swRecordLayout;
	if (m_swRecordLayout != null)
	{
		dbSetSwRecordLayout(m_swRecordLayout);
	}
	// m_swRecordLayout is a forward reference
}

private void checkSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
{
	if (swRecordLayout == null)
	{
		return;
	}
	
	if (dbGetTresosDB() != null && swRecordLayout.dbGetTresosDB() != null && dbGetTresosDB() != swRecordLayout.dbGetTresosDB())
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

/**
 * Unsets all {@link ISwRecordLayout} references in {@link #getSwRecordLayout()}.
 * @generated
 */
protected void unsetAllSwRecordLayout() throws TresosDBException
{
	setSwRecordLayout(null);
}

/**
 * @see #setSwRecordLayout(ISwRecordLayout)
 * Returns the {@link ISwRecordLayout} object referenced by the {@link #m_swRecordLayout} reference.
 * @generated
 */
@Override
public ISwRecordLayout getSwRecordLayout() throws TresosDBException
{
	dbLoadSwRecordLayout(false);
	
	checkSwRecordLayout();
	return m_swRecordLayout;
}

/**
 * Returns true if the {@link #m_swRecordLayout} reference contains a valid value.
 * @generated
 */
@Override
public boolean isSwRecordLayoutValid() throws TresosDBException
{
	dbLoadSwRecordLayout(false);
	
	checkSwRecordLayout();
	return m_swRecordLayout != null;
}

/**
 * Returns true if the {@link #m_swRecordLayout} reference is optional.
 * @generated
 */
@Override
public boolean isSwRecordLayoutOptional()
{
	return true;
}

/**
 * Checks whether this entity still exists within the database, if not then remove it from this entity.
 * @generated
 */
private void checkSwRecordLayout() throws TresosDBException
{
	if (dbIsPersistent() && m_swRecordLayout != null && !m_swRecordLayout.dbIsPersistent())
	{
		setSwRecordLayout(null);
	}
}

/**
 * Calls {@link #dbSetSwRecordLayout(ISwRecordLayout, int)} with all references.
 * @generated
 */
private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
{
	dbSetSwRecordLayout(swRecordLayout, DB_SAVE_BOTH);
}

private boolean m_dbIsSetSwRecordLayout = false;	// true if this side is set in database
/**
 * Writes the association with the given instance to this side of the association in the database.<br>
 * {@link SwRecordLayoutV}.{@link ISwRecordLayoutV#setSwRecordLayout(ISwRecordLayout)} {@link ISwRecordLayout}
 * @generated
 */
private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException
{
	if (dbIsPersistent())
	{
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			if (!swRecordLayout.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwRecordLayoutV", "swRecordLayout", getNearestIdentifiableAsPath(), "ISwRecordLayout"));
			}
			
			if (!m_dbIsSetSwRecordLayout)
			{
				long otherId = swRecordLayout.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbSetSwRecordLayout");
				try
				{
					if (query == null)
					{
						query =  accessor.createPreparedStatement("SwRecordLayoutV_dbSetSwRecordLayout", accessor.createUpdateRow(
								"CMN_SwRecordLayoutV", "ID", null, 
								new String[] { "SwRecordLayoutV_SwRecordLayout_ID" }));
					}		
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetSwRecordLayout = true;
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
 * Unsets this side of the association in the database.<br>
 * {@link SwRecordLayoutV}.{@link ISwRecordLayoutV#setSwRecordLayout(ISwRecordLayout)} {@link ISwRecordLayout}
 * @generated
 */
private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout)
{
	if (dbIsPersistent())
	{
		if (m_dbIsSetSwRecordLayout)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbSetSwRecordLayout");
				try
				{
					if (query == null)
					{
						query =  accessor.createPreparedStatement("SwRecordLayoutV_dbSetSwRecordLayout", accessor.createUpdateRow(
								"CMN_SwRecordLayoutV", "ID", null, 
								new String[] { "SwRecordLayoutV_SwRecordLayout_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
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
	}
	
	m_dbIsSetSwRecordLayout = false;
}

/**
 * Loads the {@link ISwRecordLayout} object referenced by the {@link #m_swRecordLayout} reference from the database,
 * if it is not already loaded (i.e. else has no effect).<br>
 * {@link SwRecordLayoutV}.{@link ISwRecordLayoutV#setSwRecordLayout(ISwRecordLayout)} {@link ISwRecordLayout}
 * @param recurse if true referenced objects are loaded, too
 * @generated
 */
protected void dbLoadSwRecordLayout(boolean recurse)
{
	if (!dbIsPersistent())
	{
		return;
	}
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
	synchronized (accessor)
	{
		// shortcut if we need to load non-recursive
		if (recurse == false && cache.isLoaded(this.dbGetType(), 1))
		{
			return;
		}
		
		List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(new String[]{"shortName",
			"category",
			"uuid",
		});
		
		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbLoadSwRecordLayout");
		try
		{
			if (query == null)
			{
				query = accessor.createPreparedStatement("SwRecordLayoutV_dbLoadSwRecordLayout", accessor.createSelectIdsFromJoin(
					"CMN_SwRecordLayout", "ID",
					null,
					"CMN_SwRecordLayoutV", "ID", "SwRecordLayoutV_SwRecordLayout_ID",
					dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])));
			}
			
			List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
			SwRecordLayout.dbClassLoadSwRecordLayout(m_tresosDB, query, dbLoadAttributesSwRecordLayout, recurse, referencedIds);
			m_swRecordLayout = null;
			boolean isDbClassLoadSwRecordLayoutV = false;
			// set references to referencing instances
			for (Pair<Long, ISwRecordLayout> referencedId : referencedIds)
			{
				long id = referencedId.getFirst();
				ISwRecordLayoutV other = (ISwRecordLayoutV) cache.getEntity(this.dbGetType(), id);
				// class is not yet loaded => load class
				if (other == null && isDbClassLoadSwRecordLayoutV == false)
				{
					dbClassLoadSwRecordLayoutV(m_tresosDB, false);
					isDbClassLoadSwRecordLayoutV = true;
					other = (ISwRecordLayoutV) cache.getEntity(this.dbGetType(), id);
				}
				if (other instanceof SwRecordLayoutV)
				{
					((SwRecordLayoutV) other).m_swRecordLayout = referencedId.getLast();
					((SwRecordLayoutV) other).m_dbIsSetSwRecordLayout = true;
				}
			}
			cache.setLoaded(this.dbGetType(), 1);
		}
		catch (TresosDBException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return;
	}
}

/**
 * @param ref the references to save
 * @throws TresosDBException if something failed
 * @generated
 */
protected void dbSaveSwRecordLayout(int ref) throws TresosDBException
{
	if (!dbIsPersistent())
	{
		return;	// persistent attributes will be saved later
	}
	
	if (m_swRecordLayout != null)
	{
		dbSetSwRecordLayout(m_swRecordLayout, ref);
	}
}

/**
 * @generated
 */
@SuppressWarnings("unused")
protected void setSwRecordLayoutGroup_(ISwRecordLayoutGroup swRecordLayoutGroup)
{
	setSwRecordLayoutGroup(swRecordLayoutGroup);
}

/**
 * @generated
 */
@SuppressWarnings("unused")
protected SwRecordLayoutGroup getSwRecordLayoutGroup_()
{
	dbLoadSwRecordLayoutGroup(false);
	
	return (SwRecordLayoutGroup) m_swRecordLayoutGroup;
}

/**
 * Sets the parent {@link ISwRecordLayoutGroup} object referenced by <code>swRecordLayoutGroup</code>.<br>
 * @generated
 */
@Override
public void setSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException
{
	dbLoadSwRecordLayoutGroup(false);
	
	// nothing to do
	if (m_swRecordLayoutGroup == swRecordLayoutGroup)
	{
		return;
	}
	
	// check if all classes and TresosDB instances match
	checkSetSwRecordLayoutGroup(swRecordLayoutGroup);

	nonRecursiveSetSwRecordLayoutGroup(swRecordLayoutGroup);
}



/**
 * Set the parent non-recursive
 * @generated
 */
public void nonRecursiveSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException
{
	dbLoadSwRecordLayoutGroup(false);
	
	// nothing to do
	if (m_swRecordLayoutGroup == swRecordLayoutGroup)
	{
		return;
	}
	
	// old parent
	ISwRecordLayoutGroup old = m_swRecordLayoutGroup;
		
	// detach from the old parent
	if (old instanceof SwRecordLayoutGroup)
	{
		((SwRecordLayoutGroup) old).nonRecursiveRemoveSwRecordLayoutV(this);
	}
	
	// we are removing this entity from its parent
	if (swRecordLayoutGroup == null)
	{
		// delete old parent
		m_swRecordLayoutGroup = null;
		dbUnsetSwRecordLayoutGroup(old);
		
		dbSetTresosDB(null);
	}
	
	// set new
	m_swRecordLayoutGroup = swRecordLayoutGroup;
	if (m_swRecordLayoutGroup != null)
	{
		if (m_swRecordLayoutGroup instanceof SwRecordLayoutGroup)
		{
			((SwRecordLayoutGroup) m_swRecordLayoutGroup).nonRecursiveAddSwRecordLayoutV(this);
		}
		
		dbSetTresosDB(m_swRecordLayoutGroup.dbGetTresosDB());
		dbSetSwRecordLayoutGroup(m_swRecordLayoutGroup);
	}
}

private void checkSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException
{
	if (swRecordLayoutGroup == null)
	{
		return;
	}
	
	// parent can only be set if this entity is not a top-level element
	if (dbGetTresosDB() != null && !modelHasParent())
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	}
	
	if (dbGetTresosDB() != null && swRecordLayoutGroup.dbGetTresosDB() != null && dbGetTresosDB() != swRecordLayoutGroup.dbGetTresosDB())
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

/**
 * Unsets all {@link ISwRecordLayoutGroup} references in {@link #getSwRecordLayoutGroup()}.
 * @generated
 */
protected void unsetAllSwRecordLayoutGroup() throws TresosDBException
{
	setSwRecordLayoutGroup(null);
}

/**
 * @see #setSwRecordLayoutGroup(ISwRecordLayoutGroup)
 * Returns the {@link ISwRecordLayoutGroup} object referenced by the {@link #m_swRecordLayoutGroup} reference.
 * @generated
 */
@Override
public ISwRecordLayoutGroup getSwRecordLayoutGroup() throws TresosDBException
{
	dbLoadSwRecordLayoutGroup(false);
	
	return m_swRecordLayoutGroup;
}

/**
 * Returns true if the {@link #m_swRecordLayoutGroup} reference contains a valid value.
 * @generated
 */
@Override
public boolean isSwRecordLayoutGroupValid() throws TresosDBException
{
	return getSwRecordLayoutGroup() != null;
}

/**
 * Returns true if the {@link #m_swRecordLayoutGroup} reference is optional.
 * @generated
 */
@Override
public boolean isSwRecordLayoutGroupOptional()
{
	return false;
}

/**
 * Calls {@link #dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup, int)} with all references.
 * @generated
 */
private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException
{
	dbSetSwRecordLayoutGroup(swRecordLayoutGroup, DB_SAVE_BOTH);
}

/**
 * Nothing is written to the database on this side of the parent association.
 * @generated
 */
private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, int ref) throws TresosDBException
{
}

/**
 * Removing the parent deletes this entity from the database.<br>
 * {@link SwRecordLayoutV}.{@link ISwRecordLayoutV#setSwRecordLayoutGroup(ISwRecordLayoutGroup)} {@link ISwRecordLayoutGroup}
 * @generated
 */
private void dbUnsetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException
{
	dbDelete();
}

/**
 * Loads the {@link ISwRecordLayoutGroup} object referenced by the {@link #m_swRecordLayoutGroup} reference from the database,
 * if it is not already loaded (i.e. else has no effect).<br>
 * {@link SwRecordLayoutV}.{@link ISwRecordLayoutV#setSwRecordLayoutGroup(ISwRecordLayoutGroup)} {@link ISwRecordLayoutGroup}
 * @param recurse if true referenced objects are loaded, too
 * @generated
 */
protected void dbLoadSwRecordLayoutGroup(boolean recurse)
{
	if (!dbIsPersistent())
	{
		return;
	}
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
	synchronized (accessor)
	{
		// shortcut if we need to load non-recursive
		if (recurse == false && cache.isLoaded(this.dbGetType(), 2))
		{
			return;
		}
		
		List<String> dbLoadAttributesSwRecordLayoutGroup = Arrays.asList(new String[]{"swRecordLayoutComponent",
			"swRecordLayoutGroupAxis",
			"swRecordLayoutGroupFrom",
			"swRecordLayoutGroupIndex",
			"swRecordLayoutGroupStep",
			"swRecordLayoutGroupTo",
		});
		
		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutV_dbLoadSwRecordLayoutGroup");
		try
		{
			if (query == null)
			{
				query = accessor.createPreparedStatement("SwRecordLayoutV_dbLoadSwRecordLayoutGroup", accessor.createSelectIdsFromJoin(
					"CMN_SwRecordLayoutGroup", "ID",
					null,
					"CMN_SwRecordLayoutV", "ID", "SwRecordLayoutV_SwRecordLayoutGroup_ID",
					dbLoadAttributesSwRecordLayoutGroup.toArray(new String[dbLoadAttributesSwRecordLayoutGroup.size()])));
			}
			
			List<Pair<Long, ISwRecordLayoutGroup>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutGroup>>();
			SwRecordLayoutGroup.dbClassLoadSwRecordLayoutGroup(m_tresosDB, query, dbLoadAttributesSwRecordLayoutGroup, recurse, referencedIds);
			m_swRecordLayoutGroup = null;
			boolean isDbClassLoadSwRecordLayoutV = false;
			// set references to referencing instances
			for (Pair<Long, ISwRecordLayoutGroup> referencedId : referencedIds)
			{
				long id = referencedId.getFirst();
				ISwRecordLayoutV other = (ISwRecordLayoutV) cache.getEntity(this.dbGetType(), id);
				// class is not yet loaded => load class
				if (other == null && isDbClassLoadSwRecordLayoutV == false)
				{
					dbClassLoadSwRecordLayoutV(m_tresosDB, false);
					isDbClassLoadSwRecordLayoutV = true;
					other = (ISwRecordLayoutV) cache.getEntity(this.dbGetType(), id);
				}
				if (other instanceof SwRecordLayoutV)
				{
					((SwRecordLayoutV) other).m_swRecordLayoutGroup = referencedId.getLast();
				}
			}
			cache.setLoaded(this.dbGetType(), 2);
		}
		catch (TresosDBException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		
		return;
	}
}

/**
 * @param ref the references to save
 * @throws TresosDBException if something failed
 * @generated
 */
protected void dbSaveSwRecordLayoutGroup(int ref) throws TresosDBException
{
	if (!dbIsPersistent())
	{
		return;	// persistent attributes will be saved later
	}
	
	if (m_swRecordLayoutGroup != null)
	{
		dbSetSwRecordLayoutGroup(m_swRecordLayoutGroup, ref);
	}
}

/**
 * Returns the possible parent types of {@link SwRecordLayoutV}.
 * @return List
 * @generated
 */
public static List<Class<? extends IEntity>> getParentTypes()
{
	return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ISwRecordLayout.class,
			ISwRecordLayoutGroup.class,
	});
}

/**
 * @generated
 */
@Override
public IClassEntity modelGetParent()
{
	IClassEntity parent;
	
	parent = (IClassEntity) getSwRecordLayoutGroup();
	if (parent != null)
	{
		return parent;
	}
	
	return null;
}

/**
 * @generated
 */
public boolean modelHasParent()
{
	return modelGetParent() != null;
}

/**
 * @generated
 */
@Override
public IClassEntity newInstance()
{
	return new SwRecordLayoutV();
}

/**
 * @generated
 */
@Override
public java.lang.String modelGetName(IClassEntity entity)
{
	return null;
}

/**
 * @generated
 */
public boolean modelAcceptsChilds()
{
	return false;
}

/**
 * @generated
 */
@Override
public List<String> modelGetChildNames()
{
	return Collections.emptyList();
}

/**
 * @generated
 */
@Override
public List<IClassEntity> modelGetChilds()
{
	List<IClassEntity> results = new LinkedList<IClassEntity>();

	return results;
}

/**
 * @generated
 */
@Override
public List<IClassEntity> modelGetChilds(String name)
{
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	
	return results;
}

/**
 * @generated
 */
@Override
public void modelAddChild(String name, IClassEntity child)
{

	switch (name)
	{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @generated
 */
@Override
public void modelRemoveChild(java.lang.String name, IClassEntity child)
{
	switch (name)
	{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @generated
 */
@Override
public boolean modelIsSingleValueChild(java.lang.String name)
{
	switch (name)
	{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @generated
 */
@Override
public boolean modelIsChildAtpSplitable(java.lang.String name)
{
	switch (name)
	{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @generated
 */
@Override
public boolean modelIsChildOrdered(java.lang.String name)
{
	switch (name)
	{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @generated
 */
public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
{
	switch (name)
	{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @generated
 */
private static List<String> s_modelReferenceNames = null;

/**
 * @generated
 */
public Class<?> modelGetChildType(String name)
{
	switch (name)
	{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * @generated
 */
@Override
public List<String> modelGetReferenceNames()
{
	if (s_modelReferenceNames == null)
	{
		List<String> modelReferenceNames = Arrays.asList(new String[]{"baseType",
		"swRecordLayout",
		});
		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	}
	return s_modelReferenceNames;
}

/**
 * @generated
 */
public List<IClassEntity> modelGetReferences()
{
	List<IClassEntity> results = new LinkedList<IClassEntity>();

	if (getBaseType() != null)
	{
		results.add((IClassEntity) getBaseType());
	}
	if (getSwRecordLayout() != null)
	{
		results.add((IClassEntity) getSwRecordLayout());
	}
	
	return results;
}

/**
 * @generated
 */
@Override
public List<IClassEntity> modelGetReferences(java.lang.String name)
{
	List<IClassEntity> results = new LinkedList<IClassEntity>();

	switch (name)
	{
		case "baseType":
		if (getBaseType() != null)
		{
			results.add((IClassEntity) getBaseType());
		}
		break;
		case "swRecordLayout":
		if (getSwRecordLayout() != null)
		{
			results.add((IClassEntity) getSwRecordLayout());
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	return results;
}

/**
 * @generated
 */
@Override
public boolean modelIsReferenceAtpSplitable(String name)
{
	switch (name)
	{
		case "baseType":
		return false;
		case "swRecordLayout":
		return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

/**
 * @generated
 */
@Override
public boolean modelIsReferenceAutosarOrig(String name)
{
	switch (name)
	{
		case "baseType":
		return true;
		case "swRecordLayout":
		return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

/**
 * @generated
 */
@Override
public boolean modelIsReferenceOrdered(String name)
{
	switch (name)
	{
		case "baseType":
		return false;
		case "swRecordLayout":
		return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

/**
 * @generated
 */
public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
{
	switch (name)
	{
		case "baseType":
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "swRecordLayout":
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

/**
 * @generated
 */
@Override
public void modelAddReference(java.lang.String name, IClassEntity ref)
{
	switch (name)
	{
	case "baseType":
		if (!(ref instanceof ISwBaseType))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwBaseType.class.getSimpleName());
		}
		setBaseType((ISwBaseType)ref);
		break;
	case "swRecordLayout":
		if (!(ref instanceof ISwRecordLayout))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwRecordLayout.class.getSimpleName());
		}
		setSwRecordLayout((ISwRecordLayout)ref);
		break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

/**
 * @generated
 */
@Override
public void modelRemoveReference(java.lang.String name, IClassEntity ref)
{
	switch (name)
	{
	case "baseType":
		if (!(ref instanceof ISwBaseType))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwBaseType.class.getSimpleName());
		}
		setBaseType((ISwBaseType)null);
		break;
	case "swRecordLayout":
		if (!(ref instanceof ISwRecordLayout))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwRecordLayout.class.getSimpleName());
		}
		setSwRecordLayout((ISwRecordLayout)null);
		break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

/**
 * @generated
 */
@Override
public boolean modelIsSingleValueReference(String name)
{

	switch (name)
	{
		case "baseType":
		return true;
		case "swRecordLayout":
		return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

/**
 * @generated
 */
private static List<String> s_modelAttributeNames = null;

/**
 * @generated
 */
public Class<?> modelGetReferenceType(String name)
{
	switch (name)
	{
		case "baseType":
		return ISwBaseType.class;

		case "swRecordLayout":
		return ISwRecordLayout.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

/**
 * @generated
 */
@Override
public List<String> modelGetAttributeNames()
{
	if (s_modelAttributeNames == null)
	{
		List<String> modelAttributeNames = Arrays.asList(new String[]{"swRecordLayoutVAxis",
		"swRecordLayoutVFixValue",
		"swRecordLayoutVIndex",
		"swRecordLayoutVProp",
		});
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

/**
 * @generated
 */
@Override
public List<Object> modelGetAttribute(java.lang.String name)
{
	List<Object> results = new LinkedList<Object>();

	switch (name)
	{
	case "swRecordLayoutVAxis":
		if (isSwRecordLayoutVAxisValid())
		{
			results.add(getSwRecordLayoutVAxis());
		}
		break;
	case "swRecordLayoutVFixValue":
		if (isSwRecordLayoutVFixValueValid())
		{
			results.add(getSwRecordLayoutVFixValue());
		}
		break;
	case "swRecordLayoutVIndex":
		if (isSwRecordLayoutVIndexValid())
		{
			results.add(getSwRecordLayoutVIndex());
		}
		break;
	case "swRecordLayoutVProp":
		if (isSwRecordLayoutVPropValid())
		{
			results.add(getSwRecordLayoutVProp());
		}
		break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	return results;
}

/**
 * @generated
 */
public List<Object> modelGetAttributes()
{
	List<Object> results = new LinkedList<Object>();

	if (isSwRecordLayoutVAxisValid())
	{
		results.add(getSwRecordLayoutVAxis());
	}
	if (isSwRecordLayoutVFixValueValid())
	{
		results.add(getSwRecordLayoutVFixValue());
	}
	if (isSwRecordLayoutVIndexValid())
	{
		results.add(getSwRecordLayoutVIndex());
	}
	if (isSwRecordLayoutVPropValid())
	{
		results.add(getSwRecordLayoutVProp());
	}
	
	return results;
}

/**
 * @generated
 */
@Override
public void modelAddAttribute(java.lang.String name, java.lang.Object value)
{
	switch (name)
	{
	case "swRecordLayoutVAxis":
		setSwRecordLayoutVAxis((java.lang.String)value);
		break;
	case "swRecordLayoutVFixValue":
		setSwRecordLayoutVFixValue((java.lang.Long)value);
		break;
	case "swRecordLayoutVIndex":
		setSwRecordLayoutVIndex((java.lang.String)value);
		break;
	case "swRecordLayoutVProp":
		setSwRecordLayoutVProp((java.lang.String)value);
		break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

/**
 * @generated
 */
@Override
public void modelRemoveAttribute(java.lang.String name, java.lang.Object value)
{
	switch (name)
	{
	case "swRecordLayoutVAxis":
		setSwRecordLayoutVAxisInvalid();
		break;
	case "swRecordLayoutVFixValue":
		setSwRecordLayoutVFixValueInvalid();
		break;
	case "swRecordLayoutVIndex":
		setSwRecordLayoutVIndexInvalid();
		break;
	case "swRecordLayoutVProp":
		setSwRecordLayoutVPropInvalid();
		break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

/**
 * @generated
 */
@Override
public boolean modelIsSingleValueAttribute(java.lang.String name)
{
	switch (name)
	{

		case "swRecordLayoutVAxis":
		return true;
		case "swRecordLayoutVFixValue":
		return true;
		case "swRecordLayoutVIndex":
		return true;
		case "swRecordLayoutVProp":
		return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

/**
 * @generated
 */
public Class<?> modelGetAttributeType(String name)
{
	switch (name)
	{
		case "swRecordLayoutVAxis":
		return String.class;
		case "swRecordLayoutVFixValue":
		return long.class;
		case "swRecordLayoutVIndex":
		return String.class;
		case "swRecordLayoutVProp":
		return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

/**
 * Not supported.
 * @generated
 */
@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
{
	if (status != null)
	{
		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayoutV"));
	}
}

/**
 * @see IPersistent#getCustomAttributeDefinitions()
 * @generated
 */
@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
{
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwRecordLayoutV");
}

/**
 * @see IPersistent#getCustomAttributeDefinition(String)
 * @generated
 */
@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
{
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwRecordLayoutV", attributeName);
}

}
