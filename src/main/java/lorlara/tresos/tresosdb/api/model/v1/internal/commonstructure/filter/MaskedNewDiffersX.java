/*
 * Persists and exposes a data filter entity that holds two optional long values, x and mask, in
 * the CMN_DataFilter table, next to an ID column and a DataFilter_Type discriminator column.
 * Static loaders run a select and turn each row into an instance, either from the persistent
 * entity cache or by reflection on the class named by the row's discriminator, and can then load
 * referenced objects. An instance reads its columns in dbLoad, writes them in dbSave as an insert
 * or an update, and removes its row in dbDelete; each of these opens a transaction only when none
 * is active. A bit mask records which of the two values is set, and each setter writes through to
 * the database once the entity has an id. Through the generic model interface the entity has no
 * children and no references, and x and mask are single-valued long attributes.
 */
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersX;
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
 * Filtering for values based on a mask and a value x
 */
public class MaskedNewDiffersX extends AbstractDataFilter implements IPersistentEntity, IMaskedNewDiffersX, IConstants, IModelElementNames
{
	// bit set of the attributes holding a valid value
	private long m_validMask = 0;
	/**
	 * Creates an entity not yet bound to a database; both values start invalid because m_validMask
	 * is 0.
	 */
	public MaskedNewDiffersX() {}
	@Override
	public Class<? extends IEntity> getClassType(){return IMaskedNewDiffersX.class;}
	
	/**
	 * Type name the factory assigns to this class. It is written to DataFilter_Type on insert and
	 * update, and dbLoad compares column 2 against it, so rows of other filter types in the same
	 * table are refused.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(MaskedNewDiffersX.class);
	/**
	 * The x value
	 */
	protected long m_x;
	/**
	 * The mask value
	 */
	protected long m_mask;
	
	/**
	 * Binds to an existing row and loads both values with a query of its own.
	 * dbClassLoadCreateClassMaskedNewDiffersX calls it by reflection when no attribute list is
	 * given.
	 */
	@Deprecated
	public MaskedNewDiffersX(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row and reads both values from the caller's result set. That result
	 * must already be positioned on the row, with ID in column 1, the discriminator in column 2
	 * and the listed attributes from column 3 on.
	 */
	@Deprecated
	public MaskedNewDiffersX(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Set the tresos db
	 * @param tresosDB the tresos db
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the base call when the same database is passed again.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load a list of the specified type from the database
	 * @param tresosDB the tresos db
	 * @param recurse if true, load all classes recursively
	 * @return the set of loaded classes
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IMaskedNewDiffersX> dbClassLoadMaskedNewDiffersX(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name and built only on first use,
		// from the table, its ID column and its discriminator column.
		PreparedStatement selectIds = accessor.getPreparedStatement("MaskedNewDiffersX_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("MaskedNewDiffersX_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
		}
		return dbClassLoadMaskedNewDiffersX(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load a list of the specified type from the database
	 * @param tresosDB the tresos db
	 * @param id the id of the object
	 * @param recurse if true, load all classes recursively
	 * @return the set of loaded classes
	 * @throws TresosDBException
	 */
	public static IMaskedNewDiffersX dbClassLoadMaskedNewDiffersX(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a statement that selects the single row with the given ID; the id is bound to
		// parameter 1 below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("MaskedNewDiffersX_selectClassById", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failed bind is reported through the error queue instead of being thrown, so
			// callers must check for null.
			return null;
		}
		LinkedHashSet<IMaskedNewDiffersX> loadedClasses = dbClassLoadMaskedNewDiffersX(tresosDB, selectClassById, null, recurse);
		// At most one row matches an id. An empty set, which includes a row whose discriminator is
		// not this type, yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load a list of the specified type from the database
	 * @param tresosDB the tresos db
	 * @param statement the statement to load the objects
	 * @param recurse if true, load all classes recursively
	 * @return the set of loaded classes
	 */
	public static LinkedHashSet<IMaskedNewDiffersX> dbClassLoadMaskedNewDiffersX(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates without a referring-id list, so no extra column is read.
		return dbClassLoadMaskedNewDiffersX(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load a list of the specified type from the database
	 * @param tresosDB the tresos db
	 * @param statement the statement to load the objects
	 * @param deep if true, load all classes recursively
	 * @param referingIds list of result from referring entity or null
	 * @return the set of loaded classes
	 */
	public static LinkedHashSet<IMaskedNewDiffersX> dbClassLoadMaskedNewDiffersX(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean deep, List<Pair<Long,IMaskedNewDiffersX>> referingIds)
	{
		// Keeps rows in result order; if the cache hands back the same instance twice, the set
		// holds it only once.
		LinkedHashSet<IMaskedNewDiffersX> classes = new LinkedHashSet<IMaskedNewDiffersX>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// need synchronized here to avoid another query is executed while processing this one
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} 
				catch (TresosDBException e)
				{
					// A failed query is queued and yields an empty set, the same result as a query
					// with no rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// When referring ids are requested, the last column of each row holds the id of
				// the referring entity. For example, a row with five columns pairs the value of
				// column 5 with the created entity. -1 marks that no such column is read.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					IMaskedNewDiffersX o = dbClassLoadCreateClassMaskedNewDiffersX(tresosDB, result, attributes);
					// Rows whose discriminator does not map to this type are skipped.
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null) 
					{
						referingIds.add(new Pair<Long, IMaskedNewDiffersX>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the whole result has been consumed and
			// closed, and each load issues its own queries.
			if (deep)
			{
				for (IMaskedNewDiffersX o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} 
		catch (SQLException e)
		{
			// An SQL error while reading rows keeps the entities collected so far in the returned
			// set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Create a dbClass of the type MaskedNewDiffersX
	 * and
	 * register it at tresosDB's ClassLoadCache
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return
	 */
	private static IMaskedNewDiffersX dbClassLoadCreateClassMaskedNewDiffersX(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
	{
		try
		{
			// Column 1 is the row id and column 2 the discriminator. The discriminator selects the
			// concrete class, which may be this class or any class assignable to the interface.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IMaskedNewDiffersX o;
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IMaskedNewDiffersX.class.isAssignableFrom(type))
			{
				return null;
			}
			// An instance already cached for this id is reused, so repeated loads return the same
			// object. The cache is keyed by the AbstractDataFilter base class.
			o = (IMaskedNewDiffersX)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
			if (o == null)
			{
				try
				{
					Constructor<?> c;
					// Without an attribute list, the two-argument constructor runs its own query.
					// With one, the four-argument constructor reads from the current row of this
					// result.
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IMaskedNewDiffersX)c.newInstance( tresosDB, id );
					}
					else
					{
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IMaskedNewDiffersX)c.newInstance( tresosDB, id, result, attributes );
					}
					// New instances are cached at once, so later loads of the same id find them.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} 
				catch (Exception e)
				{
					// Reflection failures, including exceptions thrown inside the constructor,
					// surface as an unchecked IllegalStateException rather than a queued error.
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
	 * Load all single attributes from the database to the dbClass
	 * 
	 * @return true if successfull
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null arguments make dbLoad issue its own single-row query.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Loading requires both an id and a database; a missing one throws instead of queuing an
		// error.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if ( m_tresosDB == null )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) 
		{
			boolean ownQuery = false;
			// If either argument is missing, a private query is run and the fixed attribute order
			// x, mask is used, which matches the columns that statement selects.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("MaskedNewDiffersX_selectClassSingleAttributes");
				String[] attrs = {"x", "mask", };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("MaskedNewDiffersX_selectClassSingleAttributes", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The private result is advanced to its row here, while a caller's result is
					// expected to be positioned already. No row for the id returns false.
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (java.sql.SQLException e)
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
				// A row whose discriminator belongs to another type is refused with an
				// INVALID_TYPE error instead of being read as this type.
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
				// The setters below call dbSave. With m_dbLoop set, that call returns at once, so
				// loading never writes the values back; the finally block clears the flag on every
				// path.
				m_dbLoop = true;
				int idx;
				// Attribute columns start at 3, after ID and discriminator. With the list x, mask,
				// x is read from column 3 and mask from column 4.
				idx = attributes.indexOf("x") + 3;
				// A column whose metadata type is SQL NULL marks the value invalid instead of
				// setting it.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setX(result.getLong(idx));
				}
				else
				{
					setXInvalid();
				}
				
				idx = attributes.indexOf("mask") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setMask(result.getLong(idx));
				}
				else
				{
					setMaskInvalid();
				}
				
				// Only a result opened here is closed; a caller's result stays open for its
				// remaining rows.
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

			// clear custom attributes and load them on demand
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * Load all referenced objects from the database to the dbClass of the specified dbClass
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the receiver com spec and transmission mode condition links, the same two that
		// modelGetParent consults.
		dbLoadReceiverComSpec(false);
		dbLoadTransmissionModeCondition(false);
	}
	
	/**
	 * Save this dbClass (including all single attributes) to the tresos db.
	 * Will not save any references or aggregations
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient entity ignores this call, so setters can run before the first save without
		// touching any database.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Save this dbClass to the specified tresosDB.<br>
	 * The tresosDB can only be specified during the first save.
	 * 
	 * @param tresosDB the tresosDB to save the object to
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// The database can be chosen only on the first save; the three-argument overload throws if
		// a persistent entity is given a different one.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save it to the specified tresosdb
	 * @param tresosDB the tresosdb
	 * @param refs flags to control what else to save
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// The flag is set while dbLoad runs, so saves triggered by setters during loading do
		// nothing.
		if (m_dbLoop)
		{
			// avoid circle loops
			return;
		}
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database to an entity that already has an id proceeds only for an
		// associations-only save; any other flag value returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// already persistent, nothing more to save here
			return;
		}
		// A null argument means the entity's own database. A non-null one binds the entity to it,
		// which is how the first save attaches it.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// A parent whose database differs from the target refuses the save; an entity with no
		// parent may be saved.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active. A save nested in a caller's transaction
		// joins it and leaves commit or rollback to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS saves only the references, and the entity itself must already have a row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// at this point we only want to save references but for this
				// object we need to be persistent
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveReceiverComSpec(refs);
				dbSaveTransmissionModeCondition(refs);
			}
			else if (m_dbId < 0)
			{
				// save single attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersX_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersX_insertSingleAttributes", accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[] {"x", "mask", }));
					}
					// Parameter 1 is the discriminator, 2 is x and 3 is mask. An invalid value is
					// written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isXValid())
					{
						insertSingleAttributes.setLong(2, getX());
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if (isMaskValid())
					{
						insertSingleAttributes.setLong(3, getMask());
					}
					else
					{
						insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
					}
					// Exactly one inserted row is expected. The new id is then read from the
					// accessor, and from then on the entity counts as persistent.
					if (accessor.executeUpdate(insertSingleAttributes) == 1)
					{
						m_dbId = accessor.queryId();
					}
					else
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						// Returning here skips the commit, so the finally block rolls back a
						// transaction this call opened.
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are added only once m_dbId holds the new
				// id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				
				if ( (refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
					dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
				}
			}
			else 
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersX_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersX_updateSingleAttributes", accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[] {"x", "mask", }));
					}
					// Uses the same parameter layout as the insert, with the row id as parameter
					// 4. Any result other than one updated row is queued as a failure.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isXValid())
					{
						updateSingleAttributes.setLong(2, getX());
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if (isMaskValid())
					{
						updateSingleAttributes.setLong(3, getMask());
					}
					else
					{
						updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
					}
					updateSingleAttributes.setLong(4, m_dbId);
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
			// Rolls back only a transaction that this call opened and did not commit, which covers
			// the early returns and SQL errors above.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Delete it from the database.<br>
	 * It will also remove all references to this class.<br>
	 * After this call, it cannot longer be used - it becomes a zombie.<br>
	 * The id will be set to -1 and the tresosDB will be removed from
	 * the dbClass.<br>
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has nothing to delete.
		if (!dbIsPersistent())
		{
			// not saved to database
			return;
		}
		// delete relations
		unsetAllReceiverComSpec();
		unsetAllTransmissionModeCondition();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the row, while m_dbId still identifies it.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// remove single attributes
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersX_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersX_removeSingleAttributes", accessor.deleteRowById("CMN_DataFilter", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// Errors from the delete are queued and do not stop the commit of the surrounding
				// transaction.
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
		// Whatever happened above, the entity leaves the cache and loses its database and id, so
		// dbSave() then ignores it.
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
	 * Set value of attribute x
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public synchronized void setX(long x) throws TresosDBException
	{
		// Each setter stores the value, sets its valid bit and writes through. For example, with
		// mask already set (m_validMask 2), setX makes it 3. The write is skipped for a transient
		// entity and during dbLoad.
		m_x = x;
		m_validMask |= 1;
		dbSave();
	}

	/**
	 * Get value of attribute x
	 */
	@Override
	public synchronized long getX()
	{
		return m_x;
	}

	@Override
	public synchronized boolean isXValid()
	{
		// Bit 1 flags x. getX returns the stored number even when this is false, which is 0 before
		// any set.
		return (m_validMask & 1) == 1;
	}
	
	@Override
	public synchronized boolean isXOptional()
	{
		// Both attributes are optional, so an invalid value is a legal state that is stored as
		// NULL.
		return true;
	}
	
	@Override
	public synchronized void setXInvalid() throws TresosDBException
	{
		// Clears bit 1 and writes through while m_x keeps its old number; m_validMask 3 becomes 2.
		m_validMask &= ~1;
		dbSave();
	}

	/**
	 * Set value of attribute mask
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public synchronized void setMask(long mask) throws TresosDBException
	{
		m_mask = mask;
		// Bit 2 flags mask, independent of bit 1 for x.
		m_validMask |= 2;
		dbSave();
	}

	/**
	 * Get value of attribute mask
	 */
	@Override
	public synchronized long getMask()
	{
		return m_mask;
	}

	@Override
	public synchronized boolean isMaskValid()
	{
		return (m_validMask & 2) == 2;
	}
	
	@Override
	public synchronized boolean isMaskOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setMaskInvalid() throws TresosDBException
	{
		// Clears bit 2, so m_validMask 3 becomes 1, and the next write stores mask as NULL.
		m_validMask &= ~2;
		dbSave();
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists twelve possible parent types, whereas modelGetParent consults only the receiver
		// com spec and transmission mode condition links.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IComponentType.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class, ISignalIPdu.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The receiver com spec wins when both links are set. Null means no parent.
		IClassEntity parent = (IClassEntity)getReceiverComSpec();
		if (parent != null) 
		{
			return parent;
		}
		
		parent = (IClassEntity)getTransmissionModeCondition();
		if (parent != null) 
		{
			return parent;
		}
		
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Returns a fresh transient instance, not a copy of this one.
		return new MaskedNewDiffersX();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// No name is derived for this entity type.
		return null;	}

	/**
	 * The entity has no children: the child lists are empty, and each name-based child query below
	 * throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list is returned on each call, unlike the shared empty list of names.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelAddChild(String name, IClassEntity child) {
		// With no child kinds, every name reaches the default and throws TresosDBException; a null
		// name throws NullPointerException from the string switch.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name,
			Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// The entity has no references; modelGetReferences(name) and the reference switches below
		// throw for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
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
	
	public void modelSortOrderedReferences(String name,	Comparator<IClassEntity> comparator) 
	{
		switch (name) 
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelRemoveReference(String name,	IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Shared by all instances and built on first request.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) 
	{
		switch (name) 
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() 
	{
		// Built once, after which every call returns the same unmodifiable list, which callers
		// cannot alter.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("x","mask");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) 
	{
		// Holds one boxed Long when the attribute is valid and is empty when it is invalid, so an
		// empty list means unset rather than zero.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "x":
				if (isXValid())
				{
					results.add(getX());
				}
				break;
			case "mask":
				if (isMaskValid())
				{
					results.add(getMask());
				}
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values appear in the order x, mask and only when valid, so a single element does not by
		// itself tell which attribute it is.
		List<Object> results = new LinkedList<Object>();
		if (isXValid())
		{
			results.add(getX());
		}
		if (isMaskValid())
		{
			results.add(getMask());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "x":
				// value must be a Long: another type throws ClassCastException, and null throws
				// NullPointerException on unboxing.
				setX((Long)value);
				break;
			case "mask":
				setMask((Long)value);
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "x":
				// The value argument is ignored; removing an attribute only marks it invalid and
				// writes through.
				setXInvalid();
				break;
			case "mask":
				setMaskInvalid();
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Each attribute holds at most one value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "x":
				return true;
			case "mask":
				return true;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) 
	{
		switch (name) 
		{
			case "x":
				// Reports the primitive long type, while modelGetAttribute returns boxed Long
				// values.
				return Long.TYPE;
			case "mask":
				return Long.TYPE;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs the base checks followed by the type-specific check. A
		// missing or foreign verifier only adds a status entry, and nothing at all happens when
		// status is null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyMaskedNewDiffersX(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewDiffersX"));
			}
		}
		else 
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewDiffersX"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
    	// Definitions are looked up by the factory's model type and the fixed entity name, so all
    	// instances share the same set.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MaskedNewDiffersX");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MaskedNewDiffersX", attributeName);
	}
}
