/*
 * Maps a rate-policy entity onto the SYS2_CouplingPortRatePolicy table and the
 * REF2_CouplingPortRatePolicy_vLan link table, and exposes it to the generic model layer. The
 * static dbClassLoad methods run a query, reuse instances held in the accessor's
 * PersistentEntityCache, and fill new ones through dbLoad. dbSave inserts or updates the row and
 * writes the vLan links; dbDelete clears the links and the parent before it removes the row. Four
 * scalar attributes live in fields, and each setter writes through dbSave. The vLan links and the
 * parent CouplingPortDetails are loaded lazily for every cached policy at once, guarded by
 * per-type loaded flags in the cache, and most database work synchronizes on the shared
 * DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRatePolicyActionEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields m_tresosDB, m_dbId, m_dbLoop and m_customAttributes used throughout are inherited
 * from AbstractARObject. An m_dbId below zero means the entity has no row yet, and database errors
 * are mostly queued through queueError instead of being thrown.
 */
public class CouplingPortRatePolicy extends AbstractARObject implements IPersistentEntity, ICouplingPortRatePolicy, IConstants, IModelElementNames
{
	/**
	 * Validity bits for the primitive attributes: 0x1 is dataLength, 0x2 is priority and 0x4 is
	 * timeInterval. A cleared bit means the field value is not meaningful and is saved as SQL
	 * NULL. policyAction has no bit, because a null value marks it invalid.
	 */
	private long		m_validMask				= 0;

	/**
	 * Raw attribute values, to be read only when the matching isXValid check passes. Making an
	 * attribute invalid clears only its bit, so the last value stays in the field.
	 */
	protected long											m_dataLength;
	protected CouplingPortRatePolicyActionEnum				m_policyAction;
	protected long											m_priority;
	protected double										m_timeInterval;

	/**
	 * No-argument form used by newInstance. It sets neither a database nor an id here.
	 */
	public CouplingPortRatePolicy()
	{
		// nothing
	}

	/**
	 * Returns the public interface type. dbGetType returns the implementation class, which keys
	 * the entity cache and the loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICouplingPortRatePolicy.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return CouplingPortRatePolicy.class;
	}

	/**
	 * Loads the instance with the given id from the database.
	 * 
	 * @deprecated (Use {@link #dbClassLoadCouplingPortRatePolicy(TresosDB, long, boolean)} or {@link
	 *               #dbClassLoadCouplingPortRatePolicy(TresosDB, boolean)})
	 */
	@Deprecated
	public CouplingPortRatePolicy(TresosDB tresosDB, long id)
	{
		// The database and id must be set before dbLoad, because dbLoad throws when either is
		// missing and otherwise runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * 
	 * @deprecated (Use {@link #dbClassLoadCouplingPortRatePolicy(TresosDB, PreparedStatement, List, boolean)} or
	 *               {@link #dbClassLoadCouplingPortRatePolicy(TresosDB, boolean)})
	 */
	@Deprecated
	public CouplingPortRatePolicy(final TresosDB tresosDB, long id, final ResultSet result, final List<String> attributes)
	{
		// Reads the attributes from the caller's current row instead of querying. The row must
		// already be positioned, and attributes must list the selected column names in order,
		// starting at the second column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the inherited re-attachment when the database is unchanged, so passing the same
		// database does no further work.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The id-only statement is built once and kept in the accessor
	 * under its name. Passing null attributes makes each new instance run its own dbLoad query.
	 */
	public static LinkedHashSet<ICouplingPortRatePolicy> dbClassLoadCouplingPortRatePolicy(final TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CouplingPortRatePolicy_selectIds");

		if (selectIds == null)
		{
			// Statements are stored by name in the accessor, so this creation runs once and later
			// calls reuse the statement.
			selectIds = accessor.createPreparedStatement("CouplingPortRatePolicy_selectIds", accessor.createSelectIds("SYS2_CouplingPortRatePolicy", "ID", null, null));
		}

		return dbClassLoadCouplingPortRatePolicy(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the bulk variant, this builds the by-id statement on every call. It returns the
	 * matching policy (a cached instance if one exists), or null when no row matches or binding
	 * the id fails.
	 */
	public static ICouplingPortRatePolicy dbClassLoadCouplingPortRatePolicy(TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CouplingPortRatePolicy_selectClassById", accessor.createSelectRowById("SYS2_CouplingPortRatePolicy", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<ICouplingPortRatePolicy> loadedClasses = dbClassLoadCouplingPortRatePolicy(tresosDB, selectClassById, null, recurse);
		// A null or empty set means that no row had this id.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<ICouplingPortRatePolicy> dbClassLoadCouplingPortRatePolicy(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse)
	{
		return dbClassLoadCouplingPortRatePolicy(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Central loader: runs the statement under the accessor lock and turns each row into a cached
	 * or new instance, keeping row order and dropping duplicates. When referingIds is given, the
	 * last column is read as the id of the entity that refers to each loaded object, and one pair
	 * is appended per row; dbLoadVLan maps link rows back to policies this way. Errors are queued,
	 * and whatever was collected so far is returned.
	 */
	public static LinkedHashSet<ICouplingPortRatePolicy> dbClassLoadCouplingPortRatePolicy(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse,
					List<Pair<Long, ICouplingPortRatePolicy>> referingIds)
	{
		final LinkedHashSet<ICouplingPortRatePolicy> classes = new LinkedHashSet<ICouplingPortRatePolicy>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result set is treated like an empty query.
				if (result == null)
				{
					return classes;
				}

				// Only needed when pairs are collected. For example, with five columns the
				// referring id is read from column 5.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					ICouplingPortRatePolicy o = dbClassLoadCreateClassCouplingPortRatePolicy(tresosDB, result, attributes);
					// A row whose instance could not be built, with its SQL error already queued,
					// is skipped rather than ending the load.
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICouplingPortRatePolicy>(result.getLong(columns), o));
					}
				}

				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and the lock
			// block has ended, so their nested queries do not run while this result set is open.
			if (recurse)
			{
				for (ICouplingPortRatePolicy o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Maps a row to an instance while keeping one object per id. The cache is checked first, and
	 * only a miss constructs and registers a new instance. Column 1 must hold the id. Without
	 * attributes, the constructor issues its own query; with them, it reads from this row.
	 */
	private static ICouplingPortRatePolicy dbClassLoadCreateClassCouplingPortRatePolicy(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICouplingPortRatePolicy o = (ICouplingPortRatePolicy) accessor.getPersistentEntityCache().getEntity(CouplingPortRatePolicy.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new CouplingPortRatePolicy(tresosDB, id);
				}
				else
				{
					o = new CouplingPortRatePolicy(tresosDB, id, result, attributes);
				}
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

	/**
	 * Reloads all scalar attributes from the database through a dedicated query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Copies the four scalar columns into this object. With no row or no attribute list, it builds
	 * its by-id query once, runs it and closes the result afterwards; a result set supplied by the
	 * caller is left open. Returns false when the row is missing or a query fails, and true
	 * otherwise. It throws only when the id or the database is unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{

			boolean ownQuery = false;
			// Either argument missing forces a fresh query, because a row cannot be read without
			// its column names.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CouplingPortRatePolicy_selectClassSingleAttributes");

				final String[] attrs = new String[] { "dataLength", "policyAction", "priority", "timeInterval" };

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("CouplingPortRatePolicy_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CouplingPortRatePolicy", "ID", null, attrs));
					}
					// The self-built query selects exactly these names in this order, so the list
					// doubles as the column map.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				// While this flag is set, dbSave returns at once. The setters below therefore
				// update the fields without writing the values just read back to the row.
				m_dbLoop = true;

				/* load of attribute dataLength */
				int idx = attributes.indexOf("dataLength") + 2;
				// Column 1 is the id, so the attribute at list index i is read from column i + 2.
				// For example, dataLength at index 0 reads column 2, and timeInterval at index 3
				// reads column 5. A column whose reported type is NULL makes the attribute invalid
				// instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setDataLength(result.getLong(idx));
				}
				else
				{
					setDataLengthInvalid();
				}
				
				/* load of attribute policyAction */
				idx = attributes.indexOf("policyAction") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The stored text must match a constant name of the enum exactly; valueOf
					// throws IllegalArgumentException for any other text.
					setPolicyAction(CouplingPortRatePolicyActionEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setPolicyActionInvalid();
				}
				
				/* load of attribute priority */
				idx = attributes.indexOf("priority") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setPriority(result.getLong(idx));
				}
				else
				{
					setPriorityInvalid();
				}
				
				/* load of attribute timeInterval */
				idx = attributes.indexOf("timeInterval") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTimeInterval(result.getDouble(idx));
				}
				else
				{
					setTimeIntervalInvalid();
				}
				
				// Only a result set that this method opened is closed here.
				if (ownQuery)
				{
					result.close();
				}
			}

			catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Cleared in finally, so a failed read cannot leave saving switched off.
				m_dbLoop = false;
			}
			// Resets m_customAttributes so that values from before the reload are not carried
			// over.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Forces the lazy vLan and parent loads. The class loaders call this for each instance when
	 * recurse is true.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadVLan(false);
		dbLoadCouplingPortDetails(false);
	}

	/**
	 * Write-through entry used by every setter. It does nothing for an entity without a database
	 * or an id, and otherwise saves the row and its links.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB == null) || (m_dbId < 0))
		{
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Persists this entity by insert when it has no id yet, or by update otherwise; link rows are
	 * added after an insert when refs includes DB_SAVE_ASSOCIATIONS. Passing a different database
	 * for a stored entity throws. Passing any database for a stored entity returns early unless
	 * refs is exactly DB_SAVE_ASSOCIATIONS. The work runs in the caller's transaction or in one of
	 * its own, which is committed at the end and rolled back on any early exit.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saving is suppressed while dbLoad fills the fields.
		if (m_dbLoop)
		{
			return;
		}

		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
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

		// The parent, when present, must already belong to the target database; otherwise this
		// throws before any transaction starts.
		final IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembered so that only a transaction opened here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS writes only the vlan link rows, and the row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveVLan(DB_SAVE_ASSOCIATIONS);
				dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CouplingPortRatePolicy_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("CouplingPortRatePolicy_insertSingleAttributes", accessor.createInsertRow("SYS2_CouplingPortRatePolicy", null,
											new String[] { "dataLength", "policyAction", "priority", "timeInterval" }));
						}

						// Each invalid attribute is bound as SQL NULL, with a type matching its
						// column, instead of its stale field value.
						if (isDataLengthValid())
						{
							insertSingleAttributes.setLong(1, getDataLength());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isPolicyActionValid())
						{
							insertSingleAttributes.setString(2, getPolicyAction().toString());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isPriorityValid())
						{
							insertSingleAttributes.setLong(3, getPriority());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.INTEGER);
						}
						if (isTimeIntervalValid())
						{
							insertSingleAttributes.setDouble(4, getTimeInterval());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.DOUBLE);
						}
						
						// Exactly one inserted row is expected. Otherwise the error is queued, and
						// the return lets the finally block roll back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id of the new row is read back from the accessor and makes the
						// entity persistent. Custom attributes, cache registration and link rows
						// all depend on this id, so they follow.
						m_dbId = accessor.queryId();
					}
					catch (final TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Link rows need the id just obtained, so they are written here, and only when
					// refs carries the DB_SAVE_ASSOCIATIONS bit.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveVLan(DB_SAVE_ASSOCIATIONS);
						dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{

					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CouplingPortRatePolicy_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("CouplingPortRatePolicy_updateSingleAttributes", accessor.createUpdateRow("SYS2_CouplingPortRatePolicy", "ID", null,
											new String[] { "dataLength", "policyAction", "priority", "timeInterval" }));
						}

						if (isDataLengthValid())
						{
							updateSingleAttributes.setLong(1, getDataLength());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isPolicyActionValid())
						{
							updateSingleAttributes.setString(2, getPolicyAction().toString());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isPriorityValid())
						{
							updateSingleAttributes.setLong(3, getPriority());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.INTEGER);
						}
						if (isTimeIntervalValid())
						{
							updateSingleAttributes.setDouble(4, getTimeInterval());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.DOUBLE);
						}
						
						// The row id is the fifth parameter, after the four attribute columns.
						updateSingleAttributes.setLong(5, m_dbId);
						// An update count other than one, such as zero for a row already removed,
						// is queued as an error and rolls back a transaction opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_CouplingPortRatePolicy"));
							return;
						}

					}
					catch (final TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}

			}

			// Reached only when no step returned early, so only complete saves are committed.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction still open here means the commit was skipped by an early return or
			// failed, so the work of this call is undone.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

	}

	/**
	 * Deletes the vLan link rows, detaches this entity from its parent, and removes the custom
	 * attributes and the table row. It then drops the entity from the cache and resets the
	 * database to null and the id to -1. An entity that is not persistent is left untouched.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// unsetAllVLan nulls m_vLans and deletes every link row of this id.
		// unsetAllCouplingPortDetails goes through nonRecursiveSetCouplingPortDetails(null), which
		// calls dbDelete again.
		unsetAllVLan();
		unsetAllCouplingPortDetails();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		/* delete custom attributes */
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CouplingPortRatePolicy_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("CouplingPortRatePolicy_removeSingleAttributes", accessor.deleteRowById("SYS2_CouplingPortRatePolicy", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so a row that is already gone still lets the
				// entity be detached.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e)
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

		// Cache removal and the reset happen even when a delete error was queued, so the object
		// ends up detached.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Factory singleton, also used to find the model type for custom attribute lookups.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Referenced channels, where null means not loaded yet. dbLoadVLan always leaves a non-null
	 * set, and addVLan, removeVLan, getVLans and getVLans_ run it first.
	 */
	private LinkedHashSet<IEthernetPhysicalChannel>				m_vLans						= null;

	/**
	 * Parent details. The nonRecursive methods keep it in step with the parent's own rate-policy
	 * collection.
	 */
	private ICouplingPortDetails														m_couplingPortDetails		= null;

	

	/**
	 * Stores the value, marks it valid with bit 0x1 and writes it through. For example, a mask of
	 * 0x4 becomes 0x5.
	 */
	@Override
	public synchronized void setDataLength(long dataLength) throws TresosDBException
	{
		m_dataLength = dataLength;
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	public synchronized long getDataLength()
	{
		return m_dataLength;
	}

	/**
	 * Strict getter: throws instead of returning a value left over from before the attribute was
	 * made invalid.
	 */
	@Override
	public synchronized long getValidDataLength() throws TresosDBException
	{
		if (!isDataLengthValid())
		{
			throw newInvalidQueryException("DataLength");
		}
		return getDataLength();
	}

	@Override
	public synchronized boolean isDataLengthValid()
	{
		return ((m_validMask & 0x1) == 0x1);
	}

	@Override
	public synchronized boolean isDataLengthOptional()
	{
		return false;
	}
	
	/**
	 * Clears only the bit. The old number stays in m_dataLength but is saved as NULL.
	 */
	@Override
	public synchronized void setDataLengthInvalid() throws TresosDBException
	{
		m_validMask &= ~0x1;
		dbSave();
	}
	
	

	/**
	 * Passing null here has the same effect as setPolicyActionInvalid, because validity is derived
	 * from null.
	 */
	@Override
	public synchronized void setPolicyAction(CouplingPortRatePolicyActionEnum policyAction) throws TresosDBException
	{
		m_policyAction = policyAction;
		dbSave();
	}

	@Override
	public synchronized CouplingPortRatePolicyActionEnum getPolicyAction()
	{
		return m_policyAction;
	}

	@Override
	public synchronized CouplingPortRatePolicyActionEnum getValidPolicyAction() throws TresosDBException
	{
		if (!isPolicyActionValid())
		{
			throw newInvalidQueryException("PolicyAction");
		}
		return getPolicyAction();
	}

	@Override
	public synchronized boolean isPolicyActionValid()
	{
		return (m_policyAction != null);
	}

	@Override
	public synchronized boolean isPolicyActionOptional()
	{
		return false;
	}

	@Override
	public synchronized void setPolicyActionInvalid() throws TresosDBException
	{
		m_policyAction = null;
		dbSave();
	}
	
	

	/**
	 * Bit 0x2 marks priority as valid. For example, a mask of 0x1 becomes 0x3.
	 */
	@Override
	public synchronized void setPriority(long priority) throws TresosDBException
	{
		m_priority = priority;
		m_validMask |= 0x2;
		dbSave();
	}

	@Override
	public synchronized long getPriority()
	{
		return m_priority;
	}

	@Override
	public synchronized long getValidPriority() throws TresosDBException
	{
		if (!isPriorityValid())
		{
			throw newInvalidQueryException("Priority");
		}
		return getPriority();
	}

	@Override
	public synchronized boolean isPriorityValid()
	{
		return ((m_validMask & 0x2) == 0x2);
	}

	/**
	 * Priority is the only one of the four scalar attributes reported as optional.
	 */
	@Override
	public synchronized boolean isPriorityOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setPriorityInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2;
		dbSave();
	}
	
	

	/**
	 * Bit 0x4 marks timeInterval as valid. The value is written with setDouble and read back with
	 * getDouble.
	 */
	@Override
	public synchronized void setTimeInterval(double timeInterval) throws TresosDBException
	{
		m_timeInterval = timeInterval;
		m_validMask |= 0x4;
		dbSave();
	}

	@Override
	public synchronized double getTimeInterval()
	{
		return m_timeInterval;
	}

	@Override
	public synchronized double getValidTimeInterval() throws TresosDBException
	{
		if (!isTimeIntervalValid())
		{
			throw newInvalidQueryException("TimeInterval");
		}
		return getTimeInterval();
	}

	@Override
	public synchronized boolean isTimeIntervalValid()
	{
		return ((m_validMask & 0x4) == 0x4);
	}

	@Override
	public synchronized boolean isTimeIntervalOptional()
	{
		return false;
	}
	
	@Override
	public synchronized void setTimeIntervalInvalid() throws TresosDBException
	{
		// With the bit cleared, dbSave writes NULL for the column.
		m_validMask &= ~0x4;
		dbSave();
	}
	
	

	/**
	 * Replaces the whole reference set. The current set is copied before removal because
	 * removeVLan changes m_vLans while it would be iterated; each new channel is then added with
	 * the usual checks and link writes. A null argument simply empties the set.
	 */
	protected void setVLans_(final Set<IEthernetPhysicalChannel> vLans)
	{
		Set<? extends IEthernetPhysicalChannel> entities = getVLans();
		if (entities != null)
		{
			for (IEthernetPhysicalChannel entity : new ArrayList<IEthernetPhysicalChannel>(entities))
			{
				removeVLan(entity);
			}
		}
		if (vLans != null)
		{
			for (IEthernetPhysicalChannel entity : vLans)
			{
				addVLan(entity);
			}
		}
	}

	/**
	 * Internal view typed with the implementation class. It returns the live set, not a read-only
	 * view.
	 */
	protected LinkedHashSet<EthernetPhysicalChannel> getVLans_()
	{
		dbLoadVLan(false);
		checkVLan();
		Object result = m_vLans;
		return (LinkedHashSet<EthernetPhysicalChannel>) result;
	}
	
	

	/**
	 * Adds one reference. The lazy load runs first so that contains sees a link that is already
	 * stored. A duplicate returns without writing, and the database check runs before the set is
	 * changed.
	 */
	@Override
	public void addVLan(IEthernetPhysicalChannel vLan) throws TresosDBException
	{
		Assert.assertNotNull("vLan", vLan);
		dbLoadVLan(false);
		if (m_vLans.contains(vLan))
		{
			return;
		}

		checkAddVLan(vLan);
		m_vLans.add(vLan);
		// Writes the link row only if this entity is persistent. For a transient entity, the
		// channel stays in memory until dbSaveVLan writes it after the insert.
		dbSetVLan(vLan);
	}

	/**
	 * Check parameters before anything is changed in addVLan
	 * 
	 * @throws TresosDBException
	 */
	private void checkAddVLan(IEthernetPhysicalChannel vLan) throws TresosDBException
	{
		// A reference is refused only when both sides are attached to different databases; a
		// detached side passes.
		if ((dbGetTresosDB() != null) && (vLan.dbGetTresosDB() != null) && (dbGetTresosDB() != vLan.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	

	/**
	 * Removing a channel that is not referenced does nothing. Otherwise the link row is deleted if
	 * one was written.
	 */
	@Override
	public void removeVLan(IEthernetPhysicalChannel vLan) throws TresosDBException
	{
		Assert.assertNotNull("vLan", vLan);
		dbLoadVLan(false);
		if (!m_vLans.contains(vLan))
		{
			return;
		}

		m_vLans.remove(vLan);
		dbUnsetVLan(vLan);
	}
	
	/**
	 * Drops all references at once. The field is nulled, so a later access rebuilds it through
	 * dbLoadVLan, and one delete removes every link row of this id.
	 */
	protected void unsetAllVLan() throws TresosDBException
	{
		Set<? extends IEthernetPhysicalChannel> vLans = m_vLans;
		m_vLans = null;

		dbUnsetVLan(vLans);
	}
	

	/**
	 * Returns a read-only view of the live set, after loading it and pruning channels that are no
	 * longer stored.
	 */
	@Override
	public Set<? extends IEthernetPhysicalChannel> getVLans() throws TresosDBException
	{
		dbLoadVLan(false);
		checkVLan();
		return Collections.unmodifiableSet(m_vLans);
	}

	/**
	 * For a stored entity, removes channels whose dbIsPersistent is false and deletes their link
	 * rows. It collects them first and removes them afterwards, so the set is not changed while it
	 * is being iterated.
	 */
	private void checkVLan() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IEthernetPhysicalChannel> dangling = null;
			for (IEthernetPhysicalChannel vLan : m_vLans)
			{
				if (!vLan.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IEthernetPhysicalChannel>();
					}
					dangling.add(vLan);
				}
			}
			if (dangling != null)
			{
				m_vLans.removeAll(dangling);
				dbUnsetVLans_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isVLanOptional()
	{
		return true;
	}
	
	/**
	 * Single-link write with DB_SAVE_BOTH as the refs value.
	 */
	private void dbSetVLan(IEthernetPhysicalChannel vLan) throws TresosDBException
	{
		dbSetVLan(vLan, DB_SAVE_BOTH);
	}

	/**
	 * Channels whose link row is known to exist for this id. It prevents repeated inserts and
	 * limits deletes to stored rows; dbLoadVLan fills it from the database.
	 */
	private HashSet<IEthernetPhysicalChannel>	m_dbIsSetVLans				= new HashSet<IEthernetPhysicalChannel>(4);

	/**
	 * Inserts one (policy id, channel id) row into the link table when this entity is stored. The
	 * channel must be stored too, or CODE_STATE is thrown, and a channel already in m_dbIsSetVLans
	 * is skipped. The channel is recorded only after the insert ran without error, so a failed
	 * insert is tried again on the next save.
	 */
	private void dbSetVLan(IEthernetPhysicalChannel vLan, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (vLan.dbIsPersistent() == false)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingPortRatePolicy", "vLan", getNearestIdentifiableAsPath(), "IEthernetPhysicalChannel"));
				}
				if (!m_dbIsSetVLans.contains(vLan))
				{
					long otherId = vLan.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortRatePolicy_dbSetVLan");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("CouplingPortRatePolicy_dbSetVLan", accessor.createInsertRow("REF2_CouplingPortRatePolicy_vLan", null, new String[] {"ID","CouplingPortRatePolicy_VLan_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						m_dbIsSetVLans.add(vLan);
					}
					catch (final SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (final TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Deletes the single link row for this channel when both sides are stored and the row was
	 * written. The channel is forgotten in every case, so a later add inserts it again.
	 */
	private void dbUnsetVLan(IEthernetPhysicalChannel vLan)
	{
		if (dbIsPersistent() && vLan.dbIsPersistent() && m_dbIsSetVLans.contains(vLan))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortRatePolicy_dbUnSetVLan");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPortRatePolicy_dbUnSetVLan", accessor.deleteRowById2("REF2_CouplingPortRatePolicy_vLan", "ID", "CouplingPortRatePolicy_VLan_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, vLan.dbGetId());
					
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetVLans.remove(vLan);
	}

	/**
	 * Deletes this policy's link rows selected by the exclusion statement against
	 * SYS2_PhysicalChannel, with only this id bound. It then forgets the dangling channels.
	 */
	private void dbUnsetVLans_Dangling(Set<IEthernetPhysicalChannel> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortRatePolicy_dbUnSetVLans_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPortRatePolicy_dbUnSetVLans_Dangling", accessor.deleteRowByExclusionSelect("REF2_CouplingPortRatePolicy_vLan", "ID", "CouplingPortRatePolicy_VLan_ID", "SYS2_PhysicalChannel", "ID"));
					}
					query.setLong(1, m_dbId);
					
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetVLans.removeAll(dangling);
	}

	/**
	 * Deletes every link row with this policy id in one statement and forgets each given channel.
	 * A null set only skips that bookkeeping.
	 */
	private void dbUnsetVLan(Set<? extends IEthernetPhysicalChannel> vLans)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortRatePolicy_dbUnSetAllVLan");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPortRatePolicy_dbUnSetAllVLan", accessor.deleteRowById("REF2_CouplingPortRatePolicy_vLan", "ID"));
					}
					query.setLong(1, m_dbId);
					
					dbExecuteUpdate(query);
				}
				catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (vLans != null)
		{
			for (IEthernetPhysicalChannel vLan : vLans)
			{
				m_dbIsSetVLans.remove(vLan);
			}
		}
	}

	/**
	 * Loads the vLan links of all policies in one query and hands them out. Flag 0 of this type in
	 * the cache marks the links as loaded: with recurse false, a set flag only ensures a non-null
	 * set; with recurse true, this set is cleared and reloaded. Each returned pair holds a
	 * referring policy id and a channel. A transient entity just gets an empty set.
	 */
	protected void dbLoadVLan(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(this.dbGetType(), 0))
				{
					if (recurse == false)
					{
						if (m_vLans == null)
						{
							m_vLans = new LinkedHashSet<IEthernetPhysicalChannel>();
						}
						return;
					}
					
					// Only this entity's set is reset. Other cached policies receive the rows by
					// adding them to their existing sets.
					m_vLans = null;
				}

				// These channel columns are read through the join, so the channels are built from
				// the same rows.
				List<String> dbLoadAttributesVLan = Arrays.asList(new String[] {"category","uuid","shortName"});
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortRatePolicy_dbLoadVLan");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPortRatePolicy_dbLoadVLan", accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", "REF2_CouplingPortRatePolicy_vLan",
								"ID", "CouplingPortRatePolicy_VLan_ID", dbLoadAttributesVLan.toArray(new String[dbLoadAttributesVLan.size()])));
					}

					List<Pair<Long, IEthernetPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
					EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB, query, dbLoadAttributesVLan, recurse, referencedIds);

					boolean isDbClassLoadCouplingPortRatePolicy = false;
					for (Pair<Long, IEthernetPhysicalChannel> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICouplingPortRatePolicy other = (ICouplingPortRatePolicy) cache.getEntity(this.dbGetType(), id);
						// For example, if links name policies 7 and 9 and only 7 is cached, the
						// first miss on 9 loads the whole table once and looks 9 up again. A later
						// miss is not retried.
						if (other == null && isDbClassLoadCouplingPortRatePolicy == false)
						{
							dbClassLoadCouplingPortRatePolicy(m_tresosDB, false);
							isDbClassLoadCouplingPortRatePolicy = true;
							other = (ICouplingPortRatePolicy) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null)
						{
							// Each link is recorded in both the set and m_dbIsSetVLans, because
							// its row already exists and must not be inserted again on save.
							if (((CouplingPortRatePolicy) other).m_vLans == null)
							{
								((CouplingPortRatePolicy) other).m_vLans = new LinkedHashSet<IEthernetPhysicalChannel>();
							}
							((CouplingPortRatePolicy) other).m_vLans.add(referencedId.getLast());
							((CouplingPortRatePolicy) other).m_dbIsSetVLans.add(referencedId.getLast());
						}
					}
					// The flag is set even when some ids stayed unresolved, so later calls skip
					// the query.
					cache.setLoaded(this.dbGetType(), 0);
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_vLans == null)
		{
			m_vLans = new LinkedHashSet<IEthernetPhysicalChannel>();
		}
	}

	/**
	 * Writes the link row of every referenced channel once the entity has an id. Channels already
	 * written are skipped inside dbSetVLan.
	 */
	protected void dbSaveVLan(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_vLans != null)
				for (IEthernetPhysicalChannel o : m_vLans)
				{
					dbSetVLan(o, ref);
				}
			else
			{
				m_vLans = new LinkedHashSet<IEthernetPhysicalChannel>();
			}
		}
	}
	
	

	protected void setCouplingPortDetails_(final ICouplingPortDetails couplingPortDetails)
	{
		setCouplingPortDetails(couplingPortDetails);
	}

	/**
	 * Lazily loaded parent, cast to the implementation type.
	 */
	protected CouplingPortDetails getCouplingPortDetails_()
	{
		dbLoadCouplingPortDetails(false);
		return (CouplingPortDetails) m_couplingPortDetails;
	}
	
	

	/**
	 * Public parent setter: loads the current parent, ignores an unchanged value, and validates
	 * the new one before changing the links on both sides.
	 */
	@Override
	public void setCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
	{
		dbLoadCouplingPortDetails(false);
		if (m_couplingPortDetails == couplingPortDetails)
		{
			return;
		}

		checkSetCouplingPortDetails(couplingPortDetails);
		nonRecursiveSetCouplingPortDetails(couplingPortDetails);
	}

	/**
	 * Sets the coupling port details without the checks done by setCouplingPortDetails; setting null deletes this
	 * entity from the database.
	 */
	public void nonRecursiveSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
	{
		dbLoadCouplingPortDetails(false);

		if (m_couplingPortDetails == couplingPortDetails)
		{
			return;
		}

		ICouplingPortDetails old = m_couplingPortDetails;
		
		// Calls the old parent's nonRecursiveRemoveRatePolicy before anything else, so its side of
		// the link is dropped first.
		if (old instanceof CouplingPortDetails)
		{
			((CouplingPortDetails) old).nonRecursiveRemoveRatePolicy(this);
		}
		
		// dbUnsetCouplingPortDetails reaches dbDelete, whose nested parent reset finds the field
		// already null and returns. dbSetTresosDB(null) then finds the database already cleared.
		if (couplingPortDetails == null)
		{
			// Nulled before the delete, so the nested setCouplingPortDetails(null) inside dbDelete
			// sees an unchanged value and stops.
			m_couplingPortDetails = null;
			
			dbUnsetCouplingPortDetails(old);
			dbSetTresosDB(null);
		}

		m_couplingPortDetails = couplingPortDetails;

		if (m_couplingPortDetails != null)
		{
			if (m_couplingPortDetails instanceof CouplingPortDetails)
			{
				((CouplingPortDetails) m_couplingPortDetails).nonRecursiveAddRatePolicy(this);
			}
			// The policy takes on the parent's database before the parent link is written.
			dbSetTresosDB(m_couplingPortDetails.dbGetTresosDB());
			dbSetCouplingPortDetails(m_couplingPortDetails);
		}
	}

	/**
	 * Validates a new parent before any change. null is always accepted. An attached policy with
	 * no current parent counts as a root and cannot be given one. Both sides attached to different
	 * databases are refused.
	 */
	private void checkSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
	{
		if (couplingPortDetails == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if ((dbGetTresosDB() != null) && (couplingPortDetails.dbGetTresosDB() != null) && (dbGetTresosDB() != couplingPortDetails.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCouplingPortDetails() throws TresosDBException
	{
		// Routes through the public setter, so a non-null current parent leads to deletion of this
		// entity.
		setCouplingPortDetails(null);
	}
	

	@Override
	public ICouplingPortDetails getCouplingPortDetails() throws TresosDBException
	{
		dbLoadCouplingPortDetails(false);
		return m_couplingPortDetails;
	}

	@Override
	public ICouplingPortDetails getValidCouplingPortDetails() throws TresosDBException
	{
		// Throws rather than returning null when no parent is set.
		if (!isCouplingPortDetailsValid())
		{
			throw newInvalidQueryException("CouplingPortDetails");
		}
		return getCouplingPortDetails();
	}

	@Override
	public boolean isCouplingPortDetailsValid() throws TresosDBException
	{
		// Runs the lazy parent load, so this call can query the database.
		return getCouplingPortDetails() != null;
	}

	@Override
	public boolean isCouplingPortDetailsOptional()
	{
		return true;
	}

	private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
	{
		// Parent link write with DB_SAVE_BOTH as the refs value.
		dbSetCouplingPortDetails(couplingPortDetails, DB_SAVE_BOTH);
	}

	private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails, int ref) throws TresosDBException
	{
	}

	private void dbUnsetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException
	{
		// Removing the parent deletes this policy; the argument is not used.
		dbDelete();
	}

	/**
	 * Loads the parent links of all policies in one query, keyed on flag 1 of this type; with
	 * recurse false, a set flag returns at once. Each pair's first value is looked up as a policy
	 * id, and its second value becomes that policy's parent. A missing policy triggers at most one
	 * bulk load, as in dbLoadVLan.
	 */
	protected void dbLoadCouplingPortDetails(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse)
				{
					if (cache.isLoaded(this.dbGetType(), 1))
					{
						return;
					}
				}

				// The details entities need no extra columns, so the list is empty.
				List<String> dbLoadAttributesCouplingPortDetails = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortRatePolicy_dbLoadCouplingPortDetails");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPortRatePolicy_dbLoadCouplingPortDetails", accessor.createSelectIdsFromJoin(
								"SYS2_CouplingPortDetails", "ID", null, "SYS2_CouplingPortRatePolicy",
								"ID", "CouplingPortRatePolicy_CouplingPortDetails_ID", dbLoadAttributesCouplingPortDetails.toArray(new String[dbLoadAttributesCouplingPortDetails.size()])));
					}


					List<Pair<Long, ICouplingPortDetails>> referencedIds = new ArrayList<Pair<Long, ICouplingPortDetails>>();
					CouplingPortDetails.dbClassLoadCouplingPortDetails(m_tresosDB, query, dbLoadAttributesCouplingPortDetails, recurse, referencedIds);

					// This entity's parent is cleared before the links are handed out, so a policy
					// named by no row ends with no parent.
					m_couplingPortDetails = null;
					boolean isDbClassLoadCouplingPortRatePolicy = false;
					for (Pair<Long, ICouplingPortDetails> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ICouplingPortRatePolicy other = (ICouplingPortRatePolicy)cache.getEntity(this.dbGetType(), id);
						if (other == null && isDbClassLoadCouplingPortRatePolicy == false)
						{
							dbClassLoadCouplingPortRatePolicy(m_tresosDB, false);
							isDbClassLoadCouplingPortRatePolicy = true;
							other = (ICouplingPortRatePolicy)cache.getEntity(this.dbGetType(), id);
						}
						// instanceof also filters out a null lookup, so unresolved ids are
						// skipped.
						if (other instanceof CouplingPortRatePolicy)
						{
							((CouplingPortRatePolicy)other).m_couplingPortDetails = referencedId.getLast();
						}
					}
					// Marked loaded even when the query returned nothing, so later calls skip it.
					cache.setLoaded(this.dbGetType(), 1);
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveCouplingPortDetails(int ref) throws TresosDBException
	{
		// Forwards the parent link only when this entity is stored and has a parent.
		if (dbIsPersistent())
		{
			if (m_couplingPortDetails != null)
			{
				dbSetCouplingPortDetails(m_couplingPortDetails, ref);
			}
		}
	}

	/**
	 * Entity types that may appear above this one in the model tree. The list is new on each call
	 * and has a fixed size.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICouplingElement.class, ICouplingPort.class, ICouplingPortDetails.class, IEcuInstance.class,
						IEthernetCommunicationController.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The coupling port details are the only parent, and reading them may run the lazy parent
		// load.
		IClassEntity parent = (IClassEntity) getCouplingPortDetails();
		if (parent != null)
		{
			return parent;
		}
		else
		{
			return null;
		}
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new CouplingPortRatePolicy();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Policies carry no name here, so null is returned for any entity.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// The child methods below accept no names: each name throws CODE_INVALID_TYPE, and the
		// child lists are empty.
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
		// A new empty list on each call, so callers may add to it without affecting this entity.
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

	/**
	 * Reference name list, built lazily, read-only and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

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
		if (s_modelReferenceNames == null)
		{
			// The reference name is the lower-case vlan, which every reference switch below
			// expects exactly.
			List<String> modelReferenceNames = Arrays.asList(new String[] {"vlan"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Loads and prunes the vLans through getVLans and copies them into a new list. The raw
	 * Collection cast only widens the element type.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getVLans());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
		case "vlan":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getVLans());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "vlan":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "vlan":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "vlan":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "vlan":
			// The reference must be a channel; otherwise CODE_INVALID_TYPE is thrown before
			// addVLan runs its own checks.
			if (!(ref instanceof IEthernetPhysicalChannel))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
			}
			addVLan((IEthernetPhysicalChannel) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "vlan":
			// Same type check, then removeVLan, which ignores channels that are not referenced.
			if (!(ref instanceof IEthernetPhysicalChannel))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
			}
			removeVLan((IEthernetPhysicalChannel) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "vlan":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute name list, built lazily, in the same order as the database columns.
	 */
	private static List<String>	s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "vlan":
			return IEthernetPhysicalChannel.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "dataLength", "policyAction", "priority", "timeInterval" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list holding the boxed
	 * value otherwise. For example, a valid priority of 3 gives [3L].
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "dataLength":
			if (isDataLengthValid())
			{
				results.add(getDataLength());
			}
			break;
		case "policyAction":
			if (isPolicyActionValid())
			{
				results.add(getPolicyAction());
			}
			break;
		case "priority":
			if (isPriorityValid())
			{
				results.add(getPriority());
			}
			break;
		case "timeInterval":
			if (isTimeIntervalValid())
			{
				results.add(getTimeInterval());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Lists the valid values in column order without names, so positions shift when an attribute
	 * is invalid. With only priority and timeInterval valid, the list has two entries.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isDataLengthValid())
		{
			results.add(getDataLength());
		}
		if (isPolicyActionValid())
		{
			results.add(getPolicyAction());
		}
		if (isPriorityValid())
		{
			results.add(getPriority());
		}
		if (isTimeIntervalValid())
		{
			results.add(getTimeInterval());
		}
		return results;
	}

	/**
	 * value must be a non-null Long for dataLength and priority, a Double for timeInterval, and an
	 * enum constant for policyAction. A wrong type fails the cast, and null fails on unboxing;
	 * each set writes through dbSave.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "dataLength":
			setDataLength((Long) value);
			break;
		case "policyAction":
			setPolicyAction((CouplingPortRatePolicyActionEnum) value);
			break;
		case "priority":
			setPriority((Long) value);
			break;
		case "timeInterval":
			setTimeInterval((Double) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// value is ignored, and the attribute is made invalid whatever is passed.
		switch (name)
		{
		case "dataLength":
			setDataLengthInvalid();
			break;
		case "policyAction":
			setPolicyActionInvalid();
			break;
		case "priority":
			setPriorityInvalid();
			break;
		case "timeInterval":
			setTimeIntervalInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every attribute holds at most one value.
		switch (name)
		{
		case "dataLength":
			return true;
		case "policyAction":
			return true;
		case "priority":
			return true;
		case "timeInterval":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// Primitive classes are returned for the numeric attributes, while modelGetAttribute
		// returns boxed values.
		switch (name)
		{
		case "dataLength":
			return long.class;
		case "policyAction":
			return CouplingPortRatePolicyActionEnum.class;
		case "priority":
			return long.class;
		case "timeInterval":
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Dispatches to the verifier's CouplingPortRatePolicy check. A null or incompatible
		// verifier only adds a status entry, and only when status is non-null.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyCouplingPortRatePolicy(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRatePolicy"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRatePolicy"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name, so all instances share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingPortRatePolicy");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingPortRatePolicy", attributeName);
	}

}
