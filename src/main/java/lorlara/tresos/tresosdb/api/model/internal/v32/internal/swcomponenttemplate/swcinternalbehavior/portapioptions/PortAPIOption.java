package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class PortAPIOption
	extends AbstractARObject
	implements IPersistentEntity, IPortAPIOption, IConstants, IModelElementNames
{
	/**
	 * Validity bits for the two boolean attributes: bit value 1 is enableTakeAddress and bit value
	 * 2 is indirectAPI. The start value 3 has both bits set, so a new object reports both
	 * attributes as valid with their default false values until one is marked invalid.
	 */
	private long m_validMask = 3L;

	public PortAPIOption()
	{
	}

	/**
	 * Reports the public model interface, while dbGetType below reports this implementation class,
	 * which serves as the key for the entity cache and its loaded-slot flags.
	 */
	public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() { return lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption.class; }
	public java.lang.Class<?> dbGetType() { return lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption.class; }

	/**
	 * Binds the entity to an existing row and at once runs dbLoad with its own query to read both
	 * attributes.
	 */
	@Deprecated
	public PortAPIOption(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from a caller's result set, whose cursor must already sit on this
	 * entity's row. Column 1 must hold the ID and the names in attributes must give the order of
	 * the following columns.
	 */
	@Deprecated
	public PortAPIOption(TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets the associated TresosDB for this entity and its children.
	 *
	 * @param tresosDB the TresosDB to associate with
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning before the super call also skips the children, so children are only visited
		// when the database actually changes.
		if (m_tresosDB == tresosDB) return; // avoid loops

		super.dbSetTresosDB(tresosDB);

		// A null map means the children were never loaded or added, and no lazy load is started
		// from here.
		if (m_portArgValues != null)
		{
			for (IPrimitiveSpecification child : m_portArgValues.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of SWC_PortAPIOption. The ID-only select is built once, stored in the
	 * accessor under a fixed key and reused on later calls. Passing null attributes makes each new
	 * instance run its own dbLoad.
	 */
	public static LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("PortAPIOption_selectIds");
		// Only the first call builds the statement; later calls take the cached one from the
		// accessor.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("PortAPIOption_selectIds", accessor.createSelectIds("SWC_PortAPIOption", "ID", null, null));
		}
		return dbClassLoadPortAPIOption(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single entity by id, or returns null when no row matches or the id cannot be bound.
	 * In the binding case an error is also queued. The statement is created on every call under
	 * the same key and then bound to the requested id.
	 */
	public static IPortAPIOption dbClassLoadPortAPIOption(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("PortAPIOption_selectClassById", accessor.createSelectRowById("SWC_PortAPIOption", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		java.util.LinkedHashSet<IPortAPIOption> loadedClasses = dbClassLoadPortAPIOption(tresosDB, selectClassById, null, recurse);
		// The query selects at most the one row with this ID, so the first element of the ordered
		// set is the result. An empty or null set gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static java.util.LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		return dbClassLoadPortAPIOption(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given statement and turns each row into an entity that is cached or newly built.
	 * When referingIds is given, each entity is paired with the value of the last column of its
	 * row. Association loads use this pair to learn which owner a row belongs to. SQL and query
	 * failures queue an error and return whatever was collected so far, never throwing.
	 */
	public static java.util.LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, IPortAPIOption>> referingIds)
	{
		java.util.LinkedHashSet<IPortAPIOption> classes = new java.util.LinkedHashSet<IPortAPIOption>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// serialize access through the database accessor
			synchronized(accessor)
			{
				java.sql.ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result from the accessor is treated as no rows.
				if (result == null) return classes;

				// The last column index is needed only for the pairing. For example, a result with
				// five columns pairs each entity with getLong(5). The value -1 is never used
				// because the pairing branch is skipped when no list is given.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IPortAPIOption o = dbClassLoadCreateClassPortAPIOption(tresosDB, result, attributes);
					// A row whose ID could not be read has already queued an error, so it is
					// skipped and the remaining rows are still read.
					if (o == null) continue;

					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, IPortAPIOption>(new Long(result.getLong(columns)), o));
				}
				// The result is closed only on the normal path; the SQLException branch below
				// returns without closing it.
				result.close();
			}
			// References are loaded after the synchronized block is left. Each dbLoad* method
			// takes the accessor lock again for its own query.
			if (recurse)
			{
				// Loads children, port and parent for each entity, in the order that
				// dbLoadReferenced sets.
				for (IPortAPIOption o : classes) ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Looks up the row's ID in the entity cache first, so the same row always yields the same
	 * instance. Only a cache miss builds a new PortAPIOption and registers it. With attributes
	 * null, the constructor queries the row itself; otherwise it reads from the current row of
	 * result.
	 */
	private static IPortAPIOption dbClassLoadCreateClassPortAPIOption(TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes)
		throws TresosDBException
	{
		try
		{
			// Column 1 of every select used with this loader is the ID column.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPortAPIOption o = (IPortAPIOption)accessor.getPersistentEntityCache().getEntity(PortAPIOption.class, id);
			if (o == null)
			{
				if (attributes == null) o = new PortAPIOption(tresosDB, id);
				else o = new PortAPIOption(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((PortAPIOption)o);
			}
			return o;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Reads both boolean attributes for m_dbId, from the caller's row when both result and
	 * attributes are given, or else from a select of its own. It throws when no id or database is
	 * set. It returns false when the row is missing or a SQL error occurs, after queueing the
	 * error, and true after the values are applied.
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes)
		throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// serialize access through the database accessor
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// Missing either argument forces a fresh query, because the column positions below are
			// worked out from the attributes list.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("PortAPIOption_selectClassSingleAttributes");
				String[] attrs = new String []
				{ "enableTakeAddress", "indirectAPI" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("PortAPIOption_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PortAPIOption", "ID", null, attrs));
					}
					// The list is replaced so that it describes exactly the columns of this
					// select, ID first and then the two attributes.
					attributes = java.util.Arrays.asList(attrs); // make sure that we have read all attributes of the class
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// The cursor is moved onto the single matching row; no row means the entity no
					// longer exists in the table.
					if (result == null || (!result.next())) return false;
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
				// While this flag is set, the setters below still call dbSave, but dbSave returns
				// at once, so the values just read are not written straight back to the database.
				m_dbLoop = true; // break loops during loading

				// load single-valued attributes
				int idx;

				// JDBC columns are 1-based and column 1 holds the ID, so the attribute at list
				// index i sits in column i + 2. For ["enableTakeAddress", "indirectAPI"], that
				// gives columns 2 and 3.
				idx = attributes.indexOf("enableTakeAddress") + 2;
				// The declared column type from the result metadata, not the row value, decides
				// between setting the value and marking the attribute invalid.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					this.setEnableTakeAddress(result.getBoolean(idx));
				else
					this.setEnableTakeAddressInvalid();

				idx = attributes.indexOf("indirectAPI") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					this.setIndirectAPI(result.getBoolean(idx));
				else
					this.setIndirectAPIInvalid();

				// Only a result that this method opened is closed. A result the caller passed in
				// stays open so the caller can keep reading rows.
				if (ownQuery) result.close();
			}
			catch (java.sql.SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// The flag is cleared even when reading fails, so later setter calls save normally
				// again.
				m_dbLoop = false;
			}
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads the three associations without forcing a reload. Each call returns at once when its
	 * cache slot is already marked loaded.
	 */
	public void dbLoadReferenced()
		throws TresosDBException
	{
		dbLoadPortArgValue(false);
		dbLoadPort(false);
		dbLoadInternalBehavior(false);
	}

	/**
	 * A detached entity, with no database or no id, returns without writing, so setters on it only
	 * change memory.
	 */
	public void dbSave()
		throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0) return;

		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the entity in one of two passes chosen by refs. The entity pass inserts or updates the
	 * row and, for a new row, also saves the children. The association pass writes the foreign
	 * keys of children and port. Errors during the writes are queued, not thrown, and a
	 * transaction opened here is rolled back.
	 */
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// prevent loops
		if (m_dbLoop) return;

		// an object that is already saved cannot be moved to another TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB)
		{
			if (m_dbId >= 0)
			{
				// is already saved in another database
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// When an explicit TresosDB is given for an object that already has a row, only the
		// reference pass (refs == DB_SAVE_ASSOCIATIONS) does any work.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

		// A null argument means the entity's current database; a given database is adopted before
		// the parent check below.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		// check model: parent must be in the same database
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent that belongs to another database, or to none, makes the save throw before any
		// SQL runs.
		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether the caller already runs a transaction, so that commit and rollback below
		// only touch a transaction begun here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// The association pass needs this row's id for the foreign keys, so it throws for
				// an entity that has never been inserted.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// references
				this.dbSavePortArgValue(DB_SAVE_ASSOCIATIONS);
				this.dbSavePort(DB_SAVE_ASSOCIATIONS);
				this.dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// With no id yet, the row is inserted. Each attribute is bound as a boolean, or as
				// SQL NULL when its validity bit is cleared.
				if (m_dbId < 0)
				{
					// insert object
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PortAPIOption_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("PortAPIOption_insertSingleAttributes", accessor.createInsertRow("SWC_PortAPIOption", null, new String []
							{ "enableTakeAddress", "indirectAPI" }));
						}

						// set attributes
						if (this.isEnableTakeAddressValid())
							insertSingleAttributes.setBoolean(1, this.getEnableTakeAddress());
						else
							insertSingleAttributes.setNull(1, java.sql.Types.BOOLEAN);
						if (this.isIndirectAPIValid())
							insertSingleAttributes.setBoolean(2, this.getIndirectAPI());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);

						// Exactly one inserted row is expected. Otherwise an error is queued and
						// the method returns, which leaves any transaction begun here to the
						// rollback in the finally block.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new key is fetched right after the insert and becomes the entity's
						// id, which makes it persistent.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and the cache entry are added only once the entity has an
					// id, since both depend on it.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// children
					this.dbSavePortArgValue(DB_SAVE_ENTITY);

					// When refs also holds the association bit, the foreign keys are written in
					// the same call, after the children have ids.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// references
						this.dbSavePortArgValue(DB_SAVE_ASSOCIATIONS);
						this.dbSavePort(DB_SAVE_ASSOCIATIONS);
						this.dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// update object
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PortAPIOption_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("PortAPIOption_updateSingleAttributes", accessor.createUpdateRow("SWC_PortAPIOption", "ID", null, new String []
							{ "enableTakeAddress", "indirectAPI" }));
						}

						// set attributes
						if (this.isEnableTakeAddressValid())
							updateSingleAttributes.setBoolean(1, this.getEnableTakeAddress());
						else
							updateSingleAttributes.setNull(1, java.sql.Types.BOOLEAN);
						if (this.isIndirectAPIValid())
							updateSingleAttributes.setBoolean(2, this.getIndirectAPI());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
						// The update binds the two attribute columns as parameters 1 and 2, then
						// the row's ID as parameter 3 for the WHERE clause.
						updateSingleAttributes.setLong(3, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortAPIOption"));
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
			// The commit is reached only when no early return happened and the transaction was
			// opened here.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction begun here and still open at this point, after an early return or an
			// exception, is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Detaches children, port and parent, removes the row, drops the entity from the cache and
	 * clears its database and id. A non-persistent entity is left untouched.
	 */
	public void dbDelete()
		throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		// detach all children and references
		this.unsetAllPortArgValue();
		this.unsetAllPort();
		// When a parent is set, clearing it runs dbUnsetInternalBehavior, which calls dbDelete
		// again; that nested call does the whole delete while the parent field is already null.
		this.unsetAllInternalBehavior();
		// Stops here when the nested delete started by clearing the parent has already removed the
		// row and reset the entity.
		if (!dbIsPersistent()) return;

		// delete custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			try
			{
				// delete row
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PortAPIOption_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("PortAPIOption_removeSingleAttributes", accessor.deleteRowById("SWC_PortAPIOption", "ID"));
				}
		
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Cache removal and the reset of database and id run after the transaction block whatever
		// its outcome, so the in-memory object always ends up detached.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() { return lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance(); }

	protected boolean m_enableTakeAddress = false;
	protected boolean m_indirectAPI = false;
	/**
	 * Stays null until the first load or save. Keys are the children's short names, and the
	 * LinkedHashMap keeps insertion order, which the ordered-child methods rely on.
	 */
	private LinkedHashMap<java.lang.String, IPrimitiveSpecification> m_portArgValues = null;
	/**
	 * Single port reference, whose foreign key lives in this entity's own row, in column
	 * PortAPIOption_Port_ID.
	 */
	private lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype m_port = null;
	/**
	 * Parent behavior. Its change drives database membership and deletion, not a column written
	 * from this class.
	 */
	private lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior m_internalBehavior = null;

	/**
	 * Stores the value, sets validity bit 1 and saves at once. On a persistent entity, every call
	 * therefore issues an update.
	 */
	public synchronized void setEnableTakeAddress(boolean enableTakeAddress)
		throws TresosDBException
	{
		// remember value
		m_enableTakeAddress = enableTakeAddress;

		// valid
		m_validMask |= 1;

		dbSave();
	}

	public synchronized boolean getEnableTakeAddress()
	{
		return m_enableTakeAddress;
	}

	/**
	 * True while bit value 1 of the mask is set. For example, a mask of 2 gives false here and
	 * true for indirectAPI.
	 */
	public synchronized boolean isEnableTakeAddressValid()
	{
		// check validity
		return (m_validMask & 1) ==1;
	}

	public synchronized boolean isEnableTakeAddressOptional()
	{
		return false;
	}

	/**
	 * Clears only bit value 1 and keeps the old field value, so the row gets NULL for this column
	 * while a later getEnableTakeAddress still returns the stale value.
	 */
	public synchronized void setEnableTakeAddressInvalid()
		throws TresosDBException
	{
		// invalid
		m_validMask &= ~1;

		dbSave();
	}

	/**
	 * Same pattern as enableTakeAddress, using bit value 2 of the mask.
	 */
	public synchronized void setIndirectAPI(boolean indirectAPI)
		throws TresosDBException
	{
		// remember value
		m_indirectAPI = indirectAPI;

		// valid
		m_validMask |= 2;

		dbSave();
	}

	public synchronized boolean getIndirectAPI()
	{
		return m_indirectAPI;
	}

	/**
	 * True while bit value 2 of the mask is set. For example, a mask of 1 gives false here.
	 */
	public synchronized boolean isIndirectAPIValid()
	{
		// check validity
		return (m_validMask & 2) ==2;
	}

	public synchronized boolean isIndirectAPIOptional()
	{
		return false;
	}

	/**
	 * Clears only bit value 2, so this column is saved as NULL.
	 */
	public synchronized void setIndirectAPIInvalid()
		throws TresosDBException
	{
		// invalid
		m_validMask &= ~2;

		dbSave();
	}

	/**
	 * Replaces all children. Each existing child is removed through removePortArgValue, then each
	 * new one is added through addPortArgValue, so the duplicate and database checks apply to each
	 * new entry. A null map only clears. The declaration names no checked exception even though
	 * the called methods throw TresosDBException, which shows that type is unchecked.
	 */
	protected void setPortArgValues_(java.util.Map<java.lang.String, IPrimitiveSpecification> portArgValues)
	{
		java.util.Map<java.lang.String, ? extends IPrimitiveSpecification> entities = this.getPortArgValues();
		if (entities != null)
		{
			// iterate over a copy, removing modifies the underlying map
			for (IPrimitiveSpecification entity : new java.util.ArrayList<IPrimitiveSpecification>(entities.values())) removePortArgValue(entity);
		}
		if (portArgValues != null)
		{
			for (IPrimitiveSpecification entity : portArgValues.values()) addPortArgValue(entity);
		}
	}

	/**
	 * Returns the live map itself, cast to the implementation element type, after a lazy load.
	 * Changes made through it bypass the add and remove checks.
	 */
	protected java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification> getPortArgValues_()
	{
		dbLoadPortArgValue(false);

		Object result = m_portArgValues;
		return (LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification>)result;
	}

	/**
	 * Requires a non-null child with a non-empty short name. Adding the instance that is already
	 * registered under that name does nothing; a different child with the same name throws
	 * DUPLICATE_ENTRY. This method never puts into the map itself; the child is handed this object
	 * through nonRecursiveSetPortAPIOption.
	 */
	@Override
	public void addPortArgValue(IPrimitiveSpecification portArgValue)
		throws TresosDBException
	{
		Assert.assertNotNull("portArgValue", portArgValue);
		Assert.assertNotEmpty("portArgValue.getShortName()", portArgValue.getShortName());

		dbLoadPortArgValue(false);
		if (m_portArgValues.containsKey(portArgValue.getShortName()))
		{
			if (m_portArgValues.get(portArgValue.getShortName()) == portArgValue) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		checkAddPortArgValue(portArgValue);

		((AbstractPrimitiveSpecification)portArgValue).nonRecursiveSetPortAPIOption(this);
	}

	/**
	 * Puts the child under its short name without any checks, replacing any entry with the same
	 * name, then writes the child's foreign key when both sides are persistent.
	 */
	public void nonRecursiveAddPortArgValue(IPrimitiveSpecification portArgValue)
		throws TresosDBException
	{
		dbLoadPortArgValue(false);

		m_portArgValues.put(portArgValue.getShortName(), portArgValue);
		dbSetPortArgValue(portArgValue);
	}

	/**
	 * Rejects a child that is already in a database but has no parent, because such an entity is a
	 * root. It also rejects a child that belongs to a different database than this entity.
	 */
	private void checkAddPortArgValue(IPrimitiveSpecification portArgValue)
		throws TresosDBException
	{
		if (portArgValue == null) return;

		IClassEntity parent = ((IClassEntity)portArgValue).modelGetParent();

		if (portArgValue.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// check model: child must be in the same database
		if (dbGetTresosDB() != null && portArgValue.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != portArgValue.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Matches by short name. When the name is present, the entry is removed, the child's own back
	 * reference is cleared and its foreign key is set to NULL. An unknown name does nothing.
	 */
	@Override
	public void removePortArgValue(IPrimitiveSpecification portArgValue)
		throws TresosDBException
	{
		Assert.assertNotNull("portArgValue", portArgValue);
		Assert.assertNotEmpty("portArgValue.getShortName()", portArgValue.getShortName());

		dbLoadPortArgValue(false);
		if (m_portArgValues.containsKey(portArgValue.getShortName()))
		{
			m_portArgValues.remove(portArgValue.getShortName());

			portArgValue.setPortAPIOption(null);
			dbUnsetPortArgValue(portArgValue);
		}
	}

	/**
	 * Removes the map entry and clears the foreign key, but leaves the child's back reference
	 * untouched.
	 */
	public void nonRecursiveRemovePortArgValue(IPrimitiveSpecification portArgValue)
		throws TresosDBException
	{
		Assert.assertNotNull("portArgValue", portArgValue);
		Assert.assertNotEmpty("portArgValue.getShortName()", portArgValue.getShortName());

		dbLoadPortArgValue(false);
		if (m_portArgValues.containsKey(portArgValue.getShortName()))
		{
			m_portArgValues.remove(portArgValue.getShortName());
			dbUnsetPortArgValue(portArgValue);
		}
	}

	/**
	 * Rekeys one child under newShortName and keeps the position of every entry. For example, keys
	 * [a, b, c] with b renamed to x become [a, x, c]. It throws when the child is not registered
	 * under its current name or when newShortName is taken. This method only rekeys the map.
	 */
	@Deprecated
	@lorlara.tresos.lib2.api.internal.Internal
	public void renamePortArgValue(IPrimitiveSpecification portArgValue, java.lang.String newShortName)
		throws TresosDBException
	{
		Assert.assertNotNull("portArgValue", portArgValue);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadPortArgValue(false);
		if (m_portArgValues.get(portArgValue.getShortName()) != portArgValue)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_portArgValues.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// A new LinkedHashMap is built because changing a key in place would move the entry to the
		// end and lose its position.
		LinkedHashMap<java.lang.String, IPrimitiveSpecification> newPortArgValues = new LinkedHashMap<java.lang.String, IPrimitiveSpecification>(m_portArgValues.size());

		for (IPrimitiveSpecification child : m_portArgValues.values())
		{
			java.lang.String shortname = (child == portArgValue) ? newShortName : child.getShortName();
			newPortArgValues.put(shortname, child);
		}

		m_portArgValues = newPortArgValues;
	}

	/**
	 * Clears the back reference and foreign key of each child, working on a copy because
	 * setPortAPIOption can change the map during the loop, and then empties the map.
	 */
	protected void unsetAllPortArgValue()
		throws TresosDBException
	{
		dbLoadPortArgValue(false);
		// Cannot be null after dbLoadPortArgValue, which always leaves a map behind.
		if (m_portArgValues == null) return;

		for (IPrimitiveSpecification portArgValue : new java.util.ArrayList<IPrimitiveSpecification>(m_portArgValues.values()))
		{
			portArgValue.setPortAPIOption(null);
			dbUnsetPortArgValue(portArgValue);
		}

		m_portArgValues.clear();
	}

	/**
	 * Returns a read-only view after a lazy load. The view reflects later changes to the map.
	 */
	public java.util.Map<java.lang.String, ? extends IPrimitiveSpecification> getPortArgValues()
		throws TresosDBException
	{
		dbLoadPortArgValue(false);

		return java.util.Collections.unmodifiableMap(m_portArgValues);
	}

	public boolean isPortArgValueOptional()
	{
		return true;
	}

	private void dbSetPortArgValue(IPrimitiveSpecification portArgValue)
		throws TresosDBException
	{
		dbSetPortArgValue(portArgValue, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose foreign key this entity has written, so the key is written once per
	 * child and dbUnsetPortArgValue only nulls keys that were actually set.
	 */
	private HashSet<IPrimitiveSpecification> m_dbIsSetPortArgValues = new HashSet<IPrimitiveSpecification>(4);
	/**
	 * Does nothing for a non-persistent owner. Otherwise it first saves the child: a new child is
	 * saved with ref, and a persistent child is saved again only on the association pass. It then
	 * sets the child's PortAPIOption_PortArgValue_ID column to this id. A failure is queued and
	 * leaves the child out of the tracking set, so a later call tries again.
	 */
	private void dbSetPortArgValue(IPrimitiveSpecification portArgValue, int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		synchronized(accessor)
		{
			// save reference
			if (!portArgValue.dbIsPersistent()) ((IPersistentEntity)portArgValue).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)portArgValue).dbSave(m_tresosDB, ref);

			if (!m_dbIsSetPortArgValues.contains(portArgValue))
			{
				long otherId = portArgValue.dbGetId();

				//db_association [portAPIOption] - [portArgValue]
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetPortArgValue");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("PortAPIOption_dbSetPortArgValue", accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] { "PortAPIOption_PortArgValue_ID" }));
					}
					// Parameter 1 is the new column value and parameter 2 is the child's ID in the
					// WHERE clause, the same order as the row update in dbSave.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
	
					dbExecuteUpdate(query);
					m_dbIsSetPortArgValues.add(portArgValue);
				}
				catch (java.sql.SQLException e)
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
	 * Sets the child's foreign key to NULL only when both sides are persistent and the key was
	 * written by this entity. The child is removed from the tracking set in every case.
	 */
	private void dbUnsetPortArgValue(IPrimitiveSpecification portArgValue)
	{
		if (dbIsPersistent() && portArgValue.dbIsPersistent() && m_dbIsSetPortArgValues.contains(portArgValue))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				long otherId = portArgValue.dbGetId();

				//db_association [portAPIOption] - [portArgValue]
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetPortArgValue");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("PortAPIOption_dbSetPortArgValue", accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] { "PortAPIOption_PortArgValue_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
	
					dbExecuteUpdate(query);
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPortArgValues.remove(portArgValue);
	}

	/**
	 * Loads the children of every cached PortAPIOption at once and marks cache slot 0 as loaded;
	 * later calls return early with the map made non-null. With recurse set, this map is dropped
	 * and the query runs again even if the slot is loaded. Failures are queued and the map ends up
	 * empty rather than null.
	 */
	protected void dbLoadPortArgValue(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (recurse)
					{
						m_portArgValues = null;
					}
					else
					{
						if (m_portArgValues == null) m_portArgValues = new java.util.LinkedHashMap<java.lang.String, IPrimitiveSpecification>();
						return;
					}
				}
				//db_association [portAPIOption] - [portArgValue]
				java.util.List<String> dbLoadAttributesPortArgValue = Arrays.asList("shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String");
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbLoadPortArgValue");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("PortAPIOption_dbLoadPortArgValue", accessor.createSelectRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "PortAPIOption_PortArgValue_ID", dbLoadAttributesPortArgValue.toArray(new String[dbLoadAttributesPortArgValue.size()])));
					}

					// Each pair holds a child's owner id, read from the last column
					// PortAPIOption_PortArgValue_ID, together with the child entity.
					java.util.List<Pair<java.lang.Long, IPrimitiveSpecification>> referencedIds = new java.util.ArrayList<Pair<java.lang.Long, IPrimitiveSpecification>>();
					lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification.dbClassLoadIdentifiableAbstractPrimitiveSpecification(m_tresosDB, query, dbLoadAttributesPortArgValue, recurse, referencedIds);
					boolean isDbClassLoadPortAPIOption = false;
					// Sends each child to its owner. For example, pairs (7, a), (7, b), (9, c)
					// with this id 7 put a and b here and c into the cached instance 9. When
					// instance 9 is not cached, all PortAPIOption rows are loaded once and the
					// lookup is repeated.
					for (Pair<java.lang.Long, IPrimitiveSpecification> entry : referencedIds)
					{
						long id = entry.getFirst(); // id of the PortAPIOption row inside the db
						if (id == m_dbId)
						{
							if (m_portArgValues == null) m_portArgValues = new java.util.LinkedHashMap<java.lang.String, IPrimitiveSpecification>();
							m_portArgValues.put(entry.getLast().getShortName(), entry.getLast());
							// Children found through the load already have their foreign key set
							// in the table, so they are tracked as written.
							m_dbIsSetPortArgValues.add(entry.getLast());
							continue;
						}
						IPortAPIOption other = (IPortAPIOption)cache.getEntity(dbGetType(), id); // get the corresponding PortAPIOption instance
						if (other == null && (!isDbClassLoadPortAPIOption))
						{
							// other was not loaded so far
							dbClassLoadPortAPIOption(m_tresosDB, false);
							isDbClassLoadPortAPIOption = true;
							other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PortAPIOption)
						{
							if (((PortAPIOption)other).m_portArgValues == null) ((PortAPIOption)other).m_portArgValues = new java.util.LinkedHashMap<java.lang.String, IPrimitiveSpecification>();
							((PortAPIOption)other).m_portArgValues.put(entry.getLast().getShortName(), entry.getLast());
							((PortAPIOption)other).m_dbIsSetPortArgValues.add(entry.getLast());
						}
					}
					// Marks the slot only after every owner has been filled, so no instance is
					// later treated as loaded with a partial set.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path, including a non-persistent entity or a failed query, so callers can
		// always use m_portArgValues after this method returns.
		synchronized(this)
		{
			if (m_portArgValues == null) m_portArgValues = new java.util.LinkedHashMap<java.lang.String, IPrimitiveSpecification>();
		}
	}
	/**
	 * Writes the foreign key of every child with the given ref pass. A persistent entity whose map
	 * was never loaded gets an empty map instead, so nothing is written.
	 */
	protected void dbSavePortArgValue(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_portArgValues != null)
			{
				for (IPrimitiveSpecification o : m_portArgValues.values())
				{
					dbSetPortArgValue(o, ref);
				}
			}
			else
			{
				m_portArgValues = new java.util.LinkedHashMap<java.lang.String, IPrimitiveSpecification>();
			}
		}
	}

	protected void setPort_(IPortPrototype port)
	{
		setPort(port);
	}

	/**
	 * Returns the port after a lazy load and the persistence check, cast to the implementation
	 * type.
	 */
	protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype getPort_()
	{
		dbLoadPort(false);
		checkPort();
		return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype)m_port;
	}

	/**
	 * Replaces the port reference. The same instance does nothing. Otherwise the old foreign key
	 * is cleared before the new one is written, because dbSetPort writes only while m_dbIsSetPort
	 * is false. A null port simply clears the key.
	 */
	public void setPort(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype port)
		throws TresosDBException
	{
		dbLoadPort(false);
		if (m_port == port) return;
		checkSetPort(port);
		if (m_port != null) dbUnsetPort(m_port);
		m_port = port;
		if (m_port != null) dbSetPort(m_port);
	}

	/**
	 * Only the database check applies to a reference. A null port or a port without a database
	 * passes.
	 */
	private void checkSetPort(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype port)
		throws TresosDBException
	{
		if (port == null) return;

		// check model: referenced entity must be in the same database
		if (dbGetTresosDB() != null && port.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != port.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllPort()
		throws TresosDBException
	{
		setPort(null);
	}

	/**
	 * Lazily loads the port and drops it when this entity is persistent but the port no longer is,
	 * so callers never get a port that has left the database.
	 */
	public lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype getPort()
		throws TresosDBException
	{
		dbLoadPort(false);
		checkPort();
		return m_port;
	}

	public boolean isPortValid()
		throws TresosDBException
	{
		dbLoadPort(false);
		checkPort();
		return m_port != null;
	}

	public boolean isPortOptional() { return false; }

	/**
	 * Clears the reference through setPort(null), which also sets the foreign key column to NULL.
	 */
	private void checkPort()
		throws TresosDBException
	{
		if (dbIsPersistent() && m_port != null && (!m_port.dbIsPersistent()))
		{
			setPort(null);
		}
	}

	private void dbSetPort(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype port)
		throws TresosDBException
	{
		dbSetPort(port, DB_SAVE_BOTH);
	}
	/**
	 * True while this row's PortAPIOption_Port_ID column holds a written port id. It guards
	 * against writing the key twice and against clearing a key that was never set.
	 */
	private boolean m_dbIsSetPort = false;
	/**
	 * Throws CODE_STATE when the port is not persistent, because its id is needed for the key.
	 * Otherwise it writes the port's id into this row once, with the port id as parameter 1 and
	 * this ID as parameter 2. A failed write is queued and leaves the flag false.
	 */
	private void dbSetPort(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype port, int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		synchronized(accessor)
		{
			if (!port.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PortAPIOption", "port", this.getNearestIdentifiableAsPath(), "IPortPrototype"));
			}

			if (!m_dbIsSetPort)
			{
				long otherId = port.dbGetId();

				//db_association [portAPIOption] - [port]
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetPort");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("PortAPIOption_dbSetPort", accessor.createUpdateRow("SWC_PortAPIOption", "ID", null, new String[] { "PortAPIOption_Port_ID" }));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
	
					dbExecuteUpdate(query);
					m_dbIsSetPort = true;
				}
				catch (java.sql.SQLException e)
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
	 * Nulls this row's port column when a key was written. The port argument is not read, and the
	 * flag is reset in every case.
	 */
	private void dbUnsetPort(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype port)
	{
		if (dbIsPersistent() && m_dbIsSetPort)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				//db_association [portAPIOption] - [port]
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetPort");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("PortAPIOption_dbSetPort", accessor.createUpdateRow("SWC_PortAPIOption", "ID", null, new String[] { "PortAPIOption_Port_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
	
					dbExecuteUpdate(query);
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPort = false;
	}

	/**
	 * Loads the port of every cached PortAPIOption through a join from SWC_PortPrototype to
	 * SWC_PortAPIOption and marks cache slot 1 as loaded. Each pair carries the owning
	 * PortAPIOption id, and each owner gets its port with the written flag set. With recurse set,
	 * the join runs again even when the slot is loaded.
	 */
	protected void dbLoadPort(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				if (recurse || (!cache.isLoaded(dbGetType(), 1)))
				{
					//db_association [portAPIOption] - [port]
					java.util.List<String> dbLoadAttributesPort = Arrays.asList("shortName", "category", "uuid");
					PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbLoadPort");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("PortAPIOption_dbLoadPort", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_PortAPIOption", "ID", "PortAPIOption_Port_ID", dbLoadAttributesPort.toArray(new String[dbLoadAttributesPort.size()])));
						}

						java.util.List<Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype>> referencedIds = new java.util.ArrayList<Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype>>();
						AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPort, recurse, referencedIds);
						// This entity's port is cleared before the pairs are handed out, so a row
						// without a port ends up with null instead of a stale reference.
						m_port = null;
						boolean isDbClassLoadPortAPIOption = false;
						for (Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IPortAPIOption other = (IPortAPIOption)cache.getEntity(dbGetType(), id); // get the corresponding PortAPIOption instance
							if (other == null && !isDbClassLoadPortAPIOption)
							{
								// other was not loaded so far
								dbClassLoadPortAPIOption(m_tresosDB, false);
								isDbClassLoadPortAPIOption = true;
								other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof PortAPIOption)
							{
								((PortAPIOption)other).m_port = referencedId.getLast();
								((PortAPIOption)other).m_dbIsSetPort = true;
							}
						}
						cache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * On the association pass, writes the port key when a port is set. With no port, no column is
	 * touched.
	 */
	protected void dbSavePort(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_port != null)
		{
			dbSetPort(m_port, ref);
		}
	}

	protected void setInternalBehavior_(IInternalBehavior internalBehavior)
	{
		setInternalBehavior(internalBehavior);
	}

	/**
	 * Returns the parent after a lazy load, cast to the implementation class.
	 */
	protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior getInternalBehavior_()
	{
		dbLoadInternalBehavior(false);
		return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior)m_internalBehavior;
	}

	/**
	 * Checks the new parent and then hands over to the non-recursive setter, which updates both
	 * sides of the link.
	 */
	public void setInternalBehavior(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior internalBehavior)
		throws TresosDBException
	{
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) return;

		checkSetInternalBehavior(internalBehavior);
		nonRecursiveSetInternalBehavior(internalBehavior);
	}

	/**
	 * Moves this entity under a new parent. It removes itself from the old parent's list first
	 * and, when the new parent is null, deletes its row and detaches from the database. A non-null
	 * parent gets this entity added to its list, and the entity takes over the parent's database
	 * in memory.
	 */
	public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior)
		throws TresosDBException
	{
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) return;

		IInternalBehavior old = m_internalBehavior;
		if (old instanceof InternalBehavior)
		{
			((InternalBehavior)old).nonRecursiveRemovePortAPIOption(this);
		}

		if (internalBehavior == null)
		{
			// The field is cleared before dbUnsetInternalBehavior runs dbDelete, so the nested
			// unsetAllInternalBehavior finds no parent and returns instead of looping.
			m_internalBehavior = null;
			dbUnsetInternalBehavior(old);
			dbSetTresosDB(null);
		}

		m_internalBehavior = internalBehavior;
		if (m_internalBehavior != null)
		{
			if (m_internalBehavior instanceof InternalBehavior)
			{
				((InternalBehavior)m_internalBehavior).nonRecursiveAddPortAPIOption(this);
			}
			// Only the in-memory database link changes here; the row itself is written by a later
			// dbSave.
			dbSetTresosDB(m_internalBehavior.dbGetTresosDB());

			dbSetInternalBehavior(m_internalBehavior);
		}
	}

	/**
	 * A persistent entity with no parent is a root and may not receive one. A parent from another
	 * database is rejected as well.
	 */
	private void checkSetInternalBehavior(IInternalBehavior internalBehavior)
		throws TresosDBException
	{
		if (internalBehavior == null) return;

		// check model: a persistent root entity cannot get a parent
		if (dbGetTresosDB() != null && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// check model: parent must be in the same database
		if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != internalBehavior.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllInternalBehavior()
		throws TresosDBException
	{
		setInternalBehavior(null);
	}

	public IInternalBehavior getInternalBehavior()
		throws TresosDBException
	{
		dbLoadInternalBehavior(false);
		return m_internalBehavior;
	}

	public boolean isInternalBehaviorValid()
		throws TresosDBException
	{
		return getInternalBehavior() != null;
	}

	public boolean isInternalBehaviorOptional() { return false; }

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior)
		throws TresosDBException
	{
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}
	private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref)
		throws TresosDBException
	{
		// nothing to store for the parent reference
	}
	/**
	 * Losing the parent deletes this entity's row, so a port API option never stays in the
	 * database without a behavior.
	 */
	private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior)
		throws TresosDBException
	{
		dbDelete();
	}

	/**
	 * Loads the parent of every cached PortAPIOption through a join from SWC_InternalBehavior to
	 * SWC_PortAPIOption, with no type column, and marks cache slot 2 as loaded. Each owner id from
	 * the pairs gets its behavior, and this entity's field is cleared first so a row without a
	 * parent ends up null.
	 */
	protected void dbLoadInternalBehavior(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				if (recurse || (!cache.isLoaded(dbGetType(), 2)))
				{
					//db_association [portAPIOption] - [internalBehavior]
					java.util.List<String> dbLoadAttributesInternalBehavior = Arrays.asList("shortName", "category", "uuid", "supportsMultipleInstantiation");
					PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbLoadInternalBehavior");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("PortAPIOption_dbLoadInternalBehavior", accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null, "SWC_PortAPIOption", "ID", "PortAPIOption_InternalBehavior_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
						}

						java.util.List<Pair<java.lang.Long, IInternalBehavior>> referencedIds = new java.util.ArrayList<Pair<java.lang.Long, IInternalBehavior>>();
						lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
						m_internalBehavior = null;
						boolean isDbClassLoadPortAPIOption = false;
						for (Pair<java.lang.Long, IInternalBehavior> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IPortAPIOption other = (IPortAPIOption)cache.getEntity(dbGetType(), id); // get the corresponding PortAPIOption instance
							if (other == null && !isDbClassLoadPortAPIOption)
							{
								// other was not loaded so far
								dbClassLoadPortAPIOption(m_tresosDB, false);
								isDbClassLoadPortAPIOption = true;
								other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof PortAPIOption)
							{
								((PortAPIOption)other).m_internalBehavior = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 2);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	protected void dbSaveInternalBehavior(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_internalBehavior != null)
		{
			dbSetInternalBehavior(m_internalBehavior, ref);
		}
	}

	/**
	 * Lists three possible parent types, though modelGetParent below only follows the internal
	 * behavior.
	 */
	public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
	}

	/**
	 * The parent comes from getInternalBehavior, so asking for it can trigger the lazy parent
	 * load.
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
	{
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = null;
		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getInternalBehavior();
		if (parent != null) return parent;

		return null;
	}
	public boolean modelHasParent() { return modelGetParent() != null; }

	/**
	 * Builds a bare instance with no database or id, the same as the public constructor.
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() { return new PortAPIOption(); }

	/**
	 * Gives the role name only for primitive-specification children whose parent is this entity,
	 * and null for any other entity.
	 */
	public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
	{
		if (entity instanceof IPrimitiveSpecification && entity.modelGetParent() == this)
		{
			return "portArgValue";
		}
		return null;
	}

	public boolean modelAcceptsChilds() { return true; }

	private static java.util.List<java.lang.String> s_modelChildNames = null;

	public java.util.List<java.lang.String> modelGetChildNames()
	{
		// The name list is built on first use and then reused as a read-only list.
		if (s_modelChildNames == null)
		{
			java.util.List<java.lang.String> modelChildNames = Arrays.asList("portArgValue");
			s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Copies the children into a new list in map order, loading them first through
	 * getPortArgValues_.
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		results.addAll(this.getPortArgValues_().values());
		return results;
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(java.lang.String name)
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		switch(name)
		{
			case "portArgValue":
			{
				results.addAll(this.getPortArgValues_().values());
				return results;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Accepts only the role portArgValue and only primitive-specification children, then goes
	 * through addPortArgValue with its duplicate and database checks. Any other name throws
	 * CODE_INVALID_TYPE.
	 */
	public void modelAddChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
	{
		switch(name)
		{
			case "portArgValue":
			{
				if (!(child instanceof IPrimitiveSpecification))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
				}
				this.addPortArgValue((IPrimitiveSpecification)child);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Removes through removePortArgValue, which matches by short name and clears the child's back
	 * reference.
	 */
	public void modelRemoveChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
	{
		switch(name)
		{
			case "portArgValue":
			{
				if (!(child instanceof IPrimitiveSpecification))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
				}
				this.removePortArgValue((IPrimitiveSpecification)child);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public boolean modelIsSingleValueChild(java.lang.String name)
	{
		switch(name)
		{
			case "portArgValue":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public boolean modelIsChildAtpSplitable(java.lang.String name)
	{
		switch(name)
		{
			case "portArgValue":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Children count as ordered because the LinkedHashMap keeps their order, which
	 * modelSortOrderedChilds below can rearrange.
	 */
	public boolean modelIsChildOrdered(java.lang.String name)
	{
		switch(name)
		{
			case "portArgValue":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Sorts the live child map in place through the raw cast, so the new order applies to this
	 * entity itself and to later saves that read the map.
	 */
	public void modelSortOrderedChilds(java.lang.String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
	{
		switch(name)
		{
			case "portArgValue":
			{
				lorlara.tresos.tresosdb.api.internal.util.EntityUtils.sortClassEntityMap((java.util.LinkedHashMap)this.getPortArgValues_(), comparator);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	private static java.util.List<java.lang.String> s_modelReferenceNames = null;

	/**
	 * The only child role maps to the primitive-specification interface; any other name throws.
	 */
	public java.lang.Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			case "portArgValue":
			{
				return IPrimitiveSpecification.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	public java.util.List<java.lang.String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			java.util.List<java.lang.String> modelReferenceNames = Arrays.asList("port");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * The result holds zero or one port. Each getPort call loads lazily and may drop a port that
	 * is no longer persistent.
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		if (this.getPort() != null) results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getPort());
		return results;
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(java.lang.String name)
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		switch(name)
		{
			case "port":
			{
				if (this.getPort() != null) results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getPort());
				return results;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	public boolean modelIsReferenceAtpSplitable(java.lang.String name)
	{
		switch(name)
		{
			case "port":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "port":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	public boolean modelIsReferenceOrdered(java.lang.String name)
	{
		switch(name)
		{
			case "port":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	/**
	 * The port reference is single-valued and not ordered, so sorting always throws, just as it
	 * does for an unknown name.
	 */
	public void modelSortOrderedReferences(java.lang.String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
	{
		switch(name)
		{
			case "port":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	/**
	 * Since the reference is single-valued, adding a port replaces any current one through
	 * setPort.
	 */
	public void modelAddReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
	{
		switch(name)
		{
			case "port":
			{
				if (!(ref instanceof IPortPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				}
				this.setPort((IPortPrototype)ref);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * Only the type of ref is checked; the port is cleared whichever instance was passed.
	 */
	public void modelRemoveReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
	{
		switch(name)
		{
			case "port":
			{
				if (!(ref instanceof IPortPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				}
				this.setPort(null);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	public boolean modelIsSingleValueReference(java.lang.String name)
	{
		switch(name)
		{
			case "port":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	private static java.util.List<java.lang.String> s_modelAttributeNames = null;
	public java.lang.Class<?> modelGetReferenceType(java.lang.String name)
	{
		switch(name)
		{
			case "port":
			{
				return lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}


	public java.util.List<java.lang.String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// These names match the column names used in the attribute selects, inserts and
			// updates above.
			java.util.List<java.lang.String> modelAttributeNames = Arrays.asList("enableTakeAddress", "indirectAPI");
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the named attribute is marked invalid, or a one-element list
	 * holding its Boolean value.
	 */
	public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name)
	{
		java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		switch(name)
		{
			case "enableTakeAddress":
			{
				if (this.isEnableTakeAddressValid())
				{
					results.add(Boolean.valueOf(this.getEnableTakeAddress()));
				}
				break;
			}
			case "indirectAPI":
			{
				if (this.isIndirectAPIValid())
				{
					results.add(Boolean.valueOf(this.getIndirectAPI()));
				}
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so positions shift. For example, with only indirectAPI
	 * valid, the list is just [its value].
	 */
	public java.util.List<java.lang.Object> modelGetAttributes()
	{
		java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		if (this.isEnableTakeAddressValid())
		{
			results.add(Boolean.valueOf(this.getEnableTakeAddress()));
		}
		if (this.isIndirectAPIValid())
		{
			results.add(Boolean.valueOf(this.getIndirectAPI()));
		}
		return results;
	}

	/**
	 * The value must be a Boolean: another type fails the cast and null fails the unboxing. Each
	 * call saves immediately through the setter.
	 */
	public void modelAddAttribute(java.lang.String name, java.lang.Object value)
	{
		switch(name)
		{
			case "enableTakeAddress":
			{
				this.setEnableTakeAddress(((Boolean)value).booleanValue());
				break;
			}
			case "indirectAPI":
			{
				this.setIndirectAPI(((Boolean)value).booleanValue());
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * The value is not read; the attribute is marked invalid, so the next save writes NULL.
	 */
	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value)
	{
		switch(name)
		{
			case "enableTakeAddress":
			{
				this.setEnableTakeAddressInvalid();
				break;
			}
			case "indirectAPI":
			{
				this.setIndirectAPIInvalid();
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	public boolean modelIsSingleValueAttribute(java.lang.String name)
	{
		switch(name)
		{
			case "enableTakeAddress":
			{
				return true;
			}
			case "indirectAPI":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * Both attributes report the primitive boolean type, even though each can be invalid and is
	 * then stored as NULL.
	 */
	public java.lang.Class<?> modelGetAttributeType(java.lang.String name)
	{
		switch(name)
		{
			case "enableTakeAddress":
			{
				return boolean.class;
			}
			case "indirectAPI":
			{
				return boolean.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * No checks run; a status object, when given, only receives a not-supported entry for this
	 * class.
	 */
	public void verify(IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
	{
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption"));
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * PortAPIOption.
	 */
	public java.util.Map<java.lang.String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "PortAPIOption");
	}

	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "PortAPIOption", attributeName);
	}

}
