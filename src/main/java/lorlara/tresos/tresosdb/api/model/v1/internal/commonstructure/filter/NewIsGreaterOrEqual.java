package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreaterOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class represents an AUTOSAR NewIsGreaterOrEqual element.
 **/
public class NewIsGreaterOrEqual extends AbstractDataFilter implements IPersistentEntity, INewIsGreaterOrEqual, IConstants, IModelElementNames
{
	/**
	 * The object has no TresosDB and no ID. newInstance uses it as an unregistered builder.
	 */
	public NewIsGreaterOrEqual() { }
	public Class<? extends IEntity> getClassType()
	{
		return INewIsGreaterOrEqual.class;
	}
	
	/** Database discriminator value **/
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NewIsGreaterOrEqual.class);
	
	/**
	 * Creates a new NewIsGreaterOrEqual object. This constructor should not be used by customers directly but only
	 * the factory calls it.
	 *
	 * param tresosDB	the TresosDB to be associated to this object
	 * param id			the database ID of the entity
	 **/
	@Deprecated
	public NewIsGreaterOrEqual(TresosDB tresosDB, long id)
	{
		// dbLoad throws if the ID is negative or tresosDB is null, so both must be valid here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Creates a new NewIsGreaterOrEqual object. This constructor should not be used by customers directly but only
	 * the factory calls it.
	 *
	 * param tresosDB	the TresosDB to be associated to this object
	 * param id			the database ID of the entity
	 * param result		the result set to be used
	 * param attributes		the list of attributes loaded by the result set
	 **/
	@Deprecated
	public NewIsGreaterOrEqual(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Sets the reference to the using TresosDB.
	 *
	 * param	TresosDB	Reference to the using TresosDB
	 **/
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Rebinding to the same TresosDB is a no-op and skips the superclass handling.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Returns all available NewIsGreaterOrEqual.
	 *
	 * param	tresosDB	Reference to the TresosDB
	 * return	Set of NewIsGreaterOrEqual
	 **/
	public static LinkedHashSet<INewIsGreaterOrEqual> dbClassLoadNewIsGreaterOrEqual(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The prepared statement is cached in the accessor under this name, so it is built only on
		// first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("NewIsGreaterOrEqual_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
					"NewIsGreaterOrEqual_selectIds",
					accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
		}
		return dbClassLoadNewIsGreaterOrEqual(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the NewIsGreaterOrEqual with the given ID.
	 *
	 * param	tresosDB	Reference to the TresosDB
	 * param	id			Database ID of the NewIsGreaterOrEqual to return
	 * return				Returns the given NewIsGreaterOrEqual or null
	 **/
	public static INewIsGreaterOrEqual dbClassLoadNewIsGreaterOrEqual(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"NewIsGreaterOrEqual_selectClassById", 
				accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		// The first matching entity is returned. The result is null when the ID does not exist,
		// its row belongs to another filter type, or an SQL error was queued.
		LinkedHashSet<INewIsGreaterOrEqual> loadedClasses = dbClassLoadNewIsGreaterOrEqual(tresosDB, selectClassById, null, recurse);
		if (loadedClasses != null && loadedClasses.size() > 0)
		{
			return loadedClasses.iterator().next();
		}
		return null;
	}

	/**
	 * Loads the entities selected by the statement.
	 *
	 * param	tresosDB	Reference to the using TresosDB
	 * param	statement	The prepared statement to be used
	 **/
	public static LinkedHashSet<INewIsGreaterOrEqual> dbClassLoadNewIsGreaterOrEqual(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadNewIsGreaterOrEqual(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<INewIsGreaterOrEqual> dbClassLoadNewIsGreaterOrEqual(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INewIsGreaterOrEqual>> referingIds)
	{
		LinkedHashSet<INewIsGreaterOrEqual> classes = new LinkedHashSet<INewIsGreaterOrEqual>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole row iteration run under the accessor lock, because the
			// accessor and its prepared statements are shared.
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
					// Query failures are queued, not thrown, so the caller cannot tell an empty
					// result from a failed one.
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// Only when referingIds is requested, the last column of each row is read as the
				// referring ID and paired with the entity. Any statement passed with referingIds
				// must therefore put that ID in its final column.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					INewIsGreaterOrEqual o = dbClassLoadCreateClassNewIsGreaterOrEqual(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, INewIsGreaterOrEqual>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced elements are loaded only after the result set is closed and the accessor
			// lock is released.
			if (recurse)
			{
				for(INewIsGreaterOrEqual o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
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

	private static INewIsGreaterOrEqual dbClassLoadCreateClassNewIsGreaterOrEqual(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 must hold the ID and column 2 the discriminator, whatever else the
			// statement selects.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to another data filter type give null here and are
			// skipped by the caller. The select covers the shared CMN_DataFilter table.
			if (type == null || !INewIsGreaterOrEqual.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is keyed by AbstractDataFilter and ID, so a row that is already loaded
			// yields the same instance instead of a second copy.
			INewIsGreaterOrEqual o = (INewIsGreaterOrEqual) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
			if (o == null)
			{
				try
				{
					// With no attribute list, the two-argument constructor loads the entity itself
					// through dbLoad. Otherwise the four-argument constructor reads from the
					// current row. A subtype returned by the factory must provide both signatures.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						o = (INewIsGreaterOrEqual) c.newInstance(new Object[] { tresosDB, id});
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (INewIsGreaterOrEqual) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Reflection failures are thrown as an unchecked exception instead of being
					// queued like SQL errors, and they abort the whole load loop.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
	
	/**
	 * Loads an object of this class from the database.
	 **/
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Loads an object of this class from the database.
	 *
	 * param		result			the result set containing the data
	 * return		<code>true</code> if the object was loaded
	 **/
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative ID or a missing TresosDB means the object is not bound to a stored row.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			// This element has no single-value columns, so loading only discards cached custom
			// attributes. The method returns true whenever both checks above pass.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads the referenced elements.
	 **/
	public void dbLoadReferenced() throws TresosDBException
	{
				dbLoadReceiverComSpec(false);
					dbLoadTransmissionModeCondition(false);
			}
	
	/**
	 * Saves an object of this class to the database.
	 **/
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/** 
	 * Saves an object of this class to the database.
	 * 
	 * param tresosDB	the TresosDB to be used to save the object
	 **/
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves an object of this class to the database. The referenced elements are saved too.
	 * <p>refs = 2: All referenced elements will be saved to the database. The object
	 * must already exist in the database.
	 * 
	 * param	tresosDB	the TresosDB to be used to save the object
	 * param	refs		set of flags whether referenced elements should be saved too
	 **/
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// While m_dbLoop is set, every save call returns at once without writing anything.
		if (m_dbLoop)
		{
			return;
		}
		// A persistent object cannot be saved into a second TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set where only bits 1 and 2 count. For example, 4 is rejected here, while
		// 3 saves the row and, for a new row, its references.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If an explicit TresosDB is given and the object is already persistent, only refs == DB_SAVE_ASSOCIATIONS
		// (references only) does any work. Any other refs value returns without writing.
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
		
		// Check parent
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && 
				parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When a transaction is already open, this save joins it and neither commits nor rolls
		// back. The caller owns the outcome.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0 )
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
							}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NewIsGreaterOrEqual_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement(
									"NewIsGreaterOrEqual_insertSingleAttributes", 
									accessor.createInsertRow(
											"CMN_DataFilter",
											"DataFilter_Type",
											new String[] { }));
						}
							// The discriminator is the only column this element writes, so the
							// inserted row carries nothing but its type.
							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
													int result = accessor.executeUpdate(insertSingleAttributes);
						if (result != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						
						// The generated ID must be taken right after the insert.
						// dbSaveCustomAttributes, the cache entry and the reference saves below
						// all depend on m_dbId being set.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();

					// Add ourselves to the EntityCache
					accessor.getPersistentEntityCache().addEntity(this);
					// References are saved only when the row is new and bit 2 is set. For an
					// existing row, the update branch below never saves references, so refs == DB_SAVE_ASSOCIATIONS
					// is the only way to save them.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
											}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NewIsGreaterOrEqual_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
									"NewIsGreaterOrEqual_updateSingleAttributes", 
									accessor.createUpdateRow(
											"CMN_DataFilter",
											"ID",
											"DataFilter_Type",
											new String[] { }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
																			// Parameter 1 is the discriminator and parameter 2
																			// is the row ID in the WHERE clause.
																			updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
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
			return;
		}
		finally
		{
			// This rolls back only a transaction this call opened. The early returns after a
			// queued error skip the commit, so an insert or update they leave behind is undone
			// here rather than committed.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Delete an instance of this class from the database. To remove an element from a reference the unsetXXX method
	 * should be used.
	 **/
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// References and custom attributes are removed before the row and outside the transaction
		// below, so a later rollback does not restore them.
		unsetAllReceiverComSpec();
unsetAllTransmissionModeCondition();
// Unsetting the parent may already have deleted this entity.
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

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NewIsGreaterOrEqual_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"NewIsGreaterOrEqual_removeSingleAttributes", 
							accessor.deleteRowById(
									"CMN_DataFilter",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is ignored. A delete that matched no row still counts as
				// success.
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
		
		// The entity is dropped from the cache and detached even when the delete above queued an
		// error.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		// A negative ID marks the object as not persistent for the dbLoad and dbSave checks.
		m_dbId = -1;
	}

	/**
	 * Returns the factory that created this object.
	 * 
	 * return the factory that created this object
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Returns the list of parent types.
	 *
	 * return the list of parents
	 **/
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			IComponentType.class,
			IIPduTiming.class,
			IIPduTriggering.class,
			IPhysicalChannel.class,
			IRPortPrototype.class,
			IReceiverComSpec.class,
			ISignalIPdu.class,
			ITransmissionModeCondition.class,
			ITransmissionModeDeclaration.class,
		});
	}
	
	public IClassEntity modelGetParent()
	{
		{
			// The receiver com spec is checked first, so it wins if both possible parents are set.
			IClassEntity parent = (IClassEntity) getReceiverComSpec();
			if (parent != null)
			{
				return parent;
			}
		}
		{
			IClassEntity parent = (IClassEntity) getTransmissionModeCondition();
			if (parent != null)
			{
				return parent;
			}
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Creates a new instance of this class. The returned value must not be registered anywhere,
	 * it's only used as a builder to build a new instance.
	 *
	 * return a new and independent instance
	 */
	public IClassEntity newInstance()
	{
		return new NewIsGreaterOrEqual();
	}

	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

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
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Every name throws, since this element has no child roles.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		// No childs to be added
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		// No childs to be removed
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		// No childs
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		// No childs
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		// No childs
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		// No childs
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		// No childs
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name)
	{
		// Every name throws, since this element has no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// No references
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// No references
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		// No references
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		// No references
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref)
	{
		// No references to be added
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// No references to be removed
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		// No references
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		// No references
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames()
	{
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}
	
	public void modelAddAttribute(String name, Object value)
	{
		// No attributes
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public void modelRemoveAttribute(String name, Object value)
	{
		// No attributes
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name)
	{
		// No attributes
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		// No attributes
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verifies this element with the given verifier.
	 **/
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// AbstractVerifier gets the inherited checks before the element-specific one. A null
		// verifier or a verifier of another type only records a status, and a null status silently
		// drops it.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyNewIsGreaterOrEqual(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsGreaterOrEqual"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsGreaterOrEqual"));
			}
		}
	}
	
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
		// The lookup key is the literal element name, so renaming the class does not change which
		// definitions apply.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NewIsGreaterOrEqual");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NewIsGreaterOrEqual", attributeName);
    }

}
