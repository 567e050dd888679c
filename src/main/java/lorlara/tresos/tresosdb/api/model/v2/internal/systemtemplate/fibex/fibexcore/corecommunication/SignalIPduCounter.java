/*
 * Maps one row of the SYS2_SignalIPduCounter table to an object with three optional long
 * attributes and one link to an owning ISignalIPdu. The static dbClassLoad methods run a query and
 * return cached entities when the persistent-entity cache already has them; otherwise they
 * construct, load and cache new ones. Each attribute setter sets a bit in m_validMask and calls
 * dbSave, which inserts or updates the row and opens a transaction only when none is active. While
 * dbLoad fills the fields, m_dbLoop makes those saves return at once. The ISignalIPdu link is
 * loaded lazily for every cached counter in one query, and clearing the link deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

public class SignalIPduCounter extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter.class;
	}
	
	/**
	 * Validity bits, one per optional attribute: 0x1 pduCounterSize, 0x2 pduCounterStartPosition,
	 * 0x4 pduCounterThreshold. A clear bit means the attribute is unset: it is stored as SQL NULL
	 * and left out of modelGetAttribute(s), whatever value the matching field still holds.
	 */
	private long m_validMask = 0L;
	/**
	 * The implementation class, not the interface from getClassType, is the key under which
	 * instances sit in the persistent-entity cache and under which the lazy-load flag in
	 * dbLoadISignalIPdu is kept.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter.class;
	}

	public SignalIPduCounter()
	{
		
	}

	/**
	 * Loads the row at once through dbLoad(), which runs its own single-row query. A negative id
	 * or null database makes dbLoad throw. A missing row makes it return false, so the fields stay
	 * at their defaults with every validity bit clear.
	 */
	@Deprecated
	public SignalIPduCounter(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the row the caller's result set is already positioned on, instead
	 * of querying again; attributes gives the order of the selected columns after the ID column.
	 */
	@Deprecated
	public SignalIPduCounter(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<java.lang.String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/**
	 * Returns early when the database is unchanged. When dbDelete has already cleared m_tresosDB,
	 * the later dbSetTresosDB(null) in nonRecursiveSetISignalIPdu therefore does nothing.
	 */
	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select statement is created once under the name
	 * SignalIPduCounter_selectIds and then reused from the accessor. With recurse set, each loaded
	 * entity also loads its ISignalIPdu link.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter> dbClassLoadSignalIPduCounter(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("SignalIPduCounter_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("SignalIPduCounter_selectIds", accessor.createSelectIds("SYS2_SignalIPduCounter", "ID", null, null));
		}
		return SignalIPduCounter.dbClassLoadSignalIPduCounter(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by id. A failure to bind the id is queued as an error and yields null
	 * rather than an exception.
	 */
	public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter dbClassLoadSignalIPduCounter(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("SignalIPduCounter_selectClassById", accessor.createSelectRowById("SYS2_SignalIPduCounter", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter> loadedClasses = SignalIPduCounter.dbClassLoadSignalIPduCounter(tresosDB, selectClassById, null, recurse);
		// The set holds at most one entity for a single id, so its first element is the result; an
		// empty set, for a missing row or a failed query, becomes null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter> dbClassLoadSignalIPduCounter(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse)
	{
		return SignalIPduCounter.dbClassLoadSignalIPduCounter(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Central loader used by the other overloads and by other classes' join queries. SQL failures
	 * are queued on tresosDB rather than thrown, so callers get whatever entities were collected
	 * before the failure. When referingIds is given, each loaded entity is paired with the long
	 * read from the last column of its row.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter> dbClassLoadSignalIPduCounter(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter>> referingIds)
	{
		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter>();
		try
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held from execution through the whole iteration. No other
			// code synchronizing on the same accessor can run while this result set is open.
			synchronized (accessor)
			{
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The column count is only needed to find the last column for referingIds; -1 is a
				// placeholder never read when referingIds is null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter o = SignalIPduCounter.dbClassLoadCreateClassSignalIPduCounter(tresosDB, result, attributes);
					// A row whose entity could not be built is skipped instead of ending the loop.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
					{
						
						referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter>(new java.lang.Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the result set is closed and the monitor
			// released, so those loads run their own queries without this cursor still open.
			if (recurse)
			{
				for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter o : classes)
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Returns the cached entity for the id in column 1, so repeated loads of the same row yield
	 * the same object and keep its in-memory state.
	 */
	private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter dbClassLoadCreateClassSignalIPduCounter(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<java.lang.String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor runs a separate single-row query per
				// entity; with one it reads the values straight from the current row of result.
				if (attributes == null)
		{
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter(tresosDB, id);
		}
		else
		{
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter(tresosDB, id, result, attributes);
		}
				// Cached right after construction, so a later lookup for this id, such as in
				// dbLoadISignalIPdu, finds this instance instead of building another.
				accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
			}
			return o;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Reads the three attributes either from a row supplied by the caller or, when result or
	 * attributes is null, from its own query by m_dbId. Returns false when the row is missing or a
	 * query fails, leaving the fields unchanged. Throws only when the id or database is unset.
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<java.lang.String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Both arguments are needed to read a caller's row, so if either is missing the method
			// ignores both and runs its own query.
			if (result == null || attributes == null)
			{
				java.sql.PreparedStatement stmnt = null;
				ownQuery = true;
				stmnt = accessor.getPreparedStatement("SignalIPduCounter_selectClassSingleAttributes");
				String[] attrs = new String[]{"pduCounterSize", "pduCounterStartPosition", "pduCounterThreshold"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SignalIPduCounter_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SignalIPduCounter", "ID", null, attrs));
					}
					// The attribute list is replaced by the order used in the select, so the
					// column lookups below match the statement just built.
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves the cursor onto the only row; a caller-supplied result
					// set must already be positioned there.
					if (result == null || !result.next()) return false;
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// While m_dbLoop is set, the setters called below still update the fields and
				// validity bits, but their dbSave calls return at once, so loading never writes
				// back to the database.
				m_dbLoop = true;
				// Column 1 holds the ID, so an attribute at list index i is in column i + 2. With
				// the list from the own query, pduCounterSize is column 2 and pduCounterThreshold,
				// at index 2, is column 4.
				int idx = attributes.indexOf("pduCounterSize") + 2;
				// A column whose reported SQL type is NULL marks the attribute unset by clearing
				// its validity bit instead of storing 0.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setPduCounterSize(result.getLong(idx));
				}
				else
				{
					setPduCounterSizeInvalid();
				}
				idx = attributes.indexOf("pduCounterStartPosition") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setPduCounterStartPosition(result.getLong(idx));
				}
				else
				{
					setPduCounterStartPositionInvalid();
				}
				idx = attributes.indexOf("pduCounterThreshold") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setPduCounterThreshold(result.getLong(idx));
				}
				else
				{
					setPduCounterThresholdInvalid();
				}
				// Only a result set this method opened is closed; a caller's result set stays open
				// for the caller's loop.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (java.sql.SQLException e)
			{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Reset in finally so an SQLException part-way through does not leave later saves
				// suppressed.
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadISignalIPdu(false);
	}

	/**
	 * Saves only an entity that already has a database and an id; setters on a fresh object
	 * therefore change memory only until dbSave(tresosDB) inserts it.
	 */
	@Override
	public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when m_dbId is negative and updates it otherwise. refs ==
	 * DB_SAVE_ASSOCIATIONS saves only the ISignalIPdu link. Failures are queued on the database as
	 * FAILED_UPDATE and the method returns; an open transaction it started is then rolled back in
	 * finally.
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Set only while dbLoad applies values through the setters; see dbLoad.
		if (m_dbLoop)
		{
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Together with the check above, this passed database equals the current one or the
		// current one is null. An entity already saved there is not written again unless only
		// associations are requested; attribute updates come through dbSave() with a null
		// argument.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// A null argument means the current database; a non-null one becomes the entity's database
		// before anything is written.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
		// The parent must be stored in the same database; otherwise the row would point at an
		// entity from another database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed here; inside a caller's transaction the
		// caller commits or rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			java.sql.PreparedStatement stmnt = null;
			// refs == DB_SAVE_ASSOCIATIONS writes only references and requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
		{
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// A negative id means no row exists yet, so a new row is inserted.
				if (m_dbId < 0)
		{
					stmnt = accessor.getPreparedStatement("SignalIPduCounter_insertSingleAttributes");
					try
					{
						if (stmnt == null)
				{
							stmnt = accessor.createPreparedStatement("SignalIPduCounter_insertSingleAttributes", accessor.createInsertRow("SYS2_SignalIPduCounter", null, new String[]{"pduCounterSize", "pduCounterStartPosition", "pduCounterThreshold"}));
				}
						// Parameters 1 to 3 follow the column order given to createInsertRow; an
						// invalid attribute is written as SQL NULL, which dbLoad reads back as
						// unset.
						if (isPduCounterSizeValid())
						{
							stmnt.setLong(1, getPduCounterSize());
						}
						else
						{
							stmnt.setNull(1, java.sql.Types.INTEGER);
						}
						if (isPduCounterStartPositionValid())
						{
							stmnt.setLong(2, getPduCounterStartPosition());
						}
						else
						{
							stmnt.setNull(2, java.sql.Types.INTEGER);
						}
						if (isPduCounterThresholdValid())
						{
							stmnt.setLong(3, getPduCounterThreshold());
						}
						else
						{
							stmnt.setNull(3, java.sql.Types.INTEGER);
						}
						// Exactly one inserted row is expected; any other count is queued as an
						// error, and the finally block rolls back a transaction opened here.
						if (accessor.executeUpdate(stmnt) != 1)
			{
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's id comes from the accessor after the insert. Custom
						// attributes are saved and the entity is cached only after this, since
						// both need the id.
						m_dbId = accessor.queryId();
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// DB_SAVE_BOTH includes the association bit, so a plain dbSave also stores the
					// ISignalIPdu link for a new row.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					stmnt = accessor.getPreparedStatement("SignalIPduCounter_updateSingleAttributes");
					try
					{
						if (stmnt == null)
				{
							stmnt = accessor.createPreparedStatement("SignalIPduCounter_updateSingleAttributes", accessor.createUpdateRow("SYS2_SignalIPduCounter", "ID", null, new String[]{"pduCounterSize", "pduCounterStartPosition", "pduCounterThreshold"}));
				}
						if (isPduCounterSizeValid())
						{
							stmnt.setLong(1, getPduCounterSize());
						}
						else
						{
							stmnt.setNull(1, java.sql.Types.INTEGER);
						}
						if (isPduCounterStartPositionValid())
						{
							stmnt.setLong(2, getPduCounterStartPosition());
						}
						else
						{
							stmnt.setNull(2, java.sql.Types.INTEGER);
						}
						if (isPduCounterThresholdValid())
						{
							stmnt.setLong(3, getPduCounterThreshold());
						}
						else
						{
							stmnt.setNull(3, java.sql.Types.INTEGER);
						}
						// Parameter 4 is the ID in the WHERE clause, after the three attribute
						// columns set above.
						stmnt.setLong(4, m_dbId);
						if (accessor.executeUpdate(stmnt) != 1)
				{
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SignalIPduCounter"));
							return;
						}
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}
			}
			// Reached only when no early return happened; the commit also closes the transaction
			// before finally checks for one.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// If this method opened the transaction and it is still open, an early return or
			// exception came first, so the partial work is undone.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears the ISignalIPdu link first, then deletes custom attributes and the row, removes the
	 * entity from the cache and resets m_tresosDB to null and m_dbId to -1. Does nothing for an
	 * entity that is not persistent.
	 */
	@Override
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// Setting the link to null goes through dbUnsetISignalIPdu, which calls dbDelete again.
		// That nested call deletes the row and clears the id, so the outer call sees a
		// non-persistent entity and stops.
		unsetAllISignalIPdu();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			java.sql.PreparedStatement stmnt = null;
			try
			{
				stmnt = accessor.getPreparedStatement("SignalIPduCounter_removeSingleAttributes");
				if (stmnt == null)
				{
					stmnt = accessor.createPreparedStatement("SignalIPduCounter_removeSingleAttributes", accessor.deleteRowById("SYS2_SignalIPduCounter", "ID"));
				}
				stmnt.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so deleting a row that is already
				// gone is not reported.
				accessor.executeUpdate(stmnt);
			}
			catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
			{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The entity is removed from the cache even if the delete failed and only an error was
		// queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
	{
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	/**
	 * Owning ISignalIPdu, loaded lazily by dbLoadISignalIPdu; null means no parent.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu m_iSignalIPdu = null;
	protected long m_pduCounterSize;
	protected long m_pduCounterStartPosition;
	protected long m_pduCounterThreshold;
	/**
	 * Each setter sets its validity bit and saves at once. Every change issues an UPDATE for a
	 * persistent entity, except during dbLoad, when m_dbLoop suppresses the save.
	 */
	@Override
	public synchronized void setPduCounterSize(long pduCounterSize) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_pduCounterSize = pduCounterSize;
		m_validMask |= 0x1L;
		dbSave();
	}
	@Override
	public synchronized long getPduCounterSize()
	{
		return m_pduCounterSize;
	}
	/**
	 * Unlike getPduCounterSize, which returns the field even when unset, this throws if the
	 * attribute is unset.
	 */
	@Override
	public synchronized long getValidPduCounterSize() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isPduCounterSizeValid()) throw newInvalidQueryException("PduCounterSize");
		return getPduCounterSize();
	}
	@Override
	public synchronized boolean isPduCounterSizeValid()
	{
		return ((m_validMask & 0x1L) == 0x1L);
	}
	@Override
	public synchronized boolean isPduCounterSizeOptional()
	{
		return true;
	}
	/**
	 * Only the bit is cleared; the field keeps its value. After setPduCounterSize(8) and this
	 * call, getPduCounterSize() still returns 8, isPduCounterSizeValid() is false, and the next
	 * save writes NULL.
	 */
	@Override
	public synchronized void setPduCounterSizeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_validMask &= ~0x1L;
		dbSave();
	}


	@Override
	public synchronized void setPduCounterStartPosition(long pduCounterStartPosition) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_pduCounterStartPosition = pduCounterStartPosition;
		// Bit 0x2 of m_validMask belongs to the start position.
		m_validMask |= 0x2L;
		dbSave();
	}
	@Override
	public synchronized long getPduCounterStartPosition()
	{
		return m_pduCounterStartPosition;
	}
	@Override
	public synchronized long getValidPduCounterStartPosition() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isPduCounterStartPositionValid()) throw newInvalidQueryException("PduCounterStartPosition");
		return getPduCounterStartPosition();
	}
	@Override
	public synchronized boolean isPduCounterStartPositionValid()
	{
		return ((m_validMask & 0x2L) == 0x2L);
	}
	@Override
	public synchronized boolean isPduCounterStartPositionOptional()
	{
		return true;
	}
	@Override
	public synchronized void setPduCounterStartPositionInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_validMask &= ~0x2L;
		dbSave();
	}


	@Override
	public synchronized void setPduCounterThreshold(long pduCounterThreshold) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_pduCounterThreshold = pduCounterThreshold;
		// Bit 0x4 of m_validMask belongs to the threshold.
		m_validMask |= 0x4L;
		dbSave();
	}
	@Override
	public synchronized long getPduCounterThreshold()
	{
		return m_pduCounterThreshold;
	}
	@Override
	public synchronized long getValidPduCounterThreshold() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isPduCounterThresholdValid()) throw newInvalidQueryException("PduCounterThreshold");
		return getPduCounterThreshold();
	}
	@Override
	public synchronized boolean isPduCounterThresholdValid()
	{
		return ((m_validMask & 0x4L) == 0x4L);
	}
	@Override
	public synchronized boolean isPduCounterThresholdOptional()
	{
		return true;
	}
	@Override
	public synchronized void setPduCounterThresholdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_validMask &= ~0x4L;
		dbSave();
	}


	protected void setISignalIPdu_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu iSignalIPdu)
	{
		setISignalIPdu(iSignalIPdu);
	}

	/**
	 * The cast assumes the linked object is the internal ISignalIPdu class; any other IISignalIPdu
	 * implementation would raise ClassCastException here.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu getISignalIPdu_()
	{
		dbLoadISignalIPdu(false);
		return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu)m_iSignalIPdu;
	}

	/**
	 * Validates the new parent before changing any link, so a rejected value leaves both sides as
	 * they were.
	 */
	@Override
	public void setISignalIPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu iSignalIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadISignalIPdu(false);
		if (m_iSignalIPdu == iSignalIPdu) return;
		checkSetISignalIPdu(iSignalIPdu);
		nonRecursiveSetISignalIPdu(iSignalIPdu);
	}

	/**
	 * Keeps both sides consistent: the old parent loses its counter, and the new parent's previous
	 * counter loses its parent. The new parent then points at this counter, and this entity moves
	 * to the parent's database. Setting null also deletes this entity.
	 */
	public void nonRecursiveSetISignalIPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu iSignalIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadISignalIPdu(false);
		if (m_iSignalIPdu == iSignalIPdu) return;
		lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu old = m_iSignalIPdu;
		// The old parent is detached through its non-recursive setter, so it does not call back
		// into this method.
		if (m_iSignalIPdu instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu)
		{
			((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu)m_iSignalIPdu).nonRecursiveSetPduCounter(null);
		}
		// Clearing the parent deletes this entity; a counter without an ISignalIPdu is not kept.
		if (iSignalIPdu == null)
		{
			m_iSignalIPdu = null;
			dbUnsetISignalIPdu(old);
			dbSetTresosDB(null);
		}
		m_iSignalIPdu = iSignalIPdu;
		if (m_iSignalIPdu != null)
		{
			// The new parent can hold one counter, so any counter it already has is detached
			// before this one takes its place.
			if (m_iSignalIPdu.getPduCounter() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter)
			{
				((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter)m_iSignalIPdu.getPduCounter()).nonRecursiveSetISignalIPdu(null);
			}
			if (m_iSignalIPdu instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu)
			{
				((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu)m_iSignalIPdu).nonRecursiveSetPduCounter((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter)this);
			}
			// The entity follows its parent into the parent's database.
			dbSetTresosDB(m_iSignalIPdu.dbGetTresosDB());
			dbSetISignalIPdu(m_iSignalIPdu);
		}
	}

	/**
	 * Null is always allowed. A persistent entity with no parent counts as a root and cannot be
	 * given one. The parent must not belong to a different database.
	 */
	private void checkSetISignalIPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu iSignalIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (iSignalIPdu == null) return;
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && iSignalIPdu.dbGetTresosDB() != null && dbGetTresosDB() != iSignalIPdu.dbGetTresosDB())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllISignalIPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		setISignalIPdu(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu getISignalIPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadISignalIPdu(false);
		return m_iSignalIPdu;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu getValidISignalIPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isISignalIPduValid()) throw newInvalidQueryException("ISignalIPdu");
		return getISignalIPdu();
	}

	@Override
	public boolean isISignalIPduValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadISignalIPdu(false);
		return (m_iSignalIPdu != null);
	}

	@Override
	public boolean isISignalIPduOptional()
	{
		return true;
	}

	private void dbSetISignalIPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu iSignalIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSetISignalIPdu(iSignalIPdu, DB_SAVE_BOTH);
	}

	private void dbSetISignalIPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu iSignalIPdu, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		return;
	}

	/**
	 * Deletes this entity whatever parent is passed in, since a counter lives only under its
	 * ISignalIPdu.
	 */
	private void dbUnsetISignalIPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu iSignalIPdu)
	{
		dbDelete();
		return;
	}

	/**
	 * One join query loads the ISignalIPdu parents of every SignalIPduCounter, and the result is
	 * spread over all cached counters at once. The loaded flag for dbGetType() then stops later
	 * calls from querying again unless recurse is set. Entities that are not persistent are
	 * skipped.
	 */
	protected void dbLoadISignalIPdu(boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent()) return;
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			if (recurse || !cache.isLoaded(dbGetType(), 0))
			{
				java.sql.PreparedStatement query = null;
				// Attribute columns of the ISignalIPdu loaded with the join; their order becomes
				// the attributes list used to read each parent's row.
				java.util.List<java.lang.String> dbLoadAttributesISignalIPdu = java.util.Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern");
				query = accessor.getPreparedStatement("SignalIPduCounter_dbLoadISignalIPdu");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SignalIPduCounter_dbLoadISignalIPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_SignalIPduCounter", "ID", "SignalIPduCounter_ISignalIPdu_ID", dbLoadAttributesISignalIPdu.toArray(new java.lang.String[dbLoadAttributesISignalIPdu.size()])));
					}
					java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB, query, dbLoadAttributesISignalIPdu, recurse, referencedIds);
					// Cleared before the loop so that this counter ends with no parent when the
					// join has no row for it.
					m_iSignalIPdu = null;
					boolean isDbClassLoadSignalIPduCounter = false;
					for (lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter)cache.getEntity(dbGetType(), id);
						// When a counter id is missing from the cache, all counters are loaded
						// once, and the flag stops a full table load for every later miss.
						// Example: with two rows for ids 5 and 7, neither cached, the first
						// iteration loads the table and both are found.
						if (other == null && !isDbClassLoadSignalIPduCounter)
						{
							SignalIPduCounter.dbClassLoadSignalIPduCounter(m_tresosDB, false);
							isDbClassLoadSignalIPduCounter = true;
							other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter)cache.getEntity(dbGetType(), id);
						}
						// Assigns the field directly instead of calling the setter, so no save or
						// re-linking runs while the data is being loaded.
						if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter)
						{
							((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter)other).m_iSignalIPdu = referencedId.getLast();
						}
					}
					// Set only after a successful pass. After a failure the flag stays unset, so
					// the next access queries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the link only when the entity has a row and a parent.
	 */
	protected void dbSaveISignalIPdu(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (dbIsPersistent() && m_iSignalIPdu != null)
		{
			dbSetISignalIPdu(m_iSignalIPdu, ref);
		}
	}

	/**
	 * Lists three possible parent types, while modelGetParent returns only the ISignalIPdu.
	 */
	public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
	{
		return java.util.Arrays.asList(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu.class);
	}
	/**
	 * Reading the parent triggers the lazy ISignalIPdu load, so this can run a query.
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
	{
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = null;
		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getISignalIPdu();
		if (parent != null) return parent;

		return null;
	}
	/**
	 * Used by checkSetISignalIPdu to tell a root entity from one that has a parent.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
	{
		return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter();
	}
	/**
	 * A counter has no name of its own, so null is returned for any entity.
	 */
	@Override
	public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}
	@Override
	public java.util.List<java.lang.String> modelGetChildNames()
	{
		
		return java.util.Collections.<java.lang.String>emptyList();
	}
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(java.lang.String name)
	{
		
		return new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	}
	/**
	 * There are no child roles, so every name is rejected, in the same way as the other child and
	 * reference methods below.
	 */
	@Override
	public void modelAddChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public void modelRemoveChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public java.lang.Class<?> modelGetChildType(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public java.util.List<java.lang.String> modelGetReferenceNames()
	{
		
		return java.util.Collections.<java.lang.String>emptyList();
	}
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(java.lang.String name)
	{
		// Rejects every name, since no association references exist for this type.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,  name + " is not an association reference"); 
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use by modelGetAttributeNames and shared by all instances as an unmodifiable
	 * list.
	 */
	private static java.util.List<java.lang.String> s_modelAttributeNames = null;
	public java.lang.Class<?> modelGetReferenceType(java.lang.String name)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public java.util.List<java.lang.String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			java.util.List<java.lang.String> modelAttributeNames = java.util.Arrays.asList("pduCounterSize", "pduCounterStartPosition", "pduCounterThreshold");
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list holding a Long for a set
	 * one; an unknown name throws.
	 */
	@Override
	public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name)
	{
		java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		switch (name)
		{
			case "pduCounterSize":
				if (isPduCounterSizeValid()) results.add(java.lang.Long.valueOf(getPduCounterSize()));
				break;
			case "pduCounterStartPosition":
				if (isPduCounterStartPositionValid()) results.add(java.lang.Long.valueOf(getPduCounterStartPosition()));
				break;
			case "pduCounterThreshold":
				if (isPduCounterThresholdValid()) results.add(java.lang.Long.valueOf(getPduCounterThreshold()));
				break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/**
	 * Only set attributes are added, so positions shift. With only start position 3 and threshold
	 * 10 set, the result is [3, 10], not three entries.
	 */
	public java.util.List<java.lang.Object> modelGetAttributes()
	{
		java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		if (isPduCounterSizeValid())
		{
			results.add(java.lang.Long.valueOf(getPduCounterSize()));
		}
		if (isPduCounterStartPositionValid())
		{
			results.add(java.lang.Long.valueOf(getPduCounterStartPosition()));
		}
		if (isPduCounterThresholdValid())
		{
			results.add(java.lang.Long.valueOf(getPduCounterThreshold()));
		}
		return results;
	}
	/**
	 * Casting the Object to long unboxes a Long. Any other boxed type raises ClassCastException,
	 * and null raises NullPointerException.
	 */
	@Override
	public void modelAddAttribute(java.lang.String name, java.lang.Object value)
	{
		switch (name)
		{
			case "pduCounterSize":
				setPduCounterSize((long)value);
				break;
			case "pduCounterStartPosition":
				setPduCounterStartPosition((long)value);
				break;
			case "pduCounterThreshold":
				setPduCounterThreshold((long)value);
				break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The value argument is ignored; the named attribute is simply marked unset.
	 */
	@Override
	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value)
	{
		switch (name)
		{
			case "pduCounterSize":
				setPduCounterSizeInvalid();
				break;
			case "pduCounterStartPosition":
				setPduCounterStartPositionInvalid();
				break;
			case "pduCounterThreshold":
				setPduCounterThresholdInvalid();
				break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(java.lang.String name)
	{
		switch (name)
		{
			case "pduCounterSize":
				return true;
			case "pduCounterStartPosition":
				return true;
			case "pduCounterThreshold":
				return true;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Long.TYPE is the primitive long class, matching the getters' return type.
	 */
	public java.lang.Class<?> modelGetAttributeType(java.lang.String name)
	{
		switch (name)
		{
			case "pduCounterSize":
				return java.lang.Long.TYPE;
			case "pduCounterStartPosition":
				return java.lang.Long.TYPE;
			case "pduCounterThreshold":
				return java.lang.Long.TYPE;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only AbstractVerifier subclasses can check this entity. A null or other verifier adds a
	 * status entry naming this class, and nothing is added when status is null.
	 */
	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
	{
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
		{
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifySignalIPduCounter(this, status);
		}
		else
		if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter"));
			}
		}
	}
	
	/**
	 * Looks up definitions in the registry by the factory's model type and the entity name
	 * SignalIPduCounter.
	 */
	@Override
	public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SignalIPduCounter");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(java.lang.String attributeName)
	{
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SignalIPduCounter", attributeName);
	}
}
