/*
 * Persists and exposes a data filter of the Never kind, which has no attributes, children or
 * references of its own, only a parent link to a receiver com spec, signal port or transmission
 * mode condition. Its rows live in CMN_DataFilter and are told apart from other filters by the
 * DataFilter_Type discriminator, which is fixed when the class loads. The static dbClassLoadNever
 * overloads run a select and turn each row into an instance, using a shared entity cache and
 * reflective construction, then may load the parent links. dbSave and dbDelete insert, update or
 * remove the row inside the accessor's transaction, opening and committing one only when none is
 * already open, and queue SQL and statement failures on the TresosDB. The model accessors report
 * empty lists and reject every name, so generic model code sees a leaf.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INever;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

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

public class Never extends AbstractDataFilter
implements IPersistentEntity, INever, IConstants, IModelElementNames
{
	/**
	 * Builds a detached instance with no database; dbSave(TresosDB) can later attach it and insert
	 * its row.
	 */
	public Never()
	{
		super();
	}

	/**
	 * Reports the model interface, not this implementation class, as the entity type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return INever.class;
	}
	
	/**
	 * Attaches to an existing row and loads it at once. dbClassLoadCreateClassNever reaches this
	 * constructor by reflection when no attribute list is given, so its parameter types must stay
	 * (TresosDB, long).
	 */
	@Deprecated
	public Never(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective counterpart that the loader uses when it passes the open result set and an
	 * attribute list; the signature must match the getConstructor lookup in
	 * dbClassLoadCreateClassNever.
	 */
	@Deprecated
	public Never(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	public static final String DB_DISCRIMINATOR_VALUE;
	static
	{
		// The factory's type key for this class, computed once at class initialisation. Insert and
		// update write it into DataFilter_Type, and the loader maps the stored key back to a class
		// through the factory.
		DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(Never.class);
	}
	
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// Returns early when already bound to this very instance, so the superclass is only called
		// when the database really changes.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every matching row. The id query is fetched from the accessor under Never_selectIds
	 * and built only when it is not there yet, so later calls reuse it.
	 */
	public static LinkedHashSet<INever> dbClassLoadNever(final TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		final DatabaseAccessor da = tresosDB.getDatabaseAccessor();
		PreparedStatement query = da.getPreparedStatement("Never_selectIds");
		if (query == null)
		{
			query = da.createPreparedStatement("Never_selectIds"
					, da.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
		}
		return dbClassLoadNever(tresosDB, query, null, recurse);
	}
	
	/**
	 * Loads one entity by primary key and returns null when no row matches, the row belongs to
	 * another filter type, or binding the id fails (the error is then queued). This statement is
	 * requested with createPreparedStatement on every call, without first asking
	 * getPreparedStatement.
	 */
	public static INever dbClassLoadNever(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor da = tresosDB.getDatabaseAccessor();
		
		PreparedStatement query = da.createPreparedStatement("Never_selectClassById",
				da.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
		try
		{
			query.setLong(1, id);
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<INever> loadedClasses = dbClassLoadNever(tresosDB, query, null, recurse);
		// If several entities come back, only the first in result order is returned, which the
		// LinkedHashSet keeps.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<INever> dbClassLoadNever(final TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same load without collecting referring ids.
		return dbClassLoadNever(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<INever> dbClassLoadNever(final TresosDB tresosDB, 
			PreparedStatement query, List<String> attributeSet, boolean recurse, List<Pair<Long, INever>> referringIds)
	{
		// The returned set is never null: every failure path returns whatever was collected so
		// far, possibly empty.
		LinkedHashSet<INever> classes = new LinkedHashSet<INever>();
		try
		{
			final DatabaseAccessor da = tresosDB.getDatabaseAccessor();
			// Rows are read while holding the accessor's lock, which dbLoad and the save paths
			// also take through the same accessor.
			synchronized (da)
			{
				ResultSet selectResult = null;
				try
				{
					selectResult = da.executeQuery(query);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (selectResult == null)
				{
					return classes;
				}
				// The column count doubles as the index of the last column. For example, a select
				// of ID, DataFilter_Type and a referring id gives 3, so getLong(3) reads the
				// referring id; -1 marks it unused.
				int columns = (referringIds != null) 
						? selectResult.getMetaData().getColumnCount() 
						: -1;
				while (selectResult.next())
				{
					// Rows must carry the id in column 1 and the discriminator in column 2. Rows
					// whose discriminator names no class, or a class that is not a Never, come
					// back null and are skipped, so a query over all of CMN_DataFilter yields only
					// Never entities.
					INever o = dbClassLoadCreateClassNever(tresosDB, selectResult, attributeSet);
					if (o == null)
					{
						continue;
					}
					// A cached instance that is returned for two rows is stored once here, but
					// referringIds still gets one pair per row.
					classes.add(o);
					if (referringIds != null)
					{
						referringIds.add(new Pair<Long, INever>(
								Long.valueOf(selectResult.getLong(columns)), o));
					}
				}
				selectResult.close();
			}
			// Runs after the lock is released and the result set is closed; each loaded entity
			// then fetches its parent links through dbLoadReferenced.
			if (recurse)
			{
				for (INever o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Turns the current row into an entity. The factory maps the discriminator to a class, the
	 * cache is checked first so that a row already in memory returns that same object, and only on
	 * a miss is the class built by reflection and cached. Reflection failures become
	 * IllegalStateException, and SQL errors are queued and give null.
	 */
	private static INever dbClassLoadCreateClassNever(final TresosDB tresosDB, ResultSet result
			, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			
			final DatabaseAccessor da = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null)
			{
				return null;
			}
			if (!INever.class.isAssignableFrom(type))
			{
				return null;
			}
			
			// The lookup uses AbstractDataFilter, the base type of the shared table, as the key,
			// not Never.
			INever o = (INever) da.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
			if (o == null)
			{
				try
				{
					@SuppressWarnings({ "unchecked", "rawtypes" })
					Constructor c;
					// Without an attribute list, the two-argument constructor loads the entity by
					// id. Otherwise the four-argument one receives the open result set and the
					// attribute list.
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, long.class);
						o = (INever) c.newInstance(tresosDB, Long.valueOf(id));
					}
					else
					{
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (INever) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}
					// Cached right after construction, so later rows or loads with the same id get
					// this instance back.
					da.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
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

	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		// Needs both an id and a TresosDB. An unsaved instance, whose id is negative, throws
		// instead of loading.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
		// With no columns of its own to read, loading only clears m_customAttributes, under the
		// accessor lock shared with the loaders.
		synchronized (da)
		{
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
	// Loads the three possible parent links that modelGetParent later inspects.
	dbLoadReceiverComSpec(false);
	dbLoadSignalPort(false);
	dbLoadTransmissionModeCondition(false);
	}
	
	@Override
	public void dbSave()
	throws TresosDBException
	{
		// A detached or unsaved entity is left alone. Passing null makes the save reuse
		// m_tresosDB, and it also skips the already-saved check, which needs a non-null argument,
		// so the existing row is rewritten.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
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
		// Returns without work while m_dbLoop is set.
		if (m_dbLoop)
		{
			return;
		}
		// An entity that already has a row in one TresosDB cannot be saved into a different one.
		if ((tresosDB != null)
		    && (m_tresosDB != null)
		    && (tresosDB != m_tresosDB)
		    && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH, otherwise the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// For example, dbSave(db) on an entity already stored with id 7 returns here, while
		// dbSave(db, DB_SAVE_ASSOCIATIONS) continues and rewrites only its links.
		if ((tresosDB != null) 
				&& (m_dbId >= 0)
				&& refs != DB_SAVE_ASSOCIATIONS)
		{
			// Already saved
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
		
		// Checked after the database has been chosen, so the parent must already belong to the
		// target TresosDB before this row may be written.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		PreparedStatement stmt;
		final DatabaseAccessor da = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; an outer caller's
		// transaction is left for that caller to finish.
		boolean hasTransaction = da.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				da.beginTransaction();
			}
			// An association-only save needs an existing row and touches only the three parent
			// links.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
		dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
		dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// The insert has no columns besides the discriminator, so parameter 1 is
				// DataFilter_Type. The generated key is then read back with queryId.
				stmt  = da.getPreparedStatement("Never_insertSingleAttributes");
				try
				{
					if (stmt == null)
					{
						stmt = da.createPreparedStatement("Never_insertSingleAttributes", 
								da.createInsertRow("CMN_DataFilter", "DataFilter_Type",
						new String[] {
						})
						);
					}
					stmt.setString(1, DB_DISCRIMINATOR_VALUE);
					// Any affected-row count other than 1 queues an error and returns with the id
					// still negative. The finally block then rolls back a transaction opened here.
					if (da.executeUpdate(stmt) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName()
								+ " to database"));
						return;
					}
					m_dbId = da.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry both need the new id, so they come after
				// queryId.
				dbSaveCustomAttributes();
				da.getPersistentEntityCache().addEntity(this);

	            // A full save whose refs include the association bit also writes the parent links,
	            // once the row exists.
	            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
	            {
					dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
		dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
		dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
	            }
			}
			else
			{
				stmt = da.getPreparedStatement("Never_updateSingleAttributes");
				try
				{
					if (stmt == null)
					{
						stmt = da.createPreparedStatement("Never_updateSingleAttributes", 
								da.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type",
						new String[] {
						})
						);
					}
					// Bound in this order: the discriminator as the single updated column, then
					// the id that selects the row.
					stmt.setString(1, DB_DISCRIMINATOR_VALUE);
					stmt.setLong(2, m_dbId);
					if (da.executeUpdate(stmt) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId
								+ " of CMN_DataFilter"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Reached only when no branch returned early, so the commit covers a complete insert
			// or update.
			if (!hasTransaction)
			{
				da.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Runs on every exit. If a transaction opened here is still open, an early return or
			// an exception skipped the commit, so it is rolled back.
			if (!hasTransaction && da.hasTransaction())
			{
				da.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that was never saved has nothing to remove.
		if (!dbIsPersistent())
		{
			return;
		}
// Parent links are cleared before the row is deleted.
unsetAllReceiverComSpec();
		unsetAllSignalPort();
		unsetAllTransmissionModeCondition();

		PreparedStatement stmt;
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed outside the transaction opened below.
		dbDeleteCustomAttributes();
		final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = da.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				da.beginTransaction();
			}
			try
			{
				// The delete statement is cached under its own name and built on first use, like
				// the insert and update statements.
				stmt = da.getPreparedStatement("Never_removeSingleAttributes");
				if (stmt == null)
				{
					stmt = da.createPreparedStatement("Never_removeSingleAttributes",
							da.deleteRowById("CMN_DataFilter", "ID"));
				}
				stmt.setLong(1, m_dbId);
				da.executeUpdate(stmt);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
			{
				da.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && da.hasTransaction())
			{
				da.rollbackTransaction();
			}
		}
		// Runs after the transaction block whatever its outcome, as long as no exception escaped
		// it, so the in-memory entity is uncached and detached with id -1 even when a failure was
		// only queued.
		da.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the static factory singleton, not tresosDB.getFactory(), which the loader uses.
		return TresosDBFactory.getInstance();
	}
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Types declared as possible containers. At run time modelGetParent resolves the parent
		// only through the three link getters.
		return Arrays.asList(
				IARPackage.class
				, IAUTOSAR.class
				, ICommunicationCluster.class
				, ICommunicationConnector.class
				, IComponentType.class
				, IEcuInstance.class
				, IIPduTiming.class
				, IIPduTriggering.class
				, IPhysicalChannel.class
				, IRPortPrototype.class
				, IReceiverComSpec.class
				, ISignalIPdu.class
				, ISignalPort.class
				, ITransmissionModeCondition.class
				, ITransmissionModeDeclaration.class
		);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The first non-null link wins, checked in the order receiver com spec, signal port,
		// transmission mode condition. For example, an entity linked to both a signal port and a
		// transmission mode condition reports the signal port.
		IClassEntity parent = (IClassEntity) getReceiverComSpec();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity) getSignalPort();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity) getTransmissionModeCondition();
		if (parent != null)
		{
			return parent;
		}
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
		// Returns a fresh detached instance; no state of this entity is carried over.
		return new Never();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// The filter has no name, so null is returned for any entity passed in.
		return null;
	}
	
	//CHECKSTYLE:OFF
	public boolean modelAcceptsChilds()
	{
		// This filter takes no children: the child lists below are empty, and every child lookup
		// or change by name throws CODE_INVALID_TYPE, because each switch holds only its default
		// case.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	//CHECKSTYLE:ON

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new mutable list on each call, so callers may add to it without affecting the entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	//CHECKSTYLE:OFF
	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	//CHECKSTYLE:ON
	
	public Class<?> modelGetChildType(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	/**
	 * There are no association references: the name list and modelGetReferences() are empty, and
	 * every named reference query, sort or change throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		//CHECKSTYLE:ON
	}
	
	//CHECKSTYLE:OFF
	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}
	//CHECKSTYLE:ON
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
		//CHECKSTYLE:ON
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
		//CHECKSTYLE:ON
	}
	
	/**
	 * There are no model attributes either; custom attributes are handled separately through the
	 * registry below.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes()
	{
		// A new empty list on each call, matching the empty attribute name list.
		List<Object> results = new LinkedList<Object>();
		
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{    		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{    		
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{    		
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		//CHECKSTYLE:ON
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		//CHECKSTYLE:OFF
		switch (name)
		{    		
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		//CHECKSTYLE:ON
	}
	
	@Override
	public void verify(IVerifier verifier
			, boolean recursive
			, APIOperationStatus status)
	{
		// A null status makes this a no-op. Otherwise one VERIFICATION_NOT_SUPPORTED entry naming
		// this class is added.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.Never"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the element name Never, so
		// they follow the static factory rather than the attached database.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "Never");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		// A single definition, found with the same model type and element name key as the full map
		// above.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "Never",
				attributeName);
	}
}
