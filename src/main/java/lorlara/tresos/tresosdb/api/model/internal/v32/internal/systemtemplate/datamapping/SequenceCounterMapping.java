/*
 * Persists one sequence counter mapping entity in the SYS_SequenceCounterMapping table, together
 * with its two single-valued links: a referenced system signal and the owning
 * client/server-to-signal-group mapping. The static dbClassLoad methods turn query rows into
 * instances kept in the accessor's entity cache, one instance per id. Every getter or setter first
 * runs a lazy join query per link; that query fills the link on all cached instances of the type
 * and then marks the link loaded in the cache. Setters compare against the loaded value and write
 * or clear the reference column only when the entity is persistent. Otherwise the value waits for
 * dbSave, which inserts the row inside a transaction and then saves the references. Clearing the
 * owner deletes this entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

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
 * Implementation of ISequenceCounterMapping
 * 
 */
@SuppressWarnings("unused")
public class SequenceCounterMapping extends AbstractARObject
	implements IPersistentEntity, ISequenceCounterMapping, IConstants, IModelElementNames
{
    /**
     * Constructor.
     */
    public SequenceCounterMapping()
    {
    }

    /**
     * Returns the public interface type. dbGetType below returns the implementation class, which
     * keys this type's entries and loaded flags in the entity cache.
     */
    @Override
    public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
    {
        return ISequenceCounterMapping.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return SequenceCounterMapping.class;
    }

	/**
	 * Internal constructor. Loads the entity via dbLoad().
	 *
	 * @param tresosDB internal database access object
	 * @param id the persistent Id
	 * @deprecated internal API
	 */
	@Deprecated
	public SequenceCounterMapping(TresosDB tresosDB, long id)
	{
		// The id is not checked here, so a negative id or a null tresosDB makes the following
		// dbLoad throw.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Internal constructor. Loads the entity from the given database record.
	 *
	 * @param tresosDB internal database access object
	 * @param id the persistent Id
	 * @param result the database record
	 * @param attributes the database attribute names
	 * @deprecated internal API
	 */
	@Deprecated
	public SequenceCounterMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// dbClassLoadCreateClassSequenceCounterMapping picks this constructor when it is given an
		// attribute list and the current query row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

    /**
     * nonRecursiveSetClientServerToSignalGroupMapping calls this with null when the owner is
     * cleared, and with the owner's TresosDB when one is set.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Same database, so there is nothing to change.
        if (m_tresosDB == tresosDB)
            return;

		super.dbSetTresosDB(tresosDB);
    }

	/**
	 * Loads every row of the table. The select-ids statement is built once and then reused by
	 * name. Because no attribute list is passed, each instance not yet cached loads itself through
	 * the id constructor. A failed query returns an empty set and queues an error.
	 */
	public static LinkedHashSet<ISequenceCounterMapping> dbClassLoadSequenceCounterMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor by name and built on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("SequenceCounterMapping_selectIds");
		if (null == selectIds)
		{
			selectIds = accessor.createPreparedStatement("SequenceCounterMapping_selectIds", accessor.createSelectIds("SYS_SequenceCounterMapping", "ID", null, null));
		}
		return dbClassLoadSequenceCounterMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the all-rows load, this calls createPreparedStatement on every call instead of first
	 * asking getPreparedStatement for a stored statement.
	 */
	public static ISequenceCounterMapping dbClassLoadSequenceCounterMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SequenceCounterMapping_selectClassById", accessor.createSelectRowById("SYS_SequenceCounterMapping", "ID", null, null));

		try
		{
			// The id binds the single parameter of the select-by-id statement. A binding failure
			// is queued and yields null, not an exception.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISequenceCounterMapping> loadedClasses = dbClassLoadSequenceCounterMapping(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when the id has no row or the select failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<ISequenceCounterMapping> dbClassLoadSequenceCounterMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadSequenceCounterMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Turns every row of an already prepared statement into a cached instance, in row order. The
	 * LinkedHashSet keeps insertion order and holds an instance only once even if two rows yield
	 * it. When referingIds is given, each row also adds a pair of the referring entity's id and
	 * the instance, which the caller uses to attach each instance to its referrer. Errors are
	 * queued, and the entities collected so far are returned. The result is never null.
	 */
	public static LinkedHashSet<ISequenceCounterMapping> dbClassLoadSequenceCounterMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISequenceCounterMapping>> referingIds)
	{
		LinkedHashSet<ISequenceCounterMapping> classes = new LinkedHashSet<>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Executing the statement and reading its result both use the accessor, so both run
			// under its lock.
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

				// A null result without an exception also ends the load with an empty set.
				if (result == null)
				{
					return classes;
				}

				// The column count is needed only to find the last column, which holds the
				// referring id when referingIds is collected.
				int columns = -1;
				if (referingIds != null)
				{
					columns = result.getMetaData().getColumnCount();
				}

				while (result.next())
				{
					ISequenceCounterMapping o = dbClassLoadCreateClassSequenceCounterMapping(tresosDB, result, attributes);
					// A null entity means an SQL error was already queued for this row; the
					// remaining rows are still read.
					if (null == o)
						continue;
					classes.add(o);
					// In a join query the referring entity's id sits in the last column.
					if (referingIds != null)
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			// Referenced entities are loaded only after the result is closed and the accessor lock
			// released.
			if (recurse)
			{
				// With recurse, each loaded instance also loads its system signal and owner link
				// through dbLoadReferenced.
				for (ISequenceCounterMapping o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}

			return classes;
		}
		catch (SQLException e)
		{
			// SQLExceptions from reading the metadata or the rows land here. The rows collected
			// before the failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * A cached instance is returned as is, even when attributes are given, so the current row is
	 * not read into it and an entity already in memory is not replaced.
	 */
	private static ISequenceCounterMapping dbClassLoadCreateClassSequenceCounterMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 holds the row id. The cache is checked first so each id maps to one
			// instance. A new instance loads itself through dbLoad when no attribute list is
			// given; otherwise it is built from the current row.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISequenceCounterMapping o = (ISequenceCounterMapping) accessor.getPersistentEntityCache().getEntity(SequenceCounterMapping.class, id);
			if (o == null)
			{
				if (null == attributes)
					o = new SequenceCounterMapping(tresosDB, id);
				else
					o = new SequenceCounterMapping(tresosDB, id, result, attributes);
				// The instance is cached right after construction, so later rows or join results
				// with the same id find this one instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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

	/**
	 * Returns true whenever it does not throw.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the TresosDB must be set, so a fresh entity fails here.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Only cached custom attributes are reset; result and attributes go unused because
			// this type has no columns of its own to read.
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Both loads pass recurse false, so each is skipped when its loaded flag for this type is
	 * already set in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		dbLoadClientServerToSignalGroupMapping(false);
	}

    @Override
    public void dbSave() throws TresosDBException
    {
        // Only an attached, persistent entity saves; refs 3 writes the row and the references.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given TresosDB, or into the current one when null, writing both the row and
     * the references.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
			return;

		// A persistent entity may not move to a different TresosDB. Passing the same database, or
		// none, is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs is a bit mask: bit 1 saves the row itself and bit 2 saves the references. Zero has
		// neither bit and is rejected; the default is 3, both.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An entity already persistent in the given database has nothing to insert, so only refs
		// == 2 goes on, to rewrite the references.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// The current database is used when none is passed. For example, dbSave() on an entity
		// with id 5 arrives here with null and DB_SAVE_BOTH. It skips the insert below because the
		// id is set, and only commits, so it writes nothing.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// modelGetParent loads the owner link. That owner must already be in the target database,
		// so an owning mapping is saved before its sequence counter.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		// A transaction is opened only when the caller has none, so nested saves join the outer
		// one. If this method opened it and commit is not reached, including the early returns
		// after a failed insert, the finally block rolls it back.
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// refs == DB_SAVE_ASSOCIATIONS rewrites the references of an existing row and never inserts, so a
			// non-persistent entity is an error here.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// The insert names no columns, since this type stores no single-valued
					// attributes. The generated key is read back with queryId.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SequenceCounterMapping_insertSingleAttributes");
					try
					{
						if (null == insertSingleAttributes)
							insertSingleAttributes = accessor.createPreparedStatement("SequenceCounterMapping_insertSingleAttributes", accessor.createInsertRow("SYS_SequenceCounterMapping", null, new String[] {}));
						// Exactly one inserted row counts as success. Any other count queues an
						// error and ends the save.
						if (1 != accessor.executeUpdate(insertSingleAttributes))
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// With the new key stored, later saves skip this insert branch, because it
						// runs only while m_dbId is below zero.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and references are written only after m_dbId holds the new
					// key, and the entity is cached under that key before its references are
					// saved.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// When refs lacks the DB_SAVE_ASSOCIATIONS bits, the references are not
					// written now. A later dbSave with DB_SAVE_ASSOCIATIONS can write them.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		}
		finally
		{
			// A transaction still open here means the commit above was not reached, for example
			// after an exception from a reference save.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has nothing to delete.
        if (dbIsPersistent() == false)
            return;

        // References are cleared before the row is removed.
        unsetAllSystemSignal();
        unsetAllClientServerToSignalGroupMapping();
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent() == false)
            return;
        // Custom attributes are removed before the row, while m_dbId still identifies it.
        dbDeleteCustomAttributes();

        // The accessor is taken from m_tresosDB now, because that field is set to null at the end
        // of this method.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SequenceCounterMapping_removeSingleAttributes");
				if (null == removeSingleAttributes)
					removeSingleAttributes = accessor.createPreparedStatement("SequenceCounterMapping_removeSingleAttributes", accessor.deleteRowById("SYS_SequenceCounterMapping", "ID"));
				// The delete statement's single parameter is this row's id.
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone
				// queues no error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// The error is queued and execution goes on to the commit, so other work in a
				// transaction opened here is kept.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			// An SQLException from binding the id is queued. The commit is skipped, so the finally
			// block rolls back a transaction opened here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The entity is removed from the cache and detached even when the delete failed and only
		// queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);

        // After this, dbSave() without arguments does nothing, because it needs m_tresosDB and a
        // non-negative id. dbSave(tresosDB) inserts a new row with a new key.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
		return TresosDBFactory.getInstance();
    }

	/**
	 * Cached referenced signal. It reflects the database only after dbLoadSystemSignal has run,
	 * which every accessor below calls first.
	 */
	private ISystemSignal m_systemSignal = null;

	protected void setSystemSignal_(ISystemSignal systemSignal)
	{
		setSystemSignal(systemSignal);
	}

	/**
	 * Same as getSystemSignal, but typed to the implementation class.
	 */
	protected SystemSignal getSystemSignal_()
	{
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return (SystemSignal)m_systemSignal;
	}

	@Override
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		// Loads first so the comparison and the unset below see the stored value.
		dbLoadSystemSignal(false);

		if (m_systemSignal == systemSignal)
			return;

		// The database check runs before any state changes, so a rejected signal leaves the old
		// reference and column untouched.
		checkSetSystemSignal(systemSignal);

		// The old column value is cleared before the new one is written, because dbSetSystemSignal
		// writes only while m_dbIsSetSystemSignal is false.
		if (m_systemSignal != null)
		{
			dbUnsetSystemSignal(m_systemSignal);
		}

		m_systemSignal = systemSignal;

		if (null != m_systemSignal)
		{
			// When null is passed, the column stays as cleared by the unset above.
			dbSetSystemSignal(m_systemSignal);
		}
	}

	private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		if (null == systemSignal)
			return;

		// Both entities must belong to the same TresosDB when both have one; a null signal skips
		// the check.
		if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null
				&& dbGetTresosDB() != systemSignal.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * dbDelete calls this so that the signal column is cleared before the row is removed.
	 */
	protected void unsetAllSystemSignal() throws TresosDBException
	{
		setSystemSignal(null);

	}

	@Override
	public ISystemSignal getSystemSignal() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal;
	}

	@Override
	public boolean isSystemSignalValid() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return null != m_systemSignal;
	}

	/**
	 * The signal link may be left empty, which the null checks in the getters and the setter allow
	 * for.
	 */
	@Override
	public boolean isSystemSignalOptional()
	{
		return true;
	}

	private void checkSystemSignal() throws TresosDBException
	{
		// When this entity is persistent but its signal no longer is, the reference is dropped, so
		// the getters then return null.
		if (dbIsPersistent() && null != m_systemSignal && m_systemSignal.dbIsPersistent() == false)
		{
			setSystemSignal(null);
		}
	}

	/**
	 * The ref argument of the two-argument writer is not read, so the value passed here has no
	 * effect on what is written.
	 */
	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
	}

	// tracks saved state of attribute
	private boolean m_dbIsSetSystemSignal = false;

	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
	{
		// A non-persistent entity writes nothing here; dbSaveSystemSignal writes the column once
		// the row exists.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// The target must already be persistent, because its id is written into the column.
			if (!systemSignal.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SequenceCounterMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));

			// Skipped when the column is already recorded as holding the current value, for
			// example after dbLoadSystemSignal or an earlier write. dbUnsetSystemSignal clears the
			// flag.
			if (m_dbIsSetSystemSignal == false)
			{
				long otherId = systemSignal.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("SequenceCounterMapping_dbSetSystemSignal");
				try
				{
					if (null == query)
						query = accessor.createPreparedStatement("SequenceCounterMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS_SequenceCounterMapping", "ID", null, new String[] { "SequenceCounterMapping_SystemSignal_ID"}));
					// Parameter 1 is the new column value and parameter 2 the id of this row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after a successful update. After a queued error it
					// stays false, so a later save tries the write again.
					m_dbIsSetSystemSignal = true;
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
	 * Writes NULL only when the flag records a written value, and resets the flag in every case.
	 */
	private void dbUnsetSystemSignal(ISystemSignal systemSignal)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetSystemSignal)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("SequenceCounterMapping_dbSetSystemSignal");
					try
					{
						if (null == query)
							query = accessor.createPreparedStatement("SequenceCounterMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS_SequenceCounterMapping", "ID", null, new String[] { "SequenceCounterMapping_SystemSignal_ID"}));
						// Writes SQL NULL into the reference column.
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
		}

		// Reset even when nothing was written, so the next set always writes the column.
		m_dbIsSetSystemSignal = false;
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadSystemSignal(boolean recurse)
	{
		// A non-persistent entity keeps whatever signal was set in memory, because no query runs
		// for it.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// One query loads the systemSignal of every SequenceCounterMapping row, not just this
			// one, and cache slot 0 then marks the type as loaded. Later calls skip the query
			// unless recurse is set.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;

			// These columns are read from the joined row, so each SystemSignal is built without a
			// select of its own.
			final List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[] { "shortName", "category", "uuid", "length" });

			PreparedStatement query = accessor.getPreparedStatement("SequenceCounterMapping_dbLoadSystemSignal");
			try
			{
				if (null == query)
					query = accessor.createPreparedStatement("SequenceCounterMapping_dbLoadSystemSignal",
                        accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_SequenceCounterMapping", "ID", "SequenceCounterMapping_SystemSignal_ID", dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
				List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();
				// referencedIds receives one pair per joined row: the referring
				// SequenceCounterMapping id first and the signal second, as the loop below reads
				// them.
				SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
				// Cleared first so that this entity ends up with no signal when no joined row
				// refers from it.
				m_systemSignal = null;
				boolean isDbClassLoadSequenceCounterMapping = false;
				// For example, rows pairing ids 7 and 9 with signals A and B give cached entity 7
				// signal A and entity 9 signal B, and mark both as already written.
				for (Pair<Long, ISystemSignal> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ISequenceCounterMapping other = (ISequenceCounterMapping) cache.getEntity(dbGetType(), id);
					// A referring entity missing from the cache triggers one full load of all
					// SequenceCounterMapping rows; the flag limits that to once per call. An id
					// still not found afterwards is skipped.
					if (other == null && isDbClassLoadSequenceCounterMapping == false)
					{
						dbClassLoadSequenceCounterMapping(m_tresosDB, false);
						isDbClassLoadSequenceCounterMapping = true;
						other = (ISequenceCounterMapping) cache.getEntity(dbGetType(), id);

					}
					// Setting m_dbIsSetSystemSignal records that the column already holds this id,
					// so dbSetSystemSignal will not write it again.
					if (other instanceof SequenceCounterMapping)
					{
 						((SequenceCounterMapping)other).m_systemSignal = referencedId.getLast();
 						((SequenceCounterMapping)other).m_dbIsSetSystemSignal = true;
					}
				}
				// Reached only when the select did not throw. The flag then stops later calls
				// without recurse from running the join again.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				// A failed select leaves the loaded flag unset, so the next access runs the query
				// again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Called after the insert or with DB_SAVE_ASSOCIATIONS. The column is written only when it is
	 * not already marked as set.
	 */
	protected void dbSaveSystemSignal(int ref) throws TresosDBException
	{
		if (dbIsPersistent() == false)
			return;

		if (null != m_systemSignal)
		{
			dbSetSystemSignal(m_systemSignal, ref);
		}
	}

	/**
	 * Owning mapping. Setting it to null deletes this entity through
	 * dbUnsetClientServerToSignalGroupMapping.
	 */
	private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;

	protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
	{
		setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}

	/**
	 * Unlike getSystemSignal_, no persistence check follows the load here.
	 */
	protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_()
	{
		dbLoadClientServerToSignalGroupMapping(false);
		return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
	}

	@Override
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
	{
		dbLoadClientServerToSignalGroupMapping(false);

		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
			return;

		// Validation runs only in this public setter. The other side calls
		// nonRecursiveSetClientServerToSignalGroupMapping directly and skips it.
		checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);

		nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}	

	/**
	 * Keeps both sides of the owner link consistent. The other side is changed through its
	 * non-recursive setter so the two classes do not call each other back endlessly.
	 */
	public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
	{
		dbLoadClientServerToSignalGroupMapping(false);

		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
			return;

		// The old owner is kept to detach its back reference and, when the new value is null, to
		// delete this entity.
		IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;

		// detach old from me
		if (old instanceof ClientServerToSignalGroupMapping)
			((ClientServerToSignalGroupMapping)old).nonRecursiveSetSequenceCounter(null);

		// The field is cleared before the delete because dbDelete goes through
		// unsetAllClientServerToSignalGroupMapping back into the setter, which stops when it sees
		// null. The field is then set to null again below, and the non-null branch is skipped.
		if (clientServerToSignalGroupMapping == null)
		{
			m_clientServerToSignalGroupMapping = null;
			dbUnsetClientServerToSignalGroupMapping(old);
			dbSetTresosDB(null);
		}

		m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;

		// The new owner may already hold another sequence counter. That one is detached first, so
		// an owner holds at most one.
		if (m_clientServerToSignalGroupMapping != null)
		{
			// detach other parent
			if (m_clientServerToSignalGroupMapping.getSequenceCounter() instanceof SequenceCounterMapping)
				((SequenceCounterMapping)m_clientServerToSignalGroupMapping.getSequenceCounter()).nonRecursiveSetClientServerToSignalGroupMapping(null);

			// attach to new association
			if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
				((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveSetSequenceCounter(this);

			// This entity adopts the TresosDB of its new owner.
			dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());

			// set new
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
		}

	}

	private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
	{
		if (null == clientServerToSignalGroupMapping)
			return;

		// A persistent entity without a parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// For example, a persistent entity whose owner link loads as null cannot be given an
			// owner. A fresh entity without a TresosDB passes this check.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Both entities must belong to the same TresosDB when both have one.
		if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Inside dbDelete this can delete the entity itself, through
	 * setClientServerToSignalGroupMapping(null), nonRecursiveSetClientServerToSignalGroupMapping,
	 * dbUnsetClientServerToSignalGroupMapping and a nested dbDelete.
	 */
	protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException
	{
		setClientServerToSignalGroupMapping(null);
	}

	@Override
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException
	{
		dbLoadClientServerToSignalGroupMapping(false);
		return m_clientServerToSignalGroupMapping;
	}

	@Override
	public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException
	{
		dbLoadClientServerToSignalGroupMapping(false);
		return null != m_clientServerToSignalGroupMapping;
	}

	@Override
	public boolean isClientServerToSignalGroupMappingOptional()
	{
		return true;
	}

	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
	{
		dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
	}

	/**
	 * This write has no effect, so saving never stores the owner column from this side. The link
	 * is only read back through the join in dbLoadClientServerToSignalGroupMapping.
	 */
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException
	{
	}

	/**
	 * Clearing the owning mapping deletes this entity from the database, not just the link.
	 */
	private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
	{
		dbDelete();
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) throws TresosDBException
	{
		// A non-persistent entity keeps its in-memory owner, because no query runs for it.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Cache slot 1 marks the owner link as loaded for the whole type, as slot 0 does for
			// systemSignal.
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;

			// Empty list: no columns of the owner are read from the join.
			final List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList(new String[] {});

			PreparedStatement query = accessor.getPreparedStatement("SequenceCounterMapping_dbLoadClientServerToSignalGroupMapping");
			try
			{
				if (null == query)
					query = accessor.createPreparedStatement("SequenceCounterMapping_dbLoadClientServerToSignalGroupMapping",
                        accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID", "DataMapping_Type", "SYS_SequenceCounterMapping", "ID", "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
				List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<>();
				// referencedIds is filled the same way as in the signal load: the referring id
				// first and the owner second.
				ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
				m_clientServerToSignalGroupMapping = null;
				boolean isDbClassLoadSequenceCounterMapping = false;
				for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ISequenceCounterMapping other = (ISequenceCounterMapping) cache.getEntity(dbGetType(), id);
					if (other == null && isDbClassLoadSequenceCounterMapping == false)
					{
						dbClassLoadSequenceCounterMapping(m_tresosDB, false);
						isDbClassLoadSequenceCounterMapping = true;
						other = (ISequenceCounterMapping) cache.getEntity(dbGetType(), id);

					}
					// Unlike the signal load, no written flag is set, because this side never
					// writes the owner column.
					if (other instanceof SequenceCounterMapping)
					{
 						((SequenceCounterMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
					}
				}
				// Set only when the select did not throw. A failure leaves the flag unset, so the
				// next access queries again.
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * This calls the empty writer, so saving references stores nothing for the owner link.
	 */
	protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() == false)
			return;

		if (null != m_clientServerToSignalGroupMapping)
		{
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
		}
	}

    /**
     * Builds a new fixed-size list from Arrays.asList on every call.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
		return Arrays.asList(new Class[] {
	IARPackage.class, IAUTOSAR.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class
        });
    }

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// Only the owning ClientServerToSignalGroupMapping counts as parent; the other types from
		// getParentTypes are never returned here.
		parent = (IClassEntity) getClientServerToSignalGroupMapping();
		if (parent != null)
			return parent;
		return null;
	}

	/**
	 * Checks whether this element has a parent.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new SequenceCounterMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for every entity passed.
		return null;
	}

	/**
	 * Returns true if this element can have children.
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

	/**
	 * A fresh empty list on every call, so callers may add to it without affecting this entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	/**
	 * Unlike the other child methods, this accepts any name and returns an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This type has no children, so every child name is rejected.
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Like modelAddChild, this and the child queries below throw for every name, because the type
	 * has no children.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sorts the ordered sub elements according to the comparator.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Reference-name list built on first use and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the java type of the sub element.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built once and shared; the list is read-only.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String [] {
				"systemSignal"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Lists the system signal when one is set. The owner link is not listed, matching
	 * modelGetReferenceNames.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();

		// Each getSystemSignal call also drops the reference to a signal that is no longer
		// persistent while this entity is.
		if (getSystemSignal() != null)
		{
			results.add((IClassEntity) getSystemSignal());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();

		switch(name)
		{
			// Returns a list with zero or one signal.
			case("systemSignal"):
				if (getSystemSignal() != null)
				{
					results.add((IClassEntity) getSystemSignal());
				}
				return results;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * For systemSignal, the flags here and below report not splitable, origin true, not ordered
	 * and single-valued. Any other name throws.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case("systemSignal"):
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case("systemSignal"):
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case("systemSignal"):
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sorts the ordered reference elements according to the comparator.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			case("systemSignal"):
				// The only reference is single-valued, so sorting it is always an error.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case("systemSignal"):
				// A null ref fails this type check, so it cannot clear the reference.
				// modelRemoveReference does that.
				if (!(ref instanceof ISystemSignal))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());

				// setSystemSignal replaces any previous signal, because the reference is
				// single-valued.
				setSystemSignal((ISystemSignal) ref);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case("systemSignal"):
				if (!(ref instanceof ISystemSignal))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());

				// The reference is single-valued, so it is cleared whatever ISystemSignal was
				// passed.
				setSystemSignal(null);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case("systemSignal"):
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns the java type of the association object.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case("systemSignal"):
				return ISystemSignal.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The type has no attributes, so the name list is empty and the attribute accessors below
	 * throw for any name.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Returns all attributes.
	 */
	public List<Object> modelGetAttributes()
	{
		return new LinkedList<>();
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// This type has no attributes, so every attribute name is rejected.
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the java type of the attribute.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verification is not supported for this model type. A status passed in always receives a
	 * not-supported entry.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SequenceCounterMapping"));
	}

	/**
	 * Returns the custom attribute definitions for the model type.
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by model type and the type name string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SequenceCounterMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same registry lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SequenceCounterMapping", attributeName);
	}

}
