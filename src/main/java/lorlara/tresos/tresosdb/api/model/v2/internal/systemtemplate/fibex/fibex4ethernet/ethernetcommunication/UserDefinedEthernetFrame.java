/*
 * Maps one user-defined Ethernet frame between its in-memory model object and a row of the
 * SYS2_Frame table, where the Frame_Type column holds this class's discriminator. Static loaders
 * run a query, turn each matching row into an entity through a shared per-database cache and
 * reflective construction, and can then load the frame's PDU-to-frame mappings and package.
 * dbLoad, dbSave and dbDelete copy the four single-value attributes to and from the row and hold
 * the database accessor's lock or a transaction while they do it. The model* methods describe the
 * frame generically: one child role, "pduToFrameMapping", no association references, and four
 * named attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Rows of every frame type share SYS2_Frame, so each row's Frame_Type discriminator decides which
 * Java class is built for it and which rows this class accepts.
 */
public class UserDefinedEthernetFrame extends AbstractEthernetFrame implements IPersistentEntity,
		IIdentifiableClassEntity, IUserDefinedEthernetFrame, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; the frame gets a fresh random UUID but no short name, so
	 * isShortNameValid depends on what the caller sets afterwards.
	 */
	protected UserDefinedEthernetFrame()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * An empty or missing short name fails the assertion before any state is set; a random UUID is
	 * assigned on every construction.
	 */
	public UserDefinedEthernetFrame(final String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IUserDefinedEthernetFrame.class;
	}

	/**
	 * Computed once when the class initialises. It is written as parameter 1 on insert and update,
	 * and dbLoad rejects rows whose column 2 differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
			UserDefinedEthernetFrame.class);

	/**
	 * Loads at once; dbLoad throws if id is negative or tresosDB is null, so the entity is usable
	 * only for an existing row. dbClassLoadCreateClassUserDefinedEthernetFrame calls this
	 * constructor reflectively when no attribute list is given.
	 */
	@Deprecated
	public UserDefinedEthernetFrame(final TresosDB tresosDB, final long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the fields from a row that the caller has already positioned, with no query of its
	 * own; the reflective loader calls it when an attribute list is passed.
	 */
	@Deprecated
	public UserDefinedEthernetFrame(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Rebinding to the same database is skipped, so the superclass update runs only when the
	 * database really changes.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			// nothing to update
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every frame of this type. The select statement is cached on the accessor under a fixed
	 * name and created only on first use, then shared by later calls.
	 */
	public static LinkedHashSet<IUserDefinedEthernetFrame> dbClassLoadUserDefinedEthernetFrame(
			final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("UserDefinedEthernetFrame_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("UserDefinedEthernetFrame_selectIds",
					accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
		}
		return dbClassLoadUserDefinedEthernetFrame(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one frame by database id; the single-row select is built with no attribute columns, so
	 * the reflective loader takes the constructor that runs its own dbLoad.
	 */
	public static IUserDefinedEthernetFrame dbClassLoadUserDefinedEthernetFrame(
			final TresosDB tresosDB, final long id, final boolean recurse)
			throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"UserDefinedEthernetFrame_selectClassById",
				accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null));
		try
		{
			// A failure binding the id is queued on the database as a select error and gives null
			// instead of throwing.
			selectClassById.setLong(1, id);
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IUserDefinedEthernetFrame> loadedClasses = dbClassLoadUserDefinedEthernetFrame(tresosDB,
				selectClassById, null, recurse);
		// The query yields at most the rows for that id; the first entity found is returned, and
		// null covers both an empty result and a row of another type.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses
				.iterator().next() : null;
	}

	public static LinkedHashSet<IUserDefinedEthernetFrame> dbClassLoadUserDefinedEthernetFrame(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadUserDefinedEthernetFrame(tresosDB, statement, attributes, recurse,
				(List<Pair<Long, IUserDefinedEthernetFrame>>) null);
	}

	/**
	 * Central loader: all other list loaders delegate here. Errors do not throw; they are queued
	 * on the database and whatever was collected so far is returned, so an empty set can mean no
	 * rows or a failed query.
	 */
	public static LinkedHashSet<IUserDefinedEthernetFrame> dbClassLoadUserDefinedEthernetFrame(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IUserDefinedEthernetFrame>> referingIds)
	{
		final LinkedHashSet<IUserDefinedEthernetFrame> classes = new LinkedHashSet<IUserDefinedEthernetFrame>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor's monitor for the whole query and row walk so no other thread
			// runs a statement on the same accessor while the result set is open.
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
				if (result == null)
				{
					return classes;
				}
				// When referring ids are wanted they sit in the last column, so the column count
				// is that column's index; with 4 columns, getLong(4) is read for each row.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount()
						: -1;
				while (result.next())
				{
					// Null means the row's discriminator is not a user-defined Ethernet frame
					// type, or a select error was queued; such rows are skipped.
					final IUserDefinedEthernetFrame o = UserDefinedEthernetFrame.dbClassLoadCreateClassUserDefinedEthernetFrame(
							tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// Pairs each built frame with the id from the row's last column so the
						// caller can attach it to the entity that referenced it.
						referingIds.add(new Pair<Long, IUserDefinedEthernetFrame>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities load after the lock block ends, so nested loads take the
			// accessor lock again instead of running while this result set is open.
			if (recurse)
			{
				for (final IUserDefinedEthernetFrame o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IUserDefinedEthernetFrame> dbClassLoadIdentifiableUserDefinedEthernetFrame(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadIdentifiableUserDefinedEthernetFrame(tresosDB, statement, attributes,
				recurse, (List<Pair<Long, IUserDefinedEthernetFrame>>) null);
	}

	/**
	 * Same flow as the set loader, but results are keyed by short name: a later row with a
	 * duplicate short name replaces the earlier entry, so fewer frames can come back than rows
	 * matched.
	 */
	public static LinkedHashMap<String, IUserDefinedEthernetFrame> dbClassLoadIdentifiableUserDefinedEthernetFrame(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IUserDefinedEthernetFrame>> referingIds)
	{
		final LinkedHashMap<String, IUserDefinedEthernetFrame> classes = new LinkedHashMap<String, IUserDefinedEthernetFrame>();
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
				if (result == null)
				{
					return classes;
				}
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount()
						: -1;
				while (result.next())
				{
					final IUserDefinedEthernetFrame o = UserDefinedEthernetFrame.dbClassLoadCreateClassUserDefinedEthernetFrame(
							tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IUserDefinedEthernetFrame>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (final IUserDefinedEthernetFrame o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds or reuses the entity for the current row. Column 1 must hold the id and column 2 the
	 * discriminator.
	 */
	private static IUserDefinedEthernetFrame dbClassLoadCreateClassUserDefinedEthernetFrame(
			final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
			throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			// The factory maps the discriminator back to a class; unknown types and types that do
			// not implement IUserDefinedEthernetFrame give null, so the callers skip the row.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IUserDefinedEthernetFrame.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is keyed by the AbstractFrame base class and id, so a frame already loaded
			// under any frame subtype is returned as the same object rather than a second copy.
			IUserDefinedEthernetFrame o = (IUserDefinedEthernetFrame) accessor
					.getPersistentEntityCache().getEntity(AbstractFrame.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list the (TresosDB, long) constructor runs its own
					// query; with one, the four-argument constructor reads the caller's current
					// row.
					if (attributes == null)
					{
						final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IUserDefinedEthernetFrame) c.newInstance(tresosDB, id);
					}
					else
					{
						final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE,
								ResultSet.class, List.class);
						o = (IUserDefinedEthernetFrame) c.newInstance(tresosDB, id, result,
								attributes);
					}
					// Cached straight after construction so that later loads of the same id find
					// this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (final Exception e)
				{
					// Reflection failures, including exceptions thrown inside the constructor,
					// become an unchecked IllegalStateException and are not queued like SQL
					// errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": "
							+ e.getMessage(), e);
				}
			}
			return o;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad((ResultSet) null, (List<String>) null);
	}

	/**
	 * Fills the attributes either from a row the caller has positioned (result and attributes both
	 * given) or from a fresh select by m_dbId. It returns false when no row exists, when the type
	 * differs or when SQL fails, and true only when all four attributes were read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		int idx = -1;
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is null both are replaced, since a result without its column list
			// cannot be indexed.
			if ((result == null) || (attributes == null))
			{
				// no result given, run the own select statement
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("UserDefinedEthernetFrame_selectClassSingleAttributes");
				// Column order of the own select; the index lookups below rely on it through
				// attributes.indexOf.
				final String[] attrs = {"frameLength", "category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"UserDefinedEthernetFrame_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type",
										attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The own query moves to the first row here; a caller-supplied result must
					// already be positioned on the row to read.
					if ((result == null) || !result.next())
					{
						// no row for this id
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
				// Guards against an id that belongs to a frame row of another type; a mismatch
				// queues INVALID_TYPE and leaves the fields untouched.
				final String discriminator = result.getString(2);
				if (!UserDefinedEthernetFrame.DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass()
							.getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While m_dbLoop is true, dbSave returns at once, so any save that the setters
				// below lead to does not write back the row being read. The finally block clears
				// the flag on every path.
				m_dbLoop = true;
				// attribute columns follow the id and discriminator columns
				idx = attributes.indexOf("frameLength") + 3;
				// A column whose reported type is NULL marks the attribute invalid instead of
				// storing a value; the same rule holds for all four attributes.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setFrameLength(result.getLong(idx));
				}
				else
				{
					setFrameLengthInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				// Only a result this method opened is closed; a caller's result set stays open for
				// its remaining rows.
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
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads this frame's PDU-to-frame mappings and its package; the class loaders call it on each
	 * frame when recurse is true.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPduToFrameMapping(false);
		dbLoadARPackage(false);
	}

	/**
	 * Does nothing for a frame that is unbound or not yet stored; otherwise it saves entity data
	 * and associations into the database already set.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave((TresosDB) null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when m_dbId is negative, otherwise updates it, or with refs equal to
	 * DB_SAVE_ASSOCIATIONS saves only the links. A transaction is opened only if none is active,
	 * and one opened here is committed only on full success.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// Set during dbLoad; saving then would write a partly loaded state back to the row.
		if (m_dbLoop)
		{
			return;
		}
		// A stored frame cannot move to a second database; only a frame that is not yet persistent
		// can be bound to a new one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
				&& (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; a value with none of them set is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A repeat save into an explicit database of a frame that is already persistent returns
		// here unless only associations are asked for, which lets linked entities call it more
		// than once without writing the row again.
		if (((tresosDB != null) && (m_dbId >= 0))
				&& (refs != DB_SAVE_ASSOCIATIONS))
		{
			// dbSave has already been called (linking)
			return;
		}
		// With a null argument the existing binding is used; a frame with no binding would fail
		// when the accessor is fetched below.
		if (tresosDB == null)
		{
			// local save - use already set tresosdb
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The parent package must live in the same database, or the saved frame would point at a
		// package that this database cannot resolve.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether an outer caller owns a transaction, so that nested saves join it
		// instead of committing or rolling back on its behalf.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Association-only saving needs an id to link to, so it is refused for a frame that
			// was never inserted.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert parameters: 1 is the discriminator and 2 to 5 follow the attribute order
				// frameLength, category, uuid, shortName; an invalid attribute is written as SQL
				// NULL.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("UserDefinedEthernetFrame_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						final String[] attrs = {"frameLength", "category", "uuid", "shortName"};
						insertSingleAttributes = accessor.createPreparedStatement(
								"UserDefinedEthernetFrame_insertSingleAttributes",
								accessor.createInsertRow("SYS2_Frame", "Frame_Type", attrs));
					}
					insertSingleAttributes.setString(1,
							UserDefinedEthernetFrame.DB_DISCRIMINATOR_VALUE);
					if (isFrameLengthValid())
					{
						insertSingleAttributes.setLong(2, this.getFrameLength());
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(3, this.getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(4, this.getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(5, this.getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					// Exactly one inserted row is expected; any other count queues an error and
					// returns, and the finally block rolls back the transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read straight after the insert; the steps below use
					// m_dbId and need it to be set.
					m_dbId = accessor.queryId();
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, the cache entry and the mapping entities are saved only after
				// the row exists, since they depend on the new id; mapping associations follow
				// only if refs asks for them.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
				dbSavePduToFrameMapping(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update parameters match the insert, with the row id as parameter 6 for the WHERE
				// clause.
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("UserDefinedEthernetFrame_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						final String[] attrs = {"frameLength", "category", "uuid", "shortName"};
						updateSingleAttributes = accessor.createPreparedStatement(
								"UserDefinedEthernetFrame_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_Frame", "ID", "Frame_Type", attrs));
					}
					updateSingleAttributes.setString(1,
							UserDefinedEthernetFrame.DB_DISCRIMINATOR_VALUE);
					if (isFrameLengthValid())
					{
						updateSingleAttributes.setLong(2, this.getFrameLength());
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(3, this.getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(4, this.getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(5, this.getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(6, m_dbId);
					// One updated row is expected; zero rows, for example when the row was deleted
					// elsewhere, queues an error and the transaction opened here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
								+ m_dbId + " of SYS2_Frame"));
						return;
					}
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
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
			// Reached after commit as well; a transaction still open at this point means commit
			// did not happen, so only a transaction opened by this call is rolled back.
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Ignores frames that are not stored. It detaches mappings and the package first, then deletes
	 * custom attributes and the row, then unbinds the frame.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		unsetAllPduToFrameMapping();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("UserDefinedEthernetFrame_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"UserDefinedEthernetFrame_removeSingleAttributes",
							accessor.deleteRowById("SYS2_Frame", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, so deleting a row that is already gone
				// passes without error.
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
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
		// Runs even after a queued delete error, so the object is always taken out of the cache
		// and becomes non-persistent with id -1.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity) this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists the types that may contain this frame; modelGetParent below resolves only the package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * The parent is the owning package, or null when none is set, which is what modelHasParent
	 * tests.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getARPackage();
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
		return new UserDefinedEthernetFrame();
	}

	/**
	 * Gives a role name only for a mapping whose parent is this frame; every other entity,
	 * including mappings of other frames, gets null.
	 */
	@Override
	public String modelGetName(final IClassEntity entity)
	{
		if ((entity instanceof IPduToFrameMapping) && (entity.modelGetParent() == this))
		{
			return "pduToFrameMapping";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on first call to modelGetChildNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			final List<String> modelChildNames = Arrays
					.asList("pduToFrameMapping");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getPduToFrameMappings_().values());
		return results;
	}

	/**
	 * The only known role is "pduToFrameMapping"; every other role name throws, and the role
	 * accessors below follow the same rule.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "pduToFrameMapping":
			{
				results.addAll(getPduToFrameMappings_().values());
				return results;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
			case "pduToFrameMapping":
			{
				if (!(child instanceof IPduToFrameMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IPduToFrameMapping.class.getSimpleName());
				}
				addPduToFrameMapping((IPduToFrameMapping) child);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
			case "pduToFrameMapping":
			{
				if (!(child instanceof IPduToFrameMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IPduToFrameMapping.class.getSimpleName());
				}
				// Removal also checks the type; the mapping is then handed to
				// removePduToFrameMapping.
				removePduToFrameMapping((IPduToFrameMapping) child);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Mappings form an unordered, many-valued collection that cannot be split, as the three
	 * answers below state.
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch (name)
		{
			case "pduToFrameMapping":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch (name)
		{
			case "pduToFrameMapping":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name)
	{
		switch (name)
		{
			case "pduToFrameMapping":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public Class<?> modelGetChildType(final String name)
	{
		switch (name)
		{
			case "pduToFrameMapping":
			{
				return IPduToFrameMapping.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * The frame has no association references, so every name-based reference method throws for any
	 * name.
	 */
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
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * Lazily built, unmodifiable list shared by all instances, in the same order as the database
	 * columns.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			final List<String> modelAttributeNames = Arrays.asList("frameLength", "category",
					"uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list with at most one element; an invalid attribute gives an empty list, not null.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		final List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "frameLength":
				{
					if (isFrameLengthValid())
					{
						results.add(getFrameLength());
					}
					break;
				}
			case "category":
				{
					if (isCategoryValid())
					{
						results.add(getCategory());
					}
					break;
				}
			case "uuid":
				{
					if (isUuidValid())
					{
						results.add(getUuid());
					}
					break;
				}
			case "shortName":
				{
					if (isShortNameValid())
					{
						results.add(getShortName());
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
	 * Holds only the valid attributes, so its positions do not line up with modelGetAttributeNames
	 * when any attribute is invalid.
	 */
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
		if (isFrameLengthValid())
		{
			results.add(getFrameLength());
		}
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * Casts the value to the attribute's type, so a value of another type raises
	 * ClassCastException.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value)
	{
		switch (name)
		{
			case "frameLength":
				{
					setFrameLength((Long) value);
					break;
				}
			case "category":
				{
					setCategory((String) value);
					break;
				}
			case "uuid":
				{
					setUuid((String) value);
					break;
				}
			case "shortName":
				{
					setShortName((String) value);
					break;
				}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value)
	{
		switch (name)
		{
			case "frameLength":
				{
					setFrameLengthInvalid();
					break;
				}
			case "category":
				{
					setCategoryInvalid();
					break;
				}
			case "uuid":
				{
					setUuidInvalid();
					break;
				}
			case "shortName":
				{
					setShortNameInvalid();
					break;
				}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		switch (name)
		{
			case "frameLength":
				{
					return true;
				}
			case "category":
				{
					return true;
				}
			case "uuid":
				{
					return true;
				}
			case "shortName":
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
	 * frameLength is reported as the primitive long type, matching modelAddAttribute's Long cast
	 * after unboxing.
	 */
	public Class<?> modelGetAttributeType(final String name)
	{
		switch (name)
		{
			case "frameLength":
				{
					return Long.TYPE;
				}
			case "category":
				{
					return String.class;
				}
			case "uuid":
				{
					return String.class;
				}
			case "shortName":
				{
					return String.class;
				}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * Only an AbstractVerifier runs the checks, first the inherited ones and then the
	 * frame-specific one. A null or foreign verifier only adds a status entry when status is
	 * given, and nothing is thrown.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive,
			final APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyUserDefinedEthernetFrame(this, status);
		}
		else if (verifier == null)
		{
			// tresos DB API does not support calls with e.g. verifier == null
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.UserDefinedEthernetFrame"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
						.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.UserDefinedEthernetFrame"));
			}
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and this entity's
	 * name, in the same way for both the list and the single-name lookup.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
				.getModelType(), "UserDefinedEthernetFrame");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"UserDefinedEthernetFrame", attributeName);
	}

}
