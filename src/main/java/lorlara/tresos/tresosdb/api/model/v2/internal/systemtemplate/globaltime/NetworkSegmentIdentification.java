/*
 * Persists one optional long attribute, networkSegmentId, as a row of table
 * SYS2_NetworkSegmentIdentification and keeps a one-to-one parent link to a GlobalTimeDomain. The
 * static dbClassLoad overloads run a query and resolve each row's ID through the
 * PersistentEntityCache, so each database id maps to one cached instance; an instance's dbLoad
 * then fills the attribute from a row. The setters record validity in a bitmask and call dbSave,
 * which inserts or updates the row inside a transaction once the object is attached. The parent
 * link is loaded lazily by one join query that fills the link on every cached instance at once,
 * and setting it updates both sides through the nonRecursive setters. Clearing the parent deletes
 * this entity, and the model methods expose the attribute by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NetworkSegmentIdentification extends AbstractARObject implements
		IPersistentEntity, INetworkSegmentIdentification, IConstants,
		IModelElementNames
{
	/**
	 * Bit 0x1 records whether networkSegmentId is set; while the bit is clear the attribute counts
	 * as absent and is written to the database as SQL NULL.
	 */
	private long m_validMask = 0L;

	/**
	 * Raw attribute value, meaningful only while bit 0x1 of m_validMask is set; the getter returns
	 * it whether or not it is valid.
	 */
	protected long m_networkSegmentId;

	public NetworkSegmentIdentification()
	{
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return INetworkSegmentIdentification.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return NetworkSegmentIdentification.class;
	}

	/**
	 * loads the object with the given id from the TresosDB
	 * 
	 * @param id
	 *            db id of new object
	 * @param tresosDB
	 *            TresosDB to load object from
	 */
	@Deprecated
	public NetworkSegmentIdentification(final TresosDB tresosDB, final long id)
	{
		// Database and id must be assigned before dbLoad, which throws if the id is negative or
		// the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * loads the object with the given id from the given result set
	 * 
	 * @param id
	 *            db id of new object
	 * @param tresosDB
	 *            TresosDB to load object from
	 * @deprecated
	 */
	@Deprecated
	public NetworkSegmentIdentification(final TresosDB tresosDB,
			final long id, final ResultSet result,
			final List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attribute from the caller's current row instead of issuing a query, so the
		// caller must already have positioned the result set.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// Returning early when the database is unchanged keeps the inherited setter from running
		// on every link update, since nonRecursiveSetGlobalTimeDomain calls this after each change
		// of parent.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<INetworkSegmentIdentification> dbClassLoadNetworkSegmentIdentification(
			final TresosDB tresosDB, final boolean recurse)
			throws TresosDBException
	{
		// Selects the ID of every row; the statement is cached under its name on the accessor and
		// built only on first use.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("NetworkSegmentIdentification_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
					"NetworkSegmentIdentification_selectIds", accessor
							.createSelectIds(
									"SYS2_NetworkSegmentIdentification", "ID",
									null, null));

		return dbClassLoadNetworkSegmentIdentification(tresosDB, selectIds,
				null, recurse);
	}

	public static INetworkSegmentIdentification dbClassLoadNetworkSegmentIdentification(
			final TresosDB tresosDB, final long id, final boolean recurse)
			throws TresosDBException
	{
		// Unlike the all-rows overload, this builds the by-id statement through
		// createPreparedStatement on every call rather than looking it up first.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"NetworkSegmentIdentification_selectClassById",
						accessor.createSelectRowById(
								"SYS2_NetworkSegmentIdentification", "ID",
								null, null));
		try
		{
			// A failure to bind the id is queued as FAILED_SELECT and gives null, the same result
			// as an id that matches no row.
			selectClassById.setLong(1, id);
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		final LinkedHashSet<INetworkSegmentIdentification> loadedClasses = dbClassLoadNetworkSegmentIdentification(
				tresosDB, selectClassById, null, recurse);

		// The set holds at most the one row matching the id, so its first element is the result;
		// an empty or null set gives null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses
				.iterator().next()
				: null;
	}

	public static LinkedHashSet<INetworkSegmentIdentification> dbClassLoadNetworkSegmentIdentification(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadNetworkSegmentIdentification(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * Core loader shared by all overloads, here and in the link loader of the parent class. When
	 * referingIds is non-null, the last column of each row is read as the id of the referring
	 * entity and paired with the loaded object; for a five-column row that is column 5. Query and
	 * SQL errors are queued as FAILED_SELECT and the objects collected so far are returned, so
	 * callers never see an exception from the query itself.
	 */
	public static LinkedHashSet<INetworkSegmentIdentification> dbClassLoadNetworkSegmentIdentification(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, INetworkSegmentIdentification>> referingIds)
	{
		final LinkedHashSet<INetworkSegmentIdentification> classes = new LinkedHashSet<INetworkSegmentIdentification>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor keeps query execution and iteration over the shared result
			// set from interleaving with other database work on the same accessor.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// create result list
				int columns = -1;
				// The column count is needed only to locate the referring id, so metadata is read
				// just when pairs are requested.
				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();
				while (result.next())
				{
					final INetworkSegmentIdentification o = dbClassLoadCreateClassNetworkSegmentIdentification(
							tresosDB, result, attributes);
					// Null means the row's ID could not be read and the error was already queued,
					// so the row is skipped rather than aborting the whole load.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, INetworkSegmentIdentification>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the result set is closed and outside the lock,
			// because each dbLoadReferenced runs its own query on the same accessor.
			if (recurse)
				for (final INetworkSegmentIdentification o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	@SuppressWarnings("unused")
	private static INetworkSegmentIdentification dbClassLoadCreateClassNetworkSegmentIdentification(
			final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 always holds the row ID; attribute columns follow from column 2.
			final long id = result.getLong(1);
			// get or create object
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reusing the cached instance keeps one object per id, so a second load of the same
			// row returns the existing object and does not overwrite its in-memory state.
			INetworkSegmentIdentification o = (INetworkSegmentIdentification) accessor
					.getPersistentEntityCache().getEntity(
							NetworkSegmentIdentification.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor runs its own single-row query through
				// dbLoad; with one it reads the values from the current row.
				if (attributes == null)
					o = new NetworkSegmentIdentification(tresosDB, id);
				else
					o = new NetworkSegmentIdentification(tresosDB, id, result,
							attributes);
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills networkSegmentId either from a caller-supplied row or, when the row or its attribute
	 * list is missing, from its own by-id query. Returns false when the row is absent or a SQL or
	 * database error was queued, and throws only when the id or database is not set.
	 */
	@SuppressWarnings("unused")
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("NetworkSegmentIdentification_selectClassSingleAttributes");
				final String[] attrs = new String[] { "networkSegmentId" };
				try
				{
					if (stmnt == null)
						stmnt = accessor
								.createPreparedStatement(
										"NetworkSegmentIdentification_selectClassSingleAttributes",
										accessor.createSelectRowById(
												"SYS2_NetworkSegmentIdentification",
												"ID", null, attrs));
					// The attribute list is replaced by the one this query selects, so the column
					// lookup below matches its own statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Moves to the single row; no row for this id means nothing is loaded and
					// false is returned.
					if ((result == null) || !result.next())
						return false;
				}
				catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// setNetworkSegmentId calls dbSave, and dbSave returns at once while m_dbLoop is
				// set, so values read from the database are not written straight back; the finally
				// block clears the flag on every path.
				m_dbLoop = true;
				// Attribute columns start after the ID column, so position 0 in the list maps to
				// column 2: for the list {"networkSegmentId"} the index is 0 + 2 = 2.
				int idx = attributes.indexOf("networkSegmentId") + 2;
				// A column whose metadata type is Types.NULL leaves the attribute invalid; any
				// other type stores the long and sets the valid bit.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setNetworkSegmentId(result.getLong(idx));
				else
					setNetworkSegmentIdInvalid();
				// Only a result set opened by this method is closed; a caller's result set is
				// still being iterated by the class loader.
				if (ownQuery)
					result.close();
			}
			catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Clears the inherited custom-attribute field after every successful load.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loading the parent link also fills the link on every other cached instance of this type.
		dbLoadGlobalTimeDomain(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// A detached or never-saved object only changes in memory, so setters on a new object do
		// not touch the database until it is saved with a database.
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity under one of three modes chosen by refs and the id: associations only,
	 * insert of a new row plus associations, or update of an existing row. Runs inside the
	 * caller's transaction if one is open, otherwise in its own, which is committed only at the
	 * end of the try block.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs)
			throws TresosDBException
	{
		// Skipped while dbLoad is copying values from the database, so loading never triggers a
		// write.
		if (m_dbLoop)
			return;
		if ((tresosDB != null) && (m_tresosDB != null)
				&& (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An already persistent object saved again with an explicit database is left untouched
		// unless only its associations are requested.
		if ((tresosDB != null) && (m_dbId >= 0)
				&& (refs != DB_SAVE_ASSOCIATIONS))
			return;
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// Reading the parent may load the link first; a parent in a different database, or one
		// that is detached while this object is being attached, is rejected.
		IEntity p = (IEntity) modelGetParent();
		if ((p != null) && (p.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether the caller owns a transaction, so this method commits or rolls back
		// only the transaction it began itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// Associations-only saves need an existing row, since the associations refer to this
			// entity's id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("NetworkSegmentIdentification_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor
								.createPreparedStatement(
										"NetworkSegmentIdentification_insertSingleAttributes",
										accessor.createInsertRow(
												"SYS2_NetworkSegmentIdentification",
												null, new String[] { "networkSegmentId" }));
					if (isNetworkSegmentIdValid())
						insertSingleAttributes.setLong(1, getNetworkSegmentId());
					else
						insertSingleAttributes.setNull(1, Types.INTEGER);
					// Exactly one inserted row is expected; otherwise the error is queued and the
					// early return skips the commit, so the finally block rolls back a transaction
					// this method began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to add "
												+ this.getClass()
														.getSimpleName()
												+ " to database"));
						return;
					}
					// The new row's generated ID becomes this entity's id, which from now on makes
					// it persistent and routes later saves to the update branch.
					m_dbId = accessor.queryId();
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry follow the insert because both need the
				// new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("NetworkSegmentIdentification_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor
								.createPreparedStatement(
										"NetworkSegmentIdentification_updateSingleAttributes",
										accessor.createUpdateRow(
												"SYS2_NetworkSegmentIdentification",
												"ID", null, new String[] { "networkSegmentId" }));
					// Parameter 1 is the attribute value or SQL NULL when unset, and parameter 2
					// selects the row by id.
					if (isNetworkSegmentIdValid())
						updateSingleAttributes.setLong(1, getNetworkSegmentId());
					else
						updateSingleAttributes.setNull(1, Types.INTEGER);

					updateSingleAttributes.setLong(2, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to update row "
												+ m_dbId
												+ " of SYS2_NetworkSegmentIdentification"));
						return;
					}
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Reached only when no branch returned early; every early return leaves an own
			// transaction open, and the finally block then rolls it back.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		}
		finally
		{
			// An own transaction that is still open here was not committed, whether through an
			// exception or an early return, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		// Clearing a non-null parent ends in dbUnsetGlobalTimeDomain, which calls dbDelete again,
		// so the nested call can remove the row before this one continues.
		unsetAllGlobalTimeDomain();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as dbSave: a caller's transaction is joined, otherwise one is
		// begun, committed and rolled back on failure.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("NetworkSegmentIdentification_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(
							"NetworkSegmentIdentification_removeSingleAttributes",
							accessor.deleteRowById(
									"SYS2_NetworkSegmentIdentification", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// Runs after the transaction block whatever its outcome, so the object leaves the cache
		// and is detached with id -1 even when an error was queued.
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
	 * Parent link; filled lazily by dbLoadGlobalTimeDomain, which sets it on every cached instance
	 * of this type in one pass.
	 */
	private IGlobalTimeDomain m_globalTimeDomain = null;

	/**
	 * Sets the value and the valid bit, then saves at once; dbSave writes only when the object is
	 * attached and persistent and no load is in progress.
	 */
	@Override
	public synchronized void setNetworkSegmentId(final long networkSegmentId)
			throws TresosDBException
	{
		m_networkSegmentId = networkSegmentId;
		m_validMask |= 0x1L;
		dbSave();
	}

	@Override
	public synchronized long getNetworkSegmentId()
	{
		// Returns the stored value even when the valid bit is clear, so callers needing a set
		// value use isNetworkSegmentIdValid or getValidNetworkSegmentId.
		return m_networkSegmentId;
	}

	@Override
	public synchronized long getValidNetworkSegmentId() throws TresosDBException
	{
		if (!this.isNetworkSegmentIdValid())
			throw newInvalidQueryException("NetworkSegmentId");
		return getNetworkSegmentId();
	}

	@Override
	public synchronized boolean isNetworkSegmentIdValid()
	{
		return (m_validMask & 0x1L) == 0x1L;
	}

	@Override
	public synchronized boolean isNetworkSegmentIdOptional()
	{
		return true;
	}

	@Override
	public synchronized void setNetworkSegmentIdInvalid()
			throws TresosDBException
	{
		// Only the bit is cleared; the old value stays in the field but is saved as SQL NULL.
		m_validMask &= ~0x1L;
		dbSave();
	}

	protected void setGlobalTimeDomain_(final IGlobalTimeDomain globalTimeDomain)
	{
		setGlobalTimeDomain(globalTimeDomain);
	}

	protected GlobalTimeDomain getGlobalTimeDomain_()
	{
		dbLoadGlobalTimeDomain(false);
		return (GlobalTimeDomain) m_globalTimeDomain;
	}

	/**
	 * Loads the current link before comparing, so setting the parent already stored in the
	 * database is a no-op; other values are checked and then applied to both sides.
	 */
	@Override
	public void setGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain)
			throws TresosDBException
	{
		dbLoadGlobalTimeDomain(false);
		if (m_globalTimeDomain == globalTimeDomain)
			return;
		checkSetGlobalTimeDomain(globalTimeDomain);

		nonRecursiveSetGlobalTimeDomain(globalTimeDomain);
	}

	/**
	 * Updates the link on this side and on the affected parents without running the checks. The
	 * old parent's back-link is cleared first. A null parent detaches and deletes this entity. A
	 * new parent's previous child is unlinked, which sends that child through the null branch,
	 * including its dbDelete, before the new parent points here.
	 */
	public void nonRecursiveSetGlobalTimeDomain(
			final IGlobalTimeDomain globalTimeDomain) throws TresosDBException
	{
		dbLoadGlobalTimeDomain(false);
		if (m_globalTimeDomain == globalTimeDomain)
			return;

		// old is kept so its back-link can be cleared and it can be passed to
		// dbUnsetGlobalTimeDomain after the field has been reset.
		final IGlobalTimeDomain old = m_globalTimeDomain;
		if (old instanceof GlobalTimeDomain)
			((GlobalTimeDomain) old).nonRecursiveSetNetworkSegmentId(null);

		// Detaching ends in dbDelete and then clears the database reference, so a child without a
		// parent does not stay in the database.
		if (globalTimeDomain == null)
		{
			m_globalTimeDomain = null;
			dbUnsetGlobalTimeDomain(old);
			this.dbSetTresosDB(null);
		}

		m_globalTimeDomain = globalTimeDomain;

		if (m_globalTimeDomain != null)
		{
			// The new parent holds one child; its current child is unlinked first so two children
			// never point at the same parent.
			if (m_globalTimeDomain.getNetworkSegmentId() instanceof NetworkSegmentIdentification)
				((NetworkSegmentIdentification) m_globalTimeDomain
						.getNetworkSegmentId()).nonRecursiveSetGlobalTimeDomain(null);
			if (m_globalTimeDomain instanceof GlobalTimeDomain)
				((GlobalTimeDomain) m_globalTimeDomain)
						.nonRecursiveSetNetworkSegmentId(this);
		}

		if (m_globalTimeDomain != null)
		{
			// The child adopts the parent's database, so attaching a detached child to a stored
			// parent moves it into that database.
			this.dbSetTresosDB(m_globalTimeDomain.dbGetTresosDB());
		}

		if (m_globalTimeDomain != null)
		{
			dbSetGlobalTimeDomain(m_globalTimeDomain);
		}
	}

	/**
	 * A null parent is always allowed. An attached entity that has no parent counts as a root and
	 * cannot be given one, and the parent and child must not belong to two different databases;
	 * either side may still be detached.
	 */
	private void checkSetGlobalTimeDomain(
			final IGlobalTimeDomain globalTimeDomain) throws TresosDBException
	{
		if (globalTimeDomain == null)
			return;

		// check if parent may be set
		if ((dbGetTresosDB() != null) && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if ((dbGetTresosDB() != null) && (globalTimeDomain.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != globalTimeDomain.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllGlobalTimeDomain() throws TresosDBException
	{
		setGlobalTimeDomain(null);
	}

	@Override
	public IGlobalTimeDomain getGlobalTimeDomain() throws TresosDBException
	{
		dbLoadGlobalTimeDomain(false);
		return m_globalTimeDomain;
	}

	@Override
	public IGlobalTimeDomain getValidGlobalTimeDomain()
			throws TresosDBException
	{
		if (!this.isGlobalTimeDomainValid())
			throw newInvalidQueryException("GlobalTimeDomain");
		return getGlobalTimeDomain();
	}

	@Override
	public boolean isGlobalTimeDomainValid() throws TresosDBException
	{
		dbLoadGlobalTimeDomain(false);
		return m_globalTimeDomain != null;
	}

	@Override
	public boolean isGlobalTimeDomainOptional()
	{
		return true;
	}

	private void dbSetGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain)
			throws TresosDBException
	{
		dbSetGlobalTimeDomain(globalTimeDomain, DB_SAVE_BOTH);
	}

	private void dbSetGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain,
			int ref) throws TresosDBException
	{
	}

	private void dbUnsetGlobalTimeDomain(
			final IGlobalTimeDomain globalTimeDomain)
	{
		dbDelete();
	}

	/**
	 * Loads the parent links of all instances of this type with one join query instead of one
	 * query per object; a cache flag under key 0 marks the pass as done, so later calls with
	 * recurse false return at once.
	 */
	protected void dbLoadGlobalTimeDomain(boolean recurse)
			throws TresosDBException
	{
		if (!this.dbIsPersistent())
			return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor
				.getPersistentEntityCache();
		synchronized (accessor)
		{
			// don't try to load if there is definitely no
			// object to reference
			if (!recurse
					&& cache.isLoaded(this.dbGetType(), 0))
				return;

			// The same list is given to the join builder and to the GlobalTimeDomain loader, so
			// the selected columns and the names the loader looks up agree.
			final List<String> dbLoadAttributesGlobalTimeDomain = Arrays
					.asList(new String[] { "category", "uuid",
							"shortName", "domainId", "followUpTimeoutValue", "syncLossThreshold", "syncLossTimeout", "debounceTime" });
			PreparedStatement query = accessor
					.getPreparedStatement("NetworkSegmentIdentification_dbLoadGlobalTimeDomain");
			try
			{
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"NetworkSegmentIdentification_dbLoadGlobalTimeDomain",
									accessor
											.createSelectIdsFromJoin(
													"SYS2_GlobalTimeDomain",
													"ID",
													null,
													"SYS2_NetworkSegmentIdentification",
													"ID",
													"NetworkSegmentIdentification_GlobalTimeDomain_ID",
													dbLoadAttributesGlobalTimeDomain.toArray(new String[dbLoadAttributesGlobalTimeDomain
															.size()])));
				// Each pair holds the id of a NetworkSegmentIdentification row, taken from the
				// last join column, together with the GlobalTimeDomain loaded for it.
				final List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
				GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB,
						query, dbLoadAttributesGlobalTimeDomain, recurse,
						referencedIds);
				// This instance is cleared first and set again only if the join returns a pair for
				// its id.
				m_globalTimeDomain = null;
				boolean classesLoaded = false;
				for (final Pair<Long, IGlobalTimeDomain> referencedId : referencedIds)
				{
					final long id = referencedId.getFirst();
					INetworkSegmentIdentification other = (INetworkSegmentIdentification) cache.getEntity(this.dbGetType(), id);
					// A referring id missing from the cache triggers one full load of this class,
					// and the flag keeps it to one per pass: with pairs for ids 7 and 9 where
					// neither is cached, the class is loaded for id 7 and id 9 is then found
					// directly.
					if ((other == null) && !classesLoaded)
					{
						dbClassLoadNetworkSegmentIdentification(m_tresosDB, false);
						classesLoaded = true;
						other = (INetworkSegmentIdentification) cache.getEntity(this.dbGetType(), id);
					}
					// The field is written directly, bypassing the setters, so loading neither
					// saves nor touches the parent side.
					if (other instanceof NetworkSegmentIdentification)
						((NetworkSegmentIdentification) other).m_globalTimeDomain = referencedId
								.getLast();
				}
				// Set only after the loop succeeds; a queued error leaves the flag clear, so the
				// next call tries the join again.
				cache.setLoaded(this.dbGetType(), 0);
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveGlobalTimeDomain(int ref) throws TresosDBException
	{
		// Only a persistent entity that has a parent has an association to write.
		if (dbIsPersistent() && (m_globalTimeDomain != null))
		{
			dbSetGlobalTimeDomain(m_globalTimeDomain, ref);
		}
	}

	// ************************************************
	// * IModelEntity Implementation
	// ************************************************

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three possible parent types, while modelGetParent looks only at the
		// GlobalTimeDomain link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// getGlobalTimeDomain may run the join query; TresosDBException is thrown here without a
		// throws clause, which compiles only because it is unchecked.
		IClassEntity p = (IClassEntity) getGlobalTimeDomain();
		if (p != null)
			return p;
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new NetworkSegmentIdentification();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * The entity has no child roles, so every child method below throws for any name or returns an
	 * empty list.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.<String> emptyList();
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
		return Collections.<String> emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// The entity has no association references, so any name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
				+ " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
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
	public void modelRemoveReference(final String name,
			final IClassEntity ref)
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

	public Class<?> modelGetReferenceType(final String name)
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
		// Built lazily and shared by all instances; two threads may both build it, and each builds
		// an equal unmodifiable list.
		if (s_modelAttributeNames == null)
		{
			final List<String> modelAttributeNames = Arrays
					.asList(new String[] { "networkSegmentId" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		final List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		// Returns an empty list when the attribute is unset and one boxed Long when it is set.
		case "networkSegmentId":
			if (isNetworkSegmentIdValid())
				results.add(getNetworkSegmentId());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
		if (isNetworkSegmentIdValid())
			results.add(getNetworkSegmentId());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "networkSegmentId":
			// The value must be a Long: another type throws ClassCastException and null throws
			// NullPointerException on unboxing; the setter also saves immediately.
			setNetworkSegmentId((Long) value);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "networkSegmentId":
			// The value argument is ignored; the attribute is marked invalid and saved.
			setNetworkSegmentIdInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "networkSegmentId":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "networkSegmentId":
			// Reports the primitive long type, while modelGetAttribute returns the value boxed as
			// a Long.
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive,
			final APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity; a null or other verifier adds a status
		// entry, if a status is given, instead of throwing.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyNetworkSegmentIdentification(
					this, status);
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.NetworkSegmentIdentification"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.NetworkSegmentIdentification"));
		}
	}

	/**
	 * @return Map with all definitions of custom attributes owned by this object.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up in the registry by the factory's model type and the fixed
		// entity name, so they are shared by all instances.
		final Map<String, AbstractAttributeDefinition> customAttributes = AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
						"NetworkSegmentIdentification");
		return customAttributes;
	}

	/**
	 * Retrieves the definition of a custom attribute.
	 * 
	 * @return definition of the attribute with the given name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "NetworkSegmentIdentification",
				attributeName);
	}

}
