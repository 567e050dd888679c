/*
 * Stores six optional double-valued delay settings as one row of the SYS2_Dhcpv6Props table and
 * keeps this entity tied to at most one owning Ipv6Props. Each value has its own bit in
 * m_validMask; setters write the field, set the bit and save at once when the entity is already
 * stored, and an unset value is written to and read from the database as SQL NULL. Static
 * dbClassLoad methods run the queries, reuse instances from the PersistentEntityCache and build
 * new ones through dbLoad, while dbSave inserts or updates inside a transaction it opens only when
 * none is running. The owner link is loaded lazily for every instance by one join query, and
 * clearing that link deletes this entity from the database. A name-based model interface exposes
 * the six values and reports no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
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

@SuppressWarnings({ "unused" })
public class Dhcpv6Props
		extends AbstractARObject
		implements IPersistentEntity, IDhcpv6Props, IConstants, IModelElementNames
{

	// One bit per delay value marks it as set: 0x01 CnfDelayMax, 0x02 CnfDelayMin, 0x04
	// InfDelayMax, 0x08 InfDelayMin, 0x10 SolDelayMax, 0x20 SolDelayMin. For example, setting
	// CnfDelayMin and then SolDelayMax leaves the mask at 0x12. A field whose bit is clear keeps
	// its old or default number, but it is saved as NULL and left out of the model attribute
	// lists.
	private long		m_validMask	= 0;


	// Raw delay values; read them only together with their m_validMask bit, because a cleared bit
	// does not reset the number.
	protected double	m_tcpIpDhcpV6CnfDelayMax;
	protected double	m_tcpIpDhcpV6CnfDelayMin;
	protected double	m_tcpIpDhcpV6InfDelayMax;
	protected double	m_tcpIpDhcpV6InfDelayMin;
	protected double	m_tcpIpDhcpV6SolDelayMax;
	protected double	m_tcpIpDhcpV6SolDelayMin;



	// Builds a transient entity with no TresosDB and no id; it reaches the database through
	// dbSave(TresosDB) or by being linked to a stored Ipv6Props.
	public Dhcpv6Props()
	{
		super();
	}

	// Reports the public interface type, whereas dbGetType reports the implementation class, which
	// is the key used for the entity cache and its loaded flags.
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDhcpv6Props.class;
	}

	public Class<?> dbGetType()
	{
		return Dhcpv6Props.class;
	}

	// Binds the entity to an existing row id and reads its six values at once with its own query.
	// dbLoad throws if the id is negative or tresosDB is null.
	@Deprecated
	public Dhcpv6Props(
		TresosDB tresosDB,
		long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	// Reads the values from the row the caller has already placed the cursor on, so no extra query
	// is run; attributes gives the column order that dbLoad uses.
	@Deprecated
	public Dhcpv6Props(
		TresosDB tresosDB,
		long id,
		ResultSet result,
		List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(
		TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, which lets nonRecursiveSetIpv6Props call
		// this freely during relinking without redoing the inherited work.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	// Loads every row of the table as an entity. Because the attribute list is null, each new
	// instance runs its own single-row dbLoad query, so n rows cost n+1 queries; instances already
	// cached are reused as they are.
	public static LinkedHashSet<IDhcpv6Props> dbClassLoadDhcpv6Props(
		TresosDB tresosDB,
		boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// classLoad
		PreparedStatement selectIds = accessor.getPreparedStatement("Dhcpv6Props_selectIds"); //$NON-NLS-1$
		// The prepared statement is built once per accessor under a fixed name and then looked up
		// by that name on later calls.
		if (selectIds == null)
		{
			selectIds =
				accessor.createPreparedStatement(
					"Dhcpv6Props_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SYS2_Dhcpv6Props", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return dbClassLoadDhcpv6Props(tresosDB, selectIds, null, recurse);
	}

	// Loads the single entity with the given id. It returns null when binding fails or no row
	// matches; in the first case the error is queued on tresosDB instead of thrown.
	public static IDhcpv6Props dbClassLoadDhcpv6Props(
		TresosDB tresosDB,
		long id,
		boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the all-rows variant, this one creates the statement on every call rather than
		// looking up a stored one first.
		PreparedStatement selectClassById =
			accessor.createPreparedStatement(
				"Dhcpv6Props_selectClassById", accessor.createSelectRowById("SYS2_Dhcpv6Props", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDhcpv6Props> loadedClasses = dbClassLoadDhcpv6Props(tresosDB, selectClassById, null, recurse);
		// The set holds at most one entity because the query selects by id, so its first element
		// is the result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	// Convenience form that collects no referencing ids.
	public static LinkedHashSet<IDhcpv6Props> dbClassLoadDhcpv6Props(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadDhcpv6Props(tresosDB, statement, attributes, recurse, null);
	}

	// Shared loader for every query. Each row gives an entity, either the cached instance or a new
	// one, and the LinkedHashSet keeps query order while dropping repeats of the same instance.
	// When referingIds is not null, the value in the row's last column is paired with each entity
	// so that callers doing join queries can match rows to their owners. Errors are queued on
	// tresosDB and the entities gathered so far are returned, so an empty set can mean either no
	// rows or a failure.
	public static LinkedHashSet<IDhcpv6Props> dbClassLoadDhcpv6Props(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IDhcpv6Props>> referingIds)
	{
		// load
		LinkedHashSet<IDhcpv6Props> classes = new LinkedHashSet<IDhcpv6Props>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row reading run while holding the accessor lock, so other
			// loaders on the same accessor cannot use the shared connection in between; the
			// recursive step further down runs only after the lock is released.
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
				// A null result means no rows can be read, so the empty set is returned without
				// queuing an error.
				if (result == null) return classes;

				// process rows
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// The column count is read only for reference loading, and that last column holds
				// the referring id; when no pairs are collected it stays at -1.
				while (result.next())
				{
					IDhcpv6Props o =
						dbClassLoadCreateClassDhcpv6Props(
							tresosDB,
							result,
							attributes);

					// A null entity means the id could not be read and the error is already
					// queued, so the row is skipped and the loop goes on.
					if (o == null) continue;

					// add to result list
					classes.add(o);

					// if we load references
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDhcpv6Props>(
							new Long(result.getLong(columns)),
							o));
					}
				}
				// The result set is closed only after a normal pass; when an SQLException occurs
				// it is left to the accessor.
				result.close();
			}

			// if we load recursive
			if (recurse)
			{
				// call dbLoadReferenced for each loaded entity
				for (IDhcpv6Props o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		// return
		return classes;
	}

	// Turns the current row into an entity. Column 1 must hold the row id. The cache is checked
	// first so that each id maps to one Java object per accessor; only a cache miss creates an
	// instance, which is then registered.
	private static IDhcpv6Props dbClassLoadCreateClassDhcpv6Props(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes)
		throws TresosDBException
	{
		// get id
		try
		{
			long id = result.getLong(1);

			// check entity cache
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDhcpv6Props o =
				(IDhcpv6Props) accessor.getPersistentEntityCache().getEntity(Dhcpv6Props.class, id);
			if (o == null)
			{
				// create object
				if (attributes == null) o = new Dhcpv6Props(tresosDB, id);
				else o = new Dhcpv6Props(tresosDB, id, result, attributes);
				// Registration happens after construction, so the constructor's dbLoad has already
				// filled the values by the time other code can find the instance in the cache.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after an SQLException, which has been queued; callers treat null as a row
		// to skip.
		return null;
	}

	// Reloads all six values from the database with this entity's own query.
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}

	// Copies the six values from a result row into this object. With no row or attribute list it
	// selects its own row by m_dbId. It returns false when that row is missing or any SQL step
	// fails; a missing id or TresosDB is thrown as an exception instead.
	public boolean dbLoad(
		ResultSet result,
		List<String> attributes)
		throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(
			TresosDBException.CODE_INVALID_PARAMETER,
			"id is not set"); //$NON-NLS-1$

		if (m_tresosDB == null) throw new TresosDBException(
			TresosDBException.CODE_INVALID_PARAMETER,
			"TresosDB is not set"); //$NON-NLS-1$

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The lock on the accessor keeps this query and its reading from interleaving with other
		// loads on the same connection.
		synchronized (accessor)
		{
			// Records whether the result set was opened here, because only then is it closed here;
			// a caller's result set stays open for further rows.
			boolean ownQuery = false;
			// if we have no data
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("Dhcpv6Props_selectClassSingleAttributes"); //$NON-NLS-1$
				// The order of these names fixes the column order of the self-issued query, and
				// the index arithmetic below relies on it.
				String[] attrs =
					new String[]{"tcpIpDhcpV6CnfDelayMax", "tcpIpDhcpV6CnfDelayMin", "tcpIpDhcpV6InfDelayMax", "tcpIpDhcpV6InfDelayMin", "tcpIpDhcpV6SolDelayMax", "tcpIpDhcpV6SolDelayMin"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

				try
				{
					if (stmnt == null)
					{
						stmnt =
							accessor.createPreparedStatement(
								"Dhcpv6Props_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Dhcpv6Props", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// A self-issued query that finds no row for m_dbId returns false and leaves
					// the fields untouched. A result passed in by a caller must already be on its
					// row, because next() is called only here.
					if (result == null || !result.next()) return false;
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
				// While this flag is set, dbSave returns at once, so the setters called below
				// change memory without writing the values they just read back to the database.
				m_dbLoop = true;

				int idx = -1;

				// Column 1 is the ID, so attribute position p is read from column p+2; for
				// example, tcpIpDhcpV6InfDelayMax at list index 2 is read from column 4.
				idx = attributes.indexOf("tcpIpDhcpV6CnfDelayMax") + 2; //$NON-NLS-1$
				// The column's metadata type decides between a value and an unset attribute; a
				// NULL type clears the bit through the Invalid setter.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTcpIpDhcpV6CnfDelayMax(result.getDouble(idx));
				}
				else
				{
					setTcpIpDhcpV6CnfDelayMaxInvalid();
				}

				idx = attributes.indexOf("tcpIpDhcpV6CnfDelayMin") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTcpIpDhcpV6CnfDelayMin(result.getDouble(idx));
				}
				else
				{
					setTcpIpDhcpV6CnfDelayMinInvalid();
				}

				idx = attributes.indexOf("tcpIpDhcpV6InfDelayMax") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTcpIpDhcpV6InfDelayMax(result.getDouble(idx));
				}
				else
				{
					setTcpIpDhcpV6InfDelayMaxInvalid();
				}

				idx = attributes.indexOf("tcpIpDhcpV6InfDelayMin") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTcpIpDhcpV6InfDelayMin(result.getDouble(idx));
				}
				else
				{
					setTcpIpDhcpV6InfDelayMinInvalid();
				}

				idx = attributes.indexOf("tcpIpDhcpV6SolDelayMax") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTcpIpDhcpV6SolDelayMax(result.getDouble(idx));
				}
				else
				{
					setTcpIpDhcpV6SolDelayMaxInvalid();
				}

				idx = attributes.indexOf("tcpIpDhcpV6SolDelayMin") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTcpIpDhcpV6SolDelayMin(result.getDouble(idx));
				}
				else
				{
					setTcpIpDhcpV6SolDelayMinInvalid();
				}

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
				// Reset in finally so that a failed load does not leave later saves switched off.
				m_dbLoop = false;
			}

			// The inherited custom-attribute state is cleared only after a successful load.
			m_customAttributes = null;

			return true;
		}
	}

	// Only the Ipv6Props link is a reference, so loading referenced data means loading that link.
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		dbLoadIpv6Props(false);
	}

	// Saves only an entity that is already stored; on a transient entity the setters' calls to
	// this method change nothing in the database.
	public void dbSave()
		throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(
		TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// Inserts or updates this entity's row, depending on whether m_dbId is still negative. refs
	// selects attribute work, association work or both. If any step returns early before the
	// commit, the finally block rolls back the transaction opened here; a transaction opened by a
	// caller is left for that caller to end.
	public void dbSave(
		TresosDB tresosDB,
		int refs)
		throws TresosDBException
	{
		// Prevents the setters used during dbLoad from writing back while values are being loaded.
		if (m_dbLoop) return;

		// A stored entity cannot be moved to a different TresosDB through a save.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(
			TresosDBException.CODE_INVALID_PARAMETER,
			"Object is already saved to another TresosDB"); //$NON-NLS-1$

		// refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(
			TresosDBException.CODE_INVALID_PARAMETER,
			"refs is not set"); //$NON-NLS-1$

		// An entity already stored and handed a TresosDB explicitly is saved again only for the
		// reference pass (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0)
		{
			if (refs != DB_SAVE_ASSOCIATIONS) return;
		}

		// With no TresosDB given, the save uses the one this entity already has; a given one is
		// adopted as the entity's database.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		// The parent, which is the linked Ipv6Props, must live in the same database, otherwise the
		// stored link would point across databases.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(
			TresosDBException.CODE_DATABASE,
			"Parent element is not part of the database"); //$NON-NLS-1$

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was already running is noted first, so that this method commits or
		// rolls back only the transaction it began itself.
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			// The association-only pass needs an existing row and writes no attributes.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0) throw new TresosDBException(
					TresosDBException.CODE_STATE,
					"Entity is not persistent"); //$NON-NLS-1$

				// handle bidirectional, non splitable references
				dbSaveIpv6Props(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert path: the six values are bound as parameters 1 to 6 in the same order as
				// the column array of the insert statement.
				PreparedStatement insertSingleAttributes =
					accessor.getPreparedStatement("Dhcpv6Props_insertSingleAttributes"); //$NON-NLS-1$
				try
				{
					if (insertSingleAttributes == null) insertSingleAttributes =
						accessor.createPreparedStatement(
							"Dhcpv6Props_insertSingleAttributes", accessor.createInsertRow("SYS2_Dhcpv6Props", null, new String[]{"tcpIpDhcpV6CnfDelayMax", "tcpIpDhcpV6CnfDelayMin", "tcpIpDhcpV6InfDelayMax", "tcpIpDhcpV6InfDelayMin", "tcpIpDhcpV6SolDelayMax", "tcpIpDhcpV6SolDelayMin"})); //$NON-NLS-1$

					// A value whose bit is clear is stored as a typed NULL, which dbLoad turns
					// back into a cleared bit.
					if (isTcpIpDhcpV6CnfDelayMaxValid())
					{
						insertSingleAttributes.setDouble(1, getTcpIpDhcpV6CnfDelayMax());
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6CnfDelayMinValid())
					{
						insertSingleAttributes.setDouble(2, getTcpIpDhcpV6CnfDelayMin());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6InfDelayMaxValid())
					{
						insertSingleAttributes.setDouble(3, getTcpIpDhcpV6InfDelayMax());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6InfDelayMinValid())
					{
						insertSingleAttributes.setDouble(4, getTcpIpDhcpV6InfDelayMin());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6SolDelayMaxValid())
					{
						insertSingleAttributes.setDouble(5, getTcpIpDhcpV6SolDelayMax());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6SolDelayMinValid())
					{
						insertSingleAttributes.setDouble(6, getTcpIpDhcpV6SolDelayMin());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.DOUBLE);
					}

					// Exactly one inserted row is required; any other count is queued as an error,
					// and the early return lets the finally block roll back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " //$NON-NLS-1$
							+ getClass().getSimpleName() + " to database")); //$NON-NLS-1$
						return;
					}

					// The id generated for the new row becomes this entity's id; from here on
					// dbIsPersistent holds and setters save directly.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				// Registered only after the id is known, because the cache is looked up by class
				// and id.
				accessor.getPersistentEntityCache().addEntity(this);

				// With DB_SAVE_BOTH, the association pass follows the insert within the same
				// transaction.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// handle bidirectional, non splitable childs
					dbSaveIpv6Props(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path: the same six value parameters are bound as in the insert, and the
				// id is bound as parameter 7 for the WHERE clause.
				PreparedStatement updateSingleAttributes =
					accessor.getPreparedStatement("Dhcpv6Props_updateSingleAttributes"); //$NON-NLS-1$
				try
				{
					if (updateSingleAttributes == null) updateSingleAttributes =
						accessor.createPreparedStatement(
							"Dhcpv6Props_updateSingleAttributes", accessor.createUpdateRow("SYS2_Dhcpv6Props", "ID", null, new String[]{"tcpIpDhcpV6CnfDelayMax", "tcpIpDhcpV6CnfDelayMin", "tcpIpDhcpV6InfDelayMax", "tcpIpDhcpV6InfDelayMin", "tcpIpDhcpV6SolDelayMax", "tcpIpDhcpV6SolDelayMin"})); //$NON-NLS-1$

					if (isTcpIpDhcpV6CnfDelayMaxValid())
					{
						updateSingleAttributes.setDouble(1, getTcpIpDhcpV6CnfDelayMax());
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6CnfDelayMinValid())
					{
						updateSingleAttributes.setDouble(2, getTcpIpDhcpV6CnfDelayMin());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6InfDelayMaxValid())
					{
						updateSingleAttributes.setDouble(3, getTcpIpDhcpV6InfDelayMax());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6InfDelayMinValid())
					{
						updateSingleAttributes.setDouble(4, getTcpIpDhcpV6InfDelayMin());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6SolDelayMaxValid())
					{
						updateSingleAttributes.setDouble(5, getTcpIpDhcpV6SolDelayMax());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.DOUBLE);
					}

					if (isTcpIpDhcpV6SolDelayMinValid())
					{
						updateSingleAttributes.setDouble(6, getTcpIpDhcpV6SolDelayMin());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.DOUBLE);
					}


					updateSingleAttributes.setLong(7, m_dbId);

					// A count other than one means the row was not found or more than one row
					// changed; the error is queued and the update is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " //$NON-NLS-1$
							+ m_dbId + " of SYS2_Dhcpv6Props")); //$NON-NLS-1$
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			// The commit happens only when this method began the transaction, so a caller's
			// transaction stays open.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Still being in a transaction here means the commit was not reached, because of an
			// early return or an SQLException, so the transaction this method began is rolled
			// back.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	// Removes this entity's row and drops it from the cache, leaving a transient object with no
	// TresosDB and id -1. It does nothing when the entity is not stored.
	public void dbDelete()
		throws TresosDBException
	{
		// The link to the owner is cleared first. When a link exists,
		// nonRecursiveSetIpv6Props(null) calls dbUnsetIpv6Props, which calls dbDelete again; that
		// inner call finds no link, deletes the row and makes the entity transient.
		if (!dbIsPersistent()) return;

		// handle bidirectional, non splitable references
		unsetAllIpv6Props();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// handle custom properties
		dbDeleteCustomAttributes();

		// The accessor is read only after the persistence check above, because the nested delete
		// may already have set m_tresosDB to null.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			// remove from database
			try
			{
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement("Dhcpv6Props_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) removeSingleAttributes =
					accessor.createPreparedStatement(
						"Dhcpv6Props_removeSingleAttributes", accessor.deleteRowById("SYS2_Dhcpv6Props", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				removeSingleAttributes.setLong(1, m_dbId);
				// The row count is not checked, so deleting a row that is already gone passes
				// silently.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// After the transaction block the entity leaves the cache, so later loads for this id
		// create a new instance.
		accessor.getPersistentEntityCache().removeEntity(this);

		// set as not persistent
		m_tresosDB = null;
		m_dbId = -1;
	}

	// Returns the shared factory instance; its model type is used to look up custom attribute
	// definitions.
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// Modifiable properties


	public synchronized void setTcpIpDhcpV6CnfDelayMax(
		double tcpIpDhcpV6CnfDelayMax)
		throws TresosDBException
	{
		// Each setter stores the value, sets its bit and saves, so on a stored entity every single
		// change costs one UPDATE. During dbLoad that save is skipped through m_dbLoop.
		m_tcpIpDhcpV6CnfDelayMax = tcpIpDhcpV6CnfDelayMax;
		m_validMask = m_validMask | 0x01;
		dbSave();
	}

	public synchronized double getTcpIpDhcpV6CnfDelayMax()
	{
		return m_tcpIpDhcpV6CnfDelayMax;
	}

	// Strict getter: it throws instead of returning a number whose bit is clear.
	public synchronized double getValidTcpIpDhcpV6CnfDelayMax()
		throws TresosDBException
	{
		if (!isTcpIpDhcpV6CnfDelayMaxValid())
		{
			throw newInvalidQueryException("TcpIpDhcpV6CnfDelayMax"); //$NON-NLS-1$
		}
		return getTcpIpDhcpV6CnfDelayMax();
	}

	// True only when bit 0x01 of m_validMask is set.
	public synchronized boolean isTcpIpDhcpV6CnfDelayMaxValid()
	{
		return (m_validMask & 0x01) == 0x01;
	}

	// All six delay values are optional, so this is always true.
	public synchronized boolean isTcpIpDhcpV6CnfDelayMaxOptional()
	{
		return true;
	}

	// Clearing the bit keeps the old number in the field, but the next save writes NULL for it.
	public synchronized void setTcpIpDhcpV6CnfDelayMaxInvalid()
		throws TresosDBException
	{
		m_validMask = m_validMask & ~0x01;
		dbSave();
	}


	public synchronized void setTcpIpDhcpV6CnfDelayMin(
		double tcpIpDhcpV6CnfDelayMin)
		throws TresosDBException
	{
		m_tcpIpDhcpV6CnfDelayMin = tcpIpDhcpV6CnfDelayMin;
		// Same pattern as above, using bit 0x02.
		m_validMask = m_validMask | 0x02;
		dbSave();
	}

	public synchronized double getTcpIpDhcpV6CnfDelayMin()
	{
		return m_tcpIpDhcpV6CnfDelayMin;
	}

	public synchronized double getValidTcpIpDhcpV6CnfDelayMin()
		throws TresosDBException
	{
		if (!isTcpIpDhcpV6CnfDelayMinValid())
		{
			throw newInvalidQueryException("TcpIpDhcpV6CnfDelayMin"); //$NON-NLS-1$
		}
		return getTcpIpDhcpV6CnfDelayMin();
	}

	public synchronized boolean isTcpIpDhcpV6CnfDelayMinValid()
	{
		return (m_validMask & 0x02) == 0x02;
	}

	public synchronized boolean isTcpIpDhcpV6CnfDelayMinOptional()
	{
		return true;
	}

	public synchronized void setTcpIpDhcpV6CnfDelayMinInvalid()
		throws TresosDBException
	{
		m_validMask = m_validMask & ~0x02;
		dbSave();
	}


	public synchronized void setTcpIpDhcpV6InfDelayMax(
		double tcpIpDhcpV6InfDelayMax)
		throws TresosDBException
	{
		m_tcpIpDhcpV6InfDelayMax = tcpIpDhcpV6InfDelayMax;
		// Same pattern, using bit 0x04.
		m_validMask = m_validMask | 0x04;
		dbSave();
	}

	public synchronized double getTcpIpDhcpV6InfDelayMax()
	{
		return m_tcpIpDhcpV6InfDelayMax;
	}

	public synchronized double getValidTcpIpDhcpV6InfDelayMax()
		throws TresosDBException
	{
		if (!isTcpIpDhcpV6InfDelayMaxValid())
		{
			throw newInvalidQueryException("TcpIpDhcpV6InfDelayMax"); //$NON-NLS-1$
		}
		return getTcpIpDhcpV6InfDelayMax();
	}

	public synchronized boolean isTcpIpDhcpV6InfDelayMaxValid()
	{
		return (m_validMask & 0x04) == 0x04;
	}

	public synchronized boolean isTcpIpDhcpV6InfDelayMaxOptional()
	{
		return true;
	}

	public synchronized void setTcpIpDhcpV6InfDelayMaxInvalid()
		throws TresosDBException
	{
		m_validMask = m_validMask & ~0x04;
		dbSave();
	}


	public synchronized void setTcpIpDhcpV6InfDelayMin(
		double tcpIpDhcpV6InfDelayMin)
		throws TresosDBException
	{
		m_tcpIpDhcpV6InfDelayMin = tcpIpDhcpV6InfDelayMin;
		// Same pattern, using bit 0x08.
		m_validMask = m_validMask | 0x08;
		dbSave();
	}

	public synchronized double getTcpIpDhcpV6InfDelayMin()
	{
		return m_tcpIpDhcpV6InfDelayMin;
	}

	public synchronized double getValidTcpIpDhcpV6InfDelayMin()
		throws TresosDBException
	{
		if (!isTcpIpDhcpV6InfDelayMinValid())
		{
			throw newInvalidQueryException("TcpIpDhcpV6InfDelayMin"); //$NON-NLS-1$
		}
		return getTcpIpDhcpV6InfDelayMin();
	}

	public synchronized boolean isTcpIpDhcpV6InfDelayMinValid()
	{
		return (m_validMask & 0x08) == 0x08;
	}

	public synchronized boolean isTcpIpDhcpV6InfDelayMinOptional()
	{
		return true;
	}

	public synchronized void setTcpIpDhcpV6InfDelayMinInvalid()
		throws TresosDBException
	{
		m_validMask = m_validMask & ~0x08;
		dbSave();
	}


	public synchronized void setTcpIpDhcpV6SolDelayMax(
		double tcpIpDhcpV6SolDelayMax)
		throws TresosDBException
	{
		m_tcpIpDhcpV6SolDelayMax = tcpIpDhcpV6SolDelayMax;
		// Same pattern, using bit 0x10.
		m_validMask = m_validMask | 0x10;
		dbSave();
	}

	public synchronized double getTcpIpDhcpV6SolDelayMax()
	{
		return m_tcpIpDhcpV6SolDelayMax;
	}

	public synchronized double getValidTcpIpDhcpV6SolDelayMax()
		throws TresosDBException
	{
		if (!isTcpIpDhcpV6SolDelayMaxValid())
		{
			throw newInvalidQueryException("TcpIpDhcpV6SolDelayMax"); //$NON-NLS-1$
		}
		return getTcpIpDhcpV6SolDelayMax();
	}

	public synchronized boolean isTcpIpDhcpV6SolDelayMaxValid()
	{
		return (m_validMask & 0x10) == 0x10;
	}

	public synchronized boolean isTcpIpDhcpV6SolDelayMaxOptional()
	{
		return true;
	}

	public synchronized void setTcpIpDhcpV6SolDelayMaxInvalid()
		throws TresosDBException
	{
		m_validMask = m_validMask & ~0x10;
		dbSave();
	}


	public synchronized void setTcpIpDhcpV6SolDelayMin(
		double tcpIpDhcpV6SolDelayMin)
		throws TresosDBException
	{
		m_tcpIpDhcpV6SolDelayMin = tcpIpDhcpV6SolDelayMin;
		// Same pattern, using bit 0x20, the highest bit used in the mask.
		m_validMask = m_validMask | 0x20;
		dbSave();
	}

	public synchronized double getTcpIpDhcpV6SolDelayMin()
	{
		return m_tcpIpDhcpV6SolDelayMin;
	}

	public synchronized double getValidTcpIpDhcpV6SolDelayMin()
		throws TresosDBException
	{
		if (!isTcpIpDhcpV6SolDelayMinValid())
		{
			throw newInvalidQueryException("TcpIpDhcpV6SolDelayMin"); //$NON-NLS-1$
		}
		return getTcpIpDhcpV6SolDelayMin();
	}

	public synchronized boolean isTcpIpDhcpV6SolDelayMinValid()
	{
		return (m_validMask & 0x20) == 0x20;
	}

	public synchronized boolean isTcpIpDhcpV6SolDelayMinOptional()
	{
		return true;
	}

	public synchronized void setTcpIpDhcpV6SolDelayMinInvalid()
		throws TresosDBException
	{
		m_validMask = m_validMask & ~0x20;
		dbSave();
	}

	// The single owning Ipv6Props, or null. It is filled lazily by dbLoadIpv6Props, which can also
	// set this field on other instances.
	private IIpv6Props	m_ipv6Props	= null;

	// Protected access path for the same link, with the same checks as setIpv6Props.
	protected void setIpv6Props_(IIpv6Props ipv6Props)
	{
		setIpv6Props(ipv6Props);
	}

	// Returns the link cast to the concrete Ipv6Props class, after making sure it is loaded.
	protected Ipv6Props getIpv6Props_()
	{
		dbLoadIpv6Props(false);
		return (Ipv6Props) m_ipv6Props;
	}

	// Public entry for changing the owner: it loads the stored link, rejects illegal targets, then
	// relinks both sides.
	public void setIpv6Props(IIpv6Props ipv6Props)
		throws TresosDBException
	{
		// Without this load, a stored link not yet read would look like null, and the equality
		// test below would give a wrong answer.
		dbLoadIpv6Props(false);

		if (m_ipv6Props == ipv6Props) return;

		checkSetIpv6Props(ipv6Props);

		nonRecursiveSetIpv6Props(ipv6Props);
	}

	// Relinks without the checks of checkSetIpv6Props and keeps both sides consistent. Passing
	// null detaches this entity from its owner and deletes it. Passing an Ipv6Props makes it the
	// owner, takes over its database, and detaches whatever Dhcpv6Props that owner held before.
	public void nonRecursiveSetIpv6Props(IIpv6Props ipv6Props)
		throws TresosDBException
	{
		dbLoadIpv6Props(false);

		// if there is no change
		if (m_ipv6Props == ipv6Props) return;

		// old element
		IIpv6Props old = m_ipv6Props;

		// remove old parent
		if (old instanceof Ipv6Props) ((Ipv6Props) old).nonRecursiveSetDhcpProps(null);

		// Without an owner this entity is not kept in the database: dbUnsetIpv6Props deletes its
		// row, and dbSetTresosDB(null) then finds nothing more to change.
		if (ipv6Props == null)
		{
			// unset
			m_ipv6Props = null;
			// The field is cleared before the delete, so the nested dbDelete sees no link and does
			// not recurse again.
			dbUnsetIpv6Props(old);

			// check if root object and remove tresosdb
			dbSetTresosDB(null);
		}

		// set
		m_ipv6Props = ipv6Props;

		// The owner's previous Dhcpv6Props is detached through its own
		// nonRecursiveSetIpv6Props(null), which, following the null branch above, deletes that
		// entity. The owner is then pointed at this one, and this entity joins the owner's
		// database.
		if (m_ipv6Props != null)
		{
			// remove parent from other object

			if (m_ipv6Props.getDhcpProps() instanceof Dhcpv6Props) ((Dhcpv6Props) m_ipv6Props.getDhcpProps()).nonRecursiveSetIpv6Props(null);

			if (m_ipv6Props instanceof Ipv6Props) ((Ipv6Props) m_ipv6Props).nonRecursiveSetDhcpProps(this);

			dbSetTresosDB(m_ipv6Props.dbGetTresosDB());
			dbSetIpv6Props(m_ipv6Props);
		}
	}

	// Checks that apply only to a non-null target: a stored entity with no parent cannot be given
	// one, and both sides must belong to the same TresosDB when each has one.
	private void checkSetIpv6Props(IIpv6Props ipv6Props)
		throws TresosDBException
	{
		// fails if setting a parent of an already set object
		if (ipv6Props == null) return;

		if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(
			TresosDBException.CODE_INVALID_PARAMETER,
			"Cannot set parent of root entity"); //$NON-NLS-1$

		if (dbGetTresosDB() != null && ipv6Props.dbGetTresosDB() != null && dbGetTresosDB() != ipv6Props.dbGetTresosDB()) throw new TresosDBException(
			TresosDBException.CODE_INVALID_PARAMETER,
			"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
	}

	// Used by dbDelete; clearing the only reference also deletes this entity, as traced in
	// nonRecursiveSetIpv6Props.
	protected void unsetAllIpv6Props()
		throws TresosDBException
	{
		setIpv6Props(null);
	}

	// Lazy getter: the first access on a stored entity loads the links for every cached
	// Dhcpv6Props with one join query.
	public IIpv6Props getIpv6Props()
		throws TresosDBException
	{
		// lazy load referenced objects
		dbLoadIpv6Props(false);
		return m_ipv6Props;
	}

	// Strict getter: it throws when no owner is linked.
	public IIpv6Props getValidIpv6Props()
		throws TresosDBException
	{
		if (!isIpv6PropsValid())
		{
			throw newInvalidQueryException("Ipv6Props"); //$NON-NLS-1$
		}
		return getIpv6Props();
	}

	// Valid simply means that an owner is linked once the lazy load has run.
	public boolean isIpv6PropsValid()
		throws TresosDBException
	{
		// lazy load referenced objects
		dbLoadIpv6Props(false);
		return m_ipv6Props != null;
	}

	// Always true.
	public boolean isIpv6PropsOptional()
	{
		return true;
	}

	// Forwards to the two-argument form with DB_SAVE_BOTH.
	private void dbSetIpv6Props(IIpv6Props ipv6Props)
		throws TresosDBException
	{
		dbSetIpv6Props(ipv6Props, DB_SAVE_BOTH);
	}

	private void dbSetIpv6Props(IIpv6Props ipv6Props, int ref)
		throws TresosDBException
	{
		// intentionally empty
	}

	/**
	 * Deletes this entity from the database.
	 * 
	 * @param ipv6Props
	 */
	private void dbUnsetIpv6Props(IIpv6Props ipv6Props)
	{
		// The nested dbDelete calls unsetAllIpv6Props, which now finds m_ipv6Props null and
		// returns at the equality check, so the recursion stops after one level.
		dbDelete();
	}

	// Fills m_ipv6Props for this entity and for every other cached Dhcpv6Props from one join
	// query. The cache flag set at the end means later calls without recurse skip the query for
	// the whole type. A transient entity has nothing to load.
	protected void dbLoadIpv6Props(boolean recurse)
		throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// The same key 0 is passed to isLoaded and setLoaded, so these two calls form one pair of
		// check and mark per entity type.
		synchronized (accessor)
		{
			// do not reload from db if already loaded
			if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

			// An empty but non-null attribute list makes the join query select only ids.
			List<String> dbLoadAttributesIpv6Props = Arrays.asList(new String[]{});

			// The statement is built from the two table names and the Dhcpv6Props_Ipv6Props_ID
			// column, and is stored under a fixed name for reuse.
			PreparedStatement query =
				accessor.getPreparedStatement("Dhcpv6Props_dbLoadIpv6Props"); //$NON-NLS-1$
			try
			{
				if (query == null)
				{
					query =
						accessor.createPreparedStatement(
							"Dhcpv6Props_dbLoadIpv6Props", accessor.createSelectIdsFromJoin("SYS2_Ipv6Props", "ID", null, "SYS2_Dhcpv6Props", "ID", "Dhcpv6Props_Ipv6Props_ID", dbLoadAttributesIpv6Props.toArray(new String[dbLoadAttributesIpv6Props.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
				}
				// Receives one pair for each joined row: the first value is treated as the id of a
				// Dhcpv6Props, and the second is the loaded Ipv6Props.
				List<Pair<Long, IIpv6Props>> referencedIds = new ArrayList<Pair<Long, IIpv6Props>>();
				Ipv6Props.dbClassLoadIpv6Props(m_tresosDB, query, dbLoadAttributesIpv6Props, recurse, referencedIds);
				// Cleared first, so that an entity no joined row refers to ends with no owner.
				m_ipv6Props = null;
				// Ensures that the class-wide load of all Dhcpv6Props runs at most once per call,
				// even when many ids miss the cache.
				boolean isDbClassLoadDhcpv6Props = false;
				for (Pair<Long, IIpv6Props> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					// The referring Dhcpv6Props is looked up in the cache; on a miss, every
					// Dhcpv6Props row is loaded once and the lookup is repeated.
					IDhcpv6Props other = (IDhcpv6Props) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadDhcpv6Props)
					{
						dbClassLoadDhcpv6Props(m_tresosDB, false);
						isDbClassLoadDhcpv6Props = true;
						other = (IDhcpv6Props) cache.getEntity(dbGetType(), id);
					}
					// The field is written directly rather than through the setter, so no
					// relinking, saving or deleting happens while loading.
					if (other instanceof Dhcpv6Props) ((Dhcpv6Props) other).m_ipv6Props =
						referencedId.getLast();
				}

				// mark that all attributes of type dbGetType() are loaded
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				// Errors are queued, and the loaded flag stays unset, so the next access tries the
				// query again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	// Runs only on stored entities and only when an owner is linked.
	protected void dbSaveIpv6Props(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		if (m_ipv6Props != null) dbSetIpv6Props(m_ipv6Props, ref);
	}

	// Lists four parent interfaces, while modelGetParent below consults only the Ipv6Props link.
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			IEthIpProps.class,
			IIpv6Props.class
		});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		// Reading the parent triggers the lazy link load, so this can issue a database query.
		parent = (IClassEntity) getIpv6Props();
		if (parent != null) return parent;

		return null;
	}

	// Depends on modelGetParent and therefore may load the link as well.
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	// Returns a new transient entity with no values set.
	@Override
	public IClassEntity newInstance()
	{
		return new Dhcpv6Props();
	}

	// Always returns null, so entities of this type have no model name.
	@Override
	public String modelGetName(IClassEntity entity)
	{
		String name = null;

		return name;
	}

	// This type has no child roles, so the child and reference methods below return empty lists or
	// throw.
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
		// The switch has only a default branch, so every name, including a known attribute name,
		// is rejected with CODE_INVALID_TYPE.
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name); //$NON-NLS-1$

		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name); //$NON-NLS-1$
		}
	}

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

	// Throws for every name, because this type defines no association references.
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			name + " is not an association reference"); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name); //$NON-NLS-1$
		}
	}

	// Built lazily on first use and shared by all instances; the names are in the same order as
	// the database columns.
	private static List<String>	s_modelAttributeNames	= null;
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames =
				Arrays.asList(new String[]{
					"tcpIpDhcpV6CnfDelayMax", //$NON-NLS-1
					"tcpIpDhcpV6CnfDelayMin", //$NON-NLS-1
					"tcpIpDhcpV6InfDelayMax", //$NON-NLS-1
					"tcpIpDhcpV6InfDelayMin", //$NON-NLS-1
					"tcpIpDhcpV6SolDelayMax", //$NON-NLS-1
					"tcpIpDhcpV6SolDelayMin", //$NON-NLS-1
				});
			// Returned as an unmodifiable list, so callers cannot change the shared list.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	// Returns an empty list when the named value is unset and a one-element list with the boxed
	// Double when it is set; an unknown name throws.
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "tcpIpDhcpV6CnfDelayMax": //$NON-NLS-1
				if (isTcpIpDhcpV6CnfDelayMaxValid())
				{
					results.add(Double.valueOf(getTcpIpDhcpV6CnfDelayMax()));
				}
				break;
			case "tcpIpDhcpV6CnfDelayMin": //$NON-NLS-1
				if (isTcpIpDhcpV6CnfDelayMinValid())
				{
					results.add(Double.valueOf(getTcpIpDhcpV6CnfDelayMin()));
				}
				break;
			case "tcpIpDhcpV6InfDelayMax": //$NON-NLS-1
				if (isTcpIpDhcpV6InfDelayMaxValid())
				{
					results.add(Double.valueOf(getTcpIpDhcpV6InfDelayMax()));
				}
				break;
			case "tcpIpDhcpV6InfDelayMin": //$NON-NLS-1
				if (isTcpIpDhcpV6InfDelayMinValid())
				{
					results.add(Double.valueOf(getTcpIpDhcpV6InfDelayMin()));
				}
				break;
			case "tcpIpDhcpV6SolDelayMax": //$NON-NLS-1
				if (isTcpIpDhcpV6SolDelayMaxValid())
				{
					results.add(Double.valueOf(getTcpIpDhcpV6SolDelayMax()));
				}
				break;
			case "tcpIpDhcpV6SolDelayMin": //$NON-NLS-1
				if (isTcpIpDhcpV6SolDelayMinValid())
				{
					results.add(Double.valueOf(getTcpIpDhcpV6SolDelayMin()));
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name); //$NON-NLS-1$
		}

		return results;
	}

	// Only set values are added, so positions are not fixed: with only CnfDelayMin and SolDelayMin
	// set, the list has two elements and nothing shows which attributes they belong to.
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if (isTcpIpDhcpV6CnfDelayMaxValid())
		{
			results.add(Double.valueOf(getTcpIpDhcpV6CnfDelayMax()));
		}
		if (isTcpIpDhcpV6CnfDelayMinValid())
		{
			results.add(Double.valueOf(getTcpIpDhcpV6CnfDelayMin()));
		}
		if (isTcpIpDhcpV6InfDelayMaxValid())
		{
			results.add(Double.valueOf(getTcpIpDhcpV6InfDelayMax()));
		}
		if (isTcpIpDhcpV6InfDelayMinValid())
		{
			results.add(Double.valueOf(getTcpIpDhcpV6InfDelayMin()));
		}
		if (isTcpIpDhcpV6SolDelayMaxValid())
		{
			results.add(Double.valueOf(getTcpIpDhcpV6SolDelayMax()));
		}
		if (isTcpIpDhcpV6SolDelayMinValid())
		{
			results.add(Double.valueOf(getTcpIpDhcpV6SolDelayMin()));
		}

		return results;
	}

	// The value must be a Double: a null value fails when unboxed, and any other type fails the
	// cast before anything is stored. A successful call saves through the matching setter.
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "tcpIpDhcpV6CnfDelayMax": //$NON-NLS-1
				setTcpIpDhcpV6CnfDelayMax(((Double)value).doubleValue());
				break;
			case "tcpIpDhcpV6CnfDelayMin": //$NON-NLS-1
				setTcpIpDhcpV6CnfDelayMin(((Double)value).doubleValue());
				break;
			case "tcpIpDhcpV6InfDelayMax": //$NON-NLS-1
				setTcpIpDhcpV6InfDelayMax(((Double)value).doubleValue());
				break;
			case "tcpIpDhcpV6InfDelayMin": //$NON-NLS-1
				setTcpIpDhcpV6InfDelayMin(((Double)value).doubleValue());
				break;
			case "tcpIpDhcpV6SolDelayMax": //$NON-NLS-1
				setTcpIpDhcpV6SolDelayMax(((Double)value).doubleValue());
				break;
			case "tcpIpDhcpV6SolDelayMin": //$NON-NLS-1
				setTcpIpDhcpV6SolDelayMin(((Double)value).doubleValue());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	// The value argument is ignored; the named attribute's bit is cleared and, when the entity is
	// stored, NULL is saved for it.
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "tcpIpDhcpV6CnfDelayMax": //$NON-NLS-1
				setTcpIpDhcpV6CnfDelayMaxInvalid();
				break;
			case "tcpIpDhcpV6CnfDelayMin": //$NON-NLS-1
				setTcpIpDhcpV6CnfDelayMinInvalid();
				break;
			case "tcpIpDhcpV6InfDelayMax": //$NON-NLS-1
				setTcpIpDhcpV6InfDelayMaxInvalid();
				break;
			case "tcpIpDhcpV6InfDelayMin": //$NON-NLS-1
				setTcpIpDhcpV6InfDelayMinInvalid();
				break;
			case "tcpIpDhcpV6SolDelayMax": //$NON-NLS-1
				setTcpIpDhcpV6SolDelayMaxInvalid();
				break;
			case "tcpIpDhcpV6SolDelayMin": //$NON-NLS-1
				setTcpIpDhcpV6SolDelayMinInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	// All six attributes hold a single value; any other name throws.
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "tcpIpDhcpV6CnfDelayMax": //$NON-NLS-1
				return true;
			case "tcpIpDhcpV6CnfDelayMin": //$NON-NLS-1
				return true;
			case "tcpIpDhcpV6InfDelayMax": //$NON-NLS-1
				return true;
			case "tcpIpDhcpV6InfDelayMin": //$NON-NLS-1
				return true;
			case "tcpIpDhcpV6SolDelayMax": //$NON-NLS-1
				return true;
			case "tcpIpDhcpV6SolDelayMin": //$NON-NLS-1
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	// Reports the primitive double type, while the model getters hand out boxed Double objects.
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "tcpIpDhcpV6CnfDelayMax": //$NON-NLS-1
				return double.class;
			case "tcpIpDhcpV6CnfDelayMin": //$NON-NLS-1
				return double.class;
			case "tcpIpDhcpV6InfDelayMax": //$NON-NLS-1
				return double.class;
			case "tcpIpDhcpV6InfDelayMin": //$NON-NLS-1
				return double.class;
			case "tcpIpDhcpV6SolDelayMax": //$NON-NLS-1
				return double.class;
			case "tcpIpDhcpV6SolDelayMin": //$NON-NLS-1
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Verifies the IDhcpv6Props object using the specific IVerifier implementation
	 * 
	 * @param verifier IVerifier instance implementing the actual verifier
	 * @param recursive not used
	 * @param status APIOperationStatus which holds a list of results from the
	 *            verifier
	 */
	public void verify(
		IVerifier verifier,
		boolean recursive,
		APIOperationStatus status)
	{
		// Only verifiers derived from AbstractVerifier can check this type, through their
		// verifyDhcpv6Props method.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyDhcpv6Props(this, status);
		}
		else if (verifier == null)
		{
			// With a null status nothing is recorded, so a missing or incompatible verifier then
			// goes unreported.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Dhcpv6Props")); //$NON-NLS-1$
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
				verifier.getClass().getName(),
				"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Dhcpv6Props")); //$NON-NLS-1$
		}
	}

	// Definitions are looked up in the registry by the factory's model type and the simple class
	// name Dhcpv6Props.
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), Dhcpv6Props.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{

		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), Dhcpv6Props.class.getSimpleName(), attributeName);
	}
}
