/*
 * Stores one CAN physical channel entity as a row of SYS2_PhysicalChannel and exposes it to the
 * generic model API. The static dbClassLoad methods run a query and map each row's type column to
 * a class through the factory. They then reuse a cached instance or build a new one by reflection,
 * and may load the referenced entities afterwards. dbLoad fills the three single attributes from a
 * row, while dbSave inserts or updates that row and its child and reference links inside a
 * transaction, which it opens only when none is open. The model methods route role names such as
 * "frameTriggering" or "commConnector" to typed accessors inherited from the superclasses.
 * m_tresosDB and m_dbId tie an instance to a database row, and a negative id means the entity is
 * not stored.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Adds the CAN-specific persistence and model routing. The category, uuid and shortName values and
 * the child and reference collections it reads and writes come from inherited members.
 */
public class CanPhysicalChannel extends AbstractCanPhysicalChannel implements IPersistentEntity, IIdentifiableClassEntity, ICanPhysicalChannel, IConstants, IModelElementNames
{

	/**
	 * Used by newInstance to create a blank entity. Only the UUID is set, to a random value, so
	 * each blank instance starts with its own identifier and no short name.
	 */
	protected CanPhysicalChannel()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name up front through Assert.assertNotEmpty, then sets the name
	 * before assigning a random UUID.
	 */
	@SuppressWarnings("hiding")
	public CanPhysicalChannel(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see ICanPhysicalChannel.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICanPhysicalChannel.class;
	}

	/**
	 * Type tag that dbSave writes into PhysicalChannel_Type and dbLoad compares against. It is
	 * whatever string the factory registers for this class, so dbLoad rejects a row tagged for
	 * another channel type with INVALID_TYPE.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanPhysicalChannel.class);

	/**
	 * Binds the instance to an existing row and loads it at once with a query of its own.
	 * dbClassLoadCreateClassCanPhysicalChannel looks up this (TresosDB, long) signature by
	 * reflection when no attribute list is given.
	 */
	@Deprecated
	public CanPhysicalChannel(final TresosDB tresosDB, final long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Variant for bulk loads: the caller's ResultSet, already positioned on the row, supplies the
	 * values, so no extra query runs. dbClassLoadCreateClassCanPhysicalChannel picks this
	 * signature when an attribute list is present.
	 */
	@Deprecated
	public CanPhysicalChannel(final TresosDB tresosDB, final long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the entity is already bound to the given database, so the inherited
	 * rebinding logic runs only for a real change.
	 */
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SYS2_PhysicalChannel that maps to a CAN physical channel. The id query is
	 * kept in the accessor under its name and built only on the first call. It passes no attribute
	 * list, so each new entity then runs its own dbLoad query. Rows of other channel types are
	 * dropped later by the type check in dbClassLoadCreateClassCanPhysicalChannel.
	 */
	public static LinkedHashSet<ICanPhysicalChannel> dbClassLoadCanPhysicalChannel(final TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CanPhysicalChannel_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("CanPhysicalChannel_selectIds", accessor.createSelectIds("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", null));
		}
		return dbClassLoadCanPhysicalChannel(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the entity with the given id. It returns null when the row is missing, belongs to
	 * another type, or the id cannot be bound. A binding error is queued on the database rather
	 * than thrown.
	 */
	public static ICanPhysicalChannel dbClassLoadCanPhysicalChannel(final TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the id-list statement, this one is created on every call without first looking
		// for a cached statement.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanPhysicalChannel_selectClassById", accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanPhysicalChannel> loadedClasses = dbClassLoadCanPhysicalChannel(tresosDB, selectClassById, null, recurse);
		// A null or empty set means no matching CAN channel was found, so null is returned.
		// Otherwise the first loaded entity is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet<ICanPhysicalChannel> dbClassLoadCanPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadCanPhysicalChannel(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into an entity, keeping row order. Cached instances
	 * mean the same id yields the same object. SQL errors never escape: they are queued as
	 * FAILED_SELECT and whatever was collected so far is returned. An empty set can therefore mean
	 * either no rows or a failed query; only the queued error tells the two apart.
	 */
	public static LinkedHashSet<ICanPhysicalChannel> dbClassLoadCanPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICanPhysicalChannel>> referingIds)
	{
		LinkedHashSet<ICanPhysicalChannel> classes = new LinkedHashSet<ICanPhysicalChannel>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor stays locked for the query and the whole row walk. Other code that
			// synchronizes on the same accessor therefore cannot run its statements while this
			// ResultSet is read.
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
				{
					return classes;
				}
				// When ids are collected, the referring id is read from the last column of each
				// row; for a five-column result that is column 5. The -1 is never read, because
				// the loop reads that column only when referingIds is set.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					// Returns null for rows whose type is not a CAN channel. Those rows are
					// skipped and get no referring-id pair either.
					ICanPhysicalChannel o = dbClassLoadCreateClassCanPhysicalChannel(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICanPhysicalChannel>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after every row has been read, the result closed
			// and the lock released. Their own queries therefore do not run while this ResultSet
			// is open.
			if (recurse)
			{
				for (ICanPhysicalChannel o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Overload of the short-name-keyed loader that collects no referring ids.
	 */
	public static LinkedHashMap<String, ICanPhysicalChannel> dbClassLoadIdentifiableCanPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCanPhysicalChannel(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-based loader but indexes entities by getShortName. If two rows share a
	 * short name, the map keeps one entry: the later entity replaces the earlier one, while the
	 * key keeps its first position. Both entities still get a pair in referingIds.
	 */
	public static LinkedHashMap<String, ICanPhysicalChannel> dbClassLoadIdentifiableCanPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICanPhysicalChannel>> referingIds)
	{
		LinkedHashMap<String, ICanPhysicalChannel> classes = new LinkedHashMap<String, ICanPhysicalChannel>();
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
				{
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					ICanPhysicalChannel o = dbClassLoadCreateClassCanPhysicalChannel(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICanPhysicalChannel>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (ICanPhysicalChannel o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Maps one row to an entity. Column 1 holds the id and column 2 the type tag, which the
	 * factory turns into a class. A row yields null when its tag is unknown or its class does not
	 * implement ICanPhysicalChannel.
	 */
	private static ICanPhysicalChannel dbClassLoadCreateClassCanPhysicalChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || (!ICanPhysicalChannel.class.isAssignableFrom(type)))
			{
				return null;
			}
			// The cache is keyed by the AbstractPhysicalChannel class and the row id. A row
			// already loaded as any physical channel therefore comes back as the same instance and
			// is not read again from this row.
			ICanPhysicalChannel o = (ICanPhysicalChannel)accessor.getPersistentEntityCache().getEntity(AbstractPhysicalChannel.class, id);
			if (o == null)
			{
				try
				{
					// The constructor is looked up on the mapped class, which may be a subclass,
					// instead of being called directly.
					Constructor<?> c;
					if (attributes == null)
					{
						c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (ICanPhysicalChannel)c.newInstance(tresosDB, id);
					}
					else
					{
						c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (ICanPhysicalChannel)c.newInstance(tresosDB, id, result, attributes);
					}
					// Only newly built entities are added to the cache, so later loads of the same
					// id reuse them.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflection or constructor failure becomes an unchecked
					// IllegalStateException naming the class. This includes a TresosDBException
					// thrown by dbLoad inside the constructor, which reaches here wrapped by
					// reflection.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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

	/**
	 * Reloads the three attributes with a query of its own.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills category, uuid and shortName from a row. The entity must have a non-negative id and a
	 * database, or a TresosDBException is thrown, while query and type failures are queued and
	 * reported as false. If either result or attributes is null, both are replaced by an own query
	 * over the three attributes.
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
			if (result == null || attributes == null)
			{
				ownQuery = true;
				// The single-row statement is cached under its name. Its ResultSet must be
				// advanced with next() here, whereas a caller-supplied result is expected to sit
				// on its row already.
				PreparedStatement stmnt = accessor.getPreparedStatement("CanPhysicalChannel_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("CanPhysicalChannel_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row yields false without a queued error.
					if (result == null || (!result.next()))
					{
						return false;
					}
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
				// Column 2 carries the type tag that dbSave writes, and it must equal this class's
				// tag before any attribute is taken.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
				// While m_dbLoop is true, dbSave returns at once, so any save reached while the
				// row's values are applied writes nothing back. The finally block clears the flag
				// on every path.
				m_dbLoop = true;
				// Columns 1 and 2 hold the id and type tag, so attribute columns start at 3.
				// indexOf is zero-based and JDBC columns are one-based: in the own query, category
				// at index 0 maps to column 3 and uuid at index 1 maps to column 4.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is SQL NULL marks the attribute invalid instead of
				// setting it.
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
				// Only a result this method opened is closed; a caller's result stays open for its
				// remaining rows.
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
				m_dbLoop = false;
			}
			// Cached custom attributes are cleared only after a successful load; every early false
			// return leaves them as they were.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the links of a freshly read entity, each called with false: ISignal triggerings,
	 * cluster, connectors, frame triggerings, PDU triggerings and managed channels.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadISignalTriggering(false);
		dbLoadCommunicationCluster(false);
		dbLoadCommConnector(false);
		dbLoadFrameTriggering(false);
		dbLoadPduTriggering(false);
		dbLoadManagedPhysicalChannel(false);
	}

	/**
	 * Acts only on an entity that is already stored and bound; it then rewrites the three
	 * attribute columns through the update path. For a new entity it does nothing.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Full save into the given database. Because of the early return below, an entity already
	 * stored there is left as it is, so this mainly serves first inserts.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what to write. DB_SAVE_ASSOCIATIONS alone rewrites only the links of a stored
	 * entity; any other accepted value inserts a new row or updates the attribute columns of an
	 * existing one. Statement failures are queued on the database and end the save without an
	 * exception, while state problems throw TresosDBException.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		// An entity belongs to one database: passing a different one after it is stored is
		// rejected.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs must share at least one bit with DB_SAVE_BOTH.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is passed and the entity is already stored, only a references-only save
		// (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other save is treated as already done.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		// A null argument means the database already bound; a non-null one binds the entity to it
		// here.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The owning communication cluster, if any, must live in the same database, so this entity
		// cannot be written into a database its parent is not in.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none, and is then committed at the end.
		// The finally block rolls it back if it is still open after an early return or an
		// SQLException. Inside a caller's transaction, commit and rollback are left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
				dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert parameters: 1 is the type tag, and 2 to 4 are category, uuid and
				// shortName. Each of these three is written as a VARCHAR NULL when invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanPhysicalChannel_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("CanPhysicalChannel_insertSingleAttributes", accessor.createInsertRow("SYS2_PhysicalChannel",
								"PhysicalChannel_Type", new String[] { "category", "uuid", "shortName" }));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(2, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(4, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new row id comes from the accessor right after the insert; from here on
					// the entity counts as stored.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry need the new id, so they follow the
				// insert. Owned triggerings are saved as entities first; links are written only
				// afterwards, and only if refs includes the DB_SAVE_ASSOCIATIONS bit.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveISignalTriggering(DB_SAVE_ENTITY);
				dbSaveFrameTriggering(DB_SAVE_ENTITY);
				dbSavePduTriggering(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
					dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
					dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
					dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path for a stored entity: parameters 1 to 4 match the insert, and
				// parameter 5 is the row id for the WHERE part. Children and links are not touched
				// here; a DB_SAVE_ASSOCIATIONS call writes those.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanPhysicalChannel_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("CanPhysicalChannel_updateSingleAttributes", accessor.createUpdateRow("SYS2_PhysicalChannel", "ID",
								"PhysicalChannel_Type", new String[] { "category", "uuid", "shortName" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(2, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(4, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(5, m_dbId);
					// Exactly one row must change; any other count is queued as a failure and ends
					// the save.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_PhysicalChannel"));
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
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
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
	}

	/**
	 * Removes the entity. All children and links are released first, with the cluster last, then
	 * its custom attributes and its row. Finally the entity is dropped from the cache and unbound.
	 * A failed delete statement is queued but does not stop the unbinding.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		unsetAllISignalTriggering();
		unsetAllFrameTriggering();
		unsetAllPduTriggering();
		unsetAllCommConnector();
		unsetAllManagedPhysicalChannel();
		unsetAllCommunicationCluster();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanPhysicalChannel_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("CanPhysicalChannel_removeSingleAttributes", accessor.deleteRowById("SYS2_PhysicalChannel", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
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
		// Resetting the id to -1 makes later dbSave calls treat the object as new and makes dbLoad
		// refuse it until an id is set again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Always the shared factory singleton, whatever database the entity is bound to.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// model element

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three parent types, while modelGetParent below follows only the communication
		// cluster.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class);
	}

	/**
	 * The parent is the communication cluster, or null when none is set.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getCommunicationCluster();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Creates an empty instance with a random UUID via the protected constructor; it is not bound
	 * to any database.
	 */
	public IClassEntity newInstance()
	{
		return new CanPhysicalChannel();
	}

	/**
	 * Returns the child role under which this channel holds the entity, or null. A frame
	 * triggering owned by another channel gets null, and so does an entity of any unlisted type.
	 */
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IISignalTriggering)
		{
			if (entity.modelGetParent() == this)
			{
				return "iSignalTriggering";
			}
		}
		if (entity instanceof IFrameTriggering)
		{
			if (entity.modelGetParent() == this)
			{
				return "frameTriggering";
			}
		}
		if (entity instanceof IPduTriggering)
		{
			if (entity.modelGetParent() == this)
			{
				return "pduTriggering";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list in the
	 * order iSignalTriggering, frameTriggering, pduTriggering.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("iSignalTriggering", "frameTriggering", "pduTriggering");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Gathers children in role order: all ISignal triggerings, then frame, then PDU triggerings,
	 * each taken from the values of the underscore getters.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getISignalTriggerings_().values());
		results.addAll(getFrameTriggerings_().values());
		results.addAll(getPduTriggerings_().values());
		return results;
	}

	/**
	 * Unknown names throw TresosDBException. These model methods declare no throws clause, so that
	 * exception type is unchecked.
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (name.equals("iSignalTriggering"))
		{
			results.addAll(getISignalTriggerings_().values());
		}
		else if (name.equals("frameTriggering"))
		{
			results.addAll(getFrameTriggerings_().values());
		}
		else if (name.equals("pduTriggering"))
		{
			results.addAll(getPduTriggerings_().values());
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the child's type against the role before delegating, so a mismatch throws instead of
	 * reaching the typed add method.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		if (name.equals("iSignalTriggering"))
		{
			if (!(child instanceof IISignalTriggering))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
			}
			addISignalTriggering((IISignalTriggering)child);
		}
		else if (name.equals("frameTriggering"))
		{
			if (!(child instanceof IFrameTriggering))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
			}
			addFrameTriggering((IFrameTriggering)child);
		}
		else if (name.equals("pduTriggering"))
		{
			if (!(child instanceof IPduTriggering))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduTriggering.class.getSimpleName());
			}
			addPduTriggering((IPduTriggering)child);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		if (name.equals("iSignalTriggering"))
		{
			if (!(child instanceof IISignalTriggering))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
			}
			removeISignalTriggering((IISignalTriggering)child);
		}
		else if (name.equals("frameTriggering"))
		{
			if (!(child instanceof IFrameTriggering))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
			}
			removeFrameTriggering((IFrameTriggering)child);
		}
		else if (name.equals("pduTriggering"))
		{
			if (!(child instanceof IPduTriggering))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduTriggering.class.getSimpleName());
			}
			removePduTriggering((IPduTriggering)child);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The three child roles share the same answers across these methods: multi-valued, split-able
	 * and unordered.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		if (name.equals("iSignalTriggering"))
		{
			return false;
		}
		else if (name.equals("frameTriggering"))
		{
			return false;
		}
		else if (name.equals("pduTriggering"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		if (name.equals("iSignalTriggering"))
		{
			return true;
		}
		else if (name.equals("frameTriggering"))
		{
			return true;
		}
		else if (name.equals("pduTriggering"))
		{
			return true;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		if (name.equals("iSignalTriggering"))
		{
			return false;
		}
		else if (name.equals("frameTriggering"))
		{
			return false;
		}
		else if (name.equals("pduTriggering"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lazily built list of reference role names, filled by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		if (name.equals("iSignalTriggering"))
		{
			return IISignalTriggering.class;
		}
		else if (name.equals("frameTriggering"))
		{
			return IFrameTriggering.class;
		}
		else if (name.equals("pduTriggering"))
		{
			return IPduTriggering.class;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("commConnector", "managedPhysicalChannel");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * The double cast through a raw Collection lets the typed reference collections be added to an
	 * IClassEntity list. Connectors come before managed channels.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getCommConnectors());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getManagedPhysicalChannels());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (name.equals("commConnector"))
		{
			results.addAll((Collection<? extends IClassEntity>)(Collection)getCommConnectors());
		}
		else if (name.equals("managedPhysicalChannel"))
		{
			results.addAll((Collection<? extends IClassEntity>)(Collection)getManagedPhysicalChannels());
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		if (name.equals("commConnector"))
		{
			return false;
		}
		else if (name.equals("managedPhysicalChannel"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		if (name.equals("commConnector"))
		{
			return true;
		}
		else if (name.equals("managedPhysicalChannel"))
		{
			return true;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		if (name.equals("commConnector"))
		{
			return false;
		}
		else if (name.equals("managedPhysicalChannel"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * References are checked by interface type, so a managed channel may be any IPhysicalChannel,
	 * not only a CAN one.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		if (name.equals("commConnector"))
		{
			if (!(ref instanceof ICommunicationConnector))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			}
			addCommConnector((ICommunicationConnector)ref);
		}
		else if (name.equals("managedPhysicalChannel"))
		{
			if (!(ref instanceof IPhysicalChannel))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
			}
			addManagedPhysicalChannel((IPhysicalChannel)ref);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		if (name.equals("commConnector"))
		{
			if (!(ref instanceof ICommunicationConnector))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			}
			removeCommConnector((ICommunicationConnector)ref);
		}
		else if (name.equals("managedPhysicalChannel"))
		{
			if (!(ref instanceof IPhysicalChannel))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
			}
			removeManagedPhysicalChannel((IPhysicalChannel)ref);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		if (name.equals("commConnector"))
		{
			return false;
		}
		else if (name.equals("managedPhysicalChannel"))
		{
			return false;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built list of attribute names, filled by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		if (name.equals("commConnector"))
		{
			return ICommunicationConnector.class;
		}
		else if (name.equals("managedPhysicalChannel"))
		{
			return IPhysicalChannel.class;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		if (name.equals("category"))
		{
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
		}
		else if (name.equals("uuid"))
		{
			if (isUuidValid())
			{
				results.add(getUuid());
			}
		}
		else if (name.equals("shortName"))
		{
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are unlabeled and invalid ones are skipped, so positions shift: with category
	 * invalid, the list is [uuid, shortName].
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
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
	 * The value is cast to String, so a value of another type fails with ClassCastException before
	 * any setter runs.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		if (name.equals("category"))
		{
			setCategory((String)value);
		}
		else if (name.equals("uuid"))
		{
			setUuid((String)value);
		}
		else if (name.equals("shortName"))
		{
			setShortName((String)value);
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		if (name.equals("category"))
		{
			setCategoryInvalid();
		}
		else if (name.equals("uuid"))
		{
			setUuidInvalid();
		}
		else if (name.equals("shortName"))
		{
			setShortNameInvalid();
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		if (name.equals("category"))
		{
			return true;
		}
		else if (name.equals("uuid"))
		{
			return true;
		}
		else if (name.equals("shortName"))
		{
			return true;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		if (name.equals("category"))
		{
			return String.class;
		}
		else if (name.equals("uuid"))
		{
			return String.class;
		}
		else if (name.equals("shortName"))
		{
			return String.class;
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this type: it first runs the inherited checks, then the
	 * CAN channel checks. A null verifier records MISSING_VERIFIER and any other kind records
	 * INCOMPATIBLE_VERIFIER, both only when a status object is given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCanPhysicalChannel(this, status);
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanPhysicalChannel"));
				}
			}
			else if (status != null)
			{
				status
						.addStatus(TresosDBAPIOperationStatus
								.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanPhysicalChannel"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * CanPhysicalChannel.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanPhysicalChannel");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Returns the single definition for attributeName under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanPhysicalChannel", attributeName);
	}

}
