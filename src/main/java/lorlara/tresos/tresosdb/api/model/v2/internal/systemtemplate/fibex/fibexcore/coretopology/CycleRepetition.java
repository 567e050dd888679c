/*
 * Stores and loads a communication cycle entity with two attributes, baseCycle and
 * cycleRepetition, as rows of the shared SYS2_CommunicationCycle table, where a type column tells
 * the row kinds apart. Static loaders run a select, then fetch each row's entity from the
 * accessor's cache or build it by reflection. Each instance reads its columns in dbLoad and writes
 * them in dbSave. Every setter updates the field and then calls dbSave, which writes only for a
 * persisted entity; m_dbLoop blocks those writes while dbLoad applies values it has just read. The
 * parent is taken from a TTCAN or FlexRay absolutely scheduled timing, and the entity has no
 * children or references, so the generic child and reference methods throw for any name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.CycleRepetitionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CycleRepetition extends AbstractCommunicationCycle implements IPersistentEntity, ICycleRepetition, IConstants, IModelElementNames
{
	/**
	 * Bit 0x01 records whether baseCycle is set, because a primitive long cannot be null;
	 * cycleRepetition uses null for the same purpose.
	 */
	private long	m_validMask		= 0;

	/**
	 * Leaves the entity detached from any database; newInstance uses it.
	 */
	public CycleRepetition()
	{
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICycleRepetition.class;
	}

	/**
	 * The database discriminator value for class CycleRepetition
	 */
	public static final String	DB_DISCRIMINATOR_VALUE	= TresosDBFactory.getInstance().getType(CycleRepetition.class);

	/**
	 * The value of attribute baseCycle.
	 */
	protected long				m_baseCycle;

	/**
	 * The value of attribute cycleRepetition.
	 */
	protected CycleRepetitionType	m_cycleRepetition;

	/**
	 * Creates the entity and loads it from the database.
	 */
	@Deprecated
	public CycleRepetition(TresosDB tresosDB, long id)
	{
		// Database and id must be set before dbLoad, which throws if the id is negative or the
		// database is null; the reflective loader picks this constructor when no attribute list is
		// supplied.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates the entity and loads it from the given result set.
	 */
	@Deprecated
	public CycleRepetition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Used when the caller's result set is already positioned on this row, so dbLoad reads
		// from it instead of running its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the entity is already attached to the same database, so the
		// superclass handling runs only when the database changes.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row whose type column maps to a cycle repetition type; the select statement is
	 * cached in the accessor under its name and built only on first use.
	 */
	static public LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement select = accessor.getPreparedStatement("CycleRepetition_selectIds");
		if (select == null)
		{
			PreparedStatement command = accessor.createSelectIds("SYS2_CommunicationCycle", "ID", "CommunicationCycle_Type", null);
			select = accessor.createPreparedStatement("CycleRepetition_selectIds", command);
		}

		return dbClassLoadCycleRepetition(tresosDB, select, null, recurse);
	}

	static public ICycleRepetition dbClassLoadCycleRepetition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Builds and registers a fresh statement on each call instead of first looking one up by
		// name.
		PreparedStatement command = accessor.createSelectRowById("SYS2_CommunicationCycle", "ID", "CommunicationCycle_Type", null);
		PreparedStatement selectRow = accessor.createPreparedStatement("CycleRepetition_selectClassById", command);
		try
		{
			// Parameter 1 is the ID placeholder; if it cannot be bound, the error is queued and
			// null is returned.
			selectRow.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICycleRepetition> loadedClasses = dbClassLoadCycleRepetition(tresosDB, selectRow, null, recurse);
		// Returns the single loaded entity, or null when the row is missing or its type is not a
		// cycle repetition.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	static public LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadCycleRepetition(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, the last column of each row holds the id of the referring entity,
	 * and it is paired with the entity built from that row.
	 */
	static public LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ICycleRepetition>> referingIds)
	{
		LinkedHashSet<ICycleRepetition> classes = new LinkedHashSet<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor lock keeps the query and the walk over its result set from
			// being interleaved with other users of the same accessor.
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

				// the referring id is in the last column
				int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();

				while (result.next())
				{
					ICycleRepetition o = dbClassLoadCreateClassCycleRepetition(tresosDB, result, attributes);
					// Rows whose type column does not resolve to an ICycleRepetition class are
					// skipped rather than failing the load.
					if (o == null)
						continue;

					// The linked set keeps the query's row order, and because the cache hands back
					// one instance per id, a repeated id is not added twice.
					classes.add(o);

					if (referingIds != null)
					{
						// Example: with five result columns, getLong(5) reads the referring id for
						// this row.
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced timings are loaded only after the lock is released and the result set is
			// closed.
			if (recurse)
			{
				for (ICycleRepetition o : classes)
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

	static private ICycleRepetition dbClassLoadCreateClassCycleRepetition(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			// Column 1 holds the id and column 2 holds the type; attribute columns start at 3,
			// which is the offset dbLoad relies on.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(ICycleRepetition.class.isAssignableFrom(type)))
			{
				return null;
			}

			// The cache is keyed by the base class AbstractCommunicationCycle, so any subtype
			// loaded with the same id resolves to one shared instance.
			ICycleRepetition o = (ICycleRepetition) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCycle.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list, the constructor runs its own query; with one, the
					// constructor reads the current row of the result set.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (ICycleRepetition) c.newInstance(new Object[] { tresosDB, new Long(id) });
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ICycleRepetition) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}

					// Registering the new instance makes later loads of the same id return it
					// instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflection failure, such as a missing constructor, becomes an unchecked
					// exception carrying the class name.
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

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks must pass before any query runs; a detached entity cannot load.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is missing, the method runs its own single-row query and replaces
			// attributes with the two names it selected, so the index arithmetic below matches the
			// query's columns.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("CycleRepetition_selectClassSingleAttributes");
				String[] attrs = { "baseCycle", "cycleRepetition" };

				try
				{
					if (stmnt == null)
					{
						PreparedStatement command = accessor.createSelectRowById("SYS2_CommunicationCycle", "ID", "CommunicationCycle_Type", attrs);
						stmnt = accessor.createPreparedStatement("CycleRepetition_selectClassSingleAttributes", command);
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row yields false, and no field is touched.
					if (result == null || !result.next())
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

			// check class type
			try
			{
				String discriminator = result.getString(2);
				// A row stored for another subtype is rejected, so its columns are never read as
				// this class's attributes.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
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
				// While this flag is true, the dbSave calls made by the setters return
				// immediately, so values just read are not written back; the finally block always
				// clears it.
				m_dbLoop = true;
				int idx;

				// Example: with attributes [baseCycle, cycleRepetition], baseCycle is read from
				// column 0 + 3 = 3 and cycleRepetition from column 4.
				idx = attributes.indexOf("baseCycle") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setBaseCycle(result.getLong(idx));
				}
				else
				{
					setBaseCycleInvalid();
				}

				idx = attributes.indexOf("cycleRepetition") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The stored text is turned back into the enum constant; dbSave writes the
					// constant's toString.
					setCycleRepetition(CycleRepetitionType.valueOf(result.getString(idx)));
				}
				else
				{
					setCycleRepetitionInvalid();
				}

				// Only a result set this method opened is closed here; a result set passed in
				// belongs to the caller.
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

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{

		// Loads both possible parent timings, which modelGetParent consults.
		dbLoadTtcanAbsolutelyScheduledTiming(false);
		dbLoadFlexrayAbsolutelyScheduledTiming(false);

	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Saves only an entity that already has a database and an id, so setters on a detached
		// entity change nothing in the database.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Stops saves that the setters trigger while dbLoad is applying values.
		if (m_dbLoop)
			return;

		// An entity persisted in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must include at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// When a database is passed for an entity that already has an id, only an
			// associations-only save goes on; any other request does nothing.
			return;
		}

		// A null argument reuses the current database; a non-null one attaches the entity to it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent must live in the same database before this row may reference it.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If the caller already has a transaction open, this save joins it; otherwise it opens and
		// commits its own. The finally block rolls that own transaction back if it is still open,
		// for example after an early return when an insert fails.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// refs == DB_SAVE_ASSOCIATIONS only writes the referenced timings, so the row must already exist.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveTtcanAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveFlexrayAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
			}
			else
			{

				// A negative id means the row does not exist yet, so it is inserted; otherwise the
				// existing row is updated.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CycleRepetition_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							PreparedStatement command = accessor.createInsertRow("SYS2_CommunicationCycle", "CommunicationCycle_Type", new String[] {
									"baseCycle", "cycleRepetition" });
							insertSingleAttributes = accessor.createPreparedStatement("CycleRepetition_insertSingleAttributes", command);
						}

						// Parameter order is 1 type, 2 baseCycle, 3 cycleRepetition; the update
						// statement adds the id as parameter 4.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// set attribute baseCycle
						if (isBaseCycleValid())
						{
							insertSingleAttributes.setLong(2, getBaseCycle());
						}
						else
						{
							// An invalid attribute is written as SQL NULL, which dbLoad reads back
							// as invalid.
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}
						// set attribute cycleRepetition
						if (isCycleRepetitionValid())
						{
							insertSingleAttributes.setString(3, getCycleRepetition().toString());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// Anything other than exactly one inserted row queues an error and returns
						// before commit, leaving the own transaction to be rolled back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id makes the entity persistent, so custom attributes,
						// cache registration and associations can follow only after this point.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Associated timings are written only when refs asks for them.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveTtcanAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveFlexrayAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
					}

				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CycleRepetition_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							PreparedStatement command = accessor.createUpdateRow("SYS2_CommunicationCycle", "ID", "CommunicationCycle_Type", new String[] {
									"baseCycle", "cycleRepetition" });
							updateSingleAttributes = accessor.createPreparedStatement("CycleRepetition_updateSingleAttributes", command);
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// set attribute baseCycle
						if (isBaseCycleValid())
						{
							updateSingleAttributes.setLong(2, getBaseCycle());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						// set attribute cycleRepetition
						if (isCycleRepetitionValid())
						{
							updateSingleAttributes.setString(3, getCycleRepetition().toString());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						updateSingleAttributes.setLong(4, m_dbId);

						// Exactly one row must match the id; otherwise an error is queued and the
						// method returns.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationCycle"));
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

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent())
			return;

		// Links to both timing parents are removed before the row is deleted.
		unsetAllTtcanAbsolutelyScheduledTiming();

		unsetAllFlexrayAbsolutelyScheduledTiming();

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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CycleRepetition_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					PreparedStatement command = accessor.deleteRowById("SYS2_CommunicationCycle", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("CycleRepetition_removeSingleAttributes", command);
				}

				removeSingleAttributes.setLong(1, m_dbId);

				// The number of rows deleted is not checked; failures reach the caller only
				// through the queued errors.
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

		// Cache removal and detachment happen after the transaction block, even if an error was
		// queued. After this, dbSave() has no effect because the id is negative.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	@Override
	public synchronized void setBaseCycle(long baseCycle) throws TresosDBException
	{
		// The valid bit is set before saving so that dbSave writes the new value rather than NULL.
		m_baseCycle = baseCycle;
		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized long getBaseCycle()
	{
		return m_baseCycle;
	}

	@Override
	public synchronized long getValidBaseCycle() throws TresosDBException
	{
		// Callers that need a value get an exception instead of the default 0 of an unset field.
		if (!isBaseCycleValid())
			throw newInvalidQueryException("BaseCycle");
		return getBaseCycle();
	}

	@Override
	public synchronized boolean isBaseCycleValid()
	{
		return ((m_validMask & 0x01) == 0x01);
	}

	@Override
	public synchronized boolean isBaseCycleOptional()
	{
		// Both attributes are reported as required.
		return false;
	}

	@Override
	public synchronized void setBaseCycleInvalid() throws TresosDBException
	{
		// Only the bit is cleared; m_baseCycle keeps its old value, but the getValid accessor and
		// dbSave treat it as unset.
		m_validMask &= ~0x01;
		dbSave();
	}

	@Override
	public synchronized void setCycleRepetition(CycleRepetitionType cycleRepetition) throws TresosDBException
	{
		// Passing null has the same effect as setCycleRepetitionInvalid, since validity is just a
		// non-null check.
		m_cycleRepetition = cycleRepetition;
		dbSave();
	}

	@Override
	public synchronized CycleRepetitionType getCycleRepetition()
	{
		return m_cycleRepetition;
	}

	@Override
	public synchronized CycleRepetitionType getValidCycleRepetition() throws TresosDBException
	{
		if (!isCycleRepetitionValid())
			throw newInvalidQueryException("CycleRepetition");
		return getCycleRepetition();
	}

	@Override
	public synchronized boolean isCycleRepetitionValid()
	{
		return m_cycleRepetition != null;
	}

	@Override
	public synchronized boolean isCycleRepetitionOptional()
	{
		return false;
	}

	@Override
	public synchronized void setCycleRepetitionInvalid() throws TresosDBException
	{
		m_cycleRepetition = null;
		dbSave();
	}

	static public List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types accepted as parents; modelGetParent itself looks only at the two timing
		// associations.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICanFrameTriggering.class, ICommunicationCluster.class,
				IFlexrayAbsolutelyScheduledTiming.class, IFlexrayFrameTriggering.class, IPhysicalChannel.class, ITtcanAbsolutelyScheduledTiming.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The TTCAN timing takes precedence over the FlexRay one, and the result is null when
		// neither is set.
		IClassEntity parent;
		parent = (IClassEntity) getTtcanAbsolutelyScheduledTiming();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getFlexrayAbsolutelyScheduledTiming();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns a detached instance with no attributes set.
		return new CycleRepetition();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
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
		// The entity has no child roles, so every name reaches the default branch and throws; the
		// child queries below behave the same way.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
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

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// No association references exist, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// The reference queries below follow the same pattern, with no valid name.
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

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on first call and then shared, unmodifiable, by all instances.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "baseCycle", "cycleRepetition", });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute yields an empty list rather than a null element.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "baseCycle":
				if (isBaseCycleValid())
					results.add(getBaseCycle());
				break;
			case "cycleRepetition":
				if (isCycleRepetitionValid())
					results.add(getCycleRepetition());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isBaseCycleValid())
		{
			results.add(getBaseCycle());
		}
		if (isCycleRepetitionValid())
		{
			results.add(getCycleRepetition());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "baseCycle":
				// The value must be a Long; the cast unboxes it, so null throws a
				// NullPointerException.
				setBaseCycle((Long) value);
				break;
			case "cycleRepetition":
				setCycleRepetition((CycleRepetitionType) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "baseCycle":
				// The value argument is ignored; removal just marks the attribute invalid and
				// saves.
				setBaseCycleInvalid();
				break;
			case "cycleRepetition":
				setCycleRepetitionInvalid();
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
			case "baseCycle":
				return true;
			case "cycleRepetition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "baseCycle":
				// Reports the primitive type, which matches how getBaseCycle returns it.
				return long.class;
			case "cycleRepetition":
				return CycleRepetitionType.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs the superclass and cycle repetition checks; a null or
		// foreign verifier only adds a status entry, and only when status is non-null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCycleRepetition(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.CycleRepetition"));
			}
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.CycleRepetition"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type together with the
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CycleRepetition");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CycleRepetition", attributeName);
	}
}
