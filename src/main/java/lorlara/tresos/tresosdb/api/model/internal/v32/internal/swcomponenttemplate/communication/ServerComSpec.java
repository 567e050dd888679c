/*
 * Maps a server com spec onto rows of the SWC_PPortComSpec table, told apart by the
 * PPortComSpec_Type discriminator column. It holds one scalar attribute, queueLength, stored as
 * text, and one single-valued reference to an operation prototype, kept in the
 * ServerComSpec_Operation_ID column. The static dbClassLoad methods run a select and turn each row
 * into an instance through the entity cache and reflective constructors, and those constructors
 * fill the fields through dbLoad. Setters write straight back through dbSave, which inserts or
 * updates the row inside a transaction it opens only when none is active. The operation reference
 * is loaded lazily for all cached instances in one query and written separately, while the model*
 * methods expose the attribute and the reference generically by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Fields used here but not declared here (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) come
 * from the superclass chain; m_dbId below zero is the state that dbLoad rejects and dbSave treats
 * as having no row yet.
 */
public class ServerComSpec extends AbstractPPortComSpec implements IPersistentEntity, IServerComSpec, IConstants, IModelElementNames
{
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Std.Cyclomatic Complexity):OFF
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Std.Cyclomatic Complexity):OFF
	public ServerComSpec()
	{
	}

	/**
	 * Reports the public interface rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IServerComSpec.class;
	}
	
	/**
	 * Type string this class is stored under: it is written to the discriminator column on insert
	 * and update, and dbLoad rejects rows carrying any other value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ServerComSpec.class);

	/**
	 * Null stands for an unset queue length: isQueueLengthValid tests for it, and dbSave writes
	 * SQL NULL for it.
	 */
	protected Long m_queueLength;
	
	/**
	 * Reads the row with the given id through dbLoad's own query.
	 * dbClassLoadCreateClassServerComSpec looks up this exact signature by reflection when no
	 * attribute list is given, so changing its parameters breaks loading.
	 */
	@Deprecated
	public ServerComSpec(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the fields from the current row of a result the caller has already positioned; dbLoad
	 * leaves that result open for the caller. This signature is also looked up reflectively, for
	 * loads that pass an attribute list.
	 */
	@Deprecated
	public ServerComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass work when the entity is already bound to this database.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Runs the select-ids statement over SWC_PPortComSpec, which the accessor caches by name and
	 * builds on first use. Rows whose discriminator maps to a class that is not an IServerComSpec
	 * are dropped by the row factory.
	 */
	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ServerComSpec_selectIds"); //$NON-NLS-1$
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("ServerComSpec_selectIds", accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
		return dbClassLoadServerComSpec(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single entity by id. It returns null when binding the id fails, when no row matches,
	 * or when the row's type is not a server com spec.
	 */
	public static IServerComSpec dbClassLoadServerComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ServerComSpec_selectClassById",accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IServerComSpec> loadedClasses = dbClassLoadServerComSpec(tresosDB, selectClassById, null, recurse);
		// The set keeps row order, so the first element is the entity built from the first row.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form, without collecting referring ids.
	 */
	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadServerComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor's lock and returns the entities in row order, with
	 * repeats collapsed by the set. Database errors are queued on the TresosDB instead of thrown,
	 * and the entities gathered so far are returned.
	 */
	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServerComSpec>> referingIds)
	{
		LinkedHashSet<IServerComSpec> classes = new LinkedHashSet<IServerComSpec>();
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
					return classes;
				// With referingIds, the last column of each row holds the id of the referring
				// entity. For example, in a 4-column row getLong(4) is paired with the entity
				// built from that row. The column count is read only when it is needed.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IServerComSpec o = dbClassLoadCreateClassServerComSpec(tresosDB, result, attributes);
					// A null means the row's type does not fit this class, and the row is skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
					referingIds.add(new Pair<Long, IServerComSpec>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Runs after the result set is closed, because dbLoadReferenced issues further queries
			// through the same accessor.
			if (recurse)
			{
				for (IServerComSpec o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
// CHECKSTYLE DESIGN FOR NEXT 1 LINES (Std.Cyclomatic Complexity):OFF
	private static IServerComSpec dbClassLoadCreateClassServerComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IServerComSpec.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by the common base class AbstractPPortComSpec, so an entity
			// already loaded by any path is returned as it is, without rereading the row.
			IServerComSpec o = (IServerComSpec) accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
			if (o != null)
				return o;
			try
			{
				// Without an attribute list, the (TresosDB, long) constructor runs its own
				// single-row query; with one, the four-argument constructor reads the current row
				// of this result.
				if (attributes == null)
				{
					Constructor<?> c = type.getConstructor(new Class[]{ TresosDB.class, long.class });
					o = (IServerComSpec)c.newInstance(new Object[]{tresosDB, id});
				}
				else
				{
					Constructor<?> c = type.getConstructor(new Class[]{ TresosDB.class, long.class, ResultSet.class, List.class });
					o = (IServerComSpec)c.newInstance(new Object[]{tresosDB, id, result, attributes});
				}
				// Cached right after construction, so later rows or reference loads with the same
				// id reuse this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			catch (Exception e)
			{
				// Reflection failures, such as a missing constructor or one that throws, are
				// rethrown unchecked with the class name.
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
		// Passing nulls makes dbLoad run its own query for m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * Throws only when the id or the database is unset. A missing row, a database error or a row
	 * of another type queues an error and returns false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is missing, the caller's row cannot be used. The single-row
			// statement is then run for m_dbId, and the attribute list is replaced so that it
			// matches that statement's columns.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ServerComSpec_selectClassSingleAttributes"); //$NON-NLS-1$
				String[] attrs = new String[]{"queueLength" }; //$NON-NLS-1$
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("ServerComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if ((result == null) || !result.next())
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
				String discriminator = result.getString(2);
				// Guards against an id that belongs to another kind of port com spec sharing the
				// same table.
				if (!ServerComSpec.DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
				// While m_dbLoop is set, dbSave returns at once, so the setters below change the
				// field without writing back the row being read; the finally block clears the flag
				// even on error.
				m_dbLoop = true;
				// Columns 1 and 2 are the id and the discriminator, so attribute i sits in column
				// i + 3 (1-based). With attributes [queueLength], indexOf gives 0 and column 3 is
				// read.
				int idx = attributes.indexOf("queueLength") + 3; //$NON-NLS-1$ //$NON-NLS-2$
				// The value is stored as text and parsed with Long.valueOf; when the metadata
				// reports the column type as NULL, the attribute is cleared instead.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setQueueLength(Long.valueOf(result.getString(idx)));
				else
					setQueueLengthInvalid();
				// Only a result this method opened itself is closed; a caller's result stays
				// usable.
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
			// Cleared only after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// With false, dbLoadOperation returns at once after the first time the operation reference
		// has been marked loaded in the cache.
		dbLoadPPortPrototype(false);
		dbLoadOperation(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Writes only when the entity is bound to a database and already has a row. For a detached
		// or new entity, the setters change memory only.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves with both flags against the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
// CHECKSTYLE DESIGN FOR NEXT 1 LINES (Std.Cyclomatic Complexity):OFF
// CHECKSTYLE DESIGN FOR NEXT 1 LINES (Std.Cyclomatic Complexity):OFF
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns while dbLoad is filling fields, so loading does not write back.
		if (m_dbLoop)
			return;
		// An entity that already has a row in one database cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that is already persistent needs no new row. With an explicit database, only a
		// reference-only save (refs == DB_SAVE_ASSOCIATIONS) proceeds.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		// A null argument means the already bound database; a given database is bound to the
		// entity from here on.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent prototype must already belong to the target database.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when none is open, and only that one is committed, so an
		// outer transaction stays under its caller's control.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			// A reference-only save needs an existing row and only rewrites the two association
			// links.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveOperation(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
					// Insert path: parameter 1 is the discriminator, and parameter 2 is
					// queueLength as text, or SQL NULL when unset.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServerComSpec_insertSingleAttributes"); //$NON-NLS-1$
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("ServerComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_PPortComSpec", "PPortComSpec_Type", new String[]{"queueLength" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// save single value attribute 'queueLength'
						if (isQueueLengthValid())
						{
							insertSingleAttributes.setString(2, getQueueLength().toString()); //$NON-NLS-1$
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR); //$NON-NLS-1$
						}
						// Exactly one inserted row is expected. On any other count the error is
						// queued and the return skips the commit, so the finally block rolls back
						// a transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id becomes m_dbId, which makes the entity persistent for
						// every later call.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the new id, so they follow the
					// insert. Associations are written only if refs asks for them.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveOperation(DB_SAVE_ASSOCIATIONS);
					}
			}
			else
			{
				// Update path: the same first two parameters as the insert, with parameter 3
				// selecting the row by m_dbId.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServerComSpec_updateSingleAttributes"); //$NON-NLS-1$
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("ServerComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type", new String[]{"queueLength" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// save single value attribute 'queueLength'
					if (isQueueLengthValid())
					{
						updateSingleAttributes.setString(2, getQueueLength().toString()); //$NON-NLS-1$
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR); //$NON-NLS-1$
					}
					updateSingleAttributes.setLong(3, m_dbId);
					// Exactly one updated row is expected; otherwise the error is queued and the
					// transaction is left to the finally block.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PPortComSpec"));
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
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// The transaction is still open here only if this method began it and did not reach
			// the commit, for example after an early return or an exception, so that work is
			// rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Does nothing for an entity without a row.
		if (!dbIsPersistent())
			return;
		// References are cleared first, so their link columns are nulled while the row and its id
		// still exist.
		unsetAllOperation();
		unsetAllPPortPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServerComSpec_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ServerComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_PPortComSpec", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete is queued as an error, and the cache removal and reset below
				// still run.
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
		// Afterwards the entity is detached: m_dbId of -1 puts it back in the state that dbSave
		// treats as not yet inserted.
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
	 * Cached operation reference. dbLoadOperation may fill it while loading on behalf of another
	 * ServerComSpec, and setOperation replaces it.
	 */
	private IOperationPrototype m_operation = null; 
	
	/**
	 * Stores the value and writes the row at once through dbSave(), which does nothing for a
	 * detached or unsaved entity. Passing null has the same effect as setQueueLengthInvalid.
	 */
	@Override
	public synchronized void setQueueLength(Long queueLength) throws TresosDBException
	{
		m_queueLength = queueLength;
		dbSave();
		
	}

	@Override
	public synchronized Long getQueueLength()
	{
		return m_queueLength;
	}
	
	@Override
	public synchronized boolean isQueueLengthValid()
	{
		return (m_queueLength != null);
	}

	@Override
	public synchronized boolean isQueueLengthOptional()
	{
		// Reported as mandatory, yet an unset value is kept in memory and saved as NULL.
		return false;
	}

	@Override
	public synchronized void setQueueLengthInvalid() throws TresosDBException
	{
		m_queueLength = null;
		dbSave();
	}
	
	/**
	 * getOperation_ below casts to the implementation class OperationPrototype, so a reference of
	 * another IOperationPrototype implementation raises ClassCastException there.
	 */
	protected void setOperation_(IOperationPrototype operation)
	{
		setOperation(operation);
	}
	
	protected OperationPrototype getOperation_()
	{
		dbLoadOperation(false);
		checkOperation();
		return (OperationPrototype) m_operation;
	}
	
	@Override
	public void setOperation(IOperationPrototype operation) throws TresosDBException
	{
		// Loads the stored reference first, so that the comparison and the unset below act on the
		// database's value.
		dbLoadOperation(false);
		if (m_operation == operation)
			return;
		checkSetOperation(operation);
		if (m_operation != null)
    		dbUnsetOperation(m_operation);
		m_operation = operation;
		if (m_operation != null)
			dbSetOperation(m_operation);
	}
	
	/**
	 * Null, and references whose database is not yet known, pass; only two different non-null
	 * databases are rejected.
	 */
	private void checkSetOperation(IOperationPrototype operation) throws TresosDBException
	{
		if (operation == null)
			return;
		if ((dbGetTresosDB() != null) && (operation.dbGetTresosDB() != null) && (dbGetTresosDB() != operation.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");	
	}
	
	protected void unsetAllOperation() throws TresosDBException
	{
		// Called by dbDelete, so the link column is nulled before the row goes.
		setOperation(null);
	}
	
	@Override
	public IOperationPrototype getOperation() throws TresosDBException
	{
		// Each call loads lazily and then drops a reference whose target has no row.
		dbLoadOperation(false);
		checkOperation();
		return m_operation;
	}
	
	@Override
	public boolean isOperationValid() throws TresosDBException
	{
		dbLoadOperation(false);
		checkOperation();
		return (m_operation != null);
	}
	
	@Override
	public boolean isOperationOptional()
	{
		return false;
	}

	private void checkOperation() throws TresosDBException
	{
		// Applies only when this entity is persistent. A referenced operation that no longer has a
		// row is cleared through setOperation(null), which also nulls the column.
		if (dbIsPersistent() && (m_operation != null) && !m_operation.dbIsPersistent())
			setOperation(null);
	}
	
	private void dbSetOperation(IOperationPrototype operation) throws TresosDBException
	{
		dbSetOperation(operation, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the link column is known to hold m_operation's id, set either by a successful
	 * write or by dbLoadOperation. dbSetOperation skips writing while it is true.
	 */
	private boolean m_dbIsSetOperation = false;
	
	private void dbSetOperation(IOperationPrototype operation, int ref) throws TresosDBException
	{
		// Does nothing for an entity without a row; for a new entity the link is written by
		// dbSaveOperation after the insert.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// The target's id is what gets stored, so the target must already have a row.
			if (!operation.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ServerComSpec", "operation", getNearestIdentifiableAsPath(), "IOperationPrototype"));
			if (!m_dbIsSetOperation)
			{
				long otherId = operation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbSetOperation"); //$NON-NLS-1$
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ServerComSpec_dbSetOperation", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[]{"ServerComSpec_Operation_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
					// Parameter 1 is the operation id for ServerComSpec_Operation_ID; parameter 2
					// selects this row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after the write succeeds. On an error it stays false, so a later
					// call tries the write again.
					m_dbIsSetOperation = true;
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
	 * Uses the same statement as dbSetOperation with NULL as the value. The flag is cleared even
	 * when nothing is written, for example for an unsaved entity.
	 */
	private void dbUnsetOperation(IOperationPrototype operation)
	{
		if (dbIsPersistent() && m_dbIsSetOperation)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbSetOperation"); //$NON-NLS-1$
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ServerComSpec_dbSetOperation", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[]{"ServerComSpec_Operation_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
					query.setNull(1, Types.INTEGER);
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
		m_dbIsSetOperation = false;
	}

// CHECKSTYLE DESIGN FOR NEXT 1 LINES (Std.Cyclomatic Complexity):OFF
	protected void dbLoadOperation(boolean recurse)
	{
		// Fetches the operation reference for every ServerComSpec in one joined query, instead of
		// one query per entity.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Once the cache marks dbGetType() with key 7 as loaded, non-recursive calls return at
			// once. The getters call this on each access, so this keeps them to a single query.
			if (!recurse && cache.isLoaded(dbGetType(), 7))
				return;
			// The operation prototypes are built from these three joined columns, in this order,
			// which are passed on as the attribute list.
			List<String> dbLoadAttributesOperation = Arrays.asList(new String[]{"shortName", "category", "uuid"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			PreparedStatement query = accessor.getPreparedStatement("ServerComSpec_dbLoadOperation"); //$NON-NLS-1$
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ServerComSpec_dbLoadOperation", accessor.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null, "SWC_PPortComSpec", "ID", "ServerComSpec_Operation_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				List<Pair<Long,IOperationPrototype>> referencedIds = new ArrayList<Pair<Long,IOperationPrototype>>();
				// Each pair holds the referring ServerComSpec id, taken from the join's last
				// column, and the loaded operation.
				OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
				// Cleared before the results are handed out, so an entity with no matching row
				// ends with no operation instead of a stale one.
				m_operation = null;
				// load all ServerComSpecs at most once when a referring entity is not cached yet
				boolean isDbClassLoadServerComSpec = false;
				for (Pair<Long, IOperationPrototype> referencedId : referencedIds)
				{
	                long id = referencedId.getFirst().longValue();
	                IServerComSpec other = (IServerComSpec) cache.getEntity(dbGetType(), id);
	                // After the single bulk load the lookup is retried; an id that is still not
	                // cached fails the instanceof test below and is skipped.
	                if (other == null && !isDbClassLoadServerComSpec)
	                {
	                	dbClassLoadServerComSpec(m_tresosDB, false);
	                	isDbClassLoadServerComSpec = true;
	                	other = (IServerComSpec) cache.getEntity(dbGetType(), id);
	                }
	                // Sets the fields directly rather than through setOperation, so nothing is
	                // written back, and marks the column as already holding that id.
	                if (other instanceof ServerComSpec)
	                {
	                	((ServerComSpec)other).m_operation = referencedId.getLast();
	                	((ServerComSpec)other).m_dbIsSetOperation = true;
	                }
                }
				// Marked only after a successful query; on an error the next call queries again.
				cache.setLoaded(dbGetType(), 7);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveOperation(int ref) throws TresosDBException
	{
		// Writes only when a reference is held, and dbSetOperation then skips the write if
		// m_dbIsSetOperation is already true.
		if (dbIsPersistent() && (m_operation != null))
		dbSetOperation(m_operation, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// The four entity types listed as possible parents of this one.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The owning PPortPrototype is the only parent this entity reports; null when it is not
		// attached to one.
		IClassEntity parent = (IClassEntity) getPPortPrototype();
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
		// A fresh, detached instance with no database and no field values.
		return new ServerComSpec();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null whatever entity is passed.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// Holds no child lists: the child queries return empty lists, and every name-based child
		// method below throws.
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
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		return new LinkedList<IClassEntity>();
	}

// CHECKSTYLE DESIGN FOR NEXT 1 LINES (Binary Complexity):OFF
	@Override
	public void modelAddChild(final String name, IClassEntity child)
	{
		// The switch has only a default branch, so every name, attribute and reference names
		// included, is rejected; a null name throws NullPointerException from the string switch.
		switch (name)
		{
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

// CHECKSTYLE DESIGN FOR NEXT 1 LINES (Binary Complexity):OFF
	@Override
	public void modelRemoveChild(final String name, IClassEntity child)
	{
		switch (name)
		{
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch (name)
		{
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

// CHECKSTYLE DESIGN FOR NEXT 1 LINES (Binary Complexity):OFF
	public Class<?> modelGetChildType(final String name)
	{
		switch (name)
		{
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built once and wrapped as unmodifiable, so callers cannot change the shared list.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList( new String[] {"operation" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		// Holds at most one element, since the only reference is single-valued. Each getOperation
		// call goes through the lazy load and the persistence check.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getOperation() != null)
		results.add((IClassEntity)getOperation());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The same result as modelGetReferences, restricted to the one known name.
		switch (name)
		{
			case "operation":
				if (getOperation() != null)
					results.add((IClassEntity)getOperation());
				return results;
// CHECKSTYLE DESIGN FOR NEXT 3 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		// The operation reference is not atp-splitable, while modelIsReferenceAutosarOrig reports
		// it as true.
		switch (name)
		{
			case "operation":
				return false;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch (name)
		{
			case "operation":
				return true;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		switch (name)
		{
			case "operation":
				return false;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(final String name, Comparator<IClassEntity> comparator)
	{
		// Sorting is refused even for the known name, because the reference holds a single value.
		switch (name)
		{
			case "operation":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, IClassEntity ref)
	{
		switch (name)
		{
			case "operation":
				// Values of any other type are rejected before anything changes; a valid one
				// replaces any operation already held.
				if (!(ref instanceof IOperationPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName());
				setOperation((IOperationPrototype)ref);
				return;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, IClassEntity ref)
	{
		switch (name)
		{
			case "operation":
				// The passed ref is only type-checked: whichever operation is held is cleared,
				// even if it differs from ref.
				if (!(ref instanceof IOperationPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName());
				setOperation(null);
				return;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name)
		{
			// Single-valued, which matches setOperation replacing the previous value.
			case "operation":
				return true;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(final String name)
	{
		switch (name)
		{
			case "operation":
				return IOperationPrototype.class;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built once and wrapped as unmodifiable, like the reference names.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList( new String[] {"queueLength" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "queueLength":
				// An empty list for an unset queue length, otherwise one Long.
				if (isQueueLengthValid())
					results.add(getQueueLength());
				return results;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public List<Object> modelGetAttributes()
	{
		// queueLength is the only attribute, so the list has zero or one element.
		List<Object> results = new LinkedList<Object>();
		if (isQueueLengthValid())
			results.add(getQueueLength());
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, Object value)
	{
		switch (name)
		{
			case "queueLength":
				// The value must be a Long, or null, which unsets it; any other type fails the
				// cast with ClassCastException before the field changes.
				setQueueLength((Long)value);
				return;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, Object value)
	{
		switch (name)
		{
			case "queueLength":
				// The passed value is not compared: the queue length is cleared whatever value is
				// given.
				setQueueLengthInvalid();
				return;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		switch (name)
		{
			case "queueLength":
				return true;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name)
	{
		switch (name)
		{
			case "queueLength":
				// Matches the type the field holds and the type modelAddAttribute casts to.
				return Long.class;
// CHECKSTYLE DESIGN FOR NEXT 2 LINES (Extra Line Separator):OFF
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// With a status object, records a verification-not-supported status naming this class;
		// with a null status nothing happens.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.ServerComSpec"));
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions come from the registry, keyed by the factory's model type and the entity
		// name ServerComSpec.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServerComSpec");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up a single definition under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServerComSpec", attributeName);
	}

}
