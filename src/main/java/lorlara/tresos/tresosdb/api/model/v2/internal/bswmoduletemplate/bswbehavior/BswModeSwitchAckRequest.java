/*
 * Persistent entity for a mode switch acknowledgement request that holds one optional double
 * timeout and one optional link to a sender policy, which also serves as its model parent. Static
 * loaders turn SQL rows into objects through the accessor's shared entity cache, so each database
 * id maps to a single instance, and dbLoad fills the timeout from a row. Setters write through to
 * the database with dbSave once the object has a database and an id. The policy link is loaded
 * lazily for every cached instance by one join query. The generic model methods expose "timeout"
 * as the only attribute and no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BswModeSwitchAckRequest extends AbstractARObject implements IPersistentEntity, IBswModeSwitchAckRequest, IConstants, IModelElementNames
{
	/**
	 * Bit 0 records whether m_timeout holds a value; the other bits are not used here.
	 */
	private long			m_validMask	= 0;

	/**
	 * Only meaningful while bit 0 of m_validMask is set; a stored NULL clears that bit instead of
	 * changing this field.
	 */
	protected double		m_timeout;

	/**
	 * Creates a detached object with no database and no id; newInstance uses it.
	 */
	public BswModeSwitchAckRequest()
	{
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBswModeSwitchAckRequest.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return BswModeSwitchAckRequest.class;
	}

	/**
	 * Binds to a database row and reads the timeout at once with its own query; dbLoad throws if
	 * id is negative or tresosDB is null.
	 */
	@Deprecated
	public BswModeSwitchAckRequest(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the timeout from the caller's current row, so the ResultSet must already be positioned
	 * on the row for this id.
	 */
	@Deprecated
	public BswModeSwitchAckRequest(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early for the same database skips the superclass work when nothing changes.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IBswModeSwitchAckRequest> dbClassLoadBswModeSwitchAckRequest(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// Loads every row of the table, with each object running its own single-attribute query
		// because attributes is passed as null.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswModeSwitchAckRequest_selectIds");
		// Prepared statements are cached in the accessor by name, so the SQL is built only on the
		// first call.
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("BswModeSwitchAckRequest_selectIds", accessor.createSelectIds("BSW2_BswModeSwitchAckRequest", "ID", null, null));
		return dbClassLoadBswModeSwitchAckRequest(tresosDB, selectIds, null, recurse);
	}

	public static IBswModeSwitchAckRequest dbClassLoadBswModeSwitchAckRequest(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created anew on each call, and its single parameter is the id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswModeSwitchAckRequest_selectClassById", accessor.createSelectRowById("BSW2_BswModeSwitchAckRequest",
																																				"ID", null, null));
		// set search parameter
		try
		{
			selectClassById.setLong(1, id); // select by unique id
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		// query
		LinkedHashSet<IBswModeSwitchAckRequest> loadedClasses = dbClassLoadBswModeSwitchAckRequest(tresosDB, selectClassById, null, recurse);
		// The set holds at most one element for a unique id; for example, id 42 with no matching
		// row gives an empty set and null is returned.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<IBswModeSwitchAckRequest> dbClassLoadBswModeSwitchAckRequest(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
																																													boolean recurse)
	{
		// Passes no list of referring ids, so the rows are read only as entities.
		return dbClassLoadBswModeSwitchAckRequest(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Failures are queued on tresosDB rather than thrown, so callers get whatever was collected
	 * before the error, possibly an empty set.
	 */
	public static LinkedHashSet<IBswModeSwitchAckRequest> dbClassLoadBswModeSwitchAckRequest(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
																																													boolean recurse, List<Pair<Long, IBswModeSwitchAckRequest>> referingIds)
	{
		LinkedHashSet<IBswModeSwitchAckRequest> classes = new LinkedHashSet<IBswModeSwitchAckRequest>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps other loads on the same accessor from interleaving
			// with this query and iteration.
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
					return classes; // error in query, return empty result
				}
				if (result == null)
					return classes;
				// When referring ids are requested, the last column of each row is read as the
				// referring object's id; -1 marks that it is not needed.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					// Cached instances are reused, so a row for an object already in memory does
					// not reload its timeout.
					IBswModeSwitchAckRequest o = dbClassLoadCreateClassBswModeSwitchAckRequest(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IBswModeSwitchAckRequest>(result.getLong(columns), o));
				}
				result.close();
			}
			// Referenced objects are loaded after the lock is released and the result set is
			// closed, each object running its own association load.
			if (recurse)
				for (IBswModeSwitchAckRequest o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IBswModeSwitchAckRequest dbClassLoadCreateClassBswModeSwitchAckRequest(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// The first column of each row is the id.
			long id = result.getLong(1);
			// try to find existing model class
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking up the cache first keeps a single object per id, whatever query produced the
			// row.
			IBswModeSwitchAckRequest o = (IBswModeSwitchAckRequest) accessor.getPersistentEntityCache().getEntity(BswModeSwitchAckRequest.class, id);
			if (o == null)
			{
				// Without an attribute list the new object queries its own timeout; with one, it
				// reads the timeout from this row.
				if (attributes == null)
					o = new BswModeSwitchAckRequest(tresosDB, id);
				else
					o = new BswModeSwitchAckRequest(tresosDB, id, result, attributes);
				// Registered only after loading, so later lookups for this id return this
				// instance.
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
	 * Returns false when the row is missing or SQL fails, with the error queued; it throws only
	 * when the id or database is unset.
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
			// A row and attribute list must come together; if either is missing, the method runs
			// its own query and closes that result afterwards.
			if (result == null || attributes == null)
			{
				ownQuery = true; // do the query on our own which includes only single valued attributes
				// The query selects only the timeout column for this id, so attributes becomes
				// ["timeout"] and the timeout is read from column 2.
				PreparedStatement stmnt = accessor.getPreparedStatement("BswModeSwitchAckRequest_selectClassSingleAttributes");
				String attrs[] =
				{ "timeout" };
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("BswModeSwitchAckRequest_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_BswModeSwitchAckRequest",
																																																					"ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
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
				// While set, setTimeout and setTimeoutInvalid call dbSave, which then returns at
				// once, so loading a value does not write it back.
				m_dbLoop = true;
				// JDBC columns start at 1 and the first column holds the id, hence the offset of 2
				int idx = attributes.indexOf("timeout") + 2;
				// A NULL column type marks a timeout that was never set, so the valid bit is
				// cleared instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setTimeout(result.getDouble(idx));
				else
					setTimeoutInvalid();
				// A caller's result set stays open, because the caller is still iterating it.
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
			// Drops any custom attributes held in memory after the single attributes are
			// refreshed.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Only the sender policy link is referenced, and it is loaded without recursion.
		dbLoadBswModeSenderPolicy(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Does nothing for an object that has no database or no id, which is what makes setters on
		// detached objects memory-only.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH); // save to current database and all contained objects
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH); // save to given database and all contained objects
		}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so saves triggered by setters while loading are skipped.
		if (m_dbLoop)
			return;
		// A persisted object stays bound to its database; saving it to a different one is
		// rejected.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persisted object to an explicit database does nothing unless only the
		// associations pass is requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the current database; otherwise the object is rebound to the given
		// one before the parent check.
		if (tresosDB == null)
			tresosDB = m_tresosDB; // save to current database, if no db is given
		else
			m_tresosDB = tresosDB; // set new database
		// The parent is the sender policy, which may be loaded lazily here, and it must live in
		// the same database.
		IEntity parentEntity = (IEntity)this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when the caller has none, so nested saves
		// join the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS)
			{ // only save referencing objects
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveBswModeSenderPolicy(DB_SAVE_ASSOCIATIONS);
			}
			else
			{ // save object to given database
				if (m_dbId < 0)
				{ // not persistent => insert into database
					// An object without an id is inserted, and the id the database generated
					// becomes m_dbId.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswModeSwitchAckRequest_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("BswModeSwitchAckRequest_insertSingleAttributes",
																																				accessor.createInsertRow("BSW2_BswModeSwitchAckRequest", null,
																																																					new String[]
																																																					{
																																																						"timeout" }));
						// An invalid timeout is stored as SQL NULL, which dbLoad reads back as
						// invalid.
						if (isTimeoutValid())
							insertSingleAttributes.setDouble(1, getTimeout());
						else
							insertSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
						// Returning before commit leaves the transaction open, so the finally
						// block rolls the insert back when this method opened it.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id must be read right after the insert, before other statements run
						// on the accessor.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Save custom properties
					dbSaveCustomAttributes();
					// Caching happens only after the id is known, because the cache is keyed by
					// class and id.
					accessor.getPersistentEntityCache().addEntity(this);
					// True for both DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveBswModeSenderPolicy(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{ // persistent => update row in database
					// An object with an id has its timeout column rewritten in place.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswModeSwitchAckRequest_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("BswModeSwitchAckRequest_updateSingleAttributes",
																																				accessor.createUpdateRow("BSW2_BswModeSwitchAckRequest", "ID",
																																																					null,
																																																					new String[]
																																																					{
																																																						"timeout" }));
						if (isTimeoutValid())
							updateSingleAttributes.setDouble(1, getTimeout());
						else
							updateSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
						// Parameter 1 is the timeout and parameter 2 the row id in the WHERE
						// clause.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswModeSwitchAckRequest"));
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
			// Reached only when no step failed or returned early.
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
			// A transaction this method opened and that is still active here was not committed, so
			// it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A detached object has no row to remove.
		if (!this.dbIsPersistent())
			return;
		// Clearing the policy link deletes this entity through dbUnsetBswModeSenderPolicy, which
		// calls dbDelete again; that nested call finds no link, removes the row and resets the id.
		this.unsetAllBswModeSenderPolicy();
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		this.dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// As in dbSave, an outer transaction is reused and a transaction opened here is committed
		// or rolled back by this method.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswModeSwitchAckRequest_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("BswModeSwitchAckRequest_removeSingleAttributes",
																																		accessor.deleteRowById("BSW2_BswModeSwitchAckRequest", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked, so a missing row is not treated as
				// an error.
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
		// After removal from the cache the object is detached: no database and id -1, so later
		// setters no longer write to the database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	//
	// associations
	//

	private IBswModeSenderPolicy m_bswModeSenderPolicy = null;

	//
	// attributes
	//

	// class: BswModeSwitchAckRequest

	// attribute: Timeout

	@Override
	public synchronized void setTimeout(double timeout) throws TresosDBException
	{
		// Sets the valid bit and then writes through with dbSave when the object is persistent.
		m_timeout = timeout;
		// For example, a mask of 0 becomes 1, which marks the timeout as valid.
		m_validMask |= (1 << 0);
		dbSave();
	}

	@Override
	public synchronized double getTimeout()
	{
		return m_timeout;
	}

	@Override
	public synchronized double getValidTimeout() throws TresosDBException
	{
		// Unlike getTimeout, this throws when no timeout is set instead of returning the stale
		// field.
		if (!isTimeoutValid())
			throw newInvalidQueryException("Timeout");
		return getTimeout();
	}

	@Override
	public synchronized boolean isTimeoutValid()
	{
		// Tests bit 0 only.
		return ((m_validMask & 0x001) == 0x001);
	}

	@Override
	public synchronized boolean isTimeoutOptional()
	{
		return true;
	}

	@Override
	public synchronized void setTimeoutInvalid() throws TresosDBException
	{
		// Clears bit 0 and keeps m_timeout, which is then ignored by the valid checks and stored
		// as NULL.
		m_validMask &= ~(1 << 0);
		dbSave();
	}

	//
	// Operations
	//

	// association BswModeSenderPolicy

	// set method, only for internal use.
	protected void setBswModeSenderPolicy_(IBswModeSenderPolicy bswModeSenderPolicy)
	{
	  // Delegates to the public setter, so its checks and back-link updates run as well.
	  setBswModeSenderPolicy(bswModeSenderPolicy);
	}
	
	// get method, only for internal use.
	protected BswModeSenderPolicy getBswModeSenderPolicy_()
	{
	  // The association is loaded first so the field reflects the database; the cast needs the
	  // concrete policy class.
	  dbLoadBswModeSenderPolicy(false);
	  return (BswModeSenderPolicy) m_bswModeSenderPolicy;
	}
	
	@Override
	public void setBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy) throws TresosDBException
	{
		// The database value is loaded first, so comparing against the field does not miss a link
		// that is stored but not yet loaded.
		dbLoadBswModeSenderPolicy(false);
		if (m_bswModeSenderPolicy == bswModeSenderPolicy)
			return;
		// Checks come before any change, so a rejected policy leaves both sides untouched.
		checkSetBswModeSenderPolicy(bswModeSenderPolicy);
		nonRecursiveSetBswModeSenderPolicy(bswModeSenderPolicy);
	}

	@SuppressWarnings("deprecation")
	public void nonRecursiveSetBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy) throws TresosDBException
	{
		// Public callers such as the policy side use this to change the link without the checks in
		// setBswModeSenderPolicy.
		dbLoadBswModeSenderPolicy(false);
		if (m_bswModeSenderPolicy == bswModeSenderPolicy)
			return;
		// keep reference to old value for update of database
		IBswModeSenderPolicy old = m_bswModeSenderPolicy;

		// Clears the old policy's back link so it no longer points here.
		if (old instanceof BswModeSenderPolicy)
			((BswModeSenderPolicy) old).nonRecursiveSetAckRequest(null);
		// specific non-recursive set operations: remove old value (for 1:1 only), disconnect from database
		if (bswModeSenderPolicy == null)
		{
			// Removing the link removes this request itself: dbUnsetBswModeSenderPolicy deletes
			// the row and the object is then detached from the database.
			m_bswModeSenderPolicy = null;
			dbUnsetBswModeSenderPolicy(old);
			this.dbSetTresosDB(null);
		}
		// set new value for cache and database
		m_bswModeSenderPolicy = bswModeSenderPolicy;
		if (m_bswModeSenderPolicy != null)
		{
			// A policy links to at most one request, so a request that already holds the new
			// policy is unlinked first.
			if (m_bswModeSenderPolicy.getAckRequest() instanceof BswModeSwitchAckRequest)
				((BswModeSwitchAckRequest) m_bswModeSenderPolicy.getAckRequest()).nonRecursiveSetBswModeSenderPolicy(null);

			// Sets the policy's back link to this request.
			if (m_bswModeSenderPolicy instanceof BswModeSenderPolicy)
				((BswModeSenderPolicy) m_bswModeSenderPolicy).nonRecursiveSetAckRequest(this);
			// specific non-recursive set operations: connect with database, save new value in database
			this.dbSetTresosDB(m_bswModeSenderPolicy.dbGetTresosDB());
			// Takes DB_SAVE_BOTH for the new link.
			dbSetBswModeSenderPolicy(m_bswModeSenderPolicy);
		}
	}

	private void checkSetBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy) throws TresosDBException
	{
		// Null means removal and skips both checks.
		if (bswModeSenderPolicy == null)
			return;
		// A persisted request without a parent is treated as a root and may not be given one.
		if (this.dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// Both sides must share a database when each has one; a side without a database passes.
		if (this.dbGetTresosDB() != null)
			if (this.dbGetTresosDB() != null && bswModeSenderPolicy.dbGetTresosDB() != null && this.dbGetTresosDB() != bswModeSenderPolicy.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllBswModeSenderPolicy() throws TresosDBException
	{
		// The single-valued link is cleared by setting null, which also deletes this entity as
		// described in nonRecursiveSetBswModeSenderPolicy.
		setBswModeSenderPolicy(null);
	}

	@Override
	public IBswModeSenderPolicy getBswModeSenderPolicy() throws TresosDBException
	{
		// Lazy: the field is filled from the database the first time the association is loaded for
		// this class.
		dbLoadBswModeSenderPolicy(false);
		return m_bswModeSenderPolicy;
	}

	@Override
	public IBswModeSenderPolicy getValidBswModeSenderPolicy() throws TresosDBException
	{
		// Throws when no policy is linked, after loading the association.
		if (!isBswModeSenderPolicyValid())
			throw newInvalidQueryException("BswModeSenderPolicy");
		return getBswModeSenderPolicy();
	}

	@Override
	public boolean isBswModeSenderPolicyValid() throws TresosDBException
	{
		// Loads the association before testing, so a link stored only in the database counts as
		// valid.
		dbLoadBswModeSenderPolicy(false);
		return m_bswModeSenderPolicy != null;
	}

	@Override
	public boolean isBswModeSenderPolicyOptional()
	{
		return true;
	}

	private void dbSetBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy) throws TresosDBException
	{
		dbSetBswModeSenderPolicy(bswModeSenderPolicy, DB_SAVE_BOTH);
	}

	private void dbSetBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, int ref) throws TresosDBException
	{
	}

	private void dbUnsetBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy)
	{
		// Deleting this request is how an unset link is made persistent; the argument is not used.
		dbDelete();
	}

	@SuppressWarnings("deprecation")
	protected void dbLoadBswModeSenderPolicy(boolean recurse) throws TresosDBException
	{
		// Nothing is loaded for detached objects, so their in-memory link is kept.
		if (!this.dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// The loaded flag is stored per class under key 0 in the shared cache, so once any
		// instance has run this query, later non-recursive calls on any instance return at once.
		synchronized (accessor)
		{
			// test if query was already executed completely
			if (!recurse && cache.isLoaded(this.dbGetType(), 0))
				return;
			// load Association/Aggregation
			List<String> dbLoadAttributesBswModeSenderPolicy = Arrays.asList(new String[]
			{
				"queueLength","enhancedModeApi" } );
			// One join query fetches the policies for all requests, with the referring request id
			// as the last column.
			PreparedStatement query = accessor.getPreparedStatement("BswModeSwitchAckRequest_dbLoadBswModeSenderPolicy");
			try
			{
				// The policy attributes in the list are read from the joined row instead of by
				// separate queries.
				if (query == null)
					query = accessor.createPreparedStatement(	"BswModeSwitchAckRequest_dbLoadBswModeSenderPolicy",
																										accessor.createSelectIdsFromJoin(	"BSW2_BswModeSenderPolicy",
																																											"ID",
																																											null,
																																											"BSW2_BswModeSwitchAckRequest",
																																											"ID",
																																											"BswModeSwitchAckRequest_BswModeSenderPolicy_ID",
																																											dbLoadAttributesBswModeSenderPolicy.toArray(new String[dbLoadAttributesBswModeSenderPolicy.size()])));
				// Collects pairs of request id and loaded policy from the join, in row order.
				List<Pair<Long, IBswModeSenderPolicy>> referencedIds = new ArrayList<Pair<Long, IBswModeSenderPolicy>>();
				BswModeSenderPolicy.dbClassLoadBswModeSenderPolicy(m_tresosDB, query, dbLoadAttributesBswModeSenderPolicy, recurse, referencedIds);
			  m_bswModeSenderPolicy = null; // IMPORTANT reset association
				// set found BswModeSenderPolicy to their associated object
				boolean isDbClassLoadBswModeSwitchAckRequest = false; // already loaded?
				// For example, rows pairing request 3 with policy 7 and request 5 with policy 9,
				// where only request 3 is cached, load the whole request class once and then give
				// request 5 policy 9.
				for (Pair<Long, IBswModeSenderPolicy> referencedId : referencedIds)
				{
				  long id = referencedId.getFirst();
					// The cache lookup uses this class's type and the referring id from the pair.
					IBswModeSwitchAckRequest other = (IBswModeSwitchAckRequest) cache.getEntity(this.dbGetType(), id); // search in cache
					// The full class load runs at most once per call, and only for the first id
					// missing from the cache.
					if (other == null && !isDbClassLoadBswModeSwitchAckRequest)
					{ // not found in cache and not already loaded completely?
						dbClassLoadBswModeSwitchAckRequest(m_tresosDB, false); // load complete class
						isDbClassLoadBswModeSwitchAckRequest = true; // to load the complete class only once 
						other = (IBswModeSwitchAckRequest) cache.getEntity(this.dbGetType(), id); // search in cache
					}
					// A request still absent after the full load is skipped.
					if (other instanceof BswModeSwitchAckRequest) // found?
						((BswModeSwitchAckRequest) other).m_bswModeSenderPolicy = referencedId.getLast();
				}
				// Set only after a successful query, so a failed load is tried again on the next
				// call.
				cache.setLoaded(this.dbGetType(), 0); // indicate the BswModeSenderPolicy was loaded directly
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	protected void dbSaveBswModeSenderPolicy(int ref) throws TresosDBException
	{
		// Only a persisted object with a linked policy has a link to save; otherwise nothing is
		// written.
		if (this.dbIsPersistent() && m_bswModeSenderPolicy != null)
			dbSetBswModeSenderPolicy(m_bswModeSenderPolicy, ref);
	}

	//
	// model
	//

  public static List<Class<? extends IEntity>> getParentTypes() 
  {
    // Lists the five types accepted as a parent of this element.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModeSenderPolicy.class, IBswModuleDescription.class });
  }
	
 @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;
    // The sender policy is the only parent this method returns, and reading it may trigger the
    // lazy association load.
    parent = (IClassEntity)getBswModeSenderPolicy();
    if (parent != null)
      return parent;
    return null; // no parent
  }

  public boolean modelHasParent()
  {
    // Used by checkSetBswModeSenderPolicy to detect a persisted root entity.
    return this.modelGetParent() != null;
  }

	@Override
	public IClassEntity newInstance()
	{
		// The new instance is detached, with no database, no id and an invalid timeout.
		return new BswModeSwitchAckRequest();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Requests carry no name, so null is returned for any entity.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// The class defines no child kinds, so the child methods below return empty lists or
		// reject every name.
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
		// No child names exist, so every name, including null as a switch value, ends in an
		// exception.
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
		// No references exist, so every name is rejected, including through the switches that
		// follow.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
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

	// attributes

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on the first call and shared by all instances; the list is unmodifiable so callers
		// cannot change it.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{ "timeout" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	@SuppressWarnings("incomplete-switch")
  public List<Object> modelGetAttribute(String name)
	{
		// The list is empty when the timeout is invalid and has exactly one Double otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name)
    {
			case "timeout":
				if (isTimeoutValid())
					results.add(getTimeout());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Same result as modelGetAttribute("timeout"), since timeout is the only attribute.
		if (isTimeoutValid())
			results.add(getTimeout());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
    {
			case "timeout":
				// The cast unboxes, so the value must be a Double: null throws
				// NullPointerException and an Integer throws ClassCastException.
				setTimeout((double) value);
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
			case "timeout":
				// The value argument is ignored, because the attribute is single-valued and
				// removing it only clears the valid bit.
				setTimeoutInvalid();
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
			case "timeout":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
	}

	public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "timeout":
        return double.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier implementations can check this type; a missing or other verifier
		// is reported through status when status is not null.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyBswModeSwitchAckRequest(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BswModeSwitchAckRequest.class.getName()));
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), BswModeSwitchAckRequest.class.getName()));
		}
	}

	//
	// model attributes
	//

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
	  // Definitions are looked up by the factory's model type and the simple class name.
	  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), BswModeSwitchAckRequest.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
	  // Same lookup as above, narrowed to one attribute name.
	  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), BswModeSwitchAckRequest.class.getSimpleName(), attributeName);
	}
}
